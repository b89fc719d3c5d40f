/*
 * Data-access helper for the accounting screens. It reads currency rates, item prices, date
 * ranges, next free codes and batch numbers, lookup lists and the signed-in user's settings, and
 * returns them as records or lists; some methods write straight into fields of _main. Every method
 * branches on _main._databasetype. When it is true, the method queries _main._sqldb through the
 * cursors _cur1 and _cur2; otherwise it calls _cl1._data_read and reads that result list from
 * index 1 onward. The cursors and _sqllist are fields that all methods share, so a method must be
 * done with them before it calls another reader. _initialize must run first, because it sets up
 * _cl1 and _sf.
 */
package net.zalnetro.account;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.collections.List;

/**
 * Each instance gets its own BA, but the sub table in htSubs is built once for the class and
 * reused by every later instance.
 */
public class class2 extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    /**
     * Sub-name-to-method cache for this class. It stays null until the first innerInitialize fills
     * it from that instance's BA.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Builds this instance's BA only when none exists yet, so a second _initialize call keeps the
     * first BA. _class_globals still runs on every call and replaces _cl1, _sqllist, both cursors
     * and _sf with new, uninitialised objects.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "net.zalnetro.account.class2");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode the globals sub is called by reflection with a null argument; otherwise BA
        // raises it by name. Either way it must finish before _initialize initialises _cl1 and
        // _sf, because it is what creates them.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", net.zalnetro.account.class2.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Helper used for the non-cursor path (_data_read, _data_insert, _nfield, _val) and for date and
 * image loading. It is only usable after _initialize has called its own _initialize.
 */
public net.zalnetro.account.class1 _cl1 = null;
/**
 * Holds the result of the latest _data_read. Every read overwrites it, so a method must take what
 * it needs from it before calling anything that reads again.
 */
public anywheresoftware.b4a.objects.collections.List _sqllist = null;
/**
 * Main cursor, reused by nearly every method. Each method closes it before returning or before
 * handing control to another reader; _get_price is the exception and keeps it open across its
 * whole price switch.
 */
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cur1 = null;
/**
 * Second cursor, used only in _get_price for the rate lookup while _cur1 still points at the
 * item's Stock_A row.
 */
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cur2 = null;
public adr.stringfunctions.stringfunctions _sf = null;
public net.zalnetro.account.main _main = null;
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
 * Creates fresh helper objects for the fields above. Like every sub here with no real result, it
 * returns an empty string.
 */
public String  _class_globals() throws Exception{
_cl1 = new net.zalnetro.account.class1();
_sqllist = new anywheresoftware.b4a.objects.collections.List();
_cur1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cur2 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_sf = new adr.stringfunctions.stringfunctions();
return "";
}
/**
 * Returns the earliest (FDate) and latest (TDate) Date stored in the table named by _stable. The
 * name goes into the SQL unquoted, so it must be a plain table name.
 */
public net.zalnetro.account.main._dates  _get_dates(String _stable) throws Exception{
net.zalnetro.account.main._dates _dated = null;
anywheresoftware.b4a.objects.collections.List _fields = null;
_dated = new net.zalnetro.account.main._dates();
_dated.Initialize();
if (_main._databasetype==__c.True) { 
// Rows are sorted by Date, so row 0 gives FDate and the last row gives TDate. With one row, both
// are the same date.
_cur1.setObject((android.database.Cursor)(_main._sqldb.ExecQuery("SELECT * FROM "+_stable+" Order By [Date]")));
if (_cur1.getRowCount()>0) { 
_cur1.setPosition((int) (0));
_dated.FDate = _cur1.GetString("Date");
_cur1.setPosition((int) (_cur1.getRowCount()-1));
_dated.TDate = _cur1.GetString("Date");
 }else {
// An empty table gives today's date, formatted by _cl1._get_date, for both ends of the range.
_dated.FDate = _cl1._get_date(DateTime.getNow());
_dated.TDate = _cl1._get_date(DateTime.getNow());
 };
_cur1.Close();
 }else {
// Only the Date column is selected, so each data row holds the date at index 0.
_sqllist = _cl1._data_read("SELECT Date FROM "+_stable+" Order By Date",__c.False);
// A size above 1 means at least one data row. With three dates the list has four entries, so index
// 1 gives FDate and index 3 gives TDate.
if (_sqllist.getSize()>1) { 
_fields = new anywheresoftware.b4a.objects.collections.List();
_fields.setObject((java.util.List)(_sqllist.Get((int) (1))));
_dated.FDate = BA.ObjectToString(_fields.Get((int) (0)));
_fields.setObject((java.util.List)(_sqllist.Get((int) (_sqllist.getSize()-1))));
_dated.TDate = BA.ObjectToString(_fields.Get((int) (0)));
 }else {
_dated.FDate = _cl1._get_date(DateTime.getNow());
_dated.TDate = _cl1._get_date(DateTime.getNow());
 };
 };
return _dated;
}
/**
 * Looks up the ACC_Y currency row whose Money equals _code and returns its name, symbol (RMoney)
 * and rate (SolM). When no row matches, the record keeps the values Initialize gave it.
 */
public net.zalnetro.account.main._acc_y  _get_money(String _code) throws Exception{
net.zalnetro.account.main._acc_y _account_s = null;
anywheresoftware.b4a.objects.collections.List _fields = null;
_account_s = new net.zalnetro.account.main._acc_y();
_account_s.Initialize();
if (_main._databasetype==__c.True) { 
// Only the first returned row is used if several rows share the same Money value.
_cur1.setObject((android.database.Cursor)(_main._sqldb.ExecQuery("SELECT * FROM [ACC_Y] Where [Money] = '"+_code+"'")));
if (_cur1.getRowCount()>0) { 
_cur1.setPosition((int) (0));
_account_s.SMoney = _cur1.GetString("Money");
_account_s.RMoney = _cur1.GetString("RMoney");
_account_s.SolM = _cur1.GetDouble("SolM");
 };
_cur1.Close();
 }else {
_sqllist = _cl1._data_read("SELECT * FROM ACC_Y Where Money = '"+_code+"'",__c.False);
if (_sqllist.getSize()>1) { 
_fields = new anywheresoftware.b4a.objects.collections.List();
_fields.setObject((java.util.List)(_sqllist.Get((int) (1))));
// Columns are taken by position, not by name: Money at 1, RMoney at 2 and SolM at 4. This depends
// on ACC_Y keeping that column order.
_account_s.SMoney = BA.ObjectToString(_fields.Get((int) (1)));
_account_s.RMoney = BA.ObjectToString(_fields.Get((int) (2)));
_account_s.SolM = (double)(BA.ObjectToNumber(_fields.Get((int) (4))));
 };
 };
return _account_s;
}
/**
 * Returns the price of item _code in the price column picked by the label _lastpur, converted by a
 * currency ratio and rounded to _main._users_digits places. The ratio comes from the item's own
 * currency rate compared with _lastprice.
 */
public double  _get_price(String _code,String _stock,String _lastpur,double _lastprice,String _money,boolean _setm) throws Exception{
String _smoney1 = "";
String _stype21 = "";
anywheresoftware.b4a.objects.collections.List _fields = null;
anywheresoftware.b4a.objects.collections.List _fields1 = null;
double _price = 0;
double _mrmoneyratio = 0;
String _fieldr2 = "";
String _fldr2 = "";
_fields = new anywheresoftware.b4a.objects.collections.List();
_fields1 = new anywheresoftware.b4a.objects.collections.List();
// In the _data_read result, row 0 holds the column names and the data rows follow
if (_main._databasetype==__c.True) { 
// Assumes _code exists in Stock_A, because the cursor is positioned on row 0 without a count
// check. _cur1 stays open on this row until the close near the end.
_cur1.setObject((android.database.Cursor)(_main._sqldb.ExecQuery("Select * FROM Stock_A Where Code = '"+_code+"'")));
_cur1.setPosition((int) (0));
_smoney1 = _cur1.GetString("Money");
_stype21 = _cur1.GetString("Type2");
 }else {
_sqllist = _cl1._data_read("Select * FROM Stock_A Where Code = '"+_code+"'",__c.False);
_fields.setObject((java.util.List)(_sqllist.Get((int) (1))));
// _nfield finds the column position by name in the header row, so Money and Type2 are found
// regardless of column order.
_smoney1 = BA.ObjectToString(_fields.Get((int) (_cl1._nfield((List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List)(_sqllist.Get((int) (0)))),"Money"))));
_stype21 = BA.ObjectToString(_fields.Get((int) (_cl1._nfield((List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List)(_sqllist.Get((int) (0)))),"Type2"))));
 };
