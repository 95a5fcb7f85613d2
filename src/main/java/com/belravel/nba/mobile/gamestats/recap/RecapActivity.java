/*
 * Shows a single game's recap: once the parent activity has loaded data, loadWithNode builds a
 * RecapData, and populate fills the headline, story, date, link, photo count, three star entries,
 * the video button and a header image, or shows an overlay when no recap is available. Clicks on
 * the share button, video button and image open the share popup or MediaActivity. The share popup
 * calls back into the four share methods, which all read dataRecap.social. Each share records an
 * analytics event keyed by the game id. A tweet's completion is confirmed in onActivityResult,
 * which also reports loyalty actions.
 */
package com.belravel.nba.mobile.gamestats.recap;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import au.com.netball.R;

import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.twitter.sdk.android.tweetcomposer.TweetComposer;
import com.belravel.common.android.analytics.AnalyticsManager;
import com.belravel.common.android.model.MediaItem;
import com.belravel.common.android.social.twitter.Shareable;
import com.belravel.common.android.util.ImageCache;
import com.belravel.common.android.util.ImageFormatter;
import com.belravel.common.android.util.Popup;
import com.belravel.common.android.util.config.BaseConfig;
import com.belravel.common.android.xml.Node;
import com.belravel.nba.mobile.gamestats.GameStatsActivity;
import com.belravel.nba.mobile.media.MediaActivity;
import com.belravel.nba.mobile.rewards.LoyaltyManager;
import com.belravel.nba.mobile.util.config.Config;

import java.net.MalformedURLException;
import java.net.URL;

public class RecapActivity extends GameStatsActivity implements Shareable{
	/**
	 * Request code that lets onActivityResult tell the tweet composer's result apart from other
	 * activity results.
	 */
	private static final int TWEET_COMPOSER_REQUEST_CODE = 100; // This code can be any number.

	private ImageView recapImage;
	private Button buttonVideoRecap;
	private View imageLayout;

