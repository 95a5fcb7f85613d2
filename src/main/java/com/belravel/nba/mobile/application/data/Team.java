/*
 * Holds four string attributes of a team read from an XML node. It is Serializable, which is how
 * Section's Parcel list stores it.
 */
package com.belravel.nba.mobile.application.data;

import com.belravel.common.android.xml.Node;

import java.io.Serializable;

public class Team implements Serializable {
    private static final long serialVersionUID = 2244101259324906915L;

    public String triCode;
    public String name;
    public String id;
    public String logoId;

    public Team( Node node ) {
        this.triCode = node.getAttributeWithName( "TriCode" );
        this.name = node.getAttributeWithName( "Name" );
        this.id = node.getAttributeWithName( "Id" );
        this.logoId = node.getAttributeWithName( "LogoId" );
    }
}
