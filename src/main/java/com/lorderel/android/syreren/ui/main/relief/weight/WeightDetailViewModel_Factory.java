/*
 * Builds WeightDetailViewModel instances from six providers. The constructor stores the providers.
 * Each get call pulls one value from each provider in field order and hands them to newInstance,
 * which calls the ViewModel constructor with the same positions.
 */
package com.lorderel.android.syreren.ui.main.relief.weight;

import com.lorderel.android.syreren.syreren_repository.old.CurrentUserRepository;
import com.lorderel.android.syreren.syreren_repository.old.SyrerenSharedPreference;
import com.lorderel.android.syreren.syreren_repository.tabering.zenleno.ZenleNoRepository;

import app.datetime.ResourceHelper;
import app.googlefit.GoogleFitImporter;
import app.evvevan.WeekNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WeightDetailViewModel_Factory implements Factory<WeightDetailViewModel> {
  private Provider<ZenleNoRepository> zenleNoProvider;

  private Provider<CurrentUserRepository> currentUserProvider;

  private Provider<ResourceHelper> dependencyProvider;

  private Provider<WeekNavigator> secondDependencyProvider;

  /**
   * Despite its name, this provider supplies a GoogleFitImporter, which fills the fifth
   * constructor slot.
   */
  private Provider<GoogleFitImporter> analyticsProvider;

  private Provider<SyrerenSharedPreference> preferenceProvider;

  public WeightDetailViewModel_Factory(Provider<ZenleNoRepository> zenleNoProvider,
      Provider<CurrentUserRepository> currentUserProvider,
      Provider<ResourceHelper> dependencyProvider,
      Provider<WeekNavigator> secondDependencyProvider,
      Provider<GoogleFitImporter> analyticsProvider,
      Provider<SyrerenSharedPreference> preferenceProvider) {
    this.zenleNoProvider = zenleNoProvider;
    this.currentUserProvider = currentUserProvider;
    this.dependencyProvider = dependencyProvider;
    this.secondDependencyProvider = secondDependencyProvider;
    this.analyticsProvider = analyticsProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public WeightDetailViewModel get() {
    // Argument order must match newInstance and the constructor, because the values are passed by
    // position only.
    return newInstance(zenleNoProvider.get(), currentUserProvider.get(), dependencyProvider.get(), secondDependencyProvider.get(), analyticsProvider.get(), preferenceProvider.get());
  }

  /**
   * Lets callers build the ViewModel from ready values without providers.
   */
  public static WeightDetailViewModel newInstance(ZenleNoRepository zenleNoRepository,
      CurrentUserRepository currentUserRepository, ResourceHelper dependency,
      WeekNavigator secondDependency, GoogleFitImporter analytics,
      SyrerenSharedPreference preference) {
    return new WeightDetailViewModel(zenleNoRepository, currentUserRepository, dependency, secondDependency, analytics, preference);
  }
}
