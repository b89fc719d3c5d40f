/*
 * Runs one Android screen for entering, saving, posting and printing a single cash voucher, in a
 * receipt form or a payment form chosen by main._noinv. The lifecycle code at the top builds the
 * B4A runtime objects, waits for the first layout pass, then raises globals, activity_create and
 * activity_resume, which arrive at the underscore methods further down. _activity_create builds
 * the form in _creating_card and loads or blanks it in _fill_card. The buttons go through _s_save,
 * which validates and asks about posting before _ss_save writes an ACC_D header and one ACC_E line
 * and posts them to the ledgers through _cl4. Voucher state lives in static fields shared by all
 * these methods, and every database access has a SQLite path and a _cl1 path.
 */
package net.zalnetro.account;

import adr.stringfunctions.stringfunctions;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.sql.SQL;

import java.lang.ref.WeakReference;

import njdude.custom.progressdialog.customprogressdialog;

/**
 * The static fields outlive any one instance, so a recreated screen reuses processBA and the
 * voucher statics. mostCurrent chooses which instance the static underscore methods act on.
 */
public class frmn303 extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause. Every underscore method reaches views
	 * and helpers through it, so those methods can only run while some instance is current.
	 */
	public static frmn303 mostCurrent;
	/**
	 * Lets WaitForLayout run the create path once per onCreate. onCreate resets it to false, and
	 * the first WaitForLayout pass that sees a measured layout sets it to true.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create has been raised in this process. It decides whether
	 * onCreate builds processBA, and it is passed to activity_create as firstTime.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide runtime object, built on the first onCreate and reused by every later instance
	 * for events, hooks and sub lookups.
	 */
	public static BA processBA;
    /**
     * Per-instance runtime object. It stays null until afterFirstLayout runs, and onResume relies
     * on that null to tell the first resume apart from later ones.
     */
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	/**
	 * With includeTitle below, this drives the window flags set in onCreate: no title bar, full
	 * screen.
	 */
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing. The next onCreate finishes that
     * instance if it is still alive, so only one copy of this screen is kept, and onDestroy drops
     * the reference.
     */
    public static WeakReference<Activity> previousOne;

    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On the first creation the process BA is built and loadHtSubs registers this class's
        // subs. Later creations reuse it and instead finish the earlier paused instance, skipping
        // it when it is this same object.
        if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "net.zalnetro.account", "net.zalnetro.account.frmn303");
			processBA.loadHtSubs(this.getClass());
            BALayout.setDeviceScale(this.getApplicationContext().getResources().getDisplayMetrics().density);
            
		}
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (frmn303).");
				p.finish();
			}
		}
        // runHook gives registered hook handlers a look at each lifecycle call. Here the boolean
        // it returns is not used, unlike in the key and menu handlers.
        processBA.runHook("oncreate", this, null);
		// Window features must be requested before content is set (Android throws otherwise),
		// which is why these calls come before setContentView.
		if (!includeTitle) {
	        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
	    }
        if (fullScreen) {
        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			WindowManager.LayoutParams.FLAG_FULLSCREEN);   
        }
		mostCurrent = this;
        // Clears the weak link to any older activity BA. afterFirstLayout stores the new one once
        // it exists.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
	    // When startFromActivity returns true, the layout wait is posted here after 5 ms.
	    // Otherwise wl has been passed into that call and this method does not post it.
	    WaitForLayout wl = new WaitForLayout();
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls until the root layout has a size. While the width is 0 it re-posts itself every 5 ms.
	 * Once measured (for example 1080 by 1920), it pins the layout params to those numbers, marks
	 * the layout done and starts the create sequence. It stops early if the sequence already ran
	 * or if no instance is current because of a pause in between.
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
	 * Builds the per-instance BA and the activity wrapper, then raises globals, activity_create
	 * and activity_resume in that order. It returns at once if another instance became current
	 * while the layout wait was pending.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "net.zalnetro.account", "net.zalnetro.account.frmn303");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the shared view id counter so views created for this instance start numbering
        // again from 0.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Runs only when isShellModeRuntimeCheck reports shell mode. It raises SHELL on the first
        // creation and CREATE every time, then rebinds the activity wrapper.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "net.zalnetro.account.frmn303", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // The order matters: process globals first, then globals, which reaches _globals and
        // allocates every wrapper field. activity_create comes after, because it calls methods on
        // those fields and would meet nulls if run earlier.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (frmn303) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared only after activity_create, so firstTime is true for exactly one create per
		// process.
		isFirst = false;
		// activity_create can open dialogs or finish the screen, so currency is checked again
		// before resume is raised.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (frmn303) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu exists from API 11, so it is called by reflection. A failure is
        // only printed and the menu keeps its old state.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
        }
    }
	/**
	 * Items pile up in call order in a list created on first use. onCreateOptionsMenu turns each
	 * one into a real menu entry.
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
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
			// The event name is lowercased with BA.cul so that, for example, "Save" raises
			// "save_click" and matches the lowercase sub names.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // 16908332 is android.R.id.home, the action bar home button. It raises
    // activity_actionbarhomeclick and consumes the click, and every other item falls to the
    // default handling.
    if (item.getItemId() == 16908332) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    // Returns true whatever the hook did, so the menu is always shown.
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
       // Raised only when an activity_windowfocuschanged sub exists, which avoids building an
       // event for every focus change.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises "<eventname>_click" with the item title as sender and always reports the click as
	 * handled.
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
     * The class object serves as the module handle passed to the custom views in _creating_card,
     * so their events come back to this class's handlers.
     */
    public static Class<?> getObject() {
		return frmn303.class;
	}
	/**
	 * Sub-existence lookups cached on the first key event: null until then, then fixed for the
	 * instance's life.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
    @Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Carries a key code to runDirectly, either through the handler queue (back key on API 18 and
	 * up) or called directly.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		/**
		 * A null or true result from activity_keypress consumes the key. A false result for the
		 * back key finishes the screen, and a false result for other keys lets default handling go
		 * on. For example, when _activity_keypress returns false after _sub_close allowed closing,
		 * finish() runs here.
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
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Storing the new intent makes later getIntent calls see it rather than the one that
		// created the screen.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (frmn303) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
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
        super.onDestroy();
		// Drops the weak reference unconditionally, whichever instance it held.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
		mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) {
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity weakly so a queued message doesn't keep a finished screen alive. It
     * raises activity_resume only if that activity is still the current one when the message runs.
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
            BA.LogInfo("** Activity (frmn303) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode, 
	      android.content.Intent data) {
		// Results go to processBA for dispatch. The hook receives only the request and result
		// codes, not the data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    /**
     * Raises the "globals" event, which reaches _globals and rebuilds every wrapper and voucher
     * field.
     */
    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
    @Override
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};    
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

    /**
     * Calls initializeProcessGlobals on the application package's main class by reflection. Any
     * failure, including a missing class or method, is rethrown as a RuntimeException and ends the
     * create sequence.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals")
                    .invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

/**
 * Posted state of the voucher on screen. _fill_card loads it from the Send column, _s_save decides
 * it, and _ss_save posts to the ledgers only when it is true.
 */
public static boolean _send = false;
/**
 * Shared result flag. _s_save, _is_older, _sub_close and _btn_new_click set it, and callers read
 * it after the call instead of using a return value.
 */
public static boolean _ok = false;
/**
 * True once _sub_close has let the screen finish. _activity_keypress then stops asking again on
 * further back presses.
 */
public static boolean _b_exit = false;
/**
 * Number of the ACC_D record shown. 0 means not yet saved, and _ss_save then creates a record and
 * stores its new number here.
 */
public static int _numrec = 0;
/**
 * _numinv, _numdoc and _e_type are loaded from the voucher line and written back unchanged, and a
 * new voucher starts them at 0. _e_type and _numinv also go to _ins_to_pay when posting.
 */
public static int _numinv = 0;
public static int _numdoc = 0;
public static int _e_type = 0;
/**
 * Codes picked in the three search fields, set by their text-changed handlers: cash account
 * (_coded), counter account (_e_code) and project (_e_ccode). An empty string means nothing
 * picked.
 */
public static String _coded = "";
public static String _e_code = "";
public static String _e_ccode = "";
/**
 * Voucher kind, copied from main._noinv or from the loaded record. Every branch compares it with
 * one fixed string, the one the English title maps to "Receipt Voucher", and treats any other
 * value as a payment.
 */
public static String _noinv = "";
/**
 * String counterparts of _numinv and _numdoc, loaded with the line and written back unchanged.
 */
public static String _snuminv = "";
public static String _snumdoc = "";
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Supplies _val, which every method here uses to turn field text into numbers before saving,
 * printing or posting.
 */
public stringfunctions _sf = null;
public LabelWrapper _l_title = null;
public LabelWrapper _lbl1 = null;
public LabelWrapper _lbl2 = null;
public EditTextWrapper _edtext1 = null;
public EditTextWrapper _edtext2 = null;
public PanelWrapper _head = null;
public PanelWrapper _panel1 = null;
public PanelWrapper _panel2 = null;
public PanelWrapper _panel3 = null;
public PanelWrapper _panel4 = null;
public ButtonWrapper _btn_close = null;
public ButtonWrapper _btn_new = null;
public ButtonWrapper _btn_save = null;
public ButtonWrapper _btn_print = null;
public ButtonWrapper _cmdinsert = null;
public ButtonWrapper _cmdcopy = null;
public ButtonWrapper _cmdcut = null;
public ButtonWrapper _cmdpast = null;
public ButtonWrapper _cmddel = null;
public dateedit _sdate = null;
/**
 * Currency picker whose item order follows _list_of_money, so a spinner index is also an index
 * into that list.
 */
public spinners _smoney = null;
public ScrollViewWrapper _db_vs = null;
public searchedit _named = null;
public searchedit _e_name = null;
public searchedit _e_customer = null;
public LabelWrapper _label7 = null;
public LabelWrapper _label8 = null;
public LabelWrapper _label9 = null;
public LabelWrapper _label10 = null;
public LabelWrapper _label11 = null;
public textedit _numb = null;
public textedit _snumrec = null;
public textedit _rmoney = null;
public textedit _solm = null;
public textedit _amount = null;
public textedit _note = null;
public LabelWrapper _label1 = null;
public LabelWrapper _label2 = null;
public LabelWrapper _label3 = null;
public LabelWrapper _label4 = null;
public LabelWrapper _label5 = null;
public LabelWrapper _label6 = null;
public class1 _cl1 = null;
public class2 _cl2 = null;
public class4 _cl4 = null;
/**
 * Scratch result holders reused by several methods. Each method overwrites them and closes a
 * cursor before another method reuses it.
 */
public List _sql1 = null;
public List _sql2 = null;
public SQL.CursorWrapper _cur1 = null;
public SQL.CursorWrapper _cur2 = null;
/**
 * Receives the next NumB and NumRec values from _read_numb_acc_d for new vouchers and for
 * renumbering after a duplicate.
 */
public main._field2 _field_acc_d = null;
/**
 * Currency records from _read_money(0), kept in the same order as the spinner items.
 */
public List _list_of_money = null;
public printpreview2 _print_preview = null;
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
public frmn301 _frmn301 = null;
public frmn302 _frmn302 = null;
public frma301 _frma301 = null;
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

    // Doubles single quotes so user text can be placed inside a quoted SQL literal.
    private static String escapeSql(String text) {
        if (text == null) {
            return null;
        }
        return text.replace("'", "''");
    }

/**
 * Loads the L_FrmCard4 layout and colours it, sets the title, prepares the helpers and database,
 * then builds and fills the form. _globals must already have run, since every field used here is
 * allocated there.
 */
public static String _activity_create(boolean firstTime) throws Exception {
    mostCurrent._activity.LoadLayout("L_FrmCard4", mostCurrent.activityBA);
    mostCurrent._activity.setColor(main._backcolor);
    mostCurrent._head.setColor(main._headbackcolor);
    mostCurrent._panel2.setVisible(false);
    // Panel1 takes the full screen height less the header. For example, 100% of 1920 px with a 150
    // px header leaves 1770 px.
    mostCurrent._panel1.setHeight(Common.PerYToCurrent(100.0F, mostCurrent.activityBA)
            - mostCurrent._head.getHeight());
    // The progress dialog covers the form build and data load and is hidden again before the
    // method returns.
    Common.ProgressDialogShow(mostCurrent.activityBA, BA.ObjectToCharSequence("Loading ..."));
    // The xlang 0 branch writes the matching _noinv string as the title, and the English branch
    // maps the two strings to "Receipt Voucher" and "Payment Voucher". Any other value leaves the
    // title as the layout set it.
    if (main._xlang == 0) {
        if (main._noinv.equals("\u0625\u064a\u0635\u0627\u0644 \u0642\u0628\u0636")) {
            mostCurrent._l_title.setText(BA.ObjectToCharSequence("\u0625\u064a\u0635\u0627\u0644 \u0642\u0628\u0636"));
        }
        if (main._noinv.equals("\u0625\u064a\u0635\u0627\u0644 \u062f\u0641\u0639")) {
            mostCurrent._l_title.setText(BA.ObjectToCharSequence("\u0625\u064a\u0635\u0627\u0644 \u062f\u0641\u0639"));
        }
    } else {
        if (main._noinv.equals("\u0625\u064a\u0635\u0627\u0644 \u0642\u0628\u0636")) {
            mostCurrent._l_title.setText(BA.ObjectToCharSequence("Receipt Voucher"));
        }
        if (main._noinv.equals("\u0625\u064a\u0635\u0627\u0644 \u062f\u0641\u0639")) {
            mostCurrent._l_title.setText(BA.ObjectToCharSequence("Payment Voucher"));
        }
    }
    // The helpers get processBA before any database or numbering call below relies on them.
    mostCurrent._cl1._initialize(processBA);
    mostCurrent._cl2._initialize(processBA);
    mostCurrent._cl4._initialize(processBA);
    // main._t_numrec picks the record to open. 0 gives a blank new voucher, because _fill_card
    // then finds no stored row.
    _numrec = main._t_numrec;
    mostCurrent._btn_close.SetBackgroundImage(main._images_service[5].getObject());
    mostCurrent._btn_new.SetBackgroundImage(main._images_service[0].getObject());
    mostCurrent._btn_save.SetBackgroundImage(main._images_service[14].getObject());
    mostCurrent._btn_print.SetBackgroundImage(main._images_service[9].getObject());
    // SQLite is opened only when its handle is not yet initialized. The other path calls
    // _open_database and asks the screen to finish when that returns false.
    if (main._databasetype && !main._sqldb.IsInitialized()) {
        main._sqldb = mostCurrent._cl1._open_sqlite_database(main._sqldb);
    } else if (!main._databasetype && Common.Not(mostCurrent._cl1._open_database())) {
        mostCurrent._activity.Finish();
    }
    mostCurrent._sf._initialize(processBA);
    _noinv = main._noinv;
    // _creating_card must come first, because it initializes the custom fields and loads the
    // currency spinner that _fill_card then sets.
    _creating_card();
    _fill_card(true);
    Common.ProgressDialogHide();
    // Reset so a later back press asks again through _sub_close.
    _b_exit = false;
    return "";
}

