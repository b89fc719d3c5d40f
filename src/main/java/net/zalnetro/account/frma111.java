/*
 * Shows a final-accounts options form and, when Preview is pressed, builds the report rows in the
 * FrmAN4 table of a temporary Temp.db before starting FrmN111 with the chosen options copied into
 * main. The Android lifecycle code at the top creates the BA runtime objects and raises the
 * activity_create, activity_resume and activity_pause events that the static underscore methods
 * below handle. _khetam runs the build in a fixed order: _write_acc_a copies the accounts,
 * _make_acc_d_e recomputes movements for the date range through _add_to_acc_a, and _make_jared
 * values stock through _jared. Accumulated balances then become closing rows stored by
 * _save_to_ti. These methods pass data through static fields and the fields of mostCurrent, so
 * they need a current instance and must run in that order.
 */
package net.zalnetro.account;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.Window;
import android.view.WindowManager;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.collections.List;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class frma111 extends Activity implements B4AActivity{
	/**
	 * Instance whose events are being handled. onCreate and onResume set it and onPause clears it.
	 * Every static event method below reads and writes its fields, so those methods need a current
	 * instance.
	 */
	public static frma111 mostCurrent;
	/**
	 * Becomes true once WaitForLayout has seen a measured layout for this create. onCreate resets
	 * it to false so each new instance waits again before its setup runs.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised. It decides whether
	 * onCreate builds a new processBA, and it is passed to activity_create as the FirstTime
	 * argument.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	/**
	 * Root view of this activity, set as the content view in onCreate and measured by
	 * WaitForLayout.
	 */
	BALayout layout;
	/**
	 * Process-wide BA that dispatches the events of this class; one instance is created on the
	 * first create of the process and reused by later instances.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak link to an instance that paused without finishing. A later create of a non-first
     * instance finishes it, so that two copies of the form do not stay alive together; onDestroy
     * clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Cached answer to whether activity_keypress is handled; null means it has not been looked up
     * yet, and the lookup happens on the first key press of this instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On the first create of the process, builds the process BA, loads the handler table for
        // this class and records the screen density that BALayout uses to scale sizes.
        if (isFirst) {
            processBA = new BA(this.getApplicationContext(), null, null, "net.zalnetro.account", "net.zalnetro.account.frma111");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			// The old instance is finished only when it is still alive and is not this same
			// object.
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (frma111).");
				p.finish();
			}
		}
        processBA.runHook("oncreate", this, null);
		// Window features must be requested before setContentView, which is why the title and
		// fullscreen settings come before the layout is attached.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			WindowManager.LayoutParams.FLAG_FULLSCREEN);   
        }
		mostCurrent = this;
        // Drops the weak link to any older activity BA until afterFirstLayout publishes the one
        // for this instance.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset here so that the WaitForLayout posted below does the one-time setup for this new
		// instance.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The 5 ms delay gives the view system a chance to measure the new BALayout before
        // WaitForLayout first checks its width.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a non-zero width, then copies the measured size
	 * into its layout params and runs afterFirstLayout once. Example: on the first run the width
	 * is still 0, so the runnable posts itself again; on the next run the width is 1080 and the
	 * setup happens.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			// Returns at once after the setup has run, so the setup happens at most once per
			// create.
			if (afterFirstLayout)
				return;
            // The activity may have paused, which clears mostCurrent, before its layout was
            // measured; then nothing is done.
            if (mostCurrent == null)
                return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // An instance that is no longer current skips its setup, because a newer instance now owns
        // the shared static state.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "net.zalnetro.account", "net.zalnetro.account.frma111");
        // Publishes the activity BA weakly through the shared process BA, so the process side does
        // not keep this activity alive.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        // Clears the dismissing flag left by a message box of an earlier instance.
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the events are routed through SHELL and CREATE first, and the activity
        // wrapper is then rebuilt for the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
            if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "net.zalnetro.account.frma111", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals of main and then the globals of this class must exist before
        // activity_create, which uses the wrappers that _globals creates.
        initializeProcessGlobals();		
        initializeGlobals();
		
        BA.LogInfo("** Activity (frma111) Create, isFirst = " + isFirst + " **");
        // activity_create receives isFirst before it is cleared, so only the first create of the
        // process sees true.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Checked again because code run during activity_create can change which instance is
		// current; in that case resume is not raised for this one.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (frma111) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later the options menu is invalidated through reflection, so that it is
        // rebuilt from the items added during activity_create.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
    }
	@Override
	public void addMenuItem(B4AMenuItem item) {
		// The list is created on the first added item, so it stays null for a form that adds no
		// menu items.
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // When the program handles activity_actionbarhomeclick, the action bar home button is
            // enabled through reflection; a failure is only printed, and building the menu
            // continues.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over the menu completely, and the items in menuItems are
        // not added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// With no added items, returning false means no options menu is shown.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
			if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // The value 1 passed to setShowAsAction is
				        // MenuItem.SHOW_AS_ACTION_IF_ROOM, so items marked addToBar appear in the
				        // action bar when there is room.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Each item raises its event name in lower case plus _click; for example an event name
			// Save raises save_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.
					toLowerCase(BA.cul)));
		}
        
		return true;
	}	
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The home button of the action bar is reported as activity_actionbarhomeclick; other items
    // fall through to the default handling.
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
    // The result of the hook is ignored here, and the menu is always shown.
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
	 * Click listener for one options menu item; it raises the stored event with the item title as
	 * the sender and reports the click as consumed.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Passed, together with an event prefix, to the custom views initialised in _creating_card, so
     * that their events are raised as subs of this class.
     */
    public static Class<?> getObject() {
		return frma111.class;
	}
    @Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {        
        // A hook returning true consumes the key before the program's own activity_keypress
        // handler is consulted.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            // On API 18 and later the back key is reported as consumed at once, and the program's
            // handler runs later from the handler queue; that posted run may then finish the
            // activity.
            if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
                    android.os.Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hke = new HandleKeyDelayed();
                hke.kc = keyCode;
                BA.handler.post(hke);
                return true;
            }
            else {
                // Other keys are handled inline, and a false result lets the default key handling
                // run.
                if (new HandleKeyDelayed().runDirectly(keyCode))
                    return true;
            }
        }
		return super.onKeyDown(keyCode, event);
	}
    private class HandleKeyDelayed implements Runnable {
        int kc;
        public void run() {
            runDirectly(kc);
        }
        /**
         * A null result from the event (no value returned) or true means the program consumed the
         * key. When the program returns false for the back key the activity is finished here; for
         * any other key false is returned so the system handles it.
         */
        public boolean runDirectly(int keyCode) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            if (res == null || res == true) {
                return true;
            }
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
                finish();
                return true;
            }
            return false;
        }
        
    }
	@Override 
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// As with key presses, a null or true result from activity_keyup counts as handled;
			// false passes the key to the default handling.
			Boolean handled =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (handled == null || handled)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so that later getIntent calls see it rather than the intent that
		// first started the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is null when a pause arrives before afterFirstLayout has run; then no pause
        // event is raised.
        if (_activity == null)
            return;
        // Any open message box is dismissed before the pause event is raised.
        anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (frma111) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        // UserClosed is the result of isFinishing(): true when the activity is being finished,
        // false when it is only moving to the background.
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Clearing mostCurrent makes any queued ResumeMessage or WaitForLayout return without
        // acting.
        mostCurrent = null;
        // Only an instance that stays alive in the background is remembered, so a later create can
        // finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// A destroyed instance no longer needs to be finished by a later create.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        // The instance becomes current again before resume is raised, so the static event methods
        // work on it.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // activityBA is null until afterFirstLayout has run, and in that case afterFirstLayout
        // raises activity_resume itself; otherwise the resume is posted to run after onResume
        // returns.
        if (activityBA != null) {
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Raises activity_resume after onResume has returned, but only if the instance it was made for
     * is still the current one.
     */
    private static class ResumeMessage implements Runnable {
		private final WeakReference<Activity> activity;
		public ResumeMessage(Activity activity) {
			this.activity = new WeakReference<Activity>(activity);
		}
		public void run() {
			// The weak reference does not keep a finished activity alive; a cleared or replaced
			// instance makes the message do nothing.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (frma111) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// The result is first routed through the process BA to whatever started the request; the
		// hook receives only the two codes, not the returned intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    private static void initializeGlobals() {
		// Raises the globals event, which runs _globals and creates fresh wrappers for this
		// instance.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    @Override
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Raises activity_permissionresult once per permission, passing true when its grant result
        // is 0, which is PackageManager.PERMISSION_GRANTED. grantResults must be at least as long
        // as permissions.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Views loaded from the FrmRep1 layout. _lbl1 and _edtext1 act as style templates: their top,
 * height, text size and typeface size and style the views that _creating_card builds in code.
 */
public anywheresoftware.b4a.objects.EditTextWrapper _edtext1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_close = null;
public anywheresoftware.b4a.objects.LabelWrapper _l_title = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _addr1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _addr2 = null;
/**
 * String helper; its _val turns text into a number for the rate field and for values read in the
 * list path.
 */
public adr.stringfunctions.stringfunctions _sf = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _vs1 = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _vs2 = null;
public anywheresoftware.b4a.objects.PanelWrapper _head = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel2 = null;
/**
 * Custom input views created in code: _solm is the rate field, _fdate and _tdate the date range.
 */
public net.zalnetro.account.textedit _solm = null;
public net.zalnetro.account.dateedit _fdate = null;
public net.zalnetro.account.dateedit _tdate = null;
public anywheresoftware.b4a.objects.ButtonWrapper _cmdok = null;
public anywheresoftware.b4a.objects.ButtonWrapper _cmdcancel = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label4 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label5 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label6 = null;
/**
 * Spinners created in code: _smoney chooses the report currency, _namekh the kind of final
 * account, _tsale the pricing method used to value stock.
 */
public net.zalnetro.account.spinners _smoney = null;
public net.zalnetro.account.spinners _namekh = null;
public net.zalnetro.account.spinners _tsale = null;
/**
 * CheckBox4 keeps the rows whose NoName is رئيسي and makes _add_to_acc_a post movements to parent
 * accounts; CheckBox5 keeps rows with zero amounts; CheckBox6 drops the SSend filter from the
 * movement and stock queries.
 */
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _checkbox4 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _checkbox5 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _checkbox6 = null;
/**
 * Helper objects: _cl1 handles database access and the temporary table, _cl2 reads dates, prices
 * and currencies, and _cl3 creates the temporary tables.
 */
public net.zalnetro.account.class1 _cl1 = null;
public net.zalnetro.account.class2 _cl2 = null;
public net.zalnetro.account.class3 _cl3 = null;
/**
 * Default date range read from _cl2 at create time.
 */
public net.zalnetro.account.main._dates _dates1 = null;
/**
 * Currency records from _cl2._read_money(1), in the same order as the items of _smoney.
 */
public anywheresoftware.b4a.objects.collections.List _list_of_money = null;
/**
 * Factor that converts one FrmAN4 row into the report currency; _khetam sets it for each row.
 */
public static double _tsolm = 0;
/**
 * _cur reads and walks FrmAN4 in Temp.db, _cur1 reads ACC_A for _write_acc_a, and _cur2 holds
 * movement totals or stock sums in the SQLite path.
 */
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = null;
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cur1 = null;
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cur2 = null;
/**
 * Results for the non-SQLite path: each list holds a header row of column names at index 0 and
 * then one java.util.List per data row; _l1 and _l2 wrap the current row.
 */
public anywheresoftware.b4a.objects.collections.List _sql1 = null;
public anywheresoftware.b4a.objects.collections.List _sql2 = null;
public anywheresoftware.b4a.objects.collections.List _l1 = null;
public anywheresoftware.b4a.objects.collections.List _l2 = null;
/**
 * Stock value from _make_jared, rounded to the user's digits, which _khetam turns into the closing
 * inventory rows.
 */
public static double _sumj = 0;
/**
 * _gstr holds the FROM and WHERE part of a stock query, and _jared builds the full SELECT into
 * _gstr1 around it.
 */
public static String _gstr = "";
public static String _gstr1 = "";
public njdude.custom.progressdialog.customprogressdialog _myprogressdialog = null;
/**
 * Four Maden and Daen pairs that _khetam fills: 1 operating, 2 trading, 3 gains and losses, 4
 * balance sheet.
 */
public static double _maden1 = 0;
public static double _daen1 = 0;
public static double _maden2 = 0;
public static double _daen2 = 0;
public static double _maden3 = 0;
public static double _daen3 = 0;
public static double _maden4 = 0;
public static double _daen4 = 0;
/**
 * Dates that the pickers showed at create time; _make_acc_d_e and _make_jared compare against them
 * or start from them.
 */
public static String _f_date1 = "";
public static String _t_date1 = "";
/**
 * RMoney of the currency last chosen in _smoney; it is written into report rows when a single
 * report currency is used.
 */
public static String _rmoney = "";
/**
 * References to the program's other modules; this form uses _main for shared settings, database
 * handles, and the values handed to FrmN111.
 */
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
public net.zalnetro.account.frmn111 _frmn111 = null;
/**
 * Buffer for one FrmAN4 row: the methods fill these fields and then call _save_to_ti, which
 * inserts them as one row.
 */
public static int _gsnumber = 0;
public static double _gmaden = 0;
public static double _gdaen = 0;
public static double _grmaden = 0;
public static double _grdaen = 0;
public static double _gsolm = 0;
public static String _gscode = "";
public static String _gsname = "";
public static String _gscoder = "";
public static String _gsnamekh = "";
public static String _gmoney = "";
public static String _grmoney = "";
public static String _gnoname = "";

public static void initializeProcessGlobals() {
		try {
		    // Reaches main's initializeProcessGlobals by reflection, using the package name of the
		    // application; any failure is rethrown unchecked and stops the create.
		    Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
}

public static String  _activity_create(boolean _firsttime) throws Exception{
// The layout must load first, because _creating_card measures views from it such as _lbl1, _panel1
// and _vs1.
mostCurrent._activity.LoadLayout("FrmRep1",mostCurrent.activityBA);
mostCurrent._activity.setColor(mostCurrent._main._backcolor);
mostCurrent._head.setColor(mostCurrent._main._headbackcolor);
mostCurrent._addr1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._addr1.setColor(mostCurrent._main._headbackcolor);
mostCurrent._addr2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._addr2.setColor(mostCurrent._main._headbackcolor);
// _xlang 0 selects the Arabic texts and a right-to-left arrangement, with panel2 at the left edge
// and panel1 to its right, the reverse of the English layout. Example: with panel2 300 px wide and
// 15 dip equal to 30 px at density 2, panel1 starts at x = 330.
if (mostCurrent._main._xlang==0) { 
mostCurrent._l_title.setText(BA.ObjectToCharSequence("الحسابات الختامية"));
mostCurrent._panel2.setLeft(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
mostCurrent._panel1.setLeft((int) (mostCurrent._panel2.getWidth()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))));
mostCurrent._addr1.setText(BA.ObjectToCharSequence("خيارات التقرير"));
mostCurrent._addr2.setText(BA.ObjectToCharSequence("خيارات الإظهار"));
 }else {
mostCurrent._l_title.setText(BA.ObjectToCharSequence("The Final Accounts"));
mostCurrent._panel1.setLeft(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
mostCurrent._panel2.setLeft((int) (mostCurrent._panel1.getWidth()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))));
mostCurrent._addr1.setText(BA.ObjectToCharSequence("Report Options"));
mostCurrent._addr2.setText(BA.ObjectToCharSequence("View Options"));
 };
// The helper classes must be initialised with processBA before the database calls and
// _creating_card below use them.
mostCurrent._cl1._initialize(processBA);
mostCurrent._cl2._initialize(processBA);
mostCurrent._cl3._initialize(processBA);
mostCurrent._sf._initialize(processBA);
// The close button uses image 5 of main's service images.
mostCurrent._btn_close.SetBackgroundImage(mostCurrent._main._images_service[(int) (5)].getObject());
// With _databasetype true, main's SQLite handle is opened only if it is not open yet; otherwise
// _cl1._open_database must succeed, or the activity is finished.
if (mostCurrent._main._databasetype) { 
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._sqldb.IsInitialized())) { 
mostCurrent._main._sqldb = mostCurrent._cl1._open_sqlite_database(mostCurrent._main._sqldb);};
 }else 
{ 
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._databasetype)) { 
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._cl1._open_database())) { 
mostCurrent._activity.Finish();};};
 };
