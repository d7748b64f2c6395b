/*
 * Pairs the search screen with its presenter. The view requests results by key, page and last item
 * id, and the presenter answers through View's progress, result and error callbacks.
 */
package az.bestech.qafqazinfoapp.ui.search

import az.bestech.qafqazinfoapp.model.NewsShort
import az.bestech.qafqazinfoapp.ui.common.BaseView

interface ISearchPresenter {
    interface View:BaseView{
        fun showProgressBar(state: Boolean)
        fun setNews(news:List<NewsShort>)
        fun onFailure(message: String?)
        fun onConnectionError()
        fun showNews(id: Long)
        fun setPreference()
    }

    interface Presenter{
        fun initView(view:View)
        fun searchNews(key:String?,page:Long, latestId: Long)
    }
}
