/*
 * Opens the share destination in MainActivity and presses its share button under different storage
 * states and SDK levels. The results are read from the shadow ContentResolver's inserts and from
 * the next started activity. With storage unmounted, sharing shows a toast and inserts nothing.
 * With it mounted, sharing inserts one PNG into MediaStore images and starts a chooser around a
 * send intent that points at that row. On API 28 the permission request comes first, and the
 * insert follows only after the result is delivered.
 */
package com.evvoza.memorisequran.quranfeature

import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import com.evvoza.memorisequran.R
import com.evvoza.memorisequran.quranfeature.presentation.ui.MainActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers

/** The share screen, opened in the app: the PNG in the images store, the chooser, the permission asked on old systems. */
@RunWith(RobolectricTestRunner::class)
class ShareDetailsTest {
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    /**
     * A getter, so each read sees the resolver's current list of inserts.
     */
    private val inserts get() = shadowOf(activity.contentResolver).insertStatements

    /**
     * Five rounds of idling and a 20 ms real sleep give work on other threads time to post back to
     * the main looper; the looper clock does not move.
     */
    private fun settle() = repeat(5) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }

    /**
     * Throws if no view with that id is in the activity's hierarchy.
     */
    private fun click(id: Int) = activity.findViewById<View>(id)!!.performClick().also { settle() }

    private fun openShare() = activity.navController.navigate(R.id.shareDetails).also { settle() }

    @Test
    fun shareSavesOnePngAndOffersItWithTheStoreLink() {
        openShare()
        // Changed after the screen is open and before the tap; the two taps below get different
        // results from the same screen.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED)
        click(R.id.share_btn)
        assertEquals("External storage not available", ShadowToast.getTextOfLatestToast())
        // Nothing is inserted when storage is missing.
        assertTrue(inserts.isEmpty())

        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        click(R.id.share_btn)
        assertEquals(1, inserts.size)
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, inserts[0].uri)
        assertEquals("image/png", inserts[0].contentValues.getAsString(MediaStore.MediaColumns.MIME_TYPE))
        // `nextStartedActivity` removes the intent from the shadow's queue, so a later call
        // returns the next one.
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // Checked with `startsWith` because the inserted item's URI is the collection URI followed
        // by the new row's id.
        assertTrue(share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM).toString().startsWith(inserts[0].uri.toString()))
        // The text is the app string joined with no separator to the store link built from the
        // package name.
        assertEquals(activity.getString(R.string.quran_memorisation) + "https://play.google.com/store/apps/details?id=" +
            activity.packageName, share.getStringExtra(Intent.EXTRA_TEXT))

        click(R.id.iv_back)
        // The share screen was pushed over the splash, so going back pops to it.
        assertEquals(R.id.splashFragment, activity.navController.currentDestination!!.id)
    }

    @Test
    fun onAnOldSystemShareAsksForTheStoragePermissionFirst() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        openShare()
        // Robolectric's older SDK jars do not resolve (their checksums are not served): API 28 is set on SDK 35.
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 28)
        // `finally` puts SDK_INT back to 35 even when the click throws.
        try {
            click(R.id.share_btn)
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 35)
        }
        // The shadow records the activity's last request; it must name only
        // WRITE_EXTERNAL_STORAGE, and nothing is inserted before it is answered.
        val request = shadowOf(activity).lastRequestedPermission
        assertArrayEquals(arrayOf(WRITE_EXTERNAL_STORAGE), request.requestedPermissions)
        assertTrue(inserts.isEmpty())

        // The permission is granted first and then the result 0 (PERMISSION_GRANTED) is delivered,
        // the order the system uses; the single insert and the chooser show that sharing resumes.
        shadowOf(activity.application).grantPermissions(WRITE_EXTERNAL_STORAGE)
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(0))
        settle()
        assertEquals(1, inserts.size)
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).nextStartedActivity.action)
    }
}
