/*
 * Writes a PreferenceManager into the preferenceManager field of a MyFirebaseMessagingService. The
 * provider is kept from construction, and every injectMembers call asks it for one value and
 * passes that to the static setter.
 */
package az.bestech.qafqazinfoapp.firebase;

import az.bestech.qafqazinfoapp.ui.preference.PreferenceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyFirebaseMessagingService_MembersInjector
    implements MembersInjector<MyFirebaseMessagingService> {
  private final Provider<PreferenceManager> preferenceManagerProvider;

  public MyFirebaseMessagingService_MembersInjector(
      Provider<PreferenceManager> preferenceManagerProvider) {
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  public static MembersInjector<MyFirebaseMessagingService> create(
      Provider<PreferenceManager> preferenceManagerProvider) {
    return new MyFirebaseMessagingService_MembersInjector(preferenceManagerProvider);
  }

  @Override
  public void injectMembers(MyFirebaseMessagingService instance) {
    injectPreferenceManager(instance, preferenceManagerProvider.get());
  }

  public static void injectPreferenceManager(
      MyFirebaseMessagingService instance, PreferenceManager preferenceManager) {
    // Plain field assignment with no null check, so the field must be visible to this package; a
    // null argument simply leaves the field null.
    instance.preferenceManager = preferenceManager;
  }
}
