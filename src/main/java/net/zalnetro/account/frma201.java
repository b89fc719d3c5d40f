/*
 * Shows the Stock_F rows of the document group picked in a spinner as a seven-column table,
 * filtered by search text and an optional date range, and lets the user open a new or the selected
 * document in FrmN201, print or export the table, or delete the selected document with its linked
 * rows. The Android lifecycle methods forward to subs by name through processBA: the "globals"
 * event builds fresh wrappers, then activity_create loads the layout and the default date range,
 * then activity_resume reopens the database and calls _ref when _main._is_save is set. _ref
 * rebuilds the query, reloads the table and sets button states. _table1_cellclick stores the
 * clicked row's number in the static _t_numrec, which edit and delete require to be nonzero, and
 * _ref puts it back to 0 after each reload.
 */
package net.zalnetro.account;

import adr.stringfunctions.stringfunctions;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.SpinnerWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.sql.SQL;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Implements both the Android Activity and the B4AActivity contract; the event subs further down
 * are static and reach views and helpers through mostCurrent rather than through this.
 */
public class frma201 extends Activity implements B4AActivity{
	/**
	 * Instance that the static subs act on; it is set in onCreate and onResume and cleared in
	 * onPause, so WaitForLayout and ResumeMessage stop early when it is null.
	 */
	public static frma201 mostCurrent;
	/**
	 * Stops WaitForLayout once the first sized layout has been handled; onCreate resets it to
	 * false for each new instance so the poll runs again.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of this process has been raised; it decides whether
	 * onCreate builds processBA and is passed to activity_create as the first-time flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA, built only on the first onCreate; every event sub in this class is raised
	 * through it by lowercase name.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing; a later onCreate finishes it if
     * it is still alive and is not the new instance, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Number of the document picked in the table, read from the hidden column 0; 0 means nothing
     * is picked. _ref stores the table loader's return value here only to set the button states
     * and then puts it back to 0.
     */
    public static int _t_numrec = 0;
/**
 * Last SELECT built by _ref, kept so the same query text is what the table loader received.
 */
public static String _query = "";
/**
 * SQL fragment appended after the search condition: either empty, which applies no date filter, or
 * " And Date Between 'F' And 'T'" built from _f_date and _t_date.
 */
public static String _stime = "";
/**
 * This field and _t_date hold the date range bounds that seed the date editors and _stime;
 * activity_create fills them and _datedialog_closing replaces them with the editors' _dateassql
 * values.
 */
public static String _f_date = "";
public static String _t_date = "";

public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _sgroup = null;
public anywheresoftware.b4a.objects.EditTextWrapper _ssearch = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_price = null;
public stringfunctions _sf = null;
public anywheresoftware.b4a.objects.PanelWrapper _head = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _l_title = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _ed1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _ed2 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_close = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_delete = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_new = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_edit = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_print = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_excel = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _check1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _dialogbody = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label2 = null;
/**
 * These date editors are created in _globals but placed inside _dialogbody only on the first
 * _btn_price_click.
 */
public net.zalnetro.account.dateedit _fdate = null;
public net.zalnetro.account.dateedit _tdate = null;
public net.zalnetro.account.windowdetail _datedialog = null;
public net.zalnetro.account.class1 _cl1 = null;
public net.zalnetro.account.class4 _cl4 = null;
public net.zalnetro.account.table1d _table1 = null;
public net.zalnetro.account.classexcel _xls = null;
/**
 * Lists returned by _cl1._data_read in the delete path used when _main._databasetype is False;
 * loops over lists read with the True flag start at element 1, so element 0 is never treated as a
 * row.
 */
public anywheresoftware.b4a.objects.collections.List _sql1 = null;
public anywheresoftware.b4a.objects.collections.List _sql2 = null;
/**
 * Cursors for the delete path used when _main._databasetype is True; _cur1 keeps the Stock_F row
 * open through the whole deletion while _cur2 is reused and closed between queries.
 */
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cur1 = null;
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cur2 = null;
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
 * Looks up the class named "<package>.main" by reflection and invokes its static
 * initializeProcessGlobals; any failure, such as a missing class or method, is rethrown as an
 * unchecked RuntimeException.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
	}
public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // Only the first creation in a process builds processBA, loads the subs of this class by
        // name and records the screen density; a later creation instead finishes a still-alive
        // earlier instance so that only one remains.
        if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "net.zalnetro.account", "net.zalnetro.account.frma201");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (frma201).");
				p.finish();
			}
		}
        // The oncreate hook and the window feature requests come before setContentView, which
        // Android requires for requestFeature.
        processBA.runHook("oncreate", this, null);
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			WindowManager.LayoutParams.FLAG_FULLSCREEN);   
        }
		
        mostCurrent = this;
        // The old per-activity BA reference is dropped here; afterFirstLayout installs the new one
        // once the layout has a size.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // When StarterHelper.startFromActivity returns true the layout poll is started here with a
        // 5 ms delay; otherwise only that helper, which also receives wl, can start it.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a nonzero width, then pins its measured width and
	 * height into its layout params and runs afterFirstLayout; it returns without reposting if the
	 * flag is already set or no instance is current.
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
	 * Builds the per-activity BA, resets view ids, raises the shell events when running in shell
	 * mode, runs process and activity globals, then raises activity_create followed by
	 * activity_resume. Returns at once if another instance became current while the poll was
	 * waiting.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "net.zalnetro.account", "net.zalnetro.account.frma201");

        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "net.zalnetro.account.frma201", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Globals must run before activity_create, because activity_create calls methods on
        // wrappers that _globals creates, such as _table1, _cl1 and _print_preview.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (frma201) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// isFirst is cleared only after activity_create has received it, and the current instance
		// is re-checked so activity_resume is raised only if this instance is still the current
		// one.
		isFirst = false;
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (frma201) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and above invalidateOptionsMenu is called by reflection so the menu is rebuilt
        // from menuItems; a failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
	}

	/**
	 * Collects menu items lazily; they become real Android menu items only when
	 * onCreateOptionsMenu runs.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	 public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action-bar home button is enabled by reflection only when an
            // activity_actionbarhomeclick sub exists; any exception is printed and menu creation
            // goes on.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over menu creation entirely; with no collected items the
        // method returns false, so Android shows no menu.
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
                    // Items flagged addToBar get setShowAsAction(1) by reflection, which is only
                    // attempted on API 11 and above.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
            // Each item's click raises "<eventName>_click" with the name lowercased by BA.cul; an
            // item with event name "Save" raises "save_click".
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
        // The home item id raises activity_actionbarhomeclick and consumes the selection; any
        // other id goes to the default handling.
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
     /**
      * Focus changes reach the sub only when activity_windowfocuschanged exists, so no event is
      * raised otherwise.
      */
     public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
   }
	/**
	 * Raises the click event from the UI with the item title as sender and always returns true, so
	 * Android does not process the click further.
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
    public static Class<?> getObject() {
		return frma201.class;
	}
    /**
     * Null until the first key event, then caches whether the activity_keypress or activity_keyup
     * sub exists so the lookup runs once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		// With an activity_keypress sub, the back key on API 18 and above is posted to the handler
		// and consumed immediately; any other key is handled at once and reaches the default
		// handling only if runDirectly returns false.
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
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		/**
		 * A null or true result from activity_keypress consumes the key; a false result finishes
		 * the activity for the back key and otherwise returns false. In this class
		 * _activity_keypress returns False when neither dialog is shown, so back then closes the
		 * screen.
		 */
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
    @Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		// activity_keyup, when present, consumes the key unless it returns false, mirroring the
		// key-down rule above.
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
		// setIntent makes later getIntent calls return the newest intent instead of the one that
		// created the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // A null _activity means afterFirstLayout never ran, so there is nothing to pause and no
        // event is raised.
        if (_activity == null)
            return;
		// Open message boxes are dismissed before activity_pause so the sub runs without one on
		// screen.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (frma201) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Clearing mostCurrent makes pending ResumeMessage and WaitForLayout runs do nothing; an
        // instance that is not finishing is remembered so the next onCreate can finish it.
        mostCurrent = null;
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Clearing previousOne here keeps a later onCreate from calling finish on an instance that
		// is already destroyed.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Resume is posted rather than raised directly, so activity_resume runs after onResume
        // returns; on first creation afterFirstLayout raises it instead.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
     /**
      * Holds the instance weakly and raises activity_resume only if that same instance is still
      * current when the message runs.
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
            BA.LogInfo("** Activity (frma201) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		// Results go to processBA first; the hook receives only the request and result codes, not
		// the returned intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the "globals" event, which runs _globals and replaces every view and helper wrapper
	 * of the current instance.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

/**
 * Raises one activity_permissionresult per requested permission, with true when its grant result
 * is 0; a request for two permissions raises two events.
 */
