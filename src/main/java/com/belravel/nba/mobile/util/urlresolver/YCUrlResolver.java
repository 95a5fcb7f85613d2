/*
 * Keeps one shared link resolver. init builds it with the home and box-score screen classes and
 * registers a resolver object for each kind of link, and get returns that instance. The two screen
 * classes are only stored and read back through their getters. Both static methods are
 * synchronized on the class, so a caller of get sees the instance made by the latest init.
 */
package com.belravel.nba.mobile.util.urlresolver;

import com.belravel.common.integration.util.URLResolver;
import com.belravel.nba.mobile.application.facepaint.FacePaintResolver;
import com.belravel.nba.mobile.application.resolvers.FixtureResolver;
import com.belravel.nba.mobile.application.resolvers.GTBoxResolver;
import com.belravel.nba.mobile.application.resolvers.NetLeadersResolver;
import com.belravel.nba.mobile.application.resolvers.NetballLoginResolver;
import com.belravel.nba.mobile.application.resolvers.NetballPlayerListResolver;
import com.belravel.nba.mobile.application.resolvers.NetballTeamListResolver;
import com.belravel.nba.mobile.application.resolvers.NetballTeamResolver;
import com.belravel.nba.mobile.application.resolvers.ReplaysFilterResolver;
import com.belravel.nba.mobile.personalization.resolvers.PersonalizationFavTeamResolver;
import com.belravel.nba.mobile.util.urlresolver.resolvers.GatedBrightcoveResolver;
import com.belravel.nba.mobile.util.urlresolver.resolvers.GatedOoyalaResolver;
import com.belravel.nba.mobile.util.urlresolver.resolvers.HomeResolver;
import com.belravel.nba.mobile.util.urlresolver.resolvers.InternalBrowserResolver;
import com.belravel.nba.mobile.util.urlresolver.resolvers.LiveMediaResolver;
import com.belravel.nba.mobile.util.urlresolver.resolvers.LoyaltyLandingPageResolver;
import com.belravel.nba.mobile.util.urlresolver.resolvers.MediaResolver;
import com.belravel.nba.mobile.util.urlresolver.resolvers.MenuOpenActionResolver;
import com.belravel.nba.mobile.util.urlresolver.resolvers.NewsResolver;
import com.belravel.nba.mobile.util.urlresolver.resolvers.OoyalaVideoResolver;
import com.belravel.nba.mobile.util.urlresolver.resolvers.PhoneCallActionResolver;
import com.belravel.nba.mobile.util.urlresolver.resolvers.PodcastResolver;
import com.belravel.nba.mobile.util.urlresolver.resolvers.SavedMediaResolver;

/**
 * The program's link resolver: it knows the home and box-score screens that the program chose at
 * start, and has a resolver registered for each feature that the program's links name.
 */
public class YCUrlResolver extends URLResolver {
    /**
     * The single shared resolver, written by init and read by get.
     */
    private static YCUrlResolver instance;

    /**
     * Stored exactly as passed to init; nothing here checks what they are.
     */
    private final Class homeActivityClass;
    private final Class boxScoreActivityClass;

    private YCUrlResolver(Class homeActivityClass, Class boxScoreActivityClass) {
        this.homeActivityClass = homeActivityClass;
        this.boxScoreActivityClass = boxScoreActivityClass;
        // Registers 23 resolvers, one instance of each, in this fixed order. URLResolver keeps
        // them, so any effect of this order depends on how URLResolver searches them.
        registerResolver(new HomeResolver());
        registerResolver(new MenuOpenActionResolver());
        registerResolver(new PhoneCallActionResolver());
        registerResolver(new InternalBrowserResolver());
        registerResolver(new NetballLoginResolver());
        registerResolver(new FacePaintResolver());
        registerResolver(new NetballPlayerListResolver());
        registerResolver(new PersonalizationFavTeamResolver());
        registerResolver(new FixtureResolver());
        registerResolver(new GTBoxResolver());
        registerResolver(new NetLeadersResolver());
        registerResolver(new NetballTeamListResolver());
        registerResolver(new NetballTeamResolver());
        registerResolver(new MediaResolver());
        registerResolver(new LiveMediaResolver());
        registerResolver(new NewsResolver());
        registerResolver(new SavedMediaResolver());
        registerResolver(new PodcastResolver());
        registerResolver(new ReplaysFilterResolver());
        registerResolver(new OoyalaVideoResolver());
        registerResolver(new GatedBrightcoveResolver());
        registerResolver(new GatedOoyalaResolver());
        registerResolver(new LoyaltyLandingPageResolver());
    }

    public static synchronized void init(Class homeActivityClass, Class boxScoreActivityClass) {
        // Each call builds a new resolver with fresh registrations and replaces the old one; code
        // that kept the earlier instance still holds it.
        instance = new YCUrlResolver(homeActivityClass, boxScoreActivityClass);
    }

    /** The resolver; {@link #init} must have run. */
    public static synchronized YCUrlResolver get() {
        // This is null before any call to init.
        return instance;
    }

    public Class getHomeActivityClass() {
        // The home screen class that was passed to init.
        return homeActivityClass;
    }

    public Class getBoxScoreActivityClass() {
        // The box-score screen class that was passed to init.
        return boxScoreActivityClass;
    }
}
