/*
 * Layout descriptor that pairs a view-type number with a layout id. Its two abstract kinds fix the
 * number: 1 for primary and 2 for secondary. HolderFactory depends on exactly these numbers when
 * it maps a type back to a holder.
 */
package app.list;

import app.adapter.LayoutInfo;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ViewType extends LayoutInfo {
	public static final Companion Companion = new Companion(null);

	public ViewType(int viewType, int layoutId){
		super(viewType, layoutId);
	}

	public static abstract class PrimaryViewType extends ViewType {
		public PrimaryViewType(int layoutId) {
			super(1, layoutId);
		}
	}
	public static abstract class SecondaryViewType extends ViewType {
		public SecondaryViewType(int layoutId) {
			super(2, layoutId);
		}
	}
	public static final class Companion {
		public Companion() {}
		public Companion(DefaultConstructorMarker marker) {
			this();
		}
	}
}
