/*
 * Takes the shared GetDataService from RetrofitClassInstance when it is built and sends the
 * category request through it asynchronously with enqueue.
 */
package az.bestech.qafqazinfoapp.network

import android.app.Application

import az.bestech.qafqazinfoapp.model.Category
import az.bestech.qafqazinfoapp.model.CategoryList

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class Repository(application: Application) {
    lateinit var dataService: GetDataService

    init {
        // !! turns a null result into a NullPointerException during construction.
        dataService = RetrofitClassInstance.getDataServiceInstance()!!
    }

    fun getCategories(): List<Category> {
        // enqueue returns at once. The callbacks run later on Retrofit's callback executor, which
        // is the main thread on Android.
        dataService.getCategories().enqueue(object : Callback<CategoryList> {
            override fun onResponse(call: Call<CategoryList>, response: Response<CategoryList>) {
               TODO("Not yet implemented")
            }

            override fun onFailure(call: Call<CategoryList>, t: Throwable) {

            }

        })
        return listOf()
    }
}
