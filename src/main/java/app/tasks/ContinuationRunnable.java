/*
 * Settles the owner's TaskCompletionSource2 from a finished task. A canceled task cancels the
 * source without calling the continuation. Otherwise, the value returned by then becomes the
 * result, and an exception becomes the failure.
 */
package app.tasks;

import com.google.android.gms.tasks.RuntimeExecutionException;

final class ContinuationRunnable implements Runnable {
    final ContinuationListener owner;
    final Task task;

    ContinuationRunnable(ContinuationListener listener, Task task) {
        this.owner = listener;
        this.task = task;
    }

    @Override
    public final void run() {
        Task task = this.task;
        if (task.isCanceled()) {
            ContinuationListener.getTaskSource(owner).setCanceled();
        } else {
            Object result;
            try {
                result = ContinuationListener.getContinuation(owner).then(task);
            } catch (RuntimeExecutionException e) {
                // For example, a RuntimeExecutionException wrapping an IOException fails the
                // source with that IOException; if the cause is not an Exception, the wrapper
                // itself is set.
                if (e.getCause() instanceof Exception) {
                    ContinuationListener.getTaskSource(owner).setException((Exception) e.getCause());
                } else {
                    ContinuationListener.getTaskSource(owner).setException(e);
                }
                return;
            } catch (Exception e) {
                ContinuationListener.getTaskSource(owner).setException(e);
                return;
            }
            ContinuationListener.getTaskSource(owner).setResult(result);
        }
    }
}
