package net.zalnetro.account;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import b4a.example.intentid;
import adr.stringfunctions.stringfunctions;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PdfDocumentWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import njdude.custom.progressdialog.customprogressdialog;
import android.graphics.Bitmap;
import android.graphics.Rect;
import anywheresoftware.b4a.keywords.StringBuilderWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.sql.SQL;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import de.donmanfred.pdfViewwrapper;

/**
 * Report preview screen. It lays out cells through one reused label, works out the page count from
 * the row count and footer height, and prints or shares temp.pdf from _main._tplocation.
 *
 * Renders a table report into an A4 PDF, saved as temp.pdf in _main._tplocation, drawing each
 * header and cell as a label bitmap inside a gray-bordered box.
 *
 * Draws the header and page-number parts of report pages on a PdfDocumentWrapper canvas. Header,
 * body and footer heights stack from the top, and header rows are multiples of _rr.
 *
 * Renders the report footer onto a PDF canvas, either as one prepared image or as a grid of text
 * cells whose layout is chosen by _repname.
 */
public class printpreview1 extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Method table shared by every instance: null until the first instance's innerInitialize fills
     * it with loadHtSubs, after which each new BA is built from the stored map instead of scanning
     * the class again.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Builds the BA wrapper only when this instance has none, so repeated calls keep the same one.
     * Every call still ends by running class_globals, which puts every field back to its default;
     * _initialize calls this, so a second _initialize wipes sizes, arrays and names set earlier
     * through the _set_ methods.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "net.zalnetro.account.printpreview1");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode class_globals is invoked by reflection with a null argument; otherwise it
        // is raised as an ordinary event through the BA.
        if (BA.isShellModeRuntimeCheck(ba))
			   this.getClass().getMethod("_class_globals", net.zalnetro.account.printpreview1.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Base unit of 28 points. Every height setter multiplies its argument by it, column widths are
 * given in multiples of it, and the A4 tables start one unit in from each side edge, at 28 and
 * 567.
 */
public double _rr = 0;
/**
 * Screen scale factor copied from _main._reheight; only the on-screen sizes in _show and _view_pdf
 * multiply their dip values by it, never the PDF layout.
 */
public double _r = 0;
/**
 * Source selector for _execute_data: "DATA" reads _main._sqldb or the list from _cl1._data_read,
 * "TEMP" reads _main._tempsqldb. Any other value leaves the record count at 0, so the table shows
 * only its header row.
 */
public String _datatype = "";
/**
 * Report name that selects the array layouts in _printpageheader and _printreportfooter and the
 * merge rules in _change_field; names not listed there draw nothing from the arrays.
 */
public String _repname = "";
/**
 * Written by _cal_pages on every call: true when the report footer needs a page of its own after
 * the last data page, which the renderers then add after their page loop instead of drawing the
 * footer under the last rows.
 */
public boolean _otherpage = false;
/**
 * When true, _execute_table2d passes every cell through _change_field; the other renderers ignore
 * it.
 */
public boolean _changefield = false;
/**
 * Per-column header text sizes, indexed by column position. When empty, every header uses
 * _headercelltextsize; when not empty, it needs an entry for every column position with a positive
 * width, or the lookup fails with an index error.
 */
public int[] _hctextsize = null;
public int _headercelltextsize = 0;
public double _headercellheight = 0;
public int _headercelltextcolor = 0;
/**
 * Per-column data cell text sizes, used the same way as _hctextsize, with _celltextsize as the
 * fallback when the array is empty.
 */
public int[] _ctextsize = null;
public int _celltextsize = 0;
public double _cellheight = 0;
public int _celltextcolor = 0;
/**
 * Number of table lines per page. _cal_pages divides by it and every A4 page loop stops after this
 * many lines; in paired mode a line holds two records.
 */
public int _maxrows = 0;
/**
 * Vertical bands of an A4 page, stacked from the top: header from 0 to _headerheight, table from
 * there, page footer from _headerheight+_bodyheight for _footerheight, page number right below.
 * Defaults give 0..84, 84..784, 784..812 and 812..831 on the 842-point page, and 24 lines of 28
 * plus the 28-point header row end exactly at 784.
 */
public double _bodyheight = 0;
public double _headerheight = 0;
public double _footerheight = 0;
/**
 * Height reserved for the report footer; 0 turns the footer off both in drawing and in the page
 * count made by _cal_pages.
 */
public double _reportfooterheight = 0;
/**
 * Prepared images for the bands. Each is used only when its IsInitialized is true, and for the
 * page header and footer only when the band's text argument is empty.
 */
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _pageheader = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _pagefooter = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _reportfooter = null;
/**
 * Text entries placed by the report-name layouts; each layout reads fixed positions, so the array
 * must be long enough for the layout chosen by _repname. _execute_bill reads _pageheaderarray 0 to
 * 2 and _reportfooterarray up to position 20 directly.
 */
public String[] _pageheaderarray = null;
public String[] _pagefooterarray = null;
public String[] _reportfooterarray = null;
public anywheresoftware.b4a.objects.ActivityWrapper _act = null;
/**
 * Object and event prefix used on close: the sub named _eventname followed by _Closing is called
 * on _callback with True, if that sub exists.
 */
public Object _callback = null;
public String _eventname = "";
/**
 * The one label every text is drawn through. Each cell sets its size, text, colours and gravity
 * before rendering, but a property a cell leaves unset keeps the previous cell's value; for
 * example, an alignment string other than the six recognized ones keeps the previous gravity.
 */
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
/**
 * Printer used by the print button; _initialize sets it up with an empty event name.
 */
public anywheresoftware.b4a.objects.PdfDocumentWrapper.Printer _printer1 = null;
/**
 * Viewer for temp.pdf; created and attached on the first _view_pdf and reloaded on later ones.
 */
public de.donmanfred.pdfViewwrapper _pdfview1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _body = null;
public anywheresoftware.b4a.objects.PanelWrapper _head = null;
public anywheresoftware.b4a.objects.PanelWrapper _head_line = null;
public anywheresoftware.b4a.objects.PanelWrapper _tbody = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_close = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_print = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_share = null;
/**
 * Helper object used here to render the label to a bitmap, format the date, read list data, look
 * up field positions and shorten names.
 */
public net.zalnetro.account.class1 _cl1 = null;
/**
 * Cursor shared by _execute_data and _get_field: _get_field reads whatever row the cursor is
 * positioned on, so the renderer moves it before reading each cell.
 */
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cur1 = null;
/**
 * Result of _cl1._data_read in list mode. Entry 0 is the list in which _get_field looks up a
 * field's position, and record r sits at entry r+1, which is why the record count is the size
 * minus one.
 */
public anywheresoftware.b4a.objects.collections.List _sqllist = null;
/**
 * Current record in list mode, set by _execute_data before each line and read by _get_field.
 */
public anywheresoftware.b4a.objects.collections.List _l = null;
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
 * Sets the shared rectangle to the given edges and sizes _label1 to match, then sets text, font,
 * gravity and colours. It draws nothing: the caller renders _label1 to a bitmap and draws it into
 * the same rectangle, which stays set afterwards so a border can be drawn around it. A back colour
 * of 0 is fully transparent.
 */
public String  _add_to_label(anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _r,int _top,int _bottom,int _left,int _right,String _text,float _fontsize,int _gravity,int _backcolor,int _forecolor) throws Exception{
_r.setTop(_top);
_r.setBottom(_bottom);
_r.setLeft(_left);
_r.setRight(_right);
// Width and height come from the edges just set, e.g. left 14 and right 212 give a 198-point-wide
// label.
_label1.setWidth(_r.getWidth());
_label1.setHeight(_r.getHeight());
_label1.setText(BA.ObjectToCharSequence(_text));
// font size is given in pixels; convert it to the device's text size units
_label1.setTextSize((float)(_fontsize/(double)__c.GetDeviceLayoutValues(ba).Scale));
_label1.setGravity(_gravity);
_label1.setColor(_backcolor);
_label1.setTextColor(_forecolor);
return "";
}
/**
 * Detaches the preview from the activity and hides it, then tells the caller by calling its
 * _Closing sub with True; nothing is called when the callback lacks that sub.
 */
public String  _btn_close_click() throws Exception{
_body.RemoveView();
_body.setVisible(__c.False);
if (__c.SubExists(ba,_callback,_eventname+"_Closing")) { 
 __c.CallSubNew2(ba,_callback,_eventname+"_Closing",(Object)(__c.True));}
return "";
}
/**
 * Prints whatever temp.pdf the last _execute_ call wrote to _main._tplocation; nothing is rendered
 * again.
 */
public String  _btn_print_click() throws Exception{
_printer1.PrintPdf("Print_Pdf",_main._tplocation,"temp.pdf");
return "";
}
/**
 * Hands the same temp.pdf to a share intent through the intentid helper, which is created and
 * initialized on each click.
 */
public String  _btn_share_click() throws Exception{
intentid _intentid = new intentid();
_intentid._initialize(ba);
_intentid._share_file(_main._tplocation,"temp.pdf");
return "";
}
/**
 * Returns the page count for _numrows lines and sets _otherpage. First it takes the ceiling of
 * rows over _maxrows with a minimum of one, so 0 rows still give one page, 50 rows at 24 per page
 * give 3 and 48 give 2. Then it measures the space left on the last page and adds a page when the
 * report footer cannot go there.
 */
public int  _cal_pages(int _numrows) throws Exception{
int _numpages = 0;
if (__c.Floor((double)(_numrows)/(double)_maxrows)==0) { 
_numpages = (int) (1);
 }else {
// Exact multiple: 48/24 = 2.0 equals its floor, so no partial page is counted; 50/24 = 2.08 goes
// to the next branch and gives 2 + 1.
if (__c.Floor((double)(_numrows)/(double)_maxrows)==(double)(_numrows)/(double)_maxrows) { 
_numpages = (int) (__c.Floor((double)(_numrows)/(double)_maxrows));
 }else {
_numpages = (int) (__c.Floor((double)(_numrows)/(double)_maxrows)+1);
 }}
;
// space left free on the last page; if the report footer does not fit there, add one more page
_numrows = (int) (((_maxrows*_numpages-_numrows)*_cellheight));
// Last page partly filled but too short for the footer: e.g. 40 rows give 2 pages and free space
// (48-40)*28 = 224; with a 280-point footer 224 < 280, so a third page is counted and _otherpage
// is set, and the renderers print the footer alone on that page.
if (_numrows!=0 && _numrows<_reportfooterheight) { 
_numpages = (int) (_numpages+1);
_otherpage = __c.True;
 }else if(_numrows==0 && _numrows<_reportfooterheight) { 
_numpages = (int) (_numpages+1);
_otherpage = __c.False;
 }else {
// Enough free space, or no report footer: the footer, if any, goes directly under the last row.
_otherpage = __c.False;
 };
return _numpages;
}
/**
 * Builds the text for one table2d cell from other columns of the same row when _repname and the
 * column match a rule, and otherwise returns _v untouched. _c is the display position (_j in
 * _execute_table2d), while the source columns are raw table column numbers read with _t._getvalue.
 */
public String  _change_field(net.zalnetro.account.table2d _t,String _v,int _c,int _row) throws Exception{
// some report columns are shown as a combination of several table columns
if ((_repname.equals("Rep046") || _repname.equals("Rep056")) && _c==7) { 
// All three columns filled: joined in the order 15, 14, 13 with " - ", e.g. "A", "B", "C" gives "A
// - B - C".
if ((_t._getvalue((int) (15),_row)).equals("") == false && (_t._getvalue((int) (14),_row)).equals("") == false && (_t._getvalue((int) (13),_row)).equals("") == false) { 
_v = _t._getvalue((int) (15),_row)+" - "+_t._getvalue((int) (14),_row)+" - "+_t._getvalue((int) (13),_row);
 }else if((_t._getvalue((int) (15),_row)).equals("") && (_t._getvalue((int) (13),_row)).equals("") == false) { 
_v = _t._getvalue((int) (13),_row);
if ((_t._getvalue((int) (3),_row)).equals("") == false) { 
_v = _v+" - "+_t._getvalue((int) (3),_row);
 };
 };
 }else if((_repname.equals("Rep546") || _repname.equals("Rep556")) && _c==4) { 
if ((_t._getvalue((int) (17),_row)).equals("") == false && (_t._getvalue((int) (18),_row)).equals("") == false && (_t._getvalue((int) (19),_row)).equals("") == false) { 
_v = _t._getvalue((int) (17),_row)+" - "+_t._getvalue((int) (18),_row)+" - "+_t._getvalue((int) (19),_row);
 }else if((_t._getvalue((int) (17),_row)).equals("") && (_t._getvalue((int) (19),_row)).equals("") == false) { 
_v = _t._getvalue((int) (19),_row);
if ((_t._getvalue((int) (29),_row)).equals("") == false) { 
_v = _v+" - "+_t._getvalue((int) (29),_row);
 };
 };
 }else if((_repname.equals("Rep541") || _repname.equals("Rep551") || _repname.equals("Rep546") || _repname.equals("Rep556")) && _c==1) { 
_v = _cl1._name_shortcut(_t._getvalue((int) (9),_row));
if ((_t._getvalue((int) (8),_row)).equals("") == false) { 
_v = _v+" / "+_t._getvalue((int) (8),_row);
 };
 };
return _v;
}
/**
 * Default settings, run by innerInitialize each time _initialize is called. Sizes are in 28-point
 * units: a cell row is one unit, the header band three units (84) and the body 25 units (700),
 * which holds the 24 default lines plus the table header row.
 */
public String  _class_globals() throws Exception{
_rr = 28;
_r = _main._reheight;
_datatype = "DATA";
_repname = "";
_otherpage = __c.False;
_changefield = __c.False;
_hctextsize = new int[(int) (0)];
// Text size is divided by the device scale and truncated to int, e.g. 14 on a 1.5 scale gives 9;
// _add_to_label divides its font sizes the same way.
_headercelltextsize = (int) (14/(double)__c.GetDeviceLayoutValues(ba).Scale);
_headercellheight = _rr*1;
_headercelltextcolor = __c.Colors.Blue;
_ctextsize = new int[(int) (0)];
_celltextsize = (int) (14/(double)__c.GetDeviceLayoutValues(ba).Scale);
_cellheight = _rr*1;
_celltextcolor = __c.Colors.Black;
_maxrows = (int) (24);
_bodyheight = _rr*25;
_headerheight = _rr*3;
_footerheight = _rr*1;
_reportfooterheight = 0;
_pageheader = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_pagefooter = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_reportfooter = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_pageheaderarray = new String[(int) (0)];
java.util.Arrays.fill(_pageheaderarray,"");
_pagefooterarray = new String[(int) (0)];
java.util.Arrays.fill(_pagefooterarray,"");
_reportfooterarray = new String[(int) (0)];
java.util.Arrays.fill(_reportfooterarray,"");
_act = new anywheresoftware.b4a.objects.ActivityWrapper();
_callback = new Object();
_eventname = "";
_label1 = new anywheresoftware.b4a.objects.LabelWrapper();
_printer1 = new anywheresoftware.b4a.objects.PdfDocumentWrapper.Printer();
_pdfview1 = new de.donmanfred.pdfViewwrapper();
_body = new anywheresoftware.b4a.objects.PanelWrapper();
_head = new anywheresoftware.b4a.objects.PanelWrapper();
_head_line = new anywheresoftware.b4a.objects.PanelWrapper();
_tbody = new anywheresoftware.b4a.objects.PanelWrapper();
_btn_close = new anywheresoftware.b4a.objects.ButtonWrapper();
_btn_print = new anywheresoftware.b4a.objects.ButtonWrapper();
_btn_share = new anywheresoftware.b4a.objects.ButtonWrapper();
_cl1 = new net.zalnetro.account.class1();
_cur1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_sqllist = new anywheresoftware.b4a.objects.collections.List();
_l = new anywheresoftware.b4a.objects.collections.List();
_sf = new adr.stringfunctions.stringfunctions();
return "";
}
/**
 * Same steps as the close button, for callers that close the preview from code.
 */
public String  _close() throws Exception{
_body.RemoveView();
_body.setVisible(__c.False);
if (__c.SubExists(ba,_callback,_eventname+"_Closing")) { 
 __c.CallSubNew2(ba,_callback,_eventname+"_Closing",(Object)(__c.True));}
return "";
}

/**
 * Renders a single receipt-style page 226 points wide: it first counts how many 28-point lines the
 * content will take, starts a page of that height, then draws from the top down. _cellformat holds
 * table column numbers, _cellwidth widths in _rr units, _align alignment strings and _headers the
 * column titles; _row2 limits the rows drawn, 0 meaning all rows of _t1. The result goes to
 * temp.pdf like the other renderers.
 */
public String _execute_bill(table2d _t1,String[] _headers,int[] _cellformat,String[] _align,double[] _cellwidth,int _row2) throws Exception{
CanvasWrapper.RectWrapper _rect = null;
CanvasWrapper _canvas = null;
PdfDocumentWrapper _pdf = null;
customprogressdialog _progress1 = null;
double _top = 0;
int _j = 0;
int _j2 = 0;
int _i = 0;
double _left = 0;
int _i2 = 0;
double _t2 = 0;
int _v = 0;
File.OutputStreamWrapper _out = null;
_rect = new CanvasWrapper.RectWrapper();
_canvas = new CanvasWrapper();
_pdf = new PdfDocumentWrapper();
_progress1 = new customprogressdialog();
// The progress dialog is shown and DoEvents runs before the drawing starts, letting the dialog
// appear before the long work on the same thread.
_progress1._initialize(ba,_act,__c.DipToCurrent((int) (300)),__c.Colors.White,__c.Colors.White,"","",(int)(-1),__c.Colors.Gray,"Spinner",__c.True);
_progress1._show("Loading ...",__c.Colors.DarkGray);
__c.DoEvents();
_pdf.Initialize();
_canvas.Initialize((android.view.View)(_act.getObject()));
_rect.Initialize((int) (0),(int) (0),(int) (0),(int) (0));
 // count the lines of the bill to size the page
_i = (int) (1);
// Start value 1 is the 28-point top margin; with a logo it becomes 5, matching the 140-point start
// below the logo box.
if (__c.File.Exists(_main._users_text04,"logo.jpg")) { 
_i = (int) (5);};
if ((_main._users_acc_t_users_header[(int) (0)]).equals("") == false) { 
_i = (int) (_i+1);};
if ((_main._users_acc_t_users_header[(int) (1)]).equals("") == false) { 
_i = (int) (_i+1);};
if ((_main._users_acc_t_users_header[(int) (2)]).equals("") == false) { 
_i = (int) (_i+1);};
if ((_main._users_acc_t_users_header[(int) (3)]).equals("") == false) { 
_i = (int) (_i+1);};
if ((_main._users_acc_t_users_header[(int) (4)]).equals("") == false) { 
_i = (int) (_i+1);};
// Two page-header rows: entries 1 and 0 side by side, then entry 2; the next line is the row of
// column titles.
_i = (int) (_i+2);
_i = (int) (_i+1);
// _row2 of 0 means every row; the counting loop and the drawing loop below use the same value, so
// the page height matches the rows drawn.
if (_row2==0) { 
_row2 = _t1._rowcount();};
{
final int step134 = 1;
final int limit134 = (int) (_row2-1);
_j2 = (int) (0) ;
for (;(step134 > 0 && _j2 <= limit134) || (step134 < 0 && _j2 >= limit134) ;_j2 = ((int)(0 + _j2 + step134))  ) {
// One line per row, two when the second-language column (2 for _main._xlang 0, 15 for 1) is
// filled, the same test the drawing loop uses to set _v.
_i = (int) (_i+1);
if (_main._xlang==0 && ((_t1._getvalue((int) (2),_j2)).equals("") == false)) { 
_i = (int) (_i+1);
 }else if(_main._xlang==1 && ((_t1._getvalue((int) (15),_j2)).equals("") == false)) { 
_i = (int) (_i+1);
 };
 }
};
// Footer rows always drawn: entries 0/1 and 8/9; then one for each nonzero optional pair, three
// rows for a Debit footer or two otherwise, and one for the date. Worked example without logo: 2
// header lines, 3 rows of which one has two lines, only entry 3 nonzero, no Debit and one footer
// line give 1+2+2+1+4+2+1+2+1+1 = 17 lines, a 476-point page.
_i = (int) (_i+2);
if (_sf._val(_reportfooterarray[(int) (3)])!=0.0) { 
_i = (int) (_i+1);};
if (_sf._val(_reportfooterarray[(int) (5)])!=0.0) { 
_i = (int) (_i+1);};
if (_sf._val(_reportfooterarray[(int) (7)])!=0.0) { 
_i = (int) (_i+1);};
if ((_reportfooterarray[(int) (10)]).equals("Debit")) { 
_i = (int) (_i+3);
 }else {
_i = (int) (_i+2);
 };
_i = (int) (_i+1);
if ((_main._users_acc_t_users_footer[(int) (0)]).equals("") == false) { 
_i = (int) (_i+1);};
if ((_main._users_acc_t_users_footer[(int) (1)]).equals("") == false) { 
_i = (int) (_i+1);};
if ((_main._users_acc_t_users_footer[(int) (2)]).equals("") == false) { 
_i = (int) (_i+1);};
if ((_main._users_acc_t_users_footer[(int) (3)]).equals("") == false) { 
_i = (int) (_i+1);};
if ((_main._users_acc_t_users_footer[(int) (4)]).equals("") == false) { 
_i = (int) (_i+1);};
// Page size: 226 wide, counted lines times 28 high.
_pdf.StartPage((int) (226),(int) (_i*_rr));
_top = 28;
if (__c.File.Exists(_main._users_text04,"logo.jpg")) { 
_rect.setTop((int) (14));
_rect.setLeft((int) (56));
_rect.setRight((int) (170));
_rect.setBottom((int) (126));
_pdf.getCanvas().DrawBitmap((android.graphics.Bitmap)(__c.LoadBitmap(_main._users_text04,"logo.jpg").getObject()),(android.graphics.Rect)(__c.Null),_rect.getObject());
_top = 140;
 };
{
final int step141 = 1;
final int limit141 = (int) (4);
_i = (int) (0) ;
for (;(step141 > 0 && _i <= limit141) || (step141 < 0 && _i >= limit141) ;_i = ((int)(0 + _i + step141))  ) {
// Only filled user header lines are drawn, as only they were counted, so empty entries leave no
// gap.
if ((_main._users_acc_t_users_header[_i]).equals("") == false) { 
_add_to_label(_rect,(int) (_top),(int) (_top+28),(int) (14),(int) (212),_main._users_acc_t_users_header[_i],(float) (16),__c.Gravity.CENTER,(int) (0),__c.Colors.Black);
_pdf.getCanvas().DrawBitmap((android.graphics.Bitmap)(_cl1._label_to_bitmap(_label1,(int) (2)).getObject()),(android.graphics.Rect)(__c.Null),_rect.getObject());
_top = _top+28;
 };
 }
};
// Language 0 puts entry 1 in the larger font on the left half 14..113 and entry 0 on the right
// half 113..212, then a 3-point rule and entry 2 right-aligned; language 1 swaps the two halves
// and left-aligns entry 2.
if (_main._xlang==0) { 
_add_to_label(_rect,(int) (_top),(int) (_top+28),(int) (14),(int) (113),_pageheaderarray[(int) (1)],(float) (16),__c.Gravity.CENTER,(int) (0),__c.Colors.Black);
_pdf.getCanvas().DrawBitmap((android.graphics.Bitmap)(_cl1._label_to_bitmap(_label1,(int) (1)).getObject()),(android.graphics.Rect)(__c.Null),_rect.getObject());
_add_to_label(_rect,(int) (_top),(int) (_top+28),(int) (113),(int) (212),_pageheaderarray[(int) (0)],(float) (14),__c.Gravity.CENTER,(int) (0),__c.Colors.Black);
_pdf.getCanvas().DrawBitmap((android.graphics.Bitmap)(_cl1._label_to_bitmap(_label1,(int) (1)).getObject()),(android.graphics.Rect)(__c.Null),_rect.getObject());
_top = _top+28;
_pdf.getCanvas().DrawLine((float) (14),(float) (_top),(float) (212),(float) (_top),__c.Colors.Black,(float) (3));
_add_to_label(_rect,(int) (_top),(int) (_top+28),(int) (14),(int) (212),_pageheaderarray[(int) (2)],(float) (12),__c.Bit.Or(__c.Gravity.CENTER_VERTICAL,__c.Gravity.RIGHT),(int) (0),__c.Colors.Black);
_pdf.getCanvas().DrawBitmap((android.graphics.Bitmap)(_cl1._label_to_bitmap(_label1,(int) (1)).getObject()),(android.graphics.Rect)(__c.Null),_rect.getObject());
 }else {
_add_to_label(_rect,(int) (_top),(int) (_top+28),(int) (14),(int) (113),_pageheaderarray[(int) (0)],(float) (14),__c.Gravity.CENTER,(int) (0),__c.Colors.Black);
_pdf.getCanvas().DrawBitmap((android.graphics.Bitmap)(_cl1._label_to_bitmap(_label1,(int) (1)).getObject()),(android.graphics.Rect)(__c.Null),_rect.getObject());
_add_to_label(_rect,(int) (_top),(int) (_top+28),(int) (113),(int) (212),_pageheaderarray[(int) (1)],(float) (16),__c.Gravity.CENTER,(int) (0),__c.Colors.Black);
_pdf.getCanvas().DrawBitmap((android.graphics.Bitmap)(_cl1._label_to_bitmap(_label1,(int) (1)).getObject()),(android.graphics.Rect)(__c.Null),_rect.getObject());
_top = _top+28;
_pdf.getCanvas().DrawLine((float) (14),(float) (_top),(float) (212),(float) (_top),__c.Colors.Black,(float) (3));
_add_to_label(_rect,(int) (_top),(int) (_top+28),(int) (14),(int) (212),_pageheaderarray[(int) (2)],(float) (12),__c.Bit.Or(__c.Gravity.CENTER_VERTICAL,__c.Gravity.LEFT),(int) (0),__c.Colors.Black);
_pdf.getCanvas().DrawBitmap((android.graphics.Bitmap)(_cl1._label_to_bitmap(_label1,(int) (1)).getObject()),(android.graphics.Rect)(__c.Null),_rect.getObject());
 };
// Moves below the entry 2 row.
_top = _top+28;
_left = 0;
_t2 = 0;
 // header cells
{
final int step176 = 1;
final int limit176 = (int) (_headers.length-1);
_i2 = (int) (0) ;
for (;(step176 > 0 && _i2 <= limit176) || (step176 < 0 && _i2 >= limit176) ;_i2 = ((int)(0 + _i2 + step176))  ) {
// Zero-width columns are skipped and take no space. _t2 holds the last drawn width, so each next
// column starts where the previous one ended: widths {2, 0, 3} give 14..70, nothing, then 70..212,
// the last one stretched to 212.
if (_cellwidth[_i2]>0) { 
if (_left==0) { 
_left = 14;}
else {
_left = _t2+_left;};
_rect.setLeft((int) (_left));
_rect.setTop((int) (_top));
_rect.setRight((int) (_left+(_cellwidth[_i2]*_rr)));
_rect.setBottom((int) (_top+_headercellheight));
_rect.setHeight((int) (_headercellheight));
_rect.setWidth((int) (_cellwidth[_i2]*_rr));
_t2 = _cellwidth[_i2]*_rr;
// Only the column at the last array position is stretched, and only when its width is positive.
if (_i2==_headers.length-1) { 
_rect.setRight((int) (212));};
_label1.setWidth(_rect.getWidth());
_label1.setHeight(_rect.getHeight());
_label1.setColor(__c.Colors.Transparent);
_label1.setGravity(__c.Gravity.CENTER);
if (_hctextsize.length==0) { 
_label1.setTextSize((float) (_headercelltextsize));}
else {
_label1.setTextSize((float) (_hctextsize[_i2]));};
_label1.setTextColor(_headercelltextcolor);
_label1.setText(BA.ObjectToCharSequence(_headers[_i2]));
_pdf.getCanvas().DrawBitmap((android.graphics.Bitmap)(_cl1._label_to_bitmap(_label1,(int) (2)).getObject()),(android.graphics.Rect)(__c.Null),_rect.getObject());
_pdf.getCanvas().DrawRect(_rect.getObject(),__c.Colors.Gray,__c.False,(float) (1.0));
 };
 }
};
_top = _top+28;
 // table rows; a row with a second-language text takes two lines
{
final int step189 = 1;
final int limit189 = (int) (_row2-1);
_i = (int) (0) ;
for (;(step189 > 0 && _i <= limit189) || (step189 < 0 && _i >= limit189) ;_i = ((int)(0 + _i + step189))  ) {
// _v is the number of 28-point lines this row takes.
if (_main._xlang==0) { 
if ((_t1._getvalue((int) (2),_i)).equals("")) { 
_v = (int) (1);
 }else {
_v = (int) (2);
 };
 }else {
if ((_t1._getvalue((int) (15),_i)).equals("")) { 
_v = (int) (1);
 }else {
_v = (int) (2);
 };
 };
_left = 0;
_t2 = 0;
{
final int step204 = 1;
final int limit204 = (int) (_cellformat.length-1);
_j = (int) (0) ;
for (;(step204 > 0 && _j <= limit204) || (step204 < 0 && _j >= limit204) ;_j = ((int)(0 + _j + step204))  ) {
if (_cellwidth[_j]>0) { 
if (_left==0) { 
_left = 14;}
else {
_left = _t2+_left;};
_rect.setLeft((int) (_left));
_rect.setTop((int) (_top));
_rect.setRight((int) (_left+(_cellwidth[_j]*_rr)));
// The second-language text column stays one line high so its extra line can be drawn below it;
// every other cell spans all _v lines.
if (_main._xlang==0 && _cellformat[_j]==14) { 
_rect.setBottom((int) (_top+_cellheight));
_rect.setHeight((int) (_cellheight));
 }else if(_main._xlang==1 && _cellformat[_j]==3) { 
_rect.setBottom((int) (_top+_cellheight));
_rect.setHeight((int) (_cellheight));
 }else {
_rect.setBottom((int) (_top+(_cellheight*_v)));
_rect.setHeight((int) (_cellheight*_v));
 };
_rect.setWidth((int) (_cellwidth[_j]*_rr));
_t2 = _cellwidth[_j]*_rr;
if (_j==_cellformat.length-1) { 
_rect.setRight((int) (212));};
_label1.setWidth(_rect.getWidth());
_label1.setHeight(_rect.getHeight());
_label1.setColor(__c.Colors.Transparent);
// Each alignment word has a d_ twin with the same gravity here; an unknown word leaves the
// previous cell's gravity in place.
if ((_align[_j]).equals("center") || (_align[_j]).equals("d_center")) { 
_label1.setGravity(__c.Gravity.CENTER);
 }else if((_align[_j]).equals("right") || (_align[_j]).equals("d_right")) { 
_label1.setGravity(__c.Bit.Or(__c.Gravity.CENTER_VERTICAL,__c.Gravity.RIGHT));
 }else if((_align[_j]).equals("left") || (_align[_j]).equals("d_left")) { 
_label1.setGravity(__c.Bit.Or(__c.Gravity.CENTER_VERTICAL,__c.Gravity.LEFT));
 };
if (_ctextsize.length==0) { 
_label1.setTextSize((float) (_celltextsize));}
else {
_label1.setTextSize((float) (_ctextsize[_j]));};
_label1.setTextColor(_celltextcolor);
// Each _cellformat entry is a table column number, e.g. 14 reads column 14 of row _i.
_label1.setText(BA.ObjectToCharSequence(_t1._getvalue(_cellformat[_j],_i)));
_pdf.getCanvas().DrawBitmap((android.graphics.Bitmap)(_cl1._label_to_bitmap(_label1,(int) (2)).getObject()),(android.graphics.Rect)(__c.Null),_rect.getObject());
// Second line of a two-line row: the text from column 2 (or 15 for language 1) goes in the lower
// half of the same cell, then the top is put back so the gray border drawn next encloses both
// lines.
if (_main._xlang==0 && _cellformat[_j]==14 && _v==2) { 
_label1.setText(BA.ObjectToCharSequence(_t1._getvalue((int) (2),_i)));
_rect.setTop((int) (_top+_cellheight));
_rect.setBottom((int) (_top+(_cellheight*2)));
_pdf.getCanvas().DrawBitmap((android.graphics.Bitmap)(_cl1._label_to_bitmap(_label1,(int) (2)).getObject()),(android.graphics.Rect)(__c.Null),_rect.getObject());
_rect.setTop((int) (_top));
 }else if(_main._xlang==1 && _cellformat[_j]==3 && _v==2) { 
_label1.setText(BA.ObjectToCharSequence(_t1._getvalue((int) (15),_i)));
_rect.setTop((int) (_top+_cellheight));
_rect.setBottom((int) (_top+(_cellheight*2)));
_pdf.getCanvas().DrawBitmap((android.graphics.Bitmap)(_cl1._label_to_bitmap(_label1,(int) (2)).getObject()),(android.graphics.Rect)(__c.Null),_rect.getObject());
_rect.setTop((int) (_top));
 };
_pdf.getCanvas().DrawRect(_rect.getObject(),__c.Colors.Gray,__c.False,(float) (1.0));
 };
 }
};
// Steps 28 points per line, the same unit the page height was counted in.
_top = _top+(_v*28);
 }
};
 // report footer
if (_main._xlang==0) { 
// Language 0: two cells per row, 12..86 with the odd entry and 86..212 with the even entry, both
// right-aligned; entries 0 and 1 are always drawn.
_add_to_label(_rect,(int) (_top),(int) (_top+28),(int) (12),(int) (86),_reportfooterarray[(int) (1)],(float) (12),__c.Bit.Or(__c.Gravity.CENTER_VERTICAL,__c.Gravity.RIGHT),(int) (0),__c.Colors.Black);
_pdf.getCanvas().DrawBitmap((android.graphics.Bitmap)(_cl1._label_to_bitmap(_label1,(int) (1)).getObject()),(android.graphics.Rect)(__c.Null),_rect.getObject());
_add_to_label(_rect,(int) (_top),(int) (_top+28),(int) (86),(int) (212),_reportfooterarray[(int) (0)],(float) (12),__c.Bit.Or(__c.Gravity.CENTER_VERTICAL,__c.Gravity.RIGHT),(int) (0),__c.Colors.Black);
_pdf.getCanvas().DrawBitmap((android.graphics.Bitmap)(_cl1._label_to_bitmap(_label1,(int) (1)).getObject()),(android.graphics.Rect)(__c.Null),_rect.getObject());
_top = _top+28;
// The rows for pairs (2,3), (4,5) and (6,7) are printed only when _val of the odd entry is
// nonzero.
if (_sf._val(_reportfooterarray[(int) (3)])!=0.0) { 
_add_to_label(_rect,(int) (_top),(int) (_top+28),(int) (12),(int) (86),_reportfooterarray[(int) (3)],(float) (12),__c.Bit.Or(__c.Gravity.CENTER_VERTICAL,__c.Gravity.RIGHT),(int) (0),__c.Colors.Black);
_pdf.getCanvas().DrawBitmap((android.graphics.Bitmap)(_cl1._label_to_bitmap(_label1,(int) (1)).getObject()),(android.graphics.Rect)(__c.Null),_rect.getObject());
_add_to_label(_rect,(int) (_top),(int) (_top+28),(int) (86),(int) (212),_reportfooterarray[(int) (2)],(float) (12),__c.Bit.Or(__c.Gravity.CENTER_VERTICAL,__c.Gravity.RIGHT),(int) (0),__c.Colors.Black);
_pdf.getCanvas().DrawBitmap((android.graphics.Bitmap)(_cl1._label_to_bitmap(_label1,(int) (1)).getObject()),(android.graphics.Rect)(__c.Null),_rect.getObject());
_top = _top+28;
 };
if (_sf._val(_reportfooterarray[(int) (5)])!=0.0) { 
_add_to_label(_rect,(int) (_top),(int) (_top+28),(int) (12),(int) (86),_reportfooterarray[(int) (5)],(float) (12),__c.Bit.Or(__c.Gravity.CENTER_VERTICAL,__c.Gravity.RIGHT),(int) (0),__c.Colors.Black);
_pdf.getCanvas().DrawBitmap((android.graphics.Bitmap)(_cl1._label_to_bitmap(_label1,(int) (1)).getObject()),(android.graphics.Rect)(__c.Null),_rect.getObject());
_add_to_label(_rect,(int) (_top),(int) (_top+28),(int) (86),(int) (212),_reportfooterarray[(int) (4)],(float) (12),__c.Bit.Or(__c.Gravity.CENTER_VERTICAL,__c.Gravity.RIGHT),(int) (0),__c.Colors.Black);
_pdf.getCanvas().DrawBitmap((android.graphics.Bitmap)(_cl1._label_to_bitmap(_label1,(int) (1)).getObject()),(android.graphics.Rect)(__c.Null),_rect.getObject());
_top = _top+28;
 };
if (_sf._val(_reportfooterarray[(int) (7)])!=0.0) { 
_add_to_label(_rect,(int) (_top),(int) (_top+28),(int) (12),(int) (86),_reportfooterarray[(int) (7)],(float) (12),__c.Bit.Or(__c.Gravity.CENTER_VERTICAL,__c.Gravity.RIGHT),(int) (0),__c.Colors.Black);
_pdf.getCanvas().DrawBitmap((android.graphics.Bitmap)(_cl1._label_to_bitmap(_label1,(int) (1)).getObject()),(android.graphics.Rect)(__c.Null),_rect.getObject());
_add_to_label(_rect,(int) (_top),(int) (_top+28),(int) (86),(int) (212),_reportfooterarray[(int) (6)],(float) (12),__c.Bit.Or(__c.Gravity.CENTER_VERTICAL,__c.Gravity.RIGHT),(int) (0),__c.Colors.Black);
_pdf.getCanvas().DrawBitmap((android.graphics.Bitmap)(_cl1._label_to_bitmap(_label1,(int) (1)).getObject()),(android.graphics.Rect)(__c.Null),_rect.getObject());
_top = _top+28;
 };
_add_to_label(_rect,(int) (_top),(int) (_top+28),(int) (12),(int) (86),_reportfooterarray[(int) (9)],(float) (14),__c.Bit.Or(__c.Gravity.CENTER_VERTICAL,__c.Gravity.RIGHT),(int) (0),__c.Colors.Black);
_pdf.getCanvas().DrawBitmap((android.graphics.Bitmap)(_cl1._label_to_bitmap(_label1,(int) (1)).getObject()),(android.graphics.Rect)(__c.Null),_rect.getObject());
// The rectangle still holds the 12..86 cell of entry 9; it is widened by 5 points and outlined to
// box that value.
_rect.setRight((int) (_rect.getRight()+5));
_pdf.getCanvas().DrawRect(_rect.getObject(),__c.Colors.Gray,__c.False,(float) (1.0));
_add_to_label(_rect,(int) (_top),(int) (_top+28),(int) (86),(int) (212),_reportfooterarray[(int) (8)],(float) (12),__c.Bit.Or(__c.Gravity.CENTER_VERTICAL,__c.Gravity.RIGHT),(int) (0),__c.Colors.Black);
_pdf.getCanvas().DrawBitmap((android.graphics.Bitmap)(_cl1._label_to_bitmap(_label1,(int) (1)).getObject()),(android.graphics.Rect)(__c.Null),_rect.getObject());
_top = _top+28;
// Entry 10 equal to "Debit" picks the three pairs 11 to 16, any other value the two pairs 17 to
// 20, matching the three or two lines counted earlier.
if ((_reportfooterarray[(int) (10)]).equals("Debit")) { 
_add_to_label(_rect,(int) (_top),(int) (_top+28),(int) (12),(int) (86),_reportfooterarray[(int) (12)],(float) (12),__c.Bit.Or(__c.Gravity.CENTER_VERTICAL,__c.Gravity.RIGHT),(int) (0),__c.Colors.Black);
_pdf.getCanvas().DrawBitmap((android.graphics.Bitmap)(_cl1._label_to_bitmap(_label1,(int) (1)).getObject()),(android.graphics.Rect)(__c.Null),_rect.getObject());
_add_to_label(_rect,(int) (_top),(int) (_top+28),(int) (86),(int) (212),_reportfooterarray[(int) (11)],(float) (12),__c.Bit.Or(__c.Gravity.CENTER_VERTICAL,__c.Gravity.RIGHT),(int) (0),__c.Colors.Black);
_pdf.getCanvas().DrawBitmap((android.graphics.Bitmap)(_cl1._label_to_bitmap(_label1,(int) (1)).getObject()),(android.graphics.Rect)(__c.Null),_rect.getObject());
_top = _top+28;
_add_to_label(_rect,(int) (_top),(int) (_top+28),(int) (12),(int) (86),_reportfooterarray[(int) (14)],(float) (12),__c.Bit.Or(__c.Gravity.CENTER_VERTICAL,__c.Gravity.RIGHT),(int) (0),__c.Colors.Black);
_pdf.getCanvas().DrawBitmap((android.graphics.Bitmap)(_cl1._label_to_bitmap(_label1,(int) (1)).getObject()),(android.graphics.Rect)(__c.Null),_rect.getObject());
_add_to_label(_rect,(int) (_top),(int) (_top+28),(int) (86),(int) (212),_reportfooterarray[(int) (13)],(float) (12),__c.Bit.Or(__c.Gravity.CENTER_VERTICAL,__c.Gravity.RIGHT),(int) (0),__c.Colors.Black);
_pdf.getCanvas().DrawBitmap((android.graphics.Bitmap)(_cl1._label_to_bitmap(_label1,(int) (1)).getObject()),(android.graphics.Rect)(__c.Null),_rect.getObject());
_top = _top+28;
_add_to_label(_rect,(int) (_top),(int) (_top+28),(int) (12),(int) (86),_reportfooterarray[(int) (16)],(float) (12),__c.Bit.Or(__c.Gravity.CENTER_VERTICAL,__c.Gravity.RIGHT),(int) (0),__c.Colors.Black);
_pdf.getCanvas().DrawBitmap((android.graphics.Bitmap)(_cl1._label_to_bitmap(_label1,(int) (1)).getObject()),(android.graphics.Rect)(__c.Null),_rect.getObject());
_add_to_label(_rect,(int) (_top),(int) (_top+28),(int) (86),(int) (212),_reportfooterarray[(int) (15)],(float) (12),__c.Bit.Or(__c.Gravity.CENTER_VERTICAL,__c.Gravity.RIGHT),(int) (0),__c.Colors.Black);
_pdf.getCanvas().DrawBitmap((android.graphics.Bitmap)(_cl1._label_to_bitmap(_label1,(int) (1)).getObject()),(android.graphics.Rect)(__c.Null),_rect.getObject());
_top = _top+28;
 }else {
_add_to_label(_rect,(int) (_top),(int) (_top+28),(int) (12),(int) (86),_reportfooterarray[(int) (18)],(float) (12),__c.Bit.Or(__c.Gravity.CENTER_VERTICAL,__c.Gravity.RIGHT),(int) (0),__c.Colors.Black);
_pdf.getCanvas().DrawBitmap((android.graphics.Bitmap)(_cl1._label_to_bitmap(_label1,(int) (1)).getObject()),(android.graphics.Rect)(__c.Null),_rect.getObject());
_add_to_label(_rect,(int) (_top),(int) (_top+28),(int) (86),(int) (212),_reportfooterarray[(int) (17)],(float) (12),__c.Bit.Or(__c.Gravity.CENTER_VERTICAL,__c.Gravity.RIGHT),(int) (0),__c.Colors.Black);
_pdf.getCanvas().DrawBitmap((android.graphics.Bitmap)(_cl1._label_to_bitmap(_label1,(int) (1)).getObject()),(android.graphics.Rect)(__c.Null),_rect.getObject());
_top = _top+28;
_add_to_label(_rect,(int) (_top),(int) (_top+28),(int) (12),(int) (86),_reportfooterarray[(int) (20)],(float) (12),__c.Bit.Or(__c.Gravity.CENTER_VERTICAL,__c.Gravity.RIGHT),(int) (0),__c.Colors.Black);
_pdf.getCanvas().DrawBitmap((android.graphics.Bitmap)(_cl1._label_to_bitmap(_label1,(int) (1)).getObject()),(android.graphics.Rect)(__c.Null),_rect.getObject());
_add_to_label(_rect,(int) (_top),(int) (_top+28),(int) (86),(int) (212),_reportfooterarray[(int) (19)],(float) (12),__c.Bit.Or(__c.Gravity.CENTER_VERTICAL,__c.Gravity.RIGHT),(int) (0),__c.Colors.Black);
_pdf.getCanvas().DrawBitmap((android.graphics.Bitmap)(_cl1._label_to_bitmap(_label1,(int) (1)).getObject()),(android.graphics.Rect)(__c.Null),_rect.getObject());
_top = _top+28;
 }
;
 }else {
// Language 1 mirrors the layout: the lower entry of each pair is left-aligned in 12..126, the
// higher one right-aligned in 126..212.
_add_to_label(_rect,(int) (_top),(int) (_top+28),(int) (12),(int) (126),_reportfooterarray[(int) (0)],(float) (12),__c.Bit.Or(__c.Gravity.CENTER_VERTICAL,__c.Gravity.LEFT),(int) (0),__c.Colors.Black);
_pdf.getCanvas().DrawBitmap((android.graphics.Bitmap)(_cl1._label_to_bitmap(_label1,(int) (1)).getObject()),(android.graphics.Rect)(__c.Null),_rect.getObject());
_add_to_label(_rect,(int) (_top),(int) (_top+28),(int) (126),(int) (212),_reportfooterarray[(int) (1)],(float) (12),__c.Bit.Or(__c.Gravity.CENTER_VERTICAL,__c.Gravity.RIGHT),(int) (0),__c.Colors.Black);
_pdf.getCanvas().DrawBitmap((android.graphics.Bitmap)(_cl1._label_to_bitmap(_label1,(int) (1)).getObject()),(android.graphics.Rect)(__c.Null),_rect.getObject());
_top = _top+28;
if (_sf._val(_reportfooterarray[(int) (3)])!=0.0) { 
_add_to_label(_rect,(int) (_top),(int) (_top+28),(int) (12),(int) (126),_reportfooterarray[(int) (2)],(float) (12),__c.Bit.Or(__c.Gravity.CENTER_VERTICAL,__c.Gravity.LEFT),(int) (0),__c.Colors.Black);
_pdf.getCanvas().DrawBitmap((android.graphics.Bitmap)(_cl1._label_to_bitmap(_label1,(int) (1)).getObject()),(android.graphics.Rect)(__c.Null),_rect.getObject());
_add_to_label(_rect,(int) (_top),(int) (_top+28),(int) (126),(int) (212),_reportfooterarray[(int) (3)],(float) (12),__c.Bit.Or(__c.Gravity.CENTER_VERTICAL,__c.Gravity.RIGHT),(int) (0),__c.Colors.Black);
_pdf.getCanvas().DrawBitmap((android.graphics.Bitmap)(_cl1._label_to_bitmap(_label1,(int) (1)).getObject()),(android.graphics.Rect)(__c.Null),_rect.getObject());
_top = _top+28;
 };
if (_sf._val(_reportfooterarray[(int) (5)])!=0.0) { 
_add_to_label(_rect,(int) (_top),(int) (_top+28),(int) (12),(int) (126),_reportfooterarray[(int) (4)],(float) (12),__c.Bit.Or(__c.Gravity.CENTER_VERTICAL,__c.Gravity.LEFT),(int) (0),__c.Colors.Black);
_pdf.getCanvas().DrawBitmap((android.graphics.Bitmap)(_cl1._label_to_bitmap(_label1,(int) (1)).getObject()),(android.graphics.Rect)(__c.Null),_rect.getObject());
_add_to_label(_rect,(int) (_top),(int) (_top+28),(int) (126),(int) (212),_reportfooterarray[(int) (5)],(float) (12),__c.Bit.Or(__c.Gravity.CENTER_VERTICAL,__c.Gravity.RIGHT),(int) (0),__c.Colors.Black);
_pdf.getCanvas().DrawBitmap((android.graphics.Bitmap)(_cl1._label_to_bitmap(_label1,(int) (1)).getObject()),(android.graphics.Rect)(__c.Null),_rect.getObject());
_top = _top+28;
 };
if (_sf._val(_reportfooterarray[(int) (7)])!=0.0) { 
_add_to_label(_rect,(int) (_top),(int) (_top+28),(int) (12),(int) (126),_reportfooterarray[(int) (6)],(float) (12),__c.Bit.Or(__c.Gravity.CENTER_VERTICAL,__c.Gravity.LEFT),(int) (0),__c.Colors.Black);
_pdf.getCanvas().DrawBitmap((android.graphics.Bitmap)(_cl1._label_to_bitmap(_label1,(int) (1)).getObject()),(android.graphics.Rect)(__c.Null),_rect.getObject());
_add_to_label(_rect,(int) (_top),(int) (_top+28),(int) (126),(int) (212),_reportfooterarray[(int) (7)],(float) (12),__c.Bit.Or(__c.Gravity.CENTER_VERTICAL,__c.Gravity.RIGHT),(int) (0),__c.Colors.Black);
_pdf.getCanvas().DrawBitmap((android.graphics.Bitmap)(_cl1._label_to_bitmap(_label1,(int) (1)).getObject()),(android.graphics.Rect)(__c.Null),_rect.getObject());
_top = _top+28;
 };
_add_to_label(_rect,(int) (_top),(int) (_top+28),(int) (12),(int) (126),_reportfooterarray[(int) (8)],(float) (12),__c.Bit.Or(__c.Gravity.CENTER_VERTICAL,__c.Gravity.LEFT),(int) (0),__c.Colors.Black);
_pdf.getCanvas().DrawBitmap((android.graphics.Bitmap)(_cl1._label_to_bitmap(_label1,(int) (1)).getObject()),(android.graphics.Rect)(__c.Null),_rect.getObject());
_add_to_label(_rect,(int) (_top),(int) (_top+28),(int) (126),(int) (212),_reportfooterarray[(int) (9)],(float) (14),__c.Bit.Or(__c.Gravity.CENTER_VERTICAL,__c.Gravity.RIGHT),(int) (0),__c.Colors.Black);
_pdf.getCanvas().DrawBitmap((android.graphics.Bitmap)(_cl1._label_to_bitmap(_label1,(int) (1)).getObject()),(android.graphics.Rect)(__c.Null),_rect.getObject());
// The rectangle holds entry 9's cell 126..212; it is widened 5 points to the left and outlined.
_rect.setLeft((int) (_rect.getLeft()-5));
_pdf.getCanvas().DrawRect(_rect.getObject(),__c.Colors.Gray,__c.False,(float) (1.0));
_top = _top+28;
if ((_reportfooterarray[(int) (10)]).equals("Debit")) { 
_add_to_label(_rect,(int) (_top),(int) (_top+28),(int) (12),(int) (126),_reportfooterarray[(int) (11)],(float) (12),__c.Bit.Or(__c.Gravity.CENTER_VERTICAL,__c.Gravity.LEFT),(int) (0),__c.Colors.Black);
_pdf.getCanvas().DrawBitmap((android.graphics.Bitmap)(_cl1._label_to_bitmap(_label1,(int) (1)).getObject()),(android.graphics.Rect)(__c.Null),_rect.getObject());
_add_to_label(_rect,(int) (_top),(int) (_top+28),(int) (126),(int) (212),_reportfooterarray[(int) (12)],(float) (12),__c.Bit.Or(__c.Gravity.CENTER_VERTICAL,__c.Gravity.RIGHT),(int) (0),__c.Colors.Black);
_pdf.getCanvas().DrawBitmap((android.graphics.Bitmap)(_cl1._label_to_bitmap(_label1,(int) (1)).getObject()),(android.graphics.Rect)(__c.Null),_rect.getObject());
_top = _top+28;
_add_to_label(_rect,(int) (_top),(int) (_top+28),(int) (12),(int) (126),_reportfooterarray[(int) (13)],(float) (12),__c.Bit.Or(__c.Gravity.CENTER_VERTICAL,__c.Gravity.LEFT),(int) (0),__c.Colors.Black);
_pdf.getCanvas().DrawBitmap((android.graphics.Bitmap)(_cl1._label_to_bitmap(_label1,(int) (1)).getObject()),(android.graphics.Rect)(__c.Null),_rect.getObject());
_add_to_label(_rect,(int) (_top),(int) (_top+28),(int) (126),(int) (212),_reportfooterarray[(int) (14)],(float) (12),__c.Bit.Or(__c.Gravity.CENTER_VERTICAL,__c.Gravity.RIGHT),(int) (0),__c.Colors.Black);
_pdf.getCanvas().DrawBitmap((android.graphics.Bitmap)(_cl1._label_to_bitmap(_label1,(int) (1)).getObject()),(android.graphics.Rect)(__c.Null),_rect.getObject());
_top = _top+28;
_add_to_label(_rect,(int) (_top),(int) (_top+28),(int) (12),(int) (126),_reportfooterarray[(int) (15)],(float) (12),__c.Bit.Or(__c.Gravity.CENTER_VERTICAL,__c.Gravity.LEFT),(int) (0),__c.Colors.Black);
_pdf.getCanvas().DrawBitmap((android.graphics.Bitmap)(_cl1._label_to_bitmap(_label1,(int) (1)).getObject()),(android.graphics.Rect)(__c.Null),_rect.getObject());
_add_to_label(_rect,(int) (_top),(int) (_top+28),(int) (126),(int) (212),_reportfooterarray[(int) (16)],(float) (12),__c.Bit.Or(__c.Gravity.CENTER_VERTICAL,__c.Gravity.RIGHT),(int) (0),__c.Colors.Black);
_pdf.getCanvas().DrawBitmap((android.graphics.Bitmap)(_cl1._label_to_bitmap(_label1,(int) (1)).getObject()),(android.graphics.Rect)(__c.Null),_rect.getObject());
_top = _top+28;
 }else {
_add_to_label(_rect,(int) (_top),(int) (_top+28),(int) (12),(int) (126),_reportfooterarray[(int) (17)],(float) (12),__c.Bit.Or(__c.Gravity.CENTER_VERTICAL,__c.Gravity.LEFT),(int) (0),__c.Colors.Black);
_pdf.getCanvas().DrawBitmap((android.graphics.Bitmap)(_cl1._label_to_bitmap(_label1,(int) (1)).getObject()),(android.graphics.Rect)(__c.Null),_rect.getObject());
_add_to_label(_rect,(int) (_top),(int) (_top+28),(int) (126),(int) (212),_reportfooterarray[(int) (18)],(float) (12),__c.Bit.Or(__c.Gravity.CENTER_VERTICAL,__c.Gravity.RIGHT),(int) (0),__c.Colors.Black);
_pdf.getCanvas().DrawBitmap((android.graphics.Bitmap)(_cl1._label_to_bitmap(_label1,(int) (1)).getObject()),(android.graphics.Rect)(__c.Null),_rect.getObject());
_top = _top+28;
_add_to_label(_rect,(int) (_top),(int) (_top+28),(int) (12),(int) (126),_reportfooterarray[(int) (19)],(float) (12),__c.Bit.Or(__c.Gravity.CENTER_VERTICAL,__c.Gravity.LEFT),(int) (0),__c.Colors.Black);
_pdf.getCanvas().DrawBitmap((android.graphics.Bitmap)(_cl1._label_to_bitmap(_label1,(int) (1)).getObject()),(android.graphics.Rect)(__c.Null),_rect.getObject());
_add_to_label(_rect,(int) (_top),(int) (_top+28),(int) (126),(int) (212),_reportfooterarray[(int) (20)],(float) (12),__c.Bit.Or(__c.Gravity.CENTER_VERTICAL,__c.Gravity.RIGHT),(int) (0),__c.Colors.Black);
_pdf.getCanvas().DrawBitmap((android.graphics.Bitmap)(_cl1._label_to_bitmap(_label1,(int) (1)).getObject()),(android.graphics.Rect)(__c.Null),_rect.getObject());
_top = _top+28;
 }
;
 };
// Closing rule, then today's date from _cl1._get_date and the filled user footer lines, each 28
// points, matching the last lines counted.
_pdf.getCanvas().DrawLine((float) (14),(float) (_top),(float) (212),(float) (_top),__c.Colors.Black,(float) (3));
_add_to_label(_rect,(int) (_top),(int) (_top+28),(int) (14),(int) (212),_cl1._get_date(DateTime.getNow()),(float) (14),__c.Gravity.CENTER,(int) (0),__c.Colors.Black);
_pdf.getCanvas().DrawBitmap((android.graphics.Bitmap)(_cl1._label_to_bitmap(_label1,(int) (1)).getObject()),(android.graphics.Rect)(__c.Null),_rect.getObject());
_top = _top+28;
{
final int step344 = 1;
final int limit344 = (int) (4);
_i = (int) (0) ;
for (;(step344 > 0 && _i <= limit344) || (step344 < 0 && _i >= limit344) ;_i = ((int)(0 + _i + step344))  ) {
if ((_main._users_acc_t_users_footer[_i]).equals("") == false) { 
_add_to_label(_rect,(int) (_top),(int) (_top+28),(int) (14),(int) (212),_main._users_acc_t_users_footer[_i],(float) (14),__c.Gravity.CENTER,(int) (0),__c.Colors.Black);
_pdf.getCanvas().DrawBitmap((android.graphics.Bitmap)(_cl1._label_to_bitmap(_label1,(int) (2)).getObject()),(android.graphics.Rect)(__c.Null),_rect.getObject());
_top = _top+28;
 };
 }
};
// The page is finished before writing. The file is opened with append false, so any earlier
// temp.pdf is replaced; the stream is closed before the document.
_pdf.FinishPage();
_out = new File.OutputStreamWrapper();
_out = __c.File.OpenOutput(_main._tplocation,"temp.pdf",__c.False);
_pdf.WriteToStream((java.io.OutputStream)(_out.getObject()));
_out.Close();
_pdf.Close();
_progress1._hide();
return "";
}
    /**
     * Renders an A4 report from a query. _header holds column titles, _fields field names, _format
     * one of center, right, left (text) or d_center, d_right, d_left (formatted number) per
     * column, and _width widths in _rr units; _rptheader and _rptfooter are the page header and
     * page footer texts. The local _r rectangle hides the field of the same name inside this
     * method.
     */
    public String  _execute_data(String[] _header,String[] _fields,String[] _format,double[] _width,String _sql,StringBuilderWrapper _rptheader,StringBuilderWrapper _rptfooter) throws Exception{
PdfDocumentWrapper _pdf = null;
CanvasWrapper.RectWrapper _r = null;
CanvasWrapper _cvs = null;
File.OutputStreamWrapper _out = null;
int _recordcount = 0;
int _pagecount = 0;
double _xx = 0;
double _xxx = 0;
int _i = 0;
int _row = 0;
double _yy = 0;
int _ii = 0;
int _aa = 0;
int _ps = 0;
boolean _lastrow = false;
customprogressdialog _pr = null;
_pdf = new PdfDocumentWrapper();
_r = new CanvasWrapper.RectWrapper();
_cvs = new CanvasWrapper();
_pr = new customprogressdialog();
_pr._initialize(ba,_act,__c.DipToCurrent((int) (300)),-1.0,-1.0,"","",__c.Colors.White,__c.Colors.Gray,"Spinner",__c.True);
_pr._show("Loading ...",__c.Colors.DarkGray);
__c.DoEvents();
_pdf.Initialize();
_cvs.Initialize(_act.getObject());
_r.Initialize((int) (0),(int) (0),(int) (0),(int) (0));
_lastrow = __c.False;
// Picks the record source; the same choice is made again in _get_field and when closing the
// cursor, so all three follow _datatype and _main._databasetype.
if ((_datatype).equals("DATA")) { 
if (_main._databasetype) { 
_cur1.setObject(_main._sqldb.ExecQuery(_sql));
_recordcount = _cur1.getRowCount();
 }else {
_sqllist = _cl1._data_read(_sql,__c.False);
// Minus one because entry 0 of the list is not a record.
_recordcount = (int) (_sqllist.getSize()-1);
 };
 }else if((_datatype).equals("TEMP")) { 
_cur1.setObject(_main._tempsqldb.ExecQuery(_sql));
_recordcount = _cur1.getRowCount();
 };
// In paired mode two records share a line, so pages are counted on lines: (n+1)/2 in integer
// division, e.g. 49 records give 25 lines, two pages at 24 lines.
if (_main._plustablerow) { 
_pagecount = _cal_pages((int) ((_recordcount+1)/2));
 }else {
_pagecount = _cal_pages(_recordcount);
 };
// Each page is 595 by 842 points (A4); the loop can stop early through _lastrow.
for (_ii = 1 ; _ii <= _pagecount ; _ii++) {
_pdf.StartPage((int) (595),(int) (842));
_printpageheader(_pdf,_rptheader);
// The table header row starts right under the header band.
_yy = _headerheight;
_xx = 0;
_xxx = 0;
{
final int limit = _header.length-1;
for (_i = 0 ; _i <= limit ; _i++) {
// Zero-width columns are skipped. The first drawn column starts one _rr from the left edge, each
// next one at the previous left plus the previous width, and the last array position is stretched
// to 567.
if (_width[_i]>0) { 
if (_xxx==0) { 
// left page margin
_xxx = 1*_rr;
 }else {
_xxx = _xxx+_xx;
 };
_r.setLeft((int) (_xxx));
_r.setTop((int) (_yy));
_r.setRight((int) (_xxx+_width[_i]*_rr));
_r.setBottom((int) (_yy+_headercellheight));
_r.setHeight((int) (_headercellheight));
_r.setWidth((int) (_width[_i]*_rr));
_xx = _width[_i]*_rr;
if (_i==_header.length-1) { 
// last column stretches to the right page margin
_r.setRight((int) (595-_rr));
 };
_label1.setWidth(_r.getWidth());
_label1.setHeight(_r.getHeight());
_label1.setColor(__c.Colors.Transparent);
_label1.setGravity(__c.Gravity.CENTER);
if (_hctextsize.length==0) { 
_label1.setTextSize(_headercelltextsize);
 }else {
_label1.setTextSize(_hctextsize[_i]);
 };
_label1.setTextColor(_headercelltextcolor);
_label1.setText(BA.ObjectToCharSequence(_header[_i]));
_pdf.getCanvas().DrawBitmap((Bitmap)(_cl1._label_to_bitmap(_label1,(int) (2)).getObject()), (Rect)(__c.Null), (Rect)(_r.getObject()));
_pdf.getCanvas().DrawRect(_r.getObject(),__c.Colors.Gray,__c.False,(float) (1));
 };
 }
};
_yy = _yy+_headercellheight;
{
// Page _ii covers rows _aa to _maxrows*_ii-1, e.g. _maxrows 20 gives rows 20 to 39 on page 2. In
// paired mode each line holds two rows, so a page covers twice as many rows.
final int limit = (_main._plustablerow ? 2*_maxrows : _maxrows)*_ii-1;
for (_row = _aa ; _row <= limit ; _row++) {
// Reached once every record is drawn: _lastrow makes the page loop stop after finishing this page.
if (_row==_recordcount) { 
_lastrow = __c.True;
break;
 };
// Points the data source at this record before any field is read; list mode takes entry _row+1,
// cursor mode moves the cursor.
if (_main._databasetype==__c.False && (_datatype).equals("TEMP")==__c.False) { 
_l.setObject((java.util.List)(_sqllist.Get((int) (_row+1))));
 }else {
_cur1.setPosition(_row);
 };
_xx = 0;
_xxx = 0;
{
final int limitcol = _fields.length-1;
for (_i = 0 ; _i <= limitcol ; _i++) {
if (_width[_i]>0) { 
if (_xxx==0) { 
// left page margin
_xxx = 1*_rr;
 }else {
_xxx = _xxx+_xx;
 };
_r.setLeft((int) (_xxx));
_r.setTop((int) (_yy));
_r.setRight((int) (_xxx+_width[_i]*_rr));
_r.setBottom((int) (_yy+_cellheight));
_r.setHeight((int) (_cellheight));
_r.setWidth((int) (_width[_i]*_rr));
_xx = _width[_i]*_rr;
if (_i==_fields.length-1) { 
// last column stretches to the right page margin
_r.setRight((int) (595-_rr));
 };
_label1.setWidth(_r.getWidth());
_label1.setHeight(_r.getHeight());
_label1.setColor(__c.Colors.Transparent);
if ((_format[_i]).equals("center") || (_format[_i]).equals("d_center")) { 
_label1.setGravity(__c.Gravity.CENTER);
 }else if((_format[_i]).equals("right") || (_format[_i]).equals("d_right")) { 
_label1.setGravity(__c.Gravity.RIGHT+__c.Gravity.CENTER_VERTICAL);
 }else if((_format[_i]).equals("left") || (_format[_i]).equals("d_left")) { 
_label1.setGravity(__c.Gravity.LEFT+__c.Gravity.CENTER_VERTICAL);
 };
if (_ctextsize.length==0) { 
_label1.setTextSize(_celltextsize);
 }else {
_label1.setTextSize(_ctextsize[_i]);
 };
_label1.setTextColor(_celltextcolor);
_label1.setText(BA.ObjectToCharSequence(_get_field(_fields[_i],_format[_i])));
// rows are printed in pairs: the listed columns take their value from the following row
if (_main._plustablerow && _row+1!=_recordcount) { 
{
final int limitps = _main._plustablecol.length-1;
for (_ps = 0 ; _ps <= limitps ; _ps++) {
// A paired column: the source moves to the next record, the field at the same position in
// _main._plustablefield is read with this column's format, and the source moves back so later
// columns still read the current record.
if (_main._plustablecol[_ps]==_i) { 
if (_main._databasetype==__c.False && (_datatype).equals("TEMP")==__c.False) { 
_l.setObject((java.util.List)(_sqllist.Get((int) (_row+2))));
 }else {
_cur1.setPosition(_row+1);
 };
_label1.setText(BA.ObjectToCharSequence(_get_field(_main._plustablefield[_ps],_format[_i])));
if (_main._databasetype==__c.False && (_datatype).equals("TEMP")==__c.False) { 
_l.setObject((java.util.List)(_sqllist.Get((int) (_row+1))));
 }else {
_cur1.setPosition(_row);
 };
 };
 }
};
 };
_pdf.getCanvas().DrawBitmap((Bitmap)(_cl1._label_to_bitmap(_label1,(int) (2)).getObject()), (Rect)(__c.Null), (Rect)(_r.getObject()));
_pdf.getCanvas().DrawRect(_r.getObject(),__c.Colors.Gray,__c.False,(float) (1));
 };
 }
};
if (_main._plustablerow && _row+1!=_recordcount) { 
// the following row was already printed together with this one
_row = (int) (_row+1);
 };
_yy = _yy+_cellheight;
 }
};
// First record of the next page: _maxrows lines further on, which is twice that many records in
// paired mode.
_aa = (int) (_aa+(_main._plustablerow ? 2*_maxrows : _maxrows));
// On the last page the report footer goes directly below the last line, unless _cal_pages moved it
// to a separate page.
if (_reportfooterheight>0 && _ii==_pagecount) { 
if (__c.Not(_otherpage)) { 
_printreportfooter(_pdf,_yy);
 };
 };
// Every page gets the footer band and the page number with the total from _cal_pages.
_printpagefooter(_pdf,_rptfooter);
_printpageno(_pdf,_ii,_pagecount);
_pdf.FinishPage();
if (_lastrow) { 
break;
 };
 };
// Separate footer page: header band, then the report footer at _headerheight with no table header
// row, then footer band and page number.
if (_reportfooterheight>0 && _otherpage) { 
_pdf.StartPage((int) (595),(int) (842));
_printpageheader(_pdf,_rptheader);
_printreportfooter(_pdf,_headerheight);
_printpagefooter(_pdf,_rptfooter);
_printpageno(_pdf,_ii,_pagecount);
_pdf.FinishPage();
 };
// Only the cursor modes have a cursor to close; list mode holds its data in _sqllist.
if ((_datatype).equals("DATA")) { 
if (_main._databasetype) { 
_cur1.Close();
 };
 }else if((_datatype).equals("TEMP")) { 
_cur1.Close();
 };
_out = new File.OutputStreamWrapper();
_out = __c.File.OpenOutput(_main._tplocation,"temp.pdf",__c.False);
_pdf.WriteToStream(_out.getObject());
_out.Close();
_pdf.Close();
_pr._hide();
return "";
}
/**
 * Same paging as _execute_data, with rows from a table1d: the column count comes from the table,
 * titles from its header labels and cells from _getvalue, so _width needs an entry for every table
 * column and _format one for every drawn column. There is no paired mode.
 */
public String  _execute_table1d(table1d _table1d1,String[] _format,double[] _width,StringBuilderWrapper _rptheader,StringBuilderWrapper _rptfooter) throws Exception{
PdfDocumentWrapper _pdf = null;
CanvasWrapper.RectWrapper _r = null;
CanvasWrapper _cvs = null;
File.OutputStreamWrapper _out = null;
int _recordcount = 0;
int _pagecount = 0;
double _xx = 0;
double _xxx = 0;
int _i = 0;
int _row = 0;
double _yy = 0;
int _ii = 0;
int _aa = 0;
boolean _lastrow = false;
customprogressdialog _pr = null;
_pdf = new PdfDocumentWrapper();
_r = new CanvasWrapper.RectWrapper();
_cvs = new CanvasWrapper();
_pr = new customprogressdialog();
_pr._initialize(ba,_act,__c.DipToCurrent((int) (300)),-1.0,-1.0,"","",__c.Colors.White,__c.Colors.Gray,"Spinner",__c.True);
_pr._show("Loading ...",__c.Colors.DarkGray);
__c.DoEvents();
_pdf.Initialize();
_cvs.Initialize(_act.getObject());
_r.Initialize((int) (0),(int) (0),(int) (0),(int) (0));
_lastrow = __c.False;
_recordcount = _table1d1._rowcount();
_pagecount = _cal_pages(_recordcount);
for (_ii = 1 ; _ii <= _pagecount ; _ii++) {
_pdf.StartPage((int) (595),(int) (842));
_printpageheader(_pdf,_rptheader);
_yy = _headerheight;
_xx = 0;
_xxx = 0;
{
final int limit = _table1d1._columncount()-1;
for (_i = 0 ; _i <= limit ; _i++) {
if (_width[_i]>0) { 
if (_xxx==0) { 
// left page margin
_xxx = 1*_rr;
 }else {
_xxx = _xxx+_xx;
 };
_r.setLeft((int) (_xxx));
_r.setTop((int) (_yy));
_r.setRight((int) (_xxx+_width[_i]*_rr));
_r.setBottom((int) (_yy+_headercellheight));
_r.setHeight((int) (_headercellheight));
_r.setWidth((int) (_width[_i]*_rr));
_xx = _width[_i]*_rr;
if (_i==_table1d1._columncount()-1) { 
// last column stretches to the right page margin
_r.setRight((int) (595-_rr));
 };
_label1.setWidth(_r.getWidth());
_label1.setHeight(_r.getHeight());
_label1.setColor(__c.Colors.Transparent);
_label1.setGravity(__c.Gravity.CENTER);
if (_hctextsize.length==0) { 
_label1.setTextSize(_headercelltextsize);
 }else {
_label1.setTextSize(_hctextsize[_i]);
 };
_label1.setTextColor(_headercelltextcolor);
_label1.setText(BA.ObjectToCharSequence(_table1d1._getheader(_i).getText()));
_pdf.getCanvas().DrawBitmap((Bitmap)(_cl1._label_to_bitmap(_label1,(int) (2)).getObject()), (Rect)(__c.Null), (Rect)(_r.getObject()));
_pdf.getCanvas().DrawRect(_r.getObject(),__c.Colors.Gray,__c.False,(float) (1));
 };
 }
};
_yy = _yy+_headercellheight;
{
final int limit = _maxrows*_ii-1;
for (_row = _aa ; _row <= limit ; _row++) {
if (_row==_recordcount) { 
_lastrow = __c.True;
break;
 };
_xx = 0;
_xxx = 0;
{
final int limitcol = _table1d1._columncount()-1;
for (_i = 0 ; _i <= limitcol ; _i++) {
if (_width[_i]>0) { 
if (_xxx==0) { 
// left page margin
_xxx = 1*_rr;
 }else {
_xxx = _xxx+_xx;
 };
_r.setLeft((int) (_xxx));
_r.setTop((int) (_yy));
_r.setRight((int) (_xxx+_width[_i]*_rr));
_r.setBottom((int) (_yy+_cellheight));
_r.setHeight((int) (_cellheight));
_r.setWidth((int) (_width[_i]*_rr));
_xx = _width[_i]*_rr;
if (_i==_table1d1._columncount()-1) { 
// last column stretches to the right page margin
_r.setRight((int) (595-_rr));
 };
_label1.setWidth(_r.getWidth());
_label1.setHeight(_r.getHeight());
_label1.setColor(__c.Colors.Transparent);
if ((_format[_i]).equals("center") || (_format[_i]).equals("d_center")) { 
_label1.setGravity(__c.Gravity.CENTER);
 }else if((_format[_i]).equals("right") || (_format[_i]).equals("d_right")) { 
_label1.setGravity(__c.Gravity.RIGHT+__c.Gravity.CENTER_VERTICAL);
 }else if((_format[_i]).equals("left") || (_format[_i]).equals("d_left")) { 
_label1.setGravity(__c.Gravity.LEFT+__c.Gravity.CENTER_VERTICAL);
 };
if (_ctextsize.length==0) { 
_label1.setTextSize(_celltextsize);
 }else {
_label1.setTextSize(_ctextsize[_i]);
 };
_label1.setTextColor(_celltextcolor);
_label1.setText(BA.ObjectToCharSequence(_table1d1._getvalue(_i,_row)));
_pdf.getCanvas().DrawBitmap((Bitmap)(_cl1._label_to_bitmap(_label1,(int) (2)).getObject()), (Rect)(__c.Null), (Rect)(_r.getObject()));
_pdf.getCanvas().DrawRect(_r.getObject(),__c.Colors.Gray,__c.False,(float) (1));
 };
 }
};
_yy = _yy+_cellheight;
 }
};
_aa = (int) (_aa+_maxrows);
if (_reportfooterheight>0 && _ii==_pagecount) { 
if (__c.Not(_otherpage)) { 
_printreportfooter(_pdf,_yy);
 };
 };
_printpagefooter(_pdf,_rptfooter);
_printpageno(_pdf,_ii,_pagecount);
_pdf.FinishPage();
if (_lastrow) { 
break;
 };
 };
if (_reportfooterheight>0 && _otherpage) { 
_pdf.StartPage((int) (595),(int) (842));
_printpageheader(_pdf,_rptheader);
_printreportfooter(_pdf,_headerheight);
_printpagefooter(_pdf,_rptfooter);
_printpageno(_pdf,_ii,_pagecount);
_pdf.FinishPage();
 };
_out = new File.OutputStreamWrapper();
_out = __c.File.OpenOutput(_main._tplocation,"temp.pdf",__c.False);
_pdf.WriteToStream(_out.getObject());
_out.Close();
_pdf.Close();
_pr._hide();
return "";
}
/**
 * A4 renderer for a table2d. _index maps each display position to a table column, _header gives
 * the titles (or, when empty, the table's own header of the mapped column), _align and _width are
 * per display position, and _header2 and _footer are the band texts. _maxrow is how many rows to
 * print, 0 meaning all, while the number per page is still the _maxrows field.
 */
public String  _execute_table2d(net.zalnetro.account.table2d _t2dd,String[] _header,int[] _index,String[] _align,double[] _width,anywheresoftware.b4a.keywords.StringBuilderWrapper _header2,anywheresoftware.b4a.keywords.StringBuilderWrapper _footer,int _maxrow) throws Exception{
int _i = 0;
int _j = 0;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _rc = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper _c = null;
anywheresoftware.b4a.objects.PdfDocumentWrapper _p = null;
njdude.custom.progressdialog.customprogressdialog _pdialog = null;
boolean _nextpage = false;
int _pagecount = 0;
int _page = 0;
int _lastab = 0;
double _prev = 0;
double _left = 0;
double _movedownby = 0;
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out = null;
_rc = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
_c = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_p = new anywheresoftware.b4a.objects.PdfDocumentWrapper();
_pdialog = new njdude.custom.progressdialog.customprogressdialog();
_pdialog._initialize(ba,_act,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (300)),-1.0,-1.0,"","",(int) (-1),__c.Colors.Gray,"Spinner",anywheresoftware.b4a.keywords.Common.True);
_pdialog._show("Loading ...",__c.Colors.DarkGray);
anywheresoftware.b4a.keywords.Common.DoEvents();
_p.Initialize();
_c.Initialize(_act.getObject());
_rc.Initialize((int) (0),(int) (0),(int) (0),(int) (0));
_nextpage = false;
// E.g. a 100-row table with _maxrow 30 prints rows 0 to 29 only.
if (_maxrow==0) { 
_maxrow = _t2dd._rowcount();
 };
// Pages are counted on the row limit, so rows beyond it take no pages.
_pagecount = _cal_pages(_maxrow);
// index of the first row of the current page, counted from 1
_lastab = 1;
{
final int step67 = 1;
final int limit67 = _pagecount;
_page = (int) (1) ;
for (;(step67 > 0 && _page <= limit67) || (step67 < 0 && _page >= limit67) ;_page = ((int)(0 + _page + step67))  ) {
_prev = 0.00;
_left = 0;
_p.StartPage((int) (595),(int) (842));
_printpageheader(_p,_header2);
_movedownby = _headerheight;
{
final int step72 = 1;
final int limit72 = (int) (_index.length-1);
_i = (int) (0) ;
for (;(step72 > 0 && _i <= limit72) || (step72 < 0 && _i >= limit72) ;_i = ((int)(0 + _i + step72))  ) {
if (_width[_i]>0.00) { 
if (_left==0) { 
_left = 1*_rr;
 }else {
_left = _left+_prev;
 };
_rc.setLeft((int) (_left));
_rc.setTop((int) (_movedownby));
_rc.setRight((int) (_left+(_width[_i]*_rr)));
_rc.setBottom((int) (_movedownby+_headercellheight));
_rc.setHeight((int) (_headercellheight));
_rc.setWidth((int) (_width[_i]*_rr));
_prev = _width[_i]*_rr;
if (_i==_index.length-1) { 
_rc.setRight((int) (595-_rr));
 };
_label1.setWidth(_rc.getWidth());
_label1.setHeight(_rc.getHeight());
_label1.setColor(__c.Colors.Transparent);
_label1.setGravity(__c.Gravity.CENTER);
if (_hctextsize.length==0) { 
_label1.setTextSize((float) (_headercelltextsize));
 }else {
_label1.setTextSize((float) (_hctextsize[_i]));
 };
_label1.setTextColor(_headercelltextcolor);
if (_header.length==0) { 
_label1.setText(BA.ObjectToCharSequence(_t2dd._getheader(_index[_i]).getText()));
 }else {
_label1.setText(BA.ObjectToCharSequence(_header[_i]));
 };
_p.getCanvas().DrawBitmap((android.graphics.Bitmap)(_cl1._label_to_bitmap(_label1,(int) (2)).getObject()),(android.graphics.Rect) __c.Null,_rc.getObject());
_p.getCanvas().DrawRect(_rc.getObject(),__c.Colors.Gray,__c.False,(float) (1));
 };
 }
};
_movedownby = _movedownby+_headercellheight;
{
final int step94 = 1;
// Rows for page _page run from _lastab-1 to _maxrows*_page-1, e.g. 24 to 47 on page 2 with 24 per
// page.
final int limit94 = (int) (_maxrows*_page-1);
_i = (int) (_lastab-1) ;
for (;(step94 > 0 && _i <= limit94) || (step94 < 0 && _i >= limit94) ;_i = ((int)(0 + _i + step94))  ) {
// All _maxrow rows are drawn; _nextpage ends the page loop once this page is finished.
if (_i==_maxrow) { 
_nextpage = __c.True;
break;
 };
_prev = 0.00;
_left = 0;
{
final int step97 = 1;
final int limit97 = (int) (_index.length-1);
_j = (int) (0) ;
for (;(step97 > 0 && _j <= limit97) || (step97 < 0 && _j >= limit97) ;_j = ((int)(0 + _j + step97))  ) {
if (_width[_j]>0.00) { 
if (_left==0) { 
_left = 1*_rr;
 }else {
_left = _left+_prev;
 };
_rc.setLeft((int) (_left));
_rc.setTop((int) (_movedownby));
_rc.setRight((int) (_left+(_width[_j]*_rr)));
_rc.setBottom((int) (_movedownby+_cellheight));
_rc.setHeight((int) (_cellheight));
_rc.setWidth((int) (_width[_j]*_rr));
_prev = _width[_j]*_rr;
if (_j==_index.length-1) { 
_rc.setRight((int) (595-_rr));
 };
_label1.setWidth(_rc.getWidth());
_label1.setHeight(_rc.getHeight());
_label1.setColor(__c.Colors.Transparent);
if (_align[_j].equals("center") || _align[_j].equals("d_center")) { 
_label1.setGravity(__c.Gravity.CENTER);
 }else if(_align[_j].equals("right") || _align[_j].equals("d_right")) { 
_label1.setGravity(__c.Gravity.RIGHT|__c.Gravity.CENTER_VERTICAL);
 }else if(_align[_j].equals("left") || _align[_j].equals("d_left")) { 
_label1.setGravity(__c.Gravity.LEFT|__c.Gravity.CENTER_VERTICAL);
 };
if (_ctextsize.length==0) { 
_label1.setTextSize((float) (_celltextsize));
 }else {
_label1.setTextSize((float) (_ctextsize[_j]));
 };
_label1.setTextColor(_celltextcolor);
// The value comes from the mapped table column _index[_j] of row _i.
_label1.setText(BA.ObjectToCharSequence(_t2dd._getvalue(_index[_j],_i)));
// _change_field gets the display position _j, not the table column, and may replace the text using
// other columns of the row.
if (_changefield==__c.True) { 
_label1.setText(BA.ObjectToCharSequence(_change_field(_t2dd,_label1.getText(),_j,_i)));
 };
_p.getCanvas().DrawBitmap((android.graphics.Bitmap)(_cl1._label_to_bitmap(_label1,(int) (2)).getObject()),(android.graphics.Rect) __c.Null,_rc.getObject());
_p.getCanvas().DrawRect(_rc.getObject(),__c.Colors.Gray,__c.False,(float) (1));
 };
 }
};
_movedownby = _movedownby+_cellheight;
 }
};
// _lastab moves to the first row of the next page.
_lastab = _lastab+_maxrows;
if (_reportfooterheight>0.0 && _page==_pagecount && __c.Not(_otherpage)) { 
_printreportfooter(_p,_movedownby);
 };
_printpagefooter(_p,_footer);
_printpageno(_p,_page,_pagecount);
_p.FinishPage();
if (_nextpage) { 
break;};
 }
};
// Separate page for the report footer, drawn as in _execute_data.
if (_reportfooterheight>0.0) { 
if (_otherpage) { 
_p.StartPage((int) (595),(int) (842));
_printpageheader(_p,_header2);
_printreportfooter(_p,_headerheight);
_printpagefooter(_p,_footer);
_printpageno(_p,_page,_pagecount);
_p.FinishPage();
 };
 };
_out = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
_out = anywheresoftware.b4a.keywords.Common.File.OpenOutput(_main._tplocation,"temp.pdf",__c.False);
_p.WriteToStream((java.io.OutputStream)(_out.getObject()));
_out.Close();
_p.Close();
_pdialog._hide();
return "";
}
/**
 * Returns the text of field _f in the current record of the active source, with _align choosing
 * raw text or a formatted number. Numbers get no minimum integer digits, at most
 * _main._users_digits decimals, no forced decimals and digit grouping, e.g. 1234.5 with 2 digits
 * shows grouped and without a padding zero.
 */
