/*
 * Shows the rows of the Stock_L table for one group chosen in a spinner, filtered by a search text
 * and a date period, in a seven-column table, with buttons to add, edit, delete, print or export
 * them. Android lifecycle callbacks hand events to a shared BA dispatcher, which calls the static
 * underscore handlers below. After the first layout pass, globals are reset, _activity_create
 * builds the screen, and a resume reloads the table through _ref while main._is_save is set. The
 * static fields _query, _stime, _f_date, _t_date and _t_numrec carry state between handlers: _ref
 * builds its query from the period fields, a cell click sets _t_numrec, and the edit and delete
 * buttons act on it.
 */
package net.zalnetro.account;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.Arrays;

/**
 * Activity shell whose lifecycle callbacks only forward to processBA and its hooks. The screen
 * logic lives in the static handlers that the dispatcher calls by event name.
 */
public class frma208 extends Activity implements B4AActivity{
	/**
	 * Instance in front of the user: set in onCreate and onResume and cleared in onPause. The
	 * static handlers below all reach views and helpers through it, so they only work while an
	 * instance is current.
	 */
	public static frma208 mostCurrent;
	/**
	 * Stays false until WaitForLayout sees a measured layout. Each onCreate sets it back to false,
	 * so the poll runs again for every new instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first instance finishes afterFirstLayout. It decides whether onCreate builds
	 * processBA, and it is passed to activity_create as the first-time flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide dispatcher, built only on the first onCreate and reused by every later instance
	 * of this activity.
	 */
	public static BA processBA;
	/**
	 * Per-instance dispatcher bound to this layout. It stays null until afterFirstLayout, which
	 * lets onResume skip the resume event during creation.
	 */
	BA activityBA;
	ActivityWrapper _activity;
	java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that was paused without finishing. The next onCreate finishes
     * that instance so only one stays alive, and onDestroy clears the reference.
     */
    public static WeakReference<Activity> previousOne;
        /**
         * Record number taken from column 0 of the last clicked table row. Zero means no row is
         * selected, and then edit and delete do nothing. _ref sets it back to zero after every
         * reload, so a row must be clicked again.
         */
        public static int _t_numrec = 0;
/**
 * Last SELECT statement built by _ref; it is rebuilt on every refresh.
 */
public static String _query = "";
/**
 * Date clause appended to the query. It is empty when the whole period is shown, otherwise it
 * reads " And Date Between 'from' And 'to'".
 */
public static String _stime = "";
/**
 * Period bounds as strings. They keep their values when the whole period is chosen, so the date
 * dialog reopens with the last range.
 */
public static String _f_date = "";
public static String _t_date = "";
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _sgroup = null;
public anywheresoftware.b4a.objects.EditTextWrapper _ssearch = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_price = null;
public adr.stringfunctions.stringfunctions _sf = null;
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
public net.zalnetro.account.dateedit _fdate = null;
public net.zalnetro.account.dateedit _tdate = null;
public net.zalnetro.account.windowdetail _datedialog = null;
public net.zalnetro.account.class1 _cl1 = null;
public net.zalnetro.account.class4 _cl4 = null;
public net.zalnetro.account.table1d _table1 = null;
public net.zalnetro.account.classexcel _xls = null;
public anywheresoftware.b4a.objects.collections.List _sql1 = null;
public anywheresoftware.b4a.objects.collections.List _sql2 = null;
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
public net.zalnetro.account.frma201 _frma201 = null;
public net.zalnetro.account.frma205 _frma205 = null;
public net.zalnetro.account.frma206 _frma206 = null;
public net.zalnetro.account.frma105 _frma105 = null;
public net.zalnetro.account.frma108 _frma108 = null;
public net.zalnetro.account.frma109 _frma109 = null;
public net.zalnetro.account.frma110 _frma110 = null;
public net.zalnetro.account.frma111 _frma111 = null;
public net.zalnetro.account.frmn111 _frmn111 = null;

/**
 * Finds the main class by reflection from the package name and runs its static
 * initializeProcessGlobals. Any failure, such as the class or method not being found, is rethrown
 * unchecked.
 */
public static void initializeProcessGlobals() {
    try {
        Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
    } catch (Exception e) {
        throw new RuntimeException(e);
    } 
}
/**
 * Cached results of subExists for the key handlers. Null means the lookup has not run yet; after
 * the first key event the answer is reused.
 */
private Boolean onKeySubExist = null;
private Boolean onKeyUpSubExist = null;
@Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The first instance builds the process dispatcher, loads the table of handler methods
        // from this class and records the screen density. Later instances reuse all of that and
        // only finish the instance left in previousOne.
        if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "net.zalnetro.account", "net.zalnetro.account.frma208");
			processBA.loadHtSubs(this.getClass());
        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
        BALayout.setDeviceScale(deviceScale);
            
		}
        else if (previousOne != null) {
			Activity p = previousOne.get();
			// The previous instance is finished only when it still exists and is not this same
			// object.
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (frma208).");
				p.finish();
			}
		}
        processBA.runHook("oncreate", this, null);
		// Window features must be requested before setContentView further down, so the title bar
		// and full-screen flags are set first.
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);   
        }
		// Becomes current before the layout exists; the static handlers must not run until
		// afterFirstLayout has built activityBA.
		mostCurrent = this;
        // Drops the link to the old instance's dispatcher until afterFirstLayout sets a new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // startFromActivity decides whether the layout poll may start now. When it returns true,
        // the first size check runs 5 ms later.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a non-zero width, then runs afterFirstLayout
	 * once. It stops quietly if that already happened or no instance is current.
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
			// Pins the layout params to the measured size, so later layout loading works against
			// fixed pixel dimensions.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the per-instance dispatcher, then runs globals, activity_create and activity_resume
	 * in that order. Views must exist before create fills them, and create must finish before the
	 * first resume reloads the table.
	 */
	private void afterFirstLayout() {
        // A newer instance may have become current while the poll was waiting; in that case this
        // one does nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "net.zalnetro.account", "net.zalnetro.account.frma208");
        
        // Stored as a weak reference so the shared process dispatcher does not keep a finished
        // activity alive.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the view id counter so views created for this instance get ids from zero.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the create event also carries the dispatchers, the activity wrapper and
        // the density, and the activity wrapper is set up again for the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "net.zalnetro.account.frma208", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals come from main, then this activity's globals are reset through the
        // "globals" event, which replaces every view and helper object before activity_create uses
        // them.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (frma208) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Checked again because activity_create runs screen code that can pause or replace this
		// instance, which changes mostCurrent.
		if (this != mostCurrent)
			return;
        // onResume ran before activityBA existed and posted nothing, so the first resume event is
        // raised here directly.
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (frma208) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Rebuilds the options menu after create may have added items. The call goes through
        // reflection so the class still loads on platforms older than API 11.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
	}
	/**
	 * Collects menu items, creating the list on first use; onCreateOptionsMenu turns them into
	 * platform menu entries.
	 */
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
            // The home button is enabled only when a home-click handler exists. Any reflection
            // failure is printed and the menu is still built.
            if (processBA.subExists("activity_actionbarhomeclick")) {
			    Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
					    getClass().getMethod("getActionBar").invoke(this), true);
            }
		} catch (Exception e) {
			e.printStackTrace();
		}
        // A hook that handles the menu takes over completely, and no items are added here.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
        // With no collected items it returns false, so no menu is shown.
        if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // Reflection keeps older platforms working; items flagged addToBar are
				        // placed in the action bar.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Event names are lower-cased with the BA culture, and the listener raises
			// "<name>_click" with the item title as the sender.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // Only the item id compared here raises the home-click event; every other selection goes to
    // the platform default.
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
    // Always returns true, so the menu is shown whatever the hook does.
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
	/**
	 * Binds one menu item to its lower-cased event name; a click is always reported as consumed.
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
     * Class passed to helper objects (print preview, table, dialogs) as the target on which their
     * prefixed events are raised.
     */
    public static Class<?> getObject() {
		return frma208.class;
	}
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        // A hook that consumes the key stops all further handling.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		// Without a keypress handler the key goes straight to the platform.
		if (onKeySubExist) {
			// On API 18 and later the back key is consumed at once, and the handler runs on a
			// later message; that run may still finish the activity.
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Other keys run the handler right away; a false result falls through to the
				// platform.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	@Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			// A null result from the keyup handler counts as consumed, the same as true.
			if (res == null || res == true)
				return true;
            }
        return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so later getIntent calls return it and not the one that started
		// the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // A null wrapper means afterFirstLayout never ran, so there is no screen state to pause.
        if (_activity == null)
            return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        // isFinishing is passed as the user-closed flag, so the pause handler can tell a close
        // from a move to the background.
        BA.LogInfo("** Activity (frma208) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Clearing mostCurrent stops queued ResumeMessage and layout-poll runs from acting on this
        // instance.
        mostCurrent = null;
        // Only an instance that is not finishing is remembered, so the next onCreate can finish
        // it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// This instance is gone, so nothing remains for a later onCreate to finish.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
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
     @Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
        // The dispatcher gets the request code, result code and intent; the hook gets only the two
        // codes.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    /**
     * Raises the "globals" event, which runs _globals and recreates every view and helper object.
     */
    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o;
            // A grant result of 0 is PackageManager.PERMISSION_GRANTED, so each permission is
            // reported with true only when it was granted. Each one raises a separate event.
            if (grantResults[i] == 0)
                o = new Object[] {permissions[i], true};
            else
               o = new Object[] {permissions[i], false};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

/**
 * Loads the layout, applies main's colours and the language set by main._xlang, then initializes
 * the helper objects, button images, table and date dialog. Every view it uses must already be
 * created by _globals and bound by LoadLayout.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
// LoadLayout binds the layout's views to the wrapper fields created in _globals; the calls below
// depend on that binding.
mostCurrent._activity.LoadLayout("l_Table4",mostCurrent.activityBA);
mostCurrent._activity.setColor(mostCurrent._main._backcolor);
mostCurrent._head.setColor(mostCurrent._main._headbackcolor);
// Language 0 sets right-aligned search text and the first set of group names; any other value sets
// the second set. Both lists have nine entries, in matching order.
if (mostCurrent._main._xlang==0) { 
mostCurrent._l_title.setText(BA.ObjectToCharSequence("الفواتير الموجزة"));
mostCurrent._ssearch.setHint("بحث");
mostCurrent._ssearch.setGravity(Common.Gravity.RIGHT+Common.Gravity.CENTER);
mostCurrent._sgroup.AddAll(Common.ArrayToList(new String[]{"مبيعات","مر.مبيعات","مبيعات نقدية","مر.مبيعات نقدية","مشتريات","مر.مشتريات","عرض سعر","طلب شراء","كشف صيانة"}));
 }else {
mostCurrent._l_title.setText(BA.ObjectToCharSequence("Summary Invoices"));
mostCurrent._ssearch.setHint("Search");
mostCurrent._ssearch.setGravity(Common.Gravity.LEFT+Common.Gravity.CENTER);
mostCurrent._sgroup.AddAll(Common.ArrayToList(new String[]{"Sales","Returned Sales","Cash Sales","Returned Cash Sales","Purchases","Returned Purchases","Quote","Purchase Order","Revealed Maintenance"}));
 };
// The event prefix "Print_Preview" and the target class set where the preview raises its events.
mostCurrent._print_preview._initialize(mostCurrent.activityBA,mostCurrent._activity,frma208.getObject(),"Print_Preview");
mostCurrent._sf._initialize(processBA);
mostCurrent._cl1._initialize(processBA);
mostCurrent._cl4._initialize(processBA);
mostCurrent._xls._initialize(mostCurrent.activityBA);
// Setting is_save here makes the resume that follows creation fill the table through _ref.
mostCurrent._main._is_save = Common.True;
// Each button image is taken by fixed index from main._images_service.
mostCurrent._btn_close.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._main._images_service[(int) (5)].getObject()));
mostCurrent._btn_delete.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._main._images_service[(int) (3)].getObject()));
mostCurrent._btn_new.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._main._images_service[(int) (0)].getObject()));
mostCurrent._btn_edit.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._main._images_service[(int) (16)].getObject()));
mostCurrent._btn_price.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._main._images_service[(int) (13)].getObject()));
mostCurrent._btn_print.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._main._images_service[(int) (9)].getObject()));
mostCurrent._btn_excel.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._main._images_service[(int) (26)].getObject()));
// Seven columns, matching the seven entries of every column array built in _ref.
mostCurrent._table1._initialize(mostCurrent.activityBA,frma208.getObject(),"Table1",(int) (7),Common.Colors.RGB((int) (173),(int) (216),(int) (230)),Common.False);
// The table is placed inside panel1 at its full size by wrapping the panel's layout as a
// container.
mostCurrent._table1._addtoactivity((ActivityWrapper)anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._panel1.getObject())),(int) (0),(int) (0),mostCurrent._panel1.getWidth(),mostCurrent._panel1.getHeight());
// default period: the last month up to today
_t_date = mostCurrent._cl1._get_date(DateTime.getNow());
_f_date = mostCurrent._cl1._get_new_date(DateTime.getNow(),(int) (0),(int) (-1),(int) (0));
// With f_date "A" and t_date "B" this gives " And Date Between 'A' And 'B'", the default filter of
// the first load.
_stime = " And Date Between '"+_f_date+"' And '"+_t_date+"'";
// The date dialog is sized to panel2; its closing event arrives in _datedialog_closing.
mostCurrent._datedialog._initialize(mostCurrent.activityBA,frma208.getObject(),"DateDialog",mostCurrent._panel2.getWidth(),mostCurrent._panel2.getHeight());
return "";
}
/**
 * Back closes whichever of the date dialog or print preview is open and returns true, which keeps
 * the activity. Back with neither open, or any other key, returns false, and HandleKeyDelayed then
 * finishes the activity on back.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==Common.KeyCodes.KEYCODE_BACK) { 
if (mostCurrent._datedialog._isshow()) { 
mostCurrent._datedialog._close();
 }else if (mostCurrent._print_preview._isshow()) { 
mostCurrent._print_preview._close();
 }else {
return false;
 };
 }else {
return false;
 };
return true;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// The shared database is closed on every pause; _activity_resume reopens it.
mostCurrent._main._sqldb.Close();
return "";
}
public static String  _activity_resume() throws Exception{
// databasetype true means a local SQLite database, which is reopened only when it is not already
// initialized. False opens the other database through class1, and a failure closes the screen.
if (mostCurrent._main._databasetype==Common.True) {
if (mostCurrent._main._sqldb.IsInitialized()==Common.False) { 
mostCurrent._main._sqldb = mostCurrent._cl1._open_sqlite_database(mostCurrent._main._sqldb);};
 }else {
if (mostCurrent._main._databasetype==Common.False) { 
if (Common.Not(mostCurrent._cl1._open_database())) { 
mostCurrent._activity.Finish();};
 };
 };
// The table reloads only while main._is_save is true. _ref clears the flag, so a plain resume
// keeps the current table.
if (mostCurrent._main._is_save) { 
_ref();};
return "";
}
public static String  _btn_close_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * After a confirmation it deletes the selected record. If the record's SSend field holds the
 * marker compared below, it first reverses every linked ACC_E row through class4. The rows are
 * then removed from five tables, and the table is reloaded. Both language branches do the same
 * work and differ only in dialog text.
 */
public static String  _btn_delete_click() throws Exception{
anywheresoftware.b4a.objects.collections.List _sql3 = null;
anywheresoftware.b4a.objects.collections.List _sql4 = null;
int _dno = 0;
_sql3 = new anywheresoftware.b4a.objects.collections.List();
_sql4 = new anywheresoftware.b4a.objects.collections.List();
_dno = 0;
// With no row selected nothing happens, not even the confirmation dialog.
if (_t_numrec!=0) { 
if (mostCurrent._main._xlang==0) { 
// Only the positive button proceeds; the negative button and dismissing the dialog both leave the
// data untouched.
if (Common.Msgbox2(BA.ObjectToCharSequence("هل أنت متأكد من الحذف ؟"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),"نعم","","لا",(android.graphics.Bitmap)(Common.Null),mostCurrent.activityBA)==Common.DialogResponse.POSITIVE) { 
if (mostCurrent._main._databasetype==Common.True) {
mostCurrent._cur1.setObject((android.database.Cursor)(mostCurrent._main._sqldb.ExecQuery("Select * From Stock_L Where [Number] = "+BA.NumberToString(_t_numrec))));
// Position 0 expects at least one Stock_L row for this number; its NumRec becomes dno, the key of
// the linked account rows.
mostCurrent._cur1.setPosition((int) (0));
_dno = mostCurrent._cur1.GetInt("NumRec");
if ((mostCurrent._cur1.GetString("SSend")).equals("مرحل")) { 
mostCurrent._cur2.setObject((android.database.Cursor)(mostCurrent._main._sqldb.ExecQuery("Select * From ACC_E Where [Number] = "+BA.NumberToString(_dno))));
// reverse the posted account entries before deleting them
{
final int step = 1;
// limit is rowCount-1, so an empty ACC_E result runs the loop zero times.
final int limit = (int) (mostCurrent._cur2.getRowCount()-1);
for (int _r = (int) (0) ; (step > 0 && _r <= limit) || (step < 0 && _r >= limit); _r = ((int)(0 + _r + step)) ) {
mostCurrent._cur2.setPosition(_r);
// The debit amount is used when it is non-zero, otherwise the credit amount. For Maden 250,
// make_hr and make_hr_a get -250 with flag True; for Maden 0 and Daen 80 they get -80 with flag
// False.
if (mostCurrent._cur2.GetDouble("Maden")!=0) { 
// make_hr receives the Code field and make_hr_a the CCode field; all other arguments are the same.
mostCurrent._cl4._make_hr(-mostCurrent._cur2.GetDouble("Maden"),mostCurrent._cur2.GetDouble("SolM"),mostCurrent._cur2.GetString("Money"),Common.True,mostCurrent._cur2.GetString("Code"),mostCurrent._cur2.GetInt("Number"),mostCurrent._cur2.GetString("Date"));
mostCurrent._cl4._make_hr_a(-mostCurrent._cur2.GetDouble("Maden"),mostCurrent._cur2.GetDouble("SolM"),mostCurrent._cur2.GetString("Money"),Common.True,mostCurrent._cur2.GetString("CCode"),mostCurrent._cur2.GetInt("Number"),mostCurrent._cur2.GetString("Date"));
 }else {
mostCurrent._cl4._make_hr(-mostCurrent._cur2.GetDouble("Daen"),mostCurrent._cur2.GetDouble("SolM"),mostCurrent._cur2.GetString("Money"),Common.False,mostCurrent._cur2.GetString("Code"),mostCurrent._cur2.GetInt("Number"),mostCurrent._cur2.GetString("Date"));
mostCurrent._cl4._make_hr_a(-mostCurrent._cur2.GetDouble("Daen"),mostCurrent._cur2.GetDouble("SolM"),mostCurrent._cur2.GetString("Money"),Common.False,mostCurrent._cur2.GetString("CCode"),mostCurrent._cur2.GetInt("Number"),mostCurrent._cur2.GetString("Date"));
 };
 }
};
// The cursors are closed after use: cur2 once the loop ends, cur1 after the deletes.
mostCurrent._cur2.Close();
 };
// Account rows are removed by dno and stock rows by the selected number, so both keys must be read
// before any delete runs.
mostCurrent._cl1._data_delete("ACC_D"," Where [Number] = "+BA.NumberToString(_dno));
mostCurrent._cl1._data_delete("ACC_E"," Where [Number] = "+BA.NumberToString(_dno));
mostCurrent._cl1._data_delete("Stock_L"," Where [Number] = "+BA.NumberToString(_t_numrec));
mostCurrent._cl1._data_delete("Stock_M"," Where [Number] = "+BA.NumberToString(_t_numrec));
// Stock_D rows are matched on UPrice equal to dno, and only rows with NumInv 0 and an empty CodeA
// are removed.
mostCurrent._cl1._data_delete("Stock_D"," Where [NumInv] = 0 And [CodeA] = '' And [UPrice] = "+BA.NumberToString(_dno));
mostCurrent._cur1.Close();
_ref();
 }else {
// In this branch rows come back as lists, and fields are read by column position instead of by
// name.
mostCurrent._sql1 = mostCurrent._cl1._data_read("Select * From Stock_L Where Number = "+BA.NumberToString(_t_numrec),Common.True);
// row 0 holds the column names, row 1 the record
_sql3.setObject((java.util.List)(mostCurrent._sql1.Get((int) (1))));
// Position 4 supplies dno and position 26 the value compared with the marker string.
_dno = (int) (BA.ObjectToNumber(_sql3.Get((int) (4))));
if ((_sql3.Get((int) (26))).equals((Object)("مرحل"))) { 
mostCurrent._sql2 = mostCurrent._cl1._data_read("Select * From ACC_E Where Number = "+BA.NumberToString(_dno),Common.True);
{
final int step = 1;
final int limit = (int) (mostCurrent._sql2.getSize()-1);
// The loop starts at 1 to skip the header row, as with sql1 above.
for (int _r = (int) (1) ; (step > 0 && _r <= limit) || (step < 0 && _r >= limit); _r = ((int)(0 + _r + step)) ) {
_sql4.setObject((java.util.List)(mostCurrent._sql2.Get(_r)));
// The value at position 9 is tested for zero after _val; when it is non-zero it drives a True-flag
// reversal, otherwise position 10 is used with flag False.
if (mostCurrent._sf._val(BA.ObjectToString(_sql4.Get((int) (9))))!=0) { 
mostCurrent._cl4._make_hr(-mostCurrent._sf._val(BA.ObjectToString(_sql4.Get((int) (9)))),BA.ObjectToNumber(_sql4.Get((int) (5))),BA.ObjectToString(_sql4.Get((int) (3))),Common.True,BA.ObjectToString(_sql4.Get((int) (7))),(int) (BA.ObjectToNumber(_sql4.Get((int) (1)))),BA.ObjectToString(_sql4.Get((int) (21))));
mostCurrent._cl4._make_hr_a(-mostCurrent._sf._val(BA.ObjectToString(_sql4.Get((int) (9)))),BA.ObjectToNumber(_sql4.Get((int) (5))),BA.ObjectToString(_sql4.Get((int) (3))),Common.True,BA.ObjectToString(_sql4.Get((int) (19))),(int) (BA.ObjectToNumber(_sql4.Get((int) (1)))),BA.ObjectToString(_sql4.Get((int) (21))));
 }else {
mostCurrent._cl4._make_hr(-mostCurrent._sf._val(BA.ObjectToString(_sql4.Get((int) (10)))),BA.ObjectToNumber(_sql4.Get((int) (5))),BA.ObjectToString(_sql4.Get((int) (3))),Common.False,BA.ObjectToString(_sql4.Get((int) (7))),(int) (BA.ObjectToNumber(_sql4.Get((int) (1)))),BA.ObjectToString(_sql4.Get((int) (21))));
mostCurrent._cl4._make_hr_a(-mostCurrent._sf._val(BA.ObjectToString(_sql4.Get((int) (10)))),BA.ObjectToNumber(_sql4.Get((int) (5))),BA.ObjectToString(_sql4.Get((int) (3))),Common.False,BA.ObjectToString(_sql4.Get((int) (19))),(int) (BA.ObjectToNumber(_sql4.Get((int) (1)))),BA.ObjectToString(_sql4.Get((int) (21))));
 };
 }
};
 };
// The same five deletes as the cursor branch, written without bracketed column names.
mostCurrent._cl1._data_delete("ACC_D"," Where Number = "+BA.NumberToString(_dno));
mostCurrent._cl1._data_delete("ACC_E"," Where Number = "+BA.NumberToString(_dno));
mostCurrent._cl1._data_delete("Stock_L"," Where Number = "+BA.NumberToString(_t_numrec));
mostCurrent._cl1._data_delete("Stock_M"," Where Number = "+BA.NumberToString(_t_numrec));
mostCurrent._cl1._data_delete("Stock_D"," Where NumInv = 0 And CodeA = '' And UPrice = "+BA.NumberToString(_dno));
_ref();
 };
 };
 }else {
// Same sequence as the first branch, with the confirmation text in the other language.
if (Common.Msgbox2(BA.ObjectToCharSequence("Are You Sure For Delete ?"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),"Yes","","No",(android.graphics.Bitmap)(Common.Null),mostCurrent.activityBA)==Common.DialogResponse.POSITIVE) { 
if (mostCurrent._main._databasetype==Common.True) {
mostCurrent._cur1.setObject((android.database.Cursor)(mostCurrent._main._sqldb.ExecQuery("Select * From Stock_L Where [Number] = "+BA.NumberToString(_t_numrec))));
mostCurrent._cur1.setPosition((int) (0));
_dno = mostCurrent._cur1.GetInt("NumRec");
if ((mostCurrent._cur1.GetString("SSend")).equals("مرحل")) { 
mostCurrent._cur2.setObject((android.database.Cursor)(mostCurrent._main._sqldb.ExecQuery("Select * From ACC_E Where [Number] = "+BA.NumberToString(_dno))));
{
final int step = 1;
final int limit = (int) (mostCurrent._cur2.getRowCount()-1);
for (int _r = (int) (0) ; (step > 0 && _r <= limit) || (step < 0 && _r >= limit); _r = ((int)(0 + _r + step)) ) {
mostCurrent._cur2.setPosition(_r);
if (mostCurrent._cur2.GetDouble("Maden")!=0) { 
mostCurrent._cl4._make_hr(-mostCurrent._cur2.GetDouble("Maden"),mostCurrent._cur2.GetDouble("SolM"),mostCurrent._cur2.GetString("Money"),Common.True,mostCurrent._cur2.GetString("Code"),mostCurrent._cur2.GetInt("Number"),mostCurrent._cur2.GetString("Date"));
mostCurrent._cl4._make_hr_a(-mostCurrent._cur2.GetDouble("Maden"),mostCurrent._cur2.GetDouble("SolM"),mostCurrent._cur2.GetString("Money"),Common.True,mostCurrent._cur2.GetString("CCode"),mostCurrent._cur2.GetInt("Number"),mostCurrent._cur2.GetString("Date"));
 }else {
mostCurrent._cl4._make_hr(-mostCurrent._cur2.GetDouble("Daen"),mostCurrent._cur2.GetDouble("SolM"),mostCurrent._cur2.GetString("Money"),Common.False,mostCurrent._cur2.GetString("Code"),mostCurrent._cur2.GetInt("Number"),mostCurrent._cur2.GetString("Date"));
mostCurrent._cl4._make_hr_a(-mostCurrent._cur2.GetDouble("Daen"),mostCurrent._cur2.GetDouble("SolM"),mostCurrent._cur2.GetString("Money"),Common.False,mostCurrent._cur2.GetString("CCode"),mostCurrent._cur2.GetInt("Number"),mostCurrent._cur2.GetString("Date"));
 };
 }
};
mostCurrent._cur2.Close();
 };
mostCurrent._cl1._data_delete("ACC_D"," Where [Number] = "+BA.NumberToString(_dno));
mostCurrent._cl1._data_delete("ACC_E"," Where [Number] = "+BA.NumberToString(_dno));
mostCurrent._cl1._data_delete("Stock_L"," Where [Number] = "+BA.NumberToString(_t_numrec));
mostCurrent._cl1._data_delete("Stock_M"," Where [Number] = "+BA.NumberToString(_t_numrec));
mostCurrent._cl1._data_delete("Stock_D"," Where [NumInv] = 0 And [CodeA] = '' And [UPrice] = "+BA.NumberToString(_dno));
mostCurrent._cur1.Close();
_ref();
 }else {
mostCurrent._sql1 = mostCurrent._cl1._data_read("Select * From Stock_L Where Number = "+BA.NumberToString(_t_numrec),Common.True);
_sql3.setObject((java.util.List)(mostCurrent._sql1.Get((int) (1))));
_dno = (int) (BA.ObjectToNumber(_sql3.Get((int) (4))));
if ((_sql3.Get((int) (26))).equals((Object)("مرحل"))) { 
mostCurrent._sql2 = mostCurrent._cl1._data_read("Select * From ACC_E Where Number = "+BA.NumberToString(_dno),Common.True);
{
final int step = 1;
final int limit = (int) (mostCurrent._sql2.getSize()-1);
for (int _r = (int) (1) ; (step > 0 && _r <= limit) || (step < 0 && _r >= limit); _r = ((int)(0 + _r + step)) ) {
_sql4.setObject((java.util.List)(mostCurrent._sql2.Get(_r)));
if (mostCurrent._sf._val(BA.ObjectToString(_sql4.Get((int) (9))))!=0) { 
mostCurrent._cl4._make_hr(-mostCurrent._sf._val(BA.ObjectToString(_sql4.Get((int) (9)))),BA.ObjectToNumber(_sql4.Get((int) (5))),BA.ObjectToString(_sql4.Get((int) (3))),Common.True,BA.ObjectToString(_sql4.Get((int) (7))),(int) (BA.ObjectToNumber(_sql4.Get((int) (1)))),BA.ObjectToString(_sql4.Get((int) (21))));
mostCurrent._cl4._make_hr_a(-mostCurrent._sf._val(BA.ObjectToString(_sql4.Get((int) (9)))),BA.ObjectToNumber(_sql4.Get((int) (5))),BA.ObjectToString(_sql4.Get((int) (3))),Common.True,BA.ObjectToString(_sql4.Get((int) (19))),(int) (BA.ObjectToNumber(_sql4.Get((int) (1)))),BA.ObjectToString(_sql4.Get((int) (21))));
 }else {
mostCurrent._cl4._make_hr(-mostCurrent._sf._val(BA.ObjectToString(_sql4.Get((int) (10)))),BA.ObjectToNumber(_sql4.Get((int) (5))),BA.ObjectToString(_sql4.Get((int) (3))),Common.False,BA.ObjectToString(_sql4.Get((int) (7))),(int) (BA.ObjectToNumber(_sql4.Get((int) (1)))),BA.ObjectToString(_sql4.Get((int) (21))));
mostCurrent._cl4._make_hr_a(-mostCurrent._sf._val(BA.ObjectToString(_sql4.Get((int) (10)))),BA.ObjectToNumber(_sql4.Get((int) (5))),BA.ObjectToString(_sql4.Get((int) (3))),Common.False,BA.ObjectToString(_sql4.Get((int) (19))),(int) (BA.ObjectToNumber(_sql4.Get((int) (1)))),BA.ObjectToString(_sql4.Get((int) (21))));
 };
 }
};
 };
mostCurrent._cl1._data_delete("ACC_D"," Where Number = "+BA.NumberToString(_dno));
mostCurrent._cl1._data_delete("ACC_E"," Where Number = "+BA.NumberToString(_dno));
mostCurrent._cl1._data_delete("Stock_L"," Where Number = "+BA.NumberToString(_t_numrec));
mostCurrent._cl1._data_delete("Stock_M"," Where Number = "+BA.NumberToString(_t_numrec));
mostCurrent._cl1._data_delete("Stock_D"," Where NumInv = 0 And CodeA = '' And UPrice = "+BA.NumberToString(_dno));
_ref();
 };
 };
 };
 };
return "";
}
/**
 * Hands the selected record to the editing screen through fields of main; with no row selected it
 * does nothing.
 */
public static String  _btn_edit_click() throws Exception{
if (_t_numrec!=0) { 
// The selected spinner group is passed on so the editor knows which group the record belongs to.
mostCurrent._main._noinv = mostCurrent._sgroup.getSelectedItem();
// Clearing is_save keeps the table as it is when this screen resumes, unless main._is_save is set
// again before then.
mostCurrent._main._is_save = Common.False;
// new_edit copies the edit button's enabled state, which _ref set from the user rights.
mostCurrent._main._new_edit = mostCurrent._btn_edit.getEnabled();
mostCurrent._main._t_numrec = _t_numrec;
Common.StartActivity(processBA,"FrmN208");
 };
return "";
}
public static String  _btn_excel_click() throws Exception{
// Exports the loaded table under the current title as the sheet name.
mostCurrent._xls._savetabletoexcel_d1(mostCurrent._activity,mostCurrent._table1,mostCurrent._l_title.getText());
return "";
}
/**
 * Opens the editing screen for a new record: record number 0 and new_edit true.
 */
public static String  _btn_new_click() throws Exception{
mostCurrent._main._noinv = mostCurrent._sgroup.getSelectedItem();
mostCurrent._main._new_edit = Common.True;
mostCurrent._main._is_save = Common.False;
mostCurrent._main._t_numrec = (int) (0);
Common.StartActivity(processBA,"FrmN208");
return "";
}
public static String  _btn_price_click() throws Exception{
// the period dialog is built only once
if (Common.Not(mostCurrent._label1.IsInitialized())) { 
mostCurrent._label1.Initialize(mostCurrent.activityBA,"label1");
mostCurrent._fdate._initialize(mostCurrent.activityBA,frma208.getObject(),"FDate");
mostCurrent._label2.Initialize(mostCurrent.activityBA,"label2");
mostCurrent._tdate._initialize(mostCurrent.activityBA,frma208.getObject(),"TDate");
mostCurrent._dialogbody.Initialize(mostCurrent.activityBA,"DialogBody");
mostCurrent._check1.Initialize(mostCurrent.activityBA,"Check1");
if (mostCurrent._main._xlang==0) { 
mostCurrent._check1.setText(BA.ObjectToCharSequence("إظهار كامل الفترة الزمنية"));
mostCurrent._label1.setText(BA.ObjectToCharSequence("من التاريخ"));
mostCurrent._label2.setText(BA.ObjectToCharSequence("لغاية التاريخ"));
// Placement by language: with panel2 width 600, lb1 left 10 and ed2 width 150, fdate starts at 300
// + 30 = 330 and label1 at 300 + 150 + 20 = 470. So from-date sits on the right half and to-date
// on the left.
mostCurrent._tdate._addtoactivity((ActivityWrapper)anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._dialogbody.getObject())),mostCurrent._ed2.getLeft(),mostCurrent._lb1.getTop(),mostCurrent._ed2.getWidth(),mostCurrent._ed2.getHeight());
mostCurrent._dialogbody.AddView((android.view.View)(mostCurrent._label2.getObject()),mostCurrent._lb2.getLeft(),mostCurrent._lb1.getTop(),mostCurrent._lb2.getWidth(),mostCurrent._lb2.getHeight());
mostCurrent._fdate._addtoactivity((ActivityWrapper)anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._dialogbody.getObject())),(int) ((mostCurrent._panel2.getWidth()/(double)2)+mostCurrent._lb1.getLeft()*3),mostCurrent._lb1.getTop(),mostCurrent._ed2.getWidth(),mostCurrent._ed2.getHeight());
mostCurrent._dialogbody.AddView((android.view.View)(mostCurrent._label1.getObject()),(int) ((mostCurrent._panel2.getWidth()/(double)2)+mostCurrent._ed2.getWidth()+mostCurrent._lb1.getLeft()*2),mostCurrent._lb1.getTop(),mostCurrent._lb2.getWidth(),mostCurrent._lb2.getHeight());
// The checkbox spans panel2's width less a margin of panel2's left offset on each side, and its
// height equals that same offset.
mostCurrent._dialogbody.AddView((android.view.View)(mostCurrent._check1.getObject()),mostCurrent._panel2.getLeft(),mostCurrent._panel2.getTop(),(int) (mostCurrent._panel2.getWidth()-mostCurrent._panel2.getLeft()*2),mostCurrent._panel2.getLeft());
 }else {
mostCurrent._check1.setText(BA.ObjectToCharSequence("View All Time Period"));
mostCurrent._label1.setText(BA.ObjectToCharSequence("From Date"));
mostCurrent._label2.setText(BA.ObjectToCharSequence("To Date"));
mostCurrent._dialogbody.AddView((android.view.View)(mostCurrent._label1.getObject()),mostCurrent._lb1.getLeft(),mostCurrent._lb1.getTop(),mostCurrent._lb1.getWidth(),mostCurrent._lb1.getHeight());
mostCurrent._fdate._addtoactivity((ActivityWrapper)anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._dialogbody.getObject())),mostCurrent._ed1.getLeft(),mostCurrent._lb1.getTop(),mostCurrent._ed2.getWidth(),mostCurrent._ed2.getHeight());
mostCurrent._dialogbody.AddView((android.view.View)(mostCurrent._label2.getObject()),(int) ((mostCurrent._panel2.getWidth()/(double)2)+mostCurrent._lb1.getLeft()*2),mostCurrent._lb1.getTop(),mostCurrent._lb1.getWidth(),mostCurrent._lb1.getHeight());
mostCurrent._tdate._addtoactivity((ActivityWrapper)anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._dialogbody.getObject())),(int) ((mostCurrent._panel2.getWidth()/(double)2)+mostCurrent._lb1.getWidth()),mostCurrent._lb1.getTop(),mostCurrent._ed1.getWidth(),mostCurrent._ed1.getHeight());
mostCurrent._dialogbody.AddView((android.view.View)(mostCurrent._check1.getObject()),mostCurrent._panel2.getLeft(),mostCurrent._panel2.getTop(),(int) (mostCurrent._panel2.getWidth()-mostCurrent._panel2.getLeft()*2),mostCurrent._panel2.getLeft());
 };
