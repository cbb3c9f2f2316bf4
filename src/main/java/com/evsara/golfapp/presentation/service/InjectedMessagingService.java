/*
 * Base service that fills the fields of a Quick18MessagingService before Firebase messaging
 * starts: onCreate calls injectIfNecessary, which asks the lazily built ServiceComponentManager
 * for its component and injects through MessagingServiceEntryPoint.
 */
package com.evsara.golfapp.presentation.service;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/** A {@link com.google.firebase.messaging.FirebaseMessagingService} base class */
public abstract class InjectedMessagingService extends FirebaseMessagingService
    implements GeneratedComponentManagerHolder {

    private volatile ServiceComponentManager componentManager;

    private final Object componentLock = new Object();

    /**
     * Set before injecting, so later calls skip the work and a failed injection is not retried.
     */
    private boolean injected = false;

    InjectedMessagingService() {}

    protected void injectIfNecessary() {
        if (!injected) {
            injected = true;
            MessagingServiceEntryPoint entryPoint =
                    (MessagingServiceEntryPoint)
                            generatedComponent();

            // The cast is unchecked, so this instance must really be a Quick18MessagingService.
            entryPoint.inject(UnsafeCasts.<Quick18MessagingService>unsafeCast(this));
        }
    }

    @Override
    @androidx.annotation.CallSuper
    public void onCreate() {
        // Injection runs first so the fields are set before the superclass onCreate and any
        // message handling.
        injectIfNecessary();
        super.onCreate();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ServiceComponentManager componentManager() {
        // Checked twice, outside and inside the lock, so racing threads create only one manager;
        // volatile makes the write visible to them.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /** Creates a new component manager that can be accessed in a thread safe manner. */
    protected ServiceComponentManager createComponentManager() {
        return new ServiceComponentManager(this);
    }
}
