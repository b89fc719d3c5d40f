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
    private final Deque<String> inputs = new ArrayDeque<>();
    /** The intents that the program started for other apps (share, web pages, the file chooser ...), in order. */
    public final List<Intent> intents = new ArrayList<>();
    private Intent chooser;
    private Activity chooserOwner;
    private int toasts;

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
            for (; next != null && next.getComponent() == null; next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity())
                other(next);
            if (print && org.robolectric.shadows.ShadowToast.shownToastCount() > toasts)
                System.out.println("  toast: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
            toasts = org.robolectric.shadows.ShadowToast.shownToastCount();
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

    /** An intent for another app: kept in intents and printed; a file chooser (ACTION_GET_CONTENT) waits for choose. */
    private void other(Intent i) {
        intents.add(i);
        Intent target = Intent.ACTION_CHOOSER.equals(i.getAction()) ? (Intent) i.getParcelableExtra(Intent.EXTRA_INTENT) : i;
        if (target != null && Intent.ACTION_GET_CONTENT.equals(target.getAction())) {
            chooser = i;
            chooserOwner = current();
        }
        if (print) System.out.println("  intent: " + describe(i));
    }

    /** An intent's action, data, type, text and the name of the file it carries; a chooser's after "chooser". */
    public static String describe(Intent i) {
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
        File f = new File(path).isAbsolute() ? new File(path) : new File(new File(main._dblocation).getParentFile(), path);
        if (!f.isFile()) throw new IllegalArgumentException("No file " + f);
        Intent pick = chooser;
        chooser = null;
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
        for (String part : name.split("\\.")) {
            String[] array = part.split("[()]");
            o = o.getClass().getField("_" + array[0].toLowerCase()).get(o);
            if (array.length > 1) o = ((Object[]) o)[Integer.parseInt(array[1])];
        }
        return o;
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

    /**
     * Books a posted stock document as the invoice screens save one (FrmN205): its Stock_F row, then a line at a
     * time the balances through class4._add_items_balance and the Stock_G row with the cost difference that returns.
     * "Purchases 2026-01-10: 1001 Box 10 20 North; 2001 Crate 4 6 South": the kind (Purchases, Sales or Opening
     * Inventory) and date, then each line's product code, unit, quantity, unit price and warehouse.
     */
    public Device invoice(String text) throws Exception {
        anywheresoftware.b4a.BA ba = (anywheresoftware.b4a.BA) current().getClass().getField("processBA").get(null);
        class1 cl1 = new class1();
        cl1._initialize(ba);
        class4 cl4 = new class4();
        cl4._initialize(ba);
        if (!main._sqldb.IsInitialized()) main._sqldb = cl1._open_sqlite_database(main._sqldb);
        String head = text.substring(0, text.indexOf(':')).trim(), date = head.substring(head.lastIndexOf(' ') + 1);
        String kind = cl1._to_arabic(head.substring(0, head.lastIndexOf(' ')));
        String[] lines = text.substring(text.indexOf(':') + 1).split(";");
        double total = 0;
        for (String l : lines) total += Double.parseDouble(l.trim().split("\\s+")[2]) * Double.parseDouble(l.trim().split("\\s+")[3]);
        anywheresoftware.b4a.sql.SQL.CursorWrapper c = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
        c.setObject(main._sqldb.ExecQuery2("Select RMoney, SolM From ACC_Y Where Money = ?", new String[] {main._users_money}));
        c.setPosition(0);
        double solm = c.GetDouble("SolM");
        int number = cl1._add_rec_empty((byte) 13, "Stock_F");
        cl1._sqlite_data_update("Stock_F", new String[] {"NumB", "Date", "NumInv", "CodeInv", "NoInv", "NoInvE", "Total", "SolNet", "Money",
                "RMoney", "SolM", "NumCode", "Code", "Name", "NCustomer", "CCode", "Customer", "Send", "SSend", "SSendE", "UserName", "LastDate"},
                new String[] {"" + number, date, "" + number,
                kind.equals("مشتريات") ? "1" : kind.equals("أول المدة") ? "5" : "0", kind, cl1._to_english(kind), "" + total, "" + total,
                main._users_money, c.GetString("RMoney"), "" + solm, "0", "", "", "0", "", "", cl1._change_to_string(true), "مرحل", "Posted", main._users_username, date},
                " Where Number = " + number);
        c.Close();
        for (int i = 0; i < lines.length; i++) {
            String[] f = lines[i].trim().split("\\s+", 5);
            double qty = Double.parseDouble(f[2]), price = Double.parseDouble(f[3]);
            c.setObject(main._sqldb.ExecQuery2("Select Number, SGroup, NameA From Stock_A Where Code = ?", new String[] {f[0]}));
            c.setPosition(0);
            double sol = cl4._add_items_balance(kind, main._users_money, solm, 0, true, f[0], f[4], "", "", f[1], qty, price, qty * price, 0, number, date);
            main._sqldb.ExecNonQuery2("INSERT INTO [Stock_G] ([Number], [Num], [Stock], [SGroup], [NumCode], [Code], [Name], [Mensure], [Color], [Date1], "
                    + "[Date2], [Type], [TypeE], [Discount], [VAT], [Qty], [UPrice], [Total], [TVAT], [SolRet], [Gather]) VALUES "
                    + "(?, ?, ?, ?, ?, ?, ?, '', '', ?, ?, ?, '', 0, 0, ?, ?, ?, 0, ?, ?)", anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[] {
                    number, i + 1, f[4], c.GetString("SGroup"), c.GetInt("Number"), f[0], c.GetString("NameA"), date, date, f[1], qty, price,
                    qty * price, sol, cl1._change_to_string(false)}));
            c.Close();
        }
        settle();
        return this;
    }

    /**
     * Books a posted voucher as the cards save one, the balances through class4: "Receipt 2026-01-15: 12 11 250 P1"
     * (FrmN303: account 12 pays 250 into the cash account 11, on project P1) or "Payment ...: 21 11 100"; "Sales
     * 2026-01-20: 12 31 P1" or "Purchases ...: 21 32" posts the last invoice of that kind (FrmN201: ACC_D Code 5 or 6,
     * NumInv its Stock_F row, which takes the account 12 or 21, the project and the voucher) at its total against the
     * sales or purchases account 31 or 32.
     */
    public Device voucher(String text) throws Exception {
        anywheresoftware.b4a.BA ba = (anywheresoftware.b4a.BA) current().getClass().getField("processBA").get(null);
        class1 cl1 = new class1();
        cl1._initialize(ba);
        class2 cl2 = new class2();
        cl2._initialize(ba);
        class4 cl4 = new class4();
        cl4._initialize(ba);
        if (!main._sqldb.IsInitialized()) main._sqldb = cl1._open_sqlite_database(main._sqldb);
        String[] h = text.substring(0, text.indexOf(':')).trim().split("\\s+"), f = text.substring(text.indexOf(':') + 1).trim().split("\\s+");
        boolean invoice = !h[0].equals("Receipt") && !h[0].equals("Payment"), in = h[0].equals("Receipt") || h[0].equals("Purchases");
        String kind = cl1._to_arabic(invoice ? h[0] : h[0] + " Voucher"), date = h[1], project = f.length > (invoice ? 2 : 3) ? f[f.length - 1] : "";
        String[] stock = invoice ? row("Select Number, NumInv, Total From Stock_F Where NoInv = ? Order By Number Desc", kind) : null;
        double amount = invoice ? Double.parseDouble(stock[2]) : Double.parseDouble(f[2]);
        String[] y = row("Select RMoney, SolM From ACC_Y Where Money = ?", main._users_money), a = row("Select Number, Name From ACC_A Where Code = ?", f[0]),
                c = row("Select Number, Name From ACC_A Where Code = ?", f[1]), p = project.isEmpty() ? new String[] {"0", ""} : row("Select Number, Name From ACC_B Where Code = ?", project);
        main._field2 nb = cl2._read_numb_acc_d(kind);
        int number = cl1._add_rec_empty((byte) 12, "ACC_D");
        main._sqldb.ExecNonQuery2("UPDATE ACC_D SET NumB = ?, Date = ?, NumRec = ?, NumInv = ?, Code = ?, NoInv = ?, NoInvE = ?, Maden = ?, Daen = ?, Betwen = ?, Money = ?, RMoney = ?, SolM = ?, "
                + "CodeD = ?, NameD = ?, NumCodeD = ?, Send = 'True', SSend = 'مرحل', SSendE = 'Posted', UserName = ?, LastDate = ? Where Number = ?", anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[] {
                nb.NumB, date, invoice ? stock[1] : nb.NumRec, invoice ? stock[0] : null, invoice ? (in ? 6 : 5) : 2, kind, cl1._to_english(kind), invoice || in ? amount : 0,
                invoice || !in ? amount : 0, invoice ? 0 : amount, main._users_money, y[0], y[1], invoice ? "" : f[1], invoice ? "" : c[1], invoice ? 0 : c[0], main._users_username, date, number}));
        String line = "INSERT INTO ACC_E (Number, Num, Money, RMoney, SolM, NumCode, Code, Name, Maden, Daen, Note, Abeer, SNumInv, NumInv, SNumDoc, NumDoc, Type, NCustomer, CCode, Customer, Date) "
                + "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, 'False', '', 0, '', 0, 0, ?, ?, ?, ?)", note = !invoice ? ""
                : main._xlang == 0 ? kind + " بالفاتورة رقم " + stock[1] : cl1._to_english(kind) + " By Invoice No. " + stock[1];
        main._sqldb.ExecNonQuery2(line, anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[] {number, 1, main._users_money, y[0], y[1], a[0], f[0], a[1],
                in ? 0 : amount, in ? amount : 0, note, p[0], project, p[1], date}));
        cl4._make_hr(amount, Double.parseDouble(y[1]), main._users_money, !in, f[0], number, date);
        cl4._make_hr_a(amount, Double.parseDouble(y[1]), main._users_money, !in, project, number, date);
        if (invoice) {
            main._sqldb.ExecNonQuery2(line, anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[] {number, 2, main._users_money, y[0], y[1], c[0], f[1], c[1],
                    in ? amount : 0, in ? 0 : amount, note, 0, "", "", date}));
            main._sqldb.ExecNonQuery2("UPDATE Stock_F SET NumRec = ?, NumCode = ?, Code = ?, Name = ?, NCustomer = ?, CCode = ?, Customer = ? Where Number = ?",
                    anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[] {number, a[0], f[0], a[1], p[0], project, p[1], stock[0]}));
        }
        cl4._make_hr(amount, Double.parseDouble(y[1]), main._users_money, in, f[1], number, date);
        settle();
        return this;
    }

    private static String[] row(String sql, String arg) {
        try (android.database.Cursor c = main._sqldb.ExecQuery2(sql, new String[] {arg})) {
            if (!c.moveToFirst()) throw new IllegalArgumentException("Nothing for " + arg + ": " + sql);
            String[] r = new String[c.getColumnCount()];
            for (int i = 0; i < r.length; i++) r[i] = c.getString(i);
            return r;
        }
    }

    public Device back() throws Exception {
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
            st.execute("DROP DATABASE IF EXISTS `" + database + "`");
            st.execute("CREATE DATABASE `" + database + "`");
        }
        return this;
    }

    private static SqlServerStandIn standIn;

    /** Starts the SQL Server stand-in with the empty database and the login; the program's MSSQL reaches it through mssql.port. */
    public Device sqlserver(String database, String user, String password) throws Exception {
        if (standIn != null) standIn.close();
        standIn = new SqlServerStandIn(database, user, password);
        System.setProperty("mssql.port", String.valueOf(standIn.port()));
        return this;
    }

    /**
     * Sets the bill's print text n in the active data file (ACC_T Number 0, Num n: 1 to 5 print above the bill's lines,
     * 6 to 10 below them), which no screen edits. main reads them when it loads the file, so this comes before the
     * wait that follows FrmNew's btn01.
     */
    public Device billText(int n, String text) {
        android.database.sqlite.SQLiteDatabase db = android.database.sqlite.SQLiteDatabase.openDatabase(
                new File(main._dblocation, "Database.db").getPath(), null, 0);
        String file;
        try (android.database.Cursor c = db.rawQuery("Select FileName From Files Where Type = 'True'", null)) {
            c.moveToFirst();
            file = c.getString(0);
        }
        db.close();
        db = android.database.sqlite.SQLiteDatabase.openDatabase(new File(main._dblocation, file + ".db").getPath(), null, 0);
        db.execSQL("Delete From ACC_T Where Number = 0 And Num = ?", new Object[] {n});
        db.execSQL("Insert Into ACC_T (Number, Num, NumK, NumDoc, Amount, Note) Values (0, ?, 0, '0', 0, ?)", new Object[] {n, text});
        db.close();
        return this;
    }

    /**
     * Sets columns of the rows of a settings table (Constants, Others) in the active data file: a new file has one, its
     * user's. main reads them when it loads the file, so this comes before the wait that follows FrmNew's btn01.
     */
    public Device settings(String table, String... columnsAndValues) {
        android.database.sqlite.SQLiteDatabase db = android.database.sqlite.SQLiteDatabase.openDatabase(
                new File(main._dblocation, "Database.db").getPath(), null, 0);
        String file;
        try (android.database.Cursor c = db.rawQuery("Select FileName From Files Where Type = 'True'", null)) {
            c.moveToFirst();
            file = c.getString(0);
        }
        db.close();
        db = android.database.sqlite.SQLiteDatabase.openDatabase(new File(main._dblocation, file + ".db").getPath(), null, 0);
        for (int i = 0; i + 1 < columnsAndValues.length; i += 2)
            db.execSQL("Update [" + table + "] Set [" + columnsAndValues[i] + "] = ?", new Object[] {columnsAndValues[i + 1]});
        db.close();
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
        EditText field = inputs.isEmpty() ? null : innerEdit(d.getWindow().getDecorView());
        if (field != null) {
            field.setText(inputs.poll());
            if (print) System.out.println("  typed: " + field.getText());
        }
        String button = answers.poll();
        View b = find(d.getWindow().getDecorView(), button);
        if (b == null) throw new IllegalStateException("The dialog has no button " + button + ": " + text);
        b.performClick();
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
        Dialog d = ShadowDialog.getLatestDialog();
        if (d != null && d.isShowing()) sb.append("dialog: ").append(texts(d.getWindow().getDecorView()));
        return sb.toString();
    }

    private final Map<String, Long> seen = new java.util.HashMap<>();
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
        for (; printed < jobs.size(); printed++) files.add(jobs.get(printed));
        for (File f : files) {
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
