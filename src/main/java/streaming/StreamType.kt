package streaming

/** Whether a stream plays live or on demand. */
enum class StreamType { LIVE, ON_DEMAND }
