/*
 * Shows and saves one user's settings screen. The activity shell builds its views only after the
 * root layout has a size, then routes lifecycle, menu, key and permission events to the static
 * subs by name. After `_globals` resets the view fields, `_activity_create` loads the layout and
 * opens the database. It then builds both scrolling pages in `_creating_card`, fills them from the
 * Constants, Others and ACC_T rows in `_fill_card`, and shows the first page. Saving goes through
 * `_s_save`, which checks every account before writing anything. All subs reach the widgets
 * through `mostCurrent`, so they only work while an instance is current.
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
 * The public constants: the current user's Constants and Others rows, and the bill's print texts
 * (ACC_T Number 0).
 */
public class constants extends Activity implements B4AActivity{
	/**
	 * The instance whose views the static subs use. It is set in onCreate and onResume and cleared
	 * in onPause, so WaitForLayout and ResumeMessage treat null as "paused" and stop.
	 */
	public static constants mostCurrent;
	/**
	 * Set once the first size poll succeeds, so later polls posted for the same creation return at
	 * once.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create finishes. onCreate uses it to build the process-wide BA
	 * only once, and it is passed to activity_create as its first-time flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	/**
	 * With fullScreen true and includeTitle false, onCreate always removes the title and sets the
	 * fullscreen flag.
	 */
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Held weakly so a paused, unfinished instance is not kept alive just for this reference.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Both caches start as null, meaning "not yet looked up". After the first key press they hold
     * whether the sub exists.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    /**
     * Looks up the package's main class by reflection and runs its process globals. Any failure is
     * rethrown unchecked, so a missing class or method stops creation.
     */
    public static void initializeProcessGlobals() {
             try {
                // The class name is the package name plus ".main", so the main module must sit in
                // the same package.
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
			processBA = new BA(this.getApplicationContext(), null, null, "net.zalnetro.account", "net.zalnetro.account.constants");
			
			processBA.loadHtSubs(this.getClass());
	        // The display density is stored in BALayout once per process, for the layout code to
	        // scale with.
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (constants).");
                p.finish();
			}
		}
        // The hook runs after the stale instance is finished and before any window setting.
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
        // Set before the layout poll starts, because WaitForLayout reads the layout through this
        // field.
        mostCurrent = this;
        // Stays null until the layout has a size and afterFirstLayout builds the activity BA.
        processBA.sharedProcessBA.activityBA = null;
		// The BALayout is the root view. Its width stays 0 until the platform measures it, which
		// is what the poll waits for.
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
		/**
		 * Example: at 5 ms the width is still 0, so the poll reposts itself. At 10 ms the width is
		 * 720, so the params are pinned and afterFirstLayout runs.
		 */
		public void run() {
			if (afterFirstLayout || mostCurrent == null)
				return;
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Writing the measured size into the params fixes the root size before the layout file
			// is loaded into it.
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
		// The activity BA is tied to this layout and to the shared processBA, so events raised
		// from the subs reach this instance's views.
		activityBA = new BA(this, layout, processBA, "net.zalnetro.account", "net.zalnetro.account.constants");
        
        // Kept weakly in the shared process BA, so other code can reach the current activity's BA
        // without holding it.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids restart for every new activity.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode, SHELL is raised only for the first instance and CREATE for every one. The
        // activity wrapper is then rebuilt against the activity BA.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "net.zalnetro.account.constants", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Globals are reset before activity_create so the view fields it fills are fresh wrappers.
        initializeProcessGlobals();		
        // Raises the "globals" event, which runs _globals and gives every view field a fresh,
        // uninitialized wrapper for LoadLayout to bind.
        initializeGlobals();
        
        BA.LogInfo("** Activity (constants) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared only after the create event, so activity_create still sees the first-run flag.
		isFirst = false;
		// activity_create can pause or replace this activity. In that case the resume event is
		// skipped.
		if (this != mostCurrent)
			return;
        // Marks the process as active before the resume event, so activity_resume runs as it would
        // after onResume.
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (constants) Resume **");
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
	 * Items are collected here and only turned into real menu entries when the platform calls
	 * onCreateOptionsMenu.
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
                // The home button on the ActionBar is enabled by reflection, and only when an
                // activity_actionbarhomeclick sub exists. A failure is only printed.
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
		// Each item becomes a menu entry with its title and optional icon. Items marked addToBar
		// are also asked to show on the bar, through reflection from API 11.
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
    // The hook's result is ignored, and true is always returned so the menu is shown.
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 /**
  * onStart and onStop only forward to the hooks after the platform call.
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
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}  
		public boolean onMenuItemClick(MenuItem item) {
            // The item's title is the event sender. Example: event name "mnuhelp" raises
            // "mnuhelp_click".
            processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
            
			return true;
		}
	}
     /**
      * Returns the class as the module object that _creating_card hands to each custom field's
      * _initialize.
      */
     public static Class<?> getObject() {
		return constants.class;
	}
	 /**
	  * Returns true when the key is consumed. The sub lookup is cached after the first key press.
	  */
	 private Boolean onKeyDownHandler(int keyCode, KeyEvent event) {
		// A hook returning true consumes the key before the keypress sub is looked up.
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            // From API 18, Back is consumed at once and the key event runs later on the handler,
            // so the platform never handles it itself.
            if (keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
                // The key code is stored on the runnable, since run has no other way to receive
                // it.
                HandleKeyDelayed hke = new HandleKeyDelayed();
                hke.kc = keyCode;
                BA.handler.post(hke);
                return true;
            }
            else {
				// Keys other than Back, or Back below API 18, run the event at once so its result
				// can decide whether the platform also handles the key.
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
			// The event is raised with _activity as the sender. The cast assumes the sub returns a
			// Boolean or nothing.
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
		// Falls back to the platform only when neither the hook nor the keypress event consumed
		// the key.
		if (onKeyDownHandler(keyCode, event))
            return true;
		return super.onKeyDown(keyCode, event);
	}
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event)  {
		// Same rule as key down: a null or true result from activity_keyup consumes the key.
		if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		// The lookup is cached the same way as activity_keypress's.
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
        // The hook sees the new intent after setIntent, so it reads the same value as getIntent.
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }
    @Override 
	public void onPause() {
		super.onPause();
        // Null when paused before the first layout finished; no pause event is raised then.
        if (_activity == null)
            return;
        // Open message boxes are dismissed before activity_pause runs.
        anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (constants) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        // isFinishing is passed as UserClosed. It is true when the activity is closing rather than
        // only going to the background.
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Clearing mostCurrent stops any pending layout poll or ResumeMessage for this instance.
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
		// A destroyed instance is never finished again by a later onCreate.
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
        	// ResumeMessage keeps the instance only weakly, so a posted message does not keep a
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
			// Drops the event when the activity was paused (mostCurrent null) or replaced between
			// posting and running.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (constants) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// processBA gets the full result first, including the data intent. Only then does the hook
		// run.
		processBA.onActivityResult(requestCode, resultCode, data);
        // The hook gets only the request and result codes. The data intent goes to processBA
        // alone.
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    private static void initializeGlobals() {
        // The event name "globals" matches the _globals sub below.
        processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
 @Override
 public void onRequestPermissionsResult(int requestCode,
     String permissions[], int[] grantResults) {
     // One event per permission. grantResults must be at least as long as permissions. A result of
     // 0 is reported as granted.
     for (int i = 0;i < permissions.length;i++) {
         // Example: permissions {"A","B"} with results {0,-1} raise two events, ("A", true) and
         // then ("B", false).
         Object[] o = new Object[] {permissions[i], (Object)(grantResults[i] == 0)};
         // The events are raised through the cross-thread path, one call per permission.
         processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
     }
    
 }

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * True once the closing sequence has decided to exit. _activity_keypress then lets Back through,
 * so a second Back does not ask again.
 */
public static boolean _b_exit = false;
/**
 * Cleared by _s_save when it refuses an account, and by _sub_close on Cancel. _btn_save_click and
 * _sub_close read it afterward.
 */
public static boolean _ok = false;
public anywheresoftware.b4a.objects.PanelWrapper _head = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel2 = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scrollview1 = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scrollview2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _l_title = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl2 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtext1 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtext2 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_close = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_save = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn01 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn02 = null;
public net.zalnetro.account.spinners _sstock = null;
public net.zalnetro.account.spinners _sgroup = null;
public net.zalnetro.account.spinners _smoney = null;
public net.zalnetro.account.spinners _smoney1 = null;
public net.zalnetro.account.spinners _saleprice = null;
public net.zalnetro.account.spinners _purprice = null;
public net.zalnetro.account.textedit _kind = null;
public net.zalnetro.account.textedit _digits = null;
/**
 * _title uses indexes 1 to 3, _acc 1 to 14, _check 0 to 39, _text 1 to 20 without 4, and _bill 1
 * to 10. The sizes in _globals leave index 0 unused where counting starts at 1.
 */
public net.zalnetro.account.textedit[] _title = null;
public net.zalnetro.account.searchedit[] _acc = null;
/**
 * Account captions by account index. Index 0 is never shown because the accounts start at 1.
 * _s_save reuses them in its refusal message.
 */
public String[] _acccap = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper[] _check = null;
public net.zalnetro.account.textedit[] _text = null;
public net.zalnetro.account.textedit[] _bill = null;
public net.zalnetro.account.class1 _cl1 = null;
public net.zalnetro.account.class2 _cl2 = null;
/**
 * One shared cursor is reused by every query and closed after each one, so only one query is open
 * at a time.
 */
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cur1 = null;
/**
 * Holds the last cl1._data_read result: a header row at index 0, then data rows.
 */
public anywheresoftware.b4a.objects.collections.List _sqllist = null;
public net.zalnetro.account.main _main = null;
public static String  _activity_create(boolean _firsttime) throws Exception{
int _l = 0;
// Binds the designer views to the fields that _globals reset. Every later step reads their
// positions and sizes.
mostCurrent._activity.LoadLayout("l_FrmCard7",mostCurrent.activityBA);
mostCurrent._activity.setColor(mostCurrent._main._backcolor);
mostCurrent._head.setColor(mostCurrent._main._headbackcolor);
if (mostCurrent._main._xlang==0) { 
mostCurrent._l_title.setText(BA.ObjectToCharSequence("الثوابت العامة"));
mostCurrent._btn01.setText(BA.ObjectToCharSequence("الثوابت"));
mostCurrent._btn02.setText(BA.ObjectToCharSequence("نصوص الطباعة"));
// the first page's button stands at the right, as Arabic reads
_l = mostCurrent._btn01.getLeft();
// Example: btn01 at left 20 and btn02 at left 200 end up as btn01 at 200 and btn02 at 20.
mostCurrent._btn01.setLeft(mostCurrent._btn02.getLeft());
mostCurrent._btn02.setLeft(_l);
 }else {
mostCurrent._l_title.setText(BA.ObjectToCharSequence("Public Constants"));
mostCurrent._btn01.setText(BA.ObjectToCharSequence("Constants"));
mostCurrent._btn02.setText(BA.ObjectToCharSequence("Print Texts"));
 };
// Both helpers are initialized before the button backgrounds and database calls below use them.
mostCurrent._cl1._initialize(processBA);
mostCurrent._cl2._initialize(processBA);
mostCurrent._btn_close.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._main._images_service[(int) (5)].getObject()));
mostCurrent._btn_save.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._main._images_service[(int) (14)].getObject()));
mostCurrent._btn01.setBackground((android.graphics.drawable.Drawable)(mostCurrent._cl1._buttonbackgroud(mostCurrent._main._backcolor).getObject()));
mostCurrent._btn02.setBackground((android.graphics.drawable.Drawable)(mostCurrent._cl1._buttonbackgroud(mostCurrent._main._backcolor).getObject()));
// the pages fill panel2 as the designer script sized it
mostCurrent._scrollview1.setHeight(mostCurrent._panel2.getHeight());
mostCurrent._scrollview2.setHeight(mostCurrent._panel2.getHeight());
// SQLite is opened only when it is not already open. The other kind of database must open through
// cl1._open_database, or the activity finishes.
if ((mostCurrent._main._databasetype && !mostCurrent._main._sqldb.IsInitialized())) { 
mostCurrent._main._sqldb = mostCurrent._cl1._open_sqlite_database(mostCurrent._main._sqldb);
 }else if((mostCurrent._main._databasetype==anywheresoftware.b4a.keywords.Common.False) && (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._cl1._open_database()))) { 
mostCurrent._activity.Finish();
// Returns before any page is built, so the other subs never see the empty arrays.
if (true) return "";
 };
// The order is required. _creating_card builds the fields and fills the spinner lists, and
// _fill_card then sets texts and selects values by indexOf in those lists.
_creating_card();
_fill_card();
_btn01_click();
// Cleared after every create, so Back again runs the closing sequence.
_b_exit = anywheresoftware.b4a.keywords.Common.False;
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
// Example: with Back and _b_exit false, a cancelled close makes _sub_close return false, so this
// returns true and the key is consumed. A completed close returns false, and the shell then
// finishes the activity. Other keys return false and go to the platform.
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK && anywheresoftware.b4a.keywords.Common.Not(_b_exit)) { 
if (true) return anywheresoftware.b4a.keywords.Common.Not(_sub_close());
 };
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// The SQLite handle is closed on every pause. _activity_resume reopens it because it is then no
// longer initialized.
mostCurrent._main._sqldb.Close();
return "";
}
public static String  _activity_resume() throws Exception{
// Runs the same open checks as create but does not rebuild or refill the pages.
if ((mostCurrent._main._databasetype && !mostCurrent._main._sqldb.IsInitialized())) { 
mostCurrent._main._sqldb = mostCurrent._cl1._open_sqlite_database(mostCurrent._main._sqldb);
 }else if((mostCurrent._main._databasetype==anywheresoftware.b4a.keywords.Common.False) && (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._cl1._open_database()))) { 
mostCurrent._activity.Finish();
 };
