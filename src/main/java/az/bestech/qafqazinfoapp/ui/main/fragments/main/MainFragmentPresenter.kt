/*
 * Loads home news pages and social links over Retrofit and pushes the results to an attached view.
 * initView must run first: it stores the view and fetches the shared data service, and every other
 * method reads both lateinit fields, so an earlier call throws. getNews and getExtraNews send the
 * same getHomeNews request and differ only in whether the view receives setNews or setExtraNews.
 * getSocial leaves the progress bar alone. Each request runs asynchronously, and its callback
 * either hands the parsed body to the view or passes a message to view.onFailure.
 */
package az.bestech.qafqazinfoapp.ui.main.fragments.main

import az.bestech.qafqazinfoapp.model.MainNewsList
import az.bestech.qafqazinfoapp.model.SocialList
import az.bestech.qafqazinfoapp.network.GetDataService
import az.bestech.qafqazinfoapp.network.RetrofitClassInstance
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MainFragmentPresenter : IMainFragmentPresenter.Presenter {

    lateinit var view: IMainFragmentPresenter.View
    lateinit var dataService: GetDataService

    override fun initView(view: IMainFragmentPresenter.View) {
        this.view = view
        dataService = RetrofitClassInstance.getDataServiceInstance()!!
    }

    /**
     * Shows the progress bar before enqueueing and hides it in both callbacks, so it stays visible
     * only while the request is pending.
     */
    override fun getNews(page: Long, latestId: Long) {
        view.showProgressBar(true)
        dataService.getHomeNews(page, latestId).enqueue(object : Callback<MainNewsList> {
            override fun onFailure(call: Call<MainNewsList>, t: Throwable) {
                view.showProgressBar(false)
                view.onFailure(t.message)
            }

            override fun onResponse(
                call: Call<MainNewsList>,
                response: Response<MainNewsList>
            ) {
                view.showProgressBar(false)
                // A successful response with a null body only hides the progress bar. An
                // unsuccessful one reports the raw error body text, which may be null.
                if (response.isSuccessful) {
                    response.body()?.let {
                        view.setNews(it)
                    }
                } else {
                    view.onFailure(response.errorBody()?.string())
                }
            }

        })
    }

    override fun getSocial() {
        dataService.getSocial().enqueue(object : Callback<SocialList> {
            override fun onFailure(call: Call<SocialList>, t: Throwable) {
                view.onFailure(t.message)
            }

            override fun onResponse(
                call: Call<SocialList>,
                response: Response<SocialList>
            ) {
                if (response.isSuccessful) {
                    view.setSocial(response.body()!!.social)
                } else {
                    view.onFailure(response.errorBody()?.string())
                }
            }
        })
    }

    override fun getExtraNews(page: Long, latestId: Long) {
        view.showProgressBar(true)
        dataService.getHomeNews(page, latestId).enqueue(object : Callback<MainNewsList> {
            override fun onFailure(call: Call<MainNewsList>, t: Throwable) {
                view.showProgressBar(false)
                view.onFailure(t.message)
            }

            override fun onResponse(
                call: Call<MainNewsList>,
                response: Response<MainNewsList>
            ) {
                view.showProgressBar(false)
                if (response.isSuccessful) {
                    response.body()?.let {
                        view.setExtraNews(it)
                    }
                } else {
                    view.onFailure(response.errorBody()?.string())
                }
            }

        })
    }


}
