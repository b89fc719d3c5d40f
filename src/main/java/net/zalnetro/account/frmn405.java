/*
 * Shows one warehouse card (code, name and note) from the Stock_V table on an Android screen run
 * by the B4A runtime, and lets the user create, edit and save it. Android lifecycle callbacks hand
 * control to the runtime. Once the first layout has a real size, the runtime runs _globals, then
 * _activity_create and _activity_resume, which build the three input rows, open the database and
 * load the record numbered _numrec through _fill_card. The buttons and the back key go through
 * _s_save and _sub_close, which report success in the shared static _ok instead of a return value.
 * Every data access has two paths, chosen by main._databasetype: SQL cursors on main._sqldb, or
 * the list-returning calls of class1.
 */
package net.zalnetro.account;

import android.app.Activity;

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

import java.lang.ref.WeakReference;

 public class frmn405 extends Activity implements B4AActivity{
	/**
	 * The live instance, or null between onPause and the next onResume; the static event subs
	 * reach every view and helper through it, so they only work while an instance is current.
	 */
	public static frmn405 mostCurrent;
	/**
	 * Set by WaitForLayout once the layout has been measured, so afterFirstLayout runs at most
	 * once per onCreate.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create has been raised in this process; it picks whether
	 * onCreate builds processBA or finishes a previous instance.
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
     * An instance that paused without finishing; the next onCreate finishes it so that only one
     * copy of this screen stays alive.
     */
    public static WeakReference<Activity> previousOne;

public Common __c = null;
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
public LabelWrapper _label1 = null;
public LabelWrapper _label2 = null;
public LabelWrapper _label3 = null;
public textedit _scode = null;
public textedit _sname = null;
public textedit _note = null;
public class1 _cl1 = null;
public class2 _cl2 = null;
/**
 * Number of the record shown on the card; 0 marks a card that has not been saved yet, and _s_save
 * replaces it with the number that _add_rec_empty returns.
 */
public static int _numrec = 0;
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cur1 = null;
public anywheresoftware.b4a.objects.collections.List _sqllist = null;
/**
 * Outcome flag shared by _s_save, _is_older, _btn_new_click and _sub_close; each caller sets it to
 * true first and reads it after the call.
 */
public static boolean _ok = false;
/**
 * Code and name as last loaded or saved; _s_save compares the edited fields with them to detect a
 * rename, and _fill_card clears them so that an empty card counts as never loaded.
 */
public static String _lcode = "";
public static String _lname = "";
/**
 * Becomes true once _sub_close has decided to finish; while it is true, _activity_keypress stops
 * asking and lets the back key through.
 */
public static boolean _b_exit = false;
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

 @Override
	 public void onCreate(android.os.Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);
        // On the first creation the process-wide BA is built and the device density recorded;
        // later creations reuse processBA and only finish a leftover paused instance.
        if (isFirst) {
			processBA = new BA(getApplicationContext(), null, null, "net.zalnetro.account", "net.zalnetro.account.frmn405");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (frmn405).");
				p.finish();
			}
		}
        // Window features must be requested before setContentView, so the no-title and fullscreen
        // settings come ahead of installing the layout.
        processBA.runHook("oncreate", this, null);
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
  
		mostCurrent = this;
        // Clears the shared activity BA until afterFirstLayout sets a new one, so nothing reaches
        // views that do not exist yet.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);

		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // WaitForLayout is posted here only when startFromActivity returns true; the B4A event
        // subs do not run before it fires.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	private void afterFirstLayout() {
        // A newer instance may have become mostCurrent while the layout was being measured; this
        // stale one then does nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "net.zalnetro.account", "net.zalnetro.account.frmn405");

        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view id numbering for the views this instance will create.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "net.zalnetro.account.frmn405", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Order matters: process globals and then _globals must exist before activity_create uses
        // the view wrappers, and resume is raised right after create, not through onResume.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (frmn405) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Checked again because the activity_create handlers may have moved mostCurrent to another
		// instance.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (frmn405) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Calls invalidateOptionsMenu through reflection on API 11 and above, so menu items added
        // during create are shown.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}
	}
	/**
	 * Collects menu items added from event code; onCreateOptionsMenu turns them into Android
	 * items.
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
            // The action bar home button is only enabled when an activity_actionbarhomeclick sub
            // exists; it is set through reflection.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
		} catch (Exception e) {
			e.printStackTrace();
		}
        // A hook that returns true takes over the menu completely; with no items collected, false
        // means no menu is shown.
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
				} catch (Exception ex) {
					ex.printStackTrace();
				}
			}
			// Each item raises "<event name>_click", with the name lower-cased, passing the item
			// title as the sender.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // This id is the action bar home item; it becomes the activity_actionbarhomeclick event
    // instead of default handling.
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
	 * Bridges one Android menu item to its B4A click event and always reports the click as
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
    public static Class<?> getObject() {
		return frmn405.class;
	}
    /**
     * Null means not yet looked up; subExists is asked once per instance and the answer is cached.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	 @Override
	 public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        // A hook returning true consumes the key before any B4A sub sees it.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            // Key code 4 is the Android back key; on API 18 and above it is consumed at once and
            // handled in a posted runnable, so finishing happens after this callback returns.
            if (keyCode == 4 && android.os.Build.VERSION.SDK_INT >= 18) {
               HandleKeyDelayed hk = new HandleKeyDelayed();
               hk.kc = keyCode;
               BA.handler.post(hk);
               return true;
            }
            else {
			   if (new HandleKeyDelayed().runDirectly(keyCode))
					return true;
            }
		}
		return super.onKeyDown(keyCode, event);		
	}
    /**
     * Raises activity_keypress for one key code, either right away or when posted on the handler.
     */
    private class HandleKeyDelayed implements Runnable {
    	int kc;
		@Override
		public void run() {			
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null or true answer from the sub consumes the key. A false answer for the back key
			// finishes the activity, and any other key falls back to default handling.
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
	 @Override
	 public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// Same rule as onKeyDown: a null or true result from activity_keyup consumes the key.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Replaces the stored intent, so later getIntent calls return the newest one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is null until afterFirstLayout has run, so an early pause raises no B4A
        // events.
        if (_activity == null)
            return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        // isFinishing tells the pause sub whether the user closed the screen or it is only going
        // to the background.
        BA.LogInfo("** Activity (frmn405) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;
        // Only an instance that may come back is remembered, so the next onCreate can finish it.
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
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // activityBA is null while the first layout is still pending; afterFirstLayout raises that
        // resume itself.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Posted from onResume; it raises activity_resume only if the same instance is still current
     * when the message runs, so a stale resume is dropped.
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
            BA.LogInfo("** Activity (frmn405) Resume **");
            processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// The result goes to processBA first so that pending B4A callbacks get it; the hook
		// receives only the codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals()  {
        // Runs the _globals sub, which makes new view wrappers and resets the static card state.
        processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
	
	public void onRequestPermissionsResult(int requestCode,
		String permissions[], int[] grantResults) {
		// One activity_permissionresult event is raised per permission, with a flag that is true
		// when its grant result is 0, Android's granted value.
		for (int i = 0;i < permissions.length;i++) {
			Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
			processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
		}
			
	}

/**
 * Runs the process globals of the main module through reflection; any failure is rethrown
 * unchecked, which stops creation.
 */
public static void initializeProcessGlobals() {
    try {
        Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[])null);
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}
/**
 * Builds the screen: loads the layout, applies colours and the title in the current language, sets
 * the button images, opens the database, then builds and fills the card. _numrec comes from
 * main._t_numrec, so the calling screen picks the record to show. With the SQL path and a closed
 * database, the database is opened and the method returns early after the same build and fill
 * steps; with it already open, the code falls through to the shared steps below.
 */
public static String _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("l_FrmCard1",mostCurrent.activityBA);
mostCurrent._activity.setColor(mostCurrent._main._backcolor);
mostCurrent._head.setColor(mostCurrent._main._headbackcolor);
// An _xlang of 0 picks the Arabic texts; any other value picks English.
if (mostCurrent._main._xlang==0) { 
mostCurrent._l_title.setText(BA.ObjectToCharSequence("بطاقة المستودع"));
 }else {
mostCurrent._l_title.setText(BA.ObjectToCharSequence("Warehouse Card"));
 };
mostCurrent._cl1._initialize(processBA);
mostCurrent._cl2._initialize(processBA);
_numrec = mostCurrent._main._t_numrec;
mostCurrent._btn_close.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._main._images_service[(int) (5)].getObject()));
mostCurrent._btn_new.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._main._images_service[(int) (0)].getObject()));
mostCurrent._btn_save.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._main._images_service[(int) (14)].getObject()));
if (mostCurrent._main._databasetype) { 
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._sqldb.IsInitialized())) { 
mostCurrent._main._sqldb = mostCurrent._cl1._open_sqlite_database(mostCurrent._main._sqldb);
_creating_card();
_fill_card();
_b_exit = anywheresoftware.b4a.keywords.Common.False;
if (true) return "";
 };
 };
