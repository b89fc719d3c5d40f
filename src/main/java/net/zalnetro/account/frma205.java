/*
 * Lists quick point-of-sale invoices from the Stock_F table in a table view, filtered by a search
 * box and a date period, and lets the user create, edit, delete, print or export them. The Android
 * lifecycle and key callbacks pass into the BA event system, which in turn calls the underscored
 * subs such as _activity_create, _activity_resume and the button click handlers. _ref builds the
 * query from the search text and the period clause in _stime. It loads the result into _table1
 * through either the SQLite or the other loader, chosen by _main._databasetype, and enables
 * buttons from the user permission flags. A cell click stores the invoice number in _t_numrec,
 * which delete and edit then use, while new and edit hand off to FrmN205 through fields on _main.
 */
package net.zalnetro.account;

import adr.stringfunctions.stringfunctions;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.StringBuilderWrapper;
import anywheresoftware.b4a.keywords.constants.Colors;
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

public class frma205 extends Activity implements B4AActivity{
	/**
	 * Instance now in the foreground: set in onCreate and onResume, cleared in onPause. The static
	 * subs below reach their views and helpers through it, so they need a live instance when they
	 * run.
	 */
	public static frma205 mostCurrent;
	/**
	 * Set once WaitForLayout sees a nonzero width; onCreate resets it so that each new instance
	 * waits for its own layout.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create in this process has run; onCreate uses it to build
	 * processBA once, and afterFirstLayout passes it to Create as the first-time flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA shared by every instance; the callbacks here forward to it to raise events
	 * and run hooks.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    /**
     * Filled by addMenuItem before the options menu is built; while it is null,
     * onCreateOptionsMenu returns false and shows no menu.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing. A later onCreate finishes that
     * instance so one copy stays alive, and onDestroy clears the reference.
     */
    public static WeakReference<Activity> previousOne;

    /**
     * Holds two values in turn. _ref stores the loaded row count here to choose button states and
     * then resets it to 0. _table1_cellclick stores the chosen invoice number, and delete and edit
     * read 0 as nothing selected.
     */
    public static int _t_numrec = 0;
    /**
     * Full SQL text last built by _ref and handed to the table loader.
     */
    public static String _query = "";
    /**
     * Date condition appended to the list query. Empty means no date limit; otherwise it holds a
     * Between test on the Date column.
     */
    public static String _stime = "";
    /**
     * Bounds of the current period as date strings, seeded in _activity_create and replaced when
     * the date dialog is confirmed; they also preset the date editors each time the dialog opens.
     */
    public static String _f_date = "";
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
    public CompoundButtonWrapper.CheckBoxWrapper _check1 = null;
    public PanelWrapper _dialogbody = null;
    public LabelWrapper _label1 = null;
    public LabelWrapper _label2 = null;
    /**
     * Date editors built on first use by _btn_price_click inside _dialogbody; when the dialog is
     * confirmed, their values become _f_date and _t_date.
     */
    public dateedit _fdate = null;
    public dateedit _tdate = null;
    /**
     * Window showing _dialogbody. Its closing event lands in _datedialog_closing, and whether it
     * is shown decides what the back key does in _activity_keypress.
     */
    public windowdetail _datedialog = null;
    public class1 _cl1 = null;
    public class4 _cl4 = null;
    /**
     * Table hosted in _panel1; _ref reloads it, and _table1_cellclick reads column 0 of the
     * clicked row.
     */
    public table1d _table1 = null;
    public classexcel _xls = null;
    /**
     * Results of _cl1._data_read on the non-SQLite path: a list of rows, where row 0 holds the
     * column names and each row is itself a list of column values.
     */
    public List _sql1 = null;
    public List _sql2 = null;
    /**
     * Cursors used only while deleting on the SQLite path: _cur1 over the invoice header, and
     * _cur2 used first for its item rows and then for the linked account entries.
     */
    public SQL.CursorWrapper _cur1 = null;
    public SQL.CursorWrapper _cur2 = null;
    public printpreview1 _print_preview = null;
    /**
     * References to the app's other modules; of these, the code in this class reads and writes
     * fields only on _main.
     */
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
    public frma206 _frma206 = null;
    public frma208 _frma208 = null;
    public frma105 _frma105 = null;
    public frma108 _frma108 = null;
    public frma109 _frma109 = null;
    public frma110 _frma110 = null;
    public frma111 _frma111 = null;
    public frmn111 _frmn111 = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "net.zalnetro.account", "net.zalnetro.account.frma205");
			processBA.loadHtSubs(this.getClass());
			BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
		}
		else if (previousOne != null) {
			Activity previous = previousOne.get();
			if (previous != null && previous != this) {
				BA.LogInfo("Killing previous instance (frma205).");
				previous.finish();
			}
		}
		processBA.runHook("oncreate", this, null);
		// no title bar, full screen
		getWindow().requestFeature(1);
		getWindow().setFlags(1024, 1024);
		mostCurrent = this;
		// Cleared until afterFirstLayout builds the new activity-level BA, so the old one is not
		// used in the meantime.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset so WaitForLayout does the first-layout work again for this new instance.
		afterFirstLayout = false;
		WaitForLayout wl = new WaitForLayout();
		// The layout poll is posted here only when startFromActivity returns true; the same
		// runnable is also passed to that helper.
		if (ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
			BA.handler.postDelayed(wl, 5);
	}
	/**
	 * Polls every 5 ms until the root layout has a nonzero width. It then copies the measured size
	 * into the layout params and runs afterFirstLayout once. It stops early if the work was
	 * already done or if mostCurrent is null because the instance paused.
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
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the activity-level BA and wrapper, then raises globals and activity_create, then
	 * activity_resume. It returns at once if another instance has become current in the meantime.
	 */
	private void afterFirstLayout() {
		if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "net.zalnetro.account", "net.zalnetro.account.frma205");
		processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
		ViewWrapper.lastId = 0;
		_activity = new ActivityWrapper(activityBA, "activity");
		Msgbox.isDismissing = false;
		// In shell mode, the Create event carries the objects the shell needs, and the activity
		// wrapper is rebuilt for it.
		if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "net.zalnetro.account.frma205", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
		// Main's process globals and this module's globals are set up before activity_create,
		// because the Create sub reads fields of _main and initializes the wrappers made in
		// _globals.
		initializeProcessGlobals();
		initializeGlobals();
		BA.LogInfo("** Activity (frma205) Create, isFirst = " + isFirst + " **");
		processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared only after activity_create, so that sub sees true on the first launch and false
		// afterwards.
		isFirst = false;
		// activity_create may have opened another screen or let a newer instance become current;
		// in that case Resume is skipped here.
		if (this != mostCurrent)
			return;
		processBA.setActivityPaused(false);
		BA.LogInfo("** Activity (frma205) Resume **");
		processBA.raiseEvent(null, "activity_resume");
		// invalidateOptionsMenu is called by reflection on API 11 and later, so the options menu
		// is rebuilt with items added during Create.
		if (Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

    public static Class<?> getObject() {
		return frma205.class;
	}
	/**
	 * Cached answers to whether the key subs exist; each stays null until the first matching key
	 * event asks processBA.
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
	/**
	 * Runs activity_keypress for one key. A null or true result consumes the key. A false result
	 * for key code 4 makes the activity finish itself, so the back key closes the screen only when
	 * the sub leaves it unhandled.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true)
				return true;
			else if (keyCode == 4) {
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
			if (res == null || res == true)
                return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		this.setIntent(intent);
		processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
        Msgbox.dismiss(true);
        BA.LogInfo("** Activity (frma205) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;
        // An instance that pauses without finishing is remembered, so the next onCreate can finish
        // it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Dropped so that a later onCreate has no destroyed instance to finish.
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
     * Raises activity_resume only if the instance that posted it is still current when the message
     * runs; a pause in between drops the event.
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
            BA.LogInfo("** Activity (frma205) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		// Results go to processBA first, for whatever started the other activity, and only then to
		// any hook.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals event, which runs _globals and gives this instance fresh wrapper objects.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Raises activity_permissionresult once per permission, passing true when its grant result is
     * 0. Both arrays are read at the same index, so they must be of equal length.
     */
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }


