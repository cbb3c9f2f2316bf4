/*
 * Base Application that owns the dependency component and injects the application's own fields
 * when the process starts. The component manager holds a supplier that builds GolfAppComponent
 * with this application as its context. generatedComponent always reads through that manager, and
 * onCreate calls inject before the framework's onCreate, so fields are ready before any subclass
 * code that follows its super call.
 */
package com.evsara.golfapp;

import android.app.Application;
import androidx.annotation.CallSuper;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

public abstract class HiltApplicationBase extends Application implements GeneratedComponentManagerHolder {
    private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
            // The builder receives this application wrapped in ApplicationContextModule, which
            // makes it the context that the component hands out.
            return GolfAppComponent.builder()
                    .applicationContextModule(new ApplicationContextModule(HiltApplicationBase.this))
                    .build();
        }
    });
    private boolean injected = false;

    @Override
    public final ApplicationComponentManager componentManager() {
        return componentManager;
    }

    // Injects the application's fields only once; the component is created on first access.
    protected void inject() {
        if(!injected) {
            // The flag is set before the inject call, so a second call is skipped even if the
            // first injection threw partway through.
            injected = true;
            ((GolfApplicationInjector) generatedComponent()).inject((GolfApplication) UnsafeCasts.unsafeCast(this));
        }
    }

    /**
     * CallSuper requires overriding subclasses to call this method, because skipping it would
     * leave every injected field unset.
     */
    @CallSuper
    @Override
    public void onCreate() {
        inject();
        super.onCreate();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
}
