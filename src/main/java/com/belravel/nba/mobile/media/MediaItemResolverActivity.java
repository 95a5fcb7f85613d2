/*
 * Turns a media id from the launching intent into a playable item. onCreate builds the item URL
 * and starts a background fetch. onPostExecute hands any parsed item to
 * MediaActivity.playMediaItem and finishes. A static finishedTask flag, reset in each onCreate,
 * lets onResume close the activity if it comes back to the front after the fetch has completed.
 */
package com.belravel.nba.mobile.media;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;

import au.com.netball.R;

import com.belravel.common.android.model.MediaItem;
import com.belravel.common.android.network.Connection;
import com.belravel.common.android.network.ConnectionFactory;
import com.belravel.common.android.util.DLog;
import com.belravel.common.android.xml.NodeFactory;
import com.belravel.nba.mobile.media.data.MediaData;

/**
 * An activity with no content View. It is responsible for resolving media items and playing them
 */
public class MediaItemResolverActivity extends Activity {
	private String id;

	public static final String EXTRA_MEDIA_ID = "Media Item Resolver Media Id";
	private static boolean finishedTask;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		finishedTask = false;

		Intent in = getIntent();
		// Without the id extra there is nothing to resolve, so the activity closes at once.
		if (in.hasExtra(EXTRA_MEDIA_ID)) {
			id = in.getStringExtra(EXTRA_MEDIA_ID);

			// For id 42 the request goes to the base_url resource followed by /Media/Item/42.
			String urlStr = getResources().getString(R.string.base_url) + "/Media/Item/" + id;
			new GetMediaItemTask().execute(urlStr);
		}

		else
			finish();
	}  
	
	@Override
	public void onResume()
	{
		super.onResume();
		
		if(finishedTask)
			finish();
	}

	class GetMediaItemTask extends AsyncTask<String, Integer, MediaItem> {

		@Override
		protected MediaItem doInBackground(String... urlStr) {
			DLog.v("MEDIA_ITEM", "in doInBackground with url " + urlStr[0]);
			Connection con = ConnectionFactory.getConnection(urlStr[0],ConnectionFactory.RequestMethod.GET,null,null, null,true,  true,  false);
			// Any status other than 200, or a null body, yields null, which onPostExecute treats
			// as nothing to play.
			if (con.code != 200 || con.data == null) return null;

			// Takes the first item of the first group; if either is missing, yields null.
			try {
				return new MediaData(NodeFactory.nodeFromBytes(con.data)).get(0).get(0);
			} catch (IndexOutOfBoundsException e) {
				return null;
			}
		}

		@Override
		protected void onPostExecute(MediaItem item) {
			// The flag is set on both outcomes before finishing, so a later onResume also closes
			// the activity.
			if (item == null) {
				finishedTask = true;
				finish();
			} 
			
			else {
				finishedTask = true;
				MediaActivity.playMediaItem(MediaItemResolverActivity.this, item, null);
				finish();
			}
		}

	}

}
