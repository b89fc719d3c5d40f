// Replacement of the BetterDialogs library (flm.b4a.betterdialogs): a custom dialog made of a title and a body view
// of a given size, shown modally; when it closes it raises <eventname>_closing(result) in the BA it was shown from.
package flm.b4a.betterdialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.constants.DialogResponse;

public class BetterDialogs {
    /** Whether a touch outside the dialog closes it (as a cancel). */
    public boolean CanceledOnTouchOutside;
    private Dialog dialog;
    /** The result of the dialog shown last, read when it is dismissed. */
    private int[] result;

    /**
     * Shows the title over the body and waits (Msgbox.showModal) while it is shown. Closing it, by CloseDialog or by
     * a cancel (Back, a touch outside: DialogResponse.CANCEL), raises eventName_closing(result) through ba.
     */
    public void CustomDialog(CustomDlgParams params, String eventName, final BA ba) {
        Activity a = ba.getActivity();
        Context c = a != null ? a : ba.context;
        LinearLayout content = new LinearLayout(c);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(0xFFFFFFFF);
        TextView title = new TextView(c);
        title.setText(params.title);
        title.setTextSize(20);
        title.setTextColor(0xFF000000);
        title.setGravity(Gravity.CENTER);
        content.addView(title, new LinearLayout.LayoutParams(params.bodyWidth, params.titleHeight));
        content.addView(params.body, new LinearLayout.LayoutParams(params.bodyWidth, params.bodyHeight));

        final Dialog d = new Dialog(c);
        final String event = eventName.toLowerCase(BA.cul) + "_closing";
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        d.setContentView(content);
        d.setCanceledOnTouchOutside(CanceledOnTouchOutside);
        final int[] r = {DialogResponse.CANCEL};
        d.setOnDismissListener(new DialogInterface.OnDismissListener() {
            public void onDismiss(DialogInterface di) {
                if (dialog == d) dialog = null;
                ba.raiseEvent(null, event, r[0]);
            }
        });
        dialog = d;
        result = r;
        d.show();
        d.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        Msgbox.showModal(d);
    }

    /** Closes the dialog shown last with the given result (a DialogResponse value). */
    public void CloseDialog(int result) {
        if (dialog == null) return;
        this.result[0] = result;
        dialog.dismiss();
    }

    /** What CustomDialog shows: a title of titleHeight pixels over the body view of bodyWidth x bodyHeight. */
    public static class CustomDlgParams {
        private String title = "";
        private int titleHeight, bodyWidth, bodyHeight;
        private View body;

        public void Initialize() {
            title = "";
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTitleHeight(int height) {
            titleHeight = height;
        }

        public void setDialogBody(View body) {
            this.body = body;
        }

        public void setBodyWidth(int width) {
            bodyWidth = width;
        }

        public void setBodyHeight(int height) {
            bodyHeight = height;
        }
    }
}
