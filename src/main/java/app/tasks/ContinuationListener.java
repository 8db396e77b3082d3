/*
 * Bridges a finished task to a Continuation. onComplete posts a ContinuationRunnable to the stored
 * executor, and that runnable reads the continuation and TaskCompletionSource2 back through the
 * static getters to settle the source. No continuation work happens on the completing thread
 * itself.
 */
package app.tasks;

import java.util.concurrent.Executor;

final class ContinuationListener implements OnCompleteListener {
    private final Executor executor;
    private final Continuation continuation;
    private final TaskCompletionSource2 taskSource;

    public ContinuationListener(Executor executor, Continuation continuation, TaskCompletionSource2 taskSource) {
        this.executor = executor;
        this.continuation = continuation;
        this.taskSource = taskSource;
    }

    static Continuation getContinuation(ContinuationListener listener) {
        return listener.continuation;
    }

    static TaskCompletionSource2 getTaskSource(ContinuationListener listener) {
        return listener.taskSource;
    }

    @Override
    public final void onComplete(Task task) {
        this.executor.execute(new ContinuationRunnable(this, task));
    }
}