// In the list path a failed _open_database finishes the activity.
if (mostCurrent._main._databasetype==anywheresoftware.b4a.keywords.Common.False && anywheresoftware.b4a.keywords.Common.Not(mostCurrent._cl1._open_database())) { 
mostCurrent._activity.Finish();
 };
_creating_card();
_fill_card();
_b_exit = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * The back key asks _sub_close unless a close is already under way. Returning the negation means a
 * cancelled close (false) consumes the key, while a completed close (true) returns false, so
 * runDirectly also finishes the activity.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK && anywheresoftware.b4a.keywords.Common.Not(_b_exit)) { 
if (true) return anywheresoftware.b4a.keywords.Common.Not(_sub_close());
 };
return false;
}
/**
 * The database is closed on every pause; _activity_resume reopens it.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
mostCurrent._main._sqldb.Close();
return "";
}
/**
 * In the SQL path a handle closed by _activity_pause is reopened. Right after _activity_create it
 * is still open, so nothing happens. In the list path _open_database is tried on every resume, and
 * the activity finishes if it fails.
 */
public static String  _activity_resume() throws Exception{
if (mostCurrent._main._databasetype) { 
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._sqldb.IsInitialized())) { 
mostCurrent._main._sqldb = mostCurrent._cl1._open_sqlite_database(mostCurrent._main._sqldb);
if (true) return "";
 };
 };