// When the item is already priced in the requested currency, the ratio starts as _lastprice. The
// division further down then turns it into _lastprice/_lastprice, which is 1.
if ((_smoney1).equals(_money)) { 
_mrmoneyratio = _lastprice;
 }else {
// _setm picks the rate source: true reads the currency's rate from ACC_Y; false reads the rate
// recorded on the current invoice in Stock_D.
if (_setm==__c.True) { 
if (_main._databasetype==__c.True) { 
// _cur2 is used here because _cur1 must keep pointing at the item row for the switch below.
_cur2.setObject((android.database.Cursor)(_main._sqldb.ExecQuery("SELECT * FROM ACC_Y Where Money = '"+_smoney1+"'")));
if (_cur2.getRowCount()>0) { 
_cur2.setPosition((int) (0));
_mrmoneyratio = (double) (_cur2.GetDouble("SolM"));
 }else {
// With no rate found, the ratio falls back to _lastprice, which also becomes 1 after the division.
_mrmoneyratio = _lastprice;
 };
_cur2.Close();
 }else {
_sqllist = _cl1._data_read("SELECT SolM FROM ACC_Y Where Money = '"+_smoney1+"'",__c.False);
if (_sqllist.getSize()>1) { 
_fields1.setObject((java.util.List)(_sqllist.Get((int) (1))));
_mrmoneyratio = (double) (BA.ObjectToNumber(_fields1.Get((int) (0))));
 }else {
_mrmoneyratio = _lastprice;
 };
// _fields still holds the item row, but the switch looks up column positions in the header of
// _sqllist. The rate query replaced that header, so the Stock_A query is run again to restore it.
_sqllist = _cl1._data_read("Select * FROM Stock_A Where Code = '"+_code+"'",__c.False);
 };
 }else {
if (_main._databasetype==__c.True) { 
// The Stock_D row with an empty CodeB and NumInv equal to _main._t_numinv carries the rate stored
// for that invoice and currency.
_cur2.setObject((android.database.Cursor)(_main._sqldb.ExecQuery("SELECT * FROM Stock_D Where CodeB = '' And Money = '"+_smoney1+"' And NumInv = "+BA.NumberToString(_main._t_numinv))));
if (_cur2.getRowCount()>0) { 
_cur2.setPosition((int) (0));
_mrmoneyratio = (double) (_cur2.GetDouble("SolM"));
 }else {
_mrmoneyratio = _lastprice;
 };
_cur2.Close();
 }else {
_sqllist = _cl1._data_read("SELECT SolM FROM Stock_D Where CodeB = '' And Money = '"+_smoney1+"' And NumInv = "+BA.NumberToString(_main._t_numinv),__c.False);
if (_sqllist.getSize()>1) { 
_fields1.setObject((java.util.List)(_sqllist.Get((int) (1))));
_mrmoneyratio = (double) (BA.ObjectToNumber(_fields1.Get((int) (0))));
 }else {
_mrmoneyratio = _lastprice;
 };
_sqllist = _cl1._data_read("Select * FROM Stock_A Where Code = '"+_code+"'",__c.False);
 };
 };
 };
// Settings flag 33 sets the direction of the conversion. For a rate of 1500 and _lastprice 1, the
// flag gives a ratio of 1500; without it the ratio is 1/1500, which rounds to 0.00067 at five
// places.
if (_main._users_check[(int) (33)]) { 
_mrmoneyratio = (double) (__c.Round2(_mrmoneyratio/(double)_lastprice,(int) (5)));
 }else {
_mrmoneyratio = (double) (__c.Round2(_lastprice/(double)_mrmoneyratio,(int) (5)));
 };
// The column-name middle digit is "1" when the item's Type2 equals _stock and "0" otherwise. For
// example, a cost label with a matching type reads column Pur11 instead of Pur01.
_fieldr2 = "0";
if ((_stype21).equals(_stock)) { 
_fieldr2 = "1";};
// Each price kind appears here in Arabic and in English, so either language's label picks the same
// case. For example, "Wholesale Price" is index 13 and reads Sale01 or Sale11.
switch (BA.switchObjectToInt(_lastpur,"آخر سعر شراء","Last Purchases Price","آخر سعر تكلفة","Last Cost Price","أعلى سعر تكلفة","Maximum Cost Price","وسطي التكلفة","Average Cost","أدنى سعر تكلفة","Minimum Cost Price","سعر تكلفة ثابت","Fixed Cost Price","جملة","Wholesale Price","نصف جملة","Semi-Wholesale Price","موزع","Distributor Price","تصدير","Export Price","مفرق","Retail","المستهلك","","Consumer Price","آخر سعر مبيع","آخر سعر","Last Price","Last Sale Price","أعلى سعر مبيع","Maximum Sale Price","أدنى سعر مبيع","Minimum Sale Price","وسطي سعر المبيع","Average Sale Price")) {
case 0: 
case 1:
if (_main._databasetype==__c.True) { 
_price = _cur1.GetDouble("Pur"+_fieldr2+"1");
 }else {
_price = (double)(BA.ObjectToNumber(_fields.Get((int) (_cl1._nfield((List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List)(_sqllist.Get((int) (0)))),"Pur"+_fieldr2+"1")))));
 };
 break;
case 2: 
case 3:
if (_main._databasetype==__c.True) { 
_price = _cur1.GetDouble("Pur"+_fieldr2+"2");
 }else {
_price = (double)(BA.ObjectToNumber(_fields.Get((int) (_cl1._nfield((List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List)(_sqllist.Get((int) (0)))),"Pur"+_fieldr2+"2")))));
 };
 break;
case 4: 
case 5:
if (_main._databasetype==__c.True) { 
_price = _cur1.GetDouble("Pur"+_fieldr2+"3");
 }else {
_price = (double)(BA.ObjectToNumber(_fields.Get((int) (_cl1._nfield((List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List)(_sqllist.Get((int) (0)))),"Pur"+_fieldr2+"3")))));
 };
 break;
case 6: 
case 7:
if (_main._databasetype==__c.True) { 
_price = _cur1.GetDouble("Pur"+_fieldr2+"4");
 }else {
_price = (double)(BA.ObjectToNumber(_fields.Get((int) (_cl1._nfield((List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List)(_sqllist.Get((int) (0)))),"Pur"+_fieldr2+"4")))));
 };
 break;
case 8: 
case 9:
if (_main._databasetype==__c.True) { 
_price = _cur1.GetDouble("Pur"+_fieldr2+"5");
 }else {
_price = (double)(BA.ObjectToNumber(_fields.Get((int) (_cl1._nfield((List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List)(_sqllist.Get((int) (0)))),"Pur"+_fieldr2+"5")))));
 };
 break;
case 10: 
case 11:
if (_main._databasetype==__c.True) { 
_price = _cur1.GetDouble("Pur"+_fieldr2+"6");
 }else {
_price = (double)(BA.ObjectToNumber(_fields.Get((int) (_cl1._nfield((List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List)(_sqllist.Get((int) (0)))),"Pur"+_fieldr2+"6")))));
 };
 break;
case 12: 
case 13:
if (_main._databasetype==__c.True) { 
_price = _cur1.GetDouble("Sale"+_fieldr2+"1");
 }else {
_price = (double)(BA.ObjectToNumber(_fields.Get((int) (_cl1._nfield((List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List)(_sqllist.Get((int) (0)))),"Sale"+_fieldr2+"1")))));
 };
 break;
case 14: 
case 15:
if (_main._databasetype==__c.True) { 
_price = _cur1.GetDouble("Sale"+_fieldr2+"2");
 }else {
_price = (double)(BA.ObjectToNumber(_fields.Get((int) (_cl1._nfield((List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List)(_sqllist.Get((int) (0)))),"Sale"+_fieldr2+"2")))));
 };
 break;
case 16: 
case 17:
if (_main._databasetype==__c.True) { 
_price = _cur1.GetDouble("Sale"+_fieldr2+"3");
 }else {
_price = (double)(BA.ObjectToNumber(_fields.Get((int) (_cl1._nfield((List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List)(_sqllist.Get((int) (0)))),"Sale"+_fieldr2+"3")))));
 };
 break;
case 18: 
case 19:
if (_main._databasetype==__c.True) { 
_price = _cur1.GetDouble("Sale"+_fieldr2+"4");
 }else {
_price = (double)(BA.ObjectToNumber(_fields.Get((int) (_cl1._nfield((List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List)(_sqllist.Get((int) (0)))),"Sale"+_fieldr2+"4")))));
 };
 break;
case 20: 
case 21:
if (_main._databasetype==__c.True) { 
_price = _cur1.GetDouble("Sale"+_fieldr2+"5");
 }else {
_price = (double)(BA.ObjectToNumber(_fields.Get((int) (_cl1._nfield((List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List)(_sqllist.Get((int) (0)))),"Sale"+_fieldr2+"5")))));
 };
 break;
// Index 23 is the empty string, so a blank label also reads the consumer-price column (Sale06 or
// Sale16).
case 22: 
case 23:
case 24:
if (_main._databasetype==__c.True) { 
_price = _cur1.GetDouble("Sale"+_fieldr2+"6");
 }else {
_price = (double)(BA.ObjectToNumber(_fields.Get((int) (_cl1._nfield((List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List)(_sqllist.Get((int) (0)))),"Sale"+_fieldr2+"6")))));
 };
 break;
// The last-sale columns use a different suffix rule: "2" for a matching Type2 and "1" otherwise.
// So "Last Price" for a matching item reads LSale2.
case 25: 
case 26:
case 27: 
case 28:
if ((_stype21).equals(_stock)) { 
_fldr2 = "2";}
else {
_fldr2 = "1";};
if (_main._databasetype==__c.True) { 
_price = _cur1.GetDouble("LSale"+_fldr2);
 }else {
_price = (double)(BA.ObjectToNumber(_fields.Get((int) (_cl1._nfield((List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List)(_sqllist.Get((int) (0)))),"LSale"+_fldr2)))));
 };
 break;
case 29: 
case 30:
if ((_stype21).equals(_stock)) { 
_fldr2 = "2";}
else {
_fldr2 = "1";};
if (_main._databasetype==__c.True) { 
_price = _cur1.GetDouble("OSale"+_fldr2);
 }else {
_price = (double)(BA.ObjectToNumber(_fields.Get((int) (_cl1._nfield((List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List)(_sqllist.Get((int) (0)))),"OSale"+_fldr2)))));
 };
 break;
// Minimum-sale labels map to the WSale columns; the average labels below map to ASale, matching
// how _get_prices pairs them.
case 31: 
case 32:
if ((_stype21).equals(_stock)) { 
_fldr2 = "2";}
else {
_fldr2 = "1";};
if (_main._databasetype==__c.True) { 
_price = _cur1.GetDouble("WSale"+_fldr2);
 }else {
_price = (double)(BA.ObjectToNumber(_fields.Get((int) (_cl1._nfield((List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List)(_sqllist.Get((int) (0)))),"WSale"+_fldr2)))));
 };
 break;
case 33: 
case 34:
if ((_stype21).equals(_stock)) { 
_fldr2 = "2";}
else {
_fldr2 = "1";};
if (_main._databasetype==__c.True) { 
_price = _cur1.GetDouble("ASale"+_fldr2);
 }else {
_price = (double)(BA.ObjectToNumber(_fields.Get((int) (_cl1._nfield((List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List)(_sqllist.Get((int) (0)))),"ASale"+_fldr2)))));
 };
 break;
