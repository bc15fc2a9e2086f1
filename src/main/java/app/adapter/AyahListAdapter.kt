/*
 * Binds AyahUiModel cards from item_ayah_card and diffs them by number. One adapter-wide flag
 * decides whether every card's Arabic text is shown, and changing it redraws all bound cards.
 */
package app.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.evvoza.memorisequran.R
import com.evvoza.memorisequran.quranfeature.presentation.model.AyahUiModel

/** The ayah cards: each shows its number in the surah and, unless the stored setting hides it, its Arabic text. */
open class AyahListAdapter : ListAdapter<AyahUiModel, AyahListAdapter.CardHolder>(Same) {
    /**
     * Changing this changes no item, so DiffUtil would see nothing, and every row is rebound by
     * hand.
     */
    var isArabicTextHidden = false
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            // Setting the value it already holds does nothing, which avoids a full redraw.
            if (field != value) {
                field = value
                notifyDataSetChanged()
            }
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        CardHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_ayah_card, parent, false))

    override fun onBindViewHolder(holder: CardHolder, position: Int) {
        val ayah = getItem(position)
        holder.number.text = ayah.numberInSurah.toString()
        holder.text.text = ayah.text
        // INVISIBLE rather than GONE, so the hidden text still takes its space and the card keeps
        // its size.
        holder.text.visibility = if (isArabicTextHidden) View.INVISIBLE else View.VISIBLE
    }

    class CardHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The !! throws NullPointerException at holder creation if the layout lacks either id.
         */
        val number: TextView = view.findViewById(R.id.tv_ayah_number)!!
        val text: TextView = view.findViewById(R.id.tv_ayah_text)!!
    }

    private object Same : DiffUtil.ItemCallback<AyahUiModel>() {
        /**
         * Items match by number, and contents by equals, so an edited ayah with the same number is
         * rebound in place.
         */
        override fun areItemsTheSame(oldItem: AyahUiModel, newItem: AyahUiModel) = oldItem.number == newItem.number
        override fun areContentsTheSame(oldItem: AyahUiModel, newItem: AyahUiModel) = oldItem == newItem
    }
}
