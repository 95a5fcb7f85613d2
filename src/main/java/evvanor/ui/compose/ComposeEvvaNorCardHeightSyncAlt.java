package evvanor.ui.compose;

import E0.q_2;

import Wa.u_2;

import Y.k0_2;

import b1.d_2;
import b1.h_2;

import jb.l_2;

import kb.r_2;
import kb.t_2;

/**
 * Height callback for the card without a border. It has the same body as
 * ComposeEvvaNorCardHeightSync.
 */
public final class ComposeEvvaNorCardHeightSyncAlt extends t_2 implements l_2 {
    public final d_2 $density;
    public final k0_2 $heightState;

    public ComposeEvvaNorCardHeightSyncAlt(d_2 $density, k0_2 heightState) {
        super(1);
        this.$density = $density;
        this.$heightState = heightState;
    }

    @Override
    public Object a(Object p1) {
        updateHeight((q_2) p1);
        return u_2.a;
    }

    // Stores the measured height in dp when it changed.
    public final void updateHeight(q_2 it) {
        r_2.g(it, "it");
        // The measured pixel height is converted with the captured density.
        float height = this.$density.u(b1.r_2.g(it.a()));
        k0_2 state = this.$heightState;
        // Equal values are not written again. The same state sets the image width in the card row.
        if (!h_2.o(EvvaNorSectionComposeAdapter.access$readHeight(state), height)) {
            EvvaNorSectionComposeAdapter.access$writeHeight(state, height);
        }
    }
}
