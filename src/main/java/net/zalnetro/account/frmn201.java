/*
 * Builds and runs the invoice card. onCreate and WaitForLayout wait for a measured layout, then
 * afterFirstLayout resets the globals and raises activity_create. That builds the header fields,
 * line grid and footer in _creating_card and loads the invoice in _fill_card. Tapping a grid cell
 * moves a hidden editor over it; the editor's events write the cell back, _sum_qty works the line
 * out, and _sumnumbers refreshes the footer totals that saving later reads. Save checks the card
 * in _s_save and writes it in _ss_save: first it undoes a saved version, then it writes the lines,
 * the posting through _add_rec and the header. Every database step has two paths: SQLite with
 * bound parameters when main._databasetype is true, otherwise class1's text queries with values
 * escaped by _sqltext.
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
 * The sales, purchases and in-out invoice card (FrmN201): Stock_F and its lines in Stock_G, the
 * stock balances through class4 and the posting in ACC_D and ACC_E. The kind is main._noinv, the
 * invoice main._t_numrec (0 new).
 */
public class frmn201 extends Activity implements B4AActivity{
	/**
	 * The live instance. The static subs below reach every view through it, so it is set in
	 * onCreate and onResume and cleared in onPause. WaitForLayout and ResumeMessage stop when it
	 * is null or belongs to another instance.
	 */
	public static frmn201 mostCurrent;
	/**
	 * Set when the size poll first sees a nonzero width and reset in each onCreate, so
	 * afterFirstLayout runs once per created instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create has run in this process. onCreate builds processBA only
	 * while it is true.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * One BA for the whole process, shared by every instance of the activity and holding its subs.
	 * The activity BA is built later, per instance.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Set in onPause for an instance that is paused but not finishing, and cleared in onDestroy.
     * onCreate finishes that instance when a new one starts.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Cached answers to whether activity_keypress and activity_keyup exist. Each stays null until
     * the first key event of its kind asks.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    /**
     * Looks up the package's main class by reflection and runs its process globals. Any failure is
     * rethrown unchecked, so a missing class or method stops creation.
     */
    public static void initializeProcessGlobals() {
             try {
                // The class name is built from the application package, so this works only when
                // the main module is the class main in that package.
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
			processBA = new BA(this.getApplicationContext(), null, null, "net.zalnetro.account", "net.zalnetro.account.frmn201");
			
			// The subs of this class are loaded once into the process BA, which later raises
			// events such as activity_create by name.
			processBA.loadHtSubs(this.getClass());
	        // The display density is handed to BALayout before any layout is made.
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (frmn201).");
                p.finish();
			}
		}
        // The hook runs on every create, including the first, once processBA exists.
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
        // mostCurrent must point here before the size poll starts, since WaitForLayout reads
        // mostCurrent.layout.
        mostCurrent = this;
        // Stays null until the layout has a size and afterFirstLayout builds the activity BA.
        processBA.sharedProcessBA.activityBA = null;
		// The root layout that LoadLayout later fills. The size poll below waits for it to be
		// measured.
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
		/**
		 * Posted again every 5 ms while the width is 0. A paused activity (mostCurrent null) ends
		 * the chain without running the layout step.
		 */
		public void run() {
			if (afterFirstLayout || mostCurrent == null)
				return;
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// The measured height and width are written into the layout params before the activity
			// BA and its views are created.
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
		// The activity BA is tied to this layout and to processBA, so the views that
		// activity_create loads go into this layout.
		activityBA = new BA(this, layout, processBA, "net.zalnetro.account", "net.zalnetro.account.frmn201");
        
        // Published weakly, so the process BA does not keep a finished activity's BA alive.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids restart for every new activity.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        // Events of the activity object use the prefix activity, matching subs such as
        // activity_keypress and activity_pause.
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "net.zalnetro.account.frmn201", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Globals are reset before activity_create so the view fields it fills are fresh wrappers.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (frmn201) Create, isFirst = " + isFirst + " **");
        // isFirst is passed as the firstTime argument of _activity_create.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared only after the create event, so activity_create still sees the first-run flag.
		isFirst = false;
		// activity_create can pause or replace this activity. In that case the resume event is
		// skipped.
		if (this != mostCurrent)
			return;
        // The activity counts as running only from here, after activity_create has finished.
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (frmn201) Resume **");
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
	 * Items are gathered before the options menu is built. The list is made when the first item
	 * arrives.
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
                // Home-button support is switched on through reflection, and only when the
                // activity_actionbarhomeclick sub exists. Any failure is printed and the menu is
                // still built.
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
			// Stored items are added in the order they were added, each with its icon when it has
			// one.
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    // Items flagged addToBar are shown in the action bar. The call is made by
                    // reflection so that older platforms can still load the class.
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
    // The hook may change the menu, but its result is ignored and the menu is always shown.
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 protected void onStart() {
    super.onStart();
    // onStart and onStop only run the matching hooks; no event is raised.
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
	/**
	 * Raises <eventName>_click with the item's title as the sender, and always reports the click
	 * as handled.
	 */
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}  
		public boolean onMenuItemClick(MenuItem item) {
            processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
            
			return true;
		}
	}
     /**
      * Passed as the target module to every custom view's _initialize in this class, so their
      * events reach the static subs here.
      */
     public static Class<?> getObject() {
		return frmn201.class;
	}
	 /**
	  * Returns true when the key is consumed. The sub lookup is cached after the first key press.
	  */
	 private Boolean onKeyDownHandler(int keyCode, KeyEvent event) {
		// A hook that handles the key ends the lookup before any event is raised.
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
				// Other keys, and Back before API 18, run the event at once, and its result
				// decides whether the key is consumed.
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
			// _activity_keypress returns Not(_sub_close()) for Back, so a cancelled close gives
			// true here and the card stays.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
				// Reached when the event returns false for Back, so Back after a confirmed close
				// also calls finish, even though _sub_close already finished the activity.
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
			// Runs only when a sub named activity_keyup exists. This class defines none, so key-up
			// goes to the platform unless a hook takes it.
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
        // The hook gets the new intent after it has replaced the old one.
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }
    @Override 
	public void onPause() {
		super.onPause();
        // Null when paused before the first layout finished; no pause event is raised then.
        if (_activity == null)
            return;
        // Open message boxes are dismissed before the pause event is raised.
        anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (frmn201) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        // isFinishing is passed as UserClosed: true when the activity is ending, false when it is
        // only going to the background.
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Clearing mostCurrent stops any pending WaitForLayout or ResumeMessage run for this
        // instance.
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
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
     @Override 
	public void onResume() {
		super.onResume();
        // mostCurrent is set back before the resume event is posted, so ResumeMessage can check
        // it.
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
    	/**
    	 * Held weakly, so a pending message does not keep an ended activity alive.
    	 */
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			// Dropped when the activity paused again before the message ran, or when a newer
			// instance is current.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (frmn201) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// processBA gets the full result, including the data intent, before the hook runs.
		processBA.onActivityResult(requestCode, resultCode, data);
        // The hook gets only the request and result codes. The data intent goes to processBA
        // alone.
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    private static void initializeGlobals() {
        // Runs _globals below, which creates new view wrappers and resets most of the static
        // state.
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
public anywheresoftware.b4a.objects.PanelWrapper _head = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel2 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel3 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel4 = null;
public anywheresoftware.b4a.objects.LabelWrapper _l_title = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl2 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtext1 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtext2 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_close = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_new = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_save = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_print = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_excel = null;
public anywheresoftware.b4a.objects.ButtonWrapper _cmdinsert = null;
public anywheresoftware.b4a.objects.ButtonWrapper _cmdcopy = null;
public anywheresoftware.b4a.objects.ButtonWrapper _cmdcut = null;
public anywheresoftware.b4a.objects.ButtonWrapper _cmdpast = null;
public anywheresoftware.b4a.objects.ButtonWrapper _cmddel = null;
/**
 * Captions built in _creating_card. Entries 0 to 7 are the header labels in panel1; entries 8 to
 * 10 are the footer captions over total, discount and VAT.
 */
public anywheresoftware.b4a.objects.LabelWrapper[] _label = null;
/**
 * Footer values written by _sumnumbers: _total is the lines' sum, _solh the discount and _mvat the
 * VAT. _ss_save reads the saved figures back from these texts.
 */
public anywheresoftware.b4a.objects.LabelWrapper _total = null;
public anywheresoftware.b4a.objects.LabelWrapper _solh = null;
public anywheresoftware.b4a.objects.LabelWrapper _mvat = null;
/**
 * The net, shown in the head. _btn_print_click turns its text into words, and _ss_save reads it as
 * the net.
 */
public anywheresoftware.b4a.objects.LabelWrapper _solnet = null;
public net.zalnetro.account.textedit _numinv = null;
public net.zalnetro.account.dateedit _sdate = null;
public net.zalnetro.account.spinners _smoney = null;
public net.zalnetro.account.searchedit _sname = null;
public net.zalnetro.account.searchedit _customer = null;
public net.zalnetro.account.textedit _solm = null;
public net.zalnetro.account.textedit _discount = null;
public net.zalnetro.account.textedit _note = null;
/**
 * The 18-column line grid. Its column numbers are the displayed ones, which _col turns into the
 * English numbering the subs use.
 */
public net.zalnetro.account.table2d _table1 = null;
/**
 * Cell editors, hosted in the grid by _other_initialize and moved over a cell by
 * _table1_cellclick. Each writes back through its TextChanged or ItemClick sub.
 */
public net.zalnetro.account.spinners _g_stock = null;
public net.zalnetro.account.spinners _g_type = null;
public net.zalnetro.account.searchedit _g_name = null;
public net.zalnetro.account.textedit _g_code = null;
public net.zalnetro.account.textedit _g_qty = null;
public net.zalnetro.account.textedit _g_discount = null;
public net.zalnetro.account.textedit _g_vat = null;
public net.zalnetro.account.textedit _g_uprice = null;
public net.zalnetro.account.textedit _g_total = null;
public net.zalnetro.account.class1 _cl1 = null;
public net.zalnetro.account.class2 _cl2 = null;
public net.zalnetro.account.class4 _cl4 = null;
public net.zalnetro.account.classexcel _xls = null;
public net.zalnetro.account.printpreview1 _print_preview = null;
/**
 * Result of class1 _data_read on the non-SQLite path. Entry 0 is never read as data: records start
 * at entry 1, so a size above 1 means a record was found.
 */
public anywheresoftware.b4a.objects.collections.List _sqllist = null;
/**
 * ACC_Y records from _read_money, in the same order as the items of _smoney, so a spinner position
 * indexes this list.
 */
public anywheresoftware.b4a.objects.collections.List _list_of_money = null;
/**
 * Reused cursors: _cur1 for invoice headers and currency rows, _cur2 for products, accounts and
 * lines. Each query closes the cursor it opened.
 */
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cur1 = null;
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cur2 = null;
public net.zalnetro.account.main _main = null;
/**
 * _numrec is the Stock_F Number of the invoice (0 new) and _numq the Number of its ACC_D posting.
 * _noinv is the kind, which _set_kind turns into the Stock_F CodeInv (0 sales, 1 purchases, 2 in
 * and out), the ACC_D Code (5, 6, 7), the side of the account (_pdebit: the account is debited,
 * as by a sale), _cash (the invoice is paid at once) and _perm, the first of the kind's rights.
 */
public static int _numrec = 0;
public static int _numq = 0;
/**
 * NumB of the invoice, read from Stock_F or, for a new card, the next one for the kind from
 * class2. _ss_save writes it when it creates the record.
 */
public static int _numb = 0;
/**
 * Running line counter. It is the Stock_G Num in the line loop of _ss_save, then is reset to 0 and
 * used by _add_rec for the ACC_E Num.
 */
public static int _nump = 0;
/**
 * The cell last tapped. _rowindex is a grid row; _colindex is a column as the grid shows it, not
 * the English numbering, so _g_qty_textchanged passes it through _col.
 */
public static int _rowindex = 0;
public static int _colindex = 0;
public static int _codeinv = 0;
public static int _codeacc = 0;
public static int _perm = 0;
/**
 * ACC_B Number of the project, set in _ss_save and copied into the account's own posting lines by
 * _add_rec. It is 0 when the project is not found.
 */
public static int _customercode = 0;
public static boolean _pdebit = false;
public static boolean _cash = false;
/**
 * Posted flag of the card: read from Stock_F Send, cleared for a new card and set by Save. It
 * picks the posted texts in _ss_save and decides whether _add_rec moves balances.
 */
public static boolean _send = false;
/**
 * Outcome of the last New, Close or Save. It is false after Cancel or a refused save, which stops
 * New and Close from going on.
 */
public static boolean _ok = false;
/**
 * True once a close was confirmed. The back key asks again only while it is false.
 */
public static boolean _b_exit = false;
public static String _noinv = "";
/**
 * Codes of the account (ACC_A) and the project (ACC_B). The lookups' TextChanged subs keep them,
 * and _fill_card and _ss_save also set them directly.
 */
public static String _scode = "";
public static String _ccode = "";
/**
 * RMoney of the selected currency: the user's default, the loaded record's value, or the ACC_Y row
 * picked in _smoney.
 */
public static String _rmoney = "";
/**
 * SolPay and SolD of the loaded record. _ss_save takes the old SolD out of SolPay and adds the new
 * one.
 */
public static double _solpay = 0;
public static double _sold = 0;
/**
 * Sums of the debit and credit amounts of the posting lines written by _add_rec, saved as the
 * ACC_D Maden and Daen.
 */
public static double _maden2 = 0;
public static double _daen2 = 0;
/**
 * Order matters here. The layout must load before the head and panels are coloured, the class
 * helpers need processBA before _creating_card uses them, and _creating_card must build the fields
 * before _fill_card fills them.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("L_FrmCard4",mostCurrent.activityBA);
mostCurrent._activity.setColor(mostCurrent._main._backcolor);
mostCurrent._head.setColor(mostCurrent._main._headbackcolor);
mostCurrent._panel2.setColor(mostCurrent._main._footerbackcolor);
mostCurrent._cl1._initialize(processBA);
mostCurrent._cl2._initialize(processBA);
mostCurrent._cl4._initialize(processBA);
mostCurrent._xls._initialize(mostCurrent.activityBA);
// The kind comes from _noinv, which every opener sets (FrmA201, the statements FrmN101 to
// FrmN105); _fofo is left by menu and is stale when a statement opens the invoice.
_numrec = mostCurrent._main._t_numrec;
_noinv = mostCurrent._main._noinv;
mostCurrent._btn_close.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._main._images_service[(int) (5)].getObject()));
mostCurrent._btn_new.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._main._images_service[(int) (0)].getObject()));
mostCurrent._btn_save.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._main._images_service[(int) (14)].getObject()));
mostCurrent._btn_print.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._main._images_service[(int) (9)].getObject()));
mostCurrent._btn_excel.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._main._images_service[(int) (26)].getObject()));
// With main._databasetype true, the card works on the SQLite database in main._sqldb, opened here
// only if it is not open yet. Otherwise class1 opens its own connection, and a failure finishes
// the activity.
if (mostCurrent._main._databasetype) { 
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._sqldb.IsInitialized())) { 
mostCurrent._main._sqldb = mostCurrent._cl1._open_sqlite_database(mostCurrent._main._sqldb);};
 }else if(anywheresoftware.b4a.keywords.Common.Not(mostCurrent._cl1._open_database())) { 
mostCurrent._activity.Finish();
 };
// A fresh card has not confirmed a close, so the back key will ask again.
_b_exit = anywheresoftware.b4a.keywords.Common.False;
_creating_card();
_fill_card();
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
// Back first closes an open print preview and is consumed. Otherwise, while no close was
// confirmed, it runs _sub_close: a cancelled close returns true so the card stays, a confirmed one
// returns false. Other keys return false.
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK && mostCurrent._print_preview._isshow()) { 
mostCurrent._print_preview._close();
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else if(_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK && anywheresoftware.b4a.keywords.Common.Not(_b_exit)) { 
if (true) return anywheresoftware.b4a.keywords.Common.Not(_sub_close());
 };
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// The database is closed on every pause and reopened by _activity_resume, under the same rule as
// in _activity_create.
mostCurrent._main._sqldb.Close();
return "";
}
public static String  _activity_resume() throws Exception{
if (mostCurrent._main._databasetype) { 
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._sqldb.IsInitialized())) { 
mostCurrent._main._sqldb = mostCurrent._cl1._open_sqlite_database(mostCurrent._main._sqldb);};
 }else if(anywheresoftware.b4a.keywords.Common.Not(mostCurrent._cl1._open_database())) { 
mostCurrent._activity.Finish();
 };
return "";
}
/**
 * The flags of the kind in _noinv (see the fields above) and the card's title.
 */
public static String  _set_kind() throws Exception{
String[] _titles = null;
int _k = 0;
// Index of _noinv among the ten kinds, in the order of the titles below. An unknown value gives -1
// and is treated as sales (0).
_k = BA.switchObjectToInt(_noinv,"مبيعات","مر.مبيعات","مبيعات نقدية","مر.مبيعات نقدية","مشتريات","مر.مشتريات","إدخال","إخراج","إدخال أمانات","إخراج أمانات");
if (_k<0) { 
_k = (int) (0);};
if (mostCurrent._main._xlang==0) { 
_titles = new String[]{"فاتورة مبيعات","فاتورة مردودات مبيعات","فاتورة مبيعات نقدية","فاتورة مردودات مبيعات نقدية","فاتورة مشتريات","فاتورة مردودات مشتريات","بطاقة إدخال مواد","بطاقة إخراج مواد","بطاقة إدخال أمانات","بطاقة إخراج أمانات"};
 }else {
_titles = new String[]{"Sale Invoice","Return Sale Invoice","Cash Sale Invoice","Return Cash Sale Invoice","Purchase Invoice","Return Purchase Invoice","Products In Card","Products Out Card","Secretariats In Card","Secretariats Out Card"};
 };
mostCurrent._l_title.setText(BA.ObjectToCharSequence(_titles[_k]));
// Worked case: a purchase return (index 5) gives CodeInv 1, ACC_D Code 6, rights base 51, _pdebit
// true and _cash false. A cash sales return (3) gives CodeInv 0, Code 5, base 61, _pdebit false
// and _cash true.
if (_k<4) { 
_codeinv = (int) (0);
_codeacc = (int) (5);
_perm = (int) (61);
_pdebit = _k==0 || _k==2;
_cash = _k==2 || _k==3;
 }else if(_k<6) { 
_codeinv = (int) (1);
_codeacc = (int) (6);
_perm = (int) (51);
_pdebit = _k==5;
_cash = anywheresoftware.b4a.keywords.Common.False;
 }else {
_codeinv = (int) (2);
_codeacc = (int) (7);
_perm = (int) (71);
_pdebit = anywheresoftware.b4a.keywords.Common.False;
_cash = anywheresoftware.b4a.keywords.Common.False;
 };
return "";
}
/**
 * The grid's columns are numbered as the English grid shows them, left to right: 0 Stock, 1
 * SGroup, 2 Code, 3 Name, 4 BarCode, 5 Serial, 6 Mensure, 7 Color, 8 Qty, 9 Type, 10 Discount, 11
 * VAT, 12 UPrice, 13 Total, 14 TVAT, 15 Note, 16 Date1, 17 Date2. The Arabic grid shows them right
 * to left, so column c is its column 17 - c.
 */
public static int  _col(int _c) throws Exception{
// The mapping is its own inverse: English column 2 (Code) is Arabic column 15, and _col(15) gives
// 2 back, so it serves both ways.
if (mostCurrent._main._xlang==0) { 
if (true) return (int) (17-_c);};
return _c;
}
public static String  _cell(int _c,int _r) throws Exception{
// Reads and writes go through _col, so callers always use the English numbering whatever the
// language.
if (true) return mostCurrent._table1._getvalue(_col(_c),_r);
return "";
}
public static String  _setcell(int _c,int _r,String _value) throws Exception{
mostCurrent._table1._setvalue(_col(_c),_r,_value);
return "";
}
/**
 * Left of the field and of its label in column k (0 to 2) of the header rows: thirds of panel1,
 * right to left in Arabic (label right of the field, as lbl1 and edtext1 stand), left to right in
 * English (label left of the field, as lbl2 and edtext2).
 */
public static int  _field_left(int _k) throws Exception{
double _third = 0;
// Worked case: a panel 900 wide gives thirds of 300. In English, column 1's field starts at 300
// plus lbl2's left and width. In Arabic, column 0's field starts at 600 plus edtext1's left, so
// column 0 is the rightmost.
_third = mostCurrent._panel1.getWidth()/(double)3;
if (mostCurrent._main._xlang==0) { 
if (true) return (int) ((2-_k)*_third+mostCurrent._edtext1.getLeft());};
if (true) return (int) (_k*_third+mostCurrent._lbl2.getLeft()+mostCurrent._lbl2.getWidth());
return 0;
}
public static int  _label_left(int _k) throws Exception{
double _third = 0;
_third = mostCurrent._panel1.getWidth()/(double)3;
if (mostCurrent._main._xlang==0) { 
// In Arabic the label starts where the field of its own column ends.
if (true) return (int) ((2-_k)*_third+mostCurrent._edtext1.getLeft()+mostCurrent._edtext1.getWidth());};
if (true) return (int) (_k*_third+mostCurrent._lbl2.getLeft());
return 0;
}
public static int  _row_top(int _row) throws Exception{
// Rows repeat at a pitch of lbl1's top plus its height. Top 10 and height 35 give rows at 10, 55,
// 100 and 145; row 3 is where the grid starts.
if (true) return (int) (mostCurrent._lbl1.getTop()+_row*(mostCurrent._lbl1.getTop()+mostCurrent._lbl1.getHeight()));
return 0;
}
/**
 * Three header rows (number, date, currency; account, project, rate; discount and notes), the grid
 * under them, the totals in the footer beside the row buttons and the net in the head. The grid's
 * cell editors are hosted in the grid once here.
 */
public static String  _creating_card() throws Exception{
String[] _captions = null;
int _i = 0;
int _top = 0;
int _w = 0;
int _x = 0;
anywheresoftware.b4a.objects.ActivityWrapper _p = null;
// panel1 is wrapped as an ActivityWrapper so the custom fields' _addtoactivity places them inside
// panel1.
_p = (anywheresoftware.b4a.objects.ActivityWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (BALayout)(mostCurrent._panel1.getObject()));
if (mostCurrent._main._xlang==0) { 
_captions = new String[]{"رقم الفاتورة","تاريخ الفاتورة","عملة الفاتورة","إسم الحساب","إسم العميل","سعر التعادل","نسبة الحسم","ملاحظات","القيمة الإجمالية","قيمة الحسم","قيمة الضريبة"};
 }else {
_captions = new String[]{"Invoice No","Invoice Date","Currency","Account Name","Project Name","Rate","Discount %","Notes","Total Amount","Discount","VAT"};
 };
// Eleven captions in the same order in both languages, so their indexes are shared.
mostCurrent._label = new anywheresoftware.b4a.objects.LabelWrapper[_captions.length];
for (_i = (int) (0) ; _i <= _captions.length-1 ; _i++ ) {
mostCurrent._label[_i] = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label[_i].Initialize(mostCurrent.activityBA,"label"+BA.NumberToString(_i+1));
mostCurrent._label[_i].setText(BA.ObjectToCharSequence(_captions[_i]));
mostCurrent._label[_i].setTextSize(mostCurrent._lbl1.getTextSize());
mostCurrent._label[_i].setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._label[_i].setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
mostCurrent._label[_i].setTypeface(mostCurrent._lbl1.getTypeface());
if (_i<8) { 
// Header captions only. Caption i goes to column i mod 3 and row i / 3 truncated, so caption 6
// (discount) is row 2 column 0 and caption 7 (notes) is row 2 column 1.
mostCurrent._panel1.AddView((android.view.View)(mostCurrent._label[_i].getObject()),_label_left((int) (_i%3)),_row_top((int) (_i/(double)3)),mostCurrent._lbl1.getWidth(),mostCurrent._lbl1.getHeight());};
 }
;
// The event prefixes given here route the fields' events to subs such as _discount_textchanged,
// _sname_textchanged and _smoney_itemclick.
mostCurrent._numinv._initialize(mostCurrent.activityBA,getObject(),"NumInv");
mostCurrent._sdate._initialize(mostCurrent.activityBA,getObject(),"SDate");
mostCurrent._smoney._initialize(mostCurrent.activityBA,getObject(),"SMoney");
mostCurrent._sname._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),"SName",anywheresoftware.b4a.keywords.Common.Colors.Yellow,(int) (2));
mostCurrent._customer._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),"Customer",anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (144),(int) (238),(int) (144)),(int) (2));
mostCurrent._solm._initialize(mostCurrent.activityBA,getObject(),"SolM");
mostCurrent._discount._initialize(mostCurrent.activityBA,getObject(),"Discount");
mostCurrent._note._initialize(mostCurrent.activityBA,getObject(),"Note");
// Every field takes edtext1's size. _top holds a height here and is reused for the grid's top
// further down.
_w = mostCurrent._edtext1.getWidth();
_top = mostCurrent._edtext1.getHeight();
mostCurrent._numinv._addtoactivity(_p,_field_left((int) (0)),_row_top((int) (0)),_w,_top);
mostCurrent._sdate._addtoactivity(_p,_field_left((int) (1)),_row_top((int) (0)),_w,_top);
mostCurrent._smoney._addtoactivity(_p,_field_left((int) (2)),_row_top((int) (0)),_w,_top);
mostCurrent._sname._addtoactivity(_p,_field_left((int) (0)),_row_top((int) (1)),_w,_top);
mostCurrent._customer._addtoactivity(_p,_field_left((int) (1)),_row_top((int) (1)),_w,_top);
mostCurrent._solm._addtoactivity(_p,_field_left((int) (2)),_row_top((int) (1)),_w,_top);
mostCurrent._discount._addtoactivity(_p,_field_left((int) (0)),_row_top((int) (2)),_w,_top);
// the notes take the second and third columns
if (mostCurrent._main._xlang==0) { 
_x = _field_left((int) (2));}
else {
_x = _field_left((int) (1));};
// The width is a third plus one field, so the field spans two columns. In Arabic it ends where
// caption 7 starts.
mostCurrent._note._addtoactivity(_p,_x,_row_top((int) (2)),(int) (mostCurrent._panel1.getWidth()/(double)3+_w),_top);
mostCurrent._numinv._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._sdate._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._smoney._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._sname._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._customer._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._solm._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._discount._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._note._settextsize(mostCurrent._edtext1.getTextSize());
// The invoice number takes up to 15 characters and the notes up to 255.
mostCurrent._numinv._settextlength((int) (15));
mostCurrent._note._settextlength((int) (255));
mostCurrent._solm._setinputtype(mostCurrent._solm._input_type_decimal_numbers());
mostCurrent._discount._setinputtype(mostCurrent._discount._input_type_decimal_numbers());
// The hints reuse the captions of the same fields.
mostCurrent._numinv._sethint(_captions[(int) (0)]);
mostCurrent._sname._sethint(_captions[(int) (3)]);
mostCurrent._customer._sethint(_captions[(int) (4)]);
mostCurrent._note._sethint(_captions[(int) (7)]);
// sub-accounts and sub-projects, as FrmN205 offers them
if (mostCurrent._main._xlang==0) { 
// Both lookups list Code and Name, at 15% and at 45% less 10 dip of the screen width. Only rows
// whose SNoName matches the given value are offered.
mostCurrent._sname._setquery("ACC_A",new String[]{"رمز الحساب","إسم الحساب"},new String[]{"Code","Name"},new String[]{"S","S"},new String[]{"Code","Name"},"SNoName = 'فرعي'",new String[]{},new String[]{"Code"},new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)))});
mostCurrent._customer._setquery("ACC_B",new String[]{"رمز العميل","إسم العميل"},new String[]{"Code","Name"},new String[]{"S","S"},new String[]{"Code","Name"},"SNoName = 'فرعي'",new String[]{},new String[]{"Code"},new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)))});
 }else {
mostCurrent._sname._setquery("ACC_A",new String[]{"Account Code","Account Name"},new String[]{"Code","Name"},new String[]{"S","S"},new String[]{"Code","Name"},"SNoName = 'فرعي'",new String[]{},new String[]{"Code"},new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)))});
mostCurrent._customer._setquery("ACC_B",new String[]{"Project Code","Project Name"},new String[]{"Code","Name"},new String[]{"S","S"},new String[]{"Code","Name"},"SNoName = 'فرعي'",new String[]{},new String[]{"Code"},new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)))});
 };
