package net.zalnetro.account;

import adr.stringfunctions.stringfunctions;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.sql.SQL;

/**
 * _cl1, _sf and _main start as null and must be assigned before _ins_to_pay runs. Every path
 * through it uses _main, and the list path also uses _cl1 and _sf.
 */
public class class4 extends B4AClass.ImplB4AClass implements BA.SubDelegator{
public Common __c = null;
public class1 _cl1 = null;
public stringfunctions _sf = null;
public main _main = null;

/**
 * Doubles each single quote so the value can sit inside a '...' SQL literal, for example a'b
 * becomes a''b. Null is returned as null, and string concatenation then writes the text null.
 */
private static String _sqltext(String _text) {
return _text == null ? null : _text.replace("'", "''");
}

/**
 * Posts a share of a payment against one record in the table chosen by _type_of_invoice, adjusting
 * SolPay or SolD. For type 2 it then sets the record's payment status. The receipt number, payment
 * date and buyer/seller arguments are used only when such a record becomes fully paid. Always
 * returns an empty string.
 */
public String  _ins_to_pay(double _frst_balance,byte _type_of_invoice,int _number_of_invoice,boolean _type_of_operation,double _original_debit_balance,int _payment_receipt_number,String _payment_date,String _buyer_seller_code,String _buyer_seller_name,int _buyer_seller_number_code) throws Exception{
// A zero invoice number or a zero amount means there is nothing to post. The method returns before
// touching the database.
if (_number_of_invoice==0 || _frst_balance==0) { 
return "";
 };
SQL.CursorWrapper _acc_read = new SQL.CursorWrapper();
List _list_read_acc = new List();
List _list_read_acc2 = new List();
String _strname = "";
String _noinv = "";
int _rowcount = 0;
// the invoice type selects the table that holds the record
switch (_type_of_invoice) {
// Types 1 and 2 share ACC_K. They are told apart later by the column they post to, SolD for type 1
// and SolPay for type 2.
case 0: {
_strname = "Stock_F";
 break; }
case 1: 
case 2: {
_strname = "ACC_K";
 break; }
case 3: {
_strname = "Stock_L";
 break; }
}
;
// _databasetype chooses the storage path. True queries _main._sqldb through a cursor, and false
// goes through _cl1 and gets rows back as lists. Every later step branches on the same flag, so
// both paths must stay in step.
if (_main._databasetype) { 
// The invoice number is written as a bare numeric literal, so it needs no quoting. The table name
// comes only from the switch above.
_acc_read.setObject(_main._sqldb.ExecQuery("SELECT * FROM ["+_strname+"] Where ["+"Number"+"] = "+BA.NumberToString(_number_of_invoice)));
_rowcount = _acc_read.getRowCount();
 }else {
_list_read_acc = _cl1._data_read("SELECT * FROM "+_strname+" Where "+"Number"+" = "+BA.NumberToString(_number_of_invoice),true);
// the first row holds the column names
_rowcount = _list_read_acc.getSize()-1;
 };
// With no matching record nothing is posted and no status is refreshed. Only the final cursor
// close runs before the empty return.
if (_rowcount>0) { 
if (_main._databasetype) { 
// Only the first matching row supplies NoInv and SolM, but each UPDATE below filters on Number
// alone and so applies to every row with that Number.
_acc_read.setPosition((int) (0));
_noinv = _acc_read.GetString("NoInv");
 }else {
// Index 1 is the first data row, because index 0 is the header row used to locate columns by name.
_list_read_acc2.setObject((java.util.List) _list_read_acc.Get((int) (1)));
// A NoInv that matches none of the listed values skips every posting branch. For type 2 the status
// refresh below still runs on the unchanged record.
_noinv = BA.ObjectToString(_list_read_acc2.Get(_cl1._nfield((List) AbsObjectWrapper.ConvertToWrapper(new List(),(java.util.List) _list_read_acc.Get((int) (0))),"NoInv")));
 };
// the kind of the linked document decides whether the paid amount is added or subtracted;
// option 33 selects the direction of the ratio between the two balances
switch (BA.switchObjectToInt(_noinv,"مبيعات","مر.مشتريات","أوراق قبض","كشف صيانة","مر.مبيعات","مشتريات","أوراق دفع","مرتجع شراء","فاتورة شراء","فاتورة مصروف")) {
// Sign rule: for the first four NoInv values a true _type_of_operation adds the computed amount
// and false subtracts it. The next three values reverse this. Case 7 follows the first group and
// cases 8 and 9 follow the second. Keep the two storage paths in each branch identical in sign and
// column.
case 0: 
case 1: 
case 2: 
case 3: {
// Types 0 and 2 post to SolPay and type 1 posts to SolD. Type 3 matches neither branch, here or in
// cases 4 to 6, so for these NoInv values a Stock_L record is left unchanged.
if (_type_of_invoice==0 || _type_of_invoice==2) { 
if (_type_of_operation==anywheresoftware.b4a.keywords.Common.True) { 
// Option 33 picks which balance is the numerator. With it on, the amount is
// _original_debit_balance / SolM * _frst_balance; with it off, SolM / _original_debit_balance *
// _frst_balance. For example, with 200, SolM 100 and 50 this gives 100 when on and 25 when off.
// With _users_digits 2, 100 / 300 * 100 is stored as 33.33.
if (_main._users_check[(int) (33)]) { 
if (_main._databasetype) { 
// Each pair of calls must yield the same number. The SQLite path reads SolM from the cursor, and
// the list path parses it from the row text with _sf._vvvvvvv6, so a change to one formula has to
// be repeated in its twin.
_main._sqldb.ExecNonQuery("Update "+_strname+" Set ["+"SolPay"+"] = ["+"SolPay"+"] + "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2((_original_debit_balance/(double)(_acc_read.GetDouble("SolM"))*(double)(_frst_balance)),_main._users_digits))+" Where ["+"Number"+"] = "+BA.NumberToString(_number_of_invoice));
 }else {
_cl1._data_update(_strname,"SolPay = SolPay + "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2((_original_debit_balance/(double)_sf._vvvvvvv6(BA.ObjectToString(_list_read_acc2.Get(_cl1._nfield((List) AbsObjectWrapper.ConvertToWrapper(new List(),(java.util.List) _list_read_acc.Get((int) (0))),"SolM"))))*(double)(_frst_balance)),_main._users_digits))," Where Number = "+BA.NumberToString(_number_of_invoice));
 };
 }else {
if (_main._databasetype) { 
_main._sqldb.ExecNonQuery("Update "+_strname+" Set ["+"SolPay"+"] = ["+"SolPay"+"] + "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2((_acc_read.GetDouble("SolM")/(double)(_original_debit_balance)*(double)(_frst_balance)),_main._users_digits))+" Where ["+"Number"+"] = "+BA.NumberToString(_number_of_invoice));
 }else {
_cl1._data_update(_strname,"SolPay = SolPay + "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2((_sf._vvvvvvv6(BA.ObjectToString(_list_read_acc2.Get(_cl1._nfield((List) AbsObjectWrapper.ConvertToWrapper(new List(),(java.util.List) _list_read_acc.Get((int) (0))),"SolM"))))/(double)(_original_debit_balance)*(double)(_frst_balance)),_main._users_digits))," Where Number = "+BA.NumberToString(_number_of_invoice));
 };
 };
 }else {
if (_main._users_check[(int) (33)]) { 
if (_main._databasetype) { 
_main._sqldb.ExecNonQuery("Update "+_strname+" Set ["+"SolPay"+"] = ["+"SolPay"+"] - "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2((_original_debit_balance/(double)(_acc_read.GetDouble("SolM"))*(double)(_frst_balance)),_main._users_digits))+" Where ["+"Number"+"] = "+BA.NumberToString(_number_of_invoice));
 }else {
_cl1._data_update(_strname,"SolPay = SolPay - "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2((_original_debit_balance/(double)_sf._vvvvvvv6(BA.ObjectToString(_list_read_acc2.Get(_cl1._nfield((List) AbsObjectWrapper.ConvertToWrapper(new List(),(java.util.List) _list_read_acc.Get((int) (0))),"SolM"))))*(double)(_frst_balance)),_main._users_digits))," Where Number = "+BA.NumberToString(_number_of_invoice));
 };
 }else {
if (_main._databasetype) { 
_main._sqldb.ExecNonQuery("Update "+_strname+" Set ["+"SolPay"+"] = ["+"SolPay"+"] - "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2((_acc_read.GetDouble("SolM")/(double)(_original_debit_balance)*(double)(_frst_balance)),_main._users_digits))+" Where ["+"Number"+"] = "+BA.NumberToString(_number_of_invoice));
 }else {
_cl1._data_update(_strname,"SolPay = SolPay - "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2((_sf._vvvvvvv6(BA.ObjectToString(_list_read_acc2.Get(_cl1._nfield((List) AbsObjectWrapper.ConvertToWrapper(new List(),(java.util.List) _list_read_acc.Get((int) (0))),"SolM"))))/(double)(_original_debit_balance)*(double)(_frst_balance)),_main._users_digits))," Where Number = "+BA.NumberToString(_number_of_invoice));
 };
 };
 };
 }else if (_type_of_invoice==1) { 
if (_type_of_operation==anywheresoftware.b4a.keywords.Common.True) { 
if (_main._users_check[(int) (33)]) { 
if (_main._databasetype) { 
_main._sqldb.ExecNonQuery("Update "+_strname+" Set ["+"SolD"+"] = ["+"SolD"+"] + "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2((_original_debit_balance/(double)(_acc_read.GetDouble("SolM"))*(double)(_frst_balance)),_main._users_digits))+" Where ["+"Number"+"] = "+BA.NumberToString(_number_of_invoice));
 }else {
_cl1._data_update(_strname,"SolD = SolD + "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2((_original_debit_balance/(double)_sf._vvvvvvv6(BA.ObjectToString(_list_read_acc2.Get(_cl1._nfield((List) AbsObjectWrapper.ConvertToWrapper(new List(),(java.util.List) _list_read_acc.Get((int) (0))),"SolM"))))*(double)(_frst_balance)),_main._users_digits))," Where Number = "+BA.NumberToString(_number_of_invoice));
 };
 }else {
if (_main._databasetype) { 
_main._sqldb.ExecNonQuery("Update "+_strname+" Set ["+"SolD"+"] = ["+"SolD"+"] + "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2((_acc_read.GetDouble("SolM")/(double)(_original_debit_balance)*(double)(_frst_balance)),_main._users_digits))+" Where ["+"Number"+"] = "+BA.NumberToString(_number_of_invoice));
 }else {
_cl1._data_update(_strname,"SolD = SolD + "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2((_sf._vvvvvvv6(BA.ObjectToString(_list_read_acc2.Get(_cl1._nfield((List) AbsObjectWrapper.ConvertToWrapper(new List(),(java.util.List) _list_read_acc.Get((int) (0))),"SolM"))))/(double)(_original_debit_balance)*(double)(_frst_balance)),_main._users_digits))," Where Number = "+BA.NumberToString(_number_of_invoice));
 };
 };
 }else {
if (_main._users_check[(int) (33)]) { 
if (_main._databasetype) { 
_main._sqldb.ExecNonQuery("Update "+_strname+" Set ["+"SolD"+"] = ["+"SolD"+"] - "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2((_original_debit_balance/(double)(_acc_read.GetDouble("SolM"))*(double)(_frst_balance)),_main._users_digits))+" Where ["+"Number"+"] = "+BA.NumberToString(_number_of_invoice));
 }else {
_cl1._data_update(_strname,"SolD = SolD - "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2((_original_debit_balance/(double)_sf._vvvvvvv6(BA.ObjectToString(_list_read_acc2.Get(_cl1._nfield((List) AbsObjectWrapper.ConvertToWrapper(new List(),(java.util.List) _list_read_acc.Get((int) (0))),"SolM"))))*(double)(_frst_balance)),_main._users_digits))," Where Number = "+BA.NumberToString(_number_of_invoice));
 };
 }else {
if (_main._databasetype) { 
_main._sqldb.ExecNonQuery("Update "+_strname+" Set ["+"SolD"+"] = ["+"SolD"+"] - "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2((_acc_read.GetDouble("SolM")/(double)(_original_debit_balance)*(double)(_frst_balance)),_main._users_digits))+" Where ["+"Number"+"] = "+BA.NumberToString(_number_of_invoice));
 }else {
_cl1._data_update(_strname,"SolD = SolD - "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2((_sf._vvvvvvv6(BA.ObjectToString(_list_read_acc2.Get(_cl1._nfield((List) AbsObjectWrapper.ConvertToWrapper(new List(),(java.util.List) _list_read_acc.Get((int) (0))),"SolM"))))/(double)(_original_debit_balance)*(double)(_frst_balance)),_main._users_digits))," Where Number = "+BA.NumberToString(_number_of_invoice));
 };
 };
 };
 };
 break; }
