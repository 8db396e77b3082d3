/*
 * Calls a listener whenever scroll events find the last item visible. setOnScrollEndListener keeps
 * the listener and subscribes. Detaching clears that subscription, and attaching subscribes the
 * kept listener again. The layout manager must be a LinearLayoutManager.
 */
package com.lorderel.android.syreren.ui.common.recyclerview

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding3.recyclerview.scrollEvents
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

/**
 * A [RecyclerView] that can notify a listener once it has been scrolled to its last item.
 */
abstract class InfiniteRecyclerView protected constructor(context: Context, attrs: AttributeSet?) :
    RecyclerView(context, attrs) {
    private val disposables = CompositeDisposable()
    private var scrollEndListener: (() -> Unit)? = null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Subscribes again, because detaching cleared the earlier subscription.
        scrollEndListener?.let { setOnScrollEndListener(it) }
    }

    override fun onDetachedFromWindow() {
        disposables.clear()
        super.onDetachedFromWindow()
    }

    fun setOnScrollEndListener(listener: () -> Unit) {
        // Drops any earlier subscription so only one listener stays active.
        disposables.clear()
        scrollEndListener = listener
        scrollEvents().filter {
            (layoutManager as LinearLayoutManager).let {
                // With 20 items this holds once position 19 is visible; skip(1) then drops the
                // first such event.
                it.itemCount - 1 <= it.findLastVisibleItemPosition()
            }
        }.skip(1).distinctUntilChanged().subscribe { listener() }.addTo(disposables)
    }
}
