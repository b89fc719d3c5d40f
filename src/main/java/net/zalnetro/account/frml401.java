/*
 * Shows a searchable account picker in a custom dialog and reports the chosen row's code and name
 * back to the caller. _initialize must run first: it stores the callback object and event name and
 * sets up the search box, clear button and rounded panel. _show builds the dialog body on its
 * first call and applies a fixed query setup through _setquery. After that, each _show, Enter key
 * or clear action runs _make_query to turn the setup and current search text into an SQL Select,
 * and _ref to load the result into table1d. Clicking a cell stores columns 0 and 1 in
 * _scode/_sname, which _get_code/_get_name return, and closes the dialog; the closing result goes
 * to the callback's <eventname>_Closing sub.
 */
package net.zalnetro.account;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

public class frml401 extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Sub lookup table, static so every instance shares it; it is filled from the class's methods
     * only by the first instance to initialise.
     */
    private static HashMap<String, Method> htSubs;
    /**
     * Creates this instance's BA once, then runs _class_globals. In shell mode it calls
     * _class_globals by reflection, otherwise it raises it as an event. Every field is therefore
     * reset whenever this runs.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "net.zalnetro.account.frml401");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", net.zalnetro.account.frml401.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public net.zalnetro.account.class1 _cl1 = null;
/**
 * Height scale factor copied from main._reheight in _class_globals; vertical sizes and the text
 * size are multiplied by it.
 */
public double _r = 0;
public String _eventname = "";
/**
 * Object whose <_eventname>_Closing sub receives the dialog result; it is set in _initialize.
 */
public Object _callback = null;
public int _back_color = 0;
public int _text_color = 0;
public net.zalnetro.account.table1d _table1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_delete = null;
public anywheresoftware.b4a.objects.EditTextWrapper _searchtext = null;
public flm.b4a.betterdialogs.BetterDialogs _searchdialog = null;
public flm.b4a.betterdialogs.BetterDialogs.CustomDlgParams _dlgparams = null;
public anywheresoftware.b4a.objects.PanelWrapper _mbase1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _dialogbody = null;
public anywheresoftware.b4a.objects.PanelWrapper _ptable = null;
/**
 * Pixel width of each table column, in the same order as _heads and _fields; it is passed
 * unchanged to table1d.
 */
public int[] _columnswidths = null;
/**
 * Values of columns 0 and 1 from the last clicked row; they stay "" until a cell is clicked.
 */
public String _scode = "";
public String _sname = "";
public String _tablename = "";
/**
 * Last SQL text built by _make_query; _ref passes this field to table1d, so _make_query must run
 * before _ref.
 */
public String _query = "";
public String[] _fields = null;
public String[] _search_fields = null;
public String[] _heads = null;
/**
 * Raw SQL condition appended after the search condition; "" means no extra condition.
 */
public String _otherfilter = "";
public String[] _groupby_fields = null;
public String[] _orderby_fields = null;
public String[] _types = null;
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
 * Clears the search text, hides the clear button and gives the search box the full panel width
 * again. It then reloads the table, which with empty text matches every row that has non-null
 * search columns.
 */
public String  _btn_delete_click() throws Exception{
_searchtext.setText(BA.ObjectToCharSequence(""));
_btn_delete.setVisible(__c.False);
_searchtext.setLeft((int) (0));
_searchtext.setWidth(_mbase1.getWidth());
 if (_make_query().equals("") == false) { 
_ref();};
return "";
}
/**
 * Resets every field to its default. The config arrays become empty, so _make_query returns ""
 * until _setquery supplies fields and a table name.
 */