if (mostCurrent._main._databasetype==anywheresoftware.b4a.keywords.Common.False && anywheresoftware.b4a.keywords.Common.Not(mostCurrent._cl1._open_database())) { 
mostCurrent._activity.Finish();
 };
return "";
}
/**
 * Resets _b_exit so _sub_close starts fresh, then stores whether the screen is closing.
 */
public static String  _btn_close_click() throws Exception{
_b_exit = anywheresoftware.b4a.keywords.Common.False;
_b_exit = _sub_close();
return "";
}
/**
 * Clears the card for a new entry. When _users_check[0] is set, the user is asked first: Cancel
 * keeps the card, Yes saves and clears only if the save set _ok, and No clears without saving.
 */
public static String  _btn_new_click() throws Exception{
int _result = 0;
_ok = anywheresoftware.b4a.keywords.Common.True;
if (mostCurrent._main._users_check[(int) (0)]) { 
_result = 0;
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
// _numrec of 0 means the next save creates a new record; enabling Save here overrides the state
// that _enabled_buttons set inside _fill_card.
_numrec = (int) (0);
_fill_card();
mostCurrent._btn_save.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * The toast only appears when _s_save left _ok true and _xlang is 0 or 1; a failed save has
 * already shown its own message box.
 */
public static String  _btn_save_click() throws Exception{
_ok = anywheresoftware.b4a.keywords.Common.True;
_s_save();
if (mostCurrent._main._xlang==0 && _ok) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("تم حفظ البطاقة بنجاح"),anywheresoftware.b4a.keywords.Common.True);
 }else 
{ if (mostCurrent._main._xlang==1 && _ok) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Card Was Saved Successfully"),anywheresoftware.b4a.keywords.Common.True);
 }}