return "";
}
/**
 * The first page: defaults, accounts, report titles and the options (Constants).
 */
public static String  _btn01_click() throws Exception{
// Exactly one page is visible, and the button of the page being shown is disabled.
mostCurrent._scrollview1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._scrollview2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btn01.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btn02.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * The second page: the print texts (the bill's, then Others').
 */
public static String  _btn02_click() throws Exception{
mostCurrent._scrollview1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._scrollview2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btn01.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btn02.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _btn_close_click() throws Exception{
// The reset is overwritten right away by the result of the close sequence.
_b_exit = anywheresoftware.b4a.keywords.Common.False;
_b_exit = _sub_close();
return "";
}
public static String  _btn_save_click() throws Exception{
// _ok is set before saving so that only a refusal inside _s_save can clear it. A language value
// other than 0 or 1 shows no toast.
_ok = anywheresoftware.b4a.keywords.Common.True;
_s_save();
if (mostCurrent._main._xlang==0 && _ok) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("تم حفظ الثوابت بنجاح"),anywheresoftware.b4a.keywords.Common.True);
 }else if(mostCurrent._main._xlang==1 && _ok) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Constants Were Saved Successfully"),anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * A caption at the row's top: at lbl1's place in Arabic (right of the field), at lbl2's otherwise.
 */
public static String  _add_caption(anywheresoftware.b4a.objects.PanelWrapper _pnl,String _caption,int _top) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lab = null;
_lab = new anywheresoftware.b4a.objects.LabelWrapper();
_lab.Initialize(mostCurrent.activityBA,"");
_lab.setText(BA.ObjectToCharSequence(_caption));
// The caption copies lbl1's text size and typeface whatever the language, and only its position
// follows the language.
_lab.setTextSize(mostCurrent._lbl1.getTextSize());
_lab.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lab.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
_lab.setTypeface(mostCurrent._lbl1.getTypeface());
if (mostCurrent._main._xlang==0) { 
// The caption takes the designer label's left, width and height, with only the top changing from
// row to row.
_pnl.AddView((android.view.View)(_lab.getObject()),mostCurrent._lbl1.getLeft(),_top,mostCurrent._lbl1.getWidth(),mostCurrent._lbl1.getHeight());
 }else {
_pnl.AddView((android.view.View)(_lab.getObject()),mostCurrent._lbl2.getLeft(),_top,mostCurrent._lbl2.getWidth(),mostCurrent._lbl2.getHeight());
 };
return "";
}
/**
 * Each field's left edge follows the language: edtext1's in Arabic and edtext2's otherwise,
 * matching the side opposite its caption.
 */
