/*
 * Shows, creates and saves one product card of the Stock_A table in a full-screen activity, with
 * lifecycle and event plumbing at the top and the card logic in the static underscore methods
 * below. onCreate waits for the first layout, and then _activity_create opens the database. Next,
 * _creating_card builds one labeled row per field inside the scroll view, and _fill_card loads the
 * product or prepares a new one. Save, New, Close and Back all go through _s_save or _sub_close,
 * which share the static flag _ok to report success. _numrec, _lcode and _lname remember which row
 * is shown and its saved code and name, so a save updates that row and carries a changed code or
 * name to other tables.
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
 * The product card, Stock_A: code, names, group, the two units and their barcodes, currency,
 * the purchase price and the six sale prices of each unit, VAT and note. main._tcode names the product ("" for a new one
 * in main._tgroup); main._new_edit allows the save, which sets main._is_save for the list.
 */
public class frmn403 extends Activity implements B4AActivity{
	/**
	 * The instance whose events run; the static underscore methods reach every view and list
	 * through it. onPause sets it to null, which stops pending layout polls and resume messages.
	 */
	public static frmn403 mostCurrent;
	/**
	 * Set once the root layout has a size and afterFirstLayout has been started; onCreate clears
	 * it for every new instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create has run in this process. It decides whether onCreate
	 * builds processBA, and it is passed to activity_create as the first-time argument.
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
     * A paused but unfinished instance, held weakly so it can still be collected.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Cached answers to whether activity_keypress and activity_keyup subs exist; null means not
     * yet looked up.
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
			processBA = new BA(this.getApplicationContext(), null, null, "net.zalnetro.account", "net.zalnetro.account.frmn403");
			
			// Collects this class's subs so that subExists and the raise calls can match
			// lower-case event names such as activity_create to the underscore methods below.
			processBA.loadHtSubs(this.getClass());
	        // The screen density scales layout units for all later BALayout work.
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (frmn403).");
                p.finish();
			}
		}
        // Hooks run at each lifecycle step with this activity as argument; their result is ignored
        // here.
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
        // Marked current before the layout exists, so afterFirstLayout of an older instance that
        // is still waiting returns on its own check.
        mostCurrent = this;
        // Stays null until the layout has a size and afterFirstLayout builds the activity BA.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// The flag is static, so it is reset here; otherwise the new WaitForLayout would stop at
		// once after an earlier instance had laid out.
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
			// Fixing the layout params to the measured pixel size keeps the root at this size from
			// now on.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			// Set before calling afterFirstLayout so that any further queued poll returns at once.
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // Another instance may have become current while this one waited for layout.
        if (this != mostCurrent)
			return;
		// Built only now because it needs the measured layout; onResume and onPause test
		// activityBA and _activity for null to know whether this step has run.
		activityBA = new BA(this, layout, processBA, "net.zalnetro.account", "net.zalnetro.account.frmn403");
        
        // Held weakly so the process-wide BA does not keep a finished activity alive.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids restart for every new activity.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        // The wrapper named activity is the sender of the keypress, keyup, pause and resume
        // events.
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "net.zalnetro.account.frmn403", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Globals are reset before activity_create so the view fields it fills are fresh wrappers.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (frmn403) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared only after the create event, so activity_create still sees the first-run flag.
		isFirst = false;
		// activity_create can pause or replace this activity. In that case the resume event is
		// skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (frmn403) Resume **");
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
	 * Items added during activity_create still appear, because afterFirstLayout invalidates the
	 * options menu afterwards.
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
                // The home button is enabled only when a home-click sub exists. ActionBar is
                // reached by reflection, and failures are only logged.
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
			// Each item is added by title only; its click listener, not an item id, tells the
			// items apart.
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
    // The hook's result is ignored, and true is always returned so the menu stays displayable.
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 protected void onStart() {
    super.onStart();
    // onStart and onStop only pass through to hooks; no B4A event is raised for them.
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
            // The item title is the event sender, and the sub name is the lower-cased event name
            // plus _click.
            processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
            
			return true;
		}
	}
     /**
      * Passed as the module argument when _creating_card initializes each textedit and spinner.
      */
     public static Class<?> getObject() {
		return frmn403.class;
	}
	 /**
	  * Returns true when the key is consumed. The sub lookup is cached after the first key press.
	  */
	 private Boolean onKeyDownHandler(int keyCode, KeyEvent event) {
		// A hook that returns true consumes the key before any B4A sub is consulted.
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
				// For other keys, or Back before API 18, the keypress event runs at once and its
				// result decides whether the platform sees the key.
				if (new HandleKeyDelayed().runDirectly(keyCode))
                    return true;
            }
		}
		// Without a keypress sub, the key always goes to the platform's default handling in
		// onKeyDown.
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
			// _activity is the sender. In this class _activity_keypress returns a primitive
			// boolean, so a result arrives here boxed.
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
			// _activity is the sender, as for the keypress event.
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
        anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (frmn403) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        // The pause event gets isFinishing as UserClosed; in this class _activity_pause closes
        // main._sqldb in either case.
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Nulling the current instance makes a pending WaitForLayout or ResumeMessage return
        // without work.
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
		// Cleared on destroy so that the next onCreate has no instance to finish.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
     @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // The resume event is posted, not raised here. ResumeMessage drops it if another instance
        // became current or this one was paused meanwhile.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Built with mostCurrent, which was just set to this instance.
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
			// Drops the message if the activity was paused, which leaves mostCurrent null, or if
			// another instance is now current.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (frmn403) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// processBA receives the full result, including the data intent, before the hook runs.
		processBA.onActivityResult(requestCode, resultCode, data);
        // The hook gets only the request and result codes. The data intent goes to processBA
        // alone.
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    private static void initializeGlobals() {
        // Raises the globals event, which runs _globals and rebuilds every view wrapper, list and
        // static flag of the card.
        processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
 @Override
 public void onRequestPermissionsResult(int requestCode,
     String permissions[], int[] grantResults) {
     // One event per permission. grantResults must be at least as long as permissions. A result of
     // 0 is reported as granted.
     for (int i = 0;i < permissions.length;i++) {
         Object[] o = new Object[] {permissions[i], (Object)(grantResults[i] == 0)};
         // Sent through raiseEventFromDifferentThread, so each permission event is queued rather
         // than run inside this callback.
         processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
     }
    
 }

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * These view wrappers are created empty in _globals and bound when _activity_create loads the
 * l_FrmCard1 layout.
 */
public anywheresoftware.b4a.objects.PanelWrapper _head = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scrollview1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _l_title = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl2 = null;
/**
 * lbl1, edtext1, lbl2 and edtext2 serve as templates: _creating_card copies their positions, sizes
 * and text sizes into the generated rows.
 */
public anywheresoftware.b4a.objects.EditTextWrapper _edtext1 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtext2 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_close = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_new = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_save = null;
/**
 * One textedit per Stock_A column. _creating_card initializes them and adds them to the scroll
 * panel, and _texts fixes their order.
 */
public net.zalnetro.account.textedit _scode = null;
public net.zalnetro.account.textedit _sname = null;
public net.zalnetro.account.textedit _snamee = null;
public net.zalnetro.account.textedit _type1 = null;
public net.zalnetro.account.textedit _type2 = null;
public net.zalnetro.account.textedit _numtype = null;
public net.zalnetro.account.textedit _serial1 = null;
public net.zalnetro.account.textedit _serial2 = null;
public net.zalnetro.account.textedit _pur01 = null;
public net.zalnetro.account.textedit _sale01 = null;
public net.zalnetro.account.textedit _sale02 = null;
public net.zalnetro.account.textedit _sale03 = null;
public net.zalnetro.account.textedit _sale04 = null;
public net.zalnetro.account.textedit _sale05 = null;
public net.zalnetro.account.textedit _sale06 = null;
public net.zalnetro.account.textedit _pur11 = null;
public net.zalnetro.account.textedit _sale11 = null;
public net.zalnetro.account.textedit _sale12 = null;
public net.zalnetro.account.textedit _sale13 = null;
public net.zalnetro.account.textedit _sale14 = null;
public net.zalnetro.account.textedit _sale15 = null;
public net.zalnetro.account.textedit _sale16 = null;
public net.zalnetro.account.textedit _vat = null;
public net.zalnetro.account.textedit _note = null;
/**
 * Group and currency pickers whose item order matches _list_of_group and _list_of_money, so a
 * selected index is also an index into those lists.
 */
public net.zalnetro.account.spinners _sgroup = null;
public net.zalnetro.account.spinners _smoney = null;
/**
 * _texts holds the text fields in the order of _columns, the Stock_A columns they show; NumType,
 * the prices of both units and VAT are numbers. The rows of the card are these fields with the group
 * spinner after the foreign name and the currency spinner after the second barcode.
 */
public net.zalnetro.account.textedit[] _texts = null;
/**
 * Static, so one array serves every instance. Each _creating_card rebuilds it, and _fill_card and
 * _s_save read it by index.
 */
public static String[] _columns = null;
/**
 * 26 labels, one per row: 24 text fields and the two spinners.
 */
public anywheresoftware.b4a.objects.LabelWrapper[] _labels = null;
public net.zalnetro.account.class1 _cl1 = null;
public net.zalnetro.account.class2 _cl2 = null;
/**
 * Shared cursor for _fill_card and _is_older; each closes it before returning.
 */
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cur1 = null;
/**
 * Result of cl1._data_read when the database is not SQLite. Element 0 holds the column names and
 * element 1 the first row, so a size above 1 means a row was found.
 */
public anywheresoftware.b4a.objects.collections.List _sqllist = null;
public anywheresoftware.b4a.objects.collections.List _list_of_money = null;
public anywheresoftware.b4a.objects.collections.List _list_of_group = null;
/**
 * Number column of the row on the card; 0 means a new product not yet written.
 */
public static int _numrec = 0;
/**
 * Outcome flag shared by _s_save, _is_older, _sub_close and _btn_new_click; callers set it to true
 * first and read it after the call.
 */
public static boolean _ok = false;
/**
 * True once _sub_close has decided to close; _activity_keypress then lets Back through instead of
 * asking again.
 */
public static boolean _b_exit = false;
/**
 * Code and name as last loaded or saved. They stay empty for a card never saved, which turns off
 * the rename updates in _s_save.
 */
public static String _lcode = "";
public static String _lname = "";
public net.zalnetro.account.main _main = null;
/**
 * Opens the database first, because the price captions, group list and currency list all come from
 * it. If a non-SQLite connection fails, the activity finishes and returns before the card is
 * built. _creating_card must run before _fill_card, which fills the fields it creates.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("l_FrmCard1",mostCurrent.activityBA);
mostCurrent._activity.setColor(mostCurrent._main._backcolor);
mostCurrent._head.setColor(mostCurrent._main._headbackcolor);
if (mostCurrent._main._xlang==0) { 
mostCurrent._l_title.setText(BA.ObjectToCharSequence("بطاقة مادة"));
 }else {
mostCurrent._l_title.setText(BA.ObjectToCharSequence("Product Card"));
 };
mostCurrent._cl1._initialize(processBA);
mostCurrent._cl2._initialize(processBA);
// Button images come from main._images_service by position.
mostCurrent._btn_close.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._main._images_service[(int) (5)].getObject()));
mostCurrent._btn_new.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._main._images_service[(int) (0)].getObject()));
mostCurrent._btn_save.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._main._images_service[(int) (14)].getObject()));
// main._databasetype true means the SQLite connection main._sqldb, opened only when not yet
// initialized; false means the connection behind cl1._open_database.
if (mostCurrent._main._databasetype && mostCurrent._main._sqldb.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._main._sqldb = mostCurrent._cl1._open_sqlite_database(mostCurrent._main._sqldb);
 }else if(mostCurrent._main._databasetype==anywheresoftware.b4a.keywords.Common.False && anywheresoftware.b4a.keywords.Common.Not(mostCurrent._cl1._open_database())) { 
mostCurrent._activity.Finish();
if (true) return "";
 };
_creating_card();
_fill_card(mostCurrent._main._tcode);
_b_exit = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * Back with _b_exit false asks _sub_close and returns its negation. A close returns false, so
 * HandleKeyDelayed finishes the activity; Cancel returns true, which consumes the key. Other keys,
 * or Back after a close was decided, return false.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK && anywheresoftware.b4a.keywords.Common.Not(_b_exit)) { 
if (true) return anywheresoftware.b4a.keywords.Common.Not(_sub_close());
 };
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// The connection is closed on every pause, which is why _activity_resume runs the open step again.
mostCurrent._main._sqldb.Close();
return "";
}
public static String  _activity_resume() throws Exception{
// Mirrors the open step of _activity_create; here too a failed non-SQLite open finishes the
// activity.
if (mostCurrent._main._databasetype && mostCurrent._main._sqldb.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._main._sqldb = mostCurrent._cl1._open_sqlite_database(mostCurrent._main._sqldb);
 }else if(mostCurrent._main._databasetype==anywheresoftware.b4a.keywords.Common.False && anywheresoftware.b4a.keywords.Common.Not(mostCurrent._cl1._open_database())) { 
mostCurrent._activity.Finish();
 };
return "";
}
public static String  _btn_close_click() throws Exception{
_b_exit = anywheresoftware.b4a.keywords.Common.False;
// _sub_close finishes the activity itself when it returns true; the result is kept in _b_exit for
// the Back key.
_b_exit = _sub_close();
return "";
}
/**
 * _ok starts true. Only Cancel, or a chosen save that fails validation or finds the code taken,
 * turns it false, and then the current card stays. With main._users_check[0] false, nothing is
 * asked and the card is cleared without saving.
 */
public static String  _btn_new_click() throws Exception{
int _result = 0;
_ok = anywheresoftware.b4a.keywords.Common.True;
if (mostCurrent._main._users_check[(int) (0)]) { 
if (mostCurrent._main._xlang==0) { 
_result = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("هل تريد الحفظ فبل إنشاء بطاقة جديدة ؟"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),"نعم","إلغاء الأمر","لا",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 }else {
_result = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("Do You Want To Save Before Creating A New Card ?"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),"Yes","Cancel","No",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 };
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL) { 
_ok = anywheresoftware.b4a.keywords.Common.False;};
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
_s_save();};
 };
