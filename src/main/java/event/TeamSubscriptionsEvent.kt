package event

/**
 * Posted on the default EventBus when the team subscription onboarding ends: completed (the
 * follow-teams sheet was confirmed) or dismissed. The landing screen opens the next screen.
 */
data class TeamSubscriptionsEvent(val isCompleted: Boolean = false, val isDismissed: Boolean = false)
