package content;

/** Defaults of content lists: a click helper built without a span count lays its items out in one column. */
public abstract class ContentDefaults {
    public static final int spanCount = 1;
}
