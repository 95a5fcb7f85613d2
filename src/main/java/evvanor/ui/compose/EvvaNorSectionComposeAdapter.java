package evvanor.ui.compose;

import D.o_2;

import E0.D_2;

import G0.g_2;

import H.K_2;
import H.L_2;
import H.O_2;
import H.d_2;

import H0.W_2;
import H0.j0_2;

import S.i1_2;
import S.s0_2;

import T0.A_2;

import Wa.u_2;

import Y.E0_2;
import Y.O0_2;
import Y.Q0_2;
import Y.f1_2;
import Y.i_2;
import Y.k0_2;
import Y.k_2;
import Y.n_2;
import Y.u1_2;
import Y.v_2;

import android.content.res.Configuration;

import androidx.compose.ui.e_2;
import androidx.compose.ui.layout.c_2;

import b1.h_2;

import callback.LiveAudioListener;

import carousel.CarouselContent;

import app.ads.AsyncImageKt;

import jb.l_2;
import jb.p_2;
import jb.q_2;

import kb.j_2;
import kb.r_2;
import kb.t_2;

import l0.b_2;

import theme.AppColors;

import typography.FontSizeKt;

import xyz.bellalor.maxwell.feature.evvanor.domain.persistence.EvvaNorParcel;

/**
 * Draws the listen-live section only when the item, its parcel and a live-audio parcel type are
 * all present. Otherwise an empty box is emitted.
 */
public class EvvaNorSectionComposeAdapter extends CarouselContent {
    public static final int STABLE = 0;

    public final float designWidth = 393.0f;
    public final float cardHeightDp = 96.0f;
    public final float imageHeightDp = 74.0f;
    /**
     * Ratio of the two heights above: 96 / 74 ≈ 1.297. It is passed with the image width to size
     * the image box in the card.
     */
    public final float aspectRatio = 96.0f / 74.0f;

    // Id of the channel that is currently playing; its card is drawn with a border.
    public final k0_2 playingChannelId = f1_2.h(null, null, 2, null);

    public k0_2 getPlayingChannelId() {
        return this.playingChannelId;
    }

    /**
     * The state holds an h_2 value, not a raw float. Anything stored there other than through
     * writeHeight or h_2.h fails this cast.
     */
    public static final float readHeight(k0_2 state) {
        return ((h_2) state.getValue()).r();
    }

    /**
     * Wraps the float with h_2.h so that readHeight's cast holds.
     */
    public static final void writeHeight(k0_2 state, float value) {
        state.setValue(h_2.h(value));
    }

