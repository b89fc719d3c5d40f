// Replacement of the B4A runtime's File: static file helpers. Two folder names are markers rather
// than paths: getDirAssets() ("AssetsDir": the APK's assets, read through the AssetManager) and
// "ContentDir" (the folder Phone.ContentChooser gives: the file name is then a content:// URI).
package anywheresoftware.b4a.objects.streams;

import android.net.Uri;
import android.os.Environment;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class File {
    private static final String ASSETS = "AssetsDir", CONTENT = "ContentDir";

    public static String getDirAssets() {
        return ASSETS;
    }

    public static String getDirInternal() {
        return BA.applicationContext.getFilesDir().toString();
    }

    /** The app's external files folder, or the internal one when there is no external storage. */
    public static String getDirRootExternal() {
        // Unlike B4A, whose DirRootExternal is the root of the shared external storage, this gives
        // the app's own external files folder, or the internal folder when there is none.
        java.io.File f = BA.applicationContext.getExternalFilesDir(null);
        return (f != null ? f : BA.applicationContext.getFilesDir()).toString();
    }

    public static boolean getExternalWritable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    public static String Combine(String dir, String fileName) {
        return new java.io.File(dir, fileName).toString();
    }

    public static boolean Exists(String dir, String fileName) {
        if (!dir.equals(ASSETS))
            return new java.io.File(dir, fileName).exists();
        try (InputStream in = BA.applicationContext.getAssets().open(fileName)) {
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    public static boolean IsDirectory(String dir, String fileName) {
        return !dir.equals(ASSETS) && new java.io.File(dir, fileName).isDirectory();
    }

    /** Creates the folder dir/name with any missing parents. */
    public static void MakeDir(String parent, String dir) {
        new java.io.File(parent, dir).mkdirs();
    }

    public static boolean Delete(String dir, String fileName) {
        return new java.io.File(dir, fileName).delete();
    }

    /** Copies a file; the source may be in the assets or a content URI. */
    public static void Copy(String dirSource, String fileSource, String dirTarget, String fileTarget) throws IOException {
        try (InputStream in = openInput(dirSource, fileSource);
             OutputStream out = new FileOutputStream(new java.io.File(dirTarget, fileTarget))) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; )
                out.write(buffer, 0, n);
        }
    }

    /** The lines of a text file (UTF-8), which may be in the assets. */
    public static anywheresoftware.b4a.objects.collections.List ReadList(String dir, String fileName) throws IOException {
        java.util.List<Object> lines = new java.util.ArrayList<Object>();
        try (java.io.BufferedReader r = new java.io.BufferedReader(new java.io.InputStreamReader(openInput(dir, fileName), "UTF-8"))) {
            for (String l; (l = r.readLine()) != null; )
                lines.add(l);
        }
        return AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), lines);
    }

    private static InputStream openInput(String dir, String fileName) throws IOException {
        if (dir.equals(ASSETS))
            return BA.applicationContext.getAssets().open(fileName);
        if (dir.equals(CONTENT)) {
            InputStream in = BA.applicationContext.getContentResolver().openInputStream(Uri.parse(fileName));
            if (in == null)
                throw new IOException("Cannot open " + fileName);
            return in;
        }
        return new FileInputStream(new java.io.File(dir, fileName));
    }

    public static OutputStreamWrapper OpenOutput(String dir, String fileName, boolean append) throws IOException {
        OutputStreamWrapper w = new OutputStreamWrapper();
        w.setObject(new FileOutputStream(new java.io.File(dir, fileName), append));
        return w;
    }

    public static class OutputStreamWrapper extends AbsObjectWrapper<OutputStream> {
        public void Close() throws IOException {
            getObject().close();
        }
    }
}
