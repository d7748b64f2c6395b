/*
 * Fetches the category list for the settings screen and passes the outcome to the attached view.
 * initView must run first, because it stores the view and fills the lateinit dataService that
 * getCategory uses. The request runs asynchronously through Retrofit's enqueue. Its callback
 * passes the categories to setCategory, or passes an error text to onFailure.
 */
package az.bestech.qafqazinfoapp.ui.preference

import az.bestech.qafqazinfoapp.model.CategoryList
import az.bestech.qafqazinfoapp.network.GetDataService
import az.bestech.qafqazinfoapp.network.RetrofitClassInstance

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SettingsPresenter:ISettingsPresenter.Presenter {

    var view : ISettingsPresenter.View? = null
    lateinit var dataService : GetDataService

    override fun initView(view: ISettingsPresenter.View) {
        this.view = view
        dataService = RetrofitClassInstance.getDataServiceInstance()!!
    }

    override fun getCategory() {
        dataService.getCategories()
            .enqueue(object :Callback<CategoryList>{
                override fun onFailure(call: Call<CategoryList>, t: Throwable) {
                    view?.onFailure(t.message)
                }

                override fun onResponse(
                    call: Call<CategoryList>,
                    response: Response<CategoryList>
                ) {
                    if(response.isSuccessful){
                        val result = response.body()
                        // A null body or a null success flag falls through to the empty branch, so
                        // the view gets no callback at all in that case.
                        when(result?.success){
                            true->view?.setCategory(result.category)
                            false -> view?.onFailure(result.error_msg)
                            null -> {}
                        }
                    } else
                   view?.onFailure(response.errorBody()?.string())
                }

            })
    }
}