public String  _get_field(String _f,String _align) throws Exception{
String _t = "";
// an unknown alignment leaves the field name as the result
_t = _f;
// Cursor reading applies when the database flag is set or the source is TEMP; otherwise _l is read
// at the position _cl1._nfield finds for _f in entry 0 of _sqllist.
try { if (_main._databasetype || (_datatype).equals("TEMP")) { 
if (_align.equals("center") || _align.equals("right") || _align.equals("left")) { 
_t = _cur1.GetString(_f);
 }else if(_align.equals("d_center") || _align.equals("d_right") || _align.equals("d_left")) { 
_t = anywheresoftware.b4a.keywords.Common.NumberFormat2(_cur1.GetDouble(_f),(int) (0),_main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.True);
 };
 }else {
if (_align.equals("center") || _align.equals("right") || _align.equals("left")) { 
_t = BA.ObjectToString(_l.Get(_cl1._nfield((anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(),(java.util.List) (_sqllist.Get((int) (0)))),_f)));
 }else if(_align.equals("d_center") || _align.equals("d_right") || _align.equals("d_left")) { 
_t = anywheresoftware.b4a.keywords.Common.NumberFormat2(BA.ObjectToNumber(_l.Get(_cl1._nfield((anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(),(java.util.List) (_sqllist.Get((int) (0)))),_f))),(int) (0),_main._users_digits,(int) (0),anywheresoftware.b4a.keywords.Common.True);
 };
 };
 } 
       catch (Exception e) {
			// Any exception while reading gives an empty string and is stored as the last
			// exception, so one unreadable field blanks only that cell.
			ba.setLastException(e);_t = "";
 };
return _t;
}
/**
 * Runs before anything else: it resets all settings through innerInitialize, stores the callback
 * and event prefix, and prepares the hidden root panel and the printer. The panel is not attached
 * here; _show does that.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ActivityWrapper _activity,Object _callback1,String _event) throws Exception{
innerInitialize(_ba);
_callback = _callback1;
_eventname = _event;
_cl1._initialize(ba);
_sf._initialize(ba);
_act = _activity;
// Created hidden with the event name Body; _show attaches it to the activity.
_body.Initialize(ba,"Body");
_body.setVisible(__c.False);
_printer1.Initialize(ba,"");
return "";
}
/**
 * True while the preview panel is shown; _close and the close button set it false.
 */
