/*
 * Wraps Play Billing's BillingClient behind BillingManager, with one lazily built client serving
 * connection, product-detail and purchase queries, and purchase launches. Answers a caller
 * collects come back as callbackFlow streams, while launch failures, purchase outcomes and
 * restores are posted to BillingEvents for screens to observe. The product type set by
 * setPurchaseListener is shared by every query built afterwards. The upgrading flag carries a plan
 * change from purchaseWithUpgrade to the later onPurchasesUpdated callback. Play Billing serves
 * queries and launches once the client's connection is set up, which connected() starts.
 */
package app.billing

import android.app.Activity
import android.content.Context
import app.billing2.getOfferToken
import app.subscription.SubscriptionType
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.lorderel.android.syreren.billing.BillingState
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * BillingManager over Play Billing's BillingClient. Purchase results and restored purchases go
 * to BillingEvents; where the store can't be reached (no Play Store) its error comes back as
 * BillingState.Error and nothing is bought.
 */
class BillingManagerImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val billingEvents: BillingEvents,
) : BillingManager, PurchasesUpdatedListener {

    /**
     * Null until client() first builds one, and null again after disconnect(); isReady() reports
     * false while it is null.
     */
    private var billingClient: BillingClient? = null

    /**
     * Product type code used by every product-detail and purchase query; it starts as the
     * subscription code and setPurchaseListener replaces it.
     */
    private var productType: String = SubscriptionType.Subscription.code

    // Set while a plan change runs, so its result is reported as PlanChanged.
    private var upgrading = false

    // A client that was ended can't be reused, so a new one is built after disconnect().
    private fun client(): BillingClient = billingClient ?: BillingClient.newBuilder(context)
        .setListener(this)
        .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
        .build()
        .also { billingClient = it }

    override fun disconnect() {
        billingClient?.endConnection()
        // Clearing the field is what makes isReady() false and lets client() build again.
        billingClient = null
    }

    override fun isReady(): Boolean = billingClient?.isReady == true

    /**
     * Each collection starts the connection on the current client and emits one update per setup
     * or disconnect callback; the flow stays open until the collector cancels, so later
     * disconnects are still reported.
     */
    override fun connected(): Flow<BillingUpdate> = callbackFlow {
        client().startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                // Only an OK setup counts as Connected; any other response code becomes Error with
                // the store's result attached.
                val state = if (billingResult.responseCode == BillingResponseCode.OK) {
                    BillingState.Connected
                } else {
                    BillingState.Error(billingResult)
                }
                trySend(BillingUpdate(state, billingResult))
            }

            override fun onBillingServiceDisconnected() {
                // This callback gets no BillingResult, so one is built with SERVICE_DISCONNECTED
                // to keep BillingUpdate's result non-null.
                val result = BillingResult.newBuilder()
                    .setResponseCode(BillingResponseCode.SERVICE_DISCONNECTED)
                    .build()
                trySend(BillingUpdate(BillingState.Disconnected, result))
            }
        })
        // The empty block means cancelling the collector closes the flow but leaves the client
        // connected; disconnect() ends it.
        awaitClose { }
    }

    /**
     * Asks the store for details of the given product ids, all under the current productType, and
     * emits one update holding the details list before the flow closes.
     */
    override fun queryProductDetails(products: List<String>): Flow<BillingUpdate> = callbackFlow {
        val params = QueryProductDetailsParams.newBuilder()
            .setProductList(products.map { productId ->
                QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(productId)
                    .setProductType(productType)
                    .build()
            })
            .build()
        client().queryProductDetailsAsync(params) { billingResult, productDetails ->
            val state = if (billingResult.responseCode == BillingResponseCode.OK) {
                BillingState.Connected
            } else {
                BillingState.Error(billingResult)
            }
            trySend(BillingUpdate(state, billingResult, productDetails = productDetails))
            // Closing after the single answer ends collection, so a collector finishes without
            // having to cancel.
            close()
        }
        awaitClose { }
    }

    /**
     * Same one-shot shape as queryProductDetails, built on the shared queryPurchases helper.
     */
    override fun getPurchases(): Flow<BillingUpdate> = callbackFlow {
        queryPurchases { update ->
            trySend(update)
            close()
        }
        awaitClose { }
    }

    /**
     * The answer goes to BillingEvents' restore stream instead of a returned flow, so it reaches
     * whichever screen observes restoreEvents().
     */
    override fun restorePurchases() {
        queryPurchases { update -> billingEvents.postRestoreEvent(update) }
    }

    /**
     * Queries owned purchases of the current productType; an OK answer maps to RestoreFound even
     * when the list is empty, so callers look at purchases for the outcome.
     */
    private fun queryPurchases(onResult: (BillingUpdate) -> Unit) {
        val params = QueryPurchasesParams.newBuilder().setProductType(productType).build()
        client().queryPurchasesAsync(params, PurchasesResponseListener { billingResult, purchases ->
            val state = if (billingResult.responseCode == BillingResponseCode.OK) {
                BillingState.RestoreFound
            } else {
                BillingState.Error(billingResult)
            }
            // Copied into a mutable list because BillingUpdate holds purchases as a MutableList.
            onResult(BillingUpdate(state, billingResult, purchases.toMutableList()))
        })
    }

    override fun purchase(activity: Activity, productDetails: ProductDetails, userId: Int) {
        launch(activity, productDetails, userId.toString(), null)
    }

    override fun purchaseWithUpgrade(
        activity: Activity,
        productDetails: ProductDetails,
        previousProductId: String,
        purchaseToken: String,
        userId: Int,
    ) {
        // Set before launching so that onPurchasesUpdated labels the result PlanChanged; launch()
        // clears it again if the store refuses to start the flow.
        upgrading = true
        // The old purchase token tells the store which existing subscription the new product
        // replaces.
        val update = BillingFlowParams.SubscriptionUpdateParams.newBuilder()
            .setOldPurchaseToken(purchaseToken)
            .build()
        launch(activity, productDetails, userId.toString(), update)
    }

    override fun launchPurchaseFlow(
        activity: Activity,
        productDetails: ProductDetails,
        obfuscatedAccountId: String,
        cycleType: String,
        subscriptionDurationDays: Int,
        customPriceMicros: Int?,
    ) {
        launch(activity, productDetails, obfuscatedAccountId, null)
    }

    /**
     * Starts a purchase of the given product with no account id and no update params.
     */
    override fun launchSubscriptionFlow(activity: Activity, productDetails: ProductDetails, subscriptionDurationDays: Int) {
        launch(activity, productDetails, null, null)
    }

    /**
     * Only switches productType, which every later query and purchase lookup uses.
     */
    override fun setPurchaseListener(listener: SubscriptionType) {
        productType = listener.code
    }

    /**
     * Builds and starts one billing flow. A non-OK result here means no purchase screen opened, so
     * the failure is posted directly and the upgrade flag is reset.
     */
    private fun launch(
        activity: Activity,
        productDetails: ProductDetails,
        obfuscatedAccountId: String?,
        update: BillingFlowParams.SubscriptionUpdateParams?,
    ) {
        val productParams = BillingFlowParams.ProductDetailsParams.newBuilder()
            .setProductDetails(productDetails)
        // Attaches the offer token from getOfferToken when there is one; a null token leaves the
        // params without it.
        productDetails.getOfferToken()?.let { productParams.setOfferToken(it) }
        val params = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(listOf(productParams.build()))
        obfuscatedAccountId?.let { params.setObfuscatedAccountId(it) }
        update?.let { params.setSubscriptionUpdateParams(it) }
        // The returned result says only whether the flow started; how the purchase ended arrives
        // later in onPurchasesUpdated.
        val billingResult = client().launchBillingFlow(activity, params.build())
        if (billingResult.responseCode != BillingResponseCode.OK) {
            upgrading = false
            billingEvents.postPurchaseUpdate(BillingUpdate(BillingState.Error(billingResult), billingResult))
        }
    }

    /**
     * Store callback for purchase flows on this client. Any non-OK code, such as a user cancel,
     * becomes Error. Otherwise the result is PlanChanged after an upgrade and PurchaseCompleted
     * after a plain purchase.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        val state = when {
            billingResult.responseCode != BillingResponseCode.OK -> BillingState.Error(billingResult)
            upgrading -> BillingState.PlanChanged
            else -> BillingState.PurchaseCompleted
        }
        // Reset on every outcome so that a later plain purchase is not reported as PlanChanged.
        upgrading = false
        // Purchases can be null, for example on an error, and BillingUpdate keeps that null.
        billingEvents.postPurchaseUpdate(BillingUpdate(state, billingResult, purchases))
    }
}
