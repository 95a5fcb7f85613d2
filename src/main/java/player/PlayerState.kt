package player

/** The player feature's state, bound by the player module of di.AppModules. */
class PlayerState
