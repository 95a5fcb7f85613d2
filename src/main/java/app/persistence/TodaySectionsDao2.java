package app.persistence;

/**
 * The today-sections DAO as the today screen and its data source ask for it; the database hands
 * out {@link TodaySectionsDaoImpl} for both names.
 */
public interface TodaySectionsDao2 extends TodaySectionsDao {
}
