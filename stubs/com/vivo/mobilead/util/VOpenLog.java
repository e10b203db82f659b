// Stand-in for the vivo ad SDK (an ad service), which no registry serves: it keeps what it is handed, the host answers.
package com.vivo.mobilead.util;

import android.util.Log;

public class VOpenLog {

    private static boolean enabled;

    public static void setEnableLog(boolean enable) {
        enabled = enable;
    }

    public static void d(String tag, String msg) {
        if (enabled) Log.d(tag, msg);
    }

    public static void e(String tag, String msg) {
        if (enabled) Log.e(tag, msg);
    }
}
