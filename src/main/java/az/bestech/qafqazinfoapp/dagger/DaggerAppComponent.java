/*
 * Builds the app's object graph and injects activities, a messaging service, the application and
 * two fragments. The Builder takes a required AppModule and an IPresenterModule that gets a
 * default, and the constructor wires the providers in initialize. The Context and the search,
 * settings, contact, about-us and main-fragment presenters sit behind DoubleCheck, so each is
 * created once per component. The details, main and category presenters and every
 * PreferenceManager are made anew on each injection. BaseApp receives a DispatchingAndroidInjector
 * whose class-keyed map leads to the nested subcomponent factories for MainActivity, MainFragment
 * and CategoryFragment.
 */
package az.bestech.qafqazinfoapp.dagger;

import android.content.Context;

import az.bestech.qafqazinfoapp.BaseApp;
import az.bestech.qafqazinfoapp.BaseApp_MembersInjector;
import az.bestech.qafqazinfoapp.SplashActivity;
import az.bestech.qafqazinfoapp.dagger.ActivityModule_BindMainActivity.MainActivitySubcomponent;
import az.bestech.qafqazinfoapp.dagger.FragmentModule_ProvideCategoryFragment.CategoryFragmentSubcomponent;
import az.bestech.qafqazinfoapp.dagger.FragmentModule_ProvideMainFragment.MainFragmentSubcomponent;
import az.bestech.qafqazinfoapp.firebase.MyFirebaseMessagingService;
import az.bestech.qafqazinfoapp.firebase.MyFirebaseMessagingService_MembersInjector;
import az.bestech.qafqazinfoapp.ui.aboutus.AboutUsActivity;
import az.bestech.qafqazinfoapp.ui.aboutus.AboutUsActivity_MembersInjector;
import az.bestech.qafqazinfoapp.ui.aboutus.IAboutUsPresenter;
import az.bestech.qafqazinfoapp.ui.category.CategoryActivity;
import az.bestech.qafqazinfoapp.ui.category.CategoryActivity_MembersInjector;
import az.bestech.qafqazinfoapp.ui.contact.ContactActivity;
import az.bestech.qafqazinfoapp.ui.contact.ContactActivity_MembersInjector;
import az.bestech.qafqazinfoapp.ui.contact.IContactPresenter;
import az.bestech.qafqazinfoapp.ui.details.DetailsActivity;
import az.bestech.qafqazinfoapp.ui.details.DetailsActivity_MembersInjector;
import az.bestech.qafqazinfoapp.ui.main.MainActivity;
import az.bestech.qafqazinfoapp.ui.main.MainActivity_MembersInjector;
import az.bestech.qafqazinfoapp.ui.main.fragments.category.CategoryFragment;
import az.bestech.qafqazinfoapp.ui.main.fragments.category.CategoryFragment_MembersInjector;
import az.bestech.qafqazinfoapp.ui.main.fragments.main.IMainFragmentPresenter;
import az.bestech.qafqazinfoapp.ui.main.fragments.main.MainFragment;
import az.bestech.qafqazinfoapp.ui.main.fragments.main.MainFragment_MembersInjector;
import az.bestech.qafqazinfoapp.ui.preference.ISettingsPresenter;
import az.bestech.qafqazinfoapp.ui.preference.PreferenceManager;
import az.bestech.qafqazinfoapp.ui.preference.SettingsActivity;
import az.bestech.qafqazinfoapp.ui.preference.SettingsActivity_MembersInjector;
import az.bestech.qafqazinfoapp.ui.search.ISearchPresenter;
import az.bestech.qafqazinfoapp.ui.search.SearchActivity;
import az.bestech.qafqazinfoapp.ui.search.SearchActivity_MembersInjector;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
  /**
   * Cached provider for the MainFragment presenter. MainFragmentSubcomponentImpl reads it through
   * the outer instance, so every MainFragment injected from this component shares one presenter.
   */
  private Provider<IMainFragmentPresenter.Presenter> provideMainFragmentPresenterProvider;

  /**
   * The three subcomponent factory providers are plain anonymous providers, and each get returns a
   * new, stateless factory object.
   */
  private Provider<CategoryFragmentSubcomponent.Factory> categoryFragmentSubcomponentFactoryProvider;

  private Provider<MainFragmentSubcomponent.Factory> mainFragmentSubcomponentFactoryProvider;

  private Provider<MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

  private Provider<IAboutUsPresenter.Presenter> provideAboutUsPresenterProvider;

  private Provider<IContactPresenter.Presenter> provideContactPresenterProvider;

  /**
   * Memoized Context, which getPreferenceManager reads for every manager it builds.
   */
  private Provider<Context> provideContextProvider;

  private Provider<ISettingsPresenter.Presenter> provideSettingsPresenterProvider;

  private Provider<ISearchPresenter.Presenter> provideSearchPresenterProvider;

  /**
   * Kept as fields because the uncached provisions (preference file name and the details, main and
   * category presenters) call the module directly at injection time instead of going through a
   * stored provider.
   */
  private final AppModule appModule;

  private final IPresenterModule iPresenterModule;

  /**
   * The module fields are set before initialize runs; afterwards only getPreferenceManager and the
   * inject helpers read them.
   */
  private DaggerAppComponent(AppModule appModuleParam, IPresenterModule iPresenterModuleParam) {

    this.appModule = appModuleParam;
    this.iPresenterModule = iPresenterModuleParam;
    initialize(appModuleParam, iPresenterModuleParam);
  }

  /**
   * The constructor is private, so a component is obtained only through Builder.build.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new PreferenceManager on each call from the single cached Context and the file name
   * returned by AppModule, so separate injections never share one manager object.
   */
  private PreferenceManager getPreferenceManager() {
    return new PreferenceManager(
        provideContextProvider.get(),
        AppModule_ProvideprefFileName$app_releaseFactory.provideprefFileName$app_release(
            appModule));
  }

  /**
   * newMapBuilder(3) sizes the map for exactly these three entries. The raw Provider casts are
   * needed because each field is typed to a concrete subcomponent factory rather than to
   * AndroidInjector.Factory<?>.
   */
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
      getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(3)
        .put(CategoryFragment.class, (Provider) categoryFragmentSubcomponentFactoryProvider)
        .put(MainFragment.class, (Provider) mainFragmentSubcomponentFactoryProvider)
        .put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider)
        .build();
  }

  /**
   * Builds a new dispatcher and map on every call: once for BaseApp and once per CategoryFragment
   * injection. The string-keyed map is empty, so lookup is by class only.
   */
  private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
    return DispatchingAndroidInjector_Factory.newInstance(
        getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  @SuppressWarnings("unchecked")
  private void initialize(
      final AppModule appModuleParam, final IPresenterModule iPresenterModuleParam) {
    // Each DoubleCheck wrapper calls its module factory on the first get and returns that same
    // instance afterwards, which makes these presenters and the Context per-component singletons.
    this.provideSearchPresenterProvider =
        DoubleCheck.provider(IPresenterModule_ProvideSearchPresenterFactory.create(iPresenterModuleParam));
    this.provideContextProvider = DoubleCheck.provider(AppModule_ProvideContextFactory.create(appModuleParam));
    this.provideSettingsPresenterProvider =
        DoubleCheck.provider(IPresenterModule_ProvideSettingsPresenterFactory.create(iPresenterModuleParam));
    this.provideContactPresenterProvider =
        DoubleCheck.provider(IPresenterModule_ProvideContactPresenterFactory.create(iPresenterModuleParam));
    this.provideAboutUsPresenterProvider =
        DoubleCheck.provider(IPresenterModule_ProvideAboutUsPresenterFactory.create(iPresenterModuleParam));
    // The subcomponent factories are not cached, so a factory object is made on every dispatcher
    // lookup; this costs little because the factories keep no state.
    this.categoryFragmentSubcomponentFactoryProvider =
        new Provider<CategoryFragmentSubcomponent.Factory>() {
          @Override
          public CategoryFragmentSubcomponent.Factory get() {
            return new CategoryFragmentSubcomponentFactory();
          }
        };
    this.mainFragmentSubcomponentFactoryProvider =
        new Provider<MainFragmentSubcomponent.Factory>() {
          @Override
          public MainFragmentSubcomponent.Factory get() {
            return new MainFragmentSubcomponentFactory();
          }
        };
    this.mainActivitySubcomponentFactoryProvider =
        new Provider<MainActivitySubcomponent.Factory>() {
          @Override
          public MainActivitySubcomponent.Factory get() {
            return new MainActivitySubcomponentFactory();
          }
        };

    // Assigned last, but read only when a MainFragment is injected, and that can happen only after
    // the constructor has finished.
    this.provideMainFragmentPresenterProvider =
        DoubleCheck.provider(IPresenterModule_ProvideMainFragmentPresenterFactory.create(iPresenterModuleParam));
  }

  @Override
  public void inject(SearchActivity activity) {
    injectSearchActivity(activity);
  }

  @Override
  public void inject(DetailsActivity activity) {
    injectDetailsActivity(activity);
  }

  @Override
  public void inject(MainActivity activity) {
    injectMainActivity(activity);
  }

  @Override
  public void inject(SettingsActivity activity) {
    injectSettingsActivity(activity);
  }

  @Override
  public void inject(ContactActivity activity) {
    injectContactActivity(activity);
  }

  @Override
  public void inject(AboutUsActivity activity) {
    injectAboutUsActivity(activity);
  }

  @Override
  public void inject(CategoryActivity activity) {
    injectCategoryActivity(activity);
  }

  @Override
  public void inject(MyFirebaseMessagingService service) {
    injectMyFirebaseMessagingService(service);
  }

  @Override
  public void inject(BaseApp app) {
    injectBaseApp(app);
  }

  /**
   * The override has an empty body, so a SplashActivity gets no fields set.
   */
  @Override
  public void inject(SplashActivity activity) {
  }

  /**
   * Each inject helper sets fields through the matching MembersInjector and returns the same
   * instance. A presenter taken from a cached provider is shared with earlier injections of that
   * class.
   */
  private SearchActivity injectSearchActivity(SearchActivity instance) {
    SearchActivity_MembersInjector.injectPresenter(instance, provideSearchPresenterProvider.get());
    SearchActivity_MembersInjector.injectPreferenceManager(instance, getPreferenceManager());
    return instance;
  }

  private DetailsActivity injectDetailsActivity(DetailsActivity instance) {
    // The details presenter comes from a direct provision call, so it is provided again on every
    // injection, with no cache.
    DetailsActivity_MembersInjector.injectPresenter(instance, IPresenterModule_ProvideDetailPresenterFactory.provideDetailPresenter(iPresenterModule));
    DetailsActivity_MembersInjector.injectPreferenceManager(instance, getPreferenceManager());
    return instance;
  }

  private MainActivity injectMainActivity(MainActivity instance) {
    MainActivity_MembersInjector.injectPreferenceManager(instance, getPreferenceManager());
    MainActivity_MembersInjector.injectPresenter(instance, IPresenterModule_ProvideMainPresenterFactory.provideMainPresenter(iPresenterModule));
    return instance;
  }

  private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
    SettingsActivity_MembersInjector.injectPreferenceManager(instance, getPreferenceManager());
    SettingsActivity_MembersInjector.injectPresenter(instance, provideSettingsPresenterProvider.get());
    return instance;
  }

  private ContactActivity injectContactActivity(ContactActivity instance) {
    ContactActivity_MembersInjector.injectPreferenceManager(instance, getPreferenceManager());
    ContactActivity_MembersInjector.injectPresenter(instance, provideContactPresenterProvider.get());
    return instance;
  }

  private AboutUsActivity injectAboutUsActivity(AboutUsActivity instance) {
    AboutUsActivity_MembersInjector.injectPresenter(instance, provideAboutUsPresenterProvider.get());
    AboutUsActivity_MembersInjector.injectPreferenceManager(instance, getPreferenceManager());
    return instance;
  }

  /**
   * CategoryActivity and the messaging service receive only a PreferenceManager.
   */
  private CategoryActivity injectCategoryActivity(CategoryActivity instance) {
    CategoryActivity_MembersInjector.injectPreferenceManager(instance, getPreferenceManager());
    return instance;
  }

  private MyFirebaseMessagingService injectMyFirebaseMessagingService(MyFirebaseMessagingService instance) {
    MyFirebaseMessagingService_MembersInjector.injectPreferenceManager(instance, getPreferenceManager());
    return instance;
  }

  /**
   * BaseApp gets the dispatcher that later resolves injectors for the three classes in the map.
   */
  private BaseApp injectBaseApp(BaseApp instance) {
    BaseApp_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
    return instance;
  }

  /**
   * Each factory rejects a null seed with NullPointerException and returns a new subcomponent on
   * every call, so one subcomponent is built for each object being injected.
   */
  private final class CategoryFragmentSubcomponentFactory
      implements CategoryFragmentSubcomponent.Factory {
    @Override
    public CategoryFragmentSubcomponent create(CategoryFragment seedInstance) {
      Preconditions.checkNotNull(seedInstance);
      return new CategoryFragmentSubcomponentImpl(seedInstance);
    }
  }

  private final class MainFragmentSubcomponentFactory
      implements MainFragmentSubcomponent.Factory {
    @Override
    public MainFragmentSubcomponent create(MainFragment seedInstance) {
      Preconditions.checkNotNull(seedInstance);
      return new MainFragmentSubcomponentImpl(seedInstance);
    }
  }

  private final class MainActivitySubcomponentFactory
      implements MainActivitySubcomponent.Factory {
    @Override
    public MainActivitySubcomponent create(MainActivity seedInstance) {
      Preconditions.checkNotNull(seedInstance);
      return new MainActivitySubcomponentImpl(seedInstance);
    }
  }

  private final class CategoryFragmentSubcomponentImpl
      implements CategoryFragmentSubcomponent {
    /**
     * The seed is not stored; the subcomponent takes everything it needs from the outer component.
     */
    private CategoryFragmentSubcomponentImpl(CategoryFragment seedInstance) {

    }

    @Override
    public void inject(CategoryFragment fragment) {
      injectCategoryFragment(fragment);
    }

    private CategoryFragment injectCategoryFragment(CategoryFragment instance) {
      // The fragment receives its own new dispatcher, built from the same three-entry map, and
      // then a category presenter that is provided anew on each injection.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      CategoryFragment_MembersInjector.injectPresenter(instance, IPresenterModule_ProvideCategoryPresenterFactory.provideCategoryPresenter(iPresenterModule));
      return instance;
    }
  }

  private final class MainFragmentSubcomponentImpl
      implements MainFragmentSubcomponent {
    private MainFragmentSubcomponentImpl(MainFragment seedInstance) {

    }

    @Override
    public void inject(MainFragment fragment) {
      injectMainFragment(fragment);
    }

    /**
     * Sets only the presenter, taken from the outer component's DoubleCheck provider, so all
     * MainFragments share one presenter.
     */
    private MainFragment injectMainFragment(MainFragment instance) {
      MainFragment_MembersInjector.injectPresenter(instance, DaggerAppComponent.this.provideMainFragmentPresenterProvider.get());
      return instance;
    }
  }

  private final class MainActivitySubcomponentImpl
      implements MainActivitySubcomponent {
    private MainActivitySubcomponentImpl(MainActivity seedInstance) {

    }

    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    /**
     * Follows the same steps as the outer injectMainActivity, giving a new PreferenceManager and a
     * newly provided main presenter. Both the direct path and the dispatcher path therefore leave
     * a MainActivity in the same state.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      MainActivity_MembersInjector.injectPreferenceManager(instance, getPreferenceManager());
      MainActivity_MembersInjector.injectPresenter(instance, IPresenterModule_ProvideMainPresenterFactory.provideMainPresenter(iPresenterModule));
      return instance;
    }
  }

  /**
   * Collects the modules for build. Each setter throws NullPointerException on a null argument and
   * returns the builder for chaining.
   */
  public static final class Builder {
    private AppModule appModule;

    private IPresenterModule iPresenterModule;

    private Builder() {
    }

    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder iPresenterModule(IPresenterModule iPresenterModule) {
      this.iPresenterModule = Preconditions.checkNotNull(iPresenterModule);
      return this;
    }

    /**
     * Null-checked and then discarded; no NetworkModule is stored or passed to the component.
     */
    @Deprecated
    public Builder networkModule(NetworkModule networkModule) {
      Preconditions.checkNotNull(networkModule);
      return this;
    }

    public AppComponent build() {
      // build fails with an exception when appModule was never set, because the Context and the
      // preference file name come from it.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      // IPresenterModule has a no-argument constructor, so leaving it out gives a default instance
      // instead of an error.
      if (iPresenterModule == null) {
        this.iPresenterModule = new IPresenterModule();
      }
      return new DaggerAppComponent(appModule, iPresenterModule);
    }
  }
}
