/*
 * Runs a report-options screen for a warehouse statement. It lays out filter inputs and display
 * check boxes, reads matching stock movements from the main database, and copies each result row
 * into the FrmIN26 table of a temporary database before starting FrmN105. The Android lifecycle
 * methods drive everything through processBA: onCreate waits for the first layout, then
 * afterFirstLayout raises globals, activity_create and activity_resume, which reach _globals,
 * _activity_create and _activity_resume. When Preview is pressed, _moveac builds one query; for
 * each row, _add_to_ti fills the shared static g-fields and _save_to_ti inserts them, numbering
 * rows with _cn. The chosen filters are then stored in fields of main for the next screen.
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
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.sql.SQL;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import njdude.custom.progressdialog.customprogressdialog;

/**
 * Activity hosting the screen. A single live instance is tracked through mostCurrent, and a paused
 * earlier instance is finished when a new one is created.
 */
public class frma105 extends Activity implements B4AActivity{
	/**
	 * Instance currently shown: set in onCreate and onResume, cleared in onPause. Every static
	 * handler below reaches its views through it, so those handlers only work while an instance is
	 * current.
	 */
	public static frma105 mostCurrent;
	/**
	 * Set once WaitForLayout has measured the root layout. onCreate resets it, so each new
	 * instance waits again, and the polling runnable stops as soon as it is true.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised. It decides whether
	 * onCreate builds processBA, and it is passed to _activity_create as the first-time flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide dispatcher built on the first onCreate. It outlives single instances and
	 * carries every hook and event raised in this class.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak link to an instance that paused without finishing. The next non-first onCreate finishes
     * it if it is still alive and is not the new instance; onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Cached answers to whether handlers for activity_keypress and activity_keyup exist. Null
     * means not asked yet, so each lookup happens once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    /**
     * Running row number written to the Number column of each temporary row. _moveac resets it to
     * 0 and _add_to_ti increments it before each insert, so the first row gets 1.
     */
    public static int _cn = 0;
    /**
     * Factor that converts a row's totals into the selected currency; _add_to_ti shows how it is
     * derived from the two rates.
     */
    public static double _r1 = 0.0;
    /**
     * Extra WHERE conditions built by _moveac. Each one starts with " And ", so they can be
     * appended straight after the date range.
     */
    public static String _s1 = "";
    /**
     * Either ", SGroup" or empty. It goes into both the select list and the group-by list, so the
     * group column appears only when check06 is ticked; this shifts the column positions that
     * _add_to_ti reads from _l1.
     */
    public static String _s = "";
    /**
     * RMoney of the currency last picked in the currency spinner. It stays empty until
     * _smoney_itemclick runs and is written only for rows labelled with the selected currency.
     */
    public static String _rmoney = "";
    /**
     * The _g fields hold one output row. _add_to_ti sets them from the current query row and
     * _save_to_ti reads them to build the insert, so they must be filled in that order for every
     * row.
     */
    public static int _gnuminv = 0;
    public static int _gcodeinv = 0;
    public static int _gnumcodei = 0;
    public static double _gsolm = 0.0;
    public static double _gdiscount = 0.0;
    public static double _gvat = 0.0;
    public static double _gqtyin = 0.0;
    public static double _gqtyout = 0.0;
    public static double _guprice = 0.0;
    public static double _gtotal = 0.0;
    public static double _gsolret = 0.0;
    public static double _grased1 = 0.0;
    public static double _grased2 = 0.0;
    public static String _gsgroup = "";
    public static String _gcodei = "";
    public static String _gnamei = "";
    public static String _gtype = "";
    public static String _gserial = "";
    public static String _gnote = "";
    public static String _gmensure = "";
    public static String _gcolor = "";
    public static String _gssend = "";
    public static String _gdate1 = "";
    public static String _gdate2 = "";
    public static String _grecinv = "";
    public static String _gnoinv = "";
    public static String _gdate = "";
    public static String _gmoney = "";
    public static String _grmoney = "";
    public static String _gcodea = "";
    public static String _gnamea = "";
    public static String _gccode = "";
    public static String _gcustomer = "";
    public static String _gnotea = "";
    public static String _gstock = "";
    public Common __c = null;
/**
 * Source of the text size given to the custom date, spinner, search and rate inputs in
 * _creating_card.
 */
public EditTextWrapper _edtext1 = null;
public ButtonWrapper _btn_close = null;
public LabelWrapper _l_title = null;
/**
 * Its top and height are the spacing unit and row height of the whole options card, and its text
 * size and typeface are copied to the labels, buttons and check boxes.
 */
public LabelWrapper _lbl1 = null;
public LabelWrapper _addr1 = null;
public LabelWrapper _addr2 = null;
public stringfunctions _sf = null;
public ScrollViewWrapper _vs1 = null;
public ScrollViewWrapper _vs2 = null;
public PanelWrapper _head = null;
public PanelWrapper _panel1 = null;
public PanelWrapper _panel2 = null;
public textedit _solm = null;
public dateedit _fdate = null;
public dateedit _tdate = null;
public ButtonWrapper _cmdok = null;
public ButtonWrapper _cmdcancel = null;
public searchedit _sname = null;
public searchedit _customer = null;
public spinners _smoney = null;
public spinners _sgroup = null;
public spinners _sstock = null;
public LabelWrapper _label1 = null;
public LabelWrapper _label2 = null;
public LabelWrapper _label3 = null;
public LabelWrapper _label4 = null;
public LabelWrapper _label5 = null;
public LabelWrapper _label6 = null;
public LabelWrapper _label7 = null;
public LabelWrapper _label8 = null;
public CompoundButtonWrapper.CheckBoxWrapper _check01 = null;
public CompoundButtonWrapper.CheckBoxWrapper _check02 = null;
public CompoundButtonWrapper.CheckBoxWrapper _check06 = null;
public CompoundButtonWrapper.CheckBoxWrapper _check09 = null;
public CompoundButtonWrapper.CheckBoxWrapper _check10 = null;
/**
 * Helper objects; _activity_create initializes them before any database work or card building.
 */
public class1 _cl1 = null;
public class2 _cl2 = null;
public class3 _cl3 = null;
/**
 * Cursor over the query result when the local database is used. _moveac moves it row by row and
 * _add_to_ti reads the current row by column name.
 */
public SQL.CursorWrapper _cur1 = null;
public main._dates _dates1 = null;
/**
 * Rows returned by cl1._data_read when the local database is not used; each entry is itself a list
 * of column values.
 */
public List _sql1 = null;
/**
 * Wraps the current row of _sql1. Its positions follow the select list in _moveac, so any change
 * to that list must be mirrored in _add_to_ti.
 */
public List _l1 = null;
/**
 * Currency records read in _creating_card, in the same order as the currency spinner's items, so a
 * spinner index also indexes this list.
 */
public List _list_of_money = null;
public customprogressdialog _myprogressdialog = null;
public main _main = null;
public menu _menu = null;
public frma101 _frma101 = null;
public frmn103 _frmn103 = null;
public frmn104 _frmn104 = null;
public frmn105 _frmn105 = null;
public frmn201 _frmn201 = null;
public frmn205 _frmn205 = null;
public frmn110 _frmn110 = null;
public frmn101 _frmn101 = null;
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
public frma108 _frma108 = null;
public frma109 _frma109 = null;
public frma110 _frma110 = null;
public frma111 _frma111 = null;
public frmn111 _frmn111 = null;

/**
 * Calls initializeProcessGlobals on the main class of this package through reflection, finding it
 * by the application package name. Any failure, including a missing class or method, is rethrown
 * as an unchecked exception.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
	}

	/**
	 * On the first creation in a process, builds processBA, loads this class's handlers and sets
	 * the layout scale; later creations finish a still-live earlier instance instead. The real
	 * screen setup is deferred to WaitForLayout, which runs once the root view has a size.
	 */
	@Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
      if (isFirst) {
    	processBA = new BA(this.getApplicationContext(), null, null, "net.zalnetro.account", "net.zalnetro.account.frma105");
            
        processBA.loadHtSubs(this.getClass());
        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
        BALayout.setDeviceScale(deviceScale);
            
      }
      else if (previousOne != null) {
		Activity p = previousOne.get();
		if (p != null && p != this) {
               BA.LogInfo("Killing previous instance (frma105).");
			p.finish();
		}	
      }
      processBA.runHook("oncreate", this, null);
      // Window features must be requested before setContentView below, or the platform throws.
      if (!includeTitle) {
        this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
      }
      if (fullScreen) {
    	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
    			WindowManager.LayoutParams.FLAG_FULLSCREEN);
      }   
        
		mostCurrent = this;
		// Clears the previous activity context, so nothing reaches an old instance's views before
		// afterFirstLayout installs a new one.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // wl is passed to the starter helper, and it is posted here after 5 ms only when that call
        // returns true.
        if (ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a nonzero width, then pins its layout params to
	 * the measured size and runs afterFirstLayout once. It stops quietly if the layout step
	 * already ran or no instance is current.
	 */
	static class WaitForLayout implements Runnable {
		@Override
		public void run() {
			if (afterFirstLayout)
				return;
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
	/**
	 * Builds the per-instance activityBA, then raises, in order, globals, activity_create with
	 * isFirst, and activity_resume, so the view objects made by _globals exist before the create
	 * handler uses them. It returns early if another instance became current, checked again after
	 * create.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "net.zalnetro.account", "net.zalnetro.account.frma105");
        
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "net.zalnetro.account.frma105", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (frma105) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// isFirst is cleared only after the create handler has received it, so the handler sees
		// true exactly once per process.
		isFirst = false;
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (frma105) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later, the options menu is rebuilt through reflection so that items added
        // during create appear.
        if (Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
    }
	/**
	 * Collects menu items added from code; onCreateOptionsMenu turns them into real entries.
	 */
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Enables the action-bar home button only when a handler for its click exists. A hook
	 * returning true takes over the menu. Otherwise each stored item becomes an entry with an
	 * optional icon, is shown in the bar when addToBar is set on API 11 and later, and on click
	 * raises its event name in lower case. With no stored items it returns false, so no menu is
	 * shown.
	 */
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
    /**
     * The item id tested here is the one routed to activity_actionbarhomeclick; every other item
     * goes to the platform's default handling.
     */
    @Override 
	public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == 16908332) {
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
	/**
	 * Raises activity_windowfocuschanged with the new focus state, but only when such a handler
	 * exists.
	 */
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		if (processBA.subExists("activity_windowfocuschanged"))
			processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
	}
	/**
	 * Raises the event name with "_click" appended, using the item title as sender; for example,
	 * an event name of "Save" is stored as "save" and raises "save_click". Returning true marks
	 * the click handled.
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
     * Passed to the custom inputs in _creating_card so that their events are raised against this
     * class.
     */
    public static Class<?> getObject() {
		return frma105.class;
	}
    /**
     * runDirectly raises activity_keypress. A null or true result consumes the key. A false result
     * for the back key finishes the activity, and for other keys returns false so the platform
     * handles them.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;
        @Override
        public void run() {
            runDirectly(kc);
        }
        public boolean runDirectly(int keyCode) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true)
                return true;
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
                finish();
                return true;
            }
            return false;
        }
    }
	/**
	 * A hook returning true consumes the key first. After that, activity_keypress decides when a
	 * handler for it exists; otherwise the platform handles the key.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            // On API 18 and later, the back key is handled on a later turn of the handler and
            // reported as consumed at once; other keys are handled directly.
            if (keyCode == KeyEvent.KEYCODE_BACK && Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hkd = new HandleKeyDelayed();
                hkd.kc = keyCode;
                BA.handler.post(hkd);
                return true;
            }
            if (new HandleKeyDelayed().runDirectly(keyCode))
                return true;
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * A hook returning true consumes the key. Otherwise activity_keyup decides when it exists,
	 * with null or true consuming the key and anything else passing it to the platform.
	 */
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
		// Stores the new intent, so later getIntent calls see it instead of the one that started
		// the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Returns early when the first layout has not yet produced _activity. Otherwise it dismisses
     * open message boxes, raises activity_pause with whether the activity is finishing (which
     * closes the main database in _activity_pause) and clears mostCurrent. An instance paused
     * without finishing is remembered in previousOne.
     */
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
		Msgbox.dismiss(true);
        BA.LogInfo("** Activity (frma105) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	/**
	 * Forgets any remembered instance, so a later onCreate has nothing to finish.
	 */
	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    /**
     * Marks this instance current. The resume event is posted and checked again when it runs,
     * since the instance may stop being current before then.
     */
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the instance weakly and raises activity_resume only if that same instance is still
     * current when the message runs.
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
            BA.LogInfo("** Activity (frma105) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	/**
	 * Forwards results to processBA before the hook. The hook receives only the request and result
	 * codes, not the returned data.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals event, which reaches _globals and gives this instance fresh view and
	 * helper objects.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Raises activity_permissionresult once per requested permission, with its name and whether
     * its result equals 0, the granted code; for example, asking for two permissions yields two
     * events.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }


/**
 * Loads the FrmRep1 layout, colours the header and places the two panels for the language. Helpers
 * are initialized before the database is opened, and the database is opened before _creating_card,
 * which fills the spinners through cl2. If the non-local database cannot be opened, the activity
 * finishes. Stored Stock_F dates fill the date inputs, the stock remembered in main._tstock is
 * preselected, and Preview starts enabled only when that stock is non-empty.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("FrmRep1",mostCurrent.activityBA);
mostCurrent._activity.setColor(mostCurrent._main._backcolor);
mostCurrent._head.setColor(mostCurrent._main._headbackcolor);
mostCurrent._addr1.setTextColor(Common.Colors.White);
mostCurrent._addr1.setColor(mostCurrent._main._headbackcolor);
mostCurrent._addr2.setTextColor(Common.Colors.White);
mostCurrent._addr2.setColor(mostCurrent._main._headbackcolor);
// With _xlang 0, panel2 sits at 5 dip and panel1 to its right; otherwise the order is reversed.
if (mostCurrent._main._xlang==0) { 
mostCurrent._l_title.setText(BA.ObjectToCharSequence("حركة مستودع محدد"));
mostCurrent._panel2.setLeft(Common.DipToCurrent(5));
// Example: with panel2 200 px wide and 15 dip equal to 30 px, panel1's left edge becomes 230 px.
mostCurrent._panel1.setLeft(mostCurrent._panel2.getWidth()+Common.DipToCurrent(15));
mostCurrent._addr1.setText(BA.ObjectToCharSequence("خيارات التقرير"));
mostCurrent._addr2.setText(BA.ObjectToCharSequence("خيارات الإظهار"));
 }else {
mostCurrent._l_title.setText(BA.ObjectToCharSequence("Warehouse Statement"));
mostCurrent._panel1.setLeft(Common.DipToCurrent(5));
mostCurrent._panel2.setLeft(mostCurrent._panel1.getWidth()+Common.DipToCurrent(15));
mostCurrent._addr1.setText(BA.ObjectToCharSequence("Report Options"));
mostCurrent._addr2.setText(BA.ObjectToCharSequence("View Options"));
 };
mostCurrent._cl1._initialize(processBA);
mostCurrent._cl2._initialize(processBA);
mostCurrent._cl3._initialize(processBA);
mostCurrent._sf._initialize(processBA);
mostCurrent._btn_close.SetBackgroundImage(mostCurrent._main._images_service[5].getObject());
// A local database is opened only if it is not already initialized. The other kind is opened
// through cl1 each time, and a failed open ends the activity.
if (mostCurrent._main._databasetype && Common.Not(mostCurrent._main._sqldb.IsInitialized())) { 
mostCurrent._main._sqldb = mostCurrent._cl1._open_sqlite_database(mostCurrent._main._sqldb);
 }else if(!mostCurrent._main._databasetype && Common.Not(mostCurrent._cl1._open_database())) { 
mostCurrent._activity.Finish();
 };
_creating_card();
mostCurrent._dates1 = mostCurrent._cl2._get_dates("Stock_F");
mostCurrent._fdate._dateset(mostCurrent._dates1.FDate);
mostCurrent._tdate._dateset(mostCurrent._dates1.TDate);
// Preselects the stock used for the last report by looking up its position in the stock spinner.
mostCurrent._sstock._setselectedindex(mostCurrent._sstock._indexof(mostCurrent._main._tstock));
if ((mostCurrent._main._tstock).equals("")) { 
mostCurrent._cmdok.setEnabled(false);
 }else {
mostCurrent._cmdok.setEnabled(true);
 };
return "";
}
/**
 * Closes the main database on every pause. _activity_resume reopens it, so code using _sqldb after
 * a pause depends on the resume having run.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
mostCurrent._main._sqldb.Close();
return "";
}
/**
 * Repeats the open logic of _activity_create: it reopens the local database when it is closed, or
 * ends the activity if the other database cannot be opened.
 */
public static String  _activity_resume() throws Exception{
if (mostCurrent._main._databasetype && Common.Not(mostCurrent._main._sqldb.IsInitialized())) { 
mostCurrent._main._sqldb = mostCurrent._cl1._open_sqlite_database(mostCurrent._main._sqldb);
 }else if(!mostCurrent._main._databasetype && Common.Not(mostCurrent._cl1._open_database())) { 
mostCurrent._activity.Finish();
 };
return "";
}
/**
 * Copies the current row, from _cur1 for the local database or from _l1 otherwise, into the
 * g-fields and converts money to the chosen currency. It then increments _cn and saves the row
 * through _save_to_ti.
 */
public static String  _add_to_ti(byte _absorsource,int _i) throws Exception{
// These columns are not filled from the query, so they are reset to empty or zero before every row
// and each inserted row carries blanks there.
_gdate1 = "";
_gdate2 = "";
_grased1 = 0;
_grased2 = 0;
_gnumcodei = 0;
_guprice = 0;
_gcodei = "";
_gnamei = "";
_gtype = "";
_gmensure = "";
_gcolor = "";
_gdiscount = 0;
_gvat = 0;
_gserial = "";
if (mostCurrent._main._databasetype) { 
_gnuminv = mostCurrent._cur1.GetInt("Number");
_grecinv = mostCurrent._cur1.GetString("NumInv");
_gcodeinv = mostCurrent._cur1.GetInt("CodeInv");
_gdate = mostCurrent._cur1.GetString("Date");
// When the row's currency equals the selected one, the row keeps its own totals and takes the
// form's currency, RMoney and rate.
if ((mostCurrent._cur1.GetString("Money")).equals(mostCurrent._smoney._selecteditem())) { 
_gmoney = mostCurrent._smoney._selecteditem();
_grmoney = _rmoney;
_gsolm = mostCurrent._sf._val(mostCurrent._solm._text());
_gtotal = mostCurrent._cur1.GetDouble("SGG_Total");
_gsolret = mostCurrent._cur1.GetDouble("SG_SolRet");
 }else {
// Which rate divides the other depends on user option 33. Example: a row SolM of 1500 and a form
// rate of 1 give _r1 = 1500 when the option is set, or 1/1500 (about 0.000667) when it is not. A
// total of 20 then becomes 30000, or about 0.0133, rounded to _users_digits places.
if (mostCurrent._main._users_check[33]) { 
_r1 = mostCurrent._sf._val(BA.NumberToString(mostCurrent._cur1.GetDouble("SolM")))/mostCurrent._sf._val(mostCurrent._solm._text());
 }else {
_r1 = mostCurrent._sf._val(mostCurrent._solm._text())/mostCurrent._sf._val(BA.NumberToString(mostCurrent._cur1.GetDouble("SolM")));
 };
// When the spinner holds "Different" or the other string compared with it, each row keeps its own
// currency, RMoney, rate and totals. Otherwise totals are converted with _r1 and labelled with the
// selected currency.
if (mostCurrent._smoney._selecteditem().equals("مختلفة") || mostCurrent._smoney._selecteditem().equals("Different")) { 
mostCurrent._gmoney = mostCurrent._cur1.GetString("Money");
_grmoney = mostCurrent._cur1.GetString("RMoney");
_gsolm = mostCurrent._cur1.GetDouble("SolM");
_gtotal = mostCurrent._cur1.GetDouble("SGG_Total");
_gsolret = mostCurrent._cur1.GetDouble("SG_SolRet");
 }else {
_gtotal = Common.Round2(mostCurrent._cur1.GetDouble("SGG_Total")*_r1,mostCurrent._main._users_digits);
_gsolret = Common.Round2(mostCurrent._cur1.GetDouble("SG_SolRet")*_r1,mostCurrent._main._users_digits);
_gmoney = mostCurrent._smoney._selecteditem();
_grmoney = _rmoney;
_gsolm = mostCurrent._sf._val(mostCurrent._solm._text());
 };
 };
_gcodea = mostCurrent._cur1.GetString("Code");
_gnamea = mostCurrent._cur1.GetString("Name");
_gccode = mostCurrent._cur1.GetString("CCode");
_gcustomer = mostCurrent._cur1.GetString("Customer");
_gnotea = mostCurrent._cur1.GetString("Note");
_gstock = mostCurrent._cur1.GetString("Stock");
// The group name is read only when check06 is ticked, because only then does the query select an
// SGroup column.
if (mostCurrent._check06.getChecked()) { 
_gsgroup = mostCurrent._cur1.GetString("SGroup");
 }else {
_gsgroup = "";
 };
_gnote = mostCurrent._cur1.GetString("G_Note");
_gqtyin = mostCurrent._cur1.GetDouble("SQtyIn");
_gqtyout = mostCurrent._cur1.GetDouble("SQtyOut");
// With _xlang other than 0, NoInv and SSend pass through cl1._to_english before they are stored.
if (mostCurrent._main._xlang==0) { 
_gnoinv = mostCurrent._cur1.GetString("NoInv");
_gssend = mostCurrent._cur1.GetString("SSend");
 }else {
_gnoinv = mostCurrent._cl1._to_english(mostCurrent._cur1.GetString("NoInv"));
_gssend = mostCurrent._cl1._to_english(mostCurrent._cur1.GetString("SSend"));
 };
 }else {
 // Row columns follow the query in _moveac; with the SGroup column included the columns after Stock shift by one.
_gnuminv = (int)(BA.ObjectToNumber(mostCurrent._l1.Get(0)));
_grecinv = BA.ObjectToString(mostCurrent._l1.Get(1));
_gcodeinv = (int)(BA.ObjectToNumber(mostCurrent._l1.Get(2)));
_gdate = BA.ObjectToString(mostCurrent._l1.Get(4));
// Positions here: 5 is Money, 6 RMoney and 7 SolM. Totals are at 17 and 18, or at 18 and 19 when
// SGroup is present.
if ((mostCurrent._l1.Get(5)).equals(mostCurrent._smoney._selecteditem())) { 
_gmoney = mostCurrent._smoney._selecteditem();
_grmoney = _rmoney;
_gsolm = mostCurrent._sf._val(mostCurrent._solm._text());
if (mostCurrent._check06.getChecked()) { 
_gtotal = BA.ObjectToNumber(mostCurrent._l1.Get(18));
_gsolret = BA.ObjectToNumber(mostCurrent._l1.Get(19));
 }else {
_gtotal = BA.ObjectToNumber(mostCurrent._l1.Get(17));
_gsolret = BA.ObjectToNumber(mostCurrent._l1.Get(18));
 };
 }else {
if (mostCurrent._main._users_check[33]) { 
_r1 = mostCurrent._sf._val(BA.ObjectToString(mostCurrent._l1.Get(7)))/mostCurrent._sf._val(mostCurrent._solm._text());
 }else {
_r1 = mostCurrent._sf._val(mostCurrent._solm._text())/mostCurrent._sf._val(BA.ObjectToString(mostCurrent._l1.Get(7)));
 };
if (mostCurrent._smoney._selecteditem().equals("مختلفة") || mostCurrent._smoney._selecteditem().equals("Different")) { 
_gmoney = BA.ObjectToString(mostCurrent._l1.Get(5));
_grmoney = BA.ObjectToString(mostCurrent._l1.Get(6));
_gsolm = BA.ObjectToNumber(mostCurrent._l1.Get(7));
if (mostCurrent._check06.getChecked()) { 
_gtotal = BA.ObjectToNumber(mostCurrent._l1.Get(18));
_gsolret = BA.ObjectToNumber(mostCurrent._l1.Get(19));
 }else {
_gtotal = BA.ObjectToNumber(mostCurrent._l1.Get(17));
_gsolret = BA.ObjectToNumber(mostCurrent._l1.Get(18));
 };
 }else {
if (mostCurrent._check06.getChecked()) { 
_gtotal = Common.Round2(mostCurrent._sf._val(BA.ObjectToString(mostCurrent._l1.Get(18)))*_r1,mostCurrent._main._users_digits);
_gsolret = Common.Round2(mostCurrent._sf._val(BA.ObjectToString(mostCurrent._l1.Get(19)))*_r1,mostCurrent._main._users_digits);
 }else {
_gtotal = Common.Round2(mostCurrent._sf._val(BA.ObjectToString(mostCurrent._l1.Get(17)))*_r1,mostCurrent._main._users_digits);
_gsolret = Common.Round2(mostCurrent._sf._val(BA.ObjectToString(mostCurrent._l1.Get(18)))*_r1,mostCurrent._main._users_digits);
 };
_gmoney = mostCurrent._smoney._selecteditem();
_grmoney = _rmoney;
_gsolm = mostCurrent._sf._val(mostCurrent._solm._text());
 };
 };
// Positions 8 to 13 come before SGroup, so they are the same with or without it.
_gcodea = BA.ObjectToString(mostCurrent._l1.Get(8));
_gnamea = BA.ObjectToString(mostCurrent._l1.Get(9));
_gccode = BA.ObjectToString(mostCurrent._l1.Get(10));
_gcustomer = BA.ObjectToString(mostCurrent._l1.Get(11));
_gnotea = BA.ObjectToString(mostCurrent._l1.Get(12));
_gstock = BA.ObjectToString(mostCurrent._l1.Get(13));
// With SGroup at 14, G_Note is 15, SQtyIn 16, SQtyOut 17 and SSend 20; NoInv stays at 3 in both
// layouts.
if (mostCurrent._check06.getChecked()) { 
_gsgroup = BA.ObjectToString(mostCurrent._l1.Get(14));
_gnote = BA.ObjectToString(mostCurrent._l1.Get(15));
_gqtyin = BA.ObjectToNumber(mostCurrent._l1.Get(16));
_gqtyout = BA.ObjectToNumber(mostCurrent._l1.Get(17));
if (mostCurrent._main._xlang==0) { 
_gnoinv = BA.ObjectToString(mostCurrent._l1.Get(3));
_gssend = BA.ObjectToString(mostCurrent._l1.Get(20));
 }else {
_gnoinv = mostCurrent._cl1._to_english(BA.ObjectToString(mostCurrent._l1.Get(3)));
_gssend = mostCurrent._cl1._to_english(BA.ObjectToString(mostCurrent._l1.Get(20)));
 };
 }else {
_gsgroup = "";
_gnote = BA.ObjectToString(mostCurrent._l1.Get(14));
_gqtyin = BA.ObjectToNumber(mostCurrent._l1.Get(15));
_gqtyout = BA.ObjectToNumber(mostCurrent._l1.Get(16));
if (mostCurrent._main._xlang==0) { 
_gnoinv = BA.ObjectToString(mostCurrent._l1.Get(3));
_gssend = BA.ObjectToString(mostCurrent._l1.Get(19));
 }else {
_gnoinv = mostCurrent._cl1._to_english(BA.ObjectToString(mostCurrent._l1.Get(3)));
_gssend = mostCurrent._cl1._to_english(BA.ObjectToString(mostCurrent._l1.Get(19)));
 };
 };
 };
// Incrementing before the save makes row numbers start at 1 after _moveac resets _cn to 0.
_cn = _cn+1;
_save_to_ti();
return "";
}
/**
 * Closes the screen without building the report.
 */
public static String  _btn_close_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * Same effect as the close button: the screen closes without building anything.
 */
public static String  _cmdcancel_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * Builds the temporary report table first, then stores the chosen filters and check-box states in
 * main fields and starts FrmN105, so the table is already filled when that screen is started. The
 * account and centre are saved as id and text joined by " - ", for example "101 - Sales". Each
 * check box goes to the _checks slot matching its number.
 */
public static String  _cmdok_click() throws Exception{
_moveac();
mostCurrent._main._tgroup = mostCurrent._sgroup._selecteditem();
mostCurrent._main._tcolor = mostCurrent._sname._get_temp_id()+" - "+mostCurrent._sname._text();
mostCurrent._main._f_date = mostCurrent._fdate._dateassql();
mostCurrent._main._t_date = mostCurrent._tdate._dateassql();
mostCurrent._main._tmensure = mostCurrent._customer._get_temp_id()+" - "+mostCurrent._customer._text();
mostCurrent._main._tstock = mostCurrent._sstock._selecteditem();
mostCurrent._main._tcoder = mostCurrent._smoney._selecteditem();
mostCurrent._main._checks[1] = mostCurrent._check01.getChecked();
mostCurrent._main._checks[2] = mostCurrent._check02.getChecked();
mostCurrent._main._checks[6] = mostCurrent._check06.getChecked();
mostCurrent._main._checks[9] = mostCurrent._check09.getChecked();
mostCurrent._main._checks[10] = mostCurrent._check10.getChecked();
Common.StartActivity(processBA,"FrmN105");
return "";
}
/**
 * Creates the filter labels and inputs, sets their captions and search queries for the language,
 * and places them on vs1 in five rows. It then places the five check boxes on vs2, styles
 * everything from _lbl1 and _edtext1, and fills the stock, group and currency spinners. Both
 * search inputs get the same SNoName filter and column widths of 15% and 45% of the screen width,
 * the latter less 10 dip.
 */
public static String  _creating_card() throws Exception{
mostCurrent._label1.Initialize(mostCurrent.activityBA,"label1");
mostCurrent._sstock._initialize(mostCurrent.activityBA,getObject(),"SStock");
mostCurrent._label2.Initialize(mostCurrent.activityBA,"label2");
mostCurrent._label3.Initialize(mostCurrent.activityBA,"label3");
mostCurrent._label4.Initialize(mostCurrent.activityBA,"label4");
mostCurrent._sgroup._initialize(mostCurrent.activityBA,getObject(),"SGroup");
mostCurrent._label5.Initialize(mostCurrent.activityBA,"label5");
mostCurrent._fdate._initialize(mostCurrent.activityBA,getObject(),"FDate");
mostCurrent._label6.Initialize(mostCurrent.activityBA,"label6");
mostCurrent._tdate._initialize(mostCurrent.activityBA,getObject(),"TDate");
mostCurrent._label7.Initialize(mostCurrent.activityBA,"label7");
mostCurrent._smoney._initialize(mostCurrent.activityBA,getObject(),"SMoney");
mostCurrent._label8.Initialize(mostCurrent.activityBA,"label8");
mostCurrent._solm._initialize(mostCurrent.activityBA,getObject(),"SolM");
mostCurrent._cmdok.Initialize(mostCurrent.activityBA,"CmdOk");
mostCurrent._cmdcancel.Initialize(mostCurrent.activityBA,"CmdCancel");
mostCurrent._sname._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),"SName",Common.Colors.Yellow,2);
mostCurrent._customer._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),"Customer",Common.Colors.RGB(144,238,144),2);
mostCurrent._check01.Initialize(mostCurrent.activityBA,"Check01");
mostCurrent._check02.Initialize(mostCurrent.activityBA,"Check02");
mostCurrent._check06.Initialize(mostCurrent.activityBA,"Check06");
mostCurrent._check09.Initialize(mostCurrent.activityBA,"Check09");
mostCurrent._check10.Initialize(mostCurrent.activityBA,"Check10");
if (mostCurrent._main._xlang==0) { 
mostCurrent._label1.setText(BA.ObjectToCharSequence("المستودع"));
mostCurrent._label2.setText(BA.ObjectToCharSequence("إسم الحساب"));
mostCurrent._label3.setText(BA.ObjectToCharSequence("مركز التكلفة"));
mostCurrent._label4.setText(BA.ObjectToCharSequence("المجموعة"));
mostCurrent._label5.setText(BA.ObjectToCharSequence("من التاريخ"));
mostCurrent._label6.setText(BA.ObjectToCharSequence("لغاية التاريخ"));
mostCurrent._label7.setText(BA.ObjectToCharSequence("نوع العملة"));
mostCurrent._label8.setText(BA.ObjectToCharSequence("سعر التعادل"));
mostCurrent._cmdok.setText(BA.ObjectToCharSequence("معاينة"));
mostCurrent._cmdcancel.setText(BA.ObjectToCharSequence("إلغاء الأمر"));
mostCurrent._sname._setquery("ACC_A",new String[]{"رمز الحساب","إسم الحساب"},new String[]{"Code","Name"},new String[]{"S","S"},new String[]{"Code","Name"},"SNoName = 'فرعي'",new String[]{},new String[]{"Code"},new int[]{Common.PerXToCurrent(15.0F,mostCurrent.activityBA),Common.PerXToCurrent(45.0F,mostCurrent.activityBA)-Common.DipToCurrent(10)});
mostCurrent._customer._setquery("ACC_B",new String[]{"رمز المركز","إسم المركز"},new String[]{"Code","Name"},new String[]{"S","S"},new String[]{"Code","Name"},"SNoName = 'فرعي'",new String[]{},new String[]{"Code"},new int[]{Common.PerXToCurrent(15.0F,mostCurrent.activityBA),Common.PerXToCurrent(45.0F,mostCurrent.activityBA)-Common.DipToCurrent(10)});
// Right-to-left layout: labels on the right, inputs on the left.
int top = mostCurrent._lbl1.getTop();
// All sizes derive from _lbl1. With a top of 10 and a height of 40, step is 50, so the rows sit at
// y 10, 60, 110, 160 and 210. With panel1 600 wide, width1 = 600-20-60 = 520 and width2 =
// (600-40-120)/2 = 220; label1 then spans 530-590, sstock 310-530, label4 230-290 and sgroup
// 10-230.
int step = top+mostCurrent._lbl1.getHeight();
int width1 = mostCurrent._panel1.getWidth()-top*2-top*6;
int width2 = (int) ((mostCurrent._panel1.getWidth()-top*4-top*12)/2.0);
int height = mostCurrent._lbl1.getHeight();
mostCurrent._vs1.getPanel().AddView(mostCurrent._label1.getObject(),mostCurrent._panel1.getWidth()-top*7,top,top*6,height);
mostCurrent._sstock._addtoactivity((ActivityWrapper)(AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._vs1.getPanel().getObject()))),(int) (top+mostCurrent._panel1.getWidth()/2.0),top,width2,height);
mostCurrent._vs1.getPanel().AddView(mostCurrent._label4.getObject(),top+width2,top,top*6,height);
mostCurrent._sgroup._addtoactivity((ActivityWrapper)(AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._vs1.getPanel().getObject()))),top,top,width2,height);
int y = top+step;
mostCurrent._vs1.getPanel().AddView(mostCurrent._label2.getObject(),top+width1,y,top*6,height);
mostCurrent._sname._addtoactivity((ActivityWrapper)(AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._vs1.getPanel().getObject()))),top,y,width1,height);
y = y+step;
mostCurrent._vs1.getPanel().AddView(mostCurrent._label3.getObject(),top+width1,y,top*6,height);
mostCurrent._customer._addtoactivity((ActivityWrapper)(AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._vs1.getPanel().getObject()))),top,y,width1,height);
y = y+step;
mostCurrent._vs1.getPanel().AddView(mostCurrent._label5.getObject(),mostCurrent._panel1.getWidth()-top*7,y,top*6,height);
mostCurrent._fdate._addtoactivity((ActivityWrapper)(AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._vs1.getPanel().getObject()))),(int) (top+mostCurrent._panel1.getWidth()/2.0),y,width2,height);
mostCurrent._vs1.getPanel().AddView(mostCurrent._label6.getObject(),top+width2,y,top*6,height);
mostCurrent._tdate._addtoactivity((ActivityWrapper)(AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._vs1.getPanel().getObject()))),top,y,width2,height);
y = y+step;
mostCurrent._vs1.getPanel().AddView(mostCurrent._label7.getObject(),mostCurrent._panel1.getWidth()-top*7,y,top*6,height);
mostCurrent._smoney._addtoactivity((ActivityWrapper)(AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._vs1.getPanel().getObject()))),(int) (top+mostCurrent._panel1.getWidth()/2.0),y,width2,height);
mostCurrent._vs1.getPanel().AddView(mostCurrent._label8.getObject(),top+width2,y,top*6,height);
mostCurrent._solm._addtoactivity((ActivityWrapper)(AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._vs1.getPanel().getObject()))),top,y,width2,height);
// The buttons get one extra unit of spacing: with the numbers above they sit at y 270, and the
// scroll panel becomes 270+50+10 = 330 high, so the last row can be scrolled into view.
y = y+step+top;
mostCurrent._vs1.getPanel().AddView(mostCurrent._cmdok.getObject(),mostCurrent._panel1.getWidth()-width2-top*3,y,width2,height);
// In this branch Preview is on the right and Cancel on the left; the other language branch swaps
// them.
mostCurrent._vs1.getPanel().AddView(mostCurrent._cmdcancel.getObject(),top*3,y,width2,height);
mostCurrent._vs1.getPanel().setHeight(y+step+top);
mostCurrent._check01.setText(BA.ObjectToCharSequence("ربح المستودع"));
mostCurrent._check02.setText(BA.ObjectToCharSequence("قيم المستودعات"));
mostCurrent._check06.setText(BA.ObjectToCharSequence("أسماء المجموعات"));
mostCurrent._check09.setText(BA.ObjectToCharSequence("مرحلة وغير مرحلة"));
mostCurrent._check10.setText(BA.ObjectToCharSequence("مراكز التكلفة"));
mostCurrent._check01.setGravity(Common.Gravity.RIGHT+Common.Gravity.CENTER_VERTICAL);
mostCurrent._check02.setGravity(Common.Gravity.RIGHT+Common.Gravity.CENTER_VERTICAL);
mostCurrent._check06.setGravity(Common.Gravity.RIGHT+Common.Gravity.CENTER_VERTICAL);
mostCurrent._check09.setGravity(Common.Gravity.RIGHT+Common.Gravity.CENTER_VERTICAL);
mostCurrent._check10.setGravity(Common.Gravity.RIGHT+Common.Gravity.CENTER_VERTICAL);
 }else {
mostCurrent._label1.setText(BA.ObjectToCharSequence("Warehouse"));
mostCurrent._label2.setText(BA.ObjectToCharSequence("Account Name"));
mostCurrent._label3.setText(BA.ObjectToCharSequence("Project Name"));
mostCurrent._label4.setText(BA.ObjectToCharSequence("Group"));
mostCurrent._label5.setText(BA.ObjectToCharSequence("From Date"));
mostCurrent._label6.setText(BA.ObjectToCharSequence("To Date"));
mostCurrent._label7.setText(BA.ObjectToCharSequence("Currency"));
mostCurrent._label8.setText(BA.ObjectToCharSequence("Cur. Rate"));
mostCurrent._cmdok.setText(BA.ObjectToCharSequence("Preview"));
mostCurrent._cmdcancel.setText(BA.ObjectToCharSequence("Cancel"));
mostCurrent._sname._setquery("ACC_A",new String[]{"Account Code","Account Name"},new String[]{"Code","Name"},new String[]{"S","S"},new String[]{"Code","Name"},"SNoName = 'فرعي'",new String[]{},new String[]{"Code"},new int[]{Common.PerXToCurrent(15.0F,mostCurrent.activityBA),Common.PerXToCurrent(45.0F,mostCurrent.activityBA)-Common.DipToCurrent(10)});
mostCurrent._customer._setquery("ACC_B",new String[]{"Job No.","Project Name"},new String[]{"Code","Name"},new String[]{"S","S"},new String[]{"Code","Name"},"SNoName = 'فرعي'",new String[]{},new String[]{"Code"},new int[]{Common.PerXToCurrent(15.0F,mostCurrent.activityBA),Common.PerXToCurrent(45.0F,mostCurrent.activityBA)-Common.DipToCurrent(10)});
// Left-to-right layout: labels on the left, inputs on the right.
int top = mostCurrent._lbl1.getTop();
int step = top+mostCurrent._lbl1.getHeight();
// Same scheme with 7-unit labels. With a top of 10 and panel1 600 wide, width1 = 600-20-70 = 510
// and width2 = (600-40-140)/2 = 210, so sgroup spans 380-590, label4 310-380, sstock 80-290 and
// the full-width inputs 80-590.
int width1 = mostCurrent._panel1.getWidth()-top*2-top*7;
int width2 = (int) ((mostCurrent._panel1.getWidth()-top*4-top*14)/2.0);
int height = mostCurrent._lbl1.getHeight();
mostCurrent._sgroup._addtoactivity((ActivityWrapper)(AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._vs1.getPanel().getObject()))),(int) (top*8+mostCurrent._panel1.getWidth()/2.0),top,width2,height);
mostCurrent._vs1.getPanel().AddView(mostCurrent._label4.getObject(),(int) (top+mostCurrent._panel1.getWidth()/2.0),top,top*7,height);
mostCurrent._sstock._addtoactivity((ActivityWrapper)(AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._vs1.getPanel().getObject()))),top*8,top,width2,height);
mostCurrent._vs1.getPanel().AddView(mostCurrent._label1.getObject(),top,top,top*8,height);
int y = top+step;
mostCurrent._sname._addtoactivity((ActivityWrapper)(AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._vs1.getPanel().getObject()))),top*8,y,width1,height);
mostCurrent._vs1.getPanel().AddView(mostCurrent._label2.getObject(),top,y,top*7,height);
y = y+step;
mostCurrent._customer._addtoactivity((ActivityWrapper)(AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._vs1.getPanel().getObject()))),top*8,y,width1,height);
mostCurrent._vs1.getPanel().AddView(mostCurrent._label3.getObject(),top,y,top*7,height);
y = y+step;
mostCurrent._tdate._addtoactivity((ActivityWrapper)(AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._vs1.getPanel().getObject()))),(int) (top*8+mostCurrent._panel1.getWidth()/2.0),y,width2,height);
mostCurrent._vs1.getPanel().AddView(mostCurrent._label6.getObject(),(int) (top+mostCurrent._panel1.getWidth()/2.0),y,top*7,height);
mostCurrent._fdate._addtoactivity((ActivityWrapper)(AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._vs1.getPanel().getObject()))),top*8,y,width2,height);
mostCurrent._vs1.getPanel().AddView(mostCurrent._label5.getObject(),top,y,top*7,height);
y = y+step;
mostCurrent._solm._addtoactivity((ActivityWrapper)(AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._vs1.getPanel().getObject()))),(int) (top*8+mostCurrent._panel1.getWidth()/2.0),y,width2,height);
mostCurrent._vs1.getPanel().AddView(mostCurrent._label8.getObject(),(int) (top+mostCurrent._panel1.getWidth()/2.0),y,top*7,height);
mostCurrent._smoney._addtoactivity((ActivityWrapper)(AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._vs1.getPanel().getObject()))),top*8,y,width2,height);
mostCurrent._vs1.getPanel().AddView(mostCurrent._label7.getObject(),top,y,top*7,height);
y = y+step+top;
// Here Cancel goes on the right and Preview on the left, mirroring the other branch.
mostCurrent._vs1.getPanel().AddView(mostCurrent._cmdcancel.getObject(),mostCurrent._panel1.getWidth()-width2-top*3,y,width2,height);
mostCurrent._vs1.getPanel().AddView(mostCurrent._cmdok.getObject(),top*3,y,width2,height);
mostCurrent._vs1.getPanel().setHeight(y+step+top);
mostCurrent._check01.setText(BA.ObjectToCharSequence("Warehouse Profit"));
mostCurrent._check02.setText(BA.ObjectToCharSequence("Warehouses Values"));
mostCurrent._check06.setText(BA.ObjectToCharSequence("Groups Names"));
mostCurrent._check09.setText(BA.ObjectToCharSequence("Draft & Confirm"));
mostCurrent._check10.setText(BA.ObjectToCharSequence("Projects Name"));
mostCurrent._check01.setGravity(Common.Gravity.LEFT+Common.Gravity.CENTER_VERTICAL);
mostCurrent._check02.setGravity(Common.Gravity.LEFT+Common.Gravity.CENTER_VERTICAL);
mostCurrent._check06.setGravity(Common.Gravity.LEFT+Common.Gravity.CENTER_VERTICAL);
mostCurrent._check09.setGravity(Common.Gravity.LEFT+Common.Gravity.CENTER_VERTICAL);
mostCurrent._check10.setGravity(Common.Gravity.LEFT+Common.Gravity.CENTER_VERTICAL);
 };