case 4: 
case 5: 
case 6: {
if (_type_of_invoice==0 || _type_of_invoice==2) { 
if (_type_of_operation==anywheresoftware.b4a.keywords.Common.True) { 
if (_main._users_check[(int) (33)]) { 
if (_main._databasetype) { 
_main._sqldb.ExecNonQuery("Update "+_strname+" Set ["+"SolPay"+"] = ["+"SolPay"+"] - "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2((_original_debit_balance/(double)(_acc_read.GetDouble("SolM"))*(double)(_frst_balance)),_main._users_digits))+" Where ["+"Number"+"] = "+BA.NumberToString(_number_of_invoice));
 }else {
_cl1._data_update(_strname,"SolPay = SolPay - "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2((_original_debit_balance/(double)_sf._vvvvvvv6(BA.ObjectToString(_list_read_acc2.Get(_cl1._nfield((List) AbsObjectWrapper.ConvertToWrapper(new List(),(java.util.List) _list_read_acc.Get((int) (0))),"SolM"))))*(double)(_frst_balance)),_main._users_digits))," Where Number = "+BA.NumberToString(_number_of_invoice));
 };
 }else {
if (_main._databasetype) { 
_main._sqldb.ExecNonQuery("Update "+_strname+" Set ["+"SolPay"+"] = ["+"SolPay"+"] - "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2((_acc_read.GetDouble("SolM")/(double)(_original_debit_balance)*(double)(_frst_balance)),_main._users_digits))+" Where ["+"Number"+"] = "+BA.NumberToString(_number_of_invoice));
 }else {
_cl1._data_update(_strname,"SolPay = SolPay - "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2((_sf._vvvvvvv6(BA.ObjectToString(_list_read_acc2.Get(_cl1._nfield((List) AbsObjectWrapper.ConvertToWrapper(new List(),(java.util.List) _list_read_acc.Get((int) (0))),"SolM"))))/(double)(_original_debit_balance)*(double)(_frst_balance)),_main._users_digits))," Where Number = "+BA.NumberToString(_number_of_invoice));
 };
 };
 }else {
if (_main._users_check[(int) (33)]) { 
if (_main._databasetype) { 
_main._sqldb.ExecNonQuery("Update "+_strname+" Set ["+"SolPay"+"] = ["+"SolPay"+"] + "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2((_original_debit_balance/(double)(_acc_read.GetDouble("SolM"))*(double)(_frst_balance)),_main._users_digits))+" Where ["+"Number"+"] = "+BA.NumberToString(_number_of_invoice));
 }else {
_cl1._data_update(_strname,"SolPay = SolPay + "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2((_original_debit_balance/(double)_sf._vvvvvvv6(BA.ObjectToString(_list_read_acc2.Get(_cl1._nfield((List) AbsObjectWrapper.ConvertToWrapper(new List(),(java.util.List) _list_read_acc.Get((int) (0))),"SolM"))))*(double)(_frst_balance)),_main._users_digits))," Where Number = "+BA.NumberToString(_number_of_invoice));
 };
 }else {
if (_main._databasetype) { 
_main._sqldb.ExecNonQuery("Update "+_strname+" Set ["+"SolPay"+"] = ["+"SolPay"+"] + "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2((_acc_read.GetDouble("SolM")/(double)(_original_debit_balance)*(double)(_frst_balance)),_main._users_digits))+" Where ["+"Number"+"] = "+BA.NumberToString(_number_of_invoice));
 }else {
_cl1._data_update(_strname,"SolPay = SolPay + "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2((_sf._vvvvvvv6(BA.ObjectToString(_list_read_acc2.Get(_cl1._nfield((List) AbsObjectWrapper.ConvertToWrapper(new List(),(java.util.List) _list_read_acc.Get((int) (0))),"SolM"))))/(double)(_original_debit_balance)*(double)(_frst_balance)),_main._users_digits))," Where Number = "+BA.NumberToString(_number_of_invoice));
 };
 };
 };
 }else if (_type_of_invoice==1) { 
if (_type_of_operation==anywheresoftware.b4a.keywords.Common.True) { 
if (_main._users_check[(int) (33)]) { 
if (_main._databasetype) { 
_main._sqldb.ExecNonQuery("Update "+_strname+" Set ["+"SolD"+"] = ["+"SolD"+"] - "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2((_original_debit_balance/(double)(_acc_read.GetDouble("SolM"))*(double)(_frst_balance)),_main._users_digits))+" Where ["+"Number"+"] = "+BA.NumberToString(_number_of_invoice));
 }else {
_cl1._data_update(_strname,"SolD = SolD - "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2((_original_debit_balance/(double)_sf._vvvvvvv6(BA.ObjectToString(_list_read_acc2.Get(_cl1._nfield((List) AbsObjectWrapper.ConvertToWrapper(new List(),(java.util.List) _list_read_acc.Get((int) (0))),"SolM"))))*(double)(_frst_balance)),_main._users_digits))," Where Number = "+BA.NumberToString(_number_of_invoice));
 };
 }else {
if (_main._databasetype) { 
_main._sqldb.ExecNonQuery("Update "+_strname+" Set ["+"SolD"+"] = ["+"SolD"+"] - "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2((_acc_read.GetDouble("SolM")/(double)(_original_debit_balance)*(double)(_frst_balance)),_main._users_digits))+" Where ["+"Number"+"] = "+BA.NumberToString(_number_of_invoice));
 }else {
_cl1._data_update(_strname,"SolD = SolD - "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2((_sf._vvvvvvv6(BA.ObjectToString(_list_read_acc2.Get(_cl1._nfield((List) AbsObjectWrapper.ConvertToWrapper(new List(),(java.util.List) _list_read_acc.Get((int) (0))),"SolM"))))/(double)(_original_debit_balance)*(double)(_frst_balance)),_main._users_digits))," Where Number = "+BA.NumberToString(_number_of_invoice));
 };
 };
 }else {
if (_main._users_check[(int) (33)]) { 
if (_main._databasetype) { 
_main._sqldb.ExecNonQuery("Update "+_strname+" Set ["+"SolD"+"] = ["+"SolD"+"] + "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2((_original_debit_balance/(double)(_acc_read.GetDouble("SolM"))*(double)(_frst_balance)),_main._users_digits))+" Where ["+"Number"+"] = "+BA.NumberToString(_number_of_invoice));
 }else {
_cl1._data_update(_strname,"SolD = SolD + "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2((_original_debit_balance/(double)_sf._vvvvvvv6(BA.ObjectToString(_list_read_acc2.Get(_cl1._nfield((List) AbsObjectWrapper.ConvertToWrapper(new List(),(java.util.List) _list_read_acc.Get((int) (0))),"SolM"))))*(double)(_frst_balance)),_main._users_digits))," Where Number = "+BA.NumberToString(_number_of_invoice));
 };
 }else {
if (_main._databasetype) { 
_main._sqldb.ExecNonQuery("Update "+_strname+" Set ["+"SolD"+"] = ["+"SolD"+"] + "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2((_acc_read.GetDouble("SolM")/(double)(_original_debit_balance)*(double)(_frst_balance)),_main._users_digits))+" Where ["+"Number"+"] = "+BA.NumberToString(_number_of_invoice));
 }else {
_cl1._data_update(_strname,"SolD = SolD + "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2((_sf._vvvvvvv6(BA.ObjectToString(_list_read_acc2.Get(_cl1._nfield((List) AbsObjectWrapper.ConvertToWrapper(new List(),(java.util.List) _list_read_acc.Get((int) (0))),"SolM"))))/(double)(_original_debit_balance)*(double)(_frst_balance)),_main._users_digits))," Where Number = "+BA.NumberToString(_number_of_invoice));
 };
 };
 };
 };
 break; }