public void onRequestPermissionsResult(int requestCode,
    String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
}



/**
 * Loads the "l_Table4" layout, applies colors from _main, picks the title and spinner entries,
 * initializes the helpers and the table, sets the default date range and prepares the date dialog.
 * Returns an empty string like every sub here.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("l_Table4",mostCurrent.activityBA);
mostCurrent._activity.setColor(mostCurrent._main._backcolor /*int*/ );
mostCurrent._head.setColor(mostCurrent._main._headbackcolor /*int*/ );
// When _main._xlang is 0 the Unicode-escaped literals are used with hint gravity 22; otherwise
// English literals with gravity 20. A title is set only when _main._noinv equals one of three
// literals, so any other value leaves the title as loaded.
if (mostCurrent._main._xlang /*int*/ ==0) { 
if ((mostCurrent._main._noinv /*String*/ ).equals("\u0645\u0628\u064a\u0639\u0627\u062a")) { 
mostCurrent._l_title.setText(BA.ObjectToCharSequence("\u0641\u0648\u0627\u062a\u064a\u0631 \u0627\u0644\u0645\u0628\u064a\u0639\u0627\u062a"));};
if ((mostCurrent._main._noinv /*String*/ ).equals("\u0645\u0634\u062a\u0631\u064a\u0627\u062a")) { 
mostCurrent._l_title.setText(BA.ObjectToCharSequence("\u0641\u0648\u0627\u062a\u064a\u0631 \u0627\u0644\u0645\u0634\u062a\u0631\u064a\u0627\u062a"));};
if ((mostCurrent._main._noinv /*String*/ ).equals("\u0625\u062f\u062e\u0627\u0644")) { 
mostCurrent._l_title.setText(BA.ObjectToCharSequence("\u0628\u0637\u0627\u0642\u0627\u062a \u0625\u062f\u062e\u0627\u0644 \u0627\u0644\u0645\u0648\u0627\u062f"));};
mostCurrent._ssearch.setHint("\u0628\u062d\u062b");
mostCurrent._ssearch.setGravity(22);
// _main._fofo selects the spinner entries: 0 adds four, 1 adds two and 2 adds four; any other
// value leaves the spinner empty, and _ref then filters on an empty group text.
if (mostCurrent._main._fofo /*int*/ ==0) { 
mostCurrent._sgroup.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"\u0645\u0628\u064a\u0639\u0627\u062a","\u0645\u0631.\u0645\u0628\u064a\u0639\u0627\u062a","\u0645\u0628\u064a\u0639\u0627\u062a \u0646\u0642\u062f\u064a\u0629","\u0645\u0631.\u0645\u0628\u064a\u0639\u0627\u062a \u0646\u0642\u062f\u064a\u0629"}));
 }else 
{ 
if (mostCurrent._main._fofo /*int*/ ==1) { 
mostCurrent._sgroup.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"\u0645\u0634\u062a\u0631\u064a\u0627\u062a","\u0645\u0631.\u0645\u0634\u062a\u0631\u064a\u0627\u062a"}));
 }else 
{ 
if (mostCurrent._main._fofo /*int*/ ==2) { 
mostCurrent._sgroup.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"\u0625\u062f\u062e\u0627\u0644","\u0625\u062e\u0631\u0627\u062c","\u0625\u062f\u062e\u0627\u0644 \u0623\u0645\u0627\u0646\u0627\u062a","\u0625\u062e\u0631\u0627\u062c \u0623\u0645\u0627\u0646\u0627\u062a"}));
 }}
;}
 }else {
if ((mostCurrent._main._noinv /*String*/ ).equals("\u0645\u0628\u064a\u0639\u0627\u062a")) { 
mostCurrent._l_title.setText(BA.ObjectToCharSequence("Sale Invoices"));};
if ((mostCurrent._main._noinv /*String*/ ).equals("\u0645\u0634\u062a\u0631\u064a\u0627\u062a")) { 
mostCurrent._l_title.setText(BA.ObjectToCharSequence("Purchase Invoices"));};
if ((mostCurrent._main._noinv /*String*/ ).equals("\u0625\u062f\u062e\u0627\u0644")) { 
mostCurrent._l_title.setText(BA.ObjectToCharSequence("Products In Cards"));};
mostCurrent._ssearch.setHint("Search");
mostCurrent._ssearch.setGravity(20);
if (mostCurrent._main._fofo /*int*/ ==0) { 
mostCurrent._sgroup.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"Sales","Returned Sales","Cash Sales","Returned Cash Sales"}));
 }else 
{ 
if (mostCurrent._main._fofo /*int*/ ==1) { 
mostCurrent._sgroup.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"Purchases","Returned Purchases"}));
 }else 
{ 
if (mostCurrent._main._fofo /*int*/ ==2) { 
mostCurrent._sgroup.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"Products In","Products Out","Secretariats In","Secretariats Out"}));
 }}
;}
;}
// The print preview and the Excel helper get activityBA, while _sf, _cl1 and _cl4 get processBA.
mostCurrent._print_preview._initialize(mostCurrent.activityBA,mostCurrent._activity,frma201.getObject(),"Print_Preview");
mostCurrent._sf._initialize(processBA);
mostCurrent._cl1._initialize(processBA);
mostCurrent._cl4._initialize(processBA);
mostCurrent._xls._initialize(mostCurrent.activityBA);
// Setting _is_save to True makes the activity_resume raised right after creation call _ref and
// fill the table.
mostCurrent._main._is_save /*boolean*/ =anywheresoftware.b4a.keywords.Common.True;
// Button images are taken by fixed index from the shared _main._images_service array, so that
// array must hold at least 27 entries.
mostCurrent._btn_close.SetBackgroundImage(mostCurrent._main._images_service[5].getObject());
mostCurrent._btn_delete.SetBackgroundImage(mostCurrent._main._images_service[3].getObject());
mostCurrent._btn_new.SetBackgroundImage(mostCurrent._main._images_service[0].getObject());
mostCurrent._btn_edit.SetBackgroundImage(mostCurrent._main._images_service[16].getObject());
mostCurrent._btn_price.SetBackgroundImage(mostCurrent._main._images_service[13].getObject());
mostCurrent._btn_print.SetBackgroundImage(mostCurrent._main._images_service[9].getObject());
mostCurrent._btn_excel.SetBackgroundImage(mostCurrent._main._images_service[26].getObject());
// The event prefix "Table1" is what routes cell clicks to _table1_cellclick.
mostCurrent._table1._initialize(mostCurrent.activityBA,frma201.getObject(),"Table1",7,anywheresoftware.b4a.keywords.Common.Colors.Cyan,anywheresoftware.b4a.keywords.Common.False);
// the table is placed inside Panel1
mostCurrent._table1._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._panel1.getObject()),(int) (0),(int) (0),mostCurrent._panel1.getWidth(),mostCurrent._panel1.getHeight());
// _t_date comes from _cl1._get_date for now and _f_date from _cl1._get_new_date for now with
// offsets 0, -1 and 0; if those return F and T, _stime becomes " And Date Between 'F' And 'T'".
_t_date = mostCurrent._cl1._get_date(DateTime.getNow());
_f_date = mostCurrent._cl1._get_new_date(DateTime.getNow(),(int) (0),(int) (-1),(int) (0));
_stime = " And Date Between '"+_f_date+"' And '"+_t_date+"'";
// The dialog is sized to Panel2 and uses the "DateDialog" prefix, so its result reaches
// _datedialog_closing.
mostCurrent._datedialog._initialize(mostCurrent.activityBA,frma201.getObject(),"DateDialog",mostCurrent._panel2.getWidth(),mostCurrent._panel2.getHeight());
return "";
}
/**
 * The back key first closes an open date dialog, else an open print preview, and returns True to
 * consume it. Any other key, or back with neither shown, returns False, which makes
 * HandleKeyDelayed finish the activity on back.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK && mostCurrent._datedialog._isshow()) { 
mostCurrent._datedialog._close();
 }else if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK && mostCurrent._print_preview._isshow()) { 
mostCurrent._print_preview._close();
 }else {
return anywheresoftware.b4a.keywords.Common.False;
 };
return anywheresoftware.b4a.keywords.Common.True;
}
/**
 * The shared _main._sqldb is closed on every pause, so activity_resume has to reopen it before
 * _ref queries it.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
mostCurrent._main._sqldb /*anywheresoftware.b4a.sql.SQL*/ .Close();
return "";
}
public static String  _activity_resume() throws Exception{
// When _databasetype is True, _sqldb is reopened through _cl1._open_sqlite_database only if it is
// not initialized; when False, _cl1._open_database must return true or the activity finishes.
if (mostCurrent._main._databasetype /*boolean*/ ==anywheresoftware.b4a.keywords.Common.True && anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._sqldb /*anywheresoftware.b4a.sql.SQL*/ .IsInitialized())) { 
mostCurrent._main._sqldb /*anywheresoftware.b4a.sql.SQL*/ =mostCurrent._cl1._open_sqlite_database(mostCurrent._main._sqldb /*anywheresoftware.b4a.sql.SQL*/ );
 }else if((mostCurrent._main._databasetype /*boolean*/ )==anywheresoftware.b4a.keywords.Common.False){ 
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._cl1._open_database())) { 
mostCurrent._activity.Finish();};
 };
