/*
 * Shows the surah list inside a drawer layout and connects each view to its handler. onViewCreated
 * checks that every required view exists, builds the ListSurahBinding and creates the
 * DataStoreHolder, then starts the startup coroutine. It also observes the stored ayah number, the
 * stored surah name and the view model's surahList, which feeds one shared SurahListAdapter.
 * onResume reads the resume flag and needs the dataStore set up earlier. Tapping a surah saves it
 * as JSON in the background and opens the ayah screen, while drawer items open their own
 * destinations.
 */
package com.evvoza.memorisequran.quranfeature.presentation.ui.surahlist

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import actions.SurahActionListener
import adapters.SurahListAdapter
import app.binding.ListSurahBinding
import clicks.ClickListener
import com.evvoza.memorisequran.R
import com.evvoza.memorisequran.quranfeature.presentation.model.DataUiModel
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.navigation.NavigationView
import data.DataStoreHolder
import data.SaveSurahJsonData
import data.getDataStore
import data.observeOnce
import json.JsonConverter
import app.ayah.CallbackObserver
import app.ayah.FragmentStateObserver
import androidx.datastore.preferences.core.edit
import app.surahlist.ui.AyahNumberObserver
import app.surahlist.ui.ComponentFragment
import app.surahlist.ui.ListSurahToAyahAction
import app.surahlist.ui.SurahDataObserver
import app.surahlist.ui.SurahListClickListener
import app.surahlist.ui.SurahListFragmentStartup
import app.surahlist.ui.SurahNameObserver
import app.surahlist.ui.SurahStateObserver
import kotlinx.coroutines.launch

/**
 * Handles both adapter item clicks and drawer menu selections, which is why onViewCreated passes
 * this to both.
 */
