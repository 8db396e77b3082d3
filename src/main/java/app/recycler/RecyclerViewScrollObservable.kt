/*
 * Turns RecyclerView scroll callbacks into an Observable: each subscription registers its own
 * OnScrollListener, forwards each onScrolled call as a RecyclerViewScrollEvent, and removes that
 * listener when the subscriber disposes.
 */
package app.recycler

import androidx.recyclerview.widget.RecyclerView
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.android.MainThreadDisposable

internal class RecyclerViewScrollObservable(
    private val view: RecyclerView
) : Observable<RecyclerViewScrollEvent>() {

    override fun subscribeActual(observer: Observer<in RecyclerViewScrollEvent>) {
        // When the main-thread check on the observer fails, returns without subscribing the
        // observer or attaching a listener.
        if (!app.util.thread.isOnMainThread(observer)) { return }
        val scrollSubscription = ScrollSubscription(view, observer)
        // onSubscribe comes before the listener is added, so the observer holds the disposable
        // before any onNext can arrive, as the Rx protocol requires.
        observer.onSubscribe(scrollSubscription)
        view.addOnScrollListener(scrollSubscription.scrollListener)
    }

    class ScrollSubscription(
        private val recyclerView: RecyclerView,
        observer: Observer<in RecyclerViewScrollEvent>
    ) : MainThreadDisposable() {

        val scrollListener = object : RecyclerView.OnScrollListener() {

            override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
                // Drops callbacks that arrive after disposal but before onDispose has removed the
                // listener.
                if (!isDisposed) { observer.onNext(RecyclerViewScrollEvent(view, dx, dy)) }
            }
        }

        /**
         * MainThreadDisposable runs this on the main thread, once, however often dispose is
         * called.
         */
        override fun onDispose() { recyclerView.removeOnScrollListener(scrollListener) }
    }
}
