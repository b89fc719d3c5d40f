/*
 * Builds and runs a trial-balance report screen on Android. The lifecycle code at the top creates
 * the B4A runtime context and waits for the first layout. It then turns Android callbacks into
 * named events such as globals, activity_create, activity_resume and activity_pause, which the
 * static underscore methods further down handle. On create the screen loads its layout, opens the
 * main database and builds an option card: an account range, a date range, a currency picker and
 * three check boxes. Pressing OK runs _mezan, which recreates FrmAN3 in Temp.db and fills it from
 * grouped entry sums through _add_to_mezan and _save_to_ti, then starts FrmN110. Those static
 * methods share state through static fields and the mostCurrent instance, so they depend on
 * mostCurrent being set.
 */
package net.zalnetro.account;

import adr.stringfunctions.stringfunctions;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.sql.SQL;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import njdude.custom.progressdialog.customprogressdialog;

/**
 * onCreate finishes any earlier instance still held in previousOne, so normally one instance is
 * live at a time. The static processBA outlives instances and carries hooks, sub lookups and event
 * dispatch for the whole process.
 */
public class frma110 extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause. The static event handlers below reach
	 * every view through this field, so they must only run while it is non-null.
	 */
	public static frma110 mostCurrent;
	/**
	 * Stops WaitForLayout once the first layout has been handled. Each onCreate resets it to false
	 * so the new instance gets its own layout pass.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first afterFirstLayout in the process completes. It decides whether onCreate
	 * builds processBA, and it is passed to activity_create as the first-time flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide runtime context, built once on the first onCreate and reused by every later
	 * instance.
	 */
	public static BA processBA;
	/**
	 * Per-instance context created in afterFirstLayout. It is null until then, and onResume tests
	 * exactly that to tell the first resume from later ones.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Created lazily by addMenuItem. While it is null, onCreateOptionsMenu returns false and no
     * menu is shown.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing. The next onCreate finishes it
     * if it is still alive and is not the new instance, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The first creation in the process builds processBA from the application context, loads
		// this class's event subs and sets the layout scale from the display density. Later
		// creations skip all of that and instead finish the instance left in previousOne.
		if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "net.zalnetro.account", "net.zalnetro.account.frma110");
			processBA.loadHtSubs(this.getClass());
	        BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			// The p != this test keeps the instance being created from finishing itself.
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (frma110).");
				p.finish();
			}
		}
        processBA.runHook("oncreate", this, null);
		// Android requires requestFeature before setContentView below, so this order must stay.
		// The flags match the fullScreen and includeTitle constants.
		getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
		getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,
				android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
		mostCurrent = this;
        // The shared weak activity context is cleared here and set again only in afterFirstLayout,
        // once the new activity BA exists.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset so that WaitForLayout does its work again for this instance.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // When startFromActivity returns true, the first layout check is posted after 5 ms. When
        // it returns false nothing is posted here, but wl has already been handed to that call.
        if (ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);
	}
	/**
	 * Polls every 5 ms until the root layout has a non-zero width, then calls afterFirstLayout
	 * exactly once. It exits early if the flag is already set or no instance is current, for
	 * example when the activity paused before its first layout.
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
			// Copies the measured pixel size into the layout params so that the root keeps exactly
			// those dimensions from now on.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Runs once per instance after the first layout. It creates the activity context, resets view
	 * ids, raises globals, activity_create and activity_resume in that order, then clears isFirst.
	 * The this != mostCurrent checks drop the work if another instance replaced this one
	 * meanwhile.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "net.zalnetro.account", "net.zalnetro.account.frma110");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // View ids restart at 0 for each new activity context.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // In shell mode the runtime receives SHELL (first time only) and CREATE before the
        // activity wrapper is reinitialized for the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "net.zalnetro.account.frma110", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals of the main module come first, then this module's globals, and both
        // before activity_create. _activity_create calls methods on view fields that _globals
        // allocates, so this order is required.
        initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo("** Activity (frma110) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// isFirst becomes false only after activity_create has seen it, so _activity_create
		// receives true once per process.
		isFirst = false;
		// activity_create can finish this screen or lead to another one becoming current. The
		// resume half runs only if this instance is still current.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (frma110) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called by reflection and only on SDK 11 or later. This rebuilds
        // the menu so that items added during activity_create appear; errors are printed and
        // ignored.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	/**
	 * Items are only stored here. They reach the Android menu the next time onCreateOptionsMenu
	 * runs.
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
            // The action-bar home button is enabled only when an activity_actionbarhomeclick sub
            // exists. Reflection failures are printed and ignored.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over menu creation completely.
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
				        // The value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM. It is requested only for
				        // items flagged addToBar, and only on SDK 11 or later.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Each item raises <eventName>_click, lower-cased with BA.cul; an event name Save
			// becomes save_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		return true;
	}
    @Override
    public boolean onOptionsItemSelected(android.view.MenuItem item) {
        // The home button raises activity_actionbarhomeclick and consumes the selection; every
        // other item goes to the default handling.
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        }
        else
            return super.onOptionsItemSelected(item);
    }
    @Override
    public boolean onPrepareOptionsMenu(android.view.Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // Menu preparation is left to the hook, and the menu is always reported as shown.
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
       // The focus event is raised only when a matching sub exists, so screens without one pay
       // nothing.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises the click event with the item title as the sender, and always reports the click as
	 * handled.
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
     * Returns the class object. _creating_card passes it to the _initialize calls of code1, code2,
     * fdate, tdate, smoney and rmoney.
     */
    public static Class<?> getObject() {
		return frma110.class;
	}
    @Override
    public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
    	// Order of handling: a hook may consume the key first; otherwise activity_keypress
    	// decides, but only if that sub exists; otherwise Android handles it.
    	if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
    		return true;
    	// The existence check runs once and is then cached in onKeySubExist.
    	if (onKeySubExist == null)
    		onKeySubExist = processBA.subExists("activity_keypress");
    	if (onKeySubExist) {
    		// On SDK 18 and later the back key is consumed at once and activity_keypress runs
    		// later on the handler. Any finish() it triggers therefore happens after this callback
    		// has returned.
    		if (keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
    			HandleKeyDelayed hk = new HandleKeyDelayed();
    			hk.kc = keyCode;
    			BA.handler.post(hk);
    			return true;
    		}
    		else {
    			// Any other key runs synchronously. A false result falls through to
    			// super.onKeyDown.
    			boolean res = new HandleKeyDelayed().runDirectly(keyCode);
    			if (res)
    				return true;
    		}
    	}
		return super.onKeyDown(keyCode, event);
	}
	 /**
	  * Both caches are null until the first matching key event, then hold the result of subExists.
	  */
	 private Boolean onKeySubExist = null;
	 private Boolean onKeyUpSubExist = null;
	/**
	 * kc is set only for the posted back-key case; runDirectly is also called directly with the
	 * key code.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null or true result consumes the key. A false result on the back key finishes the
			// activity, and on any other key lets Android handle it.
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
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
		// Same pattern as onKeyDown without the delayed back key: a null or true result from
		// activity_keyup consumes the event.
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
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Replaces the stored intent so that later getIntent calls return this new one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Returns early if the pause comes before afterFirstLayout created the wrapper. This keeps
        // activity_pause from running without a prior activity_create.
        if (_activity == null)
            return; 
        Msgbox.dismiss(true);
        BA.LogInfo("** Activity (frma110) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        // UserClosed is isFinishing(): true after Finish, as in _btn_close_click or
        // _cmdcancel_click, and false when the screen only goes to the background.
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // From here until onResume, mostCurrent is null, which also makes WaitForLayout and
        // ResumeMessage stop.
        mostCurrent = null;
        // Only an instance that is not finishing is remembered, so that a later onCreate can
        // finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Drops the reference so the next onCreate has nothing to finish.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // activityBA is still null on the first resume, because afterFirstLayout raises the first
        // activity_resume itself. Later resumes post a ResumeMessage instead.
        if (activityBA != null) {
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the instance weakly and raises activity_resume only if that instance is still current
     * when the message runs, so a pause between the post and the run cancels it.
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
            BA.LogInfo("** Activity (frma110) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);

		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// The result goes to processBA first; the hook then gets the request and result codes
		// without the intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    /**
     * Raises the globals event so that _globals allocates a fresh wrapper for every view field of
     * this instance.
     */
    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
	@Override
	public void onRequestPermissionsResult(int requestCode,
			String[] permissions, int[] grantResults) {
		// Raises one activity_permissionresult event per permission, with true when its grant
		// result is 0 (PackageManager.PERMISSION_GRANTED). For example, two permissions give two
		// events.
		for (int i = 0;i < permissions.length;i++) {
			Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
			processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
		}
			
	}
	/**
	 * Looks up <package>.main by reflection and calls its static initializeProcessGlobals. Any
	 * failure is rethrown as a RuntimeException, which aborts afterFirstLayout.
	 */
	public static void initializeProcessGlobals() {
		try {
	        Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * edtext1 and lbl1 come from the FrmRep1 layout and are not placed again. lbl1 supplies the row1
 * spacing, the height, the text size and the typeface, and edtext1 the editor text size, for the
 * views built in _creating_card.
 */
public EditTextWrapper _edtext1 = null;
public ButtonWrapper _btn_close = null;
public LabelWrapper _l_title = null;
public LabelWrapper _lbl1 = null;
public LabelWrapper _addr1 = null;
public LabelWrapper _addr2 = null;
public stringfunctions _sf = null;
public ScrollViewWrapper _vs1 = null;
public ScrollViewWrapper _vs2 = null;
public PanelWrapper _head = null;
public PanelWrapper _panel1 = null;
public PanelWrapper _panel2 = null;
/**
 * Currency picker. Its selected item switches every query and accumulation step between the
 * fixed-currency mode and the per-account mode.
 */
public spinners _smoney = null;
public dateedit _fdate = null;
public dateedit _tdate = null;
public ButtonWrapper _cmdok = null;
public ButtonWrapper _cmdcancel = null;
public LabelWrapper _label1 = null;
public LabelWrapper _label2 = null;
public LabelWrapper _label3 = null;
public LabelWrapper _label4 = null;
public LabelWrapper _label5 = null;
public LabelWrapper _label6 = null;
/**
 * Account range bounds as text. An empty bound means no limit on that side.
 */
public textedit _code1 = null;
public textedit _code2 = null;
public textedit _rmoney = null;
public CompoundButtonWrapper.CheckBoxWrapper _check1 = null;
public CompoundButtonWrapper.CheckBoxWrapper _check2 = null;
public CompoundButtonWrapper.CheckBoxWrapper _check3 = null;
/**
 * Filter flag for the current row in _add_to_mezan, set true again for each row.
 */
public static boolean _ok = false;
public class1 _cl1 = null;
public class2 _cl2 = null;
public class3 _cl3 = null;
/**
 * Factor of the currency item last clicked in _smoney_itemclick, 0 until then. The fixed-currency
 * entry queries use it in their sums.
 */
public static double _solm = 0;
public main._dates _dates1 = null;
/**
 * Result of _cl1._data_read in the non-SQLite path. Row 0 holds the column names and data starts
 * at row 1.
 */
public anywheresoftware.b4a.objects.collections.List _sql1 = null;
public anywheresoftware.b4a.objects.collections.List _l1 = null;
/**
 * WHERE fragments: _s1 holds the account-range condition and is rebuilt for each query, while _s2
 * holds the filters shared by both entry queries.
 */
public static String _s1 = "";
public static String _s2 = "";
/**
 * _cur1 holds the source rows being merged, and _cur2 the matching FrmAN3 row of the account or
 * parent being updated.
 */
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cur1 = null;
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cur2 = null;
/**
 * Currency records read in _creating_card, in the same order as the picker items, so a picker
 * index is also an index into this list.
 */
public anywheresoftware.b4a.objects.collections.List _list_of_money = null;
public njdude.custom.progressdialog.customprogressdialog _myprogressdialog = null;
public main _main = null;
public menu _menu = null;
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
public frma111 _frma111 = null;
public frmn111 _frmn111 = null;
/**
 * Staging fields for one FrmAN3 row. _mezan and _add_to_mezan set them and _save_to_ti writes them
 * in its column order; after an update, _gmaden and _gdaen hold the new cumulative totals.
 */
public static double _gsolm = 0;
public static int _gsnumber = 0;
public static double _gmaden = 0;
public static double _gdaen = 0;
public static double _grmaden = 0;
public static double _grdaen = 0;
public static String _gscode = "";
public static String _gsname = "";
public static String _gscoder = "";
public static String _gmoney = "";
public static String _grmoney = "";
public static String _gnoname = "";

// Doubles single quotes so typed text stays inside its SQL string literal.
private static String escapeSql(String text) {
// Null stays null. For example, the text a'b becomes a''b, which SQL reads back as a'b.
if (text == null) {
return null;
}
return text.replace("'", "''");
}

/**
 * Runs on each creation with the same steps whatever _firsttime is, so the layout, the card and
 * the date defaults are rebuilt every time.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("FrmRep1",mostCurrent.activityBA);
mostCurrent._activity.setColor(main._backcolor);
mostCurrent._head.setColor(main._headbackcolor);
mostCurrent._addr1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._addr1.setColor(main._headbackcolor);
mostCurrent._addr2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._addr2.setColor(main._headbackcolor);
// xlang 0 selects the Arabic texts and puts panel2 on the left at 5 dip, with panel1 starting 15
// dip after panel2's width. For example, with panel2 300 px wide, panel1 starts at 300 px plus 15
// dip. Any other value uses English and swaps the two panels.
if (main._xlang==0) { 
mostCurrent._l_title.setText(BA.ObjectToCharSequence("ميزان المراجعة"));
mostCurrent._panel2.setLeft(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
mostCurrent._panel1.setLeft((int) (mostCurrent._panel2.getWidth()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))));
mostCurrent._addr1.setText(BA.ObjectToCharSequence("خيارات التقرير"));
mostCurrent._addr2.setText(BA.ObjectToCharSequence("خيارات الإظهار"));
 }else {
mostCurrent._l_title.setText(BA.ObjectToCharSequence("Trial Balance"));
mostCurrent._panel1.setLeft(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
mostCurrent._panel2.setLeft((int) (mostCurrent._panel1.getWidth()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))));
mostCurrent._addr1.setText(BA.ObjectToCharSequence("Report Options"));
mostCurrent._addr2.setText(BA.ObjectToCharSequence("View Options"));
 };
// The three helpers and _sf are initialized before _creating_card, which calls _cl1 and _cl2.
mostCurrent._cl1._initialize(processBA);
mostCurrent._cl2._initialize(processBA);
mostCurrent._cl3._initialize(processBA);
mostCurrent._sf._initialize(processBA);
mostCurrent._btn_close.SetBackgroundImage((android.graphics.Bitmap)(main._images_service[(int) (5)].getObject()));
// With databasetype true, the SQLite database is opened only if it is not already open. Otherwise
// _cl1._open_database is tried and the screen finishes when it returns false.
if (main._databasetype) { 
if (anywheresoftware.b4a.keywords.Common.Not(main._sqldb.IsInitialized())) { 
main._sqldb = mostCurrent._cl1._open_sqlite_database(main._sqldb);
 };
 }else if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._cl1._open_database())) { 
mostCurrent._activity.Finish();
 };
// Must run after the helpers above are initialized and before the date editors are filled below,
// because it initializes and places fdate and tdate.
_creating_card();
// The default date range comes from _cl2._get_dates for ACC_E and fills both date editors.
mostCurrent._dates1 = mostCurrent._cl2._get_dates("ACC_E");
mostCurrent._fdate._dateset(mostCurrent._dates1.FDate);
mostCurrent._tdate._dateset(mostCurrent._dates1.TDate);
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// Closes the main database on every pause, whether the user closed the screen or it only went to
// the background. _activity_resume reopens it.
main._sqldb.Close();
return "";
}
public static String  _activity_resume() throws Exception{
// Repeats the open logic of _activity_create so that the connection closed in _activity_pause is
// available again.
if (main._databasetype) { 
if (anywheresoftware.b4a.keywords.Common.Not(main._sqldb.IsInitialized())) { 
main._sqldb = mostCurrent._cl1._open_sqlite_database(main._sqldb);
 };
 }else if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._cl1._open_database())) { 
mostCurrent._activity.Finish();
 };
return "";
}
/**
 * Merges the rows of one entry query into FrmAN3. For each row in the account range, it makes sure
 * a FrmAN3 row exists for the code and adds the row's debit and credit sums to it. It then
 * recomputes the net columns, and when check2 is on it adds the same amounts to each ancestor
 * reached through CodeR. The SQLite branch reads _cur1 by column name; the other branch reads
 * _sql1.
 */
public static String  _add_to_mezan() throws Exception{
if (main._databasetype) { 
{
// The last index is the row count minus one. With no rows this is -1 and the loop body never runs.
final int limit126 = (int) (mostCurrent._cur1.getRowCount()-1);
for (int i = 0 ; i <= limit126; i++) {
mostCurrent._cur1.setPosition(i);
_ok = anywheresoftware.b4a.keywords.Common.True;
// Numeric range filter where only the non-empty bounds apply. With bounds 100 and empty, code 99
// is dropped and 150 kept. Non-numeric text in a bound or in SCode makes Double.parseDouble throw
// NumberFormatException.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._code1._text().equals("")) && mostCurrent._code2._text().equals("")) { 
if (Double.parseDouble(mostCurrent._cur1.GetString("SCode"))<Double.parseDouble(mostCurrent._code1._text())) { 
_ok = anywheresoftware.b4a.keywords.Common.False;};
 }else if(mostCurrent._code1._text().equals("") && anywheresoftware.b4a.keywords.Common.Not(mostCurrent._code2._text().equals(""))) { 
if (Double.parseDouble(mostCurrent._cur1.GetString("SCode"))>Double.parseDouble(mostCurrent._code2._text())) { 
_ok = anywheresoftware.b4a.keywords.Common.False;};
 }else if(anywheresoftware.b4a.keywords.Common.Not(mostCurrent._code1._text().equals("")) && anywheresoftware.b4a.keywords.Common.Not(mostCurrent._code2._text().equals(""))) { 
if (Double.parseDouble(mostCurrent._cur1.GetString("SCode"))<Double.parseDouble(mostCurrent._code1._text())) { 
_ok = anywheresoftware.b4a.keywords.Common.False;};
if (Double.parseDouble(mostCurrent._cur1.GetString("SCode"))>Double.parseDouble(mostCurrent._code2._text())) { 
_ok = anywheresoftware.b4a.keywords.Common.False;};
 };
if (_ok) { 
// Looks up the account's own FrmAN3 row. When none exists yet, one is inserted with zero totals,
// so the addition below always finds a row at position 0.
mostCurrent._cur2.setObject(main._tempsqldb.ExecQuery("Select * From [FrmAN3] Where [Code] = '"+mostCurrent._cur1.GetString("SCode")+"'"));
if (mostCurrent._cur2.getRowCount()==0) { 
_gsnumber = mostCurrent._cur1.GetInt("SNumCode");
_gscode = mostCurrent._cur1.GetString("SCode");
_gsname = mostCurrent._cur1.GetString("SName");
_gscoder = mostCurrent._cur1.GetString("SCodeR");
// In fixed-currency mode, meaning any picker item other than the Different entry in either
// language, the new row gets the chosen currency, the rmoney text and _solm. In per-account mode
// it keeps the account's own currency fields.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._smoney._selecteditem().equals("مختلفة")) && anywheresoftware.b4a.keywords.Common.Not(mostCurrent._smoney._selecteditem().equals("Different"))) { 
_gmoney = mostCurrent._smoney._selecteditem();
_grmoney = mostCurrent._rmoney._text();
_gsolm = _solm;
 }else {
_gmoney = mostCurrent._cur1.GetString("SMoney");
_grmoney = mostCurrent._cur1.GetString("SRMoney");
_gsolm = mostCurrent._cur1.GetDouble("SSolM");
 };
_gmaden = 0;
_gdaen = 0;
_grmaden = 0;
_grdaen = 0;
// Rows created here get this NoName value, which differs from the main-account value used in
// _mezan.
_gnoname = "فرعي";
_save_to_ti();
mostCurrent._cur2.Close();
// Queried again because the first cursor had no row and the insert above is not visible through
// it.
mostCurrent._cur2.setObject(main._tempsqldb.ExecQuery("Select * From [FrmAN3] Where [Code] = '"+mostCurrent._cur1.GetString("SCode")+"'"));
 };
mostCurrent._cur2.setPosition((int) (0));
// Both net columns start at 0 so that at most one of them ends non-zero below.
_grmaden = 0;
_grdaen = 0;
// In fixed-currency mode the sums are added unchanged, because the query has already scaled them
// by _solm.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._smoney._selecteditem().equals("مختلفة")) && anywheresoftware.b4a.keywords.Common.Not(mostCurrent._smoney._selecteditem().equals("Different"))) { 
_gmaden = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._cur2.GetDouble("Maden")+mostCurrent._cur1.GetDouble("SMaden"),main._users_digits);
_gdaen = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._cur2.GetDouble("Daen")+mostCurrent._cur1.GetDouble("SDaen"),main._users_digits);
 }else {
// In per-account mode the FrmAN3 currency is compared with the entry currency S_Money. If they
// differ, the sums are scaled by S_SolM / SSolM when users_check[33] is set, otherwise by SSolM /
// S_SolM. For example, SMaden 100, S_SolM 1500 and SSolM 1 add 150000 with the flag set, and 100 /
// 1500 rounded to users_digits places with it clear.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._cur2.GetString("Money").equals(mostCurrent._cur1.GetString("S_Money")))) { 
if (main._users_check[(int) (33)]) { 
_gmaden = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._cur2.GetDouble("Maden")+mostCurrent._cur1.GetDouble("SMaden")*(mostCurrent._cur1.GetDouble("S_SolM")/mostCurrent._cur1.GetDouble("SSolM")),main._users_digits);
_gdaen = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._cur2.GetDouble("Daen")+mostCurrent._cur1.GetDouble("SDaen")*(mostCurrent._cur1.GetDouble("S_SolM")/mostCurrent._cur1.GetDouble("SSolM")),main._users_digits);
 }else {
_gmaden = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._cur2.GetDouble("Maden")+mostCurrent._cur1.GetDouble("SMaden")*(mostCurrent._cur1.GetDouble("SSolM")/mostCurrent._cur1.GetDouble("S_SolM")),main._users_digits);
_gdaen = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._cur2.GetDouble("Daen")+mostCurrent._cur1.GetDouble("SDaen")*(mostCurrent._cur1.GetDouble("SSolM")/mostCurrent._cur1.GetDouble("S_SolM")),main._users_digits);
 };
 }else {
// Same currency on both sides, so the sums are added unscaled and rounded to main._users_digits
// decimals.
_gmaden = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._cur2.GetDouble("Maden")+mostCurrent._cur1.GetDouble("SMaden"),main._users_digits);
_gdaen = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._cur2.GetDouble("Daen")+mostCurrent._cur1.GetDouble("SDaen"),main._users_digits);
 };
 };
