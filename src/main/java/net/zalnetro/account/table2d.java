/*
 * Shows rows of text in a scrollable grid of labels, with a header panel and a cell panel that
 * scroll sideways together while only the cells scroll up and down. _rows holds each row's
 * String[] values and _cells the matching LabelWrapper[] line, index for index. _showrows rebuilds
 * _cells from _rows after every load or sort, while _addrow and _setvalue keep the two in step one
 * row or cell at a time. _layoutcolumns recomputes column geometry in _columnswidths and
 * _columnslefts, and a tapped label is mapped back to its row and column from its position.
 * _initialize must run first because it sizes every array, then _addtoactivity, which makes the
 * panels that every load fills.
 */
package net.zalnetro.account;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * An editable grid: a header row over a body of rows. Rows come from a query on SQLite
 * (_loadsqlitedb) or on the server (_loadsql, through class1._data_read), from _addrow, and are
 * changed cell by cell with _setvalue. Column types and widths work as in table1d: "S" text, "N" a
 * whole number, "DD" an amount with exactly main._users_digits decimals, "DC" a quantity with up
 * to main._users_digits decimals, "D" the number as BA.NumberToString writes it, never grouped; a
 * width of 0 hides a column whose values stay readable. While main._plustablerow is True a load
 * takes the records in pairs: each pair makes one row, whose columns main._plustablecol(k) take
 * field main._plustablefield(k) (type main._plustabletype(k)) from the second record of the pair.
 *
 * The owner's editors (textedit, searchedit, spinners) are hosted in the body with the
 * _add_..._to_table subs and shown over the tapped cell with the _move_..._to_table subs, which
 * also put the cell's value into the editor; the owner writes the edits back in the editors'
 * events. A tap on a cell hides the editor shown before, marks the cell (_setcellselect True) or
 * its row, and raises <eventname>_CellClick(Column, Row). A tap on a header sorts the rows by that
 * column (again: the other way round), or, after _setsortcolumn(False), raises
 * <eventname>_HeaderClick(Column). Each event only when the owner has the sub.
 */
public class table2d extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * The sub table is shared by all instances and filled by the first instance only.
     */
    private static HashMap<String, Method> htSubs;
    /**
     * Builds this instance's BA only on the first call; a later call on the same instance keeps it
     * and only resets the globals below.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "net.zalnetro.account.table2d");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode _class_globals is called by reflection. Otherwise it is raised as an
        // event. Either way the globals are reset on every initialize.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", net.zalnetro.account.table2d.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public net.zalnetro.account.class1 _cl1 = null;
public double _r = 0;
/**
 * Prefix of the CellClick and HeaderClick subs looked up on _callback.
 */
public String _eventname = "";
public Object _callback = null;
/**
 * Fixed by _initialize; every array below and every String[] row has this length.
 */
public int _numberofcolumns = 0;
public int _selectedcolor = 0;
/**
 * Pixel height of one row; cells sit at row * _rowheight, which _cell_click, _placeeditor and
 * _jumptorow rely on.
 */
public int _rowheight = 0;
/**
 * Height of the header panel; the body starts below it and gets the rest of the grid height.
 */
public int _headerheight = 0;
/**
 * Visible width of the grid; _layoutcolumns never makes the scrolled panels narrower than this.
 */
public int _tablewidth = 0;
public int _tableheight = 0;
public boolean _cellselect = false;
public boolean _sortcolumn = false;
/**
 * Column of the last sort, -1 for none; a second tap on the same column flips _sortascending.
 */
public int _sortedcolumn = 0;
public boolean _sortascending = false;
/**
 * Outer panel added to the parent; every other view of the grid lives inside it.
 */
public anywheresoftware.b4a.objects.PanelWrapper _mbase = null;
public anywheresoftware.b4a.objects.HorizontalScrollViewWrapper _hsv = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlheader = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _sv = null;
/**
 * The vertical scroll view's own panel; hosted editors are added here beside _pnlcells.
 */
public anywheresoftware.b4a.objects.PanelWrapper _pnlbody = null;
/**
 * Holds only cell labels, so _showrows can clear it with RemoveAllViews and leave the hosted
 * editors in place.
 */
public anywheresoftware.b4a.objects.PanelWrapper _pnlcells = null;
public anywheresoftware.b4a.objects.LabelWrapper[] _headers = null;
/**
 * Width of each column including the 1-pixel gap; 0 means hidden.
 */
public int[] _columnswidths = null;
/**
 * Left edge of each column, set by _layoutcolumns; a hidden column shares its left with the next
 * visible one.
 */
public int[] _columnslefts = null;
/**
 * Type code per column, "S" until a load; _sortrows reads it to choose between value order and
 * text order.
 */
public String[] _columntypes = null;
/**
 * One String[] per row, in display order; sorts reorder this list.
 */
public anywheresoftware.b4a.objects.collections.List _rows = null;
/**
 * One LabelWrapper[] per row, kept parallel to _rows.
 */
public anywheresoftware.b4a.objects.collections.List _cells = null;
/**
 * -1 when nothing is marked; _showrows resets both selection fields to -1.
 */
public int _selectedrow = 0;
public int _selectedcolumn = 0;
/**
 * The editor shown over a cell, or a plain Object when none is shown; _hideeditor tells them apart
 * by type.
 */
