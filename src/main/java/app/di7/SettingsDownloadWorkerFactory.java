/*
 * Assembles a SettingsDownloadWorker from five scope lookups: the Android Context, the
 * WorkerParameters, a WorkerTracker, the SettingsApi and the SettingsSaver. SettingsModule
 * registers it under a TypeQualifier of its own class, so each request builds a fresh worker.
 */
package app.di7;

import android.content.Context;

import androidx.work.WorkerParameters;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import app.settings.SettingsApi;

import tracking.WorkerTracker;

import xyz.bellalor.baer.feature.settings.domain.api.settings.SettingsDownloadWorker;

import xyz.bellalor.baer.feature.settings.domain.api.settings.SettingsSaver;

public final class SettingsDownloadWorkerFactory extends Lambda implements Function2 {

  public static final SettingsDownloadWorkerFactory INSTANCE = new SettingsDownloadWorkerFactory();

  public SettingsDownloadWorkerFactory() {
    super(2);
  }

  public final SettingsDownloadWorker create(Scope worker, ParametersHolder it) {
    Intrinsics.checkNotNullParameter(worker, "$this$worker");
    Intrinsics.checkNotNullParameter(it, "it");
    Object context = worker.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
    Object workerParameters = worker.get(Reflection.getOrCreateKotlinClass(WorkerParameters.class), null, null);
    Object workerTracker = worker.get(Reflection.getOrCreateKotlinClass(WorkerTracker.class), null, null);
    // Resolving SettingsApi runs SettingsApiFactory against the snake-case Retrofit instance.
    SettingsApi settingsApi = (SettingsApi) worker.get(Reflection.getOrCreateKotlinClass(SettingsApi.class), null, null);
    // Resolving SettingsSaver runs SettingsUseCaseFactory, which itself resolves four
    // dependencies, including the named TodayRepository.
    Object settingsSaver = worker.get(Reflection.getOrCreateKotlinClass(SettingsSaver.class), null, null);
    // The constructor order is context, parameters, tracker, API, saver. The first two follow the
    // Context and WorkerParameters pair that a ListenableWorker is constructed with.
    return new SettingsDownloadWorker((Context) context, (WorkerParameters) workerParameters, (WorkerTracker) workerTracker, settingsApi, (SettingsSaver) settingsSaver);
  }

  @Override // Function2
  public Object invoke(Object obj, Object obj2) {
    return create((Scope) obj, (ParametersHolder) obj2);
  }
}
