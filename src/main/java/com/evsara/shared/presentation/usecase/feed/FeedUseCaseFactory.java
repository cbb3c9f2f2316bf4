package com.evsara.shared.presentation.usecase.feed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Stateless factory for GetFeedFiltersUseCase. The factory is shared, but get() never reuses a use case and
 * returns a new one on each call.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FeedUseCaseFactory implements Factory<GetFeedFiltersUseCase> {
  @Override
  public GetFeedFiltersUseCase get() {
    return newInstance();
  }

  public static FeedUseCaseFactory create() {
    // The holder idiom defers creating the single factory until the first create() call. JVM class
    // initialisation makes this thread-safe.
    return InstanceHolder.INSTANCE;
  }

  public static GetFeedFiltersUseCase newInstance() {
    return new GetFeedFiltersUseCase();
  }

  private static final class InstanceHolder {
    private static final FeedUseCaseFactory INSTANCE = new FeedUseCaseFactory();
  }
}
