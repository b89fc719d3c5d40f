package net.zalnetro.account;

import android.graphics.Rect;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PdfDocumentWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

/**
 * Renders the report footer onto a PDF canvas, either as one prepared image or as a grid of text
 * cells whose layout is chosen by _repname.
 */
public class printpreview1 extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    public Common __c = null;
    /**
     * Horizontal offset added to every column edge in the Rep041 through Rep698 layouts. The other
     * layouts use fixed x positions.
     */
    public double _rr = 0;
    public String _repname = "";
    /**
     * Height given to the footer image and to the text cells of the Rep011/Rep016/Rep511/Rep516
     * and Rep041/Rep046/Rep541/Rep546 layouts. Every other text layout uses fixed 28-unit rows
     * instead.
     */
    public double _reportfooterheight = 0;
    public CanvasWrapper.BitmapWrapper _reportfooter = null;
    /**
     * Texts for the cell layouts. Each layout reads fixed positions, from 2 up to 16 entries, so
     * the array must be at least that long for the chosen _repname.
     */
    public String[] _reportfooterarray = null;
    public LabelWrapper _label1 = null;
    public class1 _cl1 = null;

/**
 * Draws the footer with its top edge at _top and returns an empty string on every path. An
 * initialized _reportfooter image takes precedence. The text array is used only when no image is
 * set, and an empty array draws nothing.
 */
