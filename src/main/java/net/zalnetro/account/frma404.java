/*
 * Shows the groups stored in Stock_W as a searchable three-column table, with buttons to add,
 * edit, delete, print and export to Excel, in Arabic or English according to main's _xlang. The
 * Android lifecycle methods forward to a shared processBA, which raises named events that run the
 * static subs further down. On a fresh creation the path is onCreate, then WaitForLayout polling
 * until the layout has a size, then afterFirstLayout, which builds activityBA, runs _globals and
 * raises activity_create and activity_resume. Later resumes go through a posted ResumeMessage
 * instead. The subs share state through the static mostCurrent, the selection fields _tcode and
 * _tname, and main's fields _is_save, _t_numrec, _new_edit and _sqldb, which decide when _ref
 * reloads the table.
 */
package net.zalnetro.account;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;

/**
 * The groups table, Stock_W, in the accounts table's way: the card FrmN404 gets the selected
 * group's Number through main's fields.
 */
public class frma404 extends Activity implements B4AActivity{
	/**
	 * The instance now in front. It is set in onCreate and onResume and cleared in onPause, and
	 * the static subs reach every view and helper through it.
	 */
	public static frma404 mostCurrent;
	/**
	 * Reset to false by every onCreate and set to true once WaitForLayout has handed off to
	 * afterFirstLayout, so the poll runs the setup only once per creation.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of this process has been raised. That event receives it
	 * as its first-time argument, and only then is the SHELL event raised in shell mode.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created by the first onCreate of the process and reused by every later instance and by the
	 * static event subs.
	 */
	public static BA processBA;
	/**
	 * Null until afterFirstLayout runs. onResume checks for null to tell that creation is still
	 * waiting for layout.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Created on the first addMenuItem call. Null means onCreateOptionsMenu has no items to add.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Points to an instance that was paused without finishing. The reference is weak, so it does
     * not keep that activity in memory.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Cached results of subExists for the key subs. Null means the lookup has not run yet; it runs
     * once on the first key event.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    /**
     * Looks up the package's main class by reflection and runs its process globals. Any failure is
     * rethrown unchecked, so a missing class or method stops creation.
     */
    public static void initializeProcessGlobals() {
             try {
                Class<?> pc = Class.forName(BA.applicationContext.getPackageName() + ".main");
                // The target method is static, so it is invoked with a null receiver.
                pc.getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }
    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The process-wide BA is built only for the first instance; later instances reuse it and
        // instead finish the instance that was paused without finishing.
        if (isFirst) {
			// Built on the application context rather than this activity because every later
			// instance of this screen reuses it.
			processBA = new BA(this.getApplicationContext(), null, null, "net.zalnetro.account", "net.zalnetro.account.frma404");
			
			processBA.loadHtSubs(this.getClass());
	        // The density is a scale factor, for example 2.0 on a 320 dpi screen. It is stored
	        // once per process for layout scaling.
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (frma404).");
                p.finish();
			}
		}
        // The hook runs before the title and fullscreen window features are requested.
        processBA.runHook("oncreate", this, null);
		// requestWindowFeature must be called before setContentView, so both window settings stay
		// above it.
		if (!includeTitle) {
        	this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        // Set before the layout poll starts, because WaitForLayout and afterFirstLayout both check
        // against this field.
        mostCurrent = this;
        // Stays null until the layout has a size and afterFirstLayout builds the activity BA.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset even when an earlier instance set it, so the new poll runs the setup again for
		// this instance.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The size poll is posted here only when startFromActivity returns true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a nonzero width, then pins its params to the
	 * measured size and runs afterFirstLayout once. It stops if the activity was paused or the
	 * layout already ran.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			// Stops when setup already ran for this creation or when the activity was paused
			// (mostCurrent is null) before the layout got a size.
			if (afterFirstLayout || mostCurrent == null)
				return;
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Fixes the params at the measured pixel size, for example 1080 by 1794, before
			// activity_create adds any views.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // Another instance may have become current while this one waited for layout.
        if (this != mostCurrent)
			return;
		// The activity-level BA wraps this activity and its root layout and is linked to the
		// shared processBA.
		activityBA = new BA(this, layout, processBA, "net.zalnetro.account", "net.zalnetro.account.frma404");
        
        // Held weakly so the shared process BA does not keep this activity alive after it is
        // destroyed.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids restart for every new activity.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Runs only in shell mode. The SHELL event is raised on the first creation alone, while
        // CREATE, with the screen's context objects, is raised every time.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "net.zalnetro.account.frma404", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Globals are reset before activity_create so the view fields it fills are fresh wrappers.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (frma404) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared only after the create event, so activity_create still sees the first-run flag.
		isFirst = false;
		// activity_create can pause or replace this activity. In that case the resume event is
		// skipped.
		if (this != mostCurrent)
			return;
        // Marks the process as active before the first resume event, which runs _activity_resume
        // and may load the table.
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (frma404) Resume **");
        // onResume skipped this event because activityBA was still null, so it is raised here
        // once.
        processBA.raiseEvent(null, "activity_resume");
        // Called by reflection and only from API 11, since older platforms lack the method.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }
	/**
	 * Items are kept in the order they were added, and onCreateOptionsMenu turns them into menu
	 * entries in that order.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}	
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
	        try {
                // The home button is enabled only when a home-click sub exists. The ActionBar is
                // reached by reflection, and any failure is only printed.
                if (processBA.subExists("activity_actionbarhomeclick")) {
                    Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                        getClass().getMethod("getActionBar").invoke(this), true);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
		// A hook returning true takes over the menu. With no items added, false means no menu is
		// shown.
		if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			// Each entry shows the item's title and, when one is set, its drawable as the icon.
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
			// Event names are lower-cased so the click event matches the lower-case sub names.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	 
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // This item id raises the home-click event and is consumed. All other ids go to the platform.
    if (item.getItemId() == 16908332) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    // Returns true in every case, so the menu is always shown after the hook has run.
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 /**
  * onStart and onStop only forward to their hooks and raise no named event.
  */
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    /**
     * The event is raised only if a matching sub exists, and its result is ignored.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * One listener per menu item. It raises "<eventName>_click" with the item's title as the
	 * sender and always reports the click as handled.
	 */
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}  
		public boolean onMenuItemClick(MenuItem item) {
            processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
            
			return true;
		}
	}
     /**
      * Returns this class as the module handle. The table, the print preview and StartActivity all
      * receive it.
      */
     public static Class<?> getObject() {
		return frma404.class;
	}
	 /**
	  * Returns true when the key is consumed. The sub lookup is cached after the first key press.
	  */
	 private Boolean onKeyDownHandler(int keyCode, KeyEvent event) {
		// A hook returning true consumes the key before any sub lookup happens.
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            // From API 18, Back is consumed at once and the key event runs later on the handler,
            // so the platform never handles it itself.
            if (keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
                // The posted runnable carries the key code in kc because run() takes no arguments.
                HandleKeyDelayed hke = new HandleKeyDelayed();
                hke.kc = keyCode;
                BA.handler.post(hke);
                return true;
            }
            else {
				// On keys other than Back, or below API 18, the event runs inline and its result
				// decides whether the platform sees the key.
				if (new HandleKeyDelayed().runDirectly(keyCode))
                    return true;
            }
		}
		return false;
	}
	/**
	 * Runs the keypress event. A null or true result consumes the key. A false result on Back
	 * finishes the activity; other keys fall through.
	 */
	private class HandleKeyDelayed implements Runnable {
		/**
		 * Set only for the posted Back case. runDirectly called inline takes the key code as an
		 * argument instead.
		 */
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
				// Back is treated as handled even here, since the activity closes itself.
				finish();
                return true;
            }
            return false;
		}
		
	}
    @Override
	 public boolean onKeyDown(int keyCode, KeyEvent event)  {
		if (onKeyDownHandler(keyCode, event))
            return true;
		return super.onKeyDown(keyCode, event);
	}
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event)  {
		// Same rule as key down: a null or true result from activity_keyup consumes the key.
		if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// The key code is passed to activity_keyup with _activity as the sender.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Makes getIntent return the newest intent instead of the one that created the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }
    @Override 
	public void onPause() {
		super.onPause();
        // Null when paused before the first layout finished; no pause event is raised then.
        if (_activity == null)
            return;
        // Open message boxes are dismissed before the pause event runs.
        anywheresoftware.b4a.Msgbox.dismiss(true);
        // isFinishing separates a close by the user or by code (true) from a system pause (false).
        // The same value goes to activity_pause as UserClosed.
        BA.LogInfo("** Activity (frma404) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Cleared so that a WaitForLayout or ResumeMessage posted earlier finds no current
        // instance and does nothing.
        mostCurrent = null;
        // Kept weakly only when the activity is not finishing, so the next onCreate can finish
        // this stale instance.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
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
        // The resumed instance becomes current again, and ResumeMessage compares against it.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // The resume event is posted, not raised here. ResumeMessage drops it if another instance
        // became current or this one was paused meanwhile.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// mostCurrent is this instance here, so the message records which activity it was
        	// posted for.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    private static class ResumeMessage implements Runnable {
    	/**
    	 * Weak, so a queued message does not hold the activity in memory.
    	 */
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			// Drops the event when the activity is paused (null) or when a newer instance has
			// become current since the post.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (frma404) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// processBA receives the full result, including the data intent, before the hook runs.
		processBA.onActivityResult(requestCode, resultCode, data);
        // The hook gets only the request and result codes. The data intent goes to processBA
        // alone.
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    /**
     * Raises the globals event, which runs _globals. afterFirstLayout calls this right before
     * activity_create.
     */
    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
 @Override
 public void onRequestPermissionsResult(int requestCode,
     String permissions[], int[] grantResults) {
     // One event per permission. grantResults must be at least as long as permissions. A result of
     // 0 is reported as granted.
     for (int i = 0;i < permissions.length;i++) {
         Object[] o = new Object[] {permissions[i], (Object)(grantResults[i] == 0)};
         processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
     }
    
 }

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * These view wrappers are replaced by new empty ones in _globals and bound to views when
 * activity_create loads the l_Table1 layout.
 */
public anywheresoftware.b4a.objects.LabelWrapper _l_title = null;
public anywheresoftware.b4a.objects.EditTextWrapper _ssearch = null;
public anywheresoftware.b4a.objects.PanelWrapper _head = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_close = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_delete = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_new = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_edit = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_print = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_excel = null;
/**
 * _tcode and _tname hold the code and name of the clicked group. An empty code means no row is
 * selected.
 */
public static String _query = "";
public static String _tcode = "";
public static String _tname = "";
/**
 * Data helper. It opens the databases and, on the non-SQLite path, runs reads and deletes from SQL
 * strings; _val converts a value to a number.
 */
public net.zalnetro.account.class1 _cl1 = null;
/**
 * One cursor is reused for every SQLite query on this screen and closed right after each read.
 */
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cur1 = null;
/**
 * Result of _data_read. The code treats entry 0 as something other than a row: rows start at index
 * 1, so the match count is the size minus one.
 */
public anywheresoftware.b4a.objects.collections.List _sqllist = null;
/**
 * Three-column table placed inside panel1 by activity_create and refilled by _ref.
 */
public net.zalnetro.account.table1d _table1 = null;
public net.zalnetro.account.classexcel _xls = null;
public net.zalnetro.account.printpreview1 _print_preview = null;
/**
 * Main module. Its fields carry the colours, images, language, database type and connection, the
 * user rights array, and the hand-off values for frmn404.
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
public net.zalnetro.account.frmn402 _frmn402 = null;
public net.zalnetro.account.constants _constants = null;
public net.zalnetro.account.frmn403 _frmn403 = null;
public net.zalnetro.account.frmn206 _frmn206 = null;
public net.zalnetro.account.frmn207 _frmn207 = null;
public net.zalnetro.account.frmn303 _frmn303 = null;
public net.zalnetro.account.frmn301 _frmn301 = null;
public net.zalnetro.account.frmn302 _frmn302 = null;
public net.zalnetro.account.frma301 _frma301 = null;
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
public net.zalnetro.account.frma401 _frma401 = null;
public net.zalnetro.account.frma402 _frma402 = null;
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
public static String  _activity_create(boolean _firsttime) throws Exception{
// The layout must be loaded before any view wrapper below is used.
mostCurrent._activity.LoadLayout("l_Table1",mostCurrent.activityBA);
// The screen and header colours come from main, so every screen shares one colour scheme.
mostCurrent._activity.setColor(mostCurrent._main._backcolor);
mostCurrent._head.setColor(mostCurrent._main._headbackcolor);
// _xlang 0 selects the Arabic title and hint; any other value selects English. The text gravity of
// the search box changes with the language too.
if (mostCurrent._main._xlang==0) { 
mostCurrent._l_title.setText(BA.ObjectToCharSequence("قائمة المجموعات"));
mostCurrent._ssearch.setHint("\u0628\u062d\u062b");
mostCurrent._ssearch.setGravity(22);
 }else {
mostCurrent._l_title.setText(BA.ObjectToCharSequence("Groups Table"));
mostCurrent._ssearch.setHint("Search");
mostCurrent._ssearch.setGravity(20);
 };
// The data helper is initialized on processBA, while the Excel and print helpers are initialized
// on the activity BA.
mostCurrent._cl1._initialize(processBA);
mostCurrent._xls._initialize(mostCurrent.activityBA);
// Set to true so the activity_resume that follows create loads the table.
mostCurrent._main._is_save = anywheresoftware.b4a.keywords.Common.True;
// The preview is bound to this module under the event prefix "Print_Preview".
mostCurrent._print_preview._initialize(mostCurrent.activityBA,mostCurrent._activity,frma404.getObject(),"Print_Preview");
// Each button image is picked by index from main's image array, so that array must hold at least
// 27 entries because index 26 is used.
mostCurrent._btn_close.SetBackgroundImage(mostCurrent._main._images_service[(int) (5)].getObject());
mostCurrent._btn_delete.SetBackgroundImage(mostCurrent._main._images_service[(int) (3)].getObject());
mostCurrent._btn_new.SetBackgroundImage(mostCurrent._main._images_service[(int) (0)].getObject());
mostCurrent._btn_edit.SetBackgroundImage(mostCurrent._main._images_service[(int) (16)].getObject());
mostCurrent._btn_print.SetBackgroundImage(mostCurrent._main._images_service[(int) (9)].getObject());
mostCurrent._btn_excel.SetBackgroundImage(mostCurrent._main._images_service[(int) (26)].getObject());
// Three columns, matching the three-entry arrays built in _ref.
mostCurrent._table1._initialize(mostCurrent.activityBA,frma404.getObject(),"Table1",(int) (3),anywheresoftware.b4a.keywords.Common.Colors.Yellow,anywheresoftware.b4a.keywords.Common.False);
// The table fills panel1 at its current size, so panel1 must already be laid out.
mostCurrent._table1._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._panel1.getObject()))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),mostCurrent._panel1.getWidth(),mostCurrent._panel1.getHeight());
return "";
}
/**
 * Back closes an open print preview and is consumed. Otherwise it returns false, which lets
 * runDirectly finish the activity.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
// Only Back is examined here. Other key codes return false at once.
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
if (mostCurrent._print_preview._isshow()) { 
mostCurrent._print_preview._close();
if (true) return anywheresoftware.b4a.keywords.Common.True;
 };
 };
// Returns false for any key other than Back, so the platform handles it. For Back with no preview
// open, runDirectly finishes the screen.
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// The database is closed on every pause, and activity_resume reopens it.
mostCurrent._main._sqldb.Close();
return "";
}
public static String  _activity_resume() throws Exception{
// SQLite is reopened only when closed. The other database type must open each time, and the screen
// finishes if it cannot.
if (mostCurrent._main._databasetype && mostCurrent._main._sqldb.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
// The helper returns the opened database, which replaces the closed one held in main.
mostCurrent._main._sqldb = mostCurrent._cl1._open_sqlite_database(mostCurrent._main._sqldb);
 }else if(mostCurrent._main._databasetype==anywheresoftware.b4a.keywords.Common.False) { 
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._cl1._open_database())) { 
// Finish only asks the activity to close. This method goes on to the reload check below.
mostCurrent._activity.Finish();};
 };
// The table reloads only when _is_save is true. _ref clears it again.
if (mostCurrent._main._is_save) { 
_ref();};
return "";
}
public static String  _btn_close_click() throws Exception{
// Closing triggers activity_pause, which closes main's database.
mostCurrent._activity.Finish();
return "";
}
/**
 * With no row selected nothing happens. The group is deleted only after confirmation, and only
 * when no product (Stock_A), invoice line (Stock_G) or user's constants row names it.
 */
public static String  _btn_delete_click() throws Exception{
// _ret holds the dialog answer first and is then reused for the usage count.
int _ret = 0;
String _code = null;
String _name = null;
if ((_tcode).equals("")) { 
if (true) return "";};
// Doubled quotes are for the string-built SQL. The parameterized queries take the raw values.
_code = _tcode.replace("'", "''");
_name = _tname.replace("'", "''");
if (mostCurrent._main._xlang==0) { 
// A modal dialog. The cancel text is empty, so only the yes and no buttons appear, and only the
// positive answer goes on.
_ret = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("\u0647\u0644 \u0623\u0646\u062a \u0645\u062a\u0623\u0643\u062f \u0645\u0646 \u0627\u0644\u062d\u0630\u0641 \u061f"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),"\u0646\u0639\u0645","","\u0644\u0627",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 }else {
_ret = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("Are You Sure For Delete ?"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),"Yes","","No",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 };
if (_ret!=anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
if (true) return "";};
// The tables hold the group by its name.
if (mostCurrent._main._databasetype) { 
// Union removes duplicate rows, so a group named in any of the three tables counts once. For
// example, use in both Stock_A and Constants gives a row count of 1.
mostCurrent._cur1.setObject(mostCurrent._main._sqldb.ExecQuery2("Select SGroup From Stock_A Where SGroup = ? Union Select SGroup From Stock_G Where SGroup = ? Union Select SGroup From Constants Where SGroup = ?",new String[]{_tname,_tname,_tname}));
_ret = mostCurrent._cur1.getRowCount();
mostCurrent._cur1.Close();
 }else {
mostCurrent._sqllist = mostCurrent._cl1._data_read("Select SGroup From Stock_A Where SGroup = '"+_name+"' Union Select SGroup From Stock_G Where SGroup = '"+_name+"' Union Select SGroup From Constants Where SGroup = '"+_name+"'",anywheresoftware.b4a.keywords.Common.False);
// The first entry is not a data row, so a list of size 2 means one match, and size 1 gives 0.
_ret = (int) (mostCurrent._sqllist.getSize()-1);
 };
// Any match blocks the delete and only shows a message. The table stays as it is.
if (_ret>0) { 
if (mostCurrent._main._xlang==0) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("لا تستطيع حذف مجموعة مستخدمة في المواد أو الفواتير أو الثوابت"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),mostCurrent.activityBA);
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("You Can't Delete A Group Used By Products, Invoices Or Constants"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),mostCurrent.activityBA);
 };
 }else {
if (mostCurrent._main._databasetype) { 
// The row is removed by its Code through a bound parameter.
mostCurrent._main._sqldb.ExecNonQuery2("DELETE FROM [Stock_W] Where [Code] = ?",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_tcode)}));
 }else {
mostCurrent._cl1._data_delete("Stock_W"," Where Code = '"+_code+"'");
 };
