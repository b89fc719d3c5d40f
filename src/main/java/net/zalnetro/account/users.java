/*
 * Runs the users-management screen of an Android app built on the B4A runtime. The upper half is
 * the runtime's activity glue: it creates the shared BA objects, waits for the first layout, and
 * then forwards lifecycle, menu, key and permission callbacks as named events. The lower half
 * holds the subs those events reach. On create they load the layout, build a scroll panel with
 * name and password fields, a manager box, 169 permission boxes and 100 employee boxes, list the
 * users and show the current one. Static _numrec names the user on the card and is shared by
 * fill_card, s_save and the click handlers, while _ok and _b_exit carry a save or close decision
 * between s_save, sub_close and the key handler. Every database step has two paths chosen by
 * main._databasetype: parameterized SQLite calls through main._sqldb, or SQL text handed to cl1.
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
 * Users and their permissions: the Users and Emp_Users rows, and a new user's first Constants and
 * Others rows.
 */
public class users extends Activity implements B4AActivity{
	/**
	 * The instance that receives events. It is set in onCreate and onResume, cleared in onPause,
	 * and checked by the posted runnables so they act only on the current instance. All the static
	 * subs below reach their views through it.
	 */
	public static users mostCurrent;
	/**
	 * True once WaitForLayout has run afterFirstLayout. onCreate resets it so each new instance
	 * waits for its own layout.
	 */
	static boolean afterFirstLayout;
	/**
	 * Stays true until the first activity_create has been raised. Until then processBA is built in
	 * onCreate, and the create event is told that this is the first run.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Held weakly so a paused instance can still be collected. onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Null until onKeyDownHandler first looks up the keypress sub. After that it holds the cached
     * answer.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    /**
     * Looks up the package's main class by reflection and runs its process globals. Any failure is
     * rethrown unchecked, so a missing class or method stops creation.
     */
    public static void initializeProcessGlobals() {
             try {
                // The class name is built from the running package name, so it resolves to that
                // package's main class.
                Class<?> pc = Class.forName(BA.applicationContext.getPackageName() + ".main");
                // A null target works because the invoked method is static.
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
			processBA = new BA(this.getApplicationContext(), null, null, "net.zalnetro.account", "net.zalnetro.account.users");
			
			// Loads this class's subs into processBA, which the later subExists, raiseEvent and
			// raiseEvent2 calls consult.
			processBA.loadHtSubs(this.getClass());
	        // The screen density is read once per process and handed to BALayout.
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (users).");
                p.finish();
			}
		}
        // The create hook runs on every create, first or not, before any window setup.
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
        // Set before the layout exists, so WaitForLayout and afterFirstLayout can check that this
        // instance is still current when they run.
        mostCurrent = this;
        // Stays null until the layout has a size and afterFirstLayout builds the activity BA.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset for each instance, so the poll below is not skipped because an earlier instance
		// already finished its layout.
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
		// The activity BA is created only now, because it is built around the measured layout.
		activityBA = new BA(this, layout, processBA, "net.zalnetro.account", "net.zalnetro.account.users");
        
