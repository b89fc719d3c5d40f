/*
 * Builds a one-page A4 PDF report, shows it full screen inside a panel on the host activity, and
 * lets the user print it, share it or close the preview. _initialize stores the activity and a
 * callback target, then _show_page_a4 runs the pipeline in a fixed order: _show builds the panel,
 * _repname is set, _execute_a4 draws the page and writes temp.pdf to _main._tplocation, and
 * _view_pdf loads that file into the viewer. _printpage picks one of two layouts by report name
 * and draws each text cell by reshaping the shared _r1 rectangle, filling the shared _label1
 * through _add_to_label, and drawing the label's bitmap into that rectangle. The print and share
 * buttons reuse the same temp.pdf, so they only work after a report has been generated. Closing
 * detaches the panel and raises "<eventname>_Closing" on the callback when that sub exists.
 */
package net.zalnetro.account;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

public class printpreview2 extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so it is filled once by the first instance and then shared by every later instance
     * of the class.
     */
    private static HashMap<String, Method> htSubs;
    /**
     * Creates the BA context only once per instance, then runs _class_globals: by reflection when
     * BA reports shell mode, otherwise as the "class_globals" event.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "net.zalnetro.account.printpreview2");
            // The sub table is built from this class's methods on first use and cached in the
            // static field for later instances.
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", printpreview2.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Row unit in PDF points, set to 28 in _class_globals; every vertical position in _printpage is a
 * multiple of it.
 */
public double _rr = 0;
/**
 * Screen scale factor copied from _main._reheight when _class_globals runs, and multiplied into
 * every dip size in _show and _view_pdf.
 */
public double _r = 0;
/**
 * Report name that _printpage switches on; only "Rep022" and "Rep522" draw anything.
 */
public String _repname = "";
public anywheresoftware.b4a.objects.ActivityWrapper _act = null;
/**
 * Target object for the "_Closing" event; _class_globals sets a placeholder, and _initialize
 * replaces it with the caller's object.
 */
public Object _callback = null;
public String _eventname = "";
/**
 * One label reused for every text cell: _add_to_label resizes and refills it before each draw, so
 * cells must be drawn one after another and never share this label at the same time.
 */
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
/**
 * Of these module references, the methods here read only _main; the others are not used in this
 * file.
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
 * Mutates the caller's rectangle rather than returning one: the second to fifth arguments become
 * top, bottom, left and right in that order, and the label takes that rectangle's size. The caller
 * then draws the label's bitmap into the same rectangle. For example, (112, 140, 48, 132) gives a
 * cell 84 wide and 28 high.
 */
public String  _add_to_label(anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _r1,int _trl,int _trt,int _trr,int _trh,String _text,float _size,int _gravity,int _color,int _textcolor) throws Exception{
_r1.setTop(_trl);
_r1.setBottom(_trt);
_r1.setLeft(_trr);
_r1.setRight(_trh);
_label1.setWidth(_r1.getWidth());
_label1.setHeight(_r1.getHeight());
_label1.setText(BA.ObjectToCharSequence(_text));
// The requested size is divided by the device layout scale, so 16 on a scale-2 device is set as 8,
// which cancels the density factor and keeps text in proportion to the cell.
_label1.setTextSize((float) (_size/(double)__c.GetDeviceLayoutValues(ba).Scale));
_label1.setGravity(_gravity);
_label1.setColor(_color);
_label1.setTextColor(_textcolor);
return "";
}
/**
 * Behaves the same as _close: the panel is detached and hidden before the callback is told, so the
 * callback sees the preview already gone.
 */
public String  _btn_close_click() throws Exception{
_body.RemoveView();
_body.setVisible(__c.False);
// The event is raised only when the callback defines "<eventname>_Closing"; otherwise closing is
// silent.
if (__c.SubExists(ba,_callback,_eventname+"_Closing")) { 
__c.CallSubNew2(ba,_callback,_eventname+"_Closing",(Object)(__c.True));
 };
return "";
}
public String  _btn_print_click() throws Exception{
// Prints whatever temp.pdf currently holds, so it relies on _execute_a4 having written it earlier.
_printer1.PrintPdf("Print_Pdf",_main._tplocation,"temp.pdf");
return "";
}
public String  _btn_share_click() throws Exception{
b4a.example.intentid _intentid1 = null;
_intentid1 = new b4a.example.intentid();
_intentid1._initialize(ba);
// Hands the same temp.pdf under _main._tplocation to the share helper; no new PDF is produced
// here.
_intentid1._share_file(_main._tplocation,"temp.pdf");
return "";
}
/**
 * Runs from innerInitialize before _initialize assigns the caller's values, so anything set here
 * that _initialize also sets (callback, event name) ends up with the caller's value.
 */