// The check boxes are stacked three units apart with no gap. With a top of 10 they sit at y 10,
// 40, 70, 100 and 130, and vs2's panel becomes 130+30+10 = 170 high. check10 is placed above
// check09.
int top = mostCurrent._lbl1.getTop();
int checkWidth = mostCurrent._panel2.getWidth()-top*2;
int checkStep = top*3;
int y = top;
mostCurrent._vs2.getPanel().AddView(mostCurrent._check01.getObject(),top,y,checkWidth,top*3);
y = y+checkStep;
mostCurrent._vs2.getPanel().AddView(mostCurrent._check02.getObject(),top,y,checkWidth,top*3);
y = y+checkStep;
mostCurrent._vs2.getPanel().AddView(mostCurrent._check06.getObject(),top,y,checkWidth,top*3);
y = y+checkStep;
mostCurrent._vs2.getPanel().AddView(mostCurrent._check10.getObject(),top,y,checkWidth,top*3);
y = y+checkStep;
mostCurrent._vs2.getPanel().AddView(mostCurrent._check09.getObject(),top,y,checkWidth,top*3);
mostCurrent._vs2.getPanel().setHeight(y+checkStep+top);
// The rate input accepts decimal numbers, which _add_to_ti later parses and divides by.
mostCurrent._solm._setinputtype(mostCurrent._solm._input_type_decimal_numbers());
mostCurrent._label1.setTextSize(mostCurrent._lbl1.getTextSize());
mostCurrent._label1.setTextColor(Common.Colors.Black);
mostCurrent._label1.setGravity(Common.Gravity.CENTER_VERTICAL);
mostCurrent._label1.setTypeface(mostCurrent._lbl1.getTypeface());
mostCurrent._label2.setTextSize(mostCurrent._lbl1.getTextSize());
mostCurrent._label2.setTextColor(Common.Colors.Black);
mostCurrent._label2.setGravity(Common.Gravity.CENTER_VERTICAL);
mostCurrent._label2.setTypeface(mostCurrent._lbl1.getTypeface());
mostCurrent._label3.setTextSize(mostCurrent._lbl1.getTextSize());
mostCurrent._label3.setTextColor(Common.Colors.Black);
mostCurrent._label3.setGravity(Common.Gravity.CENTER_VERTICAL);
mostCurrent._label3.setTypeface(mostCurrent._lbl1.getTypeface());
mostCurrent._label4.setTextSize(mostCurrent._lbl1.getTextSize());
mostCurrent._label4.setTextColor(Common.Colors.Black);
mostCurrent._label4.setGravity(Common.Gravity.CENTER_VERTICAL);
mostCurrent._label4.setTypeface(mostCurrent._lbl1.getTypeface());
mostCurrent._label5.setTextSize(mostCurrent._lbl1.getTextSize());
mostCurrent._label5.setTextColor(Common.Colors.Black);
mostCurrent._label5.setGravity(Common.Gravity.CENTER_VERTICAL);
mostCurrent._label5.setTypeface(mostCurrent._lbl1.getTypeface());
mostCurrent._label6.setTextSize(mostCurrent._lbl1.getTextSize());
mostCurrent._label6.setTextColor(Common.Colors.Black);
mostCurrent._label6.setGravity(Common.Gravity.CENTER_VERTICAL);
mostCurrent._label6.setTypeface(mostCurrent._lbl1.getTypeface());
mostCurrent._label7.setTextSize(mostCurrent._lbl1.getTextSize());
mostCurrent._label7.setTextColor(Common.Colors.Black);
mostCurrent._label7.setGravity(Common.Gravity.CENTER_VERTICAL);
mostCurrent._label7.setTypeface(mostCurrent._lbl1.getTypeface());
mostCurrent._label8.setTextSize(mostCurrent._lbl1.getTextSize());
mostCurrent._label8.setTextColor(Common.Colors.Black);
mostCurrent._label8.setGravity(Common.Gravity.CENTER_VERTICAL);
mostCurrent._label8.setTypeface(mostCurrent._lbl1.getTypeface());
mostCurrent._cmdok.setTextSize(mostCurrent._lbl1.getTextSize());
mostCurrent._cmdok.setTextColor(Common.Colors.White);
mostCurrent._cmdcancel.setTextSize(mostCurrent._lbl1.getTextSize());
mostCurrent._cmdcancel.setTextColor(Common.Colors.White);
mostCurrent._cmdcancel.setGravity(Common.Gravity.CENTER);
mostCurrent._cmdok.setGravity(Common.Gravity.CENTER);
mostCurrent._cmdok.setBackground(mostCurrent._cl1._buttonbackgroud(mostCurrent._main._headbackcolor).getObject());
mostCurrent._cmdcancel.setBackground(mostCurrent._cl1._buttonbackgroud(mostCurrent._main._headbackcolor).getObject());
// The wrapper returned by _add_icon_to_button replaces each button field, so later code works with
// what that call gives back.
mostCurrent._cmdok = mostCurrent._cl1._add_icon_to_button(mostCurrent._cmdok,mostCurrent._main._images_menu[9]);
mostCurrent._cmdcancel = mostCurrent._cl1._add_icon_to_button(mostCurrent._cmdcancel,mostCurrent._main._images_menu[30]);
mostCurrent._check01.setTextSize(mostCurrent._lbl1.getTextSize());
mostCurrent._check01.setTextColor(Common.Colors.Black);
mostCurrent._check02.setTextSize(mostCurrent._lbl1.getTextSize());
mostCurrent._check02.setTextColor(Common.Colors.Black);
mostCurrent._check06.setTextSize(mostCurrent._lbl1.getTextSize());
mostCurrent._check06.setTextColor(Common.Colors.Black);
mostCurrent._check09.setTextSize(mostCurrent._lbl1.getTextSize());
mostCurrent._check09.setTextColor(Common.Colors.Black);
mostCurrent._check10.setTextSize(mostCurrent._lbl1.getTextSize());
mostCurrent._check10.setTextColor(Common.Colors.Black);
mostCurrent._fdate._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._tdate._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._sstock._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._sgroup._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._smoney._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._solm._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._sname._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._customer._settextsize(mostCurrent._edtext1.getTextSize());
// Spinner contents come through cl2: Name values for the stock and group lists, and currency
// records whose SMoney fills the currency spinner in list order, which _smoney_itemclick relies
// on.
mostCurrent._sstock._addall(mostCurrent._cl2._read_text("Stock_V","Name",1));
mostCurrent._sgroup._addall(mostCurrent._cl2._read_text("Stock_W","Name",1));
mostCurrent._list_of_money = mostCurrent._cl2._read_money(1);
final int limit = mostCurrent._list_of_money.getSize()-1;
for (int i = 0; i <= limit; i++) {
main._acc_y money = new main._acc_y();
money = (main._acc_y)(mostCurrent._list_of_money.Get(i));
mostCurrent._smoney._add(money.SMoney);
}
// The rate starts at 1, the same value _solm_textchanged falls back to.
mostCurrent._solm._settext(BA.NumberToString(1));
return "";
}
/**
 * Runs on the globals event before activity_create. It gives each new instance fresh view
 * wrappers, helpers, cursor and lists, and resets every static report field, so values from an
 * earlier instance do not carry over.
 */