public Object _currenteditor = null;
/**
 * Of these module references, only _main is read in this class.
 */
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
 * Hosts a searchedit in the body of the grid, at the given place; it scrolls with the rows.
 */
public String  _add_searchedit_to_table(net.zalnetro.account.searchedit _editor,int _left,int _top,int _width,int _height) throws Exception{
// The body panel is wrapped as an ActivityWrapper so the editor's own _addtoactivity can add
// itself there, beside the cells panel.
_editor._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(_pnlbody.getObject())),_left,_top,_width,_height);
return "";
}
/**
 * Hosts a spinners list in the body of the grid, at the given place; it scrolls with the rows.
 */
public String  _add_spinners_to_table(net.zalnetro.account.spinners _editor,int _left,int _top,int _width,int _height) throws Exception{
_editor._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(_pnlbody.getObject())),_left,_top,_width,_height);
return "";
}
/**
 * Hosts a textedit in the body of the grid, at the given place; it scrolls with the rows.
 */
public String  _add_textedit_to_table(net.zalnetro.account.textedit _editor,int _left,int _top,int _width,int _height) throws Exception{
_editor._addtoactivity((anywheresoftware.b4a.objects.ActivityWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(_pnlbody.getObject())),_left,_top,_width,_height);
return "";
}
/**
 * Adds a row at the end. The values are copied, in column order; missing ones are "", extra ones
 * are left out, so the caller may reuse its array.
 */
public String  _addrow(String[] _values) throws Exception{
String[] _line = null;
int _i = 0;
// A fresh array of the full column count, so a shorter values array still gives a complete row.
_line = new String[_numberofcolumns];
java.util.Arrays.fill(_line,"");
{
final int step3 = 1;
final int limit3 = (int) (_numberofcolumns-1);
for (_i = (int) (0) ; (step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3); _i = ((int)(0 + _i + step3)) ) {
// Example: with 4 columns and values {"a","b"}, the row is {"a","b","",""}; with 6 values, entries
// 4 and 5 are dropped.
if (_i<_values.length) { 
_line[_i] = _values[_i];};
 }
};
_rows.Add((Object)(_line));
// The new row's index is size - 1, so its labels go to that row's top.
_addrowviews((int) (_rows.getSize()-1));
// Grows the body by one row height so the new row can be scrolled into view.
_sizebody();
return "";
}
/**
 * One label per cell of _row, hidden columns included (0 wide), so _setcolumnswidths can show
 * them later.
 */
public String  _addrowviews(int _row) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper[] _line = null;
String[] _values = null;
int _i = 0;
int _width = 0;
// The row must already be in _rows. Its labels are appended to _cells, so rows have to be built in
// index order for _cells to stay parallel to _rows.
_values = (String[])(_rows.Get(_row));
_line = new anywheresoftware.b4a.objects.LabelWrapper[_numberofcolumns];
{
int d0 = _line.length;
for (int i0 = 0;i0 < d0;i0++) {
_line[i0] = new anywheresoftware.b4a.objects.LabelWrapper();
}
}
;
{
final int step6 = 1;
final int limit6 = (int) (_numberofcolumns-1);
for (_i = (int) (0) ; (step6 > 0 && _i <= limit6) || (step6 < 0 && _i >= limit6); _i = ((int)(0 + _i + step6)) ) {
// Example: a 100-pixel column gets a 99-pixel label, and the next column starts 100 pixels further
// on, leaving a 1-pixel gap; a hidden column stays 0 wide.
_width = (int) (0);
if (_columnswidths[_i]>0) { 
_width = (int) (_columnswidths[_i]-1);};
// Every cell shares the event prefix Cell, so a tap on any cell reaches _cell_click.
_line[_i].Initialize(ba,"Cell");
_line[_i].setText(BA.ObjectToCharSequence(_values[_i]));
_line[_i].setColor(__c.Colors.White);
_line[_i].setTextColor(__c.Colors.Black);
_line[_i].setTextSize((float) (13*_r));
_line[_i].setGravity(__c.Gravity.CENTER);
// Example: with a row height of 30, row 3 sits at top 90, and _cell_click divides that back to 3.
_pnlcells.AddView((android.view.View)(_line[_i].getObject()),_columnslefts[_i],(int) (_row*_rowheight),_width,(int) (_rowheight-1));
 }
};
_cells.Add((Object)(_line));
return "";
}
/**
 * Places the grid on parent (an activity, or a panel wrapped as one). The header labels are made
 * here, empty and sharing the width equally, until a load, _setheader or _setcolumnswidths gives
 * them their texts and widths. The cells lie on a panel of their own in the body, under the
 * hosted editors.
 */