/**
 * Creates the list on the first call; the items take effect in the next onCreateOptionsMenu.
 */
public void addMenuItem(B4AMenuItem menuItem) {
	if (menuItems == null)
		menuItems = new java.util.ArrayList<B4AMenuItem>();
	menuItems.add(menuItem);
}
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
	if (menuItems == null)
		return false;
	for (B4AMenuItem mi : menuItems) {
		android.view.MenuItem menuItem = menu.add(mi.title);
		if (mi.drawable != null)
			menuItem.setIcon(mi.drawable);
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
                // Only items marked addToBar are asked to appear in the action bar; the rest stay
                // in the overflow menu.
                if (mi.addToBar) {
				    java.lang.reflect.Method m = android.view.MenuItem.class.getMethod("setShowAsAction", int.class);
				    // show in the action bar if there is room
				    m.invoke(menuItem, 1);
                }
			} catch (Exception e) {
				e.printStackTrace();
			}
		
        }
		menuItem.setOnMenuItemClickListener(new B4AMenuItemsClickListener(mi.eventName.toLowerCase(BA.cul)));
	}
	
	return true;
}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // Item id 16908332 is routed to activity_actionbarhomeclick. Stored items are handled by their
    // own listeners, so other ids fall through to the default handling.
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
    // Always returns true so the menu is shown; the hook can change the menu before that.
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
}
 /**
  * Start and stop only forward to hooks; the module's own subs react to pause and resume instead.
  */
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
       // The event is raised only when the sub exists, which avoids a lookup miss on every focus
       // change.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises eventName plus _click with the item title as sender, and always returns true so the
	 * click counts as handled.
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
	 * Calls main.initializeProcessGlobals by reflection, with the class found through the app
	 * package name. Any failure is rethrown unchecked, so creation stops instead of running with
	 * main uninitialized.
	 */
	public static void initializeProcessGlobals() {
		     try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }
    /**
     * Loads layout l_Table2, applies colors, and sets the title and search hint for the language
     * in _main._xlang, where 0 selects the first text set. It then initializes helpers, the table
     * and the date dialog, and sets the default period. Setting _main._is_save to true makes the
     * _activity_resume that follows run _ref and fill the table.
     */
    public static  String _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("l_Table2",mostCurrent.activityBA);
mostCurrent._activity.setColor(frma205.mostCurrent._main._backcolor);
mostCurrent._head.setColor(frma205.mostCurrent._main._headbackcolor);
if (frma205.mostCurrent._main._xlang ==0) { 
mostCurrent._l_title.setText(BA.ObjectToCharSequence("\u0646\u0642\u0627\u0637 \u0627\u0644\u0628\u064a\u0639 \u0627\u0644\u0633\u0631\u064a\u0639"));
mostCurrent._ssearch.setHint("\u0628\u062d\u062b");
// The search box alignment differs between the two language branches, in step with the mirrored
// column order in _ref.
mostCurrent._ssearch.setGravity(22);
 }else {
mostCurrent._l_title.setText(BA.ObjectToCharSequence("Quick POS"));
mostCurrent._ssearch.setHint("Search");
mostCurrent._ssearch.setGravity(20);
 };
