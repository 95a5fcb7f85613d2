package ixroria;

import java.util.List;

import jb.l_2;

import kb.t_2;

/**
 * Key supplier for the lazy row, with one key per list index.
 */
public final class LazyItemKeyProvider extends t_2 implements l_2 {
    public final List $items;

    public LazyItemKeyProvider(List items) {
        super(1);
        this.$items = items;
    }

    @Override
    public Object a(Object index) {
        return this.itemKeyAt(((Number) index).intValue());
    }

    // Reads the item at the index but supplies no value for it
    public final Object itemKeyAt(int index) {
        // get still throws IndexOutOfBoundsException when the index is outside the list.
        this.$items.get(index);
        return null;
    }
}