// Net balance: the larger side minus the smaller goes into RMaden or RDaen. For example, Maden 150
// and Daen 100 give RMaden 50 and RDaen 0, and equal sides leave both at 0.
if (_gmaden>_gdaen) { 
_grmaden = anywheresoftware.b4a.keywords.Common.Round2(_gmaden-_gdaen,main._users_digits);
 }else if(_gmaden<_gdaen) { 
_grdaen = anywheresoftware.b4a.keywords.Common.Round2(_gdaen-_gmaden,main._users_digits);
 };
// Writes the four columns back for this code. Maden and Daen receive the new cumulative totals,
// not the amounts just added.
mostCurrent._cl1._datatemp_update("FrmAN3",new String[]{"Maden","Daen","RMaden","RDaen"},new String[]{BA.NumberToString(_gmaden),BA.NumberToString(_gdaen),BA.NumberToString(_grmaden),BA.NumberToString(_grdaen)}," Where [Code] = '"+mostCurrent._cur1.GetString("SCode")+"'");
if (mostCurrent._check2.getChecked()) { 
// walk up the parent accounts and add the amounts to each of them
main._tcode = mostCurrent._cur1.GetString("SCodeR");
mostCurrent._cur2.Close();
// The walk stops at an empty CodeR or at a code with no FrmAN3 row. For example, if 1101 has
// parent 11, 11 has parent 1 and 1 has an empty CodeR, the amounts land on 11 and then 1. Those
// parent rows exist because check2 also makes _mezan insert the main accounts first.
while (anywheresoftware.b4a.keywords.Common.Not(main._tcode.equals(""))) {
mostCurrent._cur2.setObject(main._tempsqldb.ExecQuery("Select * From [FrmAN3] Where [Code] = '"+main._tcode+"'"));
if (mostCurrent._cur2.getRowCount()>0) { 
mostCurrent._cur2.setPosition((int) (0));
_grmaden = 0;
_grdaen = 0;
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._smoney._selecteditem().equals("مختلفة")) && anywheresoftware.b4a.keywords.Common.Not(mostCurrent._smoney._selecteditem().equals("Different"))) { 
_gmaden = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._cur2.GetDouble("Maden")+mostCurrent._cur1.GetDouble("SMaden"),main._users_digits);
_gdaen = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._cur2.GetDouble("Daen")+mostCurrent._cur1.GetDouble("SDaen"),main._users_digits);
 }else {
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._cur2.GetString("Money").equals(mostCurrent._cur1.GetString("S_Money")))) { 
if (main._users_check[(int) (33)]) { 
// Inside the walk, the scaling uses the parent row's own SolM instead of the account's SSolM.
_gmaden = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._cur2.GetDouble("Maden")+mostCurrent._cur1.GetDouble("SMaden")*(mostCurrent._cur1.GetDouble("S_SolM")/mostCurrent._cur2.GetDouble("SolM")),main._users_digits);
_gdaen = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._cur2.GetDouble("Daen")+mostCurrent._cur1.GetDouble("SDaen")*(mostCurrent._cur1.GetDouble("S_SolM")/mostCurrent._cur2.GetDouble("SolM")),main._users_digits);
 }else {
_gmaden = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._cur2.GetDouble("Maden")+mostCurrent._cur1.GetDouble("SMaden")*(mostCurrent._cur2.GetDouble("SolM")/mostCurrent._cur1.GetDouble("S_SolM")),main._users_digits);
_gdaen = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._cur2.GetDouble("Daen")+mostCurrent._cur1.GetDouble("SDaen")*(mostCurrent._cur2.GetDouble("SolM")/mostCurrent._cur1.GetDouble("S_SolM")),main._users_digits);
 };
 }else {
_gmaden = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._cur2.GetDouble("Maden")+mostCurrent._cur1.GetDouble("SMaden"),main._users_digits);
_gdaen = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._cur2.GetDouble("Daen")+mostCurrent._cur1.GetDouble("SDaen"),main._users_digits);
 };
 };
