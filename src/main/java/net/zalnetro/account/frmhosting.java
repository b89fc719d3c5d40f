/*
 * Runs one settings screen of an Android app built on the B4A runtime: it collects a server's
 * host, database, user name and password, checks the connection, can create the program's tables
 * on the server and copies local data there. Android lifecycle callbacks forward into the
 * runtime's processBA, which raises named events such as activity_create, activity_resume and
 * activity_keypress that land on the static underscore methods further down. Screen state lives on
 * the static mostCurrent instance, so those methods only work while an instance is current. A
 * connection check with btn03 has to come before btn04, which is hidden until the check reports
 * that the tables are missing.
 */
package net.zalnetro.account;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * One Android activity bridged to the B4A runtime through the B4AActivity interface; instance
 * state is rebuilt on each create, while processBA and the flags below persist for the whole
 * process.
 */
public class frmhosting extends Activity implements B4AActivity{
	/**
	 * The instance that event handlers act on; onCreate and onResume set it, onPause clears it,
	 * and the queued runnables compare against it so they do nothing for a replaced instance.
	 */
	public static frmhosting mostCurrent;
	/**
	 * Set by WaitForLayout once the first real layout pass has happened, so afterFirstLayout runs
	 * once per create; onCreate resets it.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create event has been raised in this process, so the runtime
	 * objects are built once and the create handler receives firstTime = true only once.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Set in onPause when the activity is paused without finishing, so the next onCreate can
     * finish that stale instance; it is held weakly and cleared in onDestroy.
     */
    public static WeakReference<Activity> previousOne;

