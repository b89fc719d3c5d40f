/*
 * Shows a statement for one group. On creation it loads a layout, builds heading and totals labels
 * in code, fills a table from the FrmIN25 table of a shared temporary SQLite database, and sums
 * those rows into footer totals. The Activity lifecycle methods create a process-wide BA on the
 * first start and a per-instance BA once the layout has a size, then raise named events that the
 * runtime dispatches to the static underscore methods below. Views live in instance fields reached
 * through the static mostCurrent, while the selected row and the group name are statics shared by
 * the event handlers. A table cell click records a row; the save button then reads that row's
 * document code and opens the matching screen, and the print and Excel buttons export the loaded
 * table.
 */
package net.zalnetro.account;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * An Activity that also implements the runtime's activity interface, so the BA objects can add
 * menu items to it and raise its events; onCreate finishes any older paused instance, so only one
 * copy is meant to stay alive.
 */
public class frmn104 extends Activity implements B4AActivity{
	/**
	 * The instance that last ran onCreate or onResume; onPause clears it. Every static event
	 * handler below reaches the views through it, so those handlers assume it is non-null when
	 * they run.
	 */
	public static frmn104 mostCurrent;
	/**
	 * Set once WaitForLayout has seen a non-zero width and handed off to afterFirstLayout; each
	 * onCreate resets it, so a new instance polls again.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create has been raised in this process; it decides whether
	 * onCreate builds processBA, and it is passed to activity_create as the first-time flag.
	 */
	static boolean isFirst = true;
	private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide runtime object, created only on the first onCreate and reused by later
	 * instances; event dispatch and hooks go through it, so it outlives any single Activity.
	 */
	public static BA processBA;
	/**
	 * Per-instance runtime object bound to the layout; it is null until afterFirstLayout runs, and
	 * onResume uses that to tell a first start from a return.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	/**
	 * With includeTitle false and fullScreen true, onCreate drops the title bar and sets the
	 * full-screen window flag before the layout is attached.
	 */
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * An instance that paused without finishing, held weakly; a later onCreate finishes it so that
     * two copies do not stay alive.
     */
    public static WeakReference<Activity> previousOne;
    
public anywheresoftware.b4a.keywords.Common __c = null;
public adr.stringfunctions.stringfunctions _sf = null;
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
public net.zalnetro.account.table2d _table1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _sgroup = null;
public anywheresoftware.b4a.objects.LabelWrapper _customer = null;
public anywheresoftware.b4a.objects.LabelWrapper _sname = null;
public anywheresoftware.b4a.objects.LabelWrapper _smoney = null;
public anywheresoftware.b4a.objects.LabelWrapper _tqtyin = null;
public anywheresoftware.b4a.objects.LabelWrapper _sumin = null;
public anywheresoftware.b4a.objects.LabelWrapper _tqtyout = null;
public anywheresoftware.b4a.objects.LabelWrapper _sumout = null;
public anywheresoftware.b4a.objects.LabelWrapper _sumret = null;
public anywheresoftware.b4a.objects.LabelWrapper _nh = null;
public net.zalnetro.account.class1 _cl1 = null;
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cur1 = null;
/**
 * Index of the table row last clicked; _flex_ref resets it to -1 after loading, so the save button
 * does nothing until a cell is clicked.
 */
public static int _rowindex = 0;
/**
 * Group name copied from _main during _flex_ref and reused for the print header.
 */
public static String _tgroup = "";
public net.zalnetro.account.classexcel _xls = null;
public net.zalnetro.account.printpreview1 _print_preview = null;
/**
 * The only module reference this class reads. It supplies colors, the language flag, the temporary
 * database, the period dates and the user flag arrays, and it receives the values read back by the
 * next screen.
 */
public net.zalnetro.account.main _main = null;
public net.zalnetro.account.menu _menu = null;
public net.zalnetro.account.frma101 _frma101 = null;
public net.zalnetro.account.frmn103 _frmn103 = null;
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
 * Looks up the class named by the package name plus ".main" through reflection and calls its
 * static initializeProcessGlobals. Any failure, including a missing class or method, is rethrown
 * unchecked, which stops the create sequence at that point.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    
       
    }
/**
 * The returned class is handed to the print preview and the table as the module whose subs receive
 * their events.
 */
