/*
 * Supplies Retrofit service instances to Hilt's application-wide component, with one @Provides
 * method per service interface. Each method builds an OkHttpClient from the factory's builder with
 * the same four application interceptors, then builds a Retrofit from the factory's Retrofit
 * builder pointed at BASE_URL with two call adapter factories, and creates the interface from it.
 * NetworkServiceFactory is the only input: it supplies both builders and also the connectivity
 * handler, session handler and Moshi instance that the interceptors need. All providers are
 * @Singleton, so each service is built lazily the first time it is injected and is reused after
 * that.
 */
package com.evsara.golfapp.networkservice.commons.di

import app.account.AccountApi
import app.customer.repository.OnboardingApi
import app.network.api.FacilityApi
import app.network.api.WeatherApi
import app.chat3.ChatApi
import com.evsara.golfapp.networkservice.commons.interceptors.ErrorResponseInterceptor
import com.evsara.golfapp.networkservice.commons.interceptors.SessionRequestInterceptor
import com.evsara.shared.networkservice.common.adapters.generic.NetworkResponseCallAdapterFactory
import com.evsara.shared.networkservice.common.adapters.evsara.EvsaraCallAdapterFactory
import com.evsara.shared.networkservice.common.interceptors.NetworkConnectivityInterceptor
import com.evsara.shared.networkservice.common.interceptors.RetryOnSSLErrorInterceptor
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import giveaway2.GiveawayApi
import javax.inject.Singleton
import version2.VersionApi
import yards.api.YardsService
import loyalty.LoyaltyApi
import notifications2.NotificationService
import okhttp3.OkHttpClient
import app.feed.api2.FeedApi
import retrofit2.create
import app.briridex.BrasaVioService
import app.briridex.BrasaVioMobileService
import app.payment4.PaymentService
import content.ContentApi
import content.ContentService
import social.SocialApi
import review.ReviewApi

@Module
@InstallIn(SingletonComponent::class)
class NetworkServiceModule {

    /**
     * BASE_URL is a computed property, so the system property is read on every access, not once.
     * In practice each service reads it when its singleton is first built, and a later change to
     * the property does not affect services that already exist.
     */
    companion object {
        /**
         * The backend's address: the system property evsara.baseUrl when set (runs and tests point
         * the app at another server with it), else the facility backend.
         */
        val BASE_URL: String get() = System.getProperty("evsara.baseUrl", "https://mobileapi.vellevex.example/")
    }

    /**
     * Every provider below repeats this same recipe. A change to the interceptor chain or to the
     * adapters has to be made in each of them, or the services will behave differently.
     */
    @Singleton
    @Provides
    fun provideAccountApi(networkServiceFactory: NetworkServiceFactory): AccountApi {
        // OkHttp runs application interceptors in the order they are added on the way out and in
        // reverse order on the way back. A request passes connectivity, then SSL retry, then
        // session, then error-response handling before it reaches the network, and
        // ErrorResponseInterceptor sees the response first while NetworkConnectivityInterceptor
        // sees it last. Because these are application interceptors, each runs once per call and
        // does not see redirects that OkHttp follows internally.
        val client: OkHttpClient = networkServiceFactory.getOkHttpClientBuilder()
            .addInterceptor(NetworkConnectivityInterceptor(networkServiceFactory.getNetworkConnectivityHandler()))
            .addInterceptor(RetryOnSSLErrorInterceptor())
            .addInterceptor(SessionRequestInterceptor(networkServiceFactory.getSessionHandler()))
            .addInterceptor(ErrorResponseInterceptor(networkServiceFactory.getMoshi(), networkServiceFactory.getSessionHandler()))
            .build()

        // Retrofit tries call adapter factories in registration order and uses the first that
        // returns an adapter. EvsaraCallAdapterFactory therefore gets first choice of every
        // return type, and NetworkResponseCallAdapterFactory only handles types the first one
        // declines. Swapping them can change which wrapper a method returns. A baseUrl ending in
        // "/" is required by Retrofit, and relative endpoint paths resolve against it.
        return networkServiceFactory.getRetrofitBuilder()
            .baseUrl(BASE_URL)
            .addCallAdapterFactory(EvsaraCallAdapterFactory(com.evsara.golfapp.networkservice.commons.di.ResponseListener()))
            .addCallAdapterFactory(NetworkResponseCallAdapterFactory())
            .client(client)
            .build()
            .create()
    }

