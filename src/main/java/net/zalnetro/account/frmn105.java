/*
 * Shows a warehouse statement screen: it loads rows from table FrmIN26 of a temporary SQLite
 * database into a table2d grid, adds header labels and footer totals, and offers printing, Excel
 * export and opening the source document of a clicked row. The Activity methods are framework
 * glue: onCreate builds processBA once, WaitForLayout polls until the root layout has a size, and
 * afterFirstLayout then raises the "globals", "activity_create" and "activity_resume" events that
 * reach the underscore-prefixed static subs. Those subs share state only through the static
 * mostCurrent instance and the static fields _rowindex and _tstock. The required order is
 * _globals, then _activity_create, which calls _creating_card before _flex_ref. _table1_cellclick
 * sets _rowindex, and _btn_save_click reads it to open a form.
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
import android.view.Window;
import android.view.WindowManager;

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
 * One class holds both the lifecycle plumbing and the screen's event subs. The static subs reach
 * views through mostCurrent, so they depend on an instance having been created or resumed and not
 * yet paused.
 */
public class frmn105 extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause. WaitForLayout, ResumeMessage and every
	 * static sub read the views through it.
	 */
	public static frmn105 mostCurrent;
	/**
	 * Becomes true once WaitForLayout has seen a non-zero layout width. Each onCreate resets it,
	 * so a new instance waits for its own first layout.
	 */
	static boolean afterFirstLayout;
	/**
	 * Stays true until the first afterFirstLayout finishes. It decides whether onCreate builds
	 * processBA and is passed to activity_create as the first-time flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide context, built on the first onCreate and reused by later instances. All events
	 * and hooks go through it.
	 */
	public static BA processBA;
    /**
     * Stays null until afterFirstLayout runs; onResume uses that null to tell whether a first
     * layout has happened yet.
     */
    BA activityBA;
    ActivityWrapper _activity;
    /**
     * Allocated on the first addMenuItem call and read by onCreateOptionsMenu; if it is still
     * null, no menu is shown.
     */
    ArrayList<B4AMenuItem> menuItems;
	/**
	 * Both constants match the window setup in onCreate: no title feature and the full-screen
	 * flag.
	 */
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing. The next non-first onCreate
     * finishes it so that two instances do not stay alive, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;

    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "net.zalnetro.account", "net.zalnetro.account.frmn105");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
        }
        else if (previousOne != null) {
			Activity previous = previousOne.get();
            if (previous != null && previous != this) {
                BA.LogInfo("Killing previous instance (frmn105).");
                previous.finish();
            }
        }
        processBA.runHook("oncreate", this, null);
        // requestFeature has to come before setContentView below; Android rejects window features
        // requested after content is set.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        mostCurrent = this;
        // Drops the shared link to the old per-activity context until afterFirstLayout stores the
        // new one.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        // Reset so that WaitForLayout, which returns at once when this is true, polls again for
        // this instance.
        afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // WaitForLayout is posted here after 5 ms only when startFromActivity returns true;
        // otherwise it has been handed to that call.
        if (ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);
	}
	/**
	 * Reposts itself every 5 ms while the root layout still has width 0. On the first measured
	 * pass it fixes the layout params to the measured size and runs afterFirstLayout exactly once.
	 */
	static class WaitForLayout implements Runnable {
		@Override
		public void run() {
			// Returns early if an earlier run already finished, or if the activity was paused in
			// the meantime, which sets mostCurrent to null.
			if (afterFirstLayout)
				return;
            if (mostCurrent == null)
                return;
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copying the measured height and width into the layout params keeps the root at the
			// size it had on its first layout.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Creates the per-activity context and wrapper, then raises globals, activity_create and
	 * activity_resume in that order. Globals must come first because _activity_create uses the
	 * wrapper objects that _globals allocates.
	 */
	private void afterFirstLayout() {
        // Another instance may have become current while WaitForLayout was pending; a stale one
        // does nothing.
        if (this != mostCurrent)
			return;
        activityBA = new BA(this, layout, processBA, "net.zalnetro.account", "net.zalnetro.account.frmn105");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Resets the static view id counter before this activity's views are created.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // Only under the framework's shell runtime check: it raises SHELL the first time and
        // CREATE with both contexts, then rebinds the activity wrapper.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "net.zalnetro.account.frmn105", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals, loaded through reflection from the package's main class, are set up
        // before this activity's own globals.
        initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo("** Activity (frmn105) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared after activity_create so that later instances reuse processBA and get false as
		// the first-time flag.
		isFirst = false;
		// activity_create may start or finish activities, so currency is checked again before the
		// resume steps run.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (frmn105) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and above, invalidateOptionsMenu is called through reflection so the menu is
        // rebuilt with any items added during create.
        if (Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
		} catch (Exception e) {
			e.printStackTrace();
		}
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
			            // The argument 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, applied only to items
			            // flagged addToBar.
			            MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		return true;
	}
 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item);
}
@Override
 public boolean onPrepareOptionsMenu(Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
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
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * One listener per menu item. It raises the event on the UI path with the item title as the
	 * sender and always reports the click as handled.
	 */
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		@Override
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Returned class serves as the event target passed to the print preview and table initializers
     * in _creating_card.
     */
    public static Class<?> getObject() {
		return frmn105.class;
	}
	/**
	 * Caches the subExists lookups so the check runs once per instance, on the first key event.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	@Override
	 public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == KeyCodes.KEYCODE_BACK &&
					Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hke = new HandleKeyDelayed();
				hke.kc = keyCode;
				BA.handler.post(hke);
				return true;
			}
			else {
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * runDirectly treats a null or true result as consumed, and a false result for Back as a
	 * request to finish. In this file, _activity_keypress returns true only while the print
	 * preview is showing: with the preview open, Back closes it; with no preview, Back finishes
	 * the activity.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		@Override
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
	}
    @Override
	 public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }
    @Override
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
		Msgbox.dismiss(true);
        BA.LogInfo("** Activity (frmn105) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        processBA.setActivityPaused(true);
        mostCurrent = null;
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //null until the first layout has been done
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity weakly and does nothing if another instance became current or the
     * activity was paused before the post ran.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		@Override
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (frmn105) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    @Override
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
    }
    /**
     * Any reflection failure, such as the main class or method not being found, is rethrown as a
     * RuntimeException and stops creation.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals")
                    .invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public Common __c = null;
public stringfunctions _sf = null;
/**
 * Row last clicked in table1. _flex_ref sets it to -1 after loading, and _btn_save_click opens a
 * form only when it is 0 or more.
 */
public static int _rowindex = 0;
/**
 * Copy of _main._tstock taken in _flex_ref. It is also used in the printed stock line.
 */
public static String _tstock = "";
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
public net.zalnetro.account.table2d _table1 = null;
/**
 * These labels are built in code by _creating_card, not by the layout. Each gets a text prefix
 * there, and _flex_ref appends the value to it.
 */
public LabelWrapper _sstock = null;
public LabelWrapper _customer = null;
public LabelWrapper _sname = null;
public LabelWrapper _smoney = null;
public LabelWrapper _tqtyin = null;
public LabelWrapper _sumin = null;
public LabelWrapper _tqtyout = null;
public LabelWrapper _sumout = null;
public LabelWrapper _sumret = null;
public LabelWrapper _nh = null;
public net.zalnetro.account.class1 _cl1 = null;
/**
 * Cursor shared by _flex_ref and _open_form; each closes it after reading.
 */
public SQL.CursorWrapper _cur1 = null;
public net.zalnetro.account.classexcel _xls = null;
public net.zalnetro.account.printpreview1 _print_preview = null;
/**
 * Among the module references declared here, only _main is read in this file: for colors, images,
 * language, rights, the temp database and the result fields passed to other forms.
 */
public net.zalnetro.account.main _main = null;
public net.zalnetro.account.menu _menu = null;
public net.zalnetro.account.frma101 _frma101 = null;
public net.zalnetro.account.frmn103 _frmn103 = null;
public net.zalnetro.account.frmn104 _frmn104 = null;
public net.zalnetro.account.frmn201 _frmn201 = null;
public net.zalnetro.account.frmn205 _frmn205 = null;
public net.zalnetro.account.frmn110 _frmn110 = null;
public net.zalnetro.account.frmn101 _frmn101 = null;
public net.zalnetro.account.frma107 _frma107 = null;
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
/**
 * Loads layout L_FrmCard4, applies the colors from _main, shows a progress dialog, sets the title
 * and button images, hides the editing buttons and opens the temp database if needed. It then
 * initializes the helpers, calls _creating_card before _flex_ref (which appends to the labels the
 * first one builds) and hides the dialog.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("L_FrmCard4",mostCurrent.activityBA);
mostCurrent._activity.setColor(mostCurrent._main._backcolor);
mostCurrent._head.setColor(mostCurrent._main._headbackcolor);
mostCurrent._panel2.setColor(mostCurrent._main._footerbackcolor);
Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("Loading ..."));
// An _xlang of 0 selects the escaped Unicode title; any other value selects the English text.
if (mostCurrent._main._xlang==0) {
mostCurrent._l_title.setText(BA.ObjectToCharSequence("\u062d\u0631\u0643\u0629 \u0645\u0633\u062a\u0648\u062f\u0639 \u0645\u062d\u062f\u062f"));
 }else {
mostCurrent._l_title.setText(BA.ObjectToCharSequence("Warehouse Statement"));
 };
mostCurrent._btn_close.SetBackgroundImage(mostCurrent._main._images_service[5].getObject());
mostCurrent._btn_save.SetBackgroundImage(mostCurrent._main._images_service[16].getObject());
mostCurrent._btn_print.SetBackgroundImage(mostCurrent._main._images_service[9].getObject());
mostCurrent._btn_excel.SetBackgroundImage(mostCurrent._main._images_service[26].getObject());
// Insert, copy, cut, paste, delete and new are all hidden; this screen keeps only close, save,
// print and Excel.
mostCurrent._cmdinsert.setVisible(Common.False);
mostCurrent._cmdcopy.setVisible(Common.False);
mostCurrent._cmdcut.setVisible(Common.False);
mostCurrent._cmdpast.setVisible(Common.False);
mostCurrent._cmddel.setVisible(Common.False);
mostCurrent._btn_new.setVisible(Common.False);
// Each remaining button takes the left position of its neighbor, closing the gap left by the
// hidden new button. The order matters: each line reads a position before the line that moves that
// neighbor.
mostCurrent._btn_excel.setLeft(mostCurrent._btn_print.getLeft());
mostCurrent._btn_print.setLeft(mostCurrent._btn_save.getLeft());
mostCurrent._btn_save.setLeft(mostCurrent._btn_new.getLeft());
// Reopens Temp.db in _main._tplocation if it is closed, creating the file if it is missing;
// _activity_pause closes it on every pause.
if (Common.Not(mostCurrent._main._tempsqldb.IsInitialized())) {
mostCurrent._main._tempsqldb.Initialize(mostCurrent._main._tplocation,"Temp.db",Common.True);
 };
// _cl1 and _sf must be initialized before _flex_ref, which uses _cl1._val to parse the totals.
mostCurrent._cl1._initialize(processBA);
mostCurrent._sf._initialize(processBA);
_creating_card();
mostCurrent._xls._initialize(mostCurrent.activityBA);
_flex_ref();
Common.ProgressDialogHide();
return "";
}
/**
 * Reached through HandleKeyDelayed. Returning true consumes Back and closes an open print preview;
 * returning false lets Back finish the activity.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if ((_keycode==KeyCodes.KEYCODE_BACK) && (mostCurrent._print_preview._isshow())) {
mostCurrent._print_preview._close();
return true;
 }else {
return false;
 }
}
/**
 * Closes the temp database on every pause; _activity_resume reopens it.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
mostCurrent._main._tempsqldb.Close();
return "";
}
public static String  _activity_resume() throws Exception{
if (Common.Not(mostCurrent._main._tempsqldb.IsInitialized())) {
mostCurrent._main._tempsqldb.Initialize(mostCurrent._main._tplocation,"Temp.db",Common.True);
 };
return "";
}
public static String  _btn_close_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * Passes the grid and the current title text to the Excel helper.
 */
public static String  _btn_excel_click() throws Exception{
mostCurrent._xls._savetabletoexcel_d2(mostCurrent._activity,mostCurrent._table1,mostCurrent._l_title.getText());
return "";
}
/**
 * Builds three page-header lines in the current language, with the stock name and the period from
 * _main. It copies the full texts of the six footer labels (prefix plus value) as report footer
 * lines, then shows the preview from table1 with eight chosen columns.
 */
public static String  _btn_print_click() throws Exception{
StringBuilderWrapper _title = new StringBuilderWrapper();
StringBuilderWrapper _footer = new StringBuilderWrapper();
_title.Initialize();
_footer.Initialize();
String _heading;
String _stockline;
String _periodline;
if (mostCurrent._main._xlang==0) {
_heading = "* \u062d\u0631\u0643\u0629 \u0645\u0633\u062a\u0648\u062f\u0639 \u0645\u062d\u062f\u062f *";
_stockline = "\u0627\u0644\u0645\u0633\u062a\u0648\u062f\u0639 : "+_tstock;
_periodline = "\u062e\u0644\u0627\u0644 \u0627\u0644\u0641\u062a\u0631\u0629 \u0645\u0646 : "+mostCurrent._main._f_date+" \u0648\u0644\u063a\u0627\u064a\u0629 : "+mostCurrent._main._t_date;
 }else {
_heading = "* Warehouse Statement *";
_stockline = "Warehouse : "+_tstock;
_periodline = "From : "+mostCurrent._main._f_date+" To : "+mostCurrent._main._t_date;
 };
// The header, body, footer and report-footer sizes and the 24-row limit are passed to the preview
// unchanged.
mostCurrent._print_preview._set_datatype("TEMP");
mostCurrent._print_preview._set_headerheight(4.0);
mostCurrent._print_preview._set_bodyheight(25.0);
mostCurrent._print_preview._set_footerheight(0.0);
mostCurrent._print_preview._set_reportfooterheight(2.0);
mostCurrent._print_preview._set_maxrows(24);
mostCurrent._print_preview._set_pageheaderarray(new String[]{_heading,_periodline,_stockline});
mostCurrent._print_preview._set_reportfooterarray(new String[]{mostCurrent._tqtyin.getText(),mostCurrent._tqtyout.getText(),mostCurrent._sumin.getText(),mostCurrent._sumout.getText(),mostCurrent._sumret.getText(),mostCurrent._nh.getText()});
mostCurrent._print_preview._set_celltextsize(12);
mostCurrent._print_preview._set_headercelltextsize(12);
if (mostCurrent._main._xlang==0) {
// The column index lists differ because _flex_ref orders the columns in reverse for English.
// Arabic 3,4,5,8,11,13,14,15 and English 13,12,11,8,3,5,1,2 both select Date, RecInv, NoInv,
// NameA, RMoney, Total, QtyOut and QtyIn. The width and alignment lists follow each list's order.
mostCurrent._print_preview._show_from_table2d(mostCurrent._table1,new String[]{},new int[]{3,4,5,8,11,13,14,15},new String[]{"center","center","center","right","center","d_right","d_center","d_center"},new double[]{2.48,1.52,2.5,6.0,1.00,2.5,1.5,1.5},_title,_footer,0,"Rep198");
 }else {
mostCurrent._print_preview._show_from_table2d(mostCurrent._table1,new String[]{},new int[]{13,12,11,8,3,5,1,2},new String[]{"center","center","center","left","d_right","center","d_center","d_center"},new double[]{2.48,1.52,2.5,6.0,2.5,1.00,1.5,1.5},_title,_footer,0,"Rep698");
 };
return "";
}
/**
 * Does nothing until a cell is clicked, because _flex_ref leaves _rowindex at -1.
 */
public static String  _btn_save_click() throws Exception{
if (_rowindex>-1) {
_open_form();
 };
return "";
}
/**
 * Creates the ten summary labels, the print preview and the table, places panel3 and panel4, and
 * positions the labels. The unit _h is twice lbl1's top. For example, with lbl1's top at 5 px, _h
 * is 10: the three header labels sit at y 10, 30 and 50, each 20 high, smoney at y 70, and panel3
 * starts at 100.
 */
public static String  _creating_card() throws Exception{
int _h = mostCurrent._lbl1.getTop()*2;
// _wth is half of panel1's width and _hgt is half of panel2's height, so the footer labels form
// two rows of _hgt in panel2.
int _wth = (int) (mostCurrent._panel1.getWidth()/(double)2);
int _hgt = (int) (mostCurrent._panel2.getHeight()/(double)2);
mostCurrent._sstock.Initialize(mostCurrent.activityBA,"SStock");
mostCurrent._sname.Initialize(mostCurrent.activityBA,"SName");
mostCurrent._customer.Initialize(mostCurrent.activityBA,"Customer");
mostCurrent._smoney.Initialize(mostCurrent.activityBA,"SMoney");
mostCurrent._tqtyin.Initialize(mostCurrent.activityBA,"TQtyIn");
mostCurrent._tqtyout.Initialize(mostCurrent.activityBA,"TQtyOut");
mostCurrent._sumin.Initialize(mostCurrent.activityBA,"SumIn");
mostCurrent._sumout.Initialize(mostCurrent.activityBA,"SumOut");
mostCurrent._sumret.Initialize(mostCurrent.activityBA,"SumRet");
mostCurrent._nh.Initialize(mostCurrent.activityBA,"NH");
mostCurrent._print_preview._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),"Print_Preview");
// The 16 passed here equals the length of each column array that _flex_ref builds.
mostCurrent._table1._initialize(mostCurrent.activityBA,getObject(),"Table1",16,Colors.RGB(230,230,250));
// panel3 starts below the five header rows and ends 2 dip above panel1's bottom; panel4 sits 5 dip
// down inside it and is 10 dip shorter.
mostCurrent._panel3.setTop(10*_h);
mostCurrent._panel3.setHeight(mostCurrent._panel1.getHeight()-10*_h-Common.DipToCurrent(2));
mostCurrent._panel4.setTop(Common.DipToCurrent(5));
mostCurrent._panel4.setHeight(mostCurrent._panel3.getHeight()-Common.DipToCurrent(10));
mostCurrent._panel1.AddView(mostCurrent._sstock.getObject(),_h,_h,mostCurrent._panel1.getWidth()-2*_h,2*_h);
mostCurrent._panel1.AddView(mostCurrent._sname.getObject(),_h,3*_h,mostCurrent._panel1.getWidth()-2*_h,2*_h);
mostCurrent._panel1.AddView(mostCurrent._customer.getObject(),_h,5*_h,mostCurrent._panel1.getWidth()-2*_h,2*_h);
// The two language branches mirror each other. Under _xlang 0, the quantity labels go in the
// right-hand column at 60% plus 3*_h, the profit labels in the left one at _h, and smoney in the
// right half. The English branch swaps these.
if (mostCurrent._main._xlang==0) {
mostCurrent._sstock.setText(BA.ObjectToCharSequence("\u062d\u0631\u0643\u0629 \u0627\u0644\u0645\u0633\u062a\u0648\u062f\u0639 : "));
mostCurrent._sname.setText(BA.ObjectToCharSequence("\u0627\u0644\u062d\u0633\u0627\u0628 : "));
mostCurrent._customer.setText(BA.ObjectToCharSequence("\u0645\u0631\u0643\u0632 \u0627\u0644\u062a\u0643\u0644\u0641\u0629 : "));
mostCurrent._smoney.setText(BA.ObjectToCharSequence("\u0627\u0644\u0639\u0645\u0644\u0629 \u0627\u0644\u0645\u0633\u062a\u062e\u062f\u0645\u0629 : "));
mostCurrent._tqtyin.setText(BA.ObjectToCharSequence("\u0645\u062c\u0645\u0648\u0639 \u0627\u0644\u0625\u062f\u062e\u0627\u0644 : "));
mostCurrent._sumin.setText(BA.ObjectToCharSequence("\u0642\u064a\u0645\u0629 \u0627\u0644\u0625\u062f\u062e\u0627\u0644 : "));
mostCurrent._tqtyout.setText(BA.ObjectToCharSequence("\u0645\u062c\u0645\u0648\u0639 \u0627\u0644\u0625\u062e\u0631\u0627\u062c : "));
mostCurrent._sumout.setText(BA.ObjectToCharSequence("\u0642\u064a\u0645\u0629 \u0627\u0644\u0625\u062e\u0631\u0627\u062c : "));
mostCurrent._sumret.setText(BA.ObjectToCharSequence("\u0642\u064a\u0645\u0629 \u0627\u0644\u0631\u0628\u062d : "));
mostCurrent._nh.setText(BA.ObjectToCharSequence("\u0646\u0633\u0628\u0629 \u0627\u0644\u0631\u0628\u062d : "));
mostCurrent._panel1.AddView(mostCurrent._smoney.getObject(),_wth,7*_h,_wth-_h,2*_h);
mostCurrent._panel2.AddView(mostCurrent._tqtyin.getObject(),Common.PerXToCurrent(60.0F,mostCurrent.activityBA)+3*_h,0,Common.PerXToCurrent(30.0F,mostCurrent.activityBA),_hgt);
mostCurrent._panel2.AddView(mostCurrent._tqtyout.getObject(),Common.PerXToCurrent(60.0F,mostCurrent.activityBA)+3*_h,_hgt,Common.PerXToCurrent(30.0F,mostCurrent.activityBA),_hgt);
mostCurrent._panel2.AddView(mostCurrent._sumin.getObject(),Common.PerXToCurrent(30.0F,mostCurrent.activityBA)+2*_h,0,Common.PerXToCurrent(30.0F,mostCurrent.activityBA),_hgt);
mostCurrent._panel2.AddView(mostCurrent._sumout.getObject(),Common.PerXToCurrent(30.0F,mostCurrent.activityBA)+2*_h,_hgt,Common.PerXToCurrent(30.0F,mostCurrent.activityBA),_hgt);
mostCurrent._panel2.AddView(mostCurrent._sumret.getObject(),_h,0,Common.PerXToCurrent(30.0F,mostCurrent.activityBA),_hgt);
mostCurrent._panel2.AddView(mostCurrent._nh.getObject(),_h,_hgt,Common.PerXToCurrent(30.0F,mostCurrent.activityBA),_hgt);
 }else {
mostCurrent._sstock.setText(BA.ObjectToCharSequence("Warehouse Statement : "));
mostCurrent._sname.setText(BA.ObjectToCharSequence("Account : "));
mostCurrent._customer.setText(BA.ObjectToCharSequence("Project : "));
mostCurrent._smoney.setText(BA.ObjectToCharSequence("Currency Used : "));
mostCurrent._tqtyin.setText(BA.ObjectToCharSequence("Total In : "));
mostCurrent._sumin.setText(BA.ObjectToCharSequence("Input Value : "));
mostCurrent._tqtyout.setText(BA.ObjectToCharSequence("Total Out : "));
mostCurrent._sumout.setText(BA.ObjectToCharSequence("Output Value : "));
mostCurrent._sumret.setText(BA.ObjectToCharSequence("Profit Value : "));
mostCurrent._nh.setText(BA.ObjectToCharSequence("Profit Ratio : "));
mostCurrent._panel1.AddView(mostCurrent._smoney.getObject(),_h,7*_h,_wth-_h,2*_h);
mostCurrent._panel2.AddView(mostCurrent._tqtyin.getObject(),_h,0,Common.PerXToCurrent(30.0F,mostCurrent.activityBA),_hgt);
mostCurrent._panel2.AddView(mostCurrent._tqtyout.getObject(),_h,_hgt,Common.PerXToCurrent(30.0F,mostCurrent.activityBA),_hgt);
mostCurrent._panel2.AddView(mostCurrent._sumin.getObject(),2*_h+Common.PerXToCurrent(30.0F,mostCurrent.activityBA),0,Common.PerXToCurrent(30.0F,mostCurrent.activityBA),_hgt);
mostCurrent._panel2.AddView(mostCurrent._sumout.getObject(),2*_h+Common.PerXToCurrent(30.0F,mostCurrent.activityBA),_hgt,Common.PerXToCurrent(30.0F,mostCurrent.activityBA),_hgt);
mostCurrent._panel2.AddView(mostCurrent._sumret.getObject(),3*_h+Common.PerXToCurrent(60.0F,mostCurrent.activityBA),0,Common.PerXToCurrent(30.0F,mostCurrent.activityBA),_hgt);
mostCurrent._panel2.AddView(mostCurrent._nh.getObject(),3*_h+Common.PerXToCurrent(60.0F,mostCurrent.activityBA),_hgt,Common.PerXToCurrent(30.0F,mostCurrent.activityBA),_hgt);
 };
// Every code-built label copies edtext1's text size. Header labels are black and footer labels
// white, drawn over panel2's footer color.
mostCurrent._sstock.setTextSize(mostCurrent._edtext1.getTextSize());
mostCurrent._sstock.setTextColor(Colors.Black);
mostCurrent._sstock.setGravity(Gravity.CENTER_VERTICAL);
mostCurrent._sstock.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
mostCurrent._sname.setTextSize(mostCurrent._edtext1.getTextSize());
mostCurrent._sname.setTextColor(Colors.Black);
mostCurrent._sname.setGravity(Gravity.CENTER_VERTICAL);
mostCurrent._sname.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
mostCurrent._customer.setTextSize(mostCurrent._edtext1.getTextSize());
mostCurrent._customer.setTextColor(Colors.Black);
mostCurrent._customer.setGravity(Gravity.CENTER_VERTICAL);
mostCurrent._customer.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
mostCurrent._smoney.setTextSize(mostCurrent._edtext1.getTextSize());
mostCurrent._smoney.setTextColor(Colors.Black);
mostCurrent._smoney.setGravity(Gravity.CENTER_VERTICAL);
mostCurrent._smoney.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
mostCurrent._tqtyin.setTextSize(mostCurrent._edtext1.getTextSize());
mostCurrent._tqtyin.setTextColor(Colors.White);
mostCurrent._tqtyin.setGravity(Gravity.CENTER_VERTICAL);
mostCurrent._tqtyin.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
mostCurrent._tqtyout.setTextSize(mostCurrent._edtext1.getTextSize());
mostCurrent._tqtyout.setTextColor(Colors.White);
mostCurrent._tqtyout.setGravity(Gravity.CENTER_VERTICAL);
mostCurrent._tqtyout.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
mostCurrent._sumin.setTextSize(mostCurrent._edtext1.getTextSize());
mostCurrent._sumin.setTextColor(Colors.White);
mostCurrent._sumin.setGravity(Gravity.CENTER_VERTICAL);
mostCurrent._sumin.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
mostCurrent._sumout.setTextSize(mostCurrent._edtext1.getTextSize());
mostCurrent._sumout.setTextColor(Colors.White);
mostCurrent._sumout.setGravity(Gravity.CENTER_VERTICAL);
mostCurrent._sumout.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
mostCurrent._sumret.setTextSize(mostCurrent._edtext1.getTextSize());
mostCurrent._sumret.setTextColor(Colors.White);
mostCurrent._sumret.setGravity(Gravity.CENTER_VERTICAL);
mostCurrent._sumret.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
mostCurrent._nh.setTextSize(mostCurrent._edtext1.getTextSize());
mostCurrent._nh.setTextColor(Colors.White);
mostCurrent._nh.setGravity(Gravity.CENTER_VERTICAL);
mostCurrent._nh.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
// The table is placed inside panel4 by wrapping panel4's layout as an ActivityWrapper, and sized
// to panel4's width and height.
mostCurrent._table1._addtoactivity((ActivityWrapper)(AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._panel4.getObject()))),0,0,mostCurrent._panel4.getWidth(),mostCurrent._panel4.getHeight());
return "";
}
/**
 * Appends the _main values to the label prefixes and builds the column specs for the current
 * language. It zeroes the widths of columns the settings forbid, loads every FrmIN26 row with
 * Number above 0, then fills the footer totals. Each call appends text again, so it expects to run
 * once per create, after _creating_card.
 */
