/*
 * Fills one bottom bar item view from an AdapterViewModel: label text and color, icon scale, tint
 * and badge visibility, and an icon drawn from a drawable resource or loaded from a URL with
 * Picasso. The constructor looks up each child view by id once, and bind null-checks each view
 * before use, so any of them may be absent. Text and icon colors come from resolveColor, which
 * chooses between the model's selected color resource and the defaults in
 * BottomBarView.BottomBarAttributes. Clicks on the container are forwarded to the handler the
 * adapter passes in.
 */
package com.lormeria.hall.bottombar;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;

import app.logging.Logger;


import xyz.bellalor.baer.R;

public final class BottomBarViewHolder extends RecyclerView.ViewHolder {
    public final View container;
    public final Context context;
    public final ViewGroup iconContainer;
    public final TextView labelView;
    public final ImageView iconView;
    public final ImageView tintIcon;
    public final ImageView badgeIcon;
    public final BottomBarView.BottomBarAttributes attributes;
    public static final BottomBarViewHolder.Companion COMPANION = new BottomBarViewHolder.Companion((DefaultConstructorMarker)null);

    public static final ImageView iconViewOf(BottomBarViewHolder holder) {
        return holder.iconView;
    }

    public static final int resolveColorFor(BottomBarViewHolder holder, boolean isSelected, Integer colorId) {
        return holder.resolveColor(isSelected, colorId);
    }

    public final void bind(BottomBarAdapter.AdapterViewModel adapterModel, Function1 clickListener) {
        Intrinsics.checkNotNullParameter(adapterModel, "adapterModel");
        BottomBarModel model = adapterModel.getModel();
        if (this.container != null) {
            this.container.setOnClickListener((View.OnClickListener) view -> notifyClick(clickListener, model, view));
        }

        String labelText;
        // Label precedence for a ResourceItem is the literal label, then the string resource
        // labelRes, then an empty string; a UrlItem uses its name.
        if (this.labelView != null) {
            if (model instanceof BottomBarModel.ResourceItem) {
                labelText = ((BottomBarModel.ResourceItem)model).getLabel();
                if (labelText == null) {
                    Number labelRes = ((BottomBarModel.ResourceItem)model).getLabelRes();
                    labelText = labelRes != null ? context.getString(labelRes.intValue()) : null;
                    if (labelText == null) {
                        labelText = "";
                    }
                }
            } else {
                if (!(model instanceof BottomBarModel.UrlItem)) {
                    // Any other model subtype throws here; BottomBarAdapter.bindItem catches and
                    // logs it, so the rest of this row is not bound.
                    throw new NoWhenBranchMatchedException();
                }

                labelText = ((BottomBarModel.UrlItem)model).getName();
            }

            this.labelView.setText((CharSequence)labelText);
        }

        if (this.labelView != null) {
            // setTextSize(float) takes scaled pixels, so this is 12 sp.
            this.labelView.setTextSize(12.0F);
        }

        if (this.labelView != null) {
            this.labelView.setTextColor(this.resolveColor(adapterModel.isSelected(), model.getSelectedColor()));
        }

        if (this.iconView != null) {
            this.iconView.setScaleX(model.getScale());
            this.iconView.setScaleY(model.getScale());
        }

        // The tint icon and the badge are only shown when a tint color is set and the badge is visible.
        boolean hidden = false;
        // 4 and 0 are View.INVISIBLE and View.VISIBLE, so hidden icons still keep their space; the
        // badge's visibility is only updated when the tint icon view exists.
        if (this.tintIcon != null) {
            Integer tintColor = model.getTintColor();
            if (tintColor == null) {
                if (this.badgeIcon != null) {
                    this.badgeIcon.setVisibility(4);
                }
                hidden = true;
            } else if (!model.isBadgeVisible()) {
                if (this.badgeIcon != null) {
                    this.badgeIcon.setVisibility(4);
                }
                hidden = true;
            } else {
                {
                    if (this.badgeIcon != null) {
                        this.badgeIcon.setVisibility(0);
                    }
                }
            }

            this.tintIcon.setVisibility(hidden ? 4 : 0);
        }

        // getTintColor holds a color resource id, resolved through the context's resources into a
        // single-color tint list, and applied under the same condition that makes the tint icon
        // visible.
        if (model.isBadgeVisible() && model.getTintColor() != null) {
            Number colorId = model.getTintColor();
            if (colorId != null) {
                int resourceId = colorId.intValue();
                ColorStateList important = ColorStateList.valueOf(this.context.getResources().getColor(resourceId));
                if (important != null && this.tintIcon != null) {
                    this.tintIcon.setImageTintList(important);
                }
            }
        }

        // With labelView absent the throwing branch above is skipped, so a model of neither
        // subtype simply gets no icon.
        if (model instanceof BottomBarModel.ResourceItem) {
            this.bindResourceIcon((BottomBarModel.ResourceItem)model, adapterModel.isSelected());
        } else if (model instanceof BottomBarModel.UrlItem) {
            this.bindUrlIcon((BottomBarModel.UrlItem)model, adapterModel.isSelected());
        }

    }