public boolean  _isshow() throws Exception{
return _body.getVisible();
}
/**
 * Viewer callbacks; they only write to the log.
 */
public String  _pdfview_onlayerdrawn(Object _canvas,float _pagewidth,float _pageheight,int _pageindex) throws Exception{
anywheresoftware.b4a.keywords.Common.Log("onLayerDrawn w="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_pagewidth))+" h="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_pageheight))+" page "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_pageindex))+" ");
return "";
}
public String  _pdfview_onloadcomplete(int _nbpages) throws Exception{
anywheresoftware.b4a.keywords.Common.Log("onLoadComplete "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_nbpages))+" pages ");
return "";
}
public String  _pdfview_onpagechanged(int _page,int _pagecount) throws Exception{
anywheresoftware.b4a.keywords.Common.Log("onPageChanged Page "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_page))+"/"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_pagecount))+" ");
return "";
}
/**
 * Fills the band from _headerheight+_bodyheight to that plus _footerheight, across the full page
 * width. A non-empty _foot wins over the _pagefooter image; when neither applies nothing is drawn,
 * even when _pagefooterarray has entries.
 */
public String  _printpagefooter(anywheresoftware.b4a.objects.PdfDocumentWrapper _p1,anywheresoftware.b4a.keywords.StringBuilderWrapper _foot) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _rc2 = null;
if (_footerheight>0.0) { 
_rc2 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
_rc2.Initialize((int) (0),(int) (0),(int) (0),(int) (0));
_rc2.setRight((int) (595));
_rc2.setTop((int) (_headerheight+_bodyheight));
_rc2.setBottom((int) (_headerheight+_bodyheight+_footerheight));
if (anywheresoftware.b4a.keywords.Common.Not(_foot.ToString().equals(""))) { 
_add_to_label(_rc2,(int) (_headerheight+_bodyheight),(int) (_headerheight+_bodyheight+_footerheight),(int) (0),(int) (595),_foot.ToString(),(float) (16),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.Colors.Black);
_p1.getCanvas().DrawBitmap((android.graphics.Bitmap)(_cl1._label_to_bitmap(_label1,(int) (3)).getObject()),(android.graphics.Rect) anywheresoftware.b4a.keywords.Common.Null,_rc2.getObject());
 }else if(_pagefooter.IsInitialized()) { 
_p1.getCanvas().DrawBitmap((android.graphics.Bitmap)(_pagefooter.getObject()),(android.graphics.Rect) anywheresoftware.b4a.keywords.Common.Null,_rc2.getObject());
 }else if(_pagefooterarray.length>0) { 
 };
};
return "";
}

    // Draws the page header: free text, a header bitmap or a report-specific layout,
    // followed by the optional company logo and titles.
    public String _printpageheader(PdfDocumentWrapper pdf, StringBuilderWrapper text) throws Exception {
        // A header height of 0 skips the band, logo and titles entirely. Otherwise the text
        // argument wins over the _pageheader image, which wins over the _pageheaderarray layouts.
        if (_headerheight > 0.0) {
            CanvasWrapper.RectWrapper rect = new CanvasWrapper.RectWrapper();
            rect.Initialize(0, 0, 0, 0);
            rect.setRight(595);
            rect.setBottom((int) _headerheight);
            if (!text.ToString().equals("")) {
                _add_to_label(rect, 0, (int) _headerheight, 0, 595, text.ToString(), 20.0F, Gravity.CENTER, 0, Colors.Black);
                pdf.getCanvas().DrawBitmap(_cl1._label_to_bitmap(_label1, 2).getObject(), (Rect) Common.Null, rect.getObject());
            } else if (_pageheader.IsInitialized()) {
                pdf.getCanvas().DrawBitmap(_pageheader.getObject(), (Rect) Common.Null, rect.getObject());
            } else if (_pageheaderarray.length > 0) {
                // Case numbers are positions in this list of names; a name missing from it reaches
                // default and draws no array entries, while the logo part below still runs. Each
                // layout has a counterpart whose name is 500 higher and which places the same
                // entries with left instead of right alignment, on the opposite side where cells
                // stand side by side.
                switch (BA.switchObjectToInt(_repname, "Rep011", "Rep016", "Rep511", "Rep516", "Rep126", "Rep166",
                        "Rep626", "Rep666", "Rep151", "Rep177", "Rep651", "Rep677", "Rep041", "Rep046", "Rep191",
                        "Rep196", "Rep198", "Rep541", "Rep546", "Rep691", "Rep696", "Rep698")) {
                    // Rep011 and Rep016: entry 0 as title over 0..84, then two rows of three cells
                    // at 84..112 and 112..140 spanning 387..567, 207..387 and 28..207, filled
                    // right to left with entries 1 to 3 and 4 to 6. Rows below 84 lie inside the
                    // header band only when _headerheight is at least 140; otherwise they overlap
                    // the table drawn from _headerheight.
                    case 0:
                    case 1:
                        {
                            _add_to_label(rect, 0, (int) (_rr * 3.0), 0, 595, _pageheaderarray[0], 20.0F, Gravity.CENTER, 0, Colors.Black);
                            pdf.getCanvas().DrawBitmap(_cl1._label_to_bitmap(_label1, 1).getObject(), (Rect) Common.Null, rect.getObject());
                            _add_to_label(rect, (int) (_rr * 3.0), (int) (_rr * 4.0), (int) (_rr + 359.0), (int) (_rr + 539.0), _pageheaderarray[1], 16.0F, Gravity.CENTER_VERTICAL + Gravity.RIGHT, 0, Colors.Black);
                            pdf.getCanvas().DrawBitmap(_cl1._label_to_bitmap(_label1, 1).getObject(), (Rect) Common.Null, rect.getObject());
                            _add_to_label(rect, (int) (_rr * 3.0), (int) (_rr * 4.0), (int) (_rr + 179.0), (int) (_rr + 359.0), _pageheaderarray[2], 16.0F, Gravity.CENTER_VERTICAL + Gravity.RIGHT, 0, Colors.Black);
                            pdf.getCanvas().DrawBitmap(_cl1._label_to_bitmap(_label1, 1).getObject(), (Rect) Common.Null, rect.getObject());
                            _add_to_label(rect, (int) (_rr * 3.0), (int) (_rr * 4.0), (int) _rr, (int) (_rr + 179.0), _pageheaderarray[3], 16.0F, Gravity.CENTER_VERTICAL + Gravity.RIGHT, 0, Colors.Black);
                            pdf.getCanvas().DrawBitmap(_cl1._label_to_bitmap(_label1, 1).getObject(), (Rect) Common.Null, rect.getObject());
                            _add_to_label(rect, (int) (_rr * 4.0), (int) (_rr * 5.0), (int) (_rr + 359.0), (int) (_rr + 539.0), _pageheaderarray[4], 16.0F, Gravity.CENTER_VERTICAL + Gravity.RIGHT, 0, Colors.Black);
                            pdf.getCanvas().DrawBitmap(_cl1._label_to_bitmap(_label1, 1).getObject(), (Rect) Common.Null, rect.getObject());
                            _add_to_label(rect, (int) (_rr * 4.0), (int) (_rr * 5.0), (int) (_rr + 179.0), (int) (_rr + 359.0), _pageheaderarray[5], 16.0F, Gravity.CENTER_VERTICAL + Gravity.RIGHT, 0, Colors.Black);
                            pdf.getCanvas().DrawBitmap(_cl1._label_to_bitmap(_label1, 1).getObject(), (Rect) Common.Null, rect.getObject());
                            _add_to_label(rect, (int) (_rr * 4.0), (int) (_rr * 5.0), (int) _rr, (int) (_rr + 179.0), _pageheaderarray[6], 16.0F, Gravity.CENTER_VERTICAL + Gravity.RIGHT, 0, Colors.Black);
                            pdf.getCanvas().DrawBitmap(_cl1._label_to_bitmap(_label1, 1).getObject(), (Rect) Common.Null, rect.getObject());
                            break;
                        }
                    // Rep511 and Rep516: the same grid filled left to right and left-aligned.
                    case 2:
                    case 3:
                        {
                            _add_to_label(rect, 0, (int) (_rr * 3.0), 0, 595, _pageheaderarray[0], 20.0F, Gravity.CENTER, 0, Colors.Black);
                            pdf.getCanvas().DrawBitmap(_cl1._label_to_bitmap(_label1, 1).getObject(), (Rect) Common.Null, rect.getObject());
                            _add_to_label(rect, (int) (_rr * 3.0), (int) (_rr * 4.0), (int) _rr, (int) (_rr + 179.0), _pageheaderarray[1], 16.0F, Gravity.CENTER_VERTICAL + Gravity.LEFT, 0, Colors.Black);
                            pdf.getCanvas().DrawBitmap(_cl1._label_to_bitmap(_label1, 1).getObject(), (Rect) Common.Null, rect.getObject());
                            _add_to_label(rect, (int) (_rr * 3.0), (int) (_rr * 4.0), (int) (_rr + 179.0), (int) (_rr + 359.0), _pageheaderarray[2], 16.0F, Gravity.CENTER_VERTICAL + Gravity.LEFT, 0, Colors.Black);
                            pdf.getCanvas().DrawBitmap(_cl1._label_to_bitmap(_label1, 1).getObject(), (Rect) Common.Null, rect.getObject());
                            _add_to_label(rect, (int) (_rr * 3.0), (int) (_rr * 4.0), (int) (_rr + 359.0), (int) (_rr + 539.0), _pageheaderarray[3], 16.0F, Gravity.CENTER_VERTICAL + Gravity.LEFT, 0, Colors.Black);
                            pdf.getCanvas().DrawBitmap(_cl1._label_to_bitmap(_label1, 1).getObject(), (Rect) Common.Null, rect.getObject());
                            _add_to_label(rect, (int) (_rr * 4.0), (int) (_rr * 5.0), (int) _rr, (int) (_rr + 179.0), _pageheaderarray[4], 16.0F, Gravity.CENTER_VERTICAL + Gravity.LEFT, 0, Colors.Black);
                            pdf.getCanvas().DrawBitmap(_cl1._label_to_bitmap(_label1, 1).getObject(), (Rect) Common.Null, rect.getObject());
                            _add_to_label(rect, (int) (_rr * 4.0), (int) (_rr * 5.0), (int) (_rr + 179.0), (int) (_rr + 359.0), _pageheaderarray[5], 16.0F, Gravity.CENTER_VERTICAL + Gravity.LEFT, 0, Colors.Black);
                            pdf.getCanvas().DrawBitmap(_cl1._label_to_bitmap(_label1, 1).getObject(), (Rect) Common.Null, rect.getObject());
                            _add_to_label(rect, (int) (_rr * 4.0), (int) (_rr * 5.0), (int) (_rr + 359.0), (int) (_rr + 539.0), _pageheaderarray[6], 16.0F, Gravity.CENTER_VERTICAL + Gravity.LEFT, 0, Colors.Black);
                            pdf.getCanvas().DrawBitmap(_cl1._label_to_bitmap(_label1, 1).getObject(), (Rect) Common.Null, rect.getObject());
                            break;
                        }
                    // Rep126 and Rep166: blue title, entry 1 drawn over the lower third of the
                    // title area at 56..84, then rows at 84, 112 and 140 holding pairs of a narrow
                    // right-aligned size-16 cell and a size-14 cell beside it, e.g. entry 2 in
                    // 112..157 with entry 3 in 28..112.
                    case 4:
                    case 5:
                        {
                            _add_to_label(rect, 0, (int) (_rr * 3.0), 0, 595, _pageheaderarray[0], 20.0F, Gravity.CENTER, 0, Colors.Blue);
                            pdf.getCanvas().DrawBitmap(_cl1._label_to_bitmap(_label1, 1).getObject(), (Rect) Common.Null, rect.getObject());
                            _add_to_label(rect, (int) (_rr * 2.0), (int) (_rr * 3.0), 0, 595, _pageheaderarray[1], 18.0F, Gravity.CENTER, 0, Colors.Black);
                            pdf.getCanvas().DrawBitmap(_cl1._label_to_bitmap(_label1, 1).getObject(), (Rect) Common.Null, rect.getObject());
                            _add_to_label(rect, (int) (_rr * 3.0), (int) (_rr * 4.0), 112, 157, _pageheaderarray[2], 16.0F, Gravity.CENTER_VERTICAL + Gravity.RIGHT, 0, Colors.Black);
                            pdf.getCanvas().DrawBitmap(_cl1._label_to_bitmap(_label1, 1).getObject(), (Rect) Common.Null, rect.getObject());
                            _add_to_label(rect, (int) (_rr * 3.0), (int) (_rr * 4.0), 28, 112, _pageheaderarray[3], 14.0F, Gravity.CENTER, 0, Colors.Black);
                            pdf.getCanvas().DrawBitmap(_cl1._label_to_bitmap(_label1, 1).getObject(), (Rect) Common.Null, rect.getObject());
                            _add_to_label(rect, (int) (_rr * 4.0), (int) (_rr * 5.0), 112, 157, _pageheaderarray[4], 16.0F, Gravity.CENTER_VERTICAL + Gravity.RIGHT, 0, Colors.Black);
                            pdf.getCanvas().DrawBitmap(_cl1._label_to_bitmap(_label1, 1).getObject(), (Rect) Common.Null, rect.getObject());
                            _add_to_label(rect, (int) (_rr * 4.0), (int) (_rr * 5.0), 28, 112, _pageheaderarray[5], 14.0F, Gravity.CENTER, 0, Colors.Black);
                            pdf.getCanvas().DrawBitmap(_cl1._label_to_bitmap(_label1, 1).getObject(), (Rect) Common.Null, rect.getObject());
                            _add_to_label(rect, (int) (_rr * 4.0), (int) (_rr * 5.0), 522, 567, _pageheaderarray[6], 16.0F, Gravity.CENTER_VERTICAL + Gravity.RIGHT, 0, Colors.Black);
                            pdf.getCanvas().DrawBitmap(_cl1._label_to_bitmap(_label1, 1).getObject(), (Rect) Common.Null, rect.getObject());
                            _add_to_label(rect, (int) (_rr * 4.0), (int) (_rr * 5.0), 162, 522, _pageheaderarray[7], 14.0F, Gravity.CENTER_VERTICAL + Gravity.RIGHT, 0, Colors.Black);
                            pdf.getCanvas().DrawBitmap(_cl1._label_to_bitmap(_label1, 1).getObject(), (Rect) Common.Null, rect.getObject());
                            _add_to_label(rect, (int) (_rr * 5.0), (int) (_rr * 6.0), 522, 567, _pageheaderarray[8], 16.0F, Gravity.CENTER_VERTICAL + Gravity.RIGHT, 0, Colors.Black);
                            pdf.getCanvas().DrawBitmap(_cl1._label_to_bitmap(_label1, 1).getObject(), (Rect) Common.Null, rect.getObject());
                            _add_to_label(rect, (int) (_rr * 5.0), (int) (_rr * 6.0), 28, 522, _pageheaderarray[9], 14.0F, Gravity.CENTER_VERTICAL + Gravity.RIGHT, 0, Colors.Black);
                            pdf.getCanvas().DrawBitmap(_cl1._label_to_bitmap(_label1, 1).getObject(), (Rect) Common.Null, rect.getObject());
                            break;
                        }
                    // Rep626 and Rep666: the same rows on the other side, narrow left-aligned
                    // cells at 427..483 with their partners at 483..567, and long cells starting
                    // at 112 on the later rows.
                    case 6:
                    case 7:
                        {
                            _add_to_label(rect, 0, (int) (_rr * 3.0), 0, 595, _pageheaderarray[0], 20.0F, Gravity.CENTER, 0, Colors.Blue);
                            pdf.getCanvas().DrawBitmap(_cl1._label_to_bitmap(_label1, 1).getObject(), (Rect) Common.Null, rect.getObject());
                            _add_to_label(rect, (int) (_rr * 2.0), (int) (_rr * 3.0), 0, 595, _pageheaderarray[1], 18.0F, Gravity.CENTER, 0, Colors.Black);
                            pdf.getCanvas().DrawBitmap(_cl1._label_to_bitmap(_label1, 1).getObject(), (Rect) Common.Null, rect.getObject());
                            _add_to_label(rect, (int) (_rr * 3.0), (int) (_rr * 4.0), 427, 483, _pageheaderarray[2], 16.0F, Gravity.CENTER_VERTICAL + Gravity.LEFT, 0, Colors.Black);
                            pdf.getCanvas().DrawBitmap(_cl1._label_to_bitmap(_label1, 1).getObject(), (Rect) Common.Null, rect.getObject());
                            _add_to_label(rect, (int) (_rr * 3.0), (int) (_rr * 4.0), 483, 567, _pageheaderarray[3], 14.0F, Gravity.CENTER, 0, Colors.Black);
                            pdf.getCanvas().DrawBitmap(_cl1._label_to_bitmap(_label1, 1).getObject(), (Rect) Common.Null, rect.getObject());
                            _add_to_label(rect, (int) (_rr * 4.0), (int) (_rr * 5.0), 427, 483, _pageheaderarray[4], 16.0F, Gravity.CENTER_VERTICAL + Gravity.LEFT, 0, Colors.Black);
                            pdf.getCanvas().DrawBitmap(_cl1._label_to_bitmap(_label1, 1).getObject(), (Rect) Common.Null, rect.getObject());
                            _add_to_label(rect, (int) (_rr * 4.0), (int) (_rr * 5.0), 483, 567, _pageheaderarray[5], 14.0F, Gravity.CENTER, 0, Colors.Black);
                            pdf.getCanvas().DrawBitmap(_cl1._label_to_bitmap(_label1, 1).getObject(), (Rect) Common.Null, rect.getObject());
                            _add_to_label(rect, (int) (_rr * 4.0), (int) (_rr * 5.0), 28, 112, _pageheaderarray[6], 16.0F, Gravity.CENTER_VERTICAL + Gravity.LEFT, 0, Colors.Black);
                            pdf.getCanvas().DrawBitmap(_cl1._label_to_bitmap(_label1, 1).getObject(), (Rect) Common.Null, rect.getObject());
                            _add_to_label(rect, (int) (_rr * 4.0), (int) (_rr * 5.0), 112, 422, _pageheaderarray[7], 14.0F, Gravity.CENTER_VERTICAL + Gravity.LEFT, 0, Colors.Black);
                            pdf.getCanvas().DrawBitmap(_cl1._label_to_bitmap(_label1, 1).getObject(), (Rect) Common.Null, rect.getObject());
                            _add_to_label(rect, (int) (_rr * 5.0), (int) (_rr * 6.0), 28, 112, _pageheaderarray[8], 16.0F, Gravity.CENTER_VERTICAL + Gravity.LEFT, 0, Colors.Black);
                            pdf.getCanvas().DrawBitmap(_cl1._label_to_bitmap(_label1, 1).getObject(), (Rect) Common.Null, rect.getObject());
                            _add_to_label(rect, (int) (_rr * 5.0), (int) (_rr * 6.0), 112, 567, _pageheaderarray[9], 14.0F, Gravity.CENTER_VERTICAL + Gravity.LEFT, 0, Colors.Black);
                            pdf.getCanvas().DrawBitmap(_cl1._label_to_bitmap(_label1, 1).getObject(), (Rect) Common.Null, rect.getObject());
                            break;
                        }
                    // Rep151 and Rep177: similar pairs without the subtitle, on two rows at 84 and
                    // 112.
                    case 8:
                    case 9:
                        {
                            _add_to_label(rect, 0, (int) (_rr * 3.0), 0, 595, _pageheaderarray[0], 20.0F, Gravity.CENTER, 0, Colors.Blue);
                            pdf.getCanvas().DrawBitmap(_cl1._label_to_bitmap(_label1, 1).getObject(), (Rect) Common.Null, rect.getObject());
                            _add_to_label(rect, (int) (_rr * 3.0), (int) (_rr * 4.0), 112, 157, _pageheaderarray[1], 16.0F, Gravity.CENTER_VERTICAL + Gravity.RIGHT, 0, Colors.Black);
                            pdf.getCanvas().DrawBitmap(_cl1._label_to_bitmap(_label1, 1).getObject(), (Rect) Common.Null, rect.getObject());
                            _add_to_label(rect, (int) (_rr * 3.0), (int) (_rr * 4.0), 28, 112, _pageheaderarray[2], 14.0F, Gravity.CENTER, 0, Colors.Black);
                            pdf.getCanvas().DrawBitmap(_cl1._label_to_bitmap(_label1, 1).getObject(), (Rect) Common.Null, rect.getObject());
                            _add_to_label(rect, (int) (_rr * 4.0), (int) (_rr * 5.0), 112, 157, _pageheaderarray[3], 16.0F, Gravity.CENTER_VERTICAL + Gravity.RIGHT, 0, Colors.Black);
                            pdf.getCanvas().DrawBitmap(_cl1._label_to_bitmap(_label1, 1).getObject(), (Rect) Common.Null, rect.getObject());
                            _add_to_label(rect, (int) (_rr * 4.0), (int) (_rr * 5.0), 28, 112, _pageheaderarray[4], 14.0F, Gravity.CENTER, 0, Colors.Black);
                            pdf.getCanvas().DrawBitmap(_cl1._label_to_bitmap(_label1, 1).getObject(), (Rect) Common.Null, rect.getObject());
                            _add_to_label(rect, (int) (_rr * 4.0), (int) (_rr * 5.0), 512, 567, _pageheaderarray[5], 16.0F, Gravity.CENTER_VERTICAL + Gravity.RIGHT, 0, Colors.Black);
                            pdf.getCanvas().DrawBitmap(_cl1._label_to_bitmap(_label1, 1).getObject(), (Rect) Common.Null, rect.getObject());
                            _add_to_label(rect, (int) (_rr * 4.0), (int) (_rr * 5.0), 162, 512, _pageheaderarray[6], 14.0F, Gravity.CENTER_VERTICAL + Gravity.RIGHT, 0, Colors.Black);
                            pdf.getCanvas().DrawBitmap(_cl1._label_to_bitmap(_label1, 1).getObject(), (Rect) Common.Null, rect.getObject());
                            break;
                        }
                    // Rep651 and Rep677: the mirrored two-row form.
                    case 10:
                    case 11:
                        {
                            _add_to_label(rect, 0, (int) (_rr * 3.0), 0, 595, _pageheaderarray[0], 20.0F, Gravity.CENTER, 0, Colors.Blue);
                            pdf.getCanvas().DrawBitmap(_cl1._label_to_bitmap(_label1, 1).getObject(), (Rect) Common.Null, rect.getObject());
                            _add_to_label(rect, (int) (_rr * 3.0), (int) (_rr * 4.0), 427, 483, _pageheaderarray[1], 16.0F, Gravity.CENTER_VERTICAL + Gravity.LEFT, 0, Colors.Black);
                            pdf.getCanvas().DrawBitmap(_cl1._label_to_bitmap(_label1, 1).getObject(), (Rect) Common.Null, rect.getObject());
                            _add_to_label(rect, (int) (_rr * 3.0), (int) (_rr * 4.0), 483, 567, _pageheaderarray[2], 14.0F, Gravity.CENTER, 0, Colors.Black);
                            pdf.getCanvas().DrawBitmap(_cl1._label_to_bitmap(_label1, 1).getObject(), (Rect) Common.Null, rect.getObject());
                            _add_to_label(rect, (int) (_rr * 4.0), (int) (_rr * 5.0), 427, 483, _pageheaderarray[3], 16.0F, Gravity.CENTER_VERTICAL + Gravity.LEFT, 0, Colors.Black);
                            pdf.getCanvas().DrawBitmap(_cl1._label_to_bitmap(_label1, 1).getObject(), (Rect) Common.Null, rect.getObject());
                            _add_to_label(rect, (int) (_rr * 4.0), (int) (_rr * 5.0), 483, 567, _pageheaderarray[4], 14.0F, Gravity.CENTER, 0, Colors.Black);
                            pdf.getCanvas().DrawBitmap(_cl1._label_to_bitmap(_label1, 1).getObject(), (Rect) Common.Null, rect.getObject());
                            _add_to_label(rect, (int) (_rr * 4.0), (int) (_rr * 5.0), 28, 112, _pageheaderarray[5], 16.0F, Gravity.CENTER_VERTICAL + Gravity.LEFT, 0, Colors.Black);
                            pdf.getCanvas().DrawBitmap(_cl1._label_to_bitmap(_label1, 1).getObject(), (Rect) Common.Null, rect.getObject());
                            _add_to_label(rect, (int) (_rr * 4.0), (int) (_rr * 5.0), 112, 422, _pageheaderarray[6], 14.0F, Gravity.CENTER_VERTICAL + Gravity.LEFT, 0, Colors.Black);
                            pdf.getCanvas().DrawBitmap(_cl1._label_to_bitmap(_label1, 1).getObject(), (Rect) Common.Null, rect.getObject());
                            break;
                        }
                    // Rep041, Rep046, Rep191, Rep196 and Rep198: three full-width lines at 28..56,
                    // 56..84 and 84..112, the third right-aligned between 28 and 567.
                    case 12:
                    case 13:
                    case 14:
                    case 15:
                    case 16:
                        {
                            _add_to_label(rect, (int) _rr, (int) (_rr * 2.0), 0, 595, _pageheaderarray[0], 20.0F, Gravity.CENTER, 0, Colors.Black);
                            pdf.getCanvas().DrawBitmap(_cl1._label_to_bitmap(_label1, 1).getObject(), (Rect) Common.Null, rect.getObject());
                            _add_to_label(rect, (int) (_rr * 2.0), (int) (_rr * 3.0), 0, 595, _pageheaderarray[1], 16.0F, Gravity.CENTER, 0, Colors.Black);
                            pdf.getCanvas().DrawBitmap(_cl1._label_to_bitmap(_label1, 1).getObject(), (Rect) Common.Null, rect.getObject());
                            _add_to_label(rect, (int) (_rr * 3.0), (int) (_rr * 4.0), (int) _rr, (int) (595.0 - _rr), _pageheaderarray[2], 16.0F, Gravity.CENTER_VERTICAL + Gravity.RIGHT, 0, Colors.Black);
                            pdf.getCanvas().DrawBitmap(_cl1._label_to_bitmap(_label1, 1).getObject(), (Rect) Common.Null, rect.getObject());
                            break;
                        }
                    // Rep541, Rep546, Rep691, Rep696 and Rep698: the same lines with the third
                    // left-aligned.
                    case 17:
                    case 18:
                    case 19:
                    case 20:
                    case 21:
                        {
                            _add_to_label(rect, (int) _rr, (int) (_rr * 2.0), 0, 595, _pageheaderarray[0], 20.0F, Gravity.CENTER, 0, Colors.Black);
                            pdf.getCanvas().DrawBitmap(_cl1._label_to_bitmap(_label1, 1).getObject(), (Rect) Common.Null, rect.getObject());
                            _add_to_label(rect, (int) (_rr * 2.0), (int) (_rr * 3.0), 0, 595, _pageheaderarray[1], 16.0F, Gravity.CENTER, 0, Colors.Black);
                            pdf.getCanvas().DrawBitmap(_cl1._label_to_bitmap(_label1, 1).getObject(), (Rect) Common.Null, rect.getObject());
                            _add_to_label(rect, (int) (_rr * 3.0), (int) (_rr * 4.0), (int) _rr, (int) (595.0 - _rr), _pageheaderarray[2], 16.0F, Gravity.CENTER_VERTICAL + Gravity.LEFT, 0, Colors.Black);
                            pdf.getCanvas().DrawBitmap(_cl1._label_to_bitmap(_label1, 1).getObject(), (Rect) Common.Null, rect.getObject());
                            break;
                        }
                    default:
                        break;
                }
                // Rep016 and Rep516 add entry 7 on a row at 140..168 across 28..567, so their
                // array needs eight entries.
                if (_repname.equals("Rep016") || _repname.equals("Rep516")) {
                    if (_repname.equals("Rep016")) {
                        _add_to_label(rect, (int) (_rr * 5.0), (int) (_rr * 6.0), (int) _rr, (int) (595.0 - _rr), _pageheaderarray[7], 16.0F, Gravity.CENTER_VERTICAL + Gravity.RIGHT, 0, Colors.Black);
                    } else if (_repname.equals("Rep516")) {
                        _add_to_label(rect, (int) (_rr * 5.0), (int) (_rr * 6.0), (int) _rr, (int) (595.0 - _rr), _pageheaderarray[7], 16.0F, Gravity.CENTER_VERTICAL + Gravity.LEFT, 0, Colors.Black);
                    }
                    pdf.getCanvas().DrawBitmap(_cl1._label_to_bitmap(_label1, 1).getObject(), (Rect) Common.Null, rect.getObject());
                }
            }
            // Company logo and titles, on the side that matches the language direction.
            if (main._users_check[28]) {
                // Logo and titles are drawn when _main._users_check[28] is true: the logo goes in
                // a 56-point-high box at 14..70, on the left (28..84) for language 0 or the right
                // (511..567) otherwise, on top of anything already drawn there.
                rect.setTop((int) (_rr / 2.0));
                if (main._xlang == 0) {
                    rect.setLeft((int) _rr);
                    rect.setRight((int) (_rr * 3.0));
                } else {
                    rect.setLeft((int) (595.0 - _rr * 3.0));
                    rect.setRight((int) (595.0 - _rr));
                }
                rect.setBottom((int) (_rr * 2.5));
                rect.setHeight((int) (_rr * 2.0));
                if (File.Exists(main._users_text04, "logo.jpg")) {
                    pdf.getCanvas().DrawBitmap(Common.LoadBitmap(main._users_text04, "logo.jpg").getObject(), (Rect) Common.Null, rect.getObject());
                }
                // With all three title lines empty only the logo is drawn.
                if (main._users_title1.equals("") && main._users_title2.equals("") && main._users_title3.equals("")) {
                    return "";
                }
                // Titles fill the half opposite the logo: 297..567 right-aligned for language 0,
                // 28..297 left-aligned otherwise, as three lines joined with newlines.
                if (main._xlang == 0) {
                    _add_to_label(rect, (int) (_rr / 2.0), (int) (_rr * 2.5), 297, (int) (595.0 - _rr), main._users_title1 + "\n" + main._users_title2 + "\n" + main._users_title3, 14.0F, Gravity.CENTER_VERTICAL + Gravity.RIGHT, 0, Colors.Black);
                } else {
                    _add_to_label(rect, (int) (_rr / 2.0), (int) (_rr * 2.5), (int) _rr, 297, main._users_title1 + "\n" + main._users_title2 + "\n" + main._users_title3, 14.0F, Gravity.CENTER_VERTICAL + Gravity.LEFT, 0, Colors.Black);
                }
                pdf.getCanvas().DrawBitmap(_cl1._label_to_bitmap(_label1, 3).getObject(), (Rect) Common.Null, rect.getObject());
            }
        }
        return "";
    }

    // Draws the page number on the left and the current date on the right below the footer.
    public String _printpageno(PdfDocumentWrapper pdf, int pageNo, int pageCount) throws Exception {
        CanvasWrapper.RectWrapper rect = new CanvasWrapper.RectWrapper();
        rect.Initialize(0, 0, 0, 0);
        // Both texts sit in the 0.7-unit strip below the footer band, 812..831 with defaults:
        // "Page No n/m" at 28..128 and the date at 467..567.
        _add_to_label(rect, (int) (_headerheight + _bodyheight + _footerheight), (int) (_headerheight + _bodyheight + _footerheight + 0.7 * _rr), 28, 128, "Page No " + BA.NumberToString(pageNo) + "/" + BA.NumberToString(pageCount), 14.0F, Gravity.CENTER_VERTICAL + Gravity.LEFT, 0, Colors.Black);
        pdf.getCanvas().DrawBitmap(_cl1._label_to_bitmap(_label1, 1).getObject(), (Rect) Common.Null, rect.getObject());
        _add_to_label(rect, (int) (_headerheight + _bodyheight + _footerheight), (int) (_headerheight + _bodyheight + _footerheight + 0.7 * _rr), 467, 567, _cl1._get_date(DateTime.getNow()), 14.0F, Gravity.CENTER_VERTICAL + Gravity.RIGHT, 0, Colors.Black);
        pdf.getCanvas().DrawBitmap(_cl1._label_to_bitmap(_label1, 1).getObject(), (Rect) Common.Null, rect.getObject());
        return "";
    }

