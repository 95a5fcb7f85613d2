package app.garremex.compose;

import Wa.u_2;

import Y.E0_2;
import Y.O0_2;
import Y.k_2;
import Y.n_2;

import adapter.BaseComposeAdapter;
import carousel.CarouselSpacing;
import com.lormeria.maxwell.core.domain.persistence.BaseColorResponseParcel;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.function.Function;

import kb.j_2;
import app.feature.news.NewsNavigationHandler;
import news.gridlist.compose.NewsGridListComposeAdapter;
import app.coroutine.ListUtils;
import xyz.bellalor.maxwell.feature.news.unstructured.domain.persistence.NewsListParcel;
import xyz.bellalor.maxwell.feature.schedule.domain.persistence.GarreMexParcel;

public final class GarreMexSummaryTabComposeAdapter extends BaseComposeAdapter {

	public final NewsGridListComposeAdapter newsGridListComposeAdapter;
	public final float cornerRadius;
	public final boolean isCompact;
	public final float elevation;
	public final float verticalPadding;
	public final float itemSpacing;

	public static final class Companion {
		public Companion(j_2 marker) {
			this();
		}

		public Companion() {}
	}

	public final void ComposeNewsGridSection(final GarreMexParcel.SummaryResponse summary, final CarouselSpacing carouselSpacing, final NewsNavigationHandler newsNavigationHandler, k_2 composer, final int changed) {
		int $changed = changed;
		composer = composer.h(-791413609);
		// Each argument owns three bits of changed (0xe, 0x70, 0x380, 0x1c00 for this). A slot is
		// filled here only when the caller left it zero.
		if ((changed & 0xe) == 0) {
			$changed = (composer.T(summary) ? 4 : 2) | changed;
		}
		if ((changed & 0x70) == 0) {
			$changed |= composer.T(carouselSpacing) ? 32 : 16;
		}
		if ((changed & 0x380) == 0) {
			$changed |= composer.T(newsNavigationHandler) ? 256 : 128;
		}
		if ((changed & 0x1c00) == 0) {
			$changed |= composer.T(this) ? 2048 : 1024;
		}
		if (($changed & 0x16db) == 1170 && composer.i()) {
			// No argument changed and skipping is allowed: reuse the previous composition
			composer.K();
		} else {
			if (n_2.G())
				n_2.S(-791413609, $changed, -1, "xyz.bellalor.maxwell.feature.match.centre.ui.compose.GarreMexSummaryTabComposeAdapter.ComposeNewsGridSection (GarreMexSummaryTabComposeAdapter.kt:1383)");

			// Only the first non-null section that passes isSectionTypeNews is drawn. For example,
			// sections [null, video, newsA, newsB] give newsA. A null summary or section list
			// draws nothing.
			final Optional<GarreMexParcel.SectionsResponse> maybeNewsSection = Optional.ofNullable(summary)
					.map(GarreMexParcel.SummaryResponse::getSections)
					.map(list -> list.stream()
							.filter(Objects::nonNull)
							.filter(GarreMexParcel.SectionsResponse::isSectionTypeNews)
							.findFirst()
					)
					.flatMap(Function.identity());
			if (maybeNewsSection.isPresent()) {
				final GarreMexParcel.SectionsResponse newsSection = maybeNewsSection.get();
				// A null news list skips the grid. A non-null list is passed on even when it ends
				// up empty.
				final Optional<List<NewsListParcel.NewsParcel>> maybeItems = Optional.ofNullable(newsSection.getNews())
						.map(ListUtils::withoutNulls);
				if (maybeItems.isPresent()) {
					// Without a primary colour the header gets a null light colour.
					final BaseColorResponseParcel primaryColor = newsSection.getPrimaryColor();
					// The callee takes the handler second and the spacing third, so their slots
					// are swapped. $changed >> 3 & 0x70 moves the handler bits from 0x380 to 0x70,
					// and $changed << 3 & 0x380 moves the spacing bits from 0x70 to 0x380.
					newsGridListComposeAdapter.ComposeGridListSection(
							new NewsListParcel.HeaderParcel(
									primaryColor != null ? primaryColor.getLight() : null,
									null,
									newsSection.getTitle(),
									newsSection.getType(),
									null,
									null,
									newsSection.getTitle(),
									maybeItems.get(),
									newsSection.getHeaderDecoratorType()
							),
							newsNavigationHandler,
							carouselSpacing,
							null, null,
							composer,
							NewsListParcel.HeaderParcel.$stable | NewsNavigationHandler.$stable << 3 | $changed >> 3 & 0x70
									| CarouselSpacing.$stable << 6 | $changed << 3 & 0x380 | NewsGridListComposeAdapter.$stable << 15,
							0x18
					);
				}
			}

			if (n_2.G()) {
				n_2.R();
			}
		}

		// Register a restart so this section recomposes with the same arguments
		O0_2 scopeUpdateScope = composer.l();
		if (scopeUpdateScope != null) {
			scopeUpdateScope.a(
					new jb.p_2() {
						public void render(k_2 composer, int changed1) {
							// The restart passes the caller's original changed with bit 0 set, not
							// the locally computed $changed.
							GarreMexSummaryTabComposeAdapter.this.ComposeNewsGridSection(summary, carouselSpacing, newsNavigationHandler, composer, E0_2.a(changed | 0x1));
						}

						@Override
						public Object v(Object object, Object object2) {
							render((k_2) object, ((Number) object2).intValue());
							return u_2.a;
						}
					}
			);
		}
	}

}
