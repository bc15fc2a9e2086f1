package com.evvoza.memorisequran.quranfeature.presentation.utils

import android.content.Context
import android.util.AttributeSet
import android.widget.TimePicker

/** The reminder screen's time picker (fragment_notification); the screen reads its hour and minute. */
class TimePickerCustom @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    TimePicker(context, attrs)
