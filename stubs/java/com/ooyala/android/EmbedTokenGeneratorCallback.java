// Stand-in for the Ooyala player SDK (served by no registry we reach): receives the token for protected embed codes.
package com.ooyala.android;

public interface EmbedTokenGeneratorCallback {
    void setEmbedToken(String token);
}
