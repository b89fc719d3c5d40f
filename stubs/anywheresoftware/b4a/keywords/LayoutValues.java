// Replacement of the B4A LayoutValues: the device's scale and screen size, as Common.GetDeviceLayoutValues gives them.
package anywheresoftware.b4a.keywords;

public class LayoutValues {
    /** The display density: 1 at 160 dpi, 2 at 320 dpi. */
    public float Scale = 1;
    /** Diagonal in inches; set by Common.GetDeviceLayoutValues. */
    double approximateScreenSize;

    public double getApproximateScreenSize() {
        return approximateScreenSize;
    }
}