/**
 * Draws the report footer starting at _top, which is the y below the last table line, or
 * _headerheight on a page of its own. The image, when set, wins over the text layouts.
 */
public String  _printreportfooter(PdfDocumentWrapper _pd,double _top) throws Exception{
CanvasWrapper.RectWrapper _r = null;
_r = new CanvasWrapper.RectWrapper();
if (_reportfooter.IsInitialized()) { 
 // the footer is a prepared image: stretch it across the page width
_r.Initialize((int) (0),(int) (0),(int) (0),(int) (0));
// The image is stretched to 0..595 across and _reportfooterheight down.
_r.setRight((int) (595));
_r.setTop((int) (_top));
_r.setBottom((int) ((_reportfooterheight+_top)));
_pd.getCanvas().DrawBitmap(_reportfooter.getObject(),(Rect)(__c.Null),_r.getObject());
 }else if(_reportfooterarray.length>0) { 
 // the footer is a list of texts: each one is laid out in a label, rendered to a bitmap and drawn at its cell
_r.Initialize((int) (0),(int) (0),(int) (0),(int) (0));
// Case numbers are positions in this list, which is ordered differently from the list in
// _printpageheader (Rep626 is 5 here, Rep541 comes before Rep191), and only this list has MezanA
// and MezanE; unlisted names draw nothing. Several layouts use fixed 28-point rows, so their
// height comes from the row count, while _reportfooterheight only decides in _cal_pages whether
// they fit.
switch (BA.switchObjectToInt(_repname,"Rep011","Rep016","Rep511","Rep516","Rep126","Rep626","Rep166","Rep666","Rep151","Rep177","Rep651","Rep677","Rep041","Rep046","Rep541","Rep546","Rep191","Rep196","Rep198","Rep691","Rep696","Rep698","MezanA","MezanE")) {
// Rep011 and Rep016: entry 0 centred in the right half 297..567 and entry 1 in the left half
// 28..297, both over the full footer height.
case 0: 
case 1: {
_add_to_label(_r,(int) (_top),(int) ((_top+_reportfooterheight)),(int) (297),(int) (567),_reportfooterarray[(int) (0)],(float) (16),__c.Gravity.CENTER,(int) (0),__c.Colors.Black);
_pd.getCanvas().DrawBitmap(_cl1._label_to_bitmap(_label1,(int) (1)).getObject(),(Rect)(__c.Null),_r.getObject());
_add_to_label(_r,(int) (_top),(int) ((_top+_reportfooterheight)),(int) (28),(int) (297),_reportfooterarray[(int) (1)],(float) (16),__c.Gravity.CENTER,(int) (0),__c.Colors.Black);
_pd.getCanvas().DrawBitmap(_cl1._label_to_bitmap(_label1,(int) (1)).getObject(),(Rect)(__c.Null),_r.getObject());
 break; }
// Rep511 and Rep516: the two halves swapped.
case 2: 
case 3: {
_add_to_label(_r,(int) (_top),(int) ((_top+_reportfooterheight)),(int) (28),(int) (297),_reportfooterarray[(int) (0)],(float) (16),__c.Gravity.CENTER,(int) (0),__c.Colors.Black);
_pd.getCanvas().DrawBitmap(_cl1._label_to_bitmap(_label1,(int) (1)).getObject(),(Rect)(__c.Null),_r.getObject());
_add_to_label(_r,(int) (_top),(int) ((_top+_reportfooterheight)),(int) (297),(int) (567),_reportfooterarray[(int) (1)],(float) (16),__c.Gravity.CENTER,(int) (0),__c.Colors.Black);
_pd.getCanvas().DrawBitmap(_cl1._label_to_bitmap(_label1,(int) (1)).getObject(),(Rect)(__c.Null),_r.getObject());
 break; }
// Rep126: five 28-point rows, 140 points. Rows one to three each hold two pairs, a size-16 entry
// at 112..172 with a size-14 one at 28..112 and another at 497..567 with 413..497; rows four and
// five hold one pair each at 477..567 and 28..477.
case 4: {
_add_to_label(_r,(int) (_top),(int) ((_top+28)),(int) (112),(int) (172),_reportfooterarray[(int) (0)],(float) (16),__c.Gravity.CENTER_VERTICAL+__c.Gravity.RIGHT,(int) (0),__c.Colors.Black);
_pd.getCanvas().DrawBitmap(_cl1._label_to_bitmap(_label1,(int) (1)).getObject(),(Rect)(__c.Null),_r.getObject());
_add_to_label(_r,(int) (_top),(int) ((_top+28)),(int) (28),(int) (112),_reportfooterarray[(int) (1)],(float) (14),__c.Gravity.CENTER_VERTICAL+__c.Gravity.RIGHT,(int) (0),__c.Colors.Black);
_pd.getCanvas().DrawBitmap(_cl1._label_to_bitmap(_label1,(int) (1)).getObject(),(Rect)(__c.Null),_r.getObject());
_add_to_label(_r,(int) (_top),(int) ((_top+28)),(int) (497),(int) (567),_reportfooterarray[(int) (2)],(float) (16),__c.Gravity.CENTER_VERTICAL+__c.Gravity.RIGHT,(int) (0),__c.Colors.Black);
_pd.getCanvas().DrawBitmap(_cl1._label_to_bitmap(_label1,(int) (1)).getObject(),(Rect)(__c.Null),_r.getObject());
_add_to_label(_r,(int) (_top),(int) ((_top+28)),(int) (413),(int) (497),_reportfooterarray[(int) (3)],(float) (14),__c.Gravity.CENTER_VERTICAL+__c.Gravity.RIGHT,(int) (0),__c.Colors.Black);
_pd.getCanvas().DrawBitmap(_cl1._label_to_bitmap(_label1,(int) (1)).getObject(),(Rect)(__c.Null),_r.getObject());
_add_to_label(_r,(int) (_top+28),(int) (_top+56),(int) (112),(int) (172),_reportfooterarray[(int) (4)],(float) (16),__c.Gravity.CENTER_VERTICAL+__c.Gravity.RIGHT,(int) (0),__c.Colors.Black);
_pd.getCanvas().DrawBitmap(_cl1._label_to_bitmap(_label1,(int) (1)).getObject(),(Rect)(__c.Null),_r.getObject());
_add_to_label(_r,(int) (_top+28),(int) (_top+56),(int) (28),(int) (112),_reportfooterarray[(int) (5)],(float) (14),__c.Gravity.CENTER_VERTICAL+__c.Gravity.RIGHT,(int) (0),__c.Colors.Black);
_pd.getCanvas().DrawBitmap(_cl1._label_to_bitmap(_label1,(int) (1)).getObject(),(Rect)(__c.Null),_r.getObject());
_add_to_label(_r,(int) (_top+28),(int) (_top+56),(int) (497),(int) (567),_reportfooterarray[(int) (6)],(float) (16),__c.Gravity.CENTER_VERTICAL+__c.Gravity.RIGHT,(int) (0),__c.Colors.Black);
_pd.getCanvas().DrawBitmap(_cl1._label_to_bitmap(_label1,(int) (1)).getObject(),(Rect)(__c.Null),_r.getObject());
_add_to_label(_r,(int) (_top+28),(int) (_top+56),(int) (413),(int) (497),_reportfooterarray[(int) (7)],(float) (14),__c.Gravity.CENTER_VERTICAL+__c.Gravity.RIGHT,(int) (0),__c.Colors.Black);
_pd.getCanvas().DrawBitmap(_cl1._label_to_bitmap(_label1,(int) (1)).getObject(),(Rect)(__c.Null),_r.getObject());
_add_to_label(_r,(int) (_top+56),(int) (_top+84),(int) (112),(int) (172),_reportfooterarray[(int) (8)],(float) (16),__c.Gravity.CENTER_VERTICAL+__c.Gravity.RIGHT,(int) (0),__c.Colors.Black);
_pd.getCanvas().DrawBitmap(_cl1._label_to_bitmap(_label1,(int) (1)).getObject(),(Rect)(__c.Null),_r.getObject());
_add_to_label(_r,(int) (_top+56),(int) (_top+84),(int) (28),(int) (112),_reportfooterarray[(int) (9)],(float) (14),__c.Gravity.CENTER_VERTICAL+__c.Gravity.RIGHT,(int) (0),__c.Colors.Black);
_pd.getCanvas().DrawBitmap(_cl1._label_to_bitmap(_label1,(int) (1)).getObject(),(Rect)(__c.Null),_r.getObject());
_add_to_label(_r,(int) (_top+56),(int) (_top+84),(int) (497),(int) (567),_reportfooterarray[(int) (10)],(float) (16),__c.Gravity.CENTER_VERTICAL+__c.Gravity.RIGHT,(int) (0),__c.Colors.Black);
_pd.getCanvas().DrawBitmap(_cl1._label_to_bitmap(_label1,(int) (1)).getObject(),(Rect)(__c.Null),_r.getObject());
_add_to_label(_r,(int) (_top+56),(int) (_top+84),(int) (413),(int) (497),_reportfooterarray[(int) (11)],(float) (14),__c.Gravity.CENTER_VERTICAL+__c.Gravity.RIGHT,(int) (0),__c.Colors.Black);
_pd.getCanvas().DrawBitmap(_cl1._label_to_bitmap(_label1,(int) (1)).getObject(),(Rect)(__c.Null),_r.getObject());
_add_to_label(_r,(int) (_top+84),(int) (_top+112),(int) (477),(int) (567),_reportfooterarray[(int) (12)],(float) (16),__c.Gravity.CENTER_VERTICAL+__c.Gravity.RIGHT,(int) (0),__c.Colors.Black);
_pd.getCanvas().DrawBitmap(_cl1._label_to_bitmap(_label1,(int) (1)).getObject(),(Rect)(__c.Null),_r.getObject());
_add_to_label(_r,(int) (_top+84),(int) (_top+112),(int) (28),(int) (477),_reportfooterarray[(int) (13)],(float) (14),__c.Gravity.CENTER_VERTICAL+__c.Gravity.RIGHT,(int) (0),__c.Colors.Black);
_pd.getCanvas().DrawBitmap(_cl1._label_to_bitmap(_label1,(int) (1)).getObject(),(Rect)(__c.Null),_r.getObject());
_add_to_label(_r,(int) (_top+112),(int) (_top+140),(int) (477),(int) (567),_reportfooterarray[(int) (14)],(float) (16),__c.Gravity.CENTER_VERTICAL+__c.Gravity.RIGHT,(int) (0),__c.Colors.Black);
_pd.getCanvas().DrawBitmap(_cl1._label_to_bitmap(_label1,(int) (1)).getObject(),(Rect)(__c.Null),_r.getObject());
_add_to_label(_r,(int) (_top+112),(int) (_top+140),(int) (28),(int) (477),_reportfooterarray[(int) (15)],(float) (14),__c.Gravity.CENTER_VERTICAL+__c.Gravity.RIGHT,(int) (0),__c.Colors.Black);
_pd.getCanvas().DrawBitmap(_cl1._label_to_bitmap(_label1,(int) (1)).getObject(),(Rect)(__c.Null),_r.getObject());
 break; }
// Rep626: the mirrored five rows, left-aligned entries at 399..483 and 28..112 beside
// right-aligned ones at 483..567 and 112..196, then two wide rows split at 85.
case 5: {
_add_to_label(_r,(int) (_top),(int) ((_top+28)),(int) (399),(int) (483),_reportfooterarray[(int) (0)],(float) (14),__c.Gravity.CENTER_VERTICAL+__c.Gravity.LEFT,(int) (0),__c.Colors.Black);
_pd.getCanvas().DrawBitmap(_cl1._label_to_bitmap(_label1,(int) (1)).getObject(),(Rect)(__c.Null),_r.getObject());
_add_to_label(_r,(int) (_top),(int) ((_top+28)),(int) (483),(int) (567),_reportfooterarray[(int) (1)],(float) (14),__c.Gravity.CENTER_VERTICAL+__c.Gravity.RIGHT,(int) (0),__c.Colors.Black);
_pd.getCanvas().DrawBitmap(_cl1._label_to_bitmap(_label1,(int) (1)).getObject(),(Rect)(__c.Null),_r.getObject());
_add_to_label(_r,(int) (_top),(int) ((_top+28)),(int) (28),(int) (112),_reportfooterarray[(int) (2)],(float) (14),__c.Gravity.CENTER_VERTICAL+__c.Gravity.LEFT,(int) (0),__c.Colors.Black);
_pd.getCanvas().DrawBitmap(_cl1._label_to_bitmap(_label1,(int) (1)).getObject(),(Rect)(__c.Null),_r.getObject());
_add_to_label(_r,(int) (_top),(int) ((_top+28)),(int) (112),(int) (196),_reportfooterarray[(int) (3)],(float) (14),__c.Gravity.CENTER_VERTICAL+__c.Gravity.RIGHT,(int) (0),__c.Colors.Black);
_pd.getCanvas().DrawBitmap(_cl1._label_to_bitmap(_label1,(int) (1)).getObject(),(Rect)(__c.Null),_r.getObject());
_add_to_label(_r,(int) (_top+28),(int) (_top+56),(int) (399),(int) (483),_reportfooterarray[(int) (4)],(float) (14),__c.Gravity.CENTER_VERTICAL+__c.Gravity.LEFT,(int) (0),__c.Colors.Black);
_pd.getCanvas().DrawBitmap(_cl1._label_to_bitmap(_label1,(int) (1)).getObject(),(Rect)(__c.Null),_r.getObject());
_add_to_label(_r,(int) (_top+28),(int) (_top+56),(int) (483),(int) (567),_reportfooterarray[(int) (5)],(float) (14),__c.Gravity.CENTER_VERTICAL+__c.Gravity.RIGHT,(int) (0),__c.Colors.Black);
_pd.getCanvas().DrawBitmap(_cl1._label_to_bitmap(_label1,(int) (1)).getObject(),(Rect)(__c.Null),_r.getObject());
_add_to_label(_r,(int) (_top+28),(int) (_top+56),(int) (28),(int) (112),_reportfooterarray[(int) (6)],(float) (14),__c.Gravity.CENTER_VERTICAL+__c.Gravity.LEFT,(int) (0),__c.Colors.Black);
_pd.getCanvas().DrawBitmap(_cl1._label_to_bitmap(_label1,(int) (1)).getObject(),(Rect)(__c.Null),_r.getObject());
_add_to_label(_r,(int) (_top+28),(int) (_top+56),(int) (112),(int) (196),_reportfooterarray[(int) (7)],(float) (14),__c.Gravity.CENTER_VERTICAL+__c.Gravity.RIGHT,(int) (0),__c.Colors.Black);
_pd.getCanvas().DrawBitmap(_cl1._label_to_bitmap(_label1,(int) (1)).getObject(),(Rect)(__c.Null),_r.getObject());
_add_to_label(_r,(int) (_top+56),(int) (_top+84),(int) (399),(int) (483),_reportfooterarray[(int) (8)],(float) (14),__c.Gravity.CENTER_VERTICAL+__c.Gravity.LEFT,(int) (0),__c.Colors.Black);
_pd.getCanvas().DrawBitmap(_cl1._label_to_bitmap(_label1,(int) (1)).getObject(),(Rect)(__c.Null),_r.getObject());
_add_to_label(_r,(int) (_top+56),(int) (_top+84),(int) (483),(int) (567),_reportfooterarray[(int) (9)],(float) (14),__c.Gravity.CENTER_VERTICAL+__c.Gravity.RIGHT,(int) (0),__c.Colors.Black);
_pd.getCanvas().DrawBitmap(_cl1._label_to_bitmap(_label1,(int) (1)).getObject(),(Rect)(__c.Null),_r.getObject());
_add_to_label(_r,(int) (_top+56),(int) (_top+84),(int) (28),(int) (112),_reportfooterarray[(int) (10)],(float) (14),__c.Gravity.CENTER_VERTICAL+__c.Gravity.LEFT,(int) (0),__c.Colors.Black);
_pd.getCanvas().DrawBitmap(_cl1._label_to_bitmap(_label1,(int) (1)).getObject(),(Rect)(__c.Null),_r.getObject());
_add_to_label(_r,(int) (_top+56),(int) (_top+84),(int) (112),(int) (196),_reportfooterarray[(int) (11)],(float) (14),__c.Gravity.CENTER_VERTICAL+__c.Gravity.RIGHT,(int) (0),__c.Colors.Black);
_pd.getCanvas().DrawBitmap(_cl1._label_to_bitmap(_label1,(int) (1)).getObject(),(Rect)(__c.Null),_r.getObject());
_add_to_label(_r,(int) (_top+84),(int) (_top+112),(int) (28),(int) (85),_reportfooterarray[(int) (12)],(float) (14),__c.Gravity.CENTER_VERTICAL+__c.Gravity.LEFT,(int) (0),__c.Colors.Black);
_pd.getCanvas().DrawBitmap(_cl1._label_to_bitmap(_label1,(int) (1)).getObject(),(Rect)(__c.Null),_r.getObject());
_add_to_label(_r,(int) (_top+84),(int) (_top+112),(int) (85),(int) (567),_reportfooterarray[(int) (13)],(float) (14),__c.Gravity.CENTER_VERTICAL+__c.Gravity.LEFT,(int) (0),__c.Colors.Black);
_pd.getCanvas().DrawBitmap(_cl1._label_to_bitmap(_label1,(int) (1)).getObject(),(Rect)(__c.Null),_r.getObject());
_add_to_label(_r,(int) (_top+112),(int) (_top+140),(int) (28),(int) (85),_reportfooterarray[(int) (14)],(float) (14),__c.Gravity.CENTER_VERTICAL+__c.Gravity.LEFT,(int) (0),__c.Colors.Black);
_pd.getCanvas().DrawBitmap(_cl1._label_to_bitmap(_label1,(int) (1)).getObject(),(Rect)(__c.Null),_r.getObject());
_add_to_label(_r,(int) (_top+112),(int) (_top+140),(int) (85),(int) (567),_reportfooterarray[(int) (15)],(float) (14),__c.Gravity.CENTER_VERTICAL+__c.Gravity.LEFT,(int) (0),__c.Colors.Black);
_pd.getCanvas().DrawBitmap(_cl1._label_to_bitmap(_label1,(int) (1)).getObject(),(Rect)(__c.Null),_r.getObject());
 break; }
// Rep166: two rows of two pairs as in Rep126, then two wide rows at 477..567 with 28..477, 112
// points in all.
case 6: {
_add_to_label(_r,(int) (_top),(int) ((_top+28)),(int) (112),(int) (172),_reportfooterarray[(int) (0)],(float) (16),__c.Gravity.CENTER_VERTICAL+__c.Gravity.RIGHT,(int) (0),__c.Colors.Black);
_pd.getCanvas().DrawBitmap(_cl1._label_to_bitmap(_label1,(int) (1)).getObject(),(Rect)(__c.Null),_r.getObject());
_add_to_label(_r,(int) (_top),(int) ((_top+28)),(int) (28),(int) (112),_reportfooterarray[(int) (1)],(float) (14),__c.Gravity.CENTER_VERTICAL+__c.Gravity.RIGHT,(int) (0),__c.Colors.Black);
_pd.getCanvas().DrawBitmap(_cl1._label_to_bitmap(_label1,(int) (1)).getObject(),(Rect)(__c.Null),_r.getObject());
_add_to_label(_r,(int) (_top),(int) ((_top+28)),(int) (497),(int) (567),_reportfooterarray[(int) (2)],(float) (16),__c.Gravity.CENTER_VERTICAL+__c.Gravity.RIGHT,(int) (0),__c.Colors.Black);
_pd.getCanvas().DrawBitmap(_cl1._label_to_bitmap(_label1,(int) (1)).getObject(),(Rect)(__c.Null),_r.getObject());
_add_to_label(_r,(int) (_top),(int) ((_top+28)),(int) (413),(int) (497),_reportfooterarray[(int) (3)],(float) (14),__c.Gravity.CENTER_VERTICAL+__c.Gravity.RIGHT,(int) (0),__c.Colors.Black);
_pd.getCanvas().DrawBitmap(_cl1._label_to_bitmap(_label1,(int) (1)).getObject(),(Rect)(__c.Null),_r.getObject());
_add_to_label(_r,(int) (_top+28),(int) (_top+56),(int) (112),(int) (172),_reportfooterarray[(int) (4)],(float) (16),__c.Gravity.CENTER_VERTICAL+__c.Gravity.RIGHT,(int) (0),__c.Colors.Black);
_pd.getCanvas().DrawBitmap(_cl1._label_to_bitmap(_label1,(int) (1)).getObject(),(Rect)(__c.Null),_r.getObject());
_add_to_label(_r,(int) (_top+28),(int) (_top+56),(int) (28),(int) (112),_reportfooterarray[(int) (5)],(float) (14),__c.Gravity.CENTER_VERTICAL+__c.Gravity.RIGHT,(int) (0),__c.Colors.Black);
_pd.getCanvas().DrawBitmap(_cl1._label_to_bitmap(_label1,(int) (1)).getObject(),(Rect)(__c.Null),_r.getObject());
_add_to_label(_r,(int) (_top+56),(int) (_top+84),(int) (477),(int) (567),_reportfooterarray[(int) (6)],(float) (16),__c.Gravity.CENTER_VERTICAL+__c.Gravity.RIGHT,(int) (0),__c.Colors.Black);
_pd.getCanvas().DrawBitmap(_cl1._label_to_bitmap(_label1,(int) (1)).getObject(),(Rect)(__c.Null),_r.getObject());
_add_to_label(_r,(int) (_top+56),(int) (_top+84),(int) (28),(int) (477),_reportfooterarray[(int) (7)],(float) (14),__c.Gravity.CENTER_VERTICAL+__c.Gravity.RIGHT,(int) (0),__c.Colors.Black);
_pd.getCanvas().DrawBitmap(_cl1._label_to_bitmap(_label1,(int) (1)).getObject(),(Rect)(__c.Null),_r.getObject());
_add_to_label(_r,(int) (_top+84),(int) (_top+112),(int) (477),(int) (567),_reportfooterarray[(int) (8)],(float) (16),__c.Gravity.CENTER_VERTICAL+__c.Gravity.RIGHT,(int) (0),__c.Colors.Black);
_pd.getCanvas().DrawBitmap(_cl1._label_to_bitmap(_label1,(int) (1)).getObject(),(Rect)(__c.Null),_r.getObject());
_add_to_label(_r,(int) (_top+84),(int) (_top+112),(int) (28),(int) (477),_reportfooterarray[(int) (9)],(float) (14),__c.Gravity.CENTER_VERTICAL+__c.Gravity.RIGHT,(int) (0),__c.Colors.Black);
_pd.getCanvas().DrawBitmap(_cl1._label_to_bitmap(_label1,(int) (1)).getObject(),(Rect)(__c.Null),_r.getObject());
 break; }
// Rep666: the mirrored form, two rows of pairs then two rows split at 85.
case 7: {
_add_to_label(_r,(int) (_top),(int) ((_top+28)),(int) (399),(int) (483),_reportfooterarray[(int) (0)],(float) (14),__c.Gravity.CENTER_VERTICAL+__c.Gravity.LEFT,(int) (0),__c.Colors.Black);
_pd.getCanvas().DrawBitmap(_cl1._label_to_bitmap(_label1,(int) (1)).getObject(),(Rect)(__c.Null),_r.getObject());
_add_to_label(_r,(int) (_top),(int) ((_top+28)),(int) (483),(int) (567),_reportfooterarray[(int) (1)],(float) (14),__c.Gravity.CENTER_VERTICAL+__c.Gravity.RIGHT,(int) (0),__c.Colors.Black);
_pd.getCanvas().DrawBitmap(_cl1._label_to_bitmap(_label1,(int) (1)).getObject(),(Rect)(__c.Null),_r.getObject());
_add_to_label(_r,(int) (_top),(int) ((_top+28)),(int) (28),(int) (112),_reportfooterarray[(int) (2)],(float) (14),__c.Gravity.CENTER_VERTICAL+__c.Gravity.LEFT,(int) (0),__c.Colors.Black);
_pd.getCanvas().DrawBitmap(_cl1._label_to_bitmap(_label1,(int) (1)).getObject(),(Rect)(__c.Null),_r.getObject());
_add_to_label(_r,(int) (_top),(int) ((_top+28)),(int) (112),(int) (196),_reportfooterarray[(int) (3)],(float) (14),__c.Gravity.CENTER_VERTICAL+__c.Gravity.RIGHT,(int) (0),__c.Colors.Black);
_pd.getCanvas().DrawBitmap(_cl1._label_to_bitmap(_label1,(int) (1)).getObject(),(Rect)(__c.Null),_r.getObject());
_add_to_label(_r,(int) (_top+28),(int) (_top+56),(int) (399),(int) (483),_reportfooterarray[(int) (4)],(float) (14),__c.Gravity.CENTER_VERTICAL+__c.Gravity.LEFT,(int) (0),__c.Colors.Black);
_pd.getCanvas().DrawBitmap(_cl1._label_to_bitmap(_label1,(int) (1)).getObject(),(Rect)(__c.Null),_r.getObject());
_add_to_label(_r,(int) (_top+28),(int) (_top+56),(int) (483),(int) (567),_reportfooterarray[(int) (5)],(float) (14),__c.Gravity.CENTER_VERTICAL+__c.Gravity.RIGHT,(int) (0),__c.Colors.Black);
_pd.getCanvas().DrawBitmap(_cl1._label_to_bitmap(_label1,(int) (1)).getObject(),(Rect)(__c.Null),_r.getObject());
_add_to_label(_r,(int) (_top+56),(int) (_top+84),(int) (28),(int) (85),_reportfooterarray[(int) (6)],(float) (14),__c.Gravity.CENTER_VERTICAL+__c.Gravity.LEFT,(int) (0),__c.Colors.Black);
_pd.getCanvas().DrawBitmap(_cl1._label_to_bitmap(_label1,(int) (1)).getObject(),(Rect)(__c.Null),_r.getObject());
_add_to_label(_r,(int) (_top+56),(int) (_top+84),(int) (85),(int) (567),_reportfooterarray[(int) (7)],(float) (14),__c.Gravity.CENTER_VERTICAL+__c.Gravity.LEFT,(int) (0),__c.Colors.Black);
_pd.getCanvas().DrawBitmap(_cl1._label_to_bitmap(_label1,(int) (1)).getObject(),(Rect)(__c.Null),_r.getObject());
_add_to_label(_r,(int) (_top+84),(int) (_top+112),(int) (28),(int) (85),_reportfooterarray[(int) (8)],(float) (14),__c.Gravity.CENTER_VERTICAL+__c.Gravity.LEFT,(int) (0),__c.Colors.Black);
_pd.getCanvas().DrawBitmap(_cl1._label_to_bitmap(_label1,(int) (1)).getObject(),(Rect)(__c.Null),_r.getObject());
_add_to_label(_r,(int) (_top+84),(int) (_top+112),(int) (85),(int) (567),_reportfooterarray[(int) (9)],(float) (14),__c.Gravity.CENTER_VERTICAL+__c.Gravity.LEFT,(int) (0),__c.Colors.Black);
_pd.getCanvas().DrawBitmap(_cl1._label_to_bitmap(_label1,(int) (1)).getObject(),(Rect)(__c.Null),_r.getObject());
 break; }
// Rep151 and Rep177: one row with a single pair, 112..172 and 28..112.
case 8: 
case 9: {
_add_to_label(_r,(int) (_top),(int) ((_top+28)),(int) (112),(int) (172),_reportfooterarray[(int) (0)],(float) (16),__c.Gravity.CENTER_VERTICAL+__c.Gravity.RIGHT,(int) (0),__c.Colors.Black);
_pd.getCanvas().DrawBitmap(_cl1._label_to_bitmap(_label1,(int) (1)).getObject(),(Rect)(__c.Null),_r.getObject());
_add_to_label(_r,(int) (_top),(int) ((_top+28)),(int) (28),(int) (112),_reportfooterarray[(int) (1)],(float) (14),__c.Gravity.CENTER_VERTICAL+__c.Gravity.RIGHT,(int) (0),__c.Colors.Black);
_pd.getCanvas().DrawBitmap(_cl1._label_to_bitmap(_label1,(int) (1)).getObject(),(Rect)(__c.Null),_r.getObject());
 break; }
// Rep651 and Rep677: one row, 399..483 and 483..567, both left-aligned.
case 10: 
case 11: {
_add_to_label(_r,(int) (_top),(int) ((_top+28)),(int) (399),(int) (483),_reportfooterarray[(int) (0)],(float) (14),__c.Gravity.CENTER_VERTICAL+__c.Gravity.LEFT,(int) (0),__c.Colors.Black);
_pd.getCanvas().DrawBitmap(_cl1._label_to_bitmap(_label1,(int) (1)).getObject(),(Rect)(__c.Null),_r.getObject());
_add_to_label(_r,(int) (_top),(int) ((_top+28)),(int) (483),(int) (567),_reportfooterarray[(int) (1)],(float) (14),__c.Gravity.CENTER_VERTICAL+__c.Gravity.LEFT,(int) (0),__c.Colors.Black);
_pd.getCanvas().DrawBitmap(_cl1._label_to_bitmap(_label1,(int) (1)).getObject(),(Rect)(__c.Null),_r.getObject());
 break; }
// Rep041 and Rep046: three centred cells over the full footer height, entry 0 at the right
// (387..567) and entry 2 at the left (28..207).
case 12: 
case 13: {
_add_to_label(_r,(int) (_top),(int) ((_top+_reportfooterheight)),(int) (_rr+359),(int) (_rr+539),_reportfooterarray[(int) (0)],(float) (14),__c.Gravity.CENTER,(int) (0),__c.Colors.Black);
_pd.getCanvas().DrawBitmap(_cl1._label_to_bitmap(_label1,(int) (1)).getObject(),(Rect)(__c.Null),_r.getObject());
_add_to_label(_r,(int) (_top),(int) ((_top+_reportfooterheight)),(int) (_rr+179),(int) (_rr+359),_reportfooterarray[(int) (1)],(float) (14),__c.Gravity.CENTER,(int) (0),__c.Colors.Black);
_pd.getCanvas().DrawBitmap(_cl1._label_to_bitmap(_label1,(int) (1)).getObject(),(Rect)(__c.Null),_r.getObject());
_add_to_label(_r,(int) (_top),(int) ((_top+_reportfooterheight)),(int) (_rr),(int) (_rr+179),_reportfooterarray[(int) (2)],(float) (14),__c.Gravity.CENTER,(int) (0),__c.Colors.Black);
_pd.getCanvas().DrawBitmap(_cl1._label_to_bitmap(_label1,(int) (1)).getObject(),(Rect)(__c.Null),_r.getObject());
 break; }
// Rep541 and Rep546: the same cells with entry 0 at the left and entry 2 at the right.
case 14: 
case 15: {
_add_to_label(_r,(int) (_top),(int) ((_top+_reportfooterheight)),(int) (_rr+359),(int) (_rr+539),_reportfooterarray[(int) (2)],(float) (14),__c.Gravity.CENTER,(int) (0),__c.Colors.Black);
_pd.getCanvas().DrawBitmap(_cl1._label_to_bitmap(_label1,(int) (1)).getObject(),(Rect)(__c.Null),_r.getObject());
_add_to_label(_r,(int) (_top),(int) ((_top+_reportfooterheight)),(int) (_rr+179),(int) (_rr+359),_reportfooterarray[(int) (1)],(float) (14),__c.Gravity.CENTER,(int) (0),__c.Colors.Black);
_pd.getCanvas().DrawBitmap(_cl1._label_to_bitmap(_label1,(int) (1)).getObject(),(Rect)(__c.Null),_r.getObject());
_add_to_label(_r,(int) (_top),(int) ((_top+_reportfooterheight)),(int) (_rr),(int) (_rr+179),_reportfooterarray[(int) (0)],(float) (14),__c.Gravity.CENTER,(int) (0),__c.Colors.Black);
_pd.getCanvas().DrawBitmap(_cl1._label_to_bitmap(_label1,(int) (1)).getObject(),(Rect)(__c.Null),_r.getObject());
 break; }
// Rep191, Rep196 and Rep198: two rows of three right-aligned cells; even entries 0, 2, 4 fill the
// first row from right to left, odd entries 1, 3, 5 the second.
case 16: 
case 17: 
case 18: {
_add_to_label(_r,(int) (_top),(int) ((_top+28)),(int) (_rr+359),(int) (_rr+539),_reportfooterarray[(int) (0)],(float) (14),__c.Gravity.CENTER_VERTICAL+__c.Gravity.RIGHT,(int) (0),__c.Colors.Black);
_pd.getCanvas().DrawBitmap(_cl1._label_to_bitmap(_label1,(int) (1)).getObject(),(Rect)(__c.Null),_r.getObject());
_add_to_label(_r,(int) (_top),(int) ((_top+28)),(int) (_rr+179),(int) (_rr+359),_reportfooterarray[(int) (2)],(float) (14),__c.Gravity.CENTER_VERTICAL+__c.Gravity.RIGHT,(int) (0),__c.Colors.Black);
_pd.getCanvas().DrawBitmap(_cl1._label_to_bitmap(_label1,(int) (1)).getObject(),(Rect)(__c.Null),_r.getObject());
_add_to_label(_r,(int) (_top),(int) ((_top+28)),(int) (_rr),(int) (_rr+179),_reportfooterarray[(int) (4)],(float) (14),__c.Gravity.CENTER_VERTICAL+__c.Gravity.RIGHT,(int) (0),__c.Colors.Black);
_pd.getCanvas().DrawBitmap(_cl1._label_to_bitmap(_label1,(int) (1)).getObject(),(Rect)(__c.Null),_r.getObject());
_add_to_label(_r,(int) (_top+28),(int) (_top+56),(int) (_rr+359),(int) (_rr+539),_reportfooterarray[(int) (1)],(float) (14),__c.Gravity.CENTER_VERTICAL+__c.Gravity.RIGHT,(int) (0),__c.Colors.Black);
_pd.getCanvas().DrawBitmap(_cl1._label_to_bitmap(_label1,(int) (1)).getObject(),(Rect)(__c.Null),_r.getObject());
_add_to_label(_r,(int) (_top+28),(int) (_top+56),(int) (_rr+179),(int) (_rr+359),_reportfooterarray[(int) (3)],(float) (14),__c.Gravity.CENTER_VERTICAL+__c.Gravity.RIGHT,(int) (0),__c.Colors.Black);
_pd.getCanvas().DrawBitmap(_cl1._label_to_bitmap(_label1,(int) (1)).getObject(),(Rect)(__c.Null),_r.getObject());
_add_to_label(_r,(int) (_top+28),(int) (_top+56),(int) (_rr),(int) (_rr+179),_reportfooterarray[(int) (5)],(float) (14),__c.Gravity.CENTER_VERTICAL+__c.Gravity.RIGHT,(int) (0),__c.Colors.Black);
_pd.getCanvas().DrawBitmap(_cl1._label_to_bitmap(_label1,(int) (1)).getObject(),(Rect)(__c.Null),_r.getObject());
 break; }
// Rep691, Rep696 and Rep698: the same rows left-aligned, with entries 0 and 1 on the left.
case 19: 
case 20: 
case 21: {
_add_to_label(_r,(int) (_top),(int) ((_top+28)),(int) (_rr+359),(int) (_rr+539),_reportfooterarray[(int) (4)],(float) (14),__c.Gravity.CENTER_VERTICAL+__c.Gravity.LEFT,(int) (0),__c.Colors.Black);
_pd.getCanvas().DrawBitmap(_cl1._label_to_bitmap(_label1,(int) (1)).getObject(),(Rect)(__c.Null),_r.getObject());
_add_to_label(_r,(int) (_top),(int) ((_top+28)),(int) (_rr+179),(int) (_rr+359),_reportfooterarray[(int) (2)],(float) (14),__c.Gravity.CENTER_VERTICAL+__c.Gravity.LEFT,(int) (0),__c.Colors.Black);
_pd.getCanvas().DrawBitmap(_cl1._label_to_bitmap(_label1,(int) (1)).getObject(),(Rect)(__c.Null),_r.getObject());
_add_to_label(_r,(int) (_top),(int) ((_top+28)),(int) (_rr),(int) (_rr+179),_reportfooterarray[(int) (0)],(float) (14),__c.Gravity.CENTER_VERTICAL+__c.Gravity.LEFT,(int) (0),__c.Colors.Black);
_pd.getCanvas().DrawBitmap(_cl1._label_to_bitmap(_label1,(int) (1)).getObject(),(Rect)(__c.Null),_r.getObject());
_add_to_label(_r,(int) (_top+28),(int) (_top+56),(int) (_rr+359),(int) (_rr+539),_reportfooterarray[(int) (5)],(float) (14),__c.Gravity.CENTER_VERTICAL+__c.Gravity.LEFT,(int) (0),__c.Colors.Black);
_pd.getCanvas().DrawBitmap(_cl1._label_to_bitmap(_label1,(int) (1)).getObject(),(Rect)(__c.Null),_r.getObject());
_add_to_label(_r,(int) (_top+28),(int) (_top+56),(int) (_rr+179),(int) (_rr+359),_reportfooterarray[(int) (3)],(float) (14),__c.Gravity.CENTER_VERTICAL+__c.Gravity.LEFT,(int) (0),__c.Colors.Black);
_pd.getCanvas().DrawBitmap(_cl1._label_to_bitmap(_label1,(int) (1)).getObject(),(Rect)(__c.Null),_r.getObject());
_add_to_label(_r,(int) (_top+28),(int) (_top+56),(int) (_rr),(int) (_rr+179),_reportfooterarray[(int) (1)],(float) (14),__c.Gravity.CENTER_VERTICAL+__c.Gravity.LEFT,(int) (0),__c.Colors.Black);
_pd.getCanvas().DrawBitmap(_cl1._label_to_bitmap(_label1,(int) (1)).getObject(),(Rect)(__c.Null),_r.getObject());
 break; }
// MezanA: two rows of halves, entries 0 and 2 on the right (297..567), 1 and 3 on the left.
case 22: {
_add_to_label(_r,(int) (_top),(int) ((_top+28)),(int) (297),(int) (567),_reportfooterarray[(int) (0)],(float) (16),__c.Gravity.CENTER,(int) (0),__c.Colors.Black);
_pd.getCanvas().DrawBitmap(_cl1._label_to_bitmap(_label1,(int) (1)).getObject(),(Rect)(__c.Null),_r.getObject());
_add_to_label(_r,(int) (_top),(int) ((_top+28)),(int) (28),(int) (297),_reportfooterarray[(int) (1)],(float) (16),__c.Gravity.CENTER,(int) (0),__c.Colors.Black);
_pd.getCanvas().DrawBitmap(_cl1._label_to_bitmap(_label1,(int) (1)).getObject(),(Rect)(__c.Null),_r.getObject());
_add_to_label(_r,(int) (_top+28),(int) (_top+56),(int) (297),(int) (567),_reportfooterarray[(int) (2)],(float) (16),__c.Gravity.CENTER,(int) (0),__c.Colors.Black);
_pd.getCanvas().DrawBitmap(_cl1._label_to_bitmap(_label1,(int) (1)).getObject(),(Rect)(__c.Null),_r.getObject());
_add_to_label(_r,(int) (_top+28),(int) (_top+56),(int) (28),(int) (297),_reportfooterarray[(int) (3)],(float) (16),__c.Gravity.CENTER,(int) (0),__c.Colors.Black);
_pd.getCanvas().DrawBitmap(_cl1._label_to_bitmap(_label1,(int) (1)).getObject(),(Rect)(__c.Null),_r.getObject());
 break; }
// MezanE: the mirror of MezanA, entries 0 and 2 on the left.
case 23: {
_add_to_label(_r,(int) (_top),(int) ((_top+28)),(int) (28),(int) (297),_reportfooterarray[(int) (0)],(float) (16),__c.Gravity.CENTER,(int) (0),__c.Colors.Black);
_pd.getCanvas().DrawBitmap(_cl1._label_to_bitmap(_label1,(int) (1)).getObject(),(Rect)(__c.Null),_r.getObject());
_add_to_label(_r,(int) (_top),(int) ((_top+28)),(int) (297),(int) (567),_reportfooterarray[(int) (1)],(float) (16),__c.Gravity.CENTER,(int) (0),__c.Colors.Black);
_pd.getCanvas().DrawBitmap(_cl1._label_to_bitmap(_label1,(int) (1)).getObject(),(Rect)(__c.Null),_r.getObject());
_add_to_label(_r,(int) (_top+28),(int) (_top+56),(int) (28),(int) (297),_reportfooterarray[(int) (2)],(float) (16),__c.Gravity.CENTER,(int) (0),__c.Colors.Black);
_pd.getCanvas().DrawBitmap(_cl1._label_to_bitmap(_label1,(int) (1)).getObject(),(Rect)(__c.Null),_r.getObject());
_add_to_label(_r,(int) (_top+28),(int) (_top+56),(int) (297),(int) (567),_reportfooterarray[(int) (3)],(float) (16),__c.Gravity.CENTER,(int) (0),__c.Colors.Black);
_pd.getCanvas().DrawBitmap(_cl1._label_to_bitmap(_label1,(int) (1)).getObject(),(Rect)(__c.Null),_r.getObject());
 break; }
}
;
 };
return "";
}

