/*
 * Runs a barcode point-of-sale invoice card as an Android activity whose BA plumbing waits for the
 * first layout, then raises globals, activity_create and activity_resume in that order. Invoice
 * state lives in static fields and in views reached through mostCurrent, and all the subs share
 * it. _activity_create builds and loads the card. Typed barcodes add lines through
 * _read_item_record, and line edits flow through _sum_qty into _sumnumbers. Saving runs _s_save,
 * _is_older and _ss_save, which reverses a saved sale and then writes lines, ACC_E entries via
 * _add_rec, ACC_D and Stock_F. main._databasetype picks a cursor branch or a list branch at each
 * read.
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
import adr.stringfunctions.stringfunctions;
import android.graphics.Bitmap;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.sql.SQL;
import java.util.Arrays;
import njdude.custom.progressdialog.customprogressdialog;

import java.lang.ref.WeakReference;

/**
 * The barcode point-of-sale card: FrmN205's sale (Stock_F CodeInv 8, its lines and the ACC_D Code 8
 * posting) with the products entered by their typed barcode instead of tiles, on l_FrmCard5.
 */
public class frmn204 extends Activity implements B4AActivity{
	/**
	 * The instance on screen. It is set in onCreate and onResume and cleared in onPause. The
	 * static subs below reach every view and instance field through it, so they must run only
	 * while it is non-null.
	 */
	public static frmn204 mostCurrent;
	/**
	 * Set by WaitForLayout once the layout has a width, and reset in each onCreate, so a
	 * re-created instance waits for its own first layout before afterFirstLayout runs.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first afterFirstLayout finishes. onCreate uses it to choose between building
	 * processBA and finishing a leftover instance, and activity_create receives it as its
	 * first-time flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Built only on the first onCreate and kept for the whole process, so later instances reuse
	 * the same event table and the static state of the subs.
	 */
	public static BA processBA;
	/**
	 * Per-instance BA made in afterFirstLayout. It stays null until then, which is how onResume
	 * tells an instance still being created from a resumed one.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Collected by addMenuItem and read by onCreateOptionsMenu; if it is still null, the activity
     * shows no options menu.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Held weakly so this field alone does not keep a paused instance alive. onPause stores it
     * when the activity is not finishing, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Cached answer to whether activity_keypress exists; null means it has not been looked up yet.
     * onKeyUpSubExist plays the same role for activity_keyup.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    /**
     * Calls the static initializeProcessGlobals of the package's main class by reflection. Any
     * failure, such as the class or method not being found, is rethrown as a RuntimeException and
     * stops the start.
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
        // Only the first creation in the process builds processBA, loads its subs and sets the
        // device scale. Later creations reuse them and instead finish an older instance that was
        // paused without finishing.
        if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "net.zalnetro.account", "net.zalnetro.account.frmn204");
			
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			// The p != this test keeps an instance from finishing itself when the weak reference
			// still points at it.
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (frmn204).");
                p.finish();
			}
		}
        processBA.runHook("oncreate", this, null);
		// Window features must be requested before setContentView, so the no-title and fullscreen
		// settings both come ahead of the layout below.
		if (!includeTitle) {
        	this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        mostCurrent = this;
        // Drops the reference to the old activity BA, so nothing reaches a stale activity until
        // afterFirstLayout stores the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Cleared here so WaitForLayout runs afterFirstLayout again for this instance, even when
		// an earlier instance had already laid out.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // wl is handed to the starter helper; when that call returns true, the first poll is
        // posted here 5 ms later.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the layout has a non-zero width. It then pins the layout params to
	 * the measured size and runs afterFirstLayout once for the current instance.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			// Stops polling once the layout was handled, or when no instance is current, such as
			// after onPause.
			if (afterFirstLayout || mostCurrent == null)
				return;
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Fixing the params to the measured height and width keeps the sizes that
			// _creating_card reads stable while views are added.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * The order matters. activityBA and the activity wrapper come first, then process globals,
	 * then globals, which creates the view wrappers that LoadLayout in activity_create fills.
	 * activity_create follows, and activity_resume comes last.
	 */
	private void afterFirstLayout() {
        // Another instance may have become current while this one waited for layout; in that case
        // this one does nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "net.zalnetro.account", "net.zalnetro.account.frmn204");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids restart at 0 for the views this instance creates.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode, the create is also announced through raiseEvent2 with the SHELL and
        // CREATE events, and the activity wrapper is rebound before the normal steps.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "net.zalnetro.account.frmn204", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (frmn204) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared only after activity_create has received true, so every later create in the
		// process gets false.
		isFirst = false;
		// activity_create may have let another instance become current; resume is then left to
		// that instance.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (frmn204) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu exists from API level 11 and is called by reflection. A failure is
        // printed and ignored, so the menu is simply not rebuilt.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }
	/**
	 * Appends in call order; onCreateOptionsMenu adds the items to the menu in this same order.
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
                // The home button is enabled only when an activity_actionbarhomeclick sub exists.
                // Errors from the reflective calls are printed and ignored.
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
				        // Passes 1 to setShowAsAction by reflection for items marked addToBar.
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
    // That item id raises activity_actionbarhomeclick and is consumed; every other item goes to
    // the platform's handling.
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
    // The hook's result is ignored and true is returned, so the menu is shown each time.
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
       // Raised only when an activity_windowfocuschanged sub exists, with the new focus state as
       // its argument.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises eventName_click with the item title as sender and reports the click as handled.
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
     public static Class<?> getObject() {
		return frmn204.class;
	}
	 /**
	  * A hook returning true consumes the key. Otherwise, when activity_keypress exists, Back on
	  * API 18 and later is posted to run after this call returns and is consumed at once, while
	  * other keys run the sub directly. Without the sub, the key falls through to the platform.
	  */
	 private Boolean onKeyDownHandler(int keyCode, KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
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
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		/**
		 * A null or true result from activity_keypress counts as handled. A false result on Back
		 * finishes the activity here; false on any other key leaves it to the platform.
		 */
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
    @Override
	 public boolean onKeyDown(int keyCode, KeyEvent event)  {
		if (onKeyDownHandler(keyCode, event))
            return true;
		return super.onKeyDown(keyCode, event);
	}
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event)  {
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
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
        anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (frmn204) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        // Clears previousOne so a later onCreate has no instance to finish.
        super.onDestroy();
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
    /**
     * Holds the activity weakly and raises activity_resume only if that same instance is still
     * current when the message runs.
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
            BA.LogInfo("** Activity (frmn204) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// processBA.onActivityResult gets the full result including the data; the hook gets only
		// the two codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    /**
     * Raises the globals sub, which is _globals below.
     */
    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
 @Override
 public void onRequestPermissionsResult(int requestCode,
     String permissions[], int[] grantResults) {
     for (int i = 0;i < permissions.length;i++) {
         Object[] o = new Object[] {permissions[i], (Object)(grantResults[i] == 0)};
         processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
     }
    
 }

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Posting flag of the invoice. It is false on a fresh card, loaded from the stored Send, and set
 * true by _btn_save_click. _add_rec moves balances only when it is true, and _ss_save writes it as
 * Send and SSend.
 */
public static boolean _send = false;
/**
 * Shared result flag. It holds the dialog answer in _btn_new_click and _sub_close, the verdict of
 * _is_older and _s_save, and inside _read_item_record whether the product was already in the
 * table. Any sub can overwrite it, so it is read right after the call that set it.
 */
public static boolean _ok = false;
/**
 * True once closing was confirmed; _activity_keypress then lets Back through instead of asking
 * again.
 */
public static boolean _b_exit = false;
/**
 * Account code of the sale, shown by sname. _ss_save looks it up in ACC_A, _add_rec compares entry
 * codes with it, and pricing passes it as the client code.
 */
public static String _scode = "";
/**
 * Customer code from the customer search field. "" means no customer, and _ss_save then writes
 * customer number 0.
 */
public static String _ccode = "";
public static String _rmoney = "";
public static String _noinv = "";
public static String _paye = "";
public static String _ttpay = "";
/**
 * Stock_F Number of the open sale. 0 marks a card not yet saved, and _ss_save replaces it with the
 * Number of a newly added empty record.
 */
public static int _numrec = 0;
/**
 * Number shared by this sale's ACC_D record and its ACC_E entries, stored in Stock_F's NumRec. A
 * value of 0 makes _ss_save allocate a new ACC_D record.
 */
public static int _numq = 0;
/**
 * Sequence number written as Stock_F NumB, drawn from _noinv for a new card.
 */
public static int _numb = 0;
public static int _acc_d_numb = 0;
/**
 * Cell last tapped in table1. _read_item_record also moves both indexes to the row and column it
 * works on, and _cmddel_click clears row _rowindex.
 */
public static int _colindex = 0;
public static int _rowindex = 0;
public static double _sold = 0;
public static double _solpay = 0;
/**
 * Amounts of the cash and bank payment entries, Num 6 and 7, read back from ACC_E by _fill_card.
 * They are 0 on a new card, and _ss_save writes them into entries 6, 7 and 8.
 */
public static double _pcash = 0;
public static double _pcredit = 0;
public stringfunctions _sf = null;
public LabelWrapper _l_title = null;
public ButtonWrapper _btn_close = null;
public ButtonWrapper _btn_new = null;
public ButtonWrapper _btn_save = null;
public ButtonWrapper _btn_barcode = null;
public ButtonWrapper _cmdinsert = null;
public ButtonWrapper _cmddel = null;
public PanelWrapper _head = null;
public PanelWrapper _panel1 = null;
public PanelWrapper _panel2 = null;
public PanelWrapper _panel3 = null;
public PanelWrapper _panel4 = null;
public PanelWrapper _panel5 = null;
public PanelWrapper _footer = null;
public ScrollViewWrapper _scrollview1 = null;
public LabelWrapper _lbl2 = null;
/**
 * The lines grid of 18 columns, whose order is mirrored when _xlang is 0; every column index below
 * depends on that mirroring.
 */
public table2d _table1 = null;
public dateedit _sdate = null;
public spinners _smoney = null;
public searchedit _sname = null;
public searchedit _customer = null;
public textedit _numinv = null;
public textedit _paytime = null;
public textedit _solm = null;
public textedit _discount = null;
public textedit _note = null;
public textedit _solh = null;
public textedit _solother = null;
public textedit _mvat = null;
public LabelWrapper _solnet = null;
public LabelWrapper _total = null;
public LabelWrapper _sumnum = null;
public LabelWrapper _label1 = null;
public LabelWrapper _label2 = null;
public LabelWrapper _label3 = null;
public LabelWrapper _label4 = null;
public LabelWrapper _label5 = null;
public LabelWrapper _label6 = null;
public LabelWrapper _label7 = null;
public LabelWrapper _label8 = null;
public LabelWrapper _label10 = null;
public LabelWrapper _label11 = null;
public LabelWrapper _label12 = null;
public LabelWrapper _label13 = null;
public LabelWrapper _label14 = null;
public class1 _cl1 = null;
public class2 _cl2 = null;
public class4 _cl4 = null;
/**
 * Results of _cl1._data_read on the list branch. Row 0 is skipped and records start at row 1, so a
 * size of 1 means no record.
 */
public List _sql1 = null;
public List _sql2 = null;
/**
 * Cursors shared by all subs; each sub closes the cursor it set before another sub reuses it.
 */
public SQL.CursorWrapper _cur1 = null;
public SQL.CursorWrapper _cur2 = null;
public main._field2 _field_acc_d = null;
/**
 * Currencies in the same order as the items of smoney, so the spinner's selected index also
 * indexes this list.
 */
public List _list_of_money = null;
public main _main = null;
/**
 * Builds the card once per instance: layout, colours and title, the three helper objects and the
 * open database, then _creating_card and _fill_card.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("l_FrmCard5",mostCurrent.activityBA);
mostCurrent._activity.setColor(mostCurrent._main._backcolor);
mostCurrent._head.setColor(mostCurrent._main._headbackcolor);
mostCurrent._panel2.setColor(mostCurrent._main._footerbackcolor);
mostCurrent._footer.setColor(mostCurrent._main._backcolor);
// The loading dialog covers _creating_card and _fill_card and is hidden at the end of this sub.
Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("Loading ..."));
if (mostCurrent._main._xlang==0) { 
mostCurrent._l_title.setText(BA.ObjectToCharSequence("نقاط البيع بالباركود"));
 }else {
mostCurrent._l_title.setText(BA.ObjectToCharSequence("BarCode POS"));
 };
mostCurrent._cl1._initialize(processBA);
mostCurrent._cl2._initialize(processBA);
mostCurrent._cl4._initialize(processBA);
// 0 is a new sale, else the Stock_F Number that the list or a report opened
_numrec = mostCurrent._main._t_numrec;
mostCurrent._btn_close.SetBackgroundImage((Bitmap)(mostCurrent._main._images_service[(int) (5)].getObject()));
mostCurrent._btn_new.SetBackgroundImage((Bitmap)(mostCurrent._main._images_service[(int) (0)].getObject()));
mostCurrent._btn_save.SetBackgroundImage((Bitmap)(mostCurrent._main._images_service[(int) (14)].getObject()));
// With _databasetype true, the SQLite handle is reopened only when closed, which happens on each
// pause. Otherwise _cl1._open_database is called, and a false result finishes the activity.
if (mostCurrent._main._databasetype) { 
if (Common.Not(mostCurrent._main._sqldb.IsInitialized())) { 
mostCurrent._main._sqldb = mostCurrent._cl1._open_sqlite_database(mostCurrent._main._sqldb);
 };
 }else {
if (Common.Not(mostCurrent._cl1._open_database())) { 
mostCurrent._activity.Finish();
 };
 };
mostCurrent._sf._initialize(processBA);
// Copied before _fill_card, which draws the next invoice numbers from it.
_noinv = mostCurrent._main._noinv;
_b_exit = false;
_creating_card();
// True first resets the account, customer and currency to the user defaults. When Stock_F holds
// _numrec, its saved values then replace them.
_fill_card(Common.True);
Common.ProgressDialogHide();
return "";
}
/**
 * Returns true to consume the key. Back before a confirmed close asks through _sub_close and is
 * consumed only when the close was cancelled. Cancel gives _sub_close false and handled true; yes
 * or no finish the activity and give handled false.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
boolean _handled = true;
if (_keycode==Common.KeyCodes.KEYCODE_BACK && Common.Not(_b_exit)) { 
_handled = Common.Not(_sub_close());
 }else {
_handled = Common.False;
 };
return _handled;
}
/**
 * The database is closed on every pause, so _activity_resume and _activity_create reopen it before
 * any read.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
mostCurrent._main._sqldb.Close();
return "";
}
/**
 * Reopens the database closed by _activity_pause, in the same two ways as _activity_create.
 */
public static String  _activity_resume() throws Exception{
if (mostCurrent._main._databasetype) { 
if (Common.Not(mostCurrent._main._sqldb.IsInitialized())) { 
mostCurrent._main._sqldb = mostCurrent._cl1._open_sqlite_database(mostCurrent._main._sqldb);
 };
 }else {
if (Common.Not(mostCurrent._cl1._open_database())) { 
mostCurrent._activity.Finish();
 };
 };
return "";
}
/**
 * The barcode is typed, as no scanner is read: one that a product holds in Serial1 or Serial2 adds
 * the product to the lines, or raises its line's quantity by one, through _read_item_record as
 * FrmN205's tiles do; one that no product holds is told and changes nothing.
 */
public static String  _btn_barcode_click() throws Exception{
anywheresoftware.b4a.agraham.dialogs.InputDialog _id = null;
String _code = "";
_id = new anywheresoftware.b4a.agraham.dialogs.InputDialog();
if (mostCurrent._main._xlang==0) { 
_id.Show("","أدخل الباركود","موافق","إلغاء الأمر","",mostCurrent.activityBA,(Bitmap)(Common.Null));
 }else {
_id.Show("","Enter The BarCode","Ok","Cancel","",mostCurrent.activityBA,(Bitmap)(Common.Null));
 };
// The input is trimmed, so spaces around a typed code do not stop a match. A blank code, or any
// answer other than POSITIVE, changes nothing.
_code = _id.getInput().trim();
if (_id.getResponse()==DialogResponse.POSITIVE && (_code).equals("")==false) { 
// _sqltext doubles quotes, keeping a code that contains an apostrophe inside one literal.
// _read_item_record returns how many Stock_A records matched, and 0 shows the not-found message
// titled with the card title.
if (_read_item_record("SELECT * FROM Stock_A Where Serial1 = '"+_sqltext(_code)+"' Or Serial2 = '"+_sqltext(_code)+"'","BarCode")==0) { 
if (mostCurrent._main._xlang==0) { 
Common.Msgbox(BA.ObjectToCharSequence("الباركود "+_code+" غير موجود"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),mostCurrent.activityBA);
 }else {
Common.Msgbox(BA.ObjectToCharSequence("The BarCode "+_code+" Is Not Found"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),mostCurrent.activityBA);
 };
 };
 };
return "";
}
/**
 * Builds the card in FrmN205's way on l_FrmCard5: the fields in scrollview1 (panel5, the left
 * column), the lines table in panel4, the totals in panel2 left of its buttons and the net in head.
 * lbl2 is the sample of every label and field: its left the margin, its width a label's, its height
 * a row's, its top the gap between rows.
 */
public static String  _creating_card() throws Exception{
ActivityWrapper _sv = null;
ActivityWrapper _p2 = null;
int _pp = 0;
int _fw = 0;
int _hw = 0;
int _lx = 0;
int _fx = 0;
int _adad = 0;
int _aa = 0;
int _h3 = 0;
// Each label and field is initialised with the event name that the subs below answer, such as SolH
// for _solh_textchanged and Table1 for _table1_cellclick.
mostCurrent._label1.Initialize(mostCurrent.activityBA,"label1");
mostCurrent._label2.Initialize(mostCurrent.activityBA,"label2");
mostCurrent._label3.Initialize(mostCurrent.activityBA,"label3");
mostCurrent._label4.Initialize(mostCurrent.activityBA,"label4");
mostCurrent._label5.Initialize(mostCurrent.activityBA,"label5");
mostCurrent._label6.Initialize(mostCurrent.activityBA,"label6");
mostCurrent._label7.Initialize(mostCurrent.activityBA,"label7");
mostCurrent._label8.Initialize(mostCurrent.activityBA,"label8");
mostCurrent._label10.Initialize(mostCurrent.activityBA,"label10");
mostCurrent._label11.Initialize(mostCurrent.activityBA,"label11");
mostCurrent._label12.Initialize(mostCurrent.activityBA,"label12");
mostCurrent._label13.Initialize(mostCurrent.activityBA,"label13");
mostCurrent._label14.Initialize(mostCurrent.activityBA,"label14");
mostCurrent._solnet.Initialize(mostCurrent.activityBA,"SolNet");
mostCurrent._total.Initialize(mostCurrent.activityBA,"Total");
mostCurrent._sumnum.Initialize(mostCurrent.activityBA,"SumNum");
mostCurrent._numinv._initialize(mostCurrent.activityBA,getObject(),"NumInv");
mostCurrent._paytime._initialize(mostCurrent.activityBA,getObject(),"PayTime");
mostCurrent._sdate._initialize(mostCurrent.activityBA,getObject(),"SDate");
mostCurrent._smoney._initialize(mostCurrent.activityBA,getObject(),"SMoney");
mostCurrent._solm._initialize(mostCurrent.activityBA,getObject(),"SolM");
mostCurrent._sname._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),"SName",Colors.Yellow,2);
mostCurrent._customer._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),"Customer",Colors.RGB(144,238,144),2);
mostCurrent._discount._initialize(mostCurrent.activityBA,getObject(),"Discount");
mostCurrent._note._initialize(mostCurrent.activityBA,getObject(),"Note");
mostCurrent._solh._initialize(mostCurrent.activityBA,getObject(),"SolH");
mostCurrent._mvat._initialize(mostCurrent.activityBA,getObject(),"MVAT");
mostCurrent._solother._initialize(mostCurrent.activityBA,getObject(),"SolOther");
// 18 matches the number of columns _ref loads.
mostCurrent._table1._initialize(mostCurrent.activityBA,getObject(),"Table1",18,Colors.RGB(176,224,230));
// The table fills panel4 from its top-left corner.
mostCurrent._table1._addtoactivity((ActivityWrapper)AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._panel4.getObject())),0,0,mostCurrent._panel4.getWidth(),mostCurrent._panel4.getHeight());
// Sorting is off, so row order stays the Num order loaded by _ref, which _ss_save keeps when it
// numbers lines.
mostCurrent._table1._setcellselect(true);
mostCurrent._table1._setsortcolumn(false);
if (mostCurrent._main._xlang==0) { 
mostCurrent._label1.setText(BA.ObjectToCharSequence("رقم الفاتورة"));
mostCurrent._label2.setText(BA.ObjectToCharSequence("تاريخ الفاتورة"));
mostCurrent._label3.setText(BA.ObjectToCharSequence("عملة الفاتورة"));
mostCurrent._label4.setText(BA.ObjectToCharSequence("سعر التعادل"));
mostCurrent._label5.setText(BA.ObjectToCharSequence("إسم الحساب"));
mostCurrent._label6.setText(BA.ObjectToCharSequence("إسم العميل"));
mostCurrent._label7.setText(BA.ObjectToCharSequence("نسبة الحسم"));
mostCurrent._label8.setText(BA.ObjectToCharSequence("ملاحظات"));
mostCurrent._label10.setText(BA.ObjectToCharSequence("قيمة الحسم"));
mostCurrent._label11.setText(BA.ObjectToCharSequence("قيمة الضريبة"));
mostCurrent._label12.setText(BA.ObjectToCharSequence("مجموع الكميات"));
mostCurrent._label13.setText(BA.ObjectToCharSequence("القيمة الإجمالية"));
mostCurrent._label14.setText(BA.ObjectToCharSequence("قيمة الإضافي"));
// Both search fields list Code and Name from ACC_A or ACC_B, filtered by the SNoName condition.
// Their columns are 15% and 45% of the width less 10 dip, and only the titles differ between the
// two language branches.
mostCurrent._sname._setquery("ACC_A",new String[]{"رمز الحساب","إسم الحساب"},new String[]{"Code","Name"},new String[]{"S","S"},new String[]{"Code","Name"},"SNoName = 'فرعي'",new String[]{},new String[]{"Code"},new int[]{Common.PerXToCurrent(15.0F,mostCurrent.activityBA),Common.PerXToCurrent(45.0F,mostCurrent.activityBA)-Common.DipToCurrent(10)});
mostCurrent._customer._setquery("ACC_B",new String[]{"رمز العميل","إسم العميل"},new String[]{"Code","Name"},new String[]{"S","S"},new String[]{"Code","Name"},"SNoName = 'فرعي'",new String[]{},new String[]{"Code"},new int[]{Common.PerXToCurrent(15.0F,mostCurrent.activityBA),Common.PerXToCurrent(45.0F,mostCurrent.activityBA)-Common.DipToCurrent(10)});
 }else {
mostCurrent._label1.setText(BA.ObjectToCharSequence("Invoice No"));
mostCurrent._label2.setText(BA.ObjectToCharSequence("Invoice Date"));
mostCurrent._label3.setText(BA.ObjectToCharSequence("Currency"));
mostCurrent._label4.setText(BA.ObjectToCharSequence("Cur. Rate"));
mostCurrent._label5.setText(BA.ObjectToCharSequence("Account Name"));
mostCurrent._label6.setText(BA.ObjectToCharSequence("Customer Name"));
mostCurrent._label7.setText(BA.ObjectToCharSequence("Discount Rate"));
mostCurrent._label8.setText(BA.ObjectToCharSequence("Notes"));
mostCurrent._label10.setText(BA.ObjectToCharSequence("Discount"));
mostCurrent._label11.setText(BA.ObjectToCharSequence("VAT Amount"));
mostCurrent._label12.setText(BA.ObjectToCharSequence("Total Qty"));
mostCurrent._label13.setText(BA.ObjectToCharSequence("Total Amount"));
mostCurrent._label14.setText(BA.ObjectToCharSequence("Extra Amount"));
mostCurrent._sname._setquery("ACC_A",new String[]{"Account Code","Account Name"},new String[]{"Code","Name"},new String[]{"S","S"},new String[]{"Code","Name"},"SNoName = 'فرعي'",new String[]{},new String[]{"Code"},new int[]{Common.PerXToCurrent(15.0F,mostCurrent.activityBA),Common.PerXToCurrent(45.0F,mostCurrent.activityBA)-Common.DipToCurrent(10)});
mostCurrent._customer._setquery("ACC_B",new String[]{"Customer Code","Customer Name"},new String[]{"Code","Name"},new String[]{"S","S"},new String[]{"Code","Name"},"SNoName = 'فرعي'",new String[]{},new String[]{"Code"},new int[]{Common.PerXToCurrent(15.0F,mostCurrent.activityBA),Common.PerXToCurrent(45.0F,mostCurrent.activityBA)-Common.DipToCurrent(10)});
 };
