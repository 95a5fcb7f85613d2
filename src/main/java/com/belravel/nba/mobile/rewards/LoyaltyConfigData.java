package com.belravel.nba.mobile.rewards;

import java.io.Serializable;

/** The loyalty settings a screen is given: the description it shows. */
public class LoyaltyConfigData implements Serializable {
    public String description;
}
