/*
 * Runs one invoice screen: the lifecycle code builds the process BA once, waits until the root
 * layout has a size, and then raises activity_create and activity_resume on the static subs below.
 * Those subs build a header and a five-column grid, then load a Stock_L header, its ACC_D voucher
 * number and its Stock_M lines. Cell taps move a floating editor over the cell, and the editors
 * write back into the grid. Saving goes from a button or close prompt through _s_save, which
 * checks and asks, to _ss_save, which reverses and rewrites the lines, the posting and the header.
 * State lives in static fields such as _numrec, _dno, _code, _ccode, _send, _ok and the tapped
 * cell, in mostCurrent's views, and in main's globals such as main._sqldb and the main._cardg_*
 * copy buffer. Every database step has a SQLite branch and a cl1 branch, chosen by
 * main._databasetype.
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
 * The summary invoice card (menu 208).
 */
public class frmn208 extends Activity implements B4AActivity{
	/**
	 * The instance the static subs act on. onCreate and onResume set it and onPause clears it, so
	 * posted runnables and layout polls that check it stop once the activity is paused.
	 */
	public static frmn208 mostCurrent;
	/**
	 * Set once WaitForLayout has measured the layout and called afterFirstLayout. Each onCreate
	 * sets it back to false, so every new instance gets its own first layout pass.
	 */
	static boolean afterFirstLayout;
	/**
	 * Stays true until the first activity_create has been raised. It decides whether onCreate
	 * builds processBA and is passed to activity_create as its first-time argument.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Shared by every instance of this activity and only created on the first onCreate; the static
	 * subs, the hooks and the event calls all go through it.
	 */
	public static BA processBA;
	/**
	 * Null until afterFirstLayout builds it; onResume checks this to know whether the create
	 * sequence has finished.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Filled by addMenuItem in the order items are added; it stays null when none were added, and
     * then onCreateOptionsMenu shows no menu.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	/**
	 * Read in onCreate before setContentView, which is the only point at which the window flag and
	 * the title feature can still be applied.
	 */
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Holds a paused instance that was not finishing. It is held weakly so it can still be
     * collected, and the next onCreate finishes it if it is still alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Null means the sub has not been looked up yet. After the first key press the result is
     * cached for the life of this instance, and onKeyUpSubExist does the same for key up.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    /**
     * Looks up the package's main class by reflection and runs its process globals. Any failure is
     * rethrown unchecked, so a missing class or method stops creation.
     */
    public static void initializeProcessGlobals() {
             try {
                // The class is found from the application's package name plus ".main", so this
                // depends on the running package and not on this class's own package line.
                Class<?> pc = Class.forName(BA.applicationContext.getPackageName() + ".main");
                // The method takes no parameters and is invoked with a null target, so it must be
                // static on that class.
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
			// Built from the application context rather than this activity, because it outlives
			// this instance and is reused by later ones.
			processBA = new BA(this.getApplicationContext(), null, null, "net.zalnetro.account", "net.zalnetro.account.frmn208");
			
			processBA.loadHtSubs(this.getClass());
	        // Density is read once per process, since this branch only runs for the first
	        // instance, and is handed to BALayout for scaling.
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			// The weak reference may already be cleared, and it can point at this same object, so
			// both cases are checked before anything is finished.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (frmn208).");
                p.finish();
			}
		}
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
        // Set before the layout poll starts, because WaitForLayout and afterFirstLayout both act
        // only on mostCurrent.
        mostCurrent = this;
        // Stays null until the layout has a size and afterFirstLayout builds the activity BA.
        processBA.sharedProcessBA.activityBA = null;
		// The BALayout becomes the whole content view; the layout loaded later in activity_create
		// goes into it.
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
			// An already-finished layout pass, or a pause during the wait (mostCurrent null), ends
			// the chain of 5 ms reposts.
			if (afterFirstLayout || mostCurrent == null)
				return;
			// Zero width means the view has not been measured yet, so the poll posts itself again
			// and returns.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copies the measured height and width into the layout params, so the root keeps those
			// fixed pixel sizes from here on.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			// Set before the call, so a poll already queued that runs during afterFirstLayout
			// returns at once.
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // Another instance may have become current while this one waited for layout.
        if (this != mostCurrent)
			return;
		// This BA ties this instance's layout to the shared processBA. The views and events of
		// activity_create are created through it.
		activityBA = new BA(this, layout, processBA, "net.zalnetro.account", "net.zalnetro.account.frmn208");
        
