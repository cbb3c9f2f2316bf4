/*
 * Declares the hook BaseAppActivity uses, after casting its activity component to this type, to
 * fill the fields of an AppActivity.
 */
package com.evsara.golfapp.presentation.ui.app;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/** An EntryPoint for {@link com.evsara.golfapp.presentation.ui.app.AppActivity}. */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = AppActivity.class)
@GeneratedEntryPoint
public interface AppActivityEntryPoint {
    void inject(AppActivity injectedUser);
}