// Same net split as for the account itself, computed from the parent's new totals.
if (_gmaden>_gdaen) { 
_grmaden = anywheresoftware.b4a.keywords.Common.Round2(_gmaden-_gdaen,main._users_digits);
 }else if(_gmaden<_gdaen) { 
_grdaen = anywheresoftware.b4a.keywords.Common.Round2(_gdaen-_gmaden,main._users_digits);
 };
mostCurrent._cl1._datatemp_update("FrmAN3",new String[]{"Maden","Daen","RMaden","RDaen"},new String[]{BA.NumberToString(_gmaden),BA.NumberToString(_gdaen),BA.NumberToString(_grmaden),BA.NumberToString(_grdaen)}," Where [Code] = '"+main._tcode+"'");
// Steps one level up using the parent's CodeR, read before the cursor that holds it is closed.
main._tcode = mostCurrent._cur2.GetString("CodeR");
mostCurrent._cur2.Close();
 }else {
// A code with no FrmAN3 row ends the walk even if it has its own parent.
break;
 };
 };
 };
mostCurrent._cur2.Close();
 };
// Lets the message queue run after each row so that the progress dialog shown by _mezan keeps
// being drawn during long merges.
anywheresoftware.b4a.keywords.Common.DoEvents();
 }
};
 }else {
{
// The last index is the list size minus one. A list holding only the header row gives 0, and the
// loop starting at 1 is skipped.
final int limit174 = (int) (mostCurrent._sql1.getSize()-1);
// row 0 of the list holds the column names
for (int i = 1 ; i <= limit174; i++) {
// Each row is a java.util.List. Each column is read by passing the header row and the column name
// to _cl1._nfield, unlike the fixed positions used in _mezan's main-account loop.
mostCurrent._l1.setObject((java.util.List)(mostCurrent._sql1.Get(i)));
_ok = anywheresoftware.b4a.keywords.Common.True;
// Same numeric range filter as the SQLite branch, applied to the SCode column converted with
// BA.ObjectToNumber.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._code1._text().equals("")) && mostCurrent._code2._text().equals("")) { 
if ((double)(BA.ObjectToNumber(mostCurrent._l1.Get(mostCurrent._cl1._nfield((anywheresoftware.b4a.objects.collections.List)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(mostCurrent._sql1.Get((int) (0))))),"SCode"))))<Double.parseDouble(mostCurrent._code1._text())) { 
_ok = anywheresoftware.b4a.keywords.Common.False;};
 }else if(mostCurrent._code1._text().equals("") && anywheresoftware.b4a.keywords.Common.Not(mostCurrent._code2._text().equals(""))) { 
if ((double)(BA.ObjectToNumber(mostCurrent._l1.Get(mostCurrent._cl1._nfield((anywheresoftware.b4a.objects.collections.List)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(mostCurrent._sql1.Get((int) (0))))),"SCode"))))>Double.parseDouble(mostCurrent._code2._text())) { 
_ok = anywheresoftware.b4a.keywords.Common.False;};
 }else if(anywheresoftware.b4a.keywords.Common.Not(mostCurrent._code1._text().equals("")) && anywheresoftware.b4a.keywords.Common.Not(mostCurrent._code2._text().equals(""))) { 
if ((double)(BA.ObjectToNumber(mostCurrent._l1.Get(mostCurrent._cl1._nfield((anywheresoftware.b4a.objects.collections.List)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(mostCurrent._sql1.Get((int) (0))))),"SCode"))))<Double.parseDouble(mostCurrent._code1._text())) { 
_ok = anywheresoftware.b4a.keywords.Common.False;};
if ((double)(BA.ObjectToNumber(mostCurrent._l1.Get(mostCurrent._cl1._nfield((anywheresoftware.b4a.objects.collections.List)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(mostCurrent._sql1.Get((int) (0))))),"SCode"))))>Double.parseDouble(mostCurrent._code2._text())) { 
_ok = anywheresoftware.b4a.keywords.Common.False;};
 };
if (_ok) { 
// The code is embedded as text to find the FrmAN3 row. If there is none, a zero row is inserted
// and queried again, as in the SQLite branch.
mostCurrent._cur2.setObject(main._tempsqldb.ExecQuery("Select * From [FrmAN3] Where [Code] = '"+BA.ObjectToString(mostCurrent._l1.Get(mostCurrent._cl1._nfield((anywheresoftware.b4a.objects.collections.List)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(mostCurrent._sql1.Get((int) (0))))),"SCode")))+"'"));
if (mostCurrent._cur2.getRowCount()==0) { 
_gsnumber = (int) (BA.ObjectToNumber(mostCurrent._l1.Get(mostCurrent._cl1._nfield((anywheresoftware.b4a.objects.collections.List)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(mostCurrent._sql1.Get((int) (0))))),"SNumCode"))));
_gscode = BA.ObjectToString(mostCurrent._l1.Get(mostCurrent._cl1._nfield((anywheresoftware.b4a.objects.collections.List)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(mostCurrent._sql1.Get((int) (0))))),"SCode")));
_gsname = BA.ObjectToString(mostCurrent._l1.Get(mostCurrent._cl1._nfield((anywheresoftware.b4a.objects.collections.List)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(mostCurrent._sql1.Get((int) (0))))),"SName")));
_gscoder = BA.ObjectToString(mostCurrent._l1.Get(mostCurrent._cl1._nfield((anywheresoftware.b4a.objects.collections.List)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(mostCurrent._sql1.Get((int) (0))))),"SCodeR")));
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._smoney._selecteditem().equals("مختلفة")) && anywheresoftware.b4a.keywords.Common.Not(mostCurrent._smoney._selecteditem().equals("Different"))) { 
_gmoney = mostCurrent._smoney._selecteditem();
_grmoney = mostCurrent._rmoney._text();
_gsolm = _solm;
 }else {
_gmoney = BA.ObjectToString(mostCurrent._l1.Get(mostCurrent._cl1._nfield((anywheresoftware.b4a.objects.collections.List)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(mostCurrent._sql1.Get((int) (0))))),"SMoney")));
_grmoney = BA.ObjectToString(mostCurrent._l1.Get(mostCurrent._cl1._nfield((anywheresoftware.b4a.objects.collections.List)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(mostCurrent._sql1.Get((int) (0))))),"SRMoney")));
// SSolM arrives as an object and is turned into a number with BA.ObjectToNumber.
_gsolm = BA.ObjectToNumber(mostCurrent._l1.Get(mostCurrent._cl1._nfield((anywheresoftware.b4a.objects.collections.List)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(mostCurrent._sql1.Get((int) (0))))),"SSolM")));
 };
_gmaden = 0;
_gdaen = 0;
_grmaden = 0;
_grdaen = 0;
_gnoname = "فرعي";
_save_to_ti();
mostCurrent._cur2.Close();
mostCurrent._cur2.setObject(main._tempsqldb.ExecQuery("Select * From [FrmAN3] Where [Code] = '"+BA.ObjectToString(mostCurrent._l1.Get(mostCurrent._cl1._nfield((anywheresoftware.b4a.objects.collections.List)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(mostCurrent._sql1.Get((int) (0))))),"SCode")))+"'"));
 };
