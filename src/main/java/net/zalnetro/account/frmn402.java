/*
 * Shows one cost-centre (project) record from table ACC_B as an editable card, and lets the user
 * create a new record or save the current one. Storage is a local SQLite database or a store
 * reached through class1's _data_read/_data_update helpers, chosen by main._databasetype. The
 * lifecycle code creates a BA context, waits for the first layout and then raises activity_create:
 * that loads the layout, opens the database, builds the form in _creating_card and fills it with
 * _fill_card. The static fields _tcode, _coder, _mos, _numrec and _lcode carry the record's
 * identity between _fill_card, _check_code_coder, _is_older and _s_save. A save validates the
 * fields, checks that the code is unique, writes the row and copies a changed code and name into
 * child rows and six other tables.
 */
package net.zalnetro.account;

import adr.stringfunctions.stringfunctions;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.sql.SQL;

import java.lang.ref.WeakReference;

/**
 * Implements B4AActivity so the runtime can add menu items through addMenuItem. Most Android
 * callbacks pass through processBA.runHook and raise named events. processBA resolves those events
 * by name among this class's static subs, which loadHtSubs loaded in onCreate.
 */
public class frmn402 extends Activity implements B4AActivity{
	/**
	 * The instance currently in front. It is set in onCreate and onResume and cleared in onPause.
	 * Every static underscore method reaches its views through it, so calling one while no
	 * instance is resumed would dereference null.
	 */
	public static frmn402 mostCurrent;
	/**
	 * Reset to false in each onCreate and set once WaitForLayout has seen a measured width.
	 * Pending polls check it so afterFirstLayout runs only once per creation.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first afterFirstLayout finishes. In onCreate it decides between building the
	 * shared processBA and finishing a stale previous instance, and it is passed as the firsttime
	 * argument of activity_create.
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
     * Weak reference to an instance that paused without finishing. The next onCreate finishes it
     * so that two copies of this screen do not stay alive; onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Cached answers of subExists for the key subs. They stay null until the first key event, so
     * the lookup is paid once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	/**
	 * Level of the card in the project tree, shown in the title. It is 1 for a top-level project,
	 * or the parent's Mos plus one when a valid parent is found. Its byte range caps the level at
	 * 127.
	 */
	public static byte _mos = 0;
	/**
	 * Number column of the ACC_B row being edited. Zero means the card has not been stored yet,
	 * and _s_save then allocates an empty row and keeps its Number.
	 */
	public static int _numrec = 0;
	/**
	 * Set from the result of _sub_close. While it is true, activity_keypress lets the back key
	 * through without asking again.
	 */
	public static boolean _b_exit = false;
	/**
	 * Shared result flag. _btn_new_click, _btn_save_click and _sub_close preset it to true, and
	 * _s_save or _is_older clear it on any refusal. Callers read it right after those calls, so
	 * its value is only meaningful immediately after them.
	 */
	public static boolean _ok = false;
	/**
	 * True when the loaded record was stored with the main-type value. _s_save compares it with
	 * the spinner to detect a change of type.
	 */
	public static boolean _lnoname = false;
	/**
	 * Main/part flag written to the NoName column. Index 0 of the type spinner gives true and
	 * index 1 gives false.
	 */
	public static boolean _noname = false;
	/**
	 * Gate for the code and parent text-change handlers. While it is false they do not call
	 * _check_code_coder, which clears it during its own run so that field updates it makes do not
	 * start it again.
	 */
	public static boolean _soso = false;
	/**
	 * Code of the record as loaded or last saved, empty for a card not yet stored. _s_save uses it
	 * to find child rows and to decide whether other tables need the new code.
	 */
	public static String _lcode = "";
	/**
	 * Code of the record to show. activity_create copies it from main, and _btn_new_click empties
	 * it so that _fill_card finds no row and starts a new child card.
	 */
	public static String _tcode = "";
	/**
	 * Code of the parent project, empty when the card has no parent. _check_code_coder empties it
	 * whenever the parent cannot be confirmed.
	 */
	public static String _coder = "";
	/**
	 * Stored with the record in the RMoney column. _s_save takes it from the currency record
	 * matching the selected spinner entry.
	 */
	public static String _rmoney = "";
	/**
	 * Type text written to SNoName, always in its Arabic form; the English form goes to SNoNameE.
	 */
	public static String _rnoname = "";
	/**
	 * Debit or credit word for the sign of the current balance, kept in Arabic for SRased and
	 * translated for SRasedE.
	 */
	public static String _rrased = "";
public Common __c = null;
public stringfunctions _sf = null;
public PanelWrapper _head = null;
public PanelWrapper _panel1 = null;
public ScrollViewWrapper _scrollview1 = null;
public LabelWrapper _l_title = null;
public LabelWrapper _lbl1 = null;
public LabelWrapper _lbl2 = null;
public EditTextWrapper _edtext1 = null;
public EditTextWrapper _edtext2 = null;
public ButtonWrapper _btn_close = null;
public ButtonWrapper _btn_new = null;
public ButtonWrapper _btn_save = null;
/**
 * Parent-project picker. _creating_card points its search at main-type rows of ACC_B, and its temp
 * id tracks _coder.
 */
public searchedit _namer = null;
/**
 * Currency spinner. Its items are added in the same order as _list_of_money, and _s_save relies on
 * that matching order.
 */
public spinners _smoney = null;
/**
 * Type spinner. Index 0 is the main type and index 1 the part type in both languages, and the
 * validation in _s_save tests those indices.
 */
public spinners _snoname = null;
/**
 * Read-only totals: Maden is the debit total, Daen the credit total and Rased the current balance.
 * Each is filled from the record and recomputed by _frased_textchanged.
 */
public LabelWrapper _maden = null;
public LabelWrapper _daen = null;
public LabelWrapper _rased = null;
public LabelWrapper _srased = null;
public textedit _scode = null;
public textedit _sname = null;
public textedit _phone1 = null;
public textedit _phone2 = null;
public textedit _phone3 = null;
public textedit _fax = null;
public textedit _note = null;
public textedit _frased = null;
public LabelWrapper _label9 = null;
public LabelWrapper _label10 = null;
public LabelWrapper _label11 = null;
public LabelWrapper _label12 = null;
public LabelWrapper _label13 = null;
public LabelWrapper _label14 = null;
public LabelWrapper _label15 = null;
public LabelWrapper _label1 = null;
public LabelWrapper _label2 = null;
public LabelWrapper _label3 = null;
public LabelWrapper _label4 = null;
public LabelWrapper _label5 = null;
public LabelWrapper _label6 = null;
public LabelWrapper _label7 = null;
public LabelWrapper _label8 = null;
public class1 _cl1 = null;
public class2 _cl2 = null;
/**
 * One cursor reused by each SQLite query in this class. Each method closes it before returning, so
 * the next query can reuse it.
 */
public SQL.CursorWrapper _cur1 = null;
/**
 * Result of the most recent class1._data_read call. The code reads the first data row from element
 * 1 and treats a size of 1 or less as no rows.
 */
public List _sqllist = null;
public main._field1 _field_scode = null;
/**
 * Currency records (main._acc_y) read in _creating_card. Element i belongs to item i of _smoney.
 */
public List _list_of_money = null;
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

/**
 * Polls every 5 ms until the root layout has a nonzero width. It then pins the layout params to
 * the measured size and calls afterFirstLayout. Polling stops if the layout has already run or no
 * instance is current.
 */
static class WaitForLayout implements Runnable {
	public void run() {
		if (afterFirstLayout)
			return;
		if (mostCurrent == null)
			return;
		
        // A width of zero means the first layout pass has not happened yet, so views created now
        // would have no size to position against.
        if (mostCurrent.layout.getWidth() == 0) {
            BA.handler.postDelayed(this, 5);
            return;
        }
		// Copying the measured height and width into the layout params fixes the root at the size
		// it was first given.
		mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
		mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
		afterFirstLayout = true;
		mostCurrent.afterFirstLayout();
	}
}
	/**
	 * A first start creates the process-wide BA and sets the device scale. A later start finishes
	 * the previous paused instance so that only one remains. The title and full-screen window
	 * features are requested before setContentView, because Android rejects requestFeature once
	 * content is set.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "net.zalnetro.account", "net.zalnetro.account.frmn402");
			
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (frmn402).");
				p.finish();
			}
		}
        processBA.runHook("oncreate", this, null);
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
		mostCurrent = this;
        // Drops the shared reference to the old activity context, so nothing uses it until
        // afterFirstLayout stores the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // When StarterHelper.startFromActivity returns true, the layout poll is posted here;
        // otherwise posting wl is left to that helper.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Builds the activity context, resets view ids and wraps this activity. It then initializes
	 * main's process globals and this class's globals, raises activity_create and, if this
	 * instance is still current, activity_resume. A stale instance returns at once, so a replaced
	 * activity never raises create.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "net.zalnetro.account", "net.zalnetro.account.frmn402");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Shell mode gets extra SHELL and CREATE events and a rewrapped activity before the normal
        // create runs.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "net.zalnetro.account.frmn402", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (frmn402) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Checked again because activity_create runs app code, after which another instance may be
		// current; resume is then skipped for this one.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (frmn402) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later the options menu is rebuilt by reflection, so items added during
        // activity_create appear. A failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }
	
	
	/**
	 * Turns a tap on a runtime menu item into the <eventName>_click event, with the item's title
	 * as sender. It always reports the tap as handled.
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
	 * Enables the action-bar home button only when an activity_actionbarhomeclick sub exists. It
	 * lets the oncreateoptionsmenu hook take over, and otherwise adds one Android item per stored
	 * B4AMenuItem. Returning false when no items were added makes Android show no menu.
	 */
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
                }
            }
        catch (Exception e) {
            e.printStackTrace();
        }
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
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
			// Event names are lower-cased with BA.cul so the listener raises the same name the
			// subs were registered under.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // android.R.id.home is the action-bar home button, routed to activity_actionbarhomeclick;
    // every other item goes to the default handling.
    if (item.getItemId() == android.R.id.home) {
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
       // The focus event is raised only when a handler exists, which avoids a name lookup on every
       // focus change.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Creates the list on first use. Items added here appear the next time onCreateOptionsMenu
	 * runs, which is why afterFirstLayout invalidates the menu.
	 */
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Passed to the textedit and spinners _initialize calls in _creating_card together with an
	 * event prefix such as SCode, and used as their event target class.
	 */
	public static Class<?> getObject() {
		return frmn402.class;
	}
    @Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		// Looked up once and cached, because subExists is a lookup by name.
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On newer platforms the back key is handled after the current event completes
			if (keyCode == 4 && Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			// Keys other than back run the sub synchronously, and a true result stops Android's
			// default handling.
			if (new HandleKeyDelayed().runDirectly(keyCode))
				return true;
		}
		return super.onKeyDown(keyCode, event);
	}
    /**
     * Raises activity_keypress and interprets its Boolean. A null or true result means consumed.
     * False with the back key (code 4) finishes the activity, and false with any other key lets
     * Android handle it. For example, back pressed, user answers Yes and the save succeeds:
     * _sub_close returns true, activity_keypress returns false, and runDirectly calls finish.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;
        public void run() {
            runDirectly(kc);
        }
        public boolean runDirectly(int keyCode) {
            Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            if (res == null || res == true) {
                return true;
            }
            else if (keyCode == 4) {
                finish();
                return true;
            }
            return false;
        }
        
    }
    /**
     * Mirrors onKeyDown without the deferral. A null or true result from activity_keyup consumes
     * the key.
     */
    @Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	/**
	 * Stores the new intent so later getIntent calls return it rather than the launching one.
	 */
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Returns early when creation never completed (_activity still null). Otherwise it dismisses
     * open dialogs and raises activity_pause with isFinishing as userClosed. It then marks the
     * process paused, clears mostCurrent and, if the activity is not finishing, records it for the
     * next onCreate to finish.
     */
    @Override 		
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (frmn402) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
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
		// Cleared so the next onCreate does not try to finish this destroyed instance.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    /**
     * Makes this instance current again. Resume is only posted when activityBA exists, because
     * during creation afterFirstLayout raises activity_resume itself.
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
     * Posted resume that holds the activity weakly. It does nothing if another instance became
     * current or this one paused before the message ran.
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
	        BA.LogInfo("** Activity (frmn402) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	/**
	 * Hands the result to processBA, which routes it to the code that started the request, then
	 * runs the hook.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    /**
     * Raises the globals event, handled by _globals, which creates fresh view wrappers and resets
     * the static fields.
     */
    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Raises one activity_permissionresult event per permission. The second value is true when the
     * grant result equals 0 (PackageManager.PERMISSION_GRANTED), and the events are raised from a
     * different thread.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
/**
 * Calls main.initializeProcessGlobals by reflection using the package name. Any failure is
 * rethrown unchecked, so creation stops instead of continuing with missing globals.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }

/**
 * The order matters. The layout must load before _head and _l_title are used, cl1 and cl2 must be
 * initialized before the database calls, and sf before the balance handler can run. The card must
 * be built before it is filled. Finish only schedules closing, so the remaining steps of this
 * method still run after a failed remote open.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("l_FrmCard1",mostCurrent.activityBA);
mostCurrent._activity.setColor(mostCurrent._main._backcolor);
mostCurrent._head.setColor(mostCurrent._main._headbackcolor);
// Language 0 selects Arabic text and any other value English; some later methods test for 1
// explicitly.
if (mostCurrent._main._xlang==0) { 
mostCurrent._l_title.setText(BA.ObjectToCharSequence("بطاقة مركز التكلفة"));
 }else {
mostCurrent._l_title.setText(BA.ObjectToCharSequence("Project Card"));
 };
mostCurrent._cl1._initialize(processBA);
mostCurrent._cl2._initialize(processBA);
// Takes the record code chosen by the caller from main. An empty or unknown code makes _fill_card
// start a new child of main._tcoder.
mostCurrent._tcode = mostCurrent._main._tcode;
_numrec = (int) (0);
mostCurrent._btn_close.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._main._images_service[(int) (5)].getObject()));
mostCurrent._btn_new.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._main._images_service[(int) (0)].getObject()));
mostCurrent._btn_save.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._main._images_service[(int) (14)].getObject()));
// In SQLite mode the shared database opens only when it is not open yet. In remote mode a failed
// _open_database finishes the activity.
if (mostCurrent._main._databasetype==anywheresoftware.b4a.keywords.Common.True && mostCurrent._main._sqldb.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._main._sqldb = mostCurrent._cl1._open_sqlite_database(mostCurrent._main._sqldb);
 }else if(mostCurrent._main._databasetype==anywheresoftware.b4a.keywords.Common.False && anywheresoftware.b4a.keywords.Common.Not(mostCurrent._cl1._open_database())) { 
mostCurrent._activity.Finish();
 };
// The code-change handlers are enabled before the card is built and filled, so code and parent
// events raised from here on run _check_code_coder.
_soso = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._sf._initialize(processBA);
_creating_card();
// True also resets the parent field, the type and the currency to the user's defaults.
_fill_card(anywheresoftware.b4a.keywords.Common.True);
_b_exit = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * For back with no exit decided yet, it returns the negation of _sub_close. Exiting yields false,
 * so runDirectly finishes; Cancel or a failed save yields true and keeps the screen. Once _b_exit
 * is true, or for any other key, it returns false.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK && anywheresoftware.b4a.keywords.Common.Not(_b_exit)==anywheresoftware.b4a.keywords.Common.True) { 
if (true) return anywheresoftware.b4a.keywords.Common.Not(_sub_close());
 };
return false;
}
/**
 * Closes main's shared database on every pause, whatever the mode; activity_resume reopens it in
 * SQLite mode.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
mostCurrent._main._sqldb.Close();
return "";
}
/**
 * Repeats the open logic of activity_create, needed because activity_pause closed the database.
 */
public static String  _activity_resume() throws Exception{
if (mostCurrent._main._databasetype==anywheresoftware.b4a.keywords.Common.True && mostCurrent._main._sqldb.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._main._sqldb = mostCurrent._cl1._open_sqlite_database(mostCurrent._main._sqldb);
 }else if(mostCurrent._main._databasetype==anywheresoftware.b4a.keywords.Common.False && anywheresoftware.b4a.keywords.Common.Not(mostCurrent._cl1._open_database())) { 
mostCurrent._activity.Finish();
 };
return "";
}
/**
 * _b_exit is cleared before asking, so a cancelled close leaves it false and the back key will ask
 * again.
 */
public static String  _btn_close_click() throws Exception{
_b_exit = anywheresoftware.b4a.keywords.Common.False;
_b_exit = _sub_close();
return "";
}
/**
 * When users_check[0] is set, it asks whether to save first. Cancel aborts, Yes saves and a failed
 * save also aborts, while No continues. The new card then keeps the current parent: _tcode is
 * emptied, _numrec zeroed and the form refilled without resetting parent or currency.
 */
public static String  _btn_new_click() throws Exception{
_ok = anywheresoftware.b4a.keywords.Common.True;
if (mostCurrent._main._users_check[(int) (0)]) { 
if (mostCurrent._main._xlang==0) { 
// switchObjectToInt maps the dialog result to 0 for CANCEL and 1 for YES; NO matches neither case
// and leaves _ok true.
switch (BA.switchObjectToInt(anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("هل تريد الحفظ فبل إنشاء بطاقة جديدة ؟"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),"نعم","إلغاء الأمر","لا",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL,anywheresoftware.b4a.keywords.Common.DialogResponse.YES)) {
case 0: {
_ok = anywheresoftware.b4a.keywords.Common.False;
 break; }
case 1: {
_s_save();
 break; }
}
;
 }else {
switch (BA.switchObjectToInt(anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("Do You Want To Save Before Creating A New Card ?"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),"Yes","Cancel","No",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL,anywheresoftware.b4a.keywords.Common.DialogResponse.YES)) {
case 0: {
_ok = anywheresoftware.b4a.keywords.Common.False;
 break; }
case 1: {
_s_save();
 break; }
}
;
 };
 };
if (_ok==anywheresoftware.b4a.keywords.Common.True) { 
// Copied to main so the refill below uses the current parent as the default parent of the new
// card.
mostCurrent._main._tcoder = _coder;
mostCurrent._tcode = "";
_numrec = (int) (0);
_fill_card(anywheresoftware.b4a.keywords.Common.False);
// Forced on after _fill_card, whose _enabled_buttons call may have disabled it from
// main._new_edit.
mostCurrent._btn_save.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * _ok is preset to true because _s_save only clears it on a refusal. The toast appears only for
 * language 0 or 1 when the save went through.
 */
public static String  _btn_save_click() throws Exception{
_ok = anywheresoftware.b4a.keywords.Common.True;
_s_save();
if (mostCurrent._main._xlang==0 && _ok==anywheresoftware.b4a.keywords.Common.True) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("تم حفظ البطاقة بنجاح"),anywheresoftware.b4a.keywords.Common.True);
 }else if(mostCurrent._main._xlang==1 && _ok==anywheresoftware.b4a.keywords.Common.True) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Card Was Saved Successfully"),anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Derives the level and parent name from the code and _coder. A missing parent, a code no longer
 * than the parent's, or a code not starting with it gives level 1 and no parent. Otherwise the
 * parent row must exist with the main type. Example: _coder "01" and code "0105" give a lookup of
 * "01"; if its Mos is 1, _mos becomes 2 and the picker shows the parent's name.
 */
public static String  _check_code_coder() throws Exception{
// Cleared so that text-change handlers firing while this method updates fields do not call it
// again; it is set back at the end.
_soso = anywheresoftware.b4a.keywords.Common.False;
// The parent code must be a prefix of the project code
if ((mostCurrent._scode._text().equals("")) || (_coder.equals("")) || mostCurrent._scode._text().length()<=_coder.length()) { 
_mos = (byte) (1);
_coder = "";
mostCurrent._namer._set_temp_id(_coder);
 }else if(mostCurrent._scode._text().substring((int) (0),_coder.length()).equals(_coder) == false) { 
_mos = (byte) (1);
_coder = "";
mostCurrent._namer._set_temp_id(_coder);
 }else {
if (mostCurrent._main._databasetype==anywheresoftware.b4a.keywords.Common.True) { 
// The filter on the main-type value keeps a part-type project from serving as a parent.
mostCurrent._cur1.setObject((android.database.Cursor)(mostCurrent._main._sqldb.ExecQuery2("Select * From [ACC_B] Where [Code] = ? And [SNoName] = 'رئيسي'",new String[]{_coder})));
if (mostCurrent._cur1.getRowCount()>0) { 
mostCurrent._cur1.setPosition((int) (0));
_mos = (byte) (mostCurrent._cur1.GetInt("Mos")+1);
mostCurrent._namer._settext(mostCurrent._cur1.GetString("Name"));
 }else {
_mos = (byte) (1);
_coder = "";
 };
mostCurrent._cur1.Close();
 }else {
// Remote mode selects Mos and Name, read as positions 0 and 1 of the first data row. _sqltext
// doubles quotes in the parent code.
mostCurrent._sqllist = mostCurrent._cl1._data_read("Select Mos, Name From ACC_B Where Code = '"+_sqltext(_coder)+"' And SNoName = 'رئيسي'",anywheresoftware.b4a.keywords.Common.False);
if (mostCurrent._sqllist.getSize()>1) { 
List _sqllist1 = new List();
_sqllist1.setObject((java.util.List)(mostCurrent._sqllist.Get((int) (1))));
_mos = (byte) (int) (BA.ObjectToNumber(_sqllist1.Get((int) (0)))+1.0);
mostCurrent._namer._settext(BA.ObjectToString(_sqllist1.Get((int) (1))));
 }else {
_mos = (byte) (1);
_coder = "";
 };
 };
// Keeps the picker's temp id equal to _coder, which may have just been cleared.
mostCurrent._namer._set_temp_id(_coder);
 };
if (mostCurrent._main._xlang==0) { 
// The title shows the level recomputed above, for example "Project Card - Level 2".
mostCurrent._l_title.setText(BA.ObjectToCharSequence("بطاقة مركز التكلفة - المستوى "+BA.NumberToString(_mos)));
 }else {
mostCurrent._l_title.setText(BA.ObjectToCharSequence("Project Card - Level "+BA.NumberToString(_mos)));
 };
_soso = anywheresoftware.b4a.keywords.Common.True;
return "";
}
/**
 * Initializes every label and input wrapper with its event prefix, then lays out one row per field
 * inside the scroll panel. Positions come from the template views lbl1, lbl2, edtext1 and edtext2
 * of the loaded layout. It then styles the views, sets lengths, input types and hints, sizes the
 * panel and loads the currency list. It must run after LoadLayout, because every position is read
 * from those template views.
 */
public static String  _creating_card() throws Exception{
mostCurrent._label1.Initialize(mostCurrent.activityBA,"label1");
mostCurrent._scode._initialize(mostCurrent.activityBA,getObject(),"SCode");
mostCurrent._label2.Initialize(mostCurrent.activityBA,"label2");
mostCurrent._sname._initialize(mostCurrent.activityBA,getObject(),"SName");
mostCurrent._label3.Initialize(mostCurrent.activityBA,"label3");
mostCurrent._snoname._initialize(mostCurrent.activityBA,getObject(),"SNoName");
mostCurrent._label4.Initialize(mostCurrent.activityBA,"label4");
mostCurrent._namer._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),"NameR",anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (144),(int) (238),(int) (144)),(int) (2));
mostCurrent._label5.Initialize(mostCurrent.activityBA,"label5");
mostCurrent._frased._initialize(mostCurrent.activityBA,getObject(),"FRased");
mostCurrent._label6.Initialize(mostCurrent.activityBA,"label6");
mostCurrent._smoney._initialize(mostCurrent.activityBA,getObject(),"SMoney");
mostCurrent._label7.Initialize(mostCurrent.activityBA,"label7");
mostCurrent._phone1._initialize(mostCurrent.activityBA,getObject(),"Phone1");
mostCurrent._label8.Initialize(mostCurrent.activityBA,"label8");
mostCurrent._phone2._initialize(mostCurrent.activityBA,getObject(),"Phone2");
mostCurrent._label9.Initialize(mostCurrent.activityBA,"label9");
mostCurrent._phone3._initialize(mostCurrent.activityBA,getObject(),"Phone3");
mostCurrent._label10.Initialize(mostCurrent.activityBA,"label10");
mostCurrent._fax._initialize(mostCurrent.activityBA,getObject(),"Fax");
mostCurrent._label11.Initialize(mostCurrent.activityBA,"label11");
mostCurrent._srased.Initialize(mostCurrent.activityBA,"SRased");
mostCurrent._label12.Initialize(mostCurrent.activityBA,"label12");
mostCurrent._maden.Initialize(mostCurrent.activityBA,"Maden");
mostCurrent._label13.Initialize(mostCurrent.activityBA,"label13");
mostCurrent._daen.Initialize(mostCurrent.activityBA,"Daen");
mostCurrent._label14.Initialize(mostCurrent.activityBA,"label14");
mostCurrent._rased.Initialize(mostCurrent.activityBA,"Rased");
mostCurrent._label15.Initialize(mostCurrent.activityBA,"label15");
mostCurrent._note._initialize(mostCurrent.activityBA,getObject(),"Note");
int _st = 0;
int _h = 0;
int _an = 0;
int _ed = 0;
int _va1 = 0;
int _va2 = 0;
// Arabic layout: labels sit at lbl1's left, _an is 25%x left of lbl1 for the short fields, and _ed
// is 25%x right of edtext1's left for the second label of a paired row. _h equals the top offset
// plus the height, so rows are spaced by more than one height. Example: top 10 and height 40 give
// _h 50 and rows at 10, 60, 110.
if (mostCurrent._main._xlang==0) { 
mostCurrent._label1.setText(BA.ObjectToCharSequence("رمز المركز"));
mostCurrent._label2.setText(BA.ObjectToCharSequence("إسم المركز"));
mostCurrent._label3.setText(BA.ObjectToCharSequence("نوع المركز"));
mostCurrent._label4.setText(BA.ObjectToCharSequence("المركز الرئيسي"));
mostCurrent._label5.setText(BA.ObjectToCharSequence("الرصيد الافتتاحي"));
mostCurrent._label6.setText(BA.ObjectToCharSequence("العملة المعتمدة"));
mostCurrent._label7.setText(BA.ObjectToCharSequence("هاتف العمل"));
mostCurrent._label8.setText(BA.ObjectToCharSequence("هاتف المنزل"));
mostCurrent._label9.setText(BA.ObjectToCharSequence("رقم الموبايل"));
mostCurrent._label10.setText(BA.ObjectToCharSequence("رقم الفاكس"));
mostCurrent._label11.setText(BA.ObjectToCharSequence("الأرصدة الحالية"));
mostCurrent._label12.setText(BA.ObjectToCharSequence("مجموع مدين"));
mostCurrent._label13.setText(BA.ObjectToCharSequence("مجموع دائن"));
mostCurrent._label14.setText(BA.ObjectToCharSequence("الرصيد الحالي"));
mostCurrent._label15.setText(BA.ObjectToCharSequence("ملاحظات"));
// Points the parent picker at ACC_B rows of the main type, showing the Code and Name columns with
// the two header captions given here.
mostCurrent._namer._setquery("ACC_B",new String[]{"رمز المركز","إسم المركز"},new String[]{"Code","Name"},new String[]{"S","S"},new String[]{"Code","Name"},"SNoName = 'رئيسي'",new String[0],new String[]{"Code"},new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))});
_st = mostCurrent._edtext1.getTop();
_h = (int) (_st+mostCurrent._edtext1.getHeight());
_an = (int) (mostCurrent._lbl1.getLeft()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA));
_ed = (int) (mostCurrent._edtext1.getLeft()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA));
// Wrapping the scroll view's inner panel as an ActivityWrapper lets textedit._addtoactivity place
// the field inside the scrolling panel instead of on the activity.
mostCurrent._scode._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._scrollview1.getPanel().getObject()))),_an,_st,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA),mostCurrent._edtext1.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label1.getObject()),mostCurrent._lbl1.getLeft(),_st,mostCurrent._lbl1.getWidth(),mostCurrent._lbl1.getHeight());
_st = (int) (_st+_h);
mostCurrent._sname._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._scrollview1.getPanel().getObject()))),mostCurrent._edtext1.getLeft(),_st,mostCurrent._edtext1.getWidth(),mostCurrent._edtext1.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label2.getObject()),mostCurrent._lbl1.getLeft(),_st,mostCurrent._lbl1.getWidth(),mostCurrent._lbl1.getHeight());
_st = (int) (_st+_h);
mostCurrent._snoname._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._scrollview1.getPanel().getObject()))),_an,_st,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA),mostCurrent._edtext1.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label3.getObject()),mostCurrent._lbl1.getLeft(),_st,mostCurrent._lbl1.getWidth(),mostCurrent._lbl1.getHeight());
// The parent picker shares the type row, so _st does not advance between them.
mostCurrent._namer._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._scrollview1.getPanel().getObject()))),mostCurrent._edtext1.getLeft(),_st,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA),mostCurrent._edtext1.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label4.getObject()),_ed,_st,mostCurrent._lbl1.getWidth(),mostCurrent._lbl1.getHeight());
_st = (int) (_st+_h);
mostCurrent._frased._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._scrollview1.getPanel().getObject()))),_an,_st,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA),mostCurrent._edtext1.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label5.getObject()),mostCurrent._lbl1.getLeft(),_st,mostCurrent._lbl1.getWidth(),mostCurrent._lbl1.getHeight());
mostCurrent._smoney._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._scrollview1.getPanel().getObject()))),mostCurrent._edtext1.getLeft(),_st,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA),mostCurrent._edtext1.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label6.getObject()),_ed,_st,mostCurrent._lbl1.getWidth(),mostCurrent._lbl1.getHeight());
_st = (int) (_st+_h);
mostCurrent._phone1._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._scrollview1.getPanel().getObject()))),_an,_st,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA),mostCurrent._edtext1.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label7.getObject()),mostCurrent._lbl1.getLeft(),_st,mostCurrent._lbl1.getWidth(),mostCurrent._lbl1.getHeight());
mostCurrent._phone2._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._scrollview1.getPanel().getObject()))),mostCurrent._edtext1.getLeft(),_st,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA),mostCurrent._edtext1.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label8.getObject()),_ed,_st,mostCurrent._lbl1.getWidth(),mostCurrent._lbl1.getHeight());
_st = (int) (_st+_h);
mostCurrent._phone3._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._scrollview1.getPanel().getObject()))),_an,_st,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA),mostCurrent._edtext1.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label9.getObject()),mostCurrent._lbl1.getLeft(),_st,mostCurrent._lbl1.getWidth(),mostCurrent._lbl1.getHeight());
mostCurrent._fax._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._scrollview1.getPanel().getObject()))),mostCurrent._edtext1.getLeft(),_st,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA),mostCurrent._edtext1.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label10.getObject()),_ed,_st,mostCurrent._lbl1.getWidth(),mostCurrent._lbl1.getHeight());
_st = (int) (_st+_h);
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label11.getObject()),mostCurrent._lbl1.getLeft(),_st,mostCurrent._lbl1.getWidth(),mostCurrent._lbl1.getHeight());
// Totals column positions. With lbl1 left 300 and width 100, _va1 is 0 and _va2 is 200: each value
// spans 0 to 200 and its caption 200 to 300.
_va1 = (int) (mostCurrent._lbl1.getLeft()-(mostCurrent._lbl1.getWidth()*3));
_va2 = (int) (mostCurrent._lbl1.getLeft()-(mostCurrent._lbl1.getWidth()));
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._maden.getObject()),_va1,_st,mostCurrent._lbl1.getWidth()*2,mostCurrent._lbl1.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label12.getObject()),_va2,_st,mostCurrent._lbl1.getWidth(),mostCurrent._lbl1.getHeight());
_st = (int) (_st+_h);
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._daen.getObject()),_va1,_st,mostCurrent._lbl1.getWidth()*2,mostCurrent._lbl1.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label13.getObject()),_va2,_st,mostCurrent._lbl1.getWidth(),mostCurrent._lbl1.getHeight());
_st = (int) (_st+_h);
// The debit/credit word sits 80 dip left of the balance value, 70 dip wide.
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._srased.getObject()),(int) (_va1-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80))),_st,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70)),mostCurrent._lbl1.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._rased.getObject()),_va1,_st,mostCurrent._lbl1.getWidth()*2,mostCurrent._lbl1.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label14.getObject()),_va2,_st,mostCurrent._lbl1.getWidth(),mostCurrent._lbl1.getHeight());
_st = (int) (_st+_h);
mostCurrent._note._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._scrollview1.getPanel().getObject()))),mostCurrent._edtext1.getLeft(),_st,mostCurrent._edtext1.getWidth(),mostCurrent._edtext1.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label15.getObject()),mostCurrent._lbl1.getLeft(),_st,mostCurrent._lbl1.getWidth(),mostCurrent._lbl1.getHeight());
_st = (int) (_st+_h);
// Index 0 is the main type and index 1 the part type, matching what _fill_card and _s_save test.
mostCurrent._snoname._addall(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"رئيسي","فرعي"}));
 }else {
mostCurrent._label1.setText(BA.ObjectToCharSequence("Job No."));
mostCurrent._label2.setText(BA.ObjectToCharSequence("Project Name"));
mostCurrent._label3.setText(BA.ObjectToCharSequence("Project Type"));
mostCurrent._label4.setText(BA.ObjectToCharSequence("Main Project"));
mostCurrent._label5.setText(BA.ObjectToCharSequence("Open Balance"));
mostCurrent._label6.setText(BA.ObjectToCharSequence("Currency"));
mostCurrent._label7.setText(BA.ObjectToCharSequence("Work Phone"));
mostCurrent._label8.setText(BA.ObjectToCharSequence("Home Phone"));
mostCurrent._label9.setText(BA.ObjectToCharSequence("Mobile Number"));
mostCurrent._label10.setText(BA.ObjectToCharSequence("Fax Number"));
mostCurrent._label11.setText(BA.ObjectToCharSequence("Balances"));
mostCurrent._label12.setText(BA.ObjectToCharSequence("Debits Total"));
mostCurrent._label13.setText(BA.ObjectToCharSequence("Credits Total"));
mostCurrent._label14.setText(BA.ObjectToCharSequence("Balance"));
mostCurrent._label15.setText(BA.ObjectToCharSequence("Notes"));
mostCurrent._namer._setquery("ACC_B",new String[]{"Job No.","Project Name"},new String[]{"Code","Name"},new String[]{"S","S"},new String[]{"Code","Name"},"SNoName = 'رئيسي'",new String[0],new String[]{"Code"},new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))});
_st = mostCurrent._edtext1.getTop();
_h = (int) (_st+mostCurrent._edtext2.getHeight());
_an = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (75),mostCurrent.activityBA)-mostCurrent._lbl2.getLeft());
_ed = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (75),mostCurrent.activityBA)-mostCurrent._lbl2.getLeft()-mostCurrent._lbl2.getWidth());
mostCurrent._scode._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._scrollview1.getPanel().getObject()))),mostCurrent._edtext2.getLeft(),_st,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA),mostCurrent._edtext2.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label1.getObject()),mostCurrent._lbl2.getLeft(),_st,mostCurrent._lbl2.getWidth(),mostCurrent._lbl2.getHeight());
_st = (int) (_st+_h);
mostCurrent._sname._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._scrollview1.getPanel().getObject()))),mostCurrent._edtext2.getLeft(),_st,mostCurrent._edtext2.getWidth(),mostCurrent._edtext2.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label2.getObject()),mostCurrent._lbl2.getLeft(),_st,mostCurrent._lbl2.getWidth(),mostCurrent._lbl2.getHeight());
_st = (int) (_st+_h);
mostCurrent._snoname._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._scrollview1.getPanel().getObject()))),mostCurrent._edtext2.getLeft(),_st,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA),mostCurrent._edtext2.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label3.getObject()),mostCurrent._lbl2.getLeft(),_st,mostCurrent._lbl2.getWidth(),mostCurrent._lbl2.getHeight());
mostCurrent._namer._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._scrollview1.getPanel().getObject()))),_an,_st,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA),mostCurrent._edtext2.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label4.getObject()),_ed,_st,mostCurrent._lbl2.getWidth(),mostCurrent._lbl2.getHeight());
_st = (int) (_st+_h);
mostCurrent._frased._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._scrollview1.getPanel().getObject()))),mostCurrent._edtext2.getLeft(),_st,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA),mostCurrent._edtext2.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label5.getObject()),mostCurrent._lbl2.getLeft(),_st,mostCurrent._lbl2.getWidth(),mostCurrent._lbl2.getHeight());
mostCurrent._smoney._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._scrollview1.getPanel().getObject()))),_an,_st,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA),mostCurrent._edtext2.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label6.getObject()),_ed,_st,mostCurrent._lbl2.getWidth(),mostCurrent._lbl2.getHeight());
_st = (int) (_st+_h);
mostCurrent._phone1._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._scrollview1.getPanel().getObject()))),mostCurrent._edtext2.getLeft(),_st,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA),mostCurrent._edtext2.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label7.getObject()),mostCurrent._lbl2.getLeft(),_st,mostCurrent._lbl2.getWidth(),mostCurrent._lbl2.getHeight());
mostCurrent._phone2._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._scrollview1.getPanel().getObject()))),_an,_st,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA),mostCurrent._edtext2.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label8.getObject()),_ed,_st,mostCurrent._lbl2.getWidth(),mostCurrent._lbl2.getHeight());
_st = (int) (_st+_h);
mostCurrent._phone3._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._scrollview1.getPanel().getObject()))),mostCurrent._edtext2.getLeft(),_st,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA),mostCurrent._edtext2.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label9.getObject()),mostCurrent._lbl2.getLeft(),_st,mostCurrent._lbl2.getWidth(),mostCurrent._lbl2.getHeight());
mostCurrent._fax._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._scrollview1.getPanel().getObject()))),_an,_st,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA),mostCurrent._edtext2.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label10.getObject()),_ed,_st,mostCurrent._lbl2.getWidth(),mostCurrent._lbl2.getHeight());
_st = (int) (_st+_h);
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label11.getObject()),mostCurrent._lbl2.getLeft(),_st,mostCurrent._lbl2.getWidth(),mostCurrent._lbl2.getHeight());
// Value columns follow their captions here: _va1 is right after a caption of lbl2's width and _va2
// is twice lbl1's width.
_va1 = (int) (mostCurrent._edtext2.getLeft()+mostCurrent._lbl2.getWidth());
_va2 = (int) (mostCurrent._lbl1.getWidth()*2);
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label12.getObject()),mostCurrent._edtext2.getLeft(),_st,mostCurrent._lbl2.getWidth(),mostCurrent._lbl2.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._maden.getObject()),_va1,_st,_va2,mostCurrent._lbl2.getHeight());
_st = (int) (_st+_h);
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label13.getObject()),mostCurrent._edtext2.getLeft(),_st,mostCurrent._lbl2.getWidth(),mostCurrent._lbl2.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._daen.getObject()),_va1,_st,_va2,mostCurrent._lbl2.getHeight());
_st = (int) (_st+_h);
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label14.getObject()),mostCurrent._edtext2.getLeft(),_st,mostCurrent._lbl2.getWidth(),mostCurrent._lbl2.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._rased.getObject()),_va1,_st,_va2,mostCurrent._lbl2.getHeight());
// The debit/credit word goes 10 dip right of the balance value, with the same width.
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._srased.getObject()),(int) (_va1+_va2+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),_st,_va2,mostCurrent._lbl2.getHeight());
_st = (int) (_st+_h);
mostCurrent._note._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._scrollview1.getPanel().getObject()))),mostCurrent._edtext2.getLeft(),_st,mostCurrent._edtext2.getWidth(),mostCurrent._edtext2.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label15.getObject()),mostCurrent._lbl2.getLeft(),_st,mostCurrent._lbl2.getWidth(),mostCurrent._lbl2.getHeight());
_st = (int) (_st+_h);
// Same index meaning as the Arabic list. _s_save converts the English item with to_arabic before
// storing it.
mostCurrent._snoname._addall(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"Main","Part"}));
 };
