package app.di8;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import solralor.SolraLorSection;

/**
 * Builds SolraLorSection from Args supplied by the caller. Nothing is read from the
 * container.
 */
public final class ParamsFactory extends Lambda implements Function2 {

    public static final ParamsFactory INSTANCE = new ParamsFactory();

    public ParamsFactory() {
        super(2);
    }

    public final SolraLorSection create(Scope $this$factory, ParametersHolder dstr$config) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(dstr$config, "<name for destructuring parameter 0>");
        // Args must be parameter 0. Resolving SolraLorSection without parametersOf(args)
        // fails here.
        SolraLorSection.Args config = dstr$config.elementAt(0, Reflection.getOrCreateKotlinClass(SolraLorSection.Args.class));
        return new SolraLorSection(config);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return create((Scope) o, (ParametersHolder) o1);
    }
}
