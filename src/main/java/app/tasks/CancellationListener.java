/*
 * Relays a task's cancellation to an OnCanceledListener on the given executor. onComplete ignores
 * tasks that are not canceled and checks under the lock that a listener exists. It then posts a
 * CancelRunnable outside the lock. That runnable takes the same lock through getLock and checks
 * again before calling onCanceled.
 */
package app.tasks;

import java.util.concurrent.Executor;

final class CancellationListener implements OnCompleteListener {
    private final Executor executor;
    private final Object lock = new Object();
    private OnCanceledListener listener;

    public CancellationListener(Executor executor, OnCanceledListener canceledListener) {
        this.executor = executor;
        this.listener = canceledListener;
    }

    static OnCanceledListener getListener(CancellationListener listener) {
        return listener.listener;
    }

    static Object getLock(CancellationListener listener) {
        return listener.lock;
    }

    @Override
    public final void onComplete(Task task) {
        if (task.isCanceled()) {
            synchronized (this.lock) {
                if (this.listener == null) {
                    return;
                }
            }
            this.executor.execute(new CancelRunnable(this));
        }
    }
}