// All captions copy lbl1's text size and typeface so they match the template. The three totals
// captions get a distinct colour.
mostCurrent._label1.setTextSize((float) (mostCurrent._lbl1.getTextSize()));
mostCurrent._label1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._label1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
mostCurrent._label1.setTypeface(mostCurrent._lbl1.getTypeface());
mostCurrent._label2.setTextSize((float) (mostCurrent._lbl1.getTextSize()));
mostCurrent._label2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._label2.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
mostCurrent._label2.setTypeface(mostCurrent._lbl1.getTypeface());
mostCurrent._label3.setTextSize((float) (mostCurrent._lbl1.getTextSize()));
mostCurrent._label3.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._label3.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
mostCurrent._label3.setTypeface(mostCurrent._lbl1.getTypeface());
mostCurrent._label4.setTextSize((float) (mostCurrent._lbl1.getTextSize()));
mostCurrent._label4.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._label4.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
mostCurrent._label4.setTypeface(mostCurrent._lbl1.getTypeface());
mostCurrent._label5.setTextSize((float) (mostCurrent._lbl1.getTextSize()));
mostCurrent._label5.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._label5.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
mostCurrent._label5.setTypeface(mostCurrent._lbl1.getTypeface());
mostCurrent._label6.setTextSize((float) (mostCurrent._lbl1.getTextSize()));
mostCurrent._label6.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._label6.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
mostCurrent._label6.setTypeface(mostCurrent._lbl1.getTypeface());
mostCurrent._label7.setTextSize((float) (mostCurrent._lbl1.getTextSize()));
mostCurrent._label7.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._label7.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
mostCurrent._label7.setTypeface(mostCurrent._lbl1.getTypeface());
mostCurrent._label8.setTextSize((float) (mostCurrent._lbl1.getTextSize()));
mostCurrent._label8.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._label8.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
mostCurrent._label8.setTypeface(mostCurrent._lbl1.getTypeface());
mostCurrent._label9.setTextSize((float) (mostCurrent._lbl1.getTextSize()));
mostCurrent._label9.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._label9.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
mostCurrent._label9.setTypeface(mostCurrent._lbl1.getTypeface());
mostCurrent._label10.setTextSize((float) (mostCurrent._lbl1.getTextSize()));
mostCurrent._label10.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._label10.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
mostCurrent._label10.setTypeface(mostCurrent._lbl1.getTypeface());
mostCurrent._label11.setTextSize((float) (mostCurrent._lbl1.getTextSize()));
mostCurrent._label11.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._label11.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
mostCurrent._label11.setTypeface(mostCurrent._lbl1.getTypeface());
mostCurrent._label12.setTextSize((float) (mostCurrent._lbl1.getTextSize()));
mostCurrent._label12.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (100),(int) (21),(int) (101)));
mostCurrent._label12.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
mostCurrent._label12.setTypeface(mostCurrent._lbl1.getTypeface());
mostCurrent._label13.setTextSize((float) (mostCurrent._lbl1.getTextSize()));
mostCurrent._label13.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (100),(int) (21),(int) (101)));
mostCurrent._label13.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
mostCurrent._label13.setTypeface(mostCurrent._lbl1.getTypeface());
mostCurrent._label14.setTextSize((float) (mostCurrent._lbl1.getTextSize()));
mostCurrent._label14.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (100),(int) (21),(int) (101)));
mostCurrent._label14.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
mostCurrent._label14.setTypeface(mostCurrent._lbl1.getTypeface());
mostCurrent._label15.setTextSize((float) (mostCurrent._lbl1.getTextSize()));
mostCurrent._label15.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._label15.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
mostCurrent._label15.setTypeface(mostCurrent._lbl1.getTypeface());
mostCurrent._maden.setTextSize((float) (mostCurrent._lbl1.getTextSize()));
mostCurrent._maden.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._maden.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._maden.setTypeface(mostCurrent._lbl1.getTypeface());
// The value labels get a framed background built by class1._label_background with 2 dip sizes.
mostCurrent._maden.setBackground((android.graphics.drawable.Drawable)(mostCurrent._cl1._label_background(anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (5),(int) (6),(int) (69))).getObject()));
mostCurrent._daen.setTextSize((float) (mostCurrent._lbl1.getTextSize()));
mostCurrent._daen.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._daen.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._daen.setTypeface(mostCurrent._lbl1.getTypeface());
mostCurrent._daen.setBackground((android.graphics.drawable.Drawable)(mostCurrent._cl1._label_background(anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (5),(int) (6),(int) (69))).getObject()));
mostCurrent._rased.setTextSize((float) (mostCurrent._lbl1.getTextSize()));
mostCurrent._rased.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._rased.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._rased.setTypeface(mostCurrent._lbl1.getTypeface());
mostCurrent._rased.setBackground((android.graphics.drawable.Drawable)(mostCurrent._cl1._label_background(anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (5),(int) (6),(int) (69))).getObject()));
mostCurrent._srased.setTextSize((float) (mostCurrent._lbl1.getTextSize()));
mostCurrent._srased.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (5),(int) (6),(int) (69)));
mostCurrent._srased.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
mostCurrent._srased.setTypeface(mostCurrent._lbl1.getTypeface());
mostCurrent._scode._settextsize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._sname._settextsize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._namer._settextsize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._frased._settextsize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._smoney._settextsize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._phone1._settextsize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._phone2._settextsize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._phone3._settextsize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._fax._settextsize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._note._settextsize((float) (mostCurrent._edtext1.getTextSize()));
mostCurrent._snoname._settextsize((float) (mostCurrent._edtext1.getTextSize()));
// Maximum lengths: 20 for the code, 255 for the names, 15 for phone and fax, 120 for the note and
// 12 for the opening balance.
mostCurrent._scode._settextlength((int) (20));
mostCurrent._sname._settextlength((int) (255));
mostCurrent._namer._settextlength((int) (255));
mostCurrent._phone1._settextlength((int) (15));
mostCurrent._phone2._settextlength((int) (15));
mostCurrent._phone3._settextlength((int) (15));
mostCurrent._fax._settextlength((int) (15));
mostCurrent._note._settextlength((int) (120));
mostCurrent._phone1._setinputtype(mostCurrent._phone1._input_type_phone());
mostCurrent._phone2._setinputtype(mostCurrent._phone2._input_type_phone());
mostCurrent._phone3._setinputtype(mostCurrent._phone3._input_type_phone());
mostCurrent._frased._setinputtype(mostCurrent._frased._input_type_decimal_numbers());
mostCurrent._frased._settextlength((int) (12));
mostCurrent._fax._setinputtype(mostCurrent._fax._input_type_phone());
// Hints reuse the caption texts set above, so they follow the chosen language.
mostCurrent._scode._sethint(mostCurrent._label1.getText());
mostCurrent._sname._sethint(mostCurrent._label2.getText());
mostCurrent._namer._sethint(mostCurrent._label4.getText());
mostCurrent._phone1._sethint(mostCurrent._label7.getText());
mostCurrent._phone2._sethint(mostCurrent._label8.getText());
mostCurrent._phone3._sethint(mostCurrent._label9.getText());
mostCurrent._fax._sethint(mostCurrent._label10.getText());
mostCurrent._note._sethint(mostCurrent._label15.getText());
mostCurrent._frased._sethint(mostCurrent._label5.getText());
// After the last row _st is the total content height, so the scroll view can reach every row.
mostCurrent._scrollview1.getPanel().setHeight(_st);
// Currency records come from class2._read_money(0). Each record's SMoney is added in list order,
// so spinner index i matches _list_of_money element i. An empty list gives a limit of -1, and the
// loop does not run.
mostCurrent._list_of_money = mostCurrent._cl2._read_money((int) (0));
{
final int step66 = 1;
final int limit66 = (int) (mostCurrent._list_of_money.getSize()-1);
int _tt = (int) (0) ;
main._acc_y _recinfo;
for (;_tt <= limit66 ;_tt = _tt + step66 ) {
_recinfo = new main._acc_y();
_recinfo = (main._acc_y)(mostCurrent._list_of_money.Get(_tt));
mostCurrent._smoney._add(_recinfo.SMoney);
 }
};
return "";
}
/**
 * Save follows main._new_edit and New follows main._users_checkl[3], so the screen obeys the
 * user's rights each time a card is filled.
 */
