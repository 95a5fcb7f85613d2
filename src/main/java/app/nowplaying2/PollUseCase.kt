package app.nowplaying2

import com.lormeria.bardeen.feature.domain.nowplaying.PollResponse
import com.lormeria.bardeen.feature.domain.nowplaying.ShowResponse

/**
 * The poll a show runs, if any.
 */
class PollUseCase {
    fun getPoll(show: ShowResponse): PollResponse? = show.poll
}