// Right to left in Arabic: each label stands right of its field, and the invoice number right of
// the pay time on the first row.
_sv = (ActivityWrapper)AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._scrollview1.getPanel().getObject()));
// Field width is panel5's width less one label width and a margin on each side. At density 1,
// panel5 at 400 with lbl2 left 5 and width 100 gives 400 - 100 - 10 = 290.
_fw = mostCurrent._panel5.getWidth()-mostCurrent._lbl2.getWidth()-mostCurrent._lbl2.getLeft()*2;
// Half width for the two fields sharing the first row, with a 4 dip gap between them: 290 / 2 - 2
// = 143, and 143 + 4 + 143 = 290.
_hw = (int) (_fw/2.0-Common.DipToCurrent(2));
if (mostCurrent._main._xlang==0) { 
// Arabic puts the label after the field: with the numbers above, the label starts at 5 + 290 = 295
// and the field at 5. English puts the label at 5 and the field at 105.
_lx = mostCurrent._lbl2.getLeft()+_fw;
_fx = mostCurrent._lbl2.getLeft();
 }else {
_lx = mostCurrent._lbl2.getLeft();
_fx = mostCurrent._lbl2.getLeft()+mostCurrent._lbl2.getWidth();
 };
// Each row sits one lbl2 top plus one lbl2 height below the last, so top 4 and height 40 place
// rows at 4, 48, 92 and so on.
_pp = mostCurrent._lbl2.getTop();
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label1.getObject()),_lx,_pp,mostCurrent._lbl2.getWidth(),mostCurrent._lbl2.getHeight());
// The invoice number takes the right half in Arabic and the left half in English; the pay time
// takes the other half.
if (mostCurrent._main._xlang==0) { 
mostCurrent._numinv._addtoactivity(_sv,_fx+_hw+Common.DipToCurrent(4),_pp,_hw,mostCurrent._lbl2.getHeight());
mostCurrent._paytime._addtoactivity(_sv,_fx,_pp,_hw,mostCurrent._lbl2.getHeight());
 }else {
mostCurrent._numinv._addtoactivity(_sv,_fx,_pp,_hw,mostCurrent._lbl2.getHeight());
mostCurrent._paytime._addtoactivity(_sv,_fx+_hw+Common.DipToCurrent(4),_pp,_hw,mostCurrent._lbl2.getHeight());
 };
_pp = _pp+mostCurrent._lbl2.getTop()+mostCurrent._lbl2.getHeight();
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label2.getObject()),_lx,_pp,mostCurrent._lbl2.getWidth(),mostCurrent._lbl2.getHeight());
mostCurrent._sdate._addtoactivity(_sv,_fx,_pp,_fw,mostCurrent._lbl2.getHeight());
_pp = _pp+mostCurrent._lbl2.getTop()+mostCurrent._lbl2.getHeight();
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label3.getObject()),_lx,_pp,mostCurrent._lbl2.getWidth(),mostCurrent._lbl2.getHeight());
mostCurrent._smoney._addtoactivity(_sv,_fx,_pp,_fw,mostCurrent._lbl2.getHeight());
_pp = _pp+mostCurrent._lbl2.getTop()+mostCurrent._lbl2.getHeight();
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label4.getObject()),_lx,_pp,mostCurrent._lbl2.getWidth(),mostCurrent._lbl2.getHeight());
mostCurrent._solm._addtoactivity(_sv,_fx,_pp,_fw,mostCurrent._lbl2.getHeight());
_pp = _pp+mostCurrent._lbl2.getTop()+mostCurrent._lbl2.getHeight();
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label5.getObject()),_lx,_pp,mostCurrent._lbl2.getWidth(),mostCurrent._lbl2.getHeight());
mostCurrent._sname._addtoactivity(_sv,_fx,_pp,_fw,mostCurrent._lbl2.getHeight());
_pp = _pp+mostCurrent._lbl2.getTop()+mostCurrent._lbl2.getHeight();
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label6.getObject()),_lx,_pp,mostCurrent._lbl2.getWidth(),mostCurrent._lbl2.getHeight());
mostCurrent._customer._addtoactivity(_sv,_fx,_pp,_fw,mostCurrent._lbl2.getHeight());
_pp = _pp+mostCurrent._lbl2.getTop()+mostCurrent._lbl2.getHeight();
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label7.getObject()),_lx,_pp,mostCurrent._lbl2.getWidth(),mostCurrent._lbl2.getHeight());
mostCurrent._discount._addtoactivity(_sv,_fx,_pp,_fw,mostCurrent._lbl2.getHeight());
_pp = _pp+mostCurrent._lbl2.getTop()+mostCurrent._lbl2.getHeight();
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label8.getObject()),_lx,_pp,mostCurrent._lbl2.getWidth(),mostCurrent._lbl2.getHeight());
mostCurrent._note._addtoactivity(_sv,_fx,_pp,_fw,mostCurrent._lbl2.getHeight());
_pp = _pp+mostCurrent._lbl2.getTop()+mostCurrent._lbl2.getHeight();
// The scroll panel's height becomes the end of the eighth row plus one gap, so all eight rows can
// be scrolled to.
mostCurrent._scrollview1.getPanel().setHeight(_pp);
// Five totals left of btn_barcode, each a label over its value; the same reading order as FrmN205
// in both languages.
_p2 = (ActivityWrapper)AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._panel2.getObject()));
// Width of each of the five totals: the space left of btn_barcode less six margins, split in five.
// A btn_barcode left of 600 with margin 5 gives (600 - 30) / 5 = 114.
_adad = (int) ((mostCurrent._btn_barcode.getLeft()-mostCurrent._lbl2.getLeft()*6)/5.0);
// Each total has its label in the top third and its value below it, one row high.
_h3 = (int) (mostCurrent._panel2.getHeight()/3.0);
_aa = mostCurrent._lbl2.getLeft();
if (mostCurrent._main._xlang==0) { 
mostCurrent._panel2.AddView((android.view.View)(mostCurrent._label13.getObject()),_aa,0,_adad,_h3);
mostCurrent._panel2.AddView((android.view.View)(mostCurrent._total.getObject()),_aa,_h3,_adad,mostCurrent._lbl2.getHeight());
// The next column starts one width and one margin further right: 5, 124, 243, 362 and 481 with the
// numbers above.
_aa = _aa+_adad+mostCurrent._lbl2.getLeft();
mostCurrent._panel2.AddView((android.view.View)(mostCurrent._label12.getObject()),_aa,0,_adad,_h3);
mostCurrent._panel2.AddView((android.view.View)(mostCurrent._sumnum.getObject()),_aa,_h3,_adad,mostCurrent._lbl2.getHeight());
_aa = _aa+_adad+mostCurrent._lbl2.getLeft();
mostCurrent._panel2.AddView((android.view.View)(mostCurrent._label14.getObject()),_aa,0,_adad,_h3);
mostCurrent._solother._addtoactivity(_p2,_aa,_h3,_adad,mostCurrent._lbl2.getHeight());
_aa = _aa+_adad+mostCurrent._lbl2.getLeft();
mostCurrent._panel2.AddView((android.view.View)(mostCurrent._label11.getObject()),_aa,0,_adad,_h3);
mostCurrent._mvat._addtoactivity(_p2,_aa,_h3,_adad,mostCurrent._lbl2.getHeight());
_aa = _aa+_adad+mostCurrent._lbl2.getLeft();
mostCurrent._panel2.AddView((android.view.View)(mostCurrent._label10.getObject()),_aa,0,_adad,_h3);
mostCurrent._solh._addtoactivity(_p2,_aa,_h3,_adad,mostCurrent._lbl2.getHeight());
 }else {
mostCurrent._panel2.AddView((android.view.View)(mostCurrent._label10.getObject()),_aa,0,_adad,_h3);
mostCurrent._solh._addtoactivity(_p2,_aa,_h3,_adad,mostCurrent._lbl2.getHeight());
_aa = _aa+_adad+mostCurrent._lbl2.getLeft();
mostCurrent._panel2.AddView((android.view.View)(mostCurrent._label11.getObject()),_aa,0,_adad,_h3);
mostCurrent._mvat._addtoactivity(_p2,_aa,_h3,_adad,mostCurrent._lbl2.getHeight());
_aa = _aa+_adad+mostCurrent._lbl2.getLeft();
mostCurrent._panel2.AddView((android.view.View)(mostCurrent._label14.getObject()),_aa,0,_adad,_h3);
mostCurrent._solother._addtoactivity(_p2,_aa,_h3,_adad,mostCurrent._lbl2.getHeight());
_aa = _aa+_adad+mostCurrent._lbl2.getLeft();
mostCurrent._panel2.AddView((android.view.View)(mostCurrent._label12.getObject()),_aa,0,_adad,_h3);
mostCurrent._panel2.AddView((android.view.View)(mostCurrent._sumnum.getObject()),_aa,_h3,_adad,mostCurrent._lbl2.getHeight());
_aa = _aa+_adad+mostCurrent._lbl2.getLeft();
mostCurrent._panel2.AddView((android.view.View)(mostCurrent._label13.getObject()),_aa,0,_adad,_h3);
mostCurrent._panel2.AddView((android.view.View)(mostCurrent._total.getObject()),_aa,_h3,_adad,mostCurrent._lbl2.getHeight());
 };
// The net amount sits in head from 35% of the width across 25% of it, 4 dip from the top and
// bottom.
mostCurrent._head.AddView((android.view.View)(mostCurrent._solnet.getObject()),Common.PerXToCurrent(35.0F,mostCurrent.activityBA),Common.DipToCurrent(4),Common.PerXToCurrent(25.0F,mostCurrent.activityBA),mostCurrent._head.getHeight()-Common.DipToCurrent(8));
// Every label and field takes lbl2's text size, so the layout's sample label sets the text size
// for the whole card.
mostCurrent._label1.setTextSize(mostCurrent._lbl2.getTextSize());
mostCurrent._label1.setTextColor(Colors.Black);
mostCurrent._label1.setGravity(Gravity.CENTER_VERTICAL);
mostCurrent._label2.setTextSize(mostCurrent._lbl2.getTextSize());
mostCurrent._label2.setTextColor(Colors.Black);
mostCurrent._label2.setGravity(Gravity.CENTER_VERTICAL);
mostCurrent._label3.setTextSize(mostCurrent._lbl2.getTextSize());
mostCurrent._label3.setTextColor(Colors.Black);
mostCurrent._label3.setGravity(Gravity.CENTER_VERTICAL);
mostCurrent._label4.setTextSize(mostCurrent._lbl2.getTextSize());
mostCurrent._label4.setTextColor(Colors.Black);
mostCurrent._label4.setGravity(Gravity.CENTER_VERTICAL);
mostCurrent._label5.setTextSize(mostCurrent._lbl2.getTextSize());
mostCurrent._label5.setTextColor(Colors.Black);
mostCurrent._label5.setGravity(Gravity.CENTER_VERTICAL);
mostCurrent._label6.setTextSize(mostCurrent._lbl2.getTextSize());
mostCurrent._label6.setTextColor(Colors.Black);
mostCurrent._label6.setGravity(Gravity.CENTER_VERTICAL);
mostCurrent._label7.setTextSize(mostCurrent._lbl2.getTextSize());
mostCurrent._label7.setTextColor(Colors.Black);
mostCurrent._label7.setGravity(Gravity.CENTER_VERTICAL);
mostCurrent._label8.setTextSize(mostCurrent._lbl2.getTextSize());
mostCurrent._label8.setTextColor(Colors.Black);
mostCurrent._label8.setGravity(Gravity.CENTER_VERTICAL);
// Labels of the totals strip are yellow and centred, while the field labels are black and
// vertically centred.
mostCurrent._label10.setTextSize(mostCurrent._lbl2.getTextSize());
mostCurrent._label10.setTextColor(Colors.Yellow);
mostCurrent._label10.setGravity(Gravity.CENTER);
mostCurrent._label11.setTextSize(mostCurrent._lbl2.getTextSize());
mostCurrent._label11.setTextColor(Colors.Yellow);
mostCurrent._label11.setGravity(Gravity.CENTER);
mostCurrent._label12.setTextSize(mostCurrent._lbl2.getTextSize());
mostCurrent._label12.setTextColor(Colors.Yellow);
mostCurrent._label12.setGravity(Gravity.CENTER);
mostCurrent._label13.setTextSize(mostCurrent._lbl2.getTextSize());
mostCurrent._label13.setTextColor(Colors.Yellow);
mostCurrent._label13.setGravity(Gravity.CENTER);
mostCurrent._label14.setTextSize(mostCurrent._lbl2.getTextSize());
mostCurrent._label14.setTextColor(Colors.Yellow);
mostCurrent._label14.setGravity(Gravity.CENTER);
mostCurrent._solnet.setTextSize(mostCurrent._lbl2.getTextSize());
mostCurrent._solnet.setTextColor(Colors.Red);
mostCurrent._solnet.setGravity(Gravity.CENTER);
mostCurrent._solnet.setBackground(mostCurrent._cl1._label_background(mostCurrent._main._bordercolor,Common.DipToCurrent(2),Common.DipToCurrent(2),mostCurrent._main._backcolor).getObject());
mostCurrent._total.setTextSize(mostCurrent._lbl2.getTextSize());
mostCurrent._total.setTextColor(Colors.Black);
mostCurrent._total.setGravity(Gravity.CENTER);
mostCurrent._total.setBackground(mostCurrent._cl1._label_background(mostCurrent._main._bordercolor,Common.DipToCurrent(2),Common.DipToCurrent(2),mostCurrent._main._backcolor).getObject());
mostCurrent._sumnum.setTextSize(mostCurrent._lbl2.getTextSize());
mostCurrent._sumnum.setTextColor(Colors.Black);
mostCurrent._sumnum.setGravity(Gravity.CENTER);
mostCurrent._sumnum.setBackground(mostCurrent._cl1._label_background(mostCurrent._main._bordercolor,Common.DipToCurrent(2),Common.DipToCurrent(2),mostCurrent._main._backcolor).getObject());
mostCurrent._numinv._settextsize(mostCurrent._lbl2.getTextSize());
mostCurrent._paytime._settextsize(mostCurrent._lbl2.getTextSize());
mostCurrent._sdate._settextsize(mostCurrent._lbl2.getTextSize());
mostCurrent._smoney._settextsize(mostCurrent._lbl2.getTextSize());
mostCurrent._solm._settextsize(mostCurrent._lbl2.getTextSize());
mostCurrent._sname._settextsize(mostCurrent._lbl2.getTextSize());
mostCurrent._customer._settextsize(mostCurrent._lbl2.getTextSize());
mostCurrent._discount._settextsize(mostCurrent._lbl2.getTextSize());
mostCurrent._note._settextsize(mostCurrent._lbl2.getTextSize());
mostCurrent._solh._settextsize(mostCurrent._lbl2.getTextSize());
mostCurrent._solh._setgravity(Gravity.CENTER);
mostCurrent._mvat._settextsize(mostCurrent._lbl2.getTextSize());
mostCurrent._mvat._setgravity(Gravity.CENTER);
mostCurrent._solother._settextsize(mostCurrent._lbl2.getTextSize());
mostCurrent._solother._setgravity(Gravity.CENTER);
// These maximum lengths cap what can be typed into each field.
mostCurrent._numinv._settextlength(15);
mostCurrent._paytime._settextlength(15);
mostCurrent._solm._settextlength(12);
mostCurrent._discount._settextlength(12);
mostCurrent._sname._settextlength(50);
mostCurrent._customer._settextlength(255);
mostCurrent._note._settextlength(255);
mostCurrent._solh._settextlength(12);
mostCurrent._mvat._settextlength(12);
mostCurrent._solother._settextlength(12);
// Both halves of the first row show the invoice-number label as their hint.
mostCurrent._numinv._sethint(mostCurrent._label1.getText());
mostCurrent._paytime._sethint(mostCurrent._label1.getText());
mostCurrent._solm._sethint(mostCurrent._label4.getText());
mostCurrent._discount._sethint(mostCurrent._label7.getText());
mostCurrent._sname._sethint(mostCurrent._label5.getText());
mostCurrent._customer._sethint(mostCurrent._label6.getText());
mostCurrent._note._sethint(mostCurrent._label8.getText());
// Only the rate, the discount percent and the three amount fields take decimal input.
mostCurrent._solm._setinputtype(mostCurrent._solm._input_type_decimal_numbers());
mostCurrent._discount._setinputtype(mostCurrent._discount._input_type_decimal_numbers());
mostCurrent._solh._setinputtype(mostCurrent._solh._input_type_decimal_numbers());
mostCurrent._mvat._setinputtype(mostCurrent._mvat._input_type_decimal_numbers());
mostCurrent._solother._setinputtype(mostCurrent._solother._input_type_decimal_numbers());
mostCurrent._cmddel.SetBackgroundImage(mostCurrent._main._images_service[18].getObject());
mostCurrent._cmdinsert.SetBackgroundImage(mostCurrent._main._images_service[17].getObject());
// The currencies are read once per build, and each SMoney is added in list order.
// _smoney_itemclick relies on that order to map the spinner index back to the list item.
mostCurrent._list_of_money = mostCurrent._cl2._read_money(0);
{
final int limit = mostCurrent._list_of_money.getSize()-1;
for (int i = 0; i <= limit; i++) {
main._acc_y money = (main._acc_y)(mostCurrent._list_of_money.Get(i));
mostCurrent._smoney._add(money.SMoney);
 }
};
return "";
}
/**
 * Only the save and barcode buttons follow _new_edit; the new button follows the POS new right.
 */
