/*
 * Shows a stock-inventory screen on the B4A runtime. It reads item rows from one of three stock
 * tables into a table2d grid and adds a footer with the item count and total value; the grid can
 * also be printed or exported. Android lifecycle callbacks create a shared BA once and poll until
 * the layout has a width, then raise the named events "globals", "activity_create" and
 * "activity_resume". Those events reach the static subs, which work only through the mostCurrent
 * instance. _activity_create opens the database, sets the base filter in _query, then calls
 * _creating_card and _ref in that order. A search dialog replaces _query and reruns _ref, and a
 * second click on the same row opens another activity.
 */
package net.zalnetro.account;

import adr.stringfunctions.stringfunctions;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.StringBuilderWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.sql.SQL;

import java.lang.ref.WeakReference;

/**
 * Implementing B4AActivity lets the runtime hand this activity menu items through addMenuItem;
 * every event sub below is static and reaches widgets through mostCurrent.
 */
public class frma109 extends Activity implements B4AActivity{
	/**
	 * The instance in the foreground: set in onCreate and onResume, cleared in onPause. Every
	 * static sub dereferences it, so those subs must only run while an instance is current.
	 */
	public static frma109 mostCurrent;
	/**
	 * Becomes true once WaitForLayout has seen a measured width. Each onCreate resets it to false
	 * so the poll runs again for the new instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create has been raised. It decides whether processBA is built
	 * and is passed to _activity_create as its first-time flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA, built on the first onCreate only and reused by later instances; it holds
	 * the table of event subs loaded from this class.
	 */
	public static BA processBA;
    /**
     * Per-instance BA that stays null until afterFirstLayout runs; onResume relies on that null to
     * tell a create still in progress from a real resume.
     */
    BA activityBA;
    ActivityWrapper _activity;
    /**
     * Created on the first addMenuItem call; onCreateOptionsMenu turns each entry into a real menu
     * item.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	/**
	 * Both flags are read in onCreate before setContentView, because window features can only be
	 * changed before content is added.
	 */
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that was paused without finishing. The next onCreate finishes
     * it, so at most one instance of this screen stays alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * WHERE clause appended after the table name in every SELECT in _ref. It must be empty or
     * start with a space, for example " Where NoPec = ... And (...)", because it is concatenated
     * with no separator.
     */
    public static String _query = "";
    /**
     * Row of the previous cell click; _ref sets it to -1 so the first click after a reload never
     * counts as a repeat.
     */
    public static int _lastrow = 0;
    public static int _rowindex = 0;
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
     * Grid that shows the query result; it has 21 columns, and column 0 holds the hidden Number
     * key.
     */
    public table2d _table1 = null;
    public LabelWrapper _tqty = null;
    public LabelWrapper _stotal = null;
    public class1 _cl1 = null;
    public class2 _cl2 = null;
    /**
     * Cursor reused for the SQLite summary query in _ref and closed right after its row is read.
     */
    public SQL.CursorWrapper _cur1 = null;
    /**
     * Rows returned by _cl1._data_read for the non-SQLite path of the summary query.
     */
    public List _sql1 = null;
    /**
     * Wraps the values row of _sql1 so the count and total can be read by position.
     */
    public List _l1 = null;
    public classexcel _xls = null;
    public frmsearch3 _tfrmsearch3 = null;
    public printpreview1 _print_preview = null;
    /**
     * Module whose fields supply the shared state read throughout: colours, language, database
     * type and handle, user right flags, and the quantity and price column names.
     */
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
    public frma105 _frma105 = null;
    public frma108 _frma108 = null;
    public frma110 _frma110 = null;
    public frma111 _frma111 = null;
    public frmn111 _frmn111 = null;

