package net.zalnetro.account;

import adr.stringfunctions.stringfunctions;

import android.app.Activity;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

/**
 * Activity form whose handlers are all static and reach the current instance through mostCurrent.
 * Each grid editor writes into the cell addressed by _colindex/_rowindex.
 */
public class frmn205 extends Activity implements B4AActivity{
	/**
	 * Set to the live instance; every static handler dereferences it, so they rely on it being
	 * non-null when an event fires.
	 */
	public static frmn205 mostCurrent;

public static boolean _f_ins = false;
public static boolean _send = false;
public static boolean _ok = false;
public static String _paye = "";
public static boolean _b_exit = false;
public static double _solpay = 0;
public static double _sold = 0;
public static double _pcash = 0;
public static double _pcredit = 0;
public static String _scode = "";
public static String _ccode = "";
public static String _rmoney = "";
public static String _noinv = "";
public static String _ttpay = "";
public static int _numrec = 0;
public static int _colindex = 0;
/**
 * Together with _colindex, this selects the grid cell that the editor handlers write to.
 */
public static int _rowindex = 0;
public static int _numb = 0;
public static int _numq = 0;
public static int _acc_d_numb = 0;
public static int _last_panel4_top = 0;
public static int _last_panel4_width = 0;
public static int _last_panel4_height = 0;
public stringfunctions _sf = null;
public anywheresoftware.b4a.objects.LabelWrapper _l_title = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl2 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtext1 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edtext2 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _cmdinsert = null;
public anywheresoftware.b4a.objects.ButtonWrapper _cmddel = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _vs = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scrollview1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_close = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_new = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_save = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_print = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_excel = null;
public anywheresoftware.b4a.objects.PanelWrapper _head = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel3 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel4 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel5 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel6 = null;
public anywheresoftware.b4a.objects.PanelWrapper _footer = null;
public net.zalnetro.account.table2d _table1 = null;
public net.zalnetro.account.dateedit _sdate = null;
public net.zalnetro.account.spinners _smoney = null;
public net.zalnetro.account.searchedit _sname = null;
public net.zalnetro.account.searchedit _customer = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label4 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label5 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label6 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label7 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label8 = null;
public net.zalnetro.account.textedit _numinv = null;
public net.zalnetro.account.textedit _paytime = null;
public net.zalnetro.account.textedit _solm = null;
public net.zalnetro.account.textedit _discount = null;
public net.zalnetro.account.textedit _note = null;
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
public anywheresoftware.b4a.objects.LabelWrapper _solnet = null;
public anywheresoftware.b4a.objects.LabelWrapper _total = null;
public anywheresoftware.b4a.objects.LabelWrapper _sumnum = null;
public net.zalnetro.account.textedit _solh = null;
public net.zalnetro.account.textedit _solother = null;
public net.zalnetro.account.textedit _mvat = null;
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
public net.zalnetro.account.class1 _cl1 = null;
public net.zalnetro.account.class2 _cl2 = null;
public net.zalnetro.account.class4 _cl4 = null;
public anywheresoftware.b4a.objects.collections.List _olddg = null;
public net.zalnetro.account.classexcel _xls = null;
public anywheresoftware.b4a.objects.collections.List _sql1 = null;
public anywheresoftware.b4a.objects.collections.List _sql2 = null;
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cur1 = null;
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cur2 = null;
public net.zalnetro.account.main._field2 _field_acc_d = null;
public anywheresoftware.b4a.objects.collections.List _list_of_money = null;
public net.zalnetro.account.printpreview1 _print_preview = null;
public net.zalnetro.account.main _main = null;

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
// The earlier cell value must be read before the overwrite above; otherwise this comparison would
// always match. The item record is reloaded only when the value actually changes, and _old is used
// as the Stock_A Code.
if (_old.equals(_tmp)==Common.False) { 
// Single quotes are doubled so that a code containing ' stays inside the SQL string literal.
_read_item_record("SELECT * FROM Stock_A Where Code = '"+_old.replace("'","''")+"'","");
 };
return "";
}
public static String  _g_note_textchanged(String _old,String _new) throws Exception{
// Note text is stored as typed, with no numeric conversion. The cell written is the one selected
// by _colindex/_rowindex.
mostCurrent._table1._setvalue(_colindex,_rowindex,_new);
return "";
}
public static String  _g_qty_textchanged(String _old,String _new) throws Exception{
// The cell receives the number produced by _sf._vvvvvvv6, not the raw text. It is written before
// _sum_qty so that the sum sees the new value.
mostCurrent._table1._setvalue(_colindex,_rowindex,BA.NumberToString(mostCurrent._sf._vvvvvvv6(_new)));
_sum_qty(_colindex,_rowindex);
return "";
}
public static String  _g_serial_textchanged(String _old,String _new) throws Exception{
mostCurrent._table1._setvalue(_colindex,_rowindex,_new);
return "";
}
public static String  _g_sgroup_itemclick(int _position,Object _value) throws Exception{
// The spinner's value, not its position, is stored in the edited cell.
mostCurrent._table1._setvalue(_colindex,_rowindex,BA.ObjectToString(_value));
return "";
}
public static String  _g_stock_itemclick(int _position,Object _value) throws Exception{
mostCurrent._table1._setvalue(_colindex,_rowindex,BA.ObjectToString(_value));
return "";
}
public static String  _g_total_textchanged(String _old,String _new) throws Exception{
mostCurrent._table1._setvalue(_colindex,_rowindex,BA.NumberToString(mostCurrent._sf._vvvvvvv6(_new)));
_sum_qty(_colindex,_rowindex);
return "";
}
public static String  _g_type_itemclick(int _position,Object _value) throws Exception{
// The chosen type is stored in the edited cell first, so the price lookup below reads the row as
// it now stands.
mostCurrent._table1._setvalue(_colindex,_rowindex,BA.ObjectToString(_value));
if (mostCurrent._main._xlang==0) { 
if ((mostCurrent._table1._getvalue((int)(15),_rowindex)).equals("") == false) { 
// The unit price is recalculated only when the code cell (column 15 here, 2 in the other layout)
// is not empty. With an empty code neither the price nor _sum_qty is touched. The result is
// formatted with no grouping, 0 minimum fractions and at most _users_digits fractions. For
// example, with 2 digits 1234.5678 becomes "1234.57" and 3.0 becomes "3".
mostCurrent._table1._setvalue((int)(5),_rowindex,Common.NumberFormat2(mostCurrent._cl2._get_uprice(mostCurrent._table1._getvalue((int)(15),_rowindex),mostCurrent._scode,mostCurrent._table1._getvalue((int)(8),_rowindex),mostCurrent._main._users_saleprice,mostCurrent._sf._vvvvvvv6(mostCurrent._solm._text()),mostCurrent._smoney._selecteditem(),Common.True),(int)(0),mostCurrent._main._users_digits,(int)(0),Common.False));
_sum_qty(_colindex,_rowindex);
 };
 }else {
if ((mostCurrent._table1._getvalue((int)(2),_rowindex)).equals("") == false) { 
// Same recalculation for the second layout: code in column 2, price written to column 12, and
// column 9 passed where the first layout passes column 8.
mostCurrent._table1._setvalue((int)(12),_rowindex,Common.NumberFormat2(mostCurrent._cl2._get_uprice(mostCurrent._table1._getvalue((int)(2),_rowindex),mostCurrent._scode,mostCurrent._table1._getvalue((int)(9),_rowindex),mostCurrent._main._users_saleprice,mostCurrent._sf._vvvvvvv6(mostCurrent._solm._text()),mostCurrent._smoney._selecteditem(),Common.True),(int)(0),mostCurrent._main._users_digits,(int)(0),Common.False));
_sum_qty(_colindex,_rowindex);
 };
 };
return "";
}
public static String  _g_uprice_textchanged(String _old,String _new) throws Exception{
mostCurrent._table1._setvalue(_colindex,_rowindex,BA.NumberToString(mostCurrent._sf._vvvvvvv6(_new)));
_sum_qty(_colindex,_rowindex);
return "";
}
public static String  _g_vat_textchanged(String _old,String _new) throws Exception{
mostCurrent._table1._setvalue(_colindex,_rowindex,BA.NumberToString(mostCurrent._sf._vvvvvvv6(_new)));
_sum_qty(_colindex,_rowindex);
return "";
}
/**
 * Replaces every view, helper and list with a fresh instance and resets all static state. The
 * statics outlive an activity instance, so values from a previous form would otherwise carry over.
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
// _f_ins starts true; the other flags start false.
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
// The payment kind starts as "Cash" on every reset.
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
 * Sets _ok instead of returning a value. _ok is true when no Stock_F row has this NoInv/NumInv
 * pair, or when the first matching row is the record being edited (_numrec). It is false when a
 * different record already holds the pair.
 */