public String  _class_globals() throws Exception{
_rr = 28;
// Read only once, at construction; a later change to _main._reheight does not affect this
// instance.
_r = _main._reheight;
_repname = "";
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
return "";
}
/**
 * Programmatic counterpart of the close button, with the same steps in the same order.
 */
public String  _close() throws Exception{
_body.RemoveView();
_body.setVisible(__c.False);
if (__c.SubExists(ba,_callback,_eventname+"_Closing")) { 
__c.CallSubNew2(ba,_callback,_eventname+"_Closing",(Object)(__c.True));
 };
return "";
}
/**
 * Draws one 595 by 842 point page (A4 in PDF points) and overwrites temp.pdf with it. If any step
 * throws, the method exits before _dlg._hide(), so the progress dialog stays on screen.
 */
public String  _execute_a4(String[] _pg) throws Exception{
anywheresoftware.b4a.objects.PdfDocumentWrapper _pdf = null;
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out = null;
njdude.custom.progressdialog.customprogressdialog _dlg = null;
_pdf = new anywheresoftware.b4a.objects.PdfDocumentWrapper();
_dlg = new njdude.custom.progressdialog.customprogressdialog();
_dlg._initialize(ba,_act,__c.DipToCurrent((int) (300)),(double)(-1),(double)(-1),"","",-1,__c.Colors.Gray,"Spinner",__c.True);
_dlg._show("Loading ...",__c.Colors.DarkGray);
// Lets the progress dialog paint before the blocking drawing and file writing start.
__c.DoEvents();
_pdf.Initialize();
_pdf.StartPage((int) (595),(int) (842));
_printpage(_pdf,_pg);
_pdf.FinishPage();
_out = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
// Append is false, so each run replaces the previous temp.pdf instead of adding to it.
_out = __c.File.OpenOutput(_main._tplocation,"temp.pdf",__c.False);
// The document must be written before _pdf.Close(), and the stream is closed before the dialog is
// hidden, so the file is complete by the time _view_pdf reads it.
_pdf.WriteToStream(_out.getObject());
_out.Close();
_pdf.Close();
_dlg._hide();
return "";
}
/**
 * Must be called before any other method: it creates the BA context, stores the callback and event
 * name, and prepares the body panel hidden. The panel's children are built later, in _show.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba1,anywheresoftware.b4a.objects.ActivityWrapper _act1,Object _callback1,String _eventname1) throws Exception{
innerInitialize(_ba1);
_callback = _callback1;
_eventname = _eventname1;
// _cl1 is initialised here because _printpage and _printpageheader call _label_to_bitmap on it.
_cl1._initialize(ba);
_act = _act1;
_body.Initialize(ba,"Body");
_body.setVisible(__c.False);
_printer1.Initialize(ba,"");
return "";
}
/**
 * Reflects only the body panel's visibility, which _show sets true and both close paths set false.
 */
public boolean  _isshow() throws Exception{
return _body.getVisible();
}
/**
 * Viewer events only write to the log; they do not change any state here.
 */
public String  _pdfview_onlayerdrawn(Object _sender,float _canvaswidth,float _canvasheight,int _pageno) throws Exception{
__c.Log("onLayerDrawn w="+__c.SmartStringFormatter("",(Object)(_canvaswidth))+" h="+__c.SmartStringFormatter("",(Object)(_canvasheight))+" page "+__c.SmartStringFormatter("",(Object)(_pageno))+" ");
return "";
}
public String  _pdfview_onloadcomplete(int _numberofpages) throws Exception{
__c.Log("onLoadComplete "+__c.SmartStringFormatter("",(Object)(_numberofpages))+" pages ");
return "";
}
public String  _pdfview_onpagechanged(int _pageno,int _numberofpages) throws Exception{
__c.Log("onPageChanged Page "+__c.SmartStringFormatter("",(Object)(_pageno))+"/"+__c.SmartStringFormatter("",(Object)(_numberofpages))+" ");
return "";
}
/**
 * Lays out the report on the page the caller has started. The switch returns 0 for "Rep022" and 1
 * for "Rep522"; any other name matches no case, and the page stays blank. _pg must hold at least
 * 15 strings (indices 0 to 14, with 12 and 13 used by the two copies), or an index exception is
 * thrown.
 */
