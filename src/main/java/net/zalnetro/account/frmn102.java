/*
 * Shows a read-only statement for one cost centre or project. It loads a layout, builds header and
 * footer labels, and fills a table2d grid from the FrmAN7 table in the temporary SQLite database
 * held by main. Columns are hidden according to main's flag arrays, and the debit total, credit
 * total and closing balance are shown below the grid. The Android lifecycle overrides forward
 * callbacks into the BA runtime, which raises named events such as activity_create,
 * activity_resume and table1_cellclick; these reach the matching static methods. Those methods
 * reach this screen's views through mostCurrent. They read the selected code, name, dates and
 * language from main's fields, and write record numbers and new_edit back to main before starting
 * another screen.
 */
package net.zalnetro.account;

import adr.stringfunctions.stringfunctions;

import android.app.Activity;
import android.view.KeyEvent;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.StringBuilderWrapper;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;

import java.lang.ref.WeakReference;

/**
 * Static methods below act on whichever instance is in mostCurrent, so they only touch views while
 * an instance is current. Per-process state lives in the static fields, which survive when Android
 * recreates the activity.
 */
public class frmn102 extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause. The static event handlers dereference
	 * it directly, and ResumeMessage and WaitForLayout compare against it to drop work meant for
	 * an instance that is no longer current.
	 */
	public static frmn102 mostCurrent;
	/**
	 * Stops WaitForLayout from calling afterFirstLayout more than once per creation; onCreate sets
	 * it back to false each time.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create has been raised. It decides whether onCreate builds
	 * processBA, and it is passed to activity_create as the first-time flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA, created only on the first onCreate and reused by every later instance, so
	 * handler lookups (subExists, raiseEvent) keep working across recreation.
	 */
	public static BA processBA;
	/**
	 * Per-instance BA bound to this instance's layout. It stays null until afterFirstLayout runs,
	 * and onResume relies on that to skip the resume event during creation.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Filled lazily by addMenuItem and read once in onCreateOptionsMenu; it stays null when no
     * item is added, which yields no options menu.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing, so the next onCreate can finish
     * it and leave a single live copy without keeping it from garbage collection.
     */
    public static WeakReference<Activity> previousOne;
public Common __c = null;
public stringfunctions _sf = null;
public LabelWrapper _l_title = null;
public LabelWrapper _lbl1 = null;
public LabelWrapper _lbl2 = null;
public EditTextWrapper _edtext1 = null;
public EditTextWrapper _edtext2 = null;
public PanelWrapper _head = null;
public PanelWrapper _panel1 = null;
public PanelWrapper _panel2 = null;
public PanelWrapper _panel3 = null;
public PanelWrapper _panel4 = null;
public ButtonWrapper _cmdinsert = null;
public ButtonWrapper _cmdcopy = null;
public ButtonWrapper _cmdcut = null;
public ButtonWrapper _cmdpast = null;
public ButtonWrapper _cmddel = null;
public ButtonWrapper _btn_close = null;
public ButtonWrapper _btn_new = null;
public ButtonWrapper _btn_save = null;
public ButtonWrapper _btn_print = null;
public ButtonWrapper _btn_excel = null;
/**
 * Grid that shows the statement rows; it is created in _globals, initialized in _creating_card and
 * filled in _flex_ref.
 */
public net.zalnetro.account.table2d _table1 = null;
/**
 * Code and name of the selected cost centre, copied from main in _flex_ref and used in the header
 * label, the print header and by _btn_new_click.
 */
public static String _tcode = "";
public static String _tname = "";
/**
 * Record number copied from main._t_numrec in _flex_ref before the table load overwrites
 * main._t_numrec with the row count; _btn_new_click hands this saved value back to main.
 */
public static int _numcode = 0;
/**
 * Index of the grid row last clicked. _flex_ref sets it to -1 after each load, meaning no row is
 * chosen, and _btn_save_click only acts when it is above -1.
 */
public static int _rowindex = 0;
public LabelWrapper _maden = null;
public LabelWrapper _daen = null;
public LabelWrapper _rased = null;
public LabelWrapper _sname = null;
public LabelWrapper _smoney = null;
public LabelWrapper _amoney = null;
public net.zalnetro.account.class1 _cl1 = null;
/**
 * Single cursor reused by _flex_ref for the totals and by _open_form for the clicked row; each use
 * closes it before the next.
 */
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cur1 = null;
public net.zalnetro.account.classexcel _xls = null;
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
public net.zalnetro.account.frma206 _frma206 = null;
public net.zalnetro.account.frma208 _frma208 = null;
public net.zalnetro.account.frma105 _frma105 = null;
public net.zalnetro.account.frma108 _frma108 = null;
public net.zalnetro.account.frma109 _frma109 = null;
public net.zalnetro.account.frma110 _frma110 = null;
public net.zalnetro.account.frma111 _frma111 = null;
public net.zalnetro.account.frmn111 _frmn111 = null;

