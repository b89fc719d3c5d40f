// Replacement of the SlidingMenu library's wrapper: a plain side panel over the activity's layout.
// ShowMenu shows it at the left edge over a dimmed overlay; a tap on the overlay or HideMenus hides it.
// The menu is as wide as the activity less the behind offset.
package anywheresoftware.b4a.objects;

import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class SlidingMenuWrapper {
    private BALayout root, overlay, menu;

    public void Initialize(BA ba, String eventName) {
        root = ba.vg != null ? ba.vg : ba.getLayout();
        overlay = new BALayout(root.getContext());
        overlay.setBackgroundColor(0x66000000);
        overlay.setOnClickListener(v -> HideMenus());
        overlay.setVisibility(View.GONE);
        root.addView(overlay, new BALayout.LayoutParams(0, 0, -1, -1));
        menu = new BALayout(root.getContext());
        menu.setClickable(true);
        overlay.addView(menu, new BALayout.LayoutParams(0, 0, rootWidth() * 4 / 5, -1));
    }

    private int rootWidth() {
        return root.getWidth() > 0 ? root.getWidth() : root.getResources().getDisplayMetrics().widthPixels;
    }

    /** The part of the activity that the open menu leaves uncovered, in pixels. */
    public void setBehindOffset(int offset) {
        menu.getLayoutParams().width = Math.max(0, rootWidth() - offset);
        menu.requestLayout();
    }

    public PanelWrapper getMenu() {
        return AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), menu);
    }

    public void ShowMenu() {
        overlay.setVisibility(View.VISIBLE);
        overlay.bringToFront();
    }

    public void HideMenus() {
        overlay.setVisibility(View.GONE);
    }
}