_creating_card();
// The default range for ACC_E fills both pickers, and the same values are kept in _f_date1 and
// _t_date1 as the baseline for later comparisons.
mostCurrent._dates1 = mostCurrent._cl2._get_dates("ACC_E");
mostCurrent._fdate._dateset(mostCurrent._dates1.FDate);
mostCurrent._tdate._dateset(mostCurrent._dates1.TDate);
_f_date1 = mostCurrent._fdate._dateassql();
_t_date1 = mostCurrent._tdate._dateassql();
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// The SQLite handle is closed on every pause; _activity_resume opens it again when it is no longer
// initialised.
mostCurrent._main._sqldb.Close();
return "";
}
public static String  _activity_resume() throws Exception{
// Applies the same open rules as _activity_create, so the database is ready again after any pause.
if (mostCurrent._main._databasetype) { 
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._sqldb.IsInitialized())) { 
mostCurrent._main._sqldb = mostCurrent._cl1._open_sqlite_database(mostCurrent._main._sqldb);};
 }else 
{ 
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._databasetype)) { 
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._cl1._open_database())) { 
mostCurrent._activity.Finish();};};
 };
return "";
}
// Adds the journal movements held in cur2 (or sql2) to the accounts in FrmAN4,
// and, when main accounts are shown, to each parent account up the CodeR chain.
public static String  _add_to_acc_a() throws Exception{
int _i = 0;
// The SQLite path walks _cur2 from row 0 to the last row; the list path below starts at 1 because
// row 0 of _sql2 holds the column names.
if (mostCurrent._main._databasetype) { 
{
final int step2 = 1;
final int limit2 = (int) (mostCurrent._cur2.getRowCount()-1);
_i = (int) (0) ;
for (;(step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2) ;_i = ((int)(0 + _i + step2))  ) {
mostCurrent._cur2.setPosition(_i);
// setPosition(0) needs an FrmAN4 row for the code. The movement queries join ACC_A and ACC_Y just
// as _write_acc_a does, so every code they return was copied there.
mostCurrent._cur.setObject(mostCurrent._main._tempsqldb.ExecQuery2("Select * From [FrmAN4] Where [Code] = ?",new String[]{mostCurrent._cur2.GetString("SCode")}));
mostCurrent._cur.setPosition((int) (0));
// Net columns start at 0 so that equal totals leave both RMaden and RDaen at 0.
_grmaden = 0;
_grdaen = 0;
if ((mostCurrent._cur.GetString("Money")).equals(mostCurrent._cur2.GetString("S_Money")) == false) { 
// When the entry currency differs from the account's, the amount is multiplied by entry rate over
// account rate if _users_check[33] is set, or by account rate over entry rate otherwise. Example:
// SMaden 100 with S_SolM 2 and SSolM 4 adds 100 * 2 / 4 = 50 in the first case and 100 * 4 / 2 =
// 200 in the second.
if (mostCurrent._main._users_check[(int) (33)]) { 
_gmaden = mostCurrent._cur.GetDouble("Maden")+mostCurrent._cur2.GetDouble("SMaden")*(mostCurrent._cur2.GetDouble("S_SolM")/mostCurrent._cur2.GetDouble("SSolM"));
_gmaden = anywheresoftware.b4a.keywords.Common.Round2(_gmaden,mostCurrent._main._users_digits);
_gdaen = mostCurrent._cur.GetDouble("Daen")+mostCurrent._cur2.GetDouble("SDaen")*(mostCurrent._cur2.GetDouble("S_SolM")/mostCurrent._cur2.GetDouble("SSolM"));
_gdaen = anywheresoftware.b4a.keywords.Common.Round2(_gdaen,mostCurrent._main._users_digits);
 }else {
_gmaden = mostCurrent._cur.GetDouble("Maden")+mostCurrent._cur2.GetDouble("SMaden")*(mostCurrent._cur2.GetDouble("SSolM")/mostCurrent._cur2.GetDouble("S_SolM"));
_gmaden = anywheresoftware.b4a.keywords.Common.Round2(_gmaden,mostCurrent._main._users_digits);
_gdaen = mostCurrent._cur.GetDouble("Daen")+mostCurrent._cur2.GetDouble("SDaen")*(mostCurrent._cur2.GetDouble("SSolM")/mostCurrent._cur2.GetDouble("S_SolM"));
_gdaen = anywheresoftware.b4a.keywords.Common.Round2(_gdaen,mostCurrent._main._users_digits);
 };
 }else {
// In the same currency the totals are added unchanged; each sum is rounded to _users_digits.
_gmaden = mostCurrent._cur.GetDouble("Maden")+mostCurrent._cur2.GetDouble("SMaden");
_gmaden = anywheresoftware.b4a.keywords.Common.Round2(_gmaden,mostCurrent._main._users_digits);
_gdaen = mostCurrent._cur.GetDouble("Daen")+mostCurrent._cur2.GetDouble("SDaen");
_gdaen = anywheresoftware.b4a.keywords.Common.Round2(_gdaen,mostCurrent._main._users_digits);
 };
// The larger side gives the net. Example: Maden 500 and Daen 320 give RMaden 180 and RDaen 0.
if (_gmaden>_gdaen) { 
_grmaden = _gmaden-_gdaen;
_grmaden = anywheresoftware.b4a.keywords.Common.Round2(_grmaden,mostCurrent._main._users_digits);
 }else if(_gmaden<_gdaen) { 
_grdaen = _gdaen-_gmaden;
_grdaen = anywheresoftware.b4a.keywords.Common.Round2(_grdaen,mostCurrent._main._users_digits);
 };
// Rewrites all four amount columns. The code passes through _sqltext because the WHERE text is
// built by concatenation rather than bound.
mostCurrent._cl1._datatemp_update("FrmAN4",new String[]{"Maden","Daen","RMaden","RDaen"},new String[]{BA.NumberToString(_gmaden),BA.NumberToString(_gdaen),BA.NumberToString(_grmaden),BA.NumberToString(_grdaen)}," Where [Code] = '"+_sqltext(mostCurrent._cur2.GetString("SCode"))+"'");
// With CheckBox4 ticked, the same movement is also added to each ancestor by following CodeR
// upward. The walk ends at an empty code or at a code that has no FrmAN4 row.
if (mostCurrent._checkbox4.getChecked()) { 
// main's _tcode is used as the walk variable, so its earlier value is overwritten.
mostCurrent._main._tcode = mostCurrent._cur2.GetString("SCodeR");
mostCurrent._cur.Close();
while (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._tcode.equals(""))) {
mostCurrent._cur.setObject(mostCurrent._main._tempsqldb.ExecQuery2("Select * From [FrmAN4] Where [Code] = ?",new String[]{mostCurrent._main._tcode}));
if (mostCurrent._cur.getRowCount()>0) { 
mostCurrent._cur.setPosition((int) (0));
_grmaden = 0;
_grdaen = 0;
if ((mostCurrent._cur.GetString("Money")).equals(mostCurrent._cur2.GetString("S_Money")) == false) { 
// Ancestors convert with their own FrmAN4 SolM in place of the SSolM of the movement, since an
// ancestor's currency can differ from that of the posting account.
if (mostCurrent._main._users_check[(int) (33)]) { 
_gmaden = mostCurrent._cur.GetDouble("Maden")+mostCurrent._cur2.GetDouble("SMaden")*(mostCurrent._cur2.GetDouble("S_SolM")/mostCurrent._cur.GetDouble("SolM"));
_gmaden = anywheresoftware.b4a.keywords.Common.Round2(_gmaden,mostCurrent._main._users_digits);
_gdaen = mostCurrent._cur.GetDouble("Daen")+mostCurrent._cur2.GetDouble("SDaen")*(mostCurrent._cur2.GetDouble("S_SolM")/mostCurrent._cur.GetDouble("SolM"));
_gdaen = anywheresoftware.b4a.keywords.Common.Round2(_gdaen,mostCurrent._main._users_digits);
 }else {
_gmaden = mostCurrent._cur.GetDouble("Maden")+mostCurrent._cur2.GetDouble("SMaden")*(mostCurrent._cur.GetDouble("SolM")/mostCurrent._cur2.GetDouble("S_SolM"));
_gmaden = anywheresoftware.b4a.keywords.Common.Round2(_gmaden,mostCurrent._main._users_digits);
_gdaen = mostCurrent._cur.GetDouble("Daen")+mostCurrent._cur2.GetDouble("SDaen")*(mostCurrent._cur.GetDouble("SolM")/mostCurrent._cur2.GetDouble("S_SolM"));
_gdaen = anywheresoftware.b4a.keywords.Common.Round2(_gdaen,mostCurrent._main._users_digits);
 };
 }else {
_gmaden = mostCurrent._cur.GetDouble("Maden")+mostCurrent._cur2.GetDouble("SMaden");
_gmaden = anywheresoftware.b4a.keywords.Common.Round2(_gmaden,mostCurrent._main._users_digits);
_gdaen = mostCurrent._cur.GetDouble("Daen")+mostCurrent._cur2.GetDouble("SDaen");
_gdaen = anywheresoftware.b4a.keywords.Common.Round2(_gdaen,mostCurrent._main._users_digits);
 };
if (_gmaden>_gdaen) { 
_grmaden = _gmaden-_gdaen;
_grmaden = anywheresoftware.b4a.keywords.Common.Round2(_grmaden,mostCurrent._main._users_digits);
 }else if(_gmaden<_gdaen) { 
_grdaen = _gdaen-_gmaden;
_grdaen = anywheresoftware.b4a.keywords.Common.Round2(_grdaen,mostCurrent._main._users_digits);
 };
mostCurrent._cl1._datatemp_update("FrmAN4",new String[]{"Maden","Daen","RMaden","RDaen"},new String[]{BA.NumberToString(_gmaden),BA.NumberToString(_gdaen),BA.NumberToString(_grmaden),BA.NumberToString(_grdaen)}," Where [Code] = '"+_sqltext(mostCurrent._main._tcode)+"'");
// The next parent code is read before the cursor is closed and reused for the next lookup.
mostCurrent._main._tcode = mostCurrent._cur.GetString("CodeR");
mostCurrent._cur.Close();
 }else {
// A parent code with no FrmAN4 row ends the walk for this movement.
if (true) break;
 };
 }
 };
mostCurrent._cur.Close();
// DoEvents between movements lets the progress spinner keep drawing during long runs.
anywheresoftware.b4a.keywords.Common.DoEvents();
 }
};
 }else {
{
final int step39 = 1;
final int limit39 = (int) (mostCurrent._sql2.getSize()-1);
_i = (int) (1) ;
for (;(step39 > 0 && _i <= limit39) || (step39 < 0 && _i >= limit39) ;_i = ((int)(0 + _i + step39))  ) {
// Each data row is a java.util.List; _nfield finds a column by its name in header row 0, so the
// column order of the query does not matter here.
mostCurrent._l2.setObject((java.util.List) mostCurrent._sql2.Get(_i));
mostCurrent._cur.setObject(mostCurrent._main._tempsqldb.ExecQuery2("Select * From [FrmAN4] Where [Code] = ?",new String[]{BA.ObjectToString(mostCurrent._l2.Get(mostCurrent._cl1._nfield((List) AbsObjectWrapper.ConvertToWrapper(new List(),(java.util.List) mostCurrent._sql2.Get((int) (0))),"SCode")))}));
mostCurrent._cur.setPosition((int) (0));
_grmaden = 0;
_grdaen = 0;
// The same currency rules as the SQLite path, with each value parsed from text by _sf._val.
if ((mostCurrent._cur.GetString("Money")).equals(BA.ObjectToString(mostCurrent._l2.Get(mostCurrent._cl1._nfield((List) AbsObjectWrapper.ConvertToWrapper(new List(),(java.util.List) mostCurrent._sql2.Get((int) (0))),"S_Money"))))==false) { 
if (mostCurrent._main._users_check[(int) (33)]==anywheresoftware.b4a.keywords.Common.True) { 
_gmaden = mostCurrent._cur.GetDouble("Maden")+mostCurrent._sf._val(BA.ObjectToString(mostCurrent._l2.Get(mostCurrent._cl1._nfield((List) AbsObjectWrapper.ConvertToWrapper(new List(),(java.util.List) mostCurrent._sql2.Get((int) (0))),"SMaden"))))*(mostCurrent._sf._val(BA.ObjectToString(mostCurrent._l2.Get(mostCurrent._cl1._nfield((List) AbsObjectWrapper.ConvertToWrapper(new List(),(java.util.List) mostCurrent._sql2.Get((int) (0))),"S_SolM"))))/mostCurrent._sf._val(BA.ObjectToString(mostCurrent._l2.Get(mostCurrent._cl1._nfield((List) AbsObjectWrapper.ConvertToWrapper(new List(),(java.util.List) mostCurrent._sql2.Get((int) (0))),"SSolM")))));
_gmaden = anywheresoftware.b4a.keywords.Common.Round2(_gmaden,mostCurrent._main._users_digits);
_gdaen = mostCurrent._cur.GetDouble("Daen")+mostCurrent._sf._val(BA.ObjectToString(mostCurrent._l2.Get(mostCurrent._cl1._nfield((List) AbsObjectWrapper.ConvertToWrapper(new List(),(java.util.List) mostCurrent._sql2.Get((int) (0))),"SDaen"))))*(mostCurrent._sf._val(BA.ObjectToString(mostCurrent._l2.Get(mostCurrent._cl1._nfield((List) AbsObjectWrapper.ConvertToWrapper(new List(),(java.util.List) mostCurrent._sql2.Get((int) (0))),"S_SolM"))))/mostCurrent._sf._val(BA.ObjectToString(mostCurrent._l2.Get(mostCurrent._cl1._nfield((List) AbsObjectWrapper.ConvertToWrapper(new List(),(java.util.List) mostCurrent._sql2.Get((int) (0))),"SSolM")))));
_gdaen = anywheresoftware.b4a.keywords.Common.Round2(_gdaen,mostCurrent._main._users_digits);
 }else {
_gmaden = mostCurrent._cur.GetDouble("Maden")+mostCurrent._sf._val(BA.ObjectToString(mostCurrent._l2.Get(mostCurrent._cl1._nfield((List) AbsObjectWrapper.ConvertToWrapper(new List(),(java.util.List) mostCurrent._sql2.Get((int) (0))),"SMaden"))))*(mostCurrent._sf._val(BA.ObjectToString(mostCurrent._l2.Get(mostCurrent._cl1._nfield((List) AbsObjectWrapper.ConvertToWrapper(new List(),(java.util.List) mostCurrent._sql2.Get((int) (0))),"SSolM"))))/mostCurrent._sf._val(BA.ObjectToString(mostCurrent._l2.Get(mostCurrent._cl1._nfield((List) AbsObjectWrapper.ConvertToWrapper(new List(),(java.util.List) mostCurrent._sql2.Get((int) (0))),"S_SolM")))));
_gmaden = anywheresoftware.b4a.keywords.Common.Round2(_gmaden,mostCurrent._main._users_digits);
_gdaen = mostCurrent._cur.GetDouble("Daen")+mostCurrent._sf._val(BA.ObjectToString(mostCurrent._l2.Get(mostCurrent._cl1._nfield((List) AbsObjectWrapper.ConvertToWrapper(new List(),(java.util.List) mostCurrent._sql2.Get((int) (0))),"SDaen"))))*(mostCurrent._sf._val(BA.ObjectToString(mostCurrent._l2.Get(mostCurrent._cl1._nfield((List) AbsObjectWrapper.ConvertToWrapper(new List(),(java.util.List) mostCurrent._sql2.Get((int) (0))),"SSolM"))))/mostCurrent._sf._val(BA.ObjectToString(mostCurrent._l2.Get(mostCurrent._cl1._nfield((List) AbsObjectWrapper.ConvertToWrapper(new List(),(java.util.List) mostCurrent._sql2.Get((int) (0))),"S_SolM")))));
_gdaen = anywheresoftware.b4a.keywords.Common.Round2(_gdaen,mostCurrent._main._users_digits);
 };
 }else {
_gmaden = mostCurrent._cur.GetDouble("Maden")+mostCurrent._sf._val(BA.ObjectToString(mostCurrent._l2.Get(mostCurrent._cl1._nfield((List) AbsObjectWrapper.ConvertToWrapper(new List(),(java.util.List) mostCurrent._sql2.Get((int) (0))),"SMaden"))));
_gmaden = anywheresoftware.b4a.keywords.Common.Round2(_gmaden,mostCurrent._main._users_digits);
_gdaen = mostCurrent._cur.GetDouble("Daen")+mostCurrent._sf._val(BA.ObjectToString(mostCurrent._l2.Get(mostCurrent._cl1._nfield((List) AbsObjectWrapper.ConvertToWrapper(new List(),(java.util.List) mostCurrent._sql2.Get((int) (0))),"SDaen"))));
_gdaen = anywheresoftware.b4a.keywords.Common.Round2(_gdaen,mostCurrent._main._users_digits);
 };
if (_gmaden>_gdaen) { 
_grmaden = _gmaden-_gdaen;
_grmaden = anywheresoftware.b4a.keywords.Common.Round2(_grmaden,mostCurrent._main._users_digits);
 }else if(_gmaden<_gdaen) { 
_grdaen = _gdaen-_gmaden;
_grdaen = anywheresoftware.b4a.keywords.Common.Round2(_grdaen,mostCurrent._main._users_digits);
 };
mostCurrent._cl1._datatemp_update("FrmAN4",new String[]{"Maden","Daen","RMaden","RDaen"},new String[]{BA.NumberToString(_gmaden),BA.NumberToString(_gdaen),BA.NumberToString(_grmaden),BA.NumberToString(_grdaen)}," Where [Code] = '"+_sqltext(BA.ObjectToString(mostCurrent._l2.Get(mostCurrent._cl1._nfield((List) AbsObjectWrapper.ConvertToWrapper(new List(),(java.util.List) mostCurrent._sql2.Get((int) (0))),"SCode"))))+"'");
if (mostCurrent._checkbox4.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
// The list path walks the parent chain in the same way, starting from the SCodeR column of the
// movement.
mostCurrent._main._tcode = BA.ObjectToString(mostCurrent._l2.Get(mostCurrent._cl1._nfield((List) AbsObjectWrapper.ConvertToWrapper(new List(),(java.util.List) mostCurrent._sql2.Get((int) (0))),"SCodeR")));
mostCurrent._cur.Close();
while ((mostCurrent._main._tcode).equals("") == false) {
mostCurrent._cur.setObject(mostCurrent._main._tempsqldb.ExecQuery2("Select * From [FrmAN4] Where [Code] = ?",new String[]{mostCurrent._main._tcode}));
if (mostCurrent._cur.getRowCount()>0) { 
mostCurrent._cur.setPosition((int) (0));
_grmaden = 0;
_grdaen = 0;
if ((mostCurrent._cur.GetString("Money")).equals(BA.ObjectToString(mostCurrent._l2.Get(mostCurrent._cl1._nfield((List) AbsObjectWrapper.ConvertToWrapper(new List(),(java.util.List) mostCurrent._sql2.Get((int) (0))),"S_Money"))))==false) { 
// Ancestors again convert with their own FrmAN4 SolM.
if (mostCurrent._main._users_check[(int) (33)]==anywheresoftware.b4a.keywords.Common.True) { 
_gmaden = mostCurrent._cur.GetDouble("Maden")+mostCurrent._sf._val(BA.ObjectToString(mostCurrent._l2.Get(mostCurrent._cl1._nfield((List) AbsObjectWrapper.ConvertToWrapper(new List(),(java.util.List) mostCurrent._sql2.Get((int) (0))),"SMaden"))))*(mostCurrent._sf._val(BA.ObjectToString(mostCurrent._l2.Get(mostCurrent._cl1._nfield((List) AbsObjectWrapper.ConvertToWrapper(new List(),(java.util.List) mostCurrent._sql2.Get((int) (0))),"S_SolM"))))/mostCurrent._cur.GetDouble("SolM"));
_gmaden = anywheresoftware.b4a.keywords.Common.Round2(_gmaden,mostCurrent._main._users_digits);
_gdaen = mostCurrent._cur.GetDouble("Daen")+mostCurrent._sf._val(BA.ObjectToString(mostCurrent._l2.Get(mostCurrent._cl1._nfield((List) AbsObjectWrapper.ConvertToWrapper(new List(),(java.util.List) mostCurrent._sql2.Get((int) (0))),"SDaen"))))*(mostCurrent._sf._val(BA.ObjectToString(mostCurrent._l2.Get(mostCurrent._cl1._nfield((List) AbsObjectWrapper.ConvertToWrapper(new List(),(java.util.List) mostCurrent._sql2.Get((int) (0))),"S_SolM"))))/mostCurrent._cur.GetDouble("SolM"));
_gdaen = anywheresoftware.b4a.keywords.Common.Round2(_gdaen,mostCurrent._main._users_digits);
 }else {
_gmaden = mostCurrent._cur.GetDouble("Maden")+mostCurrent._sf._val(BA.ObjectToString(mostCurrent._l2.Get(mostCurrent._cl1._nfield((List) AbsObjectWrapper.ConvertToWrapper(new List(),(java.util.List) mostCurrent._sql2.Get((int) (0))),"SMaden"))))*(mostCurrent._cur.GetDouble("SolM")/mostCurrent._sf._val(BA.ObjectToString(mostCurrent._l2.Get(mostCurrent._cl1._nfield((List) AbsObjectWrapper.ConvertToWrapper(new List(),(java.util.List) mostCurrent._sql2.Get((int) (0))),"S_SolM")))));
_gmaden = anywheresoftware.b4a.keywords.Common.Round2(_gmaden,mostCurrent._main._users_digits);
_gdaen = mostCurrent._cur.GetDouble("Daen")+mostCurrent._sf._val(BA.ObjectToString(mostCurrent._l2.Get(mostCurrent._cl1._nfield((List) AbsObjectWrapper.ConvertToWrapper(new List(),(java.util.List) mostCurrent._sql2.Get((int) (0))),"SDaen"))))*(mostCurrent._cur.GetDouble("SolM")/mostCurrent._sf._val(BA.ObjectToString(mostCurrent._l2.Get(mostCurrent._cl1._nfield((List) AbsObjectWrapper.ConvertToWrapper(new List(),(java.util.List) mostCurrent._sql2.Get((int) (0))),"S_SolM")))));
_gdaen = anywheresoftware.b4a.keywords.Common.Round2(_gdaen,mostCurrent._main._users_digits);
 };
 }else {
_gmaden = mostCurrent._cur.GetDouble("Maden")+mostCurrent._sf._val(BA.ObjectToString(mostCurrent._l2.Get(mostCurrent._cl1._nfield((List) AbsObjectWrapper.ConvertToWrapper(new List(),(java.util.List) mostCurrent._sql2.Get((int) (0))),"SMaden"))));
_gmaden = anywheresoftware.b4a.keywords.Common.Round2(_gmaden,mostCurrent._main._users_digits);
_gdaen = mostCurrent._cur.GetDouble("Daen")+mostCurrent._sf._val(BA.ObjectToString(mostCurrent._l2.Get(mostCurrent._cl1._nfield((List) AbsObjectWrapper.ConvertToWrapper(new List(),(java.util.List) mostCurrent._sql2.Get((int) (0))),"SDaen"))));
_gdaen = anywheresoftware.b4a.keywords.Common.Round2(_gdaen,mostCurrent._main._users_digits);
 };
if (_gmaden>_gdaen) { 
_grmaden = _gmaden-_gdaen;
_grmaden = anywheresoftware.b4a.keywords.Common.Round2(_grmaden,mostCurrent._main._users_digits);
 }else if(_gmaden<_gdaen) { 
_grdaen = _gdaen-_gmaden;
_grdaen = anywheresoftware.b4a.keywords.Common.Round2(_grdaen,mostCurrent._main._users_digits);
 };
mostCurrent._cl1._datatemp_update("FrmAN4",new String[]{"Maden","Daen","RMaden","RDaen"},new String[]{BA.NumberToString(_gmaden),BA.NumberToString(_gdaen),BA.NumberToString(_grmaden),BA.NumberToString(_grdaen)}," Where [Code] = '"+_sqltext(mostCurrent._main._tcode)+"'");
mostCurrent._main._tcode = mostCurrent._cur.GetString("CodeR");
mostCurrent._cur.Close();
 }else {
if (true) break;
 };
 }
 };
mostCurrent._cur.Close();
// DoEvents keeps the UI responsive between movements in the list path as well.
anywheresoftware.b4a.keywords.Common.DoEvents();
 }
};
 };
