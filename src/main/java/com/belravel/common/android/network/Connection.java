package com.belravel.common.android.network;

/** The result of one request made through {@link ConnectionFactory}: status code and body. */
public class Connection {
    public int code;
    public byte[] data;
    public boolean dataValid;

    public Connection(int code, byte[] data) {
        this.code = code;
        this.data = data;
        this.dataValid = successfulResponse() && data != null && data.length > 0;
    }

    public boolean successfulResponse() {
        return code >= 200 && code < 300;
    }
}
