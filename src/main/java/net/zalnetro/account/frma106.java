/*
 * Shows a read-only stock-movement report. Each row sums the opening, inbound, outbound and
 * remaining quantities and costs of one product from the Stock_F_G table, and a footer shows six
 * grand totals. The Android lifecycle methods create the shared processBA, wait for the first
 * layout pass, build activityBA and then raise named events such as globals, activity_create and
 * activity_resume, which reach the static underscore methods below. _activity_create loads the
 * layout, opens the database and sets the base filter in _query, then calls _creating_card to
 * build the footer labels and table, and _ref to build, run and total the SQL. The search form's
 * closing event replaces _query and reruns _ref, and a second tap on the same row opens FrmN403
 * with that row's keys stored in main.
 */
package net.zalnetro.account;

import adr.stringfunctions.stringfunctions;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.StringBuilderWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.sql.SQL;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Activity that implements B4AActivity, so the runtime can add menu items and route lifecycle,
 * key, menu and permission callbacks through processBA as named events.
 */
public class frma106 extends Activity implements B4AActivity{
	/**
	 * Instance currently in front: onCreate and onResume set it and onPause clears it. Every
	 * static event method reaches its views through it, so those methods depend on it being
	 * non-null while they run.
	 */
	public static frma106 mostCurrent;
	/**
	 * Set once WaitForLayout has run the create sequence, so later polls exit early; onCreate
	 * resets it to false for each new instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create in this process has been raised; it decides whether
	 * onCreate builds processBA and is passed to the create event as the first-time flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide runtime object, created only on the first onCreate and shared by every later
	 * instance and by the static event methods.
	 */
	public static BA processBA;
	/**
	 * Per-instance runtime object bound to the layout; it stays null until afterFirstLayout, and
	 * onResume uses that null to tell that the create sequence has not finished yet.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Filled lazily by addMenuItem and turned into Android menu entries in onCreateOptionsMenu; it
     * stays null when no item was ever added.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that was paused without finishing; a later onCreate finishes
     * it so that only one instance stays alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Returns this class; _creating_card passes it to the table, search form and print preview as
     * the module that receives their events.
     */
    public static Class<?> getObject() {
		return frma106.class;
	}
    /**
     * Cached results of subExists for the key handlers: null means not looked up yet, so each
     * lookup runs once on the first key event of this instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Only the first creation in the process builds processBA and indexes this class's methods
		// with loadHtSubs, so events raised by name can find the static handlers.
		if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "net.zalnetro.account", "net.zalnetro.account.frma106");
			processBA.loadHtSubs(this.getClass());
	        // Screen density is stored globally so BALayout can scale positions given in dips.
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (frma106).");
				p.finish();
			}
		}
        // Hooks run at each lifecycle step so other modules can act on them; here the return value
        // is ignored.
        processBA.runHook("oncreate", this, null);
		// The no-title feature request has to happen before setContentView below, because Android
		// rejects feature requests after content is added.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
		// This becomes the current instance before layout; WaitForLayout and afterFirstLayout both
		// check mostCurrent to detect that a newer instance has taken over.
		mostCurrent = this;
        // Drops the shared link to any older activityBA so that nothing targets the old instance
        // until afterFirstLayout stores the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // The layout poll is handed to the starter helper; when the call returns true the first
        // poll is scheduled here, 5 ms later.
        WaitForLayout wl = new WaitForLayout();
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a nonzero width, then fixes its layout params to
	 * the measured size and runs afterFirstLayout once. For example, a first poll that sees width
	 * 0 reposts itself, and a second one that sees 1080 continues.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			// Stops when the create sequence already ran or when the instance was paused
			// (mostCurrent null) before layout finished.
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copies the measured height and width into the layout params, so the root keeps the
			// size it had when the create sequence starts.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Runs the create sequence once the layout is measured: it builds activityBA and the activity
	 * wrapper, raises globals and activity_create, and then raises activity_resume.
	 */
	private void afterFirstLayout() {
        // A newer instance may have become current during the wait, in which case this stale one
        // does nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "net.zalnetro.account", "net.zalnetro.account.frma106");
        
        // Shares the new activityBA through a weak reference, so the process object does not keep
        // this instance alive after it is destroyed.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the view id counter before any view of this instance is created.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the runtime is told about creation through SHELL and CREATE events, and
        // the wrapper is then reinitialized.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "net.zalnetro.account.frma106", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals must be set before the globals event, because _globals and
        // _activity_create read main's state and helpers.
        initializeProcessGlobals();		
        // Raises globals, so _globals creates fresh view wrappers, which LoadLayout in
        // _activity_create then fills; reversing these two calls would leave the wrappers null.
        initializeGlobals();
        
        BA.LogInfo("** Activity (frma106) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// The first-time flag is cleared only after activity_create has received it.
		isFirst = false;
		// onPause clears mostCurrent, so when the create handler caused a pause, the resume event
		// is skipped here.
		if (this != mostCurrent)
			return;
        // Marks the process as active before activity_resume is raised.
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (frma106) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and above the options menu is rebuilt through reflection, so items added
        // during activity_create appear.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
	}

	@Override
	public void addMenuItem(B4AMenuItem item) {
		// Menu items are collected until the options menu is created; adding them later needs
		// invalidateOptionsMenu to take effect.
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled, through reflection, only when a home-click
            // handler exists.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace();
		}
        // A hook that returns true takes over menu creation, and the collected items are not
        // added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// With no collected items this returns false, so Android shows no menu.
		if (menuItems == null)
			return false;
		for (final B4AMenuItem mi : menuItems) {
			 android.view.MenuItem menuItem = menu.add(mi.title);
			 if (mi.drawable != null) 
				 menuItem.setIcon(mi.drawable);
      		 if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    // Only items flagged for the bar are passed to setShowAsAction, again through
                    // reflection for older API levels.
                    if (mi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(menuItem, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}  
			 }
			// Each item raises its lowercased event name plus _click, with the item title as the
			// sender.
			menuItem.setOnMenuItemClickListener(new B4AMenuItemsClickListener(mi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	 
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // Only this item ID is routed to activity_actionbarhomeclick; every other selection goes to
    // the default handling.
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
    // Preparation always returns true, so the menu is shown whenever it has items.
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

@Override
 public void onWindowFocusChanged(boolean hasFocus){
    super.onWindowFocusChanged(hasFocus);
	// The focus event is raised only when a handler for it exists.
	if (processBA.subExists("activity_windowfocuschanged"))
		processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
}
    /**
     * Listener attached to each menu item; it holds the lowercased event name built in
     * onCreateOptionsMenu.
     */
    private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
    	private final String eventName;
    	public B4AMenuItemsClickListener(String eventName) {
    		this.eventName = eventName;
    	}
    	public boolean onMenuItemClick(android.view.MenuItem item) {
            processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
            return true;
    	}
    }
	 
    @Override
	 public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A hook that returns true consumes the key before any handler runs.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            // On API 18 and above the back key is consumed at once and handled later on the main
            // handler. Other keys are handled synchronously and fall through to super when the
            // handler returns false.
            if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK && 
                    android.os.Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hkd = new HandleKeyDelayed();
                hkd.kc = keyCode;
                BA.handler.post(hkd);
                return true;
            }
            else {
                if (new HandleKeyDelayed().runDirectly(keyCode))
                    return true;
            }
		}
		return super.onKeyDown(keyCode, event);
	}
    /**
     * Runs the activity_keypress handler and decides what happens to the key. A null or true
     * result consumes it. A false result on back finishes the activity, and any other false result
     * returns false so onKeyDown calls super. For example, back with no dialog open makes
     * _activity_keypress return false, and the activity finishes.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;
        public void run() {
            runDirectly(kc);
        }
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
	 public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Same as onKeyDown: a hook can consume the key, and a null or true result from
        // activity_keyup consumes it.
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
		// Stores the new intent, so later getIntent calls return it rather than the launch intent.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Before afterFirstLayout has built the wrapper there is nothing to pause, so the pause
        // event is skipped.
        if (_activity == null)
            return;
		// Open message boxes are dismissed before the pause event runs.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (frma106) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        // Raises activity_pause with the finishing flag as UserClosed; _activity_pause closes the
        // database here.
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Clearing mostCurrent stops pending ResumeMessage and WaitForLayout runs for this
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
		// A destroyed instance must not be finished again by the next onCreate.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
		mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// activity_resume is posted rather than raised directly, and ResumeMessage checks that
        	// this instance is still current when it runs.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Posted resume event; it holds the activity weakly and does nothing if another instance
     * became current or this one paused before it ran.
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
            BA.LogInfo("** Activity (frma106) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// The result is first given to processBA for pending callbacks, and then to the hook,
		// which gets only the codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals event, which reaches _globals and creates this instance's view wrappers
	 * and helpers.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Raises one activity_permissionresult event per permission, with its name and true when the
     * grant result is zero, otherwise false.
     */
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o;
            if (grantResults[i] == 0)
                o = new Object[] {permissions[i], true};
            else
                o = new Object[] {permissions[i], false};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
        
    }

    /**
     * Calls initializeProcessGlobals on the package's main class through reflection; any failure
     * is rethrown unchecked and ends afterFirstLayout.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

/**
 * WHERE clause appended to every query in _ref: _activity_create sets a base filter,
 * _tfrmsearch2_closing replaces it, and _globals clears it.
 */