// Reloads the list, which also clears _tcode and _tname, so the deleted group cannot stay
// selected.
_ref();
 };
return "";
}
/**
 * Passes the selected group's Number to frmn404 through main's fields. _is_save is cleared here.
 */
public static String  _btn_edit_click() throws Exception{
anywheresoftware.b4a.objects.collections.List _list1 = null;
if ((_tcode).equals("")) { 
if (true) return "";};
if (mostCurrent._main._databasetype) { 
// setPosition(0) needs at least one row, so _tcode must still match a group.
mostCurrent._cur1.setObject(mostCurrent._main._sqldb.ExecQuery2("SELECT Number FROM Stock_W Where Code = ?",new String[]{_tcode}));
mostCurrent._cur1.setPosition((int) (0));
// The Number column is read as an int into main, where frmn404 picks it up.
mostCurrent._main._t_numrec = mostCurrent._cur1.GetInt("Number");
mostCurrent._cur1.Close();
 }else {
// The non-SQLite path doubles quotes in the code because the value is placed inside the SQL
// string.
mostCurrent._sqllist = mostCurrent._cl1._data_read("SELECT Number FROM Stock_W Where Code = '"+_tcode.replace("'", "''")+"'",anywheresoftware.b4a.keywords.Common.False);
_list1 = new anywheresoftware.b4a.objects.collections.List();
// Index 1 of the result is read as the first row, and column 0 of that row as Number.
_list1.setObject((java.util.List)(mostCurrent._sqllist.Get((int) (1))));
// _val gives a number that is cast to int, so any fraction is dropped.
mostCurrent._main._t_numrec = (int) (mostCurrent._cl1._val(_list1.Get((int) (0))));
 };
mostCurrent._main._is_save = anywheresoftware.b4a.keywords.Common.False;
// _new_edit receives whether Edit is enabled, which _ref set from the user rights.
mostCurrent._main._new_edit = mostCurrent._btn_edit.getEnabled();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._frmn404.getObject()));
return "";
}
public static String  _btn_excel_click() throws Exception{
// The Excel file is built from the table's current contents, with the screen title passed along.
mostCurrent._xls._savetabletoexcel_d1(mostCurrent._activity,mostCurrent._table1,mostCurrent._l_title.getText());
return "";
}
/**
 * Number 0 opens frmn404 on a new card.
 */
