/*
 * Renders schedule rows for a list: section headers, plus game rows whose layout depends on the
 * app configuration (one NCAA layout, otherwise a final or a scheduled layout). Logos come either
 * from ThumbnailCache, which is given the stored handler and listener so a later download can
 * report back, or from Picasso. Each game row is tagged with its game id, while ticket buttons are
 * tagged with the ScheduleGame itself. The adapter acts as its own click listener and opens
 * WebActivity for ticket links. View types are row-type ordinals, and the type count is the number
 * of ScheduleRow.Type values.
 */
package com.belravel.nba.mobile.gamestats.schedule.list;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import au.com.netball.R;

import com.squareup.picasso.Picasso;
import com.belravel.common.android.ui.ArrayListAdapter;
import com.belravel.common.android.ui.fonts.FontButton;
import com.belravel.common.android.util.ImageCache;
import com.belravel.common.android.util.ThumbnailCache;
import com.belravel.common.integration.util.URLResolver;
import com.belravel.nba.mobile.gamestats.schedule.data.ScheduleGame;
import com.belravel.nba.mobile.util.LogoFactory;
import com.belravel.nba.mobile.util.config.Config;
import com.belravel.nba.mobile.util.urlresolver.YCUrlResolver;
import com.belravel.nba.mobile.web.WebActivity;

import java.util.ArrayList;
import java.util.Locale;

public class ScheduleListAdapter extends ArrayListAdapter<ScheduleRow> implements View.OnClickListener
{

    /**
     * The handler and listener are passed to every ThumbnailCache.retreiveImage call, and context
     * is used to start activities from button clicks.
     */
    private Handler handler;
    private Context context;
    private ImageCache.ImageCacheListener listener;
    public ScheduleListAdapter( Context context, ArrayList<ScheduleRow> rows, Handler handler, ImageCache.ImageCacheListener listener )
    {
    	super(context, rows);
    	this.handler = handler;
        this.context = context;
        this.listener = listener;
    }
    
    /**
     * Only retreiveImage calls made after this point receive the new listener; downloads already
     * requested keep the old one.
     */
    public void setImageCacheListener(ImageCache.ImageCacheListener listener){
    	this.listener = listener;
    }
    
    /**
     * Dispatches on row type, so NCAA builds use one layout for both final and scheduled games.
     * Any row type without a case here yields null.
     */
    @Override
    protected View getView(View convertView, ScheduleRow dao, int position) {
        switch (dao.type){
            case SECTION: return getHeaderView(convertView, dao);
            case GAME_FINAL:
                if(Config.isNCAAApp()) {
                    return getNCAAScheduleView(convertView, dao);
                } else {
                    return getFinalView(convertView, dao);
                }
            case GAME_SCHEDULED:
                if(Config.isNCAAApp()) {
                    return getNCAAScheduleView(convertView, dao);
                } else {
                    return getScheduledView(convertView, dao);
                }
        }
        return null;
    }

    /**
     * A recycled convertView is reused as it is, and only the heading text is rebound.
     */
    private View getHeaderView(View convertView, ScheduleRow dao) {
        if( convertView == null ) {
            convertView = inflate.inflate(R.layout.header_in_page, null);
        }
        this.format.formatTextView(convertView, R.id.header_in_page_text, dao.section.heading);
        return convertView;
    }
    
    /**
     * Rows with no game, games whose box score is disabled, and bye games are not selectable. The
     * checks run left to right, so item.game is confirmed non-null before its fields are read.
     */
    @Override
    public boolean isEnabled(ScheduleRow item)
    {
		return item != null && item.game != null && item.game.disable_boxscore == false && !item.game.type.equals(ScheduleGame.Type.BYE);
    }
    
