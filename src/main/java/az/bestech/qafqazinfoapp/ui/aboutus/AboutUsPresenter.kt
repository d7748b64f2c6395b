/*
 * Fetches the about-us content through Retrofit and pushes it to the attached view. initView
 * stores the view and gets the data service, so it must run before getData. getData shows progress
 * and enqueues an asynchronous request. On either outcome it hides progress first, then delivers
 * the first list item or an error message.
 */
package az.bestech.qafqazinfoapp.ui.aboutus

import az.bestech.qafqazinfoapp.model.AboutUs
import az.bestech.qafqazinfoapp.network.GetDataService
import az.bestech.qafqazinfoapp.network.RetrofitClassInstance

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AboutUsPresenter : IAboutUsPresenter.Presenter {
    /**
     * The callbacks reach the view only through safe calls, so they do nothing while it is null.
     */
    var view: IAboutUsPresenter.View? = null
    lateinit var dataService: GetDataService
    override fun initView(view: IAboutUsPresenter.View) {
        this.view = view
        dataService = RetrofitClassInstance.getDataServiceInstance()!!
    }

    override fun getData() {
        view?.showProgressBar(true)
        dataService.getAboutUs().enqueue(object : Callback<List<AboutUs>> {
            override fun onResponse(call: Call<List<AboutUs>>, response: Response<List<AboutUs>>) {
                view?.showProgressBar(false)
                if (response.isSuccessful) {
                    // Only the first element of the returned list is shown.
                    view?.setData(response.body()?.get(0)!!)
                } else {
                    // The raw error body text becomes the failure message that the view inspects.
                    view?.onFailure(response.errorBody()?.string())
                }
            }

            override fun onFailure(call: Call<List<AboutUs>>, t: Throwable) {
                view?.showProgressBar(false)
                view?.onFailure(t.message)
            }

        })
    }

}
