/*
 * Orders schedule rows by one numeric column whose key comes from a key-value parcel. Each row's
 * string value is read from its data map and converted through the client config. Both rows go
 * through the same lookup and parse, and the two results meet in NullSafeComparator.
 */
package app.garremex.compose;

import com.lormeria.maxwell.core.domain.persistence.KeyValuePairResponseParcel;

import java.util.Comparator;
import java.util.Map;

import xyz.bellalor.maxwell.feature.schedule.domain.persistence.GarreMexParcel;

import config.ClientConfig;
import comparison.NullSafeComparator;

public final class KeyedValueComparator implements Comparator {
    /**
     * Supplies the column key through getKey(), which is only called for a row that has a data
     * map.
     */
    public final KeyValuePairResponseParcel keyValue;
    public final ClientConfig clientConfig;

    public KeyedValueComparator(KeyValuePairResponseParcel keyValuePairResponseParcel, ClientConfig clientConfig) {
        this.keyValue = keyValuePairResponseParcel;
        this.clientConfig = clientConfig;
    }

    // Descending: the second row's value is compared against the first
    @Override
    public final int compare(Object p1, Object p2) {
        GarreMexParcel.RowsResponse row2 = (GarreMexParcel.RowsResponse) p2;
        Double doubleValue = null;
        Map<String, String> data = row2 != null ? row2.getData() : null;
        String valueStr = data != null ? data.get(this.keyValue.getKey()) : null;
        // A missing row, map or entry gives null, and NullSafeComparator decides how that ranks. A
        // present value with no config becomes 0.0 rather than null.
        Double val2 = valueStr != null ? this.clientConfig != null ? this.clientConfig.parseValue(valueStr) : 0.0d : null;

        GarreMexParcel.RowsResponse row1 = (GarreMexParcel.RowsResponse) p1;
        Map<String, String> data1 = row1 != null ? row1.getData() : null;
        String valueStr1 = data1 != null ? data1.get(this.keyValue.getKey()) : null;
        if (valueStr1 != null) {
            ClientConfig config = this.clientConfig;
            if (config != null) {
                doubleValue = config.parseValue(valueStr1);
            } else {
                doubleValue = 0.0d;
            }
        }

        return NullSafeComparator.compare(val2, doubleValue);
    }
}
