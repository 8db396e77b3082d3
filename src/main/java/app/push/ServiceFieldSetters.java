/*
 * Static helpers that write collaborators straight into the messaging service's fields, one field
 * per method.
 */
package app.push;

import com.lorderel.android.syreren.service.SyrerenFirebaseMessagingService;

import app.datetime.ResourceHelper;
import app.datetime.SearchEventHub;

public abstract class ServiceFieldSetters {
    /**
     * Stores the ResourceHelper in the service's resourceUtil field.
     */
    public static void setMessageHandler(SyrerenFirebaseMessagingService syrerenFirebaseMessagingService, ResourceHelper messageHandler) {
        (syrerenFirebaseMessagingService).resourceUtil = messageHandler;
    }

    /**
     * Stores the SearchEventHub in the shareItem field; no check is made, so null is written as
     * given.
     */
    public static void setNotifier(SyrerenFirebaseMessagingService syrerenFirebaseMessagingService, SearchEventHub notifier) {
        (syrerenFirebaseMessagingService).shareItem = notifier;
    }
}
