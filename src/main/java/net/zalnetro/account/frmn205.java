/*
 * An Android point-of-sale invoice screen that builds its header form, an 18-column item grid, a
 * product pad and a footer of commands in code. It loads an invoice from Stock_F with its Stock_G
 * lines and ACC_E journal lines, and writes it back as stock lines, price-history rows, eight
 * journal lines and the ACC_D and Stock_F headers. Invoice state such as record numbers, account
 * and customer codes, payments, _send, _ok and the edited cell is kept in static fields shared by
 * every handler. Control runs from onCreate through afterFirstLayout to _activity_create, which
 * builds the card with _creating_card and fills it with _fill_card; grid edits pass through the
 * cell editors into table1, then _sum_qty and _sumnumbers. Saving goes through _s_save or _save
 * into _ss_save, which first undoes a previously stored version of the same invoice. Every data
 * step has one branch for SQLite cursors on main._sqldb and one for the row lists returned by
 * class1._data_read.
 */
package net.zalnetro.account;

import adr.stringfunctions.stringfunctions;

import android.app.Activity;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.sql.SQL;
import anywheresoftware.b4a.keywords.StringBuilderWrapper;
import android.graphics.Bitmap;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import java.util.Arrays;
import anywheresoftware.b4a.keywords.DateTime;
import njdude.custom.progressdialog.customprogressdialog;
import android.view.KeyEvent;
import android.view.MenuItem;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import java.lang.ref.WeakReference;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import java.util.ArrayList;

/**
 * Quick POS invoice screen. Most state is static, so it outlives the activity object and is shared
 * with whatever instance is in mostCurrent.
 *
 * Activity whose static click handlers reach the visible instance through mostCurrent; the table,
 * dialogs and the main module are all read from it.
 *
 * Activity whose static helpers all work through mostCurrent, so mostCurrent must be set before
 * any of them runs.
 *
 * Invoice form: fills the invoice fields from stored records, reacts to text
 * changes in the entry fields, and sets the enabled state and colours of the
 * command buttons.
 *
 * Activity form whose handlers are all static and reach the current instance through mostCurrent.
 * Each grid editor writes into the cell addressed by _colindex/_rowindex.
 *
 * Item entry screen whose grid, table1, has 18 columns. When _xlang is 0 the column order is
 * reversed, so column k here is column 17-k in the English layout. Every column index below
 * follows that mirror.
 */
public class frmn205 extends Activity implements B4AActivity{
/**
 * Assigned in onCreate and onResume and set to null in onPause, so the static handlers below can
 * only run while an instance is between resume and pause.
 */
public static frmn205 mostCurrent;
/**
 * Created once, by the first instance in the process, and reused by every later instance of this
 * activity.
 */
public static BA processBA;
/**
 * True when the invoice is to be posted. It is loaded from Stock_F's Send, set by btn_Save and the
 * pay commands, and cleared by Cmd4 and _fill_card; _add_rec posts ledger balances only while it
 * is set, and _ss_save stores it with its matching SSend marker.
 */
public static boolean _send = false;
/**
 * _ok, _rowindex and _colindex are static and survive between calls. _read_item_record reads
 * and leaves them for _sum_qty and for later calls.
 */
public static boolean _ok = false;
/**
 * Holds the last result of _sub_close. _activity_keypress only offers to close while it is false,
 * so once the activity has been finished a second Back is left to the system.
 */
public static boolean _b_exit = false;
/**
 * ACC_A code of the account the invoice is booked to: the user's default for a new invoice, the
 * stored Code of a loaded one, or the account chosen by a pay command or the ledger form.
 */
public static String _scode = "";
/**
 * ACC_B code of the customer; an empty value means no customer, which makes _ss_save use customer
 * number 0.
 */
public static String _ccode = "";
/**
 * RMoney of the selected currency, taken from _list_of_money when the currency changes or from the
 * stored record.
 */
public static String _rmoney = "";
/**
 * Invoice type key that the class2 number readers receive and that Stock_F and ACC_D store as
 * NoInv.
 */
public static String _noinv = "";
/**
 * Stock_F Number of the invoice in the card. 0 means not stored yet; _ss_save then adds an empty
 * record and keeps its Number here.
 */
public static int _numrec = 0;
/**
 * ACC_D Number paired with the invoice, under which the ACC_E lines are written. 0 makes _ss_save
 * create a new ACC_D record.
 */
public static int _numq = 0;
ActivityWrapper _activity;
BA activityBA;
public stringfunctions _sf = null;
public LabelWrapper _l_title = null;
public ButtonWrapper _btn_close = null;
public ButtonWrapper _btn_new = null;
public ButtonWrapper _btn_save = null;
public ButtonWrapper _btn_print = null;
public ButtonWrapper _btn_excel = null;
public PanelWrapper _head = null;
public PanelWrapper _panel5 = null;
public PanelWrapper _footer = null;
public dateedit _sdate = null;
public spinners _smoney = null;
public searchedit _customer = null;
public textedit _solm = null;
public class1 _cl1 = null;
public class2 _cl2 = null;
public class4 _cl4 = null;
public classexcel _xls = null;
public List _sql1 = null;
public SQL.CursorWrapper _cur1 = null;
public main _main = null;

/**
 * Amount paid, stored as SolD and shown as the payment in the printed invoice.
 */
public static double _sold = 0;
public table2d _table1;
public searchedit _sname;
public textedit _numinv;
public textedit _note;
public LabelWrapper _solnet;
public LabelWrapper _total;
public textedit _solh;
public textedit _solother;
public textedit _mvat;
public List _sql2;
public printpreview1 _print_preview;
/**
 * Payment mode: "Cash", "Credit" or "Debit". _save picks its dialog by it and _print_bill its
 * caption and customer line.
 */
public static String _paye = "";
/**
 * Stored as SolPay. _save and _tfrmm206_closing set it to the payments made, and _ss_save
 * subtracts the SolD of the version it replaces.
 */
public static double _solpay = 0;
/**
 * Cash received, written as the debit of journal entry Num 6 and read back from it by _fill_card.
 */
public static double _pcash = 0;
/**
 * Card amount received, written as the debit of journal entry Num 7 and read back from it by
 * _fill_card.
 */
public static double _pcredit = 0;
public net.zalnetro.account.textedit _paytime = null;
/**
 * Passed with _noinv and the date to cl2._read_paytime_stock_f when a PayTime number is drawn; a
 * loaded record replaces it with its TPay.
 */
public static String _ttpay = "";
/**
 * Column of the cell being edited. The grid editor handlers write into (_colindex, _rowindex), and
 * _sum_qty treats the total column differently from the others.
 */
public static int _colindex = 0;
/**
 * Row of the cell being edited; _read_item_record also sets it to the row it fills and _ref resets
 * it to 0.
 */
public static int _rowindex = 0;
/**
 * Sequential NumB of the invoice within its type, drawn by cl2._read_numb_stock_f and written to
 * Stock_F.
 */
public static int _numb = 0;
/**
 * NumB of the ACC_D record, read when a record is kept or drawn through _read_numb_acc_d when a
 * new one is made.
 */
public static int _acc_d_numb = 0;
public textedit _discount = null;
public SQL.CursorWrapper _cur2 = null;

/**
 * Set by _globals and cleared by the first _ref after it, so the grid editors are created once per
 * activity instance.
 */
public static boolean _f_ins = false;
/**
 * Top, width and height of panel4 saved by _table1_headerclick before enlarging the grid, and used
 * to restore it.
 */
public static int _last_panel4_top = 0;
public static int _last_panel4_width = 0;
public static int _last_panel4_height = 0;
public anywheresoftware.b4a.objects.LabelWrapper _lbl1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl2 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtext1 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtext2 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _cmdinsert = null;
public anywheresoftware.b4a.objects.ButtonWrapper _cmddel = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _vs = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scrollview1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel3 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel4 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel6 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label4 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label5 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label6 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label7 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label8 = null;
public net.zalnetro.account.spinners _g_stock = null;
public net.zalnetro.account.spinners _g_sgroup = null;
public net.zalnetro.account.spinners _g_type = null;
public net.zalnetro.account.searchedit _g_name = null;
public net.zalnetro.account.searchedit _g_serial = null;
public net.zalnetro.account.searchedit _g_mensure = null;
public net.zalnetro.account.searchedit _g_color = null;
public net.zalnetro.account.textedit _g_code = null;
public net.zalnetro.account.textedit _g_qty = null;
public net.zalnetro.account.textedit _g_uprice = null;
public net.zalnetro.account.textedit _g_total = null;
public net.zalnetro.account.textedit _g_note = null;
public net.zalnetro.account.textedit _g_discount = null;
public net.zalnetro.account.textedit _g_vat = null;
public anywheresoftware.b4a.objects.LabelWrapper _sumnum = null;
public anywheresoftware.b4a.objects.LabelWrapper _label10 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label11 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label12 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label13 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label14 = null;
public net.zalnetro.account.frmm201 _tfrmm201 = null;
public net.zalnetro.account.frmm202 _tfrmm202 = null;
public net.zalnetro.account.frmm204 _tfrmm204 = null;
public net.zalnetro.account.frmm205 _tfrmm205 = null;
public net.zalnetro.account.frmm206 _tfrmm206 = null;
public net.zalnetro.account.frml401 _tfrml401 = null;
public anywheresoftware.b4a.objects.LabelWrapper _cmd1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _cmd2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _cmd3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _cmd4 = null;
public anywheresoftware.b4a.objects.LabelWrapper _cmd5 = null;
public anywheresoftware.b4a.objects.LabelWrapper _cmd6 = null;
public anywheresoftware.b4a.objects.LabelWrapper _cmd7 = null;
public anywheresoftware.b4a.objects.LabelWrapper _cmd8 = null;
public anywheresoftware.b4a.objects.LabelWrapper _cmd9 = null;
/**
 * Rows parked by Cmd5 as 18-string arrays; _ss_save writes them back into the grid before saving
 * and then clears the list.
 */
public anywheresoftware.b4a.objects.collections.List _olddg = null;
/**
 * Receives the result of cl2._read_numb_acc_d, whose NumB becomes _acc_d_numb for a new ACC_D
 * record.
 */
public net.zalnetro.account.main._field2 _field_acc_d = null;
/**
 * Currency records in the same order as the entries of the currency spinner, so a spinner index
 * selects a record here.
 */
public anywheresoftware.b4a.objects.collections.List _list_of_money = null;
/**
 * Set by WaitForLayout when the first measured layout is seen, so afterFirstLayout runs once per
 * instance.
 */
static boolean afterFirstLayout;
BALayout layout;
/**
 * True until the first instance has raised activity_create, which therefore receives true only
 * once per process.
 */
static boolean isFirst = true;
private static boolean processGlobalsRun = false;
public static final boolean fullScreen = true;
public static final boolean includeTitle = false;
/**
 * Weak reference to an instance paused without finishing; the next onCreate finishes it if it is
 * still alive.
 */
public static WeakReference<Activity> previousOne;
/**
 * Caches whether an activity_keypress handler exists, so the lookup is made once.
 */
private Boolean onKeySubExist = null;
private Boolean onKeyUpSubExist = null;
/**
 * Menu items added through addMenuItem before the options menu is built.
 */
ArrayList<B4AMenuItem> menuItems;
public static String  _activity_create(boolean _firsttime) throws Exception{
// The layout file binds the designer views such as head, panel1, panel3, lbl1, lbl2 and edtext1,
// whose sizes _creating_card measures, so it has to load before anything else.
mostCurrent._activity.LoadLayout("L_FrmCard6",mostCurrent.activityBA);
mostCurrent._activity.setColor(mostCurrent._main._backcolor);
mostCurrent._head.setColor(mostCurrent._main._headbackcolor);
mostCurrent._panel5.setColor(mostCurrent._main._footerbackcolor);
mostCurrent._footer.setColor(mostCurrent._main._backcolor);
// The dialog stays up while the card is built and filled and is hidden just before returning.
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("Loading ..."));
if (mostCurrent._main._xlang==0) { 
mostCurrent._l_title.setText(BA.ObjectToCharSequence("فاتورة نقاط البيع السريع"));
 }else {
mostCurrent._l_title.setText(BA.ObjectToCharSequence("Quick POS"));
 };
// The helper classes are set up before the database step because opening the database is done by
// cl1.
mostCurrent._cl1._initialize(processBA);
mostCurrent._cl2._initialize(processBA);
mostCurrent._cl4._initialize(processBA);
mostCurrent._xls._initialize(mostCurrent.activityBA);
// main._t_numrec selects the Stock_F record that _fill_card loads; when no row matches, a new
// invoice is prepared.
_numrec = mostCurrent._main._t_numrec;
// Toolbar images are taken by position from main._images_service.
mostCurrent._btn_close.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._main._images_service[(int) (5)].getObject()));
mostCurrent._btn_new.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._main._images_service[(int) (0)].getObject()));
mostCurrent._btn_save.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._main._images_service[(int) (14)].getObject()));
mostCurrent._btn_print.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._main._images_service[(int) (9)].getObject()));
mostCurrent._btn_excel.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._main._images_service[(int) (26)].getObject()));
// When main._databasetype is true the SQLite connection in main._sqldb is used and reopened only
// if it reports not initialised; otherwise cl1 opens its own connection.
if (mostCurrent._main._databasetype) { 
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._sqldb.IsInitialized())) { 
mostCurrent._main._sqldb = mostCurrent._cl1._open_sqlite_database(mostCurrent._main._sqldb);
 };
 }else {
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._databasetype)) { 
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._cl1._open_database())) { 
// A connection that cannot be opened asks the activity to finish.
mostCurrent._activity.Finish();
 };
 };
 };
mostCurrent._sf._initialize(processBA);
// _noinv must be set before _fill_card, which passes it to the class2 number readers for a new
// invoice.
_noinv = mostCurrent._main._noinv;
_b_exit = false;
// _creating_card comes first: it initialises the fields and fills the currency spinner that
// _fill_card writes to and selects in.
_creating_card();
// True makes _fill_card apply the user's default account, customer, currency and rate, and reload
// the grid.
_fill_card(anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
return "";
}
// Back closes the open sub form first; returns false when the key press is left to the system.
public static boolean  _activity_keypress(int _keycode) throws Exception{
// The open sub forms take the Back press in a fixed order: frmm201, frmm202, frmm204, frmm205,
// frmm206, then the print preview; one form is closed per press and the key counts as handled.
boolean _handled = true;
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK && mostCurrent._tfrmm201._isshow()) { 
mostCurrent._tfrmm201._close();
 }else if(_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK && mostCurrent._tfrmm202._isshow()) { 
mostCurrent._tfrmm202._close();
 }else if(_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK && mostCurrent._tfrmm204._isshow()) { 
mostCurrent._tfrmm204._close();
 }else if(_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK && mostCurrent._tfrmm205._isshow()) { 
mostCurrent._tfrmm205._close();
 }else if(_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK && mostCurrent._tfrmm206._isshow()) { 
mostCurrent._tfrmm206._close();
 }else if(_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK && mostCurrent._print_preview._isshow()) { 
mostCurrent._print_preview._close();
 }else if(_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK && anywheresoftware.b4a.keywords.Common.Not(_b_exit)) { 
// _sub_close returns true when it finished the activity, which gives handled false; after Cancel
// it returns false and the key is consumed.
_handled = anywheresoftware.b4a.keywords.Common.Not(_sub_close());
 }else {
// Other keys, and Back once _b_exit is true, go back unhandled; HandleKeyDelayed then finishes the
// activity on Back.
_handled = anywheresoftware.b4a.keywords.Common.False;
 };
return _handled;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// Runs on every pause; _activity_resume and _activity_create reopen the SQLite connection when it
// reports not initialised.
mostCurrent._main._sqldb.Close();
return "";
}
public static String  _activity_resume() throws Exception{
// Same connection step as _activity_create, so returning to the screen after a pause finds a
// usable database.
if (mostCurrent._main._databasetype) { 
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._sqldb.IsInitialized())) { 
mostCurrent._main._sqldb = mostCurrent._cl1._open_sqlite_database(mostCurrent._main._sqldb);
 };
 }else {
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._databasetype)) { 
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._cl1._open_database())) { 
mostCurrent._activity.Finish();
 };
 };
 };
return "";
}
/**
 * Writes one ACC_E journal line from the main._cardg_* values the caller has just staged, numbered
 * by main._nump under ACC_D record _numq. _numinv is the customer's ACC_B Number. When _send is
 * set the line is also posted through cl4: _make_hr for the line's own account and, on the invoice
 * account's line with a customer, _make_hr_a for the customer.
 */