// Event prefix Print_Preview routes the preview's events back to this module.
mostCurrent._print_preview._initialize(mostCurrent.activityBA,mostCurrent._activity,frma205.getObject(),"Print_Preview");
mostCurrent._sf._initialize(processBA);
mostCurrent._cl1._initialize(processBA);
mostCurrent._cl4._initialize(processBA);
mostCurrent._xls._initialize(mostCurrent.activityBA);
mostCurrent._main._is_save =anywheresoftware.b4a.keywords.Common.True;
// Button images come from fixed slots of _main._images_service up to index 26, so that array must
// be filled, with at least 27 entries, before this screen opens.
mostCurrent._btn_close.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._main._images_service[5].getObject()));
mostCurrent._btn_delete.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._main._images_service[3].getObject()));
mostCurrent._btn_new.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._main._images_service[0].getObject()));
mostCurrent._btn_edit.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._main._images_service[16].getObject()));
mostCurrent._btn_price.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._main._images_service[13].getObject()));
mostCurrent._btn_print.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._main._images_service[9].getObject()));
mostCurrent._btn_excel.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._main._images_service[26].getObject()));
// Event prefix Table1 routes cell clicks to _table1_cellclick.
mostCurrent._table1._initialize(mostCurrent.activityBA,frma205.getObject(),"Table1",(int) (8),Colors.RGB((int) (176),(int) (224),(int) (230)),anywheresoftware.b4a.keywords.Common.False);
// The table fills _panel1 from its top left corner at the panel's current size, so _panel1 must
// already be laid out by l_Table2.
mostCurrent._table1._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (BALayout)mostCurrent._panel1.getObject())),(int) (0),(int) (0),mostCurrent._panel1.getWidth(),mostCurrent._panel1.getHeight());
// default period: the last month up to today
mostCurrent._t_date = mostCurrent._cl1._get_date(DateTime.getNow());
mostCurrent._f_date = mostCurrent._cl1._get_new_date(DateTime.getNow(),(int) (0),(int) (-1),(int) (0));
// With bounds A and B this becomes " And Date Between 'A' And 'B'". _ref appends it after the
// closing parenthesis of the search condition, so it applies to every search alternative.
mostCurrent._stime = " And Date Between '"+mostCurrent._f_date+"' And '"+mostCurrent._t_date+"'";
// The dialog is sized to _panel2, whose layout positions also place the dialog's views in
// _btn_price_click.
mostCurrent._datedialog._initialize(mostCurrent.activityBA,frma205.getObject(),"DateDialog",mostCurrent._panel2.getWidth(),mostCurrent._panel2.getHeight());
return "";
}
/**
 * Back closes the date dialog if shown, otherwise the print preview if shown, and returns true to
 * consume the key. Any other key, or back with neither open, returns false, and for back
 * HandleKeyDelayed then finishes the activity.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK && mostCurrent._datedialog._isshow()) { 
mostCurrent._datedialog._close();
 }else if(_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK && mostCurrent._print_preview._isshow()) { 
mostCurrent._print_preview._close();
 }else {
return anywheresoftware.b4a.keywords.Common.False;
 };
return anywheresoftware.b4a.keywords.Common.True;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// The shared database of _main is closed on every pause, and _activity_resume opens it again
// before any query runs.
mostCurrent._main._sqldb.Close();
return "";
}
/**
 * When _main._databasetype is true, the SQLite database is reopened if it is not initialized.
 * Otherwise _cl1._open_database is called, and a false result finishes the activity. The table
 * reloads only while _main._is_save is true, which _activity_create sets and _ref clears, so a
 * plain resume keeps the current rows.
 */
public static String  _activity_resume() throws Exception{
if (frma205.mostCurrent._main._databasetype) { 
if (mostCurrent._main._sqldb.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._main._sqldb =mostCurrent._cl1._open_sqlite_database(mostCurrent._main._sqldb);};
 }else 
{
if (mostCurrent._main._databasetype ==anywheresoftware.b4a.keywords.Common.False) { 
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._cl1._open_database())) { 
mostCurrent._activity.Finish();};
 }}
;
if (mostCurrent._main._is_save) { 
_ref();};
return "";
}
public static String  _btn_close_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * Asks for confirmation in the current language. On Yes it undoes the stock and account effects of
 * the invoice numbered _t_numrec, deletes its rows from the ACC and Stock tables, and reloads. The
 * SQLite branch reads columns by name through cursors; the other branch reads rows from
 * _cl1._data_read and picks columns by fixed position, so those positions must match the table's
 * column order. _x first holds the dialog answer and is then reused for the linked entry number.
 */
