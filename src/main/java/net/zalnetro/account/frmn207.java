/*
 * Runs the opening-inventory card screen: a single Stock_F card whose Stock_G lines hold each
 * product's opening quantity and price. The Android lifecycle methods build a process-wide BA
 * once, wait for the root layout to get a size, then create a per-instance BA, reset the globals
 * and raise the activity_create and activity_resume subs by name. activity_create builds the
 * header and the 15-column grid, then _fill_card loads the card and _ref loads its lines and, once
 * per instance, the hidden cell editors. A cell tap records _rowindex and _colindex and shows an
 * editor, whose change events write back into that cell and refresh the row and card totals.
 * Saving undoes the card's old lines in the balances, rewrites them from the grid and updates the
 * header, while copy and paste pass row data through the main._cardg_* fields.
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
 * The opening inventory card (menu 207).
 */
public class frmn207 extends Activity implements B4AActivity{
	/**
	 * The instance that is on screen: set in onCreate and onResume, cleared in onPause. The static
	 * subs reach every view through it, so they need it to be non-null.
	 */
	public static frmn207 mostCurrent;
	/**
	 * True once WaitForLayout has handed this instance to afterFirstLayout; each onCreate resets
	 * it so the poll runs again for the new instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * Stays true until the first activity_create of the process has been raised; it decides
	 * whether onCreate builds processBA, and it is passed to activity_create as its first-time
	 * argument.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide context holding the subs loaded by loadHtSubs; being static, it is shared by
	 * every instance and by the static subs below.
	 */
	public static BA processBA;
	/**
	 * Per-instance context bound to layout. It is null from onCreate until afterFirstLayout builds
	 * it, which onResume uses to tell that creation is still pending.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Filled by addMenuItem; null means no items were added, and onCreateOptionsMenu then shows no
     * menu.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	/**
	 * Together with includeTitle, these constants make onCreate drop the title bar and set the
	 * full-screen flag before the content view is set.
	 */
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that was paused without finishing, so it does not keep that
     * activity alive; onCreate finishes it and onDestroy drops it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Three states: null before the first lookup, then whether activity_keypress exists.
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
                // The class name is the application package plus ".main", so the call needs that
                // class and its static initializeProcessGlobals method in the running package.
                Class<?> pc = Class.forName(BA.applicationContext.getPackageName() + ".main");
                // invoke gets a null target because the method is static, and the null argument
                // list means it takes no parameters.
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
			// Built on the application context rather than on this activity, so it can be shared
			// by later instances for the life of the process.
			processBA = new BA(this.getApplicationContext(), null, null, "net.zalnetro.account", "net.zalnetro.account.frmn207");
			
