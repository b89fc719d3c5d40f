package net.zalnetro.account;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.StringBuilderWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import de.donmanfred.pdfViewwrapper;

public class printpreview1 extends B4AClass.ImplB4AClass implements BA.SubDelegator{
public Common __c = null;
public double _rr = 0.0;
public double _r = 0.0;
public String _datatype = "";
public String _repname = "";
public boolean _changefield = false;
public int[] _hctextsize = null;
public int _headercelltextsize = 0;
public double _headercellheight = 0.0;
public int _headercelltextcolor = 0;
public int[] _ctextsize = null;
public int _celltextsize = 0;
public double _cellheight = 0.0;
public int _celltextcolor = 0;
public int _maxrows = 0;
public double _bodyheight = 0.0;
public double _headerheight = 0.0;
public double _footerheight = 0.0;
public double _reportfooterheight = 0.0;
public CanvasWrapper.BitmapWrapper _pageheader = null;
public CanvasWrapper.BitmapWrapper _pagefooter = null;
public CanvasWrapper.BitmapWrapper _reportfooter = null;
public String[] _pageheaderarray = null;
public String[] _pagefooterarray = null;
public String[] _reportfooterarray = null;
public ActivityWrapper _act = null;
public LabelWrapper _label1 = null;
public pdfViewwrapper _pdfview1 = null;
public PanelWrapper _body = null;
public PanelWrapper _head = null;
public PanelWrapper _head_line = null;
public PanelWrapper _tbody = null;
public ButtonWrapper _btn_close = null;
public ButtonWrapper _btn_print = null;
public ButtonWrapper _btn_share = null;
public main _main = null;

public String  _set_bodyheight(double _height) throws Exception{
// The height is multiplied by _rr once, when it is set. _rr must hold its final value first,
// because changing it later does not rescale stored heights.
_bodyheight = _rr*_height;
return "";
}
public String  _set_cellheight(double _height) throws Exception{
_cellheight = _rr*_height;
return "";
}
public String  _set_celltextcolor(int _color) throws Exception{
_celltextcolor = _color;
return "";
}
public String  _set_celltextsize(int _size) throws Exception{
// The value is divided by the device scale and truncated toward zero, so 14 at scale 2.0 gives 7
// and 15 at scale 2.0 also gives 7.
_celltextsize = (int) (_size/(double)Common.GetDeviceLayoutValues(ba).Scale);
return "";
}
public String  _set_changefield(boolean _value) throws Exception{
_changefield = _value;
return "";
}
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
public String  _set_datatype(String _type) throws Exception{
_datatype = _type;
return "";
}
public String  _set_footerheight(double _height) throws Exception{
_footerheight = _rr*_height;
return "";
}
public String  _set_hctextsize(int[] _sizes) throws Exception{
// Same in-place scaling as the cell sizes, so the caller's array is changed and must not be passed
// twice.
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
public String  _set_headercellheight(double _height) throws Exception{
_headercellheight = _rr*_height;
return "";
}
public String  _set_headercelltextcolor(int _color) throws Exception{
_headercelltextcolor = _color;
return "";
}
public String  _set_headercelltextsize(int _size) throws Exception{
_headercelltextsize = (int) (_size/(double)Common.GetDeviceLayoutValues(ba).Scale);
return "";
}
public String  _set_headerheight(double _height) throws Exception{
_headerheight = _rr*_height;
return "";
}
public String  _set_maxrows(int _rows) throws Exception{
_maxrows = _rows;
return "";
}
public String  _set_pagefooter(CanvasWrapper.BitmapWrapper _image) throws Exception{
_pagefooter = _image;
return "";
}
public String  _set_pagefooterarray(String[] _lines) throws Exception{
_pagefooterarray = _lines;
return "";
}
public String  _set_pageheader(CanvasWrapper.BitmapWrapper _image) throws Exception{
_pageheader = _image;
return "";
}
public String  _set_pageheaderarray(String[] _lines) throws Exception{
_pageheaderarray = _lines;
return "";
}
public String  _set_repname(String _name) throws Exception{
_repname = _name;
return "";
}
public String  _set_reportfooter(CanvasWrapper.BitmapWrapper _image) throws Exception{
_reportfooter = _image;
return "";
}
public String  _set_reportfooterarray(String[] _lines) throws Exception{
_reportfooterarray = _lines;
return "";
}
public String  _set_reportfooterheight(double _height) throws Exception{
_reportfooterheight = _rr*_height;
return "";
}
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
// The header band is 42 dip times _r: a 40 dip row for the buttons and a 2 dip line below it.
// Content below the header starts at that same offset.
_head.AddView(_btn_close.getObject(),(int) (0),(int) (0),(int) (Common.DipToCurrent((int) (40))*_r),(int) (Common.DipToCurrent((int) (40))*_r));
// Placed 35 dip from the right edge with a 30 dip width, leaving a 5 dip margin. Share sits at 70
// dip, leaving a 5 dip gap between the two buttons.
_head.AddView(_btn_print.getObject(),(int) (Common.PerXToCurrent((float) (100),ba)-Common.DipToCurrent((int) (35))*_r),(int) (Common.DipToCurrent((int) (5))*_r),(int) (Common.DipToCurrent((int) (30))*_r),(int) (Common.DipToCurrent((int) (30))*_r));
_head.AddView(_btn_share.getObject(),(int) (Common.PerXToCurrent((float) (100),ba)-Common.DipToCurrent((int) (70))*_r),(int) (Common.DipToCurrent((int) (5))*_r),(int) (Common.DipToCurrent((int) (30))*_r),(int) (Common.DipToCurrent((int) (30))*_r));
_head.AddView(_head_line.getObject(),(int) (0),(int) (Common.DipToCurrent((int) (40))*_r),Common.PerXToCurrent((float) (100),ba),(int) (Common.DipToCurrent((int) (2))*_r));
_body.AddView(_head.getObject(),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),ba),(int) (Common.DipToCurrent((int) (42))*_r));
// The label is added at zero width and height.
_body.AddView(_label1.getObject(),(int) (0),(int) (Common.DipToCurrent((int) (42))*_r),(int) (0),(int) (0));
_tbody.setColor(Common.Colors.White);
_body.AddView(_tbody.getObject(),(int) (0),(int) (Common.DipToCurrent((int) (42))*_r),Common.PerXToCurrent((float) (100),ba),(int) (Common.PerYToCurrent((float) (100),ba)-Common.DipToCurrent((int) (42))*_r));
_head.setColor(main._headbackcolor);
_head_line.setColor(Common.Colors.Black);
 }
