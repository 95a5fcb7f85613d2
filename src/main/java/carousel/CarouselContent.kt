package carousel

/**
 * Base of the section compose adapters. Each section insets its content horizontally by [getEdgePadding] (dp);
 * a section with other spacing overrides it.
 */
abstract class CarouselContent {
    open fun getEdgePadding(): Float = 16f
}
