package today.compose

/**
 * The today feed's gallery section adapter. TodayComposeAdapter draws nothing for a gallery
 * section, so it calls no member of it.
 */
class TodayGalleryComposeAdapter
