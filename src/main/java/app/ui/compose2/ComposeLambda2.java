package app.ui.compose2;

import Wa.u_2;

import Y.k_2;
import Y.n_2;

import jb.p_2;

import kb.t_2;

public final class ComposeLambda2 extends t_2 implements p_2 {
    public static final ComposeLambda2 INSTANCE = new ComposeLambda2();

    public ComposeLambda2() {
        super(2);
    }

    public final void Content(k_2 composer, int changed) {
        // Skip when nothing changed and the composer allows skipping
        if ((changed & 11) == 2 && composer.i()) {
            composer.K();
        } else {
            if (n_2.G()) {
                // Key -1532252553 must stay equal to the one ComposableSingletons.composable2
                // passes to c_2.c.
                n_2.S(-1532252553, changed, -1, "xyz.bellalor.maxwell.feature.players.details.ui.compose.ComposableSingletons$PlayerDetailsComposeAdapterKt.lambda-2.<anonymous> (PlayerDetailsComposeAdapter.kt:768)");
            }
            if (n_2.G()) {
                n_2.R();
            }
        }
    }

    @Override
    public Object v(Object first, Object second) {
        // Throws unless second is a non-null Number.
        Content((k_2) first, ((Number) second).intValue());
        return u_2.a;
    }
}