public static String  _enabled_buttons() throws Exception{
mostCurrent._btn_save.setEnabled(mostCurrent._main._new_edit);
mostCurrent._btn_new.setEnabled(mostCurrent._main._users_checkl[(int) (3)]);
return "";
}
/**
 * Clears the form, then loads the row whose Code equals _tcode. If none exists it prepares a new
 * child of main._tcoder with a suggested code. A true argument also resets the parent, the type
 * (index 1) and the currency to the user's defaults. It ends by setting the picker id, the title
 * and the buttons.
 */
public static String  _fill_card(boolean _newcard) throws Exception{
if (_newcard==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._namer._set_temp_id("");
mostCurrent._snoname._setselectedindex((int) (1));
_coder = "";
_rmoney = mostCurrent._main._users_rmzmoney;
mostCurrent._namer._settext("");
mostCurrent._smoney._setselectedindex(mostCurrent._smoney._indexof(mostCurrent._main._users_money));
 };
mostCurrent._scode._settext("");
mostCurrent._sname._settext("");
// Reset to 1 here; the not-found branches add one before _check_code_coder recomputes the level
// from the parent.
_mos = (byte) (1);
mostCurrent._fax._settext("");
mostCurrent._phone1._settext("");
mostCurrent._phone2._settext("");
mostCurrent._phone3._settext("");
mostCurrent._note._settext("");
mostCurrent._srased.setText(BA.ObjectToCharSequence(""));
_lnoname = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._maden.setText(BA.ObjectToCharSequence(0));
_numrec = (int) (0);
mostCurrent._daen.setText(BA.ObjectToCharSequence(0));
mostCurrent._rased.setText(BA.ObjectToCharSequence(0));
_lcode = "";
mostCurrent._frased._settext("0");
if (mostCurrent._main._databasetype==anywheresoftware.b4a.keywords.Common.True) { 
// String.valueOf(_tcode) is bound as a query parameter, so quotes in the code need no escaping in
// this branch.
mostCurrent._cur1.setObject((android.database.Cursor)(mostCurrent._main._sqldb.ExecQuery2("SELECT * FROM [ACC_B] Where [Code] = ?",new String[]{String.valueOf(mostCurrent._tcode)})));
if (mostCurrent._cur1.getRowCount()>0) { 
mostCurrent._cur1.setPosition((int) (0));
_mos = (byte) (mostCurrent._cur1.GetInt("Mos"));
_rmoney = mostCurrent._cur1.GetString("RMoney");
_numrec = mostCurrent._cur1.GetInt("Number");
_lcode = mostCurrent._cur1.GetString("Code");
mostCurrent._sname._settext(mostCurrent._cur1.GetString("Name"));
mostCurrent._scode._settext(mostCurrent._cur1.GetString("Code"));
// The stored type decides both the spinner index and _lnoname, which _s_save later uses to detect
// a change of type.
if ((mostCurrent._cur1.GetString("SNoName")).equals("رئيسي")) { 
_lnoname = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._snoname._setselectedindex((int) (0));
 }else {
_lnoname = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._snoname._setselectedindex((int) (1));
 };
// main._tcoder follows the loaded record's parent, so a later New defaults to the same parent.
mostCurrent._main._tcoder = mostCurrent._cur1.GetString("CodeR");
mostCurrent._namer._settext(mostCurrent._cur1.GetString("NameR"));
_coder = mostCurrent._cur1.GetString("CodeR");
// SRased holds the Arabic word and SRasedE the English one; the label shows the one for the
// current language.
if (mostCurrent._main._xlang==0) { 
mostCurrent._srased.setText(BA.ObjectToCharSequence(mostCurrent._cur1.GetString("SRased")));
 }else {
mostCurrent._srased.setText(BA.ObjectToCharSequence(mostCurrent._cur1.GetString("SRasedE")));
 };
mostCurrent._smoney._setselectedindex(mostCurrent._smoney._indexof(mostCurrent._cur1.GetString("Money")));
// NumberFormat2 with at least 0 integer digits, at most users_digits decimals, at least 0 decimals
// and no grouping. With users_digits 2, 1234.567 shows as 1234.57 and 100 as 100.
mostCurrent._frased._settext(anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._cur1.GetDouble("FRased"),(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.False));
mostCurrent._maden.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._cur1.GetDouble("Maden"),(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.False)));
mostCurrent._daen.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._cur1.GetDouble("Daen"),(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.False)));
mostCurrent._rased.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._cur1.GetDouble("Rased"),(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.False)));
mostCurrent._phone1._settext(mostCurrent._cur1.GetString("Phone1"));
mostCurrent._phone2._settext(mostCurrent._cur1.GetString("Phone2"));
mostCurrent._phone3._settext(mostCurrent._cur1.GetString("Phone3"));
mostCurrent._fax._settext(mostCurrent._cur1.GetString("Fax"));
mostCurrent._note._settext(mostCurrent._cur1.GetString("Note"));
mostCurrent._cur1.Close();
 }else {
mostCurrent._cur1.Close();
_coder = mostCurrent._main._tcoder;
_mos = (byte) (_mos+1);
mostCurrent._field_scode = mostCurrent._cl2._read_scode(mostCurrent._main._tcoder,"ACC_B");
mostCurrent._snoname._setselectedindex(mostCurrent._snoname._indexof(mostCurrent._field_scode.SNoName));
mostCurrent._smoney._setselectedindex(mostCurrent._smoney._indexof(mostCurrent._field_scode.SMoney));
mostCurrent._scode._settext(mostCurrent._field_scode.SCode);
_check_code_coder();
 };
 }else {
// Remote mode reads SELECT * by position: 0 Number, 1 Code, 2 Name, 3 CodeR, 4 NameR, 5 Mos, 7
// SNoName, 9 Maden, 10 Daen, 11 Rased, 12 SRased, 13 SRasedE, 14 FRased, 15 Money, 16 RMoney, 18
// Note, 20 to 22 phones, 23 Fax. Changing ACC_B's column order would shift these.
mostCurrent._sqllist = mostCurrent._cl1._data_read("SELECT * FROM ACC_B Where Code = '"+_sqltext(mostCurrent._tcode)+"'",anywheresoftware.b4a.keywords.Common.True);
if (mostCurrent._sqllist.getSize()>1) { 
List _sqllist1 = new List();
_sqllist1.setObject((java.util.List)(mostCurrent._sqllist.Get((int) (1))));
_mos = (byte) (int) (BA.ObjectToNumber(_sqllist1.Get((int) (5))));
_rmoney = BA.ObjectToString(_sqllist1.Get((int) (16)));
_numrec = (int) (BA.ObjectToNumber(_sqllist1.Get((int) (0))));
_lcode = BA.ObjectToString(_sqllist1.Get((int) (1)));
mostCurrent._sname._settext(BA.ObjectToString(_sqllist1.Get((int) (2))));
mostCurrent._scode._settext(BA.ObjectToString(_sqllist1.Get((int) (1))));
if ((_sqllist1.Get((int) (7))).equals("رئيسي")) { 
_lnoname = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._snoname._setselectedindex((int) (0));
 }else {
_lnoname = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._snoname._setselectedindex((int) (1));
 };
mostCurrent._main._tcoder = BA.ObjectToString(_sqllist1.Get((int) (3)));
mostCurrent._namer._settext(BA.ObjectToString(_sqllist1.Get((int) (4))));
_coder = BA.ObjectToString(_sqllist1.Get((int) (3)));
if (mostCurrent._main._xlang==0) { 
mostCurrent._srased.setText(BA.ObjectToCharSequence(_sqllist1.Get((int) (12))));
 }else {
mostCurrent._srased.setText(BA.ObjectToCharSequence(_sqllist1.Get((int) (13))));
 };
mostCurrent._smoney._setselectedindex(mostCurrent._smoney._indexof(BA.ObjectToString(_sqllist1.Get((int) (15)))));
mostCurrent._frased._settext(anywheresoftware.b4a.keywords.Common.NumberFormat2(BA.ObjectToNumber(_sqllist1.Get((int) (14))),(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.False));
mostCurrent._maden.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(BA.ObjectToNumber(_sqllist1.Get((int) (9))),(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.False)));
mostCurrent._daen.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(BA.ObjectToNumber(_sqllist1.Get((int) (10))),(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.False)));
mostCurrent._rased.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(BA.ObjectToNumber(_sqllist1.Get((int) (11))),(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.False)));
mostCurrent._phone1._settext(BA.ObjectToString(_sqllist1.Get((int) (20))));
mostCurrent._phone2._settext(BA.ObjectToString(_sqllist1.Get((int) (21))));
mostCurrent._phone3._settext(BA.ObjectToString(_sqllist1.Get((int) (22))));
mostCurrent._fax._settext(BA.ObjectToString(_sqllist1.Get((int) (23))));
mostCurrent._note._settext(BA.ObjectToString(_sqllist1.Get((int) (18))));
 }else {
_coder = mostCurrent._main._tcoder;
_mos = (byte) (_mos+1);
mostCurrent._field_scode = mostCurrent._cl2._read_scode(mostCurrent._main._tcoder,"ACC_B");
mostCurrent._snoname._setselectedindex(mostCurrent._snoname._indexof(mostCurrent._field_scode.SNoName));
mostCurrent._smoney._setselectedindex(mostCurrent._smoney._indexof(mostCurrent._field_scode.SMoney));
mostCurrent._scode._settext(mostCurrent._field_scode.SCode);
_check_code_coder();
 };
 };
