/*
 * Models an offer as Gson reads it from JSON: an id and a list of name-value attributes, each
 * filled from the key in its SerializedName.
 */
package com.belravel.nba.mobile.application.sportspass.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/** A Telstra offer: its id and its attributes (e.g. ServiceId, ServiceType). */
public class Offer {
    @SerializedName("id")
    private String id;
    @SerializedName("productOfferingAttributes")
    private List<ProductOfferingAttribute> productOfferingAttributes;

    /** A named value of an offer. */
    public static class ProductOfferingAttribute {
        @SerializedName("name")
        private String name;
        @SerializedName("value")
        private String value;

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }
    }

    public String getId() {
        return id;
    }

    /**
     * A missing productOfferingAttributes key leaves the field null; a new empty list is then
     * returned, so items added to it are not kept in the offer.
     */
    public List<ProductOfferingAttribute> getProductOfferingAttributes() {
        return productOfferingAttributes == null ? new ArrayList<ProductOfferingAttribute>() : productOfferingAttributes;
    }
}
