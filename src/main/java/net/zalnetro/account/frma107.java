/*
 * Shows a stock-movement report grouped by warehouse and group, with a twelve-column table and six
 * footer totals, and handles the Android activity life cycle for the report screen. Android
 * callbacks are passed to a shared BA runtime object, which raises named events such as
 * activity_create, activity_resume and activity_keypress; the static underscore methods handle
 * those events. On create, the screen loads its layout, opens the database, builds the footer
 * labels and table, and calls _ref. _ref builds a grouped SQL query from _query and the user's
 * flags, fills the table and computes the totals. The search form can replace _query, which reruns
 * _ref; print and Excel export read from the filled table.
 */
package net.zalnetro.account;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.lang.ref.WeakReference;

/**
 * All instance wiring goes through mostCurrent, and all event handling goes through the static
 * processBA. The static handlers therefore work on whichever instance is current at the moment,
 * not on a captured `this`.
 */
public class frma107 extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause. Every static handler dereferences it,
	 * so a handler that runs while it is null fails with a NullPointerException.
	 */
	public static frma107 mostCurrent;
	/**
	 * Set only by WaitForLayout once a layout has a nonzero width, and reset in each onCreate, so
	 * afterFirstLayout runs once for each created instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first activity_create has been raised in this process. It chooses
	 * between building processBA and finishing an older instance, and it is passed to
	 * activity_create as the first-time flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide runtime shared by every instance of this activity. It is created once, on the
	 * first onCreate, and every event and hook is raised through it.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak link to an instance that was paused without finishing. A later onCreate finishes that
     * instance so that only one copy stays alive; onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Caches whether an activity_keypress handler exists. Null means the check has not run yet;
     * after the first key press the lookup is not repeated. onKeyUpSubExist below works the same
     * way for activity_keyup.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;

/**
 * SQL filter text that is appended directly after the table name in _ref, so it must be empty or
 * start with a space and a WHERE clause. _globals resets it, activity_create sets the default, and
 * the search form can overwrite it.
 */
