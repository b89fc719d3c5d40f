/*
 * Runs a cash voucher card as an Android activity: the lifecycle methods build the process and
 * activity BA objects and raise events such as activity_create, activity_resume and
 * activity_keypress, which land in the static underscore subs further down. activity_create opens
 * the database (main._sqldb for SQLite, or cl1's connection for a server), lays out the header
 * fields and grid in _creating_card and loads a voucher in _fill_card, which calls _ref to fill
 * table1 from ACC_E. Editor events write into the grid cell at _rowindex and call _sumnumbers,
 * which refreshes the footer totals. Saving goes from _s_save, which checks the card and asks
 * about posting, to _ss_save, which writes ACC_E and ACC_D and posts through cl4; _ref then
 * reloads the grid. The subs share state through static fields (_numrec, _coded, _send, _ok,
 * _rowindex, the column places) and through the view fields of mostCurrent, so they run only while
 * an instance is current.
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
 * The cash voucher card (FrmN302): an ACC_D row of Code 1 against its cash account (CodeD), with
 * its lines in ACC_E.
 */
public class frmn302 extends Activity implements B4AActivity{
	/**
	 * The instance in front. Set in onCreate and onResume and cleared in onPause; every static sub
	 * below reaches its views through it, and WaitForLayout and ResumeMessage stop when it is null
	 * or points at another instance.
	 */
	public static frmn302 mostCurrent;
	/**
	 * Set true once by WaitForLayout and reset to false by each onCreate, so afterFirstLayout runs
	 * once per created instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create has run. It is passed to that event as its first-time
	 * argument and decides whether onCreate builds a new process BA.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	/**
	 * Read in onCreate: with fullScreen true the window gets the fullscreen flag, and with
	 * includeTitle false the title bar is removed.
	 */
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * A weak reference, so it never keeps a paused instance alive by itself; onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Null means the activity_keypress sub has not been looked up yet. After the first key press
     * it holds the cached answer.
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
                // The two nulls call a static method with no arguments.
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
			// The process BA holds the application context, not this activity, so it stays valid
			// after this instance is destroyed and is reused by later instances.
			processBA = new BA(this.getApplicationContext(), null, null, "net.zalnetro.account", "net.zalnetro.account.frmn302");
			
			// Loads this class's sub table; the subExists and raiseEvent calls below look names up
			// in it.
			processBA.loadHtSubs(this.getClass());
	        // Display density is the screen's dpi over 160; a 320 dpi screen gives 2.0, which
	        // BALayout uses to scale its sizes.
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (frmn302).");
                p.finish();
			}
		}
        // The oncreate hook runs before any window feature is requested or content is set.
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
        // Set before the layout is created, so WaitForLayout, which reads mostCurrent, sees this
        // instance.
        mostCurrent = this;
        // Stays null until the layout has a size and afterFirstLayout builds the activity BA.
        processBA.sharedProcessBA.activityBA = null;
		// The root view is a BALayout. WaitForLayout polls its width, and the activity BA built
		// later draws into it.
		layout = new BALayout(this);
		setContentView(layout);
		// Reset for each new instance, so a previous instance's finished layout does not stop this
		// one's poll.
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
		 * The first guard also ends a poll that was queued twice or outlived a pause, because
		 * onPause sets mostCurrent to null.
		 */
		public void run() {
			if (afterFirstLayout || mostCurrent == null)
				return;
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// The layout params take the measured pixel size; a layout measured at 1080 by 1794
			// keeps exactly those numbers from now on.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			// The flag is set before the call, so a run already queued on the handler returns at
			// the guard.
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // Another instance may have become current while this one waited for layout.
        if (this != mostCurrent)
			return;
		// The activity BA is built only now, when the layout has a size, because views created
		// during activity_create are laid out in this layout.
		activityBA = new BA(this, layout, processBA, "net.zalnetro.account", "net.zalnetro.account.frmn302");
        
        // Kept weakly in the shared process BA; onCreate set it to null so nothing reached a
        // half-built activity in the meantime.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids restart for every new activity.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        // Clears the dismissing flag, which onPause also resets, before any message box of the
        // create event can open.
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the create is also reported to the shell, and the wrapper is set up again
        // for it before the normal create path continues.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "net.zalnetro.account.frmn302", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Globals are reset before activity_create so the view fields it fills are fresh wrappers.
        initializeProcessGlobals();		
        // Raises the globals event, which runs _globals and gives every view field a new wrapper
        // before the layout is loaded into them.
        initializeGlobals();
        
        BA.LogInfo("** Activity (frmn302) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared only after the create event, so activity_create still sees the first-run flag.
		isFirst = false;
		// activity_create can pause or replace this activity. In that case the resume event is
		// skipped.
		if (this != mostCurrent)
			return;
        // The activity is marked unpaused before the resume event, matching what ResumeMessage
        // does on later resumes.
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (frmn302) Resume **");
        // onResume skipped this event because activityBA was still null, so it is raised here
        // once.
        processBA.raiseEvent(null, "activity_resume");
        // Called by reflection and only from API 11, since older platforms lack the method.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				// A failed reflection call is printed and ignored, so the menu is simply not
				// refreshed.
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }
	/**
	 * The list is created lazily; while no item has been added it stays null and
	 * onCreateOptionsMenu returns false.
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
                // The action bar's home button is enabled by reflection only when a home-click sub
                // exists; any failure is printed and menu creation goes on.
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
		// Past the hook, no added items means no menu is shown.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			// Each added item becomes a platform menu item with its title and, when set, its icon.
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    // The show-as-action call is made by reflection only for items flagged
                    // addToBar, so older platforms without the method are not affected.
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
    // The hook's result is ignored and true is always returned, so the menu is always shown when
    // it is prepared.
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
	/**
	 * One listener per menu item, holding the item's lower-cased event name.
	 */
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}  
		public boolean onMenuItemClick(MenuItem item) {
            // The item's title is the event's sender; an item with the event name mnusave raises
            // mnusave_click. Returning true marks the click as handled.
            processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
            
			return true;
		}
	}
     /**
      * The class is the event target handed to the custom views in _creating_card, so their events
      * reach the static subs of this class.
      */
     public static Class<?> getObject() {
		return frmn302.class;
	}
	 /**
	  * Returns true when the key is consumed. The sub lookup is cached after the first key press.
	  */
	 private Boolean onKeyDownHandler(int keyCode, KeyEvent event) {
		// A hook that returns true takes the key before any sub is asked.
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		// The lookup runs once; later key presses use the cached result.
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            // From API 18, Back is consumed at once and the key event runs later on the handler,
            // so the platform never handles it itself.
            if (keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
                // The key code travels in the runnable, which raises the same event as runDirectly
                // once the handler runs it.
                HandleKeyDelayed hke = new HandleKeyDelayed();
                hke.kc = keyCode;
                BA.handler.post(hke);
                return true;
            }
            else {
				// Other keys, and Back before API 18, are answered at once by the sub's result.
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
			// The sub's result is cast to Boolean; _activity_keypress returns a boolean, which
			// boxes to true or false here.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// The null check comes first, so a missing result is not unboxed.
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
		// Keys not consumed by the handler go to the platform's default handling.
		if (onKeyDownHandler(keyCode, event))
            return true;
		return super.onKeyDown(keyCode, event);
	}
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event)  {
		// Same rule as key down: a null or true result from activity_keyup consumes the key.
		if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		// Cached after the first key release, in the same way as the key-down lookup.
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
        // Open message boxes are dismissed before the pause event, so none is left over a paused
        // activity.
        anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (frmn302) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        // The event argument is true when the activity is finishing, so _activity_pause learns
        // whether the card is closing.
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Cleared after the event, so _activity_pause can still reach the views through
        // mostCurrent.
        mostCurrent = null;
        // Kept weakly only when the activity is not finishing, so the next onCreate can finish
        // this stale instance.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        // Reset after the dismiss, so a later message box is not taken for one that is being
        // dismissed.
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Any instance's destroy drops the reference, whichever instance it pointed at.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
     @Override 
	public void onResume() {
		super.onResume();
        // Set before the resume message is posted; ResumeMessage compares against it when it runs.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // The resume event is posted, not raised here. ResumeMessage drops it if another instance
        // became current or this one was paused meanwhile.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Posted from onResume. It holds the activity weakly, so a message still queued does not keep
     * a finished instance in memory.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			// Marks the process unpaused before raising the resume event, as afterFirstLayout does
			// for the first resume.
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (frmn302) Resume **");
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
    /**
     * Runs _globals through the event system, replacing every view wrapper and resetting the
     * static card state.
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
         // One event per permission, in the order of the arrays, each with the permission name and
         // whether it was granted.
         processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
     }
    
 }

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Whether the voucher is posted. Loaded from ACC_D Send in _fill_card, decided in _s_save and read
 * by _ss_save to post the lines.
 */
public static boolean _send = false;
/**
 * A shared result flag: _s_save, _is_older and the two dialogs in _btn_new_click and _sub_close
 * set it, and callers read it after the call returns.
 */
public static boolean _ok = false;
/**
 * True once _sub_close has closed the card; from then on _activity_keypress lets the Back key
 * through.
 */
public static boolean _b_exit = false;
/**
 * The ACC_D Number of the open voucher, with 0 for a new one. _ss_save gives a new voucher its
 * Number and _ref loads lines by it.
 */
public static int _numrec = 0;
/**
 * The grid row that was last tapped; every grid editor writes into it and _cmddel_click empties
 * it.
 */
public static int _rowindex = 0;
public static int _colindex = 0;
/**
 * The places of the grid's columns, set by _ref for the language: the Arabic grid shows the English
 * one's columns in reverse order.
 */
public static int _c_code = 0;
public static int _c_name = 0;
public static int _c_maden = 0;
public static int _c_daen = 0;
public static int _c_customer = 0;
public static int _c_note = 0;
public static int _c_ccode = 0;
public static int _c_type = 0;
public static int _c_numdoc = 0;
/**
 * Set in _activity_create to a fixed Arabic title. It is saved as NoInv and passed to
 * _read_numb_acc_d to get the next numbers.
 */
public static String _noinv = "";
/**
 * The cash account's Code. It comes from the user's defaults, from the loaded ACC_D row or from a
 * pick in NameD, and _ss_save posts the cash side of every line to it.
 */
public static String _coded = "";
public adr.stringfunctions.stringfunctions _sf = null;
public anywheresoftware.b4a.objects.LabelWrapper _l_title = null;
/**
 * lbl1, lbl2, edtext1 and edtext2 come from the layout and are only read: their places, sizes and
 * text sizes shape every field the card adds.
 */
public anywheresoftware.b4a.objects.LabelWrapper _lbl1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl2 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtext1 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtext2 = null;
public anywheresoftware.b4a.objects.PanelWrapper _head = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel2 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel3 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel4 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_close = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_new = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_save = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_print = null;
public anywheresoftware.b4a.objects.ButtonWrapper _cmdinsert = null;
public anywheresoftware.b4a.objects.ButtonWrapper _cmdcopy = null;
public anywheresoftware.b4a.objects.ButtonWrapper _cmdcut = null;
public anywheresoftware.b4a.objects.ButtonWrapper _cmdpast = null;
public anywheresoftware.b4a.objects.ButtonWrapper _cmddel = null;
public net.zalnetro.account.textedit _numb = null;
public net.zalnetro.account.textedit _snumrec = null;
public net.zalnetro.account.dateedit _sdate = null;
public net.zalnetro.account.spinners _smoney = null;
public net.zalnetro.account.textedit _rmoney = null;
public net.zalnetro.account.textedit _solm = null;
public net.zalnetro.account.textedit _note = null;
public net.zalnetro.account.searchedit _named = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label4 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label5 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label6 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label7 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label8 = null;
/**
 * The footer totals. _sumnumbers writes them as formatted text, and _ss_save parses them back into
 * the voucher's amounts.
 */
public anywheresoftware.b4a.objects.LabelWrapper _tmaden = null;
public anywheresoftware.b4a.objects.LabelWrapper _tdaen = null;
/**
 * The grid of lines: nine columns whose places follow the language, as _ref sets them.
 */
public net.zalnetro.account.table2d _table1 = null;
/**
 * The grid editors. Only one is shown at a time, over the tapped cell; their change events write
 * back to the row at _rowindex.
 */
public net.zalnetro.account.searchedit _g_name = null;
public net.zalnetro.account.searchedit _g_customer = null;
public net.zalnetro.account.textedit _g_maden = null;
public net.zalnetro.account.textedit _g_daen = null;
public net.zalnetro.account.textedit _g_note = null;
public net.zalnetro.account.class1 _cl1 = null;
public net.zalnetro.account.class2 _cl2 = null;
public net.zalnetro.account.class4 _cl4 = null;
public net.zalnetro.account.printpreview1 _print_preview = null;
/**
 * Scratch results and cursors reused by several subs; each cursor is closed after its use before
 * another sub sets it again.
 */
public anywheresoftware.b4a.objects.collections.List _sql1 = null;
public anywheresoftware.b4a.objects.collections.List _sql2 = null;
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cur1 = null;
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cur2 = null;
/**
 * Filled by _read_numb_acc_d with the next NumB and NumRec for a new voucher.
 */
public net.zalnetro.account.main._field2 _field_acc_d = null;
/**
 * Currency records of type main._acc_y, in the same order as the SMoney spinner's items.
 */
public anywheresoftware.b4a.objects.collections.List _list_of_money = null;
public net.zalnetro.account.main _main = null;
/** Doubles single quotes so a value can stand in a quoted literal of the server's SQL. */
private static String _sqltext(String _s) {
return _s == null ? "" : _s.replace("'", "''");
}
public static String  _activity_create(boolean _firsttime) throws Exception{
// The layout fills the view fields by name, so it must load before any of them is touched.
mostCurrent._activity.LoadLayout("L_FrmCard4",mostCurrent.activityBA);
mostCurrent._activity.setColor(mostCurrent._main._backcolor);
mostCurrent._head.setColor(mostCurrent._main._headbackcolor);
mostCurrent._panel2.setColor(mostCurrent._main._footerbackcolor);
// The progress dialog stays up while the card is built and filled, until the hide at the end of
// this sub.
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("Loading ..."));
// Language 0 gives the Arabic title; any other value gives the English one.
if (mostCurrent._main._xlang==0) { 
mostCurrent._l_title.setText(BA.ObjectToCharSequence("سند نقدي"));
 }else {
mostCurrent._l_title.setText(BA.ObjectToCharSequence("Cash Voucher"));
 };
// The helper classes are initialized before the database open below, which goes through cl1.
mostCurrent._cl1._initialize(processBA);
mostCurrent._cl2._initialize(processBA);
mostCurrent._cl4._initialize(processBA);
// The voucher to open: an ACC_D Number, 0 for a new one.
_numrec = mostCurrent._main._t_numrec;
// Fixed before _creating_card and _fill_card run, since a new card asks _read_numb_acc_d for
// numbers by this title.
_noinv = "سند نقدي";
// The four toolbar images are taken by index from main's shared image array.
mostCurrent._btn_close.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._main._images_service[(int) (5)].getObject()));
mostCurrent._btn_new.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._main._images_service[(int) (0)].getObject()));
mostCurrent._btn_save.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._main._images_service[(int) (14)].getObject()));
mostCurrent._btn_print.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._main._images_service[(int) (9)].getObject()));
// With SQLite the shared database is opened only when it is not already open; with a server
// connection a failed open finishes the activity.
if (mostCurrent._main._databasetype) { 
if (mostCurrent._main._sqldb.IsInitialized()==false) { 
mostCurrent._main._sqldb = mostCurrent._cl1._open_sqlite_database(mostCurrent._main._sqldb);};
 }else if(anywheresoftware.b4a.keywords.Common.Not(mostCurrent._cl1._open_database())) { 
mostCurrent._activity.Finish();
 };
