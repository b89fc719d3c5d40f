/*
 * Builds an account statement. The user picks an account, an optional project, a date range, a
 * currency with its rate, and view options. Preview writes the matching journal lines into the
 * FrmAN2 table of Temp.db, stores the choices in main and starts FrmN101. _cmdok_click checks the
 * input, _read_account fetches the account's number and name, and _moveac queries ACC_D_E, either
 * from local SQLite through cursors or from the server through cl1._data_read lists whose row 0 is
 * a header. For each row, _add_to_ti converts amounts with _to_currency, keeps the running balance
 * and may append the invoice's products through _add_items, with the static fields _cn, _rased,
 * _lastnum and _r1 carrying state between these calls.
 */
package net.zalnetro.account;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;

/**
 * Account statement options: the account, a project, the days and the currency; fills FrmAN2 for
 * FrmN101.
 */
public class frma101 extends Activity implements B4AActivity{
	/**
	 * The current instance. The static subs below reach every view through it, and onPause clears
	 * it.
	 */
	public static frma101 mostCurrent;
	/**
	 * Set by WaitForLayout once it starts the create sequence. onCreate clears it for each new
	 * instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create in this process has finished. That sub receives it as
	 * its firsttime argument.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Shared by every instance of this activity and created in the first onCreate only.
	 */
	public static BA processBA;
	/**
	 * Null between onCreate and the end of the layout poll, which is how onResume knows not to
	 * post a resume event yet.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Filled by addMenuItem during activity_create. Stays null when no item is added.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Holds the last instance that paused without finishing, so the next onCreate can close it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Cached handler lookups, null until the first key event of this instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    /**
     * Looks up the package's main class by reflection and runs its process globals. Any failure is
     * rethrown unchecked, so a missing class or method stops creation.
     */
    public static void initializeProcessGlobals() {
             try {
                Class<?> pc = Class.forName(BA.applicationContext.getPackageName() + ".main");
                pc.getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }
    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The process-wide BA is built only for the first instance; later instances reuse it and
        // instead finish the instance that was paused without finishing.
        if (isFirst) {
			// Sub lookups are loaded from this class, which holds the static _xxx event methods.
			processBA = new BA(this.getApplicationContext(), null, null, "net.zalnetro.account", "net.zalnetro.account.frma101");
			
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (frma101).");
                p.finish();
			}
		}
        processBA.runHook("oncreate", this, null);
		// requestWindowFeature must be called before setContentView, so both window settings stay
		// above it.
		if (!includeTitle) {
        	this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        // Must be set before the poll is posted, because WaitForLayout measures
        // mostCurrent.layout.
        mostCurrent = this;
        // Stays null until the layout has a size and afterFirstLayout builds the activity BA.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The size poll is posted here only when startFromActivity returns true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a nonzero width, then pins its params to the
	 * measured size and runs afterFirstLayout once. It stops if the activity was paused or the
	 * layout already ran.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout || mostCurrent == null)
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
	private void afterFirstLayout() {
        // Another instance may have become current while this one waited for layout.
        if (this != mostCurrent)
			return;
		// The activity BA exists only from this point on. Events raised on processBA reach the
		// views through it.
		activityBA = new BA(this, layout, processBA, "net.zalnetro.account", "net.zalnetro.account.frma101");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids restart for every new activity.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        // Once this is set, onPause raises the pause event instead of returning early.
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "net.zalnetro.account.frma101", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Globals are reset before activity_create so the view fields it fills are fresh wrappers.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (frma101) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared only after the create event, so activity_create still sees the first-run flag.
		isFirst = false;
		// activity_create can pause or replace this activity. In that case the resume event is
		// skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (frma101) Resume **");
        // onResume skipped this event because activityBA was still null, so it is raised here
        // once.
        processBA.raiseEvent(null, "activity_resume");
        // Called by reflection and only from API 11, since older platforms lack the method.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }
	/**
	 * Called while activity_create adds menu items. The order of the calls is the order of the
	 * menu.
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
                if (processBA.subExists("activity_actionbarhomeclick")) {
                    Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                        getClass().getMethod("getActionBar").invoke(this), true);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
		// A hook returning true takes over the menu. With no items added, false means no menu is
		// shown.
		if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			// Items carry no id. The listener set below maps a tap to the item's event.
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // 1 asks the platform to show the item in the action bar when there is
				        // room.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Event names are lower-cased so the click event matches the lower-case sub names.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	 
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // This item id raises the home-click event and is consumed. All other ids go to the platform.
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
    // The hook's result is ignored, and the menu is always shown.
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
     * The event is raised only if a matching sub exists, and its result is ignored.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}  
		public boolean onMenuItemClick(MenuItem item) {
            // The item's title is sent as the event's sender.
            processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
            
			return true;
		}
	}
     /**
      * Handed to the custom fields in _creating_card as their callback, so their events, such as
      * SMoney and SolM, are raised on this class's static subs.
      */
     public static Class<?> getObject() {
		return frma101.class;
	}
	 /**
	  * Returns true when the key is consumed. The sub lookup is cached after the first key press.
	  */
	 private Boolean onKeyDownHandler(int keyCode, KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            // From API 18, Back is consumed at once and the key event runs later on the handler,
            // so the platform never handles it itself.
            if (keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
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
		return false;
	}
	/**
	 * Runs the keypress event. A null or true result consumes the key. A false result on Back
	 * finishes the activity; other keys fall through.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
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
     * A key the handler doesn't consume keeps the platform's default handling.
     */
    @Override
	 public boolean onKeyDown(int keyCode, KeyEvent event)  {
		if (onKeyDownHandler(keyCode, event))
            return true;
		return super.onKeyDown(keyCode, event);
	}
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event)  {
		// Same rule as key down: a null or true result from activity_keyup consumes the key.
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
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Makes getIntent return the newest intent instead of the one that created the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }
    @Override 
	public void onPause() {
		super.onPause();
        // Null when paused before the first layout finished; no pause event is raised then.
        if (_activity == null)
            return;
        // Any open message box is dismissed before the pause event.
        anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (frma101) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Cleared so that a queued ResumeMessage or layout poll for this instance does nothing.
        mostCurrent = null;
        // Kept weakly only when the activity is not finishing, so the next onCreate can finish
        // this stale instance.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// A destroyed instance is no longer one for the next onCreate to finish.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
     @Override 
	public void onResume() {
		super.onResume();
        // Set again because onPause cleared it. This is also what lets ResumeMessage pass its
        // check.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // The resume event is posted, not raised here. ResumeMessage drops it if another instance
        // became current or this one was paused meanwhile.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		// Held weakly so a queued message doesn't keep a finished activity alive.
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (frma101) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        // The hook gets only the request and result codes. The data intent goes to processBA
        // alone.
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    private static void initializeGlobals() {
        // Raises the globals sub, which replaces every view and helper field with a new object and
        // resets the static report state.
        processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
 @Override
 public void onRequestPermissionsResult(int requestCode,
     String permissions[], int[] grantResults) {
     // One event per permission. grantResults must be at least as long as permissions. A result of
     // 0 is reported as granted.
     for (int i = 0;i < permissions.length;i++) {
         Object[] o = new Object[] {permissions[i], (Object)(grantResults[i] == 0)};
         processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
     }
    
 }

public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtext1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_close = null;
/**
 * Row counter for FrmAN2. It is reset to 0 in _moveac and incremented before each insert, so rows
 * are numbered 1, 2, 3 in insertion order, and _add_items finds the row just written as _cn - 1.
 */
public static int _cn = 0;
/**
 * Factor set by _to_currency for the current row. _add_to_ti and _add_items multiply amounts by
 * it.
 */
public static double _r1 = 0;
/**
 * Running balance of the statement, debit minus credit, kept with its sign. FrmAN2 receives its
 * absolute value and its side.
 */
public static double _rased = 0;
/**
 * Number of the last invoice whose products were added, so an invoice with several lines gets its
 * products only once.
 */
public static int _lastnum = 0;
/**
 * Account code chosen in SName. _cmdok_click sets it before _read_account and _moveac read it.
 */
public static String _code = "";
/**
 * RMoney of the currency picked in SMoney, set by _smoney_itemclick. Empty until a currency is
 * picked.
 */
public static String _rmoney = "";
/**
 * _gmoney, _grmoney and _gsolm hold the currency, RMoney and rate written with each row.
 * _to_currency sets all three.
 */
public static String _gmoney = "";
public static String _grmoney = "";
public static double _gsolm = 0;
public anywheresoftware.b4a.objects.LabelWrapper _l_title = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _addr1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _addr2 = null;
public adr.stringfunctions.stringfunctions _sf = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _vs1 = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _vs2 = null;
public anywheresoftware.b4a.objects.PanelWrapper _head = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel2 = null;
/**
 * Rate field typed by the user. _to_currency reads it again for every row.
 */
public net.zalnetro.account.textedit _solm = null;
/**
 * From and to days. Their dateassql text goes straight into the E_Date comparisons.
 */
public net.zalnetro.account.dateedit _fdate = null;
public net.zalnetro.account.dateedit _tdate = null;
public anywheresoftware.b4a.objects.ButtonWrapper _cmdok = null;
public anywheresoftware.b4a.objects.ButtonWrapper _cmdcancel = null;
/**
 * Account search. Its temp id is the account code, and it is empty when no account is chosen.
 */
public net.zalnetro.account.searchedit _sname = null;
/**
 * Project search over ACC_B. An empty temp id means all projects.
 */
public net.zalnetro.account.searchedit _customer = null;
/**
 * Currency list, filled in _creating_card in the same order as _list_of_money. _smoney_itemclick
 * relies on that order.
 */
public net.zalnetro.account.spinners _smoney = null;
public anywheresoftware.b4a.objects.LabelWrapper _label2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label5 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label6 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label7 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label8 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _check01 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _check02 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _check03 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _check04 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _check05 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _check06 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _check07 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _check08 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _check09 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _check11 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _check12 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _check13 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _check14 = null;
public net.zalnetro.account.class1 _cl1 = null;
public net.zalnetro.account.class2 _cl2 = null;
public net.zalnetro.account.class3 _cl3 = null;
/**
 * cur1, sql1 and l1 hold the journal lines and, in _read_account, the account row. cur2, sql2 and
 * l2 hold one invoice's products. Local mode uses the cursors and server mode the lists.
 */
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cur1 = null;
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cur2 = null;
/**
 * First and last journal dates, used as the default range.
 */
public net.zalnetro.account.main._dates _dates1 = null;
public anywheresoftware.b4a.objects.collections.List _sql1 = null;
public anywheresoftware.b4a.objects.collections.List _sql2 = null;
public anywheresoftware.b4a.objects.collections.List _l1 = null;
public anywheresoftware.b4a.objects.collections.List _l2 = null;
public anywheresoftware.b4a.objects.collections.List _list_of_money = null;
public njdude.custom.progressdialog.customprogressdialog _myprogressdialog = null;
public net.zalnetro.account.main _main = null;
// Doubles single quotes so a value can be placed inside a quoted SQL literal.
private static String escapeSql(String value) {
    return value == null ? null : value.replace("'", "''");
}
/**
 * The order of steps matters. The layout fills the view fields, and cl1 to cl3 and sf must be
 * initialised before _creating_card and the database open use them. The card must exist before the
 * default dates are set into FDate and TDate.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("FrmRep1",mostCurrent.activityBA);
mostCurrent._activity.setColor(mostCurrent._main._backcolor);
mostCurrent._head.setColor(mostCurrent._main._headbackcolor);
mostCurrent._addr1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._addr1.setColor(mostCurrent._main._headbackcolor);
mostCurrent._addr2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._addr2.setColor(mostCurrent._main._headbackcolor);
// In the first branch panel2 goes to the left edge and panel1 to its right, and the English branch
// reverses this. The offset is the other panel's width plus 15 dip.
if (mostCurrent._main._xlang==0) { 
mostCurrent._l_title.setText(BA.ObjectToCharSequence("\u062d\u0631\u0643\u0629 \u062d\u0633\u0627\u0628 \u0645\u062d\u062f\u062f"));
mostCurrent._panel2.setLeft(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
mostCurrent._panel1.setLeft((int) (mostCurrent._panel2.getWidth()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))));
mostCurrent._addr1.setText(BA.ObjectToCharSequence("\u062e\u064a\u0627\u0631\u0627\u062a \u0627\u0644\u062a\u0642\u0631\u064a\u0631"));
mostCurrent._addr2.setText(BA.ObjectToCharSequence("\u062e\u064a\u0627\u0631\u0627\u062a \u0627\u0644\u0625\u0638\u0647\u0627\u0631"));
 }else {
mostCurrent._l_title.setText(BA.ObjectToCharSequence("Account Statement"));
mostCurrent._panel1.setLeft(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
mostCurrent._panel2.setLeft((int) (mostCurrent._panel1.getWidth()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))));
mostCurrent._addr1.setText(BA.ObjectToCharSequence("Report Options"));
mostCurrent._addr2.setText(BA.ObjectToCharSequence("View Options"));
 };
mostCurrent._cl1._initialize(processBA);
mostCurrent._cl2._initialize(processBA);
mostCurrent._cl3._initialize(processBA);
mostCurrent._sf._initialize(processBA);
mostCurrent._btn_close.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._main._images_service[(int) (5)].getObject()));
// Local mode (_databasetype true) opens the SQLite file only when it isn't open already. Server
// mode checks the connection through cl1 and finishes the activity when that fails.
if (mostCurrent._main._databasetype && anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._sqldb.IsInitialized())) { 
mostCurrent._main._sqldb = mostCurrent._cl1._open_sqlite_database(mostCurrent._main._sqldb);
 }else if(mostCurrent._main._databasetype==anywheresoftware.b4a.keywords.Common.False) { 
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._cl1._open_database())) { 
mostCurrent._activity.Finish();};
 };
_creating_card();
// The dates of the journal lines give the first and the last day.
mostCurrent._dates1 = mostCurrent._cl2._get_dates("ACC_E");
// This class has no FDate_Change or TDate_Change sub, so setting the dates raises nothing.
mostCurrent._fdate._dateset(mostCurrent._dates1.FDate);
mostCurrent._tdate._dateset(mostCurrent._dates1.TDate);
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// The database is closed on every pause, whether the user closed the screen or not.
mostCurrent._main._sqldb.Close();
return "";
}
/**
 * Runs the same open step as activity_create, on every resume.
 */
public static String  _activity_resume() throws Exception{
if (mostCurrent._main._databasetype && anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._sqldb.IsInitialized())) { 
mostCurrent._main._sqldb = mostCurrent._cl1._open_sqlite_database(mostCurrent._main._sqldb);
 }else if(mostCurrent._main._databasetype==anywheresoftware.b4a.keywords.Common.False) { 
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._cl1._open_database())) { 
mostCurrent._activity.Finish();};
 };
return "";
}
/**
 * One column of the current row: of the journal lines (cur1 / sql1) or, with _item, of the
 * invoice's products (cur2 / sql2). On the server path the row's column is found by its name in
 * the header row. "" for NULL.
 */
public static String  _get(boolean _item,String _name) throws Exception{
Object _o = null;
// _databasetype picks the source. True reads the SQLite cursor at its current position, and false
// reads the row list that was set into l1 or l2.
if (mostCurrent._main._databasetype) { 
if (_item) { 
_o = mostCurrent._cur2.GetString(_name);}
else {
_o = mostCurrent._cur1.GetString(_name);};
 }else {
if (_item) { 
_o = mostCurrent._l2.Get(mostCurrent._cl1._nfield((anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(mostCurrent._sql2.Get((int) (0)))),_name));}
else {
_o = mostCurrent._l1.Get(mostCurrent._cl1._nfield((anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(mostCurrent._sql1.Get((int) (0)))),_name));};
 };
if (_o==null) { 
if (true) return "";};
// Values come back as text, so callers parse numbers with cl1._val.
return BA.ObjectToString(_o);
}
/**
 * The currency of a row in the report: the chosen one, whose rate is the one typed (_r1 = 1); the
 * row's own with "Different" (_r1 = 1); else the chosen one, the amounts taken by _r1, the row's
 * rate over the typed one with users_check[33] and the typed one over the row's without it (rates
 * 1 and 0.92: 250 becomes 230 without the check).
 */
public static String  _to_currency(String _money,String _rmoney1,double _solm1) throws Exception{
// The row is already in the chosen currency. The typed rate and the chosen currency's RMoney are
// written, and amounts stay as they are.
if (_money.equals(mostCurrent._smoney._selecteditem())) { 
_gmoney = mostCurrent._smoney._selecteditem();
_grmoney = _rmoney;
_gsolm = mostCurrent._sf._val(mostCurrent._solm._text());
_r1 = 1;
 }else if(mostCurrent._smoney._selecteditem().equals("\u0645\u062e\u062a\u0644\u0641\u0629") || mostCurrent._smoney._selecteditem().equals("Different")) { 
_gmoney = _money;
_grmoney = _rmoney1;
_gsolm = _solm1;
_r1 = 1;
 }else {
if (mostCurrent._main._users_check[(int) (33)]) { 
// Example with the check set: a row rate of 1 and a typed rate of 0.92 give 1 / 0.92 ≈ 1.087, so
// 250 becomes about 271.74.
_r1 = _solm1/(double)mostCurrent._sf._val(mostCurrent._solm._text());
 }else {
_r1 = mostCurrent._sf._val(mostCurrent._solm._text())/(double)_solm1;
 };
// Converted rows are labelled with the chosen currency and the typed rate.
_gmoney = mostCurrent._smoney._selecteditem();
_grmoney = _rmoney;
_gsolm = mostCurrent._sf._val(mostCurrent._solm._text());
 };
return "";
}
/**
 * The balance as the cards keep it: the amount without its sign, its side in SRased.
 */
public static String  _srased() throws Exception{
// A zero balance gets no side, so SRased is empty. The side text follows _xlang.
if (_rased>0) { 
if (mostCurrent._main._xlang==0) { 
if (true) return "\u0645\u062f\u064a\u0646";}
else {
if (true) return "Debit";};
 }else if(_rased<0) { 
if (mostCurrent._main._xlang==0) { 
if (true) return "\u062f\u0627\u0626\u0646";}
else {
if (true) return "Credit";};
 };
return "";
}
/**
 * One journal line of the account into FrmAN2, numbered in date order, with the running balance;
 * then, once for each invoice, its products when the details are asked for. On its own line the
 * account takes the debit and the credit as they are; as the head account of the voucher (CodeD)
 * it takes them the other way round.
 */
public static String  _add_to_ti() throws Exception{
double _maden = 0;
double _daen = 0;
int _kind = 0;
int _number = 0;
int _numinv = 0;
String _noinv = "";
String _ssend = "";
String _isinvoice = "False";
// Example: a line with E_Maden 100 and E_Daen 0. If its E_Code is the account, the statement shows
// a debit of 100. If the account is only the voucher's CodeD, it shows a credit of 100.
if ((_get(anywheresoftware.b4a.keywords.Common.False,"E_Code")).equals(_code)) { 
_maden = mostCurrent._cl1._val(_get(anywheresoftware.b4a.keywords.Common.False,"E_Maden"));
_daen = mostCurrent._cl1._val(_get(anywheresoftware.b4a.keywords.Common.False,"E_Daen"));
 }else {
_maden = mostCurrent._cl1._val(_get(anywheresoftware.b4a.keywords.Common.False,"E_Daen"));
_daen = mostCurrent._cl1._val(_get(anywheresoftware.b4a.keywords.Common.False,"E_Maden"));
 };
// Sets _r1 and the _g fields for this row before any amount is converted.
_to_currency(_get(anywheresoftware.b4a.keywords.Common.False,"E_Money"),_get(anywheresoftware.b4a.keywords.Common.False,"E_RMoney"),mostCurrent._cl1._val(_get(anywheresoftware.b4a.keywords.Common.False,"E_SolM")));
// Both amounts are rounded to the user's digit count after conversion, and the balance is rounded
// again at each row, so rounding errors don't build up across rows.
_maden = anywheresoftware.b4a.keywords.Common.Round2(_maden*_r1,mostCurrent._main._users_digits);
_daen = anywheresoftware.b4a.keywords.Common.Round2(_daen*_r1,mostCurrent._main._users_digits);
// Example: a balance of 50 with debit 0 and credit 80 gives -30. FrmAN2 then receives Rased 30,
// with the credit side from _srased.
_rased = anywheresoftware.b4a.keywords.Common.Round2(_rased+_maden-_daen,mostCurrent._main._users_digits);
_kind = (int) (mostCurrent._cl1._val(_get(anywheresoftware.b4a.keywords.Common.False,"Code")));
_number = (int) (mostCurrent._cl1._val(_get(anywheresoftware.b4a.keywords.Common.False,"Number")));
// The card that a row opens: a voucher (codes 0 to 2) by its own Number, an invoice by the
// Number of its Stock_F (or Stock_L) row, which the voucher keeps in NumInv.
if (_kind>2) { 
_numinv = (int) (mostCurrent._cl1._val(_get(anywheresoftware.b4a.keywords.Common.False,"NumInv")));}
else {
_numinv = _number;};
if (mostCurrent._main._xlang==0) { 
_noinv = _get(anywheresoftware.b4a.keywords.Common.False,"NoInv");
_ssend = _get(anywheresoftware.b4a.keywords.Common.False,"SSend");
 }else {
_noinv = mostCurrent._cl1._to_english(_get(anywheresoftware.b4a.keywords.Common.False,"NoInv"));
_ssend = mostCurrent._cl1._to_english(_get(anywheresoftware.b4a.keywords.Common.False,"SSend"));
 };
// Codes above 4 mark the row as an invoice in FrmAN2. Code 9 is included here, although it gets no
// product rows below.
if (_kind>4) { 
_isinvoice = "True";};
// Incremented before the insert, so this row's Number equals the new _cn.
_cn = (int) (_cn+1);
// Row values are bound as parameters. Detail is fixed at 'False', TDate is empty and IsView is
// 'True'. NumRec takes NumB, and RecInv takes the row's NumRec.
mostCurrent._main._tempsqldb.ExecNonQuery2("INSERT INTO [FrmAN2] ([Number], [NumRec], [NumInv], [RecInv], [NoInv], [Code], [Date], [Maden], [Daen], [Rased], [SRased], [Money], [RMoney], [SolM], [NumCodeA], [CodeA], [NameA], [NoteA], [NCustomer], [CCode], [Customer], [Detail], [SSend], [TDate], [SType], [SNumInv], [SNumDoc], [NumDoc], [IsView], [IsInvoice]) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, 'False', ?, '', ?, ?, ?, ?, 'True', ?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_cn),(Object)(mostCurrent._cl1._val(_get(anywheresoftware.b4a.keywords.Common.False,"NumB"))),(Object)(_numinv),(Object)(_get(anywheresoftware.b4a.keywords.Common.False,"NumRec")),(Object)(_noinv),(Object)(_kind),(Object)(_get(anywheresoftware.b4a.keywords.Common.False,"E_Date")),(Object)(_maden),(Object)(_daen),(Object)(anywheresoftware.b4a.keywords.Common.Abs(_rased)),(Object)(_srased()),(Object)(_gmoney),(Object)(_grmoney),(Object)(_gsolm),(Object)(mostCurrent._cl1._val(_get(anywheresoftware.b4a.keywords.Common.False,"NumCode"))),(Object)(_get(anywheresoftware.b4a.keywords.Common.False,"E_Code")),(Object)(_get(anywheresoftware.b4a.keywords.Common.False,"Name")),(Object)(_get(anywheresoftware.b4a.keywords.Common.False,"E_Note")),(Object)(mostCurrent._cl1._val(_get(anywheresoftware.b4a.keywords.Common.False,"NCustomer"))),(Object)(_get(anywheresoftware.b4a.keywords.Common.False,"CCode")),(Object)(_get(anywheresoftware.b4a.keywords.Common.False,"Customer")),(Object)(_ssend),(Object)(mostCurrent._cl1._val(_get(anywheresoftware.b4a.keywords.Common.False,"Type"))),(Object)(_get(anywheresoftware.b4a.keywords.Common.False,"SNumInv")),(Object)(_get(anywheresoftware.b4a.keywords.Common.False,"SNumDoc")),(Object)(mostCurrent._cl1._val(_get(anywheresoftware.b4a.keywords.Common.False,"NumDoc"))),(Object)(_isinvoice)}));
// The products of an invoice (Stock_F: codes 5 to 8 and 10) follow its first line, with the
// balance as it stands; Check03 keeps the invoices to their totals.
if (mostCurrent._check02.getChecked() && anywheresoftware.b4a.keywords.Common.Not(mostCurrent._check03.getChecked()) && _kind>4 && _kind!=9 && _number!=_lastnum) { 
// Only the previous Number is remembered. The query orders by E_Date, Number, Num, so the lines of
// one voucher come together, and its products follow its first line only.
_lastnum = _number;
_add_items(_numinv);
 };
return "";
}
/**
 * The product lines of the invoice _numinv, as rows of FrmAN2 without debit and credit: each copies
 * the row before it (the invoice's line, or the product before) and takes its prices by _r1.
 */
public static String  _add_items(int _numinv) throws Exception{
int _i = 0;
int _limit = 0;
// Local mode binds the number as a parameter. Server mode writes the int into the query text.
if (mostCurrent._main._databasetype) { 
mostCurrent._cur2.setObject(mostCurrent._main._sqldb.ExecQuery2("Select Stock, SGroup, G_NumCode, G_Code, G_Name, Type, Serial, G_Note, Mensure, Color, G_Discount, VAT, Qty, UPrice, G_Total, Date1, Date2 From Stock_F_G Where Number = ? Order By Num",new String[]{BA.NumberToString(_numinv)}));
_limit = (int) (mostCurrent._cur2.getRowCount()-1);
 }else {
mostCurrent._sql2 = mostCurrent._cl1._data_read("Select Stock, SGroup, G_NumCode, G_Code, G_Name, Type, Serial, G_Note, Mensure, Color, G_Discount, VAT, Qty, UPrice, G_Total, Date1, Date2 From Stock_F_G Where Number = "+BA.NumberToString(_numinv)+" Order By Num",anywheresoftware.b4a.keywords.Common.True);
// Row 0 of the list holds the column names, so n data rows give size n + 1 and a limit of n - 1.
// With 3 products the size is 4 and the limit 2, so rows 1 to 3 are read. With no products the
// limit is -1 and the loop doesn't run.
_limit = (int) (mostCurrent._sql2.getSize()-2);
 };
// In local mode the limit is the row count - 1, so an empty cursor skips the loop too.
for (_i = (int) (0) ; _i <= _limit ; _i++ ) {
if (mostCurrent._main._databasetype) { 
mostCurrent._cur2.setPosition(_i);}
else {
mostCurrent._l2.setObject((java.util.List)(mostCurrent._sql2.Get((int) (_i+1))));};
_cn = (int) (_cn+1);
// INSERT ... SELECT copies the fields of row _cn - 1, the row just written. That is the invoice
// line for the first product and the previous product for the rest. Every product row so carries
// the invoice's numbers, date, balance and currency, with debit and credit 0 and Detail 'True'.
// UPrice and G_Total are converted by the same _r1 as the invoice line.
mostCurrent._main._tempsqldb.ExecNonQuery2("INSERT INTO [FrmAN2] ([Number], [NumRec], [NumInv], [RecInv], [NoInv], [Code], [Date], [Maden], [Daen], [Rased], [SRased], [Money], [RMoney], [SolM], [Detail], [Stock], [SGroup], [NumCodeI], [CodeI], [NameI], [Type], [Serial], [Note], [Mensure], [Color], [Discount], [VAT], [Qty], [UPrice], [Total], [SSend], [Date1], [Date2], [IsView], [IsInvoice]) Select ?, [NumRec], [NumInv], [RecInv], [NoInv], [Code], [Date], 0, 0, [Rased], [SRased], [Money], [RMoney], [SolM], 'True', ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, [SSend], ?, ?, 'True', 'True' From [FrmAN2] Where [Number] = ?",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_cn),(Object)(_get(anywheresoftware.b4a.keywords.Common.True,"Stock")),(Object)(_get(anywheresoftware.b4a.keywords.Common.True,"SGroup")),(Object)(mostCurrent._cl1._val(_get(anywheresoftware.b4a.keywords.Common.True,"G_NumCode"))),(Object)(_get(anywheresoftware.b4a.keywords.Common.True,"G_Code")),(Object)(_get(anywheresoftware.b4a.keywords.Common.True,"G_Name")),(Object)(_get(anywheresoftware.b4a.keywords.Common.True,"Type")),(Object)(_get(anywheresoftware.b4a.keywords.Common.True,"Serial")),(Object)(_get(anywheresoftware.b4a.keywords.Common.True,"G_Note")),(Object)(_get(anywheresoftware.b4a.keywords.Common.True,"Mensure")),(Object)(_get(anywheresoftware.b4a.keywords.Common.True,"Color")),(Object)(mostCurrent._cl1._val(_get(anywheresoftware.b4a.keywords.Common.True,"G_Discount"))),(Object)(mostCurrent._cl1._val(_get(anywheresoftware.b4a.keywords.Common.True,"VAT"))),(Object)(mostCurrent._cl1._val(_get(anywheresoftware.b4a.keywords.Common.True,"Qty"))),(Object)(anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._cl1._val(_get(anywheresoftware.b4a.keywords.Common.True,"UPrice"))*_r1,mostCurrent._main._users_digits)),(Object)(anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._cl1._val(_get(anywheresoftware.b4a.keywords.Common.True,"G_Total"))*_r1,mostCurrent._main._users_digits)),(Object)(_get(anywheresoftware.b4a.keywords.Common.True,"Date1")),(Object)(_get(anywheresoftware.b4a.keywords.Common.True,"Date2")),(Object)(_cn-1)}));
// DoEvents lets the UI, the progress dialog included, handle pending messages between inserts.
anywheresoftware.b4a.keywords.Common.DoEvents();
 }