// Runs for every path, so the picker's id always matches the _coder just chosen.
mostCurrent._namer._set_temp_id(_coder);
if (mostCurrent._main._xlang==0) { 
mostCurrent._l_title.setText(BA.ObjectToCharSequence("بطاقة مركز التكلفة - المستوى "+BA.NumberToString(_mos)));
 }else {
mostCurrent._l_title.setText(BA.ObjectToCharSequence("Project Card - Level "+BA.NumberToString(_mos)));
 };
_enabled_buttons();
return "";
}
/**
 * Recomputes the balance as opening plus debits minus credits, rounded to users_digits. The label
 * shows the absolute value and the word shows the sign. Example: opening 100, debits 50 and
 * credits 200 give -50, so the label shows 50 with the credit word; a zero result shows 0 with an
 * empty word.
 */
public static String  _frased_textchanged(String _old,String _new) throws Exception{
mostCurrent._rased.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(anywheresoftware.b4a.keywords.Common.Round2(anywheresoftware.b4a.keywords.Common.Abs(mostCurrent._sf._val(mostCurrent._frased._text())+mostCurrent._sf._val(mostCurrent._maden.getText())-mostCurrent._sf._val(mostCurrent._daen.getText())),mostCurrent._main._users_digits),(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.False)));
if (anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._sf._val(mostCurrent._frased._text())+mostCurrent._sf._val(mostCurrent._maden.getText())-mostCurrent._sf._val(mostCurrent._daen.getText()),mostCurrent._main._users_digits)>0) { 
_rrased = "مدين";
 }else if(anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._sf._val(mostCurrent._frased._text())+mostCurrent._sf._val(mostCurrent._maden.getText())-mostCurrent._sf._val(mostCurrent._daen.getText()),mostCurrent._main._users_digits)<0) { 
_rrased = "دائن";
 }else {
mostCurrent._rased.setText(BA.ObjectToCharSequence(0));
_rrased = "";
 };
