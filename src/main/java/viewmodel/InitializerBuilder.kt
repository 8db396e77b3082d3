package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.ViewModelProvider
import kotlin.reflect.KClass

/**
 * Builder class for ViewModel initializers.
 *
 * @constructor Create new initializer builder.
 */
public class InitializerBuilder {
    /**
     * Order is kept and duplicate classes are allowed. build copies this list, so entries added
     * after build do not reach an existing factory.
     */
    private val initializers: MutableList<InitializerEntry> = mutableListOf()

    /**
     * Sets an initializer for a specific class of ViewModel, to be run when using the resulting
     * factory from [build] to create an instance of [clazz].
     *
     * @param[clazz] The class type of the ViewModel you want to create.
     * @param[initializer] A lambda expression that constructs an instance
     * of the ViewModel.
     */
    public fun addInitializer(
        clazz: KClass<*>,
        initializer: (CreationExtras) -> ViewModel
    ) {
        // The Java class is stored because create compares it by equality with modelClass. A
        // subclass therefore never matches.
        initializers += InitializerEntry(
            clazz.java,
            initializer
        )
    }

    /**
     * Creates a [ViewModelProvider.Factory] that will call the initializer of each of the classes
     * added to the builder.
     */
    public fun build(): ViewModelProvider.Factory = InitializerViewModelFactory(
        *initializers.toTypedArray()
    )
}
