/*
 * Runs the app's launch screen on the B4A runtime. Android lifecycle callbacks are turned into
 * named events and hooks through one process-wide BA object, and the same class holds the
 * process-wide values that the other screens read. onCreate builds that runtime on the first
 * launch, and WaitForLayout polls until the root layout has a size. afterFirstLayout then resets
 * every listed class's process globals, creates this screen's globals and raises activity_create
 * followed by activity_resume. activity_create shows the welcome layout and starts a 5-second
 * timer. Its tick prepares storage folders, reads connection and file settings from Database.db,
 * sizes the UI from the screen, then finishes this screen and opens FrmNew, Files or Menu
 * depending on what it found.
 */
package net.zalnetro.account;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Also implements B4AActivity, so the runtime can hand it menu items through addMenuItem before
 * the options menu is built.
 */
public class main extends Activity implements B4AActivity{
	/**
	 * Holds the live instance from onCreate or onResume until onPause, which sets it to null.
	 * Static code that reaches mostCurrent._activity, _cur1, _cl1 or _cl2 therefore only works
	 * while this screen is in the foreground.
	 */
	public static main mostCurrent;
	/**
	 * Set by WaitForLayout once the layout has a non-zero width, so repeated polls cannot run
	 * afterFirstLayout twice. onCreate sets it back to false for every new instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * Stays true until the first activity_create in the process has been raised. onCreate uses it
	 * to build processBA only once, and it is passed to activity_create as the first-time flag.
	 */
	static boolean isFirst = true;
    /**
     * Guards initializeProcessGlobals, so the process globals of every listed class are reset only
     * once per process.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide runtime object created by the first onCreate. Every event, hook and sub lookup
	 * in this class goes through it, so it must exist before any other callback runs.
	 */
	public static BA processBA;
	/**
	 * Runtime object bound to this instance and its layout. It stays null until afterFirstLayout,
	 * and onResume relies on that to tell whether creation has finished.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Filled by addMenuItem and read by onCreateOptionsMenu. It stays null when no item was added,
     * and then no options menu is shown.
     */
    ArrayList<B4AMenuItem> menuItems;
	/**
	 * Together with includeTitle, decides in onCreate whether the title bar is removed and the
	 * window is made full screen.
	 */
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing. The next onCreate finishes it,
     * so only one copy of this screen stays alive. onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Set to true by the timer tick just before it opens FrmNew, which happens when Database.db
     * lists no data files.
     */
    public static boolean _xmain = false;
public anywheresoftware.b4a.keywords.Common __c = null;
public static TypefaceWrapper _tahoma_normal = null;
public static TypefaceWrapper _tahoma_bold = null;
/**
 * Server connection settings that the timer tick copies from the first ConnectionToServer row.
 */
public static _shosting _hosting = null;
public static boolean[] _checks = null;
public static int[] _plustablecol = null;
public static String[] _plustabletype = null;
public static String[] _plustablefield = null;
public static boolean _plustablerow = false;
/**
 * _dataname and _datafile name the active data file. The tick sets them from the last Files row
 * whose Type is True, and _datafile plus .db is the SQLite file opened from _dblocation.
 */
public static String _dataname = "";
public static String _datafile = "";
/**
 * Upper-cased language code of the device locale, set in activity_create. The tick compares it
 * with AR to choose the interface language when no data file exists yet.
 */
public static String _devicelang = "";
public static double _msolm = 0;
public static double _tsolm = 0;
/**
 * _scale is the screen size divided by a fixed divisor, and _resize and _reheight are the size
 * factors the tick derives from it.
 */
public static double _scale = 0;
public static double _resize = 0;
public static double _reheight = 0;
public static String _stitle = "";
/**
 * Folders for data, backups and temporary files. The tick places them under external storage when
 * it is writable and under internal storage otherwise.
 */
public static String _dblocation = "";
public static String _bklocation = "";
public static String _tplocation = "";
public static String _sprice1 = "";
public static String _sprice2 = "";
public static String _noinv = "";
public static String _f_date = "";
public static String _t_date = "";
public static boolean _databasetype = false;
public static boolean _new_edit = false;
public static boolean _is_save = false;
public static boolean _passgo = false;
/**
 * Cursor reused for every query in the tick, and each result is closed before the next setObject.
 * _globals creates it per instance, so it exists only on an instance that ran afterFirstLayout.
 */
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cur1 = null;
public static String _tmensure = "";
public static String _tstock = "";
public static String _sqty1 = "";
public static String _sqty2 = "";
public static String _pricetype = "";
public static String _tcode = "";
public static String _tname = "";
public static String _tcoder = "";
public static String _tgroup = "";
public static String _tmoney = "";
public static String _tcolor = "";
/**
 * Interface language index: 0 when the device language is AR and no data file exists, 1 for other
 * languages, otherwise the stored Lang value. It also picks the text of the backup toast.
 */
public static int _xlang = 0;
public static int _t_numrec = 0;
public static int _t_numinv = 0;
public static int _nump = 0;
public static int _inventorytype = 0;
public static int _fofo = 0;
public static int _users_number = 0;
public static String _users_username = "";
/**
 * Rights of the signed-in user. _users_checkl has 170 slots, slot 0 from the Code column and 1 to
 * 169 from U1 to U169. _users_empchk has 101 slots, filled 1 to 100 from Emp_Users. Slot 2 of the
 * 40-slot _users_check turns on the daily backup in the tick.
 */
public static boolean[] _users_checkl = null;
public static boolean[] _users_empchk = null;
public static boolean[] _users_check = null;
public static String _users_stock = "";
public static String _users_group = "";
public static String _users_kind = "";
public static String _users_money = "";
public static String _users_rmzmoney = "";
public static double _users_solm = 0;
public static String _users_money1 = "";
public static String _users_rmzmoney1 = "";
public static double _users_solm1 = 0;
public static String _users_saleprice = "";
public static String _users_salepricee = "";
public static String _users_purprice = "";
public static String _users_purpricee = "";
public static String _users_weekend = "";
public static String _users_code1 = "";
public static String _users_name1 = "";
public static String _users_code2 = "";
public static String _users_name2 = "";
public static String _users_code3 = "";
public static String _users_name3 = "";
public static String _users_code4 = "";
public static String _users_name4 = "";
public static String _users_code5 = "";
public static String _users_name5 = "";
public static String _users_code6 = "";
public static String _users_name6 = "";
public static String _users_code7 = "";
public static String _users_name7 = "";
public static String _users_code8 = "";
public static String _users_name8 = "";
public static String _users_code9 = "";
public static String _users_name9 = "";
public static String _users_code10 = "";
public static String _users_name10 = "";
public static String _users_code11 = "";
public static String _users_name11 = "";
public static String _users_code12 = "";
public static String _users_name12 = "";
public static String _users_code13 = "";
public static String _users_name13 = "";
public static String _users_code14 = "";
public static String _users_name14 = "";
public static int _users_numcode1 = 0;
public static int _users_numcode2 = 0;
public static int _users_numcode3 = 0;
public static int _users_numcode4 = 0;
public static int _users_numcode5 = 0;
public static int _users_numcode6 = 0;
public static int _users_numcode7 = 0;
public static int _users_numcode8 = 0;
public static int _users_numcode9 = 0;
public static int _users_numcode10 = 0;
public static int _users_numcode11 = 0;
public static int _users_numcode12 = 0;
public static int _users_numcode13 = 0;
public static int _users_numcode14 = 0;
public static String _users_title1 = "";
public static String _users_title2 = "";
public static String _users_title3 = "";
public static byte _users_digits = 0;
public static String _users_database = "";
public static String _users_text01 = "";
public static String _users_text02 = "";
public static String _users_text03 = "";
public static String _users_text04 = "";
public static String _users_text05 = "";
public static String _users_text06 = "";
public static String _users_text07 = "";
public static String _users_text08 = "";
public static String _users_text09 = "";
public static String _users_text10 = "";
public static String _users_text11 = "";
public static String _users_text12 = "";
public static String _users_text13 = "";
public static String _users_text14 = "";
public static String _users_text15 = "";
public static String _users_text16 = "";
public static String _users_text17 = "";
public static String _users_text18 = "";
public static String _users_text19 = "";
public static String _users_text20 = "";
public static int _users_acc_t_num11 = 0;
public static int _users_acc_t_num12 = 0;
public static String _users_acc_t_note11 = "";
public static String _users_acc_t_note12 = "";
public static String _users_acc_t_numdoc11 = "";
public static String _users_acc_t_numdoc12 = "";
public static String[] _users_acc_t_users_header = null;
public static String[] _users_acc_t_users_footer = null;
public static double _stock_a_fnum1 = 0;
public static double _stock_a_fnum2 = 0;
public static double _stock_a_numin1 = 0;
public static double _stock_a_numin2 = 0;
public static double _stock_a_numout1 = 0;
public static double _stock_a_numout2 = 0;
public static double _stock_a_numnow1 = 0;
public static double _stock_a_numnow2 = 0;
public static double _stock_a_ufnum1 = 0;
public static double _stock_a_ufnum2 = 0;
public static double _stock_a_unumin1 = 0;
public static double _stock_a_unumin2 = 0;
public static double _stock_a_unumout1 = 0;
public static double _stock_a_unumout2 = 0;
public static double _stock_a_unumnow1 = 0;
public static double _stock_a_unumnow2 = 0;
public static double _stock_a_rased1 = 0;
public static double _stock_a_rased2 = 0;
public static double _stock_b_fnum1 = 0;
public static double _stock_b_fnum2 = 0;
public static double _stock_b_numin1 = 0;
public static double _stock_b_numin2 = 0;
public static double _stock_b_numout1 = 0;
public static double _stock_b_numout2 = 0;
public static double _stock_b_numnow1 = 0;
public static double _stock_b_numnow2 = 0;
public static double _stock_b_ufnum1 = 0;
public static double _stock_b_ufnum2 = 0;
public static double _stock_b_unumin1 = 0;
public static double _stock_b_unumin2 = 0;
public static double _stock_b_unumout1 = 0;
public static double _stock_b_unumout2 = 0;
public static double _stock_b_unumnow1 = 0;
public static double _stock_b_unumnow2 = 0;
public static double _stock_b_rased1 = 0;
public static double _stock_b_rased2 = 0;
public static double _stock_a_solret = 0;
public static double _stock_b_solret = 0;
public static double _purf12 = 0;
public static double _purf22 = 0;
public static double _pur06 = 0;
public static double _pur16 = 0;
public static double _lsale1 = 0;
public static double _osale1 = 0;
public static double _wsale1 = 0;
public static double _asale1 = 0;
public static double _lsale2 = 0;
public static double _osale2 = 0;
public static double _wsale2 = 0;
public static double _asale2 = 0;
public static double _pur01 = 0;
public static double _pur02 = 0;
public static double _pur03 = 0;
public static double _pur04 = 0;
public static double _pur05 = 0;
public static double _pur11 = 0;
public static double _pur12 = 0;
public static double _pur13 = 0;
public static double _pur14 = 0;
public static double _pur15 = 0;
public static double _cardg_maden = 0;
public static double _cardg_daen = 0;
public static String _cardg_code = "";
public static String _cardg_name = "";
public static String _cardg_type = "";
public static String _cardg_mensure = "";
public static String _cardg_color = "";
public static String _cardg_note = "";
public static String _cardg_money = "";
public static String _cardg_rmoney = "";
public static String _cardg_stock = "";
public static String _cardg_stock1 = "";
public static String _cardg_group = "";
public static double _cardg_solm = 0;
public static boolean _cardg_sp = false;
public static double _cardg_qty = 0;
public static double _cardg_uprice = 0;
public static double _cardg_total = 0;
public static String _cardg_date1 = "";
public static String _cardg_date2 = "";
/**
 * Database handles created in _process_globals. The tick opens and closes _sqldb twice, first on
 * Database.db and then on the active data file.
 */
public static com.tomlost.MSSQL.MSSQL _mssqldb = null;
public static com.tomlost.MSSQL.MYSQL _mysqldb = null;
public static anywheresoftware.b4a.sql.SQL _sqldb = null;
public static anywheresoftware.b4a.sql.SQL _tempsqldb = null;
/**
 * Image arrays that start with length 0. The tick replaces the menu, service and files sets with
 * the results of _cl1._loading_images.
 */
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[] _images_menu = null;
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[] _images_files = null;
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[] _images_service = null;
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[] _images_category = null;
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[] _images_products = null;
/**
 * Colour ints built with Colors.RGB in _process_globals, all fully opaque.
 */
public static int _bordercolor = 0;
public static int _backcolor = 0;
public static int _headbackcolor = 0;
public static int _footerbackcolor = 0;
/**
 * Created in _globals and given processBA in activity_create. The tick calls _cl1._loading_images,
 * _cl1._cbool and _cl2._read_constants on them.
 */
public net.zalnetro.account.class1 _cl1 = null;
public net.zalnetro.account.class2 _cl2 = null;
/**
 * Created in _process_globals and initialized in activity_create to tick 5000 ms after being
 * enabled. Each path through the tick's routing finishes this screen.
 */
public static anywheresoftware.b4a.objects.Timer _timer1 = null;
/**
 * isAnyActivityVisible and initializeProcessGlobals use the static members of these classes, not
 * these instance fields.
 */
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
public net.zalnetro.account.frmn111 _frmn111 = null;

/**
 * Returns true when at least one listed class has a non-null mostCurrent, that is, it was created
 * or resumed and has not paused since. The non-short-circuit | checks every class even after a
 * match, and the result is the same either way.
 */
public static boolean isAnyActivityVisible() {
    boolean vis = false;
vis = vis | (main.mostCurrent != null);
vis = vis | (menu.mostCurrent != null);
vis = vis | (frma101.mostCurrent != null);
vis = vis | (frmn103.mostCurrent != null);
vis = vis | (frmn104.mostCurrent != null);
vis = vis | (frmn105.mostCurrent != null);
vis = vis | (frmn201.mostCurrent != null);
vis = vis | (frmn205.mostCurrent != null);
vis = vis | (frmn110.mostCurrent != null);
vis = vis | (frmn101.mostCurrent != null);
vis = vis | (frma107.mostCurrent != null);
vis = vis | (frma106.mostCurrent != null);
vis = vis | (frmn204.mostCurrent != null);
vis = vis | (frma104.mostCurrent != null);
vis = vis | (frma103.mostCurrent != null);
vis = vis | (frmn102.mostCurrent != null);
vis = vis | (frma102.mostCurrent != null);
vis = vis | (frmhosting.mostCurrent != null);
vis = vis | (frmnew.mostCurrent != null);
vis = vis | (frmn208.mostCurrent != null);
vis = vis | (users.mostCurrent != null);
vis = vis | (frmn401.mostCurrent != null);
vis = vis | (frmn402.mostCurrent != null);
vis = vis | (constants.mostCurrent != null);
vis = vis | (frmn403.mostCurrent != null);
vis = vis | (frmn206.mostCurrent != null);
vis = vis | (frmn207.mostCurrent != null);
vis = vis | (frmn303.mostCurrent != null);
vis = vis | (frmn301.mostCurrent != null);
vis = vis | (frmn302.mostCurrent != null);
vis = vis | (frma301.mostCurrent != null);
vis = vis | (frma401.mostCurrent != null);
vis = vis | (frmn406.mostCurrent != null);
vis = vis | (frma403.mostCurrent != null);
vis = vis | (frma204.mostCurrent != null);
vis = vis | (frma303.mostCurrent != null);
vis = vis | (frma302.mostCurrent != null);
vis = vis | (frma406.mostCurrent != null);
vis = vis | (frmn404.mostCurrent != null);
vis = vis | (files.mostCurrent != null);
vis = vis | (about.mostCurrent != null);
vis = vis | (frma402.mostCurrent != null);
vis = vis | (frma404.mostCurrent != null);
vis = vis | (frma405.mostCurrent != null);
vis = vis | (frmn405.mostCurrent != null);
vis = vis | (frma201.mostCurrent != null);
vis = vis | (frma205.mostCurrent != null);
vis = vis | (frma206.mostCurrent != null);
vis = vis | (frma208.mostCurrent != null);
vis = vis | (frma105.mostCurrent != null);
vis = vis | (frma108.mostCurrent != null);
vis = vis | (frma109.mostCurrent != null);
vis = vis | (frma110.mostCurrent != null);
vis = vis | (frma111.mostCurrent != null);
vis = vis | (frmn111.mostCurrent != null);
return vis;}

/**
 * Cached answers to whether the activity_keypress and activity_keyup subs exist. They are looked
 * up on the first key event and reused after that.
 */
private Boolean onKeySubExist = null;
private Boolean onKeyUpSubExist = null;
    /**
     * Sets up the window and an empty BALayout, then defers the rest of creation until the layout
     * has been measured, because afterFirstLayout needs real sizes.
     */
    @Override
	public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isFirst) {
            // Only the first instance in the process builds processBA and loads its hook subs;
            // later instances reuse it.
            processBA = new BA(this.getApplicationContext(), null, null, "net.zalnetro.account", "net.zalnetro.account.main");
            processBA.loadHtSubs(this.getClass());
            // Device density is given to BALayout here, so scaled layout values match this screen.
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
        }
        else if (main.previousOne != null) {
			// A later instance finishes the one kept by onPause, unless the weak reference was
			// cleared or points at this same activity.
			Activity p = main.previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
				p.finish();
			}
		}
        // Both branches reach this hook with a ready processBA, because the else branch uses the
        // one built by an earlier launch.
        processBA.runHook("oncreate", this, null);
        // Android throws if requestFeature is called after content is set, so the window features
        // are requested before setContentView below.
        if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			WindowManager.LayoutParams.FLAG_FULLSCREEN);
        	
        }
        // Claiming mostCurrent before the layout poll lets WaitForLayout and afterFirstLayout find
        // this instance. The shared activityBA reference is dropped until afterFirstLayout
        // installs the new one.
        mostCurrent = this; 
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        // Resetting the flag lets the poll run for this instance even if an earlier instance had
        // already completed it.
        afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The 5 ms poll is posted here only when startFromActivity returns true; wl is also handed
        // to that call.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms on the UI handler until the root layout has a non-zero width, then runs
	 * afterFirstLayout once. It stops quietly if the layout was already handled or if the activity
	 * paused in the meantime.
	 */
	static class WaitForLayout implements Runnable {
		@Override
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copies the measured height and width into the layout params, so later layout passes
			// keep the size measured now.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Finishes creation once sizes are known, and returns early when a newer instance has taken
	 * over mostCurrent.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "net.zalnetro.account", "net.zalnetro.account.main");
        
        // Only a weak reference is shared process-wide, so the runtime does not keep a destroyed
        // activity alive through it.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids restart from 0 for the views of each new activity.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the runtime is told about the shell on the first launch only and about
        // this creation every time, and the activity wrapper is bound again.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "net.zalnetro.account.main", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals must exist before _globals and activity_create run, because
        // activity_create uses _timer1, _cl1 and _cl2. After its first call
        // initializeProcessGlobals does nothing.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        // The first-time flag is isFirst, which is cleared right after, so only the first create
        // in the process receives true.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// onPause sets mostCurrent to null, so if this instance paused during activity_create, the
		// resume step is skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu exists only from API 11 and is called by reflection, so menu items
        // added during activity_create are shown. Any failure is printed and ignored.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }
	/**
	 * Builds the options menu from menuItems. A hook that returns true takes over the whole menu.
	 */
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action-bar home button is enabled by reflection only when an
            // activity_actionbarhomeclick sub exists. Errors, such as a missing ActionBar class,
            // are printed and skipped.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// Returning false when no items were added tells Android to show no menu.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // Value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM. It is applied on API 11 and
				        // up to items flagged addToBar.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Each click raises eventName_click with the item title as the sender. Names are
			// lower-cased with the runtime's culture so they match sub lookups.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 /**
  * Only the action-bar home item is routed to activity_actionbarhomeclick. Items built in
  * onCreateOptionsMenu have listeners that return true, so Android does not pass them here.
  */
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
/**
 * Returns true so the menu is shown, after the hook has had a chance to change it.
 */
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 /**
  * Start and stop only forward to hooks.
  */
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
    /**
     * Items are only collected here; they reach Android when onCreateOptionsMenu builds the menu.
     */
    @Override
    public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	 public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // Focus changes are raised only when a handler sub exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Turns an Android menu click into a runtime event and always reports the click as handled.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		@Override
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return main.class;
	}
	/**
	 * Raises activity_keypress for kc. A result of null or true counts as handled, and a false
	 * result on the back key finishes the activity.
	 */
	private class HandleKeyDelayed implements Runnable {
        int kc;
        @Override
        public void run() {
            runDirectly(kc);
        }
        public boolean runDirectly(int keyCode){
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
	 * Hooks go first. Then, if activity_keypress exists, the key goes through HandleKeyDelayed;
	 * otherwise Android handles it.
	 */
	@Override
	 public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            // On API 18 and up the back key is posted to the handler and reported as handled at
            // once, so finishing on a false result happens on that later run. Other keys are
            // raised right away and fall back to Android when the sub returns false.
            if (keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hke = new HandleKeyDelayed();
                hke.kc = keyCode;
                BA.handler.post(hke);
                return true;
            }
            else {
                HandleKeyDelayed hke = new HandleKeyDelayed();
                if (hke.runDirectly(keyCode))
                    return true;
            }
		}
		return super.onKeyDown(keyCode, event);
	}
    /**
     * Same pattern as onKeyDown for activity_keyup, without the back-key case: a null or true
     * result consumes the key, and false passes it to Android.
     */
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
	/**
	 * The new intent replaces the stored one, so later getIntent calls see it.
	 */
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Pause work is skipped when afterFirstLayout never ran, because _activity and activityBA are
     * still null.
     */
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
		// Open message boxes are dismissed before the pause event is raised.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        // UserClosed is isFinishing: true when the activity is going away for good, false on a
        // plain pause.
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;
        // Only an instance that paused without finishing is remembered, so the next onCreate can
        // finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	/**
	 * Clears previousOne on every destroy, so a later onCreate does not try to finish an activity
	 * that is already gone.
	 */
	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    /**
     * During the first creation activityBA is still null and afterFirstLayout raises
     * activity_resume itself. Later the event is posted, so it runs after this callback returns.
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
     * Holds the activity weakly and raises activity_resume only if that activity is still
     * mostCurrent when the message runs. A pause in between drops the event.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
    	@Override
    	public void run() {
    		if (mostCurrent == null || mostCurrent != activity.get())
    			return;
    		processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
    	}
    }
     /**
      * The result goes to processBA first, then to hooks with the request and result codes but not
      * the intent.
      */
     @Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    /**
     * Raises the globals event, which runs _globals and creates _cl1, _cl2 and _cur1 on
     * mostCurrent.
     */
    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
    /**
     * Raises one activity_permissionresult event per permission with its name and whether its
     * result is 0, which is PackageManager.PERMISSION_GRANTED. Both arrays are indexed together,
     * so they must be the same length.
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
 * Runs _process_globals of every listed class once per process, in the listed order. The flag is
 * set before the calls, and any checked exception is rethrown as a RuntimeException.
 */
