/*
 * Shows a statement of movements for one product: rows of the FrmIN24 table in a temporary SQLite
 * database (Temp.db) are loaded into a 26-column table2d grid, and footer labels show in and out
 * quantities, their values and a profit value and ratio. Android lifecycle calls are relayed
 * through the process-wide processBA: onCreate polls with WaitForLayout until the layout has a
 * width, then afterFirstLayout builds activityBA and raises globals, activity_create and
 * activity_resume, which reach the static underscore subs. Those subs reach every view and helper
 * through the static mostCurrent, so they only work while an instance is current, and they share
 * product, date, language and permission state through the fields of _main. _activity_create must
 * call _creating_card before _flex_ref, because _flex_ref appends values to captions that
 * _creating_card sets; from the grid the user can open a clicked row's source form, print, export
 * to Excel or start FrmN403.
 */
package net.zalnetro.account;

import adr.stringfunctions.stringfunctions;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;

public class frmn103 extends Activity implements B4AActivity{
	/**
	 * The instance now in front. onCreate and onResume set it and onPause clears it, and every
	 * static sub below reads its views through it, so those subs fail if run while no instance is
	 * current.
	 */
	public static frmn103 mostCurrent;
	/**
	 * Set by WaitForLayout once the layout has been measured and reset by each onCreate, so
	 * afterFirstLayout runs once per created instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of this process has been raised; onCreate uses it to
	 * choose between building processBA and finishing an older instance, and activity_create
	 * receives it as its firsttime argument.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Built on the first onCreate of the process and reused by every later instance; all hooks,
	 * event raising and sub lookups go through it, so it must exist before any other member is
	 * used.
	 */
	public static BA processBA;
    /**
     * Per-instance context, created only in afterFirstLayout; onResume treats a null value as
     * "create has not finished yet" and skips posting the resume event.
     */
    BA activityBA;
    /**
     * Filled lazily by addMenuItem; while it stays null onCreateOptionsMenu returns false and no
     * options menu is shown.
     */
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing, so holding it does not keep
     * that activity alive; a later non-first onCreate finishes it, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    		
    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		// Only the first creation in the process builds processBA, loads this class's subs into it
		// and sets the device scale that BALayout uses to size views.
		if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "net.zalnetro.account", "net.zalnetro.account.frmn103");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			// On later creations an older instance that paused without finishing is closed, so at
			// most one copy of this screen stays alive; the check against this keeps an instance
			// from finishing itself.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (frmn103).");
				p.finish();
			}
		}
        processBA.runHook("oncreate", this, null);
		// Android only accepts requestWindowFeature before setContentView, so the no-title request
		// and fullscreen flags must stay ahead of the layout being set below.
		requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
		getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN, 
				android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
		
        // mostCurrent is set before the layout exists, while the shared activityBA reference is
        // cleared because the new one is only built in afterFirstLayout.
        mostCurrent = this;
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset so WaitForLayout, which returns at once when this flag is true, will run
		// afterFirstLayout for this new instance.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // When startFromActivity returns true the layout poll is posted here after 5 ms; otherwise
        // it is not posted here, and wl stays with the starter helper that received it.
        if (ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Runs after the layout has a non-zero width. It builds activityBA and the activity wrapper,
	 * raises SHELL and CREATE events only in shell mode, then runs process globals, globals and
	 * activity_create in that order, and finally activity_resume if this instance is still
	 * current. An instance replaced before its layout arrived returns at once, so an outdated poll
	 * cannot create views for a dead activity.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "net.zalnetro.account", "net.zalnetro.account.frmn103");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids restart at 0 for every new instance before any view is created.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "net.zalnetro.account.frmn103", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals of main, then this screen's globals, must run before activity_create,
        // because _activity_create reads _main fields and the wrappers that _globals allocates.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (frmn103) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// isFirst is cleared only after activity_create, so the sub sees true on the first
		// creation in the process and false on every later one.
		isFirst = false;
		// If this instance was paused or replaced while activity_create ran, mostCurrent no longer
		// points to it and the resume event is skipped here; onResume later posts it through
		// ResumeMessage because activityBA now exists.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (frmn103) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        
        // invalidateOptionsMenu is called through reflection on API 11 and up so that
        // onCreateOptionsMenu runs again and picks up items added during activity_create; a
        // failure is printed and ignored.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
	}
	/**
	 * Items are kept in insertion order, which is the order onCreateOptionsMenu adds them to the
	 * Android menu.
	 */
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	 /**
	  * The action bar home button is enabled only when an activity_actionbarhomeclick sub exists.
	  * A hook that returns true takes over menu creation completely. Otherwise each item gets its
	  * title, an optional icon, setShowAsAction on API 11 and up when addToBar is set, and a
	  * listener that raises the lowercased event name plus _click, for example mnuSave becomes
	  * mnusave_click.
	  */
	 @Override
	 public boolean onCreateOptionsMenu(android.view.Menu menu) {
		 super.onCreateOptionsMenu(menu);
    	        try {
                if (processBA.subExists("activity_actionbarhomeclick")) {
                    Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                        getClass().getMethod("getActionBar").invoke(this), true);
                }
            } catch (Exception e) {
				e.printStackTrace();
            }
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;		
		// With no items added, returning false keeps Android from showing a menu.
		if (menuItems == null)
			return false;
		for (final B4AMenuItem bmi : menuItems) {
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
            }			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        		
		return true;
	}   
 /**
  * Only the fixed id checked here raises activity_actionbarhomeclick and is consumed; any other
  * item goes to the Activity default handling.
  */
 @Override 
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    if (item.getItemId() == 16908332) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
/**
 * The hook may change the menu before it is shown; its result is ignored and true is always
 * returned, so the menu is always shown.
 */
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 /**
  * onStart and onStop only forward to their hooks after the framework call; no event is raised for
  * them.
  */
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
    /**
     * The focus event is raised only when an activity_windowfocuschanged sub exists, with the new
     * focus state as its argument.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Stores the event name already lowercased by onCreateOptionsMenu, raises name_click with the
	 * item title as sender, and always returns true, so the click is consumed.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		@Override
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
	/**
	 * Returns this class as the event target given to the print preview and grid initializers, so
	 * their events such as Table1_CellClick come back to subs of this class.
	 */
	public static Class<?> getObject() {
		return frmn103.class;
	}
	/**
	 * Cached answers of subExists for activity_keypress and activity_keyup; null means not yet
	 * looked up, so each lookup runs once per instance.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	/**
	 * A hook returning true consumes the key first. When activity_keypress exists, Back on API 18
	 * and up is consumed at once and the sub runs later from the handler; other keys run the sub
	 * now and are consumed if HandleKeyDelayed reports true. Keys not consumed fall through to the
	 * framework.
	 */
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hkd = new HandleKeyDelayed();
				hkd.kc = keyCode;
				BA.handler.post(hkd);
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
	/**
	 * Only an explicit false from activity_keyup lets the framework handle the key; a null result
	 * is treated like true and also consumes it.
	 */
	@Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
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
		// Storing the new intent means later getIntent calls see it rather than the one that
		// started the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * A null _activity means afterFirstLayout never ran for this instance, so no pause event is
     * raised. Otherwise open message boxes are dismissed, activity_pause receives isFinishing as
     * its userclosed value, the process is marked paused and mostCurrent is cleared; an instance
     * that is not finishing is kept in previousOne so a later onCreate can close it.
     */
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (frmn103) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
    /**
     * previousOne is cleared whichever instance it refers to.
     */
    @Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    /**
     * The first resume after creation is raised from afterFirstLayout; later resumes, where
     * activityBA already exists, are posted so activity_resume runs after onResume has returned.
     */
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) {
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
     /**
      * The full result goes to processBA, while the hook gets only the request and result codes,
      * not the intent.
      */
     @Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals event, which reaches _globals so each instance starts with fresh view and
	 * helper wrappers.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * One activity_permissionresult event is raised per permission, with true when its grant
     * result equals 0, the Android value for a granted permission.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
        String[] permissions, int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
    /**
     * Finds the main class by package name at run time and calls its static
     * initializeProcessGlobals; any failure is wrapped in a RuntimeException, so creation stops if
     * it cannot run.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Copy of _main._t_numrec taken in _flex_ref before the grid load overwrites that field, and
 * written back by _btn_new_click.
 */
public static int _numcode = 0;
/**
 * Grid row picked by the last cell click. _flex_ref sets it to -1 so Save does nothing until a row
 * has been clicked.
 */
public static int _rowindex = 0;
/**
 * _tcode, _tname and _tgroup hold the product identity copied from _main in _flex_ref; they go
 * into the header caption and print headers, and code and group are handed back to _main by
 * _btn_new_click.
 */
public static String _tcode = "";
public static String _tname = "";
public static String _tgroup = "";
/**
 * Wrapper around this activity, created in afterFirstLayout; onPause and the key handlers use it
 * as the event sender.
 */
anywheresoftware.b4a.objects.ActivityWrapper _activity = null;
public stringfunctions _sf = null;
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
 * Grid filled from FrmIN24; column 0 holds the row Number that _open_form uses to find the source
 * row.
 */
public table2d _table1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _namei = null;
public anywheresoftware.b4a.objects.LabelWrapper _customer = null;
public anywheresoftware.b4a.objects.LabelWrapper _sname = null;
public anywheresoftware.b4a.objects.LabelWrapper _smoney = null;
public anywheresoftware.b4a.objects.LabelWrapper _amoney = null;
public anywheresoftware.b4a.objects.LabelWrapper _tqtyin = null;
public anywheresoftware.b4a.objects.LabelWrapper _sumin = null;
public anywheresoftware.b4a.objects.LabelWrapper _tqtyout = null;
public anywheresoftware.b4a.objects.LabelWrapper _sumout = null;
public anywheresoftware.b4a.objects.LabelWrapper _sumret = null;
public anywheresoftware.b4a.objects.LabelWrapper _nh = null;
/**
 * Helper used here to parse query results into numbers and to convert invoice texts in _open_form.
 */
public class1 _cl1 = null;
public classexcel _xls = null;
/**
 * The two cursors are shared by _flex_ref and _open_form; each is closed once its values have been
 * read.
 */
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cur1 = null;
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cur2 = null;
public printpreview1 _print_preview = null;
/**
 * Module whose fields carry language, colours, images, dates, the temp database and permission
 * arrays shared across screens.
 */
public main _main = null;
public menu _menu = null;
public frma101 _frma101 = null;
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
 * Loads the layout, applies _main's colours and shows a progress dialog while it builds the
 * screen. _main._xlang of 0 selects the Arabic texts and any other value the English ones. Button
 * images come from fixed slots of _main's image arrays, and the five edit command buttons are
 * hidden. The temp database is opened if needed, the helpers are initialized, and then the labels
 * are built and the grid is filled.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("L_FrmCard4",mostCurrent.activityBA);
mostCurrent._activity.setColor(mostCurrent._main._backcolor);
mostCurrent._head.setColor(mostCurrent._main._headbackcolor);
mostCurrent._panel2.setColor(mostCurrent._main._footerbackcolor);
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("Loading ..."));
if (mostCurrent._main._xlang==0) { 
mostCurrent._l_title.setText(BA.ObjectToCharSequence("حركة مادة محددة"));
 }else {
mostCurrent._l_title.setText(BA.ObjectToCharSequence("Product Statement"));
 };