public static String  _btn_new_click() throws Exception{
mostCurrent._main._t_numrec = (int) (0);
// A new card is always opened with _new_edit true, unlike edit, which copies the button state.
mostCurrent._main._new_edit = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._main._is_save = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._frmn404.getObject()));
return "";
}
public static String  _btn_print_click() throws Exception{
anywheresoftware.b4a.keywords.StringBuilderWrapper _header = null;
anywheresoftware.b4a.keywords.StringBuilderWrapper _footer = null;
_header = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_footer = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_header.Initialize();
_footer.Initialize();
// The header wraps the title in stars. For example, "Groups Table" prints as "* Groups Table *".
// The footer stays empty.
_header.Append("* "+mostCurrent._l_title.getText()+" *");
if (mostCurrent._main._xlang==0) { 
// Alignments and widths are given per printed column, three each. Both width lists add up to 19.0.
mostCurrent._print_preview._show_from_table1d(mostCurrent._table1,new String[]{"right","right","center"},new double[]{(double) (7.6),(double) (7.6),(double) (3.8)},_header,_footer);
 }else {
// English mirrors the Arabic setup: center alignment and the 3.8 width go to the Code column,
// which comes first here.
mostCurrent._print_preview._show_from_table1d(mostCurrent._table1,new String[]{"center","left","left"},new double[]{(double) (3.8),(double) (7.6),(double) (7.6)},_header,_footer);
 };
return "";
}
/**
 * Runs before every activity_create and replaces all view and helper wrappers.
 */
