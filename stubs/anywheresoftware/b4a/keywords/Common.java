// Replacement of the B4A keyword class Common: the language's built-in constants and functions (Msgbox, StartActivity,
// NumberFormat2, DipToCurrent, CallSub ...), as the generated code calls them.
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.util.DisplayMetrics;
import android.widget.Toast;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.B4AException;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

public class Common {
    public static final boolean True = true;
    public static final boolean False = false;
    public static final Object Null = null;
    public static final String CRLF = "\n";
    /** The display density (1 at 160 dpi). */
    public static float Density = density();

    public static final Bit Bit = new Bit();
    public static final Colors Colors = new Colors();
    public static final DateTime DateTime = new DateTime();
    public static final DialogResponse DialogResponse = new DialogResponse();
    public static final Gravity Gravity = new Gravity();
    public static final KeyCodes KeyCodes = new KeyCodes();
    public static final TypefaceWrapper Typeface = new TypefaceWrapper();
    /** File's members are static: they are reached through this (null) field. */
    public static final File File = null;

    @SuppressWarnings("deprecation")
    private static ProgressDialog progressDialog;

    private static float density() {
        Resources r = BA.applicationContext != null ? BA.applicationContext.getResources() : Resources.getSystem();
        return r.getDisplayMetrics().density;
    }

    /** The activity to show dialogs and start activities from, else the BA's own context. */
    private static Context context(BA ba) {
        Activity a = ba == null ? null : ba.getActivity();
        if (a != null) return a;
        return ba != null && ba.context != null ? ba.context : BA.applicationContext;
    }

    private static DisplayMetrics metrics(BA ba) {
        return context(ba).getResources().getDisplayMetrics();
    }

    public static boolean Not(boolean value) {
        return !value;
    }

    public static double Abs(double value) {
        return Math.abs(value);
    }

    public static double Floor(double value) {
        return Math.floor(value);
    }

