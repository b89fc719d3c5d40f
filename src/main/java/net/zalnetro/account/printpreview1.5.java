package net.zalnetro.account;

import android.graphics.Rect;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.StringBuilderWrapper;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PdfDocumentWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

/**
 * Draws the header and page-number parts of report pages on a PdfDocumentWrapper canvas. Header,
 * body and footer heights stack from the top, and header rows are multiples of _rr.
 */
public class printpreview1 extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    public Common __c = null;
    /**
     * This is the row height and margin unit for the header layouts and the page-number row.
     */
    public double _rr = 0.0;
    public String _repname = "";
    public double _bodyheight = 0.0;
    public double _headerheight = 0.0;
    public double _footerheight = 0.0;
    public CanvasWrapper.BitmapWrapper _pageheader = null;
    /**
     * The required length depends on _repname, from three entries up to ten.
     */
    public String[] _pageheaderarray = null;
    public LabelWrapper _label1 = null;
    public class1 _cl1 = null;
    public main _main = null;

    // Draws the page header: free text, a header bitmap or a report-specific layout,
    // followed by the optional company logo and titles.
    public String _printpageheader(PdfDocumentWrapper pdf, StringBuilderWrapper text) throws Exception {
        // With a header height of 0 or less nothing is drawn, the logo and titles included, since
        // that block also sits inside this test.
        if (_headerheight > 0.0) {
            CanvasWrapper.RectWrapper rect = new CanvasWrapper.RectWrapper();
            rect.Initialize(0, 0, 0, 0);
            // The header band spans the full 595 width and runs _headerheight down from the top.
            // The text bitmap or _pageheader is scaled into it.
            rect.setRight(595);
            rect.setBottom((int) _headerheight);
            // Non-empty text wins over the header bitmap, which wins over the report layout. Only
            // one of the three is drawn.
            if (!text.ToString().equals("")) {
                _add_to_label(rect, 0, (int) _headerheight, 0, 595, text.ToString(), 20.0F, Gravity.CENTER, 0, Colors.Black);
                // Each cell is a pair of steps. _add_to_label is given rect and the bounds, then
                // _label1 is drawn as a bitmap into rect. The one rect object is reused for every
                // cell, so the two steps must stay together and in this order.
                pdf.getCanvas().DrawBitmap(_cl1._label_to_bitmap(_label1, 2).getObject(), (Rect) Common.Null, rect.getObject());
            } else if (_pageheader.IsInitialized()) {
                pdf.getCanvas().DrawBitmap(_pageheader.getObject(), (Rect) Common.Null, rect.getObject());
            } else if (_pageheaderarray.length > 0) {
                // Names map to case indexes in list order, so each pair such as Rep011/Rep016 (0
                // and 1) shares one layout, and inserting a name shifts every later index. A name
                // not in the list reaches default and draws nothing from the array.
                switch (BA.switchObjectToInt(_repname, "Rep011", "Rep016", "Rep511", "Rep516", "Rep126", "Rep166",
                        "Rep626", "Rep666", "Rep151", "Rep177", "Rep651", "Rep677", "Rep041", "Rep046", "Rep191",
                        "Rep196", "Rep198", "Rep541", "Rep546", "Rep691", "Rep696", "Rep698")) {
                    case 0:
                    case 1:
                        {
                            // Rows are whole multiples of _rr. The title fills 0 to _rr*3, and the
                            // items sit in the rows _rr*3 to _rr*4 and _rr*4 to _rr*5. The three
                            // columns start at _rr and are about 180 wide; with _rr = 28 they run
                            // 28-207, 207-387 and 387-567.
                            _add_to_label(rect, 0, (int) (_rr * 3.0), 0, 595, _pageheaderarray[0], 20.0F, Gravity.CENTER, 0, Colors.Black);
                            pdf.getCanvas().DrawBitmap(_cl1._label_to_bitmap(_label1, 1).getObject(), (Rect) Common.Null, rect.getObject());
                            // These cells are right-aligned and filled from the right, so item 1
                            // lands in the rightmost column and item 3 in the leftmost.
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
                    case 2:
                    case 3:
                        {
                            // Mirror of cases 0 and 1: the cells are left-aligned, item 1 is in
                            // the leftmost column, and the same seven entries are needed.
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
                    case 4:
                    case 5:
                        {
                            // These layouts need ten entries (indexes 0 to 9). The subtitle row
                            // _rr*2 to _rr*3 lies inside the title band 0 to _rr*3 and is drawn
                            // after it, so it sits over the title's lower third.
                            _add_to_label(rect, 0, (int) (_rr * 3.0), 0, 595, _pageheaderarray[0], 20.0F, Gravity.CENTER, 0, Colors.Blue);
                            pdf.getCanvas().DrawBitmap(_cl1._label_to_bitmap(_label1, 1).getObject(), (Rect) Common.Null, rect.getObject());
                            _add_to_label(rect, (int) (_rr * 2.0), (int) (_rr * 3.0), 0, 595, _pageheaderarray[1], 18.0F, Gravity.CENTER, 0, Colors.Black);
                            pdf.getCanvas().DrawBitmap(_cl1._label_to_bitmap(_label1, 1).getObject(), (Rect) Common.Null, rect.getObject());
                            // Only the rows scale with _rr here. The x bounds are fixed numbers,
                            // so a change to _rr moves these cells down but never sideways.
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
                    case 6:
                    case 7:
                        {
                            // This needs the same ten entries as cases 4 and 5, with the short
                            // cells moved to the right edge (427-567) and left alignment.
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
                    case 8:
                    case 9:
                        {
                            // This needs seven entries. It is laid out like cases 4 and 5 but
                            // without the subtitle row and the last wide row.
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
                    case 10:
                    case 11:
                        {
                            // This needs seven entries and is the right-edge counterpart of cases
                            // 8 and 9.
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
                    case 12:
                    case 13:
                    case 14:
                    case 15:
                    case 16:
                        {
                            // These layouts start the title one _rr down instead of at 0 and need
                            // only three entries. Item 2 spans _rr to 595 - _rr.
                            _add_to_label(rect, (int) _rr, (int) (_rr * 2.0), 0, 595, _pageheaderarray[0], 20.0F, Gravity.CENTER, 0, Colors.Black);
                            pdf.getCanvas().DrawBitmap(_cl1._label_to_bitmap(_label1, 1).getObject(), (Rect) Common.Null, rect.getObject());
                            _add_to_label(rect, (int) (_rr * 2.0), (int) (_rr * 3.0), 0, 595, _pageheaderarray[1], 16.0F, Gravity.CENTER, 0, Colors.Black);
                            pdf.getCanvas().DrawBitmap(_cl1._label_to_bitmap(_label1, 1).getObject(), (Rect) Common.Null, rect.getObject());
                            _add_to_label(rect, (int) (_rr * 3.0), (int) (_rr * 4.0), (int) _rr, (int) (595.0 - _rr), _pageheaderarray[2], 16.0F, Gravity.CENTER_VERTICAL + Gravity.RIGHT, 0, Colors.Black);
                            pdf.getCanvas().DrawBitmap(_cl1._label_to_bitmap(_label1, 1).getObject(), (Rect) Common.Null, rect.getObject());
                            break;
                        }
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
                            // Only the alignment of item 2 differs from cases 12 to 16.
                            _add_to_label(rect, (int) (_rr * 3.0), (int) (_rr * 4.0), (int) _rr, (int) (595.0 - _rr), _pageheaderarray[2], 16.0F, Gravity.CENTER_VERTICAL + Gravity.LEFT, 0, Colors.Black);
                            pdf.getCanvas().DrawBitmap(_cl1._label_to_bitmap(_label1, 1).getObject(), (Rect) Common.Null, rect.getObject());
                            break;
                        }
                    default:
                        break;
                }
                // Rep016 and Rep516 add an eighth item in a row below the shared block, so these
                // two need at least eight entries in _pageheaderarray, while Rep011 and Rep511
                // need seven.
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
                rect.setTop((int) (_rr / 2.0));
                // With _xlang 0 the logo goes at the left (_rr to _rr*3) and the titles on the
                // right half. Any other value swaps both sides.
                if (main._xlang == 0) {
                    rect.setLeft((int) _rr);
                    rect.setRight((int) (_rr * 3.0));
                } else {
                    rect.setLeft((int) (595.0 - _rr * 3.0));
                    rect.setRight((int) (595.0 - _rr));
                }
                // The logo box is _rr*2 tall and starts at _rr/2. With _rr = 28 it runs from 14 to
                // 70.
                rect.setBottom((int) (_rr * 2.5));
                rect.setHeight((int) (_rr * 2.0));
                // A missing logo.jpg in main._users_text04 just leaves the space empty.
                if (File.Exists(main._users_text04, "logo.jpg")) {
                    pdf.getCanvas().DrawBitmap(Common.LoadBitmap(main._users_text04, "logo.jpg").getObject(), (Rect) Common.Null, rect.getObject());
                }
                // The logo is drawn before this test, so it still appears when all three titles
                // are empty. Only the title label is skipped.
                if (main._users_title1.equals("") && main._users_title2.equals("") && main._users_title3.equals("")) {
                    return "";
                }
                if (main._xlang == 0) {
                    // 297 is the page middle (595 / 2 rounded down), so the titles take the half
                    // the logo does not use. The three titles are always joined by newlines, so an
                    // empty one still takes its line.
                    _add_to_label(rect, (int) (_rr / 2.0), (int) (_rr * 2.5), 297, (int) (595.0 - _rr), main._users_title1 + "\n" + main._users_title2 + "\n" + main._users_title3, 14.0F, Gravity.CENTER_VERTICAL + Gravity.RIGHT, 0, Colors.Black);
                } else {
                    _add_to_label(rect, (int) (_rr / 2.0), (int) (_rr * 2.5), (int) _rr, 297, main._users_title1 + "\n" + main._users_title2 + "\n" + main._users_title3, 14.0F, Gravity.CENTER_VERTICAL + Gravity.LEFT, 0, Colors.Black);
                }
                pdf.getCanvas().DrawBitmap(_cl1._label_to_bitmap(_label1, 3).getObject(), (Rect) Common.Null, rect.getObject());
            }
        }
        // Returns "" on every path, so callers get no result from it.
        return "";
    }

    // Draws the page number on the left and the current date on the right below the footer.
    public String _printpageno(PdfDocumentWrapper pdf, int pageNo, int pageCount) throws Exception {
        CanvasWrapper.RectWrapper rect = new CanvasWrapper.RectWrapper();
        rect.Initialize(0, 0, 0, 0);
        // The number row starts where the footer ends, at header + body + footer, and is 0.7 * _rr
        // tall. For example, 100 + 600 + 50 with _rr = 28 gives 750 to 769 after the int cast.
        _add_to_label(rect, (int) (_headerheight + _bodyheight + _footerheight), (int) (_headerheight + _bodyheight + _footerheight + 0.7 * _rr), 28, 128, "Page No " + BA.NumberToString(pageNo) + "/" + BA.NumberToString(pageCount), 14.0F, Gravity.CENTER_VERTICAL + Gravity.LEFT, 0, Colors.Black);
        pdf.getCanvas().DrawBitmap(_cl1._label_to_bitmap(_label1, 1).getObject(), (Rect) Common.Null, rect.getObject());
        // The date comes from DateTime.getNow() on each call, so each page shows the moment it was
        // drawn rather than one value for the whole document.
        _add_to_label(rect, (int) (_headerheight + _bodyheight + _footerheight), (int) (_headerheight + _bodyheight + _footerheight + 0.7 * _rr), 467, 567, _cl1._get_date(DateTime.getNow()), 14.0F, Gravity.CENTER_VERTICAL + Gravity.RIGHT, 0, Colors.Black);
        pdf.getCanvas().DrawBitmap(_cl1._label_to_bitmap(_label1, 1).getObject(), (Rect) Common.Null, rect.getObject());
        return "";
    }
}
