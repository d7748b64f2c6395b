/*
 * Supplies GetDataService by pulling a Retrofit instance from an injected Provider and handing it
 * to NetworkModule.getDataService. Construction only stores the module and the provider. Each
 * get() first resolves the Retrofit dependency, then calls the module through the static helper,
 * which null-checks the result.
 */
package az.bestech.qafqazinfoapp.dagger;

import az.bestech.qafqazinfoapp.network.GetDataService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_GetDataServiceFactory implements Factory<GetDataService> {
  private final NetworkModule module;

  /**
   * Provider rather than a Retrofit value, so the Retrofit instance is obtained lazily at each
   * get() and not when the factory is built.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_GetDataServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GetDataService get() {
    // retrofitProvider.get() runs before the module call on every invocation; whether the same
    // Retrofit is reused depends on how that provider is scoped.
    return getDataService(module, retrofitProvider.get());
  }

  public static NetworkModule_GetDataServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_GetDataServiceFactory(module, retrofitProvider);
  }

  public static GetDataService getDataService(NetworkModule instance, Retrofit retrofit) {
    // A null service from the module raises a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.getDataService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