// Any label not in the list, such as the opening-price labels offered by _read_tsale, gives a
// price of 0, so the method returns 0.
default:
_price = 0.0;
 break;
 }
;
// In list mode there is no cursor to close; in cursor mode _cur1 has been open on the item row
// since the Stock_A query.
if (_main._databasetype==__c.True) { 
_cur1.Close();};
// For example, a column value of 2 with a ratio of 1500 and _users_digits of 2 returns 3000.
return __c.Round2(_price*_mrmoneyratio,_main._users_digits);
}
/**
 * Converts a price label from _read_tsale into the pair of column names stored in _main._sprice1
 * and _main._sprice2: one column for items whose type does not match and one for items whose type
 * does. It returns an empty string.
 */
public String  _get_prices(String _getbill) throws Exception{
// A label not in this list leaves _sprice1 and _sprice2 holding their previous values.
switch (BA.switchObjectToInt(_getbill,"جملة","Wholesale Price","نصف جملة","Semi-Wholesale Price","موزع","Distributor Price","تصدير","Export Price","مفرق","Retail","المستهلك","","Consumer Price","آخر سعر مبيع","آخر سعر","Last Price","Last Sale Price","أعلى سعر مبيع","Maximum Sale Price","وسطي سعر المبيع","Average Sale Price","أدنى سعر مبيع","Minimum Sale Price","آخر سعر شراء","Last Purchases Price","آخر سعر تكلفة","Last Cost Price","أعلى سعر تكلفة","Maximum Cost Price","وسطي التكلفة","Average Cost","أدنى سعر تكلفة","Minimum Cost Price","سعر تكلفة ثابت","Fixed Cost Price","شراء أول المدة","Opening Purchase Price","تكلفة أول المدة","Opening Cost Price")) {
case 0: 
case 1:
_main._sprice1 = "Sale01";
_main._sprice2 = "Sale11";
 break;
case 2: 
case 3:
_main._sprice1 = "Sale02";
_main._sprice2 = "Sale12";
 break;
case 4: 
case 5:
_main._sprice1 = "Sale03";
_main._sprice2 = "Sale13";
 break;
case 6: 
case 7:
_main._sprice1 = "Sale04";
_main._sprice2 = "Sale14";
 break;
case 8: 
case 9:
_main._sprice1 = "Sale05";
_main._sprice2 = "Sale15";
 break;
case 10: 
case 11: 
case 12:
_main._sprice1 = "Sale06";
_main._sprice2 = "Sale16";
 break;
// Indexes 13 to 16 cover both languages' "Last Sale Price" and "Last Price" labels, so all four
// select the LSale pair.
case 13: 
case 14: 
case 15: 
case 16:
_main._sprice1 = "LSale1";
_main._sprice2 = "LSale2";
 break;
case 17: 
case 18:
_main._sprice1 = "OSale1";
_main._sprice2 = "OSale2";
 break;
case 19: 
case 20:
_main._sprice1 = "ASale1";
_main._sprice2 = "ASale2";
 break;
case 21: 
case 22:
_main._sprice1 = "WSale1";
_main._sprice2 = "WSale2";
 break;
case 23: 
case 24:
_main._sprice1 = "Pur01";
_main._sprice2 = "Pur11";
 break;
case 25: 
case 26:
_main._sprice1 = "Pur02";
_main._sprice2 = "Pur12";
 break;
case 27: 
case 28:
_main._sprice1 = "Pur03";
_main._sprice2 = "Pur13";
 break;
case 29: 
case 30:
_main._sprice1 = "Pur04";
_main._sprice2 = "Pur14";
 break;
case 31: 
case 32:
_main._sprice1 = "Pur05";
_main._sprice2 = "Pur15";
 break;
case 33: 
case 34:
_main._sprice1 = "Pur06";
_main._sprice2 = "Pur16";
 break;
// The opening-period labels use the PurF columns. _get_price has no case for these labels.
case 35: 
case 36:
_main._sprice1 = "PurF11";
_main._sprice2 = "PurF21";
 break;
case 37: 
case 38:
_main._sprice1 = "PurF12";
_main._sprice2 = "PurF22";
 break;
}
;
return "";
}
/**
 * Returns a unit price for item _prcode. For the "Last Price" labels with a non-empty _emcode, it
 * uses the most recent UPrice stored in Stock_D for that party, item, type and currency; in every
 * other case it defers to _get_price.
 */
public double  _get_uprice(String _prcode,String _emcode,String _stock,String _lastpur,double _lastprice,String _money,boolean _setm) throws Exception{
double _price = 0;
anywheresoftware.b4a.objects.collections.List _fields = null;
_fields = new anywheresoftware.b4a.objects.collections.List();
// Both language forms of "Last Price" are checked. An empty _emcode skips the history lookup,
// because there is no party to match against.
if (((_lastpur).equals("آخر سعر") || (_lastpur).equals("Last Price")) && _emcode.equals("") == false) { 
if (_main._databasetype==__c.True) { 
// Sorting by Date DESC puts the latest movement in row 0.
_cur1.setObject((android.database.Cursor)(_main._sqldb.ExecQuery("Select * FROM Stock_D Where CodeA = '"+_emcode+"' And CodeB = '"+_prcode+"' And Type = '"+_stock+"' And Money = '"+_money+"' Order By Date DESC")));
if (_cur1.getRowCount()>0) { 
_cur1.setPosition((int) (0));
// The stored UPrice is returned as is; it does not go through the currency ratio or rounding that
// _get_price applies.
_price = _cur1.GetDouble("UPrice");
_cur1.Close();
 }else {
// _cur1 is closed before the fallback because _get_price points _cur1 at a new query.
_cur1.Close();
_price = _get_price(_prcode,_stock,_lastpur,_lastprice,_money,_setm);
 };
 }else {
_sqllist = _cl1._data_read("Select UPrice FROM Stock_D Where CodeA = '"+_emcode+"' And CodeB = '"+_prcode+"' And Type = '"+_stock+"' And Money = '"+_money+"' Order By Date DESC",__c.False);
if (_sqllist.getSize()>1) { 
_fields.setObject((java.util.List)(_sqllist.Get((int) (1))));
_price = (double)(BA.ObjectToNumber(_fields.Get((int) (0))));
 }else {
_price = _get_price(_prcode,_stock,_lastpur,_lastprice,_money,_setm);
 };
 };
 }else {
_price = _get_price(_prcode,_stock,_lastpur,_lastprice,_money,_setm);
 };
return _price;
}
/**
 * Must be called before any other method. It sets up BA and the globals, then initialises _cl1 and
 * _sf with that BA.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
_cl1._initialize(ba);
_sf._initialize(ba);
return "";
}
/**
 * Reads the ACC_T row with Number 0 and Num equal to _nm; if it is missing, inserts it using the
 * passed values as defaults. Only the note is returned. Values read into _numk, _amount and
 * _numdoc change only the method's own parameter copies.
 */
public String  _read_acc_t(int _nm,int _numk,String _note,String _numdoc,String _amount) throws Exception{
anywheresoftware.b4a.objects.collections.List _fields = null;
if (_main._databasetype==__c.True) { 
_cur1.setObject((android.database.Cursor)(_main._sqldb.ExecQuery("SELECT * FROM [ACC_T] Where [Number] = 0 And [Num] = "+BA.NumberToString(_nm))));
if (_cur1.getRowCount()>0) { 
_cur1.setPosition((int) (0));
_numk = _cur1.GetInt("NumK");
_amount = BA.NumberToString(_cur1.GetDouble("Amount"));
_note = _cur1.GetString("Note");
_numdoc = BA.NumberToString(_cur1.GetInt("NumDoc"));
 }else {
// _numdoc and _note are written quoted, but _amount goes into the SQL unquoted, so it must be
// numeric text such as "0".
_cl1._data_insert("ACC_T","[Number], [Num], [NumK], [NumDoc], [Amount], [Note]","0, "+BA.NumberToString(_nm)+", "+BA.NumberToString(_numk)+", '"+_numdoc+"', "+_amount+", '"+_note+"'");
 };
_cur1.Close();
 }else {
_sqllist = _cl1._data_read("SELECT * FROM ACC_T Where Number = 0 And Num = "+BA.NumberToString(_nm),__c.False);
if (_sqllist.getSize()>1) { 
_fields = new anywheresoftware.b4a.objects.collections.List();
_fields.setObject((java.util.List)(_sqllist.Get((int) (1))));
// Positions 2, 4, 5 and 6 hold NumK, Amount, NumDoc and Note; this depends on ACC_T's column
// order.
_numk = (int) (BA.ObjectToNumber(_fields.Get((int) (2))));
_note = BA.ObjectToString(_fields.Get((int) (6)));
_amount = BA.ObjectToString(_fields.Get((int) (4)));
_numdoc = BA.ObjectToString(_fields.Get((int) (5)));
 }else {
_cl1._data_insert("ACC_T","[Number], [Num], [NumK], [NumDoc], [Amount], [Note]","0, "+BA.NumberToString(_nm)+", "+BA.NumberToString(_numk)+", '"+_numdoc+"', "+_amount+", '"+_note+"'");
 };
 };
return _note;
}
/**
 * Loads the settings of user _main._users_number into _main: 40 check flags, stock, group, kind
 * and currency defaults, code/name pairs, titles, digit count and texts. It also loads images up
 * to the highest group and item numbers, resolves both default currencies, and reads or seeds the
 * report header and footer notes in ACC_T.
 */