			// Registers this class's sub methods so later raiseEvent calls can find
			// activity_create, globals and the click subs by their lower-case names.
			processBA.loadHtSubs(this.getClass());
	        // The density is stored once for BALayout scaling; with a density of 2.0, for example,
	        // one dip becomes two pixels.
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (frmn207).");
                p.finish();
			}
		}
        // Hooks registered on processBA see each lifecycle step under a lower-case name; the
        // result is ignored here, as it is in onStart and onStop.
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
        // Set before the layout wait, so WaitForLayout knows which instance to measure and
        // afterFirstLayout can tell whether it is still current.
        mostCurrent = this;
        // Stays null until the layout has a size and afterFirstLayout builds the activity BA.
        processBA.sharedProcessBA.activityBA = null;
		// The root layout becomes the content view; its width stays zero until the first layout
		// pass, which is what WaitForLayout polls for.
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
			// mostCurrent is null when the activity paused before layout, and the flag is set once
			// this instance's poll has finished; either way the runnable stops without reposting.
			if (afterFirstLayout || mostCurrent == null)
				return;
			// A width of zero means the first layout pass has not run yet.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			// The flag is set before the call, so a poll still queued returns at once instead of
			// building a second activity BA.
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // Another instance may have become current while this one waited for layout.
        if (this != mostCurrent)
			return;
		// The activity BA wraps this instance and its layout and points back to processBA, so
		// events raised on it reach the same subs.
		activityBA = new BA(this, layout, processBA, "net.zalnetro.account", "net.zalnetro.account.frmn207");
        
        // Held weakly so the process-wide state does not keep a finished activity alive.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids restart for every new activity.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        // The event prefix "activity" is why the subs are named activity_create, activity_keypress
        // and so on.
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode SHELL is raised once per process, then CREATE hands over the activity
        // objects and the wrapper is rebuilt for the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "net.zalnetro.account.frmn207", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Globals are reset before activity_create so the view fields it fills are fresh wrappers.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (frmn207) Create, isFirst = " + isFirst + " **");
        // The last argument reaches _activity_create as _firsttime.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared only after the create event, so activity_create still sees the first-run flag.
		isFirst = false;
		// activity_create can pause or replace this activity. In that case the resume event is
		// skipped.
		if (this != mostCurrent)
			return;
        // Marked active before the resume event, so the sub runs while the activity counts as
        // unpaused.
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (frmn207) Resume **");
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
	 * Items are kept in the order they are added; they become real menu entries only when
	 * onCreateOptionsMenu runs.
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
                // The home button is enabled by reflection only when a home-click sub exists; any
                // failure, such as a missing action bar, is printed and the menu is still built.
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
			// Each item shows its title, and also its icon when it has a drawable.
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    // Items flagged addToBar are passed to setShowAsAction through reflection, as
                    // that method exists only from API 11.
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
        
		// Returning true makes the platform show the menu built from menuItems.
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
    // The hook may change the menu, but its result is ignored; returning true keeps the menu
    // displayable.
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
	 * Bound to one menu item: it raises "<eventName>_click" with the item's title as the sender
	 * and always reports the click as handled.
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
      * Returns the class object that the custom views receive as their event target in
      * _creating_card and _other_initialize, so their events reach the subs of this class.
      */
     public static Class<?> getObject() {
		return frmn207.class;
	}
	 /**
	  * Returns true when the key is consumed. The sub lookup is cached after the first key press.
	  */
	 private Boolean onKeyDownHandler(int keyCode, KeyEvent event) {
		// A hook that returns true consumes the key before any sub is consulted.
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            // From API 18, Back is consumed at once and the key event runs later on the handler,
            // so the platform never handles it itself.
            if (keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
                // kc carries the key code to run(), which passes it on to runDirectly.
                HandleKeyDelayed hke = new HandleKeyDelayed();
                hke.kc = keyCode;
                BA.handler.post(hke);
                return true;
            }
            else {
				// Other keys run the event inline, so the sub's answer decides at once whether the
				// platform sees the key.
				if (new HandleKeyDelayed().runDirectly(keyCode))
                    return true;
            }
		}
		// Without an activity_keypress sub, every key goes on to the platform.
		return false;
	}
	/**
	 * Runs the keypress event. A null or true result consumes the key. A false result on Back
	 * finishes the activity; other keys fall through.
	 */
	private class HandleKeyDelayed implements Runnable {
		/**
		 * Key code for the posted run; it is set only on the Back path in onKeyDownHandler.
		 */
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			// The sub's result is cast to Boolean; a null result counts as consumed, just like
			// true.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
				// Back with a false result is finished here and reported as consumed, so the
				// platform does not act on it a second time.
				finish();
                return true;
            }
            return false;
		}
		
	}
    @Override
	 public boolean onKeyDown(int keyCode, KeyEvent event)  {
		// Falls back to the platform only when neither a hook nor the keypress sub took the key.
		if (onKeyDownHandler(keyCode, event))
            return true;
		return super.onKeyDown(keyCode, event);
	}
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event)  {
		// Same rule as key down: a null or true result from activity_keyup consumes the key.
		if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		// Looked up once and cached, as for key down.
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// The key-up sub receives only the key code, not the event.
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
        BA.LogInfo("** Activity (frmn207) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        // UserClosed is isFinishing: true when the activity is closing, false when it only goes to
        // the background.
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // With mostCurrent null, a pending WaitForLayout or ResumeMessage for this instance does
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
		// Clearing the reference leaves a later onCreate with no stale instance to finish.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
     @Override 
	public void onResume() {
		super.onResume();
        // Set again because onPause cleared it.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // The resume event is posted, not raised here. ResumeMessage drops it if another instance
        // became current or this one was paused meanwhile.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// mostCurrent is this instance here, so the message carries a weak reference to it.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Delivers activity_resume after onResume returns; the weak reference keeps a queued message
     * from holding a destroyed activity.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			// Runs only if the instance that posted it is still the current one; a newer instance
			// or a pause in between drops the event.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (frmn207) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// processBA receives the full result, including the data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        // The hook gets only the request and result codes. The data intent goes to processBA
        // alone.
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    /**
     * Raises the globals sub, which replaces every view and helper field with a fresh wrapper and
     * resets the static state.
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
 * True from _globals until the first _ref of an instance has built the cell editors; it limits
 * _other_initialize to one run per instance.
 */
public static boolean _f_ins = false;
/**
 * Whether the card is posted. It is read from the record's Send column, and _s_save sets it from
 * the user's answer or to true.
 */
public static boolean _send = false;
/**
 * Result flag of the save and close paths: set true when they start and cleared when the user
 * cancels, which suppresses the success toast or the finish.
 */
public static boolean _ok = false;
/**
 * True once _sub_close has decided to close; after that, the Back key no longer asks the close
 * question.
 */
public static boolean _b_exit = false;
/**
 * Stock_F Number of the card shown; 0 means the card is not yet saved, and the first save replaces
 * it with the new record's number.
 */
public static int _numrec = 0;
/**
 * Grid row of the last tapped cell; the cell editors, copy, cut, delete and paste all act on it.
 */
public static int _rowindex = 0;
/**
 * Grid column of the last tapped cell, as the grid stores it and not passed through _col; the
 * editors write their text straight into it.
 */
public static int _colindex = 0;
/**
 * The card's NumB, read from the record or, for a new card, from read_numb_stock_f, and written
 * back on save.
 */
public static int _numb = 0;
/**
 * Currency of the card, taken from the record or from the user's defaults; _ss_save passes _money
 * and _solm to the balance booking and writes all three to Stock_F.
 */
public static String _money = "";
public static String _rmoney = "";
public static double _solm = 0;
public adr.stringfunctions.stringfunctions _sf = null;
public anywheresoftware.b4a.objects.LabelWrapper _l_title = null;
/**
 * Views from the loaded layout used as templates: the code copies their position, size, text size
 * and typeface to the views it builds.
 */
public anywheresoftware.b4a.objects.LabelWrapper _lbl1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl2 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtext1 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtext2 = null;
/**
 * _head holds the SolNet label, panel1 holds the header and the grid, panel2 is the footer with
 * the Total label, and panel3 and panel4 frame the grid.
 */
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
 * Grid of 15 string columns whose order depends on the language; _col maps English column numbers
 * to its indices.
 */
public net.zalnetro.account.table2d _table1 = null;
public net.zalnetro.account.dateedit _sdate = null;
public net.zalnetro.account.textedit _numinv = null;
public net.zalnetro.account.textedit _note = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label3 = null;
/**
 * Cell editors, one per editable column, shared by all rows and moved over the tapped cell.
 */
public net.zalnetro.account.spinners _g_stock = null;
public net.zalnetro.account.spinners _g_sgroup = null;
public net.zalnetro.account.spinners _g_type = null;
public net.zalnetro.account.searchedit _g_name = null;
public net.zalnetro.account.searchedit _g_serial = null;
public net.zalnetro.account.searchedit _g_mensure = null;
public net.zalnetro.account.searchedit _g_color = null;
public net.zalnetro.account.textedit _g_code = null;
public net.zalnetro.account.textedit _g_qty = null;
public net.zalnetro.account.textedit _g_uprice = null;
public net.zalnetro.account.textedit _g_total = null;
public net.zalnetro.account.textedit _g_note = null;
/**
 * SolNet shows the sum of the row totals and Total the sum of the quantities; both are written to
 * Stock_F on save.
 */
public anywheresoftware.b4a.objects.LabelWrapper _solnet = null;
public anywheresoftware.b4a.objects.LabelWrapper _total = null;
/**
 * Helper instances initialized in activity_create; class4 books the opening quantities into the
 * balances.
 */
public net.zalnetro.account.class1 _cl1 = null;
public net.zalnetro.account.class2 _cl2 = null;
public net.zalnetro.account.class4 _cl4 = null;
public net.zalnetro.account.classexcel _xls = null;
/**
 * Results of the server-database reads: entry 0 is skipped and data rows start at index 1, so a
 * size of 1 means no rows.
 */
public anywheresoftware.b4a.objects.collections.List _sql1 = null;
public anywheresoftware.b4a.objects.collections.List _sql2 = null;
/**
 * Cursors for the SQLite branch; each read positions them at row 0 and closes them when done.
 */
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cur1 = null;
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cur2 = null;
/**
 * The one opening-inventory card (Stock_F, NoInv 'أول المدة', CodeInv 5): menu 207 passes its
 * Number, or 0 when there is none yet, in main._t_numrec. Its Stock_G lines carry the opening
 * quantities and prices, which class4 books into the opening counters of Stock_A and Stock_B.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
// The layout fills the view fields created by _globals, so it must load before any of them is
// coloured or measured.
mostCurrent._activity.LoadLayout("L_FrmCard4",mostCurrent.activityBA);
mostCurrent._activity.setColor(main._backcolor);
mostCurrent._head.setColor(main._headbackcolor);
mostCurrent._panel2.setColor(main._footerbackcolor);
// The dialog covers the whole build and load and is hidden at the end of this sub.
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("Loading ..."));
if (main._xlang==0) { 
mostCurrent._l_title.setText(BA.ObjectToCharSequence("جرد أول المدة"));
 }else {
mostCurrent._l_title.setText(BA.ObjectToCharSequence("Opening Inventory"));
 };
// The helpers are given processBA, except classexcel, which gets the activity BA.
mostCurrent._cl1._initialize(processBA);
mostCurrent._cl2._initialize(processBA);
mostCurrent._cl4._initialize(processBA);
mostCurrent._xls._initialize(mostCurrent.activityBA);
// Set before the load, so _fill_card reads the card that menu 207 passed in.
_numrec = main._t_numrec;
mostCurrent._btn_close.SetBackgroundImage(main._images_service[5].getObject());
mostCurrent._btn_save.SetBackgroundImage(main._images_service[14].getObject());
mostCurrent._btn_print.SetBackgroundImage(main._images_service[9].getObject());
mostCurrent._btn_excel.SetBackgroundImage(main._images_service[26].getObject());
// There is only one opening card, so no other card can be started from this one.
mostCurrent._btn_new.setVisible(false);
// databasetype true means the local SQLite database, opened only when the shared handle is not
// open; otherwise the server connection is opened, and the activity is finished if that fails.
if (main._databasetype) { 
 if (main._sqldb.IsInitialized()==false) { 
main._sqldb = mostCurrent._cl1._open_sqlite_database(main._sqldb);
 };
 }else if(anywheresoftware.b4a.keywords.Common.Not(main._databasetype) && anywheresoftware.b4a.keywords.Common.Not(mostCurrent._cl1._open_database())) { 
mostCurrent._activity.Finish();
 };
mostCurrent._sf._initialize(processBA);
_b_exit = false;
// The header views and the grid are built first, because _fill_card writes into them.
_creating_card();
_fill_card();
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
// The close question runs only while no exit has been decided. Cancel makes _sub_close return
// false, so this returns true and Back is consumed; Yes or No make it return false, and
// HandleKeyDelayed then finishes the activity.
if (_keycode==anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK && anywheresoftware.b4a.keywords.Common.Not(_b_exit)) { 
if (true) return anywheresoftware.b4a.keywords.Common.Not(_sub_close());
 };
// Other keys, or Back after an exit was decided, go on to the platform.
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// The shared SQLite handle is closed on every pause, and _activity_resume reopens it.
main._sqldb.Close();
return "";
}
public static String  _activity_resume() throws Exception{
// Same open rule as in activity_create, so a handle closed by the pause is reopened.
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
// _sub_close asks, saves if chosen and finishes; its answer is kept so a later Back press does not
// ask again.
_b_exit = false;
_b_exit = _sub_close();
return "";
}
public static String  _btn_excel_click() throws Exception{
// The grid and the title text go to classexcel, which does the export.
mostCurrent._xls._savetabletoexcel_d2(mostCurrent._activity,mostCurrent._table1,mostCurrent._l_title.getText());
return "";
}
public static String  _btn_save_click() throws Exception{
// Set first, so only a cancel inside _s_save can clear it and suppress the toast.
_ok = true;
// True reloads the grid from the saved lines after saving.
_s_save(true);
if (main._xlang==0 && _ok) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("تم حفظ البطاقة بنجاح"),true);
 }else if(main._xlang==1 && _ok) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Card Was Saved Successfully"),true);
 };
return "";
}
/**
 * The grid's column for the English column number: the Arabic grid holds the same 15 columns in
 * reverse order, so column i there is column 14 - i here.
 */
public static int  _col(int _i) throws Exception{
// For example, the product code, column 2, sits at grid index 12 when xlang is 0; applying _col
// twice gives back the same number, so it converts in either direction.
if (main._xlang==0) { 
if (true) return (int) (14-_i);};
return _i;
}
/**
 * The selected row goes to the main._cardg_* fields, the clipboard that the transfer card shares.
 */
public static String  _cmdcopy_click() throws Exception{
// On an empty grid nothing is copied, and the clipboard keeps its old values.
if (mostCurrent._table1._rowcount()!=0) { 
main._cardg_stock = mostCurrent._table1._getvalue(_col((int) (0)),_rowindex);
main._cardg_group = mostCurrent._table1._getvalue(_col((int) (1)),_rowindex);
main._cardg_code = mostCurrent._table1._getvalue(_col((int) (2)),_rowindex);
main._cardg_name = mostCurrent._table1._getvalue(_col((int) (3)),_rowindex);
main._cardg_money = mostCurrent._table1._getvalue(_col((int) (4)),_rowindex);
main._cardg_rmoney = mostCurrent._table1._getvalue(_col((int) (5)),_rowindex);
main._cardg_mensure = mostCurrent._table1._getvalue(_col((int) (6)),_rowindex);
main._cardg_color = mostCurrent._table1._getvalue(_col((int) (7)),_rowindex);
// The numeric columns are parsed to numbers; paste formats them back with the user's digits.
main._cardg_qty = mostCurrent._sf._val(mostCurrent._table1._getvalue(_col((int) (8)),_rowindex));
main._cardg_type = mostCurrent._table1._getvalue(_col((int) (9)),_rowindex);
main._cardg_uprice = mostCurrent._sf._val(mostCurrent._table1._getvalue(_col((int) (10)),_rowindex));
main._cardg_total = mostCurrent._sf._val(mostCurrent._table1._getvalue(_col((int) (11)),_rowindex));
main._cardg_note = mostCurrent._table1._getvalue(_col((int) (12)),_rowindex);
main._cardg_date1 = mostCurrent._table1._getvalue(_col((int) (13)),_rowindex);
main._cardg_date2 = mostCurrent._table1._getvalue(_col((int) (14)),_rowindex);
 };
return "";
}
public static String  _cmdcut_click() throws Exception{
if (mostCurrent._table1._rowcount()!=0) { 
// Copy runs before delete, because delete blanks the row that copy reads.
_cmdcopy_click();
_cmddel_click();
 };
return "";
}
/**
 * Blanks the cells of the selected row; the row stays, and a blank row is not saved.
 */
public static String  _cmddel_click() throws Exception{
int _ii = 0;
if (mostCurrent._table1._rowcount()!=0) { 
// Every grid index from 0 to 14 is cleared, so no _col mapping is needed.
for (_ii = (int) (0) ; _ii <= (int) (14); _ii++) {
mostCurrent._table1._setvalue(_ii,_rowindex,"");
 }
;
// The totals are recomputed without the blanked row.
_sumnumbers();
 };
return "";
}
public static String  _cmdinsert_click() throws Exception{
String[] _student = null;
// One empty string per column; the row is appended at the end of the grid.
_student = new String[(int) (15)];
java.util.Arrays.fill(_student,"");
mostCurrent._table1._addrow(_student);
return "";
}
public static String  _cmdpast_click() throws Exception{
// Pasting into an empty grid first adds a row and then targets row 0.
if (mostCurrent._table1._rowcount()==0) { 
_cmdinsert_click();
_rowindex = (int) (0);
 };
mostCurrent._table1._setvalue(_col((int) (0)),_rowindex,main._cardg_stock);
mostCurrent._table1._setvalue(_col((int) (1)),_rowindex,main._cardg_group);
mostCurrent._table1._setvalue(_col((int) (2)),_rowindex,main._cardg_code);
mostCurrent._table1._setvalue(_col((int) (3)),_rowindex,main._cardg_name);
mostCurrent._table1._setvalue(_col((int) (4)),_rowindex,main._cardg_money);
mostCurrent._table1._setvalue(_col((int) (5)),_rowindex,main._cardg_rmoney);
mostCurrent._table1._setvalue(_col((int) (6)),_rowindex,main._cardg_mensure);
mostCurrent._table1._setvalue(_col((int) (7)),_rowindex,main._cardg_color);
// NumberFormat2 with no minimum integer digits, at most users_digits decimals and no grouping;
// with 2 digits, 2.5 shows as "2.5" and 1.234 as "1.23".
mostCurrent._table1._setvalue(_col((int) (8)),_rowindex,anywheresoftware.b4a.keywords.Common.NumberFormat2(main._cardg_qty,(int) (0),main._users_digits,(int) (0),false));
mostCurrent._table1._setvalue(_col((int) (9)),_rowindex,main._cardg_type);
mostCurrent._table1._setvalue(_col((int) (10)),_rowindex,anywheresoftware.b4a.keywords.Common.NumberFormat2(main._cardg_uprice,(int) (0),main._users_digits,(int) (0),false));
mostCurrent._table1._setvalue(_col((int) (11)),_rowindex,anywheresoftware.b4a.keywords.Common.NumberFormat2(main._cardg_total,(int) (0),main._users_digits,(int) (0),false));
mostCurrent._table1._setvalue(_col((int) (12)),_rowindex,main._cardg_note);
mostCurrent._table1._setvalue(_col((int) (13)),_rowindex,main._cardg_date1);
mostCurrent._table1._setvalue(_col((int) (14)),_rowindex,main._cardg_date2);
// The pasted total is kept as copied; only the card totals are recomputed.
_sumnumbers();
return "";
}
/**
 * The header (number, date, notes) and the grid, placed as on the transfer card.
 */
public static String  _creating_card() throws Exception{
double _btn_1 = 0;
double _rm_2 = 0;
double _top_2 = 0;
double _l_1_width = 0;
double _l_2_top = 0;
double _btn_2 = 0;
double _btn_4_height = 0;
// The event names given here are the prefixes these views use when they raise their events.
mostCurrent._label1.Initialize(mostCurrent.activityBA,"label1");
mostCurrent._numinv._initialize(mostCurrent.activityBA,getObject(),"NumInv");
mostCurrent._label2.Initialize(mostCurrent.activityBA,"label2");
mostCurrent._sdate._initialize(mostCurrent.activityBA,getObject(),"SDate");
mostCurrent._label3.Initialize(mostCurrent.activityBA,"label3");
mostCurrent._note._initialize(mostCurrent.activityBA,getObject(),"Note");
// The grid starts below two header rows: with lbl1 at top 10 and 30 high, this is 3*10 + 2*30 =
// 90, one gap above each row and one below the second.
_btn_1 = (double) ((mostCurrent._lbl1.getTop()*3)+(mostCurrent._lbl1.getHeight()*2));
mostCurrent._panel3.setTop((int) (_btn_1));
// panel3 fills the rest of panel1, less a 2 dip margin.
mostCurrent._panel3.setHeight((int) (mostCurrent._panel1.getHeight()-_btn_1-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))));
mostCurrent._panel4.setTop(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
// panel4 sits 5 dip inside panel3, leaving 5 dip at the top and the bottom.
mostCurrent._panel4.setHeight((int) (mostCurrent._panel3.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
// 15 columns, and the RGB colour is passed to the grid's initializer.
mostCurrent._table1._initialize(mostCurrent.activityBA,getObject(),"Table1",(int) (15),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (127),(int) (255),(int) (0)));
// The panel is wrapped as an ActivityWrapper so the grid can add itself to it, filling panel4 from
// 0,0.
mostCurrent._table1._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(),(BALayout)(mostCurrent._panel4.getObject())),(int) (0),(int) (0),mostCurrent._panel4.getWidth(),mostCurrent._panel4.getHeight());
mostCurrent._table1._setcellselect(true);
// Sorting is off, so the rows keep the order in which they are loaded and saved.
mostCurrent._table1._setsortcolumn(false);
mostCurrent._total.Initialize(mostCurrent.activityBA,"Total");
mostCurrent._solnet.Initialize(mostCurrent.activityBA,"SolNet");
// One third of panel1's width; with a width of 900 px, _rm_2 is 300.
_rm_2 = (double) (mostCurrent._panel1.getWidth()/(double)3);
_top_2 = (double) (mostCurrent._lbl1.getTop());
// Second header row: one gap and one row below the first, so with top 10 and height 30 it starts
// at 50.
_l_2_top = (double) (mostCurrent._lbl1.getTop()+_top_2+mostCurrent._lbl1.getHeight());
// Vertical offset that centres a field of edtext1's height in the footer; a 60 px footer and a 40
// px field give 10.
_btn_4_height = (double) ((mostCurrent._panel2.getHeight()-mostCurrent._edtext1.getHeight())/(double)2);
// The Arabic layout runs right to left: the number label sits right of its field in the last third
// of the row, and the date label right of the date field in the first third.
if (main._xlang==0) { 
mostCurrent._label1.setText(BA.ObjectToCharSequence("رقم البطاقة"));
mostCurrent._label2.setText(BA.ObjectToCharSequence("تاريخ البطاقة"));
mostCurrent._label3.setText(BA.ObjectToCharSequence("ملاحظات"));
mostCurrent._panel1.AddView((android.view.View)(mostCurrent._label1.getObject()),(int) (2.0*_rm_2+mostCurrent._edtext1.getLeft()+mostCurrent._edtext1.getWidth()),(int) (_top_2),mostCurrent._lbl1.getWidth(),mostCurrent._lbl1.getHeight());
mostCurrent._numinv._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(),(BALayout)(mostCurrent._panel1.getObject())),(int) (2.0*_rm_2+mostCurrent._edtext1.getLeft()),(int) (_top_2),mostCurrent._edtext1.getWidth(),mostCurrent._edtext1.getHeight());
mostCurrent._panel1.AddView((android.view.View)(mostCurrent._label2.getObject()),(int) (mostCurrent._edtext1.getLeft()+mostCurrent._edtext1.getWidth()),(int) (_top_2),mostCurrent._lbl1.getWidth(),mostCurrent._lbl1.getHeight());
mostCurrent._sdate._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(),(BALayout)(mostCurrent._panel1.getObject())),mostCurrent._edtext1.getLeft(),(int) (_top_2),mostCurrent._edtext1.getWidth(),mostCurrent._edtext1.getHeight());
// The note field spans the row less both margins and one label; with a 900 px width, a 10 px
// margin and a 150 px label, it is 730 px wide.
_l_1_width = (double) (mostCurrent._panel1.getWidth()-(mostCurrent._edtext1.getLeft()*2)-mostCurrent._lbl1.getWidth());
mostCurrent._panel1.AddView((android.view.View)(mostCurrent._label3.getObject()),(int) (mostCurrent._edtext1.getLeft()+_l_1_width),(int) (_l_2_top),mostCurrent._lbl1.getWidth(),mostCurrent._lbl1.getHeight());
mostCurrent._note._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(),(BALayout)(mostCurrent._panel1.getObject())),mostCurrent._edtext1.getLeft(),(int) (_l_2_top),(int) (_l_1_width),mostCurrent._edtext1.getHeight());
// Total goes into the footer at lbl2's left, 15 percent of the screen wide.
mostCurrent._panel2.AddView((android.view.View)(mostCurrent._total.getObject()),mostCurrent._lbl2.getLeft(),(int) (_btn_4_height),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),mostCurrent._edtext1.getHeight());
 }else {
// The English layout mirrors it: labels left of their fields, the number in the first third and
// the date in the last.
mostCurrent._label1.setText(BA.ObjectToCharSequence("Card No."));
mostCurrent._label2.setText(BA.ObjectToCharSequence("Card Date"));
mostCurrent._label3.setText(BA.ObjectToCharSequence("Notes"));
mostCurrent._panel1.AddView((android.view.View)(mostCurrent._label1.getObject()),mostCurrent._lbl2.getLeft(),(int) (_top_2),mostCurrent._lbl2.getWidth(),mostCurrent._lbl2.getHeight());
mostCurrent._numinv._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(),(BALayout)(mostCurrent._panel1.getObject())),(int) (mostCurrent._lbl2.getLeft()+mostCurrent._lbl2.getWidth()),(int) (_top_2),mostCurrent._edtext2.getWidth(),mostCurrent._edtext2.getHeight());
mostCurrent._panel1.AddView((android.view.View)(mostCurrent._label2.getObject()),(int) (2.0*_rm_2+mostCurrent._lbl2.getLeft()),(int) (_top_2),mostCurrent._lbl2.getWidth(),mostCurrent._lbl2.getHeight());
mostCurrent._sdate._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(),(BALayout)(mostCurrent._panel1.getObject())),(int) (2.0*_rm_2+mostCurrent._lbl2.getWidth()+mostCurrent._lbl2.getLeft()),(int) (_top_2),mostCurrent._edtext2.getWidth(),mostCurrent._edtext2.getHeight());
_l_1_width = (double) (mostCurrent._panel1.getWidth()-(mostCurrent._lbl2.getLeft()*2)-mostCurrent._lbl2.getWidth());
mostCurrent._panel1.AddView((android.view.View)(mostCurrent._label3.getObject()),mostCurrent._lbl2.getLeft(),(int) (_l_2_top),mostCurrent._lbl2.getWidth(),mostCurrent._lbl2.getHeight());
mostCurrent._note._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(),(BALayout)(mostCurrent._panel1.getObject())),mostCurrent._edtext2.getLeft(),(int) (_l_2_top),(int) (_l_1_width),mostCurrent._edtext2.getHeight());
// The edit buttons are lined up from the left at steps of their own width; 60 px buttons land at
// 0, 60, 120, 180 and 240.
_btn_2 = (double) (mostCurrent._cmdinsert.getWidth());
mostCurrent._cmdinsert.setLeft((int) (0));
mostCurrent._cmdcopy.setLeft((int) (_btn_2));
mostCurrent._cmdcut.setLeft((int) (_btn_2*2));
mostCurrent._cmdpast.setLeft((int) (_btn_2*3));
mostCurrent._cmddel.setLeft((int) (_btn_2*4));
// Total is 15 percent wide, and its right edge sits lbl2's left margin in from the screen edge.
mostCurrent._panel2.AddView((android.view.View)(mostCurrent._total.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (85),mostCurrent.activityBA)-mostCurrent._lbl2.getLeft()),(int) (_btn_4_height),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),mostCurrent._edtext1.getHeight());
 };
