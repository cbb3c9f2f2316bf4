/*
 * Declares the single method through which the singleton component fills in an AlarmReceiver's
 * fields; AbstractAlarmReceiver.inject calls it.
 */
package com.evsara.shared.systemservice.alarm.receivers;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = AlarmReceiver.class
)
@GeneratedEntryPoint
public interface AlarmReceiverEntryPoint {
    void inject(AlarmReceiver receiver);
}
