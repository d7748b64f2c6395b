/*
 * Declares the Retrofit endpoints the app calls. Each method returns an unexecuted Call that the
 * caller runs with execute or enqueue, and Gson turns the body into the named model type. Paged
 * endpoints share the Page and lastnewsid query parameters.
 */
package az.bestech.qafqazinfoapp.network

import az.bestech.qafqazinfoapp.model.AboutUs
import az.bestech.qafqazinfoapp.model.CategoryList
import az.bestech.qafqazinfoapp.model.ContactList
import az.bestech.qafqazinfoapp.model.MainMenu
import az.bestech.qafqazinfoapp.model.MainNewsList
import az.bestech.qafqazinfoapp.model.NewsDetail
import az.bestech.qafqazinfoapp.model.NewsShortList
import az.bestech.qafqazinfoapp.model.SocialList

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface GetDataService {
    /**
     * The leading slash makes Retrofit resolve each path from the host root of BASE_URL, dropping
     * any path segment the base URL has.
     */
    @GET("/api_test/home")
    fun getHomeNews(@Query("Page") page:Long,@Query("lastnewsid") latestId: Long):Call<MainNewsList>

    @GET("/api_test/allcategory")
    fun getCategories():Call<CategoryList>

    @GET("/api_test/getMenu")
    fun getMenu():Call<MainMenu>

    /**
     * The body is a bare JSON array, so the return type is a List rather than a wrapper object.
     */
    @GET("/api_test/aboutus")
    fun getAboutUs():Call<List<AboutUs>>

    @GET("/api_test/category/{id}")
    fun getCategoryNews(@Path("id")id:Long,@Query("Page") page:Long,@Query("lastnewsid") latestId: Long):Call<NewsShortList>

    @GET("/api_test/getContact")
    fun getContact():Call<ContactList>

    @GET("/api_test/detailHTML/{id}")
    fun loadDetail(@Path("id")id:Long):Call<NewsDetail>

    /**
     * key is URL-encoded into the path, so spaces and other reserved characters in a search term
     * stay within that path segment.
     */
    @GET("/api_test/search/{key}")
    fun searchKeyword(@Path("key") key:String,@Query("Page") page:Long,@Query("lastnewsid") latestId: Long):Call<NewsShortList>

    @GET("/api_test/getSosialLinks")
    fun getSocial():Call<SocialList>
}
