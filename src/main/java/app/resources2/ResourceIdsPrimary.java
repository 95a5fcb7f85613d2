package app.resources2;

/**
 * Holds a resource ID.
 */
@SuppressWarnings({"HideUtilityClassConstructor", "checkstyle:all"})
public abstract class ResourceIdsPrimary {

	/** Resource ID */
	public static final int resId = 2131624015;
}
