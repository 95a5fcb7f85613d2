package screenstate

/** The screen state provider that DomainModule registers; nothing reads a member of it. */
class ScreenStateProvider
