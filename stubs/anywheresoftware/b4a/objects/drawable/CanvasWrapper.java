// Replacement of the B4A runtime's CanvasWrapper with BitmapWrapper and RectWrapper: drawing on a
// view's background bitmap (Initialize(View)) or on a PDF page (PdfDocumentWrapper.getCanvas()).
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.streams.File;

public class CanvasWrapper {
    /** The Android canvas drawn on; set by Initialize or by PdfDocumentWrapper.StartPage. */
    public Canvas canvas;
    private View view;

    /** Draws on a bitmap of the view's size that becomes the view's background (the old one drawn first). */
    public void Initialize(View view) {
        this.view = view;
        Bitmap b = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        canvas = new Canvas(b);
        Drawable old = view.getBackground();
        if (old != null) {
            old.setBounds(0, 0, b.getWidth(), b.getHeight());
            old.draw(canvas);
        }
        view.setBackground(new BitmapDrawable(view.getResources(), b));
    }

    /** Draws the bitmap (all of it when src is null) into dest. */
    public void DrawBitmap(Bitmap bitmap, Rect src, Rect dest) {
        Paint p = new Paint();
        p.setFilterBitmap(true);
        canvas.drawBitmap(bitmap, src, dest, p);
        invalidate();
    }

    public void DrawLine(float x1, float y1, float x2, float y2, int color, float strokeWidth) {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setColor(color);
        p.setStrokeWidth(strokeWidth);
        canvas.drawLine(x1, y1, x2, y2, p);
        invalidate();
    }

    public void DrawRect(Rect rect, int color, boolean filled, float strokeWidth) {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setColor(color);
        p.setStyle(filled ? Paint.Style.FILL : Paint.Style.STROKE);
        p.setStrokeWidth(strokeWidth);
        canvas.drawRect(rect, p);
        invalidate();
    }

    /**
     * Every draw invalidates the view here, while with the B4A runtime the program must invalidate
     * the view itself before the drawing shows.
     */
    private void invalidate() {
        if (view != null)
            view.invalidate();
    }

    public static class BitmapWrapper extends AbsObjectWrapper<Bitmap> {
        /** Loads a bitmap, sampled down by powers of two while it stays at least width x height. */
        public void InitializeSample(String dir, String fileName, int width, int height) throws IOException {
            BitmapFactory.Options o = new BitmapFactory.Options();
            o.inJustDecodeBounds = true;
            try (InputStream in = open(dir, fileName)) {
                BitmapFactory.decodeStream(in, null, o);
            }
            int sample = 1;
            while (o.outWidth / (sample * 2) >= width && o.outHeight / (sample * 2) >= height)
                sample *= 2;
            BitmapFactory.Options o2 = new BitmapFactory.Options();
            o2.inSampleSize = sample;
            try (InputStream in = open(dir, fileName)) {
                Bitmap b = BitmapFactory.decodeStream(in, null, o2);
                if (b == null)
                    throw new IOException("Not an image: " + fileName);
                setObject(b);
            }
        }

        private static InputStream open(String dir, String fileName) throws IOException {
            return dir.equals(File.getDirAssets()) ? BA.applicationContext.getAssets().open(fileName)
                    : new FileInputStream(new java.io.File(dir, fileName));
        }
    }

    public static class RectWrapper extends AbsObjectWrapper<Rect> {
        public void Initialize(int left, int top, int right, int bottom) {
            setObject(new Rect(left, top, right, bottom));
        }

        public int getLeft() {
            return getObject().left;
        }

        public void setLeft(int left) {
            getObject().left = left;
        }

        public void setTop(int top) {
            getObject().top = top;
        }

        public int getRight() {
            return getObject().right;
        }

        public void setRight(int right) {
            getObject().right = right;
        }

        public void setBottom(int bottom) {
            getObject().bottom = bottom;
        }

        public int getWidth() {
            return getObject().width();
        }

        /** Moves the right edge so that the rectangle is width wide. */
        public void setWidth(int width) {
            getObject().right = getObject().left + width;
        }

        public int getHeight() {
            return getObject().height();
        }

        /** Moves the bottom edge so that the rectangle is height high. */
        public void setHeight(int height) {
            getObject().bottom = getObject().top + height;
        }
    }
}