public static Class<?> getObject() {
		return frmn102.class;
	}
	/**
	 * Null means the lookup has not been done yet; the first key event caches whether an
	 * activity_keypress or activity_keyup handler exists, so later events skip the lookup.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		// A hook that returns true consumes the key before any handler or the default behaviour
		// sees it.
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		// Back on API 18 and above is posted to run after the current event and reported as
		// handled right away; HandleKeyDelayed then finishes the activity itself when the handler
		// declines the key. Other keys run synchronously and fall through to super only when the
		// handler returns false.
		if (onKeySubExist) {
			// on newer devices the back key is handled after the current event
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;	
			}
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
			// A null result from the handler is treated the same as true, so the key is consumed
			// unless the handler explicitly returns false.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
		super.onNewIntent(intent);
		// Replaces the stored intent so later getIntent calls see the newest one rather than the
		// one that first created the activity.
		this.setIntent(intent);
		processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is still null if pause arrives before afterFirstLayout finished, so no pause
        // event is raised for an activity that never raised create.
        if (_activity == null)
            return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (frmn102) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        // isFinishing is passed as the UserClosed argument; _activity_pause closes the temporary
        // database whatever its value.
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Clearing mostCurrent here makes a pending ResumeMessage or WaitForLayout bail out for
        // this instance.
        mostCurrent = null;
        // Only an instance that is being kept alive is remembered; a finishing one needs no later
        // cleanup from onCreate.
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
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// activity_resume is raised through the handler rather than inline, so it runs after
        	// the current lifecycle callback has returned.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);			
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity weakly so a queued message cannot keep a destroyed instance alive.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			// The message is dropped if this instance paused or was replaced before the message
			// ran.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (frmn102) Resume **");
            processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[]) null); 
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    final android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raises the globals event, which reaches _globals and replaces every view wrapper with a
		// fresh empty one for this instance.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String[] permissions, int[] grantResults) {
        // Raises one permission event per requested permission, with granted true when the result
        // equals 0, the Android value for granted.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
    }
	public static void initializeProcessGlobals() {
		try {
			// Calls initializeProcessGlobals on the main class of this application package by
			// reflection; any failure, including a missing class or method, is rethrown unchecked.
			Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The home button is enabled by reflection only when a handler for the home click
            // exists; a failure here is logged and does not stop the menu from being built.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
		if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
			return true;
		// Returning false when no items were added tells Android not to show an options menu.
		if (menuItems == null)
			return false;
		for (final B4AMenuItem mi : menuItems) {
			android.view.MenuItem menuitem = menu.add(mi.title);
			if (mi.drawable != null)
				menuitem.setIcon(mi.drawable);
			if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    // Items marked addToBar are asked to appear in the action bar; the call is
                    // made by reflection and a failure only logs.
                    if (mi.addToBar) {
				        java.lang.reflect.Method m = android.view.MenuItem.class.getMethod("setShowAsAction", int.class);
				        m.invoke(menuitem, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Event names are lower-cased with BA.cul, so an item named Save raises save_click.
			menuitem.setOnMenuItemClickListener(new B4AMenuItemsClickListener(mi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // This item id is the one the code treats as the action-bar home button, raising
    // activity_actionbarhomeclick and consuming the selection.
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
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			// The item title is passed as the event sender, and the event name gets the suffix
			// _click.
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    @Override
	public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The first creation builds processBA, loads the handler table for this class and records
        // the display density for layout scaling; later creations reuse all three.
        if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "net.zalnetro.account", "net.zalnetro.account.frmn102");
			
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
		}
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (frmn102).");
				p.finish();
			}
		}
        processBA.runHook("oncreate", this, null);
		// Window features must be requested before setContentView below, otherwise Android rejects
		// the request.
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        
        }
        if (fullScreen) {
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        mostCurrent = this;
		// Drops the shared reference to the old activity BA until afterFirstLayout installs the
		// new one.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout waiter is handed to the starter helper; when the call returns true it is
        // instead posted here to start polling after 5 ms.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);
	}
	/**
	 * Polls every 5 ms until the root layout has a non-zero width, then pins its layout params to
	 * the measured size and calls afterFirstLayout once. For example, a first pass that sees width
	 * 0 reposts itself; a later pass that sees a width of 1080 runs the create sequence.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
		if (mostCurrent.layout.getWidth() == 0) {
			BA.handler.postDelayed(this, 5);
			return;
		}
		// Fixing the params to the measured size gives _creating_card real pixel sizes to compute
		// positions from.
		mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
		mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
		afterFirstLayout = true;
		mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // A stale instance whose layout finished after a newer one replaced it does nothing.
        if (this != mostCurrent)
			return;
        activityBA = new BA(this, layout, processBA, "net.zalnetro.account", "net.zalnetro.account.frmn102");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids restart at 0 for each new activity layout.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the create arguments are sent to the shell runtime and the activity
        // wrapper is reinitialized for it before any event runs.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "net.zalnetro.account.frmn102", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals and then activity globals must exist before activity_create, because
        // _activity_create uses the wrappers that _globals creates.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (frmn102) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared only after activity_create, so the handler sees true on the very first creation
		// only.
		isFirst = false;
		// activity_create may have replaced the current activity, for example by starting another
		// screen, so resume is only raised for an instance that is still current.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (frmn102) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				// Asks Android to rebuild the options menu so items added during activity_create
				// appear.
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
	}
/**
 * Runs on every creation: it styles and localizes the screen, opens the temporary database if
 * needed, then builds the cards and loads the grid. _creating_card must run before _flex_ref,
 * because _flex_ref appends text to labels that _creating_card creates and fills the grid that
 * _creating_card places.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
// Loading the layout fills the view wrappers this method then colours and sizes.
mostCurrent._activity.LoadLayout("L_FrmCard4",mostCurrent.activityBA);
mostCurrent._activity.setColor(mostCurrent._main._backcolor);
mostCurrent._head.setColor(mostCurrent._main._headbackcolor);
mostCurrent._panel2.setColor(mostCurrent._main._footerbackcolor);
// The progress dialog covers the build and load below and is hidden at the end of this method.
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("Loading ..."));
// main._xlang of 0 selects the Arabic texts; any other value selects English.
if (mostCurrent._main._xlang==0) { 
mostCurrent._l_title.setText(BA.ObjectToCharSequence("حركة مركز تكلفة محدد"));
 }else {
mostCurrent._l_title.setText(BA.ObjectToCharSequence("Project Statement"));
 };
mostCurrent._btn_close.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._main._images_service[(int) (5)].getObject()));
mostCurrent._btn_new.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._main._images_menu[(int) (11)].getObject()));
mostCurrent._btn_save.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._main._images_service[(int) (16)].getObject()));
mostCurrent._btn_print.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._main._images_service[(int) (9)].getObject()));
mostCurrent._btn_excel.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._main._images_service[(int) (26)].getObject()));
// The editing buttons from the shared layout are hidden because this screen only views data.
mostCurrent._cmdinsert.setVisible(false);
mostCurrent._cmdcopy.setVisible(false);
mostCurrent._cmdcut.setVisible(false);
mostCurrent._cmdpast.setVisible(false);
mostCurrent._cmddel.setVisible(false);
mostCurrent._xls._initialize(mostCurrent.activityBA);
// The temporary database may already be open from another screen, so it is only opened when not
// initialized.
if (Common.Not(mostCurrent._main._tempsqldb.IsInitialized())){ 
mostCurrent._main._tempsqldb.Initialize(mostCurrent._main._tplocation,"Temp.db",true);
 };
mostCurrent._cl1._initialize(processBA);
mostCurrent._sf._initialize(processBA);
_creating_card();
_flex_ref();
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
// Back closes the print preview if it is showing and consumes the key. Otherwise it returns false,
// and HandleKeyDelayed then finishes the activity.
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
if (mostCurrent._print_preview._isshow()) { 
mostCurrent._print_preview._close();
if (true) return true;
 }else {
if (true) return false;
 };
 }else {
if (true) return false;
 };
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// The temporary database is closed on every pause, and _activity_resume reopens it if needed, so
// the database is not held open while the screen is in the background.
mostCurrent._main._tempsqldb.Close();
return "";
}
public static String  _activity_resume() throws Exception{
if (Common.Not(mostCurrent._main._tempsqldb.IsInitialized())){ 
mostCurrent._main._tempsqldb.Initialize(mostCurrent._main._tplocation,"Temp.db",true);
 };
return "";
}
public static String  _btn_close_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
public static String  _btn_excel_click() throws Exception{
// Exports the whole grid, using the title label text as the export title.
mostCurrent._xls._savetabletoexcel_d2(mostCurrent._activity,mostCurrent._table1,mostCurrent._l_title.getText());
return "";
}
/**
 * Copies this screen's record number and code back into main, clears main._tcoder and sets
 * main._new_edit from entry 2 of main._users_checkl before FrmN402 starts and reads them.
 */
