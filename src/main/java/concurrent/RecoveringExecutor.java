package concurrent;

import app.tasks.a_2;
import app.tasks.b_2;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.Executor;

/**
 * An {@link Executor} that, when the delegate throws, runs the recovery action if the check allows
 * it and otherwise reports the error to the completion source; the exception is rethrown either way.
 */
public final class RecoveringExecutor implements Executor {
    public final Executor delegate;
    public final a_2 canRecover;
    public final b_2 onRecover;
    public final TaskCompletionSource failureHandler;

    public RecoveringExecutor(Executor executor, a_2 recoveryCheck, b_2 recoveryAction, TaskCompletionSource taskCompletionSource) {
        this.delegate = executor;
        this.canRecover = recoveryCheck;
        this.onRecover = recoveryAction;
        this.failureHandler = taskCompletionSource;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        Executor executor = this.delegate;
        a_2 recoveryCheck = this.canRecover;
        b_2 recoveryAction = this.onRecover;
        TaskCompletionSource taskCompletionSource = this.failureHandler;
        try {
            executor.execute(runnable);
        } catch (RuntimeException e) {
            // Only a RuntimeException from the delegate is handled here. The check picks exactly
            // one branch: run the recovery action or fail the completion source, never both.
            boolean canRecover = recoveryCheck.a();
            if (canRecover) {
                recoveryAction.a();
            } else {
                taskCompletionSource.setException(e);
            }
            // Rethrown in both branches, so the caller still sees the failure.
            throw e;
        }
    }
}