public static String  _globals() throws Exception{
mostCurrent._l_title = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._ssearch = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._head = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._btn_close = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn_delete = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn_new = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn_edit = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn_print = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn_excel = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._cl1 = new net.zalnetro.account.class1();
mostCurrent._cur1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._sqllist = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._table1 = new net.zalnetro.account.table1d();
mostCurrent._xls = new net.zalnetro.account.classexcel();
// These three fields are static, so assigning them through mostCurrent resets the single shared
// value.
mostCurrent._query = "";
mostCurrent._tcode = "";
mostCurrent._tname = "";
mostCurrent._print_preview = new net.zalnetro.account.printpreview1();
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Rebuilds the table from the search box. The selection is cleared because row numbers change
 * after reload.
 */
public static String  _ref() throws Exception{
String[] _cn = null;
String[] _ct = null;
String[] _lbl = null;
int[] _wr = null;
String _search = null;
// The arrays start empty. Filling a zero-length array has no effect, and both branches below
// replace the arrays.
_cn = new String[(int) (0)];
java.util.Arrays.fill(_cn,"");
_ct = new String[(int) (0)];
java.util.Arrays.fill(_ct,"");
_lbl = new String[(int) (0)];
java.util.Arrays.fill(_lbl,"");
// Quotes in the search text are doubled so they stay inside the SQL literal.
_search = mostCurrent._ssearch.getText().replace("'", "''");
// Matches the search text anywhere in Code or Name. An empty box lists every group, ordered by
// Code.
mostCurrent._query = "Select * From Stock_W Where Code Like '%"+_search+"%' Or Name Like '%"+_search+"%' Order By Code";
if (mostCurrent._main._xlang==0) { 
// Widths are percents of screen width: 40+40+20 = 100. The name column loses 5 dip.
_wr = new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA)};
// The column order here is the reverse of the else branch. Column 2 is Code and column 1 Name,
// which _table1_cellclick relies on.
_cn = new String[]{"Note","Name","Code"};
// Every column has type "S".
_ct = new String[]{"S","S","S"};
_lbl = new String[]{"ملاحظات","إسم المجموعة","رمز المجموعة"};
 }else {
// English widths are 20+40+40, the mirror of the Arabic order, and the name column again loses 5
// dip.
_wr = new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA)};
// Code is column 0 in this order.
_cn = new String[]{"Code","Name","Note"};
_ct = new String[]{"S","S","S"};
_lbl = new String[]{"Group Code","Group Name","Notes"};
 };
