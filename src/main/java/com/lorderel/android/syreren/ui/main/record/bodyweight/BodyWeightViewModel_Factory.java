/*
 * Creates BodyWeightViewModel instances from five providers: a repository, a Google Fit importer,
 * shared preferences, a week navigator and an analytics helper. Each get call asks every provider
 * for a value, casts it and passes all five to newInstance, which calls the constructor in the
 * same order.
 */
package com.lorderel.android.syreren.ui.main.record.bodyweight;

import com.lorderel.android.syreren.syreren_repository.old.SyrerenSharedPreference;
import com.lorderel.android.syreren.syreren_repository.tabering.zenleno.ZenleNoRepository;
import com.lorderel.android.syreren.syreren_repository.util.FirebaseAnalyticsHelper;

import app.googlefit.GoogleFitImporter;

import app.evvevan.WeekNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BodyWeightViewModel_Factory implements Factory {
    private Provider repositoryProvider;

    private Provider dataProvider;

    private Provider preferenceProvider;

    private Provider dispatcherProvider;

    private Provider analyticsHelperProvider;

    /**
     * Providers are kept as raw types, so what they yield is only checked when get casts each
     * value.
     */
    public BodyWeightViewModel_Factory(Provider repositoryProvider, Provider dataProvider,
            Provider preferenceProvider, Provider dispatcherProvider, Provider analyticsHelperProvider) {
        this.repositoryProvider = repositoryProvider;
        this.dataProvider = dataProvider;
        this.preferenceProvider = preferenceProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.analyticsHelperProvider = analyticsHelperProvider;
    }

    @Override
    public BodyWeightViewModel get() {
        // The argument order must match newInstance: repository, importer, preference, navigator,
        // analytics helper. A provider that returns another type throws ClassCastException at its
        // cast.
        return newInstance((ZenleNoRepository) repositoryProvider.get(), (GoogleFitImporter) dataProvider.get(),
                (SyrerenSharedPreference) preferenceProvider.get(), (WeekNavigator) dispatcherProvider.get(),
                (FirebaseAnalyticsHelper) analyticsHelperProvider.get());
    }

    public static BodyWeightViewModel newInstance(ZenleNoRepository repository,
            GoogleFitImporter data, SyrerenSharedPreference preference, WeekNavigator dispatcher,
            FirebaseAnalyticsHelper analyticsHelper) {
        return new BodyWeightViewModel(repository, data, preference, dispatcher, analyticsHelper);
    }
}
