package app.di;

import android.app.Application;

import com.lorderel.android.syreren.MainApplication;

import dagger.hilt.android.internal.managers.d_2;
import dagger.hilt.android.internal.managers.e_2;

import hilt.GeneratedComponentHolder;
import hilt.UnsafeCasts;

/**
 * Builds the app component from an AppContextModule wrapping this application and injects
 * MainApplication through it.
 */
public abstract class BaseApplication extends Application implements GeneratedComponentHolder {

    private final d_2 componentManager =
            new d_2(
                    new e_2() {
                        @Override
                        public Object get() {
                            // Each get() call builds a new component from this application.
                            return DaggerAppComponent.builder().applicationContextModule(new modules.AppContextModule(BaseApplication.this)).build();
                        }
                    });

    public final d_2 getComponentManager() {
        return componentManager;
    }

    // Injects the application through the generated component only once.
    protected void inject() {
        if (!injected) {
            injected = true;
            ((MainApplicationInjector) generatedComponent()).injectMainApplication((MainApplication) UnsafeCasts.unsafeCast(this));
        }
    }

    private boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public void onCreate() {
        // Injection runs before super.onCreate(), so injected fields are set before the rest of
        // start-up.
        inject();
        super.onCreate();
    }
}
