package net.zalnetro.account;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class printpreview1 extends B4AClass.ImplB4AClass implements BA.SubDelegator{
public Common __c = null;
public double _rr = 0;
public String _datatype = "";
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
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _pagefooter = null;
public String[] _pagefooterarray = null;
public anywheresoftware.b4a.objects.ActivityWrapper _act = null;
public Object _callback = null;
public String _eventname = "";
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public anywheresoftware.b4a.objects.PdfDocumentWrapper.Printer _printer1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _body = null;
public net.zalnetro.account.class1 _cl1 = null;
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cur1 = null;
public anywheresoftware.b4a.objects.collections.List _sqllist = null;
public anywheresoftware.b4a.objects.collections.List _l = null;
public adr.stringfunctions.stringfunctions _sf = null;
public net.zalnetro.account.main _main = null;
/**
 * Renders the table to a PDF of A4-sized pages (595 x 842 points) and writes it to temp.pdf under
 * _main._tplocation, replacing any earlier file. _maxrow is the total number of rows to print,
 * while the field _maxrows is the number of rows per page.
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
// Lets the progress dialog draw before the long rendering work starts.
anywheresoftware.b4a.keywords.Common.DoEvents();
_p.Initialize();
_c.Initialize(_act.getObject());
_rc.Initialize((int) (0),(int) (0),(int) (0),(int) (0));
_nextpage = false;
// Zero means print every row in the table.
if (_maxrow==0) { 
_maxrow = _t2dd._rowcount();
 };
_pagecount = _cal_pages(_maxrow);
// index of the first row of the current page, counted from 1
_lastab = 1;
{
final int step67 = 1;
final int limit67 = _pagecount;
_page = (int) (1) ;
// Ends early through _nextpage once the last row has been drawn, even if _cal_pages returned more
// pages.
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
// A width of zero or less hides the column and does not move the next column's left edge. Widths
// are scaled by _rr.
if (_width[_i]>0.00) { 
// The first visible column starts one _rr in from the edge. Each later column starts where the
// previous one ended, so widths 50 and 80 with _rr 2 give left edges 2 and 102.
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
// The last column is stretched to end one _rr before the right edge of the page.
if (_i==_index.length-1) { 
_rc.setRight((int) (595-_rr));
 };
_label1.setWidth(_rc.getWidth());
_label1.setHeight(_rc.getHeight());
_label1.setColor(__c.Colors.Transparent);
_label1.setGravity(__c.Gravity.CENTER);
// An empty size array means one shared size. Otherwise it needs an entry for every position in
// _index.
if (_hctextsize.length==0) { 
_label1.setTextSize((float) (_headercelltextsize));
 }else {
_label1.setTextSize((float) (_hctextsize[_i]));
 };
_label1.setTextColor(_headercelltextcolor);
// An empty header array means the header text is taken from the table itself.
if (_header.length==0) { 
_label1.setText(BA.ObjectToCharSequence(_t2dd._getheader(_index[_i]).getText()));
 }else {
_label1.setText(BA.ObjectToCharSequence(_header[_i]));
 };
// Each cell is drawn as a bitmap of the reused label, then outlined with an unfilled 1-point gray
// border.
_p.getCanvas().DrawBitmap((android.graphics.Bitmap)(_cl1._label_to_bitmap(_label1,(int) (2)).getObject()),(android.graphics.Rect) __c.Null,_rc.getObject());
_p.getCanvas().DrawRect(_rc.getObject(),__c.Colors.Gray,__c.False,(float) (1));
 };
 }
};
_movedownby = _movedownby+_headercellheight;
{
final int step94 = 1;
final int limit94 = (int) (_maxrows*_page-1);
// Rows are counted from 0 here. With 20 rows per page, page 2 has _lastab 21 and draws rows 20 to
// 39.
_i = (int) (_lastab-1) ;
for (;(step94 > 0 && _i <= limit94) || (step94 < 0 && _i >= limit94) ;_i = ((int)(0 + _i + step94))  ) {
// Reaching the row count ends this page and, after its footers, the whole page loop.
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
// The "d_" variants give the same alignment here. Any other value keeps whatever gravity the
// shared label last had.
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
_label1.setText(BA.ObjectToCharSequence(_t2dd._getvalue(_index[_j],_i)));
// Lets _change_field replace the text of any cell after it is read.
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
_lastab = _lastab+_maxrows;
// The report footer goes straight under the last row, on the last page only, unless _otherpage
// moves it to a page of its own.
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
if (_reportfooterheight>0.0) { 
// The separate page repeats the page header and puts the report footer directly below it.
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
public String  _get_field(String _f,String _align) throws Exception{
String _t = "";
// an unknown alignment leaves the field name as the result
_t = _f;
// Values come from the cursor for this database type or for TEMP data. Otherwise they come from
// _l, at the position of the field name in the first entry of _sqllist.
try { if (_main._databasetype || (_datatype).equals("TEMP")) { 
if (_align.equals("center") || _align.equals("right") || _align.equals("left")) { 
_t = _cur1.GetString(_f);
 }else if(_align.equals("d_center") || _align.equals("d_right") || _align.equals("d_left")) { 
// Numbers are formatted with grouping and at most _main._users_digits decimal places.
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
			// Any read failure gives an empty string. The exception is kept as the last exception.
			ba.setLastException(e);_t = "";
 };
return _t;
}
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ActivityWrapper _activity,Object _callback1,String _event) throws Exception{
innerInitialize(_ba);
_callback = _callback1;
_eventname = _event;
_cl1._initialize(ba);
_sf._initialize(ba);
_act = _activity;
_body.Initialize(ba,"Body");
// The body panel starts hidden, and _isshow reports that visibility.
_body.setVisible(__c.False);
_printer1.Initialize(ba,"");
return "";
}
public boolean  _isshow() throws Exception{
return _body.getVisible();
}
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
public String  _printpagefooter(anywheresoftware.b4a.objects.PdfDocumentWrapper _p1,anywheresoftware.b4a.keywords.StringBuilderWrapper _foot) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _rc2 = null;
// A footer height of zero or less draws no page footer.
if (_footerheight>0.0) { 
_rc2 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
_rc2.Initialize((int) (0),(int) (0),(int) (0),(int) (0));
_rc2.setRight((int) (595));
// The footer band lies right below the header and body areas and spans the full page width.
_rc2.setTop((int) (_headerheight+_bodyheight));
_rc2.setBottom((int) (_headerheight+_bodyheight+_footerheight));
// Footer text wins over the footer bitmap. The bitmap is used only when the text is empty.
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
}