public static String _query = "";
public anywheresoftware.b4a.keywords.Common __c = null;
public adr.stringfunctions.stringfunctions _sf = null;
public anywheresoftware.b4a.objects.LabelWrapper _l_title = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl2 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtext1 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtext2 = null;
public anywheresoftware.b4a.objects.PanelWrapper _head = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel2 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel3 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel4 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _cmdinsert = null;
public anywheresoftware.b4a.objects.ButtonWrapper _cmdcopy = null;
public anywheresoftware.b4a.objects.ButtonWrapper _cmdcut = null;
public anywheresoftware.b4a.objects.ButtonWrapper _cmdpast = null;
public anywheresoftware.b4a.objects.ButtonWrapper _cmddel = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_close = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_new = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_save = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_print = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_excel = null;
public net.zalnetro.account.table2d _table1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _sfqty = null;
public anywheresoftware.b4a.objects.LabelWrapper _sumin1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _sumin2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _sumout = null;
public anywheresoftware.b4a.objects.LabelWrapper _sumin3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _sg_solret = null;
public net.zalnetro.account.class1 _cl1 = null;
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cur1 = null;
public anywheresoftware.b4a.objects.collections.List _sql1 = null;
public anywheresoftware.b4a.objects.collections.List _l1 = null;
public net.zalnetro.account.classexcel _xls = null;
public net.zalnetro.account.frmsearch2 _tfrmsearch2 = null;
public net.zalnetro.account.printpreview1 _print_preview = null;
public net.zalnetro.account.main _main = null;
public net.zalnetro.account.menu _menu = null;
public net.zalnetro.account.frma101 _frma101 = null;
public net.zalnetro.account.frmn103 _frmn103 = null;
public net.zalnetro.account.frmn104 _frmn104 = null;
public net.zalnetro.account.frmn105 _frmn105 = null;
public net.zalnetro.account.frmn201 _frmn201 = null;
public net.zalnetro.account.frmn205 _frmn205 = null;
public net.zalnetro.account.frmn110 _frmn110 = null;
public net.zalnetro.account.frmn101 _frmn101 = null;
public net.zalnetro.account.frma106 _frma106 = null;
public net.zalnetro.account.frmn204 _frmn204 = null;
public net.zalnetro.account.frma104 _frma104 = null;
public net.zalnetro.account.frma103 _frma103 = null;
public net.zalnetro.account.frmn102 _frmn102 = null;
public net.zalnetro.account.frma102 _frma102 = null;
public net.zalnetro.account.frmhosting _frmhosting = null;
public net.zalnetro.account.frmnew _frmnew = null;
public net.zalnetro.account.frmn208 _frmn208 = null;
public net.zalnetro.account.users _users = null;
public net.zalnetro.account.frmn401 _frmn401 = null;
public net.zalnetro.account.frmn402 _frmn402 = null;
public net.zalnetro.account.constants _constants = null;
public net.zalnetro.account.frmn403 _frmn403 = null;
public net.zalnetro.account.frmn206 _frmn206 = null;
public net.zalnetro.account.frmn207 _frmn207 = null;
public net.zalnetro.account.frmn303 _frmn303 = null;
public net.zalnetro.account.frmn301 _frmn301 = null;
public net.zalnetro.account.frmn302 _frmn302 = null;
public net.zalnetro.account.frma301 _frma301 = null;
public net.zalnetro.account.frma401 _frma401 = null;
public net.zalnetro.account.frmn406 _frmn406 = null;
public net.zalnetro.account.frma403 _frma403 = null;
public net.zalnetro.account.frma204 _frma204 = null;
public net.zalnetro.account.frma303 _frma303 = null;
public net.zalnetro.account.frma302 _frma302 = null;
public net.zalnetro.account.frma406 _frma406 = null;
public net.zalnetro.account.frmn404 _frmn404 = null;
public net.zalnetro.account.files _files = null;
public net.zalnetro.account.starter _starter = null;
public net.zalnetro.account.about _about = null;
public net.zalnetro.account.frma402 _frma402 = null;
public net.zalnetro.account.frma404 _frma404 = null;
public net.zalnetro.account.frma405 _frma405 = null;
public net.zalnetro.account.frmn405 _frmn405 = null;
public net.zalnetro.account.frma201 _frma201 = null;
public net.zalnetro.account.frma205 _frma205 = null;
public net.zalnetro.account.frma206 _frma206 = null;
public net.zalnetro.account.frma208 _frma208 = null;
public net.zalnetro.account.frma105 _frma105 = null;
public net.zalnetro.account.frma108 _frma108 = null;
public net.zalnetro.account.frma109 _frma109 = null;
public net.zalnetro.account.frma110 _frma110 = null;
public net.zalnetro.account.frma111 _frma111 = null;
public net.zalnetro.account.frmn111 _frmn111 = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On the first creation the runtime is built and the event methods of this class are
        // registered. A later creation reuses that runtime and finishes the instance left in
        // previousOne, unless that instance is this one.
        if (isFirst) {
            processBA = new BA(this.getApplicationContext(), null, null, "net.zalnetro.account", "net.zalnetro.account.frma107");
            processBA.loadHtSubs(this.getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        } else if (previousOne != null) {
            Activity previous = previousOne.get();
            if (previous != null && previous != this) {
                BA.LogInfo("Killing previous instance (frma107).");
                previous.finish();
            }
        }
        // Hooks run before the window features are set. requestFeature must come before
        // setContentView below, or Android throws.
        processBA.runHook("oncreate", this, null);
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        mostCurrent = this;
        // Clears the shared link to the old activity-level BA until afterFirstLayout builds a new
        // one for this instance.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        // Resets the flag so that the WaitForLayout created next will run afterFirstLayout for
        // this new instance.
        afterFirstLayout = false;
        WaitForLayout waitForLayout = new WaitForLayout();
        // startFromActivity decides whether the layout wait can start now. When it returns false,
        // the starter path is expected to run waitForLayout itself; the 5 ms delay gives the
        // BALayout time to be measured.
        if (ServiceHelper.StarterHelper.startFromActivity(processBA, waitForLayout, false))
            BA.handler.postDelayed(waitForLayout, 5);
    }

    private void afterFirstLayout() {
        // A newer instance may have replaced this one while the layout wait was pending. The stale
        // instance then returns without raising any events.
        if (this != mostCurrent)
            return;
        // The activity-level BA is bound to this instance's layout and to the process BA.
        // Publishing it as a weak reference lets it be collected once this activity goes away.
        activityBA = new BA(this, layout, processBA, "net.zalnetro.account", "net.zalnetro.account.frma107");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // View ids start again from 0 for each new activity, so the views loaded by the layout get
        // ids from a fresh sequence.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // Extra SHELL and CREATE events are raised only when the runtime reports shell mode; in
        // normal runs this block is skipped.
        if (BA.isShellModeRuntimeCheck(processBA)) {
            if (isFirst)
                processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "net.zalnetro.account.frma107", processBA, activityBA, _activity, Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals come first, then activity globals through _globals, so activity_create
        // always finds fresh wrapper objects to load the layout into.
        initializeProcessGlobals();
        initializeGlobals();

        BA.LogInfo("** Activity (frma107) Create, isFirst = " + isFirst + " **");
        // isFirst is passed before it is cleared, so activity_create sees true only once per
        // process.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        isFirst = false;
        // activity_create may have finished or replaced this activity. In that case the resume
        // event is skipped.
        if (this != mostCurrent)
            return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (frma107) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called by reflection because it exists only from API 11. A
        // failure is printed and otherwise ignored.
        if (Build.VERSION.SDK_INT >= 11) {
            try {
                Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void addMenuItem(B4AMenuItem item) {
        // The menu list is created lazily, and items are kept in the order they were added, which
        // is the order onCreateOptionsMenu adds them.
        if (menuItems == null)
            menuItems = new java.util.ArrayList<B4AMenuItem>();
        menuItems.add(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu optionsMenu) {
        super.onCreateOptionsMenu(optionsMenu);
        try {
            // The action bar home button is enabled by reflection, and only when an
            // activity_actionbarhomeclick handler exists. Any reflection failure is printed and
            // the menu is still built.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                        getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over the menu completely, and the items in menuItems are
        // not added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {optionsMenu}))
            return true;
        // With no items added, false tells Android not to show an options menu.
        if (menuItems == null)
            return false;
        for (B4AMenuItem menuEntry : menuItems) {
            MenuItem menuItem = optionsMenu.add(menuEntry.title);
            if (menuEntry.drawable != null)
                menuItem.setIcon(menuEntry.drawable);
            if (Build.VERSION.SDK_INT >= 11) {
                try {
                    if (menuEntry.addToBar) {
                        // On API 11 and later, an item marked addToBar is shown in the action bar.
                        // The value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM.
                        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(menuItem, 1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The event name is lower-cased with BA.cul, and the listener raises eventName +
            // "_click", matching how the handler methods are named.
            menuItem.setOnMenuItemClickListener(new B4AMenuItemsClickListener(menuEntry.eventName.toLowerCase(BA.cul)));
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action bar home button arrives as android.R.id.home and is turned into
        // activity_actionbarhomeclick. Every other item falls through to the default handling.
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        }
        else
            return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu optionsMenu) {
        super.onPrepareOptionsMenu(optionsMenu);
        processBA.runHook("onprepareoptionsmenu", this, new Object[] {optionsMenu});
        return true;
    }

    @Override
    protected void onStart() {
        super.onStart();
        processBA.runHook("onstart", this, null);
    }

    @Override
    protected void onStop() {
        super.onStop();
        processBA.runHook("onstop", this, null);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The focus event is raised only when a handler exists.
        if (processBA.subExists("activity_windowfocuschanged"))
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }

    public static Class<?> getObject() {
        return frma107.class;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A hook that handles the key stops all further processing.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
            // With a keypress handler present, Back on API 18 and later is posted to the handler
            // and reported as handled at once. The handler then decides later whether to finish
            // the activity.
            if (keyCode == KeyEvent.KEYCODE_BACK && Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed delayed = new HandleKeyDelayed();
                delayed.kc = keyCode;
                BA.handler.post(delayed);
                return true;
            }
            else {
                // Other keys, and Back on older APIs, are handled at once. A false result lets the
                // default Android handling run.
                boolean handled = new HandleKeyDelayed().runDirectly(keyCode);
                if (handled)
                    return true;
            }
        }
        // Reached when no keypress handler exists or the handler declined the key, so Back then
        // closes the activity in the usual way.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
        if (onKeyUpSubExist == null)
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        if (onKeyUpSubExist) {
            // A null result, meaning the handler returned nothing, counts as handled just like
            // true. Only an explicit false lets the default key-up handling run.
            Boolean handled = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            if (handled == null || handled == true)
                return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The new intent replaces the stored one, so later getIntent calls see the latest intent.
        this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }

    @Override
    public void onPause() {
        super.onPause();
        // A null _activity means afterFirstLayout never ran for this instance, so no pause event
        // is raised.
        if (_activity == null)
            return;
        // Open message boxes are dismissed before activity_pause runs. _activity_pause then closes
        // the database.
        Msgbox.dismiss(true);
        BA.LogInfo("** Activity (frma107) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        processBA.setActivityPaused(true);
        // Clearing mostCurrent makes pending ResumeMessage and WaitForLayout tasks for this
        // instance do nothing.
        mostCurrent = null;
        // Only an instance that is paused without finishing is remembered. The next onCreate then
        // finishes it.
        if (!activityBA.activity.isFinishing())
            previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A destroyed instance never needs to be finished again, so the link is dropped.
        previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // activityBA is null before the first layout, and then afterFirstLayout raises the first
        // resume itself. Later resumes are posted so that they run after the current callback
        // returns.
        if (activityBA != null) {
            ResumeMessage resumeMessage = new ResumeMessage(mostCurrent);
            BA.handler.post(resumeMessage);
        }
        processBA.runHook("onresume", this, null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results go to the runtime first so that any waiting BA callbacks get the data. The hook
        // receives only the request and result codes.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
    }

    private static void initializeGlobals() {
        // Raises the globals event, which _globals handles by creating new wrappers for every view
        // and helper field.
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Each permission gets its own activity_permissionresult event. A grant result of 0 is
        // PackageManager.PERMISSION_GRANTED, so the boolean is true only for granted permissions.
        for (int i = 0; i < permissions.length; i++) {
            Object[] eventArgs = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, eventArgs);
        }
    }

public static void initializeProcessGlobals() {
             try {
                // The main class is found by name from the package, and its static initializer is
                // called by reflection. Any failure is rethrown unchecked, which stops the
                // activity from starting.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }
public static String  _activity_create(boolean _firsttime) throws Exception{
// Loading the layout fills the view wrappers created in _globals. Every view field used below
// depends on this call coming first.
mostCurrent._activity.LoadLayout("L_FrmCard4",mostCurrent.activityBA);
mostCurrent._activity.setColor(mostCurrent._main._backcolor);
mostCurrent._head.setColor(mostCurrent._main._headbackcolor);
mostCurrent._panel2.setColor(mostCurrent._main._footerbackcolor);
// The progress dialog stays visible until the end of this method, covering the database open and
// the first _ref query.
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("Loading ..."));
// A language value of 0 selects the Arabic texts; any other value selects English.
if (mostCurrent._main._xlang ==0) { 
mostCurrent._l_title.setText(BA.ObjectToCharSequence("حركة إجمالي المجموعات"));
 }else {
mostCurrent._l_title.setText(BA.ObjectToCharSequence("Total Groups Movement"));
 };
// The Excel button moves into the print button's horizontal position, because the print button is
// hidden a few lines below.
mostCurrent._btn_excel.setLeft(mostCurrent._btn_print.getLeft());
// Resets the shared save flag in main when this screen opens.
mostCurrent._main._is_save =anywheresoftware.b4a.keywords.Common.False;
mostCurrent._cl1._initialize(processBA);
mostCurrent._sf._initialize(processBA);
// Button images are taken from fixed slots of main's shared image array, so the images depend on
// that array's order.
mostCurrent._btn_close.SetBackgroundImage(mostCurrent._main._images_service[(int) (5)].getObject());
mostCurrent._btn_new.SetBackgroundImage(mostCurrent._main._images_service[(int) (13)].getObject());
mostCurrent._btn_save.SetBackgroundImage(mostCurrent._main._images_service[(int) (9)].getObject());
mostCurrent._btn_excel.SetBackgroundImage(mostCurrent._main._images_service[(int) (26)].getObject());
// The edit and print buttons from the shared layout are hidden on this read-only report.
mostCurrent._cmdinsert.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._cmdcopy.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._cmdcut.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._cmdpast.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._cmddel.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btn_print.setVisible(anywheresoftware.b4a.keywords.Common.False);
// In SQLite mode the shared database is opened only if it is not open yet. In the other mode, a
// failed _open_database call asks the activity to finish.
if (mostCurrent._main._databasetype && mostCurrent._main._sqldb.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._main._sqldb =mostCurrent._cl1._open_sqlite_database(mostCurrent._main._sqldb);
 }else if(mostCurrent._main._databasetype ==anywheresoftware.b4a.keywords.Common.False && anywheresoftware.b4a.keywords.Common.Not(mostCurrent._cl1._open_database())) { 
mostCurrent._activity.Finish();
 };
// Default filter, which leaves out rows whose CodeInv is 4 and rows whose NoInv is either of the
// two fixed marker strings. The leading space is needed because _ref appends the filter directly
// after the table name.
_query = " Where CodeInv <> 4 And NoInv <> 'نموذج صنع' And NoInv <> 'تصحيح'";
// When the flag at index 34 is off, rows are also limited to those whose SP equals the string cl1
// gives for False.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._users_check[(int) (34)])) { 
_query = _query+" And SP = "+mostCurrent._cl1._change_to_string(anywheresoftware.b4a.keywords.Common.False);
 };
// The Excel helper is bound to the activity BA before any export click can reach it.
mostCurrent._xls._initialize(mostCurrent.activityBA);
// Order matters here. _creating_card builds the labels and the table, and _ref then fills them.
_creating_card();
_ref();
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
// Returns true to consume the key. A false result makes HandleKeyDelayed finish the activity when
// the key is Back.
boolean _handled = false;
_handled = anywheresoftware.b4a.keywords.Common.True;
// Back first closes the print preview if it is showing, and otherwise the search form. Only when
// neither is open is Back left unhandled, so that it closes this screen.
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK && mostCurrent._print_preview._isshow()) { 
mostCurrent._print_preview._close();
 }else if(_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK && mostCurrent._tfrmsearch2._isshow()) { 
mostCurrent._tfrmsearch2._close();
 }else {
_handled = anywheresoftware.b4a.keywords.Common.False;
 };
return _handled;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// The shared database is closed on every pause. _activity_resume opens it again.
mostCurrent._main._sqldb.Close();
return "";
}
public static String  _activity_resume() throws Exception{
// Repeats the open logic from activity_create, because the pause handler closed the connection.
if (mostCurrent._main._databasetype && mostCurrent._main._sqldb.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._main._sqldb =mostCurrent._cl1._open_sqlite_database(mostCurrent._main._sqldb);
 }else if(mostCurrent._main._databasetype ==anywheresoftware.b4a.keywords.Common.False && anywheresoftware.b4a.keywords.Common.Not(mostCurrent._cl1._open_database())) { 
mostCurrent._activity.Finish();
 };
return "";
}
public static String  _btn_close_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
public static String  _btn_excel_click() throws Exception{
// Exports the table's current rows, using the title text as the sheet label.
mostCurrent._xls._savetabletoexcel_d2(mostCurrent._activity,mostCurrent._table1,mostCurrent._l_title.getText());
return "";
}
public static String  _btn_new_click() throws Exception{
// Opens the search form next to lbl1 and edtext1. The result comes back through
// _tfrmsearch2_closing.
mostCurrent._tfrmsearch2._show(mostCurrent._activity,mostCurrent._lbl1,mostCurrent._edtext1);
return "";
}
public static String  _btn_save_click() throws Exception{
anywheresoftware.b4a.keywords.StringBuilderWrapper _header = null;
anywheresoftware.b4a.keywords.StringBuilderWrapper _footer = null;
_header = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_footer = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_header.Initialize();
_footer.Initialize();
// The report header is the screen title between asterisks. The footer builder stays empty.
_header.Append("* "+mostCurrent._l_title.getText()+" *");
// Preview layout: body height 26, no page footer, a report footer of height 2 and at most 25 rows
// per page.
mostCurrent._print_preview._set_bodyheight((double) (26));
mostCurrent._print_preview._set_footerheight((double) (0));
mostCurrent._print_preview._set_reportfooterheight((double) (2));
mostCurrent._print_preview._set_maxrows((int) (25));
// The six footer labels are passed as their current text, so the printout shows the totals that
// the last _ref call wrote.
mostCurrent._print_preview._set_reportfooterarray(new String[]{mostCurrent._sfqty.getText(),mostCurrent._sumin1.getText(),mostCurrent._sumin2.getText(),mostCurrent._sumout.getText(),mostCurrent._sumin3.getText(),mostCurrent._sg_solret.getText()});
mostCurrent._print_preview._set_celltextsize((int) (12));
// The alignment and width arrays follow the column order of that language in _ref, so they are
// reversed between the two branches.
if (mostCurrent._main._xlang ==0) { 
mostCurrent._print_preview._set_headercelltextsize((int) (12));
// Width 0 goes to positions 2, 5, 7 and 9, which in the Arabic order are QtyNow, SQtyOut, SQtyIn
// and FQty, the quantity columns of type DC.
mostCurrent._print_preview._show_from_table2d(mostCurrent._table1,new String[]{},new int[]{(int) (0),(int) (1),(int) (2),(int) (3),(int) (4),(int) (5),(int) (6),(int) (7),(int) (8),(int) (9),(int) (10),(int) (11)},new String[]{"right","right","center","right","right","center","right","center","right","center","center","center"},new double[]{(double) (2.5),(double) (2.5),(double) (0),(double) (2.5),(double) (2.5),(double) (0),(double) (2.5),(double) (0),(double) (2.5),(double) (0),(double) (2),(double) (2)},_header,_footer,(int) (0),"Rep198");
 }else {
mostCurrent._print_preview._set_headercelltextsize((int) (11));
// In the English order the zero widths move to positions 2, 4, 6 and 9, which are FQty, SQtyIn,
// SQtyOut and QtyNow, the same quantity columns as in the Arabic branch.
mostCurrent._print_preview._show_from_table2d(mostCurrent._table1,new String[]{},new int[]{(int) (0),(int) (1),(int) (2),(int) (3),(int) (4),(int) (5),(int) (6),(int) (7),(int) (8),(int) (9),(int) (10),(int) (11)},new String[]{"center","center","center","right","center","right","center","right","right","center","right","right"},new double[]{(double) (2),(double) (2),(double) (0),(double) (2.5),(double) (0),(double) (2.5),(double) (0),(double) (2.5),(double) (2.5),(double) (0),(double) (2.5),(double) (2.5)},_header,_footer,(int) (0),"Rep698");
 };
return "";
}
// Creates the footer total labels and places the table inside panel4.
public static String  _creating_card() throws Exception{
int _labs = 0;
int _labw = 0;
// _labs is a margin equal to twice lbl1's top. _labw is half of panel2's height, so the labels sit
// in two rows. For example, with a top of 10 px and a panel height of 80 px, _labs is 20 and the
// rows start at y 0 and 40, each 40 px high.
_labs = (int) (mostCurrent._lbl1.getTop()*2);
_labw = (int) (mostCurrent._panel2.getHeight()/(double)2);
// Each label is created here in code rather than taken from the layout, and its event name is the
// same as its column alias in _ref.
mostCurrent._sfqty.Initialize(mostCurrent.activityBA,"SFQty");
mostCurrent._sumin1.Initialize(mostCurrent.activityBA,"SumIn1");
mostCurrent._sumin2.Initialize(mostCurrent.activityBA,"SumIn2");
mostCurrent._sumout.Initialize(mostCurrent.activityBA,"SumOut");
mostCurrent._sumin3.Initialize(mostCurrent.activityBA,"SumIn3");
mostCurrent._sg_solret.Initialize(mostCurrent.activityBA,"SG_SolRet");
// panel3 is inset 2 dip from the top and bottom of panel1, and panel4 is inset 5 dip from the top
// and bottom of panel3, so the table gets the remaining height.
mostCurrent._panel3.setTop(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)));
mostCurrent._panel3.setHeight((int) (mostCurrent._panel1.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))));
mostCurrent._panel4.setTop(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
mostCurrent._panel4.setHeight((int) (mostCurrent._panel3.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
// The table is created with the value 12 and an RGB colour of (144, 238, 144), and events are
// raised under the prefix Table1.
mostCurrent._table1._initialize(mostCurrent.activityBA,getObject(),"Table1",(int) (12),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (144),(int) (238),(int) (144)));
mostCurrent._tfrmsearch2._initialize(mostCurrent.activityBA,getObject(),"tFrmSearch2");
mostCurrent._print_preview._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),"Print_Preview");
// The three label columns start at x = _labs, _labs*2 + 30%x and _labs*3 + 60%x, and each is 30%x
// wide. On a 1000 px screen with _labs at 20, they start at 20, 340 and 660.
if (mostCurrent._main._xlang ==0) { 
mostCurrent._sfqty.setText(BA.ObjectToCharSequence("كلفة أول المدة : "));
mostCurrent._sumin1.setText(BA.ObjectToCharSequence("كلفة الإدخال : "));
mostCurrent._sumin2.setText(BA.ObjectToCharSequence("كلفة الإخراج : "));
mostCurrent._sumout.setText(BA.ObjectToCharSequence("قيمة الإخراج : "));
mostCurrent._sumin3.setText(BA.ObjectToCharSequence("كلفة المتبقي : "));
mostCurrent._sg_solret.setText(BA.ObjectToCharSequence("قيمة الربح : "));
// In Arabic, opening cost and input cost take the rightmost column, so the labels read from right
// to left.
mostCurrent._panel2.AddView((android.view.View)(mostCurrent._sfqty.getObject()),(int) (_labs*3+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA)),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),_labw);
mostCurrent._panel2.AddView((android.view.View)(mostCurrent._sumin1.getObject()),(int) (_labs*3+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA)),_labw,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),_labw);
mostCurrent._panel2.AddView((android.view.View)(mostCurrent._sumin2.getObject()),(int) (_labs*2+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),_labw);
mostCurrent._panel2.AddView((android.view.View)(mostCurrent._sumout.getObject()),(int) (_labs*2+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA)),_labw,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),_labw);
mostCurrent._panel2.AddView((android.view.View)(mostCurrent._sumin3.getObject()),(int) (_labs+0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),_labw);
mostCurrent._panel2.AddView((android.view.View)(mostCurrent._sg_solret.getObject()),(int) (_labs+0),_labw,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),_labw);
 }else {
mostCurrent._sfqty.setText(BA.ObjectToCharSequence("Opening Cost : "));
mostCurrent._sumin1.setText(BA.ObjectToCharSequence("Input Cost : "));
mostCurrent._sumin2.setText(BA.ObjectToCharSequence("Output Cost : "));
mostCurrent._sumout.setText(BA.ObjectToCharSequence("Output Value : "));
mostCurrent._sumin3.setText(BA.ObjectToCharSequence("Balance Cost : "));
mostCurrent._sg_solret.setText(BA.ObjectToCharSequence("Profit Value : "));
// In English the same pair takes the leftmost column, mirroring the Arabic placement. The output
// labels stay in the middle column in both languages.
mostCurrent._panel2.AddView((android.view.View)(mostCurrent._sfqty.getObject()),(int) (_labs+0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),_labw);
mostCurrent._panel2.AddView((android.view.View)(mostCurrent._sumin1.getObject()),(int) (_labs+0),_labw,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),_labw);
mostCurrent._panel2.AddView((android.view.View)(mostCurrent._sumin2.getObject()),(int) (_labs*2+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),_labw);
mostCurrent._panel2.AddView((android.view.View)(mostCurrent._sumout.getObject()),(int) (_labs*2+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA)),_labw,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),_labw);
mostCurrent._panel2.AddView((android.view.View)(mostCurrent._sumin3.getObject()),(int) (_labs*3+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),_labw);
mostCurrent._panel2.AddView((android.view.View)(mostCurrent._sg_solret.getObject()),(int) (_labs*3+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA)),_labw,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),_labw);
 };
