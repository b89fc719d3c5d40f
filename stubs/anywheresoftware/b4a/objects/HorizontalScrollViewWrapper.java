// Replacement of the B4A runtime's HorizontalScrollViewWrapper (used by the project class table1d):
// a HorizontalScrollView holding one inner panel (a BALayout) of the width given, as tall as the view.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class HorizontalScrollViewWrapper extends ViewWrapper<HorizontalScrollView> {
    @Override
    HorizontalScrollView createView(Context context) {
        HorizontalScrollView v = new HorizontalScrollView(context);
        v.addView(new ScrollViewWrapper.InnerPanel(context),
                new FrameLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT));
        return v;
    }

    /** Creates the scroll view with an inner panel of the given width (pixels). */
    public void Initialize(BA ba, int width, String eventName) {
        Initialize(ba, eventName);
        getPanel().setWidth(width);
    }

    public PanelWrapper getPanel() {
        return AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) getObject().getChildAt(0));
    }
}