// SolNet sits in the title bar from 35 to 60 percent of the width, 4 dip below its top and 8 dip
// shorter than it.
mostCurrent._head.AddView((android.view.View)(mostCurrent._solnet.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (35),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA),(int) (mostCurrent._head.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8))));
// The three header labels copy lbl1's text size and typeface, so they match the layout's own
// labels.
for (anywheresoftware.b4a.objects.LabelWrapper _lb : new anywheresoftware.b4a.objects.LabelWrapper[]{mostCurrent._label1,mostCurrent._label2,mostCurrent._label3}) {
_lb.setTextSize(mostCurrent._lbl1.getTextSize());
_lb.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lb.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
_lb.setTypeface(mostCurrent._lbl1.getTypeface());
 }
;
mostCurrent._solnet.setTextSize(mostCurrent._edtext1.getTextSize());
mostCurrent._solnet.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
mostCurrent._solnet.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
// Long values are cut with an ellipsis at the end, and the background is a bordered label in the
// app colours.
mostCurrent._cl1._setellipsize(mostCurrent._solnet,"END");
mostCurrent._solnet.setBackground(mostCurrent._cl1._label_background(main._bordercolor,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),main._backcolor).getObject());
mostCurrent._total.setTextSize(mostCurrent._edtext1.getTextSize());
mostCurrent._total.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._total.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._cl1._setellipsize(mostCurrent._total,"END");
mostCurrent._total.setBackground(mostCurrent._cl1._label_background(main._bordercolor,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),main._backcolor).getObject());
mostCurrent._numinv._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._sdate._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._note._settextsize(mostCurrent._edtext1.getTextSize());
// The card number takes up to 15 characters and the notes up to 255.
mostCurrent._numinv._settextlength((int) (15));
mostCurrent._note._settextlength((int) (255));
// The hints reuse the label text, so they follow the chosen language.
mostCurrent._numinv._sethint(mostCurrent._label1.getText());
mostCurrent._note._sethint(mostCurrent._label3.getText());
mostCurrent._cmdinsert.SetBackgroundImage(main._images_service[17].getObject());
mostCurrent._cmdcopy.SetBackgroundImage(main._images_service[22].getObject());
mostCurrent._cmdcut.SetBackgroundImage(main._images_service[23].getObject());
mostCurrent._cmdpast.SetBackgroundImage(main._images_service[21].getObject());
mostCurrent._cmddel.SetBackgroundImage(main._images_service[18].getObject());
return "";
}
/**
 * Save follows main._new_edit (menu 207 passes users_checkl[52]); print follows users_checkl[55].
 */