    /** The number rounded half up (away from zero) to the given number of decimals. */
    public static double Round2(double number, int decimals) {
        if (Double.isNaN(number) || Double.isInfinite(number)) return number;
        return BigDecimal.valueOf(number).setScale(decimals, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * The number with English digits, '.' for decimals and ',' grouping by thousands when asked, rounded half up
     * to maximumFractions decimals; a value below 1 keeps its leading 0 ("0.5", not ".5").
     */
    public static String NumberFormat2(double number, int minimumIntegers, int maximumFractions, int minimumFractions,
                                       boolean groupingUsed) {
        DecimalFormat f = new DecimalFormat("0", DecimalFormatSymbols.getInstance(Locale.US));
        f.setMinimumIntegerDigits(Math.max(1, minimumIntegers));
        f.setMaximumFractionDigits(maximumFractions);
        f.setMinimumFractionDigits(minimumFractions);
        f.setGroupingUsed(groupingUsed);
        f.setGroupingSize(3);
        f.setRoundingMode(RoundingMode.HALF_UP);
        if (Double.isNaN(number) || Double.isInfinite(number)) return f.format(number);
        return f.format(BigDecimal.valueOf(number).setScale(f.getMaximumFractionDigits(), RoundingMode.HALF_UP));
    }

    /** A smart string's value ($"${x}"$): numbers as NumberToString writes them, anything else as text. */
    public static String SmartStringFormatter(String format, Object value) {
        if (value instanceof Number) return BA.NumberToString(((Number) value).doubleValue());
        return String.valueOf(value);
    }

    public static int DipToCurrent(int length) {
        return (int) (length * Density);
    }

    /** Percent of the width of the current activity's layout (of the display while there is none laid out). */
    public static int PerXToCurrent(float percent, BA ba) {
        BALayout l = ba.getLayout();
        int w = l != null && l.getWidth() > 0 ? l.getWidth() : metrics(ba).widthPixels;
        return (int) (w * percent / 100);
    }

    /** Percent of the height of the current activity's layout (of the display while there is none laid out). */
    public static int PerYToCurrent(float percent, BA ba) {
        BALayout l = ba.getLayout();
        int h = l != null && l.getHeight() > 0 ? l.getHeight() : metrics(ba).heightPixels;
        return (int) (h * percent / 100);
    }

    /** Scale = the density; the screen size is the diagonal in pixels over 160 dpi times the density. */
    public static LayoutValues GetDeviceLayoutValues(BA ba) {
        DisplayMetrics m = metrics(ba);
        LayoutValues v = new LayoutValues();
        v.Scale = m.density;
        v.approximateScreenSize = Math.hypot(m.widthPixels, m.heightPixels) / (160.0 * m.density);
        return v;
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static anywheresoftware.b4a.objects.collections.List ArrayToList(Object[] array) {
        anywheresoftware.b4a.objects.collections.List l = new anywheresoftware.b4a.objects.collections.List();
        l.setObject(new ArrayList(Arrays.asList(array)));
        return l;
    }

    public static void Log(String message) {
        BA.LogInfo(message);
    }

    /** The exception last stored through BA.setLastException. */
    public static B4AException LastException(BA ba) {
        return AbsObjectWrapper.ConvertToWrapper(new B4AException(), ba.getLastException());
    }

    /** A bitmap from a folder, or from the program's assets when dir is File.getDirAssets(). */
    public static CanvasWrapper.BitmapWrapper LoadBitmap(String dir, String fileName) throws IOException {
        Bitmap b;
        if (anywheresoftware.b4a.objects.streams.File.getDirAssets().equals(dir)) {
            try (InputStream in = BA.applicationContext.getAssets().open(fileName)) {
                b = BitmapFactory.decodeStream(in);
            }
        } else {
            try (InputStream in = new java.io.FileInputStream(new java.io.File(dir, fileName))) {
                b = BitmapFactory.decodeStream(in);
            }
        }
        if (b == null) throw new IOException("Cannot load bitmap: " + dir + "/" + fileName);
        return AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), b);
    }

    /** Nothing to do: on a single-thread host there is no message loop to pump while a sub runs. */
    public static void DoEvents() {
    }

    public static void ToastMessageShow(CharSequence message, boolean longDuration) {
        Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    /** A message with an OK button: waited for when a waiter is set (Msgbox.waiter), else only shown. */
    public static void Msgbox(CharSequence message, CharSequence title, BA ba) {
        AlertDialog d = new AlertDialog.Builder(context(ba)).setTitle(title).setMessage(message)
                .setPositiveButton("OK", null).create();
        // Without a waiter this returns at once while the dialog is still up, unlike B4A's Msgbox,
        // which returns only after the user closes it.
        if (Msgbox.waiter != null) Msgbox.showModal(d);
        else d.show();
    }

    /** A question with up to three buttons (empty texts are left out); returns the DialogResponse of the answer. */
    public static int Msgbox2(CharSequence message, CharSequence title, String positive, String cancel, String negative,
                              Bitmap icon, BA ba) {
        Context c = context(ba);
        AlertDialog.Builder b = new AlertDialog.Builder(c).setTitle(title).setMessage(message);
        if (positive.length() > 0) b.setPositiveButton(positive, null);
        if (cancel.length() > 0) b.setNeutralButton(cancel, null);
        if (negative.length() > 0) b.setNegativeButton(negative, null);
        if (icon != null) b.setIcon(new BitmapDrawable(c.getResources(), icon));
        return Msgbox.showModal(b.create());
    }

    /** A non-modal progress dialog with the message; replaces one already shown. */
    @SuppressWarnings("deprecation")
    public static void ProgressDialogShow(BA ba, CharSequence text) {
        ProgressDialogHide();
        progressDialog = new ProgressDialog(context(ba));
        progressDialog.setMessage(text);
        progressDialog.setIndeterminate(true);
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    public static void ProgressDialogHide() {
        if (progressDialog != null && progressDialog.isShowing()) progressDialog.dismiss();
        progressDialog = null;
    }

    /**
     * Starts an activity: a module name ("FrmN401" -> class net.zalnetro.account.frmn401), an Intent or an activity
     * Class; from the current activity, else from the application with FLAG_ACTIVITY_NEW_TASK.
     */
    public static void StartActivity(BA ba, Object activity) {
        Context c = context(ba);
        Intent i;
        if (activity instanceof Intent) i = (Intent) activity;
        else if (activity instanceof Class) i = new Intent(c, (Class<?>) activity);
        else i = new Intent().setClassName(c, "net.zalnetro.account." + String.valueOf(activity).toLowerCase(BA.cul));
        if (!(c instanceof Activity)) i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        c.startActivity(i);
    }

    /**
     * The BA whose subs a module's are: a class module instance's own BA, or the process BA of an activity given
     * as its Class or its name. Null for anything else (e.g. a plain Object callback that was never set).
     */
    private static BA moduleBA(Object module) {
        if (module instanceof B4AClass.ImplB4AClass) return ((B4AClass.ImplB4AClass) module).ba;
        try {
            Class<?> c = module instanceof Class ? (Class<?>) module
                    : module instanceof String ? Class.forName("net.zalnetro.account." + ((String) module).toLowerCase(BA.cul))
                    : null;
            return c == null ? null : (BA) c.getField("processBA").get(null);
        } catch (ReflectiveOperationException | ClassCastException e) {
            return null;
        }
    }

    public static boolean SubExists(BA ba, Object module, String sub) {
        BA m = moduleBA(module);
        return m != null && m.subExists(sub.toLowerCase(BA.cul));
    }

    /** Calls the module's sub (name case-insensitive) with one argument; nothing when it has no such sub. */
    public static void CallSubNew2(BA ba, Object module, String sub, Object arg1) {
        BA m = moduleBA(module);
        if (m != null) m.raiseEvent(null, sub.toLowerCase(BA.cul), arg1);
    }

    public static void CallSubNew3(BA ba, Object module, String sub, Object arg1, Object arg2) {
        BA m = moduleBA(module);
        if (m != null) m.raiseEvent(null, sub.toLowerCase(BA.cul), arg1, arg2);
    }
}
