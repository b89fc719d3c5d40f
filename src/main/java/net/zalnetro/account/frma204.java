/*
 * Shows one list screen of the app's barcode point-of-sale invoices and lets the user search it,
 * narrow it by date, print it, export it to Excel, open an invoice for new entry or editing, and
 * delete an invoice. The activity class handles the Android lifecycle and passes each stage to the
 * BA runtime as named events: activity_create, activity_resume, activity_pause, the key events and
 * the clicks. Those events land on the static underscore methods below. The methods share the
 * static fields and the views reached through mostCurrent. _ref rebuilds the SQL query, reloads
 * table1 and sets which buttons are enabled. A table cell click stores the selected invoice number
 * in _t_numrec, and delete and edit then act on that number.
 */
package net.zalnetro.account;

import adr.stringfunctions.stringfunctions;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.sql.SQL;

import java.lang.ref.WeakReference;
import java.util.Arrays;

/**
 * Activity whose static state lasts for the whole process, while instances come and go with the
 * Android lifecycle, so code that reads views must go through mostCurrent rather than keep its own
 * instance reference.
 */
public class frma204 extends Activity implements B4AActivity{
	/**
	 * Instance that last ran onCreate or onResume; onPause sets it to null, and the event handlers
	 * and the posted runnables check it before touching views.
	 */
	public static frma204 mostCurrent;
	/**
	 * Set once WaitForLayout has measured the root layout; onCreate clears it so each new instance
	 * waits for its own layout.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create has been raised in this process; it picks between
	 * building processBA and finishing a stale previous instance.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA that dispatches events to the static underscore methods; created on the
	 * first onCreate and reused by later instances.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Paused instance kept weakly so a later onCreate can finish it; cleared in onDestroy.
     */
    public static WeakReference<Activity> previousOne;

