package insets

/**
 * The space, in pixels, that the landing shell's bottom bar (and mini player) covers at the bottom
 * of a screen; lists pad their last item by [bottom].
 */
class BottomInsets(val bottom: Int)