public static String  _add_rec(int _numinv) throws Exception{
int _numcode = 0;
int _ndd;
if (mostCurrent._main._databasetype) { 
// The account's Number becomes NumCode and its stored Name replaces main._cardg_name, so the line
// shows the name kept in ACC_A.
mostCurrent._cur1.setObject(mostCurrent._main._sqldb.ExecQuery2("Select * From ACC_A Where [Code] = ?",new String[] {String.valueOf(mostCurrent._main._cardg_code)}));
_ndd = mostCurrent._cur1.getRowCount();
if (_ndd>0) { 
mostCurrent._cur1.setPosition((int) (0));
_numcode = mostCurrent._cur1.GetInt("Number");
mostCurrent._main._cardg_name = mostCurrent._cur1.GetString("Name");
 };
mostCurrent._cur1.Close();
 }else {
// Only Number and Name are selected, so position 0 of the record is Number and position 1 is Name.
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
// The write is gated on the row count read above; in the list path that count includes the header
// entry.
if (_ndd>0) { 
// Only the line of the invoice's own account carries the customer number, code and name; every
// other line stores 0 and empty values there.
if ((mostCurrent._main._cardg_code).equals(_scode)) { 
// SNumInv receives main._cardg_uprice, SNumDoc _cardg_stock and NumDoc _cardg_qty; _ss_save uses
// this for entry Num 8 by staging the invoice number and _numrec in those two fields.
mostCurrent._cl1._data_insert("ACC_E","[Number], [Num], [Money], [RMoney], [SolM], [NumCode], [Code], [Name], [Maden], [Daen], [Note], [Abeer], [SNumInv], [NumInv], [SNumDoc], [NumDoc], [Type], [NCustomer], [CCode], [Customer], [Date]",BA.NumberToString(_numq)+", "+BA.NumberToString(mostCurrent._main._nump)+", '"+_sqltext(mostCurrent._smoney._selecteditem())+"', '"+_sqltext(_rmoney)+"', "+BA.NumberToString(mostCurrent._sf._val(mostCurrent._solm._text()))+", "+BA.NumberToString(_numcode)+", '"+_sqltext(mostCurrent._main._cardg_code)+"', '"+_sqltext(mostCurrent._main._cardg_name)+"', "+BA.NumberToString(mostCurrent._main._cardg_maden)+", "+BA.NumberToString(mostCurrent._main._cardg_daen)+", '"+_sqltext(mostCurrent._main._cardg_note)+"', "+mostCurrent._cl1._change_to_string(anywheresoftware.b4a.keywords.Common.False)+", 'فواتير مواد', "+BA.NumberToString(mostCurrent._main._cardg_uprice)+", '"+_sqltext(mostCurrent._main._cardg_stock)+"', "+BA.NumberToString(mostCurrent._main._cardg_qty)+", 0, "+BA.NumberToString(_numinv)+", '"+_sqltext(_ccode)+"', '"+_sqltext(mostCurrent._customer._text())+"', '"+_sqltext(mostCurrent._sdate._dateassql())+"'");
 }else {
mostCurrent._cl1._data_insert("ACC_E","[Number], [Num], [Money], [RMoney], [SolM], [NumCode], [Code], [Name], [Maden], [Daen], [Note], [Abeer], [SNumInv], [NumInv], [SNumDoc], [NumDoc], [Type], [NCustomer], [CCode], [Customer], [Date]",BA.NumberToString(_numq)+", "+BA.NumberToString(mostCurrent._main._nump)+", '"+_sqltext(mostCurrent._smoney._selecteditem())+"', '"+_sqltext(_rmoney)+"', "+BA.NumberToString(mostCurrent._sf._val(mostCurrent._solm._text()))+", "+BA.NumberToString(_numcode)+", '"+_sqltext(mostCurrent._main._cardg_code)+"', '"+_sqltext(mostCurrent._main._cardg_name)+"', "+BA.NumberToString(mostCurrent._main._cardg_maden)+", "+BA.NumberToString(mostCurrent._main._cardg_daen)+", '"+_sqltext(mostCurrent._main._cardg_note)+"', "+mostCurrent._cl1._change_to_string(anywheresoftware.b4a.keywords.Common.False)+", 'فواتير مواد', "+BA.NumberToString(mostCurrent._main._cardg_uprice)+", '"+_sqltext(mostCurrent._main._cardg_stock)+"', "+BA.NumberToString(mostCurrent._main._cardg_qty)+", 0, 0, '', '', '"+_sqltext(mostCurrent._sdate._dateassql())+"'");
 };
// Ledger balances move only for an invoice being sent; a draft writes the lines without posting
// them.
if (_send) { 
// The customer's balance moves only on the invoice account's line and only when a customer number
// was found.
if ((mostCurrent._main._cardg_code).equals(_scode) && _numinv!=0) { 
// A non-zero debit is posted as a debit with flag True; otherwise the credit is posted with flag
// False, even when it is 0.
if (mostCurrent._main._cardg_maden!=0) { 
// Double.parseDouble throws NumberFormatException on text it cannot read, so the rate field must
// hold a plain number when an invoice is sent.
mostCurrent._cl4._make_hr_a(mostCurrent._main._cardg_maden,(double)(Double.parseDouble(mostCurrent._solm._text())),mostCurrent._smoney._selecteditem(),anywheresoftware.b4a.keywords.Common.True,_ccode,_numq,mostCurrent._sdate._dateassql());
 }else {
mostCurrent._cl4._make_hr_a(mostCurrent._main._cardg_daen,(double)(Double.parseDouble(mostCurrent._solm._text())),mostCurrent._smoney._selecteditem(),anywheresoftware.b4a.keywords.Common.False,_ccode,_numq,mostCurrent._sdate._dateassql());
 };
 };
if (mostCurrent._main._cardg_maden!=0) { 
// A negative result from _make_hr is reported as the account exceeding its credit limit; the line
// has already been written and posted, so the message only warns.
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
public static String  _btn_close_click() throws Exception{
// _b_exit becomes true only when _sub_close finished the activity, which stops the Back handler
// from asking again.
_b_exit = false;
_b_exit = _sub_close();
return "";
}
public static String  _btn_excel_click() throws Exception{
// The grid is exported with the screen title as its heading.
mostCurrent._xls._savetabletoexcel_d2(mostCurrent._activity,mostCurrent._table1,mostCurrent._l_title.getText());
return "";
}
/**
 * _code is used both as the group filter and as the caption of the back button; _cname is not
 * read.
 */
public static String  _btn_group_click(String _code,String _cname) throws Exception{
_read_items(_code,_code);
return "";
}
/**
 * A button with an empty code and a non-empty barcode is the back button of the product pad and
 * returns to the group list. Any other button reads its product with the BarCode rules of
 * _read_item_record, and only while main._new_edit allows editing.
 */
public static String  _btn_item_click(String _code,String _barcode) throws Exception{
if (_code.equals("") && anywheresoftware.b4a.keywords.Common.Not(_barcode.equals(""))) { 
_read_groups();
 }else {
if (mostCurrent._main._new_edit) { 
_read_item_record("SELECT * FROM Stock_A Where Code = '"+_sqltext(_code)+"'","BarCode");
 };
 };
return "";
}
/**
 * Starts a blank invoice. With users_check[0] the user is asked to save first: Cancel keeps the
 * current invoice, Yes saves without refreshing the card, and No discards the changes.
 */
public static String  _btn_new_click() throws Exception{
 int _ndd = 0;
// _ok starts true and Cancel clears it. A Yes leaves _ok to _s_save, so a duplicate invoice number
// also stops the new invoice.
_ok = anywheresoftware.b4a.keywords.Common.True;
if (mostCurrent._main._users_check[(int) (0)]) { 
if (mostCurrent._main._xlang==0) { 
_ndd = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("هل تريد الحفظ فبل إنشاء فاتورة جديدة ؟"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),"نعم","إلغاء الأمر","لا",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 }else {
_ndd = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("Do You Want To Save Before Creating A New Invoice ?"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),"Yes","Cancel","No",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 };
if (_ndd==anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL) { 
_ok = anywheresoftware.b4a.keywords.Common.False;};
if (_ndd==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
_s_save(anywheresoftware.b4a.keywords.Common.False);};
 };
if (_ok) { 
// With _numrec 0, _fill_card starts a new invoice and draws a fresh NumB and PayTime.
_numrec = (int) (0);
// With users_check[24] set, _fill_card receives false: the account, customer, currency and rate
// stay, and the grid is not reloaded.
_fill_card(anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._users_check[(int) (24)]));
mostCurrent._main._new_edit = anywheresoftware.b4a.keywords.Common.True;
 };
return "";
}
// Doubles single quotes so a value can be placed inside a quoted SQL string literal.
private static String _sqltext(Object _value) {
// String.valueOf turns null into the text "null". For example, it's becomes it''s, which SQL reads
// back as it's.
return String.valueOf(_value).replace("'", "''");
}

/*
 * Builds the invoice print preview: the customer (or the account's address and contacts),
 * the net amount in words and the report layout in the current language.
 */
public static String _btn_print_click() throws Exception{
// Both builders are passed empty to _show_from_table2d.
StringBuilderWrapper _strwhere = new StringBuilderWrapper();
StringBuilderWrapper _strwhere1 = new StringBuilderWrapper();
String _tmptitle = "";
String _tmpsubtitle = "";
if (mostCurrent._main._xlang==0) { 
_tmptitle = "* \u0641\u0627\u062a\u0648\u0631\u0629 *";
// The Arabic layout shows _noinv as it is stored, the English one passes it through
// cl1._to_english.
_tmpsubtitle = _noinv;
 }else {
_tmptitle = "* Invoice *";
_tmpsubtitle = mostCurrent._cl1._to_english(_noinv);
  };
_strwhere.Initialize();
_strwhere1.Initialize();
String _tmpccode;
// The customer line is the customer name alone, or "code - name" when a customer code is known.
if ((_ccode).equals("")) { 
_tmpccode = mostCurrent._customer._text();
 }else {
_tmpccode = _ccode+" - "+mostCurrent._customer._text();
 };
// With no customer given, the account's address and contacts are printed instead.
if ((_scode).equals("") == false && (_tmpccode).equals("")) { 
if (mostCurrent._main._databasetype) { 
// The cursor is moved to row 0 without a count check, so _scode must name an existing ACC_A row.
mostCurrent._cur1.setObject(mostCurrent._main._sqldb.ExecQuery2("Select * From ACC_A Where [Code] = ?",new String[]{_scode}));
mostCurrent._cur1.setPosition((int) (0));
// Parts are joined with " - " and empty ones are skipped: Addr2 and Addr3, then Addr6, the P.O.
// Box from Addr5, the e-mail and three phones. For example, Addr2 "North St", an empty Addr3 and
// Addr6 "Block 4" give "North St - Block 4".
String _a1 = mostCurrent._cur1.GetString("Addr2");
String _a2;
if ((mostCurrent._cur1.GetString("Addr3")).equals("") == false && (_a1).equals("")==false) { 
_a2 = _a1+" - "+mostCurrent._cur1.GetString("Addr3");
 }else if((mostCurrent._cur1.GetString("Addr3")).equals("") == false){ 
_a2 = mostCurrent._cur1.GetString("Addr3");
 }else {
_a2 = _a1;
 };
if ((mostCurrent._cur1.GetString("Addr6")).equals("") == false && (_a2).equals("")==false) { 
_tmpccode = _a2+" - "+mostCurrent._cur1.GetString("Addr6");
 }else if((mostCurrent._cur1.GetString("Addr6")).equals("") == false){ 
_tmpccode = mostCurrent._cur1.GetString("Addr6");
 }else {
_tmpccode = _a2;
 };
if ((mostCurrent._cur1.GetString("Addr5")).equals("") == false && (_tmpccode).equals("")==false) { 
if (mostCurrent._main._xlang==0) { 
_tmpccode = _tmpccode+" - \u0635.\u0628 "+mostCurrent._cur1.GetString("Addr5");
 }else {
_tmpccode = _tmpccode+" - P.O.Box "+mostCurrent._cur1.GetString("Addr5");
 };
 }else if((mostCurrent._cur1.GetString("Addr5")).equals("") == false){ 
if (mostCurrent._main._xlang==0) { 
_tmpccode = "\u0635.\u0628 "+mostCurrent._cur1.GetString("Addr5");
 }else {
_tmpccode = "P.O.Box "+mostCurrent._cur1.GetString("Addr5");
 };
 };
if ((mostCurrent._cur1.GetString("EMail")).equals("") == false && (_tmpccode).equals("")==false) { 
_tmpccode = _tmpccode+" - "+"EMail : "+mostCurrent._cur1.GetString("EMail");
 }else if((mostCurrent._cur1.GetString("EMail")).equals("") == false){ 
_tmpccode = "EMail : "+mostCurrent._cur1.GetString("EMail");
 };
// Phone1 gets the phone caption in front of it; Phone2 and Phone3 get the caption only when they
// are the first non-empty part.
if ((mostCurrent._cur1.GetString("Phone1")).equals("") == false && (_tmpccode).equals("")==false) { 
if (mostCurrent._main._xlang==0) { 
_tmpccode = _tmpccode+" - \u0627\u0644\u0647\u0627\u062a\u0641 "+mostCurrent._cur1.GetString("Phone1");
 }else {
_tmpccode = _tmpccode+" - Phone "+mostCurrent._cur1.GetString("Phone1");
 };
 }else if((mostCurrent._cur1.GetString("Phone1")).equals("") == false){ 
if (mostCurrent._main._xlang==0) { 
_tmpccode = "\u0627\u0644\u0647\u0627\u062a\u0641 "+mostCurrent._cur1.GetString("Phone1");
 }else {
_tmpccode = "Phone "+mostCurrent._cur1.GetString("Phone1");
 };
 };
if ((mostCurrent._cur1.GetString("Phone2")).equals("") == false && (_tmpccode).equals("")==false) { 
_tmpccode = _tmpccode+" - "+mostCurrent._cur1.GetString("Phone2");
 }else if((mostCurrent._cur1.GetString("Phone2")).equals("") == false){ 
if (mostCurrent._main._xlang==0) { 
_tmpccode = "\u0627\u0644\u0647\u0627\u062a\u0641 "+mostCurrent._cur1.GetString("Phone2");
 }else {
_tmpccode = "Phone "+mostCurrent._cur1.GetString("Phone2");
 };
 };
if ((mostCurrent._cur1.GetString("Phone3")).equals("") == false && (_tmpccode).equals("")==false) { 
_tmpccode = _tmpccode+" - "+mostCurrent._cur1.GetString("Phone3");
 }else if((mostCurrent._cur1.GetString("Phone3")).equals("") == false){ 
if (mostCurrent._main._xlang==0) { 
_tmpccode = "\u0627\u0644\u0647\u0627\u062a\u0641 "+mostCurrent._cur1.GetString("Phone3");
 }else {
_tmpccode = "Phone "+mostCurrent._cur1.GetString("Phone3");
 };
 };
mostCurrent._cur1.Close();
 }else {
// All ACC_A columns are read, so the record is read by position: 34 and 35 where the cursor reads
// Addr2 and Addr3, 38 for Addr6, 37 for Addr5, 31 for EMail and 26 to 28 for the phones.
mostCurrent._sql2 = mostCurrent._cl1._data_read("Select * From ACC_A Where Code = '"+_scode.replace("'","''")+"'",anywheresoftware.b4a.keywords.Common.False);
// Entry 1 is the first record of the result; it is copied into _sql1 so the Get calls below
// address its columns.
mostCurrent._sql1.setObject((java.util.List)(mostCurrent._sql2.Get((int) (1))));
String _a1 = BA.ObjectToString(mostCurrent._sql1.Get((int) (34)));
String _a2;
if ((mostCurrent._sql1.Get((int) (35))).equals("") == false && (_a1).equals("")==false) { 
_a2 = _a1+" - "+BA.ObjectToString(mostCurrent._sql1.Get((int) (35)));
 }else if((mostCurrent._sql1.Get((int) (35))).equals("") == false){ 
_a2 = BA.ObjectToString(mostCurrent._sql1.Get((int) (35)));
 }else {
_a2 = _a1;
 };
if ((mostCurrent._sql1.Get((int) (38))).equals("") == false && (_a2).equals("")==false) { 
_tmpccode = _a2+" - "+BA.ObjectToString(mostCurrent._sql1.Get((int) (38)));
 }else if((mostCurrent._sql1.Get((int) (38))).equals("") == false){ 
_tmpccode = BA.ObjectToString(mostCurrent._sql1.Get((int) (38)));
 }else {
_tmpccode = _a2;
 };
if ((mostCurrent._sql1.Get((int) (37))).equals("") == false && (_tmpccode).equals("")==false) { 
if (mostCurrent._main._xlang==0) { 
_tmpccode = _tmpccode+" - \u0635.\u0628 "+BA.ObjectToString(mostCurrent._sql1.Get((int) (37)));
 }else {
_tmpccode = _tmpccode+" - P.O.Box "+BA.ObjectToString(mostCurrent._sql1.Get((int) (37)));
 };
 }else if((mostCurrent._sql1.Get((int) (37))).equals("") == false){ 
if (mostCurrent._main._xlang==0) { 
_tmpccode = "\u0635.\u0628 "+BA.ObjectToString(mostCurrent._sql1.Get((int) (37)));
 }else {
_tmpccode = "P.O.Box "+BA.ObjectToString(mostCurrent._sql1.Get((int) (37)));
 };
 };
if ((mostCurrent._sql1.Get((int) (31))).equals("") == false && (_tmpccode).equals("")==false) { 
_tmpccode = _tmpccode+" - "+"EMail : "+BA.ObjectToString(mostCurrent._sql1.Get((int) (31)));
 }else if((mostCurrent._sql1.Get((int) (31))).equals("") == false){ 
_tmpccode = "EMail : "+BA.ObjectToString(mostCurrent._sql1.Get((int) (31)));
 };
if ((mostCurrent._sql1.Get((int) (26))).equals("") == false && (_tmpccode).equals("")==false) { 
if (mostCurrent._main._xlang==0) { 
_tmpccode = _tmpccode+" - \u0627\u0644\u0647\u0627\u062a\u0641 "+BA.ObjectToString(mostCurrent._sql1.Get((int) (26)));
 }else {
_tmpccode = _tmpccode+" - Phone "+BA.ObjectToString(mostCurrent._sql1.Get((int) (26)));
 };
 }else if((mostCurrent._sql1.Get((int) (26))).equals("") == false){ 
if (mostCurrent._main._xlang==0) { 
_tmpccode = "\u0627\u0644\u0647\u0627\u062a\u0641 "+BA.ObjectToString(mostCurrent._sql1.Get((int) (26)));
 }else {
_tmpccode = "Phone "+BA.ObjectToString(mostCurrent._sql1.Get((int) (26)));
 };
 };
if ((mostCurrent._sql1.Get((int) (27))).equals("") == false && (_tmpccode).equals("")==false) { 
_tmpccode = _tmpccode+" - "+BA.ObjectToString(mostCurrent._sql1.Get((int) (27)));
 }else if((mostCurrent._sql1.Get((int) (27))).equals("") == false){ 
if (mostCurrent._main._xlang==0) { 
_tmpccode = "\u0627\u0644\u0647\u0627\u062a\u0641 "+BA.ObjectToString(mostCurrent._sql1.Get((int) (27)));
 }else {
_tmpccode = "Phone "+BA.ObjectToString(mostCurrent._sql1.Get((int) (27)));
 };
 };
if ((mostCurrent._sql1.Get((int) (28))).equals("") == false && (_tmpccode).equals("")==false) { 
_tmpccode = _tmpccode+" - "+BA.ObjectToString(mostCurrent._sql1.Get((int) (28)));
 }else if((mostCurrent._sql1.Get((int) (28))).equals("") == false){ 
if (mostCurrent._main._xlang==0) { 
_tmpccode = "\u0627\u0644\u0647\u0627\u062a\u0641 "+BA.ObjectToString(mostCurrent._sql1.Get((int) (28)));
 }else {
_tmpccode = "Phone "+BA.ObjectToString(mostCurrent._sql1.Get((int) (28)));
 };
 };
 };
 };
// Split the net amount into its whole part and its fraction in the currency's minor unit.
String _tmpx;
String _tmpx1 = "";
String _tmpm1;
if (mostCurrent._main._databasetype) { 
// ACC_Y holds, for each currency, the SolO multiplier and the PMoney name of its minor unit, both
// used for the amount in words.
mostCurrent._cur1.setObject(mostCurrent._main._sqldb.ExecQuery2("SELECT * FROM [ACC_Y] Where [Money] = ?",new String[]{mostCurrent._smoney._selecteditem()}));
mostCurrent._cur1.setPosition((int) (0));
// The text before the point is kept as the whole part. The text from the point on, such as ".25"
// from "150.25", goes through _val and is multiplied by SolO to give the fraction in the
// minor unit.
if (mostCurrent._solnet.getText().contains(".")) { 
_tmpx = mostCurrent._solnet.getText().substring((int) (0),mostCurrent._solnet.getText().indexOf("."));
_tmpx1 = BA.NumberToString(mostCurrent._sf._val(mostCurrent._solnet.getText().substring(mostCurrent._solnet.getText().indexOf(".")))*mostCurrent._cur1.GetInt("SolO"));
_tmpm1 = mostCurrent._cur1.GetString("PMoney");
 }else {
// With no point in the net text, the whole amount goes through _val and the fraction stays
// empty, so no minor-unit words are added.
_tmpx = BA.NumberToString(mostCurrent._sf._val(mostCurrent._solnet.getText()));
_tmpx1 = "";
_tmpm1 = mostCurrent._cur1.GetString("PMoney");
 };
mostCurrent._cur1.Close();
 }else {
// Only SolO and PMoney are selected, so position 0 is the multiplier and position 1 the minor-unit
// name.
mostCurrent._sql2 = mostCurrent._cl1._data_read("SELECT SolO, PMoney FROM ACC_Y Where Money = '"+mostCurrent._smoney._selecteditem().replace("'","''")+"'",anywheresoftware.b4a.keywords.Common.False);
mostCurrent._sql1.setObject((java.util.List)(mostCurrent._sql2.Get((int) (1))));
if (mostCurrent._solnet.getText().contains(".")) { 
_tmpx = mostCurrent._solnet.getText().substring((int) (0),mostCurrent._solnet.getText().indexOf("."));
_tmpx1 = BA.NumberToString(mostCurrent._sf._val(mostCurrent._solnet.getText().substring(mostCurrent._solnet.getText().indexOf(".")))*mostCurrent._sf._val(BA.ObjectToString(mostCurrent._sql1.Get((int) (0)))));
_tmpm1 = BA.ObjectToString(mostCurrent._sql1.Get((int) (1)));
 }else {
// In this path _tmpx1 keeps its initial empty value, so no minor-unit words are produced.
_tmpx = BA.NumberToString(mostCurrent._sf._val(mostCurrent._solnet.getText()));
_tmpm1 = BA.ObjectToString(mostCurrent._sql1.Get((int) (1)));
 };
 };
String _tmpbdn;
String _tmpbsn;
if (mostCurrent._main._xlang==0) { 
// Whole and fractional parts are spelled out in Arabic words. An empty fraction wraps only the
// whole part and the currency in the fixed phrases; otherwise the minor-unit words and the PMoney
// name are added before the closing phrase.
_tmpbdn = mostCurrent._cl1._numbertoarword(BA.NumberToString(mostCurrent._sf._val(_tmpx)),anywheresoftware.b4a.keywords.Common.True);
_tmpbsn = mostCurrent._cl1._numbertoarword(BA.NumberToString(mostCurrent._sf._val(_tmpx1)),anywheresoftware.b4a.keywords.Common.True);
if (_tmpbsn.equals("")) { 
_tmpbdn = "\u0641\u0642\u0637 "+_tmpbdn+" "+mostCurrent._smoney._selecteditem()+" \u0644\u0627 \u063a\u064a\u0631";
 }else if((_tmpbsn).equals("") == false){ 
_tmpbdn = "\u0641\u0642\u0637 "+_tmpbdn+" "+mostCurrent._smoney._selecteditem()+" \u060c \u0648 ";
_tmpbdn = _tmpbdn+_tmpbsn+" "+_tmpm1+" \u0644\u0627 \u063a\u064a\u0631";
 }else {
_tmpbdn = "";
 };
 }else {
// For a net of 150.25 with SolO 100 the whole part is 150 and the fraction 0.25 × 100 = 25, giving
// "Only" and the words for 150, the currency, a comma, the words for 25 and the PMoney name.
_tmpbdn = mostCurrent._cl1._numbertoenword(BA.NumberToString(mostCurrent._sf._val(_tmpx)),anywheresoftware.b4a.keywords.Common.True);
_tmpbsn = mostCurrent._cl1._numbertoenword(BA.NumberToString(mostCurrent._sf._val(_tmpx1)),anywheresoftware.b4a.keywords.Common.True);
if (_tmpbsn.equals("")) { 
_tmpbdn = "Only "+_tmpbdn+" "+mostCurrent._smoney._selecteditem();
 }else if((_tmpbsn).equals("") == false){ 
_tmpbdn = "Only "+_tmpbdn+" "+mostCurrent._smoney._selecteditem()+", "+_tmpbsn+" "+_tmpm1;
 }else {
_tmpbdn = "";
 };
 };
// The page layout is set before the header and footer arrays: six header, 23 body, no page footer
// and five report footer units, with at most 22 rows per page.
mostCurrent._print_preview._set_headerheight(6);
mostCurrent._print_preview._set_bodyheight(23);
mostCurrent._print_preview._set_footerheight(0);
mostCurrent._print_preview._set_reportfooterheight(5);
mostCurrent._print_preview._set_maxrows((int) (22));
int _tmpresult;
int _i;
String _tmp1;
if (mostCurrent._main._xlang==0) { 
// Count the rows that have a value in column 15.
_tmpresult = (int) (0);
{
final int step65 = 1;
final int limit65 = (int) (mostCurrent._table1._rowcount()-1);
 for (_i = (int) (0) ; (step65 > 0 && _i <= limit65) || (step65 < 0 && _i >= limit65); _i = ((int)(0 + _i + step65))  ) {
if ((mostCurrent._table1._getvalue((int) (15),_i)).equals("") == false) { 
_tmpresult = (int) (_tmpresult+1);
 };
 }
};
// An empty customer field means the last header value is the account's address block, so the
// caption changes with it.
if (mostCurrent._customer._text().equals("")) { 
_tmp1 = "\u0639\u0646\u0648\u0627\u0646\u0647 : ";}
else {
_tmp1 = "\u0627\u0644\u0639\u0645\u064a\u0644 : ";};
// The header array alternates caption and value: title, subtitle, invoice number, date, account
// name, then customer or address.
mostCurrent._print_preview._set_pageheaderarray(new String[]{_tmptitle,_tmpsubtitle,"\u0627\u0644\u0631\u0642\u0645 : ",mostCurrent._numinv._text(),"\u062a\u0627\u0631\u064a\u062e : ",mostCurrent._sdate._dateassql(),"\u0627\u0644\u0633\u0640\u064a\u062f : ",mostCurrent._sname._text(),_tmp1,_tmpccode});
// Footer pairs hold total, discount, net, extra, the paid amount _sold, VAT, the net in words and
// the notes.
mostCurrent._print_preview._set_reportfooterarray(new String[]{"\u0627\u0644\u0645\u062c\u0645\u0648\u0639 : ",mostCurrent._total.getText(),"\u0627\u0644\u062d\u0633\u0640\u0640\u0640\u0640\u0645 : ",mostCurrent._solh._text(),"\u0627\u0644\u0635\u0640\u0627\u0641\u064a : ",mostCurrent._solnet.getText(),"\u0627\u0644\u0625\u0636\u0640\u0640\u0627\u0641\u064a : ",mostCurrent._solother._text(),"\u0627\u0644\u0645\u062f\u0641\u0648\u0639 : ",BA.NumberToString(_sold),"\u0627\u0644\u0636\u0640\u0640\u0640\u0631\u064a\u0628\u0629 : ",mostCurrent._mvat._text(),"\u0627\u0644\u0645\u062c\u0645\u0648\u0639 \u0643\u062a\u0627\u0628\u0629 : ",_tmpbdn,"\u0645\u0644\u0627\u062d\u0638\u0640\u0640\u0640\u0640\u0640\u0627\u062a : ",mostCurrent._note._text()});
mostCurrent._print_preview._set_ctextsize(new int[]{(int) (12),(int) (14),(int) (14),(int) (14),(int) (14),(int) (12),(int) (14)});
mostCurrent._print_preview._set_hctextsize(new int[]{(int) (14),(int) (12),(int) (12),(int) (14),(int) (14),(int) (14),(int) (14)});
// The printed columns 2, 4, 5, 8, 9, 14 and 15 are note, total, unit price, unit, quantity, name
// and code in the mirrored layout; each has its own alignment and relative width, and the count of
// rows with a code is passed with them.
mostCurrent._print_preview._show_from_table2d(mostCurrent._table1,new String[]{},new int[]{(int) (2),(int) (4),(int) (5),(int) (8),(int) (9),(int) (14),(int) (15)},new String[]{"right","d_right","d_right","center","d_center","right","center"},new double[]{4,2,2,1,1.5,6,2.5},_strwhere,_strwhere1,_tmpresult,"Rep126");
 }else {
// Count the rows that have a value in column 2.
_tmpresult = (int) (0);
{
final int step85 = 1;
final int limit85 = (int) (mostCurrent._table1._rowcount()-1);
 for (_i = (int) (0) ; (step85 > 0 && _i <= limit85) || (step85 < 0 && _i >= limit85); _i = ((int)(0 + _i + step85))  ) {
if ((mostCurrent._table1._getvalue((int) (2),_i)).equals("") == false) { 
_tmpresult = (int) (_tmpresult+1);
 };
 }
};
if (mostCurrent._customer._text().equals("")) { 
_tmp1 = "Address : ";}
else {
_tmp1 = "Customer : ";};
// The same header pairs as the Arabic layout, with English captions.
mostCurrent._print_preview._set_pageheaderarray(new String[]{_tmptitle,_tmpsubtitle,"No. : ",mostCurrent._numinv._text(),"Date : ",mostCurrent._sdate._dateassql(),"Account : ",mostCurrent._sname._text(),_tmp1,_tmpccode});
mostCurrent._print_preview._set_reportfooterarray(new String[]{"Total : ",mostCurrent._total.getText(),"Discount : ",mostCurrent._solh._text(),"Net To Pay : ",mostCurrent._solnet.getText(),"Extra : ",mostCurrent._solother._text(),"Payment : ",BA.NumberToString(_sold),"VAT : ",mostCurrent._mvat._text(),"Total : ",_tmpbdn,"Notes : ",mostCurrent._note._text()});
mostCurrent._print_preview._set_ctextsize(new int[]{(int) (14),(int) (14),(int) (14),(int) (12),(int) (14),(int) (14),(int) (12)});
mostCurrent._print_preview._set_hctextsize(new int[]{(int) (12),(int) (14),(int) (14),(int) (12),(int) (12),(int) (12),(int) (14)});
// Columns 2, 3, 8, 9, 12, 13 and 15 are code, name, quantity, unit, unit price, total and note,
// the same seven columns in English order.
mostCurrent._print_preview._show_from_table2d(mostCurrent._table1,new String[]{},new int[]{(int) (2),(int) (3),(int) (8),(int) (9),(int) (12),(int) (13),(int) (15)},new String[]{"center","left","d_center","center","d_right","d_right","left"},new double[]{2.5,6,1.5,1,2,2,4},_strwhere,_strwhere1,_tmpresult,"Rep626");
 };
return "";
}
public static String  _btn_save_click() throws Exception{
// _ok starts true so the toast condition below reflects only what _s_save decided.
_ok = anywheresoftware.b4a.keywords.Common.True;
// _send set before _s_save means the journal lines are posted and the invoice is stored as sent.
_send = anywheresoftware.b4a.keywords.Common.True;
_s_save(anywheresoftware.b4a.keywords.Common.True);
// The toast shows only when _s_save left _ok true, which a duplicate invoice number prevents.
if (mostCurrent._main._xlang==0 && _ok==anywheresoftware.b4a.keywords.Common.True) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u062a\u0645 \u062d\u0641\u0638 \u0627\u0644\u0641\u0627\u062a\u0648\u0631\u0629 \u0628\u0646\u062c\u0627\u062d"),anywheresoftware.b4a.keywords.Common.True);
 }else 
{ 
if (mostCurrent._main._xlang==1 && _ok==anywheresoftware.b4a.keywords.Common.True) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Invoice Was Saved Successfully"),anywheresoftware.b4a.keywords.Common.True);
 };};
return "";
}
public static String  _cmd1_click() throws Exception{
 // Item search
mostCurrent._tfrmm201._show(mostCurrent._activity,(int) (8));
return "";
}
public static String  _cmd2_click() throws Exception{
 // Service search
mostCurrent._tfrmm202._show(mostCurrent._activity,(int) (8));
return "";
}
public static String  _cmd3_click() throws Exception{
// Edits the note cell of the selected row; nothing happens while _rowindex is below 0.
anywheresoftware.b4a.agraham.dialogs.InputDialog _id = null;
if (_rowindex>-1) { 
_id = new anywheresoftware.b4a.agraham.dialogs.InputDialog();
if (mostCurrent._main._xlang==0) { 
// Column 2 in the mirrored layout and column 15 in English both hold the note.
_id.setInput(mostCurrent._table1._getvalue((int) (2),_rowindex));
 }else {
_id.setInput(mostCurrent._table1._getvalue((int) (15),_rowindex));
 };
if (mostCurrent._main._xlang==0) { 
_id.Show("","\u0623\u062f\u062e\u0644 \u0627\u0644\u062c\u0645\u0644\u0629 \u0627\u0644\u0645\u0637\u0644\u0648\u0628\u0629","\u0645\u0648\u0627\u0641\u0642","\u0625\u0644\u063a\u0627\u0621 \u0627\u0644\u0623\u0645\u0631","",mostCurrent.activityBA,(Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
 }else {
_id.Show("","Enter The Required Sentence","Ok","Cancel","",mostCurrent.activityBA,(Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
 };
// Only OK writes the text back; Cancel leaves the cell unchanged.
if (_id.getResponse()==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
if (mostCurrent._main._xlang==0) { 
// _colindex moves to the note column so the row is selected on that cell and later editor events
// address it.
_colindex = (int) (2);
 }else {
_colindex = (int) (15);
 };
mostCurrent._table1._setvalue(_colindex,_rowindex,_id.getInput());
mostCurrent._table1._jumptorow(_rowindex);
mostCurrent._table1._selectrow(_colindex,_rowindex);
 };
 };
return "";
}
public static String  _cmd4_click() throws Exception{
// Saves as a draft: with _send false no ledger balances move and the invoice is stored as unsent,
// so Cmd4 stays enabled afterwards.
_send = anywheresoftware.b4a.keywords.Common.False;
_s_save(anywheresoftware.b4a.keywords.Common.True);
// As with btn_Save, the toast depends on _ok, which _s_save clears on a duplicate invoice number.
if (mostCurrent._main._xlang==0 && _ok==anywheresoftware.b4a.keywords.Common.True) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u062a\u0645 \u062d\u0641\u0638 \u0627\u0644\u0637\u0644\u0628 \u0628\u0646\u062c\u0627\u062d"),anywheresoftware.b4a.keywords.Common.True);
 }else 
{ 
if (mostCurrent._main._xlang==1 && _ok==anywheresoftware.b4a.keywords.Common.True) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Draft Was Saved Successfully"),anywheresoftware.b4a.keywords.Common.True);
 };};
return "";
}
public static String  _cmd5_click() throws Exception{
// Parks every row that has a product code in _olddg and shows an empty grid for the next order.
// _ss_save later writes the parked rows back at the top and puts the new rows after them.
int _rowindex1 = 0;
{
final int step2 = 1;
final int limit2 = (int) (mostCurrent._table1._rowcount()-1);
_rowindex1 = (int) (0) ;
for (;_rowindex1 <= limit2 ;_rowindex1 = _rowindex1 + step2 ) {
if (mostCurrent._main._xlang==0) { 
mostCurrent._main._cardg_code = mostCurrent._table1._getvalue((int) (15),_rowindex1);
 }else {
mostCurrent._main._cardg_code = mostCurrent._table1._getvalue((int) (2),_rowindex1);
 };
if (mostCurrent._main._cardg_code.equals("")==anywheresoftware.b4a.keywords.Common.False) { 
// All 18 cells are copied in column order, so the row can be written back unchanged whatever the
// layout language.
mostCurrent._olddg.Add((Object)(new String[]{mostCurrent._table1._getvalue((int) (0),_rowindex1),mostCurrent._table1._getvalue((int) (1),_rowindex1),mostCurrent._table1._getvalue((int) (2),_rowindex1),mostCurrent._table1._getvalue((int) (3),_rowindex1),mostCurrent._table1._getvalue((int) (4),_rowindex1),mostCurrent._table1._getvalue((int) (5),_rowindex1),mostCurrent._table1._getvalue((int) (6),_rowindex1),mostCurrent._table1._getvalue((int) (7),_rowindex1),mostCurrent._table1._getvalue((int) (8),_rowindex1),mostCurrent._table1._getvalue((int) (9),_rowindex1),mostCurrent._table1._getvalue((int) (10),_rowindex1),mostCurrent._table1._getvalue((int) (11),_rowindex1),mostCurrent._table1._getvalue((int) (12),_rowindex1),mostCurrent._table1._getvalue((int) (13),_rowindex1),mostCurrent._table1._getvalue((int) (14),_rowindex1),mostCurrent._table1._getvalue((int) (15),_rowindex1),mostCurrent._table1._getvalue((int) (16),_rowindex1),mostCurrent._table1._getvalue((int) (17),_rowindex1)}));
 };
 }
};
 // keep the record count while the table is refreshed
mostCurrent._main._t_numrec = _numrec;
// With _numrec 0, _ref loads the lines stored under record 0 plus its empty rows; the real number
// is restored right after.
_numrec = (int) (0);
_ref();
_numrec = mostCurrent._main._t_numrec;
// Totals are recomputed from the emptied grid.
_sumnumbers(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _cmd6_click() throws Exception{
// Printing outside a payment shows 0 for the received and change values that _print_bill takes
// from main._tcolor and _tmensure.
mostCurrent._main._tcolor = BA.NumberToString(0);
mostCurrent._main._tmensure = BA.NumberToString(0);
_print_bill();
return "";
}
public static String  _cmd7_click() throws Exception{
 // Save and pay in cash
int _resp = 0;
String _dont1 = "";
if (mostCurrent._main._xlang==0) { 
_resp = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("\u0647\u0644 \u0623\u0646\u062a \u0645\u062a\u0623\u0643\u062f \u0645\u0646 \u0627\u0644\u062d\u0641\u0638 \u0648\u0627\u0644\u062a\u0633\u062f\u064a\u062f \u061f"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),"\u0646\u0639\u0645","","\u0644\u0627",(Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 }else {
_resp = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("Are You Sure For Save & Pay ?"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),"Yes","","No",(Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 };
if (_resp==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
// With users_empchk[97] set, an invoice dated other than the business date gets a fresh PayTime
// for its own date before it is saved.
if (mostCurrent._main._users_empchk[(int) (97)]==anywheresoftware.b4a.keywords.Common.True) { 
_dont1 = mostCurrent._cl1._get_date(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
 // until 05:59 the previous day's date is used
if (anywheresoftware.b4a.keywords.Common.DateTime.GetHour(anywheresoftware.b4a.keywords.Common.DateTime.getNow())<=5) { 
_dont1 = mostCurrent._cl1._get_new_date(anywheresoftware.b4a.keywords.Common.DateTime.getNow(),(int) (0),(int) (0),(int) (-1));
 };
if (mostCurrent._sdate._dateassql().equals(_dont1)==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._paytime._settext(BA.NumberToString(mostCurrent._cl2._read_paytime_stock_f(mostCurrent._noinv,mostCurrent._sdate._dateassql(),mostCurrent._ttpay)));
 };
 };
// The payments are cleared so _save fills them afresh for this settlement.
_sold = 0;
_solpay = 0;
_pcash = 0;
_pcredit = 0;
// A cash sale is booked to the user's cash account users_code1, the same account that receives the
// cash debit of entry Num 6.
_scode = mostCurrent._main._users_code1;
mostCurrent._sname._set_temp_id(_scode);
// mostCurrent._paye is the static _paye reached through the instance; "Cash" makes _save settle in
// full and open frmm204.
mostCurrent._paye = "Cash";
// A paid sale is always sent, so the journal lines are posted.
_send = anywheresoftware.b4a.keywords.Common.True;
_save(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
public static String  _cmd8_click() throws Exception{
 // Save and pay on credit
int _resp = 0;
String _dont1 = "";
if (mostCurrent._main._xlang==0) { 
_resp = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("\u0647\u0644 \u0623\u0646\u062a \u0645\u062a\u0623\u0643\u062f \u0645\u0646 \u0627\u0644\u062d\u0641\u0638 \u0648\u0627\u0644\u062a\u0633\u062f\u064a\u062f \u061f"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),"\u0646\u0639\u0645","","\u0644\u0627",(Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 }else {
_resp = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("Are You Sure For Save & Pay ?"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),"Yes","","No",(Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 };
if (_resp==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
// Same date rule as Cmd7: a past-dated invoice receives a PayTime for its own date.
if (mostCurrent._main._users_empchk[(int) (97)]==anywheresoftware.b4a.keywords.Common.True) { 
_dont1 = mostCurrent._cl1._get_date(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
 // until 05:59 the previous day's date is used
if (anywheresoftware.b4a.keywords.Common.DateTime.GetHour(anywheresoftware.b4a.keywords.Common.DateTime.getNow())<=5) { 
_dont1 = mostCurrent._cl1._get_new_date(anywheresoftware.b4a.keywords.Common.DateTime.getNow(),(int) (0),(int) (0),(int) (-1));
 };
if (mostCurrent._sdate._dateassql().equals(_dont1)==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._paytime._settext(BA.NumberToString(mostCurrent._cl2._read_paytime_stock_f(mostCurrent._noinv,mostCurrent._sdate._dateassql(),mostCurrent._ttpay)));
 };
 };
_sold = 0;
_solpay = 0;
_pcash = 0;
_pcredit = 0;
// A card sale is booked to the account in users_text05, the same account that receives the card
// debit of entry Num 7.
_scode = mostCurrent._main._users_text05;
mostCurrent._sname._set_temp_id(_scode);
// "Credit" sends _save to frmm206, whose closing handler records the cash and card parts and
// saves.
mostCurrent._paye = "Credit";
_send = anywheresoftware.b4a.keywords.Common.True;
_save(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
public static String  _cmd9_click() throws Exception{
 // Customer ledger
mostCurrent._tfrml401._show(mostCurrent._activity,mostCurrent._sname._text());
return "";
}
public static String  _cmddel_click() throws Exception{
 // Clear the selected row
int _colindex1 = 0;
// An empty grid returns at once. Otherwise every cell of _rowindex is blanked: the row stays but
// no longer counts as a product.
if (mostCurrent._table1._rowcount()==0) { 
if (true) return "";
 };
{
final int step2 = 1;
final int limit2 = (int) (17);
_colindex1 = (int) (0) ;
for (;_colindex1 <= limit2 ;_colindex1 = _colindex1 + step2 ) {
mostCurrent._table1._setvalue(_colindex1,_rowindex,"");
 }
};
// Totals are recomputed without the cleared row.
_sumnumbers(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _cmdinsert_click() throws Exception{
 // Append an empty row
String[] _s = null;
int _colindex1 = 0;
// 17+1 gives the 18 cells a row needs; the new row is appended after the last one.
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
	 * Builds the header form, the grid, the totals row and the footer commands in code. Each label
	 * and field is initialised with its event name, placed relative to the designer views lbl1,
	 * lbl2, edtext1, edtext2 and panel1, and styled from them; the currency spinner and the group
	 * pad are filled at the end. Which side labels sit on, the order of the totals and all texts
	 * follow main._xlang.
	 */
	public static String _creating_card() throws Exception{
		mostCurrent._label1.Initialize(mostCurrent.activityBA,"label1");
		mostCurrent._solnet.Initialize(mostCurrent.activityBA,"SolNet");
		// The event name given to each field decides which static handler receives its events, for
		// example SMoney for _smoney_itemclick and SolH for _solh_textchanged.
		mostCurrent._numinv._initialize(mostCurrent.activityBA,getObject(),"NumInv");
		mostCurrent._paytime._initialize(mostCurrent.activityBA,getObject(),"PayTime");
		mostCurrent._label2.Initialize(mostCurrent.activityBA,"label2");
		mostCurrent._sdate._initialize(mostCurrent.activityBA,getObject(),"SDate");
		mostCurrent._label3.Initialize(mostCurrent.activityBA,"label3");
		mostCurrent._smoney._initialize(mostCurrent.activityBA,getObject(),"SMoney");
		mostCurrent._label4.Initialize(mostCurrent.activityBA,"label4");
		mostCurrent._solm._initialize(mostCurrent.activityBA,getObject(),"SolM");
		mostCurrent._label5.Initialize(mostCurrent.activityBA,"label5");
		mostCurrent._label6.Initialize(mostCurrent.activityBA,"label6");
		mostCurrent._sname._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),"SName",Colors.Yellow,2);
		mostCurrent._customer._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),"Customer",Colors.RGB(144,238,144),2);
		mostCurrent._label7.Initialize(mostCurrent.activityBA,"label7");
		mostCurrent._discount._initialize(mostCurrent.activityBA,getObject(),"Discount");
		mostCurrent._label8.Initialize(mostCurrent.activityBA,"label8");
		mostCurrent._note._initialize(mostCurrent.activityBA,getObject(),"Note");
		// _olddg is initialised here because Cmd5 and _ss_save add to it.
		mostCurrent._olddg.Initialize();
		// The grid has 18 columns and fills panel6. Cells can be selected one by one, and header
		// sorting is off because a header click toggles the enlarged layout in
		// _table1_headerclick.
		mostCurrent._table1._initialize(mostCurrent.activityBA,getObject(),"Table1",18,Colors.RGB(176,224,230));
		mostCurrent._table1._addtoactivity((ActivityWrapper)AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._panel6.getObject())),0,0,mostCurrent._panel6.getWidth(),mostCurrent._panel6.getHeight());
		mostCurrent._table1._setcellselect(true);
		mostCurrent._table1._setsortcolumn(false);
		mostCurrent._label10.Initialize(mostCurrent.activityBA,"label10");
		mostCurrent._solh._initialize(mostCurrent.activityBA,getObject(),"SolH");
		mostCurrent._label11.Initialize(mostCurrent.activityBA,"label11");
		mostCurrent._mvat._initialize(mostCurrent.activityBA,getObject(),"MVAT");
		mostCurrent._label12.Initialize(mostCurrent.activityBA,"label12");
		mostCurrent._sumnum.Initialize(mostCurrent.activityBA,"SumNum");
		mostCurrent._label13.Initialize(mostCurrent.activityBA,"label13");
		mostCurrent._total.Initialize(mostCurrent.activityBA,"Total");
		mostCurrent._label14.Initialize(mostCurrent.activityBA,"label14");
		mostCurrent._solother._initialize(mostCurrent.activityBA,getObject(),"SolOther");
		mostCurrent._cmd1.Initialize(mostCurrent.activityBA,"Cmd1");
		mostCurrent._cmd2.Initialize(mostCurrent.activityBA,"Cmd2");
		mostCurrent._cmd3.Initialize(mostCurrent.activityBA,"Cmd3");
		mostCurrent._cmd4.Initialize(mostCurrent.activityBA,"Cmd4");
		mostCurrent._cmd5.Initialize(mostCurrent.activityBA,"Cmd5");
		mostCurrent._cmd6.Initialize(mostCurrent.activityBA,"Cmd6");
		mostCurrent._cmd7.Initialize(mostCurrent.activityBA,"Cmd7");
		mostCurrent._cmd8.Initialize(mostCurrent.activityBA,"Cmd8");
		mostCurrent._cmd9.Initialize(mostCurrent.activityBA,"Cmd9");
		mostCurrent._print_preview._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),"Print_Preview");
		mostCurrent._tfrml401._initialize(mostCurrent.activityBA,getObject(),"tFrmL401");
		mostCurrent._tfrmm201._initialize(mostCurrent.activityBA,getObject(),"tFrmM201");
		mostCurrent._tfrmm202._initialize(mostCurrent.activityBA,getObject(),"tFrmM202");
		mostCurrent._tfrmm204._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),"tFrmM204");
		mostCurrent._tfrmm205._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),"tFrmM205");
		mostCurrent._tfrmm206._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),"tFrmM206");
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
			// The account search lists Code and Name from ACC_A, limited to rows whose SNoName
			// holds the fixed Arabic value, returning Code; its two columns are 15% and 45% of the
			// screen less 10dip wide.
			mostCurrent._sname._setquery("ACC_A",new String[]{"رمز الحساب","إسم الحساب"},new String[]{"Code","Name"},new String[]{"S","S"},new String[]{"Code","Name"},"SNoName = 'فرعي'",new String[]{},new String[]{"Code"},new int[]{Common.PerXToCurrent(15.0F,mostCurrent.activityBA),Common.PerXToCurrent(45.0F,mostCurrent.activityBA)-Common.DipToCurrent(10)});
			// Same search over ACC_B for customers, with the same filter and widths.
			mostCurrent._customer._setquery("ACC_B",new String[]{"رمز العميل","إسم العميل"},new String[]{"Code","Name"},new String[]{"S","S"},new String[]{"Code","Name"},"SNoName = 'فرعي'",new String[]{},new String[]{"Code"},new int[]{Common.PerXToCurrent(15.0F,mostCurrent.activityBA),Common.PerXToCurrent(45.0F,mostCurrent.activityBA)-Common.DipToCurrent(10)});
			// Right-to-left layout: each label sits to the right of its field
			int pp = mostCurrent._lbl1.getTop();
			// halfWidth shares one field width between NumInv and PayTime: with panel1 500, lbl1
			// 150 and an edtext1 left of 5, (500 - 150 - 10) / 2 = 170, less 2dip.
			int halfWidth = (int) ((mostCurrent._panel1.getWidth()-mostCurrent._lbl1.getWidth()-mostCurrent._edtext1.getLeft()*2)/2.0-Common.DipToCurrent(2));
			// In this layout the label sits right of both halves, at the edge plus two halves plus
			// 4dip.
			mostCurrent._scrollview1.getPanel().AddView(mostCurrent._label1.getObject(),mostCurrent._edtext1.getLeft()+halfWidth*2+Common.DipToCurrent(4),pp,mostCurrent._lbl1.getWidth(),mostCurrent._lbl1.getHeight());
			mostCurrent._numinv._addtoactivity((ActivityWrapper)AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._scrollview1.getPanel().getObject())),mostCurrent._edtext1.getLeft()+halfWidth+Common.DipToCurrent(4),pp,halfWidth,mostCurrent._edtext1.getHeight());
			mostCurrent._paytime._addtoactivity((ActivityWrapper)AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._scrollview1.getPanel().getObject())),mostCurrent._edtext1.getLeft(),pp,halfWidth,mostCurrent._edtext1.getHeight());
			// Each row starts lbl1's top margin plus its height below the previous one: with top 5
			// and height 40 the rows start at 5, 50, 95 and so on.
			pp = mostCurrent._lbl1.getTop()+pp+mostCurrent._lbl1.getHeight();
			int fieldWidth = mostCurrent._panel1.getWidth()-mostCurrent._lbl1.getWidth()-mostCurrent._edtext1.getLeft()*2;
			mostCurrent._scrollview1.getPanel().AddView(mostCurrent._label2.getObject(),mostCurrent._edtext1.getLeft()+fieldWidth,pp,mostCurrent._lbl1.getWidth(),mostCurrent._lbl1.getHeight());
			mostCurrent._sdate._addtoactivity((ActivityWrapper)AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._scrollview1.getPanel().getObject())),mostCurrent._edtext1.getLeft(),pp,fieldWidth,mostCurrent._edtext1.getHeight());
			pp = mostCurrent._lbl1.getTop()+pp+mostCurrent._lbl1.getHeight();
			fieldWidth = mostCurrent._panel1.getWidth()-mostCurrent._lbl1.getWidth()-mostCurrent._edtext1.getLeft()*2;
			mostCurrent._scrollview1.getPanel().AddView(mostCurrent._label3.getObject(),mostCurrent._edtext1.getLeft()+fieldWidth,pp,mostCurrent._lbl1.getWidth(),mostCurrent._lbl1.getHeight());
			mostCurrent._smoney._addtoactivity((ActivityWrapper)AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._scrollview1.getPanel().getObject())),mostCurrent._edtext1.getLeft(),pp,fieldWidth,mostCurrent._edtext1.getHeight());
			pp = mostCurrent._lbl1.getTop()+pp+mostCurrent._lbl1.getHeight();
			fieldWidth = mostCurrent._panel1.getWidth()-mostCurrent._lbl1.getWidth()-mostCurrent._edtext1.getLeft()*2;
			mostCurrent._scrollview1.getPanel().AddView(mostCurrent._label4.getObject(),mostCurrent._edtext1.getLeft()+fieldWidth,pp,mostCurrent._lbl1.getWidth(),mostCurrent._lbl1.getHeight());
			mostCurrent._solm._addtoactivity((ActivityWrapper)AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._scrollview1.getPanel().getObject())),mostCurrent._edtext1.getLeft(),pp,fieldWidth,mostCurrent._edtext1.getHeight());
			pp = mostCurrent._lbl1.getTop()+pp+mostCurrent._lbl1.getHeight();
			fieldWidth = mostCurrent._panel1.getWidth()-mostCurrent._lbl1.getWidth()-mostCurrent._edtext1.getLeft()*2;
			mostCurrent._scrollview1.getPanel().AddView(mostCurrent._label5.getObject(),mostCurrent._edtext1.getLeft()+fieldWidth,pp,mostCurrent._lbl1.getWidth(),mostCurrent._lbl1.getHeight());
			mostCurrent._sname._addtoactivity((ActivityWrapper)AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._scrollview1.getPanel().getObject())),mostCurrent._edtext1.getLeft(),pp,fieldWidth,mostCurrent._edtext1.getHeight());
			pp = mostCurrent._lbl1.getTop()+pp+mostCurrent._lbl1.getHeight();
			fieldWidth = mostCurrent._panel1.getWidth()-mostCurrent._lbl1.getWidth()-mostCurrent._edtext1.getLeft()*2;
			mostCurrent._scrollview1.getPanel().AddView(mostCurrent._label6.getObject(),mostCurrent._edtext1.getLeft()+fieldWidth,pp,mostCurrent._lbl1.getWidth(),mostCurrent._lbl1.getHeight());
			mostCurrent._customer._addtoactivity((ActivityWrapper)AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._scrollview1.getPanel().getObject())),mostCurrent._edtext1.getLeft(),pp,fieldWidth,mostCurrent._edtext1.getHeight());
			pp = mostCurrent._lbl1.getTop()+pp+mostCurrent._lbl1.getHeight();
			fieldWidth = mostCurrent._panel1.getWidth()-mostCurrent._lbl1.getWidth()-mostCurrent._edtext1.getLeft()*2;
			mostCurrent._scrollview1.getPanel().AddView(mostCurrent._label7.getObject(),mostCurrent._edtext1.getLeft()+fieldWidth,pp,mostCurrent._lbl1.getWidth(),mostCurrent._lbl1.getHeight());
			mostCurrent._discount._addtoactivity((ActivityWrapper)AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._scrollview1.getPanel().getObject())),mostCurrent._edtext1.getLeft(),pp,fieldWidth,mostCurrent._edtext1.getHeight());
			pp = mostCurrent._lbl1.getTop()+pp+mostCurrent._lbl1.getHeight();
			fieldWidth = mostCurrent._panel1.getWidth()-mostCurrent._lbl1.getWidth()-mostCurrent._edtext1.getLeft()*2;
			mostCurrent._scrollview1.getPanel().AddView(mostCurrent._label8.getObject(),mostCurrent._edtext1.getLeft()+fieldWidth,pp,mostCurrent._lbl1.getWidth(),mostCurrent._lbl1.getHeight());
			mostCurrent._note._addtoactivity((ActivityWrapper)AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._scrollview1.getPanel().getObject())),mostCurrent._edtext1.getLeft(),pp,fieldWidth,mostCurrent._edtext1.getHeight());
			pp = mostCurrent._lbl1.getTop()+pp+mostCurrent._lbl1.getHeight();
			// The scroll panel is made as tall as the stacked rows so every field can be scrolled
			// into view.
			mostCurrent._scrollview1.getPanel().setHeight(pp);
			// Totals row: five equal columns, laid out from the left
			int adad = Common.PerXToCurrent(100.0F,mostCurrent.activityBA)-mostCurrent._cmddel.getWidth()*2-mostCurrent._lbl1.getTop()*6;
			int aa = mostCurrent._lbl2.getLeft();
			// Each total has its caption in the top third of panel5 and its value right below, at
			// the same left.
			mostCurrent._panel5.AddView(mostCurrent._label13.getObject(),aa,0,(int) (adad/5.0),(int) (mostCurrent._panel5.getHeight()/3.0));
			mostCurrent._panel5.AddView(mostCurrent._total.getObject(),aa,(int) (mostCurrent._panel5.getHeight()/3.0),(int) (adad/5.0),mostCurrent._edtext1.getHeight());
			// The k-th total starts after k+1 margins and k fifths of adad, so neighbouring totals
			// are one lbl2 margin apart.
			aa = (int) (mostCurrent._lbl2.getLeft()*2+adad/5.0);
			mostCurrent._panel5.AddView(mostCurrent._label12.getObject(),aa,0,(int) (adad/5.0),(int) (mostCurrent._panel5.getHeight()/3.0));
			mostCurrent._panel5.AddView(mostCurrent._sumnum.getObject(),aa,(int) (mostCurrent._panel5.getHeight()/3.0),(int) (adad/5.0),mostCurrent._edtext1.getHeight());
			aa = (int) (mostCurrent._lbl2.getLeft()*3+adad/5.0*2.0);
			mostCurrent._panel5.AddView(mostCurrent._label14.getObject(),aa,0,(int) (adad/5.0),(int) (mostCurrent._panel5.getHeight()/3.0));
			mostCurrent._solother._addtoactivity((ActivityWrapper)AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._panel5.getObject())),aa,(int) (mostCurrent._panel5.getHeight()/3.0),(int) (adad/5.0),mostCurrent._edtext1.getHeight());
			aa = (int) (mostCurrent._lbl2.getLeft()*4+adad/5.0*3.0);
			mostCurrent._panel5.AddView(mostCurrent._label11.getObject(),aa,0,(int) (adad/5.0),(int) (mostCurrent._panel5.getHeight()/3.0));
			mostCurrent._mvat._addtoactivity((ActivityWrapper)AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._panel5.getObject())),aa,(int) (mostCurrent._panel5.getHeight()/3.0),(int) (adad/5.0),mostCurrent._edtext1.getHeight());
			aa = (int) (mostCurrent._lbl2.getLeft()*5+adad/5.0*4.0);
			mostCurrent._panel5.AddView(mostCurrent._label10.getObject(),aa,0,(int) (adad/5.0),(int) (mostCurrent._panel5.getHeight()/3.0));
			mostCurrent._solh._addtoactivity((ActivityWrapper)AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._panel5.getObject())),aa,(int) (mostCurrent._panel5.getHeight()/3.0),(int) (adad/5.0),mostCurrent._edtext1.getHeight());
			mostCurrent._cmd1.setText(BA.ObjectToCharSequence("قائمة الطلبات"));
			mostCurrent._cmd2.setText(BA.ObjectToCharSequence("قائمة الفواتير"));
			mostCurrent._cmd3.setText(BA.ObjectToCharSequence("إضافة ملاحظة"));
			mostCurrent._cmd4.setText(BA.ObjectToCharSequence("حفظ الطلب"));
			mostCurrent._cmd5.setText(BA.ObjectToCharSequence("إضافة طلبات"));
			mostCurrent._cmd6.setText(BA.ObjectToCharSequence("طباعة الفاتورة"));
			mostCurrent._cmd7.setText(BA.ObjectToCharSequence("نقداً"));
			mostCurrent._cmd8.setText(BA.ObjectToCharSequence("بطاقة إئتمان"));
			mostCurrent._cmd9.setText(BA.ObjectToCharSequence("على الحساب"));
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
			// Left-to-right layout: each label sits to the left of its field
			int pp = mostCurrent._lbl1.getTop();
			// In the English layout the fields follow a label at lbl2's left edge, so the field
			// width leaves out lbl2's width and two margins.
			int halfWidth = (int) ((mostCurrent._panel1.getWidth()-mostCurrent._lbl2.getWidth()-mostCurrent._lbl2.getLeft()*2)/2.0-Common.DipToCurrent(2));
			mostCurrent._scrollview1.getPanel().AddView(mostCurrent._label1.getObject(),mostCurrent._lbl2.getLeft(),pp,mostCurrent._lbl2.getWidth(),mostCurrent._lbl2.getHeight());
			mostCurrent._numinv._addtoactivity((ActivityWrapper)AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._scrollview1.getPanel().getObject())),mostCurrent._lbl2.getLeft()+mostCurrent._lbl2.getWidth(),pp,halfWidth,mostCurrent._edtext2.getHeight());
			mostCurrent._paytime._addtoactivity((ActivityWrapper)AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._scrollview1.getPanel().getObject())),mostCurrent._lbl2.getLeft()+mostCurrent._lbl2.getWidth()+halfWidth+Common.DipToCurrent(4),pp,halfWidth,mostCurrent._edtext2.getHeight());
			// The row step is the same as in the right-to-left layout.
			pp = mostCurrent._lbl1.getTop()+pp+mostCurrent._lbl1.getHeight();
			int fieldWidth = mostCurrent._panel1.getWidth()-mostCurrent._lbl2.getWidth()-mostCurrent._lbl2.getLeft()*2;
			mostCurrent._scrollview1.getPanel().AddView(mostCurrent._label2.getObject(),mostCurrent._lbl2.getLeft(),pp,mostCurrent._lbl2.getWidth(),mostCurrent._lbl2.getHeight());
			mostCurrent._sdate._addtoactivity((ActivityWrapper)AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._scrollview1.getPanel().getObject())),mostCurrent._lbl2.getLeft()+mostCurrent._lbl2.getWidth(),pp,fieldWidth,mostCurrent._edtext2.getHeight());
			pp = mostCurrent._lbl1.getTop()+pp+mostCurrent._lbl1.getHeight();
			fieldWidth = mostCurrent._panel1.getWidth()-mostCurrent._lbl2.getWidth()-mostCurrent._lbl2.getLeft()*2;
			mostCurrent._scrollview1.getPanel().AddView(mostCurrent._label3.getObject(),mostCurrent._lbl2.getLeft(),pp,mostCurrent._lbl2.getWidth(),mostCurrent._lbl2.getHeight());
			mostCurrent._smoney._addtoactivity((ActivityWrapper)AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._scrollview1.getPanel().getObject())),mostCurrent._lbl2.getLeft()+mostCurrent._lbl2.getWidth(),pp,fieldWidth,mostCurrent._edtext2.getHeight());
			pp = mostCurrent._lbl1.getTop()+pp+mostCurrent._lbl1.getHeight();
			fieldWidth = mostCurrent._panel1.getWidth()-mostCurrent._lbl2.getWidth()-mostCurrent._lbl2.getLeft()*2;
			mostCurrent._scrollview1.getPanel().AddView(mostCurrent._label4.getObject(),mostCurrent._lbl2.getLeft(),pp,mostCurrent._lbl2.getWidth(),mostCurrent._lbl2.getHeight());
			mostCurrent._solm._addtoactivity((ActivityWrapper)AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._scrollview1.getPanel().getObject())),mostCurrent._lbl2.getLeft()+mostCurrent._lbl2.getWidth(),pp,fieldWidth,mostCurrent._edtext2.getHeight());
			pp = mostCurrent._lbl1.getTop()+pp+mostCurrent._lbl1.getHeight();
			fieldWidth = mostCurrent._panel1.getWidth()-mostCurrent._lbl2.getWidth()-mostCurrent._lbl2.getLeft()*2;
			mostCurrent._scrollview1.getPanel().AddView(mostCurrent._label5.getObject(),mostCurrent._lbl2.getLeft(),pp,mostCurrent._lbl2.getWidth(),mostCurrent._lbl2.getHeight());
			mostCurrent._sname._addtoactivity((ActivityWrapper)AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._scrollview1.getPanel().getObject())),mostCurrent._lbl2.getLeft()+mostCurrent._lbl2.getWidth(),pp,fieldWidth,mostCurrent._edtext2.getHeight());
			pp = mostCurrent._lbl1.getTop()+pp+mostCurrent._lbl1.getHeight();
			fieldWidth = mostCurrent._panel1.getWidth()-mostCurrent._lbl2.getWidth()-mostCurrent._lbl2.getLeft()*2;
			mostCurrent._scrollview1.getPanel().AddView(mostCurrent._label6.getObject(),mostCurrent._lbl2.getLeft(),pp,mostCurrent._lbl2.getWidth(),mostCurrent._lbl2.getHeight());
			mostCurrent._customer._addtoactivity((ActivityWrapper)AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._scrollview1.getPanel().getObject())),mostCurrent._lbl2.getLeft()+mostCurrent._lbl2.getWidth(),pp,fieldWidth,mostCurrent._edtext2.getHeight());
			pp = mostCurrent._lbl1.getTop()+pp+mostCurrent._lbl1.getHeight();
			fieldWidth = mostCurrent._panel1.getWidth()-mostCurrent._lbl2.getWidth()-mostCurrent._lbl2.getLeft()*2;
			mostCurrent._scrollview1.getPanel().AddView(mostCurrent._label7.getObject(),mostCurrent._lbl2.getLeft(),pp,mostCurrent._lbl2.getWidth(),mostCurrent._lbl2.getHeight());
			mostCurrent._discount._addtoactivity((ActivityWrapper)AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._scrollview1.getPanel().getObject())),mostCurrent._lbl2.getLeft()+mostCurrent._lbl2.getWidth(),pp,fieldWidth,mostCurrent._edtext2.getHeight());
			pp = mostCurrent._lbl1.getTop()+pp+mostCurrent._lbl1.getHeight();
			fieldWidth = mostCurrent._panel1.getWidth()-mostCurrent._lbl2.getWidth()-mostCurrent._lbl2.getLeft()*2;
			mostCurrent._scrollview1.getPanel().AddView(mostCurrent._label8.getObject(),mostCurrent._lbl2.getLeft(),pp,mostCurrent._lbl2.getWidth(),mostCurrent._lbl2.getHeight());
			mostCurrent._note._addtoactivity((ActivityWrapper)AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._scrollview1.getPanel().getObject())),mostCurrent._lbl2.getLeft()+mostCurrent._lbl2.getWidth(),pp,fieldWidth,mostCurrent._edtext2.getHeight());
			pp = mostCurrent._lbl1.getTop()+pp+mostCurrent._lbl1.getHeight();
			mostCurrent._scrollview1.getPanel().setHeight(pp);
			int adad = Common.PerXToCurrent(100.0F,mostCurrent.activityBA)-mostCurrent._cmddel.getWidth()*2-mostCurrent._lbl1.getTop()*6;
			// Move the insert/delete buttons to the left edge; totals follow them
			int insertWidth = mostCurrent._cmdinsert.getWidth();
			mostCurrent._cmdinsert.setLeft(0);
			mostCurrent._cmddel.setLeft(insertWidth);
			// The first total starts after the two buttons and two margins; each next one moves by
			// a fifth of adad plus a margin, in the reverse order of the Arabic layout: discount,
			// VAT, extra, quantity, total.
			int aa = mostCurrent._cmddel.getWidth()*2+mostCurrent._lbl2.getLeft()*2;
			mostCurrent._panel5.AddView(mostCurrent._label10.getObject(),aa,0,(int) (adad/5.0),(int) (mostCurrent._panel5.getHeight()/3.0));
			mostCurrent._solh._addtoactivity((ActivityWrapper)AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._panel5.getObject())),aa,(int) (mostCurrent._panel5.getHeight()/3.0),(int) (adad/5.0),mostCurrent._edtext1.getHeight());
			aa = (int) (aa+adad/5.0+mostCurrent._lbl2.getLeft());
			mostCurrent._panel5.AddView(mostCurrent._label11.getObject(),aa,0,(int) (adad/5.0),(int) (mostCurrent._panel5.getHeight()/3.0));
			mostCurrent._mvat._addtoactivity((ActivityWrapper)AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._panel5.getObject())),aa,(int) (mostCurrent._panel5.getHeight()/3.0),(int) (adad/5.0),mostCurrent._edtext1.getHeight());
			aa = (int) (aa+adad/5.0+mostCurrent._lbl2.getLeft());
			mostCurrent._panel5.AddView(mostCurrent._label14.getObject(),aa,0,(int) (adad/5.0),(int) (mostCurrent._panel5.getHeight()/3.0));
			mostCurrent._solother._addtoactivity((ActivityWrapper)AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._panel5.getObject())),aa,(int) (mostCurrent._panel5.getHeight()/3.0),(int) (adad/5.0),mostCurrent._edtext1.getHeight());
			aa = (int) (aa+adad/5.0+mostCurrent._lbl2.getLeft());
			mostCurrent._panel5.AddView(mostCurrent._label12.getObject(),aa,0,(int) (adad/5.0),(int) (mostCurrent._panel5.getHeight()/3.0));
			mostCurrent._panel5.AddView(mostCurrent._sumnum.getObject(),aa,(int) (mostCurrent._panel5.getHeight()/3.0),(int) (adad/5.0),mostCurrent._edtext1.getHeight());
			aa = (int) (aa+adad/5.0+mostCurrent._lbl2.getLeft());
			mostCurrent._panel5.AddView(mostCurrent._label13.getObject(),aa,0,(int) (adad/5.0),(int) (mostCurrent._panel5.getHeight()/3.0));
			mostCurrent._panel5.AddView(mostCurrent._total.getObject(),aa,(int) (mostCurrent._panel5.getHeight()/3.0),(int) (adad/5.0),mostCurrent._edtext1.getHeight());
			mostCurrent._cmd1.setText(BA.ObjectToCharSequence("Orders List"));
			mostCurrent._cmd2.setText(BA.ObjectToCharSequence("Invoices List"));
			mostCurrent._cmd3.setText(BA.ObjectToCharSequence("Add Note"));
			mostCurrent._cmd4.setText(BA.ObjectToCharSequence("Order Save"));
			mostCurrent._cmd5.setText(BA.ObjectToCharSequence("Add Orders"));
			mostCurrent._cmd6.setText(BA.ObjectToCharSequence("Bill Printer"));
			mostCurrent._cmd7.setText(BA.ObjectToCharSequence("Cash"));
			mostCurrent._cmd8.setText(BA.ObjectToCharSequence("Credit Card"));
			mostCurrent._cmd9.setText(BA.ObjectToCharSequence("By Debit"));
			 };
		// The net amount label sits in the header from 35% to 60% of the screen width.
		mostCurrent._head.AddView(mostCurrent._solnet.getObject(),Common.PerXToCurrent(35.0F,mostCurrent.activityBA),Common.DipToCurrent(4),Common.PerXToCurrent(25.0F,mostCurrent.activityBA),mostCurrent._head.getHeight()-Common.DipToCurrent(8));
		// Footer: nine equal buttons separated by the same gap
		int buttonWidth = (int) ((Common.PerXToCurrent(100.0F,mostCurrent.activityBA)-mostCurrent._lbl2.getLeft()*10)/9.0);
		int gap = mostCurrent._lbl2.getLeft();
		// With a 1000-pixel screen and a 10-pixel gap, (1000 - 100) / 9 = 100 per button, and
		// button k starts at k gaps plus k - 1 buttons: 10, 120, 230 and so on.
		mostCurrent._footer.AddView(mostCurrent._cmd1.getObject(),gap,Common.DipToCurrent(4),buttonWidth,mostCurrent._footer.getHeight()-Common.DipToCurrent(8));
		mostCurrent._footer.AddView(mostCurrent._cmd2.getObject(),gap*2+buttonWidth,Common.DipToCurrent(4),buttonWidth,mostCurrent._footer.getHeight()-Common.DipToCurrent(8));
		mostCurrent._footer.AddView(mostCurrent._cmd3.getObject(),gap*3+buttonWidth*2,Common.DipToCurrent(4),buttonWidth,mostCurrent._footer.getHeight()-Common.DipToCurrent(8));
		mostCurrent._footer.AddView(mostCurrent._cmd4.getObject(),gap*4+buttonWidth*3,Common.DipToCurrent(4),buttonWidth,mostCurrent._footer.getHeight()-Common.DipToCurrent(8));
		mostCurrent._footer.AddView(mostCurrent._cmd5.getObject(),gap*5+buttonWidth*4,Common.DipToCurrent(4),buttonWidth,mostCurrent._footer.getHeight()-Common.DipToCurrent(8));
		mostCurrent._footer.AddView(mostCurrent._cmd6.getObject(),gap*6+buttonWidth*5,Common.DipToCurrent(4),buttonWidth,mostCurrent._footer.getHeight()-Common.DipToCurrent(8));
		mostCurrent._footer.AddView(mostCurrent._cmd7.getObject(),gap*7+buttonWidth*6,Common.DipToCurrent(4),buttonWidth,mostCurrent._footer.getHeight()-Common.DipToCurrent(8));
		mostCurrent._footer.AddView(mostCurrent._cmd8.getObject(),gap*8+buttonWidth*7,Common.DipToCurrent(4),buttonWidth,mostCurrent._footer.getHeight()-Common.DipToCurrent(8));
		mostCurrent._footer.AddView(mostCurrent._cmd9.getObject(),gap*9+buttonWidth*8,Common.DipToCurrent(4),buttonWidth,mostCurrent._footer.getHeight()-Common.DipToCurrent(8));
		// Footer commands are labels styled as buttons: lbl1's text size, white text centred on
		// the footer colour. _enabled_buttons changes the text colour later to show the state.
		mostCurrent._cmd1.setTextSize(mostCurrent._lbl1.getTextSize());
		mostCurrent._cmd1.setTextColor(Colors.White);
		mostCurrent._cmd1.setGravity(Gravity.CENTER);
		mostCurrent._cmd1.setColor(mostCurrent._main._footerbackcolor);
		mostCurrent._cmd2.setTextSize(mostCurrent._lbl1.getTextSize());
		mostCurrent._cmd2.setTextColor(Colors.White);
		mostCurrent._cmd2.setGravity(Gravity.CENTER);
		mostCurrent._cmd2.setColor(mostCurrent._main._footerbackcolor);
		mostCurrent._cmd3.setTextSize(mostCurrent._lbl1.getTextSize());
		mostCurrent._cmd3.setTextColor(Colors.White);
		mostCurrent._cmd3.setGravity(Gravity.CENTER);
		mostCurrent._cmd3.setColor(mostCurrent._main._footerbackcolor);
		mostCurrent._cmd4.setTextSize(mostCurrent._lbl1.getTextSize());
		mostCurrent._cmd4.setTextColor(Colors.White);
		mostCurrent._cmd4.setGravity(Gravity.CENTER);
		mostCurrent._cmd4.setColor(mostCurrent._main._footerbackcolor);
		mostCurrent._cmd5.setTextSize(mostCurrent._lbl1.getTextSize());
		mostCurrent._cmd5.setTextColor(Colors.White);
		mostCurrent._cmd5.setGravity(Gravity.CENTER);
		mostCurrent._cmd5.setColor(mostCurrent._main._footerbackcolor);
		mostCurrent._cmd6.setTextSize(mostCurrent._lbl1.getTextSize());
		mostCurrent._cmd6.setTextColor(Colors.White);
		mostCurrent._cmd6.setGravity(Gravity.CENTER);
		mostCurrent._cmd6.setColor(mostCurrent._main._footerbackcolor);
		mostCurrent._cmd7.setTextSize(mostCurrent._lbl1.getTextSize());
		mostCurrent._cmd7.setTextColor(Colors.White);
		mostCurrent._cmd7.setGravity(Gravity.CENTER);
		mostCurrent._cmd7.setColor(mostCurrent._main._footerbackcolor);
		mostCurrent._cmd8.setTextSize(mostCurrent._lbl1.getTextSize());
		mostCurrent._cmd8.setTextColor(Colors.White);
		mostCurrent._cmd8.setGravity(Gravity.CENTER);
		mostCurrent._cmd8.setColor(mostCurrent._main._footerbackcolor);
		mostCurrent._cmd9.setTextSize(mostCurrent._lbl1.getTextSize());
		mostCurrent._cmd9.setTextColor(Colors.White);
		mostCurrent._cmd9.setGravity(Gravity.CENTER);
		mostCurrent._cmd9.setColor(mostCurrent._main._footerbackcolor);
		// Field captions copy lbl1's size and typeface, black and vertically centred.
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
		// Captions of the totals row are yellow and centred.
		mostCurrent._label10.setTextSize(mostCurrent._lbl1.getTextSize());
		mostCurrent._label10.setTextColor(Colors.Yellow);
		mostCurrent._label10.setGravity(Gravity.CENTER);
		mostCurrent._label10.setTypeface(mostCurrent._lbl1.getTypeface());
		mostCurrent._label11.setTextSize(mostCurrent._lbl1.getTextSize());
		mostCurrent._label11.setTextColor(Colors.Yellow);
		mostCurrent._label11.setGravity(Gravity.CENTER);
		mostCurrent._label11.setTypeface(mostCurrent._lbl1.getTypeface());
		mostCurrent._label12.setTextSize(mostCurrent._lbl1.getTextSize());
		mostCurrent._label12.setTextColor(Colors.Yellow);
		mostCurrent._label12.setGravity(Gravity.CENTER);
		mostCurrent._label12.setTypeface(mostCurrent._lbl1.getTypeface());
		mostCurrent._label13.setTextSize(mostCurrent._lbl1.getTextSize());
		mostCurrent._label13.setTextColor(Colors.Yellow);
		mostCurrent._label13.setGravity(Gravity.CENTER);
		mostCurrent._label13.setTypeface(mostCurrent._lbl1.getTypeface());
		mostCurrent._label14.setTextSize(mostCurrent._lbl1.getTextSize());
		mostCurrent._label14.setTextColor(Colors.Yellow);
		mostCurrent._label14.setGravity(Gravity.CENTER);
		mostCurrent._label14.setTypeface(mostCurrent._lbl1.getTypeface());
		// The three computed totals are labels with a border from cl1._label_background, cut at
		// the end when their text is too long.
		mostCurrent._solnet.setTextSize(mostCurrent._edtext1.getTextSize());
		mostCurrent._solnet.setTextColor(Colors.Red);
		mostCurrent._solnet.setGravity(Gravity.CENTER);
		mostCurrent._cl1._setellipsize(mostCurrent._solnet,"END");
		mostCurrent._solnet.setBackground(mostCurrent._cl1._label_background(mostCurrent._main._bordercolor,Common.DipToCurrent(2),Common.DipToCurrent(2),mostCurrent._main._backcolor).getObject());
		mostCurrent._total.setTextSize(mostCurrent._edtext1.getTextSize());
		mostCurrent._total.setTextColor(Colors.Black);
		mostCurrent._total.setGravity(Gravity.CENTER);
		mostCurrent._cl1._setellipsize(mostCurrent._total,"END");
		mostCurrent._total.setBackground(mostCurrent._cl1._label_background(mostCurrent._main._bordercolor,Common.DipToCurrent(2),Common.DipToCurrent(2),mostCurrent._main._backcolor).getObject());
		mostCurrent._sumnum.setTextSize(mostCurrent._edtext1.getTextSize());
		mostCurrent._sumnum.setTextColor(Colors.Black);
		mostCurrent._sumnum.setGravity(Gravity.CENTER);
		mostCurrent._cl1._setellipsize(mostCurrent._sumnum,"END");
		mostCurrent._sumnum.setBackground(mostCurrent._cl1._label_background(mostCurrent._main._bordercolor,Common.DipToCurrent(2),Common.DipToCurrent(2),mostCurrent._main._backcolor).getObject());
		// Input fields take edtext1's text size.
		mostCurrent._numinv._settextsize(mostCurrent._edtext1.getTextSize());
		mostCurrent._paytime._settextsize(mostCurrent._edtext1.getTextSize());
		mostCurrent._smoney._settextsize(mostCurrent._edtext1.getTextSize());
		mostCurrent._solm._settextsize(mostCurrent._edtext1.getTextSize());
		mostCurrent._discount._settextsize(mostCurrent._edtext1.getTextSize());
		mostCurrent._sname._settextsize(mostCurrent._edtext1.getTextSize());
		mostCurrent._customer._settextsize(mostCurrent._edtext1.getTextSize());
		mostCurrent._note._settextsize(mostCurrent._edtext1.getTextSize());
		mostCurrent._sdate._settextsize(mostCurrent._edtext1.getTextSize());
		mostCurrent._solh._setgravity(Gravity.CENTER);
		mostCurrent._mvat._settextsize(mostCurrent._edtext1.getTextSize());
		mostCurrent._mvat._setgravity(Gravity.CENTER);
		mostCurrent._solother._settextsize(mostCurrent._edtext1.getTextSize());
		mostCurrent._solother._setgravity(Gravity.CENTER);
		// Maximum input lengths: 15 for the two numbers, 12 for amounts and rates, 50 for the
		// account and 255 for the customer and notes.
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
		// Hints repeat the captions; PayTime shares the invoice number's hint.
		mostCurrent._numinv._sethint(mostCurrent._label1.getText());
		mostCurrent._paytime._sethint(mostCurrent._label1.getText());
		mostCurrent._solm._sethint(mostCurrent._label4.getText());
		mostCurrent._discount._sethint(mostCurrent._label7.getText());
		mostCurrent._sname._sethint(mostCurrent._label5.getText());
		mostCurrent._customer._sethint(mostCurrent._label6.getText());
		mostCurrent._note._sethint(mostCurrent._label8.getText());
		// Rate, discount, VAT and extra accept decimal numbers only.
		mostCurrent._solm._setinputtype(mostCurrent._solm._input_type_decimal_numbers());
		mostCurrent._discount._setinputtype(mostCurrent._discount._input_type_decimal_numbers());
		mostCurrent._solh._setinputtype(mostCurrent._solh._input_type_decimal_numbers());
		mostCurrent._mvat._setinputtype(mostCurrent._mvat._input_type_decimal_numbers());
		mostCurrent._solother._setinputtype(mostCurrent._solother._input_type_decimal_numbers());
		mostCurrent._cmddel.SetBackgroundImage(mostCurrent._main._images_service[18].getObject());
		mostCurrent._cmdinsert.SetBackgroundImage(mostCurrent._main._images_service[17].getObject());
		// The currency records come from cl2._read_money(0); their order is the order of the
		// spinner entries added below, which _smoney_itemclick relies on.
		mostCurrent._list_of_money = mostCurrent._cl2._read_money(0);
		// Fill the currency list
		{
			final int limit = mostCurrent._list_of_money.getSize()-1;
			for (int i = 0; i <= limit; i++) {
				main._acc_y money = new main._acc_y();
				money = (main._acc_y)(mostCurrent._list_of_money.Get(i));
				mostCurrent._smoney._add(money.SMoney);
			}
		};
		// The product pad starts on the group list.
		_read_groups();
		return "";
	}

	public static String  _customer_textchanged(String _code,String _name) throws Exception{
		// The code from the customer search becomes _ccode, which _ss_save looks up in ACC_B and
		// _btn_print_click shows before the name.
		_ccode = _code;
		return "";
	}
	public static String  _discount_textchanged(String _discount1,String _discount2) throws Exception{
		// discount amount = total * discount percentage / 100
		mostCurrent._solh._settext(anywheresoftware.b4a.keywords.Common.NumberFormat2((mostCurrent._sf._val(mostCurrent._total.getText())*mostCurrent._sf._val(mostCurrent._discount._text())/(double)100),(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.False));
		return "";
	}
	/**
	 * Sets which commands can be used. cl1._check_new_edit refreshes main._new_edit first; saving
	 * and paying follow it, printing follows users_checkl[105] and New follows users_checkl[103].
	 * The footer commands show white text when enabled and light grey when not.
	 */
	public static String  _enabled_buttons() throws Exception{
		mostCurrent._cl1._check_new_edit();
		mostCurrent._cmd4.setEnabled(mostCurrent._main._new_edit);
		mostCurrent._cmd6.setEnabled(mostCurrent._main._users_checkl[(int) (105)]);
		mostCurrent._cmd7.setEnabled(mostCurrent._main._new_edit);
		mostCurrent._cmd8.setEnabled(mostCurrent._main._new_edit);
		mostCurrent._cmd9.setEnabled(mostCurrent._main._new_edit);
		mostCurrent._btn_save.setEnabled(mostCurrent._main._new_edit);
		mostCurrent._btn_print.setEnabled(mostCurrent._main._users_checkl[(int) (105)]);
		mostCurrent._btn_new.setEnabled(mostCurrent._main._users_checkl[(int) (103)]);
		// an invoice that was already sent cannot be edited
		if (mostCurrent._cmd4.getEnabled()==anywheresoftware.b4a.keywords.Common.True) { 
			mostCurrent._cmd4.setEnabled(anywheresoftware.b4a.keywords.Common.Not(_send));};
		// _numrec 0 means nothing has been stored, so there is no bill to print.
		if (_numrec==0) { 
			mostCurrent._cmd6.setEnabled(anywheresoftware.b4a.keywords.Common.False);};
		// The colours are set only after every enabled state is final, so a command turned off
		// above shows grey.
		if (mostCurrent._cmd4.getEnabled()==anywheresoftware.b4a.keywords.Common.True) { 
			mostCurrent._cmd4.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);};
		if (mostCurrent._cmd6.getEnabled()==anywheresoftware.b4a.keywords.Common.True) { 
			mostCurrent._cmd6.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);};
		if (mostCurrent._cmd7.getEnabled()==anywheresoftware.b4a.keywords.Common.True) { 
			mostCurrent._cmd7.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);};
		if (mostCurrent._cmd8.getEnabled()==anywheresoftware.b4a.keywords.Common.True) { 
			mostCurrent._cmd8.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);};
		if (mostCurrent._cmd9.getEnabled()==anywheresoftware.b4a.keywords.Common.True) { 
			mostCurrent._cmd9.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);};
		if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._cmd4.getEnabled())) { 
			mostCurrent._cmd4.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);};
		if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._cmd6.getEnabled())) { 
			mostCurrent._cmd6.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);};
		if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._cmd7.getEnabled())) { 
			mostCurrent._cmd7.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);};
		if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._cmd8.getEnabled())) { 
			mostCurrent._cmd8.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);};
		if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._cmd9.getEnabled())) { 
			mostCurrent._cmd9.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);};
		return "";
	}
	/**
	 * Loads invoice _numrec into the card, or prepares a new one when no Stock_F row matches.
	 * Fields and per-invoice statics are reset first and, with _empty true, take the user's
	 * defaults; a stored record overwrites them and its ACC_E entries give the cash and card
	 * payments. The grid is reloaded unless _empty is false and users_check[24] is set.
	 */
	public static String  _fill_card(boolean _empty) throws Exception{
		mostCurrent._sdate._dateset(mostCurrent._cl1._get_date(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
		// _numq 0 and _send false stand until a stored record replaces them; a new invoice gets
		// its ACC_D record only when _ss_save runs.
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
		// _ttpay starts as the user's kind and is replaced by the stored TPay of a loaded record.
		_ttpay = mostCurrent._main._users_kind;
		// before 6 a.m. the invoice still belongs to the previous day
		if (anywheresoftware.b4a.keywords.Common.DateTime.GetHour(anywheresoftware.b4a.keywords.Common.DateTime.getNow())<=5) { 
			mostCurrent._sdate._dateset(mostCurrent._cl1._get_new_date(anywheresoftware.b4a.keywords.Common.DateTime.getNow(),(int) (0),(int) (0),(int) (-1)));};
		if (_empty==anywheresoftware.b4a.keywords.Common.True) { 
			mostCurrent._customer._settext("");
			_ccode = "";
			_noinv = mostCurrent._main._noinv;
			_paye = "Cash";
			// The default rate, account, currency and RMoney come from the user's settings.
			mostCurrent._solm._settext(BA.NumberToString(mostCurrent._main._users_solm1));
			_rmoney = mostCurrent._main._users_rmzmoney1;
			// _indexof finds the user's default currency among the spinner entries.
			mostCurrent._smoney._setselectedindex(mostCurrent._smoney._indexof(mostCurrent._main._users_money1));
			mostCurrent._sname._settext(mostCurrent._main._users_name1);
			_scode = mostCurrent._main._users_code1;
		};
		if (mostCurrent._main._databasetype) { 
			// The record number is placed in the query as a number; when no row matches, the else
			// branch draws fresh numbers.
			mostCurrent._cur1.setObject(mostCurrent._main._sqldb.ExecQuery("SELECT * FROM [Stock_F] Where [Number] = "+BA.NumberToString(_numrec)));
			if (mostCurrent._cur1.getRowCount()>0) { 
				mostCurrent._cur1.setPosition((int) (0));
				// NumB, NumRec and the payments come back into the statics that _ss_save writes
				// again.
				_numb = mostCurrent._cur1.GetInt("NumB");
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
				// Amounts are shown with at most users_digits decimals and no grouping: with 2
				// digits, 3.456 shows as 3.46 and 3.5 as 3.5.
				mostCurrent._solm._settext(anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._cur1.GetDouble("SolM"),(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.False));
				mostCurrent._discount._settext(anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._cur1.GetDouble("Discount"),(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.False));
				mostCurrent._solh._settext(anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._cur1.GetDouble("SolH"),(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.False));
				mostCurrent._solother._settext(anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._cur1.GetDouble("SolOther"),(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.False));
				mostCurrent._mvat._settext(anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._cur1.GetDouble("MVAT"),(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.False));
				mostCurrent._note._settext(mostCurrent._cur1.GetString("Note"));
				// Send is stored as text and turned back into a boolean by cl1._cbool; it decides
				// Cmd4's state and whether the next save posts.
				_send = mostCurrent._cl1._cbool(mostCurrent._cur1.GetString("Send"));
				mostCurrent._cur2.setObject(mostCurrent._main._sqldb.ExecQuery("SELECT * FROM [ACC_E] Where [Number] = "+BA.NumberToString(_numq)));
				// entry 6 holds the cash payment, entry 7 the credit payment
				{
					final int step98 = 1;
					final int limit98 = (int) (mostCurrent._cur2.getRowCount()-1);
					int _x = (int) (0) ;
					for (;(step98 > 0 && _x <= limit98) || (step98 < 0 && _x >= limit98) ;_x = ((int)(0 + _x + step98))  ){
						mostCurrent._cur2.setPosition(_x);
						if (mostCurrent._cur2.GetInt("Num")==6) { 
							_pcash = mostCurrent._cur2.GetDouble("Maden");};
						if (mostCurrent._cur2.GetInt("Num")==7) { 
							_pcredit = mostCurrent._cur2.GetDouble("Maden");};
					}
				};
				mostCurrent._cur2.Close();
			}
			else {
				// cl2._read_numb_stock_f gives the next NumB for this invoice type; with
				// users_check[4] it is also proposed as the invoice number.
				_numb = mostCurrent._cl2._read_numb_stock_f(_noinv);
				mostCurrent._paytime._settext(BA.NumberToString(mostCurrent._cl2._read_paytime_stock_f(_noinv,mostCurrent._sdate._dateassql(),_ttpay)));
				if (mostCurrent._main._users_check[(int) (4)]) { 
					mostCurrent._numinv._settext(BA.NumberToString(_numb));};
			};
			mostCurrent._cur1.Close();
		}
		else {
			// All Stock_F columns are read, so the record below is read by position.
			mostCurrent._sql1 = mostCurrent._cl1._data_read("SELECT * FROM Stock_F Where Number = "+BA.NumberToString(_numrec),anywheresoftware.b4a.keywords.Common.True);
			// row 0 holds the column names, the record starts at row 1
			if (mostCurrent._sql1.getSize()>1) { 
				final List _rrec = new List();
				_rrec.setObject((java.util.List)(mostCurrent._sql1.Get((int) (1))));
				// Positions: 1 Date, 2 NumB, 3 NumInv, 5 NumRec, 7 NoInv, 11 SolH, 12 SolOther, 13
				// SolD, 14 SolPay, 16 MVAT, 17 Discount, 18 Money, 19 RMoney, 20 SolM, 22 Code, 23
				// Name, 25 CCode, 26 Customer, 29 TPay, 31 PayTime, 32 Note, 36 Send, 40 PayE.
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
				// Only Num and Maden are selected, so position 0 is the entry number and position
				// 1 its debit; the loop starts at entry 1.
				mostCurrent._sql2 = mostCurrent._cl1._data_read("SELECT Num, Maden FROM ACC_E Where Number = "+BA.NumberToString(_numq),anywheresoftware.b4a.keywords.Common.True);
				{
					final int step144 = 1;
					final int limit144 = (int) (mostCurrent._sql2.getSize()-1);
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
		// _ref reloads the lines of _numrec and _sumnumbers recomputes the totals from them.
		if (_empty) { 
			_ref();
			_sumnumbers(anywheresoftware.b4a.keywords.Common.False);
		}
		else {
			if (mostCurrent._main._users_check[(int) (24)]==anywheresoftware.b4a.keywords.Common.False) { 
				_ref();
				_sumnumbers(anywheresoftware.b4a.keywords.Common.False);
			};
		};
		// Button states follow the loaded _numrec and _send.
		_enabled_buttons();
		// The search fields are given the loaded account and customer codes as their current ids.
		mostCurrent._sname._set_temp_id(_scode);
		mostCurrent._customer._set_temp_id(_ccode);
		return "";
	}
	public static String  _g_code_textchanged(String _code1,String _code2) throws Exception{
		// A typed product code loads its Stock_A row into the current row unless it equals the
		// code already there; the empty read type makes _read_item_record fill the row instead of
		// raising a quantity.
		if (mostCurrent._main._xlang==0) { 
			if ((_code2).equals(mostCurrent._table1._getvalue((int) (15),_rowindex)) == false) { 
				_read_item_record("SELECT * FROM Stock_A Where Code = '"+_code2.replace("'","''")+"'","");};
		}
		else {
			if ((_code2).equals(mostCurrent._table1._getvalue((int) (2),_rowindex)) == false) { 
				_read_item_record("SELECT * FROM Stock_A Where Code = '"+_code2.replace("'","''")+"'","");};
		};
		return "";
	}
	public static String  _g_color_textchanged(String _old,String _new) throws Exception{
		// Colour, size, serial and note editors write their text straight into the edited cell;
		// nothing is recalculated.
		mostCurrent._table1._setvalue(_colindex,_rowindex,_new);
		return "";
	}
	public static String  _g_discount_textchanged(String _old,String _new) throws Exception{
		// The discount percentage is stored as a number and the row recomputed. _colindex is not
		// the total column here, so _sum_qty rebuilds the total from quantity and price and takes
		// the discount off.
		mostCurrent._table1._setvalue(_colindex,_rowindex,BA.NumberToString(mostCurrent._sf._val(_new)));
		_sum_qty(_colindex,_rowindex);
		return "";
	}
	public static String  _g_mensure_textchanged(String _old,String _new) throws Exception{
		mostCurrent._table1._setvalue(_colindex,_rowindex,_new);
		return "";
	}

public static String  _g_name_textchanged(String _old,String _new) throws Exception{
String _tmp = "";
// Column layout of the grid depends on the interface language
if (mostCurrent._main._xlang==0) { 
_tmp = mostCurrent._table1._getvalue((int)(15),_rowindex);
mostCurrent._table1._setvalue((int)(15),_rowindex,_old);
mostCurrent._table1._setvalue((int)(14),_rowindex,_new);
 }else {
_tmp = mostCurrent._table1._getvalue((int)(2),_rowindex);
mostCurrent._table1._setvalue((int)(2),_rowindex,_old);
mostCurrent._table1._setvalue((int)(3),_rowindex,_new);
 };
// The comparison is with the code the row held before, so choosing the same product again keeps
// the row's quantity and price.
if (_old.equals(_tmp)==Common.False) { 
_read_item_record("SELECT * FROM Stock_A Where Code = '"+_old.replace("'","''")+"'","");
 };
return "";
}
public static String  _g_note_textchanged(String _old,String _new) throws Exception{
mostCurrent._table1._setvalue(_colindex,_rowindex,_new);
return "";
}
public static String  _g_qty_textchanged(String _old,String _new) throws Exception{
// The cell receives the number produced by _sf._val, not the raw text. It is written before
// _sum_qty so that the sum sees the new value.
mostCurrent._table1._setvalue(_colindex,_rowindex,BA.NumberToString(mostCurrent._sf._val(_new)));
_sum_qty(_colindex,_rowindex);
return "";
}
public static String  _g_serial_textchanged(String _old,String _new) throws Exception{
mostCurrent._table1._setvalue(_colindex,_rowindex,_new);
return "";
}
public static String  _g_sgroup_itemclick(int _position,Object _value) throws Exception{
// Spinner editors store the chosen entry's value as text in the edited cell.
mostCurrent._table1._setvalue(_colindex,_rowindex,BA.ObjectToString(_value));
return "";
}
public static String  _g_stock_itemclick(int _position,Object _value) throws Exception{
mostCurrent._table1._setvalue(_colindex,_rowindex,BA.ObjectToString(_value));
return "";
}
public static String  _g_total_textchanged(String _old,String _new) throws Exception{
// Typing a total leaves _colindex on the total column, so _sum_qty derives the unit price from it:
// 120 with quantity 3 gives a price of 40.
mostCurrent._table1._setvalue(_colindex,_rowindex,BA.NumberToString(mostCurrent._sf._val(_new)));
_sum_qty(_colindex,_rowindex);
return "";
}
public static String  _g_type_itemclick(int _position,Object _value) throws Exception{
mostCurrent._table1._setvalue(_colindex,_rowindex,BA.ObjectToString(_value));
if (mostCurrent._main._xlang==0) { 
if ((mostCurrent._table1._getvalue((int)(15),_rowindex)).equals("") == false) { 
// After a unit change the price is looked up again for the product, the account _scode, the new
// unit, the user's price list, the rate and the currency, and written to column 5 before _sum_qty
// rebuilds the total from it.
mostCurrent._table1._setvalue((int)(5),_rowindex,Common.NumberFormat2(mostCurrent._cl2._get_uprice(mostCurrent._table1._getvalue((int)(15),_rowindex),mostCurrent._scode,mostCurrent._table1._getvalue((int)(8),_rowindex),mostCurrent._main._users_saleprice,mostCurrent._sf._val(mostCurrent._solm._text()),mostCurrent._smoney._selecteditem(),Common.True),(int)(0),mostCurrent._main._users_digits,(int)(0),Common.False));
_sum_qty(_colindex,_rowindex);
 };
 }else {
if ((mostCurrent._table1._getvalue((int)(2),_rowindex)).equals("") == false) { 
// English layout: code in column 2, unit in 9, price in 12.
mostCurrent._table1._setvalue((int)(12),_rowindex,Common.NumberFormat2(mostCurrent._cl2._get_uprice(mostCurrent._table1._getvalue((int)(2),_rowindex),mostCurrent._scode,mostCurrent._table1._getvalue((int)(9),_rowindex),mostCurrent._main._users_saleprice,mostCurrent._sf._val(mostCurrent._solm._text()),mostCurrent._smoney._selecteditem(),Common.True),(int)(0),mostCurrent._main._users_digits,(int)(0),Common.False));
_sum_qty(_colindex,_rowindex);
 };
 };
return "";
}
public static String  _g_uprice_textchanged(String _old,String _new) throws Exception{
// A price edit rebuilds the total: quantity 3 at 40 less a 10 percent discount gives 108.
mostCurrent._table1._setvalue(_colindex,_rowindex,BA.NumberToString(mostCurrent._sf._val(_new)));
_sum_qty(_colindex,_rowindex);
return "";
}
public static String  _g_vat_textchanged(String _old,String _new) throws Exception{
// A VAT rate edit recomputes the row's VAT amount as total × rate / 100, for example 108 at 5
// percent gives 5.4.
mostCurrent._table1._setvalue(_colindex,_rowindex,BA.NumberToString(mostCurrent._sf._val(_new)));
_sum_qty(_colindex,_rowindex);
return "";
}
/**
 * Creates fresh wrappers for every view and helper of this instance and resets the static invoice
 * state; initializeGlobals raises it before _activity_create.
 */
public static String  _globals() throws Exception{
mostCurrent._sf = new stringfunctions();
mostCurrent._l_title = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._edtext1 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edtext2 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._cmdinsert = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._cmddel = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._vs = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._scrollview1 = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._btn_close = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn_new = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn_save = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn_print = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn_excel = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._head = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel3 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel4 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel5 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel6 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._footer = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._table1 = new net.zalnetro.account.table2d();
mostCurrent._sdate = new net.zalnetro.account.dateedit();
mostCurrent._smoney = new net.zalnetro.account.spinners();
mostCurrent._sname = new net.zalnetro.account.searchedit();
mostCurrent._customer = new net.zalnetro.account.searchedit();
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label4 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label5 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label6 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label7 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label8 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._numinv = new net.zalnetro.account.textedit();
mostCurrent._paytime = new net.zalnetro.account.textedit();
mostCurrent._solm = new net.zalnetro.account.textedit();
mostCurrent._discount = new net.zalnetro.account.textedit();
mostCurrent._note = new net.zalnetro.account.textedit();
// Set here so the first _ref of this instance creates the grid editors.
_f_ins = Common.True;
mostCurrent._g_stock = new net.zalnetro.account.spinners();
mostCurrent._g_sgroup = new net.zalnetro.account.spinners();
mostCurrent._g_type = new net.zalnetro.account.spinners();
mostCurrent._g_name = new net.zalnetro.account.searchedit();
mostCurrent._g_serial = new net.zalnetro.account.searchedit();
mostCurrent._g_mensure = new net.zalnetro.account.searchedit();
mostCurrent._g_color = new net.zalnetro.account.searchedit();
mostCurrent._g_code = new net.zalnetro.account.textedit();
mostCurrent._g_qty = new net.zalnetro.account.textedit();
mostCurrent._g_uprice = new net.zalnetro.account.textedit();
mostCurrent._g_note = new net.zalnetro.account.textedit();
mostCurrent._g_total = new net.zalnetro.account.textedit();
mostCurrent._g_discount = new net.zalnetro.account.textedit();
mostCurrent._g_vat = new net.zalnetro.account.textedit();
mostCurrent._solnet = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._total = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._sumnum = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._solh = new net.zalnetro.account.textedit();
mostCurrent._solother = new net.zalnetro.account.textedit();
mostCurrent._mvat = new net.zalnetro.account.textedit();
mostCurrent._label10 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label11 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label12 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label13 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label14 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._tfrmm201 = new net.zalnetro.account.frmm201();
mostCurrent._tfrmm202 = new net.zalnetro.account.frmm202();
mostCurrent._tfrmm204 = new net.zalnetro.account.frmm204();
mostCurrent._tfrmm205 = new net.zalnetro.account.frmm205();
mostCurrent._tfrmm206 = new net.zalnetro.account.frmm206();
mostCurrent._tfrml401 = new net.zalnetro.account.frml401();
mostCurrent._cmd1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._cmd2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._cmd3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._cmd4 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._cmd5 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._cmd6 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._cmd7 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._cmd8 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._cmd9 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._cl1 = new net.zalnetro.account.class1();
mostCurrent._cl2 = new net.zalnetro.account.class2();
mostCurrent._cl4 = new net.zalnetro.account.class4();
mostCurrent._olddg = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._xls = new net.zalnetro.account.classexcel();
mostCurrent._sql1 = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._sql2 = new anywheresoftware.b4a.objects.collections.List();
_send = Common.False;
_ok = Common.False;
mostCurrent._cur1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._cur2 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._field_acc_d = new net.zalnetro.account.main._field2();
mostCurrent._list_of_money = new anywheresoftware.b4a.objects.collections.List();
// A new instance starts with the cash payment mode.
_paye = "Cash";
_b_exit = false;
mostCurrent._print_preview = new net.zalnetro.account.printpreview1();
_solpay = 0;
_sold = 0;
_pcash = 0;
_pcredit = 0;
_scode = "";
_ccode = "";
_rmoney = "";
_noinv = "";
_ttpay = "";
_numrec = 0;
_colindex = 0;
_rowindex = 0;
_numb = 0;
_numq = 0;
_acc_d_numb = 0;
_last_panel4_top = 0;
_last_panel4_width = 0;
_last_panel4_height = 0;
return "";
}
/**
 * Checks the entered invoice number against Stock_F rows of the same NoInv and leaves the verdict
 * in _ok: true when no row has it or the first row found is this invoice (_numrec), false when
 * another invoice uses it.
 */
public static String  _is_older() throws Exception{
anywheresoftware.b4a.objects.collections.List _res = null;
if (mostCurrent._main._databasetype) { 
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
mostCurrent._sql1 = mostCurrent._cl1._data_read("Select Number from Stock_F Where NoInv = '"+String.valueOf(_noinv).replace("'","''")+"' And NumInv = '"+String.valueOf(mostCurrent._numinv._text()).replace("'","''")+"'",Common.False);
// Row 0 of the result is skipped; a match is looked for in row 1
if (mostCurrent._sql1.getSize()>1) { 
_res = new anywheresoftware.b4a.objects.collections.List();
_res.setObject((java.util.List)(mostCurrent._sql1.Get((int)(1))));
// cl1._val turns the stored Number into a number before the comparison.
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
public static String  _mvat_textchanged(String _old,String _new) throws Exception{
// Net = total + VAT - discount + extra, each read with _sf._val: 200 + 30 - 10 + 5 gives 225. The
// discount and extra handlers use the same formula.
mostCurrent._solnet.setText(BA.ObjectToCharSequence(Common.NumberFormat2(mostCurrent._sf._val(mostCurrent._total.getText())+mostCurrent._sf._val(mostCurrent._mvat._text())-mostCurrent._sf._val(mostCurrent._solh._text())+mostCurrent._sf._val(mostCurrent._solother._text()),(int)(0),mostCurrent._main._users_digits,(int)(0),Common.False)));
return "";
}
  
  
/**
 * Creates the fourteen grid editors, adds them to the grid hidden, sets their searches, lengths
 * and input types, and fills the warehouse and group spinners. It runs once per instance, from the
 * first _ref after _globals.
 */
public static String _other_initialize() throws Exception{
mostCurrent._g_code._initialize(mostCurrent.activityBA,getObject(),"G_Code");
mostCurrent._g_qty._initialize(mostCurrent.activityBA,getObject(),"G_Qty");
mostCurrent._g_type._initialize(mostCurrent.activityBA,getObject(),"G_Type");
mostCurrent._g_uprice._initialize(mostCurrent.activityBA,getObject(),"G_UPrice");
mostCurrent._g_total._initialize(mostCurrent.activityBA,getObject(),"G_Total");
mostCurrent._g_note._initialize(mostCurrent.activityBA,getObject(),"G_Note");
mostCurrent._g_stock._initialize(mostCurrent.activityBA,getObject(),"G_Stock");
mostCurrent._g_sgroup._initialize(mostCurrent.activityBA,getObject(),"G_SGroup");
mostCurrent._g_discount._initialize(mostCurrent.activityBA,getObject(),"G_Discount");
mostCurrent._g_vat._initialize(mostCurrent.activityBA,getObject(),"G_VAT");
// The colour, serial, size and name editors are search fields hosted by the activity, each with
// its highlight colour.
mostCurrent._g_color._initialize(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ActivityWrapper)(mostCurrent._activity),getObject(),"G_Color",anywheresoftware.b4a.keywords.Common.Colors.Cyan,1);
mostCurrent._g_serial._initialize(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ActivityWrapper)(mostCurrent._activity),getObject(),"G_Serial",anywheresoftware.b4a.keywords.Common.Colors.Cyan,2);
mostCurrent._g_mensure._initialize(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ActivityWrapper)(mostCurrent._activity),getObject(),"G_Mensure",anywheresoftware.b4a.keywords.Common.Colors.Cyan,1);
mostCurrent._g_name._initialize(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ActivityWrapper)(mostCurrent._activity),getObject(),"G_Name",anywheresoftware.b4a.keywords.Common.Colors.RGB(238,130,238),2);
// The editors start at 0,0 with a 100 by 30 size; _table1_cellclick moves the one a column needs
// over the clicked cell.
mostCurrent._table1._add_textedit_to_table(mostCurrent._g_vat,0,0,(int) (100),(int) (30));
mostCurrent._table1._add_textedit_to_table(mostCurrent._g_code,0,0,(int) (100),(int) (30));
mostCurrent._table1._add_textedit_to_table(mostCurrent._g_qty,0,0,(int) (100),(int) (30));
mostCurrent._table1._add_textedit_to_table(mostCurrent._g_uprice,0,0,(int) (100),(int) (30));
mostCurrent._table1._add_textedit_to_table(mostCurrent._g_total,0,0,(int) (100),(int) (30));
mostCurrent._table1._add_textedit_to_table(mostCurrent._g_note,0,0,(int) (100),(int) (30));
mostCurrent._table1._add_textedit_to_table(mostCurrent._g_discount,0,0,(int) (100),(int) (30));
mostCurrent._table1._add_searchedit_to_table(mostCurrent._g_name,0,0,(int) (100),(int) (30));
mostCurrent._table1._add_searchedit_to_table(mostCurrent._g_color,0,0,(int) (100),(int) (30));
mostCurrent._table1._add_searchedit_to_table(mostCurrent._g_serial,0,0,(int) (100),(int) (30));
mostCurrent._table1._add_searchedit_to_table(mostCurrent._g_mensure,0,0,(int) (100),(int) (30));
mostCurrent._table1._add_spinners_to_table(mostCurrent._g_stock,0,0,(int) (100),(int) (30));
mostCurrent._table1._add_spinners_to_table(mostCurrent._g_sgroup,0,0,(int) (100),(int) (30));
mostCurrent._table1._add_spinners_to_table(mostCurrent._g_type,0,0,(int) (100),(int) (30));
// Every editor stays hidden until a cell click moves it.
mostCurrent._g_code._setvisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._g_name._setvisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._g_stock._setvisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._g_sgroup._setvisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._g_qty._setvisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._g_type._setvisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._g_uprice._setvisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._g_total._setvisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._g_note._setvisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._g_mensure._setvisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._g_color._setvisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._g_serial._setvisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._g_discount._setvisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._g_vat._setvisible(anywheresoftware.b4a.keywords.Common.False);
if (mostCurrent._main._xlang ==0) { 
// The product search lists Code and NameA from Stock_A and returns Code; _read_group narrows it to
// the clicked row's group.
mostCurrent._g_name._setquery("Stock_A",new String[]{"رمز المدة","إسم المادة"},new String[]{"Code","NameA"},new String[]{"S","S"},new String[]{"Code","NameA"},"",new String[]{},new String[]{"Code"},new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)))});
// Colour and size searches list the Color and Mensure values of Stock_B, each in one column 60% of
// the screen less 10dip wide.
mostCurrent._g_color._setquery("Stock_B",new String[]{"اللون"},new String[]{"Color"},new String[]{"S"},new String[]{"Color"},"",new String[]{"Color"},new String[]{"Color"},new int[]{(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)))});
mostCurrent._g_mensure._setquery("Stock_B",new String[]{"القياس"},new String[]{"Mensure"},new String[]{"S"},new String[]{"Mensure"},"",new String[]{"Mensure"},new String[]{"Mensure"},new int[]{(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)))});
 }else {
mostCurrent._g_name._setquery("Stock_A",new String[]{"Product Code","Product Name"},new String[]{"Code","NameA"},new String[]{"S","S"},new String[]{"Code","NameA"},"",new String[]{},new String[]{"Code"},new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)))});
mostCurrent._g_color._setquery("Stock_B",new String[]{"Color"},new String[]{"Color"},new String[]{"S"},new String[]{"Color"},"",new String[]{"Color"},new String[]{"Color"},new int[]{(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)))});
mostCurrent._g_mensure._setquery("Stock_B",new String[]{"Size"},new String[]{"Mensure"},new String[]{"S"},new String[]{"Mensure"},"",new String[]{"Mensure"},new String[]{"Mensure"},new int[]{(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)))});
 };
