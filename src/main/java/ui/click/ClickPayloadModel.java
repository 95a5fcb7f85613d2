package ui.click;

import click.ClickPayload;

/** What a click helper hands to its see-all and item click handlers: a title, a content URL or a carousel item. */
public abstract class ClickPayloadModel implements ClickPayload {
}
