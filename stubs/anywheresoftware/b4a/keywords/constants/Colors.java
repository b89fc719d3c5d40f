// Replacement of the B4A keyword class Colors (anywheresoftware.b4a.keywords.constants): color constants and builders.
package anywheresoftware.b4a.keywords.constants;

public class Colors {
    public static final int Black = 0xFF000000;
    public static final int White = 0xFFFFFFFF;
    public static final int Gray = 0xFF888888;
    public static final int LightGray = 0xFFCCCCCC;
    public static final int DarkGray = 0xFF444444;
    public static final int Red = 0xFFFF0000;
    public static final int Blue = 0xFF0000FF;
    public static final int Cyan = 0xFF00FFFF;
    public static final int Yellow = 0xFFFFFF00;
    public static final int Transparent = 0;

    public static int RGB(int r, int g, int b) {
        return ARGB(255, r, g, b);
    }

    /**
     * Masks each channel to 8 bits; B4A calls Android's Color.argb, which does not.
     */
    public static int ARGB(int a, int r, int g, int b) {
        return (a & 0xFF) << 24 | (r & 0xFF) << 16 | (g & 0xFF) << 8 | (b & 0xFF);
    }
}