	@Override
	public void onCreate(Bundle savedInstanceState) {
        // The first create in the process builds processBA and loads the event subs by reflection;
        // later creates reuse them and only finish a leftover paused instance.
        super.onCreate(savedInstanceState);
        if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "net.zalnetro.account", "net.zalnetro.account.frmhosting");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (frmhosting).");
				p.finish();
			}
		}
        processBA.runHook("oncreate", this, null);
		// Window features must be requested before setContentView adds content, which is why the
		// title and full-screen flags are set here, ahead of the layout.
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);   
        }
		mostCurrent = this;
        // Drops the weak reference to the old activity BA until afterFirstLayout installs the new
        // one, so nothing reaches a view tree that is being replaced.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// The runtime event and the layout-built views need real sizes, so creation is split:
		// onCreate installs an empty BALayout and WaitForLayout finishes the work once the layout
		// has been measured.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The poll is posted from here only when startFromActivity returns true; the 5 ms delay
        // matches the re-post interval used inside WaitForLayout.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Completes creation after the first layout: it builds the activity BA and wrapper,
	 * initializes globals, raises activity_create and then activity_resume.
	 */
	private void afterFirstLayout() {
        // A newer instance may have replaced this one during the wait; in that case the stale
        // instance must not raise events.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "net.zalnetro.account", "net.zalnetro.account.frmhosting");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids restart at zero for each new view tree.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the runtime is told about the new activity and the wrapper is rebuilt for
        // it before the normal create events.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "net.zalnetro.account.frmhosting", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals come first, then the activity globals: _globals creates fresh view
        // wrappers that LoadLayout in _activity_create fills, so this order must stay ahead of the
        // create event.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (frmhosting) Create, isFirst = " + isFirst + " **");
        // isFirst is passed to the create handler and only then cleared, so the handler sees true
        // on the first create in the process.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// The create handler can start another activity or replace mostCurrent, so the resume step
		// runs only if this instance is still current.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (frmhosting) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu exists only from API 11 and is called by reflection; on failure
        // the stack trace is printed and creation goes on.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
        }
	}
    /**
     * Menu items are collected lazily by the runtime and turned into real menu entries in
     * onCreateOptionsMenu.
     */
    @Override
    public void addMenuItem(B4AMenuItem item) {
    	if (menuItems == null)
    		menuItems = new ArrayList<B4AMenuItem>();
    	menuItems.add(item);
    }
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled only if the program defines
            // activity_actionbarhomeclick; reflection keeps older platforms without ActionBar
            // working.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
		// A hook returning true has built the menu itself, so the collected items are skipped.
		if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// Returning false when no items were added tells Android not to show a menu.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    // The value 1 given to setShowAsAction is MenuItem.SHOW_AS_ACTION_IF_ROOM,
                    // placing the item in the action bar when there is space.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
			// The event name is lower-cased with the runtime culture so it matches the lower-case
			// sub names; for example eventName "mnuSave" raises "mnusave_click".
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	 
	@Override
	public boolean onOptionsItemSelected(android.view.MenuItem item) {
        // Only the home button is handled here; every other item goes to the click listeners set
        // in onCreateOptionsMenu.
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
    // The hook's result is ignored and true is always returned, so the menu is shown whenever
    // onCreateOptionsMenu returned true.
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
     * The focus event is raised only when the program defines a sub for it, so no event is
     * dispatched otherwise.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
    	   processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * One listener is made per menu item; it raises eventName + "_click" with the item's title as
	 * the event sender.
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
     * Gives the runtime the class object for this screen.
     */
    public static Class<?> getObject() {
		return frmhosting.class;
	}
    /**
     * Cached results of subExists: null means not checked yet; after the first key event the
     * lookup is not repeated.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            // On API 18 and later the back key is consumed at once and the keypress event runs on
            // a later handler turn, so the handler can show dialogs without blocking the key
            // dispatch.
            if (keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hke = new HandleKeyDelayed();
                hke.kc = keyCode;
                BA.handler.post(hke);
                return true;
            }
            else {
                // Other keys are handled in place; a false result leaves the key to the default
                // handling below.
                if (new HandleKeyDelayed().runDirectly(keyCode))
                    return true;
            }
		}
		return super.onKeyDown(keyCode, event);
	}
    /**
     * Raises activity_keypress either queued (through run, with kc set) or directly; it holds no
     * state beyond the key code.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;
        public void run() {
            runDirectly(kc);
        }
        /**
         * A null or true result means the program consumed the key; false for the back key closes
         * the activity, since the default handling is bypassed on the queued path. For example, a
         * handler returning false for KEYCODE_BACK leads to finish() and true.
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
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		// As in onKeyDown, a null or true result consumes the key; only an explicit false falls
		// through to the default.
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
		}
        return super.onKeyUp(keyCode, event);
    }
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Replaces the stored intent so later getIntent calls return this newer one instead of the
		// launch intent.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is null if onPause comes before afterFirstLayout has run, and then there is
        // nothing to pause.
        if (_activity == null)
            return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        // isFinishing tells the pause handler whether the user closed the screen (true) or it is
        // only going to the background (false).
        BA.LogInfo("** Activity (frmhosting) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Clearing mostCurrent makes pending ResumeMessage and WaitForLayout runs do nothing for
        // this instance.
        mostCurrent = null;
        // Only an instance that may come back is remembered, so that a later onCreate can finish
        // it.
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
        // During the first create activityBA is still null and afterFirstLayout raises the resume
        // itself; after that, resume is queued so it runs after the platform's own onResume work.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Queued resume that holds the activity weakly and raises activity_resume only if that
     * activity is still mostCurrent when the message runs.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			if (mostCurrent != null && mostCurrent == activity.get()) {
				processBA.setActivityPaused(false);
				BA.LogInfo("** Activity (frmhosting) Resume **");
				processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
			}
		}
    }
    /**
     * Polls every 5 ms until the layout has a non-zero width, then fixes the layout params to the
     * measured size and finishes creation. It stops at once if a run already completed or no
     * instance is current.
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
			// The measured size is copied into the layout params so the layout keeps this size
			// from now on.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
     @Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
         // The runtime receives the full result, including the data intent; the hook gets only the
         // two codes.
         processBA.onActivityResult(requestCode, resultCode, data);
         processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    /**
     * Raises the "globals" event, which runs _globals to create new wrappers for this instance.
     */
    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
        int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            // Each permission raises its own activity_permissionresult event with a boolean; a
            // grant result of 0 is PackageManager.PERMISSION_GRANTED. For example, two requested
            // permissions with results {0, -1} give events (p1, true) and (p2, false).
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Calls initializeProcessGlobals on the package's main class by reflection so its process globals
 * are set before this screen uses them; any failure is rethrown unchecked and aborts creation.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    
       
}
public anywheresoftware.b4a.objects.LabelWrapper _l_title = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_lang = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _img_logo = null;
public anywheresoftware.b4a.objects.PanelWrapper _head = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel2 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _option1 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _option2 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn01 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn02 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn03 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn04 = null;
public net.zalnetro.account.textedit _hostname = null;
public net.zalnetro.account.textedit _databasename = null;
public net.zalnetro.account.textedit _username = null;
public net.zalnetro.account.textedit _password = null;
public net.zalnetro.account.class1 _cl1 = null;
public net.zalnetro.account.class2 _cl2 = null;
public net.zalnetro.account.class3 _cl3 = null;
/**
 * True after a connection check that found the program's tables on the server.
 */
