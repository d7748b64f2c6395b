/*
 * Supplies app-wide bindings from the Application passed to the constructor: the Context, the
 * preferences helper and the qualified preferences file name.
 */
package az.bestech.qafqazinfoapp.dagger

import android.app.Application
import android.content.Context

import az.bestech.qafqazinfoapp.Constants
import az.bestech.qafqazinfoapp.ui.preference.PreferenceHelper
import az.bestech.qafqazinfoapp.ui.preference.PreferenceManager

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class AppModule(private val app: Application) {

    @Provides
    @Singleton
    fun provideContext(): Context {
        return app
    }

    /**
     * PreferenceHelper requests receive the PreferenceManager instance, which is cached once per
     * component.
     */
    @Provides
    @Singleton
    fun providePrefHelper(preferenceManager: PreferenceManager): PreferenceHelper {
        return preferenceManager
    }

    @Provides
    @PreferenceInfo
    internal fun provideprefFileName(): String {
        return Constants.PREF_NAME
    }

}
