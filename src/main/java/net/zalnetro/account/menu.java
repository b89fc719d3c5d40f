/*
 * Runs the main menu screen of a ledger app as an Android activity. The screen has four scrolling
 * columns of buttons that open report, invoice, voucher and card screens, plus a sliding side list
 * with file, backup, restore, language, share, web and exit actions. Lifecycle callbacks forward
 * into the BA event runtime, which calls the static underscore methods by event name. onCreate
 * sets an empty layout and WaitForLayout polls until it has a size; only then does
 * afterFirstLayout build activityBA, run _globals and raise activity_create followed by
 * activity_resume. The static mostCurrent, together with main's shared settings, images, database
 * handle and the _users_checkl permission flags, is the state that every handler reads.
 */
package net.zalnetro.account;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.agraham.dialogs.InputDialog;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.phone.Phone;

import b4a.example.intentid;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class menu extends Activity implements B4AActivity{
	/**
	 * The instance currently in front. onCreate and onResume set it and onPause clears it to null.
	 * The static handlers reach every view through it, so they may only run while an instance is
	 * active.
	 */
	public static menu mostCurrent;
	/**
	 * Stays false until WaitForLayout sees a measured width. It keeps afterFirstLayout from
	 * running twice for one creation, and onCreate resets it to false.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only for the first creation in this process. onCreate builds processBA only while it is
	 * true. afterFirstLayout passes it to activity_create as the first-time argument and then
	 * clears it.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide event runtime, kept static so it outlives each activity instance. Every hook,
	 * event and sub lookup in this class goes through it.
	 */
	public static BA processBA;
    /**
     * Per-instance runtime bound to this activity's layout. It stays null until afterFirstLayout,
     * and onResume uses that null to tell that creation has not finished yet.
     */
    BA activityBA;
    ActivityWrapper _activity;
    /**
     * Created lazily by addMenuItem. While it is null, onCreateOptionsMenu returns false and no
     * options menu is shown.
     */
    ArrayList<B4AMenuItem> menuItems;
	/**
	 * Read in onCreate together with includeTitle to request a window without title and with the
	 * fullscreen flag, before setContentView.
	 */
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that was paused without finishing. The next onCreate finishes
     * it so that only one menu instance stays alive.
     */
    public static WeakReference<Activity> previousOne;
    
/**
 * Helper for share, website and store actions. _process_globals only constructs it, so every
 * handler initializes it on first use through an IsInitialized check.
 */
public static intentid _intent = null;
/**
 * Chooser used for database restore. Because it is initialized with the event name BackupChooser1,
 * its result arrives at _backupchooser1_result.
 */
public static Phone.ContentChooser _backupchooser1 = null;
/**
 * Width of the sliding side menu in pixels, computed in _globals as 300 dip times main._reheight.
 * For example, density 2 and _reheight 1.0 give 600.
 */
public static int _smenuw = 0;
/**
 * True once exit has been confirmed or the screen is leaving for Files. While it is true,
 * _activity_keypress lets the back key close the screen without asking again.
 */
public static boolean _b_exit = false;
/**
 * View wrappers. _globals replaces every one with a fresh wrapper on each creation. Views that are
 * never initialized in code, such as _head, _footer, _lbl and _label1 to _label4, get their views
 * when _activity_create loads L_Menu.
 */
public anywheresoftware.b4a.objects.LabelWrapper _img = null;
public anywheresoftware.b4a.objects.ListViewWrapper _lview = null;
public anywheresoftware.b4a.objects.SlidingMenuWrapper _smenu = null;
public anywheresoftware.b4a.objects.LabelWrapper _l_title = null;
/**
 * Template label from the layout. Its top and height are the unit for grid row spacing, side list
 * row height and activation dialog sizes.
 */
public anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label4 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_menu = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_info = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_facebook = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_share = null;
public anywheresoftware.b4a.objects.PanelWrapper _head = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel2 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel3 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel4 = null;
public anywheresoftware.b4a.objects.PanelWrapper _footer = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scrollview1 = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scrollview2 = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scrollview3 = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scrollview4 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lab1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lab2 = null;
/**
 * Panel holding the activation form fields. It is built once per instance in _lview_itemclick and
 * shown inside _activatedialog.
 */
public anywheresoftware.b4a.objects.PanelWrapper _dialogactivate = null;
/**
 * Dialog initialized in _creating_menu. _activity_keypress closes it on back while _isshow reports
 * it open.
 */
public windowdetail _activatedialog = null;
public textedit _deviceid = null;
public textedit _activateid = null;
public textedit _txtname = null;
public textedit _txtemail = null;
public textedit _txtphone = null;
/**
 * Helper that provides button backgrounds, button icons and database open and read calls for this
 * screen.
 */
public class1 _cl1 = null;
/**
 * Cursor shared by the restore check and the opening inventory lookup. The restore error path
 * closes it if it is still initialized.
 */
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cur1 = null;
public anywheresoftware.b4a.objects.collections.List _sqllist = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb2 = null;
/**
 * Container panels, one per column, each built once inside a scroll view. _creating_menu tests
 * _pn1 alone to decide whether all four still need building.
 */
public anywheresoftware.b4a.objects.PanelWrapper _pn1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pn2 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pn3 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pn4 = null;
/**
 * Grid buttons. The first digit of the name is the column: 1xx goes to _pn1 under _label1, 2xx to
 * _pn2, 3xx to _pn3 and 4xx to _pn4.
 */
public anywheresoftware.b4a.objects.ButtonWrapper _btn301 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn302 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn303 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn304 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn401 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn402 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn403 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn404 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn405 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn406 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn201 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn202 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn203 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn204 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn205 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn206 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn207 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn208 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn101 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn102 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn103 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn104 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn105 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn106 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn107 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn108 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn109 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn110 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn111 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _img_logo = null;
/**
 * Fields typed by other modules of the app. Of these, only _main is read here, as the holder of
 * shared settings, images, paths, the database handle and permission flags.
 */
public main _main = null;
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
public frma109 _frma109 = null;
public frma110 _frma110 = null;
public frma111 _frma111 = null;
public frmn111 _frmn111 = null;

 /**
  * Caches whether activity_keypress exists, filled on the first key down. This avoids a sub lookup
  * on every key.
  */
 private Boolean onKeySubExist = null;
 /**
  * Same cache for activity_keyup, filled on the first key up.
  */
 private Boolean onKeyUpSubExist = null;
public anywheresoftware.b4a.keywords.Common __c = null;

/**
 * Posted from onResume so that activity_resume is raised from the handler after the platform
 * resume completes. It holds the activity weakly, so a pending message does not keep a finished
 * activity alive.
 */
private static class ResumeMessage implements Runnable {
    private final WeakReference<Activity> activity;
    public ResumeMessage(Activity activity) {
        this.activity = new WeakReference<Activity>(activity);
    }
    @Override
    public void run() {
        // Drops the message when the activity it was made for has since been paused (mostCurrent
        // null) or replaced by another instance.
        if (mostCurrent == null || mostCurrent != activity.get())
            return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (menu) Resume **");
        processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
    }
}
    /**
     * Creates or reuses the process runtime, applies window flags, installs an empty BALayout and
     * starts waiting for its first size. Views and events only start in afterFirstLayout.
     */
    @Override
	 public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
       
        // First creation in the process builds processBA, loads the table of event subs from this
        // class, and records display density so dip values scale correctly.
        if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "net.zalnetro.account", "net.zalnetro.account.menu");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
		}
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (menu).");
				p.finish();
			}
		}
        processBA.runHook("oncreate", this, null);
		// requestFeature must run before setContentView, which is why the window flags are applied
		// ahead of the layout.
		if (!includeTitle) {
            this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
		// mostCurrent must be set before WaitForLayout runs, because that callback returns
		// immediately while mostCurrent is null.
		mostCurrent = this;
		// Clears the stale weak activity runtime of a previous instance until afterFirstLayout
		// stores the new one.
		processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        // Reset so that the new WaitForLayout does its work for this creation instead of seeing
        // the flag left from an earlier instance.
        afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // wl is handed to the starter service helper. It is posted here with a 5 ms delay only
        // when that call returns true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a nonzero width. It then pins the layout params
	 * to the measured size and calls afterFirstLayout exactly once.
	 */
	static class WaitForLayout implements Runnable {
		@Override
		public void run() {
			// Stops when the work is already done or when no instance is current, for example
			// after onPause cleared mostCurrent.
			if (afterFirstLayout || mostCurrent == null)
				return;
            // A width of 0 means the layout has not been measured yet. The runnable reposts itself
            // and tries again 5 ms later.
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
            // Copies the measured height and width into the layout params so the root keeps that
            // size once views are added.
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Runs once the layout is measured. It builds the activity runtime, sets up globals, raises
	 * activity_create with the first-time flag and then raises activity_resume directly, since
	 * onResume skipped it while activityBA was null.
	 */
	private void afterFirstLayout() {
        // Guards against a late callback for an instance that has already been replaced.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "net.zalnetro.account", "net.zalnetro.account.menu");
        
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Resets the view id counter so this creation's views are numbered from the start again.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        // Clears a dismissing state that a message box may have left from the previous instance.
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the runtime first receives SHELL, on first creation only, and then CREATE
        // with the activity objects, and the wrapper is reinitialized for the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "net.zalnetro.account.menu", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals are set up through main before this activity's _globals runs. _globals
        // reads main._reheight.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (menu) Create, isFirst = " + isFirst + " **");
        // Dispatches to _activity_create with isFirst. isFirst is cleared only after that call
        // returns.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may show dialogs or finish the activity, which can change mostCurrent.
		// In that case resume is not raised for this instance.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (menu) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later, invalidateOptionsMenu is called through reflection so that the
        // options menu is rebuilt with items added during activity_create.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }
	/**
	 * Collects menu items registered during activity_create. onCreateOptionsMenu turns them into
	 * platform items.
	 */
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Builds the options menu from menuItems. A hook may take over, and false is returned when no
	 * items were added.
	 */
	@Override
	 public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled only when an activity_actionbarhomeclick sub
            // exists. Reflection is used so the code still loads where ActionBar is absent.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace();
		}
		// A hook that returns true has already filled the menu, so the item loop is skipped.
		if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
			return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // Value 1 is the platform constant for showing the item as an action when
				        // there is room. It is applied only to items flagged addToBar.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
            // The event name is lowercased with the runtime's culture so that the listener raises
            // the name_click sub in the lowercase form the runtime looks up.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	 
 /**
  * Turns a tap on the action bar home button into activity_actionbarhomeclick. All other items go
  * to the platform default.
  */
 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
public boolean onPrepareOptionsMenu(Menu menu) {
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
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
   }
	/**
	 * Returns this activity's class. The helper objects receive it as the owning module in their
	 * _initialize calls in _creating_menu and _lview_itemclick.
	 */
	public static Class<?> getObject() {
		return menu.class;
	}
    
    /**
     * Runs the activity_keypress sub for one key code, either inline or later from the handler for
     * the back key.
     */
    private class HandleKeyDelayed implements Runnable {
        int keyCode;

        @Override
        public void run() {
            runDirectly(keyCode);
        }

        /**
         * When the sub returns null or true, the key counts as consumed. When it returns false for
         * back, the activity finishes just as the default back key would. When it returns false
         * for any other key, the method returns false so that onKeyDown falls through to the
         * platform default.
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
	/**
	 * Key handling runs in this order: hook, then the activity_keypress sub, then the platform
	 * default.
	 */
	@Override
	 public boolean onKeyDown(int keyCode, KeyEvent event) {
    	if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
    		return true;
    	if (onKeySubExist == null)
    		onKeySubExist = processBA.subExists("activity_keypress");
    	if (onKeySubExist) {
    		if (keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
    			// the back key event is raised later from the handler
    			HandleKeyDelayed delayed = new HandleKeyDelayed();
    			delayed.keyCode = keyCode;
    			// The back key is reported as consumed at once. The sub's answer, received later
    			// on the handler, decides whether finish() runs.
    			BA.handler.post(delayed);
    			return true;
    		}
    		// Other keys, and back on API levels below 18, run the sub inline, and its answer
    		// decides whether the platform default still runs.
    		if (new HandleKeyDelayed().runDirectly(keyCode))
    			return true;
    	}
        return super.onKeyDown(keyCode, event);
    }
	
	
	@Override
	 public boolean onKeyUp(int keyCode, KeyEvent event) {
		if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
    		return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true) //either the event was consumed (res=null) or return value is true
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
    
@Override
public void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // setIntent makes later getIntent calls return the newest intent instead of the one that
    // created the activity.
    this.setIntent(intent);
    processBA.runHook("onnewintent", this, new Object[] {intent});
}
   @Override 
   public void onPause() {
		super.onPause();
        // _activity is null when the pause arrives before afterFirstLayout finished. No events are
        // raised for such a half-created instance.
        if (_activity == null)
            return;
        // Open message boxes are dismissed first so that none stays attached to a window that is
        // going away.
        anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (menu) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Clearing mostCurrent makes pending WaitForLayout and ResumeMessage runnables do nothing.
        mostCurrent = null;
        // A paused but unfinished instance is remembered so that the next onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// The reference is dropped so that a later onCreate has nothing to finish.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }
   @Override 
   public void onResume() {
		super.onResume();
        // Becoming current again allows posted callbacks and static handlers to reach this
        // instance.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    @Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    /**
     * Raises the globals event, which runs _globals and recreates every view wrapper of this
     * instance.
     */
    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
    @Override
    public void onRequestPermissionsResult(int requestCode,
        String[] permissions, int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

/**
 * Calls main.initializeProcessGlobals by reflection, using the package name. Any failure, such as
 * a missing class or method, is rethrown unchecked and stops creation.
 */
public static void initializeProcessGlobals() {
    
    try {
        Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}
/**
 * Loads L_Menu, colors the header and footer from main, builds the button grid, applies permission
 * flags, and then builds the sliding side menu. The menu has a header image and a list whose row
 * tags are the values that _lview_itemclick switches on.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _d = null;
mostCurrent._activity.LoadLayout("L_Menu",mostCurrent.activityBA);
mostCurrent._head.setColor(mostCurrent._main._headbackcolor);
mostCurrent._footer.setColor(mostCurrent._main._footerbackcolor);
mostCurrent._cl1._initialize(processBA);
// _creating_menu must come before _enabled_buttons, because it initializes the button wrappers
// that _enabled_buttons then enables or disables.
_creating_menu();
_enabled_buttons();
mostCurrent._smenu.Initialize(mostCurrent.activityBA,"SMenu");
mostCurrent._img.Initialize(mostCurrent.activityBA,"img");
mostCurrent._lview.Initialize(mostCurrent.activityBA,"LView");
mostCurrent._img.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"about.jpg").getObject()));
// The behind offset is the screen width minus _smenuw, so the open side menu shows exactly _smenuw
// pixels. For example, a 1080 px width with _smenuw 600 gives an offset of 480.
mostCurrent._smenu.setBehindOffset((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,mostCurrent.activityBA)-_smenuw));
mostCurrent._smenu.getMenu().setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// Each list row is as tall as _lbl. Its icon is a square of that height minus 6 dip, placed at top
// 3 dip and left 20 dip, which leaves 3 dip above and below.
mostCurrent._lview.getTwoLinesAndBitmap().setItemHeight(mostCurrent._lbl.getHeight());
mostCurrent._lview.getTwoLinesAndBitmap().ImageView.setHeight((int) (mostCurrent._lbl.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6))));
mostCurrent._lview.getTwoLinesAndBitmap().ImageView.setWidth((int) (mostCurrent._lbl.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6))));
mostCurrent._lview.getTwoLinesAndBitmap().ImageView.setTop(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)));
mostCurrent._lview.getTwoLinesAndBitmap().ImageView.setLeft(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));
mostCurrent._lview.getTwoLinesAndBitmap().ImageView.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._lview.getTwoLinesAndBitmap().Label.setTop(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)));
mostCurrent._lview.getTwoLinesAndBitmap().Label.setHeight((int) (mostCurrent._lbl.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6))));
// The text starts at 34 dip plus the row height. The icon ends at row height plus 14 dip, so there
// is a 20 dip gap. The width of _smenuw minus row height minus 54 dip ends the text 20 dip before
// the menu edge.
mostCurrent._lview.getTwoLinesAndBitmap().Label.setLeft((int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (34))+mostCurrent._lbl.getHeight()));
mostCurrent._lview.getTwoLinesAndBitmap().Label.setWidth((int) (_smenuw-mostCurrent._lbl.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (54))));
mostCurrent._lview.getTwoLinesAndBitmap().Label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
mostCurrent._lview.getTwoLinesAndBitmap().Label.setTextSize(mostCurrent._lb1.getTextSize());
mostCurrent._lview.getTwoLinesAndBitmap().Label.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
// Single-line rows serve as 10 dip light gray separators. Every AddSingleLine("") call below
// inserts one.
_d = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_d.Initialize(anywheresoftware.b4a.keywords.Common.Colors.LightGray,(int) (0));
mostCurrent._lview.getSingleLineLayout().setItemHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
mostCurrent._lview.getSingleLineLayout().Background = (android.graphics.drawable.Drawable)(_d.getObject());
// _xlang 0 selects the escaped-text labels, and any other value selects the English ones. Both
// branches add the same tags in the same order. Backup and restore appear only while
// main._databasetype is true.
if (mostCurrent._main._xlang==0) { 
mostCurrent._lview.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence("\u0625\u062f\u0627\u0631\u0629 \u0627\u0644\u0645\u0644\u0641\u0627\u062a"),BA.ObjectToCharSequence(""),(android.graphics.Bitmap)(mostCurrent._main._images_menu[(int) (0)].getObject()),(Object)("Files_Management"));
if (mostCurrent._main._databasetype==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._lview.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence("\u0625\u0646\u0634\u0627\u0621 \u0646\u0633\u062e\u0629 \u0627\u062d\u062a\u064a\u0627\u0637\u064a\u0629 \u0644\u0644\u0628\u064a\u0627\u0646\u0627\u062a"),BA.ObjectToCharSequence(""),(android.graphics.Bitmap)(mostCurrent._main._images_files[(int) (4)].getObject()),(Object)("Database_Backup"));
mostCurrent._lview.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence("\u0627\u0633\u062a\u0639\u0627\u062f\u0629 \u0627\u0644\u0646\u0633\u062e\u0629 \u0627\u0644\u0627\u062d\u062a\u064a\u0627\u0637\u064a\u0629 \u0644\u0644\u0628\u064a\u0627\u0646\u0627\u062a"),BA.ObjectToCharSequence(""),(android.graphics.Bitmap)(mostCurrent._main._images_files[(int) (5)].getObject()),(Object)("Database_Restore"));
 };
mostCurrent._lview.AddSingleLine(BA.ObjectToCharSequence(""));
mostCurrent._lview.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence("\u0627\u0644\u062b\u0648\u0627\u0628\u062a \u0627\u0644\u0639\u0627\u0645\u0629"),BA.ObjectToCharSequence(""),(android.graphics.Bitmap)(mostCurrent._main._images_menu[(int) (1)].getObject()),(Object)("Public_Constants"));
mostCurrent._lview.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence("\u0625\u062f\u0627\u0631\u0629 \u0627\u0644\u0645\u0633\u062a\u062b\u0645\u0631\u064a\u0646"),BA.ObjectToCharSequence(""),(android.graphics.Bitmap)(mostCurrent._main._images_menu[(int) (2)].getObject()),(Object)("Users_Manager"));
mostCurrent._lview.AddSingleLine(BA.ObjectToCharSequence(""));
mostCurrent._lview.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence("\u0627\u0644\u0648\u0627\u062c\u0647\u0629 \u0627\u0644\u0625\u0646\u0643\u0644\u064a\u0632\u064a\u0629"),BA.ObjectToCharSequence(""),(android.graphics.Bitmap)(mostCurrent._main._images_menu[(int) (3)].getObject()),(Object)("Interface"));
mostCurrent._lview.AddSingleLine(BA.ObjectToCharSequence(""));
mostCurrent._lview.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence("\u0645\u0634\u0627\u0631\u0643\u0629 \u0627\u0644\u062a\u0637\u0628\u064a\u0642"),BA.ObjectToCharSequence(""),(android.graphics.Bitmap)(mostCurrent._main._images_service[(int) (12)].getObject()),(Object)("Share"));
mostCurrent._lview.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence("\u0635\u0641\u062d\u0629 \u0641\u064a\u0633\u0628\u0648\u0643"),BA.ObjectToCharSequence(""),(android.graphics.Bitmap)(mostCurrent._main._images_service[(int) (6)].getObject()),(Object)("Facebook"));
mostCurrent._lview.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence("\u0627\u0644\u0645\u0648\u0642\u0639 \u0627\u0644\u0625\u0644\u0643\u062a\u0631\u0648\u0646\u064a"),BA.ObjectToCharSequence(""),(android.graphics.Bitmap)(mostCurrent._main._images_service[(int) (8)].getObject()),(Object)("Web"));
mostCurrent._lview.AddSingleLine(BA.ObjectToCharSequence(""));
mostCurrent._lview.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence("\u062e\u0631\u0648\u062c \u0645\u0646 \u0627\u0644\u0628\u0631\u0646\u0627\u0645\u062c"),BA.ObjectToCharSequence(""),(android.graphics.Bitmap)(mostCurrent._main._images_files[(int) (9)].getObject()),(Object)("Close"));
 }else {
mostCurrent._lview.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence("Files Management"),BA.ObjectToCharSequence(""),(android.graphics.Bitmap)(mostCurrent._main._images_menu[(int) (0)].getObject()),(Object)("Files_Management"));
if (mostCurrent._main._databasetype==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._lview.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence("Database Backup"),BA.ObjectToCharSequence(""),(android.graphics.Bitmap)(mostCurrent._main._images_files[(int) (4)].getObject()),(Object)("Database_Backup"));
mostCurrent._lview.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence("Database Restore"),BA.ObjectToCharSequence(""),(android.graphics.Bitmap)(mostCurrent._main._images_files[(int) (5)].getObject()),(Object)("Database_Restore"));
 };
mostCurrent._lview.AddSingleLine(BA.ObjectToCharSequence(""));
mostCurrent._lview.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence("Public Constants"),BA.ObjectToCharSequence(""),(android.graphics.Bitmap)(mostCurrent._main._images_menu[(int) (1)].getObject()),(Object)("Public_Constants"));
mostCurrent._lview.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence("Users Manager"),BA.ObjectToCharSequence(""),(android.graphics.Bitmap)(mostCurrent._main._images_menu[(int) (2)].getObject()),(Object)("Users_Manager"));
mostCurrent._lview.AddSingleLine(BA.ObjectToCharSequence(""));
mostCurrent._lview.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence("Arabic Interface"),BA.ObjectToCharSequence(""),(android.graphics.Bitmap)(mostCurrent._main._images_menu[(int) (3)].getObject()),(Object)("Interface"));
mostCurrent._lview.AddSingleLine(BA.ObjectToCharSequence(""));
mostCurrent._lview.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence("Application Share"),BA.ObjectToCharSequence(""),(android.graphics.Bitmap)(mostCurrent._main._images_service[(int) (12)].getObject()),(Object)("Share"));
mostCurrent._lview.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence("Facebook Page"),BA.ObjectToCharSequence(""),(android.graphics.Bitmap)(mostCurrent._main._images_service[(int) (6)].getObject()),(Object)("Facebook"));
mostCurrent._lview.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence("Web Site"),BA.ObjectToCharSequence(""),(android.graphics.Bitmap)(mostCurrent._main._images_service[(int) (8)].getObject()),(Object)("Web"));
mostCurrent._lview.AddSingleLine(BA.ObjectToCharSequence(""));
mostCurrent._lview.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence("Exit From Program"),BA.ObjectToCharSequence(""),(android.graphics.Bitmap)(mostCurrent._main._images_files[(int) (9)].getObject()),(Object)("Close"));
 };
// The header image takes the top strip, whose height is 15 percent of the screen width. The list
// fills the rest. For example, on 1080 by 1920 px the header is 162 px and the list is 1758 px
// tall.
mostCurrent._smenu.getMenu().AddView((android.view.View)(mostCurrent._img.getObject()),(int) (0),(int) (0),_smenuw,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA)));
mostCurrent._smenu.getMenu().AddView((android.view.View)(mostCurrent._lview.getObject()),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA)),_smenuw,(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA)));
return "";
}
/**
 * Back with the activation dialog open only closes the dialog. Back before exit is confirmed asks
 * through _sub_exit.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK && mostCurrent._activatedialog._isshow()) { 
mostCurrent._activatedialog._close();
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else if(_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK && anywheresoftware.b4a.keywords.Common.Not(_b_exit)) { 
// Returns true, which consumes the key, when the user declines. Returns false when the user
// confirms, and the key path then calls finish() as well. With _b_exit already true, back falls
// through to false and closes the screen without asking.
if (true) return anywheresoftware.b4a.keywords.Common.Not(_sub_exit());
 };
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
// back from Users, the buttons follow the current user's permissions
_enabled_buttons();
return "";
}
/**
 * Restores the database from the chosen file. A temporary copy is first opened and queried to
 * prove it is usable, and only then are the live file and its journal replaced with the chosen
 * file. Nothing happens when the chooser was cancelled.
 */
public static String  _backupchooser1_result(boolean _success,String _dir,String _filename) throws Exception{
int _result = 0;
if (_success==anywheresoftware.b4a.keywords.Common.True) { 
try {
if (mostCurrent._main._xlang==0) { 
// The confirmation dialog blocks, and restore proceeds only on the positive answer.
_result = Common.Msgbox2(BA.ObjectToCharSequence("\u0647\u0644 \u0623\u0646\u062a \u0645\u062a\u0623\u0643\u062f \u0645\u0646 \u0627\u0644\u0625\u0633\u062a\u0639\u0627\u062f\u0629 \u061f"),BA.ObjectToCharSequence("\u0627\u0633\u062a\u0639\u0627\u062f\u0629 \u0627\u0644\u0646\u0633\u062e\u0629 \u0627\u0644\u0627\u062d\u062a\u064a\u0627\u0637\u064a\u0629 \u0644\u0644\u0628\u064a\u0627\u0646\u0627\u062a"),"\u0646\u0639\u0645","","\u0644\u0627",(Bitmap) Common.Null,mostCurrent.activityBA);
 }else {
_result = Common.Msgbox2(BA.ObjectToCharSequence("Are You Sure For Restore ?"),BA.ObjectToCharSequence("Database Restore"),"Yes","","No",(Bitmap) Common.Null,mostCurrent.activityBA);
 };
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
// Any earlier temporary copy and its journal are removed so that the check opens only the chosen
// file.
if (anywheresoftware.b4a.keywords.Common.File.Exists(mostCurrent._main._tplocation,"Test.db")==anywheresoftware.b4a.keywords.Common.True) { 
anywheresoftware.b4a.keywords.Common.File.Delete(mostCurrent._main._tplocation,"Test.db");
 };
if (anywheresoftware.b4a.keywords.Common.File.Exists(mostCurrent._main._tplocation,"Test.db-journal")==anywheresoftware.b4a.keywords.Common.True) { 
anywheresoftware.b4a.keywords.Common.File.Delete(mostCurrent._main._tplocation,"Test.db-journal");
 };
// the backup is first opened from a temporary copy to check that it is a valid database
anywheresoftware.b4a.keywords.Common.File.Copy(_dir,_filename,mostCurrent._main._tplocation,"Test.db");
mostCurrent._main._sqldb.Initialize(mostCurrent._main._tplocation,"Test.db",anywheresoftware.b4a.keywords.Common.True);
// The query fails for a file that is not a database or has no Users table. Control then goes to
// the catch before the live database is touched.
mostCurrent._cur1.setObject((android.database.Cursor)(mostCurrent._main._sqldb.ExecQuery("Select * From [Users]")));
mostCurrent._cur1.Close();
mostCurrent._main._sqldb.Close();
if (anywheresoftware.b4a.keywords.Common.File.Exists(mostCurrent._main._tplocation,"Test.db")==anywheresoftware.b4a.keywords.Common.True) { 
anywheresoftware.b4a.keywords.Common.File.Delete(mostCurrent._main._tplocation,"Test.db");
 };
if (anywheresoftware.b4a.keywords.Common.File.Exists(mostCurrent._main._tplocation,"Test.db-journal")==anywheresoftware.b4a.keywords.Common.True) { 
anywheresoftware.b4a.keywords.Common.File.Delete(mostCurrent._main._tplocation,"Test.db-journal");
 };
// The live journal is deleted together with the data file so that no leftover journal is paired
// with the restored file.
if (anywheresoftware.b4a.keywords.Common.File.Exists(mostCurrent._main._dblocation,mostCurrent._main._datafile+".db")==anywheresoftware.b4a.keywords.Common.True) { 
anywheresoftware.b4a.keywords.Common.File.Delete(mostCurrent._main._dblocation,mostCurrent._main._datafile+".db");
 };
if (anywheresoftware.b4a.keywords.Common.File.Exists(mostCurrent._main._dblocation,mostCurrent._main._datafile+".db-journal")==anywheresoftware.b4a.keywords.Common.True) { 
anywheresoftware.b4a.keywords.Common.File.Delete(mostCurrent._main._dblocation,mostCurrent._main._datafile+".db-journal");
 };
// The live data file, named main._datafile plus .db, is now a plain copy of the chosen file.
anywheresoftware.b4a.keywords.Common.File.Copy(_dir,_filename,mostCurrent._main._dblocation,mostCurrent._main._datafile+".db");
if (mostCurrent._main._xlang==0) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u062a\u0645\u062a \u0639\u0645\u0644\u064a\u0629 \u0627\u0633\u062a\u0639\u0627\u062f\u0629 \u0627\u0644\u0646\u0633\u062e\u0629 \u0627\u0644\u0625\u062d\u062a\u064a\u0627\u0637\u064a\u0629 \u0628\u0646\u062c\u0627\u062d"),anywheresoftware.b4a.keywords.Common.True);
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Has The Process Of Restoring The Backup Successfully"),anywheresoftware.b4a.keywords.Common.True);
 };
 };
 } 
       catch (Exception e65) {
			// On failure, the cursor and database are closed if they are still open, and a message
			// is shown in the current language.
			processBA.setLastException(e65);
if (mostCurrent._cur1.IsInitialized()) { 
mostCurrent._cur1.Close();};
if (mostCurrent._main._sqldb.IsInitialized()) { 
mostCurrent._main._sqldb.Close();};
if (mostCurrent._main._xlang==0) { 
Common.Msgbox(BA.ObjectToCharSequence("\u0641\u0634\u0644\u062a \u0639\u0645\u0644\u064a\u0629 \u0627\u0633\u062a\u0639\u0627\u062f\u0629 \u0642\u0627\u0639\u062f\u0629 \u0627\u0644\u0628\u064a\u0627\u0646\u0627\u062a \u0645\u0646 \u0627\u0644\u0646\u0633\u062e\u0629 \u0627\u0644\u0625\u062d\u062a\u064a\u0627\u0637\u064a\u0629"),BA.ObjectToCharSequence(""),mostCurrent.activityBA);
 }else {
Common.Msgbox(BA.ObjectToCharSequence("Failed To Restore The Database From Backup"),BA.ObjectToCharSequence(""),mostCurrent.activityBA);
 };
 }
;
 };
return "";
}
/**
 * Opens the page through the Facebook app link first. If starting that intent throws, the catch
 * logs the error and opens the same page as an https link.
 */
public static String  _btn_facebook_click() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _iw_facebook = null;
anywheresoftware.b4a.objects.IntentWrapper _intent1 = null;
_iw_facebook = new anywheresoftware.b4a.objects.IntentWrapper();
_iw_facebook.Initialize("android.intent.action.VIEW","fb://facewebmodal/f?href=https://www.facebook.com/ExamplePage/");
try {
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_iw_facebook.getObject()));
 } 
       catch (Exception e4) {
			processBA.setLastException(e4);
anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)));
// fall back to the web page when the Facebook app cannot open the link
_intent1 = new anywheresoftware.b4a.objects.IntentWrapper();
_intent1.Initialize("android.intent.action.VIEW","https://www.facebook.com/ExamplePage/");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_intent1.getObject()));
 }