if (mostCurrent._main._xlang==0) { 
mostCurrent._srased.setText(BA.ObjectToCharSequence(_rrased));
 }else {
// In English mode the Arabic word is shown through class1._to_english; _rrased itself stays
// Arabic.
mostCurrent._srased.setText(BA.ObjectToCharSequence(mostCurrent._cl1._to_english(_rrased)));
 };
return "";
}
/**
 * Runs through the globals event on every creation before activity_create. It gives each instance
 * fresh wrappers and resets all static card state, including _tcode, which activity_create then
 * sets from main.
 */
public static String  _globals() throws Exception{
mostCurrent._sf = new stringfunctions();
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
mostCurrent._namer = new searchedit();
mostCurrent._smoney = new spinners();
mostCurrent._snoname = new spinners();
mostCurrent._maden = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._daen = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._rased = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._srased = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._scode = new textedit();
mostCurrent._sname = new textedit();
mostCurrent._phone1 = new textedit();
mostCurrent._phone2 = new textedit();
mostCurrent._phone3 = new textedit();
mostCurrent._fax = new textedit();
mostCurrent._note = new textedit();
mostCurrent._frased = new textedit();
mostCurrent._label9 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label10 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label11 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label12 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label13 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label14 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label15 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label4 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label5 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label6 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label7 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label8 = new anywheresoftware.b4a.objects.LabelWrapper();
_mos = (byte) 0;
mostCurrent._cl1 = new class1();
mostCurrent._cl2 = new class2();
_numrec = 0;
mostCurrent._cur1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._sqllist = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._field_scode = new main._field1();
mostCurrent._list_of_money = new anywheresoftware.b4a.objects.collections.List();
_b_exit = false;
_ok = false;
_lnoname = false;
_noname = false;
_soso = false;
_lcode = "";
_tcode = "";
_coder = "";
_rmoney = "";
_rnoname = "";
_rrased = "";
return "";
}
/**
 * Sets _ok to true when the code in the SCode field is unused or belongs to the row being edited
 * (same Number as _numrec), and false when another row owns it. Example: a new card has _numrec 0;
 * if that code already belongs to Number 7, _ok becomes false.
 */
