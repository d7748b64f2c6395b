/*
 * Loads one page of category news through Retrofit, asynchronously, and routes the outcome to the
 * attached view. initView must run first to set the view and the data service. Each callback hides
 * the progress bar first. A successful response with success true goes to setNews, and one with
 * success false goes to onFailure with its error message. A non-successful HTTP response goes to
 * onFailure with the error body's text.
 */
package az.bestech.qafqazinfoapp.ui.main.fragments.category

import az.bestech.qafqazinfoapp.model.NewsShortList
import az.bestech.qafqazinfoapp.network.GetDataService
import az.bestech.qafqazinfoapp.network.RetrofitClassInstance

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CategoryPresenter : ICategoryPresenter.Presenter {

    lateinit var view: ICategoryPresenter.View
    lateinit var dataService: GetDataService

    override fun initView(view: ICategoryPresenter.View) {
        this.view = view
        // Throws if RetrofitClassInstance returns no service.
        dataService = RetrofitClassInstance.getDataServiceInstance()!!
    }

    override fun getNews(categoryId: Long, page: Long, latestId: Long) {
        dataService.getCategoryNews(categoryId,page,latestId).enqueue(object : Callback<NewsShortList> {
            override fun onFailure(call: Call<NewsShortList>, t: Throwable) {
                view.showProgressBar(false)
                view.onFailure(t.message)
            }

            override fun onResponse(call: Call<NewsShortList>, response: Response<NewsShortList>) {
                view.showProgressBar(false)
                if (response.isSuccessful){
                    response.body()?.let {
                        // With no else branch, a null success flag, like a null body, reaches the
                        // view only as the hidden progress bar.
                        when {
                            it.success == true -> {
                                view.setNews(it.newsList)
                            }
                            it.success == false -> {
                                view.onFailure(it.error_msg)
                            }
                        }
                    }
                }else{
                    view.onFailure(response.errorBody()?.string())
                }
            }
        })
    }
}
