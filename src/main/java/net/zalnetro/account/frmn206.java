/*
 * Edits one stock-transfer card: a header row in Stock_F plus item lines in Stock_G, shown and
 * edited in a 16-column table2d grid. The _xlang 0 layout numbers the grid columns in mirror order
 * of the English layout, so column k there holds what column 15-k holds in English. Android
 * lifecycle callbacks feed a B4A BA object that raises named events to the static handlers:
 * onCreate waits for layout, afterFirstLayout raises globals and activity_create, and
 * activity_create builds the screen and loads the card. Clicking a cell moves a floating editor
 * onto it, and each editor event writes back into the cell at _rowindex/_colindex and recomputes
 * the totals. Saving checks that the card number is unique, reverses and deletes the stored lines,
 * then writes every filled row as a source line and a destination line and updates the header. The
 * static fields and main's _cardg_* fields are shared state: the _cardg_* fields act both as a row
 * clipboard and as the save buffer.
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

import njdude.custom.progressdialog.customprogressdialog;

public class frmn206 extends Activity implements B4AActivity{
	/**
	 * The live instance. Every static handler reaches its views through it. onCreate and onResume
	 * set it and onPause clears it, so it is null while the screen is paused.
	 */
	public static frmn206 mostCurrent;
	/**
	 * Stops WaitForLayout from running the first-layout setup twice. onCreate resets it to false
	 * for each new instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first afterFirstLayout finishes. It picks whether onCreate builds processBA,
	 * and it is passed to activity_create as the firsttime flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Applied in onCreate before setContentView, because window features and flags have to be
	 * requested before content is attached.
	 */
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing. The next onCreate finishes that
     * instance if it is still alive and is not the new one.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * _globals sets this to true. _ref consumes it so that _other_initialize builds and attaches
     * the floating cell editors only once per activity instance.
     */
    public static boolean _f_ins = false;
    /**
     * Confirmation state of the card on screen. _fill_card loads it from Stock_F's Send column and
     * _s_save decides it. _ss_save passes it to the stock-movement calls and stores it back in the
     * header.
     */
    public static boolean _send = false;
    /**
     * Result flag shared by _is_older, _s_save, _sub_close and the button handlers. Callers set it
     * to true before calling, then read what the callee left in it.
     */
    public static boolean _ok = false;
    /**
     * Records whether closing was accepted. _activity_keypress runs the close prompt on Back only
     * while this is false.
     */
    public static boolean _b_exit = false;
	/**
	 * Stock_F Number of the card being edited. The value 0 means a new card; _ss_save replaces it
	 * with the number of the empty header record it inserts.
	 */
	public static int _numrec = 0;
	/**
	 * Row and column of the last clicked cell. Every editor event writes into this cell, so it
	 * must be set by _table1_cellclick before any editor is shown.
	 */
	public static int _rowindex = 0;
	public static int _colindex = 0;
	/**
	 * Sequence number stored in Stock_F's NumB. It is read from the loaded card, or fetched from
	 * _read_numb_stock_f for a new card.
	 */
	public static int _numb = 0;
    public static BA processBA;
    ActivityWrapper _activity;
    /**
     * Cached results of subExists lookups. They stay null until the first key event, so each
     * lookup runs only once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    BA activityBA;
    /**
     * Filled by addMenuItem before the menu is created. It stays null when no item was added, and
     * then onCreateOptionsMenu returns false.
     */
    ArrayList<B4AMenuItem> menuItems;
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
     * Item grid with 16 columns. _ref sets the column order by language, and the rows are read and
     * written by index through _getvalue and _setvalue.
     */
    public table2d _table1 = null;
    public dateedit _sdate = null;
    public textedit _numinv = null;
    public textedit _note = null;
    public LabelWrapper _label1 = null;
    public LabelWrapper _label2 = null;
    public LabelWrapper _label3 = null;
    public spinners _g_stock = null;
    public spinners _g_sgroup = null;
    public spinners _g_type = null;
    public spinners _g_tstock = null;
    public searchedit _g_name = null;
    public searchedit _g_serial = null;
    public searchedit _g_mensure = null;
    public searchedit _g_color = null;
    public textedit _g_code = null;
    public textedit _g_qty = null;
    public textedit _g_uprice = null;
    public textedit _g_total = null;
    public textedit _g_note = null;
    public LabelWrapper _solnet = null;
    public LabelWrapper _total = null;
    public class1 _cl1 = null;
    public class2 _cl2 = null;
    public class4 _cl4 = null;
    public classexcel _xls = null;
    public List _sql1 = null;
    public List _sql2 = null;
    public SQL.CursorWrapper _cur1 = null;
    public SQL.CursorWrapper _cur2 = null;
    public printpreview1 _print_preview = null;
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

	@Override
	public void addMenuItem(B4AMenuItem item) {
		// Creates the list lazily, so a screen without menu items never allocates it.
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		 super.onCreateOptionsMenu(menu);
	        try {
	            // The home button is enabled by reflection only when an
	            // activity_actionbarhomeclick handler exists. A missing ActionBar API just prints
	            // the exception and the menu is still built.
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
            // setShowAsAction is looked up by reflection and given 1, so addToBar items show in
            // the action bar when room allows. The call is skipped below API 11.
            if (android.os.Build.VERSION.SDK_INT >= 11) {
                try {
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
                } catch (Exception e) {
		            e.printStackTrace();
                }
            }
			// The event name is lower-cased with BA.cul, so the click raises "<name>_click"
			// whatever case was registered.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		
		return true;
	}
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
     // Only the home/up item is routed to activity_actionbarhomeclick; every other item falls
     // through to the platform.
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
       // The event is raised only when a handler exists, which avoids a dispatch for every focus
       // change.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		@Override
		public boolean onMenuItemClick(android.view.MenuItem item) {
			// Raised from the UI thread with the item title as sender; returning true marks the
			// click as handled.
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    @Override
	 public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		// processBA is built once per process, on the first creation, together with the device
		// density that BALayout uses to scale. Later creations reuse it and instead finish a
		// leftover instance.
		if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "net.zalnetro.account", "net.zalnetro.account.frmn206");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (frmn206).");
				p.finish();
			}
		}
        processBA.runHook("oncreate", this, null);
		if (!includeTitle) {
        	// Must run before setContentView; requesting a window feature after content is set
        	// throws.
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        
		mostCurrent = this;
        // Clears the activity BA that the process BA holds until afterFirstLayout builds the new
        // one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // WaitForLayout is posted here only when startFromActivity returns true.
        if (ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a non-zero width. It then fixes the measured
	 * width and height into the layout params and runs afterFirstLayout once.
	 */
	static class WaitForLayout implements Runnable {
		@Override
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// A width of 0 means layout has not happened yet, so the runnable re-posts itself
			// instead of building views with zero sizes.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // A newer instance may have replaced this one while waiting, and only the current one may
        // build the screen.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "net.zalnetro.account", "net.zalnetro.account.frmn206");
        
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Resets the id counter before views are created for this activity.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "net.zalnetro.account.frmn206", processBA, activityBA, _activity, Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals run before the activity globals, and _globals must create the view
        // wrappers before activity_create loads the layout into them.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (frmn206) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared after activity_create, so the handler sees true only on the first creation in
		// the process.
		isFirst = false;
		// activity_create can finish the activity or be overtaken by a new instance, so resume is
		// raised only if this is still the current one.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (frmn206) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called by reflection on API 11 and above so the menu is rebuilt
        // with items added during activity_create.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
	            Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
        }
	}
    public static Class<?> getObject() {
		return frmn206.class;
	}
    @Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Order: hook first, then the activity_keypress handler, then the platform default.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and above, Back is answered true at once and handled on a later
			// message-loop pass through HandleKeyDelayed. Other keys are handled inline so their
			// result can decide consumption.
			if (keyCode == KeyEvent.KEYCODE_BACK && Build.VERSION.SDK_INT >= 18) {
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
	/**
	 * Runs the activity_keypress handler. A null or true result consumes the key; a false result
	 * for Back finishes the activity; false for any other key lets the platform handle it.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		@Override
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// Example: _activity_keypress returns false after a save-before-close was accepted, so
			// Back reaches finish() here.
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
	public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// A null or true handler result consumes the key-up; false passes it to the platform.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}

	@Override 
	 public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so later getIntent calls see it rather than the one that started
		// the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
        }
    @Override 
	 public void onPause() {
		super.onPause();
        // _activity is null until afterFirstLayout has run; a pause before then raises no events.
        if (_activity == null)
	        return;
        Msgbox.dismiss(true);
        BA.LogInfo("** Activity (frmn206) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        // The handler receives isFinishing as userClosed. _activity_pause uses this point to close
        // the database.
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;
        // Kept only when pausing without finishing, so that the next onCreate can finish this
        // instance.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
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
        Msgbox.isDismissing = false;
        // activityBA is null on the first resume after creation, because afterFirstLayout raises
        // that resume itself; later resumes go through ResumeMessage.
        if (activityBA != null) { 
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
		@Override
		public void run() {
			// Drops the message if another instance became current, or this one was paused,
			// between posting and running.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (frmn206) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    @Override
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            // A grant result of 0 is PackageManager.PERMISSION_GRANTED, so the event receives true
            // only for granted permissions. One event is raised per permission.
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

public static void initializeProcessGlobals() {
             try {
                // Calls initializeProcessGlobals on the package's main class by reflection. Any
                // failure, including a missing class, is rethrown unchecked and aborts creation.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }

/** Doubles single quotes so a value can be placed inside a quoted SQL literal. */
private static String sqlText(String value) {
// A null value passes through as null. Example: O'Brien becomes O''Brien, which SQL reads back as
// the original text.
return value == null ? null : value.replace("'", "''");
}
	public static String  _activity_create(boolean _firsttime) throws Exception{
// The layout fills the view wrappers created by _globals, so the colour and image calls below
// depend on it having loaded first.
mostCurrent._activity.LoadLayout("L_FrmCard4",mostCurrent.activityBA);
mostCurrent._activity.setColor(main._backcolor);
mostCurrent._head.setColor(main._headbackcolor);
mostCurrent._panel2.setColor(main._footerbackcolor);
Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("Loading ..."));
// Title text depends on main._xlang: 0 selects the escaped string, and any other value selects the
// English one.
if (main._xlang==0) { 
mostCurrent._l_title.setText(BA.ObjectToCharSequence("\u0645\u0646\u0627\u0642\u0644\u0629 \u0627\u0644\u0645\u0648\u0627\u062f"));
 }else {
mostCurrent._l_title.setText(BA.ObjectToCharSequence("Transfer Of Products"));
 };
mostCurrent._cl1._initialize(processBA);
mostCurrent._cl2._initialize(processBA);
mostCurrent._cl4._initialize(processBA);
mostCurrent._xls._initialize(mostCurrent.activityBA);
// The card to open comes from main._t_numrec; 0 there opens a new, empty card.
_numrec = main._t_numrec;
mostCurrent._btn_close.SetBackgroundImage(main._images_service[5].getObject());
mostCurrent._btn_new.SetBackgroundImage(main._images_service[0].getObject());
mostCurrent._btn_save.SetBackgroundImage(main._images_service[14].getObject());
mostCurrent._btn_print.SetBackgroundImage(main._images_service[9].getObject());
mostCurrent._btn_excel.SetBackgroundImage(main._images_service[26].getObject());
// With main._databasetype true, the local SQLite handle is reopened when closed. Otherwise the cl1
// database connection is opened, and the screen closes if that fails.
if (main._databasetype) { 
 if (main._sqldb.IsInitialized()==false) { 
main._sqldb = mostCurrent._cl1._open_sqlite_database(main._sqldb);
 };
 }else if(Common.Not(main._databasetype) && Common.Not(mostCurrent._cl1._open_database())) { 
mostCurrent._activity.Finish();
 };
mostCurrent._sf._initialize(processBA);
_b_exit = false;
// _creating_card must run before _fill_card, because _fill_card calls _ref, which loads rows into
// the table that _creating_card initializes.
_creating_card();
_fill_card(true);
Common.ProgressDialogHide();
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
// Back first closes an open print preview and consumes the key. Otherwise it runs the close prompt
// while _b_exit is false; the inverted result consumes Back when the user cancels and lets it
// through when closing was accepted.
if (_keycode==KeyCodes.KEYCODE_BACK && mostCurrent._print_preview._isshow()) { 
mostCurrent._print_preview._close();
if (true) return true;
 }else if(_keycode==KeyCodes.KEYCODE_BACK && Common.Not(_b_exit)) { 
if (true) return Common.Not(_sub_close());
 };
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// The database is closed on every pause; _activity_resume reopens it.
main._sqldb.Close();
return "";
}
public static String  _activity_resume() throws Exception{
// Mirrors the open logic of activity_create, because _activity_pause closed the SQLite handle.
if (main._databasetype) { 
 if (main._sqldb.IsInitialized()==false) { 
main._sqldb = mostCurrent._cl1._open_sqlite_database(main._sqldb);
 };
 }else if(Common.Not(main._databasetype) && Common.Not(mostCurrent._cl1._open_database())) { 
mostCurrent._activity.Finish();
 };
return "";
}
public static String  _btn_close_click() throws Exception{
// _b_exit is set false first, then takes the value _sub_close returns.
_b_exit = false;
_b_exit = _sub_close();
return "";
}
public static String  _btn_excel_click() throws Exception{
// Exports the grid through classexcel, with the screen title as the sheet caption.
mostCurrent._xls._savetabletoexcel_d2(mostCurrent._activity,mostCurrent._table1,mostCurrent._l_title.getText());
return "";
}
public static String  _btn_new_click() throws Exception{
int _result = 0;
_ok = true;
// users_check[0] turns on the save-before-new prompt. Yes saves without reloading the grid, Cancel
// keeps the current card, and No discards the edits.
if (main._users_check[(int) (0)]) { 
if (main._xlang==0) { 
_result = Common.Msgbox2(BA.ObjectToCharSequence("\u0647\u0644 \u062a\u0631\u064a\u062f \u0627\u0644\u062d\u0641\u0638 \u0641\u0628\u0644 \u0625\u0646\u0634\u0627\u0621 \u0628\u0637\u0627\u0642\u0629 \u062c\u062f\u064a\u062f\u0629 \u061f"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),"\u0646\u0639\u0645","\u0625\u0644\u063a\u0627\u0621 \u0627\u0644\u0623\u0645\u0631","\u0644\u0627",(Bitmap)(Common.Null),mostCurrent.activityBA);
 }else {
_result = Common.Msgbox2(BA.ObjectToCharSequence("Do You Want To Save Before Creating A New Card ?"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),"Yes","Cancel","No",(Bitmap)(Common.Null),mostCurrent.activityBA);
 };
if (_result==DialogResponse.CANCEL) { 
_ok = false;};
// _s_save can set _ok to false, for example on a duplicate card number. In that case the new card
// below is not started.
if (_result==DialogResponse.POSITIVE) { 
_s_save(false);};
 };
if (_ok) { 
_numrec = (int) (0);
// Example: with users_check[24] true, _fill_card gets false and keeps the current grid lines, so
// they belong to the new card that starts with _numrec 0.
_fill_card(Common.Not(main._users_check[(int) (24)]));
mostCurrent._btn_save.setEnabled(true);
 };
return "";
}
public static String  _btn_print_click() throws Exception{
int _rowtotal = 0;
int _filled = 0;
int _ii = 0;
StringBuilderWrapper _header = null;
StringBuilderWrapper _footer = null;
_header = new StringBuilderWrapper();
_footer = new StringBuilderWrapper();
_header.Initialize();
_footer.Initialize();
// Page metrics passed to printpreview1. A page holds at most 23 rows.
mostCurrent._print_preview._set_headerheight(5.0);
mostCurrent._print_preview._set_bodyheight(24.0);
mostCurrent._print_preview._set_footerheight(0.0);
mostCurrent._print_preview._set_reportfooterheight(2.0);
mostCurrent._print_preview._set_maxrows((int) (23));
if (main._xlang==0) { 
// Counts rows with a non-empty product code. The blank rows that _ref appends are not counted as
// report rows.
_rowtotal = (int) (mostCurrent._table1._rowcount()-1);
// count the rows that hold a product code
for (_ii = (int) (0) ; _ii <= _rowtotal; _ii++) {
if (!(mostCurrent._table1._getvalue((int) (13),_ii)).equals("")) { 
_filled = (int) (_filled+1);};
 };
// The seven printed columns are to-warehouse, type, quantity, name, code, group and
// from-warehouse. d_center is used for the quantity column.
mostCurrent._print_preview._set_pageheaderarray(new String[]{"* "+mostCurrent._l_title.getText()+" *","\u0627\u0644\u0631\u0642\u0645 : ",mostCurrent._numinv._text(),"\u062a\u0627\u0631\u064a\u062e : ",mostCurrent._sdate._dateassql(),"\u0645\u0644\u0627\u062d\u0638\u0627\u062a : ",mostCurrent._note._text()});
mostCurrent._print_preview._set_reportfooterarray(new String[]{"\u0627\u0644\u0645\u062c\u0645\u0648\u0639 : ",mostCurrent._total.getText()});
mostCurrent._print_preview._show_from_table2d(mostCurrent._table1,new String[]{},new int[]{(int) (5),(int) (6),(int) (7),(int) (12),(int) (13),(int) (14),(int) (15)},new String[]{"center","center","d_center","right","center","center","center"},new double[]{(double) (2.5),(double) (1.0),(double) (1.5),(double) (7.0),(double) (2.0),(double) (2.5),(double) (2.5)},_header,_footer,_filled,"Rep177");
 }else {
// Same count as the other branch, but the code sits in column 2 in the English order.
_rowtotal = (int) (mostCurrent._table1._rowcount()-1);
for (_ii = (int) (0) ; _ii <= _rowtotal; _ii++) {
if (!(mostCurrent._table1._getvalue((int) (2),_ii)).equals("")) { 
_filled = (int) (_filled+1);};
 };
mostCurrent._print_preview._set_pageheaderarray(new String[]{"* "+mostCurrent._l_title.getText()+" *","No. : ",mostCurrent._numinv._text(),"Date : ",mostCurrent._sdate._dateassql(),"Note : ",mostCurrent._note._text()});
mostCurrent._print_preview._set_reportfooterarray(new String[]{"Total : ",mostCurrent._total.getText()});
mostCurrent._print_preview._set_celltextsize((int) (12));
mostCurrent._print_preview._set_headercelltextsize((int) (12));
// Prints the same seven fields as the other branch in mirrored order (from-warehouse, group, code,
// name, quantity, type, to-warehouse), with a different report id and 12-point cells.
mostCurrent._print_preview._show_from_table2d(mostCurrent._table1,new String[]{},new int[]{(int) (0),(int) (1),(int) (2),(int) (3),(int) (8),(int) (9),(int) (10)},new String[]{"center","center","center","left","d_center","center","center"},new double[]{(double) (2.5),(double) (2.5),(double) (2.0),(double) (7.0),(double) (1.5),(double) (1.0),(double) (2.5)},_header,_footer,_filled,"Rep677");
 };
// Cleared so that later table loads do not see the pair-row flag.
main._plustablerow = false;
return "";
}
public static String  _btn_save_click() throws Exception{
_ok = true;
// _s_save(true) reloads the grid after a successful save. The toast shows only when _ok is still
// true, and only for _xlang 0 or 1.
_s_save(true);
if (main._xlang==0 && _ok) { 
Common.ToastMessageShow(BA.ObjectToCharSequence("\u062a\u0645 \u062d\u0641\u0638 \u0627\u0644\u0628\u0637\u0627\u0642\u0629 \u0628\u0646\u062c\u0627\u062d"),true);
 }else if(main._xlang==1 && _ok) { 
Common.ToastMessageShow(BA.ObjectToCharSequence("Card Was Saved Successfully"),true);
 };
return "";
}
public static String  _cmdcopy_click() throws Exception{
// Copies the selected row into main's _cardg_* buffer. Quantity, unit price and total are parsed
// to numbers with _sf._val, and everything else is copied as text.
if (mostCurrent._table1._rowcount()!=0) { 
if (main._xlang==0) { 
// Columns are read in mirror order: the from-warehouse is column 15 here and column 0 in the
// English branch.
main._cardg_stock = mostCurrent._table1._getvalue((int) (15),_rowindex);
main._cardg_group = mostCurrent._table1._getvalue((int) (14),_rowindex);
main._cardg_code = mostCurrent._table1._getvalue((int) (13),_rowindex);
main._cardg_name = mostCurrent._table1._getvalue((int) (12),_rowindex);
main._cardg_money = mostCurrent._table1._getvalue((int) (11),_rowindex);
main._cardg_rmoney = mostCurrent._table1._getvalue((int) (10),_rowindex);
main._cardg_mensure = mostCurrent._table1._getvalue((int) (9),_rowindex);
main._cardg_color = mostCurrent._table1._getvalue((int) (8),_rowindex);
main._cardg_qty = mostCurrent._sf._val(mostCurrent._table1._getvalue((int) (7),_rowindex));
main._cardg_type = mostCurrent._table1._getvalue((int) (6),_rowindex);
main._cardg_stock1 = mostCurrent._table1._getvalue((int) (5),_rowindex);
main._cardg_uprice = mostCurrent._sf._val(mostCurrent._table1._getvalue((int) (4),_rowindex));
main._cardg_total = mostCurrent._sf._val(mostCurrent._table1._getvalue((int) (3),_rowindex));
main._cardg_note = mostCurrent._table1._getvalue((int) (2),_rowindex);
main._cardg_date1 = mostCurrent._table1._getvalue((int) (1),_rowindex);
main._cardg_date2 = mostCurrent._table1._getvalue((int) (0),_rowindex);
 }else {
main._cardg_stock = mostCurrent._table1._getvalue((int) (0),_rowindex);
main._cardg_group = mostCurrent._table1._getvalue((int) (1),_rowindex);
main._cardg_code = mostCurrent._table1._getvalue((int) (2),_rowindex);
main._cardg_name = mostCurrent._table1._getvalue((int) (3),_rowindex);
main._cardg_money = mostCurrent._table1._getvalue((int) (4),_rowindex);
main._cardg_rmoney = mostCurrent._table1._getvalue((int) (5),_rowindex);
main._cardg_mensure = mostCurrent._table1._getvalue((int) (6),_rowindex);
main._cardg_color = mostCurrent._table1._getvalue((int) (7),_rowindex);
main._cardg_qty = mostCurrent._sf._val(mostCurrent._table1._getvalue((int) (8),_rowindex));
main._cardg_type = mostCurrent._table1._getvalue((int) (9),_rowindex);
main._cardg_stock1 = mostCurrent._table1._getvalue((int) (10),_rowindex);
main._cardg_uprice = mostCurrent._sf._val(mostCurrent._table1._getvalue((int) (11),_rowindex));
main._cardg_total = mostCurrent._sf._val(mostCurrent._table1._getvalue((int) (12),_rowindex));
main._cardg_note = mostCurrent._table1._getvalue((int) (13),_rowindex);
main._cardg_date1 = mostCurrent._table1._getvalue((int) (14),_rowindex);
main._cardg_date2 = mostCurrent._table1._getvalue((int) (15),_rowindex);
 };
 };
return "";
}
public static String  _cmdcut_click() throws Exception{
int _ii = 0;
// Cut is copy followed by blanking all 16 cells of the row. The row itself stays in the grid.
if (mostCurrent._table1._rowcount()!=0) { 
if (main._xlang==0) { 
main._cardg_stock = mostCurrent._table1._getvalue((int) (15),_rowindex);
main._cardg_group = mostCurrent._table1._getvalue((int) (14),_rowindex);
main._cardg_code = mostCurrent._table1._getvalue((int) (13),_rowindex);
main._cardg_name = mostCurrent._table1._getvalue((int) (12),_rowindex);
main._cardg_money = mostCurrent._table1._getvalue((int) (11),_rowindex);
main._cardg_rmoney = mostCurrent._table1._getvalue((int) (10),_rowindex);
main._cardg_mensure = mostCurrent._table1._getvalue((int) (9),_rowindex);
main._cardg_color = mostCurrent._table1._getvalue((int) (8),_rowindex);
main._cardg_qty = mostCurrent._sf._val(mostCurrent._table1._getvalue((int) (7),_rowindex));
main._cardg_type = mostCurrent._table1._getvalue((int) (6),_rowindex);
main._cardg_stock1 = mostCurrent._table1._getvalue((int) (5),_rowindex);
main._cardg_uprice = mostCurrent._sf._val(mostCurrent._table1._getvalue((int) (4),_rowindex));
main._cardg_total = mostCurrent._sf._val(mostCurrent._table1._getvalue((int) (3),_rowindex));
main._cardg_note = mostCurrent._table1._getvalue((int) (2),_rowindex);
main._cardg_date1 = mostCurrent._table1._getvalue((int) (1),_rowindex);
main._cardg_date2 = mostCurrent._table1._getvalue((int) (0),_rowindex);
 }else {
main._cardg_stock = mostCurrent._table1._getvalue((int) (0),_rowindex);
main._cardg_group = mostCurrent._table1._getvalue((int) (1),_rowindex);
main._cardg_code = mostCurrent._table1._getvalue((int) (2),_rowindex);
main._cardg_name = mostCurrent._table1._getvalue((int) (3),_rowindex);
main._cardg_money = mostCurrent._table1._getvalue((int) (4),_rowindex);
main._cardg_rmoney = mostCurrent._table1._getvalue((int) (5),_rowindex);
main._cardg_mensure = mostCurrent._table1._getvalue((int) (6),_rowindex);
main._cardg_color = mostCurrent._table1._getvalue((int) (7),_rowindex);
main._cardg_qty = mostCurrent._sf._val(mostCurrent._table1._getvalue((int) (8),_rowindex));
main._cardg_type = mostCurrent._table1._getvalue((int) (9),_rowindex);
main._cardg_stock1 = mostCurrent._table1._getvalue((int) (10),_rowindex);
main._cardg_uprice = mostCurrent._sf._val(mostCurrent._table1._getvalue((int) (11),_rowindex));
main._cardg_total = mostCurrent._sf._val(mostCurrent._table1._getvalue((int) (12),_rowindex));
main._cardg_note = mostCurrent._table1._getvalue((int) (13),_rowindex);
main._cardg_date1 = mostCurrent._table1._getvalue((int) (14),_rowindex);
main._cardg_date2 = mostCurrent._table1._getvalue((int) (15),_rowindex);
 };
{
final int step52 = 1;
final int limit52 = (int) (15);
// Blanks columns 0 to 15 of the selected row, then _sumnumbers recomputes the footer without it.
for (_ii = (int) (0) ; (step52 > 0 && _ii <= limit52) || (step52 < 0 && _ii >= limit52); _ii = ((int)(0 + _ii + step52)) ) {
mostCurrent._table1._setvalue(_ii,_rowindex,"");
 }
};
_sumnumbers(false);
 };
return "";
}
public static String  _cmddel_click() throws Exception{
int _ii = 0;
// Delete blanks the selected row rather than removing it, so row indexes of the other rows do not
// shift.
if (mostCurrent._table1._rowcount()!=0) { 
{
final int step44 = 1;
final int limit44 = (int) (15);
for (_ii = (int) (0) ; (step44 > 0 && _ii <= limit44) || (step44 < 0 && _ii >= limit44); _ii = ((int)(0 + _ii + step44)) ) {
mostCurrent._table1._setvalue(_ii,_rowindex,"");
 }
};
_sumnumbers(false);
 };
return "";
}
public static String  _cmdinsert_click() throws Exception{
String[] _student = null;
int _ii = 0;
// Always appends one blank 16-cell row at the end of the grid, whatever cell is selected.
_student = new String[(int) (16)];
Arrays.fill(_student,"");
{
final int step3 = 1;
final int limit3 = (int) (15);
for (_ii = (int) (0) ; (step3 > 0 && _ii <= limit3) || (step3 < 0 && _ii >= limit3); _ii = ((int)(0 + _ii + step3)) ) {
_student[_ii] = "";
 }
};
mostCurrent._table1._addrow(_student);
return "";
}
public static String  _cmdpast_click() throws Exception{
String[] _student = null;
int _ii = 0;
// On an empty grid a blank row is added and selected first, so the paste has a target row.
if (mostCurrent._table1._rowcount()==0) { 
_student = new String[(int) (16)];
Arrays.fill(_student,"");
{
final int step4 = 1;
final int limit4 = (int) (15);
for (_ii = (int) (0) ; (step4 > 0 && _ii <= limit4) || (step4 < 0 && _ii >= limit4); _ii = ((int)(0 + _ii + step4)) ) {
_student[_ii] = "";
 }
};
mostCurrent._table1._addrow(_student);
_rowindex = (int) (0);
 };
if (main._xlang==0) { 
mostCurrent._table1._setvalue((int) (15),_rowindex,main._cardg_stock);
mostCurrent._table1._setvalue((int) (14),_rowindex,main._cardg_group);
mostCurrent._table1._setvalue((int) (13),_rowindex,main._cardg_code);
mostCurrent._table1._setvalue((int) (12),_rowindex,main._cardg_name);
mostCurrent._table1._setvalue((int) (11),_rowindex,main._cardg_money);
mostCurrent._table1._setvalue((int) (10),_rowindex,main._cardg_rmoney);
mostCurrent._table1._setvalue((int) (9),_rowindex,main._cardg_mensure);
mostCurrent._table1._setvalue((int) (8),_rowindex,main._cardg_color);
// Numbers from the buffer are formatted with up to main._users_digits decimals and no grouping.
// Example: 2.5 with 2 digits becomes 2.5. The pasted total is written as buffered and is not
// recomputed from quantity times price.
mostCurrent._table1._setvalue((int) (7),_rowindex,Common.NumberFormat2(main._cardg_qty,(int) (0),main._users_digits,(int) (0),false));
mostCurrent._table1._setvalue((int) (6),_rowindex,main._cardg_type);
mostCurrent._table1._setvalue((int) (5),_rowindex,main._cardg_stock1);
mostCurrent._table1._setvalue((int) (4),_rowindex,Common.NumberFormat2(main._cardg_uprice,(int) (0),main._users_digits,(int) (0),false));
mostCurrent._table1._setvalue((int) (3),_rowindex,Common.NumberFormat2(main._cardg_total,(int) (0),main._users_digits,(int) (0),false));
mostCurrent._table1._setvalue((int) (2),_rowindex,main._cardg_note);
mostCurrent._table1._setvalue((int) (1),_rowindex,main._cardg_date1);
mostCurrent._table1._setvalue((int) (0),_rowindex,main._cardg_date2);
 }else {
mostCurrent._table1._setvalue((int) (0),_rowindex,main._cardg_stock);
mostCurrent._table1._setvalue((int) (1),_rowindex,main._cardg_group);
mostCurrent._table1._setvalue((int) (2),_rowindex,main._cardg_code);
mostCurrent._table1._setvalue((int) (3),_rowindex,main._cardg_name);
mostCurrent._table1._setvalue((int) (4),_rowindex,main._cardg_money);
mostCurrent._table1._setvalue((int) (5),_rowindex,main._cardg_rmoney);
mostCurrent._table1._setvalue((int) (6),_rowindex,main._cardg_mensure);
mostCurrent._table1._setvalue((int) (7),_rowindex,main._cardg_color);
mostCurrent._table1._setvalue((int) (8),_rowindex,Common.NumberFormat2(main._cardg_qty,(int) (0),main._users_digits,(int) (0),false));
mostCurrent._table1._setvalue((int) (9),_rowindex,main._cardg_type);
mostCurrent._table1._setvalue((int) (10),_rowindex,main._cardg_stock1);
mostCurrent._table1._setvalue((int) (11),_rowindex,Common.NumberFormat2(main._cardg_uprice,(int) (0),main._users_digits,(int) (0),false));
mostCurrent._table1._setvalue((int) (12),_rowindex,Common.NumberFormat2(main._cardg_total,(int) (0),main._users_digits,(int) (0),false));
mostCurrent._table1._setvalue((int) (13),_rowindex,main._cardg_note);
mostCurrent._table1._setvalue((int) (14),_rowindex,main._cardg_date1);
mostCurrent._table1._setvalue((int) (15),_rowindex,main._cardg_date2);
 };
// Only the footer sums are refreshed after pasting.
_sumnumbers(false);
return "";
}
public static String  _creating_card() throws Exception{
double _btn_1 = 0;
double _rm_2 = 0;
double _top_2 = 0;
double _l_1_width = 0;
double _l_2_top = 0;
double _btn_2 = 0;
double _btn_4_height = 0;
// The three header fields and their captions are created in code, not by the layout, and are
// placed relative to lbl1, lbl2, edtext1 and edtext2 from the layout.
mostCurrent._label1.Initialize(mostCurrent.activityBA,"label1");
mostCurrent._numinv._initialize(mostCurrent.activityBA,getObject(),"NumInv");
mostCurrent._label2.Initialize(mostCurrent.activityBA,"label2");
mostCurrent._sdate._initialize(mostCurrent.activityBA,getObject(),"SDate");
mostCurrent._label3.Initialize(mostCurrent.activityBA,"label3");
mostCurrent._note._initialize(mostCurrent.activityBA,getObject(),"Note");
// Top of the grid panel, below two rows of header fields. Example: lbl1 top 5 and height 40 give
// 5*3+40*2 = 95.
_btn_1 = (double) ((mostCurrent._lbl1.getTop()*3)+(mostCurrent._lbl1.getHeight()*2));
mostCurrent._panel3.setTop((int) (_btn_1));
// panel3 fills the rest of panel1 less 2 dip, and panel4 sits 5 dip inside it and is 10 dip
// shorter. The table is sized to panel4, so these must be set before it is added.
mostCurrent._panel3.setHeight((int) (mostCurrent._panel1.getHeight()-_btn_1-Common.DipToCurrent((int) (2))));
mostCurrent._panel4.setTop(Common.DipToCurrent((int) (5)));
mostCurrent._panel4.setHeight((int) (mostCurrent._panel3.getHeight()-Common.DipToCurrent((int) (10))));
// 16 columns, with a chartreuse colour argument. Cell selection is on and header sorting is off,
// so the header click can be used to resize the grid.
mostCurrent._table1._initialize(mostCurrent.activityBA,getObject(),"Table1",(int) (16),Colors.RGB((int) (127),(int) (255),(int) (0)));
mostCurrent._table1._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout)(mostCurrent._panel4.getObject())),(int) (0),(int) (0),mostCurrent._panel4.getWidth(),mostCurrent._panel4.getHeight());
mostCurrent._table1._setcellselect(true);
mostCurrent._table1._setsortcolumn(false);
mostCurrent._total.Initialize(mostCurrent.activityBA,"Total");
mostCurrent._solnet.Initialize(mostCurrent.activityBA,"SolNet");
mostCurrent._print_preview._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),"Print_Preview");
if (main._xlang==0) { 
mostCurrent._label1.setText(BA.ObjectToCharSequence("\u0631\u0642\u0645 \u0627\u0644\u0628\u0637\u0627\u0642\u0629"));
mostCurrent._label2.setText(BA.ObjectToCharSequence("\u062a\u0627\u0631\u064a\u062e \u0627\u0644\u0628\u0637\u0627\u0642\u0629"));
mostCurrent._label3.setText(BA.ObjectToCharSequence("\u0645\u0644\u0627\u062d\u0638\u0627\u062a"));
// panel1 is split into thirds, and the card-number pair is placed in the rightmost third. Example:
// width 900 gives a third of 300, so the number caption starts at 600 plus edtext1's left and
// width.
_rm_2 = (double) (mostCurrent._panel1.getWidth()/(double)3);
_top_2 = (double) (mostCurrent._lbl1.getTop());
mostCurrent._panel1.AddView(mostCurrent._label1.getObject(),(int) (2.0*_rm_2+mostCurrent._edtext1.getLeft()+mostCurrent._edtext1.getWidth()),(int) (_top_2),mostCurrent._lbl1.getWidth(),mostCurrent._lbl1.getHeight());
mostCurrent._numinv._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout)(mostCurrent._panel1.getObject())),(int) (2.0*_rm_2+mostCurrent._edtext1.getLeft()),(int) (_top_2),mostCurrent._edtext1.getWidth(),mostCurrent._edtext1.getHeight());
mostCurrent._panel1.AddView(mostCurrent._label2.getObject(),(int) (mostCurrent._edtext1.getLeft()+mostCurrent._edtext1.getWidth()),(int) (_top_2),mostCurrent._lbl1.getWidth(),mostCurrent._lbl1.getHeight());
mostCurrent._sdate._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout)(mostCurrent._panel1.getObject())),mostCurrent._edtext1.getLeft(),(int) (_top_2),mostCurrent._edtext1.getWidth(),mostCurrent._edtext1.getHeight());
// The notes field spans the panel width minus both side margins and one caption width. Its second
// row starts at lbl1's top, plus the first row's top, plus one caption height.
_l_1_width = (double) (mostCurrent._panel1.getWidth()-(mostCurrent._edtext1.getLeft()*2)-mostCurrent._lbl1.getWidth());
_l_2_top = (double) (mostCurrent._lbl1.getTop()+_top_2+mostCurrent._lbl1.getHeight());
mostCurrent._panel1.AddView(mostCurrent._label3.getObject(),(int) (mostCurrent._edtext1.getLeft()+_l_1_width),(int) (_l_2_top),mostCurrent._lbl1.getWidth(),mostCurrent._lbl1.getHeight());
mostCurrent._note._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout)(mostCurrent._panel1.getObject())),mostCurrent._edtext1.getLeft(),(int) (_l_2_top),(int) (_l_1_width),mostCurrent._edtext1.getHeight());
// Vertically centres a field of edtext1's height in panel2. Example: panel2 60 high and edtext1 40
// high give 10.
_btn_4_height = (double) ((mostCurrent._panel2.getHeight()-mostCurrent._edtext1.getHeight())/(double)2);
mostCurrent._panel2.AddView(mostCurrent._total.getObject(),mostCurrent._lbl2.getLeft(),(int) (_btn_4_height),Common.PerXToCurrent((float) (15),mostCurrent.activityBA),mostCurrent._edtext1.getHeight());
 }else {
mostCurrent._label1.setText(BA.ObjectToCharSequence("Card No."));
mostCurrent._label2.setText(BA.ObjectToCharSequence("Card Date"));
mostCurrent._label3.setText(BA.ObjectToCharSequence("Notes"));
// English places each caption on the left with its field to its right. The date pair is shifted
// two thirds across the panel.
_rm_2 = (double) (mostCurrent._panel1.getWidth()/(double)3);
_top_2 = (double) (mostCurrent._lbl1.getTop());
mostCurrent._panel1.AddView(mostCurrent._label1.getObject(),mostCurrent._lbl2.getLeft(),(int) (_top_2),mostCurrent._lbl2.getWidth(),mostCurrent._lbl2.getHeight());
mostCurrent._numinv._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout)(mostCurrent._panel1.getObject())),(int) (mostCurrent._lbl2.getLeft()+mostCurrent._lbl2.getWidth()),(int) (_top_2),mostCurrent._edtext2.getWidth(),mostCurrent._edtext2.getHeight());
mostCurrent._panel1.AddView(mostCurrent._label2.getObject(),(int) (2.0*_rm_2+mostCurrent._lbl2.getLeft()),(int) (_top_2),mostCurrent._lbl2.getWidth(),mostCurrent._lbl2.getHeight());
mostCurrent._sdate._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout)(mostCurrent._panel1.getObject())),(int) (2.0*_rm_2+mostCurrent._lbl2.getWidth()+mostCurrent._lbl2.getLeft()),(int) (_top_2),mostCurrent._edtext2.getWidth(),mostCurrent._edtext2.getHeight());
_l_1_width = (double) (mostCurrent._panel1.getWidth()-(mostCurrent._lbl2.getLeft()*2)-mostCurrent._lbl2.getWidth());
_l_2_top = (double) (mostCurrent._lbl1.getTop()+_top_2+mostCurrent._lbl1.getHeight());
mostCurrent._panel1.AddView(mostCurrent._label3.getObject(),mostCurrent._lbl2.getLeft(),(int) (_l_2_top),mostCurrent._lbl2.getWidth(),mostCurrent._lbl2.getHeight());
mostCurrent._note._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout)(mostCurrent._panel1.getObject())),mostCurrent._edtext2.getLeft(),(int) (_l_2_top),(int) (_l_1_width),mostCurrent._edtext2.getHeight());
// Lays the five row buttons side by side from the left, each one button width apart. Example:
// width 60 gives lefts 0, 60, 120, 180, 240.
_btn_2 = (double) (mostCurrent._cmdinsert.getWidth());
mostCurrent._cmdinsert.setLeft((int) (0));
mostCurrent._cmdcopy.setLeft((int) (_btn_2));
mostCurrent._cmdcut.setLeft((int) (_btn_2+_btn_2));
mostCurrent._cmdpast.setLeft((int) (_btn_2+_btn_2+_btn_2));
mostCurrent._cmddel.setLeft((int) (_btn_2+_btn_2+_btn_2+_btn_2));
_btn_4_height = (double) ((mostCurrent._panel2.getHeight()-mostCurrent._edtext1.getHeight())/(double)2);
// The quantity-total label sits at 85% of the screen width minus lbl2's left margin and takes 15%
// of the width.
mostCurrent._panel2.AddView(mostCurrent._total.getObject(),(int) (Common.PerXToCurrent((float) (85),mostCurrent.activityBA)-mostCurrent._lbl2.getLeft()),(int) (_btn_4_height),Common.PerXToCurrent((float) (15),mostCurrent.activityBA),mostCurrent._edtext1.getHeight());
 };
