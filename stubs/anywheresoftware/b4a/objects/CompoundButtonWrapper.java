// Replacement of the B4A runtime's CompoundButtonWrapper with its CheckBoxWrapper and RadioButtonWrapper.
// Checking a RadioButton unchecks the other RadioButtons of the same parent, as B4A groups them.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RadioButton;

/**
 * Wraps a compound button's checked state; checking a radio button unchecks only RadioButtons that
 * are direct children of its own parent.
 */
public abstract class CompoundButtonWrapper<T extends CompoundButton> extends TextViewWrapper<T> {
    public boolean getChecked() {
        return getObject().isChecked();
    }

    public void setChecked(boolean checked) {
        getObject().setChecked(checked);
    }

    public static class CheckBoxWrapper extends CompoundButtonWrapper<CheckBox> {
        @Override
        CheckBox createView(Context context) {
            return new CheckBox(context);
        }
    }

    public static class RadioButtonWrapper extends CompoundButtonWrapper<RadioButton> {
        @Override
        RadioButton createView(Context context) {
            RadioButton r = new RadioButton(context);
            r.setOnCheckedChangeListener((b, checked) -> {
                if (!checked || !(b.getParent() instanceof ViewGroup))
                    return;
                ViewGroup parent = (ViewGroup) b.getParent();
                for (int i = 0; i < parent.getChildCount(); i++)
                    if (parent.getChildAt(i) != b && parent.getChildAt(i) instanceof RadioButton)
                        ((RadioButton) parent.getChildAt(i)).setChecked(false);
            });
            return r;
        }
    }
}
