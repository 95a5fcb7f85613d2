package com.belravel.nba.mobile.media.news;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.belravel.common.android.model.MediaItem;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.List;

/**
 * Shows a news article: the item with the "news activity extra article id" extra, from the
 * "news activity extra media item" extra or else from the news list that the media screen wrote
 * to the file "list_of_mediaitems"; the article's page is shown under its title.
 */
public class NewsActivity extends AppCompatActivity {
    public static final String EXTRA_ARTICLE_ID = "news activity extra article id";
    public static final String EXTRA_MEDIA_ITEM = "news activity extra media item";

    /** The article with this id from the saved news list. */
    public static Intent getIntent(Context context, String articleId) {
        return new Intent(context, NewsActivity.class).putExtra(EXTRA_ARTICLE_ID, articleId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MediaItem item = (MediaItem) getIntent().getSerializableExtra(EXTRA_MEDIA_ITEM);
        if (item == null) {
            item = findSavedItem(getIntent().getStringExtra(EXTRA_ARTICLE_ID));
        }
        WebView webView = new WebView(this);
        setContentView(webView);
        if (item != null) {
            setTitle(item.title);
            webView.loadUrl(item.url);
        }
    }

    @SuppressWarnings("unchecked")
    private MediaItem findSavedItem(String id) {
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(new File(getFilesDir(), "list_of_mediaitems")))) {
            for (MediaItem item : (List<MediaItem>) in.readObject()) {
                if (item.id != null && item.id.equals(id)) {
                    return item;
                }
            }
        } catch (IOException | ClassNotFoundException e) {
            return null;
        }
        return null;
    }
}
