// Stand-in for the Ooyala player SDK (served by no registry we reach): what the device can play, handed to the player through Options.
package com.ooyala.android;

public interface PlayerInfo {
}