public String  _class_globals() throws Exception{
_cl1 = new net.zalnetro.account.class1();
_r = _main._reheight;
_eventname = "";
_callback = new Object();
_back_color = __c.Colors.White;
_text_color = __c.Colors.Black;
_table1 = new net.zalnetro.account.table1d();
_btn_delete = new anywheresoftware.b4a.objects.ButtonWrapper();
_searchtext = new anywheresoftware.b4a.objects.EditTextWrapper();
_searchdialog = new flm.b4a.betterdialogs.BetterDialogs();
_dlgparams = new flm.b4a.betterdialogs.BetterDialogs.CustomDlgParams();
_mbase1 = new anywheresoftware.b4a.objects.PanelWrapper();
_dialogbody = new anywheresoftware.b4a.objects.PanelWrapper();
_ptable = new anywheresoftware.b4a.objects.PanelWrapper();
_columnswidths = new int[(int) (0)];
;
_scode = "";
_sname = "";
_tablename = "";
_query = "";
_fields = new String[(int) (0)];
java.util.Arrays.fill(_fields,"");
_search_fields = new String[(int) (0)];
java.util.Arrays.fill(_search_fields,"");
_heads = new String[(int) (0)];
java.util.Arrays.fill(_heads,"");
_otherfilter = "";
_groupby_fields = new String[(int) (0)];
java.util.Arrays.fill(_groupby_fields,"");
_orderby_fields = new String[(int) (0)];
java.util.Arrays.fill(_orderby_fields,"");
_types = new String[(int) (0)];
java.util.Arrays.fill(_types,"");
return "";
}
public String  _get_code() throws Exception{
return _scode;
}
public String  _get_name() throws Exception{
return _sname;
}
/**
 * Must be called before _show. It initialises the shared BA, stores the callback target and event
 * prefix, and sets up the search box: a single line of text, sized 16 times _r, on a transparent
 * background.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _cballback,String _ename) throws Exception{
innerInitialize(_ba);
_eventname = _ename;
_callback = _cballback;
_cl1._initialize(ba);
_mbase1.Initialize(ba,"mBase1");
// The panel behind the search box gets a blue border, 2 dip in both sizes, filled with
// _back_color.
_mbase1.setBackground(_mbase_background(__c.Colors.RGB((int) (23),(int) (126),(int) (251)),__c.DipToCurrent((int) (2)),__c.DipToCurrent((int) (2)),_back_color).getObject());
_btn_delete.Initialize(ba,"btn_delete");
_btn_delete.SetBackgroundImage(_main._images_service[(int) (3)].getObject());
_searchtext.Initialize(ba,"SearchText");
_searchtext.setTextSize((float) (16*_r));
_searchtext.setSingleLine(__c.True);
_searchtext.setTextColor(_text_color);
_searchtext.setColor(__c.Colors.Transparent);
return "";
}
/**
 * Builds the query in order: Select, From, Where (search Likes joined by Or), the extra filter,
 * Group By, Order By. Example: fields {Code,Name}, table ACC_A, search {Code,Name}, text "ab",
 * filter F and order {Code} give "Select Code, Name From ACC_A Where (Code Like '%ab%' Or Name
 * Like '%ab%') And F Order By Code". With no fields or an empty table name it sets and returns "".
 */
public String  _make_query() throws Exception{
int _i = 0;
if (_fields.length>0 && _tablename.equals("") == false) { 
{
final int step2 = 1;
final int limit2 = (int) (_fields.length-1);
for (_i = (int) (0) ; (step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2); _i = ((int)(0 + _i + step2)) ) {
if (_i>0) { 
_query = _query+", "+_fields[_i];
 }else {
_query = "Select "+_fields[_i];
 };
 }
};
_query = _query+" From "+_tablename;
// single quotes in the search text are doubled so they stay inside the Like literal
{
final int step13 = 1;
final int limit13 = (int) (_search_fields.length-1);
for (_i = (int) (0) ; (step13 > 0 && _i <= limit13) || (step13 < 0 && _i >= limit13); _i = ((int)(0 + _i + step13)) ) {
if (_i>0) { 
_query = _query+" Or "+_search_fields[_i]+" Like '%"+BA.ObjectToString(_searchtext.getText()).replace("'", "''")+"%'";
 }else {
_query = _query+" Where ("+_search_fields[_i]+" Like '%"+BA.ObjectToString(_searchtext.getText()).replace("'", "''")+"%'";
 };
 }
};
// The closing parenthesis is added only when the Where group was opened above.
if (_search_fields.length>0) { 
_query = _query+")";
 };
// The filter joins with And when a Where clause already exists, and opens Where itself when there
// are no search fields.
if (_otherfilter.equals("") == false && _search_fields.length>0) { 
_query = _query+" And "+_otherfilter;
 }else if(_otherfilter.equals("") == false && _search_fields.length==0) { 
_query = _query+" Where "+_otherfilter;
 };
{
final int step24 = 1;
final int limit24 = (int) (_groupby_fields.length-1);
for (_i = (int) (0) ; (step24 > 0 && _i <= limit24) || (step24 < 0 && _i >= limit24); _i = ((int)(0 + _i + step24)) ) {
if (_i>0) { 
_query = _query+", "+_groupby_fields[_i];
 }else {
_query = _query+" Group By "+_groupby_fields[_i];
 };
 }
};
{
final int step35 = 1;
final int limit35 = (int) (_orderby_fields.length-1);
for (_i = (int) (0) ; (step35 > 0 && _i <= limit35) || (step35 < 0 && _i >= limit35); _i = ((int)(0 + _i + step35)) ) {
if (_i>0) { 
_query = _query+", "+_orderby_fields[_i];
 }else {
_query = _query+" Order By "+_orderby_fields[_i];
 };
 }
};
 }else {
_query = "";
 };
return _query;
}
/**
 * Wraps ColorDrawable.Initialize2, using _fcolor as the fill and _bcolor as the border colour; the
 * two sizes are passed in the order shown.
 */