// Currency names fill _smoney in the order of _list_of_money. _fill_card later selects one by
// name.
mostCurrent._list_of_money = mostCurrent._cl2._read_money((int) (0));
for (_i = (int) (0) ; _i <= mostCurrent._list_of_money.getSize()-1 ; _i++ ) {
mostCurrent._smoney._add(((net.zalnetro.account.main._acc_y)(mostCurrent._list_of_money.Get(_i))).SMoney);
 }
;
// the grid under the three rows
_top = _row_top((int) (3));
// The grid panel runs from the top of row 3 to 2 dip above panel1's bottom. The inner panel4 sits
// 5 dip down and is 10 dip shorter.
mostCurrent._panel3.setTop(_top);
mostCurrent._panel3.setHeight((int) (mostCurrent._panel1.getHeight()-_top-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))));
mostCurrent._panel4.setTop(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
mostCurrent._panel4.setHeight((int) (mostCurrent._panel3.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
// 18 columns, matching the 18 names that _ref loads.
mostCurrent._table1._initialize(mostCurrent.activityBA,getObject(),"Table1",(int) (18),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (127),(int) (255),(int) (0)));
mostCurrent._table1._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (BALayout)(mostCurrent._panel4.getObject())),(int) (0),(int) (0),mostCurrent._panel4.getWidth(),mostCurrent._panel4.getHeight());
mostCurrent._table1._setcellselect(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._table1._setsortcolumn(anywheresoftware.b4a.keywords.Common.False);
// Must follow _table1's setup, since the cell editors are hosted in the grid.
_other_initialize();
// The preview is made once per creation. _btn_print_click fills and shows it.
mostCurrent._print_preview._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),"Print_Preview");
// footer: the insert and clear buttons, then total, discount and VAT, each under its caption
mostCurrent._cmdcopy.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._cmdcut.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._cmdpast.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._cmdinsert.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._main._images_service[(int) (17)].getObject()));
mostCurrent._cmddel.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._main._images_service[(int) (18)].getObject()));
mostCurrent._total.Initialize(mostCurrent.activityBA,"Total");
mostCurrent._solh.Initialize(mostCurrent.activityBA,"SolH");
mostCurrent._mvat.Initialize(mostCurrent.activityBA,"MVAT");
mostCurrent._solnet.Initialize(mostCurrent.activityBA,"SolNet");
// Width of one footer column: panel2 less the two buttons and lbl2's left margin on each side,
// split in three. Panel 900, buttons 60 and margin 10 give (900 - 120 - 20) / 3 = 253.
_w = (int) ((mostCurrent._panel2.getWidth()-mostCurrent._cmdinsert.getWidth()*2-mostCurrent._lbl2.getLeft()*2)/(double)3);
if (mostCurrent._main._xlang==0) { 
// In Arabic the two buttons sit at the right edge, the first column ends a margin left of cmddel,
// and the columns then step left. In English the buttons sit at the left and the columns step
// right.
mostCurrent._cmddel.setLeft((int) (mostCurrent._panel2.getWidth()-mostCurrent._cmdinsert.getWidth()*2));
_x = mostCurrent._cmddel.getLeft()-mostCurrent._lbl2.getLeft()-_w;
 }else {
mostCurrent._cmdinsert.setLeft((int) (0));
mostCurrent._cmddel.setLeft(mostCurrent._cmdinsert.getWidth());
_x = (int) (mostCurrent._cmdinsert.getWidth()*2+mostCurrent._lbl2.getLeft());
 };