public static String _query = "";
/**
 * Row of the previous table tap; _ref sets it to -1, so the first tap after a reload never counts
 * as a repeat.
 */
public static int _lastrow = 0;
/**
 * Row of the latest table tap, compared with _lastrow in _table1_cellclick.
 */
public static int _rowindex = 0;
public anywheresoftware.b4a.keywords.Common __c = null;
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
 * Report grid with 18 columns; each index matches the parallel column arrays in _ref.
 */
public table2d _table1 = null;
/**
 * The six footer labels are built in code by _creating_card rather than loaded from the layout,
 * and _ref writes their totals.
 */
public LabelWrapper _sfqty = null;
public LabelWrapper _sumin1 = null;
public LabelWrapper _sumin2 = null;
public LabelWrapper _sumout = null;
public LabelWrapper _sumin3 = null;
public LabelWrapper _sg_solret = null;
public class1 _cl1 = null;
/**
 * Cursor for the footer totals query when the database is SQLite.
 */
public SQL.CursorWrapper _cur1 = null;
/**
 * Result rows for the footer totals when the database is not SQLite; _l1 holds the values row.
 */
public List _sql1 = null;
public List _l1 = null;
public classexcel _xls = null;
public frmsearch2 _tfrmsearch2 = null;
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
public frmn101 _frmn101 = null;
public frma107 _frma107 = null;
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
 * Handles activity_create: it styles the layout, connects to the database, sets the base filter
 * and builds the report. The progress dialog stays up while _creating_card and _ref run.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
// Fills the wrappers created in _globals from the layout file.
mostCurrent._activity.LoadLayout("L_FrmCard4",mostCurrent.activityBA);
mostCurrent._activity.setColor(mostCurrent._main._backcolor);
mostCurrent._head.setColor(mostCurrent._main._headbackcolor);
mostCurrent._panel2.setColor(mostCurrent._main._footerbackcolor);
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("Loading ..."));
// _xlang 0 selects the Arabic texts and any other value selects English.
if (mostCurrent._main._xlang==0) { 
mostCurrent._l_title.setText(BA.ObjectToCharSequence("حركة إجمالي المواد"));
 }else {
mostCurrent._l_title.setText(BA.ObjectToCharSequence("Total Products Movement"));
 };
