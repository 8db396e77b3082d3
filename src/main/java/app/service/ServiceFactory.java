package app.service;

import android.content.Context;

import app.billing.BillingConfig;
import app.billing.BillingService;

import app.datetime.JsonAssetLoader;

import inject.NonNullChecks;
import inject.ViewModelKeyProvider;

public abstract class ServiceFactory implements ViewModelKeyProvider {

    public static BillingService create(Context context, BillingConfig config, JsonAssetLoader assets) {
        // The module's result passes through NonNullChecks.checkNotNull before being cast to
        // BillingService.
        return (BillingService) NonNullChecks.checkNotNull(ServiceModule.INSTANCE.provideService(context, config, assets));
    }
}
