/*
 * Turns clicks on news items into calls on an injected NewsNavigator. Grid cards are dispatched by
 * type: news and hero cards open their article URL, video cards open a video, and ad cards or any
 * other type do nothing. A grid card with a null or empty URL is ignored. A list card from a
 * parcel opens its URL whenever it is non-null, even if empty, and a carousel header opens the
 * full news list. The handler keeps no state beyond the navigator.
 */
package app.feature.news;

import android.os.Bundle;

import app.logging.Logger;

import content.ContentModifier;

import feature.news.carousel.NewsCarouselSectionComposeAdapter.CarouselItem;
import feature.news.carousel.NewsCarouselSectionComposeAdapter.CarouselItem.HeaderItemModel;

import java.util.List;

import news.gridlist.compose.NewsGridListComposeAdapter.GridItem;
import news.gridlist.compose.NewsGridListComposeAdapter.GridItem.AdCard;
import news.gridlist.compose.NewsGridListComposeAdapter.GridItem.HeroNewsCard;
import news.gridlist.compose.NewsGridListComposeAdapter.GridItem.NewsCard;
import news.gridlist.compose.NewsGridListComposeAdapter.GridItem.VideosCard;

import xyz.bellalor.maxwell.feature.news.unstructured.domain.persistence.NewsListParcel;

public class NewsNavigationHandler {
    public final NewsNavigator navigator;
    public static final int MAX_ITEMS = 8;

    public NewsNavigationHandler(NewsNavigator navigator) {
        this.navigator = navigator;
    }

    /**
     * Kotlin default-argument bridge. Each set bit in the mask replaces one parameter with null: 2
     * screenName, 4 contentModifier, 8 eventPosition, 16 eventCategory, 32 sectionTitle, 64
     * bundle. For example, mask 6 nulls screenName and contentModifier. A non-null last argument
     * marks a super call, which is rejected.
     */
    public static void handleGridCardClick$default(NewsNavigationHandler receiver, GridItem gridItem, String screenName, ContentModifier contentModifier, String eventPosition, String eventCategory, String sectionTitle, Bundle bundle, int i, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: onClickGridCard");
        }
        receiver.handleGridCardClick(gridItem, (i & 2) != 0 ? null : screenName, (i & 4) != 0 ? null : contentModifier, (i & 8) != 0 ? null : eventPosition, (i & 16) != 0 ? null : eventCategory, (i & 32) != 0 ? null : sectionTitle, (i & 64) != 0 ? null : bundle);
    }

    public void handleGridCardClick(GridItem gridItem, String screenName, ContentModifier modifier, String eventPosition, String eventCategory, String sectionTitle, Bundle extras) {
        if (gridItem instanceof NewsCard) {
            // Logged before the URL check, so a click on a card without a URL still leaves a log
            // line.
            Logger.instance.debug("Clicked on news grid card with headline: %s", ((NewsCard) gridItem).getNewsModel().getHeadline());
            String url = ((NewsCard) gridItem).getNewsModel().getUrl();
            if (url != null) {
                // An empty URL ends the click silently, the same as null.
                if (url.length() > 0) {
                    this.navigator.openNewsUrl(url, screenName, modifier, eventPosition, eventCategory, ((NewsCard) gridItem).getNewsModel().getHeadline());
                    return;
                }
                return;
            }
            return;
        }
        // Follows the news-card path but logs nothing.
        if (gridItem instanceof HeroNewsCard) {
            String url2 = ((HeroNewsCard) gridItem).getNewsModel().getUrl();
            if (url2 != null) {
                if (url2.length() > 0) {
                    this.navigator.openNewsUrl(url2, screenName, modifier, eventPosition, eventCategory, ((HeroNewsCard) gridItem).getNewsModel().getHeadline());
                    return;
                }
                return;
            }
            return;
        }
        if (gridItem instanceof VideosCard) {
            Logger.instance.debug("Clicked on video grid card with title: %s", ((VideosCard) gridItem).getVideosModel().getHeadline());
            String url3 = ((VideosCard) gridItem).getVideosModel().getUrl();
            if (url3 != null) {
                if (url3.length() > 0) {
                    // Only sectionTitle and extras reach openVideo, while screenName, modifier and
                    // the event fields are dropped. The news paths do the reverse. isLive comes
                    // from the video model, and the next flag is always false from here.
                    this.navigator.openVideo(url3, ((VideosCard) gridItem).getVideosModel().getHeadline(), ((VideosCard) gridItem).getVideosModel().isTypeLiveVideo(), false, ((VideosCard) gridItem).getVideosModel().getDescription(), ((VideosCard) gridItem).getVideosModel().getId(), sectionTitle, extras);
                    return;
                }
                return;
            }
            return;
        }
        // AdCard clicks, and any other item type, lead nowhere.
        if (gridItem instanceof AdCard) {
        }
    }

    public void handleNewsCardClick(NewsListParcel.NewsParcel newsItem, String sectionTitle, ContentModifier contentModifier, String eventPosition, String eventCategory) {
        // Unlike the grid path, a null newsItem is tolerated: it logs a null headline and then
        // stops because url is null.
        Logger.instance.debug("Clicked on news card with headline: %s", newsItem != null ? newsItem.getHeadline() : null);
        String url = newsItem != null ? newsItem.getUrl() : null;
        // Only null is filtered here, so an empty URL is still passed to the navigator.
        if (url != null) {
            // sectionTitle is passed in the screenName position of openNewsUrl.
            this.navigator.openNewsUrl(url, sectionTitle, contentModifier, eventPosition, eventCategory, newsItem != null ? newsItem.getHeadline() : null);
        }
    }

    public void handleSeeAllClick(CarouselItem carouselItem) {
        // Any other carousel item type is ignored.
        if (carouselItem instanceof HeaderItemModel) {
            Logger.AppLogTree appLogTree = Logger.instance;
            List listNews = ((HeaderItemModel) carouselItem).getListNews();
            // Logs null as the count when the header has no news list, and the navigator is still
            // called.
            appLogTree.debug("Clicked on see all news with %s news articles", listNews != null ? Integer.valueOf(listNews.size()) : null);
            this.navigator.openSeeAllNews((HeaderItemModel) carouselItem);
        }
    }

    /**
     * Receives every navigation request. The handler only decides whether to call it and with
     * which arguments.
     */
    public interface NewsNavigator {
        void openNewsUrl(String url, String screenName, ContentModifier contentModifier, String eventPosition, String eventCategory, String headline);

        void openVideo(String url, String title, boolean isLive, boolean flag, String description, String id, String sectionTitle, Bundle extras);

        void openSeeAllNews(HeaderItemModel headerItemModel);
    }
}