    /**
     * Scheduled games show "TBA" or the formatted time in the score/time slot. Every other type
     * shows the raw result string. The sport slot actually holds the formatted date.
     */
    private View getNCAAScheduleView (View convertView, ScheduleRow dao)
    {
    	if (convertView == null)
    	{
    		convertView = inflate.inflate(R.layout.ncaa_schedule_item_view, null);
    	}
    	
		format.formatTextView(convertView, R.id.ncaa_schedule_item_location, dao.game.venue);
		format.formatTextView(convertView, R.id.ncaa_schedule_item_opponent, dao.game.opponent);
		format.formatTextView(convertView, R.id.ncaa_schedule_item_sport, dao.game.date_formatted);

		if( dao.game.type == ScheduleGame.Type.SCHEDULED )
		{
			if( dao.game.isTBA )
			{
				format.formatTextView(convertView, R.id.ncaa_schedule_item_score_time, "TBA");
   	    	}
			else
			{
   	    		format.formatTextView(convertView, R.id.ncaa_schedule_item_score_time, dao.game.time_formatted);
			}
        }
        else
        {
            format.formatTextView(convertView, R.id.ncaa_schedule_item_score_time, dao.game.result);
		}
		
    	// An empty or null URL hides the logo entirely. A cached image is shown at once. Otherwise
    	// the view is made INVISIBLE, which keeps its space, while the image is fetched with the
    	// game passed along to the listener.
    	if ("".equals(dao.game.opponentLogoUrl) || dao.game.opponentLogoUrl == null)
    	{
        	format.setViewVisibility(convertView, R.id.ncaa_schedule_item_logo, ImageView.GONE);
    	}
    	else if (ThumbnailCache.containsImageForUrl(dao.game.opponentLogoUrl))
    	{
    		format.formatImageView(convertView, R.id.ncaa_schedule_item_logo, ThumbnailCache.cachedImageForUrl(dao.game.opponentLogoUrl));
    	}
    	else 
    	{
        	format.setViewVisibility(convertView, R.id.ncaa_schedule_item_logo, ImageView.INVISIBLE);
    		ThumbnailCache.retreiveImage(handler, dao.game.opponentLogoUrl, listener, dao.game);
    	}
		
        // Visibility is set in both branches because recycled rows may carry the state of an
        // earlier game. The tag gives onClick the game whose link to open.
        FontButton ticketsBtn = ((FontButton)convertView.findViewById(R.id.tickets_button));
		if (dao.game.has_tickets_link)
		{
			ticketsBtn.setText(dao.game.tickets_label);
			ticketsBtn.setOnClickListener(this);
			ticketsBtn.setTag(dao.game);
			ticketsBtn.setVisibility(View.VISIBLE);
		}
		else {
			ticketsBtn.setVisibility(View.GONE);
		}
		
    	// The row tag is the id string, so onClick's instanceof check only reacts to buttons
    	// tagged with a ScheduleGame.
    	convertView.setTag(dao.game.id);
    	
    	return convertView;
    	
    }

