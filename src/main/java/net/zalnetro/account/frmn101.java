/*
 * Shows a statement of one account in a grid loaded from the FrmAN2 table of a temporary SQLite
 * database, with debit and credit totals, the closing balance, print preview, Excel export and
 * links to the form of each row's source document. The Android lifecycle methods create a BA
 * runtime, wait until the root layout has a size, and then raise the "globals" and
 * "activity_create" events. Those events are dispatched by name to the static underscore methods,
 * which reach the live instance through mostCurrent. The account, its period and the permission
 * flags arrive through static fields of main, and some of them are written back before another
 * form is started. _activity_create must run _creating_card before _flex_ref, because _flex_ref
 * appends to label texts and fills the grid that _creating_card sets up.
 */
package net.zalnetro.account;

import adr.stringfunctions.stringfunctions;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.StringBuilderWrapper;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.sql.SQL;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Android can hold more than one instance, but every static underscore method works on
 * mostCurrent. Those methods may therefore run only while an instance is current, which is from
 * onCreate or onResume until onPause clears the field.
 */
public class frmn101 extends Activity implements B4AActivity {
    /**
     * Reset to false in each onCreate and set to true by WaitForLayout once the layout has been
     * measured, so afterFirstLayout runs at most once per creation.
     */
    static boolean afterFirstLayout;
    public static final boolean fullScreen = true;
    public static final boolean includeTitle = false;
    /**
     * Set in onCreate and onResume and cleared in onPause. Every static handler dereferences it,
     * so calling one while the activity is paused would throw a NullPointerException.
     */
    public static frmn101 mostCurrent;
    /**
     * Filled in onPause only when the activity is not finishing, and cleared in onDestroy. A later
     * onCreate that is not the first one in the process finishes the instance it points to, so
     * only one copy stays alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Created once per process on the first onCreate and reused by every later instance. It holds
     * the sub lookup table that event names are resolved against.
     */
    public static BA processBA;
    /**
     * Stays true until the first activity_create of the process has returned. It is passed as
     * _firsttime and decides whether onCreate builds processBA or finishes a previous instance.
     */
    static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
    /**
     * Copy of main._tcode taken in _flex_ref. It is used in the printed headers and written back
     * to main by _btn_new_click.
     */
    public static String _tcode = "";
    public static String _tname = "";
    /**
     * Holds main._t_numrec as it was before _flex_ref overwrote that field with the grid row
     * count. _btn_new_click restores it.
     */
    public static int _numcode = 0;
    /**
     * Grid row picked by _table1_cellclick. It is -1 after each load, meaning that no row is
     * selected, and _btn_save_click acts only when it is 0 or more.
     */
    public static int _rowindex = 0;
    ActivityWrapper _activity;
    BA activityBA;
    BALayout layout;
    ArrayList<B4AMenuItem> menuItems;
    /**
     * Cached result of subExists("activity_keypress"). Null means the lookup has not been done
     * yet, so it runs once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    public Common __c = null;
    public stringfunctions _sf = null;
    public LabelWrapper _l_title = null;
    public LabelWrapper _lbl1 = null;
    public LabelWrapper _lbl2 = null;
    public EditTextWrapper _edtext1 = null;
    public EditTextWrapper _edtext2 = null;
    public PanelWrapper _head = null;
    public PanelWrapper _panel1 = null;
    public PanelWrapper _panel2 = null;
    public PanelWrapper _panel3 = null;
    public PanelWrapper _panel4 = null;
    public ButtonWrapper _cmdinsert = null;
    public ButtonWrapper _cmdcopy = null;
    public ButtonWrapper _cmdcut = null;
    public ButtonWrapper _cmdpast = null;
    public ButtonWrapper _cmddel = null;
    public ButtonWrapper _btn_close = null;
    public ButtonWrapper _btn_new = null;
    public ButtonWrapper _btn_save = null;
    public ButtonWrapper _btn_print = null;
    public ButtonWrapper _btn_excel = null;
    /**
     * Grid of 32 columns, set up in _creating_card and filled by _flex_ref. Column positions are
     * reused as fixed indexes by _btn_print_click and _flex_ref.
     */
    public table2d _table1 = null;
    public LabelWrapper _maden = null;
    public LabelWrapper _daen = null;
    public LabelWrapper _rased = null;
    public LabelWrapper _sname = null;
    public LabelWrapper _smoney = null;
    public LabelWrapper _amoney = null;
    public class1 _cl1 = null;
    /**
     * Shared cursor, reused by the totals query in _flex_ref and the row lookup in _open_form.
     * Each use closes it before the cursor is reused.
     */
    public SQL.CursorWrapper _cur1 = null;
    public classexcel _xls = null;
    public printpreview1 _print_preview = null;
    public main _main = null;
    public menu _menu = null;
    public frma101 _frma101 = null;
    public frmn103 _frmn103 = null;
    public frmn104 _frmn104 = null;
    public frmn105 _frmn105 = null;
    public frmn201 _frmn201 = null;
    public frmn205 _frmn205 = null;
    public frmn110 _frmn110 = null;
    public frma107 _frma107 = null;
    public frma106 _frma106 = null;
    public frmn204 _frmn204 = null;
    public frma104 _frma104 = null;
    public frma103 _frma103 = null;
    public frmn102 _frmn102 = null;
    public frma102 _frma102 = null;
    public frmhosting _frmhosting = null;
    public frmnew _frmnew = null;
    public frmn208 _frmn208 = null;
    public users _users = null;
    public frmn401 _frmn401 = null;
    public frmn402 _frmn402 = null;
    public constants _constants = null;
    public frmn403 _frmn403 = null;
    public frmn206 _frmn206 = null;
    public frmn207 _frmn207 = null;
    public frmn303 _frmn303 = null;
    public frmn301 _frmn301 = null;
    public frmn302 _frmn302 = null;
    public frma301 _frma301 = null;
    public frma401 _frma401 = null;
    public frmn406 _frmn406 = null;
    public frma403 _frma403 = null;
    public frma204 _frma204 = null;
    public frma303 _frma303 = null;
    public frma302 _frma302 = null;
    public frma406 _frma406 = null;
    public frmn404 _frmn404 = null;
    public files _files = null;
    public starter _starter = null;
    public about _about = null;
    public frma402 _frma402 = null;
    public frma404 _frma404 = null;
    public frma405 _frma405 = null;
    public frmn405 _frmn405 = null;
    public frma201 _frma201 = null;
    public frma205 _frma205 = null;
    public frma206 _frma206 = null;
    public frma208 _frma208 = null;
    public frma105 _frma105 = null;
    public frma108 _frma108 = null;
    public frma109 _frma109 = null;
    public frma110 _frma110 = null;
    public frma111 _frma111 = null;
    public frmn111 _frmn111 = null;

