/*
 * Runs one Android screen that lists stock items in a seven-column table and lets the user filter,
 * add, edit, delete, print and export them, with the title and texts in Arabic or English. The
 * Android lifecycle callbacks and the nested runnables drive a fixed start-up order: processBA is
 * built once, the view is polled until it has a size, then the globals, activity_create and
 * activity_resume events run in that order. The static handlers below read the live instance
 * through mostCurrent and share search and selection state with main. The list is rebuilt from the
 * database by _ref on resume, search, group change, price change and delete.
 */
package net.zalnetro.account;

import android.app.Activity;
import android.view.MenuItem;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;

import java.lang.ref.WeakReference;

/**
 * Each callback forwards to processBA, which raises named events such as activity_create, or runs
 * hooks, and those events land in the static underscore methods at the end of the class.
 */
public class frma403 extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause, so a null value means no instance is in
	 * the foreground and the posted runnables do nothing.
	 */
	public static frma403 mostCurrent;
	/**
	 * True once WaitForLayout has handed control to afterFirstLayout, which stops further polling.
	 */
	static boolean afterFirstLayout;
	/**
	 * Stays true until the first activity_create has run; it decides whether onCreate builds
	 * processBA and whether the SHELL event is raised.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Shared by every instance and created only on the first onCreate, so later instances reuse
	 * the same event table and state.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Remembers an instance that paused without finishing, so that a newer onCreate can finish it
     * and keep a single live copy.
     */
    public static WeakReference<Activity> previousOne;

	public static Class<?> getObject() {
		return frma403.class;
	}
	/**
	 * Looked up on the first key press and then cached, so the sub is searched for only once per
	 * instance.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	@Override
	public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the first creation in the process builds processBA, loads its subs and sets the
        // device scale used for layout.
        if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "net.zalnetro.account", "net.zalnetro.account.frma403");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			// The stored instance is finished only when it still exists and is not this one.
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (frma403).");
				p.finish();
			}
		}
        processBA.runHook("oncreate", this, null);
		// A window feature has to be requested before setContentView, so this must stay ahead of
		// the layout set-up below.
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
       			 android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
		mostCurrent = this;
		// The shared activity BA is cleared until afterFirstLayout sets a new one, so nothing
		// refers to the old screen in the meantime.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Polling starts only when the start helper returns true; in that case the first check
		// runs 5 ms later.
		afterFirstLayout = false;
		WaitForLayout wl = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a width, because the screen events need real
	 * sizes for widths based on percent of the screen and on panel sizes.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout || mostCurrent == null)
				return;
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
			// The measured size is fixed into the layout params so the views loaded later keep
			// these exact dimensions.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the activity BA and wrapper, then raises globals, activity_create and activity_resume
	 * in that order; onResume skips its own resume while activityBA is still null, so this is
	 * where the first resume comes from.
	 */
	private void afterFirstLayout() {
        // A newer instance may have replaced this one during the wait, and then this one does
        // nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "net.zalnetro.account", "net.zalnetro.account.frma403");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // The view id counter is reset so views created for this screen are numbered from zero
        // again.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "net.zalnetro.account.frma403", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals must be set before the screen globals, and both before activity_create,
        // because _activity_create uses the wrappers that _globals creates.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (frma403) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared only after activity_create saw the true value, so its firsttime argument is true
		// exactly once per process.
		isFirst = false;
		// User code has just run, so mostCurrent is checked again; if it no longer points here,
		// the resume events are skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (frma403) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // The options menu is invalidated by reflection so it is rebuilt from the items that
        // activity_create may have added.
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
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The home button of the action bar is enabled only when an
            // activity_actionbarhomeclick sub exists; reflection errors are printed and ignored.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace();
		}
        // A hook that returns true takes over the whole menu, and the items below are not added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// With no items the method returns false, and then no menu is shown.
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
			// The event name is lower-cased, so an item named mnuSave raises mnusave_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // Only this one id is treated as the home button and raised as activity_actionbarhomeclick;
    // every other item goes to the default handling.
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
    // Always returns true, so the menu is shown whether or not the hook did anything.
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
       // The event is raised only when its sub exists, which saves work on each focus change.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		@Override
		public boolean onMenuItemClick(MenuItem item) {
            // The item title is passed as the sender of the eventName_click event.
            processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    @Override
	 public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        // A hook returning true consumes the key before any event is raised.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and up the back key is reported as consumed at once and the event runs on
			// a later handler turn; the finish decision then happens in HandleKeyDelayed.run.
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hke = new HandleKeyDelayed();
				hke.kc = keyCode;
				BA.handler.post(hke);
				return true;
			}
			else {
				// Other keys are handled in place, and the event's answer decides whether the
				// system also sees the key.
				if (new HandleKeyDelayed().runDirectly(keyCode))
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	private class HandleKeyDelayed implements Runnable {
		int kc;
		@Override
		public void run() {
			runDirectly(kc);
		}
		/**
		 * A null or true result counts as consumed; a false result on the back key finishes the
		 * activity, and on any other key it returns false. For example, back with no dialog open
		 * makes _activity_keypress return false, so finish runs.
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
		if (onKeyUpSubExist) {
			// As with key down, a null or true answer from activity_keyup consumes the key.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// The new intent replaces the stored one, so later getIntent calls return it.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Before afterFirstLayout has run there is no wrapper, so the pause event and the
        // bookkeeping below are skipped.
        if (_activity == null)
            return;
        // Any open message box is dismissed before the pause event runs.
        anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (frma403) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        // The userclosed argument is true only when the activity is finishing.
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Clearing this makes WaitForLayout and any ResumeMessage still pending return without
        // acting.
        mostCurrent = null;
        // Only an instance that is being kept is remembered, so that a new onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// After destruction no instance is remembered for the next onCreate to finish.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// The resume event is posted rather than raised here, so it runs after this callback
        	// returns and only if this instance is still current.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity weakly, so a posted message does not keep a finished screen in memory.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		@Override
		public void run() {
			// Skips the resume when another instance took over or the activity paused before the
			// message ran.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (frma403) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		// The result goes to processBA first and then to the hook, which receives only the two
		// codes and not the data.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals event, which _globals handles by creating fresh view and helper wrappers
	 * for this instance.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // One event is raised per permission, with zero in grantResults read as granted and any
        // other value read as denied.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o;
            if (grantResults[i] == 0)
                 o = new Object[] {permissions[i], true};
            else
                 o = new Object[] {permissions[i], false};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
/**
 * _query holds the SQL text last built by _ref, _price holds the column name used for the price
 * column, and _tcode holds the code of the row clicked last, with empty meaning none.
 */
public static String _query = "";
public static String _price = "";
public static String _tcode = "";
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.LabelWrapper _l_title = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _sgroup = null;
public anywheresoftware.b4a.objects.EditTextWrapper _ssearch = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_price = null;
public anywheresoftware.b4a.objects.PanelWrapper _head = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _search = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_close = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_delete = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_new = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_edit = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_print = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_excel = null;
/**
 * The two helper objects and the cursor and list below hold the database access used by resume,
 * delete, the price dialog and _ref.
 */
public net.zalnetro.account.class1 _cl1 = null;
public net.zalnetro.account.class2 _cl2 = null;
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cur1 = null;
public anywheresoftware.b4a.objects.collections.List _sqllist = null;
/**
 * The seven-column table is filled by _ref and read by the cell click, print and export handlers.
 */
public net.zalnetro.account.table1d _table1 = null;
public net.zalnetro.account.classexcel _xls = null;
public net.zalnetro.account.spinners _lprice = null;
public anywheresoftware.b4a.objects.PanelWrapper _dialogbody = null;
public net.zalnetro.account.windowdetail _passdialog = null;
public net.zalnetro.account.printpreview1 _print_preview = null;
/**
 * Shared state read and written here lives in main: colors, language, database handle and type,
 * user flags, and the selected code and group.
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
 * Calls initializeProcessGlobals of the package's main class by reflection; any failure is wrapped
 * in a RuntimeException, so it stops the screen set-up.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    
       
	}
/**
 * Loads the layout, sets colors and texts, prepares the helpers and buttons, places the table
 * inside panel1 and loads the price column; the table is filled only later by _ref, through
 * resume.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("l_Table4",mostCurrent.activityBA);
mostCurrent._activity.setColor(mostCurrent._main._backcolor);
mostCurrent._head.setColor(mostCurrent._main._headbackcolor);
// xlang 0 picks the Arabic title and hint with text aligned right; any other value picks English
// with text aligned left.
if (mostCurrent._main._xlang==0) { 
mostCurrent._l_title.setText(BA.ObjectToCharSequence("قائمة المواد"));
mostCurrent._ssearch.setHint("بحث");
mostCurrent._ssearch.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER+anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
 }else {
mostCurrent._l_title.setText(BA.ObjectToCharSequence("Products Table"));
mostCurrent._ssearch.setHint("Search");
mostCurrent._ssearch.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER+anywheresoftware.b4a.keywords.Common.Gravity.LEFT);
 };
mostCurrent._print_preview._initialize(mostCurrent.activityBA,mostCurrent._activity,net.zalnetro.account.frma403.getObject(),"Print_Preview");
mostCurrent._cl1._initialize(processBA);
mostCurrent._cl2._initialize(processBA);
mostCurrent._xls._initialize(mostCurrent.activityBA);
// Setting is_save here makes the first activity_resume call _ref and fill the table.
mostCurrent._main._is_save = anywheresoftware.b4a.keywords.Common.True;
// Each button gets its picture from a fixed slot of main._images_service.
mostCurrent._btn_close.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._main._images_service[(int) (5)].getObject()));
mostCurrent._btn_delete.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._main._images_service[(int) (3)].getObject()));
mostCurrent._btn_new.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._main._images_service[(int) (0)].getObject()));
mostCurrent._btn_edit.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._main._images_service[(int) (16)].getObject()));
mostCurrent._btn_price.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._main._images_service[(int) (19)].getObject()));
mostCurrent._btn_print.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._main._images_service[(int) (9)].getObject()));
mostCurrent._btn_excel.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._main._images_service[(int) (26)].getObject()));
// The table is built with 7 columns, matching the seven-entry caption, field, type and width
// arrays that _ref passes in.
mostCurrent._table1._initialize(mostCurrent.activityBA,net.zalnetro.account.frma403.getObject(),"Table1",(int) (7),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (238),(int) (130),(int) (238)),anywheresoftware.b4a.keywords.Common.False);
// panel1's layout is wrapped as an activity so the table is added inside the panel, at its origin
// and with its full size.
mostCurrent._table1._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._panel1.getObject()))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),mostCurrent._panel1.getWidth(),mostCurrent._panel1.getHeight());
mostCurrent._cl2._get_prices(mostCurrent._main._users_saleprice);
// _price is taken from main._sprice1 after the _get_prices call, and _ref uses it as the field for
// the price column.
mostCurrent._price = mostCurrent._main._sprice1;
// The dialog width is the group spinner plus the price button, and its height is that of the
// search panel.
mostCurrent._passdialog._initialize(mostCurrent.activityBA,net.zalnetro.account.frma403.getObject(),"PassDialog",(int) (mostCurrent._sgroup.getWidth()+mostCurrent._btn_price.getWidth()),mostCurrent._search.getHeight());
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
// The back key first closes an open price dialog, or else an open print preview; only when neither
// is shown does it return false and let the key handling finish the screen.
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK && mostCurrent._passdialog._isshow()) { 
mostCurrent._passdialog._close();
return true;
 }else if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK && mostCurrent._print_preview._isshow()) { 
mostCurrent._print_preview._close();
return true;
 };
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// The database is closed on every pause, and _activity_resume opens it again.
mostCurrent._main._sqldb.Close();
return "";
}
public static String  _activity_resume() throws Exception{
// When databasetype is true, the database is reopened only if it is not initialized; when it is
// false, the other open path is used and the screen finishes if that returns false.
if (mostCurrent._main._databasetype==anywheresoftware.b4a.keywords.Common.True && anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._sqldb.IsInitialized())) { 
mostCurrent._main._sqldb = mostCurrent._cl1._open_sqlite_database(mostCurrent._main._sqldb);
 }else if(anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._databasetype)) { 
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._cl1._open_database())) { 
mostCurrent._activity.Finish();
 };
 };
// The group spinner is filled only while it is empty, so it is not filled twice over repeated
// resumes.
if (mostCurrent._sgroup.getSize()==0) { 
mostCurrent._sgroup.AddAll(mostCurrent._cl2._read_text("Stock_W","Name",(int) (1)));
 };
// The table is reloaded on resume only while is_save is true; _ref and the New and Edit handlers
// all clear it, so returning reloads the list only if something sets it true again.
if (mostCurrent._main._is_save==anywheresoftware.b4a.keywords.Common.True) { 
_ref();
 };
return "";
}
public static String  _btn_close_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
public static String  _btn_delete_click() throws Exception{
int _result = 0;
String _code = "";
anywheresoftware.b4a.objects.collections.List _row = null;
// With no row clicked (_tcode empty) the button does nothing and shows no prompt.
if ((_tcode).equals("") == false) { 
if (mostCurrent._main._xlang==0) { 
_result = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("هل أنت متأكد من الحذف ؟"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),"نعم","","لا",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 }else {
_result = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("Are You Sure For Delete ?"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),"Yes","","No",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 };
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
 // quotes doubled so the code stays one SQL string literal
_code = _tcode.replace("'", "''");
if (mostCurrent._main._databasetype==anywheresoftware.b4a.keywords.Common.True) { 
// This lookup binds the raw code as a parameter; the escaped _code is used only where the code is
// written straight into the SQL text.
mostCurrent._cur1.setObject(mostCurrent._main._sqldb.ExecQuery2("Select * From Stock_G Where [Code] = ?",new String[]{_tcode}));
// Any matching Stock_G row blocks the delete and shows a message instead.
if (mostCurrent._cur1.getRowCount()>0) { 
if (mostCurrent._main._xlang==0) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("لا تستطيع حذف مادة مرتبط بعمليات حسابية"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),mostCurrent.activityBA);
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("You Can't Delete An Product Related With Journal Entry"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),mostCurrent.activityBA);
 };
mostCurrent._cur1.Close();
 }else {
mostCurrent._cur1.Close();
mostCurrent._cur1.setObject(mostCurrent._main._sqldb.ExecQuery2("Select * From Stock_A Where [Code] = ?",new String[]{_tcode}));
// The Number of the first Stock_A row for this code keys the deletes in Stock_A, Stock_B and
// Stock_C (both on Number and on NumCode), while Stock_D rows are removed by code.
mostCurrent._cur1.setPosition((int) (0));
mostCurrent._main._t_numrec = mostCurrent._cur1.GetInt("Number");
mostCurrent._cl1._data_delete("Stock_A"," Where [Number] = "+BA.NumberToString(mostCurrent._main._t_numrec));
mostCurrent._cl1._data_delete("Stock_B"," Where [Number] = "+BA.NumberToString(mostCurrent._main._t_numrec));
mostCurrent._cl1._data_delete("Stock_C"," Where [Number] = "+BA.NumberToString(mostCurrent._main._t_numrec));
mostCurrent._cl1._data_delete("Stock_C"," Where [NumCode] = "+BA.NumberToString(mostCurrent._main._t_numrec));
mostCurrent._cl1._data_delete("Stock_D"," Where [CodeB] = '"+_code+"'");
mostCurrent._cur1.Close();
_ref();
 };
 }else {
// The other backend returns a list whose first entry is a header row, so a size above 1 means at
// least one Stock_G row exists.
mostCurrent._sqllist = mostCurrent._cl1._data_read("Select Number From Stock_G Where Code = '"+_code+"'",anywheresoftware.b4a.keywords.Common.False);
if (mostCurrent._sqllist.getSize()>1) { 
if (mostCurrent._main._xlang==0) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("لا تستطيع حذف مادة مرتبط بعمليات حسابية"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),mostCurrent.activityBA);
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("You Can't Delete An Product Related With Journal Entry"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),mostCurrent.activityBA);
 };
 }else {
mostCurrent._sqllist = mostCurrent._cl1._data_read("Select Number From Stock_A Where Code = '"+_code+"'",anywheresoftware.b4a.keywords.Common.False);
 // first data row after the header row
_row = new anywheresoftware.b4a.objects.collections.List();
_row.setObject((java.util.List)(mostCurrent._sqllist.Get((int) (1))));
mostCurrent._main._t_numrec = (int)(BA.ObjectToNumber(_row.Get((int) (0))));
mostCurrent._cl1._data_delete("Stock_A"," Where Number = "+BA.NumberToString(mostCurrent._main._t_numrec));
mostCurrent._cl1._data_delete("Stock_B"," Where Number = "+BA.NumberToString(mostCurrent._main._t_numrec));
mostCurrent._cl1._data_delete("Stock_C"," Where Number = "+BA.NumberToString(mostCurrent._main._t_numrec));
mostCurrent._cl1._data_delete("Stock_C"," Where NumCode = "+BA.NumberToString(mostCurrent._main._t_numrec));
mostCurrent._cl1._data_delete("Stock_D"," Where CodeB = '"+_code+"'");
_ref();
 };
 };
 };
 };
return "";
}
public static String  _btn_edit_click() throws Exception{
// Editing needs a clicked row; the code goes to the form through main._tcode.
if ((_tcode).equals("") == false) { 
mostCurrent._main._tcode = _tcode;
mostCurrent._main._is_save = anywheresoftware.b4a.keywords.Common.False;
// new_edit takes the button's enabled state, which is true whenever the click could happen.
mostCurrent._main._new_edit = mostCurrent._btn_edit.getEnabled();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"FrmN403");
 };
return "";
}
public static String  _btn_excel_click() throws Exception{
mostCurrent._xls._savetabletoexcel_d1(mostCurrent._activity,mostCurrent._table1,mostCurrent._l_title.getText());
return "";
}
public static String  _btn_new_click() throws Exception{
// A new item is flagged by new_edit true and an empty main._tcode before the same form is opened.
mostCurrent._main._new_edit = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._main._is_save = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._main._tcode = "";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"FrmN403");
return "";
}
public static String  _btn_price_click() throws Exception{
// The price dialog body is built only on the first click and reused after that.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._dialogbody.IsInitialized())) { 
mostCurrent._lprice._initialize(mostCurrent.activityBA,net.zalnetro.account.frma403.getObject(),"LPrice");
mostCurrent._dialogbody.Initialize(mostCurrent.activityBA,"DialogBody");
mostCurrent._dialogbody.setColor(mostCurrent._main._backcolor);
mostCurrent._lprice._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._dialogbody.getObject()))),(int) (mostCurrent._btn_price.getWidth()/(double)2),mostCurrent._sgroup.getTop(),mostCurrent._sgroup.getWidth(),mostCurrent._sgroup.getHeight());
mostCurrent._lprice._addall(mostCurrent._cl1._read_tsale());
mostCurrent._lprice._settextsize((float) (mostCurrent._sgroup.getTextSize()));
 };
// The body is detached before each show, so the dialog can attach it again.
mostCurrent._dialogbody.RemoveView();
if (mostCurrent._main._xlang==0) { 
mostCurrent._passdialog._show(mostCurrent._activity,mostCurrent._dialogbody,"طريقة التسعير","موافق","إلغاء الأمر");
 }else {
mostCurrent._passdialog._show(mostCurrent._activity,mostCurrent._dialogbody,"Price Type","Ok","Cancel");
 };
return "";
}
public static String  _btn_print_click() throws Exception{
 // _txtt stays empty, so the preview gets only the title line in _txts.
 anywheresoftware.b4a.keywords.StringBuilderWrapper _txts = null;
 anywheresoftware.b4a.keywords.StringBuilderWrapper _txtt = null;
_txts = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_txtt = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_txts.Initialize();
_txtt.Initialize();
_txts.Append("* "+mostCurrent._l_title.getText()+" *");
if (mostCurrent._main._xlang==0) { 
// The text sizes, alignments and relative widths are mirror images of each other, matching the
// reversed column order of the two languages.
mostCurrent._print_preview._set_hctextsize(new int[]{(int) (14),(int) (14),(int) (14),(int) (12),(int) (14),(int) (14),(int) (14)});
mostCurrent._print_preview._show_from_table1d(mostCurrent._table1,new String[]{"center","center","center","center","center","right","center"},new double[]{1.2,1.9,1.33,1.33,3.8,6.59,2.85},_txts,_txtt);
 }else {
mostCurrent._print_preview._set_hctextsize(new int[]{(int) (12),(int) (14),(int) (14),(int) (12),(int) (14),(int) (14),(int) (12)});
mostCurrent._print_preview._show_from_table1d(mostCurrent._table1,new String[]{"center","left","center","center","center","center","center"},new double[]{2.85,6.59,3.8,1.33,1.33,1.9,1.2},_txts,_txtt);
 };
return "";
}
public static String  _globals() throws Exception{
// Runs from the globals event before activity_create, giving each view and helper field a new
// wrapper for this instance.
mostCurrent._l_title = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._sgroup = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._ssearch = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._btn_price = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._head = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._search = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._btn_close = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn_delete = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn_new = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn_edit = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn_print = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn_excel = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._cl1 = new net.zalnetro.account.class1();
mostCurrent._cl2 = new net.zalnetro.account.class2();
mostCurrent._cur1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._query = "";
mostCurrent._sqllist = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._price = "";
mostCurrent._tcode = "";
mostCurrent._table1 = new net.zalnetro.account.table1d();
mostCurrent._xls = new net.zalnetro.account.classexcel();
mostCurrent._lprice = new net.zalnetro.account.spinners();
mostCurrent._dialogbody = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._passdialog = new net.zalnetro.account.windowdetail();
mostCurrent._print_preview = new net.zalnetro.account.printpreview1();
return "";
}
public static String  _passdialog_closing(int _result) throws Exception{
// Only result 1 applies the choice, and only for the SQLite path (databasetype true): it reloads
// the price column name from the selected item and rebuilds the table.
if (_result==1) { 
if (mostCurrent._main._databasetype==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._cl2._get_prices(mostCurrent._lprice._selecteditem());
mostCurrent._price = mostCurrent._main._sprice1;
_ref();
 };
 };
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Builds the filtered query and the language-dependent column set, loads the table, then sets the
 * buttons from the row count and the user flags, and clears the selection.
 */
public static String  _ref() throws Exception{
int[] _widths = null;
String[] _fields = null;
String[] _type = null;
String[] _captions = null;
String _text = "";
// These empty arrays are always replaced by one of the two language branches below.
_widths = new int[(int) (0)];
_fields = new String[(int) (0)];
java.util.Arrays.fill(_fields,"");
_type = new String[(int) (0)];
java.util.Arrays.fill(_type,"");
_captions = new String[(int) (0)];
java.util.Arrays.fill(_captions,"");
 // quotes doubled so user text stays inside the SQL string literals
if ((mostCurrent._sgroup.getSelectedItem()).equals("") == false) { 
mostCurrent._query = " And SGroup = '"+mostCurrent._sgroup.getSelectedItem().replace("'", "''")+"'";
 }else {
// No selected group means no group filter.
mostCurrent._query = "";
 };
_text = mostCurrent._ssearch.getText().replace("'", "''");
// For search text ab and group Tools the query becomes Select * From Stock_A Where (Code Like
// '%ab%' Or NameA Like '%ab%' Or NameE Like '%ab%') And SGroup = 'Tools' Order By SGroup, Code.
mostCurrent._query = "Select * From Stock_A Where (Code Like '%"+_text+"%' Or NameA Like '%"+_text+"%' Or NameE Like '%"+_text+"%')"+mostCurrent._query+" Order By SGroup, Code";
 // the Arabic layout lists the columns from right to left
if (mostCurrent._main._xlang==0) { 
// The widths are percents of the screen width, 6+10+7+7+20+35+15 = 100, with 5 dip taken off the
// name column.
_widths = new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (6),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (35),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA)};
// The price column reads whichever field name _price holds, so changing the price type changes the
// column shown without changing the layout.
_fields = new String[]{"RMoney",mostCurrent._price,"Type1","NumNow1","SGroup","NameA","Code"};
_type = new String[]{"S","DD","S","DC","S","S","S"};
_captions = new String[]{"العملة","السعر","الوحدة","الكمية المتبقية","المجموعة","إسم المادة","رمز المادة"};
 }else {
_widths = new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (35),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (6),mostCurrent.activityBA)};
_fields = new String[]{"Code","NameA","SGroup","NumNow1","Type1",mostCurrent._price,"RMoney"};
_type = new String[]{"S","S","S","DC","S","DD","S"};
_captions = new String[]{"Product Code","Product Name","Group","Qty Now","Type","Price","Curr Code"};
 };
