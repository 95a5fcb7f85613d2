package profile

/**
 * The profile screen's settings.
 */
class ProfileConfig
