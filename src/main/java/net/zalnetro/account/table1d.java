/*
 * Builds the grid from nested views: a light-grey base holds a horizontal scroll view, whose panel
 * carries the header panel and a vertical scroll view with the cell panel. _initialize sizes the
 * column arrays and _addtoactivity builds the views. Each load passes through _setcolumns and
 * _layoutcolumns to place the columns, fills _rows with formatted String arrays, and has _showrows
 * make one label per visible cell, kept row by row in _cells. Taps go to _cell_click, which finds
 * the cell from its position and marks its row through _markrow. Call _initialize, then
 * _addtoactivity, before any load.
 */
package net.zalnetro.account;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * A read-only grid: a header row over a body of rows, loaded from a query on SQLite
 * (_loadsqlitedb) or on the server (_loadsql, through class1._data_read). Column i shows field
 * fields[i] under header heads[i], widths[i] pixels wide, formatted by types[i]:
 * "S" text as stored, "N" a whole number ("12"), "DD" an amount with exactly main._users_digits
 * decimals ("150.00"), "DC" a quantity with up to main._users_digits decimals ("2.5", "3"), "D" the
 * number as BA.NumberToString writes it. No value is grouped by thousands, so the owners can read
 * it back with Double.parseDouble or stringfunctions._val. An empty or NULL field stays "".
 * A width of 0 hides the column, but its values are still loaded and _getvalue reads them.
 * The grid scrolls both ways: the columns may add up to more than the given width.
 * A tap on a cell marks its row in the selected colour and raises
 * <eventname>_CellClick(Column, Row) when the owner has that sub.
 */
public class table1d extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * The sub table is shared by all instances and filled by the first instance only.
     */
    private static HashMap<String, Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "net.zalnetro.account.table1d");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode _class_globals is called by reflection. Otherwise it is raised as an
        // event. Either way the globals are reset on every initialize.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", net.zalnetro.account.table1d.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public net.zalnetro.account.class1 _cl1 = null;
public double _r = 0;
public String _eventname = "";
public Object _callback = null;
/**
 * Fixes the length of every column array, and every load must supply at least this many heads,
 * fields, types and widths.
 */
public int _numberofcolumns = 0;
public int _selectedcolor = 0;
/**
 * Used both to place cells and to work out a tapped cell's row, so the two stay consistent.
 */
public int _rowheight = 0;
public int _headerheight = 0;
/**
 * The smallest width the scrolled panels are given, even when the columns add up to less.
 */
public int _tablewidth = 0;
public int _tableheight = 0;
public anywheresoftware.b4a.objects.PanelWrapper _mbase = null;
public anywheresoftware.b4a.objects.HorizontalScrollViewWrapper _hsv = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlheader = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _sv = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlcells = null;
public anywheresoftware.b4a.objects.LabelWrapper[] _headers = null;
public int[] _columnswidths = null;
/**
 * The x position of each column, set by _layoutcolumns; _cell_click matches a tapped label's left
 * against these.
 */
public int[] _columnslefts = null;
public String[] _columntypes = null;
/**
 * Each entry is a String array of formatted texts, one per column, hidden columns included.
 */
public anywheresoftware.b4a.objects.collections.List _rows = null;
/**
 * Each entry is the LabelWrapper array of one row; slots for hidden columns stay uninitialized.
 */
public anywheresoftware.b4a.objects.collections.List _cells = null;
/**
 * -1 means no row is marked.
 */
public int _selectedrow = 0;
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
 * Places the grid on parent (an activity, or a panel wrapped as one). The header labels are made
 * here, empty and sharing the width equally, so the grid shows before the first load; the loaders
 * then give them their texts and widths.
 */
