// Stand-in for the iiVisu library's RecorderVisualizer (com.imn.iivisu, not served): draws the bars of a
// recording in progress and a cursor after the newest one. velrotro.AmplitudeUpdater fills the bars.
package com.imn.iivisu

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

class RecorderVisualizer @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {
    /** Maps an amplitude to a bar height in percent of the view's height. */
    private lateinit var normalizer: re.l<Int, Int>
    /** Milliseconds between two amplitudes. */
    var tickDuration = 0
    var tickPerBar = 0
    var barDuration = 0
    val approximateBarDuration = 100
    /** The bars drawn, as heights in percent. */
    val amps: MutableList<Int> = ArrayList()
    /** The amplitudes of the bar being filled. */
    @JvmField
    val G: MutableList<Int> = ArrayList()
    /** The cursor, in ticks from the start. */
    var cursorPosition = 0f

    fun setAmpNormalizer(normalizer: re.l<Int, Int>) {
        this.normalizer = normalizer
    }

    fun getAmpNormalizer() = normalizer

    private val step = 4 * resources.displayMetrics.density
    private val barPaint = Paint().apply { color = 0xFFFFFFFF.toInt() }
    private val cursorPaint = Paint().apply { color = 0xFFF2C94C.toInt() }

    override fun onDraw(canvas: Canvas) {
        val cursorX = cursorPosition / maxOf(tickPerBar, 1) * step
        val shift = maxOf(0f, cursorX + step - width)
        amps.forEachIndexed { index, amp ->
            val half = height * amp / 200f
            val x = index * step - shift
            canvas.drawRect(x, height / 2f - half, x + step * 3 / 4, height / 2f + half, barPaint)
        }
        canvas.drawRect(cursorX - shift, 0f, cursorX - shift + step / 2, height.toFloat(), cursorPaint)
    }
}
