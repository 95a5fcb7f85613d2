/*
 * Models the entries of the Today list. TodayItem stores a view type that getViewType returns. The
 * abstract empty, loading, banner, header and spacer kinds pass null for it, LocationItem fixes
 * the common location type, and OldNewsItem takes its type from the caller. The two concrete items
 * are immutable value holders with field-by-field equals, hashCode and toString.
 */
package com.lormeria.bardeen.feature.today.ui.today;

import Q4.Url;

import S4.ViewTypes;

import j4.BaseItem;

import kb.Intrinsics;

public abstract class TodayItem extends BaseItem {

    /**
     * getViewType returns null for the abstract kinds below unless their subclasses override it.
     */
    public final ViewTypes.ViewType viewType;

    public TodayItem(ViewTypes.ViewType viewType) {
        this.viewType = viewType;
    }

    public ViewTypes.ViewType getViewType() {
        return viewType;
    }

    public static abstract class EmptyItem extends TodayItem {
        protected EmptyItem() {
            super(null);
        }
    }

    public static abstract class LoadingItem extends TodayItem {
        protected LoadingItem() {
            super(null);
        }
    }

    public static abstract class BannerItem extends TodayItem {
        protected BannerItem() {
            super(null);
        }
    }

    /**
     * A place entry with a title, an image and a link. None of the three is checked on
     * construction, so each may be null.
     */
    public final static class LocationItem extends TodayItem {
        public final String title;
        public final String imageUrl;
        public final Url url;

        public LocationItem(String title, String imageUrl, Url url) {
            super(ViewTypes.ViewType.Common.location);
            this.title = title;
            this.imageUrl = imageUrl;
            this.url = url;
        }

        public final String getTitle() {
            return this.title;
        }

        public final String getImageUrl() {
            return this.imageUrl;
        }

        public final Url getUrl() {
            return this.url;
        }

        public String toString() {
            return "LocationModel(title=" + this.title + ", imageUrl=" + this.imageUrl + ", url=" + this.url + ")";
        }

        /**
         * Each null field adds 0. For example, title "a" with a null imageUrl and url gives 97,
         * then 97 × 31 = 3007, then 3007 × 31 = 93217.
         */
        public int hashCode() {
            int result = this.title != null ? this.title.hashCode() : 0;
            result = result * 31 + (this.imageUrl != null ? this.imageUrl.hashCode() : 0);
            result = result * 31 + (this.url != null ? this.url.hashCode() : 0);
            return result;
        }

        /**
         * The same instance is equal at once. Otherwise the other object must be a LocationItem
         * whose title, imageUrl and url all match.
         */
        public boolean equals(Object strategy) {
            if (this != strategy) {
                if (strategy instanceof LocationItem) {
                    LocationItem that = (LocationItem)strategy;
                    if (Intrinsics.b(this.title, that.title) && Intrinsics.b(this.imageUrl, that.imageUrl) && Intrinsics.b(this.url, that.url)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * A news entry whose view type the caller chooses. The constructor passes imgUrl, title,
     * subtitle and the view type to Intrinsics.g but not url, and hashCode treats only url as
     * possibly null.
     */
    public final static class OldNewsItem extends TodayItem {
        public final String imgUrl;
        public final String title;
        public final String subtitle;
        public final Url url;
        public final ViewTypes.ViewType viewType2;

        public OldNewsItem(String imgUrl, String title, String subtitle, Url url, ViewTypes.ViewType modelViewType) {
            // The type goes to the base field before the argument checks run, and is stored again
            // in viewType2.
            super(modelViewType);

            Intrinsics.g(imgUrl, "imgUrl");
            Intrinsics.g(title, "title");
            Intrinsics.g(subtitle, "subtitle");
            Intrinsics.g(modelViewType, "viewType");
            this.imgUrl = imgUrl;
            this.title = title;
            this.subtitle = subtitle;
            this.url = url;
            this.viewType2 = modelViewType;
        }

        @Override
        public final ViewTypes.ViewType getViewType() {
            return this.viewType2;
        }

        public final String getImgUrl() {
            return this.imgUrl;
        }

        public final String getTitle() {
            return this.title;
        }

        public final String getSubtitle() {
            return this.subtitle;
        }

        public final Url getUrl() {
            return this.url;
        }

        public String toString() {
            String imgUrl = this.imgUrl;
            String title = this.title;
            String subtitle = this.subtitle;
            Url url = this.url;
            ViewTypes.ViewType viewType = this.viewType2;
            return "OldNewsModel(imgUrl=" + imgUrl + ", title=" + title + ", subtitle=" + subtitle + ", url=" + url + ", viewType=" + viewType + ")";
        }

        /**
         * Reads imgUrl, title, subtitle and viewType2 directly and guards only url, which adds 0
         * when null.
         */
        public int hashCode() {
            int result = this.imgUrl.hashCode();
            result = result * 31 + this.title.hashCode();
            result = result * 31 + this.subtitle.hashCode();
            result = result * 31 + (this.url == null ? 0 : this.url.hashCode());
            result = result * 31 + this.viewType2.hashCode();
            return result;
        }

        /**
         * Equal to itself, or to another OldNewsItem whose five fields all match. Anything else,
         * null included, is unequal.
         */
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof OldNewsItem) {
                    OldNewsItem that = (OldNewsItem)other;
                    if (Intrinsics.b(this.imgUrl, that.imgUrl) && Intrinsics.b(this.title, that.title) && Intrinsics.b(this.subtitle, that.subtitle) && Intrinsics.b(this.url, that.url) && Intrinsics.b(this.viewType2, that.viewType2)) {
                        return true;
                    }

                    return false;
                }

                return false;
            } else {
                return true;
            }
        }
    }

    public static abstract class HeaderItem extends TodayItem {
        protected HeaderItem() {
            super(null);
        }
    }

    public static abstract class SpacerItem extends TodayItem {

        protected SpacerItem() {
            super(null);
        }
    }

}
