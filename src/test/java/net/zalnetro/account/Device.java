package net.zalnetro.account;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.Msgbox;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * Plays the phone and its user on Robolectric: starts the program at main as Android would, starts
 * each activity that the program asks for and ends those it finishes, lets the clock run for its
 * timers, and does what the steps say: tap a view by its name, type into a field, pick a list item,
 * answer a dialog, press Back, wait. A view's name is the module's field, e.g. btn101 for _btn101.
 */
public class Device {
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final Deque<String> answers = new ArrayDeque<>();
    private int shot;
    public boolean print;

    /** Starts the program from main, with fresh module state, as a new process would. */
    public Device start() throws Exception {
        for (Class<?> module : modules()) {
            for (String f : new String[] {"isFirst", "processGlobalsRun", "mostCurrent", "previousOne", "afterFirstLayout"}) {
                try {
                    Field fl = module.getDeclaredField(f);
                    fl.setAccessible(true);
                    fl.set(null, fl.getType() == boolean.class ? (Object) f.equals("isFirst") : null);
                } catch (NoSuchFieldException e) {
                    // not an activity module field
                }
            }
        }
        Msgbox.waiter = this::answer;
        launch(new Intent(RuntimeEnvironment.getApplication(), main.class));
        return this;
    }

    private static List<Class<?>> modules() throws Exception {
        List<Class<?>> list = new ArrayList<>();
        for (android.content.pm.ActivityInfo a : RuntimeEnvironment.getApplication().getPackageManager()
                .getPackageInfo("net.zalnetro.account", android.content.pm.PackageManager.GET_ACTIVITIES).activities)
            list.add(Class.forName(a.name));
        return list;
    }

    private void launch(Intent intent) throws Exception {
        if (!stack.isEmpty()) top().pause().stop();
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        stack.add(Robolectric.buildActivity(cls, intent).setup());
        settle();
    }

    private ActivityController<? extends Activity> top() {
        return stack.get(stack.size() - 1);
    }

    /** The activity on screen. */
    public Activity current() {
        return top().get();
    }

