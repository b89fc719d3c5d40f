/*
 * Lists journal vouchers from table ACC_D in a seven-column table and lets the user search, filter
 * by date range, add, edit, delete, print and export them. The Android lifecycle callbacks forward
 * into the BA runtime, which raises the lowercase event subs further down: activity_create builds
 * the screen, activity_resume reopens the database and calls _ref when main._is_save is set, and
 * activity_pause closes the database. Every handler reaches the views through the static
 * mostCurrent, so the subs work only while an instance is current. _ref rebuilds the query from
 * the search text and the static date fragment _stime. It then reloads the table and sets which
 * buttons are enabled. A cell click stores the row's voucher number in the static _t_numrec, which
 * edit and delete read.
 */
package net.zalnetro.account;

import adr.stringfunctions.stringfunctions;

import android.app.Activity;
import android.content.Intent;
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
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.sql.SQL;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * The activity is declared full screen with no title bar, and those two constants are applied in
 * onCreate.
 */
public class frma301 extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause, so it is null while the activity is
	 * paused; the static subs and runnables test it before touching views.
	 */
	public static frma301 mostCurrent;
	/**
	 * Becomes true once WaitForLayout has seen a measured layout. onCreate resets it so each new
	 * instance waits for its own layout.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first activity_create has been raised, which is then given FirstTime =
	 * true; processBA is built only while this is true.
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
     * Weak reference to an instance that was paused without finishing, so a later onCreate can
     * finish it and leave only one live instance.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * On the first creation this builds the process-wide BA and sets the device scale. On later
     * ones it finishes a stale paused instance. It then installs an empty BALayout and starts
     * polling for its first layout, because the script subs need measured sizes.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "net.zalnetro.account", "net.zalnetro.account.frma301");
			
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			// Comparing against this guards against finishing the instance that is being created.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (frma301).");
				p.finish();
			}
		}
        processBA.runHook("oncreate", this, null);
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			WindowManager.LayoutParams.FLAG_FULLSCREEN);   
        }
        mostCurrent = this;
		// Cleared here and set again in afterFirstLayout, so nothing finds an activity BA before
		// the views exist.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
		WaitForLayout wl = new WaitForLayout();
        // Only when startFromActivity returns true is the layout poll scheduled from here, 5 ms
        // later.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

    }
	/**
	 * Re-posts itself every 5 ms until the layout has a nonzero width. It then pins the layout
	 * params to the measured size and runs afterFirstLayout once, because the afterFirstLayout
	 * flag stops any later run.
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
	 * Builds the activity BA and wrapper, runs the global initialisers, and then raises
	 * activity_create followed by activity_resume. The second this != mostCurrent check stops the
	 * resume if another instance became current while activity_create ran.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "net.zalnetro.account", "net.zalnetro.account.frma301");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "net.zalnetro.account.frma301", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // The process globals come first, then the globals sub, which resets this activity's view
        // fields and statics before activity_create fills them.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (frma301) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (frma301) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called by reflection, so the menu is rebuilt from the items
        // that activity_create may have added.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
             try {
                 android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
             } catch (Exception e) {
                 e.printStackTrace();
             }
        }
    }
	/**
	 * Menu items are collected lazily and turned into real menu entries only in
	 * onCreateOptionsMenu.
	 */
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * A runHook returning true fully replaces the default menu building. Otherwise each collected
	 * item becomes a menu entry whose click raises eventName_click, and with no items the method
	 * returns false so that no menu is shown.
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
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // A value of 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, set by reflection for
				        // items flagged addToBar.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
			// The event name is lowercased with BA.cul so it matches the lowercase sub names that
			// the runtime looks up.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 /**
  * The action-bar home button raises activity_actionbarhomeclick. Every other item falls through
  * to the superclass, because the collected items are handled by their own click listeners.
  */
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
/**
 * Always returns true, so the menu is shown whatever the hook does.
 */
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
    /**
     * The event is raised only when the sub exists, which avoids a lookup miss on every focus
     * change.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Holds the already lowercased event name and passes the item title as the sender when raising
	 * eventName_click.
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
    public static Class<?> getObject() {
		return frma301.class;
	}
	/**
	 * The result is first passed to processBA, which dispatches it, and then to the hook with only
	 * the two codes.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals sub, which recreates every view and helper object held by mostCurrent.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
	}
	/**
	 * Looks up the main class of the app's package by reflection. Any failure is rethrown
	 * unchecked, so a missing main class stops creation.
	 */
	public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * The check for the activity_keypress sub is cached in onKeySubExist after the first key. Back
     * on API 18 and above is posted to the handler and reported as consumed at once. Other keys
     * are handled inline, and only a consuming result stops the default handling.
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
                HandleKeyDelayed hke = new HandleKeyDelayed();
                hke.kc = keyCode;
                BA.handler.post(hke);
                return true;
            }
            else {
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
         * A null or true result from activity_keypress consumes the key. A false result on Back
         * finishes the activity itself. For example, _activity_keypress returns false when no
         * dialog is shown, so Back closes this screen.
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
	/**
	 * Same pattern as onKeyDown for activity_keyup, with its own cached existence flag. A null or
	 * true result consumes the key.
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
	/**
	 * setIntent makes later getIntent calls return this new intent and not the one that created
	 * the activity.
	 */
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }
    /**
     * Returns early when _activity is still null, because activity_create has not run yet and
     * there is nothing to pause. Otherwise it dismisses any open message box and raises
     * activity_pause with UserClosed set from isFinishing.
     */
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (frma301) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // mostCurrent is cleared so that a queued ResumeMessage or layout poll for this instance
        // does nothing. An instance that is not finishing is remembered in previousOne so a later
        // onCreate can finish it.
        mostCurrent = null;
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);

	}

	/**
	 * Clearing previousOne drops any reference to an older instance once this one is destroyed.
	 */
	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    /**
     * The first resume is raised by afterFirstLayout. Later resumes are posted as a ResumeMessage
     * so activity_resume runs after the lifecycle call returns.
     */
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
       	    ResumeMessage rm = new ResumeMessage(mostCurrent);
       	    BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds its activity weakly and raises activity_resume only if that activity is still
     * mostCurrent when the message runs. A pause or a newer instance in between makes it a no-op.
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
            BA.LogInfo("** Activity (frma301) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }

/**
 * Raises activity_permissionresult once per permission. A grant code of 0 is
 * PackageManager.PERMISSION_GRANTED, which maps to true, and any other code maps to false.
 */
@Override
public void onRequestPermissionsResult(int requestCode,
	String permissions[], int[] grantResults) {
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
	 * Back closes the date dialog or the print preview if either is showing and consumes the key.
	 * Any other case returns false, so HandleKeyDelayed finishes the activity on Back and other
	 * keys go to the default handling.
	 */
	public static boolean _activity_keypress(int KeyCode) throws Exception{
if (KeyCode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK && mostCurrent._datedialog._isshow()==true) { 
 mostCurrent._datedialog._close();
}else if(KeyCode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK && mostCurrent._print_preview._isshow()==true) { 
 mostCurrent._print_preview._close();
}else {
return false;};
return true;
}
	/**
	 * The database is closed on every pause, so activity_resume must reopen it before any query.
	 */
	public static String  _activity_pause(boolean UserClosed) throws Exception{
mostCurrent._main._sqldb.Close();
return "";
}
	/**
	 * For the SQLite database type, a closed main._sqldb is reopened through _cl1. For the other
	 * type, a failed _open_database finishes the activity. The table is then reloaded only while
	 * main._is_save is true.
	 */
	public static String  _activity_resume() throws Exception{
if (mostCurrent._main._databasetype && mostCurrent._main._sqldb.IsInitialized()==false) {
mostCurrent._main._sqldb = mostCurrent._cl1._open_sqlite_database(mostCurrent._main._sqldb);
}else if(!mostCurrent._main._databasetype && anywheresoftware.b4a.keywords.Common.Not(mostCurrent._cl1._open_database())) {
mostCurrent._activity.Finish();
};
if (mostCurrent._main._is_save) { 
_ref();};
return "";
}
	/**
	 * Loads layout L_Table2, applies main's colours, and sets the Arabic or English title and
	 * search hint from main._xlang, where 0 selects Arabic. It initialises the helper objects and
	 * sets main._is_save so the first activity_resume fills the table. It also fixes the default
	 * date filter.
	 */
	public static String  _activity_create(boolean FirstTime) throws Exception{
mostCurrent._activity.LoadLayout("L_Table2",mostCurrent.activityBA);
mostCurrent._activity.setColor(mostCurrent._main._backcolor);
mostCurrent._head.setColor(mostCurrent._main._headbackcolor);
if (mostCurrent._main._xlang==0) { 
mostCurrent._l_title.setText(BA.ObjectToCharSequence("سندات القيد اليومية"));
mostCurrent._ssearch.setHint("بحث");
mostCurrent._ssearch.setGravity(22);
}else {
mostCurrent._l_title.setText(BA.ObjectToCharSequence("Journal Vouchers"));
mostCurrent._ssearch.setHint("Search");
mostCurrent._ssearch.setGravity(20);
};
mostCurrent._print_preview._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),"Print_Preview");
mostCurrent._sf._initialize(processBA);
mostCurrent._cl1._initialize(processBA);
mostCurrent._cl4._initialize(processBA);
mostCurrent._xls._initialize(mostCurrent.activityBA);
mostCurrent._main._is_save = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._btn_close.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._main._images_service[(int) (5)].getObject()));
mostCurrent._btn_delete.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._main._images_service[(int) (3)].getObject()));
mostCurrent._btn_new.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._main._images_service[(int) (0)].getObject()));
mostCurrent._btn_edit.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._main._images_service[(int) (16)].getObject()));
mostCurrent._btn_price.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._main._images_service[(int) (13)].getObject()));
mostCurrent._btn_print.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._main._images_service[(int) (9)].getObject()));
mostCurrent._btn_excel.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._main._images_service[(int) (26)].getObject()));
// The column count of 7 must match the seven entries of each array that _ref passes to the table.
mostCurrent._table1._initialize(mostCurrent.activityBA,getObject(),"Table1",(int) (7),anywheresoftware.b4a.keywords.Common.Colors.RGB(144,238,144),anywheresoftware.b4a.keywords.Common.False);
// The table is placed inside panel1 at its full size, so panel1 must already be laid out by
// L_Table2.
mostCurrent._table1._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (BALayout)(mostCurrent._panel1.getObject()))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),mostCurrent._panel1.getWidth(),mostCurrent._panel1.getHeight());
// the default period is the last month up to today
_t_date = mostCurrent._cl1._get_date(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
// The offset (0, -1, 0) passed to _get_new_date moves the date back one month.
_f_date = mostCurrent._cl1._get_new_date(anywheresoftware.b4a.keywords.Common.DateTime.getNow(),(int) (0),(int) (-1),(int) (0));
// The fragment is appended to the query in _ref as-is, so it starts with " And". For example, with
// the dates 2024-01-15 and 2024-02-15 it becomes " And Date Between '2024-01-15' And
// '2024-02-15'".
_stime = " And Date Between '"+_f_date+"' And '"+_t_date+"'";
// The date dialog is sized from panel2, so the dialog body built in _btn_price_click uses panel2
// measurements as well.
mostCurrent._datedialog._initialize(mostCurrent.activityBA,getObject(),"DateDialog",mostCurrent._panel2.getWidth(),mostCurrent._panel2.getHeight());
return "";
}
	/**
	 * Runs before every activity_create. It creates fresh wrappers and helpers and resets the
	 * static query, filter and date strings to empty and _t_numrec to 0, so a recreated activity
	 * starts with no selection.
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
mostCurrent._fdate = new net.zalnetro.account.dateedit();
mostCurrent._tdate = new net.zalnetro.account.dateedit();
mostCurrent._datedialog = new net.zalnetro.account.windowdetail();
mostCurrent._cl1 = new net.zalnetro.account.class1();
mostCurrent._cl4 = new net.zalnetro.account.class4();
_t_numrec = 0;
mostCurrent._table1 = new net.zalnetro.account.table1d();
mostCurrent._xls = new net.zalnetro.account.classexcel();
mostCurrent._cur1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._cur2 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._sql1 = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._sql2 = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._print_preview = new net.zalnetro.account.printpreview1();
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
	 * Builds the voucher query and fills table1. Example: if _val yields 12 for the search
	 * text, the query becomes "Select * From ACC_D Where Code = 0 And NumB = 12" plus _stime plus
	 * " Order By Date, NumB". A result of 0 adds no number filter.
	 */
	public static String  _ref() throws Exception{
String[] _types = null;
String[] _data = null;
String[] _headers = null;
int[] _values = null;
// The empty arrays are placeholders that the language branch below always replaces.
_types = new String[(int) (0)];
java.util.Arrays.fill(_types,"");
_data = new String[(int) (0)];
java.util.Arrays.fill(_data,"");
_headers = new String[(int) (0)];
java.util.Arrays.fill(_headers,"");
mostCurrent._query = "Select * From ACC_D Where Code = 0";
// The search filter is added only when _val's result is nonzero, so empty or zero search text
// lists every voucher in the period.
if (mostCurrent._sf._val(mostCurrent._ssearch.getText())!=0) { 
mostCurrent._query = mostCurrent._query+" And NumB = "+BA.NumberToString(mostCurrent._sf._val(mostCurrent._ssearch.getText()));
 };
mostCurrent._query = mostCurrent._query+_stime+" Order By Date, NumB";
// The Arabic column order is the English order reversed. Column 0, Number, has width 0 in both, so
// it stays hidden while _table1_cellclick can still read it. The widths are percentages of the
// activity width: on a screen 1000 pixels wide the Arabic widths are 0, 200, 200, 150, 150, 150
// and 150 minus 5 dip, which together fill the width less 5 dip.
if (mostCurrent._main._xlang==0) { 
_values = new int[]{(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)))};
_data = new String[]{"Number","Date","Money","Daen","Maden","NumRec","NumB"};
_types = new String[]{"N","S","S","DD","DD","S","N"};
_headers = new String[]{"Number","التاريخ","العملة","مجموع دائن","مجموع مدين","رقم كيفي","رقم السند"};
 }else {
_values = new int[]{(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA)};
_data = new String[]{"Number","NumB","NumRec","Maden","Daen","Money","Date"};
_types = new String[]{"N","N","S","DD","DD","S","S"};
_headers = new String[]{"Number","JV. Number","Document No.","Debits Total","Credits Total","Currency","Date"};
 };