     /**
      * A null listener makes the click a no-op; the clicked view is ignored and only the model is
      * passed on.
      */
     public static final void notifyClick(Function1 clickListener, BottomBarModel model, View clickedView) {
        Intrinsics.checkNotNullParameter(model, "$model");
        if (clickListener != null) {
            clickListener.invoke(model);
        }

    }

    public final void bindResourceIcon(BottomBarModel.ResourceItem model, boolean isSelected) {
        int iconRes;
        // A selected item shows selectedIconRes when it is set and falls back to iconRes
        // otherwise.
        if (isSelected) {
            Integer selectedIconRes = model.getSelectedIconRes();
            iconRes = selectedIconRes != null ? selectedIconRes : model.getIconRes();
        } else {
            iconRes = model.getIconRes();
        }

        Drawable drawable = this.context.getDrawable(iconRes);
        if (drawable != null) {
            // mutate gives this drawable its own state, so setting the tint does not change other
            // drawables loaded from the same resource.
            Drawable mutate = drawable.mutate();
            if (mutate != null) {
                if (model.isTintEnabled()) {
                    mutate.setTint(this.resolveColor(isSelected, model.getSelectedColor()));
                }

                if (this.iconView != null) {
                    this.iconView.setImageDrawable(mutate);
                }
            }
        }

    }

    public final void bindUrlIcon(BottomBarModel.UrlItem model, boolean isSelected) {
        // 24 dp converted with the system display density and truncated; for example, density 2.75
        // gives a 66 px square, center-cropped.
        final int pixelSize = (int)(24.0F * Resources.getSystem().getDisplayMetrics().density);
        Picasso.get().load(model.getImageUrl()).resize(pixelSize, pixelSize).centerCrop().into((ImageView)this.iconView, new Callback() {
            @Override
            public void onSuccess() {
                ImageView icon = BottomBarViewHolder.iconViewOf(BottomBarViewHolder.this);
                if (icon != null) {
                    Drawable drawable = icon.getDrawable();
                    if (drawable != null) {
                        drawable.setTint(BottomBarViewHolder.resolveColorFor(BottomBarViewHolder.this, isSelected, model.getSelectedColor()));
                    }
                }
            }

            @Override
            public void onError(Exception e) {
                Logger.e(e, "While loading bottom bar image");
            }
        });
    }


    public final int resolveColor(boolean isSelected, Integer colorId) {
        // Example: selected with colorId set uses that color resource; selected with null colorId
        // uses attributes.getSelectedColor(); unselected always uses
        // attributes.getUnselectedColor(), ignoring colorId.
        return isSelected ? (colorId != null ? this.context.getResources().getColor(colorId) : this.attributes.getSelectedColor()) : this.attributes.getUnselectedColor();
    }

    /**
     * findViewById returns null for ids the inflated layout lacks, which is why bind null-checks
     * every view field before using it.
     */
    public BottomBarViewHolder(View view, BottomBarView.BottomBarAttributes bottomBarAttributes) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(bottomBarAttributes, "bottomBarAttributes");
        this.attributes = bottomBarAttributes;
        this.context = view.getContext();
        this.container = view.findViewById(R.id.container);
        this.iconContainer = (ViewGroup)view.findViewById(R.id.iconContainer);
        this.labelView = (TextView)view.findViewById(R.id.label);
        this.iconView = (ImageView)view.findViewById(R.id.icon);
        this.tintIcon = (ImageView)view.findViewById(R.id.tintIcon);
        this.badgeIcon = (ImageView)view.findViewById(R.id.badge);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }

     }
}
