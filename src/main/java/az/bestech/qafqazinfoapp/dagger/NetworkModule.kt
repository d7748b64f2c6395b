/*
 * Builds one Retrofit client for the whole component, pointed at Constants.BASE_URL and decoding
 * JSON responses with Gson, then derives the API interface from it.
 */
package az.bestech.qafqazinfoapp.dagger

import az.bestech.qafqazinfoapp.Constants
import az.bestech.qafqazinfoapp.network.GetDataService

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
class NetworkModule {

    @Provides
    @Singleton
    fun getRetrofit(): Retrofit {
        return Retrofit.Builder()
                .baseUrl(Constants.BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
    }

    @Provides
    @Singleton
    fun getDataService(retrofit: Retrofit): GetDataService {
        return retrofit.create(GetDataService::class.java)
    }
}