public static boolean _activity_keypress(int keyCode) throws Exception {
    // With the print preview open, back closes only the preview. Otherwise back runs _sub_close
    // once and returns its inverse: a granted close returns false, so runDirectly finishes the
    // screen, and a cancelled close returns true, which consumes the key. Other keys, or back once
    // _b_exit is true, return false.
    if (keyCode == KeyCodes.KEYCODE_BACK && mostCurrent._print_preview._isshow()) {
        mostCurrent._print_preview._close();
        return true;
    }
    return keyCode == KeyCodes.KEYCODE_BACK && Common.Not(_b_exit) ? Common.Not(_sub_close()) : false;
}

public static String _activity_pause(boolean userClosed) throws Exception {
    // The database is closed on every pause, including a pause caused by a dialog or another
    // screen. _activity_resume reopens it.
    main._sqldb.Close();
    return "";
}

public static String _activity_resume() throws Exception {
    // Reopens the database with the same rules as _activity_create, so the form stays usable after
    // any pause.
    if (main._databasetype && !main._sqldb.IsInitialized()) {
        main._sqldb = mostCurrent._cl1._open_sqlite_database(main._sqldb);
        return "";
    }
    if (!main._databasetype && Common.Not(mostCurrent._cl1._open_database())) {
        mostCurrent._activity.Finish();
    }
    return "";
}

public static String _btn_close_click() throws Exception {
    // _sub_close decides whether the screen closes. Its result is kept so that back presses during
    // closing are not asked about again.
    _b_exit = false;
    _b_exit = _sub_close();
    return "";
}

/**
 * Starts a blank voucher. When main._users_check[0] is set, the user is first asked whether to
 * save. Cancel keeps the current voucher. Yes saves first, and a failed save also leaves _ok
 * false, so the current voucher stays on screen.
 */
public static String _btn_new_click() throws Exception {
    _ok = true;
    if (main._users_check[0]) {
        int result;
        if (main._xlang == 0) {
            result = Common.Msgbox2(BA.ObjectToCharSequence("\u0647\u0644 \u062a\u0631\u064a\u062f \u0627\u0644\u062d\u0641\u0638 \u0641\u0628\u0644 \u0625\u0646\u0634\u0627\u0621 \u0625\u064a\u0635\u0627\u0644 \u062c\u062f\u064a\u062f \u061f"),
                    BA.ObjectToCharSequence(mostCurrent._l_title.getText()), "\u0646\u0639\u0645",
                    "\u0625\u0644\u063a\u0627\u0621 \u0627\u0644\u0623\u0645\u0631", "\u0644\u0627",
                    (Bitmap) Common.Null, mostCurrent.activityBA);
        } else {
            result = Common.Msgbox2(BA.ObjectToCharSequence("Do You Want To Save Before Creating A New Receipt ?"),
                    BA.ObjectToCharSequence(mostCurrent._l_title.getText()), "Yes", "Cancel", "No",
                    (Bitmap) Common.Null, mostCurrent.activityBA);
        }
        if (result == DialogResponse.CANCEL) {
            _ok = false;
        }
        if (result == DialogResponse.POSITIVE) {
            _s_save();
        }
    }
    if (_ok) {
        _numrec = 0;
        // _numrec 0 makes _fill_card load a blank voucher with fresh numbers. When
        // main._users_check[24] is set, resetDefaults is false and the previous currency, rate and
        // accounts are kept.
        _fill_card(Common.Not(main._users_check[24]));
        mostCurrent._btn_save.setEnabled(true);
    }
    return "";
}

/**
 * Builds the printed page: splits the amount into whole and fractional parts, turns both into
 * words, chooses the party and description lines, then hands 15 strings and a report name to the
 * print preview. Both language branches fill the same slot positions.
 */
public static String _btn_print_click() throws Exception {
    String fraction = "";
    String valueText = "";
    String whole;
    String subunitName;
    // Looks up the selected currency row for its subunit multiplier (SolO) and subunit name
    // (PMoney). The non-SQLite path reads the same roles from row indexes 6 and 3, and takes entry
    // 1 of the list as the first data row.
    if (main._databasetype) {
        mostCurrent._cur1.setObject(main._sqldb.ExecQuery2("SELECT * FROM [ACC_Y] Where [Money] = ?",
                new String[]{mostCurrent._smoney._selecteditem()}));
        mostCurrent._cur1.setPosition(0);
        // The fraction is the text from '.' onward, passed through _sf._val and multiplied by
        // SolO from the currency row. Without a '.', fraction stays empty and only the whole part
        // is worded.
        if (mostCurrent._amount._text().contains(".")) {
            // Example: amount "125.50" gives whole "125" and fractional text ".50". If _val reads
            // that as 0.5 and SolO is 100, fraction becomes "50".
            whole = mostCurrent._amount._text().substring(0, mostCurrent._amount._text().indexOf("."));
            fraction = BA.NumberToString(mostCurrent._sf._val(mostCurrent._amount._text()
                    .substring(mostCurrent._amount._text().indexOf(".")))
                    * mostCurrent._cur1.GetInt("SolO"));
        } else {
            whole = BA.NumberToString(mostCurrent._sf._val(mostCurrent._amount._text()));
            fraction = "";
        }
        subunitName = mostCurrent._cur1.GetString("PMoney");
        mostCurrent._cur1.Close();
    } else {
        mostCurrent._sql1 = mostCurrent._cl1._data_read("SELECT * FROM ACC_Y Where Money = '"
                + escapeSql(mostCurrent._smoney._selecteditem()) + "'", false);
        List row = new List();
        row.setObject((java.util.List) mostCurrent._sql1.Get(1));
        if (mostCurrent._amount._text().contains(".")) {
            whole = mostCurrent._amount._text().substring(0, mostCurrent._amount._text().indexOf("."));
            fraction = BA.NumberToString(mostCurrent._sf._val(mostCurrent._amount._text()
                    .substring(mostCurrent._amount._text().indexOf(".")))
                    * mostCurrent._sf._val(BA.ObjectToString(row.Get(6))));
        } else {
            whole = BA.NumberToString(mostCurrent._sf._val(mostCurrent._amount._text()));
        }
        subunitName = BA.ObjectToString(row.Get(3));
    }
    String description;
    // With an empty note, the description line shows the project field's text instead.
    if (mostCurrent._note._text().equals("")) {
        description = mostCurrent._e_customer._text();
    } else {
        description = mostCurrent._note._text();
    }
    if (main._xlang == 0) {
        // The receipt value of _noinv gives the received-from wording and any other value the
        // paid-to wording. The English branch follows the same choice.
        String partyLine = _noinv.equals("\u0625\u064a\u0635\u0627\u0644 \u0642\u0628\u0636")
                ? "\u0627\u0633\u062a\u0644\u0645\u0646\u0627 \u0645\u0646 \u0627\u0644\u0633\u064a\u062f : "
                + mostCurrent._e_name._text()
                : "\u0633\u0644\u0645\u0646\u0627 \u0625\u0644\u0649 \u0627\u0644\u0633\u064a\u062f : "
                + mostCurrent._e_name._text();
        // Each part goes through _val and back to text before wording, so text such as "0125" is
        // worded as 125.
        String wholeWords = mostCurrent._cl1._numbertoarword(BA.NumberToString(mostCurrent._sf._val(whole)),
                true);
        String fractionWords = mostCurrent._cl1._numbertoarword(BA.NumberToString(mostCurrent._sf._val(fraction)),
                true);
        // Only the whole part plus the currency name is printed whenever the fraction words come
        // back empty. Otherwise the fraction words and the subunit name follow after a separator.
        String valueLine = "\u0627\u0644\u0645\u0628\u0644\u063a \u0627\u0644\u0645\u062d\u0631\u0631 \u0623\u0639\u0644\u0627\u0647 : "
                + (fractionWords.equals("")
                ? "\u0641\u0642\u0637 " + wholeWords + " " + mostCurrent._smoney._selecteditem()
                + " \u0644\u0627 \u063a\u064a\u0631"
                : !fractionWords.equals("")
                ? "\u0641\u0642\u0637 " + wholeWords + " " + mostCurrent._smoney._selecteditem() + " \u060c \u0648 "
                + fractionWords + " " + subunitName + " \u0644\u0627 \u063a\u064a\u0631" : "");
        String paymentLine = "\u0648\u0630\u0644\u0643 \u0644\u0642\u0627\u0621 \u062f\u0641\u0639\u0629 \u0646\u0642\u062f\u064a\u0629 : "
                + description;
        mostCurrent._print_preview._show_page_a4(new String[]{mostCurrent._l_title.getText(),
                "\u0627\u0644\u0631\u0642\u0645 : ", mostCurrent._snumrec._text(),
                mostCurrent._amount._text(), "\u0627\u0644\u062a\u0627\u0631\u064a\u062e : ",
                mostCurrent._sdate._dateassql(), partyLine, valueLine, paymentLine,
                "\u0623\u0645\u064a\u0646 \u0627\u0644\u0635\u0646\u062f\u0648\u0642",
                "\u0627\u0644\u0645\u0633\u062a\u0644\u0645",
                "\u0645\u0646\u0638\u0645 \u0627\u0644\u0625\u064a\u0635\u0627\u0644",
                "\u0646\u0633\u062e\u0629 \u0627\u0644\u0639\u0645\u064a\u0644",
                "\u0646\u0633\u062e\u0629 \u0627\u0644\u0634\u0631\u0643\u0629",
                "\u064a\u0631\u062c\u0649 \u0627\u0644\u0627\u062d\u062a\u0641\u0627\u0638 \u0628\u0627\u0644\u0625\u064a\u0635\u0627\u0644 \u0644\u0644\u0645\u0631\u0627\u062c\u0639\u0629"},
                "Rep022");
    } else {
        String partyLine = _noinv.equals("\u0625\u064a\u0635\u0627\u0644 \u0642\u0628\u0636")
                ? "Received From : " + mostCurrent._e_name._text()
                : "Paid To :" + mostCurrent._e_name._text();
        String wholeWords = mostCurrent._cl1._numbertoenword(BA.NumberToString(mostCurrent._sf._val(whole)),
                true);
        String fractionWords = mostCurrent._cl1._numbertoenword(BA.NumberToString(mostCurrent._sf._val(fraction)),
                true);
        // Example: 125.50 with a subunit multiplier of 100 prints "Only" plus the words for 125,
        // the currency name, a comma, the words for 50 and the subunit name.
        if (fractionWords.equals("")) {
            valueText = "Only " + wholeWords + " " + mostCurrent._smoney._selecteditem();
        } else if (!fractionWords.equals("")) {
            valueText = "Only " + wholeWords + " " + mostCurrent._smoney._selecteditem() + ", " + fractionWords + " "
                    + subunitName;
        }
        String valueLine = "Value : " + valueText;
        String paymentLine = "Cash Payment : " + description;
        // The English page uses report Rep522 and the xlang 0 page uses Rep022, with the slots in
        // the same order.
        mostCurrent._print_preview._show_page_a4(new String[]{mostCurrent._l_title.getText(),
                "No. :", mostCurrent._snumrec._text(), mostCurrent._amount._text(), "Date :",
                mostCurrent._sdate._dateassql(), partyLine, valueLine, paymentLine, "Cashier", "Recipient",
                "Receipt Editor", "Client Copy", "Company Copy", "Please Save The Receipt"}, "Rep522");
    }
    return "";
}

public static String _btn_save_click() throws Exception {
    _ok = true;
    // The toast appears only when _s_save left _ok true. Only xlang values 0 and 1 produce a
    // message.
    _s_save();
    if (main._xlang == 0 && _ok) {
        Common.ToastMessageShow(BA.ObjectToCharSequence("\u062a\u0645 \u062d\u0641\u0638 \u0627\u0644\u0625\u064a\u0635\u0627\u0644 \u0628\u0646\u062c\u0627\u062d"),
                true);
    } else if (main._xlang == 1 && _ok) {
        Common.ToastMessageShow(BA.ObjectToCharSequence("Receipt Was Saved Successfully"), true);
    }
    return "";
}

/**
 * Sizes the panels, initializes every label and custom field, sets labels and search queries for
 * the active language, lays the rows out inside a scroll view, copies text styles from the
 * template views, and loads the currency list.
 */