mostCurrent._btn_close.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._main._images_service[(int) (5)].getObject()));
mostCurrent._btn_new.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._main._images_menu[(int) (6)].getObject()));
mostCurrent._btn_save.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._main._images_service[(int) (16)].getObject()));
mostCurrent._btn_print.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._main._images_service[(int) (9)].getObject()));
mostCurrent._btn_excel.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._main._images_service[(int) (26)].getObject()));
mostCurrent._cmdinsert.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._cmdcopy.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._cmdcut.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._cmdpast.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._cmddel.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._xls._initialize(mostCurrent.activityBA);
// The database is closed in _activity_pause, so it is reopened here and in _activity_resume
// whenever it is not open; the last argument lets Temp.db be created if it does not exist.
if (mostCurrent._main._tempsqldb.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._main._tempsqldb.Initialize(mostCurrent._main._tplocation,"Temp.db",anywheresoftware.b4a.keywords.Common.True);
 };
mostCurrent._cl1._initialize(processBA);
mostCurrent._sf._initialize(processBA);
// Order matters: _creating_card creates the labels and their captions, and _flex_ref appends
// values to those captions and fills the grid placed by _creating_card.
_creating_card();
_flex_ref();
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
return "";
}
/**
 * Back while the print preview is visible closes the preview and consumes the key. Otherwise false
 * is returned, which makes HandleKeyDelayed finish the activity for Back and lets other keys fall
 * through to the framework.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
if (mostCurrent._print_preview._isshow()) { 
mostCurrent._print_preview._close();
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else {
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
 }else {
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
return false;
}
/**
 * The temp database is closed on every pause and reopened in _activity_resume, so nothing here may
 * read it between those two calls.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
mostCurrent._main._tempsqldb.Close();
return "";
}
public static String  _activity_resume() throws Exception{
if (mostCurrent._main._tempsqldb.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._main._tempsqldb.Initialize(mostCurrent._main._tplocation,"Temp.db",anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
public static String  _btn_close_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * Exports the grid, passing the title label's text to the export helper together with the table.
 */
public static String  _btn_excel_click() throws Exception{
mostCurrent._xls._savetabletoexcel_d2(mostCurrent._activity,mostCurrent._table1,mostCurrent._l_title.getText());
return "";
}
/**
 * Hands the product number, code and group back to _main, sets the edit mode from permission slot
 * 12 and starts FrmN403. _numcode is used because _main._t_numrec was overwritten by the grid load
 * in _flex_ref.
 */
