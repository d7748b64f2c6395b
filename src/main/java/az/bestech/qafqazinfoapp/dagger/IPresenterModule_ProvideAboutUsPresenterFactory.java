/*
 * Provides the about-us presenter by calling IPresenterModule.provideAboutUsPresenter. get
 * delegates to the static method, and the component wraps the factory in DoubleCheck, so the
 * module method runs once per component.
 */
package az.bestech.qafqazinfoapp.dagger;

import az.bestech.qafqazinfoapp.ui.aboutus.IAboutUsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IPresenterModule_ProvideAboutUsPresenterFactory implements Factory<IAboutUsPresenter.Presenter> {
  private final IPresenterModule module;

  public IPresenterModule_ProvideAboutUsPresenterFactory(IPresenterModule module) {
    this.module = module;
  }

  @Override
  public IAboutUsPresenter.Presenter get() {
    return provideAboutUsPresenter(module);
  }

  public static IPresenterModule_ProvideAboutUsPresenterFactory create(IPresenterModule module) {
    return new IPresenterModule_ProvideAboutUsPresenterFactory(module);
  }

  public static IAboutUsPresenter.Presenter provideAboutUsPresenter(IPresenterModule instance) {
    // Throws NullPointerException with this message if the module method returns null.
    return Preconditions.checkNotNull(
        instance.provideAboutUsPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
