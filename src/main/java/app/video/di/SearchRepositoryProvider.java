/*
 * Builds an AssociationUseCase over the qualified TodayRepository for the second factory in
 * RepositoryModule. ProfileViewModelProvider resolves it for AssociationDetailViewModel. invoke
 * forwards to provide.
 */
package app.video.di;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.unstructured.TodayRepository;

import usecase.AssociationUseCase;

public final class SearchRepositoryProvider extends Lambda implements Function2 {
    public static final SearchRepositoryProvider INSTANCE = new SearchRepositoryProvider();

    public SearchRepositoryProvider() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return this.provide((Scope) scope, (ParametersHolder) parameters);
    }

    public final AssociationUseCase provide(Scope $this$factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // The string must equal the one VideoModules registers; qualifiers match by their full
        // value, so any other spelling fails the lookup.
        StringQualifier repositoryQualifier = QualifierKt.named("BEAN_VIDEO_UNSTRUCTURED_REPOSITORY");
        TodayRepository repository = (TodayRepository) $this$factory.get(Reflection.getOrCreateKotlinClass(TodayRepository.class), repositoryQualifier, null);
        // A new repository is built for each use case, through ApiRepositoryProvider.
        return new AssociationUseCase(repository);
    }
}
