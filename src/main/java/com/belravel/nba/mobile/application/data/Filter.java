/*
 * Builds a parcelable filter description from an XML node: three attributes plus one FilterItem
 * for each "Items" child under "FilterItems". The same four fields are written to a Parcel and
 * read back from it in a fixed order, and CREATOR rebuilds instances through the protected Parcel
 * constructor.
 */
package com.belravel.nba.mobile.application.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.belravel.common.android.xml.Node;
import com.belravel.nba.mobile.application.leaders.FilterData.FilterItem;

import java.util.ArrayList;

public class Filter implements Parcelable {

    public String queryParam;
    public String type;
    public String current;
    public ArrayList< FilterItem > filterItems;

    public Filter( Node node ) {
        this.queryParam = node.getAttributeWithName( "QueryParameter" );
        this.type = node.getAttributeWithName( "Type" );
        this.current = node.getAttributeWithName( "Current" );

        this.filterItems = new ArrayList<FilterItem>();

        Node itemsNode = node.getChildWithName( "FilterItems" );
        // Only children named "Items" are kept, so an empty FilterItems node yields an empty list.
        for( Node itemNode : itemsNode.getChildrenWithName( "Items" ) ) {
            filterItems.add( new FilterItem( itemNode ) );
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel( Parcel dest, int flags ) {
        dest.writeString( this.queryParam );
        dest.writeString( this.type );
        dest.writeString( this.current );
        dest.writeList( this.filterItems );
    }

    /**
     * Reads in exactly the order writeToParcel writes: queryParam, type, current, then the list.
     * Reordering either side would shift every value into the wrong field.
     */
    protected Filter( Parcel in ) {
        this.queryParam = in.readString();
        this.type = in.readString();
        this.current = in.readString();
        this.filterItems = new ArrayList< FilterItem >();
        // Passing FilterItem's class loader lets readList rebuild the list elements.
        in.readList( this.filterItems, FilterItem.class.getClassLoader());
    }

    public static final Parcelable.Creator< Filter > CREATOR = new Parcelable.Creator< Filter >() {
        @Override
        public Filter createFromParcel( Parcel source ) { return new Filter( source ); }

        @Override
        public Filter[] newArray( int size ) { return new Filter[ size ]; }
    };
}
