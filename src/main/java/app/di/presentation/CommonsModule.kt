/*
 * Installs SharedUtilsModule's bindings into the singleton component by including it; declares
 * none of its own.
 */
package app.di.presentation

import dagger.hilt.components.SingletonComponent
import dagger.Module
import dagger.hilt.InstallIn

@Module(
    includes = [
        SharedUtilsModule::class,
    ]
)
@InstallIn(SingletonComponent::class)
class CommonsModule {
}