public static boolean _tablesfound = false;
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
/**
 * Builds the screen from layout "l_Hosting", applies the colors and images kept in _main, picks
 * the title by _xlang, hides btn04 and btn_lang, initializes the helper objects and then fills the
 * fields.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
// The views used on the following lines come from this layout, so it has to load before any of
// them are touched.
mostCurrent._activity.LoadLayout("l_Hosting",mostCurrent.activityBA);
mostCurrent._activity.setColor(mostCurrent._main._backcolor);
mostCurrent._head.setColor(mostCurrent._main._headbackcolor);
mostCurrent._panel2.setColor(mostCurrent._main._footerbackcolor);
// _xlang 0 selects the Arabic strings; any other value selects English. The same test is used
// throughout this screen.
if (mostCurrent._main._xlang==0) { 
mostCurrent._l_title.setText(BA.ObjectToCharSequence("مزامنة قاعدة البيانات"));}
else {
mostCurrent._l_title.setText(BA.ObjectToCharSequence("Database Synchronization"));};
mostCurrent._img_logo.setBitmap(mostCurrent._main._images_service[(int) (7)].getObject());
// btn04 stays hidden until a connection check in _btn03_click finds the tables missing.
mostCurrent._btn04.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btn_lang.setVisible(anywheresoftware.b4a.keywords.Common.False);
// The helpers have to be initialized before _create_frmhosting, which calls cl1 to build the
// button backgrounds and icons.
mostCurrent._cl1._initialize(processBA);
mostCurrent._cl2._initialize(processBA);
mostCurrent._cl3._initialize(processBA);
_create_frmhosting();
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Saves the entered connection settings to the ConnectionToServer table of the local Database.db,
 * copies them into _main._hosting and closes the screen, opening Menu when _databasetype is False.
 */
public static String  _btn01_click() throws Exception{
// Database.db is opened for this save and closed again on the following lines; the same handle is
// reused later for other files.
mostCurrent._main._sqldb.Initialize(mostCurrent._main._dblocation,"Database.db",anywheresoftware.b4a.keywords.Common.True);
// option1 stores SType 0 and option2 stores SType 1; _create_frmhosting maps them back the same
// way when the screen opens.
if (mostCurrent._option1.getChecked()) { 
mostCurrent._main._sqldb.ExecNonQuery2("Update [ConnectionToServer] Set [ServerIPAddress] = ?, [ServerName] = ?, [UserName] = ?, [UserPassword] = ?, [SType] = 0",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{mostCurrent._hostname._text(),mostCurrent._databasename._text(),mostCurrent._username._text(),mostCurrent._password._text()}));
mostCurrent._main._hosting.SType = (int) (0);
 }else {
mostCurrent._main._sqldb.ExecNonQuery2("Update [ConnectionToServer] Set [ServerIPAddress] = ?, [ServerName] = ?, [UserName] = ?, [UserPassword] = ?, [SType] = 1",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{mostCurrent._hostname._text(),mostCurrent._databasename._text(),mostCurrent._username._text(),mostCurrent._password._text()}));
mostCurrent._main._hosting.SType = (int) (1);
 };
mostCurrent._main._hosting.UserName = mostCurrent._username._text();
mostCurrent._main._hosting.Password = mostCurrent._password._text();
mostCurrent._main._hosting.HostName = mostCurrent._hostname._text();
mostCurrent._main._hosting.DatabaseName = mostCurrent._databasename._text();
mostCurrent._main._sqldb.Close();
// A server whose tables the check found is opened as after Create Tables, with its own constants.
if (_tablesfound) { 
// Setting the flag here means the check below opens Menu even if _fill_database was never run.
mostCurrent._main._databasetype = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._cl2._read_constants();
 };
// Finish is called before StartActivity; the activity closes after this handler returns, so Menu
// still starts.
mostCurrent._activity.Finish();
// After _fill_database the data is on the server: the menu opens on it.
if (mostCurrent._main._databasetype==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("Menu"));
 };
return "";
}
/**
 * Closes the screen without saving anything.
 */
public static String  _btn02_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * Tests the entered connection on the driver chosen by the radio buttons (_mysqldb for option1,
 * _mssqldb for option2), shows btn04 when the program's tables are missing, and sets _tablesfound.
 */
