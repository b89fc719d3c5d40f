package net.zalnetro.account;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class class4 extends B4AClass.ImplB4AClass implements BA.SubDelegator{
 public anywheresoftware.b4a.keywords.Common __c = null;
public net.zalnetro.account.class1 _cl1 = null;
public anywheresoftware.b4a.objects.collections.List _rs_stock_a = null;
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cur_stock_a = null;
public net.zalnetro.account.main _main = null;
/**
 * Takes an invoice line back out of the in-memory Stock_A and Stock_B totals, then writes them
 * back. Nothing changes when no Stock_A row matches the code. Always returns an empty string.
 */
public String  _remove_items_balance(String _type,String _money,double _numb,double _price,double _present,double _presentf,boolean _withfree3,String _code,String _name,String _dsknam,String _cust,String _paymet,double _vch,double _bon,double _sm,int _numb1) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _curb = null;
anywheresoftware.b4a.objects.collections.List _li = null;
anywheresoftware.b4a.objects.collections.List _liv = null;
int _recnum = 0;
String _moneyst = "";
String _typbst = "";
String _typast = "";
double _equ = 0;
_curb = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_li = new anywheresoftware.b4a.objects.collections.List();
_liv = new anywheresoftware.b4a.objects.collections.List();
if (_main._databasetype) {
_cur_stock_a.setObject(_main._sqldb.ExecQuery2("SELECT * FROM Stock_A Where Code = ?",new String[]{_code}));
_recnum = _cur_stock_a.getRowCount();
}else {
// the first row of the returned list holds the column headers
_rs_stock_a = _cl1._data_read("SELECT * FROM Stock_A Where Code = '"+_sql_literal(_code)+"'",__c.True);
// The list's first row holds the column headers, so one matching item gives a count of 1.
_recnum = _rs_stock_a.getSize()-1;
}if (_recnum>0) {
_read_stock_a();
// Starts as the line's own figure. It is replaced by the invoice's rate only when the item's
// currency differs and a matching rate row exists.
_main._msolm = _numb;
if (_main._databasetype) {
// This reuses the row count to hold the item's Number. It must be read before calling
// _open_stock_b.
_recnum = _cur_stock_a.GetInt("Number");
_moneyst = _cur_stock_a.GetString("Money");
_typbst = _cur_stock_a.GetString("Type1");
_typast = _cur_stock_a.GetString("Type2");
}else {
// Positions 0, 51, 19 and 20 follow the Stock_A column order from SELECT *, so reordering that
// table's columns breaks these reads.
_liv.setObject((java.util.List)(_rs_stock_a.Get(1)));
_recnum = (int)(BA.ObjectToNumber(_liv.Get((int) (0))));
_moneyst = BA.ObjectToString(_liv.Get((int) (51)));
_typbst = BA.ObjectToString(_liv.Get((int) (19)));
_typast = BA.ObjectToString(_liv.Get((int) (20)));
}_open_stock_b(_recnum,_code,_name,_dsknam,_cust);
// the item is kept in another currency: take that currency's rate from the invoice
if (_moneyst.equals(_money) == false) {
if (_main._databasetype) {
// The row with an empty CodeB holds the invoice-wide rate for one currency.
_curb.setObject(_main._sqldb.ExecQuery2("SELECT * FROM Stock_D Where CodeB = '' And Money = ? And NumInv = "+BA.NumberToString(_numb1),new String[]{_moneyst}));
if (_curb.getRowCount()>0) {
_curb.setPosition((int) (0));
_main._msolm = _curb.GetDouble("SolM");
};
_curb.Close();
}else {
_li = _cl1._data_read("SELECT SolM FROM Stock_D Where CodeB = '' And Money = '"+_sql_literal(_moneyst)+"' And NumInv = "+BA.NumberToString(_numb1),__c.True);
// More than one row means at least one data row below the headers.
if (_li.getSize()>1) {
_liv.setObject((java.util.List)(_li.Get(1)));
_main._msolm = BA.ObjectToNumber(_liv.Get((int) (0)));
}
};
};
// Flag 33 decides which way the ratio goes. With numb 1500 and a rate of 1, it gives 1500 when set
// and 0.00067 when clear. When the currencies match, both ways give 1.
if (_main._users_check[33]) {
_main._msolm = __c.Round2(_numb/(double)_main._msolm,5);
}else {
_main._msolm = __c.Round2(_main._msolm/(double)_numb,5);
};
_equ = 0;
// A zero price leaves equ at 0 instead of dividing by it. For example, present 10, presentf 2, bon
// 5, price 4 and a factor of 2 give (8*5/4)*2 = 20.
if (_price!=0) {
_equ = __c.Round2(((_present-_presentf)*_bon/(double)_price)*_main._msolm,_main._users_digits);
};
// Each Arabic label and its English twin share a group, and list position decides the case number,
// so inserting a label shifts every case after it. An unknown type changes no counter, but the
// totals are still recomputed and saved.
switch (BA.switchObjectToInt(_type,"مشتريات","إدخال","إدخال أمانات","Purchases","Products In","Secretariats In","مبيعات","إخراج","إخراج أمانات","مبيعات نقدية","نقاط البيع","Sales","Products Out","Secretariats Out","Cash Sales","POS Cash","مر.مشتريات","Returned Purchases","مر.مبيعات","مر.مبيعات نقدية","Returned Sales","Returned Cash Sales","أول المدة","Opening Inventory")) {
case 0:
case 1:
case 2:
case 3:
case 4:
case 5: {
// The value and quantity counters move only when withfree3 is set. The u-counters below always
// move.
if (_withfree3) {
_main._stock_a_rased1 = __c.Round2(_main._stock_a_rased1-_main._msolm*_bon-_equ,_main._users_digits);
_main._stock_b_rased1 = __c.Round2(_main._stock_b_rased1-_main._msolm*_bon-_equ,_main._users_digits);
// The quantity goes to slot 1 or slot 2 depending on which unit type matches the payment unit. If
// neither matches, the quantity is left unchanged.
if (_typbst.equals(_paymet)) {
_main._stock_a_numin1 = __c.Round2(_main._stock_a_numin1-_vch,_main._users_digits);
_main._stock_b_numin1 = __c.Round2(_main._stock_b_numin1-_vch,_main._users_digits);
}else if(_typast.equals(_paymet)) {
_main._stock_a_numin2 = __c.Round2(_main._stock_a_numin2-_vch,_main._users_digits);
_main._stock_b_numin2 = __c.Round2(_main._stock_b_numin2-_vch,_main._users_digits);
}};
if (_typbst.equals(_paymet)) {
_main._stock_a_unumin1 = __c.Round2(_main._stock_a_unumin1-_vch,_main._users_digits);
_main._stock_b_unumin1 = __c.Round2(_main._stock_b_unumin1-_vch,_main._users_digits);
}else if(_typast.equals(_paymet)) {
_main._stock_a_unumin2 = __c.Round2(_main._stock_a_unumin2-_vch,_main._users_digits);
_main._stock_b_unumin2 = __c.Round2(_main._stock_b_unumin2-_vch,_main._users_digits);
};
break; }
case 6:
case 7:
case 8:
case 9:
case 10:
case 11:
case 12:
case 13:
case 14:
case 15: {
if (_withfree3) {
_main._stock_a_rased2 = __c.Round2(_main._stock_a_rased2-_main._msolm*_bon-_equ,_main._users_digits);
_main._stock_b_rased2 = __c.Round2(_main._stock_b_rased2-_main._msolm*_bon-_equ,_main._users_digits);
if (_typbst.equals(_paymet)) {
_main._stock_a_numout1 = __c.Round2(_main._stock_a_numout1-_vch,_main._users_digits);
_main._stock_b_numout1 = __c.Round2(_main._stock_b_numout1-_vch,_main._users_digits);
}else if(_typast.equals(_paymet)) {
_main._stock_a_numout2 = __c.Round2(_main._stock_a_numout2-_vch,_main._users_digits);
_main._stock_b_numout2 = __c.Round2(_main._stock_b_numout2-_vch,_main._users_digits);
}};
if (_typbst.equals(_paymet)) {
_main._stock_a_unumout1 = __c.Round2(_main._stock_a_unumout1-_vch,_main._users_digits);
_main._stock_b_unumout1 = __c.Round2(_main._stock_b_unumout1-_vch,_main._users_digits);
}else if(_typast.equals(_paymet)) {
_main._stock_a_unumout2 = __c.Round2(_main._stock_a_unumout2-_vch,_main._users_digits);
_main._stock_b_unumout2 = __c.Round2(_main._stock_b_unumout2-_vch,_main._users_digits);
};
break; }
case 16:
case 17: {
if (_withfree3) {
// Returned purchases move the same counters as purchases, but with the opposite sign.
_main._stock_a_rased1 = __c.Round2(_main._stock_a_rased1+_main._msolm*_bon+_equ,_main._users_digits);
_main._stock_b_rased1 = __c.Round2(_main._stock_b_rased1+_main._msolm*_bon+_equ,_main._users_digits);
if (_typbst.equals(_paymet)) {
_main._stock_a_numin1 = __c.Round2(_main._stock_a_numin1+_vch,_main._users_digits);
_main._stock_b_numin1 = __c.Round2(_main._stock_b_numin1+_vch,_main._users_digits);
}else if(_typast.equals(_paymet)) {
_main._stock_a_numin2 = __c.Round2(_main._stock_a_numin2+_vch,_main._users_digits);
_main._stock_b_numin2 = __c.Round2(_main._stock_b_numin2+_vch,_main._users_digits);
}};
if (_typbst.equals(_paymet)) {
_main._stock_a_unumin1 = __c.Round2(_main._stock_a_unumin1+_vch,_main._users_digits);
_main._stock_b_unumin1 = __c.Round2(_main._stock_b_unumin1+_vch,_main._users_digits);
}else if(_typast.equals(_paymet)) {
_main._stock_a_unumin2 = __c.Round2(_main._stock_a_unumin2+_vch,_main._users_digits);
_main._stock_b_unumin2 = __c.Round2(_main._stock_b_unumin2+_vch,_main._users_digits);
};
break; }
case 18:
case 19:
case 20:
case 21: {
if (_withfree3) {
_main._stock_a_rased2 = __c.Round2(_main._stock_a_rased2+_main._msolm*_bon+_equ,_main._users_digits);
_main._stock_b_rased2 = __c.Round2(_main._stock_b_rased2+_main._msolm*_bon+_equ,_main._users_digits);
if (_typbst.equals(_paymet)) {
_main._stock_a_numout1 = __c.Round2(_main._stock_a_numout1+_vch,_main._users_digits);
_main._stock_b_numout1 = __c.Round2(_main._stock_b_numout1+_vch,_main._users_digits);
}else if(_typast.equals(_paymet)) {
_main._stock_a_numout2 = __c.Round2(_main._stock_a_numout2+_vch,_main._users_digits);
_main._stock_b_numout2 = __c.Round2(_main._stock_b_numout2+_vch,_main._users_digits);
}};
if (_typbst.equals(_paymet)) {
_main._stock_a_unumout1 = __c.Round2(_main._stock_a_unumout1+_vch,_main._users_digits);
_main._stock_b_unumout1 = __c.Round2(_main._stock_b_unumout1+_vch,_main._users_digits);
}else if(_typast.equals(_paymet)) {
_main._stock_a_unumout2 = __c.Round2(_main._stock_a_unumout2+_vch,_main._users_digits);
_main._stock_b_unumout2 = __c.Round2(_main._stock_b_unumout2+_vch,_main._users_digits);
};
break; }
case 22:
case 23: {
if (_withfree3) {
_main._stock_a_rased1 = __c.Round2(_main._stock_a_rased1-_main._msolm*_bon,_main._users_digits);
_main._stock_b_rased1 = __c.Round2(_main._stock_b_rased1-_main._msolm*_bon,_main._users_digits);
if (_typbst.equals(_paymet)) {
_main._stock_a_fnum1 = __c.Round2(_main._stock_a_fnum1-_vch,_main._users_digits);
_main._stock_b_fnum1 = __c.Round2(_main._stock_b_fnum1-_vch,_main._users_digits);
}else if(_typast.equals(_paymet)) {
_main._stock_a_fnum2 = __c.Round2(_main._stock_a_fnum2-_vch,_main._users_digits);
_main._stock_b_fnum2 = __c.Round2(_main._stock_b_fnum2-_vch,_main._users_digits);
}};
if (_typbst.equals(_paymet)) {
_main._stock_a_ufnum1 = __c.Round2(_main._stock_a_ufnum1-_vch,_main._users_digits);
_main._stock_b_ufnum1 = __c.Round2(_main._stock_b_ufnum1-_vch,_main._users_digits);
}else if(_typast.equals(_paymet)) {
_main._stock_a_ufnum2 = __c.Round2(_main._stock_a_ufnum2-_vch,_main._users_digits);
_main._stock_b_ufnum2 = __c.Round2(_main._stock_b_ufnum2-_vch,_main._users_digits);
};
break; }
default:
break;
}
if (_withfree3) {
// Unlike the other totals, this one is not rounded.
_main._stock_a_solret = _main._stock_a_solret-_main._msolm*_sm;
_main._stock_b_solret = _main._stock_b_solret-_main._msolm*_sm;
// Each stock on hand is recomputed as in + opening - out, after the case above has adjusted its
// parts.
_main._stock_a_numnow1 = __c.Round2(_main._stock_a_numin1+_main._stock_a_fnum1-_main._stock_a_numout1,_main._users_digits);
_main._stock_a_numnow2 = __c.Round2(_main._stock_a_numin2+_main._stock_a_fnum2-_main._stock_a_numout2,_main._users_digits);
_main._stock_b_numnow1 = __c.Round2(_main._stock_b_numin1+_main._stock_b_fnum1-_main._stock_b_numout1,_main._users_digits);
_main._stock_b_numnow2 = __c.Round2(_main._stock_b_numin2+_main._stock_b_fnum2-_main._stock_b_numout2,_main._users_digits);
};
_main._stock_a_unumnow1 = __c.Round2(_main._stock_a_unumin1+_main._stock_a_ufnum1-_main._stock_a_unumout1,_main._users_digits);
_main._stock_a_unumnow2 = __c.Round2(_main._stock_a_unumin2+_main._stock_a_ufnum2-_main._stock_a_unumout2,_main._users_digits);
_main._stock_b_unumnow1 = __c.Round2(_main._stock_b_unumin1+_main._stock_b_ufnum1-_main._stock_b_unumout1,_main._users_digits);
_main._stock_b_unumnow2 = __c.Round2(_main._stock_b_unumin2+_main._stock_b_ufnum2-_main._stock_b_unumout2,_main._users_digits);
_update_stock_a_b(_code,_name,_dsknam,_cust);
};
// The cursor is opened only on this path and is closed even when no row matched.
if (_main._databasetype) {
_cur_stock_a.Close();
};
return "";
}
/**
 * Doubles single quotes so the value stays one SQL literal. A null value becomes an empty string.
 */
private String _sql_literal(String _value) {
if (_value == null) {
return "";
}
return _value.replace("'", "''");
}
}
