package app.persistence;

/**
 * Row type of the `subregion` table that {@link SubregionDaoImpl} is typed on; no caller reads
 * or writes its columns yet.
 */
public final class SubregionEntity {
}