    /** Runs what is due on the main thread, then starts and ends activities as the program asked. */
    private void settle() throws Exception {
        for (int round = 0; round < 100; round++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                launch(next);
                return;
            }
            boolean ended = false;
            for (int i = stack.size() - 1; i >= 0; i--) {
                if (stack.get(i).get().isFinishing()) {
                    ActivityController<? extends Activity> c = stack.remove(i);
                    if (i == stack.size()) c.pause();
                    c.stop().destroy();
                    ended = true;
                    if (i == stack.size() && !stack.isEmpty()) top().restart().resume();
                }
            }
            if (!ended) return;
        }
    }

    /** Lets the device clock run, as a user who waits. */
    public Device waitFor(double seconds) throws Exception {
        for (long ms = 0; ms < seconds * 1000; ms += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            settle();
        }
        return this;
    }

    /** The view or class-module object held by the module field _name of the screen on top. */
    private Object field(String name) throws Exception {
        Field f = current().getClass().getField("_" + name.toLowerCase());
        return f.get(current());
    }

    private View view(String name) throws Exception {
        Object o = field(name);
        return o instanceof AbsObjectWrapper ? (View) ((AbsObjectWrapper<?>) o).getObject() : innerView(o, View.class);
    }

    /** The first view of the given kind that a class module (textedit, searchedit …) holds. */
    private static <V extends View> V innerView(Object module, Class<V> kind) throws Exception {
        for (Field f : module.getClass().getFields()) {
            Object o = f.get(module);
            if (o instanceof AbsObjectWrapper && kind.isInstance(((AbsObjectWrapper<?>) o).getObject()))
                return kind.cast(((AbsObjectWrapper<?>) o).getObject());
        }
        throw new IllegalArgumentException(module.getClass().getSimpleName() + " holds no " + kind.getSimpleName());
    }

    public Device tap(String name) throws Exception {
        View v = view(name);
        if (!v.isShown() || !v.isEnabled()) throw new IllegalStateException(name + " can't be tapped");
        v.performClick();
        settle();
        return this;
    }

    public Device type(String name, String text) throws Exception {
        Object o = field(name);
        EditText e = o instanceof AbsObjectWrapper ? (EditText) ((AbsObjectWrapper<?>) o).getObject() : innerView(o, EditText.class);
        e.setText(text);
        settle();
        return this;
    }

    /** Presses Enter (the keyboard's Done) in a field. */
    public Device enter(String name) throws Exception {
        Object o = field(name);
        EditText e = o instanceof AbsObjectWrapper ? (EditText) ((AbsObjectWrapper<?>) o).getObject() : innerView(o, EditText.class);
        e.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE);
        settle();
        return this;
    }

    /**
     * Taps the first item of a list whose text holds the given text: a ListView, a spinner (its item
     * is chosen as from its drop-down) or the lookup list of a searchedit.
     */
    public Device pick(String name, String text) throws Exception {
        Object o = field(name);
        AdapterView<?> list = o instanceof AbsObjectWrapper ? (AdapterView<?>) view(name) : innerView(o, AdapterView.class);
        for (int i = 0; i < list.getCount(); i++) {
            View item = list.getAdapter().getView(i, null, list);
            if (texts(item).contains(text)) {
                if (list instanceof android.widget.Spinner) list.setSelection(i);
                else list.performItemClick(item, i, list.getItemIdAtPosition(i));
                settle();
                return this;
            }
        }
        throw new IllegalArgumentException(name + " has no item " + text);
    }

    /** Taps the first cell of a table (table1d, table2d) whose text is the given text. */
    public Device cell(String name, String text) throws Exception {
        View cell = find(innerView(field(name), ViewGroup.class), text);
        if (cell == null) throw new IllegalArgumentException(name + " has no cell " + text);
        cell.performClick();
        settle();
        return this;
    }

    /** Taps the cell of a table (table1d, table2d) in the given row (1 the first) under the header with the text. */
    public Device cellAt(String name, int row, String header) throws Exception {
        Object table = field(name);
        Object[] heads = (Object[]) table.getClass().getField("_headers").get(table);
        for (int i = 0; i < heads.length; i++)
            if (((TextView) ((AbsObjectWrapper<?>) heads[i]).getObject()).getText().toString().equals(header)) {
                List<?> rows = (List<?>) ((AbsObjectWrapper<?>) table.getClass().getField("_cells").get(table)).getObject();
                ((View) ((AbsObjectWrapper<?>) ((Object[]) rows.get(row - 1))[i]).getObject()).performClick();
                settle();
                return this;
            }
        throw new IllegalArgumentException(name + " has no column " + header);
    }

    /** Taps a date field (dateedit) and picks the date (yyyy-MM-dd) in the date picker it opens. */
    public Device date(String name, String date) throws Exception {
        view(name).performClick();
        android.app.DatePickerDialog picker = (android.app.DatePickerDialog) ShadowDialog.getLatestDialog();
        String[] ymd = date.split("-");
        picker.getDatePicker().updateDate(Integer.parseInt(ymd[0]), Integer.parseInt(ymd[1]) - 1, Integer.parseInt(ymd[2]));
        picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        return this;
    }

    public Device back() throws Exception {
        current().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        current().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        settle();
        return this;
    }

    /** The answer to the next dialog: the text of the button to tap. */
    public Device answer(String button) {
        answers.add(button);
        return this;
    }

    private void answer(Dialog d) {
        String text = texts(d.getWindow().getDecorView());
        if (print) System.out.println("  dialog: " + text);
        if (answers.isEmpty()) throw new IllegalStateException("Nobody answered the dialog: " + text);
        String button = answers.poll();
        View b = find(d.getWindow().getDecorView(), button);
        if (b == null) throw new IllegalStateException("The dialog has no button " + button + ": " + text);
        b.performClick();
        if (d.isShowing() && !(d instanceof AlertDialog)) shadowOf(Looper.getMainLooper()).idle();
    }

    private static View find(View v, String text) {
        if (v instanceof TextView && v.isShown() && ((TextView) v).getText().toString().trim().equals(text)
                && v.isClickable()) return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        return null;
    }

    /** The visible texts under v, one a line. */
    public static String texts(View v) {
        StringBuilder sb = new StringBuilder();
        collect(v, sb, null);
        return sb.toString();
    }

    private static void collect(View v, StringBuilder sb, Map<View, String> names) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) {
            String t = ((TextView) v).getText().toString().trim();
            if (t.isEmpty() && v instanceof EditText && ((EditText) v).getHint() != null)
                t = "(" + ((EditText) v).getHint() + ")";
            if (!t.isEmpty())
                sb.append(names != null && names.containsKey(v) ? names.get(v) + ": " : "").append(t.replace('\n', ' ')).append('\n');
        }
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), sb, names);
    }

    /** The screen's visible texts, each after the name of the module field that holds its view. */
    public String screen() throws Exception {
        Map<View, String> names = new IdentityHashMap<>();
        for (Field f : current().getClass().getFields()) {
            Object o = java.lang.reflect.Modifier.isStatic(f.getModifiers()) ? null : f.get(current());
            if (o instanceof AbsObjectWrapper && ((AbsObjectWrapper<?>) o).getObject() instanceof View)
                names.put((View) ((AbsObjectWrapper<?>) o).getObject(), f.getName().substring(1));
        }
        StringBuilder sb = new StringBuilder();
        collect(current().getWindow().getDecorView(), sb, names);
        Dialog d = ShadowDialog.getLatestDialog();
        if (d != null && d.isShowing()) sb.append("dialog: ").append(texts(d.getWindow().getDecorView()));
        return sb.toString();
    }

    /** Prints the screen's texts and, when a folder is set, saves a PNG of it. */
    public Device show(File folder) throws Exception {
        String name = current().getClass().getSimpleName();
        System.out.println("== " + name + "\n" + screen());
        if (folder != null) {
            folder.mkdirs();
            View root = current().getWindow().getDecorView();
            Bitmap b = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(b));
            File png = new File(folder, String.format("%02d-%s.png", ++shot, name));
            try (FileOutputStream out = new FileOutputStream(png)) {
                b.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("   " + png);
        }
        return this;
    }
}