public String  _read_constants() throws Exception{
net.zalnetro.account.main._acc_y _account_s = null;
anywheresoftware.b4a.objects.collections.List _constantslist = null;
int _i = 0;
_account_s = new net.zalnetro.account.main._acc_y();
if (_main._databasetype==__c.True) { 
// Expects a Constants row and an Others row for this user, because both cursors are positioned on
// row 0 without a count check.
_cur1.setObject((android.database.Cursor)(_main._sqldb.ExecQuery("SELECT * FROM [Constants] Where [Number] = "+BA.NumberToString(_main._users_number))));
_cur1.setPosition((int) (0));
// Columns Check0 to Check39 fill flags 0 to 39; _cl1._cbool turns each stored string into a
// boolean.
for (_i = (int) (0) ; _i <= 39 ; _i++ ) {
_main._users_check[_i] = _cl1._cbool(_cur1.GetString("Check"+BA.NumberToString(_i)));
 }
_main._users_stock = _cur1.GetString("Stock");
_main._users_group = _cur1.GetString("SGroup");
_main._users_kind = _cur1.GetString("Kind");
_main._users_money = _cur1.GetString("Money");
_main._users_money1 = _cur1.GetString("SalePriceE");
_main._users_saleprice = _cur1.GetString("SalePrice");
_main._users_salepricee = _cl1._to_english(_cur1.GetString("SalePrice"));
_main._users_purprice = _cur1.GetString("PurPrice");
_main._users_purpricee = _cl1._to_english(_cur1.GetString("PurPrice"));
_main._users_code1 = _cur1.GetString("Code1");
_main._users_name1 = _cur1.GetString("Name1");
_main._users_code2 = _cur1.GetString("Code2");
_main._users_name2 = _cur1.GetString("Name2");
_main._users_code3 = _cur1.GetString("Code3");
_main._users_name3 = _cur1.GetString("Name3");
_main._users_code4 = _cur1.GetString("Code4");
_main._users_name4 = _cur1.GetString("Name4");
_main._users_code5 = _cur1.GetString("Code5");
_main._users_name5 = _cur1.GetString("Name5");
_main._users_code6 = _cur1.GetString("Code6");
_main._users_name6 = _cur1.GetString("Name6");
_main._users_code7 = _cur1.GetString("Code7");
_main._users_name7 = _cur1.GetString("Name7");
_main._users_code8 = _cur1.GetString("Code8");
_main._users_name8 = _cur1.GetString("Name8");
_main._users_code9 = _cur1.GetString("Code9");
_main._users_name9 = _cur1.GetString("Name9");
_main._users_code10 = _cur1.GetString("Code10");
_main._users_name10 = _cur1.GetString("Name10");
_main._users_code11 = _cur1.GetString("Code11");
_main._users_name11 = _cur1.GetString("Name11");
_main._users_code12 = _cur1.GetString("Code12");
_main._users_name12 = _cur1.GetString("Name12");
_main._users_code13 = _cur1.GetString("Code13");
_main._users_name13 = _cur1.GetString("Name13");
_main._users_code14 = _cur1.GetString("Code14");
_main._users_name14 = _cur1.GetString("Name14");
_main._users_numcode1 = _cur1.GetInt("NumCode1");
_main._users_numcode2 = _cur1.GetInt("NumCode2");
_main._users_numcode3 = _cur1.GetInt("NumCode3");
_main._users_numcode4 = _cur1.GetInt("NumCode4");
_main._users_numcode5 = _cur1.GetInt("NumCode5");
_main._users_numcode6 = _cur1.GetInt("NumCode6");
_main._users_numcode7 = _cur1.GetInt("NumCode7");
_main._users_numcode8 = _cur1.GetInt("NumCode8");
_main._users_numcode9 = _cur1.GetInt("NumCode9");
_main._users_numcode10 = _cur1.GetInt("NumCode10");
_main._users_numcode11 = _cur1.GetInt("NumCode11");
_main._users_numcode12 = _cur1.GetInt("NumCode12");
_main._users_numcode13 = _cur1.GetInt("NumCode13");
_main._users_numcode14 = _cur1.GetInt("NumCode14");
_main._users_title1 = _cur1.GetString("Title1");
_main._users_title2 = _cur1.GetString("Title2");
_main._users_title3 = _cur1.GetString("Title3");
// The digit count is kept as a byte, and _get_price uses it as the number of decimal places for
// rounding.
_main._users_digits = (byte) (_cur1.GetInt("Digits"));
_main._users_database = _cur1.GetString("SDataBase");
_cur1.Close();
_cur1.setObject((android.database.Cursor)(_main._sqldb.ExecQuery("SELECT * FROM [Others] Where [Number] = "+BA.NumberToString(_main._users_number))));
_cur1.setPosition((int) (0));
_main._users_text01 = _cur1.GetString("Text01");
_main._users_text02 = _cur1.GetString("Text02");
_main._users_text03 = _cur1.GetString("Text03");
_main._users_text05 = _cur1.GetString("Text05");
_main._users_text06 = _cur1.GetString("Text06");
_main._users_text07 = _cur1.GetString("Text07");
_main._users_text08 = _cur1.GetString("Text08");
_main._users_text09 = _cur1.GetString("Text09");
_main._users_text10 = _cur1.GetString("Text10");
_main._users_text11 = _cur1.GetString("Text11");
_main._users_text12 = _cur1.GetString("Text12");
_main._users_text13 = _cur1.GetString("Text13");
_main._users_text14 = _cur1.GetString("Text14");
_main._users_text15 = _cur1.GetString("Text15");
_main._users_text16 = _cur1.GetString("Text16");
_main._users_text17 = _cur1.GetString("Text17");
_main._users_text18 = _cur1.GetString("Text18");
_main._users_text19 = _cur1.GetString("Text19");
_main._users_text20 = _cur1.GetString("Text20");
_cur1.Close();
// Rows are sorted by Number ascending, so the last row holds the highest group number. An empty
// table gives 0.
_cur1.setObject((android.database.Cursor)(_main._sqldb.ExecQuery("SELECT * FROM Stock_W Order By Number")));
if (_cur1.getRowCount()>0) { 
_cur1.setPosition((int) (_cur1.getRowCount()-1));
_main._nump = _cur1.GetInt("Number");
 }else {
_main._nump = 0;
 };
_cur1.Close();
// The highest group number, then the highest item number, is passed with a type code of 3 or 4 to
// _cl1._loading_images.
_main._images_category = _cl1._loading_images((int) (3),_main._nump);
_cur1.setObject((android.database.Cursor)(_main._sqldb.ExecQuery("SELECT * FROM Stock_A Order By Number")));
if (_cur1.getRowCount()>0) { 
_cur1.setPosition((int) (_cur1.getRowCount()-1));
_main._nump = _cur1.GetInt("Number");
 }else {
_main._nump = 0;
 };
_cur1.Close();
_main._images_products = _cl1._loading_images((int) (4),_main._nump);
 }else {
_constantslist = new anywheresoftware.b4a.objects.collections.List();
_sqllist = _cl1._data_read("SELECT * FROM Constants Where Number = "+BA.NumberToString(_main._users_number),__c.False);
_constantslist.setObject((java.util.List)(_sqllist.Get((int) (1))));
// Positions 1 to 40 fill flags 0 to 39, skipping the first column. The later fixed positions
// mirror the named columns read in the cursor branch.
for (_i = (int) (1) ; _i <= 40 ; _i++ ) {
_main._users_check[_i-1] = _cl1._cbool(BA.ObjectToString(_constantslist.Get((int) (_i))));
 }
_main._users_stock = BA.ObjectToString(_constantslist.Get((int) (41)));
_main._users_group = BA.ObjectToString(_constantslist.Get((int) (42)));
_main._users_kind = BA.ObjectToString(_constantslist.Get((int) (43)));
_main._users_money = BA.ObjectToString(_constantslist.Get((int) (44)));
// Position 46 feeds _users_money1 and position 45 feeds the sale-price label, matching the cursor
// branch, which reads SalePriceE and SalePrice.
_main._users_money1 = BA.ObjectToString(_constantslist.Get((int) (46)));
_main._users_saleprice = BA.ObjectToString(_constantslist.Get((int) (45)));
_main._users_salepricee = _cl1._to_english(BA.ObjectToString(_constantslist.Get((int) (45))));
_main._users_purprice = BA.ObjectToString(_constantslist.Get((int) (47)));
_main._users_purpricee = _cl1._to_english(BA.ObjectToString(_constantslist.Get((int) (47))));
_main._users_code1 = BA.ObjectToString(_constantslist.Get((int) (49)));
_main._users_name1 = BA.ObjectToString(_constantslist.Get((int) (50)));
_main._users_code2 = BA.ObjectToString(_constantslist.Get((int) (51)));
_main._users_name2 = BA.ObjectToString(_constantslist.Get((int) (52)));
_main._users_code3 = BA.ObjectToString(_constantslist.Get((int) (53)));
_main._users_name3 = BA.ObjectToString(_constantslist.Get((int) (54)));
_main._users_code4 = BA.ObjectToString(_constantslist.Get((int) (55)));
_main._users_name4 = BA.ObjectToString(_constantslist.Get((int) (56)));
_main._users_code5 = BA.ObjectToString(_constantslist.Get((int) (57)));
_main._users_name5 = BA.ObjectToString(_constantslist.Get((int) (58)));
_main._users_code6 = BA.ObjectToString(_constantslist.Get((int) (59)));
_main._users_name6 = BA.ObjectToString(_constantslist.Get((int) (60)));
_main._users_code7 = BA.ObjectToString(_constantslist.Get((int) (61)));
_main._users_name7 = BA.ObjectToString(_constantslist.Get((int) (62)));
_main._users_code8 = BA.ObjectToString(_constantslist.Get((int) (63)));
_main._users_name8 = BA.ObjectToString(_constantslist.Get((int) (64)));
_main._users_code9 = BA.ObjectToString(_constantslist.Get((int) (65)));
_main._users_name9 = BA.ObjectToString(_constantslist.Get((int) (66)));
_main._users_code10 = BA.ObjectToString(_constantslist.Get((int) (67)));
_main._users_name10 = BA.ObjectToString(_constantslist.Get((int) (68)));
_main._users_code11 = BA.ObjectToString(_constantslist.Get((int) (69)));
_main._users_name11 = BA.ObjectToString(_constantslist.Get((int) (70)));
_main._users_code12 = BA.ObjectToString(_constantslist.Get((int) (71)));
_main._users_name12 = BA.ObjectToString(_constantslist.Get((int) (72)));
_main._users_code13 = BA.ObjectToString(_constantslist.Get((int) (73)));
_main._users_name13 = BA.ObjectToString(_constantslist.Get((int) (74)));
_main._users_code14 = BA.ObjectToString(_constantslist.Get((int) (75)));
_main._users_name14 = BA.ObjectToString(_constantslist.Get((int) (76)));
_main._users_numcode1 = (int) (BA.ObjectToNumber(_constantslist.Get((int) (77))));
_main._users_numcode2 = (int) (BA.ObjectToNumber(_constantslist.Get((int) (78))));
_main._users_numcode3 = (int) (BA.ObjectToNumber(_constantslist.Get((int) (79))));
_main._users_numcode4 = (int) (BA.ObjectToNumber(_constantslist.Get((int) (80))));
_main._users_numcode5 = (int) (BA.ObjectToNumber(_constantslist.Get((int) (81))));
_main._users_numcode6 = (int) (BA.ObjectToNumber(_constantslist.Get((int) (82))));
_main._users_numcode7 = (int) (BA.ObjectToNumber(_constantslist.Get((int) (83))));
_main._users_numcode8 = (int) (BA.ObjectToNumber(_constantslist.Get((int) (84))));
_main._users_numcode9 = (int) (BA.ObjectToNumber(_constantslist.Get((int) (85))));
_main._users_numcode10 = (int) (BA.ObjectToNumber(_constantslist.Get((int) (86))));
_main._users_numcode11 = (int) (BA.ObjectToNumber(_constantslist.Get((int) (87))));
_main._users_numcode12 = (int) (BA.ObjectToNumber(_constantslist.Get((int) (88))));
_main._users_numcode13 = (int) (BA.ObjectToNumber(_constantslist.Get((int) (89))));
_main._users_numcode14 = (int) (BA.ObjectToNumber(_constantslist.Get((int) (90))));
_main._users_title1 = BA.ObjectToString(_constantslist.Get((int) (92)));
_main._users_title2 = BA.ObjectToString(_constantslist.Get((int) (93)));
_main._users_title3 = BA.ObjectToString(_constantslist.Get((int) (94)));
_main._users_digits = (byte) (int) (BA.ObjectToNumber(_constantslist.Get((int) (95))));
_main._users_database = BA.ObjectToString(_constantslist.Get((int) (96)));
_sqllist = _cl1._data_read("SELECT * FROM Others Where Number = "+BA.NumberToString(_main._users_number),__c.False);
_constantslist.setObject((java.util.List)(_sqllist.Get((int) (1))));
_main._users_text01 = BA.ObjectToString(_constantslist.Get((int) (1)));
_main._users_text02 = BA.ObjectToString(_constantslist.Get((int) (2)));
_main._users_text03 = BA.ObjectToString(_constantslist.Get((int) (3)));
_main._users_text05 = BA.ObjectToString(_constantslist.Get((int) (5)));
_main._users_text06 = BA.ObjectToString(_constantslist.Get((int) (6)));
_main._users_text07 = BA.ObjectToString(_constantslist.Get((int) (7)));
_main._users_text08 = BA.ObjectToString(_constantslist.Get((int) (8)));
_main._users_text09 = BA.ObjectToString(_constantslist.Get((int) (9)));
_main._users_text10 = BA.ObjectToString(_constantslist.Get((int) (10)));
_main._users_text11 = BA.ObjectToString(_constantslist.Get((int) (11)));
_main._users_text12 = BA.ObjectToString(_constantslist.Get((int) (12)));
_main._users_text13 = BA.ObjectToString(_constantslist.Get((int) (13)));
_main._users_text14 = BA.ObjectToString(_constantslist.Get((int) (14)));
_main._users_text15 = BA.ObjectToString(_constantslist.Get((int) (15)));
_main._users_text16 = BA.ObjectToString(_constantslist.Get((int) (16)));
_main._users_text17 = BA.ObjectToString(_constantslist.Get((int) (17)));
_main._users_text18 = BA.ObjectToString(_constantslist.Get((int) (18)));
_main._users_text19 = BA.ObjectToString(_constantslist.Get((int) (19)));
_main._users_text20 = BA.ObjectToString(_constantslist.Get((int) (20)));
// Sorting DESC puts the highest Number in the first data row, which gives the same value the
// cursor branch takes from the last row.
_sqllist = _cl1._data_read("SELECT Number FROM Stock_W Order By Number DESC",__c.False);
if (_sqllist.getSize()>1) { 
_constantslist.setObject((java.util.List)(_sqllist.Get((int) (1))));
_main._nump = (int) (BA.ObjectToNumber(_constantslist.Get((int) (0))));
 }else {
_main._nump = 0;
 };
_main._images_category = _cl1._loading_images((int) (3),_main._nump);
_sqllist = _cl1._data_read("SELECT Number FROM Stock_A Order By Number DESC",__c.False);
if (_sqllist.getSize()>1) { 
_constantslist.setObject((java.util.List)(_sqllist.Get((int) (1))));
_main._nump = (int) (BA.ObjectToNumber(_constantslist.Get((int) (0))));
 }else {
_main._nump = 0;
 };
_main._images_products = _cl1._loading_images((int) (4),_main._nump);
 };
// Both stored currency names are looked up in ACC_Y, which replaces them with the stored name and
// sets their symbol and rate. This must run after the settings above have set _users_money and
// _users_money1.
_account_s = _get_money(_main._users_money);
_main._users_money = _account_s.SMoney;
_main._users_rmzmoney = _account_s.RMoney;
_main._users_solm = _account_s.SolM;
_account_s = _get_money(_main._users_money1);
_main._users_money1 = _account_s.SMoney;
_main._users_rmzmoney1 = _account_s.RMoney;
_main._users_solm1 = _account_s.SolM;
// A zero value of Text02, as read by _sf._val, is replaced with "1".
if (_sf._val(_main._users_text02)==0) { 
_main._users_text02 = BA.NumberToString(1);};
// ACC_T rows 1 to 5 feed the header lines and rows 6 to 10 feed the footer lines. Each current
// value is passed in as the note to use if the row has to be created, so the first run seeds these
// rows.
_main._users_acc_t_users_header[(int) (0)] = _read_acc_t((int) (1),(int) (0),_main._users_acc_t_users_header[(int) (0)],"","0");
_main._users_acc_t_users_header[(int) (1)] = _read_acc_t((int) (2),(int) (0),_main._users_acc_t_users_header[(int) (1)],"","0");
_main._users_acc_t_users_header[(int) (2)] = _read_acc_t((int) (3),(int) (0),_main._users_acc_t_users_header[(int) (2)],"","0");
_main._users_acc_t_users_header[(int) (3)] = _read_acc_t((int) (4),(int) (0),_main._users_acc_t_users_header[(int) (3)],"","0");
_main._users_acc_t_users_header[(int) (4)] = _read_acc_t((int) (5),(int) (0),_main._users_acc_t_users_header[(int) (4)],"","0");
_main._users_acc_t_users_footer[(int) (0)] = _read_acc_t((int) (6),(int) (0),_main._users_acc_t_users_footer[(int) (0)],"","0");
_main._users_acc_t_users_footer[(int) (1)] = _read_acc_t((int) (7),(int) (0),_main._users_acc_t_users_footer[(int) (1)],"","0");
_main._users_acc_t_users_footer[(int) (2)] = _read_acc_t((int) (8),(int) (0),_main._users_acc_t_users_footer[(int) (2)],"","0");
_main._users_acc_t_users_footer[(int) (3)] = _read_acc_t((int) (9),(int) (0),_main._users_acc_t_users_footer[(int) (3)],"","0");
_main._users_acc_t_users_footer[(int) (4)] = _read_acc_t((int) (10),(int) (0),_main._users_acc_t_users_footer[(int) (4)],"","0");
// Rows 11 and 12 also pass their stored number and document number as insert defaults; only the
// note that comes back is stored.
_main._users_acc_t_note11 = _read_acc_t((int) (11),_main._users_acc_t_num11,_main._users_acc_t_note11,_main._users_acc_t_numdoc11,"0");
_main._users_acc_t_note12 = _read_acc_t((int) (12),_main._users_acc_t_num12,_main._users_acc_t_note12,_main._users_acc_t_numdoc12,"0");
return "";
}
/**
 * Returns every Stock_W group as a record holding name, code and number. Cursor mode orders the
 * list by Name and list mode orders it by Number, so the order depends on the backend.
 */