        // The shared BA gets only a weak reference, so a destroyed activity is not kept alive
        // through it.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids restart for every new activity.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        // The activity wrapper is created after lastId is reset and before the globals, because
        // activity_create loads its layout into it.
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Only in shell mode: SHELL is raised on the first run, CREATE is raised with the objects
        // the shell needs, and the wrapper is then reinitialized.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "net.zalnetro.account.frmn208", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Globals are reset before activity_create so the view fields it fills are fresh wrappers.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (frmn208) Create, isFirst = " + isFirst + " **");
        // isFirst is passed as the firsttime argument of _activity_create, which the subs here do
        // not branch on.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared only after the create event, so activity_create still sees the first-run flag.
		isFirst = false;
		// activity_create can pause or replace this activity. In that case the resume event is
		// skipped.
		if (this != mostCurrent)
			return;
        // Marked as not paused before the resume event, so the sub runs in a resumed state.
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (frmn208) Resume **");
        // onResume skipped this event because activityBA was still null, so it is raised here
        // once.
        processBA.raiseEvent(null, "activity_resume");
        // Called by reflection and only from API 11, since older platforms lack the method.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				// The call goes through reflection, so this also loads on platforms where the
				// method is missing; any exception is only printed.
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }
	/**
	 * Items are appended in order, and onCreateOptionsMenu adds them to the menu in the same
	 * order.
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
                // The home button is enabled only when a sub handles its click; any failure, such
                // as a missing action bar, is printed and the menu is still built.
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
		// Each item gets its title, its optional icon and, from API 11, its action-bar flag, and
		// then a listener that raises its click event.
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // Only items flagged addToBar get setShowAsAction(1) by reflection; a
				        // failure is printed and the item stays in the menu.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Event names are lower-cased so the click event matches the lower-case sub names.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		// True tells the platform to show the menu that was built.
		return true;
	}	 
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // This item id raises the home-click event and is consumed. All other ids go to the platform.
    if (item.getItemId() == 16908332) {
        // The event result is ignored and the item always counts as handled.
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    // The hook's result is ignored and the method always returns true, so the menu always stays
    // enabled.
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 protected void onStart() {
    super.onStart();
    // Hooks run after the platform call, the same order used for stop, pause, destroy and resume.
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
            // The item title is passed as the event sender and the event name is the lower-cased
            // name plus "_click". Returning true stops the platform from handling the item
            // further.
            processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
            
			return true;
		}
	}
     public static Class<?> getObject() {
		// Passed with each custom view's event name in _creating_card and _other_initialize. The
		// subs named after those event names, such as _customer_textchanged for "Customer", take
		// their events.
		return frmn208.class;
	}
	 /**
	  * Returns true when the key is consumed. The sub lookup is cached after the first key press.
	  */
	 private Boolean onKeyDownHandler(int keyCode, KeyEvent event) {
		// A hook that returns true takes the key before the keypress sub is looked at.
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            // From API 18, Back is consumed at once and the key event runs later on the handler,
            // so the platform never handles it itself.
            if (keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
                // The key code is stored on the runnable so the posted run can raise the event
                // with it later.
                HandleKeyDelayed hke = new HandleKeyDelayed();
                hke.kc = keyCode;
                BA.handler.post(hke);
                return true;
            }
            else {
				// For Back below API 18 and for every other key, the event runs at once and its
				// result decides whether the platform also gets the key.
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
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
				// On API 18 and up, Back was already consumed before this ran, so the platform
				// will not close the activity and it has to finish itself here.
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
		// Keys the event did not consume go to the platform's default handling.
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
			// The result is cast to Boolean, so the sub must return a boolean or nothing.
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
        // Any open message box is dismissed before the pause event runs.
        anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (frmn208) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        // UserClosed is isFinishing(). In this class the pause sub closes main._sqldb, and
        // _activity_resume opens it again.
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Cleared before the hooks, so resume messages and layout polls still queued for this
        // instance do nothing.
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
		// Cleared on any destroy, whichever instance the reference held.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
     @Override 
	public void onResume() {
		super.onResume();
        // Set before the message is built, so ResumeMessage captures this instance and can tell
        // whether another one replaced it.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // The resume event is posted, not raised here. ResumeMessage drops it if another instance
        // became current or this one was paused meanwhile.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Posted rather than raised directly, so it runs after the platform has finished
        	// resuming.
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
			// Drops the resume when this activity is no longer the current one, including when it
			// was paused before the message ran.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (frmn208) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// processBA handles the result first, with the data intent; only afterwards does the hook
		// see the codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        // The hook gets only the request and result codes. The data intent goes to processBA
        // alone.
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    private static void initializeGlobals() {
        // Raises the "globals" sub, which is _globals below, so every wrapper field is a new
        // object for this instance.
        processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
 @Override
 public void onRequestPermissionsResult(int requestCode,
     String permissions[], int[] grantResults) {
     // One event per permission. grantResults must be at least as long as permissions. A result of
     // 0 is reported as granted.
     for (int i = 0;i < permissions.length;i++) {
         // Each result is boxed as a Boolean that is true only for 0. Example: permissions {A, B}
         // with results {0, -1} raise (A, true) and then (B, false).
         Object[] o = new Object[] {permissions[i], (Object)(grantResults[i] == 0)};
         // Raised from a different thread, so each permission gets its own event call.
         processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
     }
    
 }

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * True after _globals until the first _ref, which then builds the cell editors once for this
 * instance.
 */
public static boolean _f_ins = false;
/**
 * Whether the invoice is posted. It is loaded from Stock_L Send, set by _s_save, and decides
 * whether _add_rec updates the account and project balances.
 */
public static boolean _send = false;
/**
 * A result flag shared by _is_older, _s_save, _btn_new_click and _sub_close; each caller sets it
 * to true before the call and reads it after.
 */
public static boolean _ok = false;
/**
 * True once _sub_close has finished the activity, so the Back key does not ask to save a second
 * time.
 */
public static boolean _b_exit = false;
/**
 * Stock_L Number of the shown invoice; 0 means not yet saved, and _ss_save then creates the record
 * and stores its number here.
 */
public static int _numrec = 0;
/**
 * ACC_D Number of the posting voucher, 0 when none exists. It is kept in the header's NumRec
 * column and loaded back by _fill_card.
 */
public static int _dno = 0;
/**
 * The last tapped grid cell as the grid numbers its columns, not through _col; the cell editors
 * write to it and copy, paste and delete use its row.
 */
public static int _rowindex = 0;
public static int _colindex = 0;
/**
 * Sequence number of the kind, drawn from cl2._read_numb_stock_l and saved as NumB; it is shown as
 * the invoice number only when users_check[4] is on.
 */
public static int _numb = 0;
/**
 * Invoice kind. It is always converted to the Arabic form in _activity_create, so _kind_side and
 * the database queries compare against the Arabic names.
 */
public static String _noinv = "";
/**
 * Account code taken from the account search field's TextChanged id; an empty code blocks saving
 * in _s_save.
 */
public static String _code = "";
/**
 * Project code taken from the project search field; _ss_save clears it when ACC_B has no matching
 * row.
 */
public static String _ccode = "";
/**
 * Currency name, its code and the rate saved in SolM. New cards take the user's values, and loaded
 * cards take the header's values.
 */
public static String _money = "";
public static String _rmoney = "";
public static double _solm = 0;
public adr.stringfunctions.stringfunctions _sf = null;
public anywheresoftware.b4a.objects.LabelWrapper _l_title = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl2 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtext1 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtext2 = null;
public anywheresoftware.b4a.objects.PanelWrapper _head = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel2 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel3 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel4 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _cmdinsert = null;
public anywheresoftware.b4a.objects.ButtonWrapper _cmdcopy = null;
public anywheresoftware.b4a.objects.ButtonWrapper _cmdcut = null;
public anywheresoftware.b4a.objects.ButtonWrapper _cmdpast = null;
public anywheresoftware.b4a.objects.ButtonWrapper _cmddel = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_close = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_new = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_save = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_print = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_excel = null;
/**
 * The five-column grid; through _col, logical column 0 is the name, 1 the quantity, 2 the unit
 * price, 3 the total and 4 the note.
 */
public net.zalnetro.account.table2d _table1 = null;
public net.zalnetro.account.dateedit _sdate = null;
public net.zalnetro.account.textedit _numinv = null;
public net.zalnetro.account.textedit _snumrec = null;
public net.zalnetro.account.textedit _note = null;
public net.zalnetro.account.searchedit _sname = null;
public net.zalnetro.account.searchedit _customer = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label4 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label5 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label6 = null;
public net.zalnetro.account.textedit _g_name = null;
public net.zalnetro.account.textedit _g_qty = null;
public net.zalnetro.account.textedit _g_uprice = null;
public net.zalnetro.account.textedit _g_total = null;
public net.zalnetro.account.textedit _g_note = null;
public anywheresoftware.b4a.objects.LabelWrapper _total = null;
public net.zalnetro.account.class1 _cl1 = null;
public net.zalnetro.account.class2 _cl2 = null;
public net.zalnetro.account.class4 _cl4 = null;
public net.zalnetro.account.classexcel _xls = null;
/**
 * Working lists and cursors shared by every query sub, so each sub reads its result before the
 * next query replaces it.
 */
public anywheresoftware.b4a.objects.collections.List _sql1 = null;
public anywheresoftware.b4a.objects.collections.List _sql2 = null;
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cur1 = null;
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cur2 = null;
/**
 * Filled by cl2._read_numb_acc_d when a voucher is first made; its NumB is shown as the voucher
 * number.
 */
public net.zalnetro.account.main._field2 _field_acc_d = null;
/**
 * A summary invoice: a Stock_L header for an account (and a project) with free-text Stock_M lines.
 * main._t_numrec is its Number (0 for a new one) and main._noinv its kind, in Arabic or, from
 * FrmA208 in English, in English. The sale and purchase kinds are posted as an ACC_D voucher of
 * Code 9 whose Number the header keeps in NumRec; quotes and purchase orders are not posted.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
// The loaded layout also holds template views (lbl1, lbl2, edtext1, edtext2) whose positions and
// sizes _creating_card copies for the header.
mostCurrent._activity.LoadLayout("L_FrmCard4",mostCurrent.activityBA);
mostCurrent._activity.setColor(main._backcolor);
mostCurrent._head.setColor(main._headbackcolor);
mostCurrent._panel2.setColor(main._footerbackcolor);
// Shown while the card is built and the data loaded, and hidden at the end of this sub.
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("Loading ..."));
// The helper classes are initialized before any sub that calls them: cl1 and cl2 for data, cl4 for
// balances and xls for export.
mostCurrent._cl1._initialize(processBA);
mostCurrent._cl2._initialize(processBA);
mostCurrent._cl4._initialize(processBA);
mostCurrent._xls._initialize(mostCurrent.activityBA);
// The caller puts the Stock_L Number to open in main._t_numrec; 0 opens a new invoice.
_numrec = main._t_numrec;
// The kind is kept in Arabic form, so the same queries and kind matches work whichever language
// the caller passed.
_noinv = mostCurrent._cl1._to_arabic(main._noinv);
mostCurrent._btn_close.SetBackgroundImage(main._images_service[5].getObject());
mostCurrent._btn_new.SetBackgroundImage(main._images_service[0].getObject());
mostCurrent._btn_save.SetBackgroundImage(main._images_service[14].getObject());
mostCurrent._btn_print.SetBackgroundImage(main._images_service[9].getObject());
mostCurrent._btn_excel.SetBackgroundImage(main._images_service[26].getObject());
// The SQLite connection is opened only if it is not initialized; otherwise the other database is
// opened, and if that fails the activity is finished.
if (main._databasetype) { 
 if (main._sqldb.IsInitialized()==false) { 
main._sqldb = mostCurrent._cl1._open_sqlite_database(main._sqldb);
 };
 }else if(anywheresoftware.b4a.keywords.Common.Not(main._databasetype) && anywheresoftware.b4a.keywords.Common.Not(mostCurrent._cl1._open_database())) { 
mostCurrent._activity.Finish();
 };
mostCurrent._sf._initialize(processBA);
// Reset so the Back key asks about saving again for this card.
_b_exit = false;
// The header views must exist before _fill_card writes into them, and _fill_card in turn loads the
// grid through _ref.
_creating_card();
_fill_card();
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
// Once _b_exit is true Back is not intercepted here. Otherwise the result is the inverse of
// _sub_close: Cancel returns false from it, so Back is consumed and the card stays.
if (_keycode==anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK && anywheresoftware.b4a.keywords.Common.Not(_b_exit)) { 
// When _sub_close finishes the activity, false goes back to the key handler, which then finishes
// on Back as well.
if (true) return anywheresoftware.b4a.keywords.Common.Not(_sub_close());
 };
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// Closes the shared connection on every pause, including one caused by a message box or a child
// screen; _activity_resume reopens it when it reports not initialized.
main._sqldb.Close();
return "";
}
public static String  _activity_resume() throws Exception{
// The same opening rule as _activity_create, so returning from a pause has a connection again.
if (main._databasetype) { 
 if (main._sqldb.IsInitialized()==false) { 
main._sqldb = mostCurrent._cl1._open_sqlite_database(main._sqldb);
 };
 }else if(anywheresoftware.b4a.keywords.Common.Not(main._databasetype) && anywheresoftware.b4a.keywords.Common.Not(mostCurrent._cl1._open_database())) { 
mostCurrent._activity.Finish();
 };
return "";
}
public static String  _btn_close_click() throws Exception{
// The result of _sub_close is kept so that, once closed, a following Back press does not ask
// again.
_b_exit = false;
_b_exit = _sub_close();
return "";
}
public static String  _btn_excel_click() throws Exception{
// Exports the grid's current contents, empty rows included, under the card title.
mostCurrent._xls._savetabletoexcel_d2(mostCurrent._activity,mostCurrent._table1,mostCurrent._l_title.getText());
return "";
}
/**
 * A new invoice of the same kind, after asking to save when users_check[0] is on.
 */
public static String  _btn_new_click() throws Exception{
int _result = 0;
// Starts true. Cancel sets it false, and Yes sets it from _s_save, which sets it false when the
// save is refused, so a refused save also keeps the current card. No starts the new card without
// saving.
_ok = true;
if (main._users_check[(int) (0)]) { 
if (main._xlang==0) { 
_result = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("هل تريد الحفظ قبل إنشاء فاتورة جديدة ؟"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),"نعم","إلغاء الأمر","لا",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 }else {
_result = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("Do You Want To Save Before Creating A New Invoice ?"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),"Yes","Cancel","No",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 };
if (_result==anywheresoftware.b4a.keywords.constants.DialogResponse.CANCEL) { 
_ok = false;};
if (_result==anywheresoftware.b4a.keywords.constants.DialogResponse.POSITIVE) { 
_s_save(false);};
 };
if (_ok) { 
// With 0, _fill_card finds no record and starts a blank invoice of the same _noinv with a new
// number.
_numrec = (int) (0);
_fill_card();
 };
return "";
}
public static String  _btn_save_click() throws Exception{
_ok = true;
// True makes _s_save reload the grid from the database after writing, so the grid shows the saved
// lines and ten fresh empty rows.
_s_save(true);
// The toast shows only when the save went through, since _s_save sets _ok false when it refuses.
if (main._xlang==0 && _ok) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("تم حفظ الفاتورة بنجاح"),true);
 }else if(main._xlang==1 && _ok) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Invoice Was Saved Successfully"),true);
 };
return "";
}
/**
 * The grid's column for the English column number; the Arabic grid is in reverse order.
 */
public static int  _col(int _i) throws Exception{
// Example: in Arabic _col(0) is 4 and _col(3) is 1; in English both stay the same. The mapping is
// its own inverse, so it also turns a grid column back into a logical one.
if (main._xlang==0) { 
if (true) return (int) (4-_i);};
return _i;
}
public static String  _cmdcopy_click() throws Exception{
if (mostCurrent._table1._rowcount()!=0) { 
// The selected row goes into main's copy buffer; the three numbers are parsed with sf._val so they
// can be formatted again on paste.
main._cardg_name = mostCurrent._table1._getvalue(_col((int) (0)),_rowindex);
main._cardg_qty = mostCurrent._sf._val(mostCurrent._table1._getvalue(_col((int) (1)),_rowindex));
main._cardg_uprice = mostCurrent._sf._val(mostCurrent._table1._getvalue(_col((int) (2)),_rowindex));
main._cardg_total = mostCurrent._sf._val(mostCurrent._table1._getvalue(_col((int) (3)),_rowindex));
main._cardg_note = mostCurrent._table1._getvalue(_col((int) (4)),_rowindex);
 };
return "";
}
public static String  _cmdcut_click() throws Exception{
if (mostCurrent._table1._rowcount()!=0) { 
// Cut is a copy followed by a delete of the same selected row.
_cmdcopy_click();
_cmddel_click();
 };
return "";
}
/**
 * Blanks the selected row; a row without a name is not saved.
 */
public static String  _cmddel_click() throws Exception{
int _ii = 0;
if (mostCurrent._table1._rowcount()!=0) { 
// All five grid columns are blanked by their grid index, so no _col mapping is needed.
for (_ii = (int) (0) ; _ii <= (int) (4); _ii++) {
mostCurrent._table1._setvalue(_ii,_rowindex,"");
 }
;
// Re-summed because the blanked total no longer counts.
_sumnumbers();
 };
return "";
}
public static String  _cmdinsert_click() throws Exception{
String[] _student = null;
// Five empty strings, one per column, so the new row at the end has no null cells.
_student = new String[(int) (5)];
java.util.Arrays.fill(_student,"");
mostCurrent._table1._addrow(_student);
return "";
}
public static String  _cmdpast_click() throws Exception{
// On an empty grid a row is added and pasted into; otherwise the row at _rowindex is overwritten.
if (mostCurrent._table1._rowcount()==0) { 
_cmdinsert_click();
_rowindex = (int) (0);
 };
mostCurrent._table1._setvalue(_col((int) (0)),_rowindex,main._cardg_name);
// Numbers are written with no minimum and at most users_digits decimals, without grouping, the
// same format _sum_qty and _sumnumbers use.
mostCurrent._table1._setvalue(_col((int) (1)),_rowindex,anywheresoftware.b4a.keywords.Common.NumberFormat2(main._cardg_qty,(int) (0),main._users_digits,(int) (0),false));
mostCurrent._table1._setvalue(_col((int) (2)),_rowindex,anywheresoftware.b4a.keywords.Common.NumberFormat2(main._cardg_uprice,(int) (0),main._users_digits,(int) (0),false));
mostCurrent._table1._setvalue(_col((int) (3)),_rowindex,anywheresoftware.b4a.keywords.Common.NumberFormat2(main._cardg_total,(int) (0),main._users_digits,(int) (0),false));
mostCurrent._table1._setvalue(_col((int) (4)),_rowindex,main._cardg_note);
_sumnumbers();
return "";
}
/**
 * The left edge of the label (or with _field its field) of header item _k of a row: three items a
 * row, filled from the right in the Arabic layout and from the left in the English one.
 */
public static int  _itemleft(int _k,boolean _field) throws Exception{
double _rm_2 = 0;
// Each header item takes a third of panel1's width. Example: width 900 gives 300; in Arabic, field
// k=0 starts at 600 plus edtext1's left, and in English label k=2 starts at 600 plus lbl2's left.
_rm_2 = (double) (mostCurrent._panel1.getWidth()/(double)3);
if (main._xlang==0) { 
if (_field) { 
// In Arabic, the field sits at the template edit's left and its label starts right after that
// edit.
if (true) return (int) ((2-_k)*_rm_2+mostCurrent._edtext1.getLeft());};
if (true) return (int) ((2-_k)*_rm_2+mostCurrent._edtext1.getLeft()+mostCurrent._edtext1.getWidth());
 };
if (_field) { 
// In English, the label sits at lbl2's left and its field starts right after lbl2.
if (true) return (int) (_k*_rm_2+mostCurrent._lbl2.getLeft()+mostCurrent._lbl2.getWidth());};
return (int) (_k*_rm_2+mostCurrent._lbl2.getLeft());
}
/**
 * The header (number, voucher number, date; account, project, notes) and the grid.
 */
public static String  _creating_card() throws Exception{
double _btn_1 = 0;
int _top_1 = 0;
int _top_2 = 0;
int _w = 0;
int _h = 0;
double _btn_2 = 0;
double _btn_4_height = 0;
anywheresoftware.b4a.objects.ActivityWrapper _p1 = null;
anywheresoftware.b4a.objects.LabelWrapper[] _labels = null;
// Each header label is initialized before its field, and each field gets the event name that its
// sub here matches.
mostCurrent._label1.Initialize(mostCurrent.activityBA,"label1");
mostCurrent._numinv._initialize(mostCurrent.activityBA,getObject(),"NumInv");
mostCurrent._label2.Initialize(mostCurrent.activityBA,"label2");
mostCurrent._snumrec._initialize(mostCurrent.activityBA,getObject(),"SNumRec");
mostCurrent._label3.Initialize(mostCurrent.activityBA,"label3");
mostCurrent._sdate._initialize(mostCurrent.activityBA,getObject(),"SDate");
mostCurrent._label4.Initialize(mostCurrent.activityBA,"label4");
mostCurrent._sname._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),"SName",anywheresoftware.b4a.keywords.Common.Colors.Yellow,(int) (2));
mostCurrent._label5.Initialize(mostCurrent.activityBA,"label5");
mostCurrent._customer._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),"Customer",anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (144),(int) (238),(int) (144)),(int) (2));
mostCurrent._label6.Initialize(mostCurrent.activityBA,"label6");
mostCurrent._note._initialize(mostCurrent.activityBA,getObject(),"Note");
// Space for two header rows, each a top gap plus a label height, plus one more gap. Example: lbl1
// top 10 and height 40 give 110, so panel3 starts at 110.
_btn_1 = (double) ((mostCurrent._lbl1.getTop()*3)+(mostCurrent._lbl1.getHeight()*2));
mostCurrent._panel3.setTop((int) (_btn_1));
// panel3 fills the rest of panel1, less 2 dip at the bottom.
mostCurrent._panel3.setHeight((int) (mostCurrent._panel1.getHeight()-_btn_1-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))));
// panel4 is inset 5 dip from panel3's top and is 10 dip shorter, which leaves 5 dip below it as
// well.
mostCurrent._panel4.setTop(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
mostCurrent._panel4.setHeight((int) (mostCurrent._panel3.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
mostCurrent._table1._initialize(mostCurrent.activityBA,getObject(),"Table1",(int) (5),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (127),(int) (255),(int) (0)));
// panel4 is wrapped as an ActivityWrapper so the grid can be added to it, filling the panel from
// 0,0.
mostCurrent._table1._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(),(BALayout)(mostCurrent._panel4.getObject())),(int) (0),(int) (0),mostCurrent._panel4.getWidth(),mostCurrent._panel4.getHeight());
mostCurrent._table1._setcellselect(true);
mostCurrent._table1._setsortcolumn(false);
mostCurrent._total.Initialize(mostCurrent.activityBA,"Total");
// In Arabic the fields copy edtext1's size; in English they copy edtext2's size and the row of
// grid buttons is laid out again from the left.
if (main._xlang==0) { 
mostCurrent._l_title.setText(BA.ObjectToCharSequence("فاتورة موجزة - "+_noinv));
mostCurrent._label1.setText(BA.ObjectToCharSequence("رقم الفاتورة"));
mostCurrent._label2.setText(BA.ObjectToCharSequence("رقم السند"));
mostCurrent._label3.setText(BA.ObjectToCharSequence("التاريخ"));
mostCurrent._label4.setText(BA.ObjectToCharSequence("إسم الحساب"));
mostCurrent._label5.setText(BA.ObjectToCharSequence("مركز التكلفة"));
mostCurrent._label6.setText(BA.ObjectToCharSequence("ملاحظات"));
// The lookups list Code and Name from ACC_A and ACC_B filtered by SNoName; the two list columns
// are 15% and 45% of the width minus 10 dip.
mostCurrent._sname._setquery("ACC_A",new String[]{"رمز الحساب","إسم الحساب"},new String[]{"Code","Name"},new String[]{"S","S"},new String[]{"Code","Name"},"SNoName = 'فرعي'",new String[]{},new String[]{"Code"},new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))});
mostCurrent._customer._setquery("ACC_B",new String[]{"رمز المركز","إسم المركز"},new String[]{"Code","Name"},new String[]{"S","S"},new String[]{"Code","Name"},"SNoName = 'فرعي'",new String[]{},new String[]{"Code"},new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))});
_w = mostCurrent._edtext1.getWidth();
_h = mostCurrent._edtext1.getHeight();
 }else {
mostCurrent._l_title.setText(BA.ObjectToCharSequence("Summary Invoice - "+mostCurrent._cl1._to_english(_noinv)));
mostCurrent._label1.setText(BA.ObjectToCharSequence("Invoice No."));
mostCurrent._label2.setText(BA.ObjectToCharSequence("JV. No."));
mostCurrent._label3.setText(BA.ObjectToCharSequence("Date"));
mostCurrent._label4.setText(BA.ObjectToCharSequence("Account Name"));
mostCurrent._label5.setText(BA.ObjectToCharSequence("Project"));
mostCurrent._label6.setText(BA.ObjectToCharSequence("Notes"));
mostCurrent._sname._setquery("ACC_A",new String[]{"Account Code","Account Name"},new String[]{"Code","Name"},new String[]{"S","S"},new String[]{"Code","Name"},"SNoName = 'فرعي'",new String[]{},new String[]{"Code"},new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))});
mostCurrent._customer._setquery("ACC_B",new String[]{"Job No.","Project Name"},new String[]{"Code","Name"},new String[]{"S","S"},new String[]{"Code","Name"},"SNoName = 'فرعي'",new String[]{},new String[]{"Code"},new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))});
_w = mostCurrent._edtext2.getWidth();
_h = mostCurrent._edtext2.getHeight();
// The buttons sit side by side from the left in steps of cmdinsert's width. Example: width 60 puts
// them at 0, 60, 120, 180 and 240.
_btn_2 = (double) (mostCurrent._cmdinsert.getWidth());
mostCurrent._cmdinsert.setLeft((int) (0));
mostCurrent._cmdcopy.setLeft((int) (_btn_2));
mostCurrent._cmdcut.setLeft((int) (_btn_2*2));
mostCurrent._cmdpast.setLeft((int) (_btn_2*3));
mostCurrent._cmddel.setLeft((int) (_btn_2*4));
 };
