/*
 * Contract for the settings screen: the presenter fetches categories, and the view displays them
 * or reports failures.
 */
package az.bestech.qafqazinfoapp.ui.preference

import az.bestech.qafqazinfoapp.model.Category

interface ISettingsPresenter {
    interface Presenter{
        fun initView(view: View)
        fun getCategory()
    }

    interface View{
        fun onConnectionError()
        fun onFailure(message: String?)
        fun setCategory(category: List<Category>)
    }

}