public static Class<?> getObject() {
		return frmn104.class;
	}
    /**
     * Tri-state caches: null until the first key event, then whether the matching sub exists, so
     * each lookup happens once per instance.
     */
    private  Boolean onKeySubExist = null;
    private  Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// A registered hook that returns true consumes the key before any sub is consulted.
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and above the back key is always reported as consumed here; if the sub
			// later returns false, runDirectly finishes the Activity itself.
			if (keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
				// the back key is raised later from the handler instead of inside this call
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Other keys, and the back key below API 18, run the sub inline; the platform also
				// handles the key only when the sub returns false.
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
			// A null result, as when the sub returns nothing, counts as handled; only an explicit
			// false lets the platform see the key-up.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Replacing the stored intent makes later getIntent calls return the newest intent rather
		// than the one that first created the Activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is still null if the Activity pauses before its first layout pass has
        // finished; in that case no pause event is raised.
        if (_activity == null)
            return;
		Msgbox.dismiss(true);
        BA.LogInfo("** Activity (frmn104) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        // The isFinishing value becomes the UserClosed argument of _activity_pause, which here
        // closes the temporary database.
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
		processBA.setActivityPaused(true);
        // Clearing mostCurrent makes a pending ResumeMessage or WaitForLayout for this instance
        // return without doing anything.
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
		// Clearing the weak reference here means a later onCreate finds nothing to finish.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// The resume event is posted rather than raised inline, so it runs after onResume
        	// returns; the first resume after creation is raised by afterFirstLayout instead.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the Activity weakly so that a queued message does not keep a destroyed instance alive.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			// Skips the event if the Activity paused again, or another instance became current,
			// before the message ran.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (frmn104) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode, 
	      Intent data) {
		// The result goes to processBA first so any waiting callback receives it; the hook then
		// sees only the two codes, without the intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raises the "globals" sub, _globals below, which creates fresh view and helper wrappers
		// for the current instance.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Raises one activity_permissionresult event per permission; the boolean is true when the
        // result equals 0, the platform's PERMISSION_GRANTED. Both arrays are indexed by the same
        // i, so they must have equal length.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

public void addMenuItem(B4AMenuItem item) {
	// The list is created with the first item, so menuItems stays null when no item is ever added,
	// and onCreateOptionsMenu then returns false.
	if (menuItems == null)
		menuItems = new ArrayList<B4AMenuItem>();
	menuItems.add(item);
}
@Override
public boolean onCreateOptionsMenu(android.view.Menu menu) {
	super.onCreateOptionsMenu(menu);
	try {            
            // The home button is enabled through reflection, and only when a handler for the home
            // click exists; a failure is printed and menu building continues.
            if (processBA.subExists("activity_actionbarhomeclick")) {
				Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class)
						.invoke(getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {

                e.printStackTrace();
        } 
	if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
        return true;
	// Returning false when there are no items tells the platform not to show a menu.
	if (menuItems == null)
		return false;
	for (B4AMenuItem bmi : menuItems) {
		android.view.MenuItem mi = menu.add(bmi.title);
		if (bmi.drawable != null)
			mi.setIcon(bmi.drawable);
        // From API 11, setShowAsAction is called by reflection with 1, the value of
        // MenuItem.SHOW_AS_ACTION_IF_ROOM, for items flagged for the action bar.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
                if (bmi.addToBar) {
				android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                }
			} catch (Exception e) {
				e.printStackTrace();
			}
        }
		// The event name is lower-cased with the runtime's culture, so a click raises
		// "<name>_click" in lower case, with the item title as sender.
		mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
	}
	
	return true;
}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
     // 16908332 is the value of android.R.id.home, the id reported by the action bar's home item.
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
    // The hook's return value is ignored, and the method returns true so the menu is always shown.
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
       // The focus event is raised only when a handler for it exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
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
    @Override
	 public void onCreate(Bundle savedInstanceState) {		
        super.onCreate(savedInstanceState);
		// The first creation in the process builds processBA, loads the subs of this class for
		// event dispatch and records the display density used for scaling.
		if (isFirst) {
            processBA = new BA(this.getApplicationContext(), null, null, "net.zalnetro.account", "net.zalnetro.account.frmn104");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			// On later creations, an older instance saved by onPause is finished unless it is this
			// same object.
			Activity p = previousOne.get();
			if (p != null && p != this) {
				BA.LogInfo("Killing previous instance (frmn104).");
                p.finish();
			}
		}
        processBA.runHook("oncreate", this, null);       
        // Window features must be requested before setContentView, which is why these lines run
        // before the layout is attached.
        if (!includeTitle) {
        	getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen)   
        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			WindowManager.LayoutParams.FLAG_FULLSCREEN);
        
        
		mostCurrent = this; 
        // The shared activityBA reference stays cleared until afterFirstLayout creates the new
        // one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout poll is posted here only when startFromActivity returns true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a non-zero width, then fixes its layout params to
	 * the measured size and runs afterFirstLayout once. Example: a width of 0 on the first pass
	 * reposts the poll; a later pass that sees 1080 by 1920 sets the params to 1080 by 1920.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			// Stops if an earlier pass has already finished, or if the instance paused and
			// mostCurrent is null.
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
	 * Runs the create sequence for the current instance. It builds activityBA, resets view ids and
	 * wraps the Activity, then runs the process and instance globals and raises activity_create
	 * with isFirst. Last, it raises activity_resume and refreshes the options menu.
	 */
	private void afterFirstLayout() {
        // A stale instance whose layout finished after another one became current does nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "net.zalnetro.account", "net.zalnetro.account.frmn104");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // In shell mode the runtime is told about the new module, and the activity wrapper is
        // reinitialized for it before any globals run.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "net.zalnetro.account.frmn104", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Globals must run before activity_create, because _activity_create uses the wrappers that
        // _globals creates.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (frmn104) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        // Cleared right after the first create event, so later instances get false and reuse
        // processBA.
        isFirst = false;
		// activity_create can finish this instance or start another; the resume step runs only if
		// this one is still current.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (frmn104) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // From API 11, invalidateOptionsMenu is called by reflection so that menu items added
        // during activity_create are shown.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
	}
	 /**
	  * Runs the activity_keypress sub, either from the handler for the back key or inline for
	  * other keys, and applies its result.
	  */
	 private class HandleKeyDelayed implements Runnable {
	    	int kc;
			public void run() {
				runDirectly(kc);
			}
			public boolean runDirectly(int keyCode) {
				Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
                // A null or true result means handled. False on the back key finishes the
                // Activity; false on any other key returns false, so the platform handles it.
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
/**
 * Builds the screen: loads the layout, colors it from _main, sets the title and button images,
 * moves the remaining buttons and opens the temporary database if needed. It then creates the
 * in-code views and fills the table. _creating_card must run before _flex_ref, because _flex_ref
 * appends values to the label texts that _creating_card sets.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
// The layout binds its views to the wrapper fields, which the following lines then color, hide and
// move.
mostCurrent._activity.LoadLayout("L_FrmCard4",mostCurrent.activityBA);
mostCurrent._activity.setColor(mostCurrent._main._backcolor);
mostCurrent._head.setColor(mostCurrent._main._headbackcolor);
mostCurrent._panel2.setColor(mostCurrent._main._footerbackcolor);
// The dialog is shown before the database and table work, and is hidden only at the end of this
// method.
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("Loading ..."));
// A language flag of 0 selects the first string set; any other value selects the English text.
if (mostCurrent._main._xlang ==0) { 
mostCurrent._l_title.setText(BA.ObjectToCharSequence("حركة مجموعة محددة"));
 }else {
mostCurrent._l_title.setText(BA.ObjectToCharSequence("Group Statement"));
 };
// Button images are taken from fixed slots of the shared image array in _main.
mostCurrent._btn_close.SetBackgroundImage(mostCurrent._main._images_service[5].getObject());
mostCurrent._btn_save.SetBackgroundImage(mostCurrent._main._images_service[16].getObject());
mostCurrent._btn_print.SetBackgroundImage(mostCurrent._main._images_service[9].getObject());
mostCurrent._btn_excel.SetBackgroundImage(mostCurrent._main._images_service[26].getObject());
// The editing buttons and the new button are hidden; only close, save, print and Excel remain.
mostCurrent._cmdinsert.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._cmdcopy.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._cmdcut.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._cmdpast.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._cmddel.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btn_new.setVisible(anywheresoftware.b4a.keywords.Common.False);
// Each visible button takes the left position of its neighbour, read before that neighbour moves.
// Example: new at 10, save at 70, print at 130 and excel at 190 gives save 10, print 70 and excel
// 130. Running the three lines in the reverse order would put all three at 10.
mostCurrent._btn_excel.setLeft(mostCurrent._btn_print.getLeft());
mostCurrent._btn_print.setLeft(mostCurrent._btn_save.getLeft());
mostCurrent._btn_save.setLeft(mostCurrent._btn_new.getLeft());
// When the temporary database is not open, it is opened from _main's location with create set to
// true; _activity_pause closes it and _activity_resume reopens it the same way.
if (mostCurrent._main._tempsqldb .IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._main._tempsqldb .Initialize(mostCurrent._main._tplocation ,"Temp.db",anywheresoftware.b4a.keywords.Common.True);
 };
// The helpers are initialized before _creating_card and _flex_ref use them; _xls is set up only
// after the table has been filled.
mostCurrent._cl1._initialize (processBA);
mostCurrent._sf._initialize (processBA);
_creating_card();
mostCurrent._xls._initialize (mostCurrent.activityBA);
_flex_ref();
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
// Back closes the print preview only while it is showing, and returns true so the key is consumed.
// Every other case returns false, and on the back key HandleKeyDelayed then finishes the Activity.
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK && mostCurrent._print_preview._isshow ()) { 
mostCurrent._print_preview._close ();
if (true) return anywheresoftware.b4a.keywords.Common.True;
 };
if (true) return anywheresoftware.b4a.keywords.Common.False;
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// Closed on every pause, finishing or not; _activity_resume reopens it.
mostCurrent._main._tempsqldb .Close();
return "";
}
public static String  _activity_resume() throws Exception{
if (mostCurrent._main._tempsqldb .IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._main._tempsqldb .Initialize(mostCurrent._main._tplocation ,"Temp.db",anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Finishing goes through onPause, which raises _activity_pause and so closes the temporary
 * database.
 */
public static String  _btn_close_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
public static String  _btn_excel_click() throws Exception{
// Writes the loaded table through _xls, passing the activity and the title label's text.
mostCurrent._xls._savetabletoexcel_d2 (mostCurrent._activity,mostCurrent._table1,mostCurrent._l_title.getText());
return "";
}
/**
 * Builds the page header and the report footer from the current labels and sends the table to the
 * print preview; the header and bottom builders are passed empty.
 */
public static String  _btn_print_click() throws Exception{
anywheresoftware.b4a.keywords.StringBuilderWrapper _headerstring = null;
anywheresoftware.b4a.keywords.StringBuilderWrapper _bottomstring = null;
String _st = "";
String _st1 = "";
String _st2 = "";
String[] _ff = null;
_headerstring = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_bottomstring = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_headerstring.Initialize();
_bottomstring.Initialize();
_st = "";
_st1 = "";
_st2 = "";
// Each language builds three header lines: a title, a group line using _tgroup, and a period line
// from _main's start and end dates.
if (mostCurrent._main._xlang ==0) { 
_st = "* حركة مجموعة محددة *";
_st1 = "المجموعة : "+_tgroup;
_st2 = "خلال الفترة من : "+mostCurrent._main._f_date +" ولغاية : "+mostCurrent._main._t_date ;
 }else {
_st = "* Group Statement *";
_st1 = "Group : "+_tgroup;
_st2 = "From : "+mostCurrent._main._f_date +" To : "+mostCurrent._main._t_date ;
 };
mostCurrent._print_preview._set_datatype ("TEMP");
mostCurrent._print_preview._set_headerheight (4);
mostCurrent._print_preview._set_bodyheight (25);
mostCurrent._print_preview._set_footerheight (0);
mostCurrent._print_preview._set_reportfooterheight (2);
mostCurrent._print_preview._set_maxrows (24);
// The header array is ordered title, period, group, so _st2 prints second and _st1 third.
mostCurrent._print_preview._set_pageheaderarray (new String[]{_st,_st2,_st1});
// The footer receives the six totals labels exactly as shown, with the prefix text and value
// together.
_ff = new String[]{mostCurrent._tqtyin.getText(),mostCurrent._tqtyout.getText(),mostCurrent._sumin.getText(),mostCurrent._sumout.getText(),mostCurrent._sumret.getText(),mostCurrent._nh.getText()};
mostCurrent._print_preview._set_reportfooterarray (_ff);
mostCurrent._print_preview._set_celltextsize (12);
mostCurrent._print_preview._set_headercelltextsize (12);
if (mostCurrent._main._xlang ==0) { 
// The index array picks eight of the sixteen columns loaded by _flex_ref, by position in that
// language's column order. Here 3, 4, 5, 8, 11, 13, 14 and 15 are Date, RecInv, NoInv, NameA,
// RMoney, Total, QtyOut and QtyIn; the alignments and widths pair with them by position.
mostCurrent._print_preview._show_from_table2d (mostCurrent._table1,new String[]{},new int[]{3,4,5,8,11,13,14,15},new String[]{"center","center","center","right","center","d_right","d_center","d_center"},new double[]{2.48,1.52,2.5,6,1,2.5,1.5,1.5},_headerstring,_bottomstring,(int)(0),"Rep196");
 }else {
// In the English column order, 13, 12, 11, 8, 3, 5, 1 and 2 are Date, RecInv, NoInv, NameA, Total,
// RMoney, QtyIn and QtyOut, so the same eight columns print, with the last four in a different
// order.
mostCurrent._print_preview._show_from_table2d (mostCurrent._table1,new String[]{},new int[]{13,12,11,8,3,5,1,2},new String[]{"center","center","center","left","d_right","center","d_center","d_center"},new double[]{2.48,1.52,2.5,6,2.5,1,1.5,1.5},_headerstring,_bottomstring,(int)(0),"Rep696");
 };
return "";
}
public static String  _btn_save_click() throws Exception{
// A document opens only after a cell click has set a row; the -1 left by _flex_ref means no row is
// selected.
if (_rowindex>-1) { 
_open_form();};
return "";
}
/**
 * Creates the heading and totals labels in code and places them using units taken from the loaded
 * layout. Example: lbl1 at top 10 gives _mar 20, a 600-wide panel1 gives _wk 300, and a 100-high
 * panel2 gives _wk2 50.
 */
public static String  _creating_card() throws Exception{
int _mar = 0;
int _wk = 0;
int _wk2 = 0;
_mar = 0;
_wk = 0;
_wk2 = 0;
// The three heading rows are 2*_mar high, at tops _mar, 3*_mar and 5*_mar, and the currency label
// sits at 7*_mar; with _mar 20 these tops are 20, 60, 100 and 140.
_mar = (int)(mostCurrent._lbl1.getTop()*2);
_wk = (int)(mostCurrent._panel1.getWidth()/(double)2);
_wk2 = (int)(mostCurrent._panel2.getHeight()/(double)2);
// Each label gets its native view here; _globals only created empty wrappers for them.
mostCurrent._sgroup.Initialize(mostCurrent.activityBA,"SGroup");
mostCurrent._sname.Initialize(mostCurrent.activityBA,"SName");
mostCurrent._customer.Initialize(mostCurrent.activityBA,"Customer");
mostCurrent._smoney.Initialize(mostCurrent.activityBA,"SMoney");
mostCurrent._tqtyin.Initialize(mostCurrent.activityBA,"TQtyIn");
mostCurrent._tqtyout.Initialize(mostCurrent.activityBA,"TQtyOut");
mostCurrent._sumin.Initialize(mostCurrent.activityBA,"SumIn");
mostCurrent._sumout.Initialize(mostCurrent.activityBA,"SumOut");
mostCurrent._sumret.Initialize(mostCurrent.activityBA,"SumRet");
mostCurrent._nh.Initialize(mostCurrent.activityBA,"NH");
// The preview and the table are bound to this class as their event target; the table's event
// prefix Table1 is how _table1_cellclick receives clicks.
mostCurrent._print_preview._initialize (mostCurrent.activityBA,mostCurrent._activity,getObject(),"Print_Preview");
mostCurrent._table1._initialize (mostCurrent.activityBA,getObject(),"Table1",(int)(16),anywheresoftware.b4a.keywords.Common.Colors.RGB((int)(255),(int)(240),(int)(245)));
// panel3 starts at 10*_mar and fills the rest of panel1, less 2 dip; panel4 sits 5 dip inside it
// and is 10 dip shorter. Example at density 1: _mar 20 and a 900-high panel1 put panel3 at 200
// with height 698, and make panel4 688 high.
mostCurrent._panel3.setTop((int)(_mar*10));
mostCurrent._panel3.setHeight((int)(mostCurrent._panel1.getHeight()-(_mar*10)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(2))));
mostCurrent._panel4.setTop(anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(5)));
mostCurrent._panel4.setHeight((int)(mostCurrent._panel3.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(10))));
mostCurrent._panel1.AddView((android.view.View)(mostCurrent._sgroup.getObject()),_mar,_mar,(int)(mostCurrent._panel1.getWidth()-_mar*2),_mar*2);
mostCurrent._panel1.AddView((android.view.View)(mostCurrent._sname.getObject()),_mar,(int)(_mar*3),(int)(mostCurrent._panel1.getWidth()-_mar*2),_mar*2);
mostCurrent._panel1.AddView((android.view.View)(mostCurrent._customer.getObject()),_mar,(int)(_mar*5),(int)(mostCurrent._panel1.getWidth()-_mar*2),_mar*2);
// The first language branch puts the currency label on the right half of panel1 and the quantity
// totals in the rightmost column of panel2; the English branch puts them on the left. Columns are
// 30% of the activity width, at _mar, 2*_mar+30% and 3*_mar+60%, and the second row is at _wk2.
if (mostCurrent._main._xlang ==0) { 
mostCurrent._sgroup.setText(BA.ObjectToCharSequence("حركة المجموعة : "));
mostCurrent._sname.setText(BA.ObjectToCharSequence("الحساب : "));
mostCurrent._customer.setText(BA.ObjectToCharSequence("مركز التكلفة : "));
mostCurrent._smoney.setText(BA.ObjectToCharSequence("العملة المستخدمة : "));
mostCurrent._tqtyin.setText(BA.ObjectToCharSequence("مجموع الإدخال : "));
mostCurrent._sumin.setText(BA.ObjectToCharSequence("قيمة الإدخال : "));
mostCurrent._tqtyout.setText(BA.ObjectToCharSequence("مجموع الإخراج : "));
mostCurrent._sumout.setText(BA.ObjectToCharSequence("قيمة الإخراج : "));
mostCurrent._sumret.setText(BA.ObjectToCharSequence("قيمة الربح : "));
mostCurrent._nh.setText(BA.ObjectToCharSequence("نسبة الربح : "));
mostCurrent._panel1.AddView((android.view.View)(mostCurrent._smoney.getObject()),_wk,(int)(_mar*7),(int)(_wk-_mar),_mar*2);
mostCurrent._panel2.AddView((android.view.View)(mostCurrent._tqtyin.getObject()),(int)(_mar*3+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(60),mostCurrent.activityBA)),(int)(0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(30),mostCurrent.activityBA),_wk2);
mostCurrent._panel2.AddView((android.view.View)(mostCurrent._tqtyout.getObject()),(int)(_mar*3+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(60),mostCurrent.activityBA)),_wk2,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(30),mostCurrent.activityBA),_wk2);
mostCurrent._panel2.AddView((android.view.View)(mostCurrent._sumin.getObject()),(int)(_mar*2+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(30),mostCurrent.activityBA)),(int)(0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(30),mostCurrent.activityBA),_wk2);
mostCurrent._panel2.AddView((android.view.View)(mostCurrent._sumout.getObject()),(int)(_mar*2+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(30),mostCurrent.activityBA)),_wk2,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(30),mostCurrent.activityBA),_wk2);
mostCurrent._panel2.AddView((android.view.View)(mostCurrent._sumret.getObject()),_mar,(int)(0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(30),mostCurrent.activityBA),_wk2);
mostCurrent._panel2.AddView((android.view.View)(mostCurrent._nh.getObject()),_mar,_wk2,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(30),mostCurrent.activityBA),_wk2);
// Heading labels take edtext1's text size in black and the totals labels in white; both branches
// style them the same way.
mostCurrent._sgroup.setTextSize(mostCurrent._edtext1.getTextSize());
mostCurrent._sgroup.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._sgroup.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
mostCurrent._sgroup.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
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
 }else {
mostCurrent._sgroup.setText(BA.ObjectToCharSequence("Group Statement : "));
mostCurrent._sname.setText(BA.ObjectToCharSequence("Account : "));
mostCurrent._customer.setText(BA.ObjectToCharSequence("Project : "));
mostCurrent._smoney.setText(BA.ObjectToCharSequence("Currency Used : "));
mostCurrent._tqtyin.setText(BA.ObjectToCharSequence("Total In : "));
mostCurrent._sumin.setText(BA.ObjectToCharSequence("Input Value : "));
mostCurrent._tqtyout.setText(BA.ObjectToCharSequence("Total Out : "));
mostCurrent._sumout.setText(BA.ObjectToCharSequence("Output Value : "));
mostCurrent._sumret.setText(BA.ObjectToCharSequence("Profit Value : "));
mostCurrent._nh.setText(BA.ObjectToCharSequence("Profit Ratio : "));
mostCurrent._panel1.AddView((android.view.View)(mostCurrent._smoney.getObject()),_mar,(int)(_mar*7),(int)(_wk-_mar),_mar*2);
mostCurrent._panel2.AddView((android.view.View)(mostCurrent._tqtyin.getObject()),_mar,(int)(0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(30),mostCurrent.activityBA),_wk2);
mostCurrent._panel2.AddView((android.view.View)(mostCurrent._tqtyout.getObject()),_mar,_wk2,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(30),mostCurrent.activityBA),_wk2);
mostCurrent._panel2.AddView((android.view.View)(mostCurrent._sumin.getObject()),(int)(_mar*2+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(30),mostCurrent.activityBA)),(int)(0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(30),mostCurrent.activityBA),_wk2);
mostCurrent._panel2.AddView((android.view.View)(mostCurrent._sumout.getObject()),(int)(_mar*2+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(30),mostCurrent.activityBA)),_wk2,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(30),mostCurrent.activityBA),_wk2);
mostCurrent._panel2.AddView((android.view.View)(mostCurrent._sumret.getObject()),(int)(_mar*3+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(60),mostCurrent.activityBA)),(int)(0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(30),mostCurrent.activityBA),_wk2);
mostCurrent._panel2.AddView((android.view.View)(mostCurrent._nh.getObject()),(int)(_mar*3+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(60),mostCurrent.activityBA)),_wk2,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(30),mostCurrent.activityBA),_wk2);
mostCurrent._sgroup.setTextSize(mostCurrent._edtext1.getTextSize());
mostCurrent._sgroup.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._sgroup.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
mostCurrent._sgroup.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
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
 };
