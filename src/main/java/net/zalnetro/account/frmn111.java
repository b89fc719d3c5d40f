/*
 * Shows a balance statement screen. It reads the rows of the FrmAN4 table in the Temp.db database
 * held by main, and shows debit, credit and difference totals in a footer bar. onCreate builds the
 * layout root, WaitForLayout waits until that root has a size, and afterFirstLayout then raises
 * globals, activity_create and activity_resume through processBA. _activity_create calls
 * _creating_card to place the labels and the table, then calls _flex_ref to load the rows and
 * compute the totals. Cell clicks store the selected row in the static _rowindex, which
 * _btn_new_click reads, while print and export take the same table. Many values are read from and
 * written back to fields of main, such as the language flag, date range, permission flags and row
 * count.
 */
package net.zalnetro.account;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;

public class frmn111 extends Activity implements B4AActivity {
	/**
	 * The live instance. onCreate and onResume set it, and onPause clears it. Every static event
	 * method below reaches its views through it, and the deferred runnables compare against it so
	 * a paused or replaced instance does nothing.
	 */
	public static frmn111 mostCurrent;
	/**
	 * Set once WaitForLayout has fired. onCreate resets it to false, so each new instance waits
	 * for its own first layout.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create in this process has been raised. It selects
	 * process-level setup in onCreate and is passed to activity_create as the first-time flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide event dispatcher. It is created on the first onCreate and reused by later
	 * instances, and every lifecycle hook and event below goes through it.
	 */
	public static BA processBA;
	/**
	 * Per-instance dispatcher bound to the layout. It stays null until afterFirstLayout runs,
	 * which is how onResume tells that creation has not finished.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Items collected by addMenuItem. The list is created on the first add, so null means no items
     * were added.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak link to an instance that was paused without finishing. The next onCreate finishes that
     * instance if it still exists, and onDestroy clears the link.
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
/**
 * Grid of FrmAN4 rows. _creating_card sets it up with 8 columns, and _flex_ref fills it.
 */
public net.zalnetro.account.table1d _table1 = null;
/**
 * Four labels created in code rather than by the layout file. _smoney holds the currency and
 * period line, and _maden, _daen and _betwen hold the debit, credit and difference totals in
 * panel2.
 */
public anywheresoftware.b4a.objects.LabelWrapper _smoney = null;
public anywheresoftware.b4a.objects.LabelWrapper _maden = null;
public anywheresoftware.b4a.objects.LabelWrapper _daen = null;
public anywheresoftware.b4a.objects.LabelWrapper _betwen = null;
public net.zalnetro.account.class1 _cl1 = null;
/**
 * Cursor for the totals query in _flex_ref, which closes it after reading.
 */
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cur1 = null;
public net.zalnetro.account.classexcel _xls = null;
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
public net.zalnetro.account.frma201 _frma201 = null;
public net.zalnetro.account.frma205 _frma205 = null;
public net.zalnetro.account.frma206 _frma206 = null;
public net.zalnetro.account.frma208 _frma208 = null;
public net.zalnetro.account.frma105 _frma105 = null;
public net.zalnetro.account.frma108 _frma108 = null;
public net.zalnetro.account.frma109 _frma109 = null;
public net.zalnetro.account.frma110 _frma110 = null;
public net.zalnetro.account.frma111 _frma111 = null;
/**
 * Selected table row, or -1 when none. _flex_ref sets -1 after each load, and _table1_cellclick
 * stores the clicked row.
 */
public static int _rowindex = 0;
/**
 * Statement title copied from main._tname in _activity_create. _flex_ref matches it against ten
 * fixed names to choose the wording of the difference label.
 */
public static String _namekh = "";

/**
 * Polls every 5 ms until the layout root has a nonzero width. It then pins the layout params to
 * the measured size and runs afterFirstLayout once.
 */
static class WaitForLayout implements Runnable {
	public void run() {
		// Stops if the layout has already fired, or if no instance is current because of a pause.
		if (afterFirstLayout)
			return;
		if (mostCurrent ==null)
			return;
        
		// A zero width means the root has not been measured yet, so the poll is posted again.
		if (mostCurrent.layout.getWidth()==0) {
			BA.handler.postDelayed(this, 5);
			return;
		}
		// Copies the measured pixel size into the layout params, so the root keeps that fixed size
		// from then on.
		mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
		mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
		afterFirstLayout = true;
		mostCurrent.afterFirstLayout();
	}
}  
    @Override
	 public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the first instance in the process builds processBA, loads the event subs of this
        // class, and records the display density for BALayout scaling; later instances reuse them.
        if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "net.zalnetro.account", "net.zalnetro.account.frmn111");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			// Finishes the instance left in previousOne, unless it has already been collected or
			// is this same object.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (frmn111).");
				p.finish();
			}
		}
        processBA.runHook("oncreate", this, null);
		// Window features have to be requested before setContentView below, because the platform
		// rejects the request afterwards.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
		
        mostCurrent = this;
		// Drops the activity BA of the old instance; afterFirstLayout stores the new one.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset so the new WaitForLayout runs its setup for this instance.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // startFromActivity receives wl. This method posts the layout poll itself only when that
        // call returns true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Runs once per instance after the layout is measured. It builds activityBA and the activity
	 * wrapper, runs the process and screen globals, raises activity_create, and then raises the
	 * first activity_resume.
	 */
	private void afterFirstLayout() {
        // A newer instance may have become current during the wait; only the current one goes on.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "net.zalnetro.account", "net.zalnetro.account.frmn111");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the shared view id counter before this instance's views are loaded.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode it raises SHELL on the first run, then CREATE with the runtime objects,
        // and then reinitializes the activity wrapper.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "net.zalnetro.account.frmn111", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals go through main first, then _globals of this screen. This creates the
        // view wrapper fields before activity_create loads the layout into them.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (frmn111) Create, isFirst = " + isFirst + " **");
        // activity_create receives isFirst, and the flag is cleared straight after, so every later
        // instance receives false.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create can lead to this instance being paused, which clears mostCurrent; the
		// resume step is then skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (frmn111) Resume **");
        // The first resume is raised here and not from onResume, because onResume ran while
        // activityBA was still null.
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called by reflection only on API 11 and up, so the menu is
        // rebuilt after create. Any failure is printed and ignored.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		

	}

	 /**
	  * Queues an item that onCreateOptionsMenu later turns into a platform menu entry.
	  */
	 public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	 public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);	        
        try {
            // Enables the action bar home button only when an activity_actionbarhomeclick sub
            // exists. Any reflection failure is printed and ignored.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace();
        }
        // A hook that returns true takes over menu creation completely.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// With no queued items it returns false, so no menu is shown.
		if (menuItems == null)
			return false;
		for (final B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    // Only items flagged addToBar get setShowAsAction. A failure is printed, and
                    // the item still stays in the menu.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lowercased with BA.cul, so a click raises "<name>_click" in
			// lowercase form with the item title as sender.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // Only this item id raises activity_actionbarhomeclick and is consumed; every other id goes to
    // the default handling.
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
    // The hook's result is ignored, and true is always returned so the menu can be shown.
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
       // subExists is checked on every focus change, and the event is raised only when the sub
       // exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
   }
    /**
     * Class passed to the table and the print preview, so their events are raised against this
     * screen.
     */
    public static Class<?> getObject() {
		return frmn111.class;
	}

    @Override
		 public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
            // Order: the hook first, then activity_keypress when it exists, then the platform
            // default.
            if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
                return true;
			// The subExists answer is cached on the first key press and reused afterwards.
			if (onKeySubExist == null)
				onKeySubExist = processBA.subExists("activity_keypress");
			if (onKeySubExist) {
                // On API 18+ the back key is handled after the current event completes
                if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
                    // For back on API 18 and up, the key is reported as consumed at once. The
                    // posted runnable then decides whether to finish the activity.
                    HandleKeyDelayed hk = new HandleKeyDelayed();
                    hk.kc = keyCode;
                    BA.handler.post(hk);
                    return true;
                }
                else {
				// Other keys are handled synchronously, and a true result stops the default
				// handling.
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
             * Returns whether the key is consumed. A null or true result from activity_keypress
             * consumes it. A false result with the back key finishes the activity, and false with
             * any other key returns false. For example, back with the print preview hidden makes
             * _activity_keypress return false, so the screen closes.
             */
            public boolean runDirectly(int keyCode) {
                Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
				if (res != null && res == false)
                {
				if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
					finish();
					return true;
				}
                }
                else
                    return true;
                return false;
            }
        }
		/**
		 * Tri-state caches that stay null until the first key event checks for the sub.
		 */
		private Boolean onKeySubExist = null;
		private Boolean onKeyUpSubExist = null;
    @Override
		 public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
            if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
                return true;
			if (onKeyUpSubExist == null)
				onKeyUpSubExist = processBA.subExists("activity_keyup");
			if (onKeyUpSubExist) {
				Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
				// A null result or a true result from activity_keyup consumes the key; only false
				// lets the default run.
				if (res == null || res == true) {
                    return true;
                }
            }
			return super.onKeyUp(keyCode, event);
		}
		@Override
		public void onNewIntent(android.content.Intent intent) {
            super.onNewIntent(intent);
			// Stores the new intent, so later getIntent calls see the newest one.
			this.setIntent(intent);
            processBA.runHook("onnewintent", this, new Object[] {intent});
		}
    @Override 
	 public void onPause() {
		super.onPause();
        // A null _activity means afterFirstLayout never ran; no pause event is raised for a create
        // that was never raised.
        if (_activity == null)
            return;
		// Closes any open message box before the pause event runs.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (frmn111) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Cleared so the deferred runnables and WaitForLayout stop acting on this instance.
        mostCurrent = null;
        // Kept only when the activity is not finishing, so the next onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
    @Override
	 public void onDestroy() {
        super.onDestroy();
		// Cleared on destroy, so a later onCreate does not try to finish this instance.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}

	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			// Raises "<name>_click" with the item title as the sender and always consumes the
			// click.
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    @Override
		 public void onResume() {
        super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// The resume event is posted rather than raised inline. ResumeMessage drops it if
        	// another instance has become current in the meantime.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			// Compares against the weakly held instance, so a stale message for a collected or
			// replaced activity does nothing.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (frmn111) Resume **");
			processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
        // The full result goes to processBA first; the hook then gets only the two codes, without
        // the data intent.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raises the "globals" event, which runs _globals below.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o;
            // A grant result of 0 is PackageManager.PERMISSION_GRANTED; any other value is
            // reported as false.
            if (grantResults[i] == 0)
                 o = new Object[] {permissions[i], true};
            else
                o = new Object[] {permissions[i], false};
            // One activity_permissionresult event is raised per permission, in array order.
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
        
    }

public static void initializeProcessGlobals() {
             try {
                // Calls initializeProcessGlobals on the main class of this package by reflection.
                // Any failure is rethrown unchecked and stops creation.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    
       
}
/**
 * Builds the screen: it loads the layout, sets colours and icons, and hides the editing buttons.
 * It then opens Temp.db if needed, builds the card and loads the data behind a progress dialog.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("L_FrmCard4",mostCurrent.activityBA);
mostCurrent._activity.setColor(mostCurrent._main._backcolor);
mostCurrent._head.setColor(mostCurrent._main._headbackcolor);
mostCurrent._panel2.setColor(mostCurrent._main._footerbackcolor);
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("Loading ..."));
// Excel takes the print button's position, because the print button is hidden below.
mostCurrent._btn_excel.setLeft(mostCurrent._btn_print.getLeft());
_namekh = mostCurrent._main._tname;
mostCurrent._l_title.setText(BA.ObjectToCharSequence(_namekh));
// Icons are taken by index from main's image arrays, so those arrays must hold entries at 5, 9, 26
// and 10.
mostCurrent._btn_close.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._main._images_service[5].getObject()));
mostCurrent._btn_new.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._main._images_menu[10].getObject()));
mostCurrent._btn_save.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._main._images_service[9].getObject()));
mostCurrent._btn_excel.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._main._images_service[26].getObject()));
mostCurrent._cmdinsert.setVisible(false);
mostCurrent._cmdcopy.setVisible(false);
mostCurrent._cmdcut.setVisible(false);
mostCurrent._cmdpast.setVisible(false);
mostCurrent._cmddel.setVisible(false);
mostCurrent._btn_print.setVisible(false);
// Opens Temp.db when it is closed, for example after _activity_pause; _flex_ref queries it.
if (!mostCurrent._main._tempsqldb.IsInitialized()) { 
mostCurrent._main._tempsqldb.Initialize(mostCurrent._main._tplocation,"Temp.db",true);
 };
mostCurrent._cl1._initialize(processBA);
mostCurrent._sf._initialize(processBA);
// _creating_card has to run before _flex_ref, because _flex_ref writes into the labels and the
// table created there.
_creating_card();
mostCurrent._xls._initialize(mostCurrent.activityBA);
_flex_ref();
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
// Back closes the print preview when it is shown
if (_keycode==anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK && mostCurrent._print_preview._isshow()) { 
mostCurrent._print_preview._close();
return true;
 };
// Returning false lets HandleKeyDelayed finish the activity when the key is back.
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// Closes the database handle held in main on every pause; _activity_resume reopens it.
mostCurrent._main._tempsqldb.Close();
return "";
}
public static String  _activity_resume() throws Exception{
// On first creation _activity_create has already opened it, so this mainly reopens it after a
// pause.
if (!mostCurrent._main._tempsqldb.IsInitialized()) { 
mostCurrent._main._tempsqldb.Initialize(mostCurrent._main._tplocation,"Temp.db",true);
 };
return "";
}
public static String  _btn_close_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
public static String  _btn_excel_click() throws Exception{
// Exports the table contents, using the title label text as the sheet title.
mostCurrent._xls._savetabletoexcel_d1(mostCurrent._activity,mostCurrent._table1,mostCurrent._l_title.getText());
return "";
}
public static String  _btn_new_click() throws Exception{
// -1 means no row is selected, and the button then does nothing.
if (_rowindex>-1) { 
// Column 0 (Number) is parsed as a double and truncated, so "15" becomes 15. This overwrites the
// row count that _flex_ref stored in main._t_numrec.
mostCurrent._main._t_numrec = (int) (Double.parseDouble(mostCurrent._table1._getvalue((int) (0),_rowindex)));
// Only rows with Number above 0 open the next screen. _flex_ref also loads rows with Number 0, and
// those rows are skipped here.
if (mostCurrent._main._t_numrec>0) { 
// Column 4 is Code in both column layouts of _flex_ref, so the same index works for either
// language.
mostCurrent._main._tcode = mostCurrent._table1._getvalue((int) (4),_rowindex);
mostCurrent._main._tcoder = "";
// The entry mode comes from permission slot 2, while the button itself is enabled by slot 1.
mostCurrent._main._new_edit = mostCurrent._main._users_checkl[(int) (2)];
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("FrmN401"));
 };
 };
return "";
}
/**
 * Builds two header texts and configures the print preview, then shows the table in it.
 */
public static String  _btn_save_click() throws Exception{
anywheresoftware.b4a.keywords.StringBuilderWrapper _lname1 = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
anywheresoftware.b4a.keywords.StringBuilderWrapper _lname2 = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_lname1.Initialize();
_lname2.Initialize();
// Line one is the title between asterisks and line two is the date range in the chosen language;
// _lname2 is left empty.
_lname1.Append("* "+mostCurrent._l_title.getText()+" *").Append("\n");
if (mostCurrent._main._xlang==0) { 
_lname1.Append("\u062E\u0644\u0627\u0644 \u0627\u0644\u0641\u062A\u0631\u0629 \u0645\u0646 : "+mostCurrent._main._f_date+" \u0648\u0644\u063A\u0627\u064A\u0629 : "+mostCurrent._main._t_date);
 }else {
_lname1.Append("From : "+mostCurrent._main._f_date+" To : "+mostCurrent._main._t_date);
 };
// Fixed page layout: header 3, body 26, page footer 0 and report footer 2, with at most 25 rows
// per page.
mostCurrent._print_preview._set_datatype("TEMP");
mostCurrent._print_preview._set_headerheight(3);
mostCurrent._print_preview._set_bodyheight(26);
mostCurrent._print_preview._set_footerheight(0);
mostCurrent._print_preview._set_reportfooterheight(2);
mostCurrent._print_preview._set_maxrows((int) (25));
// The report footer reuses the text of the three total labels, so it prints exactly what _flex_ref
// wrote.
mostCurrent._print_preview._set_reportfooterarray(new String[]{mostCurrent._maden.getText(),mostCurrent._daen.getText(),mostCurrent._betwen.getText()});
if (mostCurrent._main._xlang==0) { 
mostCurrent._print_preview._set_headercelltextsize((int) (14));
mostCurrent._print_preview._set_repname("Rep041");
// Alignments and relative widths follow the Arabic column order of _flex_ref. Number, NoName and
// Money get 0, matching their zero on-screen widths, then Name 9, Code 3, RMoney 1, Daen 3 and
// Maden 3, for 22 in total.
mostCurrent._print_preview._show_from_table1d(mostCurrent._table1,new String[]{"center","center","center","right","center","center","right","right"},new double[]{(double) (0),(double) (0),(double) (0),(double) (9),(double) (3),(double) (1),(double) (3),(double) (3)},_lname1,_lname2);
 }else {
mostCurrent._print_preview._set_headercelltextsize((int) (12));
mostCurrent._print_preview._set_repname("Rep541");
// The English order mirrors it: Number 0, Maden 3, Daen 3, RMoney 1, Code 3, Name 9, Money 0 and
// NoName 0, again 22 in total.
mostCurrent._print_preview._show_from_table1d(mostCurrent._table1,new String[]{"center","right","right","center","center","left","center","center"},new double[]{(double) (0),(double) (3),(double) (3),(double) (1),(double) (3),(double) (9),(double) (0),(double) (0)},_lname1,_lname2);
 };
return "";
}
/**
 * Creates the code-made labels, the print preview and the table, then sizes the panels from lbl1's
 * position and places everything. The placement depends on the language.
 */
public static String  _creating_card() throws Exception{
int _txth = 0;
// All vertical spacing derives from this value. For example, lbl1 top 12 gives _txth 24, so panel3
// starts at 108 and _smoney sits at (24, 24) with height 60.
_txth = (int) (2*mostCurrent._lbl1.getTop());
mostCurrent._smoney.Initialize(mostCurrent.activityBA,"SMoney");
mostCurrent._maden.Initialize(mostCurrent.activityBA,"Maden");
mostCurrent._daen.Initialize(mostCurrent.activityBA,"Daen");
mostCurrent._betwen.Initialize(mostCurrent.activityBA,"Betwen");
mostCurrent._print_preview._initialize(mostCurrent.activityBA,mostCurrent._activity,frmn111.getObject(),"Print_Preview");
// The table has 8 columns, matching the 8-entry column arrays in _flex_ref and _btn_save_click,
// and is given a light green colour.
mostCurrent._table1._initialize(mostCurrent.activityBA,frmn111.getObject(),"Table1",(int) (8),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (144),(int) (238),(int) (144)),false);
mostCurrent._panel3.setTop((int) (4.5*_txth));
// panel3 fills the rest of panel1 below _smoney, minus 2 dip. With panel1 height 800 and _txth 24,
// that is 800 - 108 - 2 dip.
mostCurrent._panel3.setHeight((int) (mostCurrent._panel1.getHeight()-4.5*_txth-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))));
// panel4 sits 5 dip from panel3's top and is 10 dip shorter, leaving 5 dip at each end.
mostCurrent._panel4.setTop(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
mostCurrent._panel4.setHeight((int) (mostCurrent._panel3.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
mostCurrent._panel1.AddView((android.view.View)(mostCurrent._smoney.getObject()),_txth,_txth,(int) (mostCurrent._panel1.getWidth()-_txth*2),(int) (2.5*_txth));
// The Arabic footer runs right to left: debits at 70%x, credits at 40%x and the difference at the
// left edge. On a 1000 px screen, debits start at 700 px with width 300 px minus 5 dip.
if (mostCurrent._main._xlang==0) { 
mostCurrent._smoney.setText(BA.ObjectToCharSequence("\u0627\u0644\u0639\u0645\u0644\u0629 \u0627\u0644\u0645\u0633\u062A\u062E\u062F\u0645\u0629 : "));
mostCurrent._maden.setText(BA.ObjectToCharSequence("\u0645\u062C\u0645\u0648\u0639 \u0645\u062F\u064A\u0646 : "));
mostCurrent._daen.setText(BA.ObjectToCharSequence("\u0645\u062C\u0645\u0648\u0639 \u062F\u0627\u0626\u0646 : "));
mostCurrent._betwen.setText(BA.ObjectToCharSequence("\u0627\u0644\u0641\u0631\u0642 : "));
mostCurrent._panel2.AddView((android.view.View)(mostCurrent._maden.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),mostCurrent.activityBA),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),mostCurrent._panel2.getHeight());
mostCurrent._panel2.AddView((android.view.View)(mostCurrent._daen.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),mostCurrent._panel2.getHeight());
mostCurrent._panel2.AddView((android.view.View)(mostCurrent._betwen.getObject()),(int) (0),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),mostCurrent._panel2.getHeight());
 }else {
// _flex_ref's "Different" test and its appended values rely on these exact prefixes.
mostCurrent._smoney.setText(BA.ObjectToCharSequence("Currency Used : "));
mostCurrent._maden.setText(BA.ObjectToCharSequence("Debits Total : "));
mostCurrent._daen.setText(BA.ObjectToCharSequence("Credits Total : "));
mostCurrent._betwen.setText(BA.ObjectToCharSequence("Difference : "));
// The English footer runs left to right, at 5 dip, 5 dip + 30%x and 5 dip + 60%x, with the wider
// 40%x slot for the difference.
mostCurrent._panel2.AddView((android.view.View)(mostCurrent._maden.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),mostCurrent._panel2.getHeight());
mostCurrent._panel2.AddView((android.view.View)(mostCurrent._daen.getObject()),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA)),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),mostCurrent._panel2.getHeight());
mostCurrent._panel2.AddView((android.view.View)(mostCurrent._betwen.getObject()),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA)),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),mostCurrent._panel2.getHeight());
 };
