package net.zalnetro.account;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * The data and UI helper of the screens. The data subs work on the local file in main._sqldb when
 * main._databasetype is true, and on the server in main._hosting otherwise (main._mysqldb when SType
 * is 0, main._mssqldb for any other SType). Read results come back as a List whose entry 0 holds the
 * column names and entries 1 to n the rows, so size - 1 counts the rows.
 */
public class class1 extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "net.zalnetro.account.class1");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", net.zalnetro.account.class1.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public String[] _arabic_labels = null;
public String[] _english_labels = null;
public net.zalnetro.account.main _main = null;
public String  _class_globals() throws Exception{
// The stored labels and their English forms, pair by pair. The data keeps the Arabic label in a
// column and the English one in the same column with an E suffix (NoInv/NoInvE, SSend/SSendE,
// SNoName/SNoNameE, NameKh/NameKhE, SRased/SRasedE, SPay/SPayE, TSale/TSaleE), and the price types
// of Constants.SalePrice and PurPrice. The pairs are the ones the screens' parallel Arabic and
// English lists give.
_arabic_labels = new String[]{
"\u0645\u0628\u064a\u0639\u0627\u062a","\u0645\u0631.\u0645\u0628\u064a\u0639\u0627\u062a","\u0645\u0628\u064a\u0639\u0627\u062a \u0646\u0642\u062f\u064a\u0629","\u0645\u0631.\u0645\u0628\u064a\u0639\u0627\u062a \u0646\u0642\u062f\u064a\u0629","\u0645\u0634\u062a\u0631\u064a\u0627\u062a","\u0645\u0631.\u0645\u0634\u062a\u0631\u064a\u0627\u062a",
"\u0625\u062f\u062e\u0627\u0644","\u0625\u062e\u0631\u0627\u062c","\u0625\u062f\u062e\u0627\u0644 \u0623\u0645\u0627\u0646\u0627\u062a","\u0625\u062e\u0631\u0627\u062c \u0623\u0645\u0627\u0646\u0627\u062a","\u0646\u0642\u0627\u0637 \u0627\u0644\u0628\u064a\u0639","\u0623\u0648\u0644 \u0627\u0644\u0645\u062f\u0629","\u0645\u0646\u0627\u0642\u0644\u0629",
"\u0639\u0631\u0636 \u0633\u0639\u0631","\u0637\u0644\u0628 \u0634\u0631\u0627\u0621","\u0643\u0634\u0641 \u0635\u064a\u0627\u0646\u0629","\u0625\u064a\u0635\u0627\u0644 \u0642\u0628\u0636","\u0625\u064a\u0635\u0627\u0644 \u062f\u0641\u0639","\u0633\u0646\u062f \u0642\u064a\u062f","\u0633\u0646\u062f \u0646\u0642\u062f\u064a","\u0646\u0645\u0648\u0630\u062c \u0635\u0646\u0639","\u062a\u0635\u062d\u064a\u062d",
"\u0641\u0627\u062a\u0648\u0631\u0629 \u0634\u0631\u0627\u0621","\u0641\u0627\u062a\u0648\u0631\u0629 \u0645\u0635\u0631\u0648\u0641","\u0645\u0631\u062a\u062c\u0639 \u0634\u0631\u0627\u0621","\u0623\u0648\u0631\u0627\u0642 \u0642\u0628\u0636","\u0623\u0648\u0631\u0627\u0642 \u062f\u0641\u0639",
"\u0645\u0631\u062d\u0644","\u063a\u064a\u0631 \u0645\u0631\u062d\u0644",
"\u0631\u0626\u064a\u0633\u064a","\u0641\u0631\u0639\u064a",
"\u0627\u0644\u062a\u0634\u063a\u064a\u0644","\u0627\u0644\u0645\u062a\u0627\u062c\u0631\u0629","\u0627\u0644\u0623\u0631\u0628\u0627\u062d \u0648\u0627\u0644\u062e\u0633\u0627\u0626\u0631","\u0642\u0627\u0626\u0645\u0629 \u0627\u0644\u062f\u062e\u0644","\u0627\u0644\u0645\u064a\u0632\u0627\u0646\u064a\u0629",
"\u0645\u062f\u064a\u0646","\u062f\u0627\u0626\u0646",
"\u0645\u0633\u062f\u062f","\u063a\u064a\u0631 \u0645\u0633\u062f\u062f","\u062c\u0632\u0626\u064a","\u0645\u0631\u062a\u062c\u0639","\u0645\u0638\u0647\u0631",
"\u062c\u0645\u0644\u0629","\u0646\u0635\u0641 \u062c\u0645\u0644\u0629","\u0645\u0648\u0632\u0639","\u062a\u0635\u062f\u064a\u0631","\u0645\u0641\u0631\u0642","\u0627\u0644\u0645\u0633\u062a\u0647\u0644\u0643","\u0622\u062e\u0631 \u0633\u0639\u0631","\u0622\u062e\u0631 \u0633\u0639\u0631 \u0645\u0628\u064a\u0639","\u0623\u0639\u0644\u0649 \u0633\u0639\u0631 \u0645\u0628\u064a\u0639","\u0623\u062f\u0646\u0649 \u0633\u0639\u0631 \u0645\u0628\u064a\u0639","\u0648\u0633\u0637\u064a \u0633\u0639\u0631 \u0627\u0644\u0645\u0628\u064a\u0639",
"\u0622\u062e\u0631 \u0633\u0639\u0631 \u0634\u0631\u0627\u0621","\u0622\u062e\u0631 \u0633\u0639\u0631 \u062a\u0643\u0644\u0641\u0629","\u0623\u0639\u0644\u0649 \u0633\u0639\u0631 \u062a\u0643\u0644\u0641\u0629","\u0648\u0633\u0637\u064a \u0627\u0644\u062a\u0643\u0644\u0641\u0629","\u0623\u062f\u0646\u0649 \u0633\u0639\u0631 \u062a\u0643\u0644\u0641\u0629","\u0633\u0639\u0631 \u062a\u0643\u0644\u0641\u0629 \u062b\u0627\u0628\u062a","\u0634\u0631\u0627\u0621 \u0623\u0648\u0644 \u0627\u0644\u0645\u062f\u0629","\u062a\u0643\u0644\u0641\u0629 \u0623\u0648\u0644 \u0627\u0644\u0645\u062f\u0629","\u062d\u0633\u0628 \u0627\u0644\u0641\u0648\u0627\u062a\u064a\u0631"};
_english_labels = new String[]{
"Sales","Returned Sales","Cash Sales","Returned Cash Sales","Purchases","Returned Purchases",
"Products In","Products Out","Secretariats In","Secretariats Out","POS Cash","Opening Inventory","Transfer",
"Quote","Purchase Order","Revealed Maintenance","Receipt Voucher","Payment Voucher","Journal Voucher","Cash Voucher","Manufacturing Form","Correction",
"Purchase Invoice","Expense Invoice","Purchase Return","Notes Receivable","Notes Payable",
"Posted","Draft",
"Main","Part",
"Operating Account","Trading Account","Gains & Losses","Income Statement","Balance Sheet",
"Debit","Credit",
"Paid","UnPaid","Partly","Returned","_Endorsement",
"Wholesale Price","Semi-Wholesale Price","Distributor Price","Export Price","Retail","Consumer Price","Last Price","Last Sale Price","Maximum Sale Price","Minimum Sale Price","Average Sale Price",
"Last Purchases Price","Last Cost Price","Maximum Cost Price","Average Cost","Minimum Cost Price","Fixed Cost Price","Opening Purchase Price","Opening Cost Price","According Invoices"};
return "";
}
/**
 * A button icon goes next to the text, on the right for the Arabic interface and on the left
 * otherwise, about the height of the text. The wrapper given is returned. An icon that was not
 * loaded leaves the button as it was.
 */
