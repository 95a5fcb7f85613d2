/*
 * Assembles a PushNotificationToggler from the UserDataStore, the topic manager and two topic
 * strings held under the names BEAN_PUSH_ANNOUNCEMENTS and BEAN_PUSH_CLOSE_MATCH_ALERTS.
 * ConfigModule registers it as a factory, so each lookup yields a new toggler.
 */
package app.di7;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import settings.PushNotificationToggler;

import org.koin.core.parameter.ParametersHolder;

import messaging.FirebaseTopicManager;

import org.koin.core.qualifier.QualifierKt;
import org.koin.core.qualifier.StringQualifier;

import org.koin.core.scope.Scope;

import app.data.UserDataStore;

public final class PushAnnouncementsFactory extends Lambda implements Function2 {

  public static final PushAnnouncementsFactory INSTANCE = new PushAnnouncementsFactory();

  public PushAnnouncementsFactory() {
    super(2);
  }

  public final PushNotificationToggler create(Scope factory, ParametersHolder it) {
    Intrinsics.checkNotNullParameter(factory, "$this$factory");
    Intrinsics.checkNotNullParameter(it, "it");
    Object userDataStore = factory.get(Reflection.getOrCreateKotlinClass(UserDataStore.class), null, null);
    Object topicManager = factory.get(Reflection.getOrCreateKotlinClass(FirebaseTopicManager.class), null, null);
    // Both topics are plain Strings, so only their qualifiers keep them apart. Swapping the two
    // names would pass each topic into the other's constructor slot without raising any error.
    StringQualifier qualifier = QualifierKt.named("BEAN_PUSH_ANNOUNCEMENTS");
    Object announcementsTopic = factory.get(Reflection.getOrCreateKotlinClass(String.class), qualifier, null);
    StringQualifier qualifier2 = QualifierKt.named("BEAN_PUSH_CLOSE_MATCH_ALERTS");
    Object closeMatchAlertsTopic = factory.get(Reflection.getOrCreateKotlinClass(String.class), qualifier2, null);
    // Argument order matters: announcements come first and close-match alerts second, matching the
    // two named lookups above.
    return new PushNotificationToggler((UserDataStore) userDataStore, (FirebaseTopicManager) topicManager, (String) announcementsTopic, (String) closeMatchAlertsTopic);
  }

  @Override // Function2
  public Object invoke(Object obj, Object obj2) {
    return create((Scope) obj, (ParametersHolder) obj2);
  }
}