// The _solnet label sits in the header at 35% across and 25% wide, 4 dip below the top and 8 dip
// shorter than the header.
mostCurrent._head.AddView(mostCurrent._solnet.getObject(),Common.PerXToCurrent((float) (35),mostCurrent.activityBA),Common.DipToCurrent((int) (4)),Common.PerXToCurrent((float) (25),mostCurrent.activityBA),(int) (mostCurrent._head.getHeight()-Common.DipToCurrent((int) (8))));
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
mostCurrent._solnet.setTextSize(mostCurrent._edtext1.getTextSize());
mostCurrent._solnet.setTextColor(Colors.Red);
mostCurrent._solnet.setGravity(Gravity.CENTER);
mostCurrent._cl1._setellipsize(mostCurrent._solnet,"END");
mostCurrent._solnet.setBackground(mostCurrent._cl1._label_background(main._bordercolor,Common.DipToCurrent((int) (2)),Common.DipToCurrent((int) (2)),main._backcolor).getObject());
mostCurrent._total.setTextSize(mostCurrent._edtext1.getTextSize());
mostCurrent._total.setTextColor(Colors.Black);
mostCurrent._total.setGravity(Gravity.CENTER);
mostCurrent._cl1._setellipsize(mostCurrent._total,"END");
mostCurrent._total.setBackground(mostCurrent._cl1._label_background(main._bordercolor,Common.DipToCurrent((int) (2)),Common.DipToCurrent((int) (2)),main._backcolor).getObject());
mostCurrent._numinv._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._sdate._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._note._settextsize(mostCurrent._edtext1.getTextSize());
// The card number is limited to 15 characters and the note to 255.
mostCurrent._numinv._settextlength((int) (15));
mostCurrent._note._settextlength((int) (255));
// Hints reuse the caption text set above, so they follow the language.
mostCurrent._numinv._sethint(mostCurrent._label1.getText());
mostCurrent._note._sethint(mostCurrent._label3.getText());
mostCurrent._cmdinsert.SetBackgroundImage(main._images_service[17].getObject());
mostCurrent._cmdcopy.SetBackgroundImage(main._images_service[22].getObject());
mostCurrent._cmdcut.SetBackgroundImage(main._images_service[23].getObject());
mostCurrent._cmdpast.SetBackgroundImage(main._images_service[21].getObject());
mostCurrent._cmddel.SetBackgroundImage(main._images_service[18].getObject());
return "";
}
public static String  _enabled_buttons() throws Exception{
// main._new_edit, read after _check_new_edit runs, enables Save. The new and print buttons follow
// the user's flags at indexes 93 and 95.
mostCurrent._cl1._check_new_edit();
mostCurrent._btn_save.setEnabled(main._new_edit);
mostCurrent._btn_new.setEnabled(main._users_checkl[(int) (93)]);
mostCurrent._btn_print.setEnabled(main._users_checkl[(int) (95)]);
return "";
}
public static String  _fill_card(boolean _setcard) throws Exception{
List _temp = null;
// The header fields are reset and the date set to today first, so a card that is not found still
// shows clean defaults.
_send = false;
mostCurrent._numinv._settext("");
mostCurrent._note._settext("");
mostCurrent._sdate._dateset(mostCurrent._cl1._get_date(DateTime.getNow()));
_numb = (int) (0);
if (main._databasetype) { 
// Looks up the header for _numrec. A missing row, including _numrec 0, takes the new-card branch
// with a fresh sequence number.
mostCurrent._cur1.setObject(main._sqldb.ExecQuery("SELECT * FROM [Stock_F] Where [Number] = "+BA.NumberToString(_numrec)));
if (mostCurrent._cur1.getRowCount()>0) { 
mostCurrent._cur1.setPosition((int) (0));
_numb = mostCurrent._cur1.GetInt("NumB");
mostCurrent._numinv._settext(mostCurrent._cur1.GetString("NumInv"));
mostCurrent._sdate._dateset(mostCurrent._cur1.GetString("Date"));
mostCurrent._note._settext(mostCurrent._cur1.GetString("Note"));
_send = mostCurrent._cl1._cbool(mostCurrent._cur1.GetString("Send"));
 }else {
// With users_check[4], the new sequence number is also prefilled as the card number.
_numb = mostCurrent._cl2._read_numb_stock_f("\u0645\u0646\u0627\u0642\u0644\u0629");
if (main._users_check[(int) (4)]) { 
mostCurrent._numinv._settext(BA.NumberToString(_numb));};
 };
mostCurrent._cur1.Close();
 }else {
// The _data_read result keeps index 0 for column names, so the record is at index 1. Here Send is
// at position 36, NumB at 2, NumInv at 3, Date at 1 and Note at 32.
mostCurrent._sql1 = mostCurrent._cl1._data_read("SELECT * FROM Stock_F Where Number = "+BA.NumberToString(_numrec),true);
if (mostCurrent._sql1.getSize()>1) { 
_temp = new List();
_temp.setObject((java.util.List)(mostCurrent._sql1.Get((int) (1))));
_send = mostCurrent._cl1._cbool(BA.ObjectToString(_temp.Get((int) (36))));
_numb = (int) (BA.ObjectToNumber(_temp.Get((int) (2))));
mostCurrent._numinv._settext(BA.ObjectToString(_temp.Get((int) (3))));
mostCurrent._sdate._dateset(BA.ObjectToString(_temp.Get((int) (1))));
mostCurrent._note._settext(BA.ObjectToString(_temp.Get((int) (32))));
 }else {
_numb = mostCurrent._cl2._read_numb_stock_f("\u0645\u0646\u0627\u0642\u0644\u0629");
if (main._users_check[(int) (4)]) { 
mostCurrent._numinv._settext(BA.NumberToString(_numb));};
 };
 };
// The grid reloads when _setcard is true or users_check[24] is false. Example: _setcard false with
// users_check[24] true keeps the current lines and only the header is reset.
if (_setcard) { 
_ref();
_sumnumbers(false);
 }else if(Common.Not(main._users_check[(int) (24)])) { 
_ref();
_sumnumbers(false);
 };
_enabled_buttons();
return "";
}
public static String  _g_code_textchanged(String _oldtext,String _newtext) throws Exception{
if (main._xlang==0) { 
// The product is looked up only when the typed code differs from what the cell already holds.
// Writing the same code back therefore does not trigger another lookup.
if (Common.Not(_newtext.equals(mostCurrent._table1._getvalue((int) (13),_rowindex)))) { 
_read_item_record("SELECT * FROM Stock_A Where Code = '"+sqlText(_newtext)+"'");
 };
 }else {
if (Common.Not(_newtext.equals(mostCurrent._table1._getvalue((int) (2),_rowindex)))) { 
_read_item_record("SELECT * FROM Stock_A Where Code = '"+sqlText(_newtext)+"'");
 };
 };
return "";
}
public static String  _g_color_textchanged(String _oldtext,String _newtext) throws Exception{
// Colour, size, note and serial editors write their text unchanged into the selected cell.
mostCurrent._table1._setvalue(_colindex,_rowindex,_newtext);
return "";
}
public static String  _g_mensure_textchanged(String _oldtext,String _newtext) throws Exception{
mostCurrent._table1._setvalue(_colindex,_rowindex,_newtext);
return "";
}
public static String  _g_name_textchanged(String _oldtext,String _newtext) throws Exception{
String _tmpcode = "";
if (main._xlang==0) { 
// The name search editor reports the code in _oldtext and the name in _newtext. The code goes into
// the code column and the name into the name column.
_tmpcode = mostCurrent._table1._getvalue((int) (13),_rowindex);
mostCurrent._table1._setvalue((int) (13),_rowindex,_oldtext);
mostCurrent._table1._setvalue((int) (12),_rowindex,_newtext);
 }else {
_tmpcode = mostCurrent._table1._getvalue((int) (2),_rowindex);
mostCurrent._table1._setvalue((int) (2),_rowindex,_oldtext);
mostCurrent._table1._setvalue((int) (3),_rowindex,_newtext);
 };
// The product row is re-read only when the chosen code differs from the one the row held before.
if (_oldtext.equals(_tmpcode) == false) { 
_read_item_record("SELECT * FROM Stock_A Where Code = '"+sqlText(_oldtext)+"'");};
return "";
}
public static String  _g_note_textchanged(String _oldtext,String _newtext) throws Exception{
mostCurrent._table1._setvalue(_colindex,_rowindex,_newtext);
return "";
}
/**
 * The cell keeps the number that _sf._val returns for the typed text, not the raw input, and
 * the row total is then recomputed.
 */
