/*
 * Lists receipt or payment vouchers from the ACC_D_E view in a table, filtered by search text and
 * a date range, and lets the user add, edit, delete, print or export them to Excel. onCreate
 * installs an empty layout, and WaitForLayout polls until it has a size. afterFirstLayout then
 * raises globals, activity_create and activity_resume in that order, and activity_resume calls
 * _ref to fill the table. Every static handler reaches views and helpers through mostCurrent, and
 * _t_numrec, _stime and the two date strings are the state they share. New and edit hand a voucher
 * number to FrmN303 through fields on main. Delete first reverses a posted voucher's entries
 * through cl4 and then removes its rows.
 */
package net.zalnetro.account;

import adr.stringfunctions.stringfunctions;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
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
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.StringBuilderWrapper;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.sql.SQL;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Implements B4AActivity so the framework can pass menu items in, while static fields keep shared
 * state across instances of this screen.
 */
public class frma303 extends Activity implements B4AActivity{
	/**
	 * The instance now on screen. onCreate and onResume set it and onPause clears it, so static
	 * handlers that run after a pause would find it null.
	 */
	public static frma303 mostCurrent;
	/**
	 * Set by WaitForLayout after its first successful pass and reset in onCreate, so the
	 * post-layout setup runs once per creation.
	 */
	static boolean afterFirstLayout;
	/**
	 * Stays true until the first activity_create is raised. It decides whether onCreate builds
	 * processBA and is passed to activity_create as the first-time flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide event dispatcher, built once on the first onCreate and reused by every later
	 * instance and static handler.
	 */
	public static BA processBA;
	/**
	 * Per-instance dispatcher built in afterFirstLayout. It is null until then, and onResume
	 * relies on that to tell a first creation from a later resume.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	/**
	 * With fullScreen true and includeTitle false, onCreate always hides the title bar and sets
	 * the fullscreen window flag.
	 */
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that was paused without finishing. The next onCreate finishes
     * it, so two copies of this screen do not stay alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Caches whether an activity_keypress sub exists. Null means the check has not run yet, and
     * onKeyDown fills it in on the first key.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
/**
 * Number of the selected voucher, where 0 means none. Cell clicks set it and _ref and _globals
 * reset it; delete and edit do nothing while it is 0.
 */
public static int _t_numrec = 0;
/**
 * Last SQL statement built by _ref.
 */
public static String _query = "";
/**
 * Date condition appended to the list query. The empty string means no date filter, which is what
 * the "whole period" checkbox chooses.
 */
public static String _stime = "";
/**
 * Start of the date range in the form cl1 returns. It is used in _stime and to seed the from-date
 * editor.
 */
public static String _f_date = "";
/**
 * End of the date range. It is used in _stime and to seed the to-date editor.
 */
public static String _t_date = "";
public Common __c = null;
public EditTextWrapper _ssearch = null;
public ButtonWrapper _btn_price = null;
public stringfunctions _sf = null;
public PanelWrapper _head = null;
public PanelWrapper _panel1 = null;
public PanelWrapper _panel2 = null;
public LabelWrapper _l_title = null;
public LabelWrapper _lb1 = null;
public LabelWrapper _lb2 = null;
public LabelWrapper _ed1 = null;
public LabelWrapper _ed2 = null;
public ButtonWrapper _btn_close = null;
public ButtonWrapper _btn_delete = null;
public ButtonWrapper _btn_new = null;
public ButtonWrapper _btn_edit = null;
public ButtonWrapper _btn_print = null;
public ButtonWrapper _btn_excel = null;
/**
 * check1, dialogbody, label1, label2, fdate and tdate make up the date-range dialog.
 * _btn_price_click builds them in code the first time it runs.
 */
public CompoundButtonWrapper.CheckBoxWrapper _check1 = null;
public PanelWrapper _dialogbody = null;
public LabelWrapper _label1 = null;
public LabelWrapper _label2 = null;
public net.zalnetro.account.dateedit _fdate = null;
public net.zalnetro.account.dateedit _tdate = null;
public net.zalnetro.account.windowdetail _datedialog = null;
public net.zalnetro.account.class1 _cl1 = null;
public net.zalnetro.account.class4 _cl4 = null;
public net.zalnetro.account.table1d _table1 = null;
public net.zalnetro.account.classexcel _xls = null;
/**
 * cur1 and cur2 are used only when main._databasetype is true; sql1 and sql2 hold row lists for
 * the other database branch.
 */
public SQL.CursorWrapper _cur1 = null;
public SQL.CursorWrapper _cur2 = null;
public List _sql1 = null;
public List _sql2 = null;
public net.zalnetro.account.printpreview1 _print_preview = null;
/**
 * _main carries the shared state this screen reads and writes: language, colors, database handle,
 * permission flags, and the fields handed to FrmN303.
 */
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
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "net.zalnetro.account", "net.zalnetro.account.frma303");
			processBA.loadHtSubs(this.getClass());
	        // Density is stored on BALayout so that dip values passed to later layout calls scale
	        // to this device.
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			// The instance is finished only when it is still alive and is not the one being
			// created.
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (frma303).");
				p.finish();
			}
		}
        processBA.runHook("oncreate", this, null);
		// requestFeature must run before setContentView, which is why the title is removed before
		// the layout is installed.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        mostCurrent = this;
        // The old activity BA is dropped until afterFirstLayout builds a new one for this
        // instance.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// The view has no size yet. WaitForLayout polls until it does and then finishes the setup,
		// so nothing that needs sizes runs here.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The first poll is posted 5 ms later, but only when StarterHelper.startFromActivity
        // returns true.
        if (ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	private void afterFirstLayout() {
        // Another instance may have become current while this one waited for layout; in that case
        // it skips all setup.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "net.zalnetro.account", "net.zalnetro.account.frma303");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Resets the view id counter before this layout's views are created.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "net.zalnetro.account.frma303", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals and then globals are set up before activity_create, because
        // activity_create uses the wrappers that _globals creates.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (frma303) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared only after activity_create has received the old value, so the handler sees true
		// exactly once per process.
		isFirst = false;
		// Checked again after activity_create. If this instance is no longer current, resume is
		// not raised for it.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (frma303) Resume **");
        // Resume is raised here directly because onResume skipped its posted resume while
        // activityBA was still null.
        processBA.raiseEvent(null, "activity_resume");
        if (Build.VERSION.SDK_INT >= 11) {
			try {
				// Called by reflection on API 11 and above so the options menu is rebuilt with any
				// items added during create. A failure is only logged.
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
        }
    }
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled only when an activity_actionbarhomeclick sub
            // exists. Reflection failures are logged and ignored.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
		} catch (Exception e) {
			e.printStackTrace();
		}
        // A hook that returns true takes over the menu, and the stored items are then not added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		
		// Returning false when no items were collected means no menu is shown.
		if (menuItems == null)
			return false;
		for (final B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
			            // Value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, set only for items marked
			            // addToBar.
			            MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lower-cased with BA.cul, so a click raises "<name>_click" in that
			// form.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		return true;
	}
    
    @Override 
	public boolean onOptionsItemSelected(MenuItem item) {
        // The home button raises activity_actionbarhomeclick and is consumed; other items go to
        // the default handling.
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
       // The focus event is raised only when a handler for it exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Turns a menu click into a "<event>_click" event, with the item title as the sender.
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
    /**
     * Passed as the event target when custom views are initialized, so an event name such as
     * "Table1" reaches static subs like _table1_cellclick.
     */
    public static Class<?> getObject() {
		return frma303.class;
	}
	@Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
		// A hook that returns true consumes the key before any handler runs.
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and above, Back is consumed at once and activity_keypress runs later from
			// the handler. Its result can then only decide whether the activity finishes.
			if (keyCode == KeyCodes.KEYCODE_BACK &&
					Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Other keys run the handler at once. If it does not consume them, they fall
				// through to the default handling.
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
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			// A null result, meaning no value came back, is treated as consumed, just like true.
			if (res == null || res == true)
                return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Replaces the stored intent so later getIntent calls see the newest one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // A pause before afterFirstLayout has run finds no activity wrapper and only calls the
        // hook.
        if (_activity == null)
            return;
		Msgbox.dismiss(true);
        BA.LogInfo("** Activity (frma303) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        // UserClosed is isFinishing(): true when the activity is being closed and false when it is
        // only covered.
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;

        // Only a paused, unfinished instance is remembered, so that the next onCreate can finish
        // it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// The instance is being destroyed, so the next onCreate has nothing left to finish.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // When activityBA is null, afterFirstLayout raises the resume event. Otherwise it is
        // posted so that it runs after onResume returns.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds only a weak reference, so a queued resume neither keeps a finished activity alive nor
     * fires for an instance that is no longer current.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		@Override
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
		    processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (frma303) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
		// The result goes to processBA first; the hook receives only the request and result codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raises "globals", which runs _globals and gives mostCurrent fresh view and helper
		// wrappers.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    @Override
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Raises one event per permission. The flag is true when the result equals 0, which is
        // PackageManager.PERMISSION_GRANTED.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

public static void initializeProcessGlobals() {
             try {
                // Calls main's initializeProcessGlobals by reflection through the package name.
                // Any failure is rethrown unchecked and stops the activity.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    
	}
/**
 * Loads layout L_Table2 and sets colors and language texts. xlang 0 gives Arabic text aligned
 * right; any other value gives English aligned left. The title changes only when main._noinv
 * matches one of the two voucher kinds; otherwise the layout's own title stays.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("L_Table2",mostCurrent.activityBA);
mostCurrent._activity.setColor(mostCurrent._main._backcolor);
mostCurrent._head.setColor(mostCurrent._main._headbackcolor);
if (mostCurrent._main._xlang==0) { 
if ((mostCurrent._main._noinv).equals("إيصال قبض")) { 
mostCurrent._l_title.setText(BA.ObjectToCharSequence("إيصالات القبض"));};
if ((mostCurrent._main._noinv).equals("إيصال دفع")) { 
mostCurrent._l_title.setText(BA.ObjectToCharSequence("إيصالات الدفع"));};
mostCurrent._ssearch.setHint("بحث");
mostCurrent._ssearch.setGravity(Gravity.RIGHT+Gravity.CENTER);
 }else {
if ((mostCurrent._main._noinv).equals("إيصال قبض")) { 
mostCurrent._l_title.setText(BA.ObjectToCharSequence("Receipt Vouchers"));};
if ((mostCurrent._main._noinv).equals("إيصال دفع")) { 
mostCurrent._l_title.setText(BA.ObjectToCharSequence("Payment Vouchers"));};
mostCurrent._ssearch.setHint("Search");
mostCurrent._ssearch.setGravity(Gravity.LEFT+Gravity.CENTER);
 };
mostCurrent._print_preview._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),"Print_Preview");
mostCurrent._sf._initialize(processBA);
mostCurrent._cl1._initialize(processBA);
mostCurrent._cl4._initialize(processBA);
mostCurrent._xls._initialize(mostCurrent.activityBA);
// Setting _is_save to true makes the activity_resume that follows at once call _ref and fill the
// table.
mostCurrent._main._is_save = Common.True;
// Button images are taken by index from main._images_service.
mostCurrent._btn_close.SetBackgroundImage((Bitmap)(mostCurrent._main._images_service[(int) (5)].getObject()));
mostCurrent._btn_delete.SetBackgroundImage((Bitmap)(mostCurrent._main._images_service[(int) (3)].getObject()));
mostCurrent._btn_new.SetBackgroundImage((Bitmap)(mostCurrent._main._images_service[(int) (0)].getObject()));
mostCurrent._btn_edit.SetBackgroundImage((Bitmap)(mostCurrent._main._images_service[(int) (16)].getObject()));
mostCurrent._btn_price.SetBackgroundImage((Bitmap)(mostCurrent._main._images_service[(int) (13)].getObject()));
mostCurrent._btn_print.SetBackgroundImage((Bitmap)(mostCurrent._main._images_service[(int) (9)].getObject()));
mostCurrent._btn_excel.SetBackgroundImage((Bitmap)(mostCurrent._main._images_service[(int) (26)].getObject()));
// The 7 matches the seven columns that _ref passes to the table loaders.
mostCurrent._table1._initialize(mostCurrent.activityBA,getObject(),"Table1",(int) (7),Colors.RGB((int) (255),(int) (182),(int) (193)),Common.False);
// The table is placed inside panel1
mostCurrent._table1._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout)(mostCurrent._panel1.getObject())),Common.DipToCurrent((int) (0)),Common.DipToCurrent((int) (0)),mostCurrent._panel1.getWidth(),mostCurrent._panel1.getHeight());
// The default range runs from a date cl1 derives with offsets 0, -1 and 0 up to today. If the
// strings were F and T, _stime would be " And Date Between 'F' And 'T'".
_t_date = mostCurrent._cl1._get_date(DateTime.getNow());
_f_date = mostCurrent._cl1._get_new_date(DateTime.getNow(),(int) (0),(int) (0-1),(int) (0));
_stime = " And Date Between '"+_f_date+"' And '"+_t_date+"'";
// The date dialog is sized from panel2, and its body is built later by _btn_price_click.
mostCurrent._datedialog._initialize(mostCurrent.activityBA,getObject(),"DateDialog",mostCurrent._panel2.getWidth(),mostCurrent._panel2.getHeight());
return "";
}
/**
 * Back first closes an open date dialog, then an open print preview, and returns true so
 * HandleKeyDelayed does not finish the activity. Any other case returns false, and for Back the
 * activity then finishes.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==KeyCodes.KEYCODE_BACK && mostCurrent._datedialog._isshow()) { 
mostCurrent._datedialog._close();
if (true) return Common.True;
 }else 
{ if (_keycode==KeyCodes.KEYCODE_BACK && mostCurrent._print_preview._isshow()) { 
mostCurrent._print_preview._close();
if (true) return Common.True;
 }else {
if (true) return Common.False;
 }};
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// The database is closed on every pause, so activity_resume must reopen it before _ref queries it.
mostCurrent._main._sqldb.Close();
return "";
}
public static String  _activity_resume() throws Exception{
// When databasetype is true, the SQLite handle is reopened only if it is closed. When it is false,
// a failed open_database finishes the screen.
if (mostCurrent._main._databasetype && mostCurrent._main._sqldb.IsInitialized()==Common.False) { 
mostCurrent._main._sqldb = mostCurrent._cl1._open_sqlite_database(mostCurrent._main._sqldb);};
if (mostCurrent._main._databasetype==Common.False && Common.Not(mostCurrent._cl1._open_database())) { 
mostCurrent._activity.Finish();};
// The table is refreshed only when _is_save is true. activity_create sets it true, while _ref and
// the new and edit buttons set it false.
if (mostCurrent._main._is_save) { 
_ref();};
return "";
}
public static String  _btn_close_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * Asks for confirmation, then removes the voucher numbered _t_numrec from ACC_D, its entries from
 * ACC_E, and the matching Stock_D rows. If the voucher is posted, its entries are reversed first.
 * The SQLite branch uses cursors and named columns; the other branch reads row lists through cl1
 * and takes columns by position.
 */
public static String  _btn_delete_click() throws Exception{
int _mhint = 0;
List _voucherrow = null;
List _entryrow = null;
// Nothing is selected, so no dialog is shown.
if (_t_numrec==0) { 
if (true) return "";};
_mhint = 0;
if (mostCurrent._main._xlang==0) { 
_mhint = Common.Msgbox2(BA.ObjectToCharSequence("هل أنت متأكد من الحذف ؟"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),"نعم","","لا",(Bitmap)(Common.Null),mostCurrent.activityBA);
 }else {
_mhint = Common.Msgbox2(BA.ObjectToCharSequence("Are You Sure For Delete ?"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),"Yes","","No",(Bitmap)(Common.Null),mostCurrent.activityBA);
 };
if (_mhint==DialogResponse.POSITIVE) { 
if (mostCurrent._main._databasetype) { 
mostCurrent._cur1.setObject(mostCurrent._main._sqldb.ExecQuery("Select * From ACC_D Where [Number] = "+BA.NumberToString(_t_numrec)));
// Position 0 assumes a voucher row with this number exists.
mostCurrent._cur1.setPosition((int) (0));
// A posted voucher has its ledger and payment entries reversed before it is deleted
if (mostCurrent._cur1.GetString("SSend").equals("مرحل")) { 
mostCurrent._cur2.setObject(mostCurrent._main._sqldb.ExecQuery("Select * From ACC_E Where [Number] = "+BA.NumberToString(_t_numrec)));
{
final int step = 1;
final int limit = (int) (mostCurrent._cur2.getRowCount()-1);
// The limit is rowCount - 1, so with no entry rows the limit is -1 and the loop body never runs.
for (int _i = (int) (0) ; (step > 0 && _i <= limit) || (step < 0 && _i >= limit); _i = ((int)(0 + _i + step)) ) {
mostCurrent._cur2.setPosition(_i);
// Each entry is reversed with its amount negated, in the direction it was posted. Maden 150 calls
// make_hr with -150 and True for Code and CCode, False for the voucher's CodeD, and ins_to_pay
// with False. When Maden is 0, Daen 80 uses -80 with every flag flipped.
if (mostCurrent._cur2.GetDouble("Maden")!=0) { 
mostCurrent._cl4._make_hr(-mostCurrent._cur2.GetDouble("Maden"),mostCurrent._cur2.GetDouble("SolM"),mostCurrent._cur2.GetString("Money"),Common.True,mostCurrent._cur2.GetString("Code"),mostCurrent._cur2.GetInt("Number"),mostCurrent._cur2.GetString("Date"));
mostCurrent._cl4._make_hr_a(-mostCurrent._cur2.GetDouble("Maden"),mostCurrent._cur2.GetDouble("SolM"),mostCurrent._cur2.GetString("Money"),Common.True,mostCurrent._cur2.GetString("CCode"),mostCurrent._cur2.GetInt("Number"),mostCurrent._cur2.GetString("Date"));
mostCurrent._cl4._make_hr(-mostCurrent._cur2.GetDouble("Maden"),mostCurrent._cur2.GetDouble("SolM"),mostCurrent._cur2.GetString("Money"),Common.False,mostCurrent._cur1.GetString("CodeD"),mostCurrent._cur2.GetInt("Number"),mostCurrent._cur2.GetString("Date"));
mostCurrent._cl4._ins_to_pay(-mostCurrent._cur2.GetDouble("Maden"),(byte) (mostCurrent._cur2.GetInt("Type")),mostCurrent._cur2.GetInt("NumDoc"),Common.False,mostCurrent._cur2.GetDouble("SolM"),mostCurrent._cur2.GetInt("Number"),mostCurrent._cur2.GetString("Date"),mostCurrent._cur2.GetString("Code"),mostCurrent._cur2.GetString("Name"),mostCurrent._cur2.GetInt("NumCode"));
 }else {
mostCurrent._cl4._make_hr(-mostCurrent._cur2.GetDouble("Daen"),mostCurrent._cur2.GetDouble("SolM"),mostCurrent._cur2.GetString("Money"),Common.False,mostCurrent._cur2.GetString("Code"),mostCurrent._cur2.GetInt("Number"),mostCurrent._cur2.GetString("Date"));
mostCurrent._cl4._make_hr_a(-mostCurrent._cur2.GetDouble("Daen"),mostCurrent._cur2.GetDouble("SolM"),mostCurrent._cur2.GetString("Money"),Common.False,mostCurrent._cur2.GetString("CCode"),mostCurrent._cur2.GetInt("Number"),mostCurrent._cur2.GetString("Date"));
mostCurrent._cl4._make_hr(-mostCurrent._cur2.GetDouble("Daen"),mostCurrent._cur2.GetDouble("SolM"),mostCurrent._cur2.GetString("Money"),Common.True,mostCurrent._cur1.GetString("CodeD"),mostCurrent._cur2.GetInt("Number"),mostCurrent._cur2.GetString("Date"));
mostCurrent._cl4._ins_to_pay(-mostCurrent._cur2.GetDouble("Daen"),(byte) (mostCurrent._cur2.GetInt("Type")),mostCurrent._cur2.GetInt("NumDoc"),Common.True,mostCurrent._cur2.GetDouble("SolM"),mostCurrent._cur2.GetInt("Number"),mostCurrent._cur2.GetString("Date"),mostCurrent._cur2.GetString("Code"),mostCurrent._cur2.GetString("Name"),mostCurrent._cur2.GetInt("NumCode"));
 };
 }
;
 };
 };
mostCurrent._cl1._data_delete("ACC_D"," Where [Number] = "+BA.NumberToString(_t_numrec));
mostCurrent._cl1._data_delete("ACC_E"," Where [Number] = "+BA.NumberToString(_t_numrec));
// Stock_D rows are tied to the voucher only through UPrice, with NumInv 0 and CodeA empty.
mostCurrent._cl1._data_delete("Stock_D"," Where [NumInv] = 0 And [CodeA] = '' And [UPrice] = "+BA.NumberToString(_t_numrec));
mostCurrent._cur1.Close();
// cur2 is opened only for posted vouchers, so it is closed only when it was initialized.
if (mostCurrent._cur2.IsInitialized()) { 
mostCurrent._cur2.Close();};
_ref();
 }else {
_voucherrow = new List();
_entryrow = new List();
mostCurrent._sql1 = mostCurrent._cl1._data_read("Select SSend, CodeD From ACC_D Where Number = "+BA.NumberToString(_t_numrec),Common.True);
// The voucher row is element 1 of the returned list. Its element 0 is compared with the posted
// marker and its element 1 is used as CodeD.
_voucherrow.setObject((java.util.List)(mostCurrent._sql1.Get((int) (1))));
if ((_voucherrow.Get((int) (0))).equals("مرحل")) { 
mostCurrent._sql2 = mostCurrent._cl1._data_read("Select * From ACC_E Where Number = "+BA.NumberToString(_t_numrec),Common.True);
{
final int step = 1;
final int limit = (int) (mostCurrent._sql2.getSize()-1);
// Starts at index 1, the same first row index used for the voucher read; with no entries the limit
// is 0 and nothing runs.
for (int _i = (int) (1) ; (step > 0 && _i <= limit) || (step < 0 && _i >= limit); _i = ((int)(0 + _i + step)) ) {
_entryrow.setObject((java.util.List)(mostCurrent._sql2.Get(_i)));
// Columns are read by position. A nonzero value in column 9 takes the first direction, otherwise
// column 10 is negated with the flags flipped, as in the SQLite branch.
if (mostCurrent._sf._val(BA.ObjectToString(_entryrow.Get((int) (9))))!=0) { 
mostCurrent._cl4._make_hr(-mostCurrent._sf._val(BA.ObjectToString(_entryrow.Get((int) (9)))),BA.ObjectToNumber(_entryrow.Get((int) (5))),BA.ObjectToString(_entryrow.Get((int) (3))),Common.True,BA.ObjectToString(_entryrow.Get((int) (7))),(int)(BA.ObjectToNumber(_entryrow.Get((int) (1)))),BA.ObjectToString(_entryrow.Get((int) (21))));
mostCurrent._cl4._make_hr_a(-mostCurrent._sf._val(BA.ObjectToString(_entryrow.Get((int) (9)))),BA.ObjectToNumber(_entryrow.Get((int) (5))),BA.ObjectToString(_entryrow.Get((int) (3))),Common.True,BA.ObjectToString(_entryrow.Get((int) (19))),(int)(BA.ObjectToNumber(_entryrow.Get((int) (1)))),BA.ObjectToString(_entryrow.Get((int) (21))));
mostCurrent._cl4._make_hr(-mostCurrent._sf._val(BA.ObjectToString(_entryrow.Get((int) (9)))),BA.ObjectToNumber(_entryrow.Get((int) (5))),BA.ObjectToString(_entryrow.Get((int) (3))),Common.False,BA.ObjectToString(_voucherrow.Get((int) (1))),(int)(BA.ObjectToNumber(_entryrow.Get((int) (1)))),BA.ObjectToString(_entryrow.Get((int) (21))));
mostCurrent._cl4._ins_to_pay(-mostCurrent._sf._val(BA.ObjectToString(_entryrow.Get((int) (9)))),(byte) ((int)(BA.ObjectToNumber(_entryrow.Get((int) (17))))),(int)(BA.ObjectToNumber(_entryrow.Get((int) (16)))),Common.False,BA.ObjectToNumber(_entryrow.Get((int) (5))),(int)(BA.ObjectToNumber(_entryrow.Get((int) (1)))),BA.ObjectToString(_entryrow.Get((int) (21))),BA.ObjectToString(_entryrow.Get((int) (7))),BA.ObjectToString(_entryrow.Get((int) (8))),(int)(BA.ObjectToNumber(_entryrow.Get((int) (6)))));
 }else {
mostCurrent._cl4._make_hr(-mostCurrent._sf._val(BA.ObjectToString(_entryrow.Get((int) (10)))),BA.ObjectToNumber(_entryrow.Get((int) (5))),BA.ObjectToString(_entryrow.Get((int) (3))),Common.False,BA.ObjectToString(_entryrow.Get((int) (7))),(int)(BA.ObjectToNumber(_entryrow.Get((int) (1)))),BA.ObjectToString(_entryrow.Get((int) (21))));
mostCurrent._cl4._make_hr_a(-mostCurrent._sf._val(BA.ObjectToString(_entryrow.Get((int) (10)))),BA.ObjectToNumber(_entryrow.Get((int) (5))),BA.ObjectToString(_entryrow.Get((int) (3))),Common.False,BA.ObjectToString(_entryrow.Get((int) (19))),(int)(BA.ObjectToNumber(_entryrow.Get((int) (1)))),BA.ObjectToString(_entryrow.Get((int) (21))));
mostCurrent._cl4._make_hr(-mostCurrent._sf._val(BA.ObjectToString(_entryrow.Get((int) (10)))),BA.ObjectToNumber(_entryrow.Get((int) (5))),BA.ObjectToString(_entryrow.Get((int) (3))),Common.True,BA.ObjectToString(_voucherrow.Get((int) (1))),(int)(BA.ObjectToNumber(_entryrow.Get((int) (1)))),BA.ObjectToString(_entryrow.Get((int) (21))));
mostCurrent._cl4._ins_to_pay(-mostCurrent._sf._val(BA.ObjectToString(_entryrow.Get((int) (10)))),(byte) ((int)(BA.ObjectToNumber(_entryrow.Get((int) (17))))),(int)(BA.ObjectToNumber(_entryrow.Get((int) (16)))),Common.True,BA.ObjectToNumber(_entryrow.Get((int) (5))),(int)(BA.ObjectToNumber(_entryrow.Get((int) (1)))),BA.ObjectToString(_entryrow.Get((int) (21))),BA.ObjectToString(_entryrow.Get((int) (7))),BA.ObjectToString(_entryrow.Get((int) (8))),(int)(BA.ObjectToNumber(_entryrow.Get((int) (6)))));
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
public static String  _btn_edit_click() throws Exception{
// Edit needs a selected row. FrmN303 receives the number through main._t_numrec, and new_edit
// copies the edit button's enabled state.
if (_t_numrec!=0) { 
mostCurrent._main._is_save = Common.False;
mostCurrent._main._new_edit = mostCurrent._btn_edit.getEnabled();
mostCurrent._main._t_numrec = _t_numrec;
Common.StartActivity(processBA,(Object)("FrmN303"));
 };
return "";
}
public static String  _btn_excel_click() throws Exception{
// Exports the currently loaded table under the screen's title.
mostCurrent._xls._savetabletoexcel_d1(mostCurrent._activity,mostCurrent._table1,mostCurrent._l_title.getText());
return "";
}
public static String  _btn_new_click() throws Exception{
// A new voucher is signalled by new_edit true and number 0. _is_save false stops activity_resume
// from reloading until something sets it back to true.
mostCurrent._main._new_edit = Common.True;
mostCurrent._main._is_save = Common.False;
mostCurrent._main._t_numrec = (int) (0);
Common.StartActivity(processBA,(Object)("FrmN303"));
return "";
}
/**
 * Opens the date-range dialog, seeded with the current range. The first call creates the labels,
 * date editors and checkbox and places them relative to lb1, lb2, ed1, ed2 and panel2. Arabic
 * places the from-date on the right and English places it on the left.
 */
public static String  _btn_price_click() throws Exception{
// The date dialog body is built on first use only
if (mostCurrent._label1.IsInitialized()==Common.False) { 
mostCurrent._label1.Initialize(mostCurrent.activityBA,"label1");
mostCurrent._fdate._initialize(mostCurrent.activityBA,getObject(),"FDate");
mostCurrent._label2.Initialize(mostCurrent.activityBA,"label2");
mostCurrent._tdate._initialize(mostCurrent.activityBA,getObject(),"TDate");
mostCurrent._dialogbody.Initialize(mostCurrent.activityBA,"DialogBody");
mostCurrent._check1.Initialize(mostCurrent.activityBA,"Check1");
if (mostCurrent._main._xlang==0) { 
mostCurrent._check1.setText(BA.ObjectToCharSequence("إظهار كامل الفترة الزمنية"));
mostCurrent._label1.setText(BA.ObjectToCharSequence("من التاريخ"));
mostCurrent._label2.setText(BA.ObjectToCharSequence("لغاية التاريخ"));
mostCurrent._tdate._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout)(mostCurrent._dialogbody.getObject())),mostCurrent._ed2.getLeft(),mostCurrent._lb1.getTop(),mostCurrent._ed2.getWidth(),mostCurrent._ed2.getHeight());
mostCurrent._dialogbody.AddView((android.view.View)(mostCurrent._label2.getObject()),mostCurrent._lb2.getLeft(),mostCurrent._lb1.getTop(),mostCurrent._lb2.getWidth(),mostCurrent._lb2.getHeight());
// For example, with a panel2 width of 600 and lb1.left of 10, the from-date editor starts at 600/2
// + 10*3 = 330.
mostCurrent._fdate._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout)(mostCurrent._dialogbody.getObject())),(int) (mostCurrent._panel2.getWidth()/(double)2+mostCurrent._lb1.getLeft()*3),mostCurrent._lb1.getTop(),mostCurrent._ed2.getWidth(),mostCurrent._ed2.getHeight());
mostCurrent._dialogbody.AddView((android.view.View)(mostCurrent._label1.getObject()),(int) (mostCurrent._panel2.getWidth()/(double)2+mostCurrent._ed2.getWidth()+mostCurrent._lb1.getLeft()*2),mostCurrent._lb1.getTop(),mostCurrent._lb2.getWidth(),mostCurrent._lb2.getHeight());
// The checkbox spans panel2's width less twice its left margin, and its height is panel2's left
// value.
mostCurrent._dialogbody.AddView((android.view.View)(mostCurrent._check1.getObject()),mostCurrent._panel2.getLeft(),mostCurrent._panel2.getTop(),(int) (mostCurrent._panel2.getWidth()-mostCurrent._panel2.getLeft()*2),mostCurrent._panel2.getLeft());
 }else {
mostCurrent._check1.setText(BA.ObjectToCharSequence("View All Time Period"));
mostCurrent._label1.setText(BA.ObjectToCharSequence("From Date"));
mostCurrent._label2.setText(BA.ObjectToCharSequence("To Date"));
mostCurrent._dialogbody.AddView((android.view.View)(mostCurrent._label1.getObject()),mostCurrent._lb1.getLeft(),mostCurrent._lb1.getTop(),mostCurrent._lb1.getWidth(),mostCurrent._lb1.getHeight());
mostCurrent._fdate._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout)(mostCurrent._dialogbody.getObject())),mostCurrent._ed1.getLeft(),mostCurrent._lb1.getTop(),mostCurrent._ed2.getWidth(),mostCurrent._ed2.getHeight());
mostCurrent._dialogbody.AddView((android.view.View)(mostCurrent._label2.getObject()),(int) (mostCurrent._panel2.getWidth()/(double)2+mostCurrent._lb1.getLeft()*2),mostCurrent._lb1.getTop(),mostCurrent._lb1.getWidth(),mostCurrent._lb1.getHeight());
mostCurrent._tdate._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout)(mostCurrent._dialogbody.getObject())),(int) (mostCurrent._panel2.getWidth()/(double)2+mostCurrent._lb1.getWidth()),mostCurrent._lb1.getTop(),mostCurrent._ed1.getWidth(),mostCurrent._ed1.getHeight());
mostCurrent._dialogbody.AddView((android.view.View)(mostCurrent._check1.getObject()),mostCurrent._panel2.getLeft(),mostCurrent._panel2.getTop(),(int) (mostCurrent._panel2.getWidth()-mostCurrent._panel2.getLeft()*2),mostCurrent._panel2.getLeft());
 };
// The styling is copied from lb1 and also happens only on the first call.
mostCurrent._label1.setTextSize(mostCurrent._lb1.getTextSize());
mostCurrent._label1.setTextColor(Colors.Black);
mostCurrent._label1.setGravity(Gravity.CENTER_VERTICAL);
mostCurrent._label1.setTypeface(mostCurrent._lb1.getTypeface());
mostCurrent._label2.setTextSize(mostCurrent._lb1.getTextSize());
mostCurrent._label2.setTextColor(Colors.Black);
mostCurrent._label2.setGravity(Gravity.CENTER_VERTICAL);
mostCurrent._label2.setTypeface(mostCurrent._lb1.getTypeface());
mostCurrent._check1.setTextSize(mostCurrent._lb1.getTextSize());
mostCurrent._check1.setTextColor(Colors.White);
mostCurrent._check1.setGravity((int) (Gravity.CENTER_VERTICAL+Gravity.LEFT));
mostCurrent._dialogbody.setColor(mostCurrent._main._backcolor);
 };
// Detaches the body from any earlier parent so the dialog can add it again on every open.
mostCurrent._dialogbody.RemoveView();
// The editors are reset from the saved range each time, so edits made before a cancel are
// discarded.
mostCurrent._fdate._dateset(_f_date);
mostCurrent._tdate._dateset(_t_date);
if (mostCurrent._main._xlang==0) { 
mostCurrent._datedialog._show(mostCurrent._activity,mostCurrent._dialogbody,"الفترة الزمنية","موافق","إلغاء الأمر");
 }else {
mostCurrent._datedialog._show(mostCurrent._activity,mostCurrent._dialogbody,"Time Period","Ok","Cancel");
 };
return "";
}
public static String  _btn_print_click() throws Exception{
// sa1 holds the header line "* title *", and sf2 stays empty and is passed as the second text
// block.
StringBuilderWrapper _sa1 = null;
StringBuilderWrapper _sf2 = null;
_sa1 = new StringBuilderWrapper();
_sf2 = new StringBuilderWrapper();
_sa1.Initialize();
_sf2.Initialize();
_sa1.Append("* "+mostCurrent._l_title.getText()+" *");
if (mostCurrent._main._xlang==0) { 
// The seven alignments and widths follow the column order of the language. The first width is 0,
// so the hidden Number column is not printed.
mostCurrent._print_preview._show_from_table1d(mostCurrent._table1,new String[]{"center","center","right","right","right","right","center"},new double[]{0d,2.85d,2.47d,3.80d,3.80d,3.80d,2.28d},_sa1,_sf2);
 }else {
// Only the English layout sets the header text sizes before showing.
mostCurrent._print_preview._set_hctextsize(new int[]{(int) (14),(int) (12),(int) (14),(int) (14),(int) (14),(int) (14),(int) (14)});
mostCurrent._print_preview._show_from_table1d(mostCurrent._table1,new String[]{"center","center","left","left","left","right","center"},new double[]{0d,2.28d,3.80d,3.80d,3.80d,2.47d,2.85d},_sa1,_sf2);
 };
return "";
}
/**
 * Result 1 applies the dialog and reloads the table; any other result changes nothing. A checked
 * box clears _stime, which removes the date filter but keeps _f_date and _t_date for the next
 * open.
 */
