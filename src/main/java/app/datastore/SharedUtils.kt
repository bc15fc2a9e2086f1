/*
 * Logs a screen view to Firebase Analytics only the first time a screen name is seen, remembering
 * it as a DataStore boolean keyed by that name. SharedUtils' companion also gathers static
 * helpers: precondition checks, an MP4 atom-header scan judged by ftyp brands, ASCII-only case
 * changes, colour constants and sRGB linearization, and EdgeEffect calls that branch on API level.
 * The compact hash-table helpers work as a set: newCompactArray picks a byte, short or int array
 * by size, readElement and writeElement hide that choice, and findEntryIndex walks bucket chains
 * through them.
 */
@file:Suppress("INVISIBLE_REFERENCE")
package app.datastore

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.widget.EdgeEffect
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.fragment.app.s0_2
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.l0_2
import androidx.lifecycle.n_2
import com.google.firebase.analytics.FirebaseAnalytics
import java.io.EOFException
import java.io.InterruptedIOException
import java.util.ArrayDeque
import java.util.logging.Level
import java.util.logging.Logger
import kotlinx.coroutines.flow.firstOrNull
import y6.i_2
import yd.q1_2
import yd.u2_2

/**
 * Reads only the first snapshot, so a missing snapshot or an unset key counts as not yet shown,
 * and the flag is written before the event is sent. Because the key name is the screen name
 * itself, a screen name equal to another boolean preference key would share that flag.
 */
suspend fun DataStore<Preferences>.logScreenView(
    screenName: String,
    context: Context
) {
    val flag = booleanPreferencesKey(screenName)

    val data = this.data.firstOrNull()
    val prevScreenShown = data?.get(flag) ?: false

    // Avoid logging the same screen view again
    if (prevScreenShown)
        return

    edit { settings ->
        settings[flag] = true
    }

    // Log the screen view
    val bundle = Bundle()
    bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
    FirebaseAnalytics.getInstance(context).logEvent(
        FirebaseAnalytics.Event.SCREEN_VIEW,
        bundle
    )
}

/** [logScreenView] with the store as its first argument, the form AboutViewCreatedCoroutine calls. */
@JvmName("logScreenViewOf")
suspend fun logScreenView(dataStore: DataStore<Preferences>, screenName: String, context: Context) =
    dataStore.logScreenView(screenName, context)

/**
 * The interface methods give fixed answers: e ignores both arguments and returns null, and g
 * returns a new empty ArrayDeque on each call.
 */
class SharedUtils() : bd.o_2, e9.e_2 {

    constructor(context: Context) : this()


    override fun e(first: String?, second: String?): String? {
        return null
    }

    override fun g(): Any {
        return ArrayDeque<Any?>()
    }

