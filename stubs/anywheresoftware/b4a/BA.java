// Replacement of the B4A runtime's BA: the module context that raises events to subs by name (reflection over the
// module's "_..." methods), and the runtime's conversion helpers that the generated code calls.
package anywheresoftware.b4a;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Locale;

public class BA {
    public static Application applicationContext;
    public static Locale cul = Locale.US;
    public static Handler handler;
    public static ThreadLocal<Object> senderHolder = new ThreadLocal<Object>();

    public final Context context;
    public Activity activity;
    public BALayout vg;
    /** The process BA of this module, or null on the process BA itself. */
    public final BA processBA;
    /** The class-module instance whose subs this BA calls, or null for an activity's static subs. */
    public final Object eventsTarget;
    public HashMap<String, Method> htSubs;
    public final String className;
    public SharedProcessBA sharedProcessBA;
    private boolean paused;
    private Exception lastException;

    public static class SharedProcessBA {
        public WeakReference<BA> activityBA;
    }

    public interface SubDelegator {
        Object SubNotFound = new Object();

        Object callSub(String sub, Object sender, Object[] args) throws Exception;
    }

    /** Gets the result of an activity started by startActivityForResult. */
    public interface ResultListener {
        void onResult(int resultCode, Intent data);
    }

    private static final HashMap<Integer, ResultListener> pendingResults = new HashMap<Integer, ResultListener>();
    private static int lastRequestCode = 100;

    /** An activity's BA (layout given) or a process BA (no layout). */
    public BA(Context context, BALayout vg, BA processBA, String packageName, String className) {
        this.context = context;
        this.vg = vg;
        this.processBA = processBA;
        this.eventsTarget = null;
        this.className = className;
        if (context instanceof Activity) activity = (Activity) context;
        sharedProcessBA = processBA != null ? processBA.sharedProcessBA : new SharedProcessBA();
        setStatics(context);
    }

    /** A class module's BA: its subs are called on eventsTarget, in the activity of the parent BA. */
    public BA(BA parent, Object eventsTarget, HashMap<String, Method> htSubs, String className) {
        this.context = parent.context;
        this.activity = parent.activity;
        this.vg = parent.vg;
        this.processBA = parent.processBA != null ? parent.processBA : parent;
        this.eventsTarget = eventsTarget;
        this.htSubs = htSubs;
        this.className = className;
        this.sharedProcessBA = parent.sharedProcessBA;
    }

    private static void setStatics(Context context) {
        if (context != null) applicationContext = (Application) context.getApplicationContext();
        handler = new Handler(Looper.getMainLooper());
    }

    private BA root() {
        return processBA != null ? processBA : this;
    }

    /** The activity of this BA, or of the activity BA that is current for its process. */
    public Activity getActivity() {
        if (activity != null) return activity;
        BA a = sharedProcessBA.activityBA == null ? null : sharedProcessBA.activityBA.get();
        return a == null ? null : a.activity;
    }

    /** The root layout of this BA's activity (as getActivity). */
    public BALayout getLayout() {
        if (vg != null) return vg;
        BA a = sharedProcessBA.activityBA == null ? null : sharedProcessBA.activityBA.get();
        return a == null ? null : a.vg;
    }

    public void loadHtSubs(Class<?> cls) {
        htSubs = new HashMap<String, Method>();
        for (Method m : cls.getDeclaredMethods()) {
            if (m.getName().startsWith("_")) htSubs.put(m.getName().substring(1).toLowerCase(cul), m);
        }
    }

    private Method sub(String event) {
        BA b = eventsTarget == null && htSubs == null ? root() : this;
        return b.htSubs == null ? null : b.htSubs.get(event.toLowerCase(cul));
    }

    public boolean subExists(String event) {
        return sub(event) != null;
    }

    public Object raiseEvent(Object sender, String event, Object... params) {
        return raiseEvent2(sender, false, event, false, params);
    }