// The table is attached to panel4 by wrapping its layout as an activity wrapper, and fills panel4
// from its top-left corner.
mostCurrent._table1._addtoactivity ((anywheresoftware.b4a.objects.ActivityWrapper)anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout) mostCurrent._panel4.getObject()),(int)(0),(int)(0),mostCurrent._panel4.getWidth(),mostCurrent._panel4.getHeight());
return "";
}
/**
 * Appends values taken from _main to the heading labels and loads the FrmIN25 rows with Number
 * above zero into the table, with a column layout for each language. It then sums those rows into
 * the footer labels. Each label keeps its earlier text, so calling this again would append the
 * values a second time.
 */
public static String  _flex_ref() throws Exception{
String[] _modcaption = null;
String[] _modcolumn = null;
String[] _modtype = null;
int[] _modwidth = null;
int _i = 0;
double _tqtyin1 = 0;
double _tqtyout1 = 0;
double _sumin1 = 0;
double _sumout1 = 0;
double _sumret1 = 0;
// These empty arrays are always replaced by one of the two branches below.
_modcaption = new String[(int)(0)];
java.util.Arrays.fill(_modcaption,"");
_modcolumn = new String[(int)(0)];
java.util.Arrays.fill(_modcolumn,"");
_modtype = new String[(int)(0)];
java.util.Arrays.fill(_modtype,"");
mostCurrent._smoney.setText(BA.ObjectToCharSequence(mostCurrent._smoney.getText()+mostCurrent._main._tcoder ));
// The group is kept in the static _tgroup so that _btn_print_click can reuse it.
_tgroup = mostCurrent._main._tgroup ;
mostCurrent._sgroup.setText(BA.ObjectToCharSequence(mostCurrent._sgroup.getText()+_tgroup));
mostCurrent._sname.setText(BA.ObjectToCharSequence(mostCurrent._sname.getText()+mostCurrent._main._tcolor ));
mostCurrent._customer.setText(BA.ObjectToCharSequence(mostCurrent._customer.getText()+mostCurrent._main._tmensure ));
if (mostCurrent._main._xlang ==0) { 
// Widths are percentages of the activity width. After Number, the first set lists the fifteen data
// columns of the English set in reverse order, with the widths reversed to match; Number and SSend
// have width 0 in both sets.
_modwidth = new int[]{(int)(0),(int)(0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(11),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(14),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(23),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(11),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(23),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(11),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(14),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(7),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(11),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(8),mostCurrent.activityBA)};
_modcolumn = new String[]{"Number","SSend","NoteA","Date","RecInv","NoInv","Customer","CCode","NameA","CodeA","Stock","RMoney","SolRet","Total","QtyOut","QtyIn"};
// Each column's type code sits at the same index as its name, caption and width, so all four
// arrays must stay aligned and equal in length, sixteen here.
_modtype = new String[]{"N","S","S","S","S","S","S","S","S","S","S","S","DC","DD","DC","DC"};
_modcaption = new String[]{"Number","#","ملاحظات","التاريخ","رقم الفاتورة","نوع الحركة","إسم مركز التكلفة","رمز المركز","إسم الحساب","رمز الحساب","المستودع","نوع العملة","ربح المجموعة","القيمة الإجمالية","إخراج","إدخال"};
 }else {
_modwidth = new int[]{(int)(0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(11),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(7),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(14),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(11),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(23),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(11),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(23),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(14),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(11),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(20),mostCurrent.activityBA),(int)(0)};
_modcolumn = new String[]{"Number","QtyIn","QtyOut","Total","SolRet","RMoney","Stock","CodeA","NameA","CCode","Customer","NoInv","RecInv","Date","NoteA","SSend"};
_modtype = new String[]{"N","DC","DC","DD","DC","S","S","S","S","S","S","S","S","S","S","S"};
_modcaption = new String[]{"Number","Input","Output","Total Amount","Group Profit","Curr Code","Warehouse","Account Code","Account Name","Job No","Project Name","Movement Type","Invoice No","Date","Notes","#"};
 };
// hide the columns the current settings and user rights do not allow
{
// The loop walks all sixteen names: SolRet maps to case 0, Total to 1, Stock to 2, and CCode and
// Customer to 3 and 4; any other name gives -1 and keeps its width. A width becomes 0 when any
// flag its case tests is false, for example SolRet when either _checks[1] or _users_checkl[0] is
// false.
final int step = 1;
final int limit = (int)(_modcolumn.length-1);
_i = (int)(0) ;
for (;_i <= limit ;_i = _i + step ) {
switch (BA.switchObjectToInt(_modcolumn[_i],"SolRet","Total","Stock","CCode","Customer")) {
case 0: {
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._checks [(int)(1)])) { 
_modwidth[_i] = (int)(0);};
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._users_checkl [(int)(0)])) { 
_modwidth[_i] = (int)(0);};
 break; }
