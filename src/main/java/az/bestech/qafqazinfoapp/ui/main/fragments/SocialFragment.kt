package az.bestech.qafqazinfoapp.ui.main.fragments

import androidx.fragment.app.Fragment

/**
 * The pager page behind a social tab. Selecting the tab opens the link itself, so the page shows
 * nothing.
 */
class SocialFragment : Fragment() {
    companion object {
        fun newInstance(): SocialFragment {
            return SocialFragment()
        }
    }
}