// Codes take up to 20 characters, amounts 12, serials 30 and names, colours, sizes and notes 50.
mostCurrent._g_vat._settextlength((int) (12));
mostCurrent._g_code._settextlength((int) (20));
mostCurrent._g_name._settextlength((int) (50));
mostCurrent._g_qty._settextlength((int) (12));
mostCurrent._g_uprice._settextlength((int) (12));
mostCurrent._g_total._settextlength((int) (12));
mostCurrent._g_serial._settextlength((int) (30));
mostCurrent._g_color._settextlength((int) (50));
mostCurrent._g_mensure._settextlength((int) (50));
mostCurrent._g_note._settextlength((int) (50));
mostCurrent._g_discount._settextlength((int) (12));
mostCurrent._g_vat._setinputtype(mostCurrent._g_vat._input_type_decimal_numbers());
mostCurrent._g_qty._setinputtype(mostCurrent._g_qty._input_type_decimal_numbers());
mostCurrent._g_uprice._setinputtype(mostCurrent._g_uprice._input_type_decimal_numbers());
mostCurrent._g_total._setinputtype(mostCurrent._g_total._input_type_decimal_numbers());
mostCurrent._g_discount._setinputtype(mostCurrent._g_discount._input_type_decimal_numbers());
mostCurrent._g_discount._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._g_vat._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._g_code._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._g_name._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._g_stock._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._g_sgroup._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._g_qty._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._g_type._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._g_uprice._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._g_total._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._g_color._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._g_mensure._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._g_note._settextsize(mostCurrent._edtext1.getTextSize());
mostCurrent._g_serial._settextsize(mostCurrent._edtext1.getTextSize());
// Warehouse names come from Stock_V and group names from Stock_W through cl2._read_text.
mostCurrent._g_stock._addall(mostCurrent._cl2._read_text("Stock_V","Name",(int) (0)));
mostCurrent._g_sgroup._addall(mostCurrent._cl2._read_text("Stock_W","Name",(int) (1)));
return "";
}
/**
 * Prints a short bill from the grid: the number of rows with a product, a header with the payment
 * mode, PayTime number and customer, and a footer with totals, both payments, the remainder and
 * the received and change values left in main._tcolor and _tmensure.
 */