public static String  _btn_new_click() throws Exception{
mostCurrent._main._t_numrec = _numcode;
mostCurrent._main._tcode = _tcode;
mostCurrent._main._tcoder = "";
mostCurrent._main._new_edit = mostCurrent._main._users_checkl[(int) (2)];
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"FrmN402");
return "";
}
/**
 * Builds localized page headers holding the title, the date range and the code with its name. The
 * grid totals go in the report footer, and the table is sent to the print preview with one of four
 * column layouts chosen by main._checks[2] and the language. The column numbers index the grid in
 * the order _flex_ref gave it for that language. For example, the short English list 10, 9, 4, 1,
 * 2, 5, 6, 3 picks Date, NoInv, NoteA, Maden, Daen, Rased, SRased and RMoney, so changing
 * _flex_ref's order means changing these lists too.
 */
public static String  _btn_print_click() throws Exception{
StringBuilderWrapper _title = new StringBuilderWrapper();
StringBuilderWrapper _mancoder = new StringBuilderWrapper();
String _titletext = "";
String _mancodertext = "";
String _headreport = "";
_title.Initialize();
_mancoder.Initialize();
if (mostCurrent._main._xlang==0) { 
_titletext = "* كشف مركز تكلفة *";
_mancodertext = "مركز التكلفة : "+_tcode+" - "+_tname;
_headreport = "خلال الفترة من : "+mostCurrent._main._f_date+" ولغاية : "+mostCurrent._main._t_date;
 }else {
_titletext = "* Project Statement *";
_mancodertext = "Project : "+_tcode+" - "+_tname;
_headreport = "From : "+mostCurrent._main._f_date+" To : "+mostCurrent._main._t_date;
 };
mostCurrent._print_preview._set_changefield(true);
mostCurrent._print_preview._set_datatype("TEMP");
mostCurrent._print_preview._set_headerheight(4);
mostCurrent._print_preview._set_bodyheight(25);
mostCurrent._print_preview._set_footerheight(0);
mostCurrent._print_preview._set_reportfooterheight(2);
mostCurrent._print_preview._set_maxrows((int) (24));
mostCurrent._print_preview._set_pageheaderarray(new String[]{_titletext,_headreport,_mancodertext});
// The footer reuses the current text of the three total labels, which already holds the captions
// with the values appended by _flex_ref.
mostCurrent._print_preview._set_reportfooterarray(new String[]{mostCurrent._maden.getText(),mostCurrent._daen.getText(),mostCurrent._rased.getText()});
// With main._checks[2] false, the short layouts are used, without price and quantity columns. In
// Arabic the list 22, 24, 23, 26, 27, 28, 29, 30, 31 picks Date, RecInv, NoInv, SRased, Rased,
// NoteA, RMoney, Daen and Maden from the Arabic order, and no header texts are passed.
if (Common.Not(mostCurrent._main._checks[(int) (2)])){ 
if (mostCurrent._main._xlang==0) { 
mostCurrent._print_preview._set_celltextsize((int) (12));
mostCurrent._print_preview._set_hctextsize(new int[]{(int) (14),(int) (12),(int) (14),(int) (14),(int) (14),(int) (14),(int) (14),(int) (14),(int) (14)});
mostCurrent._print_preview._show_from_table2d(mostCurrent._table1,new String[0],new int[]{(int) (22),(int) (24),(int) (23),(int) (26),(int) (27),(int) (28),(int) (29),(int) (30),(int) (31)},new String[]{"center","center","center","center","d_right","right","center","d_right","d_right"},new double[]{(double) (2.28),1.69,1.9,(double) (1),(double) (2),5.13,(double) (1),(double) (2),(double) (2)},_title,_mancoder,(int) (0),"Rep051");
 }else {
mostCurrent._print_preview._set_ctextsize(new int[]{(int) (12),(int) (10),(int) (12),(int) (11),(int) (11),(int) (11),(int) (11),(int) (12)});
mostCurrent._print_preview._set_hctextsize(new int[]{(int) (14),(int) (12),(int) (14),(int) (14),(int) (14),(int) (12),(int) (12),(int) (12)});
mostCurrent._print_preview._show_from_table2d(mostCurrent._table1,new String[]{"Date","Vouchar No","Description","Debit","Credit","Balance","Type","Curr ency"},new int[]{(int) (10),(int) (9),(int) (4),(int) (1),(int) (2),(int) (5),(int) (6),(int) (3)},new String[]{"center","center","left","d_right","d_right","d_right","center","center"},new double[]{(double) (2.28),2.59,(double) (7),1.71,1.71,1.71,(double) (1),(double) (1)},_title,_mancoder,(int) (0),"Rep551");
 };
 }else {
// With main._checks[2] true, the long layouts add unit price and quantity. In Arabic these are
// indexes 5 and 9 (UPrice and Qty); in English they are 27 and 23. Each text size, alignment and
// width array has one entry per listed column.
if (mostCurrent._main._xlang==0) { 
mostCurrent._print_preview._set_ctextsize(new int[]{(int) (11),(int) (12),(int) (12),(int) (10),(int) (10),(int) (12),(int) (10),(int) (10),(int) (12),(int) (10),(int) (10)});
mostCurrent._print_preview._set_hctextsize(new int[]{(int) (14),(int) (12),(int) (14),(int) (12),(int) (14),(int) (14),(int) (14),(int) (14),(int) (14),(int) (14),(int) (14)});
mostCurrent._print_preview._show_from_table2d(mostCurrent._table1,new String[]{"التاريخ","رقم المستند","نوع الحركة","السعر الإفرادي","الكمية","نوعه","الرصيد","\u0627\u0644\u0628\u064a\u0640\u0640\u0640\u0640\u0627\u0646","عملة","دائن","مدين"},new int[]{(int) (22),(int) (24),(int) (23),(int) (5),(int) (9),(int) (26),(int) (27),(int) (28),(int) (29),(int) (30),(int) (31)},new String[]{"center","center","center","d_center","d_center","center","d_right","right","center","d_right","d_right"},new double[]{(double) (2.28),1.52,1.9,1.33,0.95,0.9,1.7,4.02,(double) (1),1.7,1.7},_title,_mancoder,(int) (0),"Rep056");
 }else {
mostCurrent._print_preview._set_ctextsize(new int[]{(int) (12),(int) (10),(int) (11),(int) (11),(int) (12),(int) (11),(int) (11),(int) (11),(int) (11),(int) (12)});
mostCurrent._print_preview._set_hctextsize(new int[]{(int) (14),(int) (12),(int) (12),(int) (14),(int) (14),(int) (14),(int) (14),(int) (11),(int) (12),(int) (12)});
mostCurrent._print_preview._show_from_table2d(mostCurrent._table1,new String[]{"Date","Vouchar No","Unit Price","Qty","Description","Debit","Credit","Balance","Type","Curr ency"},new int[]{(int) (10),(int) (9),(int) (27),(int) (23),(int) (4),(int) (1),(int) (2),(int) (5),(int) (6),(int) (3)},new String[]{"center","center","d_center","d_center","left","d_right","d_right","d_right","center","center"},new double[]{(double) (2.28),2.28,1.52,(double) (1),5.36,1.52,1.52,1.52,(double) (1),(double) (1)},_title,_mancoder,(int) (0),"Rep556");
 };
 };
return "";
}
public static String  _btn_save_click() throws Exception{
// Opens the clicked voucher only after a row has been clicked since the last load, because
// _flex_ref resets the index to -1.
if (_rowindex>-1) { 
_open_form();
 };
return "";
}
/**
 * Lays out the card area from two measured units. pdiv is twice lbl1's top and pdivt is half of
 * panel1's width. With lbl1 at top 10 and panel1 600 wide, pdiv is 20 and pdivt is 300. The name
 * label goes at (20, 20), 560 wide and 50 high. The two currency labels sit at y 70, each 280
 * wide, at x 20 and 300. The grid area panel3 starts at y 140.
 */