public String  _printpage(anywheresoftware.b4a.objects.PdfDocumentWrapper _pdf,String[] _pg) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _r1 = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper _c1 = null;
int _ii = 0;
double _s = 0;
_r1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
_c1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
// _c1 is set up on the activity view, but every draw below goes to _pdf.getCanvas().
_c1.Initialize((android.view.View)(_act.getObject()));
_r1.Initialize((int) (0),(int) (0),(int) (0),(int) (0));
switch (BA.switchObjectToInt(_repname,"Rep022","Rep522")) {
case 0: {
// Two copies of the form go on one page, the second one shifted down by 15 rows.
{
final int step4 = 1;
final int limit4 = (int) (1);
_ii = (int) (0) ;
// Runs for _ii = 0 and 1, one pass per copy.
for (;_ii <= limit4 ;_ii = _ii + step4 ) {
// Vertical offset of the copy: 0 for the first and 15 × 28 = 420 points for the second.
_s = _ii*15*_rr;
_r1.setLeft((int) (_rr));
_r1.setTop((int) (_rr+_s));
// The frame spans 13 rows: 28 to 392 for the first copy and 448 to 812 for the second, both inside
// the 842-point page height.
_r1.setBottom((int) ((_rr+(13*_rr)+_s)));
_r1.setRight((int) (595-_rr));
_r1.setHeight((int) (13*_rr));
// 595 − 2 × 28 = 539, which leaves a 28-point margin on each side.
_r1.setWidth((int) (595-(_rr*2)));
_pdf.getCanvas().DrawRect((android.graphics.Rect)(_r1.getObject()),__c.Colors.Black,__c.False,(float) (3));
// Title cell covering row 2 (56 to 84 in the first copy), horizontally 38 to 557.
_add_to_label(_r1,(int) (2*_rr+_s),(int) (3*_rr+_s),(int) (10+_rr),(int) (585-_rr),_pg[(int) (0)],(float) (20),__c.Gravity.CENTER,__c.Colors.Transparent,__c.Colors.Blue);
_pdf.getCanvas().DrawBitmap((android.graphics.Bitmap)(_cl1._label_to_bitmap(_label1,(int) (1)).getObject()),(android.graphics.Rect)(__c.Null),(android.graphics.Rect)(_r1.getObject()));
_add_to_label(_r1,(int) (4*_rr+_s),(int) (5*_rr+_s),(int) (48),(int) (132),_pg[(int) (2)],(float) (14),__c.Gravity.CENTER,__c.Colors.Transparent,__c.Colors.Black);
_pdf.getCanvas().DrawBitmap((android.graphics.Bitmap)(_cl1._label_to_bitmap(_label1,(int) (1)).getObject()),(android.graphics.Rect)(__c.Null),(android.graphics.Rect)(_r1.getObject()));
// _r1 still holds the bounds of the pg[2] cell, so this draws a 1-point border around that cell
// rather than around the frame.
_pdf.getCanvas().DrawRect((android.graphics.Rect)(_r1.getObject()),__c.Colors.DarkGray,__c.False,(float) (1));
_add_to_label(_r1,(int) (4*_rr+_s),(int) (5*_rr+_s),(int) (137),(int) (193),_pg[(int) (1)],(float) (16),__c.Gravity.CENTER,__c.Colors.Transparent,__c.Colors.Black);
_pdf.getCanvas().DrawBitmap((android.graphics.Bitmap)(_cl1._label_to_bitmap(_label1,(int) (1)).getObject()),(android.graphics.Rect)(__c.Null),(android.graphics.Rect)(_r1.getObject()));
_add_to_label(_r1,(int) (4*_rr+_s),(int) (5*_rr+_s),(int) (491),(int) (547),_pg[(int) (4)],(float) (16),__c.Gravity.CENTER,__c.Colors.Transparent,__c.Colors.Black);
_pdf.getCanvas().DrawBitmap((android.graphics.Bitmap)(_cl1._label_to_bitmap(_label1,(int) (1)).getObject()),(android.graphics.Rect)(__c.Null),(android.graphics.Rect)(_r1.getObject()));
_add_to_label(_r1,(int) (4*_rr+_s),(int) (5*_rr+_s),(int) (402),(int) (486),_pg[(int) (5)],(float) (14),__c.Gravity.CENTER,__c.Colors.Transparent,__c.Colors.Black);
_pdf.getCanvas().DrawBitmap((android.graphics.Bitmap)(_cl1._label_to_bitmap(_label1,(int) (1)).getObject()),(android.graphics.Rect)(__c.Null),(android.graphics.Rect)(_r1.getObject()));
_pdf.getCanvas().DrawRect((android.graphics.Rect)(_r1.getObject()),__c.Colors.DarkGray,__c.False,(float) (1));
_add_to_label(_r1,(int) (4*_rr+_s),(int) (5*_rr+_s),(int) (240),(int) (355),_pg[(int) (3)],(float) (16),__c.Gravity.CENTER,__c.Colors.Transparent,__c.Colors.Black);
_pdf.getCanvas().DrawBitmap((android.graphics.Bitmap)(_cl1._label_to_bitmap(_label1,(int) (1)).getObject()),(android.graphics.Rect)(__c.Null),(android.graphics.Rect)(_r1.getObject()));
// Thicker 2-point border around the pg[3] cell that was just drawn.
_pdf.getCanvas().DrawRect((android.graphics.Rect)(_r1.getObject()),__c.Colors.DarkGray,__c.False,(float) (2));
// Rows 6, 7 and 8 each span the full inner width and are right-aligned in this layout.
_add_to_label(_r1,(int) (6*_rr+_s),(int) (7*_rr+_s),(int) (38),(int) (557),_pg[(int) (6)],(float) (18),__c.Gravity.RIGHT+__c.Gravity.CENTER_VERTICAL,__c.Colors.Transparent,__c.Colors.Black);
_pdf.getCanvas().DrawBitmap((android.graphics.Bitmap)(_cl1._label_to_bitmap(_label1,(int) (1)).getObject()),(android.graphics.Rect)(__c.Null),(android.graphics.Rect)(_r1.getObject()));
_add_to_label(_r1,(int) (7*_rr+_s),(int) (8*_rr+_s),(int) (38),(int) (557),_pg[(int) (7)],(float) (18),__c.Gravity.RIGHT+__c.Gravity.CENTER_VERTICAL,__c.Colors.Transparent,__c.Colors.Black);
_pdf.getCanvas().DrawBitmap((android.graphics.Bitmap)(_cl1._label_to_bitmap(_label1,(int) (1)).getObject()),(android.graphics.Rect)(__c.Null),(android.graphics.Rect)(_r1.getObject()));
_add_to_label(_r1,(int) (8*_rr+_s),(int) (9*_rr+_s),(int) (38),(int) (557),_pg[(int) (8)],(float) (18),__c.Gravity.RIGHT+__c.Gravity.CENTER_VERTICAL,__c.Colors.Transparent,__c.Colors.Black);
_pdf.getCanvas().DrawBitmap((android.graphics.Bitmap)(_cl1._label_to_bitmap(_label1,(int) (1)).getObject()),(android.graphics.Rect)(__c.Null),(android.graphics.Rect)(_r1.getObject()));
_add_to_label(_r1,(int) (10*_rr+_s),(int) (11*_rr+_s),(int) (33),(int) (209),_pg[(int) (9)],(float) (16),__c.Gravity.CENTER,__c.Colors.Transparent,__c.Colors.Blue);
_pdf.getCanvas().DrawBitmap((android.graphics.Bitmap)(_cl1._label_to_bitmap(_label1,(int) (1)).getObject()),(android.graphics.Rect)(__c.Null),(android.graphics.Rect)(_r1.getObject()));
_add_to_label(_r1,(int) (10*_rr+_s),(int) (11*_rr+_s),(int) (209),(int) (385),_pg[(int) (10)],(float) (16),__c.Gravity.CENTER,__c.Colors.Transparent,__c.Colors.Blue);
_pdf.getCanvas().DrawBitmap((android.graphics.Bitmap)(_cl1._label_to_bitmap(_label1,(int) (1)).getObject()),(android.graphics.Rect)(__c.Null),(android.graphics.Rect)(_r1.getObject()));
_add_to_label(_r1,(int) (10*_rr+_s),(int) (11*_rr+_s),(int) (385),(int) (561),_pg[(int) (11)],(float) (16),__c.Gravity.CENTER,__c.Colors.Transparent,__c.Colors.Blue);
_pdf.getCanvas().DrawBitmap((android.graphics.Bitmap)(_cl1._label_to_bitmap(_label1,(int) (1)).getObject()),(android.graphics.Rect)(__c.Null),(android.graphics.Rect)(_r1.getObject()));
// The element depends on the copy: pg[12] for the first and pg[13] for the second, while pg[14] is
// shared by both. The bottom is 5 points short of the row (364 to 387 in the first copy).
_add_to_label(_r1,(int) (13*_rr+_s),(int) ((14*_rr)+_s-5),(int) (33),(int) (133),_pg[(int) (12+_ii)],(float) (14),__c.Gravity.LEFT+__c.Gravity.CENTER_VERTICAL,__c.Colors.Transparent,__c.Colors.Black);
_pdf.getCanvas().DrawBitmap((android.graphics.Bitmap)(_cl1._label_to_bitmap(_label1,(int) (1)).getObject()),(android.graphics.Rect)(__c.Null),(android.graphics.Rect)(_r1.getObject()));
_add_to_label(_r1,(int) (13*_rr+_s),(int) ((14*_rr)+_s-5),(int) (362),(int) (562),_pg[(int) (14)],(float) (14),__c.Gravity.RIGHT+__c.Gravity.CENTER_VERTICAL,__c.Colors.Transparent,__c.Colors.Black);
_pdf.getCanvas().DrawBitmap((android.graphics.Bitmap)(_cl1._label_to_bitmap(_label1,(int) (1)).getObject()),(android.graphics.Rect)(__c.Null),(android.graphics.Rect)(_r1.getObject()));
// The header is drawn last for each copy, with the same index, so its offset matches the copy's
// _s.
_printpageheader(_pdf,_ii);
 }
};
 break; }
// Horizontal mirror of case 0: each cell's left and right become 595 minus the other edge, for
// example pg[2] moves from 48..132 to 463..547, and text alignment on rows 6 to 8 and row 13 flips
// from right to left.
case 1: {
{
final int step98 = 1;
final int limit98 = (int) (1);
_ii = (int) (0) ;
for (;_ii <= limit98 ;_ii = _ii + step98 ) {
_s = _ii*15*_rr;
_r1.setLeft((int) (_rr));
_r1.setTop((int) (_rr+_s));
_r1.setBottom((int) ((_rr+(13*_rr)+_s)));
_r1.setRight((int) (595-_rr));
_r1.setHeight((int) (13*_rr));
_r1.setWidth((int) (595-(_rr*2)));
_pdf.getCanvas().DrawRect((android.graphics.Rect)(_r1.getObject()),__c.Colors.Black,__c.False,(float) (3));
_add_to_label(_r1,(int) (2*_rr+_s),(int) (3*_rr+_s),(int) (10+_rr),(int) (585-_rr),_pg[(int) (0)],(float) (20),__c.Gravity.CENTER,__c.Colors.Transparent,__c.Colors.Blue);
_pdf.getCanvas().DrawBitmap((android.graphics.Bitmap)(_cl1._label_to_bitmap(_label1,(int) (1)).getObject()),(android.graphics.Rect)(__c.Null),(android.graphics.Rect)(_r1.getObject()));
_add_to_label(_r1,(int) (4*_rr+_s),(int) (5*_rr+_s),(int) (48),(int) (104),_pg[(int) (4)],(float) (16),__c.Gravity.CENTER,__c.Colors.Transparent,__c.Colors.Black);
_pdf.getCanvas().DrawBitmap((android.graphics.Bitmap)(_cl1._label_to_bitmap(_label1,(int) (1)).getObject()),(android.graphics.Rect)(__c.Null),(android.graphics.Rect)(_r1.getObject()));
_add_to_label(_r1,(int) (4*_rr+_s),(int) (5*_rr+_s),(int) (109),(int) (193),_pg[(int) (5)],(float) (14),__c.Gravity.CENTER,__c.Colors.Transparent,__c.Colors.Black);
_pdf.getCanvas().DrawBitmap((android.graphics.Bitmap)(_cl1._label_to_bitmap(_label1,(int) (1)).getObject()),(android.graphics.Rect)(__c.Null),(android.graphics.Rect)(_r1.getObject()));
_pdf.getCanvas().DrawRect((android.graphics.Rect)(_r1.getObject()),__c.Colors.DarkGray,__c.False,(float) (1));
_add_to_label(_r1,(int) (4*_rr+_s),(int) (5*_rr+_s),(int) (463),(int) (547),_pg[(int) (2)],(float) (14),__c.Gravity.CENTER,__c.Colors.Transparent,__c.Colors.Black);
_pdf.getCanvas().DrawBitmap((android.graphics.Bitmap)(_cl1._label_to_bitmap(_label1,(int) (1)).getObject()),(android.graphics.Rect)(__c.Null),(android.graphics.Rect)(_r1.getObject()));
_pdf.getCanvas().DrawRect((android.graphics.Rect)(_r1.getObject()),__c.Colors.DarkGray,__c.False,(float) (1));
_add_to_label(_r1,(int) (4*_rr+_s),(int) (5*_rr+_s),(int) (402),(int) (458),_pg[(int) (1)],(float) (16),__c.Gravity.CENTER,__c.Colors.Transparent,__c.Colors.Black);
_pdf.getCanvas().DrawBitmap((android.graphics.Bitmap)(_cl1._label_to_bitmap(_label1,(int) (1)).getObject()),(android.graphics.Rect)(__c.Null),(android.graphics.Rect)(_r1.getObject()));
_add_to_label(_r1,(int) (4*_rr+_s),(int) (5*_rr+_s),(int) (240),(int) (355),_pg[(int) (3)],(float) (16),__c.Gravity.CENTER,__c.Colors.Transparent,__c.Colors.Black);
_pdf.getCanvas().DrawBitmap((android.graphics.Bitmap)(_cl1._label_to_bitmap(_label1,(int) (1)).getObject()),(android.graphics.Rect)(__c.Null),(android.graphics.Rect)(_r1.getObject()));
_pdf.getCanvas().DrawRect((android.graphics.Rect)(_r1.getObject()),__c.Colors.DarkGray,__c.False,(float) (2));
_add_to_label(_r1,(int) (6*_rr+_s),(int) (7*_rr+_s),(int) (38),(int) (557),_pg[(int) (6)],(float) (18),__c.Gravity.LEFT+__c.Gravity.CENTER_VERTICAL,__c.Colors.Transparent,__c.Colors.Black);
_pdf.getCanvas().DrawBitmap((android.graphics.Bitmap)(_cl1._label_to_bitmap(_label1,(int) (1)).getObject()),(android.graphics.Rect)(__c.Null),(android.graphics.Rect)(_r1.getObject()));
_add_to_label(_r1,(int) (7*_rr+_s),(int) (8*_rr+_s),(int) (38),(int) (557),_pg[(int) (7)],(float) (18),__c.Gravity.LEFT+__c.Gravity.CENTER_VERTICAL,__c.Colors.Transparent,__c.Colors.Black);
_pdf.getCanvas().DrawBitmap((android.graphics.Bitmap)(_cl1._label_to_bitmap(_label1,(int) (1)).getObject()),(android.graphics.Rect)(__c.Null),(android.graphics.Rect)(_r1.getObject()));
_add_to_label(_r1,(int) (8*_rr+_s),(int) (9*_rr+_s),(int) (38),(int) (557),_pg[(int) (8)],(float) (18),__c.Gravity.LEFT+__c.Gravity.CENTER_VERTICAL,__c.Colors.Transparent,__c.Colors.Black);
_pdf.getCanvas().DrawBitmap((android.graphics.Bitmap)(_cl1._label_to_bitmap(_label1,(int) (1)).getObject()),(android.graphics.Rect)(__c.Null),(android.graphics.Rect)(_r1.getObject()));
// pg[11] and pg[9] swap ends compared with case 0, consistent with the mirrored layout.
_add_to_label(_r1,(int) (10*_rr+_s),(int) (11*_rr+_s),(int) (33),(int) (209),_pg[(int) (11)],(float) (16),__c.Gravity.CENTER,__c.Colors.Transparent,__c.Colors.Blue);
_pdf.getCanvas().DrawBitmap((android.graphics.Bitmap)(_cl1._label_to_bitmap(_label1,(int) (1)).getObject()),(android.graphics.Rect)(__c.Null),(android.graphics.Rect)(_r1.getObject()));
_add_to_label(_r1,(int) (10*_rr+_s),(int) (11*_rr+_s),(int) (209),(int) (385),_pg[(int) (10)],(float) (16),__c.Gravity.CENTER,__c.Colors.Transparent,__c.Colors.Blue);
_pdf.getCanvas().DrawBitmap((android.graphics.Bitmap)(_cl1._label_to_bitmap(_label1,(int) (1)).getObject()),(android.graphics.Rect)(__c.Null),(android.graphics.Rect)(_r1.getObject()));
_add_to_label(_r1,(int) (10*_rr+_s),(int) (11*_rr+_s),(int) (385),(int) (561),_pg[(int) (9)],(float) (16),__c.Gravity.CENTER,__c.Colors.Transparent,__c.Colors.Blue);
_pdf.getCanvas().DrawBitmap((android.graphics.Bitmap)(_cl1._label_to_bitmap(_label1,(int) (1)).getObject()),(android.graphics.Rect)(__c.Null),(android.graphics.Rect)(_r1.getObject()));
// The per-copy element pg[12 + _ii] sits on the right here, and pg[14] on the left.
_add_to_label(_r1,(int) (13*_rr+_s),(int) ((14*_rr)+_s-5),(int) (462),(int) (562),_pg[(int) (12+_ii)],(float) (14),__c.Gravity.RIGHT+__c.Gravity.CENTER_VERTICAL,__c.Colors.Transparent,__c.Colors.Black);
_pdf.getCanvas().DrawBitmap((android.graphics.Bitmap)(_cl1._label_to_bitmap(_label1,(int) (1)).getObject()),(android.graphics.Rect)(__c.Null),(android.graphics.Rect)(_r1.getObject()));
_add_to_label(_r1,(int) (13*_rr+_s),(int) ((14*_rr)+_s-5),(int) (33),(int) (233),_pg[(int) (14)],(float) (14),__c.Gravity.LEFT+__c.Gravity.CENTER_VERTICAL,__c.Colors.Transparent,__c.Colors.Black);
_pdf.getCanvas().DrawBitmap((android.graphics.Bitmap)(_cl1._label_to_bitmap(_label1,(int) (1)).getObject()),(android.graphics.Rect)(__c.Null),(android.graphics.Rect)(_r1.getObject()));
_printpageheader(_pdf,_ii);
 }
};
 break; }
}
;
return "";
}
/**
 * Draws a logo and a three-line title for one copy, offset by _i × 15 × _rr so it lines up with
 * the frame drawn in _printpage. _r2 is mutated in place, like _r1.
 */
