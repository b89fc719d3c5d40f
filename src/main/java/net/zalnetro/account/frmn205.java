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

/**
 * Quick POS invoice screen. Most state is static, so it outlives the activity object and is shared
 * with whatever instance is in mostCurrent.
 */
public class frmn205 extends Activity implements B4AActivity{
public static frmn205 mostCurrent;
public static BA processBA;
public static boolean _send = false;
public static boolean _ok = false;
public static boolean _b_exit = false;
public static String _scode = "";
public static String _ccode = "";
public static String _rmoney = "";
public static String _noinv = "";
public static int _numrec = 0;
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
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("L_FrmCard6",mostCurrent.activityBA);
mostCurrent._activity.setColor(mostCurrent._main._backcolor);
mostCurrent._head.setColor(mostCurrent._main._headbackcolor);
mostCurrent._panel5.setColor(mostCurrent._main._footerbackcolor);
mostCurrent._footer.setColor(mostCurrent._main._backcolor);
// The progress dialog is hidden only at the end of this method, after the card is built and
// filled.
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("Loading ..."));
// _xlang 0 selects the Arabic texts; any other value selects English.
if (mostCurrent._main._xlang==0) { 
mostCurrent._l_title.setText(BA.ObjectToCharSequence("فاتورة نقاط البيع السريع"));
 }else {
mostCurrent._l_title.setText(BA.ObjectToCharSequence("Quick POS"));
 };
mostCurrent._cl1._initialize(processBA);
mostCurrent._cl2._initialize(processBA);
mostCurrent._cl4._initialize(processBA);
mostCurrent._xls._initialize(mostCurrent.activityBA);
// Record number shown on entry comes from main._t_numrec; _btn_new_click resets it to 0.
_numrec = mostCurrent._main._t_numrec;
mostCurrent._btn_close.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._main._images_service[(int) (5)].getObject()));
mostCurrent._btn_new.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._main._images_service[(int) (0)].getObject()));
mostCurrent._btn_save.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._main._images_service[(int) (14)].getObject()));
mostCurrent._btn_print.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._main._images_service[(int) (9)].getObject()));
mostCurrent._btn_excel.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._main._images_service[(int) (26)].getObject()));
// _databasetype true means the local SQLite handle in main._sqldb, which is opened only if not
// already initialized. False means the connection opened by cl1.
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
mostCurrent._sf._initialize(processBA);
_noinv = mostCurrent._main._noinv;
// Cleared so the first Back press goes through _sub_close.
_b_exit = false;
_creating_card();
_fill_card(anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
return "";
}
// Back closes the open sub form first; returns false when the key press is left to the system.
public static boolean  _activity_keypress(int _keycode) throws Exception{
// Starts as handled. Each Back branch closes only the first sub form found open, in this order, so
// one press closes one form.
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
_handled = anywheresoftware.b4a.keywords.Common.Not(_sub_close());
 }else {
// Any key other than Back is left unhandled so default behaviour applies.
_handled = anywheresoftware.b4a.keywords.Common.False;
 };