// The dialog labels copy lb1's text size and typeface, so they match the layout's own labels.
mostCurrent._label1.setTextSize(mostCurrent._lb1.getTextSize());
mostCurrent._label1.setTextColor(Common.Colors.Black);
mostCurrent._label1.setGravity(Common.Gravity.CENTER_VERTICAL);
mostCurrent._label1.setTypeface(mostCurrent._lb1.getTypeface());
mostCurrent._label2.setTextSize(mostCurrent._lb1.getTextSize());
mostCurrent._label2.setTextColor(Common.Colors.Black);
mostCurrent._label2.setGravity(Common.Gravity.CENTER_VERTICAL);
mostCurrent._label2.setTypeface(mostCurrent._lb1.getTypeface());
mostCurrent._check1.setTextSize(mostCurrent._lb1.getTextSize());
mostCurrent._check1.setTextColor(Common.Colors.White);
mostCurrent._check1.setGravity(Common.Gravity.LEFT+Common.Gravity.CENTER_VERTICAL);
mostCurrent._dialogbody.setColor(mostCurrent._main._backcolor);
 };
// Detaches the body from any parent before it is handed to the dialog again.
mostCurrent._dialogbody.RemoveView();
// The date editors are filled with the current period, so the dialog always opens on the range in
// use.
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
 * Prints the loaded table with a header line of the screen title between asterisks; the footer
 * builder stays empty.
 */
