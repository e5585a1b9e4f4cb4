// Stand-in for the Pgyer SDK's PgyCrashManager: crash reporting to the maker's service, which the
// stand-in does not send; crashes go to Android's own handling.
package com.pgyersdk.crash;

import android.content.Context;

public class PgyCrashManager {
    public static void register(Context context) {
    }
}
