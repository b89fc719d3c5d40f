/*
 * Runs a group-statement report form: the user picks a group, a warehouse, an account, a second
 * lookup, a date range and a currency rate, and the screen copies the matching grouped
 * stock-movement rows into a temporary table before it starts FrmN104. Android lifecycle callbacks
 * are passed on to event subs through the shared processBA. Layout work waits until the root view
 * has a size, and afterFirstLayout then raises globals, activity_create and activity_resume in
 * that order. _activity_create builds the form with _creating_card. The OK handler runs _moveac,
 * which builds a WHERE suffix, queries either the SQLite database or the class1 data layer, and
 * feeds each row through _add_to_ti and then _save_to_ti. Those two share static staging fields,
 * the row counter _cn and the rate factor _r1, so they must run one row at a time and in that
 * order.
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
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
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
 * Every static sub below reaches its views through mostCurrent, so they only do useful work while
 * an instance is in the foreground.
 */
public class frma104 extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause; WaitForLayout and ResumeMessage compare
	 * against it to drop work meant for an instance that is no longer current.
	 */
	public static frma104 mostCurrent;
	/**
	 * Becomes true once WaitForLayout has seen a non-zero layout width. Each onCreate resets it,
	 * so every new instance waits for its own first layout.
	 */
	static boolean afterFirstLayout;
	/**
	 * Stays true until the first activity_create has been raised. It is passed to that sub as its
	 * first-time flag and makes onCreate build processBA only once per process.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide event dispatcher. It is created on the first onCreate and reused by later
	 * instances, so every callback here assumes it is already set.
	 */
	public static BA processBA;
    /**
     * Per-instance dispatcher bound to the layout. It is null until afterFirstLayout runs, and
     * onPause and onResume test for that.
     */
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak link to an instance that paused without finishing. The next onCreate finishes it, so at
     * most one live copy of this screen stays around.
     */
    public static WeakReference<Activity> previousOne;

