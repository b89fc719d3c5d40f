/*
 * Builds a one-line text field with a lookup list that drops down from it. _initialize styles a
 * bordered panel that holds an EditText, _addtoactivity places them, and _setquery stores the
 * table, the fields and the filters. The edit events call _showlist, which gets rows from
 * _loadrows (through _make_query, from SQLite or from the server as main._databasetype picks) and
 * filters them into _shown, so each list line has the same index as its row there.
 * _lvlist_itemclick reads _shown to set _temp_id and the text, with _busy raised so this text
 * change does not reopen the list. _listshown records whether _ppopup is attached to the activity.
 * Call _initialize before _addtoactivity, since _addtoactivity adds the views that _initialize
 * creates.
 */
package net.zalnetro.account;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.ListViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * A one-line text field with a lookup list. Typing in the field, or tapping it, opens a list of the
 * rows of the query set by _setquery under it (over it near the bottom of the activity), narrowed
 * to the rows where a search field contains the typed text; Enter, a second tap or leaving the
 * field closes it. Picking a row puts its display column in the field and its first column (the
 * Code) in the temp id. The temp id stays when the text is edited afterwards, so owners clear it
 * themselves when they need to.
 * Every change of the text reaches the owner's <eventname>_TextChanged(Id, Text) when the owner has
 * that sub: Id is the temp id (the picked row's Code) and Text the new text.
 * The typed text is never put into the SQL: the query holds only what the owner gave to _setquery,
 * and the narrowing is done on the loaded rows.
 */
public class searchedit extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared by every instance; the first instance to initialize fills it from this class's
     * methods.
     */
    private static HashMap<String, Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            // The BA is created once per instance, so calling _initialize again reuses it.
            ba = new BA(_ba, this, htSubs, "net.zalnetro.account.searchedit");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        // Runs _class_globals on every call, in shell mode through reflection and otherwise as an
        // event, so a second _initialize resets every field below.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", net.zalnetro.account.searchedit.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public net.zalnetro.account.class1 _cl1 = null;
/**
 * Scale copied from main._reheight when the globals run; it multiplies the text size and the
 * height of a list item.
 */
public double _r = 0;
public String _eventname = "";
public Object _callback = null;
public ActivityWrapper _activity = null;
public int _selectedcolor = 0;
public int _columncount = 0;
/**
 * Holds the first column of the last picked row. Typing does not clear it, and _set_temp_id
 * overwrites it.
 */
public String _temp_id = "";
/**
 * True only while code sets the text, so _edit_textchanged skips the list.
 */
public boolean _busy = false;
/**
 * True exactly while _ppopup is attached to the activity.
 */
public boolean _listshown = false;
public PanelWrapper _mbase = null;
public EditTextWrapper _edit = null;
/**
 * The popup frame. It is added to the activity, not to the field's parent, so it can float over
 * other views.
 */
public PanelWrapper _ppopup = null;
public ListViewWrapper _lvlist = null;
/**
 * Every loaded row as a String array in _fields order.
 */
public List _rows = null;
/**
 * The rows that passed the filter, in list order, so the position from the list's ItemClick
 * indexes it directly.
 */
public List _shown = null;
public String _tablename = "";
/**
 * Rebuilt by every _make_query call.
 */
public String _query = "";
public String[] _fields = null;
public String[] _search_fields = null;
public String[] _heads = null;
public String _otherfilter = "";
public String[] _groupby_fields = null;
public String[] _orderby_fields = null;
public String[] _types = null;
/**
 * One width per field. A width of 0 leaves that field out of the list line, and the sum of the
 * widths sets the popup's width.
 */
public int[] _columnswidths = null;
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
 * Adds the field to parent (an activity, or a panel wrapped as one) at the given place. The text
 * box is added with width and height -1 (fill the parent), so it follows the panel when the panel
 * is moved or resized later, e.g. over a grid cell.
 */
public String  _addtoactivity(ActivityWrapper _parent,int _left,int _top,int _width,int _height) throws Exception{
_parent.AddView((android.view.View)(_mbase.getObject()),_left,_top,_width,_height);
_mbase.AddView((android.view.View)(_edit.getObject()),(int) (0),(int) (0),(int) (-1),(int) (-1));
return "";
}
/**
 * White with a 1dip border in the program's border colour and rounded 2dip corners, as textedit.
 */
public anywheresoftware.b4a.objects.drawable.ColorDrawable  _background(int _bcolor) throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// The border colour comes from the argument: _initialize passes main._bordercolor for the field
// and _selectedcolor for the popup frame.
_cd.Initialize2(__c.Colors.White,__c.DipToCurrent((int) (2)),__c.DipToCurrent((int) (1)),_bcolor);
return _cd;
}
public String  _class_globals() throws Exception{
_cl1 = new net.zalnetro.account.class1();
// Read once here, so later changes to main._reheight do not reach an existing instance.
_r = _main._reheight;
_eventname = "";
// Placeholder until _initialize stores the owner.
_callback = new Object();
_activity = new ActivityWrapper();
_selectedcolor = 0;
_columncount = 0;
_temp_id = "";
_busy = __c.False;
_listshown = __c.False;
_mbase = new PanelWrapper();
_edit = new EditTextWrapper();
_ppopup = new PanelWrapper();
_lvlist = new ListViewWrapper();
// Created but not initialized, so on the first open the IsInitialized check in _showlist loads the
// rows.
_rows = new List();
_shown = new List();
_tablename = "";
_query = "";
// Empty arrays make _make_query return "" until _setquery supplies fields.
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
_columnswidths = new int[(int) (0)];
return "";
}
/**
 * A tap on the field (once it has the focus) opens the list with fresh rows, or closes it.
 */
