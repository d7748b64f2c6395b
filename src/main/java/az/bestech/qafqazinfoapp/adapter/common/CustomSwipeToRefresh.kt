/*
 * A SwipeRefreshLayout that gives up horizontal drags. ACTION_DOWN stores the starting x, and
 * later ACTION_MOVE events compare against it. Once the sideways distance exceeds the system touch
 * slop, the layout declines to intercept, so horizontally scrolling children keep the gesture. All
 * other cases use the default refresh handling.
 */
package az.bestech.qafqazinfoapp.adapter.common

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import kotlin.math.abs

class CustomSwipeToRefresh(context: Context, attrs: AttributeSet?) : SwipeRefreshLayout(context, attrs) {
    private var mPrevX = 0F
    private var mTouchSlope = ViewConfiguration.get(context).scaledTouchSlop

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        when(ev?.action) {
            MotionEvent.ACTION_DOWN -> mPrevX = ev.x
            MotionEvent.ACTION_MOVE -> {
                // If intercepted dx is horizontal and if it is greater slope then false is returned
                val eventX = ev.x
                val xDiff = abs(eventX - mPrevX)
                // For example, with a slop of 16 px, a 20 px sideways move is not intercepted.
                if (xDiff > mTouchSlope) return false
            }
        }

        return super.onInterceptTouchEvent(ev)
    }

}