// The table reloads on resume only while _main._is_save is set; _ref clears it for _fofo 0, 1 and
// 2, so later resumes reload only if the flag is set again.
if (mostCurrent._main._is_save /*boolean*/ ) { 
_ref();};
return "";
}
/**
 * Finishing leads to onPause, so activity_pause then closes the shared database.
 */
public static String  _btn_close_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * Needs a nonzero _t_numrec, that is, a cell clicked since the last _ref. After confirmation it
 * refuses when Stock_J has rows for this invoice with nonzero NumDoc; otherwise it calls _cl4 for
 * each Stock_G row and, when the settlement field matches, for each ACC_E row, then runs eight
 * deletes and reloads. One branch uses cursors on _sqldb, the other lists from _cl1._data_read.
 */
public static String  _btn_delete_click() throws Exception{
int _m1recno = 0;
int _i = 0;
if (_t_numrec!=0) { 
if (mostCurrent._main._xlang /*int*/ ==0) { 
_i = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("\u0647\u0644 \u0623\u0646\u062a \u0645\u062a\u0623\u0643\u062f \u0645\u0646 \u0627\u0644\u062d\u0630\u0641 \u061f"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),"\u0646\u0639\u0645","","\u0644\u0627",(Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 }else {
_i = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("Are You Sure For Delete ?"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),"Yes","","No",(Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 };
// Only the positive answer continues; the negative answer or dismissing the box leaves the data
// untouched.
if (_i==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
if ((mostCurrent._main._databasetype /*boolean*/ )==anywheresoftware.b4a.keywords.Common.True) { 
// invoices linked to securities documents cannot be deleted
mostCurrent._cur2.setObject(mostCurrent._main._sqldb /*anywheresoftware.b4a.sql.SQL*/ .ExecQuery("Select * From Stock_J Where [NumInv] = "+BA.NumberToString(_t_numrec)+" And [NumDoc] <> 0"));
// Zero rows means no linked documents, so deletion may proceed.
if (mostCurrent._cur2.getRowCount()<=0) { 
// The Stock_F row is read at position 0, so at least one row with this Number must exist; its
// NumRec becomes _m1recno, the key used for the ACC tables below.
mostCurrent._cur1.setObject(mostCurrent._main._sqldb /*anywheresoftware.b4a.sql.SQL*/ .ExecQuery("Select * From Stock_F Where [Number] = "+BA.NumberToString(_t_numrec)));
mostCurrent._cur1.setPosition((int) (0));
_m1recno = mostCurrent._cur1.GetInt("NumRec");
mostCurrent._cur2.Close();
// Detail rows come ordered by Num, so the _cl4 calls run in line order.
mostCurrent._cur2.setObject(mostCurrent._main._sqldb /*anywheresoftware.b4a.sql.SQL*/ .ExecQuery("Select * From Stock_G Where [Number] = "+BA.NumberToString(_t_numrec)+" Order By [Num]"));
{
final int limit43 = (int) (mostCurrent._cur2.getRowCount()-1);
for (int _row = 0; _row <= limit43; _row++) {
mostCurrent._cur2.setPosition(_row);
// An empty TypeE sends the row to _remove_items_balance with the invoice totals; any other value
// sends it to _remove_items_gather with the row's Gather flag. Invoice-level values from _cur1
// repeat for every detail row.
if ((mostCurrent._cur2.GetString("TypeE")).equals("")) { 
mostCurrent._cl4._remove_items_balance(mostCurrent._cur1.GetString("NoInv"),mostCurrent._cur1.GetString("Money"),mostCurrent._cur1.GetDouble("SolM").doubleValue(),mostCurrent._cur1.GetDouble("Total").doubleValue(),mostCurrent._cur1.GetDouble("SolOther").doubleValue(),mostCurrent._cur1.GetDouble("SolH").doubleValue(),mostCurrent._cl1._cbool(mostCurrent._cur1.GetString("Send")),mostCurrent._cur2.GetString("Code"),mostCurrent._cur2.GetString("Stock"),mostCurrent._cur2.GetString("Mensure"),mostCurrent._cur2.GetString("Color"),mostCurrent._cur2.GetString("Type"),mostCurrent._cur2.GetDouble("Qty").doubleValue(),mostCurrent._cur2.GetDouble("Total").doubleValue(),mostCurrent._cur2.GetDouble("SolRet").doubleValue(),mostCurrent._cur1.GetInt("Number"));
 }else {
mostCurrent._cl4._remove_items_gather(mostCurrent._cur1.GetString("NoInv"),mostCurrent._cur1.GetString("Money"),mostCurrent._cur1.GetDouble("SolM").doubleValue(),mostCurrent._cl1._cbool(mostCurrent._cur1.GetString("Send")),mostCurrent._cur2.GetString("Code"),mostCurrent._cur2.GetString("Stock"),mostCurrent._cur2.GetString("Mensure"),mostCurrent._cur2.GetString("Color"),mostCurrent._cur2.GetString("Type"),mostCurrent._cur2.GetDouble("Qty").doubleValue(),mostCurrent._cur2.GetDouble("Total").doubleValue(),mostCurrent._cl1._cbool(mostCurrent._cur2.GetString("Gather")),mostCurrent._cur1.GetInt("Number"));
 };
 }
};
mostCurrent._cur2.Close();
// ACC_E rows for _m1recno are replayed only when the SSend column equals the Unicode-escaped
// literal shown.
if ((mostCurrent._cur1.GetString("SSend")).equals("\u0645\u0631\u062d\u0644")) { 
mostCurrent._cur2.setObject(mostCurrent._main._sqldb /*anywheresoftware.b4a.sql.SQL*/ .ExecQuery("Select * From ACC_E Where [Number] = "+BA.NumberToString(_m1recno)));
{
final int limit70 = (int) (mostCurrent._cur2.getRowCount()-1);
for (int _row = 0; _row <= limit70; _row++) {
mostCurrent._cur2.setPosition(_row);
// A nonzero Maden is passed negated with True; otherwise Daen is passed negated with False. Maden
// 250 gives -250 and True, while Maden 0 with Daen 80 gives -80 and False; each goes to _make_hr
// with Code and to _make_hr_a with CCode.
if (mostCurrent._cur2.GetDouble("Maden").doubleValue()!=0) { 
mostCurrent._cl4._make_hr(-mostCurrent._cur2.GetDouble("Maden").doubleValue(),mostCurrent._cur2.GetDouble("SolM").doubleValue(),mostCurrent._cur2.GetString("Money"),anywheresoftware.b4a.keywords.Common.True,mostCurrent._cur2.GetString("Code"),mostCurrent._cur2.GetInt("Number"),mostCurrent._cur2.GetString("Date"));
mostCurrent._cl4._make_hr_a(-mostCurrent._cur2.GetDouble("Maden").doubleValue(),mostCurrent._cur2.GetDouble("SolM").doubleValue(),mostCurrent._cur2.GetString("Money"),anywheresoftware.b4a.keywords.Common.True,mostCurrent._cur2.GetString("CCode"),mostCurrent._cur2.GetInt("Number"),mostCurrent._cur2.GetString("Date"));
 }else {
mostCurrent._cl4._make_hr(-mostCurrent._cur2.GetDouble("Daen").doubleValue(),mostCurrent._cur2.GetDouble("SolM").doubleValue(),mostCurrent._cur2.GetString("Money"),anywheresoftware.b4a.keywords.Common.False,mostCurrent._cur2.GetString("Code"),mostCurrent._cur2.GetInt("Number"),mostCurrent._cur2.GetString("Date"));
mostCurrent._cl4._make_hr_a(-mostCurrent._cur2.GetDouble("Daen").doubleValue(),mostCurrent._cur2.GetDouble("SolM").doubleValue(),mostCurrent._cur2.GetString("Money"),anywheresoftware.b4a.keywords.Common.False,mostCurrent._cur2.GetString("CCode"),mostCurrent._cur2.GetInt("Number"),mostCurrent._cur2.GetString("Date"));
 };
 }
};
mostCurrent._cur2.Close();
 };
// Deletes run only after every read is done. The ACC tables are keyed by _m1recno and the Stock
// tables by the invoice number; Stock_D is cleared twice, first for rows with this NumInv, then
// for NumInv 0 rows with empty CodeA whose UPrice equals _m1recno.
mostCurrent._cl1._data_delete("ACC_D"," Where [Number] = "+BA.NumberToString(_m1recno));
mostCurrent._cl1._data_delete("ACC_E"," Where [Number] = "+BA.NumberToString(_m1recno));
mostCurrent._cl1._data_delete("Stock_D"," Where [NumInv] <> 0 And [NumInv] = "+BA.NumberToString(_t_numrec));
mostCurrent._cl1._data_delete("Stock_F"," Where [Number] = "+BA.NumberToString(_t_numrec));
mostCurrent._cl1._data_delete("Stock_G"," Where [Number] = "+BA.NumberToString(_t_numrec));
mostCurrent._cl1._data_delete("Stock_I"," Where [Number] = "+BA.NumberToString(_t_numrec));
mostCurrent._cl1._data_delete("Stock_J"," Where [NumInv] = "+BA.NumberToString(_t_numrec));
mostCurrent._cl1._data_delete("Stock_D"," Where [NumInv] = 0 And [CodeA] = '' And [UPrice] = "+BA.NumberToString(_m1recno));
// _cur1 stays open through the deletes because SSend is read from it above; it is closed just
// before the reload.
mostCurrent._cur1.Close();
_ref();
return "";
 };
// Reached only when linked Stock_J rows exist: a message with the current title explains why
// nothing was deleted.
if (mostCurrent._main._xlang /*int*/ ==0) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("\u0644\u0627 \u062a\u0633\u062a\u0637\u064a\u0639 \u062d\u0630\u0641 \u0647\u0630\u0647 \u0627\u0644\u0641\u0627\u062a\u0648\u0631\u0629 \u0644\u0627\u0631\u062a\u0628\u0627\u0637\u0647\u0627 \u0628\u0623\u0648\u0631\u0627\u0642 \u0645\u0627\u0644\u064a\u0629"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),mostCurrent.activityBA);
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("You Can't Delete This Invoice Because It's Related With Securities"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),mostCurrent.activityBA);
 };
// Closes the Stock_J cursor that the refusal path left open.
mostCurrent._cur2.Close();
 }else {
// The list path reads Stock_J with the False flag, and a size of at most 1 is treated as having no
// linked rows.
mostCurrent._sql1 = mostCurrent._cl1._data_read("Select * From Stock_J Where NumInv = "+BA.NumberToString(_t_numrec)+" And NumDoc <> 0",anywheresoftware.b4a.keywords.Common.False);
if (mostCurrent._sql1.getSize()<=1) { 
List _invoicerow = new List();
List _detailrow = new List();
// Stock_F is read with the True flag, and element 1 is taken as the invoice row while element 0 is
// skipped, as in the loops below.
mostCurrent._sql1 = mostCurrent._cl1._data_read("Select * From Stock_F Where Number = "+BA.NumberToString(_t_numrec),anywheresoftware.b4a.keywords.Common.True);
_invoicerow.setObject((java.util.List) mostCurrent._sql1.Get((int) (1)));
// Position 5 fills the slot that NumRec fills in the cursor branch; if that position holds 40,
// _m1recno becomes 40.
_m1recno = (int)(BA.ObjectToNumber(_invoicerow.Get((int) (5))));
mostCurrent._sql2 = mostCurrent._cl1._data_read("Select * From Stock_G Where Number = "+BA.NumberToString(_t_numrec)+" Order By Num",anywheresoftware.b4a.keywords.Common.True);
{
final int limit109 = (int) (mostCurrent._sql2.getSize()-1);
// Rows run from 1 to size-1, so a list of size 1 runs no iterations.
for (int _row = 1; _row <= limit109; _row++) {
_detailrow.setObject((java.util.List) mostCurrent._sql2.Get(_row));
// Position 16 is tested for an empty value where the cursor branch tests TypeE; the other
// positions fill the same arguments as the named columns there, and numeric text passes through
// _sf._val.
if (_detailrow.Get((int) (16)).equals((Object)(""))) { 
mostCurrent._cl4._remove_items_balance(BA.ObjectToString(_invoicerow.Get((int) (7))),BA.ObjectToString(_invoicerow.Get((int) (18))),mostCurrent._sf._val(BA.ObjectToString(_invoicerow.Get((int) (20)))),mostCurrent._sf._val(BA.ObjectToString(_invoicerow.Get((int) (9)))),mostCurrent._sf._val(BA.ObjectToString(_invoicerow.Get((int) (12)))),mostCurrent._sf._val(BA.ObjectToString(_invoicerow.Get((int) (11)))),mostCurrent._cl1._cbool(BA.ObjectToString(_invoicerow.Get((int) (36)))),BA.ObjectToString(_detailrow.Get((int) (6))),BA.ObjectToString(_detailrow.Get((int) (3))),BA.ObjectToString(_detailrow.Get((int) (11))),BA.ObjectToString(_detailrow.Get((int) (12))),BA.ObjectToString(_detailrow.Get((int) (15))),mostCurrent._sf._val(BA.ObjectToString(_detailrow.Get((int) (19)))),mostCurrent._sf._val(BA.ObjectToString(_detailrow.Get((int) (21)))),mostCurrent._sf._val(BA.ObjectToString(_detailrow.Get((int) (23)))),(int)(mostCurrent._sf._val(BA.ObjectToString(_invoicerow.Get((int) (0))))));
 }else {
mostCurrent._cl4._remove_items_gather(BA.ObjectToString(_invoicerow.Get((int) (7))),BA.ObjectToString(_invoicerow.Get((int) (18))),mostCurrent._sf._val(BA.ObjectToString(_invoicerow.Get((int) (20)))),mostCurrent._cl1._cbool(BA.ObjectToString(_invoicerow.Get((int) (36)))),BA.ObjectToString(_detailrow.Get((int) (6))),BA.ObjectToString(_detailrow.Get((int) (3))),BA.ObjectToString(_detailrow.Get((int) (11))),BA.ObjectToString(_detailrow.Get((int) (12))),BA.ObjectToString(_detailrow.Get((int) (15))),mostCurrent._sf._val(BA.ObjectToString(_detailrow.Get((int) (19)))),mostCurrent._sf._val(BA.ObjectToString(_detailrow.Get((int) (21)))),mostCurrent._cl1._cbool(BA.ObjectToString(_detailrow.Get((int) (24)))),(int)(mostCurrent._sf._val(BA.ObjectToString(_invoicerow.Get((int) (0))))));
 };
 }
};
// Position 37 is compared with the same literal the cursor branch compares SSend with.
if ((_invoicerow.Get((int) (37))).equals((Object)("\u0645\u0631\u062d\u0644"))) { 
mostCurrent._sql2 = mostCurrent._cl1._data_read("Select * From ACC_E Where Number = "+BA.NumberToString(_m1recno),anywheresoftware.b4a.keywords.Common.True);
{
final int limit127 = (int) (mostCurrent._sql2.getSize()-1);
for (int _row = 1; _row <= limit127; _row++) {
_detailrow.setObject((java.util.List) mostCurrent._sql2.Get(_row));
// Positions 9 and 10 take the Maden and Daen slots, 7 and 19 the two codes, 5 the SolM value, 3
// the Money text, 1 the number and 21 the date.
if (mostCurrent._sf._val(BA.ObjectToString(_detailrow.Get((int) (9))))!=0) { 
mostCurrent._cl4._make_hr(-mostCurrent._sf._val(BA.ObjectToString(_detailrow.Get((int) (9)))),BA.ObjectToNumber(_detailrow.Get((int) (5))),BA.ObjectToString(_detailrow.Get((int) (3))),anywheresoftware.b4a.keywords.Common.True,BA.ObjectToString(_detailrow.Get((int) (7))),(int)(BA.ObjectToNumber(_detailrow.Get((int) (1)))),BA.ObjectToString(_detailrow.Get((int) (21))));
mostCurrent._cl4._make_hr_a(-mostCurrent._sf._val(BA.ObjectToString(_detailrow.Get((int) (9)))),BA.ObjectToNumber(_detailrow.Get((int) (5))),BA.ObjectToString(_detailrow.Get((int) (3))),anywheresoftware.b4a.keywords.Common.True,BA.ObjectToString(_detailrow.Get((int) (19))),(int)(BA.ObjectToNumber(_detailrow.Get((int) (1)))),BA.ObjectToString(_detailrow.Get((int) (21))));
 }else {
mostCurrent._cl4._make_hr(-mostCurrent._sf._val(BA.ObjectToString(_detailrow.Get((int) (10)))),BA.ObjectToNumber(_detailrow.Get((int) (5))),BA.ObjectToString(_detailrow.Get((int) (3))),anywheresoftware.b4a.keywords.Common.False,BA.ObjectToString(_detailrow.Get((int) (7))),(int)(BA.ObjectToNumber(_detailrow.Get((int) (1)))),BA.ObjectToString(_detailrow.Get((int) (21))));
mostCurrent._cl4._make_hr_a(-mostCurrent._sf._val(BA.ObjectToString(_detailrow.Get((int) (10)))),BA.ObjectToNumber(_detailrow.Get((int) (5))),BA.ObjectToString(_detailrow.Get((int) (3))),anywheresoftware.b4a.keywords.Common.False,BA.ObjectToString(_detailrow.Get((int) (19))),(int)(BA.ObjectToNumber(_detailrow.Get((int) (1)))),BA.ObjectToString(_detailrow.Get((int) (21))));
 };
 }
};
 };
// The same eight deletes as the cursor branch, written without brackets around the column names.
mostCurrent._cl1._data_delete("ACC_D"," Where Number = "+BA.NumberToString(_m1recno));
mostCurrent._cl1._data_delete("ACC_E"," Where Number = "+BA.NumberToString(_m1recno));
mostCurrent._cl1._data_delete("Stock_D"," Where NumInv <> 0 And NumInv = "+BA.NumberToString(_t_numrec));
mostCurrent._cl1._data_delete("Stock_F"," Where Number = "+BA.NumberToString(_t_numrec));
mostCurrent._cl1._data_delete("Stock_G"," Where Number = "+BA.NumberToString(_t_numrec));
mostCurrent._cl1._data_delete("Stock_I"," Where Number = "+BA.NumberToString(_t_numrec));
mostCurrent._cl1._data_delete("Stock_J"," Where NumInv = "+BA.NumberToString(_t_numrec));
mostCurrent._cl1._data_delete("Stock_D"," Where NumInv = 0 And CodeA = '' And UPrice = "+BA.NumberToString(_m1recno));
_ref();
return "";
 };
// Refusal message for the list path; no cursor is open here, so nothing is closed.
if (mostCurrent._main._xlang /*int*/ ==0) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("\u0644\u0627 \u062a\u0633\u062a\u0637\u064a\u0639 \u062d\u0630\u0641 \u0647\u0630\u0647 \u0627\u0644\u0641\u0627\u062a\u0648\u0631\u0629 \u0644\u0627\u0631\u062a\u0628\u0627\u0637\u0647\u0627 \u0628\u0623\u0648\u0631\u0627\u0642 \u0645\u0627\u0644\u064a\u0629"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),mostCurrent.activityBA);
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("You Can't Delete This Invoice Because It's Related With Securities"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),mostCurrent.activityBA);
 };
 };
 };
 };
