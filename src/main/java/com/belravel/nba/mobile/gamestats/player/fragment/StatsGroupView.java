package com.belravel.nba.mobile.gamestats.player.fragment;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belravel.common.android.ui.tablet.StatsGroupStatRow;
import com.belravel.common.android.util.tablet.SortStat;
import com.belravel.common.android.util.tablet.StatsGroups;
import com.belravel.nba.mobile.statistics.data.StatisticsPlayer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * A stats table: a header row from the header's first stat group, then one row per entry (a
 * player's number, name and position lead the row, as the stat type says). Rows carry a StatRow
 * tag with the player's id and, when clickable, go to the row click listener. A sortable table
 * sorts its rows by the selected column; tapping a header cell selects that column, or turns the
 * order round when it is selected already.
 */
public class StatsGroupView extends LinearLayout implements View.OnClickListener {

    /** The tag of a table row: the id of the player it shows, or null. */
    public static class StatRow {
        public final String tag;

        public StatRow(String tag) {
            this.tag = tag;
        }
    }

    private OnClickListener rowClickListener;
    private StatsGroupStatRow.StatType type;
    private StatsGroups header;
    private List<? extends StatsGroups> rows;
    private boolean clickable;
    private boolean sortable;
    private int selectedColumn;
    private boolean ascending;

    public StatsGroupView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public void setRowClickListener(OnClickListener listener) {
        rowClickListener = listener;
    }

    public void setData(StatsGroupStatRow.StatType type, StatsGroups header, List<? extends StatsGroups> rows,
                        boolean clickable, boolean sortable) {
        setData(type, header, rows, clickable, sortable, 0, true);
    }

    public void setData(StatsGroupStatRow.StatType type, StatsGroups header, List<? extends StatsGroups> rows,
                        boolean clickable, boolean sortable, int selectedColumn, boolean ascending) {
        this.type = type;
        this.header = header;
        this.rows = rows;
        this.clickable = clickable;
        this.sortable = sortable;
        this.selectedColumn = selectedColumn;
        this.ascending = ascending;
        build();
    }

    public int getSelectedColumn() {
        return selectedColumn;
    }

    public boolean isAscending() {
        return ascending;
    }

    private void build() {
        removeAllViews();
        List<StatsGroups> ordered = new ArrayList<StatsGroups>(rows);
        if (sortable) {
            Collections.sort(ordered, new Comparator<StatsGroups>() {
                @Override
                public int compare(StatsGroups a, StatsGroups b) {
                    int order = Double.compare(number(a), number(b));
                    return ascending ? order : -order;
                }
            });
        }
        StatsGroupStatRow headerRow = new StatsGroupStatRow(getContext());
        addLeadingCells(headerRow, null);
        List<SortStat> headerStats = header.isEmpty() ? new ArrayList<SortStat>() : header.get(0);
        for (int column = 0; column < headerStats.size(); column++) {
            TextView cell = addCell(headerRow, headerStats.get(column).value);
            cell.setTypeface(null, Typeface.BOLD);
            if (sortable) {
                cell.setTag(column);
                cell.setOnClickListener(this);
            }
        }
        addView(headerRow);
        for (StatsGroups entry : ordered) {
            StatsGroupStatRow row = new StatsGroupStatRow(getContext());
            addLeadingCells(row, entry);
            if (!entry.isEmpty()) {
                for (SortStat stat : entry.get(0)) {
                    addCell(row, stat.value);
                }
            }
            row.setTag(new StatRow(entry instanceof StatisticsPlayer ? ((StatisticsPlayer) entry).id : null));
            if (clickable) {
                row.setOnClickListener(rowClickListener);
            }
            addView(row);
        }
    }

    /** The selected column's value of an entry as a number; text and missing values count as 0. */
    private double number(StatsGroups entry) {
        if (entry.isEmpty() || entry.get(0).size() <= selectedColumn) {
            return 0;
        }
        try {
            return Double.parseDouble(entry.get(0).get(selectedColumn).value);
        } catch (NumberFormatException | NullPointerException e) {
            return 0;
        }
    }

    private void addLeadingCells(StatsGroupStatRow row, StatsGroups entry) {
        if (type == StatsGroupStatRow.StatType.SEASON) {
            return;
        }
        StatisticsPlayer player = entry instanceof StatisticsPlayer ? (StatisticsPlayer) entry : null;
        addCell(row, player != null ? player.number : "");
        addCell(row, player != null ? player.name : "");
        if (type == StatsGroupStatRow.StatType.NUMBER_POS) {
            addCell(row, player != null ? player.position : "");
        }
    }

    private TextView addCell(StatsGroupStatRow row, String text) {
        TextView cell = new TextView(getContext());
        cell.setText(text);
        cell.setGravity(Gravity.CENTER);
        row.addView(cell, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return cell;
    }

    @Override
    public void onClick(View headerCell) {
        int column = (Integer) headerCell.getTag();
        ascending = column == selectedColumn ? !ascending : false;
        selectedColumn = column;
        build();
    }
}