_top_1 = mostCurrent._lbl1.getTop();
// The second header row starts one gap and one label height below the first. Example: top 10 and
// height 40 give rows at 10 and 60.
_top_2 = (int) (mostCurrent._lbl1.getTop()*2+mostCurrent._lbl1.getHeight());
// panel1 is wrapped the same way as panel4 so the custom fields can be added into it.
_p1 = (anywheresoftware.b4a.objects.ActivityWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(),(BALayout)(mostCurrent._panel1.getObject()));
_labels = new anywheresoftware.b4a.objects.LabelWrapper[]{mostCurrent._label1,mostCurrent._label2,mostCurrent._label3,mostCurrent._label4,mostCurrent._label5,mostCurrent._label6};
for (int _k = 0; _k <= 5; _k++) {
// k%3 gives the column and k<3 the row. Example: label5 (k=4) goes in column 1 of the second row.
mostCurrent._panel1.AddView((android.view.View)(_labels[_k].getObject()),_itemleft(_k%3,false),(_k<3 ? _top_1 : _top_2),mostCurrent._lbl1.getWidth(),mostCurrent._lbl1.getHeight());
_labels[_k].setTextSize(mostCurrent._lbl1.getTextSize());
_labels[_k].setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_labels[_k].setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
_labels[_k].setTypeface(mostCurrent._lbl1.getTypeface());
 }
