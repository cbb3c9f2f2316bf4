/*
 * Creates PaymentProcessorDataProvider from a CustomerDao and a JsonConverter, resolving both
 * providers on each get() and passing them to the constructor through newInstance().
 */
package com.evsara.shared.repository.payment.utils;

import com.evsara.shared.common.utils.JsonConverter;
import com.evsara.shared.storage.customer.CustomerDao;

import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class PaymentUtilsFactory implements Factory<PaymentProcessorDataProvider> {
  private final Provider<CustomerDao> storageProvider;

  private final Provider<JsonConverter> utilsProvider;

  public PaymentUtilsFactory(Provider<CustomerDao> storageProvider,
      Provider<JsonConverter> utilsProvider) {
    this.storageProvider = storageProvider;
    this.utilsProvider = utilsProvider;
  }

  @Override
  public PaymentProcessorDataProvider get() {
    return newInstance(storageProvider.get(), utilsProvider.get());
  }

  public static PaymentUtilsFactory create(Provider<CustomerDao> storageProvider,
      Provider<JsonConverter> utilsProvider) {
    return new PaymentUtilsFactory(storageProvider, utilsProvider);
  }

  public static PaymentProcessorDataProvider newInstance(CustomerDao customerDao,
      JsonConverter serializerUtils) {
    // Arguments pass straight through, so a null DAO or converter is handed on unchecked.
    return new PaymentProcessorDataProvider(customerDao, serializerUtils);
  }
}
