package app.list;

/** A row of a list adapter; its models (ItemModel) name their own view type. */
public abstract class ListItem {
}