mostCurrent._cur2.setPosition((int) (0));
_grmaden = 0;
_grdaen = 0;
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._smoney._selecteditem().equals("مختلفة")) && anywheresoftware.b4a.keywords.Common.Not(mostCurrent._smoney._selecteditem().equals("Different"))) { 
// The sums are read as strings and passed through _sf._val before adding, while the SQLite branch
// reads doubles from the cursor.
_gmaden = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._cur2.GetDouble("Maden")+mostCurrent._sf._val(BA.ObjectToString(mostCurrent._l1.Get(mostCurrent._cl1._nfield((anywheresoftware.b4a.objects.collections.List)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(mostCurrent._sql1.Get((int) (0))))),"SMaden")))),main._users_digits);
_gdaen = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._cur2.GetDouble("Daen")+mostCurrent._sf._val(BA.ObjectToString(mostCurrent._l1.Get(mostCurrent._cl1._nfield((anywheresoftware.b4a.objects.collections.List)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(mostCurrent._sql1.Get((int) (0))))),"SDaen")))),main._users_digits);
 }else {
// Same currency test and scaling as the SQLite branch: S_SolM / SSolM with users_check[33] set,
// SSolM / S_SolM without it.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._cur2.GetString("Money").equals(BA.ObjectToString(mostCurrent._l1.Get(mostCurrent._cl1._nfield((anywheresoftware.b4a.objects.collections.List)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(mostCurrent._sql1.Get((int) (0))))),"S_Money")))))) { 
if (main._users_check[(int) (33)]) { 
_gmaden = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._cur2.GetDouble("Maden")+mostCurrent._sf._val(BA.ObjectToString(mostCurrent._l1.Get(mostCurrent._cl1._nfield((anywheresoftware.b4a.objects.collections.List)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(mostCurrent._sql1.Get((int) (0))))),"SMaden"))))*(mostCurrent._sf._val(BA.ObjectToString(mostCurrent._l1.Get(mostCurrent._cl1._nfield((anywheresoftware.b4a.objects.collections.List)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(mostCurrent._sql1.Get((int) (0))))),"S_SolM"))))/mostCurrent._sf._val(BA.ObjectToString(mostCurrent._l1.Get(mostCurrent._cl1._nfield((anywheresoftware.b4a.objects.collections.List)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(mostCurrent._sql1.Get((int) (0))))),"SSolM"))))),main._users_digits);
_gdaen = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._cur2.GetDouble("Daen")+mostCurrent._sf._val(BA.ObjectToString(mostCurrent._l1.Get(mostCurrent._cl1._nfield((anywheresoftware.b4a.objects.collections.List)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(mostCurrent._sql1.Get((int) (0))))),"SDaen"))))*(mostCurrent._sf._val(BA.ObjectToString(mostCurrent._l1.Get(mostCurrent._cl1._nfield((anywheresoftware.b4a.objects.collections.List)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(mostCurrent._sql1.Get((int) (0))))),"S_SolM"))))/mostCurrent._sf._val(BA.ObjectToString(mostCurrent._l1.Get(mostCurrent._cl1._nfield((anywheresoftware.b4a.objects.collections.List)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(mostCurrent._sql1.Get((int) (0))))),"SSolM"))))),main._users_digits);
 }else {
_gmaden = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._cur2.GetDouble("Maden")+mostCurrent._sf._val(BA.ObjectToString(mostCurrent._l1.Get(mostCurrent._cl1._nfield((anywheresoftware.b4a.objects.collections.List)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(mostCurrent._sql1.Get((int) (0))))),"SMaden"))))*(mostCurrent._sf._val(BA.ObjectToString(mostCurrent._l1.Get(mostCurrent._cl1._nfield((anywheresoftware.b4a.objects.collections.List)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(mostCurrent._sql1.Get((int) (0))))),"SSolM"))))/mostCurrent._sf._val(BA.ObjectToString(mostCurrent._l1.Get(mostCurrent._cl1._nfield((anywheresoftware.b4a.objects.collections.List)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(mostCurrent._sql1.Get((int) (0))))),"S_SolM"))))),main._users_digits);
_gdaen = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._cur2.GetDouble("Daen")+mostCurrent._sf._val(BA.ObjectToString(mostCurrent._l1.Get(mostCurrent._cl1._nfield((anywheresoftware.b4a.objects.collections.List)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(mostCurrent._sql1.Get((int) (0))))),"SDaen"))))*(mostCurrent._sf._val(BA.ObjectToString(mostCurrent._l1.Get(mostCurrent._cl1._nfield((anywheresoftware.b4a.objects.collections.List)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(mostCurrent._sql1.Get((int) (0))))),"SSolM"))))/mostCurrent._sf._val(BA.ObjectToString(mostCurrent._l1.Get(mostCurrent._cl1._nfield((anywheresoftware.b4a.objects.collections.List)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(mostCurrent._sql1.Get((int) (0))))),"S_SolM"))))),main._users_digits);
 };
 }else {
_gmaden = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._cur2.GetDouble("Maden")+mostCurrent._sf._val(BA.ObjectToString(mostCurrent._l1.Get(mostCurrent._cl1._nfield((anywheresoftware.b4a.objects.collections.List)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(mostCurrent._sql1.Get((int) (0))))),"SMaden")))),main._users_digits);
_gdaen = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._cur2.GetDouble("Daen")+mostCurrent._sf._val(BA.ObjectToString(mostCurrent._l1.Get(mostCurrent._cl1._nfield((anywheresoftware.b4a.objects.collections.List)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(mostCurrent._sql1.Get((int) (0))))),"SDaen")))),main._users_digits);
 };
 };
if (_gmaden>_gdaen) { 
_grmaden = anywheresoftware.b4a.keywords.Common.Round2(_gmaden-_gdaen,main._users_digits);
 }else if(_gmaden<_gdaen) { 
_grdaen = anywheresoftware.b4a.keywords.Common.Round2(_gdaen-_gmaden,main._users_digits);
 };
// Writes the cumulative totals and net columns back for this row's code.
mostCurrent._cl1._datatemp_update("FrmAN3",new String[]{"Maden","Daen","RMaden","RDaen"},new String[]{BA.NumberToString(_gmaden),BA.NumberToString(_gdaen),BA.NumberToString(_grmaden),BA.NumberToString(_grdaen)}," Where [Code] = '"+BA.ObjectToString(mostCurrent._l1.Get(mostCurrent._cl1._nfield((anywheresoftware.b4a.objects.collections.List)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(mostCurrent._sql1.Get((int) (0))))),"SCode")))+"'");
if (mostCurrent._check2.getChecked()) { 
// walk up the parent accounts and add the amounts to each of them
main._tcode = BA.ObjectToString(mostCurrent._l1.Get(mostCurrent._cl1._nfield((anywheresoftware.b4a.objects.collections.List)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(mostCurrent._sql1.Get((int) (0))))),"SCodeR")));
mostCurrent._cur2.Close();
while (anywheresoftware.b4a.keywords.Common.Not(main._tcode.equals(""))) {
// Same ancestor walk as the SQLite branch, scaling by each parent's SolM and stopping at an empty
// CodeR or a missing row.
mostCurrent._cur2.setObject(main._tempsqldb.ExecQuery("Select * From [FrmAN3] Where [Code] = '"+main._tcode+"'"));
if (mostCurrent._cur2.getRowCount()>0) { 
mostCurrent._cur2.setPosition((int) (0));
_grmaden = 0;
_grdaen = 0;
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._smoney._selecteditem().equals("مختلفة")) && anywheresoftware.b4a.keywords.Common.Not(mostCurrent._smoney._selecteditem().equals("Different"))) { 
_gmaden = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._cur2.GetDouble("Maden")+mostCurrent._sf._val(BA.ObjectToString(mostCurrent._l1.Get(mostCurrent._cl1._nfield((anywheresoftware.b4a.objects.collections.List)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(mostCurrent._sql1.Get((int) (0))))),"SMaden")))),main._users_digits);
_gdaen = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._cur2.GetDouble("Daen")+mostCurrent._sf._val(BA.ObjectToString(mostCurrent._l1.Get(mostCurrent._cl1._nfield((anywheresoftware.b4a.objects.collections.List)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(mostCurrent._sql1.Get((int) (0))))),"SDaen")))),main._users_digits);
 }else {
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._cur2.GetString("Money").equals(BA.ObjectToString(mostCurrent._l1.Get(mostCurrent._cl1._nfield((anywheresoftware.b4a.objects.collections.List)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(mostCurrent._sql1.Get((int) (0))))),"S_Money")))))) { 
if (main._users_check[(int) (33)]) { 
_gmaden = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._cur2.GetDouble("Maden")+mostCurrent._sf._val(BA.ObjectToString(mostCurrent._l1.Get(mostCurrent._cl1._nfield((anywheresoftware.b4a.objects.collections.List)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(mostCurrent._sql1.Get((int) (0))))),"SMaden"))))*(mostCurrent._sf._val(BA.ObjectToString(mostCurrent._l1.Get(mostCurrent._cl1._nfield((anywheresoftware.b4a.objects.collections.List)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(mostCurrent._sql1.Get((int) (0))))),"S_SolM"))))/mostCurrent._cur2.GetDouble("SolM")),main._users_digits);
_gdaen = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._cur2.GetDouble("Daen")+mostCurrent._sf._val(BA.ObjectToString(mostCurrent._l1.Get(mostCurrent._cl1._nfield((anywheresoftware.b4a.objects.collections.List)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(mostCurrent._sql1.Get((int) (0))))),"SDaen"))))*(mostCurrent._sf._val(BA.ObjectToString(mostCurrent._l1.Get(mostCurrent._cl1._nfield((anywheresoftware.b4a.objects.collections.List)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(mostCurrent._sql1.Get((int) (0))))),"S_SolM"))))/mostCurrent._cur2.GetDouble("SolM")),main._users_digits);
 }else {
_gmaden = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._cur2.GetDouble("Maden")+mostCurrent._sf._val(BA.ObjectToString(mostCurrent._l1.Get(mostCurrent._cl1._nfield((anywheresoftware.b4a.objects.collections.List)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(mostCurrent._sql1.Get((int) (0))))),"SMaden"))))*(mostCurrent._cur2.GetDouble("SolM")/mostCurrent._sf._val(BA.ObjectToString(mostCurrent._l1.Get(mostCurrent._cl1._nfield((anywheresoftware.b4a.objects.collections.List)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(mostCurrent._sql1.Get((int) (0))))),"S_SolM"))))),main._users_digits);
_gdaen = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._cur2.GetDouble("Daen")+mostCurrent._sf._val(BA.ObjectToString(mostCurrent._l1.Get(mostCurrent._cl1._nfield((anywheresoftware.b4a.objects.collections.List)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(mostCurrent._sql1.Get((int) (0))))),"SDaen"))))*(mostCurrent._cur2.GetDouble("SolM")/mostCurrent._sf._val(BA.ObjectToString(mostCurrent._l1.Get(mostCurrent._cl1._nfield((anywheresoftware.b4a.objects.collections.List)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(mostCurrent._sql1.Get((int) (0))))),"S_SolM"))))),main._users_digits);
 };
 }else {
_gmaden = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._cur2.GetDouble("Maden")+mostCurrent._sf._val(BA.ObjectToString(mostCurrent._l1.Get(mostCurrent._cl1._nfield((anywheresoftware.b4a.objects.collections.List)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(mostCurrent._sql1.Get((int) (0))))),"SMaden")))),main._users_digits);
_gdaen = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._cur2.GetDouble("Daen")+mostCurrent._sf._val(BA.ObjectToString(mostCurrent._l1.Get(mostCurrent._cl1._nfield((anywheresoftware.b4a.objects.collections.List)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(mostCurrent._sql1.Get((int) (0))))),"SDaen")))),main._users_digits);
 };
 };
if (_gmaden>_gdaen) { 
_grmaden = anywheresoftware.b4a.keywords.Common.Round2(_gmaden-_gdaen,main._users_digits);
 }else if(_gmaden<_gdaen) { 
_grdaen = anywheresoftware.b4a.keywords.Common.Round2(_gdaen-_gmaden,main._users_digits);
 };
mostCurrent._cl1._datatemp_update("FrmAN3",new String[]{"Maden","Daen","RMaden","RDaen"},new String[]{BA.NumberToString(_gmaden),BA.NumberToString(_gdaen),BA.NumberToString(_grmaden),BA.NumberToString(_grdaen)}," Where [Code] = '"+main._tcode+"'");
// Moves to the next ancestor before the parent cursor is closed.
main._tcode = mostCurrent._cur2.GetString("CodeR");
mostCurrent._cur2.Close();
 }else {
break;
 };
 };
 };
mostCurrent._cur2.Close();
 };
// Lets queued messages run after each row, as in the SQLite branch.
anywheresoftware.b4a.keywords.Common.DoEvents();
 }
};
 };
return "";
}
public static String  _btn_close_click() throws Exception{
// Finish leads to onPause with UserClosed true, and so to _activity_pause closing the database.
mostCurrent._activity.Finish();
return "";
}
public static String  _cmdcancel_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * Order matters here. The dates and two check states go into main's shared fields first, then
 * _mezan fills FrmAN3 synchronously, and only then is FrmN110 started, so it starts after the
 * table is complete. check3 is not copied; it is read only inside _mezan.
 */
