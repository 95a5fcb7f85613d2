package solralor;

import java.util.List;

import jb.l_2;

import kb.t_2;

/**
 * Gives every row item a null type. The get call throws when index is outside the list.
 */
public final class TeamsRowItemType extends t_2 implements l_2 {
    public final List teams;

    public TeamsRowItemType(List teams) {
        super(1);
        this.teams = teams;
    }

    @Override
    public Object a(Object o) {
        return invoke(((Number) o).intValue());
    }

    public final Object invoke(int index) {
        teams.get(index);
        return null;
    }
}