for (_i = (int) (0) ; _i <= 2 ; _i++ ) {
mostCurrent._label[_i+8].setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._label[_i+8].setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
// Each caption goes in the top half of panel2 and its value in the bottom half less 2 dip. Both
// are a column less the margin wide.
mostCurrent._panel2.AddView((android.view.View)(mostCurrent._label[_i+8].getObject()),_x,(int) (0),(int) (_w-mostCurrent._lbl2.getLeft()),(int) (mostCurrent._panel2.getHeight()/(double)2));
if (_i==0) { 
mostCurrent._panel2.AddView((android.view.View)(mostCurrent._total.getObject()),_x,(int) (mostCurrent._panel2.getHeight()/(double)2),(int) (_w-mostCurrent._lbl2.getLeft()),(int) (mostCurrent._panel2.getHeight()/(double)2-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))));}
else if(_i==1) { 
mostCurrent._panel2.AddView((android.view.View)(mostCurrent._solh.getObject()),_x,(int) (mostCurrent._panel2.getHeight()/(double)2),(int) (_w-mostCurrent._lbl2.getLeft()),(int) (mostCurrent._panel2.getHeight()/(double)2-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))));}
else {
mostCurrent._panel2.AddView((android.view.View)(mostCurrent._mvat.getObject()),_x,(int) (mostCurrent._panel2.getHeight()/(double)2),(int) (_w-mostCurrent._lbl2.getLeft()),(int) (mostCurrent._panel2.getHeight()/(double)2-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))));};
if (mostCurrent._main._xlang==0) { 
_x = (int) (_x-_w);}
else {
_x = (int) (_x+_w);};
 }
;
for (_i = (int) (0) ; _i <= 2 ; _i++ ) {
anywheresoftware.b4a.objects.LabelWrapper _v = null;
if (_i==0) { 
_v = mostCurrent._total;}
else if(_i==1) { 
_v = mostCurrent._solh;}
else {
_v = mostCurrent._mvat;};
// The three values share the caption text size and a white background bordered in main's border
// colour by _cl1.
_v.setTextSize(mostCurrent._lbl1.getTextSize());
_v.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_v.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_v.setBackground((android.graphics.drawable.Drawable)(mostCurrent._cl1._label_background(mostCurrent._main._bordercolor,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.Colors.White).getObject()));
 }
;
// the net stands in the head between the title and the logo, so the title stays in sight
mostCurrent._head.AddView((android.view.View)(mostCurrent._solnet.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (72),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),(int) (mostCurrent._head.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8))));
// The net is shown in red on the head's background, cut with an ellipsis at the end when it does
// not fit.
mostCurrent._solnet.setTextSize(mostCurrent._edtext1.getTextSize());
mostCurrent._solnet.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
mostCurrent._solnet.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._cl1._setellipsize(mostCurrent._solnet,"END");
mostCurrent._solnet.setBackground((android.graphics.drawable.Drawable)(mostCurrent._cl1._label_background(mostCurrent._main._bordercolor,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),mostCurrent._main._backcolor).getObject()));
return "";
}
/**
 * The cell editors, hidden until a tap on a cell puts one over it: the warehouse and unit lists,
 * the product lookup and the number fields.
 */
public static String  _other_initialize() throws Exception{
net.zalnetro.account.textedit[] _numbers = null;
int _i = 0;
// The prefixes route each editor's events to the _g_*_textchanged and _g_*_itemclick subs below.
mostCurrent._g_stock._initialize(mostCurrent.activityBA,getObject(),"G_Stock");
mostCurrent._g_type._initialize(mostCurrent.activityBA,getObject(),"G_Type");
mostCurrent._g_name._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),"G_Name",anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (238),(int) (130),(int) (238)),(int) (2));
mostCurrent._g_code._initialize(mostCurrent.activityBA,getObject(),"G_Code");
mostCurrent._g_qty._initialize(mostCurrent.activityBA,getObject(),"G_Qty");
mostCurrent._g_discount._initialize(mostCurrent.activityBA,getObject(),"G_Discount");
mostCurrent._g_vat._initialize(mostCurrent.activityBA,getObject(),"G_VAT");
mostCurrent._g_uprice._initialize(mostCurrent.activityBA,getObject(),"G_UPrice");
mostCurrent._g_total._initialize(mostCurrent.activityBA,getObject(),"G_Total");
// Each editor is hosted in the grid once, at a nominal place; _table1_cellclick later moves it
// over the tapped cell.
mostCurrent._table1._add_spinners_to_table(mostCurrent._g_stock,(int) (0),(int) (0),(int) (100),(int) (30));
mostCurrent._table1._add_spinners_to_table(mostCurrent._g_type,(int) (0),(int) (0),(int) (100),(int) (30));
mostCurrent._table1._add_searchedit_to_table(mostCurrent._g_name,(int) (0),(int) (0),(int) (100),(int) (30));
mostCurrent._table1._add_textedit_to_table(mostCurrent._g_code,(int) (0),(int) (0),(int) (100),(int) (30));
mostCurrent._g_stock._setvisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._g_type._setvisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._g_name._setvisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._g_code._setvisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._g_stock._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._g_type._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._g_name._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._g_code._settextsize(mostCurrent._edtext1.getTextSize());
// Codes take up to 20 characters, names 50 and the number cells 12.
mostCurrent._g_code._settextlength((int) (20));
mostCurrent._g_name._settextlength((int) (50));
// The five number editors are set up alike, and all of their events end in _g_qty_textchanged.
_numbers = new net.zalnetro.account.textedit[]{mostCurrent._g_qty,mostCurrent._g_discount,mostCurrent._g_vat,mostCurrent._g_uprice,mostCurrent._g_total};
for (_i = (int) (0) ; _i <= _numbers.length-1 ; _i++ ) {
mostCurrent._table1._add_textedit_to_table(_numbers[_i],(int) (0),(int) (0),(int) (100),(int) (30));
_numbers[_i]._setvisible(anywheresoftware.b4a.keywords.Common.False);
_numbers[_i]._settextsize(mostCurrent._edtext1.getTextSize());
_numbers[_i]._settextlength((int) (12));
_numbers[_i]._setinputtype(_numbers[_i]._input_type_decimal_numbers());
 }
;
if (mostCurrent._main._xlang==0) { 
// The product lookup searches Stock_A by Code and NameA with no filter. A pick raises
// _g_name_textchanged.
mostCurrent._g_name._setquery("Stock_A",new String[]{"رمز المادة","إسم المادة"},new String[]{"Code","NameA"},new String[]{"S","S"},new String[]{"Code","NameA"},"",new String[]{},new String[]{"Code"},new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)))});
 }else {
mostCurrent._g_name._setquery("Stock_A",new String[]{"Product Code","Product Name"},new String[]{"Code","NameA"},new String[]{"S","S"},new String[]{"Code","NameA"},"",new String[]{},new String[]{"Code"},new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)))});
 };
// The warehouse list holds every Name of Stock_V.
mostCurrent._g_stock._addall(mostCurrent._cl2._read_text("Stock_V","Name",(int) (0)));
return "";
}
/**
 * Clears the card, then shows Stock_F record _numrec when there is one (its kind then comes from
 * the record), else a new invoice of the kind in _noinv; a cash kind starts on the cash account.
 */
public static String  _fill_card() throws Exception{
anywheresoftware.b4a.objects.collections.List _row = null;
boolean _found = false;
// Per-invoice state is reset first, so nothing of the previous card survives when no record is
// found.
_send = anywheresoftware.b4a.keywords.Common.False;
_numb = (int) (0);
_numq = (int) (0);
_solpay = 0;
_sold = 0;
mostCurrent._numinv._settext("");
mostCurrent._note._settext("");
mostCurrent._discount._settext(BA.NumberToString(0));
// A new card defaults to today, the user's currency and the user's rate. A found record overrides
// them.
mostCurrent._sdate._dateset(mostCurrent._cl1._get_date(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
mostCurrent._smoney._setselectedindex(mostCurrent._smoney._indexof(mostCurrent._main._users_money));
mostCurrent._solm._settext(BA.NumberToString(mostCurrent._main._users_solm));
_rmoney = mostCurrent._main._users_rmzmoney;
// A lookup's text raises its TextChanged with its code (the temp id), which the lookup's sub keeps
// in _scode or _ccode; so the code goes in before the text, and is kept here too, as no event
// reaches the card while it is being created.
mostCurrent._sname._set_temp_id("");
mostCurrent._sname._settext("");
mostCurrent._customer._set_temp_id("");
mostCurrent._customer._settext("");
_scode = "";
_ccode = "";
// Sets the kind's flags from main's _noinv before the record is read, so a new card shows the
// right title and a cash kind is recognised.
_set_kind();
if (_cash) { 
// users_code1 and users_name1 fill the account lookup, code first, and users_code1 goes into
// _scode as well.
mostCurrent._sname._set_temp_id(mostCurrent._main._users_code1);
mostCurrent._sname._settext(mostCurrent._main._users_name1);
_scode = mostCurrent._main._users_code1;
 };
_row = new anywheresoftware.b4a.objects.collections.List();
_row.Initialize();
if (mostCurrent._main._databasetype) { 
// Seventeen columns in a fixed order, read later by position (0 NumB, 1 NumRec, 2 NoInv, and so on
// to 16 SolD). Null values become empty text.
mostCurrent._cur1.setObject(mostCurrent._main._sqldb.ExecQuery2("SELECT [NumB], [NumRec], [NoInv], [NumInv], [Date], [Code], [Name], [CCode], [Customer], [Money], [RMoney], [SolM], [Discount], [Note], [Send], [SolPay], [SolD] FROM [Stock_F] Where [Number] = ?",new String[]{BA.NumberToString(_numrec)}));
_found = mostCurrent._cur1.getRowCount()>0;
if (_found) { 
mostCurrent._cur1.setPosition((int) (0));
for (int _i = 0 ; _i <= 16 ; _i++ ) {
_row.Add((Object)(mostCurrent._cur1.getObject().getString(_i)==null ? "" : mostCurrent._cur1.getObject().getString(_i)));
 }
;
 };
mostCurrent._cur1.Close();
 }else {
mostCurrent._sqllist = mostCurrent._cl1._data_read("SELECT NumB, NumRec, NoInv, NumInv, Date, Code, Name, CCode, Customer, Money, RMoney, SolM, Discount, Note, Send, SolPay, SolD FROM Stock_F Where Number = "+BA.NumberToString(_numrec),anywheresoftware.b4a.keywords.Common.True);
// More than one entry means there is a record after entry 0.
_found = mostCurrent._sqllist.getSize()>1;
if (_found) { 
_row.setObject((java.util.List)(mostCurrent._sqllist.Get((int) (1))));};
 };
if (_found) { 
_numb = (int) (mostCurrent._cl1._val(_row.Get((int) (0))));
_numq = (int) (mostCurrent._cl1._val(_row.Get((int) (1))));
// The saved kind replaces the opener's, and the flags and title are set again from it, so an
// invoice always reopens as its own kind.
_noinv = BA.ObjectToString(_row.Get((int) (2)));
_set_kind();
mostCurrent._numinv._settext(BA.ObjectToString(_row.Get((int) (3))));
mostCurrent._sdate._dateset(BA.ObjectToString(_row.Get((int) (4))));
mostCurrent._sname._set_temp_id(BA.ObjectToString(_row.Get((int) (5))));
mostCurrent._sname._settext(BA.ObjectToString(_row.Get((int) (6))));
mostCurrent._customer._set_temp_id(BA.ObjectToString(_row.Get((int) (7))));
mostCurrent._customer._settext(BA.ObjectToString(_row.Get((int) (8))));
_scode = BA.ObjectToString(_row.Get((int) (5)));
_ccode = BA.ObjectToString(_row.Get((int) (7)));
mostCurrent._smoney._setselectedindex(mostCurrent._smoney._indexof(BA.ObjectToString(_row.Get((int) (9)))));
_rmoney = BA.ObjectToString(_row.Get((int) (10)));
// The rate and discount show at most users_digits decimals with no grouping: 1.50 with two digits
// shows as 1.5.
mostCurrent._solm._settext(anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._cl1._val(_row.Get((int) (11))),(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.False));
mostCurrent._discount._settext(anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._cl1._val(_row.Get((int) (12))),(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.False));
mostCurrent._note._settext(BA.ObjectToString(_row.Get((int) (13))));
// Send is read as a boolean from its text. _solpay and _sold keep the paid amounts for _ss_save.
_send = mostCurrent._cl1._cbool(BA.ObjectToString(_row.Get((int) (14))));
_solpay = mostCurrent._cl1._val(_row.Get((int) (15)));
_sold = mostCurrent._cl1._val(_row.Get((int) (16)));
 }else {
// A new card takes the next NumB of its kind. It shows as the invoice number only when setting 4
// is on.
_numb = mostCurrent._cl2._read_numb_stock_f(_noinv);
if (mostCurrent._main._users_check[(int) (4)]) { 
mostCurrent._numinv._settext(BA.NumberToString(_numb));};
 };
// The grid must load before the sums, which read its cells; the buttons come last.
_ref();
_sumnumbers();
_enabled_buttons();
return "";
}
/**
 * Save follows main._new_edit; New and Print follow the kind's rights (+2 and +4 of its base:
 * purchases 51, sales 61, in and out 71).
 */
public static String  _enabled_buttons() throws Exception{
// class1's _check_new_edit runs first, and Save then follows main._new_edit.
mostCurrent._cl1._check_new_edit();
mostCurrent._btn_save.setEnabled(mostCurrent._main._new_edit);
// users_checkl is indexed from the kind's base: sales (61) use entry 63 for New and 65 for Print.
mostCurrent._btn_new.setEnabled(mostCurrent._main._users_checkl[(int) (_perm+2)]);
mostCurrent._btn_print.setEnabled(mostCurrent._main._users_checkl[(int) (_perm+4)]);
return "";
}
/**
 * Loads the invoice's lines, then ten empty rows to type new ones in. Serial, size, colour and
 * note show as the user's settings 7, 25, 26 and 16 allow, the line discount with 20 and the VAT
 * with 17.
 */
public static String  _ref() throws Exception{
String[] _columns = null;
String[] _types = null;
String[] _titles = null;
int[] _widths = null;
String[] _c = null;
String[] _t = null;
String[] _h = null;
int[] _w = null;
String[] _empty = null;
int _i = 0;
// The Stock_G fields the grid loads, in English column order. _sum_qty, _ss_save and the editors
// rely on these positions.
_columns = new String[]{"Stock","SGroup","Code","Name","BarCode","Serial","Mensure","Color","Qty","Type","Discount","VAT","UPrice","Total","TVAT","Note","Date1","Date2"};
_types = new String[]{"S","S","S","S","S","S","S","S","DC","S","D","D","D","D","D","S","S","S"};
if (mostCurrent._main._xlang==0) { 
_titles = new String[]{"المستودع","المجموعة","رمز المادة","إسم المادة","BarCode","Serial No","القياس","اللون","الكمية","الوحدة","نسبة الحسم","الضريبة","السعر الإفرادي","القيمة الإجمالية","قيمة الضريبة","ملاحظة","تاريخ الإنتاج","تاريخ الصلاحية"};
 }else {
_titles = new String[]{"Warehouse","Group","Product Code","Product Name","BarCode","Serial No","Size","Color","Qty","Type","Discount","VAT","Unit Price","Total Amount","VAT Total","Note","Date Of Production","Expiry Date"};
 };
// Widths are percentages of the screen width. Group, barcode and the two dates have width 0 and
// stay hidden, but their values are still loaded and saved.
_widths = new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12),mostCurrent.activityBA),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (38),mostCurrent.activityBA),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),(int) (0),(int) (0)};
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._users_check[(int) (7)])) { 
_widths[(int) (5)] = (int) (0);};
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._users_check[(int) (25)])) { 
_widths[(int) (6)] = (int) (0);};
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._users_check[(int) (26)])) { 
_widths[(int) (7)] = (int) (0);};
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._users_check[(int) (20)])) { 
_widths[(int) (10)] = (int) (0);};
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._users_check[(int) (17)])) { 
// With setting 17 off, both the VAT rate and the VAT total are hidden, and _sumnumbers counts no
// VAT.
_widths[(int) (11)] = (int) (0);
_widths[(int) (14)] = (int) (0);};
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._users_check[(int) (16)])) { 
_widths[(int) (15)] = (int) (0);};
// the Arabic grid lists the same columns right to left
_c = new String[(int) (18)];
_t = new String[(int) (18)];
_h = new String[(int) (18)];
_w = new int[(int) (18)];
// Each array is filled at _col(i). In Arabic, English column 3 (Name) therefore lands at 14; in
// English the order is unchanged.
for (_i = (int) (0) ; _i <= 17 ; _i++ ) {
_c[_col(_i)] = _columns[_i];
_t[_col(_i)] = _types[_i];
_h[_col(_i)] = _titles[_i];
_w[_col(_i)] = _widths[_i];
 }