    /**
     * Outer box around the section. It runs ComposeEvvaNorSection only when item, parcel and
     * isTypeLiveAudio() all pass.
     */
    public final void Compose(EvvaNorSectionItem.EvvaNorSectionModelItem item, LiveAudioListener listener, k_2 $composer, int $changed) {
        int $dirty = $changed;
        k_2 $composer2 = $composer.h(-1621864287);
        // Each parameter owns three bits of $changed: item uses 14 (bits 1–3), listener uses 112
        // (bits 4–6) and the adapter uses 896 (bits 7–9). Bit 0 is left for the restart flag. When
        // a slot is zero, T() on the value decides between 4/32/256 and 2/16/128.
        if (($changed & 14) == 0) {
            $dirty |= $composer2.T(item) ? 4 : 2;
        }
        if (($changed & 112) == 0) {
            $dirty |= $composer2.T(listener) ? 32 : 16;
        }
        if (($changed & 896) == 0) {
            $dirty |= $composer2.T(this) ? 256 : 128;
        }
        // 731 keeps bits 0, 1, 3, 4, 6, 7 and 9, and 146 is 2 + 16 + 128. The body is skipped only
        // when every T() check gave false, bit 0 is clear and i() holds. A restart passes $changed
        // | 1, and 147 & 731 = 147, so a restart always runs the body.
        if (($dirty & 731) != 146 || !$composer2.i()) {
            if (n_2.G()) {
                n_2.S(-1621864287, $dirty, -1, "xyz.bellalor.maxwell.feature.evvanor.ui.compose.EvvaNorSectionComposeAdapter.Compose (EvvaNorSectionComposeAdapter.kt:67)");
            }
            e_2.a_2 modifier = e_2.a_5;
            $composer2.C(733328855);
            D_2 measurePolicy = d_2.g(b_2.a.o(), false, $composer2, 0);
            $composer2.C(-1323940314);
            int compoundKeyHash = i_2.a($composer2, 0);
            v_2 localMap = $composer2.r();
            g_2.a_2 node = g_2.b_5;
            jb.a_2 factory = node.a();
            q_2 materialized = E0.v_2.b(modifier);
            if ($composer2.j() == null) {
                i_2.c();
            }
            $composer2.I();
            if ($composer2.f()) {
                $composer2.u(factory);
            } else {
                $composer2.s();
            }
            k_2 updater = u1_2.a($composer2);
            u1_2.b(updater, measurePolicy, node.e());
            u1_2.b(updater, localMap, node.g());
            p_2 setCompoundKeyHash = node.b();
            if (updater.f() || !r_2.b(updater.D(), compoundKeyHash)) {
                updater.t(compoundKeyHash);
                updater.o(compoundKeyHash, setCompoundKeyHash);
            }
            materialized.p(Q0_2.a(Q0_2.b($composer2)), $composer2, 0);
            $composer2.C(2058660585);
            androidx.compose.foundation.layout.e_2 boxScope = androidx.compose.foundation.layout.e_2.a;
            $composer2.C(575533937);
            // A null item or a parcel of another type still leaves the empty box in place.
            if (item != null) {
                EvvaNorParcel.EvvaNorSectionParcel parcel = item.getParcel();
                if (parcel != null && parcel.isTypeLiveAudio()) {
                    // 1022 keeps bits 1–9, the three parameter slots, and drops bit 0. The child
                    // gets this call's parameter info but not its force flag.
                    ComposeEvvaNorSection(item, listener, $composer2, $dirty & 1022);
                }
            }
            // These pair with the openings above in reverse. Each C() is matched by an S() and I()
            // by x(), innermost first. Adding a group on one side needs its partner on the other.
            $composer2.S();
            $composer2.S();
            $composer2.x();
            $composer2.S();
            $composer2.S();
            if (n_2.G()) {
                n_2.R();
            }
        } else {
            $composer2.K();
        }
        // Re-runs Compose with the same item and listener and with bit 0 set, so the re-run never
        // takes the skip branch.
        O0_2 endRestartGroup = $composer2.l();
        if (endRestartGroup != null) {
            final class ComposeRestart extends t_2 implements p_2 {
                public ComposeRestart() {
                    super(2);
                }

                public final void b(k_2 $composer3, int $changed2) {
                    EvvaNorSectionComposeAdapter.this.Compose(item, listener, $composer3, E0_2.a($changed | 1));
                }

                @Override
                public Object v(Object p1, Object p2) {
                    b((k_2) p1, ((Number) p2).intValue());
                    return u_2.a;
                }
            }
            endRestartGroup.a(new ComposeRestart());
        }
    }

