/*
 * Lists contact entries and shows a location marker on a map, filled by the presenter through the
 * view callbacks. onCreate builds the layout, injects dependencies, attaches itself to the
 * presenter, applies the saved theme, requests the map and sets up the list before calling
 * presenter.getContact(). setContact appends the received entries to contactList, which the
 * adapter was built with, and places a marker whose image may be swapped for a downloaded one. Row
 * taps come back through onClicked, which turns each entry into a dial, email or browser intent.
 * Failures show a toast or, for network errors, a retry snackbar.
 */
package az.bestech.qafqazinfoapp.ui.contact

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import az.bestech.qafqazinfoapp.BaseApp
import az.bestech.qafqazinfoapp.R
import az.bestech.qafqazinfoapp.adapter.contact.ContactRecyclerAdapter
import az.bestech.qafqazinfoapp.adapter.contact.onContactClickListener
import az.bestech.qafqazinfoapp.databinding.ActivityContactBinding
import az.bestech.qafqazinfoapp.model.Contact
import az.bestech.qafqazinfoapp.model.ContactData
import az.bestech.qafqazinfoapp.ui.preference.PreferenceManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.snackbar.Snackbar
import javax.inject.Inject

class ContactActivity : AppCompatActivity(), OnMapReadyCallback, IContactPresenter.View, onContactClickListener {

    private lateinit var binding: ActivityContactBinding
    /**
     * Assigned only in onMapReady; any access before that throws because it is lateinit.
     */
    private lateinit var mMap: GoogleMap

    @Inject
    lateinit var presenter : IContactPresenter.Presenter

    @Inject
    lateinit var preferenceManager: PreferenceManager

    /**
     * This same list object is given to the adapter in onCreate. setContact appends to it and then
     * notifies the adapter.
     */
    var contactList: MutableList<ContactData> = arrayListOf()
    lateinit var contactRecyclerAdapter: ContactRecyclerAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityContactBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        (application as BaseApp).baseComponent.inject(this)

        // The view is attached before any request, so the presenter has somewhere to send the
        // results of getContact at the end of onCreate.
        presenter.initView(this)
        setPreference(preferenceManager.getTheme())
        val mapFragment = supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        // The map loads asynchronously, and mMap is assigned only in onMapReady, before any other
        // getMapAsync callback.
        mapFragment.getMapAsync(this)

        // Created before getContact runs, so setContact finds the lateinit adapter initialized.
        contactRecyclerAdapter = ContactRecyclerAdapter(applicationContext, contactList, this)
        binding.contactRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.contactRecyclerView.adapter = contactRecyclerAdapter

