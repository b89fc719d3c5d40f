package net.zalnetro.account;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class class4 extends B4AClass.ImplB4AClass implements BA.SubDelegator{
 public anywheresoftware.b4a.keywords.Common __c = null;
public net.zalnetro.account.class1 _cl1 = null;
public net.zalnetro.account.class2 _cl2 = null;
public anywheresoftware.b4a.objects.collections.List _rs_stock_a = null;
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cur_stock_a = null;
public adr.stringfunctions.stringfunctions _sf = null;
public net.zalnetro.account.main _main = null;
public String  _add_money_to_stock_d(String _codeb,String _date0,int _numinv,String _rasedmoney,boolean _withnumber) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur_stock_d = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur_acc_y = null;
anywheresoftware.b4a.objects.collections.List _rs_stock_d = null;
anywheresoftware.b4a.objects.collections.List _rs_acc_y = null;
anywheresoftware.b4a.objects.collections.List _rsdata = null;
int _nstock_d = 0;
int _nacc_y = 0;
double _number = 0;
String _money = "";
_cur_stock_d = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cur_acc_y = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_rs_stock_d = new anywheresoftware.b4a.objects.collections.List();
_rs_acc_y = new anywheresoftware.b4a.objects.collections.List();
_rsdata = new anywheresoftware.b4a.objects.collections.List();
// When the two codes are equal, nothing is looked up or written and the method returns at once.
if ((_codeb).equals(_rasedmoney)) { 
if (true) return "";
 };
_nstock_d = 0;
if (_withnumber) { 
if (_main._databasetype) { 
_cur_stock_d.setObject((android.database.Cursor)(_main._sqldb.ExecQuery2("SELECT * FROM [Stock_D] Where [NumInv] = "+BA.NumberToString(_numinv)+" And [Money] = ? And [CodeB] = ''",new String[]{_rasedmoney})));
_nstock_d = _cur_stock_d.getRowCount();
 }else {
_rs_stock_d = _cl1._data_read("SELECT NumInv FROM Stock_D Where NumInv = "+BA.NumberToString(_numinv)+" And Money = '"+_sqltext(_rasedmoney)+"' And CodeB = ''",__c.True);
// Rows from _data_read start at index 1 (see the Get(1) reads below), so size minus one is the row
// count.
_nstock_d = _rs_stock_d.getSize()-1;
 };
 }else {
if (_main._databasetype) { 
// Without a number, the same int is matched against UPrice and CodeA instead of NumInv and CodeB,
// mirroring the swapped insert below.
_cur_stock_d.setObject((android.database.Cursor)(_main._sqldb.ExecQuery2("SELECT * FROM [Stock_D] Where [UPrice] = "+BA.NumberToString(_numinv)+" And [Money] = ? And [CodeA] = ''",new String[]{_rasedmoney})));
_nstock_d = _cur_stock_d.getRowCount();
 }else {
_rs_stock_d = _cl1._data_read("SELECT NumInv FROM Stock_D Where UPrice = "+BA.NumberToString(_numinv)+" And Money = '"+_sqltext(_rasedmoney)+"' And CodeA = ''",__c.True);
_nstock_d = _rs_stock_d.getSize()-1;
 };
 };
// Only adds a row when none exists yet for this key and money, so repeated calls do not duplicate
// it.
if (_nstock_d==0) { 
_nacc_y = 0;
if (_main._databasetype) { 
_cur_acc_y.setObject((android.database.Cursor)(_main._sqldb.ExecQuery2("SELECT * FROM ACC_Y Where Money = ?",new String[]{_rasedmoney})));
_nacc_y = _cur_acc_y.getRowCount();
 }else {
_rs_acc_y = _cl1._data_read("SELECT SolM, RMoney FROM ACC_Y Where Money = '"+_sqltext(_rasedmoney)+"'",__c.True);
_nacc_y = _rs_acc_y.getSize()-1;
 };
// With no ACC_Y row for this money, nothing is inserted.
if (_nacc_y>0) { 
_number = 0;
_money = "";
if (_main._databasetype) { 
// Only the first matching ACC_Y row is used.
_cur_acc_y.setPosition((int) (0));
_number = _cur_acc_y.GetDouble("SolM");
_money = _cur_acc_y.GetString("RMoney");
 }else {
// Index 1 is the first data row; positions 0 and 1 follow the SELECT order SolM, RMoney.
_rsdata.setObject((java.util.List)(_rs_acc_y.Get((int) (1))));
_number = (double)(BA.ObjectToNumber(_rsdata.Get((int) (0))));
_money = BA.ObjectToString(_rsdata.Get((int) (1)));
 };
if (_withnumber) { 
// The key goes into NumInv and UPrice gets 0, e.g. 42 gives NumInv=42, UPrice=0; the branch below
// stores UPrice=42, NumInv=0.
_cl1._data_insert("Stock_D","[NumInv], [CodeA], [CodeB], [Date], [UPrice], [Money], [SolM], [Type]",BA.NumberToString(_numinv)+", '', '', '"+_sqltext(_date0)+"', 0, '"+_sqltext(_rasedmoney)+"', "+BA.NumberToString(_number)+", '"+_sqltext(_money)+"'");
 }else {
_cl1._data_insert("Stock_D","[UPrice], [CodeA], [CodeB], [Date], [NumInv], [Money], [SolM], [Type]",BA.NumberToString(_numinv)+", '', '', '"+_sqltext(_date0)+"', 0, '"+_sqltext(_rasedmoney)+"', "+BA.NumberToString(_number)+", '"+_sqltext(_money)+"'");
 };
 };
// The cursor is opened only in this branch and only on this database type, so it is closed here.
if (_main._databasetype) { 
_cur_acc_y.Close();
 };
 };
if (_main._databasetype) { 
_cur_stock_d.Close();
 };
return "";
}
public String  _add_moving_items(boolean _withnumbers,String _code,String _olddate,String _newdate,String _codea,String _codeb,String _type,double _numbers) throws Exception{
anywheresoftware.b4a.objects.collections.List _acard = null;
String _type1 = "";
String _type2 = "";
String _notkmid = "";
int _num = 0;
int _stock_a_id = 0;
_acard = new anywheresoftware.b4a.objects.collections.List();
_type1 = "";
_type2 = "";
_notkmid = "";
_num = 0;
if (_main._databasetype) { 
_cur_stock_a.setObject((android.database.Cursor)(_main._sqldb.ExecQuery2("SELECT * FROM Stock_A Where Code = ?",new String[]{_code})));
_num = _cur_stock_a.getRowCount();
 }else {
_rs_stock_a = _cl1._data_read("SELECT * FROM Stock_A Where Code = '"+_sqltext(_code)+"'",__c.True);
_num = _rs_stock_a.getSize()-1;
 };
if (_num>0) { 
_read_stock_a();
if (_main._databasetype) { 
_notkmid = _cur_stock_a.GetString("NoTK");
_stock_a_id = _cur_stock_a.GetInt("Number");
_type1 = _cur_stock_a.GetString("Type1");
_type2 = _cur_stock_a.GetString("Type2");
 }else {
_acard.setObject((java.util.List)(_rs_stock_a.Get((int) (1))));
// Positions 53, 0, 19 and 20 depend on the column order of Stock_A returned by SELECT *.
_notkmid = BA.ObjectToString(_acard.Get((int) (53)));
_stock_a_id = (int) (BA.ObjectToNumber(_acard.Get((int) (0))));
_type1 = BA.ObjectToString(_acard.Get((int) (19)));
_type2 = BA.ObjectToString(_acard.Get((int) (20)));
 };
// take the quantities off the old date
_open_stock_b(_stock_a_id,_code,_olddate,_codea,_codeb);
// Quantity-in and value are adjusted only with numbers; the u-quantities below change either way.
if (_withnumbers) { 
// If _type matches neither unit type, no quantity changes, yet both dates are still updated.
if ((_type1).equals(_type)) { 
_main._stock_b_numin1 = __c.Round2(_main._stock_b_numin1-_numbers,_main._users_digits);
// The cost method name picks the unit cost; a name not listed leaves the value unchanged.
if ((_notkmid).equals("آخر سعر تكلفة")) { 
_main._stock_b_rased1 = __c.Round2(_main._stock_b_rased1-_main._pur02*_numbers,_main._users_digits);
 }else if((_notkmid).equals("أعلى سعر تكلفة")) { 
_main._stock_b_rased1 = __c.Round2(_main._stock_b_rased1-_main._pur03*_numbers,_main._users_digits);
 }else if((_notkmid).equals("وسطي التكلفة")) { 
_main._stock_b_rased1 = __c.Round2(_main._stock_b_rased1-_main._pur04*_numbers,_main._users_digits);
 }else if((_notkmid).equals("أدنى سعر تكلفة")) { 
_main._stock_b_rased1 = __c.Round2(_main._stock_b_rased1-_main._pur05*_numbers,_main._users_digits);
 }else if((_notkmid).equals("سعر تكلفة ثابت")) { 
_main._stock_b_rased1 = __c.Round2(_main._stock_b_rased1-_main._pur06*_numbers,_main._users_digits);
 };
 }else if((_type2).equals(_type)) { 
_main._stock_b_numin2 = __c.Round2(_main._stock_b_numin2-_numbers,_main._users_digits);
if ((_notkmid).equals("آخر سعر تكلفة")) { 
_main._stock_b_rased1 = __c.Round2(_main._stock_b_rased1-_main._pur12*_numbers,_main._users_digits);
 }else if((_notkmid).equals("أعلى سعر تكلفة")) { 
_main._stock_b_rased1 = __c.Round2(_main._stock_b_rased1-_main._pur13*_numbers,_main._users_digits);
 }else if((_notkmid).equals("وسطي التكلفة")) { 
_main._stock_b_rased1 = __c.Round2(_main._stock_b_rased1-_main._pur14*_numbers,_main._users_digits);
 }else if((_notkmid).equals("أدنى سعر تكلفة")) { 
_main._stock_b_rased1 = __c.Round2(_main._stock_b_rased1-_main._pur15*_numbers,_main._users_digits);
 }else if((_notkmid).equals("سعر تكلفة ثابت")) { 
_main._stock_b_rased1 = __c.Round2(_main._stock_b_rased1-_main._pur16*_numbers,_main._users_digits);
 };
 };
 };
if ((_type1).equals(_type)) { 
_main._stock_b_unumin1 = __c.Round2(_main._stock_b_unumin1-_numbers,_main._users_digits);
 }else if((_type2).equals(_type)) { 
_main._stock_b_unumin2 = __c.Round2(_main._stock_b_unumin2-_numbers,_main._users_digits);
 };
if (_withnumbers) { 
// Current quantity is in plus first minus out, rounded to the user's digits, e.g. 10 + 5 - 3 = 12.
_main._stock_b_numnow1 = __c.Round2(_main._stock_b_numin1+_main._stock_b_fnum1-_main._stock_b_numout1,_main._users_digits);
_main._stock_b_numnow2 = __c.Round2(_main._stock_b_numin2+_main._stock_b_fnum2-_main._stock_b_numout2,_main._users_digits);
 };
_main._stock_b_unumnow1 = __c.Round2(_main._stock_b_unumin1+_main._stock_b_ufnum1-_main._stock_b_unumout1,_main._users_digits);
_main._stock_b_unumnow2 = __c.Round2(_main._stock_b_unumin2+_main._stock_b_ufnum2-_main._stock_b_unumout2,_main._users_digits);
_update_stock_a_b(_code,_olddate,_codea,_codeb);
// add the quantities to the new date
_open_stock_b(_stock_a_id,_code,_newdate,_codea,_codeb);
if (_withnumbers) { 
if ((_type1).equals(_type)) { 
_main._stock_b_numin1 = __c.Round2(_main._stock_b_numin1+_numbers,_main._users_digits);
if ((_notkmid).equals("آخر سعر تكلفة")) { 
_main._stock_b_rased1 = __c.Round2(_main._stock_b_rased1+_main._pur02*_numbers,_main._users_digits);
 }else if((_notkmid).equals("أعلى سعر تكلفة")) { 
_main._stock_b_rased1 = __c.Round2(_main._stock_b_rased1+_main._pur03*_numbers,_main._users_digits);
 }else if((_notkmid).equals("وسطي التكلفة")) { 
_main._stock_b_rased1 = __c.Round2(_main._stock_b_rased1+_main._pur04*_numbers,_main._users_digits);
 }else if((_notkmid).equals("أدنى سعر تكلفة")) { 
_main._stock_b_rased1 = __c.Round2(_main._stock_b_rased1+_main._pur05*_numbers,_main._users_digits);
 }else if((_notkmid).equals("سعر تكلفة ثابت")) { 
_main._stock_b_rased1 = __c.Round2(_main._stock_b_rased1+_main._pur06*_numbers,_main._users_digits);
 };
 }else if((_type2).equals(_type)) { 
_main._stock_b_numin2 = __c.Round2(_main._stock_b_numin2+_numbers,_main._users_digits);
if ((_notkmid).equals("آخر سعر تكلفة")) { 
_main._stock_b_rased1 = __c.Round2(_main._stock_b_rased1+_main._pur12*_numbers,_main._users_digits);
 }else if((_notkmid).equals("أعلى سعر تكلفة")) { 
_main._stock_b_rased1 = __c.Round2(_main._stock_b_rased1+_main._pur13*_numbers,_main._users_digits);
 }else if((_notkmid).equals("وسطي التكلفة")) { 
_main._stock_b_rased1 = __c.Round2(_main._stock_b_rased1+_main._pur14*_numbers,_main._users_digits);
 }else if((_notkmid).equals("أدنى سعر تكلفة")) { 
_main._stock_b_rased1 = __c.Round2(_main._stock_b_rased1+_main._pur15*_numbers,_main._users_digits);
 }else if((_notkmid).equals("سعر تكلفة ثابت")) { 
_main._stock_b_rased1 = __c.Round2(_main._stock_b_rased1+_main._pur16*_numbers,_main._users_digits);
 };
 };
 };
if ((_type1).equals(_type)) { 
_main._stock_b_unumin1 = __c.Round2(_main._stock_b_unumin1+_numbers,_main._users_digits);
 }else if((_type2).equals(_type)) { 
_main._stock_b_unumin2 = __c.Round2(_main._stock_b_unumin2+_numbers,_main._users_digits);
 };
if (_withnumbers) { 
_main._stock_b_numnow1 = __c.Round2(_main._stock_b_numin1+_main._stock_b_fnum1-_main._stock_b_numout1,_main._users_digits);
_main._stock_b_numnow2 = __c.Round2(_main._stock_b_numin2+_main._stock_b_fnum2-_main._stock_b_numout2,_main._users_digits);
 };
_main._stock_b_unumnow1 = __c.Round2(_main._stock_b_unumin1+_main._stock_b_ufnum1-_main._stock_b_unumout1,_main._users_digits);
_main._stock_b_unumnow2 = __c.Round2(_main._stock_b_unumin2+_main._stock_b_ufnum2-_main._stock_b_unumout2,_main._users_digits);
_update_stock_a_b(_code,_newdate,_codea,_codeb);
 };
// Closed even when no Stock_A row matched, since the query always ran.
if (_main._databasetype) { 
_cur_stock_a.Close();
 };
return "";
}
/**
 * Doubles single quotes so values can sit inside '...' literals, e.g. O'Neil becomes O''Neil. Null
 * is returned unchanged and then concatenates as the text null.
 */
private String _sqltext(String _value) {
if (_value == null) return null;
return _value.replace("'", "''");
}
public String  _class_globals() throws Exception{
_cl1 = new net.zalnetro.account.class1();
_cl2 = new net.zalnetro.account.class2();
_rs_stock_a = new anywheresoftware.b4a.objects.collections.List();
_cur_stock_a = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_sf = new adr.stringfunctions.stringfunctions();
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
// innerInitialize sets ba, so it must run before the helpers below are initialized with it.
innerInitialize(_ba);
_cl1._initialize(ba);
_cl2._initialize(ba);
_sf._initialize(ba);
return "";
}
}