// The labels copy edtext1's text size, so the footer matches the text size of the loaded layout.
mostCurrent._sfqty.setTextSize(mostCurrent._edtext1.getTextSize());
mostCurrent._sfqty.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._sfqty.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
mostCurrent._sfqty.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._sumin1.setTextSize(mostCurrent._edtext1.getTextSize());
mostCurrent._sumin1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._sumin1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
mostCurrent._sumin1.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._sumin2.setTextSize(mostCurrent._edtext1.getTextSize());
mostCurrent._sumin2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._sumin2.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
mostCurrent._sumin2.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._sumin3.setTextSize(mostCurrent._edtext1.getTextSize());
mostCurrent._sumin3.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._sumin3.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
mostCurrent._sumin3.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._sumout.setTextSize(mostCurrent._edtext1.getTextSize());
mostCurrent._sumout.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._sumout.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
mostCurrent._sumout.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._sg_solret.setTextSize(mostCurrent._edtext1.getTextSize());
mostCurrent._sg_solret.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._sg_solret.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
mostCurrent._sg_solret.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
// panel4's inner layout is wrapped as an activity so that the table can add itself there, filling
// panel4 from (0, 0) to its full width and height.
mostCurrent._table1._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._panel4.getObject()))),(int) (0),(int) (0),mostCurrent._panel4.getWidth(),mostCurrent._panel4.getHeight());
return "";
}
public static String  _globals() throws Exception{
// Runs before each activity_create. It resets the filter and replaces every wrapper with an
// uninitialized one, so no view from an earlier instance is reused.
_query = "";
mostCurrent._sf = new adr.stringfunctions.stringfunctions();
mostCurrent._l_title = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._edtext1 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edtext2 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._head = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel2 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel3 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel4 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._cmdinsert = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._cmdcopy = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._cmdcut = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._cmdpast = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._cmddel = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn_close = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn_new = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn_save = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn_print = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn_excel = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._table1 = new net.zalnetro.account.table2d();
mostCurrent._sfqty = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._sumin1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._sumin2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._sumout = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._sumin3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._sg_solret = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._cl1 = new net.zalnetro.account.class1();
mostCurrent._cur1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._sql1 = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._l1 = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._xls = new net.zalnetro.account.classexcel();
mostCurrent._tfrmsearch2 = new net.zalnetro.account.frmsearch2();
mostCurrent._print_preview = new net.zalnetro.account.printpreview1();
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
// Builds the grouped query from the column list, fills Table1 and updates the footer totals.
public static String  _ref() throws Exception{
String[] _headers = null;
String[] _columns = null;
String[] _types = null;
int[] _widths = null;
int _colcount1 = 0;
int _i = 0;
String _nofields = "";
// The four arrays must stay the same length and in the same order, because the table loader pairs
// them by index.
_headers = new String[]{};
_columns = new String[]{};
_types = new String[]{};
_widths = new int[]{};
// The Arabic arrays are the English arrays in reverse order, so the table reads from right to
// left.
if (mostCurrent._main._xlang ==0) { 
_headers = new String[]{"قيمة الربح","الكلفة المتبقية","الكمية المتبقية","القيمة المصروفة","الكلفة المصروفة","الكمية المصروفة","الكلفة الموردة","الكمية الموردة","كلفة أول المدة","أول المدة","المجموعة","المستودع"};
_columns = new String[]{"SG_SolRet","SumIn3","QtyNow","SumOut","SumIn2","SQtyOut","SumIn1","SQtyIn","SFQty","FQty","SGroup","Stock"};
_types = new String[]{"DD","DD","DC","DD","DD","DC","DD","DC","DD","DC","S","S"};
_widths = new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (14),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (14),mostCurrent.activityBA)};
 }else {
_headers = new String[]{"Warehouse","Group","Opening","Opening Cost","Input","Input Cost","Output","Output Cost","Output Value","Balance","Balance Cost","Profit"};
_columns = new String[]{"Stock","SGroup","FQty","SFQty","SQtyIn","SumIn1","SQtyOut","SumIn2","SumOut","QtyNow","SumIn3","SG_SolRet"};
_types = new String[]{"S","S","DC","DD","DC","DD","DC","DD","DD","DC","DD","DD"};
_widths = new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (14),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (14),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA)};
 };