public static String  _g_qty_textchanged(String _oldtext,String _newtext) throws Exception{
mostCurrent._table1._setvalue(_colindex,_rowindex,BA.NumberToString(mostCurrent._sf._val(_newtext)));
_sum_qty(_colindex,_rowindex);
return "";
}
public static String  _g_serial_textchanged(String _oldtext,String _newtext) throws Exception{
mostCurrent._table1._setvalue(_colindex,_rowindex,_newtext);
return "";
}
public static String  _g_sgroup_itemclick(int _position,Object _value) throws Exception{
// Spinner choices are stored as their text in the selected cell.
mostCurrent._table1._setvalue(_colindex,_rowindex,BA.ObjectToString(_value));
return "";
}
public static String  _g_stock_itemclick(int _position,Object _value) throws Exception{
mostCurrent._table1._setvalue(_colindex,_rowindex,BA.ObjectToString(_value));
return "";
}
public static String  _g_total_textchanged(String _oldtext,String _newtext) throws Exception{
// Editing the total stores the parsed number and refreshes only the footer; quantity and unit
// price are left as they are.
mostCurrent._table1._setvalue(_colindex,_rowindex,BA.NumberToString(mostCurrent._sf._val(_newtext)));
_sumnumbers(false);
return "";
}
public static String  _g_tstock_itemclick(int _position,Object _value) throws Exception{
mostCurrent._table1._setvalue(_colindex,_rowindex,BA.ObjectToString(_value));
return "";
}
public static String  _g_type_itemclick(int _position,Object _value) throws Exception{
// After the type changes, a row that has a product code is repriced by _get_uprice for that code
// and type, using the user's price settings. The row total is then recomputed.
mostCurrent._table1._setvalue(_colindex,_rowindex,BA.ObjectToString(_value));
if (main._xlang==0) { 
if (Common.Not((mostCurrent._table1._getvalue((int) (13),_rowindex)).equals(""))) { 
mostCurrent._table1._setvalue((int) (4),_rowindex,Common.NumberFormat2(mostCurrent._cl2._get_uprice(mostCurrent._table1._getvalue((int) (13),_rowindex),"",mostCurrent._table1._getvalue((int) (6),_rowindex),main._users_purprice,main._users_solm,main._users_money,true),(int) (0),main._users_digits,(int) (0),false));
_sum_qty(_colindex,_rowindex);};
 }else {
if (Common.Not((mostCurrent._table1._getvalue((int) (2),_rowindex)).equals(""))) { 
mostCurrent._table1._setvalue((int) (11),_rowindex,Common.NumberFormat2(mostCurrent._cl2._get_uprice(mostCurrent._table1._getvalue((int) (2),_rowindex),"",mostCurrent._table1._getvalue((int) (9),_rowindex),main._users_purprice,main._users_solm,main._users_money,true),(int) (0),main._users_digits,(int) (0),false));
_sum_qty(_colindex,_rowindex);};
 };
return "";
}
public static String  _g_uprice_textchanged(String _oldtext,String _newtext) throws Exception{
// Stores the parsed price, then _sum_qty recomputes quantity times price for the row.
mostCurrent._table1._setvalue(_colindex,_rowindex,BA.NumberToString(mostCurrent._sf._val(_newtext)));
_sum_qty(_colindex,_rowindex);
return "";
}
public static String  _globals() throws Exception{
// Raised from afterFirstLayout before activity_create, so each new activity instance gets fresh
// wrappers. The static state is reset, which reopens the card selected by main on recreation.
mostCurrent._sf = new stringfunctions();
mostCurrent._l_title = new LabelWrapper();
mostCurrent._lbl1 = new LabelWrapper();
mostCurrent._lbl2 = new LabelWrapper();
mostCurrent._edtext1 = new EditTextWrapper();
mostCurrent._edtext2 = new EditTextWrapper();
mostCurrent._head = new PanelWrapper();
mostCurrent._panel1 = new PanelWrapper();
mostCurrent._panel2 = new PanelWrapper();
mostCurrent._panel3 = new PanelWrapper();
mostCurrent._panel4 = new PanelWrapper();
mostCurrent._cmdinsert = new ButtonWrapper();
mostCurrent._cmdcopy = new ButtonWrapper();
mostCurrent._cmdcut = new ButtonWrapper();
mostCurrent._cmdpast = new ButtonWrapper();
mostCurrent._cmddel = new ButtonWrapper();
mostCurrent._btn_close = new ButtonWrapper();
mostCurrent._btn_new = new ButtonWrapper();
mostCurrent._btn_save = new ButtonWrapper();
mostCurrent._btn_print = new ButtonWrapper();
mostCurrent._btn_excel = new ButtonWrapper();
mostCurrent._table1 = new table2d();
mostCurrent._sdate = new dateedit();
mostCurrent._numinv = new textedit();
mostCurrent._note = new textedit();
mostCurrent._label1 = new LabelWrapper();
mostCurrent._label2 = new LabelWrapper();
mostCurrent._label3 = new LabelWrapper();
// Marks the cell editors as not yet built for this instance, so the next _ref will build them.
_f_ins = true;
mostCurrent._g_stock = new spinners();
mostCurrent._g_sgroup = new spinners();
mostCurrent._g_type = new spinners();
mostCurrent._g_tstock = new spinners();
mostCurrent._g_name = new searchedit();
mostCurrent._g_serial = new searchedit();
mostCurrent._g_mensure = new searchedit();
mostCurrent._g_color = new searchedit();
mostCurrent._g_code = new textedit();
mostCurrent._g_qty = new textedit();
mostCurrent._g_uprice = new textedit();
mostCurrent._g_total = new textedit();
mostCurrent._g_note = new textedit();
mostCurrent._solnet = new LabelWrapper();
mostCurrent._total = new LabelWrapper();
mostCurrent._cl1 = new class1();
mostCurrent._cl2 = new class2();
mostCurrent._cl4 = new class4();
mostCurrent._xls = new classexcel();
mostCurrent._sql1 = new List();
mostCurrent._sql2 = new List();
_send = false;
_ok = false;
mostCurrent._cur1 = new SQL.CursorWrapper();
mostCurrent._cur2 = new SQL.CursorWrapper();
_b_exit = false;
mostCurrent._print_preview = new printpreview1();
_numrec = 0;
_rowindex = 0;
_colindex = 0;
_numb = 0;
return "";
}
public static String  _is_older() throws Exception{
List _temp = null;
if (main._databasetype) { 
mostCurrent._cur1.setObject(main._sqldb.ExecQuery("Select [Number] from [Stock_F] Where [NoInv] = '\u0645\u0646\u0627\u0642\u0644\u0629' And [NumInv] = '"+sqlText(mostCurrent._numinv._text())+"'"));
if (mostCurrent._cur1.getRowCount()>0) { 
mostCurrent._cur1.setPosition((int) (0));
if (mostCurrent._cur1.GetInt("Number")==_numrec) { 
_ok = true;}
else if(mostCurrent._cur1.GetInt("Number")!=_numrec) { 
_ok = false;};
 }else {
_ok = true;
 };
mostCurrent._cur1.Close();
 }else {
mostCurrent._sql1 = mostCurrent._cl1._data_read("Select Number from Stock_F Where NoInv = '\u0645\u0646\u0627\u0642\u0644\u0629' And NumInv = '"+sqlText(mostCurrent._numinv._text())+"'",false);
if (mostCurrent._sql1.getSize()>1) { 
_temp = new List();
_temp.setObject((java.util.List)(mostCurrent._sql1.Get((int) (1))));
if (mostCurrent._cl1._val(_temp.Get((int) (0)))==_numrec) { 
_ok = true;}
else if(mostCurrent._cl1._val(_temp.Get((int) (0)))!=_numrec) { 
_ok = false;};
 }else {
_ok = true;
 };
 };
return "";
}
public static String  _other_initialize() throws Exception{
// Builds the floating cell editors, attaches them to the table and hides them. _table1_cellclick
// later moves one onto the clicked cell.
mostCurrent._g_tstock._initialize(mostCurrent.activityBA,getObject(),"G_TStock");
mostCurrent._g_code._initialize(mostCurrent.activityBA,getObject(),"G_Code");
mostCurrent._g_qty._initialize(mostCurrent.activityBA,getObject(),"G_Qty");
mostCurrent._g_type._initialize(mostCurrent.activityBA,getObject(),"G_Type");
mostCurrent._g_uprice._initialize(mostCurrent.activityBA,getObject(),"G_UPrice");
mostCurrent._g_total._initialize(mostCurrent.activityBA,getObject(),"G_Total");
mostCurrent._g_note._initialize(mostCurrent.activityBA,getObject(),"G_Note");
mostCurrent._g_stock._initialize(mostCurrent.activityBA,getObject(),"G_Stock");
mostCurrent._g_sgroup._initialize(mostCurrent.activityBA,getObject(),"G_SGroup");
// The search editors also get the activity, a highlight colour and a per-editor integer setting: 1
// for colour and size, 2 for serial and name.
mostCurrent._g_color._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),"G_Color",Colors.Cyan,(int) (1));
mostCurrent._g_serial._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),"G_Serial",Colors.Cyan,(int) (2));
mostCurrent._g_mensure._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),"G_Mensure",Colors.Cyan,(int) (1));
mostCurrent._g_name._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),"G_Name",Colors.RGB((int) (238),(int) (130),(int) (238)),(int) (2));
mostCurrent._table1._add_textedit_to_table(mostCurrent._g_code,(int) (0),(int) (0),(int) (100),(int) (30));
mostCurrent._table1._add_textedit_to_table(mostCurrent._g_qty,(int) (0),(int) (0),(int) (100),(int) (30));
mostCurrent._table1._add_textedit_to_table(mostCurrent._g_uprice,(int) (0),(int) (0),(int) (100),(int) (30));
mostCurrent._table1._add_textedit_to_table(mostCurrent._g_total,(int) (0),(int) (0),(int) (100),(int) (30));
mostCurrent._table1._add_textedit_to_table(mostCurrent._g_note,(int) (0),(int) (0),(int) (100),(int) (30));
mostCurrent._table1._add_searchedit_to_table(mostCurrent._g_name,(int) (0),(int) (0),(int) (100),(int) (30));
mostCurrent._table1._add_searchedit_to_table(mostCurrent._g_color,(int) (0),(int) (0),(int) (100),(int) (30));
mostCurrent._table1._add_searchedit_to_table(mostCurrent._g_serial,(int) (0),(int) (0),(int) (100),(int) (30));
mostCurrent._table1._add_searchedit_to_table(mostCurrent._g_mensure,(int) (0),(int) (0),(int) (100),(int) (30));
mostCurrent._table1._add_spinners_to_table(mostCurrent._g_stock,(int) (0),(int) (0),(int) (100),(int) (30));
mostCurrent._table1._add_spinners_to_table(mostCurrent._g_sgroup,(int) (0),(int) (0),(int) (100),(int) (30));
mostCurrent._table1._add_spinners_to_table(mostCurrent._g_type,(int) (0),(int) (0),(int) (100),(int) (30));
mostCurrent._table1._add_spinners_to_table(mostCurrent._g_tstock,(int) (0),(int) (0),(int) (100),(int) (30));
mostCurrent._g_code._setvisible(false);
mostCurrent._g_name._setvisible(false);
mostCurrent._g_stock._setvisible(false);
mostCurrent._g_sgroup._setvisible(false);
mostCurrent._g_qty._setvisible(false);
mostCurrent._g_type._setvisible(false);
mostCurrent._g_uprice._setvisible(false);
mostCurrent._g_total._setvisible(false);
mostCurrent._g_note._setvisible(false);
mostCurrent._g_mensure._setvisible(false);
mostCurrent._g_color._setvisible(false);
mostCurrent._g_serial._setvisible(false);
mostCurrent._g_tstock._setvisible(false);
if (main._xlang==0) { 
// The name search lists Stock_A codes and names with no filter. _read_group narrows it later to
// the row's group. Colour and size search distinct values from Stock_B.
mostCurrent._g_name._setquery("Stock_A",new String[]{"\u0631\u0645\u0632 \u0627\u0644\u0645\u062f\u0629","\u0625\u0633\u0645 \u0627\u0644\u0645\u0627\u062f\u0629"},new String[]{"Code","NameA"},new String[]{"S","S"},new String[]{"Code","NameA"},"",new String[]{},new String[]{"Code"},new int[]{Common.PerXToCurrent((float) (15),mostCurrent.activityBA),Common.PerXToCurrent((float) (45),mostCurrent.activityBA)-Common.DipToCurrent((int) (10))});
mostCurrent._g_color._setquery("Stock_B",new String[]{"\u0627\u0644\u0644\u0648\u0646"},new String[]{"Color"},new String[]{"S"},new String[]{"Color"},"",new String[]{"Color"},new String[]{"Color"},new int[]{Common.PerXToCurrent((float) (60),mostCurrent.activityBA)-Common.DipToCurrent((int) (10))});
mostCurrent._g_mensure._setquery("Stock_B",new String[]{"\u0627\u0644\u0642\u064a\u0627\u0633"},new String[]{"Mensure"},new String[]{"S"},new String[]{"Mensure"},"",new String[]{"Mensure"},new String[]{"Mensure"},new int[]{Common.PerXToCurrent((float) (60),mostCurrent.activityBA)-Common.DipToCurrent((int) (10))});
 }else {
mostCurrent._g_name._setquery("Stock_A",new String[]{"Product Code","Product Name"},new String[]{"Code","NameA"},new String[]{"S","S"},new String[]{"Code","NameA"},"",new String[]{},new String[]{"Code"},new int[]{Common.PerXToCurrent((float) (15),mostCurrent.activityBA),Common.PerXToCurrent((float) (45),mostCurrent.activityBA)-Common.DipToCurrent((int) (10))});
mostCurrent._g_color._setquery("Stock_B",new String[]{"Color"},new String[]{"Color"},new String[]{"S"},new String[]{"Color"},"",new String[]{"Color"},new String[]{"Color"},new int[]{Common.PerXToCurrent((float) (60),mostCurrent.activityBA)-Common.DipToCurrent((int) (10))});
mostCurrent._g_mensure._setquery("Stock_B",new String[]{"Size"},new String[]{"Mensure"},new String[]{"S"},new String[]{"Mensure"},"",new String[]{"Mensure"},new String[]{"Mensure"},new int[]{Common.PerXToCurrent((float) (60),mostCurrent.activityBA)-Common.DipToCurrent((int) (10))});
 };