public static String  _cmdok_click() throws Exception{
main._f_date = mostCurrent._fdate._dateassql();
main._t_date = mostCurrent._tdate._dateassql();
main._checks[(int) (1)] = mostCurrent._check1.getChecked();
main._checks[(int) (2)] = mostCurrent._check2.getChecked();
_mezan();
// Passes the currency picker's text, which may be the Different entry, to the next screen through
// main._tcoder.
main._tcoder = mostCurrent._smoney._selecteditem();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"FrmN110");
return "";
}
/**
 * Creates the card's labels, editors, buttons and check boxes in code and places them in the vs1
 * and vs2 scroll panels. All positions are multiples of row1, the top offset of the template label
 * lbl1. It ends by filling the currency picker and ticking check2.
 */
public static String  _creating_card() throws Exception{
main._acc_y _acc_y1 = null;
int _row1 = 0;
int _step1 = 0;
int _innerwidth = 0;
int _parts12 = 0;
int _rowtop = 0;
int _checkwidth = 0;
int _checkstep = 0;
// The event prefixes given here, such as CmdOk, CmdCancel and SMoney, route clicks to
// _cmdok_click, _cmdcancel_click and _smoney_itemclick.
mostCurrent._label1.Initialize(mostCurrent.activityBA,"label1");
mostCurrent._code1._initialize(mostCurrent.activityBA,frma110.getObject(),"Code1");
mostCurrent._label2.Initialize(mostCurrent.activityBA,"label2");
mostCurrent._code2._initialize(mostCurrent.activityBA,frma110.getObject(),"Code2");
mostCurrent._label3.Initialize(mostCurrent.activityBA,"label3");
mostCurrent._fdate._initialize(mostCurrent.activityBA,frma110.getObject(),"FDate");
mostCurrent._label4.Initialize(mostCurrent.activityBA,"label4");
mostCurrent._tdate._initialize(mostCurrent.activityBA,frma110.getObject(),"TDate");
mostCurrent._label5.Initialize(mostCurrent.activityBA,"label5");
mostCurrent._smoney._initialize(mostCurrent.activityBA,frma110.getObject(),"SMoney");
mostCurrent._label6.Initialize(mostCurrent.activityBA,"label6");
mostCurrent._rmoney._initialize(mostCurrent.activityBA,frma110.getObject(),"RMoney");
mostCurrent._cmdok.Initialize(mostCurrent.activityBA,"CmdOk");
mostCurrent._cmdcancel.Initialize(mostCurrent.activityBA,"CmdCancel");
mostCurrent._check1.Initialize(mostCurrent.activityBA,"Check1");
mostCurrent._check2.Initialize(mostCurrent.activityBA,"Check2");
mostCurrent._check3.Initialize(mostCurrent.activityBA,"Check3");
if (main._xlang==0) { 
mostCurrent._label1.setText(BA.ObjectToCharSequence("من الحساب"));
mostCurrent._label2.setText(BA.ObjectToCharSequence("إلى الحساب"));
mostCurrent._label3.setText(BA.ObjectToCharSequence("من التاريخ"));
mostCurrent._label4.setText(BA.ObjectToCharSequence("لغاية التاريخ"));
mostCurrent._label5.setText(BA.ObjectToCharSequence("نوع العملة"));
mostCurrent._label6.setText(BA.ObjectToCharSequence("رمز العملة"));
mostCurrent._cmdok.setText(BA.ObjectToCharSequence("معاينة"));
mostCurrent._cmdcancel.setText(BA.ObjectToCharSequence("إلغاء الأمر"));
// Worked example used below: row1 10, lbl1 height 40, panel1 width 600. This gives step1 = 50 and
// parts12 = (600 - 40 - 120) / 2 = 220.
_row1 = mostCurrent._lbl1.getTop();
_step1 = (int) (_row1+mostCurrent._lbl1.getHeight());
_innerwidth = (int) (mostCurrent._panel1.getWidth()-2*_row1-6*_row1);
_parts12 = (int) ((mostCurrent._panel1.getWidth()-4*_row1-12*_row1)/(double)2);
// right-to-left layout: labels on the right, editors on the left
mostCurrent._vs1.getPanel().AddView((android.view.View)(mostCurrent._label1.getObject()),(int) (mostCurrent._panel1.getWidth()-7*_row1),_row1,6*_row1,mostCurrent._lbl1.getHeight());
// Code1 starts at 10 + 300 = 310 and is 220 wide, so it ends where label1 begins.
mostCurrent._code1._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) mostCurrent._vs1.getPanel().getObject()),(int) (_row1+mostCurrent._panel1.getWidth()/(double)2),_row1,_parts12,mostCurrent._lbl1.getHeight());
// Label2 at x = 10 + 220 = 230, width 60, to the right of code2.
mostCurrent._vs1.getPanel().AddView((android.view.View)(mostCurrent._label2.getObject()),(int) (_row1+_parts12),_row1,6*_row1,mostCurrent._lbl1.getHeight());
// Code2 at x = 10, width 220, so it ends where label2 begins.
mostCurrent._code2._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) mostCurrent._vs1.getPanel().getObject()),_row1,_row1,_parts12,mostCurrent._lbl1.getHeight());
// Each following row starts step1 lower: 10, then 60, then 110.
_rowtop = (int) (_row1+_step1);
mostCurrent._vs1.getPanel().AddView((android.view.View)(mostCurrent._label3.getObject()),(int) (mostCurrent._panel1.getWidth()-7*_row1),_rowtop,6*_row1,mostCurrent._lbl1.getHeight());
mostCurrent._fdate._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) mostCurrent._vs1.getPanel().getObject()),(int) (_row1+mostCurrent._panel1.getWidth()/(double)2),_rowtop,_parts12,mostCurrent._lbl1.getHeight());
mostCurrent._vs1.getPanel().AddView((android.view.View)(mostCurrent._label4.getObject()),(int) (_row1+_parts12),_rowtop,6*_row1,mostCurrent._lbl1.getHeight());
mostCurrent._tdate._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) mostCurrent._vs1.getPanel().getObject()),_row1,_rowtop,_parts12,mostCurrent._lbl1.getHeight());
_rowtop = (int) (_rowtop+_step1);
mostCurrent._vs1.getPanel().AddView((android.view.View)(mostCurrent._label5.getObject()),(int) (mostCurrent._panel1.getWidth()-7*_row1),_rowtop,6*_row1,mostCurrent._lbl1.getHeight());
mostCurrent._smoney._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) mostCurrent._vs1.getPanel().getObject()),(int) (_row1+mostCurrent._panel1.getWidth()/(double)2),_rowtop,_parts12,mostCurrent._lbl1.getHeight());
mostCurrent._vs1.getPanel().AddView((android.view.View)(mostCurrent._label6.getObject()),(int) (_row1+_parts12),_rowtop,6*_row1,mostCurrent._lbl1.getHeight());
mostCurrent._rmoney._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) mostCurrent._vs1.getPanel().getObject()),_row1,_rowtop,_parts12,mostCurrent._lbl1.getHeight());
// An extra row1 gap before the buttons puts them at 110 + 50 + 10 = 170.
_rowtop = (int) (_rowtop+_step1+_row1);
// OK on the right at 600 - 220 - 30 = 350, and Cancel at 30, both 220 wide.
mostCurrent._vs1.getPanel().AddView((android.view.View)(mostCurrent._cmdok.getObject()),(int) (mostCurrent._panel1.getWidth()-_parts12-3*_row1),_rowtop,_parts12,mostCurrent._lbl1.getHeight());
mostCurrent._vs1.getPanel().AddView((android.view.View)(mostCurrent._cmdcancel.getObject()),(int) (3*_row1),_rowtop,_parts12,mostCurrent._lbl1.getHeight());
// The scroll content height is the button row plus step1 and row1: 170 + 50 + 10 = 230.
mostCurrent._vs1.getPanel().setHeight((int) (_rowtop+_step1+_row1));
// check1 keeps rows with all-zero totals, check2 adds main accounts and the parent walk, and
// check3 drops the posted-only filter in _mezan.
mostCurrent._check1.setText(BA.ObjectToCharSequence("الحسابات الفارغة"));
mostCurrent._check2.setText(BA.ObjectToCharSequence("الحسابات الرئيسية"));
mostCurrent._check3.setText(BA.ObjectToCharSequence("مرحلة وغير مرحلة"));
// Right gravity suits the right-to-left Arabic texts; the English branch uses left gravity.
mostCurrent._check1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
mostCurrent._check2.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
mostCurrent._check3.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
 }else {
mostCurrent._label1.setText(BA.ObjectToCharSequence("From Account"));
mostCurrent._label2.setText(BA.ObjectToCharSequence("To Account"));
mostCurrent._label3.setText(BA.ObjectToCharSequence("From Date"));
mostCurrent._label4.setText(BA.ObjectToCharSequence("To Date"));
mostCurrent._label5.setText(BA.ObjectToCharSequence("Currency"));
mostCurrent._label6.setText(BA.ObjectToCharSequence("Cur. Type"));
mostCurrent._cmdok.setText(BA.ObjectToCharSequence("Preview"));
mostCurrent._cmdcancel.setText(BA.ObjectToCharSequence("Cancel"));
// English layout with the same example: parts12 = (600 - 40 - 140) / 2 = 210, and labels are 70
// wide.
_row1 = mostCurrent._lbl1.getTop();
_step1 = (int) (_row1+mostCurrent._lbl1.getHeight());
_innerwidth = (int) (mostCurrent._panel1.getWidth()-2*_row1-7*_row1);
_parts12 = (int) ((mostCurrent._panel1.getWidth()-4*_row1-14*_row1)/(double)2);
// Code2 at 80 + 300 = 380, with label2 at 310 before it; both end flush, at 590 and 380.
mostCurrent._code2._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) mostCurrent._vs1.getPanel().getObject()),(int) (8*_row1+mostCurrent._panel1.getWidth()/(double)2),_row1,_parts12,mostCurrent._lbl1.getHeight());
mostCurrent._vs1.getPanel().AddView((android.view.View)(mostCurrent._label2.getObject()),(int) (_row1+mostCurrent._panel1.getWidth()/(double)2),_row1,7*_row1,mostCurrent._lbl1.getHeight());
// Code1 at 80 and label1 at 10, so the order is mirrored from the Arabic branch.
mostCurrent._code1._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) mostCurrent._vs1.getPanel().getObject()),(int) (8*_row1),_row1,_parts12,mostCurrent._lbl1.getHeight());
mostCurrent._vs1.getPanel().AddView((android.view.View)(mostCurrent._label1.getObject()),_row1,_row1,7*_row1,mostCurrent._lbl1.getHeight());
_rowtop = (int) (_row1+_step1);
mostCurrent._tdate._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) mostCurrent._vs1.getPanel().getObject()),(int) (8*_row1+mostCurrent._panel1.getWidth()/(double)2),_rowtop,_parts12,mostCurrent._lbl1.getHeight());
mostCurrent._vs1.getPanel().AddView((android.view.View)(mostCurrent._label4.getObject()),(int) (_row1+mostCurrent._panel1.getWidth()/(double)2),_rowtop,7*_row1,mostCurrent._lbl1.getHeight());
mostCurrent._fdate._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) mostCurrent._vs1.getPanel().getObject()),(int) (8*_row1),_rowtop,_parts12,mostCurrent._lbl1.getHeight());
mostCurrent._vs1.getPanel().AddView((android.view.View)(mostCurrent._label3.getObject()),_row1,_rowtop,7*_row1,mostCurrent._lbl1.getHeight());
_rowtop = (int) (_rowtop+_step1);
mostCurrent._rmoney._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) mostCurrent._vs1.getPanel().getObject()),(int) (8*_row1+mostCurrent._panel1.getWidth()/(double)2),_rowtop,_parts12,mostCurrent._lbl1.getHeight());
mostCurrent._vs1.getPanel().AddView((android.view.View)(mostCurrent._label6.getObject()),(int) (_row1+mostCurrent._panel1.getWidth()/(double)2),_rowtop,7*_row1,mostCurrent._lbl1.getHeight());
mostCurrent._smoney._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) mostCurrent._vs1.getPanel().getObject()),(int) (8*_row1),_rowtop,_parts12,mostCurrent._lbl1.getHeight());
mostCurrent._vs1.getPanel().AddView((android.view.View)(mostCurrent._label5.getObject()),_row1,_rowtop,7*_row1,mostCurrent._lbl1.getHeight());
_rowtop = (int) (_rowtop+_step1+_row1);
// Cancel on the right at 600 - 210 - 30 = 360 and OK on the left at 30, mirroring the Arabic
// button order.
mostCurrent._vs1.getPanel().AddView((android.view.View)(mostCurrent._cmdcancel.getObject()),(int) (mostCurrent._panel1.getWidth()-_parts12-3*_row1),_rowtop,_parts12,mostCurrent._lbl1.getHeight());
mostCurrent._vs1.getPanel().AddView((android.view.View)(mostCurrent._cmdok.getObject()),(int) (3*_row1),_rowtop,_parts12,mostCurrent._lbl1.getHeight());
mostCurrent._vs1.getPanel().setHeight((int) (_rowtop+_step1+_row1));
mostCurrent._check1.setText(BA.ObjectToCharSequence("Empty Accounts"));
mostCurrent._check2.setText(BA.ObjectToCharSequence("Main Accounts"));
mostCurrent._check3.setText(BA.ObjectToCharSequence("Draft & Confirm"));
mostCurrent._check1.setGravity((int) (anywheresoftware.b4a.keywords.Common.Gravity.LEFT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._check2.setGravity((int) (anywheresoftware.b4a.keywords.Common.Gravity.LEFT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._check3.setGravity((int) (anywheresoftware.b4a.keywords.Common.Gravity.LEFT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
 };
// Check box column: each box is panel2's width minus 2 × row1 wide and 3 × row1 tall. With row1 10
// the boxes sit at 10, 40 and 70 and the panel is 110 tall.
_row1 = mostCurrent._lbl1.getTop();
_checkwidth = (int) (mostCurrent._panel2.getWidth()-2*_row1);
_checkstep = (int) (3*_row1);
mostCurrent._vs2.getPanel().AddView((android.view.View)(mostCurrent._check1.getObject()),_row1,_row1,_checkwidth,3*_row1);
_rowtop = (int) (_row1+_checkstep);
mostCurrent._vs2.getPanel().AddView((android.view.View)(mostCurrent._check2.getObject()),_row1,_rowtop,_checkwidth,3*_row1);
_rowtop = (int) (_rowtop+_checkstep);
mostCurrent._vs2.getPanel().AddView((android.view.View)(mostCurrent._check3.getObject()),_row1,_rowtop,_checkwidth,3*_row1);
mostCurrent._vs2.getPanel().setHeight((int) (_rowtop+_checkstep+_row1));
// The code-built labels copy lbl1's text size and typeface so that they match the layout's
// template label.
mostCurrent._label1.setTextSize((float) (mostCurrent._lbl1.getTextSize()));
mostCurrent._label1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._label1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
mostCurrent._label1.setTypeface(mostCurrent._lbl1.getTypeface());
mostCurrent._label2.setTextSize((float) (mostCurrent._lbl1.getTextSize()));
mostCurrent._label2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._label2.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
mostCurrent._label2.setTypeface(mostCurrent._lbl1.getTypeface());
mostCurrent._label3.setTextSize((float) (mostCurrent._lbl1.getTextSize()));
mostCurrent._label3.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._label3.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
mostCurrent._label3.setTypeface(mostCurrent._lbl1.getTypeface());
mostCurrent._label4.setTextSize((float) (mostCurrent._lbl1.getTextSize()));
mostCurrent._label4.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._label4.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
mostCurrent._label4.setTypeface(mostCurrent._lbl1.getTypeface());
mostCurrent._label5.setTextSize((float) (mostCurrent._lbl1.getTextSize()));
mostCurrent._label5.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._label5.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
mostCurrent._label5.setTypeface(mostCurrent._lbl1.getTypeface());
mostCurrent._label6.setTextSize((float) (mostCurrent._lbl1.getTextSize()));
mostCurrent._label6.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._label6.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
mostCurrent._label6.setTypeface(mostCurrent._lbl1.getTypeface());
mostCurrent._cmdok.setTextSize((float) (mostCurrent._lbl1.getTextSize()));
mostCurrent._cmdok.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._cmdcancel.setTextSize((float) (mostCurrent._lbl1.getTextSize()));
mostCurrent._cmdcancel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._cmdcancel.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._cmdok.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
// Both buttons get a background built by _cl1._buttonbackgroud from the header color.
mostCurrent._cmdok.setBackground((android.graphics.drawable.Drawable)(mostCurrent._cl1._buttonbackgroud(main._headbackcolor).getObject()));
mostCurrent._cmdcancel.setBackground((android.graphics.drawable.Drawable)(mostCurrent._cl1._buttonbackgroud(main._headbackcolor).getObject()));
// _add_icon_to_button returns the button to keep, so the fields are reassigned with its result.
mostCurrent._cmdok = mostCurrent._cl1._add_icon_to_button(mostCurrent._cmdok,main._images_menu[(int) (9)]);
mostCurrent._cmdcancel = mostCurrent._cl1._add_icon_to_button(mostCurrent._cmdcancel,main._images_menu[(int) (30)]);
mostCurrent._check1.setTextSize((float) (mostCurrent._lbl1.getTextSize()));
mostCurrent._check1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check2.setTextSize((float) (mostCurrent._lbl1.getTextSize()));
mostCurrent._check2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._check3.setTextSize((float) (mostCurrent._lbl1.getTextSize()));
mostCurrent._check3.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
// Editor text sizes follow the template editor edtext1.
mostCurrent._code1._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._code2._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._fdate._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._tdate._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._smoney._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._rmoney._settextsize(mostCurrent._edtext1.getTextSize());
// Each element is a main._acc_y, and its SMoney becomes one picker item in list order.
// _smoney_itemclick relies on that order.
mostCurrent._list_of_money = mostCurrent._cl2._read_money(1);
{
final int limit195 = (int) (mostCurrent._list_of_money.getSize()-1);
for (int i = 0 ; i <= limit195; i++) {
_acc_y1 = new main._acc_y();
_acc_y1 = (main._acc_y)(mostCurrent._list_of_money.Get(i));
mostCurrent._smoney._add(_acc_y1.SMoney);
 }
};
// check2 starts ticked, so by default main accounts are inserted and totals roll up to parents.
mostCurrent._check2.setChecked(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Allocates a fresh wrapper for every view and helper field and resets the static report state.
 * afterFirstLayout raises it before activity_create on each creation, so no wrapper from an
 * earlier instance is reused, and _solm returns to 0.
 */
public static String  _globals() throws Exception{
mostCurrent._edtext1 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._btn_close = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._l_title = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._addr1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._addr2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._sf = new stringfunctions();
mostCurrent._vs1 = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._vs2 = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._head = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel2 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._smoney = new spinners();
mostCurrent._fdate = new dateedit();
mostCurrent._tdate = new dateedit();
mostCurrent._cmdok = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._cmdcancel = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label4 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label5 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label6 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._code1 = new textedit();
mostCurrent._code2 = new textedit();
mostCurrent._rmoney = new textedit();
mostCurrent._check1 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._check2 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._check3 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
_ok = false;
mostCurrent._cl1 = new class1();
mostCurrent._cl2 = new class2();
mostCurrent._cl3 = new class3();
_solm = 0;
mostCurrent._dates1 = new main._dates();
mostCurrent._sql1 = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._l1 = new anywheresoftware.b4a.objects.collections.List();
_s1 = "";
_s2 = "";
mostCurrent._cur1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._cur2 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._list_of_money = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._myprogressdialog = new njdude.custom.progressdialog.customprogressdialog();
_gsnumber = 0;
_gmaden = 0;
_gdaen = 0;
_grmaden = 0;
_grdaen = 0;
_gsolm = 0;
_gscode = "";
_gsname = "";
_gscoder = "";
_gmoney = "";
_grmoney = "";
_gnoname = "";
return "";
}
/**
 * Builds the trial balance in FrmAN3 of Temp.db in three passes, each merged by _add_to_mezan:
 * optional main-account rows with zero totals, debit sums grouped by E_Code, then credit sums
 * grouped by CodeD with the two sums swapped. Unless check1 is ticked, rows with all four totals
 * at 0 are then removed, the temp database is closed and the dialog is hidden.
 */
public static String  _mezan() throws Exception{
// colors: white frame, gray spinner, dark gray message
mostCurrent._myprogressdialog._initialize(mostCurrent.activityBA,mostCurrent._activity,anywheresoftware.b4a.keywords.Common.PerXToCurrent(50.0f,mostCurrent.activityBA),-1.0,-1.0,"","",-1,-7829368,"Spinner",true);
// The dialog is 50 percent of the screen width; its message and color values come from the
// arguments here.
mostCurrent._myprogressdialog._show("Wait For Loading ...",-12303292);
// Opens Temp.db at main._tplocation, creating it if missing. _cl3._create_tables then prepares
// FrmAN3 before any insert.
main._tempsqldb.Initialize(main._tplocation,"Temp.db",true);
mostCurrent._cl3._create_tables("FrmAN3",(byte) 3);
_s1 = "";
_s2 = "";
if (mostCurrent._check2.getChecked()) { 
// first insert all main accounts so their totals can be accumulated
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._code1._text().equals("")) && mostCurrent._code2._text().equals("")) { 
// Range clause on Code with escaped bounds. For example, code1 100 and an empty code2 give " And
// Code >= '100'", and two empty bounds leave _s1 empty.
_s1 = " And Code >= '"+escapeSql(mostCurrent._code1._text())+"'";
 }else if(mostCurrent._code1._text().equals("") && anywheresoftware.b4a.keywords.Common.Not(mostCurrent._code2._text().equals(""))) { 
_s1 = " And Code <= '"+escapeSql(mostCurrent._code2._text())+"'";
 }else if(anywheresoftware.b4a.keywords.Common.Not(mostCurrent._code1._text().equals("")) && anywheresoftware.b4a.keywords.Common.Not(mostCurrent._code2._text().equals(""))) { 
_s1 = " And Code >= '"+escapeSql(mostCurrent._code1._text())+"' And Code <= '"+escapeSql(mostCurrent._code2._text())+"'";
 };
if (main._databasetype) { 
// Joins each main account with its currency record in ACC_Y to get SSolM, keeping only rows with
// the main-account NoName value.
mostCurrent._cur1.setObject(main._sqldb.ExecQuery("Select ACC_A.Number AS SNumber, ACC_A.Code AS SCode, ACC_A.Name AS SName, ACC_A.CodeR AS SCodeR, ACC_A.Money AS SMoney, ACC_A.RMoney AS SRMoney, ACC_Y.SolM AS SSolM FROM ACC_A INNER JOIN ACC_Y ON ACC_A.Money = ACC_Y.Money WHERE SNoName = 'رئيسي'"+_s1));
{
final int limit1 = (int) (mostCurrent._cur1.getRowCount()-1);
for (int i = 0 ; i <= limit1; i++) {
mostCurrent._cur1.setPosition(i);
_gnoname = "رئيسي";
// Each main account is inserted with zero totals, so the parent walk in _add_to_mezan has rows to
// add into.
_gsnumber = mostCurrent._cur1.GetInt("SNumber");
_gscode = mostCurrent._cur1.GetString("SCode");
_gsname = mostCurrent._cur1.GetString("SName");
_gscoder = mostCurrent._cur1.GetString("SCodeR");
// In fixed-currency mode the row takes the picker's currency; in per-account mode it takes the
// account's own currency, code and factor.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._smoney._selecteditem().equals("مختلفة")) && anywheresoftware.b4a.keywords.Common.Not(mostCurrent._smoney._selecteditem().equals("Different"))) { 
_gmoney = mostCurrent._smoney._selecteditem();
_grmoney = mostCurrent._rmoney._text();
_gsolm = _solm;
 }else {
_gmoney = mostCurrent._cur1.GetString("SMoney");
_grmoney = mostCurrent._cur1.GetString("SRMoney");
_gsolm = mostCurrent._cur1.GetDouble("SSolM");
 };
_gmaden = 0;
_gdaen = 0;
_grmaden = 0;
_grdaen = 0;
_save_to_ti();
anywheresoftware.b4a.keywords.Common.DoEvents();
 }
};
mostCurrent._cur1.Close();
 }else {
// Positions 0 to 6 match the SELECT order SNumber, SCode, SName, SCodeR, SMoney, SRMoney, SSolM.
// Changing that order would shift the values read below.
mostCurrent._sql1 = mostCurrent._cl1._data_read("Select ACC_A.Number AS SNumber, ACC_A.Code AS SCode, ACC_A.Name AS SName, ACC_A.CodeR AS SCodeR, ACC_A.Money AS SMoney, ACC_A.RMoney AS SRMoney, ACC_Y.SolM AS SSolM FROM ACC_A INNER JOIN ACC_Y ON ACC_A.Money = ACC_Y.Money WHERE SNoName = 'رئيسي'"+_s1,false);
{
final int limit2 = (int) (mostCurrent._sql1.getSize()-1);
// The loop starts at 1 because row 0 of _sql1 holds the column names.
for (int i = 1 ; i <= limit2; i++) {
mostCurrent._l1.setObject((java.util.List)(mostCurrent._sql1.Get(i)));
_gnoname = "رئيسي";
_gsnumber = (int) (BA.ObjectToNumber(mostCurrent._l1.Get((int) (0))));
_gscode = BA.ObjectToString(mostCurrent._l1.Get((int) (1)));
_gsname = BA.ObjectToString(mostCurrent._l1.Get((int) (2)));
_gscoder = BA.ObjectToString(mostCurrent._l1.Get((int) (3)));
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._smoney._selecteditem().equals("مختلفة")) && anywheresoftware.b4a.keywords.Common.Not(mostCurrent._smoney._selecteditem().equals("Different"))) { 
_gmoney = mostCurrent._smoney._selecteditem();
_grmoney = mostCurrent._rmoney._text();
_gsolm = _solm;
 }else {
_gmoney = BA.ObjectToString(mostCurrent._l1.Get((int) (4)));
_grmoney = BA.ObjectToString(mostCurrent._l1.Get((int) (5)));
_gsolm = BA.ObjectToNumber(mostCurrent._l1.Get((int) (6)));
 };
_gmaden = 0;
_gdaen = 0;
_grmaden = 0;
_grdaen = 0;
_save_to_ti();
anywheresoftware.b4a.keywords.Common.DoEvents();
 }
};
 };
 };
// _s2 holds the filters shared by both entry passes. Without check3, only entries with the one
// SSend value named here count. Each users_checkl flag that is off excludes one Code value.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._check3.getChecked())) { 
_s2 = _s2+" And SSend = 'مرحل'";
 };
if (anywheresoftware.b4a.keywords.Common.Not(main._users_checkl[(int) (61)])) { 
_s2 = _s2+" And Code <> 5";
 };
if (anywheresoftware.b4a.keywords.Common.Not(main._users_checkl[(int) (51)])) { 
_s2 = _s2+" And Code <> 6";
 };
if (anywheresoftware.b4a.keywords.Common.Not(main._users_checkl[(int) (121)])) { 
_s2 = _s2+" And Code <> 9";
 };
// debit side of the entries
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._code1._text().equals("")) && mostCurrent._code2._text().equals("")) { 
// This pass restricts E_Code, the account it groups by, with the same escaped bounds.
_s1 = " And E_Code >= '"+escapeSql(mostCurrent._code1._text())+"'";
 }else if(mostCurrent._code1._text().equals("") && anywheresoftware.b4a.keywords.Common.Not(mostCurrent._code2._text().equals(""))) { 
_s1 = " And E_Code <= '"+escapeSql(mostCurrent._code2._text())+"'";
 }else if(anywheresoftware.b4a.keywords.Common.Not(mostCurrent._code1._text().equals("")) && anywheresoftware.b4a.keywords.Common.Not(mostCurrent._code2._text().equals(""))) { 
_s1 = " And E_Code >= '"+escapeSql(mostCurrent._code1._text())+"' And E_Code <= '"+escapeSql(mostCurrent._code2._text())+"'";
 }else {
_s1 = "";
 };