public static String _creating_card() throws Exception {
    // Insets: panel3 sits 2 dip inside panel1 and is 4 dip shorter, and panel4 sits 5 dip inside
    // panel3 and is 10 dip shorter. At density 1 with panel1 1000 px tall, that gives 996 and 986
    // px.
    mostCurrent._panel3.setTop(Common.DipToCurrent(2));
    mostCurrent._panel3.setHeight(mostCurrent._panel1.getHeight() - Common.DipToCurrent(4));
    mostCurrent._panel4.setTop(Common.DipToCurrent(5));
    mostCurrent._panel4.setHeight(mostCurrent._panel3.getHeight() - Common.DipToCurrent(10));
    mostCurrent._label1.Initialize(mostCurrent.activityBA, "label1");
    // The custom fields get this class via getObject() plus an event prefix. The prefixes
    // "SMoney", "SolM", "NameD", "E_Name" and "E_Customer" match the _smoney_itemclick and
    // *_textchanged handlers below.
    mostCurrent._numb._initialize(mostCurrent.activityBA, getObject(), "NumB");
    mostCurrent._label2.Initialize(mostCurrent.activityBA, "label2");
    mostCurrent._snumrec._initialize(mostCurrent.activityBA, getObject(), "SNumRec");
    mostCurrent._label3.Initialize(mostCurrent.activityBA, "label3");
    mostCurrent._sdate._initialize(mostCurrent.activityBA, getObject(), "SDate");
    mostCurrent._label4.Initialize(mostCurrent.activityBA, "label4");
    mostCurrent._smoney._initialize(mostCurrent.activityBA, getObject(), "SMoney");
    mostCurrent._label5.Initialize(mostCurrent.activityBA, "label5");
    mostCurrent._rmoney._initialize(mostCurrent.activityBA, getObject(), "RMoney");
    mostCurrent._label6.Initialize(mostCurrent.activityBA, "label6");
    mostCurrent._solm._initialize(mostCurrent.activityBA, getObject(), "SolM");
    mostCurrent._label7.Initialize(mostCurrent.activityBA, "label7");
    mostCurrent._amount._initialize(mostCurrent.activityBA, getObject(), "Amount");
    mostCurrent._label11.Initialize(mostCurrent.activityBA, "label11");
    mostCurrent._note._initialize(mostCurrent.activityBA, getObject(), "Note");
    mostCurrent._label10.Initialize(mostCurrent.activityBA, "label10");
    // The scroll view is as tall as panel4. Its inner panel gets the rows, and its height is set
    // at the end to the total row height so the form can scroll.
    mostCurrent._db_vs.Initialize(mostCurrent.activityBA, mostCurrent._panel4.getHeight());
    mostCurrent._e_customer._initialize(mostCurrent.activityBA, mostCurrent._activity, getObject(), "E_Customer",
            Colors.RGB(144, 238, 144), 2);
    mostCurrent._label8.Initialize(mostCurrent.activityBA, "label8");
    mostCurrent._named._initialize(mostCurrent.activityBA, mostCurrent._activity, getObject(), "NameD",
            Colors.Yellow, 2);
    mostCurrent._label9.Initialize(mostCurrent.activityBA, "label9");
    mostCurrent._e_name._initialize(mostCurrent.activityBA, mostCurrent._activity, getObject(), "E_Name",
            Colors.Yellow, 2);
    // Template sizes. Example: panel4 900, lbl1 100 wide, lbl2 at left 10 and 100 wide, edtext1 at
    // left 10. Both labels widen to 110, and edtext1 becomes 900/3 - 20 - 110 = 170, so each third
    // of the width holds a label plus a field.
    mostCurrent._lbl1.setWidth(mostCurrent._lbl1.getWidth() + mostCurrent._lbl2.getLeft());
    mostCurrent._lbl2.setWidth(mostCurrent._lbl2.getWidth() + mostCurrent._lbl2.getLeft());
    mostCurrent._edtext1.setWidth((int) (mostCurrent._panel4.getWidth() / 3.0
            - mostCurrent._edtext1.getLeft() * 2 - mostCurrent._lbl1.getWidth()));
    mostCurrent._edtext2.setWidth((int) (mostCurrent._panel4.getWidth() / 3.0
            - mostCurrent._lbl2.getLeft() * 2 - mostCurrent._lbl2.getWidth()));
    // edtext2 moves right by lbl2's left margin. The left-to-right branch uses it as the left edge
    // of its full-width fields.
    mostCurrent._edtext2.setLeft(mostCurrent._edtext2.getLeft() + mostCurrent._lbl2.getLeft());
    mostCurrent._print_preview._initialize(mostCurrent.activityBA, mostCurrent._activity, getObject(),
            "Print_Preview");
    double third;
    double wide;
    double top;
    // Right-to-left branch: xlang 0 labels, search queries, then rows placed from the right edge
    // of each third.
    if (main._xlang == 0) {
        mostCurrent._label1.setText(BA.ObjectToCharSequence("\u0631\u0642\u0645 \u0627\u0644\u0633\u0646\u062f"));
        mostCurrent._label2.setText(BA.ObjectToCharSequence("\u0631\u0642\u0645 \u0627\u0644\u0625\u064a\u0635\u0627\u0644"));
        mostCurrent._label3.setText(BA.ObjectToCharSequence("\u062a\u0627\u0631\u064a\u062e \u0627\u0644\u0625\u064a\u0635\u0627\u0644"));
        mostCurrent._label4.setText(BA.ObjectToCharSequence("\u0639\u0645\u0644\u0629 \u0627\u0644\u0625\u064a\u0635\u0627\u0644"));
        mostCurrent._label5.setText(BA.ObjectToCharSequence("\u0631\u0645\u0632 \u0627\u0644\u0639\u0645\u0644\u0629"));
        mostCurrent._label6.setText(BA.ObjectToCharSequence("\u0633\u0639\u0631 \u0627\u0644\u062a\u0639\u0627\u062f\u0644"));
        mostCurrent._label7.setText(BA.ObjectToCharSequence("\u0642\u064a\u0645\u0629 \u0627\u0644\u0625\u064a\u0635\u0627\u0644"));
        mostCurrent._label8.setText(BA.ObjectToCharSequence("\u0627\u0644\u062d\u0633\u0627\u0628 \u0627\u0644\u0646\u0642\u062f\u064a"));
        mostCurrent._label9.setText(BA.ObjectToCharSequence("\u0627\u0644\u062d\u0633\u0627\u0628 \u0627\u0644\u0645\u0642\u0627\u0628\u0644"));
        mostCurrent._label10.setText(BA.ObjectToCharSequence("\u0645\u0631\u0643\u0632 \u0627\u0644\u062a\u0643\u0644\u0641\u0629"));
        mostCurrent._label11.setText(BA.ObjectToCharSequence("\u0645\u0644\u0627\u062d\u0638\u0640\u0640\u0640\u0640\u0627\u062a"));
        // Each search field queries a table with two headed columns (Code, Name) under a fixed
        // SNoName filter, with column widths of 15% and 45% of screen width less 10 dip. For
        // example, a 1080 px screen gives 162 and 486 px less 10 dip. The cash and counter
        // accounts use ACC_A and the project uses ACC_B.
        mostCurrent._named._setquery("ACC_A",
                new String[]{"\u0631\u0645\u0632 \u0627\u0644\u062d\u0633\u0627\u0628",
                "\u0625\u0633\u0645 \u0627\u0644\u062d\u0633\u0627\u0628"}, new String[]{"Code", "Name"},
                new String[]{"S", "S"}, new String[]{"Code", "Name"}, "SNoName = '\u0641\u0631\u0639\u064a'",
                new String[0], new String[]{"Code"},
                new int[]{Common.PerXToCurrent(15.0F, mostCurrent.activityBA),
                Common.PerXToCurrent(45.0F, mostCurrent.activityBA) - Common.DipToCurrent(10)});
        mostCurrent._e_name._setquery("ACC_A",
                new String[]{"\u0631\u0645\u0632 \u0627\u0644\u062d\u0633\u0627\u0628",
                "\u0625\u0633\u0645 \u0627\u0644\u062d\u0633\u0627\u0628"}, new String[]{"Code", "Name"},
                new String[]{"S", "S"}, new String[]{"Code", "Name"}, "SNoName = '\u0641\u0631\u0639\u064a'",
                new String[0], new String[]{"Code"},
                new int[]{Common.PerXToCurrent(15.0F, mostCurrent.activityBA),
                Common.PerXToCurrent(45.0F, mostCurrent.activityBA) - Common.DipToCurrent(10)});
        mostCurrent._e_customer._setquery("ACC_B",
                new String[]{"\u0631\u0645\u0632 \u0627\u0644\u0645\u0631\u0643\u0632",
                "\u0625\u0633\u0645 \u0627\u0644\u0645\u0631\u0643\u0632"}, new String[]{"Code", "Name"},
                new String[]{"S", "S"}, new String[]{"Code", "Name"}, "SNoName = '\u0641\u0631\u0639\u064a'",
                new String[0], new String[]{"Code"},
                new int[]{Common.PerXToCurrent(15.0F, mostCurrent.activityBA),
                Common.PerXToCurrent(45.0F, mostCurrent.activityBA) - Common.DipToCurrent(10)});
        // right-to-left layout: three columns per row, then full-width rows
        third = mostCurrent._panel4.getWidth() / 3.0;
        top = mostCurrent._lbl1.getTop();
        // With the example sizes (third 300, edtext1 at 10 and 170 wide, labels 110), the first
        // row places label1 at 780 with its field at 610, label2 at 480 with its field at 310, and
        // label3 at 180 with its field at 10.
        mostCurrent._db_vs.getPanel().AddView(mostCurrent._label1.getObject(),
                (int) (2.0 * third + mostCurrent._edtext1.getLeft() + mostCurrent._edtext1.getWidth()),
                (int) top, mostCurrent._lbl1.getWidth(), mostCurrent._lbl1.getHeight());
        // The scroll panel's BALayout is wrapped as an ActivityWrapper because _addtoactivity
        // takes one. The custom field thus lands inside the scrolling panel instead of on the
        // activity.
        mostCurrent._numb._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),
                (BALayout) mostCurrent._db_vs.getPanel().getObject()),
                (int) (2.0 * third + mostCurrent._edtext1.getLeft()), (int) top,
                mostCurrent._edtext1.getWidth(), mostCurrent._edtext1.getHeight());
        mostCurrent._db_vs.getPanel().AddView(mostCurrent._label2.getObject(),
                (int) (mostCurrent._edtext1.getLeft() + third + mostCurrent._edtext1.getWidth()),
                (int) top, mostCurrent._lbl1.getWidth(), mostCurrent._lbl1.getHeight());
        mostCurrent._snumrec._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),
                (BALayout) mostCurrent._db_vs.getPanel().getObject()),
                (int) (mostCurrent._edtext1.getLeft() + third), (int) top,
                mostCurrent._edtext1.getWidth(), mostCurrent._edtext1.getHeight());
        mostCurrent._db_vs.getPanel().AddView(mostCurrent._label3.getObject(),
                mostCurrent._edtext1.getLeft() + mostCurrent._edtext1.getWidth(), (int) top,
                mostCurrent._lbl1.getWidth(), mostCurrent._lbl1.getHeight());
        mostCurrent._sdate._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),
                (BALayout) mostCurrent._db_vs.getPanel().getObject()),
                mostCurrent._edtext1.getLeft(), (int) top, mostCurrent._edtext1.getWidth(),
                mostCurrent._edtext1.getHeight());
        third = mostCurrent._panel4.getWidth() / 3.0;
        // Each row moves down by lbl1's top plus its height. With lbl1 at top 5 and 40 tall, rows
        // start at 5, 50, 95 and so on.
        top = mostCurrent._lbl1.getTop() + top + mostCurrent._lbl1.getHeight();
        mostCurrent._db_vs.getPanel().AddView(mostCurrent._label4.getObject(),
                (int) (2.0 * third + mostCurrent._edtext1.getLeft() + mostCurrent._edtext1.getWidth()),
                (int) top, mostCurrent._lbl1.getWidth(), mostCurrent._lbl1.getHeight());
        mostCurrent._smoney._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),
                (BALayout) mostCurrent._db_vs.getPanel().getObject()),
                (int) (2.0 * third + mostCurrent._edtext1.getLeft()), (int) top,
                mostCurrent._edtext1.getWidth(), mostCurrent._edtext1.getHeight());
        mostCurrent._db_vs.getPanel().AddView(mostCurrent._label5.getObject(),
                (int) (mostCurrent._edtext1.getLeft() + third + mostCurrent._edtext1.getWidth()),
                (int) top, mostCurrent._lbl1.getWidth(), mostCurrent._lbl1.getHeight());
        mostCurrent._rmoney._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),
                (BALayout) mostCurrent._db_vs.getPanel().getObject()),
                (int) (mostCurrent._edtext1.getLeft() + third), (int) top,
                mostCurrent._edtext1.getWidth(), mostCurrent._edtext1.getHeight());
        mostCurrent._db_vs.getPanel().AddView(mostCurrent._label6.getObject(),
                mostCurrent._edtext1.getLeft() + mostCurrent._edtext1.getWidth(), (int) top,
                mostCurrent._lbl1.getWidth(), mostCurrent._lbl1.getHeight());
        mostCurrent._solm._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),
                (BALayout) mostCurrent._db_vs.getPanel().getObject()),
                mostCurrent._edtext1.getLeft(), (int) top, mostCurrent._edtext1.getWidth(),
                mostCurrent._edtext1.getHeight());
        third = mostCurrent._panel4.getWidth() / 3.0;
        top = mostCurrent._lbl1.getTop() + top + mostCurrent._lbl1.getHeight();
        mostCurrent._db_vs.getPanel().AddView(mostCurrent._label7.getObject(),
                (int) (2.0 * third + mostCurrent._edtext1.getLeft() + mostCurrent._edtext1.getWidth()),
                (int) top, mostCurrent._lbl1.getWidth(), mostCurrent._lbl1.getHeight());
        mostCurrent._amount._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),
                (BALayout) mostCurrent._db_vs.getPanel().getObject()),
                (int) (2.0 * third + mostCurrent._edtext1.getLeft()), (int) top,
                mostCurrent._edtext1.getWidth(), mostCurrent._edtext1.getHeight());
        // Full-width rows: the field spans panel4 less both margins and one label, for example 900
        // - 20 - 110 = 770, and the label sits just past it at 780.
        wide = mostCurrent._panel4.getWidth() - mostCurrent._edtext1.getLeft() * 2
                - mostCurrent._lbl1.getWidth();
        top = mostCurrent._lbl1.getTop() + top + mostCurrent._lbl1.getHeight();
        mostCurrent._db_vs.getPanel().AddView(mostCurrent._label8.getObject(),
                (int) (mostCurrent._edtext1.getLeft() + wide), (int) top, mostCurrent._lbl1.getWidth(),
                mostCurrent._lbl1.getHeight());
        mostCurrent._named._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),
                (BALayout) mostCurrent._db_vs.getPanel().getObject()),
                mostCurrent._edtext1.getLeft(), (int) top, (int) wide, mostCurrent._edtext1.getHeight());
        wide = mostCurrent._panel4.getWidth() - mostCurrent._edtext1.getLeft() * 2
                - mostCurrent._lbl1.getWidth();
        top = mostCurrent._lbl1.getTop() + top + mostCurrent._lbl1.getHeight();
        mostCurrent._db_vs.getPanel().AddView(mostCurrent._label9.getObject(),
                (int) (mostCurrent._edtext1.getLeft() + wide), (int) top, mostCurrent._lbl1.getWidth(),
                mostCurrent._lbl1.getHeight());
        mostCurrent._e_name._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),
                (BALayout) mostCurrent._db_vs.getPanel().getObject()),
                mostCurrent._edtext1.getLeft(), (int) top, (int) wide, mostCurrent._edtext1.getHeight());
        wide = mostCurrent._panel4.getWidth() - mostCurrent._edtext1.getLeft() * 2
                - mostCurrent._lbl1.getWidth();
        top = mostCurrent._lbl1.getTop() + top + mostCurrent._lbl1.getHeight();
        mostCurrent._db_vs.getPanel().AddView(mostCurrent._label10.getObject(),
                (int) (mostCurrent._edtext1.getLeft() + wide), (int) top, mostCurrent._lbl1.getWidth(),
                mostCurrent._lbl1.getHeight());
        mostCurrent._e_customer._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),
                (BALayout) mostCurrent._db_vs.getPanel().getObject()),
                mostCurrent._edtext1.getLeft(), (int) top, (int) wide, mostCurrent._edtext1.getHeight());
        wide = mostCurrent._panel4.getWidth() - mostCurrent._edtext1.getLeft() * 2
                - mostCurrent._lbl1.getWidth();
        top = mostCurrent._lbl1.getTop() + top + mostCurrent._lbl1.getHeight();
        mostCurrent._db_vs.getPanel().AddView(mostCurrent._label11.getObject(),
                (int) (mostCurrent._edtext1.getLeft() + wide), (int) top, mostCurrent._lbl1.getWidth(),
                mostCurrent._lbl1.getHeight());
        mostCurrent._note._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),
                (BALayout) mostCurrent._db_vs.getPanel().getObject()),
                mostCurrent._edtext1.getLeft(), (int) top, (int) wide, mostCurrent._edtext1.getHeight());
        // One more step past the last row sets the scroll panel's height, so the note field is not
        // cut off at the bottom.
        top = mostCurrent._lbl1.getTop() + top + mostCurrent._lbl1.getHeight();
        mostCurrent._db_vs.getPanel().setHeight((int) top);
    } else {
        // English labels, with RV or PV wording chosen by whether _noinv is the receipt value.
        mostCurrent._label1.setText(BA.ObjectToCharSequence("JV. No."));
        if (_noinv.equals("\u0625\u064a\u0635\u0627\u0644 \u0642\u0628\u0636")) {
            mostCurrent._label2.setText(BA.ObjectToCharSequence("RV. No."));
            mostCurrent._label3.setText(BA.ObjectToCharSequence("RV. Date"));
        } else {
            mostCurrent._label2.setText(BA.ObjectToCharSequence("PV. No."));
            mostCurrent._label3.setText(BA.ObjectToCharSequence("PV. Date"));
        }
        mostCurrent._label4.setText(BA.ObjectToCharSequence("Currency"));
        mostCurrent._label5.setText(BA.ObjectToCharSequence("Cur. Code"));
        mostCurrent._label6.setText(BA.ObjectToCharSequence("Cur. Rate"));
        if (_noinv.equals("\u0625\u064a\u0635\u0627\u0644 \u0642\u0628\u0636")) {
            mostCurrent._label7.setText(BA.ObjectToCharSequence("RV. Value"));
        } else {
            mostCurrent._label7.setText(BA.ObjectToCharSequence("PV. Value"));
        }
        mostCurrent._label8.setText(BA.ObjectToCharSequence("Cash Account"));
        mostCurrent._label9.setText(BA.ObjectToCharSequence("Account Name"));
        mostCurrent._label10.setText(BA.ObjectToCharSequence("Project"));
        mostCurrent._label11.setText(BA.ObjectToCharSequence("Description"));
        mostCurrent._named._setquery("ACC_A", new String[]{"Account Code", "Account Name"},
                new String[]{"Code", "Name"}, new String[]{"S", "S"}, new String[]{"Code", "Name"},
                "SNoName = '\u0641\u0631\u0639\u064a'", new String[0], new String[]{"Code"},
                new int[]{Common.PerXToCurrent(15.0F, mostCurrent.activityBA),
                Common.PerXToCurrent(45.0F, mostCurrent.activityBA) - Common.DipToCurrent(10)});
        mostCurrent._e_name._setquery("ACC_A", new String[]{"Account Code", "Account Name"},
                new String[]{"Code", "Name"}, new String[]{"S", "S"}, new String[]{"Code", "Name"},
                "SNoName = '\u0641\u0631\u0639\u064a'", new String[0], new String[]{"Code"},
                new int[]{Common.PerXToCurrent(15.0F, mostCurrent.activityBA),
                Common.PerXToCurrent(45.0F, mostCurrent.activityBA) - Common.DipToCurrent(10)});
        mostCurrent._e_customer._setquery("ACC_B", new String[]{"Job No.", "Project Name"},
                new String[]{"Code", "Name"}, new String[]{"S", "S"}, new String[]{"Code", "Name"},
                "SNoName = '\u0641\u0631\u0639\u064a'", new String[0], new String[]{"Code"},
                new int[]{Common.PerXToCurrent(15.0F, mostCurrent.activityBA),
                Common.PerXToCurrent(45.0F, mostCurrent.activityBA) - Common.DipToCurrent(10)});
        // left-to-right layout: three columns per row, then full-width rows
        third = mostCurrent._panel4.getWidth() / 3.0;
        top = mostCurrent._lbl1.getTop();
        // Left-to-right order: each label starts at lbl2's left edge within its third and its
        // field follows right after it. With lbl2 at 10 and 110 wide, the first row has label1 at
        // 10 and its field at 120.
        mostCurrent._db_vs.getPanel().AddView(mostCurrent._label1.getObject(), mostCurrent._lbl2.getLeft(), (int) top,
                mostCurrent._lbl2.getWidth(), mostCurrent._lbl2.getHeight());
        mostCurrent._numb._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),
                (BALayout) mostCurrent._db_vs.getPanel().getObject()),
                mostCurrent._lbl2.getLeft() + mostCurrent._lbl2.getWidth(), (int) top,
                mostCurrent._edtext2.getWidth(), mostCurrent._edtext2.getHeight());
        mostCurrent._db_vs.getPanel().AddView(mostCurrent._label2.getObject(), (int) (mostCurrent._lbl2.getLeft() + third),
                (int) top, mostCurrent._lbl2.getWidth(), mostCurrent._lbl2.getHeight());
        // The second column is the first shifted by one third, for example label at 310 and field
        // at 420 when the third is 300.
        mostCurrent._snumrec._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),
                (BALayout) mostCurrent._db_vs.getPanel().getObject()),
                (int) (mostCurrent._lbl2.getWidth() + third + mostCurrent._lbl2.getLeft()), (int) top,
                mostCurrent._edtext2.getWidth(), mostCurrent._edtext2.getHeight());
        mostCurrent._db_vs.getPanel().AddView(mostCurrent._label3.getObject(),
                (int) (2.0 * third + mostCurrent._lbl2.getLeft()), (int) top,
                mostCurrent._lbl2.getWidth(), mostCurrent._lbl2.getHeight());
        mostCurrent._sdate._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),
                (BALayout) mostCurrent._db_vs.getPanel().getObject()),
                (int) (2.0 * third + mostCurrent._lbl2.getWidth() + mostCurrent._lbl2.getLeft()),
                (int) top, mostCurrent._edtext2.getWidth(), mostCurrent._edtext2.getHeight());
        third = mostCurrent._panel4.getWidth() / 3.0;
        top = mostCurrent._lbl1.getTop() + top + mostCurrent._lbl1.getHeight();
        mostCurrent._db_vs.getPanel().AddView(mostCurrent._label4.getObject(), mostCurrent._lbl2.getLeft(), (int) top,
                mostCurrent._lbl2.getWidth(), mostCurrent._lbl2.getHeight());
        mostCurrent._smoney._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),
                (BALayout) mostCurrent._db_vs.getPanel().getObject()),
                mostCurrent._lbl2.getLeft() + mostCurrent._lbl2.getWidth(), (int) top,
                mostCurrent._edtext2.getWidth(), mostCurrent._edtext2.getHeight());
        mostCurrent._db_vs.getPanel().AddView(mostCurrent._label5.getObject(), (int) (mostCurrent._lbl2.getLeft() + third),
                (int) top, mostCurrent._lbl2.getWidth(), mostCurrent._lbl2.getHeight());
        mostCurrent._rmoney._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),
                (BALayout) mostCurrent._db_vs.getPanel().getObject()),
                (int) (mostCurrent._lbl2.getWidth() + third + mostCurrent._lbl2.getLeft()), (int) top,
                mostCurrent._edtext2.getWidth(), mostCurrent._edtext2.getHeight());
        mostCurrent._db_vs.getPanel().AddView(mostCurrent._label6.getObject(),
                (int) (2.0 * third + mostCurrent._lbl2.getLeft()), (int) top,
                mostCurrent._lbl2.getWidth(), mostCurrent._lbl2.getHeight());
        mostCurrent._solm._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),
                (BALayout) mostCurrent._db_vs.getPanel().getObject()),
                (int) (2.0 * third + mostCurrent._lbl2.getWidth() + mostCurrent._lbl2.getLeft()),
                (int) top, mostCurrent._edtext2.getWidth(), mostCurrent._edtext2.getHeight());
        third = mostCurrent._panel4.getWidth() / 3.0;
        top = mostCurrent._lbl1.getTop() + top + mostCurrent._lbl1.getHeight();
        mostCurrent._db_vs.getPanel().AddView(mostCurrent._label7.getObject(), mostCurrent._lbl2.getLeft(), (int) top,
                mostCurrent._lbl2.getWidth(), mostCurrent._lbl2.getHeight());
        mostCurrent._amount._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),
                (BALayout) mostCurrent._db_vs.getPanel().getObject()),
                mostCurrent._lbl2.getLeft() + mostCurrent._lbl2.getWidth(), (int) top,
                mostCurrent._edtext2.getWidth(), mostCurrent._edtext2.getHeight());
        // Full-width width matches the right-to-left branch, but measured from lbl2. Fields start
        // at edtext2's shifted left edge.
        wide = mostCurrent._panel4.getWidth() - mostCurrent._lbl2.getLeft() * 2
                - mostCurrent._lbl2.getWidth();
        top = mostCurrent._lbl1.getTop() + top + mostCurrent._lbl1.getHeight();
        mostCurrent._db_vs.getPanel().AddView(mostCurrent._label8.getObject(), mostCurrent._lbl2.getLeft(), (int) top,
                mostCurrent._lbl2.getWidth(), mostCurrent._lbl2.getHeight());
        mostCurrent._named._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),
                (BALayout) mostCurrent._db_vs.getPanel().getObject()),
                mostCurrent._edtext2.getLeft(), (int) top, (int) wide, mostCurrent._edtext2.getHeight());
        wide = mostCurrent._panel4.getWidth() - mostCurrent._lbl2.getLeft() * 2
                - mostCurrent._lbl2.getWidth();
        top = mostCurrent._lbl1.getTop() + top + mostCurrent._lbl1.getHeight();
        mostCurrent._db_vs.getPanel().AddView(mostCurrent._label9.getObject(), mostCurrent._lbl2.getLeft(), (int) top,
                mostCurrent._lbl2.getWidth(), mostCurrent._lbl2.getHeight());
        mostCurrent._e_name._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),
                (BALayout) mostCurrent._db_vs.getPanel().getObject()),
                mostCurrent._edtext2.getLeft(), (int) top, (int) wide, mostCurrent._edtext2.getHeight());
        wide = mostCurrent._panel4.getWidth() - mostCurrent._lbl2.getLeft() * 2
                - mostCurrent._lbl2.getWidth();
        top = mostCurrent._lbl1.getTop() + top + mostCurrent._lbl1.getHeight();
        mostCurrent._db_vs.getPanel().AddView(mostCurrent._label10.getObject(), mostCurrent._lbl2.getLeft(), (int) top,
                mostCurrent._lbl2.getWidth(), mostCurrent._lbl2.getHeight());
        mostCurrent._e_customer._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),
                (BALayout) mostCurrent._db_vs.getPanel().getObject()),
                mostCurrent._edtext2.getLeft(), (int) top, (int) wide, mostCurrent._edtext2.getHeight());
        wide = mostCurrent._panel4.getWidth() - mostCurrent._lbl2.getLeft() * 2
                - mostCurrent._lbl2.getWidth();
        top = mostCurrent._lbl1.getTop() + top + mostCurrent._lbl1.getHeight();
        mostCurrent._db_vs.getPanel().AddView(mostCurrent._label11.getObject(), mostCurrent._lbl2.getLeft(), (int) top,
                mostCurrent._lbl2.getWidth(), mostCurrent._lbl2.getHeight());
        mostCurrent._note._addtoactivity((ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(),
                (BALayout) mostCurrent._db_vs.getPanel().getObject()),
                mostCurrent._edtext2.getLeft(), (int) top, (int) wide, mostCurrent._edtext2.getHeight());
        top = mostCurrent._lbl1.getTop() + top + mostCurrent._lbl1.getHeight();
        mostCurrent._db_vs.getPanel().setHeight((int) top);
    }
    // The scroll view fills panel4 and holds every row built above.
    mostCurrent._panel4.AddView(mostCurrent._db_vs.getObject(), 0, 0,
            mostCurrent._panel4.getWidth(), mostCurrent._panel4.getHeight());
    // Each label copies lbl1's text size and typeface and is drawn in black, vertically centred.
    // The template views only supply sizes and styles.
    mostCurrent._label1.setTextSize(mostCurrent._lbl1.getTextSize());
    mostCurrent._label1.setTextColor(Colors.Black);
    mostCurrent._label1.setGravity(Gravity.CENTER_VERTICAL);
    mostCurrent._label1.setTypeface(mostCurrent._lbl1.getTypeface());
    mostCurrent._label2.setTextSize(mostCurrent._lbl1.getTextSize());
    mostCurrent._label2.setTextColor(Colors.Black);
    mostCurrent._label2.setGravity(Gravity.CENTER_VERTICAL);
    mostCurrent._label2.setTypeface(mostCurrent._lbl1.getTypeface());
    mostCurrent._label3.setTextSize(mostCurrent._lbl1.getTextSize());
    mostCurrent._label3.setTextColor(Colors.Black);
    mostCurrent._label3.setGravity(Gravity.CENTER_VERTICAL);
    mostCurrent._label3.setTypeface(mostCurrent._lbl1.getTypeface());
    mostCurrent._label4.setTextSize(mostCurrent._lbl1.getTextSize());
    mostCurrent._label4.setTextColor(Colors.Black);
    mostCurrent._label4.setGravity(Gravity.CENTER_VERTICAL);
    mostCurrent._label4.setTypeface(mostCurrent._lbl1.getTypeface());
    mostCurrent._label5.setTextSize(mostCurrent._lbl1.getTextSize());
    mostCurrent._label5.setTextColor(Colors.Black);
    mostCurrent._label5.setGravity(Gravity.CENTER_VERTICAL);
    mostCurrent._label5.setTypeface(mostCurrent._lbl1.getTypeface());
    mostCurrent._label6.setTextSize(mostCurrent._lbl1.getTextSize());
    mostCurrent._label6.setTextColor(Colors.Black);
    mostCurrent._label6.setGravity(Gravity.CENTER_VERTICAL);
    mostCurrent._label6.setTypeface(mostCurrent._lbl1.getTypeface());
    mostCurrent._label7.setTextSize(mostCurrent._lbl1.getTextSize());
    mostCurrent._label7.setTextColor(Colors.Black);
    mostCurrent._label7.setGravity(Gravity.CENTER_VERTICAL);
    mostCurrent._label7.setTypeface(mostCurrent._lbl1.getTypeface());
    mostCurrent._label8.setTextSize(mostCurrent._lbl1.getTextSize());
    mostCurrent._label8.setTextColor(Colors.Black);
    mostCurrent._label8.setGravity(Gravity.CENTER_VERTICAL);
    mostCurrent._label8.setTypeface(mostCurrent._lbl1.getTypeface());
    mostCurrent._label9.setTextSize(mostCurrent._lbl1.getTextSize());
    mostCurrent._label9.setTextColor(Colors.Black);
    mostCurrent._label9.setGravity(Gravity.CENTER_VERTICAL);
    mostCurrent._label9.setTypeface(mostCurrent._lbl1.getTypeface());
    mostCurrent._label10.setTextSize(mostCurrent._lbl1.getTextSize());
    mostCurrent._label10.setTextColor(Colors.Black);
    mostCurrent._label10.setGravity(Gravity.CENTER_VERTICAL);
    mostCurrent._label10.setTypeface(mostCurrent._lbl1.getTypeface());
    mostCurrent._label11.setTextSize(mostCurrent._lbl1.getTextSize());
    mostCurrent._label11.setTextColor(Colors.Black);
    mostCurrent._label11.setGravity(Gravity.CENTER_VERTICAL);
    mostCurrent._label11.setTypeface(mostCurrent._lbl1.getTypeface());
    // All custom fields take edtext1's text size so they match the layout's template.
    mostCurrent._numb._settextsize(mostCurrent._edtext1.getTextSize());
    mostCurrent._snumrec._settextsize(mostCurrent._edtext1.getTextSize());
    mostCurrent._smoney._settextsize(mostCurrent._edtext1.getTextSize());
    mostCurrent._rmoney._settextsize(mostCurrent._edtext1.getTextSize());
    mostCurrent._solm._settextsize(mostCurrent._edtext1.getTextSize());
    mostCurrent._amount._settextsize(mostCurrent._edtext1.getTextSize());
    mostCurrent._named._settextsize(mostCurrent._edtext1.getTextSize());
    mostCurrent._e_name._settextsize(mostCurrent._edtext1.getTextSize());
    mostCurrent._e_customer._settextsize(mostCurrent._edtext1.getTextSize());
    mostCurrent._note._settextsize(mostCurrent._edtext1.getTextSize());
    mostCurrent._sdate._settextsize(mostCurrent._edtext1.getTextSize());
    // Character limits per field: document and voucher numbers 10 and 15, rate and amount 12,
    // account names 50, and project and note 255.
    mostCurrent._numb._settextlength(10);
    mostCurrent._snumrec._settextlength(15);
    mostCurrent._e_customer._settextlength(255);
    mostCurrent._rmoney._settextlength(10);
    mostCurrent._solm._settextlength(12);
    mostCurrent._amount._settextlength(12);
    mostCurrent._named._settextlength(50);
    mostCurrent._e_name._settextlength(50);
    mostCurrent._note._settextlength(255);
    // The number and currency-code fields get _input_type_none, while the rate and amount fields
    // accept decimal numbers.
    mostCurrent._numb._setinputtype(mostCurrent._numb._input_type_none());
    mostCurrent._rmoney._setinputtype(mostCurrent._rmoney._input_type_none());
    mostCurrent._solm._setinputtype(mostCurrent._solm._input_type_decimal_numbers());
    mostCurrent._amount._setinputtype(mostCurrent._amount._input_type_decimal_numbers());
    // Each field's hint repeats its label text in the active language.
    mostCurrent._numb._sethint(mostCurrent._label1.getText());
    mostCurrent._snumrec._sethint(mostCurrent._label2.getText());
    mostCurrent._rmoney._sethint(mostCurrent._label5.getText());
    mostCurrent._solm._sethint(mostCurrent._label6.getText());
    mostCurrent._amount._sethint(mostCurrent._label7.getText());
    mostCurrent._named._sethint(mostCurrent._label8.getText());
    mostCurrent._e_name._sethint(mostCurrent._label9.getText());
    mostCurrent._note._sethint(mostCurrent._label11.getText());
    mostCurrent._e_customer._sethint(mostCurrent._label10.getText());
    // Spinner items are added in list order, which keeps the spinner index aligned with
    // _list_of_money for _smoney_itemclick. An empty list leaves the loop unrun.
    mostCurrent._list_of_money = mostCurrent._cl2._read_money(0);
    int last = mostCurrent._list_of_money.getSize() - 1;
    for (int index = 0; index <= last; index++) {
        main._acc_y money = new main._acc_y();
        money = (main._acc_y) mostCurrent._list_of_money.Get(index);
        mostCurrent._smoney._add(money.SMoney);
    }
    return "";
}