public static void initializeProcessGlobals() {
             try {
                
                if (main.processGlobalsRun == false) {
	                main.processGlobalsRun = true;
					main._process_globals();
        		menu._process_globals();
        		frma101._process_globals();
        		frmn103._process_globals();
        		frmn104._process_globals();
        		frmn105._process_globals();
        		frmn201._process_globals();
        		frmn205._process_globals();
        		frmn110._process_globals();
        		frmn101._process_globals();
        		frma107._process_globals();
        		frma106._process_globals();
        		frmn204._process_globals();
        		frma104._process_globals();
        		frma103._process_globals();
        		frmn102._process_globals();
        		frma102._process_globals();
        		frmhosting._process_globals();
        		frmnew._process_globals();
        		frmn208._process_globals();
        		users._process_globals();
        		frmn401._process_globals();
        		frmn402._process_globals();
        		constants._process_globals();
        		frmn403._process_globals();
        		frmn206._process_globals();
        		frmn207._process_globals();
        		frmn303._process_globals();
        		frmn301._process_globals();
        		frmn302._process_globals();
        		frma301._process_globals();
        		frma401._process_globals();
        		frmn406._process_globals();
        		frma403._process_globals();
        		frma204._process_globals();
        		frma303._process_globals();
        		frma302._process_globals();
        		frma406._process_globals();
        		frmn404._process_globals();
        		files._process_globals();
        		starter._process_globals();
        		about._process_globals();
        		frma402._process_globals();
        		frma404._process_globals();
        		frma405._process_globals();
        		frmn405._process_globals();
        		frma201._process_globals();
        		frma205._process_globals();
        		frma206._process_globals();
        		frma208._process_globals();
        		frma105._process_globals();
        		frma108._process_globals();
        		frma109._process_globals();
        		frma110._process_globals();
        		frma111._process_globals();
        		frmn111._process_globals();
			}
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

/**
 * Server connection record. Initialize marks it ready and blanks every field, and toString prints
 * the fields through the runtime. _process_globals creates _hosting without calling Initialize, so
 * its IsInitialized stays false and its strings stay null until the tick assigns them from
 * ConnectionToServer.
 */
public static class _shosting{
public boolean IsInitialized;
public String HostName;
public String DatabaseName;
public String UserName;
public String Password;
public int SType;
	
	public void Initialize() {
		IsInitialized = true;
		HostName = "";
		DatabaseName = "";
		UserName = "";
		Password = "";
		SType = 0;
	}
	@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * Record holding a group text, a code and a number. Like the other record types here, Initialize
 * sets IsInitialized and gives every field an empty or zero default.
 */
public static class _stock_w{
public boolean IsInitialized;
public String SGroup;
public String GCode;
public int GNum;
	
	public void Initialize() {
		IsInitialized = true;
		SGroup = "";
		GCode = "";
		GNum = 0;
	}
	@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * Record holding three money texts and a numeric SolM, with SolM 0 after Initialize.
 */
public static class _acc_y{
public boolean IsInitialized;
public String SMoney;
public String RMoney;
public String PMoney;
public double SolM;
	
	public void Initialize() {
		IsInitialized = true;
		SMoney = "";
		RMoney = "";
		PMoney = "";
		SolM = 0;
	}
	@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * Record pairing a user name with its numeric id.
 */
public static class _users_list{
public boolean IsInitialized;
public String UserName;
public int User_Id;
	
	public void Initialize() {
		IsInitialized = true;
		UserName = "";
		User_Id = 0;
	}
	@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * Record pairing a number with a text record number.
 */
public static class _field2{
public boolean IsInitialized;
public int NumB;
public String NumRec;
	
	public void Initialize() {
		IsInitialized = true;
		NumB = 0;
		NumRec = "";
	}
	@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * Row and column pair, both 0 after Initialize.
 */
public static class _rowcol{
public boolean IsInitialized;
public int Row;
public int Col;
	
	public void Initialize() {
		IsInitialized = true;
		Row = 0;
		Col = 0;
	}
	@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * Pair of date strings, FDate and TDate, both empty after Initialize.
 */
public static class _dates{
public boolean IsInitialized;
public String FDate;
public String TDate;
	
	public void Initialize() {
		IsInitialized = true;
		FDate = "";
		TDate = "";
	}
	@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * Record holding four texts: a code, a name, a money text and a further name field.
 */
public static class _field1{
public boolean IsInitialized;
public String SCode;
public String NameKh;
public String SMoney;
public String SNoName;
	
	public void Initialize() {
		IsInitialized = true;
		SCode = "";
		NameKh = "";
		SMoney = "";
		SNoName = "";
	}
	@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * Shows the l_Welcome layout, gives _cl1 and _cl2 the process runtime, records the device language
 * and starts _timer1; the start-up work itself runs later in _timer1_tick. It needs _globals and
 * _process_globals to have run, because it uses _cl1, _cl2 and _timer1.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("l_Welcome",mostCurrent.activityBA);
mostCurrent._cl1._initialize(processBA);
mostCurrent._cl2._initialize(processBA);
_databasetype = anywheresoftware.b4a.keywords.Common.True;
_devicelang = _getdefaultlanguage().toUpperCase();
// The event prefix Timer1 routes the ticks to _timer1_tick, the first coming 5000 ms after the
// timer is enabled.
_timer1.Initialize(processBA,"Timer1",(long) (5000));
_timer1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Pause and resume need no work on this screen.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Calls Locale.getDefault().getLanguage() through reflection and returns the result as a string.
 * The final return is never reached.
 */
public static String  _getdefaultlanguage() throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = _r.RunStaticMethod("java.util.Locale","getDefault",(Object[])(anywheresoftware.b4a.keywords.Common.Null),(String[])(anywheresoftware.b4a.keywords.Common.Null));
if (true) return BA.ObjectToString(_r.RunMethod("getLanguage"));
return "";
}
/**
 * Returns the approximate screen size from the device layout values, rounded to 3 decimals. It
 * reads mostCurrent.activityBA, so it only works while this screen is current.
 */
public static float  _getdevicephysicalsize() throws Exception{
anywheresoftware.b4a.keywords.LayoutValues _devicesize = null;
_devicesize = new anywheresoftware.b4a.keywords.LayoutValues();
_devicesize = anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA);
if (true) return (float) (anywheresoftware.b4a.keywords.Common.Round2(_devicesize.getApproximateScreenSize(),(int) (3)));
return 0f;
}
/**
 * Creates per-instance objects on mostCurrent. It must run before activity_create, which
 * initializes _cl1 and _cl2.
 */
public static String  _globals() throws Exception{
mostCurrent._cl1 = new net.zalnetro.account.class1();
mostCurrent._cl2 = new net.zalnetro.account.class2();
mostCurrent._cur1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
return "";
}
/**
 * Resets every process-wide value of this class to its default. initializeProcessGlobals calls it
 * once per process.
 */
public static String  _process_globals() throws Exception{
_tahoma_normal = new TypefaceWrapper();
_tahoma_bold = new TypefaceWrapper();
_hosting = new _shosting();
// _checks gets 25 slots, and the three table arrays start with length 0.
_checks = new boolean[(int) (25)];
_plustablecol = new int[(int) (0)];
_plustabletype = new String[(int) (0)];
Arrays.fill(_plustabletype,"");
_plustablefield = new String[(int) (0)];
Arrays.fill(_plustablefield,"");
_plustablerow = false;
_dataname = "";
_datafile = "";
_devicelang = "";
_msolm = 0;
_tsolm = 0;
_scale = 0;
_resize = 0;
_reheight = 0;
_stitle = "SAMPLE LEDGER FOR ACCOUNTING";
_dblocation = "";
_bklocation = "";
_tplocation = "";
_sprice1 = "";
_sprice2 = "";
_noinv = "";
_f_date = "";
_t_date = "";
_databasetype = false;
_new_edit = false;
_is_save = false;
_passgo = false;
_xmain = false;
_tmensure = "";
_tstock = "";
_sqty1 = "";
_sqty2 = "";
_pricetype = "";
_tcode = "";
_tname = "";
_tcoder = "";
_tgroup = "";
_tmoney = "";
_tcolor = "";
_xlang = 0;
_t_numrec = 0;
_t_numinv = 0;
_nump = 0;
_inventorytype = 0;
_fofo = 0;
_users_number = 0;
_users_username = "";
// The sizes match the tick's loops: _users_checkl takes indices 0 to 169 and _users_empchk 1 to
// 100.
_users_checkl = new boolean[(int) (170)];
_users_empchk = new boolean[(int) (101)];
_users_check = new boolean[(int) (40)];
_users_stock = "";
_users_group = "";
_users_kind = "";
_users_money = "";
_users_rmzmoney = "";
_users_solm = 1;
_users_money1 = "";
_users_rmzmoney1 = "";
_users_solm1 = 1;
_users_saleprice = "";
_users_salepricee = "";
_users_purprice = "";
_users_purpricee = "";
_users_weekend = "";
_users_code1 = "";
_users_name1 = "";
_users_code2 = "";
_users_name2 = "";
_users_code3 = "";
_users_name3 = "";
_users_code4 = "";
_users_name4 = "";
_users_code5 = "";
_users_name5 = "";
_users_code6 = "";
_users_name6 = "";
_users_code7 = "";
_users_name7 = "";
_users_code8 = "";
_users_name8 = "";
_users_code9 = "";
_users_name9 = "";
_users_code10 = "";
_users_name10 = "";
_users_code11 = "";
_users_name11 = "";
_users_code12 = "";
_users_name12 = "";
_users_code13 = "";
_users_name13 = "";
_users_code14 = "";
_users_name14 = "";
_users_numcode1 = 0;
_users_numcode2 = 0;
_users_numcode3 = 0;
_users_numcode4 = 0;
_users_numcode5 = 0;
_users_numcode6 = 0;
_users_numcode7 = 0;
_users_numcode8 = 0;
_users_numcode9 = 0;
_users_numcode10 = 0;
_users_numcode11 = 0;
_users_numcode12 = 0;
_users_numcode13 = 0;
_users_numcode14 = 0;
_users_title1 = "";
_users_title2 = "";
_users_title3 = "";
_users_digits = (byte) (2);
_users_database = "";
_users_text01 = "";
_users_text02 = "";
_users_text03 = "";
_users_text04 = "";
_users_text05 = "";
_users_text06 = "";
_users_text07 = "";
_users_text08 = "";
_users_text09 = "";
_users_text10 = "";
_users_text11 = "";
_users_text12 = "";
_users_text13 = "";
_users_text14 = "";
_users_text15 = "";
_users_text16 = "";
_users_text17 = "";
_users_text18 = "";
_users_text19 = "";
_users_text20 = "";
_users_acc_t_num11 = (int) (12);
_users_acc_t_num12 = (int) (11);
_users_acc_t_note11 = BA.NumberToString(70);
_users_acc_t_note12 = BA.NumberToString(70);
_users_acc_t_numdoc11 = BA.NumberToString(100);
_users_acc_t_numdoc12 = BA.NumberToString(100);
_users_acc_t_users_header = new String[(int) (5)];
Arrays.fill(_users_acc_t_users_header,"");
_users_acc_t_users_footer = new String[(int) (5)];
Arrays.fill(_users_acc_t_users_footer,"");
_stock_a_fnum1 = 0;
_stock_a_fnum2 = 0;
_stock_a_numin1 = 0;
_stock_a_numin2 = 0;
_stock_a_numout1 = 0;
_stock_a_numout2 = 0;
_stock_a_numnow1 = 0;
_stock_a_numnow2 = 0;
_stock_a_ufnum1 = 0;
_stock_a_ufnum2 = 0;
_stock_a_unumin1 = 0;
_stock_a_unumin2 = 0;
_stock_a_unumout1 = 0;
_stock_a_unumout2 = 0;
_stock_a_unumnow1 = 0;
_stock_a_unumnow2 = 0;
_stock_a_rased1 = 0;
_stock_a_rased2 = 0;
_stock_b_fnum1 = 0;
_stock_b_fnum2 = 0;
_stock_b_numin1 = 0;
_stock_b_numin2 = 0;
_stock_b_numout1 = 0;
_stock_b_numout2 = 0;
_stock_b_numnow1 = 0;
_stock_b_numnow2 = 0;
_stock_b_ufnum1 = 0;
_stock_b_ufnum2 = 0;
_stock_b_unumin1 = 0;
_stock_b_unumin2 = 0;
_stock_b_unumout1 = 0;
_stock_b_unumout2 = 0;
_stock_b_unumnow1 = 0;
_stock_b_unumnow2 = 0;
_stock_b_rased1 = 0;
_stock_b_rased2 = 0;
_stock_a_solret = 0;
_stock_b_solret = 0;
_purf12 = 0;
_purf22 = 0;
_pur06 = 0;
_pur16 = 0;
_lsale1 = 0;
_osale1 = 0;
_wsale1 = 0;
_asale1 = 0;
_lsale2 = 0;
_osale2 = 0;
_wsale2 = 0;
_asale2 = 0;
_pur01 = 0;
_pur02 = 0;
_pur03 = 0;
_pur04 = 0;
_pur05 = 0;
_pur11 = 0;
_pur12 = 0;
_pur13 = 0;
_pur14 = 0;
_pur15 = 0;
_cardg_maden = 0;
_cardg_daen = 0;
_cardg_code = "";
_cardg_name = "";
_cardg_type = "";
_cardg_mensure = "";
_cardg_color = "";
_cardg_note = "";
_cardg_money = "";
_cardg_rmoney = "";
_cardg_stock = "";
_cardg_stock1 = "";
_cardg_group = "";
_cardg_solm = 0;
_cardg_sp = false;
_cardg_qty = 0;
_cardg_uprice = 0;
_cardg_total = 0;
// Both dates default to today, in whatever DateTime date format is in effect when this runs.
_cardg_date1 = anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
_cardg_date2 = anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
_mssqldb = new com.tomlost.MSSQL.MSSQL();
_mysqldb = new com.tomlost.MSSQL.MYSQL();
_sqldb = new anywheresoftware.b4a.sql.SQL();
_tempsqldb = new anywheresoftware.b4a.sql.SQL();
// Each image array has length 0, so the fill loops below create nothing. The tick later assigns
// the menu, files and service sets, while category and products stay empty here.
_images_menu = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[(int) (0)];
{
int d0 = _images_menu.length;
for (int i0 = 0;i0 < d0;i0++) {
_images_menu[i0] = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
}
}
;
_images_files = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[(int) (0)];
{
int d0 = _images_files.length;
for (int i0 = 0;i0 < d0;i0++) {
_images_files[i0] = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
}
}
;
_images_service = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[(int) (0)];
{
int d0 = _images_service.length;
for (int i0 = 0;i0 < d0;i0++) {
_images_service[i0] = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
}
}
;
_images_category = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[(int) (0)];
{
int d0 = _images_category.length;
for (int i0 = 0;i0 < d0;i0++) {
_images_category[i0] = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
}
}
;
_images_products = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[(int) (0)];
{
int d0 = _images_products.length;
for (int i0 = 0;i0 < d0;i0++) {
_images_products[i0] = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
}
}
;
// The head and footer colours share one value.
_bordercolor = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (23),(int) (126),(int) (251));
_backcolor = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (133),(int) (178));
_headbackcolor = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (1),(int) (62),(int) (114));
_footerbackcolor = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (1),(int) (62),(int) (114));
// Created here but only initialized and enabled in activity_create.
_timer1 = new anywheresoftware.b4a.objects.Timer();
return "";
}
/**
 * Runs the start-up work after the welcome delay: prepares the folder tree, reads settings from
 * Database.db, loads fonts and images, computes size factors, then finishes this screen and opens
 * the next one. No Files rows leads to FrmNew, and no active file leads to Files. A data file with
 * at least one user leads to Menu after that user's rights are loaded. An empty Users table or any
 * error in that last step leads to Files.
 */
public static String  _timer1_tick() throws Exception{
int _i = 0;
// Prefer external storage for the data folders, fall back to internal storage
if (anywheresoftware.b4a.keywords.Common.File.getExternalWritable()==anywheresoftware.b4a.keywords.Common.True) { 
// Each of the four folders is created only when it is missing, so existing data and backups are
// left in place.
if (anywheresoftware.b4a.keywords.Common.File.IsDirectory(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"DSG/AC/DATA/")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.MakeDir(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"DSG/AC/DATA");
 };
if (anywheresoftware.b4a.keywords.Common.File.IsDirectory(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"DSG/AC/BACKUP/")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.MakeDir(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"DSG/AC/BACKUP");
 };
if (anywheresoftware.b4a.keywords.Common.File.IsDirectory(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"DSG/AC/IMAGES/")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.MakeDir(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"DSG/AC/IMAGES");
 };
if (anywheresoftware.b4a.keywords.Common.File.IsDirectory(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"DSG/AC/TEMP/")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.MakeDir(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"DSG/AC/TEMP");
 };
// Paths are stored without a trailing slash. _users_text04 holds the images folder path.
_dblocation = anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/DSG/AC/DATA";
_bklocation = anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/DSG/AC/BACKUP";
_tplocation = anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/DSG/AC/TEMP";
_users_text04 = anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/DSG/AC/IMAGES";
 }else {
if (anywheresoftware.b4a.keywords.Common.File.IsDirectory(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"DSG/AC/DATA/")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.MakeDir(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"DSG/AC/DATA");
 };
if (anywheresoftware.b4a.keywords.Common.File.IsDirectory(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"DSG/AC/BACKUP/")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.MakeDir(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"DSG/AC/BACKUP");
 };
if (anywheresoftware.b4a.keywords.Common.File.IsDirectory(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"DSG/AC/IMAGES/")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.MakeDir(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"DSG/AC/IMAGES");
 };
if (anywheresoftware.b4a.keywords.Common.File.IsDirectory(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"DSG/AC/TEMP/")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.MakeDir(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"DSG/AC/TEMP");
 };
_dblocation = anywheresoftware.b4a.keywords.Common.File.getDirInternal()+"/DSG/AC/DATA";
_bklocation = anywheresoftware.b4a.keywords.Common.File.getDirInternal()+"/DSG/AC/BACKUP";
_tplocation = anywheresoftware.b4a.keywords.Common.File.getDirInternal()+"/DSG/AC/TEMP";
_users_text04 = anywheresoftware.b4a.keywords.Common.File.getDirInternal()+"/DSG/AC/IMAGES";
 };
// On first run the bundled Database.db and logo.jpg are copied from assets. Copies that already
// exist are never overwritten.
if (anywheresoftware.b4a.keywords.Common.File.Exists(_dblocation,"Database.db")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Database.db",_dblocation,"Database.db");
 };
if (anywheresoftware.b4a.keywords.Common.File.Exists(_users_text04,"logo.jpg")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logo.jpg",_users_text04,"logo.jpg");
 };
_datafile = "";
_dataname = "";
String _mtp = "";
_mtp = "";
// Database.db is opened with create-if-necessary set to true.
_sqldb.Initialize(_dblocation,"Database.db",anywheresoftware.b4a.keywords.Common.True);
mostCurrent._cur1.setObject(_sqldb.ExecQuery("Select * From ConnectionToServer"));
// Only the first ConnectionToServer row is read: Lang seeds _xlang and the other columns fill
// _hosting. This step is outside the try further down, so an error here is not routed to Files.
mostCurrent._cur1.setPosition((int) (0));
_xlang = mostCurrent._cur1.GetInt("Lang");
_hosting.HostName = mostCurrent._cur1.GetString("ServerIPAddress");
_hosting.DatabaseName = mostCurrent._cur1.GetString("ServerName");
_hosting.UserName = mostCurrent._cur1.GetString("UserName");
_hosting.Password = mostCurrent._cur1.GetString("UserPassword");
_hosting.SType = mostCurrent._cur1.GetInt("SType");
mostCurrent._cur1.Close();
mostCurrent._cur1.setObject(_sqldb.ExecQuery("Select * From Files"));
// No data files yet: pick the interface language from the device language
if (mostCurrent._cur1.getRowCount()==0) { 
// The choice is also written back to ConnectionToServer for later runs. When data files exist, the
// stored Lang is kept as read above.
if ((_devicelang).equals("AR")) { 
_xlang = (int) (0);
_sqldb.ExecNonQuery("Update [ConnectionToServer] Set [Lang] = 0");
 }else {
_xlang = (int) (1);
_sqldb.ExecNonQuery("Update [ConnectionToServer] Set [Lang] = 1");
 };
 };
{
// Walks every Files row. Any row sets _mtp to X, and each row whose Type text equals True
// overwrites _dataname and _datafile, so the last such row wins. With 0 rows the limit is -1, the
// loop does not run and _mtp stays empty.
final int step58 = 1;
final int limit58 = (int) (mostCurrent._cur1.getRowCount()-1);
for (_i = (int) (0) ; (step58 > 0 && _i <= limit58) || (step58 < 0 && _i >= limit58) ; _i = ((int)(0 + _i + step58))) {
mostCurrent._cur1.setPosition(_i);
_mtp = "X";
if ((mostCurrent._cur1.GetString("Type")).equals("True")) { 
_dataname = mostCurrent._cur1.GetString("DataName");
_datafile = mostCurrent._cur1.GetString("FileName");
 };
 }
};
mostCurrent._cur1.Close();
_sqldb.Close();
// The bold face is derived from the bundled tahoma.ttf with style 1, Typeface.BOLD.
_tahoma_normal.setObject(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("tahoma.ttf"));
_tahoma_bold.setObject(anywheresoftware.b4a.keywords.Common.Typeface.CreateNew(_tahoma_normal.getObject(),(int) (1)));
_images_menu = mostCurrent._cl1._loading_images((int) (1),(int) (32));
_images_service = mostCurrent._cl1._loading_images((int) (2),(int) (27));
_images_files = mostCurrent._cl1._loading_images((int) (5),(int) (10));
// The screen size is divided by 4.589 and rounded to 2 places, then mapped to size factors.
// Example: 10.1 gives 2.2, so _resize is 1.75 and _reheight 1.5; 7.0 gives 1.53, so 1.3 and 1.2;
// 5.0 gives 1.09, which is used directly for both.
_scale = anywheresoftware.b4a.keywords.Common.Round2(_getdevicephysicalsize()/(double)4.589,(int) (2));
if (_scale>=2) { 
_resize = 1.75;
_reheight = 1.5;
 }else if(_scale>=1.5) { 
_resize = 1.3;
_reheight = 1.2;
 }else if(_scale<1.5) { 
_reheight = _scale;
_resize = _scale;
 };
// An empty _mtp means the Files table had no rows, so FrmNew opens with _xmain set.
if ((_mtp).equals("")) { 
mostCurrent._activity.Finish();
_xmain = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("FrmNew"));
 }else {
// Files exist but none has Type True, so the file list opens for a choice.
if ((_dataname).equals("")) { 
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("Files"));
 }else {
try { 
// The active data file is opened inside the try. Any failure from here on closes the database and
// falls back to Files.
_sqldb.Initialize(_dblocation,_datafile+".db",anywheresoftware.b4a.keywords.Common.True);
// The user with the lowest Number, the first row by that order, is taken as the signed-in user.
mostCurrent._cur1.setObject(_sqldb.ExecQuery("Select * From [Users] Order By [Number]"));
if (mostCurrent._cur1.getRowCount()>0) { 
mostCurrent._cur1.setPosition((int) (0));
_databasetype = anywheresoftware.b4a.keywords.Common.True;
_users_number = mostCurrent._cur1.GetInt("Number");
_users_username = mostCurrent._cur1.GetString("UserName");
// Slot 0 comes from the Code column and slots 1 to 169 from U1 to U169, each converted by
// _cl1._cbool, so every one of the 170 slots gets a value.
_users_checkl[(int) (0)] = mostCurrent._cl1._cbool(mostCurrent._cur1.GetString("Code"));
{
final int step140 = 1;
final int limit140 = (int) (169);
for (_i = (int) (1) ; (step140 > 0 && _i <= limit140) || (step140 < 0 && _i >= limit140) ; _i = ((int)(0 + _i + step140))) {
_users_checkl[_i] = mostCurrent._cl1._cbool(mostCurrent._cur1.GetString("U"+BA.NumberToString(_i)));
 }
};
mostCurrent._cur1.Close();
// Employee rights are read for that user's Number, and slot 0 of _users_empchk is not set. If no
// row matches, the reads fail and the catch below opens Files.
mostCurrent._cur1.setObject(_sqldb.ExecQuery("Select * From [Emp_Users] Where [Number] = "+BA.NumberToString(_users_number)));
mostCurrent._cur1.setPosition((int) (0));
{
final int step152 = 1;
final int limit152 = (int) (100);
for (_i = (int) (1) ; (step152 > 0 && _i <= limit152) || (step152 < 0 && _i >= limit152) ; _i = ((int)(0 + _i + step152))) {
_users_empchk[_i] = mostCurrent._cl1._cbool(mostCurrent._cur1.GetString("U"+BA.NumberToString(_i)));
 }
};
mostCurrent._cur1.Close();
// _cl2._read_constants runs while _sqldb is still open on the data file, before the close below.
mostCurrent._cl2._read_constants();
_sqldb.Close();
// Automatic daily backup of the open data file
if (_users_check[(int) (2)]) { 
// The backup name is the data file name, an underscore and today's date as ddMMyy, for example
// Shop_ followed by six digits. A backup from the same day is deleted first, so each file keeps at
// most one backup per day. The date format set here stays in effect for later DateTime.Date calls.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("ddMMyy");
String _mk = _datafile+"_"+anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
if (anywheresoftware.b4a.keywords.Common.File.Exists(_bklocation,_mk+".bak")) { 
anywheresoftware.b4a.keywords.Common.File.Delete(_bklocation,_mk+".bak");};
anywheresoftware.b4a.keywords.Common.File.Copy(_dblocation,_datafile+".db",_bklocation,_mk+".bak");
// The toast text follows _xlang: 0 shows the first message, and any other value shows the English
// one.
if (_xlang==0) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u062a\u0645\u062a \u0639\u0645\u0644\u064a\u0629 \u0625\u0646\u0634\u0627\u0621 \u0627\u0644\u0646\u0633\u062e\u0629 \u0627\u0644\u0625\u062d\u062a\u064a\u0627\u0637\u064a\u0629 \u0628\u0646\u062c\u0627\u062d"),anywheresoftware.b4a.keywords.Common.True);
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Process Has Successfully Created Backup"),anywheresoftware.b4a.keywords.Common.True);
 };
 };
// Finishing keeps this screen out of the back stack, so pressing back from Menu does not return to
// the welcome layout.
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("Menu"));
if (true) return "";
 }else {
// The data file has no users, so the cursor and database are closed and Files opens.
mostCurrent._cur1.Close();
_sqldb.Close();
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("Files"));
 };
 } 
       catch (Exception e209) {
			// The error is stored on processBA before the database is closed and Files opens.
			processBA.setLastException(e209);
_sqldb.Close();
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)("Files"));
 };
 };
 };
return "";
}
}
