// Stand-in for the Ooyala player SDK (served by no registry we reach): a player error.
package com.ooyala.android;

public class OoyalaException extends Exception {
    public OoyalaException(String message) {
        super(message);
    }
}
