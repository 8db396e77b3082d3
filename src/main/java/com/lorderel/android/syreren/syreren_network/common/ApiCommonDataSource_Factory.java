/*
 * Builds ApiCommonDataSource objects from a Provider of ApiCommonService; create only wraps the
 * provider, and newInstance is the plain constructor call that get uses.
 */
package com.lorderel.android.syreren.syreren_network.common;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiCommonDataSource_Factory implements Factory {
    private final Provider serviceProvider;

    public ApiCommonDataSource_Factory(Provider serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    @Override
    public ApiCommonDataSource get() {
        // Asks the provider on every call, so each get returns a new data source; a value that is
        // not an ApiCommonService throws ClassCastException.
        return newInstance((ApiCommonService) this.serviceProvider.get());
    }

    public static ApiCommonDataSource_Factory create(Provider serviceProvider) {
        return new ApiCommonDataSource_Factory(serviceProvider);
    }

    public static ApiCommonDataSource newInstance(ApiCommonService service) {
        return new ApiCommonDataSource(service);
    }
}
