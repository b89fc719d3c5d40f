/*
 * Builds a full-screen, title-less screen whose Android callbacks are routed to B4A-style event
 * handlers through the shared processBA. onCreate posts WaitForLayout, which polls until the first
 * layout pass has a size. It then runs the create sequence on the current instance: process
 * globals, _globals, activity_create, then activity_resume. The static handlers at the end reach
 * every view through mostCurrent, so they only work while an instance is current. _btn01_click
 * runs SQL against main._sqldb twice, first on the new file and then on Database.db, closing each
 * before opening the next.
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
 * Creates a local data file: its tables from the Data.sql asset and its first rows (currency,
 * warehouse, the first user with its permissions, constants and texts). main opens it on the first
 * run, when Database.db lists no data file; Files opens it too.
 */
public class frmnew extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause; every static handler below dereferences
	 * it, so none may run while it is null.
	 */
	public static frmnew mostCurrent;
	/**
	 * Reset to false by every onCreate and set to true by WaitForLayout just before the create
	 * sequence, so each instance runs that sequence at most once.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first instance has finished activity_create; it decides whether onCreate
	 * builds processBA and is passed to activity_create as the first-time flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Built once by the first instance and reused by every later one; all callbacks go through it,
	 * so it must exist before any of them runs.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    /**
     * Filled by addMenuItem; it stays null until the first item is added, and onCreateOptionsMenu
     * reads null as "no menu".
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Held weakly so that the paused instance can still be collected; onCreate checks for a
     * cleared reference.
     */
    public static WeakReference<Activity> previousOne;

	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The process BA and device scale are set up only by the first instance in the process.
        // Later instances reuse them and close the instance left in previousOne.
        if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "net.zalnetro.account", "net.zalnetro.account.frmnew");
			processBA.loadHtSubs(this.getClass());
	        // Display density, for example 2.0 on an xhdpi screen, which BALayout uses to turn dip
	        // values into pixels.
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			// previousOne may already have been collected, or may point to this same object, and
			// neither case must be finished.
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (frmnew).");
				p.finish();
			}
		}
        // Runs on every onCreate, after any previous instance has been finished.
        processBA.runHook("oncreate", this, null);
		// Window features have to be requested before setContentView adds content, or Android
		// throws, so this must stay above the layout setup.
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);   
        }
		mostCurrent = this;
        // The old activity BA is detached until afterFirstLayout builds a new one for this
        // instance.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Without this reset, an earlier instance's true value would make this instance's
		// WaitForLayout return at once and skip the create sequence.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // WaitForLayout is only posted here when startFromActivity returns true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	private void afterFirstLayout() {
        // A newer instance may have become mostCurrent while this one waited for layout. Only the
        // current instance may build the BA and raise events.
        if (this != mostCurrent)
			return;
		// Each instance gets its own activity BA over its own layout, unlike processBA, which is
		// shared.
		activityBA = new BA(this, layout, processBA, "net.zalnetro.account", "net.zalnetro.account.frmnew");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "net.zalnetro.account.frmnew", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Order matters: process globals first, then _globals() creates the view wrappers, then
        // activity_create loads the layout into them.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (frmnew) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared only after activity_create, so that handler still sees the first-time flag as
		// true on the first run.
		isFirst = false;
		// activity_create can start another activity, which replaces mostCurrent. The resume event
		// is then left to that instance.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (frmnew) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu exists from API 11 on. Reflection keeps older platforms from
        // failing to load the class.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
        }
	}
    /**
     * Items keep their call order, which is also the order in which onCreateOptionsMenu adds them
     * to the menu.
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
            // The action bar home button is enabled only when an activity_actionbarhomeclick
            // handler exists. onOptionsItemSelected raises that event.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
		// A hook that returns true takes over the menu completely.
		if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// Returning false when no items were added means no options menu is shown.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
			// Event names are lower-cased with BA.cul, so the click event is "<name>_click" in
			// lower case.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		// Returning true makes Android show the menu just built.
		return true;
	}	 
	@Override
	public boolean onOptionsItemSelected(android.view.MenuItem item) {
        // android.R.id.home is the action bar home button, which onCreateOptionsMenu enables only
        // when the handler exists.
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
    // The hook's result is ignored, and true is always returned so the menu stays visible.
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }  
 /**
  * onStart and onStop only forward to their hooks; no B4A event is raised for them.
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
       // The event is raised only when a handler exists, so a missing sub is never looked up as an
       // event.
       if (processBA.subExists("activity_windowfocuschanged"))
    	   processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * One listener is created per menu item. It raises "<eventname>_click" with the item title as
	 * the sender and always reports the click as consumed.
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
     * Returns the class object itself; _create_frmnew passes it to each textedit as the module
     * that receives its events.
     */
    public static Class<?> getObject() {
		return frmnew.class;
	}
    /**
     * Cached per instance, so a new instance looks the handlers up again on its first key press.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		// The handler lookup runs once per instance and is cached. The Boolean stays null until
		// the first key press.
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            // From API 18 the back key is handled on a posted runnable and always reported as
            // consumed. The activity_keypress result then decides later whether to finish().
            if (keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hke = new HandleKeyDelayed();
                // The key code is stored on the runnable because run() has no arguments.
                hke.kc = keyCode;
                BA.handler.post(hke);
                return true;
            }
            else {
                // Other keys are handled synchronously, so the handler's result decides whether
                // the key reaches the default handling.
                if (new HandleKeyDelayed().runDirectly(keyCode))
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
         * Returns true when the key counts as consumed. Example: back key, handler returns false,
         * so finish() is called and true is returned; for any other key a false result returns
         * false.
         */
        public boolean runDirectly(int keyCode) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            // A null result (no value returned) counts as consumed, the same as true.
            if (res == null || res == true)
                return true;
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
            // Reached only for a key other than back whose handler returned false, so onKeyDown
            // passes it to the default handling.
            return false;
        }
    }
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		// Cached like onKeySubExist, and looked up separately because it is a different handler.
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			// As with key down, a null result counts as consumed.
			if (res == null || res == true) {
                return true;
            }
		}
        return super.onKeyUp(keyCode, event);
    }
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// getIntent() returns the latest intent after this.
		this.setIntent(intent);
        // The hook sees the new intent only after setIntent, so getIntent() inside it already
        // returns this one.
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is still null if the pause comes before the first layout finished. No pause
        // event is raised then.
        if (_activity == null)
            return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (frmnew) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        // The flag passed as UserClosed is isFinishing(): true when the activity is closing for
        // good, and false when it is only paused, for example by rotation or another activity on
        // top.
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Stays null until the next onResume, so no static handler may reach mostCurrent in
        // between.
        mostCurrent = null;
        // An instance that is not finishing is kept so that the next onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Cleared even if it holds another instance, so a later onCreate finds nothing to finish.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        // Set again here because onPause cleared it, and the static handlers need it before the
        // resume event runs.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// The resume event is posted, not raised at once. ResumeMessage drops it unless this
        	// instance is still mostCurrent when it runs.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Static, holding the activity only weakly, so a queued message does not keep a destroyed
     * activity alive.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			// Compares with the instance held when the message was posted, so a late message for a
			// replaced or collected activity does nothing.
			if (mostCurrent != null && mostCurrent == activity.get()) {
				processBA.setActivityPaused(false);
				BA.LogInfo("** Activity (frmnew) Resume **");
				processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
			}
		}
    }
    /**
     * Polls every 5 ms until the layout has a non-zero width, then fixes the layout params to the
     * measured size and runs the create sequence once.
     */
    static class WaitForLayout implements Runnable {
		/**
		 * Posted by onCreate and reposted by itself; it always works on mostCurrent, not on the
		 * instance that posted it.
		 */
		public void run() {
			// afterFirstLayout guards against a second runnable repeating the create sequence.
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
			// A width of 0 means the first layout pass has not happened yet, so it tries again 5
			// ms later.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Pins the layout params to the pixel size measured in the first pass before the
			// layout is loaded into it.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
     @Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
         processBA.onActivityResult(requestCode, resultCode, data);
         // Only the request and result codes go to the hook. The intent data goes only to
         // processBA.onActivityResult.
         processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    /**
     * Raises the globals event, which _globals handles by creating fresh view wrappers on
     * mostCurrent.
     */
    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
        int[] grantResults) {
        // grantResults is read at the same index as permissions, so both arrays must be the same
        // length.
        for (int i = 0;i < permissions.length;i++) {
            // 0 is PackageManager.PERMISSION_GRANTED. One activity_permissionresult event is
            // raised per permission, in array order.
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Called on every create sequence, not only the first, so main's method must be able to run more
 * than once.
 */
public static void initializeProcessGlobals() {
             try {
                // Invokes <package>.main.initializeProcessGlobals by reflection. Any failure is
                // rethrown as an unchecked exception and stops the create sequence.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    
       
}
/**
 * All of these are null until _globals creates them, and the view wrappers are used only after
 * activity_create's LoadLayout.
 */
public anywheresoftware.b4a.objects.LabelWrapper _l_title = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _img_logo = null;
public anywheresoftware.b4a.objects.PanelWrapper _head = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel2 = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scrollview1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn01 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn02 = null;
/**
 * Created in _globals, then initialized, placed and given hints by _create_frmnew.
 */
public net.zalnetro.account.textedit _dataname = null;
public net.zalnetro.account.textedit _filename = null;
public net.zalnetro.account.textedit _username = null;
public net.zalnetro.account.class1 _cl1 = null;
public net.zalnetro.account.main _main = null;
/**
 * Runs on every create, whatever _firsttime is, so the layout and its colours are set up again
 * each time.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("l_FrmNew",mostCurrent.activityBA);
mostCurrent._activity.setColor(mostCurrent._main._backcolor);
mostCurrent._head.setColor(mostCurrent._main._headbackcolor);
mostCurrent._panel2.setColor(mostCurrent._main._footerbackcolor);
// An xlang of 0 selects the Arabic texts and any other value the English ones; every text in this
// class follows the same rule.
if (mostCurrent._main._xlang==0) { 
mostCurrent._l_title.setText(BA.ObjectToCharSequence("ملف بيانات جديد"));}
else {
mostCurrent._l_title.setText(BA.ObjectToCharSequence("New Data File"));};
mostCurrent._img_logo.setBitmap(mostCurrent._main._images_files[(int) (5)].getObject());
// cl1 has to be initialized here, because _create_frmnew calls it for button backgrounds and
// icons.
mostCurrent._cl1._initialize(processBA);
_create_frmnew();
return "";
}
/**
 * Empty handlers: pausing and resuming need no work on this screen.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Creates DATA/<file name>.db from the Data.sql asset, seeds its first rows, adds it to Database.db's
 * Files as the active file and hands over to main, which loads it as on any start.
 */
public static String  _btn01_click() throws Exception{
String _name = "";
String _user = "";
String _current_date = "";
String _money = "";
String _stock = "";
String _group = "";
String _price = "";
String _rights = "";
anywheresoftware.b4a.objects.collections.List _statements = null;
int _i = 0;
// Both names are trimmed, so spaces alone count as empty, and the trimmed file name is the one
// stored.
_name = mostCurrent._filename._text().trim();
_user = mostCurrent._username._text().trim();
// Example: a file name of "  " trims to "", so the message is shown and the method returns without
// touching any database.
if ((_name).equals("") || (_user).equals("")) { 
if (mostCurrent._main._xlang==0) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("أدخل اسم الملف واسم المستخدم"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),mostCurrent.activityBA);}
else {
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("Enter The File Name And The User Name"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),mostCurrent.activityBA);};
if (true) return "";
 };
// The same trimmed name plus ".db" is checked here and then created below, so an existing file is
// never overwritten.
if (anywheresoftware.b4a.keywords.Common.File.Exists(mostCurrent._main._dblocation,_name+".db")) { 
if (mostCurrent._main._xlang==0) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("يوجد ملف بهذا الاسم"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),mostCurrent.activityBA);}
else {
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("A File With This Name Already Exists"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),mostCurrent.activityBA);};
if (true) return "";
 };