return "";
}
/**
 * Acts only when a row is picked. The selected group goes to _main._noinv, converted with
 * _cl1._to_arabic when _xlang is not 0, and the picked number goes to _main._t_numrec before
 * FrmN201 starts.
 */
public static String  _btn_edit_click() throws Exception{
if (_t_numrec!=0) { 
if (mostCurrent._main._xlang /*int*/ ==0) { 
mostCurrent._main._noinv /*String*/ =mostCurrent._sgroup.getSelectedItem();
 }else {
mostCurrent._main._noinv /*String*/ =mostCurrent._cl1._to_arabic(mostCurrent._sgroup.getSelectedItem());
 };
mostCurrent._main._is_save /*boolean*/ =anywheresoftware.b4a.keywords.Common.False;
// _new_edit receives the edit button's enabled state, which _ref took from the user permission
// flags.
mostCurrent._main._new_edit /*boolean*/ =mostCurrent._btn_edit.getEnabled();
mostCurrent._main._t_numrec /*int*/ =_t_numrec;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"FrmN201");
 };
return "";
}
/**
 * Passes the activity, the loaded table and the current title to _xls._savetabletoexcel_d1; no row
 * needs to be picked.
 */
public static String  _btn_excel_click() throws Exception{
mostCurrent._xls._savetabletoexcel_d1(mostCurrent._activity,mostCurrent._table1,mostCurrent._l_title.getText());
return "";
}
/**
 * Needs no picked row: it sets _main._t_numrec to 0 and _new_edit to True before starting FrmN201,
 * with the group taken from the spinner as in edit.
 */