public String  _addtoactivity(anywheresoftware.b4a.objects.ActivityWrapper _parent,int _left,int _top,int _width,int _height) throws Exception{
int _i = 0;
// Kept for _layoutcolumns and _setheight, which size the panels from them later.
_tablewidth = _width;
_tableheight = _height;
_mbase.Initialize(ba,"");
_mbase.setColor(__c.Colors.LightGray);
_parent.AddView((android.view.View)(_mbase.getObject()),_left,_top,_width,_height);
// The header and the body sit on the horizontal scroll view's panel, so they scroll sideways
// together; only the body scrolls up and down.
_hsv.Initialize(ba,_width,"");
_mbase.AddView((android.view.View)(_hsv.getObject()),(int) (0),(int) (0),_width,_height);
// The scroll panel is made as tall as the grid so the header and the body's scroll view both fit
// on it.
_hsv.getPanel().setHeight(_height);
_pnlheader.Initialize(ba,"");
_pnlheader.setColor(__c.Colors.LightGray);
_hsv.getPanel().AddView((android.view.View)(_pnlheader.getObject()),(int) (0),(int) (0),_width,_headerheight);
_sv.Initialize(ba,(int) (0));
_hsv.getPanel().AddView((android.view.View)(_sv.getObject()),(int) (0),_headerheight,_width,(int) (_height-_headerheight));
// Editors added by the _add_..._to_table subs go onto this panel, so they scroll with the rows.
_pnlbody = _sv.getPanel();
_pnlbody.setColor(__c.Colors.LightGray);
_pnlcells.Initialize(ba,"");
_pnlcells.setColor(__c.Colors.LightGray);
// Starts 0 high; _sizebody sets its height from the row count.
_pnlbody.AddView((android.view.View)(_pnlcells.getObject()),(int) (0),(int) (0),_width,(int) (0));
{
final int step17 = 1;
final int limit17 = (int) (_numberofcolumns-1);
for (_i = (int) (0) ; (step17 > 0 && _i <= limit17) || (step17 < 0 && _i >= limit17); _i = ((int)(0 + _i + step17)) ) {
// Every header shares the Header event prefix, so a tap on any header reaches _header_click.
_headers[_i].Initialize(ba,"Header");
_headers[_i].setColor(_main._headbackcolor);
_headers[_i].setTextColor(__c.Colors.White);
_headers[_i].setTypeface(__c.Typeface.DEFAULT_BOLD);
_headers[_i].setTextSize((float) (14*_r));
_headers[_i].setGravity(__c.Gravity.CENTER);
// Added at 0,0 with no width; _layoutcolumns below sets each header's left and width.
_pnlheader.AddView((android.view.View)(_headers[_i].getObject()),(int) (0),(int) (0),(int) (0),(int) (_headerheight-1));
// Example: a width of 400 over 3 columns gives each column 133, since the int cast drops the
// fraction.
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
// The tapped label is the event's sender.
_lbl = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(BA.senderHolder.get()));
// Example: with a row height of 30, a label at top 95 would still floor to row 3.
_row = (int) (__c.Floor(_lbl.getTop()/(double)_rowheight));
_column = _columnat(_lbl.getLeft());
// A position that matches no visible column, or a row past the end, is ignored: nothing is marked
// and no event is raised.
if (_column<0 || _row>=_rows.getSize()) { 
return "";};
// The previous cell's editor is hidden before the new cell is marked, so it never shows over the
// wrong cell.
_hideeditor();
_markcell(_column,_row);
if (__c.SubExists(ba,_callback,_eventname+"_CellClick")) { 
__c.CallSubNew3(ba,_callback,_eventname+"_CellClick",(Object)(_column),(Object)(_row));};
return "";
}
public String  _class_globals() throws Exception{
_cl1 = new net.zalnetro.account.class1();
_r = _main._reheight;
_eventname = "";
// A bare Object until _initialize stores the owner.
_callback = new Object();
_numberofcolumns = 0;
_selectedcolor = 0;
_rowheight = 0;
_headerheight = 0;
_tablewidth = 0;
_tableheight = 0;
_cellselect = __c.False;
// Until _setsortcolumn(False), a tap on a header sorts the rows.
_sortcolumn = __c.True;
// -1 means no column is sorted yet, so the first header tap always sorts ascending.
_sortedcolumn = (int) (-1);
_sortascending = __c.True;
_mbase = new anywheresoftware.b4a.objects.PanelWrapper();
_hsv = new anywheresoftware.b4a.objects.HorizontalScrollViewWrapper();
_pnlheader = new anywheresoftware.b4a.objects.PanelWrapper();
_sv = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_pnlbody = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlcells = new anywheresoftware.b4a.objects.PanelWrapper();
// The arrays start empty; _initialize sizes them to the column count.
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
_selectedrow = (int) (-1);
_selectedcolumn = (int) (-1);
_currenteditor = new Object();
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
// The width test matters because a hidden column has the same left as the next visible one;
// without it, a tap on that visible column would report the hidden column.
if (_columnswidths[_i]>0 && _columnslefts[_i]==_left) { 
return _i;};
 }
};
return (int) (-1);
}
/**
 * The number of columns given to _initialize. classexcel reads it.
 */
public int  _columncount() throws Exception{
return _numberofcolumns;
}
/**
 * Orders two cell texts: by value in number columns (a text that is no number comes first), else
 * as texts.
 */
public int  _comparevalues(String _a,String _b,boolean _numeric) throws Exception{
double _x = 0;
double _y = 0;
// Example: in a number column "9" and "10" compare as 9 < 10 and give -1, while as texts "10"
// would come first.
if (_numeric) { 
_x = _tonumber(_a);
_y = _tonumber(_b);
if (_x<_y) { 
return (int) (-1);};
if (_x>_y) { 
return (int) (1);};
return (int) (0);
 };
// String.compareTo orders by character codes, so upper case sorts before lower case.
return _a.compareTo(_b);
}
/**
 * The text a cell shows for value under the column type. A value that is not a number stays as it
 * is in a number column, and NULL becomes "".
 */