public static String  _btn_new_click() throws Exception{
mostCurrent._main._t_numrec = _numcode;
mostCurrent._main._tcode = _tcode;
mostCurrent._main._tgroup = _tgroup;
mostCurrent._main._new_edit = mostCurrent._main._users_checkl[(int) (12)];
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("FrmN403"));
return "";
}
/**
 * Builds three header lines (title, date range, product), sets the page layout and prints the
 * grid. The footer is the text of the six total labels, captions included.
 */
public static String  _btn_print_click() throws Exception{
anywheresoftware.b4a.keywords.StringBuilderWrapper _headerar = null;
anywheresoftware.b4a.keywords.StringBuilderWrapper _footerar = null;
String _reph1 = "";
String _reph2 = "";
String _reph3 = "";
_headerar = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_footerar = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_headerar.Initialize();
_footerar.Initialize();
_reph1 = "";
_reph2 = "";
_reph3 = "";
if (mostCurrent._main._xlang==0) { 
_reph1 = "* حركة مادة محددة *";
_reph2 = "خلال الفترة من : "+mostCurrent._main._f_date+" ولغاية : "+mostCurrent._main._t_date;
_reph3 = "المادة : "+_tgroup+" - "+_tcode+" - "+_tname;
 }else {
_reph1 = "* Product Statement *";
_reph2 = "From : "+mostCurrent._main._f_date+" To : "+mostCurrent._main._t_date;
_reph3 = "Product : "+_tgroup+" - "+_tcode+" - "+_tname;
 };
mostCurrent._print_preview._set_datatype("TEMP");
mostCurrent._print_preview._set_headerheight(4.0);
mostCurrent._print_preview._set_bodyheight(25.0);
mostCurrent._print_preview._set_footerheight(0.0);
mostCurrent._print_preview._set_reportfooterheight(2.0);
mostCurrent._print_preview._set_maxrows((int) (24));
mostCurrent._print_preview._set_pageheaderarray(new String[]{_reph1,_reph2,_reph3});
mostCurrent._print_preview._set_reportfooterarray(new String[]{mostCurrent._tqtyin.getText(),mostCurrent._tqtyout.getText(),mostCurrent._sumin.getText(),mostCurrent._sumout.getText(),mostCurrent._sumret.getText(),mostCurrent._nh.getText()});
mostCurrent._print_preview._set_celltextsize(12);
mostCurrent._print_preview._set_headercelltextsize(12);
// The column index lists differ by language because in the English column set every column after
// Number is reversed, so Arabic index i is English index 26 - i; for example Date is column 3 in
// Arabic and 23 in English. Both lists select the same eleven fields, and each header, alignment
// and width array has eleven entries in the matching order.
if (mostCurrent._main._xlang==0) { 
mostCurrent._print_preview._show_from_table2d(mostCurrent._table1,new String[]{"التاريخ","رقم الفاتورة","نوع الحركة","إسم الحساب","عملة","القيمة الإجمالية","السعر الإفرادي","الرصيد","وحدة","إخراج","إدخال"},new int[]{(int) (3),(int) (4),(int) (5),(int) (8),(int) (15),(int) (17),(int) (20),(int) (22),(int) (23),(int) (24),(int) (25)},new String[]{"center","center","center","right","center","d_right","d_center","d_center","center","d_center","d_center"},new double[]{2.48,1.52,2.00,4.28,0.85,1.90,1.52,1.20,0.85,1.20,1.20},_headerar,_footerar,(int) (0),"Rep191");
 }else {
mostCurrent._print_preview._show_from_table2d(mostCurrent._table1,new String[]{"Date","Invoice No","Move"+anywheresoftware.b4a.keywords.Common.CRLF+"ment","Account Name","Unit Price","Total Amount","Curr"+anywheresoftware.b4a.keywords.Common.CRLF+"ency","Input","Out"+anywheresoftware.b4a.keywords.Common.CRLF+"put","Type","Balance"},new int[]{(int) (23),(int) (22),(int) (21),(int) (18),(int) (6),(int) (9),(int) (11),(int) (1),(int) (2),(int) (3),(int) (4)},new String[]{"center","center","center","left","d_center","d_right","center","d_center","d_center","center","d_center"},new double[]{2.48,1.52,2.10,3.68,1.52,1.90,1.00,1.25,1.25,1.00,1.30},_headerar,_footerar,(int) (0),"Rep691");
 };
return "";
}
/**
 * Opens the source form of the clicked row; with -1, meaning no row clicked since the last load,
 * nothing happens.
 */
public static String  _btn_save_click() throws Exception{
if (_rowindex>-1) { 
_open_form();
 };
return "";
}
/**
 * Lays out the header and footer labels relative to the loaded layout. lh is twice lbl1's top, for
 * example 10 gives lh 20: NameI, SName and Customer sit at y 20, 60 and 100, the two currency
 * labels at y 140 with height 40, and panel3 starts at y 200. lwi is half of panel1's width and
 * wi2 half of panel2's height. The footer labels are 30 percent of the activity width each, in
 * three columns of two rows, and the Arabic layout mirrors the English one.
 */
