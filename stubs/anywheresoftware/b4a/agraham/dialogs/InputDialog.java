// Replacement of agraham's Dialogs library InputDialog: a modal AlertDialog with a text field.
package anywheresoftware.b4a.agraham.dialogs;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.EditText;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;

public class InputDialog {
    private String hint = "";
    private String input = "";
    private int response;

    public void setHint(String hint) {
        this.hint = hint;
    }

    /** The text the field starts with. */
    public void setInput(String input) {
        this.input = input;
    }

    /** The text the field held when the dialog closed. */
    public String getInput() {
        return input;
    }

    /** The DialogResponse of the last Show. */
    public int getResponse() {
        return response;
    }

    /** Shows the dialog (empty button texts are left out) and returns the DialogResponse of the answer. */
    public int Show(String message, String title, String positive, String cancel, String negative, BA ba, Bitmap icon) {
        Activity a = ba.getActivity();
        Context c = a != null ? a : ba.context;
        EditText edit = new EditText(c);
        edit.setSingleLine(true);
        edit.setHint(hint);
        edit.setText(input);
        AlertDialog.Builder b = new AlertDialog.Builder(c).setTitle(title).setView(edit);
        if (message.length() > 0) b.setMessage(message);
        if (positive.length() > 0) b.setPositiveButton(positive, null);
        if (cancel.length() > 0) b.setNeutralButton(cancel, null);
        if (negative.length() > 0) b.setNegativeButton(negative, null);
        if (icon != null) b.setIcon(new BitmapDrawable(c.getResources(), icon));
        response = Msgbox.showModal(b.create());
        input = edit.getText().toString();
        return response;
    }
}