public static String  _print_bill() throws Exception{
int _c = 0;
int _i = 0;
String _pmode = "";
String _n = "";
if (mostCurrent._main._xlang ==0) { 
_c = 0;
// count the rows that hold an item
{
final int step2 = 1;
final int limit2 = (int) (mostCurrent._table1._rowcount()-1);
for (_i = (int) (0) ; (step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2); _i = ((int)(0 + _i + step2))) {
if ((mostCurrent._table1._getvalue((int) (15),_i)).equals("") == false) { 
_c = (int) (_c+1);};
 }
};
_pmode = "";
_n = "";
// _paye picks the mode caption; any other value leaves it empty.
if ((_paye).equals("Cash")) { 
_pmode = "(نقداً)";
 }else if((_paye).equals("Credit")) { 
_pmode = "(بطاقة إئتمان)";
 }else if((_paye).equals("Debit")) { 
_pmode = "(على الحساب)";
 };
// For a sale on account the customer line shows the account name; otherwise the customer field.
if ((_paye).equals("Debit")) { 
_n = "الزبون : "+mostCurrent._sname._text();
 }else {
_n = "الزبون : "+mostCurrent._customer._text();
 };
mostCurrent._print_preview._set_pageheaderarray(new String[]{_pmode,"رقم : "+mostCurrent._paytime._text(),_n});
// The remainder is the net total, read from solnet through _sf._val, minus both payments,
// rounded to main._users_digits decimals. For example, 100.456 − 60 − 25 with 2 digits prints
// 15.46, and overpayment gives a negative value.
mostCurrent._print_preview._set_reportfooterarray(new String[]{"المجموع",mostCurrent._total.getText(),"الحسم",mostCurrent._solh._text(),"الضريبة",mostCurrent._mvat._text(),"الإضافي",mostCurrent._solother._text(),"المجموع النهائي",mostCurrent._solnet.getText(),mostCurrent._paye,"المقبوض (نقداً)",BA.NumberToString(_pcash),"المقبوض (بطاقة إئتمان)",BA.NumberToString(_pcredit),"الباقي",BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._sf._val(mostCurrent._solnet.getText())-_pcash-_pcredit,mostCurrent._main._users_digits)),"المقبوض",mostCurrent._main._tcolor,"الباقي",mostCurrent._main._tmensure});
mostCurrent._print_preview._set_hctextsize(new int[]{(int) (11),(int) (11),(int) (11),(int) (14)});
mostCurrent._print_preview._set_ctextsize(new int[]{(int) (10),(int) (10),(int) (12),(int) (12)});
// Columns 4, 5, 9 and 14 are total, unit price, quantity and name in the mirrored layout.
mostCurrent._print_preview._show_bill(mostCurrent._table1,new String[]{"القيمة الإجمالية","السعر الإفرادي","الكمية","الصنف"},new int[]{(int) (4),(int) (5),(int) (9),(int) (14)},new String[]{"d_right","d_right","d_center","right"},new double[]{1.3,1.3,1,3.4},_c,"Rep126");
 }else {
_c = 0;
// count the rows that hold an item
{
final int step21 = 1;
final int limit21 = (int) (mostCurrent._table1._rowcount()-1);
for (_i = (int) (0) ; (step21 > 0 && _i <= limit21) || (step21 < 0 && _i >= limit21); _i = ((int)(0 + _i + step21))) {
if ((mostCurrent._table1._getvalue((int) (2),_i)).equals("") == false) { 
_c = (int) (_c+1);};
 }
};
_pmode = "";
_n = "";
if ((_paye).equals("Cash")) { 
_pmode = "(CASH)";
 }else if((_paye).equals("Credit")) { 
_pmode = "(CREDIT CARD)";
 }else if((_paye).equals("Debit")) { 
_pmode = "(CREDIT)";
 };
if ((_paye).equals("Debit")) { 
_n = "Customer : "+mostCurrent._sname._text();
 }else {
_n = "Customer : "+mostCurrent._customer._text();
 };
mostCurrent._print_preview._set_pageheaderarray(new String[]{_pmode,"No : "+mostCurrent._paytime._text(),_n});
mostCurrent._print_preview._set_reportfooterarray(new String[]{"Sub Total",mostCurrent._total.getText(),"Discount",mostCurrent._solh._text(),"VAT",mostCurrent._mvat._text(),"Extra",mostCurrent._solother._text(),"Balance",mostCurrent._solnet.getText(),mostCurrent._paye,"Cash Payment",BA.NumberToString(_pcash),"Credit Card Payment",BA.NumberToString(_pcredit),"Change",BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2(mostCurrent._sf._val(mostCurrent._solnet.getText())-_pcash-_pcredit,mostCurrent._main._users_digits)),"Payment",mostCurrent._main._tcolor,"Change",mostCurrent._main._tmensure});
mostCurrent._print_preview._set_hctextsize(new int[]{(int) (10),(int) (10),(int) (10),(int) (10)});
mostCurrent._print_preview._set_ctextsize(new int[]{(int) (12),(int) (12),(int) (10),(int) (10)});
// Columns 3, 8, 12 and 13 are name, quantity, unit price and total, the same four in English
// order.
mostCurrent._print_preview._show_bill(mostCurrent._table1,new String[]{"Description","Qty","Unit Price","Total Amount"},new int[]{(int) (3),(int) (8),(int) (12),(int) (13)},new String[]{"left","d_center","d_right","d_right"},new double[]{3.4,1,1.3,1.3},_c,"Rep626");
 };