public static String  _is_older() throws Exception{
if (mostCurrent._main._databasetype==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._cur1.setObject((android.database.Cursor)(mostCurrent._main._sqldb.ExecQuery2("Select [Number] From [ACC_B] Where [Code] = ?",new String[]{mostCurrent._scode._text()})));
if (mostCurrent._cur1.getRowCount()>0) { 
mostCurrent._cur1.setPosition((int) (0));
if (mostCurrent._cur1.GetInt("Number")==_numrec) { 
_ok = anywheresoftware.b4a.keywords.Common.True;
 }else if(mostCurrent._cur1.GetInt("Number")!=_numrec) { 
_ok = anywheresoftware.b4a.keywords.Common.False;
 };
 }else {
_ok = anywheresoftware.b4a.keywords.Common.True;
 };
mostCurrent._cur1.Close();
 }else {
// Remote mode reads the Number from position 0 of the first data row and compares it through
// class1._val.
mostCurrent._sqllist = mostCurrent._cl1._data_read("Select Number From ACC_B Where Code = '"+_sqltext(mostCurrent._scode._text())+"'",anywheresoftware.b4a.keywords.Common.False);
if (mostCurrent._sqllist.getSize()>1) { 
List _sqllist1 = new List();
_sqllist1.setObject((java.util.List)(mostCurrent._sqllist.Get((int) (1))));
if (mostCurrent._cl1._val(_sqllist1.Get((int) (0)))==_numrec) { 
_ok = anywheresoftware.b4a.keywords.Common.True;
 }else if(mostCurrent._cl1._val(_sqllist1.Get((int) (0)))!=_numrec) { 
_ok = anywheresoftware.b4a.keywords.Common.False;
 };
 }else {
_ok = anywheresoftware.b4a.keywords.Common.True;
 };
 };
return "";
}
/**
 * Stores the handler's first argument in _coder and, when the gate is open, recomputes level and
 * parent name.
 */