;
// Each field uses the same column and row as its label, with the field position from _itemleft.
mostCurrent._numinv._addtoactivity(_p1,_itemleft((int) (0),true),_top_1,_w,_h);
mostCurrent._snumrec._addtoactivity(_p1,_itemleft((int) (1),true),_top_1,_w,_h);
mostCurrent._sdate._addtoactivity(_p1,_itemleft((int) (2),true),_top_1,_w,_h);
mostCurrent._sname._addtoactivity(_p1,_itemleft((int) (0),true),_top_2,_w,_h);
mostCurrent._customer._addtoactivity(_p1,_itemleft((int) (1),true),_top_2,_w,_h);
mostCurrent._note._addtoactivity(_p1,_itemleft((int) (2),true),_top_2,_w,_h);
// Centers an edit-high view vertically in the footer. Example: footer 60 and edit 40 give a top of
// 10.
_btn_4_height = (double) ((mostCurrent._panel2.getHeight()-mostCurrent._edtext1.getHeight())/(double)2);
if (main._xlang==0) { 
// The total label is 15% wide. It sits at lbl2's left in Arabic, and in English at 85% of the
// width minus that margin, so it is mirrored to the right.
mostCurrent._panel2.AddView((android.view.View)(mostCurrent._total.getObject()),mostCurrent._lbl2.getLeft(),(int) (_btn_4_height),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),mostCurrent._edtext1.getHeight());
 }else {
mostCurrent._panel2.AddView((android.view.View)(mostCurrent._total.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (85),mostCurrent.activityBA)-mostCurrent._lbl2.getLeft()),(int) (_btn_4_height),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),mostCurrent._edtext1.getHeight());
 };
mostCurrent._total.setTextSize(mostCurrent._edtext1.getTextSize());
mostCurrent._total.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._total.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._cl1._setellipsize(mostCurrent._total,"END");
mostCurrent._total.setBackground(mostCurrent._cl1._label_background(main._bordercolor,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),main._backcolor).getObject());
mostCurrent._numinv._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._snumrec._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._sdate._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._sname._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._customer._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._note._settextsize(mostCurrent._edtext1.getTextSize());
// Length limits on the typed header fields; the date field gets none.
mostCurrent._numinv._settextlength((int) (15));
mostCurrent._sname._settextlength((int) (50));
mostCurrent._customer._settextlength((int) (255));
mostCurrent._note._settextlength((int) (255));
// the voucher number is shown, never typed
mostCurrent._snumrec._setinputtype(mostCurrent._snumrec._input_type_none());
// Hints reuse the label texts, so they follow the chosen language; the date field gets no hint.
mostCurrent._numinv._sethint(mostCurrent._label1.getText());
mostCurrent._snumrec._sethint(mostCurrent._label2.getText());
mostCurrent._sname._sethint(mostCurrent._label4.getText());
mostCurrent._customer._sethint(mostCurrent._label5.getText());
mostCurrent._note._sethint(mostCurrent._label6.getText());
// Grid buttons get their images by index into main's shared image array.
mostCurrent._cmdinsert.SetBackgroundImage(main._images_service[17].getObject());
mostCurrent._cmdcopy.SetBackgroundImage(main._images_service[22].getObject());
mostCurrent._cmdcut.SetBackgroundImage(main._images_service[23].getObject());
mostCurrent._cmdpast.SetBackgroundImage(main._images_service[21].getObject());
mostCurrent._cmddel.SetBackgroundImage(main._images_service[18].getObject());
return "";
}
public static String  _customer_textchanged(String _id,String _text) throws Exception{
// The search field passes the chosen code as the id, so _ccode always follows the last pick.
_ccode = _id;
return "";
}
/**
 * Save follows main._new_edit; new and print follow users_checkl[123] and [125].
 */
public static String  _enabled_buttons() throws Exception{
// Called before main._new_edit is read, so the save button takes the state it returns.
mostCurrent._cl1._check_new_edit();
mostCurrent._btn_save.setEnabled(main._new_edit);
// New and print are enabled by user rights at fixed indices of users_checkl.
mostCurrent._btn_new.setEnabled(main._users_checkl[(int) (123)]);
mostCurrent._btn_print.setEnabled(main._users_checkl[(int) (125)]);
return "";
}
/**
 * Loads Stock_L record _numrec, its voucher number and its lines. With none, a new invoice of kind
 * _noinv in the user's currency, whose number is drawn when users_check[4] is on.
 */
