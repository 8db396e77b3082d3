package app.billing

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Carries the store's purchase and restore answers from BillingManagerImpl to the screens that
 * observe them; clear() drops the last answers so a later screen does not see them again.
 */
@Singleton
class BillingEvents @Inject constructor() {
    private val purchaseUpdateFlow = MutableStateFlow<BillingUpdate?>(null)
    private val restoreEventFlow = MutableStateFlow<BillingUpdate?>(null)

    fun purchaseUpdates(): StateFlow<BillingUpdate?> = purchaseUpdateFlow

    fun restoreEvents(): StateFlow<BillingUpdate?> = restoreEventFlow

    fun postPurchaseUpdate(update: BillingUpdate) {
        purchaseUpdateFlow.value = update
    }

    fun postRestoreEvent(update: BillingUpdate) {
        restoreEventFlow.value = update
    }

    fun clear() {
        purchaseUpdateFlow.value = null
        restoreEventFlow.value = null
    }
}
