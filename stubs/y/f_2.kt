// Stand-in for the drag-cancel lambda of foundation's detectDragGesturesAfterLongPressWithObserver: hands on to the observer's onCancel.
package y

class f_2(private val observer: h_2.Observer) : () -> Unit {
    override fun invoke() = observer.onCancel()
}