return _handled;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// The SQLite handle is closed on every pause. _activity_resume reopens it when it is no longer
// initialized.
mostCurrent._main._sqldb.Close();
return "";
}
public static String  _activity_resume() throws Exception{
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
 * Books one ACC_E entry for the account in main._cardg_code. When _send is set, it also posts the
 * amount through cl4 and warns if the account goes over its credit limit.
 */
public static String  _add_rec(int _numinv) throws Exception{
int _numcode = 0;
int _ndd;
if (mostCurrent._main._databasetype) { 
// The SQLite path binds the code as a parameter. The other path builds the query text and escapes
// it with _sqltext.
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
// On the cursor path this counts result rows. On the list path it also counts the header entry, so
// a header-only result still gets through.
if (_ndd>0) { 
// Only the line for the _scode account carries the invoice number, customer code and customer
// name. Every other line stores 0 and empty strings in those columns.
if ((mostCurrent._main._cardg_code).equals(_scode)) { 
mostCurrent._cl1._data_insert("ACC_E","[Number], [Num], [Money], [RMoney], [SolM], [NumCode], [Code], [Name], [Maden], [Daen], [Note], [Abeer], [SNumInv], [NumInv], [SNumDoc], [NumDoc], [Type], [NCustomer], [CCode], [Customer], [Date]",BA.NumberToString(_numq)+", "+BA.NumberToString(mostCurrent._main._nump)+", '"+_sqltext(mostCurrent._smoney._selecteditem())+"', '"+_sqltext(_rmoney)+"', "+BA.NumberToString(mostCurrent._sf._vvvvvvv6(mostCurrent._solm._text()))+", "+BA.NumberToString(_numcode)+", '"+_sqltext(mostCurrent._main._cardg_code)+"', '"+_sqltext(mostCurrent._main._cardg_name)+"', "+BA.NumberToString(mostCurrent._main._cardg_maden)+", "+BA.NumberToString(mostCurrent._main._cardg_daen)+", '"+_sqltext(mostCurrent._main._cardg_note)+"', "+mostCurrent._cl1._change_to_string(anywheresoftware.b4a.keywords.Common.False)+", 'فواتير مواد', "+BA.NumberToString(mostCurrent._main._cardg_uprice)+", '"+_sqltext(mostCurrent._main._cardg_stock)+"', "+BA.NumberToString(mostCurrent._main._cardg_qty)+", 0, "+BA.NumberToString(_numinv)+", '"+_sqltext(_ccode)+"', '"+_sqltext(mostCurrent._customer._text())+"', '"+_sqltext(mostCurrent._sdate._dateassql())+"'");
 }else {
mostCurrent._cl1._data_insert("ACC_E","[Number], [Num], [Money], [RMoney], [SolM], [NumCode], [Code], [Name], [Maden], [Daen], [Note], [Abeer], [SNumInv], [NumInv], [SNumDoc], [NumDoc], [Type], [NCustomer], [CCode], [Customer], [Date]",BA.NumberToString(_numq)+", "+BA.NumberToString(mostCurrent._main._nump)+", '"+_sqltext(mostCurrent._smoney._selecteditem())+"', '"+_sqltext(_rmoney)+"', "+BA.NumberToString(mostCurrent._sf._vvvvvvv6(mostCurrent._solm._text()))+", "+BA.NumberToString(_numcode)+", '"+_sqltext(mostCurrent._main._cardg_code)+"', '"+_sqltext(mostCurrent._main._cardg_name)+"', "+BA.NumberToString(mostCurrent._main._cardg_maden)+", "+BA.NumberToString(mostCurrent._main._cardg_daen)+", '"+_sqltext(mostCurrent._main._cardg_note)+"', "+mostCurrent._cl1._change_to_string(anywheresoftware.b4a.keywords.Common.False)+", 'فواتير مواد', "+BA.NumberToString(mostCurrent._main._cardg_uprice)+", '"+_sqltext(mostCurrent._main._cardg_stock)+"', "+BA.NumberToString(mostCurrent._main._cardg_qty)+", 0, 0, '', '', '"+_sqltext(mostCurrent._sdate._dateassql())+"'");
 };
if (_send) { 
// make_hr_a runs only for the _scode account, and only once a real invoice number exists (_numinv
// other than 0).
if ((mostCurrent._main._cardg_code).equals(_scode) && _numinv!=0) { 
// A nonzero maden amount is posted as a debit (True). Otherwise the daen amount is posted as a
// credit (False).
if (mostCurrent._main._cardg_maden!=0) { 
// Double.parseDouble throws NumberFormatException on empty or non-numeric SolM text. The ACC_E row
// is already inserted by then.
mostCurrent._cl4._make_hr_a(mostCurrent._main._cardg_maden,(double)(Double.parseDouble(mostCurrent._solm._text())),mostCurrent._smoney._selecteditem(),anywheresoftware.b4a.keywords.Common.True,_ccode,_numq,mostCurrent._sdate._dateassql());
 }else {
mostCurrent._cl4._make_hr_a(mostCurrent._main._cardg_daen,(double)(Double.parseDouble(mostCurrent._solm._text())),mostCurrent._smoney._selecteditem(),anywheresoftware.b4a.keywords.Common.False,_ccode,_numq,mostCurrent._sdate._dateassql());
 };
 };
if (mostCurrent._main._cardg_maden!=0) { 
// A negative result from make_hr means the account went over its limit. The user is only warned;
// nothing is rolled back.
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
_b_exit = false;
// _b_exit keeps the result of _sub_close. While it is true, Back is no longer routed to
// _sub_close.
_b_exit = _sub_close();
return "";
}
public static String  _btn_excel_click() throws Exception{
mostCurrent._xls._savetabletoexcel_d2(mostCurrent._activity,mostCurrent._table1,mostCurrent._l_title.getText());
return "";
}
public static String  _btn_group_click(String _code,String _cname) throws Exception{
// The group code is passed as both arguments of _read_items.
_read_items(_code,_code);
return "";
}
public static String  _btn_item_click(String _code,String _barcode) throws Exception{
// An empty code with a non-empty barcode acts as the way back to the group list.
if (_code.equals("") && anywheresoftware.b4a.keywords.Common.Not(_barcode.equals(""))) { 
_read_groups();
 }else {
// Item records are loaded only while main._new_edit is set.
if (mostCurrent._main._new_edit) { 
_read_item_record("SELECT * FROM Stock_A Where Code = '"+_sqltext(_code)+"'","BarCode");
 };
 };
return "";
}
/**
 * Starts a new invoice. When users_check[0] is set, the user is first asked whether to save.
 */
public static String  _btn_new_click() throws Exception{
 int _ndd = 0;
_ok = anywheresoftware.b4a.keywords.Common.True;
if (mostCurrent._main._users_check[(int) (0)]) { 
if (mostCurrent._main._xlang==0) { 
_ndd = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("هل تريد الحفظ فبل إنشاء فاتورة جديدة ؟"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),"نعم","إلغاء الأمر","لا",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 }else {
_ndd = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("Do You Want To Save Before Creating A New Invoice ?"),BA.ObjectToCharSequence(mostCurrent._l_title.getText()),"Yes","Cancel","No",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 };
// Cancel stops here. Yes saves and then continues. No continues without saving.
if (_ndd==anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL) { 
_ok = anywheresoftware.b4a.keywords.Common.False;};
if (_ndd==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
_s_save(anywheresoftware.b4a.keywords.Common.False);};
 };
if (_ok) { 
_numrec = (int) (0);
// The flag passed to _fill_card is the inverse of users_check[24].
_fill_card(anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._users_check[(int) (24)]));
mostCurrent._main._new_edit = anywheresoftware.b4a.keywords.Common.True;
 };
return "";
}
// Doubles single quotes so a value can be placed inside a quoted SQL string literal.
private static String _sqltext(Object _value) {
return String.valueOf(_value).replace("'", "''");
}
}
