/*
 * Shows a searchable, date-filtered table of Stock_F records with CodeInv = 7. From that table the
 * user can add, edit, delete, print or export a record to Excel. Android lifecycle callbacks are
 * forwarded to processBA, which raises the B4A-style static subs below (_activity_create,
 * _activity_resume, the button clicks and so on). Those subs reach the live instance through
 * mostCurrent. The subs share the selected record number in _t_numrec and the date filter in
 * _stime. _ref rebuilds the query and reloads the table after a resume, a search, a date change or
 * a delete. Deleting a record first reverses each paired stock movement through cl4, then removes
 * its Stock_F, Stock_G and Stock_D rows.
 */
package net.zalnetro.account;

import adr.stringfunctions.stringfunctions;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.lang.ref.WeakReference;

/**
 * The static subs below have no instance of their own, so every view and helper they use is read
 * through mostCurrent. Static fields such as _t_numrec and _stime therefore outlive a single
 * instance of the activity.
 */
public class frma206 extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause. The static subs dereference it
	 * directly, so they expect to run while an instance is active.
	 */
	public static frma206 mostCurrent;
	/**
	 * Reset to false by every onCreate and set to true by WaitForLayout once the layout has a
	 * nonzero width. This ensures afterFirstLayout runs only once per creation.
	 */
	static boolean afterFirstLayout;
	/**
	 * Stays true until the first activity_create has been raised. While true, onCreate builds
	 * processBA, and the value is passed to activity_create as its firsttime argument.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created once, in the first onCreate, and then reused by every later instance and by all the
	 * static subs.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that was paused without finishing. The next onCreate finishes
     * that instance, and onDestroy clears the reference.
     */
    public static WeakReference<Activity> previousOne;
        /**
         * Caches whether an activity_keypress sub exists; null means the check has not run yet.
         * onKeyUpSubExist does the same for activity_keyup.
         */
        private Boolean onKeySubExist = null;
        private Boolean onKeyUpSubExist = null;
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.EditTextWrapper _ssearch = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_price = null;
public stringfunctions _sf = null;
public anywheresoftware.b4a.objects.PanelWrapper _head = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel2 = null;
/**
 * Record number selected by a table cell click, where 0 means no selection. _ref resets it to 0 at
 * its end, so delete and edit act only after a fresh click.
 */
public static int _t_numrec = 0;
public anywheresoftware.b4a.objects.LabelWrapper _l_title = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _ed1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _ed2 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_close = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_delete = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_new = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_edit = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_print = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_excel = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _check1 = null;
/**
 * Holds the last SQL statement built by _ref.
 */
public static String _query = "";
/**
 * SQL fragment appended after the search condition to limit the date range. An empty value shows
 * all dates.
 */
public static String _stime = "";
public anywheresoftware.b4a.objects.PanelWrapper _dialogbody = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label2 = null;
public dateedit _fdate = null;
public dateedit _tdate = null;
public windowdetail _datedialog = null;
public class1 _cl1 = null;
public class4 _cl4 = null;
/**
 * Start date of the filter as produced by cl1 or the date editor. It is used both to prefill the
 * dialog and to build _stime, together with _t_date.
 */
public static String _f_date = "";
public static String _t_date = "";
public table1d _table1 = null;
public classexcel _xls = null;
/**
 * Hold the results of cl1._data_read in the non-SQLite delete branch; _sql2 is read pairwise.
 */
public anywheresoftware.b4a.objects.collections.List _sql1 = null;
public anywheresoftware.b4a.objects.collections.List _sql2 = null;
/**
 * Cursors used only by the SQLite delete branch, and closed once its deletes finish.
 */
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cur1 = null;
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cur2 = null;
public printpreview1 _print_preview = null;
public main _main = null;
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
public net.zalnetro.account.frma208 _frma208 = null;
public net.zalnetro.account.frma105 _frma105 = null;
public net.zalnetro.account.frma108 _frma108 = null;
public net.zalnetro.account.frma109 _frma109 = null;
public net.zalnetro.account.frma110 _frma110 = null;
public net.zalnetro.account.frma111 _frma111 = null;
public net.zalnetro.account.frmn111 _frmn111 = null;
/**
 * Looks up the main class by package name through reflection and invokes its
 * initializeProcessGlobals. Any failure is rethrown unchecked, which stops creation.
 */