	public static Class<?> getObject() {
		return frma204.class;
	}
    /**
     * Lazy cache of whether an activity_keypress handler exists; null means not yet checked, so
     * the lookup runs at most once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isFirst) {
			// The BA is built once per process from the application context, so it keeps working
			// after this activity instance is destroyed.
			processBA = new BA(this.getApplicationContext(), null, null, "net.zalnetro.account", "net.zalnetro.account.frma204");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			// On a re-creation, a previous instance that was paused but not finishing is finished
			// here so that two copies of the screen do not stay alive.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (frma204).");
                p.finish();
			}
		}
        processBA.runHook("oncreate", this, null);
		// Window features must be requested before setContentView further down, or Android throws,
		// which is why this comes ahead of the layout setup.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			WindowManager.LayoutParams.FLAG_FULLSCREEN);   
        }
		// mostCurrent is set before the layout is posted, because WaitForLayout and
		// afterFirstLayout both read it.
		mostCurrent = this;
		// Clears the old activity-level BA reference until afterFirstLayout creates a fresh one
		// for this instance.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout wait is posted only when the starter helper returns true; otherwise that
        // helper is handed wl to run once it is ready.
        if (ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
            BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a non-zero width, then pins the measured size
	 * into its layout params so that later view placement uses fixed pixel values.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout || mostCurrent == null)
				return;
            // A width of 0 means Android has not measured the view yet, so the runnable posts
            // itself again instead of going on with a zero-sized screen.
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
	 * Builds the per-activity BA and wrapper, then raises globals, activity_create and
	 * activity_resume in that order, so that every view field exists before the create handler
	 * loads the layout into it.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		// A fresh activity-level BA is made for each instance, bound to this instance's layout,
		// while processBA stays shared.
		activityBA = new BA(this, layout, processBA, "net.zalnetro.account", "net.zalnetro.account.frma204");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resetting the id counter gives views loaded for this instance ids that start from zero
        // again.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Shell mode raises the extra SHELL and CREATE events before the normal ones and then
        // reinitializes the activity wrapper.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "net.zalnetro.account.frma204", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals live in the main class and are set up through reflection; globals then
        // creates this activity's view and helper objects.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (frma204) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared only after activity_create has seen the true value, so the first creation in the
		// process is reported as true exactly once.
		isFirst = false;
		// The create handler may have started another activity or finished this one; in that case
		// the resume step is skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (frma204) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu exists from API 11 on and is called through reflection, so older
        // devices skip it instead of failing to resolve it.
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
		// Menu items are collected here and only turned into real Android items when
		// onCreateOptionsMenu runs.
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The home button is enabled only when a handler for its click exists; the reflective
            // calls let the code run where ActionBar is absent, and failures are only logged.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
		} catch (Exception e) {
			e.printStackTrace();
		}
        // A hook that returns true takes over menu building completely.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;        
        if (menuItems == null)
			return false;
		// Each stored item becomes a MenuItem whose click raises "<eventName>_click", with the
		// event name in lower case using BA.cul.
		for (final B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // The value 1 passed to setShowAsAction is
				        // MenuItem.SHOW_AS_ACTION_IF_ROOM, which puts the item in the action bar
				        // when it fits.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}  
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // 16908332 is android.R.id.home, the action bar's home item, which is sent to the
    // activity_actionbarhomeclick event.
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
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Listener bound to one event name; each click raises that event from the UI thread with the
	 * item title as the sender.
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
     * Back first closes an open date dialog, then an open print preview, and returns true so that
     * the screen stays; with neither open it returns false, which makes HandleKeyDelayed finish
     * the activity.
     */
    public static boolean _activity_keypress (int _keycode) throws Exception{
 if ((_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK)  && (mostCurrent._datedialog._isshow())) { 
 mostCurrent._datedialog._close();
 return true;
 }else if ((_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK)  && (mostCurrent._print_preview._isshow())) { 
 mostCurrent._print_preview._close();
 return true;
 }else {
 return false;
 }
 }
    /**
     * Key handling order: a hook may consume the key; then, if an activity_keypress handler
     * exists, it decides; otherwise the key goes to the default Activity handling.
     */
    public boolean onKeyDown(int _keycode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {_keycode, event}))
            return true;
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
            // On API 18 and up, Back is handled through a post to the handler rather than inline,
            // and is reported as consumed right away.
            if (_keycode == anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK &&
                    android.os.Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = _keycode;
                BA.handler.post(hk);
                return true;
            }
            else {
                // Other keys are handled synchronously, so the handler's answer decides whether
                // Android sees the key too.
                boolean res = new HandleKeyDelayed().runDirectly(_keycode);
                if (res)
                    return true;
            }
        }
        return super.onKeyDown(_keycode, event);
    }
    private class HandleKeyDelayed implements Runnable {
        int kc;
        public void run() {
            runDirectly(kc);
        }
        /**
         * Returns true when the key is consumed: a handler result of null or true consumes it,
         * while false consumes Back by finishing the activity and lets any other key through.
         */
        public boolean runDirectly(int keyCode) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            if (res == null || res == true) {
                return true;
            }
            else if (keyCode == anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) {
                finish();
                return true;
            }
            return false;
            
        }
    }
		/**
		 * Same pattern as onKeyDown for activity_keyup, but it has no special case for Back; a
		 * null or true result consumes the key.
		 */
		public boolean onKeyUp(int _keycode, android.view.KeyEvent event) {
            if (processBA.runHook("onkeyup", this, new Object[] {_keycode, event}))
                return true;
            if (onKeyUpSubExist == null)
                onKeyUpSubExist = processBA.subExists("activity_keyup");
            if (onKeyUpSubExist) {
                Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, _keycode);
                if (res == null || res == true)
                    return true;
            }
            return super.onKeyUp(_keycode, event);
        }
		public void onNewIntent(android.content.Intent intent) {
            super.onNewIntent(intent);
            // Replacing the stored intent makes later getIntent calls return the newest one.
            this.setIntent(intent);
            processBA.runHook("onnewintent", this, new Object[] {intent});
        }
    public void onPause() {
		super.onPause();
        // A pause that comes before afterFirstLayout has built _activity raises no events.
        if (_activity == null)
            return;
        anywheresoftware.b4a.Msgbox.dismiss(true);
        // isFinishing tells a close by the user apart from a pause by the system, and that value
        // is passed as the UserClosed argument of activity_pause.
        BA.LogInfo("** Activity (frma204) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // With mostCurrent null, posted runnables such as ResumeMessage and WaitForLayout do
        // nothing until onResume sets it again.
        mostCurrent = null;
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	public void onDestroy() {
        super.onDestroy();
		// A destroyed instance must not be finished again by a later onCreate, so the reference is
		// dropped.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    public void onResume() {
        super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // On the first resume activityBA is still null and afterFirstLayout raises activity_resume
        // itself; later resumes post ResumeMessage instead.
        if (activityBA != null) { //will skip only in the first time
            ResumeMessage rm = new ResumeMessage(mostCurrent);
            BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
    }
     /**
      * Posted resume event that fires only if the instance it was created for is still mostCurrent
      * when it runs, so that a resume does not reach an activity that has since paused or been
      * replaced.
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
            BA.LogInfo("** Activity (frma204) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
        }
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
        // Results are handed to processBA first, which delivers them to whoever started the
        // request; the hook then gets only the codes, not the data intent.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
    }
    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Raises one activity_permissionresult event per permission; the flag is true when the
        // result is PackageManager.PERMISSION_GRANTED, whose value is 0.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
    /**
     * Calls initializeProcessGlobals on the package's main class through reflection; any failure,
     * such as a missing class or method, is rethrown unchecked and stops activity creation.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

/**
 * Invoice number chosen by a table click, read by delete and edit; _ref first sets it to the
 * loaded row count and then resets it to 0, so after each refresh a row must be clicked again.
 */
public static int _t_numrec = 0;
/**
 * Last SQL text built by _ref, kept as a static so that it survives between refreshes.
 */
public static String _query = "";
/**
 * Date filter appended to the query; it holds an " And Date Between ..." clause, or it is empty
 * when the whole time period is wanted.
 */
public static String _stime = "";
/**
 * Lower and upper bounds of the date filter, in the form the date helpers return; both are kept so
 * that the date dialog reopens showing them.
 */
public static String _f_date = "";
public static String _t_date = "";
public anywheresoftware.b4a.keywords.Common __c = null;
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
 * Date editors placed inside the dialog body when the date dialog is first built.
 */
public dateedit _fdate = null;
public dateedit _tdate = null;
/**
 * Popup window that shows dialogbody for the date range; closing it raises DateDialog_Closing.
 */
public windowdetail _datedialog = null;
public class1 _cl1 = null;
public class4 _cl4 = null;
/**
 * Grid of invoices; column 0 holds the hidden invoice Number that a cell click reads.
 */
public table1d _table1 = null;
public classexcel _xls = null;
public List _sql1 = null;
public List _sql2 = null;
/**
 * Cursors used only by the SQLite branch of delete: cur1 holds the invoice header row and cur2 is
 * reused for its item rows and then for its ACC_E rows.
 */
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
public frmn206 _frmn206 = null;
public frmn207 _frmn207 = null;
public frmn303 _frmn303 = null;
public frmn301 _frmn301 = null;
public frmn302 _frmn302 = null;
public frma301 _frma301 = null;
public frma401 _frma401 = null;
public frmn406 _frmn406 = null;
public frma403 _frma403 = null;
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
/**
 * Loads the layout, applies the language-specific texts, sets up the helper objects and button
 * images, places table1 inside panel1, and sets the default date range; the first query runs
 * later, in activity_resume.
 */
public static String  _activity_create(boolean _firstTime) throws Exception{
// LoadLayout fills the view fields that globals created, so every mostCurrent view used below must
// be named in the l_Table2 layout.
mostCurrent._activity.LoadLayout("l_Table2",mostCurrent.activityBA);
mostCurrent._activity.setColor(main._backcolor);
mostCurrent._head.setColor(main._headbackcolor);
// main._xlang equal to 0 selects Arabic texts; every other value selects English.
if (main._xlang==0) { 
mostCurrent._l_title.setText(BA.ObjectToCharSequence("نقاط البيع بالباركود"));
mostCurrent._ssearch.setHint("بحث");
mostCurrent._ssearch.setGravity(22);
 }else {
mostCurrent._l_title.setText(BA.ObjectToCharSequence("BarCode POS"));
mostCurrent._ssearch.setHint("Search");
mostCurrent._ssearch.setGravity(20);
 };
// The print preview is given this class and the "Print_Preview" prefix so that its events come
// back to this activity.
mostCurrent._print_preview._initialize(mostCurrent.activityBA,mostCurrent._activity,net.zalnetro.account.frma204.getObject(),"Print_Preview");
mostCurrent._sf._initialize(processBA);
mostCurrent._cl1._initialize(processBA);
mostCurrent._cl4._initialize(processBA);
mostCurrent._xls._initialize(mostCurrent.activityBA);
// Setting is_save to true makes the coming activity_resume run _ref once, which fills the table
// for the first time.
main._is_save = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._btn_close.SetBackgroundImage(main._images_service[(int) (5)].getObject());
mostCurrent._btn_delete.SetBackgroundImage(main._images_service[(int) (3)].getObject());
mostCurrent._btn_new.SetBackgroundImage(main._images_service[(int) (0)].getObject());
mostCurrent._btn_edit.SetBackgroundImage(main._images_service[(int) (16)].getObject());
mostCurrent._btn_price.SetBackgroundImage(main._images_service[(int) (13)].getObject());
mostCurrent._btn_print.SetBackgroundImage(main._images_service[(int) (9)].getObject());
mostCurrent._btn_excel.SetBackgroundImage(main._images_service[(int) (26)].getObject());
// table1 raises its events with the "Table1" prefix, so _table1_cellclick below receives the
// clicks; it is built with 8 columns, matching the 8 column names _ref passes.
mostCurrent._table1._initialize(mostCurrent.activityBA,net.zalnetro.account.frma204.getObject(),"Table1",(int) (8),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (176),(int) (224),(int) (230)),anywheresoftware.b4a.keywords.Common.False);
// Wrapping panel1's layout as an activity lets table1 add itself to the panel and fill it at
// panel1's full width and height.
mostCurrent._table1._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._panel1.getObject()),(int) (0),(int) (0),mostCurrent._panel1.getWidth(),mostCurrent._panel1.getHeight());
_t_date = mostCurrent._cl1._get_date(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
// The lower bound is produced by cl1._get_new_date from now with the offsets 0, -1 and 0, and the
// upper bound is today.
_f_date = mostCurrent._cl1._get_new_date(anywheresoftware.b4a.keywords.Common.DateTime.getNow(),(int) (0),(int) (-1),(int) (0));
// Example: _f_date "2020-01-05" and _t_date "2020-02-05" give " And Date Between '2020-01-05' And
// '2020-02-05'".
_stime = " And Date Between '"+_f_date+"' And '"+_t_date+"'";
// The date dialog is sized from panel2, which serves only as a size template here.
mostCurrent._datedialog._initialize(mostCurrent.activityBA,net.zalnetro.account.frma204.getObject(),"DateDialog",mostCurrent._panel2.getWidth(),mostCurrent._panel2.getHeight());
return "";
}
/**
 * The shared database is closed on every pause; activity_resume reopens it, so no code may use
 * main._sqldb while the screen is paused.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
main._sqldb.Close();
return "";
}
public static String  _activity_resume() throws Exception{
// main._databasetype true means the local SQLite database, false means the other store reached
// through cl1; the two branches reopen the connection in different ways.
if (main._databasetype==anywheresoftware.b4a.keywords.Common.True) { 
if (anywheresoftware.b4a.keywords.Common.Not(main._sqldb.IsInitialized())) { 
main._sqldb = mostCurrent._cl1._open_sqlite_database(main._sqldb);
 };
 }else 
{
// When cl1._open_database returns false the screen finishes, since nothing can be loaded.
if (main._databasetype==anywheresoftware.b4a.keywords.Common.False) { 
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._cl1._open_database())) { 
mostCurrent._activity.Finish();
 };
 }}
;
// The table is reloaded only when is_save has been set to true by the time of the resume; _ref
// sets it back to false, so plain resumes do not query again.
if (main._is_save==anywheresoftware.b4a.keywords.Common.True) { 
_ref();
 };
return "";
}
public static String  _btn_close_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * Reverses the stock effects of the selected invoice's items, reverses its journal entries if it
 * is posted, and then deletes its rows from every related table; the same steps are coded twice,
 * once with cursors for SQLite and once with cl1's list reads for the other store.
 */
public static String  _btn_delete_click() throws Exception{
int _x = 0;
int _ret = 0;
int _t_numinv = 0;
anywheresoftware.b4a.objects.collections.List _head_list = null;
anywheresoftware.b4a.objects.collections.List _item_list = null;
int _i = 0;
// Nothing happens unless a row has been clicked since the last refresh, because _ref leaves
// _t_numrec at 0.
if (_t_numrec!=0) { 
if (main._xlang==0) { 
_ret = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("هل أنت متأكد من الحذف ؟"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),"نعم","","لا",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 }else {
_ret = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("Are You Sure For Delete ?"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),"Yes","","No",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 };
// Only a positive answer deletes; a negative or cancelled dialog leaves the data as it is.
if (_ret==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
if (main._databasetype==anywheresoftware.b4a.keywords.Common.True) { 
// The header row is read before anything is deleted, because the item and journal reversals need
// its fields.
mostCurrent._cur1.setObject(main._sqldb.ExecQuery("Select * From Stock_F Where [Number] = "+BA.NumberToString(_t_numrec)));
mostCurrent._cur1.setPosition((int) (0));
// The invoice header's NumRec is the Number key used for the ACC_D and ACC_E rows, which differs
// from the Stock_* key _t_numrec.
_t_numinv = mostCurrent._cur1.GetInt("NumRec");
mostCurrent._cur2.setObject(main._sqldb.ExecQuery("Select * From Stock_G Where [Number] = "+BA.NumberToString(_t_numrec)+" Order By [Num]"));
{
final int step33 = 1;
// With no item rows the limit is -1, so the loop body does not run; with 3 rows x goes 0, 1, 2.
final int limit33 = (int) (mostCurrent._cur2.getRowCount()-1);
for (_x = (int) (0) ; (step33 > 0 && _x <= limit33) || (step33 < 0 && _x >= limit33); _x = ((int)(0 + _x + step33)) ) {
mostCurrent._cur2.setPosition(_x);
// rows without TypeE are balanced items, the others are gathered items
if ((mostCurrent._cur2.GetString("TypeE")).equals("")) { 
mostCurrent._cl4._remove_items_balance(mostCurrent._cur1.GetString("NoInv"),mostCurrent._cur1.GetString("Money"),mostCurrent._cur1.GetDouble("SolM"),mostCurrent._cur1.GetDouble("Total"),mostCurrent._cur1.GetDouble("SolOther"),mostCurrent._cur1.GetDouble("SolH"),mostCurrent._cl1._cbool(mostCurrent._cur1.GetString("Send")),mostCurrent._cur2.GetString("Code"),mostCurrent._cur2.GetString("Stock"),mostCurrent._cur2.GetString("Mensure"),mostCurrent._cur2.GetString("Color"),mostCurrent._cur2.GetString("Type"),mostCurrent._cur2.GetDouble("Qty"),mostCurrent._cur2.GetDouble("Total"),mostCurrent._cur2.GetDouble("SolRet"),mostCurrent._cur1.GetInt("Number"));
 }else {
mostCurrent._cl4._remove_items_gather(mostCurrent._cur1.GetString("NoInv"),mostCurrent._cur1.GetString("Money"),mostCurrent._cur1.GetDouble("SolM"),mostCurrent._cl1._cbool(mostCurrent._cur1.GetString("Send")),mostCurrent._cur2.GetString("Code"),mostCurrent._cur2.GetString("Stock"),mostCurrent._cur2.GetString("Mensure"),mostCurrent._cur2.GetString("Color"),mostCurrent._cur2.GetString("Type"),mostCurrent._cur2.GetDouble("Qty"),mostCurrent._cur2.GetDouble("Total"),mostCurrent._cl1._cbool(mostCurrent._cur2.GetString("Gather")),mostCurrent._cur1.GetInt("Number"));
 };
 }
}
;
// cur1 stays open after cur2 is closed, because its SSend field is read next.
mostCurrent._cur2.Close();
// a posted invoice also has journal entries that must be reversed
if ((mostCurrent._cur1.GetString("SSend")).equals("مرحل")) { 
// Journal rows are read by _t_numinv, the header's NumRec, not by the invoice number.
mostCurrent._cur2.setObject(main._sqldb.ExecQuery("Select * From ACC_E Where [Number] = "+BA.NumberToString(_t_numinv)));
{
final int step52 = 1;
final int limit52 = (int) (mostCurrent._cur2.getRowCount()-1);
for (_x = (int) (0) ; (step52 > 0 && _x <= limit52) || (step52 < 0 && _x >= limit52); _x = ((int)(0 + _x + step52)) ) {
mostCurrent._cur2.setPosition(_x);
// Each journal row is reversed by passing the negated amount: a non-zero Maden goes with True,
// otherwise Daen goes with False; make_hr gets Code and make_hr_a gets CCode.
if (mostCurrent._cur2.GetDouble("Maden")!=0) { 
mostCurrent._cl4._make_hr(-mostCurrent._cur2.GetDouble("Maden"),mostCurrent._cur2.GetDouble("SolM"),mostCurrent._cur2.GetString("Money"),anywheresoftware.b4a.keywords.Common.True,mostCurrent._cur2.GetString("Code"),mostCurrent._cur2.GetInt("Number"),mostCurrent._cur2.GetString("Date"));
mostCurrent._cl4._make_hr_a(-mostCurrent._cur2.GetDouble("Maden"),mostCurrent._cur2.GetDouble("SolM"),mostCurrent._cur2.GetString("Money"),anywheresoftware.b4a.keywords.Common.True,mostCurrent._cur2.GetString("CCode"),mostCurrent._cur2.GetInt("Number"),mostCurrent._cur2.GetString("Date"));
 }else {
mostCurrent._cl4._make_hr(-mostCurrent._cur2.GetDouble("Daen"),mostCurrent._cur2.GetDouble("SolM"),mostCurrent._cur2.GetString("Money"),anywheresoftware.b4a.keywords.Common.False,mostCurrent._cur2.GetString("Code"),mostCurrent._cur2.GetInt("Number"),mostCurrent._cur2.GetString("Date"));
mostCurrent._cl4._make_hr_a(-mostCurrent._cur2.GetDouble("Daen"),mostCurrent._cur2.GetDouble("SolM"),mostCurrent._cur2.GetString("Money"),anywheresoftware.b4a.keywords.Common.False,mostCurrent._cur2.GetString("CCode"),mostCurrent._cur2.GetInt("Number"),mostCurrent._cur2.GetString("Date"));
 };
 }
};
mostCurrent._cur2.Close();
 };
// The deletions come after every reversal, since the reversals read the rows removed here; the ACC
// tables are keyed by _t_numinv and the Stock tables by _t_numrec.
mostCurrent._cl1._data_delete("ACC_D"," Where [Number] = "+BA.NumberToString(_t_numinv));
mostCurrent._cl1._data_delete("ACC_E"," Where [Number] = "+BA.NumberToString(_t_numinv));
mostCurrent._cl1._data_delete("Stock_D"," Where [NumInv] <> 0 And [NumInv] = "+BA.NumberToString(_t_numrec));
mostCurrent._cl1._data_delete("Stock_F"," Where [Number] = "+BA.NumberToString(_t_numrec));
mostCurrent._cl1._data_delete("Stock_G"," Where [Number] = "+BA.NumberToString(_t_numrec));
mostCurrent._cl1._data_delete("Stock_I"," Where [Number] = "+BA.NumberToString(_t_numrec));
mostCurrent._cl1._data_delete("Stock_J"," Where [NumInv] = "+BA.NumberToString(_t_numrec));
// This last Stock_D delete matches rows with NumInv 0 and an empty CodeA whose UPrice equals the
// header's NumRec.
mostCurrent._cl1._data_delete("Stock_D"," Where [NumInv] = 0 And [CodeA] = '' And [UPrice] = "+BA.NumberToString(_t_numinv));
// cur1 is closed only after all deletes, then _ref reloads the grid and clears the selection.
mostCurrent._cur1.Close();
_ref();
 }else {
// Branch for the non-SQLite store: rows come back as lists, and fields are read by position, so
// these indexes depend on the column order of Stock_F, Stock_G and ACC_E.
_head_list = new anywheresoftware.b4a.objects.collections.List();
_item_list = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._sql1 = mostCurrent._cl1._data_read("Select * From Stock_F Where Number = "+BA.NumberToString(_t_numrec),anywheresoftware.b4a.keywords.Common.True);
// row 0 of a read result holds the column names
_head_list.setObject((java.util.List)(mostCurrent._sql1.Get((int) (1))));
// Header field 5 takes the place that NumRec has in the SQLite branch and keys the ACC_E and ACC_D
// rows.
_t_numinv = (int) (BA.ObjectToNumber(_head_list.Get((int) (5))));
mostCurrent._sql2 = mostCurrent._cl1._data_read("Select * From Stock_G Where Number = "+BA.NumberToString(_t_numrec)+" Order By Num",anywheresoftware.b4a.keywords.Common.True);
{
final int step117 = 1;
final int limit117 = (int) (mostCurrent._sql2.getSize()-1);
// Starting at 1 skips the header row of names; a result with only that row leaves the limit at 0
// and the loop does not run.
for (_i = (int) (1) ; (step117 > 0 && _i <= limit117) || (step117 < 0 && _i >= limit117); _i = ((int)(0 + _i + step117)) ) {
_item_list.setObject((java.util.List)(mostCurrent._sql2.Get(_i)));
if ((_item_list.Get((int) (16))).equals((Object)(""))) { 
mostCurrent._cl4._remove_items_balance(BA.ObjectToString(_head_list.Get((int) (7))),BA.ObjectToString(_head_list.Get((int) (18))),mostCurrent._sf._val(BA.ObjectToString(_head_list.Get((int) (20)))),mostCurrent._sf._val(BA.ObjectToString(_head_list.Get((int) (9)))),mostCurrent._sf._val(BA.ObjectToString(_head_list.Get((int) (12)))),mostCurrent._sf._val(BA.ObjectToString(_head_list.Get((int) (11)))),mostCurrent._cl1._cbool(BA.ObjectToString(_head_list.Get((int) (36)))),BA.ObjectToString(_item_list.Get((int) (6))),BA.ObjectToString(_item_list.Get((int) (3))),BA.ObjectToString(_item_list.Get((int) (11))),BA.ObjectToString(_item_list.Get((int) (12))),BA.ObjectToString(_item_list.Get((int) (15))),mostCurrent._sf._val(BA.ObjectToString(_item_list.Get((int) (19)))),mostCurrent._sf._val(BA.ObjectToString(_item_list.Get((int) (21)))),mostCurrent._sf._val(BA.ObjectToString(_item_list.Get((int) (23)))),(int) (mostCurrent._sf._val(BA.ObjectToString(_head_list.Get((int) (0))))));
 }else {
mostCurrent._cl4._remove_items_gather(BA.ObjectToString(_head_list.Get((int) (7))),BA.ObjectToString(_head_list.Get((int) (18))),mostCurrent._sf._val(BA.ObjectToString(_head_list.Get((int) (20)))),mostCurrent._cl1._cbool(BA.ObjectToString(_head_list.Get((int) (36)))),BA.ObjectToString(_item_list.Get((int) (6))),BA.ObjectToString(_item_list.Get((int) (3))),BA.ObjectToString(_item_list.Get((int) (11))),BA.ObjectToString(_item_list.Get((int) (12))),BA.ObjectToString(_item_list.Get((int) (15))),mostCurrent._sf._val(BA.ObjectToString(_item_list.Get((int) (19)))),mostCurrent._sf._val(BA.ObjectToString(_item_list.Get((int) (21)))),mostCurrent._cl1._cbool(BA.ObjectToString(_item_list.Get((int) (24)))),(int) (mostCurrent._sf._val(BA.ObjectToString(_head_list.Get((int) (0))))));
 };
 }
};
// Header field 37 holds the posted status that the SQLite branch reads as SSend.
if ((_head_list.Get((int) (37))).equals((Object)("مرحل"))) { 
mostCurrent._sql2 = mostCurrent._cl1._data_read("Select * From ACC_E Where Number = "+BA.NumberToString(_t_numinv),anywheresoftware.b4a.keywords.Common.True);
{
final int step136 = 1;
final int limit136 = (int) (mostCurrent._sql2.getSize()-1);
for (_i = (int) (1) ; (step136 > 0 && _i <= limit136) || (step136 < 0 && _i >= limit136); _i = ((int)(0 + _i + step136)) ) {
_item_list.setObject((java.util.List)(mostCurrent._sql2.Get(_i)));
if (mostCurrent._sf._val(BA.ObjectToString(_item_list.Get((int) (9))))!=0) { 
mostCurrent._cl4._make_hr(-mostCurrent._sf._val(BA.ObjectToString(_item_list.Get((int) (9)))),BA.ObjectToNumber(_item_list.Get((int) (5))),BA.ObjectToString(_item_list.Get((int) (3))),anywheresoftware.b4a.keywords.Common.True,BA.ObjectToString(_item_list.Get((int) (7))),(int) (BA.ObjectToNumber(_item_list.Get((int) (1)))),BA.ObjectToString(_item_list.Get((int) (21))));
mostCurrent._cl4._make_hr_a(-mostCurrent._sf._val(BA.ObjectToString(_item_list.Get((int) (9)))),BA.ObjectToNumber(_item_list.Get((int) (5))),BA.ObjectToString(_item_list.Get((int) (3))),anywheresoftware.b4a.keywords.Common.True,BA.ObjectToString(_item_list.Get((int) (19))),(int) (BA.ObjectToNumber(_item_list.Get((int) (1)))),BA.ObjectToString(_item_list.Get((int) (21))));
 }else {
mostCurrent._cl4._make_hr(-mostCurrent._sf._val(BA.ObjectToString(_item_list.Get((int) (10)))),BA.ObjectToNumber(_item_list.Get((int) (5))),BA.ObjectToString(_item_list.Get((int) (3))),anywheresoftware.b4a.keywords.Common.False,BA.ObjectToString(_item_list.Get((int) (7))),(int) (BA.ObjectToNumber(_item_list.Get((int) (1)))),BA.ObjectToString(_item_list.Get((int) (21))));
mostCurrent._cl4._make_hr_a(-mostCurrent._sf._val(BA.ObjectToString(_item_list.Get((int) (10)))),BA.ObjectToNumber(_item_list.Get((int) (5))),BA.ObjectToString(_item_list.Get((int) (3))),anywheresoftware.b4a.keywords.Common.False,BA.ObjectToString(_item_list.Get((int) (19))),(int) (BA.ObjectToNumber(_item_list.Get((int) (1)))),BA.ObjectToString(_item_list.Get((int) (21))));
 };
 }
};
 };
// The same delete sequence as in the SQLite branch, with the column names unbracketed.
mostCurrent._cl1._data_delete("ACC_D"," Where Number = "+BA.NumberToString(_t_numinv));
mostCurrent._cl1._data_delete("ACC_E"," Where Number = "+BA.NumberToString(_t_numinv));
mostCurrent._cl1._data_delete("Stock_D"," Where NumInv <> 0 And NumInv = "+BA.NumberToString(_t_numrec));
mostCurrent._cl1._data_delete("Stock_F"," Where Number = "+BA.NumberToString(_t_numrec));
mostCurrent._cl1._data_delete("Stock_G"," Where Number = "+BA.NumberToString(_t_numrec));
mostCurrent._cl1._data_delete("Stock_I"," Where Number = "+BA.NumberToString(_t_numrec));
mostCurrent._cl1._data_delete("Stock_J"," Where NumInv = "+BA.NumberToString(_t_numrec));
mostCurrent._cl1._data_delete("Stock_D"," Where NumInv = 0 And CodeA = '' And UPrice = "+BA.NumberToString(_t_numinv));
_ref();
 };
 };
 };
return "";
}
/**
 * Opens the FrmN204 editor for the clicked invoice, passing its number and the edit button's
 * enabled state through main; with no row clicked it does nothing.
 */
public static String  _btn_edit_click() throws Exception{
if (_t_numrec!=0) { 
main._is_save = anywheresoftware.b4a.keywords.Common.False;
// new_edit takes the edit button's enabled state, which _ref sets from main._users_checkl.
main._new_edit = mostCurrent._btn_edit.getEnabled();
main._t_numrec = _t_numrec;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"FrmN204");
 };
return "";
}
public static String  _btn_excel_click() throws Exception{
mostCurrent._xls._savetabletoexcel_d1(mostCurrent._activity,mostCurrent._table1,mostCurrent._l_title.getText());
return "";
}
/**
 * Opens the same FrmN204 editor for a new invoice; record number 0 together with new_edit true
 * tells it no existing invoice is loaded.
 */
