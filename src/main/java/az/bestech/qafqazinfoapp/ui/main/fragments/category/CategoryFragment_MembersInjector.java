/*
 * Injects a CategoryFragment in two layers: first the Android injector field that dagger.android's
 * DaggerFragment declares, then the fragment's own presenter. The two providers are stored at
 * construction, and each injectMembers call draws one value from each in that order.
 */
package az.bestech.qafqazinfoapp.ui.main.fragments.category;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class CategoryFragment_MembersInjector implements MembersInjector<CategoryFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ICategoryPresenter.Presenter> presenterProvider;

  public CategoryFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ICategoryPresenter.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CategoryFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ICategoryPresenter.Presenter> presenterProvider) {
    return new CategoryFragment_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CategoryFragment instance) {
    // Delegates to the library's DaggerFragment injector, a call that requires CategoryFragment to
    // be a DaggerFragment; the base-class field is filled before the subclass field.
    DaggerFragment_MembersInjector.injectAndroidInjector(
        instance, androidInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      CategoryFragment instance, ICategoryPresenter.Presenter presenter) {
    instance.presenter = presenter;
  }
}