public static int  _field_left() throws Exception{
if (mostCurrent._main._xlang==0) { 
if (true) return mostCurrent._edtext1.getLeft();
 };
return mostCurrent._edtext2.getLeft();
}
public static String  _creating_card() throws Exception{
int _i = 0;
int _top = 0;
int _step = 0;
int _w = 0;
int _h = 0;
anywheresoftware.b4a.objects.PanelWrapper _p1 = null;
anywheresoftware.b4a.objects.PanelWrapper _p2 = null;
anywheresoftware.b4a.objects.ActivityWrapper _a1 = null;
anywheresoftware.b4a.objects.ActivityWrapper _a2 = null;
anywheresoftware.b4a.objects.collections.List _list1 = null;
net.zalnetro.account.main._acc_y _r1 = null;
net.zalnetro.account.main._stock_w _g1 = null;
String[] _cap = null;
String[] _checkcap = null;
// Both pages are the inner panels of the two scroll views.
_p1 = mostCurrent._scrollview1.getPanel();
_p2 = mostCurrent._scrollview2.getPanel();
// Each scroll panel is wrapped as an ActivityWrapper, because the custom fields' _addtoactivity
// takes an activity wrapper as their parent.
_a1 = (anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(_p1.getObject())));
_a2 = (anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(_p2.getObject())));
if (mostCurrent._main._xlang==0) { 
_cap = new String[]{"المستودع الافتراضي","المجموعة الافتراضية","العملة الافتراضية","العملة النقدية","سعر المبيع","سعر التكلفة","نوع الدفع","عدد الخانات العشرية","عنوان التقارير 1","عنوان التقارير 2","عنوان التقارير 3","نص","رأس الفاتورة","ذيل الفاتورة"};
mostCurrent._acccap = new String[]{"","الحساب النقدي","حساب المخزون","الحساب 3","حساب الحسم","الحساب 5","حساب المشتريات","حساب المبيعات","الحساب 8","الحساب 9","الحساب 10","الحساب 11","حساب الضريبة","الحساب 13","الحساب 14"};
_checkcap = new String[]{"السؤال عن الحفظ قبل إنشاء بطاقة جديدة","خيار 1","نسخة احتياطية يومية عند بدء التشغيل","السؤال عن الحفظ قبل الإغلاق","ترقيم الفواتير تلقائياً","خيار 5","خيار 6","عمود الرقم التسلسلي","خيار 8","كميات الوحدة الثانية","خيار 10","خيار 11","ترحيل البطاقات تلقائياً","خيار 13","خيار 14","خيار 15","عمود الملاحظات","عمود الضريبة","السماح بالرصيد السالب","خيار 19","عمود الحسم","خيار 21","خيار 22","خيار 23","الإبقاء على مجاميع الفواتير المحفوظة","عمود القياس","عمود اللون","خيار 27","الشعار على الفواتير المطبوعة","خيار 29","خيار 30","خيار 31","خيار 32","سعر الصرف مقلوب","إظهار حركات SP في التقارير","خيار 35","خيار 36","السؤال عن الترحيل","خيار 38","خيار 39"};
 }else {
_cap = new String[]{"Default Warehouse","Default Group","Default Currency","Cash Currency","Sale Price","Cost Price","Payment Kind","Decimal Digits","Report Title 1","Report Title 2","Report Title 3","Text","Bill Header","Bill Footer"};
mostCurrent._acccap = new String[]{"","Cash Account","Inventory Account","Account 3","Discount Account","Account 5","Purchases Account","Sales Account","Account 8","Account 9","Account 10","Account 11","VAT Account","Account 13","Account 14"};
_checkcap = new String[]{"Ask To Save Before A New Card","Option 1","Daily Backup At Start","Ask To Save Before Closing","Number Invoices Automatically","Option 5","Option 6","Serial Column","Option 8","Second Unit Quantities","Option 10","Option 11","Post Cards Automatically","Option 13","Option 14","Option 15","Notes Column","VAT Column","Allow Negative Stock","Option 19","Discount Column","Option 21","Option 22","Option 23","Keep Saved Invoice Totals","Measure Column","Color Column","Option 27","Logo On Printed Invoices","Option 29","Option 30","Option 31","Option 32","Inverted Exchange Rate","Show SP Rows In Reports","Option 35","Option 36","Ask Before Posting","Option 38","Option 39"};
 };