// The Excel button takes the print button's place, because the print button is hidden below.
mostCurrent._btn_excel.setLeft(mostCurrent._btn_print.getLeft());
mostCurrent._main._is_save = anywheresoftware.b4a.keywords.Common.False;
// The helpers are initialized before any database call that goes through _cl1.
mostCurrent._cl1._initialize(processBA);
mostCurrent._sf._initialize(processBA);
// Button images come from main's shared image array by fixed index.
mostCurrent._btn_close.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._main._images_service[(int) (5)].getObject()));
mostCurrent._btn_new.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._main._images_service[(int) (13)].getObject()));
mostCurrent._btn_save.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._main._images_service[(int) (9)].getObject()));
mostCurrent._btn_excel.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._main._images_service[(int) (26)].getObject()));
// All editing buttons are hidden, so the report cannot be edited.
mostCurrent._cmdinsert.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._cmdcopy.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._cmdcut.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._cmdpast.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._cmddel.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btn_print.setVisible(anywheresoftware.b4a.keywords.Common.False);
// When _databasetype is true, a local SQLite database is opened if it is not already open.
// Otherwise the other connection is opened through _cl1, and the activity finishes if that fails.
if (mostCurrent._main._databasetype) { 
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._sqldb.IsInitialized())) { 
mostCurrent._main._sqldb = mostCurrent._cl1._open_sqlite_database(mostCurrent._main._sqldb);
 };
 }else if(anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._databasetype)) { 
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._cl1._open_database())) { 
mostCurrent._activity.Finish();
 };
 };
// Base filter: it leaves out CodeInv 4 and two NoInv values.
mostCurrent._query = " Where CodeInv <> 4 And NoInv <> 'نموذج صنع' And NoInv <> 'تصحيح'";
// Without permission flag 34, only rows whose SP equals _cl1's string form of False are kept.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._users_check[(int) (34)])) { 
mostCurrent._query = mostCurrent._query+" And SP = "+mostCurrent._cl1._change_to_string(anywheresoftware.b4a.keywords.Common.False);
 };
mostCurrent._xls._initialize(mostCurrent.activityBA);
// _creating_card must run before _ref, because _ref loads table1 and writes into the footer labels
// that it initializes.
_creating_card();
_ref();
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
return "";
}
/**
 * Back closes the print preview first, or else the search form, and returns true so the key is
 * consumed. In every other case it returns false, and HandleKeyDelayed then finishes the activity
 * on back.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK && mostCurrent._print_preview._isshow()) { 
mostCurrent._print_preview._close();
 }else if(_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK && mostCurrent._tfrmsearch2._isshow()) { 
mostCurrent._tfrmsearch2._close();
 }else {
return anywheresoftware.b4a.keywords.Common.False;
 };
return anywheresoftware.b4a.keywords.Common.True;
}
/**
 * Closes main's shared database; _activity_resume opens it again with the same checks as
 * _activity_create.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
mostCurrent._main._sqldb.Close();
return "";
}
public static String  _activity_resume() throws Exception{
if (mostCurrent._main._databasetype) { 
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._sqldb.IsInitialized())) { 
mostCurrent._main._sqldb = mostCurrent._cl1._open_sqlite_database(mostCurrent._main._sqldb);
 };
 }else if(anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._databasetype)) { 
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
// Exports table1 to a spreadsheet titled with the report heading.
mostCurrent._xls._savetabletoexcel_d2(mostCurrent._activity,mostCurrent._table1,mostCurrent._l_title.getText());
return "";
}
public static String  _btn_new_click() throws Exception{
// Opens the search form, bound to lbl1 and edtext1; its result comes back through
// _tfrmsearch2_closing.
mostCurrent._tfrmsearch2._show(mostCurrent._activity,mostCurrent._lbl1,mostCurrent._edtext1);
return "";
}
/**
 * Sends table1 to the print preview with 25 rows per page and the six footer label texts as the
 * report footer, in the same order the labels are created.
 */
public static String  _btn_save_click() throws Exception{
StringBuilderWrapper _s_header = new StringBuilderWrapper();
StringBuilderWrapper _s_title = new StringBuilderWrapper();
_s_header.Initialize();
_s_title.Initialize();
_s_header.Append("* "+mostCurrent._l_title.getText()+" *");
mostCurrent._print_preview._set_bodyheight(26);
mostCurrent._print_preview._set_footerheight(0);
mostCurrent._print_preview._set_reportfooterheight(2);
mostCurrent._print_preview._set_maxrows((int) (25));
mostCurrent._print_preview._set_reportfooterarray(new String[]{mostCurrent._sfqty.getText(),mostCurrent._sumin1.getText(),mostCurrent._sumin2.getText(),mostCurrent._sumout.getText(),mostCurrent._sumin3.getText(),mostCurrent._sg_solret.getText()});
mostCurrent._print_preview._set_celltextsize((int) (12));
if (mostCurrent._main._xlang==0) { 
mostCurrent._print_preview._set_headercelltextsize((int) (12));
// The 18 alignments and weights follow the Arabic column order built in _ref. G_NumCode, Color,
// Mensure and every cost and value column get weight 0.0, and G_Name gets 6.0.
mostCurrent._print_preview._show_from_table2d(mostCurrent._table1,new String[0],new int[]{(int) (0),(int) (1),(int) (2),(int) (3),(int) (4),(int) (5),(int) (6),(int) (7),(int) (8),(int) (9),(int) (10),(int) (11),(int) (12),(int) (13),(int) (14),(int) (15),(int) (16),(int) (17)},new String[]{"center","right","right","center","right","right","center","right","center","right","center","center","center","center","center","center","center","center"},new double[]{0.0,0.0,0.0,1.5,0.0,0.0,1.5,0.0,1.5,0.0,1.5,1.0,0.0,0.0,6.0,2.0,2.0,2.0},_s_header,_s_title,0,"Rep198");
 }else {
mostCurrent._print_preview._set_headercelltextsize((int) (11));
// For the English order, the same columns get weight 0.0, mirrored to match the reversed
// positions.
mostCurrent._print_preview._show_from_table2d(mostCurrent._table1,new String[0],new int[]{(int) (0),(int) (1),(int) (2),(int) (3),(int) (4),(int) (5),(int) (6),(int) (7),(int) (8),(int) (9),(int) (10),(int) (11),(int) (12),(int) (13),(int) (14),(int) (15),(int) (16),(int) (17)},new String[]{"center","center","center","center","center","center","center","center","center","right","center","right","center","right","right","center","right","right"},new double[]{0.0,2.0,2.0,2.0,6.0,0.0,0.0,1.0,1.5,0.0,1.5,0.0,1.5,0.0,0.0,1.5,0.0,0.0},_s_header,_s_title,0,"Rep698");
 };
return "";
}
/**
 * Creates the six footer labels, arranged as three columns of two rows in panel2, sizes the
 * table's panels, and creates the table, search form and print preview.
 */