public static String  _fill_card() throws Exception{
anywheresoftware.b4a.objects.collections.List _temp = null;
// Every piece of state starts blank with the user's currency and today's date, so a missing record
// leaves a clean new invoice.
_send = false;
_dno = (int) (0);
_code = "";
_ccode = "";
_money = main._users_money;
_rmoney = main._users_rmzmoney;
_solm = main._users_solm;
mostCurrent._numinv._settext("");
mostCurrent._snumrec._settext("");
mostCurrent._sname._settext("");
mostCurrent._customer._settext("");
mostCurrent._note._settext("");
mostCurrent._sdate._dateset(mostCurrent._cl1._get_date(anywheresoftware.b4a.keywords.DateTime.getNow()));
_numb = (int) (0);
_temp = new anywheresoftware.b4a.objects.collections.List();
if (main._databasetype) { 
// Fourteen columns in a fixed order, read as strings, so both branches build the same list that is
// read by index 0 to 13 below.
mostCurrent._cur1.setObject(main._sqldb.ExecQuery2("SELECT NumB, NumInv, Date, Note, Send, Money, RMoney, SolM, Code, Name, CCode, Customer, NumRec, NoInv FROM [Stock_L] Where [Number] = ?",new String[]{BA.NumberToString(_numrec)}));
if (mostCurrent._cur1.getRowCount()>0) { 
mostCurrent._cur1.setPosition((int) (0));
_temp.Initialize();
for (String _f : new String[]{"NumB","NumInv","Date","Note","Send","Money","RMoney","SolM","Code","Name","CCode","Customer","NumRec","NoInv"}) {
_temp.Add((Object)(mostCurrent._cur1.GetString(_f)));
 }
;
 };
// The cursor is closed even when no row matched, because the next query reuses it.
mostCurrent._cur1.Close();
 }else {
mostCurrent._sql1 = mostCurrent._cl1._data_read("SELECT NumB, NumInv, Date, Note, Send, Money, RMoney, SolM, Code, Name, CCode, Customer, NumRec, NoInv FROM Stock_L Where Number = "+BA.NumberToString(_numrec),true);
// The list counts as holding a row only above size 1, and its element 1 is taken as that row.
if (mostCurrent._sql1.getSize()>1) { 
_temp.setObject((java.util.List)(mostCurrent._sql1.Get((int) (1))));
 };
 };
// With SQLite, _temp is only initialized when a row was found, so either branch falls to the
// new-invoice case when nothing matched.
if (_temp.IsInitialized() && _temp.getSize()>0) { 
// Indices follow the column list above. Example: index 12 is NumRec and becomes the voucher number
// _dno, and index 13 is NoInv and replaces the kind.
_numb = (int) (mostCurrent._cl1._val(_temp.Get((int) (0))));
mostCurrent._numinv._settext(BA.ObjectToString(_temp.Get((int) (1))));
mostCurrent._sdate._dateset(BA.ObjectToString(_temp.Get((int) (2))));
mostCurrent._note._settext(BA.ObjectToString(_temp.Get((int) (3))));
// Send is read through cl1._cbool, so the stored text decides whether the loaded invoice counts as
// posted.
_send = mostCurrent._cl1._cbool(BA.ObjectToString(_temp.Get((int) (4))));
_money = BA.ObjectToString(_temp.Get((int) (5)));
_rmoney = BA.ObjectToString(_temp.Get((int) (6)));
_solm = mostCurrent._cl1._val(_temp.Get((int) (7)));
_code = BA.ObjectToString(_temp.Get((int) (8)));
mostCurrent._sname._settext(BA.ObjectToString(_temp.Get((int) (9))));
_ccode = BA.ObjectToString(_temp.Get((int) (10)));
mostCurrent._customer._settext(BA.ObjectToString(_temp.Get((int) (11))));
_dno = (int) (mostCurrent._cl1._val(_temp.Get((int) (12))));
_noinv = BA.ObjectToString(_temp.Get((int) (13)));
 }else {
// A requested number that no longer exists falls back to 0, so the next save creates a new record
// instead of updating a missing one.
_numrec = (int) (0);
// The next number of this kind is drawn even when it is not shown, and it is saved as NumB.
_numb = mostCurrent._cl2._read_numb_stock_l(_noinv);
if (main._users_check[(int) (4)]) { 
mostCurrent._numinv._settext(BA.NumberToString(_numb));};
 };
// the voucher number of the posting, for the kinds that are posted
if (_dno>0) { 
if (main._databasetype) { 
// Voucher number of the posting, shown in the read-only voucher field; it stays empty when ACC_D
// has no such row.
mostCurrent._cur1.setObject(main._sqldb.ExecQuery2("SELECT NumB FROM [ACC_D] Where [Number] = ?",new String[]{BA.NumberToString(_dno)}));
if (mostCurrent._cur1.getRowCount()>0) { 
mostCurrent._cur1.setPosition((int) (0));
mostCurrent._snumrec._settext(mostCurrent._cur1.GetString("NumB"));
 };
mostCurrent._cur1.Close();
 }else {
mostCurrent._sql1 = mostCurrent._cl1._data_read("SELECT NumB FROM ACC_D Where Number = "+BA.NumberToString(_dno),false);
if (mostCurrent._sql1.getSize()>1) { 
_temp = new anywheresoftware.b4a.objects.collections.List();
_temp.setObject((java.util.List)(mostCurrent._sql1.Get((int) (1))));
mostCurrent._snumrec._settext(BA.ObjectToString(_temp.Get((int) (0))));
 };
 };
 };
// The search fields get the loaded codes as their current ids, next to the names set above.
mostCurrent._sname._set_temp_id(_code);
mostCurrent._customer._set_temp_id(_ccode);
// The grid loads first so that the total sums the loaded lines; the buttons are set last.
_ref();
_sumnumbers();
_enabled_buttons();
return "";
}
public static String  _g_name_textchanged(String _oldtext,String _newtext) throws Exception{
// The editors write to the tapped cell. A name change recomputes that row's total, because
// _sum_qty skips rows without a name.
mostCurrent._table1._setvalue(_colindex,_rowindex,_newtext);
_sum_qty(_rowindex);
return "";
}
public static String  _g_note_textchanged(String _oldtext,String _newtext) throws Exception{
// The note is not a number and feeds no total, so nothing is recomputed.
mostCurrent._table1._setvalue(_colindex,_rowindex,_newtext);
return "";
}
public static String  _g_qty_textchanged(String _oldtext,String _newtext) throws Exception{
// The cell holds the parsed value as a plain number string rather than the typed text, and the row
// total follows.
mostCurrent._table1._setvalue(_colindex,_rowindex,BA.NumberToString(mostCurrent._sf._val(_newtext)));
_sum_qty(_rowindex);
return "";
}
public static String  _g_total_textchanged(String _oldtext,String _newtext) throws Exception{
// A total typed directly is kept as typed and only the invoice total is re-summed.
mostCurrent._table1._setvalue(_colindex,_rowindex,BA.NumberToString(mostCurrent._sf._val(_newtext)));
_sumnumbers();
return "";
}
public static String  _g_uprice_textchanged(String _oldtext,String _newtext) throws Exception{
mostCurrent._table1._setvalue(_colindex,_rowindex,BA.NumberToString(mostCurrent._sf._val(_newtext)));
_sum_qty(_rowindex);
return "";
}
public static String  _globals() throws Exception{
// Every view and helper field gets a new wrapper for this instance, before activity_create loads
// the layout into them.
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
mostCurrent._table1 = new net.zalnetro.account.table2d();
mostCurrent._sdate = new net.zalnetro.account.dateedit();
mostCurrent._numinv = new net.zalnetro.account.textedit();
mostCurrent._snumrec = new net.zalnetro.account.textedit();
mostCurrent._note = new net.zalnetro.account.textedit();
mostCurrent._sname = new net.zalnetro.account.searchedit();
mostCurrent._customer = new net.zalnetro.account.searchedit();
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label4 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label5 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label6 = new anywheresoftware.b4a.objects.LabelWrapper();
// Set so the first _ref of this instance builds the cell editors.
_f_ins = true;
mostCurrent._g_name = new net.zalnetro.account.textedit();
mostCurrent._g_qty = new net.zalnetro.account.textedit();
mostCurrent._g_uprice = new net.zalnetro.account.textedit();
mostCurrent._g_total = new net.zalnetro.account.textedit();
mostCurrent._g_note = new net.zalnetro.account.textedit();
mostCurrent._total = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._cl1 = new net.zalnetro.account.class1();
mostCurrent._cl2 = new net.zalnetro.account.class2();
mostCurrent._cl4 = new net.zalnetro.account.class4();
mostCurrent._xls = new net.zalnetro.account.classexcel();
mostCurrent._sql1 = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._sql2 = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._cur1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._cur2 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._field_acc_d = new net.zalnetro.account.main._field2();
// Static fields outlive an activity instance within the process, so they are reset here for every
// new create.
_send = false;
_ok = false;
_b_exit = false;
_numrec = 0;
_dno = 0;
_rowindex = 0;
_colindex = 0;
_numb = 0;
_noinv = "";
_code = "";
_ccode = "";
_money = "";
_rmoney = "";
_solm = 0;
return "";
}
/**
 * _ok turns false when another invoice of this kind has the entered number.
 */
public static String  _is_older() throws Exception{
anywheresoftware.b4a.objects.collections.List _temp = null;
int _found = 0;
// Starts as this invoice's own number, so no match, or a match on this same record, leaves _ok
// true.
_found = _numrec;
if (main._databasetype) { 
// Searches for the entered number within the same kind only; only the first matching row is read.
mostCurrent._cur1.setObject(main._sqldb.ExecQuery2("Select [Number] From [Stock_L] Where [NoInv] = ? And [NumInv] = ?",new String[]{_noinv,mostCurrent._numinv._text()}));
if (mostCurrent._cur1.getRowCount()>0) { 
mostCurrent._cur1.setPosition((int) (0));
_found = mostCurrent._cur1.GetInt("Number");
 };
mostCurrent._cur1.Close();
 }else {
mostCurrent._sql1 = mostCurrent._cl1._data_read("Select Number From Stock_L Where NoInv = '"+_noinv.replace("'","''")+"' And NumInv = '"+mostCurrent._numinv._text().replace("'","''")+"'",false);
if (mostCurrent._sql1.getSize()>1) { 
_temp = new anywheresoftware.b4a.objects.collections.List();
_temp.setObject((java.util.List)(mostCurrent._sql1.Get((int) (1))));
_found = (int) (mostCurrent._cl1._val(_temp.Get((int) (0))));
 };
 };
// Example: editing invoice 7 whose number is also used by record 9 gives found 9, which is not 7,
// so _ok is false.
_ok = _found==_numrec;
return "";
}
/**
 * The account line's side of the posting: 1 debit, -1 credit, 0 for the kinds that are not
 * posted (quotes and purchase orders). The counter line takes the other side.
 */
public static int  _kind_side() throws Exception{
// The result is the kind's index in the list, or the default for any other name: indices 0 to 3
// return 1 and 4 to 6 return -1. Example: the last listed kind, index 6, gives -1.
switch (BA.switchObjectToInt(_noinv,"مبيعات","مبيعات نقدية","مر.مشتريات","كشف صيانة","مر.مبيعات","مر.مبيعات نقدية","مشتريات")) {
case 0:
case 1:
case 2:
case 3: {
if (true) return (int) (1);}
case 4:
case 5:
case 6: {
if (true) return (int) (-1);}
default:
 break;
}
;
return (int) (0);
}
/**
 * Writes one ACC_E line of the voucher for account _acode, when ACC_A has it, with the amount on
 * the debit side when _debit, and posts it to the account (and its project) when _send.
 */
