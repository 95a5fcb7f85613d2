package app.player.media;

import kb.t_2;

import w7.d_2;

/**
 * Shared through INSTANCE as the supplier for FourierMediaSourceFactory.loadErrorPolicy.
 */
public final class ErrorPolicyFactory extends t_2 implements jb.a_2 {
    public static final ErrorPolicyFactory INSTANCE = new ErrorPolicyFactory();

    public ErrorPolicyFactory() {
        super(0);
    }

    /**
     * Each call builds a new d_2 with 1 and true.
     */
    @Override
    public final d_2 e() {
        return new d_2(1, true);
    }
}
