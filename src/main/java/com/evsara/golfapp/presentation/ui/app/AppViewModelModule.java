/*
 * Registers AppViewModel with Hilt under one key in two places: its class name joins the
 * view-model key set in the activity-retained component, and the instance is bound into the
 * view-model map in the view-model component. The string in provide and in StringKey must stay
 * identical.
 */
package com.evsara.golfapp.presentation.ui.app;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Provides the {@code @HiltViewModelMap.KeySet} and {@code @HiltViewModelMap} bindings for {@link AppViewModel}.
 */
@OriginatingElement(topLevelClass = AppViewModel.class)
public final class AppViewModelModule {
	/**
	 * Private constructors here and below keep these holder classes from being instantiated.
	 */
	private AppViewModelModule() {}

	@Module
	@InstallIn(ActivityRetainedComponent.class)
	public static final class AppViewModelKeyModule {
		private AppViewModelKeyModule() {}

		@IntoSet
		@Provides
		@HiltViewModelMap.KeySet
		public static String provide() {
			return "com.evsara.golfapp.presentation.ui.app.AppViewModel";
		}
	}

	@Module
	@InstallIn(ViewModelComponent.class)
	public abstract static class AppViewModelBindingModule {
		private AppViewModelBindingModule() {}

		@IntoMap
		@StringKey("com.evsara.golfapp.presentation.ui.app.AppViewModel")
		@Binds
		@HiltViewModelMap
		public abstract ViewModel bind(AppViewModel vm);
	}
}
