/*
 * ItemDecoration that draws a centred row of page dots along the bottom of a RecyclerView, one per
 * adapter item. Every dot is first drawn in the inactive paint at three-quarters radius. The first
 * visible item then gets a full-radius active dot drawn over it. getItemOffsets pulls the bottom
 * offset negative so the dots overlay the items instead of adding space.
 */
package az.bestech.qafqazinfoapp.adapter.common

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class RecyclerDotPageIndicator(colorActive: Int, colorInactive: Int) : RecyclerView.ItemDecoration() {
    private var radius: Int = 0
    /**
     * Density comes from system resources, not the RecyclerView's context.
     */
    private var dp: Float = Resources.getSystem().displayMetrics.density
    private var inactivePaint: Paint = Paint()
    private var activePaint: Paint = Paint()
    private var indicatorItemPadding = 0
    private var indicatorHeight = 0

    init {
        val dotRadius = 1 * dp
        radius = (4 * this.dp).toInt()

        inactivePaint.strokeCap = Paint.Cap.ROUND
        inactivePaint.strokeWidth = dotRadius
        inactivePaint.style = Paint.Style.FILL
        inactivePaint.isAntiAlias = true
        inactivePaint.color = colorInactive

        activePaint.strokeCap = Paint.Cap.ROUND
        activePaint.strokeWidth = dotRadius
        activePaint.style = Paint.Style.FILL
        activePaint.isAntiAlias = true
        activePaint.color = colorActive

        indicatorItemPadding = (6 * this.dp).toInt()
        // At density 2 this gives a dot radius of 8 px, a 12 px gap and a 32 px indicator band.
        indicatorHeight = (dp * 16).toInt()
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)

        val adapter = parent.adapter
        adapter?.itemCount?.let { itemCount ->
            val totalLength = (radius shl 1) * itemCount
            // coerceAtLeast keeps the gap total at zero when there are no items.
            val paddingBetweenItems = (0.coerceAtLeast(itemCount - 1)) * indicatorItemPadding
            val indicatorTotalWidth = totalLength + paddingBetweenItems
            // At density 2 with 3 items: widths 48 + 24 = 72. A 400 px parent starts at 164,
            // putting dot centres at 172, 200 and 228.
            val indicatorStartX = (parent.width - indicatorTotalWidth) / 2F
            // Centres the dots vertically within the bottom indicator band.
            val indicatorPosY = parent.height - indicatorHeight / 2F
            drawInactiveDots(c, indicatorStartX, indicatorPosY, itemCount)
            val activePosition: Int
            // GridLayoutManager is a LinearLayoutManager subclass. Any other layout manager leaves
            // only the inactive dots drawn.
            if (parent.layoutManager is GridLayoutManager) {
                val layoutManager = parent.layoutManager as GridLayoutManager
                activePosition = layoutManager.findFirstVisibleItemPosition()
            } else if (parent.layoutManager is LinearLayoutManager) {
                val layoutManager = parent.layoutManager as LinearLayoutManager
                activePosition = layoutManager.findFirstVisibleItemPosition()
            } else {
                return
            }
            if (activePosition == RecyclerView.NO_POSITION) return
            // If no view is attached for that position, no dot is highlighted.
            val activeChild = parent.layoutManager!!.findViewByPosition(activePosition) ?: return
            drawActiveDot(c, indicatorStartX, indicatorPosY, activePosition)
        }
    }

    private fun drawInactiveDots(c: Canvas, indicatorStartX: Float, indicatorPosY: Float, itemCount: Int) {
        val itemWidth = ((radius shl 1) + indicatorItemPadding).toFloat()
        var start = indicatorStartX + radius
        // The smaller inactive radius lets the full-radius active dot cover its inactive dot
        // completely.
        val radiusF = (radius * 3) / 4f

        for (i in 0 until itemCount) {
            c.drawCircle(start, indicatorPosY, radiusF, inactivePaint)
            start += itemWidth
        }
    }

    private fun drawActiveDot(c: Canvas, indicatorStartX: Float, indicatorPosY: Float, highlightPosition: Int) {
        val itemWidth = ((radius shl 1) + indicatorItemPadding).toFloat()
        // Uses the same centre spacing as drawInactiveDots, so the highlight sits on dot
        // highlightPosition.
        c.drawCircle(indicatorStartX + radius + itemWidth * highlightPosition, indicatorPosY, (radius).toFloat(), activePaint)
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        // The negative bottom offset makes items overlap the indicator band rather than leaving
        // room for it.
        outRect.bottom = -indicatorHeight
    }
}
