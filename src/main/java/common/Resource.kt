package common

/**
 * A value being loaded: Loading, then Success with its data (which may be null) or Error with what
 * went wrong. Java reads data and errorMessage as fields, Kotlin and the mappers through data and
 * error.
 */
sealed class Resource<T>(
    @JvmField val data: T? = null,
    @JvmField val errorMessage: ErrorMessage? = null
) {
    val error: ErrorMessage? get() = errorMessage

    fun getData(): T? = data

    class Success<T>(data: T?) : Resource<T>(data)

    class Error<T> @JvmOverloads constructor(error: ErrorMessage?, data: T? = null) : Resource<T>(data, error)

    class Loading<T>(data: T? = null) : Resource<T>(data) {
        /**
         * The compiled form of `Loading()` that the Java mappers call: the argument is the mask
         * of defaulted parameters, so no data is kept.
         */
        constructor(defaults: Int) : this(null)
    }
}