return "";
}
/**
 * Nothing is set here; the process-wide statics get their values in their declarations and in
 * _globals.
 */
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Narrows the product search of row _r to the row's group, column 16 or 1 in the English layout;
 * an empty group leaves the search unfiltered.
 */
public static String  _read_group(int _r) throws Exception{
String _where = "";
_where = "";
if (mostCurrent._main._xlang ==0) { 
if ((mostCurrent._table1._getvalue((int) (16),_r)).equals("") == false) { 
_where = "SGroup = '"+String.valueOf(mostCurrent._table1._getvalue((int) (16),_r)).replace("'", "''")+"'";};
 }else {
if ((mostCurrent._table1._getvalue((int) (1),_r)).equals("") == false) { 
_where = "SGroup = '"+String.valueOf(mostCurrent._table1._getvalue((int) (1),_r)).replace("'", "''")+"'";};
 };
if (mostCurrent._main._xlang ==0) { 
mostCurrent._g_name._setquery("Stock_A",new String[]{"رمز المدة","إسم المادة"},new String[]{"Code","NameA"},new String[]{"S","S"},new String[]{"Code","NameA"},_where,new String[]{},new String[]{"Code"},new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)))});
 }else {
mostCurrent._g_name._setquery("Stock_A",new String[]{"Product Code","Product Name"},new String[]{"Code","NameA"},new String[]{"S","S"},new String[]{"Code","NameA"},_where,new String[]{},new String[]{"Code"},new int[]{anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)))});
 };
return "";
}
	
// Lays out one button per stock group in a grid inside the scroll view panel,
// starting a new row once the current one is full.
public static String _read_groups() throws Exception{
// The panel is emptied first because the group and product pads share it.
mostCurrent._vs.getPanel().RemoveAllViews();
int _top = Common.DipToCurrent(5);
// Button height is panel1's height, and the number per row is how many such heights fit across
// panel3.
int _mh = mostCurrent._panel1.getHeight();
// Number of buttons that fit in one row
int _mw = (int) (Common.Floor((double) (mostCurrent._panel3.getWidth()-Common.DipToCurrent(5))/_mh));
// Width of a single button
int _wdh = (int) ((double) (mostCurrent._panel3.getWidth()-Common.DipToCurrent(5))/_mw-Common.DipToCurrent(5));
int _left = 0;
int _column = 0;
if (mostCurrent._main._databasetype) { 
// Read the groups from SQLite
mostCurrent._cur1.setObject((android.database.Cursor)(mostCurrent._main._sqldb.ExecQuery("Select * from [Stock_W] Where [UserName] = 'X' Order By [Code]")));
{
final int step = 1;
final int limit = (int) (mostCurrent._cur1.getRowCount()-1);
int _i = (int) (0) ;
for (;_i <= limit ;_i = _i + step ) {
buttonimagetext _b = new buttonimagetext();
mostCurrent._cur1.setPosition(_i);
// Each button shows the group name with its note, no image, and raises btn_Group; the id set below
// is the group name.
_b._initialize(mostCurrent.activityBA,frmn205.getObject(),"btn_Group",mostCurrent._cur1.GetString("Name"),mostCurrent._cur1.GetString("Note"),(CanvasWrapper.BitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(Common.Null))),_wdh,_mh,0.5,"");
_b._set_active_background(Common.Colors.Cyan);
_b._settextsize(mostCurrent._lbl1.getTextSize());
_b._settextcolor(Common.Colors.DarkGray);
_b._set_id(mostCurrent._cur1.GetString("Name"));
_b._addtoactivity((ActivityWrapper)(AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._vs.getPanel().getObject()))),_left+Common.DipToCurrent(5),_top,_wdh,_mh);
// A new row starts after every _mw-th button unless it was the last one. With 6 per row, buttons 0
// to 5 fill the first row and button 6 starts the second at 5 + (5 + 100) = 110.
if (((_i+1)%_mw==0 && _i<mostCurrent._cur1.getRowCount()-1)) { 
_left = (int) (0);
_column = (int) (0);
_top = Common.DipToCurrent(5)+(_top+_mh);
 }else {
_column = (int) (_column+1);
_left = _left+_wdh+Common.DipToCurrent(5);
 };
 }
};
mostCurrent._cur1.Close();
 }else {
// Read the groups through the data class; row 0 is skipped
mostCurrent._sql1 = mostCurrent._cl1._data_read("Select Name, Note from Stock_W Where UserName = 'X' Order By Code",Common.True);
{
final int step = 1;
final int limit = (int) (mostCurrent._sql1.getSize()-1);
int _i = (int) (1) ;
for (;_i <= limit ;_i = _i + step ) {
mostCurrent._sql2.setObject((java.util.List)(mostCurrent._sql1.Get(_i)));
buttonimagetext _b = new buttonimagetext();
_b._initialize(mostCurrent.activityBA,frmn205.getObject(),"btn_Group",BA.ObjectToString(mostCurrent._sql2.Get((int) (0))),BA.ObjectToString(mostCurrent._sql2.Get((int) (1))),(CanvasWrapper.BitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(Common.Null))),_wdh,_mh,0.5,"");
_b._set_active_background(Common.Colors.Cyan);
_b._settextsize(mostCurrent._lbl1.getTextSize());
_b._settextcolor(Common.Colors.DarkGray);
_b._set_id(BA.ObjectToString(mostCurrent._sql2.Get((int) (0))));
_b._addtoactivity((ActivityWrapper)(AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._vs.getPanel().getObject()))),_left+Common.DipToCurrent(5),_top,_wdh,_mh);
// Here the index starts at 1, so _i is already the count of placed buttons and the rows break
// after the same buttons as in the cursor loop.
if (((_i)%_mw==0 && _i<mostCurrent._sql1.getSize()-1)) { 
_left = (int) (0);
_column = (int) (0);
_top = Common.DipToCurrent(5)+(_top+_mh);
 }else {
_column = (int) (_column+1);
_left = _left+_wdh+Common.DipToCurrent(5);
 };
 }
};
 };