    /**
     * Works out names, scores and logos for the left and right sides, then binds them. The side
     * each team lands on depends on the app configuration and on game.home.
     */
    private View getFinalView(View convertView, ScheduleRow dao) {
        if( convertView == null ) {
            convertView = inflate.inflate(R.layout.schedule_item_view_final, null);
        }

        String homeTeamName, homeTeamScore, homeTeamLogoURL;
        String awayTeamName, awayTeamScore, awayTeamLogoURL;
        String homeTeamDisplayName;

        String tempName, tempScore, tempLogoURL;

        // Trace for game.home true: names start as home=opponent and away=team, scores start
        // crossed, and the swap below leaves left=team with game.homeScore and right=opponent with
        // game.awayScore. With home false the left side is the opponent. In both cases the left
        // side pairs with game.homeScore.
        if(Config.isAFLApp() || Config.isNetballApp()){

            if(dao.game.home){
                homeTeamName = dao.game.opponent.toUpperCase();
                homeTeamLogoURL = LogoFactory.logoUrl(dao.game.opponentTriCode, LogoFactory.BackgroundType.LIGHT);
                awayTeamName = dao.team.name.toUpperCase();
                awayTeamLogoURL = LogoFactory.logoUrl(dao.team.triCode, LogoFactory.BackgroundType.LIGHT);
            } else {
                homeTeamName = dao.team.name.toUpperCase();
                homeTeamLogoURL = LogoFactory.logoUrl(dao.team.triCode, LogoFactory.BackgroundType.LIGHT);
                awayTeamName = dao.game.opponent.toUpperCase();
                awayTeamLogoURL = LogoFactory.logoUrl(dao.game.opponentTriCode, LogoFactory.BackgroundType.LIGHT);
            }

            // Every path here leaves the names and logos as they were set above; only
            // homeTeamDisplayName is carried into the swap.
            if(dao.game.type.equals(ScheduleGame.Type.BYE) || Config.isNetballApp()) {
                homeTeamDisplayName = homeTeamName;
            } else {

                if (!dao.game.home) {
                    awayTeamName = dao.game.opponent.toUpperCase();
                    awayTeamLogoURL = LogoFactory.logoUrl(dao.game.opponentTriCode, LogoFactory.BackgroundType.LIGHT);
                }

                homeTeamDisplayName = homeTeamName;
            }

            // Scores are assigned crossed on purpose; the three-way swap that follows pairs each
            // name with the correct score.
            homeTeamScore = dao.game.awayScore;
            awayTeamScore = dao.game.homeScore;

            tempName = homeTeamDisplayName;
            tempScore = homeTeamScore;
            tempLogoURL = homeTeamLogoURL;

            homeTeamName = awayTeamName;
            homeTeamScore = awayTeamScore;
            homeTeamLogoURL = awayTeamLogoURL;

            awayTeamName = tempName;
            awayTeamScore = tempScore;
            awayTeamLogoURL = tempLogoURL;

        } else {
            // With no swap (non-NRL builds), game.home true puts the opponent on the left with
            // game.awayScore, and the "@" divider then reads as left at right.
            if(dao.game.home){
                homeTeamName = dao.game.opponent;
                homeTeamLogoURL = LogoFactory.logoUrl(dao.game.opponentTriCode, LogoFactory.BackgroundType.LIGHT);
                awayTeamName = dao.team.name;
                awayTeamLogoURL = LogoFactory.logoUrl(dao.team.triCode, LogoFactory.BackgroundType.LIGHT);
            } else {
                homeTeamName =  dao.team.name;
                homeTeamLogoURL = LogoFactory.logoUrl(dao.team.triCode, LogoFactory.BackgroundType.LIGHT);
                awayTeamName = dao.game.opponent;
                awayTeamLogoURL = LogoFactory.logoUrl(dao.game.opponentTriCode, LogoFactory.BackgroundType.LIGHT);
            }

            homeTeamScore = dao.game.awayScore;
            awayTeamScore = dao.game.homeScore;

            // NRL swaps the sides, so game.home true puts the team on the left with
            // game.homeScore, and the divider is "v".
            if(Config.isNRLApp()){

                tempName = homeTeamName;
                tempScore = homeTeamScore;
                tempLogoURL = homeTeamLogoURL;

                homeTeamName = awayTeamName;
                homeTeamScore = awayTeamScore;
                homeTeamLogoURL = awayTeamLogoURL;

                awayTeamName = tempName;
                awayTeamScore = tempScore;
                awayTeamLogoURL = tempLogoURL;

            }
        }

        format.formatTextView(convertView, R.id.schedule_item_left_team, homeTeamName);
        format.formatTextView(convertView, R.id.schedule_item_right_team, awayTeamName);
        format.formatTextView(convertView, R.id.schedule_item_left_team_record, homeTeamScore);
        format.formatTextView(convertView, R.id.schedule_item_right_team_record, awayTeamScore);
        format.formatTextView(convertView, R.id.schedule_item_left_time, dao.game.date_formatted);
        format.formatTextView(convertView, R.id.schedule_item_right_time, dao.game.gameStateString);

        // AFL and Netball also end up with "v", because the text is overwritten further down.
        if(Config.isNRLApp() || Config.isNBLApp()){
            format.formatTextView(convertView, R.id.schedule_item_logo_divider, "v");
        } else {
            format.formatTextView(convertView, R.id.schedule_item_logo_divider, "@");
        }

        // The text size is reapplied on every bind, guarded in case the layout has no divider
        // view.
        TextView logoSeparator = ((TextView)convertView.findViewById(R.id.schedule_item_logo_divider));
        if( logoSeparator != null) {
            logoSeparator.setTextSize(TypedValue.COMPLEX_UNIT_SP, 32);
        }

        ImageView rightLogo = (ImageView)convertView.findViewById(R.id.schedule_item_logo_right);
        ImageView leftLogo = (ImageView)convertView.findViewById(R.id.schedule_item_logo_left);

        if( rightLogo != null && leftLogo != null ) {
            // Picasso is used only when both URLs are non-empty; otherwise neither logo is loaded.
            if (!TextUtils.isEmpty(homeTeamLogoURL) && !TextUtils.isEmpty(awayTeamLogoURL)) {

                Picasso.get().load(awayTeamLogoURL).into(rightLogo);
                Picasso.get().load(homeTeamLogoURL).into(leftLogo);
            }
        }

        convertView.setTag(dao.game.id);

        // This replaces the "@" set above, so AFL and Netball always show "v".
        if(Config.isAFLApp() || Config.isNetballApp()){
            TextView vsTextView = ((TextView)convertView.findViewById(R.id.schedule_item_logo_divider));
            vsTextView.setText("v");
        }

        return convertView;
    }

    /**
     * Walks the view tree depth first, clearing ImageView drawables and TextView text. The
     * ViewGroup check comes first, so nested containers are recursed into rather than skipped.
     */
    private void emptyViewGroup ( ViewGroup  viewGroup )
    {
    	for( int n = 0; n < viewGroup.getChildCount(); n++ )
    	{
    		View childView = viewGroup.getChildAt(n);
    		if (childView instanceof ViewGroup)
    		{
    			emptyViewGroup((ViewGroup)childView);
    		}
    		else if (childView instanceof ImageView)
    		{
				((ImageView)childView).setImageDrawable(null);
    		}
    		else if (childView instanceof TextView)
    		{
				((TextView)childView).setText("");
    		}
    	}
    }
    
