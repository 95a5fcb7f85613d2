/*
 * Wraps one GET of the current game's feed in an Observable, so nothing is fetched until it is
 * subscribed, and each subscription fetches again. The path comes from a string resource read once
 * in the constructor. Building the url, making the request and parsing all happen inside the
 * callable, on whatever scheduler the subscriber uses. A failed response or an unreadable body
 * reaches the subscriber as an IOException carrying the response code.
 */
package com.belravel.nba.mobile.http;

import android.content.Context;

import au.com.netball.R;

import com.belravel.common.android.network.Connection;
import com.belravel.common.android.network.ConnectionFactory;
import com.belravel.common.android.util.config.BaseConfig;
import com.belravel.common.android.xml.Node;
import com.belravel.common.android.xml.NodeFactory;
import com.belravel.nba.mobile.gamestats.boxscore.data.BoxScoreData;

import java.io.IOException;
import java.util.concurrent.Callable;

import rx.Observable;

/** Fetches the box score of the league's current game (base url + the current game path). */
public class CurrentGameRequest {
    private final String path;

    public CurrentGameRequest(Context context) {
        path = context.getString(R.string.LOADING_PATH_CURRENT_GAME);
    }

    public Observable<BoxScoreData> call() {
        return Observable.fromCallable(new Callable<BoxScoreData>() {
            @Override
            public BoxScoreData call() throws Exception {
                String url = ConnectionFactory.addQueryParameters(BaseConfig.getBaseUrl() + path, ConnectionFactory.DEFAULT_PARAMETERS);
                Connection connection = ConnectionFactory.getConnection(url, ConnectionFactory.RequestMethod.GET, null, null, null, false, true, true);
                Node node = connection.successfulResponse() ? NodeFactory.nodeFromBytes(connection.data) : null;
                if (node == null) {
                    throw new IOException("no current game [" + connection.code + "]");
                }
                // The game id passed to BoxScoreData is the GameId attribute of the same root
                // node.
                return new BoxScoreData(node, node.getAttributeWithName("GameId"));
            }
        });
    }
}