// Cases 7 to 9 do not test the invoice type and always post to SolD. A type 0 or 2 record reaching
// these cases changes SolD, not SolPay, and type 3 is updated here.
case 7: {
if (_type_of_operation==anywheresoftware.b4a.keywords.Common.True) { 
if (_main._users_check[(int) (33)]) { 
if (_main._databasetype) { 
_main._sqldb.ExecNonQuery("Update "+_strname+" Set ["+"SolD"+"] = ["+"SolD"+"] + "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2((_original_debit_balance/(double)(_acc_read.GetDouble("SolM"))*(double)(_frst_balance)),_main._users_digits))+" Where ["+"Number"+"] = "+BA.NumberToString(_number_of_invoice));
 }else {
_cl1._data_update(_strname,"SolD = SolD + "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2((_original_debit_balance/(double)_sf._vvvvvvv6(BA.ObjectToString(_list_read_acc2.Get(_cl1._nfield((List) AbsObjectWrapper.ConvertToWrapper(new List(),(java.util.List) _list_read_acc.Get((int) (0))),"SolM"))))*(double)(_frst_balance)),_main._users_digits))," Where Number = "+BA.NumberToString(_number_of_invoice));
 };
 }else {
if (_main._databasetype) { 
_main._sqldb.ExecNonQuery("Update "+_strname+" Set ["+"SolD"+"] = ["+"SolD"+"] + "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2((_acc_read.GetDouble("SolM")/(double)(_original_debit_balance)*(double)(_frst_balance)),_main._users_digits))+" Where ["+"Number"+"] = "+BA.NumberToString(_number_of_invoice));
 }else {
_cl1._data_update(_strname,"SolD = SolD + "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2((_sf._vvvvvvv6(BA.ObjectToString(_list_read_acc2.Get(_cl1._nfield((List) AbsObjectWrapper.ConvertToWrapper(new List(),(java.util.List) _list_read_acc.Get((int) (0))),"SolM"))))/(double)(_original_debit_balance)*(double)(_frst_balance)),_main._users_digits))," Where Number = "+BA.NumberToString(_number_of_invoice));
 };
 };
 }else {
if (_main._users_check[(int) (33)]) { 
if (_main._databasetype) { 
_main._sqldb.ExecNonQuery("Update "+_strname+" Set ["+"SolD"+"] = ["+"SolD"+"] - "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2((_original_debit_balance/(double)(_acc_read.GetDouble("SolM"))*(double)(_frst_balance)),_main._users_digits))+" Where ["+"Number"+"] = "+BA.NumberToString(_number_of_invoice));
 }else {
_cl1._data_update(_strname,"SolD = SolD - "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2((_original_debit_balance/(double)_sf._vvvvvvv6(BA.ObjectToString(_list_read_acc2.Get(_cl1._nfield((List) AbsObjectWrapper.ConvertToWrapper(new List(),(java.util.List) _list_read_acc.Get((int) (0))),"SolM"))))*(double)(_frst_balance)),_main._users_digits))," Where Number = "+BA.NumberToString(_number_of_invoice));
 };
 }else {
if (_main._databasetype) { 
_main._sqldb.ExecNonQuery("Update "+_strname+" Set ["+"SolD"+"] = ["+"SolD"+"] - "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2((_acc_read.GetDouble("SolM")/(double)(_original_debit_balance)*(double)(_frst_balance)),_main._users_digits))+" Where ["+"Number"+"] = "+BA.NumberToString(_number_of_invoice));
 }else {
_cl1._data_update(_strname,"SolD = SolD - "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2((_sf._vvvvvvv6(BA.ObjectToString(_list_read_acc2.Get(_cl1._nfield((List) AbsObjectWrapper.ConvertToWrapper(new List(),(java.util.List) _list_read_acc.Get((int) (0))),"SolM"))))/(double)(_original_debit_balance)*(double)(_frst_balance)),_main._users_digits))," Where Number = "+BA.NumberToString(_number_of_invoice));
 };
 };
 };
 break; }
