/*
 * Static helpers that write dependencies directly into a MainApplication's fields, one helper per
 * field.
 */
package app.di;

import com.lorderel.android.syreren.MainApplication;
import com.lorderel.android.syreren.syreren_repository.FlipperInstaller;
import com.lorderel.android.syreren.syreren_repository.old.SyrerenSharedPreference;
import com.lorderel.android.syreren.syreren_repository.search.ApiSearchRepository;

import app.config2.ApplicationInfo;
import androidx.hilt.work.HiltWorkerFactory;

public abstract class MainApplication_MembersInjector {
  /**
   * The helpers assign fields of a class in another package, so those fields must be public.
   * Nothing here checks for null.
   */
  public static void injectAppInfo(MainApplication instance, ApplicationInfo applicationInfo) {
    instance.appInfo = applicationInfo;
  }

  public static void injectFlipperInstaller(MainApplication instance,
      FlipperInstaller flipperInstaller) {
    instance.flipperInstaller = flipperInstaller;
  }

  public static void injectApiSearchRepository(MainApplication instance,
      ApiSearchRepository apiSearchRepository) {
    // The target field is named repository.
    instance.repository = apiSearchRepository;
  }

  public static void injectSharedPreference(MainApplication instance,
      SyrerenSharedPreference syrerenSharedPreference) {
    instance.sharedPreference = syrerenSharedPreference;
  }

  public static void injectWorkerFactory(MainApplication instance, HiltWorkerFactory configurationFactory) {
    instance.workerFactory = configurationFactory;
  }
}
