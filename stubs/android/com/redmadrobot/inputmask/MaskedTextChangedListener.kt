package com.redmadrobot.inputmask

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * Stand-in for com.redmadrobot.inputmask.MaskedTextChangedListener of RedMadRobot's
 * input-mask-android, which no registry here serves. It has only what the app calls: the
 * (format, field) constructor, afterTextChanged and the wrapped [listener].
 *
 * The mask is applied for real: text outside square brackets is fixed, and each 0 inside them is
 * a slot for one digit. With "+7 ([000]) [000]-[00]-[00]", typing 9 gives "+7 (9" and ten digits
 * give "+7 (912) 345-67-89"; characters that fit no slot are dropped, digits beyond the last slot
 * too. Fixed text is only added in front of a digit, so deleting back over it works.
 */
open class MaskedTextChangedListener(format: String, private val field: EditText) : TextWatcher {

    var listener: TextWatcher? = null

    // One entry per mask position: the fixed character, or null for a digit slot.
    private val slots: List<Char?> = parse(format)

    private var editing = false

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        listener?.beforeTextChanged(s, start, count, after)
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        listener?.onTextChanged(s, start, before, count)
    }

    override fun afterTextChanged(edit: Editable?) {
        if (editing || edit == null) return
        val masked = applyMask(edit.toString())
        if (masked != edit.toString()) {
            editing = true
            edit.replace(0, edit.length, masked)
            field.setSelection(edit.length)
            editing = false
        }
        listener?.afterTextChanged(edit)
    }

    private fun applyMask(text: String): String {
        val result = StringBuilder()
        // Fixed characters waiting for a digit (or a typed copy of themselves) to follow them.
        val pending = StringBuilder()
        var textIndex = 0
        var slotIndex = 0
        while (slotIndex < slots.size && textIndex < text.length) {
            val fixed = slots[slotIndex]
            val c = text[textIndex]
            if (fixed != null) {
                if (c == fixed) {
                    textIndex++
                    result.append(pending).append(fixed)
                    pending.setLength(0)
                } else {
                    pending.append(fixed)
                }
                slotIndex++
            } else {
                textIndex++
                if (c.isDigit()) {
                    result.append(pending).append(c)
                    pending.setLength(0)
                    slotIndex++
                }
            }
        }
        return result.toString()
    }

    private fun parse(format: String): List<Char?> {
        val result = ArrayList<Char?>()
        var inBrackets = false
        for (c in format) {
            when {
                c == '[' -> inBrackets = true
                c == ']' -> inBrackets = false
                // Any character inside brackets is a digit slot here, unlike the library, which
                // reads some others differently, such as A for a letter.
                inBrackets -> result.add(null)
                else -> result.add(c)
            }
        }
        return result
    }
}