;
if (mostCurrent._main._databasetype) { 
// Only lines with an empty TypeE are loaded, in Num order. _undo_invoice reverses the same set of
// lines.
mostCurrent._table1._loadsqlitedb(_h,_c,_t,_w,"Select * From [Stock_G] Where [Number] = "+BA.NumberToString(_numrec)+" And [TypeE] = '' Order By [Num]",mostCurrent._main._sqldb);
 }else {
mostCurrent._table1._loadsql(_h,_c,_t,_w,"Select * From Stock_G Where Number = "+BA.NumberToString(_numrec)+" And TypeE = '' Order By Num");
 };
// Ten rows of 18 empty strings follow the loaded lines for typing new ones; Insert adds more.
for (_i = (int) (1) ; _i <= 10 ; _i++ ) {
_empty = new String[(int) (18)];
java.util.Arrays.fill(_empty,"");
mostCurrent._table1._addrow(_empty);
 }
;
// The last tapped row is reset to the first, since the grid was rebuilt.
_rowindex = (int) (0);
return "";
}
/**
 * A line's total after an edit of column _c (English numbering): a typed total gives the unit
 * price, anything else gives quantity times price less the line discount; the line's VAT is on its
 * total. Lines without a product are left alone.
 */
public static String  _sum_qty(int _c,int _r) throws Exception{
double _qty = 0;
// A line without a product code is left as it is, and the sums are not redone.
if ((_cell((int) (2),_r)).equals("")) { 
if (true) return "";};
_qty = mostCurrent._cl1._val(_cell((int) (8),_r));
// Worked case for a typed total: total 45 and quantity 3 give a unit price of 15. The line
// discount is not taken back out.
if (_c==13 && _qty!=0) { 
_setcell((int) (12),_r,anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._cl1._val(_cell((int) (13),_r))/(double)_qty,(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.False));
 }else {
// Otherwise the gross is written, read back, and the discount taken off: quantity 3, price 10 and
// discount 5 give 30, then 28.5. Each step is rounded to users_digits.
_setcell((int) (13),_r,anywheresoftware.b4a.keywords.Common.NumberFormat2(_qty*mostCurrent._cl1._val(_cell((int) (12),_r)),(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.False));
_setcell((int) (13),_r,anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._cl1._val(_cell((int) (13),_r))-mostCurrent._cl1._val(_cell((int) (13),_r))*mostCurrent._cl1._val(_cell((int) (10),_r))/(double)100,(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.False));
 };
// VAT is on the discounted total: 28.5 at 10 gives 2.85.
_setcell((int) (14),_r,anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._cl1._val(_cell((int) (13),_r))*mostCurrent._cl1._val(_cell((int) (11),_r))/(double)100,(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.False));
_sumnumbers();
return "";
}
/**
 * Total is the sum of the lines' totals, VAT the sum of their VAT (0 without setting 17), the
 * discount the invoice's discount percent of the total, and the net total + VAT - discount.
 */
public static String  _sumnumbers() throws Exception{
double _t = 0;
double _v = 0;
double _h = 0;
int _r = 0;
// Every row is counted; empty ones add 0.
for (_r = (int) (0) ; _r <= mostCurrent._table1._rowcount()-1 ; _r++ ) {
_t = _t+mostCurrent._cl1._val(_cell((int) (13),_r));
_v = _v+mostCurrent._cl1._val(_cell((int) (14),_r));
 }
;
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._users_check[(int) (17)])) { 
_v = 0;};
_t = anywheresoftware.b4a.keywords.Common.Round2(_t,mostCurrent._main._users_digits);
_v = anywheresoftware.b4a.keywords.Common.Round2(_v,mostCurrent._main._users_digits);
// Worked case with two digits: line totals 100 and 50.456 give 150.46, and a discount of 10 gives
// 15.05. With VAT 15 the net is 150.46 + 15 - 15.05 = 150.41. The discount is taken on the total
// before VAT.
_h = anywheresoftware.b4a.keywords.Common.Round2(_t*mostCurrent._cl1._val(mostCurrent._discount._text())/(double)100,mostCurrent._main._users_digits);
// The footer shows at least one integer digit, at most users_digits decimals and no grouping.
mostCurrent._total.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(_t,(int) (1),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.False)));
mostCurrent._mvat.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(_v,(int) (1),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.False)));
mostCurrent._solh.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(_h,(int) (1),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.False)));
mostCurrent._solnet.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(_t+_v-_h,(int) (1),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.False)));
return "";
}
/**
 * Stock_A's Number, SGroup, NameA, DefType, Serial1, Serial2, Type1, Type2, NH and VAT for a
 * product code, in that order; an empty list when there is no such product.
 */
public static anywheresoftware.b4a.objects.collections.List  _read_product(String _code) throws Exception{
anywheresoftware.b4a.objects.collections.List _row = null;
int _i = 0;
_row = new anywheresoftware.b4a.objects.collections.List();
_row.Initialize();
if (mostCurrent._main._databasetype) { 
// The code is a bound parameter here and is escaped by _sqltext on the other path. A null value
// becomes empty text.
mostCurrent._cur2.setObject(mostCurrent._main._sqldb.ExecQuery2("SELECT [Number], [SGroup], [NameA], [DefType], [Serial1], [Serial2], [Type1], [Type2], [NH], [VAT] FROM [Stock_A] Where [Code] = ?",new String[]{_code}));
if (mostCurrent._cur2.getRowCount()>0) { 
mostCurrent._cur2.setPosition((int) (0));
for (_i = (int) (0) ; _i <= 9 ; _i++ ) {
_row.Add((Object)(mostCurrent._cur2.getObject().getString(_i)==null ? "" : mostCurrent._cur2.getObject().getString(_i)));
 }
;
 };
mostCurrent._cur2.Close();
 }else {
mostCurrent._sqllist = mostCurrent._cl1._data_read("SELECT Number, SGroup, NameA, DefType, Serial1, Serial2, Type1, Type2, NH, VAT FROM Stock_A Where Code = '"+_sqltext(_code)+"'",anywheresoftware.b4a.keywords.Common.True);
// Only the first record after entry 0 is used.
if (mostCurrent._sqllist.getSize()>1) { 
_row.setObject((java.util.List)(mostCurrent._sqllist.Get((int) (1))));};
 };
return _row;
}
/**
 * The account's Number and Name from ACC_A (or a project's from ACC_B); an empty list when there
 * is none.
 */
public static anywheresoftware.b4a.objects.collections.List  _read_account(String _table,String _code) throws Exception{
anywheresoftware.b4a.objects.collections.List _row = null;
_row = new anywheresoftware.b4a.objects.collections.List();
_row.Initialize();
if (mostCurrent._main._databasetype) { 
// _table is always ACC_A or ACC_B, the two names passed in this class; only the code is bound.
mostCurrent._cur2.setObject(mostCurrent._main._sqldb.ExecQuery2("SELECT [Number], [Name] FROM ["+_table+"] Where [Code] = ?",new String[]{_code}));
if (mostCurrent._cur2.getRowCount()>0) { 
mostCurrent._cur2.setPosition((int) (0));
_row.Add((Object)(mostCurrent._cur2.GetString("Number")));
_row.Add((Object)(mostCurrent._cur2.GetString("Name")));
 };
mostCurrent._cur2.Close();
 }else {
mostCurrent._sqllist = mostCurrent._cl1._data_read("SELECT Number, Name FROM "+_table+" Where Code = '"+_sqltext(_code)+"'",anywheresoftware.b4a.keywords.Common.True);
if (mostCurrent._sqllist.getSize()>1) { 
_row.setObject((java.util.List)(mostCurrent._sqllist.Get((int) (1))));};
 };
return _row;
}
public static String  _sqltext(String _value) throws Exception{
// Doubles every single quote so the value stays one SQL string literal: it's becomes it''s.
if (true) return _value.replace("'","''");
return "";
}
/**
 * The kind's price: the sale price for the sales kinds, the purchase price for the others.
 */
public static String  _price_kind() throws Exception{
// _codeinv 0 covers all four sales kinds. Purchases and the in and out cards use the purchase
// price.
if (_codeinv==0) { 
if (true) return mostCurrent._main._users_saleprice;};
if (true) return mostCurrent._main._users_purprice;
return "";
}
/**
 * Fills line _rowindex with the product of the code: group, name, the default unit and its
 * barcode (DefType: the first unit, else the second), a quantity of 1 when it has none, the line
 * discount (NH) and VAT when shown, and the price of the unit for the kind and the account.
 */
public static String  _read_item_record(String _code) throws Exception{
anywheresoftware.b4a.objects.collections.List _p = null;
// The line's warehouse defaults to the user's, even when the code is not found.
if ((_cell((int) (0),_rowindex)).equals("")) { 
_setcell((int) (0),_rowindex,mostCurrent._main._users_stock);};
_p = _read_product(_code);
if (_p.getSize()>0) { 
_setcell((int) (1),_rowindex,BA.ObjectToString(_p.Get((int) (1))));
_setcell((int) (2),_rowindex,_code);
_setcell((int) (3),_rowindex,BA.ObjectToString(_p.Get((int) (2))));
// DefType true picks Serial1 as the barcode and Type1 as the unit; false picks Serial2 and Type2.
if (mostCurrent._cl1._cbool(BA.ObjectToString(_p.Get((int) (3))))) { 
_setcell((int) (4),_rowindex,BA.ObjectToString(_p.Get((int) (4))));
_setcell((int) (9),_rowindex,BA.ObjectToString(_p.Get((int) (6))));
 }else {
_setcell((int) (4),_rowindex,BA.ObjectToString(_p.Get((int) (5))));
_setcell((int) (9),_rowindex,BA.ObjectToString(_p.Get((int) (7))));
 };
// A quantity already typed is kept.
if (mostCurrent._cl1._val(_cell((int) (8),_rowindex))==0) { 
_setcell((int) (8),_rowindex,BA.NumberToString(1));};
if (mostCurrent._main._users_check[(int) (20)]) { 
_setcell((int) (10),_rowindex,anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._cl1._val(_p.Get((int) (8))),(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.False));};
if (mostCurrent._main._users_check[(int) (17)]) { 
_setcell((int) (11),_rowindex,anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._cl1._val(_p.Get((int) (9))),(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.False));};
// class2 gives the price for this product, account, unit, the kind's price list, the rate and the
// currency. _sum_qty then works the line out from quantity times price, since column 8 is passed.
_setcell((int) (12),_rowindex,anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._cl2._get_uprice(_code,_scode,_cell((int) (9),_rowindex),_price_kind(),mostCurrent._cl1._val(mostCurrent._solm._text()),mostCurrent._smoney._selecteditem(),anywheresoftware.b4a.keywords.Common.True),(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.False));
_sum_qty((int) (8),_rowindex);
 };
return "";
}
/**
 * The clicked cell is kept first, as every editor writes to it; the cell's editor is then put
 * over it. An empty warehouse cell gets the user's warehouse, the unit list the product's units.
 */
