/*
 * Android screen that lists cash vouchers, meaning ACC_D rows with Code = 1, in a seven-column
 * table. The user can filter the list by voucher number and date period, and add, edit, delete,
 * print or export vouchers. The lifecycle methods create one process-wide BA, wait for the first
 * layout pass, then raise globals, activity_create and activity_resume in that order; the
 * underscore methods are the handlers those events reach. _ref rebuilds the query from the search
 * box and _stime, then reloads the table. Clicking a cell stores the record number in _t_numrec,
 * which delete and edit need and _ref clears. When main._databasetype is true, data goes through
 * the SQLite handle main._sqldb and cursors; when it is false, it goes through class1's list-based
 * data_read and data_delete.
 */
package net.zalnetro.account;

import adr.stringfunctions.stringfunctions;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;

import java.lang.ref.WeakReference;

/**
 * Most state is static, and the static event handlers below reach views and helpers only through
 * mostCurrent, so they work only while an instance of this activity is current.
 */
public class frma302 extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause, so it is null whenever no instance of
	 * this screen is in the foreground.
	 */
	public static frma302 mostCurrent;
	/**
	 * Stays false until WaitForLayout has seen a non-zero width; it stops duplicate layout
	 * runnables from running afterFirstLayout twice.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create has been raised; it decides whether onCreate builds
	 * processBA and whether activity_create receives firsttime = true.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created once per process on the first onCreate and reused by every later instance; all
	 * events, hooks and key handling go through it.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing; the next onCreate finishes it
     * so that only one instance of this screen stays alive.
     */
    public static WeakReference<Activity> previousOne;
    
    /**
     * Caches subExists("activity_keypress") after the first key press; the null start value means
     * "not looked up yet".
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    public Common __c = null;
/**
 * Record number of the voucher picked in the table. It is 0 when nothing is picked, and delete and
 * edit do nothing while it is 0. _ref reuses it for the loader's result and then resets it.
 */
public static int _t_numrec = 0;
public static String _query = "";
/**
 * SQL fragment appended to the list query. It is either empty, for all dates, or " And Date
 * Between 'from' And 'to'" built from _f_date and _t_date.
 */
public static String _stime = "";
/**
 * _f_date and _t_date hold the current period bounds in the form the date helpers return; the
 * period dialog is preloaded with them.
 */
public static String _f_date = "";
public static String _t_date = "";
/**
 * Search box. A non-zero numeric value typed here limits the list to that NumB, and pressing Enter
 * reloads the table.
 */
public EditTextWrapper _ssearch = null;
public ButtonWrapper _btn_price = null;
public stringfunctions _sf = null;
public PanelWrapper _head = null;
public PanelWrapper _panel1 = null;
public PanelWrapper _panel2 = null;
public LabelWrapper _l_title = null;
public LabelWrapper _lb1 = null;
public LabelWrapper _lb2 = null;
/**
 * ed1, ed2, lb1 and lb2 come from the loaded layout. Their positions, sizes, text size and
 * typeface serve as templates for the views built in _btn_price_click.
 */
public LabelWrapper _ed1 = null;
public LabelWrapper _ed2 = null;
public ButtonWrapper _btn_close = null;
public ButtonWrapper _btn_delete = null;
public ButtonWrapper _btn_new = null;
public ButtonWrapper _btn_edit = null;
public ButtonWrapper _btn_print = null;
public ButtonWrapper _btn_excel = null;
/**
 * Checked in the period dialog to drop the date filter entirely.
 */
public CompoundButtonWrapper.CheckBoxWrapper _check1 = null;
public PanelWrapper _dialogbody = null;
public LabelWrapper _label1 = null;
public LabelWrapper _label2 = null;
public net.zalnetro.account.dateedit _fdate = null;
public net.zalnetro.account.dateedit _tdate = null;
/**
 * Dialog that shows dialogbody; its close event comes back as _datedialog_closing.
 */
public net.zalnetro.account.windowdetail _datedialog = null;
public net.zalnetro.account.class1 _cl1 = null;
public net.zalnetro.account.class4 _cl4 = null;
/**
 * Table filled by _ref. Column 0 holds the voucher Number with width 0, and _table1_cellclick
 * reads that column.
 */
public net.zalnetro.account.table1d _table1 = null;
public net.zalnetro.account.classexcel _xls = null;
/**
 * Used only by the SQLite delete path: cur1 reads the voucher header from ACC_D, cur2 its entry
 * rows from ACC_E.
 */
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cur1 = null;
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cur2 = null;
/**
 * Used only by the non-SQLite delete path, which holds data_read results as lists of row lists.
 */
public anywheresoftware.b4a.objects.collections.List _sql1 = null;
public anywheresoftware.b4a.objects.collections.List _sql2 = null;
public net.zalnetro.account.printpreview1 _print_preview = null;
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
public net.zalnetro.account.frma206 _frma206 = null;
public net.zalnetro.account.frma208 _frma208 = null;
public net.zalnetro.account.frma105 _frma105 = null;
public net.zalnetro.account.frma108 _frma108 = null;
public net.zalnetro.account.frma109 _frma109 = null;
public net.zalnetro.account.frma110 _frma110 = null;
public net.zalnetro.account.frma111 _frma111 = null;
public net.zalnetro.account.frmn111 _frmn111 = null;

/**
 * Runs initializeProcessGlobals on the package's main class by reflection, so every module shares
 * one process-global setup. Any failure is rethrown unchecked and stops the activity creation.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }

/**
 * Builds the window and an empty BALayout. The rest of creation is left to WaitForLayout, because
 * sizes are known only after the first layout pass.
 */
