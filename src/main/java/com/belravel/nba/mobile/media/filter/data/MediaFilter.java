package com.belravel.nba.mobile.media.filter.data;

import com.belravel.common.android.model.Filter;
import com.belravel.common.android.xml.Node;

import java.util.Objects;

/**
 * A filter of the media filter feed: {@code <Filter Name="Team" QueryParameter="team"><Item Id="" Name=""/></Filter>}.
 * The values picked under its name are sent to the feed under its query parameter.
 */
public class MediaFilter extends Filter {
    public String name;
    public String queryParameter;

    public MediaFilter(Node node) {
        super(node);
        name = node.getAttributeWithName("Name");
        queryParameter = node.getAttributeWithName("QueryParameter");
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof MediaFilter && Objects.equals(name, ((MediaFilter) o).name)
                && Objects.equals(queryParameter, ((MediaFilter) o).queryParameter);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, queryParameter);
    }
}