// The string helper is ready before _fill_card, since parsing the totals and amounts goes through
// it.
mostCurrent._sf._initialize(processBA);
_b_exit = false;
// The card is built before it is filled: _fill_card writes into the editors _creating_card
// initializes, and _ref needs table1 initialized. Passing true loads the user's currency and cash
// account.
_creating_card();
_fill_card(true);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
// True consumes the key. Back first closes an open print preview and leaves the card as it is.
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK && mostCurrent._print_preview._isshow()) { 
mostCurrent._print_preview._close();
return anywheresoftware.b4a.keywords.Common.True;
 }else if(_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK && anywheresoftware.b4a.keywords.Common.Not(_b_exit)) { 
// Back asks _sub_close and returns the opposite: Cancel gives false there, so true is returned and
// the key is consumed; Yes or No close the card and return false, after which the key handler
// finishes the activity for Back. Once _b_exit is set, Back falls through to false.
return anywheresoftware.b4a.keywords.Common.Not(_sub_close());};
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// The shared database is closed on every pause; _activity_resume opens it again when it reports
// that it is not initialized.
mostCurrent._main._sqldb.Close();
return "";
}
public static String  _activity_resume() throws Exception{
// The same open as in _activity_create, so a resumed card has its connection again.
if (mostCurrent._main._databasetype) { 
if (mostCurrent._main._sqldb.IsInitialized()==false) { 
mostCurrent._main._sqldb = mostCurrent._cl1._open_sqlite_database(mostCurrent._main._sqldb);};
 }else if(anywheresoftware.b4a.keywords.Common.Not(mostCurrent._cl1._open_database())) { 
mostCurrent._activity.Finish();
 };
return "";
}
public static String  _btn_close_click() throws Exception{
// _sub_close sets _b_exit too; the assignment keeps the flag equal to its result.
_b_exit = false;
_b_exit = _sub_close();
return "";
}
public static String  _btn_new_click() throws Exception{
int _result = 0;
// True by default, so without the save question the card is cleared at once.
_ok = true;
// With users_check[0] the user is asked to save first. The three answers are Yes, Cancel and No.
if (mostCurrent._main._users_check[(int) (0)]) { 
if (mostCurrent._main._xlang==0) { 
_result = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("هل تريد الحفظ قبل إنشاء سند جديد ؟"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),"نعم","إلغاء الأمر","لا",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 }else {
_result = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("Do You Want To Save Before Creating A New Voucher ?"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),"Yes","Cancel","No",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 };
// Cancel keeps the current card.
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL) { 
_ok = false;};
// Yes saves first; a save that is refused sets _ok to False, so the card is kept in that case too.
// No goes on without saving.
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
_s_save();};
 };
if (_ok) { 
_numrec = (int) (0);
// With users_check[24] the currency and its rate stay as they are.
_fill_card(anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._users_check[(int) (24)]));
// Re-enabled after _fill_card, whose _enabled_buttons call may have disabled Save, so the new card
// can always be saved.
mostCurrent._btn_save.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Prints the voucher on the form Rep016 (Rep516 in English), as FrmN301 does, the cash account in
 * the place of the currency code: the head (number, document number, date; currency, cash account,
 * rate; the description), the lines that have an account and the debit and credit totals.
 */
public static String  _btn_print_click() throws Exception{
anywheresoftware.b4a.keywords.StringBuilderWrapper _header = null;
anywheresoftware.b4a.keywords.StringBuilderWrapper _footer = null;
int _filled = 0;
int _ii = 0;
_header = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_footer = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_header.Initialize();
_footer.Initialize();
// Page section heights and the number of rows per page are set before the preview is shown.
mostCurrent._print_preview._set_headerheight(6);
mostCurrent._print_preview._set_bodyheight(23);
mostCurrent._print_preview._set_footerheight(0);
mostCurrent._print_preview._set_reportfooterheight(2);
mostCurrent._print_preview._set_maxrows((int) (22));
// Counts the lines with an account code; with three filled lines and the ten empty ones _ref adds,
// _filled is 3. The count goes to the preview as its number of rows.
for (_ii = (int) (0) ; _ii <= (int) (mostCurrent._table1._rowcount()-1) ; _ii++ ) {
if (anywheresoftware.b4a.keywords.Common.Not((mostCurrent._table1._getvalue(_c_code,_ii)).equals(""))) { 
_filled = (int) (_filled+1);};
 }
;
// Eight header lines, each a label's current text followed by the field's value, so they follow
// the card's language.
mostCurrent._print_preview._set_pageheaderarray(new String[]{"* "+mostCurrent._l_title.getText()+" *",mostCurrent._label1.getText()+" : "+mostCurrent._numb._text(),mostCurrent._label2.getText()+" : "+mostCurrent._snumrec._text(),mostCurrent._label3.getText()+" : "+mostCurrent._sdate._dateassql(),mostCurrent._label4.getText()+" : "+mostCurrent._smoney._selecteditem(),mostCurrent._label8.getText()+" : "+mostCurrent._named._text(),mostCurrent._label6.getText()+" : "+mostCurrent._solm._text(),mostCurrent._label7.getText()+" : "+mostCurrent._note._text()});
if (mostCurrent._main._xlang==0) { 
mostCurrent._print_preview._set_reportfooterarray(new String[]{"مجموع المدين : "+mostCurrent._tmaden.getText(),"مجموع الدائن : "+mostCurrent._tdaen.getText()});
// With the Arabic places, columns 3 to 8 are Note, Customer, Credit, Debit, Name and Code; the
// English call prints 0 to 5, the same six in reverse order. The zero-width NumDoc, Type and CCode
// columns are left out of both. Both width sets add up to 19.
mostCurrent._print_preview._show_from_table2d(mostCurrent._table1,new String[]{},new int[]{(int) (3),(int) (4),(int) (5),(int) (6),(int) (7),(int) (8)},new String[]{"right","right","d_center","d_center","right","center"},new double[]{4,3,2.5,2.5,4.5,2.5},_header,_footer,_filled,"Rep016");
 }else {
mostCurrent._print_preview._set_reportfooterarray(new String[]{"Debits Total : "+mostCurrent._tmaden.getText(),"Credits Total : "+mostCurrent._tdaen.getText()});
mostCurrent._print_preview._show_from_table2d(mostCurrent._table1,new String[]{},new int[]{(int) (0),(int) (1),(int) (2),(int) (3),(int) (4),(int) (5)},new String[]{"center","left","d_center","d_center","left","left"},new double[]{2.5,4.5,2.5,2.5,3,4},_header,_footer,_filled,"Rep516");
 };
return "";
}
public static String  _btn_save_click() throws Exception{
// _s_save sets _ok to False when it refuses, and the toast is shown only when it stays True.
_ok = true;
_s_save();
// A language value other than 0 or 1 shows no toast.
if (mostCurrent._main._xlang==0 && _ok) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("تم حفظ السند بنجاح"),anywheresoftware.b4a.keywords.Common.True);
 }else if(mostCurrent._main._xlang==1 && _ok) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Voucher Was Saved Successfully"),anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Appends an empty line at the end of the grid.
 */
public static String  _cmdinsert_click() throws Exception{
String[] _line = null;
// One empty string for each of the nine columns, so every cell of the new line reads as empty.
_line = new String[(int) (9)];
java.util.Arrays.fill(_line,"");
mostCurrent._table1._addrow(_line);
return "";
}
/**
 * Empties the line of the last tapped cell; the line stays in the grid and is not saved while it is
 * empty.
 */
public static String  _cmddel_click() throws Exception{
int _ii = 0;
// With no rows there is nothing to clear.
if (mostCurrent._table1._rowcount()!=0) { 
// All nine columns are emptied, including the zero-width code, type and document ones, so _ss_save
// skips the line.
for (_ii = (int) (0) ; _ii <= (int) (8) ; _ii++ ) {
mostCurrent._table1._setvalue(_ii,_rowindex,"");
 }
;
// The totals are recomputed, since the cleared line's amounts no longer count.
_sumnumbers();
 };
return "";
}
/**
 * The header fields stand in four rows on panel1, over the grid, which fills panel3 and panel4
 * below them; the two totals stand in the footer beside the line buttons.
 */