return "";
}
public static String  _btn_close_click() throws Exception{
// Close and Cancel both finish the activity without building the report.
mostCurrent._activity.Finish();
return "";
}
public static String  _cmdcancel_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
public static String  _cmdok_click() throws Exception{
// Builds the report only when main's _users_code2, _users_code3 and _users_code13 are all
// non-empty; otherwise Constants is opened when _users_checkl[168] is set.
if ((mostCurrent._main._users_code2).equals("") == false && (mostCurrent._main._users_code3).equals("") == false && (mostCurrent._main._users_code13).equals("") == false) { 
// _khetam runs first, so FrmAN4 is complete and Temp.db is closed before the options are copied
// and FrmN111 is started.
_khetam();
mostCurrent._main._f_date = mostCurrent._fdate._dateassql();
mostCurrent._main._t_date = mostCurrent._tdate._dateassql();
mostCurrent._main._tname = mostCurrent._namekh._selecteditem();
mostCurrent._main._cardg_money = mostCurrent._smoney._selecteditem();
mostCurrent._main._cardg_rmoney = _rmoney;
// The report rate is parsed from the rate field, which _solm_textchanged keeps from becoming 0.
mostCurrent._main._cardg_solm = mostCurrent._sf._val(mostCurrent._solm._text());
mostCurrent._main._cardg_code = mostCurrent._tsale._selecteditem();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"FrmN111");
 }else {
if (mostCurrent._main._users_checkl[(int) (168)]) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"Constants");
 };
 };
