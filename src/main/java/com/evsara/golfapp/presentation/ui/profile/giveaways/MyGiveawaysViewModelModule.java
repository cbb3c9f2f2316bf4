package com.evsara.golfapp.presentation.ui.profile.giveaways;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import mf.h_2;
import mf.i_2;

@wf.a_2(
    topLevelClass = MyGiveawaysViewModel.class
)
public final class MyGiveawaysViewModelModule {
  private MyGiveawaysViewModelModule() {
  }

  @h_2
  @InstallIn(of.b_2.class)
  public static final class ViewModelKeyProvider {
    private ViewModelKeyProvider() {
    }

    /**
     * Must return the same string as the key on BindsModule.bind, or lookup by class name will
     * miss.
     */
    @kg.e_2
    @i_2
    @HiltViewModelMap.KeySet
    public static String viewModelKey() {
      return "com.evsara.golfapp.presentation.ui.profile.giveaways.MyGiveawaysViewModel";
    }
  }

  @h_2
  @InstallIn(of.f_2.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Key is the view model's fully qualified class name, matching
     * ViewModelKeyProvider.viewModelKey().
     */
    @kg.d_2
    @kg.h_2("com.evsara.golfapp.presentation.ui.profile.giveaways.MyGiveawaysViewModel")
    @mf.a_2
    @HiltViewModelMap
    public abstract ViewModel bind(MyGiveawaysViewModel vm);
  }
}