public static String  _creating_card() throws Exception{
int _lh = 0;
int _lwi = 0;
int _wi2 = 0;
_lh = 0;
_lwi = 0;
_wi2 = 0;
_lh = (int) (mostCurrent._lbl1.getTop()*2);
_lwi = (int) ((mostCurrent._panel1.getWidth()/(double)2));
_wi2 = (int) ((mostCurrent._panel2.getHeight()/(double)2));
mostCurrent._customer.Initialize(mostCurrent.activityBA,"Customer");
mostCurrent._namei.Initialize(mostCurrent.activityBA,"NameI");
mostCurrent._sname.Initialize(mostCurrent.activityBA,"SName");
mostCurrent._smoney.Initialize(mostCurrent.activityBA,"SMoney");
mostCurrent._amoney.Initialize(mostCurrent.activityBA,"AMoney");
mostCurrent._tqtyin.Initialize(mostCurrent.activityBA,"TQtyIn");
mostCurrent._tqtyout.Initialize(mostCurrent.activityBA,"TQtyOut");
mostCurrent._sumin.Initialize(mostCurrent.activityBA,"SumIn");
mostCurrent._sumout.Initialize(mostCurrent.activityBA,"SumOut");
mostCurrent._sumret.Initialize(mostCurrent.activityBA,"SumRet");
mostCurrent._nh.Initialize(mostCurrent.activityBA,"NH");
mostCurrent._print_preview._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),"Print_Preview");
// The grid is created with 26 columns, matching the 26 entries of each column array built in
// _flex_ref.
mostCurrent._table1._initialize(mostCurrent.activityBA,getObject(),"Table1",(int) (26),anywheresoftware.b4a.keywords.Common.Colors.Cyan);
// panel3 takes the space below the ten lh units used by the header labels, less 2 dip; panel4 sits
// 5 dip inside it and is 10 dip shorter, and hosts the grid.
mostCurrent._panel3.setTop((int) (_lh*10));
mostCurrent._panel3.setHeight((int) (mostCurrent._panel1.getHeight()-(_lh*10)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))));
mostCurrent._panel4.setTop(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
mostCurrent._panel4.setHeight((int) (mostCurrent._panel3.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
mostCurrent._panel1.AddView((android.view.View)(mostCurrent._namei.getObject()),_lh,_lh,(int) (mostCurrent._panel1.getWidth()-(_lh*2)),(int) (_lh*2));
mostCurrent._panel1.AddView((android.view.View)(mostCurrent._sname.getObject()),_lh,(int) (_lh*3),(int) (mostCurrent._panel1.getWidth()-(_lh*2)),(int) (_lh*2));
mostCurrent._panel1.AddView((android.view.View)(mostCurrent._customer.getObject()),_lh,(int) (_lh*5),(int) (mostCurrent._panel1.getWidth()-(_lh*2)),(int) (_lh*2));
// In Arabic the approved-currency label takes the left half and the used-currency label the right
// half, and the footer puts the quantities at the right and profit at the left; the English branch
// swaps these positions.
if (mostCurrent._main._xlang==0) { 
mostCurrent._namei.setText(BA.ObjectToCharSequence("حركة المادة : "));
mostCurrent._sname.setText(BA.ObjectToCharSequence("الحساب : "));
mostCurrent._customer.setText(BA.ObjectToCharSequence("مركز التكلفة : "));
mostCurrent._smoney.setText(BA.ObjectToCharSequence("العملة المستخدمة : "));
mostCurrent._amoney.setText(BA.ObjectToCharSequence("العملة المعتمدة : "));
mostCurrent._tqtyin.setText(BA.ObjectToCharSequence("مجموع الإدخال : "));
mostCurrent._sumin.setText(BA.ObjectToCharSequence("قيمة الإدخال : "));
mostCurrent._tqtyout.setText(BA.ObjectToCharSequence("مجموع الإخراج : "));
mostCurrent._sumout.setText(BA.ObjectToCharSequence("قيمة الإخراج : "));
mostCurrent._sumret.setText(BA.ObjectToCharSequence("قيمة الربح : "));
mostCurrent._nh.setText(BA.ObjectToCharSequence("نسبة الربح : "));
mostCurrent._panel1.AddView((android.view.View)(mostCurrent._amoney.getObject()),_lh,(int) (_lh*7),(int) (_lwi-_lh),(int) (_lh*2));
mostCurrent._panel1.AddView((android.view.View)(mostCurrent._smoney.getObject()),_lwi,(int) (_lh*7),(int) (_lwi-_lh),(int) (_lh*2));
// The footer's right column starts at lh*3 plus 60 percent of the width, the middle at lh*2 plus
// 30 percent and the left at lh; each top row is at 0 and each bottom row at wi2.
mostCurrent._panel2.AddView((android.view.View)(mostCurrent._tqtyin.getObject()),(int) (_lh*3+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA)),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),_wi2);
mostCurrent._panel2.AddView((android.view.View)(mostCurrent._tqtyout.getObject()),(int) (_lh*3+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA)),_wi2,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),_wi2);
mostCurrent._panel2.AddView((android.view.View)(mostCurrent._sumin.getObject()),(int) (_lh*2+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA)),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),_wi2);
mostCurrent._panel2.AddView((android.view.View)(mostCurrent._sumout.getObject()),(int) (_lh*2+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA)),_wi2,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),_wi2);
mostCurrent._panel2.AddView((android.view.View)(mostCurrent._sumret.getObject()),_lh,(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),_wi2);
mostCurrent._panel2.AddView((android.view.View)(mostCurrent._nh.getObject()),_lh,_wi2,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),_wi2);
 }else {
mostCurrent._namei.setText(BA.ObjectToCharSequence("Product Statement : "));
mostCurrent._sname.setText(BA.ObjectToCharSequence("Account : "));
mostCurrent._customer.setText(BA.ObjectToCharSequence("Project : "));
mostCurrent._smoney.setText(BA.ObjectToCharSequence("Currency Used : "));
mostCurrent._amoney.setText(BA.ObjectToCharSequence("Currency Approved : "));
mostCurrent._tqtyin.setText(BA.ObjectToCharSequence("Total In : "));
mostCurrent._sumin.setText(BA.ObjectToCharSequence("Input Value : "));
mostCurrent._tqtyout.setText(BA.ObjectToCharSequence("Total Out : "));
mostCurrent._sumout.setText(BA.ObjectToCharSequence("Output Value : "));
mostCurrent._sumret.setText(BA.ObjectToCharSequence("Profit Value : "));
mostCurrent._nh.setText(BA.ObjectToCharSequence("Profit Ratio : "));
mostCurrent._panel1.AddView((android.view.View)(mostCurrent._smoney.getObject()),_lh,(int) (_lh*7),(int) (_lwi-_lh),(int) (_lh*2));
mostCurrent._panel1.AddView((android.view.View)(mostCurrent._amoney.getObject()),_lwi,(int) (_lh*7),(int) (_lwi-_lh),(int) (_lh*2));
mostCurrent._panel2.AddView((android.view.View)(mostCurrent._tqtyin.getObject()),_lh,(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),_wi2);
mostCurrent._panel2.AddView((android.view.View)(mostCurrent._tqtyout.getObject()),_lh,_wi2,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),_wi2);
mostCurrent._panel2.AddView((android.view.View)(mostCurrent._sumin.getObject()),(int) (_lh*2+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA)),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),_wi2);
mostCurrent._panel2.AddView((android.view.View)(mostCurrent._sumout.getObject()),(int) (_lh*2+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA)),_wi2,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),_wi2);
mostCurrent._panel2.AddView((android.view.View)(mostCurrent._sumret.getObject()),(int) (_lh*3+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA)),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),_wi2);
mostCurrent._panel2.AddView((android.view.View)(mostCurrent._nh.getObject()),(int) (_lh*3+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA)),_wi2,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),_wi2);
 };
// Every label takes its text size from edtext1 so it matches the loaded layout; header labels use
// black text and footer labels white text.
mostCurrent._namei.setTextSize(mostCurrent._edtext1.getTextSize());
mostCurrent._namei.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._namei.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
mostCurrent._namei.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._sname.setTextSize(mostCurrent._edtext1.getTextSize());
mostCurrent._sname.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._sname.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
mostCurrent._sname.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._customer.setTextSize(mostCurrent._edtext1.getTextSize());
mostCurrent._customer.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._customer.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
mostCurrent._customer.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._smoney.setTextSize(mostCurrent._edtext1.getTextSize());
mostCurrent._smoney.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._smoney.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
mostCurrent._smoney.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._amoney.setTextSize(mostCurrent._edtext1.getTextSize());
mostCurrent._amoney.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
// The approved-currency label is aligned left in Arabic and right in English, toward the same
// outer edge as its mirrored position.
if (mostCurrent._main._xlang==0) { 
mostCurrent._amoney.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,anywheresoftware.b4a.keywords.Common.Gravity.LEFT));
 }else {
mostCurrent._amoney.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,anywheresoftware.b4a.keywords.Common.Gravity.RIGHT));
 };
