package common

import android.content.Context
import com.evvoza.memorisequran.R

/**
 * Why a load failed, as the screens tell it: no connection, a request the server refused or
 * failed, or anything else.
 */
sealed class ErrorMessage {
    object NoConnection : ErrorMessage()

    data class RequestFailed(val code: Int) : ErrorMessage()

    object Unknown : ErrorMessage()

    fun asString(context: Context): String = when (this) {
        NoConnection -> context.getString(R.string.error_no_connection)
        is RequestFailed -> context.getString(R.string.error_request_failed, code)
        Unknown -> context.getString(R.string.error_unknown)
    }

    fun toText(context: Context): String = asString(context)
}