public anywheresoftware.b4a.objects.ButtonWrapper  _add_icon_to_button(anywheresoftware.b4a.objects.ButtonWrapper _b,anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _icon) throws Exception{
android.widget.Button _v = null;
android.graphics.drawable.BitmapDrawable _d = null;
int _size = 0;
if (_icon==null || _icon.IsInitialized()==__c.False) { 
if (true) return _b;};
_v = _b.getObject();
_size = (int) (_v.getTextSize()*1.6);
_d = new android.graphics.drawable.BitmapDrawable(_v.getResources(),_icon.getObject());
_d.setBounds((int) (0),(int) (0),_size,_size);
if (_main._xlang==0) { 
_v.setCompoundDrawables(null,null,_d,null);
 }else {
_v.setCompoundDrawables(_d,null,null,null);
 };
_v.setCompoundDrawablePadding(__c.DipToCurrent((int) (5)));
return _b;
}
/**
 * Inserts a blank record into the table and returns its Number. Every flag column that the table
 * holds as "bit NOT NULL" (see class3) is given False, in the literal form of the current backend,
 * so the record passes the "SP = False" filters and SQL Server accepts it; ACC_A's e-mail and
 * address columns, which the account card never writes and the invoice print reads as text, start
 * empty; the other columns stay NULL until the caller's update fills them. The byte is the table's
 * number, and the table name the one it stands for: 0 Stock_A, 2 Users, 4 Constants, 6 Others, 10 ACC_A, 12 ACC_D, 13 Stock_F, 15 Emp_Users,
 * 17 Stock_V, 19 ACC_B.
 */
