// Stand-in for the Ooyala player SDK (served by no registry we reach): the domain the player is embedded on.
package com.ooyala.android;

public class PlayerDomain {
    private final String domain;

    public PlayerDomain(String domain) {
        this.domain = domain;
    }

    @Override
    public String toString() {
        return domain;
    }
}