public static String  _btn_new_click() throws Exception{
main._new_edit = anywheresoftware.b4a.keywords.Common.True;
main._is_save = anywheresoftware.b4a.keywords.Common.False;
// is_save false means that coming back here does not reload the table unless is_save has been set
// to true by then.
main._t_numrec = (int) (0);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,"FrmN204");
return "";
}
/**
 * Builds the date dialog body on first use, then fills in the stored range and shows the dialog;
 * the answer comes back in _datedialog_closing.
 */
public static String  _btn_price_click() throws Exception{
// the date dialog body is built only once
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._label1.IsInitialized())) { 
mostCurrent._label1.Initialize(mostCurrent.activityBA,"label1");
mostCurrent._fdate._initialize(mostCurrent.activityBA,net.zalnetro.account.frma204.getObject(),"FDate");
mostCurrent._label2.Initialize(mostCurrent.activityBA,"label2");
mostCurrent._tdate._initialize(mostCurrent.activityBA,net.zalnetro.account.frma204.getObject(),"TDate");
mostCurrent._dialogbody.Initialize(mostCurrent.activityBA,"DialogBody");
mostCurrent._check1.Initialize(mostCurrent.activityBA,"Check1");
if (main._xlang==0) { 
mostCurrent._check1.setText(BA.ObjectToCharSequence("إظهار كامل الفترة الزمنية"));
mostCurrent._label1.setText(BA.ObjectToCharSequence("من التاريخ"));
mostCurrent._label2.setText(BA.ObjectToCharSequence("لغاية التاريخ"));
// In Arabic the pieces are placed right to left: the to-date editor and label sit on the left half
// and the from-date pair is offset by half of panel2's width, with positions borrowed from the
// layout's lb1, lb2, ed1 and ed2 templates.
mostCurrent._tdate._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._dialogbody.getObject()),mostCurrent._ed2.getLeft(),mostCurrent._lb1.getTop(),mostCurrent._ed2.getWidth(),mostCurrent._ed2.getHeight());
mostCurrent._dialogbody.AddView((android.view.View)(mostCurrent._label2.getObject()),mostCurrent._lb2.getLeft(),mostCurrent._lb1.getTop(),mostCurrent._lb2.getWidth(),mostCurrent._lb2.getHeight());
// Example: panel2 width 600 and lb1 left 10 place the from-date editor at 600/2 + 10*3 = 330.
mostCurrent._fdate._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._dialogbody.getObject()),(int) ((mostCurrent._panel2.getWidth()/(double)2)+mostCurrent._lb1.getLeft()*3),mostCurrent._lb1.getTop(),mostCurrent._ed2.getWidth(),mostCurrent._ed2.getHeight());
mostCurrent._dialogbody.AddView((android.view.View)(mostCurrent._label1.getObject()),(int) ((mostCurrent._panel2.getWidth()/(double)2)+mostCurrent._ed2.getWidth()+mostCurrent._lb1.getLeft()*2),mostCurrent._lb1.getTop(),mostCurrent._lb2.getWidth(),mostCurrent._lb2.getHeight());
mostCurrent._dialogbody.AddView((android.view.View)(mostCurrent._check1.getObject()),mostCurrent._panel2.getLeft(),mostCurrent._panel2.getTop(),(int) (mostCurrent._panel2.getWidth()-mostCurrent._panel2.getLeft()*2),mostCurrent._panel2.getLeft());
 }else {
mostCurrent._check1.setText(BA.ObjectToCharSequence("View All Time Period"));
mostCurrent._label1.setText(BA.ObjectToCharSequence("From Date"));
mostCurrent._label2.setText(BA.ObjectToCharSequence("To Date"));
mostCurrent._dialogbody.AddView((android.view.View)(mostCurrent._label1.getObject()),mostCurrent._lb1.getLeft(),mostCurrent._lb1.getTop(),mostCurrent._lb1.getWidth(),mostCurrent._lb1.getHeight());
mostCurrent._fdate._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._dialogbody.getObject()),mostCurrent._ed1.getLeft(),mostCurrent._lb1.getTop(),mostCurrent._ed2.getWidth(),mostCurrent._ed2.getHeight());
mostCurrent._dialogbody.AddView((android.view.View)(mostCurrent._label2.getObject()),(int) ((mostCurrent._panel2.getWidth()/(double)2)+mostCurrent._lb1.getLeft()*2),mostCurrent._lb1.getTop(),mostCurrent._lb1.getWidth(),mostCurrent._lb1.getHeight());
mostCurrent._tdate._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),(BALayout) mostCurrent._dialogbody.getObject()),(int) ((mostCurrent._panel2.getWidth()/(double)2)+mostCurrent._lb1.getWidth()),mostCurrent._lb1.getTop(),mostCurrent._ed1.getWidth(),mostCurrent._ed1.getHeight());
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
mostCurrent._check1.setGravity(19);
mostCurrent._dialogbody.setColor(main._backcolor);
 };
