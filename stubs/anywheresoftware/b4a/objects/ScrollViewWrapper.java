// Replacement of the B4A runtime's ScrollViewWrapper: a vertical ScrollView holding one inner panel
// (a BALayout, as wide as the scroll view, as tall as Initialize or getPanel().setHeight says).
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ScrollViewWrapper extends ViewWrapper<ScrollView> {
    @Override
    ScrollView createView(Context context) {
        ScrollView v = new ScrollView(context);
        v.addView(new InnerPanel(context), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        return v;
    }

    /** Creates the scroll view with an inner panel of the given height (pixels). */
    public void Initialize(BA ba, int height) {
        Initialize(ba, "");
        getPanel().setHeight(height);
    }

    public PanelWrapper getPanel() {
        return AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) getObject().getChildAt(0));
    }

    public int getScrollPosition() {
        return getObject().getScrollY();
    }

    public void setScrollPosition(int y) {
        getObject().scrollTo(0, y);
    }

    /** An inner panel takes the size of its params even though a scroll view measures it unbounded. */
    static class InnerPanel extends BALayout {
        InnerPanel(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            ViewGroup.LayoutParams lp = getLayoutParams();
            if (lp != null && lp.width >= 0)
                widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(lp.width, View.MeasureSpec.EXACTLY);
            if (lp != null && lp.height >= 0)
                heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(lp.height, View.MeasureSpec.EXACTLY);
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
