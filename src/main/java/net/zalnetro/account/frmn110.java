/*
 * Shows a trial-balance screen for accounting data. When the activity starts, it loads a layout
 * and adds code-built footer labels for totals. It then fills a nine-column table from the FrmAN3
 * table of a temporary SQLite database that is reached through main, and sums debit and credit
 * figures scaled by SolM. Android lifecycle callbacks are turned into BA events (globals,
 * activity_create, activity_resume, activity_pause, activity_keypress), which processBA dispatches
 * to the static underscore handlers at the end. Those handlers reach views through the static
 * mostCurrent and share state through main's fields: language flag, period dates, permission
 * arrays, record number and account code. A table cell click stores _rowindex, which the New
 * button uses to open FrmN401 for that row.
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
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.sql.SQL;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Only one live instance matters at a time: it is published in mostCurrent, and the static
 * handlers below reach every view through it, so they may only run between resume and pause.
 */
public class frmn110 extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared to null in onPause, so it is null while the screen
	 * is paused.
	 */
	public static frmn110 mostCurrent;
	/**
	 * Stays false from onCreate until WaitForLayout sees a measured layout, and keeps
	 * afterFirstLayout from running twice for one creation.
	 */
	static boolean afterFirstLayout;
	/**
	 * Stays true until the first activity_create in this process has been raised. It decides
	 * whether processBA is built, and it is passed to the create handler as its first-time flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing; the next onCreate finishes it
     * if it is a different object, so at most one instance lingers.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Process-wide BA built on the first onCreate and used to raise every event; activityBA is the
     * per-instance counterpart, built only once layout is measured.
     */
    public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    /**
     * Created on the first addMenuItem call; null means no items, and then onCreateOptionsMenu
     * returns false.
     */
    ArrayList<B4AMenuItem> menuItems;
	/**
	 * Selected table row written by _table1_cellclick. _globals sets it to 0, and _flex_ref resets
	 * it to -1 after each load, which makes _btn_new_click do nothing until a cell is clicked.
	 */
	public static int _rowindex = 0;
	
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
	 * Table with nine columns, created in _creating_card and filled by _flex_ref.
	 */
	public table1d _table1 = null;
	/**
	 * Footer labels built in code rather than loaded from the layout; each holds a fixed prefix to
	 * which _flex_ref appends a value.
	 */
	public LabelWrapper _smoney = null;
	public LabelWrapper _maden = null;
	public LabelWrapper _daen = null;
	public LabelWrapper _rmaden = null;
	public LabelWrapper _rdaen = null;
	public class1 _cl1 = null;
	/**
	 * Cursor reused for the totals query in _flex_ref and closed right after its one row is read.
	 */
	public SQL.CursorWrapper _cur1 = null;
	public classexcel _xls = null;
	public printpreview1 _print_preview = null;
	public main _main = null;
	public menu _menu = null;
	public frma101 _frma101 = null;
	public frmn103 _frmn103 = null;
	public frmn104 _frmn104 = null;
	public frmn105 _frmn105 = null;
	public frmn201 _frmn201 = null;
	public frmn205 _frmn205 = null;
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

	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

                // On the first creation the process-level BA is built, its subs are registered by
                // reflection on this class, and the screen density is stored for layout scaling.
                // Later creations instead finish an older instance left behind by onPause.
                if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "net.zalnetro.account", "net.zalnetro.account.frmn110");
			
            processBA.loadHtSubs(this.getClass());
             float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
		}
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (frmn110).");
				p.finish();
			}
		}     
        processBA.runHook("oncreate", this, null);
		// Window features must be requested before setContentView below, or Android rejects the
		// request; that is why this block comes before the layout is set.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
		mostCurrent = this;
        // Clears the activity BA so no event targets a stale activity until afterFirstLayout
        // installs a new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset so that WaitForLayout does real work for this new instance instead of returning
		// early.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // When startFromActivity returns true, the layout wait is posted here after 5 ms;
        // otherwise wl is handed to the helper and is not posted from this method.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the layout has a nonzero width, then pins its size and runs
	 * afterFirstLayout once. It stops early if that already happened or if no instance is current,
	 * for example after a pause.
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
			// Pins the layout params to the first measured size, so views added in code later use
			// fixed dimensions.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the per-activity BA, optionally raises the shell events, then runs process globals,
	 * instance globals, activity_create and activity_resume in that order. _globals allocates the
	 * wrapper fields that _activity_create and its helpers dereference, so it must run before the
	 * create event.
	 */
	private void afterFirstLayout() {
        // An instance replaced while it waited for layout must not initialize.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "net.zalnetro.account", "net.zalnetro.account.frmn110");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "net.zalnetro.account.frmn110", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (frmn110) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared only after activity_create has received it, so the first creation sees true and
		// later ones see false.
		isFirst = false;
		// If the create handler left this instance no longer current, the resume event is skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (frmn110) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called through reflection and only on API 11 or later, so menu
        // items added during create get rebuilt.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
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
	/**
	 * Enables the action-bar home button only when a handler sub exists, and lets a hook take over
	 * entirely by returning true. Otherwise it turns each stored item into a menu entry with an
	 * optional icon, optional action-bar placement on API 11 or later, and a click listener.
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
			}
			// Event names are lower-cased with BA.cul so that they match the stored sub names; a
			// click raises "<name>_click".
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	 
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // This id is the one routed to activity_actionbarhomeclick; any other item falls through to
    // default handling.
    if (item.getItemId() == 16908332) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
 @Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    // The hook's result is ignored, and true is always returned so the menu is shown.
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
       // The focus event is raised only when a matching sub exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			// The menu item's title is passed as the event sender.
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Returned class identifies this module as the event target for the print preview and the
     * table.
     */
    public static Class<?> getObject() {
		return frmn110.class;
	}
    /**
     * Cached sub-existence checks; they stay null until the first key event, so subExists is asked
     * only once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        // Hooks get the key first. With an activity_keypress sub, a back key on API 18 or later is
        // posted to run later and is consumed at once, while other keys are handled synchronously
        // and consumed only if the handler says so. Example: back while the preview is open closes
        // the preview; back while it is closed finishes the activity.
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
	// Raises activity_keypress; an unhandled back key finishes the activity.
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null result is treated the same as true, so the key counts as consumed.
			if (res == null || res == true)
				return true;
			else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
			return false;
		}
	}
	@Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
		// Same order as onKeyDown: hook first, then activity_keyup if that sub exists, where true
		// or null consumes the key.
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
		// Replaces the stored intent so later getIntent calls see the newest one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // If create never completed there is no wrapper and no activityBA, so nothing is raised.
        if (_activity == null)
            return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (frmn110) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        // UserClosed is isFinishing, so it is true after Finish or back and false when the screen
        // is only covered.
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // With mostCurrent cleared, a queued WaitForLayout or ResumeMessage does nothing.
        mostCurrent = null;
        // Kept only for instances that are not finishing, so the next onCreate can finish them.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Cleared so a destroyed instance is never finished again by a later onCreate.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // On the first creation activityBA is still null, and afterFirstLayout raises resume
        // itself, so only later resumes are posted from here.
        if (activityBA != null) { 
            ResumeMessage rm = new ResumeMessage(mostCurrent);
            BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity weakly so a queued message does not keep it alive. When it runs, it
     * checks that the instance is still current, since a pause may have come in between.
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
            BA.LogInfo("** Activity (frmn110) Resume **");
            processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        // The hook receives only the two codes; the data intent goes only to processBA.
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    private static void initializeGlobals() {
        
        // Raising "globals" reaches _globals, which allocates this instance's wrapper fields.
        processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Android supplies both arrays with one entry per requested permission; the loop pairs
        // them by index and raises one event per permission.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
    public static void initializeProcessGlobals() {
        try {
            // Calls main's process-globals initializer by reflection; any failure is rethrown
            // unchecked, which aborts afterFirstLayout.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

/**
 * Back with the print preview showing closes the preview and returns true, so the key is consumed.
 * Back with no preview returns false, so the key handler finishes the activity. Any other key
 * returns false and gets default handling.
 */
public static boolean _activity_keypress(int _keycode) throws Exception{
if (_keycode==Common.KeyCodes.KEYCODE_BACK) { 
if (mostCurrent._print_preview._isshow()){ 
mostCurrent._print_preview._close();
if (true) return Common.True;
 }else {
if (true) return Common.False;
 };
 };
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// Runs on every pause, not only when finishing; _activity_resume reopens the database.
mostCurrent._main._tempsqldb.Close();
return "";
}
public static String  _activity_resume() throws Exception{
// Reopens the shared database only if it is closed; the third argument lets the file be created
// when missing.
if (Common.Not(mostCurrent._main._tempsqldb.IsInitialized())) { 
mostCurrent._main._tempsqldb.Initialize(mostCurrent._main._tplocation,"Temp.db",Common.True);
};
return "";
}
public static String  _activity_create(boolean _firsttime) throws Exception{
// Order matters. The layout must load first because later lines use its views (_lbl1, panels,
// _edtext1). The database must be open before _flex_ref queries it. _creating_card must initialize
// the table and labels before _flex_ref fills them.
mostCurrent._activity.LoadLayout("L_FrmCard4",mostCurrent.activityBA);
mostCurrent._activity.setColor(mostCurrent._main._backcolor);
mostCurrent._head.setColor(mostCurrent._main._headbackcolor);
mostCurrent._panel2.setColor(mostCurrent._main._footerbackcolor);
Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("Loading ..."));
// _xlang 0 gives Arabic text; any other value takes the English path here.
if (mostCurrent._main._xlang==0) { 
mostCurrent._l_title.setText(BA.ObjectToCharSequence("ميزان المراجعة"));
 }else {
mostCurrent._l_title.setText(BA.ObjectToCharSequence("Trial Balance"));
 };
// The Excel button moves to the print button's position, and the print button is hidden below, so
// Excel takes its slot.
mostCurrent._btn_excel.setLeft(mostCurrent._btn_print.getLeft());
mostCurrent._btn_close.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._main._images_service[(int) (5)].getObject()));
mostCurrent._btn_new.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._main._images_menu[(int) (10)].getObject()));
mostCurrent._btn_save.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._main._images_service[(int) (9)].getObject()));
mostCurrent._btn_excel.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._main._images_service[(int) (26)].getObject()));
// The editing commands and the print button are hidden.
mostCurrent._cmdinsert.setVisible(Common.False);
mostCurrent._cmdcopy.setVisible(Common.False);
mostCurrent._cmdcut.setVisible(Common.False);
mostCurrent._cmdpast.setVisible(Common.False);
mostCurrent._cmddel.setVisible(Common.False);
mostCurrent._btn_print.setVisible(Common.False);
// Opened here as well because on first creation activity_resume runs only after this handler.
if (Common.Not(mostCurrent._main._tempsqldb.IsInitialized())) { 
mostCurrent._main._tempsqldb.Initialize(mostCurrent._main._tplocation,"Temp.db",Common.True);
};
mostCurrent._cl1._initialize(processBA);
mostCurrent._sf._initialize(processBA);
_creating_card();
mostCurrent._xls._initialize(mostCurrent.activityBA);
_flex_ref();
Common.ProgressDialogHide();
return "";
}
public static String  _btn_close_click() throws Exception{
// Finishing leads to onPause with isFinishing true, which closes the shared database through
// _activity_pause.
mostCurrent._activity.Finish();
return "";
}
public static String  _btn_excel_click() throws Exception{
// Exports the table together with the current title text; what is written is up to classexcel.
mostCurrent._xls._savetabletoexcel_d1(mostCurrent._activity,mostCurrent._table1,mostCurrent._l_title.getText());
return "";
}
public static String  _btn_new_click() throws Exception{
// The account code sits in column 3 of the Arabic layout and column 6 of the English one
if (_rowindex>-1 && mostCurrent._main._xlang==0) { 
// Parsing through a double accepts values such as "7.0" before truncating to 7. This replaces the
// row count that _flex_ref stored in _t_numrec with the selected record's number.
mostCurrent._main._t_numrec = (int) (Double.parseDouble(mostCurrent._table1._getvalue(0,_rowindex)));
mostCurrent._main._tcode = mostCurrent._table1._getvalue(3,_rowindex);
mostCurrent._main._tcoder = "";
// Permission slot 2 is handed to FrmN401 as its new/edit flag.
mostCurrent._main._new_edit = mostCurrent._main._users_checkl[(int) (2)];
Common.StartActivity(processBA,(Object)("FrmN401"));
 };
// Only _xlang 0 and 1 are handled; with any other value, or with _rowindex at -1, nothing happens.
if (_rowindex>-1 && mostCurrent._main._xlang==1) { 
mostCurrent._main._t_numrec = (int) (Double.parseDouble(mostCurrent._table1._getvalue(0,_rowindex)));
mostCurrent._main._tcode = mostCurrent._table1._getvalue(6,_rowindex);
mostCurrent._main._tcoder = "";
mostCurrent._main._new_edit = mostCurrent._main._users_checkl[(int) (2)];
Common.StartActivity(processBA,(Object)("FrmN401"));
 };
return "";
}
/**
 * Builds a two-line header (the title between asterisks, then the period) and leaves the footer
 * empty. It then sets up the print preview with header 3, body 26, footer 0, report footer 2 and
 * at most 25 rows per page.
 */
