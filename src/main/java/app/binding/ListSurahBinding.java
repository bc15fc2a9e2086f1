/*
 * Unlike FragmentAyahBinding, this finds no views itself. It only stores the seventeen views
 * handed to its constructor. Four more fields alias some of them under other names.
 * SurahActionListener and clicks.ClickListener toggle the title and search views through it.
 */
package app.binding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

/**
 * The views of fragment_list_surah (its root is the DrawerLayout). The Java observers read four of
 * them under other names: ayahNumberText, surahNameText, searchInput and tvSurahNumber (the hasanat total).
 */
public final class ListSurahBinding {
    public final CardView cardView;
    public final ConstraintLayout clAward;
    public final ImageView closeSearchBtn;
    public final ImageView drawerBtn;
    public final DrawerLayout drawerLayout;
    /**
     * Hidden while the search field is open and shown again when it closes.
     */
    public final TextView memoriseQuranTxt;
    public final NavigationView navView;
    public final ProgressBar prLoading;
    public final Button refreshBtn;
    public final RecyclerView rvQuranSurah;
    public final ImageView searchBtn;
    /**
     * clicks.ClickListener shows and focuses it. SurahActionListener clears it with an empty
     * string and hides it again.
     */
    public final EditText searchSurah;
    public final TextView tvAyahNumber;
    public final TextView tvError;
    public final TextView tvHasanat;
    public final TextView tvSalliAlaMohammed;
    public final TextView tvSurahName;
    public final TextView ayahNumberText;
    public final TextView surahNameText;
    public final EditText searchInput;
    public final TextView tvSurahNumber;

    /**
     * The caller must pass the views in this exact parameter order. Two adjacent TextView or
     * ImageView arguments that are swapped still compile and would bind the wrong views. No
     * argument is checked for null.
     */
    public ListSurahBinding(CardView cardView, ConstraintLayout clAward, ImageView closeSearchBtn, ImageView drawerBtn,
            DrawerLayout drawerLayout, TextView memoriseQuranTxt, NavigationView navView, ProgressBar prLoading,
            Button refreshBtn, RecyclerView rvQuranSurah, ImageView searchBtn, EditText searchSurah,
            TextView tvAyahNumber, TextView tvError, TextView tvHasanat, TextView tvSalliAlaMohammed,
            TextView tvSurahName) {
        this.cardView = cardView;
        this.clAward = clAward;
        this.closeSearchBtn = closeSearchBtn;
        this.drawerBtn = drawerBtn;
        this.drawerLayout = drawerLayout;
        this.memoriseQuranTxt = memoriseQuranTxt;
        this.navView = navView;
        this.prLoading = prLoading;
        this.refreshBtn = refreshBtn;
        this.rvQuranSurah = rvQuranSurah;
        this.searchBtn = searchBtn;
        this.searchSurah = searchSurah;
        this.tvAyahNumber = tvAyahNumber;
        this.tvError = tvError;
        this.tvHasanat = tvHasanat;
        this.tvSalliAlaMohammed = tvSalliAlaMohammed;
        this.tvSurahName = tvSurahName;
        // These four alias assignments copy references, so each alias and its original are one
        // view.
        this.ayahNumberText = tvAyahNumber;
        this.surahNameText = tvSurahName;
        this.searchInput = searchSurah;
        // The tvSurahNumber name is the hasanat view, so text written through it appears in
        // tvHasanat.
        this.tvSurahNumber = tvHasanat;
    }
}