public static String  _creating_card() throws Exception{
int _top = 0;
int _btn = 0;
int _ftop = 0;
// Room for four rows of fields at the pitch _place_field uses. With lbl1 at top 10 and height 40,
// the rows start at 10, 60, 110 and 160, the last ends at 200, and the grid starts at 5*10 + 4*40
// = 210.
_top = (int) (mostCurrent._lbl1.getTop()*5+mostCurrent._lbl1.getHeight()*4);
mostCurrent._panel3.setTop(_top);
// The grid panel fills the rest of panel1, less 2 dip.
mostCurrent._panel3.setHeight((int) (mostCurrent._panel1.getHeight()-_top-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))));
mostCurrent._panel4.setTop(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
// panel4 starts 5 dip into panel3 and is 10 dip shorter, leaving 5 dip at each end.
mostCurrent._panel4.setHeight((int) (mostCurrent._panel3.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
// Nine columns, matching the nine titles, fields and widths _ref passes and the nine-string lines
// added to the grid.
mostCurrent._table1._initialize(mostCurrent.activityBA,getObject(),"Table1",(int) (9),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (127),(int) (255),(int) (0)));
// panel4's layout is wrapped as an activity wrapper so the grid can add itself there, filling the
// panel.
mostCurrent._table1._addtoactivity((ActivityWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout)(mostCurrent._panel4.getObject())),(int) (0),(int) (0),mostCurrent._panel4.getWidth(),mostCurrent._panel4.getHeight());
// Taps select single cells, which raise _table1_cellclick with the column and row.
mostCurrent._table1._setcellselect(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._table1._setsortcolumn(anywheresoftware.b4a.keywords.Common.False);
// The preview is tied to this activity with the event name Print_Preview.
mostCurrent._print_preview._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),"Print_Preview");
mostCurrent._label1.Initialize(mostCurrent.activityBA,"label1");
// The event names given here lead to the subs below: NameD to _named_textchanged, SMoney to
// _smoney_itemclick and SolM to _solm_textchanged.
mostCurrent._numb._initialize(mostCurrent.activityBA,getObject(),"NumB");
mostCurrent._label2.Initialize(mostCurrent.activityBA,"label2");
mostCurrent._snumrec._initialize(mostCurrent.activityBA,getObject(),"SNumRec");
mostCurrent._label3.Initialize(mostCurrent.activityBA,"label3");
mostCurrent._sdate._initialize(mostCurrent.activityBA,getObject(),"SDate");
mostCurrent._label4.Initialize(mostCurrent.activityBA,"label4");
mostCurrent._smoney._initialize(mostCurrent.activityBA,getObject(),"SMoney");
mostCurrent._label5.Initialize(mostCurrent.activityBA,"label5");
mostCurrent._rmoney._initialize(mostCurrent.activityBA,getObject(),"RMoney");
mostCurrent._label6.Initialize(mostCurrent.activityBA,"label6");
mostCurrent._solm._initialize(mostCurrent.activityBA,getObject(),"SolM");
mostCurrent._label7.Initialize(mostCurrent.activityBA,"label7");
mostCurrent._note._initialize(mostCurrent.activityBA,getObject(),"Note");
mostCurrent._label8.Initialize(mostCurrent.activityBA,"label8");
// NameD is the cash account picker; it searches ACC_A through the query set on it below.
mostCurrent._named._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),"NameD",anywheresoftware.b4a.keywords.Common.Colors.Yellow,(int) (2));
mostCurrent._tmaden.Initialize(mostCurrent.activityBA,"TMaden");
mostCurrent._tdaen.Initialize(mostCurrent.activityBA,"TDaen");
if (mostCurrent._main._xlang==0) { 
mostCurrent._label1.setText(BA.ObjectToCharSequence("رقم السند"));
mostCurrent._label2.setText(BA.ObjectToCharSequence("رقم كيفي"));
mostCurrent._label3.setText(BA.ObjectToCharSequence("تاريخ السند"));
mostCurrent._label4.setText(BA.ObjectToCharSequence("عملة السند"));
mostCurrent._label5.setText(BA.ObjectToCharSequence("رمز العملة"));
mostCurrent._label6.setText(BA.ObjectToCharSequence("سعر التعادل"));
mostCurrent._label7.setText(BA.ObjectToCharSequence("البيان"));
mostCurrent._label8.setText(BA.ObjectToCharSequence("الحساب النقدي"));
// The cash account list reads Code and Name from ACC_A, filtered on SNoName and sorted by Code,
// with columns 15% and 45% of the width less 10 dip. Only the titles differ between the two
// languages.
mostCurrent._named._setquery("ACC_A",new String[]{"رمز الحساب","إسم الحساب"},new String[]{"Code","Name"},new String[]{"S","S"},new String[]{"Code","Name"},"SNoName = 'فرعي'",new String[]{},new String[]{"Code"},new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)))});
 }else {
mostCurrent._label1.setText(BA.ObjectToCharSequence("CV. No."));
mostCurrent._label2.setText(BA.ObjectToCharSequence("Doc. No."));
mostCurrent._label3.setText(BA.ObjectToCharSequence("CV. Date"));
mostCurrent._label4.setText(BA.ObjectToCharSequence("Currency"));
mostCurrent._label5.setText(BA.ObjectToCharSequence("Cur. Code"));
mostCurrent._label6.setText(BA.ObjectToCharSequence("Cur. Rate"));
mostCurrent._label7.setText(BA.ObjectToCharSequence("Description"));
mostCurrent._label8.setText(BA.ObjectToCharSequence("Cash Account"));
mostCurrent._named._setquery("ACC_A",new String[]{"Account Code","Account Name"},new String[]{"Code","Name"},new String[]{"S","S"},new String[]{"Code","Name"},"SNoName = 'فرعي'",new String[]{},new String[]{"Code"},new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)))});
 };
// Rows 0 and 1 hold three fields each: the numbers and date, then the currency, its code and its
// rate. The cash account and the description each take a full row, rows 2 and 3.
_place_field(mostCurrent._label1,(Object)(mostCurrent._numb),(int) (0),(int) (0));
_place_field(mostCurrent._label2,(Object)(mostCurrent._snumrec),(int) (1),(int) (0));
_place_field(mostCurrent._label3,(Object)(mostCurrent._sdate),(int) (2),(int) (0));
_place_field(mostCurrent._label4,(Object)(mostCurrent._smoney),(int) (0),(int) (1));
_place_field(mostCurrent._label5,(Object)(mostCurrent._rmoney),(int) (1),(int) (1));
_place_field(mostCurrent._label6,(Object)(mostCurrent._solm),(int) (2),(int) (1));
_place_field(mostCurrent._label8,(Object)(mostCurrent._named),(int) (-1),(int) (2));
_place_field(mostCurrent._label7,(Object)(mostCurrent._note),(int) (-1),(int) (3));
// The totals are centred in the footer: (footer height - field height) / 2.
_ftop = (int) ((mostCurrent._panel2.getHeight()-mostCurrent._edtext1.getHeight())/(double)2);
if (mostCurrent._main._xlang==0) { 
// The line buttons stand side by side at the right edge.
mostCurrent._cmddel.setLeft((int) (mostCurrent._panel2.getWidth()-mostCurrent._cmdinsert.getWidth()*2));
// The credit total starts at lbl2's left margin and the debit total one margin past its right end.
// With a margin of 10 and 15% of a 1080 width being 162, they start at 10 and 182.
mostCurrent._panel2.AddView((android.view.View)(mostCurrent._tdaen.getObject()),mostCurrent._lbl2.getLeft(),_ftop,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),mostCurrent._edtext1.getHeight());
mostCurrent._panel2.AddView((android.view.View)(mostCurrent._tmaden.getObject()),(int) (mostCurrent._lbl2.getLeft()*2+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA)),_ftop,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),mostCurrent._edtext1.getHeight());
 }else {
// The line buttons go to the left edge, one button width apart, and the totals to the right.
_btn = mostCurrent._cmdinsert.getWidth();
mostCurrent._cmdinsert.setLeft((int) (0));
mostCurrent._cmddel.setLeft(_btn);
// English mirrors the Arabic footer: with the same numbers the debit total starts at 756 - 20 =
// 736 and the credit total at 918 - 10 = 908, ending 10 pixels from the right.
mostCurrent._panel2.AddView((android.view.View)(mostCurrent._tmaden.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),mostCurrent.activityBA)-mostCurrent._lbl2.getLeft()*2),_ftop,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),mostCurrent._edtext1.getHeight());
mostCurrent._panel2.AddView((android.view.View)(mostCurrent._tdaen.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (85),mostCurrent.activityBA)-mostCurrent._lbl2.getLeft()),_ftop,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),mostCurrent._edtext1.getHeight());
 };
// The totals take edtext1's text size, with centered black text on a bordered background, so they
// match the fields.
mostCurrent._tmaden.setTextSize(mostCurrent._edtext1.getTextSize());
mostCurrent._tmaden.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._tmaden.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._tmaden.setBackground(mostCurrent._cl1._label_background(mostCurrent._main._bordercolor,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),mostCurrent._main._backcolor).getObject());
mostCurrent._tdaen.setTextSize(mostCurrent._edtext1.getTextSize());
mostCurrent._tdaen.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._tdaen.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._tdaen.setBackground(mostCurrent._cl1._label_background(mostCurrent._main._bordercolor,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),mostCurrent._main._backcolor).getObject());
// Every header field takes the text size of edtext1 from the layout.
mostCurrent._numb._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._snumrec._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._sdate._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._smoney._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._rmoney._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._solm._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._note._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._named._settextsize(mostCurrent._edtext1.getTextSize());
// Length limits: 50 characters for the cash account, 10 for NumB, 15 for the document number, 10
// for the currency code, 12 for the rate and 255 for the description.
mostCurrent._named._settextlength((int) (50));
mostCurrent._numb._settextlength((int) (10));
mostCurrent._snumrec._settextlength((int) (15));
mostCurrent._rmoney._settextlength((int) (10));
mostCurrent._solm._settextlength((int) (12));
mostCurrent._note._settextlength((int) (255));
// NumB and the currency code are filled by the card, never typed.
mostCurrent._numb._setinputtype(mostCurrent._numb._input_type_none());
mostCurrent._rmoney._setinputtype(mostCurrent._rmoney._input_type_none());
// The rate takes decimal numbers only.
mostCurrent._solm._setinputtype(mostCurrent._solm._input_type_decimal_numbers());
// The hints reuse the labels' texts, so they are already in the card's language.
mostCurrent._numb._sethint(mostCurrent._label1.getText());
mostCurrent._snumrec._sethint(mostCurrent._label2.getText());
mostCurrent._rmoney._sethint(mostCurrent._label5.getText());
mostCurrent._solm._sethint(mostCurrent._label6.getText());
mostCurrent._note._sethint(mostCurrent._label7.getText());
mostCurrent._named._sethint(mostCurrent._label8.getText());
// The grid's editors, shown over a tapped cell by _table1_cellclick.
mostCurrent._g_name._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),"G_Name",anywheresoftware.b4a.keywords.Common.Colors.Yellow,(int) (2));
mostCurrent._g_customer._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),"G_Customer",anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (144),(int) (238),(int) (144)),(int) (2));
mostCurrent._g_maden._initialize(mostCurrent.activityBA,getObject(),"G_Maden");
mostCurrent._g_daen._initialize(mostCurrent.activityBA,getObject(),"G_Daen");
mostCurrent._g_note._initialize(mostCurrent.activityBA,getObject(),"G_Note");
// The editors are added to the grid with placeholder bounds; _table1_cellclick moves one over the
// tapped cell.
mostCurrent._table1._add_searchedit_to_table(mostCurrent._g_name,(int) (0),(int) (0),(int) (100),(int) (30));
mostCurrent._table1._add_searchedit_to_table(mostCurrent._g_customer,(int) (0),(int) (0),(int) (100),(int) (30));
mostCurrent._table1._add_textedit_to_table(mostCurrent._g_maden,(int) (0),(int) (0),(int) (100),(int) (30));
mostCurrent._table1._add_textedit_to_table(mostCurrent._g_daen,(int) (0),(int) (0),(int) (100),(int) (30));
mostCurrent._table1._add_textedit_to_table(mostCurrent._g_note,(int) (0),(int) (0),(int) (100),(int) (30));
// All five start hidden until a cell is tapped.
mostCurrent._g_name._setvisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._g_customer._setvisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._g_maden._setvisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._g_daen._setvisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._g_note._setvisible(anywheresoftware.b4a.keywords.Common.False);
if (mostCurrent._main._xlang==0) { 
mostCurrent._g_name._setquery("ACC_A",new String[]{"رمز الحساب","إسم الحساب"},new String[]{"Code","Name"},new String[]{"S","S"},new String[]{"Code","Name"},"SNoName = 'فرعي'",new String[]{},new String[]{"Code"},new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)))});
mostCurrent._g_customer._setquery("ACC_B",new String[]{"رمز المركز","إسم المركز"},new String[]{"Code","Name"},new String[]{"S","S"},new String[]{"Code","Name"},"SNoName = 'فرعي'",new String[]{},new String[]{"Code"},new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)))});
 }else {
mostCurrent._g_name._setquery("ACC_A",new String[]{"Account Code","Account Name"},new String[]{"Code","Name"},new String[]{"S","S"},new String[]{"Code","Name"},"SNoName = 'فرعي'",new String[]{},new String[]{"Code"},new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)))});
mostCurrent._g_customer._setquery("ACC_B",new String[]{"Job No.","Project Name"},new String[]{"Code","Name"},new String[]{"S","S"},new String[]{"Code","Name"},"SNoName = 'فرعي'",new String[]{},new String[]{"Code"},new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)))});
 };