// The text size is copied from edtext1, so the code-made labels match the designer views.
mostCurrent._smoney.setTextSize(mostCurrent._edtext1.getTextSize());
mostCurrent._smoney.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._smoney.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
mostCurrent._smoney.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._maden.setTextSize(mostCurrent._edtext1.getTextSize());
mostCurrent._maden.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._maden.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
mostCurrent._maden.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._daen.setTextSize(mostCurrent._edtext1.getTextSize());
mostCurrent._daen.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._daen.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
mostCurrent._daen.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._betwen.setTextSize(mostCurrent._edtext1.getTextSize());
mostCurrent._betwen.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._betwen.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
mostCurrent._betwen.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
// panel4's layout is wrapped as an ActivityWrapper, so the table adds itself into panel4 and fills
// it rather than the whole activity.
mostCurrent._table1._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._panel4.getObject()))),(int) (0),(int) (0),mostCurrent._panel4.getWidth(),mostCurrent._panel4.getHeight());
return "";
}
/**
 * Picks the table columns for the language and the currency mode and loads the rows. It then fills
 * the period text and the debit, credit and difference totals, and resets the selection.
 */
public static String  _flex_ref() throws Exception{
String[] _cshow = null;
String[] _ctext = null;
String[] _cwidth = null;
int[] _width = null;
_cshow = new String[(int) (0)];
java.util.Arrays.fill(_cshow,"");
_ctext = new String[(int) (0)];
java.util.Arrays.fill(_ctext,"");
_cwidth = new String[(int) (0)];
java.util.Arrays.fill(_cwidth,"");
// Appends main's currency name to the prefix. This relies on _creating_card having just set the
// prefix, because the text is only ever appended to.
mostCurrent._smoney.setText(BA.ObjectToCharSequence(mostCurrent._smoney.getText()+mostCurrent._main._cardg_money));
if (mostCurrent._main._xlang==0) { 
// Four parallel 8-entry arrays: database fields, type codes, header captions and pixel widths.
// Number, NoName and Money get width 0.
_cshow = new String[]{"Number","NoName","Money","Name","Code","RMoney","Daen","Maden"};
_ctext = new String[]{"N","S","S","S","S","S","DD","DD"};
_cwidth = new String[]{"Number","\u0646\u0648\u0639 \u0627\u0644\u062D\u0633\u0627\u0628","\u0625\u0633\u0645 \u0627\u0644\u0639\u0645\u0644\u0629","\u0625\u0633\u0645 \u0627\u0644\u062D\u0633\u0627\u0628","\u0631\u0645\u0632 \u0627\u0644\u062D\u0633\u0627\u0628","\u0639\u0645\u0644\u0629","\u0631\u0635\u064A\u062F \u062F\u0627\u0626\u0646","\u0631\u0635\u064A\u062F \u0645\u062F\u064A\u0646"};
// The visible Arabic widths are Name 52%x - 18 dip, Code 12%x, RMoney 6%x and 15%x each for Daen
// and Maden, adding up to 100%x - 18 dip.
_width = new int[]{(int) (0),(int) (0),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (52),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (18))),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (6),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA))};
// Mixed currencies: show the converted balance columns
if ((mostCurrent._smoney.getText().equals("\u0627\u0644\u0639\u0645\u0644\u0629 \u0627\u0644\u0645\u0633\u062A\u062E\u062F\u0645\u0629 : \u0645\u062E\u062A\u0644\u0641\u0629") || mostCurrent._smoney.getText().equals("Currency Used : Different"))) { 
// Only the two balance fields change, to RDaen and RMaden, in the same positions.
_cshow = new String[]{"Number","NoName","Money","Name","Code","RMoney","RDaen","RMaden"};
 };
 }else {
// The English layout keeps Number at 0 and Code at 4 and reverses the other columns, with the same
// widths.
_cshow = new String[]{"Number","Maden","Daen","RMoney","Code","Name","Money","NoName"};
_ctext = new String[]{"N","DD","DD","S","S","S","S","S"};
_cwidth = new String[]{"Number","Debit Balance","Credit Balance","Curr Code","Account Code","Account Name","Currency Name","Account Type"};
_width = new int[]{(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (6),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (52),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (18))),(int) (0),(int) (0)};
if ((mostCurrent._smoney.getText().equals("\u0627\u0644\u0639\u0645\u0644\u0629 \u0627\u0644\u0645\u0633\u062A\u062E\u062F\u0645\u0629 : \u0645\u062E\u062A\u0644\u0641\u0629") || mostCurrent._smoney.getText().equals("Currency Used : Different"))) { 
_cshow = new String[]{"Number","RMaden","RDaen","RMoney","Code","Name","Money","NoName"};
 };
 };
