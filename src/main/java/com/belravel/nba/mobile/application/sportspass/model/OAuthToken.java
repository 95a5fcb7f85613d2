/*
 * Holds an OAuth token response as parsed from JSON by Gson. Each @SerializedName maps a
 * snake_case or dotted JSON key to its field, and scope and status have no annotation, so their
 * JSON keys match the field names. Only getters exist, so values are filled by deserialization and
 * then read. Every field is a String, including the numeric-looking ones, and toString prints all
 * thirteen fields.
 */
package com.belravel.nba.mobile.application.sportspass.model;

import com.google.gson.annotations.SerializedName;

public class OAuthToken {
    @SerializedName("issued_at")
    private String issuedAt;
    @SerializedName("application_name")
    private String applicationName;
    @SerializedName("api_product_list")
    private String apiProductList;
    /**
     * Kept as text, so a numeric expiry has to be parsed before any arithmetic on it.
     */
    @SerializedName("expires_in")
    private String expiresIn;
    /**
     * Gson treats the dotted name as one literal key, not as a path into a nested object.
     */
    @SerializedName("developer.email")
    private String developerEmail;
    @SerializedName("token_type")
    private String tokenType;
    @SerializedName("client_id")
    private String clientId;
    @SerializedName("access_token")
    private String accessToken;
    @SerializedName("organization_name")
    private String organizationName;
    @SerializedName("refresh_token_expires_in")
    private String refreshTokenExpiresIn;
    /**
     * Also a String, so a numeric count has to be parsed before use.
     */
    @SerializedName("refresh_count")
    private String refreshCount;
    /**
     * With no annotation, Gson reads the JSON key "scope", which matches the field name.
     */
    private String scope;
    private String status;

    public String getIssuedAt() {
        return issuedAt;
    }

    public String getApplicationName() {
        return applicationName;
    }

    public String getScope() {
        return scope;
    }

    public String getStatus() {
        return status;
    }

    public String getApiProductList() {
        return apiProductList;
    }

    public String getExpiresIn() {
        return expiresIn;
    }

    public String getDeveloperEmail() {
        return developerEmail;
    }

    public String getTokenType() {
        return tokenType;
    }

    public String getClientId() {
        return clientId;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public String getRefreshTokenExpiresIn() {
        return refreshTokenExpiresIn;
    }

    public String getRefreshCount() {
        return refreshCount;
    }

    @Override
    public String toString() {
        return "OAuthToken{" +
                "issuedAt='" + issuedAt + '\'' +
                ", applicationName='" + applicationName + '\'' +
                ", apiProductList='" + apiProductList + '\'' +
                ", expiresIn='" + expiresIn + '\'' +
                ", developerEmail='" + developerEmail + '\'' +
                ", tokenType='" + tokenType + '\'' +
                ", clientId='" + clientId + '\'' +
                ", accessToken='" + accessToken + '\'' +
                ", organizationName='" + organizationName + '\'' +
                ", refreshTokenExpiresIn='" + refreshTokenExpiresIn + '\'' +
                ", refreshCount='" + refreshCount + '\'' +
                ", scope='" + scope + '\'' +
                ", status='" + status + '\'' +
                '}';
    }
}