public static String  _creating_card() throws Exception{
int _ll = 0;
int _rr = 0;
_ll = 0;
_rr = 0;
// Left margin is twice lbl1's top, and each label row is half of panel2's height. For example,
// lbl1 top 10 px and panel2 height 100 px give _ll 20 and rows at y 0 and 50, each 50 high.
_ll = (int) (mostCurrent._lbl1.getTop()*2);
_rr = (int) (mostCurrent._panel2.getHeight()/(double)2.0);
mostCurrent._sfqty.Initialize(mostCurrent.activityBA,"SFQty");
mostCurrent._sumin1.Initialize(mostCurrent.activityBA,"SumIn1");
mostCurrent._sumin2.Initialize(mostCurrent.activityBA,"SumIn2");
mostCurrent._sumout.Initialize(mostCurrent.activityBA,"SumOut");
mostCurrent._sumin3.Initialize(mostCurrent.activityBA,"SumIn3");
mostCurrent._sg_solret.Initialize(mostCurrent.activityBA,"SG_SolRet");
// panel3 starts 2 dip down and is 4 dip shorter than panel1; panel4 starts 5 dip down and is 10
// dip shorter than panel3. At density 1 with panel1 400 px high, this gives 396 and 386 px.
mostCurrent._panel3.setTop(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)));
mostCurrent._panel3.setHeight((int) (mostCurrent._panel1.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))));
mostCurrent._panel4.setTop(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
mostCurrent._panel4.setHeight((int) (mostCurrent._panel3.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
// The column count of 18 must equal the length of every array _ref passes to the loaders; the RGB
// value is passed as the table's colour.
mostCurrent._table1._initialize(mostCurrent.activityBA,getObject(),"Table1",(int) (18),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (238),(int) (130),(int) (238)));
// The event prefix given here is what makes the form's closing event reach _tfrmsearch2_closing.
mostCurrent._tfrmsearch2._initialize(mostCurrent.activityBA,getObject(),"tFrmSearch2");
mostCurrent._print_preview._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),"Print_Preview");
// Footer totals: right-to-left order for Arabic, left-to-right otherwise
if (mostCurrent._main._xlang==0) { 
mostCurrent._sfqty.setText(BA.ObjectToCharSequence("كلفة أول المدة : "));
mostCurrent._sumin1.setText(BA.ObjectToCharSequence("كلفة الإدخال : "));
mostCurrent._sumin2.setText(BA.ObjectToCharSequence("كلفة الإخراج : "));
mostCurrent._sumout.setText(BA.ObjectToCharSequence("قيمة الإخراج : "));
mostCurrent._sumin3.setText(BA.ObjectToCharSequence("كلفة المتبقي : "));
mostCurrent._sg_solret.setText(BA.ObjectToCharSequence("قيمة الربح : "));
// Label columns start at _ll, at _ll*2 plus 30%x, and at _ll*3 plus 60%x, each 30%x wide. With _ll
// 20 on a 1000 px screen these are x 20, 340 and 660.
mostCurrent._panel2.AddView((android.view.View)(mostCurrent._sfqty.getObject()),(int) (_ll*3+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA)),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),_rr);
mostCurrent._panel2.AddView((android.view.View)(mostCurrent._sumin1.getObject()),(int) (_ll*3+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA)),_rr,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),_rr);
mostCurrent._panel2.AddView((android.view.View)(mostCurrent._sumin2.getObject()),(int) (_ll*2+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),_rr);
mostCurrent._panel2.AddView((android.view.View)(mostCurrent._sumout.getObject()),(int) (_ll*2+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA)),_rr,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),_rr);
mostCurrent._panel2.AddView((android.view.View)(mostCurrent._sumin3.getObject()),_ll,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),_rr);
mostCurrent._panel2.AddView((android.view.View)(mostCurrent._sg_solret.getObject()),_ll,_rr,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),_rr);
 }else {
mostCurrent._sfqty.setText(BA.ObjectToCharSequence("Opening Cost : "));
mostCurrent._sumin1.setText(BA.ObjectToCharSequence("Input Cost : "));
mostCurrent._sumin2.setText(BA.ObjectToCharSequence("Output Cost : "));
mostCurrent._sumout.setText(BA.ObjectToCharSequence("Output Value : "));
mostCurrent._sumin3.setText(BA.ObjectToCharSequence("Balance Cost : "));
mostCurrent._sg_solret.setText(BA.ObjectToCharSequence("Profit Value : "));
mostCurrent._panel2.AddView((android.view.View)(mostCurrent._sfqty.getObject()),_ll,(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),_rr);
mostCurrent._panel2.AddView((android.view.View)(mostCurrent._sumin1.getObject()),_ll,_rr,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),_rr);
mostCurrent._panel2.AddView((android.view.View)(mostCurrent._sumin2.getObject()),(int) (_ll*2+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),_rr);
mostCurrent._panel2.AddView((android.view.View)(mostCurrent._sumout.getObject()),(int) (_ll*2+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA)),_rr,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),_rr);
mostCurrent._panel2.AddView((android.view.View)(mostCurrent._sumin3.getObject()),(int) (_ll*3+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),_rr);
mostCurrent._panel2.AddView((android.view.View)(mostCurrent._sg_solret.getObject()),(int) (_ll*3+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA)),_rr,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),_rr);
 };
