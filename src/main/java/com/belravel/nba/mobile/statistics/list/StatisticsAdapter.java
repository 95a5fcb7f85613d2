/*
 * Turns StatisticsRow items into list cells according to each row's type. Player rows become
 * StatGroupStatCell with a name and a number. PlayerHeader rows become StatGroupHeaderCell, linked
 * to the shared header listener and to the row's section. The view type is the enum ordinal, and
 * only Player rows are enabled.
 */
package com.belravel.nba.mobile.statistics.list;

import android.content.Context;
import android.view.View;

import au.com.netball.R;

import com.belravel.common.android.ui.ArrayListAdapter;
import com.belravel.common.android.ui.StatGroupHeaderCell;
import com.belravel.common.android.ui.StatGroupStatCell;

public class StatisticsAdapter extends ArrayListAdapter<StatisticsRow> 
{
	private boolean rowsAreClickable; 
	
	private StatGroupHeaderCell.StatsGroupHeaderCellListener listener;
	
	public StatisticsAdapter(Context context, StatGroupHeaderCell.StatsGroupHeaderCellListener listener, boolean rowsAreClickable) 
	{
		super(context);
		this.listener = listener;
		this.rowsAreClickable = rowsAreClickable;
	}

	@Override
	public int getViewTypeCount() {
		// There is one view type per enum constant, so the ordinal returned below always falls
		// between zero and the count minus one.
		return StatisticsRow.Type.values().length;
	}
	
	@Override
	public int getItemViewType(StatisticsRow item) {
		return item.type.ordinal();
	}
	
	@Override
	public boolean isEnabled(StatisticsRow item)
	{
		// Team rows, PlayerHeader rows and any other type are disabled, so only player rows can be
		// tapped.
		switch (item.type)
		{
		case Team:
			return false;
		case Player: 
			return  true;
		default:
			return false;
		}
	}
	
	@Override
	protected View getView(View v, StatisticsRow ghc, int position)  
	{
		switch (ghc.type)
		{
		case Team:
			return getTeamView(v, ghc);
		case Player: 
			return getPlayerView(v, ghc);
		case PlayerHeader:
			return getPlayerHeaderView(v, ghc);
		default:
			return v;
		}
	}
	
	private View getPlayerView(View v, StatisticsRow ghc) 
	{   
		StatGroupStatCell view = null;
        // The cast on reuse depends on getItemViewType keeping recycled views to the same row
        // type.
        if (v == null) 
        {
            view = new StatGroupStatCell(context);
        }
        else
        {
        	view = (StatGroupStatCell) v;
        }
        
        // The constructor flag chooses between a pressed-state background and a blank one.
        view.row_view.setBackgroundResource(rowsAreClickable ? R.drawable.list_item_state : R.drawable.list_item_blank);
        
        view.name.setText(ghc.player.name);
        view.name.setPadding(5,0,0,0);
        
        view.number.setText(ghc.player.number);
        view.number.setVisibility(View.VISIBLE);
		
        return view;
	}
	
	private View getPlayerHeaderView(View v, StatisticsRow ghc)
	{
		StatGroupHeaderCell view = null;
        if (v == null) 
        {
            view = new StatGroupHeaderCell(context);
        }
        else
        {
        	view = (StatGroupHeaderCell) v;
        }
        
        view.header.setText(ghc.section.heading);
        // The listener and the section are stored on the cell, so a header event can tell which
        // section it came from.
        view.listener = listener;
        view.object = ghc.section;
        
        return view;
	}
	
	private View getTeamView(View v, StatisticsRow ghc) 
	{   
		return v;
	}

}