public anywheresoftware.b4a.objects.drawable.ColorDrawable  _mbase_background(int _bcolor,int _width,int _bradius,int _fcolor) throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _background = null;
_background = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_background.Initialize2(_fcolor,_width,_bradius,_bcolor);
return _background;
}
/**
 * Opens the database if needed and loads _query into the table. It returns false only when a
 * non-SQLite database fails to open through class1; an SQLite database that is already initialised
 * is reused as it is.
 */
public boolean  _ref() throws Exception{
boolean _dbopened = false;
_dbopened = __c.True;
// databasetype true: SQLite database held in main._sqldb; otherwise the database opened through class1
if (_main._databasetype==__c.True && _main._sqldb.IsInitialized()==__c.False) { 
_main._sqldb = _cl1._open_sqlite_database(_main._sqldb);
_dbopened = __c.True;
 }else {
if (_main._databasetype==__c.False) { 
_dbopened = _cl1._open_database();};
 };
// Only the SQLite path is given main._sqldb; the other path loads through table1d's _loadsql with
// no connection argument.
if (_dbopened) { 
if (_main._databasetype==__c.True) { 
_table1._loadsqlitedb(_heads,_fields,_types,_columnswidths,_query,_main._sqldb);
 }else {
_table1._loadsql(_heads,_fields,_types,_columnswidths,_query);
 };
 };
return _dbopened;
}
/**
 * Handles the Closing event that BetterDialogs raises under the "SearchDialog" prefix set in
 * _show. It forwards the result code only if the callback defines the matching sub, so a missing
 * handler is skipped rather than called.
 */
public String  _searchdialog_closing(int _result) throws Exception{
if (__c.SubExists(ba,_callback,_eventname+"_Closing")) {
__c.CallSubNew2(ba,_callback,_eventname+"_Closing",(Object)(_result));};
return "";
}
/**
 * Runs the search when Enter is pressed; an empty query, caused by no fields or no table name,
 * skips the reload.
 */
public String  _searchtext_enterpressed() throws Exception{
if (_make_query().equals("") == false) { 
_ref();};
return "";
}
/**
 * Moves the search box 25 dip × reheight to the right while it holds text, which uncovers the
 * clear button behind it. Example: with reheight 1.5 the box starts at 37.5 dip and narrows by the
 * same amount. Empty text hides the button and restores the full width.
 */
public String  _searchtext_textchanged(String _oldtext,String _newtext) throws Exception{
if ((_newtext).equals("")) { 
_searchtext.setLeft((int) (0));
_btn_delete.setVisible(__c.False);
_searchtext.setWidth(_mbase1.getWidth());
 }else {
_searchtext.setLeft((int) (__c.DipToCurrent((int) (25))*_main._reheight));
_btn_delete.setVisible(__c.True);
_searchtext.setWidth((int) (_mbase1.getWidth()-__c.DipToCurrent((int) (25))*_main._reheight));
 };
return "";
}
/**
 * Stores the query setup by reference, so later changes to the passed arrays affect later queries.
 * _head, _field, _type and _width are read position by position in table1d.
 */
public String  _setquery(String _mastertable,String[] _head,String[] _field,String[] _type,String[] _search,String _filter,String[] _groupby,String[] _orderby,int[] _width) throws Exception{
_tablename = _mastertable;
_heads = _head;
_types = _type;
_fields = _field;
_search_fields = _search;
_otherfilter = _filter;
_groupby_fields = _groupby;
_orderby_fields = _orderby;
_columnswidths = _width;
return "";
}
/**
 * Builds the dialog layout only on the first call. Class1's _screenmod chooses the sizes: 85%
 * width and 60% height of the screen when true, otherwise 60% and 80%. Later calls only update the
 * search text, rebuild the query and reopen the dialog.
 */
