package app.persistence;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class VotedPollsDao_Impl implements VotedPollsDao {
  private final RoomDatabase __db;

  public VotedPollsDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
  }

  public static List<Class<?>> requiredConverters() {
    return Collections.emptyList();
  }
}