mostCurrent._main._t_numrec = mostCurrent._table1._loadsqlitedb(_cwidth,_cshow,_ctext,_width,"Select * From [FrmAN4] Where [Number] >= 0 Order By [Code]",mostCurrent._main._tempsqldb);
// The period is appended only after the "Different" test, so that test saw just the prefix and the
// currency.
if (mostCurrent._main._xlang==0) { 
mostCurrent._smoney.setText(BA.ObjectToCharSequence(mostCurrent._smoney.getText()+" / \u0645\u0646 "+mostCurrent._main._f_date+" \u0644\u063A\u0627\u064A\u0629 "+mostCurrent._main._t_date));
 }else {
mostCurrent._smoney.setText(BA.ObjectToCharSequence(mostCurrent._smoney.getText()+" / From "+mostCurrent._main._f_date+" To "+mostCurrent._main._t_date));
 };
// With no rows, save and new are disabled and each total shows its prefix followed by "0".
if (mostCurrent._main._t_numrec==0) { 
mostCurrent._btn_save.setEnabled(false);
mostCurrent._btn_new.setEnabled(false);
mostCurrent._maden.setText(BA.ObjectToCharSequence(mostCurrent._maden.getText()+"0"));
mostCurrent._daen.setText(BA.ObjectToCharSequence(mostCurrent._daen.getText()+"0"));
mostCurrent._betwen.setText(BA.ObjectToCharSequence(mostCurrent._betwen.getText()+"0"));
 }else {
// The buttons follow permission slots 1 and 160 of main._users_checkl.
mostCurrent._btn_new.setEnabled(mostCurrent._main._users_checkl[(int) (1)]);
mostCurrent._btn_save.setEnabled(mostCurrent._main._users_checkl[(int) (160)]);
// Sums Maden and Daen only over the rows whose NoName equals a fixed literal, returned as SMaden
// and SDaen.
mostCurrent._cur1.setObject((android.database.Cursor)(mostCurrent._main._tempsqldb.ExecQuery("Select Sum([Maden]) AS SMaden, Sum([Daen]) AS SDaen FROM [FrmAN4] Where [NoName] = '\u0641\u0631\u0639\u064A'")));
if (mostCurrent._cur1.getRowCount()>0) { 
mostCurrent._cur1.setPosition((int) (0));
// NumberFormat2 uses no minimum integer digits, at most main._users_digits decimals, no forced
// decimals and grouping. For example, 1234.5 with 2 digits gives "1,234.5".
mostCurrent._maden.setText(BA.ObjectToCharSequence(mostCurrent._maden.getText()+anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._sf._val(BA.NumberToString(mostCurrent._cur1.GetDouble("SMaden"))),(int) (0),mostCurrent._main._users_digits,(int) (0),true)));
mostCurrent._daen.setText(BA.ObjectToCharSequence(mostCurrent._daen.getText()+anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._sf._val(BA.NumberToString(mostCurrent._cur1.GetDouble("SDaen"))),(int) (0),mostCurrent._main._users_digits,(int) (0),true)));
// The difference label depends on the kind of statement shown
switch (BA.switchObjectToInt(_namekh,"\u0627\u0644\u062A\u0634\u063A\u064A\u0644","Operating Account","\u0627\u0644\u0645\u062A\u0627\u062C\u0631\u0629","Trading Account","\u0627\u0644\u0623\u0631\u0628\u0627\u062D \u0648\u0627\u0644\u062E\u0633\u0627\u0626\u0631","\u0642\u0627\u0626\u0645\u0629 \u0627\u0644\u062F\u062E\u0644","Gains & Losses","Income Statement","\u0627\u0644\u0645\u064A\u0632\u0627\u0646\u064A\u0629","Balance Sheet")) {
// The case is the position of _namekh among the ten names; positions 1, 3, 6, 7 and 9 are the
// English names. Cases 0 and 1 show the absolute difference whatever its sign.
case 0: {
mostCurrent._betwen.setText(BA.ObjectToCharSequence("\u062A\u0643\u0644\u0641\u0629 \u0627\u0644\u0635\u0646\u0639 : "+anywheresoftware.b4a.keywords.Common.NumberFormat2(anywheresoftware.b4a.keywords.Common.Abs(mostCurrent._sf._val(BA.NumberToString(mostCurrent._cur1.GetDouble("SMaden")))-mostCurrent._sf._val(BA.NumberToString(mostCurrent._cur1.GetDouble("SDaen")))),(int) (0),mostCurrent._main._users_digits,(int) (0),true)));
 break; }
case 1: {
mostCurrent._betwen.setText(BA.ObjectToCharSequence("Cost Of Manufacture : "+anywheresoftware.b4a.keywords.Common.NumberFormat2(anywheresoftware.b4a.keywords.Common.Abs(mostCurrent._sf._val(BA.NumberToString(mostCurrent._cur1.GetDouble("SMaden")))-mostCurrent._sf._val(BA.NumberToString(mostCurrent._cur1.GetDouble("SDaen")))),(int) (0),mostCurrent._main._users_digits,(int) (0),true)));
 break; }
// Cases 2 and 3 compare the sums: SMaden 1200 with SDaen 1500 gives "Gross Gains : 300", and the
// reverse gives losses. When the sums are equal, or _namekh matches no case, the label keeps its
// prefix and gets no number.
case 2: {
if (mostCurrent._sf._val(BA.NumberToString(mostCurrent._cur1.GetDouble("SMaden")))<mostCurrent._sf._val(BA.NumberToString(mostCurrent._cur1.GetDouble("SDaen")))) { 
mostCurrent._betwen.setText(BA.ObjectToCharSequence("\u0625\u062C\u0645\u0627\u0644\u064A \u0627\u0644\u0631\u0628\u062D : "+anywheresoftware.b4a.keywords.Common.NumberFormat2(anywheresoftware.b4a.keywords.Common.Abs(mostCurrent._sf._val(BA.NumberToString(mostCurrent._cur1.GetDouble("SMaden")))-mostCurrent._sf._val(BA.NumberToString(mostCurrent._cur1.GetDouble("SDaen")))),(int) (0),mostCurrent._main._users_digits,(int) (0),true)));
 }else if(mostCurrent._sf._val(BA.NumberToString(mostCurrent._cur1.GetDouble("SMaden")))>mostCurrent._sf._val(BA.NumberToString(mostCurrent._cur1.GetDouble("SDaen")))) { 
mostCurrent._betwen.setText(BA.ObjectToCharSequence("\u0625\u062C\u0645\u0627\u0644\u064A \u0627\u0644\u062E\u0633\u0627\u0631\u0629 : "+anywheresoftware.b4a.keywords.Common.NumberFormat2(anywheresoftware.b4a.keywords.Common.Abs(mostCurrent._sf._val(BA.NumberToString(mostCurrent._cur1.GetDouble("SMaden")))-mostCurrent._sf._val(BA.NumberToString(mostCurrent._cur1.GetDouble("SDaen")))),(int) (0),mostCurrent._main._users_digits,(int) (0),true)));
 };
 break; }
case 3: {
if (mostCurrent._sf._val(BA.NumberToString(mostCurrent._cur1.GetDouble("SMaden")))<mostCurrent._sf._val(BA.NumberToString(mostCurrent._cur1.GetDouble("SDaen")))) { 
mostCurrent._betwen.setText(BA.ObjectToCharSequence("Gross Gains : "+anywheresoftware.b4a.keywords.Common.NumberFormat2(anywheresoftware.b4a.keywords.Common.Abs(mostCurrent._sf._val(BA.NumberToString(mostCurrent._cur1.GetDouble("SMaden")))-mostCurrent._sf._val(BA.NumberToString(mostCurrent._cur1.GetDouble("SDaen")))),(int) (0),mostCurrent._main._users_digits,(int) (0),true)));
 }else if(mostCurrent._sf._val(BA.NumberToString(mostCurrent._cur1.GetDouble("SMaden")))>mostCurrent._sf._val(BA.NumberToString(mostCurrent._cur1.GetDouble("SDaen")))) { 
mostCurrent._betwen.setText(BA.ObjectToCharSequence("Gross Losses : "+anywheresoftware.b4a.keywords.Common.NumberFormat2(anywheresoftware.b4a.keywords.Common.Abs(mostCurrent._sf._val(BA.NumberToString(mostCurrent._cur1.GetDouble("SMaden")))-mostCurrent._sf._val(BA.NumberToString(mostCurrent._cur1.GetDouble("SDaen")))),(int) (0),mostCurrent._main._users_digits,(int) (0),true)));
 };
 break; }
// Cases 4 and 5 use the same gain or loss test with the escaped net wording; cases 6 and 7 use
// "Net Gains" and "Net Losses".
case 4: 
case 5: {
if (mostCurrent._sf._val(BA.NumberToString(mostCurrent._cur1.GetDouble("SMaden")))<mostCurrent._sf._val(BA.NumberToString(mostCurrent._cur1.GetDouble("SDaen")))) { 
mostCurrent._betwen.setText(BA.ObjectToCharSequence("\u0635\u0627\u0641\u064A \u0627\u0644\u0631\u0628\u062D : "+anywheresoftware.b4a.keywords.Common.NumberFormat2(anywheresoftware.b4a.keywords.Common.Abs(mostCurrent._sf._val(BA.NumberToString(mostCurrent._cur1.GetDouble("SMaden")))-mostCurrent._sf._val(BA.NumberToString(mostCurrent._cur1.GetDouble("SDaen")))),(int) (0),mostCurrent._main._users_digits,(int) (0),true)));
 }else if(mostCurrent._sf._val(BA.NumberToString(mostCurrent._cur1.GetDouble("SMaden")))>mostCurrent._sf._val(BA.NumberToString(mostCurrent._cur1.GetDouble("SDaen")))) { 
mostCurrent._betwen.setText(BA.ObjectToCharSequence("\u0635\u0627\u0641\u064A \u0627\u0644\u062E\u0633\u0627\u0631\u0629 : "+anywheresoftware.b4a.keywords.Common.NumberFormat2(anywheresoftware.b4a.keywords.Common.Abs(mostCurrent._sf._val(BA.NumberToString(mostCurrent._cur1.GetDouble("SMaden")))-mostCurrent._sf._val(BA.NumberToString(mostCurrent._cur1.GetDouble("SDaen")))),(int) (0),mostCurrent._main._users_digits,(int) (0),true)));
 };
 break; }
case 6: 
case 7: {
if (mostCurrent._sf._val(BA.NumberToString(mostCurrent._cur1.GetDouble("SMaden")))<mostCurrent._sf._val(BA.NumberToString(mostCurrent._cur1.GetDouble("SDaen")))) { 
mostCurrent._betwen.setText(BA.ObjectToCharSequence("Net Gains : "+anywheresoftware.b4a.keywords.Common.NumberFormat2(anywheresoftware.b4a.keywords.Common.Abs(mostCurrent._sf._val(BA.NumberToString(mostCurrent._cur1.GetDouble("SMaden")))-mostCurrent._sf._val(BA.NumberToString(mostCurrent._cur1.GetDouble("SDaen")))),(int) (0),mostCurrent._main._users_digits,(int) (0),true)));
 }else if(mostCurrent._sf._val(BA.NumberToString(mostCurrent._cur1.GetDouble("SMaden")))>mostCurrent._sf._val(BA.NumberToString(mostCurrent._cur1.GetDouble("SDaen")))) { 
mostCurrent._betwen.setText(BA.ObjectToCharSequence("Net Losses : "+anywheresoftware.b4a.keywords.Common.NumberFormat2(anywheresoftware.b4a.keywords.Common.Abs(mostCurrent._sf._val(BA.NumberToString(mostCurrent._cur1.GetDouble("SMaden")))-mostCurrent._sf._val(BA.NumberToString(mostCurrent._cur1.GetDouble("SDaen")))),(int) (0),mostCurrent._main._users_digits,(int) (0),true)));
 };
 break; }
// Cases 8 and 9 replace the label with a bare caption and show no value.
case 8: {
mostCurrent._betwen.setText(BA.ObjectToCharSequence("\u0627\u0644\u0641\u0631\u0642"));
 break; }
case 9: {
mostCurrent._betwen.setText(BA.ObjectToCharSequence("Difference"));
 break; }
}
;
 }else {
// Reached when the totals cursor has no row; all three totals show "0".
mostCurrent._maden.setText(BA.ObjectToCharSequence(mostCurrent._maden.getText()+"0"));
mostCurrent._daen.setText(BA.ObjectToCharSequence(mostCurrent._daen.getText()+"0"));
mostCurrent._betwen.setText(BA.ObjectToCharSequence(mostCurrent._betwen.getText()+"0"));
 };
mostCurrent._cur1.Close();
 };
// Clears the selection after every load, so _btn_new_click ignores the button until a cell is
// clicked.
_rowindex = (int) (-1);
return "";
}
/**
 * Creates fresh wrappers and helper objects for this instance. It runs before activity_create,
 * whose LoadLayout and setup calls fill them in.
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
mostCurrent._table1 = new net.zalnetro.account.table1d();
mostCurrent._smoney = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._maden = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._daen = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._betwen = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._cl1 = new net.zalnetro.account.class1();
mostCurrent._cur1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// Set to 0 here, but _flex_ref sets it to -1 later during the same create.
_rowindex = (int) (0);
_namekh = "";
mostCurrent._xls = new net.zalnetro.account.classexcel();
mostCurrent._print_preview = new net.zalnetro.account.printpreview1();
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Stores only the row; the column argument is ignored, so a click on any cell selects its row.
 */
public static String  _table1_cellclick(int _column,int _rowindex1) throws Exception{
// Remember the selected row for btn_new
_rowindex = _rowindex1;
return "";
}
}