;
// Only the cursor needs closing. The server list is replaced on the next read.
if (mostCurrent._main._databasetype) { 
mostCurrent._cur2.Close();};
return "";
}
public static String  _btn_close_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
public static String  _cmdcancel_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * Without an account, or with the first day after the last, the screen says so and starts no
 * report. Else FrmAN2 is filled and the choices go to main for FrmN101.
 */
public static String  _cmdok_click() throws Exception{
// Both checks return before anything is written, leaving FrmAN2 and main's report fields as they
// were.
if ((mostCurrent._sname._get_temp_id()).equals("")) { 
if (mostCurrent._main._xlang==0) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("\u0627\u062e\u062a\u0631 \u0627\u0644\u062d\u0633\u0627\u0628 \u0623\u0648\u0644\u0627\u064b"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),mostCurrent.activityBA);}
else {
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("Choose The Account First"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),mostCurrent.activityBA);};
if (true) return "";
 };
// A text comparison works here because both dates are zero-padded yyyy-MM-dd. "2024-03-05"
// compared with "2024-02-28" is greater at the month, so that range is refused. Equal days pass.
if (mostCurrent._fdate._dateassql().compareTo(mostCurrent._tdate._dateassql())>0) { 
if (mostCurrent._main._xlang==0) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("\u062a\u0627\u0631\u064a\u062e \u0627\u0644\u0628\u062f\u0627\u064a\u0629 \u0628\u0639\u062f \u062a\u0627\u0631\u064a\u062e \u0627\u0644\u0646\u0647\u0627\u064a\u0629"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),mostCurrent.activityBA);}
else {
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("The From Date Is After The To Date"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),mostCurrent.activityBA);};
if (true) return "";
 };
