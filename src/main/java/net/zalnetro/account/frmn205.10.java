package net.zalnetro.account;

import adr.stringfunctions.stringfunctions;

import android.app.Activity;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.sql.SQL;

import njdude.custom.progressdialog.customprogressdialog;

public class frmn205 extends Activity implements B4AActivity{
	public static frmn205 mostCurrent;
	BA activityBA;
    ActivityWrapper _activity;

    public static boolean _send = false;
	public static String _paye="";
    public static double _solpay=0,_sold=0,_pcash=0,_pcredit=0;
    public static String _scode="",_ccode="",_rmoney="",_noinv="",_ttpay="";
    public static int _numrec=0,_numb=0,_numq=0,_acc_d_numb=0;
    public stringfunctions _sf = null;
    public net.zalnetro.account.table2d _table1 = null;
    public net.zalnetro.account.dateedit _sdate = null;
    public net.zalnetro.account.spinners _smoney = null;
    public net.zalnetro.account.searchedit _sname = null;
    public net.zalnetro.account.searchedit _customer = null;
    public net.zalnetro.account.textedit _numinv = null;
    public net.zalnetro.account.textedit _paytime = null;
    public net.zalnetro.account.textedit _solm = null;
    public net.zalnetro.account.textedit _discount = null;
    public LabelWrapper _solnet = null;
    public LabelWrapper _total = null;
    public net.zalnetro.account.textedit _solh = null;
    public net.zalnetro.account.textedit _solother = null;
    public net.zalnetro.account.textedit _mvat = null;
    public net.zalnetro.account.class1 _cl1 = null;
    public net.zalnetro.account.class2 _cl2 = null;
    public net.zalnetro.account.class4 _cl4 = null;
    public List _olddg = null;
    public List _sql1 = null;
    public List _sql2 = null;
    public SQL.CursorWrapper _cur1 = null;
    public SQL.CursorWrapper _cur2 = null;
    public net.zalnetro.account.main._field2 _field_acc_d = null;
    public List _list_of_money = null;
    public net.zalnetro.account.main _main = null;

public static String _smoney_itemclick(int _position,Object _value) throws Exception{
net.zalnetro.account.main._acc_y _mitem = null;
_mitem = new net.zalnetro.account.main._acc_y();
_mitem = (net.zalnetro.account.main._acc_y)(mostCurrent._list_of_money.Get(mostCurrent._smoney._selectedindex()));
_rmoney = _mitem.RMoney;
mostCurrent._solm._settext(BA.NumberToString(_mitem.SolM));
return "";
}
public static String _sname_textchanged(String _oldtext,String _newtext) throws Exception{
mostCurrent._scode = _oldtext;
return "";
}
public static String _solh_textchanged(String _oldtext,String _newtext) throws Exception{
mostCurrent._solnet.setText(BA.ObjectToCharSequence(Common.NumberFormat2(mostCurrent._sf._vvvvvvv6(mostCurrent._total.getText())+mostCurrent._sf._vvvvvvv6(mostCurrent._mvat._text())-mostCurrent._sf._vvvvvvv6(mostCurrent._solh._text())+mostCurrent._sf._vvvvvvv6(mostCurrent._solother._text()),0,main._users_digits,0,Common.False)));
return "";
}
public static String _solm_textchanged(String _oldtext,String _newtext) throws Exception{
if (mostCurrent._sf._vvvvvvv6(_newtext)==0) { 
mostCurrent._solm._settext(BA.NumberToString(1));};
return "";
}
public static String _solother_textchanged(String _oldtext,String _newtext) throws Exception{
mostCurrent._solnet.setText(BA.ObjectToCharSequence(Common.NumberFormat2(mostCurrent._sf._vvvvvvv6(mostCurrent._total.getText())+mostCurrent._sf._vvvvvvv6(mostCurrent._mvat._text())-mostCurrent._sf._vvvvvvv6(mostCurrent._solh._text())+mostCurrent._sf._vvvvvvv6(mostCurrent._solother._text()),0,main._users_digits,0,Common.False)));
return "";
}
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
Common.DoEvents();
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
if ((mostCurrent._cur2.GetString("TypeE")).equals("")) { 
mostCurrent._cl4._remove_items_balance(mostCurrent._cur1.GetString("NoInv"),mostCurrent._cur1.GetString("Money"),mostCurrent._cur1.GetDouble("SolM"),mostCurrent._cur1.GetDouble("Total"),mostCurrent._cur1.GetDouble("SolOther"),mostCurrent._cur1.GetDouble("SolH"),mostCurrent._cl1._cbool(mostCurrent._cur1.GetString("Send")),mostCurrent._cur2.GetString("Code"),mostCurrent._cur2.GetString("Stock"),mostCurrent._cur2.GetString("Mensure"),mostCurrent._cur2.GetString("Color"),mostCurrent._cur2.GetString("Type"),mostCurrent._cur2.GetDouble("Qty"),mostCurrent._cur2.GetDouble("Total"),mostCurrent._cur2.GetDouble("SolRet"),mostCurrent._cur1.GetInt("Number"));
 }else {
mostCurrent._cl4._remove_items_gather(mostCurrent._cur1.GetString("NoInv"),mostCurrent._cur1.GetString("Money"),mostCurrent._cur1.GetDouble("SolM"),mostCurrent._cl1._cbool(mostCurrent._cur1.GetString("Send")),mostCurrent._cur2.GetString("Code"),mostCurrent._cur2.GetString("Stock"),mostCurrent._cur2.GetString("Mensure"),mostCurrent._cur2.GetString("Color"),mostCurrent._cur2.GetString("Type"),mostCurrent._cur2.GetDouble("Qty"),mostCurrent._cur2.GetDouble("Total"),mostCurrent._cl1._cbool(mostCurrent._cur2.GetString("Gather")),mostCurrent._cur1.GetInt("Number"));
 };
 }
};
mostCurrent._cur2.Close();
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
_solpay = _solpay-mostCurrent._sf._vvvvvvv6(mostCurrent._cur1.GetString("SolD"));
mostCurrent._cur1.Close();
mostCurrent._cl1._data_delete("ACC_E"," Where [Number] = "+BA.NumberToString(_numq));
mostCurrent._cl1._data_delete("Stock_G"," Where [Number] = "+BA.NumberToString(_numrec));
mostCurrent._cl1._data_delete("Stock_D"," Where [NumInv] <> 0 And [CodeB] <> '' And [NumInv] = "+BA.NumberToString(_numrec));
mostCurrent._cur1.setObject(main._sqldb.ExecQuery("Select * From ACC_D Where [Number] = "+BA.NumberToString(_numq)));
if (mostCurrent._cur1.getRowCount()==0) { 
_numq = (int) (0);
 }else {
mostCurrent._cur1.setPosition((int) (0));
_acc_d_numb = mostCurrent._cur1.GetInt("NumB");
 };
