/*
 * Shows one surah's ayahs as a swipeable card stack, fetched five at a time, and ties each card to
 * recitation, a hasanat count and a saved last-read position. onViewCreated builds the player,
 * reads the stored settings and subscribes to the view model. Each ayahResponse page is appended
 * to ayahList and passed to the adapter. Card callbacks then drive the screen: an appearing card
 * goes through CardAppearedCoroutine to playAyah, a disappearing card advances currentAyahIndex,
 * loads the next page and opens the bottom sheet at page ends, and a rewind leaves needToBeRight
 * negative until that card is swiped again. Public fields and property delegates share this state
 * with the handlers in app.ayah.
 */
package com.evvoza.memorisequran.quranfeature.presentation.ui.ayahlist

import adapter.AyahCardAdapter
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.view.animation.LinearInterpolator
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.SimpleItemAnimator
import com.evvoza.memorisequran.R
import app.binding.FragmentAyahBinding
import com.evvoza.memorisequran.quranfeature.presentation.model.AyahUiModel
import com.evvoza.memorisequran.quranfeature.presentation.model.BottomSheetModel
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.FirebaseFirestore
import com.yuyakaido.android.cardstackview.CardStackLayoutManager
import com.yuyakaido.android.cardstackview.CardStackListener
import com.yuyakaido.android.cardstackview.Direction
import com.yuyakaido.android.cardstackview.StackFrom
import com.yuyakaido.android.cardstackview.SwipeableMethod
import common.DataStoreManager
import common.dataStore
import common.observeOnce
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import common.Resource
import app.ayah.CallbackObserver
import app.ayah.AudioResultHandler
import app.ayah.AyahControlClickListener
import app.ayah.AyahFragmentArgs
import app.ayah.AyahNumberBinder
import app.ayah.AyahQueryHandler
import app.ayah.AyahResultHandler
import app.ayah.AyahStateHandler
import app.ayah.BindingFragment
import app.ayah.CardAppearedCoroutine
import app.ayah.FragmentNameLogTask
import app.ayah.FragmentStateObserver
import app.ayah.ReleaseMediaPlayerTask
import app.ayah.SurahClickListener
import com.evvoza.memorisequran.quranfeature.presentation.model.AyahResponseUiModel

@AndroidEntryPoint
class AyahFragment : BindingFragment(R.layout.fragment_ayah), CardStackListener {
    /**
     * Set in onViewCreated and cleared in onDestroyView, together with the binding that
     * BindingFragment keeps.
     */
    private var _binding: FragmentAyahBinding? = null
    /**
     * Throws NullPointerException when read while there is no view; onCardSwiped catches exactly
     * that.
     */
    private val binding get() = _binding!!
    /**
     * Made once per fragment, not per view, on first use, and needs the fragment attached because
     * it calls requireContext().
     */
    private val cardLayoutManager by lazy { CardStackLayoutManager(requireContext(), this) }
    private val adapter by lazy { AyahCardAdapter() }
    private val viewModel: AyahListViewModel by viewModels()
    /**
     * Another name for the lateinit dataStore, so it may only be read after onViewCreated has
     * assigned it.
     */
    private val reciterViewModel get() = dataStore
    private val args: AyahFragmentArgs by navArgs()
    /**
     * Every page received so far, in arrival order; card positions index straight into it, so it
     * only grows by appending.
     */
    private val ayahList = arrayListOf<AyahUiModel>()

    var mediaPlayer: MediaPlayer? = null
    /**
     * Zero-based index of the current ayah within the surah; a stored last-read ayah 8 becomes 7.
     */
    private var currentAyahIndex = 0
    private var currentAyahPage = 7
    @JvmField var selectedIndex: Int = 0
    /**
     * Name of the fragment's lifecycle state, kept current by a collector in onViewCreated and
     * checked in onCardAppeared.
     */
    @JvmField var state: String = ""
    private val bookmarkedAyahList = arrayListOf<AyahUiModel>()