// The body is detached before each show so that it can be attached again to the new popup without
// already having a parent.
mostCurrent._dialogbody.RemoveView();
// The editors start from the current filter bounds, so reopening the dialog shows the range last
// applied.
mostCurrent._fdate._dateset(_f_date);
mostCurrent._tdate._dateset(_t_date);
if (main._xlang==0) { 
mostCurrent._datedialog._show(mostCurrent._activity,mostCurrent._dialogbody,"الفترة الزمنية","موافق","إلغاء الأمر");
 }else {
mostCurrent._datedialog._show(mostCurrent._activity,mostCurrent._dialogbody,"Time Period","Ok","Cancel");
 };
return "";
}
/**
 * Sends table1 to the print preview with a title header; alignments and widths are given per
 * column in the order of the language's layout.
 */
public static String  _btn_print_click() throws Exception{
anywheresoftware.b4a.keywords.StringBuilderWrapper _head = null;
anywheresoftware.b4a.keywords.StringBuilderWrapper _foot = null;
_head = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_foot = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_head.Initialize();
_foot.Initialize();
_head.Append("* "+mostCurrent._l_title.getText()+" *");
if (main._xlang==0) { 
// The eight entries per array match table1's eight columns; the first width is 0 so the hidden
// Number column is left out of the printout.
mostCurrent._print_preview._set_hctextsize(new int[]{(int) (14),(int) (14),(int) (12),(int) (14),(int) (14),(int) (14),(int) (12),(int) (12)});
// The Arabic widths are the English ones in reverse order, because _ref lays out the Arabic
// columns in mirrored order.
mostCurrent._print_preview._show_from_table1d(mostCurrent._table1,new String[]{"center","center","right","right","right","right","center","center"},new double[]{0,2.85,1.9,3.70,3.70,3.70,1.33,1.82},_head,_foot);
 }else {
mostCurrent._print_preview._set_hctextsize(new int[]{(int) (14),(int) (12),(int) (12),(int) (14),(int) (14),(int) (14),(int) (12),(int) (14)});
mostCurrent._print_preview._show_from_table1d(mostCurrent._table1,new String[]{"center","center","center","left","left","left","right","center"},new double[]{0,1.82,1.33,3.70,3.70,3.70,1.9,2.85},_head,_foot);
 };
return "";
}
/**
 * Applies the chosen range when the dialog closes with result 1; any other result keeps the old
 * filter and does not reload.
 */
