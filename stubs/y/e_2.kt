// Stand-in for the drag-end lambda of foundation's detectDragGesturesAfterLongPressWithObserver: hands on to the observer's onStop.
package y

class e_2(private val observer: h_2.Observer) : () -> Unit {
    override fun invoke() = observer.onStop()
}
