/*
 * Contract between the about-us screen and its presenter: the Presenter starts loading, and the
 * View shows progress, content, theme and errors.
 */
package az.bestech.qafqazinfoapp.ui.aboutus

import az.bestech.qafqazinfoapp.model.AboutUs

interface IAboutUsPresenter {
    interface View {
        fun onFailure(message: String?)
        fun onConnectionError()
        fun showProgressBar(state: Boolean)
        fun setPreference(id: Int)
        fun setData(aboutUs: AboutUs)
    }

    interface Presenter {
        fun initView(view: View)
        fun getData()
    }
}
