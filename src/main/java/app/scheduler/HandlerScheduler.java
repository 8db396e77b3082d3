/*
 * An RxJava Scheduler that runs tasks on an Android Handler's thread. scheduleDirect and each
 * worker wrap a task in a HandlerRunnable and post it as a delayed Message, marked asynchronous
 * when async is set. Worker messages carry the worker as obj, so one dispose call removes them
 * all. Exceptions from a task are passed to RxJavaPlugins.onError instead of leaving the Handler's
 * dispatch.
 */
package app.scheduler;

import android.os.Handler;
import android.os.Message;

import io.reactivex.rxjava3.core.Scheduler;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import java.util.concurrent.TimeUnit;

final class HandlerScheduler extends Scheduler {
    private final boolean async;
    private final Handler handler;

    HandlerScheduler(Handler handler, boolean async) {
        this.handler = handler;
        this.async = async;
    }

    @Override
    public Scheduler.Worker createWorker() {
        return new HandlerWorker(this.handler, this.async);
    }

    @Override
    public Disposable scheduleDirect(Runnable runnable, long delay, TimeUnit timeUnit) {
        if (runnable == null) {
            throw new NullPointerException("run == null");
        } else if (timeUnit != null) {
            // Lets a global RxJava hook wrap or replace the task before it is posted.
            runnable = RxJavaPlugins.onSchedule(runnable);
            HandlerRunnable handlerRunnable = new HandlerRunnable(this.handler, runnable);
            Message obtain = Message.obtain(this.handler, handlerRunnable);
            if (this.async) {
                // Asynchronous messages are not held back by synchronization barriers on the
                // Looper.
                obtain.setAsynchronous(true);
            }
            // toMillis truncates, so a delay of 1500 microseconds posts after 1 ms.
            this.handler.sendMessageDelayed(obtain, timeUnit.toMillis(delay));
            return handlerRunnable;
        } else {
            throw new NullPointerException("unit == null");
        }
    }

    private static final class HandlerRunnable implements Runnable, Disposable {
        private final Runnable delegate;
        private final Handler handler;
        private volatile boolean disposed;

        HandlerRunnable(Handler handler, Runnable runnable) {
            this.handler = handler;
            this.delegate = runnable;
        }

        @Override
        public void dispose() {
            // Removes the posted Message if it has not run yet; after it has run, only the flag
            // changes.
            this.handler.removeCallbacks(this);
            this.disposed = true;
        }

        @Override
        public boolean isDisposed() {
            return this.disposed;
        }

        @Override
        public void run() {
            try {
                this.delegate.run();
            } catch (Throwable th) {
                RxJavaPlugins.onError(th);
            }
        }
    }

    private static final class HandlerWorker extends Scheduler.Worker {
        private final boolean async;
        private final Handler handler;
        private volatile boolean disposed;

        HandlerWorker(Handler handler, boolean async) {
            this.handler = handler;
            this.async = async;
        }

        @Override
        public Disposable schedule(Runnable runnable, long delay, TimeUnit timeUnit) {
            if (runnable == null) {
                throw new NullPointerException("run == null");
            } else if (timeUnit == null) {
                throw new NullPointerException("unit == null");
            } else if (this.disposed) {
                // A worker that is already disposed posts nothing and returns Disposable.disposed().
                return Disposable.disposed();
            } else {
                HandlerRunnable handlerRunnable = new HandlerRunnable(this.handler, RxJavaPlugins.onSchedule(runnable));
                Message obtain = Message.obtain(this.handler, handlerRunnable);
                // Tags the message so removeCallbacksAndMessages(this) in dispose can find it.
                obtain.obj = this;
                if (this.async) {
                    obtain.setAsynchronous(true);
                }
                this.handler.sendMessageDelayed(obtain, timeUnit.toMillis(delay));
                // dispose may have run on another thread between the check above and posting, too
                // early to remove this message, so it is removed here instead.
                if (!this.disposed) {
                    return handlerRunnable;
                }
                this.handler.removeCallbacks(handlerRunnable);
                return Disposable.disposed();
            }
        }

        @Override
        public void dispose() {
            // The flag is set before removal so that a concurrent schedule sees it and removes its
            // own message.
            this.disposed = true;
            this.handler.removeCallbacksAndMessages(this);
        }

        @Override
        public boolean isDisposed() {
            return this.disposed;
        }
    }
}