public static String  _enabled_buttons() throws Exception{
mostCurrent._cl1._check_new_edit();
mostCurrent._btn_save.setEnabled(main._new_edit);
mostCurrent._btn_print.setEnabled(main._users_checkl[(int) (55)]);
return "";
}
/**
 * Loads Stock_F record _numrec and its lines. With none, a new card in the user's currency, whose
 * number is drawn when users_check[4] is on.
 */
public static String  _fill_card() throws Exception{
anywheresoftware.b4a.objects.collections.List _temp = null;
// The header starts blank with today's date and the user's currency, so a missing record leaves a
// new, empty card.
_send = false;
mostCurrent._numinv._settext("");
mostCurrent._note._settext("");
mostCurrent._sdate._dateset(mostCurrent._cl1._get_date(anywheresoftware.b4a.keywords.DateTime.getNow()));
_money = main._users_money;
_rmoney = main._users_rmzmoney;
_solm = main._users_solm;
_numb = (int) (0);
if (main._databasetype) { 
// The SQLite branch binds the number as a parameter.
mostCurrent._cur1.setObject(main._sqldb.ExecQuery2("SELECT * FROM [Stock_F] Where [Number] = ?",new String[]{BA.NumberToString(_numrec)}));
if (mostCurrent._cur1.getRowCount()>0) { 
mostCurrent._cur1.setPosition((int) (0));
// Only the first matching record is read.
_numb = mostCurrent._cur1.GetInt("NumB");
mostCurrent._numinv._settext(mostCurrent._cur1.GetString("NumInv"));
mostCurrent._sdate._dateset(mostCurrent._cur1.GetString("Date"));
mostCurrent._note._settext(mostCurrent._cur1.GetString("Note"));
_send = mostCurrent._cl1._cbool(mostCurrent._cur1.GetString("Send"));
_money = mostCurrent._cur1.GetString("Money");
_rmoney = mostCurrent._cur1.GetString("RMoney");
_solm = mostCurrent._cur1.GetDouble("SolM");
 }else {
// A number with no record is treated as a new card.
_numrec = (int) (0);
 };
mostCurrent._cur1.Close();
 }else {
// The server branch reads the same fields in SELECT order; row 1 of the result is the record.
mostCurrent._sql1 = mostCurrent._cl1._data_read("SELECT NumB, NumInv, Date, Note, Send, Money, RMoney, SolM FROM Stock_F Where Number = "+BA.NumberToString(_numrec),true);
if (mostCurrent._sql1.getSize()>1) { 
_temp = new anywheresoftware.b4a.objects.collections.List();
_temp.setObject((java.util.List)(mostCurrent._sql1.Get((int) (1))));
// The indices follow the SELECT list: 0 is NumB, 1 is NumInv, 2 is Date, and so on up to 7, SolM.
_numb = (int) (BA.ObjectToNumber(_temp.Get((int) (0))));
mostCurrent._numinv._settext(BA.ObjectToString(_temp.Get((int) (1))));
mostCurrent._sdate._dateset(BA.ObjectToString(_temp.Get((int) (2))));
mostCurrent._note._settext(BA.ObjectToString(_temp.Get((int) (3))));
_send = mostCurrent._cl1._cbool(BA.ObjectToString(_temp.Get((int) (4))));
_money = BA.ObjectToString(_temp.Get((int) (5)));
_rmoney = BA.ObjectToString(_temp.Get((int) (6)));
_solm = BA.ObjectToNumber(_temp.Get((int) (7)));
 }else {
_numrec = (int) (0);
 };
 };
if (_numrec==0) { 
// A new card gets its NumB from the opening-inventory series; the number field shows it only when
// users_check[4] is set, and otherwise stays blank.
_numb = mostCurrent._cl2._read_numb_stock_f("أول المدة");
if (main._users_check[(int) (4)]) { 
mostCurrent._numinv._settext(BA.NumberToString(_numb));};
 };
// The lines are loaded before the totals, which read the grid, and the buttons come last.
_ref();
_sumnumbers();
_enabled_buttons();
return "";
}
public static String  _g_code_textchanged(String _oldtext,String _newtext) throws Exception{
// The product is read only when the typed code differs from the row's current code, so re-entering
// the same code keeps the row's edits.
if (anywheresoftware.b4a.keywords.Common.Not(_newtext.equals(mostCurrent._table1._getvalue(_col((int) (2)),_rowindex)))) { 
_read_item_record(_newtext);
 };
return "";
}
/**
 * The lookup hands the chosen product's code and name; the product is read again only when the
 * code changes, so the row keeps its price.
 */
public static String  _g_name_textchanged(String _oldtext,String _newtext) throws Exception{
String _tmpcode = "";
// The row's code is saved before it is overwritten, so the check below compares against the
// previous product.
_tmpcode = mostCurrent._table1._getvalue(_col((int) (2)),_rowindex);
mostCurrent._table1._setvalue(_col((int) (2)),_rowindex,_oldtext);
mostCurrent._table1._setvalue(_col((int) (3)),_rowindex,_newtext);
// For example, a row holding A1 and a pick of B2 gets code B2 and its name, and since B2 differs
// from A1 the product is read; picking A1 again only rewrites the name.
if (_oldtext.equals(_tmpcode) == false) { 
_read_item_record(_oldtext);};
return "";
}
/**
 * The free-text editors write their text unchanged into the tapped cell, addressed by _colindex
 * without _col.
 */
public static String  _g_color_textchanged(String _oldtext,String _newtext) throws Exception{
mostCurrent._table1._setvalue(_colindex,_rowindex,_newtext);
return "";
}
public static String  _g_mensure_textchanged(String _oldtext,String _newtext) throws Exception{
mostCurrent._table1._setvalue(_colindex,_rowindex,_newtext);
return "";
}
public static String  _g_serial_textchanged(String _oldtext,String _newtext) throws Exception{
mostCurrent._table1._setvalue(_colindex,_rowindex,_newtext);
return "";
}
public static String  _g_note_textchanged(String _oldtext,String _newtext) throws Exception{
mostCurrent._table1._setvalue(_colindex,_rowindex,_newtext);
return "";
}
public static String  _g_qty_textchanged(String _oldtext,String _newtext) throws Exception{
// The cell stores the parsed number, and the row total is recalculated; a quantity of 3 at a price
// of 2.5 gives 7.5.
mostCurrent._table1._setvalue(_colindex,_rowindex,BA.NumberToString(mostCurrent._sf._val(_newtext)));
_sum_qty(_rowindex);
return "";
}
public static String  _g_uprice_textchanged(String _oldtext,String _newtext) throws Exception{
mostCurrent._table1._setvalue(_colindex,_rowindex,BA.NumberToString(mostCurrent._sf._val(_newtext)));
_sum_qty(_rowindex);
return "";
}
/**
 * An edited total is kept as typed; quantity and price are not adjusted, only the card totals.
 */