public static String  _globals() throws Exception{
mostCurrent._edtext1 = new EditTextWrapper();
mostCurrent._btn_close = new ButtonWrapper();
mostCurrent._l_title = new LabelWrapper();
mostCurrent._lbl1 = new LabelWrapper();
mostCurrent._addr1 = new LabelWrapper();
mostCurrent._addr2 = new LabelWrapper();
mostCurrent._sf = new stringfunctions();
mostCurrent._vs1 = new ScrollViewWrapper();
mostCurrent._vs2 = new ScrollViewWrapper();
mostCurrent._head = new PanelWrapper();
mostCurrent._panel1 = new PanelWrapper();
mostCurrent._panel2 = new PanelWrapper();
mostCurrent._solm = new textedit();
mostCurrent._fdate = new dateedit();
mostCurrent._tdate = new dateedit();
mostCurrent._cmdok = new ButtonWrapper();
mostCurrent._cmdcancel = new ButtonWrapper();
mostCurrent._sname = new searchedit();
mostCurrent._customer = new searchedit();
mostCurrent._smoney = new spinners();
mostCurrent._sgroup = new spinners();
mostCurrent._sstock = new spinners();
mostCurrent._label1 = new LabelWrapper();
mostCurrent._label2 = new LabelWrapper();
mostCurrent._label3 = new LabelWrapper();
mostCurrent._label4 = new LabelWrapper();
mostCurrent._label5 = new LabelWrapper();
mostCurrent._label6 = new LabelWrapper();
mostCurrent._label7 = new LabelWrapper();
mostCurrent._label8 = new LabelWrapper();
mostCurrent._check01 = new CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._check02 = new CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._check06 = new CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._check09 = new CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._check10 = new CompoundButtonWrapper.CheckBoxWrapper();
_cn = 0;
_r1 = 0;
mostCurrent._cl1 = new class1();
mostCurrent._cl2 = new class2();
mostCurrent._cl3 = new class3();
mostCurrent._cur1 = new SQL.CursorWrapper();
mostCurrent._dates1 = new main._dates();
_s1 = "";
_s = "";
mostCurrent._sql1 = new List();
mostCurrent._l1 = new List();
_rmoney = "";
mostCurrent._list_of_money = new List();
mostCurrent._myprogressdialog = new customprogressdialog();
_gnuminv = 0;
_gcodeinv = 0;
_gnumcodei = 0;
_gsolm = 0;
_gdiscount = 0;
_gvat = 0;
_gqtyin = 0;
_gqtyout = 0;
_guprice = 0;
_gtotal = 0;
_gsolret = 0;
_grased1 = 0;
_grased2 = 0;
_gsgroup = "";
_gcodei = "";
_gnamei = "";
_gtype = "";
_gserial = "";
_gnote = "";
_gmensure = "";
_gcolor = "";
_gssend = "";
_gdate1 = "";
_gdate2 = "";
_grecinv = "";
_gnoinv = "";
_gdate = "";
_gmoney = "";
_grmoney = "";
_gcodea = "";
_gnamea = "";
_gccode = "";
_gcustomer = "";
_gnotea = "";
_gstock = "";
return "";
}
/**
 * Shows a spinner dialog, opens Temp.db at _tplocation and has cl3 create the FrmIN26 tables. It
 * then builds a filter and runs one grouped query over Stock_F_G for the chosen date range,
 * ordered by date and number. Each result row goes through _add_to_ti, which inserts it into the
 * temporary table; DoEvents after each row lets the dialog keep drawing. Finally the temporary
 * database is closed and the dialog hidden.
 */
