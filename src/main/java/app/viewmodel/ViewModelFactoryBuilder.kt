/*
 * Collects typed ViewModel initializers and builds an InitializerFactory from them, in the order
 * they were added.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import kotlin.reflect.KClass

class ViewModelFactoryBuilder() {

    private val initializers = mutableListOf<ViewModelInitializer<*>>()

    /**
     * Each call appends, and nothing checks whether a class was added twice.
     */
    fun <T : ViewModel> addInitializer(clazz: KClass<T>, initializer: (CreationExtras) -> T) {
        initializers.add(
            ViewModelInitializer(
                clazz.java, initializer
            )
        )
    }

    fun build(): ViewModelProvider.Factory = InitializerFactory(*initializers.toTypedArray())
}