public static String  _flex_ref() throws Exception{
Arrays.fill(new String[0],"");
Arrays.fill(new String[0],"");
Arrays.fill(new String[0],"");
// Appending relies on the prefixes set in _creating_card; the currency, account and project values
// come from _main.
mostCurrent._smoney.setText(BA.ObjectToCharSequence(mostCurrent._smoney.getText()+mostCurrent._main._tcoder));
_tstock = mostCurrent._main._tstock;
mostCurrent._sstock.setText(BA.ObjectToCharSequence(mostCurrent._sstock.getText()+_tstock));
mostCurrent._sname.setText(BA.ObjectToCharSequence(mostCurrent._sname.getText()+mostCurrent._main._tcolor));
mostCurrent._customer.setText(BA.ObjectToCharSequence(mostCurrent._customer.getText()+mostCurrent._main._tmensure));
int[] _widths;
String[] _fields;
String[] _types;
String[] _titles;
if (mostCurrent._main._xlang==0) {
// Column 0, Number, always has width 0. It stays in the grid so that _open_form can read it with
// _getvalue(0, row). The Arabic order is the English columns 1 to 15 reversed, with Number kept
// first, and the widths and types follow the same reversal.
_widths = new int[]{0,0,Common.PerXToCurrent(20.0F,mostCurrent.activityBA),Common.PerXToCurrent(15.0F,mostCurrent.activityBA),Common.PerXToCurrent(11.0F,mostCurrent.activityBA),Common.PerXToCurrent(14.0F,mostCurrent.activityBA),Common.PerXToCurrent(23.0F,mostCurrent.activityBA),Common.PerXToCurrent(11.0F,mostCurrent.activityBA),Common.PerXToCurrent(23.0F,mostCurrent.activityBA),Common.PerXToCurrent(11.0F,mostCurrent.activityBA),Common.PerXToCurrent(14.0F,mostCurrent.activityBA),Common.PerXToCurrent(7.0F,mostCurrent.activityBA),Common.PerXToCurrent(9.0F,mostCurrent.activityBA),Common.PerXToCurrent(11.0F,mostCurrent.activityBA),Common.PerXToCurrent(8.0F,mostCurrent.activityBA),Common.PerXToCurrent(8.0F,mostCurrent.activityBA)};
_fields = new String[]{"Number","SSend","NoteA","Date","RecInv","NoInv","Customer","CCode","NameA","CodeA","SGroup","RMoney","SolRet","Total","QtyOut","QtyIn"};
_types = new String[]{"N","S","S","S","S","S","S","S","S","S","S","S","DC","DD","DC","DC"};
_titles = new String[]{"Number","#","\u0645\u0644\u0627\u062d\u0638\u0627\u062a","\u0627\u0644\u062a\u0627\u0631\u064a\u062e","\u0631\u0642\u0645 \u0627\u0644\u0641\u0627\u062a\u0648\u0631\u0629","\u0646\u0648\u0639 \u0627\u0644\u062d\u0631\u0643\u0629","\u0625\u0633\u0645 \u0645\u0631\u0643\u0632 \u0627\u0644\u062a\u0643\u0644\u0641\u0629","\u0631\u0645\u0632 \u0627\u0644\u0645\u0631\u0643\u0632","\u0625\u0633\u0645 \u0627\u0644\u062d\u0633\u0627\u0628","\u0631\u0645\u0632 \u0627\u0644\u062d\u0633\u0627\u0628","\u0627\u0644\u0645\u062c\u0645\u0648\u0639\u0629","\u0646\u0648\u0639 \u0627\u0644\u0639\u0645\u0644\u0629","\u0631\u0628\u062d \u0627\u0644\u0645\u0633\u062a\u0648\u062f\u0639","\u0627\u0644\u0642\u064a\u0645\u0629 \u0627\u0644\u0625\u062c\u0645\u0627\u0644\u064a\u0629","\u0625\u062e\u0631\u0627\u062c","\u0625\u062f\u062e\u0627\u0644"};
 }else {
_widths = new int[]{0,Common.PerXToCurrent(8.0F,mostCurrent.activityBA),Common.PerXToCurrent(8.0F,mostCurrent.activityBA),Common.PerXToCurrent(11.0F,mostCurrent.activityBA),Common.PerXToCurrent(9.0F,mostCurrent.activityBA),Common.PerXToCurrent(7.0F,mostCurrent.activityBA),Common.PerXToCurrent(14.0F,mostCurrent.activityBA),Common.PerXToCurrent(11.0F,mostCurrent.activityBA),Common.PerXToCurrent(23.0F,mostCurrent.activityBA),Common.PerXToCurrent(11.0F,mostCurrent.activityBA),Common.PerXToCurrent(23.0F,mostCurrent.activityBA),Common.PerXToCurrent(14.0F,mostCurrent.activityBA),Common.PerXToCurrent(11.0F,mostCurrent.activityBA),Common.PerXToCurrent(15.0F,mostCurrent.activityBA),Common.PerXToCurrent(20.0F,mostCurrent.activityBA),0};
_fields = new String[]{"Number","QtyIn","QtyOut","Total","SolRet","RMoney","SGroup","CodeA","NameA","CCode","Customer","NoInv","RecInv","Date","NoteA","SSend"};
_types = new String[]{"N","DC","DC","DD","DC","S","S","S","S","S","S","S","S","S","S","S"};
_titles = new String[]{"Number","Input","Output","Total Amount","Warehouse Profit","Curr Code","Group","Account Code","Account Name","Job No","Project Name","Movement Type","Invoice No","Date","Notes","#"};
 };
// hide the columns that the current settings or user rights do not allow
for (int _i = 0; _i <= _fields.length-1; _i++) {
// switchObjectToInt returns the field name's position among the five names, or -1 for other
// fields. For example, "CCode" gives 3 and shares the case of "Customer". SolRet is hidden if
// either of its two flags is false.
switch (BA.switchObjectToInt(_fields[_i],"SolRet","Total","SGroup","CCode","Customer")) {
case 0:
if (Common.Not(mostCurrent._main._checks[1])) {
_widths[_i] = 0;};
if (Common.Not(mostCurrent._main._users_checkl[0])) {
_widths[_i] = 0;};
 break;
case 1:
if (Common.Not(mostCurrent._main._checks[2])) {
_widths[_i] = 0;};
 break;
case 2:
if (Common.Not(mostCurrent._main._checks[6])) {
_widths[_i] = 0;};
 break;
case 3:
case 4:
if (Common.Not(mostCurrent._main._checks[10])) {
_widths[_i] = 0;};
if (Common.Not(mostCurrent._main._checks[10])) {
_widths[_i] = 0;};
 break;
default:
 break;
}
 }
// Loads rows with Number above 0, ordered by Number. The returned row count is stored in
// _main._t_numrec, and the branch below depends on it.
mostCurrent._main._t_numrec = mostCurrent._table1._loadsqlitedb(_titles,_fields,_types,_widths,"Select * From FrmIN26 Where [Number] > 0 Order By [Number]",mostCurrent._main._tempsqldb);
if (mostCurrent._main._xlang==0) {
// Adds the period from _main._f_date to _main._t_date after the stock name.
mostCurrent._sstock.setText(BA.ObjectToCharSequence(mostCurrent._sstock.getText()+" / \u0645\u0646 "+mostCurrent._main._f_date+" \u0644\u063a\u0627\u064a\u0629 "+mostCurrent._main._t_date));
 }else {
mostCurrent._sstock.setText(BA.ObjectToCharSequence(mostCurrent._sstock.getText()+" / From "+mostCurrent._main._f_date+" To "+mostCurrent._main._t_date));
 };
// With no rows, print is disabled and each total label gets "0" appended without running the
// totals query.
if (mostCurrent._main._t_numrec==0) {
mostCurrent._btn_print.setEnabled(Common.False);
mostCurrent._tqtyin.setText(BA.ObjectToCharSequence(mostCurrent._tqtyin.getText()+"0"));
mostCurrent._sumin.setText(BA.ObjectToCharSequence(mostCurrent._sumin.getText()+"0"));
mostCurrent._tqtyout.setText(BA.ObjectToCharSequence(mostCurrent._tqtyout.getText()+"0"));
mostCurrent._sumout.setText(BA.ObjectToCharSequence(mostCurrent._sumout.getText()+"0"));
mostCurrent._sumret.setText(BA.ObjectToCharSequence(mostCurrent._sumret.getText()+"0"));
mostCurrent._nh.setText(BA.ObjectToCharSequence(mostCurrent._nh.getText()+"0"));
 }else {
mostCurrent._btn_print.setEnabled(mostCurrent._main._users_checkl[162]);
// _users_check[33] decides whether each row's values are multiplied or divided by SolM. Both
// queries skip rows whose NoInv equals the escaped literal. TotalIn sums Total only where QtyOut
// is 0, and TotalOut only where QtyIn is 0. For example, a row with QtyIn 5, QtyOut 0, Total 100
// and SolM 2 adds 200 to TotalIn when multiplying, 50 when dividing, and nothing to TotalOut.
if (mostCurrent._main._users_check[33]) {
mostCurrent._cur1.setObject(mostCurrent._main._tempsqldb.ExecQuery("Select Sum([QtyIn]) AS SQtyIn, Sum([QtyOut]) AS SQtyOut, Sum([SolRet] * [SolM]) AS SumRet, Sum(CASE WHEN [QtyOut] = 0 THEN [Total] * [SolM] ELSE 0 END) As TotalIn, Sum(CASE WHEN [QtyIn] = 0 THEN [Total] * [SolM] ELSE 0 END) As TotalOut From [FrmIN26] Where [Number] > 0 And [NoInv] <> '\u062a\u0635\u062d\u064a\u062d'"));
 }else {
mostCurrent._cur1.setObject(mostCurrent._main._tempsqldb.ExecQuery("Select Sum([QtyIn]) AS SQtyIn, Sum([QtyOut]) AS SQtyOut, Sum([SolRet] / [SolM]) AS SumRet, Sum(CASE WHEN [QtyOut] = 0 THEN [Total] / [SolM] ELSE 0 END) As TotalIn, Sum(CASE WHEN [QtyIn] = 0 THEN [Total] / [SolM] ELSE 0 END) As TotalOut From [FrmIN26] Where [Number] > 0 And [NoInv] <> '\u062a\u0635\u062d\u064a\u062d'"));
 };
double _qtyin;
double _qtyout;
double _sumin;
double _sumout;
double _sumret;
// The zero fallback covers a cursor that returns no row.
if (mostCurrent._cur1.getRowCount()>0) {
mostCurrent._cur1.setPosition(0);
// Each sum is parsed by _cl1._val and rounded to _main._users_digits decimals.
_qtyin = Common.Round2(mostCurrent._cl1._val(mostCurrent._cur1.GetString("SQtyIn")),mostCurrent._main._users_digits);
_qtyout = Common.Round2(mostCurrent._cl1._val(mostCurrent._cur1.GetString("SQtyOut")),mostCurrent._main._users_digits);
_sumin = Common.Round2(mostCurrent._cl1._val(mostCurrent._cur1.GetString("TotalIn")),mostCurrent._main._users_digits);
_sumout = Common.Round2(mostCurrent._cl1._val(mostCurrent._cur1.GetString("TotalOut")),mostCurrent._main._users_digits);
_sumret = Common.Round2(mostCurrent._cl1._val(mostCurrent._cur1.GetString("SumRet")),mostCurrent._main._users_digits);
 }else {
_sumin = 0.0;
_sumret = 0.0;
_qtyout = 0.0;
_qtyin = 0.0;
_sumout = 0.0;
 };
// The NumberFormat2 arguments are: no minimum integer digits, at most _users_digits decimals, no
// minimum decimals, and grouping on.
mostCurrent._tqtyin.setText(BA.ObjectToCharSequence(mostCurrent._tqtyin.getText()+Common.NumberFormat2(_qtyin,0,mostCurrent._main._users_digits,0,Common.True)));
mostCurrent._tqtyout.setText(BA.ObjectToCharSequence(mostCurrent._tqtyout.getText()+Common.NumberFormat2(_qtyout,0,mostCurrent._main._users_digits,0,Common.True)));
mostCurrent._sumin.setText(BA.ObjectToCharSequence(mostCurrent._sumin.getText()+Common.NumberFormat2(_sumin,0,mostCurrent._main._users_digits,0,Common.True)));
mostCurrent._sumout.setText(BA.ObjectToCharSequence(mostCurrent._sumout.getText()+Common.NumberFormat2(_sumout,0,mostCurrent._main._users_digits,0,Common.True)));
mostCurrent._sumret.setText(BA.ObjectToCharSequence(mostCurrent._sumret.getText()+Common.NumberFormat2(_sumret,0,mostCurrent._main._users_digits,0,Common.True)));
// The ratio is 100 times profit over output value, computed from the rounded totals. For example,
// SumRet 25 and TotalOut 200 give 12.5 %. A zero output value shows "0" without the percent sign.
if (_sumout!=0) {
mostCurrent._nh.setText(BA.ObjectToCharSequence(mostCurrent._nh.getText()+Common.NumberFormat2(100.0*_sumret/_sumout,0,mostCurrent._main._users_digits,0,Common.True)+" %"));
 }else {
mostCurrent._nh.setText(BA.ObjectToCharSequence(mostCurrent._nh.getText()+"0"));
 };
// Closed only in this branch, the only one that opens it.
mostCurrent._cur1.Close();
 };
// -1 makes Save do nothing until a grid cell is clicked.
_rowindex = -1;
return "";
}
/**
 * Creates fresh, uninitialized wrappers for the new instance. LoadLayout binds the layout views,
 * and _creating_card initializes the code-built labels. It also resets the static _rowindex and
 * _tstock, which _flex_ref sets again later.
 */
