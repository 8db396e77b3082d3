/*
 * Exposes this RecyclerView's scroll callbacks as an Observable of scroll events.
 */
package app.recycler

import androidx.recyclerview.widget.RecyclerView
import io.reactivex.rxjava3.core.Observable

fun RecyclerView.scrollEvents(): Observable<RecyclerViewScrollEvent> =
    RecyclerViewScrollObservable(this)