public static String  _btn03_click() throws Exception{
njdude.custom.progressdialog.customprogressdialog _dialog = null;
anywheresoftware.b4a.objects.collections.List _tables = null;
_dialog = new njdude.custom.progressdialog.customprogressdialog();
_dialog._initialize(mostCurrent.activityBA,mostCurrent._activity,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (95),mostCurrent.activityBA),(double) (-1),(double) (-1),"","",anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.Gray,"Spinner",anywheresoftware.b4a.keywords.Common.True);
if (mostCurrent._main._xlang==0) { 
_dialog._show("جاري التحقق من الإتصال بالخادم ...",anywheresoftware.b4a.keywords.Common.Colors.DarkGray);}
else {
_dialog._show("Verify Connection To Server ...",anywheresoftware.b4a.keywords.Common.Colors.DarkGray);};
// Reset before the check, so a failed connection never leaves the result of an earlier successful
// check in place.
_tablesfound = anywheresoftware.b4a.keywords.Common.False;
if (mostCurrent._option1.getChecked()) { 
mostCurrent._main._mysqldb.setDatabase(mostCurrent._hostname._text(),mostCurrent._databasename._text(),mostCurrent._username._text(),mostCurrent._password._text());
_tables = new anywheresoftware.b4a.objects.collections.List();
// An initialized table list counts as a successful connection; an uninitialized one goes to the
// error branch below.
_tables.setObject(mostCurrent._main._mysqldb.TableList());
if (_tables.IsInitialized()) { 
mostCurrent._btn04.setVisible(_check_tables(_tables));
// _tablesfound is the opposite of btn04's visibility: tables missing shows the create button,
// tables present marks the server as ready.
_tablesfound = anywheresoftware.b4a.keywords.Common.Not(mostCurrent._btn04.getVisible());
_dialog._hide();
if (mostCurrent._main._xlang==0) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("تم الاتصال بالخادم بنجاح"),anywheresoftware.b4a.keywords.Common.True);}
else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Server Was Contacted Successfully"),anywheresoftware.b4a.keywords.Common.True);};
 }else {
// On a failed connection the create button is hidden and _tablesfound stays false.
mostCurrent._btn04.setVisible(anywheresoftware.b4a.keywords.Common.False);
_dialog._hide();
if (mostCurrent._main._xlang==0) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("الإتصال بالخادم غير متوفر حالياً"),BA.ObjectToCharSequence("Connection Error"),mostCurrent.activityBA);}
else {
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("Server Contact Is Unavailable"),BA.ObjectToCharSequence("Connection Error"),mostCurrent.activityBA);};
 };
 }else {
// Same flow as the option1 branch, using the other driver; _check_tables reads a different
// position for this case.
mostCurrent._main._mssqldb.setDatabase(mostCurrent._hostname._text(),mostCurrent._databasename._text(),mostCurrent._username._text(),mostCurrent._password._text());
_tables = new anywheresoftware.b4a.objects.collections.List();
_tables.setObject(mostCurrent._main._mssqldb.TableList());
if (_tables.IsInitialized()) { 
mostCurrent._btn04.setVisible(_check_tables(_tables));
_tablesfound = anywheresoftware.b4a.keywords.Common.Not(mostCurrent._btn04.getVisible());
_dialog._hide();
if (mostCurrent._main._xlang==0) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("تم الاتصال بالخادم بنجاح"),anywheresoftware.b4a.keywords.Common.True);}
else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Server Was Contacted Successfully"),anywheresoftware.b4a.keywords.Common.True);};
 }else {
mostCurrent._btn04.setVisible(anywheresoftware.b4a.keywords.Common.False);
_dialog._hide();
if (mostCurrent._main._xlang==0) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("الإتصال بالخادم غير متوفر حالياً"),BA.ObjectToCharSequence("Connection Error"),mostCurrent.activityBA);}
else {
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("Server Contact Is Unavailable"),BA.ObjectToCharSequence("Connection Error"),mostCurrent.activityBA);};
 };
 };
return "";
}
/**
 * After a confirmation, creates the tables on the server through cl3 and, if that succeeds, copies
 * the local data with _fill_database.
 */
public static String  _btn04_click() throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp = null;
int _answer = 0;
njdude.custom.progressdialog.customprogressdialog _dialog = null;
_bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
// The dialog icon is decoded from the assets at a 48x48 sample size.
_bmp.InitializeSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Img_Database.png",(int) (48),(int) (48));
if (mostCurrent._main._xlang==0) { 
// The middle (cancel) button text is empty, leaving Yes and No; only the positive answer goes on.
_answer = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("هل أنت متأكد من الإنشاء ؟"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),"نعم","","لا",_bmp.getObject(),mostCurrent.activityBA);
 }else {
_answer = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("Are You Sure For Create ?"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),"Yes","","No",_bmp.getObject(),mostCurrent.activityBA);
 };
if (_answer==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
_dialog = new njdude.custom.progressdialog.customprogressdialog();
_dialog._initialize(mostCurrent.activityBA,mostCurrent._activity,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (95),mostCurrent.activityBA),(double) (-1),(double) (-1),"","",anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.Gray,"Spinner",anywheresoftware.b4a.keywords.Common.True);
if (mostCurrent._main._xlang==0) { 
_dialog._show("جاري إنشاء جداول قاعدة البيانات ...",anywheresoftware.b4a.keywords.Common.Colors.DarkGray);}
else {
_dialog._show("Creating Database Tables ...",anywheresoftware.b4a.keywords.Common.Colors.DarkGray);};
// DoEvents lets the progress dialog draw before the table creation starts on this thread.
anywheresoftware.b4a.keywords.Common.DoEvents();
// The boolean passed in is whether option2 is checked. btn04 is hidden when creation reports
// success, so its visibility serves as the success flag on the next line.
mostCurrent._btn04.setVisible(anywheresoftware.b4a.keywords.Common.Not(mostCurrent._cl3._create_tables_data(mostCurrent._option2.getChecked())));
// _fill_database runs only after a successful creation; on failure the button stays visible so the
// user can try again.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._btn04.getVisible())) { 
_fill_database();
_dialog._hide();
if (mostCurrent._main._xlang==0) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("تم إنشاء الجداول بنجاح"),anywheresoftware.b4a.keywords.Common.True);}
else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Tables Was Created Successfully"),anywheresoftware.b4a.keywords.Common.True);};
 }else {
_dialog._hide();
if (mostCurrent._main._xlang==0) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("لم يتم إنشاء الجداول"),BA.ObjectToCharSequence("Creating Error"),mostCurrent.activityBA);}
else {
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("Tables Are Not Created"),BA.ObjectToCharSequence("Creating Error"),mostCurrent.activityBA);};
 };
 };