public static String  _table1_cellclick(int _c,int _r) throws Exception{
// _c arrives in the grid's own numbering and is kept that way. The switch compares _col(_c) with
// English columns, which works because _col is its own inverse.
_colindex = _c;
_rowindex = _r;
// Cases 0 to 8 stand for columns 0 Stock, 2 Code, 3 Name, 8 Qty, 9 Type, 10 Discount, 11 VAT, 12
// UPrice and 13 Total. Other columns get no editor.
switch (BA.switchObjectToInt(_col(_c),(int) (0),(int) (2),(int) (3),(int) (8),(int) (9),(int) (10),(int) (11),(int) (12),(int) (13))) {
case 0: {
if ((_cell((int) (0),_r)).equals("")) { 
_setcell((int) (0),_r,mostCurrent._main._users_stock);};
mostCurrent._table1._move_spinners_to_table(mostCurrent._g_stock);
 break; }
case 1: {
mostCurrent._table1._move_textedit_to_table(mostCurrent._g_code);
 break; }
case 2: {
// The lookup gets the line's current code before it is shown.
mostCurrent._g_name._set_temp_id(_cell((int) (2),_r));
mostCurrent._table1._move_searchedit_to_table(mostCurrent._g_name);
 break; }
case 3: {
mostCurrent._table1._move_textedit_to_table(mostCurrent._g_qty);
 break; }
case 4: {
// The unit list is rebuilt for the tapped line's product on every tap.
mostCurrent._g_type._clear();
_read_type(_r);
mostCurrent._table1._move_spinners_to_table(mostCurrent._g_type);
 break; }
case 5: {
mostCurrent._table1._move_textedit_to_table(mostCurrent._g_discount);
 break; }
case 6: {
mostCurrent._table1._move_textedit_to_table(mostCurrent._g_vat);
 break; }
case 7: {
mostCurrent._table1._move_textedit_to_table(mostCurrent._g_uprice);
 break; }
case 8: {
mostCurrent._table1._move_textedit_to_table(mostCurrent._g_total);
 break; }
default:
 break;
}
;
return "";
}
public static String  _read_type(int _r) throws Exception{
anywheresoftware.b4a.objects.collections.List _p = null;
// A known product offers its two units, Type1 then Type2. An unknown code offers one empty unit.
_p = _read_product(_cell((int) (2),_r));
if (_p.getSize()>0) { 
mostCurrent._g_type._add(BA.ObjectToString(_p.Get((int) (6))));
mostCurrent._g_type._add(BA.ObjectToString(_p.Get((int) (7))));
 }else {
mostCurrent._g_type._add("");
 };
return "";
}
public static String  _g_stock_itemclick(int _position,Object _value) throws Exception{
// _colindex is already in grid numbering, so the value goes straight to the table rather than
// through _setcell.
mostCurrent._table1._setvalue(_colindex,_rowindex,BA.ObjectToString(_value));
return "";
}
/**
 * A new unit takes its price again.
 */
public static String  _g_type_itemclick(int _position,Object _value) throws Exception{
mostCurrent._table1._setvalue(_colindex,_rowindex,BA.ObjectToString(_value));
// A line without a product only gets the unit. With a product, the price for the new unit is
// fetched and the line is worked out again, column 9 taking the quantity-times-price branch.
if (anywheresoftware.b4a.keywords.Common.Not((_cell((int) (2),_rowindex)).equals(""))) { 
_setcell((int) (12),_rowindex,anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._cl2._get_uprice(_cell((int) (2),_rowindex),_scode,BA.ObjectToString(_value),_price_kind(),mostCurrent._cl1._val(mostCurrent._solm._text()),mostCurrent._smoney._selecteditem(),anywheresoftware.b4a.keywords.Common.True),(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.False));
_sum_qty((int) (9),_rowindex);
 };
return "";
}
/**
 * A typed code fills the line from the product, unless the line has that code already.
 */
public static String  _g_code_textchanged(String _oldtext,String _newtext) throws Exception{
// Skips reading the product again when the editor reports the code the line already has.
if (anywheresoftware.b4a.keywords.Common.Not(_newtext.equals(_cell((int) (2),_rowindex)))) { 
_read_item_record(_newtext);};
return "";
}
/**
 * The lookup gives the picked product's code as _oldtext and its name as _newtext; a product
 * other than the line's fills the line.
 */
public static String  _g_name_textchanged(String _oldtext,String _newtext) throws Exception{
String _tmpcode = "";
// The old code is saved before the cell is overwritten, so the comparison sees the line as it was.
_tmpcode = _cell((int) (2),_rowindex);
_setcell((int) (2),_rowindex,_oldtext);
_setcell((int) (3),_rowindex,_newtext);
if (anywheresoftware.b4a.keywords.Common.Not(_oldtext.equals(_tmpcode))) { 
_read_item_record(_oldtext);};
return "";
}
/**
 * The number editors keep the number of the text in the cell and work the line out again.
 */
public static String  _g_qty_textchanged(String _oldtext,String _newtext) throws Exception{
// The cell keeps the parsed number, not the typed text: 12.50 is stored as 12.5. _col converts the
// column so _sum_qty knows whether the total itself was typed.
mostCurrent._table1._setvalue(_colindex,_rowindex,BA.NumberToString(mostCurrent._cl1._val(_newtext)));
_sum_qty(_col(_colindex),_rowindex);
return "";
}
public static String  _g_discount_textchanged(String _oldtext,String _newtext) throws Exception{
_g_qty_textchanged(_oldtext,_newtext);
return "";
}
public static String  _g_vat_textchanged(String _oldtext,String _newtext) throws Exception{
_g_qty_textchanged(_oldtext,_newtext);
return "";
}
public static String  _g_uprice_textchanged(String _oldtext,String _newtext) throws Exception{
_g_qty_textchanged(_oldtext,_newtext);
return "";
}
public static String  _g_total_textchanged(String _oldtext,String _newtext) throws Exception{
_g_qty_textchanged(_oldtext,_newtext);
return "";
}
public static String  _discount_textchanged(String _oldtext,String _newtext) throws Exception{
_sumnumbers();
return "";
}
public static String  _sname_textchanged(String _oldtext,String _newtext) throws Exception{
// The lookup's old text carries the picked code; the name stays in the field.
_scode = _oldtext;
return "";
}
public static String  _customer_textchanged(String _oldtext,String _newtext) throws Exception{
_ccode = _oldtext;
return "";
}
public static String  _smoney_itemclick(int _position,Object _value) throws Exception{
net.zalnetro.account.main._acc_y _m = null;
// position indexes _list_of_money because both were filled in the same order.
_m = (net.zalnetro.account.main._acc_y)(mostCurrent._list_of_money.Get(_position));
_rmoney = _m.RMoney;
// Setting the rate text raises _solm_textchanged.
mostCurrent._solm._settext(BA.NumberToString(_m.SolM));
return "";
}
public static String  _solm_textchanged(String _oldtext,String _newtext) throws Exception{
// A rate of 0 is replaced by 1. The new text raises this sub once more, and the value 1 stops it
// there.
if (mostCurrent._cl1._val(_newtext)==0) { 
mostCurrent._solm._settext(BA.NumberToString(1));};
return "";
}
public static String  _cmdinsert_click() throws Exception{
String[] _empty = null;
_empty = new String[(int) (18)];
java.util.Arrays.fill(_empty,"");
// A row of 18 empty strings is added at the end of the grid.
mostCurrent._table1._addrow(_empty);
return "";
}
/**
 * Empties the line last tapped; the row stays.
 */
public static String  _cmddel_click() throws Exception{
int _i = 0;
// Clears all 18 cells of _rowindex, which is the last tapped row, or 0 after a load. The sums are
// then redone.
if (mostCurrent._table1._rowcount()!=0) { 
for (_i = (int) (0) ; _i <= 17 ; _i++ ) {
mostCurrent._table1._setvalue(_i,_rowindex,"");
 }
;
_sumnumbers();
 };
return "";
}
/**
 * Prints the invoice on the A4 form Rep166 (Rep666 in English), FrmN205's Rep126 without the point
 * of sale's extra, payment and VAT: the head (number, date, account, project), the lines that have a
 * product, then the total, the discount, the net, the net in words and the notes.
 */
public static String  _btn_print_click() throws Exception{
anywheresoftware.b4a.keywords.StringBuilderWrapper _strwhere = null;
anywheresoftware.b4a.keywords.StringBuilderWrapper _strwhere1 = null;
anywheresoftware.b4a.objects.collections.List _row = null;
String _tmptitle = "";
String _tmpccode = "";
String _tmpx = "";
String _tmpx1 = "";
String _tmpm1 = "";
String _tmpbdn = "";
String _tmpbsn = "";
double _solo = 0;
int _tmpresult = 0;
int _i = 0;
_strwhere = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_strwhere1 = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_strwhere.Initialize();
_strwhere1.Initialize();
// The title is framed by stars for the report's head.
_tmptitle = "* "+mostCurrent._l_title.getText()+" *";
// The project shows as code - name when its code is known, else by its name alone.
if ((_ccode).equals("")) { 
_tmpccode = mostCurrent._customer._text();}
else {
_tmpccode = _ccode+" - "+mostCurrent._customer._text();};
// the net in words: the whole part, and the fraction in the currency's part (ACC_Y SolO, PMoney)
if (mostCurrent._main._databasetype) { 
// ACC_Y row of the selected currency: SolO multiplies the fraction of the net, and PMoney names
// the fraction's unit.
mostCurrent._cur1.setObject(mostCurrent._main._sqldb.ExecQuery2("SELECT [SolO], [PMoney] FROM [ACC_Y] Where [Money] = ?",new String[]{mostCurrent._smoney._selecteditem()}));
mostCurrent._cur1.setPosition((int) (0));
_solo = mostCurrent._cur1.GetInt("SolO");
_tmpm1 = mostCurrent._cur1.GetString("PMoney");
mostCurrent._cur1.Close();
 }else {
mostCurrent._sqllist = mostCurrent._cl1._data_read("SELECT SolO, PMoney FROM ACC_Y Where Money = '"+_sqltext(mostCurrent._smoney._selecteditem())+"'",anywheresoftware.b4a.keywords.Common.False);
_row = new anywheresoftware.b4a.objects.collections.List();
_row.setObject((java.util.List)(mostCurrent._sqllist.Get((int) (1))));
_solo = mostCurrent._cl1._val(_row.Get((int) (0)));
_tmpm1 = BA.ObjectToString(_row.Get((int) (1)));
 };
_tmpx = mostCurrent._solnet.getText();
// Worked case: net 125.75 and SolO 100 give 125 in words and 0.75 × 100 = 75 of the fraction unit.
// Without a point, _tmpx1 stays empty.
if (_tmpx.contains(".")) { 
_tmpx1 = BA.NumberToString(mostCurrent._cl1._val(_tmpx.substring(_tmpx.indexOf(".")))*_solo);
_tmpx = _tmpx.substring((int) (0),_tmpx.indexOf("."));
 };
if (mostCurrent._main._xlang==0) { 
_tmpbdn = mostCurrent._cl1._numbertoarword(_tmpx,anywheresoftware.b4a.keywords.Common.True);
_tmpbsn = mostCurrent._cl1._numbertoarword(_tmpx1,anywheresoftware.b4a.keywords.Common.True);
// When the fraction's words are empty, the text names only the currency.
if ((_tmpbsn).equals("")) { 
_tmpbdn = "فقط "+_tmpbdn+" "+mostCurrent._smoney._selecteditem()+" لا غير";}
else {
_tmpbdn = "فقط "+_tmpbdn+" "+mostCurrent._smoney._selecteditem()+" ، و "+_tmpbsn+" "+_tmpm1+" لا غير";};
 }else {
_tmpbdn = mostCurrent._cl1._numbertoenword(_tmpx,anywheresoftware.b4a.keywords.Common.True);
_tmpbsn = mostCurrent._cl1._numbertoenword(_tmpx1,anywheresoftware.b4a.keywords.Common.True);
if ((_tmpbsn).equals("")) { 
_tmpbdn = "Only "+_tmpbdn+" "+mostCurrent._smoney._selecteditem();}
else {
_tmpbdn = "Only "+_tmpbdn+" "+mostCurrent._smoney._selecteditem()+", "+_tmpbsn+" "+_tmpm1;};
 };
// Page layout for the form: header, body, footer and report-footer heights, with at most 22 rows
// per page.
mostCurrent._print_preview._set_headerheight(6);
mostCurrent._print_preview._set_bodyheight(23);
mostCurrent._print_preview._set_footerheight(0);
mostCurrent._print_preview._set_reportfooterheight(4);
mostCurrent._print_preview._set_maxrows((int) (22));
// the lines that have a product
for (_i = (int) (0) ; _i <= mostCurrent._table1._rowcount()-1 ; _i++ ) {
if (anywheresoftware.b4a.keywords.Common.Not((_cell((int) (2),_i)).equals(""))) { 
_tmpresult = (int) (_tmpresult+1);};
 }
;
if (mostCurrent._main._xlang==0) { 
mostCurrent._print_preview._set_pageheaderarray(new String[]{_tmptitle,"","الرقم : ",mostCurrent._numinv._text(),"تاريخ : ",mostCurrent._sdate._dateassql(),"السـيد : ",mostCurrent._sname._text(),"العميل : ",_tmpccode});
mostCurrent._print_preview._set_reportfooterarray(new String[]{"المجموع : ",mostCurrent._total.getText(),"الحســــم : ",mostCurrent._solh.getText(),"الصـافي : ",mostCurrent._solnet.getText(),"المجموع كتابة : ",_tmpbdn,"ملاحظـــــات : ",mostCurrent._note._text()});
mostCurrent._print_preview._set_ctextsize(new int[]{(int) (12),(int) (14),(int) (14),(int) (14),(int) (14),(int) (12),(int) (14)});
mostCurrent._print_preview._set_hctextsize(new int[]{(int) (14),(int) (12),(int) (12),(int) (14),(int) (14),(int) (14),(int) (14)});
// The columns are in grid numbering. Arabic 2, 4, 5, 8, 9, 14 and 15 are English 15 Note, 13
// Total, 12 UPrice, 9 Type, 8 Qty, 3 Name and 2 Code: the same seven as in English, with
// alignments and widths mirrored.
mostCurrent._print_preview._show_from_table2d(mostCurrent._table1,new String[]{},new int[]{(int) (2),(int) (4),(int) (5),(int) (8),(int) (9),(int) (14),(int) (15)},new String[]{"right","d_right","d_right","center","d_center","right","center"},new double[]{4,2,2,1,1.5,6,2.5},_strwhere,_strwhere1,_tmpresult,"Rep166");
 }else {
mostCurrent._print_preview._set_pageheaderarray(new String[]{_tmptitle,"","No. : ",mostCurrent._numinv._text(),"Date : ",mostCurrent._sdate._dateassql(),"Account : ",mostCurrent._sname._text(),"Project : ",_tmpccode});
mostCurrent._print_preview._set_reportfooterarray(new String[]{"Total : ",mostCurrent._total.getText(),"Discount : ",mostCurrent._solh.getText(),"Net To Pay : ",mostCurrent._solnet.getText(),"Total : ",_tmpbdn,"Notes : ",mostCurrent._note._text()});
mostCurrent._print_preview._set_ctextsize(new int[]{(int) (14),(int) (14),(int) (14),(int) (12),(int) (14),(int) (14),(int) (12)});
mostCurrent._print_preview._set_hctextsize(new int[]{(int) (12),(int) (14),(int) (14),(int) (12),(int) (12),(int) (12),(int) (14)});
mostCurrent._print_preview._show_from_table2d(mostCurrent._table1,new String[]{},new int[]{(int) (2),(int) (3),(int) (8),(int) (9),(int) (12),(int) (13),(int) (15)},new String[]{"center","left","d_center","center","d_right","d_right","left"},new double[]{2.5,6,1.5,1,2,2,4},_strwhere,_strwhere1,_tmpresult,"Rep666");
 };
return "";
}
public static String  _btn_excel_click() throws Exception{
// Exports the grid with the card's title through classexcel.
mostCurrent._xls._savetabletoexcel_d2(mostCurrent._activity,mostCurrent._table1,mostCurrent._l_title.getText());
return "";
}
public static String  _btn_close_click() throws Exception{
// _b_exit is cleared so that _sub_close asks again, then set to its result.
_b_exit = anywheresoftware.b4a.keywords.Common.False;
_b_exit = _sub_close();
return "";
}
public static String  _btn_new_click() throws Exception{
int _result = 0;
// Setting 0 asks before a new card is made: Cancel keeps the card, Yes saves without reloading the
// grid, and No drops the changes. A refused save sets _ok false, so the card stays as well.
_ok = anywheresoftware.b4a.keywords.Common.True;
if (mostCurrent._main._users_check[(int) (0)]) { 
if (mostCurrent._main._xlang==0) { 
_result = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("هل تريد الحفظ قبل إنشاء فاتورة جديدة ؟"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),"نعم","إلغاء الأمر","لا",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 }else {
_result = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("Do You Want To Save Before Creating A New Invoice ?"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),"Yes","Cancel","No",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 };
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL) { 
_ok = anywheresoftware.b4a.keywords.Common.False;};
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
_s_save(anywheresoftware.b4a.keywords.Common.False);};
 };