public anywheresoftware.b4a.objects.collections.List  _read_group() throws Exception{
anywheresoftware.b4a.objects.collections.List _sgrouplist = null;
net.zalnetro.account.main._stock_w _stockgroups = null;
anywheresoftware.b4a.objects.collections.List _fields = null;
int _i = 0;
_sgrouplist = new anywheresoftware.b4a.objects.collections.List();
_sgrouplist.Initialize();
if (_main._databasetype==__c.True) { 
_cur1.setObject((android.database.Cursor)(_main._sqldb.ExecQuery("SELECT * FROM [Stock_W] Order By [Name]")));
{
final int limit6 = (int) (_cur1.getRowCount()-1);
for (_i = (int) (0) ; _i <= limit6 ; _i++ ) {
_stockgroups = new net.zalnetro.account.main._stock_w();
_cur1.setPosition(_i);
_stockgroups.SGroup = _cur1.GetString("Name");
_stockgroups.GCode = _cur1.GetString("Code");
_stockgroups.GNum = _cur1.GetInt("Number");
_sgrouplist.Add((Object)(_stockgroups));
 }
};
_cur1.Close();
 }else {
_fields = new anywheresoftware.b4a.objects.collections.List();
_sqllist = _cl1._data_read("SELECT * FROM Stock_W Order By Number",__c.False);
{
final int limit17 = (int) (_sqllist.getSize()-1);
for (_i = (int) (1) ; _i <= limit17 ; _i++ ) {
_stockgroups = new net.zalnetro.account.main._stock_w();
_fields.setObject((java.util.List)(_sqllist.Get(_i)));
// Positions 0, 1 and 2 hold Number, Code and Name in Stock_W's column order.
_stockgroups.SGroup = BA.ObjectToString(_fields.Get((int) (2)));
_stockgroups.GCode = BA.ObjectToString(_fields.Get((int) (1)));
_stockgroups.GNum = (int) (BA.ObjectToNumber(_fields.Get((int) (0))));
_sgrouplist.Add((Object)(_stockgroups));
 }
};
 };
return _sgrouplist;
}
/**
 * Returns every ACC_Y currency ordered by Number, optionally preceded by one extra entry with rate
 * 1. The entry depends on _icb: 1 adds a "different currencies" entry in the current language
 * (Arabic when _xlang is 0, English when it is 1), 2 adds a blank one, and any other value adds
 * none.
 */
