/*
 * Builds the app's Hilt singleton component directly, so tests get the same repositories and view
 * models that the running app gets from it. Each view model comes from a fresh view-model
 * component built over that singleton, and close shuts the database that the singleton provides.
 */
package com.evsara.golfapp

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.evsara.shared.repository.scoring.ScoringRepository
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import dagger.hilt.android.internal.modules.ApplicationContextModule

/**
 * The app's own component (GolfAppComponent), built as GolfApplication builds it, for tests that take their view
 * model and repositories as the program joins them. Build it after evsara.baseUrl points at the backend.
 */
class AppComponentKit(context: Context) {
    private val component =
        GolfAppComponent.builder().applicationContextModule(ApplicationContextModule(context)).build() as SingletonCImpl

    val scoring: ScoringRepository get() = component.`scoringRepository$golfappProvider`.get()

    /** The view model of [type] as the app's view-model factory makes it, with [state] as its saved state. */
    fun <T : ViewModel> viewModel(type: Class<T>, state: SavedStateHandle = SavedStateHandle()): T {
        // Each call builds a new activity-retained component and a new view-model component, so
        // every call gets a fresh view model seeded with the given saved state.
        val models = ViewModelCBuilder(component, ActivityRetainedCImpl(component)).savedStateHandle(state)
            .viewModelLifecycle(RetainedLifecycleImpl()).build() as ViewModelCImpl
        return type.cast(models.hiltViewModelMap.getValue(type.name).get())
    }

    fun close() = component.provideDatabaseProvider.get().close()
}
