package com.norbemex.supergood.tools

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText

/**
 * Keeps view (a confirm button) enabled only while every field in editTexts holds some text. Add
 * it to each of the fields; the state is also set once when the watcher is made.
 */
class CustomTextWatcher(
    private val editTexts: ArrayList<EditText>,
    private val view: View
) : TextWatcher {

    init {
        updateView()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        updateView()
    }

    private fun updateView() {
        view.isEnabled = editTexts.all { it.text.isNotEmpty() }
    }
}