    /**
     * Each provider calls build() on its own client, so every service gets a separate
     * OkHttpClient. The services share a connection pool and dispatcher only if the builder from
     * getOkHttpClientBuilder already carries shared ones.
     */
    @Singleton
    @Provides
    fun provideLoyaltyApi(networkServiceFactory: NetworkServiceFactory): LoyaltyApi {
        // SessionRequestInterceptor and ErrorResponseInterceptor sit inside
        // RetryOnSSLErrorInterceptor in the chain, so any further proceed() it makes passes
        // through both of them again.
        val client: OkHttpClient = networkServiceFactory.getOkHttpClientBuilder()
            .addInterceptor(NetworkConnectivityInterceptor(networkServiceFactory.getNetworkConnectivityHandler()))
            .addInterceptor(RetryOnSSLErrorInterceptor())
            .addInterceptor(SessionRequestInterceptor(networkServiceFactory.getSessionHandler()))
            .addInterceptor(ErrorResponseInterceptor(networkServiceFactory.getMoshi(), networkServiceFactory.getSessionHandler()))
            .build()

        // create() here is Retrofit's reified Kotlin extension, so the interface type is taken
        // from the function's declared return type. Changing the return type changes which service
        // Retrofit generates.
        return networkServiceFactory.getRetrofitBuilder()
            .baseUrl(BASE_URL)
            .addCallAdapterFactory(EvsaraCallAdapterFactory(com.evsara.golfapp.networkservice.commons.di.ResponseListener()))
            .addCallAdapterFactory(NetworkResponseCallAdapterFactory())
            .client(client)
            .build()
            .create()
    }

    /**
     * OnboardingApi comes from a repository package but is built exactly like the network
     * services. A second provider returning OnboardingApi in any installed module would fail the
     * build as a duplicate binding.
     */
    @Singleton
    @Provides
    fun provideOnboardingApi(networkServiceFactory: NetworkServiceFactory): OnboardingApi {
        val client: OkHttpClient = networkServiceFactory.getOkHttpClientBuilder()
            .addInterceptor(NetworkConnectivityInterceptor(networkServiceFactory.getNetworkConnectivityHandler()))
            .addInterceptor(RetryOnSSLErrorInterceptor())
            .addInterceptor(SessionRequestInterceptor(networkServiceFactory.getSessionHandler()))
            .addInterceptor(ErrorResponseInterceptor(networkServiceFactory.getMoshi(), networkServiceFactory.getSessionHandler()))
            .build()

        // Retrofit.create checks only that the type is an interface. Each method's annotations and
        // return type are parsed on its first call unless the builder enables eager validation, so
        // a return type that neither call adapter accepts fails at call time, not at injection.
        return networkServiceFactory.getRetrofitBuilder()
            .baseUrl(BASE_URL)
            .addCallAdapterFactory(EvsaraCallAdapterFactory(com.evsara.golfapp.networkservice.commons.di.ResponseListener()))
            .addCallAdapterFactory(NetworkResponseCallAdapterFactory())
            .client(client)
            .build()
            .create()
    }

    /**
     * FacilityApi gets its own interceptor instances as well as its own client; none of the
     * interceptor objects built here are shared with other services.
     */
    @Singleton
    @Provides
    fun provideFacilityApi(networkServiceFactory: NetworkServiceFactory): FacilityApi {
        val client: OkHttpClient = networkServiceFactory.getOkHttpClientBuilder()
            .addInterceptor(NetworkConnectivityInterceptor(networkServiceFactory.getNetworkConnectivityHandler()))
            .addInterceptor(RetryOnSSLErrorInterceptor())
            .addInterceptor(SessionRequestInterceptor(networkServiceFactory.getSessionHandler()))
            .addInterceptor(ErrorResponseInterceptor(networkServiceFactory.getMoshi(), networkServiceFactory.getSessionHandler()))
            .build()

        // No converter factory is added here, so conversion of request and response bodies depends
        // on what the builder from getRetrofitBuilder already holds.
        return networkServiceFactory.getRetrofitBuilder()
            .baseUrl(BASE_URL)
            .addCallAdapterFactory(EvsaraCallAdapterFactory(com.evsara.golfapp.networkservice.commons.di.ResponseListener()))
            .addCallAdapterFactory(NetworkResponseCallAdapterFactory())
            .client(client)
            .build()
            .create()
    }

