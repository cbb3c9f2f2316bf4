/*
 * Base activity that injects an AppActivity and routes view-model creation through Hilt. Both
 * constructors register a context-available listener, so inject runs when ComponentActivity
 * dispatches that callback during onCreate; inject casts the lazily built activity component to
 * AppActivityEntryPoint. After super.onCreate, initViewModelExtras fetches the saved-state holder
 * from the component manager, and onDestroy clears it. getDefaultViewModelProviderFactory wraps
 * the default factory, which remains the fallback.
 */
package com.evsara.golfapp.presentation.ui.app;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/** A {@link android.app.Activity} base class */
public abstract class BaseAppActivity extends ComponentActivity
        implements GeneratedComponentManagerHolder {

    private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

    private final Object componentLock = new Object();

    /**
     * Set before injecting, so repeated callbacks inject only once and a failed injection is not
     * retried.
     */
    private boolean injected = false;

    /**
     * Stays null when the application is not a GeneratedComponentManager, which is why onDestroy
     * checks it.
     */
    private dagger.hilt.android.internal.managers.SavedStateHandleHolder viewModelComponentManager;

    /** Registers a callback to inject this activity. */
    private void registerInjectionCallback() {
        addOnContextAvailableListener(
                new OnContextAvailableListener() {
                    @Override
                    public void onContextAvailable(Context context) {
                        inject();
                    }
                });
    }

    private void initViewModelExtras() {
        if (getApplication() instanceof GeneratedComponentManager) {
            viewModelComponentManager = componentManager().getSavedStateHandleHolder();
            // Extras are set only when the holder reports itself invalid, so they are not
            // overwritten otherwise.
            if (viewModelComponentManager.isInvalid()) {
                viewModelComponentManager.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
        // A fast path without the lock, then a recheck inside it, so concurrent callers create
        // only one manager.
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
    protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            AppActivityEntryPoint entryPoint =
                    (AppActivityEntryPoint)
                            generatedComponent();

            // Unchecked cast: the concrete class must be AppActivity.
            entryPoint.inject(UnsafeCasts.<AppActivity>unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @androidx.annotation.CallSuper
    protected void onCreate(Bundle savedInstanceState) {
        // By the time super.onCreate returns the listener has run, so injection precedes
        // initViewModelExtras.
        super.onCreate(savedInstanceState);
        initViewModelExtras();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (viewModelComponentManager != null) {
            viewModelComponentManager.clear();
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Package-private, so only classes in this package can extend it; registering here, before
     * onCreate, puts the listener in place before the context arrives.
     */
    BaseAppActivity() {
        registerInjectionCallback();
    }

    BaseAppActivity(int contentLayoutId) {
        super(contentLayoutId);
        registerInjectionCallback();
    }
}