    /**
     * A column with the header inside an inset box, followed by the card. If the item, parcel or
     * live audio is missing, nothing is drawn.
     */
    public final void ComposeEvvaNorSection(final EvvaNorSectionItem.EvvaNorSectionModelItem item, final LiveAudioListener listener, k_2 $composer, final int $changed) {
        int $dirty = $changed;
        k_2 $composer2 = $composer.h(111360823);
        if (($changed & 14) == 0) {
            $dirty |= $composer2.T(item) ? 4 : 2;
        }
        if (($changed & 112) == 0) {
            $dirty |= $composer2.T(listener) ? 32 : 16;
        }
        if (($changed & 896) == 0) {
            $dirty |= $composer2.T(this) ? 256 : 128;
        }
        if (($dirty & 731) != 146 || !$composer2.i()) {
            if (n_2.G()) {
                n_2.S(111360823, $dirty, -1, "xyz.bellalor.maxwell.feature.evvanor.ui.compose.EvvaNorSectionComposeAdapter.ComposeEvvaNorSection (EvvaNorSectionComposeAdapter.kt:88)");
            }
            EvvaNorParcel.EvvaNorSectionParcel sectionParcel;
            EvvaNorParcel.LiveAudioResponseParcel liveAudio;
            if (item != null && (sectionParcel = item.getParcel()) != null) {
                liveAudio = sectionParcel.getLiveAudio();
            } else {
                liveAudio = null;
            }
            // Only the trace call is open at this point, so it alone is closed. The restart is
            // still registered before returning, so a later run can draw the section once live
            // audio is present.
            if (liveAudio == null) {
                if (n_2.G()) {
                    n_2.R();
                }
                O0_2 endRestartGroup = $composer2.l();
                if (endRestartGroup != null) {
                    final class SectionSkipRestart extends t_2 implements p_2 {
                        public SectionSkipRestart() {
                            super(2);
                        }

                        public final void b(k_2 $composer3, int $changed2) {
                            EvvaNorSectionComposeAdapter.this.ComposeEvvaNorSection(item, listener, $composer3, E0_2.a($changed | 1));
                        }

                        @Override
                        public Object v(Object p1, Object p2) {
                            b((k_2) p1, ((Number) p2).intValue());
                            return u_2.a;
                        }
                    }
                    endRestartGroup.a(new SectionSkipRestart());
                }
                return;
            }
            e_2.a_2 companion = e_2.a_5;
            $composer2.C(-483455358);
            androidx.compose.foundation.layout.c_2.m_2 verticalArrangement = androidx.compose.foundation.layout.c_2.a.h();
            b_2.a_2 alignment = b_2.a;
            D_2 columnPolicy = androidx.compose.foundation.layout.f_2.a(verticalArrangement, alignment.k(), $composer2, 0);
            $composer2.C(-1323940314);
            int compoundKeyHash = i_2.a($composer2, 0);
            v_2 localMap = $composer2.r();
            g_2.a_2 node = g_2.b_5;
            jb.a_2 factory = node.a();
            q_2 materialized = E0.v_2.b(companion);
            if ($composer2.j() == null) {
                i_2.c();
            }
            $composer2.I();
            if ($composer2.f()) {
                $composer2.u(factory);
            } else {
                $composer2.s();
            }
            k_2 updater = u1_2.a($composer2);
            u1_2.b(updater, columnPolicy, node.e());
            u1_2.b(updater, localMap, node.g());
            p_2 setCompoundKeyHash = node.b();
            if (updater.f() || !r_2.b(updater.D(), compoundKeyHash)) {
                updater.t(compoundKeyHash);
                updater.o(compoundKeyHash, setCompoundKeyHash);
            }
            materialized.p(Q0_2.a(Q0_2.b($composer2)), $composer2, 0);
            $composer2.C(2058660585);
            H.k_2 columnScope = ((H.k_2) null).a;
            // Only the header box is inset by getEdgePadding(). The card below applies its own
            // padding of 16.
            e_2 paddedModifier = androidx.compose.foundation.layout.k_2.k(companion, getEdgePadding(), 0.0f, 2, null);
            $composer2.C(733328855);
            D_2 boxPolicy = d_2.g(alignment.o(), false, $composer2, 0);
            $composer2.C(-1323940314);
            int compoundKeyHash2 = i_2.a($composer2, 0);
            v_2 localMap2 = $composer2.r();
            jb.a_2 factory2 = node.a();
            q_2 materialized2 = E0.v_2.b(paddedModifier);
            if ($composer2.j() == null) {
                i_2.c();
            }
            $composer2.I();
            if ($composer2.f()) {
                $composer2.u(factory2);
            } else {
                $composer2.s();
            }
            k_2 updater2 = u1_2.a($composer2);
            u1_2.b(updater2, boxPolicy, node.e());
            u1_2.b(updater2, localMap2, node.g());
            p_2 setCompoundKeyHash2 = node.b();
            if (updater2.f() || !r_2.b(updater2.D(), compoundKeyHash2)) {
                updater2.t(compoundKeyHash2);
                updater2.o(compoundKeyHash2, setCompoundKeyHash2);
            }
            materialized2.p(Q0_2.a(Q0_2.b($composer2)), $composer2, 0);
            $composer2.C(2058660585);
            androidx.compose.foundation.layout.e_2 boxScope = androidx.compose.foundation.layout.e_2.a;
            s0_2 materialTheme = s0_2.a;
            int i = s0_2.b;
            // Takes the theme's f() style and replaces only color, font size and weight.
            O0.K_2 titleStyle = O0.K_2.c(materialTheme.c($composer2, i).f(), L0.b_2.a(AppColors.textPrimary, $composer2, 0), FontSizeKt.nonScaledSp(materialTheme.c($composer2, i).f().l(), $composer2, 0), A_2.y.b(), null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777208, null);
            r0.D_2 color = item.getSymbolColor();
            // This group is opened and closed whether or not the item supplies a color, so the
            // group count is the same on both paths.
            $composer2.C(-1369956888);
            long symbolColor = color == null ? L0.b_2.a(AppColors.symbolDefault, $composer2, 0) : color.A();
            $composer2.S();
            // item and its parcel cannot be null here, because liveAudio was only reached through
            // both. A missing title falls back to "Listen Live".
            String title = item.getParcel().getTitle();
            if (title == null) {
                title = "Listen Live";
            }
            // $dirty >> 3 & 112 moves this call's adapter slot (bits 7–9) down to bits 4–6. For
            // example, 256 >> 3 = 32.
            renderHeader(title, null, null, null, false, titleStyle, symbolColor, null, null, null, 0.0f, null, item.getShowSlash(), 0L, null, null, false, 0.0f, 0.0f, null, null, $composer2, 0, 0, $dirty >> 3 & 112, 2092958);
            // Closes the inset header box before the card is added, so the card is not inside the
            // inset.
            $composer2.S();
            $composer2.x();
            $composer2.S();
            $composer2.S();
            // Same 1022 mask as in Compose: the parameter slots are passed on without bit 0.
            ComposeEvvaNorCard(item, listener, $composer2, $dirty & 1022);
            // Closes the column opened at C(-483455358).
            $composer2.S();
            $composer2.x();
            $composer2.S();
            $composer2.S();
            if (n_2.G()) {
                n_2.R();
            }
        } else {
            $composer2.K();
        }
        O0_2 endRestartGroup2 = $composer2.l();
        if (endRestartGroup2 != null) {
            final class SectionRestart extends t_2 implements p_2 {
                public SectionRestart() {
                    super(2);
                }

                public final void b(k_2 $composer3, int $changed2) {
                    EvvaNorSectionComposeAdapter.this.ComposeEvvaNorSection(item, listener, $composer3, E0_2.a($changed | 1));
                }

                @Override
                public Object v(Object p1, Object p2) {
                    b((k_2) p1, ((Number) p2).intValue());
                    return u_2.a;
                }
            }
            endRestartGroup2.a(new SectionRestart());
        }
    }

