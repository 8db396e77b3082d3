/*
 * A Completable that subscribes to its source on the calling thread and moves the terminal signal
 * onto the scheduler: onComplete or onError schedules this observer as a task, and run then calls
 * downstream. An error is parked in a field until run reads and clears it, and a null field means
 * completion. The AtomicReference first holds the upstream Disposable and afterwards the scheduled
 * task's, so dispose cancels whichever is current.
 */
package app.rx.operators;

import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

public final class SubscribeOnOperator extends io.reactivex.rxjava3.core.Completable {
    final CompletableSource source;
    final Scheduler scheduler;

    // Delivers completion and errors on the scheduler.
    static final class DelayedErrorObserver extends AtomicReference<Disposable> implements CompletableObserver, Disposable, Runnable {
        final CompletableObserver downstream;
        /**
         * Set only in onError before scheduling and cleared in run, which is how run tells an
         * error from completion.
         */
        Throwable error;
        final Scheduler worker;

        DelayedErrorObserver(CompletableObserver downstream, Scheduler worker) {
            this.downstream = downstream;
            this.worker = worker;
        }

        @Override
        public void onError(Throwable error) {
            this.error = error;
            // replace swaps the upstream Disposable for the task's; if this observer was already
            // disposed, the task's Disposable is disposed at once.
            DisposableHelper.replace(this, this.worker.scheduleDirect(this));
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            // Downstream receives this wrapper rather than the upstream disposable, and only when
            // DisposableHelper.setOnce returns true.
            if (DisposableHelper.setOnce(this, disposable)) {
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onComplete() {
            DisposableHelper.replace(this, this.worker.scheduleDirect(this));
        }

        @Override
        public void dispose() {
            // Disposes whatever is current: the upstream before a terminal signal, the pending
            // task after one.
            DisposableHelper.dispose(this);
        }

        @Override
        public boolean isDisposed() {
            return DisposableHelper.isDisposed(get());
        }

        @Override
        public void run() {
            Throwable ex = this.error;
            // Worked case: onError(e) stores e, run finds it non-null, clears it and calls
            // onError(e); after onComplete the field is still null and run calls onComplete.
            if (ex != null) {
                this.error = null;
                this.downstream.onError(ex);
            } else {
                this.downstream.onComplete();
            }
        }
    }

    public SubscribeOnOperator(CompletableSource upstream, Scheduler scheduler) {
        this.source = upstream;
        this.scheduler = scheduler;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        this.source.subscribe(new DelayedErrorObserver(observer, this.scheduler));
    }
}
