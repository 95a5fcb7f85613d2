package event

/**
 * Posted on the default EventBus when the team subscription onboarding ends: completed (the
 * follow-teams sheet was confirmed) or dismissed. The landing screen opens the next screen.
 * The onboarding items sheet posts it with the popup it asks for: the team chooser or the
 * follow-teams instructions.
 */
data class TeamSubscriptionsEvent(
    val isCompleted: Boolean = false,
    val isDismissed: Boolean = false,
    val showTeamChooser: Boolean = false,
    val showTeamFollower: Boolean = false,
)
