/*
 * Builds team logo image URLs and looks up team colors from league team configuration, keyed by
 * upper-cased tricode or logo id. init(Context) creates the shared color maps, fills them from the
 * configured teams node and sets the base URL and file prefix. It must run before any lookup or
 * addLeague, because those read or write the same maps. After multiLeagueInit, addLeague registers
 * per-league configs. The league returned by Config.getCurrentOverrideLeague at call time then
 * picks which config's URL parts and colors answer, and an empty override falls back to the
 * single-league state. Logo images come from ThumbnailCache when cached, otherwise they are
 * fetched through it for the caller's listener.
 */
package com.belravel.nba.mobile.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.ImageView;

import au.com.netball.R;

import com.belravel.common.android.ui.menu.side.ExpandableNavigationMenu;
import com.belravel.common.android.util.DLog;
import com.belravel.common.android.util.ImageCache;
import com.belravel.common.android.util.ResourceCache;
import com.belravel.common.android.util.ThumbnailCache;
import com.belravel.common.android.util.config.ConfigLoader;
import com.belravel.common.android.xml.Node;
import com.belravel.nba.mobile.util.config.Config;

import java.util.HashMap;
import java.util.Locale;

public class LogoFactory {


    /**
     * Strips a leading "NFL" or "NBA" (case-sensitive), so "NBAABC" gives "ABC"; any other id,
     * including "nbaabc", gives an empty string.
     */
    public static String getTeamTricode(String logoId) {

        if (logoId.startsWith("NFL") || logoId.startsWith("NBA")) {
            return logoId.substring(3);
        }
        else {
            return "";
        }
    }

	private static final String NRL_RESOURCE_URL = "http://logo-assets.example/nrl/shared/logos/nrl_";

	private static final String MLS_RESOURCE_URL = "http://logo-assets.example/mls/shared/logos/mls_";

	private static final String NBA_RESOURCE_URL = "http://logo-assets.example/nba/shared/logos/nba_";

	/**
	 * init puts this in RESOURCE_URL for the NBAD flavor, and assembleUrl still appends
	 * FILE_PREFIX after it, so file names start with "nbad_" followed by the configured prefix.
	 */
	private static final String NBAD_RESOURCE_URL = "http://logo-assets.example/nba/shared/logos/nbad_";

	private static final String WNBA_RESOURCE_URL = "http://logo-assets.example/wnba/shared/logos/wnba_";

	private static final String NBL_RESOURCE_URL = "http://logo-assets.example/nbl/shared/logos/nbl_";
	
	private static final String NFL_RESOURCE_URL = "http://logo-assets.example/nfl/logos/nfl_";
	
	private static final String NHL_RESOURCE_URL = "http://logo-assets.example/nhl/shared/logos/nhl_";

	private static final String CFL_RESOURCE_URL = "http://logo-assets.example/cfl/logos/cfl_";

	private static final String ALF_RESOURCE_URL = "https://logo-assets.example/afl/shared/logos/afl_";

	//rugby union
	private static final String RU_RESOURCE_URL = "https://logo-assets.example/ru/shared/logos/";

	private static final String NRL_VODWAR_RESOURCE_URL = "http://logo-assets.example/nrl/shared/logos/vod_";


	/**
	 * Set only by multiLeagueInit, and nothing here sets it back. When true, most URL and color
	 * lookups resolve through leagueTeamMap by the current override league.
	 */
	private static boolean isMultiLeague;

	/**
	 * Both parts are set by init and concatenated by assembleUrl, so init must run before any URL
	 * is built.
	 */
	private static String FILE_PREFIX;
	private static String RESOURCE_URL;

	/**
	 * Created only by multiLeagueInit, so addLeague needs that call first; keys are the league
	 * names given to addLeague.
	 */
	private static HashMap<String, LeagueLogoConfig> leagueTeamMap;

	private static final String FILE_EXTENSION = ".png";

	// for flavors that need to use multiple leagues for rendering logos/tab bar data
	private static class LeagueLogoConfig {