public static String  _btn_print_click() throws Exception{
anywheresoftware.b4a.keywords.StringBuilderWrapper _h2 = null;
anywheresoftware.b4a.keywords.StringBuilderWrapper _f2 = null;
_h2 = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_f2 = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_h2.Initialize();
_f2.Initialize();
_h2.Append("* "+mostCurrent._l_title.getText()+" *");
if (mostCurrent._main._xlang==0) { 
// One alignment and width per table column. The first width is 0, matching the zero-width Number
// column set in _ref.
mostCurrent._print_preview._show_from_table1d(mostCurrent._table1,new String[]{"center","center","right","right","right","right","center"},new double[]{0,2.85,2.47,3.8,3.8,3.8,2.28},_h2,_f2);
 }else {
// Header text sizes are set only for language 1. The widths add up to 19 in both branches: the
// same values in reverse order, following the reversed column order.
mostCurrent._print_preview._set_hctextsize(new int[]{(int) (14),(int) (12),(int) (14),(int) (14),(int) (14),(int) (14),(int) (14)});
mostCurrent._print_preview._show_from_table1d(mostCurrent._table1,new String[]{"center","center","left","left","left","right","center"},new double[]{0,2.28,3.8,3.8,3.8,2.47,2.85},_h2,_f2);
 };
return "";
}
/**
 * Only result 1 changes the period and reloads the table; any other result leaves everything as it
 * was.
 */
