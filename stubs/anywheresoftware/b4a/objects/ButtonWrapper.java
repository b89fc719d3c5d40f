// Replacement of the B4A runtime's ButtonWrapper: an android.widget.Button; raises "<event>_click".
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.widget.Button;

public class ButtonWrapper extends TextViewWrapper<Button> {
    @Override
    Button createView(Context context) {
        return new Button(context);
    }
}
