// Stand-in for the vivo ad SDK (an ad service), which no registry serves: it keeps what it is handed, the host answers.
package com.vivo.mobilead.unified.base;

public class VivoAdError {

    private final int code;
    private final String msg;

    public VivoAdError(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    @Override
    public String toString() {
        return "VivoAdError{code=" + code + ", msg=" + msg + "}";
    }
}