public String  _edit_click() throws Exception{
if (_listshown) { 
_hidelist();
 }else {
// Opening by a tap always reloads, so rows changed elsewhere show up.
_showlist(__c.True);
 };
return "";
}
/**
 * Enter ends the typing, so the list goes away.
 */
public String  _edit_enterpressed() throws Exception{
_hidelist();
return "";
}
/**
 * The list goes when the field loses the focus. Getting the focus does not open it, as the first
 * field of a screen gets the focus by itself.
 */
public String  _edit_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus==__c.False) { 
// Hiding is harmless when the list is already closed, because _hidelist checks _listshown.
_hidelist();};
return "";
}
/**
 * Typing opens the list (with fresh rows) or narrows it. A text set by code (_busy) leaves the
 * list alone. Either way the change goes on to the owner as <eventname>_TextChanged(temp id, new
 * text).
 */
public String  _edit_textchanged(String _old,String _new) throws Exception{
if (_busy==__c.False) { 
// If the list is closed, the first keystroke reloads the rows (_showlist(True)). Later keystrokes,
// with the list open, filter the rows already in memory (_showlist(False)).
_showlist(__c.Not(_listshown));};
if (__c.SubExists(ba,_callback,_eventname+"_TextChanged")) { 
// The Id passed is whatever _temp_id holds, possibly the Code of an earlier pick that no longer
// matches the typed text.
__c.CallSubNew3(ba,_callback,_eventname+"_TextChanged",(Object)(_temp_id),(Object)(_new));};
return "";
}
public String  _get_temp_id() throws Exception{
return _temp_id;
}
public String  _hidelist() throws Exception{
// The guard keeps RemoveView to a popup that is actually attached.
if (_listshown) { 
_ppopup.RemoveView();
_listshown = __c.False;
 };
return "";
}
/**
 * _activity is where the list shows (the activity itself). _columncount tells which column is
 * shown in the field after a pick: the second with 2 columns (Code, Name), the first with 1.
 * _selectedcolor marks the touched row of the list.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,ActivityWrapper _act,Object _cb,String _ename,int _scolor,int _ccount) throws Exception{
// Must come first: it resets all the globals, so anything stored before it would be lost.
innerInitialize(_ba);
_activity = _act;
_callback = _cb;
_eventname = _ename;
_selectedcolor = _scolor;
_columncount = _ccount;
// class1 gets this class's BA, which _loadrows then uses to reach the database.
_cl1._initialize(ba);
_mbase.Initialize(ba,"");
_mbase.setBackground(_background(_main._bordercolor).getObject());
// The "Edit" prefix routes the text box's events to _edit_click, _edit_enterpressed,
// _edit_focuschanged and _edit_textchanged.
_edit.Initialize(ba,"Edit");
_edit.setSingleLine(__c.True);
// Transparent, so the bordered background of _mbase shows through.
_edit.setColor(__c.Colors.Transparent);
_edit.setTextColor(__c.Colors.Black);
// For example, with _r = 1.25 the text is 20.
_edit.setTextSize((float) (16*_r));
_edit.setGravity(__c.Gravity.CENTER_VERTICAL);
_edit.getObject().setPadding(__c.DipToCurrent((int) (4)),(int) (0),__c.DipToCurrent((int) (4)),(int) (0));
_ppopup.Initialize(ba,"");
// The list is later inset 2dip inside this panel, so this background shows as a frame in the
// selected colour.
_ppopup.setBackground(_background(_selectedcolor).getObject());
return "";
}
/**
 * Loads every row of the query into _rows, each as a String array in the order of _fields, with
 * "" for NULL. On the server path the first entry of _data_read holds the column names and the
 * rows follow.
 */