public static String  _btn_save_click() throws Exception{
anywheresoftware.b4a.keywords.StringBuilderWrapper _header = null;
anywheresoftware.b4a.keywords.StringBuilderWrapper _footer = null;
_header = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_footer = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_header.Initialize();
_footer.Initialize();
_header.Append("* "+mostCurrent._l_title.getText()+" *").Append(Common.CRLF);
if (mostCurrent._main._xlang==0) { 
_header.Append("خلال الفترة من : "+mostCurrent._main._f_date+" ولغاية : "+mostCurrent._main._t_date);
 }else {
_header.Append("From : "+mostCurrent._main._f_date+" To : "+mostCurrent._main._t_date);
 };
mostCurrent._print_preview._set_datatype("TEMP");
mostCurrent._print_preview._set_headerheight(3);
mostCurrent._print_preview._set_bodyheight(26);
mostCurrent._print_preview._set_footerheight(0);
mostCurrent._print_preview._set_reportfooterheight(2);
mostCurrent._print_preview._set_maxrows((int) (25));
// The four totals go into the report footer in the same order, debit then credit totals then
// balances, whatever the language.
mostCurrent._print_preview._set_reportfooterarray(new String[]{mostCurrent._maden.getText(),mostCurrent._daen.getText(),mostCurrent._rmaden.getText(),mostCurrent._rdaen.getText()});
if (mostCurrent._main._xlang==0) { 
mostCurrent._print_preview._set_headercelltextsize((int) (14));
mostCurrent._print_preview._set_repname("MezanA");
// Alignment and width arrays follow _flex_ref's column order for each language. In both layouts
// Number and NoName get width 0, so only name, code, currency and the four amounts are printed.
mostCurrent._print_preview._show_from_table1d(mostCurrent._table1,new String[]{"center","center","right","center","center","right","right","right","right"},new double[]{0,0,4.5,2.5,1,2.75,2.75,2.75,2.75},_header,_footer);
 }else {
mostCurrent._print_preview._set_headercelltextsize((int) (12));
mostCurrent._print_preview._set_repname("MezanE");
mostCurrent._print_preview._show_from_table1d(mostCurrent._table1,new String[]{"center","right","right","right","right","center","center","left","center"},new double[]{0,2.75,2.75,2.75,2.75,1,2.5,4.5,0},_header,_footer);
 };
return "";
}
/**
 * _sect, twice the top of _lbl1, is the unit for vertical placement. Example: a top of 10 px gives
 * _sect 20, so Panel3 starts at 90 and fills Panel1 minus 90 px minus 2 dip. The currency label
 * sits at (20, 20), 40 px narrower than Panel1 and 50 px tall.
 */
