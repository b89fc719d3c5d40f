// Replacement of DonManfred's PDF viewer library (de.donmanfred.pdfViewwrapper). The real viewer is an outside
// library that can't be had here, so this is a plain stand-in: a view that shows the PDF's file name and its number of
// pages (read with android.graphics.pdf.PdfRenderer where that works, else the name alone), and raises
// <eventname>_onloadcomplete(pages) when the count is known. It draws no pages.
package de.donmanfred;

import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class pdfViewwrapper {
    private BA ba;
    private String eventName;
    private TextView view;

    public void Initialize(BA ba, String eventName, String path, int page, boolean flag1, boolean flag2) {
        this.ba = ba;
        this.eventName = eventName.toLowerCase(BA.cul);
        view = new TextView(ba.context);
        view.setGravity(Gravity.CENTER);
        loadpdf(path, page, flag1, flag2);
    }

    public boolean IsInitialized() {
        return view != null;
    }

    public void AddToParent(ViewGroup parent, int left, int top, int width, int height) {
        parent.addView(view, new BALayout.LayoutParams(left, top, width, height));
    }

    /** Shows the file's name and page count; page and the two flags only matter to a real viewer. */
    public void loadpdf(String path, int page, boolean flag1, boolean flag2) {
        java.io.File f = new java.io.File(path);
        int pages = -1;
        try (ParcelFileDescriptor fd = ParcelFileDescriptor.open(f, ParcelFileDescriptor.MODE_READ_ONLY);
             PdfRenderer r = new PdfRenderer(fd)) {
            pages = r.getPageCount();
        } catch (Throwable e) {
            // no renderer on this host, or no readable PDF: the name alone is shown
        }
        view.setText(pages < 0 ? f.getName() : f.getName() + "\n" + pages + (pages == 1 ? " page" : " pages"));
        if (pages >= 0) ba.raiseEvent(this, eventName + "_onloadcomplete", pages);
    }
}