public static String  _g_total_textchanged(String _oldtext,String _newtext) throws Exception{
mostCurrent._table1._setvalue(_colindex,_rowindex,BA.NumberToString(mostCurrent._sf._val(_newtext)));
_sumnumbers();
return "";
}
/**
 * The chosen item's text is written into the tapped cell.
 */
public static String  _g_sgroup_itemclick(int _position,Object _value) throws Exception{
mostCurrent._table1._setvalue(_colindex,_rowindex,BA.ObjectToString(_value));
return "";
}
public static String  _g_stock_itemclick(int _position,Object _value) throws Exception{
mostCurrent._table1._setvalue(_colindex,_rowindex,BA.ObjectToString(_value));
return "";
}
/**
 * Another unit brings that unit's price.
 */
public static String  _g_type_itemclick(int _position,Object _value) throws Exception{
mostCurrent._table1._setvalue(_colindex,_rowindex,BA.ObjectToString(_value));
// A row without a product keeps its price.
if (anywheresoftware.b4a.keywords.Common.Not((mostCurrent._table1._getvalue(_col((int) (2)),_rowindex)).equals(""))) { 
// The price comes from class2 for the row's code and new unit, with the user's price list, rate
// and currency, and is formatted like the other amounts.
mostCurrent._table1._setvalue(_col((int) (10)),_rowindex,anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._cl2._get_uprice(mostCurrent._table1._getvalue(_col((int) (2)),_rowindex),"",mostCurrent._table1._getvalue(_col((int) (9)),_rowindex),main._users_purprice,main._users_solm,main._users_money,true),(int) (0),main._users_digits,(int) (0),false));
_sum_qty(_rowindex);};
return "";
}
/**
 * Raised on every create, so each instance starts with new wrappers and cleared statics, which
 * would otherwise carry values over from the previous instance.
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
mostCurrent._table1 = new net.zalnetro.account.table2d();
mostCurrent._sdate = new net.zalnetro.account.dateedit();
mostCurrent._numinv = new net.zalnetro.account.textedit();
mostCurrent._note = new net.zalnetro.account.textedit();
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label3 = new anywheresoftware.b4a.objects.LabelWrapper();
// Set so that the first _ref of this instance builds the editors.
_f_ins = true;
mostCurrent._g_stock = new net.zalnetro.account.spinners();
mostCurrent._g_sgroup = new net.zalnetro.account.spinners();
mostCurrent._g_type = new net.zalnetro.account.spinners();
mostCurrent._g_name = new net.zalnetro.account.searchedit();
mostCurrent._g_serial = new net.zalnetro.account.searchedit();
mostCurrent._g_mensure = new net.zalnetro.account.searchedit();
mostCurrent._g_color = new net.zalnetro.account.searchedit();
mostCurrent._g_code = new net.zalnetro.account.textedit();
mostCurrent._g_qty = new net.zalnetro.account.textedit();
mostCurrent._g_uprice = new net.zalnetro.account.textedit();
mostCurrent._g_total = new net.zalnetro.account.textedit();
mostCurrent._g_note = new net.zalnetro.account.textedit();
mostCurrent._solnet = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._total = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._cl1 = new net.zalnetro.account.class1();
mostCurrent._cl2 = new net.zalnetro.account.class2();
mostCurrent._cl4 = new net.zalnetro.account.class4();
mostCurrent._xls = new net.zalnetro.account.classexcel();
mostCurrent._sql1 = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._sql2 = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._cur1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._cur2 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_send = false;
_ok = false;
_b_exit = false;
_numrec = 0;
_rowindex = 0;
_colindex = 0;
_numb = 0;
_money = "";
_rmoney = "";
_solm = 0;
return "";
}
/**
 * The cell editors, hidden until a cell is tapped.
 */
public static String  _other_initialize() throws Exception{
// Each event prefix routes the editor's events to the matching _g_* sub, such as
// _g_code_textchanged.
mostCurrent._g_code._initialize(mostCurrent.activityBA,getObject(),"G_Code");
mostCurrent._g_qty._initialize(mostCurrent.activityBA,getObject(),"G_Qty");
mostCurrent._g_type._initialize(mostCurrent.activityBA,getObject(),"G_Type");
mostCurrent._g_uprice._initialize(mostCurrent.activityBA,getObject(),"G_UPrice");
mostCurrent._g_total._initialize(mostCurrent.activityBA,getObject(),"G_Total");
mostCurrent._g_note._initialize(mostCurrent.activityBA,getObject(),"G_Note");
mostCurrent._g_stock._initialize(mostCurrent.activityBA,getObject(),"G_Stock");
mostCurrent._g_sgroup._initialize(mostCurrent.activityBA,getObject(),"G_SGroup");
// The lookup editors also get the activity and a highlight colour.
mostCurrent._g_color._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),"G_Color",anywheresoftware.b4a.keywords.Common.Colors.Cyan,(int) (1));
mostCurrent._g_serial._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),"G_Serial",anywheresoftware.b4a.keywords.Common.Colors.Cyan,(int) (2));
mostCurrent._g_mensure._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),"G_Mensure",anywheresoftware.b4a.keywords.Common.Colors.Cyan,(int) (1));
mostCurrent._g_name._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),"G_Name",anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (238),(int) (130),(int) (238)),(int) (2));
// Each editor is registered with the grid at 0,0 with a size of 100 by 30 and hidden; the
// move_*_to_table calls in the cell-click sub show it later.
for (net.zalnetro.account.textedit _te : new net.zalnetro.account.textedit[]{mostCurrent._g_code,mostCurrent._g_qty,mostCurrent._g_uprice,mostCurrent._g_total,mostCurrent._g_note}) {
mostCurrent._table1._add_textedit_to_table(_te,(int) (0),(int) (0),(int) (100),(int) (30));
_te._setvisible(false);
_te._settextsize(mostCurrent._edtext1.getTextSize());
 }
;
for (net.zalnetro.account.searchedit _se : new net.zalnetro.account.searchedit[]{mostCurrent._g_name,mostCurrent._g_color,mostCurrent._g_serial,mostCurrent._g_mensure}) {
mostCurrent._table1._add_searchedit_to_table(_se,(int) (0),(int) (0),(int) (100),(int) (30));
_se._setvisible(false);
_se._settextsize(mostCurrent._edtext1.getTextSize());
 }
;
for (net.zalnetro.account.spinners _sp : new net.zalnetro.account.spinners[]{mostCurrent._g_stock,mostCurrent._g_sgroup,mostCurrent._g_type}) {
mostCurrent._table1._add_spinners_to_table(_sp,(int) (0),(int) (0),(int) (100),(int) (30));
_sp._setvisible(false);
_sp._settextsize(mostCurrent._edtext1.getTextSize());
 }
;
if (main._xlang==0) { 
// The colour and size lookups search the Stock_B columns Color and Mensure; only the header text
// differs by language.
mostCurrent._g_color._setquery("Stock_B",new String[]{"اللون"},new String[]{"Color"},new String[]{"S"},new String[]{"Color"},"",new String[]{"Color"},new String[]{"Color"},new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))});
mostCurrent._g_mensure._setquery("Stock_B",new String[]{"القياس"},new String[]{"Mensure"},new String[]{"S"},new String[]{"Mensure"},"",new String[]{"Mensure"},new String[]{"Mensure"},new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))});
 }else {
mostCurrent._g_color._setquery("Stock_B",new String[]{"Color"},new String[]{"Color"},new String[]{"S"},new String[]{"Color"},"",new String[]{"Color"},new String[]{"Color"},new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))});
mostCurrent._g_mensure._setquery("Stock_B",new String[]{"Size"},new String[]{"Mensure"},new String[]{"S"},new String[]{"Mensure"},"",new String[]{"Mensure"},new String[]{"Mensure"},new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))});
 };
// The amount editors accept decimal numbers.
mostCurrent._g_qty._setinputtype(mostCurrent._g_qty._input_type_decimal_numbers());
mostCurrent._g_uprice._setinputtype(mostCurrent._g_uprice._input_type_decimal_numbers());
mostCurrent._g_total._setinputtype(mostCurrent._g_total._input_type_decimal_numbers());
mostCurrent._g_code._settextlength((int) (20));
mostCurrent._g_name._settextlength((int) (50));
mostCurrent._g_qty._settextlength((int) (12));
mostCurrent._g_uprice._settextlength((int) (12));
mostCurrent._g_total._settextlength((int) (12));
mostCurrent._g_serial._settextlength((int) (30));
mostCurrent._g_color._settextlength((int) (50));
mostCurrent._g_mensure._settextlength((int) (50));
mostCurrent._g_note._settextlength((int) (50));
// The warehouse list comes from the Stock_V names and the group list from the Stock_W names.
mostCurrent._g_stock._addall(mostCurrent._cl2._read_text("Stock_V","Name",(int) (0)));
mostCurrent._g_sgroup._addall(mostCurrent._cl2._read_text("Stock_W","Name",(int) (1)));
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * The name lookup lists the products of the row's group, or all of them when it has none.
 */
public static String  _read_group(int _currentrow) throws Exception{
String _where = "";
if (anywheresoftware.b4a.keywords.Common.Not((mostCurrent._table1._getvalue(_col((int) (1)),_currentrow)).equals(""))) { 
// Single quotes are doubled, so a group such as Men's becomes SGroup = 'Men''s' and stays one SQL
// string.
_where = "SGroup = '"+mostCurrent._table1._getvalue(_col((int) (1)),_currentrow).replace("'","''")+"'";};
if (main._xlang==0) { 
// The lookup shows the code and name columns, at 15 percent and at 45 percent less 10 dip.
mostCurrent._g_name._setquery("Stock_A",new String[]{"رمز المادة","إسم المادة"},new String[]{"Code","NameA"},new String[]{"S","S"},new String[]{"Code","NameA"},_where,new String[]{},new String[]{"Code"},new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))});
 }else {
mostCurrent._g_name._setquery("Stock_A",new String[]{"Product Code","Product Name"},new String[]{"Code","NameA"},new String[]{"S","S"},new String[]{"Code","NameA"},_where,new String[]{},new String[]{"Code"},new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))});
 };
return "";
}
/**
 * Fills the current row from product _code: the user's warehouse when the row has none, group,
 * name, barcode and unit by DefType, a quantity of 1 for none, the unit's price, then the total.
 */
