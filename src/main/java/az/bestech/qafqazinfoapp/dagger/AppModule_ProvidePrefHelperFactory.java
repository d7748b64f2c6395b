/*
 * Supplies a PreferenceHelper by taking a PreferenceManager from the given provider and passing it
 * to AppModule.providePrefHelper. The static create method lets a component build the factory, and
 * the static providePrefHelper method lets it call the provision directly.
 */
package az.bestech.qafqazinfoapp.dagger;

import az.bestech.qafqazinfoapp.ui.preference.PreferenceHelper;
import az.bestech.qafqazinfoapp.ui.preference.PreferenceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidePrefHelperFactory implements Factory<PreferenceHelper> {
  private final AppModule module;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  public AppModule_ProvidePrefHelperFactory(
      AppModule module, Provider<PreferenceManager> preferenceManagerProvider) {
    this.module = module;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  @Override
  public PreferenceHelper get() {
    // Each get fetches a PreferenceManager from the provider and calls the module again, so
    // nothing is cached here.
    return providePrefHelper(module, preferenceManagerProvider.get());
  }

  public static AppModule_ProvidePrefHelperFactory create(
      AppModule module, Provider<PreferenceManager> preferenceManagerProvider) {
    return new AppModule_ProvidePrefHelperFactory(module, preferenceManagerProvider);
  }

  public static PreferenceHelper providePrefHelper(
      AppModule instance, PreferenceManager preferenceManager) {
    // A null result from the module method throws NullPointerException with this message and is
    // never injected.
    return Preconditions.checkNotNull(
        instance.providePrefHelper(preferenceManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