// Footer labels use edtext1's text size, so they match the layout's input fields.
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
// The table is placed inside panel4, wrapped as an activity
mostCurrent._table1._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout)(mostCurrent._panel4.getObject())),(int) (0),(int) (0),mostCurrent._panel4.getWidth(),mostCurrent._panel4.getHeight());
return "";
}
/**
 * Handles the globals event: it creates fresh wrappers and helpers for this instance and resets
 * the query and the row tracking.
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
// A new table instance is created here, but _creating_card still has to initialize it before _ref
// can load rows.
mostCurrent._table1 = new table2d();
mostCurrent._sfqty = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._sumin1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._sumin2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._sumout = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._sumin3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._sg_solret = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._cl1 = new class1();
mostCurrent._cur1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._sql1 = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._l1 = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._xls = new classexcel();
mostCurrent._query = "";
_lastrow = (int) (0);
_rowindex = (int) (0);
mostCurrent._tfrmsearch2 = new frmsearch2();
mostCurrent._print_preview = new printpreview1();
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Builds the report. It picks four parallel column arrays for the language, builds a SELECT with
 * one aggregate per computed column, loads table1, and fills the footer with totals from the same
 * grouping.
 */
public static String  _ref() throws Exception{
String[] _columnslongorder = new String[0];
String[] _columnsshortorder = new String[0];
String[] _columnstype = new String[0];
int[] _columnswidth = null;
int _i = 0;
String _myno = "";
String _mysql = "";
java.util.Arrays.fill(_columnslongorder,"");
java.util.Arrays.fill(_columnsshortorder,"");
java.util.Arrays.fill(_columnstype,"");
_columnswidth = new int[(int) (0)];
// In the Arabic arrays, the columns after G_NumCode are in exactly reverse English order, so the
// grid reads right to left. Index i of every array describes the same column.
if (mostCurrent._main._xlang==0) { 
// Widths are percentages of the screen width; for example, 30%x on a 1080 px screen is 324 px.
// G_NumCode, Mensure and Color get width 0.
_columnswidth = new int[]{(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7),mostCurrent.activityBA),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (11),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (14),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (14),mostCurrent.activityBA)};
_columnslongorder = new String[]{"G_NumCode","SG_SolRet","SumIn3","QtyNow","SumOut","SumIn2","SQtyOut","SumIn1","SQtyIn","SFQty","FQty","Type","Mensure","Color","G_Name","G_Code","SGroup","Stock"};
_columnstype = new String[]{"N","DD","DD","DC","DD","DD","DC","DD","DC","DD","DC","S","S","S","S","S","S","S"};
_columnsshortorder = new String[]{"G_NumCode","قيمة الربح","الكلفة المتبقية","الكمية المتبقية","القيمة المصروفة","الكلفة المصروفة","الكمية المصروفة","الكلفة الموردة","الكمية الموردة","كلفة أول المدة","أول المدة","الوحدة","القياس","اللون","إسم المادة","رمز المادة","المجموعة","المستودع"};
 }else {
_columnswidth = new int[]{(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (14),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (14),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (11),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA)};
_columnslongorder = new String[]{"G_NumCode","Stock","SGroup","G_Code","G_Name","Color","Mensure","Type","FQty","SFQty","SQtyIn","SumIn1","SQtyOut","SumIn2","SumOut","QtyNow","SumIn3","SG_SolRet"};
_columnstype = new String[]{"N","S","S","S","S","S","S","S","DC","DD","DC","DD","DC","DD","DD","DC","DD","DD"};
_columnsshortorder = new String[]{"G_NumCode","Warehouse","Group","Product Code","Product Name","Color","Size","Type","Opening","Opening Cost","Input","Input Cost","Output","Output Cost","Output Value","Balance","Balance Cost","Profit"};
 };
// Build the select list: computed columns get their aggregate expression, the rest are grouped as is
{
final int step = 1;
final int limit = (int) (_columnslongorder.length-1);
// Walks indexes 0 to 17 with step 1; switchObjectToInt gives each known column name its case
// number in list order, and -1 for all others.
for (_i = (int) (0) ; (step > 0 && _i <= limit) || (step < 0 && _i >= limit); _i = ((int)(0 + _i + step))) {
switch (BA.switchObjectToInt(_columnslongorder[_i],"G_NumCode","FQty","SFQty","SQtyIn","SQtyOut","QtyNow","SumIn1","SumIn2","SumIn3","SumOut","SG_SolRet")) {
case 0: {
// This case assigns rather than appends, so it relies on G_NumCode being the first column, which
// it is in both orders.
_myno = "G_NumCode";
 break; }
case 1: {
// Opening quantity: QtyIn summed over rows whose NoInv is the opening marker, rounded to main's
// digit setting.
_myno = _myno+", Round(Sum(CASE WHEN NoInv = 'أول المدة' THEN QtyIn ELSE 0 END), "+BA.NumberToString(mostCurrent._main._users_digits)+") AS FQty";
 break; }
case 2: {
// Without flag 17 the column width drops to 0, but the expression stays in the SELECT because the
// footer totals need it.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._users_checkl[(int) (17)])) { 
_columnswidth[_i] = (int) (0);};
// Flag 33 chooses whether GG_Total is multiplied or divided by SolM. For GG_Total 200 and SolM 4
// that gives 800 or 50.
if (mostCurrent._main._users_check[(int) (33)]) { 
_myno = _myno+", Round(Sum(CASE WHEN NoInv = 'أول المدة' THEN GG_Total * SolM ELSE 0 END), "+BA.NumberToString(mostCurrent._main._users_digits)+") AS SFQty";
 }else {
_myno = _myno+", Round(Sum(CASE WHEN NoInv = 'أول المدة' THEN GG_Total / SolM ELSE 0 END), "+BA.NumberToString(mostCurrent._main._users_digits)+") AS SFQty";
 };
 break; }
case 3: {
// Inbound quantity counts only non-opening rows with QtyOut 0, so mixed rows are left out.
_myno = _myno+", Round(Sum(CASE WHEN NoInv <> 'أول المدة' And QtyOut = 0 THEN QtyIn ELSE 0 END), "+BA.NumberToString(mostCurrent._main._users_digits)+") AS SQtyIn";
 break; }
case 4: {
_myno = _myno+", Round(Sum(CASE WHEN NoInv <> 'أول المدة' And QtyIn = 0 THEN QtyOut ELSE 0 END), "+BA.NumberToString(mostCurrent._main._users_digits)+") AS SQtyOut";
 break; }
case 5: {
// Balance adds every filtered row's QtyIn minus QtyOut. For example, opening 10 in, a 4 in and a 3
// out give 11.
_myno = _myno+", Round(Sum(QtyIn - QtyOut), "+BA.NumberToString(mostCurrent._main._users_digits)+") AS QtyNow";
 break; }
case 6: {
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._users_checkl[(int) (17)])) { 
_columnswidth[_i] = (int) (0);};
if (mostCurrent._main._users_check[(int) (33)]) { 
_myno = _myno+", Round(Sum(CASE WHEN NoInv <> 'أول المدة' And QtyOut = 0 THEN GG_Total * SolM ELSE 0 END), "+BA.NumberToString(mostCurrent._main._users_digits)+") AS SumIn1";
 }else {
_myno = _myno+", Round(Sum(CASE WHEN NoInv <> 'أول المدة' And QtyOut = 0 THEN GG_Total / SolM ELSE 0 END), "+BA.NumberToString(mostCurrent._main._users_digits)+") AS SumIn1";
 };
 break; }