public static String  _read_item_record(String _code) throws Exception{
anywheresoftware.b4a.objects.collections.List _temp = null;
// A row without a warehouse first gets the user's default warehouse.
if ((mostCurrent._table1._getvalue(_col((int) (0)),_rowindex)).equals("")) { 
mostCurrent._table1._setvalue(_col((int) (0)),_rowindex,main._users_stock);
 };
if (main._databasetype) { 
mostCurrent._cur1.setObject(main._sqldb.ExecQuery2("SELECT SGroup, Code, NameA, DefType, Serial1, Serial2, Type1, Type2 FROM Stock_A Where Code = ?",new String[]{_code}));
if (mostCurrent._cur1.getRowCount()>0) { 
mostCurrent._cur1.setPosition((int) (0));
_temp = new anywheresoftware.b4a.objects.collections.List();
_temp.Initialize();
// The columns are copied in SELECT order, so both branches give the same layout: 0 SGroup, 1 Code,
// 2 NameA, 3 DefType, then Serial1, Serial2, Type1 and Type2.
for (String _f : new String[]{"SGroup","Code","NameA","DefType","Serial1","Serial2","Type1","Type2"}) {
_temp.Add((Object)(mostCurrent._cur1.GetString(_f)));
 }
;
 };
mostCurrent._cur1.Close();
 }else {
mostCurrent._sql1 = mostCurrent._cl1._data_read("SELECT SGroup, Code, NameA, DefType, Serial1, Serial2, Type1, Type2 FROM Stock_A Where Code = '"+_code.replace("'","''")+"'",true);
if (mostCurrent._sql1.getSize()>1) { 
_temp = new anywheresoftware.b4a.objects.collections.List();
_temp.setObject((java.util.List)(mostCurrent._sql1.Get((int) (1))));
 };
 };
// An unknown code leaves the rest of the row unchanged.
if (_temp!=null) { 
mostCurrent._table1._setvalue(_col((int) (1)),_rowindex,BA.ObjectToString(_temp.Get((int) (0))));
mostCurrent._table1._setvalue(_col((int) (2)),_rowindex,BA.ObjectToString(_temp.Get((int) (1))));
mostCurrent._table1._setvalue(_col((int) (3)),_rowindex,BA.ObjectToString(_temp.Get((int) (2))));
// DefType picks the pair: true takes Serial1 and Type1, false takes Serial2 and Type2, for grid
// columns 4 and 9.
if (mostCurrent._cl1._cbool(BA.ObjectToString(_temp.Get((int) (3))))) { 
mostCurrent._table1._setvalue(_col((int) (4)),_rowindex,BA.ObjectToString(_temp.Get((int) (4))));
mostCurrent._table1._setvalue(_col((int) (9)),_rowindex,BA.ObjectToString(_temp.Get((int) (6))));
 }else {
mostCurrent._table1._setvalue(_col((int) (4)),_rowindex,BA.ObjectToString(_temp.Get((int) (5))));
mostCurrent._table1._setvalue(_col((int) (9)),_rowindex,BA.ObjectToString(_temp.Get((int) (7))));
 };
// A row without a quantity gets 1, so its total equals the price.
if (mostCurrent._sf._val(mostCurrent._table1._getvalue(_col((int) (8)),_rowindex))==0) { 
mostCurrent._table1._setvalue(_col((int) (8)),_rowindex,BA.NumberToString(1));};
// The price depends on the unit chosen just above.
mostCurrent._table1._setvalue(_col((int) (10)),_rowindex,anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._cl2._get_uprice(mostCurrent._table1._getvalue(_col((int) (2)),_rowindex),"",mostCurrent._table1._getvalue(_col((int) (9)),_rowindex),main._users_purprice,main._users_solm,main._users_money,true),(int) (0),main._users_digits,(int) (0),false));
_sum_qty(_rowindex);
 };
return "";
}
/**
 * The unit spinner offers the row product's two units, or one empty entry.
 */
public static String  _read_type(int _currentrow) throws Exception{
anywheresoftware.b4a.objects.collections.List _temp = null;
// Cleared first, so units from the previously tapped row do not remain.
mostCurrent._g_type._clear();
if (main._databasetype) { 
mostCurrent._cur1.setObject(main._sqldb.ExecQuery2("SELECT Type1, Type2 FROM Stock_A Where Code = ?",new String[]{mostCurrent._table1._getvalue(_col((int) (2)),_currentrow)}));
if (mostCurrent._cur1.getRowCount()>0) { 
mostCurrent._cur1.setPosition((int) (0));
// The product's two units fill the spinner in order.
mostCurrent._g_type._add(mostCurrent._cur1.GetString("Type1"));
mostCurrent._g_type._add(mostCurrent._cur1.GetString("Type2"));
 }else {
mostCurrent._g_type._add("");
 };
mostCurrent._cur1.Close();
 }else {
mostCurrent._sql1 = mostCurrent._cl1._data_read("SELECT Type1, Type2 FROM Stock_A Where Code = '"+mostCurrent._table1._getvalue(_col((int) (2)),_currentrow).replace("'","''")+"'",false);
if (mostCurrent._sql1.getSize()>1) { 
_temp = new anywheresoftware.b4a.objects.collections.List();
_temp.setObject((java.util.List)(mostCurrent._sql1.Get((int) (1))));
mostCurrent._g_type._add(BA.ObjectToString(_temp.Get((int) (0))));
mostCurrent._g_type._add(BA.ObjectToString(_temp.Get((int) (1))));
 }else {
mostCurrent._g_type._add("");
 };
 };
return "";
}
/**
 * Loads the card's Stock_G lines, then ten empty rows for new products.
 */
public static String  _ref() throws Exception{
String[] _titlex = null;
String[] _datatype = null;
String[] _columns = null;
int[] _stockrow = null;
int _ii = 0;
if (main._xlang==0) { 
// The Arabic widths are the English ones in reverse, matching _col; a width of 0 hides a column,
// as for BarCode and both dates.
_stockrow = new int[]{(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12),mostCurrent.activityBA)};
_columns = new String[]{"Date2","Date1","Note","Total","UPrice","Type","Qty","Color","Mensure","Serial","BarCode","Name","Code","SGroup","Stock"};
_datatype = new String[]{"S","S","S","DD","DD","S","DC","S","S","S","S","S","S","S","S"};
_titlex = new String[]{"تاريخ الصلاحية","تاريخ الإنتاج","ملاحظة","القيمة الإجمالية","السعر الإفرادي","الوحدة","الكمية","اللون","القياس","Serial No","BarCode","إسم المادة","رمز المادة","المجموعة","المستودع"};
 }else {
_stockrow = new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),(int) (0),(int) (0)};
_columns = new String[]{"Stock","SGroup","Code","Name","BarCode","Serial","Mensure","Color","Qty","Type","UPrice","Total","Note","Date1","Date2"};
_datatype = new String[]{"S","S","S","S","S","S","S","S","DC","S","DD","DD","S","S","S"};
_titlex = new String[]{"Warehouse","Group","Product Code","Product Name","BarCode","Serial No","Size","Color","Qty","Type","Unit Price","Total Amount","Note","Date Of Production","Expiry Date"};
 };
// the optional columns show only when the user's constants allow them
for (_ii = (int) (0) ; _ii <= (int) (_columns.length-1); _ii++) {
// Matching by column name works for either column order.
switch (BA.switchObjectToInt(_columns[_ii],"Serial","Mensure","Color","Note")) {
case 0: {
if (anywheresoftware.b4a.keywords.Common.Not(main._users_check[(int) (7)])) { 
_stockrow[_ii] = (int) (0);};
 break; }
case 1: {
if (anywheresoftware.b4a.keywords.Common.Not(main._users_check[(int) (25)])) { 
_stockrow[_ii] = (int) (0);};
 break; }
case 2: {
if (anywheresoftware.b4a.keywords.Common.Not(main._users_check[(int) (26)])) { 
_stockrow[_ii] = (int) (0);};
 break; }
case 3: {
if (anywheresoftware.b4a.keywords.Common.Not(main._users_check[(int) (16)])) { 
_stockrow[_ii] = (int) (0);};
 break; }
default:
 break;
}
;
 }
;
main._plustablerow = false;
if (main._databasetype) { 
// Lines are read for this card only and ordered by Num, so they appear in the order they were
// saved.
mostCurrent._table1._loadsqlitedb(_titlex,_columns,_datatype,_stockrow,"Select * From Stock_G Where [Number] = "+BA.NumberToString(_numrec)+" Order By Num",main._sqldb);
 }else {
mostCurrent._table1._loadsql(_titlex,_columns,_datatype,_stockrow,"Select * From Stock_G Where Number = "+BA.NumberToString(_numrec)+" Order By Num");
 };
// The ten rows are appended after every load, including the reload after a save.
for (_ii = (int) (1) ; _ii <= (int) (10); _ii++) {
_cmdinsert_click();
 }
;
// The selection returns to the first row.
_rowindex = (int) (0);
// The editors are built after the first load of an instance and reused by later reloads.
if (_f_ins) { 
_f_ins = false;
_other_initialize();
 };
return "";
}
/**
 * Asks whether to post as the transfer card does, then saves.
 */
public static String  _s_save(boolean _setcard) throws Exception{
int _result = 0;
// The totals are refreshed first, because they are saved into the header.
_sumnumbers();
// The posting question comes up only when users_check[12] is off and the card is not yet posted;
// otherwise the card is saved as posted, so a posted card stays posted.
if (anywheresoftware.b4a.keywords.Common.Not(main._users_check[(int) (12)]) && anywheresoftware.b4a.keywords.Common.Not(_send)) { 
// Without users_check[37] no question is shown, and this default saves the card unposted.
_result = anywheresoftware.b4a.keywords.constants.DialogResponse.NEGATIVE;
if (main._users_check[(int) (37)]) { 
if (main._xlang==0) { 
_result = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("هل تريد ترحيل البطاقة ؟"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),"نعم","","لا",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 }else {
_result = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("Do You Want To Confirm Card ?"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),"Yes","","No",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 };
 };
if (_result==anywheresoftware.b4a.keywords.constants.DialogResponse.CANCEL) { 
_ok = false;
if (true) return "";};
// Only Yes posts the card.
_send = _result==anywheresoftware.b4a.keywords.constants.DialogResponse.POSITIVE;
 }else {
_send = true;
 };
_ss_save();
_enabled_buttons();
// main._is_save is set after every completed save.
main._is_save = true;
// Saving from the button reloads the grid from Stock_G; the close path passes false, because the
// activity finishes right after.
if (_setcard) { 
_ref();};
return "";
}
/**
 * Undoes the card's earlier lines in the balances and deletes them, creates the Stock_F record on
 * the first save, writes a Stock_G line and books the balances for each row with a product, then
 * updates the record.
 */