public int  _add_rec_empty(byte _tableno,String _table) throws Exception{
String[] _flags = null;
String[] _texts = new String[]{};
String _columns = "";
String _values = "";
String _sql = "";
int _i = 0;
int _number = 0;
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = null;
anywheresoftware.b4a.objects.collections.List _res = null;
switch (BA.switchObjectToInt(_tableno,(byte) (2),(byte) (4),(byte) (10),(byte) (12),(byte) (13),(byte) (15),(byte) (19),(byte) (0))) {
case 0: {
_flags = new String[171];
_flags[0] = "Net";
_flags[1] = "Code";
for (_i = (int) (1) ; _i <= 169 ; _i++ ) {
_flags[_i+1] = "U"+BA.NumberToString(_i);
 }
 break; }
case 1: {
_flags = new String[40];
for (_i = (int) (0) ; _i <= 39 ; _i++ ) {
_flags[_i] = "Check"+BA.NumberToString(_i);
 }
 break; }
case 2: {
_flags = new String[]{"NoName","Gift","SP","Tools"};
_texts = new String[]{"EMail","Addr1","Addr2","Addr3","Addr4","Addr5","Addr6"};
 break; }
case 3: {
_flags = new String[]{"Abeer","SP","Audit","Send"};
 break; }
case 4: {
_flags = new String[]{"Audit","SP","Send"};
 break; }
case 5: {
_flags = new String[100];
for (_i = (int) (1) ; _i <= 100 ; _i++ ) {
_flags[_i-1] = "U"+BA.NumberToString(_i);
 }
 break; }
case 6: {
_flags = new String[]{"NoName","SP"};
 break; }
case 7: {
_flags = new String[]{"Gather","DefType","SP"};
 break; }
default: {
_flags = new String[]{};
 break; }
}
;
for (_i = (int) (0) ; _i <= _flags.length-1 ; _i++ ) {
if (_i>0) { 
_columns = _columns+", ";
_values = _values+", ";
 };
_columns = _columns+"["+_flags[_i]+"]";
_values = _values+_change_to_string(__c.False);
 }
;
for (_i = (int) (0) ; _i <= _texts.length-1 ; _i++ ) {
_columns = _columns+", ["+_texts[_i]+"]";
_values = _values+", ''";
 }
;
if (_main._databasetype==__c.True) { 
if (_flags.length==0) { 
_sql = "INSERT INTO ["+_table+"] DEFAULT VALUES";}
else {
_sql = "INSERT INTO ["+_table+"] ("+_columns+") VALUES ("+_values+")";};
_main._sqldb.ExecNonQuery(_sql);
_cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cur.setObject((android.database.Cursor)(_main._sqldb.ExecQuery("SELECT [Number] FROM ["+_table+"] Where rowid = last_insert_rowid()")));
_cur.setPosition((int) (0));
_number = (int) (_val(_cur.GetString("Number")));
_cur.Close();
// A local table whose Number is not its row id gets the next Number here.
if (_number==0) { 
_main._sqldb.ExecNonQuery("UPDATE ["+_table+"] SET [Number] = (SELECT IFNULL(MAX([Number]), 0) + 1 FROM ["+_table+"]) Where rowid = last_insert_rowid()");
_cur.setObject((android.database.Cursor)(_main._sqldb.ExecQuery("SELECT [Number] FROM ["+_table+"] Where rowid = last_insert_rowid()")));
_cur.setPosition((int) (0));
_number = (int) (_val(_cur.GetString("Number")));
_cur.Close();
 };
 }else if(_main._hosting.SType==0) { 
if (_flags.length==0) { 
_sql = "INSERT INTO ["+_table+"] () VALUES ()";}
else {
_sql = "INSERT INTO ["+_table+"] ("+_columns+") VALUES ("+_values+")";};
_main._mysqldb.ExecuteNonQuery(_replace_mysql(_sql));
_res = _server_query("SELECT LAST_INSERT_ID()");
_number = (int) (_val(((java.util.List)(_res.Get((int) (1)))).get(0)));
 }else {
if (_flags.length==0) { 
_sql = "INSERT INTO ["+_table+"] DEFAULT VALUES";}
else {
_sql = "INSERT INTO ["+_table+"] ("+_columns+") VALUES ("+_values+")";};
_main._mssqldb.ExecuteNonQuery(_sql,__c.True);
_res = _server_query("SELECT @@IDENTITY");
_number = (int) (_val(((java.util.List)(_res.Get((int) (1)))).get(0)));
 };
return _number;
}
/**
 * A button background in the given colour with rounded corners, a shade darker while pressed.
 */
public anywheresoftware.b4a.objects.drawable.ColorDrawable  _buttonbackgroud(int _color) throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _normal = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _pressed = null;
android.graphics.drawable.StateListDrawable _states = null;
int _dark = 0;
_normal = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_normal.Initialize2(_color,__c.DipToCurrent((int) (5)),(int) (0),(int) (0));
_dark = __c.Colors.ARGB((_color >>> 24) & 0xff,(int) (((_color >> 16) & 0xff)*0.75),(int) (((_color >> 8) & 0xff)*0.75),(int) ((_color & 0xff)*0.75));
_pressed = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_pressed.Initialize2(_dark,__c.DipToCurrent((int) (5)),(int) (0),(int) (0));
_states = new android.graphics.drawable.StateListDrawable();
_states.addState(new int[]{android.R.attr.state_pressed},_pressed.getObject());
_states.addState(new int[]{},_normal.getObject());
return (anywheresoftware.b4a.objects.drawable.ColorDrawable) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.ColorDrawable(), (android.graphics.drawable.Drawable)(_states));
}
/**
 * A stored flag as a boolean: "True" in any case, or a number other than 0 (MySQL and SQL Server
 * give flags as 1 and 0). Null, "" and anything else are False.
 */
public boolean  _cbool(String _s) throws Exception{
if (_s==null) { 
if (true) return __c.False;};
_s = _s.trim();
if (_s.equalsIgnoreCase("true") || (_s).equals("\u0001")) { 
if (true) return __c.True;};
if (_s.equalsIgnoreCase("false") || (_s).equals("")) { 
if (true) return __c.False;};
try { 
if (true) return Double.parseDouble(_s)!=0;
 } 
       catch (Exception e10) {
			ba.setLastException(e10);
 };
return __c.False;
}
/**
 * A boolean as a literal for the current backend: 'True'/'False' quoted for the local file and
 * SQL Server, True/False unquoted for MySQL (SType 0).
 */
public String  _change_to_string(boolean _b) throws Exception{
String _s = "";
if (_b) { 
_s = "True";}
else {
_s = "False";};
if (_main._databasetype==__c.False && _main._hosting.SType==0) { 
if (true) return _s;};
return "'"+_s+"'";
}
/**
 * Leaves main._new_edit as the screen that opened the card set it (True for a new record, the edit
 * permission for an existing one). The card screens read it right after this call.
 */
public String  _check_new_edit() throws Exception{
return "";
}
/**
 * Rows whose Where clause matches are deleted from the table, on the local file or on the server.
 * The clause carries its own keyword (" Where [Number] = 7") or is empty for every row.
 */
public String  _data_delete(String _table,String _where) throws Exception{
_execute("DELETE FROM ["+_table+"]"+_where);
return "";
}
/**
 * Inserts one row. The columns come bracketed and the values as ready SQL literals, escaped by the
 * caller.
 */
public String  _data_insert(String _table,String _columns,String _values) throws Exception{
_execute("INSERT INTO ["+_table+"] ("+_columns+") VALUES ("+_values+")");
return "";
}
/**
 * Runs a query and returns its rows as lists: entry 0 the column names (aliases included), then one
 * java.util.List per row, cells in the order of the select. Text cells are Strings and an empty or
 * NULL cell is "" (the server gives a NULL number as 0). A query that fails gives just an empty header, so it reads as "nothing found".
 * Both values of the flag give the same result; the callers read both alike.
 */
