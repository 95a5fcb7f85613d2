package ixroria;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

/**
 * Key supplier for the lazy row, with one key per list index.
 */
public final class LazyItemKeyProvider extends Lambda implements Function1 {
    public final List $items;

    public LazyItemKeyProvider(List items) {
        super(1);
        this.$items = items;
    }

    @Override
    public Object invoke(Object index) {
        return this.itemKeyAt(((Number) index).intValue());
    }

    // Reads the item at the index but supplies no value for it
    public final Object itemKeyAt(int index) {
        // get still throws IndexOutOfBoundsException when the index is outside the list.
        this.$items.get(index);
        return null;
    }
}
