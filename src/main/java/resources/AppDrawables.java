package resources;

/**
 * The drawables of the shared audio pieces: what an artwork shows until its image loads.
 */
public abstract class AppDrawables {
    public static final int imagePlaceholder = R.drawable.image_placeholder;
}