// The debit and credit editors take decimal numbers only, as the rate does.
mostCurrent._g_maden._setinputtype(mostCurrent._g_maden._input_type_decimal_numbers());
mostCurrent._g_daen._setinputtype(mostCurrent._g_daen._input_type_decimal_numbers());
mostCurrent._g_name._settextlength((int) (50));
mostCurrent._g_customer._settextlength((int) (255));
mostCurrent._g_maden._settextlength((int) (12));
mostCurrent._g_daen._settextlength((int) (12));
mostCurrent._g_note._settextlength((int) (255));
mostCurrent._g_name._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._g_customer._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._g_maden._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._g_daen._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._g_note._settextsize(mostCurrent._edtext1.getTextSize());
// The line buttons take their images from main's shared array, as the toolbar buttons do.
mostCurrent._cmdinsert.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._main._images_service[(int) (17)].getObject()));
mostCurrent._cmddel.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._main._images_service[(int) (18)].getObject()));
// Lines are not copied between vouchers, so the clipboard buttons are not shown.
mostCurrent._cmdcopy.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._cmdcut.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._cmdpast.setVisible(anywheresoftware.b4a.keywords.Common.False);
// The spinner's items follow _list_of_money, so its index is also the list's.
mostCurrent._list_of_money = mostCurrent._cl2._read_money((int) (0));
// The currency names are added in list order, which keeps the spinner's index equal to the list's
// index for _smoney_itemclick. The loop reuses _top as its counter.
for (_top = (int) (0) ; _top <= (int) (mostCurrent._list_of_money.getSize()-1) ; _top++ ) {
mostCurrent._smoney._add(((net.zalnetro.account.main._acc_y)(mostCurrent._list_of_money.Get(_top))).SMoney);
 }
;
return "";
}
/**
 * Save follows main._new_edit; New and Print the rights 23 and 25 of the journal and cash
 * vouchers.
 */
public static String  _enabled_buttons() throws Exception{
// Runs before main._new_edit is read on the next line, so Save follows whatever it has just
// decided.
mostCurrent._cl1._check_new_edit();
mostCurrent._btn_save.setEnabled(mostCurrent._main._new_edit);
mostCurrent._btn_new.setEnabled(mostCurrent._main._users_checkl[(int) (23)]);
mostCurrent._btn_print.setEnabled(mostCurrent._main._users_checkl[(int) (25)]);
return "";
}
/**
 * Clears the card and loads voucher _numrec with its lines; a Number with no ACC_D row gives a new
 * voucher with the next numbers. _setcard puts the user's currency and cash account back.
 */
