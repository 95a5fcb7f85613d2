package com.belravel.nba.mobile.standings.data;

import com.belravel.common.android.xml.Node;

import java.io.Serializable;

/**
 * The conference a team plays in; no screen of this program shows it.
 */
public class Conference implements Serializable {
    private static final long serialVersionUID = 1L;

    public Conference(Node node) {
    }
}