public static String  _is_older() throws Exception{
anywheresoftware.b4a.objects.collections.List _res = null;
if (mostCurrent._main._databasetype) { 
// The parameterised query is used only when _databasetype is set. The other branch builds the SQL
// text itself with doubled quotes.
mostCurrent._cur1.setObject(mostCurrent._main._sqldb.ExecQuery2("Select [Number] from [Stock_F] Where [NoInv] = ? And [NumInv] = ?",new String[]{String.valueOf(_noinv),String.valueOf(mostCurrent._numinv._text())}));
if (mostCurrent._cur1.getRowCount()>0) { 
mostCurrent._cur1.setPosition((int)(0));
// Only the first matching row is examined. Any further rows with the same pair are ignored.
if (mostCurrent._cur1.GetInt("Number")==_numrec) { 
_ok = Common.True;
 }else if(mostCurrent._cur1.GetInt("Number")!=_numrec) { 
_ok = Common.False;
 };
 }else {
_ok = Common.True;
 };
// The cursor is closed in this branch only. The other branch reads through _cl1._data_read and
// does not use _cur1.
mostCurrent._cur1.Close();
 }else {
mostCurrent._sql1 = mostCurrent._cl1._data_read("Select Number from Stock_F Where NoInv = '"+String.valueOf(_noinv).replace("'","''")+"' And NumInv = '"+String.valueOf(mostCurrent._numinv._text()).replace("'","''")+"'",Common.False);
// Row 0 of the result is skipped; a match is looked for in row 1
if (mostCurrent._sql1.getSize()>1) { 
_res = new anywheresoftware.b4a.objects.collections.List();
_res.setObject((java.util.List)(mostCurrent._sql1.Get((int)(1))));
// The first field of the row is compared after conversion through _cl1._val.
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
// Net amount = total + mvat − solh + solother. For example, 100 + 10 − 5 + 2 gives 107, shown as
// "107" because minimum fractions is 0. The values are read from the fields, not from _new.
mostCurrent._solnet.setText(BA.ObjectToCharSequence(Common.NumberFormat2(mostCurrent._sf._vvvvvvv6(mostCurrent._total.getText())+mostCurrent._sf._vvvvvvv6(mostCurrent._mvat._text())-mostCurrent._sf._vvvvvvv6(mostCurrent._solh._text())+mostCurrent._sf._vvvvvvv6(mostCurrent._solother._text()),(int)(0),mostCurrent._main._users_digits,(int)(0),Common.False)));
return "";
}
}
