/*
 * Builds navigation routes through one shared ActionFactory. The factory creates a teams-list
 * settings route or a wallpaper route for a URL, and hands the players route to
 * MainNavigationActions. Each route built here is a value object with a fixed layout id, equality
 * and hash over its arguments, and a toBundle that writes those arguments under their field names.
 */
package app.navigation2;

import android.os.Bundle;

import android.os.Parcelable;

import java.io.Serializable;

import navigation.MainNavigationActions;

import routing.Route;

import runtime.Checks;

import runtime.ConstructorMarker;

import xyz.bellalor.maxwell.feature.competitions.v1.domain.persistence.TeamsListParcel;

import xyz.bellalor.maxwell.feature.players.list.domain.persistence.PlayersParcel;

public abstract class ScreenDestinations {

    /**
     * Single shared factory; the null marker only selects the constructor that delegates to the
     * no-argument one.
     */
    public static final ActionFactory actions = new ActionFactory(null);

    public static final class ActionFactory {
        public ActionFactory(ConstructorMarker marker) {
            this();
        }

        // Substitutes the default value for each argument whose bit is set in mask.
        public static Route createTeamsListAction$default(ActionFactory actionFactory, boolean is1stLevel, TeamsListParcel teamsListSectionHeaderParcel, int mask, Object ignored) {
            // Bit 1 replaces is1stLevel with false, and bit 2 replaces the parcel with null: mask
            // 3 yields createTeamsListAction(false, null) whatever was passed, mask 0 keeps both
            // arguments.
            return actionFactory.createTeamsListAction((mask & 1) != 0 ? false : is1stLevel, (mask & 2) != 0 ? null : teamsListSectionHeaderParcel);
        }

        public final Route createPlayersAction(boolean is1stLevel, PlayersParcel playerSectionHeaderParcel, PlayersParcel teamSectionHeaderParcel, PlayersParcel sportExhibitionParcel) {
            return MainNavigationActions.companion.createPlayersAction(is1stLevel, playerSectionHeaderParcel, teamSectionHeaderParcel, sportExhibitionParcel);
        }

        public final Route createTeamsListAction(boolean is1stLevel, TeamsListParcel teamsListSectionHeaderParcel) {
            return new FragmentSettingsAction(is1stLevel, teamsListSectionHeaderParcel);
        }

        public final Route createWallpaperAction(String url) {
            Checks.checkNotNullParameter(url, "url");
            return new WallpaperAction(url);
        }

        public ActionFactory() {
        }
    }

    public static final class FragmentSettingsAction implements Route {
        public final int layoutId;
        public final boolean is1stLevel;

        public final TeamsListParcel teamsListSectionHeaderParcel;

        public FragmentSettingsAction(boolean is1stLevel, TeamsListParcel teamsListSectionHeaderParcel) {
            this.is1stLevel = is1stLevel;
            this.teamsListSectionHeaderParcel = teamsListSectionHeaderParcel;
            // Every instance gets the same id, which is why layoutId plays no part in equals or
            // hashCode.
            this.layoutId = R.id.hour_range;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof FragmentSettingsAction)) {
                return false;
            }
            FragmentSettingsAction fragmentSettingsAction = (FragmentSettingsAction) obj;
            if (this.is1stLevel != fragmentSettingsAction.is1stLevel) {
                return false;
            }
            return Checks.areEqual(this.teamsListSectionHeaderParcel, fragmentSettingsAction.teamsListSectionHeaderParcel);
        }

        @Override // routing.Route
        public int getLayoutId() {
            return this.layoutId;
        }

        @Override
        public int hashCode() {
            // Combines with multiplier 31, and a null parcel adds 0: (true, null) hashes to 1231 *
            // 31 = 38161.
            int result = Boolean.hashCode(this.is1stLevel) * 31;
            TeamsListParcel teamsListParcel = this.teamsListSectionHeaderParcel;
            return result + (teamsListParcel == null ? 0 : teamsListParcel.hashCode());
        }

        @Override // routing.Route
        public Bundle toBundle() {
            Bundle bundle = new Bundle();
            bundle.putBoolean("is1stLevel", this.is1stLevel);
            // The class check picks the Bundle writer the parcel type supports; if TeamsListParcel
            // were neither Parcelable nor Serializable, the parcel key would be left out and only
            // is1stLevel written.
            if (Parcelable.class.isAssignableFrom(TeamsListParcel.class)) {
                bundle.putParcelable("teamsListSectionHeaderParcel", this.teamsListSectionHeaderParcel);
            } else if (Serializable.class.isAssignableFrom(TeamsListParcel.class)) {
                bundle.putSerializable("teamsListSectionHeaderParcel", (Serializable) this.teamsListSectionHeaderParcel);
            }
            return bundle;
        }

        @Override
        public String toString() {
            boolean z = this.is1stLevel;
            TeamsListParcel teamsListParcel = this.teamsListSectionHeaderParcel;
            // The label says ActionFragmentSettings, not the class name, so logs show that name.
            return "ActionFragmentSettings(is1stLevel=" + z + ", teamsListSectionHeaderParcel=" + teamsListParcel + ")";
        }
    }

    public static final class WallpaperAction implements Route {
        public final int layoutId;

        public final String url;

        public WallpaperAction(String url) {
            Checks.checkNotNullParameter(url, "url");
            this.url = url;
            this.layoutId = R.id.addTimezoneTextView;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Equal only to another WallpaperAction with an equal url; hashCode uses that same
            // url, so the two stay consistent.
            return (obj instanceof WallpaperAction) && Checks.areEqual(this.url, ((WallpaperAction) obj).url);
        }

        @Override // routing.Route
        public int getLayoutId() {
            return this.layoutId;
        }

        @Override
        public int hashCode() {
            return this.url.hashCode();
        }

        @Override // routing.Route
        public Bundle toBundle() {
            Bundle bundle = new Bundle();
            // The key matches the field name that toString also shows.
            bundle.putString("url", this.url);
            return bundle;
        }

        @Override
        public String toString() {
            String str = this.url;
            return "ActionTodayToWallpaper(url=" + str + ")";
        }
    }
}