public static String  _btn_new_click() throws Exception{
if (mostCurrent._main._xlang /*int*/ ==0) { 
mostCurrent._main._noinv /*String*/ =mostCurrent._sgroup.getSelectedItem();
 }else {
mostCurrent._main._noinv /*String*/ =mostCurrent._cl1._to_arabic(mostCurrent._sgroup.getSelectedItem());
 };
mostCurrent._main._new_edit /*boolean*/ =anywheresoftware.b4a.keywords.Common.True;
mostCurrent._main._is_save /*boolean*/ =anywheresoftware.b4a.keywords.Common.False;
mostCurrent._main._t_numrec /*int*/ =0;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"FrmN201");
return "";
}
/**
 * Builds the dialog body on the first click, then on each click detaches it, loads the editors
 * with the current range and shows it with titles in the chosen language.
 */
public static String  _btn_price_click() throws Exception{
// the date dialog body is built only once
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._label1.IsInitialized())) { 
mostCurrent._label1.Initialize(mostCurrent.activityBA,"label1");
mostCurrent._fdate._initialize(mostCurrent.activityBA,frma201.getObject(),"FDate");
mostCurrent._label2.Initialize(mostCurrent.activityBA,"label2");
mostCurrent._tdate._initialize(mostCurrent.activityBA,frma201.getObject(),"TDate");
mostCurrent._dialogbody.Initialize(mostCurrent.activityBA,"DialogBody");
mostCurrent._check1.Initialize(mostCurrent.activityBA,"Check1");
// The two layouts mirror each other: with _xlang 0 the To editor sits at _ed2's left and the From
// editor in the right half. With Panel2 width 600, _lb1 left 10 and _ed2 width 150, the From
// editor starts at 300+30=330 and label1 at 300+150+20=470.
if (mostCurrent._main._xlang /*int*/ ==0) { 
mostCurrent._check1.setText(BA.ObjectToCharSequence("\u0625\u0638\u0647\u0627\u0631 \u0643\u0627\u0645\u0644 \u0627\u0644\u0641\u062a\u0631\u0629 \u0627\u0644\u0632\u0645\u0646\u064a\u0629"));
mostCurrent._label1.setText(BA.ObjectToCharSequence("\u0645\u0646 \u0627\u0644\u062a\u0627\u0631\u064a\u062e"));
mostCurrent._label2.setText(BA.ObjectToCharSequence("\u0644\u063a\u0627\u064a\u0629 \u0627\u0644\u062a\u0627\u0631\u064a\u062e"));
mostCurrent._tdate._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._dialogbody.getObject()),mostCurrent._ed2.getLeft(),mostCurrent._lb1.getTop(),mostCurrent._ed2.getWidth(),mostCurrent._ed2.getHeight());
mostCurrent._dialogbody.AddView(mostCurrent._label2.getObject(),mostCurrent._lb2.getLeft(),mostCurrent._lb1.getTop(),mostCurrent._lb2.getWidth(),mostCurrent._lb2.getHeight());
mostCurrent._fdate._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._dialogbody.getObject()),(int) (mostCurrent._panel2.getWidth()/2.0+mostCurrent._lb1.getLeft()*3),mostCurrent._lb1.getTop(),mostCurrent._ed2.getWidth(),mostCurrent._ed2.getHeight());
mostCurrent._dialogbody.AddView(mostCurrent._label1.getObject(),(int) (mostCurrent._panel2.getWidth()/2.0+mostCurrent._ed2.getWidth()+mostCurrent._lb1.getLeft()*2),mostCurrent._lb1.getTop(),mostCurrent._lb2.getWidth(),mostCurrent._lb2.getHeight());
// The check box spans the top of the body: left and top from Panel2, width Panel2's width minus
// twice its left and height equal to its left, so width 600 and left 20 give 560 by 20.
mostCurrent._dialogbody.AddView(mostCurrent._check1.getObject(),mostCurrent._panel2.getLeft(),mostCurrent._panel2.getTop(),mostCurrent._panel2.getWidth()-mostCurrent._panel2.getLeft()*2,mostCurrent._panel2.getLeft());
 }else {
mostCurrent._check1.setText(BA.ObjectToCharSequence("View All Time Period"));
mostCurrent._label1.setText(BA.ObjectToCharSequence("From Date"));
mostCurrent._label2.setText(BA.ObjectToCharSequence("To Date"));
mostCurrent._dialogbody.AddView(mostCurrent._label1.getObject(),mostCurrent._lb1.getLeft(),mostCurrent._lb1.getTop(),mostCurrent._lb1.getWidth(),mostCurrent._lb1.getHeight());
mostCurrent._fdate._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._dialogbody.getObject()),mostCurrent._ed1.getLeft(),mostCurrent._lb1.getTop(),mostCurrent._ed2.getWidth(),mostCurrent._ed2.getHeight());
mostCurrent._dialogbody.AddView(mostCurrent._label2.getObject(),(int) (mostCurrent._panel2.getWidth()/2.0+mostCurrent._lb1.getLeft()*2),mostCurrent._lb1.getTop(),mostCurrent._lb1.getWidth(),mostCurrent._lb1.getHeight());
mostCurrent._tdate._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._dialogbody.getObject()),(int) (mostCurrent._panel2.getWidth()/2.0+mostCurrent._lb1.getWidth()),mostCurrent._lb1.getTop(),mostCurrent._ed1.getWidth(),mostCurrent._ed1.getHeight());
mostCurrent._dialogbody.AddView(mostCurrent._check1.getObject(),mostCurrent._panel2.getLeft(),mostCurrent._panel2.getTop(),mostCurrent._panel2.getWidth()-mostCurrent._panel2.getLeft()*2,mostCurrent._panel2.getLeft());
 };