;
return "";
}
public static String  _btn_info_click() throws Exception{
// _intent is only constructed in _process_globals, so it is initialized on first use here and in
// every other handler that uses it.
if (_intent.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_intent._initialize(processBA);};
_intent._open_website("http://www.company.example/");
return "";
}
/**
 * Opens the sliding side menu built in _activity_create.
 */
public static String  _btn_menu_click() throws Exception{
mostCurrent._smenu.ShowMenu();
return "";
}
public static String  _btn_share_click() throws Exception{
if (_intent.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_intent._initialize(processBA);};
_intent._sharetext("https://play.google.com/store/apps/details?id=net.zalnetro.account");
return "";
}
public static String  _btn101_click() throws Exception{
// Clears the shared main._tcode before opening FrmA101. The next two handlers do the same for
// their screens.
mostCurrent._main._tcode = "";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("FrmA101"));
return "";
}
public static String  _btn102_click() throws Exception{
mostCurrent._main._tcode = "";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("FrmA102"));
return "";
}
public static String  _btn103_click() throws Exception{
mostCurrent._main._tcode = "";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("FrmA103"));
return "";
}
public static String  _btn104_click() throws Exception{
// Clears main._tgroup before opening FrmA104, as 105 clears _tstock for FrmA105.
mostCurrent._main._tgroup = "";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("FrmA104"));
return "";
}
public static String  _btn105_click() throws Exception{
mostCurrent._main._tstock = "";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("FrmA105"));
return "";
}
public static String  _btn106_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("FrmA106"));
return "";
}
public static String  _btn107_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("FrmA107"));
return "";
}
public static String  _btn108_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("FrmA108"));
return "";
}
public static String  _btn109_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("FrmA109"));
return "";
}
public static String  _btn110_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("FrmA110"));
return "";
}
public static String  _btn111_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("FrmA111"));
return "";
}
public static String  _btn201_click() throws Exception{
// The buttons 201, 202 and 203 all open FrmA201. They differ only in the main._fofo value (0, 1 or
// 2) and the _noinv text they set first.
mostCurrent._main._fofo = (int) (0);
mostCurrent._main._noinv = "\u0645\u0628\u064a\u0639\u0627\u062a";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("FrmA201"));
return "";
}
public static String  _btn202_click() throws Exception{
mostCurrent._main._fofo = (int) (1);
mostCurrent._main._noinv = "\u0645\u0634\u062a\u0631\u064a\u0627\u062a";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("FrmA201"));
return "";
}
public static String  _btn203_click() throws Exception{
mostCurrent._main._fofo = (int) (2);
mostCurrent._main._noinv = "\u0625\u062f\u062e\u0627\u0644";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("FrmA201"));
return "";
}
public static String  _btn204_click() throws Exception{
// 204 and 205 set the same _noinv text but open different screens.
mostCurrent._main._noinv = "\u0646\u0642\u0627\u0637 \u0627\u0644\u0628\u064a\u0639";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("FrmA204"));
return "";
}
public static String  _btn205_click() throws Exception{
mostCurrent._main._noinv = "\u0646\u0642\u0627\u0637 \u0627\u0644\u0628\u064a\u0639";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("FrmA205"));
return "";
}
public static String  _btn206_click() throws Exception{
mostCurrent._main._noinv = "\u0645\u0646\u0627\u0642\u0644\u0629";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("FrmA206"));
return "";
}
/**
 * Finds the record number of the opening inventory entry, the Stock_F row whose NoInv is the fixed
 * escaped value, before opening FrmN207. The local branch reads it with SQLite. The other branch
 * reads it through cl1.
 */
