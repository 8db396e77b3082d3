/*
 * A Completable that subscribes to its source from a task run on the given scheduler, so
 * subscription work happens there, while completion and errors pass straight through to
 * downstream. subscribeActual gives downstream the wrapper first, then schedules the task and
 * stores its Disposable. Disposing the wrapper therefore cancels both the pending task and the
 * upstream.
 */
package app.rx.operators;

import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.Scheduler;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.internal.disposables.SequentialDisposable;

public final class ScheduledOperator extends io.reactivex.rxjava3.core.Completable {
    final CompletableSource source;
    final Scheduler scheduler;

    // Subscribes to the source from a task run on the scheduler.
    static final class SubscribeTaskObserver extends AtomicReference<Disposable> implements CompletableObserver, Disposable, Runnable {
        final CompletableObserver downstream;
        final CompletableSource source;
        /**
         * Holds the scheduled task's Disposable, separate from the upstream one kept in the
         * AtomicReference itself.
         */
        final SequentialDisposable task;

        SubscribeTaskObserver(CompletableObserver downstream, CompletableSource source) {
            this.downstream = downstream;
            this.source = source;
            this.task = new SequentialDisposable();
        }

        @Override
        public void onError(Throwable e) {
            this.downstream.onError(e);
        }

        @Override
        public void onSubscribe(Disposable d) {
            // Keeps the upstream Disposable once, without telling downstream, which already
            // received this wrapper in subscribeActual; a second call disposes the new Disposable.
            DisposableHelper.setOnce(this, d);
        }

        @Override
        public void onComplete() {
            this.downstream.onComplete();
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(this);
            // Disposing both parts covers either moment: before the task runs it is cancelled,
            // after it ran the upstream subscription is cancelled.
            this.task.dispose();
        }

        @Override
        public boolean isDisposed() {
            return DisposableHelper.isDisposed(get());
        }

        @Override
        public void run() {
            this.source.subscribe(this);
        }
    }

    public ScheduledOperator(CompletableSource upstream, Scheduler scheduler) {
        this.source = upstream;
        this.scheduler = scheduler;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        SubscribeTaskObserver so = new SubscribeTaskObserver(observer, this.source);
        // onSubscribe comes before scheduling, so downstream can dispose even before the task
        // starts.
        observer.onSubscribe(so);
        Disposable d = this.scheduler.scheduleDirect(so);
        // replace rather than a plain set: if the wrapper was already disposed, the
        // SequentialDisposable disposes d at once instead of keeping it.
        so.task.replace(d);
    }
}
