package app.persistence;

/**
 * DAO that BaerDatabase hands out as its cache DAO ({@link SubregionDaoImpl}); no caller queries
 * it yet.
 */
public interface RemoteChannelDao {
}
