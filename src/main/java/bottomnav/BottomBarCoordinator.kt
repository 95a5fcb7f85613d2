package bottomnav

/** The bottom bar coordinator that DomainModule registers; nothing reads a member of it. */
class BottomBarCoordinator