public anywheresoftware.b4a.objects.collections.List  _data_read(String _sql,boolean _flag) throws Exception{
anywheresoftware.b4a.objects.collections.List _result = null;
anywheresoftware.b4a.objects.collections.List _rows = null;
java.util.List _row = null;
java.util.ArrayList<Object> _cells = null;
android.database.Cursor _cur = null;
int _i = 0;
int _j = 0;
_result = new anywheresoftware.b4a.objects.collections.List();
_result.Initialize();
try { 
if (_main._databasetype==__c.True) { 
_cur = _main._sqldb.ExecQuery(_sql);
_cells = new java.util.ArrayList<Object>();
_cells.addAll(java.util.Arrays.asList((Object[]) _cur.getColumnNames()));
_result.Add((Object)(_cells));
for (_i = (int) (0) ; _i <= _cur.getCount()-1 ; _i++ ) {
_cur.moveToPosition(_i);
_cells = new java.util.ArrayList<Object>();
for (_j = (int) (0) ; _j <= _cur.getColumnCount()-1 ; _j++ ) {
_cells.add(_cur.getString(_j)==null ? "" : (Object)(_cur.getString(_j)));
 }
_result.Add((Object)(_cells));
 }
_cur.close();
 }else {
_rows = _server_query(_sql);
for (_i = (int) (0) ; _i <= _rows.getSize()-1 ; _i++ ) {
_row = (java.util.List)(_rows.Get(_i));
_cells = new java.util.ArrayList<Object>();
for (_j = (int) (0) ; _j <= _row.size()-1 ; _j++ ) {
_cells.add(_row.get(_j)==null ? "" : _row.get(_j));
 }
_result.Add((Object)(_cells));
 }
 };
 } 
       catch (Exception e30) {
			ba.setLastException(e30);
__c.Log("_data_read: "+__c.LastException(ba).getMessage()+" : "+_sql);
_result.Clear();
 };
if (_result.getSize()==0) { 
_result.Add((Object)(new java.util.ArrayList<Object>()));};
return _result;
}
/**
 * "UPDATE table SET setclause" followed by the Where clause, which carries its own keyword or is
 * empty for every row. The set values come as ready literals.
 */
public String  _data_update(String _table,String _set,String _where) throws Exception{
_execute("UPDATE ["+_table+"] SET "+_set+_where);
return "";
}
/**
 * The scratch tables of main._tempsqldb. The Where clause carries its own keyword or is empty.
 */
public String  _datatemp_delete(String _table,String _where) throws Exception{
_main._tempsqldb.ExecNonQuery("DELETE FROM ["+_table+"]"+_where);
return "";
}
public String  _datatemp_insert(String _table,String _columns,String _values) throws Exception{
_main._tempsqldb.ExecNonQuery("INSERT INTO ["+_table+"] ("+_columns+") VALUES ("+_values+")");
return "";
}
public String  _datatemp_update(String _table,String[] _columns,String[] _values,String _where) throws Exception{
_update_with_parameters(_main._tempsqldb,_table,_columns,_values,_where);
return "";
}
/**
 * An EditText background: the border colour, and the focus colour around the field that has the
 * focus.
 */
public anywheresoftware.b4a.objects.drawable.ColorDrawable  _edittext_background(int _bordercolor,int _focuscolor,int _borderwidth,int _radius,int _fillcolor) throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _normal = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _focused = null;
android.graphics.drawable.StateListDrawable _states = null;
_normal = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_normal.Initialize2(_fillcolor,_radius,_borderwidth,_bordercolor);
_focused = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_focused.Initialize2(_fillcolor,_radius,_borderwidth,_focuscolor);
_states = new android.graphics.drawable.StateListDrawable();
_states.addState(new int[]{android.R.attr.state_focused},_focused.getObject());
_states.addState(new int[]{},_normal.getObject());
return (anywheresoftware.b4a.objects.drawable.ColorDrawable) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.ColorDrawable(), (android.graphics.drawable.Drawable)(_states));
}
/**
 * The date of the ticks as stored in the Date columns: yyyy-MM-dd, which sorts as text. The format
 * is its own, so a process-wide DateTime format ("ddMMyy", "HH:mm") does not change it.
 */
public String  _get_date(long _ticks) throws Exception{
java.text.SimpleDateFormat _format = null;
_format = new java.text.SimpleDateFormat("yyyy-MM-dd",java.util.Locale.US);
return _format.format(new java.util.Date(_ticks));
}
/**
 * _get_date of the ticks moved by the given years, months and days, e.g. (0, -1, 0) one month back.
 */
public String  _get_new_date(long _ticks,int _years,int _months,int _days) throws Exception{
java.util.Calendar _cal = null;
_cal = java.util.Calendar.getInstance();
_cal.setTimeInMillis(_ticks);
_cal.add(java.util.Calendar.YEAR,_years);
_cal.add(java.util.Calendar.MONTH,_months);
_cal.add(java.util.Calendar.DAY_OF_MONTH,_days);
return _get_date(_cal.getTimeInMillis());
}
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
return "";
}
/**
 * A read-only value label background: fill colour, border and rounded corners.
 */
