/*
 * Parses a named group of teams from an XML node, one Team for each "Team" child, and carries it
 * across a Parcel with the name first and the team list second.
 */
package com.belravel.nba.mobile.application.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.belravel.common.android.xml.Node;

import java.util.ArrayList;

public class Section implements Parcelable {

    public String name;
    public ArrayList< Team > teams;

    public Section( Node node ) {
        this.name = node.getAttributeWithName( "Name" );
        this.teams = new ArrayList< Team >();

        // Children with other names are skipped; a node with no Team children leaves an empty
        // list.
        for( Node teamNode : node.getChildrenWithName( "Team" ) ) {
            teams.add( new Team( teamNode ) );
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel( Parcel dest, int flags ) {
        dest.writeString( this.name );
        // Team is Serializable rather than Parcelable, so writeList stores each entry in
        // serialized form.
        dest.writeList( this.teams );
    }

    /**
     * Reads in the same order as writeToParcel, using Team's class loader to deserialize the list
     * entries.
     */
    protected Section( Parcel in ) {
        this.name = in.readString();
        this.teams = new ArrayList< Team >();
        in.readList( this.teams, Team.class.getClassLoader() );
    }

    public static final Parcelable.Creator< Section > CREATOR = new Parcelable.Creator< Section >() {
        @Override
        public Section createFromParcel( Parcel source ) { return new Section( source ); }

        @Override
        public Section[] newArray( int size ) { return new Section[ size ]; }
    };
}
