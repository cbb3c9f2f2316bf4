/*
 * Declares the single method through which the singleton component fills in a
 * BootCompleteReceiver's fields; AbstractBootCompleteReceiver.inject calls it.
 */
package com.evsara.shared.systemservice.alarm.receivers;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = BootCompleteReceiver.class
)
@GeneratedEntryPoint
public interface BootCompleteReceiverEntryPoint {
    void inject(BootCompleteReceiver receiver);
}