if (_ok) { 
// _fill_card ends by setting the save button from main._new_edit, and the next line then enables
// it for the new card regardless.
_fill_card("");
mostCurrent._btn_save.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
public static String  _btn_save_click() throws Exception{
// The toast shows only when _s_save left _ok true, and only for xlang 0 or 1. Failures show their
// own message box instead.
_ok = anywheresoftware.b4a.keywords.Common.True;
_s_save();
if (mostCurrent._main._xlang==0 && _ok) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("تم حفظ البطاقة بنجاح"),anywheresoftware.b4a.keywords.Common.True);
 }else if(mostCurrent._main._xlang==1 && _ok) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Card Was Saved Successfully"),anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * One row a field, label and field side by side as the templates lbl1/edtext1 (Arabic, right to
 * left) or lbl2/edtext2 place them, each row under the last.
 */
public static String  _creating_card() throws Exception{
String[] _captions = null;
anywheresoftware.b4a.objects.collections.List _prices = null;
anywheresoftware.b4a.objects.ActivityWrapper _p = null;
int _i = 0;
int _t = 0;
int _top = 0;
int _step = 0;
int _left = 0;
int _width = 0;
int _lleft = 0;
// The order of _texts must match _columns index by index. _fill_card and _s_save pair them by
// position, and the index range 7 to 22 marks the numeric fields.
mostCurrent._texts = new net.zalnetro.account.textedit[]{mostCurrent._scode,mostCurrent._sname,mostCurrent._snamee,mostCurrent._type1,mostCurrent._type2,mostCurrent._serial1,mostCurrent._serial2,mostCurrent._numtype,mostCurrent._pur01,mostCurrent._sale01,mostCurrent._sale02,mostCurrent._sale03,mostCurrent._sale04,mostCurrent._sale05,mostCurrent._sale06,mostCurrent._pur11,mostCurrent._sale11,mostCurrent._sale12,mostCurrent._sale13,mostCurrent._sale14,mostCurrent._sale15,mostCurrent._sale16,mostCurrent._vat,mostCurrent._note};
_columns = new String[]{"Code","NameA","NameE","Type1","Type2","Serial1","Serial2","NumType","Pur01","Sale01","Sale02","Sale03","Sale04","Sale05","Sale06","Pur11","Sale11","Sale12","Sale13","Sale14","Sale15","Sale16","VAT","Note"};
// Names of the six sale price kinds; the loop below reads entries 0 to 5, so at least six are
// needed.
_prices = mostCurrent._cl1._read_tsale();
if (mostCurrent._main._xlang==0) { 
_captions = new String[]{"رمز المادة","إسم المادة","الإسم الأجنبي","الوحدة الأولى","الوحدة الثانية","باركود الأولى","باركود الثانية","عدد الأولى في الثانية","سعر الشراء","","","","","","","","","","","","","","الضريبة %","ملاحظات","المجموعة","العملة"};
// The Arabic captions use the lbl1/edtext1 columns, and the English ones use the lbl2/edtext2
// columns.
_left = mostCurrent._edtext1.getLeft();
_width = mostCurrent._edtext1.getWidth();
_lleft = mostCurrent._lbl1.getLeft();
 }else {
_captions = new String[]{"Product Code","Product Name","Foreign Name","Unit 1","Unit 2","Barcode 1","Barcode 2","Unit 1 In Unit 2","Purchase Price","","","","","","","","","","","","","","VAT %","Notes","Group","Currency"};
_left = mostCurrent._edtext2.getLeft();
_width = mostCurrent._edtext2.getWidth();
_lleft = mostCurrent._lbl2.getLeft();
 };
// the second unit's prices follow the first's, under the same price kinds with the second unit
_captions[15] = _captions[8]+" - "+_captions[4];
// Example: if the first price kind is named Retail, captions[9] becomes Retail and, in English,
// captions[16] becomes Retail - Unit 2.
for (_i = (int) (0) ; _i <= 5 ; _i++ ) {
_captions[_i+9] = BA.ObjectToString(_prices.Get(_i));
_captions[_i+16] = _captions[_i+9]+" - "+_captions[4];
 }
;
// The scroll view's inner panel is wrapped as an ActivityWrapper so the _addtoactivity calls place
// the rows inside the scrolling area.
_p = (anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._scrollview1.getPanel().getObject())));
_top = mostCurrent._edtext1.getTop();
// The row pitch is the vertical distance between the two templates, and the first row starts at
// edtext1's top.
_step = (int) (mostCurrent._edtext2.getTop()-mostCurrent._edtext1.getTop());
mostCurrent._labels = new anywheresoftware.b4a.objects.LabelWrapper[(int) (26)];
mostCurrent._sgroup._initialize(mostCurrent.activityBA,getObject(),"SGroup");
mostCurrent._smoney._initialize(mostCurrent.activityBA,getObject(),"SMoney");
// t counts the text fields placed; the group goes after the foreign name, the currency after the
// barcodes.
_t = (int) (0);
// Rows 0 to 25 make 26 rows. Rows 3 and 8 hold spinners and do not advance t, so from row 9 on t
// is the row minus 2: row 9 is NumType (t 7) and row 25 is Note (t 23).
for (_i = (int) (0) ; _i <= 25 ; _i++ ) {
mostCurrent._labels[_i] = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._labels[_i].Initialize(mostCurrent.activityBA,"");
mostCurrent._labels[_i].setTextSize(mostCurrent._lbl1.getTextSize());
mostCurrent._labels[_i].setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._labels[_i].setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
// Labels take lbl1's width and height in both languages; only their left edge depends on the
// language.
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._labels[_i].getObject()),_lleft,_top,mostCurrent._lbl1.getWidth(),mostCurrent._lbl1.getHeight());
if (_i==3) { 
mostCurrent._labels[_i].setText(BA.ObjectToCharSequence(_captions[24]));
mostCurrent._sgroup._addtoactivity(_p,_left,_top,_width,mostCurrent._edtext1.getHeight());
mostCurrent._sgroup._settextsize(mostCurrent._edtext1.getTextSize());
 }else if(_i==8) { 
mostCurrent._labels[_i].setText(BA.ObjectToCharSequence(_captions[25]));
mostCurrent._smoney._addtoactivity(_p,_left,_top,_width,mostCurrent._edtext1.getHeight());
mostCurrent._smoney._settextsize(mostCurrent._edtext1.getTextSize());
 }else {
mostCurrent._labels[_i].setText(BA.ObjectToCharSequence(_captions[_t]));
mostCurrent._texts[_t]._initialize(mostCurrent.activityBA,getObject(),_columns[_t]);
mostCurrent._texts[_t]._addtoactivity(_p,_left,_top,_width,mostCurrent._edtext1.getHeight());
mostCurrent._texts[_t]._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._texts[_t]._sethint(_captions[_t]);
// Fields 7 to 22, from NumType through VAT, get decimal input; _s_save converts the same range to
// numbers.
if (_t>6 && _t<23) { 
mostCurrent._texts[_t]._setinputtype(mostCurrent._texts[_t]._input_type_decimal_numbers());};
_t = (int) (_t+1);
 };