mostCurrent._amoney.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._tqtyin.setTextSize(mostCurrent._edtext1.getTextSize());
mostCurrent._tqtyin.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._tqtyin.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
mostCurrent._tqtyin.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._tqtyout.setTextSize(mostCurrent._edtext1.getTextSize());
mostCurrent._tqtyout.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._tqtyout.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
mostCurrent._tqtyout.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._sumin.setTextSize(mostCurrent._edtext1.getTextSize());
mostCurrent._sumin.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._sumin.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
mostCurrent._sumin.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._sumout.setTextSize(mostCurrent._edtext1.getTextSize());
mostCurrent._sumout.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._sumout.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
mostCurrent._sumout.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._sumret.setTextSize(mostCurrent._edtext1.getTextSize());
mostCurrent._sumret.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._sumret.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
mostCurrent._sumret.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._nh.setTextSize(mostCurrent._edtext1.getTextSize());
mostCurrent._nh.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._nh.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
mostCurrent._nh.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
// The grid expects an activity, so panel4's layout is wrapped as an ActivityWrapper and the grid
// is placed to fill all of panel4.
mostCurrent._table1._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._panel4.getObject()))),(int) (0),(int) (0),(int) (mostCurrent._panel4.getWidth()),(int) (mostCurrent._panel4.getHeight()));
return "";
}
/**
 * Fills the grid and the totals. It copies the product from _main, appends it and the currency,
 * account and project values to the header captions, builds the per-language column arrays, zeroes
 * the widths of columns that are switched off, and loads the rows. It then either shows zero
 * totals or sums the rows with two queries. It ends by setting the New button from permission slot
 * 11 and clearing the selected row.
 */
public static String  _flex_ref() throws Exception{
String[] _sarray = null;
int[] _iarray = null;
String[] _larray = null;
String[] _karray = null;
double _tqtyina = 0;
double _tqtyinb = 0;
double _tqtyouta = 0;
double _tqtyoutb = 0;
double _sumina = 0;
double _suminb = 0;
double _sumouta = 0;
double _sumoutb = 0;
double _sumret = 0;
double _sumretb = 0;
_sarray = new String[(int) (0)];
Arrays.fill(_sarray,"");
_larray = new String[(int) (0)];
Arrays.fill(_larray,"");
_karray = new String[(int) (0)];
Arrays.fill(_karray,"");
// _numcode is saved here because the grid load below replaces _main._t_numrec with its own result.
mostCurrent._tcode = mostCurrent._main._tcode;
mostCurrent._tgroup = mostCurrent._main._tgroup;
_numcode = mostCurrent._main._t_numrec;
mostCurrent._tname = mostCurrent._main._tname;
// Captions are extended, not replaced, so this must run only once after _creating_card set them; a
// second call would append the product text again.
mostCurrent._namei.setText(BA.ObjectToCharSequence(mostCurrent._namei.getText()+_tgroup+" - "+_tcode+" - "+_tname));
mostCurrent._smoney.setText(BA.ObjectToCharSequence(mostCurrent._smoney.getText()+mostCurrent._main._tcoder));
mostCurrent._amoney.setText(BA.ObjectToCharSequence(mostCurrent._amoney.getText()+mostCurrent._main._tmoney));
mostCurrent._sname.setText(BA.ObjectToCharSequence(mostCurrent._sname.getText()+mostCurrent._main._tcolor));
mostCurrent._customer.setText(BA.ObjectToCharSequence(mostCurrent._customer.getText()+mostCurrent._main._tmensure));
if (mostCurrent._main._xlang==0) { 
// Widths are percentages of the activity width. The Arabic set starts with Number and SSend at
// width 0 and the English set has Number first and SSend last at width 0, so those two columns are
// hidden in both languages.
_iarray = new int[]{(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (11),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (14),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (23),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (11),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (23),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (11),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (11),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (11),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (14),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (11),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8),mostCurrent.activityBA)};
// The field, width, type and caption arrays are index-aligned: entry i of each describes the same
// grid column, so a change to one array must be made to all four in the same position.
_sarray = new String[]{"Number","SSend","NoteA","Date","RecInv","NoInv","Customer","CCode","NameA","CodeA","Note","Serial","Mensure","Color","Stock","RMoney","SolRet","Total","VAT","Discount","UPrice","Rased2","Rased1","Type","QtyOut","QtyIn"};
// One type code per column, in the same order as the field names, passed to the grid loader.
_larray = new String[]{"N","S","S","S","S","S","S","S","S","S","S","S","S","S","S","S","DC","DD","DC","DC","DC","DC","DC","S","DC","DC"};
_karray = new String[]{"Number","#","ملاحظات","التاريخ","رقم الفاتورة","نوع الحركة","إسم مركز التكلفة","رمز المركز","إسم الحساب","رمز الحساب","ملاحظة","Serial No","القياس","اللون","المستودع","نوع العملة","ربح المادة","القيمة الإجمالية","الضريبة","الحسم","السعر الإفرادي","الرصيد وحدة2","الرصيد وحدة1","وحدة","إخراج","إدخال"};
 }else {
_iarray = new int[]{(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (11),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (14),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (11),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (11),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (11),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (23),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (11),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (23),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (14),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (11),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),(int) (0)};
_sarray = new String[]{"Number","QtyIn","QtyOut","Type","Rased1","Rased2","UPrice","Discount","VAT","Total","SolRet","RMoney","Stock","Color","Mensure","Serial","Note","CodeA","NameA","CCode","Customer","NoInv","RecInv","Date","NoteA","SSend"};
_larray = new String[]{"N","DC","DC","S","DC","DC","DC","DC","DC","DD","DC","S","S","S","S","S","S","S","S","S","S","S","S","S","S","S"};
_karray = new String[]{"Number","Input","Output","Type","Balance (Type1)","Balance (Type2)","Unit Price","Discount","VAT","Total Amount","Product Profit","Curr Code","Warehouse","Color","Size","Serial No","Notes","Account Code","Account Name","Job No","Project Name","Movement Type","Invoice No","Date","Notes","#"};
 };
 // hide the columns switched off in the settings (a width of 0 hides a column)
{
final int step100 = 1;
final int limit100 = (int) (_sarray.length-1);
for (int _a = (int) (0); (step100 > 0 && _a <= limit100) || (step100 < 0 && _a >= limit100); _a = ((int)(0 + _a + step100)) ) {
// Each field name maps to the position of its match in the list, and that position picks the
// setting that must be on to show it: SolRet needs checks[1] and users_checkl[0], UPrice and Total
// checks[2], Note checks[3], VAT and Discount checks[4], Serial checks[5], Stock checks[6], Color
// and Mensure checks[7], Rased2 checks[8], and CCode and Customer checks[10]. Other fields such as
// Date never match and keep their width.
switch (BA.switchObjectToInt(_sarray[_a],"SolRet","UPrice","Total","Note","VAT","Discount","Serial","Stock","Color","Mensure","Rased2","CCode","Customer")) {
case 0: {
if (mostCurrent._main._checks[(int) (1)]==anywheresoftware.b4a.keywords.Common.False) { 
_iarray[_a] = (int) (0);};
if (mostCurrent._main._users_checkl[(int) (0)]==anywheresoftware.b4a.keywords.Common.False) { 
_iarray[_a] = (int) (0);};
 break; }
case 1: 
case 2: {
if (mostCurrent._main._checks[(int) (2)]==anywheresoftware.b4a.keywords.Common.False) { 
_iarray[_a] = (int) (0);};
 break; }
case 3: {
if (mostCurrent._main._checks[(int) (3)]==anywheresoftware.b4a.keywords.Common.False) { 
_iarray[_a] = (int) (0);};
 break; }
case 4: 
case 5: {
if (mostCurrent._main._checks[(int) (4)]==anywheresoftware.b4a.keywords.Common.False) { 
_iarray[_a] = (int) (0);};
 break; }
case 6: {
if (mostCurrent._main._checks[(int) (5)]==anywheresoftware.b4a.keywords.Common.False) { 
_iarray[_a] = (int) (0);};
 break; }
case 7: {
if (mostCurrent._main._checks[(int) (6)]==anywheresoftware.b4a.keywords.Common.False) { 
_iarray[_a] = (int) (0);};
 break; }
case 8: 
case 9: {
if (mostCurrent._main._checks[(int) (7)]==anywheresoftware.b4a.keywords.Common.False) { 
_iarray[_a] = (int) (0);};
if (mostCurrent._main._checks[(int) (7)]==anywheresoftware.b4a.keywords.Common.False) { 
_iarray[_a] = (int) (0);};
 break; }
case 10: {
if (mostCurrent._main._checks[(int) (8)]==anywheresoftware.b4a.keywords.Common.False) { 
_iarray[_a] = (int) (0);};
 break; }
case 11: 
case 12: {
if (mostCurrent._main._checks[(int) (10)]==anywheresoftware.b4a.keywords.Common.False) { 
_iarray[_a] = (int) (0);};
if (mostCurrent._main._checks[(int) (10)]==anywheresoftware.b4a.keywords.Common.False) { 
_iarray[_a] = (int) (0);};
 break; }
}
;
 }
};
// Loads every row with Number above 0 in Number order; the returned value is stored in
// _main._t_numrec and a value of 0 is handled below as an empty statement.
mostCurrent._main._t_numrec = mostCurrent._table1._loadsqlitedb(_karray,_sarray,_larray,_iarray,"Select * From FrmIN24 Where [Number] > 0 Order By [Number]",mostCurrent._main._tempsqldb);
// The date range is appended after the load, so it follows the product text in the header caption.
if (mostCurrent._main._xlang==0) { 
mostCurrent._namei.setText(BA.ObjectToCharSequence(mostCurrent._namei.getText()+" / من "+mostCurrent._main._f_date+" لغاية "+mostCurrent._main._t_date));
 }else {
mostCurrent._namei.setText(BA.ObjectToCharSequence(mostCurrent._namei.getText()+" / From "+mostCurrent._main._f_date+" To "+mostCurrent._main._t_date));
 };
