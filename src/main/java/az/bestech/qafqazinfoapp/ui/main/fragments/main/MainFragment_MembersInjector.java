/*
 * Sets the presenter field of a MainFragment from a provider held since construction. Unlike
 * CategoryFragment's injector, it fills no Android injector field; injectMembers resolves one
 * presenter per call and assigns it through the static setter.
 */
package az.bestech.qafqazinfoapp.ui.main.fragments.main;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainFragment_MembersInjector implements MembersInjector<MainFragment> {
  private final Provider<IMainFragmentPresenter.Presenter> presenterProvider;

  public MainFragment_MembersInjector(
      Provider<IMainFragmentPresenter.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MainFragment> create(
      Provider<IMainFragmentPresenter.Presenter> presenterProvider) {
    return new MainFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MainFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      MainFragment instance, IMainFragmentPresenter.Presenter presenter) {
    instance.presenter = presenter;
  }
}
