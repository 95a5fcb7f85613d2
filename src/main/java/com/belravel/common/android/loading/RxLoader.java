package com.belravel.common.android.loading;

import com.belravel.common.android.network.Connection;
import com.belravel.common.android.network.ConnectionFactory;
import com.belravel.common.android.xml.Node;
import com.belravel.common.android.xml.NodeFactory;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import rx.Observable;
import rx.functions.Func1;
import rx.functions.Func4;

/**
 * Loads a feed into a data class: the url is base + path + id with the default and the additional
 * parameters; the XML answer goes to the class's constructor that takes a {@link Node}.
 */
public class RxLoader {

    public static <T> Observable<T> load(Observable<String> baseUrl, Observable<String> path, Observable<String> id,
                                         Observable<Map<String, String>> parameters, final Class<T> clazz) {
        return Observable.zip(baseUrl, path, id, parameters, new Func4<String, String, String, Map<String, String>, String>() {
            @Override
            public String call(String base, String path, String id, Map<String, String> extra) {
                Map<String, String> query = new HashMap<>(ConnectionFactory.DEFAULT_PARAMETERS);
                if (extra != null) {
                    query.putAll(extra);
                }
                return ConnectionFactory.addQueryParameters(base + (path == null ? "" : path) + (id == null ? "" : id), query);
            }
        }).flatMap(new Func1<String, Observable<T>>() {
            @Override
            public Observable<T> call(final String url) {
                return Observable.fromCallable(new Callable<T>() {
                    @Override
                    public T call() throws Exception {
                        return fetch(url, clazz);
                    }
                });
            }
        });
    }

    static <T> T fetch(String url, Class<T> clazz) throws Exception {
        Connection connection = ConnectionFactory.getConnection(url, ConnectionFactory.RequestMethod.GET, null, null, null, false, true, true);
        Node node = connection.successfulResponse() ? NodeFactory.nodeFromBytes(connection.data) : null;
        if (node == null) {
            throw new IOException("no data from " + url + " [" + connection.code + "]");
        }
        return clazz.getConstructor(Node.class).newInstance(node);
    }
}
