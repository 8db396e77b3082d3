/*
 * Supplies the Hilt application component and injects this application through it at start-up.
 * componentManager holds a supplier that builds DaggerAppComponent around an
 * ApplicationContextModule wrapping this instance, and generatedComponent delegates to that
 * manager. onCreate runs inject before Application.onCreate, and the injected flag turns any later
 * inject call into a no-op.
 */
package app.di;

import android.app.Application;

import com.lorderel.android.syreren.MainApplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

/**
 * Builds the app component from an ApplicationContextModule wrapping this application and injects
 * MainApplication through it.
 */
public abstract class BaseApplication extends Application implements GeneratedComponentManager {

    /**
     * Created during construction, so it exists before onCreate; the supplier captures
     * BaseApplication.this as the module's context.
     */
    private final ApplicationComponentManager componentManager =
            new ApplicationComponentManager(
                    new ComponentSupplier() {
                        @Override
                        public Object get() {
                            return DaggerAppComponent.builder().applicationContextModule(new ApplicationContextModule(BaseApplication.this)).build();
                        }
                    });

    public final ApplicationComponentManager getComponentManager() {
        return componentManager;
    }

    // Injects the application through the generated component only once.
    protected void inject() {
        if (!injected) {
            // The flag is set before the injection call, so an inject call made while injection is
            // running returns at once.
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
        // Injection runs first so injected members are in place before Application.onCreate runs.
        inject();
        super.onCreate();
    }
}