public static String  _btn207_click() throws Exception{
anywheresoftware.b4a.objects.collections.List _one_line = null;
if (mostCurrent._main._databasetype==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._cur1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
if (mostCurrent._main._sqldb.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
// The shared database handle is opened through cl1 only when it is not already initialized. It is
// closed again after the read.
mostCurrent._main._sqldb = mostCurrent._cl1._open_sqlite_database(mostCurrent._main._sqldb);
 };
mostCurrent._cur1.setObject((android.database.Cursor)(mostCurrent._main._sqldb.ExecQuery("SELECT * FROM Stock_F Where NoInv = '\u0623\u0648\u0644 \u0627\u0644\u0645\u062f\u0629'")));
if (mostCurrent._cur1.getRowCount()>0) { 
mostCurrent._cur1.setPosition((int) (0));
// Number is read as text and parsed as a double, so "12.0" gives 12. If no row matches, the value
// is 0.
mostCurrent._main._t_numrec = (int) (Double.parseDouble(mostCurrent._cur1.GetString("Number")));
 }else {
mostCurrent._main._t_numrec = (int) (0);
 };
mostCurrent._cur1.Close();
mostCurrent._main._sqldb.Close();
mostCurrent._main._noinv = "\u0623\u0648\u0644 \u0627\u0644\u0645\u062f\u0629";
 }else if(mostCurrent._cl1._open_database()) { 
mostCurrent._sqllist = mostCurrent._cl1._data_read("SELECT Number FROM Stock_F Where NoInv = '\u0623\u0648\u0644 \u0627\u0644\u0645\u062f\u0629'",anywheresoftware.b4a.keywords.Common.False);
// the first row of the result holds the column names
if (mostCurrent._sqllist.getSize()>1) { 
_one_line = new anywheresoftware.b4a.objects.collections.List();
// Row 1 is the first data row. Index 0 is the Number column, the only one selected.
_one_line.setObject((java.util.List)(mostCurrent._sqllist.Get((int) (1))));
mostCurrent._main._t_numrec = (int) (BA.ObjectToNumber(_one_line.Get((int) (0))));
 }else {
mostCurrent._main._t_numrec = (int) (0);
 };
mostCurrent._main._noinv = "\u0623\u0648\u0644 \u0627\u0644\u0645\u062f\u0629";
 };
// Passes permission flag 52 to the opened screen as main._new_edit.
mostCurrent._main._new_edit = mostCurrent._main._users_checkl[(int) (52)];
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("FrmN207"));
return "";
}
public static String  _btn208_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("FrmA208"));
return "";
}
public static String  _btn301_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("FrmA301"));
return "";
}
public static String  _btn302_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("FrmA302"));
return "";
}
public static String  _btn303_click() throws Exception{
// 303 and 304 both open FrmA303 and differ only in the _noinv text.
mostCurrent._main._noinv = "\u0625\u064a\u0635\u0627\u0644 \u0642\u0628\u0636";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("FrmA303"));
return "";
}
public static String  _btn304_click() throws Exception{
mostCurrent._main._noinv = "\u0625\u064a\u0635\u0627\u0644 \u062f\u0641\u0639";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("FrmA303"));
return "";
}
public static String  _btn401_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("FrmA401"));
return "";
}
public static String  _btn402_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("FrmA402"));
return "";
}
public static String  _btn403_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("FrmA403"));
return "";
}
public static String  _btn404_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("FrmA404"));
return "";
}
public static String  _btn405_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("FrmA405"));
return "";
}
public static String  _btn406_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("FrmA406"));
return "";
}
/**
 * Styles the header labels and the icon buttons, initializes and styles the grid buttons and
 * footer labels, sets texts through _view_by_lang, and lays the buttons out in four scrolling
 * columns. The dialog is initialized at the end.
 */