public String  _printreportfooter(PdfDocumentWrapper _pd,double _top) throws Exception{
CanvasWrapper.RectWrapper _r = null;
_r = new CanvasWrapper.RectWrapper();
if (_reportfooter.IsInitialized()) { 
 // the footer is a prepared image: stretch it across the page width
_r.Initialize((int) (0),(int) (0),(int) (0),(int) (0));
_r.setRight((int) (595));
// The (int) cast truncates, so a fractional _top such as 700.6 places the image at 700.
_r.setTop((int) (_top));
// The bottom edge is _top plus the footer height, so with _top 700 and height 60 the image fills
// rows 700 to 760. The left edge stays at 0 from the Initialize call, giving a destination 595
// units wide.
_r.setBottom((int) ((_reportfooterheight+_top)));
// A null source rectangle takes the whole bitmap and scales it into _r, so an image with a
// different aspect ratio is stretched rather than cropped.
_pd.getCanvas().DrawBitmap(_reportfooter.getObject(),(Rect)(__c.Null),_r.getObject());
 }else if(_reportfooterarray.length>0) { 
 // the footer is a list of texts: each one is laid out in a label, rendered to a bitmap and drawn at its cell
_r.Initialize((int) (0),(int) (0),(int) (0),(int) (0));
// Case numbers are the positions of the names in this list, counting from 0, so inserting or
// reordering a name shifts the meaning of every case after it. There is no default branch, so a
// name that matches no case draws no text. In every branch, each draw uses _r and _label1 as they
// stand after the _add_to_label call just before it, so keep each pair together and in this order.
switch (BA.switchObjectToInt(_repname,"Rep011","Rep016","Rep511","Rep516","Rep126","Rep626","Rep166","Rep666","Rep151","Rep177","Rep651","Rep677","Rep041","Rep046","Rep541","Rep546","Rep191","Rep196","Rep198","Rep691","Rep696","Rep698","MezanA","MezanE")) {
// Rep011 and Rep016 use two cells sharing the full footer height. Entry 0 sits on the right half
// (x 297 to 567) and entry 1 on the left half (x 28 to 297).
case 0: 
case 1: {
_add_to_label(_r,(int) (_top),(int) ((_top+_reportfooterheight)),(int) (297),(int) (567),_reportfooterarray[(int) (0)],(float) (16),__c.Gravity.CENTER,(int) (0),__c.Colors.Black);
_pd.getCanvas().DrawBitmap(_cl1._label_to_bitmap(_label1,(int) (1)).getObject(),(Rect)(__c.Null),_r.getObject());
_add_to_label(_r,(int) (_top),(int) ((_top+_reportfooterheight)),(int) (28),(int) (297),_reportfooterarray[(int) (1)],(float) (16),__c.Gravity.CENTER,(int) (0),__c.Colors.Black);
_pd.getCanvas().DrawBitmap(_cl1._label_to_bitmap(_label1,(int) (1)).getObject(),(Rect)(__c.Null),_r.getObject());
 break; }
// Rep511 and Rep516 mirror the previous layout, with entry 0 on the left half and entry 1 on the
// right.
case 2: 
case 3: {
_add_to_label(_r,(int) (_top),(int) ((_top+_reportfooterheight)),(int) (28),(int) (297),_reportfooterarray[(int) (0)],(float) (16),__c.Gravity.CENTER,(int) (0),__c.Colors.Black);
_pd.getCanvas().DrawBitmap(_cl1._label_to_bitmap(_label1,(int) (1)).getObject(),(Rect)(__c.Null),_r.getObject());
_add_to_label(_r,(int) (_top),(int) ((_top+_reportfooterheight)),(int) (297),(int) (567),_reportfooterarray[(int) (1)],(float) (16),__c.Gravity.CENTER,(int) (0),__c.Colors.Black);
_pd.getCanvas().DrawBitmap(_cl1._label_to_bitmap(_label1,(int) (1)).getObject(),(Rect)(__c.Null),_r.getObject());
 break; }
// Rep126 uses five rows of 28 units, reaching _top+140 whatever _reportfooterheight is, and reads
// entries 0 to 15. The first three rows hold four cells each and the last two hold two wider
// cells. Even entries use size 16 and odd entries size 14, each odd entry sitting just left of the
// even one before it.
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
// From this row on, each row splits at x 477, and the odd entry takes everything from 28 to 477.
_add_to_label(_r,(int) (_top+84),(int) (_top+112),(int) (477),(int) (567),_reportfooterarray[(int) (12)],(float) (16),__c.Gravity.CENTER_VERTICAL+__c.Gravity.RIGHT,(int) (0),__c.Colors.Black);
_pd.getCanvas().DrawBitmap(_cl1._label_to_bitmap(_label1,(int) (1)).getObject(),(Rect)(__c.Null),_r.getObject());
_add_to_label(_r,(int) (_top+84),(int) (_top+112),(int) (28),(int) (477),_reportfooterarray[(int) (13)],(float) (14),__c.Gravity.CENTER_VERTICAL+__c.Gravity.RIGHT,(int) (0),__c.Colors.Black);
_pd.getCanvas().DrawBitmap(_cl1._label_to_bitmap(_label1,(int) (1)).getObject(),(Rect)(__c.Null),_r.getObject());
_add_to_label(_r,(int) (_top+112),(int) (_top+140),(int) (477),(int) (567),_reportfooterarray[(int) (14)],(float) (16),__c.Gravity.CENTER_VERTICAL+__c.Gravity.RIGHT,(int) (0),__c.Colors.Black);
_pd.getCanvas().DrawBitmap(_cl1._label_to_bitmap(_label1,(int) (1)).getObject(),(Rect)(__c.Null),_r.getObject());
_add_to_label(_r,(int) (_top+112),(int) (_top+140),(int) (28),(int) (477),_reportfooterarray[(int) (15)],(float) (14),__c.Gravity.CENTER_VERTICAL+__c.Gravity.RIGHT,(int) (0),__c.Colors.Black);
_pd.getCanvas().DrawBitmap(_cl1._label_to_bitmap(_label1,(int) (1)).getObject(),(Rect)(__c.Null),_r.getObject());
 break; }
// Rep626 uses five 28-unit rows, reads entries 0 to 15, and sets all text at size 14. In the first
// three rows, left- and right-aligned cells alternate in the column pairs 399-483/483-567 and
// 28-112/112-196. The last two rows split at x 85 and are left-aligned throughout.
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
// Rep166 uses the Rep126 grid cut to four rows (ending at _top+112) and reads entries 0 to 9. Its
// second row holds only the left pair of cells, and the third and fourth rows use the wide split
// at x 477.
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
// Rep666 uses the Rep626 grid cut to four rows and reads entries 0 to 9. Its second row holds only
// the right pair (399-483 and 483-567), and the third and fourth rows split at x 85.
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
// Rep151 and Rep177 use a single 28-unit row, with entries 0 and 1 in the left pair of cells of
// the Rep126 grid.
case 8: 
case 9: {
_add_to_label(_r,(int) (_top),(int) ((_top+28)),(int) (112),(int) (172),_reportfooterarray[(int) (0)],(float) (16),__c.Gravity.CENTER_VERTICAL+__c.Gravity.RIGHT,(int) (0),__c.Colors.Black);
_pd.getCanvas().DrawBitmap(_cl1._label_to_bitmap(_label1,(int) (1)).getObject(),(Rect)(__c.Null),_r.getObject());
_add_to_label(_r,(int) (_top),(int) ((_top+28)),(int) (28),(int) (112),_reportfooterarray[(int) (1)],(float) (14),__c.Gravity.CENTER_VERTICAL+__c.Gravity.RIGHT,(int) (0),__c.Colors.Black);
_pd.getCanvas().DrawBitmap(_cl1._label_to_bitmap(_label1,(int) (1)).getObject(),(Rect)(__c.Null),_r.getObject());
 break; }
// Rep651 and Rep677 use a single 28-unit row, with entries 0 and 1 at x 399-483 and 483-567, both
// left-aligned.
case 10: 
case 11: {
_add_to_label(_r,(int) (_top),(int) ((_top+28)),(int) (399),(int) (483),_reportfooterarray[(int) (0)],(float) (14),__c.Gravity.CENTER_VERTICAL+__c.Gravity.LEFT,(int) (0),__c.Colors.Black);
_pd.getCanvas().DrawBitmap(_cl1._label_to_bitmap(_label1,(int) (1)).getObject(),(Rect)(__c.Null),_r.getObject());
_add_to_label(_r,(int) (_top),(int) ((_top+28)),(int) (483),(int) (567),_reportfooterarray[(int) (1)],(float) (14),__c.Gravity.CENTER_VERTICAL+__c.Gravity.LEFT,(int) (0),__c.Colors.Black);
_pd.getCanvas().DrawBitmap(_cl1._label_to_bitmap(_label1,(int) (1)).getObject(),(Rect)(__c.Null),_r.getObject());
 break; }
// Rep041 and Rep046 use three columns shifted by _rr and spanning the full footer height, with
// entries 0, 1 and 2 from right to left. With _rr at 28, the columns run 387-567, 207-387 and
// 28-207. The double sum is truncated after adding, so an _rr of 28.9 still gives 387 for the
// first left edge.
case 12: 
case 13: {
_add_to_label(_r,(int) (_top),(int) ((_top+_reportfooterheight)),(int) (_rr+359),(int) (_rr+539),_reportfooterarray[(int) (0)],(float) (14),__c.Gravity.CENTER,(int) (0),__c.Colors.Black);
_pd.getCanvas().DrawBitmap(_cl1._label_to_bitmap(_label1,(int) (1)).getObject(),(Rect)(__c.Null),_r.getObject());
_add_to_label(_r,(int) (_top),(int) ((_top+_reportfooterheight)),(int) (_rr+179),(int) (_rr+359),_reportfooterarray[(int) (1)],(float) (14),__c.Gravity.CENTER,(int) (0),__c.Colors.Black);
_pd.getCanvas().DrawBitmap(_cl1._label_to_bitmap(_label1,(int) (1)).getObject(),(Rect)(__c.Null),_r.getObject());
_add_to_label(_r,(int) (_top),(int) ((_top+_reportfooterheight)),(int) (_rr),(int) (_rr+179),_reportfooterarray[(int) (2)],(float) (14),__c.Gravity.CENTER,(int) (0),__c.Colors.Black);
_pd.getCanvas().DrawBitmap(_cl1._label_to_bitmap(_label1,(int) (1)).getObject(),(Rect)(__c.Null),_r.getObject());
 break; }
// Rep541 and Rep546 use the same columns in reverse order, so entry 0 lands in the leftmost
// column.
case 14: 
case 15: {
_add_to_label(_r,(int) (_top),(int) ((_top+_reportfooterheight)),(int) (_rr+359),(int) (_rr+539),_reportfooterarray[(int) (2)],(float) (14),__c.Gravity.CENTER,(int) (0),__c.Colors.Black);
_pd.getCanvas().DrawBitmap(_cl1._label_to_bitmap(_label1,(int) (1)).getObject(),(Rect)(__c.Null),_r.getObject());
_add_to_label(_r,(int) (_top),(int) ((_top+_reportfooterheight)),(int) (_rr+179),(int) (_rr+359),_reportfooterarray[(int) (1)],(float) (14),__c.Gravity.CENTER,(int) (0),__c.Colors.Black);
_pd.getCanvas().DrawBitmap(_cl1._label_to_bitmap(_label1,(int) (1)).getObject(),(Rect)(__c.Null),_r.getObject());
_add_to_label(_r,(int) (_top),(int) ((_top+_reportfooterheight)),(int) (_rr),(int) (_rr+179),_reportfooterarray[(int) (0)],(float) (14),__c.Gravity.CENTER,(int) (0),__c.Colors.Black);
_pd.getCanvas().DrawBitmap(_cl1._label_to_bitmap(_label1,(int) (1)).getObject(),(Rect)(__c.Null),_r.getObject());
 break; }
// Rep191, Rep196 and Rep198 fill two 28-unit rows of the shifted three-column grid column by
// column. From right to left, the top row holds entries 0, 2 and 4 and the bottom row holds 1, 3
// and 5. All cells are right-aligned, and six entries are needed.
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
// Rep691, Rep696 and Rep698 mirror that order. From right to left, the top row holds 4, 2 and 0
// and the bottom row holds 5, 3 and 1, all left-aligned.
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
// MezanA is a two-by-two grid of 28-unit rows split at x 297. Even entries sit on the right half
// and odd entries on the left, centered at size 16, and entries 0 to 3 are read.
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
// MezanE mirrors MezanA, placing even entries on the left half.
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
// The result carries no information, so callers only rely on the drawing side effect.
return "";
}
}
