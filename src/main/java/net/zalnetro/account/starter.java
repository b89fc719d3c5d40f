/*
 * Extends Android's Service without binding: onBind returns null and _process_globals returns ""
 * without setting anything, so running it does no work.
 */
package net.zalnetro.account;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The starter service module. Every activity's onCreate hands it to ServiceHelper.StarterHelper before
 * it waits for its layout, and main runs its process globals with the other modules'. It holds no
 * work of its own.
 */
public class starter extends Service {
public anywheresoftware.b4a.keywords.Common __c = null;
	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
public static String  _process_globals() throws Exception{
return "";
}
}