return "";
}
public static String  _creating_card() throws Exception{
int _lmargen = 0;
int _cwidth = 0;
int _edtwidth = 0;
int _v = 0;
int _t = 0;
int _top = 0;
int _h = 0;
int _i = 0;
net.zalnetro.account.main._acc_y _r = null;
// Each custom view gets the activity BA, this class and an event prefix, so its events arrive as
// subs here; for example SMoney leads to _smoney_itemclick and SolM to _solm_textchanged.
mostCurrent._label1.Initialize(mostCurrent.activityBA,"label1");
mostCurrent._namekh._initialize(mostCurrent.activityBA,frma111.getObject(),"NameKh");
mostCurrent._label2.Initialize(mostCurrent.activityBA,"label2");
mostCurrent._tsale._initialize(mostCurrent.activityBA,frma111.getObject(),"TSale");
mostCurrent._label3.Initialize(mostCurrent.activityBA,"label3");
mostCurrent._fdate._initialize(mostCurrent.activityBA,frma111.getObject(),"FDate");
mostCurrent._label4.Initialize(mostCurrent.activityBA,"label4");
mostCurrent._tdate._initialize(mostCurrent.activityBA,frma111.getObject(),"TDate");
mostCurrent._label5.Initialize(mostCurrent.activityBA,"label5");
mostCurrent._smoney._initialize(mostCurrent.activityBA,frma111.getObject(),"SMoney");
mostCurrent._label6.Initialize(mostCurrent.activityBA,"label6");
mostCurrent._solm._initialize(mostCurrent.activityBA,frma111.getObject(),"SolM");
mostCurrent._cmdok.Initialize(mostCurrent.activityBA,"CmdOk");
mostCurrent._cmdcancel.Initialize(mostCurrent.activityBA,"CmdCancel");
mostCurrent._checkbox4.Initialize(mostCurrent.activityBA,"CheckBox4");
mostCurrent._checkbox5.Initialize(mostCurrent.activityBA,"CheckBox5");
mostCurrent._checkbox6.Initialize(mostCurrent.activityBA,"CheckBox6");
// Texts, positions and spinner items depend on _xlang: 0 builds the Arabic right-to-left card, and
// any other value the English left-to-right one.
if (mostCurrent._main._xlang==0) { 
mostCurrent._label1.setText(BA.ObjectToCharSequence("الحساب الختامي"));
mostCurrent._label2.setText(BA.ObjectToCharSequence("طريقة التسعير"));
mostCurrent._label3.setText(BA.ObjectToCharSequence("من التاريخ"));
mostCurrent._label4.setText(BA.ObjectToCharSequence("لغاية التاريخ"));
mostCurrent._label5.setText(BA.ObjectToCharSequence("نوع العملة"));
mostCurrent._label6.setText(BA.ObjectToCharSequence("رمز العملة"));
mostCurrent._cmdok.setText(BA.ObjectToCharSequence("معاينة"));
mostCurrent._cmdcancel.setText(BA.ObjectToCharSequence("إلغاء الأمر"));
// Right-to-left layout: labels on the right, inputs on the left.
_lmargen = mostCurrent._lbl1.getTop();
// The top margin of the template _lbl1 is the spacing unit lm, and each row advances by lm plus
// the label height. Example: lm 10 and height 40 give a row pitch of 50.
_h = (int) (_lmargen+mostCurrent._lbl1.getHeight());
_cwidth = (int) (mostCurrent._panel1.getWidth()-2*_lmargen-6*_lmargen);
// The two inputs of a row share the width left after 16 lm of margins and labels. Example: panel
// width 600 and lm 10 give (600 - 160) / 2 = 220.
_edtwidth = (int) ((mostCurrent._panel1.getWidth()-4*_lmargen-12*_lmargen)/(double)2);
// Example continued: label1 sits at x = 600 - 70 = 530 and is 60 wide, namekh runs from 310 to
// 530, label2 from 230 to 290 and tsale from 10 to 230.
mostCurrent._vs1.getPanel().AddView(mostCurrent._label1.getObject(),(int) (mostCurrent._panel1.getWidth()-7*_lmargen),_lmargen,(int) (6*_lmargen),mostCurrent._lbl1.getHeight());
mostCurrent._namekh._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._vs1.getPanel().getObject()),(int) (_lmargen+mostCurrent._panel1.getWidth()/(double)2),_lmargen,_edtwidth,mostCurrent._lbl1.getHeight());
mostCurrent._vs1.getPanel().AddView(mostCurrent._label2.getObject(),_lmargen+_edtwidth,_lmargen,(int) (6*_lmargen),mostCurrent._lbl1.getHeight());
mostCurrent._tsale._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._vs1.getPanel().getObject()),_lmargen,_lmargen,_edtwidth,mostCurrent._lbl1.getHeight());
_top = _lmargen+_h;
mostCurrent._vs1.getPanel().AddView(mostCurrent._label3.getObject(),(int) (mostCurrent._panel1.getWidth()-7*_lmargen),_top,(int) (6*_lmargen),mostCurrent._lbl1.getHeight());
mostCurrent._fdate._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._vs1.getPanel().getObject()),(int) (_lmargen+mostCurrent._panel1.getWidth()/(double)2),_top,_edtwidth,mostCurrent._lbl1.getHeight());
mostCurrent._vs1.getPanel().AddView(mostCurrent._label4.getObject(),_lmargen+_edtwidth,_top,(int) (6*_lmargen),mostCurrent._lbl1.getHeight());
mostCurrent._tdate._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._vs1.getPanel().getObject()),_lmargen,_top,_edtwidth,mostCurrent._lbl1.getHeight());
_top = _top+_h;
mostCurrent._vs1.getPanel().AddView(mostCurrent._label5.getObject(),(int) (mostCurrent._panel1.getWidth()-7*_lmargen),_top,(int) (6*_lmargen),mostCurrent._lbl1.getHeight());
mostCurrent._smoney._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._vs1.getPanel().getObject()),(int) (_lmargen+mostCurrent._panel1.getWidth()/(double)2),_top,_edtwidth,mostCurrent._lbl1.getHeight());
mostCurrent._vs1.getPanel().AddView(mostCurrent._label6.getObject(),_lmargen+_edtwidth,_top,(int) (6*_lmargen),mostCurrent._lbl1.getHeight());
mostCurrent._solm._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._vs1.getPanel().getObject()),_lmargen,_top,_edtwidth,mostCurrent._lbl1.getHeight());
// The button row gets one extra lm of space above it.
_top = _top+_h+_lmargen;
mostCurrent._vs1.getPanel().AddView(mostCurrent._cmdok.getObject(),(int) (mostCurrent._panel1.getWidth()-_edtwidth-3*_lmargen),_top,_edtwidth,mostCurrent._lbl1.getHeight());
mostCurrent._vs1.getPanel().AddView(mostCurrent._cmdcancel.getObject(),3*_lmargen,_top,_edtwidth,mostCurrent._lbl1.getHeight());
// The scroll panel's content height is set by hand so the added views can scroll; it ends one row
// pitch plus lm below the top of the button row.
mostCurrent._vs1.getPanel().setHeight(_top+_h+_lmargen);
// These texts must stay identical to the NameKh values in ACC_A and to the literals compared in
// _khetam, because report rows are matched by text.
mostCurrent._namekh._addall(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"التشغيل","المتاجرة","الأرباح والخسائر","قائمة الدخل","الميزانية"}));
// The chosen pricing text is passed to _cl2._get_prices in _jared.
mostCurrent._tsale._addall(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"جملة","نصف جملة","موزع","تصدير","مفرق","المستهلك","آخر سعر مبيع","أعلى سعر مبيع","أدنى سعر مبيع","وسطي سعر المبيع","آخر سعر شراء","آخر سعر تكلفة","أعلى سعر تكلفة","وسطي التكلفة","أدنى سعر تكلفة","سعر تكلفة ثابت","حسب الفواتير"}));
mostCurrent._namekh._setselectedindex(mostCurrent._namekh._indexof("الميزانية"));
// The default pricing method comes from the user's Arabic setting; the English branch uses
// _users_purpricee.
mostCurrent._tsale._setselectedindex(mostCurrent._tsale._indexof(mostCurrent._main._users_purprice));
mostCurrent._checkbox4.setText(BA.ObjectToCharSequence("الحسابات الرئيسية"));
mostCurrent._checkbox5.setText(BA.ObjectToCharSequence("ذات الرصيد الفارغ"));
mostCurrent._checkbox6.setText(BA.ObjectToCharSequence("مرحلة وغير مرحلة"));
mostCurrent._checkbox4.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
mostCurrent._checkbox5.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
mostCurrent._checkbox6.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
 }else {
mostCurrent._label1.setText(BA.ObjectToCharSequence("Final Account"));
mostCurrent._label2.setText(BA.ObjectToCharSequence("Method Of Price"));
mostCurrent._label3.setText(BA.ObjectToCharSequence("From Date"));
mostCurrent._label4.setText(BA.ObjectToCharSequence("To Date"));
mostCurrent._label5.setText(BA.ObjectToCharSequence("Currency"));
mostCurrent._label6.setText(BA.ObjectToCharSequence("Cur. Type"));
mostCurrent._cmdok.setText(BA.ObjectToCharSequence("Preview"));
mostCurrent._cmdcancel.setText(BA.ObjectToCharSequence("Cancel"));
// Left-to-right layout: labels on the left, inputs on the right.
_lmargen = mostCurrent._lbl1.getTop();
_h = (int) (_lmargen+mostCurrent._lbl1.getHeight());
_cwidth = (int) (mostCurrent._panel1.getWidth()-2*_lmargen-7*_lmargen);
// The English card reserves 18 lm. Example: width 600 and lm 10 give 210, so label1 spans 10 to
// 80, namekh 80 to 290, label2 310 to 380 and tsale 380 to 590.
_edtwidth = (int) ((mostCurrent._panel1.getWidth()-4*_lmargen-14*_lmargen)/(double)2);
mostCurrent._tsale._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._vs1.getPanel().getObject()),(int) (8*_lmargen+mostCurrent._panel1.getWidth()/(double)2),_lmargen,_edtwidth,mostCurrent._lbl1.getHeight());
mostCurrent._vs1.getPanel().AddView(mostCurrent._label2.getObject(),(int) (_lmargen+mostCurrent._panel1.getWidth()/(double)2),_lmargen,(int) (7*_lmargen),mostCurrent._lbl1.getHeight());
mostCurrent._namekh._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._vs1.getPanel().getObject()),8*_lmargen,_lmargen,_edtwidth,mostCurrent._lbl1.getHeight());
mostCurrent._vs1.getPanel().AddView(mostCurrent._label1.getObject(),_lmargen,_lmargen,(int) (7*_lmargen),mostCurrent._lbl1.getHeight());
_top = _lmargen+_h;
mostCurrent._tdate._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._vs1.getPanel().getObject()),(int) (8*_lmargen+mostCurrent._panel1.getWidth()/(double)2),_top,_edtwidth,mostCurrent._lbl1.getHeight());
mostCurrent._vs1.getPanel().AddView(mostCurrent._label4.getObject(),(int) (_lmargen+mostCurrent._panel1.getWidth()/(double)2),_top,(int) (7*_lmargen),mostCurrent._lbl1.getHeight());
mostCurrent._fdate._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._vs1.getPanel().getObject()),8*_lmargen,_top,_edtwidth,mostCurrent._lbl1.getHeight());
mostCurrent._vs1.getPanel().AddView(mostCurrent._label3.getObject(),_lmargen,_top,(int) (7*_lmargen),mostCurrent._lbl1.getHeight());
_top = _top+_h;
mostCurrent._solm._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._vs1.getPanel().getObject()),(int) (8*_lmargen+mostCurrent._panel1.getWidth()/(double)2),_top,_edtwidth,mostCurrent._lbl1.getHeight());
mostCurrent._vs1.getPanel().AddView(mostCurrent._label6.getObject(),(int) (_lmargen+mostCurrent._panel1.getWidth()/(double)2),_top,(int) (7*_lmargen),mostCurrent._lbl1.getHeight());
mostCurrent._smoney._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._vs1.getPanel().getObject()),8*_lmargen,_top,_edtwidth,mostCurrent._lbl1.getHeight());
mostCurrent._vs1.getPanel().AddView(mostCurrent._label5.getObject(),_lmargen,_top,(int) (7*_lmargen),mostCurrent._lbl1.getHeight());
_top = _top+_h+_lmargen;
// The English card swaps the buttons, putting OK on the left and Cancel on the right.
mostCurrent._vs1.getPanel().AddView(mostCurrent._cmdcancel.getObject(),(int) (mostCurrent._panel1.getWidth()-_edtwidth-3*_lmargen),_top,_edtwidth,mostCurrent._lbl1.getHeight());
mostCurrent._vs1.getPanel().AddView(mostCurrent._cmdok.getObject(),3*_lmargen,_top,_edtwidth,mostCurrent._lbl1.getHeight());
mostCurrent._vs1.getPanel().setHeight(_top+_h+_lmargen);
mostCurrent._namekh._addall(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"Operating Account","Trading Account","Gains & Losses","Income Statement","Balance Sheet"}));
mostCurrent._tsale._addall(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"Wholesale Price","Semi-Wholesale Price","Distributor Price","Export Price","Retail","Consumer Price","Last Sale Price","Maximum Sale Price","Minimum Sale Price","Average Sale Price","Last Purchases Price","Last Cost Price","Maximum Cost Price","Average Cost","Minimum Cost Price","Fixed Cost Price","According Invoices"}));
// The English texts default to Balance Sheet, matching the Arabic default.
mostCurrent._namekh._setselectedindex(mostCurrent._namekh._indexof("Balance Sheet"));
mostCurrent._tsale._setselectedindex(mostCurrent._tsale._indexof(mostCurrent._main._users_purpricee));
mostCurrent._checkbox4.setText(BA.ObjectToCharSequence("Main Accounts"));
mostCurrent._checkbox5.setText(BA.ObjectToCharSequence("Empty Accounts"));
mostCurrent._checkbox6.setText(BA.ObjectToCharSequence("Draft & Confirm"));
mostCurrent._checkbox4.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.LEFT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
mostCurrent._checkbox5.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.LEFT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
mostCurrent._checkbox6.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.LEFT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
 };