// _code must be set before _read_account and _moveac, which both read it.
_code = mostCurrent._sname._get_temp_id();
_read_account();
_moveac();
mostCurrent._main._tcode = _code;
mostCurrent._main._tcoder = mostCurrent._smoney._selecteditem();
// The footer's totals are taken back to rate 1 (FrmN101 divides or multiplies by SolM): the file's
// currency.
mostCurrent._main._tmoney = mostCurrent._main._users_money;
mostCurrent._main._f_date = mostCurrent._fdate._dateassql();
mostCurrent._main._t_date = mostCurrent._tdate._dateassql();
// Slots 1 to 9 and 11 to 14 mirror the checkboxes of the same number. Slots 0 and 10 are not
// touched here.
mostCurrent._main._checks[(int) (1)] = mostCurrent._check01.getChecked();
mostCurrent._main._checks[(int) (2)] = mostCurrent._check02.getChecked();
mostCurrent._main._checks[(int) (3)] = mostCurrent._check03.getChecked();
mostCurrent._main._checks[(int) (4)] = mostCurrent._check04.getChecked();
mostCurrent._main._checks[(int) (5)] = mostCurrent._check05.getChecked();
mostCurrent._main._checks[(int) (6)] = mostCurrent._check06.getChecked();
mostCurrent._main._checks[(int) (7)] = mostCurrent._check07.getChecked();
mostCurrent._main._checks[(int) (8)] = mostCurrent._check08.getChecked();
mostCurrent._main._checks[(int) (9)] = mostCurrent._check09.getChecked();
mostCurrent._main._checks[(int) (11)] = mostCurrent._check11.getChecked();
mostCurrent._main._checks[(int) (12)] = mostCurrent._check12.getChecked();
mostCurrent._main._checks[(int) (13)] = mostCurrent._check13.getChecked();
mostCurrent._main._checks[(int) (14)] = mostCurrent._check14.getChecked();
// Started only after _moveac has filled FrmAN2 and closed Temp.db.
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("FrmN101"));
return "";
}
/**
 * The account's Number (FrmN101 hands it to the account card) and name, into main.
 */