// The panel ends one button and a margin below the last row's top, so every row can be scrolled
// to.
mostCurrent._vs.getPanel().setHeight(_top+_mh+Common.DipToCurrent(5));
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
        // In the BarCode path _ok ends true only when the product was already in the grid, which
        // selects the quantity raise over the fill step.
        _ok = false;
        if (readType.equals("BarCode")) {
            if (main._databasetype) {
                // The result stays open in _cur1 for the fill step below, which reads the same
                // first row instead of running the query again.
                SQL.CursorWrapper cursor = frmn205.mostCurrent._cur1;
                cursor.setObject(main._sqldb.ExecQuery(query));
                if (frmn205.mostCurrent._cur1.getRowCount() > 0) {
                    frmn205.mostCurrent._cur1.setPosition(0);
                    recordCount = frmn205.mostCurrent._cur1.getRowCount();
                    // code column
                    if (main._xlang == 0) {
                        _colindex = 15;
                    } else {
                        _colindex = 2;
                    }
                    int lastRow = frmn205.mostCurrent._table1._rowcount() - 1;
                    for (int r = 0; r <= lastRow; r++) {
                        // The first row whose code equals the product's code gets the quantity
                        // raise.
                        if (frmn205.mostCurrent._table1._getvalue(_colindex, r)
                                .equals(frmn205.mostCurrent._cur1.GetString("Code"))) {
                            _rowindex = r;
                            _ok = true;
                            break;
                        }
                    }
                    // Not found: the first row with an empty code is taken, and when there is none
                    // an 18-cell row is appended and used.
                    if (Common.Not(_ok)) {
                        int lastFreeRow = frmn205.mostCurrent._table1._rowcount() - 1;
                        for (int r = 0; r <= lastFreeRow; r++) {
                            if (frmn205.mostCurrent._table1._getvalue(_colindex, r).equals("")) {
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
                            frmn205.mostCurrent._table1._addrow(emptyRow);
                            _rowindex = frmn205.mostCurrent._table1._rowcount() - 1;
                        }
                        // _ok is cleared again so the fill step writes the product into that row.
                        _ok = false;
                        frmn205.mostCurrent._table1._jumptorow(_rowindex);
                    }
                    // quantity column
                    if (main._xlang == 0) {
                        _colindex = 9;
                    } else {
                        _colindex = 8;
                    }
                    frmn205.mostCurrent._table1._jumptorow(_rowindex);
                    frmn205.mostCurrent._table1._selectrow(_colindex, _rowindex);
                }
            } else {
                frmn205.mostCurrent._sql1 = frmn205.mostCurrent._cl1._data_read(query, true);
                if (frmn205.mostCurrent._sql1.getSize() > 1) {
                    // In the list path the record's Code is at position 1.
                    row.setObject((java.util.List) frmn205.mostCurrent._sql1.Get(1));
                    // The count leaves out the header entry.
                    recordCount = frmn205.mostCurrent._sql1.getSize() - 1;
                    // code column
                    if (main._xlang == 0) {
                        _colindex = 15;
                    } else {
                        _colindex = 2;
                    }
                    int lastRow = frmn205.mostCurrent._table1._rowcount() - 1;
                    for (int r = 0; r <= lastRow; r++) {
                        if (frmn205.mostCurrent._table1._getvalue(_colindex, r).equals(BA.ObjectToString(row.Get(1)))) {
                            _rowindex = r;
                            _ok = true;
                            break;
                        }
                    }
                    if (Common.Not(_ok)) {
                        int lastFreeRow = frmn205.mostCurrent._table1._rowcount() - 1;
                        for (int r = 0; r <= lastFreeRow; r++) {
                            if (frmn205.mostCurrent._table1._getvalue(_colindex, r).equals("")) {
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
                            frmn205.mostCurrent._table1._addrow(emptyRow);
                            _rowindex = frmn205.mostCurrent._table1._rowcount() - 1;
                        }
                        _ok = false;
                        frmn205.mostCurrent._table1._jumptorow(_rowindex);
                    }
                    // quantity column
                    if (main._xlang == 0) {
                        _colindex = 9;
                    } else {
                        _colindex = 8;
                    }
                    frmn205.mostCurrent._table1._jumptorow(_rowindex);
                    frmn205.mostCurrent._table1._selectrow(_colindex, _rowindex);
                }
            }
            if (_ok) {
                // item already listed: raise its quantity by one
                frmn205.mostCurrent._table1._setvalue(_colindex, _rowindex,
                        BA.NumberToString(frmn205.mostCurrent._sf._val(frmn205.mostCurrent._table1._getvalue(_colindex,
                        _rowindex)) + 1.0));
                _sum_qty(_colindex, _rowindex);
            }
        }
        if (Common.Not(_ok)) {
            // default stock of the user
            if (main._xlang == 0) {
                // Only an empty warehouse cell receives the user's default; a warehouse already
                // chosen is kept.
                if (frmn205.mostCurrent._table1._getvalue(17, _rowindex).equals("")) {
                    table2d table = frmn205.mostCurrent._table1;
                    int rowIndex = _rowindex;
                    table._setvalue(17, rowIndex, main._users_stock);
                }
            } else if (frmn205.mostCurrent._table1._getvalue(0, _rowindex).equals("")) {
                table2d table = frmn205.mostCurrent._table1;
                int rowIndex = _rowindex;
                table._setvalue(0, rowIndex, main._users_stock);
            }
        }
        if (main._databasetype) {
            // Any other read type runs the query here; the BarCode path reuses the result it
            // already holds.
            if (readType.equals("")) {
                SQL.CursorWrapper cursor = frmn205.mostCurrent._cur1;
                cursor.setObject(main._sqldb.ExecQuery(query));
            }
            // The fill step runs for a new or reused row; a quantity raise skips it.
            if (frmn205.mostCurrent._cur1.getRowCount() > 0 && Common.Not(_ok)) {
                frmn205.mostCurrent._cur1.setPosition(0);
                if (main._xlang == 0) {
                    frmn205.mostCurrent._table1._setvalue(16, _rowindex, frmn205.mostCurrent._cur1.GetString("SGroup"));
                    frmn205.mostCurrent._table1._setvalue(15, _rowindex, frmn205.mostCurrent._cur1.GetString("Code"));
                    frmn205.mostCurrent._table1._setvalue(14, _rowindex, frmn205.mostCurrent._cur1.GetString("NameA"));
                    // DefType decides which barcode and unit become the row's defaults: Serial1
                    // and Type1 when it is true, Serial2 and Type2 otherwise.
                    if (frmn205.mostCurrent._cl1._cbool(frmn205.mostCurrent._cur1.GetString("DefType"))) {
                        frmn205.mostCurrent._table1._setvalue(13, _rowindex,
                                frmn205.mostCurrent._cur1.GetString("Serial1"));
                        frmn205.mostCurrent._table1._setvalue(8, _rowindex,
                                frmn205.mostCurrent._cur1.GetString("Type1"));
                    } else {
                        frmn205.mostCurrent._table1._setvalue(13, _rowindex,
                                frmn205.mostCurrent._cur1.GetString("Serial2"));
                        frmn205.mostCurrent._table1._setvalue(8, _rowindex,
                                frmn205.mostCurrent._cur1.GetString("Type2"));
                    }
                    // A row without a quantity gets 1; a reused row keeps the quantity it had.
                    if (frmn205.mostCurrent._sf._val(frmn205.mostCurrent._table1._getvalue(9, _rowindex)) == 0.0) {
                        frmn205.mostCurrent._table1._setvalue(9, _rowindex, BA.NumberToString(1));
                    }
                    // users_check[20] copies the product's NH into the discount column and
                    // users_check[17] its VAT rate into the VAT column; without them those cells
                    // keep their values.
                    if (main._users_check[20]) {
                        table2d table = frmn205.mostCurrent._table1;
                        int rowIndex = _rowindex;
                        double value = frmn205.mostCurrent._cur1.GetDouble("NH");
                        table._setvalue(7, rowIndex, Common.NumberFormat2(value, 0, main._users_digits, 0, false));
                    }
                    if (main._users_check[17]) {
                        table2d table = frmn205.mostCurrent._table1;
                        int rowIndex = _rowindex;
                        double value = frmn205.mostCurrent._cur1.GetDouble("VAT");
                        table._setvalue(6, rowIndex, Common.NumberFormat2(value, 0, main._users_digits, 0, false));
                    }
                    table2d table = frmn205.mostCurrent._table1;
                    int rowIndex = _rowindex;
                    class2 prices = frmn205.mostCurrent._cl2;
                    String itemCode = frmn205.mostCurrent._table1._getvalue(15, _rowindex);
                    String clientCode = _scode;
                    String unitType = frmn205.mostCurrent._table1._getvalue(8, _rowindex);
                    // _get_uprice receives the product code, the account code, the unit, the
                    // user's price list, the rate and the currency; the price is stored with at
                    // most users_digits decimals.
                    double price = prices._get_uprice(itemCode, clientCode, unitType, main._users_saleprice,
                            frmn205.mostCurrent._sf._val(frmn205.mostCurrent._solm._text()),
                            frmn205.mostCurrent._smoney._selecteditem(), true);
                    table._setvalue(5, rowIndex, Common.NumberFormat2(price, 0, main._users_digits, 0, false));
                } else {
                    frmn205.mostCurrent._table1._setvalue(1, _rowindex, frmn205.mostCurrent._cur1.GetString("SGroup"));
                    frmn205.mostCurrent._table1._setvalue(2, _rowindex, frmn205.mostCurrent._cur1.GetString("Code"));
                    frmn205.mostCurrent._table1._setvalue(3, _rowindex, frmn205.mostCurrent._cur1.GetString("NameA"));
                    if (frmn205.mostCurrent._cl1._cbool(frmn205.mostCurrent._cur1.GetString("DefType"))) {
                        frmn205.mostCurrent._table1._setvalue(4, _rowindex,
                                frmn205.mostCurrent._cur1.GetString("Serial1"));
                        frmn205.mostCurrent._table1._setvalue(9, _rowindex,
                                frmn205.mostCurrent._cur1.GetString("Type1"));
                    } else {
                        frmn205.mostCurrent._table1._setvalue(4, _rowindex,
                                frmn205.mostCurrent._cur1.GetString("Serial2"));
                        frmn205.mostCurrent._table1._setvalue(9, _rowindex,
                                frmn205.mostCurrent._cur1.GetString("Type2"));
                    }
                    if (frmn205.mostCurrent._sf._val(frmn205.mostCurrent._table1._getvalue(8, _rowindex)) == 0.0) {
                        frmn205.mostCurrent._table1._setvalue(8, _rowindex, BA.NumberToString(1));
                    }
                    if (main._users_check[20]) {
                        table2d table = frmn205.mostCurrent._table1;
                        int rowIndex = _rowindex;
                        double value = frmn205.mostCurrent._cur1.GetDouble("NH");
                        table._setvalue(10, rowIndex, Common.NumberFormat2(value, 0, main._users_digits, 0, false));
                    }
                    if (main._users_check[17]) {
                        table2d table = frmn205.mostCurrent._table1;
                        int rowIndex = _rowindex;
                        double value = frmn205.mostCurrent._cur1.GetDouble("VAT");
                        table._setvalue(11, rowIndex, Common.NumberFormat2(value, 0, main._users_digits, 0, false));
                    }
                    table2d table = frmn205.mostCurrent._table1;
                    int rowIndex = _rowindex;
                    class2 prices = frmn205.mostCurrent._cl2;
                    String itemCode = frmn205.mostCurrent._table1._getvalue(2, _rowindex);
                    String clientCode = _scode;
                    String unitType = frmn205.mostCurrent._table1._getvalue(9, _rowindex);
                    double price = prices._get_uprice(itemCode, clientCode, unitType, main._users_saleprice,
                            frmn205.mostCurrent._sf._val(frmn205.mostCurrent._solm._text()),
                            frmn205.mostCurrent._smoney._selecteditem(), true);
                    table._setvalue(12, rowIndex, Common.NumberFormat2(price, 0, main._users_digits, 0, false));
                }
                // _colindex is never the total column at this point, so _sum_qty derives the total
                // from quantity and price.
                _sum_qty(_colindex, _rowindex);
            }
            frmn205.mostCurrent._cur1.Close();
        } else {
            if (readType.equals("")) {
                frmn205.mostCurrent._sql1 = frmn205.mostCurrent._cl1._data_read(query, true);
            }
            if (frmn205.mostCurrent._sql1.getSize() > 1 && Common.Not(_ok)) {
                row.setObject((java.util.List) frmn205.mostCurrent._sql1.Get(1));
                if (main._xlang == 0) {
                    // Positions of the Stock_A record in the list path: 1 Code, 2 NameA, 10
                    // SGroup, 19 and 20 Type1 and Type2, 21 and 22 Serial1 and Serial2, 24
                    // DefType, 43 NH and 44 VAT.
                    frmn205.mostCurrent._table1._setvalue(16, _rowindex, BA.ObjectToString(row.Get(10)));
                    frmn205.mostCurrent._table1._setvalue(15, _rowindex, BA.ObjectToString(row.Get(1)));
                    frmn205.mostCurrent._table1._setvalue(14, _rowindex, BA.ObjectToString(row.Get(2)));
                    if (frmn205.mostCurrent._cl1._cbool(BA.ObjectToString(row.Get(24)))) {
                        frmn205.mostCurrent._table1._setvalue(13, _rowindex, BA.ObjectToString(row.Get(21)));
                        frmn205.mostCurrent._table1._setvalue(8, _rowindex, BA.ObjectToString(row.Get(19)));
                    } else {
                        frmn205.mostCurrent._table1._setvalue(13, _rowindex, BA.ObjectToString(row.Get(22)));
                        frmn205.mostCurrent._table1._setvalue(8, _rowindex, BA.ObjectToString(row.Get(20)));
                    }
                    if (frmn205.mostCurrent._sf._val(frmn205.mostCurrent._table1._getvalue(9, _rowindex)) == 0.0) {
                        frmn205.mostCurrent._table1._setvalue(9, _rowindex, BA.NumberToString(1));
                    }
                    if (main._users_check[20]) {
                        table2d table = frmn205.mostCurrent._table1;
                        int rowIndex = _rowindex;
                        double value = BA.ObjectToNumber(row.Get(43));
                        table._setvalue(7, rowIndex, Common.NumberFormat2(value, 0, main._users_digits, 0, false));
                    }
                    if (main._users_check[17]) {
                        table2d table = frmn205.mostCurrent._table1;
                        int rowIndex = _rowindex;
                        double value = BA.ObjectToNumber(row.Get(44));
                        table._setvalue(6, rowIndex, Common.NumberFormat2(value, 0, main._users_digits, 0, false));
                    }
                    table2d table = frmn205.mostCurrent._table1;
                    int rowIndex = _rowindex;
                    class2 prices = frmn205.mostCurrent._cl2;
                    String itemCode = frmn205.mostCurrent._table1._getvalue(15, _rowindex);
                    String clientCode = _scode;
                    String unitType = frmn205.mostCurrent._table1._getvalue(8, _rowindex);
                    double price = prices._get_uprice(itemCode, clientCode, unitType, main._users_saleprice,
                            frmn205.mostCurrent._sf._val(frmn205.mostCurrent._solm._text()),
                            frmn205.mostCurrent._smoney._selecteditem(), true);
                    table._setvalue(5, rowIndex, Common.NumberFormat2(price, 0, main._users_digits, 0, false));
                } else {
                    // English layout: group, code and name go to columns 1 to 3, barcode to 4,
                    // unit to 9, quantity 8, discount 10, VAT 11 and price 12.
                    frmn205.mostCurrent._table1._setvalue(1, _rowindex, BA.ObjectToString(row.Get(10)));
                    frmn205.mostCurrent._table1._setvalue(2, _rowindex, BA.ObjectToString(row.Get(1)));
                    frmn205.mostCurrent._table1._setvalue(3, _rowindex, BA.ObjectToString(row.Get(2)));
                    if (frmn205.mostCurrent._cl1._cbool(BA.ObjectToString(row.Get(24)))) {
                        frmn205.mostCurrent._table1._setvalue(4, _rowindex, BA.ObjectToString(row.Get(21)));
                        frmn205.mostCurrent._table1._setvalue(9, _rowindex, BA.ObjectToString(row.Get(19)));
                    } else {
                        frmn205.mostCurrent._table1._setvalue(4, _rowindex, BA.ObjectToString(row.Get(22)));
                        frmn205.mostCurrent._table1._setvalue(9, _rowindex, BA.ObjectToString(row.Get(20)));
                    }
                    if (frmn205.mostCurrent._sf._val(frmn205.mostCurrent._table1._getvalue(8, _rowindex)) == 0.0) {
                        frmn205.mostCurrent._table1._setvalue(8, _rowindex, BA.NumberToString(1));
                    }
                    if (main._users_check[20]) {
                        table2d table = frmn205.mostCurrent._table1;
                        int rowIndex = _rowindex;
                        double value = BA.ObjectToNumber(row.Get(43));
                        table._setvalue(10, rowIndex, Common.NumberFormat2(value, 0, main._users_digits, 0, false));
                    }
                    if (main._users_check[17]) {
                        table2d table = frmn205.mostCurrent._table1;
                        int rowIndex = _rowindex;
                        double value = BA.ObjectToNumber(row.Get(44));
                        table._setvalue(11, rowIndex, Common.NumberFormat2(value, 0, main._users_digits, 0, false));
                    }
                    table2d table = frmn205.mostCurrent._table1;
                    int rowIndex = _rowindex;
                    class2 prices = frmn205.mostCurrent._cl2;
                    String itemCode = frmn205.mostCurrent._table1._getvalue(2, _rowindex);
                    String clientCode = _scode;
                    String unitType = frmn205.mostCurrent._table1._getvalue(9, _rowindex);
                    double price = prices._get_uprice(itemCode, clientCode, unitType, main._users_saleprice,
                            frmn205.mostCurrent._sf._val(frmn205.mostCurrent._solm._text()),
                            frmn205.mostCurrent._smoney._selecteditem(), true);
                    table._setvalue(12, rowIndex, Common.NumberFormat2(price, 0, main._users_digits, 0, false));
                }
                _sum_qty(_colindex, _rowindex);
            }
        }
        return recordCount;
    }
/**
 * Lays out the products of one group as buttons in the scroll view panel, in the same grid as
 * _read_groups. _code is the group (Stock_A.SGroup holds the Stock_W Name that btn_Group carries as
 * its id) and _cname is shown on the first button, which has an empty id and a non-empty note, so
 * that _btn_item_click takes it as the way back to the group list. Every other button carries the
 * product's Code as its id and its barcode as its note.
 */
public static String  _read_items(String _code,String _cname) throws Exception{
// The pad is emptied before the products are drawn.
mostCurrent._vs.getPanel().RemoveAllViews();
int _top = Common.DipToCurrent(5);
int _mh = mostCurrent._panel1.getHeight();
// Same row capacity and button width as _read_groups.
int _mw = (int) (Common.Floor((double) (mostCurrent._panel3.getWidth()-Common.DipToCurrent(5))/_mh));
int _wdh = (int) ((double) (mostCurrent._panel3.getWidth()-Common.DipToCurrent(5))/_mw-Common.DipToCurrent(5));
int _left = 0;
int _n = 0;
String _back = "";
buttonimagetext _b = null;
if (mostCurrent._main._xlang==0) { 
_back = "رجوع";
 }else {
_back = "Back";
 };
_b = new buttonimagetext();
_b._initialize(mostCurrent.activityBA,frmn205.getObject(),"btn_Item",_back+"\n"+_cname,_back,(CanvasWrapper.BitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(Common.Null))),_wdh,_mh,0.5,"");
_b._set_active_background(Common.Colors.Cyan);
_b._settextsize(mostCurrent._lbl1.getTextSize());
_b._settextcolor(Common.Colors.Red);
_b._set_id("");
_b._addtoactivity((ActivityWrapper)(AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._vs.getPanel().getObject()))),_left+Common.DipToCurrent(5),_top,_wdh,_mh);
// _n counts the buttons already placed, starting with the back button, so the row break is tested
// before a button is placed; with 4 per row, Back and three products share the first row and the
// fourth product starts the second.
_n = (int) (1);
if (mostCurrent._main._databasetype) { 
mostCurrent._cur1.setObject((android.database.Cursor)(mostCurrent._main._sqldb.ExecQuery2("Select * From [Stock_A] Where [SGroup] = ? Order By [Code]",new String[]{_code})));
{
final int step = 1;
final int limit = (int) (mostCurrent._cur1.getRowCount()-1);
int _i = (int) (0) ;
for (;_i <= limit ;_i = _i + step ) {
mostCurrent._cur1.setPosition(_i);
// A new row starts once _mw buttons fill the current one.
if (_n%_mw==0) { 
_left = (int) (0);
_top = Common.DipToCurrent(5)+(_top+_mh);
 }else {
_left = _left+_wdh+Common.DipToCurrent(5);
 };
_b = new buttonimagetext();
// The barcode is the one of the product's default unit, as in _read_item_record.
if (mostCurrent._cl1._cbool(mostCurrent._cur1.GetString("DefType"))) { 
_b._initialize(mostCurrent.activityBA,frmn205.getObject(),"btn_Item",mostCurrent._cur1.GetString("NameA"),mostCurrent._cur1.GetString("Serial1"),(CanvasWrapper.BitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(Common.Null))),_wdh,_mh,0.5,"");
 }else {
_b._initialize(mostCurrent.activityBA,frmn205.getObject(),"btn_Item",mostCurrent._cur1.GetString("NameA"),mostCurrent._cur1.GetString("Serial2"),(CanvasWrapper.BitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(Common.Null))),_wdh,_mh,0.5,"");
 };
_b._set_active_background(Common.Colors.Cyan);
_b._settextsize(mostCurrent._lbl1.getTextSize());
_b._settextcolor(Common.Colors.DarkGray);
_b._set_id(mostCurrent._cur1.GetString("Code"));
_b._addtoactivity((ActivityWrapper)(AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._vs.getPanel().getObject()))),_left+Common.DipToCurrent(5),_top,_wdh,_mh);
_n = (int) (_n+1);
 }
};
mostCurrent._cur1.Close();
 }else {
// Only the five columns used are selected, so index 0 is Code, 1 NameA, 2 Serial1, 3 Serial2 and
// 4 DefType; row 0 of the result is skipped.
mostCurrent._sql1 = mostCurrent._cl1._data_read("Select Code, NameA, Serial1, Serial2, DefType From Stock_A Where SGroup = '"+_sqltext(_code)+"' Order By Code",Common.True);
{
final int step = 1;
final int limit = (int) (mostCurrent._sql1.getSize()-1);
int _i = (int) (1) ;
for (;_i <= limit ;_i = _i + step ) {
mostCurrent._sql2.setObject((java.util.List)(mostCurrent._sql1.Get(_i)));
if (_n%_mw==0) { 
_left = (int) (0);
_top = Common.DipToCurrent(5)+(_top+_mh);
 }else {
_left = _left+_wdh+Common.DipToCurrent(5);
 };
_b = new buttonimagetext();
if (mostCurrent._cl1._cbool(BA.ObjectToString(mostCurrent._sql2.Get((int) (4))))) { 
_b._initialize(mostCurrent.activityBA,frmn205.getObject(),"btn_Item",BA.ObjectToString(mostCurrent._sql2.Get((int) (1))),BA.ObjectToString(mostCurrent._sql2.Get((int) (2))),(CanvasWrapper.BitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(Common.Null))),_wdh,_mh,0.5,"");
 }else {
_b._initialize(mostCurrent.activityBA,frmn205.getObject(),"btn_Item",BA.ObjectToString(mostCurrent._sql2.Get((int) (1))),BA.ObjectToString(mostCurrent._sql2.Get((int) (3))),(CanvasWrapper.BitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(Common.Null))),_wdh,_mh,0.5,"");
 };
_b._set_active_background(Common.Colors.Cyan);
_b._settextsize(mostCurrent._lbl1.getTextSize());
_b._settextcolor(Common.Colors.DarkGray);
_b._set_id(BA.ObjectToString(mostCurrent._sql2.Get((int) (0))));
_b._addtoactivity((ActivityWrapper)(AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout)(mostCurrent._vs.getPanel().getObject()))),_left+Common.DipToCurrent(5),_top,_wdh,_mh);
_n = (int) (_n+1);
 }
};
 };
// The panel ends one button and a margin below the last row's top.
mostCurrent._vs.getPanel().setHeight(_top+_mh+Common.DipToCurrent(5));
return "";
}
/**
 * Limits the serial search to the Stock_G lines of the row's product code (column 15, or 2 in the
 * English layout).
 */
public static String  _read_serial(int _currentrow) throws Exception{
if (mostCurrent._main._xlang==0) { 
// The search shows code and serial, searches Serial and returns it; the code column has width 0,
// so only the serial is visible.
mostCurrent._g_serial._setquery("Stock_G",new String[]{"رمز المادة","Serial No"},new String[]{"Code","Serial"},new String[]{"S","S"},new String[]{"Serial"},"Code = '"+_sqltext(mostCurrent._table1._getvalue((int) (15),_currentrow))+"'",new String[]{"Code","Serial"},new String[]{"Serial"},new int[]{(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)))});
 }else {
mostCurrent._g_serial._setquery("Stock_G",new String[]{"Product Code","Serial No"},new String[]{"Code","Serial"},new String[]{"S","S"},new String[]{"Serial"},"Code = '"+_sqltext(mostCurrent._table1._getvalue((int) (2),_currentrow))+"'",new String[]{"Code","Serial"},new String[]{"Serial"},new int[]{(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)))});
 };
return "";
}
/**
 * Refills the unit spinner with the Type1 and Type2 of the row's product, or with one empty entry
 * when the code is not found.
 */
public static String  _read_type(int _currentrow) throws Exception{
String _where = "";
List _temp = null;
// The spinner is cleared first so it never keeps the units of the row clicked before.
mostCurrent._g_type._clear();
if (mostCurrent._main._xlang==0) { 
_where = mostCurrent._table1._getvalue((int) (15),_currentrow);
 }else {
_where = mostCurrent._table1._getvalue((int) (2),_currentrow);
 };
if (mostCurrent._main._databasetype) { 
mostCurrent._cur1.setObject((android.database.Cursor)(mostCurrent._main._sqldb.ExecQuery2("SELECT * FROM [Stock_A] Where [Code] = ?",new String[]{_where})));
if (mostCurrent._cur1.getRowCount()>0) { 
mostCurrent._cur1.setPosition((int) (0));
mostCurrent._g_type._add(mostCurrent._cur1.GetString("Type1"));
mostCurrent._g_type._add(mostCurrent._cur1.GetString("Type2"));
 }else {
mostCurrent._g_type._add("");
 };
mostCurrent._cur1.Close();
 }else {
mostCurrent._sql1 = mostCurrent._cl1._data_read("SELECT Type1, Type2 FROM Stock_A Where Code = '"+_sqltext(_where)+"'",anywheresoftware.b4a.keywords.Common.False);
if (mostCurrent._sql1.getSize()>1) { 
_temp = new List();
_temp.setObject((java.util.List)(mostCurrent._sql1.Get((int) (1))));
mostCurrent._g_type._add(BA.ObjectToString(_temp.Get((int) (0))));
mostCurrent._g_type._add(BA.ObjectToString(_temp.Get((int) (1))));
 }else {
mostCurrent._g_type._add("");
 };
 };
return "";
}
/**
 * Loads the lines of invoice _numrec from Stock_G into table1, followed by ten empty rows. The 18
 * columns are the ones _ss_save reads back, mirrored when _xlang is 0, and the widths are those of
 * the layout _table1_headerclick toggles: name, quantity and note while panel1 shows, and also
 * type, unit price and total in the enlarged grid. Lines with a TypeE, which _ss_save writes for
 * gathered products next to the product's own line, are left out. The grid editors are created on
 * the first call after _globals.
 */
public static String  _ref() throws Exception{
String[] _titlex = null;
String[] _datatype = null;
String[] _columns = null;
int[] _stockrow = null;
double _wd = 0;
int _ii = 0;
int _jj = 0;
String[] _student = null;
_titlex = new String[(int) (0)];
java.util.Arrays.fill(_titlex,"");
_datatype = new String[(int) (0)];
java.util.Arrays.fill(_datatype,"");
_columns = new String[(int) (0)];
java.util.Arrays.fill(_columns,"");
// _wd is one percent of the grid's width; a width of 40 * _wd on a 500-pixel grid is 200 pixels.
_wd = mostCurrent._panel6.getWidth()/(double)100;
if (mostCurrent._main._xlang==0) { 
_columns = new String[]{"Date2","Date1","Note","TVAT","Total","UPrice","VAT","Discount","Type","Qty","Color","Mensure","Serial","BarCode","Name","Code","SGroup","Stock"};
// The data types pair with the columns: S for text, D for amounts, DC for the quantity column.
_datatype = new String[]{"S","S","S","D","D","D","D","D","S","DC","S","S","S","S","S","S","S","S"};
_titlex = new String[]{"\u062a\u0627\u0631\u064a\u062e \u0627\u0644\u0635\u0644\u0627\u062d\u064a\u0629","\u062a\u0627\u0631\u064a\u062e \u0627\u0644\u0625\u0646\u062a\u0627\u062c","\u0645\u0644\u0627\u062d\u0638\u0629","\u0642\u064a\u0645\u0629 \u0627\u0644\u0636\u0631\u064a\u0628\u0629","\u0627\u0644\u0642\u064a\u0645\u0629 \u0627\u0644\u0625\u062c\u0645\u0627\u0644\u064a\u0629","\u0627\u0644\u0633\u0639\u0631 \u0627\u0644\u0625\u0641\u0631\u0627\u062f\u064a","\u0627\u0644\u0636\u0631\u064a\u0628\u0629","\u0646\u0633\u0628\u0629 \u0627\u0644\u062d\u0633\u0645","\u0627\u0644\u0648\u062d\u062f\u0629","\u0627\u0644\u0643\u0645\u064a\u0629","\u0627\u0644\u0644\u0648\u0646","\u0627\u0644\u0642\u064a\u0627\u0633","Serial No","BarCode","\u0625\u0633\u0645 \u0627\u0644\u0645\u0627\u062f\u0629","\u0631\u0645\u0632 \u0627\u0644\u0645\u0627\u062f\u0629","\u0627\u0644\u0645\u062c\u0645\u0648\u0639\u0629","\u0627\u0644\u0645\u0633\u062a\u0648\u062f\u0639"};
if (mostCurrent._panel1.getVisible()) { 
// With panel1 showing, only note, quantity and name are visible at 40, 15 and 45 percent; the
// enlarged grid shows note, total, price, unit, quantity and name at 30, 10, 10, 10, 10 and 30.
_stockrow = new int[]{(int) (0),(int) (0),(int) (40*_wd-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))),(int) (0),(int) (0),(int) (0),(int) (0),(int) (0),(int) (0),(int) (15*_wd),(int) (0),(int) (0),(int) (0),(int) (0),(int) (45*_wd),(int) (0),(int) (0),(int) (0)};
 }else {
_stockrow = new int[]{(int) (0),(int) (0),(int) (30*_wd-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))),(int) (0),(int) (10*_wd),(int) (10*_wd),(int) (0),(int) (0),(int) (10*_wd),(int) (10*_wd),(int) (0),(int) (0),(int) (0),(int) (0),(int) (30*_wd),(int) (0),(int) (0),(int) (0)};
 };
 }else {
_columns = new String[]{"Stock","SGroup","Code","Name","BarCode","Serial","Mensure","Color","Qty","Type","Discount","VAT","UPrice","Total","TVAT","Note","Date1","Date2"};
_datatype = new String[]{"S","S","S","S","S","S","S","S","DC","S","D","D","D","D","D","S","S","S"};
_titlex = new String[]{"Warehouse","Group","Product Code","Product Name","BarCode","Serial No","Size","Color","Qty","Type","Discount","VAT","Unit Price","Total Amount","VAT Total","Note","Date Of Production","Expiry Date"};
if (mostCurrent._panel1.getVisible()) { 
_stockrow = new int[]{(int) (0),(int) (0),(int) (0),(int) (45*_wd),(int) (0),(int) (0),(int) (0),(int) (0),(int) (15*_wd),(int) (0),(int) (0),(int) (0),(int) (0),(int) (0),(int) (0),(int) (40*_wd-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))),(int) (0),(int) (0)};
 }else {
_stockrow = new int[]{(int) (0),(int) (0),(int) (0),(int) (30*_wd),(int) (0),(int) (0),(int) (0),(int) (0),(int) (10*_wd),(int) (10*_wd),(int) (0),(int) (0),(int) (10*_wd),(int) (10*_wd),(int) (0),(int) (30*_wd-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))),(int) (0),(int) (0)};
 };
 };
{
final int step17 = 1;
final int limit17 = (int) (_columns.length-1);
for (_ii = (int) (0) ; (step17 > 0 && _ii <= limit17) || (step17 < 0 && _ii >= limit17); _ii = ((int)(0 + _ii + step17)) ) {
// hide optional columns the user is not allowed to see
switch (BA.switchObjectToInt(_columns[_ii],"Serial","Mensure","Color","Note")) {
case 0: {
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._users_check[(int) (7)])) { 
_stockrow[_ii] = (int) (0);};
 break; }
case 1: {
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._users_check[(int) (25)])) { 
_stockrow[_ii] = (int) (0);};
 break; }
case 2: {
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._users_check[(int) (26)])) { 
_stockrow[_ii] = (int) (0);};
 break; }
case 3: {
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._users_check[(int) (16)])) { 
_stockrow[_ii] = (int) (0);};
 break; }
default:
 break;
}
;
 }
};
// The table loaders take the query as text, so the record number goes in as a number.
if (mostCurrent._main._databasetype) { 
mostCurrent._table1._loadsqlitedb(_titlex,_columns,_datatype,_stockrow,"Select * From [Stock_G] Where [Number] = "+BA.NumberToString(_numrec)+" And [TypeE] = '' Order By [Num]",mostCurrent._main._sqldb);
 }else {
mostCurrent._table1._loadsql(_titlex,_columns,_datatype,_stockrow,"Select * From Stock_G Where Number = "+BA.NumberToString(_numrec)+" And TypeE = '' Order By Num");
 };
{
final int step34 = 1;
final int limit34 = (int) (10);
// Ten empty 18-cell rows follow the loaded lines, so products can be added without Cmdinsert.
for (_ii = (int) (1) ; (step34 > 0 && _ii <= limit34) || (step34 < 0 && _ii >= limit34); _ii = ((int)(0 + _ii + step34)) ) {
_student = new String[(int) (18)];
java.util.Arrays.fill(_student,"");
{
final int step35 = 1;
final int limit35 = (int) (17);
for (_jj = (int) (0) ; (step35 > 0 && _jj <= limit35) || (step35 < 0 && _jj >= limit35); _jj = ((int)(0 + _jj + step35)) ) {
_student[_jj] = "";
 }
};
mostCurrent._table1._addrow(_student);
 }
};
// _rowindex returns to the first row because the previous row may no longer exist.
_rowindex = (int) (0);
// The grid editors are created and added to the table once per activity instance: _globals sets
// _f_ins, and the first _ref after it clears the flag.
if (_f_ins) { 
_f_ins = anywheresoftware.b4a.keywords.Common.False;
_other_initialize();
 };
return "";
}
/**
 * Saves the invoice with the _send state its caller chose: btn_Save sends it, Cmd4 keeps it as a
 * draft, and btn_New and the close question keep the loaded state. A blank invoice number skips the
 * duplicate check; any other number goes through _is_older, which leaves its verdict in _ok. On a
 * duplicate nothing is written, a fresh number is drawn and _ok stays false. With _setcard true the
 * table is reloaded from the lines just written; _btn_new_click and _sub_close pass false because
 * the card is refilled or closed right after.
 */
public static String  _s_save(boolean _setcard) throws Exception{
// Totals are recomputed first so the amounts written to Stock_F match the table as it is now.
_sumnumbers(anywheresoftware.b4a.keywords.Common.False);
// trim means a number made only of spaces also skips the duplicate check.
if ((mostCurrent._numinv._text().trim()).equals("")) { 
_ok = anywheresoftware.b4a.keywords.Common.True;
 }else {
_is_older();
 };
if (_ok) { 
// main._is_save tells the rest of the app that an invoice was stored.
_ss_save();
mostCurrent._main._is_save = anywheresoftware.b4a.keywords.Common.True;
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
_ok = anywheresoftware.b4a.keywords.Common.False;
if (mostCurrent._main._users_check[(int) (4)]) { 
mostCurrent._numinv._settext(BA.NumberToString(_numb));};
 };
return "";
}
/**
 * Saves and settles the invoice from the pay buttons: Cmd7 (cash), Cmd8 (credit card) and the
 * customer ledger (on account, through _tfrml401_closing). The caller has already set _scode, _paye
 * and _send, and cleared the payments, so nothing is asked about sending. The duplicate number check
 * is the one of _s_save. The net amount goes to the pay dialog in main._tcolor: a cash sale is
 * settled in full and saved, then frmm204 takes the amount received; a card sale goes to frmm206,
 * whose closing (_tfrmm206_closing) reads the cash and card parts and saves; a sale on account is
 * saved unpaid and frmm205 offers the bill. Each dialog prints the bill when it closes with 1.
 */