public static String  _creating_menu() throws Exception{
int _t1 = 0;
mostCurrent._label1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// 0xff000000 is opaque black, because the high byte is full alpha.
mostCurrent._label1.setColor((int) (0xff000000));
mostCurrent._label2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._label2.setColor((int) (0xff000000));
mostCurrent._label3.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._label3.setColor((int) (0xff000000));
mostCurrent._label4.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._label4.setColor((int) (0xff000000));
mostCurrent._btn_info.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._main._images_service[(int) (8)].getObject()));
mostCurrent._btn_share.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._main._images_service[(int) (12)].getObject()));
mostCurrent._btn_menu.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._main._images_service[(int) (11)].getObject()));
mostCurrent._btn_facebook.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._main._images_service[(int) (6)].getObject()));
// Every button is set up here only when _btn101 is still uninitialized. _globals replaces all
// wrappers on each creation, so this runs once for each created instance.
if (mostCurrent._btn101.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._btn101.Initialize(mostCurrent.activityBA,"btn101");
mostCurrent._btn101.setTextSize(mostCurrent._label1.getTextSize());
mostCurrent._btn101.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._btn101.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
// Each button gets its own background from cl1, based on the header color.
mostCurrent._btn101.setBackground((android.graphics.drawable.Drawable)(mostCurrent._cl1._buttonbackgroud(mostCurrent._main._headbackcolor).getObject()));
mostCurrent._btn102.Initialize(mostCurrent.activityBA,"btn102");
mostCurrent._btn102.setTextSize(mostCurrent._label1.getTextSize());
mostCurrent._btn102.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._btn102.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._btn102.setBackground((android.graphics.drawable.Drawable)(mostCurrent._cl1._buttonbackgroud(mostCurrent._main._headbackcolor).getObject()));
mostCurrent._btn103.Initialize(mostCurrent.activityBA,"btn103");
mostCurrent._btn103.setTextSize(mostCurrent._label1.getTextSize());
mostCurrent._btn103.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._btn103.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._btn103.setBackground((android.graphics.drawable.Drawable)(mostCurrent._cl1._buttonbackgroud(mostCurrent._main._headbackcolor).getObject()));
mostCurrent._btn104.Initialize(mostCurrent.activityBA,"btn104");
mostCurrent._btn104.setTextSize(mostCurrent._label1.getTextSize());
mostCurrent._btn104.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._btn104.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._btn104.setBackground((android.graphics.drawable.Drawable)(mostCurrent._cl1._buttonbackgroud(mostCurrent._main._headbackcolor).getObject()));
mostCurrent._btn105.Initialize(mostCurrent.activityBA,"btn105");
mostCurrent._btn105.setTextSize(mostCurrent._label1.getTextSize());
mostCurrent._btn105.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._btn105.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._btn105.setBackground((android.graphics.drawable.Drawable)(mostCurrent._cl1._buttonbackgroud(mostCurrent._main._headbackcolor).getObject()));
mostCurrent._btn106.Initialize(mostCurrent.activityBA,"btn106");
mostCurrent._btn106.setTextSize(mostCurrent._label1.getTextSize());
mostCurrent._btn106.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._btn106.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._btn106.setBackground((android.graphics.drawable.Drawable)(mostCurrent._cl1._buttonbackgroud(mostCurrent._main._headbackcolor).getObject()));
mostCurrent._btn107.Initialize(mostCurrent.activityBA,"btn107");
mostCurrent._btn107.setTextSize(mostCurrent._label1.getTextSize());
mostCurrent._btn107.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._btn107.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._btn107.setBackground((android.graphics.drawable.Drawable)(mostCurrent._cl1._buttonbackgroud(mostCurrent._main._headbackcolor).getObject()));
mostCurrent._btn108.Initialize(mostCurrent.activityBA,"btn108");
mostCurrent._btn108.setTextSize(mostCurrent._label1.getTextSize());
mostCurrent._btn108.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._btn108.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._btn108.setBackground((android.graphics.drawable.Drawable)(mostCurrent._cl1._buttonbackgroud(mostCurrent._main._headbackcolor).getObject()));
mostCurrent._btn109.Initialize(mostCurrent.activityBA,"btn109");
mostCurrent._btn109.setTextSize(mostCurrent._label1.getTextSize());
mostCurrent._btn109.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._btn109.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._btn109.setBackground((android.graphics.drawable.Drawable)(mostCurrent._cl1._buttonbackgroud(mostCurrent._main._headbackcolor).getObject()));
mostCurrent._btn110.Initialize(mostCurrent.activityBA,"btn110");
mostCurrent._btn110.setTextSize(mostCurrent._label1.getTextSize());
mostCurrent._btn110.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._btn110.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._btn110.setBackground((android.graphics.drawable.Drawable)(mostCurrent._cl1._buttonbackgroud(mostCurrent._main._headbackcolor).getObject()));
mostCurrent._btn111.Initialize(mostCurrent.activityBA,"btn111");
mostCurrent._btn111.setTextSize(mostCurrent._label1.getTextSize());
mostCurrent._btn111.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._btn111.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._btn111.setBackground((android.graphics.drawable.Drawable)(mostCurrent._cl1._buttonbackgroud(mostCurrent._main._headbackcolor).getObject()));
mostCurrent._btn201.Initialize(mostCurrent.activityBA,"btn201");
mostCurrent._btn201.setTextSize(mostCurrent._label1.getTextSize());
mostCurrent._btn201.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._btn201.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._btn201.setBackground((android.graphics.drawable.Drawable)(mostCurrent._cl1._buttonbackgroud(mostCurrent._main._headbackcolor).getObject()));
mostCurrent._btn202.Initialize(mostCurrent.activityBA,"btn202");
mostCurrent._btn202.setTextSize(mostCurrent._label1.getTextSize());
mostCurrent._btn202.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._btn202.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._btn202.setBackground((android.graphics.drawable.Drawable)(mostCurrent._cl1._buttonbackgroud(mostCurrent._main._headbackcolor).getObject()));
mostCurrent._btn203.Initialize(mostCurrent.activityBA,"btn203");
mostCurrent._btn203.setTextSize(mostCurrent._label1.getTextSize());
mostCurrent._btn203.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._btn203.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._btn203.setBackground((android.graphics.drawable.Drawable)(mostCurrent._cl1._buttonbackgroud(mostCurrent._main._headbackcolor).getObject()));
mostCurrent._btn204.Initialize(mostCurrent.activityBA,"btn204");
mostCurrent._btn204.setTextSize(mostCurrent._label1.getTextSize());
mostCurrent._btn204.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._btn204.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._btn204.setBackground((android.graphics.drawable.Drawable)(mostCurrent._cl1._buttonbackgroud(mostCurrent._main._headbackcolor).getObject()));
mostCurrent._btn205.Initialize(mostCurrent.activityBA,"btn205");
mostCurrent._btn205.setTextSize(mostCurrent._label1.getTextSize());
mostCurrent._btn205.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._btn205.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._btn205.setBackground((android.graphics.drawable.Drawable)(mostCurrent._cl1._buttonbackgroud(mostCurrent._main._headbackcolor).getObject()));
mostCurrent._btn206.Initialize(mostCurrent.activityBA,"btn206");
mostCurrent._btn206.setTextSize(mostCurrent._label1.getTextSize());
mostCurrent._btn206.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._btn206.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._btn206.setBackground((android.graphics.drawable.Drawable)(mostCurrent._cl1._buttonbackgroud(mostCurrent._main._headbackcolor).getObject()));
mostCurrent._btn207.Initialize(mostCurrent.activityBA,"btn207");
mostCurrent._btn207.setTextSize(mostCurrent._label1.getTextSize());
mostCurrent._btn207.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._btn207.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._btn207.setBackground((android.graphics.drawable.Drawable)(mostCurrent._cl1._buttonbackgroud(mostCurrent._main._headbackcolor).getObject()));
mostCurrent._btn208.Initialize(mostCurrent.activityBA,"btn208");
mostCurrent._btn208.setTextSize(mostCurrent._label1.getTextSize());
mostCurrent._btn208.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._btn208.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._btn208.setBackground((android.graphics.drawable.Drawable)(mostCurrent._cl1._buttonbackgroud(mostCurrent._main._headbackcolor).getObject()));
mostCurrent._btn301.Initialize(mostCurrent.activityBA,"btn301");
mostCurrent._btn301.setTextSize(mostCurrent._label1.getTextSize());
mostCurrent._btn301.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._btn301.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._btn301.setBackground((android.graphics.drawable.Drawable)(mostCurrent._cl1._buttonbackgroud(mostCurrent._main._headbackcolor).getObject()));
mostCurrent._btn302.Initialize(mostCurrent.activityBA,"btn302");
mostCurrent._btn302.setTextSize(mostCurrent._label1.getTextSize());
mostCurrent._btn302.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._btn302.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._btn302.setBackground((android.graphics.drawable.Drawable)(mostCurrent._cl1._buttonbackgroud(mostCurrent._main._headbackcolor).getObject()));
mostCurrent._btn303.Initialize(mostCurrent.activityBA,"btn303");
mostCurrent._btn303.setTextSize(mostCurrent._label1.getTextSize());
mostCurrent._btn303.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._btn303.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._btn303.setBackground((android.graphics.drawable.Drawable)(mostCurrent._cl1._buttonbackgroud(mostCurrent._main._headbackcolor).getObject()));
mostCurrent._btn304.Initialize(mostCurrent.activityBA,"btn304");
mostCurrent._btn304.setTextSize(mostCurrent._label1.getTextSize());
mostCurrent._btn304.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._btn304.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._btn304.setBackground((android.graphics.drawable.Drawable)(mostCurrent._cl1._buttonbackgroud(mostCurrent._main._headbackcolor).getObject()));
mostCurrent._btn401.Initialize(mostCurrent.activityBA,"btn401");
mostCurrent._btn401.setTextSize(mostCurrent._label1.getTextSize());
mostCurrent._btn401.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._btn401.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._btn401.setBackground((android.graphics.drawable.Drawable)(mostCurrent._cl1._buttonbackgroud(mostCurrent._main._headbackcolor).getObject()));
mostCurrent._btn402.Initialize(mostCurrent.activityBA,"btn402");
mostCurrent._btn402.setTextSize(mostCurrent._label1.getTextSize());
mostCurrent._btn402.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._btn402.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._btn402.setBackground((android.graphics.drawable.Drawable)(mostCurrent._cl1._buttonbackgroud(mostCurrent._main._headbackcolor).getObject()));
mostCurrent._btn403.Initialize(mostCurrent.activityBA,"btn403");
mostCurrent._btn403.setTextSize(mostCurrent._label1.getTextSize());
mostCurrent._btn403.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._btn403.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._btn403.setBackground((android.graphics.drawable.Drawable)(mostCurrent._cl1._buttonbackgroud(mostCurrent._main._headbackcolor).getObject()));
mostCurrent._btn404.Initialize(mostCurrent.activityBA,"btn404");
mostCurrent._btn404.setTextSize(mostCurrent._label1.getTextSize());
mostCurrent._btn404.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._btn404.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._btn404.setBackground((android.graphics.drawable.Drawable)(mostCurrent._cl1._buttonbackgroud(mostCurrent._main._headbackcolor).getObject()));
mostCurrent._btn405.Initialize(mostCurrent.activityBA,"btn405");
mostCurrent._btn405.setTextSize(mostCurrent._label1.getTextSize());
mostCurrent._btn405.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._btn405.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._btn405.setBackground((android.graphics.drawable.Drawable)(mostCurrent._cl1._buttonbackgroud(mostCurrent._main._headbackcolor).getObject()));
mostCurrent._btn406.Initialize(mostCurrent.activityBA,"btn406");
mostCurrent._btn406.setTextSize(mostCurrent._label1.getTextSize());
mostCurrent._btn406.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._btn406.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._btn406.setBackground((android.graphics.drawable.Drawable)(mostCurrent._cl1._buttonbackgroud(mostCurrent._main._headbackcolor).getObject()));
// lb1 is left-aligned and lb2 right-aligned. Both are later laid across the footer, so their texts
// sit at opposite ends.
mostCurrent._lb1.Initialize(mostCurrent.activityBA,"Lb1");
mostCurrent._lb1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL|anywheresoftware.b4a.keywords.Common.Gravity.LEFT);
mostCurrent._lb1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lb1.setTextSize(mostCurrent._lbl.getTextSize());
mostCurrent._lb2.Initialize(mostCurrent.activityBA,"Lb2");
mostCurrent._lb2.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL|anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
mostCurrent._lb2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lb2.setTextSize(mostCurrent._lbl.getTextSize());
 };