    /**
     * WeatherApi shares the session handler and connectivity handler of the other services only if
     * the factory returns the same objects on each call.
     */
    @Singleton
    @Provides
    fun provideWeatherApi(networkServiceFactory: NetworkServiceFactory): WeatherApi {
        val client: OkHttpClient = networkServiceFactory.getOkHttpClientBuilder()
            .addInterceptor(NetworkConnectivityInterceptor(networkServiceFactory.getNetworkConnectivityHandler()))
            .addInterceptor(RetryOnSSLErrorInterceptor())
            .addInterceptor(SessionRequestInterceptor(networkServiceFactory.getSessionHandler()))
            .addInterceptor(ErrorResponseInterceptor(networkServiceFactory.getMoshi(), networkServiceFactory.getSessionHandler()))
            .build()

        // If the evsara.baseUrl property holds something that is not a valid http or https URL,
        // baseUrl throws IllegalArgumentException when this singleton is first requested, and the
        // injection that needed it fails.
        return networkServiceFactory.getRetrofitBuilder()
            .baseUrl(BASE_URL)
            .addCallAdapterFactory(EvsaraCallAdapterFactory(com.evsara.golfapp.networkservice.commons.di.ResponseListener()))
            .addCallAdapterFactory(NetworkResponseCallAdapterFactory())
            .client(client)
            .build()
            .create()
    }

    /**
     * The binding key is FeedApi, the return type; the name providePromoApi has no effect on which
     * injection points receive this instance.
     */
    @Singleton
    @Provides
    fun providePromoApi(networkServiceFactory: NetworkServiceFactory): FeedApi {
        val client: OkHttpClient = networkServiceFactory.getOkHttpClientBuilder()
            .addInterceptor(NetworkConnectivityInterceptor(networkServiceFactory.getNetworkConnectivityHandler()))
            .addInterceptor(RetryOnSSLErrorInterceptor())
            .addInterceptor(SessionRequestInterceptor(networkServiceFactory.getSessionHandler()))
            .addInterceptor(ErrorResponseInterceptor(networkServiceFactory.getMoshi(), networkServiceFactory.getSessionHandler()))
            .build()

        // Worked example of relative paths: if evsara.baseUrl points at a base whose path is
        // /api/, an endpoint "v1/feed" resolves to /api/v1/feed, while "/v1/feed" starts at the
        // host root and drops /api.
        return networkServiceFactory.getRetrofitBuilder()
            .baseUrl(BASE_URL)
            .addCallAdapterFactory(EvsaraCallAdapterFactory(com.evsara.golfapp.networkservice.commons.di.ResponseListener()))
            .addCallAdapterFactory(NetworkResponseCallAdapterFactory())
            .client(client)
            .build()
            .create()
    }

    /**
     * GiveawayApi from giveaway2 is a different type from the GiveawayService from giveaway3 that
     * the bindings module maps, so the two are separate keys and can be injected side by side.
     */
    @Singleton
    @Provides
    fun provideGiveawayApi(networkServiceFactory: NetworkServiceFactory): GiveawayApi {
        val client: OkHttpClient = networkServiceFactory.getOkHttpClientBuilder()
            .addInterceptor(NetworkConnectivityInterceptor(networkServiceFactory.getNetworkConnectivityHandler()))
            .addInterceptor(RetryOnSSLErrorInterceptor())
            .addInterceptor(SessionRequestInterceptor(networkServiceFactory.getSessionHandler()))
            .addInterceptor(ErrorResponseInterceptor(networkServiceFactory.getMoshi(), networkServiceFactory.getSessionHandler()))
            .build()

        // A new ResponseListener is constructed in each provider, so no listener instance is
        // shared between services and any state it keeps belongs to one service only.
        return networkServiceFactory.getRetrofitBuilder()
            .baseUrl(BASE_URL)
            .addCallAdapterFactory(EvsaraCallAdapterFactory(com.evsara.golfapp.networkservice.commons.di.ResponseListener()))
            .addCallAdapterFactory(NetworkResponseCallAdapterFactory())
            .client(client)
            .build()
            .create()
    }