    public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissing, Object... params) {
        Method m = sub(event);
        if (m == null) {
            if (throwErrorIfMissing) throw new RuntimeException("Sub " + event + " was not found.");
            return null;
        }
        if (!allowDuringPause && root().paused) return null;
        Class<?>[] types = m.getParameterTypes();
        Object[] args = new Object[types.length];
        for (int i = 0; i < types.length; i++)
            args[i] = coerce(params != null && i < params.length ? params[i] : null, types[i]);
        senderHolder.set(sender);
        try {
            return m.invoke(Modifier.isStatic(m.getModifiers()) ? null : eventsTarget, args);
        } catch (InvocationTargetException e) {
            Throwable c = e.getCause();
            if (c instanceof RuntimeException) throw (RuntimeException) c;
            if (c instanceof Error) throw (Error) c;
            throw new RuntimeException(c);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    private static Object coerce(Object v, Class<?> t) {
        if (!t.isPrimitive()) return t == String.class && v != null && !(v instanceof String) ? ObjectToString(v) : v;
        if (t == boolean.class) return v == null ? Boolean.FALSE : ObjectToBoolean(v);
        double d = v == null ? 0 : ObjectToNumber(v);
        if (t == int.class) return (int) d;
        if (t == long.class) return (long) d;
        if (t == double.class) return d;
        if (t == float.class) return (float) d;
        if (t == byte.class) return (byte) d;
        if (t == short.class) return (short) d;
        return v;
    }

    public void raiseEventFromUI(final Object sender, final String event, final Object... params) {
        handler.post(new Runnable() {
            public void run() {
                raiseEvent(sender, event, params);
            }
        });
    }

    public void raiseEventFromDifferentThread(final Object sender, Object container, int taskId, final String event,
                                              final boolean throwErrorIfMissing, final Object[] params) {
        handler.post(new Runnable() {
            public void run() {
                raiseEvent2(sender, false, event, throwErrorIfMissing, params);
            }
        });
    }

    /** No hooks are installed in this runtime. */
    public boolean runHook(String hook, Object target, Object[] args) {
        return false;
    }

    public void setActivityPaused(boolean value) {
        root().paused = value;
    }

    public void setLastException(Exception e) {
        root().lastException = e;
    }

    public Exception getLastException() {
        return root().lastException;
    }

    /** Starts intent from this BA's activity; listener gets its result through onActivityResult. */
    public void startActivityForResult(Intent intent, ResultListener listener) {
        int code = ++lastRequestCode;
        pendingResults.put(code, listener);
        getActivity().startActivityForResult(intent, code);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        ResultListener l = pendingResults.remove(requestCode);
        if (l != null) l.onResult(resultCode, data);
    }

    public static boolean isShellModeRuntimeCheck(BA ba) {
        // Always false in this stub, unlike B4A, where the check gives true when the app runs in
        // the debugger's shell mode.
        return false;
    }

    public static void LogInfo(String text) {
        android.util.Log.i("B4A", text);
    }

    /** Whole numbers without a decimal part, others in plain decimal notation. */
    public static String NumberToString(double value) {
        if (Double.isNaN(value) || Double.isInfinite(value)) return String.valueOf(value);
        if (value == Math.rint(value) && Math.abs(value) < 1e15) return String.valueOf((long) value);
        return BigDecimal.valueOf(value).stripTrailingZeros().toPlainString();
    }

    public static boolean ObjectToBoolean(Object o) {
        if (o instanceof Boolean) return (Boolean) o;
        return "true".equalsIgnoreCase(String.valueOf(o).trim());
    }

    public static CharSequence ObjectToCharSequence(Object o) {
        if (o instanceof CharSequence) return (CharSequence) o;
        return ObjectToString(o);
    }

    public static double ObjectToNumber(Object o) {
        if (o instanceof Number) return ((Number) o).doubleValue();
        if (o instanceof Character) return (Character) o;
        return Double.parseDouble(String.valueOf(o).trim());
    }

    public static String ObjectToString(Object o) {
        if (o instanceof Double || o instanceof Float) return NumberToString(((Number) o).doubleValue());
        return String.valueOf(o);
    }

    /** The index of the first case equal to value (numbers by value, others by equals), or -1. */
    public static int switchObjectToInt(Object value, Object... cases) {
        for (int i = 0; i < cases.length; i++) {
            Object c = cases[i];
            if (value instanceof Number && c instanceof Number) {
                if (((Number) value).doubleValue() == ((Number) c).doubleValue()) return i;
            } else if (value == null ? c == null : value.equals(c)) return i;
        }
        return -1;
    }

    /** "[Field=value, ...]" over the public fields of a record type. */
    public static String TypeToString(Object o, boolean b) {
        StringBuilder sb = new StringBuilder("[");
        for (Field f : o.getClass().getFields()) {
            if (Modifier.isStatic(f.getModifiers())) continue;
            if (sb.length() > 1) sb.append(", ");
            try {
                sb.append(f.getName()).append('=').append(ObjectToString(f.get(o)));
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }
        return sb.append(']').toString();
    }
}