case 1: {
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._checks [(int)(2)])) { 
_modwidth[_i] = (int)(0);};
 break; }
case 2: {
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._checks [(int)(6)])) { 
_modwidth[_i] = (int)(0);};
 break; }
case 3: 
case 4: {
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._checks [(int)(10)])) { 
_modwidth[_i] = (int)(0);};
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._checks [(int)(10)])) { 
_modwidth[_i] = (int)(0);};
 break; }
}
};
};
// The row count returned by the table load is stored in _main._t_numrec and decides below whether
// totals are computed.
mostCurrent._main._t_numrec  = mostCurrent._table1._loadsqlitedb (_modcaption,_modcolumn,_modtype,_modwidth,"Select * From FrmIN25 Where [Number] > 0 Order By [Number]",mostCurrent._main._tempsqldb );
if (mostCurrent._main._xlang ==0) { 
// The period is appended after the group value, so the group label reads prefix, group, then the
// two dates.
mostCurrent._sgroup.setText(BA.ObjectToCharSequence(mostCurrent._sgroup.getText()+" / من "+mostCurrent._main._f_date +" لغاية "+mostCurrent._main._t_date ));
 }else {
mostCurrent._sgroup.setText(BA.ObjectToCharSequence(mostCurrent._sgroup.getText()+" / From "+mostCurrent._main._f_date +" To "+mostCurrent._main._t_date ));
 };
