/*
 * Orders schedule rows by a time-like string stored under a fixed key, converted to a Double by
 * the client config so that times compare as numbers.
 */
package app.garremex.compose;

import java.util.Comparator;
import java.util.Map;

import xyz.bellalor.maxwell.feature.schedule.domain.persistence.GarreMexParcel;

import config.ClientConfig;
import comparison.NullSafeComparator;

public final class TimeDataComparator implements Comparator {
    public final String key;
    public final ClientConfig clientConfig;

    public TimeDataComparator(String str, ClientConfig clientConfig) {
        this.key = str;
        this.clientConfig = clientConfig;
    }

    // Descending: the second row's value is compared against the first
    @Override
    public final int compare(Object p1, Object p2) {
        GarreMexParcel.RowsResponse row2 = (GarreMexParcel.RowsResponse) p2;
        Map<String, String> data = row2 != null ? row2.getData() : null;
        String timeStr2 = data != null ? data.get(key) : null;
        
        ClientConfig config = this.clientConfig;
        // A missing time is parsed as "00:00", so such rows rank as midnight rather than as null.
        // Without a config every row yields 0.0, so the order no longer depends on the data.
        Double val2 = config != null ? config.parseValue(timeStr2 != null ? timeStr2 : "00:00") : 0.0d;

        GarreMexParcel.RowsResponse row1 = (GarreMexParcel.RowsResponse) p1;
        Map<String, String> data1 = row1 != null ? row1.getData() : null;
        String timeStr1 = data1 != null ? data1.get(key) : null;

        ClientConfig config2 = this.clientConfig;
        // The first row gets the same defaulting, which keeps both values on one scale.
        return NullSafeComparator.compare(val2, config2 != null ? config2.parseValue(timeStr1 != null ? timeStr1 : "00:00") : 0.0d);
    }
}