public static String  _save(boolean _setcard) throws Exception{
_sumnumbers(anywheresoftware.b4a.keywords.Common.False);
if ((mostCurrent._numinv._text().trim()).equals("")) { 
_ok = anywheresoftware.b4a.keywords.Common.True;
 }else {
_is_older();
 };
if (_ok) { 
// required amount for the dialog; the change stays 0 unless frmm204 sets it
mostCurrent._main._tcolor = mostCurrent._solnet.getText();
mostCurrent._main._tmensure = BA.NumberToString(0);
if ((_paye).equals("Cash")) { 
// A cash sale counts the whole net as cash: a net of 125.5 gives _pcash 125.5, _pcredit 0, and
// SolPay and SolD both 125.5, rounded to users_digits.
_pcash = mostCurrent._sf._val(mostCurrent._solnet.getText());
_pcredit = 0;
_solpay = anywheresoftware.b4a.keywords.Common.Round2(_pcash+_pcredit,mostCurrent._main._users_digits);
_sold = anywheresoftware.b4a.keywords.Common.Round2(_pcash+_pcredit,mostCurrent._main._users_digits);
_ss_save();
mostCurrent._main._is_save = anywheresoftware.b4a.keywords.Common.True;
if (_setcard) { 
_ref();
_sumnumbers(anywheresoftware.b4a.keywords.Common.False);
 };
// frmm204 opens after the save; its closing handler shows the change and may print.
mostCurrent._tfrmm204._show(mostCurrent._activity);
 }else if((_paye).equals("Credit")) { 
// frmm206 starts from main._tcode (cash) and main._tname (card): the card takes the whole amount.
mostCurrent._main._tcode = BA.NumberToString(0);
mostCurrent._main._tname = mostCurrent._solnet.getText();
// Nothing is saved yet; _tfrmm206_closing stores the split and saves.
mostCurrent._tfrmm206._show(mostCurrent._activity);
 }else {
// On account the payments stay 0, so the whole net remains due on the account.
_ss_save();
mostCurrent._main._is_save = anywheresoftware.b4a.keywords.Common.True;
if (_setcard) { 
_ref();
_sumnumbers(anywheresoftware.b4a.keywords.Common.False);
 };
mostCurrent._tfrmm205._show(mostCurrent._activity);
 };
 }else {
if (mostCurrent._main._xlang==0) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("رقم الفاتورة المدخل موجود مسبقاً ، سيتم تغييره أوتوماتيكياً ، قم بالحفظ من جديد"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),mostCurrent.activityBA);
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("Invoice Number Entry Already Exists, Will Be Changed Automatically, Save Again !"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),mostCurrent.activityBA);
 };
_numb = mostCurrent._cl2._read_numb_stock_f(_noinv);
_ok = anywheresoftware.b4a.keywords.Common.False;
if (mostCurrent._main._users_check[(int) (4)]) { 
mostCurrent._numinv._settext(BA.NumberToString(_numb));};
 };
return "";
}

/**
 * The spinner's selected index looks up the record in _list_of_money, filled in the same order in
 * _creating_card, and sets the currency's RMoney and default rate.
 */
public static String _smoney_itemclick(int _position,Object _value) throws Exception{
net.zalnetro.account.main._acc_y _mitem = null;
_mitem = new net.zalnetro.account.main._acc_y();
_mitem = (net.zalnetro.account.main._acc_y)(mostCurrent._list_of_money.Get(mostCurrent._smoney._selectedindex()));
_rmoney = _mitem.RMoney;
mostCurrent._solm._settext(BA.NumberToString(_mitem.SolM));
return "";
}
public static String _sname_textchanged(String _oldtext,String _newtext) throws Exception{
// The first argument becomes the account code; mostCurrent._scode is the static _scode reached
// through the instance.
mostCurrent._scode = _oldtext;
return "";
}
public static String _solh_textchanged(String _oldtext,String _newtext) throws Exception{
// Same net formula as _mvat_textchanged, run when the discount amount changes.
mostCurrent._solnet.setText(BA.ObjectToCharSequence(Common.NumberFormat2(mostCurrent._sf._val(mostCurrent._total.getText())+mostCurrent._sf._val(mostCurrent._mvat._text())-mostCurrent._sf._val(mostCurrent._solh._text())+mostCurrent._sf._val(mostCurrent._solother._text()),0,main._users_digits,0,Common.False)));
return "";
}
public static String _solm_textchanged(String _oldtext,String _newtext) throws Exception{
// A rate whose value reads as 0 is replaced by 1.
if (mostCurrent._sf._val(_newtext)==0) { 
mostCurrent._solm._settext(BA.NumberToString(1));};
return "";
}
public static String _solother_textchanged(String _oldtext,String _newtext) throws Exception{
// Same net formula, run when the extra amount changes.
mostCurrent._solnet.setText(BA.ObjectToCharSequence(Common.NumberFormat2(mostCurrent._sf._val(mostCurrent._total.getText())+mostCurrent._sf._val(mostCurrent._mvat._text())-mostCurrent._sf._val(mostCurrent._solh._text())+mostCurrent._sf._val(mostCurrent._solother._text()),0,main._users_digits,0,Common.False)));
return "";
}
/**
 * Writes the whole invoice. It undoes a stored version first, creates the Stock_F and ACC_D
 * records when needed, merges rows parked by Cmd5, and writes one Stock_G line per product row
 * with its stock movement and price row. Eight journal lines follow through _add_rec, then both
 * headers. Totals are read from the labels, so _sumnumbers must have run, and _scode must name an
 * existing ACC_A row.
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
_dd._initialize(mostCurrent.activityBA,mostCurrent._activity,Common.DipToCurrent((int) (300)),-1.0,-1.0,"","",Colors.White,Colors.Gray,"Spinner",Common.True);
if (main._xlang==0) { 
_dd._show("جاري حفظ الفاتورة ...",Colors.DarkGray);
 }else {
_dd._show("Saving The Invoice ...",Colors.DarkGray);
 };
// DoEvents lets the dialog draw before the long work starts.
Common.DoEvents();
// Today's date, stored as LastDate in both headers.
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
// Lines without TypeE reverse through _remove_items_balance with the old header's currency, rate,
// totals and send flag; lines with a TypeE are the gathered parts and reverse through
// _remove_items_gather.
if ((mostCurrent._cur2.GetString("TypeE")).equals("")) { 
mostCurrent._cl4._remove_items_balance(mostCurrent._cur1.GetString("NoInv"),mostCurrent._cur1.GetString("Money"),mostCurrent._cur1.GetDouble("SolM"),mostCurrent._cur1.GetDouble("Total"),mostCurrent._cur1.GetDouble("SolOther"),mostCurrent._cur1.GetDouble("SolH"),mostCurrent._cl1._cbool(mostCurrent._cur1.GetString("Send")),mostCurrent._cur2.GetString("Code"),mostCurrent._cur2.GetString("Stock"),mostCurrent._cur2.GetString("Mensure"),mostCurrent._cur2.GetString("Color"),mostCurrent._cur2.GetString("Type"),mostCurrent._cur2.GetDouble("Qty"),mostCurrent._cur2.GetDouble("Total"),mostCurrent._cur2.GetDouble("SolRet"),mostCurrent._cur1.GetInt("Number"));
 }else {
mostCurrent._cl4._remove_items_gather(mostCurrent._cur1.GetString("NoInv"),mostCurrent._cur1.GetString("Money"),mostCurrent._cur1.GetDouble("SolM"),mostCurrent._cl1._cbool(mostCurrent._cur1.GetString("Send")),mostCurrent._cur2.GetString("Code"),mostCurrent._cur2.GetString("Stock"),mostCurrent._cur2.GetString("Mensure"),mostCurrent._cur2.GetString("Color"),mostCurrent._cur2.GetString("Type"),mostCurrent._cur2.GetDouble("Qty"),mostCurrent._cur2.GetDouble("Total"),mostCurrent._cl1._cbool(mostCurrent._cur2.GetString("Gather")),mostCurrent._cur1.GetInt("Number"));
 };
 }
};
mostCurrent._cur2.Close();
// The stored SSend equals the Arabic marker _ss_save writes when _send is true. Only then were the
// journal lines posted, so each debit or credit is posted again with the opposite sign for the
// account and the customer.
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
// _solpay drops by the SolD stored in the old header.
_solpay = _solpay-mostCurrent._sf._val(mostCurrent._cur1.GetString("SolD"));
mostCurrent._cur1.Close();
// The old lines are deleted before the new ones are written under the same numbers; Stock_D loses
// only this invoice's rows that have a product code.
mostCurrent._cl1._data_delete("ACC_E"," Where [Number] = "+BA.NumberToString(_numq));
mostCurrent._cl1._data_delete("Stock_G"," Where [Number] = "+BA.NumberToString(_numrec));
mostCurrent._cl1._data_delete("Stock_D"," Where [NumInv] <> 0 And [CodeB] <> '' And [NumInv] = "+BA.NumberToString(_numrec));
// When the paired ACC_D row is gone, _numq returns to 0 so a new record is made below; otherwise
// its NumB is kept.
mostCurrent._cur1.setObject(main._sqldb.ExecQuery("Select * From ACC_D Where [Number] = "+BA.NumberToString(_numq)));
if (mostCurrent._cur1.getRowCount()==0) { 
_numq = (int) (0);
 }else {
mostCurrent._cur1.setPosition((int) (0));
_acc_d_numb = mostCurrent._cur1.GetInt("NumB");
 };
mostCurrent._cur1.Close();
}else {
// Positions in the list path: Stock_F 0 Number, 7 NoInv, 9 Total, 11 SolH, 12 SolOther, 13 SolD,
// 18 Money, 20 SolM, 36 Send, 37 SSend; Stock_G 3 Stock, 6 Code, 11 Mensure, 12 Color, 15 Type, 16
// TypeE, 19 Qty, 21 Total, 23 SolRet, 24 Gather.
mostCurrent._sql1 = mostCurrent._cl1._data_read("Select * From Stock_F Where Number = "+BA.NumberToString(_numrec),Common.True);
_mitem.setObject((java.util.List)(mostCurrent._sql1.Get((int) (1))));
mostCurrent._sql2 = mostCurrent._cl1._data_read("Select * From Stock_G Where Number = "+BA.NumberToString(_numrec)+" Order By Num",Common.True);
 // row 0 of a data_read result is skipped
{
final int _limit = mostCurrent._sql2.getSize()-1;
for (_n = 1; _n <= _limit; _n++) {
_mitem2.setObject((java.util.List)(mostCurrent._sql2.Get(_n)));
if ((_mitem2.Get((int) (16))).equals((Object)(""))) { 
mostCurrent._cl4._remove_items_balance(BA.ObjectToString(_mitem.Get((int) (7))),BA.ObjectToString(_mitem.Get((int) (18))),mostCurrent._sf._val(BA.ObjectToString(_mitem.Get((int) (20)))),mostCurrent._sf._val(BA.ObjectToString(_mitem.Get((int) (9)))),mostCurrent._sf._val(BA.ObjectToString(_mitem.Get((int) (12)))),mostCurrent._sf._val(BA.ObjectToString(_mitem.Get((int) (11)))),mostCurrent._cl1._cbool(BA.ObjectToString(_mitem.Get((int) (36)))),BA.ObjectToString(_mitem2.Get((int) (6))),BA.ObjectToString(_mitem2.Get((int) (3))),BA.ObjectToString(_mitem2.Get((int) (11))),BA.ObjectToString(_mitem2.Get((int) (12))),BA.ObjectToString(_mitem2.Get((int) (15))),mostCurrent._sf._val(BA.ObjectToString(_mitem2.Get((int) (19)))),mostCurrent._sf._val(BA.ObjectToString(_mitem2.Get((int) (21)))),mostCurrent._sf._val(BA.ObjectToString(_mitem2.Get((int) (23)))),(int)(mostCurrent._sf._val(BA.ObjectToString(_mitem.Get((int) (0))))));
 }else {
mostCurrent._cl4._remove_items_gather(BA.ObjectToString(_mitem.Get((int) (7))),BA.ObjectToString(_mitem.Get((int) (18))),mostCurrent._sf._val(BA.ObjectToString(_mitem.Get((int) (20)))),mostCurrent._cl1._cbool(BA.ObjectToString(_mitem.Get((int) (36)))),BA.ObjectToString(_mitem2.Get((int) (6))),BA.ObjectToString(_mitem2.Get((int) (3))),BA.ObjectToString(_mitem2.Get((int) (11))),BA.ObjectToString(_mitem2.Get((int) (12))),BA.ObjectToString(_mitem2.Get((int) (15))),mostCurrent._sf._val(BA.ObjectToString(_mitem2.Get((int) (19)))),mostCurrent._sf._val(BA.ObjectToString(_mitem2.Get((int) (21)))),mostCurrent._cl1._cbool(BA.ObjectToString(_mitem2.Get((int) (24)))),(int)(mostCurrent._sf._val(BA.ObjectToString(_mitem.Get((int) (0))))));
 };
 }
};
if ((_mitem.Get((int) (37))).equals((Object)("مرحل"))) {
mostCurrent._sql2 = mostCurrent._cl1._data_read("Select * From ACC_E Where Number = "+BA.NumberToString(_numq),Common.True);
{
final int _limit = mostCurrent._sql2.getSize()-1;
for (_n = 1; _n <= _limit; _n++) {
_mitem2.setObject((java.util.List)(mostCurrent._sql2.Get(_n)));
// ACC_E positions: 1 Number, 3 Money, 5 SolM, 7 Code, 9 Maden, 10 Daen, 19 CCode, 21 Date.
if (mostCurrent._sf._val(BA.ObjectToString(_mitem2.Get((int) (9))))!=0) { 
mostCurrent._cl4._make_hr(-mostCurrent._sf._val(BA.ObjectToString(_mitem2.Get((int) (9)))),BA.ObjectToNumber(_mitem2.Get((int) (5))),BA.ObjectToString(_mitem2.Get((int) (3))),Common.True,BA.ObjectToString(_mitem2.Get((int) (7))),(int)(BA.ObjectToNumber(_mitem2.Get((int) (1)))),BA.ObjectToString(_mitem2.Get((int) (21))));
mostCurrent._cl4._make_hr_a(-mostCurrent._sf._val(BA.ObjectToString(_mitem2.Get((int) (9)))),BA.ObjectToNumber(_mitem2.Get((int) (5))),BA.ObjectToString(_mitem2.Get((int) (3))),Common.True,BA.ObjectToString(_mitem2.Get((int) (19))),(int)(BA.ObjectToNumber(_mitem2.Get((int) (1)))),BA.ObjectToString(_mitem2.Get((int) (21))));
 }else {
mostCurrent._cl4._make_hr(-mostCurrent._sf._val(BA.ObjectToString(_mitem2.Get((int) (10)))),BA.ObjectToNumber(_mitem2.Get((int) (5))),BA.ObjectToString(_mitem2.Get((int) (3))),Common.False,BA.ObjectToString(_mitem2.Get((int) (7))),(int)(BA.ObjectToNumber(_mitem2.Get((int) (1)))),BA.ObjectToString(_mitem2.Get((int) (21))));
mostCurrent._cl4._make_hr_a(-mostCurrent._sf._val(BA.ObjectToString(_mitem2.Get((int) (10)))),BA.ObjectToNumber(_mitem2.Get((int) (5))),BA.ObjectToString(_mitem2.Get((int) (3))),Common.False,BA.ObjectToString(_mitem2.Get((int) (19))),(int)(BA.ObjectToNumber(_mitem2.Get((int) (1)))),BA.ObjectToString(_mitem2.Get((int) (21))));
 };
 }
};
 };
_solpay = _solpay-mostCurrent._sf._val(BA.ObjectToString(_mitem.Get((int) (13))));
mostCurrent._cl1._data_delete("ACC_E"," Where Number = "+BA.NumberToString(_numq));
mostCurrent._cl1._data_delete("Stock_G"," Where Number = "+BA.NumberToString(_numrec));
mostCurrent._cl1._data_delete("Stock_D"," Where NumInv <> 0 And CodeB <> '' And NumInv = "+BA.NumberToString(_numrec));
mostCurrent._sql1 = mostCurrent._cl1._data_read("Select NumB From ACC_D Where Number = "+BA.NumberToString(_numq),Common.False);
// A size of 1 is the header entry alone, meaning there is no ACC_D row.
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
// A new invoice gets its NumB and PayTime, and the Number of the empty Stock_F record added
// becomes _numrec.
_numb = mostCurrent._cl2._read_numb_stock_f(_noinv);
mostCurrent._paytime._settext(BA.NumberToString(mostCurrent._cl2._read_paytime_stock_f(_noinv,mostCurrent._sdate._dateassql(),_ttpay)));
_numrec = mostCurrent._cl1._add_rec_empty((byte) (13),"Stock_F");
 };
if (_numq==0) { 
// A new ACC_D record takes the next NumB for this type, and its Number becomes _numq.
mostCurrent._field_acc_d = mostCurrent._cl2._read_numb_acc_d(_noinv);
_acc_d_numb = mostCurrent._field_acc_d.NumB;
_numq = mostCurrent._cl1._add_rec_empty((byte) (12),"ACC_D");
 };
if (main._databasetype) { 
// The account's Number is stored as NumCode and its name replaces the field text; row 0 is read
// without a count check.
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
// No customer code gives customer number 0, which also keeps _add_rec from posting to a customer
// balance.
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
// Stock_G lines are numbered from 1 in grid order through main._nump.
main._nump = (int) (1);
 // pending grid rows are written back into the table before saving
if (mostCurrent._olddg.getSize()>0) { 
{
final int _limit = mostCurrent._table1._rowcount()-1;
// Rows entered after Cmd5 are appended to the parked rows, so the parked rows come first.
for (_i = 0; _i <= _limit; _i++) {
if (main._xlang==0) { 
main._cardg_code = mostCurrent._table1._getvalue((int) (15),_i);
 }else {
main._cardg_code = mostCurrent._table1._getvalue((int) (2),_i);
 };
if ((main._cardg_code).equals("") == false) { 
mostCurrent._olddg.Add((Object)(new String[]{mostCurrent._table1._getvalue((int) (0),_i),mostCurrent._table1._getvalue((int) (1),_i),mostCurrent._table1._getvalue((int) (2),_i),mostCurrent._table1._getvalue((int) (3),_i),mostCurrent._table1._getvalue((int) (4),_i),mostCurrent._table1._getvalue((int) (5),_i),mostCurrent._table1._getvalue((int) (6),_i),mostCurrent._table1._getvalue((int) (7),_i),mostCurrent._table1._getvalue((int) (8),_i),mostCurrent._table1._getvalue((int) (9),_i),mostCurrent._table1._getvalue((int) (10),_i),mostCurrent._table1._getvalue((int) (11),_i),mostCurrent._table1._getvalue((int) (12),_i),mostCurrent._table1._getvalue((int) (13),_i),mostCurrent._table1._getvalue((int) (14),_i),mostCurrent._table1._getvalue((int) (15),_i),mostCurrent._table1._getvalue((int) (16),_i),mostCurrent._table1._getvalue((int) (17),_i)}));
 };
 }
};
{
final int _limit = mostCurrent._olddg.getSize()-1;
// The merged rows are written back from row 0 down; when the last grid row is filled, an empty row
// is appended so the next merged row has a place.
for (_i = 0; _i <= _limit; _i++) {
final String[] _stockarr = (String[]) (mostCurrent._olddg.Get(_i));
mostCurrent._table1._setvalue((int) (0),_i,_stockarr[(int) (0)]);
mostCurrent._table1._setvalue((int) (1),_i,_stockarr[(int) (1)]);
mostCurrent._table1._setvalue((int) (2),_i,_stockarr[(int) (2)]);
mostCurrent._table1._setvalue((int) (3),_i,_stockarr[(int) (3)]);
mostCurrent._table1._setvalue((int) (4),_i,_stockarr[(int) (4)]);
mostCurrent._table1._setvalue((int) (5),_i,_stockarr[(int) (5)]);
mostCurrent._table1._setvalue((int) (6),_i,_stockarr[(int) (6)]);
mostCurrent._table1._setvalue((int) (7),_i,_stockarr[(int) (7)]);
mostCurrent._table1._setvalue((int) (8),_i,_stockarr[(int) (8)]);
mostCurrent._table1._setvalue((int) (9),_i,_stockarr[(int) (9)]);
mostCurrent._table1._setvalue((int) (10),_i,_stockarr[(int) (10)]);
mostCurrent._table1._setvalue((int) (11),_i,_stockarr[(int) (11)]);
mostCurrent._table1._setvalue((int) (12),_i,_stockarr[(int) (12)]);
mostCurrent._table1._setvalue((int) (13),_i,_stockarr[(int) (13)]);
mostCurrent._table1._setvalue((int) (14),_i,_stockarr[(int) (14)]);
mostCurrent._table1._setvalue((int) (15),_i,_stockarr[(int) (15)]);
mostCurrent._table1._setvalue((int) (16),_i,_stockarr[(int) (16)]);
mostCurrent._table1._setvalue((int) (17),_i,_stockarr[(int) (17)]);
if (_i==mostCurrent._table1._rowcount()-1) { 
for (_j = 0; _j <= 17; _j++) {
_stockarr[_j] = "";
 }
mostCurrent._table1._addrow(_stockarr);
 };
 }
};
_sumnumbers(Common.False);
// The list is emptied so a later save does not merge the same rows again.
mostCurrent._olddg.Clear();
 };
 // one Stock_G line per item row (plus one for gathered items)
{
final int _limit = mostCurrent._table1._rowcount()-1;
for (_i = 0; _i <= _limit; _i++) {
if (main._xlang==0) { 
// The cardg fields stage the row for the inserts. BarCode lands in cardg_money, Serial in
// cardg_rmoney, TVAT in cardg_solm, Discount in cardg_daen and VAT in cardg_maden, and the insert
// writes each back under its own column name.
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
// _codat resets for each row; a row without a product code is skipped entirely and takes no line
// number.
_codat = 0;
if ((main._cardg_code).equals("") == false) {
// Empty production and expiry dates default to today.
if ((main._cardg_date1).equals("")) { 
main._cardg_date1 = mostCurrent._cl1._get_date(DateTime.getNow());};
if ((main._cardg_date2).equals("")) { 
main._cardg_date2 = mostCurrent._cl1._get_date(DateTime.getNow());};
 // the item's share of the extra charges minus the discount
if (mostCurrent._sf._val(mostCurrent._total.getText())!=0) { 
// With an invoice total of 200, extra 10 and discount 30, a row totalling 50 gets 50 × (10 - 30) /
// 200 = -5.
_codat = Common.Round2(main._cardg_total*(mostCurrent._sf._val(mostCurrent._solother._text())-mostCurrent._sf._val(mostCurrent._solh._text()))/(double)mostCurrent._sf._val(mostCurrent._total.getText()),main._users_digits);
 };
if (main._databasetype) { 
// Stock_A supplies the product's Number, its stored group and name, which replace the grid text,
// and its Gather flag.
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
if (_gather) { 
// A gathered product first books its parts: the first call returns their total cost, and dividing
// it by the quantity gives the unit cost, so 36 for 3 pieces gives 12.
_gathertotal = mostCurrent._cl4._add_items_gather(_numrec,_noinv,mostCurrent._smoney._selecteditem(),mostCurrent._sf._val(mostCurrent._solm._text()),_send,_itemnumber,main._cardg_stock,"","","",main._cardg_qty,Common.False,_qty,Common.True,mostCurrent._sdate._dateassql());
// A zero quantity gives unit cost 0 instead of a division by zero.
if (main._cardg_qty==0) { 
_unitcost = 0;
 }else {
_unitcost = Common.Round2(_gathertotal/(double)main._cardg_qty,main._users_digits);
 };
// The TypeE X line records the parts at that unit cost with Gather true; _ref leaves it out of the
// grid.
mostCurrent._cl1._data_insert("Stock_G","[Number], [Num], [Stock], SGroup , [NumCode], [Code], [Name], [Serial], [BarCode], [Note], [Mensure], [Color], [Date1], [Date2], [Type], [TypeE], [Discount], [VAT], [Qty], [UPrice], [Total], [TVAT], [SolRet], [Gather]",BA.NumberToString(_numrec)+", "+BA.NumberToString(main._nump)+", '"+_sqltext(main._cardg_stock)+"', '"+_sqltext(main._cardg_group)+"', "+BA.NumberToString(_itemnumber)+", '"+_sqltext(main._cardg_code)+"', '"+_sqltext(main._cardg_name)+"', '"+_sqltext(main._cardg_rmoney)+"', '"+_sqltext(main._cardg_money)+"', '"+_sqltext(main._cardg_note)+"', '"+_sqltext(main._cardg_mensure)+"', '"+_sqltext(main._cardg_color)+"', '"+_sqltext(main._cardg_date1)+"', '"+_sqltext(main._cardg_date2)+"', '"+_sqltext(main._cardg_type)+"', 'X', 0, 0, "+BA.NumberToString(main._cardg_qty)+", "+BA.NumberToString(_unitcost)+", "+BA.NumberToString(Common.Round2(main._cardg_qty*_unitcost,main._users_digits))+", 0, 0, "+mostCurrent._cl1._change_to_string(Common.True));
_qty = mostCurrent._cl4._add_items_gather(_numrec,_noinv,mostCurrent._smoney._selecteditem(),mostCurrent._sf._val(mostCurrent._solm._text()),_send,_itemnumber,main._cardg_stock,main._cardg_mensure,main._cardg_color,main._cardg_type,main._cardg_qty,Common.True,_unitcost,Common.True,mostCurrent._sdate._dateassql());
main._nump = (int) (main._nump+1);
 };
// _add_items_balance books the row's stock movement with _codat as its share of the charges; its
// result is stored as the line's SolRet and summed into _solret for the header.
_qty = mostCurrent._cl4._add_items_balance(_noinv,mostCurrent._smoney._selecteditem(),mostCurrent._sf._val(mostCurrent._solm._text()),_codat,_send,main._cardg_code,main._cardg_stock,main._cardg_mensure,main._cardg_color,main._cardg_type,main._cardg_qty,main._cardg_uprice,main._cardg_total,_qty,_numrec,mostCurrent._sdate._dateassql());
_solret = Common.Round2(_solret+_qty,main._users_digits);
mostCurrent._cl1._data_insert("Stock_G","[Number], [Num], [Stock], SGroup , [NumCode], [Code], [Name], [Serial], [BarCode], [Note], [Mensure], [Color], [Date1], [Date2], [Type], [TypeE], [Discount], [VAT], [Qty], [UPrice], [Total], [TVAT], [SolRet], [Gather]",BA.NumberToString(_numrec)+", "+BA.NumberToString(main._nump)+", '"+_sqltext(main._cardg_stock)+"', '"+_sqltext(main._cardg_group)+"', "+BA.NumberToString(_itemnumber)+", '"+_sqltext(main._cardg_code)+"', '"+_sqltext(main._cardg_name)+"', '"+_sqltext(main._cardg_rmoney)+"', '"+_sqltext(main._cardg_money)+"', '"+_sqltext(main._cardg_note)+"', '"+_sqltext(main._cardg_mensure)+"', '"+_sqltext(main._cardg_color)+"', '"+_sqltext(main._cardg_date1)+"', '"+_sqltext(main._cardg_date2)+"', '"+_sqltext(main._cardg_type)+"', '', "+BA.NumberToString(main._cardg_daen)+", "+BA.NumberToString(main._cardg_maden)+", "+BA.NumberToString(main._cardg_qty)+", "+BA.NumberToString(main._cardg_uprice)+", "+BA.NumberToString(main._cardg_total)+", "+BA.NumberToString(main._cardg_solm)+", "+BA.NumberToString(_qty)+", "+mostCurrent._cl1._change_to_string(_gather));
// A priced line also adds a Stock_D row keyed by invoice, account and product with the price,
// currency, rate and unit.
if (main._cardg_uprice!=0) { 
mostCurrent._cl1._data_insert("Stock_D","[NumInv], [CodeA], [CodeB], [Date], [UPrice], [Money], [SolM], [Type]",BA.NumberToString(_numrec)+", '"+_sqltext(_scode)+"', '"+_sqltext(main._cardg_code)+"', '"+mostCurrent._sdate._dateassql()+"', "+BA.NumberToString(main._cardg_uprice)+", '"+_sqltext(mostCurrent._smoney._selecteditem())+"', "+BA.NumberToString(mostCurrent._sf._val(mostCurrent._solm._text()))+", '"+_sqltext(main._cardg_type)+"'");
 };
// Each product line takes the next Num, so a gathered product uses two.
main._nump = (int) (main._nump+1);
 };
 }
};
 // journal lines of the invoice; their debit and credit totals go into ACC_D
main._cardg_maden = Common.Round2(mostCurrent._sf._val(mostCurrent._total.getText())+mostCurrent._sf._val(mostCurrent._mvat._text())+mostCurrent._sf._val(mostCurrent._solother._text()),main._users_digits);
main._cardg_code = _scode;
main._cardg_name = mostCurrent._sname._text();
main._cardg_daen = 0;
main._cardg_stock = "";
main._cardg_qty = 0;
main._cardg_uprice = 0;
if (main._xlang==0) { 
main._cardg_note = "نقاط بيع بالفاتورة رقم "+mostCurrent._numinv._text();
 }else {
main._cardg_note = "POS By Invoice No. "+mostCurrent._numinv._text();
 };
// _maden2 and _daen2 collect every entry's debit and credit for the ACC_D header.
_daen2 = _daen2+main._cardg_daen;
_maden2 = _maden2+main._cardg_maden;
main._nump = (int) (1);
_add_rec(_customercode);
// Entry Num 2 credits the account in users_code7 with total + extra, 210 in the same example.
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
// Entries Num 3 and 4 carry the discount: a debit to users_code4 and the same amount as a credit
// to the invoice account.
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
// Entry Num 5 credits the VAT amount to users_code12.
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
// Entry Num 6 debits the cash received to users_code1 and entry Num 7 the card amount to
// users_text05; _fill_card reads these two entries back as _pcash and _pcredit.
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
// Entry Num 8 credits the invoice account with both payments; the invoice number and _numrec go to
// its SNumDoc and NumDoc.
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
// DateTime.setDateFormat changes the process-wide date format to hours and minutes, which
// DateTime.Date uses below for NumOrder.
DateTime.setDateFormat("HH:mm");
// The marker written here is the one compared on the next save to decide whether the journal lines
// must be reversed.
if (_send) { 
_ssend = "مرحل";
 }else {
_ssend = "غير مرحل";
 };
if (main._xlang==0) { 
// The Arabic layout stores the user's price list name as it is; the English one converts
// users_salepricee with cl1._to_arabic.
_tsale = main._users_saleprice;
 }else {
_tsale = mostCurrent._cl1._to_arabic(main._users_salepricee);
 };
if (main._databasetype) { 
String[] _dcolums = new String[]{"NumB","Date","NumRec","NumInv","Code","NoInv","NoInvE","Maden","Daen","Betwen","Money","RMoney","SolM","Send","SSend","SSendE","UserName","LastDate"};
String[] _dvalues = new String[]{BA.NumberToString(_acc_d_numb),mostCurrent._sdate._dateassql(),mostCurrent._numinv._text(),BA.NumberToString(_numrec),BA.NumberToString(8),_noinv,mostCurrent._cl1._to_english(_noinv),BA.NumberToString(_maden2),BA.NumberToString(_daen2),BA.NumberToString(0),mostCurrent._smoney._selecteditem(),_rmoney,BA.NumberToString(mostCurrent._sf._val(mostCurrent._solm._text())),BA.ObjectToString(_send),_ssend,mostCurrent._cl1._to_english(_ssend),main._users_username,_dt};
// Both headers are updated in place on the records kept or created above.
mostCurrent._cl1._sqlite_data_update("ACC_D",_dcolums,_dvalues," Where Number = "+BA.NumberToString(_numq));
String[] _scolums = new String[]{"NumB","Date","NumInv","PayTime","NumRec","CodeInv","NoInv","NoInvE","Total","SolNet","SolH","SolOther","SolD","SolPay","SolRet","MVAT","Discount","Money","RMoney","SolM","NumCode","Code","Name","NCustomer","CCode","Customer","TSale","TSaleE","Send","SSend","SSendE","SalesMan","UserName","LastDate","NumOrder","PayE","Note"};
String[] _svalues = new String[]{BA.NumberToString(_numb),mostCurrent._sdate._dateassql(),mostCurrent._numinv._text(),mostCurrent._paytime._text(),BA.NumberToString(_numq),BA.NumberToString(8),_noinv,mostCurrent._cl1._to_english(_noinv),BA.NumberToString(mostCurrent._sf._val(mostCurrent._total.getText())),BA.NumberToString(mostCurrent._sf._val(mostCurrent._solnet.getText())),BA.NumberToString(mostCurrent._sf._val(mostCurrent._solh._text())),BA.NumberToString(mostCurrent._sf._val(mostCurrent._solother._text())),BA.NumberToString(_sold),BA.NumberToString(_solpay),BA.NumberToString(_solret),BA.NumberToString(mostCurrent._sf._val(mostCurrent._mvat._text())),BA.NumberToString(mostCurrent._sf._val(mostCurrent._discount._text())),mostCurrent._smoney._selecteditem(),_rmoney,BA.NumberToString(mostCurrent._sf._val(mostCurrent._solm._text())),BA.NumberToString(_personcode),_scode,mostCurrent._sname._text(),BA.NumberToString(_customercode),_ccode,mostCurrent._customer._text(),_tsale,mostCurrent._cl1._to_english(_tsale),BA.ObjectToString(_send),_ssend,mostCurrent._cl1._to_english(_ssend),main._users_username,main._users_username,_dt,DateTime.Date(DateTime.getNow()),_paye,mostCurrent._note._text()};
mostCurrent._cl1._sqlite_data_update("Stock_F",_scolums,_svalues," Where Number = "+BA.NumberToString(_numrec));
 }else {
mostCurrent._cl1._data_update("ACC_D","NumB = "+BA.NumberToString(_acc_d_numb)+", Date = '"+mostCurrent._sdate._dateassql()+"', NumRec = '"+_sqltext(mostCurrent._numinv._text())+"', NumInv = "+BA.NumberToString(_numrec)+", Code = 8, NoInv = '"+_noinv+"', NoInvE = '"+mostCurrent._cl1._to_english(_noinv)+"', Maden = "+BA.NumberToString(_maden2)+", Daen = "+BA.NumberToString(_daen2)+", Betwen = 0, Money = '"+_sqltext(mostCurrent._smoney._selecteditem())+"', RMoney = '"+_sqltext(_rmoney)+"', SolM = "+BA.NumberToString(mostCurrent._sf._val(mostCurrent._solm._text()))+", Send = "+mostCurrent._cl1._change_to_string(_send)+", SSend = '"+_ssend+"', SSendE = '"+mostCurrent._cl1._to_english(_ssend)+"', UserName = '"+_sqltext(main._users_username)+"', LastDate = '"+_dt+"'"," Where Number = "+BA.NumberToString(_numq));
mostCurrent._cl1._data_update("Stock_F","NumB = "+BA.NumberToString(_numb)+", Date = '"+mostCurrent._sdate._dateassql()+"', NumInv = '"+_sqltext(mostCurrent._numinv._text())+"', PayTime = "+BA.NumberToString(mostCurrent._sf._val(mostCurrent._paytime._text()))+", NumRec = "+BA.NumberToString(_numq)+", NumOrder = '"+DateTime.Date(DateTime.getNow())+"', CodeInv = 8, NoInv = '"+_noinv+"', NoInvE = '"+mostCurrent._cl1._to_english(_noinv)+"', Total = "+BA.NumberToString(mostCurrent._sf._val(mostCurrent._total.getText()))+", SolNet = "+BA.NumberToString(mostCurrent._sf._val(mostCurrent._solnet.getText()))+", SolH = "+BA.NumberToString(mostCurrent._sf._val(mostCurrent._solh._text()))+", SolOther = "+BA.NumberToString(mostCurrent._sf._val(mostCurrent._solother._text()))+", SolD = "+BA.NumberToString(_sold)+", SolPay = "+BA.NumberToString(_solpay)+", SolRet = "+BA.NumberToString(_solret)+", MVAT = "+BA.NumberToString(mostCurrent._sf._val(mostCurrent._mvat._text()))+", Discount = "+BA.NumberToString(mostCurrent._sf._val(mostCurrent._discount._text()))+", Money = '"+_sqltext(mostCurrent._smoney._selecteditem())+"', RMoney = '"+_sqltext(_rmoney)+"', SolM = "+BA.NumberToString(mostCurrent._sf._val(mostCurrent._solm._text()))+", NumCode = "+BA.NumberToString(_personcode)+", Code = '"+_sqltext(_scode)+"', Name = '"+_sqltext(mostCurrent._sname._text())+"', NCustomer = "+BA.NumberToString(_customercode)+", CCode = '"+_sqltext(_ccode)+"', Customer = '"+_sqltext(mostCurrent._customer._text())+"', TSale = '"+_tsale+"', TSaleE = '"+mostCurrent._cl1._to_english(_tsale)+"', Send = "+mostCurrent._cl1._change_to_string(_send)+", SSend = '"+_ssend+"', PayE = '"+_paye+"', SSendE = '"+mostCurrent._cl1._to_english(_ssend)+"', Note = '"+mostCurrent._note._text().replace("'", "''")+"', SalesMan = '"+_sqltext(main._users_username)+"', UserName = '"+_sqltext(main._users_username)+"', LastDate = '"+_dt+"'"," Where Number = "+BA.NumberToString(_numrec));
 };
// Button states now reflect the stored _numrec and _send.
_enabled_buttons();
_dd._hide();
return "";
}

/**
 * Asks whether to save before closing when users_check[3] is set: Yes saves without refreshing the
 * card, No closes, Cancel stays. Without that setting the activity closes at once. The result,
 * also kept in _b_exit, is true when the activity was finished.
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
// A Yes whose save met a duplicate number also leaves _ok false, so the screen stays open and a
// later Back asks again.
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
 * Recomputes one row after an edit, and only when the row has a product code. When _which is the
 * total column and the quantity is not 0, the unit price becomes total ÷ quantity; otherwise the
 * total is rebuilt from quantity and price less the discount. The VAT amount and the invoice
 * totals follow.
 */