// rows are spaced by the top margin plus the field height, as in the cards
_top = mostCurrent._edtext1.getTop();
// Example: edtext1 at top 10 with height 40 gives a step of 50, so the rows sit at tops 10, 60,
// 110 and so on.
_step = (int) (_top+mostCurrent._edtext1.getHeight());
_w = mostCurrent._edtext1.getWidth();
_h = mostCurrent._edtext1.getHeight();
// Each custom field gets the activity BA, this module's object and its own event name.
mostCurrent._sstock._initialize(mostCurrent.activityBA,getObject(),"SStock");
mostCurrent._sgroup._initialize(mostCurrent.activityBA,getObject(),"SGroup");
mostCurrent._smoney._initialize(mostCurrent.activityBA,getObject(),"SMoney");
mostCurrent._smoney1._initialize(mostCurrent.activityBA,getObject(),"SMoney1");
mostCurrent._saleprice._initialize(mostCurrent.activityBA,getObject(),"SalePrice");
mostCurrent._purprice._initialize(mostCurrent.activityBA,getObject(),"PurPrice");
mostCurrent._kind._initialize(mostCurrent.activityBA,getObject(),"Kind");
mostCurrent._digits._initialize(mostCurrent.activityBA,getObject(),"Digits");
_add_caption(_p1,_cap[(int) (0)],_top);
mostCurrent._sstock._addtoactivity(_a1,_field_left(),_top,_w,_h);
_top = (int) (_top+_step);
_add_caption(_p1,_cap[(int) (1)],_top);
mostCurrent._sgroup._addtoactivity(_a1,_field_left(),_top,_w,_h);
_top = (int) (_top+_step);
_add_caption(_p1,_cap[(int) (2)],_top);
mostCurrent._smoney._addtoactivity(_a1,_field_left(),_top,_w,_h);
_top = (int) (_top+_step);
_add_caption(_p1,_cap[(int) (3)],_top);
mostCurrent._smoney1._addtoactivity(_a1,_field_left(),_top,_w,_h);
_top = (int) (_top+_step);
_add_caption(_p1,_cap[(int) (4)],_top);
mostCurrent._saleprice._addtoactivity(_a1,_field_left(),_top,_w,_h);
_top = (int) (_top+_step);
_add_caption(_p1,_cap[(int) (5)],_top);
mostCurrent._purprice._addtoactivity(_a1,_field_left(),_top,_w,_h);
_top = (int) (_top+_step);
_add_caption(_p1,_cap[(int) (6)],_top);
mostCurrent._kind._addtoactivity(_a1,_field_left(),_top,_w,_h);
_top = (int) (_top+_step);
_add_caption(_p1,_cap[(int) (7)],_top);
mostCurrent._digits._addtoactivity(_a1,_field_left(),_top,_w,_h);
_top = (int) (_top+_step);
// The titles take captions 8 to 9 ... more exactly, captions 8 to 10 (7 + i), which also serve as
// their hints, and accept up to 255 characters.
for (_i = (int) (1) ; _i <= 3 ; _i++ ) {
mostCurrent._title[_i] = new net.zalnetro.account.textedit();
mostCurrent._title[_i]._initialize(mostCurrent.activityBA,getObject(),"Title");
_add_caption(_p1,_cap[(int) (7+_i)],_top);
mostCurrent._title[_i]._addtoactivity(_a1,_field_left(),_top,_w,_h);
mostCurrent._title[_i]._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._title[_i]._settextlength((int) (255));
mostCurrent._title[_i]._sethint(_cap[(int) (7+_i)]);
_top = (int) (_top+_step);
 }
;
// the default accounts: part accounts of ACC_A, looked up by code or name
for (_i = (int) (1) ; _i <= 14 ; _i++ ) {
mostCurrent._acc[_i] = new net.zalnetro.account.searchedit();
// Every account field gets the same yellow color and the value 2 passed to its initializer.
mostCurrent._acc[_i]._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),"Acc",anywheresoftware.b4a.keywords.Common.Colors.Yellow,(int) (2));
if (mostCurrent._main._xlang==0) { 
// Both languages use the same table, fields, filter and key field, and only the column captions
// differ. The SNoName filter matches the one _account_number uses to resolve the chosen account.
// The two columns take 15% and 35% of the screen width.
mostCurrent._acc[_i]._setquery("ACC_A",new String[]{"رمز الحساب","إسم الحساب"},new String[]{"Code","Name"},new String[]{"S","S"},new String[]{"Code","Name"},"SNoName = 'فرعي'",new String[]{},new String[]{"Code"},new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (35),mostCurrent.activityBA)});
 }else {
mostCurrent._acc[_i]._setquery("ACC_A",new String[]{"Account Code","Account Name"},new String[]{"Code","Name"},new String[]{"S","S"},new String[]{"Code","Name"},"SNoName = 'فرعي'",new String[]{},new String[]{"Code"},new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (35),mostCurrent.activityBA)});
 };
_add_caption(_p1,mostCurrent._acccap[_i],_top);
mostCurrent._acc[_i]._addtoactivity(_a1,_field_left(),_top,_w,_h);
mostCurrent._acc[_i]._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._acc[_i]._sethint(mostCurrent._acccap[_i]);
_top = (int) (_top+_step);
 }