public static String  _btn_delete_click() throws Exception{
int _x = 0;
int _i = 0;
anywheresoftware.b4a.objects.collections.List _sd = null;
anywheresoftware.b4a.objects.collections.List _sd2 = null;
// Because _ref resets _t_numrec to 0, a row must be clicked after each reload before delete does
// anything.
if (_t_numrec==0) { 
return "";};
if (mostCurrent._main._xlang ==0) { 
_x = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("\u0647\u0644 \u0623\u0646\u062a \u0645\u062a\u0623\u0643\u062f \u0645\u0646 \u0627\u0644\u062d\u0630\u0641 \u061f"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),"\u0646\u0639\u0645","","\u0644\u0627",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 }else {
_x = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("Are You Sure For Delete ?"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),"Yes","","No",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 };
if (_x==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
if (mostCurrent._main._databasetype) { 
mostCurrent._cur1.setObject(mostCurrent._main._sqldb.ExecQuery("Select * From Stock_F Where [Number] = "+BA.NumberToString(_t_numrec)));
// Position 0 assumes the invoice row exists; this header row stays current through the item loop
// and the SSend test below.
mostCurrent._cur1.setPosition((int) (0));
// number of the accounting entry linked to the invoice
_x = mostCurrent._cur1.GetInt("NumRec");
mostCurrent._cur2.setObject(mostCurrent._main._sqldb.ExecQuery("Select * From Stock_G Where [Number] = "+BA.NumberToString(_t_numrec)+" Order By [Num]"));
{
final int step44 = 1;
final int limit44 = (int) (mostCurrent._cur2.getRowCount()-1);
_i = (int) (0) ;
for (;_i <= limit44 ;_i = _i + step44 ) {
mostCurrent._cur2.setPosition(_i);
// Item rows with an empty TypeE go through _remove_items_balance with the header's currency, rates
// and totals. Other rows go through _remove_items_gather, which also gets the row's Gather flag.
if ((mostCurrent._cur2.GetString("TypeE")).equals("")) { 
mostCurrent._cl4._remove_items_balance(mostCurrent._cur1.GetString("NoInv"),mostCurrent._cur1.GetString("Money"),mostCurrent._cur1.GetDouble("SolM"),mostCurrent._cur1.GetDouble("Total"),mostCurrent._cur1.GetDouble("SolOther"),mostCurrent._cur1.GetDouble("SolH"),mostCurrent._cl1._cbool(mostCurrent._cur1.GetString("Send")),mostCurrent._cur2.GetString("Code"),mostCurrent._cur2.GetString("Stock"),mostCurrent._cur2.GetString("Mensure"),mostCurrent._cur2.GetString("Color"),mostCurrent._cur2.GetString("Type"),mostCurrent._cur2.GetDouble("Qty"),mostCurrent._cur2.GetDouble("Total"),mostCurrent._cur2.GetDouble("SolRet"),(int) (mostCurrent._cur1.GetInt("Number")));
 }else {
mostCurrent._cl4._remove_items_gather(mostCurrent._cur1.GetString("NoInv"),mostCurrent._cur1.GetString("Money"),mostCurrent._cur1.GetDouble("SolM"),mostCurrent._cl1._cbool(mostCurrent._cur1.GetString("Send")),mostCurrent._cur2.GetString("Code"),mostCurrent._cur2.GetString("Stock"),mostCurrent._cur2.GetString("Mensure"),mostCurrent._cur2.GetString("Color"),mostCurrent._cur2.GetString("Type"),mostCurrent._cur2.GetDouble("Qty"),mostCurrent._cur2.GetDouble("Total"),mostCurrent._cl1._cbool(mostCurrent._cur2.GetString("Gather")),(int) (mostCurrent._cur1.GetInt("Number")));
 };
 }
};
// The item cursor is closed before _cur2 is reused for the account entries.
mostCurrent._cur2.Close();
// a posted invoice also has its account movements reversed
if ((mostCurrent._cur1.GetString("SSend")).equals("\u0645\u0631\u062d\u0644")) { 
// Rows of the linked entry are replayed with negated amounts. A nonzero Maden is reversed with the
// flag true, otherwise Daen is reversed with false, each through _make_hr on Code and _make_hr_a
// on CCode. For example, Maden 150 calls both with -150 and true.
mostCurrent._cur2.setObject(mostCurrent._main._sqldb.ExecQuery("Select * From ACC_E Where [Number] = "+BA.NumberToString(_x)));
{
final int step69 = 1;
final int limit69 = (int) (mostCurrent._cur2.getRowCount()-1);
_i = (int) (0) ;
for (;_i <= limit69 ;_i = _i + step69 ) {
mostCurrent._cur2.setPosition(_i);
if (mostCurrent._cur2.GetDouble("Maden")!=0) { 
mostCurrent._cl4._make_hr(-mostCurrent._cur2.GetDouble("Maden"),mostCurrent._cur2.GetDouble("SolM"),mostCurrent._cur2.GetString("Money"),anywheresoftware.b4a.keywords.Common.True,mostCurrent._cur2.GetString("Code"),(int) (mostCurrent._cur2.GetInt("Number")),mostCurrent._cur2.GetString("Date"));
mostCurrent._cl4._make_hr_a(-mostCurrent._cur2.GetDouble("Maden"),mostCurrent._cur2.GetDouble("SolM"),mostCurrent._cur2.GetString("Money"),anywheresoftware.b4a.keywords.Common.True,mostCurrent._cur2.GetString("CCode"),(int) (mostCurrent._cur2.GetInt("Number")),mostCurrent._cur2.GetString("Date"));
 }else {
mostCurrent._cl4._make_hr(-mostCurrent._cur2.GetDouble("Daen"),mostCurrent._cur2.GetDouble("SolM"),mostCurrent._cur2.GetString("Money"),anywheresoftware.b4a.keywords.Common.False,mostCurrent._cur2.GetString("Code"),(int) (mostCurrent._cur2.GetInt("Number")),mostCurrent._cur2.GetString("Date"));
mostCurrent._cl4._make_hr_a(-mostCurrent._cur2.GetDouble("Daen"),mostCurrent._cur2.GetDouble("SolM"),mostCurrent._cur2.GetString("Money"),anywheresoftware.b4a.keywords.Common.False,mostCurrent._cur2.GetString("CCode"),(int) (mostCurrent._cur2.GetInt("Number")),mostCurrent._cur2.GetString("Date"));
 };
 }
};
mostCurrent._cur2.Close();
 };
// Deletion comes after reversal because the reversal reads these rows. ACC_D and ACC_E are keyed
// by the entry number in _x, the Stock tables by the invoice number.
mostCurrent._cl1._data_delete("ACC_D"," Where [Number] = "+BA.NumberToString(_x));
mostCurrent._cl1._data_delete("ACC_E"," Where [Number] = "+BA.NumberToString(_x));
mostCurrent._cl1._data_delete("Stock_D"," Where [NumInv] <> 0 And [NumInv] = "+BA.NumberToString(_t_numrec));
mostCurrent._cl1._data_delete("Stock_F"," Where [Number] = "+BA.NumberToString(_t_numrec));
mostCurrent._cl1._data_delete("Stock_G"," Where [Number] = "+BA.NumberToString(_t_numrec));
mostCurrent._cl1._data_delete("Stock_I"," Where [Number] = "+BA.NumberToString(_t_numrec));
mostCurrent._cl1._data_delete("Stock_J"," Where [NumInv] = "+BA.NumberToString(_t_numrec));
// Also removes Stock_D rows with NumInv 0 and empty CodeA whose UPrice equals the entry number.
mostCurrent._cl1._data_delete("Stock_D"," Where [NumInv] = 0 And [CodeA] = '' And [UPrice] = "+BA.NumberToString(_x));
// The header cursor is closed only now, since its SSend value was read after the item loop.
mostCurrent._cur1.Close();
}else {
_sd = new anywheresoftware.b4a.objects.collections.List();
_sd2 = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._sql1 = mostCurrent._cl1._data_read("Select * From Stock_F Where Number = "+BA.NumberToString(_t_numrec),anywheresoftware.b4a.keywords.Common.True);
// row 0 of a read result holds the column names
_sd.setObject((java.util.List)(mostCurrent._sql1.Get((int) (1))));
// On this path the entry number is read from position 5 of the header row.
_x = (int) (BA.ObjectToNumber(_sd.Get((int) (5))));
mostCurrent._sql2 = mostCurrent._cl1._data_read("Select * From Stock_G Where Number = "+BA.NumberToString(_t_numrec)+" Order By Num",anywheresoftware.b4a.keywords.Common.True);
{
final int step113 = 1;
final int limit113 = (int) (mostCurrent._sql2.getSize()-1);
// The loop starts at 1 to skip the names row; an invoice with no items has a list size of 1, so
// the loop body never runs.
_i = (int) (1) ;
for (;_i <= limit113 ;_i = _i + step113 ) {
_sd2.setObject((java.util.List)(mostCurrent._sql2.Get(_i)));
// An empty value at position 16 selects _remove_items_balance, just as an empty TypeE does on the
// SQLite path; the remaining arguments follow the same order by position.
if ((_sd2.Get((int) (16))).equals("")) { 
mostCurrent._cl4._remove_items_balance(BA.ObjectToString(_sd.Get((int) (7))),BA.ObjectToString(_sd.Get((int) (18))),mostCurrent._sf._val(BA.ObjectToString(_sd.Get((int) (20)))),mostCurrent._sf._val(BA.ObjectToString(_sd.Get((int) (9)))),mostCurrent._sf._val(BA.ObjectToString(_sd.Get((int) (12)))),mostCurrent._sf._val(BA.ObjectToString(_sd.Get((int) (11)))),mostCurrent._cl1._cbool(BA.ObjectToString(_sd.Get((int) (36)))),BA.ObjectToString(_sd2.Get((int) (6))),BA.ObjectToString(_sd2.Get((int) (3))),BA.ObjectToString(_sd2.Get((int) (11))),BA.ObjectToString(_sd2.Get((int) (12))),BA.ObjectToString(_sd2.Get((int) (15))),mostCurrent._sf._val(BA.ObjectToString(_sd2.Get((int) (19)))),mostCurrent._sf._val(BA.ObjectToString(_sd2.Get((int) (21)))),mostCurrent._sf._val(BA.ObjectToString(_sd2.Get((int) (23)))),(int) (mostCurrent._sf._val(BA.ObjectToString(_sd.Get((int) (0))))));
 }else {
mostCurrent._cl4._remove_items_gather(BA.ObjectToString(_sd.Get((int) (7))),BA.ObjectToString(_sd.Get((int) (18))),mostCurrent._sf._val(BA.ObjectToString(_sd.Get((int) (20)))),mostCurrent._cl1._cbool(BA.ObjectToString(_sd.Get((int) (36)))),BA.ObjectToString(_sd2.Get((int) (6))),BA.ObjectToString(_sd2.Get((int) (3))),BA.ObjectToString(_sd2.Get((int) (11))),BA.ObjectToString(_sd2.Get((int) (12))),BA.ObjectToString(_sd2.Get((int) (15))),mostCurrent._sf._val(BA.ObjectToString(_sd2.Get((int) (19)))),mostCurrent._sf._val(BA.ObjectToString(_sd2.Get((int) (21)))),mostCurrent._cl1._cbool(BA.ObjectToString(_sd2.Get((int) (24)))),(int) (mostCurrent._sf._val(BA.ObjectToString(_sd.Get((int) (0))))));
 };
 }
};
// Position 37 is tested against the same text the SQLite branch compares with SSend.
if ((_sd.Get((int) (37))).equals("\u0645\u0631\u062d\u0644")) { 
mostCurrent._sql2 = mostCurrent._cl1._data_read("Select * From ACC_E Where Number = "+BA.NumberToString(_x),anywheresoftware.b4a.keywords.Common.True);
{
final int step143 = 1;
final int limit143 = (int) (mostCurrent._sql2.getSize()-1);
_i = (int) (1) ;
for (;_i <= limit143 ;_i = _i + step143 ) {
_sd2.setObject((java.util.List)(mostCurrent._sql2.Get(_i)));
// A nonzero value at position 9 is reversed with the flag true, otherwise position 10 with false,
// mirroring the Maden and Daen split of the cursor branch.
if (mostCurrent._sf._val(BA.ObjectToString(_sd2.Get((int) (9))))!=0) { 
mostCurrent._cl4._make_hr(-mostCurrent._sf._val(BA.ObjectToString(_sd2.Get((int) (9)))),(double)(BA.ObjectToNumber(_sd2.Get((int) (5)))),BA.ObjectToString(_sd2.Get((int) (3))),anywheresoftware.b4a.keywords.Common.True,BA.ObjectToString(_sd2.Get((int) (7))),(int) (BA.ObjectToNumber(_sd2.Get((int) (1)))),BA.ObjectToString(_sd2.Get((int) (21))));
mostCurrent._cl4._make_hr_a(-mostCurrent._sf._val(BA.ObjectToString(_sd2.Get((int) (9)))),(double)(BA.ObjectToNumber(_sd2.Get((int) (5)))),BA.ObjectToString(_sd2.Get((int) (3))),anywheresoftware.b4a.keywords.Common.True,BA.ObjectToString(_sd2.Get((int) (19))),(int) (BA.ObjectToNumber(_sd2.Get((int) (1)))),BA.ObjectToString(_sd2.Get((int) (21))));
 }else {
mostCurrent._cl4._make_hr(-mostCurrent._sf._val(BA.ObjectToString(_sd2.Get((int) (10)))),(double)(BA.ObjectToNumber(_sd2.Get((int) (5)))),BA.ObjectToString(_sd2.Get((int) (3))),anywheresoftware.b4a.keywords.Common.False,BA.ObjectToString(_sd2.Get((int) (7))),(int) (BA.ObjectToNumber(_sd2.Get((int) (1)))),BA.ObjectToString(_sd2.Get((int) (21))));
mostCurrent._cl4._make_hr_a(-mostCurrent._sf._val(BA.ObjectToString(_sd2.Get((int) (10)))),(double)(BA.ObjectToNumber(_sd2.Get((int) (5)))),BA.ObjectToString(_sd2.Get((int) (3))),anywheresoftware.b4a.keywords.Common.False,BA.ObjectToString(_sd2.Get((int) (19))),(int) (BA.ObjectToNumber(_sd2.Get((int) (1)))),BA.ObjectToString(_sd2.Get((int) (21))));
 };
 }
};
 };
mostCurrent._cl1._data_delete("ACC_D"," Where Number = "+BA.NumberToString(_x));
mostCurrent._cl1._data_delete("ACC_E"," Where Number = "+BA.NumberToString(_x));
mostCurrent._cl1._data_delete("Stock_D"," Where NumInv <> 0 And NumInv = "+BA.NumberToString(_t_numrec));
mostCurrent._cl1._data_delete("Stock_F"," Where Number = "+BA.NumberToString(_t_numrec));
mostCurrent._cl1._data_delete("Stock_G"," Where Number = "+BA.NumberToString(_t_numrec));
mostCurrent._cl1._data_delete("Stock_I"," Where Number = "+BA.NumberToString(_t_numrec));
mostCurrent._cl1._data_delete("Stock_J"," Where NumInv = "+BA.NumberToString(_t_numrec));
mostCurrent._cl1._data_delete("Stock_D"," Where NumInv = 0 And CodeA = '' And UPrice = "+BA.NumberToString(_x));
};
// Runs after either branch, so the list and the button states reflect the deletion; it also resets
// the selection.
_ref();
};
return "";
}
/**
 * Passes the selected invoice number and the edit button's enabled state to FrmN205 through _main,
 * and clears _main._is_save. This list reloads on return only if _is_save is true again by the
 * time this activity resumes.
 */