    /**
     * Card 60 high with padding 16 and corner 16. It holds a clickable row with the image, a 0.5
     * divider and a text column, and gets a border while its channel is playing.
     */
    public final void ComposeEvvaNorCard(final EvvaNorSectionItem.EvvaNorSectionModelItem item, final LiveAudioListener listener, k_2 $composer, final int $changed) {
        int $dirty = $changed;
        k_2 $composer2 = $composer.h(1702656286);
        if (($changed & 14) == 0) {
            $dirty |= $composer2.T(item) ? 4 : 2;
        }
        if (($changed & 112) == 0) {
            $dirty |= $composer2.T(listener) ? 32 : 16;
        }
        if (($changed & 896) == 0) {
            $dirty |= $composer2.T(this) ? 256 : 128;
        }
        if (($dirty & 731) != 146 || !$composer2.i()) {
            if (n_2.G()) {
                n_2.S(1702656286, $dirty, -1, "xyz.bellalor.maxwell.feature.evvanor.ui.compose.EvvaNorSectionComposeAdapter.ComposeEvvaNorCard (EvvaNorSectionComposeAdapter.kt:124)");
            }
            b1.d_2 density = (b1.d_2) $composer2.n(j0_2.e());
            h_2.m(((Configuration) $composer2.n(W_2.f())).screenWidthDp);
            // The height object is created only when D() returns the k_2.a.a() marker, and is then
            // handed to t(). It starts at 0, so the image width is 0 until a measured height is
            // written.
            $composer2.C(-492369756);
            Object rememberedHeight = $composer2.D();
            if (rememberedHeight == k_2.a.a()) {
                rememberedHeight = f1_2.h(h_2.h(h_2.m(0)), null, 2, null);
                $composer2.t(rememberedHeight);
            }
            $composer2.S();
            k0_2 heightState = (k0_2) rememberedHeight;
            float elevation = o_2.a($composer2, 0) ? h_2.m(0) : h_2.m(2);
            e_2 modifier = androidx.compose.foundation.layout.p_2.i(androidx.compose.foundation.layout.p_2.h(e_2.a_5, 0.0f, 1, null), h_2.m(60));
            // The same 16 is used for the card's padding and for its corner shape.
            float padding16 = 16;
            final class CardContent extends t_2 implements p_2 {
                public CardContent() {
                    super(2);
                }

                public final void b(k_2 $composer3, int $changed2) {
                    // 11 keeps bits 0, 1 and 3. The content is skipped only when the masked value
                    // is 2 and i() holds. For example, 3 & 11 = 3, so a call with bit 0 set always
                    // runs.
                    if (($changed2 & 11) != 2 || !$composer3.i()) {
                        if (n_2.G()) {
                            n_2.S(34987099, $changed2, -1, "xyz.bellalor.maxwell.feature.evvanor.ui.compose.EvvaNorSectionComposeAdapter.ComposeEvvaNorCard.<anonymous> (EvvaNorSectionComposeAdapter.kt:151)");
                        }
                        Object playingId = EvvaNorSectionComposeAdapter.this.getPlayingChannelId().getValue();
                        EvvaNorSectionItem.EvvaNorSectionModelItem cardItem = item;
                        EvvaNorParcel.EvvaNorSectionParcel parcel;
                        EvvaNorParcel.LiveAudioResponseParcel liveAudio;
                        EvvaNorParcel.LiveAudioChannelResponseParcel channel;
                        String channelId;
                        if (cardItem != null && (parcel = cardItem.getParcel()) != null && (liveAudio = parcel.getLiveAudio()) != null
                                && (channel = liveAudio.getChannel()) != null) {
                            channelId = channel.getId();
                        } else {
                            channelId = null;
                        }
                        e_2 cardModifier;
                        // Each branch has its own group key (861576422 or 861577246). Turning the
                        // border on or off therefore swaps groups rather than editing one.
                        if (r_2.b(playingId, channelId)) {
                            // The playing channel's card gets a border.
                            $composer3.C(861576422);
                            e_2 modifier2 = androidx.compose.foundation.layout.p_2.i(androidx.compose.foundation.layout.p_2.h(e_2.a_5, 0.0f, 1, null), h_2.m(60));
                            float borderWidthDp = h_2.m(1);
                            O.g_2 borderShape = O.h_2.d(h_2.m(16));
                            e_2 modifier3 = D.f_2.f(modifier2, borderWidthDp, L0.b_2.a(AppColors.activeBorder, $composer3, 0), borderShape);
                            b1.d_2 cardDensity = density;
                            k0_2 cardHeight = heightState;
                            // A new height callback is built when density or the height state
                            // differ from the last run, or when none exists yet. Otherwise the
                            // existing one is reused.
                            $composer3.C(511388516);
                            boolean invalid = $composer3.T(cardDensity) | $composer3.T(cardHeight);
                            Object heightSync = $composer3.D();
                            if (invalid || heightSync == k_2.a.a()) {
                                heightSync = new ComposeEvvaNorCardHeightSync(cardDensity, cardHeight);
                                $composer3.t(heightSync);
                            }
                            $composer3.S();
                            cardModifier = c_2.a(modifier3, (l_2) heightSync);
                            $composer3.S();
                        } else {
                            // Same size and height callback as the bordered branch, without the
                            // border. ComposeEvvaNorCardHeightSyncAlt has the same body as
                            // ComposeEvvaNorCardHeightSync.
                            $composer3.C(861577246);
                            e_2 modifier2 = androidx.compose.foundation.layout.p_2.i(androidx.compose.foundation.layout.p_2.h(e_2.a_5, 0.0f, 1, null), h_2.m(60));
                            b1.d_2 cardDensity = density;
                            k0_2 cardHeight = heightState;
                            $composer3.C(511388516);
                            boolean invalid2 = $composer3.T(cardDensity) | $composer3.T(cardHeight);
                            Object heightSync2 = $composer3.D();
                            if (invalid2 || heightSync2 == k_2.a.a()) {
                                heightSync2 = new ComposeEvvaNorCardHeightSyncAlt(cardDensity, cardHeight);
                                $composer3.t(heightSync2);
                            }
                            $composer3.S();
                            cardModifier = c_2.a(modifier2, (l_2) heightSync2);
                            $composer3.S();
                        }
                        // The click handler is built anew on every run of this content, with the
                        // current listener and item.
                        e_2 clickableModifier = androidx.compose.foundation.d_2.e(cardModifier, false, null, null, new ComposeEvvaNorCardItemClick(listener, item), 7, null);
                        b_2.a_2 alignment = b_2.a;
                        b_2.c_2 verticalAlignment = alignment.i();
                        androidx.compose.foundation.layout.c_2 arrangement = androidx.compose.foundation.layout.c_2.a;
                        androidx.compose.foundation.layout.c_2.f_2 horizontalArrangement = arrangement.b();
                        EvvaNorSectionComposeAdapter adapter = EvvaNorSectionComposeAdapter.this;
                        EvvaNorSectionItem.EvvaNorSectionModelItem rowItem = item;
                        k0_2 rowHeight = heightState;
                        $composer3.C(693286680);
                        D_2 rowPolicy = androidx.compose.foundation.layout.n_2.a(horizontalArrangement, verticalAlignment, $composer3, 54);
                        $composer3.C(-1323940314);
                        int compoundKeyHash = i_2.a($composer3, 0);
                        v_2 localMap = $composer3.r();
                        g_2.a_2 node = g_2.b_5;
                        jb.a_2 factory = node.a();
                        q_2 materialized = E0.v_2.b(clickableModifier);
                        if ($composer3.j() == null) {
                            i_2.c();
                        }
                        $composer3.I();
                        if ($composer3.f()) {
                            $composer3.u(factory);
                        } else {
                            $composer3.s();
                        }
                        k_2 updater = u1_2.a($composer3);
                        u1_2.b(updater, rowPolicy, node.e());
                        u1_2.b(updater, localMap, node.g());
                        p_2 setCompoundKeyHash = node.b();
                        if (updater.f() || !r_2.b(updater.D(), compoundKeyHash)) {
                            updater.t(compoundKeyHash);
                            updater.o(compoundKeyHash, setCompoundKeyHash);
                        }
                        materialized.p(Q0_2.a(Q0_2.b($composer3)), $composer3, 0);
                        $composer3.C(2058660585);
                        K_2 rowScope = L_2.a;
                        e_2.a_2 companion = e_2.a_5;
                        float noPadding = 0;
                        float start = h_2.m(noPadding);
                        float top = h_2.m(noPadding);
                        float bottom = h_2.m(noPadding);
                        e_2 imageBoxModifier = rowScope.e(androidx.compose.foundation.layout.p_2.z(androidx.compose.foundation.layout.k_2.l(companion,
                                start, top, h_2.m(noPadding), bottom), null, false, 3, null), alignment.i());
                        $composer3.C(733328855);
                        D_2 boxPolicy = d_2.g(alignment.o(), false, $composer3, 0);
                        $composer3.C(-1323940314);
                        int compoundKeyHash2 = i_2.a($composer3, 0);
                        v_2 localMap2 = $composer3.r();
                        jb.a_2 factory2 = node.a();
                        q_2 materialized2 = E0.v_2.b(imageBoxModifier);
                        if ($composer3.j() == null) {
                            i_2.c();
                        }
                        $composer3.I();
                        if ($composer3.f()) {
                            $composer3.u(factory2);
                        } else {
                            $composer3.s();
                        }
                        k_2 updater2 = u1_2.a($composer3);
                        u1_2.b(updater2, boxPolicy, node.e());
                        u1_2.b(updater2, localMap2, node.g());
                        p_2 setCompoundKeyHash2 = node.b();
                        if (updater2.f() || !r_2.b(updater2.D(), compoundKeyHash2)) {
                            updater2.t(compoundKeyHash2);
                            updater2.o(compoundKeyHash2, setCompoundKeyHash2);
                        }
                        materialized2.p(Q0_2.a(Q0_2.b($composer3)), $composer3, 0);
                        $composer3.C(2058660585);
                        androidx.compose.foundation.layout.e_2 boxScope = androidx.compose.foundation.layout.e_2.a;
                        // The image is a fifth of the measured card height wide.
                        e_2 imageModifier = androidx.compose.foundation.layout.d_2.b(androidx.compose.foundation.layout.p_2.t(companion,
                                h_2.m(EvvaNorSectionComposeAdapter.access$readHeight(rowHeight) / 5)), EvvaNorSectionComposeAdapter.access$getAspectRatio$p(adapter), false, 2, null);
                        EvvaNorParcel.EvvaNorSectionParcel imageParcel;
                        EvvaNorParcel.LiveAudioResponseParcel imageLiveAudio;
                        EvvaNorParcel.LiveAudioChannelResponseParcel imageChannel;
                        String todayImage;
                        // Prefers the channel's today image. If any link up to that value is null,
                        // the channel's plain image is used, and if the channel itself is missing,
                        // null is passed.
                        if (rowItem == null || (imageParcel = rowItem.getParcel()) == null || (imageLiveAudio = imageParcel.getLiveAudio()) == null
                                || (imageChannel = imageLiveAudio.getChannel()) == null
                                || (todayImage = imageChannel.getTodayImage()) == null) {
                            if (rowItem != null) {
                                EvvaNorParcel.EvvaNorSectionParcel fallbackParcel = rowItem.getParcel();
                                if (fallbackParcel != null) {
                                    EvvaNorParcel.LiveAudioResponseParcel fallbackLiveAudio = fallbackParcel.getLiveAudio();
                                    if (fallbackLiveAudio != null) {
                                        EvvaNorParcel.LiveAudioChannelResponseParcel fallbackChannel = fallbackLiveAudio.getChannel();
                                        if (fallbackChannel != null) {
                                            todayImage = fallbackChannel.getImage();
                                        } else {
                                            todayImage = null;
                                        }
                                    } else {
                                        todayImage = null;
                                    }
                                } else {
                                    todayImage = null;
                                }
                            } else {
                                todayImage = null;
                            }
                        }
                        AsyncImageKt.AsyncImage(todayImage, imageModifier, null, E0.f_2.a.d(), 0, null, null, $composer3, 3072, 116);
                        // Closes the image box. The divider and text column that follow are
                        // siblings of it in the row.
                        $composer3.S();
                        $composer3.x();
                        $composer3.S();
                        $composer3.S();
                        // Divider in AppColors.divider, 0.5 across, placed between the image and
                        // the text.
                        H.O_2.a(androidx.compose.foundation.layout.p_2.d(androidx.compose.foundation.layout.p_2.t(androidx.compose.foundation.c_2.d(companion,
                                L0.b_2.a(AppColors.divider, $composer3, 0), null, 2, null), h_2.m(0.5f)), 0.0f, 1, null), $composer3, 0);
                        e_2 textSized = androidx.compose.foundation.layout.p_2.h(androidx.compose.foundation.layout.p_2.x(companion,
                                null, false, 3, null), 0.0f, 1, null);
                        // 10 is applied to the text column on both padding arguments.
                        float textPadding = 10;
                        e_2 textModifier = androidx.compose.foundation.layout.k_2.j(textSized, h_2.m(textPadding), h_2.m(textPadding));
                        androidx.compose.foundation.layout.c_2.f_2 columnArrangement = arrangement.b();
                        b_2.b_3 horizontalAlignment = alignment.k();
                        $composer3.C(-483455358);
                        D_2 columnPolicy = androidx.compose.foundation.layout.f_2.a(columnArrangement, horizontalAlignment, $composer3, 54);
                        $composer3.C(-1323940314);
                        int compoundKeyHash3 = i_2.a($composer3, 0);
                        v_2 localMap3 = $composer3.r();
                        jb.a_2 factory3 = node.a();
                        q_2 materialized3 = E0.v_2.b(textModifier);
                        if ($composer3.j() == null) {
                            i_2.c();
                        }
                        $composer3.I();
                        if ($composer3.f()) {
                            $composer3.u(factory3);
                        } else {
                            $composer3.s();
                        }
                        k_2 updater3 = u1_2.a($composer3);
                        u1_2.b(updater3, columnPolicy, node.e());
                        u1_2.b(updater3, localMap3, node.g());
                        p_2 setCompoundKeyHash3 = node.b();
                        if (updater3.f() || !r_2.b(updater3.D(), compoundKeyHash3)) {
                            updater3.t(compoundKeyHash3);
                            updater3.o(compoundKeyHash3, setCompoundKeyHash3);
                        }
                        materialized3.p(Q0_2.a(Q0_2.b($composer3)), $composer3, 0);
                        $composer3.C(2058660585);
                        H.k_2 columnScope = ((H.k_2) null).a;
                        EvvaNorParcel.EvvaNorSectionParcel headlineParcel;
                        EvvaNorParcel.LiveAudioResponseParcel headlineLiveAudio;
                        String headline;
                        // A missing headline is drawn as an empty string, so the column keeps its
                        // layout.
                        if (rowItem == null || (headlineParcel = rowItem.getParcel()) == null || (headlineLiveAudio = headlineParcel.getLiveAudio()) == null
                                || (headline = headlineLiveAudio.getHeadline()) == null) {
                            headline = "";
                        }
                        s0_2 materialTheme = s0_2.a;
                        int i = s0_2.b;
                        O0.K_2 headlineBase = materialTheme.c($composer3, i).a();
                        A_2.a_2 fontWeights = A_2.y;
                        A_2 headlineWeight = fontWeights.e();
                        int textColor = AppColors.textPrimary;
                        O0.K_2 headlineStyle = O0.K_2.c(headlineBase, L0.b_2.a(textColor, $composer3, 0), FontSizeKt.nonScaledSp(materialTheme.c($composer3, i).a().l(), $composer3, 0), headlineWeight,
                                null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null,
                                null, null, 0, 0, null, 16777208, null);
                        Z0.t_2.a_2 overflow = Z0.t_2.a;
                        i1_2.b(headline, companion, 0L, 0L, null, null, null, 0L, null, null, 0L, overflow.b(), false, 2, 0, null,
                                headlineStyle, $composer3, 48, 3120, 55292);
                        O_2.a(androidx.compose.foundation.layout.p_2.i(companion, h_2.m(4)), $composer3, 6);
                        EvvaNorParcel.EvvaNorSectionParcel descriptionParcel;
                        EvvaNorParcel.LiveAudioResponseParcel descriptionLiveAudio;
                        String description;
                        // A missing description is drawn as an empty string, the same as the
                        // headline.
                        if (rowItem == null || (descriptionParcel = rowItem.getParcel()) == null || (descriptionLiveAudio = descriptionParcel.getLiveAudio()) == null
                                || (description = descriptionLiveAudio.getDescription()) == null) {
                            description = "";
                        }
                        O0.K_2 descriptionBase = materialTheme.c($composer3, i).j();
                        A_2 descriptionWeight = fontWeights.f();
                        O0.K_2 descriptionStyle = O0.K_2.c(descriptionBase, L0.b_2.a(textColor, $composer3, 0), FontSizeKt.nonScaledSp(materialTheme.c($composer3, i).j().l(), $composer3, 0), descriptionWeight,
                                null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null,
                                null, null, 0, 0, null, 16777208, null);
                        i1_2.b(description, companion, 0L, 0L, null, null, null, 0L, null, null, 0L, overflow.b(), false, 1, 0,
                                null, descriptionStyle, $composer3, 48, 3120, 55292);
                        // The first four calls close the text column and the last four close the
                        // row, each as S, x, S, S, innermost first.
                        $composer3.S();
                        $composer3.x();
                        $composer3.S();
                        $composer3.S();
                        $composer3.S();
                        $composer3.x();
                        $composer3.S();
                        $composer3.S();
                        if (n_2.G()) {
                            n_2.R();
                        }
                    } else {
                        $composer3.K();
                    }
                }

                @Override
                public Object v(Object p1, Object p2) {
                    b((k_2) p1, ((Number) p2).intValue());
                    return u_2.a;
                }
            }
            // The key 34987099 matches the one CardContent passes to n_2.S. The padding is 16 and
            // 0, and the corner is also 16.
            S.u_2.a(androidx.compose.foundation.layout.k_2.j(modifier, h_2.m(padding16), h_2.m(0)), O.h_2.d(h_2.m(padding16)), 0L, 0L, null,
                    elevation, g0.c_2.b($composer2, 34987099, true, new CardContent()), $composer2, 1572870, 28);
            if (n_2.G()) {
                n_2.R();
            }
        } else {
            $composer2.K();
        }
        // Re-runs the card with the same item and listener and with bit 0 set, so the skip check
        // is bypassed.
        O0_2 endRestartGroup = $composer2.l();
        if (endRestartGroup != null) {
            final class CardRestart extends t_2 implements p_2 {
                public CardRestart() {
                    super(2);
                }

                public final void b(k_2 $composer3, int $changed2) {
                    EvvaNorSectionComposeAdapter.this.ComposeEvvaNorCard(item, listener, $composer3, E0_2.a($changed | 1));
                }

                @Override
                public Object v(Object p1, Object p2) {
                    b((k_2) p1, ((Number) p2).intValue());
                    return u_2.a;
                }
            }
            endRestartGroup.a(new CardRestart());
        }
    }