public String  _formatvalue(Object _value,String _type) throws Exception{
String _text = "";
double _number = 0;
if (_value== null) { 
return "";};
_text = BA.ObjectToString(_value);
// This first switch only checks that the text of a number type parses; "S" or any other type
// returns the text untouched.
switch (BA.switchObjectToInt(_type,"N","D","DD","DC")) {
case 0: 
case 1: 
case 2: 
case 3: {
try { _number = BA.ObjectToNumber(_text);
 } 
       catch (Exception e) {
			// A parse failure is recorded as the last exception and the raw text is shown as it
			// is.
			ba.setLastException(e);
return _text;
 };
 break; }
default: {
return _text;
 }
}
;
// DC takes the default branch, since only the four number types get this far.
switch (BA.switchObjectToInt(_type,"N","D","DD")) {
case 0: {
// Example: 1234.6 as N shows 1235 with no fraction, and the False argument leaves it ungrouped.
return __c.NumberFormat2(_number,(int) (1),(int) (0),(int) (0),__c.False);
 }
case 1: {
return BA.NumberToString(_number);
 }
case 2: {
// Example: with _users_digits at 2, 5 as DD shows two zero decimals.
return __c.NumberFormat2(_number,(int) (1),_main._users_digits,_main._users_digits,__c.False);
 }
default: {
// Example: with _users_digits at 2, 5 as DC shows no decimals and 1.256 is rounded to two.
return __c.NumberFormat2(_number,(int) (1),_main._users_digits,(int) (0),__c.False);
 }
}
}
/**
 * The header label of a column, with the text of the last load or _setheader.
 */
public anywheresoftware.b4a.objects.LabelWrapper  _getheader(int _column) throws Exception{
return _headers[_column];
}
/**
 * The text of a cell; hidden columns are read the same way.
 */
public String  _getvalue(int _column,int _row) throws Exception{
String[] _values = null;
// Reads the stored row, not the label, so it returns what the load or _setvalue put there, even
// for a 0-wide column.
_values = (String[])(_rows.Get(_row));
return _values[_column];
}
/**
 * A tap on a header: sorts by that column, or after _setsortcolumn(False) raises HeaderClick.
 */
public String  _header_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
int _column = 0;
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(BA.senderHolder.get()));
// Headers stand at the same lefts as their columns' cells, so the cell lookup also finds the
// header's column.
_column = _columnat(_lbl.getLeft());
if (_column<0) { 
return "";};
if (_sortcolumn) { 
_sortrows(_column);
 }else {
if (__c.SubExists(ba,_callback,_eventname+"_HeaderClick")) { 
__c.CallSubNew2(ba,_callback,_eventname+"_HeaderClick",(Object)(_column));};
 };
return "";
}
/**
 * Hides the editor shown over a cell, if any.
 */
public String  _hideeditor() throws Exception{
// Only the three editor types are known here; for any other object nothing is hidden.
if (_currenteditor instanceof net.zalnetro.account.textedit) { 
((net.zalnetro.account.textedit)(_currenteditor))._setvisible(__c.False);
 }else if(_currenteditor instanceof net.zalnetro.account.searchedit) { 
((net.zalnetro.account.searchedit)(_currenteditor))._setvisible(__c.False);
 }else if(_currenteditor instanceof net.zalnetro.account.spinners) { 
((net.zalnetro.account.spinners)(_currenteditor))._setvisible(__c.False);
 };
// A plain Object marks that no editor is shown, so the next _move_..._to_table call has nothing to
// hide.
_currenteditor = new Object();
return "";
}
/**
 * _columncount is the number of columns of every load and row. _selcolor marks the tapped cell
 * or row.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _cb,String _ename,int _columncount,int _selcolor) throws Exception{
int _i = 0;
innerInitialize(_ba);
_callback = _cb;
_eventname = _ename;
_numberofcolumns = _columncount;
_selectedcolor = _selcolor;
// class1 gets this instance's BA before any load calls it.
_cl1._initialize(ba);
// main._reheight is the screen's text and row scale; it is 0 only before main has set it.
if (_r<=0) { 
_r = 1;};
// Example: where 30 dip is 60 pixels and the scale is 1, a row is 60 pixels high and the header
// 72.
_rowheight = (int) (__c.DipToCurrent((int) (30))*_r);
_headerheight = (int) (__c.DipToCurrent((int) (36))*_r);
// Rows and cells start empty on every initialize.
_rows.Initialize();
_cells.Initialize();
// Everything sized here is indexed by _addtoactivity and every load, so _initialize has to come
// first.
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
// Every column counts as text until a load sets the types.
_columntypes[_i] = "S";
 }
};
return "";
}
/**
 * Scrolls the body just enough to show _row whole; a row already in sight does not move.
 */
public String  _jumptorow(int _row) throws Exception{
int _top = 0;
_top = (int) (_row*_rowheight);
// A row above the view is scrolled up to become the top row.
if (_top<_sv.getScrollPosition()) { 
_sv.setScrollPosition(_top);
 }else if(_top+_rowheight>_sv.getScrollPosition()+_sv.getHeight()) { 
_sv.setScrollPosition((int) (_top+_rowheight-_sv.getHeight()));
 };
return "";
}
/**
 * Puts the visible columns side by side from the left, in index order, and sizes the scrolled
 * panels to their sum (at least the grid's width). A hidden column gets no room: its labels are
 * 0 wide. Cells stand 1 pixel apart, so the grey behind them draws the grid lines. An editor shown
 * over a cell is hidden, as its cell has moved.
 */
