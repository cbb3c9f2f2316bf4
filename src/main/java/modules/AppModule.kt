/*
 * Binds the app-wide utility interfaces to their implementations in Hilt's singleton component, so
 * every injection point shares one instance of each for the life of the application.
 */
package modules

import app.timing.ElapsedTimer
import app.timing.ElapsedTimerImpl
import com.evsara.shared.common.dispatchers.DefaultDispatcherProvider
import com.evsara.shared.common.dispatchers.DispatcherProvider
import com.evsara.shared.common.utils.Base64Codec
import com.evsara.shared.common.utils.DateHelper
import com.evsara.shared.common.utils.DateUtilsImplementation
import com.evsara.shared.common.utils.DefaultNumberFormatter
import com.evsara.shared.common.utils.DistanceFormatter
import com.evsara.shared.common.utils.JsonConverter
import com.evsara.shared.common.utils.MoshiJsonConverter
import com.evsara.shared.common.utils.TextCodec
import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class AppModule {

    @Provides
    @Singleton
    fun provideElapsedTimer(): ElapsedTimer = ElapsedTimerImpl()

    @Provides
    @Singleton
    fun provideDispatcherProvider(): DispatcherProvider = DefaultDispatcherProvider()

    /**
     * A plain Moshi with no custom adapters registered in this module.
     */
    @Provides
    @Singleton
    fun provideMoshi(): Moshi = Moshi.Builder().build()

    @Provides
    @Singleton
    fun provideDistanceFormatter(): DistanceFormatter = DefaultNumberFormatter()

    /**
     * Built from the provided Moshi singleton, so JSON conversion shares that one instance with
     * every other Moshi user.
     */
    @Provides
    @Singleton
    fun provideJsonConverter(moshi: Moshi): JsonConverter = MoshiJsonConverter(moshi)

    @Provides
    @Singleton
    fun provideDateHelper(): DateHelper = DateUtilsImplementation()

    /**
     * Text encoding and decoding is Base64.
     */
    @Provides
    @Singleton
    fun provideTextCodec(): TextCodec = Base64Codec()
}
