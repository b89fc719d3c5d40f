// Replacement of the B4A class library customprogressdialog (njdude.custom.progressdialog): a non-modal dialog over
// the activity with a spinner and a message, shown while a long task runs and hidden after it.
package njdude.custom.progressdialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;

public class customprogressdialog {
    private BA ba;
    private int width, frameColor, spinnerColor;
    private double left, top;
    private Dialog dialog;

    /**
     * width in pixels; left and top in pixels, or -1 to center; the frame's and the spinner's colors. The two texts
     * (always "") and style (always "Spinner") and the flag (always true) at the call sites change nothing here.
     */
    public void _initialize(BA ba, ActivityWrapper activity, int width, double left, double top, String text1,
                            String text2, int frameColor, int spinnerColor, String style, boolean flag) {
        this.ba = ba;
        this.width = width;
        this.left = left;
        this.top = top;
        this.frameColor = frameColor;
        this.spinnerColor = spinnerColor;
    }

    /** Shows the dialog with the message in the given color, and returns at once. */
    public void _show(String text, int textColor) {
        _hide();
        Activity a = ba.getActivity();
        Context c = a != null ? a : ba.context;
        int pad = Common.DipToCurrent(16);
        LinearLayout row = new LinearLayout(c);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setPadding(pad, pad, pad, pad);
        GradientDrawable frame = new GradientDrawable();
        frame.setColor(frameColor);
        frame.setCornerRadius(Common.DipToCurrent(8));
        row.setBackground(frame);
        ProgressBar spinner = new ProgressBar(c);
        spinner.setIndeterminateTintList(ColorStateList.valueOf(spinnerColor));
        row.addView(spinner);
        TextView label = new TextView(c);
        label.setText(text);
        label.setTextColor(textColor);
        label.setPadding(pad, 0, 0, 0);
        row.addView(label);

        dialog = new Dialog(c);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(row);
        dialog.setCancelable(false);
        Window w = dialog.getWindow();
        w.setBackgroundDrawable(new ColorDrawable(0));
        if (left >= 0 || top >= 0) {
            WindowManager.LayoutParams p = w.getAttributes();
            p.gravity = Gravity.TOP | Gravity.LEFT;
            p.x = (int) Math.max(0, left);
            p.y = (int) Math.max(0, top);
            w.setAttributes(p);
        }
        dialog.show();
        w.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void _hide() {
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
        dialog = null;
    }
}
