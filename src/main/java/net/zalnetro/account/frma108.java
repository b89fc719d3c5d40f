/*
 * Shows a per-warehouse stock movement report: for each Stock it lists opening, input, output and
 * remaining quantities and costs plus a profit total, loaded into a table2d grid with six summary
 * labels beneath it. The Android lifecycle methods create a process-wide BA on first launch and
 * wait until the root layout has a real size. They then raise the B4A events "globals" and
 * "activity_create", which run _globals and _activity_create, and forward pause, resume, key, menu
 * and permission callbacks as B4A events or hooks. _activity_create opens the database, fixes the
 * base filter in _query and calls _creating_card and then _ref. _ref builds the grouped SQL from
 * _query, fills the grid and computes the totals. Picking a filter in the search form calls back
 * into _tfrmsearch2_closing, which replaces _query and runs _ref again.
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
import android.view.Window;
import android.view.WindowManager;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.StringBuilderWrapper;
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

public class frma108 extends Activity implements B4AActivity{
	/**
	 * Instance currently in front; set in onCreate and onResume and cleared in onPause, so static
	 * event code that reads mostCurrent.* assumes the activity is not paused.
	 */
	public static frma108 mostCurrent;
	/**
	 * False until WaitForLayout has seen a non-zero layout width; it guards against running
	 * afterFirstLayout twice.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first activity_create event has been raised; it selects the one-time
	 * process setup in onCreate and is passed to activity_create as firstTime.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak handle to an instance that was paused without finishing, so the next onCreate can
     * finish it and only one instance of this screen stays alive.
     */
    public static WeakReference<Activity> previousOne;

    /**
     * Shared across all instances of this activity and built only on the first onCreate; every
     * event and hook below is routed through it.
     */
    public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        if (isFirst) {
			// First launch in this process: builds the process-level BA and loads the event subs
			// of this class once; later instances reuse it.
			processBA = new BA(this.getApplicationContext(), null, null, "net.zalnetro.account", "net.zalnetro.account.frma108");
			processBA.loadHtSubs(this.getClass());
			
	        BALayout.setDeviceScale(this.getApplicationContext().getResources().getDisplayMetrics().density);
			
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (frma108).");
				p.finish();
			}
		}
        processBA.runHook("oncreate", this, null);
		// requestFeature must run before setContentView, so the title and full-screen window
		// settings come before the layout is attached.
		if (!includeTitle) {
	        this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		}
        if (fullScreen) {
        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			WindowManager.LayoutParams.FLAG_FULLSCREEN);   
		}
        
		mostCurrent = this;
        // Clears the old activity BA so nothing reaches views of a destroyed instance until
        // afterFirstLayout assigns the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // When startFromActivity returns true the layout poll is posted here after 5 ms; when it
        // returns false this method does not post it.
        if (ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a width, then pins its size so later LoadLayout
	 * and percentage sizing see real dimensions.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			// The activity may have paused between posts; with no current instance the poll stops
			// and is not rescheduled here.
			if (mostCurrent == null)
				return;
            
			// A width of 0 means Android has not measured the view yet, so the check is simply
			// posted again.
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
	/**
	 * Runs once per created instance after the layout has a size. It creates the activity BA,
	 * resets globals, raises activity_create and then activity_resume.
	 */
	private void afterFirstLayout() {
        // A newer instance may have taken over while the poll was waiting; in that case this older
        // one must not raise events.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "net.zalnetro.account", "net.zalnetro.account.frma108");
        
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Resets the view id counter so views created by this instance's layout are numbered from
        // zero.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "net.zalnetro.account.frma108", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals are initialized before the globals, because _globals and
        // _activity_create read fields of main.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (frma108) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared only after activity_create has run, so _activity_create sees true exactly once
		// per process.
		isFirst = false;
		// activity_create can finish the activity or open another one; the check stops the resume
		// event from reaching an instance that is no longer in front.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (frma108) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu exists only from API 11, so it is called by reflection and any
        // failure is only printed.
        if (Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

	}
	/**
	 * Collects menu items added by the event code; they are turned into real menu entries in
	 * onCreateOptionsMenu.
	 */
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
            // The action-bar home button is enabled only when an activity_actionbarhomeclick sub
            // exists, so a tap on it always has a handler.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
		}
        // A hook that returns true takes over menu building completely, and the collected items
        // are then not added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// Returning false when no items were added means Android shows no options menu.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				    // The value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, so items marked addToBar go
				    // to the action bar when there is room.
				    MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lower-cased with BA.cul because event subs are looked up by
			// lower-case name; the click raises <name>_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		
		return true;
	} 
 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
    // Only the home button is handled here; other items go through their own click listeners added
    // in onCreateOptionsMenu.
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
       // The event is raised only when a matching sub exists, to avoid the lookup cost on every
       // focus change.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
			// The item title is passed as the event sender, and true is returned so Android takes
			// no further action for the click.
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Returns the class the event code uses as the module for table2d, frmsearch2 and
     * printpreview1 in _creating_card.
     */
    public static Class<?> getObject() {
		return frma108.class;
	}
	/**
	 * Lazily cached subExists results: null means not checked yet; each is set on the first key
	 * event of its kind.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// A hook that returns true consumes the key before any B4A event is raised.
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and later the back key is consumed at once and the event is raised on a
			// later message, so onKeyDown returns before the user code runs.
			if (keyCode == KeyEvent.KEYCODE_BACK &&
					Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hke = new HandleKeyDelayed();
				hke.keyCode = keyCode;
				BA.handler.post(hke);
				return true;
			}
			else {
				// Other keys are handled at once. If runDirectly returns false, the key falls
				// through to the default Android handling.
				if (new HandleKeyDelayed().runDirectly(keyCode))
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	private class HandleKeyDelayed implements Runnable {
		int keyCode;
		public void run() {
			runDirectly(keyCode);
		}
		/**
		 * Maps the activity_keypress result: null or true consumes the key, and false with the
		 * back key finishes the activity. For example, _activity_keypress returns false when
		 * neither the print preview nor the search form is open, so back closes this screen.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true)
				return true;
			else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
			return false;
		}
	}
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		// Same pattern as onKeyDown: a hook first, then the cached check for activity_keyup. A
		// null or true result consumes the key.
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
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so later getIntent calls return it instead of the launch intent.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // A null _activity means afterFirstLayout has not run yet, so there are no B4A events to
        // raise and the method returns early.
        if (_activity == null)
            return;
		// Open message boxes are closed before activity_pause so none stay attached to a paused
		// window.
		Msgbox.dismiss(true);
        BA.LogInfo("** Activity (frma108) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        // isFinishing is passed as UserClosed; here _activity_pause closes the SQLite connection
        // in either case.
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;
        // Only an instance that is paused but not finishing is remembered, so the next onCreate
        // can finish it.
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
        // On the first resume activityBA is still null and afterFirstLayout raises the resume
        // event itself; later resumes post ResumeMessage.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
    }
    /**
     * Raises activity_resume one message later, and only if the instance it was built for is still
     * current. A pause before the message runs drops it.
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
            BA.LogInfo("** Activity (frma108) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      Intent data) {
		// The result goes to the BA first, which passes it on to any waiting requester; the hook
		// only receives the request and result codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the "globals" event, which runs _globals and gives every view field a new empty
	 * wrapper before the layout is loaded.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Raises one activity_permissionresult event per permission. A grant result of 0 is
        // PackageManager.PERMISSION_GRANTED and becomes true.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

/**
 * Calls initializeProcessGlobals on the app's "main" class by reflection. Any failure, such as a
 * missing class or method, is rethrown as a RuntimeException.
 */