public static String  _read_account() throws Exception{
// Reset first, so an unknown code leaves 0 and "" instead of the previous report's account.
mostCurrent._main._t_numrec = (int) (0);
mostCurrent._main._tname = "";
if (mostCurrent._main._databasetype) { 
// Only the first matching row is used when several share the code.
mostCurrent._cur1.setObject(mostCurrent._main._sqldb.ExecQuery2("Select Number, Name From ACC_A Where Code = ?",new String[]{_code}));
if (mostCurrent._cur1.getRowCount()>0) { 
mostCurrent._cur1.setPosition((int) (0));
mostCurrent._main._t_numrec = mostCurrent._cur1.GetInt("Number");
mostCurrent._main._tname = mostCurrent._cur1.GetString("Name");
 };
mostCurrent._cur1.Close();
 }else {
mostCurrent._sql1 = mostCurrent._cl1._data_read("Select Number, Name From ACC_A Where Code = '"+escapeSql(_code)+"'",anywheresoftware.b4a.keywords.Common.True);
// More than one entry means the header row plus at least one data row. Columns are read by
// position, Number at 0 and Name at 1, in the order of the SELECT.
if (mostCurrent._sql1.getSize()>1) { 
mostCurrent._l1.setObject((java.util.List)(mostCurrent._sql1.Get((int) (1))));
mostCurrent._main._t_numrec = (int) (mostCurrent._cl1._val(mostCurrent._l1.Get((int) (0))));
mostCurrent._main._tname = BA.ObjectToString(mostCurrent._l1.Get((int) (1)));
 };
 };
return "";
}
/**
 * Fills FrmAN2 with the account's posted journal lines between the two days (the drafts too with
 * Check06), of one project when one is chosen, in date order.
 */