public String  _layoutcolumns() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper[] _line = null;
int _i = 0;
int _row = 0;
int _left = 0;
int _width = 0;
_hideeditor();
_left = (int) (0);
{
final int step3 = 1;
final int limit3 = (int) (_numberofcolumns-1);
for (_i = (int) (0) ; (step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3); _i = ((int)(0 + _i + step3)) ) {
// Example: widths {100, 0, 80} give lefts {0, 100, 100} and a total of 180; the hidden middle
// column shares its left with the third.
_columnslefts[_i] = _left;
_headers[_i].setLeft(_left);
if (_columnswidths[_i]>0) { 
_headers[_i].setWidth((int) (_columnswidths[_i]-1));
_left = (int) (_left+_columnswidths[_i]);
 }else {
_headers[_i].setWidth((int) (0));
 };
 }
};
{
final int step12 = 1;
final int limit12 = (int) (_cells.getSize()-1);
// Cells are moved in place rather than rebuilt, so they keep their text and colour, selection
// included.
for (_row = (int) (0) ; (step12 > 0 && _row <= limit12) || (step12 < 0 && _row >= limit12); _row = ((int)(0 + _row + step12)) ) {
_line = (anywheresoftware.b4a.objects.LabelWrapper[])(_cells.Get(_row));
{
final int step14 = 1;
final int limit14 = (int) (_numberofcolumns-1);
for (_i = (int) (0) ; (step14 > 0 && _i <= limit14) || (step14 < 0 && _i >= limit14); _i = ((int)(0 + _i + step14)) ) {
_width = (int) (0);
if (_columnswidths[_i]>0) { 
_width = (int) (_columnswidths[_i]-1);};
_line[_i].setLeft(_columnslefts[_i]);
_line[_i].setWidth(_width);
 }
};
 }
};
// Example: columns totalling 180 in a 400-wide grid leave the panels 400 wide with nothing to
// scroll; at 600 the panels are 600 and the header and body scroll sideways together.
if (_left<_tablewidth) { 
_left = _tablewidth;};
_hsv.getPanel().setWidth(_left);
_pnlheader.setWidth(_left);
_sv.setWidth(_left);
_pnlcells.setWidth(_left);
return "";
}
/**
 * Runs query on the server through class1._data_read and fills the grid as _loadsqlitedb does,
 * pairs included. Entry 0 of the result names the columns, so each field is found there by name
 * (class1._nfield); the records follow from entry 1. Returns the number of rows loaded.
 */
public int  _loadsql(String[] _heads,String[] _fields,String[] _types,int[] _widths,String _query) throws Exception{
anywheresoftware.b4a.objects.collections.List _result = null;
anywheresoftware.b4a.objects.collections.List _head = null;
anywheresoftware.b4a.objects.collections.List _line = null;
int[] _positions = null;
String[] _values = null;
int _i = 0;
int _k = 0;
int _record = 0;
// The headers, types and widths are applied before any rows; the previous rows are dropped next,
// and their labels go in _showrows.
_setcolumns(_heads,_types,_widths);
_rows.Initialize();
_result = new anywheresoftware.b4a.objects.collections.List();
_result = _cl1._data_read(_query,__c.False);
// An uninitialized or empty result leaves the grid with no rows, and the call returns 0.
if (_result.IsInitialized() && _result.getSize()>0) { 
_head = new anywheresoftware.b4a.objects.collections.List();
_head = (anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_result.Get((int) (0))));
// positions[i] is the index of field fields[i] in each record, looked up once in entry 0 rather
// than per record.
_positions = new int[_numberofcolumns];
;
{
final int step12 = 1;
final int limit12 = (int) (_numberofcolumns-1);
for (_i = (int) (0) ; (step12 > 0 && _i <= limit12) || (step12 < 0 && _i >= limit12); _i = ((int)(0 + _i + step12)) ) {
_positions[_i] = _cl1._nfield(_head,_fields[_i]);
 }
};
_line = new anywheresoftware.b4a.objects.collections.List();
// Entry 0 is the list of column names, so the records start at 1.
_record = (int) (1);
while (_record<_result.getSize()) {
_line = (anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_result.Get(_record)));
_values = new String[_numberofcolumns];
java.util.Arrays.fill(_values,"");
{
final int step19 = 1;
final int limit19 = (int) (_numberofcolumns-1);
for (_i = (int) (0) ; (step19 > 0 && _i <= limit19) || (step19 < 0 && _i >= limit19); _i = ((int)(0 + _i + step19)) ) {
// Each record is a list, read at the positions found above.
_values[_i] = _formatvalue(_line.Get(_positions[_i]),_types[_i]);
 }
};
// The second record of a pair gives only the plustable columns, then is passed over.
if (_main._plustablerow && _record+1<_result.getSize()) { 
_line = (anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_result.Get((int) (_record+1))));
{
final int step24 = 1;
// plustablecol, plustablefield and plustabletype are read in step: index k of each belongs to the
// same column.
final int limit24 = (int) (_main._plustablecol.length-1);
for (_k = (int) (0) ; (step24 > 0 && _k <= limit24) || (step24 < 0 && _k >= limit24); _k = ((int)(0 + _k + step24)) ) {
_values[_main._plustablecol[_k]] = _formatvalue(_line.Get(_cl1._nfield(_head,_main._plustablefield[_k])),_main._plustabletype[_k]);
 }
};
// This step and the one below together move past both records of the pair.
_record = (int) (_record+1);
 };
