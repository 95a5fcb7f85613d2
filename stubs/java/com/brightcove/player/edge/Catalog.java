// Stand-in for the Brightcove player SDK (served by no registry we reach). Looks a video up by id on the
// playback service, GET {EDGE_URL}playback/v1/accounts/{accountId}/videos/{videoId} with the policy key in
// the Accept header, off the main thread, and answers on the main thread. EDGE_URL is a setting (system
// property "brightcove.edge.url"); it defaults to the content-server stand-in on this machine.
// The record: {"id", "name", "duration" (ms, -1 live), "poster", "sources": [{"src", "type"}]}.
package com.brightcove.player.edge;

import android.os.Handler;
import android.os.Looper;

import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.model.DeliveryType;
import com.brightcove.player.model.Source;
import com.brightcove.player.model.Video;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URI;
import java.util.HashMap;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class Catalog {
    public static final String EDGE_URL = System.getProperty("brightcove.edge.url", "http://127.0.0.1:8765/");
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final EventEmitter eventEmitter;
    private final String accountId;
    private final String policyKey;

    public Catalog(EventEmitter eventEmitter, String accountId, String policyKey) {
        this.eventEmitter = eventEmitter;
        this.accountId = accountId;
        this.policyKey = policyKey;
    }

    public void findVideoByID(final String videoId, final VideoListener listener) {
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                Video video = null;
                String error;
                Request request = new Request.Builder()
                        .url(EDGE_URL + "playback/v1/accounts/" + accountId + "/videos/" + videoId)
                        .header("Accept", "application/json;pk=" + policyKey).build();
                try (Response response = CLIENT.newCall(request).execute()) {
                    String body = response.body() != null ? response.body().string() : "";
                    error = response.isSuccessful() ? null : "HTTP " + response.code() + " for video " + videoId;
                    if (error == null) video = parse(JsonParser.parseString(body).getAsJsonObject());
                } catch (Exception e) {
                    error = e.toString();
                }
                final Video found = video;
                final String message = error;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (found != null) {
                            listener.onVideo(found);
                        } else {
                            Map<String, Object> properties = new HashMap<>();
                            properties.put("error", new Exception(message));
                            if (eventEmitter != null) eventEmitter.emit("error", properties);
                            listener.onError(message);
                        }
                    }
                });
            }
        }, "brightcove-catalog").start();
    }

    /**
     * Only id, name, duration, poster and sources are read from the record; the SDK's catalog also
     * fills cue points, text tracks and custom fields from it.
     */
    private static Video parse(JsonObject json) {
        JsonElement poster = json.get("poster");
        Video video = new Video(string(json, "id"), string(json, "name"),
                json.has("duration") ? json.get("duration").getAsInt() : -1,
                poster != null && !poster.isJsonNull() ? URI.create(poster.getAsString()) : null);
        JsonArray sources = json.has("sources") ? json.getAsJsonArray("sources") : new JsonArray();
        for (JsonElement element : sources) {
            JsonObject source = element.getAsJsonObject();
            String url = string(source, "src");
            video.addSource(new Source(url, DeliveryType.of(string(source, "type"), url)));
        }
        return video;
    }

    private static String string(JsonObject json, String name) {
        JsonElement value = json.get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }
}
