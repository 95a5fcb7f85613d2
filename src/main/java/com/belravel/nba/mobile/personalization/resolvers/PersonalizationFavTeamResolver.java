/*
 * Records a team chosen through an in-app URL as the user's favorite, then passes that choice on
 * to local state, push settings and bus subscribers. resolve reads the team id, name and tricode
 * from the query into instance fields. It then hands them to setFavTeam, which builds the
 * shared-preference updates and stores the favorite unless the international onboarding case
 * applies. setFavTeam also enables the team's push tags when the device is registered and posts
 * the updates on RxBus. The onboarding marker in PersonalizationWrapperFragment is read and then
 * cleared, so it affects only the next resolve after it is set.
 */
package com.belravel.nba.mobile.personalization.resolvers;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.belravel.common.android.mode.ModeManager;
import com.belravel.common.android.util.AbstractYcUrlResolver;
import com.belravel.common.android.util.Pair;
import com.belravel.common.android.util.RxBus;
import com.belravel.common.android.util.YCUrl;
import com.belravel.nba.mobile.application.AppModeManager;
import com.belravel.nba.mobile.application.teams.TeamFavoriteSingleton;
import com.belravel.nba.mobile.c2dm.BetterC2DMManager;
import com.belravel.nba.mobile.c2dm.NotificationTag;
import com.belravel.nba.mobile.c2dm.NotificationTags;
import com.belravel.nba.mobile.personalization.PersonalizationWrapperFragment;

public class PersonalizationFavTeamResolver extends AbstractYcUrlResolver implements BetterC2DMManager.RegistrationListener {

    Context mcontext;

    /**
     * These fields are overwritten only when the matching parameter is non-empty, so a reused
     * instance keeps earlier values for any parameter a new URL omits; updatepush reads teamId
     * from here.
     */
    String teamId = null;
    String teamName = null;
    String teamtricode = null;

    @Override
    public Intent resolve(YCUrl ycUrl, Context context) {

        mcontext = context;

        // When both are present, teamID wins over teamId.
        if (!TextUtils.isEmpty(ycUrl.getQueryParameter("teamID")))
            teamId = ycUrl.getQueryParameter("teamID");
        else if (!TextUtils.isEmpty(ycUrl.getQueryParameter("teamId")))
            teamId = ycUrl.getQueryParameter("teamId");

        if (!TextUtils.isEmpty(ycUrl.getQueryParameter("teamName")))
            teamName = ycUrl.getQueryParameter("teamName");

        if (!TextUtils.isEmpty(ycUrl.getQueryParameter("tricode")))
            teamtricode = ycUrl.getQueryParameter("tricode");

        setFavTeam(context, teamId, teamName, teamtricode);
        // Returning null opens no screen; the work is done by setFavTeam's side effects.
        return null;
    }


    @Override
    public String[] getFeatures() {
        return new String[]{"FAV_TEAM"};
    }


    private void setFavTeam(Context mcontext, String pId, String pName, String pTricode) {

        Pair[] updates = null;

        // When the onboarding marker and the INTERNATIONAL mode id both match, case-insensitively,
        // the favorite is not stored in TeamFavoriteSingleton; the updates built are the same in
        // both branches.
        if ((PersonalizationWrapperFragment.personalizationIDforResolver.equalsIgnoreCase("onboarding"))
                && ModeManager.getCurrentMode().getId().equalsIgnoreCase("INTERNATIONAL")) { // For International mode only

            AppModeManager.isSSNFavSetOnDiamondsOnboardingMode = false;

            updates = new Pair[]{
                    new Pair<>("Home activity shared prefs favorite team id", pId),
                    new Pair<>("Home activity shared prefs favorite team tricode", pTricode),
                    new Pair<>("Home activity shared prefs favorite team name", pName),
            };

        } else {

            updates = new Pair[]{
                    new Pair<>("Home activity shared prefs favorite team id", pId),
                    new Pair<>("Home activity shared prefs favorite team tricode", pTricode),
                    new Pair<>("Home activity shared prefs favorite team name", pName)
            };

            TeamFavoriteSingleton.INSTANCE.setFavorite(mcontext, pTricode, pName, pId);
        }


        if (BetterC2DMManager.isRegistered()) {

            String team_id = pTricode;
            NotificationTags tags = BetterC2DMManager.getTeamTagData(team_id);
            for (NotificationTag nt : tags) {
                nt.enabled = true;
            }

            updatepush(tags, pTricode);
        }

        // Cleared so that later resolves take the else branch unless the marker is set again.
        PersonalizationWrapperFragment.personalizationIDforResolver = "";

        RxBus.getInstance().post(updates);
    }


    public void updatepush(NotificationTags tags, String tricode) {

        String team_id = tricode;
        String team_td_id = teamId;

        // Sends the tricode, the teamId field and the first tag's id as enabled, with this object
        // as the listener; its callbacks do nothing.
        BetterC2DMManager.updateTeamSetting(team_id, team_td_id, tags.get(0).tag_id, true, this);
    }


    @Override
    public void onRegistrationSuccess(BetterC2DMManager.C2DMCode c2DMCode) {

    }

    @Override
    public void onRegistrationError(BetterC2DMManager.C2DMCode c2DMCode) {

    }

    @Override
    public void onSettingsUpdateSuccess() {

    }

    @Override
    public void onSettingsUpdateError() {

    }
}