public String  _addtoactivity(anywheresoftware.b4a.objects.ActivityWrapper _parent,int _left,int _top,int _width,int _height) throws Exception{
int _i = 0;
// Kept as the minimum width that _layoutcolumns gives the scrolled panels.
_tablewidth = _width;
_tableheight = _height;
_mbase.Initialize(ba,"");
// This grey shows through the 1-pixel gaps between cells and headers as grid lines.
_mbase.setColor(__c.Colors.LightGray);
_parent.AddView((android.view.View)(_mbase.getObject()),_left,_top,_width,_height);
// The header and the body sit on the horizontal scroll view's panel, so they scroll sideways
// together; only the body scrolls up and down.
_hsv.Initialize(ba,_width,"");
_mbase.AddView((android.view.View)(_hsv.getObject()),(int) (0),(int) (0),_width,_height);
// The inner panel is as tall as the grid, so the header and the vertical scroll view fit in it.
_hsv.getPanel().setHeight(_height);
_pnlheader.Initialize(ba,"");
_pnlheader.setColor(__c.Colors.LightGray);
_hsv.getPanel().AddView((android.view.View)(_pnlheader.getObject()),(int) (0),(int) (0),_width,_headerheight);
// The inner height starts at 0; _showrows sets it to the rows' total height.
_sv.Initialize(ba,(int) (0));
// The body fills the height left under the header.
_hsv.getPanel().AddView((android.view.View)(_sv.getObject()),(int) (0),_headerheight,_width,(int) (_height-_headerheight));
// The cells go straight on the scroll view's inner panel.
_pnlcells = _sv.getPanel();
_pnlcells.setColor(__c.Colors.LightGray);
{
final int step14 = 1;
final int limit14 = (int) (_numberofcolumns-1);
for (_i = (int) (0) ; (step14 > 0 && _i <= limit14) || (step14 < 0 && _i >= limit14); _i = ((int)(0 + _i + step14)) ) {
_headers[_i].Initialize(ba,"");
_headers[_i].setColor(_main._headbackcolor);
_headers[_i].setTextColor(__c.Colors.White);
_headers[_i].setTypeface(__c.Typeface.DEFAULT_BOLD);
_headers[_i].setTextSize((float) (14*_r));
_headers[_i].setGravity(__c.Gravity.CENTER);
// Added 0 wide at 0; _layoutcolumns below sets each left and width.
_pnlheader.AddView((android.view.View)(_headers[_i].getObject()),(int) (0),(int) (0),(int) (0),(int) (_headerheight-1));
// For example, a width of 300 over 3 columns gives 100 each, and 300 over 7 gives 42 after the
// cast.
_columnswidths[_i] = (int) (_width/(double)_numberofcolumns);
 }
};
_layoutcolumns();
return "";
}
/**
 * A tap on a cell: its row is found from the label's top and its column from the label's left,
 * since every cell stands at its column's left and row * _rowheight.
 */
public String  _cell_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
int _row = 0;
int _column = 0;
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
// The tapped label comes from the sender that BA stored for this event.
_lbl = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(BA.senderHolder.get()));
// With rows 30 tall, a label at top 90 is row 3, the fourth row.
_row = (int) (__c.Floor(_lbl.getTop()/(double)_rowheight));
_column = _columnat(_lbl.getLeft());
// Taps that match no visible column, or a row past the loaded ones, are ignored.
if (_column<0 || _row>=_rows.getSize()) { 
return "";};
// The row is marked before the event, so the owner already sees it marked.
_markrow(_row);
if (__c.SubExists(ba,_callback,_eventname+"_CellClick")) { 
__c.CallSubNew3(ba,_callback,_eventname+"_CellClick",(Object)(_column),(Object)(_row));};
return "";
}
public String  _class_globals() throws Exception{
_cl1 = new net.zalnetro.account.class1();
_r = _main._reheight;
_eventname = "";
_callback = new Object();
_numberofcolumns = 0;
_selectedcolor = 0;
_rowheight = 0;
_headerheight = 0;
_tablewidth = 0;
_tableheight = 0;
_mbase = new anywheresoftware.b4a.objects.PanelWrapper();
_hsv = new anywheresoftware.b4a.objects.HorizontalScrollViewWrapper();
_pnlheader = new anywheresoftware.b4a.objects.PanelWrapper();
_sv = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_pnlcells = new anywheresoftware.b4a.objects.PanelWrapper();
// A zero-length placeholder; _initialize makes the real arrays once the column count is known.
_headers = new anywheresoftware.b4a.objects.LabelWrapper[(int) (0)];
{
int d0 = _headers.length;
for (int i0 = 0;i0 < d0;i0++) {
_headers[i0] = new anywheresoftware.b4a.objects.LabelWrapper();
}
}
;
_columnswidths = new int[(int) (0)];
;
_columnslefts = new int[(int) (0)];
;
_columntypes = new String[(int) (0)];
java.util.Arrays.fill(_columntypes,"");
_rows = new anywheresoftware.b4a.objects.collections.List();
_cells = new anywheresoftware.b4a.objects.collections.List();
// No row is marked until a tap.
_selectedrow = (int) (-1);
return "";
}
/**
 * The column whose cells stand at _left, or -1. Hidden columns take no room, so they never match.
 */
