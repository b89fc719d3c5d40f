// Replacement of the B4A Phone library's Phone and Phone.ContentChooser.
package anywheresoftware.b4a.phone;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;

import anywheresoftware.b4a.BA;

public class Phone {
    /** A Settings.Secure value, e.g. "android_id"; "" when it has none. */
    public String GetSettings(String name) {
        String s = Settings.Secure.getString(BA.applicationContext.getContentResolver(), name);
        return s == null ? "" : s;
    }

    /**
     * Lets the user pick a file with an ACTION_GET_CONTENT intent. The answer raises
     * "<event>_result"(boolean success, String dir, String fileName): dir is "ContentDir" and fileName
     * the content URI, which File.Copy can read; on cancel success is false and both strings are "".
     */
    public static class ContentChooser {
        private String eventName;

        public void Initialize(String eventName) {
            this.eventName = eventName.toLowerCase(BA.cul);
        }

        public boolean IsInitialized() {
            return eventName != null;
        }

        public void Show(final BA ba, String mimeType, String title) {
            Intent i = new Intent(Intent.ACTION_GET_CONTENT);
            i.setType(mimeType);
            i.addCategory(Intent.CATEGORY_OPENABLE);
            ba.startActivityForResult(Intent.createChooser(i, title), (resultCode, data) -> {
                boolean ok = resultCode == Activity.RESULT_OK && data != null && data.getData() != null;
                // raised after the activity has resumed: the sub reads the activity's views
                ba.raiseEventFromUI(this, eventName + "_result", ok, ok ? "ContentDir" : "",
                        ok ? data.getData().toString() : "");
            });
        }
    }
}
