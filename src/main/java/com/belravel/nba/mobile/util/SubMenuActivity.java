/*
 * Builds a menu screen from a remote config document named in the launching Intent. onCreate reads
 * the title, config location and analytics overrides from the Intent, then loadConfig fetches and
 * parses the config on a worker thread while a spinner shows. loadConfigSync turns each permitted
 * Item node and its nested Items into MenuRow objects held in rows, then posts populate to the UI
 * thread, which inflates one view per row into listFrame. Tapping an item or image row resolves
 * that row's url through YCUrlResolver.
 */
package com.belravel.nba.mobile.util;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import au.com.netball.R;

import com.squareup.picasso.Picasso;
import com.belravel.common.android.network.Connection;
import com.belravel.common.android.network.ConnectionFactory;
import com.belravel.common.android.ui.menu.NavigationMenuEntry;
import com.belravel.common.android.ui.menu.NavigationMenuEntry.EntryType;
import com.belravel.common.android.ui.menu.YinzMenuActivity;
import com.belravel.common.android.ui.menu.side.SideNavigationMenu.MenuRow;
import com.belravel.common.android.ui.menu.side.SideNavigationMenu.MenuRow.RowType;
import com.belravel.common.android.util.DLog;
import com.belravel.common.android.util.ThumbnailCache;
import com.belravel.common.android.util.YCUrl;
import com.belravel.common.android.util.config.BaseConfig;
import com.belravel.common.android.xml.Node;
import com.belravel.common.android.xml.NodeFactory;
import com.belravel.common.integration.util.URLResolver.LaunchType;
import com.belravel.nba.mobile.util.urlresolver.YCUrlResolver;

import java.util.ArrayList;

/**
 * Reads a config file to build a list of menu rows
 *
 * page_title: The activity title
 * config: the filename where the config is located
 */
public class SubMenuActivity extends YinzMenuActivity implements View.OnClickListener {

	/**
	 * Intent extra keys. A missing title falls back to "More", a missing or empty config leaves
	 * the list empty and hidden, and a missing or empty major analytics value falls back to
	 * "SUBMENU".
	 */
	public static final String EXTRA_TITLE = "submenu activity extra title";
	public static final String EXTRA_CONFIG = "submenu activity extra config file";
	public static final String EXTRA_ANALYTICS_MAJOR_RES = "submenu activity extra analytics major res";
	public static final String EXTRA_ANALYTICS_MINOR_RES = "submenu activity extra analytics minor res";
	
	/**
	 * Filled on the worker thread by loadConfigSync and read by populate only after that thread
	 * posts to the UI thread; null until a config loads successfully.
	 */
	protected ArrayList<MenuRow> rows;

