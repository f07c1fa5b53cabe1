/*
 * Runs a callback only once text has stopped changing for debounceMillis. Each edit cancels the
 * pending job before the change, and afterTextChanged launches a new delayed job on the main
 * dispatcher. Only the last edit in a burst reaches the callback.
 */
package com.bravirex.sdk_components.widget.document

import android.text.Editable
import android.text.TextWatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class DebounceTextWatcher(private val debounceMillis: Long) : TextWatcher {

    var callback: ((String) -> Unit)? = null
    private val scope = CoroutineScope(Dispatchers.Main)
    private var job: Job? = null

    override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
        job?.cancel()
    }

    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(editable: Editable) {
        job = scope.launch {
            delay(debounceMillis)
            // The editable is read after the delay, so the callback gets the text as it stands
            // when the job fires.
            callback?.invoke(editable.toString())
        }
    }

    companion object
}
