package com.belravel.nba.mobile.home.data;

/** The DMA server's answer for one game (read by Gson). */
public class DMAResponse {
    private String currentGameId;
    private DMAAuthorization[] authorizations;

    public String getCurrentGameId() {
        return currentGameId;
    }

    public DMAAuthorization[] getAuthorizations() {
        return authorizations;
    }
}