public String  _printpageheader(anywheresoftware.b4a.objects.PdfDocumentWrapper _pdf,int _i) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _r2 = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper _c2 = null;
double _s = 0;
_r2 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
_c2 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_c2.Initialize((android.view.View)(_act.getObject()));
_r2.Initialize((int) (0),(int) (0),(int) (0),(int) (0));
// Logo and title block at the top of each copy.
if (_main._users_check[(int) (28)] && (_repname.equals("Rep022") || _repname.equals("Rep522"))) { 
// The header band spans 42 to 98 points (56 high) in the first copy, and 462 to 518 in the second.
_s = _i*15*_rr;
_r2.setTop((int) (42+_s));
// When _main._xlang is 0 the logo goes on the left (42 to 112) and the title on the right;
// otherwise both sides are swapped.
if (_main._xlang==0) { 
_r2.setLeft((int) (42));
_r2.setRight((int) (112));}
else {
_r2.setLeft((int) (483));
_r2.setRight((int) (553));};
_r2.setBottom((int) (98+_s));
_r2.setHeight((int) (56));
// The logo is optional: it is drawn only when logo.jpg exists in the _main._users_text04 folder.
if (__c.File.Exists(_main._users_text04,"logo.jpg")) { 
_pdf.getCanvas().DrawBitmap((android.graphics.Bitmap)(__c.LoadBitmap(_main._users_text04,"logo.jpg").getObject()),(android.graphics.Rect)(__c.Null),(android.graphics.Rect)(_r2.getObject()));
 };
// Returns after the logo when all three title lines are empty, so no blank title bitmap is drawn.
if ((_main._users_title1.equals("")) && (_main._users_title2.equals("")) && (_main._users_title3.equals(""))) { 
return "";
 };
if (_main._xlang==0) { 
// The three titles are joined with newlines into a single right-aligned label spanning 297 to 553.
_add_to_label(_r2,(int) (42+_s),(int) (98+_s),(int) (297),(int) (553),_main._users_title1+"\n"+_main._users_title2+"\n"+_main._users_title3,(float) (16),__c.Gravity.RIGHT+__c.Gravity.CENTER_VERTICAL,__c.Colors.Transparent,__c.Colors.Black);
 }else {
_add_to_label(_r2,(int) (42+_s),(int) (98+_s),(int) (42),(int) (297),_main._users_title1+"\n"+_main._users_title2+"\n"+_main._users_title3,(float) (16),__c.Gravity.LEFT+__c.Gravity.CENTER_VERTICAL,__c.Colors.Transparent,__c.Colors.Black);
 };
// The destination is _r2 as reshaped by _add_to_label, which is the title area rather than the
// logo rectangle.
_pdf.getCanvas().DrawBitmap((android.graphics.Bitmap)(_cl1._label_to_bitmap(_label1,(int) (3)).getObject()),(android.graphics.Rect)(__c.Null),(android.graphics.Rect)(_r2.getObject()));
 };
