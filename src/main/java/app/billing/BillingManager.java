/*
 * Declares the billing operations other code calls: status and query methods that answer through
 * Kotlin Flow streams of BillingUpdate, plain commands to disconnect and restore purchases, and
 * several ways to start buying a Play Billing ProductDetails from an Activity. A SubscriptionType
 * can be registered to receive purchase results.
 */
package app.billing;

import android.app.Activity;

import java.util.List;

import kotlinx.coroutines.flow.Flow;
import app.subscription.SubscriptionType;

/**
 * Common interface for billing operations.
 */
public interface BillingManager {

    void disconnect();

    boolean isReady();

    Flow<BillingUpdate> getPurchases();

    Flow<BillingUpdate> queryProductDetails(List<String> products);

    Flow<BillingUpdate> connected();

    void restorePurchases();

    void purchase(Activity activity, com.android.billingclient.api.ProductDetails productDetails, int userId);

    void purchaseWithUpgrade(
            Activity activity,
            com.android.billingclient.api.ProductDetails productDetails,
            String previousProductId,
            String purchaseToken,
            int userId);

    /**
     * customPriceMicros is a boxed Integer, so callers may pass null here, unlike the primitive
     * int arguments.
     */
    void launchPurchaseFlow(
            Activity activity,
            com.android.billingclient.api.ProductDetails productDetails,
            String obfuscatedAccountId,
            String cycleType,
            int subscriptionDurationDays,
            Integer customPriceMicros);


    void launchSubscriptionFlow(Activity activity, com.android.billingclient.api.ProductDetails productDetails, int subscriptionDurationDays);

    void setPurchaseListener(SubscriptionType listener);
}