;
// Android lets a view have only one parent. Detaching first lets repeated calls re-add _body to
// the activity.
_body.RemoveView();
_act.AddView(_body.getObject(),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),ba),Common.PerYToCurrent((float) (100),ba));
_body.setVisible(Common.True);
return "";
}
public String  _show_bill(table2d _mytable,String[] _bottomdata,int[] _mergdata,String[] _mygrowarray,double[] _alignrow,int _maxrows,String _reportname) throws Exception{
// _show runs first so that _body exists before the viewer is attached to it. _view_pdf reads
// temp.pdf from main._tplocation, so it runs last.
_show();
_repname = _reportname;
_execute_bill(_mytable,_bottomdata,_mergdata,_mygrowarray,_alignrow,_maxrows);
_view_pdf();
return "";
}
public String  _show_from_data(String[] _mytitles,String[] _myfields,String[] _mygrowArray,double[] _alignrow,String _freedata,StringBuilderWrapper _sumdata,StringBuilderWrapper _aggregatedata,String _reportname) throws Exception{
_show();
_repname = _reportname;
_execute_data(_mytitles,_myfields,_mygrowArray,_alignrow,_freedata,_sumdata,_aggregatedata);
_view_pdf();
return "";
}
public String  _show_from_table1d(table1d _mytable,String[] _freedata,double[] _alignrow,StringBuilderWrapper _sumdata,StringBuilderWrapper _aggregatedata) throws Exception{
// This variant does not set _repname, so any earlier report name stays.
_show();
_execute_table1d(_mytable,_freedata,_alignrow,_sumdata,_aggregatedata);
_view_pdf();
return "";
}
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
// The viewer uses the same offset and size as _tbody, so it covers that panel.
_pdfview1.AddToParent(_body.getObject(),(int) (0),(int) (Common.DipToCurrent((int) (42))*_r),Common.PerXToCurrent((float) (100),ba),(int) (Common.PerYToCurrent((float) (100),ba)-Common.DipToCurrent((int) (42))*_r));
 }
;
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Only the sender is recorded. Every name is reported as not found, so no sub is dispatched
// through this path.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
