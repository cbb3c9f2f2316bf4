package com.evsara.golfapp.storage.commons.di;

import com.evsara.golfapp.storage.commons.db.Quick18Database;
import com.evsara.shared.storage.yards.YardsStoreItemDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * Binds YardsStoreItemDao through provideYardsStoreItemDao; the class name does not match the
 * returned type.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class YardageCourseFactory implements Factory<YardsStoreItemDao> {
  private final DatabaseModule module;

  private final Provider<Quick18Database> databaseProvider;

  public YardageCourseFactory(DatabaseModule module, Provider<Quick18Database> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public YardsStoreItemDao get() {
    // The database is resolved on each call, so this factory never keeps its own copy of it.
    return provideYardageCourse(module, databaseProvider.get());
  }

  public static YardageCourseFactory create(DatabaseModule module,
      Provider<Quick18Database> databaseProvider) {
    return new YardageCourseFactory(module, databaseProvider);
  }

  public static YardsStoreItemDao provideYardageCourse(DatabaseModule instance,
      Quick18Database database) {
    // A null return from provideYardsStoreItemDao fails here, at injection time, rather than later
    // when the DAO is used.
    return Preconditions.checkNotNullFromProvides(instance.provideYardsStoreItemDao(database));
  }
}
