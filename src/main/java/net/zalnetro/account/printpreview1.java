package net.zalnetro.account;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import b4a.example.intentid;

/**
 * Report preview screen. It lays out cells through one reused label, works out the page count from
 * the row count and footer height, and prints or shares temp.pdf from _main._tplocation.
 */
public class printpreview1 extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "net.zalnetro.account.printpreview1");
            // The sub table is static and shared by every instance. Only the first instance loads
            // it; later ones reuse it.
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // Under the shell-mode check the globals sub is called through reflection; otherwise it is
        // raised as the "class_globals" event.
        if (BA.isShellModeRuntimeCheck(ba))
			   this.getClass().getMethod("_class_globals", net.zalnetro.account.printpreview1.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public double _rr = 0;
public double _r = 0;
public String _datatype = "";
public String _repname = "";
public boolean _otherpage = false;
public boolean _changefield = false;
public int[] _hctextsize = null;
public int _headercelltextsize = 0;
public double _headercellheight = 0;
public int _headercelltextcolor = 0;
public int[] _ctextsize = null;
public int _celltextsize = 0;
public double _cellheight = 0;
public int _celltextcolor = 0;
public int _maxrows = 0;
public double _bodyheight = 0;
public double _headerheight = 0;
public double _footerheight = 0;
public double _reportfooterheight = 0;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _pageheader = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _pagefooter = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _reportfooter = null;
public String[] _pageheaderarray = null;
public String[] _pagefooterarray = null;
public String[] _reportfooterarray = null;
public anywheresoftware.b4a.objects.ActivityWrapper _act = null;
public Object _callback = null;
public String _eventname = "";
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public anywheresoftware.b4a.objects.PdfDocumentWrapper.Printer _printer1 = null;
public de.donmanfred.pdfViewwrapper _pdfview1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _body = null;
public anywheresoftware.b4a.objects.PanelWrapper _head = null;
public anywheresoftware.b4a.objects.PanelWrapper _head_line = null;
public anywheresoftware.b4a.objects.PanelWrapper _tbody = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_close = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_print = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_share = null;
public net.zalnetro.account.class1 _cl1 = null;
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cur1 = null;
public anywheresoftware.b4a.objects.collections.List _sqllist = null;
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
 * The rect is changed in place, so the caller's rect keeps these edges afterwards. _label1 is the
 * same label for every cell, so each call overwrites the previous cell's text, size and colours.
 */
public String  _add_to_label(anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _r,int _top,int _bottom,int _left,int _right,String _text,float _fontsize,int _gravity,int _backcolor,int _forecolor) throws Exception{
_r.setTop(_top);
_r.setBottom(_bottom);
_r.setLeft(_left);
_r.setRight(_right);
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
public String  _btn_close_click() throws Exception{
_body.RemoveView();
_body.setVisible(__c.False);
// The closing event is raised only if the callback defines <eventname>_Closing, so a caller
// without that sub gets no call.
if (__c.SubExists(ba,_callback,_eventname+"_Closing")) { 
 __c.CallSubNew2(ba,_callback,_eventname+"_Closing",(Object)(__c.True));}
return "";
}
public String  _btn_print_click() throws Exception{
// Prints temp.pdf as it already is in _main._tplocation; the file must be written there before
// this is pressed.
_printer1.PrintPdf("Print_Pdf",_main._tplocation,"temp.pdf");
return "";
}
public String  _btn_share_click() throws Exception{
intentid _intentid = new intentid();
_intentid._initialize(ba);
_intentid._share_file(_main._tplocation,"temp.pdf");
return "";
}
/**
 * The page count is the row count divided by _maxrows, rounded up, with at least one page. For
 * example, with 24 rows per page, 0 rows gives 1 page, 48 gives 2 and 50 gives 3. _maxrows must be
 * positive.
 */
public int  _cal_pages(int _numrows) throws Exception{
int _numpages = 0;
if (__c.Floor((double)(_numrows)/(double)_maxrows)==0) { 
_numpages = (int) (1);
 }else {
if (__c.Floor((double)(_numrows)/(double)_maxrows)==(double)(_numrows)/(double)_maxrows) { 
_numpages = (int) (__c.Floor((double)(_numrows)/(double)_maxrows));
 }else {
_numpages = (int) (__c.Floor((double)(_numrows)/(double)_maxrows)+1);
 }}
;
// space left free on the last page; if the report footer does not fit there, add one more page
_numrows = (int) (((_maxrows*_numpages-_numrows)*_cellheight));
// Worked example: 50 rows on 3 pages leaves (72 - 50) * 28 = 616 px free. The report footer moves
// to an extra page only when it is taller than that; then _otherpage is true. A completely full
// last page also gets an extra page whenever the footer height is above zero, but _otherpage stays
// false. With the default footer height of 0, no page is ever added.
if (_numrows!=0 && _numrows<_reportfooterheight) { 
_numpages = (int) (_numpages+1);
_otherpage = __c.True;
 }else if(_numrows==0 && _numrows<_reportfooterheight) { 
_numpages = (int) (_numpages+1);
_otherpage = __c.False;
 }else {
_otherpage = __c.False;
 };
return _numpages;
}
public String  _change_field(net.zalnetro.account.table2d _t,String _v,int _c,int _row) throws Exception{
// some report columns are shown as a combination of several table columns
if ((_repname.equals("Rep046") || _repname.equals("Rep056")) && _c==7) { 
// Only when columns 15, 14 and 13 are all filled is the cell "15 - 14 - 13". If 15 is empty and 13
// is filled, it is 13, plus " - " and column 3 when that is filled. In every other case the value
// passed in is kept.
if ((_t._getvalue((int) (15),_row)).equals("") == false && (_t._getvalue((int) (14),_row)).equals("") == false && (_t._getvalue((int) (13),_row)).equals("") == false) { 
_v = _t._getvalue((int) (15),_row)+" - "+_t._getvalue((int) (14),_row)+" - "+_t._getvalue((int) (13),_row);
 }else if((_t._getvalue((int) (15),_row)).equals("") && (_t._getvalue((int) (13),_row)).equals("") == false) { 
_v = _t._getvalue((int) (13),_row);
if ((_t._getvalue((int) (3),_row)).equals("") == false) { 
_v = _v+" - "+_t._getvalue((int) (3),_row);
 };
 };
 }else if((_repname.equals("Rep546") || _repname.equals("Rep556")) && _c==4) { 
// This is the same rule using columns 17, 18 and 19, with column 29 as the optional suffix.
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
public String  _class_globals() throws Exception{
// All heights are multiples of this 28 px unit. The body is 25 units (700 px), which holds the 24
// rows of 28 px (672 px).
_rr = 28;
_r = _main._reheight;
_datatype = "DATA";
_repname = "";
_otherpage = __c.False;
_changefield = __c.False;
_hctextsize = new int[(int) (0)];
// The result is truncated to an int; at a scale of 2 the size is 7.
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
public String  _close() throws Exception{
_body.RemoveView();
_body.setVisible(__c.False);
if (__c.SubExists(ba,_callback,_eventname+"_Closing")) { 
 __c.CallSubNew2(ba,_callback,_eventname+"_Closing",(Object)(__c.True));}
return "";
}
}
