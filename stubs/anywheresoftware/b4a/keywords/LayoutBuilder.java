// Replacement of the B4A runtime's LayoutBuilder: what the designer scripts call (setScaleRate,
// scaleAll, isPortrait, views.get(name).vw). ActivityWrapper.LoadLayout does the loading.
//
// Layout files. B4A's binary .bal files are absent; each layout is a UTF-8 text asset
// src/main/assets/<lower-case layout name>.bal with one view per line, in the order of creation
// (a parent before its children; later lines are drawn above earlier ones):
//
//   name | Type | parent | left | top | width | height | textSize | text | key=value | ...
//
//   name      the view's name; the module's field _<lower-case name> receives it, events go to
//             <lower-case name>_click etc.
//   Type      Panel, Label, Button, EditText, ImageView, ScrollView, CheckBox, RadioButton, Spinner,
//             ListView, or CustomView:<class> for a project class module (simple name = the
//             module's package): it is created by reflection, _initialize gets (BA, name[, module])
//             by parameter type, and after the designer script _designercreateview(base, lbl, props)
//             gets a base Panel at the view's place, a Label holding the line's text/text size/
//             colours, and null props.
//   parent    "activity" (the layout's root) or the name of an earlier Panel or ScrollView (the
//             view then goes into the scroll view's inner panel, whose height is the scroll view's).
//   left, top, width, height   sums of terms: a number in dip, or <n>%x / <n>%y of the parent's
//             width / height, joined by + or -, e.g. 100%x-10 or 100%y-50.
//   textSize  in sp (empty or 0: the view's default); for a Spinner, its items' size.
//   text      the text (\n for a new line); empty: none.
//   key=value optional, any order: visible=false, enabled=false, color=#AARRGGBB (background),
//             textcolor=#RRGGBB, gravity=left|right|top|bottom|center|center_vertical|
//             center_horizontal joined by +.
// Blank lines and lines starting with # are skipped. Example:
//   btn_close | Button | head | 0 | 0 | 40 | 40 | 14 |  | gravity=center
// Then each view is bound to the module's field, the designer script
// <package>.designerscripts.LS_<lower-case name, non-alphanumerics as '_'>.LS_general(views, width,
// height, density) runs (views keyed by lower-case names; width/height of the layout's root in
// pixels), and the custom views build themselves.
package anywheresoftware.b4a.keywords;

import android.content.res.Configuration;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import java.util.LinkedHashMap;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class LayoutBuilder {
    private static double scaleRate;

    /** One view of a loaded layout, as the designer scripts see it. */
    public static class ViewWrapperAndAnchor {
        public final ViewWrapper<?> vw;
        /** The parts of left, top, width and height that follow the parent (%x, %y): autoscale leaves them. */
        final int[] anchored;

        public ViewWrapperAndAnchor(ViewWrapper<?> vw, int[] anchored) {
            this.vw = vw;
            this.anchored = anchored;
        }
    }

    public static void setScaleRate(double rate) {
        scaleRate = rate;
    }

    /**
     * Scales the places, sizes and text sizes of the views by 1 + rate * (screen / 800 dip - 1) (the parts
     * given in %x / %y of the parent stay, as a designer anchor keeps them),
     * where screen is the screen's width + height in dip and 800 dip that of the 320 x 480 designer
     * screen; a screen no bigger than that keeps the sizes of the layout (factor 1).
     */
    public static void scaleAll(LinkedHashMap<String, ViewWrapperAndAnchor> views) {
        DisplayMetrics dm = BA.applicationContext.getResources().getDisplayMetrics();
        double delta = (dm.widthPixels + dm.heightPixels) / dm.density / 800.0 - 1;
        double f = 1 + scaleRate * Math.max(0, delta);
        if (f == 1)
            return;
        for (ViewWrapperAndAnchor v : views.values()) {
            ViewWrapper<?> w = v.vw;
            int[] a = v.anchored;
            w.setLeft((int) Math.round((w.getLeft() - a[0]) * f + a[0]));
            w.setTop((int) Math.round((w.getTop() - a[1]) * f + a[1]));
            w.setWidth((int) Math.round((w.getWidth() - a[2]) * f + a[2]));
            w.setHeight((int) Math.round((w.getHeight() - a[3]) * f + a[3]));
            View view = w.getObject();
            if (view instanceof TextView)
                ((TextView) view).setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (((TextView) view).getTextSize() * f));
        }
    }

    public static boolean isPortrait() {
        return BA.applicationContext.getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE;
    }
}
