/*
 * Shows one tab's card list. initLoaders makes a loader for cards_url plus the path argument, and
 * dispatchLoaders and dispatchLoadersRefresh start it. The parsed node arrives in loadWithNode,
 * which turns each Card child into a Card in a new list, and populate tells the adapter to redraw.
 * The cards field is the state the loading and the adapter share; the adapter reads it on every
 * bind and count.
 */
package com.belravel.nba.mobile.home.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import au.com.netball.R;

import com.squareup.picasso.Picasso;
import com.belravel.common.android.fragment.DataSupportLoader;
import com.belravel.common.android.fragment.LoadingSupportFragment;
import com.belravel.common.android.xml.Node;
import com.belravel.nba.mobile.home.cards.Card;
import com.belravel.nba.mobile.util.urlresolver.YCUrlResolver;

import java.util.ArrayList;

/**
 * A list of cards from the cards server (cards_url + the tab's path): each card shows its title,
 * subtitle and image, and a tap opens the yc:// link it carries.
 */
public class CardsListFragment extends LoadingSupportFragment {
    /**
     * The loader type passed to loadWithNode and populate; there is only one loader, so neither
     * method checks it.
     */
    private static final int LOADER_TYPE_CARDS = 1;
    private static final String ARG_PATH = "path";
    /**
     * Bundle keys; the arguments are read again on every load and analytics call, and newInstance
     * is where both are set.
     */
    private static final String ARG_ANALYTICS_MAJOR = "analytics major";

    private DataSupportLoader cardsLoader;
    /**
     * Only ever replaced whole by loadWithNode, never changed in place.
     */
    private ArrayList<Card> cards = new ArrayList<>();
    private RecyclerView list;

    public static CardsListFragment newInstance(String path, String analyticsMajor) {
        CardsListFragment fragment = new CardsListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PATH, path);
        args.putString(ARG_ANALYTICS_MAJOR, analyticsMajor);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initLoaders() {
        cardsLoader = new DataSupportLoader(LOADER_TYPE_CARDS, this) {
            @Override
            protected String getLoadingUrl() {
                // The path is appended directly after the cards_url string, so any separating
                // slash has to come from one of the two.
                return getString(R.string.cards_url) + getArguments().getString(ARG_PATH);
            }
        };
    }

    @Override
    public String getAnalyticsMajorString() {
        return getArguments().getString(ARG_ANALYTICS_MAJOR);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Built in code with no layout file; the adapter reads the cards field, so a view made
        // before the first load shows an empty list.
        list = new RecyclerView(inflater.getContext());
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        list.setAdapter(new CardAdapter());
        return list;
    }

    @Override
    protected void dispatchLoaders() {
        cardsLoader.dispatchLoad(false);
    }

    @Override
    protected void dispatchLoadersRefresh(boolean loading) {
        // Asks for a refresh with true whatever loading is passed.
        cardsLoader.refresh(true);
    }

    @Override
    public boolean isLoading() {
        return cardsLoader.isLoading();
    }

    @Override
    protected void loadWithNode(int type, Node node) {
        // Builds into a fresh list and swaps it in only at the end, so if a Card constructor
        // throws partway the earlier cards stay in place.
        ArrayList<Card> loaded = new ArrayList<>();
        for (Node card : node.getChildrenWithName("Card")) {
            loaded.add(new Card(card));
        }
        cards = loaded;
    }

    @Override
    protected void populate(int type) {
        // list is null until onCreateView has run; cards loaded before then show once the new
        // adapter first binds.
        if (list != null) {
            list.getAdapter().notifyDataSetChanged();
        }
    }

    private class CardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Every card uses the same layout, so there is one view type and a plain anonymous
            // holder.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_view_link, parent, false);
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            final Card card = cards.get(position);
            View view = holder.itemView;
            ((TextView) view.findViewById(R.id.card_title)).setText(card.title);
            TextView subTitle = view.findViewById(R.id.card_subtitle);
            subTitle.setText(card.subTitle);
            // Holders are reused, so both visibility and image are set on every bind; otherwise a
            // recycled card would keep the previous card's subtitle space or picture.
            subTitle.setVisibility(TextUtils.isEmpty(card.subTitle) ? View.GONE : View.VISIBLE);
            ImageView image = view.findViewById(R.id.card_image);
            if (!TextUtils.isEmpty(card.imageUrl)) {
                Picasso.get().load(card.imageUrl).into(image);
            } else {
                // Cancelling first stops a load started for the view's previous card from landing
                // on top of the blank image.
                Picasso.get().cancelRequest(image);
                image.setImageResource(R.drawable.list_item_blank);
            }
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A card with no url still takes the tap but does nothing.
                    if (!TextUtils.isEmpty(card.url)) {
                        YCUrlResolver.get().resolveUrl(card.url, v.getContext());
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return cards.size();
        }
    }
}