public static String _e_customer_textchanged(String code, String text) throws Exception {
    // Only the code is kept. The shown name comes back from the field's text when saving.
    _e_ccode = code;
    return "";
}

public static String _e_name_textchanged(String code, String text) throws Exception {
    _e_code = code;
    return "";
}

/**
 * _check_new_edit must run first, since it sets main._new_edit, which enables Save. New and Print
 * follow the user rights at main._users_checkl[33] and [35].
 */
public static String _enabled_buttons() throws Exception {
    mostCurrent._cl1._check_new_edit();
    mostCurrent._btn_save.setEnabled(main._new_edit);
    mostCurrent._btn_new.setEnabled(main._users_checkl[33]);
    mostCurrent._btn_print.setEnabled(main._users_checkl[35]);
    return "";
}

/**
 * Always blanks numbers, amount, note and line fields and sets today's date, then loads ACC_D_E
 * row _numrec if one exists. Without a row it takes the next NumB and NumRec from
 * _read_numb_acc_d, as for a new voucher. It ends by refreshing buttons and the search fields'
 * stored ids.
 */
public static String _fill_card(boolean resetDefaults) throws Exception {
    // When true, restores the user's default rate, currency, code and cash account, and clears the
    // counter account and project. When false, those fields keep their current values.
    if (resetDefaults) {
        mostCurrent._solm._settext(BA.NumberToString(main._users_solm1));
        _noinv = main._noinv;
        mostCurrent._smoney._setselectedindex(mostCurrent._smoney._indexof(main._users_money1));
        mostCurrent._named._settext(main._users_name1);
        _coded = main._users_code1;
        mostCurrent._e_name._settext("");
        _e_code = "";
        mostCurrent._e_customer._settext("");
        mostCurrent._rmoney._settext(main._users_rmzmoney1);
        _e_ccode = "";
    }
    mostCurrent._numb._settext("");
    mostCurrent._snumrec._settext("");
    _snuminv = "";
    mostCurrent._amount._settext("0");
    mostCurrent._note._settext("");
    _numinv = 0;
    _send = false;
    _numdoc = 0;
    _snumdoc = "";
    _e_type = 0;
    // A new voucher gets today's date. A loaded record overwrites it below.
    mostCurrent._sdate._dateset(mostCurrent._cl1._get_date(DateTime.getNow()));
    if (main._databasetype) {
        // _numrec is an int, so putting it straight into the query text keeps the query well
        // formed.
        mostCurrent._cur1.setObject(main._sqldb.ExecQuery("SELECT * FROM [ACC_D_E] Where [Number] = "
                + BA.NumberToString(_numrec)));
        if (mostCurrent._cur1.getRowCount() > 0) {
            mostCurrent._cur1.setPosition(0);
            _noinv = mostCurrent._cur1.GetString("NoInv");
            mostCurrent._numb._settext(BA.NumberToString(mostCurrent._cur1.GetInt("NumB")));
            mostCurrent._snumrec._settext(mostCurrent._cur1.GetString("NumRec"));
            mostCurrent._sdate._dateset(mostCurrent._cur1.GetString("Date"));
            mostCurrent._smoney._setselectedindex(mostCurrent._smoney._indexof(mostCurrent._cur1.GetString("Money")));
            mostCurrent._rmoney._settext(mostCurrent._cur1.GetString("RMoney"));
            // Shown with at most main._users_digits decimals and no grouping, for example 3.75
            // with 2 digits shows "3.75".
            double rate = mostCurrent._cur1.GetDouble("SolM");
            mostCurrent._solm._settext(Common.NumberFormat2(rate, 0, main._users_digits, 0, false));
            // Only one of Maden and Daen holds the voucher amount and the other is 0, so their sum
            // is the amount. For example, Maden 250 with Daen 0 shows "250".
            double value = mostCurrent._sf._val(BA.NumberToString(mostCurrent._cur1.GetDouble("Maden")))
                    + mostCurrent._sf._val(BA.NumberToString(mostCurrent._cur1.GetDouble("Daen")));
            mostCurrent._amount._settext(Common.NumberFormat2(value, 0, main._users_digits, 0, false));
            mostCurrent._named._settext(mostCurrent._cur1.GetString("NameD"));
            _coded = mostCurrent._cur1.GetString("CodeD");
            mostCurrent._e_name._settext(mostCurrent._cur1.GetString("Name"));
            _e_code = mostCurrent._cur1.GetString("E_Code");
            mostCurrent._e_customer._settext(mostCurrent._cur1.GetString("Customer"));
            _e_ccode = mostCurrent._cur1.GetString("CCode");
            mostCurrent._note._settext(mostCurrent._cur1.GetString("E_Note"));
            _send = mostCurrent._cl1._cbool(mostCurrent._cur1.GetString("Send"));
            _snuminv = mostCurrent._cur1.GetString("SNumInv");
            // These columns are read as text, parsed as doubles and truncated, so "4.0" gives 4.
            // Empty or non-numeric text makes parseDouble throw NumberFormatException.
            _numinv = (int) Double.parseDouble(mostCurrent._cur1.GetString("E_NumInv"));
            _snumdoc = mostCurrent._cur1.GetString("SNumDoc");
            _numdoc = (int) Double.parseDouble(mostCurrent._cur1.GetString("NumDoc"));
            _e_type = (int) Double.parseDouble(mostCurrent._cur1.GetString("Type"));
        } else {
            mostCurrent._field_acc_d = mostCurrent._cl2._read_numb_acc_d(_noinv);
            mostCurrent._numb._settext(BA.NumberToString(mostCurrent._field_acc_d.NumB));
            mostCurrent._snumrec._settext(mostCurrent._field_acc_d.NumRec);
        }
        mostCurrent._cur1.Close();
    } else {
        mostCurrent._sql1 = mostCurrent._cl1._data_read("SELECT * FROM ACC_D_E Where Number = "
                + BA.NumberToString(_numrec), true);
        // Entry 0 of the list is skipped. The check for more than one entry and Get(1) treat entry
        // 1 as the first result row, and its fixed indexes fill the same fields the SQLite branch
        // reads by column name.
        if (mostCurrent._sql1.getSize() > 1) {
            List row = new List();
            row.setObject((java.util.List) mostCurrent._sql1.Get(1));
            _noinv = BA.ObjectToString(row.Get(6));
            mostCurrent._numb._settext(BA.ObjectToString(row.Get(2)));
            mostCurrent._snumrec._settext(BA.ObjectToString(row.Get(3)));
            mostCurrent._sdate._dateset(BA.ObjectToString(row.Get(1)));
            mostCurrent._smoney._setselectedindex(mostCurrent._smoney._indexof(BA.ObjectToString(row.Get(11))));
            mostCurrent._rmoney._settext(BA.ObjectToString(row.Get(12)));
            _send = mostCurrent._cl1._cbool(BA.ObjectToString(row.Get(21)));
            double rate = BA.ObjectToNumber(row.Get(13));
            mostCurrent._solm._settext(Common.NumberFormat2(rate, 0, main._users_digits, 0, false));
            double value = mostCurrent._sf._val(BA.ObjectToString(row.Get(8)))
                    + mostCurrent._sf._val(BA.ObjectToString(row.Get(9)));
            mostCurrent._amount._settext(Common.NumberFormat2(value, 0, main._users_digits, 0, false));
            mostCurrent._named._settext(BA.ObjectToString(row.Get(16)));
            _coded = BA.ObjectToString(row.Get(15));
            mostCurrent._e_name._settext(BA.ObjectToString(row.Get(33)));
            _e_code = BA.ObjectToString(row.Get(32));
            mostCurrent._e_customer._settext(BA.ObjectToString(row.Get(45)));
            _e_ccode = BA.ObjectToString(row.Get(44));
            mostCurrent._note._settext(BA.ObjectToString(row.Get(36)));
            _snuminv = BA.ObjectToString(row.Get(38));
            _numinv = (int) BA.ObjectToNumber(row.Get(39));
            _snumdoc = BA.ObjectToString(row.Get(40));
            _numdoc = (int) BA.ObjectToNumber(row.Get(41));
            _e_type = (int) BA.ObjectToNumber(row.Get(42));
        } else {
            mostCurrent._field_acc_d = mostCurrent._cl2._read_numb_acc_d(_noinv);
            mostCurrent._numb._settext(BA.NumberToString(mostCurrent._field_acc_d.NumB));
            mostCurrent._snumrec._settext(mostCurrent._field_acc_d.NumRec);
        }
    }
    _enabled_buttons();
    // Pushes the loaded codes into the search fields so their stored ids match the names now
    // shown.
    mostCurrent._named._set_temp_id(_coded);
    mostCurrent._e_name._set_temp_id(_e_code);
    mostCurrent._e_customer._set_temp_id(_e_ccode);
    return "";
}