public int  _columnat(int _left) throws Exception{
int _i = 0;
{
final int step1 = 1;
final int limit1 = (int) (_numberofcolumns-1);
for (_i = (int) (0) ; (step1 > 0 && _i <= limit1) || (step1 < 0 && _i >= limit1); _i = ((int)(0 + _i + step1)) ) {
// Widths {80, 0, 120} give lefts {0, 80, 80}: a left of 80 returns 2, because the hidden column 1
// is skipped.
if (_columnswidths[_i]>0 && _columnslefts[_i]==_left) { 
return _i;};
 }
};
return (int) (-1);
}
/**
 * The number of columns given to _initialize; every column array of a load has this length.
 */
public int  _columncount() throws Exception{
return _numberofcolumns;
}
/**
 * The text a cell shows for value under the column type. A value that is not a number stays as it
 * is in a number column, and NULL becomes "".
 */
public String  _formatvalue(Object _value,String _type) throws Exception{
String _text = "";
double _number = 0;
if (_value== null) { 
// NULL becomes "" whatever the type.
return "";};
_text = BA.ObjectToString(_value);
// Only the four number types are parsed; any other type, "S" included, keeps the text as it is.
switch (BA.switchObjectToInt(_type,"N","D","DD","DC")) {
case 0: 
case 1: 
case 2: 
case 3: {
try { _number = BA.ObjectToNumber(_text);
 } 
       catch (Exception e) {
			// A text that does not parse is recorded as the last exception and shown unchanged,
			// for example "n/a" in an "N" column.
			ba.setLastException(e);
return _text;
 };
 break; }
default: {
return _text;
 }
}
;
switch (BA.switchObjectToInt(_type,"N","D","DD")) {
case 0: {
// At most 0 fraction digits and no grouping, so the result is a whole number without separators.
return __c.NumberFormat2(_number,(int) (1),(int) (0),(int) (0),__c.False);
 }
case 1: {
return BA.NumberToString(_number);
 }
case 2: {
// With main._users_digits = 2, the value 150 gives "150.00".
return __c.NumberFormat2(_number,(int) (1),_main._users_digits,_main._users_digits,__c.False);
 }
default: {
// Reached only for "DC": trailing zeros drop, so 2.50 gives "2.5" and 3 gives "3".
return __c.NumberFormat2(_number,(int) (1),_main._users_digits,(int) (0),__c.False);
 }
}
}
/**
 * The header label of a column, with the text the last load gave it.
 */
public anywheresoftware.b4a.objects.LabelWrapper  _getheader(int _column) throws Exception{
// The column index is not checked against the number of columns.
return _headers[_column];
}
/**
 * The text of a cell as the grid shows it; hidden columns are read the same way.
 */