_lmargen = mostCurrent._lbl1.getTop();
_t = (int) (mostCurrent._panel2.getWidth()-(2*_lmargen));
_v = (int) (3*_lmargen);
// The check boxes stack with no gap, each 3 lm tall. Example: lm 10 gives tops at 10, 40 and 70
// and a panel height of 110.
mostCurrent._vs2.getPanel().AddView(mostCurrent._checkbox4.getObject(),_lmargen,_lmargen,_t,(int) (3*_lmargen));
mostCurrent._vs2.getPanel().AddView(mostCurrent._checkbox5.getObject(),_lmargen,_lmargen+_v,_t,(int) (3*_lmargen));
mostCurrent._vs2.getPanel().AddView(mostCurrent._checkbox6.getObject(),_lmargen,(int) (_lmargen+2*_v),_t,(int) (3*_lmargen));
mostCurrent._vs2.getPanel().setHeight((int) (_lmargen+_v+_v+_v+_lmargen));
// The generated labels copy _lbl1's text size and typeface so that the card matches the designer
// layout.
mostCurrent._label1.setTextSize(mostCurrent._lbl1.getTextSize());
mostCurrent._label1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._label1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
mostCurrent._label1.setTypeface(mostCurrent._lbl1.getTypeface());
mostCurrent._label2.setTextSize(mostCurrent._lbl1.getTextSize());
mostCurrent._label2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._label2.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
mostCurrent._label2.setTypeface(mostCurrent._lbl1.getTypeface());
mostCurrent._label3.setTextSize(mostCurrent._lbl1.getTextSize());
mostCurrent._label3.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._label3.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
mostCurrent._label3.setTypeface(mostCurrent._lbl1.getTypeface());
mostCurrent._label4.setTextSize(mostCurrent._lbl1.getTextSize());
mostCurrent._label4.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._label4.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
mostCurrent._label4.setTypeface(mostCurrent._lbl1.getTypeface());
mostCurrent._label5.setTextSize(mostCurrent._lbl1.getTextSize());
mostCurrent._label5.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._label5.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
mostCurrent._label5.setTypeface(mostCurrent._lbl1.getTypeface());
mostCurrent._label6.setTextSize(mostCurrent._lbl1.getTextSize());
mostCurrent._label6.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._label6.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
mostCurrent._label6.setTypeface(mostCurrent._lbl1.getTypeface());
mostCurrent._cmdok.setTextSize(mostCurrent._lbl1.getTextSize());
mostCurrent._cmdok.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._cmdcancel.setTextSize(mostCurrent._lbl1.getTextSize());
mostCurrent._cmdcancel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._cmdcancel.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._cmdok.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._cmdok.setBackground(mostCurrent._cl1._buttonbackgroud(mostCurrent._main._headbackcolor).getObject());
mostCurrent._cmdcancel.setBackground(mostCurrent._cl1._buttonbackgroud(mostCurrent._main._headbackcolor).getObject());
// _add_icon_to_button returns the wrapper that is then kept; the icons are main's menu images 9
// and 30.
mostCurrent._cmdok = mostCurrent._cl1._add_icon_to_button(mostCurrent._cmdok,mostCurrent._main._images_menu[(int) (9)]);
mostCurrent._cmdcancel = mostCurrent._cl1._add_icon_to_button(mostCurrent._cmdcancel,mostCurrent._main._images_menu[(int) (30)]);
mostCurrent._checkbox4.setTextSize(mostCurrent._lbl1.getTextSize());
mostCurrent._checkbox4.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._checkbox5.setTextSize(mostCurrent._lbl1.getTextSize());
mostCurrent._checkbox5.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._checkbox6.setTextSize(mostCurrent._lbl1.getTextSize());
mostCurrent._checkbox6.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._fdate._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._tdate._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._smoney._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._solm._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._tsale._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._namekh._settextsize(mostCurrent._edtext1.getTextSize());
// Fills the currency spinner in list order; _smoney_itemclick relies on item i of the spinner
// being record i of _list_of_money.
mostCurrent._list_of_money = mostCurrent._cl2._read_money(1);
{
final int step138 = 1;
final int limit138 = (int) (mostCurrent._list_of_money.getSize()-1);
_i = (int) (0) ;
for (;(step138 > 0 && _i <= limit138) || (step138 < 0 && _i >= limit138) ;_i = ((int)(0 + _i + step138))  ) {
_r = new net.zalnetro.account.main._acc_y();
_r = (net.zalnetro.account.main._acc_y)(mostCurrent._list_of_money.Get(_i));
mostCurrent._smoney._add(_r.SMoney);
 }
};
// Defaults: main accounts shown and a rate of 1.
mostCurrent._checkbox4.setChecked(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._solm._settext(BA.NumberToString(1));
return "";
}
public static String  _globals() throws Exception{
// Runs through the globals event on every create, before activity_create. It replaces every
// wrapper and resets the report buffers and static totals, so values from an earlier instance do
// not carry over.
mostCurrent._edtext1 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._btn_close = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._l_title = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._addr1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._addr2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._sf = new adr.stringfunctions.stringfunctions();
mostCurrent._vs1 = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._vs2 = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._head = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel2 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._solm = new net.zalnetro.account.textedit();
mostCurrent._fdate = new net.zalnetro.account.dateedit();
mostCurrent._tdate = new net.zalnetro.account.dateedit();
mostCurrent._cmdok = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._cmdcancel = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label4 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label5 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label6 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._smoney = new net.zalnetro.account.spinners();
mostCurrent._namekh = new net.zalnetro.account.spinners();
mostCurrent._tsale = new net.zalnetro.account.spinners();
mostCurrent._checkbox4 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._checkbox5 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._checkbox6 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._cl1 = new net.zalnetro.account.class1();
mostCurrent._cl2 = new net.zalnetro.account.class2();
mostCurrent._cl3 = new net.zalnetro.account.class3();
mostCurrent._dates1 = new net.zalnetro.account.main._dates();
mostCurrent._list_of_money = new anywheresoftware.b4a.objects.collections.List();
_tsolm = 0;
_sumj = 0;
mostCurrent._gstr = "";
mostCurrent._gstr1 = "";
_maden1 = 0;
_daen1 = 0;
_maden2 = 0;
_daen2 = 0;
_maden3 = 0;
_daen3 = 0;
_maden4 = 0;
_daen4 = 0;
mostCurrent._cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._cur1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._cur2 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._sql1 = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._sql2 = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._l1 = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._l2 = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._f_date1 = "";
mostCurrent._t_date1 = "";
mostCurrent._rmoney = "";
mostCurrent._myprogressdialog = new njdude.custom.progressdialog.customprogressdialog();
_gsnumber = 0;
_gmaden = 0;
_gdaen = 0;
_grmaden = 0;
_grdaen = 0;
_gsolm = 0;
mostCurrent._gscode = "";
mostCurrent._gsname = "";
mostCurrent._gscoder = "";
mostCurrent._gsnamekh = "";
mostCurrent._gmoney = "";
mostCurrent._grmoney = "";
mostCurrent._gnoname = "";
return "";
}
// Builds in gstr1 the query that values the stock (closing inventory) for the selected pricing method.
public static String  _jared() throws Exception{
// The price expressions are cleared first, so a method for which _get_prices sets none takes the
// invoice-total branch instead of reusing an earlier method's expressions.
mostCurrent._main._sprice1 = "";
mostCurrent._main._sprice2 = "";
mostCurrent._cl2._get_prices(mostCurrent._tsale._selecteditem());
// An empty _sprice1 values stock from invoice totals. Opening rows, those whose NoInv equals the
// fixed marker, and incoming rows (QtyOut = 0) add GG_Total; outgoing rows (QtyIn = 0) subtract
// GG_Total less G_SolRet.
if ((mostCurrent._main._sprice1).equals("")) { 
// With _users_check[33] set each total is multiplied by the line's SolM and divided by the report
// rate, otherwise the other way round. Example: GG_Total 200, SolM 3 and rate 6 give 100 in the
// first case and 400 in the second.
if (mostCurrent._main._users_check[(int) (33)]==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._gstr1 = "Select Sum(CASE WHEN NoInv = '"+"أول المدة"+"' THEN GG_Total * Stock_F_G.SolM / "+BA.NumberToString(mostCurrent._sf._val(mostCurrent._solm._text()))+" Else 0 End + Case WHEN NoInv <> '"+"أول المدة"+"' And QtyOut = 0 Then GG_Total * Stock_F_G.SolM / "+BA.NumberToString(mostCurrent._sf._val(mostCurrent._solm._text()))+" Else 0 End - Case WHEN NoInv <> '"+"أول المدة"+"' And QtyIn = 0 THEN (GG_Total * Stock_F_G.SolM / "+BA.NumberToString(mostCurrent._sf._val(mostCurrent._solm._text()))+") - (G_SolRet * Stock_F_G.SolM / "+BA.NumberToString(mostCurrent._sf._val(mostCurrent._solm._text()))+") Else 0 End) As SumJ"+mostCurrent._gstr;
 }else {
mostCurrent._gstr1 = "Select Sum(CASE WHEN NoInv = '"+"أول المدة"+"' THEN GG_Total * "+BA.NumberToString(mostCurrent._sf._val(mostCurrent._solm._text()))+" / Stock_F_G.SolM Else 0 End + Case WHEN NoInv <> '"+"أول المدة"+"' And QtyOut =0 Then GG_Total * "+BA.NumberToString(mostCurrent._sf._val(mostCurrent._solm._text()))+" / Stock_F_G.SolM Else 0 End - Case WHEN NoInv <> '"+"أول المدة"+"' And QtyIn = 0 THEN (GG_Total * "+BA.NumberToString(mostCurrent._sf._val(mostCurrent._solm._text()))+" / Stock_F_G.SolM) - (G_SolRet * "+BA.NumberToString(mostCurrent._sf._val(mostCurrent._solm._text()))+" / Stock_F_G.SolM) Else 0 End) As SumJ"+mostCurrent._gstr;
 };
 }else {
// Otherwise the quantity on hand is priced by the expression for the item's type, _sprice1 where
// Type = Type1 and _sprice2 where Type = Type2, converted with ACC_Y.SolM by the same rule. The
// expressions and the rate are inserted into the SQL as text.
if (mostCurrent._main._users_check[(int) (33)]==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._gstr1 = "Select Sum(CASE WHEN Type = Type1 THEN (QtyIn - QtyOut) * "+mostCurrent._main._sprice1+" * ACC_Y.SolM / "+BA.NumberToString(mostCurrent._sf._val(mostCurrent._solm._text()))+" ELSE 0 END + CASE WHEN Type = Type2 Then (QtyIn - QtyOut) * "+mostCurrent._main._sprice2+" * ACC_Y.SolM / "+BA.NumberToString(mostCurrent._sf._val(mostCurrent._solm._text()))+" Else 0 End) As SumJ"+mostCurrent._gstr;
 }else {
mostCurrent._gstr1 = "Select Sum(CASE WHEN Type = Type1 THEN (QtyIn - QtyOut) * "+mostCurrent._main._sprice1+" * "+BA.NumberToString(mostCurrent._sf._val(mostCurrent._solm._text()))+" / ACC_Y.SolM ELSE 0 END + CASE WHEN Type = Type2 Then (QtyIn - QtyOut) * "+mostCurrent._main._sprice2+" * "+BA.NumberToString(mostCurrent._sf._val(mostCurrent._solm._text()))+" / ACC_Y.SolM Else 0 End) As SumJ"+mostCurrent._gstr;
 };
 };
return "";
}
// Fills the FrmAN4 temp table with the selected final account and its closing entries.
public static String  _khetam() throws Exception{
int _n = 0;
// The progress dialog is half the screen width and stays visible until the end of this method.
mostCurrent._myprogressdialog._initialize(mostCurrent.activityBA,mostCurrent._activity,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA),-1.0,-1.0,"","",anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.Gray,"Spinner",anywheresoftware.b4a.keywords.Common.True);
mostCurrent._myprogressdialog._show("Wait For Loading ...",anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
// Opens Temp.db in main's _tplocation, creating it if needed, and has _cl3 create FrmAN4 with
// table type 4.
mostCurrent._main._tempsqldb.Initialize(mostCurrent._main._tplocation,"Temp.db",anywheresoftware.b4a.keywords.Common.True);
mostCurrent._cl3._create_tables("FrmAN4",(byte) (4));
// The order matters: accounts must be in FrmAN4 before movements are added to them, and the loop
// and closing rows below need the _sumj from _make_jared.
_write_acc_a();
_make_acc_d_e();
_make_jared();
// The four pairs start at 0 for each build and are filled only from rows whose NoName is فرعي.
_maden1 = 0;
_daen1 = 0;
_maden2 = 0;
_daen2 = 0;
_maden3 = 0;
_daen3 = 0;
_maden4 = 0;
_daen4 = 0;
// _tcoder holds the parent code of the account _users_code2; later that parent's row is
// overwritten with the stock value. It is empty when the account is missing, so no row matches.
mostCurrent._cur.setObject(mostCurrent._main._tempsqldb.ExecQuery2("Select * From [FrmAN4] Where [Code] = ?",new String[]{mostCurrent._main._users_code2}));
if (mostCurrent._cur.getRowCount()>0) { 
mostCurrent._cur.setPosition((int) (0));
mostCurrent._main._tcoder = mostCurrent._cur.GetString("CodeR");
 }else {
mostCurrent._main._tcoder = "";
 };
mostCurrent._cur.Close();
mostCurrent._cur.setObject(mostCurrent._main._tempsqldb.ExecQuery("Select * From [FrmAN4] Order By [Code]"));
{
final int step80 = 1;
final int limit80 = (int) (mostCurrent._cur.getRowCount()-1);
_n = (int) (0) ;
for (;(step80 > 0 && _n <= limit80) || (step80 < 0 && _n >= limit80) ;_n = ((int)(0 + _n + step80))  ) {
mostCurrent._cur.setPosition(_n);
anywheresoftware.b4a.keywords.Common.DoEvents();
// tsolm converts the account's amounts into the currency chosen for the report.
if ((mostCurrent._smoney._selecteditem()).equals("مختلفة") || (mostCurrent._smoney._selecteditem()).equals("Different")) { 
// When the report keeps each account's currency (Different), tsolm is the row's SolM with
// _users_check[33] set, or 1 / SolM rounded to 5 places otherwise; SolM 4 gives 4 or 0.25.
if (mostCurrent._main._users_check[(int) (33)]==anywheresoftware.b4a.keywords.Common.True) { 
_tsolm = mostCurrent._cur.GetDouble("SolM");
 }else {
_tsolm = anywheresoftware.b4a.keywords.Common.Round2(1/(double)mostCurrent._cur.GetDouble("SolM"),(int) (5));
 };
 }else {
// With one report currency, rows already in it use 1, and the others use SolM / rate or rate /
// SolM. Example: SolM 1500 and rate 1 without _users_check[33] give 1/1500, rounded to 0.00067.
if ((mostCurrent._cur.GetString("Money")).equals(mostCurrent._smoney._selecteditem())) { 
_tsolm = 1;
 }else if(mostCurrent._main._users_check[(int) (33)]==anywheresoftware.b4a.keywords.Common.True) { 
_tsolm = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._cur.GetDouble("SolM")/(double)mostCurrent._sf._val(mostCurrent._solm._text()),(int) (5));
 }else {
_tsolm = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._sf._val(mostCurrent._solm._text())/(double)mostCurrent._cur.GetDouble("SolM"),(int) (5));
 };
 };
// Each sub row adds its converted net to the pair of its kind, from RMaden when that is non-zero
// and from RDaen otherwise. Example: RDaen 50 with tsolm 2 adds 100 to the Daen side. The values
// added are the ones held before this loop rewrites the row.
if (((mostCurrent._cur.GetString("NameKh")).equals("التشغيل") || (mostCurrent._cur.GetString("NameKh")).equals("Operating Account")) && (mostCurrent._cur.GetString("NoName")).equals("فرعي")) {
if (mostCurrent._cur.GetDouble("RMaden")!=0) { 
_maden1 = _maden1+anywheresoftware.b4a.keywords.Common.Abs(mostCurrent._cur.GetDouble("RMaden")*_tsolm);
 }else {
_daen1 = _daen1+anywheresoftware.b4a.keywords.Common.Abs(mostCurrent._cur.GetDouble("RDaen")*_tsolm);
 };
 }else if((mostCurrent._cur.GetString("NameKh").equals("المتاجرة") || mostCurrent._cur.GetString("NameKh").equals("Trading Account")) && (mostCurrent._cur.GetString("NoName")).equals("فرعي")) { 
if (mostCurrent._cur.GetDouble("RMaden")!=0) { 
_maden2 = _maden2+anywheresoftware.b4a.keywords.Common.Abs(mostCurrent._cur.GetDouble("RMaden")*_tsolm);
 }else {
_daen2 = _daen2+anywheresoftware.b4a.keywords.Common.Abs(mostCurrent._cur.GetDouble("RDaen")*_tsolm);
 };
 }else if((mostCurrent._cur.GetString("NameKh").equals("الأرباح والخسائر") || mostCurrent._cur.GetString("NameKh").equals("Gains & Losses")) && (mostCurrent._cur.GetString("NoName")).equals("فرعي")) { 
if (mostCurrent._cur.GetDouble("RMaden")!=0) { 
_maden3 = _maden3+anywheresoftware.b4a.keywords.Common.Abs(mostCurrent._cur.GetDouble("RMaden")*_tsolm);
 }else {
_daen3 = _daen3+anywheresoftware.b4a.keywords.Common.Abs(mostCurrent._cur.GetDouble("RDaen")*_tsolm);
 };
 }else if((mostCurrent._cur.GetString("NameKh").equals("الميزانية") || mostCurrent._cur.GetString("NameKh").equals("Balance Sheet")) && (mostCurrent._cur.GetString("NoName")).equals("فرعي")) { 
if (mostCurrent._cur.GetDouble("RMaden")!=0) { 
_maden4 = _maden4+anywheresoftware.b4a.keywords.Common.Abs(mostCurrent._cur.GetDouble("RMaden")*_tsolm);
 }else {
_daen4 = _daen4+anywheresoftware.b4a.keywords.Common.Abs(mostCurrent._cur.GetDouble("RDaen")*_tsolm);
 };
 };
// A row is rewritten when its NameKh equals the chosen kind, or when Income Statement is chosen
// and the row is a trading or gains-and-losses row; && binds tighter than ||, which gives this
// grouping.
if ((mostCurrent._namekh._selecteditem()).equals(mostCurrent._cur.GetString("NameKh")) || ((mostCurrent._namekh._selecteditem()).equals("قائمة الدخل") || (mostCurrent._namekh._selecteditem()).equals("Income Statement")) && ((mostCurrent._cur.GetString("NameKh")).equals("المتاجرة") || mostCurrent._cur.GetString("NameKh").equals("Trading Account") || (mostCurrent._cur.GetString("NameKh")).equals("الأرباح والخسائر") || mostCurrent._cur.GetString("NameKh").equals("Gains & Losses"))) { 
// RMaden and RDaen keep the row's unconverted values, while Maden and Daen receive the converted
// amounts computed below.
_grmaden = mostCurrent._cur.GetDouble("RMaden");
_grdaen = mostCurrent._cur.GetDouble("RDaen");
mostCurrent._gnoname = mostCurrent._cur.GetString("NoName");
mostCurrent._gsnamekh = mostCurrent._cur.GetString("NameKh");
// The parent of _users_code2 becomes a sub row of the chosen kind that carries the absolute value
// of _sumj, on Maden when positive and on Daen otherwise. Example: _sumj 350.256 with 2 digits
// gives Maden 350.26 and RMaden 350.256.
if ((mostCurrent._cur.GetString("Code")).equals(mostCurrent._main._tcoder)) { 
_gmaden = 0;
_gdaen = 0;
_grmaden = 0;
_grdaen = 0;
mostCurrent._gnoname = "فرعي";
mostCurrent._gsnamekh = mostCurrent._namekh._selecteditem();
if (_sumj>0) { 
_gmaden = anywheresoftware.b4a.keywords.Common.Round2(anywheresoftware.b4a.keywords.Common.Abs(_sumj),mostCurrent._main._users_digits);
_grmaden = anywheresoftware.b4a.keywords.Common.Abs(_sumj);
 }else {
_gdaen = anywheresoftware.b4a.keywords.Common.Round2(anywheresoftware.b4a.keywords.Common.Abs(_sumj),mostCurrent._main._users_digits);
_grdaen = anywheresoftware.b4a.keywords.Common.Abs(_sumj);
 };
 }else {
_gmaden = anywheresoftware.b4a.keywords.Common.Round2(anywheresoftware.b4a.keywords.Common.Abs(mostCurrent._cur.GetDouble("RMaden")*_tsolm),mostCurrent._main._users_digits);
_gdaen = anywheresoftware.b4a.keywords.Common.Round2(anywheresoftware.b4a.keywords.Common.Abs(mostCurrent._cur.GetDouble("RDaen")*_tsolm),mostCurrent._main._users_digits);
 };
// With one report currency the row's Money, RMoney and SolM are replaced with the report's, so
// every kept row shows that currency.
if (!mostCurrent._smoney._selecteditem().equals("مختلفة") && !mostCurrent._smoney._selecteditem().equals("Different")) { 
mostCurrent._gmoney = mostCurrent._smoney._selecteditem();
mostCurrent._grmoney = _rmoney;
_gsolm = mostCurrent._sf._val(mostCurrent._solm._text());
mostCurrent._cl1._datatemp_update("FrmAN4",new String[]{"Money","RMoney","SolM"},new String[]{mostCurrent._gmoney,mostCurrent._grmoney,BA.NumberToString(_gsolm)}," Where [Code] = '"+_sqltext(mostCurrent._cur.GetString("Code"))+"'");
 };
mostCurrent._cl1._datatemp_update("FrmAN4",new String[]{"Maden","Daen","RMaden","RDaen","NoName","NameKh"},new String[]{BA.NumberToString(_gmaden),BA.NumberToString(_gdaen),BA.NumberToString(_grmaden),BA.NumberToString(_grdaen),mostCurrent._gnoname,mostCurrent._gsnamekh}," Where [Code] = '"+_sqltext(mostCurrent._cur.GetString("Code"))+"'");
 };
 }
};
// Trading and Income Statement get a transfer row for the balance of the operating pair, plus a
// Closing Inventory row with code Z when _sumj is not 0.
if ((mostCurrent._namekh._selecteditem()).equals("المتاجرة") || (mostCurrent._namekh._selecteditem()).equals("قائمة الدخل") || mostCurrent._namekh._selecteditem().equals("Trading Account") || mostCurrent._namekh._selecteditem().equals("Income Statement")) { 
if ((anywheresoftware.b4a.keywords.Common.Abs(_maden1)!=0) || (anywheresoftware.b4a.keywords.Common.Abs(_daen1)!=0)) { 
mostCurrent._gsnamekh = mostCurrent._namekh._selecteditem();
_gmaden = 0;
_grmaden = 0;
_gdaen = 0;
_grdaen = 0;
_gsnumber = 0;
mostCurrent._gscode = "";
mostCurrent._gscoder = "";
mostCurrent._gnoname = "فرعي";
// Example: _maden1 200 and _daen1 500 give a Daen of 300 labelled From Operating Account; the
// reverse gives a Maden of 300 labelled To Operating Account.
if (_maden1<_daen1) { 
if (mostCurrent._main._xlang==0) { 
mostCurrent._gsname = "من حساب التشغيل";
 }else {
mostCurrent._gsname = "From Operating Account";
 };
_gdaen = anywheresoftware.b4a.keywords.Common.Round2(_daen1-_maden1,mostCurrent._main._users_digits);
_grdaen = anywheresoftware.b4a.keywords.Common.Round2(_daen1-_maden1,mostCurrent._main._users_digits);
 }else if(_maden1>_daen1) { 
if (mostCurrent._main._xlang==0) { 
mostCurrent._gsname = "إلى حساب التشغيل";
 }else {
mostCurrent._gsname = "To Operating Account";
 };
_gmaden = anywheresoftware.b4a.keywords.Common.Round2(_maden1-_daen1,mostCurrent._main._users_digits);
_grmaden = anywheresoftware.b4a.keywords.Common.Round2(_maden1-_daen1,mostCurrent._main._users_digits);
 };
// Added rows use the report currency, or the user's own currency, code and rate when Different is
// chosen.
if (!mostCurrent._smoney._selecteditem().equals("مختلفة") && !mostCurrent._smoney._selecteditem().equals("Different")) { 
mostCurrent._gmoney = mostCurrent._smoney._selecteditem();
mostCurrent._grmoney = _rmoney;
_gsolm = mostCurrent._sf._val(mostCurrent._solm._text());
 }else {
mostCurrent._gmoney = mostCurrent._main._users_money;
mostCurrent._grmoney = mostCurrent._main._users_rmzmoney;
_gsolm = mostCurrent._main._users_solm;
 };
_save_to_ti();
 };
if (_sumj!=0) { 
mostCurrent._gsnamekh = mostCurrent._namekh._selecteditem();
_gmaden = 0;
_grmaden = 0;
_gdaen = 0;
_grdaen = 0;
_gsnumber = 0;
mostCurrent._gscode = "Z";
mostCurrent._gscoder = "";
mostCurrent._gnoname = "فرعي";
if (mostCurrent._main._xlang==0) { 
mostCurrent._gsname = "رصيد بضاعة آخر المدة";
 }else {
mostCurrent._gsname = "Closing Inventory";
 };
// Closing stock goes on the side opposite to the parent row set in the loop. Example: _sumj 80
// gives Daen 80.
if (_sumj>0) { 
_gdaen = anywheresoftware.b4a.keywords.Common.Round2(anywheresoftware.b4a.keywords.Common.Abs(_sumj),mostCurrent._main._users_digits);
_grdaen = anywheresoftware.b4a.keywords.Common.Abs(_sumj);
 }else {
_gmaden = anywheresoftware.b4a.keywords.Common.Round2(anywheresoftware.b4a.keywords.Common.Abs(_sumj),mostCurrent._main._users_digits);
_grmaden = anywheresoftware.b4a.keywords.Common.Abs(_sumj);
 };
if (!mostCurrent._smoney._selecteditem().equals("مختلفة") && !mostCurrent._smoney._selecteditem().equals("Different")) { 
mostCurrent._gmoney = mostCurrent._smoney._selecteditem();
mostCurrent._grmoney = _rmoney;
_gsolm = mostCurrent._sf._val(mostCurrent._solm._text());
 }else {
mostCurrent._gmoney = mostCurrent._main._users_money;
mostCurrent._grmoney = mostCurrent._main._users_rmzmoney;
_gsolm = mostCurrent._main._users_solm;
 };
_save_to_ti();
 };
 };
