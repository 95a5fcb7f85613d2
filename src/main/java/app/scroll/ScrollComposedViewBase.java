package app.scroll;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

/**
 * Abstract base class for the toolbar composed over the scrolling list.
 */
public abstract class ScrollComposedViewBase {

	public final long startValue;
	public final long endValue;
	public final Function0<Unit> contentBuilder;

	/**
	 * ComposeWithList calls layout with the negated header item offset first, then the toolbar
	 * height converted from dp to pixels, then the stored header size.
	 */
	public ScrollComposedViewBase(
		final long start,
		final long end,
		final Function0<Unit> content
	) {
		this.startValue = start;
		this.endValue = end;
		this.contentBuilder = content;
	}

	/**
	 * Composes the view.
	 *
	 * @param headerOffset  negated offset of the header item
	 * @param toolbarHeight height of the toolbar
	 * @param headerHeight  measured height of the header
	 * @param composer      composer
	 * @param changed       changed flags
	 */
	public abstract void layout(final Integer headerOffset, final int toolbarHeight, final int headerHeight, final Composer composer, final int changed);
}