public static String  _moveac() throws Exception{
String _q = "";
String _s1 = "";
String _project = "";
int _i = 0;
// Shown for the whole run and hidden after Temp.db is closed.
mostCurrent._myprogressdialog._initialize(mostCurrent.activityBA,mostCurrent._activity,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA),-1.0,-1.0,"","",anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.Gray,"Spinner",anywheresoftware.b4a.keywords.Common.True);
mostCurrent._myprogressdialog._show("Wait For Loading ...",anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
// True lets Temp.db be created when it is missing.
mostCurrent._main._tempsqldb.Initialize(mostCurrent._main._tplocation,"Temp.db",anywheresoftware.b4a.keywords.Common.True);
// FrmAN2 is prepared through cl3 before any row is inserted.
mostCurrent._cl3._create_tables("FrmAN2",(byte) (2));
// Each run numbers rows from 1 and starts the balance at 0. The statement covers only lines inside
// the range, with no balance carried in from earlier days.
_cn = (int) (0);
_rased = 0;
_lastnum = (int) (0);
// Without Check06, only lines whose SSend equals the fixed value in this filter are read.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._check06.getChecked())) { 
_s1 = " And SSend = '\u0645\u0631\u062d\u0644'";};
// An empty id means no project filter is added.
_project = mostCurrent._customer._get_temp_id();
_q = "Select Number, NumB, NumRec, NumInv, Code, NoInv, SSend, E_Money, E_RMoney, E_SolM, NumCode, E_Code, Name, E_Maden, E_Daen, E_Note, SNumInv, SNumDoc, NumDoc, Type, NCustomer, CCode, Customer, E_Date From ACC_D_E";
if (mostCurrent._main._databasetype) { 
if ((_project).equals("")) { 
// The account matches either as the line's own account (E_Code) or as the voucher's head account
// (CodeD). _add_to_ti tells the two apart again to decide the sides. Both bounds are inclusive.
mostCurrent._cur1.setObject(mostCurrent._main._sqldb.ExecQuery2(_q+" Where (E_Code = ? Or CodeD = ?) And E_Date >= ? And E_Date <= ?"+_s1+" Order By E_Date, Number, Num",new String[]{_code,_code,mostCurrent._fdate._dateassql(),mostCurrent._tdate._dateassql()}));}
else {
mostCurrent._cur1.setObject(mostCurrent._main._sqldb.ExecQuery2(_q+" Where (E_Code = ? Or CodeD = ?) And E_Date >= ? And E_Date <= ?"+_s1+" And CCode = ? Order By E_Date, Number, Num",new String[]{_code,_code,mostCurrent._fdate._dateassql(),mostCurrent._tdate._dateassql(),_project}));};
for (_i = (int) (0) ; _i <= (int) (mostCurrent._cur1.getRowCount()-1) ; _i++ ) {
mostCurrent._cur1.setPosition(_i);
_add_to_ti();
anywheresoftware.b4a.keywords.Common.DoEvents();
 }
;
mostCurrent._cur1.Close();
 }else {
// In server mode the project condition is appended to _s1 as quoted text, with its quotes doubled
// by escapeSql.
if (anywheresoftware.b4a.keywords.Common.Not((_project).equals(""))) { 
_s1 = _s1+" And CCode = '"+escapeSql(_project)+"'";};
mostCurrent._sql1 = mostCurrent._cl1._data_read(_q+" Where (E_Code = '"+escapeSql(_code)+"' Or CodeD = '"+escapeSql(_code)+"') And E_Date >= '"+mostCurrent._fdate._dateassql()+"' And E_Date <= '"+mostCurrent._tdate._dateassql()+"'"+_s1+" Order By E_Date, Number, Num",anywheresoftware.b4a.keywords.Common.True);
// row 0 of the list holds the column names
for (_i = (int) (1) ; _i <= (int) (mostCurrent._sql1.getSize()-1) ; _i++ ) {
mostCurrent._l1.setObject((java.util.List)(mostCurrent._sql1.Get(_i)));
_add_to_ti();
anywheresoftware.b4a.keywords.Common.DoEvents();
 }
;
 };
