/*
 * Calls the owner's OnCanceledListener while holding the owner's lock, and checks again at run
 * time that a listener is still present before calling onCanceled.
 */
package app.tasks;

final class CancelRunnable implements Runnable {
    final CancellationListener owner;

    CancelRunnable(CancellationListener listener) {
        this.owner = listener;
    }

    @Override
    public final void run() {
        synchronized (CancellationListener.getLock(owner)) {
            CancellationListener listener = this.owner;
            if (CancellationListener.getListener(listener) != null) {
                CancellationListener.getListener(listener).onCanceled();
            }
        }
    }
}