public static String  _enabled_buttons() throws Exception{
mostCurrent._cl1._check_new_edit();
mostCurrent._btn_save.setEnabled(mostCurrent._main._new_edit);
mostCurrent._btn_barcode.setEnabled(mostCurrent._main._new_edit);
mostCurrent._btn_new.setEnabled(mostCurrent._main._users_checkl[(int) (103)]);
return "";
}
/**
 * Raised through initializeGlobals before activity_create. It creates fresh wrappers for this
 * instance, which LoadLayout and the Initialize calls fill, and resets the static invoice state,
 * which would otherwise outlive an instance. _paye starts as "Cash".
 */
public static String  _globals() throws Exception{
mostCurrent._sf = new stringfunctions();
mostCurrent._l_title = new LabelWrapper();
mostCurrent._btn_close = new ButtonWrapper();
mostCurrent._btn_new = new ButtonWrapper();
mostCurrent._btn_save = new ButtonWrapper();
mostCurrent._btn_barcode = new ButtonWrapper();
mostCurrent._cmdinsert = new ButtonWrapper();
mostCurrent._cmddel = new ButtonWrapper();
mostCurrent._head = new PanelWrapper();
mostCurrent._panel1 = new PanelWrapper();
mostCurrent._panel2 = new PanelWrapper();
mostCurrent._panel3 = new PanelWrapper();
mostCurrent._panel4 = new PanelWrapper();
mostCurrent._panel5 = new PanelWrapper();
mostCurrent._footer = new PanelWrapper();
mostCurrent._scrollview1 = new ScrollViewWrapper();
mostCurrent._lbl2 = new LabelWrapper();
mostCurrent._table1 = new table2d();
mostCurrent._sdate = new dateedit();
mostCurrent._smoney = new spinners();
mostCurrent._sname = new searchedit();
mostCurrent._customer = new searchedit();
mostCurrent._numinv = new textedit();
mostCurrent._paytime = new textedit();
mostCurrent._solm = new textedit();
mostCurrent._discount = new textedit();
mostCurrent._note = new textedit();
mostCurrent._solh = new textedit();
mostCurrent._solother = new textedit();
mostCurrent._mvat = new textedit();
mostCurrent._solnet = new LabelWrapper();
mostCurrent._total = new LabelWrapper();
mostCurrent._sumnum = new LabelWrapper();
mostCurrent._label1 = new LabelWrapper();
mostCurrent._label2 = new LabelWrapper();
mostCurrent._label3 = new LabelWrapper();
mostCurrent._label4 = new LabelWrapper();
mostCurrent._label5 = new LabelWrapper();
mostCurrent._label6 = new LabelWrapper();
mostCurrent._label7 = new LabelWrapper();
mostCurrent._label8 = new LabelWrapper();
mostCurrent._label10 = new LabelWrapper();
mostCurrent._label11 = new LabelWrapper();
mostCurrent._label12 = new LabelWrapper();
mostCurrent._label13 = new LabelWrapper();
mostCurrent._label14 = new LabelWrapper();
mostCurrent._cl1 = new class1();
mostCurrent._cl2 = new class2();
mostCurrent._cl4 = new class4();
mostCurrent._sql1 = new List();
mostCurrent._sql2 = new List();
mostCurrent._cur1 = new SQL.CursorWrapper();
mostCurrent._cur2 = new SQL.CursorWrapper();
mostCurrent._field_acc_d = new main._field2();
mostCurrent._list_of_money = new List();
_send = false;
_ok = false;
_b_exit = false;
_scode = "";
_ccode = "";
_rmoney = "";
_noinv = "";
_paye = "Cash";
_ttpay = "";
_numrec = 0;
_numq = 0;
_numb = 0;
_acc_d_numb = 0;
_colindex = 0;
_rowindex = 0;
_sold = 0;
_solpay = 0;
_pcash = 0;
_pcredit = 0;
return "";
}
/**
 * Loads the lines of sale _numrec into table1 with ten empty rows after them, in FrmN205's 18
 * columns (mirrored when _xlang is 0) at the widths of its enlarged grid: name, quantity, unit,
 * unit price, total and note.
 */
public static String  _ref() throws Exception{
String[] _titlex = null;
String[] _datatype = null;
String[] _columns = null;
int[] _stockrow = null;
double _wd = 0;
int _ii = 0;
String[] _student = null;
// One hundredth of panel4's width. A panel4 of 500 gives 5, so the name is 150, quantity, unit,
// unit price and total are 50 each, and the note is 150 less 4 dip: one full row.
_wd = mostCurrent._panel4.getWidth()/(double)100;
if (mostCurrent._main._xlang==0) { 
_columns = new String[]{"Date2","Date1","Note","TVAT","Total","UPrice","VAT","Discount","Type","Qty","Color","Mensure","Serial","BarCode","Name","Code","SGroup","Stock"};
_datatype = new String[]{"S","S","S","D","D","D","D","D","S","DC","S","S","S","S","S","S","S","S"};
_titlex = new String[]{"تاريخ الصلاحية","تاريخ الإنتاج","ملاحظة","قيمة الضريبة","القيمة الإجمالية","السعر الإفرادي","الضريبة","نسبة الحسم","الوحدة","الكمية","اللون","القياس","Serial No","BarCode","إسم المادة","رمز المادة","المجموعة","المستودع"};
// A width of 0 hides a column. Only name, quantity, unit, unit price, total and note are visible,
// yet all 18 columns are loaded and kept for saving.
_stockrow = new int[]{(int) (0),(int) (0),(int) (30*_wd-Common.DipToCurrent((int) (4))),(int) (0),(int) (10*_wd),(int) (10*_wd),(int) (0),(int) (0),(int) (10*_wd),(int) (10*_wd),(int) (0),(int) (0),(int) (0),(int) (0),(int) (30*_wd),(int) (0),(int) (0),(int) (0)};
 }else {
_columns = new String[]{"Stock","SGroup","Code","Name","BarCode","Serial","Mensure","Color","Qty","Type","Discount","VAT","UPrice","Total","TVAT","Note","Date1","Date2"};
_datatype = new String[]{"S","S","S","S","S","S","S","S","DC","S","D","D","D","D","D","S","S","S"};
_titlex = new String[]{"Warehouse","Group","Product Code","Product Name","BarCode","Serial No","Size","Color","Qty","Type","Discount","VAT","Unit Price","Total Amount","VAT Total","Note","Date Of Production","Expiry Date"};
_stockrow = new int[]{(int) (0),(int) (0),(int) (0),(int) (30*_wd),(int) (0),(int) (0),(int) (0),(int) (0),(int) (10*_wd),(int) (10*_wd),(int) (0),(int) (0),(int) (10*_wd),(int) (10*_wd),(int) (0),(int) (30*_wd-Common.DipToCurrent((int) (4))),(int) (0),(int) (0)};
 };
// the note column only for the users who see notes
if (Common.Not(mostCurrent._main._users_check[(int) (16)])) { 
if (mostCurrent._main._xlang==0) { 
_stockrow[(int) (2)] = (int) (0);
 }else {
_stockrow[(int) (15)] = (int) (0);
 };
 };
if (mostCurrent._main._databasetype) { 
// Only lines with an empty TypeE are loaded, so the extra 'X' rows that _ss_save writes for
// gathered products never show in the grid.
mostCurrent._table1._loadsqlitedb(_titlex,_columns,_datatype,_stockrow,"Select * From [Stock_G] Where [Number] = "+BA.NumberToString(_numrec)+" And [TypeE] = '' Order By [Num]",mostCurrent._main._sqldb);
 }else {
mostCurrent._table1._loadsql(_titlex,_columns,_datatype,_stockrow,"Select * From Stock_G Where Number = "+BA.NumberToString(_numrec)+" And TypeE = '' Order By Num");
 };
// Ten blank rows follow the loaded lines, giving _read_item_record free rows with an empty code
// cell to fill.
for (_ii = (int) (1) ; _ii <= 10 ; _ii++ ) {
_student = new String[(int) (18)];
java.util.Arrays.fill(_student,"");
mostCurrent._table1._addrow(_student);
 }
;
// The working row goes back to 0 after a reload.
_rowindex = (int) (0);
return "";
}
/**
 * The tapped cell is the one cmddel clears.
 */
public static String  _table1_cellclick(int _column,int _row) throws Exception{
_colindex = _column;
// _read_item_record also changes _rowindex, so after a barcode read the delete button clears the
// row just filled, not the last tapped one.
_rowindex = _row;
return "";
}
/**
 * Writes one ACC_E entry from the main._cardg_* values, with Number _numq and Num main._nump. The
 * argument is the customer number, which only entries for the sale account _scode keep, together
 * with _ccode and the customer name. With _send true, the amount then goes to _cl4._make_hr and,
 * for the sale account with a non-zero customer, to _cl4._make_hr_a.
 */
public static String  _add_rec(int _numinv) throws Exception{
int _numcode = 0;
int _ndd;
if (mostCurrent._main._databasetype) { 
// SQLite branch: the account's Number and Name come from ACC_A by code.
mostCurrent._cur1.setObject(mostCurrent._main._sqldb.ExecQuery2("Select * From ACC_A Where [Code] = ?",new String[] {String.valueOf(mostCurrent._main._cardg_code)}));
_ndd = mostCurrent._cur1.getRowCount();
if (_ndd>0) { 
mostCurrent._cur1.setPosition((int) (0));
_numcode = mostCurrent._cur1.GetInt("Number");
mostCurrent._main._cardg_name = mostCurrent._cur1.GetString("Name");
 };
mostCurrent._cur1.Close();
 }else {
mostCurrent._sql1 = mostCurrent._cl1._data_read("Select Number, Name From ACC_A Where Code = '"+_sqltext(mostCurrent._main._cardg_code)+"'",anywheresoftware.b4a.keywords.Common.True);
_ndd = mostCurrent._sql1.getSize();
// the first entry of the result list holds the column names
if (_ndd>1) { 
List _row = new List();
_row.setObject((java.util.List) (mostCurrent._sql1.Get((int) (1))));
_numcode = (int) (BA.ObjectToNumber(_row.Get((int) (0))));
mostCurrent._main._cardg_name = BA.ObjectToString(_row.Get((int) (1)));
 };
 };
// Nothing is written when _ndd is 0.
if (_ndd>0) { 
// Only entries for the sale account carry the customer; in _ss_save these are entries 1, 4 and 8,
// which use _scode.
if ((mostCurrent._main._cardg_code).equals(_scode)) { 
// Column mapping: SNumInv takes a fixed text, NumInv takes main._cardg_uprice, SNumDoc takes
// main._cardg_stock and NumDoc takes main._cardg_qty. That is how _ss_save's entry 8 uses the
// stock and quantity globals to carry the invoice number and _numrec.
mostCurrent._cl1._data_insert("ACC_E","[Number], [Num], [Money], [RMoney], [SolM], [NumCode], [Code], [Name], [Maden], [Daen], [Note], [Abeer], [SNumInv], [NumInv], [SNumDoc], [NumDoc], [Type], [NCustomer], [CCode], [Customer], [Date]",BA.NumberToString(_numq)+", "+BA.NumberToString(mostCurrent._main._nump)+", '"+_sqltext(mostCurrent._smoney._selecteditem())+"', '"+_sqltext(_rmoney)+"', "+BA.NumberToString(mostCurrent._sf._val(mostCurrent._solm._text()))+", "+BA.NumberToString(_numcode)+", '"+_sqltext(mostCurrent._main._cardg_code)+"', '"+_sqltext(mostCurrent._main._cardg_name)+"', "+BA.NumberToString(mostCurrent._main._cardg_maden)+", "+BA.NumberToString(mostCurrent._main._cardg_daen)+", '"+_sqltext(mostCurrent._main._cardg_note)+"', "+mostCurrent._cl1._change_to_string(anywheresoftware.b4a.keywords.Common.False)+", 'فواتير مواد', "+BA.NumberToString(mostCurrent._main._cardg_uprice)+", '"+_sqltext(mostCurrent._main._cardg_stock)+"', "+BA.NumberToString(mostCurrent._main._cardg_qty)+", 0, "+BA.NumberToString(_numinv)+", '"+_sqltext(_ccode)+"', '"+_sqltext(mostCurrent._customer._text())+"', '"+_sqltext(mostCurrent._sdate._dateassql())+"'");
 }else {
mostCurrent._cl1._data_insert("ACC_E","[Number], [Num], [Money], [RMoney], [SolM], [NumCode], [Code], [Name], [Maden], [Daen], [Note], [Abeer], [SNumInv], [NumInv], [SNumDoc], [NumDoc], [Type], [NCustomer], [CCode], [Customer], [Date]",BA.NumberToString(_numq)+", "+BA.NumberToString(mostCurrent._main._nump)+", '"+_sqltext(mostCurrent._smoney._selecteditem())+"', '"+_sqltext(_rmoney)+"', "+BA.NumberToString(mostCurrent._sf._val(mostCurrent._solm._text()))+", "+BA.NumberToString(_numcode)+", '"+_sqltext(mostCurrent._main._cardg_code)+"', '"+_sqltext(mostCurrent._main._cardg_name)+"', "+BA.NumberToString(mostCurrent._main._cardg_maden)+", "+BA.NumberToString(mostCurrent._main._cardg_daen)+", '"+_sqltext(mostCurrent._main._cardg_note)+"', "+mostCurrent._cl1._change_to_string(anywheresoftware.b4a.keywords.Common.False)+", 'فواتير مواد', "+BA.NumberToString(mostCurrent._main._cardg_uprice)+", '"+_sqltext(mostCurrent._main._cardg_stock)+"', "+BA.NumberToString(mostCurrent._main._cardg_qty)+", 0, 0, '', '', '"+_sqltext(mostCurrent._sdate._dateassql())+"'");
 };
// Balances move only for a posted invoice.
if (_send) { 
if ((mostCurrent._main._cardg_code).equals(_scode) && _numinv!=0) { 
// A non-zero Maden is passed with true; otherwise Daen is passed with false, so an entry where
// both are 0 goes through the Daen branch with 0.
if (mostCurrent._main._cardg_maden!=0) { 
// Double.parseDouble reads the rate text as it is and throws NumberFormatException on text that is
// not a plain number.
mostCurrent._cl4._make_hr_a(mostCurrent._main._cardg_maden,(double)(Double.parseDouble(mostCurrent._solm._text())),mostCurrent._smoney._selecteditem(),anywheresoftware.b4a.keywords.Common.True,_ccode,_numq,mostCurrent._sdate._dateassql());
 }else {
mostCurrent._cl4._make_hr_a(mostCurrent._main._cardg_daen,(double)(Double.parseDouble(mostCurrent._solm._text())),mostCurrent._smoney._selecteditem(),anywheresoftware.b4a.keywords.Common.False,_ccode,_numq,mostCurrent._sdate._dateassql());
 };
 };
if (mostCurrent._main._cardg_maden!=0) { 
// A negative result from _cl4._make_hr shows the credit-limit message with the account's code and
// name. The entry has already been written and stays.
if (mostCurrent._cl4._make_hr(mostCurrent._main._cardg_maden,(double)(Double.parseDouble(mostCurrent._solm._text())),mostCurrent._smoney._selecteditem(),anywheresoftware.b4a.keywords.Common.True,mostCurrent._main._cardg_code,_numq,mostCurrent._sdate._dateassql())<0) { 
if (mostCurrent._main._xlang==0) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("تجاوز الحساب "+mostCurrent._main._cardg_code+" - "+mostCurrent._main._cardg_name+" اعتماده المخصص"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),mostCurrent.activityBA);
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("The Account "+mostCurrent._main._cardg_code+" - "+mostCurrent._main._cardg_name+" Exceeded Credit Limit"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),mostCurrent.activityBA);
 };
 };
 }else {
if (mostCurrent._cl4._make_hr(mostCurrent._main._cardg_daen,(double)(Double.parseDouble(mostCurrent._solm._text())),mostCurrent._smoney._selecteditem(),anywheresoftware.b4a.keywords.Common.False,mostCurrent._main._cardg_code,_numq,mostCurrent._sdate._dateassql())<0) { 
if (mostCurrent._main._xlang==0) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("تجاوز الحساب "+mostCurrent._main._cardg_code+" - "+mostCurrent._main._cardg_name+" اعتماده المخصص"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),mostCurrent.activityBA);
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("The Account "+mostCurrent._main._cardg_code+" - "+mostCurrent._main._cardg_name+" Exceeded Credit Limit"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),mostCurrent.activityBA);
 };
 };
 };
 };
 };