public static String _globals() throws Exception {
    // Raised through initializeGlobals on every creation. It allocates fresh wrappers and resets
    // the voucher statics, so nothing from a previous instance survives. _activity_create then
    // sets _numrec from main.
    mostCurrent._sf = new stringfunctions();
    mostCurrent._l_title = new LabelWrapper();
    mostCurrent._lbl1 = new LabelWrapper();
    mostCurrent._lbl2 = new LabelWrapper();
    mostCurrent._edtext1 = new EditTextWrapper();
    mostCurrent._edtext2 = new EditTextWrapper();
    mostCurrent._head = new PanelWrapper();
    mostCurrent._panel1 = new PanelWrapper();
    mostCurrent._panel2 = new PanelWrapper();
    mostCurrent._panel3 = new PanelWrapper();
    mostCurrent._panel4 = new PanelWrapper();
    mostCurrent._btn_close = new ButtonWrapper();
    mostCurrent._btn_new = new ButtonWrapper();
    mostCurrent._btn_save = new ButtonWrapper();
    mostCurrent._btn_print = new ButtonWrapper();
    mostCurrent._cmdinsert = new ButtonWrapper();
    mostCurrent._cmdcopy = new ButtonWrapper();
    mostCurrent._cmdcut = new ButtonWrapper();
    mostCurrent._cmdpast = new ButtonWrapper();
    mostCurrent._cmddel = new ButtonWrapper();
    mostCurrent._sdate = new dateedit();
    mostCurrent._smoney = new spinners();
    mostCurrent._db_vs = new ScrollViewWrapper();
    mostCurrent._named = new searchedit();
    mostCurrent._e_name = new searchedit();
    mostCurrent._e_customer = new searchedit();
    mostCurrent._label7 = new LabelWrapper();
    mostCurrent._label8 = new LabelWrapper();
    mostCurrent._label9 = new LabelWrapper();
    mostCurrent._label10 = new LabelWrapper();
    mostCurrent._label11 = new LabelWrapper();
    mostCurrent._numb = new textedit();
    mostCurrent._snumrec = new textedit();
    mostCurrent._rmoney = new textedit();
    mostCurrent._solm = new textedit();
    mostCurrent._amount = new textedit();
    mostCurrent._note = new textedit();
    mostCurrent._label1 = new LabelWrapper();
    mostCurrent._label2 = new LabelWrapper();
    mostCurrent._label3 = new LabelWrapper();
    mostCurrent._label4 = new LabelWrapper();
    mostCurrent._label5 = new LabelWrapper();
    mostCurrent._label6 = new LabelWrapper();
    mostCurrent._cl1 = new class1();
    mostCurrent._cl2 = new class2();
    mostCurrent._cl4 = new class4();
    mostCurrent._sql1 = new List();
    mostCurrent._sql2 = new List();
    _send = false;
    _ok = false;
    mostCurrent._cur1 = new SQL.CursorWrapper();
    mostCurrent._cur2 = new SQL.CursorWrapper();
    mostCurrent._field_acc_d = new main._field2();
    mostCurrent._list_of_money = new List();
    _b_exit = false;
    mostCurrent._print_preview = new printpreview2();
    _numrec = 0;
    _numinv = 0;
    _numdoc = 0;
    _e_type = 0;
    _coded = "";
    _e_code = "";
    _e_ccode = "";
    _noinv = "";
    _snuminv = "";
    _snumdoc = "";
    return "";
}