// Both labels and the check box copy text size and typeface from _lb1, so the dialog matches the
// layout's labels.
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
mostCurrent._check1.setGravity(19);
mostCurrent._dialogbody.setColor(mostCurrent._main._backcolor /*int*/ );
 };
// The reused body is detached from any parent before being passed to _show; on the first click it
// has no parent.
mostCurrent._dialogbody.RemoveView();
// The editors are reset to the last applied range on every open, so a cancelled edit is not shown
// again.
mostCurrent._fdate._dateset(_f_date);
mostCurrent._tdate._dateset(_t_date);
if (mostCurrent._main._xlang /*int*/ ==0) { 
mostCurrent._datedialog._show(mostCurrent._activity,mostCurrent._dialogbody,"\u0627\u0644\u0641\u062a\u0631\u0629 \u0627\u0644\u0632\u0645\u0646\u064a\u0629","\u0645\u0648\u0627\u0641\u0642","\u0625\u0644\u063a\u0627\u0621 \u0627\u0644\u0623\u0645\u0631");
 }else {
mostCurrent._datedialog._show(mostCurrent._activity,mostCurrent._dialogbody,"Time Period","Ok","Cancel");
 };
return "";
}
/**
 * The header buffer holds the title between asterisks, "Sale Invoices" giving "* Sale Invoices *",
 * and the second buffer stays empty.
 */
public static String  _btn_print_click() throws Exception{
anywheresoftware.b4a.keywords.StringBuilderWrapper _h4s = null;
anywheresoftware.b4a.keywords.StringBuilderWrapper _h5s = null;
_h4s = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_h5s = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_h4s.Initialize();
_h5s.Initialize();
_h4s.Append("* "+mostCurrent._l_title.getText()+" *");
if (mostCurrent._main._xlang /*int*/ ==0) { 
// Seven alignments and widths, one per table column in _ref's order; the hidden Number column gets
// width 0 and the rest sum to 19 in both layouts. The English branch also sets seven header text
// sizes first.
mostCurrent._print_preview._show_from_table1d(mostCurrent._table1,new String[]{"center","center","right","right","right","right","center"},new double[]{(double) (0),2.85,2.47,3.8,3.8,3.8,2.28},_h4s,_h5s);
 }else {
mostCurrent._print_preview._set_hctextsize(new int[]{(int) (14),(int) (12),(int) (14),(int) (14),(int) (14),(int) (14),(int) (14)});
mostCurrent._print_preview._show_from_table1d(mostCurrent._table1,new String[]{"center","center","left","left","left","right","center"},new double[]{(double) (0),2.28,3.8,3.8,3.8,2.47,2.85},_h4s,_h5s);
 };
return "";
}
/**
 * Only result 1 changes the filter and reloads; any other result leaves the range and table
 * unchanged.
 */