public static String  _globals() throws Exception{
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
mostCurrent._table1 = new net.zalnetro.account.table2d();
mostCurrent._sstock = new LabelWrapper();
mostCurrent._customer = new LabelWrapper();
mostCurrent._sname = new LabelWrapper();
mostCurrent._smoney = new LabelWrapper();
mostCurrent._tqtyin = new LabelWrapper();
mostCurrent._sumin = new LabelWrapper();
mostCurrent._tqtyout = new LabelWrapper();
mostCurrent._sumout = new LabelWrapper();
mostCurrent._sumret = new LabelWrapper();
mostCurrent._nh = new LabelWrapper();
mostCurrent._cl1 = new net.zalnetro.account.class1();
mostCurrent._cur1 = new SQL.CursorWrapper();
_rowindex = 0;
_tstock = "";
mostCurrent._xls = new net.zalnetro.account.classexcel();
mostCurrent._print_preview = new net.zalnetro.account.printpreview1();
return "";
}
/**
 * Reads the FrmIN26 row whose Number matches the hidden column 0 of the selected grid row, and
 * copies CodeInv, NoInv and NumInv into _main. It then starts a form chosen by CodeInv, setting
 * _main._new_edit from a rights flag. The query must return a row, since position 0 is read
 * without a check.
 */