// With no rows, the print button is disabled and each totals label gets "0" without running a
// query.
if (mostCurrent._main._t_numrec ==0) { 
mostCurrent._btn_print.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._tqtyin.setText(BA.ObjectToCharSequence(mostCurrent._tqtyin.getText()+"0"));
mostCurrent._sumin.setText(BA.ObjectToCharSequence(mostCurrent._sumin.getText()+"0"));
mostCurrent._tqtyout.setText(BA.ObjectToCharSequence(mostCurrent._tqtyout.getText()+"0"));
mostCurrent._sumout.setText(BA.ObjectToCharSequence(mostCurrent._sumout.getText()+"0"));
mostCurrent._sumret.setText(BA.ObjectToCharSequence(mostCurrent._sumret.getText()+"0"));
mostCurrent._nh.setText(BA.ObjectToCharSequence(mostCurrent._nh.getText()+"0"));
 }else {
// When rows exist, the print button follows one user flag.
mostCurrent._btn_print.setEnabled(mostCurrent._main._users_checkl [(int)(162)]);
// A user flag decides whether Total and SolRet are multiplied or divided by SolM before summing.
// TotalIn sums rows with no output quantity and TotalOut sums rows with no input quantity. Rows
// whose NoInv equals the quoted literal are left out of all five sums.
if (mostCurrent._main._users_check [(int)(33)]) { 
mostCurrent._cur1.setObject(mostCurrent._main._tempsqldb .ExecQuery("Select Sum([QtyIn]) AS SQtyIn, Sum([QtyOut]) AS SQtyOut, Sum([SolRet] * [SolM]) AS SumRet, Sum(CASE WHEN [QtyOut] = 0 THEN [Total] * [SolM] ELSE 0 END) As TotalIn, Sum(CASE WHEN [QtyIn] = 0 THEN [Total] * [SolM] ELSE 0 END) As TotalOut From [FrmIN25] Where [Number] > 0 And [NoInv] <> 'تصحيح'"));
 }else {
mostCurrent._cur1.setObject(mostCurrent._main._tempsqldb .ExecQuery("Select Sum([QtyIn]) AS SQtyIn, Sum([QtyOut]) AS SQtyOut, Sum([SolRet] / [SolM]) AS SumRet, Sum(CASE WHEN [QtyOut] = 0 THEN [Total] / [SolM] ELSE 0 END) As TotalIn, Sum(CASE WHEN [QtyIn] = 0 THEN [Total] / [SolM] ELSE 0 END) As TotalOut From [FrmIN25] Where [Number] > 0 And [NoInv] <> 'تصحيح'"));
 };
// Each sum is read as a string, converted through _cl1._val and rounded to users_digits places; an
// empty cursor leaves all five at zero.
if (mostCurrent._cur1.getRowCount()>0) { 
mostCurrent._cur1.setPosition((int)(0));
_tqtyin1 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._cl1._val (mostCurrent._cur1.GetString("SQtyIn")),mostCurrent._main._users_digits );
_tqtyout1 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._cl1._val (mostCurrent._cur1.GetString("SQtyOut")),mostCurrent._main._users_digits );
_sumin1 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._cl1._val (mostCurrent._cur1.GetString("TotalIn")),mostCurrent._main._users_digits );
_sumout1 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._cl1._val (mostCurrent._cur1.GetString("TotalOut")),mostCurrent._main._users_digits );
_sumret1 = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._cl1._val (mostCurrent._cur1.GetString("SumRet")),mostCurrent._main._users_digits );
 }else {
_tqtyin1 = 0;
_tqtyout1 = 0;
_sumin1 = 0;
_sumout1 = 0;
_sumret1 = 0;
 };