public static String  _creating_card() throws Exception{
int _sect = 0;
_sect = (int) (mostCurrent._lbl1.getTop()*2);
mostCurrent._smoney.Initialize(mostCurrent.activityBA,"SMoney");
mostCurrent._maden.Initialize(mostCurrent.activityBA,"Maden");
mostCurrent._daen.Initialize(mostCurrent.activityBA,"Daen");
mostCurrent._rmaden.Initialize(mostCurrent.activityBA,"RMaden");
mostCurrent._rdaen.Initialize(mostCurrent.activityBA,"RDaen");
// The preview and the table get this class as their event target; the table's name "Table1" routes
// cell clicks to _table1_cellclick.
mostCurrent._print_preview._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),"Print_Preview");
mostCurrent._table1._initialize(mostCurrent.activityBA,getObject(),"Table1",(int) (9),Common.Colors.Yellow,Common.False);
mostCurrent._panel3.setTop((int) (_sect*4.5));
mostCurrent._panel3.setHeight((int) (mostCurrent._panel1.getHeight()-_sect*4.5-Common.DipToCurrent((int) (2))));
mostCurrent._panel4.setTop(Common.DipToCurrent((int) (5)));
// Panel4 sits 5 dip below Panel3's top and is 10 dip shorter than Panel3.
mostCurrent._panel4.setHeight((int) (mostCurrent._panel3.getHeight()-Common.DipToCurrent((int) (10))));
mostCurrent._panel1.AddView((android.view.View)(mostCurrent._smoney.getObject()),_sect,_sect,(int) (mostCurrent._panel1.getWidth()-_sect*2),(int) (2.5*_sect));
// The footer totals run right to left in Arabic and left to right in English
if (mostCurrent._main._xlang==0) { 
mostCurrent._smoney.setText(BA.ObjectToCharSequence("العملة المستخدمة : "));
mostCurrent._maden.setText(BA.ObjectToCharSequence("مجموع مدين : "));
mostCurrent._daen.setText(BA.ObjectToCharSequence("مجموع دائن : "));
mostCurrent._rmaden.setText(BA.ObjectToCharSequence("رصيد مدين : "));
mostCurrent._rdaen.setText(BA.ObjectToCharSequence("رصيد دائن : "));
// Each total takes a quarter of the screen width minus 5 dip. Debit total starts at 75%, credit
// total at 50%, debit balance at 25% and credit balance at 0.
mostCurrent._panel2.AddView((android.view.View)(mostCurrent._maden.getObject()),Common.PerXToCurrent((float) (75),mostCurrent.activityBA),(int) (0),(int) (Common.PerXToCurrent((float) (25),mostCurrent.activityBA)-Common.DipToCurrent((int) (5))),mostCurrent._panel2.getHeight());
mostCurrent._panel2.AddView((android.view.View)(mostCurrent._daen.getObject()),Common.PerXToCurrent((float) (50),mostCurrent.activityBA),(int) (0),(int) (Common.PerXToCurrent((float) (25),mostCurrent.activityBA)-Common.DipToCurrent((int) (5))),mostCurrent._panel2.getHeight());
mostCurrent._panel2.AddView((android.view.View)(mostCurrent._rmaden.getObject()),Common.PerXToCurrent((float) (25),mostCurrent.activityBA),(int) (0),(int) (Common.PerXToCurrent((float) (25),mostCurrent.activityBA)-Common.DipToCurrent((int) (5))),mostCurrent._panel2.getHeight());
mostCurrent._panel2.AddView((android.view.View)(mostCurrent._rdaen.getObject()),(int) (0),(int) (0),(int) (Common.PerXToCurrent((float) (25),mostCurrent.activityBA)-Common.DipToCurrent((int) (5))),mostCurrent._panel2.getHeight());
 }else {
mostCurrent._smoney.setText(BA.ObjectToCharSequence("Currency Used : "));
mostCurrent._maden.setText(BA.ObjectToCharSequence("Debits Total : "));
mostCurrent._daen.setText(BA.ObjectToCharSequence("Credits Total : "));
mostCurrent._rmaden.setText(BA.ObjectToCharSequence("Debits Balance : "));
mostCurrent._rdaen.setText(BA.ObjectToCharSequence("Credits Balance : "));
// The English order shifts each slot right by 5 dip: debit total at 0%, credit total at 25%, debit
// balance at 50%, credit balance at 75%.
mostCurrent._panel2.AddView((android.view.View)(mostCurrent._maden.getObject()),Common.DipToCurrent((int) (5)),(int) (0),(int) (Common.PerXToCurrent((float) (25),mostCurrent.activityBA)-Common.DipToCurrent((int) (5))),mostCurrent._panel2.getHeight());
mostCurrent._panel2.AddView((android.view.View)(mostCurrent._daen.getObject()),Common.DipToCurrent((int) (5))+Common.PerXToCurrent((float) (25),mostCurrent.activityBA),(int) (0),(int) (Common.PerXToCurrent((float) (25),mostCurrent.activityBA)-Common.DipToCurrent((int) (5))),mostCurrent._panel2.getHeight());
mostCurrent._panel2.AddView((android.view.View)(mostCurrent._rmaden.getObject()),Common.DipToCurrent((int) (5))+Common.PerXToCurrent((float) (50),mostCurrent.activityBA),(int) (0),(int) (Common.PerXToCurrent((float) (25),mostCurrent.activityBA)-Common.DipToCurrent((int) (5))),mostCurrent._panel2.getHeight());
mostCurrent._panel2.AddView((android.view.View)(mostCurrent._rdaen.getObject()),Common.DipToCurrent((int) (5))+Common.PerXToCurrent((float) (75),mostCurrent.activityBA),(int) (0),(int) (Common.PerXToCurrent((float) (25),mostCurrent.activityBA)-Common.DipToCurrent((int) (5))),mostCurrent._panel2.getHeight());
 };