// Texts are set after the buttons are initialized, and the call is outside both guards, so the
// language is applied again on every call.
_view_by_lang();
if (mostCurrent._pn1.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
// vertical distance between two stacked buttons
_t1 = (int) (mostCurrent._lbl.getTop()+mostCurrent._lbl.getHeight());
mostCurrent._pn1.Initialize(mostCurrent.activityBA,"Pn1");
// Each button starts 5 dip right of its column label and is 10 dip narrower, which gives 5 dip
// margins. Row k has top _lbl.top + k*_t1. For example, top 20 and height 60 give _t1 80 and rows
// at 20, 100, 180 and so on.
mostCurrent._pn1.AddView((android.view.View)(mostCurrent._btn101.getObject()),(int) (mostCurrent._label1.getLeft()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),mostCurrent._lbl.getTop(),(int) (mostCurrent._label1.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),mostCurrent._lbl.getHeight());
mostCurrent._pn1.AddView((android.view.View)(mostCurrent._btn102.getObject()),(int) (mostCurrent._label1.getLeft()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),mostCurrent._lbl.getTop()+_t1,(int) (mostCurrent._label1.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),mostCurrent._lbl.getHeight());
mostCurrent._pn1.AddView((android.view.View)(mostCurrent._btn103.getObject()),(int) (mostCurrent._label1.getLeft()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),mostCurrent._lbl.getTop()+_t1*2,(int) (mostCurrent._label1.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),mostCurrent._lbl.getHeight());
mostCurrent._pn1.AddView((android.view.View)(mostCurrent._btn104.getObject()),(int) (mostCurrent._label1.getLeft()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),mostCurrent._lbl.getTop()+_t1*3,(int) (mostCurrent._label1.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),mostCurrent._lbl.getHeight());
mostCurrent._pn1.AddView((android.view.View)(mostCurrent._btn105.getObject()),(int) (mostCurrent._label1.getLeft()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),mostCurrent._lbl.getTop()+_t1*4,(int) (mostCurrent._label1.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),mostCurrent._lbl.getHeight());
mostCurrent._pn1.AddView((android.view.View)(mostCurrent._btn106.getObject()),(int) (mostCurrent._label1.getLeft()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),mostCurrent._lbl.getTop()+_t1*5,(int) (mostCurrent._label1.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),mostCurrent._lbl.getHeight());
mostCurrent._pn1.AddView((android.view.View)(mostCurrent._btn107.getObject()),(int) (mostCurrent._label1.getLeft()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),mostCurrent._lbl.getTop()+_t1*6,(int) (mostCurrent._label1.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),mostCurrent._lbl.getHeight());
mostCurrent._pn1.AddView((android.view.View)(mostCurrent._btn108.getObject()),(int) (mostCurrent._label1.getLeft()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),mostCurrent._lbl.getTop()+_t1*7,(int) (mostCurrent._label1.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),mostCurrent._lbl.getHeight());
mostCurrent._pn1.AddView((android.view.View)(mostCurrent._btn109.getObject()),(int) (mostCurrent._label1.getLeft()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),mostCurrent._lbl.getTop()+_t1*8,(int) (mostCurrent._label1.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),mostCurrent._lbl.getHeight());
mostCurrent._pn1.AddView((android.view.View)(mostCurrent._btn110.getObject()),(int) (mostCurrent._label1.getLeft()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),mostCurrent._lbl.getTop()+_t1*9,(int) (mostCurrent._label1.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),mostCurrent._lbl.getHeight());
mostCurrent._pn1.AddView((android.view.View)(mostCurrent._btn111.getObject()),(int) (mostCurrent._label1.getLeft()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),mostCurrent._lbl.getTop()+_t1*10,(int) (mostCurrent._label1.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),mostCurrent._lbl.getHeight());
// Scroll content height is _lbl.top + _t1*n for n rows. The last row ends at n*_t1, which leaves a
// gap of _lbl.top below it. With 11 rows, top 20 and _t1 80, the height is 900 and the last row
// ends at 880.
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._pn1.getObject()),(int) (0),(int) (0),mostCurrent._panel1.getWidth(),(int) (mostCurrent._lbl.getTop()+_t1*11));
mostCurrent._scrollview1.getPanel().setHeight((int) (mostCurrent._lbl.getTop()+_t1*11));
mostCurrent._pn2.Initialize(mostCurrent.activityBA,"Pn2");
mostCurrent._pn2.AddView((android.view.View)(mostCurrent._btn201.getObject()),(int) (mostCurrent._label2.getLeft()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),mostCurrent._lbl.getTop(),(int) (mostCurrent._label2.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),mostCurrent._lbl.getHeight());
mostCurrent._pn2.AddView((android.view.View)(mostCurrent._btn202.getObject()),(int) (mostCurrent._label2.getLeft()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),mostCurrent._lbl.getTop()+_t1,(int) (mostCurrent._label2.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),mostCurrent._lbl.getHeight());
mostCurrent._pn2.AddView((android.view.View)(mostCurrent._btn203.getObject()),(int) (mostCurrent._label2.getLeft()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),mostCurrent._lbl.getTop()+_t1*2,(int) (mostCurrent._label2.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),mostCurrent._lbl.getHeight());
mostCurrent._pn2.AddView((android.view.View)(mostCurrent._btn204.getObject()),(int) (mostCurrent._label2.getLeft()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),mostCurrent._lbl.getTop()+_t1*3,(int) (mostCurrent._label2.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),mostCurrent._lbl.getHeight());
mostCurrent._pn2.AddView((android.view.View)(mostCurrent._btn205.getObject()),(int) (mostCurrent._label2.getLeft()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),mostCurrent._lbl.getTop()+_t1*4,(int) (mostCurrent._label2.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),mostCurrent._lbl.getHeight());
mostCurrent._pn2.AddView((android.view.View)(mostCurrent._btn206.getObject()),(int) (mostCurrent._label2.getLeft()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),mostCurrent._lbl.getTop()+_t1*5,(int) (mostCurrent._label2.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),mostCurrent._lbl.getHeight());
mostCurrent._pn2.AddView((android.view.View)(mostCurrent._btn207.getObject()),(int) (mostCurrent._label2.getLeft()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),mostCurrent._lbl.getTop()+_t1*6,(int) (mostCurrent._label2.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),mostCurrent._lbl.getHeight());
mostCurrent._pn2.AddView((android.view.View)(mostCurrent._btn208.getObject()),(int) (mostCurrent._label2.getLeft()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),mostCurrent._lbl.getTop()+_t1*7,(int) (mostCurrent._label2.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),mostCurrent._lbl.getHeight());
// Column two holds 8 rows, so its content height uses _t1*8.
mostCurrent._scrollview2.getPanel().AddView((android.view.View)(mostCurrent._pn2.getObject()),(int) (0),(int) (0),mostCurrent._panel2.getWidth(),(int) (mostCurrent._lbl.getTop()+_t1*8));
mostCurrent._scrollview2.getPanel().setHeight((int) (mostCurrent._lbl.getTop()+_t1*8));
mostCurrent._pn3.Initialize(mostCurrent.activityBA,"Pn3");
mostCurrent._pn3.AddView((android.view.View)(mostCurrent._btn301.getObject()),(int) (mostCurrent._label3.getLeft()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),mostCurrent._lbl.getTop(),(int) (mostCurrent._label3.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),mostCurrent._lbl.getHeight());
mostCurrent._pn3.AddView((android.view.View)(mostCurrent._btn302.getObject()),(int) (mostCurrent._label3.getLeft()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),mostCurrent._lbl.getTop()+_t1,(int) (mostCurrent._label3.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),mostCurrent._lbl.getHeight());
mostCurrent._pn3.AddView((android.view.View)(mostCurrent._btn303.getObject()),(int) (mostCurrent._label3.getLeft()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),mostCurrent._lbl.getTop()+_t1*2,(int) (mostCurrent._label3.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),mostCurrent._lbl.getHeight());
mostCurrent._pn3.AddView((android.view.View)(mostCurrent._btn304.getObject()),(int) (mostCurrent._label3.getLeft()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),mostCurrent._lbl.getTop()+_t1*3,(int) (mostCurrent._label3.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),mostCurrent._lbl.getHeight());
// Column three holds 4 rows.
mostCurrent._scrollview3.getPanel().AddView((android.view.View)(mostCurrent._pn3.getObject()),(int) (0),(int) (0),mostCurrent._panel3.getWidth(),(int) (mostCurrent._lbl.getTop()+_t1*4));
mostCurrent._scrollview3.getPanel().setHeight((int) (mostCurrent._lbl.getTop()+_t1*4));
mostCurrent._pn4.Initialize(mostCurrent.activityBA,"Pn4");
mostCurrent._pn4.AddView((android.view.View)(mostCurrent._btn401.getObject()),(int) (mostCurrent._label4.getLeft()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),mostCurrent._lbl.getTop(),(int) (mostCurrent._label4.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),mostCurrent._lbl.getHeight());
mostCurrent._pn4.AddView((android.view.View)(mostCurrent._btn402.getObject()),(int) (mostCurrent._label4.getLeft()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),mostCurrent._lbl.getTop()+_t1,(int) (mostCurrent._label4.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),mostCurrent._lbl.getHeight());
mostCurrent._pn4.AddView((android.view.View)(mostCurrent._btn403.getObject()),(int) (mostCurrent._label4.getLeft()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),mostCurrent._lbl.getTop()+_t1*2,(int) (mostCurrent._label4.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),mostCurrent._lbl.getHeight());
mostCurrent._pn4.AddView((android.view.View)(mostCurrent._btn404.getObject()),(int) (mostCurrent._label4.getLeft()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),mostCurrent._lbl.getTop()+_t1*3,(int) (mostCurrent._label4.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),mostCurrent._lbl.getHeight());
mostCurrent._pn4.AddView((android.view.View)(mostCurrent._btn405.getObject()),(int) (mostCurrent._label4.getLeft()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),mostCurrent._lbl.getTop()+_t1*4,(int) (mostCurrent._label4.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),mostCurrent._lbl.getHeight());
mostCurrent._pn4.AddView((android.view.View)(mostCurrent._btn406.getObject()),(int) (mostCurrent._label4.getLeft()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),mostCurrent._lbl.getTop()+_t1*5,(int) (mostCurrent._label4.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),mostCurrent._lbl.getHeight());
// Column four holds 6 rows.
mostCurrent._scrollview4.getPanel().AddView((android.view.View)(mostCurrent._pn4.getObject()),(int) (0),(int) (0),mostCurrent._panel4.getWidth(),(int) (mostCurrent._lbl.getTop()+_t1*6));
mostCurrent._scrollview4.getPanel().setHeight((int) (mostCurrent._lbl.getTop()+_t1*6));
// The wrapper returned by cl1 replaces the field. _enabled_buttons and later calls then act on the
// returned wrapper. Several buttons share one icon index.
mostCurrent._btn101 = mostCurrent._cl1._add_icon_to_button(mostCurrent._btn101,mostCurrent._main._images_menu[(int) (13)]);
mostCurrent._btn102 = mostCurrent._cl1._add_icon_to_button(mostCurrent._btn102,mostCurrent._main._images_menu[(int) (14)]);
mostCurrent._btn103 = mostCurrent._cl1._add_icon_to_button(mostCurrent._btn103,mostCurrent._main._images_menu[(int) (15)]);
mostCurrent._btn104 = mostCurrent._cl1._add_icon_to_button(mostCurrent._btn104,mostCurrent._main._images_menu[(int) (16)]);
mostCurrent._btn105 = mostCurrent._cl1._add_icon_to_button(mostCurrent._btn105,mostCurrent._main._images_menu[(int) (17)]);
mostCurrent._btn106 = mostCurrent._cl1._add_icon_to_button(mostCurrent._btn106,mostCurrent._main._images_menu[(int) (15)]);
mostCurrent._btn107 = mostCurrent._cl1._add_icon_to_button(mostCurrent._btn107,mostCurrent._main._images_menu[(int) (16)]);
mostCurrent._btn108 = mostCurrent._cl1._add_icon_to_button(mostCurrent._btn108,mostCurrent._main._images_menu[(int) (17)]);
mostCurrent._btn109 = mostCurrent._cl1._add_icon_to_button(mostCurrent._btn109,mostCurrent._main._images_menu[(int) (18)]);
mostCurrent._btn110 = mostCurrent._cl1._add_icon_to_button(mostCurrent._btn110,mostCurrent._main._images_menu[(int) (19)]);
mostCurrent._btn111 = mostCurrent._cl1._add_icon_to_button(mostCurrent._btn111,mostCurrent._main._images_menu[(int) (20)]);
mostCurrent._btn201 = mostCurrent._cl1._add_icon_to_button(mostCurrent._btn201,mostCurrent._main._images_menu[(int) (21)]);
mostCurrent._btn202 = mostCurrent._cl1._add_icon_to_button(mostCurrent._btn202,mostCurrent._main._images_menu[(int) (21)]);
mostCurrent._btn203 = mostCurrent._cl1._add_icon_to_button(mostCurrent._btn203,mostCurrent._main._images_menu[(int) (21)]);
mostCurrent._btn204 = mostCurrent._cl1._add_icon_to_button(mostCurrent._btn204,mostCurrent._main._images_menu[(int) (22)]);
mostCurrent._btn205 = mostCurrent._cl1._add_icon_to_button(mostCurrent._btn205,mostCurrent._main._images_menu[(int) (23)]);
mostCurrent._btn206 = mostCurrent._cl1._add_icon_to_button(mostCurrent._btn206,mostCurrent._main._images_menu[(int) (24)]);
mostCurrent._btn207 = mostCurrent._cl1._add_icon_to_button(mostCurrent._btn207,mostCurrent._main._images_menu[(int) (25)]);
mostCurrent._btn208 = mostCurrent._cl1._add_icon_to_button(mostCurrent._btn208,mostCurrent._main._images_menu[(int) (26)]);
mostCurrent._btn301 = mostCurrent._cl1._add_icon_to_button(mostCurrent._btn301,mostCurrent._main._images_menu[(int) (27)]);
mostCurrent._btn302 = mostCurrent._cl1._add_icon_to_button(mostCurrent._btn302,mostCurrent._main._images_menu[(int) (28)]);
mostCurrent._btn303 = mostCurrent._cl1._add_icon_to_button(mostCurrent._btn303,mostCurrent._main._images_menu[(int) (29)]);
mostCurrent._btn304 = mostCurrent._cl1._add_icon_to_button(mostCurrent._btn304,mostCurrent._main._images_menu[(int) (29)]);
mostCurrent._btn401 = mostCurrent._cl1._add_icon_to_button(mostCurrent._btn401,mostCurrent._main._images_menu[(int) (10)]);
mostCurrent._btn402 = mostCurrent._cl1._add_icon_to_button(mostCurrent._btn402,mostCurrent._main._images_menu[(int) (11)]);
mostCurrent._btn403 = mostCurrent._cl1._add_icon_to_button(mostCurrent._btn403,mostCurrent._main._images_menu[(int) (6)]);
mostCurrent._btn404 = mostCurrent._cl1._add_icon_to_button(mostCurrent._btn404,mostCurrent._main._images_menu[(int) (4)]);
mostCurrent._btn405 = mostCurrent._cl1._add_icon_to_button(mostCurrent._btn405,mostCurrent._main._images_menu[(int) (8)]);
mostCurrent._btn406 = mostCurrent._cl1._add_icon_to_button(mostCurrent._btn406,mostCurrent._main._images_menu[(int) (12)]);
// lb1 spans from 10 dip to the footer's right edge, and lb2 spans from 0 to 10 dip short of it.
// Each text therefore keeps a 10 dip margin on the side it is aligned to.
mostCurrent._footer.AddView((android.view.View)(mostCurrent._lb1.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (0),(int) (mostCurrent._footer.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),mostCurrent._footer.getHeight());
mostCurrent._footer.AddView((android.view.View)(mostCurrent._lb2.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),(int) (0),(int) (mostCurrent._footer.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),mostCurrent._footer.getHeight());
// The dialog is 70 percent of the screen width wide and 20.5 times _lbl.top tall, so a top of 20
// gives 410 px. It is set up once per instance inside the layout guard.
mostCurrent._activatedialog._initialize(mostCurrent.activityBA,getObject(),"ActivateDialog",anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),mostCurrent.activityBA),mostCurrent._lbl.getTop()*20.5d);
 };