public static String  _btn_edit_click() throws Exception{
if (_t_numrec==0) { 
return "";};
mostCurrent._main._is_save =anywheresoftware.b4a.keywords.Common.False;
mostCurrent._main._new_edit =mostCurrent._btn_edit.getEnabled();
mostCurrent._main._t_numrec =_t_numrec;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("FrmN205"));
return "";
}
public static String  _btn_excel_click() throws Exception{
// The export is named after the current title text, and the table supplies the rows as currently
// loaded.
mostCurrent._xls._savetabletoexcel_d1(mostCurrent._activity,mostCurrent._table1,mostCurrent._l_title.getText());
return "";
}
/**
 * Starts FrmN205 with invoice number 0 and _main._new_edit set to true, and clears _is_save as
 * edit does.
 */
public static String  _btn_new_click() throws Exception{
mostCurrent._main._new_edit =anywheresoftware.b4a.keywords.Common.True;
mostCurrent._main._is_save =anywheresoftware.b4a.keywords.Common.False;
mostCurrent._main._t_numrec =(int) (0);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("FrmN205"));
return "";
}
/**
 * Opens the period dialog. The first call creates the labels, date editors, check box and body
 * panel, placing them by the positions of the layout's _lb1, _lb2, _ed1, _ed2 and _panel2, with
 * the two language branches mirrored; later calls reuse the same views.
 */