// Gains and Losses folds _sumj into the operating pair, adds that pair to the trading pair and
// saves one transfer row. Example: _sumj 100 gives _daen1 100; with trading at 400/250 the totals
// become 400/350, giving a Maden of 50 labelled To Trading Account.
if ((mostCurrent._namekh._selecteditem()).equals("الأرباح والخسائر") || (mostCurrent._namekh._selecteditem()).equals("Gains & Losses")) { 
if (_sumj>0) { 
_daen1 = _daen1+_sumj;
 }else {
_maden1 = _maden1+anywheresoftware.b4a.keywords.Common.Abs(_sumj);
 };
_maden2 = _maden2+_maden1;
_daen2 = _daen2+_daen1;
if ((_maden2!=0) || (_daen2!=0)) { 
mostCurrent._gsnamekh = mostCurrent._namekh._selecteditem();
_gmaden = 0;
_grmaden = 0;
_gdaen = 0;
_grdaen = 0;
_gsnumber = 0;
mostCurrent._gscode = "";
mostCurrent._gscoder = "";
mostCurrent._gnoname = "فرعي";
if (_maden2<_daen2) { 
if (mostCurrent._main._xlang==0) { 
mostCurrent._gsname = "من المتاجرة";
 }else {
mostCurrent._gsname = "From Trading Account";
 };
_gdaen = anywheresoftware.b4a.keywords.Common.Round2(_daen2-_maden2,mostCurrent._main._users_digits);
_grdaen = anywheresoftware.b4a.keywords.Common.Round2(_daen2-_maden2,mostCurrent._main._users_digits);
 }else if(_maden2>_daen2) { 
if (mostCurrent._main._xlang==0) { 
mostCurrent._gsname = "إلى المتاجرة";
 }else {
mostCurrent._gsname = "To Trading Account";
 };
_gmaden = anywheresoftware.b4a.keywords.Common.Round2(_maden2-_daen2,mostCurrent._main._users_digits);
_grmaden = anywheresoftware.b4a.keywords.Common.Round2(_maden2-_daen2,mostCurrent._main._users_digits);
 };
if (!mostCurrent._smoney._selecteditem().equals("مختلفة") && !mostCurrent._smoney._selecteditem().equals("Different")) { 
mostCurrent._gmoney = mostCurrent._smoney._selecteditem();
mostCurrent._grmoney = _rmoney;
_gsolm = mostCurrent._sf._val(mostCurrent._solm._text());
 }else {
mostCurrent._gmoney = mostCurrent._main._users_money;
mostCurrent._grmoney = mostCurrent._main._users_rmzmoney;
_gsolm = mostCurrent._main._users_solm;
 };
_save_to_ti();
 };
 };