public static String  _creating_card() throws Exception{
int _pdiv = 0;
int _pdivt = 0;
_pdiv = 0;
_pdivt = 0;
_pdiv = (int) (mostCurrent._lbl1.getTop()*2);
_pdivt = (int) ((mostCurrent._panel1.getWidth()/(double)2));
mostCurrent._sname.Initialize(mostCurrent.activityBA,"SName");
mostCurrent._smoney.Initialize(mostCurrent.activityBA,"SMoney");
mostCurrent._amoney.Initialize(mostCurrent.activityBA,"AMoney");
mostCurrent._maden.Initialize(mostCurrent.activityBA,"Maden");
mostCurrent._daen.Initialize(mostCurrent.activityBA,"Daen");
mostCurrent._rased.Initialize(mostCurrent.activityBA,"Rased");
mostCurrent._print_preview._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),"Print_Preview");
// The 32 passed here equals the length of each column array that _flex_ref later loads.
mostCurrent._table1._initialize(mostCurrent.activityBA,getObject(),"Table1",(int) (32),Colors.RGB((int) (175),(int) (238),(int) (238)));
mostCurrent._panel3.setTop((int) ((_pdiv*7)));
mostCurrent._panel3.setHeight((int) (mostCurrent._panel1.getHeight()-(_pdiv*7)-Common.DipToCurrent((int) (2))));
// panel4 sits 5 dip inside panel3 and is 10 dip shorter, leaving a 5 dip margin above and below
// the grid.
mostCurrent._panel4.setTop(Common.DipToCurrent((int) (5)));
mostCurrent._panel4.setHeight((int) (mostCurrent._panel3.getHeight()-Common.DipToCurrent((int) (10))));
mostCurrent._panel1.AddView((android.view.View)(mostCurrent._sname.getObject()),_pdiv,_pdiv,(int) (mostCurrent._panel1.getWidth()-_pdiv*2),(int) (_pdiv*2.5));
mostCurrent._sname.setTextSize(mostCurrent._edtext1.getTextSize());
mostCurrent._sname.setTextColor(Colors.Black);
mostCurrent._sname.setGravity(Gravity.CENTER_VERTICAL);
mostCurrent._sname.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
mostCurrent._smoney.setTextSize(mostCurrent._edtext1.getTextSize());
mostCurrent._smoney.setTextColor(Colors.Black);
mostCurrent._smoney.setGravity(Gravity.CENTER_VERTICAL);
mostCurrent._smoney.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
mostCurrent._amoney.setTextSize(mostCurrent._edtext1.getTextSize());
mostCurrent._amoney.setTextColor(Colors.Black);
// The base-currency label is left-aligned in Arabic and right-aligned in English.
if (mostCurrent._main._xlang==0) { 
mostCurrent._amoney.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
 }else {
mostCurrent._amoney.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
 };