public static String  _fill_card(boolean _setcard) throws Exception{
anywheresoftware.b4a.objects.collections.List _row = null;
if (_setcard) { 
// Only with _setcard are the user's currency, currency code, rate and cash account loaded;
// otherwise the previous card's values stay as they are.
mostCurrent._smoney._setselectedindex(mostCurrent._smoney._indexof(mostCurrent._main._users_money));
mostCurrent._rmoney._settext(mostCurrent._main._users_rmzmoney);
mostCurrent._solm._settext(BA.NumberToString(mostCurrent._main._users_solm));
mostCurrent._named._settext(mostCurrent._main._users_name1);
// The cash account's Code goes with its name, so saving posts to the account shown.
_coded = mostCurrent._main._users_code1;
 };
// The header is cleared before the lookup, so a Number with no row leaves empty fields except for
// the new numbers.
mostCurrent._numb._settext("");
mostCurrent._snumrec._settext("");
mostCurrent._note._settext("");
// A new card starts with today's date.
mostCurrent._sdate._dateset(mostCurrent._cl1._get_date(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
// A new card starts unposted; a loaded row sets it from its Send column.
_send = anywheresoftware.b4a.keywords.Common.False;
if (mostCurrent._main._databasetype) { 
// The Number goes in as a bound parameter. When no row has it, the else branch gives the card the
// next numbers.
mostCurrent._cur1.setObject((android.database.Cursor)(mostCurrent._main._sqldb.ExecQuery2("SELECT * FROM [ACC_D] Where [Number] = ?",new String[]{BA.NumberToString(_numrec)})));
if (mostCurrent._cur1.getRowCount()>0) { 
mostCurrent._cur1.setPosition((int) (0));
mostCurrent._numb._settext(BA.NumberToString(mostCurrent._cur1.GetInt("NumB")));
mostCurrent._snumrec._settext(mostCurrent._cur1.GetString("NumRec"));
mostCurrent._sdate._dateset(mostCurrent._cur1.GetString("Date"));
mostCurrent._smoney._setselectedindex(mostCurrent._smoney._indexof(mostCurrent._cur1.GetString("Money")));
mostCurrent._rmoney._settext(mostCurrent._cur1.GetString("RMoney"));
mostCurrent._solm._settext(anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._cur1.GetDouble("SolM"),(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.False));
mostCurrent._note._settext(mostCurrent._cur1.GetString("Note"));
mostCurrent._named._settext(mostCurrent._cur1.GetString("NameD"));
_coded = mostCurrent._cur1.GetString("CodeD");
// Send is stored as text and turned back into a boolean by cl1.
_send = mostCurrent._cl1._cbool(mostCurrent._cur1.GetString("Send"));
 }else {
// A Number with no ACC_D row is treated as a new voucher and shows the next NumB and NumRec.
mostCurrent._field_acc_d = mostCurrent._cl2._read_numb_acc_d(_noinv);
mostCurrent._numb._settext(BA.NumberToString(mostCurrent._field_acc_d.NumB));
mostCurrent._snumrec._settext(mostCurrent._field_acc_d.NumRec);
 };
mostCurrent._cur1.Close();
 }else {
// The server read returns column names in entry 0, so more than one entry means the voucher's row
// was found.
mostCurrent._sql1 = mostCurrent._cl1._data_read("SELECT NumB, NumRec, Date, Money, RMoney, SolM, Note, Send, CodeD, NameD FROM ACC_D Where Number = "+BA.NumberToString(_numrec),anywheresoftware.b4a.keywords.Common.True);
if (mostCurrent._sql1.getSize()>1) { 
// Entry 0 holds the column names; the places follow the select list.
_row = new anywheresoftware.b4a.objects.collections.List();
_row.setObject((java.util.List)(mostCurrent._sql1.Get((int) (1))));
// NumB comes back as an object and is turned into a number through cl1 before it is shown.
mostCurrent._numb._settext(BA.NumberToString(mostCurrent._cl1._val(_row.Get((int) (0)))));
mostCurrent._snumrec._settext(BA.ObjectToString(_row.Get((int) (1))));
mostCurrent._sdate._dateset(BA.ObjectToString(_row.Get((int) (2))));
mostCurrent._smoney._setselectedindex(mostCurrent._smoney._indexof(BA.ObjectToString(_row.Get((int) (3)))));
mostCurrent._rmoney._settext(BA.ObjectToString(_row.Get((int) (4))));
mostCurrent._solm._settext(anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._cl1._val(_row.Get((int) (5))),(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.False));
mostCurrent._note._settext(BA.ObjectToString(_row.Get((int) (6))));
_send = mostCurrent._cl1._cbool(BA.ObjectToString(_row.Get((int) (7))));
_coded = BA.ObjectToString(_row.Get((int) (8)));
mostCurrent._named._settext(BA.ObjectToString(_row.Get((int) (9))));
 }else {
mostCurrent._field_acc_d = mostCurrent._cl2._read_numb_acc_d(_noinv);
mostCurrent._numb._settext(BA.NumberToString(mostCurrent._field_acc_d.NumB));
mostCurrent._snumrec._settext(mostCurrent._field_acc_d.NumRec);
 };
 };
// The cash account's code goes to its searchedit after the text, as setting the text keeps it.
mostCurrent._named._set_temp_id(_coded);
// The grid is reloaded for _numrec before the totals, which read the grid, and the buttons are set
// last.
_ref();
_sumnumbers();
_enabled_buttons();
return "";
}
public static String  _g_customer_textchanged(String _code,String _text) throws Exception{
// A picked project writes its Code into the zero-width CCode column and its name into the visible
// one, in the row last tapped.
mostCurrent._table1._setvalue(_c_ccode,_rowindex,_code);
mostCurrent._table1._setvalue(_c_customer,_rowindex,_text);
return "";
}
public static String  _g_daen_textchanged(String _oldtext,String _newtext) throws Exception{
// The cell holds the parsed number, not the typed text, and the footer totals are recomputed on
// every change.
mostCurrent._table1._setvalue(_c_daen,_rowindex,BA.NumberToString(mostCurrent._sf._val(_newtext)));
_sumnumbers();
return "";
}
public static String  _g_maden_textchanged(String _oldtext,String _newtext) throws Exception{
// Same as the credit editor, for the debit column.
mostCurrent._table1._setvalue(_c_maden,_rowindex,BA.NumberToString(mostCurrent._sf._val(_newtext)));
_sumnumbers();
return "";
}
/**
 * A picked account gives its Code (the searchedit's temp id) and its name; typing alone keeps the
 * line's code.
 */
public static String  _g_name_textchanged(String _code,String _text) throws Exception{
mostCurrent._table1._setvalue(_c_code,_rowindex,_code);
mostCurrent._table1._setvalue(_c_name,_rowindex,_text);
return "";
}
public static String  _g_note_textchanged(String _oldtext,String _newtext) throws Exception{
// The note is stored as typed, without parsing.
mostCurrent._table1._setvalue(_c_note,_rowindex,_newtext);
return "";
}
public static String  _globals() throws Exception{
// Every view and helper field gets a new wrapper. This runs before activity_create, so LoadLayout
// and the _initialize calls then work on these fresh objects.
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
mostCurrent._btn_close = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn_new = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn_save = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn_print = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._cmdinsert = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._cmdcopy = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._cmdcut = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._cmdpast = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._cmddel = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._numb = new net.zalnetro.account.textedit();
mostCurrent._snumrec = new net.zalnetro.account.textedit();
mostCurrent._sdate = new net.zalnetro.account.dateedit();
mostCurrent._smoney = new net.zalnetro.account.spinners();
mostCurrent._rmoney = new net.zalnetro.account.textedit();
mostCurrent._solm = new net.zalnetro.account.textedit();
mostCurrent._note = new net.zalnetro.account.textedit();
mostCurrent._named = new net.zalnetro.account.searchedit();
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label4 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label5 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label6 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label7 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label8 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._tmaden = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._tdaen = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._table1 = new net.zalnetro.account.table2d();
mostCurrent._g_name = new net.zalnetro.account.searchedit();
mostCurrent._g_customer = new net.zalnetro.account.searchedit();
mostCurrent._g_maden = new net.zalnetro.account.textedit();
mostCurrent._g_daen = new net.zalnetro.account.textedit();
mostCurrent._g_note = new net.zalnetro.account.textedit();
mostCurrent._cl1 = new net.zalnetro.account.class1();
mostCurrent._cl2 = new net.zalnetro.account.class2();
mostCurrent._cl4 = new net.zalnetro.account.class4();
mostCurrent._print_preview = new net.zalnetro.account.printpreview1();
mostCurrent._sql1 = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._sql2 = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._cur1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._cur2 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._field_acc_d = new net.zalnetro.account.main._field2();
mostCurrent._list_of_money = new anywheresoftware.b4a.objects.collections.List();
// The static card state is reset too; _numrec is then taken from main in _activity_create.
_send = false;
_ok = false;
_b_exit = false;
_numrec = 0;
_rowindex = 0;
_colindex = 0;
_noinv = "";
_coded = "";
return "";
}
/**
 * _ok stays True when no other cash voucher has the number typed in the card, else it is False.
 */
public static String  _is_older() throws Exception{
anywheresoftware.b4a.objects.collections.List _row = null;
if (mostCurrent._main._databasetype) { 
// Only Code 1 rows, the cash vouchers, are searched, and only the first match counts. Editing
// voucher 17 whose document number only voucher 17 has gives True; a new card (_numrec 0) with any
// match gives False.
mostCurrent._cur1.setObject((android.database.Cursor)(mostCurrent._main._sqldb.ExecQuery2("Select [Number] From [ACC_D] Where [Code] = 1 And [NumRec] = ?",new String[]{mostCurrent._snumrec._text()})));
if (mostCurrent._cur1.getRowCount()>0) { 
mostCurrent._cur1.setPosition((int) (0));
_ok = mostCurrent._cur1.GetInt("Number")==_numrec;
 }else {
_ok = anywheresoftware.b4a.keywords.Common.True;
 };
mostCurrent._cur1.Close();
 }else {
// The server query carries the document number as a quoted literal, with its quotes doubled by
// _sqltext.
mostCurrent._sql1 = mostCurrent._cl1._data_read("Select Number From ACC_D Where Code = 1 And NumRec = '"+_sqltext(mostCurrent._snumrec._text())+"'",anywheresoftware.b4a.keywords.Common.False);
if (mostCurrent._sql1.getSize()>1) { 
_row = new anywheresoftware.b4a.objects.collections.List();
_row.setObject((java.util.List)(mostCurrent._sql1.Get((int) (1))));
_ok = mostCurrent._cl1._val(_row.Get((int) (0)))==_numrec;
 }else {
_ok = anywheresoftware.b4a.keywords.Common.True;
 };
 };
return "";
}
/**
 * The picked cash account's Code; an empty one keeps the card from being saved.
 */
public static String  _named_textchanged(String _code,String _text) throws Exception{
// The code alone is kept; the typed name is not stored here, and _ss_save reads the account's name
// again by this code.
_coded = _code;
return "";
}
/**
 * Puts a label and its field on panel1: in one of the three columns of a row (0 the first in the
 * reading direction), or over the whole row for column -1. The places come from the hidden
 * templates, edtext1 and lbl1 for Arabic (right to left), lbl2 and edtext2 for English.
 */
public static String  _place_field(anywheresoftware.b4a.objects.LabelWrapper _lbl,Object _editor,int _column,int _row) throws Exception{
double _third = 0;
int _top = 0;
int _left = 0;
int _width = 0;
int _lleft = 0;
// Each of the three columns takes a third of panel1's width.
_third = mostCurrent._panel1.getWidth()/(double)3;
// Rows are spaced one lbl1 top margin plus one lbl1 height apart: with top 10 and height 40, row 2
// starts at 10 + 2*50 = 110.
_top = (int) (mostCurrent._lbl1.getTop()+_row*(mostCurrent._lbl1.getTop()+mostCurrent._lbl1.getHeight()));
// Arabic reads right to left, so column 0 takes the rightmost third.
if (mostCurrent._main._xlang==0) { 
// A full row leaves edtext1's left margin at both ends and room for one label.
if (_column<0) { 
_width = (int) (mostCurrent._panel1.getWidth()-mostCurrent._edtext1.getLeft()*2-mostCurrent._lbl1.getWidth());
_left = mostCurrent._edtext1.getLeft();
 }else {
_width = mostCurrent._edtext1.getWidth();
// With a 1080 width, a third of 360 and edtext1 at 10, column 0 starts at 730, column 1 at 370 and
// column 2 at 10.
_left = (int) ((2-_column)*_third+mostCurrent._edtext1.getLeft());
 };
// The label stands just right of its editor.
_lleft = (int) (_left+_width);
 }else {
// English reads left to right: the label comes first and the editor follows it.
if (_column<0) { 
_width = (int) (mostCurrent._panel1.getWidth()-mostCurrent._lbl2.getLeft()*2-mostCurrent._lbl2.getWidth());
_lleft = mostCurrent._lbl2.getLeft();
 }else {
_width = mostCurrent._edtext2.getWidth();
// With a third of 360 and lbl2 at 10, the labels of columns 0, 1 and 2 start at 10, 370 and 730.
_lleft = (int) (_column*_third+mostCurrent._lbl2.getLeft());
 };
// The editor starts one label width after its label.
_left = (int) (_lleft+mostCurrent._lbl2.getWidth());
 };
// Every label gets lbl2's width and lbl1's height, whatever the language.
mostCurrent._panel1.AddView((android.view.View)(_lbl.getObject()),_lleft,_top,mostCurrent._lbl2.getWidth(),mostCurrent._lbl1.getHeight());
_lbl.setTextSize(mostCurrent._lbl1.getTextSize());
_lbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lbl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
_lbl.setTypeface(mostCurrent._lbl1.getTypeface());
// panel1's layout is wrapped as an activity wrapper so the custom editors can add themselves into
// the panel.
ActivityWrapper _p = (ActivityWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout)(mostCurrent._panel1.getObject()));
// The editors are dispatched by type because each custom class has its own add call; an object of
// any other type gets only its label.
if (_editor instanceof net.zalnetro.account.textedit) { 
((net.zalnetro.account.textedit)(_editor))._addtoactivity(_p,_left,_top,_width,mostCurrent._edtext1.getHeight());
 }else if(_editor instanceof net.zalnetro.account.dateedit) { 
((net.zalnetro.account.dateedit)(_editor))._addtoactivity(_p,_left,_top,_width,mostCurrent._edtext1.getHeight());
 }else if(_editor instanceof net.zalnetro.account.spinners) { 
((net.zalnetro.account.spinners)(_editor))._addtoactivity(_p,_left,_top,_width,mostCurrent._edtext1.getHeight());
 }else if(_editor instanceof net.zalnetro.account.searchedit) { 
((net.zalnetro.account.searchedit)(_editor))._addtoactivity(_p,_left,_top,_width,mostCurrent._edtext1.getHeight());
 };
return "";
}
public static String  _process_globals() throws Exception{
// Nothing is kept at process level for this card; all its state is reset in _globals.
return "";
}
/**
 * Loads the voucher's lines (ACC_E, in their order) into the grid and adds ten empty lines to type
 * new ones into.
 */
public static String  _ref() throws Exception{
String[] _titles = null;
String[] _columns = null;
String[] _types = null;
int[] _widths = null;
String[] _line = null;
int _ii = 0;
// The Arabic grid takes the English one's columns in reverse, so each _c_ place is 8 minus its
// English place: Code is 8 here and 0 there.
if (mostCurrent._main._xlang==0) { 
_c_numdoc = (int) (0);
_c_type = (int) (1);
_c_ccode = (int) (2);
_c_note = (int) (3);
_c_customer = (int) (4);
_c_daen = (int) (5);
_c_maden = (int) (6);
_c_name = (int) (7);
_c_code = (int) (8);
_titles = new String[]{"NumDoc","Type","CCode","ملاحظات","مركز التكلفة","دائن","مدين","إسم الحساب","رمز الحساب"};
_columns = new String[]{"NumDoc","Type","CCode","Note","Customer","Daen","Maden","Name","Code"};
_types = new String[]{"N","N","S","S","S","DD","DD","S","S"};
// NumDoc, Type and CCode have width 0, so they hold data without being shown; the visible widths
// add up to 100% of the screen less 20 dip.
_widths = new int[]{(int) (0),(int) (0),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA)};
 }else {
// The English places, in the order of the English titles and fields.
_c_code = (int) (0);
_c_name = (int) (1);
_c_maden = (int) (2);
_c_daen = (int) (3);
_c_customer = (int) (4);
_c_note = (int) (5);
_c_ccode = (int) (6);
_c_type = (int) (7);
_c_numdoc = (int) (8);
_titles = new String[]{"Account Code","Account Name","Debit","Credit","Project","Note","CCode","Type","NumDoc"};
_columns = new String[]{"Code","Name","Maden","Daen","Customer","Note","CCode","Type","NumDoc"};
_types = new String[]{"S","S","DD","DD","S","S","S","N","N"};
_widths = new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))),(int) (0),(int) (0),(int) (0)};
 };
// SQLite loads through the shared database object and a server connection through the grid's own
// reader; both order the lines by Num, the sequence _ss_save writes.
if (mostCurrent._main._databasetype) { 
// _numrec is an int turned into text, so only a number goes into the query.
mostCurrent._table1._loadsqlitedb(_titles,_columns,_types,_widths,"Select * From [ACC_E] Where [Number] = "+BA.NumberToString(_numrec)+" Order By [Num]",mostCurrent._main._sqldb);
 }else {
mostCurrent._table1._loadsql(_titles,_columns,_types,_widths,"Select * From ACC_E Where Number = "+BA.NumberToString(_numrec)+" Order By Num");
 };
// Ten empty lines follow the loaded ones. Each reload, such as the one after a save, adds ten new
// ones after the saved lines.
for (_ii = (int) (1) ; _ii <= (int) (10) ; _ii++ ) {
_line = new String[(int) (9)];
java.util.Arrays.fill(_line,"");
mostCurrent._table1._addrow(_line);
 }
;
// A write before any tap goes to the first line.
_rowindex = (int) (0);
return "";
}
/**
 * Checks the card and saves it, leaving _ok False when it refuses: the cash account is needed, a
 * line with an amount needs its account, and the voucher number must be free. The posting
 * question follows users_check[12] and [37] as on the receipts.
 */
public static String  _s_save() throws Exception{
int _result = 0;
int _ii = 0;
// The totals are brought up to date first, because _ss_save takes the voucher's amounts from the
// footer text.
_sumnumbers();
// An empty cash account code refuses the save before any line is checked.
if (_coded.equals("")) { 
if (mostCurrent._main._xlang==0) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("لا تستطيع الحفظ والترحيل دون إدخال الحساب النقدي"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),mostCurrent.activityBA);
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("You May Not Save, Without The Cash Box Account"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),mostCurrent.activityBA);
 };
_ok = anywheresoftware.b4a.keywords.Common.False;
return "";
 };
// Every grid line is checked, including the empty ones _ref added.
for (_ii = (int) (0) ; _ii <= (int) (mostCurrent._table1._rowcount()-1) ; _ii++ ) {
// A line with no account but a debit or credit refuses the save, for example a credit of 50 with
// no code. A line with an account and no amounts passes and is saved as a line.
if ((mostCurrent._table1._getvalue(_c_code,_ii)).equals("") && (mostCurrent._sf._val(mostCurrent._table1._getvalue(_c_maden,_ii))!=0 || mostCurrent._sf._val(mostCurrent._table1._getvalue(_c_daen,_ii))!=0)) { 
if (mostCurrent._main._xlang==0) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("لا تستطيع الحفظ ، يوجد سطر فيه مبلغ دون حساب"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),mostCurrent.activityBA);
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("You May Not Save, A Line Has An Amount Without An Account"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),mostCurrent.activityBA);
 };
