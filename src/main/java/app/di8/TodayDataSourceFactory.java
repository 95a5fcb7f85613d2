/*
 * Builds app.today.TodayRepository, the repository that TodayModule registers without a qualifier,
 * from platform, storage and network objects found in the scope. It draws on two other TodayModule
 * definitions: BaerTodayApi, and app.unstructured.TodayRepository under BEAN_TODAY_REPOSITORY,
 * which is a different class with the same simple name. TodayDownloadWorkerFactory resolves the
 * result for each worker it builds.
 */
package app.di8;

import android.content.Context;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;

import app.persistence.TodaySectionsDao2;

import app.today.BaerTodayApi;
import app.today.TodayRepository;


import app.data.UserDataStore;

import xyz.bellalor.baer.core_data.domain.persistence.BaerDatabase;

public final class TodayDataSourceFactory extends Lambda implements Function2 {

    public static final TodayDataSourceFactory INSTANCE = new TodayDataSourceFactory();

    public TodayDataSourceFactory() {
        super(2);
    }

    /**
     * All six lookups run on every resolution because the definition is a factory. Each call
     * therefore also gets a new BaerTodayApi proxy and a new unstructured repository.
     */
    public final TodayRepository create(Scope $this$factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        Context context = $this$factory.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
        // Resolved by type with no qualifier. If no definition matches, this lookup throws before
        // any repository is created.
        BaerDatabase database = $this$factory.get(Reflection.getOrCreateKotlinClass(BaerDatabase.class), null, null);
        BaerTodayApi api = $this$factory.get(Reflection.getOrCreateKotlinClass(BaerTodayApi.class), null, null);
        TodaySectionsDao2 todaySectionsDao = $this$factory.get(Reflection.getOrCreateKotlinClass(TodaySectionsDao2.class), null, null);
        StringQualifier repositoryQualifier = QualifierKt.named("BEAN_TODAY_REPOSITORY");
        // The class is fully qualified because this file imports the other TodayRepository. The
        // name must match TodayModule's named definition exactly.
        app.unstructured.TodayRepository unstructuredRepository = $this$factory.get(Reflection.getOrCreateKotlinClass(app.unstructured.TodayRepository.class), repositoryQualifier, null);
        UserDataStore userDataStore = $this$factory.get(Reflection.getOrCreateKotlinClass(UserDataStore.class), null, null);
        return new TodayRepository(context, database, api, todaySectionsDao, unstructuredRepository, userDataStore);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return create((Scope) o, (ParametersHolder) o1);
    }
}
