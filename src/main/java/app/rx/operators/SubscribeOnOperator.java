package app.rx.operators;

import dq.c_2;
import dq.d_2;
import dq.j_2;

import java.util.concurrent.atomic.AtomicReference;

public final class SubscribeOnOperator extends dq.b_2 {
    final d_2 source;
    final j_2 scheduler;

    // Delivers completion and errors on the scheduler.
    static final class DelayedErrorObserver extends AtomicReference<hq.b_2> implements c_2, hq.b_2, Runnable {
        final c_2 downstream;
        Throwable error;
        final j_2 worker;

        DelayedErrorObserver(c_2 downstream, j_2 worker) {
            this.downstream = downstream;
            this.worker = worker;
        }

        @Override
        public void a(Throwable error) {
            // The error is stored before scheduling; without it, run() would signal completion
            // instead.
            this.error = error;
            kq.c_2.k(this, this.worker.b(this));
        }

        @Override
        public void b(hq.b_2 disposable) {
            // Downstream receives this wrapper rather than the upstream disposable, and only when
            // kq.c_2.p returns true.
            if (kq.c_2.p(this, disposable)) {
                downstream.b(this);
            }
        }

        @Override
        public void c() {
            kq.c_2.k(this, this.worker.b(this));
        }

        @Override
        public void dispose() {
            kq.c_2.e(this);
        }

        @Override
        public void run() {
            // The field is read once; a non-null error takes priority and is cleared before it is
            // forwarded.
            Throwable ex = this.error;
            if (ex != null) {
                this.error = null;
                this.downstream.a(ex);
            } else {
                this.downstream.c();
            }
        }
    }

    public SubscribeOnOperator(d_2 upstream, j_2 scheduler) {
        this.source = upstream;
        this.scheduler = scheduler;
    }

    @Override
    protected void d(c_2 observer) {
        // The source is subscribed on the calling thread; only the terminal signals go through the
        // scheduler.
        this.source.a(new DelayedErrorObserver(observer, this.scheduler));
    }
}
