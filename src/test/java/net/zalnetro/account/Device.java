/*
 * Runs the whole app inside Robolectric as one scripted user. Tests chain calls, each of which
 * acts on a view of the top screen and then calls settle, which idles the main looper and carries
 * out whatever the program asked for. The activity stack is a list of controllers that launch and
 * settle drive through their lifecycle. answers and inputs are queues filled ahead of time and
 * consumed when Msgbox calls answer(Dialog) for a dialog. Views are found by reflection from the
 * public underscore fields of the activity or of its class modules. start must come first, since
 * it clears module statics and hooks Msgbox.
 */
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
    /**
     * Started activities, with the last one on screen. Only the top one is resumed.
     */
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /**
     * Button texts queued by answer(String), taken one per dialog, oldest first. A dialog that
     * arrives with the queue empty fails the test.
     */
    private final Deque<String> answers = new ArrayDeque<>();
    /**
     * The number of PNGs saved by show. written also uses it to prefix copied files, so
     * screenshots and files sort together.
     */
    private int shot;
    public boolean print;
    /**
     * Texts for input dialogs, used one per dialog that has a field and only while some remain.
     */
    private final Deque<String> inputs = new ArrayDeque<>();
    /** The intents that the program started for other apps (share, web pages, the file chooser ...), in order. */
    public final List<Intent> intents = new ArrayList<>();
    /**
     * The chooser intent waiting for choose. chooserOwner is the activity that started it, which
     * is the one that must receive the result.
     */
    private Intent chooser;
    private Activity chooserOwner;
    /**
     * Toasts already seen, so only new ones are printed.
     */
    private int toasts;

    /** Starts the program from main, with fresh module state, as a new process would. */
    public Device start() throws Exception {
        // Resets the static lifecycle fields of every activity module: isFirst to true, the other
        // booleans to false and the rest to null. A second start in the same JVM then behaves like
        // a new process. A module without a given field is skipped.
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
        // From here on, every Msgbox dialog is answered through answer(Dialog) instead of waiting
        // for a real tap.
        Msgbox.waiter = this::answer;
        launch(new Intent(RuntimeEnvironment.getApplication(), main.class));
        return this;
    }

    /**
     * The activity classes are read from the manifest, so a new screen needs no change here.
     */
    private static List<Class<?>> modules() throws Exception {
        List<Class<?>> list = new ArrayList<>();
        for (android.content.pm.ActivityInfo a : RuntimeEnvironment.getApplication().getPackageManager()
                .getPackageInfo("net.zalnetro.account", android.content.pm.PackageManager.GET_ACTIVITIES).activities)
            list.add(Class.forName(a.name));
        return list;
    }

    private void launch(Intent intent) throws Exception {
        // The old top is paused and stopped before the new one is set up, as Android does when one
        // screen covers another.
        if (!stack.isEmpty()) top().pause().stop();
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // setup takes the new activity from create to visible. The settle that follows handles
        // anything the activity started on the way.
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
        // Each round runs 50 ms of the main looper. It then either launches one new activity,
        // which settles again by itself, or removes finished ones. It stops when a round changes
        // nothing, and the 100-round cap ends a program that keeps finishing screens.
        for (int round = 0; round < 100; round++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // Intents with no component target other apps. All of those queued ahead of the next
            // activity are handed to other first.
            for (; next != null && next.getComponent() == null; next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity())
                other(next);
            if (print && org.robolectric.shadows.ShadowToast.shownToastCount() > toasts)
                System.out.println("  toast: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
            toasts = org.robolectric.shadows.ShadowToast.shownToastCount();
            // Only the first own-activity intent is launched here. launch calls settle, which
            // takes the next one from the queue and also removes finished screens.
            if (next != null && next.getComponent() != null) {
                launch(next);
                return;
            }
            boolean ended = false;
            // Scans from the top down, so removing an entry does not shift the entries still to be
            // checked.
            for (int i = stack.size() - 1; i >= 0; i--) {
                if (stack.get(i).get().isFinishing()) {
                    ActivityController<? extends Activity> c = stack.remove(i);
                    // i equals the new size only when the removed activity was the top one. Only
                    // that one is still resumed and needs pausing, and only then is the activity
                    // now on top restarted and resumed.
                    if (i == stack.size()) c.pause();
                    c.stop().destroy();
                    ended = true;
                    if (i == stack.size() && !stack.isEmpty()) top().restart().resume();
                }
            }
            if (!ended) return;
        }
    }

    /** An intent for another app: kept in intents and printed; a file chooser (ACTION_GET_CONTENT) waits for choose. */
    private void other(Intent i) {
        intents.add(i);
        // A chooser wraps the real intent in EXTRA_INTENT. The file-chooser check looks at the
        // wrapped intent, but the outer intent is the one kept for the result.
        Intent target = Intent.ACTION_CHOOSER.equals(i.getAction()) ? (Intent) i.getParcelableExtra(Intent.EXTRA_INTENT) : i;
        if (target != null && Intent.ACTION_GET_CONTENT.equals(target.getAction())) {
            chooser = i;
            chooserOwner = current();
        }
        if (print) System.out.println("  intent: " + describe(i));
    }

    /** An intent's action, data, type, text and the name of the file it carries; a chooser's after "chooser". */
    public static String describe(Intent i) {
        // For a chooser, the text is that of the wrapped intent. Otherwise each part is added only
        // when present, so an intent with only an action gives just the action.
        Intent target = i.getParcelableExtra(Intent.EXTRA_INTENT);
        if (Intent.ACTION_CHOOSER.equals(i.getAction()) && target != null) return "chooser " + describe(target);
        android.net.Uri stream = i.getParcelableExtra(Intent.EXTRA_STREAM);
        return i.getAction() + (i.getData() != null ? " " + i.getData() : "") + (i.getType() != null ? " " + i.getType() : "")
                + (i.getStringExtra(Intent.EXTRA_TEXT) != null ? " " + i.getStringExtra(Intent.EXTRA_TEXT) : "")
                + (stream != null ? " file " + stream.getLastPathSegment() : "");
    }

    /**
     * Picks the file in the file chooser the program opened, as its user would: the chooser answers with the file's
     * Uri. A path that is not absolute is taken in the program's folder (DSG/AC, above DATA and BACKUP).
     */
    public Device choose(String path) throws Exception {
        if (chooser == null) throw new IllegalStateException("No file chooser is open");
        // A relative path resolves against the parent of main's database folder.
        File f = new File(path).isAbsolute() ? new File(path) : new File(new File(main._dblocation).getParentFile(), path);
        if (!f.isFile()) throw new IllegalArgumentException("No file " + f);
        Intent pick = chooser;
        // Cleared before the result is sent, so a handler that opens a new chooser sets it afresh,
        // and a second choose without one fails.
        chooser = null;
        // The result goes to the activity that opened the chooser, which need not be the one now
        // on top. It carries RESULT_OK and the file's Uri as data.
        shadowOf(chooserOwner).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(f)));
        settle();
        return this;
    }

    /** The text to type into the field of the next dialog that has one (an input dialog), before its button is tapped. */
    public Device input(String text) {
        inputs.add(text);
        return this;
    }

    /** Whether the program has ended: no screen of it is left. */
    public boolean ended() {
        return stack.isEmpty();
    }

    /** Lets the device clock run, as a user who waits. */
    public Device waitFor(double seconds) throws Exception {
        // Runs in steps of 100 ms with a settle after each, so timers that start or finish
        // activities are followed. A wait of 0.25 seconds gives three steps, at 0, 100 and 200 ms.
        for (long ms = 0; ms < seconds * 1000; ms += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            settle();
        }
        return this;
    }

    /**
     * The view or class-module object held by the module field _name of the screen on top; a name with dots goes on
     * into the fields of a class module (tfrmm204.sold: the screen's _tfrmm204, then its _sold).
     */
    private Object field(String name) throws Exception {
        Object o = current();
        // A part such as cells(2) is split on the parentheses: the field is _cells, and element 2
        // of the array it holds is taken. Names are lower-cased, so the case of name does not
        // matter, and only public fields are reachable.
        for (String part : name.split("\\.")) {
            String[] array = part.split("[()]");
            o = o.getClass().getField("_" + array[0].toLowerCase()).get(o);
            if (array.length > 1) o = ((Object[]) o)[Integer.parseInt(array[1])];
        }
        return o;
    }

    private View view(String name) throws Exception {
        Object o = field(name);
        // A wrapper gives its own view. A class module gives the first view it holds in a public
        // field.
        return o instanceof AbsObjectWrapper ? (View) ((AbsObjectWrapper<?>) o).getObject() : innerView(o, View.class);
    }

    /** The first view of the given kind that a class module (textedit, searchedit …) holds. */
    private static <V extends View> V innerView(Object module, Class<V> kind) throws Exception {
        // Only public fields holding a wrapper are examined. A module with none of the wanted kind
        // throws.
        for (Field f : module.getClass().getFields()) {
            Object o = f.get(module);
            if (o instanceof AbsObjectWrapper && kind.isInstance(((AbsObjectWrapper<?>) o).getObject()))
                return kind.cast(((AbsObjectWrapper<?>) o).getObject());
        }
        throw new IllegalArgumentException(module.getClass().getSimpleName() + " holds no " + kind.getSimpleName());
    }

    public Device tap(String name) throws Exception {
        View v = view(name);
        // A hidden or disabled view throws instead of being clicked, so a test fails wherever a
        // user could not tap.
        if (!v.isShown() || !v.isEnabled()) throw new IllegalStateException(name + " can't be tapped");
        v.performClick();
        settle();
        return this;
    }

    public Device type(String name, String text) throws Exception {
        Object o = field(name);
        EditText e = o instanceof AbsObjectWrapper ? (EditText) ((AbsObjectWrapper<?>) o).getObject() : innerView(o, EditText.class);
        // setText fires the field's text watchers, so the program's change handlers run as if the
        // text were typed. settle then follows any screen they open.
        e.setText(text);
        settle();
        return this;
    }

    /** Presses Enter (the keyboard's Done) in a field. */
    public Device enter(String name) throws Exception {
        Object o = field(name);
        EditText e = o instanceof AbsObjectWrapper ? (EditText) ((AbsObjectWrapper<?>) o).getObject() : innerView(o, EditText.class);
        // Goes through the field's editor-action handling as the Done key would, and settle
        // follows any screen the handler opens.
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
        // A wrapper names the list directly. A searchedit module gives its first AdapterView.
        AdapterView<?> list = o instanceof AbsObjectWrapper ? (AdapterView<?>) view(name) : innerView(o, AdapterView.class);
        for (int i = 0; i < list.getCount(); i++) {
            // Each item view is built anew from the adapter to read its texts, and matching uses
            // contains. Picking Main would therefore also match an item reading Main account if
            // that item came first.
            View item = list.getAdapter().getView(i, null, list);
            if (texts(item).contains(text)) {
                // A spinner takes a selection rather than an item click. Its item-selected
                // listener runs once the looper idles, which settle does.
                if (list instanceof android.widget.Spinner) list.setSelection(i);
                else list.performItemClick(item, i, list.getItemIdAtPosition(i));
                settle();
                return this;
            }
        }
        throw new IllegalArgumentException(name + " has no item " + text);
    }

    /**
     * Taps what shows the text on screen (a tile, a pop-up window's button, a table's head), or a caption of lines
     * whose first line is the text: the view or the nearest one around it that takes taps.
     */
    public Device press(String text) throws Exception {
        View v = shows(current().getWindow().getDecorView(), text);
        if (v == null) throw new IllegalArgumentException("Nothing on screen shows " + text);
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        settle();
        return this;
    }

    private static View shows(View v, String text) {
        if (v instanceof TextView && !(v instanceof EditText) && v.isShown()
                && ((TextView) v).getText().toString().trim().split("\n")[0].trim().equals(text)) return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = shows(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        return null;
    }

    /** Taps the first cell of a table (table1d, table2d) whose text is the given text. */
    public Device cell(String name, String text) throws Exception {
        // Searches the table module's first ViewGroup for a shown, clickable text equal to the
        // given text.
        View cell = find(innerView(field(name), ViewGroup.class), text);
        if (cell == null) throw new IllegalArgumentException(name + " has no cell " + text);
        cell.performClick();
        settle();
        return this;
    }

    /** Taps the cell of a table (table1d, table2d) in the given row (1 the first) under the header with the text. */
    public Device cellAt(String name, int row, String header) throws Exception {
        Object table = field(name);
        // _headers and _cells are read from the table module by reflection. The column is the
        // index of the header with exactly that text, and row counts from 1, so row 1 is list
        // element 0.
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
        // DatePicker months start at 0, so month 03 is set as 2.
        picker.getDatePicker().updateDate(Integer.parseInt(ymd[0]), Integer.parseInt(ymd[1]) - 1, Integer.parseInt(ymd[2]));
        // The positive button fires the program's date-set listener, and settle follows whatever
        // it does.
        picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        return this;
    }

    public Device back() throws Exception {
        // Both the down and the up event are dispatched, so a handler on either one runs.
        current().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        current().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        settle();
        return this;
    }

    /** Makes the database anew on the MariaDB server of 127.0.0.1, as that user (.ci/mariadb lets "account" make account...). */
    public Device mysql(String database, String user, String password) throws Exception {
        java.util.Properties p = new java.util.Properties();
        p.setProperty("user", user);
        p.setProperty("password", password);
        try (java.sql.Connection c = new org.mariadb.jdbc.Driver().connect("jdbc:mariadb://127.0.0.1/", p);
                java.sql.Statement st = c.createStatement()) {
            // The database is dropped and created again, so each test starts with it empty.
            st.execute("DROP DATABASE IF EXISTS `" + database + "`");
            st.execute("CREATE DATABASE `" + database + "`");
        }
        return this;
    }

    private static sqlserver.SqlServerStandIn standIn;

    /** Starts the SQL Server stand-in with the empty database and the login; the program's MSSQL reaches it through mssql.port. */
    public Device sqlserver(String database, String user, String password) throws Exception {
        // Only one server runs at a time: an earlier one is closed before the new one takes its
        // place.
        if (standIn != null) standIn.close();
        standIn = new sqlserver.SqlServerStandIn(database, user, password);
        System.setProperty("mssql.port", String.valueOf(standIn.port()));
        return this;
    }

    /** The answer to the next dialog: the text of the button to tap. */
    public Device answer(String button) {
        answers.add(button);
        return this;
    }

    /**
     * Msgbox calls this for each dialog. It fills the first edit field when an input is queued,
     * then clicks the button whose text is the next queued answer.
     */
    private void answer(Dialog d) {
        String text = texts(d.getWindow().getDecorView());
        if (print) System.out.println("  dialog: " + text);
        if (answers.isEmpty()) throw new IllegalStateException("Nobody answered the dialog: " + text);
        // An input is consumed only when the dialog has a field. Otherwise it stays queued for the
        // next dialog that has one.
        EditText field = inputs.isEmpty() ? null : innerEdit(d.getWindow().getDecorView());
        if (field != null) {
            field.setText(inputs.poll());
            if (print) System.out.println("  typed: " + field.getText());
        }
        String button = answers.poll();
        View b = find(d.getWindow().getDecorView(), button);
        if (b == null) throw new IllegalStateException("The dialog has no button " + button + ": " + text);
        b.performClick();
        // Dialogs other than AlertDialog that are still showing after the click get the main
        // looper idled once, so work posted by the click runs.
        if (d.isShowing() && !(d instanceof AlertDialog)) shadowOf(Looper.getMainLooper()).idle();
    }

    private static EditText innerEdit(View v) {
        if (v instanceof EditText) return (EditText) v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                EditText e = innerEdit(((ViewGroup) v).getChildAt(i));
                if (e != null) return e;
            }
        return null;
    }

    private static View find(View v, String text) {
        // Unlike shows, this needs the whole trimmed text to equal the button text, and the view
        // must be clickable.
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
        // A view that is not VISIBLE is skipped together with all its children, whether it is
        // INVISIBLE or GONE.
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) {
            String t = ((TextView) v).getText().toString().trim();
            // An empty field shows its hint in brackets, a checked box or switch gets [x], and a
            // disabled button gets (disabled). The text therefore records state as well as words.
            if (t.isEmpty() && v instanceof EditText && ((EditText) v).getHint() != null)
                t = "(" + ((EditText) v).getHint() + ")";
            if (v instanceof android.widget.CompoundButton && ((android.widget.CompoundButton) v).isChecked()) t += " [x]";
            else if (v instanceof android.widget.Button && !v.isEnabled() && !t.isEmpty()) t += " (disabled)";
            if (!t.isEmpty())
                sb.append(names != null && names.containsKey(v) ? names.get(v) + ": " : "").append(t.replace('\n', ' ')).append('\n');
        }
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), sb, names);
    }

    /** The screen's visible texts, each after the name of the module field that holds its view. */
    public String screen() throws Exception {
        if (stack.isEmpty()) return "";
        Map<View, String> names = new IdentityHashMap<>();
        // Both static and instance public fields are mapped, with static ones read against a null
        // target. An array field names each element as name(i), the same form that field accepts.
        for (Field f : current().getClass().getFields()) {
            Object o = java.lang.reflect.Modifier.isStatic(f.getModifiers()) ? null : f.get(current());
            if (o instanceof AbsObjectWrapper && ((AbsObjectWrapper<?>) o).getObject() instanceof View)
                names.put((View) ((AbsObjectWrapper<?>) o).getObject(), f.getName().substring(1));
            if (o instanceof AbsObjectWrapper[])
                for (int i = 0; i < ((Object[]) o).length; i++)
                    if (((Object[]) o)[i] != null && ((AbsObjectWrapper<?>) ((Object[]) o)[i]).getObject() instanceof View)
                        names.put((View) ((AbsObjectWrapper<?>) ((Object[]) o)[i]).getObject(), f.getName().substring(1) + "(" + i + ")");
        }
        StringBuilder sb = new StringBuilder();
        collect(current().getWindow().getDecorView(), sb, names);
        // The latest dialog is appended after the screen's own texts, and only while it is still
        // showing.
        Dialog d = ShadowDialog.getLatestDialog();
        if (d != null && d.isShowing()) sb.append("dialog: ").append(texts(d.getWindow().getDecorView()));
        return sb.toString();
    }

    private final Map<String, Long> seen = new java.util.HashMap<>();
    /**
     * Starts at the number of print jobs already recorded, so jobs from earlier tests are not
     * reported.
     */
    private int printed = anywheresoftware.b4a.objects.PdfDocumentWrapper.Printer.jobs.size();

    /**
     * The PDFs and spreadsheets that the program wrote since the last look (in its TEMP and DATA folders), and the
     * PDFs that the printer (a stand-in) was given: prints the path of each and copies it into the folder.
     */
    public List<File> written(File folder) throws Exception {
        List<File> files = new ArrayList<>();
        for (String dir : new String[] {main._tplocation, main._dblocation}) {
            File[] in = dir == null || dir.isEmpty() ? null : new File(dir).listFiles((f, n) -> n.endsWith(".pdf") || n.endsWith(".xls"));
            for (File f : in == null ? new File[0] : in)
                if (!Long.valueOf(f.lastModified() ^ f.length()).equals(seen.put(f.getPath(), f.lastModified() ^ f.length()))) files.add(f);
        }
        List<File> jobs = anywheresoftware.b4a.objects.PdfDocumentWrapper.Printer.jobs;
        // Print jobs are taken from where the last look stopped.
        for (; printed < jobs.size(); printed++) files.add(jobs.get(printed));
        for (File f : files) {
            // Copies are named after the latest screenshot number, with spaces replaced. After
            // show has saved its third PNG, My Report.pdf becomes 03-My-Report.pdf.
            File copy = new File(folder, String.format("%02d-%s", shot, f.getName().replace(' ', '-')));
            folder.mkdirs();
            java.nio.file.Files.copy(f.toPath(), copy.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
            if (print) System.out.println((jobs.contains(f) ? "  printed: " : "  file: ") + f + "\n   " + copy);
        }
        return files;
    }

    /** Prints the screen's texts and, when a folder is set, saves a PNG of it. */
    public Device show(File folder) throws Exception {
        if (stack.isEmpty()) {
            System.out.println("== (the program has ended)");
            return this;
        }
        String name = current().getClass().getSimpleName();
        System.out.println("== " + name + "\n" + screen());
        if (folder != null) {
            folder.mkdirs();
            View root = current().getWindow().getDecorView();
            // The bitmap takes the decor view's current size, so the screen must already be laid
            // out. A view of zero width or height makes createBitmap throw.
            Bitmap b = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(b));
            // The counter is raised before naming, so the first PNG is 01, and files that written
            // copies after it share that number.
            File png = new File(folder, String.format("%02d-%s.png", ++shot, name));
            try (FileOutputStream out = new FileOutputStream(png)) {
                b.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("   " + png);
        }
        return this;
    }
}
