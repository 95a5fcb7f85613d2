/*
 * Names five fixed integer values as static constants that code can refer to by name.
 */
package resources;

public abstract class PodcastIds {
    public static final int summary = 2131428611;
    public static final int title = 2131428612;
    public static final int collapsibleText = 2131428613;
    public static final int meta = 2131428614;
    public static final int header = 2131428615;
}