_rows.Add((Object)(_values));
_record = (int) (_record+1);
 }
;
 };
// Builds labels for every loaded row and clears any marked cell or shown editor.
_showrows();
return _rows.getSize();
}
/**
 * Runs query on db as it is given and fills the grid: column i shows field fields[i] of each
 * record, formatted by types[i], under heads[i], widths[i] wide. While main._plustablerow is True
 * the records are taken in pairs (see the top of this class); an odd last record makes a row of
 * its own. Returns the number of rows loaded.
 */
public int  _loadsqlitedb(String[] _heads,String[] _fields,String[] _types,int[] _widths,String _query,anywheresoftware.b4a.sql.SQL _db) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = null;
String[] _values = null;
int _i = 0;
int _k = 0;
int _record = 0;
int _count = 0;
_setcolumns(_heads,_types,_widths);
_rows.Initialize();
_cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// The query text is run exactly as given.
_cur.setObject((android.database.Cursor)(_db.ExecQuery(_query)));
// The row count bounds the loop, and each record is reached with setPosition.
_count = _cur.getRowCount();
_record = (int) (0);
while (_record<_count) {
_cur.setPosition(_record);
_values = new String[_numberofcolumns];
java.util.Arrays.fill(_values,"");
{
final int step14 = 1;
final int limit14 = (int) (_numberofcolumns-1);
for (_i = (int) (0) ; (step14 > 0 && _i <= limit14) || (step14 < 0 && _i >= limit14); _i = ((int)(0 + _i + step14)) ) {
// GetString takes the field by name; a NULL field gives null, which _formatvalue turns into "".
_values[_i] = _formatvalue((Object)(_cur.GetString(_fields[_i])),_types[_i]);
 }
};
// The second record of a pair gives only the plustable columns, then is passed over.
if (_main._plustablerow && _record+1<_count) { 
_cur.setPosition((int) (_record+1));
{
final int step19 = 1;
final int limit19 = (int) (_main._plustablecol.length-1);
for (_k = (int) (0) ; (step19 > 0 && _k <= limit19) || (step19 < 0 && _k >= limit19); _k = ((int)(0 + _k + step19)) ) {
_values[_main._plustablecol[_k]] = _formatvalue((Object)(_cur.GetString(_main._plustablefield[_k])),_main._plustabletype[_k]);
 }
};
// Example: with 5 records and plustablerow True, rows come from records (0,1), (2,3) and record 4
// alone, 3 rows in all.
_record = (int) (_record+1);
 };
_rows.Add((Object)(_values));
_record = (int) (_record+1);
 }
;
// The cursor is closed before the body is built.
_cur.Close();
_showrows();
return _rows.getSize();
}
/**
 * Marks the cell (_cellselect True) or its whole row in the selected colour and gives what was
 * marked before its white back.
 */
public String  _markcell(int _column,int _row) throws Exception{
// There is nothing to clear while no cell is marked (-1).
if (_selectedrow>-1 && _selectedrow<_cells.getSize()) { 
if (_cellselect && _selectedcolumn>-1) { 
_setcellcolor(_selectedcolumn,_selectedrow,__c.Colors.White);
 }else {
_setrowcolor(_selectedrow,__c.Colors.White);
 };
 };
// Stored before colouring, so the next call knows which cell or row to give back its white.
_selectedcolumn = _column;
_selectedrow = _row;
if (_cellselect) { 
_setcellcolor(_column,_row,_selectedcolor);
 }else {
_setrowcolor(_row,_selectedcolor);
 };
return "";
}
/**
 * Shows the searchedit over the marked cell with the cell's text. The text raises the editor's
 * TextChanged as typing would, so the owner sets its temp id for the row first.
 */
public String  _move_searchedit_to_table(net.zalnetro.account.searchedit _editor) throws Exception{
// Nothing is shown or hidden when no cell is marked or its column is hidden.
if (_placeeditor(_editor._mbase)==__c.False) { 
return "";};
// The same editor moved to another cell is not hidden first, only placed again.
if (_currenteditor!=(Object)(_editor)) { 
_hideeditor();};
_editor._settext(_getvalue(_selectedcolumn,_selectedrow));
_editor._setvisible(__c.True);
_currenteditor = (Object)(_editor);
return "";
}
/**
 * Shows the spinners list over the marked cell, on the cell's value when the list has it.
 */
public String  _move_spinners_to_table(net.zalnetro.account.spinners _editor) throws Exception{
if (_placeeditor(_editor._mbase)==__c.False) { 
return "";};
if (_currenteditor!=(Object)(_editor)) { 
_hideeditor();};
// _indexof looks the cell text up among the list's items, and its result goes straight to
// _setselectedindex.
_editor._setselectedindex(_editor._indexof(_getvalue(_selectedcolumn,_selectedrow)));
_editor._setvisible(__c.True);
_currenteditor = (Object)(_editor);
return "";
}
/**
 * Shows the textedit over the marked cell with the cell's text, which raises the editor's
 * TextChanged as typing would.
 */
