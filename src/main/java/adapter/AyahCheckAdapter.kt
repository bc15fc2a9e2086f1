/*
 * Lists AyahUiModel rows, each inflated as a single TextView, and passes a tapped row's model to
 * the Listener given at construction, diffing rows by the ayah's number.
 */
package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.evvoza.memorisequran.R
import com.evvoza.memorisequran.quranfeature.presentation.model.AyahUiModel

/** The ayahs just read, each as its number in the surah and its text, in the check sheet. */
class AyahCheckAdapter(private val listener: Listener) :
    ListAdapter<AyahUiModel, AyahCheckAdapter.ViewHolder>(Diff) {

    interface Listener {
        fun onAyahClick(model: AyahUiModel)
    }

    class ViewHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    /**
     * The cast needs item_ayah_check's root to be a TextView, or inflation throws
     * ClassCastException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_ayah_check, parent, false) as TextView
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val ayah = getItem(position)
        /**
         * For example, numberInSurah 3 shows as "3. " followed by the ayah's text.
         */
        holder.text.text = "${ayah.numberInSurah}. ${ayah.text}"
        /**
         * Set again on each bind, so a recycled row reports the ayah now bound to it.
         */
        holder.text.setOnClickListener { listener.onAyahClick(ayah) }
    }

    private object Diff : DiffUtil.ItemCallback<AyahUiModel>() {
        /**
         * Rows keep their identity by number, and areContentsTheSame rebinds them only when equals
         * finds a difference.
         */
        override fun areItemsTheSame(old: AyahUiModel, new: AyahUiModel) = old.number == new.number
        override fun areContentsTheSame(old: AyahUiModel, new: AyahUiModel) = old == new
    }
}