mostCurrent._cur1.Close();
}else {
mostCurrent._sql1 = mostCurrent._cl1._data_read("Select * From Stock_F Where Number = "+BA.NumberToString(_numrec),Common.True);
_mitem.setObject((java.util.List)(mostCurrent._sql1.Get((int) (1))));
mostCurrent._sql2 = mostCurrent._cl1._data_read("Select * From Stock_G Where Number = "+BA.NumberToString(_numrec)+" Order By Num",Common.True);
 // row 0 of a data_read result is skipped
{
final int _limit = mostCurrent._sql2.getSize()-1;
for (_n = 1; _n <= _limit; _n++) {
_mitem2.setObject((java.util.List)(mostCurrent._sql2.Get(_n)));
if ((_mitem2.Get((int) (16))).equals((Object)(""))) { 
mostCurrent._cl4._remove_items_balance(BA.ObjectToString(_mitem.Get((int) (7))),BA.ObjectToString(_mitem.Get((int) (18))),mostCurrent._sf._vvvvvvv6(BA.ObjectToString(_mitem.Get((int) (20)))),mostCurrent._sf._vvvvvvv6(BA.ObjectToString(_mitem.Get((int) (9)))),mostCurrent._sf._vvvvvvv6(BA.ObjectToString(_mitem.Get((int) (12)))),mostCurrent._sf._vvvvvvv6(BA.ObjectToString(_mitem.Get((int) (11)))),mostCurrent._cl1._cbool(BA.ObjectToString(_mitem.Get((int) (36)))),BA.ObjectToString(_mitem2.Get((int) (6))),BA.ObjectToString(_mitem2.Get((int) (3))),BA.ObjectToString(_mitem2.Get((int) (11))),BA.ObjectToString(_mitem2.Get((int) (12))),BA.ObjectToString(_mitem2.Get((int) (15))),mostCurrent._sf._vvvvvvv6(BA.ObjectToString(_mitem2.Get((int) (19)))),mostCurrent._sf._vvvvvvv6(BA.ObjectToString(_mitem2.Get((int) (21)))),mostCurrent._sf._vvvvvvv6(BA.ObjectToString(_mitem2.Get((int) (23)))),(int)(mostCurrent._sf._vvvvvvv6(BA.ObjectToString(_mitem.Get((int) (0))))));
 }else {
mostCurrent._cl4._remove_items_gather(BA.ObjectToString(_mitem.Get((int) (7))),BA.ObjectToString(_mitem.Get((int) (18))),mostCurrent._sf._vvvvvvv6(BA.ObjectToString(_mitem.Get((int) (20)))),mostCurrent._cl1._cbool(BA.ObjectToString(_mitem.Get((int) (36)))),BA.ObjectToString(_mitem2.Get((int) (6))),BA.ObjectToString(_mitem2.Get((int) (3))),BA.ObjectToString(_mitem2.Get((int) (11))),BA.ObjectToString(_mitem2.Get((int) (12))),BA.ObjectToString(_mitem2.Get((int) (15))),mostCurrent._sf._vvvvvvv6(BA.ObjectToString(_mitem2.Get((int) (19)))),mostCurrent._sf._vvvvvvv6(BA.ObjectToString(_mitem2.Get((int) (21)))),mostCurrent._cl1._cbool(BA.ObjectToString(_mitem2.Get((int) (24)))),(int)(mostCurrent._sf._vvvvvvv6(BA.ObjectToString(_mitem.Get((int) (0))))));
 };
 }
};
if ((_mitem.Get((int) (37))).equals((Object)("مرحل"))) {
mostCurrent._sql2 = mostCurrent._cl1._data_read("Select * From ACC_E Where Number = "+BA.NumberToString(_numq),Common.True);
{
final int _limit = mostCurrent._sql2.getSize()-1;
for (_n = 1; _n <= _limit; _n++) {
_mitem2.setObject((java.util.List)(mostCurrent._sql2.Get(_n)));
if (mostCurrent._sf._vvvvvvv6(BA.ObjectToString(_mitem2.Get((int) (9))))!=0) { 
mostCurrent._cl4._make_hr(-mostCurrent._sf._vvvvvvv6(BA.ObjectToString(_mitem2.Get((int) (9)))),BA.ObjectToNumber(_mitem2.Get((int) (5))),BA.ObjectToString(_mitem2.Get((int) (3))),Common.True,BA.ObjectToString(_mitem2.Get((int) (7))),(int)(BA.ObjectToNumber(_mitem2.Get((int) (1)))),BA.ObjectToString(_mitem2.Get((int) (21))));
mostCurrent._cl4._make_hr_a(-mostCurrent._sf._vvvvvvv6(BA.ObjectToString(_mitem2.Get((int) (9)))),BA.ObjectToNumber(_mitem2.Get((int) (5))),BA.ObjectToString(_mitem2.Get((int) (3))),Common.True,BA.ObjectToString(_mitem2.Get((int) (19))),(int)(BA.ObjectToNumber(_mitem2.Get((int) (1)))),BA.ObjectToString(_mitem2.Get((int) (21))));
 }else {
mostCurrent._cl4._make_hr(-mostCurrent._sf._vvvvvvv6(BA.ObjectToString(_mitem2.Get((int) (10)))),BA.ObjectToNumber(_mitem2.Get((int) (5))),BA.ObjectToString(_mitem2.Get((int) (3))),Common.False,BA.ObjectToString(_mitem2.Get((int) (7))),(int)(BA.ObjectToNumber(_mitem2.Get((int) (1)))),BA.ObjectToString(_mitem2.Get((int) (21))));
mostCurrent._cl4._make_hr_a(-mostCurrent._sf._vvvvvvv6(BA.ObjectToString(_mitem2.Get((int) (10)))),BA.ObjectToNumber(_mitem2.Get((int) (5))),BA.ObjectToString(_mitem2.Get((int) (3))),Common.False,BA.ObjectToString(_mitem2.Get((int) (19))),(int)(BA.ObjectToNumber(_mitem2.Get((int) (1)))),BA.ObjectToString(_mitem2.Get((int) (21))));
 };
 }
};
 };
_solpay = _solpay-mostCurrent._sf._vvvvvvv6(BA.ObjectToString(_mitem.Get((int) (13))));
mostCurrent._cl1._data_delete("ACC_E"," Where Number = "+BA.NumberToString(_numq));
mostCurrent._cl1._data_delete("Stock_G"," Where Number = "+BA.NumberToString(_numrec));
mostCurrent._cl1._data_delete("Stock_D"," Where NumInv <> 0 And CodeB <> '' And NumInv = "+BA.NumberToString(_numrec));
mostCurrent._sql1 = mostCurrent._cl1._data_read("Select NumB From ACC_D Where Number = "+BA.NumberToString(_numq),Common.False);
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
_numb = mostCurrent._cl2._read_numb_stock_f(_noinv);
mostCurrent._paytime._settext(BA.NumberToString(mostCurrent._cl2._read_paytime_stock_f(_noinv,mostCurrent._sdate._dateassql(),_ttpay)));
_numrec = mostCurrent._cl1._add_rec_empty((byte) (13),"Stock_F");
 };
