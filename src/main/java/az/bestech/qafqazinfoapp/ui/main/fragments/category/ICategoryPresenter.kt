/*
 * Contract between the category screen and its presenter. The presenter loads pages by category,
 * page and last seen id, and the view receives the news, errors and progress state.
 */
package az.bestech.qafqazinfoapp.ui.main.fragments.category

import az.bestech.qafqazinfoapp.model.NewsShort
import az.bestech.qafqazinfoapp.ui.common.BaseView

interface ICategoryPresenter {
    interface Presenter{
        fun initView(view: View)
        fun getNews(categoryId: Long, page: Long, latestId:Long)
    }
    interface View: BaseView{
        fun setNews(news: List<NewsShort>)
        fun onFailure(message: String?)
        fun onConnectionError()
        fun showProgressBar(state: Boolean)
    }
}
