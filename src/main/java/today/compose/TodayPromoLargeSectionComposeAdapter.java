/*
 * Declares a Compose adapter class that adds no members to CarouselContent.
 */
package today.compose;

import carousel.CarouselContent;

public final class TodayPromoLargeSectionComposeAdapter extends CarouselContent {
}