    /**
     * Passed to table2d, frmsearch3 and printpreview1 as the event target, so their events reach
     * this class's subs.
     */
    public static Class<?> getObject() {
		return frma109.class;
	}
    /**
     * Caches the result of subExists for activity_keypress; null means not yet checked, so the
     * lookup runs once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // Only the first creation builds processBA, registers this class's subs and stores the
        // device density used by later dip conversions.
        if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "net.zalnetro.account", "net.zalnetro.account.frma109");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (frma109).");
				p.finish();
			}
		}
        // Hooks run before the window features are set, because requestFeature must come before
        // setContentView.
        processBA.runHook("oncreate", this, null);
        if (!includeTitle) {
            this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
		
        mostCurrent = this;
        // The shared activityBA reference is cleared here and rebuilt in afterFirstLayout, so
        // nothing reaches the old instance's BA in between.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// The layout has no size yet, so creation continues in WaitForLayout. It is posted after 5
		// ms only when startFromActivity returns true; wl is also handed to that call.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Re-posts itself every 5 ms until the layout reports a nonzero width. It then pins the layout
	 * params to the measured size and calls afterFirstLayout once. It stops quietly if the flag is
	 * already set or no instance is current.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
            if (mostCurrent == null)
                return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Fixing the params to the measured pixels means later percentage-based sizes in the
			// subs are computed against a stable layout.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // A newer instance may have become current while the poll was pending; the stale one must
        // not raise create events.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "net.zalnetro.account", "net.zalnetro.account.frma109");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the view id counter so views created for this instance are numbered from zero
        // again.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Shell mode raises SHELL on the first run and CREATE with the BAs and the activity, then
        // rebinds the activity wrapper.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "net.zalnetro.account.frma109", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals and then _globals must run before activity_create, because _globals
        // creates the empty wrappers that LoadLayout fills.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (frma109) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared only after activity_create, so _activity_create sees true exactly once per
		// process.
		isFirst = false;
		// The create sub can leave this instance no longer current, for example by starting or
		// finishing an activity; in that case activity_resume is not raised.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (frma109) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // The options menu is rebuilt through reflection on API 11 and later so items added during
        // create appear; failures are only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            
            // The action-bar home button is enabled only if an activity_actionbarhomeclick sub
            // exists; reflection keeps this working on devices without ActionBar.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace();
		}
        // A hook that returns true takes over menu creation completely.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// With no items added, returning false shows no menu.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
            // The event name is lower-cased with BA.cul, and a click raises "<name>_click" through
            // the listener below.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The code treats this item id as the action-bar home button and raises
    // activity_actionbarhomeclick for it; any other item goes to the default handling.
    if (item.getItemId() == 16908332) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    // The hook result is ignored and true is always returned, so the menu is always shown.
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The focus event is raised only when a matching sub exists, avoiding a lookup miss on
       // every focus change.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
   }
 	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A hook returning true consumes the key before any sub sees it.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            // On API 18 and later, Back is reported consumed at once and handled later on the
            // handler. Whether the activity then finishes is decided when HandleKeyDelayed runs.
            if (keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
            }
            // Other keys are handled synchronously; a result of false lets the default handling
            // run.
            if (new HandleKeyDelayed().runDirectly(keyCode))
                return true;
        }
		return super.onKeyDown(keyCode, event); 
	}
    private class HandleKeyDelayed implements Runnable {
    	int kc;
		@Override
		public void run() {
			runDirectly(kc);
		}
		/**
		 * A sub result of null or true means consumed. False on Back finishes the activity, so
		 * _activity_keypress returning false closes the screen.
		 */
		public boolean runDirectly(int keyCode) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
            	finish();
            	return true;
            }
            return false;
		}
    	
    }
    @Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Same pattern as onKeyDown for activity_keyup, but with no Back special case.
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
		// Storing the new intent makes later getIntent calls return it instead of the launching
		// one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is null when the first layout never completed, so there is no create to pair a
        // pause event with.
        if (_activity == null)
            return;
		Msgbox.dismiss(true);
        BA.LogInfo("** Activity (frma109) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        // isFinishing is passed as UserClosed, so _activity_pause can tell a closing screen from
        // one that is only going to the background.
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Clearing mostCurrent makes WaitForLayout and ResumeMessage drop pending work for this
        // instance.
        mostCurrent = null;
        // Only an instance that is not finishing is remembered, so the next onCreate can finish
        // it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Dropped on destroy, so a later onCreate does not try to finish an instance that is
		// already gone.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Posting defers activity_resume until onResume has returned; ResumeMessage drops it
        	// if another instance became current meanwhile.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
     @Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
         // Results go to processBA first. The hook gets only the request and result codes, not the
         // data intent.
         processBA.onActivityResult(requestCode, resultCode, data);
         processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raising "globals" runs _globals, which recreates every view wrapper for this instance.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

public void onRequestPermissionsResult(int requestCode,
	String permissions[], int[] grantResults) {
	// Raises one activity_permissionresult per permission, pairing each name with a flag that is
	// true when its grant result equals zero. The loop assumes both arrays have the same length.
	for (int i = 0;i < permissions.length;i++) {
		Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
		processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
	}
		
}

public static void initializeProcessGlobals() {
             try {
                // Calls main's initializeProcessGlobals by reflection; any failure is rethrown
                // unchecked, so creation stops there.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    
       }
/**
 * Loads layout L_FrmCard4, which fills the wrappers made by _globals, then colours the screen from
 * main. A progress dialog stays up until the table and footer are built at the end.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("L_FrmCard4",mostCurrent.activityBA);
mostCurrent._activity.setColor(mostCurrent._main._backcolor);
mostCurrent._head.setColor(mostCurrent._main._headbackcolor);
mostCurrent._panel2.setColor(mostCurrent._main._footerbackcolor);
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("Loading ..."));
// _xlang 0 selects the Arabic title and takes the price label from _users_purprice. Any other
// value selects English and _users_purpricee.
if (mostCurrent._main._xlang==0) {
mostCurrent._l_title.setText(BA.ObjectToCharSequence("جرد المستودعات"));
mostCurrent._main._pricetype =mostCurrent._main._users_purprice;
}else {
mostCurrent._l_title.setText(BA.ObjectToCharSequence("Warehouse Inventory"));
mostCurrent._main._pricetype =mostCurrent._main._users_purpricee;
};
// The Excel button takes the print button's left position because the print button is hidden
// below.
mostCurrent._btn_excel.setLeft(mostCurrent._btn_print.getLeft());
// The helper modules are initialised before any use; _cl1 is needed straight away to open the
// database and build the SP condition.
mostCurrent._cl1._initialize(processBA);
mostCurrent._cl2._initialize(processBA);
mostCurrent._xls._initialize(mostCurrent.activityBA);
mostCurrent._main._is_save = false;
mostCurrent._sf._initialize(processBA);
// Button images are taken from main._images_service by fixed index.
mostCurrent._btn_close.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._main._images_service[(int) (5)].getObject()));
mostCurrent._btn_new.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._main._images_service[(int) (13)].getObject()));
mostCurrent._btn_save.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._main._images_service[(int) (9)].getObject()));
mostCurrent._btn_excel.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._main._images_service[(int) (26)].getObject()));
// The editing buttons and the print button are hidden; this screen only lists and reports.
mostCurrent._cmdinsert.setVisible(false);
mostCurrent._cmdcopy.setVisible(false);
mostCurrent._cmdcut.setVisible(false);
mostCurrent._cmdpast.setVisible(false);
mostCurrent._cmddel.setVisible(false);
mostCurrent._btn_print.setVisible(false);
// When _databasetype is true, the local SQLite handle is opened only if it is not already
// initialised. When it is false, _cl1._open_database is used and a failure finishes the activity.
if (mostCurrent._main._databasetype==true && mostCurrent._main._sqldb.IsInitialized()==false) {
mostCurrent._main._sqldb=mostCurrent._cl1._open_sqlite_database(mostCurrent._main._sqldb);
}else if (mostCurrent._main._databasetype==false) {
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._cl1._open_database())) {
mostCurrent._activity.Finish();
};
};
// The quantity columns are the current-stock columns, and type 0 makes _ref read Stock_0 without
// the warehouse, size and colour columns.
mostCurrent._main._sqty1 ="SNumNow1";
mostCurrent._main._sqty2 ="SNumNow2";
mostCurrent._main._inventorytype =0;
// Base filter: a fixed NoPec value and at least one nonzero current quantity.
mostCurrent._query =" Where NoPec = 'مخزنية' And (SNumNow1 <> 0 OR SNumNow2 <> 0)";
// When user right flag 19 is false, an SP condition built by _cl1._change_to_string(false) is
// appended to the filter.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._users_checkl[(int) (19)])) {
mostCurrent._query =mostCurrent._query+" And SP = "+mostCurrent._cl1._change_to_string(false);
};
// Called before _ref, which reads main._sprice1 and main._sprice2 into the SELECT.
mostCurrent._cl2._get_prices(mostCurrent._main._users_purprice);
// Order matters: _creating_card initialises and places _table1 and the footer labels that _ref
// then fills.
_creating_card();
_ref();
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
return "";
}
/**
 * Back first closes an open print preview, then an open search dialog. Only when neither is
 * showing does it return false, which makes runDirectly finish the activity.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK && mostCurrent._print_preview._isshow()==true) { 
mostCurrent._print_preview._close();
 return true;
}else if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK && mostCurrent._tfrmsearch3._isshow()==true) { 
mostCurrent._tfrmsearch3._close();
 return true;
}else {
return false;
}
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// Closes the shared SQLite handle on every pause, whether or not the user closed the screen;
// _activity_resume reopens it.
mostCurrent._main._sqldb.Close();
return "";
}
public static String  _activity_resume() throws Exception{
// Repeats the open logic from _activity_create. Since resume is also raised right after create,
// the non-SQLite path calls _open_database twice on start.
if (mostCurrent._main._databasetype==true && mostCurrent._main._sqldb.IsInitialized()==false) {
mostCurrent._main._sqldb=mostCurrent._cl1._open_sqlite_database(mostCurrent._main._sqldb);
}else if (mostCurrent._main._databasetype==false) {
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._cl1._open_database())) {
mostCurrent._activity.Finish();
};
};
return "";
}
public static String  _btn_close_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
public static String  _btn_excel_click() throws Exception{
// Exports the grid's contents, using the current title text as its name.
mostCurrent._xls._savetabletoexcel_d2(mostCurrent._activity,mostCurrent._table1,mostCurrent._l_title.getText());
return "";
}
public static String  _btn_new_click() throws Exception{
// Opens the search dialog; its result comes back through _tfrmsearch3_closing.
mostCurrent._tfrmsearch3._show(mostCurrent._activity,mostCurrent._lbl1,mostCurrent._edtext1);
return "";
}
/**
 * Despite its name, builds a print preview of the grid: a title header, 25 rows per page, and a
 * footer carrying the current count and total label texts.
 */
public static String  _btn_save_click() throws Exception{
StringBuilderWrapper _rh = new StringBuilderWrapper();
StringBuilderWrapper _rb = new StringBuilderWrapper();
double[] _rarray = new double[0];
String[] _rheader = null;
_rh.Initialize();
_rb.Initialize();
_rh.Append("* "+mostCurrent._l_title.getText()+" *");
mostCurrent._print_preview._set_bodyheight(26);
mostCurrent._print_preview._set_footerheight(0);
mostCurrent._print_preview._set_reportfooterheight(2);
mostCurrent._print_preview._set_maxrows((int) (25));
mostCurrent._print_preview._set_reportfooterarray(new String[]{mostCurrent._tqty.getText(),mostCurrent._stotal.getText()});
mostCurrent._print_preview._set_celltextsize((int) (12));
if (mostCurrent._main._xlang==0) {
// Relative widths of the 11 printed columns for each inventory type. In Arabic type 0,
// {1,2,1.5,1,1.5,0,0,8,2,2,0} gives weight 0 to size, colour and warehouse and 8 to the item name.
// For any other type the array stays empty.
if (mostCurrent._main._inventorytype==0) {
_rarray = new double[]{1, 2, 1.5, 1, 1.5, 0, 0, 8, 2, 2,0};
}else if (mostCurrent._main._inventorytype==1) {
_rarray = new double[]{1, 2, 1.5, 1, 1.5, 0, 0, 6, 2, 2,2};
}else if (mostCurrent._main._inventorytype==2) {
_rarray = new double[]{1, 2, 1.5, 1, 1.5, 1.5, 1.5, 3, 2, 2,2};
};
// The Arabic header runs in the reverse order of the English one, so the printed columns read
// right to left.
_rheader = new String[]{"رمز العملة","القيمة الإجمالية",mostCurrent._main._pricetype,"وحدة","الكمية","القياس","اللون","إسم المادة","رمز المادة","المجموعة","المستودع"};
}
else {
if (mostCurrent._main._inventorytype==0) {
_rarray = new double[]{0, 2, 2, 8, 0, 0, 1.5, 1, 1.5, 2,1};
}else if (mostCurrent._main._inventorytype==1) {
_rarray = new double[]{2, 2, 2, 6, 0, 0, 1.5, 1, 1.5, 2,1};
}else if (mostCurrent._main._inventorytype==2) {
_rarray = new double[]{2, 2, 2, 3, 1.5, 1.5, 1.5, 1, 1.5, 2,1};
};
_rheader = new String[]{"Warehouse","Group","Product Code","Product Name","Color","Size","Qty","Type",mostCurrent._main._pricetype,"Total Amount","Curr Code"};
};
if (mostCurrent._main._xlang==0) {
mostCurrent._print_preview._set_headercelltextsize((int) (12));
// Picks grid columns by index into the Arabic order used in _ref. 1 RMoney, 2 Total, 12 Price1, 13
// Type1, 14 Qty1, 15 Mensure, 16 Color, 17 NameA, 18 Code, 19 SGroup, 20 Stock. This matches
// _rheader entry by entry, so only first-unit columns are printed.
mostCurrent._print_preview._show_from_table2d(mostCurrent._table1,_rheader,new int[]{1,2,12,13,14,15,16,17,18,19,20},new String[]{"center","right","center","center","center","center","center","right","center","center","center"},_rarray,_rh,_rb,(int) (0),"Rep011");
}else {
mostCurrent._print_preview._set_headercelltextsize((int) (11));
// English order: 1 to 9 are Stock through Price1, and 19 and 20 are Total and RMoney. The report
// id differs from the Arabic one.
mostCurrent._print_preview._show_from_table2d(mostCurrent._table1,_rheader,new int[]{1,2,3,4,5,6,7,8,9,19,20},new String[]{"center","center","center","left","center","center","center","center","center","right","center"},_rarray,_rh,_rb,(int) (0),"Rep511");
};
return "";
}
/**
 * Places the footer labels in panel2 and nests panel4 inside panel3 inside panel1. It then
 * initialises the grid, the search dialog and the print preview, and hosts the grid in panel4.
 */
public static String  _creating_card() throws Exception{
int _gap = 0;
// The footer spacing is twice lbl1's top offset; with lbl1 at 5 px, _gap is 10.
_gap = mostCurrent._lbl1.getTop()*2;
mostCurrent._tqty.Initialize(mostCurrent.activityBA,"TQty");
mostCurrent._stotal.Initialize(mostCurrent.activityBA,"STotal");
mostCurrent._panel3.setTop(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)));
// Panel3 is inset 2 dip at the top and is 4 dip shorter than panel1, and panel4 is inset 5 dip and
// 10 dip shorter again. At density 1 with panel1 400 px high, panel3 is 396 px and panel4 386 px.
mostCurrent._panel3.setHeight((int) (mostCurrent._panel1.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))));
mostCurrent._panel4.setTop(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
mostCurrent._panel4.setHeight((int) (mostCurrent._panel3.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
// 21 columns, matching the arrays built in _ref. The event prefixes given here are how the helpers
// reach _table1_cellclick and _tfrmsearch3_closing.
mostCurrent._table1._initialize(mostCurrent.activityBA,getObject(),"Table1",(int) (21),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (192),(int) (203)));
mostCurrent._tfrmsearch3._initialize(mostCurrent.activityBA,getObject(),"tFrmSearch3");
mostCurrent._print_preview._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),"Print_Preview");
if (mostCurrent._main._xlang==0) {
mostCurrent._tqty.setText(BA.ObjectToCharSequence("عدد المواد : "));
mostCurrent._stotal.setText(BA.ObjectToCharSequence("القيمة الإجمالية : "));
// Arabic layout puts the count on the right at _gap*3 + 60%x and the total on the left at _gap. On
// a 1000 px screen with _gap 10, that is 630 px and 10 px. English mirrors this: count at 10 px
// and total at 320 px.
mostCurrent._panel2.AddView((android.view.View)(mostCurrent._tqty.getObject()),(int) ((_gap*3)+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA)),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),mostCurrent._panel2.getHeight());
mostCurrent._panel2.AddView((android.view.View)(mostCurrent._stotal.getObject()),_gap,(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA),mostCurrent._panel2.getHeight());
}else {
mostCurrent._tqty.setText(BA.ObjectToCharSequence("Products Total : "));
mostCurrent._stotal.setText(BA.ObjectToCharSequence("Total Amount : "));
mostCurrent._panel2.AddView((android.view.View)(mostCurrent._tqty.getObject()),_gap,(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),mostCurrent._panel2.getHeight());
mostCurrent._panel2.AddView((android.view.View)(mostCurrent._stotal.getObject()),(int) (_gap*2+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA)),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA),mostCurrent._panel2.getHeight());
};
// Footer labels copy edtext1's text size so they match the layout's text.
mostCurrent._tqty.setTextSize(mostCurrent._edtext1.getTextSize());
mostCurrent._tqty.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._tqty.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.VCENTER);
mostCurrent._tqty.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._stotal.setTextSize(mostCurrent._edtext1.getTextSize());
mostCurrent._stotal.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._stotal.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.VCENTER);
mostCurrent._stotal.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
// the table is hosted inside Panel4
mostCurrent._table1._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout)(mostCurrent._panel4.getObject())),(int) (0),(int) (0),mostCurrent._panel4.getWidth(),mostCurrent._panel4.getHeight());
return "";
}
/**
 * Runs on every create, so each instance gets fresh wrappers. It also empties _query and the row
 * trackers, which is why _activity_create sets the base filter only after this.
 */
