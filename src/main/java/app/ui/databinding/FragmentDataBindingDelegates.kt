/*
 * Gives a fragment a property delegate that caches its data binding as a tag on the fragment's
 * current view. A recreated view carries no tag, so it gets a fresh binding.
 */
package app.ui.databinding

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

internal inline fun <reified T : ViewDataBinding> Fragment.fragmentDataBinding(): ReadOnlyProperty<Fragment, T> {
    return object : ReadOnlyProperty<Fragment, T> {

        private fun bindingOf(view: View): T {
            return DataBindingUtil.bind<T>(view)!!
        }

        /**
         * requireView throws if the property is read before the view exists or after it is
         * destroyed.
         */
        override fun getValue(thisRef: Fragment, property: KProperty<*>): T {

            // The binding is kept as a view tag keyed by the property name.
            val propertyTag = property.name.hashCode()
            val cachedBinding = this@fragmentDataBinding.requireView().getTag(propertyTag) as? T

            return cachedBinding ?: bindingOf(this@fragmentDataBinding.requireView()).also {
                // Using viewLifecycleOwner ties bound observers to the view, not to the fragment.
                it.setLifecycleOwner(thisRef.viewLifecycleOwner)
                // The root is the view that was just bound, so the next read finds the binding
                // under the same tag.
                it.root.setTag(propertyTag, it)
            }
        }
    }
}