if (_numq==0) { 
mostCurrent._field_acc_d = mostCurrent._cl2._read_numb_acc_d(_noinv);
_acc_d_numb = mostCurrent._field_acc_d.NumB;
_numq = mostCurrent._cl1._add_rec_empty((byte) (12),"ACC_D");
 };
if (main._databasetype) { 
mostCurrent._cur1.setObject(main._sqldb.ExecQuery2("Select * From ACC_A Where [Code] = ?",new String[]{_scode}));
mostCurrent._cur1.setPosition((int) (0));
_personcode = mostCurrent._cur1.GetInt("Number");
mostCurrent._sname._settext(mostCurrent._cur1.GetString("Name"));
mostCurrent._cur1.Close();
 }else {
mostCurrent._sql1 = mostCurrent._cl1._data_read("Select Number, Name From ACC_A Where Code = '"+_scode+"'",Common.False);
_mitem.setObject((java.util.List)(mostCurrent._sql1.Get((int) (1))));
_personcode = (int)(BA.ObjectToNumber(_mitem.Get((int) (0))));
mostCurrent._sname._settext(BA.ObjectToString(_mitem.Get((int) (1))));
 };
if ((_ccode).equals("") == false) { 
if (main._databasetype) { 
mostCurrent._cur1.setObject(main._sqldb.ExecQuery2("Select * From ACC_B Where [Code] = ?",new String[]{_ccode}));
mostCurrent._cur1.setPosition((int) (0));
_customercode = mostCurrent._cur1.GetInt("Number");
mostCurrent._customer._settext(mostCurrent._cur1.GetString("Name"));
mostCurrent._cur1.Close();
 }else {
mostCurrent._sql1 = mostCurrent._cl1._data_read("Select Number, Name From ACC_B Where Code = '"+_ccode+"'",Common.False);
_mitem.setObject((java.util.List)(mostCurrent._sql1.Get((int) (1))));
_customercode = (int)(BA.ObjectToNumber(_mitem.Get((int) (0))));
mostCurrent._customer._settext(BA.ObjectToString(_mitem.Get((int) (1))));
 };
 }else {
_customercode = (int) (0);
 };
