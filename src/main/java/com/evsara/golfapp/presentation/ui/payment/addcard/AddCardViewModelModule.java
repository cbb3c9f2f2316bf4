/*
 * Makes AddCardViewModel known to Hilt in two steps. One module adds the key string to a set, and
 * the other binds the class into a ViewModel map under that same string. The outer class cannot be
 * instantiated and only groups the two modules.
 */
package com.evsara.golfapp.presentation.ui.payment.addcard;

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

@OriginatingElement(
    topLevelClass = AddCardViewModel.class
)
public final class AddCardViewModelModule {
  private AddCardViewModelModule() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class AddCardViewModelKeyModule {
    private AddCardViewModelKeyModule() {
    }

    @IntoSet
    @Provides
    @HiltViewModelMap.KeySet
    public static String addCardViewModelKey() {
        return "com.evsara.golfapp.presentation.ui.payment.addcard.AddCardViewModel";
      }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class AddCardViewModelBindingModule {
    private AddCardViewModelBindingModule() {
    }

    @IntoMap
    @StringKey("com.evsara.golfapp.presentation.ui.payment.addcard.AddCardViewModel")
    @Binds
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(AddCardViewModel addCardViewmodel);
  }
}