;
return "";
}
/**
 * Creates the code, name and note input fields and their labels inside the scroll view panel,
 * stacking them as three rows and sizing the panel to fit. Geometry comes from the layout's
 * template views: edtext1 and lbl1 for _xlang 0, and edtext2 and lbl2 for any other value.
 */
public static String  _creating_card() throws Exception{
int _i = 0;
int _rowstep = 0;
_i = 0;
mostCurrent._label1.Initialize(mostCurrent.activityBA,"label1");
mostCurrent._scode._initialize(mostCurrent.activityBA,getObject(),"SCode");
mostCurrent._label2.Initialize(mostCurrent.activityBA,"label2");
mostCurrent._sname._initialize(mostCurrent.activityBA,getObject(),"SName");
mostCurrent._label3.Initialize(mostCurrent.activityBA,"label3");
mostCurrent._note._initialize(mostCurrent.activityBA,getObject(),"Note");
// rows are spaced by the top margin plus the field height
if (mostCurrent._main._xlang==0) { 
mostCurrent._label1.setText(BA.ObjectToCharSequence("رمز المستودع"));
mostCurrent._label2.setText(BA.ObjectToCharSequence("إسم المستودع"));
mostCurrent._label3.setText(BA.ObjectToCharSequence("ملاحظات"));
// For example, with a template top of 10 and a height of 50, _rowstep is 60, so the rows start at
// 10, 70 and 130, and _i ends at 190, which becomes the panel height.
_i = mostCurrent._edtext1.getTop();
_rowstep = (int) (_i+mostCurrent._edtext1.getHeight());
// The panel is wrapped as an ActivityWrapper because _addtoactivity places the field into that
// container.
mostCurrent._scode._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (android.view.ViewGroup)(mostCurrent._scrollview1.getPanel().getObject())),mostCurrent._edtext1.getLeft(),_i,mostCurrent._edtext1.getWidth(),mostCurrent._edtext1.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label1.getObject()),mostCurrent._lbl1.getLeft(),_i,mostCurrent._lbl1.getWidth(),mostCurrent._lbl1.getHeight());
_i = (int) (_i+_rowstep);
mostCurrent._sname._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (android.view.ViewGroup)(mostCurrent._scrollview1.getPanel().getObject())),mostCurrent._edtext1.getLeft(),_i,mostCurrent._edtext1.getWidth(),mostCurrent._edtext1.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label2.getObject()),mostCurrent._lbl1.getLeft(),_i,mostCurrent._lbl1.getWidth(),mostCurrent._lbl1.getHeight());
_i = (int) (_i+_rowstep);
mostCurrent._note._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (android.view.ViewGroup)(mostCurrent._scrollview1.getPanel().getObject())),mostCurrent._edtext1.getLeft(),_i,mostCurrent._edtext1.getWidth(),mostCurrent._edtext1.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label3.getObject()),mostCurrent._lbl1.getLeft(),_i,mostCurrent._lbl1.getWidth(),mostCurrent._lbl1.getHeight());
_i = (int) (_i+_rowstep);
 }else {
mostCurrent._label1.setText(BA.ObjectToCharSequence("Warehouse Code"));
mostCurrent._label2.setText(BA.ObjectToCharSequence("Warehouse Name"));
mostCurrent._label3.setText(BA.ObjectToCharSequence("Notes"));
_i = mostCurrent._edtext1.getTop();
_rowstep = (int) (_i+mostCurrent._edtext2.getHeight());
mostCurrent._scode._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (android.view.ViewGroup)(mostCurrent._scrollview1.getPanel().getObject())),mostCurrent._edtext2.getLeft(),_i,mostCurrent._edtext2.getWidth(),mostCurrent._edtext2.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label1.getObject()),mostCurrent._lbl2.getLeft(),_i,mostCurrent._lbl2.getWidth(),mostCurrent._lbl2.getHeight());
_i = (int) (_i+_rowstep);
mostCurrent._sname._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (android.view.ViewGroup)(mostCurrent._scrollview1.getPanel().getObject())),mostCurrent._edtext2.getLeft(),_i,mostCurrent._edtext2.getWidth(),mostCurrent._edtext2.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label2.getObject()),mostCurrent._lbl2.getLeft(),_i,mostCurrent._lbl2.getWidth(),mostCurrent._lbl2.getHeight());
_i = (int) (_i+_rowstep);
mostCurrent._note._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (android.view.ViewGroup)(mostCurrent._scrollview1.getPanel().getObject())),mostCurrent._edtext2.getLeft(),_i,mostCurrent._edtext2.getWidth(),mostCurrent._edtext2.getHeight());
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._label3.getObject()),mostCurrent._lbl2.getLeft(),_i,mostCurrent._lbl2.getWidth(),mostCurrent._lbl2.getHeight());
_i = (int) (_i+_rowstep);
 };
