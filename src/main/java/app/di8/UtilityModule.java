/*
 * Registers two unqualified root-scope factories, ShopActions and SocialActions. Each is built
 * from a navigation object passed at resolution time rather than from the container. Koin's module
 * function runs configure when AppModules creates utilityModule, and neither definition depends on
 * the other.
 */
package app.di8;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.KoinDefinition;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.registry.ScopeRegistry;

import actions.ShopActions;

import actions.SocialActions;

public final class UtilityModule extends Lambda implements Function1 {

    public static final UtilityModule INSTANCE = new UtilityModule();

    public UtilityModule() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // Called by Koin's module function with the new Module; returns Unit to satisfy Function1.
        configure((Module) o);
        return Unit.INSTANCE;
    }

    public final void configure(Module $this$module) {
        Intrinsics.checkNotNullParameter($this$module, "$this$module");
        UtilityServiceFactory utilityServiceFactory = UtilityServiceFactory.INSTANCE;
        ScopeRegistry.Companion rootProvider = ScopeRegistry.Companion;
        StringQualifier serviceScope = rootProvider.getRootScopeQualifier();
        // Kind.Factory is used for both definitions, so each resolution runs the body again and
        // can take a different navigation object.
        Kind kind = Kind.Factory;
        // ShopActions needs a BaseNavigationHandler as parameter 0, supplied by the caller, and
        // has no qualifier.
        FactoryInstanceFactory serviceFactory = new FactoryInstanceFactory(new BeanDefinition(serviceScope, Reflection.getOrCreateKotlinClass(ShopActions.class), null, utilityServiceFactory, kind, CollectionsKt.emptyList()));
        // Indexing under the type, null qualifier and root scope is what makes ShopActions
        // resolvable.
        $this$module.indexPrimaryType(serviceFactory);
        new KoinDefinition($this$module, serviceFactory);

        UtilityHelperFactory utilityHelperFactory = UtilityHelperFactory.INSTANCE;
        StringQualifier helperScope = rootProvider.getRootScopeQualifier();
        // SocialActions needs a BaseNavigationRouter as parameter 0, a different type from the
        // handler ShopActions takes.
        FactoryInstanceFactory helperFactory = new FactoryInstanceFactory(new BeanDefinition(helperScope, Reflection.getOrCreateKotlinClass(SocialActions.class), null, utilityHelperFactory, kind, CollectionsKt.emptyList()));
        $this$module.indexPrimaryType(helperFactory);
        new KoinDefinition($this$module, helperFactory);
    }
}