        presenter.getContact()
    }

    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        mMap.uiSettings.isZoomControlsEnabled = true
    }

    /**
     * Opens the link in whatever app handles ACTION_VIEW for that URI, usually a browser.
     */
    fun linkClick(link: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
        startActivity(intent)
    }

    fun backClick(view: View) {
        finish()
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in, and the user still places the
     * call. For example, "111,222" becomes tel:111.
     */
    fun callClick(number: String) {
        // Only the first of several comma-separated numbers is dialed
        var addedPhone: String = number
        if(number.contains(",", true)){
            val phone = number.split(",")
            addedPhone = phone[0]
        }
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse("tel:$addedPhone")
        startActivity(intent)
    }

    fun mailClick(mail: String) {
        // ACTION_SENDTO with a mailto: URI limits the chooser to apps that send email; the chooser
        // title is empty.
        val uriText = Uri.parse("mailto:$mail").buildUpon().build()
        startActivity(
            Intent.createChooser(
                Intent(Intent.ACTION_SENDTO, uriText),
                ""
            )
        )
    }

    /**
     * A null message gets the retry too. Both substring checks are case-sensitive.
     */
    override fun onFailure(message: String?) {
        // Network failures offer a retry instead of a toast
        if (message == null || message.contains("Unable to resolve host", false) || message.contains("timeout", false))
            onConnectionError()
        else
            Toast.makeText(applicationContext, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Stays until dismissed. Retry repeats presenter.getContact() with no other change.
     */
    override fun onConnectionError() {
        Snackbar.make(binding.contactActivityLayout, R.string.netowrk_error, Snackbar.LENGTH_INDEFINITE)
            .setAction(R.string.retry) { presenter.getContact() }
            .show()
    }

    /**
     * INVISIBLE hides the bar but keeps its space in the layout, unlike GONE.
     */
    override fun showProgressBar(state: Boolean) {
        when (state) {
            true -> binding.contactProgressBar.visibility = View.VISIBLE
            false -> binding.contactProgressBar.visibility = View.INVISIBLE
        }
    }

    /**
     * Same mapping as the category screen, on this layout's toolbar: white text and arrow for red
     * and dark, black for light, and nothing for other ids.
     */
    override fun setPreference(id : Int){
        when(id){
            R.color.red -> {
                binding.toolbar.container.background = resources.getDrawable(R.color.red)
                binding.toolbar.toolbarSettingsTitle.setTextColor(resources.getColor(R.color.white))
                binding.toolbar.backIcon.setImageDrawable(resources.getDrawable(R.drawable.ic_arrow_back_white))
            }
            R.color.dark -> {
                binding.toolbar.container.background = resources.getDrawable(R.color.dark)
                binding.toolbar.toolbarSettingsTitle.setTextColor(resources.getColor(R.color.white))
                binding.toolbar.backIcon.setImageDrawable(resources.getDrawable(R.drawable.ic_arrow_back_white))
            }
            R.color.light -> {
                binding.toolbar.container.background = resources.getDrawable(R.color.light)
                binding.toolbar.toolbarSettingsTitle.setTextColor(resources.getColor(R.color.black))
                binding.toolbar.backIcon.setImageDrawable(resources.getDrawable(R.drawable.ic_arrow_back_black))
            }
        }
    }

    override fun setContact(contact: Contact) {
        // Entries are appended to whatever the list already holds, so each call adds to the rows
        // shown rather than replacing them.
        contactList.addAll(contact.data)
        contactRecyclerAdapter.notifyDataSetChanged()


        // The fallback marker image; the cast assumes layer_1 is a bitmap drawable.
        var markerBitmap = ResourcesCompat.getDrawable(resources, R.drawable.layer_1, null) as BitmapDrawable
        // A remote marker is requested only when a URL is present. The callback swaps markerBitmap
        // for the downloaded image, and gives it to the marker if that is already placed.
        var marker: Marker? = null
        // With no braces, this if guards only the Glide request. The map callback below runs
        // whether or not a marker URL exists.
        if(!contact.map.marker.isNullOrEmpty())
        Glide.with(applicationContext)
            .asBitmap()
            .load(contact.map.marker)
            .into(object : SimpleTarget<Bitmap>(){
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                   markerBitmap = BitmapDrawable(resource)
                   marker?.setIcon(BitmapDescriptorFactory.fromBitmap(resource))
                }
            })
        // The marker is placed once the map is ready, after onMapReady has set mMap.
        (supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).getMapAsync {
            // Takes whichever image markerBitmap holds when the map is ready: the downloaded one
            // if it has arrived, otherwise layer_1.
            val bitmap = markerBitmap.bitmap
            val latLong = LatLng(contact.map.lat.toDouble(), contact.map.long.toDouble())
            marker = mMap.addMarker(MarkerOptions().position(latLong).icon(BitmapDescriptorFactory.fromBitmap(bitmap)))
            mMap.moveCamera(CameraUpdateFactory.newLatLng(latLong))
            // Stops the user from zooming out past level 10.
            mMap.setMinZoomPreference(10f)
        }
    }

    /**
     * position indexes contactList. Phone and email entries use their content, and link entries
     * use their link, which must be non-null. Any other type is ignored.
     */
    override fun onClicked(position: Int) {
        when(contactList[position].type){
            "phone" -> callClick(contactList[position].content)
            "email" -> mailClick(contactList[position].content)
            "link" -> linkClick(contactList[position].link!!)
        }
    }
}
