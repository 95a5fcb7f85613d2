/*
 * Game stats card data with a single loader, the box score. dispatchLoaders needs initLoaders to
 * have created that loader first. The load callback parses the box score, sets the loaded flag and
 * notifies the listener once allLoaded reports true.
 */
package com.belravel.nba.mobile.gamestats.netball;

import android.app.Application;

import au.com.netball.R;

import com.belravel.common.android.fragment.DataSupportLoader;
import com.belravel.common.android.xml.Node;
import com.belravel.nba.mobile.gamestats.GameStatsCache;
import com.belravel.nba.mobile.gamestats.GameStatsCardData;
import com.belravel.nba.mobile.gamestats.boxscore.data.BoxScoreData;

public class NetballStatsCardData extends GameStatsCardData
{
	private int LOADING_TYPE_BOX = 3;
	
	private boolean boxLoaded;
	
	private DataSupportLoader boxScoreLoader;
	
	public NetballStatsCardData(String gameId, Application app, final GameStatsCache.GameStatsListener listener)
	{
		super(gameId, app, listener);
	}

	@Override
	protected void initLoaders()
	{
		boxScoreLoader = new DataSupportLoader(LOADING_TYPE_BOX, application)
        {
			@Override
			protected String getLoadingId()
			{
				return NetballStatsCardData.this.id;
			}

			@Override
			protected int getLoadingPath()
			{
				return R.string.LOADING_PATH_GAMESTATS_BOXSCORE;
			}
		};
	}

	@Override
	protected void dispatchLoaders()
	{
		// Only the XML callback does any work; the JSON and populate callbacks are left empty.
		boxScoreLoader.dispatchLoad(new DataSupportLoader.LoadFunctionWrapper()
        {	
			@Override
			public void loadCallback(Node root)
			{
				boxScoreData = new BoxScoreData(root, id);
				boxLoaded = true;
				
				if (allLoaded())
				{
					listener.onGameStatsLoaded(id, NetballStatsCardData.this);
				}
			}
			
			@Override
			public void loadJSONCallback(String result) {
				
			}
			
			@Override
			public void populateCallback() {
				
			}
		}, false);
	}

	@Override
	public boolean allLoaded()
	{
		return boxLoaded;
	}

	@Override
	public void refresh()
	{
		// The flag is cleared before reloading, so allLoaded stays false until the new box score
		// arrives and the listener is called again.
		boxLoaded = false;
		dispatchLoaders();
	}
}