    /**
     * Bridges used by the card content and the height callbacks, which read and write the height
     * through these.
     */
    public static final float access$readHeight(k0_2 $this) {
        return readHeight($this);
    }

    public static final void access$writeHeight(k0_2 $this, float f) {
        writeHeight($this, f);
    }

    public static final float access$getAspectRatio$p(EvvaNorSectionComposeAdapter $this) {
        return $this.aspectRatio;
    }

    /**
     * The only subclass shown is EvvaNorSectionModelItem. The j_2 constructor only delegates.
     */
    public abstract static class EvvaNorSectionItem {
        public EvvaNorSectionItem(j_2 defaultConstructorMarker) {
            this();
        }

        public EvvaNorSectionItem() {
        }

        public static final class EvvaNorSectionModelItem extends EvvaNorSectionItem {
            public static final int STABLE = 0;
            public final EvvaNorParcel.EvvaNorSectionParcel parcel;
            public final Boolean isShowSlash;
            public final r0.D_2 symbolColor;

            /**
             * The trailing j_2 argument is ignored. All three values may be null.
             */
            public EvvaNorSectionModelItem(EvvaNorParcel.EvvaNorSectionParcel evvaNorSectionParcel, Boolean bool, r0.D_2 color, j_2 defaultConstructorMarker) {
                this(evvaNorSectionParcel, bool, color);
            }