// Labels copy text size and typeface from lbl1 in both languages, so the styling is the same
// whichever template set the positions.
mostCurrent._label1.setTextSize(mostCurrent._lbl1.getTextSize());
mostCurrent._label1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._label1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
mostCurrent._label1.setTypeface(mostCurrent._lbl1.getTypeface());
mostCurrent._label2.setTextSize(mostCurrent._lbl1.getTextSize());
mostCurrent._label2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._label2.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
mostCurrent._label2.setTypeface(mostCurrent._lbl1.getTypeface());
mostCurrent._label3.setTextSize(mostCurrent._lbl1.getTextSize());
mostCurrent._label3.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._label3.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
mostCurrent._label3.setTypeface(mostCurrent._lbl1.getTypeface());
mostCurrent._scode._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._sname._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._note._settextsize(mostCurrent._edtext1.getTextSize());
// Entry length limits are 10 characters for the code, 50 for the name and 80 for the note.
mostCurrent._scode._settextlength((int) (10));
mostCurrent._sname._settextlength((int) (50));
mostCurrent._note._settextlength((int) (80));
mostCurrent._scrollview1.getPanel().setHeight(_i);
// The hints repeat the label texts, so an empty field still shows what it expects.
mostCurrent._scode._sethint(mostCurrent._label1.getText());
mostCurrent._sname._sethint(mostCurrent._label2.getText());
mostCurrent._note._sethint(mostCurrent._label3.getText());
return "";
}
/**
 * Save follows main._new_edit and New follows _users_checkl[133]; running from _fill_card, this
 * resets both on every load.
 */
public static String  _enabled_buttons() throws Exception{
mostCurrent._btn_save.setEnabled(mostCurrent._main._new_edit);
mostCurrent._btn_new.setEnabled(mostCurrent._main._users_checkl[(int) (133)]);
return "";
}
/**
 * Loads record _numrec into the fields and into _lcode and _lname. When no row matches, for
 * example with _numrec 0, the fields stay empty apart from the code that _read_scode_stock
 * proposes, and _lcode stays empty, which marks the card as new.
 */
