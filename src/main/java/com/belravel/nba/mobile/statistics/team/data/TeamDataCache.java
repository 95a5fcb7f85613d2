/*
 * Caches team data and hands it to registered listeners. A listener registers through one of two
 * methods. If the matching TeamData is already cached, it is called straight away. Otherwise a
 * DataSupportLoader load is dispatched, and its loadCallback parses the root node and calls every
 * listener in that list. Listeners stay registered until clearListeners, so they are called again
 * by every later load of their kind. The card-path data is also reloaded when the current app mode
 * differs from the mode it was loaded under.
 */
package com.belravel.nba.mobile.statistics.team.data;

import android.app.Activity;
import android.app.Application;

import au.com.netball.R;

import com.belravel.common.android.fragment.DataSupportLoader;
import com.belravel.common.android.mode.ModeManager;
import com.belravel.common.android.xml.Node;
import com.belravel.nba.mobile.home.cards.Card;

import java.util.ArrayList;

/**
 * Cache for the fetched team data
 */
public class TeamDataCache
{
    /**
     * Two independent caches: teamData from the fixed team-stats path, and teamDataFromPath from a
     * card's path. Each has its own listener list.
     */
    TeamData teamData;
    TeamData teamDataFromPath;

    /**
     * One field is shared by both kinds of load; each dispatch replaces the reference.
     */
    DataSupportLoader loader;

    ArrayList<TeamDataListener> listeners = new ArrayList<TeamDataListener>();
    ArrayList<TeamDataListener> pathListeners = new ArrayList<TeamDataListener>();

    /**
     * Mode id that teamDataFromPath was loaded under. It is only compared while teamDataFromPath
     * is non-null, and loadCallback assigns it before setting that data.
     */
    String appMode = "0";

    public interface TeamDataListener
    {
        public void onTeamDataReceived(TeamData data);
    }

    Application application;
    public TeamDataCache(Application application)
    {
        this.application = application;
    }

    public void clearListeners()
    {
        listeners.clear();
        pathListeners.clear();
    }

    public void registerForTeamDataCallback(TeamDataListener teamDataListener)
    {
        // A listener registered twice is kept once, so it is not notified twice per load.
        if(!listeners.contains(teamDataListener))
        {
            listeners.add(teamDataListener);
        }
        // Each call made while teamData is still null dispatches another load. loadRequired
        // reports whether teamData is still empty when that load runs.
        if(teamData != null)
        {
            teamDataListener.onTeamDataReceived(teamData);
        }
        else {
            loadTeamData();
        }
    }

    private void loadTeamData()
    {
        loader = new DataSupportLoader(1, application)
        {
            @Override
            protected boolean loadRequired()
            {
                return teamData == null;
            }

            @Override
            protected int getLoadingPath()
            {
                return R.string.LOADING_PATH_TEAM_STATS;
            }
        };
        loader.dispatchLoad(new DataSupportLoader.LoadFunctionWrapper()
        {
            @Override
            public void populateCallback()
            {
                //nothing to do here
            }

            @Override
            public void loadCallback(Node root)
            {
                // A completed load replaces the cached data and notifies listeners in the order
                // they registered.
                teamData = new TeamData(root);
                for(int a = 0; a < listeners.size(); a++)
                {
                    listeners.get(a).onTeamDataReceived(teamData);
                }
            }

            @Override
            public void loadJSONCallback(String json_string)
            {
                //nothing to do here
            }

        }, false);
    }

    public void registerForTeamDataCallback(final TeamDataListener teamDataListener, final Activity context, final Card card)
    {
        if(!pathListeners.contains(teamDataListener))
        {
            pathListeners.add(teamDataListener);
        }
        // The mode ids are compared ignoring case. For example, data loaded under mode "2" is
        // served only while the current mode is "2". After a switch to "3", the data is dropped
        // and reloaded.
        if(teamDataFromPath != null && appMode.equalsIgnoreCase(ModeManager.getCurrentMode().getId()))
        {
            teamDataListener.onTeamDataReceived(teamDataFromPath);
        }
        else {
            // Cleared so that loadRequired reports a load is needed, and so the stale data for the
            // old mode is not served meanwhile.
            teamDataFromPath = null;
            loadTeamData(context, card);
        }
    }

    private void loadTeamData(final Activity context, final Card card)
    {
        // The mode is captured now because loadCallback runs later. A mode switch during the load
        // must not be recorded against data fetched for the earlier mode.
        final String requestMode = ModeManager.getCurrentMode().getId();
        loader = new DataSupportLoader(1, application)
        {
            @Override
            protected String getLoadingUrl()
            {
                // The URL is a plain concatenation of base_url and card.path, so any separating
                // slash must come from one of the two strings.
                return context.getString(R.string.base_url) + card.path;
            }

            @Override
            protected boolean loadRequired() {
                return teamDataFromPath == null;
            }
        };
        loader.dispatchLoad(new DataSupportLoader.LoadFunctionWrapper()
        {
            @Override
            public void populateCallback()
            {
                //nothing to do here
            }

            @Override
            public void loadCallback(Node root)
            {
                // Records the mode at the moment the load was requested.
                appMode = requestMode;
                teamDataFromPath = new TeamData(root);
                for(int a = 0; a < pathListeners.size(); a++)
                {
                    // Every path listener receives the same instance, and each is called again on
                    // any later reload.
                    pathListeners.get(a).onTeamDataReceived(teamDataFromPath);
                }
            }

            @Override
            public void loadJSONCallback(String json_string)
            {
                //nothing to do here
            }

        }, false);
    }
}
