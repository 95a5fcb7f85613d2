/*
 * Bottom sheet that lists several ways to open one media item and follows the one picked.
 * newInstance stores the title and options in the fragment arguments. setupDialog reads them back
 * to fill the header and a vertical RecyclerView. A row click reaches optionSelected through the
 * MediaOptionSelected callback; optionSelected closes the sheet and hands the option's URL to the
 * URL resolver.
 */
package com.belravel.nba.mobile.media;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import au.com.netball.R;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.belravel.common.android.ui.recycler.Bindable;
import com.belravel.nba.mobile.media.data.MediaMultiSelectOption;
import com.belravel.nba.mobile.util.urlresolver.YCUrlResolver;

import java.util.ArrayList;
import java.util.List;

public class MediaMultiTypeSelectionBottomSheetDialogFragment extends BottomSheetDialogFragment implements MediaOptionSelected{
    public static final String FRAGMENT_TAG = "MediaOptionSheet";
    private static final String TITLE_ARG = "TITLE ARG";
    private static final String OPTION_ARG = "OPTIONS ARG";
    private RecyclerView list;

    /**
     * Creates an instance of dialog fragment
     * @param dialogTitle Title of the modal
     * @param options List of items
     * @return dialog instance
     */
    public static MediaMultiTypeSelectionBottomSheetDialogFragment newInstance(String dialogTitle, ArrayList<MediaMultiSelectOption> options) {
        // Title and options travel in the arguments bundle, the options as a Serializable
        // ArrayList, so they come back with the fragment instead of living in fields.
        MediaMultiTypeSelectionBottomSheetDialogFragment instance = new MediaMultiTypeSelectionBottomSheetDialogFragment();
        Bundle args = new Bundle();
        args.putString(TITLE_ARG, dialogTitle);
        args.putSerializable(OPTION_ARG, options);
        instance.setArguments(args);

        return instance;
    }

    /**
     * Builds the whole sheet content here; getArguments is read without checks, so the fragment
     * must be created through newInstance with a non-null option list.
     */
    @Override
    public void setupDialog(@NonNull Dialog dialog, int style) {
        super.setupDialog(dialog, style);

        View contentView = View.inflate(getContext(), R.layout.media_type_selection_dialog, null);

        TextView title = contentView.findViewById(R.id.media_type_sel_dialog_title);
        String titleText = getArguments().getString(TITLE_ARG);
        title.setText(titleText);

        list = contentView.findViewById(R.id.media_type_sel_dialog_list);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        list.setLayoutManager(layoutManager);

        ArrayList<MediaMultiSelectOption> items = (ArrayList<MediaMultiSelectOption>) getArguments().getSerializable(OPTION_ARG);
        // The fragment itself is the click listener, passed through the adapter to every row
        // holder.
        Adapter adapter = new Adapter(items, this);
        list.setAdapter(adapter);

        dialog.setContentView(contentView);
    }

    @Override
    public void optionSelected(MediaMultiSelectOption item) {
        //need to dismiss DialogFragment
        dismiss();
        YCUrlResolver.get().resolveUrl(item.url, getContext());
    }

    /**
     * List adapter over the options; items must be non-null because getItemCount reads its size.
     */
    private static class Adapter extends RecyclerView.Adapter<Bindable<MediaMultiSelectOption>> {

        private List<MediaMultiSelectOption> items;
        private MediaOptionSelected listener;

        public Adapter(ArrayList<MediaMultiSelectOption> items, MediaOptionSelected listener) {
            this.items = items;
            this.listener = listener;
        }

        @NonNull
        @Override
        public Bindable<MediaMultiSelectOption> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.media_type_selection_item, parent, false);
            return new Holder(view, listener);
        }

        @Override
        public void onBindViewHolder(@NonNull Bindable<MediaMultiSelectOption> holder, int position) {
            MediaMultiSelectOption item = items.get(position);
            holder.bind(item);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }

    /**
     * Row holder showing one option's title; its listener is the sheet fragment.
     */
    private static class Holder extends Bindable<MediaMultiSelectOption> {
        TextView textView;
        MediaOptionSelected listener;

        public Holder(View itemView, MediaOptionSelected listener) {
            super(itemView);

            textView = itemView.findViewById(R.id.media_type_sel_item_txt);
            this.listener = listener;
        }

        @Override
        public void bind(final MediaMultiSelectOption item) {
            textView.setText(item.title);
            // The click listener is replaced on every bind, so a recycled row always reports the
            // item it currently shows.
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.optionSelected(item);
                }
            });
        }
    }
}
