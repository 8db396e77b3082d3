/*
 * Declares a single inject method that takes a MainActivity.
 */
package app.di;

import com.lorderel.android.syreren.MainActivity;

public interface MainActivityInjector {
    void inject(MainActivity mainActivity);
}