public static void initializeProcessGlobals() {
    try {
        Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
            
}
public Common __c = null;
public stringfunctions _sf = null;
/**
 * Static WHERE clause shared by _ref and the totals query. _globals resets it, _activity_create
 * sets the base filter and _tfrmsearch2_closing replaces it.
 */
public static String _query = "";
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
 * Report grid with 11 columns; _ref fills it from the grouped query and _btn_excel_click and
 * _btn_save_click export it.
 */
public table2d _table1 = null;
/**
 * The six summary labels below are created in _creating_card, not by the layout file, and _ref
 * writes the totals into them.
 */
public LabelWrapper _sfqty = null;
public LabelWrapper _sumin1 = null;
public LabelWrapper _sumin2 = null;
public LabelWrapper _sumout = null;
public LabelWrapper _sumin3 = null;
public LabelWrapper _sg_solret = null;
public class1 _cl1 = null;
/**
 * Used only on the SQLite path of _ref to read the single totals row by column name.
 */
public SQL.CursorWrapper _cur1 = null;
/**
 * Rows returned by cl1._data_read on the non-SQLite path; _l1 then holds the one row used for the
 * totals.
 */
public List _sql1 = null;
public List _l1 = null;
public classexcel _xls = null;
public frmsearch2 _tfrmsearch2 = null;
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
public frma109 _frma109 = null;
public frma110 _frma110 = null;
public frma111 _frma111 = null;
public frmn111 _frmn111 = null;
/**
 * Runs once per created instance, after _globals. It loads the layout, sets colours and
 * language-dependent text, opens the database, sets the base filter, then builds the labels and
 * table and loads the data.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("L_FrmCard4",mostCurrent.activityBA);
mostCurrent._activity.setColor(mostCurrent._main._backcolor);
mostCurrent._head.setColor(mostCurrent._main._headbackcolor);
mostCurrent._panel2.setColor(mostCurrent._main._footerbackcolor);
// The progress dialog covers the whole load and is hidden only after _ref returns.
Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("Loading ..."));
// An _xlang of 0 selects the Arabic texts throughout this screen; any other value selects English.
if (mostCurrent._main._xlang==0) { 
mostCurrent._l_title.setText(BA.ObjectToCharSequence("حركة إجمالي المستودعات"));
 }else {
mostCurrent._l_title.setText(BA.ObjectToCharSequence("Total Warehous Movement"));
 };
// The Excel button takes the print button's left position, and the print button is hidden below,
// so Excel appears in its place.
mostCurrent._btn_excel.setLeft(mostCurrent._btn_print.getLeft());
mostCurrent._main._is_save = Common.False;
mostCurrent._cl1._initialize(processBA);
mostCurrent._sf._initialize(processBA);
// Button images are picked by fixed positions in main._images_service: 5, 13, 9 and 26.
mostCurrent._btn_close.SetBackgroundImage(mostCurrent._main._images_service[(int) (5)].getObject());
mostCurrent._btn_new.SetBackgroundImage(mostCurrent._main._images_service[(int) (13)].getObject());
mostCurrent._btn_save.SetBackgroundImage(mostCurrent._main._images_service[(int) (9)].getObject());
mostCurrent._btn_excel.SetBackgroundImage(mostCurrent._main._images_service[(int) (26)].getObject());
mostCurrent._cmdinsert.setVisible(Common.False);
mostCurrent._cmdcopy.setVisible(Common.False);
mostCurrent._cmdcut.setVisible(Common.False);
mostCurrent._cmdpast.setVisible(Common.False);
mostCurrent._cmddel.setVisible(Common.False);
mostCurrent._btn_print.setVisible(Common.False);
// With _databasetype true the SQLite database is opened only if it is not open yet. Otherwise
// cl1._open_database is used and its failure finishes the activity.
if (mostCurrent._main._databasetype==Common.True && mostCurrent._main._sqldb.IsInitialized()==Common.False) { 
mostCurrent._main._sqldb = mostCurrent._cl1._open_sqlite_database(mostCurrent._main._sqldb);
 }else if(mostCurrent._main._databasetype==Common.False && Common.Not(mostCurrent._cl1._open_database())) { 
mostCurrent._activity.Finish();
 };
// Base filter: rows with CodeInv 4 and two NoInv values are left out of every total.
_query = " Where CodeInv <> 4 And NoInv <> 'نموذج صنع' And NoInv <> 'تصحيح'";
// Unless users_check[34] is set, the filter also keeps only rows whose SP equals cl1's string form
// of False.
if (Common.Not(mostCurrent._main._users_check[(int) (34)])) { 
_query = _query+" And SP = "+mostCurrent._cl1._change_to_string(Common.False);
 };
mostCurrent._xls._initialize(mostCurrent.activityBA);
// _creating_card must run before _ref, because _ref writes into the labels and table it
// initializes.
_creating_card();
_ref();
Common.ProgressDialogHide();
return "";
}
/**
 * The back key first closes an open print preview, then an open search form. Returning false lets
 * the lifecycle code finish the activity when neither is shown.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==Common.KeyCodes.KEYCODE_BACK && mostCurrent._print_preview._isshow()) { 
mostCurrent._print_preview._close();
 }else if(_keycode==Common.KeyCodes.KEYCODE_BACK && mostCurrent._tfrmsearch2._isshow()) { 
mostCurrent._tfrmsearch2._close();
 }else {
return Common.False;
 };
return Common.True;
}
/**
 * Closes the shared SQLite connection on every pause; _activity_resume opens it again.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
mostCurrent._main._sqldb.Close();
return "";
}
/**
 * Repeats the open logic of _activity_create, because _activity_pause closed the connection.
 */
public static String  _activity_resume() throws Exception{
if (mostCurrent._main._databasetype==Common.True && mostCurrent._main._sqldb.IsInitialized()==Common.False) { 
mostCurrent._main._sqldb = mostCurrent._cl1._open_sqlite_database(mostCurrent._main._sqldb);
 }else if(mostCurrent._main._databasetype==Common.False && Common.Not(mostCurrent._cl1._open_database())) { 
mostCurrent._activity.Finish();
 };
return "";
}
public static String  _btn_close_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * Exports the current grid to Excel, using the title text as the sheet or file caption given to
 * classexcel.
 */
public static String  _btn_excel_click() throws Exception{
mostCurrent._xls._savetabletoexcel_d2(mostCurrent._activity,mostCurrent._table1,mostCurrent._l_title.getText());
return "";
}
/**
 * Opens the search form with lbl1 and edtext1; its result returns through _tfrmsearch2_closing.
 */
public static String  _btn_new_click() throws Exception{
mostCurrent._tfrmsearch2._show(mostCurrent._activity,mostCurrent._lbl1,mostCurrent._edtext1);
return "";
}
/**
 * Opens a print preview of the grid, titled "* <title> *", with the six summary label texts as the
 * report footer and at most 25 rows per page.
 */
public static String  _btn_save_click() throws Exception{
StringBuilderWrapper _ptext = null;
StringBuilderWrapper _htext = null;
_ptext = new StringBuilderWrapper();
_htext = new StringBuilderWrapper();
_ptext.Initialize();
_htext.Initialize();
_htext.Append("* "+mostCurrent._l_title.getText()+" *");
mostCurrent._print_preview._set_bodyheight(26);
mostCurrent._print_preview._set_footerheight(0);
mostCurrent._print_preview._set_reportfooterheight(2);
mostCurrent._print_preview._set_maxrows((int) (25));
mostCurrent._print_preview._set_reportfooterarray(new String[]{mostCurrent._sfqty.getText(),mostCurrent._sumin1.getText(),mostCurrent._sumin2.getText(),mostCurrent._sumout.getText(),mostCurrent._sumin3.getText(),mostCurrent._sg_solret.getText()});
mostCurrent._print_preview._set_celltextsize((int) (12));
if (mostCurrent._main._xlang==0) { 
mostCurrent._print_preview._set_headercelltextsize((int) (12));
// Arabic layout: columns 0 to 10 are passed with mirrored alignments and widths, and a width of 0
// goes to the quantity columns; the report is named Rep198.
mostCurrent._print_preview._show_from_table2d(mostCurrent._table1,new String[]{},new int[]{(int) (0),(int) (1),(int) (2),(int) (3),(int) (4),(int) (5),(int) (6),(int) (7),(int) (8),(int) (9),(int) (10)},new String[]{"right","right","center","right","right","center","right","center","right","center","center"},new double[]{2.5,2.5,0,2.5,2.5,0,2.5,0,2.5,0,4},_htext,_ptext,(int) (0),"Rep198");
 }else {
mostCurrent._print_preview._set_headercelltextsize((int) (11));
// English layout: the same widths in reverse column order, so the Warehouse column gets 4 and the
// quantity columns get 0; the report is named Rep698.
mostCurrent._print_preview._show_from_table2d(mostCurrent._table1,new String[]{},new int[]{(int) (0),(int) (1),(int) (2),(int) (3),(int) (4),(int) (5),(int) (6),(int) (7),(int) (8),(int) (9),(int) (10)},new String[]{"center","center","right","center","right","center","right","right","center","right","right"},new double[]{4,0,2.5,0,2.5,0,2.5,2.5,0,2.5,2.5},_htext,_ptext,(int) (0),"Rep698");
 };
return "";
}
/**
 * Creates the six summary labels in two rows inside panel2, sizes panel3 and panel4 and
 * initializes the grid, search form and print preview. It needs the layout from _activity_create
 * to be loaded first.
 */
public static String  _creating_card() throws Exception{
int _h = 0;
int _w4 = 0;
// _h is twice lbl1's top and serves as the left margin step between label columns; _w4 is half of
// panel2's height and serves as both row height and second-row top.
_h = (int) (mostCurrent._lbl1.getTop()*2);
_w4 = (int) (mostCurrent._panel2.getHeight()/(double)2);
mostCurrent._sfqty.Initialize(mostCurrent.activityBA,"SFQty");
mostCurrent._sumin1.Initialize(mostCurrent.activityBA,"SumIn1");
mostCurrent._sumin2.Initialize(mostCurrent.activityBA,"SumIn2");
mostCurrent._sumout.Initialize(mostCurrent.activityBA,"SumOut");
mostCurrent._sumin3.Initialize(mostCurrent.activityBA,"SumIn3");
mostCurrent._sg_solret.Initialize(mostCurrent.activityBA,"SG_SolRet");
// panel3 sits 2 dip from the top and is 4 dip shorter than panel1; panel4 sits 5 dip inside it and
// is 10 dip shorter, and the grid fills panel4.
mostCurrent._panel3.setTop(Common.DipToCurrent((int) (2)));
mostCurrent._panel3.setHeight((int) (mostCurrent._panel1.getHeight()-Common.DipToCurrent((int) (4))));
mostCurrent._panel4.setTop(Common.DipToCurrent((int) (5)));
mostCurrent._panel4.setHeight((int) (mostCurrent._panel3.getHeight()-Common.DipToCurrent((int) (10))));
// The grid is created with 11 columns, matching the 11 entries of the arrays in _ref, and an
// RGB(127,255,212) colour.
mostCurrent._table1._initialize(mostCurrent.activityBA,getObject(),"Table1",(int) (11),Common.Colors.RGB((int) (127),(int) (255),(int) (212)));
mostCurrent._tfrmsearch2._initialize(mostCurrent.activityBA,getObject(),"tFrmSearch2");
mostCurrent._print_preview._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),"Print_Preview");
if (mostCurrent._main._xlang==0) { 
mostCurrent._sfqty.setText(BA.ObjectToCharSequence("كلفة أول المدة : "));
mostCurrent._sumin1.setText(BA.ObjectToCharSequence("كلفة الإدخال : "));
mostCurrent._sumin2.setText(BA.ObjectToCharSequence("كلفة الإخراج : "));
mostCurrent._sumout.setText(BA.ObjectToCharSequence("قيمة الإخراج : "));
mostCurrent._sumin3.setText(BA.ObjectToCharSequence("كلفة المتبقي : "));
mostCurrent._sg_solret.setText(BA.ObjectToCharSequence("قيمة الربح : "));
// Columns start at _h, 30%x + 2*_h and 60%x + 3*_h. For example, with a 1000 px screen, lbl1 at
// top 5 and panel2 80 px high, the columns start at 10, 320 and 630 and the rows at 0 and 40.
mostCurrent._panel2.AddView((android.view.View)(mostCurrent._sfqty.getObject()),(int) (Common.PerXToCurrent((float) (60),mostCurrent.activityBA)+_h*3),(int) (0),Common.PerXToCurrent((float) (30),mostCurrent.activityBA),_w4);
mostCurrent._panel2.AddView((android.view.View)(mostCurrent._sumin1.getObject()),(int) (Common.PerXToCurrent((float) (60),mostCurrent.activityBA)+_h*3),_w4,Common.PerXToCurrent((float) (30),mostCurrent.activityBA),_w4);
mostCurrent._panel2.AddView((android.view.View)(mostCurrent._sumin2.getObject()),(int) (Common.PerXToCurrent((float) (30),mostCurrent.activityBA)+_h*2),Common.DipToCurrent((int) (0)),Common.PerXToCurrent((float) (30),mostCurrent.activityBA),_w4);
mostCurrent._panel2.AddView((android.view.View)(mostCurrent._sumout.getObject()),(int) (Common.PerXToCurrent((float) (30),mostCurrent.activityBA)+_h*2),_w4,Common.PerXToCurrent((float) (30),mostCurrent.activityBA),_w4);
// In Arabic the order is mirrored: opening and input cost take the right column and balance cost
// and profit take the left.
mostCurrent._panel2.AddView((android.view.View)(mostCurrent._sumin3.getObject()),_h,Common.DipToCurrent((int) (0)),Common.PerXToCurrent((float) (30),mostCurrent.activityBA),_w4);
mostCurrent._panel2.AddView((android.view.View)(mostCurrent._sg_solret.getObject()),_h,_w4,Common.PerXToCurrent((float) (30),mostCurrent.activityBA),_w4);
 }else {
mostCurrent._sfqty.setText(BA.ObjectToCharSequence("Opening Cost : "));
mostCurrent._sumin1.setText(BA.ObjectToCharSequence("Input Cost : "));
mostCurrent._sumin2.setText(BA.ObjectToCharSequence("Output Cost : "));
mostCurrent._sumout.setText(BA.ObjectToCharSequence("Output Value : "));
mostCurrent._sumin3.setText(BA.ObjectToCharSequence("Balance Cost : "));
mostCurrent._sg_solret.setText(BA.ObjectToCharSequence("Profit Value : "));
mostCurrent._panel2.AddView((android.view.View)(mostCurrent._sfqty.getObject()),_h,(int) (0),Common.PerXToCurrent((float) (30),mostCurrent.activityBA),_w4);
mostCurrent._panel2.AddView((android.view.View)(mostCurrent._sumin1.getObject()),_h,_w4,Common.PerXToCurrent((float) (30),mostCurrent.activityBA),_w4);
mostCurrent._panel2.AddView((android.view.View)(mostCurrent._sumin2.getObject()),(int) (_h*2+Common.PerXToCurrent((float) (30),mostCurrent.activityBA)),Common.DipToCurrent((int) (0)),Common.PerXToCurrent((float) (30),mostCurrent.activityBA),_w4);
mostCurrent._panel2.AddView((android.view.View)(mostCurrent._sumout.getObject()),(int) (_h*2+Common.PerXToCurrent((float) (30),mostCurrent.activityBA)),_w4,Common.PerXToCurrent((float) (30),mostCurrent.activityBA),_w4);
mostCurrent._panel2.AddView((android.view.View)(mostCurrent._sumin3.getObject()),(int) (_h*3+Common.PerXToCurrent((float) (60),mostCurrent.activityBA)),Common.DipToCurrent((int) (0)),Common.PerXToCurrent((float) (30),mostCurrent.activityBA),_w4);
mostCurrent._panel2.AddView((android.view.View)(mostCurrent._sg_solret.getObject()),(int) (_h*3+Common.PerXToCurrent((float) (60),mostCurrent.activityBA)),_w4,Common.PerXToCurrent((float) (30),mostCurrent.activityBA),_w4);
 };
