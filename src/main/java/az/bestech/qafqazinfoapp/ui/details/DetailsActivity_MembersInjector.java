/*
 * Injects a presenter and a PreferenceManager into a DetailsActivity. The providers are captured
 * once, presenter then preference manager, and each injectMembers call resolves them in that same
 * order before the static setters write the fields.
 */
package az.bestech.qafqazinfoapp.ui.details;

import az.bestech.qafqazinfoapp.ui.preference.PreferenceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DetailsActivity_MembersInjector implements MembersInjector<DetailsActivity> {
  private final Provider<IDetailsPresenter.Presenter> presenterProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  public DetailsActivity_MembersInjector(
      Provider<IDetailsPresenter.Presenter> presenterProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  public static MembersInjector<DetailsActivity> create(
      Provider<IDetailsPresenter.Presenter> presenterProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    return new DetailsActivity_MembersInjector(presenterProvider, preferenceManagerProvider);
  }

  @Override
  public void injectMembers(DetailsActivity instance) {
    // A failure in presenterProvider.get() stops here, before the preference manager is requested,
    // leaving both fields as they were.
    injectPresenter(instance, presenterProvider.get());
    injectPreferenceManager(instance, preferenceManagerProvider.get());
  }

  public static void injectPresenter(
      DetailsActivity instance, IDetailsPresenter.Presenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * No null check; the argument is stored as given.
   */
  public static void injectPreferenceManager(
      DetailsActivity instance, PreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }
}