public static String  _globals() throws Exception{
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
mostCurrent._table1 = new table2d();
mostCurrent._tqty = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._stotal = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._cl1 = new net.zalnetro.account.class1();
mostCurrent._cl2 = new net.zalnetro.account.class2();
mostCurrent._cur1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._sql1 = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._l1 = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._xls = new net.zalnetro.account.classexcel();
mostCurrent._query = "";
_lastrow = 0;
_rowindex = 0;
mostCurrent._tfrmsearch3 = new net.zalnetro.account.frmsearch3();
mostCurrent._print_preview = new net.zalnetro.account.printpreview1();
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Builds four index-aligned 21-entry arrays: widths, column names, type codes and headers. It then
 * loads the grid from the matching stock table and fills the footer with the count and value
 * total. The Arabic arrays are the English ones reversed, apart from Number, which stays first.
 */
public static String  _ref() throws Exception{
String _select = "";
String _ssql = "";
String[] _scolumns = null;
String[] _stypes = null;
String[] _sheader = null;
int[] _cwidth = null;
int _i = 0;
if (mostCurrent._main._xlang==0) {
// Widths are percentages of the screen width; Number gets 0, so it is loaded but never shown.
_cwidth = new int[]{(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (14),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (11),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (14),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (14),mostCurrent.activityBA)};
_scolumns = new String[]{"Number","RMoney","Total","Sale15","Sale13","Sale11","Price2","Type2","Qty2","Sale05","Sale03","Sale01","Price1","Type1","Qty1","Mensure","Color","NameA","Code","SGroup","Stock"};
_stypes = new String[]{"N","S","DD","DC","DC","DC","DC","S","DC","DC","DC","DC","DC","S","DC","S","S","S","S","S","S"};
_sheader = new String[]{"Number","رمز العملة","القيمة الإجمالية","سعر المفرق","سعر الموزع","سعر الجملة",mostCurrent._main._pricetype,"الوحدة 2","الكمية 2","سعر المفرق","سعر الموزع","سعر الجملة",mostCurrent._main._pricetype,"الوحدة 1","الكمية 1","القياس","اللون","إسم المادة","رمز المادة","المجموعة","المستودع"};
 }else {
_cwidth = new int[]{(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (14),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (14),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (11),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (14),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7),mostCurrent.activityBA)};
_scolumns = new String[]{"Number","Stock","SGroup","Code","NameA","Color","Mensure","Qty1","Type1","Price1","Sale01","Sale03","Sale05","Qty2","Type2","Price2","Sale11","Sale13","Sale15","Total","RMoney"};
_stypes = new String[]{"N","S","S","S","S","S","S","DC","S","DC","DC","DC","DC","DC","S","DC","DC","DC","DC","DD","S"};
_sheader = new String[]{"Number","Warehouse","Group","Product Code","Product Name","Color","Size","Qty 1","Type 1",mostCurrent._main._pricetype,"Wholesale Price","Distributor Price","Retail Price","Qty 2","Type 2",mostCurrent._main._pricetype,"Wholesale Price","Distributor Price","Retail Price","Total Amount","Curr Code"};
 };
// build the column list and hide the columns the user may not see
{
// Builds the SELECT list. Number resets _ssql, so it must stay first in _scolumns. Qty and Price
// names map to the columns named in main and are aliased back, and any other name is selected as
// is.
final int limit22 = (int) (_scolumns.length-1);
for (_i = 0; _i <= limit22; _i++) {
// Returns the position of the first matching name, 0 to 5, or -1 for no match, which falls to the
// default branch.
switch (BA.switchObjectToInt(_scolumns[_i],"Number","Qty1","Price1","Qty2","Price2","Total")) {
case 0: {
_ssql = "Number";
 break; }
case 1: {
_ssql = _ssql+", "+mostCurrent._main._sqty1+" AS Qty1";
 break; }
case 2: {
_ssql = _ssql+", "+mostCurrent._main._sprice1+" AS Price1";
 break; }
case 3: {
_ssql = _ssql+", "+mostCurrent._main._sqty2+" AS Qty2";
 break; }
case 4: {
_ssql = _ssql+", "+mostCurrent._main._sprice2+" AS Price2";
 break; }
case 5: {
// With _sqty1 = SNumNow1, _sqty2 = SNumNow2 and _users_digits = 2, this yields Round((SNumNow1 *
// <price1>) + (SNumNow2 * <price2>), 2) AS Total, where the prices are the columns named in main.
_ssql = _ssql+", Round(("+mostCurrent._main._sqty1+" * "+mostCurrent._main._sprice1+") + ("+mostCurrent._main._sqty2+" * "+mostCurrent._main._sprice2+"), "+BA.NumberToString(mostCurrent._main._users_digits)+") AS Total";
 break; }
default: {
_ssql = _ssql+", "+_scolumns[_i];
 }
}
;
// Each right check only zeroes widths: the column stays in the SELECT but is hidden. Names not
// present in _scolumns have no effect.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._users_checkl[(int) (16)])) { 
if (_scolumns[_i].equals("SNumIn1") || _scolumns[_i].equals("SNumOut1") || _scolumns[_i].equals("SNumNow1") || _scolumns[_i].equals("SFNum1") || _scolumns[_i].equals("SNumIn2") || _scolumns[_i].equals("SNumOut2") || _scolumns[_i].equals("SNumNow2") || _scolumns[_i].equals("SFNum2") || _scolumns[_i].equals("Qty1") || _scolumns[_i].equals("Qty2")) { 
_cwidth[_i] = (int) (0);
 };
 };
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._users_checkl[(int) (17)])) { 
if (_scolumns[_i].equals("Pur01") || _scolumns[_i].equals("Pur02") || _scolumns[_i].equals("Pur03") || _scolumns[_i].equals("Pur04") || _scolumns[_i].equals("Pur05") || _scolumns[_i].equals("Pur06") || _scolumns[_i].equals("Pur11") || _scolumns[_i].equals("Pur12") || _scolumns[_i].equals("Pur13") || _scolumns[_i].equals("Pur14") || _scolumns[_i].equals("Pur15") || _scolumns[_i].equals("Pur16") || _scolumns[_i].equals("PurF11") || _scolumns[_i].equals("PurF12") || _scolumns[_i].equals("PurF21") || _scolumns[_i].equals("PurF22") || _scolumns[_i].equals("SRased1") || _scolumns[_i].equals("SSolRet")) { 
_cwidth[_i] = (int) (0);
 };
 };
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._users_checkl[(int) (18)])) { 
if (_scolumns[_i].equals("Sale01") || _scolumns[_i].equals("Sale02") || _scolumns[_i].equals("Sale03") || _scolumns[_i].equals("Sale04") || _scolumns[_i].equals("Sale05") || _scolumns[_i].equals("Sale06") || _scolumns[_i].equals("Sale11") || _scolumns[_i].equals("Sale12") || _scolumns[_i].equals("Sale13") || _scolumns[_i].equals("Sale14") || _scolumns[_i].equals("Sale15") || _scolumns[_i].equals("Sale16") || _scolumns[_i].equals("LSale1") || _scolumns[_i].equals("OSale1") || _scolumns[_i].equals("WSale1") || _scolumns[_i].equals("ASale1") || _scolumns[_i].equals("LSale2") || _scolumns[_i].equals("OSale2") || _scolumns[_i].equals("WSale2") || _scolumns[_i].equals("ASale2") || _scolumns[_i].equals("SRased2") || _scolumns[_i].equals("SSolRet")) { 
_cwidth[_i] = (int) (0);
 };
 };
