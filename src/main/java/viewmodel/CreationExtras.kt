package viewmodel

/**
 * Extras that can be used by [ViewModelProvider.Factory] to create the ViewModel with
 */
abstract class CreationExtras internal constructor() {
    /**
     * Key for data passed in the  [CreationExtras]
     *
     * **NOTE**: This interface does not require or guarantee implementations to provide `equals`
     * and `hashCode`. Lack of these methods' implementation may result in unintentional key
     * duplication.
     */
    interface Key

    /**
     * Key-value storage for data being passed into [ViewModelProvider.Factory.create].
     */
    internal val map: MutableMap<Key, Any?> = mutableMapOf()

    /**
     * Returns the data that matches a particular [key] or is `null` if a value
     * for the [key] doesn't exist.
     *
     * @return data that you can use during creation of the [ViewModel] or `null` if value
     * is not found or if null value is stored by the [key]
     */
    abstract operator fun get(key: Key): Any?

    /**
     * An [CreationExtras] instance that does not have any data in it.
     * Comes to use when you need to create [CreationExtras], but don't have anything to put there.
     */
    object Empty : CreationExtras() {
        // Empty always returns null for any key, so it reads the same as an extras instance whose
        // map holds nothing.
        override fun get(key: Key): Any? = null
    }
}