public String  _move_textedit_to_table(net.zalnetro.account.textedit _editor) throws Exception{
if (_placeeditor(_editor._mbase)==__c.False) { 
return "";};
if (_currenteditor!=(Object)(_editor)) { 
_hideeditor();};
_editor._settext(_getvalue(_selectedcolumn,_selectedrow));
_editor._setvisible(__c.True);
_currenteditor = (Object)(_editor);
return "";
}
/**
 * Puts an editor's base panel over the marked cell and in front of the cells. False, and nothing
 * moves, when no cell is marked or its column is hidden.
 */
public boolean  _placeeditor(anywheresoftware.b4a.objects.PanelWrapper _base) throws Exception{
// The row is checked against _rows, so an index from before a reload is refused.
if (_selectedrow<0 || _selectedrow>=_rows.getSize() || _selectedcolumn<0) { 
return __c.False;};
if (_columnswidths[_selectedcolumn]<=0) { 
return __c.False;};
// The base panel takes the cell's own box, which is 1 pixel narrower and shorter than the column
// and row.
_base.setLeft(_columnslefts[_selectedcolumn]);
_base.setTop((int) (_selectedrow*_rowheight));
_base.setWidth((int) (_columnswidths[_selectedcolumn]-1));
_base.setHeight((int) (_rowheight-1));
// Brought to the front so it is drawn over the cells panel, which lies on the same body panel.
_base.BringToFront();
return __c.True;
}
/**
 * Counts _rows; after a load, _addrow or sort there is one label line in _cells for each.
 */
public int  _rowcount() throws Exception{
return _rows.getSize();
}
/**
 * Marks a cell as a tap would, without raising CellClick; an editor shown elsewhere is hidden.
 */
public String  _selectrow(int _column,int _row) throws Exception{
// A row outside the loaded rows is ignored and nothing changes.
if (_row<0 || _row>=_rows.getSize()) { 
return "";};
_hideeditor();
_markcell(_column,_row);
return "";
}
/**
 * Colours one label; the row and column must lie within _cells and the column count.
 */
public String  _setcellcolor(int _column,int _row,int _color) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper[] _line = null;
_line = (anywheresoftware.b4a.objects.LabelWrapper[])(_cells.Get(_row));
_line[_column].setColor(_color);
return "";
}
/**
 * True: a tap marks only the cell; False: the whole row.
 */
public String  _setcellselect(boolean _value) throws Exception{
_cellselect = _value;
return "";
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
// heads, types and widths must each hold at least the column count; extra entries are ignored.
_headers[_i].setText(BA.ObjectToCharSequence(_heads[_i]));
_columntypes[_i] = _types[_i];
_columnswidths[_i] = _widths[_i];
 }
};
// Moves the labels of the rows already shown to the new widths; the load that called this rebuilds
// them next.
_layoutcolumns();
return "";
}
/**
 * New widths for the columns, in column order; 0 hides a column, and the rows keep their values.
 */
public String  _setcolumnswidths(int[] _widths) throws Exception{
int _i = 0;
{
final int step1 = 1;
final int limit1 = (int) (_numberofcolumns-1);
for (_i = (int) (0) ; (step1 > 0 && _i <= limit1) || (step1 < 0 && _i >= limit1); _i = ((int)(0 + _i + step1)) ) {
_columnswidths[_i] = _widths[_i];
 }
};
// Rows keep their values and labels; only lefts and widths change.
_layoutcolumns();
return "";
}
/**
 * New header texts, in column order.
 */
public String  _setheader(String[] _heads) throws Exception{
int _i = 0;
{
final int step1 = 1;
final int limit1 = (int) (_numberofcolumns-1);
for (_i = (int) (0) ; (step1 > 0 && _i <= limit1) || (step1 < 0 && _i >= limit1); _i = ((int)(0 + _i + step1)) ) {
// No new layout is needed, since only texts change, not widths.
_headers[_i].setText(BA.ObjectToCharSequence(_heads[_i]));
 }
};
return "";
}
/**
 * A new height for the whole grid, header included; the body takes what the header leaves.
 */
public String  _setheight(int _height) throws Exception{
_tableheight = _height;
_mbase.setHeight(_height);
_hsv.setHeight(_height);
_hsv.getPanel().setHeight(_height);
// Example: a height of 500 with a 72-pixel header leaves 428 for the rows' scroll view.
_sv.setHeight((int) (_height-_headerheight));
return "";
}
/**
 * Colours every label of the row, 0-wide ones included, so the row is still marked when a hidden
 * column is shown again.
 */
public String  _setrowcolor(int _row,int _color) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper[] _line = null;
int _i = 0;
_line = (anywheresoftware.b4a.objects.LabelWrapper[])(_cells.Get(_row));
{
final int step2 = 1;
final int limit2 = (int) (_numberofcolumns-1);
for (_i = (int) (0) ; (step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2); _i = ((int)(0 + _i + step2)) ) {
_line[_i].setColor(_color);
 }
};
return "";
}
/**
 * False: a tap on a header leaves the rows in their order and raises HeaderClick instead.
 */
public String  _setsortcolumn(boolean _value) throws Exception{
_sortcolumn = _value;
return "";
}
/**
 * Puts value in the cell as it is given, without formatting.
 */
