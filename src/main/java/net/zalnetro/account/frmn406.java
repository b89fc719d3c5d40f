/*
 * Runs the currency card screen: it shows one ACC_Y record in six fields (name, symbol, fraction
 * name, two rates and fraction count) and lets the user create, edit and save it. The Android
 * lifecycle methods build the process and activity BA objects, wait for the first layout, then
 * raise the globals and activity_create events, which the process BA routes by name to the
 * underscore subs further down. _activity_create loads the layout, builds the fields and fills
 * them from the record number in main's _t_numrec. Every read and write takes one of two paths
 * chosen by main's _databasetype: the SQLite handle in main's _sqldb with bound parameters, or
 * class1's _data_read and _data_update with quoted SQL text. Static state such as _numrec, _ok,
 * _lname and _lsymbol carries results between the subs, so callers set _ok before calling a sub
 * and read it afterwards.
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
 * The currency card, an ACC_Y row, in the warehouse card's way; a rename reaches the tables that
 * hold the currency by name.
 */
public class frmn406 extends Activity implements B4AActivity{
	/**
	 * The instance that currently owns the screen; set on create and resume, cleared on pause. The
	 * static subs reach every view and module reference through it, so they depend on an instance
	 * being current.
	 */
	public static frmn406 mostCurrent;
	/**
	 * Set by WaitForLayout once the layout has a size; it stops a late poll from running
	 * afterFirstLayout a second time.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has run, and passed to that event as its
	 * first-time argument.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Shared by every instance of this screen; it holds the loaded sub table and raises all
	 * events.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak, so a stale paused instance can still be collected if no later onCreate finishes it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Tri-state: null until first looked up, then the cached answer for the activity_keypress sub;
     * onKeyUpSubExist does the same for activity_keyup.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    /**
     * Looks up the package's main class by reflection and runs its process globals. Any failure is
     * rethrown unchecked, so a missing class or method stops creation.
     */
    public static void initializeProcessGlobals() {
             try {
                // The class name is the package name plus ".main", and its method is invoked
                // statically with no arguments.
                Class<?> pc = Class.forName(BA.applicationContext.getPackageName() + ".main");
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
			// Built with the application context rather than the activity, since it is kept in a
			// static field across instances.
			processBA = new BA(this.getApplicationContext(), null, null, "net.zalnetro.account", "net.zalnetro.account.frmn406");
			
			// Loads the sub table from this class, so subExists and raiseEvent can find the
			// underscore methods by name.
			processBA.loadHtSubs(this.getClass());
	        // The display density becomes the global scale for layout units.
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (frmn406).");
                p.finish();
			}
		}
        // Hooks run at each lifecycle step; the result is ignored here.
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
        mostCurrent = this;
        // Stays null until the layout has a size and afterFirstLayout builds the activity BA.
        processBA.sharedProcessBA.activityBA = null;
		// The root layout's size is unknown until the first layout pass, which WaitForLayout polls
		// for.
		layout = new BALayout(this);
		setContentView(layout);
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
			if (afterFirstLayout || mostCurrent == null)
				return;
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copies the measured size into the layout params, so they hold fixed pixel values
			// from here on.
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
		// The activity BA wraps this instance and its layout and refers back to the process BA for
		// raising events.
		activityBA = new BA(this, layout, processBA, "net.zalnetro.account", "net.zalnetro.account.frmn406");
        
        // Stored weakly in the shared process state, so that state does not keep the activity
        // alive.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids restart for every new activity.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        // The wrapper every sub reaches as mostCurrent._activity, for loading layouts and
        // finishing.
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "net.zalnetro.account.frmn406", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Globals are reset before activity_create so the view fields it fills are fresh wrappers.
        initializeProcessGlobals();		
        // Raises the globals event, which runs _globals, gives every view field a new wrapper and
        // resets the static card state.
        initializeGlobals();
        