if (_ok) { 
// _numrec 0 makes _fill_card start a new invoice of the current _noinv, which is the kind of the
// invoice just shown.
_numrec = (int) (0);
_fill_card();
// A new card may always be saved.
mostCurrent._main._new_edit = anywheresoftware.b4a.keywords.Common.True;
_enabled_buttons();
 };
return "";
}
/**
 * Save posts the invoice (Send), as FrmN205's does; a new invoice or closing with Yes keeps the
 * state the invoice had.
 */
public static String  _btn_save_click() throws Exception{
_ok = anywheresoftware.b4a.keywords.Common.True;
// Save always posts: _send is set before saving, whatever state the loaded invoice had.
_send = anywheresoftware.b4a.keywords.Common.True;
_s_save(anywheresoftware.b4a.keywords.Common.True);
// The toast shows only when _ok stayed true, that is, when the save was not refused.
if (mostCurrent._main._xlang==0 && _ok) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("تم حفظ الفاتورة بنجاح"),anywheresoftware.b4a.keywords.Common.True);
 }else if(mostCurrent._main._xlang==1 && _ok) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Invoice Was Saved Successfully"),anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
public static boolean  _sub_close() throws Exception{
int _result = 0;
_ok = anywheresoftware.b4a.keywords.Common.True;
// Without setting 3 the card closes at once, with no question and no save. Cancel keeps it open,
// and Yes saves first; a refused save leaves _ok false and the card open.
if (mostCurrent._main._users_check[(int) (3)]) { 
if (mostCurrent._main._xlang==0) { 
_result = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("هل تريد الحفظ قبل الإغلاق ؟"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),"نعم","إلغاء الأمر","لا",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 }else {
_result = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("Do You Want To Save Before Closing ?"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),"Yes","Cancel","No",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 };
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL) { 
_ok = anywheresoftware.b4a.keywords.Common.False;};
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
_s_save(anywheresoftware.b4a.keywords.Common.False);};
 };
// The result is stored, so the back key does not ask twice.
_b_exit = _ok;
if (_ok) { 
mostCurrent._activity.Finish();};
if (true) return _b_exit;
return false;
}
/**
 * Checks the card, then saves it. Refused, with nothing written: a sale or purchase without its
 * account, a line with no product, a product with no quantity, an invoice with no products.
 */
public static String  _s_save(boolean _setcard) throws Exception{
int _r = 0;
int _lines = 0;
String _msg = "";
// The sums are redone first, since _ss_save reads total, discount, VAT and net from the footer
// texts.
_sumnumbers();
_msg = "";
// The in and out cards (CodeInv 2) may be saved without an account.
if (_codeinv!=2 && (_scode).equals("")) { 
if (mostCurrent._main._xlang==0) { 
_msg = "لا يمكنك الحفظ بدون إسم الحساب";}
else {
_msg = "You May Not Save, Without The Account Name";};
 };
for (_r = (int) (0) ; _r <= mostCurrent._table1._rowcount()-1 ; _r++ ) {
// Only the first problem is reported, since each check runs only while _msg is empty. A row with
// no code but a quantity, price or name is an error; fully empty rows are skipped.
if ((_msg).equals("") && (_cell((int) (2),_r)).equals("") && (mostCurrent._cl1._val(_cell((int) (8),_r))!=0 || mostCurrent._cl1._val(_cell((int) (12),_r))!=0 || anywheresoftware.b4a.keywords.Common.Not((_cell((int) (3),_r)).equals("")))) { 
if (mostCurrent._main._xlang==0) { 
_msg = "السطر "+BA.NumberToString(_r+1)+" بدون مادة";}
else {
_msg = "Line "+BA.NumberToString(_r+1)+" Has No Product";};
 };
if ((_msg).equals("") && anywheresoftware.b4a.keywords.Common.Not((_cell((int) (2),_r)).equals("")) && mostCurrent._cl1._val(_cell((int) (8),_r))==0) { 
if (mostCurrent._main._xlang==0) { 
_msg = "كمية المادة في السطر "+BA.NumberToString(_r+1)+" صفر";}
else {
_msg = "The Quantity In Line "+BA.NumberToString(_r+1)+" Is Zero";};
 };
// Lines with a product are counted even after a message, but the count is used only while no
// message was set.
if (anywheresoftware.b4a.keywords.Common.Not((_cell((int) (2),_r)).equals(""))) { 
_lines = (int) (_lines+1);};
 }
;
if ((_msg).equals("") && _lines==0) { 
if (mostCurrent._main._xlang==0) { 
_msg = "لا توجد مواد في الفاتورة";}
else {
_msg = "There Are No Products In The Invoice";};
 };
if (anywheresoftware.b4a.keywords.Common.Not((_msg).equals(""))) { 
// On a refusal nothing is written, and _ok false tells New and Close not to go on.
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence(_msg),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),mostCurrent.activityBA);
_ok = anywheresoftware.b4a.keywords.Common.False;
if (true) return "";
 };
_ss_save();
_enabled_buttons();
// main._is_save is set true after every accepted save.
mostCurrent._main._is_save = anywheresoftware.b4a.keywords.Common.True;
// Only Save reloads the saved lines, with ten new empty rows and fresh sums. New and Close replace
// or leave the card anyway.
if (_setcard) { 
_ref();
_sumnumbers();
 };
return "";
}
/**
 * Takes the invoice as it was saved back out: its lines out of the stock balances, its posting (if
 * posted) out of the accounts, as FrmA201's delete does; then its lines, posting lines and prices
 * go, so the save writes them again.
 */
public static String  _undo_invoice() throws Exception{
anywheresoftware.b4a.objects.collections.List _f = null;
anywheresoftware.b4a.objects.collections.List _g = null;
anywheresoftware.b4a.objects.collections.List _rows = null;
int _i = 0;
_f = new anywheresoftware.b4a.objects.collections.List();
_g = new anywheresoftware.b4a.objects.collections.List();
if (mostCurrent._main._databasetype) { 
// SQLite path: the header cursor stays on its row while _cur2 walks the lines, since every line's
// reversal needs the header's kind, currency, rate, totals and Send. _numrec must name an existing
// record.
mostCurrent._cur1.setObject(mostCurrent._main._sqldb.ExecQuery2("Select * From [Stock_F] Where [Number] = ?",new String[]{BA.NumberToString(_numrec)}));
mostCurrent._cur1.setPosition((int) (0));
mostCurrent._cur2.setObject(mostCurrent._main._sqldb.ExecQuery2("Select * From [Stock_G] Where [Number] = ? And [TypeE] = '' Order By [Num]",new String[]{BA.NumberToString(_numrec)}));
for (_i = (int) (0) ; _i <= mostCurrent._cur2.getRowCount()-1 ; _i++ ) {
mostCurrent._cur2.setPosition(_i);
// Each line is reversed with the header values and its own code, warehouse, size, colour, unit,
// quantity, total and SolRet.
mostCurrent._cl4._remove_items_balance(mostCurrent._cur1.GetString("NoInv"),mostCurrent._cur1.GetString("Money"),mostCurrent._cur1.GetDouble("SolM").doubleValue(),mostCurrent._cur1.GetDouble("Total").doubleValue(),mostCurrent._cur1.GetDouble("SolOther").doubleValue(),mostCurrent._cur1.GetDouble("SolH").doubleValue(),mostCurrent._cl1._cbool(mostCurrent._cur1.GetString("Send")),mostCurrent._cur2.GetString("Code"),mostCurrent._cur2.GetString("Stock"),mostCurrent._cur2.GetString("Mensure"),mostCurrent._cur2.GetString("Color"),mostCurrent._cur2.GetString("Type"),mostCurrent._cur2.GetDouble("Qty").doubleValue(),mostCurrent._cur2.GetDouble("Total").doubleValue(),mostCurrent._cur2.GetDouble("SolRet").doubleValue(),_numrec);
 }
;
mostCurrent._cur2.Close();
// SSend holds the posted text that _ss_save writes when _send is set. Only then were balances
// moved, so only then are they moved back.
if ((mostCurrent._cur1.GetString("SSend")).equals("مرحل")) { 
mostCurrent._cur2.setObject(mostCurrent._main._sqldb.ExecQuery2("Select * From [ACC_E] Where [Number] = ?",new String[]{BA.NumberToString(_numq)}));
for (_i = (int) (0) ; _i <= mostCurrent._cur2.getRowCount()-1 ; _i++ ) {
mostCurrent._cur2.setPosition(_i);
if (mostCurrent._cur2.GetDouble("Maden").doubleValue()!=0) { 
// Each posting line is applied again with its amount negated, on its own side: a nonzero Maden
// counts as a debit, otherwise the Daen is taken as a credit. Both the account and the project are
// reversed.
mostCurrent._cl4._make_hr(-mostCurrent._cur2.GetDouble("Maden").doubleValue(),mostCurrent._cur2.GetDouble("SolM").doubleValue(),mostCurrent._cur2.GetString("Money"),anywheresoftware.b4a.keywords.Common.True,mostCurrent._cur2.GetString("Code"),_numq,mostCurrent._cur2.GetString("Date"));
mostCurrent._cl4._make_hr_a(-mostCurrent._cur2.GetDouble("Maden").doubleValue(),mostCurrent._cur2.GetDouble("SolM").doubleValue(),mostCurrent._cur2.GetString("Money"),anywheresoftware.b4a.keywords.Common.True,mostCurrent._cur2.GetString("CCode"),_numq,mostCurrent._cur2.GetString("Date"));
 }else {
mostCurrent._cl4._make_hr(-mostCurrent._cur2.GetDouble("Daen").doubleValue(),mostCurrent._cur2.GetDouble("SolM").doubleValue(),mostCurrent._cur2.GetString("Money"),anywheresoftware.b4a.keywords.Common.False,mostCurrent._cur2.GetString("Code"),_numq,mostCurrent._cur2.GetString("Date"));
mostCurrent._cl4._make_hr_a(-mostCurrent._cur2.GetDouble("Daen").doubleValue(),mostCurrent._cur2.GetDouble("SolM").doubleValue(),mostCurrent._cur2.GetString("Money"),anywheresoftware.b4a.keywords.Common.False,mostCurrent._cur2.GetString("CCode"),_numq,mostCurrent._cur2.GetString("Date"));
 };
 }
;
mostCurrent._cur2.Close();
 };
mostCurrent._cur1.Close();
// Then the lines go: the ACC_E lines of the posting, every Stock_G line of the invoice whatever
// its TypeE, and the Stock_D prices that carry a product code.
mostCurrent._main._sqldb.ExecNonQuery2("DELETE FROM [ACC_E] Where [Number] = ?",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_numq)}));
mostCurrent._main._sqldb.ExecNonQuery2("DELETE FROM [Stock_G] Where [Number] = ?",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_numrec)}));
mostCurrent._main._sqldb.ExecNonQuery2("DELETE FROM [Stock_D] Where [CodeB] <> '' And [NumInv] = ?",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_numrec)}));
 }else {
// Same steps through class1. Entry 1 of each result is the first record, and fields are read by
// position in the order of the select.
_rows = mostCurrent._cl1._data_read("Select NoInv, Money, SolM, Total, SolOther, SolH, Send, SSend From Stock_F Where Number = "+BA.NumberToString(_numrec),anywheresoftware.b4a.keywords.Common.True);
_f.setObject((java.util.List)(_rows.Get((int) (1))));
_rows = mostCurrent._cl1._data_read("Select Code, Stock, Mensure, Color, Type, Qty, Total, SolRet From Stock_G Where Number = "+BA.NumberToString(_numrec)+" And TypeE = '' Order By Num",anywheresoftware.b4a.keywords.Common.True);
for (_i = (int) (1) ; _i <= _rows.getSize()-1 ; _i++ ) {
_g.setObject((java.util.List)(_rows.Get(_i)));
mostCurrent._cl4._remove_items_balance(BA.ObjectToString(_f.Get((int) (0))),BA.ObjectToString(_f.Get((int) (1))),mostCurrent._cl1._val(_f.Get((int) (2))),mostCurrent._cl1._val(_f.Get((int) (3))),mostCurrent._cl1._val(_f.Get((int) (4))),mostCurrent._cl1._val(_f.Get((int) (5))),mostCurrent._cl1._cbool(BA.ObjectToString(_f.Get((int) (6)))),BA.ObjectToString(_g.Get((int) (0))),BA.ObjectToString(_g.Get((int) (1))),BA.ObjectToString(_g.Get((int) (2))),BA.ObjectToString(_g.Get((int) (3))),BA.ObjectToString(_g.Get((int) (4))),mostCurrent._cl1._val(_g.Get((int) (5))),mostCurrent._cl1._val(_g.Get((int) (6))),mostCurrent._cl1._val(_g.Get((int) (7))),_numrec);
 }
;
// Compares field 7, SSend, with the posted text.
if ((_f.Get((int) (7))).equals((Object)("مرحل"))) { 
_rows = mostCurrent._cl1._data_read("Select Maden, Daen, SolM, Money, Code, CCode, Date From ACC_E Where Number = "+BA.NumberToString(_numq),anywheresoftware.b4a.keywords.Common.True);
for (_i = (int) (1) ; _i <= _rows.getSize()-1 ; _i++ ) {
_g.setObject((java.util.List)(_rows.Get(_i)));
if (mostCurrent._cl1._val(_g.Get((int) (0)))!=0) { 
mostCurrent._cl4._make_hr(-mostCurrent._cl1._val(_g.Get((int) (0))),mostCurrent._cl1._val(_g.Get((int) (2))),BA.ObjectToString(_g.Get((int) (3))),anywheresoftware.b4a.keywords.Common.True,BA.ObjectToString(_g.Get((int) (4))),_numq,BA.ObjectToString(_g.Get((int) (6))));
mostCurrent._cl4._make_hr_a(-mostCurrent._cl1._val(_g.Get((int) (0))),mostCurrent._cl1._val(_g.Get((int) (2))),BA.ObjectToString(_g.Get((int) (3))),anywheresoftware.b4a.keywords.Common.True,BA.ObjectToString(_g.Get((int) (5))),_numq,BA.ObjectToString(_g.Get((int) (6))));
 }else {
mostCurrent._cl4._make_hr(-mostCurrent._cl1._val(_g.Get((int) (1))),mostCurrent._cl1._val(_g.Get((int) (2))),BA.ObjectToString(_g.Get((int) (3))),anywheresoftware.b4a.keywords.Common.False,BA.ObjectToString(_g.Get((int) (4))),_numq,BA.ObjectToString(_g.Get((int) (6))));
mostCurrent._cl4._make_hr_a(-mostCurrent._cl1._val(_g.Get((int) (1))),mostCurrent._cl1._val(_g.Get((int) (2))),BA.ObjectToString(_g.Get((int) (3))),anywheresoftware.b4a.keywords.Common.False,BA.ObjectToString(_g.Get((int) (5))),_numq,BA.ObjectToString(_g.Get((int) (6))));
 };
 }
;
 };
mostCurrent._cl1._data_delete("ACC_E"," Where Number = "+BA.NumberToString(_numq));
mostCurrent._cl1._data_delete("Stock_G"," Where Number = "+BA.NumberToString(_numrec));
mostCurrent._cl1._data_delete("Stock_D"," Where CodeB <> '' And NumInv = "+BA.NumberToString(_numrec));
 };