return "";
}
/**
 * Builds the header and body views only on the first call, using the label's initialised state as
 * the flag. Later calls just reattach the already-built panel.
 */
public String  _show() throws Exception{
if (_label1.IsInitialized()==__c.False) { 
_label1.Initialize(ba,"");
_head.Initialize(ba,"Head");
_tbody.Initialize(ba,"tBody");
_head_line.Initialize(ba,"Head_Line");
_btn_share.Initialize(ba,"btn_Share");
_btn_close.Initialize(ba,"btn_Close");
_btn_print.Initialize(ba,"btn_Print");
// The button icons are taken from fixed positions of _main._images_service, so that array must be
// loaded beforehand.
_btn_close.SetBackgroundImage((android.graphics.Bitmap)(_main._images_service[(int) (5)].getObject()));
_btn_print.SetBackgroundImage((android.graphics.Bitmap)(_main._images_service[(int) (9)].getObject()));
_btn_share.SetBackgroundImage((android.graphics.Bitmap)(_main._images_service[(int) (12)].getObject()));
// Sizes scale with _r: with _r = 1 the close button is a 40 dip square at the top left, and print
// and share sit 35 and 70 dip from the right edge.
_head.AddView((android.view.View)(_btn_close.getObject()),(int) (0),(int) (0),(int) (__c.DipToCurrent((int) (40))*_r),(int) (__c.DipToCurrent((int) (40))*_r));
_head.AddView((android.view.View)(_btn_print.getObject()),(int) (__c.PerXToCurrent((float) (100),ba)-__c.DipToCurrent((int) (35))*_r),(int) (__c.DipToCurrent((int) (5))*_r),(int) (__c.DipToCurrent((int) (30))*_r),(int) (__c.DipToCurrent((int) (30))*_r));
_head.AddView((android.view.View)(_btn_share.getObject()),(int) (__c.PerXToCurrent((float) (100),ba)-__c.DipToCurrent((int) (70))*_r),(int) (__c.DipToCurrent((int) (5))*_r),(int) (__c.DipToCurrent((int) (30))*_r),(int) (__c.DipToCurrent((int) (30))*_r));
_head.AddView((android.view.View)(_head_line.getObject()),(int) (0),(int) (__c.DipToCurrent((int) (40))*_r),__c.PerXToCurrent((float) (100),ba),(int) (__c.DipToCurrent((int) (2))*_r));
_body.AddView((android.view.View)(_head.getObject()),(int) (0),(int) (0),__c.PerXToCurrent((float) (100),ba),(int) (__c.DipToCurrent((int) (42))*_r));
// The label is added with zero size; it serves only as the text source for bitmaps and is never
// meant to be seen.
_body.AddView((android.view.View)(_label1.getObject()),(int) (0),(int) (__c.DipToCurrent((int) (42))*_r),(int) (0),(int) (0));
_tbody.setColor(__c.Colors.White);
_body.AddView((android.view.View)(_tbody.getObject()),(int) (0),(int) (__c.DipToCurrent((int) (42))*_r),__c.PerXToCurrent((float) (100),ba),(int) (__c.PerYToCurrent((float) (100),ba)-__c.DipToCurrent((int) (42))*_r));
_head.setColor(_main._headbackcolor);
_head_line.setColor(__c.Colors.Black);
 };
// Detaching first lets the panel be added again on repeated calls, since a view that already has a
// parent cannot be added a second time.
_body.RemoveView();
_act.AddView((android.view.View)(_body.getObject()),(int) (0),(int) (0),__c.PerXToCurrent((float) (100),ba),__c.PerYToCurrent((float) (100),ba));
_body.setVisible(__c.True);
return "";
}
/**
 * The order matters: the panel must exist before the viewer is placed in it, and _repname must be
 * set before _execute_a4 so that _printpage picks the right layout.
 */
public String  _show_page_a4(String[] _pg,String _nam) throws Exception{
_show();
_repname = _nam;
_execute_a4(_pg);
_view_pdf();
return "";
}
/**
 * The first call creates the viewer and places it in the body below the 42 dip header. Later calls
 * only reload the file into the existing viewer, which stays inside the body panel.
 */
public String  _view_pdf() throws Exception{
if (_pdfview1.IsInitialized()) { 
_pdfview1.loadpdf(__c.File.Combine(_main._tplocation,"temp.pdf"),(int) (1),__c.False,__c.True);
 }else {
_pdfview1.Initialize(ba,"PDFView",__c.File.Combine(_main._tplocation,"temp.pdf"),(int) (1),__c.False,__c.True);
_pdfview1.AddToParent((android.view.ViewGroup)(_body.getObject()),(int) (0),(int) (__c.DipToCurrent((int) (42))*_r),__c.PerXToCurrent((float) (100),ba),(int) (__c.PerYToCurrent((float) (100),ba)-__c.DipToCurrent((int) (42))*_r));
 };
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