        BA.LogInfo("** Activity (frmn406) Create, isFirst = " + isFirst + " **");
        // Runs _activity_create with isFirst as its argument.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared only after the create event, so activity_create still sees the first-run flag.
		isFirst = false;
		// activity_create can pause or replace this activity. In that case the resume event is
		// skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (frmn406) Resume **");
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
	 * Collects menu items as they are added; onCreateOptionsMenu turns them into platform menu
	 * items later.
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
                // The action bar's home button is enabled only when a home-click sub exists, and
                // by reflection, so a platform without ActionBar just logs the exception.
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
    super.onPrepareOptionsMenu(menu);
    // The hook's result is ignored; the menu is always shown as prepared.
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
    /**
     * The event is raised only if a matching sub exists, and its result is ignored.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}  
		public boolean onMenuItemClick(MenuItem item) {
            // The menu item's title is passed as the event's sender.
            processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
            
			return true;
		}
	}
     /**
      * Returns the class object; _creating_card passes it to each textedit's _initialize along
      * with the event prefix.
      */
     public static Class<?> getObject() {
		return frmn406.class;
	}
	 /**
	  * Returns true when the key is consumed. The sub lookup is cached after the first key press.
	  */
	 private Boolean onKeyDownHandler(int keyCode, KeyEvent event) {
		// A hook returning true takes the key before any sub sees it.
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            // From API 18, Back is consumed at once and the key event runs later on the handler,
            // so the platform never handles it itself.
            if (keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hke = new HandleKeyDelayed();
                // The key code is stored on the runnable because run takes no arguments.
                hke.kc = keyCode;
                BA.handler.post(hke);
                return true;
            }
            else {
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
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			// _activity is passed as the sender of the keypress event.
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
        anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (frmn406) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        // isFinishing tells the pause sub whether the user closed the screen; _activity_pause
        // closes the SQLite handle either way.
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Cleared so a pending ResumeMessage or WaitForLayout finds no current instance and does
        // nothing.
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
		// Cleared on destroy, so a later onCreate has no stale instance to finish.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
     @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // The resume event is posted, not raised here. ResumeMessage drops it if another instance
        // became current or this one was paused meanwhile.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// The runnable holds the instance weakly, so a posted message does not keep a
        	// destroyed activity alive.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			// Dropped when no instance is current or another one is, so only the instance that
			// posted it gets the event.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (frmn406) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        // The hook gets only the request and result codes. The data intent goes to processBA
        // alone.
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    private static void initializeGlobals() {
        // Raises the globals event, which runs _globals; afterFirstLayout calls this right before
        // activity_create.
        processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
 @Override
 public void onRequestPermissionsResult(int requestCode,
     String permissions[], int[] grantResults) {
     // One event per permission. grantResults must be at least as long as permissions. A result of
     // 0 is reported as granted.
     for (int i = 0;i < permissions.length;i++) {
         // Example: permissions {A, B} with grants {0, -1} raise two events, (A, true) and then
         // (B, false).
         Object[] o = new Object[] {permissions[i], (Object)(grantResults[i] == 0)};
         processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
     }
    
 }

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Fresh wrappers from _globals on each create. The head, panel, title, templates and buttons are
 * used right after LoadLayout without being initialized in code, while label1 to label6 are built
 * by _creating_card.
 */
public anywheresoftware.b4a.objects.PanelWrapper _head = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _l_title = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl2 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtext1 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtext2 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_close = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_new = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_save = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label4 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label5 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label6 = null;
/**
 * The six card fields in the order of the ACC_Y columns Money, RMoney, PMoney, SolM, SolN and
 * SolO; the labels pair with them by index in _creating_card.
 */
public net.zalnetro.account.textedit _smoney = null;
public net.zalnetro.account.textedit _rmoney = null;
public net.zalnetro.account.textedit _pmoney = null;
public net.zalnetro.account.textedit _solm = null;
public net.zalnetro.account.textedit _soln = null;
public net.zalnetro.account.textedit _solo = null;
/**
 * _cl1 opens the database and supplies reads, updates, date text and _val conversion; _cl2 is only
 * initialized here.
 */
public net.zalnetro.account.class1 _cl1 = null;
public net.zalnetro.account.class2 _cl2 = null;
/**
 * _numrec is the ACC_Y Number of the card, 0 for a new one. _lname and _lsymbol are the currency's
 * name and symbol as last read or saved, so a rename can be carried to the tables that hold the old.
 */
public static int _numrec = 0;
/**
 * _cur1 and _sqllist are reused by _fill_card and _is_older; each call overwrites them, and the
 * cursor is closed after every query.
 */
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cur1 = null;
public anywheresoftware.b4a.objects.collections.List _sqllist = null;
/**
 * Shared success flag: _s_save and _is_older set it, and the buttons and _sub_close read it after
 * calling them.
 */
public static boolean _ok = false;
public static String _lname = "";
public static String _lsymbol = "";
/**
 * Becomes true once _sub_close lets the screen finish; after that _activity_keypress no longer
 * intercepts Back.
 */
public static boolean _b_exit = false;
/**
 * Only _main is read here: language, colours, images, user rights and name, the database type and
 * the SQLite handle.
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
public static String  _activity_create(boolean _firsttime) throws Exception{
// The layout is loaded first, since the colours, title and images below act on its views.
mostCurrent._activity.LoadLayout("l_FrmCard3",mostCurrent.activityBA);
mostCurrent._activity.setColor(mostCurrent._main._backcolor);
mostCurrent._head.setColor(mostCurrent._main._headbackcolor);
// _xlang 0 gets the Arabic title; every other value gets English here.
if (mostCurrent._main._xlang==0) { 
mostCurrent._l_title.setText(BA.ObjectToCharSequence("بطاقة العملة"));
 }else {
mostCurrent._l_title.setText(BA.ObjectToCharSequence("Currency Card"));
 };
mostCurrent._cl1._initialize(processBA);
mostCurrent._cl2._initialize(processBA);
// The record to show comes from main; 0 gives an empty new card.
_numrec = mostCurrent._main._t_numrec;
mostCurrent._btn_close.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._main._images_service[(int) (5)].getObject()));
mostCurrent._btn_new.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._main._images_service[(int) (0)].getObject()));
mostCurrent._btn_save.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._main._images_service[(int) (14)].getObject()));
// SQLite path: a closed handle is reopened and the card built here. The early return means the
// tail below runs only for an already open handle or for the other store, and it does the same
// work.
if (mostCurrent._main._databasetype) { 
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._sqldb.IsInitialized())) { 
mostCurrent._main._sqldb = mostCurrent._cl1._open_sqlite_database(mostCurrent._main._sqldb);
_creating_card();
_fill_card();
_b_exit = anywheresoftware.b4a.keywords.Common.False;
if (true) return "";
 };
 };
// For the other store, a failed open finishes the screen.
if (mostCurrent._main._databasetype==anywheresoftware.b4a.keywords.Common.False && anywheresoftware.b4a.keywords.Common.Not(mostCurrent._cl1._open_database())) { 
mostCurrent._activity.Finish();
 };
_creating_card();
_fill_card();
_b_exit = anywheresoftware.b4a.keywords.Common.False;
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
// Trace: Cancel in _sub_close makes it return false, so this returns true and Back is consumed; a
// confirmed close makes it return true, this returns false, and the key handler finishes the
// activity on Back.
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK && anywheresoftware.b4a.keywords.Common.Not(_b_exit)) { 
if (true) return anywheresoftware.b4a.keywords.Common.Not(_sub_close());
 };
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// Closed on every pause, which is why _activity_resume reopens it.
mostCurrent._main._sqldb.Close();
return "";
}
public static String  _activity_resume() throws Exception{
// Only the handle is reopened; the fields are not refilled, so what the user typed stays on
// screen.
if (mostCurrent._main._databasetype) { 
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._sqldb.IsInitialized())) { 
mostCurrent._main._sqldb = mostCurrent._cl1._open_sqlite_database(mostCurrent._main._sqldb);
if (true) return "";
 };
 };
if (mostCurrent._main._databasetype==anywheresoftware.b4a.keywords.Common.False && anywheresoftware.b4a.keywords.Common.Not(mostCurrent._cl1._open_database())) { 
mostCurrent._activity.Finish();
 };
return "";
}
public static String  _btn_close_click() throws Exception{
// Reset first, so a cancelled close leaves Back still intercepted afterwards.
_b_exit = anywheresoftware.b4a.keywords.Common.False;
_b_exit = _sub_close();
return "";
}
public static String  _btn_new_click() throws Exception{
int _result = 0;
_ok = anywheresoftware.b4a.keywords.Common.True;
// Only users with the first flag of _users_check set are asked whether to save; everyone else
// moves straight to a new card and drops unsaved edits.
if (mostCurrent._main._users_check[(int) (0)]) { 
_result = 0;
if (mostCurrent._main._xlang==0) { 
_result = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("هل تريد الحفظ فبل إنشاء بطاقة جديدة ؟"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),"نعم","إلغاء الأمر","لا",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 }else {
_result = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("Do You Want To Save Before Creating A New Card ?"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),"Yes","Cancel","No",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 };
// Cancel keeps the current card. Yes saves first, and a failed save also clears _ok, so the card
// is not replaced. No leaves _ok true and the edits are dropped.
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL) { 
_ok = anywheresoftware.b4a.keywords.Common.False;};
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
_s_save();};
 };
if (_ok) { 
// _numrec 0 marks the card as new; _fill_card then shows the defaults and clears _lname and
// _lsymbol.
_numrec = (int) (0);
_fill_card();
// Set after _fill_card, which ran _enabled_buttons, so a new card can always be saved even where
// _new_edit would disable saving.
mostCurrent._btn_save.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
public static String  _btn_save_click() throws Exception{
// _ok must start true, because _s_save clears it on any failed check.
_ok = anywheresoftware.b4a.keywords.Common.True;
_s_save();
// No toast when the save failed, since its message boxes already explain why, nor when _xlang is
// neither 0 nor 1.
if (mostCurrent._main._xlang==0 && _ok) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("تم حفظ البطاقة بنجاح"),anywheresoftware.b4a.keywords.Common.True);
 }else 
{ if (mostCurrent._main._xlang==1 && _ok) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Card Was Saved Successfully"),anywheresoftware.b4a.keywords.Common.True);
 }}
;
return "";
}
/**
 * The fields go straight into panel1 (l_FrmCard3 has no scroll view), one row each, placed as the
 * hidden templates edtext1/lbl1 (Arabic, label on the right) or lbl2/edtext2 (English) show.
 */
public static String  _creating_card() throws Exception{
int _i = 0;
int _j = 0;
int _rowstep = 0;
anywheresoftware.b4a.objects.ActivityWrapper _p = null;
anywheresoftware.b4a.objects.LabelWrapper[] _labels = null;
net.zalnetro.account.textedit[] _fields = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
anywheresoftware.b4a.objects.EditTextWrapper _edt = null;
_i = 0;
// Wraps panel1 as an ActivityWrapper, the parent type that textedit's _addtoactivity takes, so the
// fields are added to the panel.
_p = (anywheresoftware.b4a.objects.ActivityWrapper)anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (android.view.ViewGroup)(mostCurrent._panel1.getObject()));
// Each label gets an event name, and each textedit gets a prefix such as "SMoney" for its events.
mostCurrent._label1.Initialize(mostCurrent.activityBA,"label1");
mostCurrent._smoney._initialize(mostCurrent.activityBA,getObject(),"SMoney");
mostCurrent._label2.Initialize(mostCurrent.activityBA,"label2");
mostCurrent._rmoney._initialize(mostCurrent.activityBA,getObject(),"RMoney");
mostCurrent._label3.Initialize(mostCurrent.activityBA,"label3");
mostCurrent._pmoney._initialize(mostCurrent.activityBA,getObject(),"PMoney");
mostCurrent._label4.Initialize(mostCurrent.activityBA,"label4");
mostCurrent._solm._initialize(mostCurrent.activityBA,getObject(),"SolM");
mostCurrent._label5.Initialize(mostCurrent.activityBA,"label5");
mostCurrent._soln._initialize(mostCurrent.activityBA,getObject(),"SolN");
mostCurrent._label6.Initialize(mostCurrent.activityBA,"label6");
mostCurrent._solo._initialize(mostCurrent.activityBA,getObject(),"SolO");
_labels = new anywheresoftware.b4a.objects.LabelWrapper[]{mostCurrent._label1,mostCurrent._label2,mostCurrent._label3,mostCurrent._label4,mostCurrent._label5,mostCurrent._label6};
_fields = new net.zalnetro.account.textedit[]{mostCurrent._smoney,mostCurrent._rmoney,mostCurrent._pmoney,mostCurrent._solm,mostCurrent._soln,mostCurrent._solo};
// The layout's templates set where the label and field sit per language: lbl1 and edtext1 in
// Arabic, lbl2 and edtext2 in English.
if (mostCurrent._main._xlang==0) { 
mostCurrent._label1.setText(BA.ObjectToCharSequence("إسم العملة"));
mostCurrent._label2.setText(BA.ObjectToCharSequence("رمز العملة"));
mostCurrent._label3.setText(BA.ObjectToCharSequence("إسم الجزء"));
mostCurrent._label4.setText(BA.ObjectToCharSequence("سعر الصرف"));
mostCurrent._label5.setText(BA.ObjectToCharSequence("السعر الثاني"));
mostCurrent._label6.setText(BA.ObjectToCharSequence("عدد الأجزاء"));
_lbl = mostCurrent._lbl1;
_edt = mostCurrent._edtext1;
 }else {
mostCurrent._label1.setText(BA.ObjectToCharSequence("Currency Name"));
mostCurrent._label2.setText(BA.ObjectToCharSequence("Currency Symbol"));
mostCurrent._label3.setText(BA.ObjectToCharSequence("Fraction Name"));
mostCurrent._label4.setText(BA.ObjectToCharSequence("Exchange Rate"));
mostCurrent._label5.setText(BA.ObjectToCharSequence("Second Rate"));
mostCurrent._label6.setText(BA.ObjectToCharSequence("Fraction Count"));
_lbl = mostCurrent._lbl2;
_edt = mostCurrent._edtext2;
 };
// rows are spaced by the top margin plus the field height
_i = mostCurrent._edtext1.getTop();
// Example: with edtext1 at top 10 and a field 50 high, the step is 60 and the six rows start at
// 10, 70, 130, 190, 250 and 310.
_rowstep = (int) (_i+_edt.getHeight());
for (_j = (int) (0) ; _j <= _fields.length-1 ; _j++ ) {
_fields[_j]._addtoactivity(_p,_edt.getLeft(),_i,_edt.getWidth(),_edt.getHeight());
// Each label takes the template's left and width but the field's row top.
mostCurrent._panel1.AddView((android.view.View)(_labels[_j].getObject()),_lbl.getLeft(),_i,_lbl.getWidth(),_lbl.getHeight());
// Text size and typeface come from lbl1 and edtext1 in both languages, so the English templates
// only give positions and sizes.
_labels[_j].setTextSize(mostCurrent._lbl1.getTextSize());
_labels[_j].setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_labels[_j].setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
_labels[_j].setTypeface(mostCurrent._lbl1.getTypeface());
_fields[_j]._settextsize(mostCurrent._edtext1.getTextSize());
// The hint repeats the label text, so an empty field still names its value.
_fields[_j]._sethint(_labels[_j].getText());
_i = (int) (_i+_rowstep);
 }
;
// the lengths of ACC_Y's Money, RMoney and PMoney; the rates and the fraction count are numbers
mostCurrent._smoney._settextlength((int) (25));
mostCurrent._rmoney._settextlength((int) (10));
mostCurrent._pmoney._settextlength((int) (10));
// Decimal input for all three, so the fraction count may be typed with a fraction and is cut to a
// whole number when saved.
mostCurrent._solm._setinputtype(mostCurrent._solm._input_type_decimal_numbers());
mostCurrent._soln._setinputtype(mostCurrent._soln._input_type_decimal_numbers());
mostCurrent._solo._setinputtype(mostCurrent._solo._input_type_decimal_numbers());
return "";
}
/**
 * The currencies' rights are 139 view, 140 edit, 141 new and 142 delete.
 */
public static String  _enabled_buttons() throws Exception{
// Save follows main's _new_edit flag rather than one of the indexed rights.
mostCurrent._btn_save.setEnabled(mostCurrent._main._new_edit);
mostCurrent._btn_new.setEnabled(mostCurrent._main._users_checkl[(int) (141)]);
return "";
}
public static String  _fill_card() throws Exception{
anywheresoftware.b4a.objects.collections.List _row1 = null;
// Cleared so a new or missing record gives empty old values, which makes _s_save skip carrying a
// rename.
_lname = "";
_lsymbol = "";
mostCurrent._smoney._settext("");
mostCurrent._rmoney._settext("");
mostCurrent._pmoney._settext("");
// a new card starts with the rates and the fraction count that FrmNew gives the first currency
mostCurrent._solm._settext(BA.NumberToString(1));
mostCurrent._soln._settext(BA.NumberToString(1));
mostCurrent._solo._settext(BA.NumberToString(100));
if (mostCurrent._main._databasetype) { 
// The number is bound as text. No matching row leaves the defaults set above.
mostCurrent._cur1.setObject(mostCurrent._main._sqldb.ExecQuery2("SELECT * FROM [ACC_Y] Where [Number] = ?",new String[]{BA.NumberToString(_numrec)}));
if (mostCurrent._cur1.getRowCount()>0) { 
mostCurrent._cur1.setPosition((int) (0));
_lname = mostCurrent._cur1.GetString("Money");
_lsymbol = mostCurrent._cur1.GetString("RMoney");
mostCurrent._smoney._settext(mostCurrent._cur1.GetString("Money"));
mostCurrent._rmoney._settext(mostCurrent._cur1.GetString("RMoney"));
mostCurrent._pmoney._settext(mostCurrent._cur1.GetString("PMoney"));
mostCurrent._solm._settext(BA.NumberToString(mostCurrent._cur1.GetDouble("SolM")));
mostCurrent._soln._settext(BA.NumberToString(mostCurrent._cur1.GetDouble("SolN")));
mostCurrent._solo._settext(BA.NumberToString(mostCurrent._cur1.GetInt("SolO")));
 };
// Closed whether or not a row matched.
mostCurrent._cur1.Close();
 }else {
// The number is written into the SQL text itself.
mostCurrent._sqllist = mostCurrent._cl1._data_read("SELECT * FROM ACC_Y Where Number = "+BA.NumberToString(_numrec),anywheresoftware.b4a.keywords.Common.False);
// The first list entry is not a record, so a size above 1 means a match, which is read from entry
// 1.
if (mostCurrent._sqllist.getSize()>1) { 
_row1 = new anywheresoftware.b4a.objects.collections.List();
_row1.setObject((java.util.List)(mostCurrent._sqllist.Get((int) (1))));
// Number, Money, RMoney, PMoney, SolM, SolN, SolO
_lname = BA.ObjectToString(_row1.Get((int) (1)));
_lsymbol = BA.ObjectToString(_row1.Get((int) (2)));
mostCurrent._smoney._settext(BA.ObjectToString(_row1.Get((int) (1))));
mostCurrent._rmoney._settext(BA.ObjectToString(_row1.Get((int) (2))));
mostCurrent._pmoney._settext(BA.ObjectToString(_row1.Get((int) (3))));
// _val turns the stored value into a number before it is shown.
mostCurrent._solm._settext(BA.NumberToString(mostCurrent._cl1._val(_row1.Get((int) (4)))));
mostCurrent._soln._settext(BA.NumberToString(mostCurrent._cl1._val(_row1.Get((int) (5)))));
mostCurrent._solo._settext(BA.NumberToString(mostCurrent._cl1._val(_row1.Get((int) (6)))));
 };
 };
_enabled_buttons();
return "";
}
public static String  _globals() throws Exception{
// Runs on every create before activity_create, so each instance gets new wrappers and the card
// state starts from zero.
mostCurrent._head = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._l_title = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._edtext1 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edtext2 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._btn_close = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn_new = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn_save = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label4 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label5 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label6 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._smoney = new net.zalnetro.account.textedit();
mostCurrent._rmoney = new net.zalnetro.account.textedit();
mostCurrent._pmoney = new net.zalnetro.account.textedit();
mostCurrent._solm = new net.zalnetro.account.textedit();
mostCurrent._soln = new net.zalnetro.account.textedit();
mostCurrent._solo = new net.zalnetro.account.textedit();
mostCurrent._cl1 = new net.zalnetro.account.class1();
mostCurrent._cl2 = new net.zalnetro.account.class2();
// Reset here; _activity_create then takes the record number from main.
_numrec = (int) (0);
mostCurrent._cur1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._sqllist = new anywheresoftware.b4a.objects.collections.List();
_ok = false;
_lname = "";
_lsymbol = "";
_b_exit = false;
return "";
}
/**
 * _ok stays true when no other currency has the name or the symbol.
 */
public static String  _is_older() throws Exception{
if (mostCurrent._main._databasetype) { 
// The card's own number is excluded, so saving an unchanged card does not clash with itself; a new
// card uses 0. Example: another row with symbol USD blocks saving this card with USD even if the
// names differ.
mostCurrent._cur1.setObject(mostCurrent._main._sqldb.ExecQuery2("Select [Number] From [ACC_Y] Where ([Money] = ? Or [RMoney] = ?) And [Number] <> ?",new String[]{mostCurrent._smoney._text(),mostCurrent._rmoney._text(),BA.NumberToString(_numrec)}));
_ok = mostCurrent._cur1.getRowCount()==0;
mostCurrent._cur1.Close();
 }else {
// Single quotes are doubled, so a symbol like a'b becomes a''b inside the quoted literal.
mostCurrent._sqllist = mostCurrent._cl1._data_read("Select Number From ACC_Y Where (Money = '"+mostCurrent._smoney._text().replace("'", "''")+"' Or RMoney = '"+mostCurrent._rmoney._text().replace("'", "''")+"') And Number <> "+BA.NumberToString(_numrec),anywheresoftware.b4a.keywords.Common.False);
// As in _fill_card, the first list entry is no record, so a size of 1 means no clash.
_ok = mostCurrent._sqllist.getSize()<=1;
 };
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
public static String  _s_save() throws Exception{
String _today = "";
String[] _tables = null;
int _i = 0;
_today = "";
// Date text for LastDate, from class1's _get_date.
_today = mostCurrent._cl1._get_date(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
// The name is checked before the symbol. Whitespace-only text counts as empty, but the untrimmed
// text is what gets saved.
if ((mostCurrent._smoney._text()).trim().equals("")) { 
if (mostCurrent._main._xlang==0) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("أدخل إسم العملة أولاً"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),mostCurrent.activityBA);
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("Type Currency Name !"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),mostCurrent.activityBA);
 };
_ok = anywheresoftware.b4a.keywords.Common.False;
 }else 
{ if ((mostCurrent._rmoney._text()).trim().equals("")) { 
if (mostCurrent._main._xlang==0) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("أدخل رمز العملة أولاً"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),mostCurrent.activityBA);
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("Type Currency Symbol !"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),mostCurrent.activityBA);
 };
_ok = anywheresoftware.b4a.keywords.Common.False;
 }else {
// _is_older sets _ok; a clash skips both the write and the rename steps.
_is_older();
if (_ok) { 
// A new card first gets an empty ACC_Y row and its number, so the single UPDATE below serves both
// new and existing cards.
if (_numrec==0) { 
// ACC_Y has no bit columns, so its number is none of those _add_rec_empty fills flags for
_numrec = mostCurrent._cl1._add_rec_empty((byte) (16),"ACC_Y");
 };
if (mostCurrent._main._databasetype) { 
// SolM and SolN are saved as _val's numbers, while SolO is cast to int, so if _val gives 2.7 the
// stored count is 2.
mostCurrent._main._sqldb.ExecNonQuery2("UPDATE [ACC_Y] SET [Money] = ?, [RMoney] = ?, [PMoney] = ?, [SolM] = ?, [SolN] = ?, [SolO] = ?, [UserName] = ?, [LastDate] = ? Where [Number] = ?",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(mostCurrent._smoney._text()),(Object)(mostCurrent._rmoney._text()),(Object)(mostCurrent._pmoney._text()),(Object)(mostCurrent._cl1._val(mostCurrent._solm._text())),(Object)(mostCurrent._cl1._val(mostCurrent._soln._text())),(Object)((int) (mostCurrent._cl1._val(mostCurrent._solo._text()))),(Object)(mostCurrent._main._users_username),(Object)(_today),(Object)(_numrec)}));
 }else {
mostCurrent._cl1._data_update("ACC_Y","Money = '"+mostCurrent._smoney._text().replace("'", "''")+"', RMoney = '"+mostCurrent._rmoney._text().replace("'", "''")+"', PMoney = '"+mostCurrent._pmoney._text().replace("'", "''")+"', SolM = "+BA.NumberToString(mostCurrent._cl1._val(mostCurrent._solm._text()))+", SolN = "+BA.NumberToString(mostCurrent._cl1._val(mostCurrent._soln._text()))+", SolO = "+BA.NumberToString((int) (mostCurrent._cl1._val(mostCurrent._solo._text())))+", UserName = '"+mostCurrent._main._users_username.replace("'", "''")+"', LastDate = '"+_today+"'"," Where Number = "+BA.NumberToString(_numrec));
 };
// Main's _is_save flag is raised once the record has been written.
mostCurrent._main._is_save = anywheresoftware.b4a.keywords.Common.True;
// a renamed currency is carried over to the tables that refer to it by name
if (anywheresoftware.b4a.keywords.Common.Not(_lname.equals("")) && anywheresoftware.b4a.keywords.Common.Not(_lname.equals(mostCurrent._smoney._text()))) { 
_tables = new String[]{"ACC_A","ACC_B","ACC_D","ACC_E","Stock_A","Stock_D","Stock_F","Stock_L","Constants"};
for (_i = (int) (0) ; _i <= _tables.length-1 ; _i++ ) {
if (mostCurrent._main._databasetype) { 
mostCurrent._main._sqldb.ExecNonQuery2("UPDATE ["+_tables[_i]+"] SET [Money] = ? Where [Money] = ?",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(mostCurrent._smoney._text()),(Object)(_lname)}));
 }else {
mostCurrent._cl1._data_update(_tables[_i],"Money = '"+mostCurrent._smoney._text().replace("'", "''")+"'"," Where Money = '"+_lname.replace("'", "''")+"'");
 };
 }