		/**
		 * Holds one league's URL parts and its own primary and secondary color maps, keyed by
		 * upper-cased tricode.
		 */
		public final String league;
		public final String configName;
		public final HashMap<String, String> leaguePrimaryColors;
		public final HashMap<String, String> leagueSecondaryColors;
		public final String resUrl;
		public final String filePrefix;

		public LeagueLogoConfig(String league, String configName, String url, String prefix) {
			this.league = league;
			this.configName = configName;
			this.resUrl = url;
			this.filePrefix = prefix;

			leaguePrimaryColors = new HashMap<>();
			leagueSecondaryColors = new HashMap<>();
		}

		/**
		 * Loads this league's colors into its own maps. It also writes box-field, team-page,
		 * tertiary and logo-id entries into the shared static maps, so a later league overwrites
		 * earlier entries that have the same key.
		 */
		public void init() {
			loadColorHashesFromNode(ConfigLoader.retrieveConfig(configName), leaguePrimaryColors, leagueSecondaryColors, primaryColorsLogoId, secondaryColorsLogoId);
		}
	}

	/**
	 * Each value selects a logo image variant through the file-name suffix returned by
	 * toFileNameString.
	 */
	public enum BackgroundType {

		LIGHT,	//name_light
		DARK,  	//name_dark
		FLAG,   //name_flag
		WORDMARK, //name_word
		ALT, //name_alt
    TAB; //name_tab

		/**
		 * LIGHT has no case of its own and reaches "_light" through the default branch. A null
		 * argument throws NullPointerException from the switch.
		 */
		public static String toFileNameString(BackgroundType bType) {
			switch (bType) {
				case ALT:
					return "_alt";
				case DARK:
					return "_dark";
				case FLAG:
					return "_flag";
				case WORDMARK:
					return "_word";
        case TAB:
          return "_tab";
				default:
					return "_light";
			}
		}
	}



	/**
	 * Keyed by upper-cased tricode; values are the config hex strings with every '#' removed, e.g.
	 * "#1A2B3C" is stored as "1A2B3C".
	 */
	private static HashMap<String, String> primaryColors;
	private static HashMap<String, String> secondaryColors;
	private static HashMap<String, String> tertiaryColors;	
	private static HashMap<String, String> teamPageColors;
	private static HashMap<String, String> boxFieldColors;
	
	/**
	 * Keyed by upper-cased LogoId attribute rather than tricode, and filled only from the flat
	 * team layout.
	 */
	private static HashMap<String, String> primaryColorsLogoId;
	private static HashMap<String, String> secondaryColorsLogoId;
	
	/**
	 * Replaces any existing league map, so leagues added before this call are dropped.
	 */
	public static void multiLeagueInit() {
		isMultiLeague = true;
		leagueTeamMap = new HashMap<String, LeagueLogoConfig>();	
	}
	
	/**
	 * Loads the league's colors immediately, so the named config must already be retrievable. A
	 * repeated league name replaces the earlier config in the map, but the entries that config
	 * wrote to the shared maps stay.
	 */
	public static void addLeague(String league, String configName, String resUrl, String prefix) {
		LeagueLogoConfig config = new LeagueLogoConfig(league, configName, resUrl, prefix);
		config.init();
		leagueTeamMap.put(league, config);
	}
	