public anywheresoftware.b4a.objects.collections.List  _read_money(int _icb) throws Exception{
anywheresoftware.b4a.objects.collections.List _amoneylist = null;
net.zalnetro.account.main._acc_y _account_s = null;
anywheresoftware.b4a.objects.collections.List _fields = null;
int _i = 0;
_amoneylist = new anywheresoftware.b4a.objects.collections.List();
_amoneylist.Initialize();
// With _icb 1 and an _xlang other than 0 or 1, neither branch matches and no leading entry is
// added.
if (_icb==1 && _main._xlang==0) { 
_account_s = new net.zalnetro.account.main._acc_y();
_account_s.SMoney = "مختلفة";
_account_s.RMoney = "";
_account_s.SolM = 1;
_amoneylist.Add((Object)(_account_s));
 }else if(_icb==1 && _main._xlang==1) { 
_account_s = new net.zalnetro.account.main._acc_y();
_account_s.SMoney = "Different";
_account_s.RMoney = "";
_account_s.SolM = 1;
_amoneylist.Add((Object)(_account_s));
 }else if(_icb==2) { 
_account_s = new net.zalnetro.account.main._acc_y();
_account_s.SMoney = "";
_account_s.RMoney = "";
_account_s.SolM = 1;
_amoneylist.Add((Object)(_account_s));
 };
if (_main._databasetype==__c.True) { 
_cur1.setObject((android.database.Cursor)(_main._sqldb.ExecQuery("SELECT * FROM [ACC_Y] Order By [Number]")));
{
final int limit22 = (int) (_cur1.getRowCount()-1);
for (_i = (int) (0) ; _i <= limit22 ; _i++ ) {
_account_s = new net.zalnetro.account.main._acc_y();
_cur1.setPosition(_i);
_account_s.SMoney = _cur1.GetString("Money");
_account_s.RMoney = _cur1.GetString("RMoney");
_account_s.SolM = _cur1.GetDouble("SolM");
_amoneylist.Add((Object)(_account_s));
 }
};
_cur1.Close();
 }else {
_fields = new anywheresoftware.b4a.objects.collections.List();
_sqllist = _cl1._data_read("SELECT * FROM ACC_Y Order By Number",__c.False);
{
final int limit33 = (int) (_sqllist.getSize()-1);
for (_i = (int) (1) ; _i <= limit33 ; _i++ ) {
_account_s = new net.zalnetro.account.main._acc_y();
_fields.setObject((java.util.List)(_sqllist.Get(_i)));
_account_s.SMoney = BA.ObjectToString(_fields.Get((int) (1)));
_account_s.RMoney = BA.ObjectToString(_fields.Get((int) (2)));
// Same positional columns as _get_money: Money at 1, RMoney at 2, SolM at 4.
_account_s.SolM = (double)(BA.ObjectToNumber(_fields.Get((int) (4))));
_amoneylist.Add((Object)(_account_s));
 }
};
 };
return _amoneylist;
}
/**
 * Returns NumRec, which is the count of ACC_D rows for invoice type _nn plus one, and NumB, which
 * is the next batch number over all of ACC_D.
 */
public net.zalnetro.account.main._field2  _read_numb_acc_d(String _nn) throws Exception{
net.zalnetro.account.main._field2 _amountdoc = null;
anywheresoftware.b4a.objects.collections.List _fields = null;
_amountdoc = new net.zalnetro.account.main._field2();
_amountdoc.Initialize();
if (_main._databasetype==__c.True) { 
_cur1.setObject((android.database.Cursor)(_main._sqldb.ExecQuery("SELECT * FROM ACC_D Where ([NoInv] = '"+_nn+"' Or [NoInvE] = '"+_nn+"') Order By [NumB], [Number]")));
// With three matching rows this gives "4".
_amountdoc.NumRec = BA.NumberToString(_cur1.getRowCount()+1);
_cur1.Close();
_cur1.setObject((android.database.Cursor)(_main._sqldb.ExecQuery("SELECT * FROM ACC_D Order By [NumB], [Number]")));
// An empty ACC_D starts batches at 1; otherwise the last row in NumB order gives the highest
// batch, plus one.
if (_cur1.getRowCount()==0) { 
_amountdoc.NumB = (int) (1);
 }else {
_cur1.setPosition((int) (_cur1.getRowCount()-1));
_amountdoc.NumB = (int) (_cur1.GetInt("NumB")+1);
 };
_cur1.Close();
 }else {
_sqllist = _cl1._data_read("SELECT Number FROM ACC_D Where (NoInv = '"+_nn+"' Or NoInvE = '"+_nn+"') Order By NumB, Number",__c.False);
// The list size counts the header row, so three matching rows also give 4 here without adding one.
_amountdoc.NumRec = BA.NumberToString(_sqllist.getSize());
_sqllist = _cl1._data_read("SELECT NumB FROM ACC_D Order By NumB, Number",__c.False);
if (_sqllist.getSize()==1) { 
_amountdoc.NumB = (int) (1);
 }else {
_fields = new anywheresoftware.b4a.objects.collections.List();
_fields.setObject((java.util.List)(_sqllist.Get((int) (_sqllist.getSize()-1))));
// For a last NumB of 7 this gives 8.
_amountdoc.NumB = (int) (_cl1._val(BA.ObjectToNumber(_fields.Get((int) (0)))+1));
 };
 };
return _amountdoc;
}
/**
 * Returns the next NumB for Stock_F rows whose NoInv or NoInvE equals _nn, starting at 1 when
 * there are none. For a last NumB of 7 it returns 8.
 */
public int  _read_numb_stock_f(String _nn) throws Exception{
int _numb = 0;
anywheresoftware.b4a.objects.collections.List _fields = null;
_numb = (int) (1);
if (_main._databasetype==__c.True) { 
_cur1.setObject((android.database.Cursor)(_main._sqldb.ExecQuery("Select * From [Stock_F] Where ([NoInv] = '"+_nn+"' Or [NoInvE] = '"+_nn+"') Order by [NumB], [Number]")));
if (_cur1.getRowCount()!=0) { 
_cur1.setPosition((int) (_cur1.getRowCount()-1));
_numb = (int) (_cur1.GetInt("NumB")+1);
 };
_cur1.Close();
 }else {
_sqllist = _cl1._data_read("Select NumB From Stock_F Where (NoInv = '"+_nn+"' Or NoInvE = '"+_nn+"') Order by NumB, Number",__c.False);
// A size of exactly 1 means only the header came back, so the default of 1 stays.
if (_sqllist.getSize()!=1) { 
_fields = new anywheresoftware.b4a.objects.collections.List();
_fields.setObject((java.util.List)(_sqllist.Get((int) (_sqllist.getSize()-1))));
_numb = (int) (_cl1._val(BA.ObjectToNumber(_fields.Get((int) (0)))+1));
 };
 };
return _numb;
}
/**
 * Same next-batch rule as _read_numb_stock_f, applied to Stock_L.
 */
public int  _read_numb_stock_l(String _nn) throws Exception{
int _numb = 0;
anywheresoftware.b4a.objects.collections.List _fields = null;
_numb = (int) (1);
if (_main._databasetype==__c.True) { 
_cur1.setObject((android.database.Cursor)(_main._sqldb.ExecQuery("Select * From [Stock_L] Where ([NoInv] = '"+_nn+"' Or [NoInvE] = '"+_nn+"') Order by [NumB], [Number]")));
if (_cur1.getRowCount()!=0) { 
_cur1.setPosition((int) (_cur1.getRowCount()-1));
_numb = (int) (_cur1.GetInt("NumB")+1);
 };
_cur1.Close();
 }else {
_sqllist = _cl1._data_read("Select NumB From Stock_L Where (NoInv = '"+_nn+"' Or NoInvE = '"+_nn+"') Order by NumB, Number",__c.False);
if (_sqllist.getSize()!=1) { 
_fields = new anywheresoftware.b4a.objects.collections.List();
_fields.setObject((java.util.List)(_sqllist.Get((int) (_sqllist.getSize()-1))));
_numb = (int) (_cl1._val(BA.ObjectToNumber(_fields.Get((int) (0)))+1));
 };
 };
return _numb;
}
/**
 * Returns the next PayTime for Stock_F rows that match the invoice type, the payment type (either
 * language column) and the exact date _datee, starting at 1. A last PayTime of "2" gives 3.
 */
public int  _read_paytime_stock_f(String _nn,String _datee,String _tpay) throws Exception{
int _numb = 0;
anywheresoftware.b4a.objects.collections.List _fields = null;
_numb = (int) (1);
if (_main._databasetype==__c.True) { 
_cur1.setObject((android.database.Cursor)(_main._sqldb.ExecQuery("Select * From [Stock_F] Where ([NoInv] = '"+_nn+"' Or [NoInvE] = '"+_nn+"') And ([TPay] = '"+_tpay+"' Or [TPayE] = '"+_tpay+"') And [Date] = '"+_datee+"' Order by [PayTime], [Number]")));
if (_cur1.getRowCount()!=0) { 
_cur1.setPosition((int) (_cur1.getRowCount()-1));
// PayTime is read as text and parsed, so a non-numeric value throws NumberFormatException.
_numb = (int) (Double.parseDouble(_cur1.GetString("PayTime"))+1.0);
 };
_cur1.Close();
 }else {
_sqllist = _cl1._data_read("Select PayTime From Stock_F Where (NoInv = '"+_nn+"' Or NoInvE = '"+_nn+"') And (TPay = '"+_tpay+"' Or TPayE = '"+_tpay+"') And Date = '"+_datee+"' Order by PayTime, Number",__c.False);
if (_sqllist.getSize()!=1) { 
_fields = new anywheresoftware.b4a.objects.collections.List();
_fields.setObject((java.util.List)(_sqllist.Get((int) (_sqllist.getSize()-1))));
_numb = (int) (_cl1._val(BA.ObjectToNumber(_fields.Get((int) (0)))+1));
 };
 };
return _numb;
}
/**
 * Proposes a new code for a record in _stbl, along with defaults copied from the group's
 * highest-coded row. For Stock_A the group is matched on SGroup; when _grp equals the employee
 * label, rows with Allow = 1 are used; otherwise rows are matched on CodeR.
 */