// Index of the last column. The loop below includes this index, covering all twelve columns.
_colcount1 = (int) (_columns.length-1);
_i = 0;
_nofields = "";
{
final int step55 = 1;
final int limit55 = _colcount1;
// Each column adds one expression to the SELECT list _nofields. The first column of each order
// starts the list without a leading comma: SG_SolRet in Arabic and Stock in English.
for (_i = (int) (0); (step55 > 0 && _i <= limit55) || (step55 < 0 && _i >= limit55); _i = ((int)(0 + _i + step55))) {
// SGroup has no case here, so the default branch adds it as the bare column name.
switch (BA.switchObjectToInt(_columns[_i],"Stock","FQty","SFQty","SQtyIn","SQtyOut","QtyNow","SumIn1","SumIn2","SumIn3","SumOut","SG_SolRet")) {
case 0: {
if (mostCurrent._main._xlang ==0) { 
// Stock is last in the Arabic order, so it is appended with a comma. In English it is first and
// starts the list.
_nofields = _nofields+", Stock";
 }else {
_nofields = "Stock";
 };
 break; }
case 1: {
// All sums are rounded to the user's digit count. FQty sums QtyIn over rows whose NoInv equals the
// fixed marker string.
_nofields = _nofields+", Round(Sum(CASE WHEN NoInv = 'أول المدة' THEN QtyIn ELSE 0 END), "+BA.NumberToString(mostCurrent._main._users_digits)+") AS FQty";
 break; }
case 2: {
// Hiding means setting the column width to 0; the column stays in the query. The flag at index 17
// hides all four cost columns: SFQty, SumIn1, SumIn2 and SumIn3.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._users_checkl[(int) (17)])) {_widths[_i] = (int) (0);};
// The flag at index 33 chooses whether GG_Total is multiplied or divided by SolM. Every cost and
// value expression follows the same flag.
if (mostCurrent._main._users_check[(int) (33)]) { 
_nofields = _nofields+", Round(Sum(CASE WHEN NoInv = 'أول المدة' THEN GG_Total * SolM ELSE 0 END), "+BA.NumberToString(mostCurrent._main._users_digits)+") AS SFQty";
 }else {
_nofields = _nofields+", Round(Sum(CASE WHEN NoInv = 'أول المدة' THEN GG_Total / SolM ELSE 0 END), "+BA.NumberToString(mostCurrent._main._users_digits)+") AS SFQty";
 };
 break; }
case 3: {
// Input quantity counts non-marker rows with QtyOut equal to 0. Output quantity uses the mirror
// test, QtyIn equal to 0.
_nofields = _nofields+", Round(Sum(CASE WHEN NoInv <> 'أول المدة' And QtyOut = 0 THEN QtyIn ELSE 0 END), "+BA.NumberToString(mostCurrent._main._users_digits)+") AS SQtyIn";
 break; }
case 4: {
_nofields = _nofields+", Round(Sum(CASE WHEN NoInv <> 'أول المدة' And QtyIn = 0 THEN QtyOut ELSE 0 END), "+BA.NumberToString(mostCurrent._main._users_digits)+") AS SQtyOut";
 break; }
case 5: {
// The balance is the plain net of all rows, so marker rows are included. For example, rows with
// QtyIn 10 and 0 and QtyOut 0 and 4 give a QtyNow of 6.
_nofields = _nofields+", Round(Sum(QtyIn - QtyOut), "+BA.NumberToString(mostCurrent._main._users_digits)+") AS QtyNow";
 break; }
case 6: {
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._users_checkl[(int) (17)])) {_widths[_i] = (int) (0);};
if (mostCurrent._main._users_check[(int) (33)]) { 
_nofields = _nofields+", Round(Sum(CASE WHEN NoInv <> 'أول المدة' And QtyOut = 0 THEN GG_Total * SolM ELSE 0 END), "+BA.NumberToString(mostCurrent._main._users_digits)+") AS SumIn1";
 }else {
_nofields = _nofields+", Round(Sum(CASE WHEN NoInv <> 'أول المدة' And QtyOut = 0 THEN GG_Total / SolM ELSE 0 END), "+BA.NumberToString(mostCurrent._main._users_digits)+") AS SumIn1";
 };
 break; }
case 7: {
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._users_checkl[(int) (17)])) {_widths[_i] = (int) (0);};
if (mostCurrent._main._users_check[(int) (33)]) { 
// Output cost is GG_Total minus G_SolRet, each scaled by SolM. The SumOut expression in case 9
// uses GG_Total alone.
_nofields = _nofields+", Round(Sum(CASE WHEN NoInv <> 'أول المدة' And QtyIn = 0 THEN (GG_Total * SolM) - (G_SolRet * SolM) ELSE 0 END), "+BA.NumberToString(mostCurrent._main._users_digits)+") AS SumIn2";
 }else {
_nofields = _nofields+", Round(Sum(CASE WHEN NoInv <> 'أول المدة' And QtyIn = 0 THEN (GG_Total / SolM) - (G_SolRet / SolM) ELSE 0 END), "+BA.NumberToString(mostCurrent._main._users_digits)+") AS SumIn2";
 };
 break; }
