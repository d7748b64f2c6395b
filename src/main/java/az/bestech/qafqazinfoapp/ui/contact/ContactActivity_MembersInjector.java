/*
 * Fills a ContactActivity's preferenceManager and presenter fields. The constructor and create
 * take the providers in that order, and injectMembers follows the same order, drawing one value
 * from each provider and passing it to a static setter that assigns the field.
 */
package az.bestech.qafqazinfoapp.ui.contact;

import az.bestech.qafqazinfoapp.ui.preference.PreferenceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactActivity_MembersInjector implements MembersInjector<ContactActivity> {
  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<IContactPresenter.Presenter> presenterProvider;

  public ContactActivity_MembersInjector(
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<IContactPresenter.Presenter> presenterProvider) {
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ContactActivity> create(
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<IContactPresenter.Presenter> presenterProvider) {
    return new ContactActivity_MembersInjector(preferenceManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ContactActivity instance) {
    // The preference manager is set before the presenter is requested, so if
    // presenterProvider.get() throws, the activity is left with preferenceManager set and
    // presenter unset.
    injectPreferenceManager(instance, preferenceManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPreferenceManager(
      ContactActivity instance, PreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }

  public static void injectPresenter(
      ContactActivity instance, IContactPresenter.Presenter presenter) {
    instance.presenter = presenter;
  }
}
