package app.download

/**
 * State of one media download, as the download screens show it: [IdleProgress] = downloaded,
 * [PendingProgress] = queued, [PercentProgress] = running, [DoneProgress] = stopped with nothing downloaded.
 */
sealed class ProgressState {
    object IdleProgress : ProgressState()
    object PendingProgress : ProgressState()
    object DoneProgress : ProgressState()
    data class PercentProgress(val progress: Int) : ProgressState()
}
