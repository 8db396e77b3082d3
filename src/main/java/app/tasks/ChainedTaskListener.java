/*
 * Chains a task-returning Continuation onto a task. onComplete of the first task posts a
 * ChainedContinuationRunnable to the executor. That runnable registers this listener on the task
 * the continuation returned. The success, failure and cancel callbacks therefore come from that
 * second task and settle taskSource with setResult, setException or setCanceled.
 */
package app.tasks;

import java.util.concurrent.Executor;

final class ChainedTaskListener implements OnSuccessListener, OnFailureListener, OnCanceledListener, OnCompleteListener {
    private final Executor executor;
    private final Continuation continuation;
    private final TaskCompletionSource2 taskSource;

    public ChainedTaskListener(Executor executor, Continuation continuation, TaskCompletionSource2 taskSource) {
        this.executor = executor;
        this.continuation = continuation;
        this.taskSource = taskSource;
    }

    /**
     * Static accessors let ChainedContinuationRunnable read the private fields.
     */
    static Continuation getContinuation(ChainedTaskListener listener) {
        return listener.continuation;
    }

    static TaskCompletionSource2 getTaskSource(ChainedTaskListener listener) {
        return listener.taskSource;
    }

    @Override
    public final void onCanceled() {
        this.taskSource.setCanceled();
    }

    @Override
    public final void onFailure(Exception e) {
        this.taskSource.setException(e);
    }

    @Override
    public final void onComplete(Task task) {
        this.executor.execute(new ChainedContinuationRunnable(this, task));
    }

    @Override
    public final void onSuccess(Object obj) {
        this.taskSource.setResult(obj);
    }
}