return "";
}
/**
 * Returns true when the program's tables are missing. The result starts as true and becomes false
 * only if element 1 of the list is itself a list whose checked entry equals the marker table name.
 */
public static boolean  _check_tables(anywheresoftware.b4a.objects.collections.List _tables) throws Exception{
boolean _result = false;
anywheresoftware.b4a.objects.collections.List _items = null;
_result = anywheresoftware.b4a.keywords.Common.True;
// A list with fewer than two entries cannot hold the expected sub-list and is reported as missing
// tables.
if (_tables.getSize()>1) { 
_items = new anywheresoftware.b4a.objects.collections.List();
_items.setObject((java.util.List)(_tables.Get((int) (1))));
if (mostCurrent._option1.getChecked()) { 
// For option1 the entry at index 0 is compared with lower-case "acc_a"; the comparison is
// case-sensitive, so "ACC_A" there counts as missing.
_result = anywheresoftware.b4a.keywords.Common.Not(_items.Get((int) (0)).equals((Object)("acc_a")));}
else {
// For option2 the entry at index 2 is compared with upper-case "ACC_A"; a sub-list shorter than
// three entries makes Get fail and the exception reaches the caller.
_result = anywheresoftware.b4a.keywords.Common.Not(_items.Get((int) (2)).equals((Object)("ACC_A")));};
 };
return _result;
}
/**
 * Sets button texts by language, backgrounds and icons, and fills the inputs and radio buttons
 * from _main._hosting so the screen opens with the saved settings.
 */
