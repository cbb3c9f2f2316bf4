package app.di.presentation

import app.di.ServiceInjector
import dagger.Module
import dagger.hilt.InstallIn

/**
 * Only aggregates SharedUtilsModule so that one install pulls in its bindings.
 */
@Module(
    includes = [
        SharedUtilsModule::class,
    ]
)
@InstallIn(ServiceInjector::class)
class CommonsModule {
}