/**
 * Takes units of _rr, e.g. 25 gives 700; it moves the page footer and page number but not the
 * number of lines per page.
 */
public String  _set_bodyheight(double _height) throws Exception{
_bodyheight = _rr*_height;
return "";
}
/**
 * Units of _rr. Besides each row's height it sets how much free space _cal_pages sees per unused
 * line, e.g. 1.5 gives 42 points a line.
 */
public String  _set_cellheight(double _height) throws Exception{
_cellheight = _rr*_height;
return "";
}
public String  _set_celltextcolor(int _color) throws Exception{
_celltextcolor = _color;
return "";
}
/**
 * Divided by the device scale and truncated, e.g. 16 on a 2.0 scale gives 8.
 */
public String  _set_celltextsize(int _size) throws Exception{
_celltextsize = (int) (_size/(double)Common.GetDeviceLayoutValues(ba).Scale);
return "";
}
/**
 * Read only by _execute_table2d.
 */
public String  _set_changefield(boolean _value) throws Exception{
_changefield = _value;
return "";
}
/**
 * The array passed in is kept and its values are replaced, so passing the same array again divides
 * them again.
 */
public String  _set_ctextsize(int[] _sizes) throws Exception{
_ctextsize = _sizes;
// Each size is divided by the device scale, in place.
{
final int step2 = 1;
final int limit2 = (int) (_ctextsize.length-1);
for (int i = (int) (0) ; (step2 > 0 && i <= limit2) || (step2 < 0 && i >= limit2); i = ((int)(0 + i + step2)) ) {
_ctextsize[i] = (int) (_ctextsize[i]/(double)Common.GetDeviceLayoutValues(ba).Scale);
 }
};
return "";
}
/**
 * Read only by _execute_data and _get_field.
 */