case 7: {
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._users_checkl[(int) (17)])) { 
_columnswidth[_i] = (int) (0);};
if (mostCurrent._main._users_check[(int) (33)]) { 
// Output cost is GG_Total minus G_SolRet, both scaled by SolM. For example, 500 and 120 with SolM
// 1 give 380.
_myno = _myno+", Round(Sum(CASE WHEN NoInv <> 'أول المدة' And QtyIn = 0 THEN (GG_Total * SolM) - (G_SolRet * SolM) ELSE 0 END), "+BA.NumberToString(mostCurrent._main._users_digits)+") AS SumIn2";
 }else {
_myno = _myno+", Round(Sum(CASE WHEN NoInv <> 'أول المدة' And QtyIn = 0 THEN (GG_Total / SolM) - (G_SolRet / SolM) ELSE 0 END), "+BA.NumberToString(mostCurrent._main._users_digits)+") AS SumIn2";
 };
 break; }
case 8: {
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._users_checkl[(int) (17)])) { 
_columnswidth[_i] = (int) (0);};
if (mostCurrent._main._users_check[(int) (33)]) { 
// Remaining cost is opening cost plus input cost minus output cost, summed inside one Sum. For
// example, 1000 + 400 − 380 gives 1020.
_myno = _myno+", Round(Sum(CASE WHEN NoInv = 'أول المدة' THEN GG_Total * SolM ELSE 0 END + CASE WHEN NoInv <> 'أول المدة' And QtyOut = 0 Then GG_Total * SolM Else 0 End - Case WHEN NoInv <> 'أول المدة' And QtyIn = 0 Then (GG_Total * SolM) - (G_SolRet * SolM) ELSE 0 End), "+BA.NumberToString(mostCurrent._main._users_digits)+") As SumIn3";
 }else {
_myno = _myno+", Round(Sum(CASE WHEN NoInv = 'أول المدة' THEN GG_Total / SolM ELSE 0 END + CASE WHEN NoInv <> 'أول المدة' And QtyOut = 0 Then GG_Total / SolM Else 0 End - Case WHEN NoInv <> 'أول المدة' And QtyIn = 0 Then (GG_Total / SolM) - (G_SolRet / SolM) ELSE 0 End), "+BA.NumberToString(mostCurrent._main._users_digits)+") As SumIn3";
 };
 break; }
case 9: {
// The output value column uses flag 18 for visibility.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._users_checkl[(int) (18)])) { 
_columnswidth[_i] = (int) (0);};
if (mostCurrent._main._users_check[(int) (33)]) { 
_myno = _myno+", Round(Sum(CASE WHEN NoInv <> 'أول المدة' And QtyIn = 0 THEN GG_Total * SolM ELSE 0 END), "+BA.NumberToString(mostCurrent._main._users_digits)+") AS SumOut";
 }else {
_myno = _myno+", Round(Sum(CASE WHEN NoInv <> 'أول المدة' And QtyIn = 0 THEN GG_Total / SolM ELSE 0 END), "+BA.NumberToString(mostCurrent._main._users_digits)+") AS SumOut";
 };
 break; }
case 10: {
// The profit column uses flag 0 for visibility.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._users_checkl[(int) (0)])) { 
_columnswidth[_i] = (int) (0);};
if (mostCurrent._main._users_check[(int) (33)]) { 
_myno = _myno+", Round(Sum(G_SolRet * SolM), "+BA.NumberToString(mostCurrent._main._users_digits)+") AS SG_SolRet";
 }else {
_myno = _myno+", Round(Sum(G_SolRet / SolM), "+BA.NumberToString(mostCurrent._main._users_digits)+") AS SG_SolRet";
 };
 break; }