// NumberFormat2 gets a minimum of 0 integer digits, at most users_digits and at least 0 fraction
// digits, with grouping on. Example: 1234.5 with 2 digits shows 1,234.5.
mostCurrent._tqtyin.setText(BA.ObjectToCharSequence(mostCurrent._tqtyin.getText()+anywheresoftware.b4a.keywords.Common.NumberFormat2(_tqtyin1,0,mostCurrent._main._users_digits ,(int)(0),anywheresoftware.b4a.keywords.Common.True)));
mostCurrent._tqtyout.setText(BA.ObjectToCharSequence(mostCurrent._tqtyout.getText()+anywheresoftware.b4a.keywords.Common.NumberFormat2(_tqtyout1,0,mostCurrent._main._users_digits ,(int)(0),anywheresoftware.b4a.keywords.Common.True)));
mostCurrent._sumin.setText(BA.ObjectToCharSequence(mostCurrent._sumin.getText()+anywheresoftware.b4a.keywords.Common.NumberFormat2(_sumin1,0,mostCurrent._main._users_digits ,(int)(0),anywheresoftware.b4a.keywords.Common.True)));
mostCurrent._sumout.setText(BA.ObjectToCharSequence(mostCurrent._sumout.getText()+anywheresoftware.b4a.keywords.Common.NumberFormat2(_sumout1,0,mostCurrent._main._users_digits ,(int)(0),anywheresoftware.b4a.keywords.Common.True)));
mostCurrent._sumret.setText(BA.ObjectToCharSequence(mostCurrent._sumret.getText()+anywheresoftware.b4a.keywords.Common.NumberFormat2(_sumret1,0,mostCurrent._main._users_digits ,(int)(0),anywheresoftware.b4a.keywords.Common.True)));
// The ratio is profit times 100 over output value, and is skipped when the output value is 0.
// Example: profit 250 and output 1000 show "25 %".
if (_sumout1!=0) { 
mostCurrent._nh.setText(BA.ObjectToCharSequence(mostCurrent._nh.getText()+anywheresoftware.b4a.keywords.Common.NumberFormat2((_sumret1*100.0)/(double)_sumout1,(int)(0),mostCurrent._main._users_digits ,(int)(0),anywheresoftware.b4a.keywords.Common.True)+" %"));
 }else {
mostCurrent._nh.setText(BA.ObjectToCharSequence(mostCurrent._nh.getText()+"0"));
 };
