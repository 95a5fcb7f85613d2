package proto;

/**
 * Marker type of the generated message's builder constructor; it carries nothing and is never
 * built (the builder is made with a null one).
 */
public final class VideosContinueWatchingDataAccess {
    private VideosContinueWatchingDataAccess() {
    }
}