public String  _getvalue(int _column,int _row) throws Exception{
String[] _values = null;
// Reads the stored formatted text, so a hidden column's value is read the same way as a visible
// one's.
_values = (String[])(_rows.Get(_row));
return _values[_column];
}
/**
 * _columncount is the number of columns of every load. _selcolor marks the tapped row.
 * _popupflag is True only for the search popup of frml401 and False for every list screen; the
 * grid behaves the same for both.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _cb,String _ename,int _columncount,int _selcolor,boolean _popupflag) throws Exception{
int _i = 0;
// Resets every global, including _r from main, before the arguments are stored.
innerInitialize(_ba);
_callback = _cb;
_eventname = _ename;
_numberofcolumns = _columncount;
_selectedcolor = _selcolor;
_cl1._initialize(ba);
// main._reheight is the screen's text and row scale; it is 0 only before main has set it.
if (_r<=0) { 
_r = 1;};
// For example, at density 2 with _r = 1 rows are 60 pixels tall.
_rowheight = (int) (__c.DipToCurrent((int) (30))*_r);
_headerheight = (int) (__c.DipToCurrent((int) (36))*_r);
// Initialized here, so _rowcount is 0 before the first load.
_rows.Initialize();
_cells.Initialize();
// Every slot gets a wrapper, and _addtoactivity initializes the labels inside them.
_headers = new anywheresoftware.b4a.objects.LabelWrapper[_numberofcolumns];
{
int d0 = _headers.length;
for (int i0 = 0;i0 < d0;i0++) {
_headers[i0] = new anywheresoftware.b4a.objects.LabelWrapper();
}
}
;
_columnswidths = new int[_numberofcolumns];
;
_columnslefts = new int[_numberofcolumns];
;
_columntypes = new String[_numberofcolumns];
{
final int step20 = 1;
final int limit20 = (int) (_numberofcolumns-1);
for (_i = (int) (0) ; (step20 > 0 && _i <= limit20) || (step20 < 0 && _i >= limit20); _i = ((int)(0 + _i + step20)) ) {
// Every column shows its text as stored until a load gives it a type.
_columntypes[_i] = "S";
 }
};
return "";
}
/**
 * Puts the visible columns side by side from the left, in index order, and sizes the scrolled
 * panels to their sum (at least the grid's width). A hidden column gets no room: its labels are
 * 0 wide. Cells stand 1 pixel apart, so the grey behind them draws the grid lines.
 */
public String  _layoutcolumns() throws Exception{
int _i = 0;
int _left = 0;
_left = (int) (0);
{
final int step2 = 1;
final int limit2 = (int) (_numberofcolumns-1);
for (_i = (int) (0) ; (step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2); _i = ((int)(0 + _i + step2)) ) {
// A hidden column gets the same left as the next visible one but no width.
_columnslefts[_i] = _left;
_headers[_i].setLeft(_left);
if (_columnswidths[_i]>0) { 
// One pixel less than the column, leaving a grey gap as the line.
_headers[_i].setWidth((int) (_columnswidths[_i]-1));
_left = (int) (_left+_columnswidths[_i]);
 }else {
_headers[_i].setWidth((int) (0));
 };
 }
};
// With a grid 300 wide, columns totalling 250 give panels 300 wide; columns totalling 450 give
// 450, which then scrolls sideways.
if (_left<_tablewidth) { 
_left = _tablewidth;};
_hsv.getPanel().setWidth(_left);
_pnlheader.setWidth(_left);
_sv.setWidth(_left);
return "";
}
/**
 * Runs query on the server through class1._data_read and fills the grid as _loadsqlitedb does.
 * Entry 0 of the result names the columns, so each field is found there by name (class1._nfield);
 * the data rows follow from entry 1. Returns the number of rows loaded.
 */
