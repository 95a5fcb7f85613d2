package app.media;

/**
 * The extra a stadium channel passes with its streaming data; the data does not keep it.
 */
public final class ShowProfileDao {
}
