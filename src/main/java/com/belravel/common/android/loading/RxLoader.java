package com.belravel.common.android.loading;

import com.belravel.common.android.network.Connection;
import com.belravel.common.android.network.ConnectionFactory;
import com.belravel.common.android.xml.Node;
import com.belravel.common.android.xml.NodeFactory;

import java.io.IOException;
import java.util.Map;

import rx.Observable;
import rx.functions.Func1;
import rx.functions.Func4;

/**
 * The load shared by the Rx loading screens: base url + path + id, with the screen's parameters and the
 * default ones, fetched and parsed into the screen's data class through its (Node) constructor. A reply
 * that is not a success, or that holds no XML, fails the load.
 */
final class RxLoader {
    static final String ERROR_MESSAGE = "Unable to load. Please try again later.";

    private RxLoader() {
    }

    static <T> Observable<T> load(Observable<String> url, Observable<String> path, Observable<String> id,
                                  Observable<Map<String, String>> parameters, final Class<T> clazz) {
        return Observable.zip(url, path, id, parameters, new Func4<String, String, String, Map<String, String>, Node>() {
            @Override
            public Node call(String base, String loadingPath, String loadingId, Map<String, String> query) {
                String address = (base == null ? "" : base) + (loadingPath == null ? "" : loadingPath)
                        + (loadingId == null ? "" : loadingId);
                Connection connection = ConnectionFactory.getConnection(address, ConnectionFactory.RequestMethod.GET,
                        null, null, query, true);
                if (!connection.successfulResponse() || connection.data == null) {
                    throw new RuntimeException(new IOException("Loading " + address + " failed: " + connection.code));
                }
                Node node = NodeFactory.nodeFromBytes(connection.data);
                if (node == null) {
                    throw new RuntimeException(new IOException("Loading " + address + " gave no XML"));
                }
                return node;
            }
        }).map(new Func1<Node, T>() {
            @Override
            public T call(Node node) {
                try {
                    return clazz.getConstructor(Node.class).newInstance(node);
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException(e);
                }
            }
        });
    }
}
