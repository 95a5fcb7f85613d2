package content

/**
 * What a tapped item of a list hands to its click helper's click listener (ClickHelper.getClickListener), which
 * wraps it in a ClickPayloadContentUrlModel for the item click handler: a podcast list's episode hands its playable
 * source (media.PlaybackSource).
 */
interface ContentUrl
