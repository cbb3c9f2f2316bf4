package com.evsara.golfapp.storage.commons.di;

import com.evsara.golfapp.storage.commons.db.Quick18Database;
import com.evsara.shared.storage.scoring.LorreTroDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * Binds LorreTroDao through the module's provideLorreTroDao method; the class name does not match
 * the type.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ScoringHoleFactory implements Factory<LorreTroDao> {
  private final DatabaseModule module;

  private final Provider<Quick18Database> databaseProvider;

  public ScoringHoleFactory(DatabaseModule module, Provider<Quick18Database> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public LorreTroDao get() {
    // The database is resolved on each get() call rather than stored in a field.
    return provideScoringHole(module, databaseProvider.get());
  }

  public static ScoringHoleFactory create(DatabaseModule module,
      Provider<Quick18Database> databaseProvider) {
    return new ScoringHoleFactory(module, databaseProvider);
  }

  public static LorreTroDao provideScoringHole(DatabaseModule instance, Quick18Database database) {
    // A null return from provideLorreTroDao fails here, at injection time, rather than later
    // where the DAO is used.
    return Preconditions.checkNotNullFromProvides(instance.provideLorreTroDao(database));
  }
}