	private View buttonShare;
	/**
	 * Base text size in dip for every recap text view. It is public static, so it is shared by all
	 * instances and can be set from outside. The headline uses this value plus 16, so a base of 14
	 * gives a 30 dip title.
	 */
	public static int ARTICLE_TEXT_SIZE = -1;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		super.populateTitlebar();
	}

	@Override
	protected void populateTitlebar()
	{
		super.populateTitlebar();
		
		// The returned view is kept so onClick can tell a share tap from other titlebar clicks.
		buttonShare = titlebar.setRightIconButton(R.drawable.icon_share_android, this, BaseConfig.RESOURCE_VERSION);
		
		View titlebarButtonLabel = buttonShare.findViewById(R.id.view_button_titlebar_icon);
		titlebarButtonLabel.setContentDescription(getString(R.string.acc_titlebar_button_share));
	}
	
	@Override
	protected void populateViews()
	{
		super.populateViews();

		// The layout is set here, after the parent's populateViews, so the lookups below resolve
		// against the recap layout.
		setContentView(R.layout.recap_activity);
		buttonVideoRecap = (Button)findViewById(R.id.button_video_recap);
		buttonVideoRecap.setOnClickListener(this);
		
		imageLayout = findViewById(R.id.recap_image_layout);
		recapImage = (ImageView)imageLayout.findViewById(R.id.recap_image);
		recapImage.setOnClickListener(this);

	}

	@Override
	protected GameStatsActivityType getType()
	{
		return GameStatsActivityType.RECAP;
	}

	@Override
	protected void loadWithNode(Node n) {
		// Parses the loaded node for the current game; populate reads only this object.
		dataRecap = new RecapData(n, gameId);
	}

	protected void populate()
	{
		/*
		 * Take care of common stuff first
		 */
		super.populate();

		// With a recap, the overlay is hidden and every field is filled; without one, only the
		// overlay and its message are shown.
		if(dataRecap.available == true)
		{
			overlayView.setVisibility(View.GONE);
			format.formatTextView(this,R.id.recap_stars_label, getStarsLabel(Config.APP_ID))
					.setTextSize(
							TypedValue.COMPLEX_UNIT_DIP,
							ARTICLE_TEXT_SIZE
					);
			
			format.formatTextView(this, R.id.recap_content, dataRecap.story)
			.setTextSize(TypedValue.COMPLEX_UNIT_DIP, ARTICLE_TEXT_SIZE);
			
			format.formatTextView(this,
					R.id.recap_date,
					dataRecap.time)
			.setTextSize(TypedValue.COMPLEX_UNIT_DIP, ARTICLE_TEXT_SIZE);

			// The separator dot between date and link appears only when both strings are
			// non-empty, so a missing date or link leaves no stray dot.
			int timeVisibility;

			if(dataRecap.time.length() > 0 && dataRecap.socialUrl.length() > 0)
				timeVisibility = View.VISIBLE;
			else timeVisibility = View.GONE;
			
			format.setViewVisibility(this, R.id.roster_position_dot, timeVisibility);
			
			format.formatTextView(this,R.id.recap_title, dataRecap.headline)
			.setTextSize(TypedValue.COMPLEX_UNIT_DIP, ARTICLE_TEXT_SIZE + 16);
			
			format.formatTextView(this,R.id.recap_link, dataRecap.socialUrl)
			.setTextSize(TypedValue.COMPLEX_UNIT_DIP, ARTICLE_TEXT_SIZE);
			
			// The photo count appears only for a non-empty gallery id, e.g. a galleryCount of 12
			// reads "12 photos". This is the same test that makes the image open the gallery in
			// onClick.
			if (dataRecap.galleryId != null && dataRecap.galleryId.length() > 0){
				format.formatTextView(this, R.id.recap_photo_count, (dataRecap.galleryCount + " photos"))
				.setTextSize(TypedValue.COMPLEX_UNIT_DIP, ARTICLE_TEXT_SIZE);
			}
			
			format.formatTextView(this, R.id.recap_start_1_name, dataRecap.firstStarName)
			.setTextSize(TypedValue.COMPLEX_UNIT_DIP, ARTICLE_TEXT_SIZE);
			
			format.formatTextView(this, R.id.recap_start_1_description, dataRecap.firstStarDescription)
			.setTextSize(TypedValue.COMPLEX_UNIT_DIP, ARTICLE_TEXT_SIZE);
			
			format.formatTextView(this, R.id.recap_start_2_name, dataRecap.secondStarName)
			.setTextSize(TypedValue.COMPLEX_UNIT_DIP, ARTICLE_TEXT_SIZE);
			
			format.formatTextView(this, R.id.recap_start_2_description, dataRecap.secondStarDescription)
			.setTextSize(TypedValue.COMPLEX_UNIT_DIP, ARTICLE_TEXT_SIZE);
			
			format.formatTextView(this, R.id.recap_start_3_name, dataRecap.thirdStarName)
			.setTextSize(TypedValue.COMPLEX_UNIT_DIP, ARTICLE_TEXT_SIZE);
			
			format.formatTextView(this, R.id.recap_start_3_description, dataRecap.thirdStarDescription)
			.setTextSize(TypedValue.COMPLEX_UNIT_DIP, ARTICLE_TEXT_SIZE);
			
			// The button and its icon share the video recap's availability flag so they always
			// appear or hide together.
			buttonVideoRecap.setVisibility(dataRecap.videoRecap.available ? View.VISIBLE : View.GONE);
			findViewById(R.id.button_video_recap_icon).setVisibility(dataRecap.videoRecap.available ? View.VISIBLE : View.GONE);

			findViewById(R.id.media_three_stars_layout_1).setVisibility(View.VISIBLE);
			findViewById(R.id.media_three_stars_layout_2).setVisibility(View.VISIBLE);
			findViewById(R.id.media_three_stars_layout_3).setVisibility(View.VISIBLE);

			// A cached bitmap is shown at once. Otherwise the image area stays hidden until the
			// download callback, posted through mainHandler, fits the bitmap to full width and
			// reveals it.
			if(ImageCache.containsImageForUrl(dataRecap.imageUrl))
			{
				Bitmap bitmap = ImageCache.cachedImageForUrl(dataRecap.imageUrl);
				format.formatImageView(recapImage, bitmap);
				imageLayout.setVisibility(View.VISIBLE);
			}
			else
			{
				imageLayout.setVisibility(View.GONE);
				ImageCache.retreiveImage(mainHandler, dataRecap.imageUrl, new ImageCache.ImageCacheListener(){
					@Override
					public void onImageRetreived(String urlString,Bitmap bitmap,Object cookie) {
						ImageFormatter.setFullWidthImage(bitmap, recapImage, RecapActivity.this);
						
						imageLayout.setVisibility(View.VISIBLE);
					}
				},null);
			}
			
			
		}
		else
		{
			overlayView.setVisibility(View.VISIBLE);

			overlayLabel.setText(R.string.text_recap_not_available);

			// INVISIBLE rather than GONE, so the star rows keep their space behind the overlay.
			findViewById(R.id.media_three_stars_layout_1).setVisibility(View.INVISIBLE);
			findViewById(R.id.media_three_stars_layout_2).setVisibility(View.INVISIBLE);
			findViewById(R.id.media_three_stars_layout_3).setVisibility(View.INVISIBLE);
		}
		
		// Runs in both branches, so the titlebar buttons are enabled whether or not a recap
		// exists.
		enableTitlebarButtons();
		
	}
	
	/**
	 * Returns a sponsor label for one specific app id and an empty string for every other app,
	 * which leaves the label blank.
	 */
	private String getStarsLabel(String appId) {
		if (appId.equals("NHL_DET")){
			return "Three Stars powered by RAM";
		}
		else{
			return "";
		}
	}

	@Override
	public void onClick(View v) {
		// Share needs loaded data, since every share method reads dataRecap.social.
		if (v.equals(buttonShare) && dataRecap != null)
		{
			Popup.sharePopup(this, this);
		}
		else if(v.equals(buttonVideoRecap)){
			MediaItem m = new MediaItem(dataRecap.videoRecap);

			MediaActivity.playMediaItem(
					this,
					m,
					this.getResources().getString(R.string.analytics_res_major_game_highlights));
		}
		else if (v.equals(recapImage) && dataRecap.galleryId != null && dataRecap.galleryId.length() > 0){
			MediaItem item = new MediaItem(dataRecap.galleryId, MediaItem.Type.PHOTOS);
			item.social = dataRecap.social;
			MediaActivity.playMediaItem(this, item, this.getResources().getString(R.string.analytics_res_major_photo_thumbs));
		}

		// Called after every branch, so the parent still handles its own views, such as the
		// titlebar's other buttons.
		super.onClick(v);
	}

	@Override
	public void shareInEmail()
	{
        String event = this.getResources().getString(R.string.analytics_event_minor_email_share);
		AnalyticsManager.registerEvent(getAnalyticsMajorString(),
                getAnalyticsMinorString(),
                event);
		Intent email = new Intent(Intent.ACTION_SEND);
		email.setType("plain/text");
		email.putExtra(Intent.EXTRA_EMAIL, "");
		email.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.recap_email_share_subject));
		// Email and SMS bodies both use the social text, a space, then the social URL.
		email.putExtra(Intent.EXTRA_TEXT, dataRecap.social.text + " " + dataRecap.social.url);
		startActivity(Intent.createChooser(email, "Send email via"));
	}

	@Override
	public void shareInTextMessage()
	{
        String event = this.getResources().getString(R.string.analytics_event_minor_sms_share);
		AnalyticsManager.registerEvent(getAnalyticsMajorString(),
                getAnalyticsMinorString(),
                event);
		// ACTION_VIEW with the SMS MIME type opens a messaging app with the body prefilled and an
		// empty recipient.
		Intent sms = new Intent(Intent.ACTION_VIEW);
		sms.putExtra("address", "");
		sms.putExtra("sms_body", dataRecap.social.text + " " + dataRecap.social.url);
		sms.setType("vnd.android-dir/mms-sms");
		startActivity(sms);
	}

	@Override
	public void shareOnFacebook()
	{
		String event = this.getResources().getString(R.string.analytics_event_minor_facebook_submit);
		AnalyticsManager.registerEvent(getAnalyticsMajorString(),
				getAnalyticsMinorString(),
				event);
		Resources resources = getResources();

		String imageUrl = dataRecap.imageUrl;
		if(imageUrl == null || imageUrl.length() == 0)
		{
			imageUrl = resources.getString(R.string.facebook_url_default_image);
		}

		// The dialog opens only if link sharing is supported. Otherwise nothing is shown, though
		// the analytics event above is already recorded.
		if (ShareDialog.canShow(ShareLinkContent.class)) {
			ShareLinkContent linkContent = new ShareLinkContent.Builder()
					.setQuote(dataRecap.social.facebook)
					.setContentUrl(Uri.parse(dataRecap.social.url))
					.build();

			shareDialog.show(linkContent);
		}
	}

	@Override
	public void shareOnTwitter()
	{
        String event = this.getResources().getString(R.string.analytics_event_minor_tweet_submit);
		AnalyticsManager.registerEvent(getAnalyticsMajorString(), getAnalyticsMinorString(), event);

		TweetComposer.Builder builder = new TweetComposer.Builder(this)
				.text(dataRecap.social.twitter);

		// A malformed URL is ignored, so the tweet is composed with its text only.
		try{
			builder.url(new URL(dataRecap.social.url));
		}catch(MalformedURLException e){}

		// Started for a result so onActivityResult can learn whether the tweet was actually sent.
		startActivityForResult(builder.createIntent(), TWEET_COMPOSER_REQUEST_CODE);
	}

	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only the tweet composer's result is handled here. On RESULT_OK it records the tweet
		// event and reports both a TWEET and a SHARE_CONTENT loyalty action; a cancelled tweet
		// reports nothing.
		if (requestCode == TWEET_COMPOSER_REQUEST_CODE) {
			if (resultCode == RESULT_OK) {
				AnalyticsManager.registerEvent(getAnalyticsMajorString(), getAnalyticsMinorString(), getResources().getString(R.string.analytics_event_minor_tweet_submit));
				LoyaltyManager.reportAction(this, new LoyaltyManager.UserAction(LoyaltyManager.UserActionType.TWEET));
				LoyaltyManager.reportAction(this, new LoyaltyManager.UserAction(LoyaltyManager.UserActionType.SHARE_CONTENT));
			}
		}
	}

	@Override
	public String getAnalyticsMinorString()
	{
		// Analytics events are keyed by game id, so each recap's shares are counted per game.
		return gameId;
	}

	protected int getAnalyticsMajorResource()
	{
		return R.string.analytics_res_major_gt_recap;
	}

	protected boolean usesRefreshButton()
	{
		return false;
	}

	@Override
	protected int getLoadingPath()
	{
		return R.string.LOADING_PATH_GAMESTATS_RECAP;
	}
}