	protected String page_title;
	protected String config_filename;
	private LinearLayout listFrame;
	protected String analyticsMajorRes;
	protected String analyticsMinorRes;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		// The extras are read before super.onCreate, so page_title and the other fields are
		// already set when the superclass setup runs.
		final Intent intent = getIntent();
		page_title = (intent.getStringExtra(EXTRA_TITLE) != null) ? intent.getStringExtra(EXTRA_TITLE) : "More";
		analyticsMajorRes = intent.getStringExtra(EXTRA_ANALYTICS_MAJOR_RES);
		analyticsMinorRes = intent.getStringExtra(EXTRA_ANALYTICS_MINOR_RES);
		config_filename = intent.getStringExtra(EXTRA_CONFIG);
		super.onCreate(savedInstanceState);
		this.setTitle(page_title);
		loadConfig(config_filename);
	}
	
	@Override
	protected void populateTitlebar() {
		super.populateTitlebar();
		// Re-applies page_title after the superclass fills the title bar, because that call may
		// replace the title set in onCreate.
		this.setTitle(page_title);
	}
	
	
	@Override
	protected void populateViews()
	{
		setContentView(R.layout.table_list);
		listFrame = (LinearLayout) this.findViewById(R.id.table_list_frame);
		// Stays invisible until populate adds at least one row, so an empty or failed load shows
		// no list.
		listFrame.setVisibility(View.INVISIBLE);
	}

	private void loadConfig(String config) {

		// A null or empty config means nothing is fetched and no spinner is shown.
		if(config == null || config.length() == 0)
			return;
		
		final String final_config = config;
		// The spinner is hidden again by the postHideSpinner call at the end of loadConfigSync,
		// which runs whether or not the fetch succeeds.
		super.showSpinner();
		new Thread() {
			public void run()
			{
				SubMenuActivity.this.loadConfigSync(final_config);
			}
		}.start();
	}

	private static final String NODE_ITEMS = "Items";
	private static final String NODE_ITEM = "Item";
	private static final String NODE_SECTION = "Section";
	private static final String NODE_HEADING = "Heading";
	
	/**
	 * Blocking fetch and parse, so it must run on a worker thread. Each Item node is filtered by
	 * device and platform flags and mapped to a row type. Its nested Items are appended right
	 * after it as ITEM rows, giving a flat list one level deep.
	 */
	private void loadConfigSync(String config) {
			
		Connection connection = ConnectionFactory.getConnection(
				config,
				ConnectionFactory.RequestMethod.GET,
				null,
				null,
				null,
				true);
		if(connection.successfulResponse())
		{
			DLog.v("Data is valid");
			
			Node root = NodeFactory.nodeFromBytes(connection.data);
			// Items may sit inside an Items wrapper or directly under the root; when the wrapper
			// is present, it is used.
			ArrayList<Node> config_entries = root.hasChildWithName(NODE_ITEMS) ? root.getChildWithName(NODE_ITEMS).getChildrenWithName( NODE_ITEM) : root.getChildrenWithName( NODE_ITEM);
			rows = new ArrayList<MenuRow>(config_entries.size());
			// Sequential id given to each entry; it advances only for entries that pass the device
			// filter. Example: top entries A (children a1, a2) and B get ids 0, 1, 2 and 3; if a1
			// is filtered out, a2 gets 1 and B gets 2.
			int integer_id = 0;
			for (Node node : config_entries) {
				NavigationMenuEntry entry = new NavigationMenuEntry(node, String.valueOf(integer_id));
				
				// An entry is kept only if it is marked for Android and for the current form
				// factor, tablet or mobile.
				if((BaseConfig.isTABLET && !entry.isTabletEntry()) || (!BaseConfig.isTABLET && !entry.isMobileEntry()) || !entry.isAndroidEntry())
					continue;
				
				// KEEPSAKE rows are added only on memory-rich devices, but they use up an id
				// either way.
				if(entry.type == EntryType.KEEPSAKE)
				{
					if(BaseConfig.memoryRichDevice())
						rows.add(new MenuRow(entry,RowType.ITEM));
				}
				else if(entry.type == EntryType.SECTION || entry.type == EntryType.DIVIDER)
				{
					// Sections and dividers with an empty title produce no header row, yet their
					// children are still added below.
					if (!"".equals(entry.title)) {
						rows.add(new MenuRow(entry,RowType.HEADER));
					}
				}
				else
				{
					if(entry.type == EntryType.BACKGROUNDIMAGE)
					{
						rows.add(new MenuRow(entry,RowType.IMAGE));
					}
					else
					{
						rows.add(new MenuRow(entry,RowType.ITEM));
					}
				}
				
				integer_id++;

				// Children may likewise be wrapped in Items or be direct Item children; when
				// neither exists the list stays empty and the inner loop is skipped.
				ArrayList<Node> nodes = new ArrayList<Node>();
				if(node.hasChildWithName(NODE_ITEMS))
					nodes = node.getChildWithName(NODE_ITEMS).getChildrenWithName(NODE_ITEM);
				else if(node.hasChildWithName(NODE_ITEM))
					nodes = node.getChildrenWithName(NODE_ITEM);
				if(!nodes.isEmpty())
				{
					for (Node subNode : nodes) {
						NavigationMenuEntry subEntry = new NavigationMenuEntry(subNode, String.valueOf(integer_id));
						if((BaseConfig.isTABLET && !subEntry.isTabletEntry()) || (!BaseConfig.isTABLET && !subEntry.isMobileEntry()) || !subEntry.isAndroidEntry())
							continue;
						// Kept children always become ITEM rows, never headers or images, with the
						// same KEEPSAKE memory check.
						if(subEntry.type == EntryType.KEEPSAKE)
						{
							if(BaseConfig.memoryRichDevice())
								rows.add(new MenuRow(subEntry,RowType.ITEM));
						}
						else
						{
							rows.add(new MenuRow(subEntry,RowType.ITEM));
						}
						integer_id++;
					}
				}
			}
			
			// Views can only be touched on the UI thread, so building them is posted there once
			// rows is complete.
			runOnUiThread(new Runnable()
			{
				public void run()
				{
					SubMenuActivity.this.populate();
				}
			});
			
			
		}
		else
		{
			// On failure rows is not built and populate is not called, so the frame stays hidden.
			DLog.v("Data NOT valid: response code: " + connection.code);
		}
		
		super.postHideSpinner();
	}

	private void populate()
	{
		// One view is inflated per row in list order. HEADER and IMAGE rows have their own
		// layouts, and any other type uses the plain item layout.
		for(MenuRow row : rows)
		{
			if(row.row_type == RowType.HEADER)
			{
				View header_row = inflate.inflate(R.layout.table_header_row, null);
				listFrame.addView(getHeaderView(header_row, row));
			}
			else if(row.row_type == RowType.IMAGE)
			{
				View image_item = inflate.inflate(R.layout.submenu_image_item_view, null);
				listFrame.addView(getImageItemView(image_item, row));
			}
			else
			{
				View item_row = inflate.inflate(R.layout.table_item_row, null);
				listFrame.addView(getItemView(item_row, row));
			}
		}
		// If every entry was filtered out, no child is added and the frame stays hidden.
		if(listFrame.getChildCount() > 0)
			listFrame.setVisibility(View.VISIBLE);
	}
	
	/**
	 * Fills the title and description, hiding the description when it is empty. The icon comes
	 * from ThumbnailCache when already cached; otherwise it is fetched asynchronously and set
	 * through ImageCacheSetter. With no icon URI the icon is hidden.
	 */
	private View getItemView(View item_row, MenuRow row) {
		format.formatTextView(item_row, R.id.table_item_title, row.entry.title);
		View desc = format.formatTextView(item_row, R.id.table_item_description, row.entry.description);
		if(row.entry.description.length() == 0)
			desc.setVisibility(View.GONE);
		ImageView item_icon = (ImageView)item_row.findViewById(R.id.table_item_icon);
		
		if(row.entry.icon_uri.length() > 0)
			if(ThumbnailCache.containsImageForUrl(row.entry.icon_uri))
				format.formatImageView(item_icon, ThumbnailCache.cachedImageForUrl(row.entry.icon_uri), true);
			else
				ThumbnailCache.retreiveImage(null, row.entry.icon_uri, new ImageCacheSetter(item_icon), row.entry);
		else
			item_icon.setVisibility(View.GONE);
		// The row is stored as the view's tag so onClick can recover it from the tapped view.
		item_row.setTag(row);
		item_row.setOnClickListener(this);
		return item_row;
	}
	
	private View getImageItemView(View item_row, MenuRow row) {
		format.formatTextView(item_row, R.id.submenu_item_title, row.entry.title);
		format.formatTextView(item_row, R.id.submenu_item_description, row.entry.description, true);
		ImageView item_icon = (ImageView) item_row.findViewById(R.id.submenu_item_image);
		if(!TextUtils.isEmpty(row.entry.background_img_url)) {
			// Image rows load background_img_url with Picasso, whereas item rows use
			// ThumbnailCache.
			Picasso.get().load(row.entry.background_img_url).into(item_icon);
		} else {
			item_icon.setVisibility(View.GONE);
		}
		item_row.setTag(row);
		item_row.setOnClickListener(this);
		return item_row;
	}
	
	/**
	 * Headers get no tag or click listener, so they do not respond to taps here.
	 */
	private View getHeaderView(View header_row, MenuRow row) {
		format.formatTextView(header_row, R.id.table_header_row_text, row.entry.title);
		return header_row;
	}
	
	@Override
	public void onClick(View v) {
		
		super.onClick(v);
		// Views without a MenuRow tag are left to the superclass call above.
		MenuRow row = (MenuRow) v.getTag();
		if(row == null)
			return;

		DLog.v("YCUrl","On click");
		YCUrl ycurl = new YCUrl(row.entry.url);
		// The row url is wrapped as a YCUrl and resolved with the PUSH_TOP launch type.
		Intent next = YCUrlResolver.get().resolveUrl(ycurl, this, LaunchType.PUSH_TOP);
		DLog.v("YCUrl","INtent is null: " + (next == null));
		
	}
	
	@Override
	public String getAnalyticsMajorString() {
		if (TextUtils.isEmpty(analyticsMajorRes))
			return "SUBMENU";
		return analyticsMajorRes;
	}
	
	@Override
	public String getAnalyticsMinorString() {
		// Returns null when the extra was not supplied; unlike the major string, there is no
		// default.
		return analyticsMinorRes;
	}
}