public static void initializeProcessGlobals() {
		try {
		        Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
}
/**
 * Creation is split in two. This method sets up the window and a BALayout, and the B4A subs run
 * later from afterFirstLayout, once the layout has been measured.
 */
@Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
	// Only the first creation in the process builds processBA and loads its subs. It also records
	// the screen density that BALayout uses for scaling.
	if (isFirst) {
		processBA = new BA(this.getApplicationContext(), null, null, "net.zalnetro.account", "net.zalnetro.account.frma206");
		processBA.loadHtSubs(this.getClass());
		float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
		BALayout.setDeviceScale(deviceScale);
	}
	else if (previousOne != null) {
		Activity previous = previousOne.get();
		if (previous != null && previous != this) {
			BA.LogInfo("Killing previous instance (frma206).");
			previous.finish();
		}
	}
	processBA.runHook("oncreate", this, null);
	// full screen without a title bar
	getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,
			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
	// Made current before the layout wait starts; WaitForLayout and afterFirstLayout both check
	// it.
	mostCurrent = this;
	// No activity-level BA exists until afterFirstLayout, so the shared weak reference is cleared
	// for this period.
	processBA.sharedProcessBA.activityBA = null;
	layout = new BALayout(this);
	setContentView(layout);
	afterFirstLayout = false;
	WaitForLayout waitForLayout = new WaitForLayout();
	// The first layout pass is polled every 5 ms, but only when the starter helper returns true
	// for this start.
	if (ServiceHelper.StarterHelper.startFromActivity(processBA, waitForLayout, false))
		BA.handler.postDelayed(waitForLayout, 5);
}
/**
 * Builds the activity-level BA and then raises the globals, activity_create and activity_resume
 * subs in that order. It returns at once if another instance has become current in the meantime.
 */
