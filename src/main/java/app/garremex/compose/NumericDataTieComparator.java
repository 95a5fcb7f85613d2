/*
 * Orders schedule rows by the number stored under a fixed key in each row's data map, with
 * NumericParser converting the string to a Double.
 */
package app.garremex.compose;

import java.util.Comparator;
import java.util.Map;

import xyz.bellalor.maxwell.feature.schedule.domain.persistence.GarreMexParcel;

import parsing.NumericParser;
import comparison.NullSafeComparator;

public final class NumericDataTieComparator implements Comparator {
    public final String key;

    public NumericDataTieComparator(String str) {
        this.key = str;
    }

    // Descending: the second row's value is compared against the first
    @Override
    public final int compare(Object p1, Object p2) {
        GarreMexParcel.RowsResponse row2 = (GarreMexParcel.RowsResponse) p2;
        Map<String, String> data = row2 != null ? row2.getData() : null;
        // A null row, a null map and a missing key all hand null to the parser, so none of them is
        // treated differently.
        Double val2 = NumericParser.parseDouble(data != null ? data.get(key) : null);
        GarreMexParcel.RowsResponse row1 = (GarreMexParcel.RowsResponse) p1;
        Map<String, String> data1 = row1 != null ? row1.getData() : null;
        return NullSafeComparator.compare(val2, NumericParser.parseDouble(data1 != null ? data1.get(key) : null));
    }
}