mostCurrent._main._tempsqldb.Close();
mostCurrent._myprogressdialog._hide();
return "";
}
/**
 * Builds the card in code after the layout. It initialises the fields with their event names,
 * places them in vs1 according to the language, lists the view options in vs2 and fills the
 * currency list. lbl1 and edtext1 from the layout serve as templates for spacing, text size and
 * typeface.
 */
public static String  _creating_card() throws Exception{
int _leftleft = 0;
int _topp = 0;
int _wlabel = 0;
int _wedt = 0;
int _rowheight = 0;
int _i = 0;
net.zalnetro.account.main._acc_y _tmp = null;
anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper[] _checks = null;
String[] _texts = null;
mostCurrent._label2.Initialize(mostCurrent.activityBA,"label2");
mostCurrent._label3.Initialize(mostCurrent.activityBA,"label3");
mostCurrent._label5.Initialize(mostCurrent.activityBA,"label5");
// getObject() makes this class the callback, so events such as SMoney_ItemClick and
// SolM_TextChanged are looked up among its static subs.
mostCurrent._fdate._initialize(mostCurrent.activityBA,getObject(),"FDate");
mostCurrent._label6.Initialize(mostCurrent.activityBA,"label6");
mostCurrent._tdate._initialize(mostCurrent.activityBA,getObject(),"TDate");
mostCurrent._label7.Initialize(mostCurrent.activityBA,"label7");
mostCurrent._smoney._initialize(mostCurrent.activityBA,getObject(),"SMoney");
mostCurrent._label8.Initialize(mostCurrent.activityBA,"label8");
mostCurrent._solm._initialize(mostCurrent.activityBA,getObject(),"SolM");
mostCurrent._cmdok.Initialize(mostCurrent.activityBA,"CmdOk");
mostCurrent._cmdcancel.Initialize(mostCurrent.activityBA,"CmdCancel");
mostCurrent._sname._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),"SName",anywheresoftware.b4a.keywords.Common.Colors.Yellow,(int) (2));
mostCurrent._customer._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),"Customer",anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (144),(int) (238),(int) (144)),(int) (2));
// Check06 comes last, so the drafts option is listed at the bottom. _texts must keep the same
// order as this array, since entry i labels box i.
_checks = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper[]{mostCurrent._check01,mostCurrent._check02,mostCurrent._check03,mostCurrent._check04,mostCurrent._check05,mostCurrent._check07,mostCurrent._check08,mostCurrent._check09,mostCurrent._check11,mostCurrent._check12,mostCurrent._check13,mostCurrent._check14,mostCurrent._check06};
for (_i = (int) (0) ; _i <= (int) (_checks.length-1) ; _i++ ) {
// All boxes share the event name Check, and this class has no Check sub, so ticking a box raises
// nothing. Their states are read only when a report is built.
_checks[_i].Initialize(mostCurrent.activityBA,"Check");
 }