public anywheresoftware.b4a.objects.drawable.ColorDrawable  _label_background(int _bordercolor,int _borderwidth,int _radius,int _fillcolor) throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _background = null;
_background = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_background.Initialize2(_fillcolor,_radius,_borderwidth,_bordercolor);
return _background;
}
/**
 * The label as it looks, drawn into a bitmap of its width and height: text, gravity, colours and
 * background. _scale multiplies the bitmap's pixels (1 for the body cells, 2 for headers, 3 for
 * footers), so a bitmap scaled into a PDF rect keeps its text sharp.
 */
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper  _label_to_bitmap(anywheresoftware.b4a.objects.LabelWrapper _lbl,int _scale) throws Exception{
android.widget.TextView _v = null;
android.graphics.Bitmap _bmp = null;
android.graphics.Canvas _cvs = null;
int _w = 0;
int _h = 0;
if (_scale<1) { 
_scale = (int) (1);};
_v = _lbl.getObject();
_w = (int) (__c.Abs(_lbl.getWidth()));
_h = (int) (__c.Abs(_lbl.getHeight()));
if (_w<1) { 
_w = (int) (1);};
if (_h<1) { 
_h = (int) (1);};
_v.measure(android.view.View.MeasureSpec.makeMeasureSpec(_w,android.view.View.MeasureSpec.EXACTLY),android.view.View.MeasureSpec.makeMeasureSpec(_h,android.view.View.MeasureSpec.EXACTLY));
_v.layout(_v.getLeft(),_v.getTop(),_v.getLeft()+_w,_v.getTop()+_h);
_bmp = android.graphics.Bitmap.createBitmap(_w*_scale,_h*_scale,android.graphics.Bitmap.Config.ARGB_8888);
_cvs = new android.graphics.Canvas(_bmp);
_cvs.scale((float) (_scale),(float) (_scale));
_v.draw(_cvs);
return (anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(_bmp));
}
/**
 * The image sets. Kinds 1, 2 and 5 are the icons of the program, from the assets: menu_<i>.png,
 * service_<i>.png and files_<i>.png for i from 0 to count - 1. Kinds 3 and 4 are the pictures of
 * the groups (Stock_W) and products (Stock_A) in the images folder main._users_text04:
 * category_<Number>.png or .jpg and product_<Number>.png or .jpg, entry Number - 1 for Numbers 1 to
 * count. Every entry is a wrapper; an image that is not there leaves its entry uninitialized.
 */
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[]  _loading_images(int _kind,int _count) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[] _images = null;
String _name = "";
String _file = "";
int _i = 0;
if (_count<0) { 
_count = (int) (0);};
_images = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[_count];
for (_i = (int) (0) ; _i <= _count-1 ; _i++ ) {
_images[_i] = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
 }
;
switch (BA.switchObjectToInt(_kind,(int) (1),(int) (2),(int) (5),(int) (3),(int) (4))) {
case 0: 
case 1: 
case 2: {
if (_kind==1) { 
_name = "menu_";}
else if(_kind==2) { 
_name = "service_";}
else {
_name = "files_";};
for (_i = (int) (0) ; _i <= _count-1 ; _i++ ) {
try { 
_images[_i] = __c.LoadBitmap(__c.File.getDirAssets(),_name+BA.NumberToString(_i)+".png");
 } 
       catch (Exception e20) {
			ba.setLastException(e20);
__c.Log("_loading_images: "+_name+BA.NumberToString(_i)+".png: "+__c.LastException(ba).getMessage());
 };
 }
;
 break; }
case 3: 
case 4: {
if (_kind==3) { 
_name = "category_";}
else {
_name = "product_";};
for (_i = (int) (0) ; _i <= _count-1 ; _i++ ) {
_file = _name+BA.NumberToString(_i+1)+".png";
if (__c.File.Exists(_main._users_text04,_file)==__c.False) { 
_file = _name+BA.NumberToString(_i+1)+".jpg";};
if (__c.File.Exists(_main._users_text04,_file)) { 
try { 
_images[_i].InitializeSample(_main._users_text04,_file,__c.DipToCurrent((int) (100)),__c.DipToCurrent((int) (100)));
 } 
       catch (Exception e40) {
			ba.setLastException(e40);
__c.Log("_loading_images: "+_file+": "+__c.LastException(ba).getMessage());
 };
 };
 }
;
 break; }
}
;
return _images;
}
/**
 * A shorter form of a document type name for a narrow report column: every word but the last is cut
 * to its first letter and a point, the way the data's own Arabic "returned sales" label cuts its
 * first word. For example "Returned Cash Sales" gives "R.C.Sales". A one-word name stays as it is.
 */
public String  _name_shortcut(String _name) throws Exception{
String[] _words = null;
String _s = "";
int _i = 0;
if (_name==null) { 
if (true) return "";};
_words = _name.trim().split("\\s+");
if (_words.length<2) { 
if (true) return _name.trim();};
for (_i = (int) (0) ; _i <= _words.length-2 ; _i++ ) {
_s = _s+_words[_i].substring((int) (0),(int) (1))+".";
 }
;
return _s+_words[_words.length-1];
}
/**
 * The position of the named column in the header row (entry 0 of a _data_read result): the exact
 * name first, else the name in any case. -1 when the header has no such column.
 */
public int  _nfield(anywheresoftware.b4a.objects.collections.List _header,String _name) throws Exception{
int _i = 0;
for (_i = (int) (0) ; _i <= _header.getSize()-1 ; _i++ ) {
if ((BA.ObjectToString(_header.Get(_i))).equals(_name)) { 
if (true) return _i;};
 }
;
for (_i = (int) (0) ; _i <= _header.getSize()-1 ; _i++ ) {
if (BA.ObjectToString(_header.Get(_i)).equalsIgnoreCase(_name)) { 
if (true) return _i;};
 }
;
return (int) (-1);
}
/**
 * An amount in Arabic words, without the "only" and the currency that the callers add around it:
 * e.g. "1250" gives the words for one thousand and two hundred and fifty, the groups joined by the
 * Arabic "and". "0" gives "", so the callers leave out a subunit part of 0. The value
 * is rounded to a whole number; the flag (True at every call) changes nothing.
 */