_top = (int) (_top+_step);
 }
;
// The panel height is edtext1's top plus 26 steps, so the scroll view can reach the last row.
mostCurrent._scrollview1.getPanel().setHeight(_top);
// Items are added in list order, keeping spinner indexes equal to list indexes for _s_save.
mostCurrent._list_of_group = mostCurrent._cl2._read_group();
for (_i = (int) (0) ; _i <= mostCurrent._list_of_group.getSize()-1 ; _i++ ) {
mostCurrent._sgroup._add(((net.zalnetro.account.main._stock_w)(mostCurrent._list_of_group.Get(_i))).SGroup);
 }
;
// cl2._read_money is called with 0, and the currency names fill _smoney in list order.
mostCurrent._list_of_money = mostCurrent._cl2._read_money((int) (0));
for (_i = (int) (0) ; _i <= mostCurrent._list_of_money.getSize()-1 ; _i++ ) {
mostCurrent._smoney._add(((net.zalnetro.account.main._acc_y)(mostCurrent._list_of_money.Get(_i))).SMoney);
 }
;
return "";
}
/**
 * Save follows main._new_edit, and New follows entry 13 of main._users_checkl.
 */
public static String  _enabled_buttons() throws Exception{
mostCurrent._btn_save.setEnabled(mostCurrent._main._new_edit);
mostCurrent._btn_new.setEnabled(mostCurrent._main._users_checkl[(int) (13)]);
return "";
}
/**
 * Shows the product of the given code, or an empty card in main._tgroup (else the default group)
 * with the group's next code when the code is "" or not found.
 */