@Override
public boolean onCreateOptionsMenu(Menu menu) {
    boolean res = false;
    super.onCreateOptionsMenu(menu);
    try {
        // The home button is enabled only when an activity_actionbarhomeclick sub exists.
        // Reflection is used because getActionBar is missing on older platforms; there the
        // exception is only printed.
        if (processBA.subExists("activity_actionbarhomeclick")) {
            Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                this.getClass().getMethod("getActionBar").invoke(this), true);
        }
    } catch (Exception e) {
        e.printStackTrace();
    }
    // A hook that returns true has built the menu itself, so the stored items are skipped.
    if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
        res = true;
    else if (menuItems != null) {
        for (B4AMenuItem bmi : menuItems) {
            MenuItem mi = menu.add(bmi.title);
            if (bmi.drawable != null)
                mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= 11) {
                try {
                    if (bmi.addToBar) {
                        // The value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM. The call goes through
                        // reflection because the method is absent below API 11.
                        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The event name is lower-cased with the framework culture, so the click raises
            // <name>_click in the form used to look subs up.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
        }
        // Returning true shows the menu. With no hook and no items, res stays false and no menu is
        // shown.
        res = true;
    }
    return res;
}
/**
 * Items collected here only become real menu entries the next time onCreateOptionsMenu runs.
 */
@Override
public void addMenuItem(B4AMenuItem item) {
    if (menuItems == null)
        menuItems = new ArrayList<B4AMenuItem>();
    menuItems.add(item);
}
@Override
public boolean onOptionsItemSelected(MenuItem item) {
    // The action-bar home button arrives with this platform id and is turned into the
    // activity_actionbarhomeclick event. Every other item goes to the default handling.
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
        // The hook result is ignored and true is always returned, so the menu is always shown.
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
       // The event is raised only when a matching sub exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Turns a click on one of the stored menu items into an event named after the item.
	 */
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
			// The item title is passed as the event sender.
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    @Override
	 public void onCreate(Bundle savedInstanceState) {
        
		super.onCreate(savedInstanceState);
        // The first creation in the process builds processBA, loads the sub table for this class
        // and records the screen density used for layout scaling.
        if (isFirst) {
            processBA = new BA(this.getApplicationContext(), null, null, "net.zalnetro.account", "net.zalnetro.account.frma104");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (frma104).");
				p.finish();
			}
		}
        processBA.runHook("oncreate", this, null);
		// Both flags are fixed constants, so the title bar is always removed and the window is
		// always fullscreen. requestFeature must come before setContentView or Android throws.
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        
		mostCurrent = this;
        // Cleared so that nothing uses a stale per-instance dispatcher until afterFirstLayout sets
        // a new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // Polling is posted only when startFromActivity returns true; the same runnable is also
        // handed to it.
        if (ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Re-posts itself every 5 ms until the root layout has a width. It then pins the measured size
	 * into the layout params and runs afterFirstLayout once.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			// A second runnable that reaches this point after the first has finished stops here,
			// so afterFirstLayout runs once per instance.
			if (afterFirstLayout)
				return;
            if (mostCurrent == null)
                return;
            
			// A width of 0 means the view has not been laid out yet. Views sized now would get
			// zero dimensions.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Fixing the measured size keeps later percentage and dip calculations stable against
			// the first layout pass.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // Another instance may have become current while the layout was pending. Only the current
        // one goes on.
        if (this != mostCurrent)
			return;
		// From here the per-instance dispatcher exists. processBA keeps only a weak reference to
		// it, so it does not keep a finished activity alive.
		activityBA = new BA(this, layout, processBA, "net.zalnetro.account", "net.zalnetro.account.frma104");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids restart at 0 for each new instance.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "net.zalnetro.account.frma104", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals and then the per-instance globals must both exist before activity_create
        // runs, because it reads the objects they create.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (frma104) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// isFirst is cleared only after activity_create has received it. The check that follows
		// stops resume work if activity_create made another screen current.
		isFirst = false;
		if (this != mostCurrent)
			return;
        // The first resume is raised here instead of in onResume, because onResume runs before the
        // layout exists.
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (frma104) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Rebuilds the options menu, so items added during activity_create appear on API 11 and
        // later.
        if (Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
        }
    }
	 
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results go to the dispatcher first, so any registered result callbacks run before the
        // hook.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
    }
	/**
	 * Raises the globals event, which ends in _globals and recreates every per-instance field.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // One activity_permissionresult event is raised per permission. A grant result of 0 is
        // PERMISSION_GRANTED and is passed as true.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

public Common __c = null;
/**
 * _globals recreates the non-static view and helper fields for each new instance. The static
 * fields are shared by all instances and keep their values between them.
 */
public EditTextWrapper _edtext1 = null;
public ButtonWrapper _btn_close = null;
/**
 * Running row number written to the Number column of the temporary table. _moveac resets it to 0
 * and _add_to_ti increments it before each insert, so the first row gets 1.
 */
public static int _cn = 0;
/**
 * WHERE suffix built by _moveac. Each part starts with " And " so it can follow the fixed date
 * condition.
 */
public static String _s1 = "";
/**
 * Currency conversion factor that _add_to_ti sets for each row whose currency differs from the
 * selected one.
 */
public static double _r1 = 0;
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
public textedit _solm = null;
public dateedit _fdate = null;
public dateedit _tdate = null;
public ButtonWrapper _cmdok = null;
public ButtonWrapper _cmdcancel = null;
public searchedit _sname = null;
public searchedit _customer = null;
public spinners _smoney = null;
public spinners _sgroup = null;
public spinners _sstock = null;
public LabelWrapper _label1 = null;
public LabelWrapper _label2 = null;
public LabelWrapper _label3 = null;
public LabelWrapper _label4 = null;
public LabelWrapper _label5 = null;
public LabelWrapper _label6 = null;
public LabelWrapper _label7 = null;
public LabelWrapper _label8 = null;
public CompoundButtonWrapper.CheckBoxWrapper _check01 = null;
public CompoundButtonWrapper.CheckBoxWrapper _check02 = null;
public CompoundButtonWrapper.CheckBoxWrapper _check06 = null;
public CompoundButtonWrapper.CheckBoxWrapper _check09 = null;
public CompoundButtonWrapper.CheckBoxWrapper _check10 = null;
public class1 _cl1 = null;
public class2 _cl2 = null;
public class3 _cl3 = null;
public SQL.CursorWrapper _cur1 = null;
public main._dates _dates1 = null;
public List _sql1 = null;
public List _l1 = null;
/**
 * RMoney of the currency last chosen in _smoney. It stays empty until _smoney_itemclick runs.
 */
public static String _rmoney = "";
/**
 * Kept in the same order as the entries of _smoney, because _smoney_itemclick looks it up by the
 * spinner's selected index.
 */
public List _list_of_money = null;
public customprogressdialog _myprogressdialog = null;
/**
 * Static staging fields for one output row. _add_to_ti fills them and _save_to_ti writes them, so
 * the two must run back to back for each row.
 */
public static int _gnuminv = 0;
public static int _gcodeinv = 0;
public static int _gnumcodei = 0;
public static double _gsolm = 0;
public static double _gdiscount = 0;
public static double _gvat = 0;
public static double _gqtyin = 0;
public static double _gqtyout = 0;
public static double _guprice = 0;
public static double _gtotal = 0;
public static double _gsolret = 0;
public static double _grased1 = 0;
public static double _grased2 = 0;
public static String _gsgroup = "";
public static String _gcodei = "";
public static String _gnamei = "";
public static String _gtype = "";
public static String _gserial = "";
public static String _gnote = "";
public static String _gmensure = "";
public static String _gcolor = "";
public static String _gssend = "";
public static String _gdate1 = "";
public static String _gdate2 = "";
public static String _grecinv = "";
public static String _gnoinv = "";
public static String _gdate = "";
public static String _gmoney = "";
public static String _grmoney = "";
public static String _gcodea = "";
public static String _gnamea = "";
public static String _gccode = "";
public static String _gcustomer = "";
public static String _gnotea = "";
public static String _gstock = "";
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
 * Passed to the custom views as the module that receives their events, such as SGroup_ItemClick
 * and SolM_TextChanged.
 */
public static Class<?> getObject() {
		return frma104.class;
	}
/**
 * These cache whether the key subs exist. They are null until the first key event, then fixed for
 * this instance.
 */
private Boolean onKeySubExist = null;
private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and later, Back is consumed at once and handled in a posted runnable, so
			// activity_keypress runs after onKeyDown has returned.
			if (keyCode == Common.KeyCodes.KEYCODE_BACK &&
					Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Other keys are handled synchronously. Only a true result stops the default
				// handling.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Raises activity_keypress for a key, either at once through runDirectly or later through run
	 * with the stored kc.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null or true result from the sub consumes the key. false lets Back finish the
			// activity and lets other keys fall through to the caller.
			if (res == null || res == true)
                return true;
            else if (keyCode == Common.KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
            }
            return false;
		}
		
	}
   @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
		if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
			return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			// As with key-down, a null or true result from activity_keyup consumes the key.
			if (res == null || res == true)
				return true;
		}
        return super.onKeyUp(keyCode, event);
    }
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent, so later getIntent calls return it and not the one that created
		// the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // A pause before afterFirstLayout has run has no subs to notify, so it stops here.
        if (_activity == null)
            return;
		Msgbox.dismiss(true);
        // The finishing flag tells the pause sub whether the user closed the screen or it is only
        // going to the background.
        BA.LogInfo("** Activity (frma104) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // mostCurrent is cleared, so pending layout and resume runnables for this instance do
        // nothing.
        mostCurrent = null;
        // Only an instance that is not finishing is remembered, so the next onCreate can finish
        // it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Dropping the weak link here stops the next onCreate from finishing an instance that is
		// already destroyed.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
		mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Raises activity_resume after onResume returns. It is skipped if a different instance has
     * become current by the time it runs.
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
            BA.LogInfo("** Activity (frma104) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
    public static void initializeProcessGlobals() {
		 try {
			  // Runs main's process globals through reflection. Any failure is rethrown unchecked,
			  // which stops activity creation.
			  Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
		} catch (Exception e) {
        	throw new RuntimeException(e);
		}
    }
    // Doubles single quotes so a value can be placed inside a quoted SQL literal.
    private static String escapeSql(String value) {
        // A null value becomes an empty string, so missing text is stored as ''.
        return value == null ? "" : value.replace("'", "''");
    }
/**
 * Builds the form in an order that matters. Helpers are initialized before the database opens, the
 * database opens before _creating_card fills spinners from it, and the spinners are filled before
 * the stored group is selected.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("FrmRep1",mostCurrent.activityBA);
mostCurrent._activity.setColor(mostCurrent._main._backcolor);
mostCurrent._head.setColor(mostCurrent._main._headbackcolor);
mostCurrent._addr1.setTextColor(Colors.White);
mostCurrent._addr1.setColor(mostCurrent._main._headbackcolor);
mostCurrent._addr2.setTextColor(Colors.White);
mostCurrent._addr2.setColor(mostCurrent._main._headbackcolor);
// _xlang 0 selects the escaped-literal captions and puts panel2 on the left with panel1 15 dip to
// its right. Any other value selects English and swaps the two panels.
if (mostCurrent._main._xlang ==0) { 
mostCurrent._l_title.setText(BA.ObjectToCharSequence("\u062d\u0631\u0643\u0629 \u0645\u062c\u0645\u0648\u0639\u0629 \u0645\u062d\u062f\u062f\u0629"));
mostCurrent._panel2.setLeft(Common.DipToCurrent(5));
mostCurrent._panel1.setLeft(mostCurrent._panel2.getWidth()+Common.DipToCurrent(15));
mostCurrent._addr1.setText(BA.ObjectToCharSequence("\u062e\u064a\u0627\u0631\u0627\u062a \u0627\u0644\u062a\u0642\u0631\u064a\u0631"));
mostCurrent._addr2.setText(BA.ObjectToCharSequence("\u062e\u064a\u0627\u0631\u0627\u062a \u0627\u0644\u0625\u0638\u0647\u0627\u0631"));
 }else {
mostCurrent._l_title.setText(BA.ObjectToCharSequence("Group Statement"));
mostCurrent._panel1.setLeft(Common.DipToCurrent(5));
mostCurrent._panel2.setLeft(mostCurrent._panel1.getWidth()+Common.DipToCurrent(15));
mostCurrent._addr1.setText(BA.ObjectToCharSequence("Report Options"));
mostCurrent._addr2.setText(BA.ObjectToCharSequence("View Options"));
 };
// cl1 must be initialized before it opens the database below.
mostCurrent._cl1._initialize(processBA);
mostCurrent._cl2._initialize(processBA);
mostCurrent._cl3._initialize(processBA);
mostCurrent._sf._initialize(processBA);
mostCurrent._btn_close.SetBackgroundImage(mostCurrent._main._images_service[5].getObject());
// When _databasetype is true, the local SQLite handle is opened only if it is not already open.
// When it is false, open_database is called, and a failure finishes the screen.
if (mostCurrent._main._databasetype && Common.Not(mostCurrent._main._sqldb.IsInitialized())) { 
mostCurrent._main._sqldb = mostCurrent._cl1._open_sqlite_database(mostCurrent._main._sqldb);
 }else if(mostCurrent._main._databasetype ==Common.False) { 
if (Common.Not(mostCurrent._cl1._open_database())) { 
// Finish only schedules the close. The rest of this method still runs.
mostCurrent._activity.Finish();
 };
 };
_creating_card();
// The default date range comes from the Stock_F entry returned by _get_dates.
mostCurrent._dates1 = mostCurrent._cl2._get_dates("Stock_F");
mostCurrent._fdate._dateset(mostCurrent._dates1.FDate);
mostCurrent._tdate._dateset(mostCurrent._dates1.TDate);
// Restores the group chosen the last time the form was submitted.
mostCurrent._sgroup._setselectedindex(mostCurrent._sgroup._indexof(mostCurrent._main._tgroup));
// The OK button needs a group. An empty stored group disables it until _sgroup_itemclick receives
// a non-empty value.
if ((mostCurrent._main._tgroup).equals("")) { 
mostCurrent._cmdok.setEnabled(Common.False);
 }else {
mostCurrent._cmdok.setEnabled(Common.True);
 };
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// The database handle is closed on every pause. _activity_resume reopens it.
mostCurrent._main._sqldb.Close();
return "";
}
public static String  _activity_resume() throws Exception{
// Same open logic as in _activity_create. On the non-SQLite path, open_database runs on every
// resume, and the screen closes if it fails.
if (mostCurrent._main._databasetype && Common.Not(mostCurrent._main._sqldb.IsInitialized())) { 
mostCurrent._main._sqldb = mostCurrent._cl1._open_sqlite_database(mostCurrent._main._sqldb);
 }else if(mostCurrent._main._databasetype ==Common.False) { 
if (Common.Not(mostCurrent._cl1._open_database())) { 
mostCurrent._activity.Finish();
 };
 };
return "";
}
/**
 * Copies the current result row into the staging fields, converting amounts into the selected
 * currency when needed, then numbers the row and writes it with _save_to_ti. It reads
 * mostCurrent._cur1 at its set position on the SQLite path and mostCurrent._l1 otherwise.
 */
public static String  _add_to_ti(byte _choice,int _i) throws Exception{
// The grouped query returns no item-level data, so these fields are reset to empty or zero and
// every saved row carries those defaults.
_gdate1 = "";
_gdate2 = "";
_grased1 = 0;
_grased2 = 0;
_gnumcodei = 0;
_guprice = 0;
_gcodei = "";
_gnamei = "";
_gtype = "";
_gmensure = "";
_gcolor = "";
_gdiscount = 0;
_gvat = 0;
_gserial = "";
// The SQLite path reads columns by name from the cursor at the position _moveac has set.
if (mostCurrent._main._databasetype) { 
_gnuminv = mostCurrent._cur1.GetInt("Number");
_grecinv = mostCurrent._cur1.GetString("NumInv");
_gcodeinv = mostCurrent._cur1.GetInt("CodeInv");
_gdate = mostCurrent._cur1.GetString("Date");
// A row already in the selected currency keeps its totals unchanged and takes the rate typed in
// the form.
if (mostCurrent._cur1.GetString("Money").equals(mostCurrent._smoney._selecteditem())) { 
_gmoney = mostCurrent._smoney._selecteditem();
_grmoney = _rmoney;
_gsolm = mostCurrent._sf._val(mostCurrent._solm._text());
_gtotal = mostCurrent._cur1.GetDouble("SGG_Total");
_gsolret = mostCurrent._cur1.GetDouble("SG_SolRet");
 }else {
// Factor for converting into the selected currency. With _users_check[33] false, a form rate of 1
// and a row SolM of 4, _r1 is 1 / 4 = 0.25. With the flag true it is 4 / 1 = 4.
if (mostCurrent._main._users_check[33]) { 
_r1 = mostCurrent._sf._val(BA.NumberToString(mostCurrent._cur1.GetDouble("SolM")))/mostCurrent._sf._val(mostCurrent._solm._text());
 }else {
_r1 = mostCurrent._sf._val(mostCurrent._solm._text())/mostCurrent._sf._val(BA.NumberToString(mostCurrent._cur1.GetDouble("SolM")));
 };
// Choosing the "Different" entry, in English or as the escaped literal, keeps each row's own
// currency, rate and totals. _r1 is computed above but not applied in this branch.
if (mostCurrent._smoney._selecteditem().equals("\u0645\u062e\u062a\u0644\u0641\u0629") || mostCurrent._smoney._selecteditem().equals("Different")) { 
_gmoney = mostCurrent._cur1.GetString("Money");
_grmoney = mostCurrent._cur1.GetString("RMoney");
_gsolm = mostCurrent._cur1.GetDouble("SolM");
_gtotal = mostCurrent._cur1.GetDouble("SGG_Total");
_gsolret = mostCurrent._cur1.GetDouble("SG_SolRet");
 }else {
// Totals are scaled and rounded to _users_digits places. With _r1 = 0.25 and a total of 100.1, the
// result is 25.025, rounded to 25.03 at two digits.
_gtotal = Common.Round2(mostCurrent._cur1.GetDouble("SGG_Total")*_r1,mostCurrent._main._users_digits);
_gsolret = Common.Round2(mostCurrent._cur1.GetDouble("SG_SolRet")*_r1,mostCurrent._main._users_digits);
_gmoney = mostCurrent._smoney._selecteditem();
_grmoney = _rmoney;
_gsolm = mostCurrent._sf._val(mostCurrent._solm._text());
 };
 };
_gcodea = mostCurrent._cur1.GetString("Code");
_gnamea = mostCurrent._cur1.GetString("Name");
_gccode = mostCurrent._cur1.GetString("CCode");
_gcustomer = mostCurrent._cur1.GetString("Customer");
_gnotea = mostCurrent._cur1.GetString("Note");
_gstock = mostCurrent._cur1.GetString("Stock");
_gsgroup = mostCurrent._cur1.GetString("SGroup");
_gnote = mostCurrent._cur1.GetString("G_Note");
_gqtyin = mostCurrent._cur1.GetDouble("SQtyIn");
_gqtyout = mostCurrent._cur1.GetDouble("SQtyOut");
// In English mode the NoInv and SSend values go through _to_english before they are stored.
if (mostCurrent._main._xlang ==0) { 
_gnoinv = mostCurrent._cur1.GetString("NoInv");
_gssend = mostCurrent._cur1.GetString("SSend");
 }else {
_gnoinv = mostCurrent._cl1._to_english(mostCurrent._cur1.GetString("NoInv"));
_gssend = mostCurrent._cl1._to_english(mostCurrent._cur1.GetString("SSend"));
 };
 }else {
// The list path reads by position, following the SELECT column order: 0 Number, 1 NumInv, 2
// CodeInv, 3 NoInv, 4 Date, 5 Money, 6 RMoney, 7 SolM, 8 Code through 15 G_Note, 16 and 17 the
// quantity sums, 18 and 19 the total sums, 20 SSend. Changing the SELECT order shifts every index
// here.
_gnuminv = (int) (BA.ObjectToNumber(mostCurrent._l1.Get(0)));
_grecinv = BA.ObjectToString(mostCurrent._l1.Get(1));
_gcodeinv = (int) (BA.ObjectToNumber(mostCurrent._l1.Get(2)));
_gdate = BA.ObjectToString(mostCurrent._l1.Get(4));
// The comparison is object equality, so a non-string Money value never matches the selected item.
if (mostCurrent._l1.Get(5).equals((Object)(mostCurrent._smoney._selecteditem()))) { 
_gmoney = mostCurrent._smoney._selecteditem();
_grmoney = _rmoney;
_gsolm = mostCurrent._sf._val(mostCurrent._solm._text());
_gtotal = BA.ObjectToNumber(mostCurrent._l1.Get(18));
_gsolret = BA.ObjectToNumber(mostCurrent._l1.Get(19));
 }else {
if (mostCurrent._main._users_check[33]) { 
_r1 = mostCurrent._sf._val(BA.ObjectToString(mostCurrent._l1.Get(7)))/mostCurrent._sf._val(mostCurrent._solm._text());
 }else {
_r1 = mostCurrent._sf._val(mostCurrent._solm._text())/mostCurrent._sf._val(BA.ObjectToString(mostCurrent._l1.Get(7)));
 };
if (mostCurrent._smoney._selecteditem().equals("\u0645\u062e\u062a\u0644\u0641\u0629") || mostCurrent._smoney._selecteditem().equals("Different")) { 
_gmoney = BA.ObjectToString(mostCurrent._l1.Get(5));
_grmoney = BA.ObjectToString(mostCurrent._l1.Get(6));
_gsolm = BA.ObjectToNumber(mostCurrent._l1.Get(7));
_gtotal = BA.ObjectToNumber(mostCurrent._l1.Get(18));
_gsolret = BA.ObjectToNumber(mostCurrent._l1.Get(19));
 }else {
// Unlike the SQLite path, totals here are parsed from text with _val before scaling, and then
// rounded as there.
_gtotal = mostCurrent._sf._val(BA.ObjectToString(mostCurrent._l1.Get(18)))*_r1;
_gtotal = Common.Round2(_gtotal,mostCurrent._main._users_digits);
_gsolret = mostCurrent._sf._val(BA.ObjectToString(mostCurrent._l1.Get(19)))*_r1;
_gsolret = Common.Round2(_gsolret,mostCurrent._main._users_digits);
_gmoney = mostCurrent._smoney._selecteditem();
_grmoney = _rmoney;
_gsolm = mostCurrent._sf._val(mostCurrent._solm._text());
 };
 };
_gcodea = BA.ObjectToString(mostCurrent._l1.Get(8));
_gnamea = BA.ObjectToString(mostCurrent._l1.Get(9));
_gccode = BA.ObjectToString(mostCurrent._l1.Get(10));
_gcustomer = BA.ObjectToString(mostCurrent._l1.Get(11));
_gnotea = BA.ObjectToString(mostCurrent._l1.Get(12));
_gstock = BA.ObjectToString(mostCurrent._l1.Get(13));
_gsgroup = BA.ObjectToString(mostCurrent._l1.Get(14));
_gnote = BA.ObjectToString(mostCurrent._l1.Get(15));
_gqtyin = BA.ObjectToNumber(mostCurrent._l1.Get(16));
_gqtyout = BA.ObjectToNumber(mostCurrent._l1.Get(17));
if (mostCurrent._main._xlang ==0) { 
_gnoinv = BA.ObjectToString(mostCurrent._l1.Get(3));
_gssend = BA.ObjectToString(mostCurrent._l1.Get(20));
 }else {
_gnoinv = mostCurrent._cl1._to_english(BA.ObjectToString(mostCurrent._l1.Get(3)));
_gssend = mostCurrent._cl1._to_english(BA.ObjectToString(mostCurrent._l1.Get(20)));
 };
 };
// Incremented before saving, so the Number column runs 1, 2, 3 and so on in query order.
_cn = (int) (_cn+1);
_save_to_ti();
return "";
}
public static String  _btn_close_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
public static String  _cmdcancel_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * The temporary table is filled before the choices are stored in main and FrmN104 starts. The next
 * screen therefore finds both the rows and the filter values.
 */
public static String  _cmdok_click() throws Exception{
_moveac();
mostCurrent._main._tgroup = mostCurrent._sgroup._selecteditem();
// Stored as "<temp id> - <text>". With nothing picked, this becomes " - " followed by the field
// text.
mostCurrent._main._tcolor = mostCurrent._sname._get_temp_id()+" - "+mostCurrent._sname._text();
mostCurrent._main._f_date = mostCurrent._fdate._dateassql();
mostCurrent._main._t_date = mostCurrent._tdate._dateassql();
mostCurrent._main._tmensure = mostCurrent._customer._get_temp_id()+" - "+mostCurrent._customer._text();
mostCurrent._main._tstock = mostCurrent._sstock._selecteditem();
mostCurrent._main._tcoder = mostCurrent._smoney._selecteditem();
// Only indexes 1, 2, 6, 9 and 10 of _checks are written here. The other entries keep whatever they
// held before.
mostCurrent._main._checks[1] = mostCurrent._check01.getChecked();
mostCurrent._main._checks[2] = mostCurrent._check02.getChecked();
mostCurrent._main._checks[6] = mostCurrent._check06.getChecked();
mostCurrent._main._checks[9] = mostCurrent._check09.getChecked();
mostCurrent._main._checks[10] = mostCurrent._check10.getChecked();
// The next screen is started by name.
Common.StartActivity(processBA,(Object)("FrmN104"));
return "";
}
/**
 * Lays out the form inside the vs1 and vs2 scroll panels using a spacing unit taken from the
 * design-time label lbl1. It sets captions for the current language and fills the spinners from
 * the database. The two language branches place the same views in mirrored positions.
 */
public static String  _creating_card() throws Exception{
int _leftleft = 0;
int _topp = 0;
int _space = 0;
int _wlabel = 0;
int _wedt = 0;
int _rowheight = 0;
int _sp = 0;
main._acc_y _tmp = null;
// Each view is initialized with its event prefix. The custom views also receive getObject(), so
// their events come back to this module.
mostCurrent._label1.Initialize(mostCurrent.activityBA,"label1");
mostCurrent._sgroup._initialize(mostCurrent.activityBA,getObject(),"SGroup");
mostCurrent._label2.Initialize(mostCurrent.activityBA,"label2");
mostCurrent._label3.Initialize(mostCurrent.activityBA,"label3");
mostCurrent._label4.Initialize(mostCurrent.activityBA,"label4");
mostCurrent._sstock._initialize(mostCurrent.activityBA,getObject(),"SStock");
mostCurrent._label5.Initialize(mostCurrent.activityBA,"label5");
mostCurrent._fdate._initialize(mostCurrent.activityBA,getObject(),"FDate");
mostCurrent._label6.Initialize(mostCurrent.activityBA,"label6");
mostCurrent._tdate._initialize(mostCurrent.activityBA,getObject(),"TDate");
mostCurrent._label7.Initialize(mostCurrent.activityBA,"label7");
mostCurrent._smoney._initialize(mostCurrent.activityBA,getObject(),"SMoney");
mostCurrent._label8.Initialize(mostCurrent.activityBA,"label8");
mostCurrent._solm._initialize(mostCurrent.activityBA,getObject(),"SolM");
mostCurrent._cmdok.Initialize(mostCurrent.activityBA,"CmdOk");
mostCurrent._cmdcancel.Initialize(mostCurrent.activityBA,"CmdCancel");
mostCurrent._sname._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),"SName",Colors.Yellow,2);
mostCurrent._customer._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),"Customer",Colors.RGB(144,238,144),2);
mostCurrent._check01.Initialize(mostCurrent.activityBA,"Check01");
mostCurrent._check02.Initialize(mostCurrent.activityBA,"Check02");
mostCurrent._check06.Initialize(mostCurrent.activityBA,"Check06");
mostCurrent._check09.Initialize(mostCurrent.activityBA,"Check09");
mostCurrent._check10.Initialize(mostCurrent.activityBA,"Check10");
if (mostCurrent._main._xlang ==0) { 
mostCurrent._label1.setText(BA.ObjectToCharSequence("\u0627\u0644\u0645\u062c\u0645\u0648\u0639\u0629"));
mostCurrent._label2.setText(BA.ObjectToCharSequence("\u0625\u0633\u0645 \u0627\u0644\u062d\u0633\u0627\u0628"));
mostCurrent._label3.setText(BA.ObjectToCharSequence("\u0645\u0631\u0643\u0632 \u0627\u0644\u062a\u0643\u0644\u0641\u0629"));
mostCurrent._label4.setText(BA.ObjectToCharSequence("\u0627\u0644\u0645\u0633\u062a\u0648\u062f\u0639"));
mostCurrent._label5.setText(BA.ObjectToCharSequence("\u0645\u0646 \u0627\u0644\u062a\u0627\u0631\u064a\u062e"));
mostCurrent._label6.setText(BA.ObjectToCharSequence("\u0644\u063a\u0627\u064a\u0629 \u0627\u0644\u062a\u0627\u0631\u064a\u062e"));
mostCurrent._label7.setText(BA.ObjectToCharSequence("\u0646\u0648\u0639 \u0627\u0644\u0639\u0645\u0644\u0629"));
mostCurrent._label8.setText(BA.ObjectToCharSequence("\u0633\u0639\u0631 \u0627\u0644\u062a\u0639\u0627\u062f\u0644"));
mostCurrent._cmdok.setText(BA.ObjectToCharSequence("\u0645\u0639\u0627\u064a\u0646\u0629"));
mostCurrent._cmdcancel.setText(BA.ObjectToCharSequence("\u0625\u0644\u063a\u0627\u0621 \u0627\u0644\u0623\u0645\u0631"));
// Both lookups search a table by Code and Name under the same fixed SNoName condition. Their
// column widths are 15% and 45% of the screen width, less 10 dip for the second.
mostCurrent._sname._setquery("ACC_A",new String[]{"\u0631\u0645\u0632 \u0627\u0644\u062d\u0633\u0627\u0628","\u0625\u0633\u0645 \u0627\u0644\u062d\u0633\u0627\u0628"},new String[]{"Code","Name"},new String[]{"S","S"},new String[]{"Code","Name"},"SNoName = '\u0641\u0631\u0639\u064a'",new String[]{},new String[]{"Code"},new int[]{Common.PerXToCurrent(15f,mostCurrent.activityBA),Common.PerXToCurrent(45f,mostCurrent.activityBA)-Common.DipToCurrent(10)});
mostCurrent._customer._setquery("ACC_B",new String[]{"\u0631\u0645\u0632 \u0627\u0644\u0645\u0631\u0643\u0632","\u0625\u0633\u0645 \u0627\u0644\u0645\u0631\u0643\u0632"},new String[]{"Code","Name"},new String[]{"S","S"},new String[]{"Code","Name"},"SNoName = '\u0641\u0631\u0639\u064a'",new String[]{},new String[]{"Code"},new int[]{Common.PerXToCurrent(15f,mostCurrent.activityBA),Common.PerXToCurrent(45f,mostCurrent.activityBA)-Common.DipToCurrent(10)});
// The top offset of lbl1 serves as the spacing unit u, and each row is u plus the label height
// tall.
_leftleft = mostCurrent._lbl1.getTop();
_rowheight = _leftleft+mostCurrent._lbl1.getHeight();
// With u = 10 and a panel1 width of 400, the wide editors get 400 - 80 = 320 and the half-width
// editors get (400 - 160) / 2 = 120.
_wlabel = mostCurrent._panel1.getWidth()-_leftleft*2-_leftleft*6;
_wedt = (int) ((mostCurrent._panel1.getWidth()-_leftleft*4-_leftleft*12)/(double)2);
// In this branch labels sit on the right, 6u wide at x = width - 7u, and the editors fill the
// space to their left.
mostCurrent._vs1.getPanel().AddView(mostCurrent._label1.getObject(),mostCurrent._panel1.getWidth()-_leftleft*7,_leftleft,_leftleft*6,mostCurrent._lbl1.getHeight());
mostCurrent._sgroup._addtoactivity((ActivityWrapper)(AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._vs1.getPanel().getObject()))),(int) (_leftleft+mostCurrent._panel1.getWidth()/(double)2),_leftleft,_wedt,mostCurrent._lbl1.getHeight());
mostCurrent._vs1.getPanel().AddView(mostCurrent._label4.getObject(),_leftleft+_wedt,_leftleft,_leftleft*6,mostCurrent._lbl1.getHeight());
mostCurrent._sstock._addtoactivity((ActivityWrapper)(AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._vs1.getPanel().getObject()))),_leftleft,_leftleft,_wedt,mostCurrent._lbl1.getHeight());
// With u = 10 and a label height of 30, the row height is 40. The rows start at 10, 50, 90, 130
// and 170, and the buttons sit at 170 + 40 + 10 = 220.
_topp = _leftleft+_rowheight;
mostCurrent._vs1.getPanel().AddView(mostCurrent._label2.getObject(),_leftleft+_wlabel,_topp,_leftleft*6,mostCurrent._lbl1.getHeight());
mostCurrent._sname._addtoactivity((ActivityWrapper)(AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._vs1.getPanel().getObject()))),_leftleft,_topp,_wlabel,mostCurrent._lbl1.getHeight());
_topp = _topp+_rowheight;
mostCurrent._vs1.getPanel().AddView(mostCurrent._label3.getObject(),_leftleft+_wlabel,_topp,_leftleft*6,mostCurrent._lbl1.getHeight());
mostCurrent._customer._addtoactivity((ActivityWrapper)(AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._vs1.getPanel().getObject()))),_leftleft,_topp,_wlabel,mostCurrent._lbl1.getHeight());
_topp = _topp+_rowheight;
mostCurrent._vs1.getPanel().AddView(mostCurrent._label5.getObject(),mostCurrent._panel1.getWidth()-_leftleft*7,_topp,_leftleft*6,mostCurrent._lbl1.getHeight());
mostCurrent._fdate._addtoactivity((ActivityWrapper)(AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._vs1.getPanel().getObject()))),(int) (_leftleft+mostCurrent._panel1.getWidth()/(double)2),_topp,_wedt,mostCurrent._lbl1.getHeight());
mostCurrent._vs1.getPanel().AddView(mostCurrent._label6.getObject(),_leftleft+_wedt,_topp,_leftleft*6,mostCurrent._lbl1.getHeight());
mostCurrent._tdate._addtoactivity((ActivityWrapper)(AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._vs1.getPanel().getObject()))),_leftleft,_topp,_wedt,mostCurrent._lbl1.getHeight());
_topp = _topp+_rowheight;
mostCurrent._vs1.getPanel().AddView(mostCurrent._label7.getObject(),mostCurrent._panel1.getWidth()-_leftleft*7,_topp,_leftleft*6,mostCurrent._lbl1.getHeight());
mostCurrent._smoney._addtoactivity((ActivityWrapper)(AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._vs1.getPanel().getObject()))),(int) (_leftleft+mostCurrent._panel1.getWidth()/(double)2),_topp,_wedt,mostCurrent._lbl1.getHeight());
mostCurrent._vs1.getPanel().AddView(mostCurrent._label8.getObject(),_leftleft+_wedt,_topp,_leftleft*6,mostCurrent._lbl1.getHeight());
mostCurrent._solm._addtoactivity((ActivityWrapper)(AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._vs1.getPanel().getObject()))),_leftleft,_topp,_wedt,mostCurrent._lbl1.getHeight());
_topp = _topp+_rowheight+_leftleft;
// OK sits on the right and Cancel on the left. The English branch swaps them.
mostCurrent._vs1.getPanel().AddView(mostCurrent._cmdok.getObject(),mostCurrent._panel1.getWidth()-_wedt-_leftleft*3,_topp,_wedt,mostCurrent._lbl1.getHeight());
mostCurrent._vs1.getPanel().AddView(mostCurrent._cmdcancel.getObject(),_leftleft*3,_topp,_wedt,mostCurrent._lbl1.getHeight());
// The inner panel height makes the form scrollable. In the example above it is 220 + 40 + 10 =
// 270.
mostCurrent._vs1.getPanel().setHeight(_topp+_rowheight+_leftleft);
mostCurrent._check01.setText(BA.ObjectToCharSequence("\u0631\u0628\u062d \u0627\u0644\u0645\u062c\u0645\u0648\u0639\u0629"));
mostCurrent._check02.setText(BA.ObjectToCharSequence("\u0642\u064a\u0645 \u0627\u0644\u0645\u062c\u0645\u0648\u0639\u0627\u062a"));
mostCurrent._check06.setText(BA.ObjectToCharSequence("\u0623\u0633\u0645\u0627\u0621 \u0627\u0644\u0645\u0633\u062a\u0648\u062f\u0639\u0627\u062a"));
mostCurrent._check09.setText(BA.ObjectToCharSequence("\u0645\u0631\u062d\u0644\u0629 \u0648\u063a\u064a\u0631 \u0645\u0631\u062d\u0644\u0629"));
mostCurrent._check10.setText(BA.ObjectToCharSequence("\u0645\u0631\u0627\u0643\u0632 \u0627\u0644\u062a\u0643\u0644\u0641\u0629"));
mostCurrent._check01.setGravity(Gravity.RIGHT+Gravity.CENTER_VERTICAL);
mostCurrent._check02.setGravity(Gravity.RIGHT+Gravity.CENTER_VERTICAL);
mostCurrent._check06.setGravity(Gravity.RIGHT+Gravity.CENTER_VERTICAL);
mostCurrent._check09.setGravity(Gravity.RIGHT+Gravity.CENTER_VERTICAL);
mostCurrent._check10.setGravity(Gravity.RIGHT+Gravity.CENTER_VERTICAL);
 }else {
mostCurrent._label1.setText(BA.ObjectToCharSequence("Group"));
mostCurrent._label2.setText(BA.ObjectToCharSequence("Account Name"));
mostCurrent._label3.setText(BA.ObjectToCharSequence("Project Name"));
mostCurrent._label4.setText(BA.ObjectToCharSequence("Warehouse"));
mostCurrent._label5.setText(BA.ObjectToCharSequence("From Date"));
mostCurrent._label6.setText(BA.ObjectToCharSequence("To Date"));
mostCurrent._label7.setText(BA.ObjectToCharSequence("Currency"));
mostCurrent._label8.setText(BA.ObjectToCharSequence("Cur. Rate"));
mostCurrent._cmdok.setText(BA.ObjectToCharSequence("Preview"));
mostCurrent._cmdcancel.setText(BA.ObjectToCharSequence("Cancel"));
mostCurrent._sname._setquery("ACC_A",new String[]{"Account Code","Account Name"},new String[]{"Code","Name"},new String[]{"S","S"},new String[]{"Code","Name"},"SNoName = '\u0641\u0631\u0639\u064a'",new String[]{},new String[]{"Code"},new int[]{Common.PerXToCurrent(15f,mostCurrent.activityBA),Common.PerXToCurrent(45f,mostCurrent.activityBA)-Common.DipToCurrent(10)});
mostCurrent._customer._setquery("ACC_B",new String[]{"Job No.","Project Name"},new String[]{"Code","Name"},new String[]{"S","S"},new String[]{"Code","Name"},"SNoName = '\u0641\u0631\u0639\u064a'",new String[]{},new String[]{"Code"},new int[]{Common.PerXToCurrent(15f,mostCurrent.activityBA),Common.PerXToCurrent(45f,mostCurrent.activityBA)-Common.DipToCurrent(10)});
_leftleft = mostCurrent._lbl1.getTop();
_rowheight = _leftleft+mostCurrent._lbl1.getHeight();
// English labels are 7u wide and on the left, with editors starting at 8u. With u = 10 and width
// 400, wide editors get 310 and half-width editors get (400 - 180) / 2 = 110.
_wlabel = mostCurrent._panel1.getWidth()-_leftleft*2-_leftleft*7;
_wedt = (int) ((mostCurrent._panel1.getWidth()-_leftleft*4-_leftleft*14)/(double)2);
// Paired fields are mirrored here: stock, the "To" date and the rate take the right half, while
// group, the "From" date and currency take the left.
mostCurrent._sstock._addtoactivity((ActivityWrapper)(AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._vs1.getPanel().getObject()))),(int) ((8*_leftleft)+mostCurrent._panel1.getWidth()/(double)2),_leftleft,_wedt,mostCurrent._lbl1.getHeight());
mostCurrent._vs1.getPanel().AddView(mostCurrent._label4.getObject(),(int) (mostCurrent._panel1.getWidth()/(double)2+_leftleft),_leftleft,_leftleft*8,mostCurrent._lbl1.getHeight());
mostCurrent._sgroup._addtoactivity((ActivityWrapper)(AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._vs1.getPanel().getObject()))),8*_leftleft,_leftleft,_wedt,mostCurrent._lbl1.getHeight());
mostCurrent._vs1.getPanel().AddView(mostCurrent._label1.getObject(),_leftleft,_leftleft,_leftleft*7,mostCurrent._lbl1.getHeight());
_topp = _leftleft+_rowheight;
mostCurrent._sname._addtoactivity((ActivityWrapper)(AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._vs1.getPanel().getObject()))),8*_leftleft,_topp,_wlabel,mostCurrent._lbl1.getHeight());
mostCurrent._vs1.getPanel().AddView(mostCurrent._label2.getObject(),_leftleft,_topp,_leftleft*7,mostCurrent._lbl1.getHeight());
_topp = _topp+_rowheight;
mostCurrent._customer._addtoactivity((ActivityWrapper)(AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._vs1.getPanel().getObject()))),8*_leftleft,_topp,_wlabel,mostCurrent._lbl1.getHeight());
mostCurrent._vs1.getPanel().AddView(mostCurrent._label3.getObject(),_leftleft,_topp,_leftleft*7,mostCurrent._lbl1.getHeight());
_topp = _topp+_rowheight;
mostCurrent._tdate._addtoactivity((ActivityWrapper)(AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._vs1.getPanel().getObject()))),(int) (8*_leftleft+mostCurrent._panel1.getWidth()/(double)2),_topp,_wedt,mostCurrent._lbl1.getHeight());
mostCurrent._vs1.getPanel().AddView(mostCurrent._label6.getObject(),(int) (mostCurrent._panel1.getWidth()/(double)2+_leftleft),_topp,_leftleft*7,mostCurrent._lbl1.getHeight());
mostCurrent._fdate._addtoactivity((ActivityWrapper)(AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._vs1.getPanel().getObject()))),8*_leftleft,_topp,_wedt,mostCurrent._lbl1.getHeight());
mostCurrent._vs1.getPanel().AddView(mostCurrent._label5.getObject(),_leftleft,_topp,_leftleft*7,mostCurrent._lbl1.getHeight());
_topp = _topp+_rowheight;
mostCurrent._solm._addtoactivity((ActivityWrapper)(AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._vs1.getPanel().getObject()))),(int) (8*_leftleft+mostCurrent._panel1.getWidth()/(double)2),_topp,_wedt,mostCurrent._lbl1.getHeight());
mostCurrent._vs1.getPanel().AddView(mostCurrent._label8.getObject(),(int) (mostCurrent._panel1.getWidth()/(double)2+_leftleft),_topp,_leftleft*7,mostCurrent._lbl1.getHeight());
mostCurrent._smoney._addtoactivity((ActivityWrapper)(AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._vs1.getPanel().getObject()))),8*_leftleft,_topp,_wedt,mostCurrent._lbl1.getHeight());
mostCurrent._vs1.getPanel().AddView(mostCurrent._label7.getObject(),_leftleft,_topp,_leftleft*7,mostCurrent._lbl1.getHeight());
_topp = _topp+_rowheight+_leftleft;
// Cancel takes the right position and OK the left, the reverse of the other branch.
mostCurrent._vs1.getPanel().AddView(mostCurrent._cmdcancel.getObject(),mostCurrent._panel1.getWidth()-_wedt-_leftleft*3,_topp,_wedt,mostCurrent._lbl1.getHeight());
mostCurrent._vs1.getPanel().AddView(mostCurrent._cmdok.getObject(),_leftleft*3,_topp,_wedt,mostCurrent._lbl1.getHeight());
mostCurrent._vs1.getPanel().setHeight(_topp+_rowheight+_leftleft);
mostCurrent._check01.setText(BA.ObjectToCharSequence("Group Profit"));
mostCurrent._check02.setText(BA.ObjectToCharSequence("Groups Values"));
mostCurrent._check06.setText(BA.ObjectToCharSequence("Warehouses Names"));
mostCurrent._check09.setText(BA.ObjectToCharSequence("Draft & Confirm"));
mostCurrent._check10.setText(BA.ObjectToCharSequence("Projects Name"));
mostCurrent._check01.setGravity(Gravity.LEFT+Gravity.CENTER_VERTICAL);
mostCurrent._check02.setGravity(Gravity.LEFT+Gravity.CENTER_VERTICAL);
mostCurrent._check06.setGravity(Gravity.LEFT+Gravity.CENTER_VERTICAL);
mostCurrent._check09.setGravity(Gravity.LEFT+Gravity.CENTER_VERTICAL);
mostCurrent._check10.setGravity(Gravity.LEFT+Gravity.CENTER_VERTICAL);
 };