// The new file is local, so class1 writes to main._sqldb.
mostCurrent._main._databasetype = anywheresoftware.b4a.keywords.Common.True;
// The last argument is True, so the file is created when it is missing, which the check above
// guarantees.
mostCurrent._main._sqldb.Initialize(mostCurrent._main._dblocation,_name+".db",anywheresoftware.b4a.keywords.Common.True);
// ReadList gives one list item per line, so each CREATE statement must fit on one line to be run.
_statements = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Data.sql");
for (_i = (int) (0) ; _i <= _statements.getSize()-1 ; _i++ ) {
// The test is case-sensitive: only lines starting with upper-case CREATE run, and every other line
// in Data.sql is skipped.
if (BA.ObjectToString(_statements.Get(_i)).startsWith("CREATE")) { 
mostCurrent._main._sqldb.ExecNonQuery(BA.ObjectToString(_statements.Get(_i)));};
 }
;
// All seeded rows share this one date string, taken from the time of the click.
_current_date = mostCurrent._cl1._get_date(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
// The default names follow the interface language at creation time and are stored as plain text,
// so they do not change if the language changes later.
if (mostCurrent._main._xlang==0) { 
_money = "دولار";
_stock = "مستودع";
_group = "مجموعة";
_price = "المستهلك";
 }else {
_money = "Dollar";
_stock = "Warehouse";
_group = "Group";
_price = "Consumer Price";
 };
// The first rows, as FrmHosting seeds a server: currency, warehouse, group, then the user's rows.
mostCurrent._main._sqldb.ExecNonQuery2("INSERT INTO [ACC_Y] ([Money], [RMoney], [PMoney], [SolM], [SolN], [SolO], [UserName], [LastDate]) VALUES (?, '$', '', 1, 1, 100, ?, ?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_money),(Object)(_user),(Object)(_current_date)}));
mostCurrent._main._sqldb.ExecNonQuery2("INSERT INTO [Stock_V] ([Code], [Name], [Note], [UserName], [LastDate]) VALUES ('1001', ?, '', ?, ?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_stock),(Object)(_user),(Object)(_current_date)}));
mostCurrent._main._sqldb.ExecNonQuery2("INSERT INTO [Stock_W] ([Code], [Name], [Note], [UserName], [LastDate]) VALUES ('1001', ?, '', ?, ?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_group),(Object)(_user),(Object)(_current_date)}));
// Each call replaces _t_numrec, so after these four calls it holds the value from the Emp_Users
// call.
mostCurrent._main._t_numrec = mostCurrent._cl1._add_rec_empty((byte) (2),"Users");
mostCurrent._main._t_numrec = mostCurrent._cl1._add_rec_empty((byte) (6),"Others");
mostCurrent._main._t_numrec = mostCurrent._cl1._add_rec_empty((byte) (4),"Constants");
mostCurrent._main._t_numrec = mostCurrent._cl1._add_rec_empty((byte) (15),"Emp_Users");
// The file's first user is its manager: Code and every permission U1 to U169 are set.
_rights = "[Code] = 'True'";
// Example: after i = 1 the string is "[Code] = 'True', [U1] = 'True'"; after 169 passes it holds
// 170 assignments.
for (_i = (int) (1) ; _i <= 169 ; _i++ ) {
_rights = _rights+", [U"+BA.NumberToString(_i)+"] = 'True'";
 }
;
// The UPDATE has no WHERE, so it sets the user name and every permission on all rows in Users,
// including the row added just above.
mostCurrent._main._sqldb.ExecNonQuery2("UPDATE [Users] SET [UserName] = ?, "+_rights,anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_user)}));
// The texts the program reads start empty, not NULL (FrmA111 tests Code2, Code3 and Code13 against "").
_rights = "[Kind] = '', [Title1] = '', [Title2] = '', [Title3] = ''";
// Example: i = 1 appends ", [Code1] = '', [Name1] = ''"; 14 passes give 28 columns besides Kind
// and the three titles.
for (_i = (int) (1) ; _i <= 14 ; _i++ ) {
_rights = _rights+", [Code"+BA.NumberToString(_i)+"] = '', [Name"+BA.NumberToString(_i)+"] = ''";
 }
;
// The consumer price label fills both SalePrice and PurPrice, and Digits starts at 2.
mostCurrent._main._sqldb.ExecNonQuery2("UPDATE [Constants] SET [Money] = ?, [Stock] = ?, [SGroup] = ?, [Digits] = 2, [SalePrice] = ?, [SalePriceE] = '', [PurPrice] = ?, [PurPriceE] = '', "+_rights,anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_money),(Object)(_stock),(Object)(_group),(Object)(_price),(Object)(_price)}));
// _sqldb is one shared object, so the new file must be closed before the same object opens
// Database.db.
mostCurrent._main._sqldb.Close();
mostCurrent._main._sqldb.Initialize(mostCurrent._main._dblocation,"Database.db",anywheresoftware.b4a.keywords.Common.True);
// Clearing Type on every row first leaves the row inserted next as the only one marked 'True'.
mostCurrent._main._sqldb.ExecNonQuery("Update [Files] Set [Type] = 'False'");
// The company name is stored as typed, trimmed; unlike the file and user names it is never checked
// for being empty.
mostCurrent._main._sqldb.ExecNonQuery2("INSERT INTO [Files] ([DataName], [FileName], [Type]) VALUES (?, ?, 'True')",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(mostCurrent._dataname._text().trim()),(Object)(_name)}));
mostCurrent._main._sqldb.Close();
// This screen finishes before Main starts, so Back from Main does not return here.
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("Main"));
return "";
}
public static String  _btn02_click() throws Exception{
// The other way to keep the data: a database server.
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("FrmHosting"));
return "";
}
/**
 * Called once per activity_create, after LoadLayout, so the buttons and the scroll view already
 * exist.
 */