public static String  _fill_card() throws Exception{
anywheresoftware.b4a.objects.collections.List _row1 = null;
mostCurrent._scode._settext("");
mostCurrent._sname._settext("");
_lcode = "";
_lname = "";
mostCurrent._note._settext("");
mostCurrent._scode._settext(mostCurrent._cl2._read_scode_stock("Stock_V"));
if (mostCurrent._main._databasetype) { 
// _numrec is an int, so the query text holds only digits.
mostCurrent._cur1.setObject(mostCurrent._main._sqldb.ExecQuery("SELECT * FROM [Stock_V] Where [Number] = "+BA.NumberToString(_numrec)));
if (mostCurrent._cur1.getRowCount()>0) { 
mostCurrent._cur1.setPosition((int) (0));
_lcode = mostCurrent._cur1.GetString("Code");
_lname = mostCurrent._cur1.GetString("Name");
mostCurrent._scode._settext(mostCurrent._cur1.GetString("Code"));
mostCurrent._sname._settext(mostCurrent._cur1.GetString("Name"));
mostCurrent._note._settext(mostCurrent._cur1.GetString("Note"));
 };
// The cursor is closed on both the found and the not-found path, so _cur1 can be reused by
// _is_older.
mostCurrent._cur1.Close();
 }else {
mostCurrent._sqllist = mostCurrent._cl1._data_read("SELECT * FROM Stock_V Where Number = "+BA.NumberToString(_numrec),anywheresoftware.b4a.keywords.Common.False);
// The code treats entry 1 as the first data row, so a size of 1 or less means no record; within a
// row, index 1 is the code, 2 the name and 3 the note.
if (mostCurrent._sqllist.getSize()>1) { 
_row1 = new anywheresoftware.b4a.objects.collections.List();
_row1.setObject((java.util.List)(mostCurrent._sqllist.Get((int) (1))));
_lcode = BA.ObjectToString(_row1.Get((int) (1)));
_lname = BA.ObjectToString(_row1.Get((int) (2)));
mostCurrent._note._settext(BA.ObjectToString(_row1.Get((int) (3))));
mostCurrent._scode._settext(BA.ObjectToString(_row1.Get((int) (1))));
mostCurrent._sname._settext(BA.ObjectToString(_row1.Get((int) (2))));
 };
 };
_enabled_buttons();
return "";
}
/**
 * Runs before activity_create on every creation, giving each instance new view wrappers and
 * clearing the static card state left by an earlier instance.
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
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._scode = new net.zalnetro.account.textedit();
mostCurrent._sname = new net.zalnetro.account.textedit();
mostCurrent._note = new net.zalnetro.account.textedit();
mostCurrent._cl1 = new net.zalnetro.account.class1();
mostCurrent._cl2 = new net.zalnetro.account.class2();
_numrec = (int) (0);
mostCurrent._cur1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._sqllist = new anywheresoftware.b4a.objects.collections.List();
_ok = false;
_lcode = "";
_lname = "";
_b_exit = false;
return "";
}
/**
 * Checks whether another record already uses the entered code or name. It stores the answer in _ok
 * (true when no other record matches) instead of returning it. For example, with _numrec 3, a row
 * numbered 7 with the same code gives a Number that differs from 3, so _ok becomes false.
 */
public static String  _is_older() throws Exception{
anywheresoftware.b4a.objects.collections.List _row1 = null;
if (mostCurrent._main._databasetype) { 
// The SQL path passes the values as bound parameters; the list path builds the text itself and
// quotes through _sqltext.
mostCurrent._cur1.setObject(mostCurrent._main._sqldb.ExecQuery2("Select [Number] From [Stock_V] Where ([Code] = ? Or [Name] = ?) And [Number] <> ?",new String[]{mostCurrent._scode._text(),mostCurrent._sname._text(),BA.NumberToString(_numrec)}));
if (mostCurrent._cur1.getRowCount()>0) { 
mostCurrent._cur1.setPosition((int) (0));
if (mostCurrent._cur1.GetInt("Number")==_numrec) { 
_ok = anywheresoftware.b4a.keywords.Common.True;}
else if(mostCurrent._cur1.GetInt("Number")!=_numrec) { 
_ok = anywheresoftware.b4a.keywords.Common.False;};
 }else {
_ok = anywheresoftware.b4a.keywords.Common.True;
 };
mostCurrent._cur1.Close();
 }else {
mostCurrent._sqllist = mostCurrent._cl1._data_read("Select Number From Stock_V Where (Code = '"+_sqltext(mostCurrent._scode._text())+"' Or Name = '"+_sqltext(mostCurrent._sname._text())+"') And Number <> "+BA.NumberToString(_numrec),anywheresoftware.b4a.keywords.Common.False);
// As in _fill_card, entry 1 is read as the first result row, and index 0 of that row is the Number
// column, converted by _val.
if (mostCurrent._sqllist.getSize()>1) { 
_row1 = new anywheresoftware.b4a.objects.collections.List();
_row1.setObject((java.util.List)(mostCurrent._sqllist.Get((int) (1))));
if (mostCurrent._cl1._val(_row1.Get((int) (0)))==_numrec) { 
_ok = anywheresoftware.b4a.keywords.Common.True;}
else if(mostCurrent._cl1._val(_row1.Get((int) (0)))!=_numrec) { 
_ok = anywheresoftware.b4a.keywords.Common.False;};
 }else {
_ok = anywheresoftware.b4a.keywords.Common.True;
 };
 };
return "";
}
/**
 * Doubles single quotes so a value can sit inside a quoted SQL literal, for example A'B becomes
 * A''B.
 */