	/**
	 * Accepts two layouts: Team nodes grouped under Division nodes, or Team nodes directly under
	 * the root. The Division layout fills only primary, secondary, box-field and team-page colors.
	 * Logo-id and tertiary colors are filled only from the flat layout. A repeated tricode or logo
	 * id keeps the last team's value.
	 */
	private static void loadColorHashesFromNode(Node root, HashMap<String, String> primaryMap, HashMap<String, String> secondaryMap, HashMap<String, String> primaryLogoIdMap, HashMap<String, String> secondaryLogoIdMap) {
		if (root.hasChildWithName("Division")) {
			for (Node division : root.getChildrenWithName("Division")) {
				for (Node team : division.getChildrenWithName("Team")) {
					primaryMap.put(team.getAttributeWithName("TriCode").toUpperCase(Locale.US), team.getAttributeWithName("PrimaryColor").replaceAll("#", ""));
					secondaryMap.put(team.getAttributeWithName("TriCode").toUpperCase(Locale.US), team.getAttributeWithName("SecondaryColor").replaceAll("#", ""));
					boxFieldColors.put(team.getAttributeWithName("TriCode").toUpperCase(Locale.US), team.getAttributeWithName("ColorForBoxField").replaceAll("#",""));
					teamPageColors.put(team.getAttributeWithName("TriCode").toUpperCase(Locale.US), team.getAttributeWithName("TeamPageBgColor").replaceAll("#",""));
				}
			}
		} else {
			for (Node team : root.getChildrenWithName("Team")) {
				primaryMap.put(team.getAttributeWithName("TriCode").toUpperCase(Locale.US), team.getAttributeWithName("PrimaryColor").replaceAll("#", ""));
				secondaryMap.put(team.getAttributeWithName("TriCode").toUpperCase(Locale.US), team.getAttributeWithName("SecondaryColor").replaceAll("#", ""));
				boxFieldColors.put(team.getAttributeWithName("TriCode").toUpperCase(Locale.US), team.getAttributeWithName("ColorForBoxField").replaceAll("#",""));
				teamPageColors.put(team.getAttributeWithName("TriCode").toUpperCase(Locale.US), team.getAttributeWithName("TeamPageBgColor").replaceAll("#",""));
				// replace and replaceAll give the same result here, because "#" is a literal in
				// both.
				primaryLogoIdMap.put(team.getAttributeWithName("LogoId").toUpperCase(Locale.US),team.getAttributeWithName("PrimaryColor").replace("#", ""));
				secondaryLogoIdMap.put(team.getAttributeWithName("LogoId").toUpperCase(Locale.US), team.getAttributeWithName("SecondaryColor").replace("#",""));
				tertiaryColors.put(team.getAttributeWithName("TriCode").toUpperCase(Locale.US), team.getAttributeWithName("TertiaryColor").replaceAll("#", ""));
				
			}
		}
	}
	
	/**
	 * Recreates every shared map, so a second call discards earlier colors, including entries that
	 * addLeague wrote into the shared maps.
	 */
	public static void init(Context context) {

		primaryColors = new HashMap<String, String>();
		secondaryColors = new HashMap<String, String>();
		boxFieldColors = new HashMap<>();
		teamPageColors = new HashMap<>();
		primaryColorsLogoId = new HashMap<>();
		secondaryColorsLogoId = new HashMap<>();
		tertiaryColors = new HashMap<>();
		
		Node root = ConfigLoader.retrieveConfig(context.getString(R.string.league_teams_config_name));
		
		loadColorHashesFromNode(root, primaryColors, secondaryColors, primaryColorsLogoId, secondaryColorsLogoId);
		
		DLog.v(primaryColors.keySet().toString());

		// Precedence for the base URL: the directory resource, then a "logo_base_url" string
		// resource if one exists (lookup id not 0), and finally the NBAD constant for that flavor.
		RESOURCE_URL = context.getString(R.string.league_logo_directory);
		FILE_PREFIX = context.getString(R.string.league_logo_file_prefix);

		if(ResourceCache.retrieveStringResourceId(context, "logo_base_url") != 0)
        {
			RESOURCE_URL = context.getString(ResourceCache.retrieveStringResourceId(context, "logo_base_url"));
		}

		// Set for the NBAD flavor only
		if (Config.isNBADLeagueApp()) {
			RESOURCE_URL = LogoFactory.NBAD_RESOURCE_URL;
		}

		// Passing "%s" as the key survives lower-casing and yields base + prefix + "%s_dark.png",
		// a format string the menu fills per team. Because this goes through logoUrl, if
		// multi-league mode is already on, the override league at this moment decides the base.
		ExpandableNavigationMenu.teamIconUrlFormatString = logoUrl("%s", BackgroundType.DARK);
	}