mostCurrent._cur1.Close();
 };
// No row is selected after a load, so the save button does nothing until a cell is clicked.
_rowindex = (int)(-1);
return "";
}
/**
 * Raised before activity_create for each new instance; it gives every view and helper field a
 * fresh wrapper and resets the row index and the group name.
 */
public static String  _globals() throws Exception{
mostCurrent._sf = new adr.stringfunctions.stringfunctions();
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
mostCurrent._table1 = new net.zalnetro.account.table2d();
mostCurrent._sgroup = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._customer = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._sname = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._smoney = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._tqtyin = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._sumin = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._tqtyout = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._sumout = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._sumret = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._nh = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._cl1 = new net.zalnetro.account.class1();
mostCurrent._cur1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// _rowindex becomes 0 here, but _flex_ref sets it to -1 before any click can happen.
_rowindex = (int)(0);
_tgroup = "";
mostCurrent._xls = new net.zalnetro.account.classexcel();
mostCurrent._print_preview = new net.zalnetro.account.printpreview1();
return "";
}
/**
 * Reads the Number in column 0 of the clicked row, fetches that FrmIN25 record and copies its
 * CodeInv, NoInv and NumInv into _main for the next screen. Position 0 is read directly, so the
 * Number is expected to match a row.
 */
public static String  _open_form() throws Exception{
mostCurrent._cur1.setObject(mostCurrent._main._tempsqldb .ExecQuery("Select * FROM [FrmIN25] Where [Number] = "+mostCurrent._table1._getvalue (0,_rowindex)));
mostCurrent._cur1.setPosition((int)(0));
mostCurrent._main._t_numinv  = mostCurrent._cur1.GetInt("CodeInv");
// When the language flag is not 0, NoInv passes through _cl1._to_arabic before it is stored.
if (mostCurrent._main._xlang ==0) { 
mostCurrent._main._noinv  = mostCurrent._cur1.GetString("NoInv");
 }else {
mostCurrent._main._noinv  = mostCurrent._cl1._to_arabic (mostCurrent._cur1.GetString("NoInv"));
 };
mostCurrent._main._t_numrec  = mostCurrent._cur1.GetInt("NumInv");
mostCurrent._cur1.Close();
// CodeInv picks the screen: 1 gives case 0, 0 gives case 1 and 2 gives case 2, all opening
// FrmN201. Code 5 opens FrmN207, 7 opens FrmN206, and 8 opens FrmN205 or FrmN204. Any other code
// opens nothing. Each case copies a different user flag into _main._new_edit.
switch (BA.switchObjectToInt(mostCurrent._main._t_numinv ,(int)(1),(int)(0),(int)(2),(int)(5),(int)(7),(int)(8))) {
case 0: {
mostCurrent._main._new_edit  = mostCurrent._main._users_checkl [(int)(52)];
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"FrmN201");
 break; }
case 1: {
mostCurrent._main._new_edit  = mostCurrent._main._users_checkl [(int)(62)];
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"FrmN201");
 break; }
case 2: {
mostCurrent._main._new_edit  = mostCurrent._main._users_checkl [(int)(72)];
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"FrmN201");
 break; }
case 3: {
mostCurrent._main._new_edit  = mostCurrent._main._users_checkl [(int)(52)];
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"FrmN207");
 break; }
case 4: {
mostCurrent._main._new_edit  = mostCurrent._main._users_checkl [(int)(92)];
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"FrmN206");
 break; }
case 5: {
mostCurrent._main._new_edit  = mostCurrent._main._users_checkl [(int)(102)];
// For code 8, one entry of _main._users_empchk chooses between the two screens.
if (mostCurrent._main._users_empchk [(int)(100)]) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"FrmN205");
 }else {
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"FrmN204");
 };
 break; }
}
;
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Records the clicked row for _btn_save_click; the column argument is not used.
 */
public static String  _table1_cellclick(int _column,int _row) throws Exception{
_rowindex = _row;
return "";
}
}