;
// lbl1's top margin is the unit for all spacing, and a row is that margin plus lbl1's height. For
// example, a top of 10 and a height of 40 give a 50 px row.
_leftleft = mostCurrent._lbl1.getTop();
_rowheight = (int) (_leftleft+mostCurrent._lbl1.getHeight());
if (mostCurrent._main._xlang==0) { 
mostCurrent._label2.setText(BA.ObjectToCharSequence("\u0625\u0633\u0645 \u0627\u0644\u062d\u0633\u0627\u0628"));
mostCurrent._label3.setText(BA.ObjectToCharSequence("\u0645\u0631\u0643\u0632 \u0627\u0644\u062a\u0643\u0644\u0641\u0629"));
mostCurrent._label5.setText(BA.ObjectToCharSequence("\u0645\u0646 \u0627\u0644\u062a\u0627\u0631\u064a\u062e"));
mostCurrent._label6.setText(BA.ObjectToCharSequence("\u0644\u063a\u0627\u064a\u0629 \u0627\u0644\u062a\u0627\u0631\u064a\u062e"));
mostCurrent._label7.setText(BA.ObjectToCharSequence("\u0646\u0648\u0639 \u0627\u0644\u0639\u0645\u0644\u0629"));
mostCurrent._label8.setText(BA.ObjectToCharSequence("\u0633\u0639\u0631 \u0627\u0644\u062a\u0639\u0627\u062f\u0644"));
mostCurrent._cmdok.setText(BA.ObjectToCharSequence("\u0645\u0639\u0627\u064a\u0646\u0629"));
mostCurrent._cmdcancel.setText(BA.ObjectToCharSequence("\u0625\u0644\u063a\u0627\u0621 \u0627\u0644\u0623\u0645\u0631"));
mostCurrent._sname._setquery("ACC_A",new String[]{"\u0631\u0645\u0632 \u0627\u0644\u062d\u0633\u0627\u0628","\u0625\u0633\u0645 \u0627\u0644\u062d\u0633\u0627\u0628"},new String[]{"Code","Name"},new String[]{"S","S"},new String[]{"Code","Name"},"SNoName = '\u0641\u0631\u0639\u064a'",new String[]{},new String[]{"Code"},new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)))});
mostCurrent._customer._setquery("ACC_B",new String[]{"\u0631\u0645\u0632 \u0627\u0644\u0645\u0631\u0643\u0632","\u0625\u0633\u0645 \u0627\u0644\u0645\u0631\u0643\u0632"},new String[]{"Code","Name"},new String[]{"S","S"},new String[]{"Code","Name"},"SNoName = '\u0641\u0631\u0639\u064a'",new String[]{},new String[]{"Code"},new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)))});
_texts = new String[]{"\u0645\u0631\u0627\u0643\u0632 \u0627\u0644\u062a\u0643\u0644\u0641\u0629","\u062a\u0641\u0627\u0635\u064a\u0644 \u0627\u0644\u0641\u0648\u0627\u062a\u064a\u0631","\u0625\u062c\u0645\u0627\u0644\u064a \u0627\u0644\u0641\u0648\u0627\u062a\u064a\u0631 \u0641\u0642\u0637","\u0627\u0644\u0645\u062c\u0645\u0648\u0639\u0627\u062a","\u0627\u0644\u0645\u0633\u062a\u0648\u062f\u0639\u0627\u062a","\u0627\u0644\u0642\u064a\u0627\u0633\u0627\u062a","\u0627\u0644\u0623\u0644\u0648\u0627\u0646","Serial No","\u062a\u0627\u0631\u064a\u062e \u0627\u0644\u0625\u0646\u062a\u0627\u062c \u0648\u0627\u0644\u0635\u0644\u0627\u062d\u064a\u0629","\u0627\u0644\u0645\u0644\u0627\u062d\u0638\u0627\u062a","\u062a\u0627\u0631\u064a\u062e \u0627\u0644\u0627\u0633\u062a\u062d\u0642\u0627\u0642","\u0627\u0644\u0645\u0633\u062a\u0646\u062f\u0627\u062a","\u0645\u0631\u062d\u0644\u0629 \u0648\u063a\u064a\u0631 \u0645\u0631\u062d\u0644\u0629"};
// Right to left: the labels on the right of panel1, the fields to their left.
_wlabel = (int) (mostCurrent._panel1.getWidth()-_leftleft*2-_leftleft*6);
_wedt = (int) ((mostCurrent._panel1.getWidth()-_leftleft*4-_leftleft*12)/(double)2);
_topp = _leftleft;
mostCurrent._vs1.getPanel().AddView((android.view.View)(mostCurrent._label2.getObject()),(int) (_leftleft+_wlabel),_topp,(int) (_leftleft*6),mostCurrent._lbl1.getHeight());
mostCurrent._sname._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._vs1.getPanel().getObject())),_leftleft,_topp,_wlabel,mostCurrent._lbl1.getHeight());
_topp = (int) (_topp+_rowheight);
mostCurrent._vs1.getPanel().AddView((android.view.View)(mostCurrent._label3.getObject()),(int) (_leftleft+_wlabel),_topp,(int) (_leftleft*6),mostCurrent._lbl1.getHeight());
mostCurrent._customer._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._vs1.getPanel().getObject())),_leftleft,_topp,_wlabel,mostCurrent._lbl1.getHeight());
_topp = (int) (_topp+_rowheight);
mostCurrent._vs1.getPanel().AddView((android.view.View)(mostCurrent._label5.getObject()),(int) (mostCurrent._panel1.getWidth()-_leftleft*7),_topp,(int) (_leftleft*6),mostCurrent._lbl1.getHeight());
mostCurrent._fdate._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._vs1.getPanel().getObject())),(int) (_leftleft+mostCurrent._panel1.getWidth()/(double)2),_topp,_wedt,mostCurrent._lbl1.getHeight());
mostCurrent._vs1.getPanel().AddView((android.view.View)(mostCurrent._label6.getObject()),(int) (_leftleft+_wedt),_topp,(int) (_leftleft*6),mostCurrent._lbl1.getHeight());
mostCurrent._tdate._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._vs1.getPanel().getObject())),_leftleft,_topp,_wedt,mostCurrent._lbl1.getHeight());
_topp = (int) (_topp+_rowheight);
mostCurrent._vs1.getPanel().AddView((android.view.View)(mostCurrent._label7.getObject()),(int) (mostCurrent._panel1.getWidth()-_leftleft*7),_topp,(int) (_leftleft*6),mostCurrent._lbl1.getHeight());
mostCurrent._smoney._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._vs1.getPanel().getObject())),(int) (_leftleft+mostCurrent._panel1.getWidth()/(double)2),_topp,_wedt,mostCurrent._lbl1.getHeight());
mostCurrent._vs1.getPanel().AddView((android.view.View)(mostCurrent._label8.getObject()),(int) (_leftleft+_wedt),_topp,(int) (_leftleft*6),mostCurrent._lbl1.getHeight());
mostCurrent._solm._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._vs1.getPanel().getObject())),_leftleft,_topp,_wedt,mostCurrent._lbl1.getHeight());
// An extra margin separates the buttons from the fields.
_topp = (int) (_topp+_rowheight+_leftleft);
// Preview goes on the right and Cancel on the left. The English branch swaps them.
mostCurrent._vs1.getPanel().AddView((android.view.View)(mostCurrent._cmdok.getObject()),(int) (mostCurrent._panel1.getWidth()-_wedt-_leftleft*3),_topp,_wedt,mostCurrent._lbl1.getHeight());
mostCurrent._vs1.getPanel().AddView((android.view.View)(mostCurrent._cmdcancel.getObject()),(int) (_leftleft*3),_topp,_wedt,mostCurrent._lbl1.getHeight());
 }else {
mostCurrent._label2.setText(BA.ObjectToCharSequence("Account Name"));
mostCurrent._label3.setText(BA.ObjectToCharSequence("Project Name"));
mostCurrent._label5.setText(BA.ObjectToCharSequence("From Date"));
mostCurrent._label6.setText(BA.ObjectToCharSequence("To Date"));
mostCurrent._label7.setText(BA.ObjectToCharSequence("Currency"));
mostCurrent._label8.setText(BA.ObjectToCharSequence("Cur. Rate"));
mostCurrent._cmdok.setText(BA.ObjectToCharSequence("Preview"));
mostCurrent._cmdcancel.setText(BA.ObjectToCharSequence("Cancel"));
mostCurrent._sname._setquery("ACC_A",new String[]{"Account Code","Account Name"},new String[]{"Code","Name"},new String[]{"S","S"},new String[]{"Code","Name"},"SNoName = '\u0641\u0631\u0639\u064a'",new String[]{},new String[]{"Code"},new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)))});
mostCurrent._customer._setquery("ACC_B",new String[]{"Job No.","Project Name"},new String[]{"Code","Name"},new String[]{"S","S"},new String[]{"Code","Name"},"SNoName = '\u0641\u0631\u0639\u064a'",new String[]{},new String[]{"Code"},new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)))});
_texts = new String[]{"Projects Name","Invoices Details","Invoices Totals Only","Groups","Warehouses","Sizes","Colors","Serial No","Production & Expiry","Notes","Due Date","Documents","Draft & Confirm"};
// Left to right: the labels on the left, the fields from 8 margins on.
_wlabel = (int) (mostCurrent._panel1.getWidth()-_leftleft*2-_leftleft*7);
_wedt = (int) ((mostCurrent._panel1.getWidth()-_leftleft*4-_leftleft*14)/(double)2);
_topp = _leftleft;
mostCurrent._sname._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._vs1.getPanel().getObject())),(int) (8*_leftleft),_topp,_wlabel,mostCurrent._lbl1.getHeight());
mostCurrent._vs1.getPanel().AddView((android.view.View)(mostCurrent._label2.getObject()),_leftleft,_topp,(int) (_leftleft*7),mostCurrent._lbl1.getHeight());
_topp = (int) (_topp+_rowheight);
mostCurrent._customer._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._vs1.getPanel().getObject())),(int) (8*_leftleft),_topp,_wlabel,mostCurrent._lbl1.getHeight());
mostCurrent._vs1.getPanel().AddView((android.view.View)(mostCurrent._label3.getObject()),_leftleft,_topp,(int) (_leftleft*7),mostCurrent._lbl1.getHeight());
_topp = (int) (_topp+_rowheight);
mostCurrent._tdate._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._vs1.getPanel().getObject())),(int) (8*_leftleft+mostCurrent._panel1.getWidth()/(double)2),_topp,_wedt,mostCurrent._lbl1.getHeight());
mostCurrent._vs1.getPanel().AddView((android.view.View)(mostCurrent._label6.getObject()),(int) (mostCurrent._panel1.getWidth()/(double)2+_leftleft),_topp,(int) (_leftleft*7),mostCurrent._lbl1.getHeight());
mostCurrent._fdate._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._vs1.getPanel().getObject())),(int) (8*_leftleft),_topp,_wedt,mostCurrent._lbl1.getHeight());
mostCurrent._vs1.getPanel().AddView((android.view.View)(mostCurrent._label5.getObject()),_leftleft,_topp,(int) (_leftleft*7),mostCurrent._lbl1.getHeight());
_topp = (int) (_topp+_rowheight);
mostCurrent._solm._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._vs1.getPanel().getObject())),(int) (8*_leftleft+mostCurrent._panel1.getWidth()/(double)2),_topp,_wedt,mostCurrent._lbl1.getHeight());
mostCurrent._vs1.getPanel().AddView((android.view.View)(mostCurrent._label8.getObject()),(int) (mostCurrent._panel1.getWidth()/(double)2+_leftleft),_topp,(int) (_leftleft*7),mostCurrent._lbl1.getHeight());
mostCurrent._smoney._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._vs1.getPanel().getObject())),(int) (8*_leftleft),_topp,_wedt,mostCurrent._lbl1.getHeight());
mostCurrent._vs1.getPanel().AddView((android.view.View)(mostCurrent._label7.getObject()),_leftleft,_topp,(int) (_leftleft*7),mostCurrent._lbl1.getHeight());
_topp = (int) (_topp+_rowheight+_leftleft);
mostCurrent._vs1.getPanel().AddView((android.view.View)(mostCurrent._cmdcancel.getObject()),(int) (mostCurrent._panel1.getWidth()-_wedt-_leftleft*3),_topp,_wedt,mostCurrent._lbl1.getHeight());
mostCurrent._vs1.getPanel().AddView((android.view.View)(mostCurrent._cmdok.getObject()),(int) (_leftleft*3),_topp,_wedt,mostCurrent._lbl1.getHeight());
 };