return "";
}
/**
 * Writes the invoice: an edited one is first taken back out (_undo_invoice). Each line goes into
 * the stock balances (class4, with Send) and Stock_G, its price into Stock_D; then the posting
 * (ACC_D, Code 5 sales, 6 purchases, 7 in and out, and for sales and purchases its ACC_E lines)
 * and the header Stock_F, whose NumRec is the posting's Number.
 */
public static String  _ss_save() throws Exception{
String _dt = "";
String _date = "";
String _money = "";
String _ssend = "";
String _sendtext = "";
String _name = "";
String _customer = "";
String _note = "";
String _r1 = "";
String _r2 = "";
String[] _v = null;
anywheresoftware.b4a.objects.collections.List _p = null;
net.zalnetro.account.main._field2 _fd = null;
double _solm = 0;
double _t = 0;
double _vat = 0;
double _h = 0;
double _n = 0;
double _codat = 0;
double _ret = 0;
double _solret = 0;
int _personcode = 0;
int _r = 0;
// The current date, used as LastDate and for empty production and expiry dates.
_dt = mostCurrent._cl1._get_date(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
_date = mostCurrent._sdate._dateassql();
_money = mostCurrent._smoney._selecteditem();
_solm = mostCurrent._cl1._val(mostCurrent._solm._text());
// The figures are read back from the footer texts that _s_save refreshed just before.
_t = mostCurrent._cl1._val(mostCurrent._total.getText());
_vat = mostCurrent._cl1._val(mostCurrent._mvat.getText());
_h = mostCurrent._cl1._val(mostCurrent._solh.getText());
_n = mostCurrent._cl1._val(mostCurrent._solnet.getText());
// The texts written to Send and SSend follow _send.
if (_send) { 
_ssend = "مرحل";
_sendtext = "True";}
else {
_ssend = "غير مرحل";
_sendtext = "False";};
// An edited invoice is taken back out first, so its old lines and posting are not counted twice.
if (_numrec>0) { 
_undo_invoice();};
// A new invoice gets the next NumB of its kind and an empty Stock_F record, whose Number becomes
// _numrec.
if (_numrec==0) { 
_numb = mostCurrent._cl2._read_numb_stock_f(_noinv);
_numrec = mostCurrent._cl1._add_rec_empty((byte) (13),"Stock_F");
if (mostCurrent._main._databasetype) { 
mostCurrent._main._sqldb.ExecNonQuery2("UPDATE [Stock_F] SET [NumB] = ? Where [Number] = ?",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_numb),(Object)(_numrec)}));}
else {
mostCurrent._cl1._data_update("Stock_F","NumB = "+BA.NumberToString(_numb)," Where Number = "+BA.NumberToString(_numrec));};
 };
// The posting record is made once and kept across saves. The in and out cards get one too, with no
// lines.
if (_numq==0) { 
_fd = mostCurrent._cl2._read_numb_acc_d(_noinv);
_numq = mostCurrent._cl1._add_rec_empty((byte) (12),"ACC_D");
if (mostCurrent._main._databasetype) { 
mostCurrent._main._sqldb.ExecNonQuery2("UPDATE [ACC_D] SET [NumB] = ? Where [Number] = ?",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_fd.NumB),(Object)(_numq)}));}
else {
mostCurrent._cl1._data_update("ACC_D","NumB = "+BA.NumberToString(_fd.NumB)," Where Number = "+BA.NumberToString(_numq));};
 };
// the account and the project as their cards name them
_name = "";
_personcode = (int) (0);
// Names are read again from the account and project cards. An unknown code leaves an empty name
// and number 0.
_p = _read_account("ACC_A",_scode);
if (_p.getSize()>0) { 
_personcode = (int) (mostCurrent._cl1._val(_p.Get((int) (0))));
_name = BA.ObjectToString(_p.Get((int) (1)));
 };
_customer = "";
_customercode = (int) (0);
_p = _read_account("ACC_B",_ccode);
if (_p.getSize()>0) { 
_customercode = (int) (mostCurrent._cl1._val(_p.Get((int) (0))));
_customer = BA.ObjectToString(_p.Get((int) (1)));
 };
// The lookups are reset to what was saved, each code going in before its text, as in _fill_card.
mostCurrent._sname._set_temp_id(_scode);
mostCurrent._sname._settext(_name);
mostCurrent._customer._set_temp_id(_ccode);
mostCurrent._customer._settext(_customer);
// the lines; each line's share of the discount goes with its value into the balances
_nump = (int) (1);
_solret = 0;
for (_r = (int) (0) ; _r <= mostCurrent._table1._rowcount()-1 ; _r++ ) {
if (anywheresoftware.b4a.keywords.Common.Not((_cell((int) (2),_r)).equals(""))) { 
_v = new String[(int) (18)];
for (int _c = 0 ; _c <= 17 ; _c++ ) {
_v[_c] = _cell(_c,_r);
 }
;
// Empty production or expiry dates take today's date.
if ((_v[(int) (16)]).equals("")) { 
_v[(int) (16)] = _dt;};
if ((_v[(int) (17)]).equals("")) { 
_v[(int) (17)] = _dt;};
_p = _read_product(_v[(int) (2)]);
_codat = 0;
if (_t!=0) { 
// The line's share of the invoice discount, as a negative amount: total 200, discount 20 and a
// line of 50 give 50 × (-20) / 200 = -5. With a zero total it stays 0.
_codat = anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._cl1._val(_v[(int) (13)])*(0-_h)/(double)_t,mostCurrent._main._users_digits);};
// class4 books the line into the stock balances and returns its SolRet, which is stored with the
// line and summed for the header.
_ret = mostCurrent._cl4._add_items_balance(_noinv,_money,_solm,_codat,_send,_v[(int) (2)],_v[(int) (0)],_v[(int) (6)],_v[(int) (7)],_v[(int) (9)],mostCurrent._cl1._val(_v[(int) (8)]),mostCurrent._cl1._val(_v[(int) (12)]),mostCurrent._cl1._val(_v[(int) (13)]),0,_numrec,_date);
_solret = anywheresoftware.b4a.keywords.Common.Round2(_solret+_ret,mostCurrent._main._users_digits);
if (mostCurrent._main._databasetype) { 
mostCurrent._main._sqldb.ExecNonQuery2("INSERT INTO [Stock_G] ([Number], [Num], [Stock], [SGroup], [NumCode], [Code], [Name], [Serial], [BarCode], [Note], [Mensure], [Color], [Date1], [Date2], [Type], [TypeE], [Discount], [VAT], [Qty], [UPrice], [Total], [TVAT], [SolRet], [Gather]) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, '', ?, ?, ?, ?, ?, ?, ?, 'False')",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_numrec),(Object)(_nump),(Object)(_v[(int) (0)]),(Object)(_p.Get((int) (1))),(Object)(_p.Get((int) (0))),(Object)(_v[(int) (2)]),(Object)(_p.Get((int) (2))),(Object)(_v[(int) (5)]),(Object)(_v[(int) (4)]),(Object)(_v[(int) (15)]),(Object)(_v[(int) (6)]),(Object)(_v[(int) (7)]),(Object)(_v[(int) (16)]),(Object)(_v[(int) (17)]),(Object)(_v[(int) (9)]),(Object)(mostCurrent._cl1._val(_v[(int) (10)])),(Object)(mostCurrent._cl1._val(_v[(int) (11)])),(Object)(mostCurrent._cl1._val(_v[(int) (8)])),(Object)(mostCurrent._cl1._val(_v[(int) (12)])),(Object)(mostCurrent._cl1._val(_v[(int) (13)])),(Object)(mostCurrent._cl1._val(_v[(int) (14)])),(Object)(_ret)}));
// A price row goes to Stock_D only for lines with a nonzero unit price, keyed by invoice, account
// and product.
if (mostCurrent._cl1._val(_v[(int) (12)])!=0) { 
mostCurrent._main._sqldb.ExecNonQuery2("INSERT INTO [Stock_D] ([NumInv], [CodeA], [CodeB], [Date], [UPrice], [Money], [SolM], [Type]) VALUES (?, ?, ?, ?, ?, ?, ?, ?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_numrec),(Object)(_scode),(Object)(_v[(int) (2)]),(Object)(_date),(Object)(mostCurrent._cl1._val(_v[(int) (12)])),(Object)(_money),(Object)(_solm),(Object)(_v[(int) (9)])}));};
 }else {
mostCurrent._cl1._data_insert("Stock_G","[Number], [Num], [Stock], [SGroup], [NumCode], [Code], [Name], [Serial], [BarCode], [Note], [Mensure], [Color], [Date1], [Date2], [Type], [TypeE], [Discount], [VAT], [Qty], [UPrice], [Total], [TVAT], [SolRet], [Gather]",BA.NumberToString(_numrec)+", "+BA.NumberToString(_nump)+", '"+_sqltext(_v[(int) (0)])+"', '"+_sqltext(BA.ObjectToString(_p.Get((int) (1))))+"', "+BA.NumberToString(mostCurrent._cl1._val(_p.Get((int) (0))))+", '"+_sqltext(_v[(int) (2)])+"', '"+_sqltext(BA.ObjectToString(_p.Get((int) (2))))+"', '"+_sqltext(_v[(int) (5)])+"', '"+_sqltext(_v[(int) (4)])+"', '"+_sqltext(_v[(int) (15)])+"', '"+_sqltext(_v[(int) (6)])+"', '"+_sqltext(_v[(int) (7)])+"', '"+_sqltext(_v[(int) (16)])+"', '"+_sqltext(_v[(int) (17)])+"', '"+_sqltext(_v[(int) (9)])+"', '', "+BA.NumberToString(mostCurrent._cl1._val(_v[(int) (10)]))+", "+BA.NumberToString(mostCurrent._cl1._val(_v[(int) (11)]))+", "+BA.NumberToString(mostCurrent._cl1._val(_v[(int) (8)]))+", "+BA.NumberToString(mostCurrent._cl1._val(_v[(int) (12)]))+", "+BA.NumberToString(mostCurrent._cl1._val(_v[(int) (13)]))+", "+BA.NumberToString(mostCurrent._cl1._val(_v[(int) (14)]))+", "+BA.NumberToString(_ret)+", "+mostCurrent._cl1._change_to_string(anywheresoftware.b4a.keywords.Common.False));
if (mostCurrent._cl1._val(_v[(int) (12)])!=0) { 
mostCurrent._cl1._data_insert("Stock_D","[NumInv], [CodeA], [CodeB], [Date], [UPrice], [Money], [SolM], [Type]",BA.NumberToString(_numrec)+", '"+_sqltext(_scode)+"', '"+_sqltext(_v[(int) (2)])+"', '"+_date+"', "+BA.NumberToString(mostCurrent._cl1._val(_v[(int) (12)]))+", '"+_sqltext(_money)+"', "+BA.NumberToString(_solm)+", '"+_sqltext(_v[(int) (9)])+"'");};
 };
_nump = (int) (_nump+1);
 };
 }