private void afterFirstLayout() {
     if (this != mostCurrent)
		return;
	activityBA = new BA(this, layout, processBA, "net.zalnetro.account", "net.zalnetro.account.frma206");
	processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
	// Restarts view id numbering for the views this instance is about to create.
	ViewWrapper.lastId = 0;
	_activity = new ActivityWrapper(activityBA, "activity");
	Msgbox.isDismissing = false;
	// In shell mode the instance is also announced through SHELL and CREATE events before the
	// normal subs run.
	if (BA.isShellModeRuntimeCheck(processBA)) {
		if (isFirst)
			processBA.raiseEvent2(null, true, "SHELL", false);
		processBA.raiseEvent2(null, true, "CREATE", true, "net.zalnetro.account.frma206", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
		_activity.reinitializeForShell(activityBA, "activity");
	}
	initializeProcessGlobals();		
    // _globals must run before activity_create, because it creates the view wrappers that the
    // layout file and activity_create fill in.
    initializeGlobals();
            
    BA.LogInfo("** Activity (frma206) Create, isFirst = " + isFirst + " **");
    processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// From here on every creation passes firsttime = false.
		isFirst = false;
			// Checked again because activity_create runs user code. If another instance has become
			// current, the resume event is not raised here.
			if (this != mostCurrent)
				return;
			// onResume skips posting a resume while activityBA is still null, so the first resume
			// is raised here instead.
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (frma206) Resume **");
            processBA.raiseEvent(null, "activity_resume");
            // Reflection is used to call invalidateOptionsMenu, which exists only from API 11.
            // Failures are printed and ignored.
            if (android.os.Build.VERSION.SDK_INT >= 11) {
	try {
           android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			
		} catch (Exception e) {
			e.printStackTrace();
	}}
        
    }
/**
 * Collects items added before the options menu exists; onCreateOptionsMenu turns them into real
 * menu entries.
 */
@Override
public void addMenuItem(B4AMenuItem item) {
	if (menuItems == null)
		menuItems = new java.util.ArrayList<B4AMenuItem>();
	menuItems.add(item);
}
 @Override
 public boolean onCreateOptionsMenu(android.view.Menu menu) {
	 super.onCreateOptionsMenu(menu);
	        try {
             // The home button is enabled only when an activity_actionbarhomeclick sub exists to
             // handle it.
             if (processBA.subExists("activity_actionbarhomeclick")) {
				 Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
					getClass().getMethod("getActionBar").invoke(this), true);
			 }
         } catch (Exception e) {
			e.printStackTrace();
		 }
	// A hook that returns true takes over the menu completely, and the collected items are not
	// added.
	if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
        return true;
	// With no items, returning false keeps the menu from being shown.
	if (menuItems == null)
		return false;
	for (B4AMenuItem menuItem : menuItems) {
		MenuItem item = menu.add(menuItem.title);
		if (menuItem.drawable != null)
			item.setIcon(menuItem.drawable);
		if (Build.VERSION.SDK_INT >= 11) {
			try {
				if (menuItem.addToBar) {
					// MenuItem.SHOW_AS_ACTION_IF_ROOM
					MenuItem.class.getMethod("setShowAsAction", int.class).invoke(item, 1);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		// Event names are lowercased before use, so a click raises "<eventname>_click" in lower
		// case.
		item.setOnMenuItemClickListener(new B4AMenuItemsClickListener(menuItem.eventName.toLowerCase(BA.cul)));
	}
	return true;
 }
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
 int itemId = item.getItemId();
        // The action bar home button is routed to a sub; every other item falls through to the
        // platform.
        if (itemId == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        }
			return super.onOptionsItemSelected(item); 
}
 @Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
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
    // The event is raised only when a matching sub exists.
    if (processBA.subExists("activity_windowfocuschanged"))
        processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
}
public static java.lang.Class<?> getObject() {
		return frma206.class;
	}
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		// Looked up on the first key press only, then reused.
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and above, the back key is answered as handled immediately, and the sub
			// runs in a later message.
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hke = new HandleKeyDelayed();
				hke.kc = keyCode;
				BA.handler.post(hke);
				return true;
			}
			else {
				// Other keys run the sub straight away. A false result lets the platform handle
				// the key.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Raises activity_keypress either directly or as a posted Runnable. The keycode travels in kc
	 * when it is posted.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		@Override
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null result or true counts as handled. A false result for the back key finishes
			// the activity; for any other key it returns false.
			if (res == null || res == true)
				return true;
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
		// Same pattern as key down: the sub is looked up once, and a null or true result consumes
		// the key.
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
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Replaces the stored intent so that later getIntent calls see the newest one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
		// Returns early when a pause happens before afterFirstLayout has built _activity.
		if (_activity == null)
			return;
		// Open message boxes are dismissed before the pause sub runs.
		Msgbox.dismiss(true);
        BA.LogInfo("** Activity (frma206) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        // UserClosed is true when the activity is finishing. _activity_pause closes the database
        // in either case.
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;
        // An instance paused without finishing is remembered, so the next onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
    }
	
	
	 @Override
	public void onDestroy() {
        super.onDestroy();
		// The static reference is dropped so a destroyed instance is not kept or finished again.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }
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
     * Posts the resume event for a specific instance. It is held weakly so the message does not
     * keep a paused activity alive.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		@Override
		public void run() {
			// The event is skipped if that instance is no longer current when the message runs,
			// for example after a pause or a newer instance.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (frma206) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// The result is handed to processBA first; only the request and result codes reach the
		// hook.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the _globals sub, which creates fresh view and helper objects for this instance.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    @Override
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Raises one event per permission. The second argument is true when its result equals 0,
        // Android's PERMISSION_GRANTED.
        for (int i = 0;i < permissions.length;i++) {
			Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
			processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
		}
            
    }
/**
 * Loads the l_Table2 layout and applies colours and language-dependent texts. It also initialises
 * the helpers and the table, and sets a default date range. It sets main._is_save to True so that
 * the following resume loads the table.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("l_Table2",mostCurrent.activityBA);
mostCurrent._activity.setColor(mostCurrent._main._backcolor);
mostCurrent._head.setColor(mostCurrent._main._headbackcolor);
// When xlang is 0, the Arabic title and hint are used with right-aligned search text; otherwise
// English text is used with left alignment.
if (mostCurrent._main._xlang==0) { 
mostCurrent._l_title.setText(BA.ObjectToCharSequence("بطاقات مناقلة المواد"));
mostCurrent._ssearch.setHint("بحث");
mostCurrent._ssearch.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
 }else {
mostCurrent._l_title.setText(BA.ObjectToCharSequence("Transfers Of Products"));
mostCurrent._ssearch.setHint("Search");
mostCurrent._ssearch.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.LEFT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
 };
// The print preview raises its events here under the Print_Preview prefix.
mostCurrent._print_preview._initialize(mostCurrent.activityBA,mostCurrent._activity,frma206.getObject(),"Print_Preview");
mostCurrent._sf._initialize(processBA);
mostCurrent._cl1._initialize(processBA);
mostCurrent._cl4._initialize(processBA);
mostCurrent._xls._initialize(mostCurrent.activityBA);
mostCurrent._main._is_save = anywheresoftware.b4a.keywords.Common.True;
// Button images are taken from main._images_service at fixed positions.
mostCurrent._btn_close.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._main._images_service[(int) (5)].getObject()));
mostCurrent._btn_delete.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._main._images_service[(int) (3)].getObject()));
mostCurrent._btn_new.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._main._images_service[(int) (0)].getObject()));
mostCurrent._btn_edit.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._main._images_service[(int) (16)].getObject()));
mostCurrent._btn_price.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._main._images_service[(int) (13)].getObject()));
mostCurrent._btn_print.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._main._images_service[(int) (9)].getObject()));
mostCurrent._btn_excel.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._main._images_service[(int) (26)].getObject()));
// Table events come back to this activity under the Table1 prefix, for example _table1_cellclick
// below.
mostCurrent._table1._initialize(mostCurrent.activityBA,frma206.getObject(),"Table1",(int) (6),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (127),(int) (255),(int) (0)),anywheresoftware.b4a.keywords.Common.False);
// panel1 is wrapped as an activity so the table fills it from 0,0 to the panel's full width and
// height.
mostCurrent._table1._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (BALayout)(mostCurrent._panel1.getObject()))),(int) (0),(int) (0),(int) (mostCurrent._panel1.getWidth()),(int) (mostCurrent._panel1.getHeight()));
// The range ends today. The start date comes from cl1 applied to now with offsets 0, -1, 0, and
// _stime becomes " And Date Between '<start>' And '<today>'".
_t_date = mostCurrent._cl1._get_date(DateTime.getNow());
_f_date = mostCurrent._cl1._get_new_date(DateTime.getNow(),(int) (0),(int) (-1),(int) (0));
_stime = " And Date Between '"+_f_date+"' And '"+_t_date+"'";
// The dialog is sized to panel2 and raises DateDialog events here, which are handled by
// _datedialog_closing.
mostCurrent._datedialog._initialize(mostCurrent.activityBA,frma206.getObject(),"DateDialog",mostCurrent._panel2.getWidth(),mostCurrent._panel2.getHeight());
return "";
}
/**
 * Back closes whichever dialog is open, checking the date dialog before the print preview. In any
 * other case it returns false, and HandleKeyDelayed then finishes the activity on back.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
boolean _handled = false;
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK && mostCurrent._datedialog._isshow()) { 
mostCurrent._datedialog._close();
_handled = anywheresoftware.b4a.keywords.Common.True;
 }else if(_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK && mostCurrent._print_preview._isshow()) { 
mostCurrent._print_preview._close();
_handled = anywheresoftware.b4a.keywords.Common.True;
 };
return _handled;
}
/**
 * The shared database is closed on every pause; _activity_resume reopens it.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
mostCurrent._main._sqldb.Close();
return "";
}
/**
 * Reopens the database and refreshes the table when main._is_save is True. If databasetype is
 * False and cl1._open_database fails, the activity finishes.
 */
public static String  _activity_resume() throws Exception{
if (mostCurrent._main._databasetype==anywheresoftware.b4a.keywords.Common.True && mostCurrent._main._sqldb.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._main._sqldb = mostCurrent._cl1._open_sqlite_database(mostCurrent._main._sqldb);
 }else 
{ 
if (mostCurrent._main._databasetype==anywheresoftware.b4a.keywords.Common.False && anywheresoftware.b4a.keywords.Common.Not(mostCurrent._cl1._open_database())) { 
mostCurrent._activity.Finish();
 }}
;
// The refresh happens only when the flag is True. activity_create sets it True, while _ref and the
// new and edit buttons set it False.
if (mostCurrent._main._is_save==anywheresoftware.b4a.keywords.Common.True) { 
_ref();
 };
return "";
}
public static String  _btn_close_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * After confirmation, deletes the selected record. Before anything is removed, each pair of its
 * Stock_G rows is passed to cl4._remove_moving_items. The SQLite branch reads rows through cursors
 * by column name; the other branch reads lists by position.
 */
public static String  _btn_delete_click() throws Exception{
int _res = 0;
String _stock = "";
int _i = 0;
anywheresoftware.b4a.objects.collections.List _lst1 = null;
anywheresoftware.b4a.objects.collections.List _lst2 = null;
// With no selected record the button does nothing.
if (_t_numrec!=0) { 
if (mostCurrent._main._xlang==0) { 
_res = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("هل أنت متأكد من الحذف ؟"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),"نعم","","لا",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 }else {
_res = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("Are You Sure For Delete ?"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),"Yes","","No",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 };
// Only the positive button deletes. "No" or dismissing the dialog leaves the data untouched.
if (_res==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
if (mostCurrent._main._databasetype==anywheresoftware.b4a.keywords.Common.True) { 
// The header row supplies the Send flag for every item, so its cursor is fixed on its first row.
mostCurrent._cur1.setObject((android.database.Cursor)(mostCurrent._main._sqldb.ExecQuery("Select * From Stock_F Where [Number] = "+BA.NumberToString(_t_numrec))));
mostCurrent._cur1.setPosition((int) (0));
mostCurrent._cur2.setObject((android.database.Cursor)(mostCurrent._main._sqldb.ExecQuery("Select * From Stock_G Where [Number] = "+BA.NumberToString(_t_numrec)+" Order By [Num]")));
// the rows come in pairs: each row is followed by the row holding the other stock
{
// Rows are read in pairs ordered by Num: the odd row gives the other Stock, and the even row gives
// the rest. With 4 rows, i=0 pairs rows 0 and 1, and i=2 pairs rows 2 and 3.
final int step = 2;
final int limit = (int) (mostCurrent._cur2.getRowCount()-1);
_i = (int) (0) ;
for (;_i <= limit ;_i = _i + step ) {
mostCurrent._cur2.setPosition((int) (_i+1));
_stock = mostCurrent._cur2.GetString("Stock");
mostCurrent._cur2.setPosition(_i);
// Passes the Send flag, Code, this row's Stock, the paired row's stock, Mensure, Color, Type and
// Qty.
mostCurrent._cl4._remove_moving_items(mostCurrent._cl1._cbool(mostCurrent._cur1.GetString("Send")),mostCurrent._cur2.GetString("Code"),mostCurrent._cur2.GetString("Stock"),_stock,mostCurrent._cur2.GetString("Mensure"),mostCurrent._cur2.GetString("Color"),mostCurrent._cur2.GetString("Type"),mostCurrent._cur2.GetDouble("Qty"));
 }
};
// The rows are deleted only after every movement has been reversed, while Stock_G could still be
// read.
mostCurrent._cl1._data_delete("Stock_D"," Where [NumInv] <> 0 And [NumInv] = "+BA.NumberToString(_t_numrec));
mostCurrent._cl1._data_delete("Stock_F"," Where [Number] = "+BA.NumberToString(_t_numrec));
mostCurrent._cl1._data_delete("Stock_G"," Where [Number] = "+BA.NumberToString(_t_numrec));
// Both cursors are closed before _ref reloads the table.
mostCurrent._cur1.Close();
mostCurrent._cur2.Close();
_ref();
 }else {
// In this branch, data_read returns a list of row lists and the pairs start at position 1. With a
// size of 5, i=1 pairs entries 1 and 2, and i=3 pairs entries 3 and 4.
_lst1 = new anywheresoftware.b4a.objects.collections.List();
_lst2 = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._sql1 = mostCurrent._cl1._data_read("Select * From Stock_F Where Number = "+BA.NumberToString(_t_numrec),anywheresoftware.b4a.keywords.Common.True);
// The single Stock_F row taken from position 1; its position 36 is passed in the slot that
// receives Send in the cursor branch.
_lst1.setObject((java.util.List)(mostCurrent._sql1.Get((int) (1))));
mostCurrent._sql2 = mostCurrent._cl1._data_read("Select * From Stock_G Where Number = "+BA.NumberToString(_t_numrec)+" Order By Num",anywheresoftware.b4a.keywords.Common.True);
// the rows come in pairs: each row is followed by the row holding the other stock
{
final int step = 2;
final int limit = (int) (mostCurrent._sql2.getSize()-1);
_i = (int) (1) ;
for (;_i <= limit ;_i = _i + step ) {
_lst2.setObject((java.util.List)(mostCurrent._sql2.Get((int) (_i+1))));
// Position 3 of the paired row supplies the other stock, just as the Stock column does in the
// cursor branch.
_stock = BA.ObjectToString(_lst2.Get((int) (3)));
_lst2.setObject((java.util.List)(mostCurrent._sql2.Get(_i)));
// Positions 6, 3, 11, 12, 15 and 19 fill the same argument slots as Code, Stock, Mensure, Color,
// Type and Qty in the cursor branch.
mostCurrent._cl4._remove_moving_items(mostCurrent._cl1._cbool(BA.ObjectToString(_lst1.Get((int) (36)))),BA.ObjectToString(_lst2.Get((int) (6))),BA.ObjectToString(_lst2.Get((int) (3))),_stock,BA.ObjectToString(_lst2.Get((int) (11))),BA.ObjectToString(_lst2.Get((int) (12))),BA.ObjectToString(_lst2.Get((int) (15))),(double)(BA.ObjectToNumber(_lst2.Get((int) (19)))));
 }
};
mostCurrent._cl1._data_delete("Stock_F"," Where Number = "+BA.NumberToString(_t_numrec));
mostCurrent._cl1._data_delete("Stock_G"," Where Number = "+BA.NumberToString(_t_numrec));
mostCurrent._cl1._data_delete("Stock_D"," Where NumInv <> 0 And NumInv = "+BA.NumberToString(_t_numrec));
_ref();
 };
 };
 };
return "";
}
/**
 * Hands the selected record number to main and opens FrmN206. main._new_edit receives the edit
 * button's enabled state.
 */
public static String  _btn_edit_click() throws Exception{
if (_t_numrec!=0) { 
mostCurrent._main._is_save = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._main._new_edit = mostCurrent._btn_edit.getEnabled();
mostCurrent._main._t_numrec = _t_numrec;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"FrmN206");
 };
return "";
}
/**
 * Exports the table's current contents, titled with the screen title.
 */
public static String  _btn_excel_click() throws Exception{
mostCurrent._xls._savetabletoexcel_d1(mostCurrent._activity,mostCurrent._table1,mostCurrent._l_title.getText());
return "";
}
/**
 * Opens FrmN206 with record number 0, new_edit True and is_save False.
 */
public static String  _btn_new_click() throws Exception{
mostCurrent._main._new_edit = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._main._is_save = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._main._t_numrec = (int) (0);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"FrmN206");
return "";
}
/**
 * Shows the date range dialog. Its labels, date editors and checkbox are positioned from the lb1,
 * lb2, ed1, ed2 and panel2 sizes in the loaded layout.
 */