public String  _numbertoarword(String _number,boolean _flag) throws Exception{
String[] _singular = null;
String[] _dual = null;
String[] _plural = null;
String[] _accusative = null;
long _n = 0;
long _group = 0;
long _div = 0;
String _s = "";
String _part = "";
int _k = 0;
_n = Math.round(__c.Abs(_val(_number)));
if (_n==0) { 
if (true) return "";};
_singular = new String[]{"","\u0623\u0644\u0641","\u0645\u0644\u064a\u0648\u0646","\u0645\u0644\u064a\u0627\u0631","\u062a\u0631\u064a\u0644\u064a\u0648\u0646"};
_dual = new String[]{"","\u0623\u0644\u0641\u0627\u0646","\u0645\u0644\u064a\u0648\u0646\u0627\u0646","\u0645\u0644\u064a\u0627\u0631\u0627\u0646","\u062a\u0631\u064a\u0644\u064a\u0648\u0646\u0627\u0646"};
_plural = new String[]{"","\u0622\u0644\u0627\u0641","\u0645\u0644\u0627\u064a\u064a\u0646","\u0645\u0644\u064a\u0627\u0631\u0627\u062a","\u062a\u0631\u064a\u0644\u064a\u0648\u0646\u0627\u062a"};
_accusative = new String[]{"","\u0623\u0644\u0641\u0627\u064b","\u0645\u0644\u064a\u0648\u0646\u0627\u064b","\u0645\u0644\u064a\u0627\u0631\u0627\u064b","\u062a\u0631\u064a\u0644\u064a\u0648\u0646\u0627\u064b"};
_div = 1000000000000L;
for (_k = (int) (4) ; _k >= 0 ; _k-- ) {
_group = (_n/_div)%1000;
if (_group>0) { 
if (_k==0) { 
_part = _arabic_below_1000((int) (_group));}
else if(_group==1) { 
_part = _singular[_k];}
else if(_group==2) { 
_part = _dual[_k];}
else if(_group==200) { 
_part = "\u0645\u0627\u0626\u062a\u0627 "+_singular[_k];}
else if(_group%100>=3 && _group%100<=10) { 
_part = _arabic_below_1000((int) (_group))+" "+_plural[_k];}
else if(_group%100>=11) { 
_part = _arabic_below_1000((int) (_group))+" "+_accusative[_k];}
else {
_part = _arabic_below_1000((int) (_group))+" "+_singular[_k];};
if ((_s).equals("")) { 
_s = _part;}
else {
_s = _s+" \u0648"+_part;};
 };
_div = _div/1000;
 }
;
return _s;
}
/**
 * An amount in English words, without "Only" and the currency, which the callers add: e.g. "1250"
 * gives "One Thousand Two Hundred Fifty". "0" gives "". The value is rounded to a whole number; the
 * flag (True at every call) changes nothing.
 */
public String  _numbertoenword(String _number,boolean _flag) throws Exception{
String[] _scales = null;
long _n = 0;
long _group = 0;
long _div = 0;
String _s = "";
int _k = 0;
_n = Math.round(__c.Abs(_val(_number)));
if (_n==0) { 
if (true) return "";};
_scales = new String[]{"","Thousand","Million","Billion","Trillion"};
_div = 1000000000000L;
for (_k = (int) (4) ; _k >= 0 ; _k-- ) {
_group = (_n/_div)%1000;
if (_group>0) { 
if ((_s).equals("") == false) { 
_s = _s+" ";};
_s = _s+_english_below_1000((int) (_group));
if (_k>0) { 
_s = _s+" "+_scales[_k];};
 };
_div = _div/1000;
 }
;
return _s;
}
/**
 * The data file of the company: main._datafile + ".db" in main._dblocation, created when missing.
 * The handle given is opened and returned, for main._sqldb = _open_sqlite_database(main._sqldb).
 */
public anywheresoftware.b4a.sql.SQL  _open_sqlite_database(anywheresoftware.b4a.sql.SQL _db) throws Exception{
_db.Initialize(_main._dblocation,_main._datafile+".db",__c.True);
return _db;
}
/**
 * Points main._mysqldb (SType 0) or main._mssqldb (any other SType) at the server in main._hosting
 * and checks that it answers by reading its table list. False, with a message, when it does not.
 */
public boolean  _open_database() throws Exception{
anywheresoftware.b4a.objects.collections.List _tables = null;
_tables = new anywheresoftware.b4a.objects.collections.List();
try { 
if (_main._hosting.SType==0) { 
_main._mysqldb.setDatabase(_main._hosting.HostName,_main._hosting.DatabaseName,_main._hosting.UserName,_main._hosting.Password);
_tables.setObject(_main._mysqldb.TableList());
 }else {
_main._mssqldb.setDatabase(_main._hosting.HostName,_main._hosting.DatabaseName,_main._hosting.UserName,_main._hosting.Password);
_tables.setObject(_main._mssqldb.TableList());
 };
 } 
       catch (Exception e10) {
			ba.setLastException(e10);
__c.Log("_open_database: "+__c.LastException(ba).getMessage());
 };
// An uninitialized list from TableList means the server could not be reached.
if (_tables.IsInitialized()) { 
if (true) return __c.True;};
if (_main._xlang==0) { 
__c.ToastMessageShow(BA.ObjectToCharSequence("\u0627\u0644\u0625\u062a\u0635\u0627\u0644 \u0628\u0627\u0644\u062e\u0627\u062f\u0645 \u063a\u064a\u0631 \u0645\u062a\u0648\u0641\u0631 \u062d\u0627\u0644\u064a\u0627\u064b"),__c.True);}
else {
__c.ToastMessageShow(BA.ObjectToCharSequence("Server Contact Is Unavailable"),__c.True);};
return __c.False;
}
/**
 * The sale price types, in the language of the interface, for the price list of the products
 * screen. Each is a name that class2._get_prices knows.
 */
