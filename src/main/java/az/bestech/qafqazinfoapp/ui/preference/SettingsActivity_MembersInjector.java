/*
 * Fills a SettingsActivity's preferenceManager and presenter fields. The providers are kept from
 * construction; injectMembers resolves and assigns the preference manager, then resolves and
 * assigns the presenter, each through a static setter that writes the field directly.
 */
package az.bestech.qafqazinfoapp.ui.preference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsActivity_MembersInjector implements MembersInjector<SettingsActivity> {
  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<ISettingsPresenter.Presenter> presenterProvider;

  public SettingsActivity_MembersInjector(
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<ISettingsPresenter.Presenter> presenterProvider) {
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SettingsActivity> create(
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<ISettingsPresenter.Presenter> presenterProvider) {
    return new SettingsActivity_MembersInjector(preferenceManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SettingsActivity instance) {
    // If the preference manager provider throws, the presenter is never requested; if the
    // presenter provider throws, the preference manager stays assigned.
    injectPreferenceManager(instance, preferenceManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPreferenceManager(
      SettingsActivity instance, PreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }

  /**
   * Repeated calls overwrite the field; null is accepted as is.
   */
  public static void injectPresenter(
      SettingsActivity instance, ISettingsPresenter.Presenter presenter) {
    instance.presenter = presenter;
  }
}