public static String  _btn_price_click() throws Exception{
// the date dialog views are built on first use only
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._label1.IsInitialized())) { 
mostCurrent._label1.Initialize(mostCurrent.activityBA,"label1");
mostCurrent._fdate._initialize(mostCurrent.activityBA,frma206.getObject(),"FDate");
mostCurrent._label2.Initialize(mostCurrent.activityBA,"label2");
mostCurrent._tdate._initialize(mostCurrent.activityBA,frma206.getObject(),"TDate");
mostCurrent._dialogbody.Initialize(mostCurrent.activityBA,"DialogBody");
mostCurrent._check1.Initialize(mostCurrent.activityBA,"Check1");
if (mostCurrent._main._xlang==0) { 
mostCurrent._check1.setText(BA.ObjectToCharSequence("إظهار كامل الفترة الزمنية"));
mostCurrent._label1.setText(BA.ObjectToCharSequence("من التاريخ"));
mostCurrent._label2.setText(BA.ObjectToCharSequence("لغاية التاريخ"));
// In the Arabic layout, "to" sits on the left at ed2's x and "from" sits past the middle of
// panel2, so the pair reads right to left.
mostCurrent._tdate._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (BALayout)(mostCurrent._dialogbody.getObject()))),(int) (mostCurrent._ed2.getLeft()),(int) (mostCurrent._lb1.getTop()),(int) (mostCurrent._ed2.getWidth()),(int) (mostCurrent._ed2.getHeight()));
mostCurrent._dialogbody.AddView((android.view.View)(mostCurrent._label2.getObject()),(int) (mostCurrent._lb2.getLeft()),(int) (mostCurrent._lb1.getTop()),(int) (mostCurrent._lb2.getWidth()),(int) (mostCurrent._lb2.getHeight()));
// The from-date x is half of panel2's width plus three times lb1's left. For example, with a width
// of 600 and lb1 at 10, the editor starts at 330.
mostCurrent._fdate._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (BALayout)(mostCurrent._dialogbody.getObject()))),(int) (mostCurrent._panel2.getWidth()/(double)2+mostCurrent._lb1.getLeft()*3),(int) (mostCurrent._lb1.getTop()),(int) (mostCurrent._ed2.getWidth()),(int) (mostCurrent._ed2.getHeight()));
mostCurrent._dialogbody.AddView((android.view.View)(mostCurrent._label1.getObject()),(int) (mostCurrent._panel2.getWidth()/(double)2+mostCurrent._ed2.getWidth()+mostCurrent._lb1.getLeft()*2),(int) (mostCurrent._lb1.getTop()),(int) (mostCurrent._lb2.getWidth()),(int) (mostCurrent._lb2.getHeight()));
// The checkbox runs across the top of the dialog. Its width is panel2's width minus twice its left
// margin, and its height equals that margin.
mostCurrent._dialogbody.AddView((android.view.View)(mostCurrent._check1.getObject()),(int) (mostCurrent._panel2.getLeft()),(int) (mostCurrent._panel2.getTop()),(int) (mostCurrent._panel2.getWidth()-mostCurrent._panel2.getLeft()*2),(int) (mostCurrent._panel2.getLeft()));
 }else {
mostCurrent._check1.setText(BA.ObjectToCharSequence("View All Time Period"));
mostCurrent._label1.setText(BA.ObjectToCharSequence("From Date"));
mostCurrent._label2.setText(BA.ObjectToCharSequence("To Date"));
// In the English layout, "from" starts at lb1's left and "to" starts past the middle of panel2.
mostCurrent._dialogbody.AddView((android.view.View)(mostCurrent._label1.getObject()),(int) (mostCurrent._lb1.getLeft()),(int) (mostCurrent._lb1.getTop()),(int) (mostCurrent._lb1.getWidth()),(int) (mostCurrent._lb1.getHeight()));
mostCurrent._fdate._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (BALayout)(mostCurrent._dialogbody.getObject()))),(int) (mostCurrent._ed1.getLeft()),(int) (mostCurrent._lb1.getTop()),(int) (mostCurrent._ed2.getWidth()),(int) (mostCurrent._ed2.getHeight()));
mostCurrent._dialogbody.AddView((android.view.View)(mostCurrent._label2.getObject()),(int) (mostCurrent._panel2.getWidth()/(double)2+mostCurrent._lb1.getLeft()*2),(int) (mostCurrent._lb1.getTop()),(int) (mostCurrent._lb1.getWidth()),(int) (mostCurrent._lb1.getHeight()));
mostCurrent._tdate._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (BALayout)(mostCurrent._dialogbody.getObject()))),(int) (mostCurrent._panel2.getWidth()/(double)2+mostCurrent._lb1.getWidth()),(int) (mostCurrent._lb1.getTop()),(int) (mostCurrent._ed1.getWidth()),(int) (mostCurrent._ed1.getHeight()));
mostCurrent._dialogbody.AddView((android.view.View)(mostCurrent._check1.getObject()),(int) (mostCurrent._panel2.getLeft()),(int) (mostCurrent._panel2.getTop()),(int) (mostCurrent._panel2.getWidth()-mostCurrent._panel2.getLeft()*2),(int) (mostCurrent._panel2.getLeft()));
 };