public static String  _create_frmhosting() throws Exception{
if (mostCurrent._main._xlang==0) { 
mostCurrent._btn01.setText(BA.ObjectToCharSequence("حفظ وإغلاق"));
mostCurrent._btn02.setText(BA.ObjectToCharSequence("إلغاء الأمر"));
 }else {
mostCurrent._btn01.setText(BA.ObjectToCharSequence("Save & Close"));
mostCurrent._btn02.setText(BA.ObjectToCharSequence("Cancel"));
 };
// btn01 and btn02 use the main background color, btn03 and btn04 the footer color.
mostCurrent._btn01.setBackground(mostCurrent._cl1._buttonbackgroud(mostCurrent._main._backcolor).getObject());
mostCurrent._btn02.setBackground(mostCurrent._cl1._buttonbackgroud(mostCurrent._main._backcolor).getObject());
mostCurrent._btn03.setBackground(mostCurrent._cl1._buttonbackgroud(mostCurrent._main._footerbackcolor).getObject());
mostCurrent._btn04.setBackground(mostCurrent._cl1._buttonbackgroud(mostCurrent._main._footerbackcolor).getObject());
// _add_icon_to_button returns a wrapper that replaces the field, so later code must read the
// buttons through these fields.
mostCurrent._btn01 = mostCurrent._cl1._add_icon_to_button(mostCurrent._btn01,mostCurrent._main._images_menu[(int) (9)]);
mostCurrent._btn02 = mostCurrent._cl1._add_icon_to_button(mostCurrent._btn02,mostCurrent._main._images_menu[(int) (30)]);
mostCurrent._btn03 = mostCurrent._cl1._add_icon_to_button(mostCurrent._btn03,mostCurrent._main._images_files[(int) (3)]);
mostCurrent._btn04 = mostCurrent._cl1._add_icon_to_button(mostCurrent._btn04,mostCurrent._main._images_files[(int) (1)]);
mostCurrent._username._sethint("UserName");
mostCurrent._password._sethint("Password");
mostCurrent._hostname._sethint("Host Name");
// Only the password input hides its text.
mostCurrent._password._setpasswordmode(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._databasename._sethint("Database Name");
mostCurrent._hostname._settext(mostCurrent._main._hosting.HostName);
mostCurrent._username._settext(mostCurrent._main._hosting.UserName);
mostCurrent._password._settext(mostCurrent._main._hosting.Password);
mostCurrent._databasename._settext(mostCurrent._main._hosting.DatabaseName);
// SType 0 checks option1; any other value checks option2, so exactly one radio button starts
// checked.
if (mostCurrent._main._hosting.SType==0) { 
mostCurrent._option1.setChecked(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._option2.setChecked(anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._option2.setChecked(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._option1.setChecked(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Saves the connection settings as _btn01_click does, picks the active local database file, reads
 * the first user's rights from it, then writes the initial and copied rows through cl1 while the
 * local file stays open for reading.
 */
public static String  _fill_database() throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor = null;
String _filename = "";
int _i = 0;
boolean _noname = false;
String _current_date = "";
_cursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// The first open goes to Database.db, which holds ConnectionToServer and the Files table read
// below.
mostCurrent._main._sqldb.Initialize(mostCurrent._main._dblocation,"Database.db",anywheresoftware.b4a.keywords.Common.True);
if (mostCurrent._option1.getChecked()) { 
mostCurrent._main._sqldb.ExecNonQuery2("Update [ConnectionToServer] Set [ServerIPAddress] = ?, [ServerName] = ?, [UserName] = ?, [UserPassword] = ?, [SType] = 0",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{mostCurrent._hostname._text(),mostCurrent._databasename._text(),mostCurrent._username._text(),mostCurrent._password._text()}));
mostCurrent._main._hosting.SType = (int) (0);
 }else {
mostCurrent._main._sqldb.ExecNonQuery2("Update [ConnectionToServer] Set [ServerIPAddress] = ?, [ServerName] = ?, [UserName] = ?, [UserPassword] = ?, [SType] = 1",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{mostCurrent._hostname._text(),mostCurrent._databasename._text(),mostCurrent._username._text(),mostCurrent._password._text()}));
mostCurrent._main._hosting.SType = (int) (1);
 };
mostCurrent._main._hosting.UserName = mostCurrent._username._text();
mostCurrent._main._hosting.Password = mostCurrent._password._text();
mostCurrent._main._hosting.HostName = mostCurrent._hostname._text();
mostCurrent._main._hosting.DatabaseName = mostCurrent._databasename._text();
// Each row of Files names a database file without its extension.
_cursor.setObject(mostCurrent._main._sqldb.ExecQuery("Select * From Files"));
// With no rows in Files nothing past the settings save runs, and the handle is closed at the end.
if (_cursor.getRowCount()>0) { 
_cursor.setPosition((int) (0));
// The first row's name is the fallback if no row has Type "True".
_filename = _cursor.GetString("FileName");
 // the file whose Type is "True" is the active one
{
final int step = 1;
final int limit = (int) (_cursor.getRowCount()-1);
for (_i = (int) (0); (step > 0 && _i <= limit) || (step < 0 && _i >= limit); _i = ((int)(0 + _i + step))) {
_cursor.setPosition(_i);
// The loop keeps overwriting, so if several rows have Type "True" the last one wins; for example
// rows A, B(True), C(True) select C.
if ((_cursor.GetString("Type")).equals("True")) { 
_filename = _cursor.GetString("FileName");
 };
 }
};
// The cursor and Database.db are closed before the chosen file is opened on the same handle.
_cursor.Close();
mostCurrent._main._sqldb.Close();
// For example, FileName "Company1" opens "Company1.db" in the same folder.
mostCurrent._main._sqldb.Initialize(mostCurrent._main._dblocation,_filename+".db",anywheresoftware.b4a.keywords.Common.True);
_cursor.setObject(mostCurrent._main._sqldb.ExecQuery("Select * From [Users] Order By [Number]"));
// An empty Users table skips all reading and copying; only the settings save above remains.
if (_cursor.getRowCount()>0) { 
_cursor.setPosition((int) (0));
// _databasetype is True while the user and rights are read from the local file and is switched to
// False before the writes further down; moving either assignment changes which phase sees which
// value.
mostCurrent._main._databasetype = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._main._users_number = _cursor.GetInt("Number");
mostCurrent._main._users_username = _cursor.GetString("UserName");
// Index 0 holds the Code column, and indexes 1 to 169 hold columns U1 to U169 of the same row.
mostCurrent._main._users_checkl[(int) (0)] = mostCurrent._cl1._cbool(_cursor.GetString("Code"));
{
final int step = 1;
final int limit = (int) (169);
for (_i = (int) (1); (step > 0 && _i <= limit) || (step < 0 && _i >= limit); _i = ((int)(0 + _i + step))) {
mostCurrent._main._users_checkl[_i] = mostCurrent._cl1._cbool(_cursor.GetString("U"+BA.NumberToString(_i)));
 }
};
_cursor.Close();
// Emp_Users is read for the first user's Number; the next line moves to row 0 without checking the
// row count, so a missing row makes the reads fail.
_cursor.setObject(mostCurrent._main._sqldb.ExecQuery("Select * From [Emp_Users] Where [Number] = "+BA.NumberToString(mostCurrent._main._users_number)));
_cursor.setPosition((int) (0));
{
final int step = 1;
final int limit = (int) (100);
// Columns U1 to U100 fill indexes 1 to 100 of _users_empchk; index 0 is not set here.
for (_i = (int) (1); (step > 0 && _i <= limit) || (step < 0 && _i >= limit); _i = ((int)(0 + _i + step))) {
mostCurrent._main._users_empchk[_i] = mostCurrent._cl1._cbool(_cursor.GetString("U"+BA.NumberToString(_i)));
 }
};
_cursor.Close();
// Constants are read while _databasetype is still True, before the flag is switched.
mostCurrent._cl2._read_constants();
mostCurrent._main._databasetype = anywheresoftware.b4a.keywords.Common.False;
_current_date = mostCurrent._cl1._get_date(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
// If ACC_Y has a row for the user's money value, its Money, RMoney, PMoney and SolO are copied;
// otherwise defaults from _main are written with an empty PMoney and SolO 100. Both paths write
// SolM and SolN as 1.
_cursor.setObject(mostCurrent._main._sqldb.ExecQuery2("Select * From ACC_Y Where [Money] = ?",new String[]{String.valueOf(mostCurrent._main._users_money)}));
if (_cursor.getRowCount()>0) { 
_cursor.setPosition((int) (0));
mostCurrent._cl1._data_insert("ACC_Y","[Money], [RMoney], [PMoney], [SolM], [SolN], [SolO], [UserName], [LastDate]","'"+_sqlstr(_cursor.GetString("Money"))+"', '"+_sqlstr(_cursor.GetString("RMoney"))+"', '"+_sqlstr(_cursor.GetString("PMoney"))+"', 1, 1, "+BA.NumberToString(_cursor.GetInt("SolO"))+", '"+_sqlstr(mostCurrent._main._users_username)+"', '"+_sqlstr(_current_date)+"'");
 }else {
mostCurrent._cl1._data_insert("ACC_Y","[Money], [RMoney], [PMoney], [SolM], [SolN], [SolO], [UserName], [LastDate]","'"+_sqlstr(mostCurrent._main._users_money)+"', '"+_sqlstr(mostCurrent._main._users_rmzmoney)+"', '', 1, 1, 100, '"+_sqlstr(mostCurrent._main._users_username)+"', '"+_sqlstr(_current_date)+"'");
 };
_cursor.Close();
// One default warehouse with code 1001 is written, named in the selected language.
if (mostCurrent._main._xlang==0) { 
mostCurrent._cl1._data_insert("Stock_V","[Code], [Name], [Note], [UserName], [LastDate]","'1001', 'مستودع', '', '"+_sqlstr(mostCurrent._main._users_username)+"', '"+_sqlstr(_current_date)+"'");
 }else {
mostCurrent._cl1._data_insert("Stock_V","[Code], [Name], [Note], [UserName], [LastDate]","'1001', 'Warehouse', '', '"+_sqlstr(mostCurrent._main._users_username)+"', '"+_sqlstr(_current_date)+"'");
 };
// _add_rec_empty is called for Users, Others, Constants and Emp_Users with the byte values 2, 6, 4
// and 15; each return value overwrites _t_numrec, so only the last one is kept.
mostCurrent._main._t_numrec = mostCurrent._cl1._add_rec_empty((byte) (2),"Users");
mostCurrent._main._t_numrec = mostCurrent._cl1._add_rec_empty((byte) (6),"Others");
mostCurrent._main._t_numrec = mostCurrent._cl1._add_rec_empty((byte) (4),"Constants");
mostCurrent._main._t_numrec = mostCurrent._cl1._add_rec_empty((byte) (15),"Emp_Users");
// The third argument, the where clause, is empty.
mostCurrent._cl1._data_update("Users","UserName = '"+_sqlstr(mostCurrent._main._users_username)+"'","");
// Each List row is copied in Table_Number, Serial_Number order; DoEvents on each row keeps the UI
// responsive during long copies.
_cursor.setObject(mostCurrent._main._sqldb.ExecQuery("Select * From [List] Order By [Table_Number], [Serial_Number]"));
{
final int step = 1;
final int limit = (int) (_cursor.getRowCount()-1);
for (_i = (int) (0); (step > 0 && _i <= limit) || (step < 0 && _i >= limit); _i = ((int)(0 + _i + step))) {
anywheresoftware.b4a.keywords.Common.DoEvents();
_cursor.setPosition(_i);
// Text values pass through _sqlstr and go inside single quotes, while integer columns are written
// unquoted through NumberToString.
mostCurrent._cl1._data_insert("List","[Table_Number], [Serial_Number], [Field_Name], [Field_Caption1], [Field_Caption2], [Field_Width], [Def_Field_Caption2], [Def_Field_Width], [Field_Type]",BA.NumberToString(_cursor.GetInt("Table_Number"))+", "+BA.NumberToString(_cursor.GetInt("Serial_Number"))+", '"+_sqlstr(_cursor.GetString("Field_Name"))+"', '"+_sqlstr(_cursor.GetString("Field_Caption1"))+"', '"+_sqlstr(_cursor.GetString("Field_Caption2"))+"', "+BA.NumberToString(_cursor.GetInt("Field_Width"))+", '"+_sqlstr(_cursor.GetString("Def_Field_Caption2"))+"', "+BA.NumberToString(_cursor.GetInt("Def_Field_Width"))+", '"+_sqlstr(_cursor.GetString("Field_Type"))+"'");
 }
};
_cursor.Close();
// Each local ACC_A row becomes a new empty record whose number is then used in the Where clause of
// an update carrying the row's values.
_cursor.setObject(mostCurrent._main._sqldb.ExecQuery("Select * From [ACC_A] Order By [Number]"));
{
final int step = 1;
final int limit = (int) (_cursor.getRowCount()-1);
for (_i = (int) (0); (step > 0 && _i <= limit) || (step < 0 && _i >= limit); _i = ((int)(0 + _i + step))) {
anywheresoftware.b4a.keywords.Common.DoEvents();
_cursor.setPosition(_i);
// NoName is read as a boolean and written back in the form that _change_to_string produces, not as
// a quoted string.
_noname = mostCurrent._cl1._cbool(_cursor.GetString("NoName"));
// The record number returned here goes into the Where clause of the update on the next line, so
// the two calls must stay paired.
mostCurrent._main._t_numrec = mostCurrent._cl1._add_rec_empty((byte) (10),"ACC_A");
mostCurrent._cl1._data_update("ACC_A","Code = '"+_sqlstr(_cursor.GetString("Code"))+"', Name = '"+_sqlstr(_cursor.GetString("Name"))+"', CodeR = '"+_sqlstr(_cursor.GetString("CodeR"))+"', NameR = '"+_sqlstr(_cursor.GetString("NameR"))+"', Mos = "+BA.NumberToString(_cursor.GetInt("Mos"))+", NoName = "+mostCurrent._cl1._change_to_string(_noname)+", SNoName = '"+_sqlstr(_cursor.GetString("SNoName"))+"', SNoNameE = '"+_sqlstr(_cursor.GetString("SNoNameE"))+"', NameKh = '"+_sqlstr(_cursor.GetString("NameKh"))+"', NameKhE = '"+_sqlstr(_cursor.GetString("NameKhE"))+"', Money = '"+_sqlstr(_cursor.GetString("Money"))+"', RMoney = '"+_sqlstr(_cursor.GetString("RMoney"))+"', Note = '"+_sqlstr(_cursor.GetString("Note"))+"', Phone1 = '"+_sqlstr(_cursor.GetString("Phone1"))+"', Phone2 = '"+_sqlstr(_cursor.GetString("Phone2"))+"', Phone3 = '"+_sqlstr(_cursor.GetString("Phone3"))+"', Fax = '"+_sqlstr(_cursor.GetString("Fax"))+"'"," Where Number = "+BA.NumberToString(mostCurrent._main._t_numrec));
 }
};
_cursor.Close();
 }else {
// Closes the Users cursor when the Users table was empty.
_cursor.Close();
 };
 }else {
// Closes the Files cursor when Files was empty; the database handle itself is closed on the next
// line for every path.
_cursor.Close();
 };
// Whichever file is open on the handle at this point, Database.db or the chosen data file, is
// closed.
mostCurrent._main._sqldb.Close();
return "";
}
/**
 * Runs on the "globals" event before activity_create and gives each create new, empty wrappers
 * that LoadLayout then binds, so no view from an earlier instance is reused.
 */
public static String  _globals() throws Exception{
mostCurrent._l_title = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._btn_lang = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._img_logo = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._head = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel2 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._option1 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._option2 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._btn01 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn02 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn03 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn04 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._hostname = new net.zalnetro.account.textedit();
mostCurrent._databasename = new net.zalnetro.account.textedit();
mostCurrent._username = new net.zalnetro.account.textedit();
mostCurrent._password = new net.zalnetro.account.textedit();
mostCurrent._cl1 = new net.zalnetro.account.class1();
mostCurrent._cl2 = new net.zalnetro.account.class2();
mostCurrent._cl3 = new net.zalnetro.account.class3();
// Every create starts with _tablesfound false, so a check from an earlier instance does not carry
// over.
_tablesfound = false;
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Prepares a value for a single-quoted SQL literal: String.valueOf turns null into "null", and
 * single quotes are doubled. For example, O'Neil becomes O''Neil.
 */
private static String _sqlstr(Object _value) {
String _s = String.valueOf(_value);
// With option1 checked, backslashes are doubled first; for example a\b becomes a\\b. Doing quotes
// first would be wrong, because a backslash before a doubled quote would change how it reads.
if (mostCurrent._option1.getChecked()) {
_s = _s.replace("\\", "\\\\");
}
// Quotes are doubled for both options, after any backslash handling.
return _s.replace("'", "''");
}
}
