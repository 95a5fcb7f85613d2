/*
 * Serves as the contentType function of items(). It reads the element at each index, which throws
 * on an out-of-range index, then returns null, so every entry gets the same null content type.
 */
package app.scroll;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

/**
 * Lambda that supplies the content type of each LazyColumn item.
 */
public final class ItemKeyLambda extends Lambda<Object> implements Function1<Integer, Object> {
    public final List list;

    public ItemKeyLambda(final List list) {
        super(1);
        this.list = list;
    }

    public final Object invoke(final int index) {
        list.get(index);
        return null;
    }

    @Override
    public Object invoke(Integer next) {
        return this.invoke(next.intValue());
    }
}
