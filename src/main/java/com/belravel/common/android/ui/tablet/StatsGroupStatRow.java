package com.belravel.common.android.ui.tablet;

public class StatsGroupStatRow {
}