    /**
     * Each property declared with `by ::` (this one and repetitionPoint, startTime,
     * isObservingCards and isSwiped) reads and writes the public field it names, so Kotlin code
     * here and the handlers share one value.
     */
    private var hasanatCount by ::hasanatPoints
    private var repetitionPoint by ::repetitionCount
    /**
     * Value repetitionPoint goes back to after each swipe, taken from the stored repetition
     * setting; 0 is shown as a symbol instead of a number.
     */
    private var defaultRepetition: Int = 20
    private val numberOfAyahsPerPage = 5
    /**
     * Remainder of the starting index by the page size: a start at index 7 gives 2, so pages begin
     * at 7, 12, 17 and so on.
     */
    private var pageLoadOffset: Int = 0
    private var isArabicTextHidden = true
    /**
     * Firestore document whose value field collects startTime at each pause.
     */
    private var surahDocRef: DocumentReference? = null
    private var startTime by ::sessionStart
    private var isObservingCards by ::shouldObserveCards
    /**
     * Built in onViewCreated; getDataStore and reciterViewModel throw before then, and
     * saveLastRead checks for it.
     */
    private lateinit var dataStore: DataStoreManager

    // Negative while rewound cards still have to be swiped again
    var needToBeRight = 0
    var isSwiped by ::canSwipe

    // The names the Java handlers in app.ayah use for this screen's state.
    @JvmField var hasanatPoints = 0
    @JvmField var repetitionCount = 20
    @JvmField var defaultRepetitions = 20
    /** How many times a card's recitation plays before the next card comes (no end for a stored 0). */
    @JvmField var prefetchThreshold = 20
    @JvmField var sessionStart = 0L
    @JvmField var shouldObserveCards = true
    @JvmField var canSwipe = true
    @JvmField var isFirstLoad = true
    @JvmField val ayahs = ayahList
    @JvmField val bookmarkedAyahs = bookmarkedAyahList
    @JvmField val adapterLazy = lazy { adapter }
    /**
     * Read-only access to private state for code outside this class.
     */
    val pendingSwipes get() = needToBeRight
    val surahArgs get() = args
    val ayahListViewModel get() = viewModel

    /**
     * Throws UninitializedPropertyAccessException if called before onViewCreated.
     */
    fun getDataStore() = dataStore

    /** Makes the card at [index] the top one. */
    fun moveToIndex(index: Int) {
        // Uses the lazy layout manager, so the first call creates it.
        cardLayoutManager.topPosition = index
    }

    /**
     * Null when the resource carries no error message; it needs the fragment attached for the
     * context.
     */
    private val Resource<*>.message get() = errorMessage?.asString(requireContext())
    private val AyahResponseUiModel.ayahs get() = data.ayahs


    override fun onDestroyView() {
        super.onDestroyView()
        runBlocking {
            lifecycleScope.launch {
                mediaPlayer?.release()
                mediaPlayer = null
            }
        }
        // The layout manager outlives the view: let it go, so the next view of this screen can take it.
        _binding?.cardStackView?.layoutManager = null
        _binding = null
        // BindingFragment holds its own reference, cleared here as well so that neither one keeps
        // the destroyed view.
        super.binding = null
        // Undoes the flag added in onViewCreated, so the display can sleep again once this
        // screen's view is gone.
        requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        lifecycleScope.launch { ReleaseMediaPlayerTask(this@AyahFragment)() }
    }

