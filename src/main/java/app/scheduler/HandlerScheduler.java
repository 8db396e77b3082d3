package app.scheduler;

import android.os.Handler;
import android.os.Message;

import dq.j_2;

import hq.c_2;

import java.util.concurrent.TimeUnit;

/**
 * Posts work to one Android Handler. When async is set, each message is marked asynchronous, so
 * synchronization barriers on the looper do not hold it back.
 */
final class HandlerScheduler extends j_2 {
    private final boolean async;
    private final Handler handler;

    HandlerScheduler(Handler handler, boolean async) {
        this.handler = handler;
        this.async = async;
    }

    @Override
    public j_2.b_2 a() {
        return new HandlerWorker(this.handler, this.async);
    }

    @Override
    public hq.b_2 c(Runnable runnable, long delay, TimeUnit timeUnit) {
        // Rejects a null runnable or unit with a NullPointerException before anything is posted.
        if (runnable == null) {
            throw new NullPointerException("run == null");
        } else if (timeUnit != null) {
            runnable = vq.a_2.s(runnable);
            HandlerRunnable handlerRunnable = new HandlerRunnable(this.handler, runnable);
            Message obtain = Message.obtain(this.handler, handlerRunnable);
            if (this.async) {
                obtain.setAsynchronous(true);
            }
            // The delay is cut to whole milliseconds, so 500 microseconds becomes 0 and runs on
            // the next loop pass.
            this.handler.sendMessageDelayed(obtain, timeUnit.toMillis(delay));
            // The returned handle cancels by removing its own pending callback.
            return handlerRunnable;
        } else {
            throw new NullPointerException("unit == null");
        }
    }

    private static final class HandlerRunnable implements Runnable, hq.b_2 {
        private final Runnable delegate;
        private final Handler handler;
        private volatile boolean disposed;

        HandlerRunnable(Handler handler, Runnable runnable) {
            this.handler = handler;
            this.delegate = runnable;
        }

        @Override
        public void dispose() {
            this.handler.removeCallbacks(this);
            this.disposed = true;
        }

        @Override
        public void run() {
            try {
                this.delegate.run();
            } catch (Throwable th) {
                vq.a_2.q(th);
            }
        }
    }

    private static final class HandlerWorker extends j_2.b_2 {
        private final boolean async;
        private final Handler handler;
        private volatile boolean disposed;

        HandlerWorker(Handler handler, boolean async) {
            this.handler = handler;
            this.async = async;
        }

        @Override
        public hq.b_2 b(Runnable runnable, long delay, TimeUnit timeUnit) {
            if (runnable == null) {
                throw new NullPointerException("run == null");
            } else if (timeUnit == null) {
                throw new NullPointerException("unit == null");
            } else if (this.disposed) {
                // A worker that is already disposed posts nothing and returns c_2.a().
                return c_2.a();
            } else {
                HandlerRunnable handlerRunnable = new HandlerRunnable(this.handler, vq.a_2.s(runnable));
                Message obtain = Message.obtain(this.handler, handlerRunnable);
                // The message is tagged with this worker so that dispose can drop all of its
                // pending messages with one removeCallbacksAndMessages call.
                obtain.obj = this;
                if (this.async) {
                    obtain.setAsynchronous(true);
                }
                this.handler.sendMessageDelayed(obtain, timeUnit.toMillis(delay));
                // dispose may run on another thread between the first check and the send. This
                // second check then removes the message that was just posted.
                if (!this.disposed) {
                    return handlerRunnable;
                }
                this.handler.removeCallbacks(handlerRunnable);
                return c_2.a();
            }
        }

        @Override
        public void dispose() {
            // The flag is set before removal, so a schedule call racing with dispose either sees
            // the flag or has its message removed here.
            this.disposed = true;
            this.handler.removeCallbacksAndMessages(this);
        }
    }
}
