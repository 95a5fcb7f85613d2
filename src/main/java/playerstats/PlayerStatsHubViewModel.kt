package playerstats

import androidx.lifecycle.ViewModel

/**
 * Keeps the see-all grid's scroll position (first visible item and its offset) while the screen is
 * away, so the grid comes back where it was left.
 */
open class PlayerStatsHubViewModel : ViewModel() {
    var scrollPosition: Int = 0
    var scrollOffset: Int = 0
}
