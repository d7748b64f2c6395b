/*
 * Fetches one news detail by id through the shared data service and passes the outcome to the
 * attached view. initView must run before loadNews, because it sets both the view and the lateinit
 * service that loadNews uses. The request runs asynchronously and reports back through callbacks.
 */
package az.bestech.qafqazinfoapp.ui.details

import az.bestech.qafqazinfoapp.model.NewsDetail
import az.bestech.qafqazinfoapp.network.GetDataService
import az.bestech.qafqazinfoapp.network.RetrofitClassInstance
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DetailsPresenter : IDetailsPresenter.Presenter {

    /**
     * Nullable, so every callback call is skipped when no view is attached.
     */
    var view: IDetailsPresenter.View? = null
    lateinit var dataService: GetDataService

    override fun initView(view: IDetailsPresenter.View) {
        this.view = view
        dataService = RetrofitClassInstance.getDataServiceInstance()!!
    }

    override fun loadNews(id : Long) {
        // The bar is shown before the request is queued, and every outcome turns it off again.
        view?.showProgressBar(true)

        dataService.loadDetail(id).enqueue(object : Callback<NewsDetail> {
            override fun onFailure(call: Call<NewsDetail>, t: Throwable) {
                view?.showProgressBar(false)
                view?.onFailure(t.message)
            }

            override fun onResponse(call: Call<NewsDetail>, response: Response<NewsDetail>) {
                if (response.isSuccessful) {
                    val body = response.body()
                    view?.showProgressBar(false)

                    // An HTTP success can still carry success=false, in which case the body's
                    // error_msg is shown. A missing body or a missing flag matches null and only
                    // hides the bar.
                    when (body?.success) {
                        true -> {
                            view?.setNews(body)
                        }
                        false -> {
                            view?.onFailure(body.error_msg)
                        }
                        null -> {}
                    }
                }
                else {
                    view?.showProgressBar(false)
                    // Non-2xx responses pass the raw error body text, which may be null.
                    view?.onFailure(response.errorBody()?.string())
                }
            }
        })
    }
}