public static String  _fill_card(String _code) throws Exception{
anywheresoftware.b4a.objects.collections.List _head1 = null;
anywheresoftware.b4a.objects.collections.List _row1 = null;
int _i = 0;
String _group = "";
// The state of the previous card is reset first, so a code that is not found yields a new card
// rather than old values.
_numrec = (int) (0);
_lcode = "";
_lname = "";
for (_i = (int) (0) ; _i <= mostCurrent._texts.length-1 ; _i++ ) {
mostCurrent._texts[_i]._settext("");
 }
;
// with no group chosen in the list a new product starts in the default group of Public Constants
_group = mostCurrent._main._tgroup;
if ((_group).equals("")) { 
_group = mostCurrent._main._users_group;};
mostCurrent._sgroup._setselectedindex(mostCurrent._sgroup._indexof(_group));
// The currency defaults to main._users_money, and the group to the chosen one, until a found row
// overrides both selections.
mostCurrent._smoney._setselectedindex(mostCurrent._smoney._indexof(mostCurrent._main._users_money));
if (mostCurrent._main._databasetype) { 
mostCurrent._cur1.setObject(mostCurrent._main._sqldb.ExecQuery2("SELECT * FROM [Stock_A] Where [Code] = ?",new String[]{_code}));
if (mostCurrent._cur1.getRowCount()>0) { 
// Only the first matching row is used.
mostCurrent._cur1.setPosition((int) (0));
// Remembered so that _s_save updates this row by its Number.
_numrec = mostCurrent._cur1.GetInt("Number");
for (_i = (int) (0) ; _i <= mostCurrent._texts.length-1 ; _i++ ) {
mostCurrent._texts[_i]._settext(mostCurrent._cur1.GetString(_columns[_i]));
 }
;
mostCurrent._sgroup._setselectedindex(mostCurrent._sgroup._indexof(mostCurrent._cur1.GetString("SGroup")));
mostCurrent._smoney._setselectedindex(mostCurrent._smoney._indexof(mostCurrent._cur1.GetString("Money")));
 };
mostCurrent._cur1.Close();
 }else {
// The other database type reads through cl1._data_read, with single quotes in the code doubled.
mostCurrent._sqllist = mostCurrent._cl1._data_read("SELECT * FROM Stock_A Where Code = '"+_code.replace("'", "''")+"'",anywheresoftware.b4a.keywords.Common.False);
if (mostCurrent._sqllist.getSize()>1) { 
_head1 = new anywheresoftware.b4a.objects.collections.List();
_head1.setObject((java.util.List)(mostCurrent._sqllist.Get((int) (0))));
_row1 = new anywheresoftware.b4a.objects.collections.List();
_row1.setObject((java.util.List)(mostCurrent._sqllist.Get((int) (1))));
// cl1._nfield finds a column's index in the header row, so values are read by column name, not by
// position.
_numrec = (int) (mostCurrent._cl1._val(_row1.Get(mostCurrent._cl1._nfield(_head1,"Number"))));
for (_i = (int) (0) ; _i <= mostCurrent._texts.length-1 ; _i++ ) {
mostCurrent._texts[_i]._settext(BA.ObjectToString(_row1.Get(mostCurrent._cl1._nfield(_head1,_columns[_i]))));
 }
;
mostCurrent._sgroup._setselectedindex(mostCurrent._sgroup._indexof(BA.ObjectToString(_row1.Get(mostCurrent._cl1._nfield(_head1,"SGroup")))));
mostCurrent._smoney._setselectedindex(mostCurrent._smoney._indexof(BA.ObjectToString(_row1.Get(mostCurrent._cl1._nfield(_head1,"Money")))));
 };
 };
// _numrec still 0 means no row was loaded, so a new card gets the next code of its group from
// cl2._read_scode.
if (_numrec==0) { 
mostCurrent._scode._settext(mostCurrent._cl2._read_scode(_group,"Stock_A").SCode);
// one first unit in a second unit, so that class4 never divides by 0
mostCurrent._numtype._settext("1");
 }else {
// A loaded product records its code and name so that a later save can detect a rename.
_lcode = mostCurrent._scode._text();
_lname = mostCurrent._sname._text();
 };
_enabled_buttons();
return "";
}
/**
 * Recreates every wrapper, helper and list and resets the static card state. It runs before
 * activity_create on each new instance, so no view of an earlier instance is reused.
 */
