/*
 * Fills BaseApp's androidInjector field with a dispatcher taken from a provider. injectMembers
 * asks the provider for an instance on each call and passes it to the static
 * injectAndroidInjector, which can also be called directly when an instance is already at hand.
 */
package az.bestech.qafqazinfoapp;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Injects the dispatcher that routes Android injection into BaseApp through a plain field write.
 */
public final class BaseApp_MembersInjector implements MembersInjector<BaseApp> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public BaseApp_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<BaseApp> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new BaseApp_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(BaseApp instance) {
    injectAndroidInjector(instance, androidInjectorProvider.get());
  }

  public static void injectAndroidInjector(
      BaseApp instance, DispatchingAndroidInjector<Object> androidInjector) {
    // A direct field write from another class, so androidInjector must be visible to this package
    // rather than private.
    instance.androidInjector = androidInjector;
  }
}