public static double  _add_rec(int _num,String _acode,double _amount,boolean _debit,String _pcode,String _pname,int _pnumber) throws Exception{
anywheresoftware.b4a.objects.collections.List _temp = null;
int _numcode = 0;
String _aname = "";
boolean _found = false;
if (main._databasetype) { 
// Looks up the account's Number and Name by its code; they are written into the voucher line.
mostCurrent._cur1.setObject(main._sqldb.ExecQuery2("Select Number, Name From [ACC_A] Where [Code] = ?",new String[]{_acode}));
_found = mostCurrent._cur1.getRowCount()>0;
if (_found) { 
mostCurrent._cur1.setPosition((int) (0));
_numcode = mostCurrent._cur1.GetInt("Number");
_aname = mostCurrent._cur1.GetString("Name");
 };
mostCurrent._cur1.Close();
 }else {
mostCurrent._sql1 = mostCurrent._cl1._data_read("Select Number, Name From ACC_A Where Code = '"+_acode.replace("'","''")+"'",true);
_found = mostCurrent._sql1.getSize()>1;
if (_found) { 
_temp = new anywheresoftware.b4a.objects.collections.List();
_temp.setObject((java.util.List)(mostCurrent._sql1.Get((int) (1))));
_numcode = (int) (BA.ObjectToNumber(_temp.Get((int) (0))));
_aname = BA.ObjectToString(_temp.Get((int) (1)));
 };
 };
// Nothing is written and 0 is returned for an empty or unknown code, so that side adds 0 to the
// voucher's debit or credit total.
if (anywheresoftware.b4a.keywords.Common.Not(_found) || _acode.equals("")) { 
if (true) return 0;};
if (main._databasetype) { 
// Maden holds the amount on a debit line and Daen on a credit line, with 0 on the other. The note
// is the card title plus the invoice number, and the project fields come from the arguments.
main._sqldb.ExecNonQuery2("INSERT INTO [ACC_E] ([Number], [Num], [Money], [RMoney], [SolM], [NumCode], [Code], [Name], [Maden], [Daen], [Note], [Abeer], [SNumInv], [NumInv], [SNumDoc], [NumDoc], [Type], [NCustomer], [CCode], [Customer], [Date]) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, 'False', '', 0, '', 0, 0, ?, ?, ?, ?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_dno),(Object)(_num),(Object)(_money),(Object)(_rmoney),(Object)(_solm),(Object)(_numcode),(Object)(_acode),(Object)(_aname),(Object)(_debit ? _amount : 0),(Object)(_debit ? 0 : _amount),(Object)(mostCurrent._l_title.getText()+" "+mostCurrent._numinv._text()),(Object)(_pnumber),(Object)(_pcode),(Object)(_pname),(Object)(mostCurrent._sdate._dateassql())}));
 }else {
mostCurrent._cl1._data_insert("ACC_E","[Number], [Num], [Money], [RMoney], [SolM], [NumCode], [Code], [Name], [Maden], [Daen], [Note], [Abeer], [SNumInv], [NumInv], [SNumDoc], [NumDoc], [Type], [NCustomer], [CCode], [Customer], [Date]",BA.NumberToString(_dno)+", "+BA.NumberToString(_num)+", '"+_money.replace("'","''")+"', '"+_rmoney.replace("'","''")+"', "+BA.NumberToString(_solm)+", "+BA.NumberToString(_numcode)+", '"+_acode.replace("'","''")+"', '"+_aname.replace("'","''")+"', "+BA.NumberToString(_debit ? _amount : 0)+", "+BA.NumberToString(_debit ? 0 : _amount)+", '"+(mostCurrent._l_title.getText()+" "+mostCurrent._numinv._text()).replace("'","''")+"', "+mostCurrent._cl1._change_to_string(false)+", '', 0, '', 0, 0, "+BA.NumberToString(_pnumber)+", '"+_pcode.replace("'","''")+"', '"+_pname.replace("'","''")+"', '"+mostCurrent._sdate._dateassql()+"'");
 };
if (_send) { 
// The account and the project balances are both updated with the same voucher number and date, and
// only when posting.
mostCurrent._cl4._make_hr(_amount,_solm,_money,_debit,_acode,_dno,mostCurrent._sdate._dateassql());
mostCurrent._cl4._make_hr_a(_amount,_solm,_money,_debit,_pcode,_dno,mostCurrent._sdate._dateassql());
 };
// The amount is returned so the caller can add it to the voucher's debit or credit total.
return _amount;
}
/**
 * The cell editors, hidden until a cell is tapped.
 */
public static String  _other_initialize() throws Exception{
// The event names match the _g_*_textchanged subs, which write each edit back into the tapped
// cell.
mostCurrent._g_name._initialize(mostCurrent.activityBA,getObject(),"G_Name");
mostCurrent._g_qty._initialize(mostCurrent.activityBA,getObject(),"G_Qty");
mostCurrent._g_uprice._initialize(mostCurrent.activityBA,getObject(),"G_UPrice");
mostCurrent._g_total._initialize(mostCurrent.activityBA,getObject(),"G_Total");
mostCurrent._g_note._initialize(mostCurrent.activityBA,getObject(),"G_Note");
for (net.zalnetro.account.textedit _te : new net.zalnetro.account.textedit[]{mostCurrent._g_name,mostCurrent._g_qty,mostCurrent._g_uprice,mostCurrent._g_total,mostCurrent._g_note}) {
// Each editor is added at a placeholder spot and hidden; _table1_cellclick moves the right one
// over a tapped cell.
mostCurrent._table1._add_textedit_to_table(_te,(int) (0),(int) (0),(int) (100),(int) (30));
_te._setvisible(false);
_te._settextsize(mostCurrent._edtext1.getTextSize());
 }
;
// The three numeric editors take decimal input only, and the name and note editors take text.
mostCurrent._g_qty._setinputtype(mostCurrent._g_qty._input_type_decimal_numbers());
mostCurrent._g_uprice._setinputtype(mostCurrent._g_uprice._input_type_decimal_numbers());
mostCurrent._g_total._setinputtype(mostCurrent._g_total._input_type_decimal_numbers());
mostCurrent._g_name._settextlength((int) (75));
mostCurrent._g_qty._settextlength((int) (12));
mostCurrent._g_uprice._settextlength((int) (12));
mostCurrent._g_total._settextlength((int) (12));
mostCurrent._g_note._settextlength((int) (80));
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Loads the invoice's Stock_M lines, then ten empty rows.
 */
public static String  _ref() throws Exception{
String[] _titlex = null;
String[] _datatype = null;
String[] _columns = null;
int[] _stockrow = null;
int _ii = 0;
if (main._xlang==0) { 
// Widths are in percent of the screen width, with the Arabic order the reverse of the English one.
// Together they make 100% less 20 dip.
_stockrow = new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (24),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (14),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))};
_columns = new String[]{"Note","Total","UPrice","Qty","Name"};
_datatype = new String[]{"S","DD","DD","DC","S"};
_titlex = new String[]{"ملاحظة","القيمة الإجمالية","السعر الإفرادي","الكمية","البيان"};
 }else {
_stockrow = new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (14),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (24),mostCurrent.activityBA)};
_columns = new String[]{"Name","Qty","UPrice","Total","Note"};
_datatype = new String[]{"S","DC","DD","DD","S"};
_titlex = new String[]{"Description","Qty","Unit Price","Total Amount","Note"};
 };
// the note column shows only when the user's constants allow notes; the description takes its room
if (anywheresoftware.b4a.keywords.Common.Not(main._users_check[(int) (16)])) { 
// Example in English: the description column at 40% minus 20 dip takes the note's 24%, reaching
// 64% minus 20 dip, and the note column gets width 0.
_stockrow[_col((int) (0))] = (int) (_stockrow[_col((int) (0))]+_stockrow[_col((int) (4))]);
_stockrow[_col((int) (4))] = (int) (0);};
main._plustablerow = false;
if (main._databasetype) { 
// Loads this invoice's lines in Num order; a new card has _numrec 0.
mostCurrent._table1._loadsqlitedb(_titlex,_columns,_datatype,_stockrow,"Select * From Stock_M Where [Number] = "+BA.NumberToString(_numrec)+" Order By Num",main._sqldb);
 }else {
mostCurrent._table1._loadsql(_titlex,_columns,_datatype,_stockrow,"Select * From Stock_M Where Number = "+BA.NumberToString(_numrec)+" Order By Num");
 };
// Ten empty rows follow the loaded lines so there is room to type; _ss_save skips rows without a
// name.
for (_ii = (int) (1) ; _ii <= (int) (10); _ii++) {
_cmdinsert_click();
 }
;
// The selection goes back to the first row, which copy, paste and delete use until a cell is
// tapped.
_rowindex = (int) (0);
if (_f_ins) { 
_f_ins = false;
_other_initialize();
 };
return "";
}
/**
 * Refuses an invoice without an account and a number that another invoice of the kind has; asks
 * whether to post as the other cards do, then saves.
 */
public static String  _s_save(boolean _setcard) throws Exception{
int _result = 0;
// The total label is refreshed first, because _ss_save reads the saved amount from it.
_sumnumbers();
// _code is set only by picking from the account search field, so typed text alone does not count
// as an account.
if (_code.equals("")) { 
if (main._xlang==0) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("لا تستطيع الحفظ دون إدخال إسم الحساب"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),mostCurrent.activityBA);
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("You May Not Save, Without The Account Name"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),mostCurrent.activityBA);
 };
_ok = false;
if (true) return "";
 };
// An empty invoice number skips the duplicate check; otherwise _is_older sets _ok.
if ((mostCurrent._numinv._text().trim()).equals("")) { 
_ok = true;
 }else {
_is_older();
 };
if (anywheresoftware.b4a.keywords.Common.Not(_ok)) { 
if (main._xlang==0) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("رقم الفاتورة المدخل موجود مسبقاً ، سيتم تغييره أوتوماتيكياً ، قم بالحفظ من جديد"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),mostCurrent.activityBA);
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("Invoice Number Entry Already Exists, Will Be Changed Automatically, Save Again !"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),mostCurrent.activityBA);
 };
// A new number is drawn, and shown when users_check[4] is on; the user has to save again, and _ok
// stays false.
_numb = mostCurrent._cl2._read_numb_stock_l(_noinv);
if (main._users_check[(int) (4)]) { 
mostCurrent._numinv._settext(BA.NumberToString(_numb));};
if (true) return "";
 };
// Asks only when users_check[12] is off and the invoice is not yet posted. Otherwise it is posted.
// Example: an invoice already posted stays posted on every later save.
if (anywheresoftware.b4a.keywords.Common.Not(main._users_check[(int) (12)]) && anywheresoftware.b4a.keywords.Common.Not(_send)) { 
// Without the users_check[37] prompt the answer stays No, so the invoice is saved unposted.
_result = anywheresoftware.b4a.keywords.constants.DialogResponse.NEGATIVE;
if (main._users_check[(int) (37)]) { 
if (main._xlang==0) { 
_result = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("هل تريد ترحيل الفاتورة ؟"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),"نعم","","لا",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 }else {
_result = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("Do You Want To Confirm Invoice ?"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),"Yes","","No",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 };
 };
// Cancel stops the save with _ok false; Yes posts and No saves without posting.
if (_result==anywheresoftware.b4a.keywords.constants.DialogResponse.CANCEL) { 
_ok = false;
if (true) return "";};
_send = _result==anywheresoftware.b4a.keywords.constants.DialogResponse.POSITIVE;
 }else {
_send = true;
 };
// After writing, the buttons are refreshed and main._is_save is set; _setcard reloads the grid
// from the saved lines.
_ss_save();
_enabled_buttons();
main._is_save = true;
if (_setcard) { 
_ref();};
return "";
}
public static String  _sname_textchanged(String _id,String _text) throws Exception{
// _code always follows the last account picked in the search field.
_code = _id;
return "";
}
/**
 * Undoes and deletes the earlier voucher lines and invoice lines, writes the lines, the posting of
 * the kinds that are posted (the account against the sales account, users_code7, or the purchases
 * account, users_code6) and the header.
 */
