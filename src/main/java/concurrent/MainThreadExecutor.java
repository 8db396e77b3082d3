package concurrent;

import java.util.concurrent.Executor;

/** An {@link Executor} that posts each task to a handler. */
enum MainThreadExecutor implements Executor {
    INSTANCE;

    @Override
    public final void execute(Runnable runnable) {
        // Tasks are posted, so each runs later and never inline in execute.
        HandlerProvider.getHandler(HandlerProvider.getInstance()).post(runnable);
    }
}
