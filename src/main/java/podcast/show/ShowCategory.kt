package podcast.show

/** A category of shows (table show_category); showIdList holds the show ids joined by commas. */
data class ShowCategory(
    val categoryId: Long,
    val title: String?,
    val imageUrl: String?,
    val showIdList: String,
)