public static String  _datedialog_closing(int _res) throws Exception{
if (_res==1) { 
if (mostCurrent._check1.getChecked()) { 
_stime = "";}
else {
_f_date = mostCurrent._fdate._dateassql();
_t_date = mostCurrent._tdate._dateassql();
_stime = " And Date Between '"+_f_date+"' And '"+_t_date+"'";
 };
_ref();
 };
return "";
}
/**
 * Runs on each creation through initializeGlobals. It replaces every wrapper on the current
 * instance and resets the selection, query and date strings.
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
mostCurrent._cur1 = new SQL.CursorWrapper();
mostCurrent._cur2 = new SQL.CursorWrapper();
mostCurrent._sql1 = new List();
mostCurrent._sql2 = new List();
mostCurrent._print_preview = new net.zalnetro.account.printpreview1();
_query = "";
_stime = "";
_f_date = "";
_t_date = "";
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Rebuilds the list query from the search box, the voucher kind and the date clause, and reloads
 * the table with columns mirrored for the language. It enables buttons from the row count and
 * permission flags. It then clears _t_numrec, so delete and edit need a new cell click.
 */
public static String  _ref() throws Exception{
String[] _numb1 = null;
String[] _datb1 = null;
String[] _mnt1 = null;
String _search = "";
int[] _hw = null;
String[] _hn = null;
String[] _ht = null;
String[] _hc = null;
_numb1 = new String[(int) (0)];
Arrays.fill(_numb1,"");
_datb1 = new String[(int) (0)];
Arrays.fill(_datb1,"");
_mnt1 = new String[(int) (0)];
Arrays.fill(_mnt1,"");
// Quotes in the search text are doubled so they stay inside the SQL literals
_search = mostCurrent._ssearch.getText().replace("'","''");
// An empty search gives LIKE '%%', which matches every non-null value, so only the kind and date
// filters apply.
_query = "Select * From ACC_D_E Where Code = 2 And NoInv = '"+mostCurrent._main._noinv+"' And (Name Like '%"+_search+"%' Or NameD Like '%"+_search+"%' Or Customer Like '%"+_search+"%' Or NumRec Like '%"+_search+"%'";
// A search with a nonzero numeric value, for example 250, also matches Amount = 250 inside the
// same parentheses.
if (mostCurrent._sf._val(mostCurrent._ssearch.getText())!=0) { 
_query = _query+" Or Amount = "+BA.NumberToString(mostCurrent._sf._val(mostCurrent._ssearch.getText()));};
// The date clause is added after the closing parenthesis, so it applies to every search
// alternative.
_query = _query+")"+_stime+" Order By Date, NumB";
if (mostCurrent._main._xlang==0) { 
// English reverses the Arabic column order except for Number, which stays at column 0 with width 0
// so it is hidden but still readable by cell clicks.
_hw = new int[]{(int) (0),Common.PerXToCurrent((float) (15),mostCurrent.activityBA),Common.PerXToCurrent((float) (13),mostCurrent.activityBA),Common.PerXToCurrent((float) (20),mostCurrent.activityBA),Common.PerXToCurrent((float) (20),mostCurrent.activityBA),Common.PerXToCurrent((float) (20),mostCurrent.activityBA),Common.PerXToCurrent((float) (12),mostCurrent.activityBA)-Common.DipToCurrent((int) (5))};
_hn = new String[]{"Number","Date","Amount","Customer","Name","NameD","NumRec"};
_ht = new String[]{"N","S","DD","S","S","S","S"};
_hc = new String[]{"Number","التاريخ","قيمة الإيصال","مركز التكلفة","الحساب المقابل","الحساب النقدي","رقم الإيصال"};
 }else {
_hw = new int[]{(int) (0),Common.PerXToCurrent((float) (12),mostCurrent.activityBA)-Common.DipToCurrent((int) (5)),Common.PerXToCurrent((float) (20),mostCurrent.activityBA),Common.PerXToCurrent((float) (20),mostCurrent.activityBA),Common.PerXToCurrent((float) (20),mostCurrent.activityBA),Common.PerXToCurrent((float) (13),mostCurrent.activityBA),Common.PerXToCurrent((float) (15),mostCurrent.activityBA)};
_hn = new String[]{"Number","NumRec","NameD","Name","Customer","Amount","Date"};
_ht = new String[]{"N","S","S","S","S","DD","S"};
_hc = new String[]{"Number","Receipt No","Cash Account","Account Name","Project Name","Value","Date"};
 };
if (mostCurrent._main._databasetype) { 
// Both loaders return the number of loaded rows, which is briefly stored in _t_numrec to choose
// the button states.
_t_numrec = mostCurrent._table1._loadsqlitedb(_hc,_hn,_ht,_hw,_query,mostCurrent._main._sqldb);
 }else {
_t_numrec = mostCurrent._table1._loadsql(_hc,_hn,_ht,_hw,_query);
 };
// New depends only on its permission flag. Edit, delete and print also need at least one row.
mostCurrent._btn_new.setEnabled(mostCurrent._main._users_checkl[(int) (33)]);
mostCurrent._main._is_save = Common.False;
if (_t_numrec==0) { 
mostCurrent._btn_delete.setEnabled(Common.False);
mostCurrent._btn_edit.setEnabled(Common.False);
mostCurrent._btn_print.setEnabled(Common.False);
 }else {
mostCurrent._btn_edit.setEnabled(mostCurrent._main._users_checkl[(int) (32)]);
mostCurrent._btn_delete.setEnabled(mostCurrent._main._users_checkl[(int) (34)]);
mostCurrent._btn_print.setEnabled(mostCurrent._main._users_checkl[(int) (35)]);
 };
mostCurrent._ssearch.RequestFocus();
// The row count is dropped so that no voucher counts as selected until a row is clicked.
_t_numrec = (int) (0);
return "";
}
public static String  _ssearch_enterpressed() throws Exception{
// Pressing Enter in the search box reruns the query with the current text.
_ref();
return "";
}
public static String  _table1_cellclick(int _column,int _row) throws Exception{
// Column 0 holds the hidden Number. It is parsed as a double first so that text such as "12.0"
// gives 12.
_t_numrec = (int)(Double.parseDouble(mostCurrent._table1._getvalue((int) (0),_row)));
return "";
}