        // Held weakly, so the shared process BA does not keep this activity alive.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids restart for every new activity.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "net.zalnetro.account.users", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Globals are reset before activity_create so the view fields it fills are fresh wrappers.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (users) Create, isFirst = " + isFirst + " **");
        // The create event reaches _activity_create below, which loads the layout and fills the
        // card.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared only after the create event, so activity_create still sees the first-run flag.
		isFirst = false;
		// activity_create can pause or replace this activity. In that case the resume event is
		// skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (users) Resume **");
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
	 * Items added here are read only when onCreateOptionsMenu runs.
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
                // The home button is enabled only when a home-click sub exists. Reflection is used
                // for both the ActionBar class and getActionBar, and any failure is printed and
                // ignored.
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
				        // Only items flagged addToBar get this call. A failure is printed, and the
				        // item stays in the overflow menu.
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
    // The hook's result is ignored, and true is always returned so the menu is shown.
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 protected void onStart() {
    super.onStart();
    // Only the hook runs. No script event is raised for start, and onStop below does the same for
    // stop.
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
	 * One listener per menu item, holding the lower-cased event name it was given in
	 * onCreateOptionsMenu.
	 */
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}  
		public boolean onMenuItemClick(MenuItem item) {
            // The item title is passed as the sender, and eventName plus _click names the sub that
            // is raised.
            processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
            
			return true;
		}
	}
     public static Class<?> getObject() {
		// Passed to the textedit fields in _creating_card together with the activity BA.
		return users.class;
	}
	 /**
	  * Returns true when the key is consumed. The sub lookup is cached after the first key press.
	  */
	 private Boolean onKeyDownHandler(int keyCode, KeyEvent event) {
		// A hook that returns true stops the key before any script event sees it.
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            // From API 18, Back is consumed at once and the key event runs later on the handler,
            // so the platform never handles it itself.
            if (keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hke = new HandleKeyDelayed();
                hke.kc = keyCode;
                // Posted to the main handler. HandleKeyDelayed.run raises the event later and
                // finishes the activity if the result is false.
                BA.handler.post(hke);
                return true;
            }
            else {
				// Other keys, and Back before API 18, run the event inline so its result decides
				// whether the platform also handles the key.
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
			// For Back, _activity_keypress below returns false only when the close went ahead or
			// _b_exit was already set.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
				// Back is finished here because a consumed Back is never handled by the platform's
				// own code.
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
        BA.LogInfo("** Activity (users) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Clearing it makes any queued WaitForLayout or ResumeMessage return without acting.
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
		// Dropped so a later onCreate does not try to finish an instance that is already gone.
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
        	// The runnable holds the instance weakly, so a queued message does not keep a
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
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (users) Resume **");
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
        // The globals event reaches _globals, which replaces every view wrapper and resets
        // _numrec, _b_exit and _ok.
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
 * True once a close decision has let the activity finish, so a later Back press skips the save
 * prompt. It is false while the screen stays open.
 */
public static boolean _b_exit = false;
/**
 * Set true at the start of each action, and cleared by Cancel or by s_save when the name is empty.
 * Callers read it after s_save to decide whether to go on.
 */
public static boolean _ok = false;
/**
 * The Number of the user on the card. The value 0 means a new, unsaved user, and s_save replaces
 * it with the Number of the inserted row.
 */
public static int _numrec = 0;
public anywheresoftware.b4a.objects.PanelWrapper _head = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel2 = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scrollview1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _l_title = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl2 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtext1 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtext2 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_close = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_new = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_save = null;
public anywheresoftware.b4a.objects.ListViewWrapper _userlist = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label4 = null;
/**
 * textedit fields placed in the scroll panel by _creating_card. fill_card sets their text and
 * s_save reads it.
 */
public net.zalnetro.account.textedit _username = null;
public net.zalnetro.account.textedit _password = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _code = null;
/**
 * Indexed from 1: _chk[1..169] map to Users columns U1..U169, and _echk[1..100] map to Emp_Users
 * columns U1..U100. _globals sizes the arrays 170 and 101, so index 0 is never used.
 */
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper[] _chk = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper[] _echk = null;
/**
 * Kept in the same order as the rows of _userlist, so a tapped position indexes this list
 * directly.
 */
public anywheresoftware.b4a.objects.collections.List _list_of_users = null;
public net.zalnetro.account.class1 _cl1 = null;
public net.zalnetro.account.class2 _cl2 = null;
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cur1 = null;
/**
 * Holds the result of cl1._data_read on the non-SQLite path. Item 0 is the header and item 1 the
 * first data row.
 */
public anywheresoftware.b4a.objects.collections.List _sqllist = null;
public net.zalnetro.account.main _main = null;
/**
 * Order matters here. The layout must be loaded before views are styled, cl1 and cl2 must be
 * initialized before any database use, and the database must be open before fill_list and
 * fill_card query it.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("l_FrmCard8",mostCurrent.activityBA);
mostCurrent._activity.setColor(mostCurrent._main._backcolor);
mostCurrent._head.setColor(mostCurrent._main._headbackcolor);
if (mostCurrent._main._xlang==0) { 
mostCurrent._l_title.setText(BA.ObjectToCharSequence("إدارة المستخدمين"));
 }else {
mostCurrent._l_title.setText(BA.ObjectToCharSequence("Users Manager"));
 };
mostCurrent._cl1._initialize(processBA);
mostCurrent._cl2._initialize(processBA);
mostCurrent._btn_close.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._main._images_service[(int) (5)].getObject()));
mostCurrent._btn_new.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._main._images_service[(int) (0)].getObject()));
mostCurrent._btn_save.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._main._images_service[(int) (14)].getObject()));
// The scroll view takes panel2's height, so the permission rows scroll inside that panel.
mostCurrent._scrollview1.setHeight(mostCurrent._panel2.getHeight());
// On the SQLite path an initialized main._sqldb is reused and opened only when needed. On the
// other path cl1 must connect each time, and a failed connection closes the screen before anything
// is built.
if ((mostCurrent._main._databasetype && !mostCurrent._main._sqldb.IsInitialized())) { 
mostCurrent._main._sqldb = mostCurrent._cl1._open_sqlite_database(mostCurrent._main._sqldb);
 }else if((mostCurrent._main._databasetype==anywheresoftware.b4a.keywords.Common.False) && (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._cl1._open_database()))) { 
mostCurrent._activity.Finish();
// Returning here skips building the card, which would need the database.
if (true) return "";
 };
// Builds the rows first, because fill_list and fill_card set values on the boxes and fields it
// creates.
_creating_card();
_fill_list();
// the screen opens on the current user
_numrec = mostCurrent._main._users_number;
_fill_card();
_b_exit = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * Back while _b_exit is false runs the close prompt, and the result is inverted because true
 * consumes the key. Example: Cancel leaves _ok false, so sub_close returns false, this returns
 * true and the screen stays. Yes or No finish the activity, so this returns false.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK && anywheresoftware.b4a.keywords.Common.Not(_b_exit)) { 
if (true) return anywheresoftware.b4a.keywords.Common.Not(_sub_close());
 };
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// Closed on every pause. activity_resume then runs the same open check as activity_create.
mostCurrent._main._sqldb.Close();
return "";
}
public static String  _activity_resume() throws Exception{
// This is the open test from activity_create, repeated on every resume. If the non-SQLite
// connection fails, the activity is finished, but the sub still returns normally.
if ((mostCurrent._main._databasetype && !mostCurrent._main._sqldb.IsInitialized())) { 
mostCurrent._main._sqldb = mostCurrent._cl1._open_sqlite_database(mostCurrent._main._sqldb);
 }else if((mostCurrent._main._databasetype==anywheresoftware.b4a.keywords.Common.False) && (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._cl1._open_database()))) { 
mostCurrent._activity.Finish();
 };
return "";
}
public static String  _btn_close_click() throws Exception{
// Cleared first, then replaced by the close decision so the keypress handler sees it.
_b_exit = anywheresoftware.b4a.keywords.Common.False;
_b_exit = _sub_close();
return "";
}
public static String  _btn_new_click() throws Exception{
int _result = 0;
_ok = anywheresoftware.b4a.keywords.Common.True;
// The save prompt appears only when main._users_check[0] is set. Otherwise the card is cleared at
// once without saving.
if (mostCurrent._main._users_check[(int) (0)]) { 
_result = 0;
if (mostCurrent._main._xlang==0) { 
_result = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("هل تريد الحفظ فبل إنشاء مستخدم جديد ؟"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),"نعم","إلغاء الأمر","لا",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 }else {
_result = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("Do You Want To Save Before Creating A New User ?"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),"Yes","Cancel","No",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 };
// Cancel keeps the current card, and so does a Yes whose save fails and clears _ok. No leaves _ok
// true and drops the edits.
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL) { 
_ok = anywheresoftware.b4a.keywords.Common.False;};
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
_s_save();};
 };
if (_ok) { 
// Number 0 makes fill_card show an empty card, and the next save then inserts a new user.
_numrec = (int) (0);
_fill_card();
 };
return "";
}
public static String  _btn_save_click() throws Exception{
_ok = anywheresoftware.b4a.keywords.Common.True;
// A toast appears only if s_save kept _ok true, and only for xlang 0 or 1. An empty name has
// already shown a message box instead.
_s_save();
if (mostCurrent._main._xlang==0 && _ok) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("تم حفظ المستخدم بنجاح"),anywheresoftware.b4a.keywords.Common.True);
 }else if(mostCurrent._main._xlang==1 && _ok) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("User Was Saved Successfully"),anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * The text of permission U<i> of Users: the section and what it allows. Sections of ten start at
 * 1, 11 … 121 (view, edit, new, delete, print), of four at 131, 135, 139, of two from 153 on.
 */
public static String  _permission_text(int _i) throws Exception{
int _k = 0;
int _base = 0;
int _width = 0;
String _section = "";
String[] _names = null;
String[] _acts = null;
int[] _bases = null;
int[] _widths = null;
// Parallel arrays: section k covers U numbers from _bases[k] up to _bases[k]+_widths[k]-1. Numbers
// outside every range, such as 41 to 50, 143 to 152 or 169, fall through to the bare U label.
_bases = new int[]{1,11,21,31,51,61,71,91,101,121,131,135,139,153,157,159,161,165,167};
_widths = new int[]{10,10,10,10,10,10,10,10,10,10,4,4,4,2,2,2,2,2,2};
if (mostCurrent._main._xlang==0) { 
_names = new String[]{"الحسابات ومراكز التكلفة","المواد","سندات القيد والسندات النقدية","إيصالات القبض والدفع","المشتريات","المبيعات","الإدخال والإخراج","المناقلات","نقاط البيع","الفواتير الموجزة","المستودعات","المجموعات","العملات","كشوف الحسابات","ميزان المراجعة","الحسابات الختامية","تقارير المواد","جرد المستودعات","الثوابت العامة"};
_acts = new String[]{"عرض","تعديل","جديد","حذف","طباعة","الكميات","أسعار التكلفة","أسعار المبيع","خيار"};
 }else {
_names = new String[]{"Accounts & Projects","Products","Journal & Cash Vouchers","Receipts & Payments","Purchases","Sales","Products In & Out","Transfers","POS","Summary Invoices","Warehouses","Groups","Currencies","Statements","Trial Balance","Final Accounts","Product Reports","Inventory","Public Constants"};
_acts = new String[]{"View","Edit","New","Delete","Print","Quantities","Cost Prices","Sale Prices","Option"};
 };
for (_k = (int) (0) ; _k <= _bases.length-1 ; _k++ ) {
_base = _bases[_k];
_width = _widths[_k];
// Example: i = 15 lies in [11, 21), so the section is index 1, and the offset 15-11 = 4 later
// picks acts[4].
if (_i>=_base && _i<_base+_width) { 
_section = "U"+BA.NumberToString(_i)+" "+_names[_k]+" : ";
// In two-wide sections the second number always takes acts[4]. For example, i = 154 in section 153
// gives acts[4], while 153 itself gives acts[0].
if (_width==2 && _i>_base) { 
if (true) return _section+_acts[(int) (4)];
 };
// Section 11 alone maps 16, 17 and 18 to acts[5], acts[6] and acts[7]. 19 and 20 fall to the
// option case below.
if (_base==11 && _i>=16 && _i<=18) { 
if (true) return _section+_acts[(int) (_i-11)];
 };
if (_i-_base<=4) { 
if (true) return _section+_acts[(int) (_i-_base)];
 };
// Offsets above 4 get the acts[8] text followed by the offset. For example, i = 27 in section 21
// gives acts[8] and 6.
if (true) return _section+_acts[(int) (8)]+" "+BA.NumberToString(_i-_base);
 };
 }
;
return "U"+BA.NumberToString(_i);
}
/**
 * Adds one check box to the scroll panel at _top, with lbl1's text size and typeface. For xlang 0
 * it spans from edtext1's left edge to lbl1's right edge with right gravity. Otherwise it spans
 * from lbl2's left edge to edtext2's right edge with left gravity.
 */
public static String  _add_check(anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _ch,String _text,int _top) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
_p = mostCurrent._scrollview1.getPanel();
// Every box shares the event prefix Chk.
_ch.Initialize(mostCurrent.activityBA,"Chk");
_ch.setText(BA.ObjectToCharSequence(_text));
_ch.setTextSize(mostCurrent._lbl1.getTextSize());
_ch.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_ch.setTypeface(mostCurrent._lbl1.getTypeface());
if (mostCurrent._main._xlang==0) { 
_ch.setGravity((int) (anywheresoftware.b4a.keywords.Common.Gravity.RIGHT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_p.AddView((android.view.View)(_ch.getObject()),mostCurrent._edtext1.getLeft(),_top,(int) (mostCurrent._lbl1.getLeft()+mostCurrent._lbl1.getWidth()-mostCurrent._edtext1.getLeft()),mostCurrent._edtext1.getHeight());
 }else {
_ch.setGravity((int) (anywheresoftware.b4a.keywords.Common.Gravity.LEFT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_p.AddView((android.view.View)(_ch.getObject()),mostCurrent._lbl2.getLeft(),_top,(int) (mostCurrent._edtext2.getLeft()+mostCurrent._edtext2.getWidth()-mostCurrent._lbl2.getLeft()),mostCurrent._edtext1.getHeight());
 };
return "";
}
/**
 * Builds the scrolling card in code from top to bottom. _globals must already have created the
 * wrappers and the _chk and _echk arrays, because this fills them.
 */
public static String  _creating_card() throws Exception{
int _i = 0;
int _top = 0;
int _step = 0;
anywheresoftware.b4a.objects.PanelWrapper _p = null;
anywheresoftware.b4a.objects.ActivityWrapper _a = null;
anywheresoftware.b4a.objects.LabelWrapper[] _labs = null;
_p = mostCurrent._scrollview1.getPanel();
// Wraps the scroll panel's layout as an ActivityWrapper, so the textedit fields are added to the
// panel rather than to the activity.
_a = (anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(_p.getObject())));
mostCurrent._label1.Initialize(mostCurrent.activityBA,"label1");
mostCurrent._label2.Initialize(mostCurrent.activityBA,"label2");
mostCurrent._label3.Initialize(mostCurrent.activityBA,"label3");
mostCurrent._label4.Initialize(mostCurrent.activityBA,"label4");
mostCurrent._username._initialize(mostCurrent.activityBA,getObject(),"UserName");
mostCurrent._password._initialize(mostCurrent.activityBA,getObject(),"PassWord");
// A fresh wrapper replaces the one from _globals before _add_check initializes it.
mostCurrent._code = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
if (mostCurrent._main._xlang==0) { 
mostCurrent._label1.setText(BA.ObjectToCharSequence("إسم المستخدم"));
mostCurrent._label2.setText(BA.ObjectToCharSequence("كلمة المرور"));
mostCurrent._label3.setText(BA.ObjectToCharSequence("الصلاحيات"));
mostCurrent._label4.setText(BA.ObjectToCharSequence("صلاحيات الموظفين ونقاط البيع"));
 }else {
mostCurrent._label1.setText(BA.ObjectToCharSequence("User Name"));
mostCurrent._label2.setText(BA.ObjectToCharSequence("Password"));
mostCurrent._label3.setText(BA.ObjectToCharSequence("Permissions"));
mostCurrent._label4.setText(BA.ObjectToCharSequence("Employees & POS Permissions"));
 };
_labs = new anywheresoftware.b4a.objects.LabelWrapper[]{mostCurrent._label1,mostCurrent._label2,mostCurrent._label3,mostCurrent._label4};
for (_i = (int) (0) ; _i <= 3 ; _i++ ) {
_labs[_i].setTextSize(mostCurrent._lbl1.getTextSize());
_labs[_i].setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_labs[_i].setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
_labs[_i].setTypeface(mostCurrent._lbl1.getTypeface());
 }
;
// rows are spaced by the top margin plus the field height, as in the cards
_top = mostCurrent._edtext1.getTop();
// Example: a top of 10 and a height of 40 give a step of 50. The name row sits at 10, the password
// at 60, the manager box at 110, the Permissions heading at 160 and U1 at 210.
_step = (int) (_top+mostCurrent._edtext1.getHeight());
if (mostCurrent._main._xlang==0) { 
mostCurrent._username._addtoactivity(_a,mostCurrent._edtext1.getLeft(),_top,mostCurrent._edtext1.getWidth(),mostCurrent._edtext1.getHeight());
_p.AddView((android.view.View)(mostCurrent._label1.getObject()),mostCurrent._lbl1.getLeft(),_top,mostCurrent._lbl1.getWidth(),mostCurrent._lbl1.getHeight());
_top = (int) (_top+_step);
mostCurrent._password._addtoactivity(_a,mostCurrent._edtext1.getLeft(),_top,mostCurrent._edtext1.getWidth(),mostCurrent._edtext1.getHeight());
_p.AddView((android.view.View)(mostCurrent._label2.getObject()),mostCurrent._lbl1.getLeft(),_top,mostCurrent._lbl1.getWidth(),mostCurrent._lbl1.getHeight());
 }else {
mostCurrent._username._addtoactivity(_a,mostCurrent._edtext2.getLeft(),_top,mostCurrent._edtext2.getWidth(),mostCurrent._edtext2.getHeight());
_p.AddView((android.view.View)(mostCurrent._label1.getObject()),mostCurrent._lbl2.getLeft(),_top,mostCurrent._lbl2.getWidth(),mostCurrent._lbl2.getHeight());
_top = (int) (_top+_step);
mostCurrent._password._addtoactivity(_a,mostCurrent._edtext2.getLeft(),_top,mostCurrent._edtext2.getWidth(),mostCurrent._edtext2.getHeight());
_p.AddView((android.view.View)(mostCurrent._label2.getObject()),mostCurrent._lbl2.getLeft(),_top,mostCurrent._lbl2.getWidth(),mostCurrent._lbl2.getHeight());
 };
_top = (int) (_top+_step);
// Users.Code: the users manager, who may open this screen (main._users_checkl(0))
if (mostCurrent._main._xlang==0) { 
_add_check(mostCurrent._code,"مدير المستخدمين",_top);
 }else {
_add_check(mostCurrent._code,"Users Manager",_top);
 };
_top = (int) (_top+_step);
_p.AddView((android.view.View)(mostCurrent._label3.getObject()),mostCurrent._lbl2.getLeft(),_top,(int) (mostCurrent._lbl1.getLeft()+mostCurrent._lbl1.getWidth()-mostCurrent._lbl2.getLeft()),mostCurrent._lbl1.getHeight());
_top = (int) (_top+_step);
// Permission boxes are spaced by the field height alone, without the margin. With a height of 40,
// U1 to U169 take 169 × 40 = 6760 units.
for (_i = (int) (1) ; _i <= 169 ; _i++ ) {
mostCurrent._chk[_i] = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
_add_check(mostCurrent._chk[_i],_permission_text(_i),_top);
_top = (int) (_top+mostCurrent._edtext1.getHeight());
 }
;
_top = (int) (_top+_step);
_p.AddView((android.view.View)(mostCurrent._label4.getObject()),mostCurrent._lbl2.getLeft(),_top,(int) (mostCurrent._lbl1.getLeft()+mostCurrent._lbl1.getWidth()-mostCurrent._lbl2.getLeft()),mostCurrent._lbl1.getHeight());
_top = (int) (_top+_step);
// Employee boxes carry a bare U label, except 97 and 100, which have their own text.
for (_i = (int) (1) ; _i <= 100 ; _i++ ) {
mostCurrent._echk[_i] = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
if (_i==97 && mostCurrent._main._xlang==0) { 
_add_check(mostCurrent._echk[_i],"U97 نقاط البيع : تاريخ يوم العمل",_top);
 }else if(_i==97) { 
_add_check(mostCurrent._echk[_i],"U97 POS : Date Of The Working Day",_top);
 }else if(_i==100 && mostCurrent._main._xlang==0) { 
_add_check(mostCurrent._echk[_i],"U100 نقاط البيع السريع",_top);
 }else if(_i==100) { 
_add_check(mostCurrent._echk[_i],"U100 Quick POS",_top);
 }else {
_add_check(mostCurrent._echk[_i],"U"+BA.NumberToString(_i),_top);
 };
_top = (int) (_top+mostCurrent._edtext1.getHeight());
 }
;
// The panel ends one step below the last box, so the scroll view can reach that box.
_p.setHeight((int) (_top+_step));
mostCurrent._username._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._password._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._username._settextlength((int) (50));
mostCurrent._password._settextlength((int) (50));
// Text settings are applied after both fields are placed. The password field is put in password
// mode, and the two labels' texts become the hints.
mostCurrent._password._setpasswordmode(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._username._sethint(mostCurrent._label1.getText());
mostCurrent._password._sethint(mostCurrent._label2.getText());
return "";
}
/**
 * The users' names in the list at the left (cl2._read_users); a tap shows that user.
 */
public static String  _fill_list() throws Exception{
int _i = 0;
net.zalnetro.account.main._users_list _u = null;
// Cleared first, so repeated calls such as the one after each save do not duplicate names.
mostCurrent._userlist.Clear();
// Replaced on each call, keeping it aligned with the rows added below.
mostCurrent._list_of_users = mostCurrent._cl2._read_users();
for (_i = (int) (0) ; _i <= mostCurrent._list_of_users.getSize()-1 ; _i++ ) {
_u = (net.zalnetro.account.main._users_list)(mostCurrent._list_of_users.Get(_i));
mostCurrent._userlist.AddSingleLine(BA.ObjectToCharSequence(_u.UserName));
 }
;
return "";
}
public static String  _userlist_itemclick(int _position,Object _value) throws Exception{
net.zalnetro.account.main._users_list _u = null;
_u = (net.zalnetro.account.main._users_list)(mostCurrent._list_of_users.Get(_position));
// The tapped row's User_Id becomes _numrec. Unsaved edits on the card are dropped without a
// prompt.
_numrec = _u.User_Id;
_fill_card();
return "";
}
/**
 * Shows the user whose Number is _numrec; with 0 an empty card for a new user.
 */
public static String  _fill_card() throws Exception{
int _i = 0;
anywheresoftware.b4a.objects.collections.List _header = null;
anywheresoftware.b4a.objects.collections.List _row1 = null;
// Every field is cleared first, so a missing Users or Emp_Users row leaves its part of the card
// blank instead of showing the previous user.
mostCurrent._username._settext("");
mostCurrent._password._settext("");
mostCurrent._code.setChecked(anywheresoftware.b4a.keywords.Common.False);
for (_i = (int) (1) ; _i <= 169 ; _i++ ) {
mostCurrent._chk[_i].setChecked(anywheresoftware.b4a.keywords.Common.False);
 }
;
for (_i = (int) (1) ; _i <= 100 ; _i++ ) {
mostCurrent._echk[_i].setChecked(anywheresoftware.b4a.keywords.Common.False);
 }
;
if (_numrec==0) { 
if (true) return "";};
if (mostCurrent._main._databasetype) { 
// The Number is bound as a parameter, and only the first matching row is read.
mostCurrent._cur1.setObject((android.database.Cursor)(mostCurrent._main._sqldb.ExecQuery2("SELECT * FROM [Users] Where [Number] = ?",new String[]{BA.NumberToString(_numrec)})));
if (mostCurrent._cur1.getRowCount()>0) { 
mostCurrent._cur1.setPosition((int) (0));
mostCurrent._username._settext(_no_null(mostCurrent._cur1.GetString("UserName")));
mostCurrent._password._settext(_no_null(mostCurrent._cur1.GetString("PassWord")));
mostCurrent._code.setChecked(mostCurrent._cl1._cbool(mostCurrent._cur1.GetString("Code")));
for (_i = (int) (1) ; _i <= 169 ; _i++ ) {
mostCurrent._chk[_i].setChecked(mostCurrent._cl1._cbool(mostCurrent._cur1.GetString("U"+BA.NumberToString(_i))));
 }
;
 };
// The cursor is closed and reused for Emp_Users. Each table is read on its own, so a user with a
// Users row but no Emp_Users row gets empty employee boxes.
mostCurrent._cur1.Close();
mostCurrent._cur1.setObject((android.database.Cursor)(mostCurrent._main._sqldb.ExecQuery2("SELECT * FROM [Emp_Users] Where [Number] = ?",new String[]{BA.NumberToString(_numrec)})));
if (mostCurrent._cur1.getRowCount()>0) { 
mostCurrent._cur1.setPosition((int) (0));
for (_i = (int) (1) ; _i <= 100 ; _i++ ) {
mostCurrent._echk[_i].setChecked(mostCurrent._cl1._cbool(mostCurrent._cur1.GetString("U"+BA.NumberToString(_i))));
 }
;
 };
mostCurrent._cur1.Close();
 }else {
// This path puts the number into the query text. A list of size 2 or more has the header at 0 and
// the first row at 1, and cl1._nfield on the header gives the index into the row for each column
// name.
mostCurrent._sqllist = mostCurrent._cl1._data_read("SELECT * FROM Users Where Number = "+BA.NumberToString(_numrec),anywheresoftware.b4a.keywords.Common.False);
if (mostCurrent._sqllist.getSize()>1) { 
_header = new anywheresoftware.b4a.objects.collections.List();
_row1 = new anywheresoftware.b4a.objects.collections.List();
_header.setObject((java.util.List)(mostCurrent._sqllist.Get((int) (0))));
_row1.setObject((java.util.List)(mostCurrent._sqllist.Get((int) (1))));
mostCurrent._username._settext(BA.ObjectToString(_row1.Get(mostCurrent._cl1._nfield(_header,"UserName"))));
mostCurrent._password._settext(BA.ObjectToString(_row1.Get(mostCurrent._cl1._nfield(_header,"PassWord"))));
mostCurrent._code.setChecked(mostCurrent._cl1._cbool(BA.ObjectToString(_row1.Get(mostCurrent._cl1._nfield(_header,"Code")))));
for (_i = (int) (1) ; _i <= 169 ; _i++ ) {
mostCurrent._chk[_i].setChecked(mostCurrent._cl1._cbool(BA.ObjectToString(_row1.Get(mostCurrent._cl1._nfield(_header,"U"+BA.NumberToString(_i))))));
 }
;
 };
mostCurrent._sqllist = mostCurrent._cl1._data_read("SELECT * FROM Emp_Users Where Number = "+BA.NumberToString(_numrec),anywheresoftware.b4a.keywords.Common.False);
if (mostCurrent._sqllist.getSize()>1) { 
_header = new anywheresoftware.b4a.objects.collections.List();
_row1 = new anywheresoftware.b4a.objects.collections.List();
_header.setObject((java.util.List)(mostCurrent._sqllist.Get((int) (0))));
_row1.setObject((java.util.List)(mostCurrent._sqllist.Get((int) (1))));
for (_i = (int) (1) ; _i <= 100 ; _i++ ) {
mostCurrent._echk[_i].setChecked(mostCurrent._cl1._cbool(BA.ObjectToString(_row1.Get(mostCurrent._cl1._nfield(_header,"U"+BA.NumberToString(_i))))));
 }
;
 };
 };
return "";
}
/**
 * "" for a NULL column, so a field shows and saves nothing rather than "null".
 */
public static String  _no_null(String _s) throws Exception{
if (_s==null) { 
if (true) return "";};
return _s;
}
/**
 * Writes the strings True and False, which fill_card later passes to cl1._cbool.
 */
public static String  _true_false(boolean _b) throws Exception{
if (_b) { 
if (true) return "True";
 };
return "False";
}
/**
 * Saves the card. A new user gets a Users row and, with the same Number, Others, Constants (the
 * current user's warehouse, group, currency and digits) and Emp_Users rows, as FrmNew makes the
 * first user's. Saving the current user updates main's permissions.
 */
public static String  _s_save() throws Exception{
int _i = 0;
String _set = "";
String[] _columns = null;
String[] _values = null;
// A blank name stops the save with a message and clears _ok, which btn_new, btn_save and sub_close
// read.
if ((mostCurrent._username._text()).trim().equals("")) { 
if (mostCurrent._main._xlang==0) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("أدخل إسم المستخدم أولاً"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),mostCurrent.activityBA);
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("Type User Name !"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),mostCurrent.activityBA);
 };
_ok = anywheresoftware.b4a.keywords.Common.False;
if (true) return "";
 };
if (_numrec==0) { 
// _numrec takes the Number returned for the Users row. The results of the three other calls are
// not read.
_numrec = mostCurrent._cl1._add_rec_empty((byte) (2),"Users");
mostCurrent._cl1._add_rec_empty((byte) (6),"Others");
mostCurrent._cl1._add_rec_empty((byte) (4),"Constants");
mostCurrent._cl1._add_rec_empty((byte) (15),"Emp_Users");
// _set blanks the text columns of the new Constants row. The loop appends Code1/Name1 through
// Code14/Name14.
_set = "[Kind] = '', [SalePrice] = '', [SalePriceE] = '', [PurPrice] = '', [PurPriceE] = '', [Title1] = '', [Title2] = '', [Title3] = ''";
for (_i = (int) (1) ; _i <= 14 ; _i++ ) {
_set = _set+", [Code"+BA.NumberToString(_i)+"] = '', [Name"+BA.NumberToString(_i)+"] = ''";
 }
;
if (mostCurrent._main._databasetype) { 
// _set holds no placeholders, so the five values bind Money, Stock, SGroup, Digits and the Number,
// in that order.
mostCurrent._main._sqldb.ExecNonQuery2("UPDATE [Constants] SET [Money] = ?, [Stock] = ?, [SGroup] = ?, [Digits] = ?, "+_set+" Where [Number] = ?",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(mostCurrent._main._users_money),(Object)(mostCurrent._main._users_stock),(Object)(mostCurrent._main._users_group),(Object)(mostCurrent._main._users_digits),(Object)(_numrec)}));
 }else {
// The text path doubles single quotes in the string values and strips the brackets from _set.
// Digits goes in as a number.
mostCurrent._cl1._data_update("Constants","Money = '"+mostCurrent._main._users_money.replace("'","''")+"', Stock = '"+mostCurrent._main._users_stock.replace("'","''")+"', SGroup = '"+mostCurrent._main._users_group.replace("'","''")+"', Digits = "+BA.NumberToString(mostCurrent._main._users_digits)+", "+_set.replace("[","").replace("]","")," Where Number = "+BA.NumberToString(_numrec));
 };
 };
// 172 slots: name, password and Code at 0 to 2, then U1 to U169 at 3 to 171.
_columns = new String[(int) (172)];
_values = new String[(int) (172)];
_columns[(int) (0)] = "UserName";
_values[(int) (0)] = mostCurrent._username._text();
_columns[(int) (1)] = "PassWord";
_values[(int) (1)] = mostCurrent._password._text();
_columns[(int) (2)] = "Code";
_values[(int) (2)] = _true_false(mostCurrent._code.getChecked());
for (_i = (int) (1) ; _i <= 169 ; _i++ ) {
_columns[(int) (2+_i)] = "U"+BA.NumberToString(_i);
_values[(int) (2+_i)] = _true_false(mostCurrent._chk[_i].getChecked());
 }
;
if (mostCurrent._main._databasetype) { 
mostCurrent._cl1._sqlite_data_update("Users",_columns,_values," Where [Number] = "+BA.NumberToString(_numrec));
 }else {
// Name and password are quoted with doubled single quotes. The other 170 columns, 2 to 171, go
// through cl1._cbool and cl1._change_to_string.
_set = "UserName = '"+_values[(int) (0)].replace("'","''")+"', PassWord = '"+_values[(int) (1)].replace("'","''")+"'";
for (_i = (int) (2) ; _i <= 171 ; _i++ ) {
_set = _set+", "+_columns[_i]+" = "+mostCurrent._cl1._change_to_string(mostCurrent._cl1._cbool(_values[_i]));
 }
;
mostCurrent._cl1._data_update("Users",_set," Where Number = "+BA.NumberToString(_numrec));
 };
// Emp_Users columns sit at index i-1, so U1 is at 0 and U100 at 99.
_columns = new String[(int) (100)];
_values = new String[(int) (100)];
for (_i = (int) (1) ; _i <= 100 ; _i++ ) {
_columns[(int) (_i-1)] = "U"+BA.NumberToString(_i);
_values[(int) (_i-1)] = _true_false(mostCurrent._echk[_i].getChecked());
 }
;
if (mostCurrent._main._databasetype) { 
mostCurrent._cl1._sqlite_data_update("Emp_Users",_columns,_values," Where [Number] = "+BA.NumberToString(_numrec));
 }else {
_set = "";
for (_i = (int) (0) ; _i <= 99 ; _i++ ) {
// A comma goes before every item but the first.
if (_i>0) { 
_set = _set+", ";};
_set = _set+_columns[_i]+" = "+mostCurrent._cl1._change_to_string(mostCurrent._cl1._cbool(_values[_i]));
 }
;
mostCurrent._cl1._data_update("Emp_Users",_set," Where Number = "+BA.NumberToString(_numrec));
 };
// the current user's name and permissions take effect at once; the menu's buttons follow them
// when it is back (menu._activity_resume)
if (_numrec==mostCurrent._main._users_number) { 
mostCurrent._main._users_username = mostCurrent._username._text();
mostCurrent._main._users_checkl[(int) (0)] = mostCurrent._code.getChecked();
for (_i = (int) (1) ; _i <= 169 ; _i++ ) {
mostCurrent._main._users_checkl[_i] = mostCurrent._chk[_i].getChecked();
 }
;
for (_i = (int) (1) ; _i <= 100 ; _i++ ) {
mostCurrent._main._users_empchk[_i] = mostCurrent._echk[_i].getChecked();
 }
;
 };
// The list is rebuilt so a new or renamed user appears in it.
_fill_list();
return "";
}
/**
 * Returns whether the activity was finished. With main._users_check[3] set, the user may save
 * first or cancel. Without it, the screen closes at once without saving.
 */
public static boolean  _sub_close() throws Exception{
int _result = 0;
_ok = anywheresoftware.b4a.keywords.Common.True;
if (mostCurrent._main._users_check[(int) (3)]) { 
_result = 0;
if (mostCurrent._main._xlang==0) { 
_result = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("هل تريد الحفظ قبل الإغلاق ؟"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),"نعم","إلغاء الأمر","لا",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 }else {
_result = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("Do You Want To Save Before Closing ?"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),"Yes","Cancel","No",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 };
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL) { 
_ok = anywheresoftware.b4a.keywords.Common.False;};
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
_s_save();};
// _b_exit records the decision: true when the activity finishes, false on Cancel or on a failed
// save.
_b_exit = _ok;
if (_ok) { 
mostCurrent._activity.Finish();};
 }else {
_b_exit = _ok;
mostCurrent._activity.Finish();
 };
if (true) return _b_exit;
return false;
}
/**
 * Reached through the globals event before activity_create, so each new instance starts with fresh
 * wrappers, an empty user list and _numrec at 0. activity_create then sets _numrec to the current
 * user.
 */
public static String  _globals() throws Exception{
mostCurrent._head = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel2 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._scrollview1 = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._l_title = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._edtext1 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edtext2 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._btn_close = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn_new = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn_save = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._userlist = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label4 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._username = new net.zalnetro.account.textedit();
mostCurrent._password = new net.zalnetro.account.textedit();
mostCurrent._code = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chk = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper[(int) (170)];
mostCurrent._echk = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper[(int) (101)];
mostCurrent._list_of_users = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._cl1 = new net.zalnetro.account.class1();
mostCurrent._cl2 = new net.zalnetro.account.class2();
mostCurrent._cur1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._sqllist = new anywheresoftware.b4a.objects.collections.List();
_numrec = (int) (0);
_b_exit = false;
_ok = false;
return "";
}
/**
 * Sets no process-wide state.
 */
public static String  _process_globals() throws Exception{
return "";
}
}