    /**
     * Supplies BrasaVioService; the name provideShopApi is not part of the key.
     */
    @Singleton
    @Provides
    fun provideShopApi(networkServiceFactory: NetworkServiceFactory): BrasaVioService {
        val client: OkHttpClient = networkServiceFactory.getOkHttpClientBuilder()
            .addInterceptor(NetworkConnectivityInterceptor(networkServiceFactory.getNetworkConnectivityHandler()))
            .addInterceptor(RetryOnSSLErrorInterceptor())
            .addInterceptor(SessionRequestInterceptor(networkServiceFactory.getSessionHandler()))
            .addInterceptor(ErrorResponseInterceptor(networkServiceFactory.getMoshi(), networkServiceFactory.getSessionHandler()))
            .build()

        return networkServiceFactory.getRetrofitBuilder()
            .baseUrl(BASE_URL)
            .addCallAdapterFactory(EvsaraCallAdapterFactory(com.evsara.golfapp.networkservice.commons.di.ResponseListener()))
            .addCallAdapterFactory(NetworkResponseCallAdapterFactory())
            .client(client)
            .build()
            .create()
    }

    /**
     * BrasaVioMobileService gets its own client and its own Retrofit, separate from
     * BrasaVioService above, even though both use the same base URL and the same interceptor
     * setup.
     */
    @Singleton
    @Provides
    fun provideMembershipApi(networkServiceFactory: NetworkServiceFactory): BrasaVioMobileService {
        val client: OkHttpClient = networkServiceFactory.getOkHttpClientBuilder()
            .addInterceptor(NetworkConnectivityInterceptor(networkServiceFactory.getNetworkConnectivityHandler()))
            .addInterceptor(RetryOnSSLErrorInterceptor())
            .addInterceptor(SessionRequestInterceptor(networkServiceFactory.getSessionHandler()))
            .addInterceptor(ErrorResponseInterceptor(networkServiceFactory.getMoshi(), networkServiceFactory.getSessionHandler()))
            .build()

        return networkServiceFactory.getRetrofitBuilder()
            .baseUrl(BASE_URL)
            .addCallAdapterFactory(EvsaraCallAdapterFactory(com.evsara.golfapp.networkservice.commons.di.ResponseListener()))
            .addCallAdapterFactory(NetworkResponseCallAdapterFactory())
            .client(client)
            .build()
            .create()
    }

    /**
     * ChatApi goes through the same four interceptors, so chat requests also depend on the session
     * handler and on the connectivity check.
     */
    @Singleton
    @Provides
    fun provideChatApi(networkServiceFactory: NetworkServiceFactory): ChatApi {
        val client: OkHttpClient = networkServiceFactory.getOkHttpClientBuilder()
            .addInterceptor(NetworkConnectivityInterceptor(networkServiceFactory.getNetworkConnectivityHandler()))
            .addInterceptor(RetryOnSSLErrorInterceptor())
            .addInterceptor(SessionRequestInterceptor(networkServiceFactory.getSessionHandler()))
            .addInterceptor(ErrorResponseInterceptor(networkServiceFactory.getMoshi(), networkServiceFactory.getSessionHandler()))
            .build()

        return networkServiceFactory.getRetrofitBuilder()
            .baseUrl(BASE_URL)
            .addCallAdapterFactory(EvsaraCallAdapterFactory(com.evsara.golfapp.networkservice.commons.di.ResponseListener()))
            .addCallAdapterFactory(NetworkResponseCallAdapterFactory())
            .client(client)
            .build()
            .create()
    }

    /**
     * NotificationService is the Retrofit interface; the NotificationRepository that the bindings
     * module maps to NotificationsApi is a separate key.
     */
    @Singleton
    @Provides
    fun provideNotificationService(networkServiceFactory: NetworkServiceFactory): NotificationService {
        val client: OkHttpClient = networkServiceFactory.getOkHttpClientBuilder()
            .addInterceptor(NetworkConnectivityInterceptor(networkServiceFactory.getNetworkConnectivityHandler()))
            .addInterceptor(RetryOnSSLErrorInterceptor())
            .addInterceptor(SessionRequestInterceptor(networkServiceFactory.getSessionHandler()))
            .addInterceptor(ErrorResponseInterceptor(networkServiceFactory.getMoshi(), networkServiceFactory.getSessionHandler()))
            .build()

        return networkServiceFactory.getRetrofitBuilder()
            .baseUrl(BASE_URL)
            .addCallAdapterFactory(EvsaraCallAdapterFactory(com.evsara.golfapp.networkservice.commons.di.ResponseListener()))
            .addCallAdapterFactory(NetworkResponseCallAdapterFactory())
            .client(client)
            .build()
            .create()
    }

