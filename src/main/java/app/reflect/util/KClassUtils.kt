/*
 * Reads a class's properties and its primary constructor through kotlin-reflect's internal
 * implementation classes and their descriptors. Each public method casts the KClass to KClassImpl,
 * so any other KClass implementation fails with a ClassCastException.
 */
package app.reflect.util

import kotlin.reflect.jvm.internal.impl.descriptors.ConstructorDescriptor
import kotlin.reflect.KClass
import kotlin.reflect.KFunction
import kotlin.reflect.KProperty1
import kotlin.reflect.jvm.internal.KCallableImpl
import kotlin.reflect.jvm.internal.KClassImpl
import kotlin.reflect.jvm.internal.KFunctionImpl

object KClassUtils {

    fun getPropertyMembers(kClass: KClass<*>): Collection<KProperty1<*, *>> {
        // Starts from all non-static members in the class's lazily computed data. It drops members
        // that declare an extension receiver and keeps only the one-receiver properties.
        return (kClass as KClassImpl<*>).data.value.allNonStaticMembers
            .filter(::isNotExtensionReceiver)
            .filterIsInstance<KProperty1<*, *>>()
    }

    /**
     * Returns the first constructor whose descriptor's isPrimary is true, or null when none matches.
     */
    fun getPrimaryConstructor(kClass: KClass<*>): KFunction<*>? {
        // Each constructor is cast to KFunctionImpl so its descriptor can be read as a
        // ConstructorDescriptor.
        return (kClass as KClassImpl<*>).constructors.find { function ->
            ((function as KFunctionImpl).descriptor as ConstructorDescriptor).isPrimary
        }
    }

    private fun hasExtensionReceiver(kCallableWrapper: KCallableImpl<*>?): Boolean {
        // A null callable, or one without an extension receiver, gives false.
        return kCallableWrapper?.descriptor?.extensionReceiverParameter != null
    }

    private fun isNotExtensionReceiver(kCallableWrapper: KCallableImpl<*>?): Boolean {
        return !hasExtensionReceiver(kCallableWrapper)
    }
}
