/*
 * Declares the contract between a contact screen and its presenter: the presenter loads data and
 * reports back through the View callbacks.
 */
package az.bestech.qafqazinfoapp.ui.contact

import az.bestech.qafqazinfoapp.model.Contact

interface IContactPresenter {

    interface View {
        fun setContact(contact: Contact)
        fun setPreference(id: Int)
        fun showProgressBar(state: Boolean)
        fun onConnectionError()
        fun onFailure(message: String?)
    }

    interface Presenter {
        fun initView(view: View)
        fun getContact()
    }
}