// When both flags 17 and 18 are false, the price and total columns are hidden as well.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._users_checkl[(int) (17)]) && anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._users_checkl[(int) (18)])) { 
if (_scolumns[_i].equals("Price1") || _scolumns[_i].equals("Price2") || _scolumns[_i].equals("Total")) { 
_cwidth[_i] = (int) (0);
 };
 };
// When users_check flag 9 is false, the second-unit quantity, type and price columns are hidden.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._users_check[(int) (9)])) { 
if (_scolumns[_i].equals("SNumIn2") || _scolumns[_i].equals("SNumOut2") || _scolumns[_i].equals("SNumNow2") || _scolumns[_i].equals("SFNum2") || _scolumns[_i].equals("Price2") || _scolumns[_i].equals("Type2") || _scolumns[_i].equals("Qty2") || _scolumns[_i].equals("Sale11") || _scolumns[_i].equals("Sale12") || _scolumns[_i].equals("Sale13") || _scolumns[_i].equals("Sale14") || _scolumns[_i].equals("Sale15") || _scolumns[_i].equals("Sale16") || _scolumns[_i].equals("LSale2") || _scolumns[_i].equals("OSale2") || _scolumns[_i].equals("WSale2") || _scolumns[_i].equals("ASale2")) { 
_cwidth[_i] = (int) (0);
 };
 };
