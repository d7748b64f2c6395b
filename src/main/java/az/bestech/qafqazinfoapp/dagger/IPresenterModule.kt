/*
 * Maps each screen's presenter interface to a concrete presenter built with a no-argument
 * constructor, so the graph passes no dependencies to presenters here. Scope decides lifetime.
 * Singleton providers hand every injection the same presenter for the whole component, while
 * unscoped ones create a new presenter per injection.
 */
package az.bestech.qafqazinfoapp.dagger

import az.bestech.qafqazinfoapp.ui.aboutus.AboutUsPresenter
import az.bestech.qafqazinfoapp.ui.aboutus.IAboutUsPresenter
import az.bestech.qafqazinfoapp.ui.contact.ContactPresenter
import az.bestech.qafqazinfoapp.ui.contact.IContactPresenter
import az.bestech.qafqazinfoapp.ui.details.DetailsPresenter
import az.bestech.qafqazinfoapp.ui.details.IDetailsPresenter
import az.bestech.qafqazinfoapp.ui.main.IMainPresenter
import az.bestech.qafqazinfoapp.ui.main.MainPresenter
import az.bestech.qafqazinfoapp.ui.main.fragments.category.CategoryPresenter
import az.bestech.qafqazinfoapp.ui.main.fragments.category.ICategoryPresenter
import az.bestech.qafqazinfoapp.ui.main.fragments.main.IMainFragmentPresenter
import az.bestech.qafqazinfoapp.ui.main.fragments.main.MainFragmentPresenter
import az.bestech.qafqazinfoapp.ui.preference.ISettingsPresenter
import az.bestech.qafqazinfoapp.ui.preference.SettingsPresenter
import az.bestech.qafqazinfoapp.ui.search.ISearchPresenter
import az.bestech.qafqazinfoapp.ui.search.SearchPresenter

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class IPresenterModule {

    /**
     * Unscoped, so every request yields a new MainPresenter; the same holds for the details and
     * category presenters below.
     */
    @Provides
    fun provideMainPresenter(): IMainPresenter.Presenter {
        return MainPresenter()
    }

    /**
     * Singleton, so one SearchPresenter is reused across all requests and any state it holds
     * persists after a screen closes.
     */
    @Provides
    @Singleton
    fun provideSearchPresenter(): ISearchPresenter.Presenter {
        return SearchPresenter()
    }

    @Provides
    fun provideDetailPresenter(): IDetailsPresenter.Presenter {
        return DetailsPresenter()
    }

    @Provides
    fun provideCategoryPresenter(): ICategoryPresenter.Presenter {
        return CategoryPresenter()
    }

    /**
     * Shared singleton, so every fragment instance that requests it gets the same presenter
     * object.
     */
    @Provides
    @Singleton
    fun provideMainFragmentPresenter(): IMainFragmentPresenter.Presenter {
        return MainFragmentPresenter()
    }

    @Provides
    @Singleton
    fun provideAboutUsPresenter(): IAboutUsPresenter.Presenter {
        return AboutUsPresenter()
    }

    @Provides
    @Singleton
    fun provideContactPresenter(): IContactPresenter.Presenter {
        return ContactPresenter()
    }

    @Provides
    @Singleton
    fun provideSettingsPresenter(): ISettingsPresenter.Presenter {
        return SettingsPresenter()
    }

}