default: {
// Plain columns pass through unchanged; each one must also appear in every Group By clause here
// and below, or the grouped query breaks.
_myno = _myno+", "+_columnslongorder[_i];
 break; }
}
;
 }
};
// One row per product, warehouse, group, colour, size and type, ordered by group, code, warehouse
// and type.
_mysql = "Select "+_myno+" From Stock_F_G"+mostCurrent._query+" Group By G_NumCode, Stock, SGroup, G_Code, G_Name, Color, Mensure, Type Order By SGroup, G_Code, Stock, Type";
if (mostCurrent._main._databasetype) { 
// The loader returns the row count into main's _t_numrec, which the checks below read.
mostCurrent._main._t_numrec = mostCurrent._table1._loadsqlitedb(_columnsshortorder,_columnslongorder,_columnstype,_columnswidth,_mysql,mostCurrent._main._sqldb);
 }else {
mostCurrent._main._t_numrec = mostCurrent._table1._loadsql(_columnsshortorder,_columnslongorder,_columnstype,_columnswidth,_mysql);
 };
// With no rows, printing is disabled and every footer total shows 0.
if (mostCurrent._main._t_numrec==0) { 
mostCurrent._btn_save.setEnabled(anywheresoftware.b4a.keywords.Common.False);
if (mostCurrent._main._xlang==0) { 
mostCurrent._sfqty.setText(BA.ObjectToCharSequence(("كلفة أول المدة : 0")));
mostCurrent._sumin1.setText(BA.ObjectToCharSequence(("كلفة الإدخال : 0")));
mostCurrent._sumin2.setText(BA.ObjectToCharSequence(("كلفة الإخراج : 0")));
mostCurrent._sumout.setText(BA.ObjectToCharSequence(("قيمة الإخراج : 0")));
mostCurrent._sumin3.setText(BA.ObjectToCharSequence(("كلفة المتبقي : 0")));
mostCurrent._sg_solret.setText(BA.ObjectToCharSequence(("قيمة الربح : 0")));
 }else {
mostCurrent._sfqty.setText(BA.ObjectToCharSequence(("Opening Cost : 0")));
mostCurrent._sumin1.setText(BA.ObjectToCharSequence(("Input Cost : 0")));
mostCurrent._sumin2.setText(BA.ObjectToCharSequence(("Output Cost : 0")));
mostCurrent._sumout.setText(BA.ObjectToCharSequence(("Output Value : 0")));
mostCurrent._sumin3.setText(BA.ObjectToCharSequence(("Balance Cost : 0")));
mostCurrent._sg_solret.setText(BA.ObjectToCharSequence(("Profit Value : 0")));
 };
 }else {
// With rows present, printing depends on flag 162.
mostCurrent._btn_save.setEnabled(mostCurrent._main._users_checkl[(int) (162)]);
// Footer totals are summed over the same grouped rows as the table
if (mostCurrent._main._databasetype) { 
// The totals query wraps the same SELECT as a subquery, so each footer total equals the sum of its
// table column, even when that column's width is 0.
mostCurrent._cur1.setObject(mostCurrent._main._sqldb.ExecQuery("Select Sum(SFQty) AS SSFQty, Sum(SumIn1) AS SSumIn1, Sum(SumIn2) AS SSumIn2, Sum(SumIn3) AS SSumIn3, Sum(SumOut) AS SSumOut, Sum(SG_SolRet) As SSG_SolRet From (Select "+_myno+" FROM Stock_F_G"+mostCurrent._query+" Group By G_NumCode, Stock, SGroup, G_Code, G_Name, Color, Mensure, Type) As STable"));
if (mostCurrent._cur1.getRowCount()>0) { 
mostCurrent._cur1.setPosition((int) (0));
if (mostCurrent._main._xlang==0) { 
// NumberFormat2 shows at least 0 integer digits, at most _users_digits decimals and group
// separators. For example, 12345.678 with 2 digits becomes 12,345.68.
mostCurrent._sfqty.setText(BA.ObjectToCharSequence(("كلفة أول المدة : "+anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._cl1._val(mostCurrent._cur1.GetString("SSFQty")),(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.True))));
mostCurrent._sumin1.setText(BA.ObjectToCharSequence(("كلفة الإدخال : "+anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._cl1._val(mostCurrent._cur1.GetString("SSumIn1")),(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.True))));
mostCurrent._sumin2.setText(BA.ObjectToCharSequence(("كلفة الإخراج : "+anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._cl1._val(mostCurrent._cur1.GetString("SSumIn2")),(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.True))));
mostCurrent._sumout.setText(BA.ObjectToCharSequence(("قيمة الإخراج : "+anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._cl1._val(mostCurrent._cur1.GetString("SSumOut")),(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.True))));
mostCurrent._sumin3.setText(BA.ObjectToCharSequence(("كلفة المتبقي : "+anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._cl1._val(mostCurrent._cur1.GetString("SSumIn3")),(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.True))));
mostCurrent._sg_solret.setText(BA.ObjectToCharSequence(("قيمة الربح : "+anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._cl1._val(mostCurrent._cur1.GetString("SSG_SolRet")),(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.True))));
 }else {
mostCurrent._sfqty.setText(BA.ObjectToCharSequence(("Opening Cost : "+anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._cl1._val(mostCurrent._cur1.GetString("SSFQty")),(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.True))));
mostCurrent._sumin1.setText(BA.ObjectToCharSequence(("Input Cost : "+anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._cl1._val(mostCurrent._cur1.GetString("SSumIn1")),(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.True))));
mostCurrent._sumin2.setText(BA.ObjectToCharSequence(("Output Cost : "+anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._cl1._val(mostCurrent._cur1.GetString("SSumIn2")),(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.True))));
mostCurrent._sumout.setText(BA.ObjectToCharSequence(("Output Value : "+anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._cl1._val(mostCurrent._cur1.GetString("SSumOut")),(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.True))));
mostCurrent._sumin3.setText(BA.ObjectToCharSequence(("Balance Cost : "+anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._cl1._val(mostCurrent._cur1.GetString("SSumIn3")),(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.True))));
mostCurrent._sg_solret.setText(BA.ObjectToCharSequence(("Profit Value : "+anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._cl1._val(mostCurrent._cur1.GetString("SSG_SolRet")),(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.True))));
 };
 };
// The cursor is closed after the footer labels have been set, even when it returned no rows.
mostCurrent._cur1.Close();
 }else {
mostCurrent._sql1 = mostCurrent._cl1._data_read("Select Sum(SFQty) AS SSFQty, Sum(SumIn1) AS SSumIn1, Sum(SumIn2) As SSumIn2, Sum(SumIn3) As SSumIn3, Sum(SumOut) As SSumOut, Sum(SG_SolRet) As SSG_SolRet From (Select "+_myno+" FROM Stock_F_G"+mostCurrent._query+" Group By G_NumCode, Stock, SGroup, G_Code, G_Name, Color, Mensure, Type) As STable",anywheresoftware.b4a.keywords.Common.False);
// Row 0 of the result holds the column names, row 1 the values
if (mostCurrent._sql1.getSize()>1) { 
// Values are read by position in the SELECT: 0 SSFQty, 1 SSumIn1, 2 SSumIn2, 3 SSumIn3, 4 SSumOut,
// 5 SSG_SolRet. This is why SumOut reads 4 and SumIn3 reads 3.
mostCurrent._l1.setObject((java.util.List)(mostCurrent._sql1.Get((int) (1))));
if (mostCurrent._main._xlang==0) { 
mostCurrent._sfqty.setText(BA.ObjectToCharSequence(("كلفة أول المدة : "+anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._cl1._val(mostCurrent._l1.Get((int) (0))),(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.True))));
mostCurrent._sumin1.setText(BA.ObjectToCharSequence(("كلفة الإدخال : "+anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._cl1._val(mostCurrent._l1.Get((int) (1))),(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.True))));
mostCurrent._sumin2.setText(BA.ObjectToCharSequence(("كلفة الإخراج : "+anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._cl1._val(mostCurrent._l1.Get((int) (2))),(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.True))));
mostCurrent._sumout.setText(BA.ObjectToCharSequence(("قيمة الإخراج : "+anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._cl1._val(mostCurrent._l1.Get((int) (4))),(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.True))));
mostCurrent._sumin3.setText(BA.ObjectToCharSequence(("كلفة المتبقي : "+anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._cl1._val(mostCurrent._l1.Get((int) (3))),(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.True))));
mostCurrent._sg_solret.setText(BA.ObjectToCharSequence(("قيمة الربح : "+anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._cl1._val(mostCurrent._l1.Get((int) (5))),(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.True))));
 }else {
mostCurrent._sfqty.setText(BA.ObjectToCharSequence(("Opening Cost : "+anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._cl1._val(mostCurrent._l1.Get((int) (0))),(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.True))));
mostCurrent._sumin1.setText(BA.ObjectToCharSequence(("Input Cost : "+anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._cl1._val(mostCurrent._l1.Get((int) (1))),(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.True))));
mostCurrent._sumin2.setText(BA.ObjectToCharSequence(("Output Cost : "+anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._cl1._val(mostCurrent._l1.Get((int) (2))),(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.True))));
mostCurrent._sumout.setText(BA.ObjectToCharSequence(("Output Value : "+anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._cl1._val(mostCurrent._l1.Get((int) (4))),(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.True))));
mostCurrent._sumin3.setText(BA.ObjectToCharSequence(("Balance Cost : "+anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._cl1._val(mostCurrent._l1.Get((int) (3))),(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.True))));
mostCurrent._sg_solret.setText(BA.ObjectToCharSequence(("Profit Value : "+anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._cl1._val(mostCurrent._l1.Get((int) (5))),(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.True))));
 };
 };
 };
 };
