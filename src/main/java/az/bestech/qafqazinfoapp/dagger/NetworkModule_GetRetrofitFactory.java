/*
 * Makes NetworkModule.getRetrofit available as a Dagger Factory: get() passes the stored module to
 * a static helper that calls it and rejects a null Retrofit.
 */
package az.bestech.qafqazinfoapp.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class NetworkModule_GetRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  public NetworkModule_GetRetrofitFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Retrofit get() {
    // Not cached here, so each call builds or fetches a Retrofit according to the module method.
    return getRetrofit(module);
  }

  public static NetworkModule_GetRetrofitFactory create(NetworkModule module) {
    return new NetworkModule_GetRetrofitFactory(module);
  }

  public static Retrofit getRetrofit(NetworkModule instance) {
    // Null from getRetrofit is turned into a NullPointerException at this point.
    return Preconditions.checkNotNull(instance.getRetrofit(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
