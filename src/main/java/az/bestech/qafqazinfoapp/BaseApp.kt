/*
 * Builds the Dagger AppComponent in onCreate, with an AppModule that wraps this application
 * instance, and then injects the app itself. That injection fills androidInjector, which
 * androidInjector() returns so dagger.android can inject framework classes. Until onCreate has
 * run, baseComponent and androidInjector are uninitialized lateinit fields.
 */
package az.bestech.qafqazinfoapp

import android.app.Application
import az.bestech.qafqazinfoapp.dagger.AppComponent
import az.bestech.qafqazinfoapp.dagger.AppModule
import az.bestech.qafqazinfoapp.dagger.DaggerAppComponent
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject

class BaseApp : Application(), HasAndroidInjector {
    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>
    lateinit var baseComponent :AppComponent

    override fun onCreate() {
        super.onCreate()
        baseComponent = initDagger(this)
        // This must follow the component build; reading androidInjector before this call throws
        // UninitializedPropertyAccessException.
        baseComponent.inject(this)
    }

    private fun initDagger(app: BaseApp): AppComponent {
        return DaggerAppComponent.builder()
            .appModule(AppModule(app))
            .build()
    }

    override fun androidInjector(): AndroidInjector<Any> = androidInjector
}