case 8: 
case 9: {
if (_type_of_operation==anywheresoftware.b4a.keywords.Common.True) { 
if (_main._users_check[(int) (33)]) { 
if (_main._databasetype) { 
_main._sqldb.ExecNonQuery("Update "+_strname+" Set ["+"SolD"+"] = ["+"SolD"+"] - "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2((_original_debit_balance/(double)(_acc_read.GetDouble("SolM"))*(double)(_frst_balance)),_main._users_digits))+" Where ["+"Number"+"] = "+BA.NumberToString(_number_of_invoice));
 }else {
_cl1._data_update(_strname,"SolD = SolD - "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2((_original_debit_balance/(double)_sf._vvvvvvv6(BA.ObjectToString(_list_read_acc2.Get(_cl1._nfield((List) AbsObjectWrapper.ConvertToWrapper(new List(),(java.util.List) _list_read_acc.Get((int) (0))),"SolM"))))*(double)(_frst_balance)),_main._users_digits))," Where Number = "+BA.NumberToString(_number_of_invoice));
 };
 }else {
if (_main._databasetype) { 
_main._sqldb.ExecNonQuery("Update "+_strname+" Set ["+"SolD"+"] = ["+"SolD"+"] - "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2((_acc_read.GetDouble("SolM")/(double)(_original_debit_balance)*(double)(_frst_balance)),_main._users_digits))+" Where ["+"Number"+"] = "+BA.NumberToString(_number_of_invoice));
 }else {
_cl1._data_update(_strname,"SolD = SolD - "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2((_sf._vvvvvvv6(BA.ObjectToString(_list_read_acc2.Get(_cl1._nfield((List) AbsObjectWrapper.ConvertToWrapper(new List(),(java.util.List) _list_read_acc.Get((int) (0))),"SolM"))))/(double)(_original_debit_balance)*(double)(_frst_balance)),_main._users_digits))," Where Number = "+BA.NumberToString(_number_of_invoice));
 };
 };
 }else {
if (_main._users_check[(int) (33)]) { 
if (_main._databasetype) { 
_main._sqldb.ExecNonQuery("Update "+_strname+" Set ["+"SolD"+"] = ["+"SolD"+"] + "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2((_original_debit_balance/(double)(_acc_read.GetDouble("SolM"))*(double)(_frst_balance)),_main._users_digits))+" Where ["+"Number"+"] = "+BA.NumberToString(_number_of_invoice));
 }else {
_cl1._data_update(_strname,"SolD = SolD + "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2((_original_debit_balance/(double)_sf._vvvvvvv6(BA.ObjectToString(_list_read_acc2.Get(_cl1._nfield((List) AbsObjectWrapper.ConvertToWrapper(new List(),(java.util.List) _list_read_acc.Get((int) (0))),"SolM"))))*(double)(_frst_balance)),_main._users_digits))," Where Number = "+BA.NumberToString(_number_of_invoice));
 };
 }else {
if (_main._databasetype) { 
_main._sqldb.ExecNonQuery("Update "+_strname+" Set ["+"SolD"+"] = ["+"SolD"+"] + "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2((_acc_read.GetDouble("SolM")/(double)(_original_debit_balance)*(double)(_frst_balance)),_main._users_digits))+" Where ["+"Number"+"] = "+BA.NumberToString(_number_of_invoice));
 }else {
_cl1._data_update(_strname,"SolD = SolD + "+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2((_sf._vvvvvvv6(BA.ObjectToString(_list_read_acc2.Get(_cl1._nfield((List) AbsObjectWrapper.ConvertToWrapper(new List(),(java.util.List) _list_read_acc.Get((int) (0))),"SolM"))))/(double)(_original_debit_balance)*(double)(_frst_balance)),_main._users_digits))," Where Number = "+BA.NumberToString(_number_of_invoice));
 };
 };
 };
 break; }
}
;
// for checks, re-read the record and refresh its payment status
if (_type_of_invoice==2) { 
if (_main._databasetype) { 
// The first cursor is closed before the wrapper is pointed at the new query, so it is not left
// open.
_acc_read.Close();
 };
if (_main._databasetype) { 
_acc_read.setObject(_main._sqldb.ExecQuery("SELECT * FROM ["+_strname+"] Where ["+"Number"+"] = "+BA.NumberToString(_number_of_invoice)));
_acc_read.setPosition((int) (0));
// The order of these tests decides the label. A zero SolPay is classified first, as endorsed only
// when EnDate is set and EmDate is empty, otherwise as unpaid. The Code1/Code3 test comes next, so
// a zero balance never shows as returned.
if (_acc_read.GetDouble("SolPay")==0 && _acc_read.GetString("EnDate").equals("") == false && _acc_read.GetString("EmDate").equals("")) { 
_cl1._sqlite_data_update(_strname,new String[]{"SPay","SPayE"},new String[]{"مظهر","_Endorsement"}," Where ["+"Number"+"] = "+BA.NumberToString(_number_of_invoice));
 }else if(_acc_read.GetDouble("SolPay")==0) { 
// An unpaid check loses its payment date, so an old date does not remain after the balance returns
// to zero.
_cl1._sqlite_data_update(_strname,new String[]{"SPay","SPayE","PDate",""},new String[]{"غير مسدد","UnPaid","",BA.NumberToString(0)}," Where ["+"Number"+"] = "+BA.NumberToString(_number_of_invoice));
 }else if((_acc_read.GetString("Code1")).equals(_acc_read.GetString("Code3"))) { 
_cl1._sqlite_data_update(_strname,new String[]{"SPay","SPayE"},new String[]{"مرتجع","Returned"}," Where ["+"Number"+"] = "+BA.NumberToString(_number_of_invoice));
 }else if(_acc_read.GetDouble("SolPay").doubleValue()==_acc_read.GetDouble("Amount")) { 
// Paid needs SolPay to equal Amount exactly as doubles. It stamps the payment date, receipt number
// and buyer/seller fields into the record. Because Code3 is written here, a later call on the same
// record compares Code1 with the new Code3 before the paid test.
_cl1._sqlite_data_update(_strname,new String[]{"SPay","SPayE","PDate","NumRec2","Code3","Name3","NumCode3"},new String[]{"مسدد","Paid",_payment_date,BA.NumberToString(_payment_receipt_number),_buyer_seller_code,_buyer_seller_name,BA.NumberToString(_buyer_seller_number_code)}," Where ["+"Number"+"] = "+BA.NumberToString(_number_of_invoice));
 }else {
// Any other non-zero SolPay is labelled partly paid, including a value larger than Amount.
_cl1._sqlite_data_update(_strname,new String[]{"SPay","SPayE"},new String[]{"جزئي","Partly"}," Where ["+"Number"+"] = "+BA.NumberToString(_number_of_invoice));
 };
 }else {
// The list path repeats the first read and again takes row 1 as the record and row 0 as the
// header.
List _list_reread_acc = _cl1._data_read("SELECT * FROM "+_strname+" Where "+"Number"+" = "+BA.NumberToString(_number_of_invoice),true);
_list_read_acc2.setObject((java.util.List) _list_reread_acc.Get((int) (1)));
if (_sf._vvvvvvv6(BA.ObjectToString(_list_read_acc2.Get(_cl1._nfield((List) AbsObjectWrapper.ConvertToWrapper(new List(),(java.util.List) _list_reread_acc.Get((int) (0))),"SolPay"))))==0 && _list_read_acc2.Get(_cl1._nfield((List) AbsObjectWrapper.ConvertToWrapper(new List(),(java.util.List) _list_reread_acc.Get((int) (0))),"EnDate")).equals("") == false && _list_read_acc2.Get(_cl1._nfield((List) AbsObjectWrapper.ConvertToWrapper(new List(),(java.util.List) _list_reread_acc.Get((int) (0))),"EmDate")).equals("")) { 
_cl1._data_update(_strname,"SPay = 'مظهر', SPayE = '_Endorsement'"," Where Number = "+BA.NumberToString(_number_of_invoice));
 }else if(_sf._vvvvvvv6(BA.ObjectToString(_list_read_acc2.Get(_cl1._nfield((List) AbsObjectWrapper.ConvertToWrapper(new List(),(java.util.List) _list_reread_acc.Get((int) (0))),"SolPay"))))==0) { 
_cl1._data_update(_strname,"SPay = 'غير مسدد', SPayE = 'UnPaid', PDate = '', NumRec2 = 0"," Where Number = "+BA.NumberToString(_number_of_invoice));
 }else if(_list_read_acc2.Get(_cl1._nfield((List) AbsObjectWrapper.ConvertToWrapper(new List(),(java.util.List) _list_reread_acc.Get((int) (0))),"Code1")).equals(_list_read_acc2.Get(_cl1._nfield((List) AbsObjectWrapper.ConvertToWrapper(new List(),(java.util.List) _list_reread_acc.Get((int) (0))),"Code3")))) { 
_cl1._data_update(_strname,"SPay = 'مرتجع', SPayE = 'Returned'"," Where Number = "+BA.NumberToString(_number_of_invoice));
 }else if(_sf._vvvvvvv6(BA.ObjectToString(_list_read_acc2.Get(_cl1._nfield((List) AbsObjectWrapper.ConvertToWrapper(new List(),(java.util.List) _list_reread_acc.Get((int) (0))),"SolPay"))))==_sf._vvvvvvv6(BA.ObjectToString(_list_read_acc2.Get(_cl1._nfield((List) AbsObjectWrapper.ConvertToWrapper(new List(),(java.util.List) _list_reread_acc.Get((int) (0))),"Amount"))))) { 
// This path builds SQL text, so string values pass through _sqltext and numbers through
// BA.NumberToString.
_cl1._data_update(_strname,"SPay = 'مسدد', SPayE = 'Paid', PDate = '"+_sqltext(_payment_date)+"', NumRec2 = "+BA.NumberToString(_payment_receipt_number)+", Code3 = '"+_sqltext(_buyer_seller_code)+"', Name3 = '"+_sqltext(_buyer_seller_name)+"', NumCode3 = "+BA.NumberToString(_buyer_seller_number_code)," Where Number = "+BA.NumberToString(_number_of_invoice));
 }else {
_cl1._data_update(_strname,"SPay = 'جزئي', SPayE = 'Partly'"," Where Number = "+BA.NumberToString(_number_of_invoice));
 };
 };
 };
 };
// Only the SQLite path holds a cursor. For type 2 this closes the cursor from the second query.
// Otherwise it closes the one from the first read, including when no row matched.
if (_main._databasetype) { 
_acc_read.Close();
 };
return "";
}
}