    /**
     * On the first creation in the process this builds processBA and the device scale. Otherwise
     * it finishes any earlier instance that was left alive. It then installs an empty BALayout and
     * defers all further setup until that layout has a measured size.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isFirst) {
            processBA = new BA(getApplicationContext(), null, null, "net.zalnetro.account", "net.zalnetro.account.frmn101");
            processBA.loadHtSubs(getClass());
            // The scale is the screen density. BALayout uses it to convert dip values for every
            // later view.
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        } else if (previousOne != null) {
            Activity previous = previousOne.get();
            if (previous != null && previous != this) {
                BA.LogInfo("Killing previous instance (frmn101).");
                previous.finish();
            }
        }
        // runHook lets registered libraries react to each lifecycle step. The same call appears in
        // every other lifecycle method.
        processBA.runHook("oncreate", this, null);
        // no title bar, full screen
        getWindow().requestFeature(1);
        getWindow().setFlags(1024, 1024);
        mostCurrent = this;
        // Drops the previous instance's activity context. Nothing can then use it before
        // afterFirstLayout installs the new activityBA.
        processBA.sharedProcessBA.activityBA = null;
        this.layout = new BALayout(this);
        setContentView(this.layout);
        afterFirstLayout = false;
        WaitForLayout waitForLayout = new WaitForLayout();
        // The runnable is handed to the starter helper. Only when that call returns true is it
        // also posted here with a 5 ms delay, and it then reposts itself until the layout has a
        // width.
        if (ServiceHelper.StarterHelper.startFromActivity(processBA, waitForLayout, false)) {
            BA.handler.postDelayed(waitForLayout, 5L);
        }
    }

    /**
     * Runs once per creation, after WaitForLayout sees a measured layout. The order is fixed:
     * process globals, then "globals" (which creates the view wrappers), then "activity_create",
     * then "activity_resume". The create handler would hit null wrappers if "globals" had not run
     * first.
     */
    private void afterFirstLayout() {
        // A newer instance may have become current while this one waited for layout. In that case
        // this stale instance does nothing.
        if (this == mostCurrent) {
            activityBA = new BA(this, layout, processBA, "net.zalnetro.account", "net.zalnetro.account.frmn101");
            // Publishes the new activity context to the shared process BA, replacing the null that
            // onCreate stored.
            processBA.sharedProcessBA.activityBA = new WeakReference<>(activityBA);
            ViewWrapper.lastId = 0;
            _activity = new ActivityWrapper(activityBA, "activity");
            Msgbox.isDismissing = false;
            // Shell mode raises extra "SHELL" and "CREATE" events and rebinds the activity
            // wrapper. Outside shell mode this block is skipped.
            if (BA.isShellModeRuntimeCheck(processBA)) {
                if (isFirst) {
                    processBA.raiseEvent2(null, true, "SHELL", false);
                }
                processBA.raiseEvent2(null, true, "CREATE", true, "net.zalnetro.account.frmn101", processBA, activityBA,
                        _activity, Common.Density, mostCurrent);
                _activity.reinitializeForShell(activityBA, "activity");
            }
            // Process-wide globals come from main through reflection. Any failure there throws
            // before activity_create is raised.
            initializeProcessGlobals();
            initializeGlobals();
            BA.LogInfo("** Activity (frmn101) Create, isFirst = " + isFirst + " **");
            processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
            // Cleared only after activity_create has returned. _firsttime is therefore true for
            // just the first creation in this process.
            isFirst = false;
            // activity_create may start another activity or finish this one. The resume event is
            // raised only if this instance is still the current one.
            if (this == mostCurrent) {
                processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (frmn101) Resume **");
                processBA.raiseEvent(null, "activity_resume");
                // invalidateOptionsMenu is looked up by reflection and called on API 11 and above.
                // It rebuilds the options menu, so items added during activity_create appear. A
                // failure is only printed.
                if (Build.VERSION.SDK_INT >= 11) {
                    try {
                        Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * The list is created on the first add. Each call appends another entry, including duplicates,
     * and every entry becomes its own menu item in onCreateOptionsMenu.
     */
    @Override
    public void addMenuItem(B4AMenuItem item) {
        if (menuItems == null) {
            menuItems = new ArrayList<>();
        }
        menuItems.add(item);
    }

    /**
     * A hook that handles the menu wins. Otherwise one MenuItem is built per stored B4AMenuItem.
     * With no hook and no items it returns false, and Android then shows no menu.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu optionsMenu) {
        boolean handled = false;
        super.onCreateOptionsMenu(optionsMenu);
        try {
            // The action bar home button is enabled through reflection, and only when an
            // activity_actionbarhomeclick handler exists. onOptionsItemSelected then turns a home
            // press into that event.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class)
                        .invoke(getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[]{optionsMenu})) {
            handled = true;
        } else if (menuItems != null) {
            for (B4AMenuItem item : menuItems) {
                MenuItem menuItem = optionsMenu.add(item.title);
                if (item.drawable != null) {
                    menuItem.setIcon(item.drawable);
                }
                if (Build.VERSION.SDK_INT >= 11) {
                    try {
                        if (item.addToBar) {
                            // The value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM. Items marked
                            // addToBar therefore go into the action bar when there is space.
                            MenuItem.class.getMethod("setShowAsAction", int.class).invoke(menuItem, 1);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // The event name is lowercased with BA.cul. A click then raises "<name>_click"
                // through B4AMenuItemsClickListener.
                menuItem.setOnMenuItemClickListener(new B4AMenuItemsClickListener(item.eventName.toLowerCase(BA.cul)));
            }
            handled = true;
        }
        return handled;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;
        // A press on the home button raises activity_actionbarhomeclick and counts as handled.
        // Other items go to the platform default.
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            handled = true;
        } else {
            handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }

    /**
     * Always returns true, so the menu stays displayable whatever the hook does.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu optionsMenu) {
        super.onPrepareOptionsMenu(optionsMenu);
        processBA.runHook("onprepareoptionsmenu", this, new Object[]{optionsMenu});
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
        // The event is raised only when a handler exists, so a missing sub costs nothing.
        if (processBA.subExists("activity_windowfocuschanged")) {
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
        }
    }

    /**
     * Used as the event target module when _creating_card initializes the print preview and the
     * grid.
     */
    public static Class<?> getObject() {
        return frmn101.class;
    }

    /**
     * A hook can consume the key. Otherwise, when activity_keypress exists, Back (code 4) on API
     * 18 and above is reported as handled at once and processed in a posted HandleKeyDelayed.
     * Other keys are processed synchronously. Keys the handler does not take go to the platform
     * default.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean handled = true;
        if (!processBA.runHook("onkeydown", this, new Object[]{keyCode, event})) {
            if (onKeySubExist == null) {
                onKeySubExist = processBA.subExists("activity_keypress");
            }
            if (onKeySubExist) {
                // For example, Back on API 21 returns true here. Later _activity_keypress returns
                // false when no preview is open, and runDirectly then calls finish().
                if (keyCode == 4 && Build.VERSION.SDK_INT >= 18) {
                    HandleKeyDelayed delayed = new HandleKeyDelayed();
                    delayed.kc = keyCode;
                    BA.handler.post(delayed);
                    return handled;
                }
                // runDirectly returns false only for a non-Back key whose handler answered false.
                // Only such a key reaches super.onKeyDown.
                if (new HandleKeyDelayed().runDirectly(keyCode)) {
                    return handled;
                }
            }
            handled = super.onKeyDown(keyCode, event);
        }
        return handled;
    }

    /**
     * Same scheme for key release, but without deferral. A null or true result from activity_keyup
     * counts as consumed, and only an explicit false falls through to the platform.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        boolean handled;
        if (processBA.runHook("onkeyup", this, new Object[]{keyCode, event})) {
            handled = true;
        } else {
            if (onKeyUpSubExist == null) {
                onKeyUpSubExist = processBA.subExists("activity_keyup");
            }
            if (onKeyUpSubExist) {
                Boolean result = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
                if (result == null || result) {
                    return true;
                }
            }
            handled = super.onKeyUp(keyCode, event);
        }
        return handled;
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return the newest intent rather than the one that
        // started the activity.
        setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[]{intent});
    }

    /**
     * Does its work only after afterFirstLayout has created _activity. It dismisses open message
     * boxes and raises activity_pause with UserClosed set to isFinishing. It then clears
     * mostCurrent, so static handlers must not run until the next resume.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (_activity != null) {
            Msgbox.dismiss(true);
            BA.LogInfo("** Activity (frmn101) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
            processBA.setActivityPaused(true);
            mostCurrent = null;
            // Only an instance that may come back is remembered. A later onCreate can then finish
            // it.
            if (!activityBA.activity.isFinishing()) {
                previousOne = new WeakReference<>(this);
            }
            Msgbox.isDismissing = false;
            processBA.runHook("onpause", this, null);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the remembered instance, so a later onCreate has nothing to finish.
        previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }

    /**
     * mostCurrent is set again at once. When activityBA already exists, because this is a resume
     * and not the first start, activity_resume is posted rather than called. The first resume is
     * raised by afterFirstLayout instead.
     */
    @Override
    public void onResume() {
        super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) {
            ResumeMessage message = new ResumeMessage(mostCurrent);
            BA.handler.post(message);
        }
        processBA.runHook("onresume", this, null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Results are forwarded to processBA first, and the hook receives only the request and
        // result codes, not the intent.
        processBA.onActivityResult(requestCode, resultCode, intent);
        processBA.runHook("onactivityresult", this, new Object[]{requestCode, resultCode});
    }

    private static void initializeGlobals() {
        // Dispatched by name to _globals, which creates fresh wrappers and resets the static
        // fields.
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

    /**
     * One activity_permissionresult event is raised per permission, with true when the grant code
     * is 0 (PERMISSION_GRANTED). It relies on grantResults being as long as permissions.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        for (int index = 0; index < permissions.length; index++) {
            Object[] eventArgs = {permissions[index], grantResults[index] == 0};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, eventArgs);
        }
    }

    /**
     * Looks up <package>.main by reflection and runs its initializeProcessGlobals. Any failure is
     * rethrown unchecked, which aborts afterFirstLayout.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals")
                    .invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Loads the L_FrmCard4 layout, applies the colors and button images from main, hides the five
     * editing buttons and makes sure the shared temp database is open. It then builds the card and
     * fills it while a progress dialog is shown. _creating_card must come before _flex_ref.
     */
    public static String _activity_create(boolean _firsttime) throws Exception {
        mostCurrent._activity.LoadLayout("L_FrmCard4", mostCurrent.activityBA);
        mostCurrent._activity.setColor(main._backcolor);
        mostCurrent._head.setColor(main._headbackcolor);
        mostCurrent._panel2.setColor(main._footerbackcolor);
        Common.ProgressDialogShow(mostCurrent.activityBA, BA.ObjectToCharSequence("Loading ..."));
        // _xlang 0 selects the first set of texts and the mirrored right-to-left column order used
        // throughout this code. Any other value selects the English texts.
        if (main._xlang == 0) {
            mostCurrent._l_title.setText(BA.ObjectToCharSequence("\u062d\u0631\u0643\u0629 \u062d\u0633\u0627\u0628 \u0645\u062d\u062f\u062f"));
        } else {
            mostCurrent._l_title.setText(BA.ObjectToCharSequence("Account Statement"));
        }
        // The button images are taken by fixed index from main's image arrays, which must hold at
        // least 27 service images and 11 menu images.
        mostCurrent._btn_close.SetBackgroundImage(main._images_service[5].getObject());
        mostCurrent._btn_new.SetBackgroundImage(main._images_menu[10].getObject());
        mostCurrent._btn_save.SetBackgroundImage(main._images_service[16].getObject());
        mostCurrent._btn_print.SetBackgroundImage(main._images_service[9].getObject());
        mostCurrent._btn_excel.SetBackgroundImage(main._images_service[26].getObject());
        mostCurrent._cmdinsert.setVisible(false);
        mostCurrent._cmdcopy.setVisible(false);
        mostCurrent._cmdcut.setVisible(false);
        mostCurrent._cmdpast.setVisible(false);
        mostCurrent._cmddel.setVisible(false);
        mostCurrent._xls._initialize(mostCurrent.activityBA);
        // _activity_pause closes this database each time the activity pauses. It is reopened here,
        // and again in _activity_resume, before any query runs. The true argument lets Temp.db be
        // created in main._tplocation if it does not exist.
        if (!main._tempsqldb.IsInitialized()) {
            main._tempsqldb.Initialize(main._tplocation, "Temp.db", true);
        }
        mostCurrent._cl1._initialize(processBA);
        mostCurrent._sf._initialize(processBA);
        _creating_card();
        _flex_ref();
        Common.ProgressDialogHide();
        return "";
    }

    /**
     * Returning true tells HandleKeyDelayed that the key was consumed. Returning false lets Back
     * fall through to finish().
     */
    public static boolean _activity_keypress(int _keycode) throws Exception {
        // Back closes an open print preview instead of the activity
        if (_keycode == KeyCodes.KEYCODE_BACK && mostCurrent._print_preview._isshow()) {
            mostCurrent._print_preview._close();
            return true;
        }
        return false;
    }

    /**
     * Runs on every pause, not only when the user closes the activity. _activity_resume and
     * _activity_create reopen the database afterwards.
     */
    public static String _activity_pause(boolean _userclosed) throws Exception {
        main._tempsqldb.Close();
        return "";
    }

    public static String _activity_resume() throws Exception {
        if (!main._tempsqldb.IsInitialized()) {
            main._tempsqldb.Initialize(main._tplocation, "Temp.db", true);
        }
        return "";
    }

    public static String _btn_close_click() throws Exception {
        // Finish leads to onPause with isFinishing true, so no previous instance is kept.
        mostCurrent._activity.Finish();
        return "";
    }

    public static String _btn_excel_click() throws Exception {
        // The grid and the current title text are passed to classexcel, which was initialized in
        // _activity_create.
        mostCurrent._xls._savetabletoexcel_d2(mostCurrent._activity, mostCurrent._table1,
                mostCurrent._l_title.getText());
        return "";
    }

    /**
     * Hands the account to FrmN401 through main's static fields. main._t_numrec gets back
     * _numcode, the value _flex_ref saved before it overwrote that field with the grid row count.
     * main._tcoder is cleared, and the edit flag comes from users_checkl[2].
     */
    public static String _btn_new_click() throws Exception {
        main._t_numrec = _numcode;
        main._tcode = _tcode;
        main._tcoder = "";
        main._new_edit = main._users_checkl[2];
        Common.StartActivity(processBA, "FrmN401");
        return "";
    }

    /**
     * Builds three page-header lines and a report footer from the three total labels. It then
     * chooses one of four column sets by checks[2] and _xlang. In each set the column indexes,
     * alignments, widths and text sizes must have matching lengths, for example 9 entries each in
     * the first set.
     */
    public static String _btn_print_click() throws Exception {
        StringBuilderWrapper _sb = new StringBuilderWrapper();
        StringBuilderWrapper _sb2 = new StringBuilderWrapper();
        _sb.Initialize();
        _sb2.Initialize();
        String _title;
        String _account;
        String _period;
        if (main._xlang == 0) {
            _title = "* \u0643\u0634\u0641 \u062d\u0633\u0627\u0628 *";
            _account = "\u0627\u0644\u062d\u0633\u0627\u0628 : " + _tcode + " - " + _tname;
            _period = "\u062e\u0644\u0627\u0644 \u0627\u0644\u0641\u062a\u0631\u0629 \u0645\u0646 : " + main._f_date
                    + " \u0648\u0644\u063a\u0627\u064a\u0629 : " + main._t_date;
        } else {
            _title = "* Account Statement *";
            _account = "Account : " + _tcode + " - " + _tname;
            _period = "From : " + main._f_date + " To : " + main._t_date;
        }
        mostCurrent._print_preview._set_changefield(true);
        mostCurrent._print_preview._set_datatype("TEMP");
        mostCurrent._print_preview._set_headerheight(4.0);
        mostCurrent._print_preview._set_bodyheight(25.0);
        mostCurrent._print_preview._set_footerheight(0.0);
        mostCurrent._print_preview._set_reportfooterheight(2.0);
        mostCurrent._print_preview._set_maxrows(24);
        // The header lines are the title, the period from main._f_date to main._t_date, and the
        // account code with its name.
        mostCurrent._print_preview._set_pageheaderarray(new String[]{_title, _period, _account});
        mostCurrent._print_preview._set_reportfooterarray(new String[]{mostCurrent._maden.getText(),
                mostCurrent._daen.getText(), mostCurrent._rased.getText()});
        if (Common.Not(main._checks[2])) {
            if (main._xlang == 0) {
                mostCurrent._print_preview._set_celltextsize(12);
                mostCurrent._print_preview._set_hctextsize(new int[]{14, 12, 14, 14, 14, 14, 14, 14, 14});
                // The indexes refer to the _xlang 0 column order of _flex_ref. For example, 22 is
                // Date, 27 is Rased, 30 is Daen and 31 is Maden. No header texts are passed in
                // this set.
                mostCurrent._print_preview._show_from_table2d(mostCurrent._table1, new String[0],
                        new int[]{22, 24, 23, 26, 27, 28, 29, 30, 31},
                        new String[]{"center", "center", "center", "center", "d_right", "right", "center", "d_right",
                        "d_right"}, new double[]{2.28, 1.69, 1.9, 1.0, 2.0, 5.13, 1.0, 2.0, 2.0}, _sb, _sb2, 0,
                        "Rep041");
            } else {
                mostCurrent._print_preview._set_ctextsize(new int[]{12, 10, 12, 11, 11, 11, 11, 12});
                mostCurrent._print_preview._set_hctextsize(new int[]{14, 12, 14, 14, 14, 12, 12, 12});
                // The indexes refer to the mirrored English order. The set {10, 9, 4, 1, 2, 5, 6,
                // 3} is Date, NoInv, NoteA, Maden, Daen, Rased, SRased and RMoney, which matches
                // the eight header texts given.
                mostCurrent._print_preview._show_from_table2d(mostCurrent._table1,
                        new String[]{"Date", "Vouchar No", "Description", "Debit", "Credit", "Balance", "Type",
                        "Curr ency"}, new int[]{10, 9, 4, 1, 2, 5, 6, 3},
                        new String[]{"center", "center", "left", "d_right", "d_right", "d_right", "center", "center"},
                        new double[]{2.28, 2.59, 7.0, 1.71, 1.71, 1.71, 1.0, 1.0}, _sb, _sb2, 0, "Rep541");
            }
        } else {
            if (main._xlang == 0) {
                mostCurrent._print_preview._set_ctextsize(new int[]{11, 12, 12, 10, 10, 12, 10, 10, 12, 10, 10});
                mostCurrent._print_preview._set_hctextsize(new int[]{14, 12, 14, 12, 14, 14, 14, 14, 14, 14, 14});
                // This set adds the quantity and price columns. Index 5 is UPrice and 9 is Qty in
                // the _xlang 0 order, placed among the 11 columns.
                mostCurrent._print_preview._show_from_table2d(mostCurrent._table1,
                        new String[]{"\u0627\u0644\u062a\u0627\u0631\u064a\u062e",
                        "\u0631\u0642\u0645 \u0627\u0644\u0645\u0633\u062a\u0646\u062f",
                        "\u0646\u0648\u0639 \u0627\u0644\u062d\u0631\u0643\u0629",
                        "\u0627\u0644\u0633\u0639\u0631 \u0627\u0644\u0625\u0641\u0631\u0627\u062f\u064a",
                        "\u0627\u0644\u0643\u0645\u064a\u0629", "\u0646\u0648\u0639\u0647",
                        "\u0627\u0644\u0631\u0635\u064a\u062f",
                        "\u0627\u0644\u0628\u064a\u0640\u0640\u0640\u0640\u0627\u0646", "\u0639\u0645\u0644\u0629",
                        "\u062f\u0627\u0626\u0646", "\u0645\u062f\u064a\u0646"},
                        new int[]{22, 24, 23, 5, 9, 26, 27, 28, 29, 30, 31},
                        new String[]{"center", "center", "center", "d_center", "d_center", "center", "d_right", "right",
                        "center", "d_right", "d_right"},
                        new double[]{2.28, 1.52, 1.9, 1.33, 0.95, 0.9, 1.7, 4.02, 1.0, 1.7, 1.7}, _sb, _sb2, 0,
                        "Rep046");
            } else {
                mostCurrent._print_preview._set_ctextsize(new int[]{12, 10, 11, 11, 12, 11, 11, 11, 11, 12});
                mostCurrent._print_preview._set_hctextsize(new int[]{14, 12, 12, 14, 14, 14, 14, 11, 12, 12});
                // The same extended set in English order. Index 27 is UPrice and 23 is Qty, so
                // there are ten indexes, headers, alignments and widths.
                mostCurrent._print_preview._show_from_table2d(mostCurrent._table1,
                        new String[]{"Date", "Vouchar No", "Unit Price", "Qty", "Description", "Debit", "Credit",
                        "Balance", "Type", "Curr ency"}, new int[]{10, 9, 27, 23, 4, 1, 2, 5, 6, 3},
                        new String[]{"center", "center", "d_center", "d_center", "left", "d_right", "d_right",
                        "d_right", "center", "center"},
                        new double[]{2.28, 2.28, 1.52, 1.0, 5.36, 1.52, 1.52, 1.52, 1.0, 1.0}, _sb, _sb2, 0,
                        "Rep546");
            }
        }
        return "";
    }

    /**
     * Opens the source document only after a cell has been clicked. _rowindex is -1 after every
     * load, so a click before any selection does nothing.
     */
    public static String _btn_save_click() throws Exception {
        if (_rowindex > -1) {
            _open_form();
        }
        return "";
    }

    /**
     * Sizes come from the loaded layout. _h1 is twice the top of _lbl1 and _w1 is half the width
     * of _panel1. For example, with a top of 5 px, _h1 is 10, _panel3 starts at 70, the account
     * label sits at (10, 10) with a height of 25, and the currency labels sit at y 35 with a width
     * of _w1 - 10 each.
     */
    public static String _creating_card() throws Exception {
        int _h1 = mostCurrent._lbl1.getTop() * 2;
        int _w1 = (int) (mostCurrent._panel1.getWidth() / 2.0);
        mostCurrent._sname.Initialize(mostCurrent.activityBA, "SName");
        mostCurrent._smoney.Initialize(mostCurrent.activityBA, "SMoney");
        mostCurrent._amoney.Initialize(mostCurrent.activityBA, "AMoney");
        mostCurrent._maden.Initialize(mostCurrent.activityBA, "Maden");
        mostCurrent._daen.Initialize(mostCurrent.activityBA, "Daen");
        mostCurrent._rased.Initialize(mostCurrent.activityBA, "Rased");
        // The print preview and the grid are initialized with this class as their event module.
        // Grid clicks therefore reach _table1_cellclick.
        mostCurrent._print_preview._initialize(mostCurrent.activityBA, mostCurrent._activity, getObject(),
                "Print_Preview");
        // The 32 here must match the 32 entries of the width, id, type and head arrays that
        // _flex_ref builds.
        mostCurrent._table1._initialize(mostCurrent.activityBA, getObject(), "Table1", 32, Colors.RGB(175, 238, 238));
        mostCurrent._panel3.setTop(_h1 * 7);
        // _panel3 fills _panel1 below the header rows, leaving a 2 dip margin. _panel4 is then
        // inset 5 dip from the top and 10 dip shorter inside it.
        mostCurrent._panel3.setHeight(mostCurrent._panel1.getHeight() - _h1 * 7 - Common.DipToCurrent(2));
        mostCurrent._panel4.setTop(Common.DipToCurrent(5));
        mostCurrent._panel4.setHeight(mostCurrent._panel3.getHeight() - Common.DipToCurrent(10));
        mostCurrent._panel1.AddView(mostCurrent._sname.getObject(), _h1, _h1, mostCurrent._panel1.getWidth() - _h1 * 2,
                (int) (2.5 * _h1));
        // right-to-left layout for Arabic, left-to-right otherwise
        if (main._xlang == 0) {
            mostCurrent._sname.setText(BA.ObjectToCharSequence("\u062d\u0631\u0643\u0629 \u0627\u0644\u062d\u0633\u0627\u0628 : "));
            mostCurrent._smoney.setText(BA.ObjectToCharSequence("\u0627\u0644\u0639\u0645\u0644\u0629 \u0627\u0644\u0645\u0633\u062a\u062e\u062f\u0645\u0629 : "));
            mostCurrent._amoney.setText(BA.ObjectToCharSequence("\u0627\u0644\u0639\u0645\u0644\u0629 \u0627\u0644\u0645\u0639\u062a\u0645\u062f\u0629 : "));
            mostCurrent._maden.setText(BA.ObjectToCharSequence("\u0645\u062c\u0645\u0648\u0639 \u0645\u062f\u064a\u0646 : "));
            mostCurrent._daen.setText(BA.ObjectToCharSequence("\u0645\u062c\u0645\u0648\u0639 \u062f\u0627\u0626\u0646 : "));
            mostCurrent._rased.setText(BA.ObjectToCharSequence("\u0627\u0644\u0631\u0635\u064a\u062f : "));
            // In right-to-left order the two currency labels swap halves. _amoney takes the left
            // half and _smoney the right half.
            mostCurrent._panel1.AddView(mostCurrent._amoney.getObject(), _h1, (int) (3.5 * _h1), _w1 - _h1, (int) (2.5 * _h1));
            mostCurrent._panel1.AddView(mostCurrent._smoney.getObject(), _w1, (int) (3.5 * _h1), _w1 - _h1, (int) (2.5 * _h1));
            // The footer holds three totals of 30% width each. For _xlang 0 they run from the
            // right, with the debits at 60% + 3*_h1, the credits at 30% + 2*_h1 and the balance at
            // _h1. The English branch reverses this order.
            mostCurrent._panel2.AddView(mostCurrent._maden.getObject(),
                    Common.PerXToCurrent(60.0F, mostCurrent.activityBA) + _h1 * 3, 0,
                    Common.PerXToCurrent(30.0F, mostCurrent.activityBA), mostCurrent._panel2.getHeight());
            mostCurrent._panel2.AddView(mostCurrent._daen.getObject(),
                    Common.PerXToCurrent(30.0F, mostCurrent.activityBA) + _h1 * 2, 0,
                    Common.PerXToCurrent(30.0F, mostCurrent.activityBA), mostCurrent._panel2.getHeight());
            mostCurrent._panel2.AddView(mostCurrent._rased.getObject(), _h1, 0,
                    Common.PerXToCurrent(30.0F, mostCurrent.activityBA), mostCurrent._panel2.getHeight());
        } else {
            mostCurrent._sname.setText(BA.ObjectToCharSequence("Account Statement : "));
            mostCurrent._smoney.setText(BA.ObjectToCharSequence("Currency Used : "));
            mostCurrent._amoney.setText(BA.ObjectToCharSequence("Currency Approved : "));
            mostCurrent._maden.setText(BA.ObjectToCharSequence("Debits Total : "));
            mostCurrent._daen.setText(BA.ObjectToCharSequence("Credits Total : "));
            mostCurrent._rased.setText(BA.ObjectToCharSequence("Balance : "));
            mostCurrent._panel1.AddView(mostCurrent._smoney.getObject(), _h1, (int) (3.5 * _h1), _w1 - _h1, (int) (2.5 * _h1));
            mostCurrent._panel1.AddView(mostCurrent._amoney.getObject(), _w1, (int) (3.5 * _h1), _w1 - _h1, (int) (2.5 * _h1));
            mostCurrent._panel2.AddView(mostCurrent._maden.getObject(), _h1, 0,
                    Common.PerXToCurrent(30.0F, mostCurrent.activityBA), mostCurrent._panel2.getHeight());
            mostCurrent._panel2.AddView(mostCurrent._daen.getObject(),
                    _h1 * 2 + Common.PerXToCurrent(30.0F, mostCurrent.activityBA), 0,
                    Common.PerXToCurrent(30.0F, mostCurrent.activityBA), mostCurrent._panel2.getHeight());
            mostCurrent._panel2.AddView(mostCurrent._rased.getObject(),
                    _h1 * 3 + Common.PerXToCurrent(60.0F, mostCurrent.activityBA), 0,
                    Common.PerXToCurrent(30.0F, mostCurrent.activityBA), mostCurrent._panel2.getHeight());
        }
        // Every created label takes the text size of _edtext1, so it scales with the input field
        // defined in the layout.
        mostCurrent._sname.setTextSize(mostCurrent._edtext1.getTextSize());
        mostCurrent._sname.setTextColor(Colors.Black);
        mostCurrent._sname.setGravity(Gravity.CENTER_VERTICAL);
        mostCurrent._sname.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
        mostCurrent._smoney.setTextSize(mostCurrent._edtext1.getTextSize());
        mostCurrent._smoney.setTextColor(Colors.Black);
        mostCurrent._smoney.setGravity(Gravity.CENTER_VERTICAL);
        mostCurrent._smoney.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
        mostCurrent._amoney.setTextSize(mostCurrent._edtext1.getTextSize());
        mostCurrent._amoney.setTextColor(Colors.Black);
        if (main._xlang == 0) {
            // The flags combine by addition because their bits do not overlap (3 + 16 = 19).
            // _amoney's text is pushed toward the outer edge of its half in each language.
            mostCurrent._amoney.setGravity(Gravity.LEFT + Gravity.CENTER_VERTICAL);
        } else {
            mostCurrent._amoney.setGravity(Gravity.RIGHT + Gravity.CENTER_VERTICAL);
        }
        mostCurrent._amoney.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
        mostCurrent._maden.setTextSize(mostCurrent._edtext1.getTextSize());
        mostCurrent._maden.setTextColor(Colors.White);
        mostCurrent._maden.setGravity(Gravity.CENTER_VERTICAL);
        mostCurrent._maden.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
        mostCurrent._daen.setTextSize(mostCurrent._edtext1.getTextSize());
        mostCurrent._daen.setTextColor(Colors.White);
        mostCurrent._daen.setGravity(Gravity.CENTER_VERTICAL);
        mostCurrent._daen.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
        mostCurrent._rased.setTextSize(mostCurrent._edtext1.getTextSize());
        mostCurrent._rased.setTextColor(Colors.White);
        mostCurrent._rased.setGravity(Gravity.CENTER_VERTICAL);
        mostCurrent._rased.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
        // _panel4 is wrapped as an ActivityWrapper, so the grid is added inside that panel and
        // fills it completely.
        mostCurrent._table1._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),
                (BALayout) mostCurrent._panel4.getObject()), 0, 0, mostCurrent._panel4.getWidth(),
                mostCurrent._panel4.getHeight());
        return "";
    }

    /**
     * Copies the account and period from main and appends them to the label texts set by
     * _creating_card. It then builds 32-entry width, id, type and head arrays in the language's
     * column order, zero-widths the columns that are switched off and loads FrmAN2 into the grid.
     * Last, it fills the totals and sets the button states. Because it appends to label text, it
     * must run only once per card.
     */
    public static String _flex_ref() throws Exception {
        String[] _id = new String[0];
        Arrays.fill(_id, "");
        String[] _head = new String[0];
        Arrays.fill(_head, "");
        String[] _type = new String[0];
        Arrays.fill(_type, "");
        int[] _w;
        // Saves the incoming record number before main._t_numrec is reused below for the row
        // count. _btn_new_click restores it.
        _numcode = main._t_numrec;
        _tname = main._tname;
        _tcode = main._tcode;
        mostCurrent._smoney.setText(BA.ObjectToCharSequence(mostCurrent._smoney.getText() + main._tcoder));
        mostCurrent._amoney.setText(BA.ObjectToCharSequence(mostCurrent._amoney.getText() + main._tmoney));
        mostCurrent._sname.setText(BA.ObjectToCharSequence(mostCurrent._sname.getText() + _tcode + " - " + _tname));
        if (main._xlang == 0) {
            // Width 0 for the first column keeps Number hidden. _open_form still reads it by index
            // 0 to find the database row.
            _w = new int[]{0, Common.PerXToCurrent(13.0F, mostCurrent.activityBA),
                    Common.PerXToCurrent(13.0F, mostCurrent.activityBA),
                    Common.PerXToCurrent(20.0F, mostCurrent.activityBA),
                    Common.PerXToCurrent(12.0F, mostCurrent.activityBA),
                    Common.PerXToCurrent(11.0F, mostCurrent.activityBA),
                    Common.PerXToCurrent(7.0F, mostCurrent.activityBA),
                    Common.PerXToCurrent(7.0F, mostCurrent.activityBA),
                    Common.PerXToCurrent(8.0F, mostCurrent.activityBA),
                    Common.PerXToCurrent(10.0F, mostCurrent.activityBA),
                    Common.PerXToCurrent(15.0F, mostCurrent.activityBA),
                    Common.PerXToCurrent(15.0F, mostCurrent.activityBA),
                    Common.PerXToCurrent(15.0F, mostCurrent.activityBA),
                    Common.PerXToCurrent(30.0F, mostCurrent.activityBA),
                    Common.PerXToCurrent(13.0F, mostCurrent.activityBA),
                    Common.PerXToCurrent(13.0F, mostCurrent.activityBA),
                    Common.PerXToCurrent(13.0F, mostCurrent.activityBA),
                    Common.PerXToCurrent(13.0F, mostCurrent.activityBA),
                    Common.PerXToCurrent(10.0F, mostCurrent.activityBA),
                    Common.PerXToCurrent(10.0F, mostCurrent.activityBA),
                    Common.PerXToCurrent(30.0F, mostCurrent.activityBA),
                    Common.PerXToCurrent(13.0F, mostCurrent.activityBA),
                    Common.PerXToCurrent(15.0F, mostCurrent.activityBA),
                    Common.PerXToCurrent(20.0F, mostCurrent.activityBA),
                    Common.PerXToCurrent(12.0F, mostCurrent.activityBA),
                    Common.PerXToCurrent(12.0F, mostCurrent.activityBA),
                    Common.PerXToCurrent(8.0F, mostCurrent.activityBA),
                    Common.PerXToCurrent(12.0F, mostCurrent.activityBA),
                    Common.PerXToCurrent(45.0F, mostCurrent.activityBA),
                    Common.PerXToCurrent(6.0F, mostCurrent.activityBA),
                    Common.PerXToCurrent(12.0F, mostCurrent.activityBA),
                    Common.PerXToCurrent(12.0F, mostCurrent.activityBA)};
            _id = new String[]{"Number", "Date2", "Date1", "Note", "Total", "UPrice", "VAT", "Discount", "Type", "Qty",
                    "Color", "Mensure", "Serial", "NameI", "CodeI", "SGroup", "Stock", "TDate", "SNumDoc", "SNumInv",
                    "Customer", "CCode", "Date", "NoInv", "RecInv", "NumRec", "SRased", "Rased", "NoteA", "RMoney",
                    "Daen", "Maden"};
            // Holds one type code per column, in the same order as _id. Position i of _w, _id,
            // _type and _head always describes the same column.
            _type = new String[]{"N", "S", "S", "S", "DD", "DC", "DC", "DC", "S", "DC", "S", "S", "S", "S", "S", "S", "S",
                    "S", "S", "S", "S", "S", "S", "S", "S", "N", "S", "DD", "S", "S", "DD", "DD"};
            _head = new String[]{"Number",
                    "\u062a\u0627\u0631\u064a\u062e \u0627\u0644\u0635\u0644\u0627\u062d\u064a\u0629",
                    "\u062a\u0627\u0631\u064a\u062e \u0627\u0644\u0625\u0646\u062a\u0627\u062c",
                    "\u0645\u0644\u0627\u062d\u0638\u0627\u062a",
                    "\u0627\u0644\u0633\u0639\u0631 \u0627\u0644\u0625\u062c\u0645\u0627\u0644\u064a",
                    "\u0627\u0644\u0633\u0639\u0631 \u0627\u0644\u0625\u0641\u0631\u0627\u062f\u064a",
                    "\u0627\u0644\u0636\u0631\u064a\u0628\u0629", "\u0627\u0644\u062d\u0633\u0645",
                    "\u0627\u0644\u0648\u062d\u062f\u0629", "\u0627\u0644\u0643\u0645\u064a\u0629",
                    "\u0627\u0644\u0644\u0648\u0646", "\u0627\u0644\u0642\u064a\u0627\u0633", "Serial No",
                    "\u0625\u0633\u0645 \u0627\u0644\u0645\u0627\u062f\u0629",
                    "\u0631\u0645\u0632 \u0627\u0644\u0645\u0627\u062f\u0629",
                    "\u0627\u0644\u0645\u062c\u0645\u0648\u0639\u0629",
                    "\u0627\u0644\u0645\u0633\u062a\u0648\u062f\u0639",
                    "\u062a\u0627\u0631\u064a\u062e \u0627\u0644\u0627\u0633\u062a\u062d\u0642\u0627\u0642",
                    "\u0627\u0644\u0645\u0633\u062a\u0646\u062f \u0627\u0644\u0645\u0633\u062f\u062f",
                    "\u0646\u0648\u0639 \u0627\u0644\u0645\u0633\u062a\u0646\u062f",
                    "\u0625\u0633\u0645 \u0645\u0631\u0643\u0632 \u0627\u0644\u062a\u0643\u0644\u0641\u0629",
                    "\u0631\u0645\u0632 \u0627\u0644\u0645\u0631\u0643\u0632",
                    "\u0627\u0644\u062a\u0627\u0631\u064a\u062e",
                    "\u0646\u0648\u0639 \u0627\u0644\u062d\u0631\u0643\u0629",
                    "\u0627\u0644\u0631\u0642\u0645 \u0627\u0644\u0643\u064a\u0641\u064a",
                    "\u0633\u0646\u062f \u0627\u0644\u0642\u064a\u062f", "\u0646\u0648\u0639\u0647",
                    "\u0627\u0644\u0631\u0635\u064a\u062f",
                    "\u0627\u0644\u0628\u064a\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0627\u0646",
                    "\u0639\u0645\u0644\u0629", "\u062f\u0627\u0626\u0646", "\u0645\u062f\u064a\u0646"};
        } else {
            // The English arrays list the same 32 columns mirrored. Position i here is position 32
            // - i in the _xlang 0 arrays, for example Maden at 1 against 31, and Rased at 5
            // against 27.
            _w = new int[]{0, Common.PerXToCurrent(12.0F, mostCurrent.activityBA),
                    Common.PerXToCurrent(12.0F, mostCurrent.activityBA),
                    Common.PerXToCurrent(6.0F, mostCurrent.activityBA),
                    Common.PerXToCurrent(45.0F, mostCurrent.activityBA),
                    Common.PerXToCurrent(12.0F, mostCurrent.activityBA),
                    Common.PerXToCurrent(8.0F, mostCurrent.activityBA),
                    Common.PerXToCurrent(12.0F, mostCurrent.activityBA),
                    Common.PerXToCurrent(12.0F, mostCurrent.activityBA),
                    Common.PerXToCurrent(20.0F, mostCurrent.activityBA),
                    Common.PerXToCurrent(15.0F, mostCurrent.activityBA),
                    Common.PerXToCurrent(13.0F, mostCurrent.activityBA),
                    Common.PerXToCurrent(30.0F, mostCurrent.activityBA),
                    Common.PerXToCurrent(10.0F, mostCurrent.activityBA),
                    Common.PerXToCurrent(10.0F, mostCurrent.activityBA),
                    Common.PerXToCurrent(13.0F, mostCurrent.activityBA),
                    Common.PerXToCurrent(13.0F, mostCurrent.activityBA),
                    Common.PerXToCurrent(13.0F, mostCurrent.activityBA),
                    Common.PerXToCurrent(13.0F, mostCurrent.activityBA),
                    Common.PerXToCurrent(30.0F, mostCurrent.activityBA),
                    Common.PerXToCurrent(15.0F, mostCurrent.activityBA),
                    Common.PerXToCurrent(15.0F, mostCurrent.activityBA),
                    Common.PerXToCurrent(15.0F, mostCurrent.activityBA),
                    Common.PerXToCurrent(10.0F, mostCurrent.activityBA),
                    Common.PerXToCurrent(8.0F, mostCurrent.activityBA),
                    Common.PerXToCurrent(7.0F, mostCurrent.activityBA),
                    Common.PerXToCurrent(7.0F, mostCurrent.activityBA),
                    Common.PerXToCurrent(11.0F, mostCurrent.activityBA),
                    Common.PerXToCurrent(12.0F, mostCurrent.activityBA),
                    Common.PerXToCurrent(20.0F, mostCurrent.activityBA),
                    Common.PerXToCurrent(13.0F, mostCurrent.activityBA),
                    Common.PerXToCurrent(13.0F, mostCurrent.activityBA)};
            _id = new String[]{"Number", "Maden", "Daen", "RMoney", "NoteA", "Rased", "SRased", "NumRec", "RecInv",
                    "NoInv", "Date", "CCode", "Customer", "SNumInv", "SNumDoc", "TDate", "Stock", "SGroup", "CodeI",
                    "NameI", "Serial", "Mensure", "Color", "Qty", "Type", "Discount", "VAT", "UPrice", "Total", "Note",
                    "Date1", "Date2"};
            _type = new String[]{"N", "DD", "DD", "S", "S", "DD", "S", "N", "S", "S", "S", "S", "S", "S", "S", "S", "S",
                    "S", "S", "S", "S", "S", "S", "DC", "S", "DC", "DC", "DC", "DD", "S", "S", "S"};
            _head = new String[]{"Number", "Debit", "Credit", "Curr Code", "Description", "Balance", "BLNC Type",
                    "Vouchers No", "Document No", "Movement Type", "Date", "Job No", "Project Name", "Document Type",
                    "Paid Document", "Due To Date", "Warehouse", "Group", "Product Code", "Product Name", "Serial No",
                    "Size", "Color", "Qty", "Type", "Discount", "VAT", "Unit Price", "Total Amount", "Notes",
                    "Date Of Production", "Expiry Date"};
        }
        // hide (zero width) the columns switched off in the settings
        int _last = _id.length - 1;
        for (int _i = 0; _i <= _last; _i++) {
            // switchObjectToInt returns the position of the id in the list that follows, or -1.
            // For example, "Customer" gives 1 and "Qty" gives 17. Number, Maden, Daen, Rased and
            // the other unlisted ids reach default and keep their widths.
            switch (BA.switchObjectToInt(_id[_i], "CCode", "Customer", "SNumInv", "SNumDoc", "TDate", "Stock", "SGroup",
                    "Serial", "Mensure", "Color", "Discount", "VAT", "Note", "Date1", "Date2", "CodeI", "NameI", "Qty",
                    "Type", "UPrice", "Total")) {
                case 0:
                // CCode and Customer are shown only when checks[1] is set.
                case 1: {
                    if (Common.Not(main._checks[1])) {
                        _w[_i] = 0;
                    }
                    break;
                }
                case 2:
                case 3: {
                    if (Common.Not(main._checks[14])) {
                        _w[_i] = 0;
                    }
                    break;
                }
                // TDate depends only on checks[13]. It is not tied to checks[2] or checks[3] like
                // the cases after it.
                case 4: {
                    if (Common.Not(main._checks[13])) {
                        _w[_i] = 0;
                    }
                    break;
                }
                // Cases 5 to 14 need their own flag and also checks[2] set and checks[3] clear.
                // For example, Stock keeps its width only when checks[5] && checks[2] &&
                // !checks[3].
                case 5: {
                    if (Common.Not(main._checks[5])) {
                        _w[_i] = 0;
                    }
                    if (Common.Not(main._checks[2])) {
                        _w[_i] = 0;
                    }
                    if (main._checks[3]) {
                        _w[_i] = 0;
                    }
                    break;
                }
                case 6: {
                    if (Common.Not(main._checks[4])) {
                        _w[_i] = 0;
                    }
                    if (Common.Not(main._checks[2])) {
                        _w[_i] = 0;
                    }
                    if (main._checks[3]) {
                        _w[_i] = 0;
                    }
                    break;
                }
                case 7: {
                    if (Common.Not(main._checks[9])) {
                        _w[_i] = 0;
                    }
                    if (Common.Not(main._checks[2])) {
                        _w[_i] = 0;
                    }
                    if (main._checks[3]) {
                        _w[_i] = 0;
                    }
                    break;
                }
                case 8: {
                    if (Common.Not(main._checks[7])) {
                        _w[_i] = 0;
                    }
                    if (Common.Not(main._checks[2])) {
                        _w[_i] = 0;
                    }
                    if (main._checks[3]) {
                        _w[_i] = 0;
                    }
                    break;
                }
                case 9: {
                    if (Common.Not(main._checks[8])) {
                        _w[_i] = 0;
                    }
                    if (Common.Not(main._checks[2])) {
                        _w[_i] = 0;
                    }
                    if (main._checks[3]) {
                        _w[_i] = 0;
                    }
                    break;
                }
                // Discount and VAT depend on user flags, users_check[20] and users_check[17],
                // instead of main._checks.
                case 10: {
                    if (Common.Not(main._users_check[20])) {
                        _w[_i] = 0;
                    }
                    if (Common.Not(main._checks[2])) {
                        _w[_i] = 0;
                    }
                    if (main._checks[3]) {
                        _w[_i] = 0;
                    }
                    break;
                }
                case 11: {
                    if (Common.Not(main._users_check[17])) {
                        _w[_i] = 0;
                    }
                    if (Common.Not(main._checks[2])) {
                        _w[_i] = 0;
                    }
                    if (main._checks[3]) {
                        _w[_i] = 0;
                    }
                    break;
                }
                case 12: {
                    if (Common.Not(main._checks[12])) {
                        _w[_i] = 0;
                    }
                    if (Common.Not(main._checks[2])) {
                        _w[_i] = 0;
                    }
                    if (main._checks[3]) {
                        _w[_i] = 0;
                    }
                    break;
                }
                case 13:
                case 14: {
                    if (Common.Not(main._checks[11])) {
                        _w[_i] = 0;
                    }
                    if (Common.Not(main._checks[2])) {
                        _w[_i] = 0;
                    }
                    if (main._checks[3]) {
                        _w[_i] = 0;
                    }
                    break;
                }
                case 15:
                case 16:
                case 17:
                case 18:
                case 19:
                // CodeI, NameI, Qty, Type, UPrice and Total have no flag of their own. They follow
                // only checks[2] and checks[3]. A hidden column keeps its position, so the
                // index-based reads elsewhere stay valid.
                case 20: {
                    if (Common.Not(main._checks[2])) {
                        _w[_i] = 0;
                    }
                    if (main._checks[3]) {
                        _w[_i] = 0;
                    }
                    break;
                }
                default:
                    break;
            }
        }
        // Only rows with Number above 0 are loaded, in Number order. The returned row count
        // replaces main._t_numrec, so the last row is at index count - 1.
        main._t_numrec = mostCurrent._table1._loadsqlitedb(_head, _id, _type, _w,
                "Select * From [FrmAN2] Where [Number] > 0 Order By [Number]", main._tempsqldb);
        if (main._xlang == 0) {
            mostCurrent._sname.setText(BA.ObjectToCharSequence(mostCurrent._sname.getText() + " / \u0645\u0646 "
                    + main._f_date + " \u0644\u063a\u0627\u064a\u0629 " + main._t_date));
        } else {
            mostCurrent._sname.setText(BA.ObjectToCharSequence(mostCurrent._sname.getText() + " / From "
                    + main._f_date + " To " + main._t_date));
        }
        // With no rows, print is disabled and all three totals read 0.
        if (main._t_numrec == 0) {
            mostCurrent._btn_print.setEnabled(false);
            mostCurrent._maden.setText(BA.ObjectToCharSequence(mostCurrent._maden.getText() + "0"));
            mostCurrent._daen.setText(BA.ObjectToCharSequence(mostCurrent._daen.getText() + "0"));
            mostCurrent._rased.setText(BA.ObjectToCharSequence(mostCurrent._rased.getText() + "0"));
        } else {
            // The closing balance is read from the last loaded row: columns 27 and 26 in the
            // _xlang 0 order, and 5 and 6 in English order, which are the same Rased and SRased
            // fields. With 3 rows, for example, row index 2 is read.
            mostCurrent._btn_print.setEnabled(main._users_checkl[154]);
            // the balance comes from the last row of the table
            if (main._xlang == 0) {
                mostCurrent._rased.setText(BA.ObjectToCharSequence(mostCurrent._rased.getText()
                        + mostCurrent._table1._getvalue(27, main._t_numrec - 1) + " "
                        + mostCurrent._table1._getvalue(26, main._t_numrec - 1)));
            } else {
                mostCurrent._rased.setText(BA.ObjectToCharSequence(mostCurrent._rased.getText()
                        + mostCurrent._table1._getvalue(5, main._t_numrec - 1) + " "
                        + mostCurrent._table1._getvalue(6, main._t_numrec - 1)));
            }
            // users_check[33] decides whether each Maden and Daen amount is multiplied or divided
            // by its SolM before summing. For example, 100 with SolM 4 adds 400 in one case and 25
            // in the other.
            if (main._users_check[33]) {
                mostCurrent._cur1.setObject(main._tempsqldb.ExecQuery("Select Sum([Maden] * [SolM]) AS SMaden, Sum([Daen] * [SolM]) AS SDaen FROM [FrmAN2] Where [Number] > 0"));
            } else {
                mostCurrent._cur1.setObject(main._tempsqldb.ExecQuery("Select Sum([Maden] / [SolM]) AS SMaden, Sum([Daen] / [SolM]) AS SDaen FROM [FrmAN2] Where [Number] > 0"));
            }
            if (mostCurrent._cur1.getRowCount() > 0) {
                mostCurrent._cur1.setPosition(0);
                // The sum goes through a string and _sf._val back to a double. NumberFormat2 then
                // shows it with grouping and at most main._users_digits decimals. For example,
                // 1234.5 with 2 digits becomes "1,234.5".
                double _debits = mostCurrent._sf._val(BA.NumberToString(mostCurrent._cur1.GetDouble("SMaden")));
                mostCurrent._maden.setText(BA.ObjectToCharSequence(mostCurrent._maden.getText()
                        + Common.NumberFormat2(_debits, 0, main._users_digits, 0, true)));
                double _credits = mostCurrent._sf._val(BA.NumberToString(mostCurrent._cur1.GetDouble("SDaen")));
                mostCurrent._daen.setText(BA.ObjectToCharSequence(mostCurrent._daen.getText()
                        + Common.NumberFormat2(_credits, 0, main._users_digits, 0, true)));
            } else {
                mostCurrent._maden.setText(BA.ObjectToCharSequence(mostCurrent._maden.getText() + "0"));
                mostCurrent._daen.setText(BA.ObjectToCharSequence(mostCurrent._daen.getText() + "0"));
            }
            mostCurrent._cur1.Close();
        }
        mostCurrent._btn_new.setEnabled(main._users_checkl[1]);
        // Each load clears the selection, so Save stays inert until a cell is clicked again.
        _rowindex = -1;
        return "";
    }

    /**
     * Runs on every creation, before activity_create. It replaces every wrapper with an empty one
     * and resets the static account fields. Views such as _lbl1, _panel1 and _head are never
     * Initialized in this code, so they depend on LoadLayout in _activity_create to attach them.
     */
    public static String _globals() throws Exception {
        mostCurrent._sf = new stringfunctions();
        mostCurrent._l_title = new LabelWrapper();
        mostCurrent._lbl1 = new LabelWrapper();
        mostCurrent._lbl2 = new LabelWrapper();
        mostCurrent._edtext1 = new EditTextWrapper();
        mostCurrent._edtext2 = new EditTextWrapper();
        mostCurrent._head = new PanelWrapper();
        mostCurrent._panel1 = new PanelWrapper();
        mostCurrent._panel2 = new PanelWrapper();
        mostCurrent._panel3 = new PanelWrapper();
        mostCurrent._panel4 = new PanelWrapper();
        mostCurrent._cmdinsert = new ButtonWrapper();
        mostCurrent._cmdcopy = new ButtonWrapper();
        mostCurrent._cmdcut = new ButtonWrapper();
        mostCurrent._cmdpast = new ButtonWrapper();
        mostCurrent._cmddel = new ButtonWrapper();
        mostCurrent._btn_close = new ButtonWrapper();
        mostCurrent._btn_new = new ButtonWrapper();
        mostCurrent._btn_save = new ButtonWrapper();
        mostCurrent._btn_print = new ButtonWrapper();
        mostCurrent._btn_excel = new ButtonWrapper();
        mostCurrent._table1 = new table2d();
        mostCurrent._maden = new LabelWrapper();
        mostCurrent._daen = new LabelWrapper();
        mostCurrent._rased = new LabelWrapper();
        mostCurrent._sname = new LabelWrapper();
        mostCurrent._smoney = new LabelWrapper();
        mostCurrent._amoney = new LabelWrapper();
        mostCurrent._cl1 = new class1();
        mostCurrent._cur1 = new SQL.CursorWrapper();
        mostCurrent._xls = new classexcel();
        _tcode = "";
        _tname = "";
        _numcode = 0;
        _rowindex = 0;
        mostCurrent._print_preview = new printpreview1();
        return "";
    }

    /**
     * Looks up the FrmAN2 row whose Number equals hidden column 0 of the selected grid row. It
     * copies Code, NoInv and NumInv into main's static fields, then starts the form that matches
     * Code. It requires _rowindex of 0 or more, which _btn_save_click checks.
     */
    public static String _open_form() throws Exception {
        mostCurrent._cur1.setObject(main._tempsqldb.ExecQuery("Select * FROM [FrmAN2] Where [Number] = "
                + mostCurrent._table1._getvalue(0, _rowindex)));
        mostCurrent._cur1.setPosition(0);
        main._t_numinv = mostCurrent._cur1.GetInt("Code");
        if (main._xlang == 0) {
            main._noinv = mostCurrent._cur1.GetString("NoInv");
        } else {
            // NoInv is passed through _cl1._to_arabic when _xlang is not 0. With _xlang 0 it is
            // used as stored.
            main._noinv = mostCurrent._cl1._to_arabic(mostCurrent._cur1.GetString("NoInv"));
        }
        main._t_numrec = mostCurrent._cur1.GetInt("NumInv");
        mostCurrent._cur1.Close();
        // open the form that belongs to the document type of the selected row
        switch (BA.switchObjectToInt(main._t_numinv, 0, 1, 2, 5, 6, 7, 8, 9, 10)) {
            case 0: {
                main._new_edit = main._users_checkl[22];
                Common.StartActivity(processBA, "FrmN301");
                break;
            }
            case 1: {
                main._new_edit = main._users_checkl[22];
                Common.StartActivity(processBA, "FrmN302");
                break;
            }
            case 2: {
                main._new_edit = main._users_checkl[32];
                Common.StartActivity(processBA, "FrmN303");
                break;
            }
            case 3:
            case 4:
            case 5: {
                // Codes 5, 6 and 7 share one form but take their edit permission from different
                // users_checkl entries.
                if (main._t_numinv == 5) {
                    main._new_edit = main._users_checkl[62];
                } else if (main._t_numinv == 6) {
                    main._new_edit = main._users_checkl[52];
                } else if (main._t_numinv == 7) {
                    main._new_edit = main._users_checkl[72];
                }
                Common.StartActivity(processBA, "FrmN201");
                break;
            }
            case 6: {
                main._new_edit = main._users_checkl[102];
                // Code 8 opens FrmN205 or FrmN204, depending on users_empchk[100].
                if (main._users_empchk[100]) {
                    Common.StartActivity(processBA, "FrmN205");
                } else {
                    Common.StartActivity(processBA, "FrmN204");
                }
                break;
            }
            case 7: {
                main._new_edit = main._users_checkl[122];
                Common.StartActivity(processBA, "FrmN208");
                break;
            }
            case 8: {
                main._new_edit = main._users_checkl[52];
                Common.StartActivity(processBA, "FrmN207");
                break;
            }
            default:
                break;
        }
        return "";
    }

    public static String _process_globals() throws Exception {
        return "";
    }

    /**
     * Only the row is kept. The clicked column does not matter for opening the source document.
     */
    public static String _table1_cellclick(int _column, int _row) throws Exception {
        _rowindex = _row;
        return "";
    }

    /**
     * Raises the deferred activity_resume posted by onResume. The weak reference lets a finished
     * activity be collected even while the message is queued, and the event fires only if that
     * same instance is still current.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;

        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<>(activity);
        }

        @Override
        public void run() {
            if (frmn101.mostCurrent != null && frmn101.mostCurrent == activity.get()) {
                frmn101.processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (frmn101) Resume **");
                frmn101.processBA.raiseEvent(frmn101.mostCurrent._activity, "activity_resume", (Object[]) null);
            }
        }
    }

    /**
     * Runs the activity_keypress event either at once or from a posted message. An explicit false
     * result means not consumed, so Back finishes the activity and other keys return false. A true
     * or null result counts as consumed. For example, Back with the print preview open closes the
     * preview and keeps the activity.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;

        @Override
        public void run() {
            runDirectly(kc);
        }

        public boolean runDirectly(int keyCode) {
            boolean handled = false;
            Boolean result = (Boolean) frmn101.processBA.raiseEvent2(frmn101.this._activity, false, "activity_keypress",
                    false, keyCode);
            if (result != null && !result) {
                if (keyCode == 4) {
                    frmn101.this.finish();
                    handled = true;
                }
            } else {
                handled = true;
            }
            return handled;
        }
    }

    /**
     * Raises "<eventName>_click" with the menu item's title as the sender. It always returns true,
     * so Android does no further handling of the click.
     */
    private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
        private final String eventName;

        public B4AMenuItemsClickListener(String eventName) {
            this.eventName = eventName;
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            frmn101.processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
            return true;
        }
    }

    /**
     * Polls every 5 ms until the root layout has a nonzero width. It then fixes the layout
     * parameters to the measured size, sets afterFirstLayout and runs the instance setup once. It
     * stops on its own if mostCurrent becomes null or setup has already run.
     */
    static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            if (!frmn101.afterFirstLayout && frmn101.mostCurrent != null) {
                if (frmn101.mostCurrent.layout.getWidth() == 0) {
                    BA.handler.postDelayed(this, 5L);
                } else {
                    frmn101.mostCurrent.layout.getLayoutParams().height = frmn101.mostCurrent.layout.getHeight();
                    frmn101.mostCurrent.layout.getLayoutParams().width = frmn101.mostCurrent.layout.getWidth();
                    frmn101.afterFirstLayout = true;
                    frmn101.mostCurrent.afterFirstLayout();
                }
            }
        }
    }
}
