package app.player.media;

import L7.A_2;

import M6.u1_2;

import android.os.Handler;

import com.google.android.exoplayer2.source.i_2;
import com.google.android.exoplayer2.source.j_2;
import com.google.android.exoplayer2.source.k_2;
import com.google.android.exoplayer2.source.p_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Every interface method forwards to wrappedSource with the same arguments, so this source behaves
 * as the wrapped one.
 */
public class ForwardingMediaSource implements j_2 {
    public final p_2 wrappedSource;
    public final long clipStartUs;

    /**
     * MediaSourceResolver builds this only for a nonzero start position, passing
     * getStartPositionMs() unchanged as clipStartUs.
     */
    public ForwardingMediaSource(p_2 wrappedSource, long clipStartUs) {
        Intrinsics.checkNotNullParameter(wrappedSource, "wrappedSource");
        this.wrappedSource = wrappedSource;
        this.clipStartUs = clipStartUs;
    }

    @Override
    public void a(j_2.c_2 p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        this.wrappedSource.a(p0);
    }

    @Override
    public void c(Handler p0, k_2 p1) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        Intrinsics.checkNotNullParameter(p1, "p1");
        this.wrappedSource.c(p0, p1);
    }

    @Override
    public void d(k_2 p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        this.wrappedSource.d(p0);
    }

    /**
     * Takes no arguments and returns whatever wrappedSource.e() returns.
     */
    @Override
    public com.google.android.exoplayer2.p_2 e() {
        return this.wrappedSource.e();
    }

    @Override
    public void f(i_2 p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        this.wrappedSource.f(p0);
    }

    /**
     * p1 is not passed to r_2.g, unlike p0 and p2, and goes to the wrapped source as given.
     */
    @Override
    public void g(j_2.c_2 p0, A_2 p1, u1_2 p2) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        Intrinsics.checkNotNullParameter(p2, "p2");
        this.wrappedSource.g(p0, p1, p2);
    }

    @Override
    public void h(j_2.c_2 p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        this.wrappedSource.h(p0);
    }

    @Override
    public void i(j_2.c_2 p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        this.wrappedSource.i(p0);
    }

    @Override
    public void m(Handler p0, com.google.android.exoplayer2.drm.c_2 p1) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        Intrinsics.checkNotNullParameter(p1, "p1");
        this.wrappedSource.m(p0, p1);
    }

    /**
     * p2 is a primitive long, so it skips the r_2.g step and is forwarded as is; the returned i_2
     * comes from the wrapped source.
     */
    @Override
    public i_2 n(j_2.b_2 p0, L7.b_2 p1, long p2) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        Intrinsics.checkNotNullParameter(p1, "p1");
        return this.wrappedSource.n(p0, p1, p2);
    }

    @Override
    public void p(com.google.android.exoplayer2.drm.c_2 p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        this.wrappedSource.p(p0);
    }

    @Override
    public void q() {
        this.wrappedSource.q();
    }
}
