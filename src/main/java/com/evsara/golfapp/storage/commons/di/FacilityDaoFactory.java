/*
 * Yields FacilityDao for Dagger via DatabaseModule.provideFacilityDao. A FacilityDao of this type
 * is among YardsRepositoryFactory's dependencies. The database is resolved only at request time,
 * and the binding is unscoped.
 */
package com.evsara.golfapp.storage.commons.di;

import com.evsara.golfapp.storage.commons.db.Quick18Database;
import com.evsara.golfapp.storage.facility.FacilityDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class FacilityDaoFactory implements Factory<FacilityDao> {
  private final DatabaseModule module;

  private final Provider<Quick18Database> databaseProvider;

  public FacilityDaoFactory(DatabaseModule module, Provider<Quick18Database> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  public static FacilityDaoFactory create(DatabaseModule module,
      Provider<Quick18Database> databaseProvider) {
    return new FacilityDaoFactory(module, databaseProvider);
  }

  public static FacilityDao provideFacilityDao(DatabaseModule instance, Quick18Database database) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
    // injected users always get a FacilityDao.
    return Preconditions.checkNotNullFromProvides(instance.provideFacilityDao(database));
  }

  @Override
  public FacilityDao get() {
    // Each call resolves the database and asks the module anew. No DAO is kept between calls.
    return provideFacilityDao(module, databaseProvider.get());
  }
}
