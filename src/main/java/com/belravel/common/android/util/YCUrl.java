package com.belravel.common.android.util;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A link of the program: {@code yc://feature/NAME?key=value} names a feature screen; any other
 * link (http, tel, ...) is kept as it is.
 */
public class YCUrl implements Serializable {
    public static final String SCHEME = "yc";
    public static final String FEATURE_HOST = "feature";

    private final String url;
    private String scheme = "";
    private String host = "";
    private String path = "";
    private String query;

    public YCUrl(String url) {
        // A null url becomes "", so every part is non-null except query, which stays null when
        // there is no "?".
        this.url = url == null ? "" : url.trim();
        String rest = this.url;
        int hash = rest.indexOf('#');
        if (hash >= 0) {
            rest = rest.substring(0, hash);
        }
        int question = rest.indexOf('?');
        if (question >= 0) {
            query = rest.substring(question + 1);
            rest = rest.substring(0, question);
        }
        int colon = rest.indexOf("://");
        // colon > 0 needs a non-empty scheme. Text without "://", or starting with it, becomes all
        // path, with empty scheme and host.
        if (colon > 0) {
            scheme = rest.substring(0, colon);
            rest = rest.substring(colon + 3);
            int slash = rest.indexOf('/');
            host = slash < 0 ? rest : rest.substring(0, slash);
            path = slash < 0 ? "" : rest.substring(slash);
        } else {
            path = rest;
        }
    }

    public boolean isYCLink() {
        return SCHEME.equalsIgnoreCase(scheme);
    }

    public boolean isBelraVelFeature() {
        return isYCLink() && FEATURE_HOST.equalsIgnoreCase(host);
    }

    public boolean isBelraVelFeature(String feature) {
        return isBelraVelFeature() && feature != null && feature.equalsIgnoreCase(getFirstPathSegment());
    }

    public String getPath() {
        return path;
    }

    public List<String> getPathSegments() {
        List<String> segments = new ArrayList<>();
        // Empty pieces from leading, doubled or trailing slashes are skipped, so "/a//b/" yields
        // [a, b]; each piece is decoded.
        for (String segment : path.split("/")) {
            if (!segment.isEmpty()) {
                segments.add(decode(segment));
            }
        }
        return segments;
    }

    public String getFirstPathSegment() {
        List<String> segments = getPathSegments();
        return segments.isEmpty() ? null : segments.get(0);
    }

    public String getLastPathSegment() {
        List<String> segments = getPathSegments();
        return segments.isEmpty() ? null : segments.get(segments.size() - 1);
    }

    /** The raw query string, without the "?". */
    public String getRequestQueryString() {
        return query;
    }

    /** The first value of the named query parameter, decoded; null when absent. */
    public String getQueryParameter(String name) {
        if (query == null || name == null) {
            return null;
        }
        for (String pair : Arrays.asList(query.split("&"))) {
            int equals = pair.indexOf('=');
            // Keys and values are decoded before matching. A pair without "=" counts as present
            // with the value "".
            String key = decode(equals < 0 ? pair : pair.substring(0, equals));
            if (name.equals(key)) {
                return equals < 0 ? "" : decode(pair.substring(equals + 1));
            }
        }
        return null;
    }

    public String toStringUrl() {
        return url;
    }

    @Override
    public String toString() {
        return url;
    }

    private static String decode(String value) {
        try {
            // URLDecoder also turns "+" into a space; a malformed escape such as "%zz" throws
            // IllegalArgumentException, and the raw text is returned instead.
            return URLDecoder.decode(value, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return value;
        }
    }
}