// Text size follows the layout's _edtext1. The currency label is black on Panel1, while the four
// totals are white on the footer panel.
mostCurrent._smoney.setTextSize(mostCurrent._edtext1.getTextSize());
mostCurrent._smoney.setTextColor(Common.Colors.Black);
mostCurrent._smoney.setGravity(Common.Gravity.CENTER_VERTICAL);
mostCurrent._smoney.setTypeface(Common.Typeface.DEFAULT_BOLD);
mostCurrent._maden.setTextSize(mostCurrent._edtext1.getTextSize());
mostCurrent._maden.setTextColor(Common.Colors.White);
mostCurrent._maden.setGravity(Common.Gravity.CENTER_VERTICAL);
mostCurrent._maden.setTypeface(Common.Typeface.DEFAULT_BOLD);
mostCurrent._daen.setTextSize(mostCurrent._edtext1.getTextSize());
mostCurrent._daen.setTextColor(Common.Colors.White);
mostCurrent._daen.setGravity(Common.Gravity.CENTER_VERTICAL);
mostCurrent._daen.setTypeface(Common.Typeface.DEFAULT_BOLD);
mostCurrent._rmaden.setTextSize(mostCurrent._edtext1.getTextSize());
mostCurrent._rmaden.setTextColor(Common.Colors.White);
mostCurrent._rmaden.setGravity(Common.Gravity.CENTER_VERTICAL);
mostCurrent._rmaden.setTypeface(Common.Typeface.DEFAULT_BOLD);
mostCurrent._rdaen.setTextSize(mostCurrent._edtext1.getTextSize());
mostCurrent._rdaen.setTextColor(Common.Colors.White);
mostCurrent._rdaen.setGravity(Common.Gravity.CENTER_VERTICAL);
mostCurrent._rdaen.setTypeface(Common.Typeface.DEFAULT_BOLD);
// The table is placed inside Panel4, wrapped as an activity
mostCurrent._table1._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (BALayout)(mostCurrent._panel4.getObject()))),(int) (0),(int) (0),mostCurrent._panel4.getWidth(),mostCurrent._panel4.getHeight());
return "";
}
/**
 * The zero-length arrays are replaced in both branches before anything reads them. This method
 * needs the labels to hold only their prefixes from _creating_card, because it appends the
 * currency code, the period and the totals to them.
 */