// With no rows, printing is disabled and every total shows 0; the cursors are not opened in this
// branch.
if (mostCurrent._main._t_numrec==0) { 
mostCurrent._btn_print.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._tqtyin.setText(BA.ObjectToCharSequence(mostCurrent._tqtyin.getText()+"0"));
mostCurrent._sumin.setText(BA.ObjectToCharSequence(mostCurrent._sumin.getText()+"0"));
mostCurrent._tqtyout.setText(BA.ObjectToCharSequence(mostCurrent._tqtyout.getText()+"0"));
mostCurrent._sumout.setText(BA.ObjectToCharSequence(mostCurrent._sumout.getText()+"0"));
mostCurrent._sumret.setText(BA.ObjectToCharSequence(mostCurrent._sumret.getText()+"0"));
mostCurrent._nh.setText(BA.ObjectToCharSequence(mostCurrent._nh.getText()+"0"));
 }else {
// Printing is allowed only when permission slot 162 is set.
mostCurrent._btn_print.setEnabled(mostCurrent._main._users_checkl[(int) (162)]);
_tqtyina = 0;
_tqtyinb = 0;
_tqtyouta = 0;
_tqtyoutb = 0;
_sumina = 0;
_suminb = 0;
_sumouta = 0;
_sumoutb = 0;
_sumret = 0;
_sumretb = 0;
// users_check[33] chooses whether SolRet and Total are multiplied or divided by SolM in both
// queries; the two branches differ only in that operator.
if (mostCurrent._main._users_check[(int) (33)]==anywheresoftware.b4a.keywords.Common.True) { 
// First query: rows whose NoInv is not the correction text, grouped by Type. TotalIn sums the
// value of rows with no out quantity and TotalOut the value of rows with no in quantity.
mostCurrent._cur1.setObject(mostCurrent._main._tempsqldb.ExecQuery("Select Sum([QtyIn]) AS SQtyIn, Sum([QtyOut]) AS SQtyOut, Sum([SolRet] * [SolM]) AS SumRet, Sum(CASE WHEN [QtyOut] = 0 THEN [Total] * [SolM] ELSE 0 END) AS TotalIn, Sum(CASE WHEN [QtyIn] = 0 THEN [Total] * [SolM] ELSE 0 END) AS TotalOut, [Type] From [FrmIN24] Where [Number] > 0 And [NoInv] <> 'تصحيح' Group By [Type]"));
// Second query: only rows whose NoInv is the correction text, with no GROUP BY, so SQL returns one
// row. Each sum is split by whether QtyOut exceeds QtyIn; suffix 1 is added to the b totals and
// suffix 2 to the a totals.
mostCurrent._cur2.setObject(mostCurrent._main._tempsqldb.ExecQuery("Select Sum(CASE WHEN [QtyOut] > [QtyIn] THEN [QtyIn] ELSE 0 END) AS SQtyIn1, Sum(CASE WHEN [QtyOut] > [QtyIn] THEN 0 ELSE [QtyIn] END) AS SQtyIn2, Sum(CASE WHEN [QtyOut] < [QtyIn] THEN [QtyOut] ELSE 0 END) AS SQtyOut1, Sum(CASE WHEN [QtyOut] < [QtyIn] THEN 0 ELSE [QtyOut] END) AS SQtyOut2, Sum(CASE WHEN [QtyOut] > [QtyIn] THEN [Total] * [SolM] ELSE 0 END) AS TotalIn1, Sum(CASE WHEN [QtyOut] > [QtyIn] THEN 0 ELSE [Total] * [SolM] END) AS TotalIn2, Sum(CASE WHEN [QtyOut] < [QtyIn] THEN [Total] * [SolM] ELSE 0 END) AS TotalOut1, Sum(CASE WHEN [QtyOut] < [QtyIn] THEN 0 ELSE [Total] * [SolM] END) AS TotalOut2 From [FrmIN24] Where [Number] > 0 And [NoInv] = 'تصحيح'"));
 }else {
mostCurrent._cur1.setObject(mostCurrent._main._tempsqldb.ExecQuery("Select Sum([QtyIn]) AS SQtyIn, Sum([QtyOut]) AS SQtyOut, Sum([SolRet] / [SolM]) AS SumRet, Sum(CASE WHEN [QtyOut] = 0 THEN [Total] / [SolM] ELSE 0 END) AS TotalIn, Sum(CASE WHEN [QtyIn] = 0 THEN [Total] / [SolM] ELSE 0 END) AS TotalOut, [Type] From [FrmIN24] Where [Number] > 0 And [NoInv] <> 'تصحيح' Group By [Type]"));
mostCurrent._cur2.setObject(mostCurrent._main._tempsqldb.ExecQuery("Select Sum(CASE WHEN [QtyOut] > [QtyIn] THEN [QtyIn] ELSE 0 END) AS SQtyIn1, Sum(CASE WHEN [QtyOut] > [QtyIn] THEN 0 ELSE [QtyIn] END) AS SQtyIn2, Sum(CASE WHEN [QtyOut] < [QtyIn] THEN [QtyOut] ELSE 0 END) AS SQtyOut1, Sum(CASE WHEN [QtyOut] < [QtyIn] THEN 0 ELSE [QtyOut] END) AS SQtyOut2, Sum(CASE WHEN [QtyOut] > [QtyIn] THEN [Total] / [SolM] ELSE 0 END) AS TotalIn1, Sum(CASE WHEN [QtyOut] > [QtyIn] THEN 0 ELSE [Total] / [SolM] END) AS TotalIn2, Sum(CASE WHEN [QtyOut] < [QtyIn] THEN [Total] / [SolM] ELSE 0 END) AS TotalOut1, Sum(CASE WHEN [QtyOut] < [QtyIn] THEN 0 ELSE [Total] / [SolM] END) AS TotalOut2 From [FrmIN24] Where [Number] > 0 And [NoInv] = 'تصحيح'"));
 };
// The first group row fills the b totals and the second fills the a totals; group rows after the
// second are not read. Every value is parsed by _cl1._val and rounded to _main._users_digits.
if (mostCurrent._cur1.getRowCount()>0) { 
mostCurrent._cur1.setPosition((int) (0));
_tqtyinb = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._cl1._val(mostCurrent._cur1.GetString("SQtyIn")),mostCurrent._main._users_digits);
_tqtyoutb = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._cl1._val(mostCurrent._cur1.GetString("SQtyOut")),mostCurrent._main._users_digits);
_suminb = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._cl1._val(mostCurrent._cur1.GetString("TotalIn")),mostCurrent._main._users_digits);
_sumoutb = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._cl1._val(mostCurrent._cur1.GetString("TotalOut")),mostCurrent._main._users_digits);
_sumret = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._cl1._val(mostCurrent._cur1.GetString("SumRet")),mostCurrent._main._users_digits);
 };
