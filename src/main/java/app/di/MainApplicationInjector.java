/*
 * Declares one void method that takes a MainApplication instance, in Dagger's member-injection
 * form.
 */
package app.di;

import com.lorderel.android.syreren.MainApplication;

public interface MainApplicationInjector {
  void injectMainApplication(MainApplication instance);
}
