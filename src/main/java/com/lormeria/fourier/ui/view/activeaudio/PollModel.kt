package com.lormeria.fourier.ui.view.activeaudio

import androidx.annotation.Keep

/** A poll shown under the active audio: its options, the vote already recorded, and what a vote calls. */
@Keep
data class PollModel(
    val pollId: String?,
    val pollTitle: String?,
    val sponsorImageUrl: String?,
    val pollOptions: List<PollOptionModel>?,
    val votedOptionId: String?,
    val hasVoted: Boolean?,
    val onClickPollVote: ((pollId: String, optionId: String) -> Unit)?
)

/** One option of a [PollModel]; the percentage fills are shown once the results are known. */
@Keep
data class PollOptionModel(
    val optionId: String?,
    val title: String?,
    val percentage: Int?,
    val percentageText: String?,
    val isHighestVoted: Boolean?
)
