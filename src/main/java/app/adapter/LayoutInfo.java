/*
 * Pairs a view type number with the layout resource to inflate for it, both fixed at construction.
 */
package app.adapter;

public abstract class LayoutInfo {
    public final int layoutRes;
    public final int viewType;

    public LayoutInfo(int viewType, int layoutRes) {
        this.viewType = viewType;
        this.layoutRes = layoutRes;
    }

    public final int getViewType() {
        return this.viewType;
    }

    public final int getLayoutRes() {
        return this.layoutRes;
    }
}
