package xyz.bellalor.baer.domain

import kotlin.reflect.KClass
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

// Registers a factory definition in the root scope of the module
@OptIn(KoinInternalApi::class)
internal fun <T> registerFactory(
    module: Module,
    type: KClass<*>,
    qualifier: Qualifier?,
    definition: (Scope, ParametersHolder) -> T,
) {
    // Every registration made through here uses the Factory kind and an empty extra-types list.
    // Only the type, qualifier and definition vary between calls.
    // "_root_" names the root scope (ScopeRegistry.rootScopeQualifier, which Koin keeps internal).
    val beanDefinition = BeanDefinition(named("_root_"), type, qualifier, definition, Kind.Factory, emptyList())
    val instanceFactory = FactoryInstanceFactory(beanDefinition)
    module.indexPrimaryType(instanceFactory)
    KoinDefinition(module, instanceFactory)
}