if (main._databasetype) { 
// Fixed-currency mode with users_check[33] set sums E_Maden * E_SolM / _solm, otherwise E_Maden *
// _solm / E_SolM. For example, E_Maden 100, E_SolM 1500 and _solm 1 give 150000 with the flag and
// 100 / 1500 without it.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._smoney._selecteditem().equals("مختلفة")) && anywheresoftware.b4a.keywords.Common.Not(mostCurrent._smoney._selecteditem().equals("Different"))) { 
if (main._users_check[(int) (33)]) { 
// _solm goes into the SQL text through BA.NumberToString.
mostCurrent._cur1.setObject(main._sqldb.ExecQuery("Select ACC_D_E.NumCode AS SNumCode, ACC_D_E.E_Code AS SCode, ACC_D_E.Name AS SName, ACC_A.CodeR AS SCodeR, Sum(ACC_D_E.E_Maden * ACC_D_E.E_SolM / "+BA.NumberToString(_solm)+") AS SMaden, Sum(ACC_D_E.E_Daen * ACC_D_E.E_SolM / "+BA.NumberToString(_solm)+") As SDaen, ACC_A.Money As SMoney, ACC_A.RMoney As SRMoney FROM ACC_A INNER JOIN ACC_D_E ON ACC_A.Code = ACC_D_E.E_Code WHERE E_Date >= '"+mostCurrent._fdate._dateassql()+"' And E_Date <= '"+mostCurrent._tdate._dateassql()+"'"+_s1+_s2+" GROUP BY ACC_D_E.NumCode, ACC_D_E.E_Code, ACC_D_E.Name, ACC_A.CodeR, ACC_A.Money, ACC_A.RMoney"));
 }else {
mostCurrent._cur1.setObject(main._sqldb.ExecQuery("Select ACC_D_E.NumCode AS SNumCode, ACC_D_E.E_Code AS SCode, ACC_D_E.Name AS SName, ACC_A.CodeR AS SCodeR, Sum(ACC_D_E.E_Maden * "+BA.NumberToString(_solm)+" / ACC_D_E.E_SolM) AS SMaden, Sum(ACC_D_E.E_Daen * "+BA.NumberToString(_solm)+" / ACC_D_E.E_SolM) As SDaen, ACC_A.Money As SMoney, ACC_A.RMoney As SRMoney FROM ACC_A INNER JOIN ACC_D_E ON ACC_A.Code = ACC_D_E.E_Code WHERE E_Date >= '"+mostCurrent._fdate._dateassql()+"' And E_Date <= '"+mostCurrent._tdate._dateassql()+"'"+_s1+_s2+" GROUP BY ACC_D_E.NumCode, ACC_D_E.E_Code, ACC_D_E.Name, ACC_A.CodeR, ACC_A.Money, ACC_A.RMoney"));
 };
 }else {
// Per-account mode also groups by E_Money, E_RMoney and E_SolM, so one account can yield several
// rows, one per entry currency and factor. _add_to_mezan scales each of them separately.
mostCurrent._cur1.setObject(main._sqldb.ExecQuery("Select ACC_D_E.E_Money AS S_Money, ACC_D_E.E_RMoney AS SR_Money, ACC_D_E.E_SolM AS S_SolM, ACC_D_E.NumCode AS SNumCode, ACC_D_E.E_Code AS SCode, ACC_D_E.Name AS SName, ACC_A.CodeR AS SCodeR, Sum(ACC_D_E.E_Maden) AS SMaden, Sum(ACC_D_E.E_Daen) AS SDaen, ACC_A.Money AS SMoney, ACC_A.RMoney AS SRMoney, ACC_Y.SolM AS SSolM FROM (ACC_A INNER JOIN ACC_D_E ON ACC_A.Code = ACC_D_E.E_Code) INNER JOIN ACC_Y ON ACC_A.Money = ACC_Y.Money WHERE E_Date >= '"+mostCurrent._fdate._dateassql()+"' And E_Date <= '"+mostCurrent._tdate._dateassql()+"'"+_s1+_s2+" GROUP BY ACC_D_E.E_Money, ACC_D_E.E_RMoney, ACC_D_E.E_SolM, ACC_D_E.NumCode, ACC_D_E.E_Code, ACC_D_E.Name, ACC_A.CodeR, ACC_Y.SolM, ACC_A.Money, ACC_A.RMoney"));
 };