// The new views copy lb1's text size and typeface so they match the layout's labels.
mostCurrent._label1.setTextSize(mostCurrent._lb1.getTextSize());
mostCurrent._label1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._label1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
mostCurrent._label1.setTypeface(mostCurrent._lb1.getTypeface());
mostCurrent._label2.setTextSize(mostCurrent._lb1.getTextSize());
mostCurrent._label2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._label2.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
mostCurrent._label2.setTypeface(mostCurrent._lb1.getTypeface());
mostCurrent._check1.setTextSize(mostCurrent._lb1.getTextSize());
mostCurrent._check1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._check1.setGravity((int) (anywheresoftware.b4a.keywords.Common.Gravity.LEFT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._dialogbody.setColor(mostCurrent._main._backcolor);
 };
// Detaches the body from any earlier parent so it can be shown again on each click.
mostCurrent._dialogbody.RemoveView();
// Prefills the editors with the range currently in use.
mostCurrent._fdate._dateset(_f_date);
mostCurrent._tdate._dateset(_t_date);
if (mostCurrent._main._xlang==0) { 
mostCurrent._datedialog._show(mostCurrent._activity,mostCurrent._dialogbody,"الفترة الزمنية","موافق","إلغاء الأمر");
 }else {
mostCurrent._datedialog._show(mostCurrent._activity,mostCurrent._dialogbody,"Time Period","Ok","Cancel");
 };
return "";
}
/**
 * Opens a print preview of the table. Its six alignment and width entries follow the
 * language-specific column order, and the hidden Number column gets width 0.
 */