public static String  _open_form() throws Exception{
mostCurrent._cur1.setObject(mostCurrent._main._tempsqldb.ExecQuery("Select * FROM [FrmIN26] Where [Number] = "+mostCurrent._table1._getvalue(0,_rowindex)));
mostCurrent._cur1.setPosition(0);
mostCurrent._main._t_numinv = mostCurrent._cur1.GetInt("CodeInv");
// NoInv is copied as-is when _xlang is 0 and otherwise passed through _cl1._to_arabic.
if (mostCurrent._main._xlang==0) {
mostCurrent._main._noinv = mostCurrent._cur1.GetString("NoInv");
 }else {
mostCurrent._main._noinv = mostCurrent._cl1._to_arabic(mostCurrent._cur1.GetString("NoInv"));
 };
// _main._t_numrec now holds NumInv, replacing the row count that _flex_ref stored there.
mostCurrent._main._t_numrec = mostCurrent._cur1.GetInt("NumInv");
mostCurrent._cur1.Close();
// switchObjectToInt maps CodeInv 1, 0, 2, 5, 7 and 8 to cases 0 to 5. For example, CodeInv 7 gives
// case 4 and starts FrmN206 with flag 92. Codes 1, 0 and 2 open FrmN201, 5 opens FrmN207, and 8
// opens FrmN205 or FrmN204 depending on _users_empchk[100]. Any other code starts nothing.
switch (BA.switchObjectToInt(mostCurrent._main._t_numinv,1,0,2,5,7,8)) {
case 0:
mostCurrent._main._new_edit = mostCurrent._main._users_checkl[52];
Common.StartActivity(processBA,"FrmN201");
 break;
case 1:
mostCurrent._main._new_edit = mostCurrent._main._users_checkl[62];
Common.StartActivity(processBA,"FrmN201");
 break;
case 2:
mostCurrent._main._new_edit = mostCurrent._main._users_checkl[72];
Common.StartActivity(processBA,"FrmN201");
 break;
case 3:
mostCurrent._main._new_edit = mostCurrent._main._users_checkl[52];
Common.StartActivity(processBA,"FrmN207");
 break;
case 4:
mostCurrent._main._new_edit = mostCurrent._main._users_checkl[92];
Common.StartActivity(processBA,"FrmN206");
 break;
case 5:
mostCurrent._main._new_edit = mostCurrent._main._users_checkl[102];
if (mostCurrent._main._users_empchk[100]) {
Common.StartActivity(processBA,"FrmN205");
 }else {
Common.StartActivity(processBA,"FrmN204");
 };
 break;
default:
 break;
}
;
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Only the row is kept; which column was clicked is ignored.
 */
public static String  _table1_cellclick(int _column,int _row) throws Exception{
_rowindex = _row;
return "";
}
}