case 8: {
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._users_checkl[(int) (17)])) {_widths[_i] = (int) (0);};
if (mostCurrent._main._users_check[(int) (33)]) { 
// The balance cost is opening cost plus input cost minus output cost, computed for each row inside
// one Sum. For example, 100 + 40 − 30 gives 110.
_nofields = _nofields+", Round(Sum(CASE WHEN NoInv = 'أول المدة' THEN GG_Total * SolM ELSE 0 END + CASE WHEN NoInv <> 'أول المدة' And QtyOut = 0 Then GG_Total * SolM Else 0 End - Case WHEN NoInv <> 'أول المدة' And QtyIn = 0 Then (GG_Total * SolM) - (G_SolRet * SolM) ELSE 0 End), "+BA.NumberToString(mostCurrent._main._users_digits)+") As SumIn3";
 }else {
_nofields = _nofields+", Round(Sum(CASE WHEN NoInv = 'أول المدة' THEN GG_Total / SolM ELSE 0 END + CASE WHEN NoInv <> 'أول المدة' And QtyOut = 0 Then GG_Total / SolM Else 0 End - Case WHEN NoInv <> 'أول المدة' And QtyIn = 0 Then (GG_Total / SolM) - (G_SolRet / SolM) ELSE 0 End), "+BA.NumberToString(mostCurrent._main._users_digits)+") As SumIn3";
 };
 break; }
