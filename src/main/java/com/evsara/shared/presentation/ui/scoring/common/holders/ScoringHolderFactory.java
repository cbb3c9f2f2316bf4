/*
 * Supplies ScoreEventHolder objects through a single shared factory held in a lazily loaded nested
 * class. get() always calls the no-argument constructor, so the ActivityRetainedScoped marking
 * only records a scope. Keeping one holder per scope must come from whatever wraps this factory.
 */
package com.evsara.shared.presentation.ui.scoring.common.holders;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
@QualifierMetadata
@DaggerGenerated
public final class ScoringHolderFactory implements Factory<ScoreEventHolder> {
  @Override
  public ScoreEventHolder get() {
    return newInstance();
  }

  public static ScoringHolderFactory create() {
    return InstanceHolder.getInstance();
  }

  public static ScoreEventHolder newInstance() {
    return new ScoreEventHolder();
  }

  /**
   * The JVM initializes this class on the first getInstance() call, so INSTANCE is created once
   * without locking.
   */
  private static final class InstanceHolder {
    private static final ScoringHolderFactory INSTANCE = new ScoringHolderFactory();

    static ScoringHolderFactory getInstance() {
      return INSTANCE;
    }
  }
}