public String  _show(anywheresoftware.b4a.objects.ActivityWrapper _activity1,String _searchwrd) throws Exception{
// the dialog body is built only once
if (_dialogbody.IsInitialized()==__c.False) { 
_dlgparams.Initialize();
_dialogbody.Initialize(ba,"DialogBody");
_ptable.Initialize(ba,"PTable");
// Table1 raises its events to this object with the "Table1" prefix, which routes cell clicks to
// _table1_cellclick.
_table1._initialize(ba,this,"Table1",(int) (2),__c.Colors.Yellow,__c.True);
if (_cl1._screenmod(_activity1)) { 
_dialogbody.AddView((android.view.View)(_mbase1.getObject()),__c.DipToCurrent((int) (5)),(int) (__c.DipToCurrent((int) (5))*_r),__c.PerXToCurrent((float) (85),ba)-__c.DipToCurrent((int) (10)),(int) (__c.DipToCurrent((int) (35))*_r));
_mbase1.AddView((android.view.View)(_btn_delete.getObject()),__c.DipToCurrent((int) (2)),__c.DipToCurrent((int) (2)),(int) (__c.DipToCurrent((int) (31))*_r),(int) (__c.DipToCurrent((int) (31))*_r));
// The search box starts 25 dip × _r from the left so the clear button stays underneath it. Its
// width uses the width mBase1 was just given.
_mbase1.AddView((android.view.View)(_searchtext.getObject()),(int) (__c.DipToCurrent((int) (25))*_r),(int) (0),(int) (_mbase1.getWidth()-__c.DipToCurrent((int) (25))*_r),(int) (__c.DipToCurrent((int) (35))*_r));
_dialogbody.AddView((android.view.View)(_ptable.getObject()),__c.DipToCurrent((int) (5)),(int) (__c.DipToCurrent((int) (45))*_r),__c.PerXToCurrent((float) (85),ba)-__c.DipToCurrent((int) (10)),(int) (__c.PerYToCurrent((float) (60),ba)-__c.DipToCurrent((int) (70))-__c.DipToCurrent((int) (45))*_r));
// The table is placed inside PTable, which is wrapped as an activity, and fills the panel's
// current width and height.
_table1._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(_ptable.getObject()))),__c.DipToCurrent((int) (0)),__c.DipToCurrent((int) (0)),_ptable.getWidth(),_ptable.getHeight());
_dlgparams.setTitleHeight(__c.DipToCurrent((int) (70)));
_dlgparams.setDialogBody((android.view.View)(_dialogbody.getObject()));
_dlgparams.setBodyWidth(__c.PerXToCurrent((float) (85),ba));
_dlgparams.setBodyHeight(__c.PerYToCurrent((float) (60),ba)-__c.DipToCurrent((int) (60)));
// Both language branches set the same table, fields, search columns, filter and ordering; they
// differ only in the column headings.
if (_main._xlang==0) { 
_setquery("ACC_A",new String[]{"رمز الحساب","إسم الحساب"},new String[]{"Code","Name"},new String[]{"S","S"},new String[]{"Code","Name","Phone1","Phone2","Phone3"},"SNoName = 'فرعي'",new String[]{},new String[]{"Code"},new int[]{__c.PerXToCurrent((float) (20),ba),__c.PerXToCurrent((float) (65),ba)-__c.DipToCurrent((int) (10))});
 }else {
_setquery("ACC_A",new String[]{"Account Code","Account Name"},new String[]{"Code","Name"},new String[]{"S","S"},new String[]{"Code","Name","Phone1","Phone2","Phone3"},"SNoName = 'فرعي'",new String[]{},new String[]{"Code"},new int[]{__c.PerXToCurrent((float) (20),ba),__c.PerXToCurrent((float) (65),ba)-__c.DipToCurrent((int) (10))});
 };
 }else {
_dialogbody.AddView((android.view.View)(_mbase1.getObject()),__c.DipToCurrent((int) (5)),(int) (__c.DipToCurrent((int) (5))*_r),__c.PerXToCurrent((float) (60),ba)-__c.DipToCurrent((int) (10)),(int) (__c.DipToCurrent((int) (35))*_r));
_mbase1.AddView((android.view.View)(_btn_delete.getObject()),__c.DipToCurrent((int) (2)),__c.DipToCurrent((int) (2)),(int) (__c.DipToCurrent((int) (31))*_r),(int) (__c.DipToCurrent((int) (31))*_r));
_mbase1.AddView((android.view.View)(_searchtext.getObject()),(int) (__c.DipToCurrent((int) (25))*_r),(int) (0),(int) (_mbase1.getWidth()-__c.DipToCurrent((int) (25))*_r),(int) (__c.DipToCurrent((int) (35))*_r));
// The table panel sits 45 dip × _r from the top, below the search bar, and takes the remaining
// dialog height after the title space.
_dialogbody.AddView((android.view.View)(_ptable.getObject()),__c.DipToCurrent((int) (5)),(int) (__c.DipToCurrent((int) (45))*_r),__c.PerXToCurrent((float) (60),ba)-__c.DipToCurrent((int) (10)),(int) (__c.PerYToCurrent((float) (80),ba)-__c.DipToCurrent((int) (70))-__c.DipToCurrent((int) (45))*_r));
_table1._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(_ptable.getObject()))),__c.DipToCurrent((int) (0)),__c.DipToCurrent((int) (0)),_ptable.getWidth(),_ptable.getHeight());
_dlgparams.setTitleHeight(__c.DipToCurrent((int) (70)));
_dlgparams.setDialogBody((android.view.View)(_dialogbody.getObject()));
_dlgparams.setBodyWidth(__c.PerXToCurrent((float) (60),ba));
_dlgparams.setBodyHeight(__c.PerYToCurrent((float) (80),ba)-__c.DipToCurrent((int) (60)));
if (_main._xlang==0) { 
_setquery("ACC_A",new String[]{"رمز الحساب","إسم الحساب"},new String[]{"Code","Name"},new String[]{"S","S"},new String[]{"Code","Name","Phone1","Phone2","Phone3"},"SNoName = 'فرعي'",new String[]{},new String[]{"Code"},new int[]{__c.PerXToCurrent((float) (15),ba),__c.PerXToCurrent((float) (45),ba)-__c.DipToCurrent((int) (10))});
 }else {
_setquery("ACC_A",new String[]{"Account Code","Account Name"},new String[]{"Code","Name"},new String[]{"S","S"},new String[]{"Code","Name","Phone1","Phone2","Phone3"},"SNoName = 'فرعي'",new String[]{},new String[]{"Code"},new int[]{__c.PerXToCurrent((float) (15),ba),__c.PerXToCurrent((float) (45),ba)-__c.DipToCurrent((int) (10))});
 };
 };
 };
