// Stand-in for the vivo ad SDK (an ad service), which no registry serves: it keeps what it is handed, the host answers.
package com.vivo.mobilead.manager;

import com.vivo.mobilead.unified.base.VivoAdError;

public interface VInitCallback {
    void suceess();

    void failed(VivoAdError error);
}
