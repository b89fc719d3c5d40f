// Replacement of the B4A class library intentid (b4a.example): opens a web page or the store listing, and shares a
// text or a file, through Android intents and the system's chooser.
package b4a.example;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.StrictMode;
import android.webkit.MimeTypeMap;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class intentid {
    private BA ba;

    public void _initialize(BA ba) {
        this.ba = ba;
    }

    public boolean IsInitialized() {
        return ba != null;
    }

    public void _open_website(String url) {
        Common.StartActivity(ba, new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /** The store app's page of the package, or the store's web page where no store app is installed. */
    public void _openapp_googleplay(String packageName) {
        try {
            Common.StartActivity(ba, new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            _open_website("https://play.google.com/store/apps/details?id=" + packageName);
        }
    }

    public void _sharetext(String text) {
        Intent i = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
        Common.StartActivity(ba, Intent.createChooser(i, null));
    }

    /**
     * Shares dir/fileName as a file:// Uri, typed by its extension. Android (API 24+) refuses file:// Uris in
     * intents under its default VM policy, so that check is turned off first.
     */
    public void _share_file(String dir, String fileName) {
        String ext = fileName.substring(fileName.lastIndexOf('.') + 1).toLowerCase(BA.cul);
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
        Intent i = new Intent(Intent.ACTION_SEND).setType(type != null ? type : "application/octet-stream")
                .putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new java.io.File(dir, fileName)))
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        Common.StartActivity(ba, Intent.createChooser(i, null));
    }
}
