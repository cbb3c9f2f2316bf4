/*
 * Supplies OrderItemMapper objects to Dagger. The constructor, or the static create, stores three
 * providers. Each get call pulls one value from each provider and passes them to newInstance,
 * which calls the mapper's constructor. The empty @ScopeMetadata names no scope, and the factory
 * keeps no instance, so every get builds a new mapper.
 */
package app.orders.mapping;

import com.evsara.shared.presentation.usecase.yards.FormatYardsOrderDateUseCase;
import com.evsara.shared.presentation.usecase.yards.FormatYardsPriceUseCase;
import com.evsara.shared.presentation.usecase.yards.HashNumberFormatter;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class YardsUseCaseFactory implements Factory<OrderItemMapper> {
    /**
     * Holds the HashNumberFormatter that becomes the mapper's first constructor argument.
     */
    private final Provider<HashNumberFormatter> yardsRepositoryProvider;

    private final Provider<FormatYardsPriceUseCase> yardsFetchProvider;

    private final Provider<FormatYardsOrderDateUseCase> yardsSaveProvider;

    public YardsUseCaseFactory(
            Provider<HashNumberFormatter> yardsRepositoryProvider,
            Provider<FormatYardsPriceUseCase> yardsFetchProvider,
            Provider<FormatYardsOrderDateUseCase> yardsSaveProvider) {
        this.yardsRepositoryProvider = yardsRepositoryProvider;
        this.yardsFetchProvider = yardsFetchProvider;
        this.yardsSaveProvider = yardsSaveProvider;
    }

    public static YardsUseCaseFactory create(
            Provider<HashNumberFormatter> yardsRepositoryProvider,
            Provider<FormatYardsPriceUseCase> yardsFetchProvider,
            Provider<FormatYardsOrderDateUseCase> yardsSaveProvider) {
        return new YardsUseCaseFactory(
                yardsRepositoryProvider, yardsFetchProvider, yardsSaveProvider);
    }

    /**
     * Builds a mapper from dependencies that are already resolved, without needing a factory
     * instance; the argument order mirrors OrderItemMapper's constructor.
     */
    public static OrderItemMapper newInstance(
            HashNumberFormatter orderNumberFormatter,
            FormatYardsPriceUseCase yardsPriceFormatter,
            FormatYardsOrderDateUseCase orderDateFormatter) {
        return new OrderItemMapper(
                orderNumberFormatter, yardsPriceFormatter, orderDateFormatter);
    }

    @Override
    public OrderItemMapper get() {
        // Each of the three providers is asked exactly once per call, in constructor-argument
        // order.
        return newInstance(
                yardsRepositoryProvider.get(),
                yardsFetchProvider.get(),
                yardsSaveProvider.get());
    }
}
