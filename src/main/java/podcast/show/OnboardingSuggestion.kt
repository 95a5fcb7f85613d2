package podcast.show

/** The shows suggested at onboarding for one region (table onboarding_suggestion). */
data class OnboardingSuggestion(
    val regionId: String,
    val showIdList: String,
)