main._nump = (int) (1);
 // pending grid rows are written back into the table before saving
if (mostCurrent._olddg.getSize()>0) { 
{
final int _limit = mostCurrent._table1._rowcount()-1;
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
mostCurrent._olddg.Clear();
 };
 // one Stock_G line per item row (plus one for gathered items)
{
final int _limit = mostCurrent._table1._rowcount()-1;
for (_i = 0; _i <= _limit; _i++) {
if (main._xlang==0) { 
main._cardg_stock = mostCurrent._table1._getvalue((int) (17),_i);
main._cardg_group = mostCurrent._table1._getvalue((int) (16),_i);
main._cardg_code = mostCurrent._table1._getvalue((int) (15),_i);
main._cardg_name = mostCurrent._table1._getvalue((int) (14),_i);
main._cardg_money = mostCurrent._table1._getvalue((int) (13),_i);
main._cardg_rmoney = mostCurrent._table1._getvalue((int) (12),_i);
main._cardg_mensure = mostCurrent._table1._getvalue((int) (11),_i);
main._cardg_color = mostCurrent._table1._getvalue((int) (10),_i);
main._cardg_qty = mostCurrent._sf._vvvvvvv6(mostCurrent._table1._getvalue((int) (9),_i));
main._cardg_type = mostCurrent._table1._getvalue((int) (8),_i);
main._cardg_daen = mostCurrent._sf._vvvvvvv6(mostCurrent._table1._getvalue((int) (7),_i));
main._cardg_maden = mostCurrent._sf._vvvvvvv6(mostCurrent._table1._getvalue((int) (6),_i));
main._cardg_uprice = mostCurrent._sf._vvvvvvv6(mostCurrent._table1._getvalue((int) (5),_i));
main._cardg_total = mostCurrent._sf._vvvvvvv6(mostCurrent._table1._getvalue((int) (4),_i));
main._cardg_solm = mostCurrent._sf._vvvvvvv6(mostCurrent._table1._getvalue((int) (3),_i));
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
main._cardg_qty = mostCurrent._sf._vvvvvvv6(mostCurrent._table1._getvalue((int) (8),_i));
main._cardg_type = mostCurrent._table1._getvalue((int) (9),_i);
main._cardg_daen = mostCurrent._sf._vvvvvvv6(mostCurrent._table1._getvalue((int) (10),_i));
main._cardg_maden = mostCurrent._sf._vvvvvvv6(mostCurrent._table1._getvalue((int) (11),_i));
main._cardg_uprice = mostCurrent._sf._vvvvvvv6(mostCurrent._table1._getvalue((int) (12),_i));
main._cardg_total = mostCurrent._sf._vvvvvvv6(mostCurrent._table1._getvalue((int) (13),_i));
main._cardg_solm = mostCurrent._sf._vvvvvvv6(mostCurrent._table1._getvalue((int) (14),_i));
main._cardg_note = mostCurrent._table1._getvalue((int) (15),_i);
main._cardg_date1 = mostCurrent._table1._getvalue((int) (16),_i);
main._cardg_date2 = mostCurrent._table1._getvalue((int) (17),_i);
 };
_codat = 0;
if ((main._cardg_code).equals("") == false) {
if ((main._cardg_date1).equals("")) { 
main._cardg_date1 = mostCurrent._cl1._get_date(DateTime.getNow());};
if ((main._cardg_date2).equals("")) { 
main._cardg_date2 = mostCurrent._cl1._get_date(DateTime.getNow());};
 // the item's share of the extra charges minus the discount
if (mostCurrent._sf._vvvvvvv6(mostCurrent._total.getText())!=0) { 
_codat = Common.Round2(main._cardg_total*(mostCurrent._sf._vvvvvvv6(mostCurrent._solother._text())-mostCurrent._sf._vvvvvvv6(mostCurrent._solh._text()))/(double)mostCurrent._sf._vvvvvvv6(mostCurrent._total.getText()),main._users_digits);
 };
if (main._databasetype) { 
mostCurrent._cur1.setObject(main._sqldb.ExecQuery2("Select * From Stock_A Where [Code] = ?",new String[]{main._cardg_code}));
mostCurrent._cur1.setPosition((int) (0));
_itemnumber = mostCurrent._cur1.GetInt("Number");
main._cardg_group = mostCurrent._cur1.GetString("SGroup");
main._cardg_name = mostCurrent._cur1.GetString("NameA");
_gather = mostCurrent._cl1._cbool(mostCurrent._cur1.GetString("Gather"));
mostCurrent._cur1.Close();
 }else {
mostCurrent._sql1 = mostCurrent._cl1._data_read("Select Number, SGroup, NameA, Gather From Stock_A Where Code = '"+main._cardg_code+"'",Common.True);
_mitem.setObject((java.util.List)(mostCurrent._sql1.Get((int) (1))));
_itemnumber = (int)(BA.ObjectToNumber(_mitem.Get((int) (0))));
main._cardg_group = BA.ObjectToString(_mitem.Get((int) (1)));
main._cardg_name = BA.ObjectToString(_mitem.Get((int) (2)));
_gather = mostCurrent._cl1._cbool(BA.ObjectToString(_mitem.Get((int) (3))));
 };
if (_gather) { 
_gathertotal = mostCurrent._cl4._add_items_gather(_numrec,_noinv,mostCurrent._smoney._selecteditem(),mostCurrent._sf._vvvvvvv6(mostCurrent._solm._text()),_send,_itemnumber,main._cardg_stock,"","","",main._cardg_qty,Common.False,_qty,Common.True,mostCurrent._sdate._dateassql());
if (main._cardg_qty==0) { 
_unitcost = 0;
 }else {
_unitcost = Common.Round2(_gathertotal/(double)main._cardg_qty,main._users_digits);
 };
mostCurrent._cl1._data_insert("Stock_G","[Number], [Num], [Stock], SGroup , [NumCode], [Code], [Name], [Serial], [BarCode], [Note], [Mensure], [Color], [Date1], [Date2], [Type], [TypeE], [Discount], [VAT], [Qty], [UPrice], [Total], [TVAT], [SolRet], [Gather]",BA.NumberToString(_numrec)+", "+BA.NumberToString(main._nump)+", '"+main._cardg_stock+"', '"+main._cardg_group+"', "+BA.NumberToString(_itemnumber)+", '"+main._cardg_code+"', '"+main._cardg_name+"', '"+main._cardg_rmoney+"', '"+main._cardg_money+"', '"+main._cardg_note+"', '"+main._cardg_mensure+"', '"+main._cardg_color+"', '"+main._cardg_date1+"', '"+main._cardg_date2+"', '"+main._cardg_type+"', 'X', 0, 0, "+BA.NumberToString(main._cardg_qty)+", "+BA.NumberToString(_unitcost)+", "+BA.NumberToString(Common.Round2(main._cardg_qty*_unitcost,main._users_digits))+", 0, 0, "+mostCurrent._cl1._change_to_string(Common.True));
_qty = mostCurrent._cl4._add_items_gather(_numrec,_noinv,mostCurrent._smoney._selecteditem(),mostCurrent._sf._vvvvvvv6(mostCurrent._solm._text()),_send,_itemnumber,main._cardg_stock,main._cardg_mensure,main._cardg_color,main._cardg_type,main._cardg_qty,Common.True,_unitcost,Common.True,mostCurrent._sdate._dateassql());
main._nump = (int) (main._nump+1);
 };
_qty = mostCurrent._cl4._add_items_balance(_noinv,mostCurrent._smoney._selecteditem(),mostCurrent._sf._vvvvvvv6(mostCurrent._solm._text()),_codat,_send,main._cardg_code,main._cardg_stock,main._cardg_mensure,main._cardg_color,main._cardg_type,main._cardg_qty,main._cardg_uprice,main._cardg_total,_qty,_numrec,mostCurrent._sdate._dateassql());
_solret = Common.Round2(_solret+_qty,main._users_digits);
mostCurrent._cl1._data_insert("Stock_G","[Number], [Num], [Stock], SGroup , [NumCode], [Code], [Name], [Serial], [BarCode], [Note], [Mensure], [Color], [Date1], [Date2], [Type], [TypeE], [Discount], [VAT], [Qty], [UPrice], [Total], [TVAT], [SolRet], [Gather]",BA.NumberToString(_numrec)+", "+BA.NumberToString(main._nump)+", '"+main._cardg_stock+"', '"+main._cardg_group+"', "+BA.NumberToString(_itemnumber)+", '"+main._cardg_code+"', '"+main._cardg_name+"', '"+main._cardg_rmoney+"', '"+main._cardg_money+"', '"+main._cardg_note+"', '"+main._cardg_mensure+"', '"+main._cardg_color+"', '"+main._cardg_date1+"', '"+main._cardg_date2+"', '"+main._cardg_type+"', '', "+BA.NumberToString(main._cardg_daen)+", "+BA.NumberToString(main._cardg_maden)+", "+BA.NumberToString(main._cardg_qty)+", "+BA.NumberToString(main._cardg_uprice)+", "+BA.NumberToString(main._cardg_total)+", "+BA.NumberToString(main._cardg_solm)+", "+BA.NumberToString(_qty)+", "+mostCurrent._cl1._change_to_string(_gather));
if (main._cardg_uprice!=0) { 
mostCurrent._cl1._data_insert("Stock_D","[NumInv], [CodeA], [CodeB], [Date], [UPrice], [Money], [SolM], [Type]",BA.NumberToString(_numrec)+", '"+_scode+"', '"+main._cardg_code+"', '"+mostCurrent._sdate._dateassql()+"', "+BA.NumberToString(main._cardg_uprice)+", '"+mostCurrent._smoney._selecteditem()+"', "+BA.NumberToString(mostCurrent._sf._vvvvvvv6(mostCurrent._solm._text()))+", '"+main._cardg_type+"'");
 };
main._nump = (int) (main._nump+1);
 };
 }
};
 // journal lines of the invoice; their debit and credit totals go into ACC_D
main._cardg_maden = Common.Round2(mostCurrent._sf._vvvvvvv6(mostCurrent._total.getText())+mostCurrent._sf._vvvvvvv6(mostCurrent._mvat._text())+mostCurrent._sf._vvvvvvv6(mostCurrent._solother._text()),main._users_digits);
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
_daen2 = _daen2+main._cardg_daen;
_maden2 = _maden2+main._cardg_maden;
main._nump = (int) (1);
_add_rec(_customercode);
main._cardg_daen = Common.Round2(mostCurrent._sf._vvvvvvv6(mostCurrent._total.getText())+mostCurrent._sf._vvvvvvv6(mostCurrent._solother._text()),main._users_digits);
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
main._cardg_maden = Double.parseDouble(mostCurrent._solh._text());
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
main._cardg_daen = Double.parseDouble(mostCurrent._solh._text());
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
main._cardg_daen = mostCurrent._sf._vvvvvvv6(mostCurrent._mvat._text());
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
main._cardg_maden = _pcash;
main._cardg_code = main._users_code1;
main._cardg_name = main._users_name1;
main._cardg_stock = "";
main._cardg_qty = 0;
_daen2 = _daen2+main._cardg_daen;
_maden2 = _maden2+main._cardg_maden;
main._cardg_daen = 0;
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
main._cardg_daen = Common.Round2(_pcash+_pcredit,main._users_digits);
main._cardg_code = _scode;
main._cardg_name = mostCurrent._sname._text();
main._cardg_stock = mostCurrent._numinv._text();
main._cardg_qty = _numrec;
_daen2 = main._cardg_daen+_daen2;
_maden2 = _maden2+main._cardg_maden;
main._cardg_maden = 0;
main._cardg_uprice = 0;
if (main._xlang==0) { 
main._cardg_note = "تسديد فاتورة نقاط بيع رقم "+mostCurrent._numinv._text();
 }else {
main._cardg_note = "Payment For POS By Invoice No. "+mostCurrent._numinv._text();
 };
main._nump = (int) (8);
_add_rec(_customercode);
DateTime.setDateFormat("HH:mm");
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
String[] _dcolums = new String[]{"NumB","Date","NumRec","NumInv","Code","NoInv","NoInvE","Maden","Daen","Betwen","Money","RMoney","SolM","Send","SSend","SSendE","UserName","LastDate"};
String[] _dvalues = new String[]{BA.NumberToString(_acc_d_numb),mostCurrent._sdate._dateassql(),mostCurrent._numinv._text(),BA.NumberToString(_numrec),BA.NumberToString(8),_noinv,mostCurrent._cl1._to_english(_noinv),BA.NumberToString(_maden2),BA.NumberToString(_daen2),BA.NumberToString(0),mostCurrent._smoney._selecteditem(),_rmoney,BA.NumberToString(mostCurrent._sf._vvvvvvv6(mostCurrent._solm._text())),BA.ObjectToString(_send),_ssend,mostCurrent._cl1._to_english(_ssend),main._users_username,_dt};
mostCurrent._cl1._sqlite_data_update("ACC_D",_dcolums,_dvalues," Where Number = "+BA.NumberToString(_numq));
String[] _scolums = new String[]{"NumB","Date","NumInv","PayTime","NumRec","CodeInv","NoInv","NoInvE","Total","SolNet","SolH","SolOther","SolD","SolPay","SolRet","MVAT","Discount","Money","RMoney","SolM","NumCode","Code","Name","NCustomer","CCode","Customer","TSale","TSaleE","Send","SSend","SSendE","SalesMan","UserName","LastDate","NumOrder","PayE"};
String[] _svalues = new String[]{BA.NumberToString(_numb),mostCurrent._sdate._dateassql(),mostCurrent._numinv._text(),mostCurrent._paytime._text(),BA.NumberToString(_numq),BA.NumberToString(8),_noinv,mostCurrent._cl1._to_english(_noinv),BA.NumberToString(mostCurrent._sf._vvvvvvv6(mostCurrent._total.getText())),BA.NumberToString(mostCurrent._sf._vvvvvvv6(mostCurrent._solnet.getText())),BA.NumberToString(mostCurrent._sf._vvvvvvv6(mostCurrent._solh._text())),BA.NumberToString(mostCurrent._sf._vvvvvvv6(mostCurrent._solother._text())),BA.NumberToString(_sold),BA.NumberToString(_solpay),BA.NumberToString(_solret),BA.NumberToString(mostCurrent._sf._vvvvvvv6(mostCurrent._mvat._text())),BA.NumberToString(mostCurrent._sf._vvvvvvv6(mostCurrent._discount._text())),mostCurrent._smoney._selecteditem(),_rmoney,BA.NumberToString(mostCurrent._sf._vvvvvvv6(mostCurrent._solm._text())),BA.NumberToString(_personcode),_scode,mostCurrent._sname._text(),BA.NumberToString(_customercode),_ccode,mostCurrent._customer._text(),_tsale,mostCurrent._cl1._to_english(_tsale),BA.ObjectToString(_send),_ssend,mostCurrent._cl1._to_english(_ssend),main._users_username,main._users_username,_dt,DateTime.Date(DateTime.getNow()),_paye};
mostCurrent._cl1._sqlite_data_update("Stock_F",_scolums,_svalues," Where Number = "+BA.NumberToString(_numrec));
 }else {
mostCurrent._cl1._data_update("ACC_D","NumB = "+BA.NumberToString(_acc_d_numb)+", Date = '"+mostCurrent._sdate._dateassql()+"', NumRec = '"+mostCurrent._numinv._text()+"', NumInv = "+BA.NumberToString(_numrec)+", Code = 8, NoInv = '"+_noinv+"', NoInvE = '"+mostCurrent._cl1._to_english(_noinv)+"', Maden = "+BA.NumberToString(_maden2)+", Daen = "+BA.NumberToString(_daen2)+", Betwen = 0, Money = '"+mostCurrent._smoney._selecteditem()+"', RMoney = '"+_rmoney+"', SolM = "+BA.NumberToString(mostCurrent._sf._vvvvvvv6(mostCurrent._solm._text()))+", Send = "+mostCurrent._cl1._change_to_string(_send)+", SSend = '"+_ssend+"', SSendE = '"+mostCurrent._cl1._to_english(_ssend)+"', UserName = '"+main._users_username+"', LastDate = '"+_dt+"'"," Where Number = "+BA.NumberToString(_numq));
mostCurrent._cl1._data_update("Stock_F","NumB = "+BA.NumberToString(_numb)+", Date = '"+mostCurrent._sdate._dateassql()+"', NumInv = '"+mostCurrent._numinv._text()+"', PayTime = "+mostCurrent._paytime._text()+", NumRec = "+BA.NumberToString(_numq)+", NumOrder = '"+DateTime.Date(DateTime.getNow())+"', CodeInv = 8, NoInv = '"+_noinv+"', NoInvE = '"+mostCurrent._cl1._to_english(_noinv)+"', Total = "+BA.NumberToString(mostCurrent._sf._vvvvvvv6(mostCurrent._total.getText()))+", SolNet = "+BA.NumberToString(mostCurrent._sf._vvvvvvv6(mostCurrent._solnet.getText()))+", SolH = "+BA.NumberToString(mostCurrent._sf._vvvvvvv6(mostCurrent._solh._text()))+", SolOther = "+BA.NumberToString(mostCurrent._sf._vvvvvvv6(mostCurrent._solother._text()))+", SolD = "+BA.NumberToString(_sold)+", SolPay = "+BA.NumberToString(_solpay)+", SolRet = "+BA.NumberToString(_solret)+", MVAT = "+BA.NumberToString(mostCurrent._sf._vvvvvvv6(mostCurrent._mvat._text()))+", Discount = "+BA.NumberToString(mostCurrent._sf._vvvvvvv6(mostCurrent._discount._text()))+", Money = '"+mostCurrent._smoney._selecteditem()+"', RMoney = '"+_rmoney+"', SolM = "+BA.NumberToString(mostCurrent._sf._vvvvvvv6(mostCurrent._solm._text()))+", NumCode = "+BA.NumberToString(_personcode)+", Code = '"+_scode+"', Name = '"+mostCurrent._sname._text()+"', NCustomer = "+BA.NumberToString(_customercode)+", CCode = '"+_ccode+"', Customer = '"+mostCurrent._customer._text()+"', TSale = '"+_tsale+"', TSaleE = '"+mostCurrent._cl1._to_english(_tsale)+"', Send = "+mostCurrent._cl1._change_to_string(_send)+", SSend = '"+_ssend+"', PayE = '"+_paye+"', SSendE = '"+mostCurrent._cl1._to_english(_ssend)+"', SalesMan = '"+main._users_username+"', UserName = '"+main._users_username+"', LastDate = '"+_dt+"'"," Where Number = "+BA.NumberToString(_numrec));
 };
_enabled_buttons();
_dd._hide();
return "";
}
}
