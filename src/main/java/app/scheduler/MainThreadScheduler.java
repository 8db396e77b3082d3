/*
 * Supplies the main-thread RxJava scheduler: a HandlerScheduler on the main Looper that posts
 * ordinary, non-asynchronous messages. RxAndroidPlugins hooks can replace it once at setup and
 * again on each getMain call.
 */
package app.scheduler;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.rxjava3.android.plugins.RxAndroidPlugins;
import io.reactivex.rxjava3.core.Scheduler;

import java.util.concurrent.Callable;

public abstract class MainThreadScheduler {
    /**
     * The setup hook may use its own scheduler; the holder, and with it the Handler, is created
     * only if this callable runs.
     */
    private static final Scheduler MAIN = RxAndroidPlugins.initMainThreadScheduler(new Callable<Scheduler>() {
        @Override
        public Scheduler call() {
            return MainHolder.MAIN_WORKER;
        }
    });

    /**
     * Each call passes MAIN through RxAndroidPlugins.onMainThreadScheduler instead of returning it directly.
     */
    public static Scheduler getMain() {
        return RxAndroidPlugins.onMainThreadScheduler(MAIN);
    }

    private static abstract class MainHolder {
        static final Scheduler MAIN_WORKER = new HandlerScheduler(new Handler(Looper.getMainLooper()), false);
    }
}
