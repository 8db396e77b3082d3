/*
 * Combines the outcomes of totalCount tasks into one TaskCompletionSource2. Each callback
 * increments its own counter under the shared lock and then calls checkCompletion. That method
 * settles the source once the reports add up to totalCount, with a failure taking priority over a
 * cancellation and a null result otherwise.
 */
package app.tasks;

import java.util.concurrent.ExecutionException;

final class WhenAllListener implements TaskCompletionListener {

    private final int totalCount;
    private final TaskCompletionSource2 taskCompletionSource;
    private final Object lock = new Object();
    private int successCount;
    private int failureCount;
    private int canceledCount;
    private Exception exception;
    private boolean canceled;

    public WhenAllListener(int totalCount, TaskCompletionSource2 taskCompletionSource) {
        this.totalCount = totalCount;
        this.taskCompletionSource = taskCompletionSource;
    }

    // Completes the source once every underlying task has reported; a failure wins over a cancellation.
    private final void checkCompletion() {
        int reported = successCount + failureCount + canceledCount;
        // Exact equality settles the source on the final report. For example, with totalCount 3
        // and reports success, cancel, failure, the third report sets an ExecutionException
        // reading "1 out of 3 underlying tasks failed" with the failure as cause. With totalCount
        // 0 no callback arrives, so this listener never settles the source itself.
        if (reported == totalCount) {
            if (exception != null) {
                taskCompletionSource.setException(new ExecutionException(failureCount + " out of " + totalCount + " underlying tasks failed", exception));
            } else if (canceled) {
                this.taskCompletionSource.setCanceled();
            } else {
                taskCompletionSource.setResult(null);
            }
        }
    }

    @Override
    public final void onCanceled() {
        synchronized (lock) {
            this.canceledCount++;
            this.canceled = true;
            checkCompletion();
        }
    }

    @Override
    public final void onFailure(Exception e) {
        synchronized (lock) {
            this.failureCount++;
            // Only the most recent failure is kept as the cause; earlier ones are counted in
            // failureCount but otherwise dropped.
            this.exception = e;
            checkCompletion();
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        synchronized (lock) {
            this.successCount++;
            checkCompletion();
        }
    }
}