public static String  _btn_price_click() throws Exception{
// the date dialog views are built on first use only
if (mostCurrent._label1.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._label1.Initialize(mostCurrent.activityBA,"label1");
mostCurrent._fdate._initialize(mostCurrent.activityBA,frma205.getObject(),"FDate");
mostCurrent._label2.Initialize(mostCurrent.activityBA,"label2");
mostCurrent._tdate._initialize(mostCurrent.activityBA,frma205.getObject(),"TDate");
mostCurrent._dialogbody.Initialize(mostCurrent.activityBA,"DialogBody");
mostCurrent._check1.Initialize(mostCurrent.activityBA,"Check1");
if (mostCurrent._main._xlang ==0) { 
mostCurrent._check1.setText(BA.ObjectToCharSequence("\u0625\u0638\u0647\u0627\u0631 \u0643\u0627\u0645\u0644 \u0627\u0644\u0641\u062a\u0631\u0629 \u0627\u0644\u0632\u0645\u0646\u064a\u0629"));
mostCurrent._label1.setText(BA.ObjectToCharSequence("\u0645\u0646 \u0627\u0644\u062a\u0627\u0631\u064a\u062e"));
mostCurrent._label2.setText(BA.ObjectToCharSequence("\u0644\u063a\u0627\u064a\u0629 \u0627\u0644\u062a\u0627\u0631\u064a\u062e"));
mostCurrent._tdate._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (BALayout)mostCurrent._dialogbody.getObject())),mostCurrent._ed2.getLeft(),mostCurrent._lb1.getTop(),mostCurrent._ed2.getWidth(),mostCurrent._ed2.getHeight());
mostCurrent._dialogbody.AddView((android.view.View)(mostCurrent._label2.getObject()),mostCurrent._lb2.getLeft(),mostCurrent._lb1.getTop(),mostCurrent._lb2.getWidth(),mostCurrent._lb2.getHeight());
// With _panel2 width 600 and _lb1 left 10, the from-date editor starts at 600/2 + 10*3 = 330, on
// the right half for the first language.
mostCurrent._fdate._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (BALayout)mostCurrent._dialogbody.getObject())),(int) (mostCurrent._panel2.getWidth()/(double)2+mostCurrent._lb1.getLeft()*3),mostCurrent._lb1.getTop(),mostCurrent._ed2.getWidth(),mostCurrent._ed2.getHeight());
mostCurrent._dialogbody.AddView((android.view.View)(mostCurrent._label1.getObject()),(int) (mostCurrent._panel2.getWidth()/(double)2+mostCurrent._ed2.getWidth()+mostCurrent._lb1.getLeft()*2),mostCurrent._lb1.getTop(),mostCurrent._lb2.getWidth(),mostCurrent._lb2.getHeight());
// The check box spans the panel width minus a left margin on each side; its height equals
// _panel2's left offset.
mostCurrent._dialogbody.AddView((android.view.View)(mostCurrent._check1.getObject()),mostCurrent._panel2.getLeft(),mostCurrent._panel2.getTop(),mostCurrent._panel2.getWidth()-mostCurrent._panel2.getLeft()*2,mostCurrent._panel2.getLeft());
 }else {
mostCurrent._check1.setText(BA.ObjectToCharSequence("View All Time Period"));
mostCurrent._label1.setText(BA.ObjectToCharSequence("From Date"));
mostCurrent._label2.setText(BA.ObjectToCharSequence("To Date"));
mostCurrent._dialogbody.AddView((android.view.View)(mostCurrent._label1.getObject()),mostCurrent._lb1.getLeft(),mostCurrent._lb1.getTop(),mostCurrent._lb1.getWidth(),mostCurrent._lb1.getHeight());
mostCurrent._fdate._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (BALayout)mostCurrent._dialogbody.getObject())),mostCurrent._ed1.getLeft(),mostCurrent._lb1.getTop(),mostCurrent._ed2.getWidth(),mostCurrent._ed2.getHeight());
// The to-date label starts at half the panel width plus twice _lb1's left, for example 600/2 + 20
// = 320.
mostCurrent._dialogbody.AddView((android.view.View)(mostCurrent._label2.getObject()),(int) (mostCurrent._panel2.getWidth()/(double)2+mostCurrent._lb1.getLeft()*2),mostCurrent._lb1.getTop(),mostCurrent._lb1.getWidth(),mostCurrent._lb1.getHeight());
mostCurrent._tdate._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (BALayout)mostCurrent._dialogbody.getObject())),(int) (mostCurrent._panel2.getWidth()/(double)2+mostCurrent._lb1.getWidth()),mostCurrent._lb1.getTop(),mostCurrent._ed1.getWidth(),mostCurrent._ed1.getHeight());
mostCurrent._dialogbody.AddView((android.view.View)(mostCurrent._check1.getObject()),mostCurrent._panel2.getLeft(),mostCurrent._panel2.getTop(),mostCurrent._panel2.getWidth()-mostCurrent._panel2.getLeft()*2,mostCurrent._panel2.getLeft());
 };
