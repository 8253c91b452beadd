// Stand-in for input-mask-android (com.redmadrobot.inputmask), written for this project: it can't be
// had here (no registry serves it). Only what the app calls is here:
// MaskedTextChangedListener.installOn(editText, primaryFormat, affineFormats,
// affinityCalculationStrategy, valueListener), placeholder(), and the ValueListener callback
// onTextChanged(maskFilled, extractedValue, formattedValue). It is a small working mask formatter:
//   [0] a digit, [9] an optional digit, [A] a letter, [a] an optional letter, [_] a letter or digit,
//   [-] an optional letter or digit (several in one pair of brackets: [0000]);
//   {x} a fixed character that is part of the extracted value; any other character (or \x) a fixed
//   separator that is not. E.g. "+7 [000] [000]{-}[00]{-}[00]", "[00]{.}[00]{.}[0000]".
// Typed text is reformatted into the mask as it changes; characters that fit nowhere and input past
// the end of the mask are dropped; while typing forward (not deleting) the fixed characters after
// the last one typed are added at once, as they are when an empty field gains focus ("+7 ").
package com.redmadrobot.inputmask

import android.text.Editable
import android.text.Selection
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import com.redmadrobot.inputmask.helper.AffinityCalculationStrategy
import java.lang.ref.WeakReference

class MaskedTextChangedListener(
    private val primaryFormat: String,
    private val affineFormats: List<String>,
    private val affinityCalculationStrategy: AffinityCalculationStrategy,
    private val valueListener: ValueListener?,
    field: EditText
) : TextWatcher, View.OnFocusChangeListener {

    /** Called after each change of the field's text, once the text has been formatted. */
    interface ValueListener {
        fun onTextChanged(maskFilled: Boolean, extractedValue: String, formattedValue: String)
    }

    private val field = WeakReference(field)
    private val primaryMask = Mask(primaryFormat)
    private val masks: List<Mask> =
        listOf(primaryMask) + affineFormats.filter { it != primaryFormat }.distinct().map { Mask(it) }

    private var caretPosition = 0
    private var deleting = false
    private var formatting = false

    /** The primary mask with every slot shown as a sample character: "+7 000 000-00-00". */
    fun placeholder(): String = primaryMask.placeholder()

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (formatting) return
        deleting = before > 0 && count == 0
        caretPosition = if (deleting) start else start + count
    }

    override fun afterTextChanged(edit: Editable?) {
        if (formatting || edit == null) return
        val text = edit.toString()
        val caretAtEnd = caretPosition >= text.length
        val mask = pickMask(text)
        val result = mask.apply(text, autocomplete = !deleting && caretAtEnd)
        if (result.formatted != text) {
            formatting = true
            try {
                edit.replace(0, edit.length, result.formatted)
            } finally {
                formatting = false
            }
        }
        val caret = if (caretAtEnd) {
            result.formatted.length
        } else {
            mask.apply(text.substring(0, caretPosition), autocomplete = false).formatted.length
                .coerceAtMost(result.formatted.length)
        }
        Selection.setSelection(edit, caret.coerceAtMost(edit.length))
        valueListener?.onTextChanged(result.complete, result.extracted, result.formatted)
    }

    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        if (!hasFocus) return
        val editText = field.get() ?: return
        val text = editText.text.toString()
        val result = pickMask(text).apply(text, autocomplete = true)
        if (result.formatted == text) return
        formatting = true
        try {
            editText.setText(result.formatted)
            editText.setSelection(result.formatted.length)
        } finally {
            formatting = false
        }
        valueListener?.onTextChanged(result.complete, result.extracted, result.formatted)
    }

    private fun pickMask(text: String): Mask = when (affinityCalculationStrategy) {
        AffinityCalculationStrategy.PREFIX ->
            // maxByOrNull keeps the first of equal ones, so the primary mask wins a tie.
            masks.maxByOrNull { it.apply(text, autocomplete = false).formatted.commonPrefixWith(text).length }
                ?: primaryMask
    }

    companion object {

        /** Makes the listener, attaches it to the field (text watcher and focus listener) and returns it. */
        @JvmStatic
        fun installOn(
            editText: EditText,
            primaryFormat: String,
            affineFormats: List<String>,
            affinityCalculationStrategy: AffinityCalculationStrategy,
            valueListener: ValueListener?
        ): MaskedTextChangedListener {
            val listener = MaskedTextChangedListener(
                primaryFormat, affineFormats, affinityCalculationStrategy, valueListener, editText
            )
            editText.addTextChangedListener(listener)
            editText.onFocusChangeListener = listener
            return listener
        }
    }
}

