package com.lorderel.android.syreren.syreren_network.common;

import lp.b_2;

import yq.a_2;

/**
 * Each get() builds a new ApiCommonDataSource, and nothing is cached here.
 */
public final class ApiCommonDataSource_Factory implements b_2 {
    private final a_2 serviceProvider;

    public ApiCommonDataSource_Factory(a_2 serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    @Override
    public ApiCommonDataSource get() {
        // The provider is queried on every call, and its result must be an ApiCommonService or the
        // cast fails.
        return newInstance((ApiCommonService) this.serviceProvider.get());
    }

    public static ApiCommonDataSource_Factory create(a_2 serviceProvider) {
        return new ApiCommonDataSource_Factory(serviceProvider);
    }

    public static ApiCommonDataSource newInstance(ApiCommonService service) {
        return new ApiCommonDataSource(service);
    }
}
