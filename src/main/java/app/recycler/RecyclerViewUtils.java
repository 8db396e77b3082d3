/*
 * Wraps a RecyclerView's scroll events as an RxJava Observable by delegating to scrollEvents.
 */
package app.recycler;

import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.rxjava3.core.Observable;

public abstract class RecyclerViewUtils {
    public static final Observable<RecyclerViewScrollEvent> adapterOf(RecyclerView recyclerView) {
        return RecyclerViewScrollEventsKt.scrollEvents(recyclerView);
    }
}