    companion object {

        @JvmField
        val primaryInstance = SharedUtils()

        @JvmField
        val defaultInstance = SharedUtils()

        /**
         * Brand values that isSupportedMp4Stream accepts among an ftyp box's brands, alongside the
         * two brand tests coded there.
         */
        @JvmField
        val knownBoxTypes = intArrayOf(
            1769172845, 1769172786, 1769172787, 1769172788, 1769172789, 1769172790, 1769172793,
            1635148593, 1752589105, 1751479857, 1635135537, 1836069937, 1836069938, 862401121, 862401122, 862417462,
            862417718, 862414134, 862414646, 1295275552, 1295270176, 1714714144, 1801741417, 1295275600, 1903435808,
            1297305174, 1684175153, 1769172332, 1885955686
        )

        @JvmField
        val unlockFail = gf.r_2("UNLOCK_FAIL")

        @JvmField
        val locked = gf.r_2("LOCKED")

        @JvmField
        val unlocked = gf.r_2("UNLOCKED")

        @JvmField
        val emptyLocked = `if`.a_2(locked)

        @JvmField
        val emptyUnlocked = `if`.a_2(unlocked)

        /**
         * Each row dotted with an XYZ triple gives one CAM16 RGB component. cam16RgbToXyz undoes
         * it: the first cell of their product is 1.8620678·0.401288 − 1.0112547·(−0.250268) +
         * 0.14918678·(−0.002079) ≈ 1.0.
         */
        @JvmField
        val xyzToCam16Rgb = arrayOf(
            floatArrayOf(0.401288f, 0.650173f, -0.051461f),
            floatArrayOf(-0.250268f, 1.204414f, 0.045854f),
            floatArrayOf(-0.002079f, 0.048952f, 0.953127f)
        )

        @JvmField
        val cam16RgbToXyz = arrayOf(
            floatArrayOf(1.8620678f, -1.0112547f, 0.14918678f),
            floatArrayOf(0.38752654f, 0.62144744f, -0.00897398f),
            floatArrayOf(-0.0158415f, -0.03412294f, 1.0499644f)
        )

        /**
         * Each component is the matching row sum of srgbToXyz times 100, e.g. 0.41233894 +
         * 0.35762063 + 0.18051042 = 0.95047.
         */
        @JvmField
        val whitePointD65 = floatArrayOf(95.047f, 100.0f, 108.883f)

        /**
         * Gives X, Y and Z from linear sRGB on the 0–100 scale that linearized returns; the middle
         * row sums to 1, so white (100, 100, 100) maps to Y = 100.
         */
        @JvmField
        val srgbToXyz = arrayOf(
            floatArrayOf(0.41233894f, 0.35762063f, 0.18051042f),
            floatArrayOf(0.2126f, 0.7152f, 0.0722f),
            floatArrayOf(0.01932141f, 0.11916382f, 0.9503448f)
        )

        @JvmField
        val alternateInstance = SharedUtils()

        @JvmStatic
        fun createDefault(): q1_2 {
            if (u2_2.h == null) {
                return u2_2()
            }
            return d.y_2(21)
        }

        @JvmStatic
        fun createFailure(exception: Throwable): Any {
            // Wraps the throwable in the standard library's internal Result.Failure, which this
            // file can reach because of its INVISIBLE_REFERENCE suppression; throwOnFailure
            // rethrows it and lets any other value pass.
            return Result.Failure(exception)
        }

        @JvmStatic
        fun throwOnFailure(o: Any?) {
            if (o is Result.Failure) {
                throw o.exception
            }
        }

        /**
         * The message is built with String.format only when a check fails, so a format string
         * whose specifiers do not match the arguments throws from String.format instead of the
         * AssertionError.
         */
        @JvmStatic
        fun checkNotNullFormatted(o: Any?, format: String, vararg args: Any?) {
            if (o == null) {
                failAssertion(format, *args)
            }
        }

        @JvmStatic
        fun checkArgumentFormatted(b: Boolean, format: String, vararg args: Any?) {
            if (!b) {
                failAssertion(format, *args)
            }
        }

        @JvmStatic
        fun failAssertion(format: String, vararg args: Any?) {
            throw AssertionError("INTERNAL ASSERTION FAILED: " + String.format(format, *args))
        }

        /**
         * The byte budget is the known length if it is at most 4096, otherwise 4096, e.g. 1000 for
         * a 1000-byte stream and 4096 when the length is -1 or larger. The result is true only if
         * an ftyp box carries an accepted brand and allowHighMotionMode equals whether a moof or
         * mvex box was met.
         */
        @JvmStatic
        @Throws(
            java.io.IOException::class,
            EOFException::class, InterruptedIOException::class
        )
        fun isSupportedMp4Stream(data: i_2, allowHighMotionMode: Boolean, allowSubAtoms: Boolean): Boolean {
            val streamLength = data.a()
            var maxHeaderSize = (if (streamLength != -1L && streamLength <= 4096L) streamLength else 4096L).toInt()

            val atom = g8.p_2(64)
            var bytesSearched = 0
            var highMotionMode = false
            var mp4VideoFile = false

            while (bytesSearched < maxHeaderSize) {
                // Read an atom header.
                atom.w(8)
                if (!data.d(atom.a, 0, 8, true)) {
                    break
                }

                var boxSize = atom.q()
                val boxType = atom.c()
                // boxSize includes the header, so the body is boxSize minus headerSize, e.g. 24 −
                // 8 = 16 bytes for an ordinary header.
                var headerSize = 16

                if (boxSize == 1L) {
                    // Read the large size field.
                    data.m(atom.a, 8, 8)
                    atom.y(16)
                    boxSize = atom.j()
                } else {
                    if (boxSize == 0L) {
                        // The atom extends to the end of the input, if its length is known.
                        val endPosition = data.a()
                        if (endPosition != -1L) {
                            boxSize = endPosition - data.e() + 8
                        }
                    }
                    headerSize = 8
                }

                if (boxSize < headerSize) {
                    // The atom size is too small for its own header.
                    return false
                }

                bytesSearched += headerSize

                // moov is entered rather than passed over: its size widens the budget and the loop
                // reads its first child header next. E.g. a 2000-byte moov raises 4096 to 6096,
                // capped to 5000 for a 5000-byte stream.
                if (boxType == 1836019574) { // moov box
                    maxHeaderSize += boxSize.toInt()
                    if (streamLength != -1L && maxHeaderSize > streamLength) {
                        maxHeaderSize = streamLength.toInt()
                    }
                    continue
                }
                if (boxType == 1836019558 || boxType == 1836475768) {
                    // We have seen either a moof or an mvex box.
                    mp4VideoFile = true
                    break
                }

                if (bytesSearched + boxSize - headerSize >= maxHeaderSize) {
                    // The atom extends beyond the end of the checked limit.
                    break
                }

                val atomDataSize = (boxSize - headerSize).toInt()
                bytesSearched += atomDataSize

                // The body is split into 4-byte slots: slot 0 is the major brand and later slots
                // are compatible brands, so a 16-byte body tests slots 0, 2 and 3. The first
                // accepted brand ends the search, and a body under 8 bytes rejects the stream.
                if (boxType == 1718909296) { // ftyp box
                    if (atomDataSize < 8) {
                        return false
                    }
                    atom.w(atomDataSize)
                    data.m(atom.a, 0, atomDataSize)
                    val compatibleBrandCount = atomDataSize / 4
                    for (i in 0 until compatibleBrandCount) {
                        if (i == 1) {
                            // This index refers to the minorVersion, not a brand, so skip it.
                            atom.A(4)
                        } else {
                            val brand = atom.c()
                            // A brand passes if its top three bytes equal the coded value (any
                            // last byte), if it equals the sub-atom brand while allowSubAtoms is
                            // set, or if knownBoxTypes lists it.
                            val isHighMotionBrand = (brand ushr 8) == 3368816
                            val isSubAtomBrand = brand == 1751476579 && allowSubAtoms
                            if (isHighMotionBrand || isSubAtomBrand || knownBoxTypes.contains(brand)) {
                                highMotionMode = true
                                break
                            }
                        }
                    }
                    if (!highMotionMode) {
                        return false
                    }
                } else if (atomDataSize != 0) {
                    data.f(atomDataSize)
                }
            }

            // Since moof or mvex ends the loop, one seen before ftyp leaves highMotionMode false
            // and rejects the stream; an accepted ftyp followed by moof returns true only when
            // allowHighMotionMode is true.
            return highMotionMode && allowHighMotionMode == mp4VideoFile
        }

        // Flips only ASCII letters; every other character is left as it is.
        @JvmStatic
        fun toUpperCase(string: String): String {
            val length = string.length
            var i = 0
            while (i < length) {
                // Input with no lowercase letter comes back as the same instance; otherwise it is
                // copied once and converted from the first hit on. XOR 0x20 clears the case bit:
                // 'a' (0x61) becomes 'A' (0x41).
                if (string[i] in 'a'..'z') {
                    val toUpperCase = string.toCharArray()
                    while (i < length) {
                        val c = toUpperCase[i]
                        if (c in 'a'..'z') {
                            toUpperCase[i] = (c.code xor 0x20).toChar()
                        }
                        i++
                    }
                    return String(toUpperCase)
                }
                i++
            }
            return string
        }

        // Flips only ASCII letters; every other character is left as it is.
        @JvmStatic
        fun toLowerCase(string: String): String {
            val length = string.length
            var i = 0
            while (i < length) {
                // Mirrors toUpperCase: XOR 0x20 sets the case bit, so 'A' (0x41) becomes 'a'
                // (0x61).
                if (string[i] in 'A'..'Z') {
                    val toLowerCase = string.toCharArray()
                    while (i < length) {
                        val c = toLowerCase[i]
                        if (c in 'A'..'Z') {
                            toLowerCase[i] = (c.code xor 0x20).toChar()
                        }
                        i++
                    }
                    return String(toLowerCase)
                }
                i++
            }
            return string
        }

        /**
         * Inverts CIE lightness for L* = 50: ((50 + 16) / 116)³ × 100 = 0.56897³ × 100 ≈ 18.42.
         */
        @JvmStatic
        fun yFromMidLstar(): Float {
            return Math.pow((50.0f + 16.0) / 116.0, 3.0).toFloat() * 100.0f
        }

        /**
         * sRGB decoding to linear light on a 0–100 scale: values up to 0.04045 use the linear
         * segment, the rest the 2.4 power curve, e.g. 0 → 0, 128 → about 21.59, 255 → 100. There
         * is no clamping, so input outside 0–255 gives results outside 0–100.
         */
        @JvmStatic
        fun linearized(rgbComponent: Int): Float {
            val normalized = rgbComponent / 255.0f
            val linear = if (normalized <= 0.04045f) {
                normalized / 12.92f
            } else {
                Math.pow(((normalized + 0.055f) / 1.055f).toDouble(), 2.4000000953674316).toFloat()
            }
            return linear * 100.0f
        }

        @JvmStatic
        fun checkArgument(expression: Boolean) {
            if (!expression) {
                throw IllegalArgumentException()
            }
        }

        @JvmStatic
        fun checkState(expression: Boolean, errorMessageTemplate: String, vararg errorMessageArgs: Any?) {
            if (!expression) {
                throw IllegalStateException(String.format(errorMessageTemplate, *errorMessageArgs))
            }
        }

        /**
         * 2 to 256 give a ByteArray, 512 to 65536 a ShortArray, and larger powers an IntArray; 0,
         * 1, 3 or anything above 2^30 throws.
         */
        @JvmStatic
        fun newCompactArray(size: Int): Any {
            if (size < 2 || size > 1073741824 || Integer.highestOneBit(size) != size) {
                throw IllegalArgumentException("must be power of 2 between 2^1 and 2^30: $size")
            }
            return if (size <= (1 shl 8)) ByteArray(size) else if (size <= (1 shl 16)) ShortArray(size) else IntArray(size)
        }

        /**
         * The key is checked first, so a null key is reported even when the value is also null.
         */
        @JvmStatic
        fun checkEntryNotNull(key: Any?, value: Any?) {
            if (key == null) {
                throw NullPointerException("null key in entry: null=$value")
            } else if (value == null) {
                throw NullPointerException("null value in entry: $key=null")
            }
        }

        /**
         * Replaces each %s in turn with the next argument; surplus placeholders stay as written
         * and surplus arguments are appended, e.g. ("a %s b %s", 1) → "a 1 b %s" and ("x", 1, 2) →
         * "x [1, 2]". Only %s is recognised, and a null template becomes the text null.
         */
        @JvmStatic
        fun lenientFormat(template: String?, vararg args: Any?): String {
            var template = (template ?: "null")

            @Suppress("UNCHECKED_CAST")
            val values = args as Array<Any?>
            for (index in values.indices) {
                val arg = values[index]
                values[index] = if (arg == null) {
                    "null"
                } else {
                    // An Exception from toString is logged at WARNING and replaced by
                    // <Class@identityHash threw ExceptionClass>, so it does not escape.
                    try {
                        arg.toString()
                    } catch (e: Exception) {
                        val objectToString = arg.javaClass.name + '@' + Integer.toHexString(System.identityHashCode(arg))
                        Logger.getLogger("com.google.common.base.Strings")
                            .log(Level.WARNING, "Exception during lenientFormat for $objectToString", e)
                        "<" + objectToString + " threw " + e.javaClass.name + ">"
                    }
                }
            }

            var i = 0
            val builder = StringBuilder(template.length + (16 * values.size))
            var templateStart = 0
            while (i < values.size) {
                val placeholderStart = template.indexOf("%s", templateStart)
                if (placeholderStart == -1) {
                    break
                }
                builder.append(template, templateStart, placeholderStart)
                builder.append(values[i])
                templateStart = placeholderStart + 2
                i++
            }
            builder.append(template, templateStart, template.length)

            // if we run out of placeholders, append the extra args in square braces
            if (i < values.size) {
                builder.append(" [")
                builder.append(values[i++])
                while (i < values.size) {
                    builder.append(", ")
                    builder.append(values[i++])
                }
                builder.append(']')
            }
            return builder.toString()
        }

        @JvmStatic
        fun isNullOrEmpty(string: String?): Boolean {
            ta.g_2.a
            return string == null || string.isEmpty()
        }

        @JvmStatic
        fun checkNonNegative(x: Int, paramName: String) {
            if (x < 0) throw IllegalArgumentException(paramName + " cannot be negative but was: " + x)
        }

        @JvmStatic
        fun <T> LiveData<T>.observeOnce(owner: s0_2, observer: l0_2<T>) {
            observe(owner, ObserveOnce(this, observer))
        }

        @JvmStatic
        fun <T> observe(data: LiveData<T>, owner: LifecycleOwner, observer: Observer<in T>) = data.observe(owner, observer)

        @JvmStatic
        suspend fun logScreenView(sharedPref: DataStore<Preferences>, screenName: String, context: Context) =
            sharedPref.logScreenView(screenName, context)

        /** logScreenView's steps, with the flag set through the SetFlagSuspend edit block. */
        @JvmStatic
        suspend fun logFragmentViewed(dataStore: DataStore<Preferences>, event: String, context: Context) {
            val key = booleanPreferencesKey(event)
            // Comparing with true lets a missing snapshot or an unset key fall through to setting
            // the flag and logging.
            if (dataStore.data.firstOrNull()?.get(key) == true) return
            @Suppress("UNCHECKED_CAST")
            dataStore.edit(SetFlagSuspend(key, null) as suspend (MutablePreferences) -> Unit)
            val bundle = Bundle()
            bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, event)
            FirebaseAnalytics.getInstance(context).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
        }

