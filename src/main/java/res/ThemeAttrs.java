package res;

/** Theme attributes that screens read as pixel sizes: the toolbar's height. */
public abstract class ThemeAttrs {
    public static final int pixelSize = androidx.appcompat.R.attr.actionBarSize;
}