;
// the options Check0 .. Check39, one a row across the page
for (_i = (int) (0) ; _i <= 39 ; _i++ ) {
mostCurrent._check[_i] = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._check[_i].Initialize(mostCurrent.activityBA,"Check");
mostCurrent._check[_i].setText(BA.ObjectToCharSequence(_checkcap[_i]));
mostCurrent._check[_i].setTextSize(mostCurrent._lbl1.getTextSize());
mostCurrent._check[_i].setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check[_i].setTypeface(mostCurrent._lbl1.getTypeface());
if (mostCurrent._main._xlang==0) { 
mostCurrent._check[_i].setGravity((int) (anywheresoftware.b4a.keywords.Common.Gravity.RIGHT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
// Example: edtext1 left 10, lbl1 left 200 and width 100 give a width of 290, so the check spans
// both the field column and the caption column. The English branch spans from lbl2's left to
// edtext2's right edge.
_p1.AddView((android.view.View)(mostCurrent._check[_i].getObject()),mostCurrent._edtext1.getLeft(),_top,(int) (mostCurrent._lbl1.getLeft()+mostCurrent._lbl1.getWidth()-mostCurrent._edtext1.getLeft()),_h);
 }else {
mostCurrent._check[_i].setGravity((int) (anywheresoftware.b4a.keywords.Common.Gravity.LEFT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_p1.AddView((android.view.View)(mostCurrent._check[_i].getObject()),mostCurrent._lbl2.getLeft(),_top,(int) (mostCurrent._edtext2.getLeft()+mostCurrent._edtext2.getWidth()-mostCurrent._lbl2.getLeft()),_h);
 };
// Checks are stacked by the field height alone, with no top margin between them.
_top = (int) (_top+_h);
 }
;
// Page 1 ends one step below the last check. That makes 25 field rows by _step, then 40 checks by
// _h, then one extra step.
_p1.setHeight((int) (_top+_step));
// the second page: the bill's print texts (ACC_T Number 0, Num 1 to 10: 1 to 5 print above the
// bill's lines, 6 to 10 below them), then Others' texts; Text04 holds the images folder, set at
// every start
_top = mostCurrent._edtext1.getTop();
for (_i = (int) (1) ; _i <= 10 ; _i++ ) {
mostCurrent._bill[_i] = new net.zalnetro.account.textedit();
mostCurrent._bill[_i]._initialize(mostCurrent.activityBA,getObject(),"Bill");
// Example: i = 3 gives caption 12 followed by " 3". i = 7 gives caption 13 followed by " 2", so
// each group is numbered from 1.
if (_i<=5) { 
_add_caption(_p2,_cap[(int) (12)]+" "+BA.NumberToString(_i),_top);}
else {
_add_caption(_p2,_cap[(int) (13)]+" "+BA.NumberToString(_i-5),_top);};
mostCurrent._bill[_i]._addtoactivity(_a2,_field_left(),_top,_w,_h);
mostCurrent._bill[_i]._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._bill[_i]._settextlength((int) (255));
_top = (int) (_top+_step);
 }
;
for (_i = (int) (1) ; _i <= 20 ; _i++ ) {
// Index 4 is skipped, so _text[4] stays null. Every loop over _text must skip 4 as well, as
// _fill_card and _s_save do.
if (_i!=4) { 
mostCurrent._text[_i] = new net.zalnetro.account.textedit();
mostCurrent._text[_i]._initialize(mostCurrent.activityBA,getObject(),"Text");
// NumberFormat2 with at least two integer digits and no grouping turns i = 1 into "01". This
// matches the column names Text01 to Text20 used when reading and saving.
_add_caption(_p2,_cap[(int) (11)]+" "+anywheresoftware.b4a.keywords.Common.NumberFormat2(_i,(int) (2),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False),_top);
mostCurrent._text[_i]._addtoactivity(_a2,_field_left(),_top,_w,_h);
mostCurrent._text[_i]._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._text[_i]._settextlength((int) (255));
_top = (int) (_top+_step);
 };
 }
;
// Page 2 ends right after its 29th row (10 bill rows plus 19 text rows), with no extra step.
_p2.setHeight(_top);
mostCurrent._sstock._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._sgroup._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._smoney._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._smoney1._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._saleprice._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._purprice._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._kind._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._digits._settextsize(mostCurrent._edtext1.getTextSize());
// Kind is limited to 50 characters and Digits to a single decimal-number character.
mostCurrent._kind._settextlength((int) (50));
mostCurrent._digits._settextlength((int) (1));
mostCurrent._digits._setinputtype(mostCurrent._digits._input_type_decimal_numbers());
mostCurrent._kind._sethint(_cap[(int) (6)]);
mostCurrent._digits._sethint(_cap[(int) (7)]);
// The lists are filled here, before _fill_card, because _fill_card selects items by looking their
// stored text up in these lists.
mostCurrent._sstock._addall(mostCurrent._cl2._read_text("Stock_V","Name",(int) (0)));
_list1 = mostCurrent._cl2._read_group();
for (_i = (int) (0) ; _i <= _list1.getSize()-1 ; _i++ ) {
_g1 = (net.zalnetro.account.main._stock_w)(_list1.Get(_i));
// Groups come from the SGroup field of each row that cl2._read_group returns.
mostCurrent._sgroup._add(_g1.SGroup);
 }
;
_list1 = mostCurrent._cl2._read_money((int) (0));
for (_i = (int) (0) ; _i <= _list1.getSize()-1 ; _i++ ) {
_r1 = (net.zalnetro.account.main._acc_y)(_list1.Get(_i));
// Both currency spinners list the same currencies, in the same order.
mostCurrent._smoney._add(_r1.SMoney);
mostCurrent._smoney1._add(_r1.SMoney);
 }
;
// Sale and cost price choose from the same list returned by cl2._read_tsale.
mostCurrent._saleprice._addall(mostCurrent._cl2._read_tsale());
mostCurrent._purprice._addall(mostCurrent._cl2._read_tsale());
return "";
}
/**
 * Shows the current user's rows: Constants and Others where Number is the user's number.
 */
public static String  _fill_card() throws Exception{
int _i = 0;
anywheresoftware.b4a.objects.collections.List _header = null;
anywheresoftware.b4a.objects.collections.List _row1 = null;
if (mostCurrent._main._databasetype) { 
// The user's number is passed as a query parameter. When no row matches, the fields keep the
// values that _creating_card gave them.
mostCurrent._cur1.setObject((android.database.Cursor)(mostCurrent._main._sqldb.ExecQuery2("SELECT * FROM [Constants] Where [Number] = ?",new String[]{BA.NumberToString(mostCurrent._main._users_number)})));
if (mostCurrent._cur1.getRowCount()>0) { 
mostCurrent._cur1.setPosition((int) (0));
for (_i = (int) (0) ; _i <= 39 ; _i++ ) {
// Each Check column is read as text and turned into a boolean by cl1._cbool. The loop covers the
// same indexes 0 to 39 that _s_save writes.
mostCurrent._check[_i].setChecked(mostCurrent._cl1._cbool(mostCurrent._cur1.GetString("Check"+BA.NumberToString(_i))));
 }
;
mostCurrent._sstock._setselectedindex(mostCurrent._sstock._indexof(mostCurrent._cur1.GetString("Stock")));
mostCurrent._sgroup._setselectedindex(mostCurrent._sgroup._indexof(mostCurrent._cur1.GetString("SGroup")));
mostCurrent._smoney._setselectedindex(mostCurrent._smoney._indexof(mostCurrent._cur1.GetString("Money")));
// The cash-currency spinner is selected from the SalePriceE column.
mostCurrent._smoney1._setselectedindex(mostCurrent._smoney1._indexof(mostCurrent._cur1.GetString("SalePriceE")));
mostCurrent._saleprice._setselectedindex(mostCurrent._saleprice._indexof(mostCurrent._cur1.GetString("SalePrice")));
mostCurrent._purprice._setselectedindex(mostCurrent._purprice._indexof(mostCurrent._cur1.GetString("PurPrice")));
mostCurrent._kind._settext(_no_null(mostCurrent._cur1.GetString("Kind")));
// Digits is read as an integer and shown as text, so a NULL column typically shows as 0.
mostCurrent._digits._settext(BA.NumberToString(mostCurrent._cur1.GetInt("Digits")));
for (_i = (int) (1) ; _i <= 3 ; _i++ ) {
mostCurrent._title[_i]._settext(_no_null(mostCurrent._cur1.GetString("Title"+BA.NumberToString(_i))));
 }
;
for (_i = (int) (1) ; _i <= 14 ; _i++ ) {
// The visible account name comes from NameN and the account code from CodeN. The code is kept as
// the field's temp id, and _s_save uses it to find the account's Number.
mostCurrent._acc[_i]._settext(_no_null(mostCurrent._cur1.GetString("Name"+BA.NumberToString(_i))));
mostCurrent._acc[_i]._set_temp_id(_no_null(mostCurrent._cur1.GetString("Code"+BA.NumberToString(_i))));
 }
;
 };
// Closed even when no row was found, before the cursor is reused for Others.
mostCurrent._cur1.Close();
mostCurrent._cur1.setObject((android.database.Cursor)(mostCurrent._main._sqldb.ExecQuery2("SELECT * FROM [Others] Where [Number] = ?",new String[]{BA.NumberToString(mostCurrent._main._users_number)})));
if (mostCurrent._cur1.getRowCount()>0) { 
mostCurrent._cur1.setPosition((int) (0));
for (_i = (int) (1) ; _i <= 20 ; _i++ ) {
if (_i!=4) { 
// Text04 is never read here, so its field, which does not exist, is never touched.
mostCurrent._text[_i]._settext(_no_null(mostCurrent._cur1.GetString("Text"+anywheresoftware.b4a.keywords.Common.NumberFormat2(_i,(int) (2),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False))));};
 }
;
 };
mostCurrent._cur1.Close();
 }else {
// The non-SQLite path returns a list with the header row first. A size greater than 1 means at
// least one data row exists.
mostCurrent._sqllist = mostCurrent._cl1._data_read("SELECT * FROM Constants Where Number = "+BA.NumberToString(mostCurrent._main._users_number),anywheresoftware.b4a.keywords.Common.False);
if (mostCurrent._sqllist.getSize()>1) { 
_header = new anywheresoftware.b4a.objects.collections.List();
_row1 = new anywheresoftware.b4a.objects.collections.List();
_header.setObject((java.util.List)(mostCurrent._sqllist.Get((int) (0))));
_row1.setObject((java.util.List)(mostCurrent._sqllist.Get((int) (1))));
for (_i = (int) (0) ; _i <= 39 ; _i++ ) {
// Each value is found by its column's position in the header, through cl1._nfield, so the column
// order in the table does not matter.
mostCurrent._check[_i].setChecked(mostCurrent._cl1._cbool(BA.ObjectToString(_row1.Get(mostCurrent._cl1._nfield(_header,"Check"+BA.NumberToString(_i))))));
 }
;
mostCurrent._sstock._setselectedindex(mostCurrent._sstock._indexof(BA.ObjectToString(_row1.Get(mostCurrent._cl1._nfield(_header,"Stock")))));
mostCurrent._sgroup._setselectedindex(mostCurrent._sgroup._indexof(BA.ObjectToString(_row1.Get(mostCurrent._cl1._nfield(_header,"SGroup")))));
mostCurrent._smoney._setselectedindex(mostCurrent._smoney._indexof(BA.ObjectToString(_row1.Get(mostCurrent._cl1._nfield(_header,"Money")))));
mostCurrent._smoney1._setselectedindex(mostCurrent._smoney1._indexof(BA.ObjectToString(_row1.Get(mostCurrent._cl1._nfield(_header,"SalePriceE")))));
mostCurrent._saleprice._setselectedindex(mostCurrent._saleprice._indexof(BA.ObjectToString(_row1.Get(mostCurrent._cl1._nfield(_header,"SalePrice")))));
mostCurrent._purprice._setselectedindex(mostCurrent._purprice._indexof(BA.ObjectToString(_row1.Get(mostCurrent._cl1._nfield(_header,"PurPrice")))));
mostCurrent._kind._settext(BA.ObjectToString(_row1.Get(mostCurrent._cl1._nfield(_header,"Kind"))));
// Digits goes through cl1._val before being shown. In this branch the text fields get no _no_null
// wrapping.
mostCurrent._digits._settext(BA.NumberToString(mostCurrent._cl1._val(_row1.Get(mostCurrent._cl1._nfield(_header,"Digits")))));
for (_i = (int) (1) ; _i <= 3 ; _i++ ) {
mostCurrent._title[_i]._settext(BA.ObjectToString(_row1.Get(mostCurrent._cl1._nfield(_header,"Title"+BA.NumberToString(_i)))));
 }
;
for (_i = (int) (1) ; _i <= 14 ; _i++ ) {
mostCurrent._acc[_i]._settext(BA.ObjectToString(_row1.Get(mostCurrent._cl1._nfield(_header,"Name"+BA.NumberToString(_i)))));
mostCurrent._acc[_i]._set_temp_id(BA.ObjectToString(_row1.Get(mostCurrent._cl1._nfield(_header,"Code"+BA.NumberToString(_i)))));
 }
;
 };
mostCurrent._sqllist = mostCurrent._cl1._data_read("SELECT * FROM Others Where Number = "+BA.NumberToString(mostCurrent._main._users_number),anywheresoftware.b4a.keywords.Common.False);
if (mostCurrent._sqllist.getSize()>1) { 
_header = new anywheresoftware.b4a.objects.collections.List();
_row1 = new anywheresoftware.b4a.objects.collections.List();
_header.setObject((java.util.List)(mostCurrent._sqllist.Get((int) (0))));
_row1.setObject((java.util.List)(mostCurrent._sqllist.Get((int) (1))));
for (_i = (int) (1) ; _i <= 20 ; _i++ ) {
if (_i!=4) { 
mostCurrent._text[_i]._settext(BA.ObjectToString(_row1.Get(mostCurrent._cl1._nfield(_header,"Text"+anywheresoftware.b4a.keywords.Common.NumberFormat2(_i,(int) (2),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False)))));};
 }
;
 };
 };
// the bill's print texts: ACC_T Number 0, Num 1 to 10 (cl2._read_acc_t adds a missing row)
for (_i = (int) (1) ; _i <= 10 ; _i++ ) {
// The bill texts are read on both database paths through cl2._read_acc_t, with Number 0 and Num i.
mostCurrent._bill[_i]._settext(_no_null(mostCurrent._cl2._read_acc_t(_i,(int) (0),"","","0")));
 }
;
return "";
}
/**
 * The Number of the part account with this code and name; 0 when there is none.
 */
public static int  _account_number(String _code,String _name) throws Exception{
int _n = 0;
anywheresoftware.b4a.objects.collections.List _row1 = null;
_n = (int) (0);
// Stays 0 when no part account matches both the code and the name. _s_save treats 0 as "not chosen
// from the list".
if (mostCurrent._main._databasetype) { 
// Both code and name must match, so an edited name with a stale code finds nothing.
mostCurrent._cur1.setObject((android.database.Cursor)(mostCurrent._main._sqldb.ExecQuery2("Select [Number] From [ACC_A] Where [Code] = ? And [Name] = ? And [SNoName] = 'فرعي'",new String[]{_code,_name})));
if (mostCurrent._cur1.getRowCount()>0) { 
mostCurrent._cur1.setPosition((int) (0));
_n = mostCurrent._cur1.GetInt("Number");
 };
mostCurrent._cur1.Close();
 }else {
// Single quotes are doubled before going into the SQL text. Example: a name typed as O'Neil
// becomes 'O''Neil'.
mostCurrent._sqllist = mostCurrent._cl1._data_read("Select Number From ACC_A Where Code = '"+_code.replace("'","''")+"' And Name = '"+_name.replace("'","''")+"' And SNoName = 'فرعي'",anywheresoftware.b4a.keywords.Common.False);
if (mostCurrent._sqllist.getSize()>1) { 
_row1 = new anywheresoftware.b4a.objects.collections.List();
_row1.setObject((java.util.List)(mostCurrent._sqllist.Get((int) (1))));
// The first column of the first data row is the Number, converted through cl1._val.
_n = (int) (mostCurrent._cl1._val(_row1.Get((int) (0))));
 };
 };
return _n;
}
/**
 * Writes the page's values to the user's Constants and Others rows and the bill's print texts to
 * ACC_T, and reloads them into main (cl2._read_constants). An account typed but not chosen from its
 * list is refused, and nothing is written.
 */
public static String  _s_save() throws Exception{
int _i = 0;
int _n = 0;
String _set = "";
String[] _columns = null;
String[] _values = null;
int[] _numcode = null;
// Indexes 1 to 14 match the account fields. A blank account gets Number 0.
_numcode = new int[(int) (15)];
for (_i = (int) (1) ; _i <= 14 ; _i++ ) {
// A blank or spaces-only account is cleared completely, so both its code and name are saved as
// empty.
if ((mostCurrent._acc[_i]._text()).trim().equals("")) { 
mostCurrent._acc[_i]._set_temp_id("");
mostCurrent._acc[_i]._settext("");
_numcode[_i] = (int) (0);
 }else {
// The code comes from the temp id that was set when loading or choosing from the list, and the
// name from the visible text.
_numcode[_i] = _account_number(mostCurrent._acc[_i]._get_temp_id(),mostCurrent._acc[_i]._text());
if (_numcode[_i]==0) { 
if (mostCurrent._main._xlang==0) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("اختر الحساب من القائمة : "+mostCurrent._acccap[_i]),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),mostCurrent.activityBA);
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("Choose The Account From Its List : "+mostCurrent._acccap[_i]),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),mostCurrent.activityBA);
 };
_ok = anywheresoftware.b4a.keywords.Common.False;
// Returns before any write. Blank accounts earlier in the loop have already been cleared on
// screen.
if (true) return "";
 };
 };
 }
