/*
 * Declares the injection hook that InjectedMessagingService reaches by casting its service
 * component to this type.
 */
package com.evsara.golfapp.presentation.service;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/** An EntryPoint for {@link com.evsara.golfapp.presentation.service.Quick18MessagingService}. */
@InstallIn(ServiceComponent.class)
@OriginatingElement(topLevelClass = Quick18MessagingService.class)
@GeneratedEntryPoint
public interface MessagingServiceEntryPoint {
    /**
     * Fills the injectable fields of the given service instance.
     */
    void inject(Quick18MessagingService injectedService);
}