public int  _loadsql(String[] _heads,String[] _fields,String[] _types,int[] _widths,String _query) throws Exception{
anywheresoftware.b4a.objects.collections.List _result = null;
anywheresoftware.b4a.objects.collections.List _head = null;
anywheresoftware.b4a.objects.collections.List _line = null;
int[] _positions = null;
String[] _values = null;
int _i = 0;
int _row = 0;
// Headers, types and widths are set first, so the cells are placed on the new layout.
_setcolumns(_heads,_types,_widths);
// Emptied first, so a query that returns nothing leaves an empty grid.
_rows.Initialize();
_result = new anywheresoftware.b4a.objects.collections.List();
_result = _cl1._data_read(_query,__c.False);
// An empty or uninitialized result skips straight to _showrows.
if (_result.IsInitialized() && _result.getSize()>0) { 
_head = new anywheresoftware.b4a.objects.collections.List();
_head = (anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_result.Get((int) (0))));
_positions = new int[_numberofcolumns];
;
{
final int step11 = 1;
final int limit11 = (int) (_numberofcolumns-1);
for (_i = (int) (0) ; (step11 > 0 && _i <= limit11) || (step11 < 0 && _i >= limit11); _i = ((int)(0 + _i + step11)) ) {
// Looked up by name, so the server's column order may differ from fields.
_positions[_i] = _cl1._nfield(_head,_fields[_i]);
 }
};
{
final int step14 = 1;
final int limit14 = (int) (_result.getSize()-1);
// Starts at 1 because entry 0 holds the column names.
for (_row = (int) (1) ; (step14 > 0 && _row <= limit14) || (step14 < 0 && _row >= limit14); _row = ((int)(0 + _row + step14)) ) {
_line = new anywheresoftware.b4a.objects.collections.List();
_line = (anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_result.Get(_row)));
_values = new String[_numberofcolumns];
// Filled with "" before the loop writes every column.
java.util.Arrays.fill(_values,"");
{
final int step18 = 1;
final int limit18 = (int) (_numberofcolumns-1);
for (_i = (int) (0) ; (step18 > 0 && _i <= limit18) || (step18 < 0 && _i >= limit18); _i = ((int)(0 + _i + step18)) ) {
_values[_i] = _formatvalue(_line.Get(_positions[_i]),_types[_i]);
 }
};
_rows.Add((Object)(_values));
 }
};
 };
// Runs even with no rows, clearing the body of the last load.
_showrows();
return _rows.getSize();
}
/**
 * Runs query on db as it is given and fills the grid: column i shows field fields[i] of each row,
 * formatted by types[i], under heads[i], widths[i] wide. Returns the number of rows loaded.
 */
public int  _loadsqlitedb(String[] _heads,String[] _fields,String[] _types,int[] _widths,String _query,anywheresoftware.b4a.sql.SQL _db) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = null;
String[] _values = null;
int _i = 0;
int _row = 0;
_setcolumns(_heads,_types,_widths);
_rows.Initialize();
_cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// The query is run as given, without changes.
_cur.setObject((android.database.Cursor)(_db.ExecQuery(_query)));
{
final int step7 = 1;
final int limit7 = (int) (_cur.getRowCount()-1);
for (_row = (int) (0) ; (step7 > 0 && _row <= limit7) || (step7 < 0 && _row >= limit7); _row = ((int)(0 + _row + step7)) ) {
_cur.setPosition(_row);
_values = new String[_numberofcolumns];
java.util.Arrays.fill(_values,"");
{
final int step11 = 1;
final int limit11 = (int) (_numberofcolumns-1);
for (_i = (int) (0) ; (step11 > 0 && _i <= limit11) || (step11 < 0 && _i >= limit11); _i = ((int)(0 + _i + step11)) ) {
// Read by column name; a NULL comes back as null, and _formatvalue turns it into "".
_values[_i] = _formatvalue((Object)(_cur.GetString(_fields[_i])),_types[_i]);
 }
};
_rows.Add((Object)(_values));
 }
};
// The cursor is closed before the body is built from the copied strings.
_cur.Close();
_showrows();
return _rows.getSize();
}
/**
 * Marks _row in the selected colour and gives the row marked before its white back.
 */
public String  _markrow(int _row) throws Exception{
// Checked against _cells, since _showrows resets the mark to -1 and drops the old labels.
if (_selectedrow>-1 && _selectedrow<_cells.getSize()) { 
_setrowcolor(_selectedrow,__c.Colors.White);};
_selectedrow = _row;
_setrowcolor(_selectedrow,_selectedcolor);
return "";
}
public int  _rowcount() throws Exception{
return _rows.getSize();
}
/**
 * Takes the header texts, types and widths of a load and lays the columns out again.
 */