    /**
     * Returns PaymentService despite the function name. PaymentServiceImpl, which the bindings
     * module binds to CreditCardService, is a different type and a different key.
     */
    @Singleton
    @Provides
    fun provideProfileApi(networkServiceFactory: NetworkServiceFactory): PaymentService {
        val client: OkHttpClient = networkServiceFactory.getOkHttpClientBuilder()
            .addInterceptor(NetworkConnectivityInterceptor(networkServiceFactory.getNetworkConnectivityHandler()))
            .addInterceptor(RetryOnSSLErrorInterceptor())
            .addInterceptor(SessionRequestInterceptor(networkServiceFactory.getSessionHandler()))
            .addInterceptor(ErrorResponseInterceptor(networkServiceFactory.getMoshi(), networkServiceFactory.getSessionHandler()))
            .build()

        return networkServiceFactory.getRetrofitBuilder()
            .baseUrl(BASE_URL)
            .addCallAdapterFactory(EvsaraCallAdapterFactory(com.evsara.golfapp.networkservice.commons.di.ResponseListener()))
            .addCallAdapterFactory(NetworkResponseCallAdapterFactory())
            .client(client)
            .build()
            .create()
    }

    /**
     * ContentApi and ContentService below come from the same package but are distinct keys, each
     * built with its own client, Retrofit and ResponseListener.
     */
    @Singleton
    @Provides
    fun provideContentApi(networkServiceFactory: NetworkServiceFactory): ContentApi {
        val client: OkHttpClient = networkServiceFactory.getOkHttpClientBuilder()
            .addInterceptor(NetworkConnectivityInterceptor(networkServiceFactory.getNetworkConnectivityHandler()))
            .addInterceptor(RetryOnSSLErrorInterceptor())
            .addInterceptor(SessionRequestInterceptor(networkServiceFactory.getSessionHandler()))
            .addInterceptor(ErrorResponseInterceptor(networkServiceFactory.getMoshi(), networkServiceFactory.getSessionHandler()))
            .build()

        return networkServiceFactory.getRetrofitBuilder()
            .baseUrl(BASE_URL)
            .addCallAdapterFactory(EvsaraCallAdapterFactory(com.evsara.golfapp.networkservice.commons.di.ResponseListener()))
            .addCallAdapterFactory(NetworkResponseCallAdapterFactory())
            .client(client)
            .build()
            .create()
    }

    /**
     * Because this singleton is created lazily, its client and Retrofit are not built until
     * something first injects ContentService.
     */
    @Singleton
    @Provides
    fun provideContentService(networkServiceFactory: NetworkServiceFactory): ContentService {
        val client: OkHttpClient = networkServiceFactory.getOkHttpClientBuilder()
            .addInterceptor(NetworkConnectivityInterceptor(networkServiceFactory.getNetworkConnectivityHandler()))
            .addInterceptor(RetryOnSSLErrorInterceptor())
            .addInterceptor(SessionRequestInterceptor(networkServiceFactory.getSessionHandler()))
            .addInterceptor(ErrorResponseInterceptor(networkServiceFactory.getMoshi(), networkServiceFactory.getSessionHandler()))
            .build()

        return networkServiceFactory.getRetrofitBuilder()
            .baseUrl(BASE_URL)
            .addCallAdapterFactory(EvsaraCallAdapterFactory(com.evsara.golfapp.networkservice.commons.di.ResponseListener()))
            .addCallAdapterFactory(NetworkResponseCallAdapterFactory())
            .client(client)
            .build()
            .create()
    }

