/*
 * Renders a row of bottom navigation tabs from menu entries. The static resource ids must be
 * assigned before setTabs, because every tab is inflated and looked up through them. setTabs
 * clears the row, inflates one equally weighted tab per entry plus an optional More tab,
 * highlights the tab that matches the activity on screen, and routes taps to the activity or to
 * the registered listener. Override colours set through the setters only affect tabs built by
 * later setTabs calls, and needsRefresh is cleared at the end of each rebuild.
 */
package com.belravel.common.android.ui.tabs;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.squareup.picasso.Picasso;
import com.belravel.common.android.ui.menu.NavigationSideMenuEntry;
import com.belravel.common.android.ui.menu.YinzMenuActivity;
import com.belravel.common.android.ui.menu.side.ExpandableNavigationMenu;

import java.util.List;
import java.util.Locale;

public class YinzBottomTabBar extends LinearLayout
{
	
	public static int RESOURCE_ID_ICON;
	public static int RESOURCE_ID_LABEL;
	public static int RESOURCE_ID_ICON_COLOR;
	public static int RESOURCE_ID_LABEL_COLOR;
	public static int RESOURCE_ID_ICON_MORE;
	public static int RESOURCE_ID_ICON_MORE_TEXT;
	public static int RESOURCE_ID_TAB_LAYOUT;
	
	public boolean needsRefresh = false;
	private BottomTabListener mListener;
	/**
	 * A value of -1 means no override: tabs keep the layout's background, and highlighting uses
	 * the RESOURCE_ID colour resources.
	 */
	private int overrideBackgroundColor = -1;
	private int overrideTintColor = -1;

	public YinzBottomTabBar(Context context)
	{
		super(context);
	}
	
	public YinzBottomTabBar(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}
	
	public YinzBottomTabBar(Context context, AttributeSet attrs, int defStyleAttr)
	{
		super(context, attrs, defStyleAttr);
	}
	
