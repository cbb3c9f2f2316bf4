package com.evsara.shared.repository.version;

import android.content.Context;

import com.evsara.shared.common.dispatchers.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.e_2;
import dagger.internal.u_2;

/**
 * Builds a VersionDataSourceImpl. The qualifier names the application-level Context, so the
 * context passed in is expected to be the application one rather than a shorter-lived one.
 */
@e_2
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@u_2
public final class VersionStoreFactory implements Factory<VersionDataSourceImpl> {
  private final kk.c_2<Context> context;

  private final kk.c_2<DispatcherProvider> dispatchers;

  public VersionStoreFactory(kk.c_2<Context> context,
      kk.c_2<DispatcherProvider> dispatchers) {
    this.context = context;
    this.dispatchers = dispatchers;
  }

  public static VersionStoreFactory create(kk.c_2<Context> context,
      kk.c_2<DispatcherProvider> dispatchers) {
    return new VersionStoreFactory(context, dispatchers);
  }

  /**
   * The context is handed to VersionDataSourceImpl unchanged. Passing a shorter-lived context here
   * bypasses the qualifier declared on the class.
   */
  public static VersionDataSourceImpl newInstance(Context context, DispatcherProvider dispatchers) {
    return new VersionDataSourceImpl(context, dispatchers);
  }

  @Override
  public VersionDataSourceImpl get() {
    // Both holders are resolved again on each call, so a new data source is created every time.
    return newInstance(context.get(), dispatchers.get());
  }
}
