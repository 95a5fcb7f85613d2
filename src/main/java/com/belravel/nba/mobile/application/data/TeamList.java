/*
 * Parses the top-level team listing from an XML node: every "Section" child becomes a Section, and
 * the "Filter" children of the "Filters" child become Filter objects. Both lists are parcelled as
 * lists, sections first, and the protected Parcel constructor reads them back in that same order.
 */
package com.belravel.nba.mobile.application.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.belravel.common.android.xml.Node;

import java.util.ArrayList;

public class TeamList implements Parcelable {

    public ArrayList< Section> sections;
    public ArrayList< Filter> filters;

    public TeamList( Node node ) {
        this.sections = new ArrayList< Section >();
        this.filters = new ArrayList< Filter >();

        for( Node sectionNode : node.getChildrenWithName( "Section" ) ) {
            sections.add( new Section( sectionNode ) );
        }

        Node filtersNode = node.getChildWithName( "Filters" );
        for( Node filterNode : filtersNode.getChildrenWithName( "Filter" ) ) {
            filters.add( new Filter ( filterNode ) );
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel( Parcel dest, int flags ) {
        // This write order fixes the read order in the Parcel constructor, and swapping the two
        // lists on either side would rebuild them as the wrong types.
        dest.writeList( this.sections );
        dest.writeList( this.filters );
    }

    protected TeamList( Parcel in ) {
        this.sections = new ArrayList< Section >();
        // Each readList gets its element class's loader so that the Parcelable entries can be
        // recreated.
        in.readList( this.sections, Section.class.getClassLoader() );
        this.filters = new ArrayList< Filter >();
        in.readList( this.filters, Filter.class.getClassLoader() );
    }

    public static final Parcelable.Creator< TeamList > CREATOR = new Parcelable.Creator< TeamList >() {
        @Override
        public TeamList createFromParcel( Parcel source ) { return new TeamList( source ); }

        @Override
        public TeamList[] newArray( int size ) { return new TeamList[ size ]; }
    };
}
