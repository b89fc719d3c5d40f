// Replacement of the B4A runtime's Timer: while enabled, raises "<event>_tick" every interval ms on
// BA.handler. It stops by itself once the activity of its BA is finishing.
package anywheresoftware.b4a.objects;

import android.app.Activity;

import anywheresoftware.b4a.BA;

public class Timer {
    private BA ba;
    private String eventName;
    private long interval;
    private boolean enabled;
    private final Runnable tick = new Runnable() {
        public void run() {
            Activity a = ba.getActivity();
            if (!enabled || a == null || a.isFinishing()) {
                enabled = false;
                return;
            }
            BA.handler.postDelayed(this, interval);
            ba.raiseEvent2(Timer.this, false, eventName + "_tick", false);
        }
    };

    public void Initialize(BA ba, String eventName, long interval) {
        setEnabled(false);
        this.ba = ba;
        this.eventName = eventName.toLowerCase(BA.cul);
        this.interval = interval;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        BA.handler.removeCallbacks(tick);
        if (enabled)
            BA.handler.postDelayed(tick, interval);
    }
}
