// Replacement of the B4A keyword class Gravity: android.view.Gravity values.
package anywheresoftware.b4a.keywords.constants;

/**
 * VCENTER and CENTER_VERTICAL hold the same Android value.
 */
public class Gravity {
    public static final int CENTER = android.view.Gravity.CENTER;
    public static final int CENTER_VERTICAL = android.view.Gravity.CENTER_VERTICAL;
    public static final int VCENTER = android.view.Gravity.CENTER_VERTICAL;
    public static final int LEFT = android.view.Gravity.LEFT;
    public static final int RIGHT = android.view.Gravity.RIGHT;
}