            public EvvaNorSectionModelItem(EvvaNorParcel.EvvaNorSectionParcel parcel, Boolean isShowSlash, r0.D_2 symbolColor) {
                super(null);
                this.parcel = parcel;
                this.isShowSlash = isShowSlash;
                this.symbolColor = symbolColor;
            }

            public final EvvaNorParcel.EvvaNorSectionParcel getParcel() {
                return this.parcel;
            }

            public final r0.D_2 getSymbolColor() {
                return this.symbolColor;
            }

            public final Boolean getShowSlash() {
                return this.isShowSlash;
            }

            @Override
            public String toString() {
                return "EvvaNorSectionModelSectionItem(sectionParcel=" + this.parcel + ", isShowSlash=" + this.isShowSlash + ", symbolColor=" + this.symbolColor + ")";
            }

            @Override
            public int hashCode() {
                EvvaNorParcel.EvvaNorSectionParcel evvaNorSectionParcel = this.parcel;
                // Combines the three fields with 31, counting null as 0. An item whose fields are
                // all null hashes to 0.
                int hashCode = (evvaNorSectionParcel == null ? 0 : evvaNorSectionParcel.hashCode()) * 31;
                Boolean bool = this.isShowSlash;
                int hashCode2 = (hashCode + (bool == null ? 0 : bool.hashCode())) * 31;
                r0.D_2 color = this.symbolColor;
                // The color is hashed from its raw A() value.
                return hashCode2 + (color != null ? r0.D_2.y(color.A()) : 0);
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof EvvaNorSectionModelItem)) {
                    return false;
                }
                EvvaNorSectionModelItem evvaNorSectionModelItem = (EvvaNorSectionModelItem) other;
                // Equal only when all three fields match, consistent with hashCode.
                if (!r_2.b(this.parcel, evvaNorSectionModelItem.parcel) || !r_2.b(this.isShowSlash, evvaNorSectionModelItem.isShowSlash) || !r_2.b(this.symbolColor, evvaNorSectionModelItem.symbolColor)) {
                    return false;
                }
                return true;
            }
        }
    }
}
