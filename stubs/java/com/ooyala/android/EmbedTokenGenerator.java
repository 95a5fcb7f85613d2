// Stand-in for the Ooyala player SDK (served by no registry we reach): the app's source of tokens for protected embed codes.
package com.ooyala.android;

import java.util.List;

public interface EmbedTokenGenerator {
    void getTokenForEmbedCodes(List<String> embedCodes, EmbedTokenGeneratorCallback callback);
}
