package content

/**
 * What a tapped card hands on about its content to the analytics event that the navigation handlers
 * log with the event name (ExternalLinkHandler, ScheduleNavigationHandler). The cards and sections
 * only pass it through; none of them reads a member of it.
 */
open class ContentModifier