return "";
}
/**
 * Each grid button is enabled by one flag of _users_checkl. Several buttons share a flag, and the
 * highest index read is 165. It runs on every create and again on every resume.
 */
public static String  _enabled_buttons() throws Exception{
// The array is indexed without bounds checks. A false flag disables the button so that its click
// handler cannot fire. The side list instead checks flags 167 and 0 when Public_Constants or
// Users_Manager is tapped.
mostCurrent._btn101.setEnabled(mostCurrent._main._users_checkl[(int) (153)]);
mostCurrent._btn102.setEnabled(mostCurrent._main._users_checkl[(int) (153)]);
mostCurrent._btn103.setEnabled(mostCurrent._main._users_checkl[(int) (161)]);
mostCurrent._btn104.setEnabled(mostCurrent._main._users_checkl[(int) (161)]);
mostCurrent._btn105.setEnabled(mostCurrent._main._users_checkl[(int) (161)]);
mostCurrent._btn106.setEnabled(mostCurrent._main._users_checkl[(int) (161)]);
mostCurrent._btn107.setEnabled(mostCurrent._main._users_checkl[(int) (161)]);
mostCurrent._btn108.setEnabled(mostCurrent._main._users_checkl[(int) (161)]);
mostCurrent._btn109.setEnabled(mostCurrent._main._users_checkl[(int) (165)]);
mostCurrent._btn110.setEnabled(mostCurrent._main._users_checkl[(int) (157)]);
mostCurrent._btn111.setEnabled(mostCurrent._main._users_checkl[(int) (159)]);
mostCurrent._btn201.setEnabled(mostCurrent._main._users_checkl[(int) (61)]);
mostCurrent._btn202.setEnabled(mostCurrent._main._users_checkl[(int) (51)]);
mostCurrent._btn203.setEnabled(mostCurrent._main._users_checkl[(int) (71)]);
mostCurrent._btn204.setEnabled(mostCurrent._main._users_checkl[(int) (101)]);
mostCurrent._btn205.setEnabled(mostCurrent._main._users_checkl[(int) (101)]);
mostCurrent._btn206.setEnabled(mostCurrent._main._users_checkl[(int) (91)]);
mostCurrent._btn207.setEnabled(mostCurrent._main._users_checkl[(int) (51)]);
mostCurrent._btn208.setEnabled(mostCurrent._main._users_checkl[(int) (121)]);
mostCurrent._btn301.setEnabled(mostCurrent._main._users_checkl[(int) (21)]);
mostCurrent._btn302.setEnabled(mostCurrent._main._users_checkl[(int) (21)]);
mostCurrent._btn303.setEnabled(mostCurrent._main._users_checkl[(int) (31)]);
mostCurrent._btn304.setEnabled(mostCurrent._main._users_checkl[(int) (31)]);
mostCurrent._btn401.setEnabled(mostCurrent._main._users_checkl[(int) (1)]);
mostCurrent._btn402.setEnabled(mostCurrent._main._users_checkl[(int) (1)]);
mostCurrent._btn403.setEnabled(mostCurrent._main._users_checkl[(int) (11)]);
mostCurrent._btn404.setEnabled(mostCurrent._main._users_checkl[(int) (135)]);
mostCurrent._btn405.setEnabled(mostCurrent._main._users_checkl[(int) (131)]);
mostCurrent._btn406.setEnabled(mostCurrent._main._users_checkl[(int) (139)]);
return "";
}
/**
 * Runs from afterFirstLayout on every creation. It replaces every view and helper wrapper of the
 * new instance with an unbound one, resets _b_exit and recomputes _smenuw.
 */
public static String  _globals() throws Exception{
mostCurrent._img = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lview = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._smenu = new anywheresoftware.b4a.objects.SlidingMenuWrapper();
// The side menu width follows the screen scale: 300 dip converted to pixels and multiplied by
// main._reheight, then truncated to int.
_smenuw = (int) ((double) anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (300))*mostCurrent._main._reheight);
mostCurrent._l_title = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label4 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._btn_menu = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn_info = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn_facebook = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn_share = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._head = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel2 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel3 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel4 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._footer = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._scrollview1 = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._scrollview2 = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._scrollview3 = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._scrollview4 = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._lab1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lab2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._dialogactivate = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._activatedialog = new windowdetail();
mostCurrent._deviceid = new textedit();
mostCurrent._activateid = new textedit();
mostCurrent._txtname = new textedit();
mostCurrent._txtemail = new textedit();
mostCurrent._txtphone = new textedit();
mostCurrent._cl1 = new class1();
mostCurrent._cur1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._sqllist = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._lb1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb2 = new anywheresoftware.b4a.objects.LabelWrapper();
// Reset so that back in a new instance asks for confirmation again.
_b_exit = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._pn1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pn2 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pn3 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pn4 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._btn301 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn302 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn303 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn304 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn401 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn402 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn403 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn404 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn405 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn406 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn201 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn202 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn203 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn204 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn205 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn206 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn207 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn208 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn101 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn102 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn103 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn104 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn105 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn106 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn107 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn108 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn109 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn110 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn111 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._img_logo = new anywheresoftware.b4a.objects.ImageViewWrapper();
return "";
}
/**
 * Opens this app's store page through the _intent helper.
 */
public static String  _img_click() throws Exception{
if (_intent.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_intent._initialize(processBA);};
_intent._openapp_googleplay("net.zalnetro.account");
return "";
}
/**
 * Handles a tap in the side list. It hides the menu first and then switches on the row's tag. A
 * tag that matches none of the listed values, such as a separator's, matches no case, and nothing
 * more happens.
 */
public static String  _lview_itemclick(int _position,Object _value) throws Exception{
String _s = "";
InputDialog _input = null;
int _result = 0;
int _confirm = 0;
int _ltop1 = 0;
int _t1 = 0;
int _thh = 0;
int _wh = 0;
Phone _phone = null;
anywheresoftware.b4a.objects.IntentWrapper _iw_facebook = null;
anywheresoftware.b4a.objects.IntentWrapper _intent1 = null;
mostCurrent._smenu.HideMenus();
switch (BA.switchObjectToInt(_value,(Object)("Files_Management"),(Object)("Public_Constants"),(Object)("Users_Manager"),(Object)("Interface"),(Object)("Database_Backup"),(Object)("Database_Restore"),(Object)("Share"),(Object)("Facebook"),(Object)("Web"),(Object)("Activate"),(Object)("Close"))) {
case 0:
// Marks every row of Files as not selected in Database.db, then finishes this menu and opens
// Files. _b_exit is set first, as on a confirmed exit.
mostCurrent._main._sqldb.Initialize(mostCurrent._main._dblocation,"Database.db",anywheresoftware.b4a.keywords.Common.True);
mostCurrent._main._sqldb.ExecNonQuery("Update [Files] Set [Type] = 'False'");
mostCurrent._main._sqldb.Close();
_b_exit = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("Files"));
 break;
case 1:
// Opens Constants only when permission flag 167 is true. A tap without permission does nothing and
// shows no message.
if (mostCurrent._main._users_checkl[(int) (167)]==anywheresoftware.b4a.keywords.Common.True) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("Constants"));
 };
 break;
case 2:
// Users opens only with permission flag 0. On return, activity_resume reapplies the button flags.
if (mostCurrent._main._users_checkl[(int) (0)]==anywheresoftware.b4a.keywords.Common.True) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("Users"));
 };
 break;
case 3:
// Toggles the language both in ConnectionToServer.Lang and in main._xlang, so 0 becomes 1 and any
// other value becomes 0. The menu is then restarted so that all texts and list rows are rebuilt in
// the new language.
mostCurrent._main._sqldb.Initialize(mostCurrent._main._dblocation,"Database.db",anywheresoftware.b4a.keywords.Common.True);
if (mostCurrent._main._xlang==0) { 
mostCurrent._main._sqldb.ExecNonQuery("Update [ConnectionToServer] Set [Lang] = 1");
mostCurrent._main._xlang = (int) (1);
 }else {
mostCurrent._main._sqldb.ExecNonQuery("Update [ConnectionToServer] Set [Lang] = 0");
mostCurrent._main._xlang = (int) (0);
 };
