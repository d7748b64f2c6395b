/*
 * Contract between the details screen and its presenter: the screen hands itself to initView, asks
 * for a story by id, and gets back the story, progress changes or errors.
 */
package az.bestech.qafqazinfoapp.ui.details

import az.bestech.qafqazinfoapp.model.NewsDetail
import az.bestech.qafqazinfoapp.ui.common.BaseView

interface IDetailsPresenter {
    interface Presenter {
        fun initView(view: View)
        fun loadNews(id : Long)
    }

    interface View : BaseView {
        fun setNews(details : NewsDetail)
        fun showProgressBar(state : Boolean)
        fun onFailure (message: String?)
        fun onConnectionError()
        fun setPreference(id : Int)
    }
}