if (mostCurrent._cur1.getRowCount()>1) { 
mostCurrent._cur1.setPosition((int) (1));
_tqtyina = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._cl1._val(mostCurrent._cur1.GetString("SQtyIn")),mostCurrent._main._users_digits);
_tqtyouta = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._cl1._val(mostCurrent._cur1.GetString("SQtyOut")),mostCurrent._main._users_digits);
_sumina = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._cl1._val(mostCurrent._cur1.GetString("TotalIn")),mostCurrent._main._users_digits);
_sumouta = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._cl1._val(mostCurrent._cur1.GetString("TotalOut")),mostCurrent._main._users_digits);
_sumretb = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._cl1._val(mostCurrent._cur1.GetString("SumRet")),mostCurrent._main._users_digits);
 };
// Correction sums are added on top of the group totals. For example, a correction row with QtyIn 3
// and QtyOut 0 adds 3 to the a in-quantity through SQtyIn2 and 0 to the b out-quantity through
// SQtyOut1.
if (mostCurrent._cur2.getRowCount()>0) { 
mostCurrent._cur2.setPosition((int) (0));
_tqtyinb = anywheresoftware.b4a.keywords.Common.Round2(_tqtyinb+mostCurrent._cl1._val(mostCurrent._cur2.GetString("SQtyIn1")),mostCurrent._main._users_digits);
_tqtyoutb = anywheresoftware.b4a.keywords.Common.Round2(_tqtyoutb+mostCurrent._cl1._val(mostCurrent._cur2.GetString("SQtyOut1")),mostCurrent._main._users_digits);
_suminb = anywheresoftware.b4a.keywords.Common.Round2(_suminb+mostCurrent._cl1._val(mostCurrent._cur2.GetString("TotalIn1")),mostCurrent._main._users_digits);
_sumoutb = anywheresoftware.b4a.keywords.Common.Round2(_sumoutb+mostCurrent._cl1._val(mostCurrent._cur2.GetString("TotalOut1")),mostCurrent._main._users_digits);
_tqtyina = anywheresoftware.b4a.keywords.Common.Round2(_tqtyina+mostCurrent._cl1._val(mostCurrent._cur2.GetString("SQtyIn2")),mostCurrent._main._users_digits);
_tqtyouta = anywheresoftware.b4a.keywords.Common.Round2(_tqtyouta+mostCurrent._cl1._val(mostCurrent._cur2.GetString("SQtyOut2")),mostCurrent._main._users_digits);
_sumina = anywheresoftware.b4a.keywords.Common.Round2(_sumina+mostCurrent._cl1._val(mostCurrent._cur2.GetString("TotalIn2")),mostCurrent._main._users_digits);
_sumouta = anywheresoftware.b4a.keywords.Common.Round2(_sumouta+mostCurrent._cl1._val(mostCurrent._cur2.GetString("TotalOut2")),mostCurrent._main._users_digits);
 };
