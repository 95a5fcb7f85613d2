/*
 * Content-type function for the LazyRow items. For each index it reads teams.get(index), which
 * throws for an index outside the list, and returns null, so every item gets the same content
 * type.
 */
package solralor;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class TeamsRowItemType extends Lambda implements Function1 {
    public final List teams;

    public TeamsRowItemType(List teams) {
        super(1);
        this.teams = teams;
    }

    @Override
    public Object invoke(Object o) {
        return invoke(((Number) o).intValue());
    }

    public final Object invoke(int index) {
        teams.get(index);
        return null;
    }
}
