// Replacement of the B4A runtime's Msgbox: modal dialogs. The generated code waits for the user's answer, which a
// single-thread host can't do with a nested message loop: the dialog is shown and handed to a Waiter that the host
// side (the device runner, or a test) supplies; the waiter answers it as a user would, and the answer is returned.
package anywheresoftware.b4a;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;

public class Msgbox {
    public static boolean isDismissing;

    public interface Waiter {
        /** Answers the shown dialog (a tap on one of its buttons, Back, ...) before returning. */
        void await(Dialog dialog);
    }

    public static Waiter waiter;
    private static Dialog current;

    public static void dismiss(boolean onPause) {
        if (current != null && current.isShowing()) current.dismiss();
        current = null;
    }

    /** Shows d, hands it to the waiter and returns the button tapped (DialogResponse value), CANCEL for Back. */
    public static int showModal(final AlertDialog d) {
        final int[] answer = {DialogInterface.BUTTON_NEUTRAL};
        d.setOnCancelListener(new DialogInterface.OnCancelListener() {
            public void onCancel(DialogInterface dialog) {
                answer[0] = DialogInterface.BUTTON_NEUTRAL;
            }
        });
        d.show();
        for (final int which : new int[]{DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_NEUTRAL}) {
            Button b = d.getButton(which);
            if (b != null) b.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    answer[0] = which;
                    d.dismiss();
                }
            });
        }
        showModal((Dialog) d);
        return answer[0];
    }

    /** Shows d if needed and hands it to the waiter; returns when the waiter has answered it. */
    public static void showModal(Dialog d) {
        if (waiter == null) throw new IllegalStateException("A modal dialog was shown with nobody to answer it.");
        if (!d.isShowing()) d.show();
        current = d;
        waiter.await(d);
        current = null;
    }
}
