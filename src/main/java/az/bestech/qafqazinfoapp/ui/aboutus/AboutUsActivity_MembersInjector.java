/*
 * Fills the two injected fields of an AboutUsActivity, its presenter and its preferenceManager.
 * Both providers are fixed at construction; injectMembers draws one value from each, presenter
 * first, and hands it to the matching static setter, which assigns the field directly.
 */
package az.bestech.qafqazinfoapp.ui.aboutus;

import az.bestech.qafqazinfoapp.ui.preference.PreferenceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AboutUsActivity_MembersInjector implements MembersInjector<AboutUsActivity> {
  private final Provider<IAboutUsPresenter.Presenter> presenterProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  public AboutUsActivity_MembersInjector(
      Provider<IAboutUsPresenter.Presenter> presenterProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  public static MembersInjector<AboutUsActivity> create(
      Provider<IAboutUsPresenter.Presenter> presenterProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    return new AboutUsActivity_MembersInjector(presenterProvider, preferenceManagerProvider);
  }

  @Override
  public void injectMembers(AboutUsActivity instance) {
    // The presenter is requested and set before the preference manager; if presenterProvider.get()
    // throws, preferenceManager is left unset.
    injectPresenter(instance, presenterProvider.get());
    injectPreferenceManager(instance, preferenceManagerProvider.get());
  }

  /**
   * Static, so a caller already holding a presenter can set the field without a provider; no null
   * check is made.
   */
  public static void injectPresenter(
      AboutUsActivity instance, IAboutUsPresenter.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectPreferenceManager(
      AboutUsActivity instance, PreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }
}
