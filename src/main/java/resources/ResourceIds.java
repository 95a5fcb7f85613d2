/*
 * Names one fixed integer value as a static constant.
 */
package resources;

public abstract class ResourceIds {
    public static final int primary_text_color = 2131100936;
}
