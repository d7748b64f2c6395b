/*
 * Contract for the main screen: after initView, getMenu loads the menu, and the view receives the
 * menu, progress changes or errors.
 */
package az.bestech.qafqazinfoapp.ui.main

import az.bestech.qafqazinfoapp.model.MainMenu

interface IMainPresenter {

    interface Presenter {
        fun initView(view: View)

        fun getMenu()
    }

    interface View {
        fun setMenu(menu: MainMenu)
        fun setPreference()
        fun showProgressBar(state: Boolean)
        fun onFailure (message: String?)
        fun onConnectionError()
    }
}
