package click

/** What a click on an item of the active audio sheet hands to AudioFragment.onPayloadClicked. */
interface ClickPayload