_ok = anywheresoftware.b4a.keywords.Common.False;
return "";
 };
 }
;
// An empty document number is not checked for duplicates; otherwise _is_older sets _ok.
if ((mostCurrent._snumrec._text().trim()).equals("")) { 
_ok = anywheresoftware.b4a.keywords.Common.True;
 }else {
// _is_older leaves _ok False when another cash voucher has the number.
_is_older();
 };
if (_ok) { 
// The posting question is asked only when users_check[12] is off and the voucher is not yet
// posted.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._users_check[(int) (12)]) && anywheresoftware.b4a.keywords.Common.Not(_send)) { 
// Without users_check[37] there is no question and the voucher is saved unposted. The dialog has
// no middle button.
if (mostCurrent._main._users_check[(int) (37)]) { 
if (mostCurrent._main._xlang==0) { 
_result = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("هل تريد ترحيل السند ؟"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),"نعم","","لا",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 }else {
_result = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("Do You Want To Confirm Voucher ?"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),"Yes","","No",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 };
 }else {
// Taken as No, so _send becomes False.
_result = anywheresoftware.b4a.keywords.Common.DialogResponse.NEGATIVE;
 };
// Only Yes posts the voucher.
_send = _result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE;
 }else {
// A posted voucher is posted again after its old posting is reversed.
_send = anywheresoftware.b4a.keywords.Common.True;
 };
// After the write come the button states, main's saved flag, a reload of the grid from the saved
// lines (which drops empty ones and adds ten new ones) and the totals.
_ss_save();
_enabled_buttons();
// Tells main that a card was saved.
mostCurrent._main._is_save = anywheresoftware.b4a.keywords.Common.True;
_ref();
_sumnumbers();
 }else {
if (mostCurrent._main._xlang==0) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("رقم السند المدخل موجود مسبقاً ، سيتم تغييره أوتوماتيكياً ، قم بالحفظ من جديد"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),mostCurrent.activityBA);
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("Voucher Number Entry Already Exists, Will Be Changed Automatically, Save Again !"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),mostCurrent.activityBA);
 };
// On a duplicate, the next numbers are loaded into NumRec and NumB and nothing is written, so the
// user sees the new number and saves again.
mostCurrent._field_acc_d = mostCurrent._cl2._read_numb_acc_d(_noinv);
mostCurrent._snumrec._settext(mostCurrent._field_acc_d.NumRec);
mostCurrent._numb._settext(BA.NumberToString(mostCurrent._field_acc_d.NumB));
// False lets _btn_new_click and _sub_close keep the card, and _btn_save_click skip its toast.
_ok = anywheresoftware.b4a.keywords.Common.False;
 };
return "";
}
public static String  _smoney_itemclick(int _position,Object _value) throws Exception{
net.zalnetro.account.main._acc_y _money = null;
// The record is taken by the spinner's selected index, not by the position argument; the two lists
// share their order.
_money = (net.zalnetro.account.main._acc_y)(mostCurrent._list_of_money.Get(mostCurrent._smoney._selectedindex()));
// Picking a currency fills its code and its rate from that record.
mostCurrent._rmoney._settext(_money.RMoney);
mostCurrent._solm._settext(BA.NumberToString(_money.SolM));
return "";
}
public static String  _solm_textchanged(String _oldtext,String _newtext) throws Exception{
// A rate of 0 becomes 1.
if (mostCurrent._sf._val(_newtext)==0) { 
mostCurrent._solm._settext(BA.NumberToString(1));};
return "";
}
/**
 * Writes the voucher. A saved one first has its posting reversed (when it was posted) and its lines
 * removed; a new one gets its numbers and an ACC_D row. Then every line with an account is written
 * to ACC_E and, when _send, posted through class4: a debit line to the account's and its project's
 * Maden and the cash account's Daen, a credit line the other way round, as FrmA302 reverses them on
 * delete. The voucher's own Maden is the cash that came in (the lines' credits), its Daen the cash
 * that went out.
 */
public static String  _ss_save() throws Exception{
njdude.custom.progressdialog.customprogressdialog _bar = null;
anywheresoftware.b4a.objects.collections.List _status = null;
anywheresoftware.b4a.objects.collections.List _entry = null;
int _ii = 0;
int _num = 0;
int _numcode = 0;
int _ncustomer = 0;
double _maden = 0;
double _daen = 0;
String _code = "";
String _name = "";
String _ccode = "";
String _customer = "";
String _sndate = "";
String _sendstatus = "";
// The progress spinner is 300 dip wide, with the positions set to -1 and no title or text.
_bar = new njdude.custom.progressdialog.customprogressdialog();
_bar._initialize(mostCurrent.activityBA,mostCurrent._activity,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (300)),(double) (-1),(double) (-1),"","",anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.Gray,"Spinner",anywheresoftware.b4a.keywords.Common.True);
if (mostCurrent._main._xlang==0) { 
_bar._show("جاري حفظ السند ...",anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
 }else {
_bar._show("Saving The Voucher ...",anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
 };
// DoEvents lets the spinner draw before the long save holds the main thread.
anywheresoftware.b4a.keywords.Common.DoEvents();
// The save moment is stored as LastDate with the user's name.
_sndate = mostCurrent._cl1._get_date(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
// Only a voucher already saved has lines and postings to undo; a new one skips to numbering.
if (_numrec>0) { 
if (mostCurrent._main._databasetype) { 
// Reads the voucher's saved row to see whether it was posted.
mostCurrent._cur1.setObject((android.database.Cursor)(mostCurrent._main._sqldb.ExecQuery2("Select * From [ACC_D] Where [Number] = ?",new String[]{BA.NumberToString(_numrec)})));
mostCurrent._cur1.setPosition((int) (0));
// SSend holds the same posted status text this sub writes at its end; only a posted voucher has
// its postings undone.
if ((mostCurrent._cur1.GetString("SSend")).equals("مرحل")) { 
// All of the voucher's stored lines are read, with the currency, rate and date they were posted
// with.
mostCurrent._cur2.setObject((android.database.Cursor)(mostCurrent._main._sqldb.ExecQuery2("Select * From [ACC_E] Where [Number] = ?",new String[]{BA.NumberToString(_numrec)})));
for (_ii = (int) (0) ; _ii <= (int) (mostCurrent._cur2.getRowCount()-1) ; _ii++ ) {
mostCurrent._cur2.setPosition(_ii);
// A stored debit line repeats its posting calls with the amount negated: with Maden 100 the
// account's and project's side and the cash account's other side each get -100, and _ins_to_pay
// gets -100 with the same flags.
if (mostCurrent._cur2.GetDouble("Maden")!=0) { 
mostCurrent._cl4._make_hr(-mostCurrent._cur2.GetDouble("Maden"),mostCurrent._cur2.GetDouble("SolM"),mostCurrent._cur2.GetString("Money"),anywheresoftware.b4a.keywords.Common.True,mostCurrent._cur2.GetString("Code"),mostCurrent._cur2.GetInt("Number"),mostCurrent._cur2.GetString("Date"));
mostCurrent._cl4._make_hr_a(-mostCurrent._cur2.GetDouble("Maden"),mostCurrent._cur2.GetDouble("SolM"),mostCurrent._cur2.GetString("Money"),anywheresoftware.b4a.keywords.Common.True,mostCurrent._cur2.GetString("CCode"),mostCurrent._cur2.GetInt("Number"),mostCurrent._cur2.GetString("Date"));
// The cash side uses the saved row's CodeD, not the card's, so an old posting is undone on the
// account it was made to, even if the card now shows another.
mostCurrent._cl4._make_hr(-mostCurrent._cur2.GetDouble("Maden"),mostCurrent._cur2.GetDouble("SolM"),mostCurrent._cur2.GetString("Money"),anywheresoftware.b4a.keywords.Common.False,mostCurrent._cur1.GetString("CodeD"),mostCurrent._cur2.GetInt("Number"),mostCurrent._cur2.GetString("Date"));
mostCurrent._cl4._ins_to_pay(-mostCurrent._cur2.GetDouble("Maden"),(byte)(mostCurrent._cur2.GetInt("Type")),mostCurrent._cur2.GetInt("NumDoc"),anywheresoftware.b4a.keywords.Common.False,mostCurrent._cur2.GetDouble("SolM"),mostCurrent._cur2.GetInt("Number"),mostCurrent._cur2.GetString("Date"),mostCurrent._cur2.GetString("Code"),mostCurrent._cur2.GetString("Name"),mostCurrent._cur2.GetInt("NumCode"));
 }else {
// A stored line with no debit is undone as a credit line, with the sides reversed.
mostCurrent._cl4._make_hr(-mostCurrent._cur2.GetDouble("Daen"),mostCurrent._cur2.GetDouble("SolM"),mostCurrent._cur2.GetString("Money"),anywheresoftware.b4a.keywords.Common.False,mostCurrent._cur2.GetString("Code"),mostCurrent._cur2.GetInt("Number"),mostCurrent._cur2.GetString("Date"));
mostCurrent._cl4._make_hr_a(-mostCurrent._cur2.GetDouble("Daen"),mostCurrent._cur2.GetDouble("SolM"),mostCurrent._cur2.GetString("Money"),anywheresoftware.b4a.keywords.Common.False,mostCurrent._cur2.GetString("CCode"),mostCurrent._cur2.GetInt("Number"),mostCurrent._cur2.GetString("Date"));
mostCurrent._cl4._make_hr(-mostCurrent._cur2.GetDouble("Daen"),mostCurrent._cur2.GetDouble("SolM"),mostCurrent._cur2.GetString("Money"),anywheresoftware.b4a.keywords.Common.True,mostCurrent._cur1.GetString("CodeD"),mostCurrent._cur2.GetInt("Number"),mostCurrent._cur2.GetString("Date"));
mostCurrent._cl4._ins_to_pay(-mostCurrent._cur2.GetDouble("Daen"),(byte)(mostCurrent._cur2.GetInt("Type")),mostCurrent._cur2.GetInt("NumDoc"),anywheresoftware.b4a.keywords.Common.True,mostCurrent._cur2.GetDouble("SolM"),mostCurrent._cur2.GetInt("Number"),mostCurrent._cur2.GetString("Date"),mostCurrent._cur2.GetString("Code"),mostCurrent._cur2.GetString("Name"),mostCurrent._cur2.GetInt("NumCode"));
 };
 }
;
mostCurrent._cur2.Close();
 };
// The voucher row's cursor stays open through the loop, since the cash side reads its CodeD, and
// is closed only after it.
mostCurrent._cur1.Close();
// The old lines are removed; the grid's lines are written again below.
mostCurrent._main._sqldb.ExecNonQuery2("DELETE FROM [ACC_E] Where [Number] = ?",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_numrec)}));
 }else {
_status = new anywheresoftware.b4a.objects.collections.List();
_entry = new anywheresoftware.b4a.objects.collections.List();
// On a server connection, entry 1 holds the row's SSend at place 0 and its CodeD at place 1.
mostCurrent._sql1 = mostCurrent._cl1._data_read("Select SSend, CodeD From ACC_D Where Number = "+BA.NumberToString(_numrec),anywheresoftware.b4a.keywords.Common.True);
_status.setObject((java.util.List)(mostCurrent._sql1.Get((int) (1))));
// The same posted check as the SQLite branch.
if (_status.Get((int) (0)).equals((Object)("مرحل"))) { 
mostCurrent._sql2 = mostCurrent._cl1._data_read("Select * From ACC_E Where Number = "+BA.NumberToString(_numrec),anywheresoftware.b4a.keywords.Common.True);
// Entry 0 holds the column names, so the lines start at entry 1.
for (_ii = (int) (1) ; _ii <= (int) (mostCurrent._sql2.getSize()-1) ; _ii++ ) {
_entry.setObject((java.util.List)(mostCurrent._sql2.Get(_ii)));
// ACC_E's places: 1 Number, 3 Money, 5 SolM, 6 NumCode, 7 Code, 8 Name, 9 Maden, 10 Daen, 16
// NumDoc, 17 Type, 19 CCode, 21 Date.
if (mostCurrent._sf._val(BA.ObjectToString(_entry.Get((int) (9))))!=0) { 
mostCurrent._cl4._make_hr(-mostCurrent._sf._val(BA.ObjectToString(_entry.Get((int) (9)))),(double)(BA.ObjectToNumber(_entry.Get((int) (5)))),BA.ObjectToString(_entry.Get((int) (3))),anywheresoftware.b4a.keywords.Common.True,BA.ObjectToString(_entry.Get((int) (7))),(int) (BA.ObjectToNumber(_entry.Get((int) (1)))),BA.ObjectToString(_entry.Get((int) (21))));
mostCurrent._cl4._make_hr_a(-mostCurrent._sf._val(BA.ObjectToString(_entry.Get((int) (9)))),(double)(BA.ObjectToNumber(_entry.Get((int) (5)))),BA.ObjectToString(_entry.Get((int) (3))),anywheresoftware.b4a.keywords.Common.True,BA.ObjectToString(_entry.Get((int) (19))),(int) (BA.ObjectToNumber(_entry.Get((int) (1)))),BA.ObjectToString(_entry.Get((int) (21))));
// The cash side again takes the saved CodeD, from the status row.
mostCurrent._cl4._make_hr(-mostCurrent._sf._val(BA.ObjectToString(_entry.Get((int) (9)))),(double)(BA.ObjectToNumber(_entry.Get((int) (5)))),BA.ObjectToString(_entry.Get((int) (3))),anywheresoftware.b4a.keywords.Common.False,BA.ObjectToString(_status.Get((int) (1))),(int) (BA.ObjectToNumber(_entry.Get((int) (1)))),BA.ObjectToString(_entry.Get((int) (21))));
mostCurrent._cl4._ins_to_pay(-mostCurrent._sf._val(BA.ObjectToString(_entry.Get((int) (9)))),(byte)(BA.ObjectToNumber(_entry.Get((int) (17)))),(int)(BA.ObjectToNumber(_entry.Get((int) (16)))),anywheresoftware.b4a.keywords.Common.False,BA.ObjectToNumber(_entry.Get((int) (5))),(int) (BA.ObjectToNumber(_entry.Get((int) (1)))),BA.ObjectToString(_entry.Get((int) (21))),BA.ObjectToString(_entry.Get((int) (7))),BA.ObjectToString(_entry.Get((int) (8))),(int)(BA.ObjectToNumber(_entry.Get((int) (6)))));
 }else {
mostCurrent._cl4._make_hr(-mostCurrent._sf._val(BA.ObjectToString(_entry.Get((int) (10)))),(double)(BA.ObjectToNumber(_entry.Get((int) (5)))),BA.ObjectToString(_entry.Get((int) (3))),anywheresoftware.b4a.keywords.Common.False,BA.ObjectToString(_entry.Get((int) (7))),(int) (BA.ObjectToNumber(_entry.Get((int) (1)))),BA.ObjectToString(_entry.Get((int) (21))));
mostCurrent._cl4._make_hr_a(-mostCurrent._sf._val(BA.ObjectToString(_entry.Get((int) (10)))),(double)(BA.ObjectToNumber(_entry.Get((int) (5)))),BA.ObjectToString(_entry.Get((int) (3))),anywheresoftware.b4a.keywords.Common.False,BA.ObjectToString(_entry.Get((int) (19))),(int) (BA.ObjectToNumber(_entry.Get((int) (1)))),BA.ObjectToString(_entry.Get((int) (21))));
// The credit case mirrors the SQLite branch, with the cash side on the debit.
mostCurrent._cl4._make_hr(-mostCurrent._sf._val(BA.ObjectToString(_entry.Get((int) (10)))),(double)(BA.ObjectToNumber(_entry.Get((int) (5)))),BA.ObjectToString(_entry.Get((int) (3))),anywheresoftware.b4a.keywords.Common.True,BA.ObjectToString(_status.Get((int) (1))),(int) (BA.ObjectToNumber(_entry.Get((int) (1)))),BA.ObjectToString(_entry.Get((int) (21))));
mostCurrent._cl4._ins_to_pay(-mostCurrent._sf._val(BA.ObjectToString(_entry.Get((int) (10)))),(byte)(BA.ObjectToNumber(_entry.Get((int) (17)))),(int)(BA.ObjectToNumber(_entry.Get((int) (16)))),anywheresoftware.b4a.keywords.Common.True,BA.ObjectToNumber(_entry.Get((int) (5))),(int) (BA.ObjectToNumber(_entry.Get((int) (1)))),BA.ObjectToString(_entry.Get((int) (21))),BA.ObjectToString(_entry.Get((int) (7))),BA.ObjectToString(_entry.Get((int) (8))),(int)(BA.ObjectToNumber(_entry.Get((int) (6)))));
 };
 }
;
 };
// The old lines are deleted, as in the SQLite branch.
mostCurrent._cl1._data_delete("ACC_E"," Where Number = "+BA.NumberToString(_numrec));
 };
 };
