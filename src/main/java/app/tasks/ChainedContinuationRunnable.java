/*
 * Runs a continuation that returns another Task and forwards that task's outcome to the owner's
 * TaskCompletionSource2. A RuntimeExecutionException is unwrapped to its cause when the cause is
 * an Exception; any other failure from then is set as-is. Unlike ContinuationRunnable, it calls
 * the continuation even when the incoming task was canceled.
 */
package app.tasks;

import com.google.android.gms.tasks.RuntimeExecutionException;

import java.util.concurrent.Executor;

final class ChainedContinuationRunnable implements Runnable {
    final ChainedTaskListener owner;
    final Task task;

    ChainedContinuationRunnable(ChainedTaskListener listener, Task task) {
        this.owner = listener;
        this.task = task;
    }

    @Override
    public final void run() {
        Task task;
        try {
            task = (Task) ChainedTaskListener.getContinuation(owner).then(this.task);
        } catch (RuntimeExecutionException e) {
            if (e.getCause() instanceof Exception) {
                ChainedTaskListener.getTaskSource(owner).setException((Exception) e.getCause());
            } else {
                ChainedTaskListener.getTaskSource(owner).setException(e);
            }
            return;
        } catch (Exception e) {
            ChainedTaskListener.getTaskSource(owner).setException(e);
            return;
        }
        // A null Task cannot be listened to, so it becomes a NullPointerException through
        // owner.onFailure, which sets it on the source.
        if (task == null) {
            owner.onFailure(new NullPointerException("Continuation returned null"));
            return;
        }
        // Forward the outcome of the returned task to the owner's source.
        Executor executor = ButtonStyles.directExecutor;
        task.addOnSuccessListener(executor, owner);
        task.addOnFailureListener(executor, owner);
        task.addOnCanceledListener(executor, owner);
    }
}
