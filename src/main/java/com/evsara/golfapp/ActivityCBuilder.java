package com.evsara.golfapp;

import android.app.Activity;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.internal.Preconditions;

final class ActivityCBuilder implements ActivityComponentBuilder {
  private final SingletonCImpl singletonCImpl;
  private final ActivityRetainedCImpl activityRetainedCImpl;
  private Activity activity;

  ActivityCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
  }

  @Override
  public ActivityCBuilder activity(Activity activity) {
    this.activity = Preconditions.checkNotNull(activity);
    return this;
  }

  @Override
  public ActivityComponent build() {
    Preconditions.checkBuilderRequirement(activity, Activity.class);
    return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
  }
}