public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
        // Only the first instance in a process creates processBA, loads the hooks for this class
        // and sets the device scale from the display density.
        if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "net.zalnetro.account", "net.zalnetro.account.frma302");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (frma302).");
				p.finish();
			}
		}
        processBA.runHook("oncreate", this, null);
		// requestFeature has to run before setContentView, so the title and fullscreen flags are
		// applied before the layout is attached.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			WindowManager.LayoutParams.FLAG_FULLSCREEN);   
        }
		mostCurrent = this;
        // Drops the activity BA of any older instance until afterFirstLayout sets the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout wait is posted here only when StarterHelper.startFromActivity returns true;
        // the same runnable is passed to it.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the layout has a width. It then fixes the layout params to the
	 * measured size and runs afterFirstLayout once on the current instance.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
            if (mostCurrent == null)
                return;
            
			// A width of 0 means no layout pass has happened yet, so the runnable posts itself
			// again instead of going on.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Pinning the width and height to the measured values keeps later layout loads sized
			// against a fixed area.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Creates the activity-level BA and wrapper, then raises globals, activity_create and
	 * activity_resume in that order. Handlers may use views only after globals has created the
	 * wrappers.
	 */
	private void afterFirstLayout() {
        // A newer instance may have become current while the layout wait was pending; in that case
        // this one does nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "net.zalnetro.account", "net.zalnetro.account.frma302");
        
        // Stored as a weak reference, so the shared process BA does not keep this activity alive.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the view id counter before the layout is loaded in activity_create.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the framework gets SHELL and CREATE events, and the activity wrapper is
        // re-initialised before the normal create runs.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
		    processBA.raiseEvent2(null, true, "CREATE", true, "net.zalnetro.account.frma302", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
		    _activity.reinitializeForShell(activityBA, "activity");
        }
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (frma302) Create, isFirst = " + isFirst + " **");
        // isFirst is passed as firsttime and is cleared right after, so only the first create in a
        // process sees true.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Checked again because activity_create runs user code, and onPause can null mostCurrent
		// in between; the resume event is then skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (frma302) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later the options menu is invalidated by reflection, so menu items added
        // during activity_create are shown.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
    }
	/**
	 * Collects menu items in order, creating the list on first use; onCreateOptionsMenu turns them
	 * into real menu entries.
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
            // The action-bar home button is enabled, by reflection, only when an
            // activity_actionbarhomeclick handler exists.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace();
        }

        // A hook that returns true takes over the menu completely, and the stored items are not
        // added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// Returning false when no items were added means the system shows no menu.
		if (menuItems == null)
			return false;
		for (final B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    // Items flagged addToBar are put in the action bar by calling setShowAsAction
                    // through reflection.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The click listener gets the lower-cased event name, so the handler raised is
			// "<eventname>_click".
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	 
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // This id is the one the method treats as the action-bar home button, and it becomes the
    // activity_actionbarhomeclick event; other ids go to the default handling.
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
    // Always returns true so the menu is shown, whatever the hook does.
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
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The focus event is raised only when a handler exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises "<eventname>_click" with the item title as sender and reports the click as consumed.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Returns the class used as the event target module; helpers initialised with it raise their
     * events back into this class's static handlers.
     */
    public static Class<?> getObject() {
		return frma302.class;
	}
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        // A hook that returns true consumes the key before any other handling.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            // With a keypress handler present, the back key on API 18 and later is handled in a
            // later handler message. onKeyDown returns true at once, so the system does not act on
            // the key itself.
            if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
                android.os.Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.keyCode = keyCode;
                BA.handler.post(hk);
                return true;
            }
            else {
                // Other keys are handled at once, and the default handling runs only if
                // runDirectly returns false.
                if (new HandleKeyDelayed().runDirectly(keyCode))
                    return true;
            }
		}
		return super.onKeyDown(keyCode, event);
	}
    /**
     * Raises activity_keypress and applies its result. It is used both posted, for back on newer
     * APIs, and directly.
     */
    private class HandleKeyDelayed implements Runnable {
        int keyCode;
        public void run() {
            runDirectly(keyCode);
        }
        public boolean runDirectly(int keyCode) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            // A null result or true consumes the key. For example, when _activity_keypress closes
            // the date dialog it returns True and the screen stays open.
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
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		// As in onKeyDown, the lookup of activity_keyup is cached; a null or true result from the
		// handler consumes the key.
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
		// Replaces the stored intent, so later getIntent calls see the newest one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // A pause that comes before afterFirstLayout has run has no wrapper and raises no events.
        if (_activity == null)
            return;
        // Open message boxes are dismissed before activity_pause, which this screen uses to close
        // the database.
        anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (frma302) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        processBA.setActivityPaused(true);
        mostCurrent = null;
        // Only a pause that is not a finish is remembered, so the next onCreate can finish this
        // leftover instance.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// A destroyed instance must not be finished again by a later onCreate.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// The resume event is posted rather than raised here, and ResumeMessage drops it if
        	// another instance has become current by then.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity weakly and raises activity_resume only if that same activity is still
     * mostCurrent when the message runs.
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
            BA.LogInfo("** Activity (frma302) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// Forwards the result to the BA first; the hook then receives only the request and result
		// codes, not the intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals event, which reaches _globals and creates fresh view and helper objects
	 * for this instance.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

public void onRequestPermissionsResult(int requestCode,
    String permissions[], int[] grantResults) {
    // Raises one activity_permissionresult event per permission; each grant result is compared
    // with 0, the PackageManager.PERMISSION_GRANTED value.
    for (int i = 0;i < permissions.length;i++) {
        Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
        processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
    }
       
}

/**
 * Loads the L_Table2 layout and applies colours and language-dependent text. It initialises the
 * helpers, places the table in panel1 and sets the default one-month period. It sets main._is_save
 * to True so the activity_resume that follows calls _ref and fills the table.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("L_Table2",mostCurrent.activityBA);
mostCurrent._activity.setColor(mostCurrent._main._backcolor);
mostCurrent._head.setColor(mostCurrent._main._headbackcolor);
// An xlang of 0 selects the Arabic texts and right-aligned search hint; any other value selects
// English with left alignment.
if (mostCurrent._main._xlang==0) { 
mostCurrent._l_title.setText(BA.ObjectToCharSequence("السندات النقدية اليومية"));
mostCurrent._ssearch.setHint("بحث");
mostCurrent._ssearch.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER+anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
 }else {
mostCurrent._l_title.setText(BA.ObjectToCharSequence("Cash Vouchers"));
mostCurrent._ssearch.setHint("Search");
mostCurrent._ssearch.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER+anywheresoftware.b4a.keywords.Common.Gravity.LEFT);
 };
// The print preview is bound to this activity, with Print_Preview as its event prefix.
mostCurrent._print_preview._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),"Print_Preview");
mostCurrent._sf._initialize(processBA);
mostCurrent._cl1._initialize(processBA);
mostCurrent._cl4._initialize(processBA);
mostCurrent._xls._initialize(mostCurrent.activityBA);
// Without this flag the first resume would skip _ref, and the table would stay empty until a
// search or period change.
mostCurrent._main._is_save = anywheresoftware.b4a.keywords.Common.True;
// Button images come from the shared main._images_service array, by fixed index per button.
mostCurrent._btn_close.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._main._images_service[(int) (5)].getObject()));
mostCurrent._btn_delete.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._main._images_service[(int) (3)].getObject()));
mostCurrent._btn_new.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._main._images_service[(int) (0)].getObject()));
mostCurrent._btn_edit.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._main._images_service[(int) (16)].getObject()));
mostCurrent._btn_price.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._main._images_service[(int) (13)].getObject()));
mostCurrent._btn_print.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._main._images_service[(int) (9)].getObject()));
mostCurrent._btn_excel.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._main._images_service[(int) (26)].getObject()));
// The table is created with 7 columns, which must match the 7 entries of each array that _ref
// passes to the loaders.
mostCurrent._table1._initialize(mostCurrent.activityBA,getObject(),"Table1",(int) (7),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (173),(int) (216),(int) (230)),anywheresoftware.b4a.keywords.Common.False);
// panel1 is wrapped as an activity, so the table fills that panel from its top-left corner at the
// panel's current size.
mostCurrent._table1._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (BALayout)(mostCurrent._panel1.getObject()))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),mostCurrent._panel1.getWidth(),mostCurrent._panel1.getHeight());
// Default period: from one month ago until today
_t_date = mostCurrent._cl1._get_date(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
_f_date = mostCurrent._cl1._get_new_date(anywheresoftware.b4a.keywords.Common.DateTime.getNow(),(int) (0),(int) (-1),(int) (0));
_stime = " And Date Between '"+_f_date+"' And '"+_t_date+"'";
// The period dialog is sized to panel2, the same panel whose size places the dialog's views in
// _btn_price_click.
mostCurrent._datedialog._initialize(mostCurrent.activityBA,getObject(),"DateDialog",mostCurrent._panel2.getWidth(),mostCurrent._panel2.getHeight());
return "";
}
/**
 * Back first closes an open period dialog, then an open print preview, returning True so the
 * screen stays. Any other key, or back with nothing open, returns False; for back, runDirectly
 * then finishes the activity.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK && mostCurrent._datedialog._isshow()) { 
mostCurrent._datedialog._close();
 }else if(_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK && mostCurrent._print_preview._isshow()) { 
mostCurrent._print_preview._close();
 }else {
// The dead return lines after this branch never run, because each path has already returned.
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
if (true) return anywheresoftware.b4a.keywords.Common.True;
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// The shared database is closed on every pause, so activity_resume has to reopen it before _ref
// runs.
mostCurrent._main._sqldb.Close();
return "";
}
public static String  _activity_resume() throws Exception{
// When databasetype is True, the SQLite handle is reopened through class1 only if it is not
// initialised. When False, class1 opens the other database, and the screen finishes if that fails.
if (mostCurrent._main._databasetype==anywheresoftware.b4a.keywords.Common.True) {
if (mostCurrent._main._sqldb.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._main._sqldb = mostCurrent._cl1._open_sqlite_database(mostCurrent._main._sqldb);
 };
 }else {
if (mostCurrent._main._databasetype==anywheresoftware.b4a.keywords.Common.False) { 
if (mostCurrent._cl1._open_database()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._activity.Finish();
 };
 };
 };
// The list reloads only when is_save is True at resume. In this class it is set True only in
// activity_create, and _ref clears it.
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
 * Deletes the voucher in _t_numrec after a confirmation. If its ACC_D status equals the posted
 * marker, every ACC_E entry is first replayed through class4 with the amount negated. The
 * voucher's ACC_D, ACC_E and matching Stock_D rows are then deleted, and the table is reloaded.
 */
public static String  _btn_delete_click() throws Exception{
int _srep = 0;
int _srec = 0;
anywheresoftware.b4a.objects.collections.List _tmpsql = null;
anywheresoftware.b4a.objects.collections.List _tmpsql2 = null;
// No voucher picked means nothing is deleted and no dialog appears.
if (_t_numrec==0) { 
if (true) return "";};
if (mostCurrent._main._xlang==0) { 
_srep = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("هل أنت متأكد من الحذف ؟"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),"نعم","","لا",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 }else {
_srep = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("Are You Sure For Delete ?"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),"Yes","","No",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 };
// Only the positive answer deletes anything; "No" or dismissing the dialog leaves all data as it
// is.
if (_srep==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
if (mostCurrent._main._databasetype) { 
// SQLite path: reads the header row by number and moves to position 0, which assumes the row
// exists.
mostCurrent._cur1.setObject((android.database.Cursor)(mostCurrent._main._sqldb.ExecQuery("Select * From ACC_D Where [Number] = "+BA.NumberToString(_t_numrec))));
mostCurrent._cur1.setPosition((int) (0));
// A posted voucher has its ledger entries reversed before it is deleted
if ((mostCurrent._cur1.GetString("SSend")).equals("مرحل")) { 
mostCurrent._cur2.setObject((android.database.Cursor)(mostCurrent._main._sqldb.ExecQuery("Select * From ACC_E Where [Number] = "+BA.NumberToString(_t_numrec))));
{
final int step34 = 1;
// The limit is rowCount - 1, so an ACC_E set with no rows runs the loop zero times; with 3 rows
// the loop runs _srec = 0, 1, 2.
final int limit34 = (int) (mostCurrent._cur2.getRowCount()-1);
_srec = (int) (0) ;
for (;(step34 > 0 && _srec <= limit34) || (step34 < 0 && _srec >= limit34) ;_srec = ((int)(0 + _srec + step34))  ) {
mostCurrent._cur2.setPosition(_srec);
// A non-zero Maden marks the entry's side. Maden entries call make_hr with True for Code and False
// for the header's CodeD, and ins_to_pay with False; Daen entries use the opposite flags. Each
// amount is passed negated, so 250 is sent as -250.
if (mostCurrent._cur2.GetDouble("Maden")!=0) { 
mostCurrent._cl4._make_hr(-mostCurrent._cur2.GetDouble("Maden"),mostCurrent._cur2.GetDouble("SolM"),mostCurrent._cur2.GetString("Money"),anywheresoftware.b4a.keywords.Common.True,mostCurrent._cur2.GetString("Code"),mostCurrent._cur2.GetInt("Number"),mostCurrent._cur2.GetString("Date"));
mostCurrent._cl4._make_hr_a(-mostCurrent._cur2.GetDouble("Maden"),mostCurrent._cur2.GetDouble("SolM"),mostCurrent._cur2.GetString("Money"),anywheresoftware.b4a.keywords.Common.True,mostCurrent._cur2.GetString("CCode"),mostCurrent._cur2.GetInt("Number"),mostCurrent._cur2.GetString("Date"));
// The third make_hr uses CodeD from the header row in cur1, not from the entry row.
mostCurrent._cl4._make_hr(-mostCurrent._cur2.GetDouble("Maden"),mostCurrent._cur2.GetDouble("SolM"),mostCurrent._cur2.GetString("Money"),anywheresoftware.b4a.keywords.Common.False,mostCurrent._cur1.GetString("CodeD"),mostCurrent._cur2.GetInt("Number"),mostCurrent._cur2.GetString("Date"));
mostCurrent._cl4._ins_to_pay(-mostCurrent._cur2.GetDouble("Maden"),(byte)(mostCurrent._cur2.GetInt("Type")),mostCurrent._cur2.GetInt("NumDoc"),anywheresoftware.b4a.keywords.Common.False,mostCurrent._cur2.GetDouble("SolM"),mostCurrent._cur2.GetInt("Number"),mostCurrent._cur2.GetString("Date"),mostCurrent._cur2.GetString("Code"),mostCurrent._cur2.GetString("Name"),mostCurrent._cur2.GetInt("NumCode"));
 }else {
mostCurrent._cl4._make_hr(-mostCurrent._cur2.GetDouble("Daen"),mostCurrent._cur2.GetDouble("SolM"),mostCurrent._cur2.GetString("Money"),anywheresoftware.b4a.keywords.Common.False,mostCurrent._cur2.GetString("Code"),mostCurrent._cur2.GetInt("Number"),mostCurrent._cur2.GetString("Date"));
mostCurrent._cl4._make_hr_a(-mostCurrent._cur2.GetDouble("Daen"),mostCurrent._cur2.GetDouble("SolM"),mostCurrent._cur2.GetString("Money"),anywheresoftware.b4a.keywords.Common.False,mostCurrent._cur2.GetString("CCode"),mostCurrent._cur2.GetInt("Number"),mostCurrent._cur2.GetString("Date"));
mostCurrent._cl4._make_hr(-mostCurrent._cur2.GetDouble("Daen"),mostCurrent._cur2.GetDouble("SolM"),mostCurrent._cur2.GetString("Money"),anywheresoftware.b4a.keywords.Common.True,mostCurrent._cur1.GetString("CodeD"),mostCurrent._cur2.GetInt("Number"),mostCurrent._cur2.GetString("Date"));
mostCurrent._cl4._ins_to_pay(-mostCurrent._cur2.GetDouble("Daen"),(byte)(mostCurrent._cur2.GetInt("Type")),mostCurrent._cur2.GetInt("NumDoc"),anywheresoftware.b4a.keywords.Common.True,mostCurrent._cur2.GetDouble("SolM"),mostCurrent._cur2.GetInt("Number"),mostCurrent._cur2.GetString("Date"),mostCurrent._cur2.GetString("Code"),mostCurrent._cur2.GetString("Name"),mostCurrent._cur2.GetInt("NumCode"));
 };
 }
;
 };
 };
// The deletes run for both posted and unposted vouchers; only the reversal above depends on the
// status.
mostCurrent._cl1._data_delete("ACC_D"," Where [Number] = "+BA.NumberToString(_t_numrec));
mostCurrent._cl1._data_delete("ACC_E"," Where [Number] = "+BA.NumberToString(_t_numrec));
// Stock_D rows tied to the voucher are those with NumInv = 0 and an empty CodeA, whose UPrice
// equals the voucher number.
mostCurrent._cl1._data_delete("Stock_D"," Where [NumInv] = 0 And [CodeA] = '' And [UPrice] = "+BA.NumberToString(_t_numrec));
mostCurrent._cur1.Close();
// cur2 is opened only on the posted path, so it is closed only when initialised.
if (mostCurrent._cur2.IsInitialized()) mostCurrent._cur2.Close();
_ref();
 }else {
_tmpsql = new anywheresoftware.b4a.objects.collections.List();
_tmpsql2 = new anywheresoftware.b4a.objects.collections.List();
// Non-SQLite path: data_read returns a list whose element 1 holds the first data row; element 0 is
// never read as data.
mostCurrent._sql1 = mostCurrent._cl1._data_read("Select SSend, CodeD From ACC_D Where Number = "+BA.NumberToString(_t_numrec),anywheresoftware.b4a.keywords.Common.True);
// Field 0 of that row is SSend and field 1 is CodeD, following the order of the Select.
_tmpsql.setObject((java.util.List)(mostCurrent._sql1.Get((int) (1))));
if ((_tmpsql.Get((int) (0))).equals((Object)("مرحل"))) { 
mostCurrent._sql2 = mostCurrent._cl1._data_read("Select * From ACC_E Where Number = "+BA.NumberToString(_t_numrec),anywheresoftware.b4a.keywords.Common.True);
{
final int step66 = 1;
final int limit66 = (int) (mostCurrent._sql2.getSize()-1);
// Entry rows start at index 1 for the same reason, so a result list of size 1 (no entries) runs
// the loop zero times.
_srec = (int) (1) ;
for (;(step66 > 0 && _srec <= limit66) || (step66 < 0 && _srec >= limit66) ;_srec = ((int)(0 + _srec + step66))  ) {
_tmpsql2.setObject((java.util.List)(mostCurrent._sql2.Get(_srec)));
// Rows are positional lists of ACC_E fields. Index 9 fills the argument slots that Maden fills in
// the SQLite branch, and 10 those of Daen; 5, 3, 7, 19, 1 and 21 fill the same slots as SolM,
// Money, Code, CCode, Number and Date.
if (mostCurrent._sf._val(BA.ObjectToString(_tmpsql2.Get((int) (9))))!=0) { 
mostCurrent._cl4._make_hr(-mostCurrent._sf._val(BA.ObjectToString(_tmpsql2.Get((int) (9)))),BA.ObjectToNumber(_tmpsql2.Get((int) (5))),BA.ObjectToString(_tmpsql2.Get((int) (3))),anywheresoftware.b4a.keywords.Common.True,BA.ObjectToString(_tmpsql2.Get((int) (7))),(int) (BA.ObjectToNumber(_tmpsql2.Get((int) (1)))),BA.ObjectToString(_tmpsql2.Get((int) (21))));
mostCurrent._cl4._make_hr_a(-mostCurrent._sf._val(BA.ObjectToString(_tmpsql2.Get((int) (9)))),BA.ObjectToNumber(_tmpsql2.Get((int) (5))),BA.ObjectToString(_tmpsql2.Get((int) (3))),anywheresoftware.b4a.keywords.Common.True,BA.ObjectToString(_tmpsql2.Get((int) (19))),(int) (BA.ObjectToNumber(_tmpsql2.Get((int) (1)))),BA.ObjectToString(_tmpsql2.Get((int) (21))));
// The counter-account code here comes from field 1 of the header row (CodeD), as in the SQLite
// branch.
mostCurrent._cl4._make_hr(-mostCurrent._sf._val(BA.ObjectToString(_tmpsql2.Get((int) (9)))),BA.ObjectToNumber(_tmpsql2.Get((int) (5))),BA.ObjectToString(_tmpsql2.Get((int) (3))),anywheresoftware.b4a.keywords.Common.False,BA.ObjectToString(_tmpsql.Get((int) (1))),(int) (BA.ObjectToNumber(_tmpsql2.Get((int) (1)))),BA.ObjectToString(_tmpsql2.Get((int) (21))));
mostCurrent._cl4._ins_to_pay(-mostCurrent._sf._val(BA.ObjectToString(_tmpsql2.Get((int) (9)))),(byte)(BA.ObjectToNumber(_tmpsql2.Get((int) (17)))),(int) (BA.ObjectToNumber(_tmpsql2.Get((int) (16)))),anywheresoftware.b4a.keywords.Common.False,BA.ObjectToNumber(_tmpsql2.Get((int) (5))),(int) (BA.ObjectToNumber(_tmpsql2.Get((int) (1)))),BA.ObjectToString(_tmpsql2.Get((int) (21))),BA.ObjectToString(_tmpsql2.Get((int) (7))),BA.ObjectToString(_tmpsql2.Get((int) (8))),(int) (BA.ObjectToNumber(_tmpsql2.Get((int) (6)))));
 }else {
mostCurrent._cl4._make_hr(-mostCurrent._sf._val(BA.ObjectToString(_tmpsql2.Get((int) (10)))),BA.ObjectToNumber(_tmpsql2.Get((int) (5))),BA.ObjectToString(_tmpsql2.Get((int) (3))),anywheresoftware.b4a.keywords.Common.False,BA.ObjectToString(_tmpsql2.Get((int) (7))),(int) (BA.ObjectToNumber(_tmpsql2.Get((int) (1)))),BA.ObjectToString(_tmpsql2.Get((int) (21))));
mostCurrent._cl4._make_hr_a(-mostCurrent._sf._val(BA.ObjectToString(_tmpsql2.Get((int) (10)))),BA.ObjectToNumber(_tmpsql2.Get((int) (5))),BA.ObjectToString(_tmpsql2.Get((int) (3))),anywheresoftware.b4a.keywords.Common.False,BA.ObjectToString(_tmpsql2.Get((int) (19))),(int) (BA.ObjectToNumber(_tmpsql2.Get((int) (1)))),BA.ObjectToString(_tmpsql2.Get((int) (21))));
mostCurrent._cl4._make_hr(-mostCurrent._sf._val(BA.ObjectToString(_tmpsql2.Get((int) (10)))),BA.ObjectToNumber(_tmpsql2.Get((int) (5))),BA.ObjectToString(_tmpsql2.Get((int) (3))),anywheresoftware.b4a.keywords.Common.True,BA.ObjectToString(_tmpsql.Get((int) (1))),(int) (BA.ObjectToNumber(_tmpsql2.Get((int) (1)))),BA.ObjectToString(_tmpsql2.Get((int) (21))));
mostCurrent._cl4._ins_to_pay(-mostCurrent._sf._val(BA.ObjectToString(_tmpsql2.Get((int) (10)))),(byte)(BA.ObjectToNumber(_tmpsql2.Get((int) (17)))),(int) (BA.ObjectToNumber(_tmpsql2.Get((int) (16)))),anywheresoftware.b4a.keywords.Common.True,BA.ObjectToNumber(_tmpsql2.Get((int) (5))),(int) (BA.ObjectToNumber(_tmpsql2.Get((int) (1)))),BA.ObjectToString(_tmpsql2.Get((int) (21))),BA.ObjectToString(_tmpsql2.Get((int) (7))),BA.ObjectToString(_tmpsql2.Get((int) (8))),(int) (BA.ObjectToNumber(_tmpsql2.Get((int) (6)))));
 };
 }
;
 };
 };
mostCurrent._cl1._data_delete("ACC_D"," Where Number = "+BA.NumberToString(_t_numrec));
mostCurrent._cl1._data_delete("ACC_E"," Where Number = "+BA.NumberToString(_t_numrec));
mostCurrent._cl1._data_delete("Stock_D"," Where NumInv = 0 And CodeA = '' And UPrice = "+BA.NumberToString(_t_numrec));
_ref();
 };
 };
return "";
}
/**
 * Hands the picked voucher number to main and opens FrmN302 for editing. is_save is cleared first,
 * so this list does not reload on its own at the next resume.
 */
public static String  _btn_edit_click() throws Exception{
if (_t_numrec==0) { 
if (true) return "";};
mostCurrent._main._is_save = anywheresoftware.b4a.keywords.Common.False;
// new_edit receives the edit button's enabled state, which _ref sets from users_checkl[22].
mostCurrent._main._new_edit = mostCurrent._btn_edit.getEnabled();
mostCurrent._main._t_numrec = _t_numrec;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("FrmN302"));
return "";
}
public static String  _btn_excel_click() throws Exception{
// Exports the table as it is shown now, with the screen title as the sheet caption.
mostCurrent._xls._savetabletoexcel_d1(mostCurrent._activity,mostCurrent._table1,mostCurrent._l_title.getText());
return "";
}
/**
 * Opens FrmN302 with record number 0 and new_edit True, the combination this screen uses for a new
 * voucher.
 */
public static String  _btn_new_click() throws Exception{
mostCurrent._main._new_edit = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._main._is_save = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._main._t_numrec = (int) (0);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("FrmN302"));
return "";
}
public static String  _btn_price_click() throws Exception{
// The period dialog is built once, on first use
if (mostCurrent._label1.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._label1.Initialize(mostCurrent.activityBA,"label1");
mostCurrent._fdate._initialize(mostCurrent.activityBA,getObject(),"FDate");
mostCurrent._label2.Initialize(mostCurrent.activityBA,"label2");
mostCurrent._tdate._initialize(mostCurrent.activityBA,getObject(),"TDate");
mostCurrent._dialogbody.Initialize(mostCurrent.activityBA,"DialogBody");
mostCurrent._check1.Initialize(mostCurrent.activityBA,"Check1");
// The Arabic layout mirrors the English one: To Date sits on the left half at ed2 and lb2, and
// From Date on the right half.
if (mostCurrent._main._xlang==0) { 
mostCurrent._check1.setText(BA.ObjectToCharSequence("إظهار كامل الفترة الزمنية"));
mostCurrent._label1.setText(BA.ObjectToCharSequence("من التاريخ"));
mostCurrent._label2.setText(BA.ObjectToCharSequence("لغاية التاريخ"));
mostCurrent._tdate._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (BALayout)(mostCurrent._dialogbody.getObject()))),(int) (mostCurrent._ed2.getLeft()),(int) (mostCurrent._lb1.getTop()),mostCurrent._ed2.getWidth(),mostCurrent._ed2.getHeight());
mostCurrent._dialogbody.AddView((android.view.View)(mostCurrent._label2.getObject()),mostCurrent._lb2.getLeft(),mostCurrent._lb1.getTop(),mostCurrent._lb2.getWidth(),mostCurrent._lb2.getHeight());
// Right-half positions start from half of panel2's width. With a width of 600, lb1 left 10 and ed2
// width 150, FDate starts at 300 + 30 = 330 and its label at 300 + 150 + 20 = 470.
mostCurrent._fdate._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (BALayout)(mostCurrent._dialogbody.getObject()))),(int) ((mostCurrent._panel2.getWidth()/(double)2)+mostCurrent._lb1.getLeft()*3),(int) (mostCurrent._lb1.getTop()),mostCurrent._ed2.getWidth(),mostCurrent._ed2.getHeight());
mostCurrent._dialogbody.AddView((android.view.View)(mostCurrent._label1.getObject()),(int) ((mostCurrent._panel2.getWidth()/(double)2)+mostCurrent._ed2.getWidth()+mostCurrent._lb1.getLeft()*2),(int) (mostCurrent._lb1.getTop()),mostCurrent._lb2.getWidth(),mostCurrent._lb2.getHeight());
// The checkbox sits at panel2's left and top offsets, spans the width minus twice the left offset
// and is as tall as that offset. A left of 20 and width of 600 give 560 by 20.
mostCurrent._dialogbody.AddView((android.view.View)(mostCurrent._check1.getObject()),mostCurrent._panel2.getLeft(),mostCurrent._panel2.getTop(),mostCurrent._panel2.getWidth()-mostCurrent._panel2.getLeft()*2,mostCurrent._panel2.getLeft());
 }else {
mostCurrent._check1.setText(BA.ObjectToCharSequence("View All Time Period"));
mostCurrent._label1.setText(BA.ObjectToCharSequence("From Date"));
mostCurrent._label2.setText(BA.ObjectToCharSequence("To Date"));
mostCurrent._dialogbody.AddView((android.view.View)(mostCurrent._label1.getObject()),mostCurrent._lb1.getLeft(),mostCurrent._lb1.getTop(),mostCurrent._lb1.getWidth(),mostCurrent._lb1.getHeight());
mostCurrent._fdate._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (BALayout)(mostCurrent._dialogbody.getObject()))),(int) (mostCurrent._ed1.getLeft()),(int) (mostCurrent._lb1.getTop()),mostCurrent._ed2.getWidth(),mostCurrent._ed2.getHeight());
mostCurrent._dialogbody.AddView((android.view.View)(mostCurrent._label2.getObject()),(int) ((mostCurrent._panel2.getWidth()/(double)2)+mostCurrent._lb1.getLeft()*2),(int) (mostCurrent._lb1.getTop()),mostCurrent._lb1.getWidth(),mostCurrent._lb1.getHeight());
mostCurrent._tdate._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (BALayout)(mostCurrent._dialogbody.getObject()))),(int) ((mostCurrent._panel2.getWidth()/(double)2)+mostCurrent._lb1.getWidth()),(int) (mostCurrent._lb1.getTop()),mostCurrent._ed1.getWidth(),mostCurrent._ed1.getHeight());
mostCurrent._dialogbody.AddView((android.view.View)(mostCurrent._check1.getObject()),mostCurrent._panel2.getLeft(),mostCurrent._panel2.getTop(),mostCurrent._panel2.getWidth()-mostCurrent._panel2.getLeft()*2,mostCurrent._panel2.getLeft());
 };