public static String  _globals() throws Exception{
mostCurrent._head = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._scrollview1 = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._l_title = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._edtext1 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edtext2 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._btn_close = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn_new = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn_save = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._scode = new net.zalnetro.account.textedit();
mostCurrent._sname = new net.zalnetro.account.textedit();
mostCurrent._snamee = new net.zalnetro.account.textedit();
mostCurrent._type1 = new net.zalnetro.account.textedit();
mostCurrent._type2 = new net.zalnetro.account.textedit();
mostCurrent._numtype = new net.zalnetro.account.textedit();
mostCurrent._serial1 = new net.zalnetro.account.textedit();
mostCurrent._serial2 = new net.zalnetro.account.textedit();
mostCurrent._pur01 = new net.zalnetro.account.textedit();
mostCurrent._sale01 = new net.zalnetro.account.textedit();
mostCurrent._sale02 = new net.zalnetro.account.textedit();
mostCurrent._sale03 = new net.zalnetro.account.textedit();
mostCurrent._sale04 = new net.zalnetro.account.textedit();
mostCurrent._sale05 = new net.zalnetro.account.textedit();
mostCurrent._sale06 = new net.zalnetro.account.textedit();
mostCurrent._pur11 = new net.zalnetro.account.textedit();
mostCurrent._sale11 = new net.zalnetro.account.textedit();
mostCurrent._sale12 = new net.zalnetro.account.textedit();
mostCurrent._sale13 = new net.zalnetro.account.textedit();
mostCurrent._sale14 = new net.zalnetro.account.textedit();
mostCurrent._sale15 = new net.zalnetro.account.textedit();
mostCurrent._sale16 = new net.zalnetro.account.textedit();
mostCurrent._vat = new net.zalnetro.account.textedit();
mostCurrent._note = new net.zalnetro.account.textedit();
mostCurrent._sgroup = new net.zalnetro.account.spinners();
mostCurrent._smoney = new net.zalnetro.account.spinners();
mostCurrent._cl1 = new net.zalnetro.account.class1();
mostCurrent._cl2 = new net.zalnetro.account.class2();
mostCurrent._cur1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._sqllist = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._list_of_money = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._list_of_group = new anywheresoftware.b4a.objects.collections.List();
_numrec = (int) (0);
_ok = false;
_b_exit = false;
_lcode = "";
_lname = "";
return "";
}
/**
 * True in _ok when no other product has the code.
 */
