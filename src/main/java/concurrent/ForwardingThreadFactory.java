/*
 * Creates threads through the delegate factory, but each thread runs the given task through
 * ThreadTasks.runTask rather than directly.
 */
package concurrent;

import java.util.concurrent.ThreadFactory;

public final class ForwardingThreadFactory implements ThreadFactory {
    public final ThreadFactory delegate;

    public ForwardingThreadFactory(ThreadFactory delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        return this.delegate.newThread(new Runnable() {
            @Override
            public final void run() {
                ThreadTasks.runTask(runnable);
            }
        });
    }
}
