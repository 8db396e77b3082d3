/*
 * A single shared Runnable that does nothing when run.
 */
package concurrent;

public final class NoOpRunnable implements Runnable {
    public static final NoOpRunnable INSTANCE = new NoOpRunnable();

    private NoOpRunnable() {
    }

    @Override
    public final void run() {
    }
}
