/*
 * Registers BottomBarViewModel in the root scope as a factory definition whose instances come from
 * AppInfoViewModelFactory. DiModules passes this object to module(), which calls invoke with the
 * new Module, and invoke runs declare on it.
 */
package app.di7;

import app.bottombar.BottomBarViewModel;

import kotlin.collections.CollectionsKt;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.KoinDefinition;
import org.koin.core.definition.Kind;

import kotlin.jvm.functions.Function1;

import org.koin.core.instance.FactoryInstanceFactory;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.Unit;

import org.koin.core.module.Module;

import org.koin.core.registry.ScopeRegistry;

public final class AppInfoModule extends Lambda implements Function1 {

  public static final AppInfoModule INSTANCE = new AppInfoModule();

  public AppInfoModule() {
    super(1);
  }

  @Override // Function1
  public Object invoke(Object obj) {
    declare((Module) obj);
    return Unit.INSTANCE;
  }

  public final void declare(Module $this$module) {
    Intrinsics.checkNotNullParameter($this$module, "$this$module");
    AppInfoViewModelFactory viewModelFactory = AppInfoViewModelFactory.INSTANCE;
    // Kind.Factory with no qualifier and no secondary types means that every request for
    // BottomBarViewModel runs the factory again, and that only a lookup for that exact type finds
    // it.
    BeanDefinition key = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(BottomBarViewModel.class), null, viewModelFactory, Kind.Factory, CollectionsKt.emptyList());
    FactoryInstanceFactory instanceFactory = new FactoryInstanceFactory(key);
    // indexPrimaryType is the step that makes the definition resolvable. The KoinDefinition built
    // next is only a handle for chaining extra bindings, and it is not kept here.
    $this$module.indexPrimaryType(instanceFactory);
    new KoinDefinition($this$module, instanceFactory);
  }
}