;
// Main's _users_money follows the rename too when it held the old name.
if (_lname.equals(mostCurrent._main._users_money)) { 
mostCurrent._main._users_money = mostCurrent._smoney._text();
 };
 };
// Updated after the loops, which still needed the old name in their WHERE; a second save therefore
// carries nothing again.
_lname = mostCurrent._smoney._text();
// so is a new symbol, to the tables that keep it beside the name
if (anywheresoftware.b4a.keywords.Common.Not(_lsymbol.equals("")) && anywheresoftware.b4a.keywords.Common.Not(_lsymbol.equals(mostCurrent._rmoney._text()))) { 
// The symbol tables differ from the name tables: ACC_K, ACC_S and Emp_C are added, and Stock_D and
// Constants are left out.
_tables = new String[]{"ACC_A","ACC_B","ACC_D","ACC_E","ACC_K","ACC_S","Stock_A","Stock_F","Stock_L","Emp_C"};
for (_i = (int) (0) ; _i <= _tables.length-1 ; _i++ ) {
if (mostCurrent._main._databasetype) { 
mostCurrent._main._sqldb.ExecNonQuery2("UPDATE ["+_tables[_i]+"] SET [RMoney] = ? Where [RMoney] = ?",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(mostCurrent._rmoney._text()),(Object)(_lsymbol)}));
 }else {
mostCurrent._cl1._data_update(_tables[_i],"RMoney = '"+mostCurrent._rmoney._text().replace("'", "''")+"'"," Where RMoney = '"+_lsymbol.replace("'", "''")+"'");
 };
 }