public String  _set_datatype(String _type) throws Exception{
_datatype = _type;
return "";
}
/**
 * Units of _rr; 0 skips the footer band, and the page number moves up with it since it sits at the
 * band's lower edge.
 */
public String  _set_footerheight(double _height) throws Exception{
_footerheight = _rr*_height;
return "";
}
public String  _set_hctextsize(int[] _sizes) throws Exception{
_hctextsize = _sizes;
// Each size is divided by the device scale, in place.
{
final int step2 = 1;
final int limit2 = (int) (_hctextsize.length-1);
for (int i = (int) (0) ; (step2 > 0 && i <= limit2) || (step2 < 0 && i >= limit2); i = ((int)(0 + i + step2)) ) {
_hctextsize[i] = (int) (_hctextsize[i]/(double)Common.GetDeviceLayoutValues(ba).Scale);
 }
};
return "";
}
/**
 * Units of _rr; sets the height of the table header row on A4 pages and of the bill's column
 * titles.
 */
public String  _set_headercellheight(double _height) throws Exception{
_headercellheight = _rr*_height;
return "";
}
public String  _set_headercelltextcolor(int _color) throws Exception{
_headercelltextcolor = _color;
return "";
}
/**
 * Divided by the device scale, as in _set_celltextsize.
 */