    /**
     * SocialApi resolves its endpoints against BASE_URL as it was when this provider first ran.
     */
    @Singleton
    @Provides
    fun provideSocialApi(networkServiceFactory: NetworkServiceFactory): SocialApi {
        val client: OkHttpClient = networkServiceFactory.getOkHttpClientBuilder()
            .addInterceptor(NetworkConnectivityInterceptor(networkServiceFactory.getNetworkConnectivityHandler()))
            .addInterceptor(RetryOnSSLErrorInterceptor())
            .addInterceptor(SessionRequestInterceptor(networkServiceFactory.getSessionHandler()))
            .addInterceptor(ErrorResponseInterceptor(networkServiceFactory.getMoshi(), networkServiceFactory.getSessionHandler()))
            .build()

        return networkServiceFactory.getRetrofitBuilder()
            .baseUrl(BASE_URL)
            .addCallAdapterFactory(EvsaraCallAdapterFactory(com.evsara.golfapp.networkservice.commons.di.ResponseListener()))
            .addCallAdapterFactory(NetworkResponseCallAdapterFactory())
            .client(client)
            .build()
            .create()
    }

    /**
     * ReviewApi shares the same call adapter order, so its method return types must be accepted by
     * one of the two factories or its calls fail at first use.
     */
    @Singleton
    @Provides
    fun provideReviewApi(networkServiceFactory: NetworkServiceFactory): ReviewApi {
        val client: OkHttpClient = networkServiceFactory.getOkHttpClientBuilder()
            .addInterceptor(NetworkConnectivityInterceptor(networkServiceFactory.getNetworkConnectivityHandler()))
            .addInterceptor(RetryOnSSLErrorInterceptor())
            .addInterceptor(SessionRequestInterceptor(networkServiceFactory.getSessionHandler()))
            .addInterceptor(ErrorResponseInterceptor(networkServiceFactory.getMoshi(), networkServiceFactory.getSessionHandler()))
            .build()

        return networkServiceFactory.getRetrofitBuilder()
            .baseUrl(BASE_URL)
            .addCallAdapterFactory(EvsaraCallAdapterFactory(com.evsara.golfapp.networkservice.commons.di.ResponseListener()))
            .addCallAdapterFactory(NetworkResponseCallAdapterFactory())
            .client(client)
            .build()
            .create()
    }

    /**
     * VersionApi uses the same session interceptor as every other service here, so version
     * requests carry the same session handling as the other calls.
     */
    @Singleton
    @Provides
    fun provideVersionApi(networkServiceFactory: NetworkServiceFactory): VersionApi {
        val client: OkHttpClient = networkServiceFactory.getOkHttpClientBuilder()
            .addInterceptor(NetworkConnectivityInterceptor(networkServiceFactory.getNetworkConnectivityHandler()))
            .addInterceptor(RetryOnSSLErrorInterceptor())
            .addInterceptor(SessionRequestInterceptor(networkServiceFactory.getSessionHandler()))
            .addInterceptor(ErrorResponseInterceptor(networkServiceFactory.getMoshi(), networkServiceFactory.getSessionHandler()))
            .build()

        return networkServiceFactory.getRetrofitBuilder()
            .baseUrl(BASE_URL)
            .addCallAdapterFactory(EvsaraCallAdapterFactory(com.evsara.golfapp.networkservice.commons.di.ResponseListener()))
            .addCallAdapterFactory(NetworkResponseCallAdapterFactory())
            .client(client)
            .build()
            .create()
    }

    /**
     * Returns YardsService, a different type from the YardsApi that the bindings module maps to
     * YardsApiImpl, so both can be injected side by side.
     */
    @Singleton
    @Provides
    fun provideYardsApi(networkServiceFactory: NetworkServiceFactory): YardsService {
        val client: OkHttpClient = networkServiceFactory.getOkHttpClientBuilder()
            .addInterceptor(NetworkConnectivityInterceptor(networkServiceFactory.getNetworkConnectivityHandler()))
            .addInterceptor(RetryOnSSLErrorInterceptor())
            .addInterceptor(SessionRequestInterceptor(networkServiceFactory.getSessionHandler()))
            .addInterceptor(ErrorResponseInterceptor(networkServiceFactory.getMoshi(), networkServiceFactory.getSessionHandler()))
            .build()

        // As in every provider, the returned instance is cached by the singleton scope, so this
        // Retrofit and this client are built once and kept for the life of the component.
        return networkServiceFactory.getRetrofitBuilder()
            .baseUrl(BASE_URL)
            .addCallAdapterFactory(EvsaraCallAdapterFactory(com.evsara.golfapp.networkservice.commons.di.ResponseListener()))
            .addCallAdapterFactory(NetworkResponseCallAdapterFactory())
            .client(client)
            .build()
            .create()
    }
}