public String  _setcolumns(String[] _heads,String[] _types,int[] _widths) throws Exception{
int _i = 0;
{
final int step1 = 1;
final int limit1 = (int) (_numberofcolumns-1);
for (_i = (int) (0) ; (step1 > 0 && _i <= limit1) || (step1 < 0 && _i >= limit1); _i = ((int)(0 + _i + step1)) ) {
// Each of heads, types and widths must have at least _numberofcolumns entries.
_headers[_i].setText(BA.ObjectToCharSequence(_heads[_i]));
_columntypes[_i] = _types[_i];
_columnswidths[_i] = _widths[_i];
 }
};
_layoutcolumns();
return "";
}
public String  _setrowcolor(int _row,int _color) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper[] _line = null;
int _i = 0;
_line = (anywheresoftware.b4a.objects.LabelWrapper[])(_cells.Get(_row));
{
final int step2 = 1;
final int limit2 = (int) (_numberofcolumns-1);
for (_i = (int) (0) ; (step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2); _i = ((int)(0 + _i + step2)) ) {
// Only visible cells have initialized labels, so hidden slots are skipped.
if (_line[_i].IsInitialized()) { 
_line[_i].setColor(_color);};
 }
};
return "";
}
/**
 * Builds the body again from _rows: one label per visible cell, none for hidden columns, and no
 * row marked.
 */
public String  _showrows() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper[] _line = null;
String[] _values = null;
int _i = 0;
int _row = 0;
// The old labels are removed before new ones are made, so a reload does not stack them.
_pnlcells.RemoveAllViews();
_cells.Initialize();
_selectedrow = (int) (-1);
// Sets the scrollable height: 25 rows 30 tall give 750.
_pnlcells.setHeight((int) (_rows.getSize()*_rowheight));
{
final int step6 = 1;
final int limit6 = (int) (_rows.getSize()-1);
for (_row = (int) (0) ; (step6 > 0 && _row <= limit6) || (step6 < 0 && _row >= limit6); _row = ((int)(0 + _row + step6)) ) {
_values = (String[])(_rows.Get(_row));
// Every slot gets a wrapper, but only visible columns initialize theirs, which is what
// _setrowcolor checks.
_line = new anywheresoftware.b4a.objects.LabelWrapper[_numberofcolumns];
{
int d0 = _line.length;
for (int i0 = 0;i0 < d0;i0++) {
_line[i0] = new anywheresoftware.b4a.objects.LabelWrapper();
}
}
;
{
final int step10 = 1;
final int limit10 = (int) (_numberofcolumns-1);
for (_i = (int) (0) ; (step10 > 0 && _i <= limit10) || (step10 < 0 && _i >= limit10); _i = ((int)(0 + _i + step10)) ) {
if (_columnswidths[_i]>0) { 
// The "Cell" event prefix sends taps on every cell to _cell_click.
_line[_i].Initialize(ba,"Cell");
_line[_i].setText(BA.ObjectToCharSequence(_values[_i]));
_line[_i].setColor(__c.Colors.White);
_line[_i].setTextColor(__c.Colors.Black);
_line[_i].setTextSize((float) (13*_r));
_line[_i].setGravity(__c.Gravity.CENTER);
// Each cell sits at its column's left and at row * _rowheight, the positions _cell_click reads
// back.
_pnlcells.AddView((android.view.View)(_line[_i].getObject()),_columnslefts[_i],(int) (_row*_rowheight),(int) (_columnswidths[_i]-1),(int) (_rowheight-1));
 };
 }
};
_cells.Add((Object)(_line));
 }
};
return "";
}

	/**
	 * Records the sender and always reports SubNotFound, so calls fall back to the BA method
	 * table.
	 */
	@Override
	public Object callSub(String sub, Object sender, Object[] args) throws Exception {
		BA.senderHolder.set(sender);
		return BA.SubDelegator.SubNotFound;
	}
}