// The loader returns a count that is stored in _t_numrec only long enough to choose the button
// states below.
if (mostCurrent._main._databasetype) { 
_t_numrec = mostCurrent._table1._loadsqlitedb(_headers,_data,_types,_values,_query,mostCurrent._main._sqldb);
 }else {
_t_numrec = mostCurrent._table1._loadsql(_headers,_data,_types,_values,_query);
 };
// The button states come from entries 22 to 25 of main._users_checkl. When the table is empty,
// edit, delete and print are disabled whatever the flags say.
mostCurrent._btn_new.setEnabled(mostCurrent._main._users_checkl[(int) (23)]);
mostCurrent._main._is_save = anywheresoftware.b4a.keywords.Common.False;
if (_t_numrec==0) { 
mostCurrent._btn_delete.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btn_edit.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btn_print.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._btn_edit.setEnabled(mostCurrent._main._users_checkl[(int) (22)]);
mostCurrent._btn_delete.setEnabled(mostCurrent._main._users_checkl[(int) (24)]);
mostCurrent._btn_print.setEnabled(mostCurrent._main._users_checkl[(int) (25)]);
 };
// The search box takes the focus so that pressing Enter there calls _ref again.
mostCurrent._ssearch.RequestFocus();
// a row has to be selected again before editing or deleting
_t_numrec = (int) (0);
return "";
}
	public static String  _ssearch_enterpressed() throws Exception{
_ref();
return "";
}
	/**
	 * Reads hidden column 0 of the clicked row as a double and truncates it to an int, so a cell
	 * showing 17.0 gives voucher 17. Clicking any column of a row selects the same voucher.
	 */
	public static String  _table1_cellclick(int Column,int Row) throws Exception{
_t_numrec = (int)(Double.parseDouble(mostCurrent._table1._getvalue((int) (0),Row)));
return "";
}
	public static String  _btn_close_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
	/**
	 * Exports the current table contents under the title text through _xls.
	 */
	public static String  _btn_excel_click() throws Exception{
mostCurrent._xls._savetabletoexcel_d1(mostCurrent._activity,mostCurrent._table1,mostCurrent._l_title.getText());
return "";
}
	/**
	 * Marks the next FrmN301 session as new, with main._t_numrec set to 0 and main._new_edit set
	 * to true. main._is_save is cleared so the list is reloaded on resume only if something sets
	 * it again.
	 */
	public static String  _btn_new_click() throws Exception{
mostCurrent._main._new_edit = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._main._is_save = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._main._t_numrec = (int) (0);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"FrmN301");
return "";
}
	/**
	 * Does nothing until a row has been clicked, because _ref resets _t_numrec to 0. The selected
	 * number is handed to FrmN301 through main._t_numrec, and main._new_edit takes the edit
	 * button's enabled state.
	 */
	public static String  _btn_edit_click() throws Exception{
if (_t_numrec==0) { 
if (true) return "";};
mostCurrent._main._is_save = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._main._new_edit = mostCurrent._btn_edit.getEnabled();
mostCurrent._main._t_numrec = _t_numrec;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"FrmN301");
return "";
}
	/**
	 * Asks for confirmation in the current language and does nothing if no row is selected. Only
	 * the positive answer deletes. The SQLite path reads through cursors by column name, and the
	 * other path reads through _cl1._data_read lists by position. Both then delete the voucher's
	 * ACC_D, ACC_E and matching Stock_D rows and reload the table.
	 */
	public static String  _btn_delete_click() throws Exception{
int _mr = 0;
_mr = 0;
if (_t_numrec==0) { 
if (true) return "";};
if (mostCurrent._main._xlang==0) { 
_mr = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("هل أنت متأكد من الحذف ؟"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),"نعم","","لا",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 }else {
_mr = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("Are You Sure For Delete ?"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),"Yes","","No",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 };
if (_mr==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
if (mostCurrent._main._databasetype) { 
mostCurrent._cur1.setObject((android.database.Cursor)(mostCurrent._main._sqldb.ExecQuery("Select * From ACC_D Where [Number] = "+BA.NumberToString(_t_numrec))));
mostCurrent._cur1.setPosition((int) (0));
// a posted voucher has its ledger effects reversed before it is removed
if ((mostCurrent._cur1.GetString("SSend")).equals("مرحل")) { 
// Each ACC_E line of the voucher is reversed by calling _make_hr, _make_hr_a and _ins_to_pay with
// the negated amount. A cursor with no rows gives a limit of -1, so the loop body never runs.
mostCurrent._cur2.setObject((android.database.Cursor)(mostCurrent._main._sqldb.ExecQuery("Select * From ACC_E Where [Number] = "+BA.NumberToString(_t_numrec))));
{
final int step38 = 1;
final int limit38 = (int) (mostCurrent._cur2.getRowCount()-1);
for (int _i = (int) (0) ; (step38 > 0 && _i <= limit38) || (step38 < 0 && _i >= limit38); _i = ((int)(0 + _i + step38)) ) {
mostCurrent._cur2.setPosition(_i);
// A nonzero Maden selects the Maden branch. The flag passed is true to _make_hr and _make_hr_a and
// false to _ins_to_pay. The Daen branch passes the opposite flags. For example, a line with Maden
// 250 calls _make_hr(-250, SolM, Money, true, Code, Number, Date).
if (mostCurrent._cur2.GetDouble("Maden")!=0) { 
mostCurrent._cl4._make_hr(-mostCurrent._cur2.GetDouble("Maden"),mostCurrent._cur2.GetDouble("SolM"),mostCurrent._cur2.GetString("Money"),anywheresoftware.b4a.keywords.Common.True,mostCurrent._cur2.GetString("Code"),mostCurrent._cur2.GetInt("Number"),mostCurrent._cur2.GetString("Date"));
mostCurrent._cl4._make_hr_a(-mostCurrent._cur2.GetDouble("Maden"),mostCurrent._cur2.GetDouble("SolM"),mostCurrent._cur2.GetString("Money"),anywheresoftware.b4a.keywords.Common.True,mostCurrent._cur2.GetString("CCode"),mostCurrent._cur2.GetInt("Number"),mostCurrent._cur2.GetString("Date"));
mostCurrent._cl4._ins_to_pay(-mostCurrent._cur2.GetDouble("Maden"),(byte)(mostCurrent._cur2.GetInt("Type")),mostCurrent._cur2.GetInt("NumDoc"),anywheresoftware.b4a.keywords.Common.False,mostCurrent._cur2.GetDouble("SolM"),mostCurrent._cur2.GetInt("Number"),mostCurrent._cur2.GetString("Date"),mostCurrent._cur2.GetString("Code"),mostCurrent._cur2.GetString("Name"),mostCurrent._cur2.GetInt("NumCode"));
 }else {
mostCurrent._cl4._make_hr(-mostCurrent._cur2.GetDouble("Daen"),mostCurrent._cur2.GetDouble("SolM"),mostCurrent._cur2.GetString("Money"),anywheresoftware.b4a.keywords.Common.False,mostCurrent._cur2.GetString("Code"),mostCurrent._cur2.GetInt("Number"),mostCurrent._cur2.GetString("Date"));
mostCurrent._cl4._make_hr_a(-mostCurrent._cur2.GetDouble("Daen"),mostCurrent._cur2.GetDouble("SolM"),mostCurrent._cur2.GetString("Money"),anywheresoftware.b4a.keywords.Common.False,mostCurrent._cur2.GetString("CCode"),mostCurrent._cur2.GetInt("Number"),mostCurrent._cur2.GetString("Date"));
mostCurrent._cl4._ins_to_pay(-mostCurrent._cur2.GetDouble("Daen"),(byte)(mostCurrent._cur2.GetInt("Type")),mostCurrent._cur2.GetInt("NumDoc"),anywheresoftware.b4a.keywords.Common.True,mostCurrent._cur2.GetDouble("SolM"),mostCurrent._cur2.GetInt("Number"),mostCurrent._cur2.GetString("Date"),mostCurrent._cur2.GetString("Code"),mostCurrent._cur2.GetString("Name"),mostCurrent._cur2.GetInt("NumCode"));
 };
 }
};
 };
// ACC_D and ACC_E rows are deleted whether or not the voucher was posted. Stock_D rows are removed
// only where NumInv is 0, CodeA is empty and UPrice equals the voucher number.
mostCurrent._cl1._data_delete("ACC_D"," Where [Number] = "+BA.NumberToString(_t_numrec));
mostCurrent._cl1._data_delete("ACC_E"," Where [Number] = "+BA.NumberToString(_t_numrec));
mostCurrent._cl1._data_delete("Stock_D"," Where [NumInv] = 0 And [CodeA] = '' And [UPrice] = "+BA.NumberToString(_t_numrec));
mostCurrent._cur1.Close();
// cur2 is closed only if it has been initialised, because it is opened only for posted vouchers.
if (mostCurrent._cur2.IsInitialized()) mostCurrent._cur2.Close();
_ref();
 }else {
anywheresoftware.b4a.objects.collections.List _status = new anywheresoftware.b4a.objects.collections.List();
anywheresoftware.b4a.objects.collections.List _entry = new anywheresoftware.b4a.objects.collections.List();
// The status is taken from element 1 of the returned list, and the ACC_E loop also starts at index
// 1, so element 0 of each list returned by _data_read is never treated as a row.
mostCurrent._sql1 = mostCurrent._cl1._data_read("Select SSend From ACC_D Where Number = "+BA.NumberToString(_t_numrec),anywheresoftware.b4a.keywords.Common.True);
_status.setObject((java.util.List)(mostCurrent._sql1.Get((int) (1))));
if (_status.Get((int) (0)).equals((Object)("مرحل"))) { 
mostCurrent._sql2 = mostCurrent._cl1._data_read("Select * From ACC_E Where Number = "+BA.NumberToString(_t_numrec),anywheresoftware.b4a.keywords.Common.True);
{
final int step52 = 1;
final int limit52 = (int) (mostCurrent._sql2.getSize()-1);
for (int _i = (int) (1) ; (step52 > 0 && _i <= limit52) || (step52 < 0 && _i >= limit52); _i = ((int)(0 + _i + step52)) ) {
_entry.setObject((java.util.List)(mostCurrent._sql2.Get(_i)));
// The positional indexes fill the same argument slots as the named columns in the SQLite branch.
// Index 9 is tested where Maden is and index 10 is used where Daen is, and the amount, flag and
// position pattern is the same, so a change to either branch must be made in both.
if (mostCurrent._sf._val(BA.ObjectToString(_entry.Get((int) (9))))!=0) { 
mostCurrent._cl4._make_hr(-mostCurrent._sf._val(BA.ObjectToString(_entry.Get((int) (9)))),(double)(BA.ObjectToNumber(_entry.Get((int) (5)))),BA.ObjectToString(_entry.Get((int) (3))),anywheresoftware.b4a.keywords.Common.True,BA.ObjectToString(_entry.Get((int) (7))),(int) (BA.ObjectToNumber(_entry.Get((int) (1)))),BA.ObjectToString(_entry.Get((int) (21))));
mostCurrent._cl4._make_hr_a(-mostCurrent._sf._val(BA.ObjectToString(_entry.Get((int) (9)))),(double)(BA.ObjectToNumber(_entry.Get((int) (5)))),BA.ObjectToString(_entry.Get((int) (3))),anywheresoftware.b4a.keywords.Common.True,BA.ObjectToString(_entry.Get((int) (19))),(int) (BA.ObjectToNumber(_entry.Get((int) (1)))),BA.ObjectToString(_entry.Get((int) (21))));
mostCurrent._cl4._ins_to_pay(-mostCurrent._sf._val(BA.ObjectToString(_entry.Get((int) (9)))),(byte)(BA.ObjectToNumber(_entry.Get((int) (17)))),(int)(BA.ObjectToNumber(_entry.Get((int) (16)))),anywheresoftware.b4a.keywords.Common.False,BA.ObjectToNumber(_entry.Get((int) (5))),(int) (BA.ObjectToNumber(_entry.Get((int) (1)))),BA.ObjectToString(_entry.Get((int) (21))),BA.ObjectToString(_entry.Get((int) (7))),BA.ObjectToString(_entry.Get((int) (8))),(int)(BA.ObjectToNumber(_entry.Get((int) (6)))));
 }else {
mostCurrent._cl4._make_hr(-mostCurrent._sf._val(BA.ObjectToString(_entry.Get((int) (10)))),(double)(BA.ObjectToNumber(_entry.Get((int) (5)))),BA.ObjectToString(_entry.Get((int) (3))),anywheresoftware.b4a.keywords.Common.False,BA.ObjectToString(_entry.Get((int) (7))),(int) (BA.ObjectToNumber(_entry.Get((int) (1)))),BA.ObjectToString(_entry.Get((int) (21))));
mostCurrent._cl4._make_hr_a(-mostCurrent._sf._val(BA.ObjectToString(_entry.Get((int) (10)))),(double)(BA.ObjectToNumber(_entry.Get((int) (5)))),BA.ObjectToString(_entry.Get((int) (3))),anywheresoftware.b4a.keywords.Common.False,BA.ObjectToString(_entry.Get((int) (19))),(int) (BA.ObjectToNumber(_entry.Get((int) (1)))),BA.ObjectToString(_entry.Get((int) (21))));
mostCurrent._cl4._ins_to_pay(-mostCurrent._sf._val(BA.ObjectToString(_entry.Get((int) (10)))),(byte)(BA.ObjectToNumber(_entry.Get((int) (17)))),(int)(BA.ObjectToNumber(_entry.Get((int) (16)))),anywheresoftware.b4a.keywords.Common.True,BA.ObjectToNumber(_entry.Get((int) (5))),(int) (BA.ObjectToNumber(_entry.Get((int) (1)))),BA.ObjectToString(_entry.Get((int) (21))),BA.ObjectToString(_entry.Get((int) (7))),BA.ObjectToString(_entry.Get((int) (8))),(int)(BA.ObjectToNumber(_entry.Get((int) (6)))));
 };
 }
};
 };
// Same three deletions as the SQLite branch, written without the square brackets around column
// names.
mostCurrent._cl1._data_delete("ACC_D"," Where Number = "+BA.NumberToString(_t_numrec));
mostCurrent._cl1._data_delete("ACC_E"," Where Number = "+BA.NumberToString(_t_numrec));
mostCurrent._cl1._data_delete("Stock_D"," Where NumInv = 0 And CodeA = '' And UPrice = "+BA.NumberToString(_t_numrec));
_ref();
 };
 };
return "";
}
	/**
	 * The header line is the title between asterisks and the footer is left empty. In both
	 * languages the first print width is 0, so the hidden Number column is also left out of the
	 * printout.
	 */
	public static String  _btn_print_click() throws Exception{
anywheresoftware.b4a.keywords.StringBuilderWrapper _h_string = null;
anywheresoftware.b4a.keywords.StringBuilderWrapper _f_string = null;
_h_string = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_f_string = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_h_string.Initialize();
_f_string.Initialize();
_h_string.Append("* "+mostCurrent._l_title.getText()+" *");
if (mostCurrent._main._xlang==0) { 
mostCurrent._print_preview._show_from_table1d(mostCurrent._table1,new String[]{"center","center","center","right","right","center","center"},new double[]{0,3.80,3.80,2.85,2.85,2.85,2.85},_h_string,_f_string);
 }else {
// Header text sizes are set only for the English layout, with 12 for the three amount and document
// columns and 14 for the others.
mostCurrent._print_preview._set_hctextsize(new int[]{(int) (14),(int) (14),(int) (12),(int) (12),(int) (12),(int) (14),(int) (14)});
mostCurrent._print_preview._show_from_table1d(mostCurrent._table1,new String[]{"center","center","center","right","right","center","center"},new double[]{0,2.85,2.85,2.85,2.85,3.80,3.80},_h_string,_f_string);
 };
return "";
}
	/**
	 * On first use this builds the date dialog body. It places the labels and date editors right
	 * to left for Arabic and left to right for English, using lb1, lb2, ed1, ed2 and panel2 as
	 * position guides. Each time it loads the current dates and shows the dialog. For example,
	 * with panel2 width 600 and lb1 left 10, the Arabic From editor starts at 600 / 2 + 10 * 3 =
	 * 330.
	 */
	public static String  _btn_price_click() throws Exception{
// the date dialog views are built once, on first use
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._label1.IsInitialized())) { 
mostCurrent._label1.Initialize(mostCurrent.activityBA,"label1");
mostCurrent._fdate._initialize(mostCurrent.activityBA,getObject(),"FDate");
mostCurrent._label2.Initialize(mostCurrent.activityBA,"label2");
mostCurrent._tdate._initialize(mostCurrent.activityBA,getObject(),"TDate");
mostCurrent._dialogbody.Initialize(mostCurrent.activityBA,"DialogBody");
mostCurrent._check1.Initialize(mostCurrent.activityBA,"Check1");
if (mostCurrent._main._xlang==0) { 
mostCurrent._check1.setText(BA.ObjectToCharSequence("إظهار كامل الفترة الزمنية"));
mostCurrent._label1.setText(BA.ObjectToCharSequence("من التاريخ"));
mostCurrent._label2.setText(BA.ObjectToCharSequence("لغاية التاريخ"));
mostCurrent._tdate._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (BALayout)(mostCurrent._dialogbody.getObject()))),mostCurrent._ed2.getLeft(),mostCurrent._lb1.getTop(),mostCurrent._ed2.getWidth(),mostCurrent._ed2.getHeight());
mostCurrent._dialogbody.AddView((android.view.View)(mostCurrent._label2.getObject()),mostCurrent._lb2.getLeft(),mostCurrent._lb1.getTop(),mostCurrent._lb2.getWidth(),mostCurrent._lb2.getHeight());
mostCurrent._fdate._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (BALayout)(mostCurrent._dialogbody.getObject()))),(int) (mostCurrent._panel2.getWidth()/(double)2+mostCurrent._lb1.getLeft()*3),mostCurrent._lb1.getTop(),mostCurrent._ed2.getWidth(),mostCurrent._ed2.getHeight());
mostCurrent._dialogbody.AddView((android.view.View)(mostCurrent._label1.getObject()),(int) (mostCurrent._panel2.getWidth()/(double)2+mostCurrent._ed2.getWidth()+mostCurrent._lb1.getLeft()*2),mostCurrent._lb1.getTop(),mostCurrent._lb2.getWidth(),mostCurrent._lb2.getHeight());
mostCurrent._dialogbody.AddView((android.view.View)(mostCurrent._check1.getObject()),mostCurrent._panel2.getLeft(),mostCurrent._panel2.getTop(),(int) (mostCurrent._panel2.getWidth()-mostCurrent._panel2.getLeft()*2),mostCurrent._panel2.getLeft());
 }else {
mostCurrent._check1.setText(BA.ObjectToCharSequence("View All Time Period"));
mostCurrent._label1.setText(BA.ObjectToCharSequence("From Date"));
mostCurrent._label2.setText(BA.ObjectToCharSequence("To Date"));
mostCurrent._dialogbody.AddView((android.view.View)(mostCurrent._label1.getObject()),mostCurrent._lb1.getLeft(),mostCurrent._lb1.getTop(),mostCurrent._lb1.getWidth(),mostCurrent._lb1.getHeight());
mostCurrent._fdate._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (BALayout)(mostCurrent._dialogbody.getObject()))),mostCurrent._ed1.getLeft(),mostCurrent._lb1.getTop(),mostCurrent._ed2.getWidth(),mostCurrent._ed2.getHeight());
mostCurrent._dialogbody.AddView((android.view.View)(mostCurrent._label2.getObject()),(int) (mostCurrent._panel2.getWidth()/(double)2+mostCurrent._lb1.getLeft()*2),mostCurrent._lb1.getTop(),mostCurrent._lb1.getWidth(),mostCurrent._lb1.getHeight());
mostCurrent._tdate._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (BALayout)(mostCurrent._dialogbody.getObject()))),(int) (mostCurrent._panel2.getWidth()/(double)2+mostCurrent._lb1.getWidth()),mostCurrent._lb1.getTop(),mostCurrent._ed1.getWidth(),mostCurrent._ed1.getHeight());
mostCurrent._dialogbody.AddView((android.view.View)(mostCurrent._check1.getObject()),mostCurrent._panel2.getLeft(),mostCurrent._panel2.getTop(),(int) (mostCurrent._panel2.getWidth()-mostCurrent._panel2.getLeft()*2),mostCurrent._panel2.getLeft());
 };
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
mostCurrent._check1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.LEFT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
mostCurrent._dialogbody.setColor(mostCurrent._main._backcolor);
 };
