// Replacement of the B4A TypefaceWrapper: a wrapper of android.graphics.Typeface, and the Typeface keyword's members.
package anywheresoftware.b4a.keywords.constants;

import android.graphics.Typeface;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class TypefaceWrapper extends AbsObjectWrapper<Typeface> {
    public static final Typeface DEFAULT_BOLD = Typeface.DEFAULT_BOLD;

    /** The typeface with the given style (Typeface.BOLD ...). */
    public static Typeface CreateNew(Typeface typeface, int style) {
        return Typeface.create(typeface, style);
    }

    /** A font file of the program's assets, e.g. "tahoma.ttf". */
    public static Typeface LoadFromAssets(String fileName) {
        return Typeface.createFromAsset(BA.applicationContext.getAssets(), fileName);
    }
}