public static String  _sum_qty(int _which,int _index) throws Exception{
if (mostCurrent._main._xlang==0) { 
if ((mostCurrent._table1._getvalue((int) (15),_index)).equals("") == false) { 
if (_which==4 && mostCurrent._sf._val(mostCurrent._table1._getvalue((int) (9),_index))!=0) { 
// Total 120 with quantity 3 gives a unit price of 40, and with a VAT rate of 5 a VAT amount of 6.
mostCurrent._table1._setvalue((int) (5),_index,anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._sf._val(mostCurrent._table1._getvalue((int) (4),_index))/mostCurrent._sf._val(mostCurrent._table1._getvalue((int) (9),_index)),(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.False));
mostCurrent._table1._setvalue((int) (3),_index,anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._sf._val(mostCurrent._table1._getvalue((int) (4),_index))*mostCurrent._sf._val(mostCurrent._table1._getvalue((int) (6),_index))/100,(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.False));
 }else {
// Quantity 3 at 40 gives 120; a 10 percent discount makes it 108, and a VAT rate of 5 gives a VAT
// amount of 5.4.
mostCurrent._table1._setvalue((int) (4),_index,anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._sf._val(mostCurrent._table1._getvalue((int) (9),_index))*mostCurrent._sf._val(mostCurrent._table1._getvalue((int) (5),_index)),(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.False));
// Each step reads back the cell it has just written, so rounding to users_digits happens between
// the steps.
mostCurrent._table1._setvalue((int) (4),_index,anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._sf._val(mostCurrent._table1._getvalue((int) (4),_index))-mostCurrent._sf._val(mostCurrent._table1._getvalue((int) (4),_index))*mostCurrent._sf._val(mostCurrent._table1._getvalue((int) (7),_index))/100,(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.False));
mostCurrent._table1._setvalue((int) (3),_index,anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._sf._val(mostCurrent._table1._getvalue((int) (4),_index))*mostCurrent._sf._val(mostCurrent._table1._getvalue((int) (6),_index))/100,(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.False));
 };
_sumnumbers(anywheresoftware.b4a.keywords.Common.False);
 };
 }else {
if ((mostCurrent._table1._getvalue((int) (2),_index)).equals("") == false) { 
// English layout: total 13, quantity 8, price 12, discount 10, VAT rate 11 and VAT amount 14.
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
 * Sums VAT amounts, totals and quantities over every row, rounds them to users_digits, clears VAT
 * when users_check[17] is off, recomputes the discount from a non-zero percentage and sets the
 * net.
 */
public static String  _sumnumbers(boolean _all) throws Exception{
int _i = 0;
// The fields are zeroed first, so an empty grid leaves total, VAT, quantity and net at 0 and the
// discount as it was.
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
if (mostCurrent._main._xlang==0) { 
// The running sums are kept in the field texts, read and rewritten for each row.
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
// A zero percentage leaves the discount amount as typed; otherwise it follows the total, so 4
// percent of 250 gives 10.
if (mostCurrent._sf._val(mostCurrent._discount._text())!=0) { 
mostCurrent._solh._settext(anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._sf._val(mostCurrent._total.getText())*mostCurrent._sf._val(mostCurrent._discount._text())/100,(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.False));};
mostCurrent._solnet.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._sf._val(mostCurrent._total.getText())+mostCurrent._sf._val(mostCurrent._mvat._text())-mostCurrent._sf._val(mostCurrent._solh._text())+mostCurrent._sf._val(mostCurrent._solother._text()),(int) (0),mostCurrent._main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.False)));
 };
return "";
}
public static String  _table1_cellclick(int _column,int _row) throws Exception{
// The clicked cell becomes the target of every editor handler until the next click.
_colindex = _column;
_rowindex = _row;
if (mostCurrent._main._xlang==0) { 
// Columns without a case, such as BarCode at 13 or the VAT amount at 3 in the mirrored layout,
// have no editor and stay read-only.
switch (_column) {
case 2: {
mostCurrent._table1._move_textedit_to_table(mostCurrent._g_note);
 break; }
case 4: {
mostCurrent._table1._move_textedit_to_table(mostCurrent._g_total);
 break; }
case 5: {
mostCurrent._table1._move_textedit_to_table(mostCurrent._g_uprice);
 break; }
case 6: {
mostCurrent._table1._move_textedit_to_table(mostCurrent._g_vat);
 break; }
case 7: {
mostCurrent._table1._move_textedit_to_table(mostCurrent._g_discount);
 break; }
case 8: {
// The unit spinner is refilled with this row's units before it is shown.
_read_type(_row);
mostCurrent._table1._move_spinners_to_table(mostCurrent._g_type);
 break; }
case 9: {
mostCurrent._table1._move_textedit_to_table(mostCurrent._g_qty);
 break; }
case 10: {
mostCurrent._table1._move_searchedit_to_table(mostCurrent._g_color);
 break; }
case 11: {
mostCurrent._table1._move_searchedit_to_table(mostCurrent._g_mensure);
 break; }
case 12: {
_read_serial(_row);
mostCurrent._table1._move_searchedit_to_table(mostCurrent._g_serial);
 break; }
case 14: {
// The name search gets the row's code as its current id and is narrowed to the row's group.
mostCurrent._g_name._set_temp_id(mostCurrent._table1._getvalue((int) (15),_row));
_read_group(_row);
mostCurrent._table1._move_searchedit_to_table(mostCurrent._g_name);
 break; }
case 15: {
mostCurrent._table1._move_textedit_to_table(mostCurrent._g_code);
 break; }
case 16: {
mostCurrent._table1._move_spinners_to_table(mostCurrent._g_sgroup);
 break; }
case 17: {
// An empty warehouse cell is filled with the user's default before the spinner opens on it.
if ((mostCurrent._table1._getvalue(_column,_row)).equals("")) { 
mostCurrent._table1._setvalue(_column,_row,mostCurrent._main._users_stock);};
mostCurrent._table1._move_spinners_to_table(mostCurrent._g_stock);
 break; }
default: {
 break; }
}
;
 }else {
switch (_column) {
case 0: {
if ((mostCurrent._table1._getvalue(_column,_row)).equals("")) { 
mostCurrent._table1._setvalue(_column,_row,mostCurrent._main._users_stock);};
mostCurrent._table1._move_spinners_to_table(mostCurrent._g_stock);
 break; }
case 1: {
mostCurrent._table1._move_spinners_to_table(mostCurrent._g_sgroup);
 break; }
case 2: {
mostCurrent._table1._move_textedit_to_table(mostCurrent._g_code);
 break; }
case 3: {
mostCurrent._g_name._set_temp_id(mostCurrent._table1._getvalue((int) (2),_row));
_read_group(_row);
mostCurrent._table1._move_searchedit_to_table(mostCurrent._g_name);
 break; }
case 5: {
_read_serial(_row);
mostCurrent._table1._move_searchedit_to_table(mostCurrent._g_serial);
 break; }
case 6: {
mostCurrent._table1._move_searchedit_to_table(mostCurrent._g_mensure);
 break; }
case 7: {
mostCurrent._table1._move_searchedit_to_table(mostCurrent._g_color);
 break; }
case 8: {
mostCurrent._table1._move_textedit_to_table(mostCurrent._g_qty);
 break; }
case 9: {
_read_type(_row);
mostCurrent._table1._move_spinners_to_table(mostCurrent._g_type);
 break; }
case 10: {
mostCurrent._table1._move_textedit_to_table(mostCurrent._g_discount);
 break; }
case 11: {
mostCurrent._table1._move_textedit_to_table(mostCurrent._g_vat);
 break; }
case 12: {
mostCurrent._table1._move_textedit_to_table(mostCurrent._g_uprice);
 break; }
case 13: {
mostCurrent._table1._move_textedit_to_table(mostCurrent._g_total);
 break; }
case 15: {
mostCurrent._table1._move_textedit_to_table(mostCurrent._g_note);
 break; }
default: {
 break; }
}
;
 };
return "";
}
// Toggles between the normal layout and an enlarged table that hides panel1 and panel3.
public static String  _table1_headerclick(int _column) throws Exception{
double _wd = 0;
if (mostCurrent._panel1.getVisible()) { 
mostCurrent._panel1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel3.setVisible(anywheresoftware.b4a.keywords.Common.False);
// The current geometry of panel4 is saved so the next header click can restore it.
_last_panel4_top = mostCurrent._panel4.getTop();
_last_panel4_width = mostCurrent._panel4.getWidth();
_last_panel4_height = mostCurrent._panel4.getHeight();
mostCurrent._panel4.setTop(mostCurrent._panel1.getTop());
mostCurrent._panel4.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)));
// The enlarged panel spans the screen height left by the header, footer and totals panel, less
// 4dip.
mostCurrent._panel4.setHeight((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._head.getHeight()-mostCurrent._footer.getHeight()-mostCurrent._panel5.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))));
 }else {
mostCurrent._panel1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._panel3.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._panel4.setTop(_last_panel4_top);
mostCurrent._panel4.setWidth(_last_panel4_width);
mostCurrent._panel4.setHeight(_last_panel4_height);
 };
// panel6 and the grid follow panel4 with a 10dip inset.
mostCurrent._panel6.setWidth((int) (mostCurrent._panel4.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
mostCurrent._panel6.setHeight((int) (mostCurrent._panel4.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
mostCurrent._table1._setheight(mostCurrent._panel6.getHeight());
mostCurrent._table1._setwidth(mostCurrent._panel6.getWidth());
// Headers and column widths are set again only when cl1._screenmod is false; the widths match
// those _ref uses for each state.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._cl1._screenmod(mostCurrent._activity))) { 
_wd = mostCurrent._panel6.getWidth()/(double)100;
if (mostCurrent._main._xlang==0) { 
mostCurrent._table1._setheader(new String[]{"\u062a\u0627\u0631\u064a\u062e \u0627\u0644\u0635\u0644\u0627\u062d\u064a\u0629","\u062a\u0627\u0631\u064a\u062e \u0627\u0644\u0625\u0646\u062a\u0627\u062c","\u0645\u0644\u0627\u062d\u0638\u0629","\u0642\u064a\u0645\u0629 \u0627\u0644\u0636\u0631\u064a\u0628\u0629","\u0627\u0644\u0642\u064a\u0645\u0629 \u0627\u0644\u0625\u062c\u0645\u0627\u0644\u064a\u0629","\u0627\u0644\u0633\u0639\u0631 \u0627\u0644\u0625\u0641\u0631\u0627\u062f\u064a","\u0627\u0644\u0636\u0631\u064a\u0628\u0629","\u0646\u0633\u0628\u0629 \u0627\u0644\u062d\u0633\u0645","\u0627\u0644\u0648\u062d\u062f\u0629","\u0627\u0644\u0643\u0645\u064a\u0629","\u0627\u0644\u0644\u0648\u0646","\u0627\u0644\u0642\u064a\u0627\u0633","Serial No","BarCode","\u0625\u0633\u0645 \u0627\u0644\u0645\u0627\u062f\u0629","\u0631\u0645\u0632 \u0627\u0644\u0645\u0627\u062f\u0629","\u0627\u0644\u0645\u062c\u0645\u0648\u0639\u0629","\u0627\u0644\u0645\u0633\u062a\u0648\u062f\u0639"});
 }else {
mostCurrent._table1._setheader(new String[]{"Warehouse","Group","Product Code","Product Name","BarCode","Serial No","Size","Color","Qty","Type","Discount","VAT","Unit Price","Total Amount","VAT Total","Note","Date Of Production","Expiry Date"});
 };
if (mostCurrent._panel1.getVisible()) { 
if (mostCurrent._main._xlang==0) { 
mostCurrent._table1._setcolumnswidths(new int[]{(int) (0),(int) (0),(int) (40*_wd-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))),(int) (0),(int) (0),(int) (0),(int) (0),(int) (0),(int) (0),(int) (15*_wd),(int) (0),(int) (0),(int) (0),(int) (0),(int) (45*_wd),(int) (0),(int) (0),(int) (0)});
 }else {
mostCurrent._table1._setcolumnswidths(new int[]{(int) (0),(int) (0),(int) (0),(int) (45*_wd),(int) (0),(int) (0),(int) (0),(int) (0),(int) (15*_wd),(int) (0),(int) (0),(int) (0),(int) (0),(int) (0),(int) (0),(int) (40*_wd-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))),(int) (0),(int) (0)});
 };
 }else {
if (mostCurrent._main._xlang==0) { 
mostCurrent._table1._setcolumnswidths(new int[]{(int) (0),(int) (0),(int) (30*_wd-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))),(int) (0),(int) (10*_wd),(int) (10*_wd),(int) (0),(int) (0),(int) (10*_wd),(int) (10*_wd),(int) (0),(int) (0),(int) (0),(int) (0),(int) (30*_wd),(int) (0),(int) (0),(int) (0)});
 }else {
mostCurrent._table1._setcolumnswidths(new int[]{(int) (0),(int) (0),(int) (0),(int) (30*_wd),(int) (0),(int) (0),(int) (0),(int) (0),(int) (10*_wd),(int) (10*_wd),(int) (0),(int) (0),(int) (10*_wd),(int) (10*_wd),(int) (0),(int) (30*_wd-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))),(int) (0),(int) (0)});
 };
 };
 };
return "";
}
	@Override
	public void addMenuItem(B4AMenuItem item) {
		// Items added before the menu exists are collected here and added in onCreateOptionsMenu.
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		 super.onCreateOptionsMenu(menu);
	        try {
	            // The action bar home button is enabled through reflection only when an
	            // activity_actionbarhomeclick handler exists.
	            if (processBA.subExists("activity_actionbarhomeclick")) {
	                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
	                    getClass().getMethod("getActionBar").invoke(this), true);
	            }
	        } catch (Exception e) {
		        e.printStackTrace();
	        }
            // A hook that returns true takes over the whole menu.
            if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
                return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            // setShowAsAction(1) puts items marked addToBar into the action bar when there is
            // room; it is called through reflection on API 11 and later.
            if (android.os.Build.VERSION.SDK_INT >= 11) {
                try {
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
                } catch (Exception e) {
		            e.printStackTrace();
                }
            }
			// Each item raises its event name, in lower case, with _click appended.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		
		return true;
	}
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
     // The home button raises activity_actionbarhomeclick.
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
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
    @Override
	 public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		// The first instance creates the shared BA and sets the device scale; a later one finishes
		// the previous instance still held in previousOne.
		if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "net.zalnetro.account", "net.zalnetro.account.frmn205");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (frmn205).");
				p.finish();
			}
		}
        processBA.runHook("oncreate", this, null);
		// Window features are requested before setContentView, as Android requires.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        
		// mostCurrent is set before the layout exists, so WaitForLayout can find this instance.
		mostCurrent = this;
        // The shared activity BA is cleared until afterFirstLayout sets the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // When startFromActivity returns true, WaitForLayout is posted after 5 ms.
        if (ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	private void afterFirstLayout() {
        // Another instance may have become current while the layout was pending; then nothing is
        // set up for this one.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "net.zalnetro.account", "net.zalnetro.account.frmn205");
        
        // The process BA holds the activity BA through a weak reference, so a finished activity is
        // not kept alive by it.
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "net.zalnetro.account.frmn205", processBA, activityBA, _activity, Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // main's process globals are set up before this activity's globals, because _globals and
        // the handlers read main's values.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (frmn205) Create, isFirst = " + isFirst + " **");
        // activity_create receives true only for the first instance in the process.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may have started another instance; then no resume is raised for this
		// one.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (frmn205) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
	            Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
        }
	}
    public static Class<?> getObject() {
		// This class is passed as the event target when fields and buttons are initialised.
		return frmn205.class;
	}
    @Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// Back on API 18 and later is posted to run after the key event and always reported
			// handled; other keys run activity_keypress at once.
			if (keyCode == KeyEvent.KEYCODE_BACK && Build.VERSION.SDK_INT >= 18) {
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
    @Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// A null or true result from activity_keyup consumes the key.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}

	@Override 
	 public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// The new intent replaces the current one so later getIntent calls see it.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
        }
    @Override 
	 public void onPause() {
		super.onPause();
        if (_activity == null)
	        return;
        // Open message boxes are dismissed before activity_pause is raised.
        Msgbox.dismiss(true);
        BA.LogInfo("** Activity (frmn205) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        // activity_pause closes main._sqldb, and mostCurrent is cleared just after, so the static
        // handlers must not run until onResume.
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;
        // An instance that pauses without finishing is remembered so the next onCreate can finish
        // it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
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
        Msgbox.isDismissing = false;
        // activity_resume is posted only for an instance that has finished its first layout; the
        // first resume comes from afterFirstLayout.
        if (activityBA != null) { 
				ResumeMessage rm = new ResumeMessage(mostCurrent);
			BA.handler.post(rm);
		}
        processBA.runHook("onresume", this, null);
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
		// Results from started activities go to the process BA before the hook runs.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raising the globals event runs _globals, which creates this instance's views and resets
		// the statics.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    @Override
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            // Each permission raises activity_permissionresult with whether its grant code is 0,
            // meaning granted.
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

public static void initializeProcessGlobals() {
             try {
                // main.initializeProcessGlobals is called through reflection on the app package;
                // any failure is rethrown as a RuntimeException.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }

	static class WaitForLayout implements Runnable {
		/**
		 * Polls every 5 ms until the layout has a width, fixes its size in the layout params and
		 * runs afterFirstLayout once.
		 */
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
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
			// The click is raised from the UI thread with the item's title as sender.
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
	private static class ResumeMessage implements Runnable {
		private final WeakReference<Activity> activity;
		public ResumeMessage(Activity activity) {
			this.activity = new WeakReference<Activity>(activity);
		}
		public void run() {
			// The resume is dropped when its activity is no longer the current one.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (frmn205) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
	}
private class HandleKeyDelayed implements Runnable {
	int kc;
	public void run() {
		runDirectly(kc);
	}
	public boolean runDirectly(int keyCode) {
		// A null or true result from activity_keypress counts as handled; a false result on Back
		// finishes the activity here.
		Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, 
		    "activity_keypress", false, keyCode);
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
 * Runs when the customer ledger form closes. A positive result, confirmed by the user, settles the
 * invoice on account: the account chosen in the ledger becomes _scode, _paye becomes Debit and
 * _save saves and opens frmm205.
 */
public static String  _tfrml401_closing(int _res) throws Exception{
String _crrdata = "";
String _msgtitle = "";
int _msgboxresult = 0;
if ((_res==DialogResponse.POSITIVE)) { 
_msgtitle = mostCurrent._l_title.getText();
if ((mostCurrent._main._xlang==0)) { 
_msgboxresult = Common.Msgbox2(BA.ObjectToCharSequence("هل أنت متأكد من الحفظ والتسديد ؟"),BA.ObjectToCharSequence(_msgtitle),"نعم","","لا",(Bitmap) Common.Null,mostCurrent.activityBA);
 }else {
_msgboxresult = Common.Msgbox2(BA.ObjectToCharSequence("Are You Sure For Save & Pay ?"),BA.ObjectToCharSequence(_msgtitle),"Yes","","No",(Bitmap) Common.Null,mostCurrent.activityBA);
 };
if ((_msgboxresult==DialogResponse.POSITIVE)) { 
// Same date rule as the pay commands: a past-dated invoice receives a PayTime for its own date.
if (mostCurrent._main._users_empchk[(int) (97)]) { 
_crrdata = mostCurrent._cl1._get_date(DateTime.getNow());
 // Before 06:00 the previous day is taken as the current date
if ((DateTime.GetHour(DateTime.getNow())<=5)) { 
_crrdata = mostCurrent._cl1._get_new_date(DateTime.getNow(),(int) (0),(int) (0),(int) (-1));
 };
if ((mostCurrent._sdate._dateassql().equals(_crrdata)==false)) { 
mostCurrent._paytime._settext(BA.NumberToString(mostCurrent._cl2._read_paytime_stock_f(_noinv,mostCurrent._sdate._dateassql(),_ttpay)));
 };
 };
_scode = mostCurrent._tfrml401._get_code();
mostCurrent._sname._set_temp_id(_scode);
_paye = "Debit";
_send = true;
_save(true);
 };
 };
return "";
}
public static String  _tfrmm201_closing(int _res) throws Exception{
// A positive result is the Stock_F number of the chosen order; _fill_card(true) applies the
// defaults first and then the stored values overwrite them.
if ((_res>0)) { 
_numrec = _res;
_fill_card(true);
 };
return "";
}
public static String  _tfrmm202_closing(int _res) throws Exception{
// Same as the orders list, for a record chosen from the invoices list.
if ((_res>0)) { 
_numrec = _res;
_fill_card(true);
 };
return "";
}
public static String  _tfrmm204_closing(int _res) throws Exception{
String _msg = "";
if ((mostCurrent._sf._val(mostCurrent._main._tmensure)!=0)) { 
if ((mostCurrent._main._xlang==0)) { 
_msg = "المبلغ المطلوب : "+BA.NumberToString(mostCurrent._sf._val(mostCurrent._solnet.getText()))+"\n"+"المبلغ المقبوض : "+BA.NumberToString(mostCurrent._sf._val(mostCurrent._main._tcolor))+"\n"+"المبلغ المرتجع : "+BA.NumberToString(mostCurrent._sf._val(mostCurrent._main._tmensure));
Common.Msgbox(BA.ObjectToCharSequence(_msg),BA.ObjectToCharSequence(""),mostCurrent.activityBA);
 }else {
_msg = "Required Value : "+BA.NumberToString(mostCurrent._sf._val(mostCurrent._solnet.getText()))+"\n"+"Received Value : "+BA.NumberToString(mostCurrent._sf._val(mostCurrent._main._tcolor))+"\n"+"Change Value : "+BA.NumberToString(mostCurrent._sf._val(mostCurrent._main._tmensure));
Common.Msgbox(BA.ObjectToCharSequence(_msg),BA.ObjectToCharSequence(""),mostCurrent.activityBA);
 };
 };
// Result 1 asks for the bill.
if ((_res==1)) { 
_print_bill();};
return "";
}
public static String  _tfrmm205_closing(int _res) throws Exception{
// Result 1 prints the bill of the sale on account.
if ((_res==1)) { 
_print_bill();};
return "";
}
public static String  _tfrmm206_closing(int _res) throws Exception{
// The split dialog leaves the cash part in main._tcode and the card part in main._tname; 50 cash
// and 75.5 by card give SolPay and SolD 125.5.
_pcash = mostCurrent._sf._val(mostCurrent._main._tcode);
_pcredit = mostCurrent._sf._val(mostCurrent._main._tname);
_solpay = Common.Round2(_pcash+_pcredit,mostCurrent._main._users_digits);
_sold = Common.Round2(_pcash+_pcredit,mostCurrent._main._users_digits);
// Unlike the cash path, the grid is not reloaded after this save.
_ss_save();
if ((_res==1)) { 
_print_bill();};
return "";
}
}