// The body is detached from any parent it had from an earlier showing, because an Android view can
// have only one parent.
mostCurrent._dialogbody.RemoveView();
// The editors are reloaded from _f_date and _t_date each time, so Cancel leaves the previous
// period shown the next time the dialog opens.
mostCurrent._fdate._dateset(_f_date);
mostCurrent._tdate._dateset(_t_date);
if (mostCurrent._main._xlang==0) { 
mostCurrent._datedialog._show(mostCurrent._activity,mostCurrent._dialogbody,"الفترة الزمنية","موافق","إلغاء الأمر");
 }else {
mostCurrent._datedialog._show(mostCurrent._activity,mostCurrent._dialogbody,"Time Period","Ok","Cancel");
 };
return "";
}
	/**
	 * Only result 1 changes the filter and reloads the table. Any other result leaves the period
	 * as it was.
	 */
	public static String  _datedialog_closing(int Result) throws Exception{
if (Result==1) { 
// When the checkbox is checked, the date fragment is emptied so every voucher is listed. _f_date
// and _t_date then keep their old values for the next showing.
if (mostCurrent._check1.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
_stime = "";
 }else {
_f_date = mostCurrent._fdate._dateassql();
_t_date = mostCurrent._tdate._dateassql();
_stime = " And Date Between '"+_f_date+"' And '"+_t_date+"'";
 };
_ref();
 };
return "";
}

/**
 * Cache for the existence of activity_keypress, where null means not checked yet. The
 * activity_keyup flag below works the same way.
 */
private Boolean onKeySubExist = null;
private Boolean onKeyUpSubExist = null;
public Common common = null;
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
public dateedit _fdate = null;
public dateedit _tdate = null;
public windowdetail _datedialog = null;
public class1 _cl1 = null;
public class4 _cl4 = null;
/**
 * Voucher number of the selected row, where 0 means no selection. It is static, so it survives
 * between instances until globals or _ref resets it.
 */
public static int _t_numrec = 0;
public table1d _table1 = null;
public classexcel _xls = null;
public SQL.CursorWrapper _cur1 = null;
public SQL.CursorWrapper _cur2 = null;
public List _sql1 = null;
public List _sql2 = null;
public printpreview1 _print_preview = null;
public static String _query = "";
/**
 * The date filter fragment appended by _ref. It is static, so the chosen period outlives this
 * instance until globals resets it.
 */
public static String _stime = "";
public static String _f_date = "";
public static String _t_date = "";
/**
 * Of the module references from here down, this code reads only _main, which holds the database,
 * language, colours, images and user flags shared with other screens.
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
}