// The check boxes in vs2 are stacked 3u tall from u downward. check10 is placed before check09,
// giving tops at u, 4u, 7u, 10u and 13u.
_leftleft = mostCurrent._lbl1.getTop();
_topp = _leftleft;
_wlabel = mostCurrent._panel2.getWidth()-_leftleft*2;
_space = _leftleft*3;
mostCurrent._vs2.getPanel().AddView(mostCurrent._check01.getObject(),_leftleft,_topp,_wlabel,_space);
_sp = _topp+_space;
mostCurrent._vs2.getPanel().AddView(mostCurrent._check02.getObject(),_leftleft,_sp,_wlabel,_space);
_sp = _sp+_space;
mostCurrent._vs2.getPanel().AddView(mostCurrent._check06.getObject(),_leftleft,_sp,_wlabel,_space);
_sp = _sp+_space;
mostCurrent._vs2.getPanel().AddView(mostCurrent._check10.getObject(),_leftleft,_sp,_wlabel,_space);
_sp = _sp+_space;
mostCurrent._vs2.getPanel().AddView(mostCurrent._check09.getObject(),_leftleft,_sp,_wlabel,_space);
// The panel height is 13u + 3u + u = 17u, which fits all five boxes with a margin.
mostCurrent._vs2.getPanel().setHeight(_sp+_space+_leftleft);
// Restricts the rate field to decimal input, which _val parses in _add_to_ti.
mostCurrent._solm._setinputtype(mostCurrent._solm._input_type_decimal_numbers());
mostCurrent._label1.setTextSize(mostCurrent._lbl1.getTextSize());
mostCurrent._label1.setTextColor(Colors.Black);
mostCurrent._label1.setGravity(Gravity.CENTER_VERTICAL);
mostCurrent._label1.setTypeface(mostCurrent._lbl1.getTypeface());
mostCurrent._label2.setTextSize(mostCurrent._lbl1.getTextSize());
mostCurrent._label2.setTextColor(Colors.Black);
mostCurrent._label2.setGravity(Gravity.CENTER_VERTICAL);
mostCurrent._label2.setTypeface(mostCurrent._lbl1.getTypeface());
mostCurrent._label3.setTextSize(mostCurrent._lbl1.getTextSize());
mostCurrent._label3.setTextColor(Colors.Black);
mostCurrent._label3.setGravity(Gravity.CENTER_VERTICAL);
mostCurrent._label3.setTypeface(mostCurrent._lbl1.getTypeface());
mostCurrent._label4.setTextSize(mostCurrent._lbl1.getTextSize());
mostCurrent._label4.setTextColor(Colors.Black);
mostCurrent._label4.setGravity(Gravity.CENTER_VERTICAL);
mostCurrent._label4.setTypeface(mostCurrent._lbl1.getTypeface());
mostCurrent._label5.setTextSize(mostCurrent._lbl1.getTextSize());
mostCurrent._label5.setTextColor(Colors.Black);
mostCurrent._label5.setGravity(Gravity.CENTER_VERTICAL);
mostCurrent._label5.setTypeface(mostCurrent._lbl1.getTypeface());
mostCurrent._label6.setTextSize(mostCurrent._lbl1.getTextSize());
mostCurrent._label6.setTextColor(Colors.Black);
mostCurrent._label6.setGravity(Gravity.CENTER_VERTICAL);
mostCurrent._label6.setTypeface(mostCurrent._lbl1.getTypeface());
mostCurrent._label7.setTextSize(mostCurrent._lbl1.getTextSize());
mostCurrent._label7.setTextColor(Colors.Black);
mostCurrent._label7.setGravity(Gravity.CENTER_VERTICAL);
mostCurrent._label7.setTypeface(mostCurrent._lbl1.getTypeface());
mostCurrent._label8.setTextSize(mostCurrent._lbl1.getTextSize());
mostCurrent._label8.setTextColor(Colors.Black);
mostCurrent._label8.setGravity(Gravity.CENTER_VERTICAL);
mostCurrent._label8.setTypeface(mostCurrent._lbl1.getTypeface());
mostCurrent._cmdok.setTextSize(mostCurrent._lbl1.getTextSize());
mostCurrent._cmdok.setTextColor(Colors.White);
mostCurrent._cmdcancel.setTextSize(mostCurrent._lbl1.getTextSize());
mostCurrent._cmdcancel.setTextColor(Colors.White);
mostCurrent._cmdcancel.setGravity(Gravity.CENTER);
mostCurrent._cmdok.setGravity(Gravity.CENTER);
mostCurrent._cmdok.setBackground(mostCurrent._cl1._buttonbackgroud(mostCurrent._main._headbackcolor).getObject());
mostCurrent._cmdcancel.setBackground(mostCurrent._cl1._buttonbackgroud(mostCurrent._main._headbackcolor).getObject());
// _add_icon_to_button returns the button that is stored back. The same field is then used by the
// click handler and by _sgroup_itemclick.
mostCurrent._cmdok = mostCurrent._cl1._add_icon_to_button(mostCurrent._cmdok,mostCurrent._main._images_menu[9]);
mostCurrent._cmdcancel = mostCurrent._cl1._add_icon_to_button(mostCurrent._cmdcancel,mostCurrent._main._images_menu[30]);
mostCurrent._check01.setTextSize(mostCurrent._lbl1.getTextSize());
mostCurrent._check01.setTextColor(Colors.Black);
mostCurrent._check02.setTextSize(mostCurrent._lbl1.getTextSize());
mostCurrent._check02.setTextColor(Colors.Black);
mostCurrent._check06.setTextSize(mostCurrent._lbl1.getTextSize());
mostCurrent._check06.setTextColor(Colors.Black);
mostCurrent._check09.setTextSize(mostCurrent._lbl1.getTextSize());
mostCurrent._check09.setTextColor(Colors.Black);
mostCurrent._check10.setTextSize(mostCurrent._lbl1.getTextSize());
mostCurrent._check10.setTextColor(Colors.Black);
// The custom editors take their text size from the design-time field edtext1, while the labels use
// lbl1's size.
mostCurrent._fdate._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._tdate._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._sstock._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._sgroup._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._smoney._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._solm._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._sname._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._customer._settextsize(mostCurrent._edtext1.getTextSize());
// The stock and group spinners list the Name column of Stock_V and Stock_W.
mostCurrent._sstock._addall(mostCurrent._cl2._read_text("Stock_V","Name",1));
mostCurrent._sgroup._addall(mostCurrent._cl2._read_text("Stock_W","Name",1));
mostCurrent._list_of_money = mostCurrent._cl2._read_money(1);
{
// Each currency's SMoney is added in list order, so spinner index i matches _list_of_money entry
// i. _smoney_itemclick depends on this.
final int limit215 = mostCurrent._list_of_money.getSize()-1;
for (int _i = 0;_i <= limit215 ;_i = _i + 1 ) {
_tmp = new main._acc_y();
_tmp = (main._acc_y)(mostCurrent._list_of_money.Get(_i));
mostCurrent._smoney._add(_tmp.SMoney);
 }
};
// The rate starts at 1, which leaves amounts unchanged until a currency is picked.
mostCurrent._solm._settext(BA.NumberToString(1));
return "";
}
/**
 * Runs through the globals event before activity_create. It gives each new instance fresh wrappers
 * and resets the shared statics, including the staging fields and _cn.
 */