public static String  _is_older() throws Exception{
anywheresoftware.b4a.objects.collections.List _row1 = null;
_ok = anywheresoftware.b4a.keywords.Common.True;
if (mostCurrent._main._databasetype) { 
mostCurrent._cur1.setObject(mostCurrent._main._sqldb.ExecQuery2("Select [Number] From [Stock_A] Where [Code] = ?",new String[]{mostCurrent._scode._text()}));
if (mostCurrent._cur1.getRowCount()>0) { 
mostCurrent._cur1.setPosition((int) (0));
// A match on the same Number is this card itself. Example: editing row 12 and keeping its code
// finds Number 12, so _ok stays true. A new card has _numrec 0, so any existing row with that code
// and a nonzero Number makes _ok false.
_ok = mostCurrent._cur1.GetInt("Number")==_numrec;
 };
mostCurrent._cur1.Close();
 }else {
mostCurrent._sqllist = mostCurrent._cl1._data_read("Select Number From Stock_A Where Code = '"+mostCurrent._scode._text().replace("'", "''")+"'",anywheresoftware.b4a.keywords.Common.False);
if (mostCurrent._sqllist.getSize()>1) { 
_row1 = new anywheresoftware.b4a.objects.collections.List();
_row1.setObject((java.util.List)(mostCurrent._sqllist.Get((int) (1))));
// Only column 0 of the first row is read; it is Number, the only column selected.
_ok = mostCurrent._cl1._val(_row1.Get((int) (0)))==_numrec;
 };
 };
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Checks the code, then the name, then the code's uniqueness, stopping at the first failure with a
 * message box and _ok false. After that it writes the row, creating it first when new, and sets
 * main._is_save.
 */
public static String  _s_save() throws Exception{
String _today = "";
String[] _values = null;
String _set = "";
net.zalnetro.account.main._stock_w _g = null;
net.zalnetro.account.main._acc_y _m = null;
int _i = 0;
// LastDate is the current time formatted by cl1._get_date.
_today = mostCurrent._cl1._get_date(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
if (mostCurrent._scode._text().trim().equals("")) { 
if (mostCurrent._main._xlang==0) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("أدخل رمز المادة أولاً"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),mostCurrent.activityBA);
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("Type Product Code !"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),mostCurrent.activityBA);
 };
_ok = anywheresoftware.b4a.keywords.Common.False;
if (true) return "";
 };
