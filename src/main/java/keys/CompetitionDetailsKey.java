package keys;

/**
 * The competition details screen as a source key: its class name tags the videos carousel that the screen
 * shows, as other screens tag theirs with their own key.
 */
public final class CompetitionDetailsKey {
    private CompetitionDetailsKey() {
    }
}