// The panel ends one row and one margin below the button row, so the scroll view can reach the
// buttons.
mostCurrent._vs1.getPanel().setHeight((int) (_topp+_rowheight+_leftleft));
// The view options, one under the other at 3 margins a row; the drafts come last.
for (_i = (int) (0) ; _i <= (int) (_checks.length-1) ; _i++ ) {
_checks[_i].setText(BA.ObjectToCharSequence(_texts[_i]));
_checks[_i].setTextSize(mostCurrent._lbl1.getTextSize());
_checks[_i].setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
if (mostCurrent._main._xlang==0) { 
_checks[_i].setGravity((int) (anywheresoftware.b4a.keywords.Common.Gravity.RIGHT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));}
else {
_checks[_i].setGravity((int) (anywheresoftware.b4a.keywords.Common.Gravity.LEFT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));};
// Rows are 3 units tall and 3 units apart. With a unit of 10, box 0 is at y 10, the drafts box
// (12) at y 370, and the panel is 20 + 13 * 30 = 410 high.
mostCurrent._vs2.getPanel().AddView((android.view.View)(_checks[_i].getObject()),_leftleft,(int) (_leftleft+_i*_leftleft*3),(int) (mostCurrent._panel2.getWidth()-_leftleft*2),(int) (_leftleft*3));
 }
;
mostCurrent._vs2.getPanel().setHeight((int) (_leftleft*2+_checks.length*_leftleft*3));
// Only decimal numbers can be typed into the rate.
mostCurrent._solm._setinputtype(mostCurrent._solm._input_type_decimal_numbers());
for (_i = (int) (0) ; _i <= 5 ; _i++ ) {
// Styles the six labels from lbl1 in a single pass.
anywheresoftware.b4a.objects.LabelWrapper _lbl = new anywheresoftware.b4a.objects.LabelWrapper[]{mostCurrent._label2,mostCurrent._label3,mostCurrent._label5,mostCurrent._label6,mostCurrent._label7,mostCurrent._label8}[_i];
_lbl.setTextSize(mostCurrent._lbl1.getTextSize());
_lbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lbl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
_lbl.setTypeface(mostCurrent._lbl1.getTypeface());
 }
;
mostCurrent._cmdok.setTextSize(mostCurrent._lbl1.getTextSize());
mostCurrent._cmdok.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._cmdcancel.setTextSize(mostCurrent._lbl1.getTextSize());
mostCurrent._cmdcancel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._cmdcancel.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._cmdok.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._cmdok.setBackground((android.graphics.drawable.Drawable)(mostCurrent._cl1._buttonbackgroud(mostCurrent._main._headbackcolor).getObject()));
mostCurrent._cmdcancel.setBackground((android.graphics.drawable.Drawable)(mostCurrent._cl1._buttonbackgroud(mostCurrent._main._headbackcolor).getObject()));
// The helper returns the wrapper to keep, so the fields are replaced.
mostCurrent._cmdok = mostCurrent._cl1._add_icon_to_button(mostCurrent._cmdok,mostCurrent._main._images_menu[(int) (9)]);
mostCurrent._cmdcancel = mostCurrent._cl1._add_icon_to_button(mostCurrent._cmdcancel,mostCurrent._main._images_menu[(int) (30)]);
// The custom fields take edtext1's text size, while the labels and boxes take lbl1's.
mostCurrent._fdate._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._tdate._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._smoney._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._solm._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._sname._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._customer._settextsize(mostCurrent._edtext1.getTextSize());
// Each entry is a main._acc_y with SMoney, RMoney and SolM. The spinner gets the SMoney names in
// list order, so a spinner index is also an index into this list.
mostCurrent._list_of_money = mostCurrent._cl2._read_money((int) (1));
for (_i = (int) (0) ; _i <= (int) (mostCurrent._list_of_money.getSize()-1) ; _i++ ) {
_tmp = (net.zalnetro.account.main._acc_y)(mostCurrent._list_of_money.Get(_i));
mostCurrent._smoney._add(_tmp.SMoney);
 }
;
// The rate starts at 1 until a currency is picked.
mostCurrent._solm._settext(BA.NumberToString(1));
return "";
}
/**
 * Runs before each activity_create. Every view and helper gets a new object, and the static report
 * state is reset, since static fields outlive an instance.
 */
public static String  _globals() throws Exception{
mostCurrent._edtext1 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._btn_close = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._l_title = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._addr1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._addr2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._sf = new adr.stringfunctions.stringfunctions();
mostCurrent._vs1 = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._vs2 = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._head = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel2 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._solm = new net.zalnetro.account.textedit();
mostCurrent._fdate = new net.zalnetro.account.dateedit();
mostCurrent._tdate = new net.zalnetro.account.dateedit();
mostCurrent._cmdok = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._cmdcancel = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._sname = new net.zalnetro.account.searchedit();
mostCurrent._customer = new net.zalnetro.account.searchedit();
mostCurrent._smoney = new net.zalnetro.account.spinners();
mostCurrent._label2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label5 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label6 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label7 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label8 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._check01 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._check02 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._check03 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._check04 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._check05 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._check06 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._check07 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._check08 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._check09 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._check11 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._check12 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._check13 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._check14 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._cl1 = new net.zalnetro.account.class1();
mostCurrent._cl2 = new net.zalnetro.account.class2();
mostCurrent._cl3 = new net.zalnetro.account.class3();
mostCurrent._cur1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._cur2 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._dates1 = new net.zalnetro.account.main._dates();
mostCurrent._sql1 = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._sql2 = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._l1 = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._l2 = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._list_of_money = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._myprogressdialog = new njdude.custom.progressdialog.customprogressdialog();
_cn = 0;
_r1 = 0;
_rased = 0;
_lastnum = 0;
_code = "";
_rmoney = "";
_gmoney = "";
_grmoney = "";
_gsolm = 0;
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Reads the list by the spinner's selected index, not by _value, so the two must stay in the same
 * order. The chosen currency's own rate replaces whatever was typed.
 */
public static String  _smoney_itemclick(int _index,Object _value) throws Exception{
net.zalnetro.account.main._acc_y _tmp = null;
_tmp = (net.zalnetro.account.main._acc_y)(mostCurrent._list_of_money.Get(mostCurrent._smoney._selectedindex()));
_rmoney = _tmp.RMoney;
mostCurrent._solm._settext(BA.NumberToString(_tmp.SolM));
return "";
}
/**
 * Raised by the SolM field through the callback set in _creating_card.
 */
public static String  _solm_textchanged(String _old,String _new) throws Exception{
// A rate of 0 goes back to 1: the rate divides in _to_currency.
if (mostCurrent._sf._val(mostCurrent._solm._text())==0) { 
mostCurrent._solm._settext(BA.NumberToString(1));};
return "";
}
}
