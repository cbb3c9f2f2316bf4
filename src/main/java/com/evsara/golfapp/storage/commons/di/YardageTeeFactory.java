package com.evsara.golfapp.storage.commons.di;

import com.evsara.golfapp.storage.commons.db.Quick18Database;
import com.evsara.shared.storage.yards.YardsOrderDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * Binds YardsOrderDao through the module's provideYardsOrderDao method; the return type is the
 * binding that counts.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class YardageTeeFactory implements Factory<YardsOrderDao> {
  private final DatabaseModule module;

  private final Provider<Quick18Database> databaseProvider;

  public YardageTeeFactory(DatabaseModule module, Provider<Quick18Database> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public YardsOrderDao get() {
    // The database provider is resolved on each call; this factory keeps no reference to the
    // database itself.
    return provideYardageTee(module, databaseProvider.get());
  }

  public static YardageTeeFactory create(DatabaseModule module,
      Provider<Quick18Database> databaseProvider) {
    return new YardageTeeFactory(module, databaseProvider);
  }

  public static YardsOrderDao provideYardageTee(DatabaseModule instance, Quick18Database database) {
    // A null return from provideYardsOrderDao fails here, at injection time, rather than later when
    // the DAO is used.
    return Preconditions.checkNotNullFromProvides(instance.provideYardsOrderDao(database));
  }
}