// Sets _ok to false when the entered voucher number already belongs to another record.
public static String _is_older() throws Exception {
    // Only the first matching row counts. For example, editing record 15 with a voucher number
    // already used by record 12 sets _ok false, while a match on record 15 itself, or no match at
    // all, sets it true. The Code = 2 filter matches the Code that _ss_save writes to every
    // header.
    if (main._databasetype) {
        mostCurrent._cur1.setObject(main._sqldb.ExecQuery2(
                "Select [Number] From [ACC_D] Where [Code] = 2 And [NoInv] = ? And [NumRec] = ?",
                new String[]{_noinv, mostCurrent._snumrec._text()}));
        if (mostCurrent._cur1.getRowCount() > 0) {
            mostCurrent._cur1.setPosition(0);
            if (mostCurrent._cur1.GetInt("Number") == _numrec) {
                _ok = true;
            } else if (mostCurrent._cur1.GetInt("Number") != _numrec) {
                _ok = false;
            }
        } else {
            _ok = true;
        }
        mostCurrent._cur1.Close();
    } else {
        mostCurrent._sql1 = mostCurrent._cl1._data_read("Select Number From ACC_D Where Code = 2 And NoInv = '"
                + escapeSql(_noinv) + "' And NumRec  = '" + escapeSql(mostCurrent._snumrec._text()) + "'", false);
        if (mostCurrent._sql1.getSize() > 1) {
            List row = new List();
            row.setObject((java.util.List) mostCurrent._sql1.Get(1));
            if (mostCurrent._cl1._val(row.Get(0)) == _numrec) {
                _ok = true;
            } else if (mostCurrent._cl1._val(row.Get(0)) != _numrec) {
                _ok = false;
            }
        } else {
            _ok = true;
        }
    }
    return "";
}

/**
 * Keeps the cash-account code picked in the NameD search field. _s_save refuses to save while it
 * is empty.
 */
public static String _named_textchanged(String code, String text) throws Exception {
    _coded = code;
    return "";
}

public static String _process_globals() throws Exception {
    return "";
}

/**
 * Checks run in order: a cash account, then a counter account, then voucher-number uniqueness.
 * Each failure shows a message and leaves _ok false. On success it settles _send, calls _ss_save
 * and marks main._is_save.
 */
public static String _s_save() throws Exception {
    if (_coded.equals("")) {
        if (main._xlang == 0) {
            Common.Msgbox(BA.ObjectToCharSequence("\u0644\u0627 \u062a\u0633\u062a\u0637\u064a\u0639 \u0627\u0644\u062d\u0641\u0638 \u0648\u0627\u0644\u062a\u0631\u062d\u064a\u0644 \u062f\u0648\u0646 \u0625\u062f\u062e\u0627\u0644 \u0627\u0644\u062d\u0633\u0627\u0628 \u0627\u0644\u0646\u0642\u062f\u064a"),
                    BA.ObjectToCharSequence(mostCurrent._l_title.getText()), mostCurrent.activityBA);
        } else {
            Common.Msgbox(BA.ObjectToCharSequence("You May Not Save, Without The Cash Box Account"),
                    BA.ObjectToCharSequence(mostCurrent._l_title.getText()), mostCurrent.activityBA);
        }
        _ok = false;
    } else if (_e_code.equals("")) {
        if (main._xlang == 0) {
            Common.Msgbox(BA.ObjectToCharSequence("\u0644\u0627 \u062a\u0633\u062a\u0637\u064a\u0639 \u0627\u0644\u062d\u0641\u0638 \u0648\u0627\u0644\u062a\u0631\u062d\u064a\u0644 \u062f\u0648\u0646 \u0625\u062f\u062e\u0627\u0644 \u0627\u0644\u062d\u0633\u0627\u0628 \u0627\u0644\u0645\u0642\u0627\u0628\u0644"),
                    BA.ObjectToCharSequence(mostCurrent._l_title.getText()), mostCurrent.activityBA);
        } else {
            Common.Msgbox(BA.ObjectToCharSequence("You May Not Save, Without The Account Name"),
                    BA.ObjectToCharSequence(mostCurrent._l_title.getText()), mostCurrent.activityBA);
        }
        _ok = false;
    } else {
        // A blank voucher number skips the duplicate check. _ss_save then fills it from
        // _read_numb_acc_d when main._users_check[4] is set.
        if (mostCurrent._snumrec._text().trim().equals("")) {
            _ok = true;
        } else {
            _is_older();
        }
        if (_ok) {
            // The posting question is asked only when main._users_check[12] is clear and the
            // voucher is not already posted. It appears only when main._users_check[37] is set,
            // and otherwise counts as No, saving unposted. When main._users_check[12] is set, or
            // the voucher is already posted, it is saved as posted.
            if (Common.Not(main._users_check[12]) && Common.Not(_send)) {
                int result;
                if (main._users_check[37]) {
                    if (main._xlang == 0) {
                        result = Common.Msgbox2(BA.ObjectToCharSequence("\u0647\u0644 \u062a\u0631\u064a\u062f \u062a\u0631\u062d\u064a\u0644 \u0627\u0644\u0625\u064a\u0635\u0627\u0644 \u061f"),
                                BA.ObjectToCharSequence(mostCurrent._l_title.getText()),
                                "\u0646\u0639\u0645", "", "\u0644\u0627", (Bitmap) Common.Null,
                                mostCurrent.activityBA);
                    } else {
                        result = Common.Msgbox2(BA.ObjectToCharSequence("Do You Want To Confirm Receipt ?"),
                                BA.ObjectToCharSequence(mostCurrent._l_title.getText()), "Yes", "",
                                "No", (Bitmap) Common.Null, mostCurrent.activityBA);
                    }
                } else {
                    result = DialogResponse.NEGATIVE;
                }
                // Cancel aborts with _ok false and writes nothing. Yes posts, and any other answer
                // saves unposted.
                if (result == DialogResponse.CANCEL) {
                    _ok = false;
                    return "";
                }
                if (result == DialogResponse.POSITIVE) {
                    _send = true;
                } else {
                    _send = false;
                }
            } else {
                _send = true;
            }
            if (_ok) {
                _ss_save();
                _enabled_buttons();
                main._is_save = true;
            }
        } else {
            // A duplicate number shows a message, then loads fresh NumRec and NumB values into the
            // fields and leaves _ok false, so the user must press Save again.
            if (main._xlang == 0) {
                Common.Msgbox(BA.ObjectToCharSequence("\u0631\u0642\u0645 \u0627\u0644\u0625\u064a\u0635\u0627\u0644 \u0627\u0644\u0645\u062f\u062e\u0644 \u0645\u0648\u062c\u0648\u062f \u0645\u0633\u0628\u0642\u0627\u064b \u060c \u0633\u064a\u062a\u0645 \u062a\u063a\u064a\u064a\u0631\u0647 \u0623\u0648\u062a\u0648\u0645\u0627\u062a\u064a\u0643\u064a\u0627\u064b \u060c \u0642\u0645 \u0628\u0627\u0644\u062d\u0641\u0638 \u0645\u0646 \u062c\u062f\u064a\u062f"),
                        BA.ObjectToCharSequence(mostCurrent._l_title.getText()), mostCurrent.activityBA);
            } else {
                Common.Msgbox(BA.ObjectToCharSequence("Receipt Number Entry Already Exists, Will Be Changed Automatically, Save Again !"),
                        BA.ObjectToCharSequence(mostCurrent._l_title.getText()), mostCurrent.activityBA);
            }
            mostCurrent._field_acc_d = mostCurrent._cl2._read_numb_acc_d(_noinv);
            mostCurrent._snumrec._settext(mostCurrent._field_acc_d.NumRec);
            mostCurrent._numb._settext(BA.NumberToString(mostCurrent._field_acc_d.NumB));
            _ok = false;
        }
    }
    return "";
}

public static String _smoney_itemclick(int position, Object value) throws Exception {
    main._acc_y money = new main._acc_y();
    // Reads the spinner's current index rather than the position argument. Index 2 takes entry 2
    // of _list_of_money and copies its currency code and exchange rate into the form.
    money = (main._acc_y) mostCurrent._list_of_money.Get(mostCurrent._smoney._selectedindex());
    mostCurrent._rmoney._settext(money.RMoney);
    mostCurrent._solm._settext(BA.NumberToString(money.SolM));
    return "";
}

/**
 * Handler for the SolM field's text-change event, given the "SolM" prefix in _creating_card.
 * oldText is not used.
 */
public static String _solm_textchanged(String oldText, String newText) throws Exception {
    // A rate that _sf._val evaluates as 0 is replaced by 1.
    if (mostCurrent._sf._val(newText) == 0.0) {
        mostCurrent._solm._settext(BA.NumberToString(1));
    }
    return "";
}

/**
 * Writes the voucher: for an existing record it first undoes earlier postings and deletes its
 * lines. For a new one it creates the record and numbers. Then it looks up account and project
 * numbers, rewrites the ACC_D header, inserts one ACC_E line and, when _send is true, posts
 * through _cl4.
 */
