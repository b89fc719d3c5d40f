package net.zalnetro.account;

import adr.stringfunctions.stringfunctions;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PdfDocumentWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

import njdude.custom.progressdialog.customprogressdialog;

public class printpreview1 extends B4AClass.ImplB4AClass implements BA.SubDelegator{
public Common __c = null;
public double _rr = 0.0;
public int[] _hctextsize = null;
public int _headercelltextsize = 0;
public double _headercellheight = 0.0;
public int _headercelltextcolor = 0;
public int[] _ctextsize = null;
public int _celltextsize = 0;
public double _cellheight = 0.0;
public int _celltextcolor = 0;
public String[] _pageheaderarray = null;
public String[] _reportfooterarray = null;
public ActivityWrapper _act = null;
public LabelWrapper _label1 = null;
public class1 _cl1 = null;
public stringfunctions _sf = null;
public main _main = null;

/**
 * Renders the bill as a one-page PDF 226 units wide, with content between x=14 and x=212, and
 * writes it to temp.pdf in _main._tplocation. _row2 limits how many rows are printed, and 0 means
 * all rows of _t1. _cellwidth must be at least as long as both _headers and _cellformat, and
 * _align as long as _cellformat. It always returns "".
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
_progress1._initialize(ba,_act,__c.DipToCurrent((int) (300)),__c.Colors.White,__c.Colors.White,"","",(int)(-1),__c.Colors.Gray,"Spinner",__c.True);
_progress1._show("Loading ...",__c.Colors.DarkGray);
// Lets the progress dialog appear before the blocking rendering work starts.
__c.DoEvents();
_pdf.Initialize();
_canvas.Initialize((android.view.View)(_act.getObject()));
_rect.Initialize((int) (0),(int) (0),(int) (0),(int) (0));
 // count the lines of the bill to size the page
_i = (int) (1);
// The logo sets the count to 5 rather than adding to it. The logo occupies y 14..126 and the text
// starts at 140, which is 5 lines of 28.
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
// These two lines are the page-header row and the row with _pageheaderarray[2].
_i = (int) (_i+2);
// This is the header-cell row.
_i = (int) (_i+1);
// Zero means all rows. With an empty table, both row loops run zero times.
if (_row2==0) { 
_row2 = _t1._rowcount();};
{
final int step134 = 1;
final int limit134 = (int) (_row2-1);
_j2 = (int) (0) ;
for (;(step134 > 0 && _j2 <= limit134) || (step134 < 0 && _j2 >= limit134) ;_j2 = ((int)(0 + _j2 + step134))  ) {
// Each row takes one line, plus a second line when its second-language text is non-empty. This is
// the same test that sets _v in the drawing loop.
_i = (int) (_i+1);
if (_main._xlang==0 && ((_t1._getvalue((int) (2),_j2)).equals("") == false)) { 
_i = (int) (_i+1);
 }else if(_main._xlang==1 && ((_t1._getvalue((int) (15),_j2)).equals("") == false)) { 
_i = (int) (_i+1);
 };
 }
};
// These two lines are the first footer row and the total row. Both are always printed.
_i = (int) (_i+2);
// Uses the same nonzero tests as the optional footer rows below, so the count and the drawing
// agree.
if (_sf._vvvvvvv6(_reportfooterarray[(int) (3)])!=0.0) { 
_i = (int) (_i+1);};
if (_sf._vvvvvvv6(_reportfooterarray[(int) (5)])!=0.0) { 
_i = (int) (_i+1);};
if (_sf._vvvvvvv6(_reportfooterarray[(int) (7)])!=0.0) { 
_i = (int) (_i+1);};
// Debit prints three closing rows and anything else prints two. The comparison is exact and
// case-sensitive.
if ((_reportfooterarray[(int) (10)]).equals("Debit")) { 
_i = (int) (_i+3);
 }else {
_i = (int) (_i+2);
 };
// This is the date line.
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
// The page height is the line count times _rr, while every drawing step below moves _top down by
// 28. Each increment above must therefore match one 28-unit step below, or the page ends up too
// short or too long. Example: logo (5) + 2 header lines + 3 fixed lines + 3 rows, one with second
// text (4) + 2 footer lines + 2 non-Debit lines + 1 date = 19 lines, so the height is 19*_rr.
_pdf.StartPage((int) (226),(int) (_i*_rr));
// The first 28 units are left as the top margin. This is the initial 1 in the line count.
_top = 28;
if (__c.File.Exists(_main._users_text04,"logo.jpg")) { 
_rect.setTop((int) (14));
// 56..170 centres a 114-wide logo on the 226-wide page.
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
// Exactly five header entries, indices 0..4, are read. Empty ones take no line here and are not
// counted above.
if ((_main._users_acc_t_users_header[_i]).equals("") == false) { 
_add_to_label(_rect,(int) (_top),(int) (_top+28),(int) (14),(int) (212),_main._users_acc_t_users_header[_i],(float) (16),__c.Gravity.CENTER,(int) (0),__c.Colors.Black);
_pdf.getCanvas().DrawBitmap((android.graphics.Bitmap)(_cl1._label_to_bitmap(_label1,(int) (2)).getObject()),(android.graphics.Rect)(__c.Null),_rect.getObject());
_top = _top+28;
 };
 }
};
// Language 0 swaps the two halves of the page-header row and right-aligns the third line. Any
// other value of _xlang takes the mirrored layout.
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
_top = _top+28;
_left = 0;
_t2 = 0;
 // header cells
{
final int step176 = 1;
final int limit176 = (int) (_headers.length-1);
_i2 = (int) (0) ;
for (;(step176 > 0 && _i2 <= limit176) || (step176 < 0 && _i2 >= limit176) ;_i2 = ((int)(0 + _i2 + step176))  ) {
// A column with zero or negative width is skipped entirely and does not advance the x position.
if (_cellwidth[_i2]>0) { 
// _left==0 marks the first visible column, which starts at the 14 margin. Each later column starts
// at the previous left plus the previous width. Example: widths 60, 0, 40 with _rr=1 give lefts 14
// and 74.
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
// The last column is stretched to the right margin so the table always closes at 212. This only
// happens when that column is visible.
if (_i2==_headers.length-1) { 
_rect.setRight((int) (212));};
_label1.setWidth(_rect.getWidth());
_label1.setHeight(_rect.getHeight());
_label1.setColor(__c.Colors.Transparent);
_label1.setGravity(__c.Gravity.CENTER);
// An empty size array means every cell uses the single default size. Otherwise it must have an
// entry for every column index.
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
// The header row advances by 28 whatever _headercellheight is.
_top = _top+28;
 // table rows; a row with a second-language text takes two lines
{
final int step189 = 1;
final int limit189 = (int) (_row2-1);
_i = (int) (0) ;
for (;(step189 > 0 && _i <= limit189) || (step189 < 0 && _i >= limit189) ;_i = ((int)(0 + _i + step189))  ) {
// _v is 2 when the row has second-language text: column 2 for language 0, column 15 otherwise.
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
// The description column, format 14 for language 0 or 3 for language 1, keeps a single-height box
// for its first text. All other cells of a two-line row span both lines.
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
// The d_ variants align the same way as the plain ones. An unrecognised value sets no gravity, so
// the label keeps the gravity left by the previous cell.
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
_label1.setText(BA.ObjectToCharSequence(_t1._getvalue(_cellformat[_j],_i)));
_pdf.getCanvas().DrawBitmap((android.graphics.Bitmap)(_cl1._label_to_bitmap(_label1,(int) (2)).getObject()),(android.graphics.Rect)(__c.Null),_rect.getObject());
// Draws the second-language text in the second line under the description.
if (_main._xlang==0 && _cellformat[_j]==14 && _v==2) { 
_label1.setText(BA.ObjectToCharSequence(_t1._getvalue((int) (2),_i)));
_rect.setTop((int) (_top+_cellheight));
_rect.setBottom((int) (_top+(_cellheight*2)));
_pdf.getCanvas().DrawBitmap((android.graphics.Bitmap)(_cl1._label_to_bitmap(_label1,(int) (2)).getObject()),(android.graphics.Rect)(__c.Null),_rect.getObject());
// Only the top is restored, so the bottom stays at _top+2*_cellheight. The border drawn next then
// encloses both lines of the description.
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
// Rows advance by 28 per line regardless of _cellheight, which matches the per-row count above.
_top = _top+(_v*28);
 }
};
 // report footer
if (_main._xlang==0) { 
_add_to_label(_rect,(int) (_top),(int) (_top+28),(int) (12),(int) (86),_reportfooterarray[(int) (1)],(float) (12),__c.Bit.Or(__c.Gravity.CENTER_VERTICAL,__c.Gravity.RIGHT),(int) (0),__c.Colors.Black);
_pdf.getCanvas().DrawBitmap((android.graphics.Bitmap)(_cl1._label_to_bitmap(_label1,(int) (1)).getObject()),(android.graphics.Rect)(__c.Null),_rect.getObject());
_add_to_label(_rect,(int) (_top),(int) (_top+28),(int) (86),(int) (212),_reportfooterarray[(int) (0)],(float) (12),__c.Bit.Or(__c.Gravity.CENTER_VERTICAL,__c.Gravity.RIGHT),(int) (0),__c.Colors.Black);
_pdf.getCanvas().DrawBitmap((android.graphics.Bitmap)(_cl1._label_to_bitmap(_label1,(int) (1)).getObject()),(android.graphics.Rect)(__c.Null),_rect.getObject());
_top = _top+28;
// The rows for pairs (2,3), (4,5) and (6,7) are printed only when _vvvvvvv6 of the odd entry is
// nonzero.
if (_sf._vvvvvvv6(_reportfooterarray[(int) (3)])!=0.0) { 
_add_to_label(_rect,(int) (_top),(int) (_top+28),(int) (12),(int) (86),_reportfooterarray[(int) (3)],(float) (12),__c.Bit.Or(__c.Gravity.CENTER_VERTICAL,__c.Gravity.RIGHT),(int) (0),__c.Colors.Black);
_pdf.getCanvas().DrawBitmap((android.graphics.Bitmap)(_cl1._label_to_bitmap(_label1,(int) (1)).getObject()),(android.graphics.Rect)(__c.Null),_rect.getObject());
_add_to_label(_rect,(int) (_top),(int) (_top+28),(int) (86),(int) (212),_reportfooterarray[(int) (2)],(float) (12),__c.Bit.Or(__c.Gravity.CENTER_VERTICAL,__c.Gravity.RIGHT),(int) (0),__c.Colors.Black);
_pdf.getCanvas().DrawBitmap((android.graphics.Bitmap)(_cl1._label_to_bitmap(_label1,(int) (1)).getObject()),(android.graphics.Rect)(__c.Null),_rect.getObject());
_top = _top+28;
 };
if (_sf._vvvvvvv6(_reportfooterarray[(int) (5)])!=0.0) { 
_add_to_label(_rect,(int) (_top),(int) (_top+28),(int) (12),(int) (86),_reportfooterarray[(int) (5)],(float) (12),__c.Bit.Or(__c.Gravity.CENTER_VERTICAL,__c.Gravity.RIGHT),(int) (0),__c.Colors.Black);
_pdf.getCanvas().DrawBitmap((android.graphics.Bitmap)(_cl1._label_to_bitmap(_label1,(int) (1)).getObject()),(android.graphics.Rect)(__c.Null),_rect.getObject());
_add_to_label(_rect,(int) (_top),(int) (_top+28),(int) (86),(int) (212),_reportfooterarray[(int) (4)],(float) (12),__c.Bit.Or(__c.Gravity.CENTER_VERTICAL,__c.Gravity.RIGHT),(int) (0),__c.Colors.Black);
_pdf.getCanvas().DrawBitmap((android.graphics.Bitmap)(_cl1._label_to_bitmap(_label1,(int) (1)).getObject()),(android.graphics.Rect)(__c.Null),_rect.getObject());
_top = _top+28;
 };
if (_sf._vvvvvvv6(_reportfooterarray[(int) (7)])!=0.0) { 
_add_to_label(_rect,(int) (_top),(int) (_top+28),(int) (12),(int) (86),_reportfooterarray[(int) (7)],(float) (12),__c.Bit.Or(__c.Gravity.CENTER_VERTICAL,__c.Gravity.RIGHT),(int) (0),__c.Colors.Black);
_pdf.getCanvas().DrawBitmap((android.graphics.Bitmap)(_cl1._label_to_bitmap(_label1,(int) (1)).getObject()),(android.graphics.Rect)(__c.Null),_rect.getObject());
_add_to_label(_rect,(int) (_top),(int) (_top+28),(int) (86),(int) (212),_reportfooterarray[(int) (6)],(float) (12),__c.Bit.Or(__c.Gravity.CENTER_VERTICAL,__c.Gravity.RIGHT),(int) (0),__c.Colors.Black);
_pdf.getCanvas().DrawBitmap((android.graphics.Bitmap)(_cl1._label_to_bitmap(_label1,(int) (1)).getObject()),(android.graphics.Rect)(__c.Null),_rect.getObject());
_top = _top+28;
 };
// Entry 9 is printed larger and boxed.
_add_to_label(_rect,(int) (_top),(int) (_top+28),(int) (12),(int) (86),_reportfooterarray[(int) (9)],(float) (14),__c.Bit.Or(__c.Gravity.CENTER_VERTICAL,__c.Gravity.RIGHT),(int) (0),__c.Colors.Black);
_pdf.getCanvas().DrawBitmap((android.graphics.Bitmap)(_cl1._label_to_bitmap(_label1,(int) (1)).getObject()),(android.graphics.Rect)(__c.Null),_rect.getObject());
// The box is widened by 5 toward the page centre, from 86 to 91.
_rect.setRight((int) (_rect.getRight()+5));
_pdf.getCanvas().DrawRect(_rect.getObject(),__c.Colors.Gray,__c.False,(float) (1.0));
_add_to_label(_rect,(int) (_top),(int) (_top+28),(int) (86),(int) (212),_reportfooterarray[(int) (8)],(float) (12),__c.Bit.Or(__c.Gravity.CENTER_VERTICAL,__c.Gravity.RIGHT),(int) (0),__c.Colors.Black);
_pdf.getCanvas().DrawBitmap((android.graphics.Bitmap)(_cl1._label_to_bitmap(_label1,(int) (1)).getObject()),(android.graphics.Rect)(__c.Null),_rect.getObject());
_top = _top+28;
// Debit prints pairs 11..16 and otherwise prints pairs 17..20. Entry 10 must hold at least 21
// elements either way.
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
_add_to_label(_rect,(int) (_top),(int) (_top+28),(int) (12),(int) (126),_reportfooterarray[(int) (0)],(float) (12),__c.Bit.Or(__c.Gravity.CENTER_VERTICAL,__c.Gravity.LEFT),(int) (0),__c.Colors.Black);
_pdf.getCanvas().DrawBitmap((android.graphics.Bitmap)(_cl1._label_to_bitmap(_label1,(int) (1)).getObject()),(android.graphics.Rect)(__c.Null),_rect.getObject());
_add_to_label(_rect,(int) (_top),(int) (_top+28),(int) (126),(int) (212),_reportfooterarray[(int) (1)],(float) (12),__c.Bit.Or(__c.Gravity.CENTER_VERTICAL,__c.Gravity.RIGHT),(int) (0),__c.Colors.Black);
_pdf.getCanvas().DrawBitmap((android.graphics.Bitmap)(_cl1._label_to_bitmap(_label1,(int) (1)).getObject()),(android.graphics.Rect)(__c.Null),_rect.getObject());
_top = _top+28;
if (_sf._vvvvvvv6(_reportfooterarray[(int) (3)])!=0.0) { 
_add_to_label(_rect,(int) (_top),(int) (_top+28),(int) (12),(int) (126),_reportfooterarray[(int) (2)],(float) (12),__c.Bit.Or(__c.Gravity.CENTER_VERTICAL,__c.Gravity.LEFT),(int) (0),__c.Colors.Black);
_pdf.getCanvas().DrawBitmap((android.graphics.Bitmap)(_cl1._label_to_bitmap(_label1,(int) (1)).getObject()),(android.graphics.Rect)(__c.Null),_rect.getObject());
_add_to_label(_rect,(int) (_top),(int) (_top+28),(int) (126),(int) (212),_reportfooterarray[(int) (3)],(float) (12),__c.Bit.Or(__c.Gravity.CENTER_VERTICAL,__c.Gravity.RIGHT),(int) (0),__c.Colors.Black);
_pdf.getCanvas().DrawBitmap((android.graphics.Bitmap)(_cl1._label_to_bitmap(_label1,(int) (1)).getObject()),(android.graphics.Rect)(__c.Null),_rect.getObject());
_top = _top+28;
 };
if (_sf._vvvvvvv6(_reportfooterarray[(int) (5)])!=0.0) { 
_add_to_label(_rect,(int) (_top),(int) (_top+28),(int) (12),(int) (126),_reportfooterarray[(int) (4)],(float) (12),__c.Bit.Or(__c.Gravity.CENTER_VERTICAL,__c.Gravity.LEFT),(int) (0),__c.Colors.Black);
_pdf.getCanvas().DrawBitmap((android.graphics.Bitmap)(_cl1._label_to_bitmap(_label1,(int) (1)).getObject()),(android.graphics.Rect)(__c.Null),_rect.getObject());
_add_to_label(_rect,(int) (_top),(int) (_top+28),(int) (126),(int) (212),_reportfooterarray[(int) (5)],(float) (12),__c.Bit.Or(__c.Gravity.CENTER_VERTICAL,__c.Gravity.RIGHT),(int) (0),__c.Colors.Black);
_pdf.getCanvas().DrawBitmap((android.graphics.Bitmap)(_cl1._label_to_bitmap(_label1,(int) (1)).getObject()),(android.graphics.Rect)(__c.Null),_rect.getObject());
_top = _top+28;
 };
if (_sf._vvvvvvv6(_reportfooterarray[(int) (7)])!=0.0) { 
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
// In the mirrored layout the total sits on the right, so its box is widened leftward, from 126 to
// 121.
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
_pdf.getCanvas().DrawLine((float) (14),(float) (_top),(float) (212),(float) (_top),__c.Colors.Black,(float) (3));
// The date line is always printed and counts as the single line added after the footer rows.
_add_to_label(_rect,(int) (_top),(int) (_top+28),(int) (14),(int) (212),_cl1._get_date(DateTime.getNow()),(float) (14),__c.Gravity.CENTER,(int) (0),__c.Colors.Black);
_pdf.getCanvas().DrawBitmap((android.graphics.Bitmap)(_cl1._label_to_bitmap(_label1,(int) (1)).getObject()),(android.graphics.Rect)(__c.Null),_rect.getObject());
_top = _top+28;
{
final int step344 = 1;
final int limit344 = (int) (4);
_i = (int) (0) ;
for (;(step344 > 0 && _i <= limit344) || (step344 < 0 && _i >= limit344) ;_i = ((int)(0 + _i + step344))  ) {
// The user footer follows the same rule as the header: five fixed entries, with empty ones
// skipped.
if ((_main._users_acc_t_users_footer[_i]).equals("") == false) { 
_add_to_label(_rect,(int) (_top),(int) (_top+28),(int) (14),(int) (212),_main._users_acc_t_users_footer[_i],(float) (14),__c.Gravity.CENTER,(int) (0),__c.Colors.Black);
_pdf.getCanvas().DrawBitmap((android.graphics.Bitmap)(_cl1._label_to_bitmap(_label1,(int) (2)).getObject()),(android.graphics.Rect)(__c.Null),_rect.getObject());
_top = _top+28;
 };
 }
};
_pdf.FinishPage();
_out = new File.OutputStreamWrapper();
// The false flag makes each run overwrite temp.pdf rather than append to it.
_out = __c.File.OpenOutput(_main._tplocation,"temp.pdf",__c.False);
_pdf.WriteToStream((java.io.OutputStream)(_out.getObject()));
_out.Close();
_pdf.Close();
_progress1._hide();
return "";
}
}