// Tap tracking restarts after each reload, so a tap left over from the previous data cannot open a
// product.
_rowindex = (int) (0);
_lastrow = (int) (-1);
return "";
}
/**
 * Handles a tap on table1. The first tap on a row only records it in _lastrow, and another tap on
 * the same row, with flag 11 set, opens FrmN403. For example, taps on rows 3, 3 open product 3,
 * while taps on rows 3, 5 only move _lastrow to 5.
 */
public static String  _table1_cellclick(int _column,int _row) throws Exception{
_rowindex = _row;
// A second click on the same row opens FrmN403 for that product
if (mostCurrent._main._xlang==0 && _rowindex==_lastrow && mostCurrent._main._users_checkl[(int) (11)]) { 
// G_NumCode from column 0 is parsed as a double and truncated into _t_numrec; for example, "42.0"
// becomes 42.
mostCurrent._main._t_numrec = (int)(Double.parseDouble(mostCurrent._table1._getvalue((int) (0),_rowindex)));
// Arabic order puts the group at column 16 and the code at 15; the English branch reads 2 and 3
// for the same fields.
mostCurrent._main._tgroup = mostCurrent._table1._getvalue((int) (16),_rowindex);
mostCurrent._main._tcode = mostCurrent._table1._getvalue((int) (15),_rowindex);
// Whether FrmN403 opens for editing comes from flag 12.
mostCurrent._main._new_edit = mostCurrent._main._users_checkl[(int) (12)];
mostCurrent._main._is_save = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"FrmN403");
 }else if(mostCurrent._main._xlang==1 && _rowindex==_lastrow && mostCurrent._main._users_checkl[(int) (11)]) { 
mostCurrent._main._t_numrec = (int)(Double.parseDouble(mostCurrent._table1._getvalue((int) (0),_rowindex)));
mostCurrent._main._tgroup = mostCurrent._table1._getvalue((int) (2),_rowindex);
mostCurrent._main._tcode = mostCurrent._table1._getvalue((int) (3),_rowindex);
mostCurrent._main._new_edit = mostCurrent._main._users_checkl[(int) (12)];
mostCurrent._main._is_save = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"FrmN403");
 }else {
_lastrow = _rowindex;
 };
return "";
}
/**
 * Handles the search form closing: when it returns true, its index string becomes the whole WHERE
 * clause, replacing the base filter, and the report is rebuilt.
 */
public static String  _tfrmsearch2_closing(String _index,boolean _istrue) throws Exception{
if (_istrue) { 
mostCurrent._query = _index;
_ref();
 };
return "";
}
}