return "";
}
/**
 * Stores the close result in _b_exit, so a later Back key passes without asking again.
 */
public static String  _btn_close_click() throws Exception{
_b_exit = false;
_b_exit = _sub_close();
return "";
}
public static String  _btn_new_click() throws Exception{
 int _ndd = 0;
_ok = anywheresoftware.b4a.keywords.Common.True;
// users_check at 0 turns on the question. Cancel keeps the card, yes saves without reloading the
// table, and no discards the edits.
if (mostCurrent._main._users_check[(int) (0)]) { 
if (mostCurrent._main._xlang==0) { 
_ndd = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("هل تريد الحفظ فبل إنشاء فاتورة جديدة ؟"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),"نعم","إلغاء الأمر","لا",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 }else {
_ndd = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("Do You Want To Save Before Creating A New Invoice ?"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),"Yes","Cancel","No",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 };
if (_ndd==anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL) { 
_ok = anywheresoftware.b4a.keywords.Common.False;};
if (_ndd==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
// _s_save sets _ok false on a duplicate invoice number, so the card stays and no new one starts.
_s_save(anywheresoftware.b4a.keywords.Common.False);};
 };
if (_ok) { 
// _numrec 0 makes _fill_card find no Stock_F row and draw new numbers.
_numrec = (int) (0);
// With users_check at 24 on, empty is false: account, customer and currency stay, and the table is
// not reloaded, so the current lines carry over to the new sale.
_fill_card(anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._users_check[(int) (24)]));
mostCurrent._main._new_edit = anywheresoftware.b4a.keywords.Common.True;
 };
return "";
}
// Doubles single quotes so a value can be placed inside a quoted SQL string literal.
private static String _sqltext(Object _value) {
return String.valueOf(_value).replace("'", "''");
}
/**
 * _send true means the saved invoice is posted: _add_rec moves balances and SSend gets the posted
 * text. The toast shows only when _s_save left _ok true, in the language chosen by _xlang 0 or 1.
 */
public static String  _btn_save_click() throws Exception{
_ok = anywheresoftware.b4a.keywords.Common.True;
_send = anywheresoftware.b4a.keywords.Common.True;
_s_save(anywheresoftware.b4a.keywords.Common.True);
if (mostCurrent._main._xlang==0 && _ok==anywheresoftware.b4a.keywords.Common.True) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u062a\u0645 \u062d\u0641\u0638 \u0627\u0644\u0641\u0627\u062a\u0648\u0631\u0629 \u0628\u0646\u062c\u0627\u062d"),anywheresoftware.b4a.keywords.Common.True);
 }else 
{ 
if (mostCurrent._main._xlang==1 && _ok==anywheresoftware.b4a.keywords.Common.True) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Invoice Was Saved Successfully"),anywheresoftware.b4a.keywords.Common.True);
 };};
return "";
}
/**
 * Works on _rowindex, set by a tap or by the last barcode read. All 18 cells of that row are
 * blanked but the row stays, and the footer is recomputed. An empty table returns at once.
 */
