package velrotro

import kotlin.math.sqrt

/**
 * Maps a 16-bit peak amplitude to a bar height in percent of the visualiser's height, on a square-root
 * curve so that quiet speech still shows.
 */
object AmpNormalizer : re.l<Int, Int> {
    override fun invoke(amplitude: Int): Int = minOf(100, (sqrt(amplitude / 32767.0) * 100).toInt())
}

/** The recorder view's normalizer: the same mapping as the player view's. */
object AmplitudeNormalizer {
    @JvmField
    val DEFAULT = AmpNormalizer
}
