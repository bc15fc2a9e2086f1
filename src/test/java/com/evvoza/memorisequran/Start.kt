/*
 * Drives MainActivity under Robolectric from a script with one command per line, and prints a text
 * snapshot of the screen after each step. `run` first points the app at a local `QuranApiServer`,
 * marks external storage as mounted and makes every MediaPlayer source last as long as its WAV,
 * then builds the activity. Each command then acts through `view`, `tapText`, `answerPermission`
 * or `png`, is followed by `settle`, and then `show` prints the state. All of these read the same
 * window list from `roots`, which holds the activity's decor view followed by the shown dialogs,
 * so the last dialog counts as the top window.
 */
package com.evvoza.memorisequran

import android.app.Activity
import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Environment
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import android.widget.TimePicker
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.evvoza.memorisequran.quranfeature.di.AppModule
import com.evvoza.memorisequran.quranfeature.presentation.ui.MainActivity
import com.google.android.material.navigation.NavigationView
import com.yuyakaido.android.cardstackview.CardStackView
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import org.robolectric.shadows.ShadowToast
import standin.QuranApiServer
import java.net.URL
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.time.Duration

/**
 * The app's start here: Robolectric plays the device. It launches MainActivity with the API stand-in on
 * 127.0.0.1, then plays the script named by -Dscript (one command a line, see README) and prints what
 * the screen shows after each step. Run by the README's start command, not as a test.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Start {
    /**
     * Assigned in `run` before the first `settle`; `settle` only draws into `frame` once this is
     * assigned.
     */
    private lateinit var activity: MainActivity
    /**
     * Number of toasts that `show` has already reported; `show` prints a toast only when
     * ShadowToast's count has grown past this, so each toast is reported once, under the step
     * after which it appeared.
     */
    private var toastsSeen = 0
    /**
     * Port 0 lets the system pick a free port; this is a var because the `api` command replaces it
     * with a new server.
     */
    private var server = QuranApiServer.start(0)
    /**
     * Taken once from the first server, so `api start` restarts on the same port and the base URL
     * already given to the app still reaches it.
     */
    private val port = URL(server.baseUrl()).port
    /** What the screen draws on, as a device's frames do: animations that step when drawn (a drawer opening) go on. */
    private val frame = Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888))

    @Test
    fun run() {
        // Without `-Dscript` the run only waits 3000 ms, so it prints the start screen and that
        // wait.
        val script = System.getProperty("script")?.let { File(it).readLines() } ?: listOf("wait 3000")
        // Set before the activity is built, the same order QuranApiTest uses before anything is
        // taken from AppModule.
        System.setProperty(AppModule.BASE_URL_PROPERTY, server.baseUrl())
        // Mounted, so that sharing writes its PNG; with storage removed the share button only
        // shows a toast, as ShareDetailsTest shows.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        // The device plays each recitation for as long as the WAV it fetches lasts.
        ShadowMediaPlayer.setMediaInfoProvider { source -> ShadowMediaPlayer.MediaInfo(wavMillis(source), 0) }
        // `setup()` takes the activity through create, start, resume and visible before any script
        // line runs.
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Half a second of clock time lets the first screen's startup work run before the first
        // snapshot.
        settle(500)
        show("start")
        // Blank lines and lines starting with `#` are skipped; the trimmed line is the heading
        // that `show` prints for the step.
        for (line in script.map { it.trim() }.filter { it.isNotEmpty() && !it.startsWith("#") }) {
            // Splits on runs of whitespace, so `word[0]` is the command and the rest are its
            // arguments; for example `tap-item some_list 12` scrolls that RecyclerView to adapter
            // position 12 and clicks the row.
            val word = line.split(Regex("\\s+"))
            // `dialog` maps positive, negative and neutral to DialogInterface's button constants
            // -1, -2 and -3 on the latest dialog. `type` keeps everything after the view name,
            // spaces included, and types an empty string when nothing follows. `drawer` runs the
            // `nav_view` menu item named by the id. `api stop` ends the server, and any other word
            // starts a new one on the old port.
            when (word[0]) {
                "tap" -> view(word[1]).performClick()
                "tap-text" -> tapText(line.substringAfter(' '))
                "tap-item" -> (view(word[1]) as RecyclerView).run {
                    // Scrolling first makes the RecyclerView bind the row, since
                    // `findViewHolderForAdapterPosition` gives null for a position with no
                    // attached holder.
                    scrollToPosition(word[2].toInt())
                    // Layout runs on the main looper, so the holder exists only after a short
                    // settle.
                    settle(100)
                    // Throws if the row still has no holder after the scroll.
                    findViewHolderForAdapterPosition(word[2].toInt())!!.itemView.performClick()
                }
                "swipe" -> (view(word[1]) as CardStackView).swipe()
                "dialog" -> (ShadowDialog.getLatestDialog() as AlertDialog).getButton(
                    mapOf("positive" to -1, "negative" to -2, "neutral" to -3).getValue(word[1])).performClick()
                "type" -> (view(word[1]) as EditText).setText(line.split(Regex("\\s+"), 3).getOrElse(2) { "" })
                "time" -> (view(word[1]) as TimePicker).run { hour = word[2].toInt(); minute = word[3].toInt() }
                "drawer" -> activity.findViewById<NavigationView>(id("nav_view"))!!.menu.performIdentifierAction(id(word[1]), 0)
                // Back goes to the top window: a dialog shown, else the activity.
                "back" -> ShadowDialog.getShownDialogs().lastOrNull(Dialog::isShowing)?.onBackPressed()
                    ?: activity.onBackPressedDispatcher.onBackPressed()
                "permission" -> answerPermission(word[1] == "grant")
                "wait" -> {}
                "api" -> if (word[1] == "stop") server.stop() else server = QuranApiServer.start(port)
                "png" -> png(File(word[1]))
                else -> println("?? unknown command: $line")
            }
            // `wait` takes its argument in milliseconds and every other command gets 300 ms; for
            // example `wait 2000` runs 40 slices of 50 ms.
            settle(if (word[0] == "wait") word[1].toLong() else 300)
            show(line)
        }
    }

    /** Lets the main looper and the app's background threads run for [millis] of clock time, drawing a frame every 50 ms. */
    private fun settle(millis: Long) {
        // The loop runs at least once, so `settle(0)` still sleeps, idles and draws once;
        // `settle(120)` moves the clock 50, 50, then 20 ms.
        var left = millis
        do {
            // The sleep is real time, which lets the app's background threads run; the paused main
            // looper's clock moves only in `idleFor`.
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(minOf(left, 50)))
            // Drawing the decor view into the 1×1 frame on every slice is what lets draw-driven
            // animations advance.
            if (::activity.isInitialized) activity.window.decorView.draw(frame)
            left -= 50
        } while (left > 0)
        // A final `idle` runs tasks that are already due without moving the clock any further.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Resolves an id from its resource entry name in the app's package; `getIdentifier` returns 0
     * for an unknown name, which `require` turns into an error naming it.
     */
    private fun id(name: String) = activity.resources.getIdentifier(name, "id", activity.packageName)
        .also { require(it != 0) { "no view id $name" } }

    /**
     * The activity's window comes first, then each dialog in ShadowDialog's order; dismissed
     * dialogs are dropped, so they are neither searched, drawn nor printed.
     */
    private fun roots(): List<View> =
        listOf(activity.window.decorView) + ShadowDialog.getShownDialogs().filter(Dialog::isShowing).map { it.window!!.decorView }

    /** The shown view [name], looked for in the top window (a dialog) first. */
    private fun view(name: String): View = roots().reversed().firstNotNullOfOrNull { it.findViewById<View>(id(name))?.takeIf(View::isShown) }
        ?: error("view $name is not shown")

    private fun answerPermission(grant: Boolean) {
        val shadow = shadowOf(activity as Activity)
        // Only the last recorded request is answered; with none, it prints a note and returns.
        val request = shadow.lastRequestedPermission ?: return println("no permission was asked for")
        // Granting in the shadow application makes later permission checks report granted, as the
        // system would after the user allows.
        if (grant) shadowOf(activity.application).grantPermissions(*request.requestedPermissions)
        // 0 and -1 are PackageManager's PERMISSION_GRANTED and PERMISSION_DENIED, one entry for
        // each permission requested.
        val results = IntArray(request.requestedPermissions.size) { if (grant) 0 else -1 }
        // As the system's answer does, this ends the request, so that the app may ask again.
        Activity::class.java.getDeclaredField("mHasCurrentPermissionsRequest").apply { isAccessible = true }.set(activity, false)
        // Delivered straight to the activity, with the request's own code and permission list.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results)
    }

    /**
     * Duration of a WAV source from its canonical 44-byte header: the data-chunk size at byte 40
     * divided by the byte rate at byte 28, both little-endian. For example, 88200 data bytes at
     * 44100 bytes per second gives 88200 × 1000 / 44100 = 2000 ms.
     */
    private fun wavMillis(source: DataSource): Int {
        // DataSource holds its source string only in a private field, which is read by reflection;
        // the cast expects a URL string.
        val url = DataSource::class.java.getDeclaredField("dataSource").apply { isAccessible = true }.get(source) as String
        // Only the first 44 bytes are read from the URL, not the whole file.
        val header = ByteBuffer.wrap(URL(url).openStream().use { it.readNBytes(44) }).order(ByteOrder.LITTLE_ENDIAN)
        // Multiplying as Long before dividing keeps large data sizes from overflowing Int; the
        // result truncates to whole milliseconds.
        return (header.getInt(40) * 1000L / header.getInt(28)).toInt()
    }

    private fun png(file: File) {
        val root = activity.window.decorView
        // The bitmap is sized from the activity's window; each shown dialog is then drawn over it
        // from the top-left corner, in `roots` order.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        roots().forEach { it.draw(Canvas(bitmap)) }
        // Missing parent directories are created; a bare file name resolves against the working
        // directory.
        file.absoluteFile.parentFile?.mkdirs()
        // PNG is lossless, so the quality argument of 100 has no effect on the output.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("saved ${file.path}")
    }

    /** Compose screens: the nodes of every ComposeView shown. */
    private fun composeNodes(): List<SemanticsNode> = roots().flatMap { views(it) }.filterIsInstance<ViewRootForTest>()
        .flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }

    /**
     * Depth-first, each parent before its children, covering the whole subtree.
     */
    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }

    private fun tapText(text: String) {
        // Takes the first node, in window and tree order, whose Text list holds an entry exactly
        // equal to the text.
        val node = composeNodes().firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }
            ?: error("no text $text on screen")
        // A text node often has no click action of its own, so this walks up to the nearest
        // ancestor with OnClick and runs it; `firstNotNullOf` throws if none up to the root has
        // one.
        generateSequence(node) { it.parent }.firstNotNullOf { it.config.getOrNull(SemanticsActions.OnClick)?.action }.invoke()
    }

    /**
     * Pre-order list of the root and all its descendants, hidden ones included; callers filter by
     * `isShown`.
     */
    private fun views(root: View): List<View> =
        listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else emptyList()

    private fun show(step: String) {
        val shown = roots().flatMap { views(it) }.filter(View::isShown)
        val nav = (activity as FragmentActivity).supportFragmentManager.findFragmentById(id("nav_host_fragment_main")) as NavHostFragment
        println("== $step")
        // The current destination is printed by its id's entry name, or null while none is set.
        println("screen: ${nav.navController.currentDestination?.let { activity.resources.getResourceEntryName(it.id) }}")
        // Only ids in the app's package (top byte 0x7f) are printed; this skips `NO_ID` (-1),
        // framework ids and ids from `View.generateViewId`.
        println("ids: " + shown.filter { it.id > 0 && it.id ushr 24 == 0x7f }.joinToString(" ") { activity.resources.getResourceEntryName(it.id) })
        // TextView texts come first, then Compose text nodes; blank ones are dropped below.
        val texts = shown.filterIsInstance<TextView>().map { it.text.toString() } +
            composeNodes().flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
        println("texts: " + texts.filter { it.isNotBlank() }.joinToString(" | "))
        // `nextStartedActivity` removes the intent from the shadow's queue, so each started
        // activity is printed once, with its extras as key=value pairs.
        shadowOf(activity.application).nextStartedActivity?.let { println("started: $it ${it.extras?.let { e -> e.keySet().map { k -> "$k=${e.get(k)}" } }}") }
        val toasts = ShadowToast.shownToastCount()
        // When several toasts appear within one step, only the latest one's text is printed.
        if (toasts > toastsSeen) println("toast: ${ShadowToast.getTextOfLatestToast()}")
        toastsSeen = toasts
    }
}