	/**
	 * Example: key "abc" with DARK gives RESOURCE_URL + FILE_PREFIX + "abc_dark.png". The key is
	 * appended as given; callers lower-case it first.
	 */
	private static String assembleUrl(String logoKey, BackgroundType bkgdType) {
			StringBuilder sb = new StringBuilder(100);
			sb.append(RESOURCE_URL);
			sb.append(FILE_PREFIX);
			sb.append(logoKey);
			sb.append(BackgroundType.toFileNameString(bkgdType));
			sb.append(FILE_EXTENSION);
			return sb.toString();
	}

	/**
	 * The key is lower-cased before the URL is built, so "ABC" and "abc" share one cached image.
	 * On a cache hit the listener runs synchronously on the calling thread; otherwise
	 * ThumbnailCache fetches the image and reports back through the handler and listener.
	 */
	public static void logoForTriCode(String logoKey, BackgroundType bkgdType, Handler handler, ImageCache.ImageCacheListener imageListener, Object callbackData) {
		
        
          String url;
		  
		  if (isMultiLeague) {
		        url = leageLogoUrl(logoKey.toLowerCase(Locale.US), bkgdType);
		    }
		    else {
		        url = assembleUrl(logoKey.toLowerCase(Locale.US), bkgdType);
		    }

		if (ThumbnailCache.containsImageForUrl(url)) {
			imageListener.onImageRetreived(url, ThumbnailCache.cachedImageForUrl(url), callbackData);
		}
		else {
			ThumbnailCache.retreiveImage(handler, url, imageListener, callbackData);
		}


	}

	/**
	 * An empty key is swapped for "blank", so "" with LIGHT gives a URL ending in
	 * "blank_light.png". In single-league mode a null key gives an empty string.
	 */
	public static String logoUrl(String logoKey, BackgroundType bkgdType) {
		if (logoKey != null && ("".equalsIgnoreCase(logoKey) || logoKey.isEmpty())) {
			logoKey = "blank";
		}
		
		if (isMultiLeague) {
	    	  return leageLogoUrl(logoKey.toLowerCase(Locale.US),bkgdType);
          }
		  return ((null == logoKey || TextUtils.isEmpty(logoKey))) ? "" : assembleUrl(logoKey.toLowerCase(Locale.US),bkgdType);
	}
	
	/**
	 * The cast needs the view to hold a BitmapDrawable; any other drawable type throws
	 * ClassCastException. A view with no drawable is left unchanged.
	 */
	public static void antiAliasLogo(ImageView imgView) {
		// Turn on Anti Aliasing
        Drawable drawable = imgView.getDrawable();
        if (drawable != null) {
            ((BitmapDrawable) drawable).setAntiAlias(true);
        }
	}
	
	/**
	 * Unlike the color getters, this does not upper-case the tricode, so callers must pass the
	 * stored upper-case form.
	 */
	public static boolean hasPrimaryColorForTriCode(String tricode) {
		if (isMultiLeague) {
	    	  return hasLeaguePrimaryColorForTricode(tricode);
          }
		  return primaryColors.containsKey(tricode);
	}
	
    /**
     * Lookups here ignore multi-league mode and match only upper-case logo ids, as stored by
     * loadColorHashesFromNode.
     */
    public static boolean hasPrimaryColorForLogoId(String id){
    	return primaryColorsLogoId.containsKey(id);
    }

    public static boolean hasSecondaryColorForLogoId(String id){
    	return secondaryColorsLogoId.containsKey(id);
    }
    
	/**
	 * Returns the bare hex string without '#'. A missing team, or an unregistered override league,
	 * gives "000000".
	 */
	public static String primaryColorForTriCode(String tricode) {
		if (isMultiLeague) {
	    	  return leaguePrimaryColorForTricode(tricode);
        }
		  return colorForTriCodeInternal(tricode, primaryColors);
	}

