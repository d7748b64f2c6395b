/*
 * Builds PreferenceManager objects from a Context and a preference file name. get asks both
 * providers for a value, context first, and passes them to newInstance, which calls the
 * constructor; nothing is cached, so each get returns a new PreferenceManager.
 */
package az.bestech.qafqazinfoapp.ui.preference;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreferenceManager_Factory implements Factory<PreferenceManager> {
  private final Provider<Context> contextProvider;

  private final Provider<String> prefFileNameProvider;

  public PreferenceManager_Factory(
      Provider<Context> contextProvider, Provider<String> prefFileNameProvider) {
    this.contextProvider = contextProvider;
    this.prefFileNameProvider = prefFileNameProvider;
  }

  @Override
  public PreferenceManager get() {
    return newInstance(contextProvider.get(), prefFileNameProvider.get());
  }

  public static PreferenceManager_Factory create(
      Provider<Context> contextProvider, Provider<String> prefFileNameProvider) {
    return new PreferenceManager_Factory(contextProvider, prefFileNameProvider);
  }

  /**
   * Usable without providers when the context and file name are already at hand.
   */
  public static PreferenceManager newInstance(Context context, String prefFileName) {
    return new PreferenceManager(context, prefFileName);
  }
}