public net.zalnetro.account.main._field1  _read_scode(String _grp,String _stbl) throws Exception{
net.zalnetro.account.main._field1 _account_c = null;
anywheresoftware.b4a.objects.collections.List _fields = null;
_account_c = new net.zalnetro.account.main._field1();
_account_c.Initialize();
if (_main._databasetype==__c.True) { 
if ((_stbl).equals("Stock_A")) { 
_cur1.setObject((android.database.Cursor)(_main._sqldb.ExecQuery("SELECT * FROM ["+_stbl+"] Where [SGroup] = '"+_grp+"' Order By [Code] DESC")));
 }else if((_grp).equals("موظف")) { 
_cur1.setObject((android.database.Cursor)(_main._sqldb.ExecQuery("SELECT * FROM ["+_stbl+"] Where [Allow] = 1 Order By [Code] DESC")));
 }else {
_cur1.setObject((android.database.Cursor)(_main._sqldb.ExecQuery("SELECT * FROM ["+_stbl+"] Where [CodeR] = '"+_grp+"' Order By [Code] DESC")));
 };
if (_cur1.getRowCount()>0) { 
_cur1.setPosition((int) (0));
// The top row's code plus one becomes the proposal. For example, a top code of "1005" gives
// "1006".
_account_c.SCode = BA.NumberToString(_cl1._val(_cur1.GetString("Code"))+1);
// Item codes must be unique across all groups. If the proposed code is already taken, for example
// by another group, the proposal becomes the highest code in the whole table plus one.
if ((_stbl).equals("Stock_A")) { 
_cur1.Close();
_cur1.setObject((android.database.Cursor)(_main._sqldb.ExecQuery("SELECT * FROM ["+_stbl+"] Where [Code] = '"+_account_c.SCode+"'")));
if (_cur1.getRowCount()>0) { 
_cur1.Close();
_cur1.setObject((android.database.Cursor)(_main._sqldb.ExecQuery("SELECT * FROM ["+_stbl+"] Order By [Code] DESC")));
_cur1.setPosition((int) (0));
_account_c.SCode = BA.NumberToString(Double.parseDouble(_cur1.GetString("Code"))+1);
 };
 }else {
// For other tables the top row also supplies the section name (ACC_A only), the sub-account label
// and the currency, each in the current language, as defaults for the new record.
if (_main._xlang==0 && (_stbl).equals("ACC_A")) { 
_account_c.NameKh = _cur1.GetString("NameKh");}
 else if (_main._xlang==1 && (_stbl).equals("ACC_A")) {
_account_c.NameKh = _cur1.GetString("NameKhE");};
if (_main._xlang==0) { 
_account_c.SNoName = _cur1.GetString("SNoName");}
 else {
_account_c.SNoName = _cur1.GetString("SNoNameE");};
_account_c.SMoney = _cur1.GetString("Money");
 };
 }else {
// When the group has no rows, a placeholder code in the current language is returned, with default
// labels and the user's default currency.
if (_main._xlang==0) { 
if ((_stbl).equals("ACC_A")) { 
_account_c.SCode = "حساب_جديد";}
else if((_stbl).equals("ACC_B") && (_grp).equals("موظف")) { 
_account_c.SCode = "موظف_جديد";}
else if((_stbl).equals("ACC_B") && (_grp).equals("موظف")==false) { 
_account_c.SCode = "مركز_جديد";}
else if((_stbl).equals("Stock_A")) { 
_account_c.SCode = "مادة_جديدة";};
_account_c.NameKh = "الميزانية";
_account_c.SNoName = "فرعي";
 }else {
if ((_stbl).equals("ACC_A")) { 
_account_c.SCode = "New_AC";}
else if((_stbl).equals("ACC_B") && (_grp).equals("موظف")) { 
_account_c.SCode = "New_Employee";}
else if((_stbl).equals("ACC_B") && (_grp).equals("موظف")==false) { 
_account_c.SCode = "New_Project";}
else if((_stbl).equals("Stock_A")) { 
_account_c.SCode = "New_Product";};
_account_c.NameKh = "Balance Sheet";
_account_c.SNoName = "Part";
 };
// For ACC_B rows outside the employee group, this branch's placeholder is the project label, while
// the list-mode branch below uses the customer label.
_account_c.SMoney = _main._users_money;
 };
_cur1.Close();
 }else {
_fields = new anywheresoftware.b4a.objects.collections.List();
if ((_stbl).equals("Stock_A")) { 
_sqllist = _cl1._data_read("SELECT * FROM "+_stbl+" Where SGroup = '"+_grp+"' Order By Code DESC",__c.False);
 }else if((_grp).equals("موظف")) { 
_sqllist = _cl1._data_read("SELECT * FROM "+_stbl+" Where Allow = 1 Order By Code DESC",__c.False);
 }else {
_sqllist = _cl1._data_read("SELECT * FROM "+_stbl+" Where CodeR = '"+_grp+"' Order By Code DESC",__c.False);
 };
// A size above 1 means the group has rows, and row 1 holds the highest code.
if (_sqllist.getSize()>1) { 
_fields.setObject((java.util.List)(_sqllist.Get((int) (1))));
_account_c.SCode = BA.NumberToString(_cl1._val(_fields.Get((int) (_cl1._nfield((List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List)(_sqllist.Get((int) (0)))),"Code"))))+1);
if ((_stbl).equals("Stock_A")) { 
_sqllist = _cl1._data_read("SELECT Code FROM "+_stbl+" Where Code = '"+_account_c.SCode+"'",__c.False);
if (_sqllist.getSize()>1) { 
_sqllist = _cl1._data_read("SELECT Code FROM "+_stbl+" Order By Code DESC",__c.False);
_fields.setObject((java.util.List)(_sqllist.Get((int) (1))));
_account_c.SCode = BA.NumberToString(_cl1._val(_fields.Get((int) (0)))+1);
 };
 }else {
if (_main._xlang==0 && (_stbl).equals("ACC_A")) { 
_account_c.NameKh = BA.ObjectToString(_fields.Get((int) (_cl1._nfield((List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List)(_sqllist.Get((int) (0)))),"NameKh"))));}
 else if (_main._xlang==1 && (_stbl).equals("ACC_A")) {
_account_c.NameKh = BA.ObjectToString(_fields.Get((int) (_cl1._nfield((List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List)(_sqllist.Get((int) (0)))),"NameKhE"))));};
if (_main._xlang==0) { 
_account_c.SNoName = BA.ObjectToString(_fields.Get((int) (_cl1._nfield((List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List)(_sqllist.Get((int) (0)))),"SNoName"))));}
 else {
_account_c.SNoName = BA.ObjectToString(_fields.Get((int) (_cl1._nfield((List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List)(_sqllist.Get((int) (0)))),"SNoNameE"))));};
_account_c.SMoney = BA.ObjectToString(_fields.Get((int) (_cl1._nfield((List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List)(_sqllist.Get((int) (0)))),"Money"))));
 };
 }else {
if (_main._xlang==0) { 
if ((_stbl).equals("ACC_A")) { 
_account_c.SCode = "حساب_جديد";}
else if((_stbl).equals("ACC_B") && (_grp).equals("موظف")) { 
_account_c.SCode = "موظف_جديد";}
else if((_stbl).equals("ACC_B") && (_grp).equals("موظف")==false) { 
_account_c.SCode = "زبون_جديد";}
else if((_stbl).equals("Stock_A")) { 
_account_c.SCode = "مادة_جديدة";};
_account_c.NameKh = "الميزانية";
_account_c.SNoName = "فرعي";
 }else {
if ((_stbl).equals("ACC_A")) { 
_account_c.SCode = "New_AC";}
else if((_stbl).equals("ACC_B") && (_grp).equals("موظف")) { 
_account_c.SCode = "New_Employee";}
else if((_stbl).equals("ACC_B") && (_grp).equals("موظف")==false) { 
_account_c.SCode = "New_Customer";}
else if((_stbl).equals("Stock_A")) { 
_account_c.SCode = "New_Product";};
_account_c.NameKh = "Balance Sheet";
_account_c.SNoName = "Part";
 };
_account_c.SMoney = _main._users_money;
 };
 };
return _account_c;
}
/**
 * Returns the highest Code in _stbl plus one, or "1000001" when the table is empty.
 */
public String  _read_scode_stock(String _stbl) throws Exception{
String _scode = "";
anywheresoftware.b4a.objects.collections.List _fields = null;
if (_main._databasetype==__c.True) { 
_cur1.setObject((android.database.Cursor)(_main._sqldb.ExecQuery("Select * FROM ["+_stbl+"] Order By [Code] Desc")));
if (_cur1.getRowCount()>0) { 
_cur1.setPosition((int) (0));
_scode = BA.NumberToString(_cl1._val(_cur1.GetString("Code"))+1);
 }else {
_scode = "1000001";
 };
_cur1.Close();
 }else {
_fields = new anywheresoftware.b4a.objects.collections.List();
_sqllist = _cl1._data_read("Select Code FROM "+_stbl+" Order By Code Desc",__c.False);
if (_sqllist.getSize()>1) { 
_fields.setObject((java.util.List)(_sqllist.Get((int) (1))));
_scode = BA.NumberToString(_cl1._val(_fields.Get((int) (0)))+1);
 }else {
_scode = "1000001";
 };
 };
return _scode;
}
/**
 * Returns the distinct Type1 and Type2 values of Stock_A merged into one list without repeats, in
 * order of first appearance. For rows (A,B) and (A,C) it gives [A,B,C].
 */
