package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Pairs a [ViewModel] class with the lambda that creates instances of it.
 *
 * @param[clazz] The [Class] of the [ViewModel] that will be created.
 * @param[initializer] A lambda expression used to create an instance of the [ViewModel]
 * specified by [clazz].
 *
 */
public class InitializerEntry(
    public val clazz: Class<*>,
    public val initializer: (CreationExtras) -> ViewModel?
)
