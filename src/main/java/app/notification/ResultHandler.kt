/*
 * Reacts to an observed value in one of three ways, chosen by kind: on the surah list it shows a
 * rate-app dialog once hasanat reaches the fragment's threshold; on the notification screen it
 * schedules a daily reminder with WorkManager and navigates on; otherwise it parses JSON into a
 * DataUiModel and opens it. The constructor arguments are untyped, so firstArg and secondArg must
 * match the kind, or the casts in onChanged throw ClassCastException.
 */
package app.notification

import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import app.datastore.DialogButtonListener
import app.datastore.RateNowListener
import app.surahlist.ui.ListSurahToAyahAction
import com.evvoza.memorisequran.R
import com.evvoza.memorisequran.quranfeature.presentation.model.DataUiModel
import com.evvoza.memorisequran.quranfeature.presentation.ui.notification.NotificationFragment
import com.evvoza.memorisequran.quranfeature.presentation.ui.surahlist.ListSurahFragment
import com.evvoza.memorisequran.quranfeature.presentation.utils.TimePickerCustom
import com.google.gson.Gson
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch

class ResultHandler(
    private val firstArg: Any?,  // the observing fragment, or Gson in the default branch
    private val kind: Int   , // selects which observer behaviour runs
    private val secondArg: Any?,
) : Observer<Any?> {
    // Secondary ctor: calls primary with kind 1
    constructor(fragment: ListSurahFragment, hasanat: Int?) : this(fragment, 1, hasanat) {
    }
    /**
     * The expected value type depends on kind: a Boolean for kinds 1 and 0, and a JSON String for
     * any other kind.
     */
    override fun onChanged(value: Any?) {
        when (kind) {
            1 -> {
                val listSurahFragment = firstArg as ListSurahFragment
                val hasanat = secondArg as Int?
                val timeout = listSurahFragment.hasanatThreshold
                // Both value and hasanat must be non-null here, because the !! calls below throw
                // NullPointerException on null.
                val rateAppShown = value as Boolean?
                if (rateAppShown!!) {
                    // The dialog appears only when the flag is true and hasanat is at least the
                    // threshold, for example 500 against 500 shows it and 499 does not.
                    if (hasanat!! >= timeout) {
                        val context = listSurahFragment.requireContext()
                        // The positive button hands off to RateNowListener with a
                        // ResumeLoadAction; the negative and neutral buttons both use
                        // DialogButtonListener, differing in the action and the 0 or 1 passed.
                        AlertDialog.Builder(context)
                            .setTitle(context.getString(R.string.rate_app_title))
                            .setMessage(context.getString(R.string.rate_app_description))
                            .setPositiveButton(
                                context.getString(R.string.rate_now),
                                RateNowListener(
                                    com.evvoza.memorisequran.quranfeature.presentation.ui.surahlist.ResumeLoadAction(listSurahFragment),
                                    context
                                )
                            )
                            .setNegativeButton(
                                context.getString(R.string.cancel),
                                DialogButtonListener(
                                    com.evvoza.memorisequran.quranfeature.presentation.ui.surahlist.ReloadAction(listSurahFragment),
                                    0
                                )
                            )
                            .setNeutralButton(
                                context.getString(R.string.maybe_later),
                                DialogButtonListener(
                                    ListSurahFragment.EmptyAction,
                                    1
                                )
                            )
                            .create()
                            .show()
                    }
                }
            }
            0 -> {
                val notificationFragment = firstArg as NotificationFragment
                val result = secondArg as Int?
                val value = value as Boolean?
                val currentTime = System.currentTimeMillis()
                // Builds today's date at the picker's hour and minute, with seconds and
                // milliseconds cleared so the reminder lands exactly on the minute.
                val calendar = Calendar.getInstance().apply {
                    timeInMillis = currentTime
                    set(Calendar.HOUR_OF_DAY, (notificationFragment.binding!!.timePicker as TimePickerCustom).hour)
                    set(Calendar.MINUTE, (notificationFragment.binding!!.timePicker as TimePickerCustom).minute)
                    set(Calendar.SECOND, 0)
                    set(Calendar.MILLISECOND, 0)
                }
                val alarmTime = calendar.timeInMillis
                var delay = alarmTime - currentTime
                // A time not later than now rolls to tomorrow: at 20:30 with 08:00 picked, the
                // delay is -12h30m plus 24h, giving 11h30m.
                if (alarmTime <= currentTime) {
                    delay += TimeUnit.DAYS.toMillis(1)
                }
                val initialDelay = TimeUnit.MILLISECONDS.toMillis(delay)
                // The work repeats every day after the initial delay; the UPDATE policy keeps a
                // single work item under WORK_NAME, so saving again updates it instead of adding a
                // second one.
                val request = PeriodicWorkRequestBuilder<NotificationWorker>(1, TimeUnit.DAYS)
                    .setInitialDelay(initialDelay, TimeUnit.MILLISECONDS)
                    .build()
                WorkManager.getInstance(notificationFragment.requireContext())
                    .enqueueUniquePeriodicWork(
                        NotificationWorker.WORK_NAME,
                        ExistingPeriodicWorkPolicy.UPDATE,
                        request
                    )
                // The flag write runs in the activity's lifecycleScope, which outlives this screen, and is not awaited before navigating.
                notificationFragment.requireActivity().lifecycleScope.launch { notificationFragment.scheduleNotificationCoroutine() }
                // -1 goes to repetition; otherwise a false flag goes to reciter selection
                val nav = when {
                    // The check for result -1 comes first, so it wins whatever the flag says; a
                    // null flag falls through to the surah list.
                    result == -1 -> {
                        ActionOnlyNavDirections(R.id.action_notificationFragment_to_repetitionFragment)
                    }
                    value == false -> {
                        ActionOnlyNavDirections(R.id.action_notificationFragment_to_reciterFromSplashFragment)
                    }
                    else -> {
                        ActionOnlyNavDirections(R.id.action_notificationFragment_to_listSurahFragment)
                    }
                }
                notificationFragment.findNavController().navigate(nav)
            }
            else -> {
                // In this branch the roles swap: Gson is firstArg and the fragment is secondArg.
                val gson = firstArg as Gson
                val listSurahFragment = secondArg as ListSurahFragment
                try {
                    // A null string makes Gson return null, which fails the non-null DataUiModel
                    // type with NullPointerException and reaches the toast below; only that
                    // exception is caught.
                    val dataModel: DataUiModel = gson.fromJson(value as String?, DataUiModel::class.java)
                    // Navigates only while the list is the current destination, so a value
                    // arriving after the user has moved elsewhere is ignored.
                    when (listSurahFragment.findNavController().currentDestination?.id) {
                        R.id.listSurahFragment -> {
                            // The copy marks the model's source as FROM_CARD and leaves the parsed
                            // instance unchanged.
                            val dataModelFiltered = dataModel.copy(from = DataUiModel.FROM_CARD)
                            listSurahFragment.findNavController()
                                .navigate(ListSurahToAyahAction(dataModelFiltered, "1"))
                        }
                    }
                } catch (e: NullPointerException) {
                    Toast.makeText(
                        listSurahFragment.requireContext(), "Error, Please try later!", Toast.LENGTH_SHORT
                    )
                        .show()
                }
            }
        }
    }
}