public static String  _create_frmnew() throws Exception{
int _top = 0;
anywheresoftware.b4a.objects.ActivityWrapper _p = null;
if (mostCurrent._main._xlang==0) { 
mostCurrent._btn01.setText(BA.ObjectToCharSequence("إنشاء"));
mostCurrent._btn02.setText(BA.ObjectToCharSequence("خادم"));
 }else {
mostCurrent._btn01.setText(BA.ObjectToCharSequence("Create"));
mostCurrent._btn02.setText(BA.ObjectToCharSequence("Server"));
 };
mostCurrent._btn01.setBackground(mostCurrent._cl1._buttonbackgroud(mostCurrent._main._backcolor).getObject());
mostCurrent._btn02.setBackground(mostCurrent._cl1._buttonbackgroud(mostCurrent._main._backcolor).getObject());
// add_icon_to_button returns a wrapper that replaces the field, so later code must use the
// returned wrapper.
mostCurrent._btn01 = mostCurrent._cl1._add_icon_to_button(mostCurrent._btn01,mostCurrent._main._images_menu[(int) (9)]);
mostCurrent._btn02 = mostCurrent._cl1._add_icon_to_button(mostCurrent._btn02,mostCurrent._main._images_files[(int) (3)]);
// Wraps the scroll view's inner panel as an ActivityWrapper, because textedit._addtoactivity takes
// an activity, so the fields scroll with the panel.
_p = (anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._scrollview1.getPanel().getObject())));
// Fields are 45 dip high on a 55 dip step, leaving 10 dip between them; their tops are 10, 65 and
// 120 dip.
_top = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10));
mostCurrent._dataname._initialize(mostCurrent.activityBA,getObject(),"DataName");
// The width is the scroll view's width less 20 dip, giving a 10 dip margin on each side at the
// measured size.
mostCurrent._dataname._addtoactivity(_p,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),_top,mostCurrent._scrollview1.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45)));
_top = _top+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (55));
mostCurrent._filename._initialize(mostCurrent.activityBA,getObject(),"FileName");
mostCurrent._filename._addtoactivity(_p,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),_top,mostCurrent._scrollview1.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45)));
_top = _top+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (55));
mostCurrent._username._initialize(mostCurrent.activityBA,getObject(),"UserName");
mostCurrent._username._addtoactivity(_p,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),_top,mostCurrent._scrollview1.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45)));
if (mostCurrent._main._xlang==0) { 
mostCurrent._dataname._sethint("اسم الشركة");
mostCurrent._filename._sethint("اسم الملف");
mostCurrent._username._sethint("اسم المستخدم");
 }else {
mostCurrent._dataname._sethint("Company Name");
mostCurrent._filename._sethint("File Name");
mostCurrent._username._sethint("User Name");
 };
return "";
}
/**
 * Runs through the globals event on every create, so each instance gets new wrappers and a new
 * class1, which activity_create initializes again.
 */
public static String  _globals() throws Exception{
mostCurrent._l_title = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._img_logo = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._head = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel2 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._scrollview1 = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._btn01 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn02 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._dataname = new net.zalnetro.account.textedit();
mostCurrent._filename = new net.zalnetro.account.textedit();
mostCurrent._username = new net.zalnetro.account.textedit();
mostCurrent._cl1 = new net.zalnetro.account.class1();
return "";
}
/**
 * Empty: this screen keeps no process-wide variables of its own.
 */
public static String  _process_globals() throws Exception{
return "";
}
}
