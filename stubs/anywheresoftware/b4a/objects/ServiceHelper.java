// Replacement of the B4A runtime's ServiceHelper: only its StarterHelper. B4A starts the Starter service
// before the first activity; this program has no service to start, so the activity goes on at once.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

public class ServiceHelper {
    public static class StarterHelper {
        /** Returns true: the caller posts its WaitForLayout itself. */
        public static boolean startFromActivity(BA processBA, Runnable waitForLayout, boolean dontWait) {
            return true;
        }
    }
}
