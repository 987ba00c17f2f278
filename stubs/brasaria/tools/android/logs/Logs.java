// Stand-in for the Brasaria SDK's log switch: android.util.Log.i only while on; off at start.
package brasaria.tools.android.logs;

import android.util.Log;

public class Logs {

	public static boolean enabled = false;

	public static void i(String tag, String msg) {
		if (enabled) {
			Log.i(tag, msg);
		}
	}
}