public static String  _moveac() throws Exception{
mostCurrent._myprogressdialog._initialize(mostCurrent.activityBA,mostCurrent._activity,Common.PerXToCurrent(50.0F,mostCurrent.activityBA),(double) (Common.Colors.White),(double) (Common.Colors.White),"","",Common.Colors.White,Common.Colors.Gray,"Spinner",true);
mostCurrent._myprogressdialog._show("Wait For Loading ...",Common.Colors.DarkGray);
mostCurrent._main._tempsqldb.Initialize(mostCurrent._main._tplocation,"Temp.db",true);
mostCurrent._cl3._create_tables("FrmIN26",(byte) 1);
_s1 = "";
_cn = 0;
// Unless check09 is ticked, only rows whose SSend equals one fixed value are kept.
if (Common.Not(mostCurrent._check09.getChecked())) { 
_s1 = _s1+" And SSend = 'مرحل'";
 };
// Without user option 34, rows with SP true are excluded. The literal is quoted for the local
// database and for hosted databases whose SType is not 0, and bare when SType is 0.
if (Common.Not(mostCurrent._main._users_check[34]) && mostCurrent._main._databasetype) { 
_s1 = _s1+" And SP = 'False'";
 }else if (Common.Not(mostCurrent._main._users_check[34]) && Common.Not(mostCurrent._main._databasetype)) { 
if (mostCurrent._main._hosting.SType==0) { 
_s1 = _s1+" And SP = False";
 }else {
_s1 = _s1+" And SP = 'False'";
 };
 };
if (mostCurrent._check06.getChecked()) { 
_s = ", SGroup";}
else {
_s = "";};
// Quotes in filter values are doubled so they stay inside the SQL string literals.
if ((mostCurrent._sname._get_temp_id()).equals("") == false) { 
_s1 = _s1+" And Code = '"+mostCurrent._sname._get_temp_id().replace("'", "''")+"'";};
if ((mostCurrent._customer._get_temp_id()).equals("") == false) { 
_s1 = _s1+" And CCode = '"+mostCurrent._customer._get_temp_id().replace("'", "''")+"'";};
if ((mostCurrent._sstock._selecteditem()).equals("") == false) { 
_s1 = _s1+" And Stock = '"+mostCurrent._sstock._selecteditem().replace("'", "''")+"'";};
if ((mostCurrent._sgroup._selecteditem()).equals("") == false) { 
_s1 = _s1+" And SGroup = '"+mostCurrent._sgroup._selecteditem().replace("'", "''")+"'";};
// Rows with one fixed NoInv value and rows with CodeInv 4 are always excluded, whatever the user
// picks.
_s1 = _s1+" And NoInv <> 'نموذج صنع' And CodeInv <> 4";
if (mostCurrent._main._databasetype) { 
// Every non-summed column is in the group-by, so each output row sums QtyIn, QtyOut, GG_Total and
// G_SolRet over source rows that agree on all of them. The CASE yields VAT only for CodeInv 6.
// Example: with stock "A", no account or centre, and check09 ticked, _s1 ends with " And Stock =
// 'A'" followed by the fixed NoInv and CodeInv exclusions.
mostCurrent._cur1.setObject(mostCurrent._main._sqldb.ExecQuery(("Select Number, NumInv, CodeInv, NoInv , Date, Money, RMoney, SolM, Code, Name, CCode, Customer, Note, Stock"+_s+", G_Note, Sum(QtyIn) As SQtyIn, Sum(QtyOut) As SQtyOut, Sum(GG_Total) As SGG_Total, Sum(G_SolRet) As SG_SolRet, SSend , TypeE, Gather, Case WHEN CodeInv = 6 Then VAT Else 0 END AS SVAT From Stock_F_G WHERE Date >= '"+mostCurrent._fdate._dateassql()+"' And Date <= '"+mostCurrent._tdate._dateassql()+"'"+_s1+" Group By Number, NumInv, CodeInv, NoInv, Date, Money, RMoney, SolM, Code, Name, CCode, Customer, Note, Stock"+_s+", G_Note, SSend, TypeE, Gather, Case WHEN CodeInv = 6 Then VAT Else 0 END Order By Date, Number")));
final int limit = mostCurrent._cur1.getRowCount()-1;
for (int i = 0; i <= limit; i++) {
mostCurrent._cur1.setPosition(i);
_add_to_ti((byte) 1,i);
Common.DoEvents();
}
mostCurrent._cur1.Close();
 }else {
// The other database gets the same query text through cl1._data_read, so both paths must stay in
// step with the column positions used in _add_to_ti.
mostCurrent._sql1 = mostCurrent._cl1._data_read(("Select Number, NumInv, CodeInv, NoInv , Date, Money, RMoney, SolM, Code, Name, CCode, Customer, Note, Stock"+_s+", G_Note, Sum(QtyIn) As SQtyIn, Sum(QtyOut) As SQtyOut, Sum(GG_Total) As SGG_Total, Sum(G_SolRet) As SG_SolRet, SSend, TypeE, Gather, Case WHEN CodeInv = 6 Then VAT Else 0 END AS SVAT From Stock_F_G WHERE Date >= '"+mostCurrent._fdate._dateassql()+"' And Date <= '"+mostCurrent._tdate._dateassql()+"'"+_s1+" Group By Number, NumInv, CodeInv, NoInv, Date, Money, RMoney, SolM, Code, Name, CCode, Customer, Note, Stock"+_s+", G_Note, SSend, TypeE, Gather, Case WHEN CodeInv = 6 Then VAT Else 0 END Order By Date, Number"),true);
// Row 0 of the result is skipped.
final int limit = mostCurrent._sql1.getSize()-1;
for (int i = 1; i <= limit; i++) {
mostCurrent._l1.setObject((java.util.List)(mostCurrent._sql1.Get(i)));
_add_to_ti((byte) 1,i);
Common.DoEvents();
}
 };
mostCurrent._main._tempsqldb.Close();
mostCurrent._myprogressdialog._hide();
return "";
}
/**
 * Holds no process-wide variables to set.
 */
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Inserts one FrmIN26 row from _cn and the g-fields through cl1._datatemp_insert. Numbers are
 * written bare, and text is quoted after sqlText. The value order must match the column list
 * exactly: _cn goes to Number, _gnuminv to NumInv, _grecinv to RecInv, and so on.
 */
