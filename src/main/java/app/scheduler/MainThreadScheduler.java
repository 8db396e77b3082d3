package app.scheduler;

import android.os.Handler;
import android.os.Looper;

import dq.j_2;

import java.util.concurrent.Callable;

public abstract class MainThreadScheduler {
    /**
     * The Java holder idiom means MainHolder is initialized, and the main-looper scheduler
     * created, only when this Callable first runs.
     */
    private static final j_2 MAIN = fq.a_2.d(new Callable<j_2>() {
        @Override
        public j_2 call() {
            return MainHolder.MAIN_WORKER;
        }
    });

    /**
     * Each call passes MAIN through fq.a_2.e instead of returning it directly.
     */
    public static j_2 getMain() {
        return fq.a_2.e(MAIN);
    }

    private static abstract class MainHolder {
        static final j_2 MAIN_WORKER = new HandlerScheduler(new Handler(Looper.getMainLooper()), false);
    }
}
