package com.belravel.nba.mobile.statistics.team;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.belravel.common.android.util.tablet.SortStat;
import com.belravel.common.android.util.tablet.StatsGroups;
import com.belravel.nba.mobile.standings.data.Standing;

import java.util.List;

/**
 * Fills a ladder table: a bold header row from the header stats, then one row per team from its first
 * stats row, the app's own team in bold. Cells are added to the table inside the given layout (the
 * layout itself when it is a table).
 */
public class StandingsStatsTable {
    private final Context context;
    private final TableLayout table;

    public StandingsStatsTable(Context context, ViewGroup layout) {
        this.context = context;
        if (layout instanceof TableLayout) {
            table = (TableLayout) layout;
        } else {
            table = new TableLayout(context);
            layout.addView(table);
        }
        table.setStretchAllColumns(true);
    }

    public void populateData(StatsGroups.StatsGroup header, List<Standing> teams) {
        table.removeAllViews();
        addRow(header, true);
        for (Standing team : teams) {
            if (!team.isEmpty()) {
                addRow(team.get(0), team.is_client_team);
            }
        }
    }

    private void addRow(List<SortStat> stats, boolean bold) {
        TableRow row = new TableRow(context);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, context.getResources().getDisplayMetrics());
        for (SortStat stat : stats) {
            TextView cell = new TextView(context);
            cell.setText(stat.value);
            cell.setGravity(Gravity.CENTER);
            cell.setPadding(padding, padding, padding, padding);
            if (bold) {
                cell.setTypeface(null, Typeface.BOLD);
            }
            if (stat.pluralDesc != null) {
                cell.setContentDescription(stat.pluralDesc);
            }
            row.addView(cell);
        }
        table.addView(row);
    }
}
