package com.lormeria.bardeen.core.ui.recyclerview.dynamic;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import dynamicmodel.BardeenDynamicRecyclerViewModel;

import recycler.ModelViewHolder;

/**
 * A holder that uses a [BardeenDynamicRecyclerViewModel] for binding data to a view that is returned
 * by the model.
 *
 * The holder inflates the view inside a [FrameLayout] and handles laying out the view as defined
 * by the [BardeenDynamicRecyclerViewModel].
 */
public class DynamicRecyclerViewHolder extends ModelViewHolder {

    /**
     * The container for the view to inflate and delete when no longer needed.
     */
    public final FrameLayout container;

    /**
     * The model that was used for binding.
     */
    public BardeenDynamicRecyclerViewModel boundModel;

    /**
     * The diff util to determine the correct binding strategy. How much can be updated in place?
     */
    public final DynamicRecyclerAdapter.DynamicItemDiffCallback diffUtil;

    public DynamicRecyclerViewHolder(FrameLayout view, DynamicRecyclerAdapter.DynamicItemDiffCallback diffUtil) {
        super(view);
        this.container = view;
        this.diffUtil = diffUtil;

    }

    @Override
    public void bind(Object model) {
        bindModel((BardeenDynamicRecyclerViewModel) model);
    }

    /**
     * Bind a new model to the recycler view. Whether no action is needed, some properties need to be
     * updated or a new view has to be inflated depends on [diffUtil] and how it interprets differences
     * in the provided properties of [model].
     */
    public void bindModel(BardeenDynamicRecyclerViewModel model) {
        // With no earlier model, or a null new one, the view is always rebuilt.
        BardeenDynamicRecyclerViewModel previous = this.boundModel;
        if (previous == null || model == null) {
            this.buildAndBindView(model);
            return;
        }

        // Equal models keep the current view and the earlier bound instance.
        if (this.diffUtil.areItemsTheSame(previous, model)) {
            this.noBindNoBuild(model);
        } else if (this.diffUtil.areContentsTheSame(previous, model) && previous.isSelectable() && model.isSelectable()) {
            this.bindWithoutBuild(model);
        } else {
            this.buildAndBindView(model);
        }
    }

    /**
     * When a property is updated in place, the new model takes over the view of the previously
     * bound model and becomes the bound model.
     */
    public void bindWithoutBuild(BardeenDynamicRecyclerViewModel model) {
        Ud.a_2.a.o("Today optimization 2: build reuse but no bind reuse for %s - %s (new model is %s)", this.m(), this.n(), model != null ? model.getClass().getSimpleName() : null);
        if (model != null) {
            BardeenDynamicRecyclerViewModel previous = this.boundModel;
            // The new model takes over the previous model's view; null when nothing was bound.
            model.copyViewFrom(previous != null ? previous.asDynamicModel() : null);
        }
        this.boundModel = model;
    }

    /**
     * When the previously bound model was completely different, discard it and inflate a new one as
     * defined by the new one.
     */
    public void buildAndBindView(BardeenDynamicRecyclerViewModel model) {
        Ud.a_2.a.o("Today optimization 3: build bind no reuse for %s - %s (new model is %s)", this.m(), this.n(), model != null ? model.getClass().getSimpleName() : null);
        this.boundModel = model;
        // Clearing first keeps at most one model view in the container.
        this.container.removeAllViews();
        if (model != null) {
            Context context = this.container.getContext();
            View view = model.inflateView(context);
            // A model may supply no view, which leaves the container empty.
            if (view != null) {
                this.container.addView(view);
            }
        }

        // The model sets the container's layout params; a null model clears them.
        FrameLayout.LayoutParams layoutParams = model != null ? model.createLayoutParams() : null;
        this.container.setLayoutParams(layoutParams);
    }

    /**
     * When the holder simply has to be rebound because it is located at a different position
     * but the properties haven't been changed, do nothing!
     */
    public void noBindNoBuild(BardeenDynamicRecyclerViewModel model) {
        // Only logs; boundModel stays the earlier equal instance.
        Ud.a_2.a.o("Today optimization 1: Same model item and contents! Bind reuse %s %s", this.m(), model != null ? model.getClass().getSimpleName() : null);
    }
}