public boolean  _loadrows() throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = null;
List _list1 = null;
List _row = null;
String[] _values = null;
int _i = 0;
int _j = 0;
// Emptied first, so a failed load leaves an empty, initialized list rather than stale rows.
_rows.Initialize();
// Rebuilds _query. An empty result means no fields or no table, and the load fails.
if (_make_query().equals("")) { 
return __c.False;};
// True selects the local SQLite database; False selects the server path below.
if (_main._databasetype==__c.True) { 
if (_main._sqldb.IsInitialized()==__c.False) { 
// The database is opened lazily, on the first load that needs it.
_main._sqldb = _cl1._open_sqlite_database(_main._sqldb);};
_cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cur.setObject(_main._sqldb.ExecQuery(_query));
{
final int step1 = 1;
final int limit1 = (int) (_cur.getRowCount()-1);
for (_i = (int) (0) ; (step1 > 0 && _i <= limit1) || (step1 < 0 && _i >= limit1); _i = ((int)(0 + _i + step1)) ) {
_cur.setPosition(_i);
_values = new String[_fields.length];
{
final int step2 = 1;
final int limit2 = (int) (_fields.length-1);
for (_j = (int) (0) ; (step2 > 0 && _j <= limit2) || (step2 < 0 && _j >= limit2); _j = ((int)(0 + _j + step2)) ) {
// Read by column name, so every entry of _fields must match a column name of the result.
_values[_j] = _cur.GetString(_fields[_j]);
if (_values[_j]==null) { 
_values[_j] = "";};
 }
};
// Each row is an array of _fields.length strings, which is what _showlist and _lvlist_itemclick
// index.
_rows.Add((Object)(_values));
 }
};
// The cursor is closed only after every row has been copied into strings.
_cur.Close();
 }else {
if (_cl1._open_database()==__c.False) { 
return __c.False;};
// The rows from the server come back as a list of lists.
_list1 = _cl1._data_read(_query,__c.False);
_row = new List();
{
final int step3 = 1;
final int limit3 = (int) (_list1.getSize()-1);
// Starts at 1 to skip the entry that holds the column names.
for (_i = (int) (1) ; (step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3); _i = ((int)(0 + _i + step3)) ) {
_row.setObject((java.util.List)(_list1.Get(_i)));
_values = new String[_fields.length];
{
final int step4 = 1;
final int limit4 = (int) (_fields.length-1);
for (_j = (int) (0) ; (step4 > 0 && _j <= limit4) || (step4 < 0 && _j >= limit4); _j = ((int)(0 + _j + step4)) ) {
// Values are taken by position. This matches _fields because _make_query selects the fields in
// that order. Short rows are padded with "".
if (_j<_row.getSize() && _row.Get(_j)!=null) { 
_values[_j] = BA.ObjectToString(_row.Get(_j));
 }else {
_values[_j] = "";
 };
 }
};
_rows.Add((Object)(_values));
 }
};
 };