case 9: {
// The output value column uses its own flag, at index 18, to hide itself.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._users_checkl[(int) (18)])) {_widths[_i] = (int) (0);};
if (mostCurrent._main._users_check[(int) (33)]) { 
_nofields = _nofields+", Round(Sum(CASE WHEN NoInv <> 'أول المدة' And QtyIn = 0 THEN GG_Total * SolM ELSE 0 END), "+BA.NumberToString(mostCurrent._main._users_digits)+") AS SumOut";
 }else {
_nofields = _nofields+", Round(Sum(CASE WHEN NoInv <> 'أول المدة' And QtyIn = 0 THEN GG_Total / SolM ELSE 0 END), "+BA.NumberToString(mostCurrent._main._users_digits)+") AS SumOut";
 };
 break; }
case 10: {
// The profit column uses the flag at index 0 to hide itself.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._users_checkl[(int) (0)])) {_widths[_i] = (int) (0);};
if (mostCurrent._main._xlang ==0) { 
if (mostCurrent._main._users_check[(int) (33)]) { 
// In Arabic, SG_SolRet is the first column, so the list is assigned here instead of appended to.
_nofields = "Round(Sum(G_SolRet * SolM), "+BA.NumberToString(mostCurrent._main._users_digits)+") AS SG_SolRet";
 }else {
_nofields = "Round(Sum(G_SolRet / SolM), "+BA.NumberToString(mostCurrent._main._users_digits)+") AS SG_SolRet";
 };
 }else {
if (mostCurrent._main._users_check[(int) (33)]) { 
_nofields = _nofields+", Round(Sum(G_SolRet * SolM), "+BA.NumberToString(mostCurrent._main._users_digits)+") AS SG_SolRet";
 }else {
_nofields = _nofields+", Round(Sum(G_SolRet / SolM), "+BA.NumberToString(mostCurrent._main._users_digits)+") AS SG_SolRet";
 };
 };
 break; }