public String  _set_headercelltextsize(int _size) throws Exception{
_headercelltextsize = (int) (_size/(double)Common.GetDeviceLayoutValues(ba).Scale);
return "";
}
/**
 * Units of _rr; the table starts at this y, a separate footer page puts the report footer there,
 * and 0 leaves the header band empty.
 */
public String  _set_headerheight(double _height) throws Exception{
_headerheight = _rr*_height;
return "";
}
/**
 * Lines per page. Nothing clips the table to _bodyheight, so with default heights more than 24
 * lines run into the footer band that starts at 784.
 */
public String  _set_maxrows(int _rows) throws Exception{
_maxrows = _rows;
return "";
}
/**
 * Used only when the footer text passed to the renderer is empty.
 */
public String  _set_pagefooter(CanvasWrapper.BitmapWrapper _image) throws Exception{
_pagefooter = _image;
return "";
}
public String  _set_pagefooterarray(String[] _lines) throws Exception{
_pagefooterarray = _lines;
return "";
}
/**
 * Used only when the header text passed to the renderer is empty.
 */
public String  _set_pageheader(CanvasWrapper.BitmapWrapper _image) throws Exception{
_pageheader = _image;
return "";
}
/**
 * Read when both header text and image are absent, at positions that depend on _repname.
 */