    /**
     * Binds names, records, date, time, broadcasts or venue, logos, and one action button, which
     * is either an image, a titled button, or a tickets button.
     */
    private View getScheduledView(View convertView, ScheduleRow dao)
    {
    	if( convertView == null )
	        convertView = inflate.inflate(R.layout.schedule_item_view, null);

        String homeTeamName, homeTeamRecord, homeTeamLogoURL;
        String awayTeamName, awayTeamRecord, awayTeamLogoURL;
        // In AFL and Netball, game.home true puts the team on the left with the team's record. In
        // other builds game.home true puts the opponent on the left instead.
        if(Config.isAFLApp() || Config.isNetballApp()){

            if(dao.game.home){
               awayTeamName = dao.game.opponent.toUpperCase();
               awayTeamRecord = dao.game.opponentRecord;
               awayTeamLogoURL = LogoFactory.logoUrl(dao.game.opponentTriCode, LogoFactory.BackgroundType.LIGHT);
               homeTeamName = dao.team.name.toUpperCase();
               homeTeamRecord = dao.team.record;
               homeTeamLogoURL = LogoFactory.logoUrl(dao.team.triCode, LogoFactory.BackgroundType.LIGHT);

            } else {
                awayTeamName = dao.team.name.toUpperCase();
                awayTeamRecord = dao.team.record;
                awayTeamLogoURL = LogoFactory.logoUrl(dao.team.triCode, LogoFactory.BackgroundType.LIGHT);
                homeTeamName = dao.game.opponent.toUpperCase();
                homeTeamRecord = dao.game.opponentRecord;
                homeTeamLogoURL = LogoFactory.logoUrl(dao.game.opponentTriCode, LogoFactory.BackgroundType.LIGHT);
            }

        } else {

            if(dao.game.home) {
                homeTeamName = dao.game.opponent;
                homeTeamRecord = dao.game.opponentRecord;
                homeTeamLogoURL = LogoFactory.logoUrl(dao.game.opponentTriCode, LogoFactory.BackgroundType.LIGHT);
                awayTeamName = dao.team.name;
                awayTeamRecord = dao.team.record;
                awayTeamLogoURL = LogoFactory.logoUrl(dao.team.triCode, LogoFactory.BackgroundType.LIGHT);
            } else {

                homeTeamName = dao.team.name;
                homeTeamRecord = dao.team.record;
                homeTeamLogoURL = LogoFactory.logoUrl(dao.team.triCode, LogoFactory.BackgroundType.LIGHT);

                if(Config.isAFLApp() || Config.isNetballApp()) {
                    TextView vsTextView = ((TextView)convertView.findViewById(R.id.schedule_item_logo_divider));
                    vsTextView.setText("v");
                }

                awayTeamName = dao.game.opponent;
                awayTeamRecord = dao.game.opponentRecord;
                awayTeamLogoURL = LogoFactory.logoUrl(dao.game.opponentTriCode, LogoFactory.BackgroundType.LIGHT);
            }
        }

        format.formatTextView(convertView, R.id.schedule_item_left_team, homeTeamName);
        format.formatTextView(convertView, R.id.schedule_item_left_team_record, homeTeamRecord);
        format.formatTextView(convertView, R.id.schedule_item_left_time, dao.game.date_formatted);

        // Netball shows the venue in the broadcast slot. Other builds show broadcasts, which is
        // null when the game has neither TV nor radio.
        if (!Config.isNetballApp()) {
            format.formatTextView(convertView, R.id.schedule_item_left_tv, dao.game.broadcasts, true);
        } else {
            format.formatTextView(convertView, R.id.schedule_item_left_tv, dao.game.venue, true );
        }

        format.formatTextView(convertView, R.id.schedule_item_right_team, awayTeamName);
        format.formatTextView(convertView, R.id.schedule_item_right_team_record, awayTeamRecord);
        format.formatTextView(convertView, R.id.schedule_item_right_time, dao.game.time_formatted);

        // Unlike the NCAA row, a missing logo is not checked for emptiness here. A cache miss
        // hides the view and requests the image, passing the game to the listener.
        if(ThumbnailCache.containsImageForUrl(homeTeamLogoURL)){
            format.formatImageView(convertView, R.id.schedule_item_logo_left, ThumbnailCache.cachedImageForUrl(homeTeamLogoURL));
        } else {
            format.setViewVisibility(convertView, R.id.schedule_item_logo_left, ImageView.INVISIBLE);
            ThumbnailCache.retreiveImage(handler, homeTeamLogoURL, listener, dao.game);
        }

        if(ThumbnailCache.containsImageForUrl(awayTeamLogoURL)){
            format.formatImageView(convertView, R.id.schedule_item_logo_right, ThumbnailCache.cachedImageForUrl(awayTeamLogoURL));
        } else {
            format.setViewVisibility(convertView, R.id.schedule_item_logo_right, ImageView.INVISIBLE);
            ThumbnailCache.retreiveImage(handler, awayTeamLogoURL, listener, dao.game);
        }

        FontButton ticketsBtn = ((FontButton)convertView.findViewById(R.id.tickets_button));
        ImageView ticketsImgBtn = ((ImageView)convertView.findViewById(R.id.tickets_img_button));

        // itemButton takes precedence over the plain ticket link, and only its IMAGE type replaces
        // the text button.
        if (dao.game.itemButton != null) {
            switch (dao.game.itemButton.type) {
                case IMAGE:
                    ticketsBtn.setVisibility(View.GONE);
                    ticketsImgBtn.setVisibility(ImageView.VISIBLE);
                    Picasso.get().load(dao.game.itemButton.ImageURL).into(ticketsImgBtn);
                    // Clicking resolves ycUrl without launching it and starts whatever intent the
                    // resolver returns. A new listener capturing this row's dao is attached on
                    // every bind.
                    ticketsImgBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ScheduleListAdapter.this.context.startActivity(YCUrlResolver.get().resolveUrl(dao.game.itemButton.ycUrl, ScheduleListAdapter.this.context, URLResolver.LaunchType.DO_NOT_LAUNCH));
                        }
                    });
                    convertView.setTag(dao.game.id);
                    return convertView;

