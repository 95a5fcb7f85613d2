package stream

/** A source of radio streams; di.AppModules binds an empty one. */
interface StreamSource