// A new voucher gets its numbers now: NumB always, and NumRec only with users_check[4]; otherwise
// the typed document number is kept.
if (_numrec==0) { 
mostCurrent._field_acc_d = mostCurrent._cl2._read_numb_acc_d(_noinv);
mostCurrent._numb._settext(BA.NumberToString(mostCurrent._field_acc_d.NumB));
if (mostCurrent._main._users_check[(int) (4)]) { 
mostCurrent._snumrec._settext(mostCurrent._field_acc_d.NumRec);};
// Creates an empty ACC_D row and keeps its Number. The update at the end of this sub fills that
// row.
_numrec = mostCurrent._cl1._add_rec_empty((byte) (12),"ACC_D");
 };
// Numbers the written lines from 1 in grid order; _ref later orders by this Num.
_num = (int) (0);
for (_ii = (int) (0) ; _ii <= (int) (mostCurrent._table1._rowcount()-1) ; _ii++ ) {
_code = mostCurrent._table1._getvalue(_c_code,_ii);
// Lines without an account are empty ones (_s_save refuses one with an amount).
if (_code.equals("") == false) { 
// The project code comes from the zero-width CCode column.
_ccode = mostCurrent._table1._getvalue(_c_ccode,_ii);
// The amounts are parsed from the cells, which the grid editors already store as numbers.
_maden = mostCurrent._sf._val(mostCurrent._table1._getvalue(_c_maden,_ii));
_daen = mostCurrent._sf._val(mostCurrent._table1._getvalue(_c_daen,_ii));
_numcode = (int) (0);
_name = "";
_ncustomer = (int) (0);
_customer = "";
// The account's and the project's Number and name are read again by their codes.
if (mostCurrent._main._databasetype) { 
// The account's Number and name are taken from ACC_A by its code. With no match, NumCode 0 and an
// empty name are stored.
mostCurrent._cur1.setObject((android.database.Cursor)(mostCurrent._main._sqldb.ExecQuery2("Select * From [ACC_A] Where [Code] = ?",new String[]{_code})));
// Only the first matching row is read.
if (mostCurrent._cur1.getRowCount()>0) { 
mostCurrent._cur1.setPosition((int) (0));
_numcode = mostCurrent._cur1.GetInt("Number");
_name = mostCurrent._cur1.GetString("Name");
 };
mostCurrent._cur1.Close();
if (_ccode.equals("") == false) { 
mostCurrent._cur1.setObject((android.database.Cursor)(mostCurrent._main._sqldb.ExecQuery2("Select * From [ACC_B] Where [Code] = ?",new String[]{_ccode})));
if (mostCurrent._cur1.getRowCount()>0) { 
mostCurrent._cur1.setPosition((int) (0));
_ncustomer = mostCurrent._cur1.GetInt("Number");
_customer = mostCurrent._cur1.GetString("Name");
 };
mostCurrent._cur1.Close();
 };
 }else {
// Same lookup on a server connection, with the code quoted by _sqltext; entry 1 is the first
// matching row.
mostCurrent._sql1 = mostCurrent._cl1._data_read("Select Number, Name From ACC_A Where Code = '"+_sqltext(_code)+"'",anywheresoftware.b4a.keywords.Common.True);
if (mostCurrent._sql1.getSize()>1) { 
_status = new anywheresoftware.b4a.objects.collections.List();
_status.setObject((java.util.List)(mostCurrent._sql1.Get((int) (1))));
_numcode = (int) (mostCurrent._cl1._val(_status.Get((int) (0))));
_name = BA.ObjectToString(_status.Get((int) (1)));
 };
if (_ccode.equals("") == false) { 
mostCurrent._sql1 = mostCurrent._cl1._data_read("Select Number, Name From ACC_B Where Code = '"+_sqltext(_ccode)+"'",anywheresoftware.b4a.keywords.Common.True);
if (mostCurrent._sql1.getSize()>1) { 
_status = new anywheresoftware.b4a.objects.collections.List();
_status.setObject((java.util.List)(mostCurrent._sql1.Get((int) (1))));
_ncustomer = (int) (mostCurrent._cl1._val(_status.Get((int) (0))));
_customer = BA.ObjectToString(_status.Get((int) (1)));
 };
 };
 };
// Counts written lines only: grid rows 0, 3 and 4 with accounts get Num 1, 2 and 3.
_num = (int) (_num+1);
if (mostCurrent._main._databasetype) { 
// Every line carries the card's currency, code, rate and date. Abeer, SNumInv, NumInv and SNumDoc
// are fixed values, and NumDoc and Type come from the zero-width columns through cl1's parser.
mostCurrent._main._sqldb.ExecNonQuery2("INSERT INTO [ACC_E] ([Number], [Num], [Money], [RMoney], [SolM], [NumCode], [Code], [Name], [Maden], [Daen], [Note], [Abeer], [SNumInv], [NumInv], [SNumDoc], [NumDoc], [Type], [NCustomer], [CCode], [Customer], [Date]) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, 'False', '', 0, '', ?, ?, ?, ?, ?, ?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_numrec),(Object)(_num),(Object)(mostCurrent._smoney._selecteditem()),(Object)(mostCurrent._rmoney._text()),(Object)(mostCurrent._sf._val(mostCurrent._solm._text())),(Object)(_numcode),(Object)(_code),(Object)(_name),(Object)(_maden),(Object)(_daen),(Object)(mostCurrent._table1._getvalue(_c_note,_ii)),(Object)(mostCurrent._cl1._val(mostCurrent._table1._getvalue(_c_numdoc,_ii))),(Object)(mostCurrent._cl1._val(mostCurrent._table1._getvalue(_c_type,_ii))),(Object)(_ncustomer),(Object)(_ccode),(Object)(_customer),(Object)(mostCurrent._sdate._dateassql())}));
 }else {
// The server insert builds the values as text: numbers as they are and strings quoted through
// _sqltext, with Abeer given by cl1 for False.
mostCurrent._cl1._data_insert("ACC_E","[Number], [Num], [Money], [RMoney], [SolM], [NumCode], [Code], [Name], [Maden], [Daen], [Note], [Abeer], [SNumInv], [NumInv], [SNumDoc], [NumDoc], [Type], [NCustomer], [CCode], [Customer], [Date]",BA.NumberToString(_numrec)+", "+BA.NumberToString(_num)+", '"+_sqltext(mostCurrent._smoney._selecteditem())+"', '"+_sqltext(mostCurrent._rmoney._text())+"', "+BA.NumberToString(mostCurrent._sf._val(mostCurrent._solm._text()))+", "+BA.NumberToString(_numcode)+", '"+_sqltext(_code)+"', '"+_sqltext(_name)+"', "+BA.NumberToString(_maden)+", "+BA.NumberToString(_daen)+", '"+_sqltext(mostCurrent._table1._getvalue(_c_note,_ii))+"', "+mostCurrent._cl1._change_to_string(anywheresoftware.b4a.keywords.Common.False)+", '', 0, '', "+BA.NumberToString(mostCurrent._cl1._val(mostCurrent._table1._getvalue(_c_numdoc,_ii)))+", "+BA.NumberToString(mostCurrent._cl1._val(mostCurrent._table1._getvalue(_c_type,_ii)))+", "+BA.NumberToString(_ncustomer)+", '"+_sqltext(_ccode)+"', '"+_sqltext(_customer)+"', '"+_sqltext(mostCurrent._sdate._dateassql())+"'");
 };
// Lines are posted only when the voucher is posted.
if (_send) { 
// A nonzero debit posts the debit side to the account and its project and the credit side to the
// cash account. A line that has both amounts posts only its debit.
if (_maden!=0) { 
mostCurrent._cl4._make_hr(_maden,mostCurrent._sf._val(mostCurrent._solm._text()),mostCurrent._smoney._selecteditem(),anywheresoftware.b4a.keywords.Common.True,_code,_numrec,mostCurrent._sdate._dateassql());
mostCurrent._cl4._make_hr_a(_maden,mostCurrent._sf._val(mostCurrent._solm._text()),mostCurrent._smoney._selecteditem(),anywheresoftware.b4a.keywords.Common.True,_ccode,_numrec,mostCurrent._sdate._dateassql());
mostCurrent._cl4._make_hr(_maden,mostCurrent._sf._val(mostCurrent._solm._text()),mostCurrent._smoney._selecteditem(),anywheresoftware.b4a.keywords.Common.False,_coded,_numrec,mostCurrent._sdate._dateassql());
mostCurrent._cl4._ins_to_pay(_maden,(byte) (mostCurrent._cl1._val(mostCurrent._table1._getvalue(_c_type,_ii))),(int) (mostCurrent._cl1._val(mostCurrent._table1._getvalue(_c_numdoc,_ii))),anywheresoftware.b4a.keywords.Common.False,mostCurrent._sf._val(mostCurrent._solm._text()),_numrec,mostCurrent._sdate._dateassql(),_code,_name,_numcode);
 }else {
// Otherwise the credit is posted with the sides reversed; a line with both amounts 0 takes this
// branch with 0.
mostCurrent._cl4._make_hr(_daen,mostCurrent._sf._val(mostCurrent._solm._text()),mostCurrent._smoney._selecteditem(),anywheresoftware.b4a.keywords.Common.False,_code,_numrec,mostCurrent._sdate._dateassql());
mostCurrent._cl4._make_hr_a(_daen,mostCurrent._sf._val(mostCurrent._solm._text()),mostCurrent._smoney._selecteditem(),anywheresoftware.b4a.keywords.Common.False,_ccode,_numrec,mostCurrent._sdate._dateassql());
mostCurrent._cl4._make_hr(_daen,mostCurrent._sf._val(mostCurrent._solm._text()),mostCurrent._smoney._selecteditem(),anywheresoftware.b4a.keywords.Common.True,_coded,_numrec,mostCurrent._sdate._dateassql());
mostCurrent._cl4._ins_to_pay(_daen,(byte) (mostCurrent._cl1._val(mostCurrent._table1._getvalue(_c_type,_ii))),(int) (mostCurrent._cl1._val(mostCurrent._table1._getvalue(_c_numdoc,_ii))),anywheresoftware.b4a.keywords.Common.True,mostCurrent._sf._val(mostCurrent._solm._text()),_numrec,mostCurrent._sdate._dateassql(),_code,_name,_numcode);
 };
 };
 };
 }
;
// The status texts are the values that the posted check at the top of this sub compares with.
if (_send) { 
_sendstatus = "مرحل";
 }else {
_sendstatus = "غير مرحل";
 };
// The cash in is the lines' credits and the cash out their debits.
_maden = mostCurrent._sf._val(mostCurrent._tdaen.getText());
_daen = mostCurrent._sf._val(mostCurrent._tmaden.getText());
// The cash account's Number is read again by _coded; with no match, 0 is stored and NameD keeps
// its text.
_numcode = (int) (0);
if (mostCurrent._main._databasetype) { 
// Looked up by _coded, the code picked in NameD or loaded with the card.
mostCurrent._cur1.setObject((android.database.Cursor)(mostCurrent._main._sqldb.ExecQuery2("Select * From [ACC_A] Where [Code] = ?",new String[]{_coded})));
if (mostCurrent._cur1.getRowCount()>0) { 
mostCurrent._cur1.setPosition((int) (0));
_numcode = mostCurrent._cur1.GetInt("Number");
// NameD takes the stored name, so the saved row holds the account's own name, not the typed text.
mostCurrent._named._settext(mostCurrent._cur1.GetString("Name"));
 };
mostCurrent._cur1.Close();
 }else {
mostCurrent._sql1 = mostCurrent._cl1._data_read("Select Number, Name From ACC_A Where Code = '"+_sqltext(_coded)+"'",anywheresoftware.b4a.keywords.Common.True);
if (mostCurrent._sql1.getSize()>1) { 
_status = new anywheresoftware.b4a.objects.collections.List();
_status.setObject((java.util.List)(mostCurrent._sql1.Get((int) (1))));
_numcode = (int) (mostCurrent._cl1._val(_status.Get((int) (0))));
mostCurrent._named._settext(BA.ObjectToString(_status.Get((int) (1))));
 };
 };
if (mostCurrent._main._databasetype) { 
// Code 1 marks the row as a cash voucher, as _is_older expects. With debits of 300 and credits of
// 500, Maden is 500, Daen 300 and Betwen 200. SSendE is the English status given by cl1.
mostCurrent._cl1._sqlite_data_update("ACC_D",new String[]{"NoInv","NoInvE","NumB","Code","Date","NumRec","Maden","Daen","Betwen","Money","RMoney","SolM","CodeD","NameD","NumCodeD","Note","Send","SSend","SSendE","UserName","LastDate"},new String[]{_noinv,"Cash Voucher",mostCurrent._numb._text(),BA.NumberToString(1),mostCurrent._sdate._dateassql(),mostCurrent._snumrec._text(),BA.NumberToString(_maden),BA.NumberToString(_daen),BA.NumberToString(_maden-_daen),mostCurrent._smoney._selecteditem(),mostCurrent._rmoney._text(),BA.NumberToString(mostCurrent._sf._val(mostCurrent._solm._text())),_coded,mostCurrent._named._text(),BA.NumberToString(_numcode),mostCurrent._note._text(),BA.ObjectToString(_send),_sendstatus,mostCurrent._cl1._to_english(_sendstatus),mostCurrent._main._users_username,_sndate}," Where [Number] = "+BA.NumberToString(_numrec));
 }else {
// The server update writes the same fields, built as text; Send is written as cl1's text for the
// boolean.
mostCurrent._cl1._data_update("ACC_D","NoInv = '"+_noinv+"', NoInvE = 'Cash Voucher', NumB = "+BA.NumberToString(mostCurrent._cl1._val(mostCurrent._numb._text()))+", Code = 1, Date = '"+_sqltext(mostCurrent._sdate._dateassql())+"', NumRec = '"+_sqltext(mostCurrent._snumrec._text())+"', Maden = "+BA.NumberToString(_maden)+", Daen = "+BA.NumberToString(_daen)+", Betwen = "+BA.NumberToString(_maden-_daen)+", Money = '"+_sqltext(mostCurrent._smoney._selecteditem())+"', RMoney = '"+_sqltext(mostCurrent._rmoney._text())+"', SolM = "+BA.NumberToString(mostCurrent._sf._val(mostCurrent._solm._text()))+", CodeD = '"+_sqltext(_coded)+"', NameD = '"+_sqltext(mostCurrent._named._text())+"', NumCodeD = "+BA.NumberToString(_numcode)+", Note = '"+_sqltext(mostCurrent._note._text())+"', Send = "+mostCurrent._cl1._change_to_string(_send)+", SSend = '"+_sendstatus+"', SSendE = '"+mostCurrent._cl1._to_english(_sendstatus)+"', UserName = '"+_sqltext(mostCurrent._main._users_username)+"', LastDate = '"+_sqltext(_sndate)+"'"," Where Number = "+BA.NumberToString(_numrec));
 };
// The spinner is hidden once the voucher row is written.
_bar._hide();
return "";
}
/**
 * Returns True when the card closes. With users_check[3] the user is asked to save first: Cancel
 * keeps the card, Yes saves and closes when the save went through, No closes.
 */