public static String  _globals() throws Exception{
mostCurrent._edtext1 = new EditTextWrapper();
mostCurrent._btn_close = new ButtonWrapper();
mostCurrent._l_title = new LabelWrapper();
mostCurrent._lbl1 = new LabelWrapper();
mostCurrent._addr1 = new LabelWrapper();
mostCurrent._addr2 = new LabelWrapper();
mostCurrent._sf = new stringfunctions();
mostCurrent._vs1 = new ScrollViewWrapper();
mostCurrent._vs2 = new ScrollViewWrapper();
mostCurrent._head = new PanelWrapper();
mostCurrent._panel1 = new PanelWrapper();
mostCurrent._panel2 = new PanelWrapper();
mostCurrent._solm = new textedit();
mostCurrent._fdate = new dateedit();
mostCurrent._tdate = new dateedit();
mostCurrent._cmdok = new ButtonWrapper();
mostCurrent._cmdcancel = new ButtonWrapper();
mostCurrent._sname = new searchedit();
mostCurrent._customer = new searchedit();
mostCurrent._smoney = new spinners();
mostCurrent._sgroup = new spinners();
mostCurrent._sstock = new spinners();
mostCurrent._label1 = new LabelWrapper();
mostCurrent._label2 = new LabelWrapper();
mostCurrent._label3 = new LabelWrapper();
mostCurrent._label4 = new LabelWrapper();
mostCurrent._label5 = new LabelWrapper();
mostCurrent._label6 = new LabelWrapper();
mostCurrent._label7 = new LabelWrapper();
mostCurrent._label8 = new LabelWrapper();
mostCurrent._check01 = new CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._check02 = new CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._check06 = new CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._check09 = new CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._check10 = new CompoundButtonWrapper.CheckBoxWrapper();
_cn = 0;
_s1 = "";
_r1 = 0;
mostCurrent._cl1 = new class1();
mostCurrent._cl2 = new class2();
mostCurrent._cl3 = new class3();
mostCurrent._cur1 = new SQL.CursorWrapper();
mostCurrent._dates1 = new main._dates();
mostCurrent._sql1 = new List();
mostCurrent._l1 = new List();
_rmoney = "";
mostCurrent._list_of_money = new List();
mostCurrent._myprogressdialog = new customprogressdialog();
_gnuminv = 0;
_gcodeinv = 0;
_gnumcodei = 0;
_gsolm = 0;
_gdiscount = 0;
_gvat = 0;
_gqtyin = 0;
_gqtyout = 0;
_guprice = 0;
_gtotal = 0;
_gsolret = 0;
_grased1 = 0;
_grased2 = 0;
_gsgroup = "";
_gcodei = "";
_gnamei = "";
_gtype = "";
_gserial = "";
_gnote = "";
_gmensure = "";
_gcolor = "";
_gssend = "";
_gdate1 = "";
_gdate2 = "";
_grecinv = "";
_gnoinv = "";
_gdate = "";
_gmoney = "";
_grmoney = "";
_gcodea = "";
_gnamea = "";
_gccode = "";
_gcustomer = "";
_gnotea = "";
_gstock = "";
return "";
}
/**
 * Shows a progress dialog, then fills the temporary table FrmIN25 with one row per grouped result,
 * then closes the temporary database and hides the dialog.
 */
