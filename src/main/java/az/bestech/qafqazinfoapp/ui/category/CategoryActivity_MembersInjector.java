/*
 * Sets the preferenceManager field of a CategoryActivity from a PreferenceManager provider stored
 * at construction. injectMembers takes one value per call and passes it to the static setter.
 */
package az.bestech.qafqazinfoapp.ui.category;

import az.bestech.qafqazinfoapp.ui.preference.PreferenceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CategoryActivity_MembersInjector implements MembersInjector<CategoryActivity> {
  private final Provider<PreferenceManager> preferenceManagerProvider;

  public CategoryActivity_MembersInjector(
      Provider<PreferenceManager> preferenceManagerProvider) {
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  public static MembersInjector<CategoryActivity> create(
      Provider<PreferenceManager> preferenceManagerProvider) {
    return new CategoryActivity_MembersInjector(preferenceManagerProvider);
  }

  @Override
  public void injectMembers(CategoryActivity instance) {
    injectPreferenceManager(instance, preferenceManagerProvider.get());
  }

  /**
   * Direct assignment of a package-visible field; calling it again overwrites the earlier
   * PreferenceManager, and null is stored as given.
   */
  public static void injectPreferenceManager(
      CategoryActivity instance, PreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }
}