default: {
// Any column without its own case, which here is only SGroup, is selected by its name.
_nofields = _nofields+", "+_columns[_i];
 break; }
}
;
 }
};
// _query goes between the table name and GROUP BY. Each row is one stock and group pair, sorted by
// group and then by stock.
final String _strcmd = "Select "+_nofields+" From Stock_F_G"+_query+" Group By Stock, SGroup Order By SGroup, Stock";
// The SQLite path reads from main's shared database. The other path lets the table run the query
// itself. Either way, the row count is stored in main.
if (mostCurrent._main._databasetype) { 
mostCurrent._main._t_numrec =mostCurrent._table1._loadsqlitedb(_headers,_columns,_types,_widths,_strcmd,mostCurrent._main._sqldb);
 }else {
mostCurrent._main._t_numrec =mostCurrent._table1._loadsql(_headers,_columns,_types,_widths,_strcmd);
 };
// With no rows, saving is disabled and every total shows 0, with no second query.
if (mostCurrent._main._t_numrec ==0) { 
mostCurrent._btn_save.setEnabled(anywheresoftware.b4a.keywords.Common.False);
if (mostCurrent._main._xlang ==0) { 
mostCurrent._sfqty.setText(BA.ObjectToCharSequence("كلفة أول المدة : 0"));
mostCurrent._sumin1.setText(BA.ObjectToCharSequence("كلفة الإدخال : 0"));
mostCurrent._sumin2.setText(BA.ObjectToCharSequence("كلفة الإخراج : 0"));
mostCurrent._sumout.setText(BA.ObjectToCharSequence("قيمة الإخراج : 0"));
mostCurrent._sumin3.setText(BA.ObjectToCharSequence("كلفة المتبقي : 0"));
mostCurrent._sg_solret.setText(BA.ObjectToCharSequence("قيمة الربح : 0"));
 }else {
mostCurrent._sfqty.setText(BA.ObjectToCharSequence("Opening Cost : 0"));
mostCurrent._sumin1.setText(BA.ObjectToCharSequence("Input Cost : 0"));
mostCurrent._sumin2.setText(BA.ObjectToCharSequence("Output Cost : 0"));
mostCurrent._sumout.setText(BA.ObjectToCharSequence("Output Value : 0"));
mostCurrent._sumin3.setText(BA.ObjectToCharSequence("Balance Cost : 0"));
mostCurrent._sg_solret.setText(BA.ObjectToCharSequence("Profit Value : 0"));
 };
 }else {
// The save button is enabled only when the flag at index 162 allows it.
mostCurrent._btn_save.setEnabled(mostCurrent._main._users_checkl[(int) (162)]);
if (mostCurrent._main._databasetype) { 
// The totals query wraps the same grouped SELECT as the subquery STable. It therefore needs all
// six aliases in _nofields, which both column orders include.
mostCurrent._cur1.setObject(mostCurrent._main._sqldb.ExecQuery("Select Sum(SFQty) AS SSFQty, Sum(SumIn1) AS SSumIn1, Sum(SumIn2) AS SSumIn2, Sum(SumIn3) AS SSumIn3, Sum(SumOut) AS SSumOut, Sum(SG_SolRet) As SSG_SolRet From (Select "+_nofields+" FROM Stock_F_G"+_query+" Group By Stock, SGroup) As STable"));
// The totals row is read only if the cursor returned a row. Otherwise the labels keep their
// earlier text.
if (mostCurrent._cur1.getRowCount()>0) { 
mostCurrent._cur1.setPosition((int) (0));
if (mostCurrent._main._xlang ==0) { 
// NumberFormat2 uses no minimum integer digits, at most users_digits decimals, no minimum decimals
// and digit grouping.
mostCurrent._sfqty.setText(BA.ObjectToCharSequence("كلفة أول المدة : "+anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._cl1._val(mostCurrent._cur1.GetString("SSFQty")),(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.True)));
mostCurrent._sumin1.setText(BA.ObjectToCharSequence("كلفة الإدخال : "+anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._cl1._val(mostCurrent._cur1.GetString("SSumIn1")),(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.True)));
mostCurrent._sumin2.setText(BA.ObjectToCharSequence("كلفة الإخراج : "+anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._cl1._val(mostCurrent._cur1.GetString("SSumIn2")),(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.True)));
mostCurrent._sumout.setText(BA.ObjectToCharSequence("قيمة الإخراج : "+anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._cl1._val(mostCurrent._cur1.GetString("SSumOut")),(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.True)));
mostCurrent._sumin3.setText(BA.ObjectToCharSequence("كلفة المتبقي : "+anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._cl1._val(mostCurrent._cur1.GetString("SSumIn3")),(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.True)));
mostCurrent._sg_solret.setText(BA.ObjectToCharSequence("قيمة الربح : "+anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._cl1._val(mostCurrent._cur1.GetString("SSG_SolRet")),(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.True)));
 }else {
mostCurrent._sfqty.setText(BA.ObjectToCharSequence("Opening Cost : "+anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._cl1._val(mostCurrent._cur1.GetString("SSFQty")),(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.True)));
mostCurrent._sumin1.setText(BA.ObjectToCharSequence("Input Cost : "+anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._cl1._val(mostCurrent._cur1.GetString("SSumIn1")),(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.True)));
mostCurrent._sumin2.setText(BA.ObjectToCharSequence("Output Cost : "+anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._cl1._val(mostCurrent._cur1.GetString("SSumIn2")),(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.True)));
mostCurrent._sumout.setText(BA.ObjectToCharSequence("Output Value : "+anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._cl1._val(mostCurrent._cur1.GetString("SSumOut")),(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.True)));
mostCurrent._sumin3.setText(BA.ObjectToCharSequence("Balance Cost : "+anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._cl1._val(mostCurrent._cur1.GetString("SSumIn3")),(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.True)));
mostCurrent._sg_solret.setText(BA.ObjectToCharSequence("Profit Value : "+anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._cl1._val(mostCurrent._cur1.GetString("SSG_SolRet")),(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.True)));
 };
 };
// The cursor is closed only on the SQLite path. The other path reads into lists.
mostCurrent._cur1.Close();
 }else {
// _data_read returns a list of rows. The size check below needs more than one entry, and the
// values come from entry 1.
mostCurrent._sql1 = mostCurrent._cl1._data_read("Select Sum(SFQty) AS SSFQty, Sum(SumIn1) AS SSumIn1, Sum(SumIn2) As SSumIn2, Sum(SumIn3) As SSumIn3, Sum(SumOut) As SSumOut, Sum(SG_SolRet) As SSG_SolRet From (Select "+_nofields+" FROM Stock_F_G"+_query+" Group By Stock, SGroup) As STable",anywheresoftware.b4a.keywords.Common.False);
if (mostCurrent._sql1.getSize()>1) { 
// Values are read by position in the order of the totals SELECT: 0 SSFQty, 1 SSumIn1, 2 SSumIn2, 3
// SSumIn3, 4 SSumOut and 5 SSG_SolRet.
mostCurrent._l1.setObject((java.util.List)(mostCurrent._sql1.Get((int) (1))));
if (mostCurrent._main._xlang ==0) { 
mostCurrent._sfqty.setText(BA.ObjectToCharSequence("كلفة أول المدة : "+anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._cl1._val(mostCurrent._l1.Get((int) (0))),(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.True)));
mostCurrent._sumin1.setText(BA.ObjectToCharSequence("كلفة الإدخال : "+anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._cl1._val(mostCurrent._l1.Get((int) (1))),(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.True)));
mostCurrent._sumin2.setText(BA.ObjectToCharSequence("كلفة الإخراج : "+anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._cl1._val(mostCurrent._l1.Get((int) (2))),(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.True)));
// SumOut reads index 4 and SumIn3 reads index 3, because the totals SELECT lists SSumIn3 before
// SSumOut.
mostCurrent._sumout.setText(BA.ObjectToCharSequence("قيمة الإخراج : "+anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._cl1._val(mostCurrent._l1.Get((int) (4))),(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.True)));
mostCurrent._sumin3.setText(BA.ObjectToCharSequence("كلفة المتبقي : "+anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._cl1._val(mostCurrent._l1.Get((int) (3))),(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.True)));
mostCurrent._sg_solret.setText(BA.ObjectToCharSequence("قيمة الربح : "+anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._cl1._val(mostCurrent._l1.Get((int) (5))),(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.True)));
 }else {
mostCurrent._sfqty.setText(BA.ObjectToCharSequence("Opening Cost : "+anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._cl1._val(mostCurrent._l1.Get((int) (0))),(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.True)));
mostCurrent._sumin1.setText(BA.ObjectToCharSequence("Input Cost : "+anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._cl1._val(mostCurrent._l1.Get((int) (1))),(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.True)));
mostCurrent._sumin2.setText(BA.ObjectToCharSequence("Output Cost : "+anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._cl1._val(mostCurrent._l1.Get((int) (2))),(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.True)));
mostCurrent._sumout.setText(BA.ObjectToCharSequence("Output Value : "+anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._cl1._val(mostCurrent._l1.Get((int) (4))),(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.True)));
mostCurrent._sumin3.setText(BA.ObjectToCharSequence("Balance Cost : "+anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._cl1._val(mostCurrent._l1.Get((int) (3))),(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.True)));
mostCurrent._sg_solret.setText(BA.ObjectToCharSequence("Profit Value : "+anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._cl1._val(mostCurrent._l1.Get((int) (5))),(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.True)));
 };
 };
 };
 };
