/*
 * Registers SendFeedbackViewModel with Hilt under a key string equal to its fully qualified class
 * name. SendFeedbackViewModelBindingModule, installed in ViewModelComponent, binds the view model
 * into the HiltViewModelMap map of ViewModel entries. SendFeedbackViewModelKeyModule, installed in
 * ActivityRetainedComponent, contributes the same string to the key set read by
 * SendFeedbackViewModelKeySetProvider. The private constructors keep these holder classes from
 * being instantiated.
 */
package com.evsara.golfapp.presentation.ui.feedback;

import androidx.lifecycle.ViewModel;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(topLevelClass = SendFeedbackViewModel.class)
public final class SendFeedbackViewModelModule {
  private SendFeedbackViewModelModule() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class SendFeedbackViewModelBindingModule {
    private SendFeedbackViewModelBindingModule() {
    }

    /**
     * Keep this StringKey equal to the string returned by provideSendFeedbackViewModelKey, which
     * is the view model's fully qualified class name. Renaming or moving SendFeedbackViewModel
     * means updating both strings, or the map entry and the key set no longer line up.
     */
    @Binds
    @IntoMap
    @StringKey("com.evsara.golfapp.presentation.ui.feedback.SendFeedbackViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindSendFeedbackViewModel(SendFeedbackViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class SendFeedbackViewModelKeyModule {
    private SendFeedbackViewModelKeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideSendFeedbackViewModelKey() {
      return "com.evsara.golfapp.presentation.ui.feedback.SendFeedbackViewModel";
    }
  }
}