mostCurrent._main._sqldb.Close();
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("Menu"));
 break;
case 4:
_input = new InputDialog();
// This changes the format that DateTime.Date uses from here on. A data file named Shop gets a
// default name of Shop_ followed by six digits for day, month and year.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("ddMMyy");
_input.setHint("File Name");
_input.setInput(mostCurrent._main._datafile+"_"+anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
if (mostCurrent._main._xlang==0) { 
_result = _input.Show("","\u0625\u0646\u0634\u0627\u0621 \u0646\u0633\u062e\u0629 \u0627\u062d\u062a\u064a\u0627\u0637\u064a\u0629 \u0644\u0644\u0628\u064a\u0627\u0646\u0627\u062a ...","\u0645\u0648\u0627\u0641\u0642","\u0625\u0644\u063a\u0627\u0621 \u0627\u0644\u0623\u0645\u0631","",mostCurrent.activityBA,(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
 }else {
_result = _input.Show("","Database Backup ...","Backup","Cancel","",mostCurrent.activityBA,(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
 };
// Proceeds only on the positive button with a non-blank name. _s keeps the input as typed,
// untrimmed.
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE && _input.getInput().trim().equals("")==anywheresoftware.b4a.keywords.Common.False) { 
_s = _input.getInput();
try {
if (mostCurrent._main._xlang==0) { 
_confirm = Common.Msgbox2(BA.ObjectToCharSequence("\u0647\u0644 \u0623\u0646\u062a \u0645\u062a\u0623\u0643\u062f \u0645\u0646 \u0627\u0644\u0625\u0646\u0634\u0627\u0621 \u061f"),BA.ObjectToCharSequence("\u0625\u0646\u0634\u0627\u0621 \u0646\u0633\u062e\u0629 \u0627\u062d\u062a\u064a\u0627\u0637\u064a\u0629 \u0644\u0644\u0628\u064a\u0627\u0646\u0627\u062a"),"\u0646\u0639\u0645","","\u0644\u0627",(Bitmap) Common.Null,mostCurrent.activityBA);
 }else {
_confirm = Common.Msgbox2(BA.ObjectToCharSequence("Are You Sure For Create ?"),BA.ObjectToCharSequence("Database Backup"),"Yes","","No",(Bitmap) Common.Null,mostCurrent.activityBA);
 };
if (_confirm==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
if (anywheresoftware.b4a.keywords.Common.File.Exists(mostCurrent._main._bklocation,_s+".bak")==anywheresoftware.b4a.keywords.Common.True) { 
anywheresoftware.b4a.keywords.Common.File.Delete(mostCurrent._main._bklocation,_s+".bak");
 };
anywheresoftware.b4a.keywords.Common.File.Copy(mostCurrent._main._dblocation,mostCurrent._main._datafile+".db",mostCurrent._main._bklocation,_s+".bak");
if (mostCurrent._main._xlang==0) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u062a\u0645\u062a \u0639\u0645\u0644\u064a\u0629 \u0625\u0646\u0634\u0627\u0621 \u0627\u0644\u0646\u0633\u062e\u0629 \u0627\u0644\u0625\u062d\u062a\u064a\u0627\u0637\u064a\u0629 \u0628\u0646\u062c\u0627\u062d"),anywheresoftware.b4a.keywords.Common.True);
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Process Has Successfully Created Backup"),anywheresoftware.b4a.keywords.Common.True);
 };
if (_intent.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_intent._initialize(processBA);};
// After a successful copy, the new backup file is offered through the share helper.
_intent._share_file(mostCurrent._main._bklocation,_s+".bak");
 };
 } 
       catch (Exception e40) {
			// The failure message includes the exception text after the localized line.
			processBA.setLastException(e40);
if (mostCurrent._main._xlang==0) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("\u0641\u0634\u0644\u062a \u0639\u0645\u0644\u064a\u0629 \u0625\u0646\u0634\u0627\u0621 \u0627\u0644\u0646\u0633\u062e\u0629 \u0627\u0644\u0625\u062d\u062a\u064a\u0627\u0637\u064a\u0629 \u0644\u0642\u0627\u0639\u062f\u0629 \u0627\u0644\u0628\u064a\u0627\u0646\u0627\u062a"+"\n"+"Exception Message : "+anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage()),BA.ObjectToCharSequence(""),mostCurrent.activityBA);
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("Failed To Create The Backup Of The Database"+"\n"+"Exception Message : "+anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage()),BA.ObjectToCharSequence(""),mostCurrent.activityBA);
 };
 };
 };
 break;
case 5:
// The chooser is initialized on first use with the event prefix BackupChooser1 and accepts any
// MIME type. Its answer arrives in _backupchooser1_result.
if (_backupchooser1.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_backupchooser1.Initialize("BackupChooser1");};
_backupchooser1.Show(processBA,"*/*","Choose Backup Database");
 break;
case 6:
if (_intent.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_intent._initialize(processBA);};
_intent._sharetext("https://play.google.com/store/apps/details?id=net.zalnetro.account");
 break;
case 7:
_iw_facebook = new anywheresoftware.b4a.objects.IntentWrapper();
_iw_facebook.Initialize("android.intent.action.VIEW","fb://facewebmodal/f?href=https://www.facebook.com/ExamplePage/");
try {
// The same app-link-then-web fallback as _btn_facebook_click.
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_iw_facebook.getObject()));
 } 
       catch (Exception e56) {
			processBA.setLastException(e56);
anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)));
_intent1 = new anywheresoftware.b4a.objects.IntentWrapper();
_intent1.Initialize("android.intent.action.VIEW","https://www.facebook.com/ExamplePage/");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_intent1.getObject()));
 }
;
 break;
case 8:
if (_intent.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_intent._initialize(processBA);};
_intent._open_website("http://www.company.example/");
 break;
case 9:
// the activation dialog views are built only once
if (mostCurrent._lab1.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._dialogactivate.Initialize(mostCurrent.activityBA,"DialogActivate");
mostCurrent._lab1.Initialize(mostCurrent.activityBA,"Lab1");
mostCurrent._lab1.setText(BA.ObjectToCharSequence("Device Id : "));
mostCurrent._lab2.Initialize(mostCurrent.activityBA,"Lab2");
mostCurrent._lab2.setText(BA.ObjectToCharSequence("Activate No : "));
mostCurrent._deviceid._initialize(mostCurrent.activityBA,getObject(),"DeviceId");
mostCurrent._activateid._initialize(mostCurrent.activityBA,getObject(),"ActivateId");
mostCurrent._txtname._initialize(mostCurrent.activityBA,getObject(),"txtName");
mostCurrent._txtemail._initialize(mostCurrent.activityBA,getObject(),"txtEmail");
mostCurrent._txtphone._initialize(mostCurrent.activityBA,getObject(),"txtPhone");
// Dialog rows use _lbl.top as the unit: first row at 0.5×top, rows 4×top apart and 3.5×top tall.
// With top 20 on a 1080 px screen, rows sit at 10, 90, 170, 250 and 330 and are 70 px tall.
_ltop1 = (int) (mostCurrent._lbl.getTop()*0.5);
_t1 = (int) (mostCurrent._lbl.getTop()*4);
_thh = (int) (mostCurrent._lbl.getTop()*3.5);
// The id fields start at 11×top after their 10×top wide labels and are 70 percent of the width
// minus 12×top wide. With top 20 that is 220 px across and 516 px wide.
_wh = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),mostCurrent.activityBA)-mostCurrent._lbl.getTop()*12);
mostCurrent._dialogactivate.AddView((android.view.View)(mostCurrent._lab1.getObject()),mostCurrent._lbl.getTop(),_ltop1,mostCurrent._lbl.getTop()*10,_thh);
mostCurrent._deviceid._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._dialogactivate.getObject()),mostCurrent._lbl.getTop()*11,_ltop1,_wh,_thh);
_ltop1 = (int) (_ltop1+_t1);
_wh = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),mostCurrent.activityBA)-mostCurrent._lbl.getTop()*12);
mostCurrent._dialogactivate.AddView((android.view.View)(mostCurrent._lab2.getObject()),mostCurrent._lbl.getTop(),_ltop1,mostCurrent._lbl.getTop()*10,_thh);
mostCurrent._activateid._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._dialogactivate.getObject()),mostCurrent._lbl.getTop()*11,_ltop1,_wh,_thh);
_ltop1 = (int) (_ltop1+_t1);
// Name, email and phone have no label. They start at top and span 70 percent of the width minus
// 2×top, 716 px in the same example.
_wh = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),mostCurrent.activityBA)-mostCurrent._lbl.getTop()*2);
mostCurrent._txtname._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._dialogactivate.getObject()),mostCurrent._lbl.getTop(),_ltop1,_wh,_thh);
_ltop1 = (int) (_ltop1+_t1);
_wh = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),mostCurrent.activityBA)-mostCurrent._lbl.getTop()*2);
mostCurrent._txtemail._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._dialogactivate.getObject()),mostCurrent._lbl.getTop(),_ltop1,_wh,_thh);
_ltop1 = (int) (_ltop1+_t1);
_wh = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),mostCurrent.activityBA)-mostCurrent._lbl.getTop()*2);
mostCurrent._txtphone._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._dialogactivate.getObject()),mostCurrent._lbl.getTop(),_ltop1,_wh,_thh);
mostCurrent._txtname._setgravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._txtemail._setgravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._txtphone._setgravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._deviceid._setgravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._activateid._setgravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._lab1.setTextSize(mostCurrent._lb1.getTextSize());
mostCurrent._lab1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lab1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
mostCurrent._lab1.setTypeface(mostCurrent._lb1.getTypeface());
mostCurrent._lab2.setTextSize(mostCurrent._lb1.getTextSize());
mostCurrent._lab2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lab2.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
mostCurrent._lab2.setTypeface(mostCurrent._lb1.getTypeface());
mostCurrent._deviceid._settextsize(mostCurrent._lab1.getTextSize());
mostCurrent._activateid._settextsize(mostCurrent._lab1.getTextSize());
mostCurrent._txtname._settextsize(mostCurrent._lab1.getTextSize());
mostCurrent._txtemail._settextsize(mostCurrent._lab1.getTextSize());
mostCurrent._txtphone._settextsize(mostCurrent._lab1.getTextSize());
mostCurrent._dialogactivate.setColor(mostCurrent._main._backcolor);
// The phone field uses the phone input type that the textedit helper provides.
mostCurrent._txtphone._setinputtype(mostCurrent._txtphone._input_type_phone());
if (mostCurrent._main._xlang==0) { 
mostCurrent._txtname._sethint("\u0627\u0644\u0625\u0633\u0645 \u0627\u0644\u0643\u0627\u0645\u0644 - \u0645\u062b\u0627\u0644 : \u0645\u062d\u0645\u062f \u0639\u0628\u062f \u0627\u0644\u0644\u0647");
mostCurrent._txtemail._sethint("\u0627\u0644\u0628\u0631\u064a\u062f \u0627\u0644\u0625\u0644\u0643\u062a\u0631\u0648\u0646\u064a : \u0645\u062b\u0627\u0644 : info@mail.example");
mostCurrent._txtphone._sethint("00963 933 xxx xxx : \u0631\u0642\u0645 \u0627\u0644\u0645\u0648\u0628\u0627\u064a\u0644 - \u0645\u062b\u0627\u0644");
 }else {
mostCurrent._txtname._sethint("Full Name - example : John Smith");
mostCurrent._txtemail._sethint("E-Mail - example : info@mail.example");
mostCurrent._txtphone._sethint("Mobile No. - example : 00963 933 xxx xxx");
 };
 };
// The device id field is refilled with the android_id setting every time the dialog opens.
_phone = new Phone();
mostCurrent._deviceid._settext(_phone.GetSettings("android_id"));
// The panel is detached from any parent first, since the dialog adds it again on each show.
mostCurrent._dialogactivate.RemoveView();
if (mostCurrent._main._xlang==0) { 
mostCurrent._activatedialog._show(mostCurrent._activity,mostCurrent._dialogactivate,"\u062a\u0633\u062c\u064a\u0644 \u0627\u0644\u0628\u0631\u0646\u0627\u0645\u062c","\u062d\u0641\u0638","\u0625\u0644\u063a\u0627\u0621 \u0627\u0644\u0623\u0645\u0631");
 }else {
mostCurrent._activatedialog._show(mostCurrent._activity,mostCurrent._dialogactivate,"Activate Version","Save","Cancel");
 };
 break;
