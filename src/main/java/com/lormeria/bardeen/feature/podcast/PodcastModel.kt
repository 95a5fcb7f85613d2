package com.lormeria.bardeen.feature.podcast

import app.media.AudioNotificationData

/** What the podcast lists show. */
abstract class PodcastModel {

    /** An episode's card (download.Downloads.DownloadableEpisode): what a tap on it plays. */
    abstract class PodcastModelCard : PodcastModel() {
        abstract val audioData: AudioNotificationData?
    }
}