mostCurrent._amoney.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
mostCurrent._maden.setTextSize(mostCurrent._edtext1.getTextSize());
mostCurrent._maden.setTextColor(Colors.White);
mostCurrent._maden.setGravity(Gravity.CENTER_VERTICAL);
mostCurrent._maden.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
mostCurrent._daen.setTextSize(mostCurrent._edtext1.getTextSize());
mostCurrent._daen.setTextColor(Colors.White);
mostCurrent._daen.setGravity(Gravity.CENTER_VERTICAL);
mostCurrent._daen.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
mostCurrent._rased.setTextSize(mostCurrent._edtext1.getTextSize());
mostCurrent._rased.setTextColor(Colors.White);
mostCurrent._rased.setGravity(Gravity.CENTER_VERTICAL);
mostCurrent._rased.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
// Arabic mode swaps the two currency labels and reverses the footer order. Maden goes at pdiv*3
// plus 60%x, Daen at pdiv*2 plus 30%x and Rased at pdiv, each 30%x wide. English mirrors this,
// with Maden at pdiv and Rased on the right.
if (mostCurrent._main._xlang==0) { 
mostCurrent._sname.setText(BA.ObjectToCharSequence("حركة مركز تكلفة : "));
mostCurrent._smoney.setText(BA.ObjectToCharSequence("العملة المستخدمة : "));
mostCurrent._amoney.setText(BA.ObjectToCharSequence("العملة المعتمدة : "));
mostCurrent._maden.setText(BA.ObjectToCharSequence("مجموع مدين : "));
mostCurrent._daen.setText(BA.ObjectToCharSequence("مجموع دائن : "));
mostCurrent._rased.setText(BA.ObjectToCharSequence("الرصيد : "));
mostCurrent._panel1.AddView((android.view.View)(mostCurrent._amoney.getObject()),_pdiv,(int) (_pdiv*3.5),(int) (_pdivt-_pdiv),(int) (_pdiv*2.5));
mostCurrent._panel1.AddView((android.view.View)(mostCurrent._smoney.getObject()),_pdivt,(int) (_pdiv*3.5),(int) (_pdivt-_pdiv),(int) (_pdiv*2.5));
mostCurrent._panel2.AddView((android.view.View)(mostCurrent._maden.getObject()),(int) (_pdiv*3+Common.PerXToCurrent((float) (60),mostCurrent.activityBA)),(int) (0),Common.PerXToCurrent((float) (30),mostCurrent.activityBA),mostCurrent._panel2.getHeight());
mostCurrent._panel2.AddView((android.view.View)(mostCurrent._daen.getObject()),(int) (_pdiv*2+Common.PerXToCurrent((float) (30),mostCurrent.activityBA)),(int) (0),Common.PerXToCurrent((float) (30),mostCurrent.activityBA),mostCurrent._panel2.getHeight());
mostCurrent._panel2.AddView((android.view.View)(mostCurrent._rased.getObject()),_pdiv,(int) (0),Common.PerXToCurrent((float) (30),mostCurrent.activityBA),mostCurrent._panel2.getHeight());
 }else {
mostCurrent._sname.setText(BA.ObjectToCharSequence("Project Statement : "));
mostCurrent._smoney.setText(BA.ObjectToCharSequence("Currency Used : "));
mostCurrent._amoney.setText(BA.ObjectToCharSequence("Currency Approved : "));
mostCurrent._maden.setText(BA.ObjectToCharSequence("Debits Total : "));
mostCurrent._daen.setText(BA.ObjectToCharSequence("Credits Total : "));
mostCurrent._rased.setText(BA.ObjectToCharSequence("Balance : "));
mostCurrent._panel1.AddView((android.view.View)(mostCurrent._smoney.getObject()),_pdiv,(int) (_pdiv*3.5),(int) (_pdivt-_pdiv),(int) (_pdiv*2.5));
mostCurrent._panel1.AddView((android.view.View)(mostCurrent._amoney.getObject()),_pdivt,(int) (_pdiv*3.5),(int) (_pdivt-_pdiv),(int) (_pdiv*2.5));
mostCurrent._panel2.AddView((android.view.View)(mostCurrent._maden.getObject()),_pdiv,(int) (0),Common.PerXToCurrent((float) (30),mostCurrent.activityBA),mostCurrent._panel2.getHeight());
mostCurrent._panel2.AddView((android.view.View)(mostCurrent._daen.getObject()),(int) (_pdiv*2+Common.PerXToCurrent((float) (30),mostCurrent.activityBA)),(int) (0),Common.PerXToCurrent((float) (30),mostCurrent.activityBA),mostCurrent._panel2.getHeight());
mostCurrent._panel2.AddView((android.view.View)(mostCurrent._rased.getObject()),(int) (_pdiv*3+Common.PerXToCurrent((float) (60),mostCurrent.activityBA)),(int) (0),Common.PerXToCurrent((float) (30),mostCurrent.activityBA),mostCurrent._panel2.getHeight());
 };
// The grid is given panel4 as its parent by wrapping the panel as an activity, and it fills the
// whole panel.
mostCurrent._table1._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._panel4.getObject()))),(int) (0),(int) (0),mostCurrent._panel4.getWidth(),mostCurrent._panel4.getHeight());
return "";
}
/**
 * Copies the selection from main, finishes the header texts, defines the 32 grid columns, hides
 * some by zeroing their widths, then loads the rows of FrmAN7 whose Number is positive. The names,
 * titles, types and widths arrays are parallel. In Arabic they hold Number at index 0 followed by
 * the English entries in reverse order, so the grid reads right to left. The Number column has
 * width 0 and stays hidden, but it keeps the key _open_form uses.
 */