private static String _sqltext(String _value) {
return _value.replace("'", "''");
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Validates and writes the card, and reports the outcome in _ok. An empty code or name, after
 * trimming, shows a message and stops. Otherwise _is_older checks for duplicates, a new card first
 * gets a record number from _add_rec_empty, and Code, Name, Note, UserName and LastDate are then
 * written for that number. A duplicate shows a message and refills the code field without writing
 * anything.
 */
public static String  _s_save() throws Exception{
String _today = "";
_today = "";
// LastDate is today's date as formatted by _get_date.
_today = mostCurrent._cl1._get_date(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
if ((mostCurrent._scode._text()).trim().equals("")) { 
if (mostCurrent._main._xlang==0) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("أدخل رمز المستودع أولاً"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),mostCurrent.activityBA);
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("Type Warehouse Code !"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),mostCurrent.activityBA);
 };
_ok = anywheresoftware.b4a.keywords.Common.False;
 }else 
{ if ((mostCurrent._sname._text()).trim().equals("")) { 
if (mostCurrent._main._xlang==0) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("أدخل إسم المستودع أولاً"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),mostCurrent.activityBA);
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("Type Warehouse Name !"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),mostCurrent.activityBA);
 };
_ok = anywheresoftware.b4a.keywords.Common.False;
 }else {
_is_older();
if (_ok) { 
if (_numrec==0) { 
// Only a card with _numrec 0 creates a record; afterwards _numrec holds the new number, so the
// next save updates the same row.
_numrec = mostCurrent._cl1._add_rec_empty((byte) (17),"Stock_V");
 };
if (mostCurrent._main._databasetype) { 
mostCurrent._cl1._sqlite_data_update("Stock_V",new String[]{"Code","Name","Note","UserName","LastDate"},new String[]{mostCurrent._scode._text(),mostCurrent._sname._text(),mostCurrent._note._text(),mostCurrent._main._users_username,_today}," Where [Number] = "+BA.NumberToString(_numrec));
 }else {
mostCurrent._cl1._data_update("Stock_V","Code = '"+_sqltext(mostCurrent._scode._text())+"', Name = '"+_sqltext(mostCurrent._sname._text())+"', Note = '"+_sqltext(mostCurrent._note._text())+"', UserName = '"+mostCurrent._main._users_username+"', LastDate = '"+_today+"'"," Where Number = "+BA.NumberToString(_numrec));
 };
// Raises main._is_save after every successful write; its readers are in other modules.
mostCurrent._main._is_save = anywheresoftware.b4a.keywords.Common.True;
// a renamed warehouse is carried over to the tables that refer to it by name
if (anywheresoftware.b4a.keywords.Common.Not(_lcode.equals(""))==false || (anywheresoftware.b4a.keywords.Common.Not(_lcode.equals(mostCurrent._scode._text()))==false && anywheresoftware.b4a.keywords.Common.Not(_lname.equals(mostCurrent._sname._text()))==false)) { 
 }else {
// Reached only when a card had been loaded (_lcode not empty) and its code or name differs from
// the loaded values. For example, loading W1/Main and saving W1/Central changes every Stock value
// 'Main' to 'Central' in Stock_B, Stock_G and Constants.
if (mostCurrent._main._databasetype) { 
mostCurrent._cl1._sqlite_data_update("Stock_B",new String[]{"Stock"},new String[]{mostCurrent._sname._text()}," Where [Stock] = '"+_sqltext(_lname)+"'");
mostCurrent._cl1._sqlite_data_update("Stock_G",new String[]{"Stock"},new String[]{mostCurrent._sname._text()}," Where [Stock] = '"+_sqltext(_lname)+"'");
mostCurrent._cl1._sqlite_data_update("Constants",new String[]{"Stock"},new String[]{mostCurrent._sname._text()}," Where [Stock] = '"+_sqltext(_lname)+"'");
 }else {
mostCurrent._cl1._data_update("Stock_B","Stock = '"+_sqltext(mostCurrent._sname._text())+"'"," Where Stock = '"+_sqltext(_lname)+"'");
mostCurrent._cl1._data_update("Stock_G","Stock = '"+_sqltext(mostCurrent._sname._text())+"'"," Where Stock = '"+_sqltext(_lname)+"'");
mostCurrent._cl1._data_update("Constants","Stock = '"+_sqltext(mostCurrent._sname._text())+"'"," Where Stock = '"+_sqltext(_lname)+"'");
 };
 };
// The user's stock setting is moved to the new name when it pointed at the old one.
if (mostCurrent._main._users_stock.equals(_lname)) { 
mostCurrent._main._users_stock = mostCurrent._sname._text();
 };
// The loaded values now match what was saved, so saving again without edits does not repeat the
// rename updates.
_lcode = mostCurrent._scode._text();
_lname = mostCurrent._sname._text();
 }else {
if (mostCurrent._main._xlang==0) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("رمز أو إسم المستودع موجود مسبقاً"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),mostCurrent.activityBA);
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("Code Or Warehouse Name Already Exists"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),mostCurrent.activityBA);
 };
