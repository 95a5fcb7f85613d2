package app.di6;

import app.sports.schedule.ScheduleRepositories;
import app.schedule.viewmodel.ScheduleV2ViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Creates the schedule view model from the pair of cache repositories.
 */
public final class ScoresViewModelFactory extends Lambda implements Function2 {

    public ScoresViewModelFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parametersHolder) {
        return create((Scope) scope, (ParametersHolder) parametersHolder);
    }

    public final ScheduleV2ViewModel create(Scope $this$viewModel, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // ScheduleRepositories is itself a factory, so each view model gets its own pair and its
        // own cache objects.
        return new ScheduleV2ViewModel((ScheduleRepositories) $this$viewModel.get(
                Reflection.getOrCreateKotlinClass(ScheduleRepositories.class), null, null));
    }

    public static final ScoresViewModelFactory INSTANCE = new ScoresViewModelFactory();
}
