/*
 * Builds an AssociationDetailViewModel for ViewModelModule's factory. It uses the
 * AssociationUseCase that RepositoryModule supplies through SearchRepositoryProvider, which in
 * turn needs the qualified TodayRepository. The caller's parameters are checked for null and
 * otherwise ignored.
 */
package app.video.di;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import associations.detail.AssociationDetailViewModel;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import usecase.AssociationUseCase;

public final class ProfileViewModelProvider extends Lambda implements Function2 {
    public static final ProfileViewModelProvider INSTANCE = new ProfileViewModelProvider();

    public ProfileViewModelProvider() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return this.create((Scope) scope, (ParametersHolder) parameters);
    }

    public final AssociationDetailViewModel create(Scope $this$viewModel, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // The lookup is unqualified, which matches the unqualified declaration in
        // RepositoryModule.
        return new AssociationDetailViewModel(
                (AssociationUseCase) $this$viewModel.get(Reflection.getOrCreateKotlinClass(AssociationUseCase.class), null, null)
        );
    }
}
