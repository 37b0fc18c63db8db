package com.safedk.android.utils;

import android.util.Log;

/**
 * Stand-in for SafeDK's Logger, which is not served here: writes the message to the Android log.
 */
public class Logger {

    public static void d(String message) {
        Log.d("SafeDK", message);
    }
}