	public void setTabs(final YinzMenuActivity activity, final List<NavigationSideMenuEntry> entries, boolean more_button)
	{
		this.removeAllViews();
		
		Intent intent = activity.getIntent();
		
		// When the activity has a yc URL, highlighting compares URLs; when it is null, tabs are
		// matched by the class the intent targets instead.
		String current_url = YinzMenuActivity.GET_YCURL.getYCUrlforIntent(intent);
		
		String current_intent_class = "";
		if (intent.getComponent() != null)
		{
			current_intent_class = intent.getComponent().getClassName();
		}
		
		for (final NavigationSideMenuEntry entry : entries) {
			View tabView = this.inflate(activity, RESOURCE_ID_TAB_LAYOUT, null);
			// WRAP_CONTENT width with weight 1 makes the tabs share the row's width equally.
			LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
					ViewGroup.LayoutParams.MATCH_PARENT, 1);
			tabView.setLayoutParams(layoutParams);
			
			//set the background color
			if (overrideBackgroundColor!=-1) {
				tabView.setBackgroundColor(overrideBackgroundColor);
			}
			
			ImageView ti = (ImageView)tabView.findViewById(RESOURCE_ID_ICON);
			TextView tt = (TextView)tabView.findViewById(RESOURCE_ID_LABEL);
			
			String title, icon;
			// tab that follows the current favourite team
			if (entry.Type == 1) {
				if (ExpandableNavigationMenu.hasCurrentFavoriteTeam()) {
					title = ExpandableNavigationMenu.getCurrentFavoriteTeamName();
					icon = String.format(Locale.getDefault(), ExpandableNavigationMenu.teamIconUrlFormatString, ExpandableNavigationMenu.getCurrentFavoriteTeamTricode().toLowerCase(Locale.getDefault()));
					if (!entry.url.contains("TEAM_LIST") || entry.url.contains("TEAM_LISTS")) {
					} else if (!TextUtils.isEmpty(ExpandableNavigationMenu.getCurrentFavoriteTeamId())) {
						ExpandableNavigationMenu.setOriginalTeamUrl(entry.url);
					}
					String url = "yc://feature/TEAM?id=" + ExpandableNavigationMenu.getCurrentFavoriteTeamId() + "&tricode=" + ExpandableNavigationMenu.getCurrentFavoriteTeamTricode();
					// Rewrites the shared entry object itself, so the new URL persists into later
					// rebuilds and is the one used by the highlight check and the click handler
					// below.
					entry.url = url;
				} else {
					title = entry.title;
					icon = entry.icon_uri;
					if (entry.url.contains("TEAM") && TextUtils.isEmpty(ExpandableNavigationMenu.getCurrentFavoriteTeamId()) && !TextUtils.isEmpty(ExpandableNavigationMenu.getOriginalTeamUrl())) {
						entry.url = ExpandableNavigationMenu.getOriginalTeamUrl();
					}
				}
			} else {
				title = entry.title;
				icon = entry.icon_uri;
			}
			
			if (!TextUtils.isEmpty(icon)) {
				Picasso.get().load(icon).into(ti);
			}
			// toUpperCase without a locale uses the device default locale.
			tt.setText(title.toUpperCase());
			
			// The intent is resolved only to compare target classes. A tab whose entry resolves to
			// no intent or no component is never highlighted.
			Intent entry_intent = YinzMenuActivity.INTENT_RESOLVER.intentForEntryNoAnalytics(activity, entry);
			if (entry_intent != null && entry_intent.getComponent() != null)
			{
				String entry_intent_class = entry_intent.getComponent().getClassName();
				
				if (current_url == null)
				{
					if (entry_intent_class.equals(current_intent_class)) {
						int labelColor = overrideTintColor != -1 ? overrideTintColor : ContextCompat.getColor(activity, RESOURCE_ID_LABEL_COLOR);
						tt.setTextColor(labelColor);
						int imageColor = overrideTintColor != -1 ? overrideTintColor : ContextCompat.getColor(activity, RESOURCE_ID_ICON_COLOR);
						ti.setColorFilter(imageColor);
					}
				} else if (current_url.equals(entry.url)) {
					int labelColor = overrideTintColor != -1 ? overrideTintColor : ContextCompat.getColor(activity, RESOURCE_ID_LABEL_COLOR);
					tt.setTextColor(labelColor);
					int imageColor = overrideTintColor != -1 ? overrideTintColor : ContextCompat.getColor(activity, RESOURCE_ID_ICON_COLOR);
					ti.setColorFilter(imageColor);
				}
				
			}
			
			tabView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					// A tap hands the entry, with any rewritten URL, to the activity, which
					// handles the navigation.
					activity.navigationItemClicked(entry);
				}
			});
			
			this.addView(tabView);
			
		}		

		if (more_button)
		{
			View tabView = this.inflate(activity, RESOURCE_ID_TAB_LAYOUT, null);
			LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
																				   ViewGroup.LayoutParams.MATCH_PARENT, 1);
			tabView.setLayoutParams(layoutParams);
		
			ImageView ti = (ImageView)tabView.findViewById(RESOURCE_ID_ICON);
			TextView tt = (TextView)tabView.findViewById(RESOURCE_ID_LABEL);
		
			// Picasso loads the icon from a drawable resource id. The label uses setText(int), so
			// RESOURCE_ID_ICON_MORE_TEXT must be a string resource id.
			Picasso.get().load(RESOURCE_ID_ICON_MORE).into(ti);
			tt.setText(RESOURCE_ID_ICON_MORE_TEXT);

			tabView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					// A listener must be registered through setOnMoreButtonClickedListener before
					// this tab is tapped.
					mListener.moreTabClicked();
				}
			});
			
			this.addView(tabView);
		}
		
		needsRefresh = false;
	}
		
	public interface BottomTabListener
	{
		public void moreTabClicked();
	}
	
	public void setOnMoreButtonClickedListener(BottomTabListener listener)
	{
		this.mListener = listener;
	}
	
	public void setOverrideBackgroundColor(int color) {
		this.overrideBackgroundColor = color;
	}
	
	public void setOverrideTintColor(int color) {
		this.overrideTintColor = color;
	}

}