// With databasetype true, _add_to_mezan reads _cur1, which is closed only after the merge.
_add_to_mezan();
mostCurrent._cur1.Close();
 }else {
// Same three query shapes as the SQLite branch, read into _sql1 through _cl1._data_read with false
// as the second argument.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._smoney._selecteditem().equals("مختلفة")) && anywheresoftware.b4a.keywords.Common.Not(mostCurrent._smoney._selecteditem().equals("Different"))) { 
if (main._users_check[(int) (33)]) { 
mostCurrent._sql1 = mostCurrent._cl1._data_read("Select ACC_D_E.NumCode AS SNumCode, ACC_D_E.E_Code AS SCode, ACC_D_E.Name AS SName, ACC_A.CodeR AS SCodeR, Sum(ACC_D_E.E_Maden * ACC_D_E.E_SolM / "+BA.NumberToString(_solm)+") AS SMaden, Sum(ACC_D_E.E_Daen * ACC_D_E.E_SolM / "+BA.NumberToString(_solm)+") As SDaen, ACC_A.Money As SMoney, ACC_A.RMoney As SRMoney FROM ACC_A INNER JOIN ACC_D_E ON ACC_A.Code = ACC_D_E.E_Code WHERE E_Date >= '"+mostCurrent._fdate._dateassql()+"' And E_Date <= '"+mostCurrent._tdate._dateassql()+"'"+_s1+_s2+" GROUP BY ACC_D_E.NumCode, ACC_D_E.E_Code, ACC_D_E.Name, ACC_A.CodeR, ACC_A.Money, ACC_A.RMoney",false);
 }else {
mostCurrent._sql1 = mostCurrent._cl1._data_read("Select ACC_D_E.NumCode AS SNumCode, ACC_D_E.E_Code AS SCode, ACC_D_E.Name AS SName, ACC_A.CodeR AS SCodeR, Sum(ACC_D_E.E_Maden * "+BA.NumberToString(_solm)+" / ACC_D_E.E_SolM) AS SMaden, Sum(ACC_D_E.E_Daen * "+BA.NumberToString(_solm)+" / ACC_D_E.E_SolM) As SDaen, ACC_A.Money As SMoney, ACC_A.RMoney As SRMoney FROM ACC_A INNER JOIN ACC_D_E ON ACC_A.Code = ACC_D_E.E_Code WHERE E_Date >= '"+mostCurrent._fdate._dateassql()+"' And E_Date <= '"+mostCurrent._tdate._dateassql()+"'"+_s1+_s2+" GROUP BY ACC_D_E.NumCode, ACC_D_E.E_Code, ACC_D_E.Name, ACC_A.CodeR, ACC_A.Money, ACC_A.RMoney",false);
 };
 }else {
mostCurrent._sql1 = mostCurrent._cl1._data_read("Select ACC_D_E.E_Money AS S_Money, ACC_D_E.E_RMoney AS SR_Money, ACC_D_E.E_SolM AS S_SolM, ACC_D_E.NumCode AS SNumCode, ACC_D_E.E_Code AS SCode, ACC_D_E.Name AS SName, ACC_A.CodeR AS SCodeR, Sum(ACC_D_E.E_Maden) AS SMaden, Sum(ACC_D_E.E_Daen) AS SDaen, ACC_A.Money AS SMoney, ACC_A.RMoney AS SRMoney, ACC_Y.SolM AS SSolM FROM (ACC_A INNER JOIN ACC_D_E ON ACC_A.Code = ACC_D_E.E_Code) INNER JOIN ACC_Y ON ACC_A.Money = ACC_Y.Money WHERE E_Date >= '"+mostCurrent._fdate._dateassql()+"' And E_Date <= '"+mostCurrent._tdate._dateassql()+"'"+_s1+_s2+" GROUP BY ACC_D_E.E_Money, ACC_D_E.E_RMoney, ACC_D_E.E_SolM, ACC_D_E.NumCode, ACC_D_E.E_Code, ACC_D_E.Name, ACC_A.CodeR, ACC_Y.SolM, ACC_A.Money, ACC_A.RMoney",false);
 };
