/*
 * Loads the main menu through the shared data service and hands the result or an error message to
 * the attached view. initView must be called first to set the view and the lateinit service. The
 * request is queued asynchronously.
 */
package az.bestech.qafqazinfoapp.ui.main

import az.bestech.qafqazinfoapp.model.MainMenu
import az.bestech.qafqazinfoapp.network.GetDataService
import az.bestech.qafqazinfoapp.network.RetrofitClassInstance
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MainPresenter : IMainPresenter.Presenter {

    var view: IMainPresenter.View? = null
    lateinit var dataService: GetDataService

    override fun initView(view: IMainPresenter.View) {
        this.view = view
        dataService = RetrofitClassInstance.getDataServiceInstance()!!
    }

    override fun getMenu() {
        dataService.getMenu().enqueue(object : Callback<MainMenu?> {
            override fun onResponse(call: Call<MainMenu?>, response: Response<MainMenu?>) {
                // The bar is hidden before the status is checked, so both the success path and the
                // HTTP error path clear it.
                view?.showProgressBar(false)

                if (response.isSuccessful) {
                    val body = response.body()!!
                    view?.setMenu(body)
                }
                else {
                    view?.onFailure(response.errorBody()?.string())
                }
            }

            // Network or parsing failures report the throwable's message, which may be null.
            override fun onFailure(call: Call<MainMenu?>, t: Throwable) {
                view?.showProgressBar(false)
                view?.onFailure(t.message)
            }

        })
    }
}