public static String _ss_save() throws Exception {
    customprogressdialog progress = new customprogressdialog();
    progress._initialize(mostCurrent.activityBA, mostCurrent._activity, Common.DipToCurrent(300), -1.0, -1.0, "",
            "", Colors.White, Colors.Gray, "Spinner", true);
    if (main._xlang == 0) {
        progress._show("\u062c\u0627\u0631\u064a \u062d\u0641\u0638 \u0627\u0644\u0625\u064a\u0635\u0627\u0644 ...",
                Colors.DarkGray);
    } else {
        progress._show("Saving The Voucher ...", Colors.DarkGray);
    }
    // DoEvents lets the progress dialog draw before the blocking database work starts.
    Common.DoEvents();
    // Taken once, so the header's LastDate is the same time however long the rest takes.
    String lastDate = mostCurrent._cl1._get_date(DateTime.getNow());
    // an existing voucher: reverse its posted entries and remove its lines first
    if (_numrec > 0) {
        if (main._databasetype) {
            mostCurrent._cur1.setObject(main._sqldb.ExecQuery("Select * From ACC_D Where [Number] = "
                    + BA.NumberToString(_numrec)));
            mostCurrent._cur1.setPosition(0);
            // Reversal happens only when the stored SSend equals the posted-state string this
            // method writes when _send is true. An unposted voucher never reached the ledgers, so
            // its lines are simply deleted.
            if (mostCurrent._cur1.GetString("SSend").equals("\u0645\u0631\u062d\u0644")) {
                mostCurrent._cur2.setObject(main._sqldb.ExecQuery("Select * From ACC_E Where [Number] = "
                        + BA.NumberToString(_numrec)));
                int lastRow = mostCurrent._cur2.getRowCount() - 1;
                for (int rowIndex = 0; rowIndex <= lastRow; rowIndex++) {
                    mostCurrent._cur2.setPosition(rowIndex);
                    // A nonzero Maden marks a payment line, and otherwise the line is a receipt
                    // line. Each branch repeats the original posting calls with the same flags and
                    // a negated amount. For example, a receipt of 100 is undone with -100 on the
                    // counter account (false), project (false), cash account (true) and payment
                    // register (true).
                    if (mostCurrent._cur2.GetDouble("Maden").doubleValue() != 0.0) {
                        mostCurrent._cl4._make_hr(-mostCurrent._cur2.GetDouble("Maden"),
                                mostCurrent._cur2.GetDouble("SolM"),
                                mostCurrent._cur2.GetString("Money"), true,
                                mostCurrent._cur2.GetString("Code"),
                                mostCurrent._cur2.GetInt("Number"),
                                mostCurrent._cur2.GetString("Date"));
                        mostCurrent._cl4._make_hr_a(-mostCurrent._cur2.GetDouble("Maden"),
                                mostCurrent._cur2.GetDouble("SolM"),
                                mostCurrent._cur2.GetString("Money"), true,
                                mostCurrent._cur2.GetString("CCode"),
                                mostCurrent._cur2.GetInt("Number"),
                                mostCurrent._cur2.GetString("Date"));
                        mostCurrent._cl4._make_hr(-mostCurrent._cur2.GetDouble("Maden"),
                                mostCurrent._cur2.GetDouble("SolM"),
                                mostCurrent._cur2.GetString("Money"), false,
                                mostCurrent._cur1.GetString("CodeD"),
                                mostCurrent._cur2.GetInt("Number"),
                                mostCurrent._cur2.GetString("Date"));
                        mostCurrent._cl4._ins_to_pay(-mostCurrent._cur2.GetDouble("Maden"),
                                (byte) mostCurrent._cur2.GetInt("Type"),
                                mostCurrent._cur2.GetInt("NumDoc"), false,
                                mostCurrent._cur2.GetDouble("SolM"),
                                mostCurrent._cur2.GetInt("Number"),
                                mostCurrent._cur2.GetString("Date"),
                                mostCurrent._cur2.GetString("Code"),
                                mostCurrent._cur2.GetString("Name"),
                                mostCurrent._cur2.GetInt("NumCode"));
                    } else {
                        mostCurrent._cl4._make_hr(-mostCurrent._cur2.GetDouble("Daen"),
                                mostCurrent._cur2.GetDouble("SolM"),
                                mostCurrent._cur2.GetString("Money"), false,
                                mostCurrent._cur2.GetString("Code"),
                                mostCurrent._cur2.GetInt("Number"),
                                mostCurrent._cur2.GetString("Date"));
                        mostCurrent._cl4._make_hr_a(-mostCurrent._cur2.GetDouble("Daen"),
                                mostCurrent._cur2.GetDouble("SolM"),
                                mostCurrent._cur2.GetString("Money"), false,
                                mostCurrent._cur2.GetString("CCode"),
                                mostCurrent._cur2.GetInt("Number"),
                                mostCurrent._cur2.GetString("Date"));
                        mostCurrent._cl4._make_hr(-mostCurrent._cur2.GetDouble("Daen"),
                                mostCurrent._cur2.GetDouble("SolM"),
                                mostCurrent._cur2.GetString("Money"), true,
                                mostCurrent._cur1.GetString("CodeD"),
                                mostCurrent._cur2.GetInt("Number"),
                                mostCurrent._cur2.GetString("Date"));
                        mostCurrent._cl4._ins_to_pay(-mostCurrent._cur2.GetDouble("Daen"),
                                (byte) mostCurrent._cur2.GetInt("Type"),
                                mostCurrent._cur2.GetInt("NumDoc"), true,
                                mostCurrent._cur2.GetDouble("SolM"),
                                mostCurrent._cur2.GetInt("Number"),
                                mostCurrent._cur2.GetString("Date"),
                                mostCurrent._cur2.GetString("Code"),
                                mostCurrent._cur2.GetString("Name"),
                                mostCurrent._cur2.GetInt("NumCode"));
                    }
                }
            }
            mostCurrent._cur1.Close();
            if (mostCurrent._cur2.IsInitialized()) {
                mostCurrent._cur2.Close();
            }
            // Old lines are deleted after reversal, and the single new line is inserted further
            // down.
            mostCurrent._cl1._data_delete("ACC_E", " Where [Number] = " + BA.NumberToString(_numrec));
        } else {
            List header = new List();
            List line = new List();
            mostCurrent._sql1 = mostCurrent._cl1._data_read("Select SSend, CodeD From ACC_D Where Number = "
                    + BA.NumberToString(_numrec), true);
            header.setObject((java.util.List) mostCurrent._sql1.Get(1));
            // The select names SSend then CodeD, so header entry 0 is the posted state and entry 1
            // is the cash-account code used in the reversal.
            if (header.Get(0).equals("\u0645\u0631\u062d\u0644")) {
                mostCurrent._sql2 = mostCurrent._cl1._data_read("Select * From ACC_E Where Number = "
                        + BA.NumberToString(_numrec), true);
                int lastRow = mostCurrent._sql2.getSize() - 1;
                // Starts at entry 1 because entry 0 of the list is not a data row. Fixed indexes
                // stand in for the column names read in the SQLite branch.
                for (int rowIndex = 1; rowIndex <= lastRow; rowIndex++) {
                    line.setObject((java.util.List) mostCurrent._sql2.Get(rowIndex));
                    if (mostCurrent._sf._val(BA.ObjectToString(line.Get(9))) != 0.0) {
                        mostCurrent._cl4._make_hr(-mostCurrent._sf._val(BA.ObjectToString(line.Get(9))),
                                BA.ObjectToNumber(line.Get(5)), BA.ObjectToString(line.Get(3)), true,
                                BA.ObjectToString(line.Get(7)), (int) BA.ObjectToNumber(line.Get(1)),
                                BA.ObjectToString(line.Get(21)));
                        mostCurrent._cl4._make_hr_a(-mostCurrent._sf._val(BA.ObjectToString(line.Get(9))),
                                BA.ObjectToNumber(line.Get(5)), BA.ObjectToString(line.Get(3)), true,
                                BA.ObjectToString(line.Get(19)), (int) BA.ObjectToNumber(line.Get(1)),
                                BA.ObjectToString(line.Get(21)));
                        mostCurrent._cl4._make_hr(-mostCurrent._sf._val(BA.ObjectToString(line.Get(9))),
                                BA.ObjectToNumber(line.Get(5)), BA.ObjectToString(line.Get(3)), false,
                                BA.ObjectToString(header.Get(1)), (int) BA.ObjectToNumber(line.Get(1)),
                                BA.ObjectToString(line.Get(21)));
                        mostCurrent._cl4._ins_to_pay(-mostCurrent._sf._val(BA.ObjectToString(line.Get(9))),
                                (byte) (int) BA.ObjectToNumber(line.Get(17)),
                                (int) BA.ObjectToNumber(line.Get(16)), false, BA.ObjectToNumber(line.Get(5)),
                                (int) BA.ObjectToNumber(line.Get(1)), BA.ObjectToString(line.Get(21)),
                                BA.ObjectToString(line.Get(7)), BA.ObjectToString(line.Get(8)),
                                (int) BA.ObjectToNumber(line.Get(6)));
                    } else {
                        mostCurrent._cl4._make_hr(-mostCurrent._sf._val(BA.ObjectToString(line.Get(10))),
                                BA.ObjectToNumber(line.Get(5)), BA.ObjectToString(line.Get(3)), false,
                                BA.ObjectToString(line.Get(7)), (int) BA.ObjectToNumber(line.Get(1)),
                                BA.ObjectToString(line.Get(21)));
                        mostCurrent._cl4._make_hr_a(-mostCurrent._sf._val(BA.ObjectToString(line.Get(10))),
                                BA.ObjectToNumber(line.Get(5)), BA.ObjectToString(line.Get(3)), false,
                                BA.ObjectToString(line.Get(19)), (int) BA.ObjectToNumber(line.Get(1)),
                                BA.ObjectToString(line.Get(21)));
                        mostCurrent._cl4._make_hr(-mostCurrent._sf._val(BA.ObjectToString(line.Get(10))),
                                BA.ObjectToNumber(line.Get(5)), BA.ObjectToString(line.Get(3)), true,
                                BA.ObjectToString(header.Get(1)), (int) BA.ObjectToNumber(line.Get(1)),
                                BA.ObjectToString(line.Get(21)));
                        mostCurrent._cl4._ins_to_pay(-mostCurrent._sf._val(BA.ObjectToString(line.Get(10))),
                                (byte) (int) BA.ObjectToNumber(line.Get(17)),
                                (int) BA.ObjectToNumber(line.Get(16)), true, BA.ObjectToNumber(line.Get(5)),
                                (int) BA.ObjectToNumber(line.Get(1)), BA.ObjectToString(line.Get(21)),
                                BA.ObjectToString(line.Get(7)), BA.ObjectToString(line.Get(8)),
                                (int) BA.ObjectToNumber(line.Get(6)));
                    }
                }
            }
            mostCurrent._cl1._data_delete("ACC_E", " Where Number = " + BA.NumberToString(_numrec));
        }
    }
    if (_numrec == 0) {
        // A new voucher takes fresh numbers. The shown voucher number is replaced only when
        // main._users_check[4] is set, and _add_rec_empty creates the empty ACC_D row whose number
        // becomes _numrec.
        mostCurrent._field_acc_d = mostCurrent._cl2._read_numb_acc_d(_noinv);
        mostCurrent._numb._settext(BA.NumberToString(mostCurrent._field_acc_d.NumB));
        if (main._users_check[4]) {
            mostCurrent._snumrec._settext(mostCurrent._field_acc_d.NumRec);
        }
        _numrec = mostCurrent._cl1._add_rec_empty((byte) 12, "ACC_D");
    }
    int cashAccountNumber;
    if (main._databasetype) {
        // Looks up the cash account's internal number for the header and writes its stored name
        // back into the field. The next two lookups do the same for the counter account and
        // project, and each gives 0 when its code is empty.
        mostCurrent._cur1.setObject(main._sqldb.ExecQuery2("Select * From ACC_A Where [Code] = ?",
                new String[]{_coded}));
        mostCurrent._cur1.setPosition(0);
        cashAccountNumber = mostCurrent._cur1.GetInt("Number");
        mostCurrent._named._settext(mostCurrent._cur1.GetString("Name"));
        mostCurrent._cur1.Close();
    } else {
        mostCurrent._sql1 = mostCurrent._cl1._data_read("Select Number, Name From ACC_A Where Code = '"
                + escapeSql(_coded) + "'", false);
        List row = new List();
        row.setObject((java.util.List) mostCurrent._sql1.Get(1));
        cashAccountNumber = (int) BA.ObjectToNumber(row.Get(0));
        mostCurrent._named._settext(BA.ObjectToString(row.Get(1)));
    }
    int accountNumber;
    if (!_e_code.equals("")) {
        if (main._databasetype) {
            mostCurrent._cur1.setObject(main._sqldb.ExecQuery2("Select * From ACC_A Where [Code] = ?",
                    new String[]{_e_code}));
            mostCurrent._cur1.setPosition(0);
            accountNumber = mostCurrent._cur1.GetInt("Number");
            mostCurrent._e_name._settext(mostCurrent._cur1.GetString("Name"));
            mostCurrent._cur1.Close();
        } else {
            mostCurrent._sql1 = mostCurrent._cl1._data_read("Select Number, Name From ACC_A Where Code = '"
                    + escapeSql(_e_code) + "'", false);
            List row = new List();
            row.setObject((java.util.List) mostCurrent._sql1.Get(1));
            accountNumber = (int) BA.ObjectToNumber(row.Get(0));
            mostCurrent._e_name._settext(BA.ObjectToString(row.Get(1)));
        }
    } else {
        accountNumber = 0;
    }
    int projectNumber;
    if (!_e_ccode.equals("")) {
        if (main._databasetype) {
            mostCurrent._cur1.setObject(main._sqldb.ExecQuery2("Select * From ACC_B Where [Code] = ?",
                    new String[]{_e_ccode}));
            mostCurrent._cur1.setPosition(0);
            projectNumber = mostCurrent._cur1.GetInt("Number");
            mostCurrent._e_customer._settext(mostCurrent._cur1.GetString("Name"));
            mostCurrent._cur1.Close();
        } else {
            mostCurrent._sql1 = mostCurrent._cl1._data_read("Select Number, Name From ACC_B Where Code = '"
                    + escapeSql(_e_ccode) + "'", false);
            List row = new List();
            row.setObject((java.util.List) mostCurrent._sql1.Get(1));
            projectNumber = (int) BA.ObjectToNumber(row.Get(0));
            mostCurrent._e_customer._settext(BA.ObjectToString(row.Get(1)));
        }
    } else {
        projectNumber = 0;
    }
    String sendState;
    // The header stores both the boolean and a text posted state plus its English form. The
    // reversal step above tests that text form.
    if (_send) {
        sendState = "\u0645\u0631\u062d\u0644";
    } else {
        sendState = "\u063a\u064a\u0631 \u0645\u0631\u062d\u0644";
    }
    if (main._databasetype) {
        // A receipt lists Maden before Daen, putting the amount in Maden. A payment swaps the
        // names so the amount lands in Daen. Betwen always holds the amount and Code is always 2.
        if (_noinv.equals("\u0625\u064a\u0635\u0627\u0644 \u0642\u0628\u0636")) {
            String[] fields = {"NoInv", "NoInvE", "NumB", "Code", "Date", "NumRec", "Maden", "Daen", "Betwen", "Money",
                    "RMoney", "SolM", "CodeD", "NameD", "NumCodeD", "Send", "SSend", "SSendE", "UserName",
                    "LastDate"};
            String[] values = new String[20];
            values[0] = _noinv;
            values[1] = mostCurrent._cl1._to_english(_noinv);
            values[2] = mostCurrent._numb._text();
            values[3] = BA.NumberToString(2);
            values[4] = mostCurrent._sdate._dateassql();
            values[5] = mostCurrent._snumrec._text();
            values[6] = BA.NumberToString(mostCurrent._sf._val(mostCurrent._amount._text()));
            values[7] = BA.NumberToString(0);
            values[8] = BA.NumberToString(mostCurrent._sf._val(mostCurrent._amount._text()));
            values[9] = mostCurrent._smoney._selecteditem();
            values[10] = mostCurrent._rmoney._text();
            values[11] = mostCurrent._solm._text();
            values[12] = _coded;
            values[13] = mostCurrent._named._text();
            values[14] = BA.NumberToString(cashAccountNumber);
            values[15] = BA.ObjectToString(_send);
            values[16] = sendState;
            values[17] = mostCurrent._cl1._to_english(sendState);
            values[18] = main._users_username;
            values[19] = lastDate;
            mostCurrent._cl1._sqlite_data_update("ACC_D", fields, values, " Where [Number] = " + BA.NumberToString(_numrec));
        } else {
            String[] fields = {"NoInv", "NoInvE", "NumB", "Code", "Date", "NumRec", "Daen", "Maden", "Betwen", "Money",
                    "RMoney", "SolM", "CodeD", "NameD", "NumCodeD", "Send", "SSend", "SSendE", "UserName",
                    "LastDate"};
            String[] values = new String[20];
            values[0] = _noinv;
            values[1] = mostCurrent._cl1._to_english(_noinv);
            values[2] = mostCurrent._numb._text();
            values[3] = BA.NumberToString(2);
            values[4] = mostCurrent._sdate._dateassql();
            values[5] = mostCurrent._snumrec._text();
            values[6] = BA.NumberToString(mostCurrent._sf._val(mostCurrent._amount._text()));
            values[7] = BA.NumberToString(0);
            values[8] = BA.NumberToString(mostCurrent._sf._val(mostCurrent._amount._text()));
            values[9] = mostCurrent._smoney._selecteditem();
            values[10] = mostCurrent._rmoney._text();
            values[11] = mostCurrent._solm._text();
            values[12] = _coded;
            values[13] = mostCurrent._named._text();
            values[14] = BA.NumberToString(cashAccountNumber);
            values[15] = BA.ObjectToString(_send);
            values[16] = sendState;
            values[17] = mostCurrent._cl1._to_english(sendState);
            values[18] = main._users_username;
            values[19] = lastDate;
            mostCurrent._cl1._sqlite_data_update("ACC_D", fields, values, " Where [Number] = " + BA.NumberToString(_numrec));
        }
    } else {
        // The same header update as text SQL: quoted values go through escapeSql, and numbers are
        // reparsed with _val so the statement gets plain numerals.
        String noInv = escapeSql(_noinv);
        String noInvEnglish = escapeSql(mostCurrent._cl1._to_english(_noinv));
        String numB = BA.NumberToString(mostCurrent._sf._val(mostCurrent._numb._text()));
        String date = escapeSql(mostCurrent._sdate._dateassql());
        String numRec = escapeSql(mostCurrent._snumrec._text());
        String amount = BA.NumberToString(mostCurrent._sf._val(mostCurrent._amount._text()));
        String between = BA.NumberToString(mostCurrent._sf._val(mostCurrent._amount._text()));
        String money = escapeSql(mostCurrent._smoney._selecteditem());
        String moneyCode = escapeSql(mostCurrent._rmoney._text());
        String rate = BA.NumberToString(mostCurrent._sf._val(mostCurrent._solm._text()));
        String cashCode = escapeSql(_coded);
        String cashName = escapeSql(mostCurrent._named._text());
        String cashNumber = BA.NumberToString(cashAccountNumber);
        String send = mostCurrent._cl1._change_to_string(_send);
        String sendStateEnglish = escapeSql(mostCurrent._cl1._to_english(sendState));
        if (_noinv.equals("\u0625\u064a\u0635\u0627\u0644 \u0642\u0628\u0636")) {
            mostCurrent._cl1._data_update("ACC_D",
                    "NoInv = '" + noInv + "', NoInvE = '" + noInvEnglish + "', NumB = " + numB + ", Code = 2, Date = '" + date
                    + "', NumRec = '" + numRec + "', Maden = " + amount + ", Daen = 0, Betwen = " + between + ", Money = '" + money
                    + "', RMoney = '" + moneyCode + "', SolM = " + rate + ", CodeD = '" + cashCode + "', NameD = '" + cashName
                    + "', NumCodeD = " + cashNumber + ", Send = " + send + ", SSend = '" + sendState + "', SSendE = '" + sendStateEnglish
                    + "', UserName = '" + escapeSql(main._users_username) + "', LastDate = '" + escapeSql(lastDate) + "'",
                    " Where Number = " + BA.NumberToString(_numrec));
        } else {
            mostCurrent._cl1._data_update("ACC_D",
                    "NoInv = '" + noInv + "', NoInvE = '" + noInvEnglish + "', NumB = " + numB + ", Code = 2, Date = '" + date
                    + "', NumRec = '" + numRec + "', Daen = " + amount + ", Maden = 0, Betwen = " + between + ", Money = '" + money
                    + "', RMoney = '" + moneyCode + "', SolM = " + rate + ", CodeD = '" + cashCode + "', NameD = '" + cashName
                    + "', NumCodeD = " + cashNumber + ", Send = " + send + ", SSend = '" + sendState + "', SSendE = '" + sendStateEnglish
                    + "', UserName = '" + escapeSql(main._users_username) + "', LastDate = '" + escapeSql(lastDate) + "'",
                    " Where Number = " + BA.NumberToString(_numrec));
        }
    }
    String number = BA.NumberToString(_numrec);
    String lineMoney = escapeSql(mostCurrent._smoney._selecteditem());
    String lineMoneyCode = escapeSql(mostCurrent._rmoney._text());
    String lineRate = BA.NumberToString(mostCurrent._sf._val(mostCurrent._solm._text()));
    String lineAccountNumber = BA.NumberToString(accountNumber);
    String lineCode = escapeSql(_e_code);
    String lineName = escapeSql(mostCurrent._e_name._text());
    String lineAmount = BA.NumberToString(mostCurrent._sf._val(mostCurrent._amount._text()));
    String lineNote = escapeSql(mostCurrent._note._text());
    // The Abeer column always gets _change_to_string(false) for this line.
    String abeer = mostCurrent._cl1._change_to_string(false);
    String lineSNumInv = escapeSql(_snuminv);
    String lineNumInv = BA.NumberToString(_numinv);
    String lineSNumDoc = escapeSql(_snumdoc);
    String lineNumDoc = BA.NumberToString(_numdoc);
    String lineType = BA.NumberToString(_e_type);
    String lineProjectNumber = BA.NumberToString(projectNumber);
    // One line, Num 1, per voucher. The column lists are swapped relative to the header: a receipt
    // line puts the amount in Daen and a payment line in Maden, which is the sign the reversal
    // step tests when it checks Maden.
    if (_noinv.equals("\u0625\u064a\u0635\u0627\u0644 \u0642\u0628\u0636")) {
        mostCurrent._cl1._data_insert("ACC_E",
                "[Number], [Num], [Money], [RMoney], [SolM], [NumCode], [Code], [Name], [Maden], [Daen], [Note], [Abeer], [SNumInv], [NumInv], [SNumDoc], [NumDoc], [Type], [NCustomer], [CCode], [Customer], [Date]",
                number + ", 1, '" + lineMoney + "', '" + lineMoneyCode + "', " + lineRate + ", " + lineAccountNumber + ", '"
                + lineCode + "', '" + lineName + "', 0, " + lineAmount + ", '" + lineNote + "', " + abeer + ", '"
                + lineSNumInv + "', " + lineNumInv + ", '" + lineSNumDoc + "', " + lineNumDoc + ", " + lineType + ", "
                + lineProjectNumber + ", '" + escapeSql(_e_ccode) + "', '" + escapeSql(mostCurrent._e_customer._text()) + "', '"
                + escapeSql(mostCurrent._sdate._dateassql()) + "'");
    } else {
        mostCurrent._cl1._data_insert("ACC_E",
                "[Number], [Num], [Money], [RMoney], [SolM], [NumCode], [Code], [Name], [Daen], [Maden], [Note], [Abeer], [SNumInv], [NumInv], [SNumDoc], [NumDoc], [Type], [NCustomer], [CCode], [Customer], [Date]",
                number + ", 1, '" + lineMoney + "', '" + lineMoneyCode + "', " + lineRate + ", " + lineAccountNumber + ", '"
                + lineCode + "', '" + lineName + "', 0, " + lineAmount + ", '" + lineNote + "', " + abeer + ", '"
                + lineSNumInv + "', " + lineNumInv + ", '" + lineSNumDoc + "', " + lineNumDoc + ", " + lineType + ", "
                + lineProjectNumber + ", '" + escapeSql(_e_ccode) + "', '" + escapeSql(mostCurrent._e_customer._text()) + "', '"
                + escapeSql(mostCurrent._sdate._dateassql()) + "'");
    }
    // post the voucher to the ledgers
    if (_send) {
        // The project ledger is touched only when a project was found, with false for a receipt
        // and true for a payment.
        if (projectNumber != 0) {
            if (_noinv.equals("\u0625\u064a\u0635\u0627\u0644 \u0642\u0628\u0636")) {
                mostCurrent._cl4._make_hr_a(mostCurrent._sf._val(mostCurrent._amount._text()),
                        mostCurrent._sf._val(mostCurrent._solm._text()), mostCurrent._smoney._selecteditem(),
                        false, _e_ccode, _numrec, mostCurrent._sdate._dateassql());
            } else {
                mostCurrent._cl4._make_hr_a(mostCurrent._sf._val(mostCurrent._amount._text()),
                        mostCurrent._sf._val(mostCurrent._solm._text()), mostCurrent._smoney._selecteditem(),
                        true, _e_ccode, _numrec, mostCurrent._sdate._dateassql());
            }
        }
        // A receipt posts the cash account with true and the counter account with false, then
        // records the payment with true. A payment uses the opposite flags. A negative result from
        // the counter-account call shows a credit-limit message, but the save still goes on.
        if (_noinv.equals("\u0625\u064a\u0635\u0627\u0644 \u0642\u0628\u0636")) {
            mostCurrent._cl4._make_hr(mostCurrent._sf._val(mostCurrent._amount._text()),
                    mostCurrent._sf._val(mostCurrent._solm._text()), mostCurrent._smoney._selecteditem(),
                    true, _coded, _numrec, mostCurrent._sdate._dateassql());
            if (mostCurrent._cl4._make_hr(mostCurrent._sf._val(mostCurrent._amount._text()),
                    mostCurrent._sf._val(mostCurrent._solm._text()), mostCurrent._smoney._selecteditem(),
                    false, _e_code, _numrec, mostCurrent._sdate._dateassql()) < 0.0) {
                if (main._xlang == 0) {
                    Common.Msgbox(BA.ObjectToCharSequence("\u062a\u062c\u0627\u0648\u0632 \u0627\u0644\u062d\u0633\u0627\u0628 "
                            + _e_code + " - " + mostCurrent._e_name._text()
                            + " \u0627\u0639\u062a\u0645\u0627\u062f\u0647 \u0627\u0644\u0645\u062e\u0635\u0635"),
                            BA.ObjectToCharSequence(mostCurrent._l_title.getText()), mostCurrent.activityBA);
                } else {
                    Common.Msgbox(BA.ObjectToCharSequence("The Account " + _e_code + " - "
                            + mostCurrent._e_name._text() + " Exceeded Credit Limit"),
                            BA.ObjectToCharSequence(mostCurrent._l_title.getText()), mostCurrent.activityBA);
                }
            }
            mostCurrent._cl4._ins_to_pay(mostCurrent._sf._val(mostCurrent._amount._text()), (byte) _e_type,
                    _numinv, true, mostCurrent._sf._val(mostCurrent._solm._text()), _numrec,
                    mostCurrent._sdate._dateassql(), _e_code, mostCurrent._e_name._text(), accountNumber);
        } else {
            mostCurrent._cl4._make_hr(mostCurrent._sf._val(mostCurrent._amount._text()),
                    mostCurrent._sf._val(mostCurrent._solm._text()), mostCurrent._smoney._selecteditem(),
                    false, _coded, _numrec, mostCurrent._sdate._dateassql());
            if (mostCurrent._cl4._make_hr(mostCurrent._sf._val(mostCurrent._amount._text()),
                    mostCurrent._sf._val(mostCurrent._solm._text()), mostCurrent._smoney._selecteditem(),
                    true, _e_code, _numrec, mostCurrent._sdate._dateassql()) < 0.0) {
                if (main._xlang == 0) {
                    Common.Msgbox(BA.ObjectToCharSequence("\u062a\u062c\u0627\u0648\u0632 \u0627\u0644\u062d\u0633\u0627\u0628 "
                            + _e_code + " - " + mostCurrent._e_name._text()
                            + " \u0627\u0639\u062a\u0645\u0627\u062f\u0647 \u0627\u0644\u0645\u062e\u0635\u0635"),
                            BA.ObjectToCharSequence(mostCurrent._l_title.getText()), mostCurrent.activityBA);
                } else {
                    Common.Msgbox(BA.ObjectToCharSequence("The Account " + _e_code + " - "
                            + mostCurrent._e_name._text() + " Exceeded Credit Limit"),
                            BA.ObjectToCharSequence(mostCurrent._l_title.getText()), mostCurrent.activityBA);
                }
            }
            mostCurrent._cl4._ins_to_pay(mostCurrent._sf._val(mostCurrent._amount._text()), (byte) _e_type,
                    _numinv, false, mostCurrent._sf._val(mostCurrent._solm._text()), _numrec,
                    mostCurrent._sdate._dateassql(), _e_code, mostCurrent._e_name._text(), accountNumber);
        }
    }
    // Closing the dialog on the normal path only. An exception above leaves it showing.
    progress._hide();
    return "";
}

