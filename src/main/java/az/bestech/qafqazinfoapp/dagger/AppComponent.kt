/*
 * Root Dagger graph that combines the app, network, presenter and Android-injector modules. It
 * exposes member injection for the application, each screen and the messaging service. Each target
 * must call its inject method before reading @Inject fields, as the messaging service does in
 * onCreate. Singleton-scoped providers return one shared instance per component, while unscoped
 * ones build a fresh object on every injection.
 */
package az.bestech.qafqazinfoapp.dagger

import az.bestech.qafqazinfoapp.BaseApp
import az.bestech.qafqazinfoapp.SplashActivity
import az.bestech.qafqazinfoapp.firebase.MyFirebaseMessagingService
import az.bestech.qafqazinfoapp.ui.aboutus.AboutUsActivity
import az.bestech.qafqazinfoapp.ui.category.CategoryActivity
import az.bestech.qafqazinfoapp.ui.contact.ContactActivity
import az.bestech.qafqazinfoapp.ui.details.DetailsActivity
import az.bestech.qafqazinfoapp.ui.main.MainActivity
import az.bestech.qafqazinfoapp.ui.preference.SettingsActivity
import az.bestech.qafqazinfoapp.ui.search.SearchActivity

import dagger.Component
import dagger.android.AndroidInjectionModule

import javax.inject.Singleton

@Component(modules = [AndroidInjectionModule::class, AppModule::class, IPresenterModule::class, NetworkModule::class, FragmentModule::class, ActivityModule::class])
@Singleton
interface AppComponent {
    fun inject(baseApp: BaseApp)
    fun inject(target: SplashActivity)
    fun inject(target: MyFirebaseMessagingService)
    fun inject(target: AboutUsActivity)
    fun inject(target: CategoryActivity)
    fun inject(target: ContactActivity)
    fun inject(target: DetailsActivity)
    fun inject(target: MainActivity)
    fun inject(target: SettingsActivity)
    fun inject(target: SearchActivity)
}