public anywheresoftware.b4a.objects.collections.List  _read_stype() throws Exception{
anywheresoftware.b4a.objects.collections.List _stylelist = null;
anywheresoftware.b4a.objects.collections.List _fields = null;
int _i = 0;
int _j = 0;
_stylelist = new anywheresoftware.b4a.objects.collections.List();
_fields = new anywheresoftware.b4a.objects.collections.List();
_stylelist.Initialize();
if (_main._databasetype==__c.True) { 
_cur1.setObject((android.database.Cursor)(_main._sqldb.ExecQuery("SELECT Type1, Type2 FROM Stock_A Group By Type1, Type2")));
{
final int limit5 = (int) (_cur1.getRowCount()-1);
for (_i = (int) (0) ; _i <= limit5 ; _i++ ) {
_cur1.setPosition(_i);
// _main._passgo is used as a scratch flag and is left changed after the call. A linear search
// through the list so far decides whether each value is new.
_main._passgo = __c.True;
{
final int limit12 = (int) (_stylelist.getSize()-1);
for (_j = (int) (0) ; _j <= limit12 ; _j++ ) {
if ((_stylelist.Get(_j)).equals((Object)(_cur1.GetString("Type1")))) { 
_main._passgo = __c.False;
break;
 };
 }
};
if (_main._passgo==__c.True) { 
_stylelist.Add((Object)(_cur1.GetString("Type1")));};
_main._passgo = __c.True;
{
final int limit19 = (int) (_stylelist.getSize()-1);
for (_j = (int) (0) ; _j <= limit19 ; _j++ ) {
// Type2 values are checked against Type1 values as well, so a value used in both columns appears
// only once.
if ((_stylelist.Get(_j)).equals((Object)(_cur1.GetString("Type2")))) { 
_main._passgo = __c.False;
break;
 };
 }
};
if (_main._passgo==__c.True) { 
_stylelist.Add((Object)(_cur1.GetString("Type2")));};
 }
};
_cur1.Close();
 }else {
_sqllist = _cl1._data_read("SELECT Type1, Type2 FROM Stock_A Group By Type1, Type2",__c.False);
{
final int limit25 = (int) (_sqllist.getSize()-1);
for (_i = (int) (1) ; _i <= limit25 ; _i++ ) {
_fields.setObject((java.util.List)(_sqllist.Get(_i)));
_main._passgo = __c.True;
{
final int limit31 = (int) (_stylelist.getSize()-1);
for (_j = (int) (0) ; _j <= limit31 ; _j++ ) {
if ((_stylelist.Get(_j)).equals(_fields.Get((int) (0)))) { 
_main._passgo = __c.False;
break;
 };
 }
};
if (_main._passgo==__c.True) { 
_stylelist.Add(_fields.Get((int) (0)));};
_main._passgo = __c.True;
{
final int limit38 = (int) (_stylelist.getSize()-1);
for (_j = (int) (0) ; _j <= limit38 ; _j++ ) {
if ((_stylelist.Get(_j)).equals(_fields.Get((int) (1)))) { 
_main._passgo = __c.False;
break;
 };
 }
};
if (_main._passgo==__c.True) { 
_stylelist.Add(_fields.Get((int) (1)));};
 }
};
 };
return _stylelist;
}
/**
 * Returns the distinct values of column _stx in table _stb. When _yx is 1, an empty string is
 * placed first so a blank choice is offered.
 */
public anywheresoftware.b4a.objects.collections.List  _read_text(String _stb,String _stx,int _yx) throws Exception{
anywheresoftware.b4a.objects.collections.List _textlist = null;
anywheresoftware.b4a.objects.collections.List _fields = null;
int _i = 0;
_textlist = new anywheresoftware.b4a.objects.collections.List();
_fields = new anywheresoftware.b4a.objects.collections.List();
_textlist.Initialize();
if (_yx==1) { 
_textlist.Add((Object)(""));};
if (_main._databasetype==__c.True) { 
// The column and table names are put into the SQL as given, so they must be plain identifiers.
_cur1.setObject((android.database.Cursor)(_main._sqldb.ExecQuery("SELECT ["+_stx+"] FROM "+_stb+" Group By ["+_stx+"]")));
{
final int limit8 = (int) (_cur1.getRowCount()-1);
for (_i = (int) (0) ; _i <= limit8 ; _i++ ) {
_cur1.setPosition(_i);
_textlist.Add((Object)(_cur1.GetString(_stx)));
 }
};
_cur1.Close();
 }else {
_sqllist = _cl1._data_read("SELECT "+_stx+" FROM "+_stb+" Group By "+_stx,__c.False);
{
final int limit14 = (int) (_sqllist.getSize()-1);
for (_i = (int) (1) ; _i <= limit14 ; _i++ ) {
_fields.setObject((java.util.List)(_sqllist.Get(_i)));
_textlist.Add(_fields.Get((int) (0)));
 }
};
 };
return _textlist;
}
/**
 * Builds the list of price labels a user may pick, in Arabic when _xlang is 0 and in English
 * otherwise. These are the same strings _get_prices and _get_price match on.
 */
public anywheresoftware.b4a.objects.collections.List  _read_tsale() throws Exception{
anywheresoftware.b4a.objects.collections.List _pricelist = null;
_pricelist = new anywheresoftware.b4a.objects.collections.List();
_pricelist.Initialize();
// Flag 18 of _users_checkl adds the 11 sale-price labels; flag 17 below adds the 8 cost-price
// labels. With neither flag set the list is empty.
if (_main._users_checkl[(int) (18)]==__c.True) { 
if (_main._xlang==0) { 
_pricelist.Add((Object)("جملة"));
_pricelist.Add((Object)("نصف جملة"));
_pricelist.Add((Object)("موزع"));
_pricelist.Add((Object)("تصدير"));
_pricelist.Add((Object)("مفرق"));
_pricelist.Add((Object)("المستهلك"));
_pricelist.Add((Object)("آخر سعر"));
_pricelist.Add((Object)("آخر سعر مبيع"));
_pricelist.Add((Object)("أعلى سعر مبيع"));
_pricelist.Add((Object)("أدنى سعر مبيع"));
_pricelist.Add((Object)("وسطي سعر المبيع"));
 }else {
_pricelist.Add((Object)("Wholesale Price"));
_pricelist.Add((Object)("Semi-Wholesale Price"));
_pricelist.Add((Object)("Distributor Price"));
_pricelist.Add((Object)("Export Price"));
_pricelist.Add((Object)("Retail"));
_pricelist.Add((Object)("Consumer Price"));
_pricelist.Add((Object)("Last Price"));
_pricelist.Add((Object)("Last Sale Price"));
_pricelist.Add((Object)("Maximum Sale Price"));
_pricelist.Add((Object)("Minimum Sale Price"));
_pricelist.Add((Object)("Average Sale Price"));
 };
 };
if (_main._users_checkl[(int) (17)]==__c.True) { 
if (_main._xlang==0) { 
_pricelist.Add((Object)("آخر سعر شراء"));
_pricelist.Add((Object)("آخر سعر تكلفة"));
_pricelist.Add((Object)("أعلى سعر تكلفة"));
_pricelist.Add((Object)("وسطي التكلفة"));
_pricelist.Add((Object)("أدنى سعر تكلفة"));
_pricelist.Add((Object)("سعر تكلفة ثابت"));
_pricelist.Add((Object)("شراء أول المدة"));
_pricelist.Add((Object)("تكلفة أول المدة"));
 }else {
_pricelist.Add((Object)("Last Purchases Price"));
_pricelist.Add((Object)("Last Cost Price"));
_pricelist.Add((Object)("Maximum Cost Price"));
_pricelist.Add((Object)("Average Cost"));
_pricelist.Add((Object)("Minimum Cost Price"));
_pricelist.Add((Object)("Fixed Cost Price"));
_pricelist.Add((Object)("Opening Purchase Price"));
_pricelist.Add((Object)("Opening Cost Price"));
 };
 };
return _pricelist;
}
/**
 * Returns every Users row as a record holding its Number and UserName, in the order the database
 * returns them.
 */
public anywheresoftware.b4a.objects.collections.List  _read_users() throws Exception{
anywheresoftware.b4a.objects.collections.List _userslist = null;
net.zalnetro.account.main._users_list _user_field = null;
anywheresoftware.b4a.objects.collections.List _fields = null;
int _i = 0;
_userslist = new anywheresoftware.b4a.objects.collections.List();
_userslist.Initialize();
if (_main._databasetype==__c.True) { 
_cur1.setObject((android.database.Cursor)(_main._sqldb.ExecQuery("SELECT * FROM [Users]")));
{
final int limit4 = (int) (_cur1.getRowCount()-1);
for (_i = (int) (0) ; _i <= limit4 ; _i++ ) {
_user_field = new net.zalnetro.account.main._users_list();
_cur1.setPosition(_i);
_user_field.User_Id = _cur1.GetInt("Number");
_user_field.UserName = _cur1.GetString("UserName");
_userslist.Add((Object)(_user_field));
 }
};
_cur1.Close();
 }else {
_fields = new anywheresoftware.b4a.objects.collections.List();
_sqllist = _cl1._data_read("SELECT Number, UserName FROM Users",__c.False);
{
final int limit9 = (int) (_sqllist.getSize()-1);
for (_i = (int) (1) ; _i <= limit9 ; _i++ ) {
_user_field = new net.zalnetro.account.main._users_list();
_fields.setObject((java.util.List)(_sqllist.Get(_i)));
_user_field.User_Id = (int) (BA.ObjectToNumber(_fields.Get((int) (0))));
_user_field.UserName = BA.ObjectToString(_fields.Get((int) (1)));
_userslist.Add((Object)(_user_field));
 }
};
 };
return _userslist;
}

/**
 * Records the sender, then reports every sub as not found, so no sub is dispatched through this
 * path.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
