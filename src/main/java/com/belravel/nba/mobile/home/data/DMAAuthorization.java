package com.belravel.nba.mobile.home.data;

/** One authorization of a DMA answer (read by Gson): its name and the form factors it covers. */
public class DMAAuthorization {
    private String name;
    private String[] formFactors;

    public String getName() {
        return name;
    }

    public String[] getFormFactors() {
        return formFactors;
    }
}
