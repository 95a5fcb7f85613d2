/*
 * Exposes one integer resource ID as a public static constant.
 */
package app.resources2;

@SuppressWarnings({"HideUtilityClassConstructor", "checkstyle:all"})
public abstract class ResourceIdsSecondary {

	/** Resource ID */
	public static final int resId = 2132083053;
}
