package resources;

/**
 * The drawables of the video carousels: what a featured slide shows until its image loads.
 */
public abstract class CarouselDrawables {
    public static final int imagePlaceholder = R.drawable.card_placeholder;
}
