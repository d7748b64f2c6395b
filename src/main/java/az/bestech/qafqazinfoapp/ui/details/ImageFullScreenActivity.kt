/*
 * Shows a news item's photos full screen in a horizontal list that snaps to one image per swipe.
 * The photos and the starting index arrive as intent extras. The photos are copied into the list
 * the adapter reads, and the list then opens at the requested image.
 */
package az.bestech.qafqazinfoapp.ui.details

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.SnapHelper
import az.bestech.qafqazinfoapp.adapter.details.DetailsFullScreenNewsImageAdapter
import az.bestech.qafqazinfoapp.adapter.details.ImageClickListener
import az.bestech.qafqazinfoapp.databinding.ActivityImageFullScreenBinding
import az.bestech.qafqazinfoapp.model.DetailPhotosession

class ImageFullScreenActivity : AppCompatActivity(), ImageClickListener {

    private lateinit var binding: ActivityImageFullScreenBinding
    lateinit var adapter : DetailsFullScreenNewsImageAdapter
    /**
     * Backing list handed to the adapter; filled once in onCreate from the "photos" extra.
     */
    var photosession : MutableList<DetailPhotosession> = ArrayList()
    private var colorActive = 0
    private var colorInactive = 0
    /**
     * PagerSnapHelper makes each fling stop centred on a single item, which gives page-like
     * paging.
     */
    val snapHelper: SnapHelper = PagerSnapHelper()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityImageFullScreenBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)

        // Defaults to 0, the first photo, when no position was sent.
        val position = intent.getIntExtra("position", 0)

        val photos = intent.getParcelableArrayListExtra<DetailPhotosession>("photos")
        // A missing "photos" extra makes this throw, so callers must always supply it.
        photosession.addAll(photos!!)
        adapter = DetailsFullScreenNewsImageAdapter(photosession, applicationContext, this)

        binding.fullScreenRecyclerView.layoutManager = LinearLayoutManager(
            this, LinearLayoutManager.HORIZONTAL,false)
        binding.fullScreenRecyclerView.adapter = adapter
        snapHelper.attachToRecyclerView(binding.fullScreenRecyclerView)

        // Jumps to the chosen image without animation, after the adapter and snapping are set up.
        binding.fullScreenRecyclerView.scrollToPosition(position)
    }

    fun backClick (view : View) {
        finish()
    }

    override fun onLongClicked(drawable: Drawable) {
    }

    override fun onClicked(position: Int) {
    }
}