public static String  _namer_textchanged(String _old,String _new) throws Exception{
_coder = _old;
if (_soso==anywheresoftware.b4a.keywords.Common.True) { 
_check_code_coder();
 };
return "";
}
/**
 * Nothing process-wide is set up for this screen, so the globals event carries all initialization.
 */
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Doubles each single quote so text fits inside a quoted SQL literal: it's becomes it''s.
 */
private static String _sqltext(String _value) {
return _value.replace("'", "''");
}
/**
 * Validates the card and writes it. Name, currency, parent and type changes are checked in order,
 * and only the first failure is reported before _ok is cleared. Otherwise it checks that the code
 * is unique, creates the row if new and renames children when a main project's code changes. It
 * then writes all columns and copies the code and name into six tables that reference the record.
 */
public static String  _s_save() throws Exception{
main._acc_y _recinfo = new main._acc_y();
// The selected spinner index picks the currency record, which relies on _smoney and _list_of_money
// being filled in the same order.
_recinfo = (main._acc_y)(mostCurrent._list_of_money.Get(mostCurrent._smoney._selectedindex()));
_rmoney = _recinfo.RMoney;
String _today = mostCurrent._cl1._get_date(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
// A blank code is replaced by a suggestion from class2._read_scode: under main._tcoder when no
// parent is set, otherwise under _coder.
if (mostCurrent._scode._text().trim().equals("") && _coder.equals("")) { 
mostCurrent._field_scode = mostCurrent._cl2._read_scode(mostCurrent._main._tcoder,"ACC_B");
mostCurrent._scode._settext(mostCurrent._field_scode.SCode);
 }else if (mostCurrent._scode._text().trim().equals("") && _coder.equals("") == false) { 
mostCurrent._field_scode = mostCurrent._cl2._read_scode(_coder,"ACC_B");
mostCurrent._scode._settext(mostCurrent._field_scode.SCode);
 };
// True when no sub-project refers to this project
boolean _a1 = false;
if (mostCurrent._main._databasetype==anywheresoftware.b4a.keywords.Common.True) { 
// Looks for rows whose parent code is the code as loaded. For a card not yet stored _lcode is
// empty, so the query looks for rows with an empty parent code.
mostCurrent._cur1.setObject((android.database.Cursor)(mostCurrent._main._sqldb.ExecQuery2("SELECT * FROM ACC_B Where [CodeR] = ?",new String[]{String.valueOf(_lcode)})));
if (mostCurrent._cur1.getRowCount()==0) { 
_a1 = anywheresoftware.b4a.keywords.Common.True;
 }else {
_a1 = anywheresoftware.b4a.keywords.Common.False;
 };
mostCurrent._cur1.Close();
 }else {
mostCurrent._sqllist = mostCurrent._cl1._data_read("SELECT Number FROM ACC_B Where CodeR = '"+_sqltext(_lcode)+"'",anywheresoftware.b4a.keywords.Common.False);
if (mostCurrent._sqllist.getSize()>1) { 
_a1 = anywheresoftware.b4a.keywords.Common.False;
 }else {
_a1 = anywheresoftware.b4a.keywords.Common.True;
 };
 };
// Recomputes _coder and _mos from the possibly replaced code, so the checks and the write use
// current values.
_check_code_coder();
if (mostCurrent._sname._text().trim().equals("")) { 
if (mostCurrent._main._xlang==0) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("أدخل إسم المركز أولاً"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),mostCurrent.activityBA);
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("Type Project Name !"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),mostCurrent.activityBA);
 };
_ok = anywheresoftware.b4a.keywords.Common.False;
 }else if(mostCurrent._smoney._selecteditem().equals("")) { 
if (mostCurrent._main._xlang==0) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("أدخل العملة المعتمدة أولاً"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),mostCurrent.activityBA);
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("Type The Currency Name !"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),mostCurrent.activityBA);
 };
_ok = anywheresoftware.b4a.keywords.Common.False;
 }else if(mostCurrent._snoname._selectedindex()==1 && _coder.equals("")) { 
if (mostCurrent._main._xlang==0) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("لا تستطيع إدخال مركز فرعي دون مركز رئيسي"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),mostCurrent.activityBA);
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("You May Not Enter The Sub-Project Without The Main-Project !"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),mostCurrent.activityBA);
 };
_ok = anywheresoftware.b4a.keywords.Common.False;
 }else if(_coder.equals("") == false && mostCurrent._namer._text().equals("")) { 
if (mostCurrent._main._xlang==0) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("إما المركز الرئيسي المدخل غير موجود ، أو غير مناسب للمركز الحالي"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),mostCurrent.activityBA);
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("Either The Main Project Does Not Exist, Or Is Not Appropriate For The Current Project !"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),mostCurrent.activityBA);
 };
_ok = anywheresoftware.b4a.keywords.Common.False;
 }else if(mostCurrent._snoname._selectedindex()==1 && _a1==anywheresoftware.b4a.keywords.Common.False && _lnoname==anywheresoftware.b4a.keywords.Common.True) { 
if (mostCurrent._main._xlang==0) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("لا تستطيع تعديل نوع المركز لوجود مراكز فرعية تابعة له"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),mostCurrent.activityBA);
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("You Can Not Edit The Type Of Project For The Existence Of The Projects Of A Subsidiary !"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),mostCurrent.activityBA);
 };
_ok = anywheresoftware.b4a.keywords.Common.False;
 }else if(mostCurrent._snoname._selectedindex()==0 && _lnoname==anywheresoftware.b4a.keywords.Common.False && (mostCurrent._sf._val(mostCurrent._maden.getText())!=0 || mostCurrent._sf._val(mostCurrent._daen.getText())!=0)) { 
if (mostCurrent._main._xlang==0) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("لا تستطيع تعديل نوع المركز لوجود حركة حسابية له"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),mostCurrent.activityBA);
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("You Can Not Edit The Type Of Project For The Existence Of The Movement Of A Calculation !"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),mostCurrent.activityBA);
 };
