package net.zalnetro.account;

import android.graphics.Bitmap;
import android.graphics.Rect;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.StringBuilderWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PdfDocumentWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.sql.SQL;

import njdude.custom.progressdialog.customprogressdialog;

/**
 * Renders a table report into an A4 PDF, saved as temp.pdf in _main._tplocation, drawing each
 * header and cell as a label bitmap inside a gray-bordered box.
 */
public class printpreview1 extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    public Common __c = null;
    public double _rr = 0;
    public String _datatype = "";
    public boolean _otherpage = false;
    public int[] _hctextsize = null;
    public int _headercelltextsize = 0;
    public double _headercellheight = 0;
    public int _headercelltextcolor = 0;
    public int[] _ctextsize = null;
    public int _celltextsize = 0;
    public double _cellheight = 0;
    public int _celltextcolor = 0;
    public int _maxrows = 0;
    public double _headerheight = 0;
    public double _reportfooterheight = 0;
    public ActivityWrapper _act = null;
    public LabelWrapper _label1 = null;
    public class1 _cl1 = null;
    public SQL.CursorWrapper _cur1 = null;
    public List _sqllist = null;
    public List _l = null;
    public main _main = null;
    /**
     * Builds the report from an SQL query: "DATA" reads _main._sqldb when _main._databasetype is
     * true, otherwise _cl1._data_read; "TEMP" reads _main._tempsqldb.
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
// Lets the progress dialog draw before the blocking query and rendering start.
__c.DoEvents();
_pdf.Initialize();
_cvs.Initialize(_act.getObject());
_r.Initialize((int) (0),(int) (0),(int) (0),(int) (0));
_lastrow = __c.False;
if ((_datatype).equals("DATA")) { 
if (_main._databasetype) { 
_cur1.setObject(_main._sqldb.ExecQuery(_sql));
_recordcount = _cur1.getRowCount();
 }else {
_sqllist = _cl1._data_read(_sql,__c.False);
// The list from _data_read has one leading entry before the data, so data row r sits at index r+1
// and the count excludes that entry.
_recordcount = (int) (_sqllist.getSize()-1);
 };
 }else if((_datatype).equals("TEMP")) { 
_cur1.setObject(_main._tempsqldb.ExecQuery(_sql));
_recordcount = _cur1.getRowCount();
 };
if (_main._plustablerow) { 
// Paired rows share one printed line, so pages are counted for half the records, e.g. 40 records
// give 20 lines.
_pagecount = _cal_pages((int) (_recordcount/(double)2));
 }else {
_pagecount = _cal_pages(_recordcount);
 };
for (_ii = 1 ; _ii <= _pagecount ; _ii++) {
// 595 x 842 points is A4 portrait.
_pdf.StartPage((int) (595),(int) (842));
_printpageheader(_pdf,_rptheader);
_yy = _headerheight;
_xx = 0;
_xxx = 0;
{
final int limit = _header.length-1;
for (_i = 0 ; _i <= limit ; _i++) {
if (_width[_i]>0) { 
// Columns of width 0 are hidden and do not advance x; _xx holds the previous visible column's
// width, e.g. _rr=2, widths 10 and 20 give lefts 2 and 22.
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
// An empty per-column size array means every column uses the single size.
if (_hctextsize.length==0) { 
_label1.setTextSize(_headercelltextsize);
 }else {
_label1.setTextSize(_hctextsize[_i]);
 };
_label1.setTextColor(_headercelltextcolor);
_label1.setText(BA.ObjectToCharSequence(_header[_i]));
// The label is drawn to a bitmap and scaled into the box; the border is drawn over it afterwards.
_pdf.getCanvas().DrawBitmap((Bitmap)(_cl1._label_to_bitmap(_label1,(int) (2)).getObject()), (Rect)(__c.Null), (Rect)(_r.getObject()));
_pdf.getCanvas().DrawRect(_r.getObject(),__c.Colors.Gray,__c.False,(float) (1));
 };
 }
};
_yy = _yy+_headercellheight;
{
// Page _ii covers rows _aa to _maxrows*_ii-1, e.g. _maxrows 20 gives rows 20 to 39 on page 2.
final int limit = _maxrows*_ii-1;
for (_row = _aa ; _row <= limit ; _row++) {
// Running out of records ends both this page and the page loop, even if fewer pages were used than
// counted.
if (_row==_recordcount) { 
_lastrow = __c.True;
break;
 };
// Only the list path needs the +1 offset; every other source is read through the cursor.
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
if (_main._plustablecol[_ps]==_i) { 
if (_main._databasetype==__c.False && (_datatype).equals("TEMP")==__c.False) { 
_l.setObject((java.util.List)(_sqllist.Get((int) (_row+2))));
 }else {
_cur1.setPosition(_row+1);
 };
_label1.setText(BA.ObjectToCharSequence(_get_field(_main._plustablefield[_ps],_format[_i])));
if (_main._databasetype==__c.False && (_datatype).equals("TEMP")==__c.False) { 
// Move back to the current row so the remaining columns of this line read from it.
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
_aa = (int) (_aa+_maxrows);
// The report footer goes under the table on the last page, unless _otherpage asks for a page of
// its own.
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
// A separate closing page holding only the headers, footers and report footer.
if (_reportfooterheight>0 && _otherpage) { 
_pdf.StartPage((int) (595),(int) (842));
_printpageheader(_pdf,_rptheader);
_printreportfooter(_pdf,_headerheight);
_printpagefooter(_pdf,_rptfooter);
// _ii is the value the page loop left behind.
_printpageno(_pdf,_ii,_pagecount);
_pdf.FinishPage();
 };
// Only the cursor paths opened a cursor; the list path has nothing to close.
if ((_datatype).equals("DATA")) { 
if (_main._databasetype) { 
_cur1.Close();
 };
 }else if((_datatype).equals("TEMP")) { 
_cur1.Close();
 };
_out = new File.OutputStreamWrapper();
// Overwrites temp.pdf on every run.
_out = __c.File.OpenOutput(_main._tplocation,"temp.pdf",__c.False);
_pdf.WriteToStream(_out.getObject());
_out.Close();
_pdf.Close();
_pr._hide();
return "";
}
/**
 * Same layout as _execute_data, but rows and headers come from a table1d and no rows are paired.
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
// Each table1d row takes exactly one printed line.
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
// Values are fetched by column first, then row.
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
}