public static String  _flex_ref() throws Exception{
String[] _columnnames = null;
String[] _columntitles = null;
String[] _columntypes = null;
int[] _columnwidths = null;
_columnnames = new String[(int) (0)];
java.util.Arrays.fill(_columnnames,"");
_columntitles = new String[(int) (0)];
java.util.Arrays.fill(_columntitles,"");
_columntypes = new String[(int) (0)];
java.util.Arrays.fill(_columntypes,"");
_columnwidths = new int[(int) (0)];
;
mostCurrent._smoney.setText(BA.ObjectToCharSequence(mostCurrent._smoney.getText()+mostCurrent._main._tcoder));
if (mostCurrent._main._xlang==0) { 
// Percentages add up to 100% of the screen width minus 20 dip (26 + 12 + 6 + 4 × 14). Number and
// NoName have width 0 and so are hidden; English uses the mirrored order.
_columnwidths = new int[]{(int) (0),(int) (0),(int) (Common.PerXToCurrent((float) (26),mostCurrent.activityBA)-Common.DipToCurrent((int) (20))),(int) (Common.PerXToCurrent((float) (12),mostCurrent.activityBA)),(int) (Common.PerXToCurrent((float) (6),mostCurrent.activityBA)),(int) (Common.PerXToCurrent((float) (14),mostCurrent.activityBA)),(int) (Common.PerXToCurrent((float) (14),mostCurrent.activityBA)),(int) (Common.PerXToCurrent((float) (14),mostCurrent.activityBA)),(int) (Common.PerXToCurrent((float) (14),mostCurrent.activityBA))};
_columnnames = new String[]{"Number","NoName","Name","Code","RMoney","RDaen","RMaden","Daen","Maden"};
_columntypes = new String[]{"N","S","S","S","S","DD","DD","DD","DD"};
_columntitles = new String[]{"Number","نوع الحساب","إسم الحساب","رمز الحساب","عملة","رصيد دائن","رصيد مدين","مجموع دائن","مجموع مدين"};
 }else {
_columnwidths = new int[]{(int) (0),(int) (Common.PerXToCurrent((float) (14),mostCurrent.activityBA)),(int) (Common.PerXToCurrent((float) (14),mostCurrent.activityBA)),(int) (Common.PerXToCurrent((float) (14),mostCurrent.activityBA)),(int) (Common.PerXToCurrent((float) (14),mostCurrent.activityBA)),(int) (Common.PerXToCurrent((float) (6),mostCurrent.activityBA)),(int) (Common.PerXToCurrent((float) (12),mostCurrent.activityBA)),(int) (Common.PerXToCurrent((float) (26),mostCurrent.activityBA)-Common.DipToCurrent((int) (20))),(int) (0)};
_columnnames = new String[]{"Number","Maden","Daen","RMaden","RDaen","RMoney","Code","Name","NoName"};
_columntypes = new String[]{"N","DD","DD","DD","DD","S","S","S","S"};
_columntitles = new String[]{"Number","Debit Total","Credit Total","Debit Balance","Credit Balance","Curr Code","Account Code","Account Name","Account Type"};
 };
// Only rows with Number above 0 are loaded, sorted by Number; the returned row count is kept in
// main's _t_numrec.
mostCurrent._main._t_numrec = mostCurrent._table1._loadsqlitedb(_columntitles,_columnnames,_columntypes,_columnwidths,"Select * From [FrmAN3] Where [Number] > 0 Order By [Number]",mostCurrent._main._tempsqldb);
if (mostCurrent._main._xlang==0) { 
mostCurrent._smoney.setText(BA.ObjectToCharSequence(mostCurrent._smoney.getText()+" / من "+mostCurrent._main._f_date+" لغاية "+mostCurrent._main._t_date));
 }else {
mostCurrent._smoney.setText(BA.ObjectToCharSequence(mostCurrent._smoney.getText()+" / From "+mostCurrent._main._f_date+" To "+mostCurrent._main._t_date));
 };
// With no rows, Save and New are disabled and every total shows 0.
if (mostCurrent._main._t_numrec==0) { 
mostCurrent._btn_save.setEnabled(Common.False);
mostCurrent._btn_new.setEnabled(Common.False);
mostCurrent._maden.setText(BA.ObjectToCharSequence(mostCurrent._maden.getText()+"0"));
mostCurrent._daen.setText(BA.ObjectToCharSequence(mostCurrent._daen.getText()+"0"));
mostCurrent._rmaden.setText(BA.ObjectToCharSequence(mostCurrent._rmaden.getText()+"0"));
mostCurrent._rdaen.setText(BA.ObjectToCharSequence(mostCurrent._rdaen.getText()+"0"));
 }else {
// With rows, New follows permission slot 1 and Save follows slot 158.
mostCurrent._btn_new.setEnabled(mostCurrent._main._users_checkl[(int) (1)]);
mostCurrent._btn_save.setEnabled(mostCurrent._main._users_checkl[(int) (158)]);
// Users_Check(33) selects whether the totals are multiplied or divided by SolM
if (mostCurrent._main._users_check[(int) (33)]) { 
// Only rows whose NoName equals the fixed Arabic value are summed; rows of other types are shown
// but not totalled. Example: Maden 100 with SolM 1.5 adds 150 here and 66.67 in the division
// branch.
mostCurrent._cur1.setObject((android.database.Cursor)(mostCurrent._main._tempsqldb.ExecQuery("Select Sum([Maden] * [SolM]) AS SMaden, Sum([Daen] * [SolM]) AS SDaen, Sum([RMaden] * [SolM]) AS SRMaden, Sum([RDaen] * [SolM]) AS SRDaen FROM [FrmAN3] Where [NoName] = 'فرعي'")));
 }else {
mostCurrent._cur1.setObject((android.database.Cursor)(mostCurrent._main._tempsqldb.ExecQuery("Select Sum([Maden] / [SolM]) AS SMaden, Sum([Daen] / [SolM]) AS SDaen, Sum([RMaden] / [SolM]) AS SRMaden, Sum([RDaen] / [SolM]) AS SRDaen FROM [FrmAN3] Where [NoName] = 'فرعي'")));
 };
// An aggregate query without GROUP BY returns one row even when no rows match, so the else branch
// runs only if the cursor reports no rows.
if (mostCurrent._cur1.getRowCount()>0) { 
mostCurrent._cur1.setPosition((int) (0));
// Each sum goes to text, back through _val, then to NumberFormat2 with no minimum integer digits,
// at most users_digits decimals and grouping. Example: 1234.5 with two digits shows as "1,234.5".
mostCurrent._maden.setText(BA.ObjectToCharSequence(mostCurrent._maden.getText()+Common.NumberFormat2(mostCurrent._sf._val(BA.NumberToString(mostCurrent._cur1.GetDouble("SMaden"))),(int) (0),mostCurrent._main._users_digits,(int) (0),Common.True)));
mostCurrent._daen.setText(BA.ObjectToCharSequence(mostCurrent._daen.getText()+Common.NumberFormat2(mostCurrent._sf._val(BA.NumberToString(mostCurrent._cur1.GetDouble("SDaen"))),(int) (0),mostCurrent._main._users_digits,(int) (0),Common.True)));
mostCurrent._rmaden.setText(BA.ObjectToCharSequence(mostCurrent._rmaden.getText()+Common.NumberFormat2(mostCurrent._sf._val(BA.NumberToString(mostCurrent._cur1.GetDouble("SRMaden"))),(int) (0),mostCurrent._main._users_digits,(int) (0),Common.True)));
mostCurrent._rdaen.setText(BA.ObjectToCharSequence(mostCurrent._rdaen.getText()+Common.NumberFormat2(mostCurrent._sf._val(BA.NumberToString(mostCurrent._cur1.GetDouble("SRDaen"))),(int) (0),mostCurrent._main._users_digits,(int) (0),Common.True)));
 }else {
mostCurrent._maden.setText(BA.ObjectToCharSequence(mostCurrent._maden.getText()+"0"));
mostCurrent._daen.setText(BA.ObjectToCharSequence(mostCurrent._daen.getText()+"0"));
mostCurrent._rmaden.setText(BA.ObjectToCharSequence(mostCurrent._rmaden.getText()+"0"));
mostCurrent._rdaen.setText(BA.ObjectToCharSequence(mostCurrent._rdaen.getText()+"0"));
 };
// Closed only in this branch, since no query runs when the table is empty.
mostCurrent._cur1.Close();
 };
// Clears the selection after every load, so New needs a fresh cell click.
_rowindex = (int) (-1);
return "";
}
public static String  _globals() throws Exception{
// Allocates fresh wrappers for each instance; it runs before activity_create, which loads the
// layout and initializes these objects.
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
mostCurrent._table1 = new table1d();
mostCurrent._smoney = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._maden = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._daen = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._rmaden = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._rdaen = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._cl1 = new class1();
mostCurrent._cur1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_rowindex = 0;
mostCurrent._xls = new classexcel();
mostCurrent._print_preview = new printpreview1();
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Only the row is kept; the clicked column is ignored.
 */
public static String  _table1_cellclick(int _column,int _row) throws Exception{
_rowindex = _row;
return "";
}
}