public String  _setvalue(int _column,int _row,String _value) throws Exception{
String[] _values = null;
anywheresoftware.b4a.objects.LabelWrapper[] _line = null;
_values = (String[])(_rows.Get(_row));
// Both the stored text and the label change, so _getvalue, sorting and the screen agree.
_values[_column] = _value;
_line = (anywheresoftware.b4a.objects.LabelWrapper[])(_cells.Get(_row));
_line[_column].setText(BA.ObjectToCharSequence(_value));
return "";
}
/**
 * A new width for the whole grid; the columns keep theirs and scroll when they are wider.
 */
public String  _setwidth(int _width) throws Exception{
_tablewidth = _width;
_mbase.setWidth(_width);
_hsv.setWidth(_width);
// The new layout keeps the scrolled panels at least as wide as the new width.
_layoutcolumns();
return "";
}
/**
 * Builds the body again from _rows, with no cell marked and no editor shown.
 */
public String  _showrows() throws Exception{
int _row = 0;
_hideeditor();
// Only cell labels are removed; the hosted editors sit on the body panel and stay.
_pnlcells.RemoveAllViews();
_cells.Initialize();
// An old selection could point past the new rows, so it is cleared.
_selectedrow = (int) (-1);
_selectedcolumn = (int) (-1);
{
final int step6 = 1;
final int limit6 = (int) (_rows.getSize()-1);
for (_row = (int) (0) ; (step6 > 0 && _row <= limit6) || (step6 < 0 && _row >= limit6); _row = ((int)(0 + _row + step6)) ) {
// Builds the rows in index order, which keeps _cells parallel to _rows.
_addrowviews(_row);
 }
};
_sizebody();
return "";
}
/**
 * The body is as high as its rows, so the scroll view scrolls over all of them.
 */
public String  _sizebody() throws Exception{
// Example: 12 rows 30 high make both panels 360 high.
_pnlcells.setHeight((int) (_rows.getSize()*_rowheight));
_pnlbody.setHeight((int) (_rows.getSize()*_rowheight));
return "";
}
/**
 * Orders the rows by _column, ascending; the same column again reverses the order. Number columns
 * (N, D, DD, DC) go by value, the others by text. Equal rows keep their order.
 */
public String  _sortrows(int _column) throws Exception{
Object[] _sorted = null;
Object _item = null;
boolean _numeric = false;
int _i = 0;
int _j = 0;
int _order = 0;
if (_sortedcolumn==_column) { 
_sortascending = __c.Not(_sortascending);
 }else {
_sortedcolumn = _column;
_sortascending = __c.True;
 };
// The column type decides the order: the four number types compare by value, all others as text.
_numeric = BA.switchObjectToInt(_columntypes[_column],"N","D","DD","DC")>-1;
_order = (int) (1);
if (_sortascending==__c.False) { 
_order = (int) (-1);};
// The rows are copied into an array, sorted there, and then put back into _rows.
_sorted = new Object[_rows.getSize()];
{
final int step14 = 1;
final int limit14 = (int) (_rows.getSize()-1);
for (_i = (int) (0) ; (step14 > 0 && _i <= limit14) || (step14 < 0 && _i >= limit14); _i = ((int)(0 + _i + step14)) ) {
_sorted[_i] = _rows.Get(_i);
 }
};
{
final int step17 = 1;
final int limit17 = (int) (_sorted.length-1);
// Insertion sort: each row moves left past rows that compare greater under the current order, and
// never past an equal one, so equal rows keep their order.
for (_i = (int) (1) ; (step17 > 0 && _i <= limit17) || (step17 < 0 && _i >= limit17); _i = ((int)(0 + _i + step17)) ) {
_item = _sorted[_i];
_j = (int) (_i-1);
// Multiplying by -1 turns the descending order into the same greater-than test. Example: ascending
// on {"3","1","2"} gives {"1","2","3"}, and the next tap on that column gives {"3","2","1"}.
while (_j>=0 && _comparevalues(((String[])(_sorted[_j]))[_column],((String[])(_item))[_column],_numeric)*_order>0) {
_sorted[(int) (_j+1)] = _sorted[_j];
_j = (int) (_j-1);
 }
;
_sorted[(int) (_j+1)] = _item;
 }
};
_rows.Initialize();
{
final int step27 = 1;
final int limit27 = (int) (_sorted.length-1);
for (_i = (int) (0) ; (step27 > 0 && _i <= limit27) || (step27 < 0 && _i >= limit27); _i = ((int)(0 + _i + step27)) ) {
_rows.Add(_sorted[_i]);
 }
};
// The body is rebuilt, which also clears the marked cell and any shown editor, since the rows have
// moved.
_showrows();
return "";
}
/**
 * The number a cell text holds; a text that is no number (or empty) counts as the lowest value.
 */
public double  _tonumber(String _text) throws Exception{
try { return BA.ObjectToNumber(_text);
 } 
       catch (Exception e) {
			ba.setLastException(e);
// -Double.MAX_VALUE places such texts before every number in an ascending sort, all equal to each
// other.
return -Double.MAX_VALUE;
 }
}

	/**
	 * Records the sender and always reports SubNotFound, so calls fall back to the BA method
	 * table.
	 */
	@Override
	public Object callSub(String sub, Object sender, Object[] args) throws Exception {
		// _cell_click and _header_click read senderHolder to find which label was tapped.
		BA.senderHolder.set(sender);
		return BA.SubDelegator.SubNotFound;
	}
}