public String  _set_pageheaderarray(String[] _lines) throws Exception{
_pageheaderarray = _lines;
return "";
}
/**
 * _show_bill, _show_from_data and _show_from_table2d set this themselves from their report name
 * argument.
 */
public String  _set_repname(String _name) throws Exception{
_repname = _name;
return "";
}
/**
 * Once initialized, it takes priority over _reportfooterarray.
 */
public String  _set_reportfooter(CanvasWrapper.BitmapWrapper _image) throws Exception{
_reportfooter = _image;
return "";
}
/**
 * Besides the A4 layouts, _execute_bill reads fixed positions up to 20 from this array.
 */
public String  _set_reportfooterarray(String[] _lines) throws Exception{
_reportfooterarray = _lines;
return "";
}
/**
 * Units of _rr, e.g. 5 gives 140, enough for the five fixed rows of the Rep126 layout; _cal_pages
 * compares it with the free space on the last page.
 */
public String  _set_reportfooterheight(double _height) throws Exception{
_reportfooterheight = _rr*_height;
return "";
}
/**
 * Builds the screen on the first call, detected by _label1 not yet being initialized, and on every
 * call attaches the root panel to the activity at full size and makes it visible.
 */
public String  _show() throws Exception{
// Views are created and laid out only on the first call.
if (Common.Not(_label1.IsInitialized())) { 
_label1.Initialize(ba,"");
_head.Initialize(ba,"Head");
_tbody.Initialize(ba,"tBody");
_head_line.Initialize(ba,"Head_Line");
_btn_share.Initialize(ba,"btn_Share");
_btn_close.Initialize(ba,"btn_Close");
_btn_print.Initialize(ba,"btn_Print");
_btn_close.SetBackgroundImage(main._images_service[(int) (5)].getObject());
_btn_print.SetBackgroundImage(main._images_service[(int) (9)].getObject());
_btn_share.SetBackgroundImage(main._images_service[(int) (12)].getObject());
// Close button at the top left, 40 dip square; print and share buttons 30 dip square at 35 and 70
// dip from the right edge; every size is multiplied by _r.
_head.AddView(_btn_close.getObject(),(int) (0),(int) (0),(int) (Common.DipToCurrent((int) (40))*_r),(int) (Common.DipToCurrent((int) (40))*_r));
_head.AddView(_btn_print.getObject(),(int) (Common.PerXToCurrent((float) (100),ba)-Common.DipToCurrent((int) (35))*_r),(int) (Common.DipToCurrent((int) (5))*_r),(int) (Common.DipToCurrent((int) (30))*_r),(int) (Common.DipToCurrent((int) (30))*_r));
_head.AddView(_btn_share.getObject(),(int) (Common.PerXToCurrent((float) (100),ba)-Common.DipToCurrent((int) (70))*_r),(int) (Common.DipToCurrent((int) (5))*_r),(int) (Common.DipToCurrent((int) (30))*_r),(int) (Common.DipToCurrent((int) (30))*_r));
_head.AddView(_head_line.getObject(),(int) (0),(int) (Common.DipToCurrent((int) (40))*_r),Common.PerXToCurrent((float) (100),ba),(int) (Common.DipToCurrent((int) (2))*_r));
_body.AddView(_head.getObject(),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),ba),(int) (Common.DipToCurrent((int) (42))*_r));
// _label1 is added with zero size; it is the label the drawing code resizes and renders. _tbody,
// added after it at the same top, is drawn over it.
_body.AddView(_label1.getObject(),(int) (0),(int) (Common.DipToCurrent((int) (42))*_r),(int) (0),(int) (0));
_tbody.setColor(Common.Colors.White);
_body.AddView(_tbody.getObject(),(int) (0),(int) (Common.DipToCurrent((int) (42))*_r),Common.PerXToCurrent((float) (100),ba),(int) (Common.PerYToCurrent((float) (100),ba)-Common.DipToCurrent((int) (42))*_r));
_head.setColor(main._headbackcolor);
_head_line.setColor(Common.Colors.Black);
 }
;
// Removing first lets _show run more than once, since a view that already has a parent cannot be
// added again.
_body.RemoveView();
_act.AddView(_body.getObject(),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),ba),Common.PerYToCurrent((float) (100),ba));
_body.setVisible(Common.True);
return "";
}
/**
 * Argument roles as passed on to _execute_bill: _bottomdata are the column titles, _mergdata the
 * table column numbers, _mygrowarray the alignments, _alignrow the widths, and _maxrows the number
 * of rows to print (0 for all), not the lines-per-page field.
 */
public String  _show_bill(table2d _mytable,String[] _bottomdata,int[] _mergdata,String[] _mygrowarray,double[] _alignrow,int _maxrows,String _reportname) throws Exception{
_show();
_repname = _reportname;
_execute_bill(_mytable,_bottomdata,_mergdata,_mygrowarray,_alignrow,_maxrows);
_view_pdf();
return "";
}
/**
 * _freedata is the SQL text, _sumdata the page header text and _aggregatedata the page footer
 * text.
 */
public String  _show_from_data(String[] _mytitles,String[] _myfields,String[] _mygrowArray,double[] _alignrow,String _freedata,StringBuilderWrapper _sumdata,StringBuilderWrapper _aggregatedata,String _reportname) throws Exception{
_show();
_repname = _reportname;
_execute_data(_mytitles,_myfields,_mygrowArray,_alignrow,_freedata,_sumdata,_aggregatedata);
_view_pdf();
return "";
}
/**
 * Unlike the other entry points this one leaves _repname as it was, so the header and footer
 * layouts use the last name set.
 */
public String  _show_from_table1d(table1d _mytable,String[] _freedata,double[] _alignrow,StringBuilderWrapper _sumdata,StringBuilderWrapper _aggregatedata) throws Exception{
_show();
_execute_table1d(_mytable,_freedata,_alignrow,_sumdata,_aggregatedata);
_view_pdf();
return "";
}
/**
 * _maxrows here is the row limit passed to _execute_table2d; the lines-per-page field keeps its
 * own value.
 */
public String  _show_from_table2d(table2d _mytable,String[] _bottomdata,int[] _mergdata,String[] _mygrowArray,double[] _alignrow,StringBuilderWrapper _sumdata,StringBuilderWrapper _aggregatedata,int _maxrows,String _reportname) throws Exception{
_show();
_repname = _reportname;
_execute_table2d(_mytable,_bottomdata,_mergdata,_mygrowArray,_alignrow,_sumdata,_aggregatedata,_maxrows);
_view_pdf();
return "";
}
public String  _view_pdf() throws Exception{
// Reloads the existing viewer, or creates it below the header on first use.
if (_pdfview1.IsInitialized()) { 
_pdfview1.loadpdf(Common.File.Combine(main._tplocation,"temp.pdf"),(int) (1),Common.False,Common.True);
 }else {
_pdfview1.Initialize(ba,"PDFView",Common.File.Combine(main._tplocation,"temp.pdf"),(int) (1),Common.False,Common.True);
// The viewer sits under the 42-dip button row and fills the rest of the screen.
_pdfview1.AddToParent(_body.getObject(),(int) (0),(int) (Common.DipToCurrent((int) (42))*_r),Common.PerXToCurrent((float) (100),ba),(int) (Common.PerYToCurrent((float) (100),ba)-Common.DipToCurrent((int) (42))*_r));
 }
;
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Records the sender and reports that no sub is handled by this override.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
