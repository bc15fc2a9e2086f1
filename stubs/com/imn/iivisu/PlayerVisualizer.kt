// Stand-in for the iiVisu library's PlayerVisualizer (com.imn.iivisu, not served): draws a recording's bars
// across its width with a cursor at the playback time, and reports seeking by touch: a drag seeks as it
// moves, a tap moves the cursor to the tapped time.
package com.imn.iivisu

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import kotlin.math.abs

class PlayerVisualizer @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {
    /** Maps an amplitude to a bar height in percent of the view's height. */
    var ampNormalizer: (Int) -> Int = { it }
    var onStartSeeking: (() -> Unit)? = null
    var onSeeking: ((Long) -> Unit)? = null
    /** The time the drag ended at, and whether playback was on when it began. */
    var onFinishedSeeking: ((Long, Boolean) -> Unit)? = null
    /** The time a tap moved the cursor to, and whether playback was on. */
    var onAnimateToPositionFinished: ((Long, Boolean) -> Unit)? = null

    var currentTime = 0L
        private set
    /** The recording's length in milliseconds. */
    var duration = 0L
        private set
    private var bars = emptyList<Int>()
    private var isPlaying = false
    private var wasPlaying = false
    private var downX = 0f
    private var dragging = false
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private val barPaint = Paint().apply { color = 0xFFB0B6C3.toInt() }
    private val playedPaint = Paint().apply { color = 0xFF2F80ED.toInt() }
    private val cursorPaint = Paint().apply { color = 0xFFF2C94C.toInt() }

    /** The recording's amplitudes, one per bar, and its length in milliseconds. */
    fun updateAmps(amps: List<Int>, duration: Long) {
        bars = amps.map(ampNormalizer)
        this.duration = duration
        invalidate()
    }

    fun updateTime(time: Long, isPlaying: Boolean) {
        currentTime = time
        this.isPlaying = isPlaying
        invalidate()
    }

    private fun timeAt(x: Float) = if (width == 0) 0L else (x / width * duration).toLong().coerceIn(0L, duration)

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val time = timeAt(event.x)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                dragging = false
                wasPlaying = isPlaying
                onStartSeeking?.invoke()
            }
            MotionEvent.ACTION_MOVE -> if (dragging || abs(event.x - downX) > touchSlop) {
                dragging = true
                updateTime(time, false)
                onSeeking?.invoke(time)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                updateTime(time, wasPlaying)
                if (dragging) onFinishedSeeking?.invoke(time, wasPlaying)
                else onAnimateToPositionFinished?.invoke(time, wasPlaying)
            }
        }
        return true
    }

    override fun onDraw(canvas: Canvas) {
        if (bars.isEmpty() || duration == 0L) return
        val step = width.toFloat() / bars.size
        val cursorX = width * currentTime.toFloat() / duration
        bars.forEachIndexed { index, amp ->
            val half = height * amp / 200f
            val x = index * step
            val paint = if (x < cursorX) playedPaint else barPaint
            canvas.drawRect(x, height / 2f - half, x + step * 3 / 4, height / 2f + half, paint)
        }
        canvas.drawRect(cursorX - 1, 0f, cursorX + 1, height.toFloat(), cursorPaint)
    }
}