// All six labels copy edtext1's text size and use white, bold, vertically centred text.
mostCurrent._sfqty.setTextSize(mostCurrent._edtext1.getTextSize());
mostCurrent._sfqty.setTextColor(Common.Colors.White);
mostCurrent._sfqty.setGravity(Common.Gravity.CENTER_VERTICAL);
mostCurrent._sfqty.setTypeface(Common.Typeface.DEFAULT_BOLD);
mostCurrent._sumin1.setTextSize(mostCurrent._edtext1.getTextSize());
mostCurrent._sumin1.setTextColor(Common.Colors.White);
mostCurrent._sumin1.setGravity(Common.Gravity.CENTER_VERTICAL);
mostCurrent._sumin1.setTypeface(Common.Typeface.DEFAULT_BOLD);
mostCurrent._sumin2.setTextSize(mostCurrent._edtext1.getTextSize());
mostCurrent._sumin2.setTextColor(Common.Colors.White);
mostCurrent._sumin2.setGravity(Common.Gravity.CENTER_VERTICAL);
mostCurrent._sumin2.setTypeface(Common.Typeface.DEFAULT_BOLD);
mostCurrent._sumin3.setTextSize(mostCurrent._edtext1.getTextSize());
mostCurrent._sumin3.setTextColor(Common.Colors.White);
mostCurrent._sumin3.setGravity(Common.Gravity.CENTER_VERTICAL);
mostCurrent._sumin3.setTypeface(Common.Typeface.DEFAULT_BOLD);
mostCurrent._sumout.setTextSize(mostCurrent._edtext1.getTextSize());
mostCurrent._sumout.setTextColor(Common.Colors.White);
mostCurrent._sumout.setGravity(Common.Gravity.CENTER_VERTICAL);
mostCurrent._sumout.setTypeface(Common.Typeface.DEFAULT_BOLD);
mostCurrent._sg_solret.setTextSize(mostCurrent._edtext1.getTextSize());
mostCurrent._sg_solret.setTextColor(Common.Colors.White);
mostCurrent._sg_solret.setGravity(Common.Gravity.CENTER_VERTICAL);
mostCurrent._sg_solret.setTypeface(Common.Typeface.DEFAULT_BOLD);
// the table is placed inside Panel4, wrapped as an activity
mostCurrent._table1._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) mostCurrent._panel4.getObject()),(int) (0),(int) (0),mostCurrent._panel4.getWidth(),mostCurrent._panel4.getHeight());
return "";
}
/**
 * Runs on the "globals" event before _activity_create. It gives every view and helper a new empty
 * wrapper, which LoadLayout then binds, and clears _query.
 */