;
_n = (int) (0);
// Example: 40 checks + 8 single fields + 14 accounts × 3 columns + 3 titles + 1 user name = 94
// slots, which _n fills in order from 0 to 93.
_columns = new String[(int) (40+8+42+3+1)];
_values = new String[_columns.length];
// Checks are stored as the text "True" or "False". After this loop _n is 40, the base for the
// eight fixed columns.
for (_i = (int) (0) ; _i <= 39 ; _i++ ) {
_columns[_n] = "Check"+BA.NumberToString(_i);
_values[_n] = _true_false(mostCurrent._check[_i].getChecked());
_n = (int) (_n+1);
 }
;
_columns[_n] = "Stock";
_values[_n] = mostCurrent._sstock._selecteditem();
_columns[_n+1] = "SGroup";
_values[_n+1] = mostCurrent._sgroup._selecteditem();
_columns[_n+2] = "Kind";
_values[_n+2] = mostCurrent._kind._text();
_columns[_n+3] = "Money";
_values[_n+3] = mostCurrent._smoney._selecteditem();
_columns[_n+4] = "SalePrice";
_values[_n+4] = mostCurrent._saleprice._selecteditem();
// SalePriceE holds the cash currency (main._users_money1, as cl2._read_constants reads it)
_columns[_n+5] = "SalePriceE";
_values[_n+5] = mostCurrent._smoney1._selecteditem();
_columns[_n+6] = "PurPrice";
_values[_n+6] = mostCurrent._purprice._selecteditem();
_columns[_n+7] = "Digits";
// Digits is passed through cl1._val and cast to int, so it is stored as a whole number.
_values[_n+7] = BA.NumberToString((int) (mostCurrent._cl1._val(mostCurrent._digits._text())));
// _n becomes 48, where the account triples start. After them it is 90, where the titles start.
_n = (int) (_n+8);
for (_i = (int) (1) ; _i <= 14 ; _i++ ) {
_columns[_n] = "Code"+BA.NumberToString(_i);
// Each account writes its code, its name and its resolved Number, in that order.
_values[_n] = mostCurrent._acc[_i]._get_temp_id();
_columns[_n+1] = "Name"+BA.NumberToString(_i);
_values[_n+1] = mostCurrent._acc[_i]._text();
_columns[_n+2] = "NumCode"+BA.NumberToString(_i);
_values[_n+2] = BA.NumberToString(_numcode[_i]);
_n = (int) (_n+3);
 }