// Here _add_to_mezan takes its _sql1 branch, because main._databasetype is false.
_add_to_mezan();
 };
// credit side of the entries: debit and credit sums are swapped
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._code1._text().equals("")) && mostCurrent._code2._text().equals("")) { 
// The credit pass restricts CodeD, the account it groups by, with the same escaped bounds.
_s1 = " And CodeD >= '"+escapeSql(mostCurrent._code1._text())+"'";
 }else if(mostCurrent._code1._text().equals("") && anywheresoftware.b4a.keywords.Common.Not(mostCurrent._code2._text().equals(""))) { 
_s1 = " And CodeD <= '"+escapeSql(mostCurrent._code2._text())+"'";
 }else if(anywheresoftware.b4a.keywords.Common.Not(mostCurrent._code1._text().equals("")) && anywheresoftware.b4a.keywords.Common.Not(mostCurrent._code2._text().equals(""))) { 
_s1 = " And CodeD >= '"+escapeSql(mostCurrent._code1._text())+"' And CodeD <= '"+escapeSql(mostCurrent._code2._text())+"'";
 }else {
_s1 = "";
 };
if (main._databasetype) { 
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._smoney._selecteditem().equals("مختلفة")) && anywheresoftware.b4a.keywords.Common.Not(mostCurrent._smoney._selecteditem().equals("Different"))) { 
if (main._users_check[(int) (33)]) { 
// The SDaen and SMaden aliases are swapped compared with the debit pass. _add_to_mezan therefore
// adds an entry's E_Maden to the CodeD account's Daen and E_Daen to its Maden.
mostCurrent._cur1.setObject(main._sqldb.ExecQuery("Select ACC_D_E.NumCodeD AS SNumCode, ACC_D_E.CodeD AS SCode, ACC_D_E.NameD AS SName, ACC_A.CodeR AS SCodeR, Sum(ACC_D_E.E_Maden * ACC_D_E.E_SolM / "+BA.NumberToString(_solm)+") AS SDaen, Sum(ACC_D_E.E_Daen * ACC_D_E.E_SolM / "+BA.NumberToString(_solm)+") As SMaden, ACC_A.Money As SMoney, ACC_A.RMoney As SRMoney FROM ACC_A INNER JOIN ACC_D_E ON ACC_A.Code = ACC_D_E.CodeD WHERE E_Date >= '"+mostCurrent._fdate._dateassql()+"' And E_Date <= '"+mostCurrent._tdate._dateassql()+"'"+_s1+_s2+" GROUP BY ACC_D_E.NumCodeD, ACC_D_E.CodeD, ACC_D_E.NameD, ACC_A.CodeR, ACC_A.Money, ACC_A.RMoney"));
 }else {
mostCurrent._cur1.setObject(main._sqldb.ExecQuery("Select ACC_D_E.NumCodeD AS SNumCode, ACC_D_E.CodeD AS SCode, ACC_D_E.NameD AS SName, ACC_A.CodeR AS SCodeR, Sum(ACC_D_E.E_Maden * "+BA.NumberToString(_solm)+" / ACC_D_E.E_SolM) AS SDaen, Sum(ACC_D_E.E_Daen * "+BA.NumberToString(_solm)+" / ACC_D_E.E_SolM) As SMaden, ACC_A.Money As SMoney, ACC_A.RMoney As SRMoney FROM ACC_A INNER JOIN ACC_D_E ON ACC_A.Code = ACC_D_E.CodeD WHERE E_Date >= '"+mostCurrent._fdate._dateassql()+"' And E_Date <= '"+mostCurrent._tdate._dateassql()+"'"+_s1+_s2+" GROUP BY ACC_D_E.NumCodeD, ACC_D_E.CodeD, ACC_D_E.NameD, ACC_A.CodeR, ACC_A.Money, ACC_A.RMoney"));
 };
 }else {
// The per-account credit query keeps the swap and adds the entry currency columns, as in the debit
// pass.
mostCurrent._cur1.setObject(main._sqldb.ExecQuery("Select ACC_D_E.E_Money AS S_Money, ACC_D_E.E_RMoney AS SR_Money, ACC_D_E.E_SolM AS S_SolM, ACC_D_E.NumCodeD AS SNumCode, ACC_D_E.CodeD AS SCode, ACC_D_E.NameD AS SName, ACC_A.CodeR AS SCodeR, Sum(ACC_D_E.E_Maden) AS SDaen, Sum(ACC_D_E.E_Daen) AS SMaden, ACC_A.Money AS SMoney, ACC_A.RMoney AS SRMoney, ACC_Y.SolM AS SSolM FROM (ACC_A INNER JOIN ACC_D_E ON ACC_A.Code = ACC_D_E.CodeD) INNER JOIN ACC_Y ON ACC_A.Money = ACC_Y.Money WHERE E_Date >= '"+mostCurrent._fdate._dateassql()+"' And E_Date <= '"+mostCurrent._tdate._dateassql()+"'"+_s1+_s2+" GROUP BY ACC_D_E.E_Money, ACC_D_E.E_RMoney, ACC_D_E.E_SolM, ACC_D_E.NumCodeD, ACC_D_E.CodeD, ACC_D_E.NameD, ACC_A.CodeR, ACC_Y.SolM, ACC_A.Money, ACC_A.RMoney"));
 };
_add_to_mezan();
mostCurrent._cur1.Close();
 }else {
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._smoney._selecteditem().equals("مختلفة")) && anywheresoftware.b4a.keywords.Common.Not(mostCurrent._smoney._selecteditem().equals("Different"))) { 
if (main._users_check[(int) (33)]) { 
// Non-SQLite credit queries mirror the SQLite ones, including the swapped aliases.
mostCurrent._sql1 = mostCurrent._cl1._data_read("Select ACC_D_E.NumCodeD AS SNumCode, ACC_D_E.CodeD AS SCode, ACC_D_E.NameD AS SName, ACC_A.CodeR AS SCodeR, Sum(ACC_D_E.E_Maden * ACC_D_E.E_SolM / "+BA.NumberToString(_solm)+") As SDaen, Sum(ACC_D_E.E_Daen * ACC_D_E.E_SolM / "+BA.NumberToString(_solm)+") As SMaden, ACC_A.Money As SMoney, ACC_A.RMoney As SRMoney FROM ACC_A INNER JOIN ACC_D_E ON ACC_A.Code = ACC_D_E.CodeD WHERE E_Date >= '"+mostCurrent._fdate._dateassql()+"' And E_Date <= '"+mostCurrent._tdate._dateassql()+"'"+_s1+_s2+" GROUP BY ACC_D_E.NumCodeD, ACC_D_E.CodeD, ACC_D_E.NameD, ACC_A.CodeR, ACC_A.Money, ACC_A.RMoney",false);
 }else {
mostCurrent._sql1 = mostCurrent._cl1._data_read("Select ACC_D_E.NumCodeD AS SNumCode, ACC_D_E.CodeD AS SCode, ACC_D_E.NameD AS SName, ACC_A.CodeR AS SCodeR, Sum(ACC_D_E.E_Maden * "+BA.NumberToString(_solm)+" / ACC_D_E.E_SolM) AS SDaen, Sum(ACC_D_E.E_Daen * "+BA.NumberToString(_solm)+" / ACC_D_E.E_SolM) As SMaden, ACC_A.Money As SMoney, ACC_A.RMoney As SRMoney FROM ACC_A INNER JOIN ACC_D_E ON ACC_A.Code = ACC_D_E.CodeD WHERE E_Date >= '"+mostCurrent._fdate._dateassql()+"' And E_Date <= '"+mostCurrent._tdate._dateassql()+"'"+_s1+_s2+" GROUP BY ACC_D_E.NumCodeD, ACC_D_E.CodeD, ACC_D_E.NameD, ACC_A.CodeR, ACC_A.Money, ACC_A.RMoney",false);
 };
 }else {
mostCurrent._sql1 = mostCurrent._cl1._data_read("Select ACC_D_E.E_Money AS S_Money, ACC_D_E.E_RMoney AS SR_Money, ACC_D_E.E_SolM AS S_SolM, ACC_D_E.NumCodeD AS SNumCode, ACC_D_E.CodeD AS SCode, ACC_D_E.NameD AS SName, ACC_A.CodeR AS SCodeR, Sum(ACC_D_E.E_Maden) AS SDaen, Sum(ACC_D_E.E_Daen) AS SMaden, ACC_A.Money AS SMoney, ACC_A.RMoney AS SRMoney, ACC_Y.SolM AS SSolM FROM (ACC_A INNER JOIN ACC_D_E ON ACC_A.Code = ACC_D_E.CodeD) INNER JOIN ACC_Y ON ACC_A.Money = ACC_Y.Money WHERE E_Date >= '"+mostCurrent._fdate._dateassql()+"' And E_Date <= '"+mostCurrent._tdate._dateassql()+"'"+_s1+_s2+" GROUP BY ACC_D_E.E_Money, ACC_D_E.E_RMoney, ACC_D_E.E_SolM, ACC_D_E.NumCodeD, ACC_D_E.CodeD, ACC_D_E.NameD, ACC_A.CodeR, ACC_Y.SolM, ACC_A.Money, ACC_A.RMoney",false);
 };
_add_to_mezan();
 };
// Without check1, rows whose four totals are all 0 are deleted, including main-account rows that
// received nothing.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._check1.getChecked())) { 
mostCurrent._cl1._datatemp_delete("FrmAN3"," Where [Maden] = 0 And [Daen] = 0 And [RMaden] = 0 And [RDaen] = 0");
 };
// The temp database is closed before _cmdok_click starts FrmN110.
main._tempsqldb.Close();
mostCurrent._myprogressdialog._hide();
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
public static String  _save_to_ti() throws Exception{
// Inserts one FrmAN3 row from the staging fields. Text values are escaped and quoted, while
// numbers go in unquoted through BA.NumberToString. For example, code 1101 with zero totals gives
// '1101' followed by zeros in the value list.
mostCurrent._cl1._datatemp_insert("FrmAN3","[Number], [Code], [Name], [CodeR], [NoName], [Maden], [Daen], [RMaden], [RDaen], [Money], [RMoney], [SolM]",BA.NumberToString(_gsnumber)+", '"+escapeSql(_gscode)+"', '"+escapeSql(_gsname)+"', '"+escapeSql(_gscoder)+"', '"+escapeSql(_gnoname)+"', "+BA.NumberToString(_gmaden)+", "+BA.NumberToString(_gdaen)+", "+BA.NumberToString(_grmaden)+", "+BA.NumberToString(_grdaen)+", '"+escapeSql(_gmoney)+"', '"+escapeSql(_grmoney)+"', "+BA.NumberToString(_gsolm));
return "";
}
public static String  _smoney_itemclick(int _position,Object _value) throws Exception{
main._acc_y _acc_y1 = null;
_acc_y1 = new main._acc_y();
// Uses the picker's selected index rather than _position to fetch the currency record. This works
// because _creating_card added the items in list order.
_acc_y1 = (main._acc_y)(mostCurrent._list_of_money.Get(mostCurrent._smoney._selectedindex()));
// Shows the currency's RMoney in the rmoney editor, which fixed-currency rows copy into FrmAN3.
mostCurrent._rmoney._settext(_acc_y1.RMoney);
// Stores the currency factor used by the next _mezan run's fixed-currency queries.
_solm = _acc_y1.SolM;
return "";
}
}