public static String  _btn_print_click() throws Exception{
anywheresoftware.b4a.keywords.StringBuilderWrapper _title = null;
anywheresoftware.b4a.keywords.StringBuilderWrapper _note = null;
_title = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_note = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_title.Initialize();
_note.Initialize();
_title.Append("* ").Append(mostCurrent._l_title.getText()).Append(" *");
if (mostCurrent._main._xlang==0) { 
mostCurrent._print_preview._set_hctextsize(new int[]{(int) (14),(int) (14),(int) (14),(int) (14),(int) (14),(int) (14)});
// The widths add up to 19.0, with the widest entry, 10.45, given to the notes column.
mostCurrent._print_preview._show_from_table1d(mostCurrent._table1,new String[]{"center","center","right","right","center","center"},new double[]{0,2.85,10.45,1.9,1.9,1.9},_title,_note);
 }else {
mostCurrent._print_preview._set_hctextsize(new int[]{(int) (14),(int) (14),(int) (14),(int) (14),(int) (14),(int) (14)});
mostCurrent._print_preview._show_from_table1d(mostCurrent._table1,new String[]{"center","center","center","left","right","center"},new double[]{0,1.9,1.9,1.9,10.45,2.85},_title,_note);
 };
return "";
}
/**
 * Runs when the date dialog closes. A result of 1 applies the choice and reloads the table; any
 * other result leaves the filter unchanged.
 */
