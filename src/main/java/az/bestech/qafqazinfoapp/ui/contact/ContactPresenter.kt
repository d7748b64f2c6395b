/*
 * Loads contact data through the Retrofit data service and hands the result to the attached view,
 * turning its progress bar on before the request and off in both callbacks. initView must run
 * before getContact, because it sets the view and the lateinit service.
 */
package az.bestech.qafqazinfoapp.ui.contact

import az.bestech.qafqazinfoapp.model.ContactList
import az.bestech.qafqazinfoapp.network.GetDataService
import az.bestech.qafqazinfoapp.network.RetrofitClassInstance
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ContactPresenter:IContactPresenter.Presenter {

    private var view: IContactPresenter.View? = null
    private lateinit var dataService: GetDataService

    override fun initView(view: IContactPresenter.View) {
        this.view = view
        dataService = RetrofitClassInstance.getDataServiceInstance()!!
    }

    override fun getContact() {
        view?.showProgressBar(true)
        dataService.getContact().enqueue(object : Callback<ContactList> {
            override fun onFailure(call: Call<ContactList>, t: Throwable) {
                view?.showProgressBar(false)
                view?.onFailure(t.message)
            }

            override fun onResponse(
                call: Call<ContactList>,
                response: Response<ContactList>
            ) {
                view?.showProgressBar(false)
                if (response.isSuccessful) {
                    view?.setContact(response.body()?.contact!!)
                } else {
                    // A non-2xx reply passes the raw error body text to onFailure, or null when
                    // there is no body.
                    view?.onFailure(response.errorBody()?.string())
                }
            }
        })
    }
}
