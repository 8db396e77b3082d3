/*
 * Single-method interface whose bind receives the messaging service instance.
 */
package app.push;

import com.lorderel.android.syreren.service.SyrerenFirebaseMessagingService;

public interface ServiceBinder {
    void bind(SyrerenFirebaseMessagingService syrerenFirebaseMessagingService);
}