if (mostCurrent._sname._text().trim().equals("")) { 
if (mostCurrent._main._xlang==0) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("أدخل إسم المادة أولاً"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),mostCurrent.activityBA);
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("Type Product Name !"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),mostCurrent.activityBA);
 };
_ok = anywheresoftware.b4a.keywords.Common.False;
if (true) return "";
 };
// _is_older leaves _ok false when the code belongs to another row, which is why the return below
// needs no assignment of its own.
_is_older();
if (anywheresoftware.b4a.keywords.Common.Not(_ok)) { 
if (mostCurrent._main._xlang==0) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("رمز المادة المدخل موجود مسبقاً"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),mostCurrent.activityBA);
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("Product Code Already Exists"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),mostCurrent.activityBA);
 };
if (true) return "";
 };
// The numbers are kept as numbers, an empty field as 0.
_values = new String[mostCurrent._texts.length];
for (_i = (int) (0) ; _i <= _values.length-1 ; _i++ ) {
_values[_i] = mostCurrent._texts[_i]._text().trim();
if (_i>6 && _i<23) { 
// The text is replaced by the number cl1._val reads from it, written back with NumberToString.
_values[_i] = BA.NumberToString(mostCurrent._cl1._val(_values[_i]));};
 }
;
_g = new net.zalnetro.account.main._stock_w();
_g.Initialize();
// With no group selected, the empty initialized record is written, giving empty group fields.
if (mostCurrent._sgroup._selectedindex()>=0) { 
_g = (net.zalnetro.account.main._stock_w)(mostCurrent._list_of_group.Get(mostCurrent._sgroup._selectedindex()));};
_m = (net.zalnetro.account.main._acc_y)(mostCurrent._list_of_money.Get(mostCurrent._smoney._selectedindex()));
if (_numrec==0) { 
// A new product first gets an empty Stock_A row from cl1._add_rec_empty, whose Number is kept. The
// updates below then fill that row, and later saves update it again instead of adding rows.
_numrec = mostCurrent._cl1._add_rec_empty((byte) (0),"Stock_A");};
if (mostCurrent._main._databasetype) { 
// Two updates: first the 24 card columns, then the group, currency, fixed values, user and date.
mostCurrent._cl1._sqlite_data_update("Stock_A",_columns,_values," Where [Number] = "+BA.NumberToString(_numrec));
mostCurrent._cl1._sqlite_data_update("Stock_A",new String[]{"SGroup","GCode","GNum","Money","RMoney","NoPec","NoTK","Gather","DefType","SP","UserName","LastDate"},new String[]{_g.SGroup,_g.GCode,BA.NumberToString(_g.GNum),_m.SMoney,_m.RMoney,"مخزنية","وسطي التكلفة","False","True","False",mostCurrent._main._users_username,_today}," Where [Number] = "+BA.NumberToString(_numrec));
 }else {
// The same values as the SQLite branch, built as one SET clause, with the booleans formatted by
// cl1._change_to_string.
_set = "SGroup = '"+_g.SGroup.replace("'", "''")+"', GCode = '"+_g.GCode+"', GNum = "+BA.NumberToString(_g.GNum)+", Money = '"+_m.SMoney+"', RMoney = '"+_m.RMoney+"', NoPec = 'مخزنية', NoTK = 'وسطي التكلفة', Gather = "+mostCurrent._cl1._change_to_string(anywheresoftware.b4a.keywords.Common.False)+", DefType = "+mostCurrent._cl1._change_to_string(anywheresoftware.b4a.keywords.Common.True)+", SP = "+mostCurrent._cl1._change_to_string(anywheresoftware.b4a.keywords.Common.False)+", UserName = '"+mostCurrent._main._users_username+"', LastDate = '"+_today+"'";
for (_i = (int) (0) ; _i <= _values.length-1 ; _i++ ) {
_set = _set+", "+_columns[_i]+" = '"+_values[_i].replace("'", "''")+"'";
 }
;
mostCurrent._cl1._data_update("Stock_A",_set," Where Number = "+BA.NumberToString(_numrec));
 };
