/*
 * Stand-in for App Inventor's component runtime (stubs/, see README): RetValManager reports to the
 * live-development companion, a host these machines lack; the log stands in for it.
 */
package com.google.appinventor.components.runtime.util;

import android.util.Log;

public class RetValManager {
    public static final String LOG_TAG = "RetValManager";

    public static void sendError(String error) {
        Log.e(LOG_TAG, "error: " + error);
    }
}