// Text size and typeface are copied from the lb1 template, so the dialog matches the layout.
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
mostCurrent._check1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.LEFT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
mostCurrent._dialogbody.setColor(mostCurrent._main._backcolor);
 };
// dialogbody is detached from any earlier parent each time, because _show places it again on every
// click.
mostCurrent._dialogbody.RemoveView();
// Both date fields are preloaded with the current period, not with the dialog's last unconfirmed
// input.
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
 * Prints the current table through the print preview with a starred title line. Each array has 7
 * entries, one per table column, and hidden column 0 gets width 0.
 */
public static String  _btn_print_click() throws Exception{
anywheresoftware.b4a.keywords.StringBuilderWrapper _exportstring1 = null;
anywheresoftware.b4a.keywords.StringBuilderWrapper _exportstring2 = null;
_exportstring1 = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_exportstring2 = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_exportstring1.Initialize();
_exportstring2.Initialize();
_exportstring1.Append("* "+mostCurrent._l_title.getText()+" *");
if (mostCurrent._main._xlang==0) { 
// The Arabic widths 0, 3.8, 3.8 and 2.85 × 4 add up to 19.0, as do the English widths in mirrored
// order.
mostCurrent._print_preview._show_from_table1d(mostCurrent._table1,new String[]{"center","center","center","right","right","center","center"},new double[]{(double) (0),3.8,3.8,2.85,2.85,2.85,2.85},_exportstring1,_exportstring2);
 }else {
// The English header text sizes are set before showing; the Arabic branch keeps the preview's own
// sizes.
mostCurrent._print_preview._set_hctextsize(new int[]{(int) (14),(int) (14),(int) (12),(int) (12),(int) (12),(int) (14),(int) (14)});
mostCurrent._print_preview._show_from_table1d(mostCurrent._table1,new String[]{"center","center","center","right","right","center","center"},new double[]{(double) (0),2.85,2.85,2.85,2.85,3.8,3.8},_exportstring1,_exportstring2);
 };
return "";
}
/**
 * Only a result of 1 changes the filter and reloads the list; any other result keeps the period
 * and the list as they were.
 */
