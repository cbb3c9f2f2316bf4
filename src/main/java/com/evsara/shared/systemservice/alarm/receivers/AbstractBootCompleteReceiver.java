/*
 * Injects dependencies into a BootCompleteReceiver the first time it receives a broadcast.
 * onReceive calls inject, which uses a volatile flag with double-checked locking, so the entry
 * point's inject runs only once per instance even under concurrent calls. A subclass that
 * overrides onReceive must call super first, as CallSuper requires.
 */
package com.evsara.shared.systemservice.alarm.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

@dagger.hilt.android.AndroidEntryPoint
public abstract class AbstractBootCompleteReceiver extends BroadcastReceiver {
  private volatile boolean injected = false;
  private final Object lock = new Object();

  protected void inject(Context context) {
    if (!injected)  {
      synchronized (lock)  {
        if (!injected)  {
          ((BootCompleteReceiverEntryPoint) BroadcastReceiverComponentManager.generatedComponent(context)).inject((BootCompleteReceiver) UnsafeCasts.unsafeCast(this));
          injected = true;
        }
      }
    }
  }

  @CallSuper
  @Override
  public void onReceive(Context context, Intent intent) {
    inject(context);
  }
}