;
 };
// Also set for a new card, so a later rename in the same session is carried over.
_lsymbol = mostCurrent._rmoney._text();
 }else {
if (mostCurrent._main._xlang==0) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("إسم أو رمز العملة موجود مسبقاً"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),mostCurrent.activityBA);
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("Currency Name Or Symbol Already Exists"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),mostCurrent.activityBA);
 };
// _ok false tells the callers not to toast, replace the card or close the screen.
_ok = anywheresoftware.b4a.keywords.Common.False;
 };
 };
 }
return "";
}
public static boolean  _sub_close() throws Exception{
int _result = 0;
_ok = anywheresoftware.b4a.keywords.Common.True;
// Only users with the flag at index 3 of _users_check set are asked; everyone else closes at once
// without a save prompt.
if (mostCurrent._main._users_check[(int) (3)]) { 
_result = 0;
if (mostCurrent._main._xlang==0) { 
_result = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("هل تريد الحفظ قبل الإغلاق ؟"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),"نعم","إلغاء الأمر","لا",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 }else {
_result = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("Do You Want To Save Before Closing ?"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),"Yes","Cancel","No",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 };
// Cancel keeps the screen open. Yes saves and closes only if the save passed. No closes without
// saving.
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL) { 
_ok = anywheresoftware.b4a.keywords.Common.False;};
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
_s_save();};
// _b_exit mirrors _ok, and _activity_keypress turns it into whether Back is consumed.
_b_exit = _ok;
if (_ok) { 
mostCurrent._activity.Finish();};
 }else {
_b_exit = _ok;
mostCurrent._activity.Finish();
 };
// Returns whether the screen is closing.
if (true) return _b_exit;
return false;
}
}