public static String  _datedialog_closing(int _result) throws Exception{
if (_result==1) { 
// Checked means no date filter at all; _f_date and _t_date keep their values, so the dialog
// reopens with them.
if (mostCurrent._check1.getChecked()) { 
_stime = "";
 }else {
// Otherwise the bounds are read from the editors with _dateassql and _stime is rebuilt from them.
_f_date = mostCurrent._fdate._dateassql();
_t_date = mostCurrent._tdate._dateassql();
_stime = " And Date Between '"+_f_date+"' And '"+_t_date+"'";
 };
_ref();
 };
return "";
}
/**
 * Runs on every creation through the "globals" event, giving fresh wrappers and resetting the
 * statics, so a recreated screen starts with _t_numrec 0 and empty dates until activity_create
 * sets them.
 */
public static String  _globals() throws Exception{
mostCurrent._sgroup = new anywheresoftware.b4a.objects.SpinnerWrapper();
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
mostCurrent._fdate = new net.zalnetro.account.dateedit();
mostCurrent._tdate = new net.zalnetro.account.dateedit();
mostCurrent._datedialog = new net.zalnetro.account.windowdetail();
mostCurrent._cl1 = new net.zalnetro.account.class1();
mostCurrent._cl4 = new net.zalnetro.account.class4();
_t_numrec = (int) (0);
mostCurrent._table1 = new net.zalnetro.account.table1d();
mostCurrent._xls = new net.zalnetro.account.classexcel();
mostCurrent._sql1 = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._sql2 = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._cur1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._cur2 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._print_preview = new net.zalnetro.account.printpreview1();
_query = "";
_stime = "";
_f_date = "";
_t_date = "";
return "";
}
/**
 * Holds no process globals and does nothing.
 */
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Builds the search query, chooses column widths, names, types and headers for the language, loads
 * the table through the loader matching _databasetype, sets buttons from permission flags for the
 * current _fofo, focuses the search box and clears _t_numrec.
 */
public static String  _ref() throws Exception{
int[] _colswidth = null;
String[] _colsname = null;
String[] _colstype = null;
String[] _colstext = null;
Arrays.fill(new String[0], "");
Arrays.fill(new String[0], "");
Arrays.fill(new String[0], "");
// quotes in the search text are doubled so they stay inside the SQL literals
String _search = mostCurrent._ssearch.getText().replace("'", "''");
// With _xlang 0 the group filter compares the spinner text with column NoInv; otherwise it
// compares with column NoInvE.
if (mostCurrent._main._xlang /*int*/ ==0) { 
_query = "Select * From Stock_F Where NoInv = '"+mostCurrent._sgroup.getSelectedItem()+"' And (Name Like '%"+_search+"%' Or Note Like '%"+_search+"%' Or Customer Like '%"+_search+"%' Or NumInv Like '%"+_search+"%'";
 }else {
_query = "Select * From Stock_F Where NoInvE = '"+mostCurrent._sgroup.getSelectedItem()+"' And (Name Like '%"+_search+"%' Or Note Like '%"+_search+"%' Or Customer Like '%"+_search+"%' Or NumInv Like '%"+_search+"%'";
 };
// A search text that _val turns into a nonzero number also matches SolNet. For "150" the
// condition gains " Or SolNet = 150" before the closing parenthesis.
if (mostCurrent._sf._val(mostCurrent._ssearch.getText())!=0) { 
_query = _query+" Or SolNet = "+BA.NumberToString(mostCurrent._sf._val(mostCurrent._ssearch.getText()));};
// For group "Sales", search "ab" and empty _stime the query reads "Select * From Stock_F Where
// NoInvE = 'Sales' And (Name Like '%ab%' Or Note Like '%ab%' Or Customer Like '%ab%' Or NumInv
// Like '%ab%') Order By Date, NumB"; an empty search gives '%%', matching every non-null value.
_query = _query+")"+_stime+" Order By Date, NumB";
if (mostCurrent._main._xlang /*int*/ ==0) { 
// Widths are percentages of the activity width: 0+15+13+20+20+20+12 makes 100, less 5 dip on the
// last column. The Number column gets width 0, so it is hidden, yet _table1_cellclick still reads
// it.
_colswidth = new int[]{(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (13),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))};
// Names, types and header texts line up by index; the English arrays list the same columns in
// reverse order after Number.
_colsname = new String[]{"Number","Date","SolNet","Note","Customer","Name","NumInv"};
_colstype = new String[]{"N","S","DD","S","S","S","S"};
_colstext = new String[]{"Number","\u0627\u0644\u062a\u0627\u0631\u064a\u062e","\u0635\u0627\u0641\u064a \u0627\u0644\u0641\u0627\u062a\u0648\u0631\u0629","\u0645\u0644\u0627\u062d\u0638\u0627\u062a","\u0645\u0631\u0643\u0632 \u0627\u0644\u062a\u0643\u0644\u0641\u0629","\u0625\u0633\u0645 \u0627\u0644\u062d\u0633\u0627\u0628","\u0631\u0642\u0645 \u0627\u0644\u0641\u0627\u062a\u0648\u0631\u0629"};
 }else {
_colswidth = new int[]{(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (13),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA)};
_colsname = new String[]{"Number","NumInv","Name","Customer","Note","SolNet","Date"};
_colstype = new String[]{"N","S","S","S","S","DD","S"};
_colstext = new String[]{"Number","Invoice No","Account Name","Project Name","Notes","Net Invoice","Date"};
 };
// The SQLite loader also receives the shared _sqldb, the other only the query; either return value
// is kept in _t_numrec just long enough to set the buttons.
if (mostCurrent._main._databasetype /*boolean*/ ==anywheresoftware.b4a.keywords.Common.True) { 
_t_numrec = mostCurrent._table1._loadsqlitedb(_colstext,_colsname,_colstype,_colswidth,_query,mostCurrent._main._sqldb /*anywheresoftware.b4a.sql.SQL*/ );
 }else {
_t_numrec = mostCurrent._table1._loadsql(_colstext,_colsname,_colstype,_colswidth,_query);
 };
// Each _fofo uses its own block of _main._users_checkl: base+3 enables New, +2 Edit, +4 Delete and
// +5 Print, with base 50 for 1, 60 for 0 and 70 for 2. A zero loader result disables Delete, Edit
// and Print; any other _fofo changes no buttons and leaves _is_save.
if (mostCurrent._main._fofo /*int*/ ==1) { 
mostCurrent._btn_new.setEnabled(mostCurrent._main._users_checkl /*boolean[]*/ [(int) (53)]);
mostCurrent._main._is_save /*boolean*/ =anywheresoftware.b4a.keywords.Common.False;
if (_t_numrec==0) { 
mostCurrent._btn_delete.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btn_edit.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btn_print.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._btn_edit.setEnabled(mostCurrent._main._users_checkl /*boolean[]*/ [(int) (52)]);
mostCurrent._btn_delete.setEnabled(mostCurrent._main._users_checkl /*boolean[]*/ [(int) (54)]);
mostCurrent._btn_print.setEnabled(mostCurrent._main._users_checkl /*boolean[]*/ [(int) (55)]);
 };
 }else 
{ 
if (mostCurrent._main._fofo /*int*/ ==0) { 
mostCurrent._btn_new.setEnabled(mostCurrent._main._users_checkl /*boolean[]*/ [(int) (63)]);
mostCurrent._main._is_save /*boolean*/ =anywheresoftware.b4a.keywords.Common.False;
if (_t_numrec==0) { 
mostCurrent._btn_delete.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btn_edit.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btn_print.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._btn_edit.setEnabled(mostCurrent._main._users_checkl /*boolean[]*/ [(int) (62)]);
mostCurrent._btn_delete.setEnabled(mostCurrent._main._users_checkl /*boolean[]*/ [(int) (64)]);
mostCurrent._btn_print.setEnabled(mostCurrent._main._users_checkl /*boolean[]*/ [(int) (65)]);
 };
 }else 
{ 
if (mostCurrent._main._fofo /*int*/ ==2) { 
mostCurrent._btn_new.setEnabled(mostCurrent._main._users_checkl /*boolean[]*/ [(int) (73)]);
mostCurrent._main._is_save /*boolean*/ =anywheresoftware.b4a.keywords.Common.False;
if (_t_numrec==0) { 
mostCurrent._btn_delete.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btn_edit.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btn_print.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._btn_edit.setEnabled(mostCurrent._main._users_checkl /*boolean[]*/ [(int) (72)]);
mostCurrent._btn_delete.setEnabled(mostCurrent._main._users_checkl /*boolean[]*/ [(int) (74)]);
mostCurrent._btn_print.setEnabled(mostCurrent._main._users_checkl /*boolean[]*/ [(int) (75)]);
 };
 }};
 };
