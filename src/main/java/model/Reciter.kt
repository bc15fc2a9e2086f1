package model

/**
 * One reciter of the picker: [a] is the audio edition id stored as the chosen reciter, [b] the name
 * shown first, [c] the second name, shown when it differs, and [d] whether it carries the check mark.
 */
data class Reciter(
    @JvmField val a: String,
    @JvmField val b: String,
    @JvmField val c: String,
    @JvmField val d: Boolean,
)
