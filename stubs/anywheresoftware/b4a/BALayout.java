// Replacement of the B4A runtime's BALayout: a ViewGroup whose children stand at absolute places (pixels).
package anywheresoftware.b4a;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class BALayout extends ViewGroup {
    private static float deviceScale = 1;

    public BALayout(Context context) {
        super(context);
    }

    public static void setDeviceScale(float scale) {
        deviceScale = scale;
    }

    public static float getDeviceScale() {
        return deviceScale;
    }

    /** A child's place: left and top in the parent, width and height in pixels (or MATCH_PARENT / WRAP_CONTENT). */
    public static class LayoutParams extends ViewGroup.LayoutParams {
        public int left, top;

        public LayoutParams(int left, int top, int width, int height) {
            super(width, height);
            this.left = left;
            this.top = top;
        }
    }

    private int size(int wanted, int parent, View child, boolean horizontal) {
        if (wanted >= 0) return wanted;
        if (wanted == ViewGroup.LayoutParams.MATCH_PARENT) return parent;
        return horizontal ? child.getMeasuredWidth() : child.getMeasuredHeight();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = MeasureSpec.getSize(widthMeasureSpec), h = MeasureSpec.getSize(heightMeasureSpec);
        int maxW = 0, maxH = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            LayoutParams p = params(c);
            c.measure(spec(p.width, w), spec(p.height, h));
            maxW = Math.max(maxW, p.left + c.getMeasuredWidth());
            maxH = Math.max(maxH, p.top + c.getMeasuredHeight());
        }
        setMeasuredDimension(resolveSize(maxW, widthMeasureSpec), resolveSize(maxH, heightMeasureSpec));
    }

    private static int spec(int wanted, int parent) {
        if (wanted >= 0) return MeasureSpec.makeMeasureSpec(wanted, MeasureSpec.EXACTLY);
        if (wanted == ViewGroup.LayoutParams.MATCH_PARENT) return MeasureSpec.makeMeasureSpec(parent, MeasureSpec.EXACTLY);
        return MeasureSpec.makeMeasureSpec(parent, MeasureSpec.AT_MOST);
    }

    private static LayoutParams params(View c) {
        ViewGroup.LayoutParams p = c.getLayoutParams();
        if (p instanceof LayoutParams) return (LayoutParams) p;
        LayoutParams lp = new LayoutParams(0, 0, p == null ? -2 : p.width, p == null ? -2 : p.height);
        c.setLayoutParams(lp);
        return lp;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            if (c.getVisibility() == GONE) continue;
            LayoutParams p = params(c);
            int w = size(p.width, r - l, c, true), h = size(p.height, b - t, c, false);
            c.layout(p.left, p.top, p.left + w, p.top + h);
        }
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(0, 0, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