	/**
	 * Same lookup as primaryColorForTriCode, but parsed to a color int; missing or unparsable
	 * values give Color.BLACK.
	 */
	public static int primaryColorIntForTriCode(String tricode) {
		if (isMultiLeague) {
			return leaguePrimaryColorIntForTricode(tricode);
		}

		return colorIntForTricodeInternal(tricode, primaryColors);
	}

	/**
	 * Reads the tertiary map, which only the flat team layout fills, so Division-style configs
	 * always give Color.BLACK here.
	 */
	public static int fixtureColorIntForTriCode(String id){
		return colorIntForTricodeInternal(id, tertiaryColors);
	}
	               
	/**
	 * The flag picks the current-league lookup by tricode or the logo-id map, regardless of
	 * isMultiLeague.
	 */
	public static String primaryColorForLogoId(String id, boolean loggedInLogoKey){
		return loggedInLogoKey ? leaguePrimaryColorForTricode(id) : colorForTriCodeInternal(id, primaryColorsLogoId);

	}

	/**
	 * When the flag is set, a registered override league answers from its primary color map,
	 * because LeagueLogoConfig keeps no tertiary colors.
	 */
	public static String tertiaryColorForBackground(String id, boolean loggedInColorForTriCode){
		return loggedInColorForTriCode ? leagueTertiaryColorForTricode(id) : colorForTriCodeInternal(id, tertiaryColors);
	}

	/**
	 * In multi-league mode the id is looked up as a tricode in the league maps, not in the logo-id
	 * map.
	 */
	public static int primaryColorIntForLogoId(String id) {
		if (isMultiLeague) {
			return leaguePrimaryColorIntForTricode(id);
		}
		return colorIntForTricodeInternal(id, primaryColorsLogoId);
	}
	
	/**
	 * Equivalent to primaryColorForLogoId with the flag set to isMultiLeague.
	 */
	public static String primarColorForLogoId(String id){
		return (isMultiLeague) ? leaguePrimaryColorForTricode(id) : colorForTriCodeInternal(id, primaryColorsLogoId);
	}

	public static String secondaryColorForLogoId(String id){
		return (isMultiLeague) ? leagueSecondaryColorForTricode(id) : colorForTriCodeInternal(id, secondaryColorsLogoId);
	}
	
	
	/**
	 * Returns the bare hex string without '#'. A missing team, or an unregistered override league,
	 * gives "000000".
	 */
	public static String secondaryColorForTriCode(String tricode) {
		if (isMultiLeague) {
	    	  return leagueSecondaryColorForTricode(tricode);
        }
		return colorForTriCodeInternal(tricode, secondaryColors);
	}
	
	public static int secondaryColorIntForTriCode(String tricode) {
        if(isMultiLeague) {
            return leagueSecondaryColorIntForTricode(tricode);
        }
        return colorIntForTricodeInternal(tricode, secondaryColors);
    }
	
	/**
	 * Resolution order: an empty key gives ""; an empty override league uses the default
	 * assembleUrl; a registered league uses its own resUrl and filePrefix; any other league gives
	 * "". Example: with league config URL "U", prefix "p_" and key "abc" with ALT, the result is
	 * "Up_abc_alt.png".
	 */
	private static String leageLogoUrl(String logoKey, BackgroundType bkgdType) {
    	String league = Config.getCurrentOverrideLeague();
    	if (TextUtils.isEmpty(logoKey)) {
    		return "";
    	}
    	
        // If league is empty, lets just go with default league config 
        if (TextUtils.isEmpty(league)) {
        	return assembleUrl(logoKey, bkgdType);
        }
        else {
            if (leagueTeamMap.containsKey(league)) {
            	
            	LeagueLogoConfig lc = leagueTeamMap.get(league);
            	StringBuilder sb = new StringBuilder(100);
    			sb.append(lc.resUrl);
    			sb.append(lc.filePrefix);
    			sb.append(logoKey);
    			sb.append(BackgroundType.toFileNameString(bkgdType));
    			sb.append(FILE_EXTENSION);
    			return sb.toString();		
            }
            else {
            	return "";
            }
        }
    }
    