// True even when no rows came back; _showlist then shows nothing.
return __c.True;
}
/**
 * The user picked a row: the list goes, the row's first column becomes the temp id and its
 * display column the text, which raises TextChanged(Code, Name) once.
 */
public String  _lvlist_itemclick(int _position,Object _value) throws Exception{
String[] _values = null;
// position indexes _shown, the filtered rows, not _rows.
_values = (String[])(_shown.Get(_position));
// Hidden first, so the text change below finds the list closed.
_hidelist();
// Set before the text, so the TextChanged raised by setText carries the new Code.
_temp_id = _values[(int) (0)];
// Keeps _edit_textchanged from reopening the list for this change.
_busy = __c.True;
// With fields {Code, Name} and _columncount 2 the Name goes into the field; with _columncount 1,
// or a one-field row, the Code does.
if (_columncount>1 && _values.length>1) { 
_edit.setText(BA.ObjectToCharSequence(_values[(int) (1)]));
 }else {
_edit.setText(BA.ObjectToCharSequence(_values[(int) (0)]));
 };
_busy = __c.False;
return "";
}
/**
 * Builds the SELECT from what _setquery stored, without the search text: "Select Code, Name From
 * ACC_A Where SNoName = '...' Order By Code". Returns "" when there are no fields or no table.
 */
