// Stand-in for the vivo ad SDK (an ad service), which no registry serves: it keeps what it is handed, the host answers.
package com.vivo.mobilead.manager;

import android.content.Context;

public class VivoAdManager {

    private static final VivoAdManager instance = new VivoAdManager();

    public VInitCallback callback;
    public int inits;

    public static VivoAdManager getInstance() {
        return instance;
    }

    public void init(Context context, String mediaId, VInitCallback initCallback) {
        callback = initCallback;
        inits++;
    }
}