public static String  _datedialog_closing(int _result) throws Exception{
if (_result==1) { 
// A checked box drops the date clause but keeps f_date and t_date, so the next dialog shows the
// last range again.
if (mostCurrent._check1.getChecked()) { 
_stime = "";
 }else {
// dateassql gives the string format used inside the Between clause.
_f_date = mostCurrent._fdate._dateassql();
_t_date = mostCurrent._tdate._dateassql();
_stime = " And Date Between '"+_f_date+"' And '"+_t_date+"'";
 };
_ref();
 };
return "";
}
/**
 * Recreates every view wrapper, helper object, list and cursor, and clears the static strings and
 * _t_numrec. It runs before each activity_create, so no object from a previous instance is reused.
 */
public static String  _globals() throws Exception{
mostCurrent._sgroup = new anywheresoftware.b4a.objects.SpinnerWrapper();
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
// Clears any selection left from an earlier instance.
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
 * No process-level state to set up for this screen.
 */
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Rebuilds the query from the spinner group, search text and date clause, then reloads the table.
 * Next it sets button states from user rights and row count, and clears the selection. Each
 * refresh goes through here: create and resume, group change, search enter, date dialog and
 * delete.
 */
public static String  _ref() throws Exception{
int[] _w = null;
String[] _c = null;
String[] _t = null;
String[] _header = null;
_c = new String[(int) (0)];
Arrays.fill(_c,"");
_t = new String[(int) (0)];
Arrays.fill(_t,"");
_header = new String[(int) (0)];
Arrays.fill(_header,"");
// Single quotes are doubled so the text fits inside the quoted literals: searching ab'c gives Like
// '%ab''c%'.
String _search = mostCurrent._ssearch.getText().replace("'", "''");
if (mostCurrent._main._xlang==0) { 
// Language 0 matches the group against NoInv, the other language against NoInvE; the rest of the
// statement is the same.
_query = "Select * From Stock_L Where NoInv = '"+mostCurrent._sgroup.getSelectedItem()+"' And (Name Like '%"+_search+"%' Or Note Like '%"+_search+"%' Or Customer Like '%"+_search+"%' Or NumInv Like '%"+_search+"%' And NoInv <> 'فاتورة شراء' And NoInv <> 'فاتورة مصروف' And NoInv <> 'مرتجع شراء'";
 }else {
_query = "Select * From Stock_L Where NoInvE = '"+mostCurrent._sgroup.getSelectedItem()+"' And (Name Like '%"+_search+"%' Or Note Like '%"+_search+"%' Or Customer Like '%"+_search+"%' Or NumInv Like '%"+_search+"%' And NoInv <> 'فاتورة شراء' And NoInv <> 'فاتورة مصروف' And NoInv <> 'مرتجع شراء'";
 };
// a numeric search also matches the net invoice amount
if (mostCurrent._sf._val(mostCurrent._ssearch.getText())!=0) { 
// The SolNet term is added only when _val returns a non-zero value. A result of 0 adds
// nothing, so a search for 0 never matches on SolNet.
_query = _query+" Or SolNet = "+BA.NumberToString(mostCurrent._sf._val(mostCurrent._ssearch.getText()));}
// A search of 150, for example, appends " Or SolNet = 150" inside the open parenthesis.
;
// The parenthesis opened after the group test is closed here, then the date clause and sort order
// follow.
_query = _query+")"+_stime+" Order By Date, NumB";
if (mostCurrent._main._xlang==0) { 
// Column names, type codes, widths and headers must stay the same length and in the same order.
// Language 0 lists the columns after Number in reverse order.
_c = new String[]{"Number","Date","SolNet","Note","Customer","Name","NumInv"};
_t = new String[]{"N","S","DD","S","S","S","S"};
// Number gets width 0, so it is hidden but still readable by the cell click. The other widths are
// 15, 13, 20, 20, 20 and 12 percent of the screen, which is 100 percent, less 5 dip on the notes
// column.
_w = new int[]{0,Common.PerXToCurrent((float) (15),mostCurrent.activityBA),Common.PerXToCurrent((float) (13),mostCurrent.activityBA),Common.PerXToCurrent((float) (20),mostCurrent.activityBA)-Common.DipToCurrent((int) (5)),Common.PerXToCurrent((float) (20),mostCurrent.activityBA),Common.PerXToCurrent((float) (20),mostCurrent.activityBA),Common.PerXToCurrent((float) (12),mostCurrent.activityBA)};
_header = new String[]{"Number","التاريخ","صافي الفاتورة","ملاحظات","مركز التكلفة","إسم الحساب","رقم الفاتورة"};
 }else {
_c = new String[]{"Number","NumInv","Name","Customer","Note","SolNet","Date"};
_t = new String[]{"N","S","S","S","S","DD","S"};
_w = new int[]{0,Common.PerXToCurrent((float) (12),mostCurrent.activityBA),Common.PerXToCurrent((float) (20),mostCurrent.activityBA),Common.PerXToCurrent((float) (20),mostCurrent.activityBA),Common.PerXToCurrent((float) (20),mostCurrent.activityBA)-Common.DipToCurrent((int) (5)),Common.PerXToCurrent((float) (13),mostCurrent.activityBA),Common.PerXToCurrent((float) (15),mostCurrent.activityBA)};
_header = new String[]{"Number","Invoice No","Account Name","Project Name","Notes","Net Invoice","Date"};
 };
// t_numrec briefly holds the number of loaded rows
if (mostCurrent._main._databasetype==Common.True) {
// The loader returns the number of rows; the SQLite branch also gets main's database handle.
_t_numrec = (int) (mostCurrent._table1._loadsqlitedb(_header,_c,_t,_w,_query,mostCurrent._main._sqldb));
 }else {
_t_numrec = (int) (mostCurrent._table1._loadsql(_header,_c,_t,_w,_query));
 };
// Each button's enabled state is read from a fixed entry of main._users_checkl; new depends only
// on rights, not on the row count.
mostCurrent._btn_new.setEnabled(mostCurrent._main._users_checkl[(int) (123)]);
mostCurrent._main._is_save = Common.False;
// With no rows, delete, edit and print are disabled whatever the rights say.
if (_t_numrec==0) { 
mostCurrent._btn_delete.setEnabled(Common.False);
mostCurrent._btn_edit.setEnabled(Common.False);
mostCurrent._btn_print.setEnabled(Common.False);
 }else {
mostCurrent._btn_edit.setEnabled(mostCurrent._main._users_checkl[(int) (122)]);
mostCurrent._btn_delete.setEnabled(mostCurrent._main._users_checkl[(int) (124)]);
mostCurrent._btn_print.setEnabled(mostCurrent._main._users_checkl[(int) (125)]);
 };
// Focus returns to the search box so the next search can be typed at once.
mostCurrent._ssearch.RequestFocus();
_t_numrec = (int) (0);
return "";
}
public static String  _sgroup_itemclick(int _position,Object _value) throws Exception{
_ref();
return "";
}
public static String  _ssearch_enterpressed() throws Exception{
_ref();
return "";
}
public static String  _table1_cellclick(int _column,int _row) throws Exception{
// Column 0 holds the hidden Number value. It is parsed as a double and truncated, so "12.0" gives
// 12.
_t_numrec = (int) (Double.parseDouble(mostCurrent._table1._getvalue((int) (0),_row)));
return "";
}
/**
 * Raises the resume event on a later message, not inside onResume, and only when the instance that
 * posted it is still current.
 */
private static class ResumeMessage implements Runnable {
	private final WeakReference<Activity> activity;
	public ResumeMessage(Activity activity) {
		this.activity = new WeakReference<Activity>(activity);
		
	}
	public void run() {
		// A pause or a newer instance in between changes mostCurrent, and the event is dropped.
		if (mostCurrent == null || mostCurrent != activity.get())
			return;
		processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (frma208) Resume **");
        processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
	}
}
    
    /**
     * Runs the keypress handler, either on a posted message for back on newer platforms or
     * directly for other keys.
     */
    private class HandleKeyDelayed implements Runnable {
    	int kc;
		@Override
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null result counts as handled, the same as true.
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				// When the handler declines back, the activity is closed here.
				finish();
				return true;
			}
			return false;
		}
    	
    }
}