;
for (_i = (int) (1) ; _i <= 3 ; _i++ ) {
_columns[_n] = "Title"+BA.NumberToString(_i);
_values[_n] = mostCurrent._title[_i]._text();
_n = (int) (_n+1);
 }
;
// The user name fills the last slot, index 93, so every slot of the array is set.
_columns[_n] = "UserName";
_values[_n] = mostCurrent._main._users_username;
if (mostCurrent._main._databasetype) { 
// The SQLite helper takes the column and value arrays plus the WHERE text, which holds only the
// user's number.
mostCurrent._cl1._sqlite_data_update("Constants",_columns,_values," Where [Number] = "+BA.NumberToString(mostCurrent._main._users_number));
 }else {
_set = "";
for (_i = (int) (0) ; _i <= _columns.length-1 ; _i++ ) {
if (_i>0) { 
_set = _set+", ";};
// Check values are turned back into booleans and written through cl1._change_to_string rather than
// quoted.
if (_columns[_i].startsWith("Check")) { 
_set = _set+_columns[_i]+" = "+mostCurrent._cl1._change_to_string(mostCurrent._cl1._cbool(_values[_i]));
 }else if(_columns[_i].startsWith("NumCode") || (_columns[_i]).equals("Digits")) { 
// NumCode and Digits go in unquoted because both are built from integers above.
_set = _set+_columns[_i]+" = "+_values[_i];
 }else {
// Example: a column Kind with value A'B becomes "Kind = 'A''B'". Pairs are joined with ", ".
_set = _set+_columns[_i]+" = '"+_values[_i].replace("'","''")+"'";
 };
 }
;
mostCurrent._cl1._data_update("Constants",_set," Where Number = "+BA.NumberToString(mostCurrent._main._users_number));
 };