// Quantity, price and total editors accept decimal numbers only, and each is limited to 12
// characters.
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
mostCurrent._g_tstock._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._g_code._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._g_name._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._g_stock._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._g_sgroup._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._g_qty._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._g_type._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._g_uprice._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._g_total._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._g_color._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._g_mensure._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._g_note._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._g_serial._settextsize(mostCurrent._edtext1.getTextSize());
// Both warehouse spinners get the same Stock_V name list, so any warehouse can be chosen as source
// or destination. The group spinner reads Stock_W.
mostCurrent._g_stock._addall(mostCurrent._cl2._read_text("Stock_V","Name",(int) (0)));
mostCurrent._g_tstock._addall(mostCurrent._cl2._read_text("Stock_V","Name",(int) (0)));
mostCurrent._g_sgroup._addall(mostCurrent._cl2._read_text("Stock_W","Name",(int) (1)));
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
public static String  _read_group(int _currentrow) throws Exception{
String _where = "";
if (main._xlang==0) { 
// When the row already has a group, the name search is restricted to products of that group.
// Otherwise the filter is empty and all products are listed.
if (Common.Not((mostCurrent._table1._getvalue((int) (14),_currentrow)).equals(""))) { 
_where = "SGroup = '"+sqlText(mostCurrent._table1._getvalue((int) (14),_currentrow))+"'";};
 }else {
if (Common.Not((mostCurrent._table1._getvalue((int) (1),_currentrow)).equals(""))) { 
_where = "SGroup = '"+sqlText(mostCurrent._table1._getvalue((int) (1),_currentrow))+"'";};
 };
if (main._xlang==0) { 
mostCurrent._g_name._setquery("Stock_A",new String[]{"\u0631\u0645\u0632 \u0627\u0644\u0645\u062f\u0629","\u0625\u0633\u0645 \u0627\u0644\u0645\u0627\u062f\u0629"},new String[]{"Code","NameA"},new String[]{"S","S"},new String[]{"Code","NameA"},_where,new String[]{},new String[]{"Code"},new int[]{Common.PerXToCurrent((float) (15),mostCurrent.activityBA),Common.PerXToCurrent((float) (45),mostCurrent.activityBA)-Common.DipToCurrent((int) (10))});
 }else {
mostCurrent._g_name._setquery("Stock_A",new String[]{"Product Code","Product Name"},new String[]{"Code","NameA"},new String[]{"S","S"},new String[]{"Code","NameA"},_where,new String[]{},new String[]{"Code"},new int[]{Common.PerXToCurrent((float) (15),mostCurrent.activityBA),Common.PerXToCurrent((float) (45),mostCurrent.activityBA)-Common.DipToCurrent((int) (10))});
 };
return "";
}
public static String  _read_item_record(String _queryr) throws Exception{
List _temp = null;
if (main._xlang==0) { 
// A row without warehouses gets the user's default stock in both the source and destination
// columns before the product is read.
if ((mostCurrent._table1._getvalue((int) (15),_rowindex)).equals("")) { 
mostCurrent._table1._setvalue((int) (15),_rowindex,main._users_stock);
 };
if ((mostCurrent._table1._getvalue((int) (5),_rowindex)).equals("")) { 
mostCurrent._table1._setvalue((int) (5),_rowindex,main._users_stock);
 };
 }else {
if ((mostCurrent._table1._getvalue((int) (0),_rowindex)).equals("")) { 
mostCurrent._table1._setvalue((int) (0),_rowindex,main._users_stock);
 };
if ((mostCurrent._table1._getvalue((int) (10),_rowindex)).equals("")) { 
mostCurrent._table1._setvalue((int) (10),_rowindex,main._users_stock);
 };
 };
if (main._databasetype) { 
mostCurrent._cur1.setObject(main._sqldb.ExecQuery(_queryr));
if (mostCurrent._cur1.getRowCount()>0) { 
mostCurrent._cur1.setPosition((int) (0));
if (main._xlang==0) { 
mostCurrent._table1._setvalue((int) (14),_rowindex,mostCurrent._cur1.GetString("SGroup"));
mostCurrent._table1._setvalue((int) (13),_rowindex,mostCurrent._cur1.GetString("Code"));
mostCurrent._table1._setvalue((int) (12),_rowindex,mostCurrent._cur1.GetString("NameA"));
// DefType picks which of the product's two serial/type pairs fills the row. Serial1/Type1 are used
// when it is true, Serial2/Type2 otherwise.
if (mostCurrent._cl1._cbool(mostCurrent._cur1.GetString("DefType"))) { 
mostCurrent._table1._setvalue((int) (11),_rowindex,mostCurrent._cur1.GetString("Serial1"));
mostCurrent._table1._setvalue((int) (6),_rowindex,mostCurrent._cur1.GetString("Type1"));
 }else {
mostCurrent._table1._setvalue((int) (11),_rowindex,mostCurrent._cur1.GetString("Serial2"));
mostCurrent._table1._setvalue((int) (6),_rowindex,mostCurrent._cur1.GetString("Type2"));
 };
// A quantity of 0, which includes an empty cell, becomes 1. Example: a new row gets quantity 1 and
// total 1 times the fetched price.
if (mostCurrent._sf._val(mostCurrent._table1._getvalue((int) (7),_rowindex))==0) { 
mostCurrent._table1._setvalue((int) (7),_rowindex,BA.NumberToString(1));};
// The unit price comes from _get_uprice for the row's code and type, using the user's
// purchase-price, unit and currency settings. It is formatted to _users_digits decimals.
mostCurrent._table1._setvalue((int) (4),_rowindex,Common.NumberFormat2(mostCurrent._cl2._get_uprice(mostCurrent._table1._getvalue((int) (13),_rowindex),"",mostCurrent._table1._getvalue((int) (6),_rowindex),main._users_purprice,main._users_solm,main._users_money,true),(int) (0),main._users_digits,(int) (0),false));
 }else {
mostCurrent._table1._setvalue((int) (1),_rowindex,mostCurrent._cur1.GetString("SGroup"));
mostCurrent._table1._setvalue((int) (2),_rowindex,mostCurrent._cur1.GetString("Code"));
mostCurrent._table1._setvalue((int) (3),_rowindex,mostCurrent._cur1.GetString("NameA"));
if (mostCurrent._cl1._cbool(mostCurrent._cur1.GetString("DefType"))) { 
mostCurrent._table1._setvalue((int) (4),_rowindex,mostCurrent._cur1.GetString("Serial1"));
mostCurrent._table1._setvalue((int) (9),_rowindex,mostCurrent._cur1.GetString("Type1"));
 }else {
mostCurrent._table1._setvalue((int) (4),_rowindex,mostCurrent._cur1.GetString("Serial2"));
mostCurrent._table1._setvalue((int) (9),_rowindex,mostCurrent._cur1.GetString("Type2"));
 };
if (mostCurrent._sf._val(mostCurrent._table1._getvalue((int) (8),_rowindex))==0) { 
mostCurrent._table1._setvalue((int) (8),_rowindex,BA.NumberToString(1));};
mostCurrent._table1._setvalue((int) (11),_rowindex,Common.NumberFormat2(mostCurrent._cl2._get_uprice(mostCurrent._table1._getvalue((int) (2),_rowindex),"",mostCurrent._table1._getvalue((int) (9),_rowindex),main._users_purprice,main._users_solm,main._users_money,true),(int) (0),main._users_digits,(int) (0),false));
 };
// The row total and footer are recomputed only when the product was found.
_sum_qty(_colindex,_rowindex);
 };
mostCurrent._cur1.Close();
 }else {
mostCurrent._sql1 = mostCurrent._cl1._data_read(_queryr,true);
if (mostCurrent._sql1.getSize()>1) { 
_temp = new List();
_temp.setObject((java.util.List)(mostCurrent._sql1.Get((int) (1))));
if (main._xlang==0) { 
// In the list form, the product record has SGroup at 10, Code at 1, NameA at 2, DefType at 24, the
// serials at 21 and 22, and the types at 19 and 20.
mostCurrent._table1._setvalue((int) (14),_rowindex,BA.ObjectToString(_temp.Get((int) (10))));
mostCurrent._table1._setvalue((int) (13),_rowindex,BA.ObjectToString(_temp.Get((int) (1))));
mostCurrent._table1._setvalue((int) (12),_rowindex,BA.ObjectToString(_temp.Get((int) (2))));
if (mostCurrent._cl1._cbool(BA.ObjectToString(_temp.Get((int) (24))))) { 
mostCurrent._table1._setvalue((int) (11),_rowindex,BA.ObjectToString(_temp.Get((int) (21))));
mostCurrent._table1._setvalue((int) (6),_rowindex,BA.ObjectToString(_temp.Get((int) (19))));
 }else {
mostCurrent._table1._setvalue((int) (11),_rowindex,BA.ObjectToString(_temp.Get((int) (22))));
mostCurrent._table1._setvalue((int) (6),_rowindex,BA.ObjectToString(_temp.Get((int) (20))));
 };
if (mostCurrent._sf._val(mostCurrent._table1._getvalue((int) (7),_rowindex))==0) { 
mostCurrent._table1._setvalue((int) (7),_rowindex,BA.NumberToString(1));};
mostCurrent._table1._setvalue((int) (4),_rowindex,Common.NumberFormat2(mostCurrent._cl2._get_uprice(mostCurrent._table1._getvalue((int) (13),_rowindex),"",mostCurrent._table1._getvalue((int) (6),_rowindex),main._users_purprice,main._users_solm,main._users_money,true),(int) (0),main._users_digits,(int) (0),false));
 }else {
mostCurrent._table1._setvalue((int) (1),_rowindex,BA.ObjectToString(_temp.Get((int) (10))));
mostCurrent._table1._setvalue((int) (2),_rowindex,BA.ObjectToString(_temp.Get((int) (1))));
mostCurrent._table1._setvalue((int) (3),_rowindex,BA.ObjectToString(_temp.Get((int) (2))));
if (mostCurrent._cl1._cbool(BA.ObjectToString(_temp.Get((int) (24))))) { 
mostCurrent._table1._setvalue((int) (4),_rowindex,BA.ObjectToString(_temp.Get((int) (21))));
mostCurrent._table1._setvalue((int) (9),_rowindex,BA.ObjectToString(_temp.Get((int) (19))));
 }else {
mostCurrent._table1._setvalue((int) (4),_rowindex,BA.ObjectToString(_temp.Get((int) (22))));
mostCurrent._table1._setvalue((int) (9),_rowindex,BA.ObjectToString(_temp.Get((int) (20))));
 };
if (mostCurrent._sf._val(mostCurrent._table1._getvalue((int) (8),_rowindex))==0) { 
mostCurrent._table1._setvalue((int) (8),_rowindex,BA.NumberToString(1));};
mostCurrent._table1._setvalue((int) (11),_rowindex,Common.NumberFormat2(mostCurrent._cl2._get_uprice(mostCurrent._table1._getvalue((int) (2),_rowindex),"",mostCurrent._table1._getvalue((int) (9),_rowindex),main._users_purprice,main._users_solm,main._users_money,true),(int) (0),main._users_digits,(int) (0),false));
 };
_sum_qty(_colindex,_rowindex);
 };
 };
return "";
}
public static String  _read_serial(int _currentrow) throws Exception{
if (main._xlang==0) { 
// Serial search is limited to Stock_G lines with the row's product code. The code column gets
// width 0 in the list.
mostCurrent._g_serial._setquery("Stock_G",new String[]{"\u0631\u0645\u0632 \u0627\u0644\u0645\u0627\u062f\u0629","Serial No"},new String[]{"Code","Serial"},new String[]{"S","S"},new String[]{"Serial"},"Code = '"+sqlText(mostCurrent._table1._getvalue((int) (13),_currentrow))+"'",new String[]{"Code","Serial"},new String[]{"Serial"},new int[]{(int) (0),Common.PerXToCurrent((float) (60),mostCurrent.activityBA)-Common.DipToCurrent((int) (10))});
 }else {
mostCurrent._g_serial._setquery("Stock_G",new String[]{"\u0631\u0645\u0632 \u0627\u0644\u0645\u0627\u062f\u0629","Serial No"},new String[]{"Code","Serial"},new String[]{"S","S"},new String[]{"Serial"},"Code = '"+sqlText(mostCurrent._table1._getvalue((int) (2),_currentrow))+"'",new String[]{"Code","Serial"},new String[]{"Serial"},new int[]{(int) (0),Common.PerXToCurrent((float) (60),mostCurrent.activityBA)-Common.DipToCurrent((int) (10))});
 };
return "";
}
public static String  _read_type(int _currentrow) throws Exception{
String _where = "";
List _temp = null;
// The type spinner is rebuilt for every click: the product's Type1 and Type2, or a single empty
// entry when the code matches no product.
mostCurrent._g_type._clear();
if (main._xlang==0) { 
_where = mostCurrent._table1._getvalue((int) (13),_currentrow);
 }else {
_where = mostCurrent._table1._getvalue((int) (2),_currentrow);
 };
if (main._databasetype) { 
mostCurrent._cur1.setObject(main._sqldb.ExecQuery("SELECT * FROM Stock_A Where Code = '"+sqlText(_where)+"'"));
if (mostCurrent._cur1.getRowCount()>0) { 
mostCurrent._cur1.setPosition((int) (0));
mostCurrent._g_type._add(mostCurrent._cur1.GetString("Type1"));
mostCurrent._g_type._add(mostCurrent._cur1.GetString("Type2"));
 }else {
mostCurrent._g_type._add("");
 };
mostCurrent._cur1.Close();
 }else {
mostCurrent._sql1 = mostCurrent._cl1._data_read("SELECT Type1, Type2 FROM Stock_A Where Code = '"+sqlText(_where)+"'",false);
if (mostCurrent._sql1.getSize()>1) { 
_temp = new List();
_temp.setObject((java.util.List)(mostCurrent._sql1.Get((int) (1))));
mostCurrent._g_type._add(BA.ObjectToString(_temp.Get((int) (0))));
mostCurrent._g_type._add(BA.ObjectToString(_temp.Get((int) (1))));
 }else {
mostCurrent._g_type._add("");
 };
 };
return "";
}
public static String  _ref() throws Exception{
String[] _titlex = null;
String[] _datatype = null;
String[] _columns = null;
int[] _stockrow = null;
int _ii = 0;
int _jj = 0;
String[] _student = null;
_titlex = new String[(int) (0)];
Arrays.fill(_titlex,"");
_datatype = new String[(int) (0)];
Arrays.fill(_datatype,"");
_columns = new String[(int) (0)];
Arrays.fill(_columns,"");
if (main._xlang==0) { 
// Column 5 here and column 10 in English are both the destination warehouse, and go into
// main._plustablecol.
main._plustablecol = new int[]{(int) (5)};
// Column widths. A width of 0 hides a column, as for BarCode and for the widths that the switch
// below clears.
_stockrow = new int[]{(int) (0),(int) (0),Common.PerXToCurrent((float) (25),mostCurrent.activityBA),(int) (0),(int) (0),Common.PerXToCurrent((float) (12),mostCurrent.activityBA),Common.PerXToCurrent((float) (8),mostCurrent.activityBA),Common.PerXToCurrent((float) (8),mostCurrent.activityBA),Common.PerXToCurrent((float) (15),mostCurrent.activityBA),Common.PerXToCurrent((float) (15),mostCurrent.activityBA),Common.PerXToCurrent((float) (15),mostCurrent.activityBA),(int) (0),Common.PerXToCurrent((float) (36),mostCurrent.activityBA)-Common.DipToCurrent((int) (20)),Common.PerXToCurrent((float) (12),mostCurrent.activityBA),Common.PerXToCurrent((float) (12),mostCurrent.activityBA),Common.PerXToCurrent((float) (12),mostCurrent.activityBA)};
_columns = new String[]{"Date2","Date1","Note","Total","UPrice","Stock","Type","Qty","Color","Mensure","Serial","BarCode","Name","Code","SGroup","Stock"};
// Data types per column: S for text, D for the price and total columns, and DC for quantity.
_datatype = new String[]{"S","S","S","D","D","S","S","DC","S","S","S","S","S","S","S","S"};
_titlex = new String[]{"\u062a\u0627\u0631\u064a\u062e \u0627\u0644\u0635\u0644\u0627\u062d\u064a\u0629","\u062a\u0627\u0631\u064a\u062e \u0627\u0644\u0625\u0646\u062a\u0627\u062c","\u0645\u0644\u0627\u062d\u0638\u0629","\u0627\u0644\u0642\u064a\u0645\u0629 \u0627\u0644\u0625\u062c\u0645\u0627\u0644\u064a\u0629","\u0627\u0644\u0633\u0639\u0631 \u0627\u0644\u0625\u0641\u0631\u0627\u062f\u064a","\u0625\u0644\u0649 \u0627\u0644\u0645\u0633\u062a\u0648\u062f\u0639","\u0627\u0644\u0648\u062d\u062f\u0629","\u0627\u0644\u0643\u0645\u064a\u0629","\u0627\u0644\u0644\u0648\u0646","\u0627\u0644\u0642\u064a\u0627\u0633","Serial No","BarCode","\u0625\u0633\u0645 \u0627\u0644\u0645\u0627\u062f\u0629","\u0631\u0645\u0632 \u0627\u0644\u0645\u0627\u062f\u0629","\u0627\u0644\u0645\u062c\u0645\u0648\u0639\u0629","\u0645\u0646 \u0627\u0644\u0645\u0633\u062a\u0648\u062f\u0639"};
 }else {
main._plustablecol = new int[]{(int) (10)};
_stockrow = new int[]{Common.PerXToCurrent((float) (12),mostCurrent.activityBA),Common.PerXToCurrent((float) (12),mostCurrent.activityBA),Common.PerXToCurrent((float) (12),mostCurrent.activityBA),Common.PerXToCurrent((float) (36),mostCurrent.activityBA)-Common.DipToCurrent((int) (20)),(int) (0),Common.PerXToCurrent((float) (15),mostCurrent.activityBA),Common.PerXToCurrent((float) (15),mostCurrent.activityBA),Common.PerXToCurrent((float) (15),mostCurrent.activityBA),Common.PerXToCurrent((float) (8),mostCurrent.activityBA),Common.PerXToCurrent((float) (8),mostCurrent.activityBA),Common.PerXToCurrent((float) (12),mostCurrent.activityBA),(int) (0),(int) (0),Common.PerXToCurrent((float) (25),mostCurrent.activityBA),(int) (0),(int) (0)};
_columns = new String[]{"Stock","SGroup","Code","Name","BarCode","Serial","Mensure","Color","Qty","Type","Stock","UPrice","Total","Note","Date1","Date2"};
_datatype = new String[]{"S","S","S","S","S","S","S","S","DC","S","S","D","D","S","S","S"};
_titlex = new String[]{"Warehouse From","Group","Product Code","Product Name","BarCode","Serial No","Size","Color","Qty","Type","Warehouse To","Unit Price","Total Amount","Note","Date Of Production","Expiry Date"};
 };
{
final int step17 = 1;
final int limit17 = (int) (_columns.length-1);
for (_ii = (int) (0) ; (step17 > 0 && _ii <= limit17) || (step17 < 0 && _ii >= limit17); _ii = ((int)(0 + _ii + step17)) ) {
// hide optional columns the user is not allowed to see
switch (BA.switchObjectToInt(_columns[_ii],"Serial","Mensure","Color","Note")) {
case 0: {
// Serial, size, colour and note columns are hidden unless the user's flags at indexes 7, 25, 26
// and 16 are set.
if (Common.Not(main._users_check[(int) (7)])) { 
_stockrow[_ii] = (int) (0);};
 break; }
case 1: {
if (Common.Not(main._users_check[(int) (25)])) { 
_stockrow[_ii] = (int) (0);};
 break; }
case 2: {
if (Common.Not(main._users_check[(int) (26)])) { 
_stockrow[_ii] = (int) (0);};
 break; }
case 3: {
if (Common.Not(main._users_check[(int) (16)])) { 
_stockrow[_ii] = (int) (0);};
 break; }
default:
 break;
}
;
 }
};
// The _plustable* values in main are set only around the load call, and _plustablerow is cleared
// right after it.
main._plustablerow = true;
main._plustabletype = new String[]{"S"};
main._plustablefield = new String[]{"Stock"};
if (main._databasetype) { 
// Loads the card's Stock_G lines ordered by Num, the order in which _ss_save writes each source
// line before its destination line.
mostCurrent._table1._loadsqlitedb(_titlex,_columns,_datatype,_stockrow,"Select * From Stock_G Where [Number] = "+BA.NumberToString(_numrec)+" Order By Num",main._sqldb);
 }else {
mostCurrent._table1._loadsql(_titlex,_columns,_datatype,_stockrow,"Select * From Stock_G Where Number = "+BA.NumberToString(_numrec)+" Order By Num");
 };
main._plustablerow = false;
{
// Appends 10 blank rows after the stored lines so new items can be typed without pressing insert.
final int step34 = 1;
final int limit34 = (int) (10);
for (_ii = (int) (1) ; (step34 > 0 && _ii <= limit34) || (step34 < 0 && _ii >= limit34); _ii = ((int)(0 + _ii + step34)) ) {
_student = new String[(int) (16)];
Arrays.fill(_student,"");
{
final int step35 = 1;
final int limit35 = (int) (15);
for (_jj = (int) (0) ; (step35 > 0 && _jj <= limit35) || (step35 < 0 && _jj >= limit35); _jj = ((int)(0 + _jj + step35)) ) {
_student[_jj] = "";
 }
};
mostCurrent._table1._addrow(_student);
 }
};
// Selection returns to the first row, because the grid was rebuilt.
_rowindex = (int) (0);
// Runs only on the first load per activity instance, after the table exists, so the editors are
// attached to the loaded table.
if (_f_ins) { 
_f_ins = false;
_other_initialize();
 };
return "";
}
public static String  _s_save(boolean _setcard) throws Exception{
int _result = 0;
// Footer totals are refreshed first, because _ss_save writes them into the header.
_sumnumbers(false);
// A blank card number skips the uniqueness check; otherwise _is_older decides _ok.
if ((mostCurrent._numinv._text().trim()).equals("")) { 
_ok = true;
 }else {
_is_older();
 };
if (_ok) { 
// Confirmation is asked only when users_check[12] is off and the card is not yet confirmed.
// Without users_check[37] the answer defaults to No. With users_check[12] on, or an already
// confirmed card, the card is saved as confirmed.
if (Common.Not(main._users_check[(int) (12)]) && Common.Not(_send)) { 
_result = 0;
if (main._users_check[(int) (37)]) { 
if (main._xlang==0) { 
_result = Common.Msgbox2(BA.ObjectToCharSequence("\u0647\u0644 \u062a\u0631\u064a\u062f \u062a\u0631\u062d\u064a\u0644 \u0627\u0644\u0628\u0637\u0627\u0642\u0629 \u061f"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),"\u0646\u0639\u0645","","\u0644\u0627",(Bitmap)(Common.Null),mostCurrent.activityBA);
 }else {
_result = Common.Msgbox2(BA.ObjectToCharSequence("Do You Want To Confirm Card ?"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),"Yes","","No",(Bitmap)(Common.Null),mostCurrent.activityBA);
 };
 }else {
_result = DialogResponse.NEGATIVE;
 };
if (_result==DialogResponse.CANCEL) { 
_ok = false;
if (true) return "";};
if (_result==DialogResponse.POSITIVE) { 
_send = true;}
else {
_send = false;};
 }else {
_send = true;
 };
if (_ok) { 
_ss_save();
_enabled_buttons();
// Sets main._is_save after a successful save; _setcard decides whether the grid is reloaded from
// the database.
main._is_save = true;
if (_setcard) { 
_ref();};
 };
 }else {
if (main._xlang==0) { 
Common.Msgbox(BA.ObjectToCharSequence("\u0631\u0642\u0645 \u0627\u0644\u0628\u0637\u0627\u0642\u0629 \u0627\u0644\u0645\u062f\u062e\u0644 \u0645\u0648\u062c\u0648\u062f \u0645\u0633\u0628\u0642\u0627\u064b \u060c \u0633\u064a\u062a\u0645 \u062a\u063a\u064a\u064a\u0631\u0647 \u0623\u0648\u062a\u0648\u0645\u0627\u062a\u064a\u0643\u064a\u0627\u064b \u060c \u0642\u0645 \u0628\u0627\u0644\u062d\u0641\u0638 \u0645\u0646 \u062c\u062f\u064a\u062f"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),mostCurrent.activityBA);
 }else {
Common.Msgbox(BA.ObjectToCharSequence("Card Number Entry Already Exists, Will Be Changed Automatically, Save Again !"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),mostCurrent.activityBA);
 };
// On a duplicate number a new sequence number is fetched and _ok is left false, so nothing is
// written. The caller sees _ok false, and with users_check[4] the new number is prefilled for the
// next save.
_numb = mostCurrent._cl2._read_numb_stock_f("\u0645\u0646\u0627\u0642\u0644\u0629");
_ok = false;
if (main._users_check[(int) (4)]) { 
mostCurrent._numinv._settext(BA.NumberToString(_numb));};
 };
return "";
}
public static String  _ss_save() throws Exception{
List _temp = null;
List _temp1 = null;
customprogressdialog _bar = null;
int _ii = 0;
int _number = 0;
String _sndate = "";
String _tostock = "";
String _sendstatus = "";
_temp = new List();
_temp1 = new List();
_bar = new customprogressdialog();
// The progress dialog is shown, then DoEvents lets it draw before the save work holds the UI
// thread.
_bar._initialize(mostCurrent.activityBA,mostCurrent._activity,Common.DipToCurrent((int) (300)),(double) (-1),(double) (-1),"","",Colors.White,Colors.Gray,"Spinner",true);
if (main._xlang==0) { 
_bar._show("\u062c\u0627\u0631\u064a \u062d\u0641\u0638 \u0627\u0644\u0628\u0637\u0627\u0642\u0629 ...",Colors.DarkGray);
 }else {
_bar._show("Saving The Card ...",Colors.DarkGray);
 };
Common.DoEvents();
_sndate = mostCurrent._cl1._get_date(DateTime.getNow());
// Line counter for Stock_G's Num. Each filled row takes two numbers.
main._nump = (int) (1);
// Editing a stored card first undoes the stock effect of its stored lines, using the Send flag
// stored with the card, then deletes those lines. The rows are then written again from the grid.
if (_numrec>0) { 
if (main._databasetype) { 
mostCurrent._cur1.setObject(main._sqldb.ExecQuery("Select * From Stock_F Where [Number] = "+BA.NumberToString(_numrec)));
mostCurrent._cur1.setPosition((int) (0));
mostCurrent._cur2.setObject(main._sqldb.ExecQuery("Select * From Stock_G Where [Number] = "+BA.NumberToString(_numrec)+" Order By [Num]"));
// saved lines come in pairs: the source row followed by the destination row
{
final int step20 = 2;
final int limit20 = (int) (mostCurrent._cur2.getRowCount()-1);
for (_ii = (int) (0) ; (step20 > 0 && _ii <= limit20) || (step20 < 0 && _ii >= limit20); _ii = ((int)(0 + _ii + step20)) ) {
// The destination warehouse is read from the second line of the pair, then the cursor moves back
// to the first line for the remaining values.
mostCurrent._cur2.setPosition((int) (_ii+1));
_tostock = mostCurrent._cur2.GetString("Stock");
mostCurrent._cur2.setPosition(_ii);
mostCurrent._cl4._remove_moving_items(mostCurrent._cl1._cbool(mostCurrent._cur1.GetString("Send")),mostCurrent._cur2.GetString("Code"),mostCurrent._cur2.GetString("Stock"),_tostock,mostCurrent._cur2.GetString("Mensure"),mostCurrent._cur2.GetString("Color"),mostCurrent._cur2.GetString("Type"),mostCurrent._cur2.GetDouble("Qty"));
 }
};
// Deletes the Stock_D rows tied to this card number whose CodeB is non-empty, along with the
// card's Stock_G lines.
mostCurrent._cl1._data_delete("Stock_D"," Where [CodeB] <> '' And [NumInv] <> 0 And [NumInv] = "+BA.NumberToString(_numrec));
mostCurrent._cl1._data_delete("Stock_G"," Where [Number] = "+BA.NumberToString(_numrec));
mostCurrent._cur1.Close();
mostCurrent._cur2.Close();
 }else {
mostCurrent._sql1 = mostCurrent._cl1._data_read("Select * From Stock_F Where Number = "+BA.NumberToString(_numrec),true);
_temp.setObject((java.util.List)(mostCurrent._sql1.Get((int) (1))));
mostCurrent._sql2 = mostCurrent._cl1._data_read("Select * From Stock_G Where Number = "+BA.NumberToString(_numrec)+" Order By Num",true);
// index 0 holds the column names; lines come in source/destination pairs
{
final int step32 = 2;
final int limit32 = (int) (mostCurrent._sql2.getSize()-1);
for (_ii = (int) (1) ; (step32 > 0 && _ii <= limit32) || (step32 < 0 && _ii >= limit32); _ii = ((int)(0 + _ii + step32)) ) {
_temp1.setObject((java.util.List)(mostCurrent._sql2.Get((int) (_ii+1))));
_tostock = BA.ObjectToString(_temp1.Get((int) (3)));
_temp1.setObject((java.util.List)(mostCurrent._sql2.Get(_ii)));
// List positions for a line: Code at 6, Stock at 3, Mensure at 11, Color at 12, Type at 15 and Qty
// at 19. Send is read from the header list at position 36.
mostCurrent._cl4._remove_moving_items(mostCurrent._cl1._cbool(BA.ObjectToString(_temp.Get((int) (36)))),BA.ObjectToString(_temp1.Get((int) (6))),BA.ObjectToString(_temp1.Get((int) (3))),_tostock,BA.ObjectToString(_temp1.Get((int) (11))),BA.ObjectToString(_temp1.Get((int) (12))),BA.ObjectToString(_temp1.Get((int) (15))),BA.ObjectToNumber(_temp1.Get((int) (19))));
 }
};
mostCurrent._cl1._data_delete("Stock_D"," Where [CodeB] <> '' And [NumInv] <> 0 And [NumInv] = "+BA.NumberToString(_numrec));
mostCurrent._cl1._data_delete("Stock_G"," Where [Number] = "+BA.NumberToString(_numrec));
 };
 };
// A new card gets its sequence number and an empty Stock_F record now, and the record's number
// becomes _numrec before its lines are written.
if (_numrec==0) { 
_numb = mostCurrent._cl2._read_numb_stock_f("\u0645\u0646\u0627\u0642\u0644\u0629");
_numrec = (int) (mostCurrent._cl1._add_rec_empty((byte) (13),"Stock_F"));
 };
{
final int step50 = 1;
final int limit50 = (int) (mostCurrent._table1._rowcount()-1);
for (_ii = (int) (0) ; (step50 > 0 && _ii <= limit50) || (step50 < 0 && _ii >= limit50); _ii = ((int)(0 + _ii + step50)) ) {
if (main._xlang==0) { 
main._cardg_stock = mostCurrent._table1._getvalue((int) (15),_ii);
main._cardg_group = mostCurrent._table1._getvalue((int) (14),_ii);
main._cardg_code = mostCurrent._table1._getvalue((int) (13),_ii);
main._cardg_name = mostCurrent._table1._getvalue((int) (12),_ii);
main._cardg_money = mostCurrent._table1._getvalue((int) (11),_ii);
main._cardg_rmoney = mostCurrent._table1._getvalue((int) (10),_ii);
main._cardg_mensure = mostCurrent._table1._getvalue((int) (9),_ii);
main._cardg_color = mostCurrent._table1._getvalue((int) (8),_ii);
main._cardg_qty = mostCurrent._sf._val(mostCurrent._table1._getvalue((int) (7),_ii));
main._cardg_type = mostCurrent._table1._getvalue((int) (6),_ii);
main._cardg_stock1 = mostCurrent._table1._getvalue((int) (5),_ii);
main._cardg_uprice = mostCurrent._sf._val(mostCurrent._table1._getvalue((int) (4),_ii));
main._cardg_total = mostCurrent._sf._val(mostCurrent._table1._getvalue((int) (3),_ii));
main._cardg_note = mostCurrent._table1._getvalue((int) (2),_ii);
main._cardg_date1 = mostCurrent._table1._getvalue((int) (1),_ii);
main._cardg_date2 = mostCurrent._table1._getvalue((int) (0),_ii);
 }else {
main._cardg_stock = mostCurrent._table1._getvalue((int) (0),_ii);
main._cardg_group = mostCurrent._table1._getvalue((int) (1),_ii);
main._cardg_code = mostCurrent._table1._getvalue((int) (2),_ii);
main._cardg_name = mostCurrent._table1._getvalue((int) (3),_ii);
main._cardg_money = mostCurrent._table1._getvalue((int) (4),_ii);
main._cardg_rmoney = mostCurrent._table1._getvalue((int) (5),_ii);
main._cardg_mensure = mostCurrent._table1._getvalue((int) (6),_ii);
main._cardg_color = mostCurrent._table1._getvalue((int) (7),_ii);
main._cardg_qty = mostCurrent._sf._val(mostCurrent._table1._getvalue((int) (8),_ii));
main._cardg_type = mostCurrent._table1._getvalue((int) (9),_ii);
main._cardg_stock1 = mostCurrent._table1._getvalue((int) (10),_ii);
main._cardg_uprice = mostCurrent._sf._val(mostCurrent._table1._getvalue((int) (11),_ii));
main._cardg_total = mostCurrent._sf._val(mostCurrent._table1._getvalue((int) (12),_ii));
main._cardg_note = mostCurrent._table1._getvalue((int) (13),_ii);
main._cardg_date1 = mostCurrent._table1._getvalue((int) (14),_ii);
main._cardg_date2 = mostCurrent._table1._getvalue((int) (15),_ii);
 };
// Rows without a product code, such as the appended blanks, are skipped.
if (main._cardg_code.equals("") == false) { 
// Missing production or expiry dates default to today.
if (main._cardg_date1.equals("")) { 
main._cardg_date1 = mostCurrent._cl1._get_date(DateTime.getNow());};
if (main._cardg_date2.equals("")) { 
main._cardg_date2 = mostCurrent._cl1._get_date(DateTime.getNow());};
if (main._databasetype) { 
// Group and name are re-read from Stock_A by code, so the saved lines use the catalogue values
// rather than what the grid cells show.
mostCurrent._cur1.setObject(main._sqldb.ExecQuery("Select * From Stock_A Where [Code] = '"+sqlText(main._cardg_code)+"'"));
mostCurrent._cur1.setPosition((int) (0));
_number = mostCurrent._cur1.GetInt("Number");
main._cardg_group = mostCurrent._cur1.GetString("SGroup");
main._cardg_name = mostCurrent._cur1.GetString("NameA");
mostCurrent._cur1.Close();
 }else {
mostCurrent._sql1 = mostCurrent._cl1._data_read("Select Number, SGroup, NameA, Gather From Stock_A Where Code = '"+sqlText(main._cardg_code)+"'",true);
_temp.setObject((java.util.List)(mostCurrent._sql1.Get((int) (1))));
_number = (int) (BA.ObjectToNumber(_temp.Get((int) (0))));
main._cardg_group = BA.ObjectToString(_temp.Get((int) (1)));
main._cardg_name = BA.ObjectToString(_temp.Get((int) (2)));
 };
// Applies the stock movement for this row from cardg_stock to cardg_stock1 with the card's
// confirmation state.
mostCurrent._cl4._add_moving_items(_send,main._cardg_code,main._cardg_stock,main._cardg_stock1,main._cardg_mensure,main._cardg_color,main._cardg_type,main._cardg_qty);
// source warehouse line
mostCurrent._cl1._data_insert("Stock_G","[Number], [Num], [Stock], SGroup , [NumCode], [Code], [Name], [Serial], [BarCode], [Note], [Mensure], [Color], [Date1], [Date2], [Type], [TypeE], [Discount], [VAT], [Qty], [UPrice], [Total], [TVAT], [SolRet], [Gather]",BA.NumberToString(_numrec)+", "+BA.NumberToString(main._nump)+", '"+sqlText(main._cardg_stock)+"', '"+sqlText(main._cardg_group)+"', "+BA.NumberToString(_number)+", '"+sqlText(main._cardg_code)+"', '"+sqlText(main._cardg_name)+"', '"+sqlText(main._cardg_rmoney)+"', '"+sqlText(main._cardg_money)+"', '"+sqlText(main._cardg_note)+"', '"+sqlText(main._cardg_mensure)+"', '"+sqlText(main._cardg_color)+"', '"+sqlText(main._cardg_date1)+"', '"+sqlText(main._cardg_date2)+"', '"+sqlText(main._cardg_type)+"', '', 0, 0, "+BA.NumberToString(main._cardg_qty)+", "+BA.NumberToString(main._cardg_uprice)+", "+BA.NumberToString(main._cardg_total)+", 0, 0, "+mostCurrent._cl1._change_to_string(false));
// Example: the first filled row is written as Num 1 (source) and Num 2 (destination), and the
// second as 3 and 4. _ss_save's reversal loop relies on this pairing.
main._nump = (int) (main._nump+1);
// destination warehouse line
mostCurrent._cl1._data_insert("Stock_G","[Number], [Num], [Stock], SGroup , [NumCode], [Code], [Name], [Serial], [BarCode], [Note], [Mensure], [Color], [Date1], [Date2], [Type], [TypeE], [Discount], [VAT], [Qty], [UPrice], [Total], [TVAT], [SolRet], [Gather]",BA.NumberToString(_numrec)+", "+BA.NumberToString(main._nump)+", '"+sqlText(main._cardg_stock1)+"', '"+sqlText(main._cardg_group)+"', "+BA.NumberToString(_number)+", '"+sqlText(main._cardg_code)+"', '"+sqlText(main._cardg_name)+"', '"+sqlText(main._cardg_rmoney)+"', '"+sqlText(main._cardg_money)+"', '"+sqlText(main._cardg_note)+"', '"+sqlText(main._cardg_mensure)+"', '"+sqlText(main._cardg_color)+"', '"+sqlText(main._cardg_date1)+"', '"+sqlText(main._cardg_date2)+"', '"+sqlText(main._cardg_type)+"', 'X', 0, 0, "+BA.NumberToString(main._cardg_qty)+", "+BA.NumberToString(main._cardg_uprice)+", "+BA.NumberToString(main._cardg_total)+", 0, 0, "+mostCurrent._cl1._change_to_string(false));
main._nump = (int) (main._nump+1);
 };
 }
};
// Status text stored in SSend, with its English form from _to_english in SSendE.
if (_send) { 
_sendstatus = "\u0645\u0631\u062d\u0644";}
else {
_sendstatus = "\u063a\u064a\u0631 \u0645\u0631\u062d\u0644";};
if (main._databasetype) { 
// Total stores the summed quantity label and SolNet the summed totals label, both parsed back to
// numbers. CodeInv is fixed at 7 and the last-change stamp is the time captured at the start of
// the save.
mostCurrent._cl1._sqlite_data_update("Stock_F",new String[]{"NumB","Date","NumInv","CodeInv","NoInv","NoInvE","Total","SolNet","Note","Send","SSend","SSendE","UserName","LastDate"},new String[]{BA.NumberToString(_numb),mostCurrent._sdate._dateassql(),mostCurrent._numinv._text(),BA.NumberToString(7),"\u0645\u0646\u0627\u0642\u0644\u0629",mostCurrent._cl1._to_english("\u0645\u0646\u0627\u0642\u0644\u0629"),BA.NumberToString(mostCurrent._sf._val(mostCurrent._total.getText())),BA.NumberToString(mostCurrent._sf._val(mostCurrent._solnet.getText())),mostCurrent._note._text(),BA.ObjectToString(_send),_sendstatus,mostCurrent._cl1._to_english(_sendstatus),main._users_username,_sndate}," Where Number = "+BA.NumberToString(_numrec));
 }else {
mostCurrent._cl1._data_update("Stock_F","NumB = "+BA.NumberToString(_numb)+", Date = '"+mostCurrent._sdate._dateassql()+"', NumInv = '"+sqlText(mostCurrent._numinv._text())+"', CodeInv = 7, NoInv = '\u0645\u0646\u0627\u0642\u0644\u0629', NoInvE = '"+mostCurrent._cl1._to_english("\u0645\u0646\u0627\u0642\u0644\u0629")+"', Total = "+BA.NumberToString(mostCurrent._sf._val(mostCurrent._total.getText()))+", SolNet = "+BA.NumberToString(mostCurrent._sf._val(mostCurrent._solnet.getText()))+", Note = '"+sqlText(mostCurrent._note._text())+"', Send = "+mostCurrent._cl1._change_to_string(_send)+", SSend = '"+_sendstatus+"', SSendE = '"+mostCurrent._cl1._to_english(_sendstatus)+"', UserName = '"+sqlText(main._users_username)+"', LastDate = '"+_sndate+"'"," Where Number = "+BA.NumberToString(_numrec));
 };
_enabled_buttons();
_bar._hide();
return "";
}
public static boolean  _sub_close() throws Exception{
int _result = 0;
_ok = true;
// users_check[3] turns on the save-before-close prompt. Yes saves and closes, No closes without
// saving, and Cancel keeps the screen open. Without the flag the screen closes at once.
if (main._users_check[(int) (3)]) { 
_result = 0;
if (main._xlang==0) { 
_result = Common.Msgbox2(BA.ObjectToCharSequence("\u0647\u0644 \u062a\u0631\u064a\u062f \u0627\u0644\u062d\u0641\u0638 \u0642\u0628\u0644 \u0627\u0644\u0625\u063a\u0644\u0627\u0642 \u061f"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),"\u0646\u0639\u0645","\u0625\u0644\u063a\u0627\u0621 \u0627\u0644\u0623\u0645\u0631","\u0644\u0627",(Bitmap)(Common.Null),mostCurrent.activityBA);
 }else {
_result = Common.Msgbox2(BA.ObjectToCharSequence("Do You Want To Save Before Closing ?"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),"Yes","Cancel","No",(Bitmap)(Common.Null),mostCurrent.activityBA);
 };
if (_result==DialogResponse.CANCEL) { 
_ok = false;};
if (_result==DialogResponse.POSITIVE) { 
_s_save(false);};
// The return value is _ok, so a failed save on Yes also keeps the screen open, because _s_save
// left _ok false.
_b_exit = _ok;
if (_ok) { 
mostCurrent._activity.Finish();};
 }else {
_b_exit = _ok;
mostCurrent._activity.Finish();
 };
if (true) return _b_exit;
return false;
}
public static String  _sum_qty(int _ii,int _jj) throws Exception{
if (main._xlang==0) { 
// Only rows with a product code are recalculated. Example: quantity 3 and price 2.5 with 2 digits
// give a total of 7.5. The _ii argument is not read.
if (Common.Not((mostCurrent._table1._getvalue((int) (13),_jj)).equals(""))) { 
mostCurrent._table1._setvalue((int) (3),_jj,Common.NumberFormat2(mostCurrent._sf._val(mostCurrent._table1._getvalue((int) (7),_jj))*mostCurrent._sf._val(mostCurrent._table1._getvalue((int) (4),_jj)),(int) (0),main._users_digits,(int) (0),false));
_sumnumbers(false);
 };
 }else {
if (Common.Not((mostCurrent._table1._getvalue((int) (2),_jj)).equals(""))) { 
mostCurrent._table1._setvalue((int) (12),_jj,Common.NumberFormat2(mostCurrent._sf._val(mostCurrent._table1._getvalue((int) (8),_jj))*mostCurrent._sf._val(mostCurrent._table1._getvalue((int) (11),_jj)),(int) (0),main._users_digits,(int) (0),false));
_sumnumbers(false);
 };
 };
return "";
}
public static String  _sumnumbers(boolean _calc) throws Exception{
int _ii = 0;
// Both labels restart at 0 and accumulate row by row, parsing their own text each time. _total
// sums the quantity column and _solnet sums the total column.
mostCurrent._total.setText(BA.ObjectToCharSequence(0));
mostCurrent._solnet.setText(BA.ObjectToCharSequence(0));
if (mostCurrent._table1._rowcount()>0) { 
{
final int step3 = 1;
final int limit3 = (int) (mostCurrent._table1._rowcount()-1);
for (_ii = (int) (0) ; (step3 > 0 && _ii <= limit3) || (step3 < 0 && _ii >= limit3); _ii = ((int)(0 + _ii + step3)) ) {
if (main._xlang==0) { 
mostCurrent._total.setText(BA.ObjectToCharSequence(mostCurrent._sf._val(mostCurrent._total.getText())+mostCurrent._sf._val(mostCurrent._table1._getvalue((int) (7),_ii))));
mostCurrent._solnet.setText(BA.ObjectToCharSequence(mostCurrent._sf._val(mostCurrent._solnet.getText())+mostCurrent._sf._val(mostCurrent._table1._getvalue((int) (3),_ii))));
 }else {
mostCurrent._total.setText(BA.ObjectToCharSequence(mostCurrent._sf._val(mostCurrent._total.getText())+mostCurrent._sf._val(mostCurrent._table1._getvalue((int) (8),_ii))));
mostCurrent._solnet.setText(BA.ObjectToCharSequence(mostCurrent._sf._val(mostCurrent._solnet.getText())+mostCurrent._sf._val(mostCurrent._table1._getvalue((int) (12),_ii))));
 };
 }
};
// Example: totals 10 and 4.25 with 2 digits show 14.25 in _solnet. Quantities 2 and 3 show 5 in
// _total, which is not reformatted.
mostCurrent._solnet.setText(BA.ObjectToCharSequence(Common.NumberFormat2(mostCurrent._sf._val(mostCurrent._solnet.getText()),(int) (0),main._users_digits,(int) (0),false)));
 };
return "";
}
public static String  _table1_cellclick(int _c,int _r) throws Exception{
// The clicked cell becomes the target of whichever editor is moved onto it. Unlisted columns, such
// as BarCode, get no editor.
_colindex = _c;
_rowindex = _r;
if (main._xlang==0) { 
switch (_c) {
case 15: {
// An empty warehouse cell is prefilled with the user's default stock before the spinner is shown.
if ((mostCurrent._table1._getvalue(_c,_r)).equals("")) { 
mostCurrent._table1._setvalue(_c,_r,main._users_stock);};
mostCurrent._table1._move_spinners_to_table(mostCurrent._g_stock);
 break; }
case 14: {
mostCurrent._table1._move_spinners_to_table(mostCurrent._g_sgroup);
 break; }
case 13: {
mostCurrent._table1._move_textedit_to_table(mostCurrent._g_code);
 break; }
case 4: {
mostCurrent._table1._move_textedit_to_table(mostCurrent._g_uprice);
 break; }
case 12: {
// The name editor receives the row's code as its id, and the product list is narrowed to the row's
// group before it is shown.
mostCurrent._g_name._set_temp_id(mostCurrent._table1._getvalue((int) (13),_r));
_read_group(_r);
mostCurrent._table1._move_searchedit_to_table(mostCurrent._g_name);
 break; }
case 8: {
mostCurrent._table1._move_searchedit_to_table(mostCurrent._g_color);
 break; }
case 6: {
// The type and serial choices are rebuilt from the row's product before their editors are shown.
_read_type(_r);
mostCurrent._table1._move_spinners_to_table(mostCurrent._g_type);
 break; }
case 10: {
_read_serial(_r);
mostCurrent._table1._move_searchedit_to_table(mostCurrent._g_serial);
 break; }
case 3: {
mostCurrent._table1._move_textedit_to_table(mostCurrent._g_total);
 break; }
case 9: {
mostCurrent._table1._move_searchedit_to_table(mostCurrent._g_mensure);
 break; }
case 2: {
mostCurrent._table1._move_textedit_to_table(mostCurrent._g_note);
 break; }
case 5: {
if ((mostCurrent._table1._getvalue(_c,_r)).equals("")) { 
mostCurrent._table1._setvalue(_c,_r,main._users_stock);};
mostCurrent._table1._move_spinners_to_table(mostCurrent._g_tstock);
 break; }
case 7: {
mostCurrent._table1._move_textedit_to_table(mostCurrent._g_qty);
 break; }
default:
 break;
}
;
 }else {
switch (_c) {
case 10: {
if ((mostCurrent._table1._getvalue(_c,_r)).equals("")) { 
mostCurrent._table1._setvalue(_c,_r,main._users_stock);};
mostCurrent._table1._move_spinners_to_table(mostCurrent._g_tstock);
 break; }
case 1: {
mostCurrent._table1._move_spinners_to_table(mostCurrent._g_sgroup);
 break; }
case 2: {
mostCurrent._table1._move_textedit_to_table(mostCurrent._g_code);
 break; }
case 3: {
mostCurrent._g_name._set_temp_id(mostCurrent._table1._getvalue((int) (2),_r));
_read_group(_r);
mostCurrent._table1._move_searchedit_to_table(mostCurrent._g_name);
 break; }
case 0: {
if ((mostCurrent._table1._getvalue(_c,_r)).equals("")) { 
mostCurrent._table1._setvalue(_c,_r,main._users_stock);};
mostCurrent._table1._move_spinners_to_table(mostCurrent._g_stock);
 break; }
case 5: {
_read_serial(_r);
mostCurrent._table1._move_searchedit_to_table(mostCurrent._g_serial);
 break; }
case 6: {
mostCurrent._table1._move_searchedit_to_table(mostCurrent._g_mensure);
 break; }
case 7: {
mostCurrent._table1._move_searchedit_to_table(mostCurrent._g_color);
 break; }
case 9: {
_read_type(_r);
mostCurrent._table1._move_spinners_to_table(mostCurrent._g_type);
 break; }
case 13: {
mostCurrent._table1._move_textedit_to_table(mostCurrent._g_note);
 break; }
case 12: {
mostCurrent._table1._move_textedit_to_table(mostCurrent._g_total);
 break; }
case 8: {
mostCurrent._table1._move_textedit_to_table(mostCurrent._g_qty);
 break; }
case 11: {
mostCurrent._table1._move_textedit_to_table(mostCurrent._g_uprice);
 break; }
default:
 break;
}
;
 };
return "";
}
public static String  _table1_headerclick(int _index) throws Exception{
int _btn_1 = 0;
// Switches the grid between its normal top, below the header fields, and 2 dip. Example: at top 95
// a click moves it to 2 dip, and the next click moves it back to 95.
_btn_1 = (int) ((mostCurrent._lbl1.getTop()*3)+(mostCurrent._lbl1.getHeight()*2));
if (mostCurrent._panel3.getTop()==_btn_1) { 
_btn_1 = Common.DipToCurrent((int) (2));
 };
mostCurrent._panel3.setTop(_btn_1);
mostCurrent._panel3.setHeight((int) (mostCurrent._panel1.getHeight()-_btn_1-Common.DipToCurrent((int) (2))));
mostCurrent._panel4.setTop(Common.DipToCurrent((int) (5)));
mostCurrent._panel4.setHeight((int) (mostCurrent._panel3.getHeight()-Common.DipToCurrent((int) (10))));
// The table height follows panel4. BringToFront keeps the enlarged grid above the header fields it
// now covers.
mostCurrent._table1._setheight(mostCurrent._panel4.getHeight());
mostCurrent._panel3.BringToFront();
return "";
}
}
