/*
 * Builds a player's card: details bound from a PlayerCard, one view per PlayerCardStat in a stats
 * frame, up to four leader stats in a horizontal list, and an optional team-coloured background.
 * newInstance packs the card, stats, optional team id and optional leader stats into arguments,
 * and onCreate unpacks them. When a team id is present, onCreate fetches the team's tri code on an
 * io thread. The colour is applied in onCreateView if the code arrived first, otherwise in the
 * callback once the binding exists. The bio button opens AflPlayerBioActivity with the card.
 */
package com.belravel.nba.mobile.application.players;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import au.com.netball.R;

import com.squareup.picasso.Picasso;
import com.belravel.common.android.network.ConnectionFactory;
import com.belravel.common.android.network.OkConnectionFactory;
import com.belravel.common.android.ui.PercentArcView;
import com.belravel.common.android.xml.NodeFactory;
import com.belravel.nba.mobile.application.gamestats.views.SingleBarStatView;
import com.belravel.nba.mobile.statistics.player.data.PlayerCard;
import com.belravel.nba.mobile.statistics.player.data.PlayerCardStat;
import com.belravel.nba.mobile.statistics.player.data.PlayerCardStatItem;
import com.belravel.nba.mobile.statistics.player.data.PlayerData;
import com.belravel.nba.mobile.util.LogoFactory;
import com.belravel.nba.mobile.util.config.Config;
import com.belravel.nba.mobileapp.databinding.AflPlayerCardBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import okhttp3.Headers;
import okhttp3.Request;
import okhttp3.Response;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class AflPlayerCardFragment extends Fragment {

    /**
     * Argument keys. ARG3 and TEAM_ID are written only when their values are non-null, so a
     * missing key means none was given.
     */
    private static final String ARG1 = "player card fragment one";
    private static final String ARG2 = "player card fragment two";
    private static final String ARG3 = "player card fragment three";
    private static final String TEAM_ID = "player card fragment team";
    private PlayerCard playerCard;
    private ArrayList<PlayerCardStat> stats;
    private ArrayList<PlayerData.LeaderStat> additionalStats;
    String teamId;

    AflPlayerCardBinding mBinding;

    /**
     * The shorter overloads pass null for what they omit, so a caller without a team id gets no
     * background lookup and one without leader stats gets no additional stats list.
     */
    static public AflPlayerCardFragment newInstance(PlayerCard card, ArrayList<PlayerCardStat> stats) {
        return newInstance(card, stats, null);
    }

    static public AflPlayerCardFragment newInstance(PlayerCard card, ArrayList<PlayerCardStat> stats, String teamId) {
        return newInstance(card, stats, teamId, null);
    }

    static public AflPlayerCardFragment newInstance(PlayerCard card, ArrayList<PlayerCardStat> stats, String teamId, ArrayList<PlayerData.LeaderStat> additionalStats) {
        AflPlayerCardFragment apcf = new AflPlayerCardFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG1, card);
        args.putSerializable(ARG2, stats);
        if(additionalStats != null) {
            args.putSerializable(ARG3, additionalStats);
        }
        if (teamId != null) {
            args.putString(TEAM_ID, teamId);
        }
        apcf.setArguments(args);

        return apcf;
    }


    /**
     * mContext also marks attachment: onCreateView builds no view while it is null, and onDetach
     * clears it.
     */
    private Context mContext = null;
    private View.OnClickListener mOnClickListener = null;
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;

        // The bio click handler is set only when the host implements View.OnClickListener, yet the
        // handler starts the bio activity itself instead of calling that listener.
        if (context instanceof View.OnClickListener) { mOnClickListener = (View.OnClickListener) context; }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        playerCard = (PlayerCard) getArguments().getSerializable(ARG1);
        // The stats list must be non-null when the card is non-null, because onCreateView iterates
        // it in that case.
        stats =  (ArrayList) getArguments().getSerializable(ARG2);
        teamId = getArguments().getString(TEAM_ID);
        if (getArguments().containsKey(ARG3)) {
         additionalStats = (ArrayList) getArguments().getSerializable(ARG3);
        }
        if (teamId != null) {
            // look up the team's tri code to color the card background
            Observable.fromCallable(new Callable<String>() {
                @Override
                public String call() throws Exception {
                    // The URL is the base URL, the team stats path and the team id, with the
                    // default query parameters added by ConnectionFactory.
                    String teamPath = ConnectionFactory.addQueryParameters(Config.getBaseUrl() + getString(R.string.LOADING_PATH_TEAM_STATS) + teamId, ConnectionFactory.DEFAULT_PARAMETERS);
                    Log.i("PlayerCard", "team url: " + teamPath);
                    Request request = new Request.Builder().url(teamPath).headers(Headers.of(ConnectionFactory.DEFAULT_HEADERS)).build();
                    // execute() blocks, which is why the callable is subscribed on
                    // Schedulers.io(); results are observed on the main thread so the callback can
                    // touch views.
                    Response response = OkConnectionFactory.getOkHttpClient().newCall(request).execute();
                    String responseString = new String(response.body().bytes());

                    Log.i("PlayerCard", "team response:" + responseString);
                    // The response text is parsed by NodeFactory, and the text of its TriCode
                    // child is returned.
                    return NodeFactory.nodeFromString(responseString).getTextForChild("TriCode");
                }
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<String>() {
                        @Override
                        public void call(String triCode) {
                            if (!TextUtils.isEmpty(triCode)) {
                                // The code is kept even when no view exists yet, so onCreateView
                                // can apply it later; a null or empty code changes nothing.
                                AflPlayerCardFragment.this.triCode = triCode;
                                if (mBinding != null) {
                                    mBinding.playerCardLayout.setBackgroundColor(LogoFactory.primaryColorIntForTriCode(triCode));
                                }
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            // On failure the layout's default background stays.
                            Log.w("PlayerCard", "team lookup failed", throwable);
                        }
                    });
        }
    }

    /**
     * Written by the team lookup callback on the main thread and read by onCreateView; null until
     * a lookup returns a non-empty code.
     */
    String triCode;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // When not attached, the fragment has no view.
        if (mContext == null) { return null; }

        mBinding = DataBindingUtil.inflate(inflater, R.layout.afl_player_card,  container, false);


        // The AFLW app hides the weight and draft rows; the netball app also hides height,
        // position, age and the birthday label.
        if (Config.isAFLWApp()) {
            mBinding.weight.setVisibility(View.GONE);
            mBinding.draft.setVisibility(View.GONE);
            mBinding.draftValue.setVisibility(View.GONE);
            mBinding.weightValue.setVisibility(View.GONE);
        }
        if (Config.isNetballApp()) {
            mBinding.height.setVisibility(View.GONE);
            mBinding.position.setVisibility(View.GONE);
            mBinding.weight.setVisibility(View.GONE);
            mBinding.draft.setVisibility(View.GONE);
            mBinding.draftValue.setVisibility(View.GONE);
            mBinding.weightValue.setVisibility(View.GONE);
            mBinding.age.setVisibility(View.GONE);
            mBinding.ageValue.setVisibility(View.GONE);
            mBinding.birthday.setVisibility(View.GONE);
        }

        if (playerCard != null) {
            mBinding.setPlayer(playerCard);

            // Picasso loads the image asynchronously; with no URL, the layout's own image stays.
            if (!TextUtils.isEmpty(playerCard.image_url)) {
                Picasso.get().load(playerCard.image_url).into(mBinding.playerCardImage);
            }

            // The button is hidden only when all three bio fields are empty; a card that has only
            // a plain bio still shows it.
            if (TextUtils.isEmpty(playerCard.htmlBio) && TextUtils.isEmpty(playerCard.bio) && TextUtils.isEmpty(playerCard.long_bio) ) {
                mBinding.playerCardBioButton.setVisibility(View.GONE);
            }

            if (mOnClickListener != null) {
                mBinding.playerCardBioButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(mContext, AflPlayerBioActivity.class);
                        intent.putExtra("serialize_data", playerCard);
                        startActivity(intent);
                    }
                });
                // The tag text equals AflPlayerFragment.PLAYER_BIO.
                mBinding.playerCardBioButton.setTag("player activity player bio");
            }


            // each stat is drawn according to the graph type of its first typed item
            for (PlayerCardStat stat: stats) {
                // Items with a null graphType are passed over, and an unknown type draws nothing
                // for that stat. For example, items typed [null, "Bar", "PercentCircle"] give a
                // single bar view that shows all three items.
                for (PlayerCardStatItem item: stat.items) {
                    if (null != item.graphType){
                        if (item.graphType.equals("PercentCircle")) {
                            // The circle holder is itself a LinearLayout and is added directly;
                            // the bar holder only wraps an inflated view, which is added instead.
                            PlayerCirlceStatViewHolder holder = new PlayerCirlceStatViewHolder(getContext());
                            holder.bind(stat);
                            holder.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                            mBinding.playerStatsFrame.addView(holder);
                            break;
                        }
                        else if (item.graphType.equals("Bar")) {
                            View v = LayoutInflater.from(getContext()).inflate(R.layout.player_stat_bar_layout, null);
                            PlayerBarStatViewholder holder = new PlayerBarStatViewholder(v);
                            holder.bind(stat);
                            mBinding.playerStatsFrame.addView(v);
                        }
                        break;
                    }

                }
            }

            // Covers the case where the tri code arrived before this view was created.
            if(triCode!=null){
                mBinding.playerCardLayout.setBackgroundColor(LogoFactory.primaryColorIntForTriCode(triCode));
            }
        }
        if (additionalStats != null && additionalStats.size() != 0) {
            // A one-row horizontal grid showing at most the first four leader stats; for example,
            // six stats give subList(0, 4).
            mBinding.additionalStats.setLayoutManager(new GridLayoutManager(getContext(), 1, GridLayoutManager.HORIZONTAL, false));
            mBinding.additionalStats.setAdapter(new AdditionalStatsAdapter(additionalStats.subList(0, Math.min(4, additionalStats.size()))));
        }

        return mBinding.getRoot();
    }

    @Override
    public void onDetach() {
        super.onDetach();

        // With these cleared, onCreateView builds no view until the fragment is attached again.
        mContext = null;
        mOnClickListener = null;
    }

    /**
     * Custom view for PercentCircle stats. Each of its three constructors inflates the circle
     * layout into itself, and bind fills it from a stat.
     */
    private static class PlayerCirlceStatViewHolder extends LinearLayout {

        View root;
        PercentArcView arc;
        TextView label;
        TextView title;


        public PlayerCirlceStatViewHolder(Context context) {
            super(context);
            inflate();
        }

        public PlayerCirlceStatViewHolder(Context context, AttributeSet attrs) {
            super(context, attrs);
            inflate();
        }

        public PlayerCirlceStatViewHolder(Context context, AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
            inflate();
        }

        private void inflate() {
            root = LayoutInflater.from(getContext()).inflate(R.layout.player_stat_percent_circle_layout, this, false);
            addView(root);
            title = root.findViewById(R.id.player_card_stat_arc_title);
            label = root.findViewById(R.id.player_card_stat_one_arc_label);
            arc = root.findViewById(R.id.player_card_stat_arc);
        }

        public void bind(PlayerCardStat stat) {
            title.setText(stat.title);
            label.setText(stat.items.get(0).stat);
            // Only the first item is shown; the arc gets that item's value divided by its max as
            // its percentage.
            arc.setPercentage(stat.items.get(0).statValueNum / stat.items.get(0).statMaxNum);
        }

    }

    /**
     * Plain holder over an inflated bar layout with three bar slots; it is not a view, so the
     * caller adds its root.
     */
    private static class PlayerBarStatViewholder {

        View root;

        TextView title;
        SingleBarStatView one;
        SingleBarStatView two;
        SingleBarStatView three;

        public PlayerBarStatViewholder(View v) {
            root = v;
            inflate();
        }

        private void inflate() {
            title = root.findViewById(R.id.player_card_stat_bar_title);
            one = root.findViewById(R.id.player_card_bar_stat_one);
            two = root.findViewById(R.id.player_card_bar_stat_two);
            three = root.findViewById(R.id.player_card_bar_stat_three);
        }

        public void bind(PlayerCardStat stat) {
            title.setText(stat.title);
            // Slots beyond the number of items are hidden. Two items show bars one and two and
            // hide three; a fourth or later item is never shown.
            if (stat.items.size() > 0) {
                one.setTitle(stat.items.get(0).title);
                one.setBar(stat.items.get(0).statValueNum / stat.items.get(0).statMaxNum, stat.items.get(0).stat);
            } else {
                one.setVisibility(View.GONE);
            }
            if (stat.items.size() > 1) {
                two.setTitle(stat.items.get(1).title);
                two.setBar(stat.items.get(1).statValueNum / stat.items.get(1).statMaxNum, stat.items.get(1).stat);
            } else {
                two.setVisibility(View.GONE);
            }
            if (stat.items.size() > 2) {
                three.setTitle(stat.items.get(2).title);
                three.setBar(stat.items.get(2).statValueNum / stat.items.get(2).statMaxNum, stat.items.get(2).stat);
            } else {
                three.setVisibility(View.GONE);
            }


        }

    }

    /**
     * Adapter over a fixed list of leader stats; each row shows the abbreviation and the short
     * value.
     */
    private static class AdditionalStatsAdapter extends RecyclerView.Adapter<AdditionalStatsAdapter.ViewHolder>  {
        private List<PlayerData.LeaderStat> additionalStats;

        public AdditionalStatsAdapter(List<PlayerData.LeaderStat> additionalStats) {
            this.additionalStats = additionalStats;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The row is inflated with a null parent, so the layout params in its XML are not
            // resolved against the RecyclerView.
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.additional_player_stat_layout,null));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            PlayerData.LeaderStat stat =additionalStats.get(position);
            holder.bind(stat);
        }

        @Override
        public int getItemCount() {
            return additionalStats != null ? additionalStats.size() : 0;
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            TextView label;
            TextView value;

            public ViewHolder(View itemView) {
                super(itemView);
                value = itemView.findViewById(R.id.stat_value);
                label = itemView.findViewById(R.id.stat_label);
            }

            public void bind(PlayerData.LeaderStat stat) {
                label.setText(stat.statAbbreviation);
                value.setText(stat.statValueShort);
            }
        }
    }
}