// Both labels and the check box copy _lb1's text size, so the dialog matches the layout's font.
mostCurrent._label1.setTextSize(mostCurrent._lb1.getTextSize());
mostCurrent._label1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._label1.setGravity(16);
mostCurrent._label1.setTypeface(mostCurrent._lb1.getTypeface());
mostCurrent._label2.setTextSize(mostCurrent._lb1.getTextSize());
mostCurrent._label2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._label2.setGravity(16);
mostCurrent._label2.setTypeface(mostCurrent._lb1.getTypeface());
mostCurrent._check1.setTextSize(mostCurrent._lb1.getTextSize());
mostCurrent._check1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._check1.setGravity(19);
mostCurrent._dialogbody.setColor(mostCurrent._main._backcolor);
 };
// The body is detached from any earlier parent before each show, since an Android view can have
// only one parent at a time.
mostCurrent._dialogbody.RemoveView();
// The editors start from the current period, so cancelling and reopening shows the last confirmed
// dates.
mostCurrent._fdate._dateset(mostCurrent._f_date);
mostCurrent._tdate._dateset(mostCurrent._t_date);
if (mostCurrent._main._xlang ==0) { 
mostCurrent._datedialog._show(mostCurrent._activity,mostCurrent._dialogbody,"\u0627\u0644\u0641\u062a\u0631\u0629 \u0627\u0644\u0632\u0645\u0646\u064a\u0629","\u0645\u0648\u0627\u0641\u0642","\u0625\u0644\u063a\u0627\u0621 \u0627\u0644\u0623\u0645\u0631");
 }else {
mostCurrent._datedialog._show(mostCurrent._activity,mostCurrent._dialogbody,"Time Period","Ok","Cancel");
 };
return "";
}
/**
 * Sends the table to the print preview with the title in the first header buffer, and leaves the
 * second buffer empty. Text sizes, alignments and widths are given per column in table order, so
 * the two language branches list them mirrored to match the reversed columns built in _ref.
 */
public static String  _btn_print_click() throws Exception{
StringBuilderWrapper _s1 = null;
StringBuilderWrapper _s2 = null;
_s1 = new StringBuilderWrapper();
_s2 = new StringBuilderWrapper();
_s1.Initialize();
_s2.Initialize();
_s1.Append("* "+mostCurrent._l_title.getText()+" *");
if (mostCurrent._main._xlang ==0) { 
mostCurrent._print_preview._set_hctextsize(new int[]{(int) (14),(int) (14),(int) (12),(int) (14),(int) (14),(int) (14),(int) (12),(int) (12)});
// The first width is 0, matching the zero-width Number column, so that column does not take print
// space.
mostCurrent._print_preview._show_from_table1d(mostCurrent._table1,new String[]{"center","center","right","right","right","right","center","center"},new double[]{0,2.85,1.9,3.7,3.7,3.7,1.33,1.82},_s1,_s2);
 }else {
mostCurrent._print_preview._set_hctextsize(new int[]{(int) (14),(int) (12),(int) (12),(int) (14),(int) (14),(int) (14),(int) (12),(int) (14)});
mostCurrent._print_preview._show_from_table1d(mostCurrent._table1,new String[]{"center","center","center","left","left","left","right","center"},new double[]{0,1.82,1.33,3.7,3.7,3.7,1.9,2.85},_s1,_s2);
 };
return "";
}
/**
 * A checked box empties the date clause, so the next query covers all dates; otherwise the
 * editors' SQL-form dates become the new bounds. Any other result leaves the period and the table
 * as they were.
 */
public static String  _datedialog_closing(int _result) throws Exception{
// 1 = the dialog was confirmed
if (_result==1) { 
if (mostCurrent._check1.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._stime = "";
 }else {
mostCurrent._f_date = mostCurrent._fdate._dateassql();
mostCurrent._t_date = mostCurrent._tdate._dateassql();
mostCurrent._stime = " And Date Between '"+mostCurrent._f_date+"' And '"+mostCurrent._t_date+"'";
 };
_ref();
 };
return "";
}
/**
 * Gives this instance new, uninitialized wrappers and resets _t_numrec and the query and date
 * strings. It runs from afterFirstLayout before activity_create, which then initializes them.
 */
