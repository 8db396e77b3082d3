package app.rx.operators;

import dq.c_2;
import dq.d_2;
import dq.j_2;

import java.util.concurrent.atomic.AtomicReference;

import kq.f_2;

public final class ScheduledOperator extends dq.b_2 {
    final d_2 source;
    final j_2 scheduler;

    // Subscribes to the source from a task run on the scheduler.
    static final class SubscribeTaskObserver extends AtomicReference<hq.b_2> implements c_2, hq.b_2, Runnable {
        final c_2 downstream;
        final d_2 source;
        final f_2 task;

        SubscribeTaskObserver(c_2 downstream, d_2 source) {
            this.downstream = downstream;
            this.source = source;
            this.task = new f_2();
        }

        @Override
        public void a(Throwable e) {
            this.downstream.a(e);
        }

        @Override
        public void b(hq.b_2 d) {
            // The upstream disposable is kept here and not forwarded, because downstream already
            // holds this wrapper.
            kq.c_2.p(this, d);
        }

        @Override
        public void c() {
            this.downstream.c();
        }

        @Override
        public void dispose() {
            kq.c_2.e(this);
            // Disposes both the upstream subscription and the scheduled task.
            this.task.dispose();
        }

        @Override
        public void run() {
            this.source.a(this);
        }
    }

    public ScheduledOperator(d_2 upstream, j_2 scheduler) {
        this.source = upstream;
        this.scheduler = scheduler;
    }

    @Override
    protected void d(c_2 observer) {
        SubscribeTaskObserver so = new SubscribeTaskObserver(observer, this.source);
        // Downstream gets the wrapper before scheduling, so it can dispose even before the source
        // is subscribed.
        observer.b(so);
        hq.b_2 d = this.scheduler.b(so);
        // The scheduled task's handle is stored in task so that dispose() also disposes it.
        so.task.b(d);
    }
}
