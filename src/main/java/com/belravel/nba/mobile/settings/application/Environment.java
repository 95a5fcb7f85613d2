package com.belravel.nba.mobile.settings.application;

/** A content-server environment: its id, its name and its base url. */
public class Environment {
    public final String id;
    public final String name;
    public final String baseUrl;

    public Environment(String id, String name, String baseUrl) {
        this.id = id;
        this.name = name;
        this.baseUrl = baseUrl;
    }
}