// Both loaders return the row count, which is kept in main._t_numrec and decides the buttons
// below.
if (mostCurrent._main._databasetype==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._main._t_numrec = mostCurrent._table1._loadsqlitedb(_captions,_fields,_type,_widths,mostCurrent._query,mostCurrent._main._sqldb);
 }else {
mostCurrent._main._t_numrec = mostCurrent._table1._loadsql(_captions,_fields,_type,_widths,mostCurrent._query);
 };
// Each button follows a fixed slot of main._users_checkl: 13 for New, 12 for Edit, 14 for Delete
// and 15 for Print.
mostCurrent._btn_new.setEnabled(mostCurrent._main._users_checkl[(int) (13)]);
mostCurrent._main._is_save = anywheresoftware.b4a.keywords.Common.False;
// An empty result disables Edit, Delete and Print whatever the user flags say.
if (mostCurrent._main._t_numrec==0) { 
mostCurrent._btn_delete.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btn_edit.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btn_print.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._btn_edit.setEnabled(mostCurrent._main._users_checkl[(int) (12)]);
mostCurrent._btn_delete.setEnabled(mostCurrent._main._users_checkl[(int) (14)]);
mostCurrent._btn_print.setEnabled(mostCurrent._main._users_checkl[(int) (15)]);
 };
mostCurrent._ssearch.RequestFocus();
// Any earlier row choice is dropped, because the rows may have changed.
mostCurrent._tcode = "";
mostCurrent._main._tgroup = "";
return "";
}
public static String  _sgroup_itemclick(int _position,Object _value) throws Exception{
_ref();
// The group is stored after _ref, since _ref clears main._tgroup.
mostCurrent._main._tgroup = mostCurrent._sgroup.getSelectedItem();
return "";
}
public static String  _ssearch_enterpressed() throws Exception{
_ref();
return "";
}
/**
 * The code and group columns sit at 6 and 4 in the Arabic order and at 0 and 2 in the English
 * order, matching the field arrays in _ref.
 */
public static String  _table1_cellclick(int _column,int _row) throws Exception{
if (mostCurrent._main._xlang==0) { 
mostCurrent._tcode = mostCurrent._table1._getvalue((int) (6),_row);
mostCurrent._main._tgroup = mostCurrent._table1._getvalue((int) (4),_row);
 }else {
mostCurrent._tcode = mostCurrent._table1._getvalue((int) (0),_row);
mostCurrent._main._tgroup = mostCurrent._table1._getvalue((int) (2),_row);
 };
return "";
}
}