public static String  _flex_ref() throws Exception{
int _i = 0;
String[] _titles = null;
String[] _names = null;
String[] _typedata = null;
int[] _widths = null;
_i = 0;
_titles = new String[0];
java.util.Arrays.fill(_titles,"");
_names = new String[0];
java.util.Arrays.fill(_names,"");
_typedata = new String[0];
java.util.Arrays.fill(_typedata,"");
// _numcode keeps the incoming record number because main._t_numrec is overwritten with the row
// count at the load below.
_numcode = mostCurrent._main._t_numrec;
mostCurrent._tname = mostCurrent._main._tname;
mostCurrent._tcode = mostCurrent._main._tcode;
// These labels already hold their captions from _creating_card, so the values are appended;
// building the card twice would duplicate the captions.
mostCurrent._smoney.setText(BA.ObjectToCharSequence(mostCurrent._smoney.getText()+mostCurrent._main._tcoder));
mostCurrent._amoney.setText(BA.ObjectToCharSequence(mostCurrent._amoney.getText()+mostCurrent._main._tmoney));
mostCurrent._sname.setText(BA.ObjectToCharSequence(mostCurrent._sname.getText()+_tcode+" - "+_tname));
if (mostCurrent._main._xlang==0) { 
_titles = new String[]{"Number","تاريخ الصلاحية","تاريخ الإنتاج","ملاحظات","السعر الإجمالي","السعر الإفرادي","الضريبة","الحسم","الوحدة","الكمية","اللون","القياس","Serial No","إسم المادة","رمز المادة","المجموعة","المستودع","تاريخ الاستحقاق","المستند المسدد","نوع المستند","إسم الحساب","رمز الحساب","التاريخ","نوع الحركة","الرقم الكيفي","سند القيد","نوعه","الرصيد","\u0627\u0644\u0628\u064a\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0627\u0646","عملة","دائن","مدين"};
_names = new String[]{"Number","Date2","Date1","Note","Total","UPrice","VAT","Discount","Type","Qty","Color","Mensure","Serial","NameI","CodeI","SGroup","Stock","TDate","SNumDoc","SNumInv","NameA","CodeA","Date","NoInv","RecInv","NumRec","SRased","Rased","NoteA","RMoney","Daen","Maden"};
_typedata = new String[]{"N","S","S","S","DD","DC","DC","DC","S","DC","S","S","S","S","S","S","S","S","S","S","S","S","S","S","S","N","S","DD","S","S","DD","DD"};
 }else {
_titles = new String[]{"Number","Debit","Credit","Curr Code","Description","Balance","BLNC Type","Vouchers No","Document No","Movement Type","Date","Account Code","Account Name","Document Type","Paid Document","Due To Date","Warehouse","Group","Product Code","Product Name","Serial No","Size","Color","Qty","Type","Discount","VAT","Unit Price","Total Amount","Notes","Date Of Production","Expiry Date"};
_names = new String[]{"Number","Maden","Daen","RMoney","NoteA","Rased","SRased","NumRec","RecInv","NoInv","Date","CodeA","NameA","SNumInv","SNumDoc","TDate","Stock","SGroup","CodeI","NameI","Serial","Mensure","Color","Qty","Type","Discount","VAT","UPrice","Total","Note","Date1","Date2"};
_typedata = new String[]{"N","DD","DD","S","S","DD","S","N","S","S","S","S","S","S","S","S","S","S","S","S","S","S","S","DC","S","DC","DC","DC","DD","S","S","S"};
 };
if (mostCurrent._main._xlang==0) { 
_widths = new int[]{(int) (0),Common.PerXToCurrent((float) (13),mostCurrent.activityBA),Common.PerXToCurrent((float) (13),mostCurrent.activityBA),Common.PerXToCurrent((float) (20),mostCurrent.activityBA),Common.PerXToCurrent((float) (12),mostCurrent.activityBA),Common.PerXToCurrent((float) (11),mostCurrent.activityBA),Common.PerXToCurrent((float) (7),mostCurrent.activityBA),Common.PerXToCurrent((float) (7),mostCurrent.activityBA),Common.PerXToCurrent((float) (8),mostCurrent.activityBA),Common.PerXToCurrent((float) (10),mostCurrent.activityBA),Common.PerXToCurrent((float) (15),mostCurrent.activityBA),Common.PerXToCurrent((float) (15),mostCurrent.activityBA),Common.PerXToCurrent((float) (15),mostCurrent.activityBA),Common.PerXToCurrent((float) (30),mostCurrent.activityBA),Common.PerXToCurrent((float) (13),mostCurrent.activityBA),Common.PerXToCurrent((float) (13),mostCurrent.activityBA),Common.PerXToCurrent((float) (13),mostCurrent.activityBA),Common.PerXToCurrent((float) (13),mostCurrent.activityBA),Common.PerXToCurrent((float) (10),mostCurrent.activityBA),Common.PerXToCurrent((float) (10),mostCurrent.activityBA),Common.PerXToCurrent((float) (30),mostCurrent.activityBA),Common.PerXToCurrent((float) (13),mostCurrent.activityBA),Common.PerXToCurrent((float) (15),mostCurrent.activityBA),Common.PerXToCurrent((float) (20),mostCurrent.activityBA),Common.PerXToCurrent((float) (12),mostCurrent.activityBA),Common.PerXToCurrent((float) (12),mostCurrent.activityBA),Common.PerXToCurrent((float) (8),mostCurrent.activityBA),Common.PerXToCurrent((float) (12),mostCurrent.activityBA),Common.PerXToCurrent((float) (45),mostCurrent.activityBA),Common.PerXToCurrent((float) (6),mostCurrent.activityBA),Common.PerXToCurrent((float) (12),mostCurrent.activityBA),Common.PerXToCurrent((float) (12),mostCurrent.activityBA)};
 }else {
_widths = new int[]{(int) (0),Common.PerXToCurrent((float) (12),mostCurrent.activityBA),Common.PerXToCurrent((float) (12),mostCurrent.activityBA),Common.PerXToCurrent((float) (6),mostCurrent.activityBA),Common.PerXToCurrent((float) (45),mostCurrent.activityBA),Common.PerXToCurrent((float) (12),mostCurrent.activityBA),Common.PerXToCurrent((float) (8),mostCurrent.activityBA),Common.PerXToCurrent((float) (12),mostCurrent.activityBA),Common.PerXToCurrent((float) (12),mostCurrent.activityBA),Common.PerXToCurrent((float) (20),mostCurrent.activityBA),Common.PerXToCurrent((float) (15),mostCurrent.activityBA),Common.PerXToCurrent((float) (13),mostCurrent.activityBA),Common.PerXToCurrent((float) (30),mostCurrent.activityBA),Common.PerXToCurrent((float) (10),mostCurrent.activityBA),Common.PerXToCurrent((float) (10),mostCurrent.activityBA),Common.PerXToCurrent((float) (13),mostCurrent.activityBA),Common.PerXToCurrent((float) (13),mostCurrent.activityBA),Common.PerXToCurrent((float) (13),mostCurrent.activityBA),Common.PerXToCurrent((float) (13),mostCurrent.activityBA),Common.PerXToCurrent((float) (30),mostCurrent.activityBA),Common.PerXToCurrent((float) (15),mostCurrent.activityBA),Common.PerXToCurrent((float) (15),mostCurrent.activityBA),Common.PerXToCurrent((float) (15),mostCurrent.activityBA),Common.PerXToCurrent((float) (10),mostCurrent.activityBA),Common.PerXToCurrent((float) (8),mostCurrent.activityBA),Common.PerXToCurrent((float) (7),mostCurrent.activityBA),Common.PerXToCurrent((float) (7),mostCurrent.activityBA),Common.PerXToCurrent((float) (11),mostCurrent.activityBA),Common.PerXToCurrent((float) (12),mostCurrent.activityBA),Common.PerXToCurrent((float) (20),mostCurrent.activityBA),Common.PerXToCurrent((float) (13),mostCurrent.activityBA),Common.PerXToCurrent((float) (13),mostCurrent.activityBA)};
 };
// hide the columns that the current settings do not allow
{
final int step137 = 1;
final int limit137 = (int) (_names.length-1);
_i = (int) (0) ;
for (;(step137 > 0 && _i <= limit137) || (step137 < 0 && _i >= limit137) ;_i = ((int)(0 + _i + step137)) ) {
switch (BA.switchObjectToInt(_names[_i],"CodeA","NameA","SNumInv","SNumDoc","TDate","Stock","SGroup","Serial","Mensure","Color","Discount","VAT","Note","Date1","Date2","CodeI","NameI","Qty","Type","UPrice","Total")) {
case 0: 
case 1: 
if (Common.Not(mostCurrent._main._checks[(int) (1)])) { 
_widths[_i] = (int) (0);};
 break;
case 2: 
case 3: 
if (Common.Not(mostCurrent._main._checks[(int) (14)])) { 
_widths[_i] = (int) (0);};
 break;
case 4: 
if (Common.Not(mostCurrent._main._checks[(int) (13)])) { 
_widths[_i] = (int) (0);};
 break;
case 5: 
if (Common.Not(mostCurrent._main._checks[(int) (5)])) { 
_widths[_i] = (int) (0);};
if (Common.Not(mostCurrent._main._checks[(int) (2)])) { 
_widths[_i] = (int) (0);};
if (mostCurrent._main._checks[(int) (3)]) { 
_widths[_i] = (int) (0);};
 break;
case 6: 
if (Common.Not(mostCurrent._main._checks[(int) (4)])) { 
_widths[_i] = (int) (0);};
if (Common.Not(mostCurrent._main._checks[(int) (2)])) { 
_widths[_i] = (int) (0);};
if (mostCurrent._main._checks[(int) (3)]) { 
_widths[_i] = (int) (0);};
 break;
case 7: 
if (Common.Not(mostCurrent._main._checks[(int) (9)])) { 
_widths[_i] = (int) (0);};
if (Common.Not(mostCurrent._main._checks[(int) (2)])) { 
_widths[_i] = (int) (0);};
if (mostCurrent._main._checks[(int) (3)]) { 
_widths[_i] = (int) (0);};
 break;
case 8: 
if (Common.Not(mostCurrent._main._checks[(int) (7)])) { 
_widths[_i] = (int) (0);};
if (Common.Not(mostCurrent._main._checks[(int) (2)])) { 
_widths[_i] = (int) (0);};
if (mostCurrent._main._checks[(int) (3)]) { 
_widths[_i] = (int) (0);};
 break;
case 9: 
if (Common.Not(mostCurrent._main._checks[(int) (8)])) { 
_widths[_i] = (int) (0);};
if (Common.Not(mostCurrent._main._checks[(int) (2)])) { 
_widths[_i] = (int) (0);};
if (mostCurrent._main._checks[(int) (3)]) { 
_widths[_i] = (int) (0);};
 break;
case 10: 
// Color and Discount take their own flag from main._users_check, not from main._checks.
if (Common.Not(mostCurrent._main._users_check[(int) (20)])) { 
_widths[_i] = (int) (0);};
if (Common.Not(mostCurrent._main._checks[(int) (2)])) { 
_widths[_i] = (int) (0);};
if (mostCurrent._main._checks[(int) (3)]) { 
_widths[_i] = (int) (0);};
 break;
case 11: 
if (Common.Not(mostCurrent._main._users_check[(int) (17)])) { 
_widths[_i] = (int) (0);};
if (Common.Not(mostCurrent._main._checks[(int) (2)])) { 
_widths[_i] = (int) (0);};
if (mostCurrent._main._checks[(int) (3)]) { 
_widths[_i] = (int) (0);};
 break;
case 12: 
if (Common.Not(mostCurrent._main._checks[(int) (12)])) { 
_widths[_i] = (int) (0);};
if (Common.Not(mostCurrent._main._checks[(int) (2)])) { 
_widths[_i] = (int) (0);};
if (mostCurrent._main._checks[(int) (3)]) { 
_widths[_i] = (int) (0);};
 break;
case 13: 
case 14: 
if (Common.Not(mostCurrent._main._checks[(int) (11)])) { 
_widths[_i] = (int) (0);};
if (Common.Not(mostCurrent._main._checks[(int) (2)])) { 
_widths[_i] = (int) (0);};
if (mostCurrent._main._checks[(int) (3)]) { 
_widths[_i] = (int) (0);};
 break;
case 15: 
case 16: 
case 17: 
case 18: 
case 19: 
case 20: 
if (Common.Not(mostCurrent._main._checks[(int) (2)])) { 
_widths[_i] = (int) (0);};
if (mostCurrent._main._checks[(int) (3)]) { 
_widths[_i] = (int) (0);};
 break;
}
;
 }
};
// The load returns the number of rows shown, and it replaces main._t_numrec; the code below uses
// it to find the last row.
mostCurrent._main._t_numrec = mostCurrent._table1._loadsqlitedb(_titles,_names,_typedata,_widths,"Select * From [FrmAN7] Where [Number] > 0 Order By [Number]",mostCurrent._main._tempsqldb);
if (mostCurrent._main._xlang==0) { 
mostCurrent._sname.setText(BA.ObjectToCharSequence(mostCurrent._sname.getText()+" / من "+mostCurrent._main._f_date+" لغاية "+mostCurrent._main._t_date));
 }else {
mostCurrent._sname.setText(BA.ObjectToCharSequence(mostCurrent._sname.getText()+" / From "+mostCurrent._main._f_date+" To "+mostCurrent._main._t_date));
 };
// With no rows, printing is disabled and all three totals show 0; otherwise printing follows entry
// 154 of main._users_checkl.
if (mostCurrent._main._t_numrec==0) { 
mostCurrent._btn_print.setEnabled(false);
mostCurrent._maden.setText(BA.ObjectToCharSequence(mostCurrent._maden.getText()+"0"));
mostCurrent._daen.setText(BA.ObjectToCharSequence(mostCurrent._daen.getText()+"0"));
mostCurrent._rased.setText(BA.ObjectToCharSequence(mostCurrent._rased.getText()+"0"));
 }else {
mostCurrent._btn_print.setEnabled(mostCurrent._main._users_checkl[(int) (154)]);
if (mostCurrent._main._xlang==0) { 
// The balance comes from the last row: Rased and SRased are columns 27 and 26 in Arabic and 5 and
// 6 in English. With 12 rows, row index 11 is read.
mostCurrent._rased.setText(BA.ObjectToCharSequence(mostCurrent._rased.getText()+mostCurrent._table1._getvalue((int) (27),(int) (mostCurrent._main._t_numrec-1))+" "+mostCurrent._table1._getvalue((int) (26),(int) (mostCurrent._main._t_numrec-1))));
 }else {
mostCurrent._rased.setText(BA.ObjectToCharSequence(mostCurrent._rased.getText()+mostCurrent._table1._getvalue((int) (5),(int) (mostCurrent._main._t_numrec-1))+" "+mostCurrent._table1._getvalue((int) (6),(int) (mostCurrent._main._t_numrec-1))));
 };
// main._users_check[33] chooses whether each amount is multiplied or divided by its SolM value
// before summing.
if (mostCurrent._main._users_check[(int) (33)]) { 
mostCurrent._cur1.setObject((android.database.Cursor)(mostCurrent._main._tempsqldb.ExecQuery("Select Sum([Maden] * [SolM]) AS SMaden, Sum([Daen] * [SolM]) AS SDaen FROM [FrmAN7] Where [Number] > 0")));
 }else {
mostCurrent._cur1.setObject((android.database.Cursor)(mostCurrent._main._tempsqldb.ExecQuery("Select Sum([Maden] / [SolM]) AS SMaden, Sum([Daen] / [SolM]) AS SDaen FROM [FrmAN7] Where [Number] > 0")));
 };
if (mostCurrent._cur1.getRowCount()>0) { 
mostCurrent._cur1.setPosition((int) (0));
// Each sum goes to a string, through _sf._val, then through NumberFormat2 with at most
// main._users_digits decimals and with grouping on.
mostCurrent._maden.setText(BA.ObjectToCharSequence(mostCurrent._maden.getText()+Common.NumberFormat2(mostCurrent._sf._val(BA.NumberToString(mostCurrent._cur1.GetDouble("SMaden"))),(int) (0),mostCurrent._main._users_digits,(int) (0),true)));
mostCurrent._daen.setText(BA.ObjectToCharSequence(mostCurrent._daen.getText()+Common.NumberFormat2(mostCurrent._sf._val(BA.NumberToString(mostCurrent._cur1.GetDouble("SDaen"))),(int) (0),mostCurrent._main._users_digits,(int) (0),true)));
 }else {
mostCurrent._maden.setText(BA.ObjectToCharSequence(mostCurrent._maden.getText()+"0"));
mostCurrent._daen.setText(BA.ObjectToCharSequence(mostCurrent._daen.getText()+"0"));
 };
mostCurrent._cur1.Close();
 };
// Resetting the row index means that a save click right after a reload does nothing until a row is
// clicked again.
mostCurrent._btn_new.setEnabled(mostCurrent._main._users_checkl[(int) (1)]);
_rowindex = (int) (-1);
return "";
}
/**
 * Creates fresh view and helper objects and resets the per-screen values for each new instance;
 * initializeGlobals triggers it before activity_create, and _flex_ref later sets the row index to
 * -1.
 */
