/*
 * Exposes a static create that builds a BillingService by handing the context, billing config and
 * JSON asset loader to ServiceModule.INSTANCE. A null result from the module stops in checkNotNull
 * instead of reaching callers.
 */
package app.service;

import android.content.Context;

import app.billing.BillingConfig;
import app.billing.BillingService;

import app.datetime.JsonAssetLoader;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class ServiceFactory implements Factory {

    public static BillingService create(Context context, BillingConfig config, JsonAssetLoader assets) {
        // The module's result passes through Preconditions.checkNotNull before being cast to
        // BillingService.
        return (BillingService) Preconditions.checkNotNull(ServiceModule.INSTANCE.provideService(context, config, assets));
    }
}