/**
 * Runs the activity_keypress sub either directly or posted. It is an inner class because it may
 * call finish() on this instance.
 */
private class HandleKeyDelayed implements Runnable {
	int kc;
	@Override
	public void run() {
		runDirectly(kc);
	}
	public boolean runDirectly(int keyCode) {
		Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
		// Null or true means the handler consumed the key.
		if (res == null || res == true) {
            return true;
        }
		else if (keyCode == KeyCodes.KEYCODE_BACK) {
			finish();
			return true;
		}
		// Any other unconsumed key returns false, and onKeyDown then passes it to the default
		// handling.
		return false;
	}
	
}

/**
 * Polls every 5 ms until the layout has a nonzero width. It then fixes the measured size into the
 * layout parameters and runs afterFirstLayout once.
 */
static class WaitForLayout implements Runnable {
	@Override
	public void run() {
		if (afterFirstLayout)
			return;
		// Nothing runs when no instance is current, for example after a pause during the wait.
		if (mostCurrent == null)
			return;
		if (mostCurrent.layout.getWidth() == 0) {
			BA.handler.postDelayed(this, 5);
			return;
		}
		// Copying the measured size into the layout parameters keeps it at that size for the views
		// created afterwards.
		mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
		mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
		afterFirstLayout = true;
		mostCurrent.afterFirstLayout();
	}
}
}