public static String  _globals() throws Exception{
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
mostCurrent._tcode = "";
mostCurrent._tname = "";
_numcode = 0;
_rowindex = 0;
mostCurrent._maden = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._daen = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._rased = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._sname = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._smoney = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._amoney = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._cl1 = new net.zalnetro.account.class1();
mostCurrent._cur1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._sf = new stringfunctions();
mostCurrent._xls = new net.zalnetro.account.classexcel();
mostCurrent._print_preview = new net.zalnetro.account.printpreview1();
return "";
}
/**
 * Finds the FrmAN7 record whose Number equals column 0 of the clicked row, stores its Code, NoInv
 * and NumInv in main, then starts the screen chosen by Code. For example, Code 6 sets
 * main._new_edit from entry 52 of main._users_checkl and starts FrmN201. Code 8 chooses FrmN205 or
 * FrmN204 by main._users_empchk[100]. Codes that are not listed start nothing.
 */
public static String  _open_form() throws Exception{
mostCurrent._cur1.setObject((android.database.Cursor)(mostCurrent._main._tempsqldb.ExecQuery("Select * FROM [FrmAN7] Where [Number] = "+mostCurrent._table1._getvalue((int) (0),_rowindex))));
mostCurrent._cur1.setPosition((int) (0));
mostCurrent._main._t_numinv = (int) (mostCurrent._cur1.GetInt("Code"));
if (mostCurrent._main._xlang==0) { 
mostCurrent._main._noinv = mostCurrent._cur1.GetString("NoInv");}
else {
// When the language is not 0, the voucher number is passed through _cl1._to_arabic before it is
// stored.
mostCurrent._main._noinv = mostCurrent._cl1._to_arabic(mostCurrent._cur1.GetString("NoInv"));};
mostCurrent._main._t_numrec = (int) (mostCurrent._cur1.GetInt("NumInv"));
mostCurrent._cur1.Close();
switch (BA.switchObjectToInt(mostCurrent._main._t_numinv,(int) (0),(int) (1),(int) (2),(int) (5),(int) (6),(int) (7),(int) (8),(int) (9))) {
case 0: 
mostCurrent._main._new_edit = mostCurrent._main._users_checkl[(int) (22)];
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"FrmN301");
 break;
case 1: 
mostCurrent._main._new_edit = mostCurrent._main._users_checkl[(int) (22)];
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"FrmN302");
 break;
