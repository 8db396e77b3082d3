/*
 * Prepares the messaging service before it starts. onCreate calls inject, which gets a component
 * from a ServiceComponentManager, casts it to ServiceBinder and binds this instance as a
 * SyrerenFirebaseMessagingService. The manager is created lazily under a double-checked lock and
 * cached in a volatile field. The injected flag keeps any later inject call from binding again.
 */
package com.lorderel.android.syreren.service;

import com.google.firebase.messaging.FirebaseMessagingService;

import app.push.ServiceBinder;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class that injects SyrerenFirebaseMessagingService from its generated component.
 */
public abstract class HiltFirebaseMessagingService extends FirebaseMessagingService implements GeneratedComponentManager {
    private volatile ServiceComponentManager cachedComponentManager = null;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    HiltFirebaseMessagingService() {
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public final ServiceComponentManager getComponentManager() {
        if (this.cachedComponentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.cachedComponentManager == null) {
                    this.cachedComponentManager = createComponentManager();
                }
            }
        }
        return this.cachedComponentManager;
    }

    /**
     * Called by getComponentManager only while no manager is cached, so an override's result is
     * reused for the service's lifetime.
     */
    protected ServiceComponentManager createComponentManager() {
        return new ServiceComponentManager(this);
    }

    protected void inject() {
        // The flag is set before binding, so a bind that throws is not retried.
        if (!this.injected) {
            this.injected = true;
            ((ServiceBinder) generatedComponent()).bind((SyrerenFirebaseMessagingService) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override // android.app.Service
    public void onCreate() {
        // Injection happens before super.onCreate, so the subclass's fields are set by the time
        // the superclass's creation logic runs.
        inject();
        super.onCreate();
    }
}