public static String  _datedialog_closing(int _result) throws Exception{
if (_result==1) { 
// A checked box clears the date clause, so the query covers all dates while _f_date and _t_date
// keep their last values.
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
 * Creates new, uninitialized wrappers for every view and helper so that LoadLayout and the
 * _initialize calls in activity_create have objects to fill; it also resets the shared statics for
 * each new instance.
 */
public static String  _globals() throws Exception{
mostCurrent._ssearch = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._btn_price = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._sf = new adr.stringfunctions.stringfunctions();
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
// Resetting here means a new instance starts with no invoice selected.
_t_numrec = 0;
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
 * No process-wide variables of its own; the shared ones live in main.
 */
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Builds the invoice query from the search box and the date clause, loads it into table1 with
 * language-specific columns, and sets which buttons are enabled from the row count and the user
 * permission flags.
 */
public static String  _ref() throws Exception{
int[] _ctype_width = null;
String[] _ctype = null;
String[] _cname = null;
String[] _ctitle = null;
String _search = null;
Arrays.fill(new String[0], "");
Arrays.fill(new String[0], "");
Arrays.fill(new String[0], "");
// single quotes are doubled so the search text stays inside the SQL literals
_search = mostCurrent._ssearch.getText().replace("'", "''");
// CodeInv = 8 limits the list to one invoice kind; the search text is matched as a substring of
// Name, Note, Customer and NumInv, so an empty search matches every row of that kind.
_query = "Select * From Stock_F Where CodeInv = 8 And (Name Like '%"+_search+"%' Or Note Like '%"+_search+"%' Or Customer Like '%"+_search+"%' Or NumInv Like '%"+_search+"%'";
// When _sf._val of the search text is nonzero, that value is also matched against SolNet.
if (mostCurrent._sf._val(mostCurrent._ssearch.getText())!=0) { 
_query = _query+" Or SolNet = "+BA.NumberToString(mostCurrent._sf._val(mostCurrent._ssearch.getText()));
 };
// Example: search "250" with no date filter gives "... Or NumInv Like '%250%' Or SolNet = 250)
// Order By Date, NumB".
_query = _query+")"+_stime+" Order By Date, NumB";
// The Arabic arrays are the English ones in reverse order, so the grid reads right to left; Number
// stays at index 0 in both, where _table1_cellclick reads it.
if (main._xlang==0) { 
_cname = new String[]{"Number","Date","SolNet","Note","Customer","Name","PayTime","NumInv"};
_ctype = new String[]{"N","S","DD","S","S","S","N","S"};
_ctitle = new String[]{"Number","التاريخ","صافي الفاتورة","ملاحظات","إسم العميل","إسم الحساب","رقم يومي","رقم الفاتورة"};
// Widths come to 15+9+19+20+20+7+10 = 100% of the screen width minus 6 dip, and Number gets 0 so
// it is hidden.
_ctype_width = new int[]{(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (19),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6)))};
 }else {
_cname = new String[]{"Number","NumInv","PayTime","Name","Customer","Note","SolNet","Date"};
_ctype = new String[]{"N","S","N","S","S","S","DD","S"};
_ctitle = new String[]{"Number","Invoice No","Daily No","Account Name","Customer Name","Notes","Net Invoice","Date"};
_ctype_width = new int[]{(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (19),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA)};
 };
// Both loaders return the row count, which is briefly kept in _t_numrec to decide which buttons to
// enable.
if (main._databasetype==anywheresoftware.b4a.keywords.Common.True) { 
_t_numrec = mostCurrent._table1._loadsqlitedb(_ctitle,_cname,_ctype,_ctype_width,_query,main._sqldb);
 }else {
_t_numrec = mostCurrent._table1._loadsql(_ctitle,_cname,_ctype,_ctype_width,_query);
 };
// New is governed only by its permission flag; edit, delete and print also need at least one row.
mostCurrent._btn_new.setEnabled(main._users_checkl[(int) (103)]);
main._is_save = anywheresoftware.b4a.keywords.Common.False;
// An empty result disables every button that needs a selected invoice.
if (_t_numrec==0) { 
mostCurrent._btn_delete.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btn_edit.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btn_print.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._btn_edit.setEnabled(main._users_checkl[(int) (102)]);
mostCurrent._btn_delete.setEnabled(main._users_checkl[(int) (104)]);
mostCurrent._btn_print.setEnabled(main._users_checkl[(int) (105)]);
 };
mostCurrent._ssearch.RequestFocus();
// The row count is discarded so that delete and edit do nothing until a cell is clicked.
_t_numrec = (int) (0);
return "";
}
/**
 * Enter in the search box reruns the query with the new text and the current date range.
 */
public static String  _ssearch_enterpressed() throws Exception{
_ref();
return "";
}
/**
 * Any cell in a row selects that row's invoice, because the number is always read from column 0.
 */
public static String  _table1_cellclick(int _column,int _row) throws Exception{
// The value goes through Double.parseDouble and is then truncated to int, so "12.0" gives 12; a
// non-numeric cell throws NumberFormatException.
_t_numrec = (int) (Double.parseDouble(mostCurrent._table1._getvalue((int) (0),_row)));
return "";
}
}
