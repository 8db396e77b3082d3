package app.recycler;

import androidx.recyclerview.widget.RecyclerView;

import dq.g_2;

public abstract class RecyclerViewUtils {
    /**
     * Returns whatever scrollEvents yields for the view; no adapter is read here.
     */
    public static final g_2 adapterOf(RecyclerView recyclerView) {
        return RecyclerViewScrollEventsKt.scrollEvents(recyclerView);
    }
}
