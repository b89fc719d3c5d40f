// Replacement of the B4A runtime's ViewWrapper: the base of the view wrappers. A view's place is its
// BALayout.LayoutParams; events go to the module's subs by name through BA ("<event name>_click").
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public abstract class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
    /** Id given to the next view; the activities reset it when they start. */
    public static int lastId;
    BA ba;
    String eventName;

    /** Creates the view and wires the events whose subs exist, e.g. "<eventname>_click". */
    public void Initialize(BA ba, String eventName) {
        create(ba, eventName);
        addEvents();
    }

    /** Initialize without the events (the layout loader wires them once the fields are bound). */
    void create(BA ba, String eventName) {
        T v = createView(ba.context);
        v.setId(++lastId);
        setObject(v);
        bind(ba, eventName);
    }

    void addEvents() {
        addEvents(getObject());
    }

    abstract T createView(Context context);

    void bind(BA ba, String eventName) {
        this.ba = ba;
        this.eventName = eventName == null ? "" : eventName.toLowerCase(BA.cul);
    }

    void addEvents(final T v) {
        // Only the click event is wired here, unlike the B4A runtime, whose views also raise
        // "<event name>_longclick" when that sub exists.
        if (hasSub("_click"))
            v.setOnClickListener(x -> ba.raiseEvent(v, eventName + "_click"));
    }

    boolean hasSub(String event) {
        return eventName.length() > 0 && ba.subExists(eventName + event);
    }

    /** The view's absolute-layout params, created when the view has none yet. */
    BALayout.LayoutParams place() {
        ViewGroup.LayoutParams lp = getObject().getLayoutParams();
        if (lp instanceof BALayout.LayoutParams)
            return (BALayout.LayoutParams) lp;
        BALayout.LayoutParams p = new BALayout.LayoutParams(0, 0,
                lp == null ? ViewGroup.LayoutParams.WRAP_CONTENT : lp.width,
                lp == null ? ViewGroup.LayoutParams.WRAP_CONTENT : lp.height);
        if (lp == null)
            getObject().setLayoutParams(p);
        return p;
    }

    public int getLeft() {
        return place().left;
    }

    public void setLeft(int left) {
        place().left = left;
        getObject().requestLayout();
    }

    public int getTop() {
        return place().top;
    }

    public void setTop(int top) {
        place().top = top;
        getObject().requestLayout();
    }

    public int getWidth() {
        ViewGroup.LayoutParams lp = getObject().getLayoutParams();
        return lp != null && lp.width >= 0 ? lp.width : getObject().getWidth();
    }

    public void setWidth(int width) {
        ViewGroup.LayoutParams lp = getObject().getLayoutParams();
        if (lp == null)
            lp = place();
        lp.width = width;
        getObject().setLayoutParams(lp);
    }

    public int getHeight() {
        ViewGroup.LayoutParams lp = getObject().getLayoutParams();
        return lp != null && lp.height >= 0 ? lp.height : getObject().getHeight();
    }

    public void setHeight(int height) {
        ViewGroup.LayoutParams lp = getObject().getLayoutParams();
        if (lp == null)
            lp = place();
        lp.height = height;
        getObject().setLayoutParams(lp);
    }

    public void setColor(int color) {
        getObject().setBackgroundColor(color);
    }

    public boolean getVisible() {
        return getObject().getVisibility() == View.VISIBLE;
    }

    public void setVisible(boolean visible) {
        getObject().setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public boolean getEnabled() {
        return getObject().isEnabled();
    }

    public void setEnabled(boolean enabled) {
        getObject().setEnabled(enabled);
    }

    public void setBackground(Drawable drawable) {
        getObject().setBackground(drawable);
    }

    public void SetBackgroundImage(Bitmap bitmap) {
        getObject().setBackground(bitmap == null ? null
                : new BitmapDrawable(getObject().getContext().getResources(), bitmap));
    }

    public boolean RequestFocus() {
        return getObject().requestFocus();
    }

    public void BringToFront() {
        getObject().bringToFront();
    }

    /** Takes the view out of its parent. */
    public void RemoveView() {
        if (getObject().getParent() instanceof ViewGroup)
            ((ViewGroup) getObject().getParent()).removeView(getObject());
    }

    static int dip(Context context, float dips) {
        return Math.round(dips * context.getResources().getDisplayMetrics().density);
    }
}