// Runs last, so it overrides earlier widths. Type 0 hides warehouse, size and colour; type 1 shows
// the warehouse at 14%x; type 2 also shows size and colour at 10%x.
if (mostCurrent._main._inventorytype==0) {
if (_scolumns[_i].equals("Stock") || _scolumns[_i].equals("Mensure") || _scolumns[_i].equals("Color")) { 
_cwidth[_i] = (int) (0);
 };
 }else if(mostCurrent._main._inventorytype==1) { 
if (_scolumns[_i].equals("Stock")) { 
_cwidth[_i] = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (14),mostCurrent.activityBA);
 };
if (_scolumns[_i].equals("Mensure") || _scolumns[_i].equals("Color")) { 
_cwidth[_i] = (int) (0);
 };
 }else if(mostCurrent._main._inventorytype==2) { 
if (_scolumns[_i].equals("Stock")) { 
_cwidth[_i] = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (14),mostCurrent.activityBA);
 };
if (_scolumns[_i].equals("Mensure")) { 
_cwidth[_i] = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA);
 };
if (_scolumns[_i].equals("Color")) { 
_cwidth[_i] = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA);
 };
 };
 }
};
// The table and sort order follow the inventory type, and _query sits between the table name and
// ORDER BY.
if (mostCurrent._main._inventorytype==0) {
_select = "Select "+_ssql+" From Stock_0"+mostCurrent._query+" Order By SGroup, Code";
 }else if(mostCurrent._main._inventorytype==1) { 
_select = "Select "+_ssql+" From Stock_1"+mostCurrent._query+" Order By SGroup, Code, Stock";
 }else if(mostCurrent._main._inventorytype==2) { 
_select = "Select "+_ssql+" From Stock_2"+mostCurrent._query+" Order By SGroup, Code, Stock, Color, Mensure";
 };
