package com.belravel.nba.mobile.accounts.api.base;

import com.belravel.common.android.xml.Node;

/** An error answer of the sign-on server: {@code <Error Title="" Message=""/>} and its status code. */
public class SSOErrorResponse {
    public final int code;
    public final String errorTitle;
    public final String errorMessage;

    public SSOErrorResponse(Node node, int code) {
        this.code = code;
        this.errorTitle = node == null ? null : node.getAttributeWithName("Title");
        this.errorMessage = node == null ? null : node.getAttributeWithName("Message");
    }
}
