package app.ui.compose2;

import g0.c_2;

import jb.p_2;

public final class ComposableSingletons {
    public static final ComposableSingletons INSTANCE = new ComposableSingletons();

    /**
     * Each key must equal the one its lambda passes to n_2.S: -1109539627 and -1532252553.
     */
    public static p_2 composable1 = c_2.c(-1109539627, false, ComposeLambda1.INSTANCE);
    public static p_2 composable2 = c_2.c(-1532252553, false, ComposeLambda2.INSTANCE);

    public final p_2 getComposable1() {
        return composable1;
    }

    public final p_2 getComposable2() {
        return composable2;
    }

}