case 2: 
mostCurrent._main._new_edit = mostCurrent._main._users_checkl[(int) (32)];
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"FrmN303");
 break;
case 3: 
case 4: 
case 5: 
if (mostCurrent._main._t_numinv==5) { 
mostCurrent._main._new_edit = mostCurrent._main._users_checkl[(int) (62)];
 }else if(mostCurrent._main._t_numinv==6) { 
mostCurrent._main._new_edit = mostCurrent._main._users_checkl[(int) (52)];
 }else if(mostCurrent._main._t_numinv==7) { 
mostCurrent._main._new_edit = mostCurrent._main._users_checkl[(int) (72)];
 };
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"FrmN201");
 break;
case 6: 
mostCurrent._main._new_edit = mostCurrent._main._users_checkl[(int) (102)];
if (mostCurrent._main._users_empchk[(int) (100)]) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"FrmN205");
 }else {
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"FrmN204");
 };
 break;
case 7: 
mostCurrent._main._new_edit = mostCurrent._main._users_checkl[(int) (122)];
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"FrmN208");
 break;
}
;
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Only the row is kept; the clicked column does not matter because _open_form always reads column
 * 0.
 */
public static String  _table1_cellclick(int _col,int _row) throws Exception{
_rowindex = _row;
return "";
}

/**
 * Runs the activity_keypress handler either posted, for back, or directly. A null or true result
 * consumes the key. A false result for back finishes the activity here, because onKeyDown has
 * already reported the back key as handled and the system will not close it.
 */
private class HandleKeyDelayed implements Runnable {
		public int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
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
}
