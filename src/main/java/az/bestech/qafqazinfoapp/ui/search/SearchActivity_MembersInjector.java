/*
 * Sets a SearchActivity's presenter and preference manager fields from two providers, as a Dagger
 * MembersInjector. injectMembers takes one value from each provider and assigns the presenter
 * first, then the preference manager. The static inject methods let a caller set either field
 * directly with a value it already holds.
 */
package az.bestech.qafqazinfoapp.ui.search;

import az.bestech.qafqazinfoapp.ui.preference.PreferenceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchActivity_MembersInjector implements MembersInjector<SearchActivity> {
  private final Provider<ISearchPresenter.Presenter> presenterProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  public SearchActivity_MembersInjector(
      Provider<ISearchPresenter.Presenter> presenterProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  public static MembersInjector<SearchActivity> create(
      Provider<ISearchPresenter.Presenter> presenterProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    return new SearchActivity_MembersInjector(presenterProvider, preferenceManagerProvider);
  }

  @Override
  public void injectMembers(SearchActivity instance) {
    // get() is called on every injectMembers call, so injecting the same activity twice fetches
    // from each provider again.
    injectPresenter(instance, presenterProvider.get());
    injectPreferenceManager(instance, preferenceManagerProvider.get());
  }

  public static void injectPresenter(SearchActivity instance,
      ISearchPresenter.Presenter presenter) {
    // Assigns the field directly, so the field must not be private and must be visible within this
    // package.
    instance.presenter = presenter;
  }

  public static void injectPreferenceManager(SearchActivity instance,
      PreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }
}