;
// The posting: the account takes the total with its VAT, the sales (Constants Code7) or purchases
// (Code6) account the total, the discount account (Code4) and the account the discount, the VAT
// account (Code12) the VAT, and a cash kind is paid from the cash account (Code1) at once. A
// purchase or a return turns every side round. Accounts that are not there take nothing.
_maden2 = 0;
_daen2 = 0;
_nump = (int) (0);
// Only sales and purchases post lines. An in or out card keeps an ACC_D record with Maden and Daen
// of 0.
if (_codeinv!=2) { 
_r2 = mostCurrent._main._users_code4;
if (_codeinv==0) { 
_r1 = mostCurrent._main._users_code7;}
else {
_r1 = mostCurrent._main._users_code6;};
if (mostCurrent._main._xlang==0) { 
// The note names the kind and the typed invoice number; in English the kind goes through
// _to_english.
_note = _noinv+" بالفاتورة رقم "+mostCurrent._numinv._text();}
else {
_note = mostCurrent._cl1._to_english(_noinv)+" By Invoice No. "+mostCurrent._numinv._text();};
// Worked case for a credit sale with total 100, VAT 15 and discount 10. The account is debited
// 115, sales credited 100, the discount account debited 10, the account credited 10 and VAT
// credited 15, so debits and credits are both 125. A cash sale also debits cash and credits the
// account by the net, 105.
_add_rec(_scode,anywheresoftware.b4a.keywords.Common.Round2(_t+_vat,mostCurrent._main._users_digits),anywheresoftware.b4a.keywords.Common.True,_note,anywheresoftware.b4a.keywords.Common.True);
_add_rec(_r1,_t,anywheresoftware.b4a.keywords.Common.False,_note,anywheresoftware.b4a.keywords.Common.False);
_add_rec(_r2,_h,anywheresoftware.b4a.keywords.Common.True,_note,anywheresoftware.b4a.keywords.Common.False);
_add_rec(_scode,_h,anywheresoftware.b4a.keywords.Common.False,_note,anywheresoftware.b4a.keywords.Common.True);
_add_rec(mostCurrent._main._users_code12,_vat,anywheresoftware.b4a.keywords.Common.False,_note,anywheresoftware.b4a.keywords.Common.False);
if (_cash) { 
_add_rec(mostCurrent._main._users_code1,_n,anywheresoftware.b4a.keywords.Common.True,_note,anywheresoftware.b4a.keywords.Common.False);
_add_rec(_scode,_n,anywheresoftware.b4a.keywords.Common.False,_note,anywheresoftware.b4a.keywords.Common.True);
 };
 };
// a cash invoice is paid in full when it is saved
_solpay = _solpay-_sold;
_sold = 0;
if (_cash) { 
_sold = _n;};
_solpay = _solpay+_sold;
if (mostCurrent._main._databasetype) { 
// ACC_D links back to the invoice: NumRec gets the typed invoice number and NumInv the Stock_F
// Number, while Stock_F NumRec gets _numq. Maden and Daen are the sums of the lines written above.
mostCurrent._cl1._sqlite_data_update("ACC_D",new String[]{"Date","NumRec","NumInv","Code","NoInv","NoInvE","Maden","Daen","Betwen","Money","RMoney","SolM","Send","SSend","SSendE","UserName","LastDate"},new String[]{_date,mostCurrent._numinv._text(),BA.NumberToString(_numrec),BA.NumberToString(_codeacc),_noinv,mostCurrent._cl1._to_english(_noinv),BA.NumberToString(_maden2),BA.NumberToString(_daen2),BA.NumberToString(0),_money,_rmoney,BA.NumberToString(_solm),_sendtext,_ssend,mostCurrent._cl1._to_english(_ssend),mostCurrent._main._users_username,_dt}," Where [Number] = "+BA.NumberToString(_numq));
// SolOther is always 0 here, and SalesMan and UserName both take the current user.
mostCurrent._cl1._sqlite_data_update("Stock_F",new String[]{"Date","NumInv","NumRec","CodeInv","NoInv","NoInvE","Total","SolNet","SolH","SolOther","SolD","SolPay","SolRet","MVAT","Discount","Money","RMoney","SolM","NumCode","Code","Name","NCustomer","CCode","Customer","Note","Send","SSend","SSendE","SalesMan","UserName","LastDate"},new String[]{_date,mostCurrent._numinv._text(),BA.NumberToString(_numq),BA.NumberToString(_codeinv),_noinv,mostCurrent._cl1._to_english(_noinv),BA.NumberToString(_t),BA.NumberToString(_n),BA.NumberToString(_h),BA.NumberToString(0),BA.NumberToString(_sold),BA.NumberToString(_solpay),BA.NumberToString(_solret),BA.NumberToString(_vat),BA.NumberToString(mostCurrent._cl1._val(mostCurrent._discount._text())),_money,_rmoney,BA.NumberToString(_solm),BA.NumberToString(_personcode),_scode,_name,BA.NumberToString(_customercode),_ccode,_customer,mostCurrent._note._text(),_sendtext,_ssend,mostCurrent._cl1._to_english(_ssend),mostCurrent._main._users_username,mostCurrent._main._users_username,_dt}," Where [Number] = "+BA.NumberToString(_numrec));
 }else {
mostCurrent._cl1._data_update("ACC_D","Date = '"+_date+"', NumRec = '"+_sqltext(mostCurrent._numinv._text())+"', NumInv = "+BA.NumberToString(_numrec)+", Code = "+BA.NumberToString(_codeacc)+", NoInv = '"+_noinv+"', NoInvE = '"+mostCurrent._cl1._to_english(_noinv)+"', Maden = "+BA.NumberToString(_maden2)+", Daen = "+BA.NumberToString(_daen2)+", Betwen = 0, Money = '"+_sqltext(_money)+"', RMoney = '"+_sqltext(_rmoney)+"', SolM = "+BA.NumberToString(_solm)+", Send = "+mostCurrent._cl1._change_to_string(_send)+", SSend = '"+_ssend+"', SSendE = '"+mostCurrent._cl1._to_english(_ssend)+"', UserName = '"+_sqltext(mostCurrent._main._users_username)+"', LastDate = '"+_dt+"'"," Where Number = "+BA.NumberToString(_numq));
mostCurrent._cl1._data_update("Stock_F","Date = '"+_date+"', NumInv = '"+_sqltext(mostCurrent._numinv._text())+"', NumRec = "+BA.NumberToString(_numq)+", CodeInv = "+BA.NumberToString(_codeinv)+", NoInv = '"+_noinv+"', NoInvE = '"+mostCurrent._cl1._to_english(_noinv)+"', Total = "+BA.NumberToString(_t)+", SolNet = "+BA.NumberToString(_n)+", SolH = "+BA.NumberToString(_h)+", SolOther = 0, SolD = "+BA.NumberToString(_sold)+", SolPay = "+BA.NumberToString(_solpay)+", SolRet = "+BA.NumberToString(_solret)+", MVAT = "+BA.NumberToString(_vat)+", Discount = "+BA.NumberToString(mostCurrent._cl1._val(mostCurrent._discount._text()))+", Money = '"+_sqltext(_money)+"', RMoney = '"+_sqltext(_rmoney)+"', SolM = "+BA.NumberToString(_solm)+", NumCode = "+BA.NumberToString(_personcode)+", Code = '"+_sqltext(_scode)+"', Name = '"+_sqltext(_name)+"', NCustomer = "+BA.NumberToString(_customercode)+", CCode = '"+_sqltext(_ccode)+"', Customer = '"+_sqltext(_customer)+"', Note = '"+_sqltext(mostCurrent._note._text())+"', Send = "+mostCurrent._cl1._change_to_string(_send)+", SSend = '"+_ssend+"', SSendE = '"+mostCurrent._cl1._to_english(_ssend)+"', SalesMan = '"+_sqltext(mostCurrent._main._users_username)+"', UserName = '"+_sqltext(mostCurrent._main._users_username)+"', LastDate = '"+_dt+"'"," Where Number = "+BA.NumberToString(_numrec));
 };
return "";
}
/**
 * One posting line of the amount for the account, on the side of a sale (_sale True: debit when
 * the kind debits the account, _pdebit) or the other; nothing when the amount is 0 or the account
 * is not there. The account's own lines (_own) carry the project. A posted invoice moves the
 * balances of the account and its main accounts (class4 _make_hr) and of the project (_make_hr_a).
 */
public static String  _add_rec(String _code,double _amount,boolean _sale,String _note,boolean _own) throws Exception{
anywheresoftware.b4a.objects.collections.List _a = null;
double _maden = 0;
double _daen = 0;
int _ncustomer = 0;
String _ccode1 = "";
String _customer1 = "";
// An amount of 0 or an empty code writes nothing, so an account left empty in the user's settings
// is skipped.
if (_amount==0 || (_code).equals("")) { 
if (true) return "";};
// The code must exist in ACC_A; its Number and Name go into the line.
_a = _read_account("ACC_A",_code);
if (_a.getSize()==0) { 
if (true) return "";};
// The line is a debit when _sale matches _pdebit. For a sale (_pdebit true), _sale true debits;
// for a purchase every line turns round.
if (_sale==_pdebit) { 
_maden = _amount;}
else {
_daen = _amount;};
// Lines of the invoice's own account carry the project's number, code and name; the others carry
// none.
if (_own) { 
_ncustomer = _customercode;
_ccode1 = _ccode;
_customer1 = mostCurrent._customer._text();
 };
// Incremented before the insert, so the first line of a posting is Num 1.
_nump = (int) (_nump+1);
if (mostCurrent._main._databasetype) { 
mostCurrent._main._sqldb.ExecNonQuery2("INSERT INTO [ACC_E] ([Number], [Num], [Money], [RMoney], [SolM], [NumCode], [Code], [Name], [Maden], [Daen], [Note], [Abeer], [SNumInv], [NumInv], [SNumDoc], [NumDoc], [Type], [NCustomer], [CCode], [Customer], [Date]) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, 'False', '', 0, '', 0, 0, ?, ?, ?, ?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_numq),(Object)(_nump),(Object)(mostCurrent._smoney._selecteditem()),(Object)(_rmoney),(Object)(mostCurrent._cl1._val(mostCurrent._solm._text())),(Object)(mostCurrent._cl1._val(_a.Get((int) (0)))),(Object)(_code),(Object)(_a.Get((int) (1))),(Object)(_maden),(Object)(_daen),(Object)(_note),(Object)(_ncustomer),(Object)(_ccode1),(Object)(_customer1),(Object)(mostCurrent._sdate._dateassql())}));
 }else {
mostCurrent._cl1._data_insert("ACC_E","[Number], [Num], [Money], [RMoney], [SolM], [NumCode], [Code], [Name], [Maden], [Daen], [Note], [Abeer], [SNumInv], [NumInv], [SNumDoc], [NumDoc], [Type], [NCustomer], [CCode], [Customer], [Date]",BA.NumberToString(_numq)+", "+BA.NumberToString(_nump)+", '"+_sqltext(mostCurrent._smoney._selecteditem())+"', '"+_sqltext(_rmoney)+"', "+BA.NumberToString(mostCurrent._cl1._val(mostCurrent._solm._text()))+", "+BA.NumberToString(mostCurrent._cl1._val(_a.Get((int) (0))))+", '"+_sqltext(_code)+"', '"+_sqltext(BA.ObjectToString(_a.Get((int) (1))))+"', "+BA.NumberToString(_maden)+", "+BA.NumberToString(_daen)+", '"+_sqltext(_note)+"', "+mostCurrent._cl1._change_to_string(anywheresoftware.b4a.keywords.Common.False)+", '', 0, '', 0, 0, "+BA.NumberToString(_ncustomer)+", '"+_sqltext(_ccode1)+"', '"+_sqltext(_customer1)+"', '"+mostCurrent._sdate._dateassql()+"'");
 };
// The totals for the ACC_D record grow with each line written.
_maden2 = _maden2+_maden;
_daen2 = _daen2+_daen;
// Only a posted invoice moves balances: the account's by the full amount on the side taken, and
// the project's with _ccode1, which is empty for lines that are not the account's own.
if (_send) { 
mostCurrent._cl4._make_hr(_amount,mostCurrent._cl1._val(mostCurrent._solm._text()),mostCurrent._smoney._selecteditem(),_maden!=0,_code,_numq,mostCurrent._sdate._dateassql());
mostCurrent._cl4._make_hr_a(_amount,mostCurrent._cl1._val(mostCurrent._solm._text()),mostCurrent._smoney._selecteditem(),_maden!=0,_ccode1,_numq,mostCurrent._sdate._dateassql());
 };
return "";
}
/**
 * Runs before each activity_create: it makes new wrappers for every view and helper and clears the
 * invoice state. _codeinv, _codeacc, _perm, _pdebit, _cash, _solpay, _sold and _customercode are
 * not reset here; _set_kind, _fill_card and _ss_save set them before use.
 */
public static String  _globals() throws Exception{
mostCurrent._head = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel2 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel3 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel4 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._l_title = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._edtext1 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edtext2 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._btn_close = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn_new = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn_save = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn_print = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn_excel = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._cmdinsert = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._cmdcopy = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._cmdcut = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._cmdpast = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._cmddel = new anywheresoftware.b4a.objects.ButtonWrapper();
// Empty until _creating_card sizes it to the captions.
mostCurrent._label = new anywheresoftware.b4a.objects.LabelWrapper[(int) (0)];
mostCurrent._total = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._solh = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._mvat = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._solnet = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._numinv = new net.zalnetro.account.textedit();
mostCurrent._sdate = new net.zalnetro.account.dateedit();
mostCurrent._smoney = new net.zalnetro.account.spinners();
mostCurrent._sname = new net.zalnetro.account.searchedit();
mostCurrent._customer = new net.zalnetro.account.searchedit();
mostCurrent._solm = new net.zalnetro.account.textedit();
mostCurrent._discount = new net.zalnetro.account.textedit();
mostCurrent._note = new net.zalnetro.account.textedit();
mostCurrent._table1 = new net.zalnetro.account.table2d();
mostCurrent._g_stock = new net.zalnetro.account.spinners();
mostCurrent._g_type = new net.zalnetro.account.spinners();
mostCurrent._g_name = new net.zalnetro.account.searchedit();
mostCurrent._g_code = new net.zalnetro.account.textedit();
mostCurrent._g_qty = new net.zalnetro.account.textedit();
mostCurrent._g_discount = new net.zalnetro.account.textedit();
mostCurrent._g_vat = new net.zalnetro.account.textedit();
mostCurrent._g_uprice = new net.zalnetro.account.textedit();
mostCurrent._g_total = new net.zalnetro.account.textedit();
mostCurrent._cl1 = new net.zalnetro.account.class1();
mostCurrent._cl2 = new net.zalnetro.account.class2();
mostCurrent._cl4 = new net.zalnetro.account.class4();
mostCurrent._xls = new net.zalnetro.account.classexcel();
mostCurrent._print_preview = new net.zalnetro.account.printpreview1();
mostCurrent._sqllist = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._list_of_money = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._cur1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._cur2 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_numrec = (int) (0);
_numq = (int) (0);
_numb = (int) (0);
_nump = (int) (0);
_rowindex = (int) (0);
_colindex = (int) (0);
_send = false;
_ok = false;
_b_exit = false;
_noinv = "";
_scode = "";
_ccode = "";
_rmoney = "";
return "";
}
/**
 * No process globals are declared for this activity.
 */
public static String  _process_globals() throws Exception{
return "";
}
}