// Gains and Losses and Income Statement both check for a currency-difference row. Income Statement
// first folds _sumj into pairs 1 and 2 here, because the block above ran only for Gains and
// Losses, so each kind folds it once.
if ((mostCurrent._namekh._selecteditem()).equals("الأرباح والخسائر") || (mostCurrent._namekh._selecteditem()).equals("قائمة الدخل") || (mostCurrent._namekh._selecteditem()).equals("Gains & Losses") || (mostCurrent._namekh._selecteditem()).equals("Income Statement")) { 
if ((mostCurrent._namekh._selecteditem()).equals("قائمة الدخل") || (mostCurrent._namekh._selecteditem()).equals("Income Statement")) { 
if (_sumj>0) { 
_daen1 = _daen1+_sumj;
 }else {
_maden1 = _maden1+anywheresoftware.b4a.keywords.Common.Abs(_sumj);
 };
_maden2 = _maden2+_maden1;
_daen2 = _daen2+_daen1;
 };
// _sumj is then added to the balance-sheet pair, the trading totals are added to pair 3, and pair
// 3's net moves to the same side of pair 4.
if (_sumj>0) { 
_maden4 = _maden4+_sumj;
 }else {
_daen4 = _daen4+anywheresoftware.b4a.keywords.Common.Abs(_sumj);
 };
_maden3 = _maden3+_maden2;
_daen3 = _daen3+_daen2;
if (_maden3<_daen3) { 
_daen4 = _daen4+_daen3-_maden3;
 }else if(_maden3>_daen3) { 
_maden4 = _maden4+_maden3-_daen3;
 };
// An unbalanced pair 4 becomes a row with code ZZ. Example: _sumj 100 gives _maden4 100, and pair
// 3 at 30/130 adds 100 to _daen4; pair 4 is then 100/100, so no row is written.
if ((_maden4!=0) || (_daen4!=0)) {
if (_maden4!=_daen4) { 
mostCurrent._gsnamekh = mostCurrent._namekh._selecteditem();
_gmaden = 0;
_grmaden = 0;
_gdaen = 0;
_grdaen = 0;
_gsnumber = 0;
mostCurrent._gscode = "ZZ";
mostCurrent._gscoder = "";
mostCurrent._gnoname = "فرعي";
// With Maden above Daen the difference is written to Daen as Currencies Gains; the reverse writes
// Maden as Currencies Losses.
if (_maden4>_daen4) { 
if (mostCurrent._main._xlang==0) { 
mostCurrent._gsname = "أرباح فروق عملات";
 }else {
mostCurrent._gsname = "Currencies Gains";
 };
_gdaen = anywheresoftware.b4a.keywords.Common.Round2(_maden4-_daen4,mostCurrent._main._users_digits);
_grdaen = anywheresoftware.b4a.keywords.Common.Round2(_maden4-_daen4,mostCurrent._main._users_digits);
 }else if(_maden4<_daen4) { 
if (mostCurrent._main._xlang==0) { 
mostCurrent._gsname = "خسائر فروق عملات";
 }else {
mostCurrent._gsname = "Currencies Losses";
 };
_gmaden = anywheresoftware.b4a.keywords.Common.Round2(_daen4-_maden4,mostCurrent._main._users_digits);
_grmaden = anywheresoftware.b4a.keywords.Common.Round2(_daen4-_maden4,mostCurrent._main._users_digits);
 };
if (!mostCurrent._smoney._selecteditem().equals("مختلفة") && !mostCurrent._smoney._selecteditem().equals("Different")) { 
mostCurrent._gmoney = mostCurrent._smoney._selecteditem();
mostCurrent._grmoney = _rmoney;
_gsolm = mostCurrent._sf._val(mostCurrent._solm._text());
 }else {
mostCurrent._gmoney = mostCurrent._main._users_money;
mostCurrent._grmoney = mostCurrent._main._users_rmzmoney;
_gsolm = mostCurrent._main._users_solm;
 };
_save_to_ti();
 };
 };
 };
// Balance Sheet folds _sumj into pair 1, adds pairs 1 and 2 to pair 3 and _sumj to pair 4, moves
// pair 3's net into pair 4, then moves pair 4's net back to the opposite side of pair 3. The
// result is saved as Net Gains or Net Losses.
if ((mostCurrent._namekh._selecteditem()).equals("الميزانية") || (mostCurrent._namekh._selecteditem()).equals("Balance Sheet")) { 
if (_sumj>0) { 
_daen1 = _daen1+_sumj;
 }else {
_maden1 = _maden1+anywheresoftware.b4a.keywords.Common.Abs(_sumj);
 };
_maden3 = _maden3+_maden2+_maden1;
_daen3 = _daen3+_daen2+_daen1;
if (_sumj>0) { 
_maden4 = _maden4+_sumj;
 }else {
_daen4 = _daen4+anywheresoftware.b4a.keywords.Common.Abs(_sumj);
 };
if (_maden3<_daen3) { 
_daen4 = _daen4+_daen3-_maden3;
 }else if(_maden3>_daen3) { 
_maden4 = _maden4+_maden3-_daen3;
 };
// Example: with pair 4 at 500/300, pair 3 at 100/160 and _sumj 0, _daen4 becomes 360, then _daen3
// becomes 300, giving a Daen of 200 labelled Net Gains.
if (_maden4>_daen4) { 
_daen3 = _daen3+_maden4-_daen4;
 }else if(_maden4<_daen4) { 
_maden3 = _maden3+_daen4-_maden4;
 };
if ((_maden3!=0) || (_daen3!=0)) { 
mostCurrent._gsnamekh = mostCurrent._namekh._selecteditem();
_gmaden = 0;
_grmaden = 0;
_gdaen = 0;
_grdaen = 0;
_gsnumber = 0;
mostCurrent._gscode = "";
mostCurrent._gscoder = "";
mostCurrent._gnoname = "فرعي";
if (_maden3<_daen3) { 
if (mostCurrent._main._xlang==0) { 
mostCurrent._gsname = "صافي الربح";
 }else {
mostCurrent._gsname = "Net Gains";
 };
_gdaen = anywheresoftware.b4a.keywords.Common.Round2(_daen3-_maden3,mostCurrent._main._users_digits);
_grdaen = anywheresoftware.b4a.keywords.Common.Round2(_daen3-_maden3,mostCurrent._main._users_digits);
 }else if(_maden3>_daen3) { 
if (mostCurrent._main._xlang==0) { 
mostCurrent._gsname = "صافي الخسارة";
 }else {
mostCurrent._gsname = "Net Losses";
 };
_gmaden = anywheresoftware.b4a.keywords.Common.Round2(_maden3-_daen3,mostCurrent._main._users_digits);
_grmaden = anywheresoftware.b4a.keywords.Common.Round2(_maden3-_daen3,mostCurrent._main._users_digits);
 };
if (!mostCurrent._smoney._selecteditem().equals("مختلفة") && !mostCurrent._smoney._selecteditem().equals("Different")) { 
mostCurrent._gmoney = mostCurrent._smoney._selecteditem();
mostCurrent._grmoney = _rmoney;
_gsolm = mostCurrent._sf._val(mostCurrent._solm._text());
 }else {
mostCurrent._gmoney = mostCurrent._main._users_money;
mostCurrent._grmoney = mostCurrent._main._users_rmzmoney;
_gsolm = mostCurrent._main._users_solm;
 };
_save_to_ti();
 };
 };
// Unticked CheckBox4 removes the rows whose NoName is رئيسي, after the ancestors have already
// received their postings.
if (mostCurrent._checkbox4.getChecked()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._cl1._datatemp_delete("FrmAN4"," Where [NoName] = 'رئيسي'");
 };
if (mostCurrent._checkbox5.getChecked()==anywheresoftware.b4a.keywords.Common.False) { 
// Zero rows are judged on Maden and Daen, which hold the converted amounts.
mostCurrent._cl1._datatemp_delete("FrmAN4"," Where [Maden] = 0 And [Daen] = 0");
 };
// Income Statement keeps the trading, gains-and-losses and added rows by deleting operating and
// balance-sheet rows in both languages. Any other kind keeps only rows whose NameKh equals it,
// which includes the added rows because they carry the chosen kind.
if ((mostCurrent._namekh._selecteditem()).equals("قائمة الدخل") || (mostCurrent._namekh._selecteditem()).equals("Income Statement")) { 
mostCurrent._cl1._datatemp_delete("FrmAN4"," Where [NameKh] = 'التشغيل'");
mostCurrent._cl1._datatemp_delete("FrmAN4"," Where [NameKh] = 'Operating Account'");
mostCurrent._cl1._datatemp_delete("FrmAN4"," Where [NameKh] = 'الميزانية'");
mostCurrent._cl1._datatemp_delete("FrmAN4"," Where [NameKh] = 'Balance Sheet'");
 }else {
mostCurrent._cl1._datatemp_delete("FrmAN4"," Where [NameKh] <> '"+mostCurrent._namekh._selecteditem()+"'");
 };
mostCurrent._cur.Close();
// Temp.db is closed before the dialog hides.
mostCurrent._main._tempsqldb.Close();
mostCurrent._myprogressdialog._hide();
return "";
}
public static String  _make_acc_d_e() throws Exception{
String _s = "";
// When both dates still equal their create-time values, the balances copied from ACC_A by
// _write_acc_a are kept and no movements are read.
if ((mostCurrent._fdate._dateassql()).equals(_f_date1) && (mostCurrent._tdate._dateassql()).equals(_t_date1)) { 
if (true) return "";
 };
_s = "";
// Otherwise the empty WHERE zeroes the four amount columns of every FrmAN4 row, so that only
// movements in the range count.
mostCurrent._cl1._datatemp_update("FrmAN4",new String[]{"Maden","Daen","RMaden","RDaen"},new String[]{BA.NumberToString(0),BA.NumberToString(0),BA.NumberToString(0),BA.NumberToString(0)},"");
// Unticked CheckBox6 limits movements to those whose SSend equals the one fixed value.
if (mostCurrent._checkbox6.getChecked()==anywheresoftware.b4a.keywords.Common.False) { 
_s = " And SSend = 'مرحل'";
 };
if (mostCurrent._main._databasetype) { 
// The first query totals entries by E_Code with their own Maden and Daen sides, for dates
// inclusive at both ends.
mostCurrent._cur2.setObject(mostCurrent._main._sqldb.ExecQuery("Select ACC_D_E.E_Money AS S_Money, ACC_D_E.E_RMoney AS SR_Money, ACC_D_E.E_SolM AS S_SolM, ACC_D_E.NumCode AS SNumCode, ACC_D_E.E_Code As SCode, ACC_A.CodeR As SCodeR, Sum(ACC_D_E.E_Maden) As SMaden, Sum(ACC_D_E.E_Daen) As SDaen, ACC_A.Money As SMoney, ACC_A.RMoney AS SRMoney, ACC_Y.SolM As SSolM FROM (ACC_A INNER JOIN ACC_D_E ON ACC_A.Code = ACC_D_E.E_Code) INNER JOIN ACC_Y ON ACC_A.Money = ACC_Y.Money WHERE E_Date >= '"+mostCurrent._fdate._dateassql()+"' And E_Date <= '"+mostCurrent._tdate._dateassql()+"'"+_s+" GROUP BY ACC_D_E.E_Money, ACC_D_E.E_RMoney, ACC_D_E.E_SolM, ACC_D_E.NumCode, ACC_D_E.E_Code, ACC_A.CodeR, ACC_A.Money, ACC_A.RMoney, ACC_Y.SolM"));
_add_to_acc_a();
mostCurrent._cur2.Close();
// The second query totals by CodeD and swaps the sums, so each entry also posts to the other
// account on the opposite side. Example: an entry with E_Maden 100 adds 100 to Maden of E_Code and
// 100 to Daen of CodeD.
mostCurrent._cur2.setObject(mostCurrent._main._sqldb.ExecQuery("Select ACC_D_E.E_Money AS S_Money, ACC_D_E.E_RMoney AS SR_Money, ACC_D_E.E_SolM AS S_SolM, ACC_D_E.NumCodeD AS SNumCode, ACC_D_E.CodeD As SCode, ACC_A.CodeR As SCodeR, Sum(ACC_D_E.E_Maden) As SDaen, Sum(ACC_D_E.E_Daen) As SMaden, ACC_A.Money As SMoney, ACC_A.RMoney AS SRMoney, ACC_Y.SolM As SSolM FROM (ACC_A INNER JOIN ACC_D_E ON ACC_A.Code = ACC_D_E.CodeD) INNER JOIN ACC_Y ON ACC_A.Money = ACC_Y.Money WHERE E_Date >= '"+mostCurrent._fdate._dateassql()+"' And E_Date <= '"+mostCurrent._tdate._dateassql()+"'"+_s+" GROUP BY ACC_D_E.E_Money, ACC_D_E.E_RMoney, ACC_D_E.E_SolM, ACC_D_E.NumCodeD, ACC_D_E.CodeD, ACC_A.CodeR, ACC_A.Money, ACC_A.RMoney, ACC_Y.SolM"));
_add_to_acc_a();
mostCurrent._cur2.Close();
 }else {
// The list path runs the same two queries through _cl1._data_read and reuses _add_to_acc_a after
// each one.
mostCurrent._sql2 = mostCurrent._cl1._data_read("Select ACC_D_E.E_Money AS S_Money, ACC_D_E.E_RMoney AS SR_Money, ACC_D_E.E_SolM AS S_SolM, ACC_D_E.NumCode AS SNumCode, ACC_D_E.E_Code As SCode, ACC_A.CodeR As SCodeR, Sum(ACC_D_E.E_Maden) As SMaden, Sum(ACC_D_E.E_Daen) As SDaen, ACC_A.Money As SMoney, ACC_A.RMoney AS SRMoney, ACC_Y.SolM As SSolM FROM (ACC_A INNER JOIN ACC_D_E ON ACC_A.Code = ACC_D_E.E_Code) INNER JOIN ACC_Y ON ACC_A.Money = ACC_Y.Money WHERE E_Date >= '"+mostCurrent._fdate._dateassql()+"' And E_Date <= '"+mostCurrent._tdate._dateassql()+"'"+_s+" GROUP BY ACC_D_E.E_Money, ACC_D_E.E_RMoney, ACC_D_E.E_SolM, ACC_D_E.NumCode, ACC_D_E.E_Code, ACC_A.CodeR, ACC_A.Money, ACC_A.RMoney, ACC_Y.SolM",false);
_add_to_acc_a();
mostCurrent._sql2 = mostCurrent._cl1._data_read("Select ACC_D_E.E_Money AS S_Money, ACC_D_E.E_RMoney AS SR_Money, ACC_D_E.E_SolM AS S_SolM, ACC_D_E.NumCodeD AS SNumCode, ACC_D_E.CodeD As SCode, ACC_A.CodeR As SCodeR, Sum(ACC_D_E.E_Maden) As SDaen, Sum(ACC_D_E.E_Daen) As SMaden, ACC_A.Money As SMoney, ACC_A.RMoney As SRMoney, ACC_Y.SolM As SSolM FROM (ACC_A INNER JOIN ACC_D_E ON ACC_A.Code = ACC_D_E.CodeD) INNER JOIN ACC_Y ON ACC_A.Money = ACC_Y.Money WHERE E_Date >= '"+mostCurrent._fdate._dateassql()+"' And E_Date <= '"+mostCurrent._tdate._dateassql()+"'"+_s+" GROUP BY ACC_D_E.E_Money, ACC_D_E.E_RMoney, ACC_D_E.E_SolM, ACC_D_E.NumCodeD, ACC_D_E.CodeD, ACC_A.CodeR, ACC_A.Money, ACC_A.RMoney, ACC_Y.SolM",false);
_add_to_acc_a();
 };
return "";
}
public static String  _make_jared() throws Exception{
String _s = "";
_s = "";
// The same SSend filter as the movements applies to stock, so both follow CheckBox6.
if (mostCurrent._checkbox6.getChecked()==anywheresoftware.b4a.keywords.Common.False) { 
_s = " And SSend = 'مرحل'";
 };
// The first range covers stock movements on or after the create-time from-date and strictly
// before the chosen from-date. If the from-date was not changed, the range is empty and adds 0.
mostCurrent._gstr = " FROM (Stock_F_G INNER JOIN Stock_A ON Stock_F_G.G_Code = Stock_A.Code) INNER JOIN ACC_Y ON Stock_A.Money = ACC_Y.Money Where NoInv <> 'نموذج صنع' And NoInv <> 'تصحيح' And NoPec = 'مخزنية' And CodeInv <> 4 And Date >= '"+_f_date1+"' And Date < '"+mostCurrent._fdate._dateassql()+"'"+_s;
// _jared builds _gstr1 around the _gstr just set; _sumj is reset only after this call.
_jared();
_sumj = 0;
if (mostCurrent._main._databasetype) { 
mostCurrent._cur2.setObject(mostCurrent._main._sqldb.ExecQuery(mostCurrent._gstr1));
if (mostCurrent._cur2.getRowCount()>0) { 
mostCurrent._cur2.setPosition((int) (0));
// The aggregate query returns a single row; its SumJ text is parsed by _cl1._val and rounded to
// _users_digits.
_sumj = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._cl1._val(mostCurrent._cur2.GetString("SumJ")),mostCurrent._main._users_digits);
 }else {
_sumj = 0;
 };
mostCurrent._cur2.Close();
 }else {
mostCurrent._sql2 = mostCurrent._cl1._data_read(mostCurrent._gstr1,anywheresoftware.b4a.keywords.Common.False);
// List results put the header at index 0, so a value exists only when the size is above 1.
if (mostCurrent._sql2.getSize()>1) { 
mostCurrent._l2.setObject((java.util.List) mostCurrent._sql2.Get((int) (1)));
_sumj = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._cl1._val(mostCurrent._l2.Get((int) (0))),mostCurrent._main._users_digits);
 }else {
_sumj = 0;
 };
 };