public static boolean  _sub_close() throws Exception{
int _result = 0;
// True by default, so without users_check[3] the card closes without a question.
_ok = true;
// The same three-button question as on a new card.
if (mostCurrent._main._users_check[(int) (3)]) { 
if (mostCurrent._main._xlang==0) { 
_result = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("هل تريد الحفظ قبل الإغلاق ؟"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),"نعم","إلغاء الأمر","لا",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 }else {
_result = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("Do You Want To Save Before Closing ?"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),"Yes","Cancel","No",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 };
// Cancel keeps the card open.
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL) { 
_ok = false;};
// Yes saves first; a refused save leaves _ok False, so the card stays open.
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
_s_save();};
 };
// The result is kept in _b_exit, so the Back key handler lets later presses through once the card
// closes.
_b_exit = _ok;
// Finish is called here, before the key handler sees the result.
if (_ok) { 
mostCurrent._activity.Finish();};
return _b_exit;
}
/**
 * The debits and credits of all lines, shown in the footer.
 */
public static String  _sumnumbers() throws Exception{
double _maden = 0;
double _daen = 0;
int _ii = 0;
// Every grid line is added, empty ones included.
for (_ii = (int) (0) ; _ii <= (int) (mostCurrent._table1._rowcount()-1) ; _ii++ ) {
_maden = _maden+mostCurrent._sf._val(mostCurrent._table1._getvalue(_c_maden,_ii));
_daen = _daen+mostCurrent._sf._val(mostCurrent._table1._getvalue(_c_daen,_ii));
 }
;
// The totals show between 1 and users_digits decimals, with users_digits as the minimum too, and
// no grouping: with 2 digits, 1250.5 shows as 1250.50 and nothing as 0.00. Without separators the
// text parses back in _ss_save.
mostCurrent._tmaden.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(_maden,(int) (1),mostCurrent._main._users_digits,mostCurrent._main._users_digits,anywheresoftware.b4a.keywords.Common.False)));
mostCurrent._tdaen.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(_daen,(int) (1),mostCurrent._main._users_digits,mostCurrent._main._users_digits,anywheresoftware.b4a.keywords.Common.False)));
return "";
}
/**
 * Shows the editor of the tapped cell over it; the code columns and the hidden ones have none. The
 * searchedits get the line's code first, as the cell's text reaches them as typing would.
 */
public static String  _table1_cellclick(int _c,int _r) throws Exception{
// Both indexes are kept, and the grid editors write into the row at _rowindex.
_colindex = _c;
_rowindex = _r;
// The switch returns the position of the tapped column among the listed places, which depend on
// the language: tapping English column 3 matches _c_daen, case 3, and shows the credit editor. Any
// other column shows no editor.
switch (BA.switchObjectToInt(_c,_c_name,_c_customer,_c_maden,_c_daen,_c_note)) {
case 0: {
mostCurrent._g_name._set_temp_id(mostCurrent._table1._getvalue(_c_code,_r));
mostCurrent._table1._move_searchedit_to_table(mostCurrent._g_name);
 break; }
case 1: {
mostCurrent._g_customer._set_temp_id(mostCurrent._table1._getvalue(_c_ccode,_r));
mostCurrent._table1._move_searchedit_to_table(mostCurrent._g_customer);
 break; }
case 2: {
mostCurrent._table1._move_textedit_to_table(mostCurrent._g_maden);
 break; }
case 3: {
mostCurrent._table1._move_textedit_to_table(mostCurrent._g_daen);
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