public static String  _save_to_ti() throws Exception{
mostCurrent._cl1._datatemp_insert("FrmIN26","[Number], [NumInv], [RecInv], [CodeInv], [NoInv], [Date], [Money], [RMoney], [SolM], [CodeA], [NameA], [CCode], [Customer], [NoteA], [Stock], [SGroup], [NumCodeI], [CodeI], [NameI], [Type], [Serial], [Note], [Mensure], [Color], [Discount], [VAT], [QtyIn], [QtyOut], [UPrice], [Total], [SolRet], [SSend], [Date1], [Date2], [Rased1], [Rased2]",BA.NumberToString(_cn)+", "+BA.NumberToString(_gnuminv)+", '"+sqlText(_grecinv)+"', "+BA.NumberToString(_gcodeinv)+", '"+sqlText(_gnoinv)+"', '"+sqlText(_gdate)+"', '"+sqlText(_gmoney)+"', '"+sqlText(_grmoney)+"', "+BA.NumberToString(_gsolm)+", '"+sqlText(_gcodea)+"', '"+sqlText(_gnamea)+"', '"+sqlText(_gccode)+"', '"+sqlText(_gcustomer)+"', '"+sqlText(_gnotea)+"', '"+sqlText(_gstock)+"', '"+sqlText(_gsgroup)+"', "+BA.NumberToString(_gnumcodei)+", '"+sqlText(_gcodei)+"', '"+sqlText(_gnamei)+"', '"+sqlText(_gtype)+"', '"+sqlText(_gserial)+"', '"+sqlText(_gnote)+"', '"+sqlText(_gmensure)+"', '"+sqlText(_gcolor)+"', "+BA.NumberToString(_gdiscount)+", "+BA.NumberToString(_gvat)+", "+BA.NumberToString(_gqtyin)+", "+BA.NumberToString(_gqtyout)+", "+BA.NumberToString(_guprice)+", "+BA.NumberToString(_gtotal)+", "+BA.NumberToString(_gsolret)+", '"+sqlText(_gssend)+"', '"+sqlText(_gdate1)+"', '"+sqlText(_gdate2)+"', "+BA.NumberToString(_grased1)+", "+BA.NumberToString(_grased2));
return "";
}
// Quotes are doubled so the value stays inside its SQL string literal.
private static String sqlText(String value) {
// A null value is written as an empty string; for example, it's becomes it''s.
return value == null ? "" : value.replace("'", "''");
}
/**
 * Looks up the chosen currency by its spinner index in _list_of_money, keeps its RMoney in _rmoney
 * and shows its SolM as the rate; a record with SolM 1500 puts 1500 in the rate box. The index
 * match holds because _creating_card added the spinner items in list order.
 */
public static String  _smoney_itemclick(int _index,Object _value) throws Exception{
main._acc_y money = new main._acc_y();
money = (main._acc_y)(mostCurrent._list_of_money.Get(mostCurrent._smoney._selectedindex()));
_rmoney = money.RMoney;
mostCurrent._solm._settext(BA.NumberToString(money.SolM));
return "";
}
/**
 * Replaces a rate whose value is 0 with 1, which keeps the form rate used as a divisor in
 * _add_to_ti nonzero.
 */
public static String  _solm_textchanged(String _old,String _new) throws Exception{
if (mostCurrent._sf._val(mostCurrent._solm._text())==0) { 
mostCurrent._solm._settext(BA.NumberToString(1));};
return "";
}
/**
 * Preview is enabled only while a non-empty stock is selected, matching the check in
 * _activity_create.
 */
public static String  _sstock_itemclick(int _index,Object _value) throws Exception{
if (_value.equals("")) { 
mostCurrent._cmdok.setEnabled(false);}
else {
mostCurrent._cmdok.setEnabled(true);};
return "";
}
}
