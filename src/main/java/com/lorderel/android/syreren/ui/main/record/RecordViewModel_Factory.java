/*
 * Builds RecordViewModel instances from three providers: each get call asks every provider for a
 * value, casts it and passes it to newInstance. Callers that already hold the repository, helper
 * and navigator can call newInstance directly.
 */
package com.lorderel.android.syreren.ui.main.record;

import com.lorderel.android.syreren.syreren_repository.common.ApiCommonRepository;

import app.datetime.ResourceHelper;

import app.evvevan.WeekNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecordViewModel_Factory implements Factory {
    private Provider repositoryProvider;

    private Provider modelProvider;

    private Provider helperProvider;

    public RecordViewModel_Factory(Provider repositoryProvider, Provider modelProvider,
            Provider helperProvider) {
        this.repositoryProvider = repositoryProvider;
        this.modelProvider = modelProvider;
        this.helperProvider = helperProvider;
    }

    @Override
    public RecordViewModel get() {
        // Arguments follow the constructor order. A provider that yields another type throws
        // ClassCastException at its cast.
        return newInstance((ApiCommonRepository) repositoryProvider.get(), (ResourceHelper) modelProvider.get(),
                (WeekNavigator) helperProvider.get());
    }

    public static RecordViewModel newInstance(ApiCommonRepository repository,
            ResourceHelper model, WeekNavigator helper) {
        return new RecordViewModel(repository, model, helper);
    }
}