class ListSurahFragment : ComponentFragment(R.layout.fragment_list_surah),
    SurahListAdapter.ItemClickListener,
    NavigationView.OnNavigationItemSelectedListener {
    /**
     * Set in onViewCreated. onResume reads it without a check because Android calls onResume after
     * onViewCreated, while onItemSurahClicked tests isInitialized first.
     */
    lateinit var dataStore: DataStoreHolder
    /**
     * The stored hasanat at which the rate prompt is offered.
     */
    val hasanatThreshold = 50_000
    /**
     * Scoped to the fragment, so surahList outlives a recreated view and is observed again by the
     * new one.
     */
    val viewModel by viewModels<SurahListViewModel>()
    @JvmField var binding: ListSurahBinding? = null

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding frees the destroyed views while the fragment itself may live on in
        // the back stack.
        binding = null
    }
    override fun onResume() {
        super.onResume()
        // Each resume builds a new LiveData from resumeFlag and hands it to observeOnce, with
        // FragmentStateObserver bound to this fragment.
        val dataFlow = dataStore.resumeFlag.asLiveData()
        dataFlow.observeOnce(viewLifecycleOwner, FragmentStateObserver(3, this))
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireActivity().window.statusBarColor = ContextCompat.getColor(requireContext(), R.color.space_background)
        requireActivity().window.navigationBarColor = ContextCompat.getColor(requireContext(), R.color.space_background)
        // Every required view is looked up in layout order; the first missing one aborts with its resource name.
        fun missingView(id: Int): Nothing {
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        // Lookups whose results are discarded still act as presence checks, so a layout without
        // appBarLayout fails exactly like one without a bound view.
        ViewBindings.findChildViewById<AppBarLayout>(view, R.id.appBarLayout) ?: missingView(R.id.appBarLayout)
        ViewBindings.findChildViewById<AppBarLayout>(view, R.id.appBarLayout_one) ?: missingView(R.id.appBarLayout_one)
        val cardView = ViewBindings.findChildViewById<CardView>(view, R.id.cardView) ?: missingView(R.id.cardView)
        val clAward = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.cl_award)
            ?: missingView(R.id.cl_award)
        val closeSearchBtn = ViewBindings.findChildViewById<ImageView>(view, R.id.close_search_btn)
            ?: missingView(R.id.close_search_btn)
        val drawerBtn = ViewBindings.findChildViewById<ImageView>(view, R.id.drawer_btn)
            ?: missingView(R.id.drawer_btn)
        // The root view is the drawer, so the layout's top element must be a DrawerLayout, or this
        // cast throws ClassCastException.
        val drawerLayout = view as DrawerLayout
        ViewBindings.findChildViewById<ImageView>(view, R.id.imageView2) ?: missingView(R.id.imageView2)
        ViewBindings.findChildViewById<ImageView>(view, R.id.imageView9) ?: missingView(R.id.imageView9)
        val memoriseQuranTxt = ViewBindings.findChildViewById<TextView>(view, R.id.memorise_quran_txt)
            ?: missingView(R.id.memorise_quran_txt)
        val navView = ViewBindings.findChildViewById<NavigationView>(view, R.id.nav_view)
            ?: missingView(R.id.nav_view)
        val prLoading = ViewBindings.findChildViewById<ProgressBar>(view, R.id.pr_loading)
            ?: missingView(R.id.pr_loading)
        val refreshBtn = ViewBindings.findChildViewById<Button>(view, R.id.refresh_btn)
            ?: missingView(R.id.refresh_btn)
        val rvQuranSurah = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rv_quran_surah)
            ?: missingView(R.id.rv_quran_surah)
        val searchBtn = ViewBindings.findChildViewById<ImageView>(view, R.id.search_btn)
            ?: missingView(R.id.search_btn)
        val searchSurah = ViewBindings.findChildViewById<EditText>(view, R.id.search_surah)
            ?: missingView(R.id.search_surah)
        ViewBindings.findChildViewById<Toolbar>(view, R.id.toolbar) ?: missingView(R.id.toolbar)
        val tvAyahNumber = ViewBindings.findChildViewById<TextView>(view, R.id.tv_ayah_number)
            ?: missingView(R.id.tv_ayah_number)
        val tvError = ViewBindings.findChildViewById<TextView>(view, R.id.tv_error)
            ?: missingView(R.id.tv_error)
        val tvHasanat = ViewBindings.findChildViewById<TextView>(view, R.id.tv_hasanat)
            ?: missingView(R.id.tv_hasanat)
        val tvSalliAlaMohammed = ViewBindings.findChildViewById<TextView>(view, R.id.tv_salli_ala_mohammed)
            ?: missingView(R.id.tv_salli_ala_mohammed)
        val tvSurahName = ViewBindings.findChildViewById<TextView>(view, R.id.tv_surah_name)
            ?: missingView(R.id.tv_surah_name)
        // The arguments are positional, so their order must match ListSurahBinding's constructor.
        // Swapping two views of the same type, such as tvError and tvHasanat, would still compile
        // but bind the wrong views.
        binding = ListSurahBinding(
            cardView, clAward, closeSearchBtn, drawerBtn, drawerLayout, memoriseQuranTxt, navView,
            prLoading, refreshBtn, rvQuranSurah, searchBtn, searchSurah, tvAyahNumber, tvError,
            tvHasanat, tvSalliAlaMohammed, tvSurahName
        )
        // One converter is shared by SurahStateObserver and the card's SurahActionListener, and
        // the single adapter is fed by both surahList observers below.
        val jsonConverter = JsonConverter()
        val adapter = SurahListAdapter(this)
        binding?.let {
            it.navView.setNavigationItemSelectedListener(this)
            it.drawerBtn.setOnClickListener(SurahListClickListener(this, 0))
            // Must be assigned before the ayahNumber and surahName flows are read below, and
            // before the startup coroutine launches.
            dataStore = DataStoreHolder(requireContext().getDataStore)
            // Runs in the fragment's lifecycleScope rather than the view's, so a destroyed view
            // does not cancel the startup work; only the fragment's own destruction does.
            lifecycleScope.launch {
                SurahListFragmentStartup(this@ListSurahFragment)()
            }
            val ayahNumberData = dataStore.ayahNumber.asLiveData()
            // Tying these observers to viewLifecycleOwner removes them at onDestroyView; the next
            // onViewCreated adds them again.
            ayahNumberData.observe(viewLifecycleOwner, CallbackObserver(8, AyahNumberObserver(this)))
            val surahNameData = dataStore.surahName.asLiveData()
            surahNameData.observe(viewLifecycleOwner, CallbackObserver(9, SurahNameObserver(this)))
            it.tvSalliAlaMohammed.setOnClickListener(SurahListClickListener(this, 2))
            it.rvQuranSurah.setHasFixedSize(true)
            it.rvQuranSurah.adapter = adapter
            it.refreshBtn.setOnClickListener(SurahListClickListener(this, 3))
            // surahList is observed twice. SurahStateObserver receives the fragment, adapter and
            // converter, while SurahDataObserver further down receives the binding and adapter.
            val surahList = viewModel.surahList
            surahList.observe(viewLifecycleOwner, CallbackObserver(10, SurahStateObserver(this, adapter, jsonConverter)))
            it.cardView.setOnClickListener(SurahActionListener(this, 1, jsonConverter))
            // Unlike every other listener here, the search button's ClickListener receives only
            // the binding and not the fragment.
            it.searchBtn.setOnClickListener(ClickListener(5, it))
            it.closeSearchBtn.setOnClickListener(SurahActionListener(this, 2, it))
            val surahListData = viewModel.surahList
            surahListData.observe(viewLifecycleOwner, CallbackObserver(11, SurahDataObserver(it, adapter)))
            it.clAward.setOnClickListener(SurahListClickListener(this, 1))
        }
    }
    /**
     * Each of the four drawer items navigates with an empty Bundle. Returning true for every item,
     * matched or not, tells NavigationView to show that item as selected.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.nav_reciter -> {
                val bundle = Bundle()
                findNavController().navigate(R.id.action_listSurahFragment_to_reciterFragment, bundle)
            }
            R.id.nav_about -> {
                val bundle = Bundle()
                findNavController().navigate(R.id.action_listSurahFragment_to_aboutFragment, bundle)
            }
            R.id.nav_share -> {
                val bundle = Bundle()
                findNavController().navigate(R.id.action_listSurahFragment_to_shareDetails, bundle)
            }
            R.id.nav_repetition -> {
                val bundle = Bundle()
                findNavController()
                    .navigate(R.id.action_listSurahFragment_to_repetitionFromListFragment, bundle)
            }
        }
        return true
    }
    /**
     * Saving and navigating are separate steps. The save is launched in the background and
     * navigation does not wait for it. If dataStore is not yet set, the surah is not saved at all
     * but navigation still happens.
     */
    override fun onItemSurahClicked(model: DataUiModel) {
        // The JSON comes from the model as received, so the stored copy keeps its original from
        // value, not FROM_LIST.
        val json = JsonConverter().toJson(model)
        if (::dataStore.isInitialized) {
            lifecycleScope.launch {
                // Reading the property fails early if the data store was never set up.
                dataStore
                requireContext().getDataStore.edit(SaveSurahJsonData(json, null))
            }
        }
        try {
            // copy leaves the caller's model unchanged. Only the navigated copy carries from
            // = "list".
            val updatedModel = model.copy(from = DataUiModel.FROM_LIST)
            val listSurahToAyahAction = ListSurahToAyahAction(updatedModel, "1")
            findNavController().navigate(listSurahToAyahAction)
        }  catch (e: IllegalArgumentException) {
            Toast.makeText(requireContext(), "Navigation Error: ${e.message}", Toast.LENGTH_SHORT).show()
        }
    }
    companion object {
        const val DEFAULT_INDEX = 0
        /** The rate dialog's "Maybe later": nothing is stored, so the prompt comes again. */
        val EmptyAction: () -> Unit = com.evvoza.memorisequran.quranfeature.presentation.ui.surahlist.EmptyAction
    }
}
