/*
 * Contract between the main news screen and its presenter. The view is handed over through
 * initView. Page requests carry a page number and the last shown item id, and results, progress
 * and errors come back through View.
 */
package az.bestech.qafqazinfoapp.ui.main.fragments.main

import az.bestech.qafqazinfoapp.model.MainNewsList
import az.bestech.qafqazinfoapp.model.Social
import az.bestech.qafqazinfoapp.ui.common.BaseView

interface IMainFragmentPresenter {
    interface Presenter {
        fun initView(view: View)
        fun getNews(page: Long, latestId: Long)
        fun getExtraNews(page: Long, latestId: Long)
        fun getSocial()
    }

    interface View : BaseView {
        fun setNews(newsList: MainNewsList)
        fun setExtraNews(newsList: MainNewsList)
        fun onFailure(message: String?)
        fun onConnectionError()
        fun showProgressBar(state: Boolean)
        fun setSocial(social: List<Social>)
    }
}
