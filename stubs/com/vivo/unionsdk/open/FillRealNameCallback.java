// Stand-in for the vivo union SDK (a sign-in service), which no registry serves: it keeps what it is handed, the host answers.
package com.vivo.unionsdk.open;

public interface FillRealNameCallback {
    void onRealNameStatus(int status);
}