        /**
         * From API 31 (Build.VERSION_CODES.S) the work is delegated to r.f_2.a; older releases
         * construct a plain EdgeEffect.
         */
        @JvmStatic
        fun createEdgeEffect(context: Context): EdgeEffect {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                r.f_2.a.a(context, null)
            } else {
                EdgeEffect(context)
            }
        }

        @JvmStatic
        fun getDistanceCompat(effect: EdgeEffect): Float {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) r.f_2.a.b(effect) else 0.0f
        }

        /**
         * Below API 31 falls back to EdgeEffect.onPull, passing the same 0.0f displacement as the
         * newer path.
         */
        @JvmStatic
        fun pullCompat(effect: EdgeEffect, deltaDistance: Float) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                r.f_2.a.c(effect, deltaDistance, 0.0f)
                return
            }
            effect.onPull(deltaDistance, 0.0f)
        }

        /**
         * Identity is tested first; two nulls are equal, and a single null is unequal without
         * calling equals.
         */
        @JvmStatic
        fun equalsNullable(a: Any?, b: Any?): Boolean {
            return (a === b) || (a != null && a == b)
        }

        /**
         * E.g. 10 → 11 × 4 = 44, and 32 → 33 × 2 = 66, since the multiplier drops from 4 to 2 at
         * 32.
         */
        @JvmStatic
        fun computeTableSize(tableSize: Int): Int {
            return (tableSize + 1) * (if (tableSize < 32) 4 else 2)
        }

        /**
         * Byte and short cells are read as unsigned, e.g. a stored byte of -1 reads as 255; any
         * other table is cast to IntArray.
         */
        @JvmStatic
        fun readElement(idx: Int, table: Any?): Int {
            return when (table) {
                is ByteArray -> return (table[idx].toInt()) and 0xFF
                is ShortArray -> return (table[idx].toInt()) and 0xFFFF
                else -> return (table as IntArray)[idx]
            }
        }

        /**
         * Byte and short tables keep only the low 8 or 16 bits, e.g. 300 written to a ByteArray
         * reads back as 44.
         */
        @JvmStatic
        fun writeElement(idx: Int, value: Int, table: Any?) {
            when (table) {
                is ByteArray -> table[idx] = ((value).toByte())
                is ShortArray -> table[idx] = ((value).toShort())
                else -> (table as IntArray)[idx] = (value)
            }
        }

        // Unlinks the matching entry from its bucket chain and returns its index, or -1 if absent.
        @JvmStatic
        fun findEntryIndex(key: Any?, value: Any?, mask: Int, table: Any?, entries: IntArray, keys: Array<Any?>, values: Array<Any?>?): Int {
            // Links are 1-based, so 0 marks an empty bucket or the end of a chain. Each entries
            // cell holds the next link in the bits under mask and the hash's high bits above it,
            // e.g. mask 7 and hash 0x2B give bucket 3 and prefix 0x28.
            val hash = n_2.P(key)
            val tableIndex = hash and mask
            var next = readElement(tableIndex, table)
            if (next == 0) {
                return -1
            }

            val inverseMask = mask.inv()
            val hashPrefix = hash and inverseMask
            var last = -1
            while (true) {
                val entryIndex = next - 1
                val entry = entries[entryIndex]
                // The prefix test runs before equals; when values is null only the key must match.
                if ((entry and inverseMask) == hashPrefix && equalsNullable(key, keys[entryIndex]) &&
                    (values == null || equalsNullable(value, values[entryIndex]))) {
                    val newNext = entry and mask
                    // A match at the chain head rewrites the bucket cell; a later match rewrites
                    // only the predecessor's link bits and keeps its prefix.
                    if (last == -1) {
                        writeElement(tableIndex, newNext, table)
                    } else {
                        entries[last] = (newNext and mask) or (entries[last] and inverseMask)
                    }
                    return entryIndex
                }
                next = entry and mask
                if (next == 0) {
                    return -1
                }
                last = entryIndex
            }
        }
    }
}