public static String  _globals() throws Exception{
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
mostCurrent._sfqty = new LabelWrapper();
mostCurrent._sumin1 = new LabelWrapper();
mostCurrent._sumin2 = new LabelWrapper();
mostCurrent._sumout = new LabelWrapper();
mostCurrent._sumin3 = new LabelWrapper();
mostCurrent._sg_solret = new LabelWrapper();
mostCurrent._cl1 = new class1();
mostCurrent._cur1 = new SQL.CursorWrapper();
mostCurrent._sql1 = new List();
mostCurrent._l1 = new List();
mostCurrent._xls = new classexcel();
_query = "";
mostCurrent._tfrmsearch2 = new frmsearch2();
mostCurrent._print_preview = new printpreview1();
return "";
}
/**
 * Empty: this module keeps no process-wide globals of its own.
 */
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Builds the per-warehouse query from _query, loads the grid and fills the six totals. It runs on
 * create and again after each accepted search.
 */
public static String  _ref() throws Exception{
int[] _w = null;
String[] _d = null;
String[] _f = null;
String[] _h = null;
String _w_ref = "";
String _w_ref2 = "";
// Arrays start empty and are replaced below by 11-entry arrays for the current language.
_d = new String[(int) (0)];
Arrays.fill(_d,"");
_f = new String[(int) (0)];
Arrays.fill(_f,"");
_h = new String[(int) (0)];
Arrays.fill(_h,"");
int _k = 0;
if (mostCurrent._main._xlang==0) { 
// The width, field, format and header arrays are parallel by position. The Arabic order is the
// English order reversed, so Stock is last in Arabic and first in English.
_w = new int[]{Common.PerXToCurrent((float) (10),mostCurrent.activityBA),Common.PerXToCurrent((float) (10),mostCurrent.activityBA),Common.PerXToCurrent((float) (8),mostCurrent.activityBA),Common.PerXToCurrent((float) (10),mostCurrent.activityBA),Common.PerXToCurrent((float) (10),mostCurrent.activityBA),Common.PerXToCurrent((float) (8),mostCurrent.activityBA),Common.PerXToCurrent((float) (10),mostCurrent.activityBA),Common.PerXToCurrent((float) (8),mostCurrent.activityBA),Common.PerXToCurrent((float) (10),mostCurrent.activityBA),Common.PerXToCurrent((float) (8),mostCurrent.activityBA),Common.PerXToCurrent((float) (14),mostCurrent.activityBA)};
_d = new String[]{"SG_SolRet","SumIn3","QtyNow","SumOut","SumIn2","SQtyOut","SumIn1","SQtyIn","SFQty","FQty","Stock"};
// Formats by position: S for the Stock column, DC for the quantity columns and DD for the cost and
// value columns; table2d reads these codes.
_f = new String[]{"DD","DD","DC","DD","DD","DC","DD","DC","DD","DC","S"};
_h = new String[]{"قيمة الربح","الكلفة المتبقية","الكمية المتبقية","القيمة المصروفة","الكلفة المصروفة","الكمية المصروفة","الكلفة الموردة","الكمية الموردة","كلفة أول المدة","أول المدة","المستودع"};
 }else {
_w = new int[]{Common.PerXToCurrent((float) (14),mostCurrent.activityBA),Common.PerXToCurrent((float) (8),mostCurrent.activityBA),Common.PerXToCurrent((float) (10),mostCurrent.activityBA),Common.PerXToCurrent((float) (8),mostCurrent.activityBA),Common.PerXToCurrent((float) (10),mostCurrent.activityBA),Common.PerXToCurrent((float) (8),mostCurrent.activityBA),Common.PerXToCurrent((float) (10),mostCurrent.activityBA),Common.PerXToCurrent((float) (10),mostCurrent.activityBA),Common.PerXToCurrent((float) (8),mostCurrent.activityBA),Common.PerXToCurrent((float) (10),mostCurrent.activityBA),Common.PerXToCurrent((float) (10),mostCurrent.activityBA)};
_d = new String[]{"Stock","FQty","SFQty","SQtyIn","SumIn1","SQtyOut","SumIn2","SumOut","QtyNow","SumIn3","SG_SolRet"};
_f = new String[]{"S","DC","DD","DC","DD","DC","DD","DD","DC","DD","DD"};
_h = new String[]{"Warehouse","Opening","Opening Cost","Input","Input Cost","Output","Output Cost","Output Value","Balance","Balance Cost","Profit"};
 };
// builds the select list column by column; hidden columns get width 0
{
// Loops over all 11 columns with a step of 1; _k is the position in the parallel arrays, so
// setting _w[_k] to 0 hides that grid column.
final int step38 = 1;
final int limit38 = (int) (_d.length-1);
for (_k = (int) (0) ; (step38 > 0 && _k <= limit38) || (step38 < 0 && _k >= limit38); _k = ((int)(0 + _k + step38)) ) {
// Maps the field name to a case number in the order of the names listed here, not the order of _d.
switch (BA.switchObjectToInt(_d[_k],"Stock","FQty","SFQty","SQtyIn","SQtyOut","QtyNow","SumIn1","SumIn2","SumIn3","SumOut","SG_SolRet")) {
case 0: {
// The first column of each language starts the select list without a leading comma. In English
// that is Stock, so it assigns; in Arabic Stock is last and is appended.
if (mostCurrent._main._xlang==0) { 
_w_ref = _w_ref+", Stock";
 }else {
_w_ref = "Stock";
 };
 break; }
case 1: {
// FQty sums QtyIn only on rows whose NoInv is the value used as the Arabic FQty header, rounded to
// users_digits places.
_w_ref = _w_ref+", Round(Sum(CASE WHEN NoInv = 'أول المدة' THEN QtyIn ELSE 0 END), "+BA.NumberToString(mostCurrent._main._users_digits)+") AS FQty";
 break; }
case 2: {
// When users_checkl[17] is off, the cost columns SFQty, SumIn1, SumIn2 and SumIn3 get width 0;
// they stay in the query so the totals can still be computed.
if (Common.Not(mostCurrent._main._users_checkl[(int) (17)])) { 
_w[_k] = (int) (0);
 };
// users_check[33] decides whether GG_Total is multiplied or divided by SolM; the same choice is
// applied to every cost expression.
if (mostCurrent._main._users_check[(int) (33)]) { 
_w_ref = _w_ref+", Round(Sum(CASE WHEN NoInv = 'أول المدة' THEN GG_Total * SolM ELSE 0 END), "+BA.NumberToString(mostCurrent._main._users_digits)+") AS SFQty";
 }else {
_w_ref = _w_ref+", Round(Sum(CASE WHEN NoInv = 'أول المدة' THEN GG_Total / SolM ELSE 0 END), "+BA.NumberToString(mostCurrent._main._users_digits)+") AS SFQty";
 };
 break; }
case 3: {
// Input rows are those outside the FQty NoInv value with QtyOut 0; output rows below use QtyIn 0
// instead.
_w_ref = _w_ref+", Round(Sum(CASE WHEN NoInv <> 'أول المدة' And QtyOut = 0 THEN QtyIn ELSE 0 END), "+BA.NumberToString(mostCurrent._main._users_digits)+") AS SQtyIn";
 break; }
case 4: {
_w_ref = _w_ref+", Round(Sum(CASE WHEN NoInv <> 'أول المدة' And QtyIn = 0 THEN QtyOut ELSE 0 END), "+BA.NumberToString(mostCurrent._main._users_digits)+") AS SQtyOut";
 break; }
case 5: {
// QtyNow is the signed sum over all rows, so opening, input and output quantities all count.
_w_ref = _w_ref+", Round(Sum(QtyIn - QtyOut), "+BA.NumberToString(mostCurrent._main._users_digits)+") AS QtyNow";
 break; }
case 6: {
if (Common.Not(mostCurrent._main._users_checkl[(int) (17)])) { 
_w[_k] = (int) (0);
 };
if (mostCurrent._main._users_check[(int) (33)]) { 
_w_ref = _w_ref+", Round(Sum(CASE WHEN NoInv <> 'أول المدة' And QtyOut = 0 THEN GG_Total * SolM ELSE 0 END), "+BA.NumberToString(mostCurrent._main._users_digits)+") AS SumIn1";
 }else {
_w_ref = _w_ref+", Round(Sum(CASE WHEN NoInv <> 'أول المدة' And QtyOut = 0 THEN GG_Total / SolM ELSE 0 END), "+BA.NumberToString(mostCurrent._main._users_digits)+") AS SumIn1";
 };
 break; }
case 7: {
if (Common.Not(mostCurrent._main._users_checkl[(int) (17)])) { 
_w[_k] = (int) (0);
 };
if (mostCurrent._main._users_check[(int) (33)]) { 
// Output cost subtracts G_SolRet from GG_Total, both scaled by SolM.
_w_ref = _w_ref+", Round(Sum(CASE WHEN NoInv <> 'أول المدة' And QtyIn = 0 THEN (GG_Total * SolM) - (G_SolRet * SolM) ELSE 0 END), "+BA.NumberToString(mostCurrent._main._users_digits)+") AS SumIn2";
 }else {
_w_ref = _w_ref+", Round(Sum(CASE WHEN NoInv <> 'أول المدة' And QtyIn = 0 THEN (GG_Total / SolM) - (G_SolRet / SolM) ELSE 0 END), "+BA.NumberToString(mostCurrent._main._users_digits)+") AS SumIn2";
 };
 break; }
case 8: {
if (Common.Not(mostCurrent._main._users_checkl[(int) (17)])) { 
_w[_k] = (int) (0);
 };
if (mostCurrent._main._users_check[(int) (33)]) { 
// Balance cost is opening cost plus input cost minus output cost. With SolM 1, an opening row of
// 100, an input row of 50 and an output row with GG_Total 80 and G_SolRet 20 give 100 + 50 - 60 =
// 90.
_w_ref = _w_ref+", Round(Sum(CASE WHEN NoInv = 'أول المدة' THEN GG_Total * SolM ELSE 0 END + CASE WHEN NoInv <> 'أول المدة' And QtyOut = 0 Then GG_Total * SolM Else 0 End - Case WHEN NoInv <> 'أول المدة' And QtyIn = 0 Then (GG_Total * SolM) - (G_SolRet * SolM) ELSE 0 End), "+BA.NumberToString(mostCurrent._main._users_digits)+") As SumIn3";
 }else {
_w_ref = _w_ref+", Round(Sum(CASE WHEN NoInv = 'أول المدة' THEN GG_Total / SolM ELSE 0 END + CASE WHEN NoInv <> 'أول المدة' And QtyOut = 0 Then GG_Total / SolM Else 0 End - Case WHEN NoInv <> 'أول المدة' And QtyIn = 0 Then (GG_Total / SolM) - (G_SolRet / SolM) ELSE 0 End), "+BA.NumberToString(mostCurrent._main._users_digits)+") As SumIn3";
 };
 break; }
case 9: {
// SumOut uses its own switch, users_checkl[18], to decide whether its column is shown.
if (Common.Not(mostCurrent._main._users_checkl[(int) (18)])) { 
_w[_k] = (int) (0);
 };
if (mostCurrent._main._users_check[(int) (33)]) { 
_w_ref = _w_ref+", Round(Sum(CASE WHEN NoInv <> 'أول المدة' And QtyIn = 0 THEN GG_Total * SolM ELSE 0 END), "+BA.NumberToString(mostCurrent._main._users_digits)+") AS SumOut";
 }else {
_w_ref = _w_ref+", Round(Sum(CASE WHEN NoInv <> 'أول المدة' And QtyIn = 0 THEN GG_Total / SolM ELSE 0 END), "+BA.NumberToString(mostCurrent._main._users_digits)+") AS SumOut";
 };
 break; }
case 10: {
// The profit column is hidden unless users_checkl[0] is set.
if (Common.Not(mostCurrent._main._users_checkl[(int) (0)])) { 
_w[_k] = (int) (0);
 };
// In Arabic SG_SolRet is the first column, so it assigns and starts the list; in English it is
// last and is appended with a comma.
if (mostCurrent._main._xlang==0) { 
if (mostCurrent._main._users_check[(int) (33)]) { 
_w_ref = "Round(Sum(G_SolRet * SolM), "+BA.NumberToString(mostCurrent._main._users_digits)+") AS SG_SolRet";
 }else {
_w_ref = "Round(Sum(G_SolRet / SolM), "+BA.NumberToString(mostCurrent._main._users_digits)+") AS SG_SolRet";
 };
 }else {
if (mostCurrent._main._users_check[(int) (33)]) { 
_w_ref = _w_ref+", Round(Sum(G_SolRet * SolM), "+BA.NumberToString(mostCurrent._main._users_digits)+") AS SG_SolRet";
 }else {
_w_ref = _w_ref+", Round(Sum(G_SolRet / SolM), "+BA.NumberToString(mostCurrent._main._users_digits)+") AS SG_SolRet";
 };
 };
 break; }
default: {
// No case reaches this for the current arrays, because every entry of _d is one of the 11 names
// above.
_w_ref = _w_ref+", "+_d[_k];
 break; }
}
;
 }
};
// _query supplies its own leading space and WHERE text. Rows are grouped and sorted by Stock, one
// grid row per warehouse.
_w_ref2 = "Select "+_w_ref+" From Stock_F_G"+_query+" Group By Stock Order By Stock";
if (mostCurrent._main._databasetype==Common.True) { 
// Both load paths return the row count, which is stored in main._t_numrec and used by the branch
// below.
mostCurrent._main._t_numrec = mostCurrent._table1._loadsqlitedb(_h,_d,_f,_w,_w_ref2,mostCurrent._main._sqldb);
 }else {
mostCurrent._main._t_numrec = mostCurrent._table1._loadsql(_h,_d,_f,_w,_w_ref2);
 };
// With no rows the print button (btn_save) is disabled and every total shows 0, with no totals
// query run.
if (mostCurrent._main._t_numrec==0) { 
mostCurrent._btn_save.setEnabled(Common.False);
if (mostCurrent._main._xlang==0) { 
mostCurrent._sfqty.setText(BA.ObjectToCharSequence("كلفة أول المدة : 0"));
mostCurrent._sumin1.setText(BA.ObjectToCharSequence("كلفة الإدخال : 0"));
mostCurrent._sumin2.setText(BA.ObjectToCharSequence("كلفة الإخراج : 0"));
mostCurrent._sumout.setText(BA.ObjectToCharSequence("قيمة الإخراج : 0"));
mostCurrent._sumin3.setText(BA.ObjectToCharSequence("كلفة المتبقي : 0"));
mostCurrent._sg_solret.setText(BA.ObjectToCharSequence("قيمة الربح : 0"));
 }else {
mostCurrent._sfqty.setText(BA.ObjectToCharSequence("Opening Cost : 0"));
mostCurrent._sumin1.setText(BA.ObjectToCharSequence("Input Cost : 0"));
mostCurrent._sumin2.setText(BA.ObjectToCharSequence("Output Cost : 0"));
mostCurrent._sumout.setText(BA.ObjectToCharSequence("Output Value : 0"));
mostCurrent._sumin3.setText(BA.ObjectToCharSequence("Balance Cost : 0"));
mostCurrent._sg_solret.setText(BA.ObjectToCharSequence("Profit Value : 0"));
 };
 }else {
// With rows, printing is allowed only when users_checkl[162] is set.
mostCurrent._btn_save.setEnabled(mostCurrent._main._users_checkl[(int) (162)]);
if (mostCurrent._main._databasetype==Common.True) { 
// The totals query sums the per-warehouse rows by wrapping the same select list and filter as a
// subquery; the outer columns carry an S prefix.
mostCurrent._cur1.setObject(mostCurrent._main._sqldb.ExecQuery("Select Sum(SFQty) AS SSFQty, Sum(SumIn1) AS SSumIn1, Sum(SumIn2) AS SSumIn2, Sum(SumIn3) AS SSumIn3, Sum(SumOut) AS SSumOut, Sum(SG_SolRet) As SSG_SolRet From (Select "+_w_ref+" FROM Stock_F_G"+_query+" Group By Stock) As STable"));
// An empty cursor leaves the labels with their previous text; the cursor is closed in either case.
if (mostCurrent._cur1.getRowCount()>0) { 
mostCurrent._cur1.setPosition((int) (0));
if (mostCurrent._main._xlang==0) { 
// NumberFormat2 shows at least 0 integer digits, at most users_digits decimals and at least 0
// decimals, with digit grouping.
mostCurrent._sfqty.setText(BA.ObjectToCharSequence("كلفة أول المدة : "+Common.NumberFormat2(mostCurrent._cl1._val(mostCurrent._cur1.GetString("SSFQty")),(int) (0),mostCurrent._main._users_digits,(int) (0),Common.True)));
mostCurrent._sumin1.setText(BA.ObjectToCharSequence("كلفة الإدخال : "+Common.NumberFormat2(mostCurrent._cl1._val(mostCurrent._cur1.GetString("SSumIn1")),(int) (0),mostCurrent._main._users_digits,(int) (0),Common.True)));
mostCurrent._sumin2.setText(BA.ObjectToCharSequence("كلفة الإخراج : "+Common.NumberFormat2(mostCurrent._cl1._val(mostCurrent._cur1.GetString("SSumIn2")),(int) (0),mostCurrent._main._users_digits,(int) (0),Common.True)));
mostCurrent._sumout.setText(BA.ObjectToCharSequence("قيمة الإخراج : "+Common.NumberFormat2(mostCurrent._cl1._val(mostCurrent._cur1.GetString("SSumOut")),(int) (0),mostCurrent._main._users_digits,(int) (0),Common.True)));
mostCurrent._sumin3.setText(BA.ObjectToCharSequence("كلفة المتبقي : "+Common.NumberFormat2(mostCurrent._cl1._val(mostCurrent._cur1.GetString("SSumIn3")),(int) (0),mostCurrent._main._users_digits,(int) (0),Common.True)));
mostCurrent._sg_solret.setText(BA.ObjectToCharSequence("قيمة الربح : "+Common.NumberFormat2(mostCurrent._cl1._val(mostCurrent._cur1.GetString("SSG_SolRet")),(int) (0),mostCurrent._main._users_digits,(int) (0),Common.True)));
 }else {
mostCurrent._sfqty.setText(BA.ObjectToCharSequence("Opening Cost : "+Common.NumberFormat2(mostCurrent._cl1._val(mostCurrent._cur1.GetString("SSFQty")),(int) (0),mostCurrent._main._users_digits,(int) (0),Common.True)));
mostCurrent._sumin1.setText(BA.ObjectToCharSequence("Input Cost : "+Common.NumberFormat2(mostCurrent._cl1._val(mostCurrent._cur1.GetString("SSumIn1")),(int) (0),mostCurrent._main._users_digits,(int) (0),Common.True)));
mostCurrent._sumin2.setText(BA.ObjectToCharSequence("Output Cost : "+Common.NumberFormat2(mostCurrent._cl1._val(mostCurrent._cur1.GetString("SSumIn2")),(int) (0),mostCurrent._main._users_digits,(int) (0),Common.True)));
mostCurrent._sumout.setText(BA.ObjectToCharSequence("Output Value : "+Common.NumberFormat2(mostCurrent._cl1._val(mostCurrent._cur1.GetString("SSumOut")),(int) (0),mostCurrent._main._users_digits,(int) (0),Common.True)));
mostCurrent._sumin3.setText(BA.ObjectToCharSequence("Balance Cost : "+Common.NumberFormat2(mostCurrent._cl1._val(mostCurrent._cur1.GetString("SSumIn3")),(int) (0),mostCurrent._main._users_digits,(int) (0),Common.True)));
mostCurrent._sg_solret.setText(BA.ObjectToCharSequence("Profit Value : "+Common.NumberFormat2(mostCurrent._cl1._val(mostCurrent._cur1.GetString("SSG_SolRet")),(int) (0),mostCurrent._main._users_digits,(int) (0),Common.True)));
 };
 };
mostCurrent._cur1.Close();
 }else {
// On this path rows come back as a list of rows. Only a size above 1 is used, and the values are
// read from entry 1, so entry 0 is never read as data.
mostCurrent._sql1 = mostCurrent._cl1._data_read("Select Sum(SFQty) AS SSFQty, Sum(SumIn1) AS SSumIn1, Sum(SumIn2) As SSumIn2, Sum(SumIn3) As SSumIn3, Sum(SumOut) As SSumOut, Sum(SG_SolRet) As SSG_SolRet From (Select "+_w_ref+" FROM Stock_F_G"+_query+" Group By Stock) As STable",Common.False);
if (mostCurrent._sql1.getSize()>1) { 
mostCurrent._l1.setObject((java.util.List)(mostCurrent._sql1.Get((int) (1))));
if (mostCurrent._main._xlang==0) { 
// Values are read by position in the outer select: 0 SSFQty, 1 SSumIn1, 2 SSumIn2, 3 SSumIn3, 4
// SSumOut, 5 SSG_SolRet, so SumOut reads 4 and SumIn3 reads 3.
mostCurrent._sfqty.setText(BA.ObjectToCharSequence("كلفة أول المدة : "+Common.NumberFormat2(mostCurrent._cl1._val(mostCurrent._l1.Get((int) (0))),(int) (0),mostCurrent._main._users_digits,(int) (0),Common.True)));
mostCurrent._sumin1.setText(BA.ObjectToCharSequence("كلفة الإدخال : "+Common.NumberFormat2(mostCurrent._cl1._val(mostCurrent._l1.Get((int) (1))),(int) (0),mostCurrent._main._users_digits,(int) (0),Common.True)));
mostCurrent._sumin2.setText(BA.ObjectToCharSequence("كلفة الإخراج : "+Common.NumberFormat2(mostCurrent._cl1._val(mostCurrent._l1.Get((int) (2))),(int) (0),mostCurrent._main._users_digits,(int) (0),Common.True)));
mostCurrent._sumout.setText(BA.ObjectToCharSequence("قيمة الإخراج : "+Common.NumberFormat2(mostCurrent._cl1._val(mostCurrent._l1.Get((int) (4))),(int) (0),mostCurrent._main._users_digits,(int) (0),Common.True)));
mostCurrent._sumin3.setText(BA.ObjectToCharSequence("كلفة المتبقي : "+Common.NumberFormat2(mostCurrent._cl1._val(mostCurrent._l1.Get((int) (3))),(int) (0),mostCurrent._main._users_digits,(int) (0),Common.True)));
mostCurrent._sg_solret.setText(BA.ObjectToCharSequence("قيمة الربح : "+Common.NumberFormat2(mostCurrent._cl1._val(mostCurrent._l1.Get((int) (5))),(int) (0),mostCurrent._main._users_digits,(int) (0),Common.True)));
 }else {
mostCurrent._sfqty.setText(BA.ObjectToCharSequence("Opening Cost : "+Common.NumberFormat2(mostCurrent._cl1._val(mostCurrent._l1.Get((int) (0))),(int) (0),mostCurrent._main._users_digits,(int) (0),Common.True)));
mostCurrent._sumin1.setText(BA.ObjectToCharSequence("Input Cost : "+Common.NumberFormat2(mostCurrent._cl1._val(mostCurrent._l1.Get((int) (1))),(int) (0),mostCurrent._main._users_digits,(int) (0),Common.True)));
mostCurrent._sumin2.setText(BA.ObjectToCharSequence("Output Cost : "+Common.NumberFormat2(mostCurrent._cl1._val(mostCurrent._l1.Get((int) (2))),(int) (0),mostCurrent._main._users_digits,(int) (0),Common.True)));
mostCurrent._sumout.setText(BA.ObjectToCharSequence("Output Value : "+Common.NumberFormat2(mostCurrent._cl1._val(mostCurrent._l1.Get((int) (4))),(int) (0),mostCurrent._main._users_digits,(int) (0),Common.True)));
mostCurrent._sumin3.setText(BA.ObjectToCharSequence("Balance Cost : "+Common.NumberFormat2(mostCurrent._cl1._val(mostCurrent._l1.Get((int) (3))),(int) (0),mostCurrent._main._users_digits,(int) (0),Common.True)));
mostCurrent._sg_solret.setText(BA.ObjectToCharSequence("Profit Value : "+Common.NumberFormat2(mostCurrent._cl1._val(mostCurrent._l1.Get((int) (5))),(int) (0),mostCurrent._main._users_digits,(int) (0),Common.True)));
 };
 };
 };
 };
return "";
}
/**
 * Called when the search form closes. Only a confirmed selection replaces the whole filter,
 * including the base conditions set in _activity_create, and reloads the report; a cancel changes
 * nothing.
 */
public static String  _tfrmsearch2_closing(String _w_ref,boolean _w_selected) throws Exception{
if (_w_selected) { 
_query = _w_ref;
_ref();};
return "";
}
}