/** A parsed mask format (see the file comment for the notation). */
private class Mask(format: String) {

    private sealed class Element {
        class Slot(val kind: Char, val optional: Boolean) : Element() {
            fun accepts(c: Char): Boolean = when (kind) {
                '0' -> c in '0'..'9'
                'A' -> c.isLetter()
                else -> c in '0'..'9' || c.isLetter()
            }

            val sample: Char
                get() = when (kind) {
                    '0' -> '0'
                    'A' -> 'a'
                    else -> '-'
                }
        }

        class Fixed(val char: Char, val extracted: Boolean) : Element()
    }

    class Result(val formatted: String, val extracted: String, val complete: Boolean)

    private val elements: List<Element> = parse(format)

    fun placeholder(): String = elements.joinToString("") {
        when (it) {
            is Element.Slot -> it.sample.toString()
            is Element.Fixed -> it.char.toString()
        }
    }

    fun apply(text: String, autocomplete: Boolean): Result {
        val formatted = StringBuilder()
        val extracted = StringBuilder()
        // Fixed characters passed over but not yet written: they are written only once a
        // character after them is (or by autocomplete at the end).
        val pending = mutableListOf<Element.Fixed>()

        fun flush() {
            pending.forEach { write(it, formatted, extracted) }
            pending.clear()
        }

        var m = 0
        var t = 0
        while (t < text.length && m < elements.size) {
            val c = text[t]
            when (val e = elements[m]) {
                is Element.Fixed -> {
                    if (c == e.char) {
                        flush()
                        write(e, formatted, extracted)
                        t++
                    } else {
                        pending += e
                    }
                    m++
                }
                is Element.Slot -> when {
                    e.accepts(c) -> {
                        flush()
                        formatted.append(c)
                        extracted.append(c)
                        t++
                        m++
                    }
                    e.optional -> m++
                    else -> t++ // a character that fits nowhere here is dropped
                }
            }
        }
        if (autocomplete && t >= text.length) {
            flush()
            while (m < elements.size) {
                val e = elements[m] as? Element.Fixed ?: break
                write(e, formatted, extracted)
                m++
            }
        }
        val complete = elements.subList(m, elements.size).none { it is Element.Slot && !it.optional }
        return Result(formatted.toString(), extracted.toString(), complete)
    }

    private fun write(e: Element.Fixed, formatted: StringBuilder, extracted: StringBuilder) {
        formatted.append(e.char)
        if (e.extracted) extracted.append(e.char)
    }

    private companion object {
        fun parse(format: String): List<Element> {
            val result = mutableListOf<Element>()
            var i = 0
            while (i < format.length) {
                when (val c = format[i]) {
                    '[' -> {
                        val end = format.indexOf(']', i + 1)
                        require(end > i) { "Unclosed [ in mask \"$format\"" }
                        for (k in format.substring(i + 1, end)) {
                            result += when (k) {
                                '0' -> Element.Slot('0', optional = false)
                                '9' -> Element.Slot('0', optional = true)
                                'A' -> Element.Slot('A', optional = false)
                                'a' -> Element.Slot('A', optional = true)
                                '_' -> Element.Slot('_', optional = false)
                                '-' -> Element.Slot('_', optional = true)
                                else -> throw IllegalArgumentException("Unsupported '$k' in mask \"$format\"")
                            }
                        }
                        i = end + 1
                    }
                    '{' -> {
                        val end = format.indexOf('}', i + 1)
                        require(end > i) { "Unclosed { in mask \"$format\"" }
                        format.substring(i + 1, end).forEach { result += Element.Fixed(it, extracted = true) }
                        i = end + 1
                    }
                    '\\' -> {
                        require(i + 1 < format.length) { "Dangling \\ in mask \"$format\"" }
                        result += Element.Fixed(format[i + 1], extracted = false)
                        i += 2
                    }
                    else -> {
                        result += Element.Fixed(c, extracted = false)
                        i++
                    }
                }
            }
            return result
        }
    }
}