public static String  _moveac() throws Exception{
mostCurrent._myprogressdialog._initialize(mostCurrent.activityBA,mostCurrent._activity,Common.PerXToCurrent(50f,mostCurrent.activityBA),-1.0,-1.0,"","",Colors.White,Colors.Gray,"Spinner",Common.True);
mostCurrent._myprogressdialog._show("Wait For Loading ...",Colors.DarkGray);
// Opens Temp.db under _tplocation before _create_tables and the inserts made through _save_to_ti.
mostCurrent._main._tempsqldb.Initialize(mostCurrent._main._tplocation,"Temp.db",Common.True);
mostCurrent._cl3._create_tables("FrmIN25",(byte) (1));
_s1 = "";
_cn = 0;
// Unless check09 is ticked, only rows whose SSend equals the escaped literal are kept.
if (Common.Not(mostCurrent._check09.getChecked())) { 
_s1 = _s1+" And SSend = '\u0645\u0631\u062d\u0644'";
 };
// Without the _users_check[34] flag, rows are limited to SP false. SQLite and hosting types other
// than 0 compare against the text 'False', while hosting type 0 uses a bare boolean literal.
if (Common.Not(mostCurrent._main._users_check[34]) && mostCurrent._main._databasetype) { 
_s1 = _s1+" And SP = 'False'";
 }else if(Common.Not(mostCurrent._main._users_check[34]) && Common.Not(mostCurrent._main._databasetype)) { 
if (mostCurrent._main._hosting.SType ==0) { 
_s1 = _s1+" And SP = False";
 }else {
_s1 = _s1+" And SP = 'False'";
 };
 };
// An empty id or selection adds no condition, so that filter matches everything.
if (Common.Not(mostCurrent._sname._get_temp_id().equals(""))) { 
_s1 = _s1+" And Code = '"+escapeSql(mostCurrent._sname._get_temp_id())+"'";
 };
if (Common.Not(mostCurrent._customer._get_temp_id().equals(""))) { 
_s1 = _s1+" And CCode = '"+escapeSql(mostCurrent._customer._get_temp_id())+"'";
 };
if (Common.Not(mostCurrent._sstock._selecteditem().equals(""))) { 
_s1 = _s1+" And Stock = '"+escapeSql(mostCurrent._sstock._selecteditem())+"'";
 };
if (Common.Not(mostCurrent._sgroup._selecteditem().equals(""))) { 
_s1 = _s1+" And SGroup = '"+escapeSql(mostCurrent._sgroup._selecteditem())+"'";
 };
// Always excludes rows whose NoInv equals the escaped literal and rows with CodeInv 4.
_s1 = _s1+" And NoInv <> '\u0646\u0645\u0648\u0630\u062c \u0635\u0646\u0639' And CodeInv <> 4";
if (mostCurrent._main._databasetype) { 
// Groups by every non-summed column, so each distinct voucher, account, stock and group
// combination yields one row with summed quantities and totals. Rows are ordered by date, then by
// number.
mostCurrent._cur1.setObject(mostCurrent._main._sqldb.ExecQuery("Select Number, NumInv, CodeInv, NoInv , Date, Money, RMoney, SolM, Code, Name, CCode, Customer, Note, Stock, SGroup, G_Note, "+"Sum(QtyIn) As SQtyIn, Sum(QtyOut) As SQtyOut, Sum(GG_Total) As SGG_Total, Sum(G_SolRet) As SG_SolRet, SSend"+" , TypeE, Gather, "+"Case WHEN CodeInv = 6 "+"Then VAT Else 0 "+"END AS SVAT "+"From Stock_F_G WHERE Date >= '"+mostCurrent._fdate._dateassql()+"' And Date <= '"+mostCurrent._tdate._dateassql()+"'"+_s1+" Group By Number, NumInv, CodeInv, NoInv, Date, Money, RMoney, SolM, Code, Name, CCode, Customer, Note, "+"Stock, SGroup, G_Note, SSend, TypeE, Gather, "+"Case WHEN CodeInv = 6 "+"Then VAT Else 0 "+"END "+"Order By Date, Number"));
{
final int limit206 = mostCurrent._cur1.getRowCount()-1;
for (int _i = 0;_i <= limit206 ;_i = _i + 1 ) {
// _add_to_ti reads the cursor at this position, so the position must be set first.
mostCurrent._cur1.setPosition(_i);
_add_to_ti((byte) (1),_i);
// DoEvents lets queued UI messages, such as the dialog spinner, run between rows.
Common.DoEvents();
 }
};
mostCurrent._cur1.Close();
 }else {
// The non-SQLite path sends the same statement through _data_read and gets back a list of row
// lists.
mostCurrent._sql1 = mostCurrent._cl1._data_read("Select Number, NumInv, CodeInv, NoInv , Date, Money, RMoney, SolM, Code, Name, CCode, Customer, Note, Stock, SGroup, G_Note, "+"Sum(QtyIn) As SQtyIn, Sum(QtyOut) As SQtyOut, Sum(GG_Total) As SGG_Total, Sum(G_SolRet) As SG_SolRet, SSend"+" , TypeE, Gather, "+"Case WHEN CodeInv = 6 "+"Then VAT Else 0 "+"END AS SVAT "+"From Stock_F_G WHERE Date >= '"+mostCurrent._fdate._dateassql()+"' And Date <= '"+mostCurrent._tdate._dateassql()+"'"+_s1+" Group By Number, NumInv, CodeInv, NoInv, Date, Money, RMoney, SolM, Code, Name, CCode, Customer, Note, "+"Stock, SGroup, G_Note, SSend, TypeE, Gather, "+"Case WHEN CodeInv = 6 "+"Then VAT Else 0 "+"END "+"Order By Date, Number",Common.True);
{
final int limit241 = mostCurrent._sql1.getSize()-1;
// The loop starts at 1, so entry 0 of the returned list is never copied.
for (int _i = 1;_i <= limit241 ;_i = _i + 1 ) {
// Each row list is wrapped into _l1, which _add_to_ti then reads by position.
mostCurrent._l1.setObject((java.util.List)(mostCurrent._sql1.Get(_i)));
_add_to_ti((byte) (1),_i);
Common.DoEvents();
 }
};
 };
// The temporary database is closed once all rows are written, before the dialog disappears.
mostCurrent._main._tempsqldb.Close();
mostCurrent._myprogressdialog._hide();
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
public static String  _save_to_ti() throws Exception{
// Column order must match the value order. Note that [Number] receives the counter _cn, [NumInv]
// receives the source Number, and [RecInv] receives the source NumInv. Text values are quoted
// through escapeSql, and numbers are written with NumberToString.
mostCurrent._cl1._datatemp_insert("FrmIN25","[Number], [NumInv], [RecInv], [CodeInv], [NoInv], [Date], [Money], [RMoney], [SolM], [CodeA], [NameA], [CCode], [Customer], [NoteA], [Stock], [SGroup], [NumCodeI], [CodeI], [NameI], [Type], [Serial], [Note], [Mensure], [Color], [Discount], [VAT], [QtyIn], [QtyOut], [UPrice], [Total], [SolRet], [SSend], [Date1], [Date2], [Rased1], [Rased2]",BA.NumberToString(_cn)+", "+BA.NumberToString(_gnuminv)+", '"+escapeSql(_grecinv)+"', "+BA.NumberToString(_gcodeinv)+", '"+escapeSql(_gnoinv)+"', '"+escapeSql(_gdate)+"', '"+escapeSql(_gmoney)+"', '"+escapeSql(_grmoney)+"', "+BA.NumberToString(_gsolm)+", '"+escapeSql(_gcodea)+"', '"+escapeSql(_gnamea)+"', '"+escapeSql(_gccode)+"', '"+escapeSql(_gcustomer)+"', '"+escapeSql(_gnotea)+"', '"+escapeSql(_gstock)+"', '"+escapeSql(_gsgroup)+"', "+BA.NumberToString(_gnumcodei)+", '"+escapeSql(_gcodei)+"', '"+escapeSql(_gnamei)+"', '"+escapeSql(_gtype)+"', '"+escapeSql(_gserial)+"', '"+escapeSql(_gnote)+"', '"+escapeSql(_gmensure)+"', '"+escapeSql(_gcolor)+"', "+BA.NumberToString(_gdiscount)+", "+BA.NumberToString(_gvat)+", "+BA.NumberToString(_gqtyin)+", "+BA.NumberToString(_gqtyout)+", "+BA.NumberToString(_guprice)+", "+BA.NumberToString(_gtotal)+", "+BA.NumberToString(_gsolret)+", '"+escapeSql(_gssend)+"', '"+escapeSql(_gdate1)+"', '"+escapeSql(_gdate2)+"', "+BA.NumberToString(_grased1)+", "+BA.NumberToString(_grased2));
return "";
}
public static String  _sgroup_itemclick(int _index,Object _value) throws Exception{
// Picking the empty entry disables OK, so the report cannot run without a group.
if (_value.equals((Object)(""))) { 
mostCurrent._cmdok.setEnabled(Common.False);
 }else {
mostCurrent._cmdok.setEnabled(Common.True);
 };
return "";
}
public static String  _smoney_itemclick(int _index,Object _value) throws Exception{
main._acc_y _tmp = null;
_tmp = new main._acc_y();
// Looks up the currency by the selected index, which relies on the order set up in _creating_card.
// It then copies that entry's RMoney and SolM into the form.
_tmp = (main._acc_y)(mostCurrent._list_of_money.Get(mostCurrent._smoney._selectedindex()));
_rmoney = _tmp.RMoney;
mostCurrent._solm._settext(BA.NumberToString(_tmp.SolM));
return "";
}
public static String  _solm_textchanged(String _old,String _new) throws Exception{
// A rate that parses to 0 is replaced by 1. The form rate is a divisor in _add_to_ti when
// _users_check[33] is set, and 1 leaves amounts unchanged.
if (mostCurrent._sf._val(mostCurrent._solm._text())==0) { 
mostCurrent._solm._settext(BA.NumberToString(1));
 };
return "";
}
}