public static String  _ss_save() throws Exception{
anywheresoftware.b4a.objects.collections.List _temp = null;
njdude.custom.progressdialog.customprogressdialog _bar = null;
int _ii = 0;
int _side = 0;
int _numcode = 0;
int _ncustomer = 0;
double _amount = 0;
double _maden = 0;
double _daen = 0;
String _sndate = "";
String _sendstatus = "";
String _aname = "";
String _pname = "";
String _kcode = "";
_temp = new anywheresoftware.b4a.objects.collections.List();
_bar = new njdude.custom.progressdialog.customprogressdialog();
// A spinner dialog is shown while saving, and DoEvents lets it draw before the long database work
// starts.
_bar._initialize(mostCurrent.activityBA,mostCurrent._activity,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (300)),(double) (-1),(double) (-1),"","",anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.Gray,"Spinner",true);
if (main._xlang==0) { 
_bar._show("جاري حفظ الفاتورة ...",anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
 }else {
_bar._show("Saving The Invoice ...",anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
 };
anywheresoftware.b4a.keywords.Common.DoEvents();
// Today's date becomes LastDate on both the voucher and the header.
_sndate = mostCurrent._cl1._get_date(anywheresoftware.b4a.keywords.DateTime.getNow());
// Only an existing invoice has earlier balances, voucher lines and invoice lines to take out.
if (_numrec>0) { 
// a posted voucher is first taken out of the balances, as FrmA208 does on a delete
if (main._databasetype) { 
mostCurrent._cur1.setObject(main._sqldb.ExecQuery2("Select SSend From Stock_L Where [Number] = ?",new String[]{BA.NumberToString(_numrec)}));
mostCurrent._cur1.setPosition((int) (0));
// Compared with the posted status string this sub writes into SSend when _send is true.
if ((mostCurrent._cur1.GetString("SSend")).equals("مرحل")) { 
mostCurrent._cur2.setObject(main._sqldb.ExecQuery2("Select * From ACC_E Where [Number] = ?",new String[]{BA.NumberToString(_dno)}));
for (_ii = (int) (0) ; _ii <= (int) (mostCurrent._cur2.getRowCount()-1); _ii++) {
mostCurrent._cur2.setPosition(_ii);
// Each voucher line is reversed by passing its amount negated on the same side, for the account
// code and for the project code in CCode.
if (mostCurrent._cur2.GetDouble("Maden")!=0) { 
mostCurrent._cl4._make_hr(-mostCurrent._cur2.GetDouble("Maden"),mostCurrent._cur2.GetDouble("SolM"),mostCurrent._cur2.GetString("Money"),true,mostCurrent._cur2.GetString("Code"),mostCurrent._cur2.GetInt("Number"),mostCurrent._cur2.GetString("Date"));
mostCurrent._cl4._make_hr_a(-mostCurrent._cur2.GetDouble("Maden"),mostCurrent._cur2.GetDouble("SolM"),mostCurrent._cur2.GetString("Money"),true,mostCurrent._cur2.GetString("CCode"),mostCurrent._cur2.GetInt("Number"),mostCurrent._cur2.GetString("Date"));
 }else {
mostCurrent._cl4._make_hr(-mostCurrent._cur2.GetDouble("Daen"),mostCurrent._cur2.GetDouble("SolM"),mostCurrent._cur2.GetString("Money"),false,mostCurrent._cur2.GetString("Code"),mostCurrent._cur2.GetInt("Number"),mostCurrent._cur2.GetString("Date"));
mostCurrent._cl4._make_hr_a(-mostCurrent._cur2.GetDouble("Daen"),mostCurrent._cur2.GetDouble("SolM"),mostCurrent._cur2.GetString("Money"),false,mostCurrent._cur2.GetString("CCode"),mostCurrent._cur2.GetInt("Number"),mostCurrent._cur2.GetString("Date"));
 };
 }
;
mostCurrent._cur2.Close();
 };
mostCurrent._cur1.Close();
 }else {
mostCurrent._sql1 = mostCurrent._cl1._data_read("Select SSend From Stock_L Where Number = "+BA.NumberToString(_numrec),true);
_temp.setObject((java.util.List)(mostCurrent._sql1.Get((int) (1))));
if (BA.ObjectToString(_temp.Get((int) (0))).equals("مرحل")) { 
mostCurrent._sql2 = mostCurrent._cl1._data_read("Select Maden, Daen, SolM, Money, Code, CCode, Number, Date From ACC_E Where Number = "+BA.NumberToString(_dno),true);
// Row 0 of the list is skipped, as with the other reads. Maden gives a positive amount and Daen a
// negative one, so the sign gives the side. Example: Daen 250 gives make_hr(-250, ..., false,
// ...).
for (_ii = (int) (1) ; _ii <= (int) (mostCurrent._sql2.getSize()-1); _ii++) {
_temp.setObject((java.util.List)(mostCurrent._sql2.Get(_ii)));
_amount = mostCurrent._sf._val(BA.ObjectToString(_temp.Get((int) (0))));
if (_amount==0) { 
_amount = -mostCurrent._sf._val(BA.ObjectToString(_temp.Get((int) (1))));};
mostCurrent._cl4._make_hr(-java.lang.Math.abs(_amount),BA.ObjectToNumber(_temp.Get((int) (2))),BA.ObjectToString(_temp.Get((int) (3))),_amount>0,BA.ObjectToString(_temp.Get((int) (4))),(int) (BA.ObjectToNumber(_temp.Get((int) (6)))),BA.ObjectToString(_temp.Get((int) (7))));
mostCurrent._cl4._make_hr_a(-java.lang.Math.abs(_amount),BA.ObjectToNumber(_temp.Get((int) (2))),BA.ObjectToString(_temp.Get((int) (3))),_amount>0,BA.ObjectToString(_temp.Get((int) (5))),(int) (BA.ObjectToNumber(_temp.Get((int) (6)))),BA.ObjectToString(_temp.Get((int) (7))));
 }
;
 };
 };
// Voucher lines are removed only for a nonzero voucher number; the ACC_D record itself stays and
// is updated below.
mostCurrent._cl1._data_delete("ACC_E"," Where [Number] = "+BA.NumberToString(_dno)+" And [Number] <> 0");
// All old lines are removed, so the grid is written back as a whole below.
mostCurrent._cl1._data_delete("Stock_M"," Where [Number] = "+BA.NumberToString(_numrec));
 };
if (_numrec==0) { 
// A new invoice draws its number of the kind and gets an empty Stock_L record, whose Number
// becomes _numrec.
_numb = mostCurrent._cl2._read_numb_stock_l(_noinv);
_numrec = (int) (mostCurrent._cl1._add_rec_empty((byte) (13),"Stock_L"));
 };
// the lines: rows without a name, such as the empty rows at the end, are not saved
main._nump = (int) (1);
// main._nump numbers the saved lines from 1 with no gaps. Example: rows A, empty, B are saved as
// Num 1 and 2.
for (_ii = (int) (0) ; _ii <= (int) (mostCurrent._table1._rowcount()-1); _ii++) {
// Each row is read into main's copy buffer fields, so after a save those fields hold the last grid
// row read.
main._cardg_name = mostCurrent._table1._getvalue(_col((int) (0)),_ii);
main._cardg_qty = mostCurrent._sf._val(mostCurrent._table1._getvalue(_col((int) (1)),_ii));
main._cardg_uprice = mostCurrent._sf._val(mostCurrent._table1._getvalue(_col((int) (2)),_ii));
main._cardg_total = mostCurrent._sf._val(mostCurrent._table1._getvalue(_col((int) (3)),_ii));
main._cardg_note = mostCurrent._table1._getvalue(_col((int) (4)),_ii);
if (main._cardg_name.trim().equals("") == false) { 
if (main._databasetype) { 
main._sqldb.ExecNonQuery2("INSERT INTO [Stock_M] ([Number], [Num], [Name], [Qty], [UPrice], [Total], [Note]) VALUES (?, ?, ?, ?, ?, ?, ?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_numrec),(Object)(main._nump),(Object)(main._cardg_name),(Object)(main._cardg_qty),(Object)(main._cardg_uprice),(Object)(main._cardg_total),(Object)(main._cardg_note)}));
 }else {
mostCurrent._cl1._data_insert("Stock_M","[Number], [Num], [Name], [Qty], [UPrice], [Total], [Note]",BA.NumberToString(_numrec)+", "+BA.NumberToString(main._nump)+", '"+main._cardg_name.replace("'","''")+"', "+BA.NumberToString(main._cardg_qty)+", "+BA.NumberToString(main._cardg_uprice)+", "+BA.NumberToString(main._cardg_total)+", '"+main._cardg_note.replace("'","''")+"'");
 };
main._nump = (int) (main._nump+1);
 };
 }
;
// The amount is parsed back from the total label, so it carries at most users_digits decimals.
_amount = mostCurrent._sf._val(mostCurrent._total.getText());
// The posted or unposted status string is written to SSend, with its English form in SSendE.
if (_send) { 
_sendstatus = "مرحل";}
else {
_sendstatus = "غير مرحل";};
// the account and the project of the header
_aname = "";
// Account and project names are looked up again by code, so the header stores the current names
// and Numbers.
_pname = "";
if (main._databasetype) { 
mostCurrent._cur1.setObject(main._sqldb.ExecQuery2("Select Number, Name From [ACC_A] Where [Code] = ?",new String[]{_code}));
if (mostCurrent._cur1.getRowCount()>0) { 
mostCurrent._cur1.setPosition((int) (0));
_numcode = mostCurrent._cur1.GetInt("Number");
_aname = mostCurrent._cur1.GetString("Name");
 };
mostCurrent._cur1.Close();
mostCurrent._cur1.setObject(main._sqldb.ExecQuery2("Select Number, Name From [ACC_B] Where [Code] = ?",new String[]{_ccode}));
if (mostCurrent._cur1.getRowCount()>0) { 
mostCurrent._cur1.setPosition((int) (0));
_ncustomer = mostCurrent._cur1.GetInt("Number");
_pname = mostCurrent._cur1.GetString("Name");
 };
mostCurrent._cur1.Close();
 }else {
mostCurrent._sql1 = mostCurrent._cl1._data_read("Select Number, Name From ACC_A Where Code = '"+_code.replace("'","''")+"'",true);
if (mostCurrent._sql1.getSize()>1) { 
_temp.setObject((java.util.List)(mostCurrent._sql1.Get((int) (1))));
_numcode = (int) (BA.ObjectToNumber(_temp.Get((int) (0))));
_aname = BA.ObjectToString(_temp.Get((int) (1)));
 };
mostCurrent._sql1 = mostCurrent._cl1._data_read("Select Number, Name From ACC_B Where Code = '"+_ccode.replace("'","''")+"'",true);
if (mostCurrent._sql1.getSize()>1) { 
_temp.setObject((java.util.List)(mostCurrent._sql1.Get((int) (1))));
_ncustomer = (int) (BA.ObjectToNumber(_temp.Get((int) (0))));
_pname = BA.ObjectToString(_temp.Get((int) (1)));
 };
 };
// An unknown project clears the code, so the voucher lines and the header keep no code without a
// project.
if (_ncustomer==0) { 
_ccode = "";};
// The search fields show the stored names after the save.
mostCurrent._sname._settext(_aname);
mostCurrent._customer._settext(_pname);
// the posting: the account on its kind's side, the sales or purchases account on the other
_side = _kind_side();
// Kinds with side 0 write no voucher, and _dno keeps its loaded value.
if (_side!=0) { 
// The first posting of this invoice draws a voucher number and an empty ACC_D record, and shows
// the number in the voucher field, whose text is saved as NumB below.
if (_dno==0) { 
mostCurrent._field_acc_d = mostCurrent._cl2._read_numb_acc_d(_noinv);
_dno = mostCurrent._cl1._add_rec_empty((byte) (12),"ACC_D");
mostCurrent._snumrec._settext(BA.NumberToString(mostCurrent._field_acc_d.NumB));
 };
// Purchase kinds post against users_code6 and every other posted kind against users_code7.
if ((_noinv).equals("مشتريات") || (_noinv).equals("مر.مشتريات")) { 
_kcode = main._users_code6;}
else {
_kcode = main._users_code7;};
_maden = 0;
_daen = 0;
// Example: a sales kind with total 500 debits the account 500 and credits the counter account 500,
// so Maden and Daen are both 500. Side -1 swaps the two sides.
if (_side>0) { 
_maden = _maden+_add_rec((int) (1),_code,_amount,true,_ccode,_pname,_ncustomer);
_daen = _daen+_add_rec((int) (2),_kcode,_amount,false,"","",(int) (0));
 }else {
_daen = _daen+_add_rec((int) (1),_code,_amount,false,_ccode,_pname,_ncustomer);
_maden = _maden+_add_rec((int) (2),_kcode,_amount,true,"","",(int) (0));
 };
if (main._databasetype) { 
// Voucher header with Code 9: NumRec holds the typed invoice number and NumInv holds the Stock_L
// Number, while Stock_L keeps the voucher's Number in its own NumRec.
mostCurrent._cl1._sqlite_data_update("ACC_D",new String[]{"NumB","Date","NumRec","NumInv","Code","NoInv","NoInvE","Maden","Daen","Betwen","Money","RMoney","SolM","Send","SSend","SSendE","UserName","LastDate"},new String[]{mostCurrent._snumrec._text(),mostCurrent._sdate._dateassql(),mostCurrent._numinv._text(),BA.NumberToString(_numrec),BA.NumberToString(9),_noinv,mostCurrent._cl1._to_english(_noinv),BA.NumberToString(_maden),BA.NumberToString(_daen),BA.NumberToString(0),_money,_rmoney,BA.NumberToString(_solm),BA.ObjectToString(_send),_sendstatus,mostCurrent._cl1._to_english(_sendstatus),main._users_username,_sndate}," Where Number = "+BA.NumberToString(_dno));
 }else {
mostCurrent._cl1._data_update("ACC_D","NumB = "+BA.NumberToString(mostCurrent._sf._val(mostCurrent._snumrec._text()))+", Date = '"+mostCurrent._sdate._dateassql()+"', NumRec = '"+mostCurrent._numinv._text().replace("'","''")+"', NumInv = "+BA.NumberToString(_numrec)+", Code = 9, NoInv = '"+_noinv+"', NoInvE = '"+mostCurrent._cl1._to_english(_noinv)+"', Maden = "+BA.NumberToString(_maden)+", Daen = "+BA.NumberToString(_daen)+", Betwen = 0, Money = '"+_money.replace("'","''")+"', RMoney = '"+_rmoney.replace("'","''")+"', SolM = "+BA.NumberToString(_solm)+", Send = "+mostCurrent._cl1._change_to_string(_send)+", SSend = '"+_sendstatus+"', SSendE = '"+mostCurrent._cl1._to_english(_sendstatus)+"', UserName = '"+main._users_username.replace("'","''")+"', LastDate = '"+_sndate+"'"," Where Number = "+BA.NumberToString(_dno));
 };
 };
if (main._databasetype) { 
// Header: Total and SolNet both hold the grid total and the discount fields are 0. NumRec holds
// _dno, which is 0 for kinds that are not posted.
mostCurrent._cl1._sqlite_data_update("Stock_L",new String[]{"NumB","Date","NumInv","NumRec","NoInv","NoInvE","Total","SolNet","SolH","SolD","Discount","Money","RMoney","SolM","NumCode","Code","Name","NCustomer","CCode","Customer","Note","Send","SSend","SSendE","UserName","LastDate"},new String[]{BA.NumberToString(_numb),mostCurrent._sdate._dateassql(),mostCurrent._numinv._text(),BA.NumberToString(_dno),_noinv,mostCurrent._cl1._to_english(_noinv),BA.NumberToString(_amount),BA.NumberToString(_amount),"0","0","0",_money,_rmoney,BA.NumberToString(_solm),BA.NumberToString(_numcode),_code,_aname,BA.NumberToString(_ncustomer),_ccode,_pname,mostCurrent._note._text(),BA.ObjectToString(_send),_sendstatus,mostCurrent._cl1._to_english(_sendstatus),main._users_username,_sndate}," Where Number = "+BA.NumberToString(_numrec));
 }else {
mostCurrent._cl1._data_update("Stock_L","NumB = "+BA.NumberToString(_numb)+", Date = '"+mostCurrent._sdate._dateassql()+"', NumInv = '"+mostCurrent._numinv._text().replace("'","''")+"', NumRec = "+BA.NumberToString(_dno)+", NoInv = '"+_noinv+"', NoInvE = '"+mostCurrent._cl1._to_english(_noinv)+"', Total = "+BA.NumberToString(_amount)+", SolNet = "+BA.NumberToString(_amount)+", SolH = 0, SolD = 0, Discount = 0, Money = '"+_money.replace("'","''")+"', RMoney = '"+_rmoney.replace("'","''")+"', SolM = "+BA.NumberToString(_solm)+", NumCode = "+BA.NumberToString(_numcode)+", Code = '"+_code.replace("'","''")+"', Name = '"+_aname.replace("'","''")+"', NCustomer = "+BA.NumberToString(_ncustomer)+", CCode = '"+_ccode.replace("'","''")+"', Customer = '"+_pname.replace("'","''")+"', Note = '"+mostCurrent._note._text().replace("'","''")+"', Send = "+mostCurrent._cl1._change_to_string(_send)+", SSend = '"+_sendstatus+"', SSendE = '"+mostCurrent._cl1._to_english(_sendstatus)+"', UserName = '"+main._users_username.replace("'","''")+"', LastDate = '"+_sndate+"'"," Where Number = "+BA.NumberToString(_numrec));
 };
// The spinner is hidden only at the end of a complete save.
_bar._hide();
return "";
}
public static boolean  _sub_close() throws Exception{
int _result = 0;
_ok = true;
// The prompt appears only when users_check[3] is on; otherwise the card closes at once.
if (main._users_check[(int) (3)]) { 
if (main._xlang==0) { 
_result = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("هل تريد الحفظ قبل الإغلاق ؟"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),"نعم","إلغاء الأمر","لا",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 }else {
_result = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("Do You Want To Save Before Closing ?"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),"Yes","Cancel","No",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 };
if (_result==anywheresoftware.b4a.keywords.constants.DialogResponse.CANCEL) { 
_ok = false;};
if (_result==anywheresoftware.b4a.keywords.constants.DialogResponse.POSITIVE) { 
_s_save(false);};
 };
// Example: Cancel, or Yes followed by a refused save, leaves _ok false, so the card stays and
// false is returned; No, or a successful Yes, finishes and returns true.
_b_exit = _ok;
if (_ok) { 
mostCurrent._activity.Finish();};
return _b_exit;
}
/**
 * A named row's total is its quantity times its unit price.
 */
public static String  _sum_qty(int _jj) throws Exception{
// Rows without a name keep their total. Example: quantity 3 and unit price 2.5 with users_digits 2
// give "7.5".
if (anywheresoftware.b4a.keywords.Common.Not((mostCurrent._table1._getvalue(_col((int) (0)),_jj)).equals(""))) { 
mostCurrent._table1._setvalue(_col((int) (3)),_jj,anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._sf._val(mostCurrent._table1._getvalue(_col((int) (1)),_jj))*mostCurrent._sf._val(mostCurrent._table1._getvalue(_col((int) (2)),_jj)),(int) (0),main._users_digits,(int) (0),false));
_sumnumbers();
 };
return "";
}
/**
 * The invoice total: the sum of the rows' totals.
 */
public static String  _sumnumbers() throws Exception{
int _ii = 0;
double _t = 0;
// Adds logical column 3 of every row, empty rows included, through sf._val.
for (_ii = (int) (0) ; _ii <= (int) (mostCurrent._table1._rowcount()-1); _ii++) {
_t = _t+mostCurrent._sf._val(mostCurrent._table1._getvalue(_col((int) (3)),_ii));
 }
;
// Written in the same number format as the cells; _ss_save parses this text back as the saved
// amount.
mostCurrent._total.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(_t,(int) (0),main._users_digits,(int) (0),false)));
return "";
}
/**
 * Records the tapped cell, which the editors write to, and shows that column's editor over it.
 */
public static String  _table1_cellclick(int _c,int _r) throws Exception{
// The grid column is stored as is, because the editors write back with _colindex directly.
_colindex = _c;
_rowindex = _r;
// The grid column is turned into the logical one. Example: in Arabic, a tap on grid column 4 gives
// 0 and opens the name editor.
switch (_col(_c)) {
case 0: {
mostCurrent._table1._move_textedit_to_table(mostCurrent._g_name);
 break; }
case 1: {
mostCurrent._table1._move_textedit_to_table(mostCurrent._g_qty);
 break; }
case 2: {
mostCurrent._table1._move_textedit_to_table(mostCurrent._g_uprice);
 break; }
case 3: {
mostCurrent._table1._move_textedit_to_table(mostCurrent._g_total);
 break; }
case 4: {
mostCurrent._table1._move_textedit_to_table(mostCurrent._g_note);
 break; }
default:
 break;
}
;
return "";
}
}
