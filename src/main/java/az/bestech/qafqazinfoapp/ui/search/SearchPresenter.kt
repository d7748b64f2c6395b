/*
 * Runs keyword searches for the search screen and hands the results back to the attached view.
 * initView must be called first to set the view and the lateinit dataService. Each searchNews call
 * shows the progress bar and enqueues an asynchronous request. Either callback hides the bar
 * before reporting results through setNews or errors through onFailure.
 */
package az.bestech.qafqazinfoapp.ui.search

import az.bestech.qafqazinfoapp.model.NewsShortList
import az.bestech.qafqazinfoapp.network.GetDataService
import az.bestech.qafqazinfoapp.network.RetrofitClassInstance

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SearchPresenter: ISearchPresenter.Presenter {
    lateinit var dataService: GetDataService
    var view : ISearchPresenter.View? = null

    override fun initView(view: ISearchPresenter.View) {
        this.view = view
        dataService = RetrofitClassInstance.getDataServiceInstance()!!
    }

    override fun searchNews(key: String?, page: Long, latestId: Long) {
        // A null key sends no request and leaves the view untouched, so no progress bar appears.
        if(key!=null){
            view?.showProgressBar(true)
            dataService.searchKeyword(key,page,latestId)
                .enqueue(object :Callback<NewsShortList>{
                    override fun onFailure(call: Call<NewsShortList>, t: Throwable) {
                        view?.showProgressBar(false)
                        view?.onFailure(t.message)
                    }

                    override fun onResponse(
                        call: Call<NewsShortList>,
                        response: Response<NewsShortList>
                    ) {
                        view?.showProgressBar(false)
                        if(response.isSuccessful){
                            val result = response.body()!!
                           when(result.success){
                               true->view?.setNews(result.newsList)
                               false->view?.onFailure(result.error_msg)
                           }
                        }else view?.onFailure(response.errorBody()?.string())
                    }

                })
        }
    }
}