public String  _make_query() throws Exception{
int _i = 0;
// Without fields or a table no query is built, and _query ends as "".
if (_fields.length>0 && _tablename.equals("") == false) { 
{
final int step2 = 1;
final int limit2 = (int) (_fields.length-1);
for (_i = (int) (0) ; (step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2); _i = ((int)(0 + _i + step2)) ) {
if (_i>0) { 
_query = _query+", "+_fields[_i];
 }else {
// The first field restarts _query, so the previous query is discarded: {Code, Name} gives "Select
// Code", then "Select Code, Name".
_query = "Select "+_fields[_i];
 };
 }
};
// The table comes from _setquery and is not checked here.
_query = _query+" From "+_tablename;
// The filter is the owner's own SQL condition, appended as given.
if (_otherfilter.equals("") == false) { 
_query = _query+" Where "+_otherfilter;};
{
final int step9 = 1;
final int limit9 = (int) (_groupby_fields.length-1);
// An empty group-by array adds nothing, and the same holds for the order-by loop below.
for (_i = (int) (0) ; (step9 > 0 && _i <= limit9) || (step9 < 0 && _i >= limit9); _i = ((int)(0 + _i + step9)) ) {
if (_i>0) { 
_query = _query+", "+_groupby_fields[_i];
 }else {
// The first field opens the clause and the others follow after commas, so {A, B} gives " Group By
// A, B".
_query = _query+" Group By "+_groupby_fields[_i];
 };
 }
};
{
final int step16 = 1;
final int limit16 = (int) (_orderby_fields.length-1);
for (_i = (int) (0) ; (step16 > 0 && _i <= limit16) || (step16 < 0 && _i >= limit16); _i = ((int)(0 + _i + step16)) ) {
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
public String  _set_temp_id(String _id) throws Exception{
_temp_id = _id;
return "";
}
public String  _sethint(String _hint) throws Exception{
_edit.setHint(_hint);
return "";
}
/**
 * Stores the arrays as given, as frml401._setquery does. heads and types are kept with the rest;
 * the list shows the columns whose width is not 0, side by side on one line. The rows are loaded
 * again the next time the list opens.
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
// An uninitialized list, so the next _showlist reloads even when called with False.
_rows = new List();
return "";
}
/**
 * A text set by code does not open the list, and closes it if it is open. It raises TextChanged
 * with the temp id as it stands, so owners set the temp id after the text.
 */
public String  _settext(String _text) throws Exception{
// Closed first, as the flag below keeps the list from reopening.
_hidelist();
_busy = __c.True;
_edit.setText(BA.ObjectToCharSequence(_text));
// The flag is cleared straight after the synchronous setText, so the user's typing opens the list
// again.
_busy = __c.False;
return "";
}
public String  _settextlength(int _length) throws Exception{
// This replaces any input filters the text box had with this one length limit.
_edit.getObject().setFilters(new android.text.InputFilter[]{new android.text.InputFilter.LengthFilter(_length)});
return "";
}
public String  _settextsize(float _size) throws Exception{
_edit.setTextSize(_size);
return "";
}
public String  _setvisible(boolean _visible) throws Exception{
if (_visible==__c.False) { 
// Closing the list first keeps a popup from being left on the activity after its field is hidden.
_hidelist();};
_mbase.setVisible(_visible);
return "";
}
/**
 * Fills the list with the rows where a search field contains the text (any case; every row when
 * the text is empty) and hangs it under the field, or above it when there is no room below. It
 * shows at most 6 rows at a time and scrolls for the rest. _reload loads the rows from the
 * database first; typing reuses the rows loaded when the list opened.
 */
public String  _showlist(boolean _reload) throws Exception{
String _text = "";
String[] _values = null;
String _line = "";
boolean _match = false;
int _i = 0;
int _j = 0;
int _k = 0;
int _w = 0;
int _h = 0;
int _itemh = 0;
int _b = 0;
int _aw = 0;
int _ah = 0;
int _left = 0;
int _top = 0;
int[] _loc = null;
int[] _aloc = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
// Loads when asked to, and also on the first open or after _setquery, while _rows is still
// uninitialized.
if (_reload || _rows.IsInitialized()==__c.False) { 
if (_loadrows()==__c.False) { 
_hidelist();
return "";
 };
 };
// The popup must leave the activity before it is added again below, since Android does not let a
// view be added while it already has a parent.
_hidelist();
// Both sides are lower-cased, so "  Ab" becomes "ab" and matches "CAB".
_text = _edit.getText().trim().toLowerCase();
_b = __c.DipToCurrent((int) (2));
// For example, at density 1 with _r = 1.5 the items are 60 pixels tall.
_itemh = (int) (__c.DipToCurrent((int) (40))*_r);
_ppopup.RemoveAllViews();
// A new ListView is made on every call; RemoveAllViews above drops the old one.
_lvlist = new ListViewWrapper();
_lvlist.Initialize(ba,"lvList");
_lvlist.getSingleLineLayout().setItemHeight(_itemh);
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// A plain rectangle in the selected colour is used as the selector that marks the touched row.
_cd.Initialize(_selectedcolor,(int) (0));
_lvlist.getObject().setSelector(_cd.getObject());
_shown.Initialize();
{
final int step1 = 1;
final int limit1 = (int) (_rows.getSize()-1);
for (_i = (int) (0) ; (step1 > 0 && _i <= limit1) || (step1 < 0 && _i >= limit1); _i = ((int)(0 + _i + step1)) ) {
_values = (String[])(_rows.Get(_i));
// An empty text matches every row before any field is tested.
_match = _text.equals("");
{
final int step2 = 1;
final int limit2 = (int) (_search_fields.length-1);
for (_j = (int) (0) ; (step2 > 0 && _j <= limit2) || (step2 < 0 && _j >= limit2); _j = ((int)(0 + _j + step2)) ) {
// A search field is looked for among the selected fields; one that is not selected is skipped.
{
final int step3 = 1;
final int limit3 = (int) (_fields.length-1);
for (_k = (int) (0) ; (step3 > 0 && _k <= limit3) || (step3 < 0 && _k >= limit3); _k = ((int)(0 + _k + step3)) ) {
// With search fields {"name"} and fields {"Code","Name"}, only k = 1 is tested; "cash" then
// matches a row whose Name is "Petty Cash".
if (_fields[_k].equalsIgnoreCase(_search_fields[_j]) && _values[_k].toLowerCase().contains(_text)) { 
_match = __c.True;};
 }
};
 }
};
if (_match) { 
_line = "";
{
final int step4 = 1;
final int limit4 = (int) (_fields.length-1);
for (_k = (int) (0) ; (step4 > 0 && _k <= limit4) || (step4 < 0 && _k >= limit4); _k = ((int)(0 + _k + step4)) ) {
// A column with width 0 is hidden, as in the grids.
if (_k>=_columnswidths.length || _columnswidths[_k]>0) { 
if ((_line).equals("")) { 
_line = _values[_k];
 }else {
_line = _line+"  -  "+_values[_k];
 };
 };
 }
};
_lvlist.AddSingleLine(BA.ObjectToCharSequence(_line));
// Added in the same order as the list lines, which keeps positions aligned for _lvlist_itemclick.
_shown.Add((Object)(_values));
 };
 }
};
// With no match the list stays closed (it was hidden above), so the next keystroke reloads the
// rows.
if (_shown.getSize()==0) { 
return "";};
// The list is as wide as the owner's columns together (the field's width when they add up to 0)
// and never wider than the activity.
_aw = _activity.getObject().getWidth();
_ah = _activity.getObject().getHeight();
if (_aw<=0) { 
// Before layout the activity can report 0, so the full screen is used instead.
_aw = __c.PerXToCurrent((float) (100),ba);};
if (_ah<=0) { 
_ah = __c.PerYToCurrent((float) (100),ba);};
_w = 0;
{
final int step5 = 1;
final int limit5 = (int) (_columnswidths.length-1);
for (_k = (int) (0) ; (step5 > 0 && _k <= limit5) || (step5 < 0 && _k >= limit5); _k = ((int)(0 + _k + step5)) ) {
_w = (int) (_w+_columnswidths[_k]);
 }
};
if (_w<=0) { 
_w = _mbase.getWidth();};
// Widths {80, 200} with _b = 2 give 284. The width is then capped at the activity's width.
_w = (int) (_w+_b*2);
if (_w>_aw) { 
_w = _aw;};
// The height fits at most 6 items plus their 1-pixel dividers and the frame: 10 matches with items
// 40 tall give 6 * 41 + 4 = 250.
_h = (int) (Math.min(_shown.getSize(),6)*(_itemh+1)+_b*2);
// The field's place in the activity, whatever panels and scroll views it sits in.
_loc = new int[(int) (2)];
_aloc = new int[(int) (2)];
_mbase.getObject().getLocationInWindow(_loc);
_activity.getObject().getLocationInWindow(_aloc);
// The field's bottom edge, in activity coordinates.
_top = (int) (_loc[(int) (1)]-_aloc[(int) (1)]+_mbase.getHeight());
if (_top+_h>_ah) { 
// If the list would run past the bottom, it goes above the field instead.
_top = (int) (_loc[(int) (1)]-_aloc[(int) (1)]-_h);};
if (_top<0) { 
// If neither side fits, the list starts at the top and may cover the field.
_top = (int) (0);};
// Language 0 reads right to left, so the list lines up with the field's right edge there.
if (_main._xlang==0) { 
// A field at left 100, 200 wide, with a 284-wide list gives 100 + 200 - 284 = 16.
_left = (int) (_loc[(int) (0)]-_aloc[(int) (0)]+_mbase.getWidth()-_w);
 }else {
_left = (int) (_loc[(int) (0)]-_aloc[(int) (0)]);
 };
if (_left+_w>_aw) { 
// Clamped so the list stays inside the activity horizontally.
_left = (int) (_aw-_w);};
if (_left<0) { 
_left = (int) (0);};
// The list is inset by _b on every side, leaving the frame visible.
_ppopup.AddView((android.view.View)(_lvlist.getObject()),_b,_b,(int) (_w-_b*2),(int) (_h-_b*2));
_activity.AddView((android.view.View)(_ppopup.getObject()),_left,_top,_w,_h);
// Set only here, after the popup is attached; _hidelist clears it.
_listshown = __c.True;
return "";
}
public String  _text() throws Exception{
return _edit.getText();
}

	@Override
	public Object callSub(String sub, Object sender, Object[] args) throws Exception {
		// Stores the sender and reports SubNotFound, so BA falls back to its method table.
		BA.senderHolder.set(sender);
		return BA.SubDelegator.SubNotFound;
	}
}
