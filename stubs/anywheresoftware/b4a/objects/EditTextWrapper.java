// Replacement of the B4A runtime's EditTextWrapper: a single-line EditText (until setSingleLine(false)).
// Events, each wired only when the module has the sub: "<event>_textchanged"(String old, String new),
// "<event>_enterpressed"() on the editor action (Done/Enter), "<event>_focuschanged"(boolean hasFocus).
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Wraps a single-line EditText and wires each event only when the module has its sub. The text
 * before each edit is kept for textchanged, and the enter handler returns false, so the editor's
 * own action still runs.
 */
public class EditTextWrapper extends TextViewWrapper<EditText> {
    public static final int INPUT_TYPE_NONE = InputType.TYPE_NULL;
    public static final int INPUT_TYPE_DECIMAL_NUMBERS = InputType.TYPE_CLASS_NUMBER
            | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED;

    @Override
    EditText createView(Context context) {
        EditText v = new EditText(context);
        v.setSingleLine(true);
        return v;
    }

    @Override
    void addEvents(final EditText v) {
        super.addEvents(v);
        if (hasSub("_textchanged"))
            v.addTextChangedListener(new TextWatcher() {
                String old = "";

                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    old = s.toString();
                }

                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                public void afterTextChanged(Editable s) {
                    ba.raiseEvent(v, eventName + "_textchanged", old, s.toString());
                }
            });
        if (hasSub("_enterpressed"))
            v.setOnEditorActionListener((view, actionId, event) -> {
                ba.raiseEvent(v, eventName + "_enterpressed");
                return false;
            });
        if (hasSub("_focuschanged"))
            v.setOnFocusChangeListener((view, hasFocus) -> ba.raiseEvent(v, eventName + "_focuschanged", hasFocus));
    }

    public void setHint(String hint) {
        getObject().setHint(hint);
    }

    public void setInputType(int type) {
        getObject().setInputType(type);
    }

    public void setSingleLine(boolean singleLine) {
        getObject().setSingleLine(singleLine);
    }
}
