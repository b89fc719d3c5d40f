// Replacement of the B4A PdfDocument library's wrapper: pages drawn through a CanvasWrapper into an
// android.graphics.pdf.PdfDocument, then written to a stream. Where the platform has no PDF engine
// (on Robolectric PdfDocument's native half is absent and it reports itself closed), each page is
// drawn on a bitmap instead and the document is written as a PDF of JPEG page images.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.pdf.PdfDocument;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

public class PdfDocumentWrapper {
    /**
     * Only the image fallback uses this: an A4 page of 595 x 842 points becomes a 1190 x 1684
     * bitmap, while the written MediaBox stays 595 x 842.
     */
    private static final int IMAGE_SCALE = 2; // page bitmaps have 2 pixels per point
    private PdfDocument document;
    private PdfDocument.Page page;
    private final CanvasWrapper canvas = new CanvasWrapper();
    private List<Bitmap> imagePages;   // the fallback's finished pages
    private Bitmap imagePage;

    public void Initialize() {
        document = new PdfDocument();
        imagePages = null;
    }

    /** Starts the next page, width and height in points (595 x 842 is A4). */
    public void StartPage(int width, int height) {
        if (imagePages == null) {
            try {
                page = document.startPage(new PdfDocument.PageInfo.Builder(width, height,
                        document.getPages().size() + 1).create());
                canvas.canvas = page.getCanvas();
                return;
            } catch (IllegalStateException noEngine) {
                // The B4A wrapper lets this exception through; here the first failure switches the
                // whole document to bitmap pages until Initialize or Close.
                imagePages = new ArrayList<>();
            }
        }
        imagePage = Bitmap.createBitmap(width * IMAGE_SCALE, height * IMAGE_SCALE, Bitmap.Config.ARGB_8888);
        imagePage.eraseColor(Color.WHITE);
        canvas.canvas = new Canvas(imagePage);
        // The scale keeps the program's drawing coordinates in points on the doubled bitmap.
        canvas.canvas.scale(IMAGE_SCALE, IMAGE_SCALE);
    }

    public CanvasWrapper getCanvas() {
        return canvas;
    }

    public void FinishPage() {
        if (imagePages != null)
            imagePages.add(imagePage);
        else
            document.finishPage(page);
        page = null;
    }

    public void WriteToStream(OutputStream out) throws IOException {
        if (imagePages == null) {
            document.writeTo(out);
            return;
        }
        // objects: 1 catalog, 2 page tree, then for page i: 3+3i page, 4+3i content, 5+3i image
        ByteArrayOutputStream pdf = new ByteArrayOutputStream();
        List<Integer> offsets = new ArrayList<>();
        write(pdf, "%PDF-1.4\n");
        StringBuilder kids = new StringBuilder();
        for (int i = 0; i < imagePages.size(); i++)
            kids.append(3 + 3 * i).append(" 0 R ");
        object(pdf, offsets, "<< /Type /Catalog /Pages 2 0 R >>");
        object(pdf, offsets, "<< /Type /Pages /Kids [" + kids + "] /Count " + imagePages.size() + " >>");
        for (int i = 0; i < imagePages.size(); i++) {
            Bitmap b = imagePages.get(i);
            int w = b.getWidth() / IMAGE_SCALE, h = b.getHeight() / IMAGE_SCALE;
            object(pdf, offsets, "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 " + w + " " + h + "] /Contents "
                    + (4 + 3 * i) + " 0 R /Resources << /XObject << /P " + (5 + 3 * i) + " 0 R >> >> >>");
            String draw = "q " + w + " 0 0 " + h + " 0 0 cm /P Do Q";
            object(pdf, offsets, "<< /Length " + draw.length() + " >>\nstream\n" + draw + "\nendstream");
            ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
            b.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
            // The image object is written by hand, not through object(), so its offset is added
            // here; offsets must stay in object-number order, with 5+3i as the third entry for
            // page i.
            offsets.add(pdf.size());
            write(pdf, (5 + 3 * i) + " 0 obj\n<< /Type /XObject /Subtype /Image /Width " + b.getWidth() + " /Height "
                    + b.getHeight() + " /ColorSpace /DeviceRGB /BitsPerComponent 8 /Filter /DCTDecode /Length "
                    + jpeg.size() + " >>\nstream\n");
            jpeg.writeTo(pdf);
            write(pdf, "\nendstream\nendobj\n");
        }
        int xref = pdf.size();
        write(pdf, "xref\n0 " + (offsets.size() + 1) + "\n0000000000 65535 f \n");
        for (int o : offsets)
            write(pdf, String.format(BA.cul, "%010d 00000 n \n", o));
        write(pdf, "trailer\n<< /Size " + (offsets.size() + 1) + " /Root 1 0 R >>\nstartxref\n" + xref + "\n%%EOF\n");
        pdf.writeTo(out);
    }

    private static void object(ByteArrayOutputStream pdf, List<Integer> offsets, String body) {
        offsets.add(pdf.size());
        write(pdf, offsets.size() + " 0 obj\n" + body + "\nendobj\n");
    }

    private static void write(ByteArrayOutputStream pdf, String s) {
        byte[] b = s.getBytes(StandardCharsets.ISO_8859_1);
        pdf.write(b, 0, b.length);
    }

    public void Close() {
        document.close();
        imagePages = null;
    }

    // Stand-in: there is no printer here. It keeps what it was given to print, in jobs: a copy of
    // the PDF as it was then (the program writes over its file with the next preview), named
    // "<n> <jobName>.pdf" in the app's cache folder printer/.
    public static class Printer {
        /** The copies of the PDFs printed so far, in the order they were given. */
        public static final List<java.io.File> jobs = new ArrayList<>();

        public void Initialize(BA ba, String eventName) {
        }

        public void PrintPdf(String jobName, String dir, String fileName) throws IOException {
            java.io.File kept = new java.io.File(BA.applicationContext.getCacheDir(), "printer/" + (jobs.size() + 1) + " " + jobName + ".pdf");
            kept.getParentFile().mkdirs();
            java.nio.file.Files.copy(new java.io.File(dir, fileName).toPath(), kept.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
            jobs.add(kept);
            BA.LogInfo("Printed " + jobName + " (" + new java.io.File(dir, fileName) + "), kept as " + kept);
        }
    }
}
