/*
 * Wraps one GET of a media feed in an Observable. On each subscription it joins the base url,
 * /Media/ and the id, adds the default query parameters, fetches, and parses the body into Media.
 * The id is inserted exactly as given. A failed response or a body that doesn't parse becomes an
 * IOException naming the id and response code, which reaches the subscriber's error path.
 */
package com.belravel.nba.mobile.http;

import com.belravel.common.android.model.Media;
import com.belravel.common.android.network.Connection;
import com.belravel.common.android.network.ConnectionFactory;
import com.belravel.common.android.util.config.BaseConfig;
import com.belravel.common.android.xml.Node;
import com.belravel.common.android.xml.NodeFactory;

import java.io.IOException;
import java.util.concurrent.Callable;

import rx.Observable;

/** Fetches one media feed (base url + /Media/ + its id). */
public class MediaRequest {
    private final String id;

    public MediaRequest(String id) {
        this.id = id;
    }

    public Observable<Media> call() {
        return Observable.fromCallable(new Callable<Media>() {
            @Override
            public Media call() throws Exception {
                String url = ConnectionFactory.addQueryParameters(BaseConfig.getBaseUrl() + "/Media/" + id, ConnectionFactory.DEFAULT_PARAMETERS);
                Connection connection = ConnectionFactory.getConnection(url, ConnectionFactory.RequestMethod.GET, null, null, null, false, true, true);
                Node node = connection.successfulResponse() ? NodeFactory.nodeFromBytes(connection.data) : null;
                if (node == null) {
                    throw new IOException("media " + id + " could not be loaded [" + connection.code + "]");
                }
                return new Media(node);
            }
        });
    }
}