// Set on every completed write, for the list that opened the card.
mostCurrent._main._is_save = anywheresoftware.b4a.keywords.Common.True;
// a renamed product is carried over to the invoice lines, the stock rows and the price history
if (_lcode.equals("")==anywheresoftware.b4a.keywords.Common.False && (_lcode.equals(mostCurrent._scode._text())==anywheresoftware.b4a.keywords.Common.False || _lname.equals(mostCurrent._sname._text())==anywheresoftware.b4a.keywords.Common.False)) { 
if (mostCurrent._main._databasetype) { 
// Stock_G rows are matched by NumCode and Stock_B rows by Number, both the product's row Number;
// Stock_D rows are matched by the old code.
mostCurrent._cl1._sqlite_data_update("Stock_G",new String[]{"Code","Name"},new String[]{mostCurrent._scode._text(),mostCurrent._sname._text()}," Where [NumCode] = "+BA.NumberToString(_numrec));
mostCurrent._cl1._sqlite_data_update("Stock_B",new String[]{"Code"},new String[]{mostCurrent._scode._text()}," Where [Number] = "+BA.NumberToString(_numrec));
mostCurrent._main._sqldb.ExecNonQuery2("UPDATE [Stock_D] SET [CodeB] = ? Where [CodeB] = ?",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(mostCurrent._scode._text()),(Object)(_lcode)}));
 }else {
mostCurrent._cl1._data_update("Stock_G","Code = '"+mostCurrent._scode._text().replace("'", "''")+"', Name = '"+mostCurrent._sname._text().replace("'", "''")+"'"," Where NumCode = "+BA.NumberToString(_numrec));
mostCurrent._cl1._data_update("Stock_B","Code = '"+mostCurrent._scode._text().replace("'", "''")+"'"," Where Number = "+BA.NumberToString(_numrec));
mostCurrent._cl1._data_update("Stock_D","CodeB = '"+mostCurrent._scode._text().replace("'", "''")+"'"," Where CodeB = '"+_lcode.replace("'", "''")+"'");
 };
 };
// Updated after the rename step so that the next save compares against what was just written.
_lcode = mostCurrent._scode._text();
_lname = mostCurrent._sname._text();
return "";
}
/**
 * Returns true and finishes the activity unless the user cancels or a chosen save fails. Yes saves
 * first and No closes without saving. With main._users_check[3] false, it closes without asking.
 */
public static boolean  _sub_close() throws Exception{
int _result = 0;
_ok = anywheresoftware.b4a.keywords.Common.True;
if (mostCurrent._main._users_check[(int) (3)]) { 
if (mostCurrent._main._xlang==0) { 
_result = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("هل تريد الحفظ قبل الإغلاق ؟"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),"نعم","إلغاء الأمر","لا",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 }else {
_result = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("Do You Want To Save Before Closing ?"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),"Yes","Cancel","No",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 };
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL) { 
_ok = anywheresoftware.b4a.keywords.Common.False;};
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
_s_save();};
 };
_b_exit = _ok;
if (_ok) { 
mostCurrent._activity.Finish();};
return _b_exit;
}
}