// The search text must be set before _make_query, because the Like clauses read it.
_searchtext.setText(BA.ObjectToCharSequence(_searchwrd));
if (_make_query().equals("") == false) { 
// The dialog opens only when the query is non-empty and the database load succeeded; otherwise
// _show returns without showing anything.
if (_ref()) { 
if (_main._xlang==0) { 
_dlgparams.setTitle("نافذة البحث");
 }else {
_dlgparams.setTitle("Search Window");
 };
// Detaches the body from any earlier parent so BetterDialogs can attach it again on repeat calls;
// Android rejects adding a view that already has a parent.
_dialogbody.RemoveView();
_searchdialog.CanceledOnTouchOutside = __c.True;
_searchdialog.CustomDialog(_dlgparams,"SearchDialog",ba);
 };
 };
return "";
}
/**
 * Takes columns 0 and 1 of the clicked row, whichever column was clicked, and closes the dialog
 * with a positive result. That result reaches the callback through _searchdialog_closing.
 */
public String  _table1_cellclick(int _column,int _row) throws Exception{
_scode = _table1._getvalue((int) (0),_row);
_sname = _table1._getvalue((int) (1),_row);
_searchdialog.CloseDialog(__c.DialogResponse.POSITIVE);
return "";
}

	/**
	 * Returning SubNotFound leaves sub dispatch to the BA lookup built from htSubs; only the
	 * sender is recorded here.
	 */
	@Override
	public Object callSub(String sub, Object sender, Object[] args) throws Exception {
		BA.senderHolder.set(sender);
		return BA.SubDelegator.SubNotFound;
	}
}
