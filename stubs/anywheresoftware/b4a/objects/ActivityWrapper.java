// Replacement of the B4A runtime's ActivityWrapper: wraps the activity's root BALayout (or, through
// ConvertToWrapper, any panel's BALayout). LoadLayout reads the layout from a text asset
// "<lower-case name>.bal" in the format described at the top of keywords/LayoutBuilder.java, creates
// the views, binds them to the module's fields "_<name>", runs the designer script
// designerscripts.LS_<name>.LS_general and then lets custom views build themselves.
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class ActivityWrapper extends ViewWrapper<BALayout> {
    private static final Pattern TERM = Pattern.compile("([+-]?)([0-9]*\\.?[0-9]+)(%x|%y)?");

    public ActivityWrapper() {
    }

    public ActivityWrapper(BA ba, String name) {
        setObject(ba.vg);
        bind(ba, name);
    }

    @Override
    BALayout createView(Context context) {
        return new BALayout(context);
    }

    public void AddView(View view, int left, int top, int width, int height) {
        getObject().addView(view, new BALayout.LayoutParams(left, top, width, height));
    }

    public void Finish() {
        Activity a = getObject().getContext() instanceof Activity ? (Activity) getObject().getContext()
                : ba == null ? null : ba.getActivity();
        if (a != null)
            a.finish();
    }

    /** B4A's debugger shell only; nothing to do here. */
    public void reinitializeForShell(BA ba, String name) {
    }

    /**
     * Returns nothing, while B4A's Activity.LoadLayout returns the LayoutValues of the layout
     * variant it chose; this stub reads one text layout with no variants and takes the device's
     * own density as the scale.
     */
    public void LoadLayout(String layoutName, BA ba) throws Exception {
        String file = layoutName.toLowerCase(BA.cul) + ".bal";
        BALayout root = getObject();
        Context context = root.getContext();
        float density = context.getResources().getDisplayMetrics().density;
        Object target = ba.eventsTarget != null ? ba.eventsTarget : ba.activity;
        Object module = ba.eventsTarget != null ? ba.eventsTarget : target == null ? null : target.getClass();
        String pkg = target != null ? target.getClass().getPackage().getName() : BA.applicationContext.getPackageName();
        int[] rootSize = size(root);
        Map<String, ViewGroup> parents = new HashMap<>();
        Map<String, int[]> sizes = new HashMap<>();
        parents.put("activity", root);
        sizes.put("activity", rootSize);
        LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views = new LinkedHashMap<>();
        LinkedHashMap<String, Object> bound = new LinkedHashMap<>();
        List<ViewWrapper<?>> created = new ArrayList<>();
        List<Object[]> customs = new ArrayList<>();

        try (BufferedReader r = new BufferedReader(new InputStreamReader(
                BA.applicationContext.getAssets().open(file), StandardCharsets.UTF_8))) {
            for (String line; (line = r.readLine()) != null; ) {
                line = line.trim();
                if (line.isEmpty() || line.startsWith("#"))
                    continue;
                String[] c = line.split("\\|", -1);
                for (int i = 0; i < c.length; i++)
                    c[i] = c[i].trim();
                String parent = c.length < 7 ? "" : c[2].toLowerCase(BA.cul);
                if (!parents.containsKey(parent))
                    throw new IllegalArgumentException(file + ": bad line or unknown parent: " + line);
                String name = c[0].toLowerCase(BA.cul);
                int[] ps = sizes.get(parent);
                int left = value(c[3], ps, density), top = value(c[4], ps, density);
                int width = value(c[5], ps, density), height = value(c[6], ps, density);
                int[] anchored = {value(c[3], ps, 0), value(c[4], ps, 0), value(c[5], ps, 0), value(c[6], ps, 0)};
                float textSize = c.length > 7 && !c[7].isEmpty() ? Float.parseFloat(c[7]) : 0;
                String text = c.length > 8 ? c[8].replace("\\n", "\n") : "";
                Map<String, String> attrs = new HashMap<>();
                for (int i = 9; i < c.length; i++) {
                    int eq = c[i].indexOf('=');
                    if (eq > 0)
                        attrs.put(c[i].substring(0, eq).trim().toLowerCase(BA.cul), c[i].substring(eq + 1).trim());
                }
                boolean custom = c[1].startsWith("CustomView:");
                ViewWrapper<?> vw = custom ? new PanelWrapper() : newWrapper(c[1], file);
                vw.create(ba, custom ? "" : name);
                parents.get(parent).addView(vw.getObject(), new BALayout.LayoutParams(left, top, width, height));
                if (custom) {
                    // the base panel takes the place; the label carries text, text size and colours
                    LabelWrapper lbl = new LabelWrapper();
                    lbl.create(ba, "");
                    style(lbl, textSize, text, attrs);
                    attrs.remove("textcolor");
                    attrs.remove("gravity");
                    style(vw, 0, "", attrs);
                    Object instance = newCustom(c[1].substring(11).trim(), pkg, ba, name, module);
                    customs.add(new Object[] {instance, vw, lbl});
                    bound.put(name, instance);
                } else {
                    style(vw, textSize, text, attrs);
                    bound.put(name, vw.getObject());
                    if (vw instanceof ScrollViewWrapper) {
                        PanelWrapper inner = ((ScrollViewWrapper) vw).getPanel();
                        inner.setHeight(height);
                        parents.put(name, inner.getObject());
                        sizes.put(name, new int[] {width, height});
                    } else if (vw instanceof PanelWrapper) {
                        parents.put(name, (ViewGroup) vw.getObject());
                        sizes.put(name, new int[] {width, height});
                    }
                }
                views.put(name, new LayoutBuilder.ViewWrapperAndAnchor(vw, anchored));
                created.add(vw);
            }
        }

        if (target != null)
            for (Map.Entry<String, Object> e : bound.entrySet())
                bindField(target, e.getKey(), e.getValue(), ba);
        for (ViewWrapper<?> vw : created)
            vw.addEvents();

        Class<?> script = null;
        try {
            script = Class.forName(pkg + ".designerscripts.LS_"
                    + layoutName.toLowerCase(BA.cul).replaceAll("[^a-z0-9]", "_"));
        } catch (ClassNotFoundException e) {
            BA.LogInfo("No designer script for layout " + layoutName);
        }
        try {
            if (script != null)
                script.getMethod("LS_general", LinkedHashMap.class, int.class, int.class, float.class)
                        .invoke(null, views, rootSize[0], rootSize[1], density);
            for (Object[] cu : customs) {
                Method m = method(cu[0].getClass(), "_designercreateview");
                if (m == null)
                    continue;
                // Only the base panel and the label are passed; a third parameter, such as the
                // Props map that B4A fills with the custom properties set in the designer, stays
                // null here.
                Object[] args = new Object[m.getParameterCount()];
                for (int i = 0; i < args.length && i < 2; i++)
                    args[i] = m.getParameterTypes()[i].isInstance(cu[i + 1]) ? cu[i + 1] : null;
                m.invoke(cu[0], args);
            }
        } catch (InvocationTargetException e) {
            throw e.getCause() instanceof Exception ? (Exception) e.getCause() : e;
        }
    }

    private static ViewWrapper<?> newWrapper(String type, String file) {
        switch (type.toLowerCase(BA.cul)) {
            case "panel": return new PanelWrapper();
            case "label": return new LabelWrapper();
            case "button": return new ButtonWrapper();
            case "edittext": return new EditTextWrapper();
            case "imageview": return new ImageViewWrapper();
            case "scrollview": return new ScrollViewWrapper();
            case "checkbox": return new CompoundButtonWrapper.CheckBoxWrapper();
            case "radiobutton": return new CompoundButtonWrapper.RadioButtonWrapper();
            case "spinner": return new SpinnerWrapper();
            case "listview": return new ListViewWrapper();
            default: throw new IllegalArgumentException(file + ": unknown view type " + type);
        }
    }

    /** Text, text size and the key=value attributes of a layout line. */
    private static void style(ViewWrapper<?> vw, float textSize, String text, Map<String, String> attrs) {
        View v = vw.getObject();
        if (v instanceof TextView) {
            if (textSize > 0)
                ((TextView) v).setTextSize(textSize);
            if (!text.isEmpty())
                ((TextView) v).setText(text);
            if (attrs.containsKey("textcolor"))
                ((TextView) v).setTextColor(Color.parseColor(attrs.get("textcolor")));
            if (attrs.containsKey("gravity"))
                ((TextView) v).setGravity(gravity(attrs.get("gravity")));
        }
        if (vw instanceof SpinnerWrapper && textSize > 0)
            ((SpinnerWrapper) vw).setTextSize(textSize);
        if (attrs.containsKey("color"))
            v.setBackgroundColor(Color.parseColor(attrs.get("color")));
        if ("false".equalsIgnoreCase(attrs.get("visible")))
            v.setVisibility(View.GONE);
        if ("false".equalsIgnoreCase(attrs.get("enabled")))
            v.setEnabled(false);
    }

    private static int gravity(String names) {
        int g = 0;
        for (String n : names.toLowerCase(BA.cul).split("[+,]")) {
            switch (n.trim()) {
                case "left": g |= Gravity.LEFT; break;
                case "right": g |= Gravity.RIGHT; break;
                case "top": g |= Gravity.TOP; break;
                case "bottom": g |= Gravity.BOTTOM; break;
                case "center": g |= Gravity.CENTER; break;
                case "center_vertical": g |= Gravity.CENTER_VERTICAL; break;
                case "center_horizontal": g |= Gravity.CENTER_HORIZONTAL; break;
                default: throw new IllegalArgumentException("unknown gravity " + n);
            }
        }
        return g;
    }

    /** A place or size: terms such as 10 (dip), 50%x, 100%y joined by + and -; density 0 gives the %x / %y part alone. */
    private static int value(String expr, int[] parentSize, float density) {
        String s = expr.replace(" ", "");
        Matcher m = TERM.matcher(s);
        double sum = 0;
        int end = 0;
        while (end < s.length() && m.find(end) && m.start() == end) {
            double n = Double.parseDouble(m.group(2)) * ("-".equals(m.group(1)) ? -1 : 1);
            sum += m.group(3) == null ? n * density : n / 100 * (m.group(3).equals("%x") ? parentSize[0] : parentSize[1]);
            end = m.end();
        }
        if (s.isEmpty() || end != s.length())
            throw new IllegalArgumentException("bad layout value: " + expr);
        return (int) Math.round(sum);
    }

    private static int[] size(View v) {
        ViewGroup.LayoutParams lp = v.getLayoutParams();
        android.util.DisplayMetrics dm = v.getResources().getDisplayMetrics();
        int w = v.getWidth() > 0 ? v.getWidth() : lp != null && lp.width > 0 ? lp.width : dm.widthPixels;
        int h = v.getHeight() > 0 ? v.getHeight() : lp != null && lp.height > 0 ? lp.height : dm.heightPixels;
        return new int[] {w, h};
    }

    /** Creates a project class module for a CustomView line and runs its _initialize. */
    private static Object newCustom(String className, String pkg, BA ba, String name, Object module) throws Exception {
        Object o = Class.forName(className.contains(".") ? className : pkg + "." + className)
                .getDeclaredConstructor().newInstance();
        Method init = method(o.getClass(), "_initialize");
        if (init != null) {
            Class<?>[] types = init.getParameterTypes();
            Object[] args = new Object[types.length];
            for (int i = 0; i < types.length; i++)
                args[i] = types[i] == BA.class ? ba : types[i] == String.class ? name : module;
            try {
                init.invoke(o, args);
            } catch (InvocationTargetException e) {
                throw e.getCause() instanceof Exception ? (Exception) e.getCause() : e;
            }
        }
        return o;
    }

    private static Method method(Class<?> c, String name) {
        for (Method m : c.getMethods())
            if (m.getName().equals(name))
                return m;
        return null;
    }

    /** Puts the view (in a new wrapper of the field's type) or the custom view into the field _name. */
    private static void bindField(Object target, String name, Object value, BA ba) throws Exception {
        Field f;
        try {
            f = target.getClass().getField("_" + name);
        } catch (NoSuchFieldException e) {
            return;
        }
        Class<?> type = f.getType();
        if (AbsObjectWrapper.class.isAssignableFrom(type) && value instanceof View) {
            Object w = AbsObjectWrapper.ConvertToWrapper(type.getDeclaredConstructor().newInstance(), value);
            if (w instanceof ViewWrapper)
                ((ViewWrapper<?>) w).bind(ba, name);
            f.set(target, w);
        } else if (type.isInstance(value)) {
            f.set(target, value);
        }
    }
}