                // Any other button type shows its title on the text button. Clicks still go
                // through onClick, which opens tickets_url only when has_tickets_link is true.
                default:
                    break;
            }

            if (ticketsImgBtn != null)
            {
                ticketsImgBtn.setVisibility(ImageView.GONE);
            }

            ticketsBtn.setText(dao.game.itemButton.title);
            ticketsBtn.setTag(dao.game);
            ticketsBtn.setOnClickListener(this);
            ticketsBtn.setVisibility(View.VISIBLE);
        }
        else {
            if (ticketsImgBtn != null)
            {
                ticketsImgBtn.setVisibility(ImageView.GONE);
            }

            // Without an itemButton, the text button appears only when the game has a ticket link,
            // labelled with tickets_label.
            if (dao.game.has_tickets_link) {
                ticketsBtn.setText(dao.game.tickets_label);
                ticketsBtn.setOnClickListener(this);
                ticketsBtn.setTag(dao.game);
                ticketsBtn.setVisibility(View.VISIBLE);
            } else {
                ticketsBtn.setVisibility(View.GONE);
            }
        }

        convertView.setTag(dao.game.id);
        return convertView;
    }

    /**
     * Returning false tells the list that some rows, such as headers and disabled games, cannot be
     * selected.
     */
    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }

    /**
     * Ordinals run from zero to one less than getViewTypeCount, so every row type maps to a valid
     * view type.
     */
    @Override
    public int getItemViewType(ScheduleRow dao){
        return dao.type.ordinal();
    }

    @Override
    public int getViewTypeCount() {
        return ScheduleRow.Type.values().length;
    }

    @Override
	public void onClick(View ticketsBtn) 
    {
    	// Only ticket buttons carry a ScheduleGame tag; row views carry an id string and are
    	// ignored here.
    	if (ticketsBtn.getTag() instanceof ScheduleGame)
    	{
    		ScheduleGame game = (ScheduleGame)ticketsBtn.getTag();
    		// A text button shown for a non-image itemButton does nothing on click unless the game
    		// also has a ticket link.
    		if (game.has_tickets_link)
    		{
    		     Intent intent = new Intent(context, WebActivity.class);

    	         intent.putExtra("Web activity extra url", game.tickets_url);
    	         // Locale.US keeps the uppercase title independent of the device locale. The game
    	         // id is passed as the minor analytics resource.
    	         intent.putExtra("Web activity extra title", game.tickets_label.toUpperCase(Locale.US));
    	         intent.putExtra("Web activity extra analytics major res", context.getResources().getString(R.string.analytics_res_major_tickets));
    	         intent.putExtra("Web activity extra analytics minor res", game.id);

    	         context.startActivity(intent);
    		}
    	}
		
	}
}