public static String  _globals() throws Exception{
mostCurrent._ssearch = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._btn_price = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._sf = new stringfunctions();
mostCurrent._head = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel2 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._l_title = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._ed1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._ed2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._btn_close = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn_delete = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn_new = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn_edit = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn_print = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn_excel = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._check1 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._dialogbody = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._fdate = new dateedit();
mostCurrent._tdate = new dateedit();
mostCurrent._datedialog = new windowdetail();
mostCurrent._cl1 = new class1();
mostCurrent._cl4 = new class4();
_t_numrec = (int) (0);
mostCurrent._table1 = new table1d();
mostCurrent._xls = new classexcel();
mostCurrent._sql1 = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._sql2 = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._cur1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._cur2 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._print_preview = new printpreview1();
mostCurrent._query = "";
mostCurrent._stime = "";
mostCurrent._f_date = "";
mostCurrent._t_date = "";
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Rebuilds the list from Stock_F rows with CodeInv 8. The search text is matched in Name, Note,
 * Customer or NumInv, and also against SolNet when it gives a nonzero value. The period clause is
 * then added, and rows are sorted by Date then NumB.
 */
public static String  _ref() throws Exception{
String[] _value = null;
String[] _name = null;
String[] _typ = null;
int[] _columnsize = null;
String _searchtext = null;
_value = new String[(int) (0)];
java.util.Arrays.fill(_value,"");
_name = new String[(int) (0)];
java.util.Arrays.fill(_name,"");
_typ = new String[(int) (0)];
java.util.Arrays.fill(_typ,"");
// quotes are doubled so the search text stays inside the SQL literals
_searchtext = mostCurrent._ssearch.getText().replace("'", "''");
// For search text 12 the filter reads (Name Like '%12%' Or Note Like '%12%' Or Customer Like
// '%12%' Or NumInv Like '%12%' Or SolNet = 12), followed by _stime.
mostCurrent._query = "Select * From Stock_F Where CodeInv = 8 And (Name Like '%"+_searchtext+"%' Or Note Like '%"+_searchtext+"%' Or Customer Like '%"+_searchtext+"%' Or NumInv Like '%"+_searchtext+"%'";
// Only a nonzero value from _val adds the SolNet test, so a search that gives 0 never matches on
// SolNet.
if (mostCurrent._sf._val(mostCurrent._ssearch.getText())!=0) { 
mostCurrent._query = mostCurrent._query+" Or SolNet = "+BA.NumberToString(mostCurrent._sf._val(mostCurrent._ssearch.getText()));
 };
mostCurrent._query = mostCurrent._query+")"+mostCurrent._stime+" Order By Date, NumB";
// Column lists are mirrored between the languages, except that Number stays first with zero width;
// _table1_cellclick can still read it from column 0 while it takes no screen space.
if (mostCurrent._main._xlang ==0) { 
_name = new String[]{"Number","Date","SolNet","Note","Customer","Name","PayTime","NumInv"};
_typ = new String[]{"N","S","DD","S","S","S","N","S"};
_value = new String[]{"Number","\u0627\u0644\u062a\u0627\u0631\u064a\u062e","\u0635\u0627\u0641\u064a \u0627\u0644\u0641\u0627\u062a\u0648\u0631\u0629","\u0645\u0644\u0627\u062d\u0638\u0627\u062a","\u0625\u0633\u0645 \u0627\u0644\u0639\u0645\u064a\u0644","\u0625\u0633\u0645 \u0627\u0644\u062d\u0633\u0627\u0628","\u0631\u0642\u0645 \u064a\u0648\u0645\u064a","\u0631\u0642\u0645 \u0627\u0644\u0641\u0627\u062a\u0648\u0631\u0629"};
// Widths are percentages of the screen width through PerXToCurrent; 15+9+19+20+20+7+10 = 100
// percent, with 6 dip taken off the last column.
_columnsize = new int[]{(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (19),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6))};
 }else {
_name = new String[]{"Number","NumInv","PayTime","Name","Customer","Note","SolNet","Date"};
_typ = new String[]{"N","S","N","S","S","S","DD","S"};
_value = new String[]{"Number","Invoice No","Daily No","Account Name","Customer Name","Notes","Net Invoice","Date"};
_columnsize = new int[]{(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (19),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA)};
 };
if (mostCurrent._main._databasetype) { 
// Both loaders return a number that is stored here and used below as the row count.
_t_numrec = (int) (mostCurrent._table1._loadsqlitedb(_value,_name,_typ,_columnsize,_query,mostCurrent._main._sqldb));
 }else {
_t_numrec = (int) (mostCurrent._table1._loadsql(_value,_name,_typ,_columnsize,_query));
 };
// Buttons are enabled from fixed slots 102 to 105 of _main._users_checkl, so that array must reach
// index 105; delete, edit and print are disabled when no rows loaded.
mostCurrent._btn_new.setEnabled(mostCurrent._main._users_checkl[(int) (103)]);
// Clearing _is_save means later resumes skip the reload until something sets the flag again.
mostCurrent._main._is_save =anywheresoftware.b4a.keywords.Common.False;
if (_t_numrec==0) { 
mostCurrent._btn_delete.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btn_edit.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btn_print.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._btn_edit.setEnabled(mostCurrent._main._users_checkl[(int) (102)]);
mostCurrent._btn_delete.setEnabled(mostCurrent._main._users_checkl[(int) (104)]);
mostCurrent._btn_print.setEnabled(mostCurrent._main._users_checkl[(int) (105)]);
 };
mostCurrent._ssearch.RequestFocus();
// no row is selected after a reload
_t_numrec = (int) (0);
return "";
}
public static String  _ssearch_enterpressed() throws Exception{
// Enter in the search box reloads with the current text and the current period.
_ref();
return "";
}
public static String  _table1_cellclick(int _column,int _row) throws Exception{
// column 0 holds the invoice number
_t_numrec = (int) (Double.parseDouble(mostCurrent._table1._getvalue((int) (0),_row)));
return "";
}
}
