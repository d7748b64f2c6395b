/*
 * Injects a PreferenceManager and a presenter into a MainActivity. Both providers are stored when
 * the injector is built, and every injectMembers call asks each for a value, preference manager
 * first, and writes it with the matching static setter.
 */
package az.bestech.qafqazinfoapp.ui.main;

import az.bestech.qafqazinfoapp.ui.preference.PreferenceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<IMainPresenter.Presenter> presenterProvider;

  public MainActivity_MembersInjector(
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<IMainPresenter.Presenter> presenterProvider) {
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<IMainPresenter.Presenter> presenterProvider) {
    return new MainActivity_MembersInjector(preferenceManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // The preference manager is resolved and set first; an exception from presenterProvider.get()
    // on the next line leaves presenter unset while preferenceManager is already assigned.
    injectPreferenceManager(instance, preferenceManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPreferenceManager(
      MainActivity instance, PreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }

  /**
   * Public and static, so the presenter can be set without going through a provider.
   */
  public static void injectPresenter(
      MainActivity instance, IMainPresenter.Presenter presenter) {
    instance.presenter = presenter;
  }
}