    override fun onPause() {
        // FieldValue.increment adds to the stored value on the server instead of overwriting it;
        // startTime is zeroed afterwards so the next pause does not add the same amount again.
        surahDocRef?.update("value", FieldValue.increment(startTime))
        startTime = 0L
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                // The player is checked on the IO dispatcher, but the icon change must switch back
                // to Main because views may only be touched there.
                // The view's end may release the player meanwhile, and a released player throws:
                // it has nothing left to pause.
                val mediaPlayerIfPlaying = try {
                    mediaPlayer?.takeIf { it.isPlaying }?.also { it.pause() }
                } catch (e: IllegalStateException) { null }
                if (mediaPlayerIfPlaying != null) {
                    withContext(Dispatchers.Main) {
                        // The view may be gone by now (a screen opened over this one): only a view still there is changed.
                        if (_binding == null) return@withContext
                        binding.ivPause.setImageDrawable(
                            ContextCompat.getDrawable(requireContext(), R.drawable.ic_pause)
                        )
                    }
                }
            }
        }
        super.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentAyahBinding.bind(view)
        // Both this class and BindingFragment hold the binding.
        super.binding = _binding

        // Keeps the screen on while cards are being read and recited, until the view goes.
        requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // mediaPlayer lives on the fragment, not the view, so a player left from an earlier view
        // is released before a new one is made.
        try {
            mediaPlayer?.release()
            mediaPlayer = MediaPlayer().apply {
                val audioAttributes = AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .build()
                setAudioAttributes(audioAttributes)
            }
        } catch (e: IllegalStateException) {
        }

        surahDocRef = FirebaseFirestore.getInstance().collection("hasanat").document("total")
        // callFrom tells fetchAyahs whether to resume from the saved last-read ayah ("card") or to
        // start at currentAyahIndex.
        val callFrom = args.surahUiModel.from
        val surahNumber = args.surahUiModel.number.toString()
        dataStore = DataStoreManager(requireContext().dataStore)

        dataStore.totalHasanat.asLiveData().observe(viewLifecycleOwner) { total ->
            binding.tvHasanat.text = "$total"
        }
        lifecycleScope.launch {
            // Keeps state equal to the current lifecycle state name, e.g. "RESUMED" in the
            // foreground and "CREATED" once stopped.
            lifecycle.currentStateFlow.collect { state = it.name }
        }
        // A new stored repetition value also resets the count for the card now showing.
        dataStore.repetition.asLiveData().observe(viewLifecycleOwner) { repetition ->
            defaultRepetition = repetition
            repetitionPoint = repetition
            binding.tvRepetition.text = if (repetition == 0) "\u221E" else "$repetition"
        }
        fetchAyahs(callFrom, surahNumber)
        dataStore.arabicTextHidden.asLiveData().observeOnce(viewLifecycleOwner) { hidden ->
            isArabicTextHidden = hidden
        }

        binding.tvSurahName.text = args.surahUiModel.englishName

        // Three cards are visible, a card counts as swiped past a 0.3 threshold, only left and
        // right swipes complete, and AutomaticAndManual lets both the swipe() call from ivNext and
        // a finger move cards.
        with(cardLayoutManager) {
            setStackFrom(StackFrom.None)
            setVisibleCount(3)
            setTranslationInterval(8.0f)
            setScaleInterval(0.95f)
            setSwipeThreshold(0.3f)
            setMaxDegree(20.0f)
            setDirections(Direction.HORIZONTAL)
            setCanScrollHorizontal(true)
            setCanScrollVertical(true)
            setSwipeableMethod(SwipeableMethod.AutomaticAndManual)
            setOverlayInterpolator(LinearInterpolator())
        }
        binding.cardStackView.layoutManager = cardLayoutManager
        binding.cardStackView.adapter = adapter
        val itemAnimator = binding.cardStackView.itemAnimator
        // Change animations are off, so an updated card is redrawn in place instead of
        // cross-fading.
        if (itemAnimator is SimpleItemAnimator) {
            itemAnimator.supportsChangeAnimations = false
        }
        binding.refreshBtn.setOnClickListener {
            fetchAyahs(callFrom, surahNumber)
        }

        // Registered first, so it is the observer the single-delivery ayahList hands each page to.
        viewModel.ayahList.observe(viewLifecycleOwner, CallbackObserver(0, AyahResultHandler(this)))
        viewModel.ayahResponse.observe(viewLifecycleOwner) { resource ->
            when (resource) {
                is Resource.Loading -> binding.prLoading.visibility = View.VISIBLE
                is Resource.Success -> {
                    binding.prLoading.visibility = View.GONE
                    binding.tvError.visibility = View.GONE
                    binding.refreshBtn.visibility = View.GONE
                    // Each page is appended, and a copy of the whole list is submitted, so the
                    // adapter never holds the list that the next page is added to.
                    resource.data?.let { response ->
                        ayahList.addAll(response.ayahs)
                        adapter.submitList(ayahList.toList())
                    }
                }
                is Resource.Error -> {
                    binding.prLoading.visibility = View.GONE
                    // On failure the message and the refresh button are shown, and refresh fetches
                    // again with the same callFrom and surah number.
                    binding.tvError.visibility = View.VISIBLE
                    binding.refreshBtn.visibility = View.VISIBLE
                    binding.tvError.text = resource.message
                }
            }
        }
        viewModel.isAudioLoading.observe(viewLifecycleOwner) { loading ->
            binding.prLoadingAudio.visibility = if (loading) View.VISIBLE else View.GONE
        }

        binding.ivBack.setOnClickListener {
            findNavController().navigateUp()
        }
        binding.ivPrev.setOnClickListener {
            binding.cardStackView.rewind()
        }
        binding.ivNext.setOnClickListener {
            binding.cardStackView.swipe()
        }
        // The icon shows the player's state, not the action: ic_pause while paused and ic_play
        // while playing.
        binding.ivPause.setOnClickListener {
            mediaPlayer?.let { player ->
                if (player.isPlaying) {
                    player.pause()
                    binding.ivPause.setImageDrawable(
                        ContextCompat.getDrawable(requireContext(), R.drawable.ic_pause)
                    )
                } else {
                    player.start()
                    binding.ivPause.setImageDrawable(
                        ContextCompat.getDrawable(requireContext(), R.drawable.ic_play)
                    )
                }
            }
        }
        // reciterId is read by playAyah when it requests audio for a card.
        reciterViewModel.selectedReciter.observe(viewLifecycleOwner) { reciterId ->
            viewModel.reciterId = reciterId
        }
        binding.clAward.setOnClickListener {
            binding.clAward.visibility = View.GONE
        }
        // The handlers in app.ayah are this screen's other hand; their listeners replace the ones set above.
        viewModel.audioList.observe(viewLifecycleOwner, CallbackObserver(1, AudioResultHandler(this)))
        // A new AyahStateHandler is built for each state that the flow emits.
        lifecycleScope.launch { lifecycle.currentStateFlow.collect { AyahStateHandler(this@AyahFragment).d(it.name) } }
        reciterViewModel.selectedReciter.observe(viewLifecycleOwner, CallbackObserver(3, AyahQueryHandler(this)))
        dataStore.totalHasanat.asLiveData().observe(viewLifecycleOwner, CallbackObserver(4, AyahNumberBinder(this)))
        dataStore.repetition.asLiveData().observe(viewLifecycleOwner, FragmentStateObserver(0, this))
        dataStore.arabicTextHidden.asLiveData().observeOnce(viewLifecycleOwner) { adapter.isArabicTextHidden = it }
        binding.clAward.setOnClickListener(AyahControlClickListener(0, this))
        binding.ivBack.setOnClickListener(AyahControlClickListener(1, this))
        binding.ivPrev.setOnClickListener(AyahControlClickListener(2, this))
        binding.ivNext.setOnClickListener(AyahControlClickListener(3, this))
        binding.ivPause.setOnClickListener(AyahControlClickListener(4, this))
        binding.refreshBtn.setOnClickListener(SurahClickListener(this, callFrom, surahNumber))
        lifecycleScope.launch { FragmentNameLogTask(this@AyahFragment)() }
    }

    private suspend fun saveLastRead(position: Int) {
        // dataStore is lateinit, and saveLastMemorised can reach this method before onViewCreated
        // has set it; in that case nothing is saved.
        if (!::dataStore.isInitialized) return
        // numberInSurah is one-based; fetchAyahs subtracts one when it resumes from this value.
        dataStore.saveLastReadAyah(requireContext(), ayahList[position].numberInSurah)
        dataStore.saveLastReadSurah(requireContext(), args.surahUiModel.englishName)
    }

    override fun onCardSwiped(direction: Direction?) {
        try {
            // Every new card starts again with the full repetition count.
            repetitionPoint = defaultRepetition
            binding.tvRepetition.text = if (repetitionPoint == 0) "\u221E" else repetitionPoint.toString()
            // Rewinding twice leaves -2, and the next two swipes bring it back to 0; only at 0
            // does onCardDisappeared advance the index.
            if (needToBeRight < 0) needToBeRight++
        } catch (e: NullPointerException) {
            Toast.makeText(
                requireContext(),
                "An error occurred while processing the card swipe.",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    override fun onCardDisappeared(view: View?, position: Int) {

        // Re-swiping rewound cards leaves the index alone, so currentAyahIndex only counts cards
        // passed for the first time.
        if (needToBeRight == 0 && isSwiped) {
            currentAyahIndex++
            if (currentAyahIndex < args.surahUiModel.numberOfAyahsInt && currentAyahIndex % (numberOfAyahsPerPage) == pageLoadOffset) {
                (viewModel).loadAyahs(
                    args.surahUiModel.number.toString(),
                    currentAyahIndex.toString(),
                    numberOfAyahsPerPage.toString()
                )
            }
            // The sheet opens after each full page and at the end of the surah; in a 7-ayah surah
            // starting at 0 it opens at index 5 and again at 7.
            if (currentAyahIndex % numberOfAyahsPerPage == pageLoadOffset || currentAyahIndex == args.surahUiModel.numberOfAyahsInt) {
                // Navigates only while this screen is the current destination, so a card that
                // disappears while the sheet is already showing does not navigate a second time.
                if (findNavController().currentDestination?.id == R.id.ayahFragment2) {
                    // The sheet receives every ayah that has appeared so far, as collected by
                    // playAyah.
                    val bottomSheetModel = BottomSheetModel(bookmarkedAyahList)
                    findNavController().navigate(
                        AyahFragmentDirections.actionAyahFragment2ToBottomSheetFragment(bottomSheetModel)
                    )
                }
            }
        }
    }

    override fun onCardAppeared(view: View?, position: Int) {
        isSwiped = true
        binding.ivPause.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_play))
        // While the screen is only CREATED, either before it starts or after it stops, the
        // appearing card is not played.
        if (state == "CREATED") return
        lifecycleScope.launch { CardAppearedCoroutine(this@AyahFragment, position) }
    }

    /**
     * The rest of a card's appearance, run by CardAppearedCoroutine once no rewound card waits to be
     * swiped again: the bookmark, the hasanat count, the recitation request and the last-read save.
     */
    fun playAyah(position: Int) {
        // Kept for the handlers as the position of the card now playing.
        selectedIndex = position
        // A card seen again, for example after a rewind, is not added twice.
        if (!bookmarkedAyahList.contains(ayahList[position])) {
            bookmarkedAyahList.add(ayahList[position])
        }
        // Strip Arabic diacritics, Quranic annotation marks and tatweel before counting letters
        val plainText = ayahList[position].text
            .replace("\u0610", "").replace("\u0611", "").replace("\u0612", "").replace("\u0613", "")
            .replace("\u0614", "").replace("\u0615", "").replace("\u0616", "").replace("\u0617", "")
            .replace("\u0618", "").replace("\u0619", "").replace("\u061a", "").replace("\u06d6", "")
            .replace("\u06d7", "").replace("\u06d8", "").replace("\u06d9", "").replace("\u06da", "")
            .replace("\u06db", "").replace("\u06dc", "").replace("\u06dd", "").replace("\u06de", "")
            .replace("\u06df", "").replace("\u06e0", "").replace("\u06e1", "").replace("\u06e2", "")
            .replace("\u06e3", "").replace("\u06e4", "").replace("\u06e5", "").replace("\u06e6", "")
            .replace("\u06e7", "").replace("\u06e8", "").replace("\u06e9", "").replace("\u06ea", "")
            .replace("\u06eb", "").replace("\u06ec", "").replace("\u06ed", "").replace("\u0640", "")
            .replace("\u064b", "").replace("\u064c", "").replace("\u064d", "").replace("\u064e", "")
            .replace("\u064f", "").replace("\u0650", "").replace("\u0651", "").replace("\u0652", "")
            .replace("\u0653", "").replace("\u0654", "").replace("\u0655", "").replace("\u0656", "")
            .replace("\u0657", "").replace("\u0658", "").replace("\u0659", "").replace("\u065a", "")
            .replace("\u065b", "").replace("\u065c", "").replace("\u065d", "").replace("\u065e", "")
            .replace("\u065f", "").replace("\u0670", "")
        // Counts every character left in the Arabic Unicode block, and not spaces or characters
        // from other blocks; a stripped text of 12 such characters gives 120 hasanat, which
        // replaces the previous card's value instead of adding to it.
        var letterCount = 0
        for (index in plainText.indices) {
            if (Character.UnicodeBlock.of(plainText[index]) == Character.UnicodeBlock.ARABIC) {
                letterCount++
            }
        }
        // Ten hasanat per Arabic letter
        hasanatCount = letterCount * 10
        try {
            // The audio id joins the surah and ayah numbers, e.g. "2:255".
            val ayahId = "${args.surahUiModel.number}:${ayahList[position].numberInSurah}"
            viewModel.getAyahAudio(ayahId, viewModel.reciterId)
        } catch (e: IndexOutOfBoundsException) {
            Toast.makeText(requireContext(), "Error, Please try again!", Toast.LENGTH_SHORT).show()
        }
        // saveLastRead is a suspend call, so it runs in lifecycleScope without holding up the
        // card.
        lifecycleScope.launch {
            saveLastRead(position)
        }
    }

    fun fetchAyahs(callFrom: String, surahNumber: String) {
        // Resume path: the observer fires for every stored last-read value, and the flag lets only
        // the first one load a page, because playAyah saves a new value for every card and would
        // otherwise reset the index each time.
        if (callFrom == "card") {
            dataStore.lastReadAyah.asLiveData().observe(viewLifecycleOwner) { lastReadAyah ->
                if (isObservingCards) {
                    // A stored ayah 8 gives index 7 and offset 2, so the first page holds indices
                    // 7 to 11 and the next page loads at 12.
                    currentAyahIndex = lastReadAyah - 1
                    pageLoadOffset = currentAyahIndex % numberOfAyahsPerPage
                    viewModel.loadAyahs(
                        surahNumber,
                        currentAyahIndex.toString(),
                        numberOfAyahsPerPage.toString()
                    )
                    isObservingCards = false
                }
            }
        } else {
            // Otherwise the surah starts at currentAyahIndex, which is 0 for a new fragment.
            viewModel.loadAyahs(
                surahNumber,
                currentAyahIndex.toString(),
                numberOfAyahsPerPage.toString()
            )
        }
    }

    /**
     * Nothing is done while a card is dragged or when it falls back without being swiped.
     */
    override fun onCardDragging(direction: Direction?, ratio: Float) {
    }

    override fun onCardCanceled() {
    }

    override fun onCardRewound() {
        // Each rewind adds one card that must be swiped again before the index moves, and isSwiped
        // is set just as it is for an appearing card.
        needToBeRight--
        isSwiped = true
    }

    companion object {
        const val INITIAL_INDEX = 0

        /**
         * Static entry points so code outside this class can call the member methods with the
         * fragment passed in.
         */
        @JvmStatic
        fun playAyah(fragment: AyahFragment, position: Int) = fragment.playAyah(position)

        /** The last-read save, in the form SaveLastMemorisedContinuation resumes. */
        @JvmStatic
        suspend fun saveLastMemorised(fragment: AyahFragment, position: Int) = fragment.saveLastRead(position)
    }
}
