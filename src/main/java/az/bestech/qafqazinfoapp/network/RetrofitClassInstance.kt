/*
 * Lazily builds one Retrofit instance with a lenient Gson converter and one GetDataService proxy
 * from it. Both are cached in the object, so later calls reuse them.
 */
package az.bestech.qafqazinfoapp.network

import az.bestech.qafqazinfoapp.Constants

import com.google.gson.GsonBuilder

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitClassInstance {


    private var retrofit: Retrofit? = null
    private var dataService: GetDataService? = null


    fun getRetrofitInstance(): Retrofit? {
        if (retrofit == null) {
            // Lenient parsing lets Gson accept malformed JSON, such as unquoted names or
            // single-quoted strings.
            val gson = GsonBuilder().setLenient().create()
            retrofit = Retrofit.Builder()
                .baseUrl(Constants.BASE_URL)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()
        }
        return retrofit
    }

    fun getDataServiceInstance(): GetDataService? {
        if (dataService == null) {
            if (retrofit == null) {
                retrofit = getRetrofitInstance()
            }
            // retrofit is non-null here because getRetrofitInstance assigns it before returning.
            dataService = retrofit!!.create(GetDataService::class.java)

        }
        return dataService
    }
}