_ok = anywheresoftware.b4a.keywords.Common.False;
 }else {
_is_older();
if (_ok==anywheresoftware.b4a.keywords.Common.True) { 
// A new record first gets an empty ACC_B row from class1._add_rec_empty, and its Number becomes
// the target of the update below.
if (_numrec==0) { 
_numrec = (int) (mostCurrent._cl1._add_rec_empty((byte) (19),"ACC_B"));
 };
if (mostCurrent._snoname._selectedindex()==0) { 
// When a main project that already has children is saved, each child's parent code and name are
// rewritten from the old code to the current code and name.
if (_a1==anywheresoftware.b4a.keywords.Common.False && _lcode.equals("") == false) { 
if (mostCurrent._main._databasetype==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._cl1._sqlite_data_update("ACC_B",new String[]{"NameR","CodeR"},new String[]{mostCurrent._sname._text(),mostCurrent._scode._text()}," Where [CodeR] = '"+_sqltext(_lcode)+"'");
 }else {
mostCurrent._cl1._data_update("ACC_B","NameR = '"+_sqltext(mostCurrent._sname._text())+"', CodeR = '"+_sqltext(mostCurrent._scode._text())+"'"," Where CodeR = '"+_sqltext(_lcode)+"'");
 };
 };
 };
if (mostCurrent._snoname._selectedindex()==0) { 
_noname = anywheresoftware.b4a.keywords.Common.True;};
if (mostCurrent._snoname._selectedindex()==1) { 
_noname = anywheresoftware.b4a.keywords.Common.False;};
// Stored words are always Arabic: in English mode the shown word and type are converted with
// to_arabic, and the English columns are filled with to_english.
if (mostCurrent._main._xlang==0) { 
_rrased = mostCurrent._srased.getText();};
if (mostCurrent._main._xlang==1) { 
_rrased = mostCurrent._cl1._to_arabic(mostCurrent._srased.getText());};
if (mostCurrent._main._xlang==0) { 
_rnoname = mostCurrent._snoname._selecteditem();};
if (mostCurrent._main._xlang==1) { 
_rnoname = mostCurrent._cl1._to_arabic(mostCurrent._snoname._selecteditem());};
if (mostCurrent._main._databasetype==anywheresoftware.b4a.keywords.Common.True) { 
// The balance stored is the label's value, which is the absolute amount; its sign is kept only in
// SRased and SRasedE.
mostCurrent._cl1._sqlite_data_update("ACC_B",new String[]{"Code","Name","CodeR","NameR","Mos","NoName","SNoName","SNoNameE","Rased","SRased","SRasedE","FRased","Money","RMoney","Note","Phone1","Phone2","Phone3","Fax","UserName","LastDate"},new String[]{mostCurrent._scode._text(),mostCurrent._sname._text(),_coder,mostCurrent._namer._text(),BA.NumberToString(_mos),BA.ObjectToString(_noname),_rnoname,mostCurrent._cl1._to_english(_rnoname),BA.NumberToString(mostCurrent._sf._val(mostCurrent._rased.getText())),_rrased,mostCurrent._cl1._to_english(_rrased),BA.NumberToString(mostCurrent._sf._val(mostCurrent._frased._text())),mostCurrent._smoney._selecteditem(),_rmoney,mostCurrent._note._text(),mostCurrent._phone1._text(),mostCurrent._phone2._text(),mostCurrent._phone3._text(),mostCurrent._fax._text(),mostCurrent._main._users_username,_today}," Where [Number] = "+BA.NumberToString(_numrec));
 }else {
mostCurrent._cl1._data_update("ACC_B","Code = '"+_sqltext(mostCurrent._scode._text())+"', Name = '"+_sqltext(mostCurrent._sname._text())+"', CodeR = '"+_sqltext(_coder)+"', NameR = '"+_sqltext(mostCurrent._namer._text())+"', Mos = "+BA.NumberToString(_mos)+", NoName = "+mostCurrent._cl1._change_to_string(_noname)+", SNoName = '"+_rnoname+"', SNoNameE = '"+mostCurrent._cl1._to_english(_rnoname)+"', Rased = "+BA.NumberToString(mostCurrent._sf._val(mostCurrent._rased.getText()))+", FRased = "+BA.NumberToString(mostCurrent._sf._val(mostCurrent._frased._text()))+", SRased = '"+_rrased+"', SRasedE = '"+mostCurrent._cl1._to_english(_rrased)+"', Money = '"+mostCurrent._smoney._selecteditem()+"', RMoney = '"+_rmoney+"', Note = '"+_sqltext(mostCurrent._note._text())+"', Phone1 = '"+_sqltext(mostCurrent._phone1._text())+"', Phone2 = '"+_sqltext(mostCurrent._phone2._text())+"', Phone3 = '"+_sqltext(mostCurrent._phone3._text())+"', Fax = '"+_sqltext(mostCurrent._fax._text())+"'"+", UserName = '"+mostCurrent._main._users_username+"', LastDate = '"+_today+"'"," Where Number = "+BA.NumberToString(_numrec));
 };
mostCurrent._main._is_save = anywheresoftware.b4a.keywords.Common.True;
// Only an existing record (_lcode not empty) is propagated. Rows in ACC_E, ACC_K, Stock_F,
// Stock_L, Emp_A and Emp_C whose NCustomer equals this Number and whose CCode is not empty get the
// new code and name.
if (mostCurrent._main._databasetype==anywheresoftware.b4a.keywords.Common.True && _lcode.equals("") == false) { 
mostCurrent._cl1._sqlite_data_update("ACC_E",new String[]{"CCode","Customer"},new String[]{mostCurrent._scode._text(),mostCurrent._sname._text()}," Where [CCode] <> '' And [NCustomer] = "+BA.NumberToString(_numrec));
mostCurrent._cl1._sqlite_data_update("ACC_K",new String[]{"CCode","Customer"},new String[]{mostCurrent._scode._text(),mostCurrent._sname._text()}," Where [CCode] <> '' And [NCustomer] = "+BA.NumberToString(_numrec));
mostCurrent._cl1._sqlite_data_update("Stock_F",new String[]{"CCode","Customer"},new String[]{mostCurrent._scode._text(),mostCurrent._sname._text()}," Where [CCode] <> '' And [NCustomer] = "+BA.NumberToString(_numrec));
mostCurrent._cl1._sqlite_data_update("Stock_L",new String[]{"CCode","Customer"},new String[]{mostCurrent._scode._text(),mostCurrent._sname._text()}," Where [CCode] <> '' And [NCustomer] = "+BA.NumberToString(_numrec));
mostCurrent._cl1._sqlite_data_update("Emp_A",new String[]{"CCode","Customer"},new String[]{mostCurrent._scode._text(),mostCurrent._sname._text()}," Where [CCode] <> '' And [NCustomer] = "+BA.NumberToString(_numrec));
mostCurrent._cl1._sqlite_data_update("Emp_C",new String[]{"CCode","Customer"},new String[]{mostCurrent._scode._text(),mostCurrent._sname._text()}," Where [CCode] <> '' And [NCustomer] = "+BA.NumberToString(_numrec));
 }else if(mostCurrent._main._databasetype==anywheresoftware.b4a.keywords.Common.False && _lcode.equals("") == false) { 
mostCurrent._cl1._data_update("ACC_E","CCode = '"+_sqltext(mostCurrent._scode._text())+"', Customer = '"+_sqltext(mostCurrent._sname._text())+"'"," Where CCode <> '' And NCustomer = "+BA.NumberToString(_numrec));
mostCurrent._cl1._data_update("ACC_K","CCode = '"+_sqltext(mostCurrent._scode._text())+"', Customer = '"+_sqltext(mostCurrent._sname._text())+"'"," Where CCode <> '' And NCustomer = "+BA.NumberToString(_numrec));
mostCurrent._cl1._data_update("Stock_F","CCode = '"+_sqltext(mostCurrent._scode._text())+"', Customer = '"+_sqltext(mostCurrent._sname._text())+"'"," Where CCode <> '' And NCustomer = "+BA.NumberToString(_numrec));
mostCurrent._cl1._data_update("Stock_L","CCode = '"+_sqltext(mostCurrent._scode._text())+"', Customer = '"+_sqltext(mostCurrent._sname._text())+"'"," Where CCode <> '' And NCustomer = "+BA.NumberToString(_numrec));
mostCurrent._cl1._data_update("Emp_A","CCode = '"+_sqltext(mostCurrent._scode._text())+"', Customer = '"+_sqltext(mostCurrent._sname._text())+"'"," Where CCode <> '' And NCustomer = "+BA.NumberToString(_numrec));
mostCurrent._cl1._data_update("Emp_C","CCode = '"+_sqltext(mostCurrent._scode._text())+"', Customer = '"+_sqltext(mostCurrent._sname._text())+"'"," Where CCode <> '' And NCustomer = "+BA.NumberToString(_numrec));
 };
// Recording the saved code, parent and code to show makes a second save treat the card as an
// existing record.
_lcode = mostCurrent._scode._text();
mostCurrent._main._tcoder = _coder;
mostCurrent._tcode = mostCurrent._scode._text();
 }else {
if (mostCurrent._main._xlang==0) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("رمز المركز المدخل موجود مسبقاً ، سيتم تغييره أوتوماتيكياً ، قم بالحفظ من جديد"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),mostCurrent.activityBA);
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("Project Code Entry Already Exists, Will Be Changed Automatically, Save Again !"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),mostCurrent.activityBA);
 };
// The code is taken, so a new suggestion under the current parent replaces it and the user must
// save again.
mostCurrent._field_scode = mostCurrent._cl2._read_scode(_coder,"ACC_B");
mostCurrent._scode._settext(mostCurrent._field_scode.SCode);
_ok = anywheresoftware.b4a.keywords.Common.False;
 };
 };
return "";
}
/**
 * Each code edit recomputes the parent match and the level, but only once the card is built and
 * not during _check_code_coder itself.
 */
public static String  _scode_textchanged(String _old,String _new) throws Exception{
if (_soso==anywheresoftware.b4a.keywords.Common.True) { 
_check_code_coder();
 };
return "";
}
/**
 * With users_check[3] set it asks whether to save. Cancel keeps the screen, Yes saves and keeps
 * the screen if the save fails, and No closes. Without that right it closes at once. The result is
 * stored in _b_exit, returned, and when true the activity is finished here.
 */
public static boolean  _sub_close() throws Exception{
_ok = anywheresoftware.b4a.keywords.Common.True;
if (mostCurrent._main._users_check[(int) (3)]) { 
if (mostCurrent._main._xlang==0) { 
switch (BA.switchObjectToInt(anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("هل تريد الحفظ قبل الإغلاق ؟"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),"نعم","إلغاء الأمر","لا",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL,anywheresoftware.b4a.keywords.Common.DialogResponse.YES)) {
case 0: {
_ok = anywheresoftware.b4a.keywords.Common.False;
 break; }
case 1: {
_s_save();
 break; }
}
;
 }else {
switch (BA.switchObjectToInt(anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("Do You Want To Save Before Closing ?"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),"Yes","Cancel","No",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL,anywheresoftware.b4a.keywords.Common.DialogResponse.YES)) {
case 0: {
_ok = anywheresoftware.b4a.keywords.Common.False;
 break; }
case 1: {
_s_save();
 break; }
}
;
 };
// Storing the decision lets activity_keypress pass the back key through if it arrives again while
// closing.
_b_exit = _ok;
if (_ok==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._activity.Finish();};
 }else {
_b_exit = _ok;
mostCurrent._activity.Finish();
 };
if (true) return _b_exit;
return false;
}
}
