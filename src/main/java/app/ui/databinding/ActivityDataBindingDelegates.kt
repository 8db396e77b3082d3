/*
 * Lazily binds an activity's content view. On first read it binds the first child of
 * android.R.id.content, makes the activity its lifecycle owner and caches the binding. Later reads
 * return that cached binding.
 */
package app.ui.databinding

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity

internal inline fun <reified T : ViewDataBinding> FragmentActivity.activityDataBinding(): Lazy<T> {
    return object : Lazy<T> {

        private var cachedBinding: T? = null

        private fun bindingOf(view: View): T {
            return DataBindingUtil.bind<T>(view)!!
        }

        private fun FragmentActivity.findContentView(): View {
            // This throws if it is read before setContentView, because the content container has
            // no child yet.
            return findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
                ?: throw IllegalStateException("Call setContentView or Use Activity's secondary constructor passing layout res id.")
        }

        override val value: T
            get() = cachedBinding ?: bindingOf(findContentView()).also {
                it.setLifecycleOwner(this@activityDataBinding)
                cachedBinding = it
            }

        /**
         * This becomes true only after the first read of value.
         */
        override fun isInitialized(): Boolean = cachedBinding != null
    }
}
