package app.persistence;

/**
 * DAO of the `voted_polls` table that the today screen holds; no caller queries it yet.
 */
public interface VotedPollsDao {
}