    /**
     * A registered override league answers from its own primary map. An override league that
     * addLeague never registered reports false.
     */
    private static boolean hasLeaguePrimaryColorForTricode(String tricode) {
    	
        String league = Config.getCurrentOverrideLeague();
        
        // If league is empty, lets just go with default league config 
        if (TextUtils.isEmpty(league)) {
        	return secondaryColors.containsKey(tricode);
        }
        else {
            if (leagueTeamMap.containsKey(league)) {
            	LeagueLogoConfig lc = leagueTeamMap.get(league);
            	return lc.leaguePrimaryColors.containsKey(tricode);
            }
            else {
            	return false;
            }
        }
    }
    
    /**
     * A registered league that lacks the team falls through to colorForTriCodeInternal's "000000",
     * so both missing cases return the same string.
     */
    private static String leaguePrimaryColorForTricode(String tricode) {
        
    	String league = Config.getCurrentOverrideLeague();
        
        // If league is empty, lets just go with default league config 
        if (TextUtils.isEmpty(league)) {
        	
            return colorForTriCodeInternal(tricode, primaryColors);
        }
        else {
            if (leagueTeamMap.containsKey(league)) {
            	LeagueLogoConfig lc = leagueTeamMap.get(league);
                return colorForTriCodeInternal(tricode, lc.leaguePrimaryColors);
            }
            else {
            	return "000000";
            }
        }
    }
    
    private static String leagueTertiaryColorForTricode(String tricode){
        String league = Config.getCurrentOverrideLeague();

        if(TextUtils.isEmpty(league)){
            return colorForTriCodeInternal(tricode, tertiaryColors);
        } else {
            if(leagueTeamMap.containsKey(league)){
                LeagueLogoConfig lc = leagueTeamMap.get(league);
                return colorForTriCodeInternal(tricode, lc.leaguePrimaryColors);
            }
            else{
                return "000000";
            }

        }
    }

	/**
	 * Adds the '#' that loading removed, then parses, so stored "1A2B3C" becomes "#1A2B3C".
	 * Color.parseColor throws IllegalArgumentException on malformed text. That, or a null tricode,
	 * is caught, logged and returns Color.BLACK, as does a missing team.
	 */
	public static int teamPageColorForTricode(String tricode) {
        try {
            int result = Color.BLACK;
            if (teamPageColors.containsKey(tricode.toUpperCase(Locale.US))) {
                String colorString = teamPageColors.get(tricode.toUpperCase(Locale.US)).toUpperCase(Locale.US);
                if(!colorString.startsWith("#")) {
                    colorString = "#" + colorString;
                }
                result = Color.parseColor(colorString);
            }
            // default return value to black
            return result;

        } catch (Exception e) {
            DLog.e("Error looking up boxField color for tri: " + tricode, e);
            return Color.BLACK;
        }
	}
	
	/**
	 * Same parsing and black fallback as teamPageColorForTricode, but reads the ColorForBoxField
	 * values.
	 */
	public static int boxFieldColorIntForTriCode(String tricode) {
        try {
            int result = Color.BLACK;
            if (boxFieldColors.containsKey(tricode.toUpperCase(Locale.US))) {
                String colorString = boxFieldColors.get(tricode.toUpperCase(Locale.US)).toUpperCase(Locale.US);
                if(!colorString.startsWith("#")) {
                    colorString = "#" + colorString;
                }
                result = Color.parseColor(colorString);
            }
            // default return value to black
            return result;

        } catch (Exception e) {
            DLog.e("Error looking up boxField color for tri: " + tricode, e);
            return Color.BLACK;
        }
	}
    
    /**
     * An unregistered override league gives Color.BLACK without looking at any map.
     */
    private static int leaguePrimaryColorIntForTricode(String tricode) {
        
    	String league = Config.getCurrentOverrideLeague();
        
        // If league is empty, lets just go with default league config 
        if (TextUtils.isEmpty(league)) {
            return colorIntForTricodeInternal(tricode, primaryColors);
        }
        else {
            if (leagueTeamMap.containsKey(league)) {
            	LeagueLogoConfig lc = leagueTeamMap.get(league);
                return colorIntForTricodeInternal(tricode, lc.leaguePrimaryColors);
            }
            else {
            	return Color.BLACK;
            }
        }
    }
    
