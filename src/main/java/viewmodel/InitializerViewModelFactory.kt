package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.ViewModelProvider

/**
 * Factory used to instantiate a [ViewModel] from an Initializer. The Builder is used
 * for setting which ViewModel the Factory will construct.
 */
internal class InitializerViewModelFactory internal constructor(
    internal vararg val initializers: InitializerEntry
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(
        modelClass: Class<T>,
        extras: CreationExtras
    ): T {
        var viewModel: T? = null

        // The loop does not stop at the first match, so the last entry for a class wins.
        for (initializer in initializers) {
            if (initializer.clazz == modelClass) {
                viewModel = initializer.initializer.invoke(extras) as? T
            }
        }

        // This throws when no entry matches, or when the last matching initializer returned null.
        return viewModel
            ?: throw IllegalArgumentException(
                "No initializer set for given class ${modelClass.name}"
            )
    }
}