// Example: 20 texts minus Text04 gives 19 columns, so Text04 is never overwritten.
_columns = new String[(int) (19)];
_values = new String[(int) (19)];
_n = (int) (0);
for (_i = (int) (1) ; _i <= 20 ; _i++ ) {
if (_i!=4) { 
_columns[_n] = "Text"+anywheresoftware.b4a.keywords.Common.NumberFormat2(_i,(int) (2),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False);
_values[_n] = mostCurrent._text[_i]._text();
_n = (int) (_n+1);
 };
 }
;
if (mostCurrent._main._databasetype) { 
mostCurrent._cl1._sqlite_data_update("Others",_columns,_values," Where [Number] = "+BA.NumberToString(mostCurrent._main._users_number));
 }else {
_set = "";
for (_i = (int) (0) ; _i <= _columns.length-1 ; _i++ ) {
if (_i>0) { 
_set = _set+", ";};
// Every Others column is quoted text, with single quotes doubled.
_set = _set+_columns[_i]+" = '"+_values[_i].replace("'","''")+"'";
 }
;
mostCurrent._cl1._data_update("Others",_set," Where Number = "+BA.NumberToString(mostCurrent._main._users_number));
 };
// Only the Note column of ACC_T rows with Number 0 and Num 1 to 10 is updated, one row per bill
// field.
for (_i = (int) (1) ; _i <= 10 ; _i++ ) {
if (mostCurrent._main._databasetype) { 
mostCurrent._cl1._sqlite_data_update("ACC_T",new String[]{"Note"},new String[]{mostCurrent._bill[_i]._text()}," Where [Number] = 0 And [Num] = "+BA.NumberToString(_i));}
else {
mostCurrent._cl1._data_update("ACC_T","Note = '"+mostCurrent._bill[_i]._text().replace("'","''")+"'"," Where Number = 0 And Num = "+BA.NumberToString(_i));};
 }
;
// Runs only after every write has been issued, so main reloads the saved values.
mostCurrent._cl2._read_constants();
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
 * Produces the same "True"/"False" text that cl1._cbool reads back in _fill_card and in the SQL
 * clause builder.
 */
public static String  _true_false(boolean _b) throws Exception{
if (_b) { 
if (true) return "True";
 };
return "False";
}
public static boolean  _sub_close() throws Exception{
int _result = 0;
// Without the save prompt, _ok stays true and the activity always finishes.
_ok = anywheresoftware.b4a.keywords.Common.True;
// The prompt runs only when main's user check 3 is set.
if (mostCurrent._main._users_check[(int) (3)]) { 
_result = 0;
if (mostCurrent._main._xlang==0) { 
_result = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("هل تريد الحفظ قبل الإغلاق ؟"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),"نعم","إلغاء الأمر","لا",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 }else {
_result = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("Do You Want To Save Before Closing ?"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),"Yes","Cancel","No",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 };
// Cancel keeps the activity open. Yes saves first, and a refused account clears _ok inside
// _s_save, which also keeps it open. No closes without saving.
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL) { 
_ok = anywheresoftware.b4a.keywords.Common.False;};
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
_s_save();};
// _b_exit records whether the activity is closing, and that is the value returned to
// _activity_keypress and _btn_close_click.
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
public static String  _globals() throws Exception{
// Every view field gets a fresh wrapper for LoadLayout or _creating_card to fill. The arrays are
// created empty, and their items are made in _creating_card.
mostCurrent._head = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel2 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._scrollview1 = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._scrollview2 = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._l_title = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._edtext1 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edtext2 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._btn_close = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn_save = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn01 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn02 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._sstock = new net.zalnetro.account.spinners();
mostCurrent._sgroup = new net.zalnetro.account.spinners();
mostCurrent._smoney = new net.zalnetro.account.spinners();
mostCurrent._smoney1 = new net.zalnetro.account.spinners();
mostCurrent._saleprice = new net.zalnetro.account.spinners();
mostCurrent._purprice = new net.zalnetro.account.spinners();
mostCurrent._kind = new net.zalnetro.account.textedit();
mostCurrent._digits = new net.zalnetro.account.textedit();
// The array sizes are one more than the highest index used: titles 3, accounts 14, texts 20 and
// bill rows 10. Checks are 40, indexed from 0.
mostCurrent._title = new net.zalnetro.account.textedit[(int) (4)];
mostCurrent._acc = new net.zalnetro.account.searchedit[(int) (15)];
mostCurrent._check = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper[(int) (40)];
mostCurrent._text = new net.zalnetro.account.textedit[(int) (21)];
mostCurrent._bill = new net.zalnetro.account.textedit[(int) (11)];
mostCurrent._cl1 = new net.zalnetro.account.class1();
mostCurrent._cl2 = new net.zalnetro.account.class2();
mostCurrent._cur1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._sqllist = new anywheresoftware.b4a.objects.collections.List();
// Both flags are reset together with the views on every new activity.
_b_exit = false;
_ok = false;
return "";
}
public static String  _process_globals() throws Exception{
// This module keeps no process-wide state to reset.
return "";
}
}
