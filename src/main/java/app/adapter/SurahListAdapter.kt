/*
 * Binds DataUiModel surahs into item_surah rows through the v_2 base class, which is given Diff. A
 * tap on a row hands that row's model to the ItemClickListener. adapters.SurahListAdapter
 * subclasses it and extends its listener interface.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.v_2
import com.evvoza.memorisequran.R
import com.evvoza.memorisequran.quranfeature.presentation.model.DataUiModel

/** The surah list: number, English and Arabic names and the count of verses; a tap goes to [listener]. */
open class SurahListAdapter(private val listener: ItemClickListener) :
    v_2<DataUiModel, SurahListAdapter.SurahViewHolder>(Diff) {

    /**
     * adapters.SurahListAdapter.ItemClickListener extends this, so an implementation of that
     * interface can be passed here.
     */
    interface ItemClickListener {
        fun onItemSurahClicked(model: DataUiModel)
    }

    class SurahViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Each lookup throws NullPointerException when the holder is created if item_surah lacks
         * the id.
         */
        val number = view.findViewById<TextView>(R.id.tv_surah_number)!!
        val englishName = view.findViewById<TextView>(R.id.tv_english_name)!!
        val ayahsCount = view.findViewById<TextView>(R.id.tv_ayahs_count)!!
        val arabicName = view.findViewById<TextView>(R.id.tv_arabic_name)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        SurahViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_surah, parent, false))

    override fun onBindViewHolder(holder: SurahViewHolder, position: Int) {
        val model = getItem(position)
        holder.number.text = model.number.toString()
        holder.englishName.text = model.englishName
        // numberOfAyahs is shown exactly as the model holds it, with no formatting.
        holder.ayahsCount.text = model.numberOfAyahs
        // The model's name field is the one shown in the Arabic-name view.
        holder.arabicName.text = model.name
        // The lambda captures the model bound now, so a recycled row reports its current surah.
        holder.itemView.setOnClickListener { listener.onItemSurahClicked(model) }
    }

    private object Diff : DiffUtil.ItemCallback<DataUiModel>() {
        /**
         * Identity is the surah number, and contents use equals, so a changed surah with the same
         * number rebinds in place.
         */
        override fun areItemsTheSame(oldItem: DataUiModel, newItem: DataUiModel) = oldItem.number == newItem.number
        override fun areContentsTheSame(oldItem: DataUiModel, newItem: DataUiModel) = oldItem == newItem
    }
}
