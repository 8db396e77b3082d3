/*
 * Shares one RecycledViewPool per lifecycle owner, stored in a SparseArray keyed by the owner's
 * hashCode. The first request for an owner creates and stores a pool and registers an observer. On
 * ON_DESTROY that observer clears the pool and removes its entry, so any later request builds a
 * new pool.
 */
package app.datetime

import android.util.SparseArray
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

class ViewPoolCache {

    private val viewPools = SparseArray<RecyclerView.RecycledViewPool>()

    /**
     * Repeat calls for the same owner return the stored pool, so all of its RecyclerViews reuse
     * the same recycled views.
     */
    private fun LifecycleOwner.obtainViewPool() = viewPools[hashCode()] ?: RecyclerView.RecycledViewPool().apply {
        viewPools.put(this@obtainViewPool.hashCode(), this)

        lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                this@apply.clear()
                viewPools.remove(this@obtainViewPool.hashCode())
            }
        })
    }

    fun getViewPool(fragment: Fragment) = fragment.obtainViewPool()

}
