package viewmodel

import viewmodel.CreationExtras.Empty
import viewmodel.CreationExtras.Key

/**
 * A mutable [CreationExtras] implementation.
 *
 * Use this builder to easily create a [CreationExtras] object under your control.
 * @constructor create a mutable [CreationExtras]
 *
 * @param [initialExtras] a [CreationExtras] to copy values to the new extras
 */
class MutableCreationExtras(initialExtras: CreationExtras = Empty) : CreationExtras() {
    init {
        // Entries are copied once, at construction. Later changes to initialExtras do not show up
        // here, and the stored values themselves are shared.
        map.putAll(initialExtras.map)
    }

    /**
     * Returns the value stored for [key], or `null` if there is none.
     *
     * @param key the Key whose value is looked up
     */
    public override fun get(key: Key): Any? {
        return map.get(key)
    }

    /**
     * Associates the specified value with the specified key in the extras if there was no
     * value before. If extras were set before, replaces those.
     *
     * @param key the Key with which the specified value is to be associated
     * @param value the value to be associated with the specified key
     */
    public operator fun set(key: Key, value: Any?) {
        // Storing null is allowed, but get then returns null, the same as for an absent key.
        map[key] = value
    }
}