// The second range is the report period itself, inclusive at both ends through Between; its value
// is added to the first. Example: 120.5 before the period and 300 within it give 420.5.
mostCurrent._gstr = " FROM (Stock_F_G INNER JOIN Stock_A ON Stock_F_G.G_Code = Stock_A.Code) INNER JOIN ACC_Y ON Stock_A.Money = ACC_Y.Money Where NoInv <> 'نموذج صنع' And NoInv <> 'تصحيح' And NoPec = 'مخزنية'  And CodeInv <> 4 And Date Between '"+mostCurrent._fdate._dateassql()+"' And '"+mostCurrent._tdate._dateassql()+"'"+_s;
_jared();
if (mostCurrent._main._databasetype) { 
mostCurrent._cur2.setObject(mostCurrent._main._sqldb.ExecQuery(mostCurrent._gstr1));
if (mostCurrent._cur2.getRowCount()>0) { 
mostCurrent._cur2.setPosition((int) (0));
_sumj = anywheresoftware.b4a.keywords.Common.Round2(_sumj+mostCurrent._cl1._val(mostCurrent._cur2.GetString("SumJ")),mostCurrent._main._users_digits);
 };
mostCurrent._cur2.Close();
 }else {
mostCurrent._sql2 = mostCurrent._cl1._data_read(mostCurrent._gstr1,anywheresoftware.b4a.keywords.Common.False);
if (mostCurrent._sql2.getSize()>1) { 
mostCurrent._l2.setObject((java.util.List) mostCurrent._sql2.Get((int) (1)));
_sumj = anywheresoftware.b4a.keywords.Common.Round2(_sumj+mostCurrent._cl1._val(mostCurrent._l2.Get((int) (0))),mostCurrent._main._users_digits);
 };
 };
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
public static String  _save_to_ti() throws Exception{
// Inserts one FrmAN4 row from the _g buffer fields: text values go through _sqltext and numbers
// through NumberToString, because the VALUES list is built as one string. Callers set every buffer
// field first, or values left from the previous row are inserted.
mostCurrent._cl1._datatemp_insert("FrmAN4","[Number], [Code], [Name], [CodeR], [NameKh], [NoName], [Maden], [Daen], [RMaden], [RDaen], [Money], [RMoney], [SolM]",""+BA.NumberToString(_gsnumber)+", '"+_sqltext(mostCurrent._gscode)+"', '"+_sqltext(mostCurrent._gsname)+"', '"+_sqltext(mostCurrent._gscoder)+"', '"+_sqltext(mostCurrent._gsnamekh)+"', '"+_sqltext(mostCurrent._gnoname)+"', "+BA.NumberToString(_gmaden)+", "+BA.NumberToString(_gdaen)+", "+BA.NumberToString(_grmaden)+", "+BA.NumberToString(_grdaen)+", '"+_sqltext(mostCurrent._gmoney)+"', '"+_sqltext(mostCurrent._grmoney)+"', "+BA.NumberToString(_gsolm));
return "";
}
private static String _sqltext(String _v) {
// Doubles each single quote so the value stays one SQL string literal; a'b becomes a''b. A null
// value is returned as null.
return _v == null ? null : _v.replace("'", "''");
}
public static String  _smoney_itemclick(int _position,Object _value) throws Exception{
net.zalnetro.account.main._acc_y _r = null;
_r = new net.zalnetro.account.main._acc_y();
// Reads the record at the spinner's selected index, which lines up because _creating_card added
// the items in list order. It then stores its RMoney and shows its rate in the rate field.
_r = (net.zalnetro.account.main._acc_y)(mostCurrent._list_of_money.Get(mostCurrent._smoney._selectedindex()));
_rmoney = _r.RMoney;
mostCurrent._solm._settext(BA.NumberToString(_r.SolM));
return "";
}
public static String  _solm_textchanged(String _old,String _new) throws Exception{
// When _val of the text gives 0, the text becomes 1, because the rate is a divisor in _jared
// and _khetam.
if (mostCurrent._sf._val(mostCurrent._solm._text())==0) { 
mostCurrent._solm._settext("1");
 };
return "";
}
public static String  _write_acc_a() throws Exception{
String _s = "";
int _n = 0;
// English selects the NameKhE column (the E suffix), so FrmAN4.NameKh uses the same language as
// the spinner texts.
if (mostCurrent._main._xlang==0) { 
_s = "";
 }else {
_s = "E";
 };
if (mostCurrent._main._databasetype==anywheresoftware.b4a.keywords.Common.True) { 
// Copies every account that has a matching ACC_Y currency row; an account whose Money has no ACC_Y
// row is left out by the inner join.
mostCurrent._cur1.setObject(mostCurrent._main._sqldb.ExecQuery("Select ACC_A.Number AS SNumber, ACC_A.Code AS SCode, ACC_A.Name AS SName, ACC_A.CodeR AS SCodeR, ACC_A.Money AS SMoney, ACC_A.RMoney As SRMoney, ACC_Y.SolM As SSolM, ACC_A.Maden As SMaden, ACC_A.Daen AS SDaen, ACC_A.Rased As TRased, ACC_A.NameKh"+_s+" As SNameKh, ACC_A.SNoName As SSNoName FROM ACC_A INNER JOIN ACC_Y ON ACC_A.Money = ACC_Y.Money"));
{
final int step6 = 1;
final int limit6 = (int) (mostCurrent._cur1.getRowCount()-1);
_n = (int) (0) ;
for (;(step6 > 0 && _n <= limit6) || (step6 < 0 && _n >= limit6) ;_n = ((int)(0 + _n + step6))  ) {
mostCurrent._cur1.setPosition(_n);
_grmaden = 0;
_grdaen = 0;
_gsnumber = mostCurrent._cur1.GetInt("SNumber");
mostCurrent._gscode = mostCurrent._cur1.GetString("SCode");
mostCurrent._gsname = mostCurrent._cur1.GetString("SName");
mostCurrent._gscoder = mostCurrent._cur1.GetString("SCodeR");
mostCurrent._gsnamekh = mostCurrent._cur1.GetString("SNameKh");
mostCurrent._gnoname = mostCurrent._cur1.GetString("SSNoName");
_gmaden = mostCurrent._cur1.GetDouble("SMaden");
_gdaen = mostCurrent._cur1.GetDouble("SDaen");
// Rased goes to RMaden when Maden exceeds Daen, to RDaen when Daen is larger, and to neither when
// they are equal. Example: Maden 800, Daen 300 and Rased 500 give RMaden 500.
if (_gmaden>_gdaen) { 
_grmaden = mostCurrent._cur1.GetDouble("TRased");
 }else if(_gmaden<_gdaen) { 
_grdaen = mostCurrent._cur1.GetDouble("TRased");
 };
mostCurrent._gmoney = mostCurrent._cur1.GetString("SMoney");
mostCurrent._grmoney = mostCurrent._cur1.GetString("SRMoney");
_gsolm = mostCurrent._cur1.GetDouble("SSolM");
_save_to_ti();
anywheresoftware.b4a.keywords.Common.DoEvents();
 }
};
mostCurrent._cur1.Close();
 }else {
mostCurrent._sql1 = mostCurrent._cl1._data_read("Select ACC_A.Number AS SNumber, ACC_A.Code AS SCode, ACC_A.Name As SName, ACC_A.CodeR As SCodeR, ACC_A.Money As SMoney, ACC_A.RMoney As SRMoney, ACC_Y.SolM As SSolM, ACC_A.Maden As SMaden, ACC_A.Daen As SDaen, ACC_A.Rased As TRased, ACC_A.NameKh"+_s+" As SNameKh, ACC_A.SNoName AS SSNoName FROM ACC_A INNER JOIN ACC_Y ON ACC_A.Money = ACC_Y.Money",false);
{
final int step35 = 1;
final int limit35 = (int) (mostCurrent._sql1.getSize()-1);
// The list path starts at 1 to skip the header row and reads fields by position. Indices 0 to 11
// must follow this SELECT's order: 0 SNumber, 1 SCode, 2 SName, 3 SCodeR, 4 SMoney, 5 SRMoney, 6
// SSolM, 7 SMaden, 8 SDaen, 9 TRased, 10 SNameKh, 11 SSNoName.
_n = (int) (1) ;
for (;(step35 > 0 && _n <= limit35) || (step35 < 0 && _n >= limit35) ;_n = ((int)(0 + _n + step35))  ) {
mostCurrent._l1.setObject((java.util.List) mostCurrent._sql1.Get(_n));
_grmaden = 0;
_grdaen = 0;
_gsnumber = (int) (BA.ObjectToNumber(mostCurrent._l1.Get((int) (0))));
mostCurrent._gscode = BA.ObjectToString(mostCurrent._l1.Get((int) (1)));
mostCurrent._gsname = BA.ObjectToString(mostCurrent._l1.Get((int) (2)));
mostCurrent._gscoder = BA.ObjectToString(mostCurrent._l1.Get((int) (3)));
mostCurrent._gsnamekh = BA.ObjectToString(mostCurrent._l1.Get((int) (10)));
mostCurrent._gnoname = BA.ObjectToString(mostCurrent._l1.Get((int) (11)));
_gmaden = BA.ObjectToNumber(mostCurrent._l1.Get((int) (7)));
_gdaen = BA.ObjectToNumber(mostCurrent._l1.Get((int) (8)));
if (_gmaden>_gdaen) { 
_grmaden = BA.ObjectToNumber(mostCurrent._l1.Get((int) (9)));
 }else if(_gmaden<_gdaen) { 
_grdaen = BA.ObjectToNumber(mostCurrent._l1.Get((int) (9)));
 };
mostCurrent._gmoney = BA.ObjectToString(mostCurrent._l1.Get((int) (4)));
mostCurrent._grmoney = BA.ObjectToString(mostCurrent._l1.Get((int) (5)));
_gsolm = BA.ObjectToNumber(mostCurrent._l1.Get((int) (6)));
_save_to_ti();
// DoEvents after each inserted account keeps the progress spinner drawing while the table fills.
anywheresoftware.b4a.keywords.Common.DoEvents();
 }
};
 };
return "";
}
}
