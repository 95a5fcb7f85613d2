/*
 * Loads XML configs from the app's assets by name and keeps each parsed result in a map. Lookups
 * are synchronized, so concurrent first requests for one name parse its file once. A missing file,
 * or bytes that are not XML, read as an empty node.
 */
package com.belravel.common.android.util.config;

import android.content.Context;

import com.belravel.common.android.util.DLog;
import com.belravel.common.android.xml.Node;
import com.belravel.common.android.xml.NodeFactory;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * The program's bundled configs: config NAME is the XML file assets/config/NAME.xml, read once and
 * kept. A config that is missing reads as an empty node.
 */
public class ConfigLoader {
    private static Context context;
    private static final Map<String, Node> CONFIGS = new HashMap<>();

    public static void init(Context anyContext) {
        // Keeps the application context rather than the caller's, so an activity passed in is not
        // retained.
        context = anyContext.getApplicationContext();
    }

    public static synchronized Node retrieveConfig(String name) {
        Node config = CONFIGS.get(name);
        if (config == null) {
            config = read(name);
            // Without a context the empty result is not cached, so a lookup made after init still
            // reads the file.
            if (context != null) {
                CONFIGS.put(name, config);
            }
        }
        return config;
    }

    private static Node read(String name) {
        if (context == null || name == null) {
            return new Node();
        }
        try (InputStream in = context.getAssets().open("config/" + name + ".xml")) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // Copies the whole asset; read returns -1 at the end of the stream, which ends the
            // loop.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            Node node = NodeFactory.nodeFromBytes(out.toByteArray());
            return node != null ? node : new Node();
        } catch (IOException e) {
            DLog.v("ConfigLoader", "no config " + name);
            return new Node();
        }
    }
}
