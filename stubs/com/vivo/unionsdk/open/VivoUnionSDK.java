// Stand-in for the vivo union SDK (a sign-in service), which no registry serves: it keeps what it is handed, the host answers.
package com.vivo.unionsdk.open;

import android.app.Activity;
import android.content.Context;

public class VivoUnionSDK {

    public static VivoConfigInfo config;
    public static VivoAccountCallback accountCallback;
    public static FillRealNameCallback realNameCallback;
    public static VivoExitCallback exitCallback;
    public static int inits, logins;

    public static void initSdk(Context context, String appId, boolean debug) {
        inits++;
    }

    public static void initSdk(Context context, String appId, boolean debug, VivoConfigInfo configInfo) {
        config = configInfo;
        inits++;
    }

    public static void registerAccountCallback(Activity activity, VivoAccountCallback callback) {
        accountCallback = callback;
    }

    /**
     * Only counts calls here, while the real SDK opens the vivo account sign-in and answers
     * through the registered account callback.
     */
    public static void login(Activity activity) {
        logins++;
    }

    public static void fillRealNameInfo(Activity activity, FillRealNameCallback callback) {
        realNameCallback = callback;
    }

    public static void exit(Activity activity, VivoExitCallback callback) {
        exitCallback = callback;
    }
}
