/*
 * Gathers the resource ids for a row's title, image, subscribe and unsubscribe views from the
 * generated R class.
 */
package E4;

import xyz.bellalor.baer.R;

/** Views of a podcast onboarding row. */
public abstract class ViewIds {
    public static final int titleId = R.id.onboardingShowTitle;
    public static final int imageId = R.id.onboardingShowImage;
    public static final int subscribeId = R.id.onboardingSubscribeButton;
    public static final int unsubscribeId = R.id.onboardingUnsubscribeButton;
}