public anywheresoftware.b4a.objects.collections.List  _read_tsale() throws Exception{
anywheresoftware.b4a.objects.collections.List _pricelist = null;
_pricelist = new anywheresoftware.b4a.objects.collections.List();
_pricelist.Initialize();
if (_main._xlang==0) { 
_pricelist.Add((Object)("\u062c\u0645\u0644\u0629"));
_pricelist.Add((Object)("\u0646\u0635\u0641 \u062c\u0645\u0644\u0629"));
_pricelist.Add((Object)("\u0645\u0648\u0632\u0639"));
_pricelist.Add((Object)("\u062a\u0635\u062f\u064a\u0631"));
_pricelist.Add((Object)("\u0645\u0641\u0631\u0642"));
_pricelist.Add((Object)("\u0627\u0644\u0645\u0633\u062a\u0647\u0644\u0643"));
_pricelist.Add((Object)("\u0622\u062e\u0631 \u0633\u0639\u0631"));
_pricelist.Add((Object)("\u0622\u062e\u0631 \u0633\u0639\u0631 \u0645\u0628\u064a\u0639"));
_pricelist.Add((Object)("\u0623\u0639\u0644\u0649 \u0633\u0639\u0631 \u0645\u0628\u064a\u0639"));
_pricelist.Add((Object)("\u0623\u062f\u0646\u0649 \u0633\u0639\u0631 \u0645\u0628\u064a\u0639"));
_pricelist.Add((Object)("\u0648\u0633\u0637\u064a \u0633\u0639\u0631 \u0627\u0644\u0645\u0628\u064a\u0639"));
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
return _pricelist;
}
/**
 * True when the activity is taller than it is wide (the stacked layouts), False when it is wider.
 * Before the activity has its size, the display's is used.
 */
public boolean  _screenmod(anywheresoftware.b4a.objects.ActivityWrapper _act) throws Exception{
int _w = 0;
int _h = 0;
android.util.DisplayMetrics _dm = null;
if (_act!=null && _act.IsInitialized()) { 
_w = _act.getObject().getWidth();
_h = _act.getObject().getHeight();
 };
if (_w<=0 || _h<=0) { 
_dm = BA.applicationContext.getResources().getDisplayMetrics();
_w = _dm.widthPixels;
_h = _dm.heightPixels;
 };
return _h>_w;
}
/**
 * One line, cut with an ellipsis at the given place ("END", "START" or "MIDDLE") when too long.
 */
public String  _setellipsize(anywheresoftware.b4a.objects.LabelWrapper _lbl,String _where) throws Exception{
_lbl.getObject().setSingleLine(__c.True);
_lbl.getObject().setEllipsize(android.text.TextUtils.TruncateAt.valueOf(_where.toUpperCase(java.util.Locale.US)));
return "";
}
/**
 * An update of the local file with the values as parameters: the names and values are paired by
 * position, "UPDATE [t] SET [c1] = ?, [c2] = ? ..." and the Where clause, which carries its own
 * keyword or is empty.
 */
public String  _sqlite_data_update(String _table,String[] _columns,String[] _values,String _where) throws Exception{
_update_with_parameters(_main._sqldb,_table,_columns,_values,_where);
return "";
}
/**
 * The Arabic label of an English one, from the same pairs as _to_english. Anything else is returned
 * as it is.
 */
public String  _to_arabic(String _text) throws Exception{
int _i = 0;
if (_text==null) { 
if (true) return "";};
for (_i = (int) (0) ; _i <= _english_labels.length-1 ; _i++ ) {
if ((_english_labels[_i]).equals(_text)) { 
if (true) return _arabic_labels[_i];};
 }
;
return _text;
}
/**
 * The English label of a stored Arabic one (document types, posting state, account kinds, price
 * types ...). Anything else, an English label included, is returned as it is.
 */
public String  _to_english(String _text) throws Exception{
int _i = 0;
if (_text==null) { 
if (true) return "";};
for (_i = (int) (0) ; _i <= _arabic_labels.length-1 ; _i++ ) {
if ((_arabic_labels[_i]).equals(_text)) { 
if (true) return _english_labels[_i];};
 }
;
return _text;
}
/**
 * The number in a text, a cell or a number: 0 for null, "" or text that is not a number. Thousands
 * separators are ignored.
 */
public double  _val(Object _v) throws Exception{
String _s = "";
if (_v==null) { 
if (true) return 0;};
if (_v instanceof Number) { 
if (true) return ((Number) _v).doubleValue();};
_s = BA.ObjectToString(_v).trim().replace(",","");
if ((_s).equals("")) { 
if (true) return 0;};
try { 
if (true) return Double.parseDouble(_s);
 } 
       catch (Exception e10) {
			ba.setLastException(e10);
 };
return 0;
}
private String _arabic_below_1000(int _n) throws Exception {
String[] _ones = new String[]{"","\u0648\u0627\u062d\u062f","\u0627\u062b\u0646\u0627\u0646","\u062b\u0644\u0627\u062b\u0629","\u0623\u0631\u0628\u0639\u0629","\u062e\u0645\u0633\u0629","\u0633\u062a\u0629","\u0633\u0628\u0639\u0629","\u062b\u0645\u0627\u0646\u064a\u0629","\u062a\u0633\u0639\u0629","\u0639\u0634\u0631\u0629","\u0623\u062d\u062f \u0639\u0634\u0631","\u0627\u062b\u0646\u0627 \u0639\u0634\u0631","\u062b\u0644\u0627\u062b\u0629 \u0639\u0634\u0631","\u0623\u0631\u0628\u0639\u0629 \u0639\u0634\u0631","\u062e\u0645\u0633\u0629 \u0639\u0634\u0631","\u0633\u062a\u0629 \u0639\u0634\u0631","\u0633\u0628\u0639\u0629 \u0639\u0634\u0631","\u062b\u0645\u0627\u0646\u064a\u0629 \u0639\u0634\u0631","\u062a\u0633\u0639\u0629 \u0639\u0634\u0631"};
String[] _tens = new String[]{"","","\u0639\u0634\u0631\u0648\u0646","\u062b\u0644\u0627\u062b\u0648\u0646","\u0623\u0631\u0628\u0639\u0648\u0646","\u062e\u0645\u0633\u0648\u0646","\u0633\u062a\u0648\u0646","\u0633\u0628\u0639\u0648\u0646","\u062b\u0645\u0627\u0646\u0648\u0646","\u062a\u0633\u0639\u0648\u0646"};
String[] _hundreds = new String[]{"","\u0645\u0627\u0626\u0629","\u0645\u0627\u0626\u062a\u0627\u0646","\u062b\u0644\u0627\u062b\u0645\u0627\u0626\u0629","\u0623\u0631\u0628\u0639\u0645\u0627\u0626\u0629","\u062e\u0645\u0633\u0645\u0627\u0626\u0629","\u0633\u062a\u0645\u0627\u0626\u0629","\u0633\u0628\u0639\u0645\u0627\u0626\u0629","\u062b\u0645\u0627\u0646\u0645\u0627\u0626\u0629","\u062a\u0633\u0639\u0645\u0627\u0626\u0629"};
String _s = "";
String _r = "";
int _rest = _n%100;
if (_rest<20) { 
_r = _ones[_rest];}
else if(_rest%10==0) { 
_r = _tens[_rest/10];}
else {
_r = _ones[_rest%10]+" \u0648"+_tens[_rest/10];};
_s = _hundreds[_n/100];
if ((_r).equals("")) { 
if (true) return _s;};
if ((_s).equals("")) { 
if (true) return _r;};
return _s+" \u0648"+_r;
}
private String _english_below_1000(int _n) throws Exception {
String[] _ones = new String[]{"","One","Two","Three","Four","Five","Six","Seven","Eight","Nine","Ten","Eleven","Twelve","Thirteen","Fourteen","Fifteen","Sixteen","Seventeen","Eighteen","Nineteen"};
String[] _tens = new String[]{"","","Twenty","Thirty","Forty","Fifty","Sixty","Seventy","Eighty","Ninety"};
String _s = "";
int _rest = _n%100;
if (_n/100>0) { 
_s = _ones[_n/100]+" Hundred";};
if (_rest>0) { 
if ((_s).equals("") == false) { 
_s = _s+" ";};
if (_rest<20) { 
_s = _s+_ones[_rest];}
else {
_s = _s+_tens[_rest/10];
if (_rest%10>0) { 
_s = _s+" "+_ones[_rest%10];};
 };
 };
return _s;
}
/**
 * A statement that writes, on the local file or on the server as main._databasetype says. MySQL
 * gets it without the T-SQL brackets.
 */
private void _execute(String _sql) throws Exception {
if (_main._databasetype==__c.True) { 
_main._sqldb.ExecNonQuery(_sql);
 }else if(_main._hosting.SType==0) { 
_main._mysqldb.ExecuteNonQuery(_replace_mysql(_sql));
 }else {
_main._mssqldb.ExecuteNonQuery(_sql,__c.True);
 };
}
/**
 * The brackets of T-SQL names taken out for MySQL, e.g. "[ACC_A] ([Number]" becomes "ACC_A
 * (Number". Text between single quotes is left as it is.
 */
private String _replace_mysql(String _sql) {
StringBuilder _sb = new StringBuilder();
boolean _quoted = false;
char _ch;
for (int _i = 0; _i < _sql.length(); _i++) {
_ch = _sql.charAt(_i);
if (_ch=='\'') { 
_quoted = !_quoted;};
if (_quoted || (_ch!='[' && _ch!=']')) { 
_sb.append(_ch);};
 }
return _sb.toString();
}
/**
 * A query on the server: entry 0 the column names, then the rows.
 */
private anywheresoftware.b4a.objects.collections.List _server_query(String _sql) throws Exception {
anywheresoftware.b4a.objects.collections.List _rows = null;
_rows = new anywheresoftware.b4a.objects.collections.List();
if (_main._hosting.SType==0) { 
_rows.setObject(_main._mysqldb.Query(_replace_mysql(_sql)));
 }else {
_rows.setObject(_main._mssqldb.Query(_sql));
 };
if (_rows.IsInitialized()==__c.False) { 
_rows.Initialize();};
return _rows;
}
/**
 * "UPDATE [t] SET [c1] = ?, ..." with the values bound in order. A pair with an empty column name
 * names no column and is left out.
 */
private void _update_with_parameters(anywheresoftware.b4a.sql.SQL _db,String _table,String[] _columns,String[] _values,String _where) throws Exception {
String _set = "";
anywheresoftware.b4a.objects.collections.List _args = null;
int _i = 0;
_args = new anywheresoftware.b4a.objects.collections.List();
_args.Initialize();
for (_i = (int) (0) ; _i <= _columns.length-1 ; _i++ ) {
if ((_columns[_i]).equals("") == false) { 
if ((_set).equals("") == false) { 
_set = _set+", ";};
_set = _set+"["+_columns[_i]+"] = ?";
_args.Add((Object)(_values[_i]));
 };
 }
;
if ((_set).equals("")) { 
return;};
_db.ExecNonQuery2("UPDATE ["+_table+"] SET "+_set+_where,_args);
}
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