// After a duplicate, the code field is replaced with the value _read_scode_stock gives, as
// _fill_card does for a new card.
mostCurrent._scode._settext(mostCurrent._cl2._read_scode_stock("Stock_V"));
_ok = anywheresoftware.b4a.keywords.Common.False;
 };
 };
 }
return "";
}
/**
 * Decides whether the screen closes and returns that decision, also kept in _b_exit. When
 * _users_check[3] is set, the user is asked: Cancel stays, No closes without saving, and Yes saves
 * and closes only if the save left _ok true. Without that flag the screen finishes at once.
 */
public static boolean  _sub_close() throws Exception{
int _result = 0;
_ok = anywheresoftware.b4a.keywords.Common.True;
if (mostCurrent._main._users_check[(int) (3)]) { 
_result = 0;
if (mostCurrent._main._xlang==0) { 
_result = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("هل تريد الحفظ قبل الإغلاق ؟"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),"نعم","إلغاء الأمر","لا",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 }else {
_result = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("Do You Want To Save Before Closing ?"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),"Yes","Cancel","No",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 };
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL) { 
_ok = anywheresoftware.b4a.keywords.Common.False;};
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
_s_save();};
_b_exit = _ok;
if (_ok) { 
mostCurrent._activity.Finish();};
 }else {
_b_exit = _ok;
mostCurrent._activity.Finish();
 };
if (true) return _b_exit;
return false;
}
/**
 * Polls every 5 ms until the root layout has a non-zero width, then fixes its size in the layout
 * params and runs afterFirstLayout once. It stops if another run has already done so or no
 * instance is current.
 */
static class WaitForLayout implements Runnable {
    public void run() {
        if (afterFirstLayout || mostCurrent == null)
            return;
        if (mostCurrent.layout.getWidth() == 0) {
            BA.handler.postDelayed(this, 5);
            return;
        }
        // Copying the measured size into the layout params keeps it at that size for the views
        // placed by the event code.
        mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
        mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
        afterFirstLayout = true;
        mostCurrent.afterFirstLayout();
    }
}
}