// SQLite loads through main's open database. The other type loads from the query text alone.
if (mostCurrent._main._databasetype) { 
// The row count is kept in main. 0 disables delete, edit and print.
mostCurrent._main._t_numrec = mostCurrent._table1._loadsqlitedb(_lbl,_cn,_ct,_wr,mostCurrent._query,mostCurrent._main._sqldb);
 }else {
mostCurrent._main._t_numrec = mostCurrent._table1._loadsql(_lbl,_cn,_ct,_wr,mostCurrent._query);
 };
// Each enabled button follows one _users_checkl entry: 135 view, 136 edit, 137 new, 138 delete.
// The groups have no print entry, so print follows the view entry.
mostCurrent._btn_new.setEnabled(mostCurrent._main._users_checkl[(int) (137)]);
// Cleared so later resumes do not reload until some action sets it again.
mostCurrent._main._is_save = anywheresoftware.b4a.keywords.Common.False;
if (mostCurrent._main._t_numrec==0) { 
mostCurrent._btn_delete.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btn_edit.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btn_print.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._btn_edit.setEnabled(mostCurrent._main._users_checkl[(int) (136)]);
mostCurrent._btn_delete.setEnabled(mostCurrent._main._users_checkl[(int) (138)]);
mostCurrent._btn_print.setEnabled(mostCurrent._main._users_checkl[(int) (135)]);
 };
// Focus returns to the search box after each reload.
mostCurrent._ssearch.RequestFocus();
mostCurrent._tcode = "";
mostCurrent._tname = "";
return "";
}
/**
 * The list is filtered only when Enter is pressed in the search box. Typing alone does not reload
 * it.
 */
public static String  _ssearch_enterpressed() throws Exception{
_ref();
return "";
}
/**
 * The clicked column is ignored; any cell selects its row's group.
 */
public static String  _table1_cellclick(int _column,int _row) throws Exception{
// The code is the last column in the Arabic layout and the first otherwise. The name is column 1
// in both.
if (mostCurrent._main._xlang==0) { 
_tcode = mostCurrent._table1._getvalue((int) (2),_row);
 }else {
_tcode = mostCurrent._table1._getvalue((int) (0),_row);
 };
_tname = mostCurrent._table1._getvalue((int) (1),_row);
return "";
}
}