// _t_numrec is cleared after every reload, so edit and delete need a fresh cell click.
mostCurrent._ssearch.RequestFocus();
_t_numrec = (int) (0);
return "";
}
/**
 * Sets the title for the selected entry and reloads; an entry matching none of the literals leaves
 * the title unchanged but still reloads.
 */
public static String  _sgroup_itemclick(int _position,Object _value) throws Exception{
if (mostCurrent._main._xlang /*int*/ ==0) { 
if ((mostCurrent._sgroup.getSelectedItem()).equals("\u0645\u0628\u064a\u0639\u0627\u062a")) { 
mostCurrent._l_title.setText(BA.ObjectToCharSequence("\u0641\u0648\u0627\u062a\u064a\u0631 \u0627\u0644\u0645\u0628\u064a\u0639\u0627\u062a"));
 }else if((mostCurrent._sgroup.getSelectedItem()).equals("\u0645\u0631.\u0645\u0628\u064a\u0639\u0627\u062a"))  { 
mostCurrent._l_title.setText(BA.ObjectToCharSequence("\u0641\u0648\u0627\u062a\u064a\u0631 \u0645\u0631\u062f\u0648\u062f\u0627\u062a \u0627\u0644\u0645\u0628\u064a\u0639\u0627\u062a"));
 }else if((mostCurrent._sgroup.getSelectedItem()).equals("\u0645\u0628\u064a\u0639\u0627\u062a \u0646\u0642\u062f\u064a\u0629"))  { 
mostCurrent._l_title.setText(BA.ObjectToCharSequence("\u0641\u0648\u0627\u062a\u064a\u0631 \u0627\u0644\u0645\u0628\u064a\u0639\u0627\u062a \u0627\u0644\u0646\u0642\u062f\u064a\u0629"));
 }else if((mostCurrent._sgroup.getSelectedItem()).equals("\u0645\u0631.\u0645\u0628\u064a\u0639\u0627\u062a \u0646\u0642\u062f\u064a\u0629"))  { 
mostCurrent._l_title.setText(BA.ObjectToCharSequence("\u0641\u0648\u0627\u062a\u064a\u0631 \u0645\u0631\u062f\u0648\u062f\u0627\u062a \u0627\u0644\u0645\u0628\u064a\u0639\u0627\u062a \u0627\u0644\u0646\u0642\u062f\u064a\u0629"));
 }else if((mostCurrent._sgroup.getSelectedItem()).equals("\u0645\u0634\u062a\u0631\u064a\u0627\u062a"))  { 
mostCurrent._l_title.setText(BA.ObjectToCharSequence("\u0641\u0648\u0627\u062a\u064a\u0631 \u0627\u0644\u0645\u0634\u062a\u0631\u064a\u0627\u062a"));
 }else if((mostCurrent._sgroup.getSelectedItem()).equals("\u0645\u0631.\u0645\u0634\u062a\u0631\u064a\u0627\u062a"))  { 
mostCurrent._l_title.setText(BA.ObjectToCharSequence("\u0641\u0648\u0627\u062a\u064a\u0631 \u0645\u0631\u062f\u0648\u062f\u0627\u062a \u0627\u0644\u0645\u0634\u062a\u0631\u064a\u0627\u062a"));
 }else if((mostCurrent._sgroup.getSelectedItem()).equals("\u0625\u062f\u062e\u0627\u0644"))  { 
mostCurrent._l_title.setText(BA.ObjectToCharSequence("\u0628\u0637\u0627\u0642\u0627\u062a \u0625\u062f\u062e\u0627\u0644 \u0627\u0644\u0645\u0648\u0627\u062f"));
 }else if((mostCurrent._sgroup.getSelectedItem()).equals("\u0625\u062e\u0631\u0627\u062c"))  { 
mostCurrent._l_title.setText(BA.ObjectToCharSequence("\u0628\u0637\u0627\u0642\u0627\u062a \u0625\u062e\u0631\u0627\u062c \u0627\u0644\u0645\u0648\u0627\u062f"));
 }else if((mostCurrent._sgroup.getSelectedItem()).equals("\u0625\u062f\u062e\u0627\u0644 \u0623\u0645\u0627\u0646\u0627\u062a"))  { 
mostCurrent._l_title.setText(BA.ObjectToCharSequence("\u0628\u0637\u0627\u0642\u0627\u062a \u0625\u062f\u062e\u0627\u0644 \u0627\u0644\u0623\u0645\u0627\u0646\u0627\u062a"));
 }else if((mostCurrent._sgroup.getSelectedItem()).equals("\u0625\u062e\u0631\u0627\u062c \u0623\u0645\u0627\u0646\u0627\u062a"))  { 
mostCurrent._l_title.setText(BA.ObjectToCharSequence("\u0628\u0637\u0627\u0642\u0627\u062a \u0625\u062e\u0631\u0627\u062c \u0627\u0644\u0623\u0645\u0627\u0646\u0627\u062a"));
 };
 }else {
if ((mostCurrent._sgroup.getSelectedItem()).equals("Sales")) { 
mostCurrent._l_title.setText(BA.ObjectToCharSequence("Sale Invoices"));
 }else if((mostCurrent._sgroup.getSelectedItem()).equals("Returned Sales"))  { 
mostCurrent._l_title.setText(BA.ObjectToCharSequence("Return Sale Invoices"));
 }else if((mostCurrent._sgroup.getSelectedItem()).equals("Cash Sales"))  { 
mostCurrent._l_title.setText(BA.ObjectToCharSequence("Cash Sale Invoices"));
 }else if((mostCurrent._sgroup.getSelectedItem()).equals("Returned Cash Sales"))  { 
mostCurrent._l_title.setText(BA.ObjectToCharSequence("Return Cash Sale Invoices"));
 }else if((mostCurrent._sgroup.getSelectedItem()).equals("Purchases"))  { 
mostCurrent._l_title.setText(BA.ObjectToCharSequence("Purchase Invoices"));
 }else if((mostCurrent._sgroup.getSelectedItem()).equals("Returned Purchases"))  { 
mostCurrent._l_title.setText(BA.ObjectToCharSequence("Return Purchase Invoices"));
 }else if((mostCurrent._sgroup.getSelectedItem()).equals("Products In"))  { 
mostCurrent._l_title.setText(BA.ObjectToCharSequence("Products In Cards"));
 }else if((mostCurrent._sgroup.getSelectedItem()).equals("Products Out"))  { 
mostCurrent._l_title.setText(BA.ObjectToCharSequence("Products Out Cards"));
 }else if((mostCurrent._sgroup.getSelectedItem()).equals("Secretariats In"))  { 
mostCurrent._l_title.setText(BA.ObjectToCharSequence("Secretariats In Cards"));
 }else if((mostCurrent._sgroup.getSelectedItem()).equals("Secretariats Out"))  { 
mostCurrent._l_title.setText(BA.ObjectToCharSequence("Secretariats Out Cards"));
 };
 };
_ref();
return "";
}
/**
 * Pressing Enter in the search box reloads the table with the new text.
 */
public static String  _ssearch_enterpressed() throws Exception{
_ref();
return "";
}
/**
 * Reads hidden column 0 of the clicked row whatever column was clicked; "17.0" parses to 17, while
 * text that is not a number throws a NumberFormatException.
 */
public static String  _table1_cellclick(int _column,int _row) throws Exception{
_t_numrec = (int) (Double.parseDouble(mostCurrent._table1._getvalue((int) (0),_row)));
return "";
}
}
