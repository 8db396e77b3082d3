/*
 * Runs a Callable and settles a TaskCompletionSource with the outcome. A result is set on success,
 * an MlKitException is passed on as is, and any other Exception is wrapped in an MlKitException
 * with code 13.
 */
package concurrent;

import com.google.mlkit.common.MlKitException;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.Callable;

public final class CallableRunnable implements Runnable {
    public final Callable callable;
    public final TaskCompletionSource taskCompletion;

    public CallableRunnable(Callable callable, TaskCompletionSource taskCompletionSource) {
        this.callable = callable;
        this.taskCompletion = taskCompletionSource;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Callable callable = this.callable;
        TaskCompletionSource taskCompletionSource = this.taskCompletion;
        Object result;
        try {
            result = callable.call();
        } catch (MlKitException e) {
            taskCompletionSource.setException(e);
            return;
        } catch (Exception e2) {
            // Throwables that are not Exceptions are not caught, so the task is left unsettled.
            taskCompletionSource.setException(new MlKitException("Internal error has occurred when executing ML Kit tasks", 13, e2));
            return;
        }
        taskCompletionSource.setResult(result);
    }
}
