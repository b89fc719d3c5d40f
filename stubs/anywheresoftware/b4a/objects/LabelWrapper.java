// Replacement of the B4A runtime's LabelWrapper: a TextView; raises "<event>_click" when the sub exists.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

public class LabelWrapper extends TextViewWrapper<TextView> {
    @Override
    TextView createView(Context context) {
        TextView v = new TextView(context);
        v.setGravity(Gravity.LEFT | Gravity.TOP);
        return v;
    }
}
