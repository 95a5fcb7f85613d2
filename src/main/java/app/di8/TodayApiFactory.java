/*
 * Supplies the body of TodayModule's unqualified factory definition for BaerTodayApi, which
 * TodayDataSourceFactory resolves when it builds the repository.
 */
package app.di8;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;

import retrofit2.Retrofit;

import app.today.BaerTodayApi;

/**
 * Factory body that builds BaerTodayApi from the Retrofit instance registered under the snake-case
 * Gson name.
 */
public final class TodayApiFactory extends Lambda implements Function2 {

    public static final TodayApiFactory INSTANCE = new TodayApiFactory();

    public TodayApiFactory() {
        super(2);
    }

    public final BaerTodayApi create(Scope $this$factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Koin keys definitions by type plus qualifier, so this lookup finds only a Retrofit
        // registered under exactly this name.
        StringQualifier retrofitQualifier = QualifierKt.named("BEAN_RETROFIT_GSON_SNAKE_CASE");
        // Retrofit.create builds a new proxy for the interface on every call, and the definition
        // is a factory. Each BaerTodayApi resolution therefore yields a distinct proxy over
        // whatever Retrofit that name resolves to.
        return (BaerTodayApi) ((Retrofit) $this$factory.get(Reflection.getOrCreateKotlinClass(Retrofit.class), retrofitQualifier, null)).create(BaerTodayApi.class);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return create((Scope) o, (ParametersHolder) o1);
    }
}