    /**
     * An unregistered override league gives "000000" without looking at any map.
     */
    private static String leagueSecondaryColorForTricode(String tricode) {
        
        String league = Config.getCurrentOverrideLeague();
        
        // If league is empty, lets just go with default league config 
        if (TextUtils.isEmpty(league)) {
            return colorForTriCodeInternal(tricode, secondaryColors);
        }
        else {
            if (leagueTeamMap.containsKey(league)) {
            	LeagueLogoConfig lc = leagueTeamMap.get(league);
                return colorForTriCodeInternal(tricode, lc.leagueSecondaryColors);
            }
            else {
            	return "000000";
            }
        }
    }
    
    /**
     * An unregistered override league gives Color.BLACK without looking at any map.
     */
    private static int leagueSecondaryColorIntForTricode(String tricode) {
        
        String league = Config.getCurrentOverrideLeague();
        
        // If league is empty, lets just go with default league config 
        if (TextUtils.isEmpty(league)) {
            return colorIntForTricodeInternal(tricode, secondaryColors);
        }
        else {
            if (leagueTeamMap.containsKey(league)) {
            	LeagueLogoConfig lc = leagueTeamMap.get(league);
                return colorIntForTricodeInternal(tricode, lc.leagueSecondaryColors);
            }
            else {
            	return Color.BLACK;
            }
        }
    }
	
	/**
	 * The tricode is upper-cased to match the stored keys, so "abc" finds "ABC". Any exception,
	 * such as a null tricode, is logged and yields "000000".
	 */
	private static String colorForTriCodeInternal(String tricode, HashMap<String, String> colorVector) {
        try {
            if (!colorVector.containsKey(tricode.toUpperCase(Locale.US))) {
            	return "000000";
            }
            return colorVector.get(tricode.toUpperCase(Locale.US));
            
        } catch (Exception e) {
            DLog.e("Error looking up primary color for tri: " + tricode, e);
            return "000000";
        }
    }	
	
	/**
	 * Example: stored "1a2b3c" becomes "#1A2B3C" before parsing. An eight-digit value is read by
	 * Color.parseColor as alpha plus RGB. A parse failure or null tricode is caught and returns
	 * Color.BLACK.
	 */
	private static int colorIntForTricodeInternal(String tricode, HashMap<String, String> colorVector) {
        try {
			int result = Color.BLACK;
            if (colorVector.containsKey(tricode.toUpperCase(Locale.US))) {
                String colorString = colorVector.get(tricode.toUpperCase(Locale.US)).toUpperCase(Locale.US);
                if(!colorString.startsWith("#")) {
                    colorString = "#" + colorString;
                }
                result = Color.parseColor(colorString);
            }
            // default return value to black
            return result;

        } catch (Exception e) {
            DLog.e("Error looking up primary color for tri: " + tricode, e);
            return Color.BLACK;
        }
    }
	
	/**
	 * The score is 0.299 times red plus 0.587 times green plus 0.114 times blue, on a 0–255
	 * scale per channel. For example, pure red (255,0,0) scores 76.2 and gives LIGHT, and mid
	 * grey (128,128,128) scores 128 and gives LIGHT.
	 */
	public static BackgroundType backgroundTypeForColor(int bgColor) {

		// Weighted brightness of the background color
		double result = (0.299 * Color.red(bgColor)
                + 0.587 * Color.green(bgColor)
                + 0.114 * Color.blue(bgColor));

		// A bright background gets the dark logo
		if (result > 186) {
			// Any score above 186 picks the dark logo. White scores 255.
			return BackgroundType.DARK;
		}

		// Otherwise use the light logo
		return BackgroundType.LIGHT;
	}
}
