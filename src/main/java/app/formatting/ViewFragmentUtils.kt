/*
 * Maps a View back to the visible fragment that owns it, and adds a click listener that ignores
 * rapid repeat taps.
 */
package app.formatting

import android.content.ContextWrapper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

// Fragments with a view, followed by all such fragments nested below them.
private fun List<Fragment?>?.collectVisibleFragments(): List<Fragment> =
        if (this == null || isEmpty()) {
            emptyList()
        } else {
            filter {
                it?.view != null
            }
                    .filterNotNull()
                    .run {
                        // Children are collected only from fragments that have a view. Recursion
                        // stops when a level is empty, so one top fragment with two visible
                        // children yields top, child1, child2.
                        this + map { it.childFragmentManager.fragments }.flatten().collectVisibleFragments()
                    }
        }

fun <F : Fragment?> View.findParentFragment(): Fragment? {
    // A Hilt fragment's views carry its context wrapper: the activity is found under it.
    return (generateSequence(context) { (it as? ContextWrapper)?.baseContext }.firstOrNull { it is FragmentActivity } as? FragmentActivity)?.run {
        val fragmentCandidates = supportFragmentManager.fragments.collectVisibleFragments()

        val root = findViewById<View?>(android.R.id.content)
        var fragment: Fragment? = null
        var view: View? = this@findParentFragment
        // Walks up from this view until it reaches the content root or a non-View parent. It
        // returns the first candidate whose root view matches; otherwise fragment stays null. If
        // no FragmentActivity is found in the context chain, the result is null.
        while (view != root) {
            fragment =
                    fragmentCandidates.firstOrNull {
                        it.view == view
                    }?.also {
                        return it
                    }
            view = view?.parent as? View ?: break
        }

        fragment
    }
}

fun View.setOnSingleClickListener(
        intervalInMills: Long = 1_000,
        listener: View.OnClickListener
) {
    // The timestamp belongs to this one registration. With the 1,000 ms default, taps at 0, 400
    // and 1,100 ms run the listener at 0 and 1,100, because the first tap is compared with 0.
    var lastPushTimeInMills = 0L
    setOnClickListener {
        if (System.currentTimeMillis() - lastPushTimeInMills < intervalInMills) {
            return@setOnClickListener
        } else {
            lastPushTimeInMills = System.currentTimeMillis()
            listener.onClick(this)
        }
    }
}
