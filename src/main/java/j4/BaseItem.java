package j4;

/** An item of a list that a {@link BaseAdapter} shows; each row kind extends it. */
public abstract class BaseItem {
}