return "";
}
public static String  _tfrmsearch2_closing(String _strret,boolean _isclear) throws Exception{
// The returned text replaces the whole filter, including the default exclusions, and the table is
// refreshed. When _isclear is false, the filter and the table stay as they were.
if (_isclear) { 
_query = _strret;
_ref();};
return "";
}

private static class ResumeMessage implements Runnable {
    private final WeakReference<Activity> activity;
    public ResumeMessage(Activity activity) {
        this.activity = new WeakReference<Activity>(activity);
    }
    @Override
    public void run() {
        // The resume event is skipped if the activity was paused again, or replaced, before this
        // posted task ran.
        if (mostCurrent == null || mostCurrent != activity.get())
            return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (frma107) Resume **");
        processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[]) null);
    }
}
private class HandleKeyDelayed implements Runnable {
    int kc;
    @Override
    public void run() {
        runDirectly(kc);
    }
    public boolean runDirectly(int keyCode) {
        // A null result counts as handled, so the activity stays open. Only an explicit false on
        // Back finishes it.
        Boolean handled = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
        if (handled == null || handled == true)
            return true;
        else if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return false;
    }
}
private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
    private final String eventName;
    public B4AMenuItemsClickListener(String eventName) {
        this.eventName = eventName;
    }
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // The item's title is passed as the event sender, and the event name gets the _click
        // suffix.
        processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
        return true;
    }
}
static class WaitForLayout implements Runnable {
    @Override
    public void run() {
        // Runs once: after the layout is handled, or when no instance is current, the task stops.
        if (afterFirstLayout)
            return;
        if (mostCurrent == null)
            return;
        // A width of 0 means the layout has not been measured yet, so the check repeats every 5
        // ms.
        if (mostCurrent.layout.getWidth() == 0) {
            BA.handler.postDelayed(this, 5);
            return;
        }
        // The measured size is fixed into the layout params, so later views placed by percentage
        // use these dimensions.
        mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
        mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
        // The flag is set before the callback, so a task that was queued twice still runs
        // afterFirstLayout only once.
        afterFirstLayout = true;
        mostCurrent.afterFirstLayout();
    }
}
}