public static String  _ss_save() throws Exception{
anywheresoftware.b4a.objects.collections.List _temp = null;
anywheresoftware.b4a.objects.collections.List _temp1 = null;
njdude.custom.progressdialog.customprogressdialog _bar = null;
int _ii = 0;
int _number = 0;
String _sndate = "";
String _sendstatus = "";
_temp = new anywheresoftware.b4a.objects.collections.List();
_temp1 = new anywheresoftware.b4a.objects.collections.List();
_bar = new njdude.custom.progressdialog.customprogressdialog();
// The progress dialog stays up for the whole save and is hidden at the end.
_bar._initialize(mostCurrent.activityBA,mostCurrent._activity,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (300)),(double) (-1),(double) (-1),"","",anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.Gray,"Spinner",true);
if (main._xlang==0) { 
_bar._show("جاري حفظ البطاقة ...",anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
 }else {
_bar._show("Saving The Card ...",anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
 };
// DoEvents lets the dialog draw before the database work blocks the thread.
anywheresoftware.b4a.keywords.Common.DoEvents();
// Today's date, used for empty line dates and as LastDate.
_sndate = mostCurrent._cl1._get_date(anywheresoftware.b4a.keywords.DateTime.getNow());
// Line counter: the written lines get Num 1, 2, 3 in grid order.
main._nump = (int) (1);
// Only a saved card has lines to undo.
if (_numrec>0) { 
if (main._databasetype) { 
mostCurrent._cur1.setObject(main._sqldb.ExecQuery2("Select * From Stock_F Where [Number] = ?",new String[]{BA.NumberToString(_numrec)}));
mostCurrent._cur1.setPosition((int) (0));
mostCurrent._cur2.setObject(main._sqldb.ExecQuery2("Select * From Stock_G Where [Number] = ? Order By [Num]",new String[]{BA.NumberToString(_numrec)}));
for (_ii = (int) (0) ; _ii <= (int) (mostCurrent._cur2.getRowCount()-1); _ii++) {
mostCurrent._cur2.setPosition(_ii);
// Each old line is taken out of the balances with the header's stored values, including its old
// Send flag, so the booking below starts from the state before this card.
mostCurrent._cl4._remove_items_balance(mostCurrent._cur1.GetString("NoInv"),mostCurrent._cur1.GetString("Money"),mostCurrent._cur1.GetDouble("SolM"),mostCurrent._cur1.GetDouble("Total"),mostCurrent._cur1.GetDouble("SolOther"),mostCurrent._cur1.GetDouble("SolH"),mostCurrent._cl1._cbool(mostCurrent._cur1.GetString("Send")),mostCurrent._cur2.GetString("Code"),mostCurrent._cur2.GetString("Stock"),mostCurrent._cur2.GetString("Mensure"),mostCurrent._cur2.GetString("Color"),mostCurrent._cur2.GetString("Type"),mostCurrent._cur2.GetDouble("Qty"),mostCurrent._cur2.GetDouble("Total"),mostCurrent._cur2.GetDouble("SolRet"),mostCurrent._cur1.GetInt("Number"));
 }
;
mostCurrent._cur1.Close();
mostCurrent._cur2.Close();
 }else {
mostCurrent._sql1 = mostCurrent._cl1._data_read("Select NoInv, Money, SolM, Total, SolOther, SolH, Send From Stock_F Where Number = "+BA.NumberToString(_numrec),true);
_temp.setObject((java.util.List)(mostCurrent._sql1.Get((int) (1))));
mostCurrent._sql2 = mostCurrent._cl1._data_read("Select Code, Stock, Mensure, Color, Type, Qty, Total, SolRet From Stock_G Where Number = "+BA.NumberToString(_numrec)+" Order By Num",true);
for (_ii = (int) (1) ; _ii <= (int) (mostCurrent._sql2.getSize()-1); _ii++) {
_temp1.setObject((java.util.List)(mostCurrent._sql2.Get(_ii)));
mostCurrent._cl4._remove_items_balance(BA.ObjectToString(_temp.Get((int) (0))),BA.ObjectToString(_temp.Get((int) (1))),BA.ObjectToNumber(_temp.Get((int) (2))),BA.ObjectToNumber(_temp.Get((int) (3))),BA.ObjectToNumber(_temp.Get((int) (4))),BA.ObjectToNumber(_temp.Get((int) (5))),mostCurrent._cl1._cbool(BA.ObjectToString(_temp.Get((int) (6)))),BA.ObjectToString(_temp1.Get((int) (0))),BA.ObjectToString(_temp1.Get((int) (1))),BA.ObjectToString(_temp1.Get((int) (2))),BA.ObjectToString(_temp1.Get((int) (3))),BA.ObjectToString(_temp1.Get((int) (4))),BA.ObjectToNumber(_temp1.Get((int) (5))),BA.ObjectToNumber(_temp1.Get((int) (6))),BA.ObjectToNumber(_temp1.Get((int) (7))),_numrec);
 }
;
 };
// The old lines are deleted only after they were undone, because the undo reads them.
mostCurrent._cl1._data_delete("Stock_G"," Where [Number] = "+BA.NumberToString(_numrec));
 };
if (_numrec==0) { 
// A new empty Stock_F record is added and its number kept, so the lines below and the header
// update point to it.
_numrec = (int) (mostCurrent._cl1._add_rec_empty((byte) (13),"Stock_F"));
 };
// All rows are visited, including the empty ones added by _ref.
for (_ii = (int) (0) ; _ii <= (int) (mostCurrent._table1._rowcount()-1); _ii++) {
main._cardg_stock = mostCurrent._table1._getvalue(_col((int) (0)),_ii);
main._cardg_code = mostCurrent._table1._getvalue(_col((int) (2)),_ii);
main._cardg_money = mostCurrent._table1._getvalue(_col((int) (4)),_ii);
main._cardg_rmoney = mostCurrent._table1._getvalue(_col((int) (5)),_ii);
main._cardg_mensure = mostCurrent._table1._getvalue(_col((int) (6)),_ii);
main._cardg_color = mostCurrent._table1._getvalue(_col((int) (7)),_ii);
main._cardg_qty = mostCurrent._sf._val(mostCurrent._table1._getvalue(_col((int) (8)),_ii));
main._cardg_type = mostCurrent._table1._getvalue(_col((int) (9)),_ii);
main._cardg_uprice = mostCurrent._sf._val(mostCurrent._table1._getvalue(_col((int) (10)),_ii));
main._cardg_total = mostCurrent._sf._val(mostCurrent._table1._getvalue(_col((int) (11)),_ii));
main._cardg_note = mostCurrent._table1._getvalue(_col((int) (12)),_ii);
main._cardg_date1 = mostCurrent._table1._getvalue(_col((int) (13)),_ii);
main._cardg_date2 = mostCurrent._table1._getvalue(_col((int) (14)),_ii);
// rows without a product, such as the empty rows at the end, make no line
if (main._cardg_code.equals("") == false) { 
// Empty production and expiry dates default to today.
if (main._cardg_date1.equals("")) { 
main._cardg_date1 = _sndate;};
if (main._cardg_date2.equals("")) { 
main._cardg_date2 = _sndate;};
if (main._databasetype) { 
// Group, name and the product's Number, stored as NumCode, are read again from Stock_A, so the
// line stores the product's current data rather than the grid text.
mostCurrent._cur1.setObject(main._sqldb.ExecQuery2("Select * From Stock_A Where [Code] = ?",new String[]{main._cardg_code}));
mostCurrent._cur1.setPosition((int) (0));
_number = mostCurrent._cur1.GetInt("Number");
main._cardg_group = mostCurrent._cur1.GetString("SGroup");
main._cardg_name = mostCurrent._cur1.GetString("NameA");
mostCurrent._cur1.Close();
 }else {
mostCurrent._sql1 = mostCurrent._cl1._data_read("Select Number, SGroup, NameA From Stock_A Where Code = '"+main._cardg_code.replace("'","''")+"'",true);
_temp.setObject((java.util.List)(mostCurrent._sql1.Get((int) (1))));
_number = (int) (BA.ObjectToNumber(_temp.Get((int) (0))));
main._cardg_group = BA.ObjectToString(_temp.Get((int) (1)));
main._cardg_name = BA.ObjectToString(_temp.Get((int) (2)));
 };
// The line is booked as opening stock with the card's currency and new posting state, its quantity
// and amounts, and the card's date.
mostCurrent._cl4._add_items_balance("أول المدة",_money,_solm,0,_send,main._cardg_code,main._cardg_stock,main._cardg_mensure,main._cardg_color,main._cardg_type,main._cardg_qty,main._cardg_uprice,main._cardg_total,0,_numrec,mostCurrent._sdate._dateassql());
if (main._databasetype) { 
// _cardg_money, from grid column 4, goes to BarCode and _cardg_rmoney, from column 5, goes to
// Serial; TypeE, Discount, VAT, TVAT, SolRet and Gather get fixed values.
main._sqldb.ExecNonQuery2("INSERT INTO [Stock_G] ([Number], [Num], [Stock], [SGroup], [NumCode], [Code], [Name], [Serial], [BarCode], [Note], [Mensure], [Color], [Date1], [Date2], [Type], [TypeE], [Discount], [VAT], [Qty], [UPrice], [Total], [TVAT], [SolRet], [Gather]) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, '', 0, 0, ?, ?, ?, 0, 0, 'False')",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_numrec),(Object)(main._nump),(Object)(main._cardg_stock),(Object)(main._cardg_group),(Object)(_number),(Object)(main._cardg_code),(Object)(main._cardg_name),(Object)(main._cardg_rmoney),(Object)(main._cardg_money),(Object)(main._cardg_note),(Object)(main._cardg_mensure),(Object)(main._cardg_color),(Object)(main._cardg_date1),(Object)(main._cardg_date2),(Object)(main._cardg_type),(Object)(main._cardg_qty),(Object)(main._cardg_uprice),(Object)(main._cardg_total)}));
 }else {
mostCurrent._cl1._data_insert("Stock_G","[Number], [Num], [Stock], SGroup , [NumCode], [Code], [Name], [Serial], [BarCode], [Note], [Mensure], [Color], [Date1], [Date2], [Type], [TypeE], [Discount], [VAT], [Qty], [UPrice], [Total], [TVAT], [SolRet], [Gather]",BA.NumberToString(_numrec)+", "+BA.NumberToString(main._nump)+", '"+main._cardg_stock.replace("'","''")+"', '"+main._cardg_group.replace("'","''")+"', "+BA.NumberToString(_number)+", '"+main._cardg_code.replace("'","''")+"', '"+main._cardg_name.replace("'","''")+"', '"+main._cardg_rmoney.replace("'","''")+"', '"+main._cardg_money.replace("'","''")+"', '"+main._cardg_note.replace("'","''")+"', '"+main._cardg_mensure.replace("'","''")+"', '"+main._cardg_color.replace("'","''")+"', '"+main._cardg_date1+"', '"+main._cardg_date2+"', '"+main._cardg_type.replace("'","''")+"', '', 0, 0, "+BA.NumberToString(main._cardg_qty)+", "+BA.NumberToString(main._cardg_uprice)+", "+BA.NumberToString(main._cardg_total)+", 0, 0, "+mostCurrent._cl1._change_to_string(false));
 };
// Num counts only the written lines; with products in rows 0 and 2, they get Num 1 and 2.
main._nump = (int) (main._nump+1);
 };
 }