public static String  _datedialog_closing(int _result) throws Exception{
if (_result==1) { 
// A checked box clears _stime, so the next query has no date clause; the stored dates stay for the
// next dialog.
if (mostCurrent._check1.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
_stime = "";
 }else {
_f_date = mostCurrent._fdate._dateassql();
_t_date = mostCurrent._tdate._dateassql();
// BETWEEN includes both ends, so a period from one date to the same date lists that day's
// vouchers.
_stime = " And Date Between '"+_f_date+"' And '"+_t_date+"'";
 };
_ref();
 };
return "";
}
/**
 * Runs through the globals event before activity_create. It gives each new instance fresh wrappers
 * and helpers and resets the query state, including the picked record.
 */
public static String  _globals() throws Exception{
mostCurrent._ssearch = new EditTextWrapper();
mostCurrent._btn_price = new ButtonWrapper();
mostCurrent._sf = new stringfunctions();
mostCurrent._head = new PanelWrapper();
mostCurrent._panel1 = new PanelWrapper();
mostCurrent._panel2 = new PanelWrapper();
mostCurrent._l_title = new LabelWrapper();
mostCurrent._lb1 = new LabelWrapper();
mostCurrent._lb2 = new LabelWrapper();
mostCurrent._ed1 = new LabelWrapper();
mostCurrent._ed2 = new LabelWrapper();
mostCurrent._btn_close = new ButtonWrapper();
mostCurrent._btn_delete = new ButtonWrapper();
mostCurrent._btn_new = new ButtonWrapper();
mostCurrent._btn_edit = new ButtonWrapper();
mostCurrent._btn_print = new ButtonWrapper();
mostCurrent._btn_excel = new ButtonWrapper();
mostCurrent._check1 = new CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._dialogbody = new PanelWrapper();
mostCurrent._label1 = new LabelWrapper();
mostCurrent._label2 = new LabelWrapper();
mostCurrent._fdate = new net.zalnetro.account.dateedit();
mostCurrent._tdate = new net.zalnetro.account.dateedit();
mostCurrent._datedialog = new net.zalnetro.account.windowdetail();
mostCurrent._cl1 = new net.zalnetro.account.class1();
mostCurrent._cl4 = new net.zalnetro.account.class4();
_t_numrec = (int) (0);
mostCurrent._table1 = new net.zalnetro.account.table1d();
mostCurrent._xls = new net.zalnetro.account.classexcel();
mostCurrent._cur1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._cur2 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._sql1 = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._sql2 = new anywheresoftware.b4a.objects.collections.List();
// These fields are static, so the assignments through mostCurrent reset values shared by all
// instances.
mostCurrent._query = "";
mostCurrent._stime = "";
mostCurrent._f_date = "";
mostCurrent._t_date = "";
mostCurrent._print_preview = new net.zalnetro.account.printpreview1();
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Rebuilds the list query from the search box and date clause, picks columns for the interface
 * language and loads the table. It then enables the buttons by the user's rights and clears the
 * picked record.
 */
public static String  _ref() throws Exception{
String[] _qfield = null;
String[] _stype = null;
String[] _sname = null;
int[] _swidth = null;
// Zero-length arrays here are placeholders; both language branches replace all four arrays before
// use.
_qfield = new String[(int) (0)];
java.util.Arrays.fill(_qfield,"");
_stype = new String[(int) (0)];
java.util.Arrays.fill(_stype,"");
_sname = new String[(int) (0)];
java.util.Arrays.fill(_sname,"");
mostCurrent._query = "Select * From ACC_D Where Code = 1";
// A search value of 15 gives "Select * From ACC_D Where Code = 1 And NumB = 15", followed by
// _stime and "Order By Date, NumB". A value of 0 adds no number filter.
if (mostCurrent._sf._val(mostCurrent._ssearch.getText())!=0) { 
mostCurrent._query = mostCurrent._query+" And NumB = "+BA.NumberToString(mostCurrent._sf._val(mostCurrent._ssearch.getText()));
 };
mostCurrent._query = mostCurrent._query+_stime+" Order By Date, NumB";
// Column widths, fields, types and headers follow the interface language
if (mostCurrent._main._xlang==0) { 
// The widths are 0, 20, 20, 15, 15, 15 and 15 percent of the screen minus 5 dip: 100% minus 5 dip
// in total, with the hidden Number column first.
_swidth = new int[]{(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))};
// Field names, types and headers line up by index with the widths; the English branch lists the
// six visible columns in reverse order.
_qfield = new String[]{"Number","Date","Money","Daen","Maden","NumRec","NumB"};
_stype = new String[]{"N","S","S","DD","DD","S","N"};
_sname = new String[]{"Number","التاريخ","العملة","مجموع المدفوعات","مجموع المقبوضات","رقم كيفي","رقم السند"};
 }else {
_swidth = new int[]{(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA)};
_qfield = new String[]{"Number","NumB","NumRec","Maden","Daen","Money","Date"};
_stype = new String[]{"N","N","S","DD","DD","S","S"};
_sname = new String[]{"Number","CV. Number","Document No.","Cash Inflows Total","Cash Outflows Total","Currency","Date"};
 };
// The loader result is compared with 0 below to enable or disable the record buttons.
if (mostCurrent._main._databasetype) { 
_t_numrec = mostCurrent._table1._loadsqlitedb(_sname,_qfield,_stype,_swidth,mostCurrent._query,mostCurrent._main._sqldb);
 }else {
_t_numrec = mostCurrent._table1._loadsql(_sname,_qfield,_stype,_swidth,mostCurrent._query);
 };
// Each button follows a fixed slot in main._users_checkl: 23 new, 22 edit, 24 delete, 25 print.
mostCurrent._btn_new.setEnabled(mostCurrent._main._users_checkl[(int) (23)]);
mostCurrent._main._is_save = anywheresoftware.b4a.keywords.Common.False;
// A zero result disables delete, edit and print whatever the user's rights; new depends only on
// its right.
if (_t_numrec==0) { 
mostCurrent._btn_delete.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btn_edit.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btn_print.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._btn_edit.setEnabled(mostCurrent._main._users_checkl[(int) (22)]);
mostCurrent._btn_delete.setEnabled(mostCurrent._main._users_checkl[(int) (24)]);
mostCurrent._btn_print.setEnabled(mostCurrent._main._users_checkl[(int) (25)]);
 };
mostCurrent._ssearch.RequestFocus();
// Cleared so that delete and edit do nothing until a cell is clicked after each reload.
_t_numrec = (int) (0);
return "";
}
public static String  _ssearch_enterpressed() throws Exception{
_ref();
return "";
}
/**
 * Any cell in a row picks that row. The voucher number is read from hidden column 0, whatever
 * column was clicked.
 */
public static String  _table1_cellclick(int _column,int _row) throws Exception{
String _celldata = "";
_celldata = "";
_celldata = mostCurrent._table1._getvalue((int) (0),_row);
// The cell text is parsed as a double and truncated, so "12" and "12.0" both give 12; text that is
// not a number throws.
_t_numrec = (int)(Double.parseDouble(_celldata));
return "";
}
}
