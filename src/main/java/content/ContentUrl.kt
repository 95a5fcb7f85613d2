package content

/** The address of a piece of content that a tapped item links to; a click helper hands it on as a click payload. */
data class ContentUrl(val url: String)