/**
 * When main._users_check[3] is set, the user is asked whether to save before closing. Cancel keeps
 * the screen and returns false. Yes saves, and a failed save also keeps the screen. No, or a
 * successful save, finishes it. Without that right the screen finishes at once, and the result is
 * also kept in _b_exit.
 */
public static boolean _sub_close() throws Exception {
    _ok = true;
    if (main._users_check[3]) {
        int result;
        if (main._xlang == 0) {
            result = Common.Msgbox2(BA.ObjectToCharSequence("\u0647\u0644 \u062a\u0631\u064a\u062f \u0627\u0644\u062d\u0641\u0638 \u0642\u0628\u0644 \u0627\u0644\u0625\u063a\u0644\u0627\u0642 \u061f"),
                    BA.ObjectToCharSequence(mostCurrent._l_title.getText()), "\u0646\u0639\u0645",
                    "\u0625\u0644\u063a\u0627\u0621 \u0627\u0644\u0623\u0645\u0631", "\u0644\u0627",
                    (Bitmap) Common.Null, mostCurrent.activityBA);
        } else {
            result = Common.Msgbox2(BA.ObjectToCharSequence("Do You Want To Save Before Closing ?"),
                    BA.ObjectToCharSequence(mostCurrent._l_title.getText()), "Yes", "Cancel", "No",
                    (Bitmap) Common.Null, mostCurrent.activityBA);
        }
        if (result == DialogResponse.CANCEL) {
            _ok = false;
        }
        if (result == DialogResponse.POSITIVE) {
            _s_save();
        }
        _b_exit = _ok;
        if (_ok) {
            mostCurrent._activity.Finish();
        }
    } else {
        _b_exit = _ok;
        mostCurrent._activity.Finish();
    }
    return _b_exit;
}
}