// When both a quantities are zero, only the b quantity is shown; otherwise both appear as b/a, for
// example 10 in b and 4 in a shows 10/4. NumberFormat2 allows up to _users_digits decimals, with
// grouping separators on.
if (_tqtyina==0 && _tqtyouta==0) { 
mostCurrent._tqtyin.setText(BA.ObjectToCharSequence(mostCurrent._tqtyin.getText()+anywheresoftware.b4a.keywords.Common.NumberFormat2(_tqtyinb,(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.True)));
mostCurrent._tqtyout.setText(BA.ObjectToCharSequence(mostCurrent._tqtyout.getText()+anywheresoftware.b4a.keywords.Common.NumberFormat2(_tqtyoutb,(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.True)));
 }else {
mostCurrent._tqtyin.setText(BA.ObjectToCharSequence(mostCurrent._tqtyin.getText()+anywheresoftware.b4a.keywords.Common.NumberFormat2(_tqtyinb,(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.True)+"/"+anywheresoftware.b4a.keywords.Common.NumberFormat2(_tqtyina,(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.True)));
mostCurrent._tqtyout.setText(BA.ObjectToCharSequence(mostCurrent._tqtyout.getText()+anywheresoftware.b4a.keywords.Common.NumberFormat2(_tqtyoutb,(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.True)+"/"+anywheresoftware.b4a.keywords.Common.NumberFormat2(_tqtyouta,(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.True)));
 };
// Values are always shown as a single sum of the a and b parts, unlike the quantities above.
mostCurrent._sumin.setText(BA.ObjectToCharSequence(mostCurrent._sumin.getText()+anywheresoftware.b4a.keywords.Common.NumberFormat2(_suminb+_sumina,(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.True)));
mostCurrent._sumout.setText(BA.ObjectToCharSequence(mostCurrent._sumout.getText()+anywheresoftware.b4a.keywords.Common.NumberFormat2(_sumoutb+_sumouta,(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.True)));
mostCurrent._sumret.setText(BA.ObjectToCharSequence(mostCurrent._sumret.getText()+anywheresoftware.b4a.keywords.Common.NumberFormat2(_sumret+_sumretb,(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.True)));
// The profit ratio is total profit times 100 divided by total out value, for example 25 over 200
// gives 12.5 %; a zero out value shows 0 instead of dividing.
if (_sumoutb+_sumouta==0) { 
mostCurrent._nh.setText(BA.ObjectToCharSequence(mostCurrent._nh.getText()+"0"));
 }else {
mostCurrent._nh.setText(BA.ObjectToCharSequence(mostCurrent._nh.getText()+anywheresoftware.b4a.keywords.Common.NumberFormat2((_sumret+_sumretb)*100/(double)(_sumoutb+_sumouta),(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.True)+" %"));
 };
// The cursors are closed only here, in the branch that opened them.
mostCurrent._cur1.Close();
mostCurrent._cur2.Close();
 };
// _rowindex of -1 means no row is selected, so Save does nothing until Table1_CellClick sets a
// row.
mostCurrent._btn_new.setEnabled(mostCurrent._main._users_checkl[(int) (11)]);
_rowindex = (int) (-1);
return "";
}
/**
 * Allocates a fresh wrapper for every view, cursor and helper on mostCurrent and resets the
 * selection and product fields; it runs through the globals event before each activity_create, so
 * every instance starts from empty wrappers.
 */
public static String  _globals() throws Exception{
mostCurrent._sf = new stringfunctions();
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
mostCurrent._table1 = new table2d();
mostCurrent._namei = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._customer = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._sname = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._smoney = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._amoney = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._tqtyin = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._sumin = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._tqtyout = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._sumout = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._sumret = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._nh = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._cl1 = new class1();
mostCurrent._xls = new classexcel();
mostCurrent._cur1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._cur2 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_numcode = 0;
_rowindex = 0;
mostCurrent._print_preview = new printpreview1();
mostCurrent._tcode = "";
mostCurrent._tname = "";
mostCurrent._tgroup = "";
return "";
}
/**
 * Looks up the FrmIN24 row whose Number is in column 0 of the selected grid row and reads it at
 * position 0, so that Number must exist in the table. It stores CodeInv, the invoice text and
 * NumInv in _main, then starts the form matching CodeInv.
 */
public static String  _open_form() throws Exception{
mostCurrent._cur1.setObject(mostCurrent._main._tempsqldb.ExecQuery("Select * FROM [FrmIN24] Where [Number] = "+mostCurrent._table1._getvalue((int) (0),_rowindex)));
mostCurrent._cur1.setPosition((int) (0));
mostCurrent._main._t_numinv = mostCurrent._cur1.GetInt("CodeInv");
// With _xlang 0 the invoice text is stored as read; otherwise it is first passed through
// _cl1._to_arabic.
if (mostCurrent._main._xlang==0) { 
mostCurrent._main._noinv = mostCurrent._cur1.GetString("NoInv");
 }else {
mostCurrent._main._noinv = mostCurrent._cl1._to_arabic(mostCurrent._cur1.GetString("NoInv"));
 };
mostCurrent._main._t_numrec = mostCurrent._cur1.GetInt("NumInv");
mostCurrent._cur1.Close();
// The switch uses the position of CodeInv in the list: 1, 0 and 2 open FrmN201 with permission
// slots 52, 62 and 72; 5 opens FrmN207 with slot 52; 7 opens FrmN206 with slot 92; 8 takes slot
// 102 and opens FrmN205 or FrmN204 depending on users_empchk[100]. For example CodeInv 7 is
// position 4, which starts FrmN206; any value not in the list starts nothing.
switch (BA.switchObjectToInt(mostCurrent._main._t_numinv,(int) (1),(int) (0),(int) (2),(int) (5),(int) (7),(int) (8))) {
case 0: {
mostCurrent._main._new_edit = mostCurrent._main._users_checkl[(int) (52)];
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("FrmN201"));
 break; }
case 1: {
mostCurrent._main._new_edit = mostCurrent._main._users_checkl[(int) (62)];
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("FrmN201"));
 break; }
case 2: {
mostCurrent._main._new_edit = mostCurrent._main._users_checkl[(int) (72)];
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("FrmN201"));
 break; }
case 3: {
mostCurrent._main._new_edit = mostCurrent._main._users_checkl[(int) (52)];
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("FrmN207"));
 break; }
case 4: {
mostCurrent._main._new_edit = mostCurrent._main._users_checkl[(int) (92)];
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("FrmN206"));
 break; }
case 5: {
mostCurrent._main._new_edit = mostCurrent._main._users_checkl[(int) (102)];
if (mostCurrent._main._users_empchk[(int) (100)]==anywheresoftware.b4a.keywords.Common.True) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("FrmN205"));
 }else {
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("FrmN204"));
 };
 break; }
}
;
return "";
}
/**
 * No process-wide variables are declared, so this only returns an empty string.
 */
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Only the row is kept; the column is ignored, so a click in any column selects that row for Save.
 */
public static String  _table1_cellclick(int _column,int _row) throws Exception{
_rowindex = _row;
return "";
}
/**
 * Posted from onResume; when it runs it raises activity_resume only if the activity it was created
 * for is still current, so a resume posted just before a pause or replacement is dropped.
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
            BA.LogInfo("** Activity (frmn103) Resume **");
            processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
        }
}
    
/**
 * Runs activity_keypress for onKeyDown, either at once through runDirectly or later from the
 * handler with kc set before posting.
 */
private class HandleKeyDelayed implements Runnable{
    int kc;
	@Override
	public void run() {
		runDirectly(kc);
	}
	public boolean runDirectly(int keyCode) {
        Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
		// A null or true result consumes the key. A false result for Back finishes the activity
		// and still reports it as consumed, and a false result for any other key returns false so
		// onKeyDown passes it to the framework.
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
    /**
     * Polls every 5 ms until the current layout reports a non-zero width, then fixes the layout
     * params to the measured size and calls afterFirstLayout once. It stops without acting when
     * the flag is already set or no instance is current.
     */
    static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            if (afterFirstLayout)
                return;
            if (mostCurrent == null)
                return;
            
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
            // The layout params are set to the measured height and width before afterFirstLayout
            // creates any views.
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            afterFirstLayout = true;
            mostCurrent.afterFirstLayout();
        }
    }
}