public static String  _cmddel_click() throws Exception{
 // Clear the selected row
int _colindex1 = 0;
if (mostCurrent._table1._rowcount()==0) { 
if (true) return "";
 };
{
final int step2 = 1;
final int limit2 = (int) (17);
_colindex1 = (int) (0) ;
for (;_colindex1 <= limit2 ;_colindex1 = _colindex1 + step2 ) {
// The blanked row has no code, so _ss_save skips it and writes no line for it.
mostCurrent._table1._setvalue(_colindex1,_rowindex,"");
 }
};
_sumnumbers(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * The new row is 18 blank cells at the end; blank rows are skipped on save.
 */
public static String  _cmdinsert_click() throws Exception{
 // Append an empty row
String[] _s = null;
int _colindex1 = 0;
_s = new String[(int) (17+1)];
java.util.Arrays.fill(_s,"");
{
final int step3 = 1;
final int limit3 = (int) (17);
_colindex1 = (int) (0) ;
for (;_colindex1 <= limit3 ;_colindex1 = _colindex1 + step3 ) {
_s[_colindex1] = "";
 }
};
mostCurrent._table1._addrow(_s);
return "";
}
	/**
	 * Keeps the first argument as _ccode, which _ss_save looks up in ACC_B and writes as CCode.
	 */
	public static String  _customer_textchanged(String _code,String _name) throws Exception{
		_ccode = _code;
		return "";
	}
	/**
	 * With a total of 250 and a percent of 4, the discount amount becomes 10, formatted to
	 * users_digits decimals.
	 */
	public static String  _discount_textchanged(String _discount1,String _discount2) throws Exception{
		// discount amount = total * discount percentage / 100
		mostCurrent._solh._settext(anywheresoftware.b4a.keywords.Common.NumberFormat2((mostCurrent._sf._val(mostCurrent._total.getText())*mostCurrent._sf._val(mostCurrent._discount._text())/(double)100),(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.False));
		return "";
	}
	/**
	 * Resets the per-invoice state to a new card and, when empty is true, resets account, customer
	 * and currency to the user defaults. It then loads Stock_F row _numrec over them; without a
	 * row it draws the next NumB and pay time instead. The table is reloaded when empty is true or
	 * users_check at 24 is off.
	 */
	public static String  _fill_card(boolean _empty) throws Exception{
		// Today's date, moved back a day before 6 a.m. just below.
		mostCurrent._sdate._dateset(mostCurrent._cl1._get_date(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
		_numq = (int) (0);
		_send = anywheresoftware.b4a.keywords.Common.False;
		_numb = (int) (0);
		mostCurrent._numinv._settext("");
		mostCurrent._note._settext("");
		mostCurrent._discount._settext("0");
		mostCurrent._solh._settext("0");
		mostCurrent._solother._settext("0");
		mostCurrent._mvat._settext("0");
		_sold = (double) (0);
		_solpay = (double) (0);
		_pcash = (double) (0);
		_pcredit = (double) (0);
		_acc_d_numb = (int) (0);
		mostCurrent._paytime._settext("");
		// The default comes from users_kind; a loaded record replaces it with TPay.
		_ttpay = mostCurrent._main._users_kind;
		// before 6 a.m. the invoice still belongs to the previous day
		if (anywheresoftware.b4a.keywords.Common.DateTime.GetHour(anywheresoftware.b4a.keywords.Common.DateTime.getNow())<=5) { 
			mostCurrent._sdate._dateset(mostCurrent._cl1._get_new_date(anywheresoftware.b4a.keywords.Common.DateTime.getNow(),(int) (0),(int) (0),(int) (-1)));};
		if (_empty==anywheresoftware.b4a.keywords.Common.True) { 
			mostCurrent._customer._settext("");
			_ccode = "";
			_noinv = mostCurrent._main._noinv;
			_paye = "Cash";
			mostCurrent._solm._settext(BA.NumberToString(mostCurrent._main._users_solm1));
			_rmoney = mostCurrent._main._users_rmzmoney1;
			// The currency is selected by name through _indexof.
			mostCurrent._smoney._setselectedindex(mostCurrent._smoney._indexof(mostCurrent._main._users_money1));
			mostCurrent._sname._settext(mostCurrent._main._users_name1);
			_scode = mostCurrent._main._users_code1;
		};
		if (mostCurrent._main._databasetype) { 
			// A new card has _numrec 0, so this finds a row only if Stock_F holds Number 0.
			mostCurrent._cur1.setObject(mostCurrent._main._sqldb.ExecQuery("SELECT * FROM [Stock_F] Where [Number] = "+BA.NumberToString(_numrec)));
			if (mostCurrent._cur1.getRowCount()>0) { 
				mostCurrent._cur1.setPosition((int) (0));
				_numb = mostCurrent._cur1.GetInt("NumB");
				// Stock_F NumRec links the sale to its ACC_D and ACC_E entries.
				_numq = mostCurrent._cur1.GetInt("NumRec");
				_sold = mostCurrent._cur1.GetDouble("SolD");
				_ttpay = mostCurrent._cur1.GetString("TPay");
				_paye = mostCurrent._cur1.GetString("PayE");
				_noinv = mostCurrent._cur1.GetString("NoInv");
				_solpay = mostCurrent._cur1.GetDouble("SolPay");
				mostCurrent._numinv._settext(mostCurrent._cur1.GetString("NumInv"));
				mostCurrent._paytime._settext(mostCurrent._cur1.GetString("PayTime"));
				mostCurrent._sdate._dateset(mostCurrent._cur1.GetString("Date"));
				mostCurrent._sname._settext(mostCurrent._cur1.GetString("Name"));
				_scode = mostCurrent._cur1.GetString("Code");
				mostCurrent._customer._settext(mostCurrent._cur1.GetString("Customer"));
				_ccode = mostCurrent._cur1.GetString("CCode");
				mostCurrent._smoney._setselectedindex(mostCurrent._smoney._indexof(mostCurrent._cur1.GetString("Money")));
				_rmoney = mostCurrent._cur1.GetString("RMoney");
				// The rate and the amounts are formatted to users_digits decimals before they are
				// shown.
				mostCurrent._solm._settext(anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._cur1.GetDouble("SolM"),(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.False));
				mostCurrent._discount._settext(anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._cur1.GetDouble("Discount"),(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.False));
				mostCurrent._solh._settext(anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._cur1.GetDouble("SolH"),(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.False));
				mostCurrent._solother._settext(anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._cur1.GetDouble("SolOther"),(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.False));
				mostCurrent._mvat._settext(anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._cur1.GetDouble("MVAT"),(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.False));
				mostCurrent._note._settext(mostCurrent._cur1.GetString("Note"));
				// The stored Send decides whether a re-save posts the entries again.
				_send = mostCurrent._cl1._cbool(mostCurrent._cur1.GetString("Send"));
				mostCurrent._cur2.setObject(mostCurrent._main._sqldb.ExecQuery("SELECT * FROM [ACC_E] Where [Number] = "+BA.NumberToString(_numq)));
				// entry 6 holds the cash payment, entry 7 the credit payment
				{
					final int step98 = 1;
					final int limit98 = (int) (mostCurrent._cur2.getRowCount()-1);
					int _x = (int) (0) ;
					for (;(step98 > 0 && _x <= limit98) || (step98 < 0 && _x >= limit98) ;_x = ((int)(0 + _x + step98))  ){
						mostCurrent._cur2.setPosition(_x);
						// Other entries are ignored; if several entries share Num 6 or 7, the last
						// one read wins.
						if (mostCurrent._cur2.GetInt("Num")==6) { 
							_pcash = mostCurrent._cur2.GetDouble("Maden");};
						if (mostCurrent._cur2.GetInt("Num")==7) { 
							_pcredit = mostCurrent._cur2.GetDouble("Maden");};
					}
				};
				mostCurrent._cur2.Close();
			}
			else {
				// With no row found, NumB and the pay time are drawn from _noinv, the date and
				// _ttpay. With users_check at 4 on, NumB is also shown as the invoice number.
				_numb = mostCurrent._cl2._read_numb_stock_f(_noinv);
				mostCurrent._paytime._settext(BA.NumberToString(mostCurrent._cl2._read_paytime_stock_f(_noinv,mostCurrent._sdate._dateassql(),_ttpay)));
				if (mostCurrent._main._users_check[(int) (4)]) { 
					mostCurrent._numinv._settext(BA.NumberToString(_numb));};
			};
			mostCurrent._cur1.Close();
		}
		else {
			// List-branch positions follow Stock_F's column order: 1 Date, 2 NumB, 3 NumInv, 5
			// NumRec, 7 NoInv, 11 SolH, 12 SolOther, 13 SolD, 14 SolPay, 18 Money, 20 SolM, 36
			// Send. A change in that table's columns moves these indexes.
			mostCurrent._sql1 = mostCurrent._cl1._data_read("SELECT * FROM Stock_F Where Number = "+BA.NumberToString(_numrec),anywheresoftware.b4a.keywords.Common.True);
			// row 0 holds the column names, the record starts at row 1
			if (mostCurrent._sql1.getSize()>1) { 
				final List _rrec = new List();
				_rrec.setObject((java.util.List)(mostCurrent._sql1.Get((int) (1))));
				_numb = (int) (BA.ObjectToNumber(_rrec.Get((int) (2))));
				_numq = (int) (BA.ObjectToNumber(_rrec.Get((int) (5))));
				_solpay = BA.ObjectToNumber(_rrec.Get((int) (14)));
				mostCurrent._numinv._settext(BA.ObjectToString(_rrec.Get((int) (3))));
				mostCurrent._sdate._dateset(BA.ObjectToString(_rrec.Get((int) (1))));
				_sold = BA.ObjectToNumber(_rrec.Get((int) (13)));
				mostCurrent._sname._settext(BA.ObjectToString(_rrec.Get((int) (23))));
				_scode = BA.ObjectToString(_rrec.Get((int) (22)));
				mostCurrent._customer._settext(BA.ObjectToString(_rrec.Get((int) (26))));
				_ccode = BA.ObjectToString(_rrec.Get((int) (25)));
				mostCurrent._smoney._setselectedindex(mostCurrent._smoney._indexof(BA.ObjectToString(_rrec.Get((int) (18)))));
				_rmoney = BA.ObjectToString(_rrec.Get((int) (19)));
				_send = mostCurrent._cl1._cbool(BA.ObjectToString(_rrec.Get((int) (36))));
				_ttpay = BA.ObjectToString(_rrec.Get((int) (29)));
				_paye = BA.ObjectToString(_rrec.Get((int) (40)));
				mostCurrent._paytime._settext(BA.ObjectToString(_rrec.Get((int) (31))));
				mostCurrent._solm._settext(anywheresoftware.b4a.keywords.Common.NumberFormat2(BA.ObjectToNumber(_rrec.Get((int) (20))),(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.False));
				mostCurrent._discount._settext(anywheresoftware.b4a.keywords.Common.NumberFormat2(BA.ObjectToNumber(_rrec.Get((int) (17))),(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.False));
				mostCurrent._solh._settext(anywheresoftware.b4a.keywords.Common.NumberFormat2(BA.ObjectToNumber(_rrec.Get((int) (11))),(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.False));
				mostCurrent._solother._settext(anywheresoftware.b4a.keywords.Common.NumberFormat2(BA.ObjectToNumber(_rrec.Get((int) (12))),(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.False));
				mostCurrent._mvat._settext(anywheresoftware.b4a.keywords.Common.NumberFormat2(BA.ObjectToNumber(_rrec.Get((int) (16))),(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.False));
				mostCurrent._note._settext(BA.ObjectToString(_rrec.Get((int) (32))));
				_noinv = BA.ObjectToString(_rrec.Get((int) (7)));
				mostCurrent._sql2 = mostCurrent._cl1._data_read("SELECT Num, Maden FROM ACC_E Where Number = "+BA.NumberToString(_numq),anywheresoftware.b4a.keywords.Common.True);
				{
					final int step144 = 1;
					final int limit144 = (int) (mostCurrent._sql2.getSize()-1);
					// Starts at 1 to skip row 0; Num and Maden are read from the two selected
					// columns.
					int _x = (int) (1) ;
					for (;(step144 > 0 && _x <= limit144) || (step144 < 0 && _x >= limit144) ;_x = ((int)(0 + _x + step144))  ){
						_rrec.setObject((java.util.List)(mostCurrent._sql2.Get(_x)));
						if (mostCurrent._sf._val(BA.ObjectToString(_rrec.Get((int) (0))))==6) { 
							_pcash = BA.ObjectToNumber(_rrec.Get((int) (1)));};
						if (mostCurrent._sf._val(BA.ObjectToString(_rrec.Get((int) (0))))==7) { 
							_pcredit = BA.ObjectToNumber(_rrec.Get((int) (1)));};
					}
				};
			}
			else {
				_numb = mostCurrent._cl2._read_numb_stock_f(_noinv);
				mostCurrent._paytime._settext(BA.NumberToString(mostCurrent._cl2._read_paytime_stock_f(_noinv,mostCurrent._sdate._dateassql(),_ttpay)));
				if (mostCurrent._main._users_check[(int) (4)]) { 
					mostCurrent._numinv._settext(BA.NumberToString(_numb));};
			};
		};
		// A reload also recomputes the footer from the loaded lines.
		if (_empty) { 
			_ref();
			_sumnumbers(anywheresoftware.b4a.keywords.Common.False);
		}
		else {
			// With users_check at 24 on and empty false, the table and its totals are kept as they
			// are.
			if (mostCurrent._main._users_check[(int) (24)]==anywheresoftware.b4a.keywords.Common.False) { 
				_ref();
				_sumnumbers(anywheresoftware.b4a.keywords.Common.False);
			};
		};
		_enabled_buttons();
		// The codes go to the search fields so that their selection matches the loaded names.
		mostCurrent._sname._set_temp_id(_scode);
		mostCurrent._customer._set_temp_id(_ccode);
		return "";
	}
/**
 * Checks that no other Stock_F row uses the same NoInv and NumInv. _ok ends true when none matches
 * or the first match is this sale's _numrec, and false otherwise. Editing sale 12 with number 40
 * finds 12 and passes; a new card (_numrec 0) whose number 40 is already on sale 9 fails.
 */
public static String  _is_older() throws Exception{
anywheresoftware.b4a.objects.collections.List _res = null;
if (mostCurrent._main._databasetype) { 
// Only row 0 of the cursor is compared.
mostCurrent._cur1.setObject(mostCurrent._main._sqldb.ExecQuery2("Select [Number] from [Stock_F] Where [NoInv] = ? And [NumInv] = ?",new String[]{String.valueOf(_noinv),String.valueOf(mostCurrent._numinv._text())}));
if (mostCurrent._cur1.getRowCount()>0) { 
mostCurrent._cur1.setPosition((int)(0));
if (mostCurrent._cur1.GetInt("Number")==_numrec) { 
_ok = Common.True;
 }else if(mostCurrent._cur1.GetInt("Number")!=_numrec) { 
_ok = Common.False;
 };
 }else {
_ok = Common.True;
 };
mostCurrent._cur1.Close();
 }else {
// Values are quoted with doubled quotes, as _sqltext does.
mostCurrent._sql1 = mostCurrent._cl1._data_read("Select Number from Stock_F Where NoInv = '"+String.valueOf(_noinv).replace("'","''")+"' And NumInv = '"+String.valueOf(mostCurrent._numinv._text()).replace("'","''")+"'",Common.False);
// Row 0 of the result is skipped; a match is looked for in row 1
if (mostCurrent._sql1.getSize()>1) { 
_res = new anywheresoftware.b4a.objects.collections.List();
_res.setObject((java.util.List)(mostCurrent._sql1.Get((int)(1))));
if (mostCurrent._cl1._val(_res.Get((int)(0)))==_numrec) { 
_ok = Common.True;
 }else if(mostCurrent._cl1._val(_res.Get((int)(0)))!=_numrec) { 
_ok = Common.False;
 };
 }else {
_ok = Common.True;
 };
 };
return "";
}
/**
 * Net equals total plus VAT, less discount, plus extra: 200 + 10 - 20 + 5 = 195.
 * _solh_textchanged, _solother_textchanged and _sumnumbers use the same formula, so all four must
 * stay alike.
 */
public static String  _mvat_textchanged(String _old,String _new) throws Exception{
mostCurrent._solnet.setText(BA.ObjectToCharSequence(Common.NumberFormat2(mostCurrent._sf._val(mostCurrent._total.getText())+mostCurrent._sf._val(mostCurrent._mvat._text())-mostCurrent._sf._val(mostCurrent._solh._text())+mostCurrent._sf._val(mostCurrent._solother._text()),(int)(0),mostCurrent._main._users_digits,(int)(0),Common.False)));
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
    /**
     * Reads an item with the given query and puts it into the invoice table.
     * With the "BarCode" type an item already in the table gets its quantity raised by one;
     * otherwise the first empty row (or a new one) is filled with the item's data.
     * Column order is mirrored when main._xlang is 0.
     *
     * @return the number of records the barcode query found
     */
    public static int _read_item_record(String query, String readType) throws Exception {
        int recordCount = 0;
        List row = new List();
        // Inside this method, _ok means the product is already a line of the table.
        _ok = false;
        // Only the BarCode type runs the query and looks for a row here; an empty readType runs
        // the query further down.
        if (readType.equals("BarCode")) {
            if (main._databasetype) {
                SQL.CursorWrapper cursor = frmn204.mostCurrent._cur1;
                cursor.setObject(main._sqldb.ExecQuery(query));
                // No matching product leaves recordCount at 0.
                if (frmn204.mostCurrent._cur1.getRowCount() > 0) {
                    frmn204.mostCurrent._cur1.setPosition(0);
                    // The count of matching products is returned, but only the first product is
                    // used.
                    recordCount = frmn204.mostCurrent._cur1.getRowCount();
                    // code column
                    if (main._xlang == 0) {
                        // Code column: 15 in Arabic, 2 in English.
                        _colindex = 15;
                    } else {
                        _colindex = 2;
                    }
                    int lastRow = frmn204.mostCurrent._table1._rowcount() - 1;
                    // Looks for a line that already holds this product code.
                    for (int r = 0; r <= lastRow; r++) {
                        if (frmn204.mostCurrent._table1._getvalue(_colindex, r)
                                .equals(frmn204.mostCurrent._cur1.GetString("Code"))) {
                            _rowindex = r;
                            _ok = true;
                            break;
                        }
                    }
                    if (Common.Not(_ok)) {
                        // If the product is not listed, the first row with a blank code is used;
                        // if there is none, a new 18-cell row is appended and used.
                        int lastFreeRow = frmn204.mostCurrent._table1._rowcount() - 1;
                        for (int r = 0; r <= lastFreeRow; r++) {
                            if (frmn204.mostCurrent._table1._getvalue(_colindex, r).equals("")) {
                                _rowindex = r;
                                _ok = true;
                                break;
                            }
                        }
                        if (Common.Not(_ok)) {
                            String[] emptyRow = new String[18];
                            Arrays.fill(emptyRow, "");
                            for (int c = 0; c <= 17; c++) {
                                emptyRow[c] = "";
                            }
                            frmn204.mostCurrent._table1._addrow(emptyRow);
                            _rowindex = frmn204.mostCurrent._table1._rowcount() - 1;
                        }
                        // Reset so the fill-in block below writes the product into the chosen row.
                        _ok = false;
                        frmn204.mostCurrent._table1._jumptorow(_rowindex);
                    }
                    // quantity column
                    if (main._xlang == 0) {
                        // Quantity column: 9 in Arabic, 8 in English. The row is scrolled into
                        // view, its quantity cell is selected, and _colindex keeps that column for
                        // _sum_qty.
                        _colindex = 9;
                    } else {
                        _colindex = 8;
                    }
                    frmn204.mostCurrent._table1._jumptorow(_rowindex);
                    frmn204.mostCurrent._table1._selectrow(_colindex, _rowindex);
                }
            } else {
                // List branch: row 1 is the first product, and Code is at position 1 of Stock_A's
                // columns.
                frmn204.mostCurrent._sql1 = frmn204.mostCurrent._cl1._data_read(query, true);
                if (frmn204.mostCurrent._sql1.getSize() > 1) {
                    row.setObject((java.util.List) frmn204.mostCurrent._sql1.Get(1));
                    // The list size less row 0 is the product count.
                    recordCount = frmn204.mostCurrent._sql1.getSize() - 1;
                    // code column
                    if (main._xlang == 0) {
                        _colindex = 15;
                    } else {
                        _colindex = 2;
                    }
                    int lastRow = frmn204.mostCurrent._table1._rowcount() - 1;
                    for (int r = 0; r <= lastRow; r++) {
                        if (frmn204.mostCurrent._table1._getvalue(_colindex, r).equals(BA.ObjectToString(row.Get(1)))) {
                            _rowindex = r;
                            _ok = true;
                            break;
                        }
                    }
                    if (Common.Not(_ok)) {
                        int lastFreeRow = frmn204.mostCurrent._table1._rowcount() - 1;
                        for (int r = 0; r <= lastFreeRow; r++) {
                            if (frmn204.mostCurrent._table1._getvalue(_colindex, r).equals("")) {
                                _rowindex = r;
                                _ok = true;
                                break;
                            }
                        }
                        if (Common.Not(_ok)) {
                            String[] emptyRow = new String[18];
                            Arrays.fill(emptyRow, "");
                            for (int c = 0; c <= 17; c++) {
                                emptyRow[c] = "";
                            }
                            frmn204.mostCurrent._table1._addrow(emptyRow);
                            _rowindex = frmn204.mostCurrent._table1._rowcount() - 1;
                        }
                        _ok = false;
                        frmn204.mostCurrent._table1._jumptorow(_rowindex);
                    }
                    // quantity column
                    if (main._xlang == 0) {
                        _colindex = 9;
                    } else {
                        _colindex = 8;
                    }
                    frmn204.mostCurrent._table1._jumptorow(_rowindex);
                    frmn204.mostCurrent._table1._selectrow(_colindex, _rowindex);
                }
            }
            // For an already-listed product, a quantity of 2 becomes 3. _sum_qty with the quantity
            // column then recomputes the line, so at price 5 with no discount the total becomes
            // 15.
            if (_ok) {
                // item already listed: raise its quantity by one
                frmn204.mostCurrent._table1._setvalue(_colindex, _rowindex,
                        BA.NumberToString(frmn204.mostCurrent._sf._val(frmn204.mostCurrent._table1._getvalue(_colindex,
                        _rowindex)) + 1.0));
                _sum_qty(_colindex, _rowindex);
            }
        }
        // The warehouse column, 17 in Arabic and 0 in English, takes the user's default stock when
        // it is blank, so a new line gets a warehouse.
        if (Common.Not(_ok)) {
            // default stock of the user
            if (main._xlang == 0) {
                if (frmn204.mostCurrent._table1._getvalue(17, _rowindex).equals("")) {
                    table2d table = frmn204.mostCurrent._table1;
                    int rowIndex = _rowindex;
                    table._setvalue(17, rowIndex, main._users_stock);
                }
            } else if (frmn204.mostCurrent._table1._getvalue(0, _rowindex).equals("")) {
                table2d table = frmn204.mostCurrent._table1;
                int rowIndex = _rowindex;
                table._setvalue(0, rowIndex, main._users_stock);
            }
        }
        if (main._databasetype) {
            // An empty readType runs the query here instead of in the block above.
            if (readType.equals("")) {
                SQL.CursorWrapper cursor = frmn204.mostCurrent._cur1;
                cursor.setObject(main._sqldb.ExecQuery(query));
            }
            // Only a new line is filled; a listed product was already handled by the quantity
            // step.
            if (frmn204.mostCurrent._cur1.getRowCount() > 0 && Common.Not(_ok)) {
                frmn204.mostCurrent._cur1.setPosition(0);
                if (main._xlang == 0) {
                    frmn204.mostCurrent._table1._setvalue(16, _rowindex, frmn204.mostCurrent._cur1.GetString("SGroup"));
                    frmn204.mostCurrent._table1._setvalue(15, _rowindex, frmn204.mostCurrent._cur1.GetString("Code"));
                    frmn204.mostCurrent._table1._setvalue(14, _rowindex, frmn204.mostCurrent._cur1.GetString("NameA"));
                    // DefType picks the first unit (Serial1 and Type1) or the second (Serial2 and
                    // Type2) for the BarCode and unit columns.
                    if (frmn204.mostCurrent._cl1._cbool(frmn204.mostCurrent._cur1.GetString("DefType"))) {
                        frmn204.mostCurrent._table1._setvalue(13, _rowindex,
                                frmn204.mostCurrent._cur1.GetString("Serial1"));
                        frmn204.mostCurrent._table1._setvalue(8, _rowindex,
                                frmn204.mostCurrent._cur1.GetString("Type1"));
                    } else {
                        frmn204.mostCurrent._table1._setvalue(13, _rowindex,
                                frmn204.mostCurrent._cur1.GetString("Serial2"));
                        frmn204.mostCurrent._table1._setvalue(8, _rowindex,
                                frmn204.mostCurrent._cur1.GetString("Type2"));
                    }
                    // The quantity becomes 1 only when it is blank or 0, so a quantity already in
                    // the row is kept.
                    if (frmn204.mostCurrent._sf._val(frmn204.mostCurrent._table1._getvalue(9, _rowindex)) == 0.0) {
                        frmn204.mostCurrent._table1._setvalue(9, _rowindex, BA.NumberToString(1));
                    }
                    // users_check at 20 fills the discount column from NH, and users_check at 17
                    // fills the VAT column from VAT. Both are formatted to users_digits decimals.
                    if (main._users_check[20]) {
                        table2d table = frmn204.mostCurrent._table1;
                        int rowIndex = _rowindex;
                        double value = frmn204.mostCurrent._cur1.GetDouble("NH");
                        table._setvalue(7, rowIndex, Common.NumberFormat2(value, 0, main._users_digits, 0, false));
                    }
                    if (main._users_check[17]) {
                        table2d table = frmn204.mostCurrent._table1;
                        int rowIndex = _rowindex;
                        double value = frmn204.mostCurrent._cur1.GetDouble("VAT");
                        table._setvalue(6, rowIndex, Common.NumberFormat2(value, 0, main._users_digits, 0, false));
                    }
                    table2d table = frmn204.mostCurrent._table1;
                    int rowIndex = _rowindex;
                    class2 prices = frmn204.mostCurrent._cl2;
                    String itemCode = frmn204.mostCurrent._table1._getvalue(15, _rowindex);
                    String clientCode = _scode;
                    String unitType = frmn204.mostCurrent._table1._getvalue(8, _rowindex);
                    // The unit price comes from _cl2._get_uprice, given the product code, _scode,
                    // the unit, users_saleprice, the rate and the currency.
                    double price = prices._get_uprice(itemCode, clientCode, unitType, main._users_saleprice,
                            frmn204.mostCurrent._sf._val(frmn204.mostCurrent._solm._text()),
                            frmn204.mostCurrent._smoney._selecteditem(), true);
                    table._setvalue(5, rowIndex, Common.NumberFormat2(price, 0, main._users_digits, 0, false));
                } else {
                    frmn204.mostCurrent._table1._setvalue(1, _rowindex, frmn204.mostCurrent._cur1.GetString("SGroup"));
                    frmn204.mostCurrent._table1._setvalue(2, _rowindex, frmn204.mostCurrent._cur1.GetString("Code"));
                    frmn204.mostCurrent._table1._setvalue(3, _rowindex, frmn204.mostCurrent._cur1.GetString("NameA"));
                    if (frmn204.mostCurrent._cl1._cbool(frmn204.mostCurrent._cur1.GetString("DefType"))) {
                        frmn204.mostCurrent._table1._setvalue(4, _rowindex,
                                frmn204.mostCurrent._cur1.GetString("Serial1"));
                        frmn204.mostCurrent._table1._setvalue(9, _rowindex,
                                frmn204.mostCurrent._cur1.GetString("Type1"));
                    } else {
                        frmn204.mostCurrent._table1._setvalue(4, _rowindex,
                                frmn204.mostCurrent._cur1.GetString("Serial2"));
                        frmn204.mostCurrent._table1._setvalue(9, _rowindex,
                                frmn204.mostCurrent._cur1.GetString("Type2"));
                    }
                    if (frmn204.mostCurrent._sf._val(frmn204.mostCurrent._table1._getvalue(8, _rowindex)) == 0.0) {
                        frmn204.mostCurrent._table1._setvalue(8, _rowindex, BA.NumberToString(1));
                    }
                    if (main._users_check[20]) {
                        table2d table = frmn204.mostCurrent._table1;
                        int rowIndex = _rowindex;
                        double value = frmn204.mostCurrent._cur1.GetDouble("NH");
                        table._setvalue(10, rowIndex, Common.NumberFormat2(value, 0, main._users_digits, 0, false));
                    }
                    if (main._users_check[17]) {
                        table2d table = frmn204.mostCurrent._table1;
                        int rowIndex = _rowindex;
                        double value = frmn204.mostCurrent._cur1.GetDouble("VAT");
                        table._setvalue(11, rowIndex, Common.NumberFormat2(value, 0, main._users_digits, 0, false));
                    }
                    table2d table = frmn204.mostCurrent._table1;
                    int rowIndex = _rowindex;
                    class2 prices = frmn204.mostCurrent._cl2;
                    String itemCode = frmn204.mostCurrent._table1._getvalue(2, _rowindex);
                    String clientCode = _scode;
                    String unitType = frmn204.mostCurrent._table1._getvalue(9, _rowindex);
                    double price = prices._get_uprice(itemCode, clientCode, unitType, main._users_saleprice,
                            frmn204.mostCurrent._sf._val(frmn204.mostCurrent._solm._text()),
                            frmn204.mostCurrent._smoney._selecteditem(), true);
                    table._setvalue(12, rowIndex, Common.NumberFormat2(price, 0, main._users_digits, 0, false));
                }
                // Recomputes the new line's total and the footer through _sum_qty.
                _sum_qty(_colindex, _rowindex);
            }
            frmn204.mostCurrent._cur1.Close();
        } else {
            if (readType.equals("")) {
                frmn204.mostCurrent._sql1 = frmn204.mostCurrent._cl1._data_read(query, true);
            }
            if (frmn204.mostCurrent._sql1.getSize() > 1 && Common.Not(_ok)) {
                row.setObject((java.util.List) frmn204.mostCurrent._sql1.Get(1));
                if (main._xlang == 0) {
                    // List-branch positions follow Stock_A's column order: 1 Code, 2 NameA, 10
                    // SGroup, 19 and 20 Type1 and Type2, 21 and 22 Serial1 and Serial2, 24
                    // DefType, 43 NH, 44 VAT. A change in that table's columns moves them.
                    frmn204.mostCurrent._table1._setvalue(16, _rowindex, BA.ObjectToString(row.Get(10)));
                    frmn204.mostCurrent._table1._setvalue(15, _rowindex, BA.ObjectToString(row.Get(1)));
                    frmn204.mostCurrent._table1._setvalue(14, _rowindex, BA.ObjectToString(row.Get(2)));
                    if (frmn204.mostCurrent._cl1._cbool(BA.ObjectToString(row.Get(24)))) {
                        frmn204.mostCurrent._table1._setvalue(13, _rowindex, BA.ObjectToString(row.Get(21)));
                        frmn204.mostCurrent._table1._setvalue(8, _rowindex, BA.ObjectToString(row.Get(19)));
                    } else {
                        frmn204.mostCurrent._table1._setvalue(13, _rowindex, BA.ObjectToString(row.Get(22)));
                        frmn204.mostCurrent._table1._setvalue(8, _rowindex, BA.ObjectToString(row.Get(20)));
                    }
                    if (frmn204.mostCurrent._sf._val(frmn204.mostCurrent._table1._getvalue(9, _rowindex)) == 0.0) {
                        frmn204.mostCurrent._table1._setvalue(9, _rowindex, BA.NumberToString(1));
                    }
                    if (main._users_check[20]) {
                        table2d table = frmn204.mostCurrent._table1;
                        int rowIndex = _rowindex;
                        double value = BA.ObjectToNumber(row.Get(43));
                        table._setvalue(7, rowIndex, Common.NumberFormat2(value, 0, main._users_digits, 0, false));
                    }
                    if (main._users_check[17]) {
                        table2d table = frmn204.mostCurrent._table1;
                        int rowIndex = _rowindex;
                        double value = BA.ObjectToNumber(row.Get(44));
                        table._setvalue(6, rowIndex, Common.NumberFormat2(value, 0, main._users_digits, 0, false));
                    }
                    table2d table = frmn204.mostCurrent._table1;
                    int rowIndex = _rowindex;
                    class2 prices = frmn204.mostCurrent._cl2;
                    String itemCode = frmn204.mostCurrent._table1._getvalue(15, _rowindex);
                    String clientCode = _scode;
                    String unitType = frmn204.mostCurrent._table1._getvalue(8, _rowindex);
                    double price = prices._get_uprice(itemCode, clientCode, unitType, main._users_saleprice,
                            frmn204.mostCurrent._sf._val(frmn204.mostCurrent._solm._text()),
                            frmn204.mostCurrent._smoney._selecteditem(), true);
                    table._setvalue(5, rowIndex, Common.NumberFormat2(price, 0, main._users_digits, 0, false));
                } else {
                    frmn204.mostCurrent._table1._setvalue(1, _rowindex, BA.ObjectToString(row.Get(10)));
                    frmn204.mostCurrent._table1._setvalue(2, _rowindex, BA.ObjectToString(row.Get(1)));
                    frmn204.mostCurrent._table1._setvalue(3, _rowindex, BA.ObjectToString(row.Get(2)));
                    if (frmn204.mostCurrent._cl1._cbool(BA.ObjectToString(row.Get(24)))) {
                        frmn204.mostCurrent._table1._setvalue(4, _rowindex, BA.ObjectToString(row.Get(21)));
                        frmn204.mostCurrent._table1._setvalue(9, _rowindex, BA.ObjectToString(row.Get(19)));
                    } else {
                        frmn204.mostCurrent._table1._setvalue(4, _rowindex, BA.ObjectToString(row.Get(22)));
                        frmn204.mostCurrent._table1._setvalue(9, _rowindex, BA.ObjectToString(row.Get(20)));
                    }
                    if (frmn204.mostCurrent._sf._val(frmn204.mostCurrent._table1._getvalue(8, _rowindex)) == 0.0) {
                        frmn204.mostCurrent._table1._setvalue(8, _rowindex, BA.NumberToString(1));
                    }
                    if (main._users_check[20]) {
                        table2d table = frmn204.mostCurrent._table1;
                        int rowIndex = _rowindex;
                        double value = BA.ObjectToNumber(row.Get(43));
                        table._setvalue(10, rowIndex, Common.NumberFormat2(value, 0, main._users_digits, 0, false));
                    }
                    if (main._users_check[17]) {
                        table2d table = frmn204.mostCurrent._table1;
                        int rowIndex = _rowindex;
                        double value = BA.ObjectToNumber(row.Get(44));
                        table._setvalue(11, rowIndex, Common.NumberFormat2(value, 0, main._users_digits, 0, false));
                    }
                    table2d table = frmn204.mostCurrent._table1;
                    int rowIndex = _rowindex;
                    class2 prices = frmn204.mostCurrent._cl2;
                    String itemCode = frmn204.mostCurrent._table1._getvalue(2, _rowindex);
                    String clientCode = _scode;
                    String unitType = frmn204.mostCurrent._table1._getvalue(9, _rowindex);
                    double price = prices._get_uprice(itemCode, clientCode, unitType, main._users_saleprice,
                            frmn204.mostCurrent._sf._val(frmn204.mostCurrent._solm._text()),
                            frmn204.mostCurrent._smoney._selecteditem(), true);
                    table._setvalue(12, rowIndex, Common.NumberFormat2(price, 0, main._users_digits, 0, false));
                }
                _sum_qty(_colindex, _rowindex);
            }
        }
        // Non-zero only for the BarCode type; an empty readType returns 0 even when a product was
        // filled in.
        return recordCount;
    }
/**
 * Saves the invoice with the _send state its caller chose: btn_Save sends it, and btn_New and the
 * close question keep the loaded state. A blank invoice number skips the
 * duplicate check; any other number goes through _is_older, which leaves its verdict in _ok. On a
 * duplicate nothing is written, a fresh number is drawn and _ok stays false. With _setcard true the
 * table is reloaded from the lines just written; _btn_new_click and _sub_close pass false because
 * the card is refilled or closed right after.
 */
public static String  _s_save(boolean _setcard) throws Exception{
// Totals are recomputed first so the amounts written to Stock_F match the table as it is now.
_sumnumbers(anywheresoftware.b4a.keywords.Common.False);
// A blank invoice number skips the duplicate check.
if ((mostCurrent._numinv._text().trim()).equals("")) { 
_ok = anywheresoftware.b4a.keywords.Common.True;
 }else {
_is_older();
 };
if (_ok) { 
// Writes the sale and flags main._is_save.
_ss_save();
mostCurrent._main._is_save = anywheresoftware.b4a.keywords.Common.True;
// The reload puts the rows just written back into the grid, with ten blank rows after them, and
// recomputes the totals.
if (_setcard) { 
_ref();
_sumnumbers(anywheresoftware.b4a.keywords.Common.False);
 };
 }else {
if (mostCurrent._main._xlang==0) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("رقم الفاتورة المدخل موجود مسبقاً ، سيتم تغييره أوتوماتيكياً ، قم بالحفظ من جديد"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),mostCurrent.activityBA);
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("Invoice Number Entry Already Exists, Will Be Changed Automatically, Save Again !"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),mostCurrent.activityBA);
 };
// A fresh NumB is drawn and, with users_check[4] on, shown as the invoice number so the next save
// can pass the check.
_numb = mostCurrent._cl2._read_numb_stock_f(_noinv);
// Kept false so that _btn_save_click shows no toast, _btn_new_click keeps the card and _sub_close
// does not close.
_ok = anywheresoftware.b4a.keywords.Common.False;
if (mostCurrent._main._users_check[(int) (4)]) { 
mostCurrent._numinv._settext(BA.NumberToString(_numb));};
 };
return "";
}
/**
 * Takes the list item at the spinner's selected index, which matches because _creating_card added
 * the names in list order, and copies its RMoney and SolM into _rmoney and the rate field.
 */
public static String _smoney_itemclick(int _position,Object _value) throws Exception{
net.zalnetro.account.main._acc_y _mitem = null;
_mitem = new net.zalnetro.account.main._acc_y();
_mitem = (net.zalnetro.account.main._acc_y)(mostCurrent._list_of_money.Get(mostCurrent._smoney._selectedindex()));
_rmoney = _mitem.RMoney;
mostCurrent._solm._settext(BA.NumberToString(_mitem.SolM));
return "";
}
/**
 * Keeps its first argument as _scode, which _ss_save looks up in ACC_A and pricing uses as the
 * client code.
 */
public static String _sname_textchanged(String _oldtext,String _newtext) throws Exception{
mostCurrent._scode = _oldtext;
return "";
}
/**
 * Recomputes the net with the same formula as _mvat_textchanged when the discount amount changes.
 */
public static String _solh_textchanged(String _oldtext,String _newtext) throws Exception{
mostCurrent._solnet.setText(BA.ObjectToCharSequence(Common.NumberFormat2(mostCurrent._sf._val(mostCurrent._total.getText())+mostCurrent._sf._val(mostCurrent._mvat._text())-mostCurrent._sf._val(mostCurrent._solh._text())+mostCurrent._sf._val(mostCurrent._solother._text()),0,main._users_digits,0,Common.False)));
return "";
}
/**
 * A blank or 0 rate becomes 1: "" and "0.0" both give 1, which keeps the rate non-zero.
 */
public static String _solm_textchanged(String _oldtext,String _newtext) throws Exception{
if (mostCurrent._sf._val(_newtext)==0) { 
mostCurrent._solm._settext(BA.NumberToString(1));};
return "";
}
/**
 * Recomputes the net with the same formula when the extra amount changes.
 */
public static String _solother_textchanged(String _oldtext,String _newtext) throws Exception{
mostCurrent._solnet.setText(BA.ObjectToCharSequence(Common.NumberFormat2(mostCurrent._sf._val(mostCurrent._total.getText())+mostCurrent._sf._val(mostCurrent._mvat._text())-mostCurrent._sf._val(mostCurrent._solh._text())+mostCurrent._sf._val(mostCurrent._solother._text()),0,main._users_digits,0,Common.False)));
return "";
}
/**
 * Writes the sale in a fixed order. For a saved sale, the old stock and posting effects are
 * reversed first, because the reversal reads the Stock_F, Stock_G and ACC_E rows that are deleted
 * right after. A new sale then gets empty Stock_F and ACC_D records. Each non-blank row becomes
 * Stock_G lines and a Stock_D price row, eight ACC_E entries go through _add_rec, and ACC_D and
 * Stock_F are updated last with the totals.
 */
public static String _ss_save() throws Exception{
List _mitem = null;
List _mitem2 = null;
customprogressdialog _dd = null;
String _dt = "";
int _n = 0;
int _i = 0;
int _j = 0;
int _personcode = 0;
int _customercode = 0;
int _itemnumber = 0;
boolean _gather = false;
double _solret = 0;
double _qty = 0;
double _codat = 0;
double _gathertotal = 0;
double _unitcost = 0;
double _maden2 = 0;
double _daen2 = 0;
String _ssend = "";
String _tsale = "";
_mitem = new List();
_mitem2 = new List();
_dd = new customprogressdialog();
// 300 dip wide with a spinner, shown until the end of the save.
_dd._initialize(mostCurrent.activityBA,mostCurrent._activity,Common.DipToCurrent((int) (300)),-1.0,-1.0,"","",Colors.White,Colors.Gray,"Spinner",Common.True);
if (main._xlang==0) { 
_dd._show("جاري حفظ الفاتورة ...",Colors.DarkGray);
 }else {
_dd._show("Saving The Invoice ...",Colors.DarkGray);
 };
// DoEvents lets the dialog draw before the save work starts on this thread.
Common.DoEvents();
// Computed before the format change below, and written as LastDate in ACC_D and Stock_F.
_dt = mostCurrent._cl1._get_date(DateTime.getNow());
 // an invoice saved before: undo its stock and ledger effects and remove its old lines
if (_numrec>0) { 
if (main._databasetype) { 
mostCurrent._cur1.setObject(main._sqldb.ExecQuery("Select * From Stock_F Where [Number] = "+BA.NumberToString(_numrec)));
mostCurrent._cur1.setPosition((int) (0));
mostCurrent._cur2.setObject(main._sqldb.ExecQuery("Select * From Stock_G Where [Number] = "+BA.NumberToString(_numrec)+" Order By [Num]"));
{
final int _limit = mostCurrent._cur2.getRowCount()-1;
for (_n = 0; _n <= _limit; _n++) {
mostCurrent._cur2.setPosition(_n);
// An empty TypeE marks an ordinary line, reversed with the sale's header amounts; any other value
// marks a gather row.
if ((mostCurrent._cur2.GetString("TypeE")).equals("")) { 
mostCurrent._cl4._remove_items_balance(mostCurrent._cur1.GetString("NoInv"),mostCurrent._cur1.GetString("Money"),mostCurrent._cur1.GetDouble("SolM"),mostCurrent._cur1.GetDouble("Total"),mostCurrent._cur1.GetDouble("SolOther"),mostCurrent._cur1.GetDouble("SolH"),mostCurrent._cl1._cbool(mostCurrent._cur1.GetString("Send")),mostCurrent._cur2.GetString("Code"),mostCurrent._cur2.GetString("Stock"),mostCurrent._cur2.GetString("Mensure"),mostCurrent._cur2.GetString("Color"),mostCurrent._cur2.GetString("Type"),mostCurrent._cur2.GetDouble("Qty"),mostCurrent._cur2.GetDouble("Total"),mostCurrent._cur2.GetDouble("SolRet"),mostCurrent._cur1.GetInt("Number"));
 }else {
mostCurrent._cl4._remove_items_gather(mostCurrent._cur1.GetString("NoInv"),mostCurrent._cur1.GetString("Money"),mostCurrent._cur1.GetDouble("SolM"),mostCurrent._cl1._cbool(mostCurrent._cur1.GetString("Send")),mostCurrent._cur2.GetString("Code"),mostCurrent._cur2.GetString("Stock"),mostCurrent._cur2.GetString("Mensure"),mostCurrent._cur2.GetString("Color"),mostCurrent._cur2.GetString("Type"),mostCurrent._cur2.GetDouble("Qty"),mostCurrent._cur2.GetDouble("Total"),mostCurrent._cl1._cbool(mostCurrent._cur2.GetString("Gather")),mostCurrent._cur1.GetInt("Number"));
 };
 }
};
mostCurrent._cur2.Close();
// Entries are reversed only when the sale was stored as posted, using the text this method writes
// for _send true. Each entry's Maden, or its Daen when Maden is 0, is passed negated to both _cl4
// calls.
if ((mostCurrent._cur1.GetString("SSend")).equals("مرحل")) { 
mostCurrent._cur2.setObject(main._sqldb.ExecQuery("Select * From ACC_E Where [Number] = "+BA.NumberToString(_numq)));
{
final int _limit = mostCurrent._cur2.getRowCount()-1;
for (_n = 0; _n <= _limit; _n++) {
mostCurrent._cur2.setPosition(_n);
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
// The old SolD is taken back out of SolPay before the new values are written.
_solpay = _solpay-mostCurrent._sf._val(mostCurrent._cur1.GetString("SolD"));
mostCurrent._cur1.Close();
// The old entries, lines and price rows are removed only after the reversal has read them.
mostCurrent._cl1._data_delete("ACC_E"," Where [Number] = "+BA.NumberToString(_numq));
mostCurrent._cl1._data_delete("Stock_G"," Where [Number] = "+BA.NumberToString(_numrec));
// Stock_D price rows written for this sale are removed too, matched by NumInv = _numrec with a
// non-blank CodeB.
mostCurrent._cl1._data_delete("Stock_D"," Where [NumInv] <> 0 And [CodeB] <> '' And [NumInv] = "+BA.NumberToString(_numrec));
mostCurrent._cur1.setObject(main._sqldb.ExecQuery("Select * From ACC_D Where [Number] = "+BA.NumberToString(_numq)));
// With no ACC_D row, _numq goes back to 0 so a new record is allocated below; otherwise that
// record's NumB is kept.
if (mostCurrent._cur1.getRowCount()==0) { 
_numq = (int) (0);
 }else {
mostCurrent._cur1.setPosition((int) (0));
_acc_d_numb = mostCurrent._cur1.GetInt("NumB");
 };
mostCurrent._cur1.Close();
}else {
// List branch of the same reversal: the Stock_F record is row 1, and Stock_G rows start at 1.
mostCurrent._sql1 = mostCurrent._cl1._data_read("Select * From Stock_F Where Number = "+BA.NumberToString(_numrec),Common.True);
_mitem.setObject((java.util.List)(mostCurrent._sql1.Get((int) (1))));
mostCurrent._sql2 = mostCurrent._cl1._data_read("Select * From Stock_G Where Number = "+BA.NumberToString(_numrec)+" Order By Num",Common.True);
 // row 0 of a data_read result is skipped
{
final int _limit = mostCurrent._sql2.getSize()-1;
for (_n = 1; _n <= _limit; _n++) {
_mitem2.setObject((java.util.List)(mostCurrent._sql2.Get(_n)));
// Stock_G positions: 3 Stock, 6 Code, 11 Mensure, 12 Color, 15 Type, 16 TypeE, 19 Qty, 21 Total,
// 23 SolRet, 24 Gather. Stock_F positions: 0 Number, 7 NoInv, 9 Total, 11 SolH, 12 SolOther, 18
// Money, 20 SolM, 36 Send. They match the names used in the cursor branch above.
if ((_mitem2.Get((int) (16))).equals((Object)(""))) { 
mostCurrent._cl4._remove_items_balance(BA.ObjectToString(_mitem.Get((int) (7))),BA.ObjectToString(_mitem.Get((int) (18))),mostCurrent._sf._val(BA.ObjectToString(_mitem.Get((int) (20)))),mostCurrent._sf._val(BA.ObjectToString(_mitem.Get((int) (9)))),mostCurrent._sf._val(BA.ObjectToString(_mitem.Get((int) (12)))),mostCurrent._sf._val(BA.ObjectToString(_mitem.Get((int) (11)))),mostCurrent._cl1._cbool(BA.ObjectToString(_mitem.Get((int) (36)))),BA.ObjectToString(_mitem2.Get((int) (6))),BA.ObjectToString(_mitem2.Get((int) (3))),BA.ObjectToString(_mitem2.Get((int) (11))),BA.ObjectToString(_mitem2.Get((int) (12))),BA.ObjectToString(_mitem2.Get((int) (15))),mostCurrent._sf._val(BA.ObjectToString(_mitem2.Get((int) (19)))),mostCurrent._sf._val(BA.ObjectToString(_mitem2.Get((int) (21)))),mostCurrent._sf._val(BA.ObjectToString(_mitem2.Get((int) (23)))),(int)(mostCurrent._sf._val(BA.ObjectToString(_mitem.Get((int) (0))))));
 }else {
mostCurrent._cl4._remove_items_gather(BA.ObjectToString(_mitem.Get((int) (7))),BA.ObjectToString(_mitem.Get((int) (18))),mostCurrent._sf._val(BA.ObjectToString(_mitem.Get((int) (20)))),mostCurrent._cl1._cbool(BA.ObjectToString(_mitem.Get((int) (36)))),BA.ObjectToString(_mitem2.Get((int) (6))),BA.ObjectToString(_mitem2.Get((int) (3))),BA.ObjectToString(_mitem2.Get((int) (11))),BA.ObjectToString(_mitem2.Get((int) (12))),BA.ObjectToString(_mitem2.Get((int) (15))),mostCurrent._sf._val(BA.ObjectToString(_mitem2.Get((int) (19)))),mostCurrent._sf._val(BA.ObjectToString(_mitem2.Get((int) (21)))),mostCurrent._cl1._cbool(BA.ObjectToString(_mitem2.Get((int) (24)))),(int)(mostCurrent._sf._val(BA.ObjectToString(_mitem.Get((int) (0))))));
 };
 }
};
// Position 37 is SSend.
if ((_mitem.Get((int) (37))).equals((Object)("مرحل"))) {
mostCurrent._sql2 = mostCurrent._cl1._data_read("Select * From ACC_E Where Number = "+BA.NumberToString(_numq),Common.True);
{
final int _limit = mostCurrent._sql2.getSize()-1;
for (_n = 1; _n <= _limit; _n++) {
_mitem2.setObject((java.util.List)(mostCurrent._sql2.Get(_n)));
if (mostCurrent._sf._val(BA.ObjectToString(_mitem2.Get((int) (9))))!=0) { 
// ACC_E positions: 1 Number, 3 Money, 5 SolM, 7 Code, 9 Maden, 10 Daen, 19 CCode, 21 Date.
mostCurrent._cl4._make_hr(-mostCurrent._sf._val(BA.ObjectToString(_mitem2.Get((int) (9)))),BA.ObjectToNumber(_mitem2.Get((int) (5))),BA.ObjectToString(_mitem2.Get((int) (3))),Common.True,BA.ObjectToString(_mitem2.Get((int) (7))),(int)(BA.ObjectToNumber(_mitem2.Get((int) (1)))),BA.ObjectToString(_mitem2.Get((int) (21))));
mostCurrent._cl4._make_hr_a(-mostCurrent._sf._val(BA.ObjectToString(_mitem2.Get((int) (9)))),BA.ObjectToNumber(_mitem2.Get((int) (5))),BA.ObjectToString(_mitem2.Get((int) (3))),Common.True,BA.ObjectToString(_mitem2.Get((int) (19))),(int)(BA.ObjectToNumber(_mitem2.Get((int) (1)))),BA.ObjectToString(_mitem2.Get((int) (21))));
 }else {
mostCurrent._cl4._make_hr(-mostCurrent._sf._val(BA.ObjectToString(_mitem2.Get((int) (10)))),BA.ObjectToNumber(_mitem2.Get((int) (5))),BA.ObjectToString(_mitem2.Get((int) (3))),Common.False,BA.ObjectToString(_mitem2.Get((int) (7))),(int)(BA.ObjectToNumber(_mitem2.Get((int) (1)))),BA.ObjectToString(_mitem2.Get((int) (21))));
mostCurrent._cl4._make_hr_a(-mostCurrent._sf._val(BA.ObjectToString(_mitem2.Get((int) (10)))),BA.ObjectToNumber(_mitem2.Get((int) (5))),BA.ObjectToString(_mitem2.Get((int) (3))),Common.False,BA.ObjectToString(_mitem2.Get((int) (19))),(int)(BA.ObjectToNumber(_mitem2.Get((int) (1)))),BA.ObjectToString(_mitem2.Get((int) (21))));
 };
 }
};
 };
// Position 13 is SolD.
_solpay = _solpay-mostCurrent._sf._val(BA.ObjectToString(_mitem.Get((int) (13))));
mostCurrent._cl1._data_delete("ACC_E"," Where Number = "+BA.NumberToString(_numq));
mostCurrent._cl1._data_delete("Stock_G"," Where Number = "+BA.NumberToString(_numrec));
mostCurrent._cl1._data_delete("Stock_D"," Where NumInv <> 0 And CodeB <> '' And NumInv = "+BA.NumberToString(_numrec));
mostCurrent._sql1 = mostCurrent._cl1._data_read("Select NumB From ACC_D Where Number = "+BA.NumberToString(_numq),Common.False);
// A size of 1 is row 0 alone, meaning there is no ACC_D row.
if (mostCurrent._sql1.getSize()==1) { 
_numq = (int) (0);
 }else {
_mitem.setObject((java.util.List)(mostCurrent._sql1.Get((int) (1))));
_acc_d_numb = (int)(BA.ObjectToNumber(_mitem.Get((int) (0))));
 };
 };
 };
 // a new invoice gets its numbers and empty records first
if (_numrec==0) { 
// A new sale draws NumB and the pay time, then adds an empty Stock_F record whose Number becomes
// _numrec for the updates below.
_numb = mostCurrent._cl2._read_numb_stock_f(_noinv);
mostCurrent._paytime._settext(BA.NumberToString(mostCurrent._cl2._read_paytime_stock_f(_noinv,mostCurrent._sdate._dateassql(),_ttpay)));
_numrec = mostCurrent._cl1._add_rec_empty((byte) (13),"Stock_F");
 };
// Allocated for a new sale, and also when the ACC_D row was missing; _acc_d_numb comes from
// _read_numb_acc_d.
if (_numq==0) { 
mostCurrent._field_acc_d = mostCurrent._cl2._read_numb_acc_d(_noinv);
_acc_d_numb = mostCurrent._field_acc_d.NumB;
_numq = mostCurrent._cl1._add_rec_empty((byte) (12),"ACC_D");
 };
if (main._databasetype) { 
// The sale account's Number becomes NumCode, and its name refreshes sname.
mostCurrent._cur1.setObject(main._sqldb.ExecQuery2("Select * From ACC_A Where [Code] = ?",new String[]{_scode}));
mostCurrent._cur1.setPosition((int) (0));
_personcode = mostCurrent._cur1.GetInt("Number");
mostCurrent._sname._settext(mostCurrent._cur1.GetString("Name"));
mostCurrent._cur1.Close();
 }else {
mostCurrent._sql1 = mostCurrent._cl1._data_read("Select Number, Name From ACC_A Where Code = '"+_sqltext(_scode)+"'",Common.False);
_mitem.setObject((java.util.List)(mostCurrent._sql1.Get((int) (1))));
_personcode = (int)(BA.ObjectToNumber(_mitem.Get((int) (0))));
mostCurrent._sname._settext(BA.ObjectToString(_mitem.Get((int) (1))));
 };
// A blank customer is not looked up and writes NCustomer 0.
if ((_ccode).equals("") == false) { 
if (main._databasetype) { 
mostCurrent._cur1.setObject(main._sqldb.ExecQuery2("Select * From ACC_B Where [Code] = ?",new String[]{_ccode}));
mostCurrent._cur1.setPosition((int) (0));
_customercode = mostCurrent._cur1.GetInt("Number");
mostCurrent._customer._settext(mostCurrent._cur1.GetString("Name"));
mostCurrent._cur1.Close();
 }else {
mostCurrent._sql1 = mostCurrent._cl1._data_read("Select Number, Name From ACC_B Where Code = '"+_sqltext(_ccode)+"'",Common.False);
_mitem.setObject((java.util.List)(mostCurrent._sql1.Get((int) (1))));
_customercode = (int)(BA.ObjectToNumber(_mitem.Get((int) (0))));
mostCurrent._customer._settext(BA.ObjectToString(_mitem.Get((int) (1))));
 };
 }else {
_customercode = (int) (0);
 };
// Line numbers start at 1 and rise by one for each Stock_G row written.
main._nump = (int) (1);
 // one Stock_G line per item row (plus one for gathered items)
{
final int _limit = mostCurrent._table1._rowcount()-1;
for (_i = 0; _i <= _limit; _i++) {
// Reads the row into main._cardg_* by language; in Arabic, column k holds what English holds at 17
// - k. The BarCode and Serial cells travel in _cardg_money and _cardg_rmoney, and the Discount,
// VAT and TVAT cells in _cardg_daen, _cardg_maden and _cardg_solm. All of them go back to the same
// Stock_G columns below.
if (main._xlang==0) { 
main._cardg_stock = mostCurrent._table1._getvalue((int) (17),_i);
main._cardg_group = mostCurrent._table1._getvalue((int) (16),_i);
main._cardg_code = mostCurrent._table1._getvalue((int) (15),_i);
main._cardg_name = mostCurrent._table1._getvalue((int) (14),_i);
main._cardg_money = mostCurrent._table1._getvalue((int) (13),_i);
main._cardg_rmoney = mostCurrent._table1._getvalue((int) (12),_i);
main._cardg_mensure = mostCurrent._table1._getvalue((int) (11),_i);
main._cardg_color = mostCurrent._table1._getvalue((int) (10),_i);
main._cardg_qty = mostCurrent._sf._val(mostCurrent._table1._getvalue((int) (9),_i));
main._cardg_type = mostCurrent._table1._getvalue((int) (8),_i);
main._cardg_daen = mostCurrent._sf._val(mostCurrent._table1._getvalue((int) (7),_i));
main._cardg_maden = mostCurrent._sf._val(mostCurrent._table1._getvalue((int) (6),_i));
main._cardg_uprice = mostCurrent._sf._val(mostCurrent._table1._getvalue((int) (5),_i));
main._cardg_total = mostCurrent._sf._val(mostCurrent._table1._getvalue((int) (4),_i));
main._cardg_solm = mostCurrent._sf._val(mostCurrent._table1._getvalue((int) (3),_i));
main._cardg_note = mostCurrent._table1._getvalue((int) (2),_i);
main._cardg_date1 = mostCurrent._table1._getvalue((int) (1),_i);
main._cardg_date2 = mostCurrent._table1._getvalue((int) (0),_i);
 }else {
main._cardg_stock = mostCurrent._table1._getvalue((int) (0),_i);
main._cardg_group = mostCurrent._table1._getvalue((int) (1),_i);
main._cardg_code = mostCurrent._table1._getvalue((int) (2),_i);
main._cardg_name = mostCurrent._table1._getvalue((int) (3),_i);
main._cardg_money = mostCurrent._table1._getvalue((int) (4),_i);
main._cardg_rmoney = mostCurrent._table1._getvalue((int) (5),_i);
main._cardg_mensure = mostCurrent._table1._getvalue((int) (6),_i);
main._cardg_color = mostCurrent._table1._getvalue((int) (7),_i);
main._cardg_qty = mostCurrent._sf._val(mostCurrent._table1._getvalue((int) (8),_i));
main._cardg_type = mostCurrent._table1._getvalue((int) (9),_i);
main._cardg_daen = mostCurrent._sf._val(mostCurrent._table1._getvalue((int) (10),_i));
main._cardg_maden = mostCurrent._sf._val(mostCurrent._table1._getvalue((int) (11),_i));
main._cardg_uprice = mostCurrent._sf._val(mostCurrent._table1._getvalue((int) (12),_i));
main._cardg_total = mostCurrent._sf._val(mostCurrent._table1._getvalue((int) (13),_i));
main._cardg_solm = mostCurrent._sf._val(mostCurrent._table1._getvalue((int) (14),_i));
main._cardg_note = mostCurrent._table1._getvalue((int) (15),_i);
main._cardg_date1 = mostCurrent._table1._getvalue((int) (16),_i);
main._cardg_date2 = mostCurrent._table1._getvalue((int) (17),_i);
 };
// Reset for each row, so a row skipped below does not carry an old share.
_codat = 0;
// Rows with a blank code write nothing and use no line number.
if ((main._cardg_code).equals("") == false) {
// Blank production and expiry dates default to today.
if ((main._cardg_date1).equals("")) { 
main._cardg_date1 = mostCurrent._cl1._get_date(DateTime.getNow());};
if ((main._cardg_date2).equals("")) { 
main._cardg_date2 = mostCurrent._cl1._get_date(DateTime.getNow());};
 // the item's share of the extra charges minus the discount
if (mostCurrent._sf._val(mostCurrent._total.getText())!=0) { 
// The line's share of extra less discount, in proportion to its total. A line of 50 in a sale of
// 200 with extra 10 and discount 30 gives 50 × (10 - 30) / 200 = -5. A zero sale total leaves the
// share at 0.
_codat = Common.Round2(main._cardg_total*(mostCurrent._sf._val(mostCurrent._solother._text())-mostCurrent._sf._val(mostCurrent._solh._text()))/(double)mostCurrent._sf._val(mostCurrent._total.getText()),main._users_digits);
 };
if (main._databasetype) { 
// The product's Number, group and name are read from Stock_A by code and replace the grid's
// values; Gather decides whether an extra row is written.
mostCurrent._cur1.setObject(main._sqldb.ExecQuery2("Select * From Stock_A Where [Code] = ?",new String[]{main._cardg_code}));
mostCurrent._cur1.setPosition((int) (0));
_itemnumber = mostCurrent._cur1.GetInt("Number");
main._cardg_group = mostCurrent._cur1.GetString("SGroup");
main._cardg_name = mostCurrent._cur1.GetString("NameA");
_gather = mostCurrent._cl1._cbool(mostCurrent._cur1.GetString("Gather"));
mostCurrent._cur1.Close();
 }else {
mostCurrent._sql1 = mostCurrent._cl1._data_read("Select Number, SGroup, NameA, Gather From Stock_A Where Code = '"+_sqltext(main._cardg_code)+"'",Common.True);
_mitem.setObject((java.util.List)(mostCurrent._sql1.Get((int) (1))));
_itemnumber = (int)(BA.ObjectToNumber(_mitem.Get((int) (0))));
main._cardg_group = BA.ObjectToString(_mitem.Get((int) (1)));
main._cardg_name = BA.ObjectToString(_mitem.Get((int) (2)));
_gather = mostCurrent._cl1._cbool(BA.ObjectToString(_mitem.Get((int) (3))));
 };
// A gathered product writes an extra Stock_G row, with TypeE 'X' and Gather true, before its own
// line. Its unit cost is the first _add_items_gather result divided by the quantity (30 over 4
// gives 7.5), and 0 when the quantity is 0.
if (_gather) { 
_gathertotal = mostCurrent._cl4._add_items_gather(_numrec,_noinv,mostCurrent._smoney._selecteditem(),mostCurrent._sf._val(mostCurrent._solm._text()),_send,_itemnumber,main._cardg_stock,"","","",main._cardg_qty,Common.False,_qty,Common.True,mostCurrent._sdate._dateassql());
if (main._cardg_qty==0) { 
_unitcost = 0;
 }else {
_unitcost = Common.Round2(_gathertotal/(double)main._cardg_qty,main._users_digits);
 };
mostCurrent._cl1._data_insert("Stock_G","[Number], [Num], [Stock], SGroup , [NumCode], [Code], [Name], [Serial], [BarCode], [Note], [Mensure], [Color], [Date1], [Date2], [Type], [TypeE], [Discount], [VAT], [Qty], [UPrice], [Total], [TVAT], [SolRet], [Gather]",BA.NumberToString(_numrec)+", "+BA.NumberToString(main._nump)+", '"+_sqltext(main._cardg_stock)+"', '"+_sqltext(main._cardg_group)+"', "+BA.NumberToString(_itemnumber)+", '"+_sqltext(main._cardg_code)+"', '"+_sqltext(main._cardg_name)+"', '"+_sqltext(main._cardg_rmoney)+"', '"+_sqltext(main._cardg_money)+"', '"+_sqltext(main._cardg_note)+"', '"+_sqltext(main._cardg_mensure)+"', '"+_sqltext(main._cardg_color)+"', '"+_sqltext(main._cardg_date1)+"', '"+_sqltext(main._cardg_date2)+"', '"+_sqltext(main._cardg_type)+"', 'X', 0, 0, "+BA.NumberToString(main._cardg_qty)+", "+BA.NumberToString(_unitcost)+", "+BA.NumberToString(Common.Round2(main._cardg_qty*_unitcost,main._users_digits))+", 0, 0, "+mostCurrent._cl1._change_to_string(Common.True));
_qty = mostCurrent._cl4._add_items_gather(_numrec,_noinv,mostCurrent._smoney._selecteditem(),mostCurrent._sf._val(mostCurrent._solm._text()),_send,_itemnumber,main._cardg_stock,main._cardg_mensure,main._cardg_color,main._cardg_type,main._cardg_qty,Common.True,_unitcost,Common.True,mostCurrent._sdate._dateassql());
// The extra row uses one line number, and the product's own line takes the next.
main._nump = (int) (main._nump+1);
 };
// The value returned here is written as the line's SolRet and added into the sale's SolRet.
_qty = mostCurrent._cl4._add_items_balance(_noinv,mostCurrent._smoney._selecteditem(),mostCurrent._sf._val(mostCurrent._solm._text()),_codat,_send,main._cardg_code,main._cardg_stock,main._cardg_mensure,main._cardg_color,main._cardg_type,main._cardg_qty,main._cardg_uprice,main._cardg_total,_qty,_numrec,mostCurrent._sdate._dateassql());
_solret = Common.Round2(_solret+_qty,main._users_digits);
// The ordinary line, with TypeE '', carrying the grid's Discount, VAT, quantity, price, total and
// TVAT.
mostCurrent._cl1._data_insert("Stock_G","[Number], [Num], [Stock], SGroup , [NumCode], [Code], [Name], [Serial], [BarCode], [Note], [Mensure], [Color], [Date1], [Date2], [Type], [TypeE], [Discount], [VAT], [Qty], [UPrice], [Total], [TVAT], [SolRet], [Gather]",BA.NumberToString(_numrec)+", "+BA.NumberToString(main._nump)+", '"+_sqltext(main._cardg_stock)+"', '"+_sqltext(main._cardg_group)+"', "+BA.NumberToString(_itemnumber)+", '"+_sqltext(main._cardg_code)+"', '"+_sqltext(main._cardg_name)+"', '"+_sqltext(main._cardg_rmoney)+"', '"+_sqltext(main._cardg_money)+"', '"+_sqltext(main._cardg_note)+"', '"+_sqltext(main._cardg_mensure)+"', '"+_sqltext(main._cardg_color)+"', '"+_sqltext(main._cardg_date1)+"', '"+_sqltext(main._cardg_date2)+"', '"+_sqltext(main._cardg_type)+"', '', "+BA.NumberToString(main._cardg_daen)+", "+BA.NumberToString(main._cardg_maden)+", "+BA.NumberToString(main._cardg_qty)+", "+BA.NumberToString(main._cardg_uprice)+", "+BA.NumberToString(main._cardg_total)+", "+BA.NumberToString(main._cardg_solm)+", "+BA.NumberToString(_qty)+", "+mostCurrent._cl1._change_to_string(_gather));
// A Stock_D price row is added only for a non-zero unit price, keyed by _numrec, the account code
// and the product code.
if (main._cardg_uprice!=0) { 
mostCurrent._cl1._data_insert("Stock_D","[NumInv], [CodeA], [CodeB], [Date], [UPrice], [Money], [SolM], [Type]",BA.NumberToString(_numrec)+", '"+_sqltext(_scode)+"', '"+_sqltext(main._cardg_code)+"', '"+mostCurrent._sdate._dateassql()+"', "+BA.NumberToString(main._cardg_uprice)+", '"+_sqltext(mostCurrent._smoney._selecteditem())+"', "+BA.NumberToString(mostCurrent._sf._val(mostCurrent._solm._text()))+", '"+_sqltext(main._cardg_type)+"'");
 };
main._nump = (int) (main._nump+1);
 };
 }
};
 // journal lines of the invoice; their debit and credit totals go into ACC_D
main._cardg_maden = Common.Round2(mostCurrent._sf._val(mostCurrent._total.getText())+mostCurrent._sf._val(mostCurrent._mvat._text())+mostCurrent._sf._val(mostCurrent._solother._text()),main._users_digits);
main._cardg_code = _scode;
main._cardg_name = mostCurrent._sname._text();
// Each entry resets the stock, quantity and price globals, because _add_rec writes them into
// SNumDoc, NumDoc and NumInv.
main._cardg_daen = 0;
main._cardg_stock = "";
main._cardg_qty = 0;
main._cardg_uprice = 0;
if (main._xlang==0) { 
main._cardg_note = "نقاط بيع بالفاتورة رقم "+mostCurrent._numinv._text();
 }else {
main._cardg_note = "POS By Invoice No. "+mostCurrent._numinv._text();
 };
_daen2 = _daen2+main._cardg_daen;
_maden2 = _maden2+main._cardg_maden;
main._nump = (int) (1);
// The customer number passed here is kept only by entries whose code equals _scode.
_add_rec(_customercode);
main._cardg_daen = Common.Round2(mostCurrent._sf._val(mostCurrent._total.getText())+mostCurrent._sf._val(mostCurrent._solother._text()),main._users_digits);
main._cardg_code = main._users_code7;
main._cardg_name = main._users_name7;
main._cardg_maden = 0;
main._cardg_stock = "";
main._cardg_qty = 0;
main._cardg_uprice = 0;
if (main._xlang==0) { 
main._cardg_note = "نقاط بيع بالفاتورة رقم "+mostCurrent._numinv._text();
 }else {
main._cardg_note = "POS By Invoice No. "+mostCurrent._numinv._text();
 };
_daen2 = _daen2+main._cardg_daen;
_maden2 = _maden2+main._cardg_maden;
main._nump = (int) (2);
_add_rec(_customercode);
// The discount amount goes on users_code4 as Maden and is matched by the same amount as Daen on
// the sale account in entry 4.
main._cardg_maden = mostCurrent._sf._val(mostCurrent._solh._text());
main._cardg_code = main._users_code4;
main._cardg_name = main._users_name4;
main._cardg_daen = 0;
main._cardg_stock = "";
main._cardg_qty = 0;
main._cardg_uprice = 0;
if (main._xlang==0) { 
main._cardg_note = "حسم عن فاتورة نقاط بيع رقم "+mostCurrent._numinv._text();
 }else {
main._cardg_note = "Discount For POS By Invoice No. "+mostCurrent._numinv._text();
 };
_daen2 = _daen2+main._cardg_daen;
_maden2 = _maden2+main._cardg_maden;
main._nump = (int) (3);
_add_rec(_customercode);
main._cardg_daen = mostCurrent._sf._val(mostCurrent._solh._text());
main._cardg_code = _scode;
main._cardg_name = mostCurrent._sname._text();
main._cardg_maden = 0;
main._cardg_stock = "";
main._cardg_qty = 0;
main._cardg_uprice = 0;
if (main._xlang==0) { 
main._cardg_note = "حسم عن فاتورة نقاط بيع رقم "+mostCurrent._numinv._text();
 }else {
main._cardg_note = "Discount For POS By Invoice No. "+mostCurrent._numinv._text();
 };
_daen2 = _daen2+main._cardg_daen;
_maden2 = _maden2+main._cardg_maden;
main._nump = (int) (4);
_add_rec(_customercode);
main._cardg_code = main._users_code12;
main._cardg_name = main._users_name12;
main._cardg_maden = 0;
// VAT comes from the mvat field, which _sumnumbers sets to 0 when users_check at 17 is off.
main._cardg_daen = mostCurrent._sf._val(mostCurrent._mvat._text());
main._cardg_stock = "";
main._cardg_qty = 0;
main._cardg_uprice = 0;
if (main._xlang==0) { 
main._cardg_note = "ضريبة القيمة المضافة عن فاتورة نقاط بيع رقم "+mostCurrent._numinv._text();
 }else {
main._cardg_note = "VAT For POS By Invoice No. "+mostCurrent._numinv._text();
 };
_daen2 = _daen2+main._cardg_daen;
_maden2 = _maden2+main._cardg_maden;
main._nump = (int) (5);
_add_rec(_customercode);
// The cash payment amount from _pcash, on users_code1.
main._cardg_maden = _pcash;
main._cardg_code = main._users_code1;
main._cardg_name = main._users_name1;
main._cardg_stock = "";
main._cardg_qty = 0;
main._cardg_daen = 0;
_daen2 = _daen2+main._cardg_daen;
_maden2 = _maden2+main._cardg_maden;
main._cardg_uprice = 0;
if (main._xlang==0) { 
main._cardg_note = "دفعة نقدية عن فاتورة نقاط بيع رقم "+mostCurrent._numinv._text();
 }else {
main._cardg_note = "Cash Payment For POS By Invoice No. "+mostCurrent._numinv._text();
 };
main._nump = (int) (6);
_add_rec(_customercode);
// The bank payment from _pcredit, on the users_text05 account with the users_text06 name.
main._cardg_maden = _pcredit;
main._cardg_code = main._users_text05;
main._cardg_name = main._users_text06;
main._cardg_stock = "";
main._cardg_qty = 0;
_daen2 = _daen2+main._cardg_daen;
_maden2 = _maden2+main._cardg_maden;
main._cardg_daen = 0;
main._cardg_uprice = 0;
if (main._xlang==0) { 
main._cardg_note = "دفعة بنك عن فاتورة نقاط بيع رقم "+mostCurrent._numinv._text();
 }else {
main._cardg_note = "Bank Payment For POS By Invoice No. "+mostCurrent._numinv._text();
 };
main._nump = (int) (7);
_add_rec(_customercode);
// Entry 8 settles both payments on the sale account. Through the stock and quantity globals, it
// carries the invoice number in SNumDoc and _numrec in NumDoc.
main._cardg_daen = Common.Round2(_pcash+_pcredit,main._users_digits);
main._cardg_code = _scode;
main._cardg_name = mostCurrent._sname._text();
main._cardg_stock = mostCurrent._numinv._text();
main._cardg_qty = _numrec;
_daen2 = main._cardg_daen+_daen2;
main._cardg_maden = 0;
main._cardg_uprice = 0;
if (main._xlang==0) { 
main._cardg_note = "تسديد فاتورة نقاط بيع رقم "+mostCurrent._numinv._text();
 }else {
main._cardg_note = "Payment For POS By Invoice No. "+mostCurrent._numinv._text();
 };
main._nump = (int) (8);
_add_rec(_customercode);
// After this, DateTime.Date renders hours and minutes, so NumOrder below stores the save time.
DateTime.setDateFormat("HH:mm");
// SSend gets one of two texts; the first is the value the reversal above compares with.
if (_send) { 
_ssend = "مرحل";
 }else {
_ssend = "غير مرحل";
 };
if (main._xlang==0) { 
_tsale = main._users_saleprice;
 }else {
_tsale = mostCurrent._cl1._to_arabic(main._users_salepricee);
 };
if (main._databasetype) { 
// Columns and values pair by position, 18 of each. ACC_D NumRec takes the invoice-number text,
// NumInv takes _numrec, and Code takes 8.
String[] _dcolums = new String[]{"NumB","Date","NumRec","NumInv","Code","NoInv","NoInvE","Maden","Daen","Betwen","Money","RMoney","SolM","Send","SSend","SSendE","UserName","LastDate"};
String[] _dvalues = new String[]{BA.NumberToString(_acc_d_numb),mostCurrent._sdate._dateassql(),mostCurrent._numinv._text(),BA.NumberToString(_numrec),BA.NumberToString(8),_noinv,mostCurrent._cl1._to_english(_noinv),BA.NumberToString(_maden2),BA.NumberToString(_daen2),BA.NumberToString(0),mostCurrent._smoney._selecteditem(),_rmoney,BA.NumberToString(mostCurrent._sf._val(mostCurrent._solm._text())),BA.ObjectToString(_send),_ssend,mostCurrent._cl1._to_english(_ssend),main._users_username,_dt};
mostCurrent._cl1._sqlite_data_update("ACC_D",_dcolums,_dvalues," Where Number = "+BA.NumberToString(_numq));
// 37 columns and 37 values, paired by position. Stock_F NumRec takes _numq, which is the link
// _fill_card follows to ACC_E, and CodeInv is 8.
String[] _scolums = new String[]{"NumB","Date","NumInv","PayTime","NumRec","CodeInv","NoInv","NoInvE","Total","SolNet","SolH","SolOther","SolD","SolPay","SolRet","MVAT","Discount","Money","RMoney","SolM","NumCode","Code","Name","NCustomer","CCode","Customer","TSale","TSaleE","Send","SSend","SSendE","SalesMan","UserName","LastDate","NumOrder","PayE","Note"};
String[] _svalues = new String[]{BA.NumberToString(_numb),mostCurrent._sdate._dateassql(),mostCurrent._numinv._text(),mostCurrent._paytime._text(),BA.NumberToString(_numq),BA.NumberToString(8),_noinv,mostCurrent._cl1._to_english(_noinv),BA.NumberToString(mostCurrent._sf._val(mostCurrent._total.getText())),BA.NumberToString(mostCurrent._sf._val(mostCurrent._solnet.getText())),BA.NumberToString(mostCurrent._sf._val(mostCurrent._solh._text())),BA.NumberToString(mostCurrent._sf._val(mostCurrent._solother._text())),BA.NumberToString(_sold),BA.NumberToString(_solpay),BA.NumberToString(_solret),BA.NumberToString(mostCurrent._sf._val(mostCurrent._mvat._text())),BA.NumberToString(mostCurrent._sf._val(mostCurrent._discount._text())),mostCurrent._smoney._selecteditem(),_rmoney,BA.NumberToString(mostCurrent._sf._val(mostCurrent._solm._text())),BA.NumberToString(_personcode),_scode,mostCurrent._sname._text(),BA.NumberToString(_customercode),_ccode,mostCurrent._customer._text(),_tsale,mostCurrent._cl1._to_english(_tsale),BA.ObjectToString(_send),_ssend,mostCurrent._cl1._to_english(_ssend),main._users_username,main._users_username,_dt,DateTime.Date(DateTime.getNow()),_paye,mostCurrent._note._text()};
mostCurrent._cl1._sqlite_data_update("Stock_F",_scolums,_svalues," Where Number = "+BA.NumberToString(_numrec));
 }else {
// The list branch writes the same values as SQL text, doubling quotes in most text values.
mostCurrent._cl1._data_update("ACC_D","NumB = "+BA.NumberToString(_acc_d_numb)+", Date = '"+mostCurrent._sdate._dateassql()+"', NumRec = '"+_sqltext(mostCurrent._numinv._text())+"', NumInv = "+BA.NumberToString(_numrec)+", Code = 8, NoInv = '"+_noinv+"', NoInvE = '"+mostCurrent._cl1._to_english(_noinv)+"', Maden = "+BA.NumberToString(_maden2)+", Daen = "+BA.NumberToString(_daen2)+", Betwen = 0, Money = '"+_sqltext(mostCurrent._smoney._selecteditem())+"', RMoney = '"+_sqltext(_rmoney)+"', SolM = "+BA.NumberToString(mostCurrent._sf._val(mostCurrent._solm._text()))+", Send = "+mostCurrent._cl1._change_to_string(_send)+", SSend = '"+_ssend+"', SSendE = '"+mostCurrent._cl1._to_english(_ssend)+"', UserName = '"+_sqltext(main._users_username)+"', LastDate = '"+_dt+"'"," Where Number = "+BA.NumberToString(_numq));
mostCurrent._cl1._data_update("Stock_F","NumB = "+BA.NumberToString(_numb)+", Date = '"+mostCurrent._sdate._dateassql()+"', NumInv = '"+_sqltext(mostCurrent._numinv._text())+"', PayTime = "+BA.NumberToString(mostCurrent._sf._val(mostCurrent._paytime._text()))+", NumRec = "+BA.NumberToString(_numq)+", NumOrder = '"+DateTime.Date(DateTime.getNow())+"', CodeInv = 8, NoInv = '"+_noinv+"', NoInvE = '"+mostCurrent._cl1._to_english(_noinv)+"', Total = "+BA.NumberToString(mostCurrent._sf._val(mostCurrent._total.getText()))+", SolNet = "+BA.NumberToString(mostCurrent._sf._val(mostCurrent._solnet.getText()))+", SolH = "+BA.NumberToString(mostCurrent._sf._val(mostCurrent._solh._text()))+", SolOther = "+BA.NumberToString(mostCurrent._sf._val(mostCurrent._solother._text()))+", SolD = "+BA.NumberToString(_sold)+", SolPay = "+BA.NumberToString(_solpay)+", SolRet = "+BA.NumberToString(_solret)+", MVAT = "+BA.NumberToString(mostCurrent._sf._val(mostCurrent._mvat._text()))+", Discount = "+BA.NumberToString(mostCurrent._sf._val(mostCurrent._discount._text()))+", Money = '"+_sqltext(mostCurrent._smoney._selecteditem())+"', RMoney = '"+_sqltext(_rmoney)+"', SolM = "+BA.NumberToString(mostCurrent._sf._val(mostCurrent._solm._text()))+", NumCode = "+BA.NumberToString(_personcode)+", Code = '"+_sqltext(_scode)+"', Name = '"+_sqltext(mostCurrent._sname._text())+"', NCustomer = "+BA.NumberToString(_customercode)+", CCode = '"+_sqltext(_ccode)+"', Customer = '"+_sqltext(mostCurrent._customer._text())+"', TSale = '"+_tsale+"', TSaleE = '"+mostCurrent._cl1._to_english(_tsale)+"', Send = "+mostCurrent._cl1._change_to_string(_send)+", SSend = '"+_ssend+"', PayE = '"+_paye+"', SSendE = '"+mostCurrent._cl1._to_english(_ssend)+"', Note = '"+mostCurrent._note._text().replace("'", "''")+"', SalesMan = '"+_sqltext(main._users_username)+"', UserName = '"+_sqltext(main._users_username)+"', LastDate = '"+_dt+"'"," Where Number = "+BA.NumberToString(_numrec));
 };
// The buttons are refreshed before the dialog closes.
_enabled_buttons();
_dd._hide();
return "";
}
/**
 * Returns whether the card closes. With users_check at 3 on it asks first: cancel keeps the card
 * and returns false, yes saves without reloading and closes, and no closes. A save that hits a
 * duplicate number turns _ok false and keeps the card. With the check off, the card closes at
 * once.
 */
public static boolean  _sub_close() throws Exception{
int _answer = 0;
_ok = anywheresoftware.b4a.keywords.Common.True;
if (mostCurrent._main._users_check[(int) (3)]) { 
if (mostCurrent._main._xlang==0) { 
_answer = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("\u0647\u0644 \u062a\u0631\u064a\u062f \u0627\u0644\u062d\u0641\u0638 \u0642\u0628\u0644 \u0627\u0644\u0625\u063a\u0644\u0627\u0642 \u061f"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),"\u0646\u0639\u0645","\u0625\u0644\u063a\u0627\u0621 \u0627\u0644\u0623\u0645\u0631","\u0644\u0627",(Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 }else {
_answer = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("Do You Want To Save Before Closing ?"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),"Yes","Cancel","No",(Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 };
if (_answer==anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL) { 
_ok = anywheresoftware.b4a.keywords.Common.False;
 };
if (_answer==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
_s_save(anywheresoftware.b4a.keywords.Common.False);
 };
_b_exit = _ok;
if (_ok) { 
mostCurrent._activity.Finish();
 };
 }else {
_b_exit = _ok;
mostCurrent._activity.Finish();
 };
return _b_exit;
}
/**
 * Recomputes one line after a change in column _which, then the footer; rows with a blank code are
 * ignored. A change in the total column (4 in Arabic, 13 in English) with a non-zero quantity
 * derives the unit price and TVAT from the total. A change in any other column derives the total
 * from quantity, price and discount, then TVAT.
 */
public static String  _sum_qty(int _which,int _index) throws Exception{
if (mostCurrent._main._xlang==0) { 
if ((mostCurrent._table1._getvalue((int) (15),_index)).equals("") == false) { 
if (_which==4 && mostCurrent._sf._val(mostCurrent._table1._getvalue((int) (9),_index))!=0) { 
// A total of 60 over a quantity of 4 gives a price of 15, and 5% VAT on 60 gives a TVAT of 3.
mostCurrent._table1._setvalue((int) (5),_index,anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._sf._val(mostCurrent._table1._getvalue((int) (4),_index))/mostCurrent._sf._val(mostCurrent._table1._getvalue((int) (9),_index)),(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.False));
mostCurrent._table1._setvalue((int) (3),_index,anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._sf._val(mostCurrent._table1._getvalue((int) (4),_index))*mostCurrent._sf._val(mostCurrent._table1._getvalue((int) (6),_index))/100,(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.False));
 }else {
// A quantity of 3 at 20 gives 60, a 10% discount brings it to 54, and 5% VAT gives a TVAT of 2.7.
// Each step is formatted to users_digits decimals and read back, so rounding carries into the next
// step.
mostCurrent._table1._setvalue((int) (4),_index,anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._sf._val(mostCurrent._table1._getvalue((int) (9),_index))*mostCurrent._sf._val(mostCurrent._table1._getvalue((int) (5),_index)),(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.False));
mostCurrent._table1._setvalue((int) (4),_index,anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._sf._val(mostCurrent._table1._getvalue((int) (4),_index))-mostCurrent._sf._val(mostCurrent._table1._getvalue((int) (4),_index))*mostCurrent._sf._val(mostCurrent._table1._getvalue((int) (7),_index))/100,(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.False));
mostCurrent._table1._setvalue((int) (3),_index,anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._sf._val(mostCurrent._table1._getvalue((int) (4),_index))*mostCurrent._sf._val(mostCurrent._table1._getvalue((int) (6),_index))/100,(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.False));
 };
_sumnumbers(anywheresoftware.b4a.keywords.Common.False);
 };
 }else {
if ((mostCurrent._table1._getvalue((int) (2),_index)).equals("") == false) { 
// English columns: 8 quantity, 10 discount, 11 VAT, 12 unit price, 13 total, 14 TVAT.
if (_which==13 && mostCurrent._sf._val(mostCurrent._table1._getvalue((int) (8),_index))!=0) { 
mostCurrent._table1._setvalue((int) (12),_index,anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._sf._val(mostCurrent._table1._getvalue((int) (13),_index))/mostCurrent._sf._val(mostCurrent._table1._getvalue((int) (8),_index)),(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.False));
mostCurrent._table1._setvalue((int) (14),_index,anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._sf._val(mostCurrent._table1._getvalue((int) (13),_index))*mostCurrent._sf._val(mostCurrent._table1._getvalue((int) (11),_index))/100,(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.False));
 }else {
mostCurrent._table1._setvalue((int) (13),_index,anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._sf._val(mostCurrent._table1._getvalue((int) (8),_index))*mostCurrent._sf._val(mostCurrent._table1._getvalue((int) (12),_index)),(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.False));
mostCurrent._table1._setvalue((int) (13),_index,anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._sf._val(mostCurrent._table1._getvalue((int) (13),_index))-mostCurrent._sf._val(mostCurrent._table1._getvalue((int) (13),_index))*mostCurrent._sf._val(mostCurrent._table1._getvalue((int) (10),_index))/100,(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.False));
mostCurrent._table1._setvalue((int) (14),_index,anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._sf._val(mostCurrent._table1._getvalue((int) (13),_index))*mostCurrent._sf._val(mostCurrent._table1._getvalue((int) (11),_index))/100,(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.False));
 };
_sumnumbers(anywheresoftware.b4a.keywords.Common.False);
 };
 };
return "";
}
/**
 * Sums TVAT into mvat, line totals into total and quantities into sumnum over all rows, keeping
 * the running sums in the views' text. It then formats them, zeroes mvat when users_check at 17 is
 * off, recomputes the discount amount from a non-zero percent, and sets the net. An empty table
 * leaves total, net, mvat and sumnum at 0 and solh unchanged.
 */
public static String  _sumnumbers(boolean _all) throws Exception{
int _i = 0;
mostCurrent._total.setText(BA.ObjectToCharSequence(0));
mostCurrent._solnet.setText(BA.ObjectToCharSequence(0));
mostCurrent._mvat._settext(BA.NumberToString(0));
mostCurrent._sumnum.setText(BA.ObjectToCharSequence(0));
if (mostCurrent._table1._rowcount()>0) { 
{
final int step5 = 1;
final int limit5 = (int) (mostCurrent._table1._rowcount()-1);
_i = (int) (0) ;
for (;_i <= limit5 ;_i = _i + step5 ) {
// Arabic columns: 3 TVAT, 4 total, 9 quantity; English uses 14, 13 and 8.
if (mostCurrent._main._xlang==0) { 
mostCurrent._mvat._settext(BA.NumberToString(mostCurrent._sf._val(mostCurrent._mvat._text())+mostCurrent._sf._val(mostCurrent._table1._getvalue((int) (3),_i))));
mostCurrent._total.setText(BA.ObjectToCharSequence(mostCurrent._sf._val(mostCurrent._total.getText())+mostCurrent._sf._val(mostCurrent._table1._getvalue((int) (4),_i))));
mostCurrent._sumnum.setText(BA.ObjectToCharSequence(mostCurrent._sf._val(mostCurrent._sumnum.getText())+mostCurrent._sf._val(mostCurrent._table1._getvalue((int) (9),_i))));
 }else {
mostCurrent._mvat._settext(BA.NumberToString(mostCurrent._sf._val(mostCurrent._mvat._text())+mostCurrent._sf._val(mostCurrent._table1._getvalue((int) (14),_i))));
mostCurrent._total.setText(BA.ObjectToCharSequence(mostCurrent._sf._val(mostCurrent._total.getText())+mostCurrent._sf._val(mostCurrent._table1._getvalue((int) (13),_i))));
mostCurrent._sumnum.setText(BA.ObjectToCharSequence(mostCurrent._sf._val(mostCurrent._sumnum.getText())+mostCurrent._sf._val(mostCurrent._table1._getvalue((int) (8),_i))));
 };
 }
};
mostCurrent._mvat._settext(anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._sf._val(mostCurrent._mvat._text()),(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.False));
if (mostCurrent._main._users_check[(int) (17)]==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._mvat._settext(BA.NumberToString(0));};
mostCurrent._total.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._sf._val(mostCurrent._total.getText()),(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.False)));
mostCurrent._sumnum.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._sf._val(mostCurrent._sumnum.getText()),(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.False)));
// A discount percent of 0 leaves a typed discount amount as it is; a non-zero percent replaces it,
// so 4% of 250 gives 10.
if (mostCurrent._sf._val(mostCurrent._discount._text())!=0) { 
mostCurrent._solh._settext(anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._sf._val(mostCurrent._total.getText())*mostCurrent._sf._val(mostCurrent._discount._text())/100,(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.False));};
// Same net formula as the three textchanged subs: total plus VAT, less discount, plus extra.
mostCurrent._solnet.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._sf._val(mostCurrent._total.getText())+mostCurrent._sf._val(mostCurrent._mvat._text())-mostCurrent._sf._val(mostCurrent._solh._text())+mostCurrent._sf._val(mostCurrent._solother._text()),(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.False)));
 };
return "";
}
}