public static String  _datedialog_closing(int _dialogresult) throws Exception{
if (_dialogresult==1) { 
// A checked "whole period" box clears the date condition without changing the stored dates.
if (mostCurrent._check1.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
_stime = "";
 }else {
// The dates are taken in SQL form so the BETWEEN comparison uses the same format as the Date
// column.
_f_date = mostCurrent._fdate._dateassql();
_t_date = mostCurrent._tdate._dateassql();
_stime = " And Date Between '"+_f_date+"' And '"+_t_date+"'";
 };
_ref();
 };
return "";
}
/**
 * Creates new wrappers and helpers for every activity instance and resets the static filter and
 * selection values. It must run before the layout is loaded into these objects.
 */
public static String  _globals() throws Exception{
mostCurrent._ssearch = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._btn_price = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._sf = new stringfunctions();
mostCurrent._head = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel2 = new anywheresoftware.b4a.objects.PanelWrapper();
_t_numrec = (int) (0);
mostCurrent._l_title = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._ed1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._ed2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._btn_close = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn_delete = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn_new = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn_edit = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn_print = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn_excel = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._check1 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
_query = "";
_stime = "";
mostCurrent._dialogbody = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._fdate = new dateedit();
mostCurrent._tdate = new dateedit();
mostCurrent._datedialog = new windowdetail();
mostCurrent._cl1 = new class1();
mostCurrent._cl4 = new class4();
_f_date = "";
_t_date = "";
mostCurrent._table1 = new table1d();
mostCurrent._xls = new classexcel();
mostCurrent._sql1 = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._sql2 = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._cur1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._cur2 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._print_preview = new printpreview1();
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Rebuilds the query from the search box and _stime and reloads the table. It then sets the button
 * states from the load result and the user permission flags, and clears the selection.
 */
public static String  _ref() throws Exception{
String[] _fargs = null;
String[] _fieldt = null;
int[] _colms = null;
String[] _coltitle = null;
String _search = "";
_fargs = new String[(int) (0)];
java.util.Arrays.fill(_fargs,"");
_fieldt = new String[(int) (0)];
java.util.Arrays.fill(_fieldt,"");
_coltitle = new String[(int) (0)];
java.util.Arrays.fill(_coltitle,"");
// quotes are doubled so the search text stays inside the SQL literal
_search = mostCurrent._ssearch.getText().replace("'", "''");
// Example: the search text 250 gives "... CodeInv = 7 And (Note Like '%250%' Or NumInv Like
// '%250%' Or SolNet = 250)" followed by _stime and the ORDER BY clause.
_query = "Select * From Stock_F Where CodeInv = 7 And (Note Like '%"+_search+"%' Or NumInv Like '%"+_search+"%'";
// The SolNet comparison is added only when the search text has a nonzero numeric value, so an
// empty or non-numeric search matches only Note and NumInv.
if (mostCurrent._sf._val(mostCurrent._ssearch.getText())!=0) { 
_query = _query+" Or SolNet = "+BA.NumberToString(mostCurrent._sf._val(mostCurrent._ssearch.getText()));
 };
_query = _query+")"+_stime+" Order By Date, NumB";
if (mostCurrent._main._xlang==0) { 
// Widths are percentages of the screen width: 0, 15, 55, 10, 10 and 10, with 4 dip taken from the
// notes column. Number gets width 0, so it is hidden but still readable.
_colms = new int[]{(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (55),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA)};
// Number stays in column 0 in both languages, which is where _table1_cellclick reads the record
// number. The other columns are reversed for the Arabic layout.
_fargs = new String[]{"Number","Date","Note","SolNet","NumInv","NumB"};
_fieldt = new String[]{"N","S","S","DD","S","N"};
_coltitle = new String[]{"Number","التاريخ","ملاحظات","المجموع","رقم البطاقة","رقم متسلسل"};
 }else {
_colms = new int[]{(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (55),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA)};
_fargs = new String[]{"Number","NumB","NumInv","SolNet","Note","Date"};
_fieldt = new String[]{"N","N","S","DD","S","S"};
_coltitle = new String[]{"Number","Serial No","Card No","Total Amount","Notes","Date"};
 };
// Loads from the shared SQLite database when databasetype is True and through cl1's other database
// path otherwise. The returned count decides the button states.
if (mostCurrent._main._databasetype==anywheresoftware.b4a.keywords.Common.True) { 
_t_numrec = mostCurrent._table1._loadsqlitedb(_coltitle,_fargs,_fieldt,_colms,_query,mostCurrent._main._sqldb);
 }else {
_t_numrec = mostCurrent._table1._loadsql(_coltitle,_fargs,_fieldt,_colms,_query);
 };
// The new button follows main's user permission flags, read by fixed position.
mostCurrent._btn_new.setEnabled(mostCurrent._main._users_checkl[(int) (93)]);
mostCurrent._main._is_save = anywheresoftware.b4a.keywords.Common.False;
// When nothing is loaded, delete, edit and print are disabled. Otherwise each button follows its
// own permission flag.
if (_t_numrec==0) { 
mostCurrent._btn_delete.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btn_edit.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btn_print.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._btn_edit.setEnabled(mostCurrent._main._users_checkl[(int) (92)]);
mostCurrent._btn_delete.setEnabled(mostCurrent._main._users_checkl[(int) (94)]);
mostCurrent._btn_print.setEnabled(mostCurrent._main._users_checkl[(int) (95)]);
 };
mostCurrent._ssearch.RequestFocus();
// Cleared so a stale value cannot be used by delete or edit; a cell click must set it again.
_t_numrec = (int) (0);
return "";
}
/**
 * Pressing enter in the search box reruns the query with the new text.
 */
public static String  _ssearch_enterpressed() throws Exception{
_ref();
return "";
}
/**
 * Whatever column is clicked, the record number is read from hidden column 0 of the clicked row
 * and parsed as a double.
 */
public static String  _table1_cellclick(int _column,int _row) throws Exception{
_t_numrec = (int)(Double.parseDouble(mostCurrent._table1._getvalue((int) (0),_row)));
return "";
}
/**
 * Raises "<eventname>_click" with the item's title as the sender and always reports the click as
 * handled.
 */
private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
	private final String eventName;
	public B4AMenuItemsClickListener(String eventName) {
	    this.eventName = eventName;
	}
	@Override
	public boolean onMenuItemClick(android.view.MenuItem item) {
		processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");

		return true;
	}
}
/**
 * Polls the layout until it has a width. It then fixes the measured size in the layout parameters
 * and runs afterFirstLayout once.
 */
static class WaitForLayout implements Runnable {
	@Override
	public void run() {
		if (afterFirstLayout)
			return;
		// Stops polling if the instance was paused before its layout was ready.
		if (mostCurrent == null)
			return;
		// A width of 0 means the first layout pass has not happened yet, so it checks again 5 ms
		// later.
		if (mostCurrent.layout.getWidth() == 0) {
			BA.handler.postDelayed(this, 5);
			return;
		}
		// The measured size is written back so later view placement uses fixed pixel dimensions.
		mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
		mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
		afterFirstLayout = true;
		mostCurrent.afterFirstLayout();
	}
}
}