case 10:
// Stores the result of the exit dialog: true after a confirmed exit, which has already finished
// the screen, and false otherwise.
_b_exit = anywheresoftware.b4a.keywords.Common.False;
_b_exit = _sub_exit();
 break;
}
;
return "";
}
/**
 * Runs once per process. It only constructs the helpers, and their initialization is left to first
 * use in the handlers.
 */
public static String  _process_globals() throws Exception{
_intent = new b4a.example.intentid();
_backupchooser1 = new anywheresoftware.b4a.phone.Phone.ContentChooser();
return "";
}
/**
 * Asks for exit confirmation in the current language. On yes it sets _b_exit and finishes the
 * activity. It returns the new _b_exit, which back handling negates and the Close row stores.
 */
public static boolean  _sub_exit() throws Exception{
int _result = 0;
if (mostCurrent._main._xlang==0) { 
_result = Common.Msgbox2(BA.ObjectToCharSequence("\u0647\u0644 \u0623\u0646\u062a \u0645\u062a\u0623\u0643\u062f \u0645\u0646 \u0627\u0644\u062e\u0631\u0648\u062c \u061f"),BA.ObjectToCharSequence("\u0627\u0644\u062e\u0631\u0648\u062c \u0645\u0646 \u0627\u0644\u062a\u0637\u0628\u064a\u0642"),"\u0646\u0639\u0645","","\u0644\u0627",(Bitmap) Common.Null,mostCurrent.activityBA);
 }else {
_result = Common.Msgbox2(BA.ObjectToCharSequence("Are You Sure For Exit ?"),BA.ObjectToCharSequence("Application Exit"),"Yes","","No",(Bitmap) Common.Null,mostCurrent.activityBA);
 };
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
_b_exit = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._activity.Finish();
 }else {
_b_exit = anywheresoftware.b4a.keywords.Common.False;
 };
return _b_exit;
}
/**
 * Sets the title, column headers, all grid button texts and the footer user label for _xlang 0 or
 * for English. The footer database label is chosen separately, by storage type.
 */
public static String  _view_by_lang() throws Exception{
if (mostCurrent._main._xlang==0) { 
mostCurrent._l_title.setText(BA.ObjectToCharSequence("\u0627\u0644\u0645\u0637\u0648\u0651\u0631 \u0644\u0644\u0645\u062d\u0627\u0633\u0628\u0629 \u0648\u0627\u0644\u0645\u0633\u062a\u0648\u062f\u0639\u0627\u062a"));
mostCurrent._label1.setText(BA.ObjectToCharSequence("\u0627\u0644\u062a\u0642\u0627\u0631\u064a\u0631"));
mostCurrent._btn101.setText(BA.ObjectToCharSequence("\u062d\u0631\u0643\u0629 \u062d\u0633\u0627\u0628"));
mostCurrent._btn102.setText(BA.ObjectToCharSequence("\u062d\u0631\u0643\u0629 \u0645\u0631\u0643\u0632 \u062a\u0643\u0644\u0641\u0629"));
mostCurrent._btn103.setText(BA.ObjectToCharSequence("\u062d\u0631\u0643\u0629 \u0645\u0627\u062f\u0629"));
mostCurrent._btn104.setText(BA.ObjectToCharSequence("\u062d\u0631\u0643\u0629 \u0645\u062c\u0645\u0648\u0639\u0629"));
mostCurrent._btn105.setText(BA.ObjectToCharSequence("\u062d\u0631\u0643\u0629 \u0645\u0633\u062a\u0648\u062f\u0639"));
mostCurrent._btn106.setText(BA.ObjectToCharSequence("\u062d\u0631\u0643\u0629 \u0625\u062c\u0645\u0627\u0644\u064a \u0627\u0644\u0645\u0648\u0627\u062f"));
mostCurrent._btn107.setText(BA.ObjectToCharSequence("\u062d\u0631\u0643\u0629 \u0625\u062c\u0645\u0627\u0644\u064a \u0627\u0644\u0645\u062c\u0645\u0648\u0639\u0627\u062a"));
mostCurrent._btn108.setText(BA.ObjectToCharSequence("\u062d\u0631\u0643\u0629 \u0625\u062c\u0645\u0627\u0644\u064a \u0627\u0644\u0645\u0633\u062a\u0648\u062f\u0639\u0627\u062a"));
mostCurrent._btn109.setText(BA.ObjectToCharSequence("\u062c\u0631\u062f \u0627\u0644\u0645\u0633\u062a\u0648\u062f\u0639\u0627\u062a"));
mostCurrent._btn110.setText(BA.ObjectToCharSequence("\u0645\u064a\u0632\u0627\u0646 \u0645\u0631\u0627\u062c\u0639\u0629"));
mostCurrent._btn111.setText(BA.ObjectToCharSequence("\u062d\u0633\u0627\u0628\u0627\u062a \u062e\u062a\u0627\u0645\u064a\u0629"));
mostCurrent._label2.setText(BA.ObjectToCharSequence("\u0627\u0644\u0641\u0648\u0627\u062a\u064a\u0631"));
mostCurrent._btn201.setText(BA.ObjectToCharSequence("\u0641\u0648\u0627\u062a\u064a\u0631 \u0627\u0644\u0645\u0628\u064a\u0639\u0627\u062a"));
mostCurrent._btn202.setText(BA.ObjectToCharSequence("\u0641\u0648\u0627\u062a\u064a\u0631 \u0627\u0644\u0645\u0634\u062a\u0631\u064a\u0627\u062a"));
mostCurrent._btn203.setText(BA.ObjectToCharSequence("\u0627\u0644\u0625\u062f\u062e\u0627\u0644 \u0648\u0627\u0644\u0625\u062e\u0631\u0627\u062c"));
mostCurrent._btn204.setText(BA.ObjectToCharSequence("\u0646\u0642\u0627\u0637 \u0627\u0644\u0628\u064a\u0639 \u0628\u0627\u0644\u0628\u0627\u0631\u0643\u0648\u062f"));
mostCurrent._btn205.setText(BA.ObjectToCharSequence("\u0646\u0642\u0627\u0637 \u0627\u0644\u0628\u064a\u0639 \u0627\u0644\u0633\u0631\u064a\u0639"));
mostCurrent._btn206.setText(BA.ObjectToCharSequence("\u0628\u0637\u0627\u0642\u0627\u062a \u0645\u0646\u0627\u0642\u0644\u0629 \u0627\u0644\u0645\u0648\u0627\u062f"));
mostCurrent._btn207.setText(BA.ObjectToCharSequence("\u062c\u0631\u062f \u0623\u0648\u0644 \u0627\u0644\u0645\u062f\u0629"));
mostCurrent._btn208.setText(BA.ObjectToCharSequence("\u0627\u0644\u0641\u0648\u0627\u062a\u064a\u0631 \u0627\u0644\u0645\u0648\u062c\u0632\u0629"));
mostCurrent._label3.setText(BA.ObjectToCharSequence("\u0627\u0644\u0633\u0646\u062f\u0627\u062a"));
mostCurrent._btn301.setText(BA.ObjectToCharSequence("\u0633\u0646\u062f\u0627\u062a \u0627\u0644\u0642\u064a\u062f"));
mostCurrent._btn302.setText(BA.ObjectToCharSequence("\u0633\u0646\u062f\u0627\u062a \u0646\u0642\u062f\u064a\u0629"));
mostCurrent._btn303.setText(BA.ObjectToCharSequence("\u0625\u064a\u0635\u0627\u0644\u0627\u062a \u0642\u0628\u0636"));
mostCurrent._btn304.setText(BA.ObjectToCharSequence("\u0625\u064a\u0635\u0627\u0644\u0627\u062a \u062f\u0641\u0639"));
mostCurrent._label4.setText(BA.ObjectToCharSequence("\u0627\u0644\u0628\u0637\u0627\u0642\u0627\u062a"));
mostCurrent._btn401.setText(BA.ObjectToCharSequence("\u0627\u0644\u062d\u0633\u0627\u0628\u0627\u062a"));
mostCurrent._btn402.setText(BA.ObjectToCharSequence("\u0645\u0631\u0627\u0643\u0632 \u0627\u0644\u062a\u0643\u0644\u0641\u0629"));
mostCurrent._btn403.setText(BA.ObjectToCharSequence("\u0627\u0644\u0645\u0648\u0627\u062f"));
mostCurrent._btn404.setText(BA.ObjectToCharSequence("\u0627\u0644\u0645\u062c\u0645\u0648\u0639\u0627\u062a"));
mostCurrent._btn405.setText(BA.ObjectToCharSequence("\u0627\u0644\u0645\u0633\u062a\u0648\u062f\u0639\u0627\u062a"));
mostCurrent._btn406.setText(BA.ObjectToCharSequence("\u0627\u0644\u0639\u0645\u0644\u0627\u062a"));
mostCurrent._lb2.setText(BA.ObjectToCharSequence("\u0627\u0644\u0645\u0633\u062a\u062e\u062f\u0645 : "+mostCurrent._main._users_username));
}else {
mostCurrent._l_title.setText(BA.ObjectToCharSequence("EXAMPLE LEDGER"));
mostCurrent._label1.setText(BA.ObjectToCharSequence("Reports"));
mostCurrent._btn101.setText(BA.ObjectToCharSequence("Account Statement"));
mostCurrent._btn102.setText(BA.ObjectToCharSequence("Project Statement"));
mostCurrent._btn103.setText(BA.ObjectToCharSequence("Product Statement"));
mostCurrent._btn104.setText(BA.ObjectToCharSequence("Group Statement"));
mostCurrent._btn105.setText(BA.ObjectToCharSequence("Warehouse Statement"));
mostCurrent._btn106.setText(BA.ObjectToCharSequence("Total Products"));
mostCurrent._btn107.setText(BA.ObjectToCharSequence("Total Groups"));
mostCurrent._btn108.setText(BA.ObjectToCharSequence("Total Warehouses"));
mostCurrent._btn109.setText(BA.ObjectToCharSequence("Warehouses Inventory"));
mostCurrent._btn110.setText(BA.ObjectToCharSequence("Trial Balance"));
mostCurrent._btn111.setText(BA.ObjectToCharSequence("Final Accounts"));
mostCurrent._label2.setText(BA.ObjectToCharSequence("Invoices"));
mostCurrent._btn201.setText(BA.ObjectToCharSequence("Sales Invoices"));
mostCurrent._btn202.setText(BA.ObjectToCharSequence("Purchase Invoices"));
mostCurrent._btn203.setText(BA.ObjectToCharSequence("Products In & Out"));
mostCurrent._btn204.setText(BA.ObjectToCharSequence("BarCode POS"));
mostCurrent._btn205.setText(BA.ObjectToCharSequence("Quick POS"));
mostCurrent._btn206.setText(BA.ObjectToCharSequence("Transfers Of Products"));
mostCurrent._btn207.setText(BA.ObjectToCharSequence("Opening Inventory"));
mostCurrent._btn208.setText(BA.ObjectToCharSequence("Summary Invoices"));
mostCurrent._label3.setText(BA.ObjectToCharSequence("Vouchers"));
mostCurrent._btn301.setText(BA.ObjectToCharSequence("Journal Vouchers"));
mostCurrent._btn302.setText(BA.ObjectToCharSequence("Cash Vouchers"));
mostCurrent._btn303.setText(BA.ObjectToCharSequence("Cash Receipts"));
mostCurrent._btn304.setText(BA.ObjectToCharSequence("Cash Payments"));
mostCurrent._label4.setText(BA.ObjectToCharSequence("Cards"));
mostCurrent._btn401.setText(BA.ObjectToCharSequence("Accounts"));
mostCurrent._btn402.setText(BA.ObjectToCharSequence("Projects"));
mostCurrent._btn403.setText(BA.ObjectToCharSequence("Products"));
mostCurrent._btn404.setText(BA.ObjectToCharSequence("Groups"));
mostCurrent._btn405.setText(BA.ObjectToCharSequence("Warehouses"));
mostCurrent._btn406.setText(BA.ObjectToCharSequence("Currencies"));
mostCurrent._lb2.setText(BA.ObjectToCharSequence("User : "+mostCurrent._main._users_username));
 };
// A local database shows its file name. Otherwise the label shows the host and database name from
// main._hosting.
if (mostCurrent._main._databasetype) { 
mostCurrent._lb1.setText(BA.ObjectToCharSequence("Database : "+mostCurrent._main._datafile));
 }else {
mostCurrent._lb1.setText(BA.ObjectToCharSequence("Database ("+mostCurrent._main._hosting.HostName+") : "+mostCurrent._main._hosting.DatabaseName));
 };
return "";
}

/**
 * Turns an options menu tap into the item's name_click event, with the item title as the sender.
 * It always reports the tap as handled.
 */
private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
    private final String eventName;

    public B4AMenuItemsClickListener(String eventName) {
        this.eventName = eventName;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
        return true;
    }
}
}