// The loader is chosen by database type; its return value, the loaded row count, is stored in
// main._t_numrec.
if (mostCurrent._main._databasetype==anywheresoftware.b4a.keywords.Common.False) {
mostCurrent._main._t_numrec = mostCurrent._table1._loadsql(_sheader,_scolumns,_stypes,_cwidth,_select);
 }else {
mostCurrent._main._t_numrec = mostCurrent._table1._loadsqlitedb(_sheader,_scolumns,_stypes,_cwidth,_select,mostCurrent._main._sqldb);
 };
// With no rows, the print button is disabled and both footer labels show 0.
if (mostCurrent._main._t_numrec==0) {
mostCurrent._btn_save.setEnabled(anywheresoftware.b4a.keywords.Common.False);
if (mostCurrent._main._xlang==0) {
mostCurrent._tqty.setText(BA.ObjectToCharSequence("عدد المواد : 0"));
mostCurrent._stotal.setText(BA.ObjectToCharSequence("القيمة الإجمالية : 0"));
 }else {
mostCurrent._tqty.setText(BA.ObjectToCharSequence("Products Total : 0"));
mostCurrent._stotal.setText(BA.ObjectToCharSequence("Total Amount : 0"));
 };
 }else {
// With rows, the print button follows user right flag 166.
mostCurrent._btn_save.setEnabled(mostCurrent._main._users_checkl[(int) (166)]);
if (mostCurrent._main._databasetype==anywheresoftware.b4a.keywords.Common.True) {
// The summary query uses the same table and _query as the grid, so the count matches its rows.
// users_check flag 33 decides whether each row's value is multiplied or divided by SolM. With a
// value of 30 and SolM 2, a row adds 60 or 15.
if (mostCurrent._main._inventorytype==0) {
if (mostCurrent._main._users_check[(int) (33)]==anywheresoftware.b4a.keywords.Common.True) {
mostCurrent._cur1.setObject((android.database.Cursor)(mostCurrent._main._sqldb.ExecQuery("Select Count(Number) AS CNumber, Sum((("+mostCurrent._main._sqty1+" * "+mostCurrent._main._sprice1+") + ("+mostCurrent._main._sqty2+" * "+mostCurrent._main._sprice2+")) * SolM) As STotal From Stock_0"+mostCurrent._query)));
 }else {
mostCurrent._cur1.setObject((android.database.Cursor)(mostCurrent._main._sqldb.ExecQuery("Select Count(Number) AS CNumber, Sum((("+mostCurrent._main._sqty1+" * "+mostCurrent._main._sprice1+") + ("+mostCurrent._main._sqty2+" * "+mostCurrent._main._sprice2+")) / SolM) As STotal From Stock_0"+mostCurrent._query)));
 };
 }else if(mostCurrent._main._inventorytype==1) { 
if (mostCurrent._main._users_check[(int) (33)]==anywheresoftware.b4a.keywords.Common.True) {
mostCurrent._cur1.setObject((android.database.Cursor)(mostCurrent._main._sqldb.ExecQuery("Select Count(Number) AS CNumber, Sum((("+mostCurrent._main._sqty1+" * "+mostCurrent._main._sprice1+") + ("+mostCurrent._main._sqty2+" * "+mostCurrent._main._sprice2+")) * SolM) As STotal From Stock_1"+mostCurrent._query)));
 }else {
mostCurrent._cur1.setObject((android.database.Cursor)(mostCurrent._main._sqldb.ExecQuery("Select Count(Number) AS CNumber, Sum((("+mostCurrent._main._sqty1+" * "+mostCurrent._main._sprice1+") + ("+mostCurrent._main._sqty2+" * "+mostCurrent._main._sprice2+")) / SolM) As STotal From Stock_1"+mostCurrent._query)));
 };
 }else if(mostCurrent._main._inventorytype==2) { 
if (mostCurrent._main._users_check[(int) (33)]==anywheresoftware.b4a.keywords.Common.True) {
mostCurrent._cur1.setObject((android.database.Cursor)(mostCurrent._main._sqldb.ExecQuery("Select Count(Number) AS CNumber, Sum((("+mostCurrent._main._sqty1+" * "+mostCurrent._main._sprice1+") + ("+mostCurrent._main._sqty2+" * "+mostCurrent._main._sprice2+")) * SolM) As STotal From Stock_2"+mostCurrent._query)));
 }else {
mostCurrent._cur1.setObject((android.database.Cursor)(mostCurrent._main._sqldb.ExecQuery("Select Count(Number) AS CNumber, Sum((("+mostCurrent._main._sqty1+" * "+mostCurrent._main._sprice1+") + ("+mostCurrent._main._sqty2+" * "+mostCurrent._main._sprice2+")) / SolM) As STotal From Stock_2"+mostCurrent._query)));
 };
 };
// An aggregate query returns one row; its total is formatted with at most _users_digits decimals
// and grouping, then followed by the currency text.
if (mostCurrent._cur1.getRowCount()>0) {
mostCurrent._cur1.setPosition((int) (0));
if (mostCurrent._main._xlang==0) {
mostCurrent._tqty.setText(BA.ObjectToCharSequence("عدد المواد : "+BA.NumberToString(mostCurrent._cur1.GetInt("CNumber"))));
mostCurrent._stotal.setText(BA.ObjectToCharSequence("القيمة الإجمالية : "+anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._cl1._val(mostCurrent._cur1.GetString("STotal")),(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.True)+" "+mostCurrent._main._users_money));
 }else {
mostCurrent._tqty.setText(BA.ObjectToCharSequence("Products Total : "+BA.NumberToString(mostCurrent._cur1.GetInt("CNumber"))));
mostCurrent._stotal.setText(BA.ObjectToCharSequence("Total Amount : "+anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._cl1._val(mostCurrent._cur1.GetString("STotal")),(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.True)+" "+mostCurrent._main._users_money));
 };
 };
mostCurrent._cur1.Close();
 }else {
// Non-SQLite path: the same six query variants run through _cl1._data_read.
if (mostCurrent._main._inventorytype==0) {
if (mostCurrent._main._users_check[(int) (33)]==anywheresoftware.b4a.keywords.Common.True) {
mostCurrent._sql1 = mostCurrent._cl1._data_read("Select Count(Number) AS CNumber, Sum((("+mostCurrent._main._sqty1+" * "+mostCurrent._main._sprice1+") + ("+mostCurrent._main._sqty2+" * "+mostCurrent._main._sprice2+")) * SolM) As STotal From Stock_0"+mostCurrent._query,anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._sql1 = mostCurrent._cl1._data_read("Select Count(Number) AS CNumber, Sum((("+mostCurrent._main._sqty1+" * "+mostCurrent._main._sprice1+") + ("+mostCurrent._main._sqty2+" * "+mostCurrent._main._sprice2+")) / SolM) As STotal From Stock_0"+mostCurrent._query,anywheresoftware.b4a.keywords.Common.False);
 };
 }else if(mostCurrent._main._inventorytype==1) { 
if (mostCurrent._main._users_check[(int) (33)]==anywheresoftware.b4a.keywords.Common.True) {
mostCurrent._sql1 = mostCurrent._cl1._data_read("Select Count(Number) AS CNumber, Sum((("+mostCurrent._main._sqty1+" * "+mostCurrent._main._sprice1+") + ("+mostCurrent._main._sqty2+" * "+mostCurrent._main._sprice2+")) * SolM) As STotal From Stock_1"+mostCurrent._query,anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._sql1 = mostCurrent._cl1._data_read("Select Count(Number) AS CNumber, Sum((("+mostCurrent._main._sqty1+" * "+mostCurrent._main._sprice1+") + ("+mostCurrent._main._sqty2+" * "+mostCurrent._main._sprice2+")) / SolM) As STotal From Stock_1"+mostCurrent._query,anywheresoftware.b4a.keywords.Common.False);
 };
 }else if(mostCurrent._main._inventorytype==2) { 
if (mostCurrent._main._users_check[(int) (33)]==anywheresoftware.b4a.keywords.Common.True) {
mostCurrent._sql1 = mostCurrent._cl1._data_read("Select Count(Number) AS CNumber, Sum((("+mostCurrent._main._sqty1+" * "+mostCurrent._main._sprice1+") + ("+mostCurrent._main._sqty2+" * "+mostCurrent._main._sprice2+")) * SolM) As STotal From Stock_2"+mostCurrent._query,anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._sql1 = mostCurrent._cl1._data_read("Select Count(Number) AS CNumber, Sum((("+mostCurrent._main._sqty1+" * "+mostCurrent._main._sprice1+") + ("+mostCurrent._main._sqty2+" * "+mostCurrent._main._sprice2+")) / SolM) As STotal From Stock_2"+mostCurrent._query,anywheresoftware.b4a.keywords.Common.False);
 };
 };
// row 0 holds the column names, row 1 the values
if (mostCurrent._sql1.getSize()>1) {
// Value 0 is the count and value 1 the total.
mostCurrent._l1.setObject((java.util.List)(mostCurrent._sql1.Get((int) (1))));
if (mostCurrent._main._xlang==0) {
mostCurrent._tqty.setText(BA.ObjectToCharSequence("عدد المواد : "+BA.ObjectToString(mostCurrent._l1.Get((int) (0)))));
mostCurrent._stotal.setText(BA.ObjectToCharSequence("القيمة الإجمالية : "+anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._cl1._val(mostCurrent._l1.Get((int) (1))),(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.True)+" "+mostCurrent._main._users_money));
 }else {
mostCurrent._tqty.setText(BA.ObjectToCharSequence("Products Total : "+BA.ObjectToString(mostCurrent._l1.Get((int) (0)))));
mostCurrent._stotal.setText(BA.ObjectToCharSequence("Total Amount : "+anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._cl1._val(mostCurrent._l1.Get((int) (1))),(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.True)+" "+mostCurrent._main._users_money));
 };
 };
 };
 };
// Resetting _lastrow to -1 means no row counts as already clicked after a reload.
_rowindex = (int) (0);
_lastrow = (int) (-1);
return "";
}
/**
 * A second click on the same row opens the item in FrmN403 when user right flag 11 allows it; any
 * other click only records the row.
 */
public static String  _table1_cellclick(int _column,int _row) throws Exception{
_rowindex = _row;
// a second click on the same row opens the item card
if (mostCurrent._main._xlang==0 && _rowindex==_lastrow && mostCurrent._main._users_checkl[(int) (11)]) {
// The hidden Number column is parsed as a double and then truncated to an int; group and code come
// from the columns where they sit in the Arabic order.
mostCurrent._main._t_numrec = (int) (Double.parseDouble(mostCurrent._table1._getvalue((int) (0),_rowindex)));
mostCurrent._main._tgroup = mostCurrent._table1._getvalue((int) (19),_rowindex);
mostCurrent._main._tcode = mostCurrent._table1._getvalue((int) (18),_rowindex);
// User right flag 12 decides the new-or-edit mode passed on through main, and _is_save is cleared
// before starting FrmN403.
mostCurrent._main._new_edit = mostCurrent._main._users_checkl[(int) (12)];
mostCurrent._main._is_save = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("FrmN403"));
return "";
 };
// English order puts group and code at 2 and 3. An _xlang other than 0 or 1 never opens the card.
if (mostCurrent._main._xlang==1 && _rowindex==_lastrow && mostCurrent._main._users_checkl[(int) (11)]) {
mostCurrent._main._t_numrec = (int) (Double.parseDouble(mostCurrent._table1._getvalue((int) (0),_rowindex)));
mostCurrent._main._tgroup = mostCurrent._table1._getvalue((int) (2),_rowindex);
mostCurrent._main._tcode = mostCurrent._table1._getvalue((int) (3),_rowindex);
mostCurrent._main._new_edit = mostCurrent._main._users_checkl[(int) (12)];
mostCurrent._main._is_save = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("FrmN403"));
return "";
 };
// Reached only when no card was opened. _lastrow keeps its value after returning from FrmN403,
// since resume does not rerun _ref, so one click on that row opens it again.
_lastrow = _rowindex;
return "";
}
public static String  _tfrmsearch3_closing(String _s,boolean _b) throws Exception{
// A true flag replaces _query outright and reloads. The dialog's string must therefore carry the
// whole WHERE clause with its leading space, because the base filter from _activity_create is not
// kept.
if (_b==anywheresoftware.b4a.keywords.Common.True) {
mostCurrent._query = _s;
_ref();
 };
return "";
}
    /**
     * Raises "<event>_click" with the item's title as sender and always reports the click handled.
     */
    private static class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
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
     * Holds the activity weakly so a pending message does not keep it alive. It raises
     * activity_resume only if that activity is still mostCurrent when the message runs.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
    	public void run() {
    		if (mostCurrent == null || mostCurrent != activity.get())
    			return;
    	    processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (frma109) Resume **");
            processBA.raiseEvent(mostCurrent._activity, "activity_resume");			
    	}
    }
}
