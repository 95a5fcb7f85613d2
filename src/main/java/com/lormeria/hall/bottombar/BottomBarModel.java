/*
 * Describes one bottom bar entry as either a drawable-resource item or an image-URL item, each
 * keeping its own scale and tint fields and answering the getters the view holder reads. Both
 * subclasses pass mask 14 to the base defaults constructor. As a result the base always stores
 * hasBadge false and null normal and selected colors, and only the scale argument reaches it
 * unchanged. ResourceItem overrides getSelectedColor with its own selectedTint, while UrlItem
 * inherits the base one, which is therefore null unless a further subclass overrides it.
 */
package com.lormeria.hall.bottombar;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class BottomBarModel {

    public final boolean hasBadge;
    public final float scale;
    public final Integer normalColor;
    public final Integer selectedColor;

    public abstract Integer getTintColor();

    public Integer getSelectedColor() {
        return selectedColor;
    }

    public abstract float getScale();

    public abstract boolean isBadgeVisible();

    public BottomBarModel(float scale, boolean hasBadge, Integer normalColor, Integer selectedColor) {
        this.scale = scale;
        this.hasBadge = hasBadge;
        this.normalColor = normalColor;
        this.selectedColor = selectedColor;
    }

    public BottomBarModel(float scale, boolean hasBadge, Integer normalColor, Integer selectedColor, DefaultConstructorMarker marker) {
        this(scale, hasBadge, normalColor, selectedColor);
    }

    // Each set bit of the mask replaces the matching argument with its default value.
    public BottomBarModel(float scale, boolean hasBadge, Integer normalColor, Integer selectedColor, int mask, DefaultConstructorMarker marker) {
        // Example: mask 14 is 2 | 4 | 8, so scale passes through while hasBadge becomes false and
        // both colors become null; mask 15 would also force scale to 1.0.
        this((mask & 1) != 0 ? 1.0F : scale, (mask & 2) != 0 ? false : hasBadge, (mask & 4) != 0 ? null : normalColor, (mask & 8) != 0 ? null : selectedColor, null);
    }

    /**
     * Label, icon and tint-enabled getters are left abstract, so a concrete subclass decides what
     * the view holder sees for them; the tintColor, scale and selectedTint fields back the
     * overrides defined here.
     */
    public abstract static class ResourceItem extends BottomBarModel {
        public final String label;
        public final Integer selectedIconRes;
        public final int iconRes;
        public final Integer labelRes;
        public final boolean tintEnabled;
        public final Integer tintColor;
        /**
         * Shadows the base scale field, which receives the same value; getScale returns this one.
         */
        public final float scale;
        public final boolean shouldBadge;
        public final Integer selectedTint;

        public ResourceItem(String label, Integer selectedIconRes, int iconRes, Integer labelRes, boolean tintEnabled, Integer tintColor, float scale, boolean shouldBadge, Integer selectedTint) {
            super(scale, false, null, null, 14, null);
            this.label = label;
            this.selectedIconRes = selectedIconRes;
            this.iconRes = iconRes;
            this.labelRes = labelRes;
            this.tintEnabled = tintEnabled;
            this.tintColor = tintColor;
            this.scale = scale;
            this.shouldBadge = shouldBadge;
            this.selectedTint = selectedTint;
        }

        @Override
        public Integer getSelectedColor() {
            return this.selectedTint;
        }


        public ResourceItem(String label, Integer selectedIconRes, int iconRes, Integer labelRes, boolean tintEnabled, Integer tintColor, float scale, boolean shouldBadge, Integer selectedTint, int mask, DefaultConstructorMarker marker) {
            // Bits 1, 8, 16, 32, 64, 128 and 256 default label, labelRes, tintEnabled, tintColor,
            // scale, shouldBadge and selectedTint. Bits 2 and 4 have no default, so
            // selectedIconRes and iconRes always pass through. Example: mask 192 sets scale to 1.0
            // and shouldBadge to true.
            this((mask & 1) != 0 ? (String)null : label, selectedIconRes, iconRes, (mask & 8) != 0 ? (Integer)null : labelRes, (mask & 16) != 0 ? false : tintEnabled, (mask & 32) != 0 ? (Integer)null : tintColor, (mask & 64) != 0 ? 1.0F : scale, (mask & 128) != 0 ? true : shouldBadge, (mask & 256) != 0 ? (Integer)null : selectedTint);
        }

        @Override
        public Integer getTintColor() {
            return this.tintColor;
        }

        @Override
        public float getScale() {
            return this.scale;
        }

        public abstract Integer getSelectedIconRes();

        public abstract int getIconRes();

        public abstract Integer getLabelRes();

        public abstract String getLabel();

        public abstract boolean isTintEnabled();
    }

    public abstract static class UrlItem extends BottomBarModel {

        public final String name;
        public final String imageUrl;
        public final boolean shouldBadge;
        public final Integer tintColor;
        public final float scale;

        public UrlItem(String name, String imageUrl, boolean shouldBadge, Integer tintColor, float scale) {
            super(scale, false, null, null, 14, null);
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
            this.name = name;
            this.imageUrl = imageUrl;
            this.shouldBadge = shouldBadge;
            this.tintColor = tintColor;
            this.scale = scale;
        }

        @Override
        public float getScale() {
            return this.scale;
        }

        @Override
        public Integer getTintColor() {
            return this.tintColor;
        }

        public UrlItem(String name, String imageUrl, boolean shouldBadge, Integer tintColor, float scale, int mask, DefaultConstructorMarker marker) {
            // Bits 4, 8 and 16 default shouldBadge to false, tintColor to null and scale to 1.0;
            // name and imageUrl (bits 1 and 2) always pass through and are null-checked by the
            // delegated constructor.
            this(name, imageUrl, (mask & 4) != 0 ? false : shouldBadge, (mask & 8) != 0 ? (Integer)null : tintColor, (mask & 16) != 0 ? 1.0F : scale);
        }

        public abstract String getName();

        public abstract String getImageUrl();

    }
}