;
// The Arabic status text is stored in SSend, and its English form from _to_english in SSendE.
if (_send) { 
_sendstatus = "مرحل";}
else {
_sendstatus = "غير مرحل";};
if (main._databasetype) { 
// The header gets CodeInv 5 and the fixed NoInv, Total from the quantity label, SolNet from the
// value label, zero SolH and SolOther, and no customer.
mostCurrent._cl1._sqlite_data_update("Stock_F",new String[]{"NumB","Date","NumInv","CodeInv","NoInv","NoInvE","Total","SolNet","SolH","SolOther","Code","Name","CCode","Customer","Money","RMoney","SolM","Note","Send","SSend","SSendE","UserName","LastDate"},new String[]{BA.NumberToString(_numb),mostCurrent._sdate._dateassql(),mostCurrent._numinv._text(),BA.NumberToString(5),"أول المدة",mostCurrent._cl1._to_english("أول المدة"),BA.NumberToString(mostCurrent._sf._val(mostCurrent._total.getText())),BA.NumberToString(mostCurrent._sf._val(mostCurrent._solnet.getText())),"0","0","","","","",_money,_rmoney,BA.NumberToString(_solm),mostCurrent._note._text(),BA.ObjectToString(_send),_sendstatus,mostCurrent._cl1._to_english(_sendstatus),main._users_username,_sndate}," Where Number = "+BA.NumberToString(_numrec));
 }else {
mostCurrent._cl1._data_update("Stock_F","NumB = "+BA.NumberToString(_numb)+", Date = '"+mostCurrent._sdate._dateassql()+"', NumInv = '"+mostCurrent._numinv._text().replace("'","''")+"', CodeInv = 5, NoInv = 'أول المدة', NoInvE = '"+mostCurrent._cl1._to_english("أول المدة")+"', Total = "+BA.NumberToString(mostCurrent._sf._val(mostCurrent._total.getText()))+", SolNet = "+BA.NumberToString(mostCurrent._sf._val(mostCurrent._solnet.getText()))+", SolH = 0, SolOther = 0, Code = '', Name = '', CCode = '', Customer = '', Money = '"+_money.replace("'","''")+"', RMoney = '"+_rmoney.replace("'","''")+"', SolM = "+BA.NumberToString(_solm)+", Note = '"+mostCurrent._note._text().replace("'","''")+"', Send = "+mostCurrent._cl1._change_to_string(_send)+", SSend = '"+_sendstatus+"', SSendE = '"+mostCurrent._cl1._to_english(_sendstatus)+"', UserName = '"+main._users_username.replace("'","''")+"', LastDate = '"+_sndate+"'"," Where Number = "+BA.NumberToString(_numrec));
 };
_bar._hide();
return "";
}
public static boolean  _sub_close() throws Exception{
int _result = 0;
// Without users_check[3], the card closes without a question.
_ok = true;
if (main._users_check[(int) (3)]) { 
if (main._xlang==0) { 
_result = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("هل تريد الحفظ قبل الإغلاق ؟"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),"نعم","إلغاء الأمر","لا",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 }else {
_result = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("Do You Want To Save Before Closing ?"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),"Yes","Cancel","No",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 };
// Cancel keeps the card open.
if (_result==anywheresoftware.b4a.keywords.constants.DialogResponse.CANCEL) { 
_ok = false;};
// Yes saves without reloading the grid; No closes without saving.
if (_result==anywheresoftware.b4a.keywords.constants.DialogResponse.POSITIVE) { 
_s_save(false);};
 };
// The result is kept so that Back does not ask again.
_b_exit = _ok;
if (_ok) { 
mostCurrent._activity.Finish();};
return _b_exit;
}
/**
 * A row's total is its quantity times its unit price, for rows with a product.
 */
public static String  _sum_qty(int _jj) throws Exception{
if (anywheresoftware.b4a.keywords.Common.Not((mostCurrent._table1._getvalue(_col((int) (2)),_jj)).equals(""))) { 
// For example, a quantity of 4 and a price of 1.25 give 5, formatted with the user's digits.
mostCurrent._table1._setvalue(_col((int) (11)),_jj,anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._sf._val(mostCurrent._table1._getvalue(_col((int) (8)),_jj))*mostCurrent._sf._val(mostCurrent._table1._getvalue(_col((int) (10)),_jj)),(int) (0),main._users_digits,(int) (0),false));
// The card totals are recounted after each row change.
_sumnumbers();
 };
return "";
}
/**
 * Total is the sum of the quantities, SolNet the sum of the row totals.
 */
public static String  _sumnumbers() throws Exception{
int _ii = 0;
double _q = 0;
double _t = 0;
// Every row counts; rows with quantities of 3 and 2 and totals of 7.5 and 4 give a Total of 5 and
// a SolNet of 11.5.
for (_ii = (int) (0) ; _ii <= (int) (mostCurrent._table1._rowcount()-1); _ii++) {
_q = _q+mostCurrent._sf._val(mostCurrent._table1._getvalue(_col((int) (8)),_ii));
_t = _t+mostCurrent._sf._val(mostCurrent._table1._getvalue(_col((int) (11)),_ii));
 }
;
// The quantity sum is shown unformatted, and the value sum with the user's digits.
mostCurrent._total.setText(BA.ObjectToCharSequence(_q));
mostCurrent._solnet.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(_t,(int) (0),main._users_digits,(int) (0),false)));
return "";
}
/**
 * Records the tapped cell, which the editors write to, and shows that column's editor over it.
 */
public static String  _table1_cellclick(int _c,int _r) throws Exception{
_colindex = _c;
_rowindex = _r;
// The switch uses English column numbers; tapping grid column 12 in the Arabic grid maps to 2 and
// opens the code editor.
switch (_col(_c)) {
case 0: {
// A first tap on an empty warehouse cell fills in the user's warehouse.
if ((mostCurrent._table1._getvalue(_c,_r)).equals("")) { 
mostCurrent._table1._setvalue(_c,_r,main._users_stock);};
mostCurrent._table1._move_spinners_to_table(mostCurrent._g_stock);
 break; }
case 1: {
mostCurrent._table1._move_spinners_to_table(mostCurrent._g_sgroup);
 break; }
case 2: {
mostCurrent._table1._move_textedit_to_table(mostCurrent._g_code);
 break; }
case 3: {
// Before it is shown, the name lookup gets the row's current code and the filter for the row's
// group.
mostCurrent._g_name._set_temp_id(mostCurrent._table1._getvalue(_col((int) (2)),_r));
_read_group(_r);
mostCurrent._table1._move_searchedit_to_table(mostCurrent._g_name);
 break; }
case 5: {
if (main._xlang==0) { 
// The serial lookup lists the serials already saved in Stock_G for the row's product.
mostCurrent._g_serial._setquery("Stock_G",new String[]{"رمز المادة","Serial No"},new String[]{"Code","Serial"},new String[]{"S","S"},new String[]{"Serial"},"Code = '"+mostCurrent._table1._getvalue(_col((int) (2)),_r).replace("'","''")+"'",new String[]{"Code","Serial"},new String[]{"Serial"},new int[]{(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))});
 }else {
mostCurrent._g_serial._setquery("Stock_G",new String[]{"Product Code","Serial No"},new String[]{"Code","Serial"},new String[]{"S","S"},new String[]{"Serial"},"Code = '"+mostCurrent._table1._getvalue(_col((int) (2)),_r).replace("'","''")+"'",new String[]{"Code","Serial"},new String[]{"Serial"},new int[]{(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))});
 };
mostCurrent._table1._move_searchedit_to_table(mostCurrent._g_serial);
 break; }
case 6: {
mostCurrent._table1._move_searchedit_to_table(mostCurrent._g_mensure);
 break; }
case 7: {
mostCurrent._table1._move_searchedit_to_table(mostCurrent._g_color);
 break; }
case 8: {
mostCurrent._table1._move_textedit_to_table(mostCurrent._g_qty);
 break; }
case 9: {
// The unit list is built for this row's product before the spinner is shown.
_read_type(_r);
mostCurrent._table1._move_spinners_to_table(mostCurrent._g_type);
 break; }
case 10: {
mostCurrent._table1._move_textedit_to_table(mostCurrent._g_uprice);
 break; }
case 11: {
mostCurrent._table1._move_textedit_to_table(mostCurrent._g_total);
 break; }
case 12: {
mostCurrent._table1._move_textedit_to_table(mostCurrent._g_note);
 break; }
// Columns 4, 13 and 14 have no editor, so a tap there only records the cell.
default:
 break;
}
;
return "";
}
}
