package app.videosearch.ui

import app.video.unstructured.VideoResponse
import kotlinx.coroutines.flow.Flow

/**
 * Where the video feed reads its stored video responses from.
 */
interface VideoSource {
    fun fetch(): Flow<VideoResponse?>
}
