/*
 * Runs the last step of a fuel order hosted inside FuelStationDetailFragment: the user picks or
 * types either a money sum or a litre volume, and the other field is worked out from the selected
 * fuel's price. Preset option views carry their amount in their tag. Clicking one highlights it
 * through selectedView, fills both fields and stores orderType and orderVolume on the parent.
 * Typed input goes through SumOrVolumeTextWatcher, which reacts only to single-character edits, so
 * the text this code writes into one field does not feed back into the other. Confirming opens a
 * dialog whose OK branch calls the parent's makeOrder, and onResume rebuilds the fields from the
 * last selection.
 */
package ru.bratanor.arendapro.domain.ui.fuel_station_detail

import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import ru.bratanor.arendapro.R
import ru.bratanor.arendapro.databinding.FragmentFuelStationDetailLastStageBinding
import ru.bratanor.arendapro.utils.focusAndShowKeyboard
import ru.bratanor.arendapro.utils.hideKeyboard
import ru.bratanor.arendapro.utils.showOkCancelDialog

/**
 * Every parentFragment access casts to FuelStationDetailFragment, so this fragment only works as a
 * child of that fragment; under any other parent the cast throws.
 */
class LastStageFragment : Fragment() {

    /**
     * Assigned in onCreateView; the listeners and the observer all read it, so it must not be
     * touched before the view exists.
     */
    private lateinit var binding: FragmentFuelStationDetailLastStageBinding

    /**
     * The one option view currently shown as selected. unselect restores only this view's look, so
     * at most one option is highlighted at a time, and onResume uses its tag to decide how to
     * rebuild the fields.
     */
    private var selectedView: TextView? = null

    companion object {
        @JvmStatic
        fun newInstance() =
            LastStageFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentFuelStationDetailLastStageBinding.inflate(inflater, container, false)

        binding.previousButton.setOnClickListener {
            (parentFragment as FuelStationDetailFragment).previousStage()
        }

        // Hidden only when orderBefore is true and takeBefore is false; for example
        // orderBefore=true with takeBefore=false gives GONE, and every other pair gives VISIBLE.
        binding.pistolActionAllowedContainer.visibility =
            if ((parentFragment as FuelStationDetailFragment).getArgs().orderBefore && !(parentFragment as FuelStationDetailFragment).getArgs().takeBefore) {
                View.GONE
            } else {
                View.VISIBLE
            }
        // Always the opposite of the container above, so exactly one of the two is shown.
        binding.pistolActionContainer.visibility =
            if (binding.pistolActionAllowedContainer.visibility == View.VISIBLE)
                View.GONE
            else View.VISIBLE

        // Volume is checked before sum, so when both are invalid only the volume message appears;
        // an empty field fails as well, because it does not parse as a number.
        binding.makeOrderButton.setOnClickListener {
            val volume = binding.orderVolume.text.toString()
            val sum = binding.orderSum.text.toString()

            if (!isCorrectVolumeOrSum(volume)) {
                binding.errorText.text = getString(R.string.f_fuel_station_detail_incorrect_volume)
                binding.errorContainer.visibility = View.VISIBLE
            } else if (!isCorrectVolumeOrSum(sum)) {
                binding.errorText.text = getString(R.string.f_fuel_station_detail_incorrect_sum)
                binding.errorContainer.visibility = View.VISIBLE
            } else {
                // Commas become dots in the message. The cancel lambda does nothing, so only OK
                // reaches the parent's makeOrder.
                showOkCancelDialog(
                    requireContext(),
                    getString(R.string.f_fuel_station_detail_make_order_confirmation_title),
                    getString(
                        R.string.f_fuel_station_detail_make_order_confirmation_message,
                        volume.replace(',', '.'),
                        sum.replace(',', '.')
                    ),
                    {
                        (parentFragment as FuelStationDetailFragment).makeOrder()
                    },
                    {})
            }
        }

        // The watchers are attached here, at the end of view setup, so no text set earlier in this
        // method reaches them.
        setSelectedFuelInfo()
        sumsClicked()
        volumesClicked()
        sumChanged()
        volumeChanged()
        observeUserBalanceChange()

        return binding.root
    }

    /**
     * Tied to viewLifecycleOwner, so updates stop when the view is destroyed. A null value is
     * ignored and leaves the views as they were.
     */
    private fun observeUserBalanceChange() {
        (parentFragment as FuelStationDetailFragment).viewModel.userBalance.observe(
            viewLifecycleOwner
        ) { data ->
            if (data != null) {
                // A failure, or a success without data, hides the balance and puts the result's
                // message into the shared error area.
                if (data.success && data.data != null) {
                    binding.availableBalanceContainer.visibility = View.VISIBLE
                    binding.availableBalance.text =
                        getString(R.string.ruble_sum_value, data.data)
                } else {
                    binding.availableBalanceContainer.visibility = View.GONE
                    binding.errorContainer.visibility = View.VISIBLE
                    binding.errorText.text = data.message
                }
            }
        }
    }

    /**
     * Runs at view creation and again in onResume, so the labels follow later changes to the
     * parent's selected column and fuel.
     */
    private fun setSelectedFuelInfo() {
        binding.column.text =
            "№" + (parentFragment as FuelStationDetailFragment).selectedColumn?.columnNumber

        binding.fuel.text = (parentFragment as FuelStationDetailFragment).selectedFuel?.name.toString()
    }

    /**
     * The four preset sum buttons hide the keyboard and go through updateDataOnSumClicked. The
     * other-sum button instead highlights itself, empties the sum field and opens the keyboard on
     * it.
     */
    private fun sumsClicked() {
        binding.thousandRubles.setOnClickListener {
            hideKeyboard(((parentFragment as FuelStationDetailFragment).activity as AppCompatActivity))

            updateDataOnSumClicked(it as TextView)
        }

        binding.thousandAndHalfRubles.setOnClickListener {
            hideKeyboard(((parentFragment as FuelStationDetailFragment).activity as AppCompatActivity))
            updateDataOnSumClicked(it as TextView)
        }

        binding.twoThousandRubles.setOnClickListener {
            hideKeyboard(((parentFragment as FuelStationDetailFragment).activity as AppCompatActivity))
            updateDataOnSumClicked(it as TextView)
        }

        binding.twoThousandAndHalfRubles.setOnClickListener {
            hideKeyboard(((parentFragment as FuelStationDetailFragment).activity as AppCompatActivity))
            updateDataOnSumClicked(it as TextView)
        }

        binding.otherSum.setOnClickListener {
            unselectPrevAndSelectThis(it as TextView)
            // Clearing a field that holds exactly one character counts as a one-character deletion
            // for the sum watcher. That watcher then runs with an empty text and clears the volume
            // too.
            binding.orderSum.text = SpannableStringBuilder("")
            focusAndShowKeyboard(binding.orderSum)
        }
    }

    /**
     * Mirrors sumsClicked for the litre options, with otherVolume focusing the volume field.
     */
    private fun volumesClicked() {
        binding.twentyLitres.setOnClickListener {
            hideKeyboard(((parentFragment as FuelStationDetailFragment).activity as AppCompatActivity))
            updateDataOnVolumeClicked(it as TextView)
        }

        binding.thirtyLitres.setOnClickListener {
            hideKeyboard(((parentFragment as FuelStationDetailFragment).activity as AppCompatActivity))
            updateDataOnVolumeClicked(it as TextView)
        }

        binding.fortyLitres.setOnClickListener {
            hideKeyboard(((parentFragment as FuelStationDetailFragment).activity as AppCompatActivity))
            updateDataOnVolumeClicked(it as TextView)
        }

        binding.fiftyLitres.setOnClickListener {
            hideKeyboard(((parentFragment as FuelStationDetailFragment).activity as AppCompatActivity))
            updateDataOnVolumeClicked(it as TextView)
        }

        binding.otherVolume.setOnClickListener {
            unselectPrevAndSelectThis(it as TextView)
            binding.orderVolume.text = SpannableStringBuilder("")
            focusAndShowKeyboard(binding.orderVolume)
        }
    }

    private fun updateDataOnSumClicked(
        textView: TextView
    ) {
        binding.errorText.visibility = View.GONE
        (parentFragment as FuelStationDetailFragment).orderType = "Money"
        (parentFragment as FuelStationDetailFragment).orderVolume = textView.tag.toString().toDouble()
        unselectPreviousAndSelectThisSum(textView)
    }

    /**
     * Same as the sum variant, but stores the litre type and the tag's value as the volume.
     */
    private fun updateDataOnVolumeClicked(
        textView: TextView
    ) {
        binding.errorText.visibility = View.GONE
        (parentFragment as FuelStationDetailFragment).orderType = "Liters"
        (parentFragment as FuelStationDetailFragment).orderVolume = textView.tag.toString().toDouble()
        unselectPreviousAndSelectThisVolume(textView)
    }

    /**
     * Highlights the button, fills the volume from the price through orderTypeMoney, and writes
     * the sum itself with two decimals; for example, tag "1500" shows 1500.00.
     */
    private fun unselectPreviousAndSelectThisSum(
        textView: TextView
    ) {
        unselectPrevAndSelectThis(textView)
        orderTypeMoney(textView.tag.toString())

        // %.2f follows the default locale and may print a comma, so commas are turned into dots to
        // match what the watchers and isCorrectVolumeOrSum parse.
        val sum = textView.tag.toString().toDouble()
        binding.orderSum.text =
            SpannableStringBuilder("%.2f".format(sum).replace(',', '.'))
    }

    /**
     * For example, tag "30" with a price of 52.5 shows 30.00 litres and 1575.00 as the sum.
     */
    private fun unselectPreviousAndSelectThisVolume(
        textView: TextView
    ) {
        unselectPrevAndSelectThis(textView)
        orderTypeLiters(textView.tag.toString())

        val volume = textView.tag.toString().toDouble()
        binding.orderVolume.text =
            SpannableStringBuilder("%.2f".format(volume).replace(',', '.'))
    }

    /**
     * Turns a sum into litres by dividing by the selected fuel's price: 1000 at a price of 50
     * gives 20.00 in the volume field. Text that does not parse returns before any field or parent
     * value changes, which is how an empty field in onResume has no effect.
     */
    private fun orderTypeMoney(money: String) {
        val sum = money.replace(',', '.').toDoubleOrNull() ?: return
        val volume = (parentFragment as FuelStationDetailFragment).selectedFuel?.price?.toDouble()?.let { sum / it }
        // The formatted text is always at least four characters long, so writing it never looks
        // like a one-character edit, and the volume watcher never fires back into the sum.
        binding.orderVolume.text =
            SpannableStringBuilder("%.2f".format(volume).replace(',', '.'))

        (parentFragment as FuelStationDetailFragment).orderType = "Money"
        (parentFragment as FuelStationDetailFragment).orderVolume = sum
    }

    /**
     * Multiplies litres by the price: 30 litres at 52.5 gives 1575.00 in the sum field. Unparsable
     * text returns early, as in orderTypeMoney.
     */
    private fun orderTypeLiters(volume: String) {
        val volumeLiters = volume.replace(',', '.').toDoubleOrNull() ?: return
        val sum = (parentFragment as FuelStationDetailFragment).selectedFuel?.price?.toDouble()?.let { it * volumeLiters }
        binding.orderSum.text =
            SpannableStringBuilder("%.2f".format(sum).replace(',', '.'))

        (parentFragment as FuelStationDetailFragment).orderType = "Liters"
        (parentFragment as FuelStationDetailFragment).orderVolume = volumeLiters
    }

    /**
     * Resets the previous highlight first, then applies the selected colour and background.
     * Passing the view that is already selected just applies the same look again.
     */
    private fun unselectPrevAndSelectThis(textView: TextView) {
        unselect()
        textView.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.f_fuel_station_detail_item_title_selected
            )
        )
        textView.background = ContextCompat.getDrawable(
            requireContext(),
            R.drawable.f_fuel_station_detail_item_row_selected_bg
        )
        selectedView = textView
    }

    /**
     * Does nothing before any view has been selected. selectedView still points at the old view
     * until the caller replaces it.
     */
    private fun unselect() {
        selectedView?.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.f_fuel_station_detail_item_title
            )
        )
        selectedView?.background = ContextCompat.getDrawable(
            requireContext(),
            R.drawable.f_fuel_station_detail_item_row_bg
        )
    }

    private fun sumChanged() {
        // Releasing Enter hides the keyboard, and returning false lets the field handle the key as
        // usual.
        binding.orderSum.setOnKeyListener { v, keyCode, event ->
            if (event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_ENTER) {
                hideKeyboard(activity as AppCompatActivity)
            }
            return@setOnKeyListener false
        }
        // Each typed or deleted character moves the highlight to the other-sum option and, when
        // the text parses, recomputes the volume.
        binding.orderSum.addTextChangedListener(
            object : SumOrVolumeTextWatcher() {
                override fun action(text: String) {
                    unselectPrevAndSelectThis(binding.otherSum)
                    // An emptied field is not an error: it clears the other field below.
                    val ok = text.isEmpty() || isCorrectVolumeOrSum(text)

                    if (ok) {
                        if (text.isEmpty()) {
                            binding.orderVolume.text =
                                SpannableStringBuilder("")
                        } else {
                            orderTypeMoney(text)
                        }
                        // The error text is hidden only on this valid path, so an invalid entry
                        // keeps its message until a valid edit follows.
                        binding.errorText.visibility = View.GONE
                    } else {
                        binding.errorText.visibility = View.VISIBLE
                        binding.errorText.text =
                            getString(R.string.f_fuel_station_detail_incorrect_sum)
                    }
                }
            }
        )
    }

    private fun volumeChanged() {
        binding.orderVolume.setOnKeyListener { v, keyCode, event ->
            if (event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_ENTER) {
                hideKeyboard(activity as AppCompatActivity)
            }
            return@setOnKeyListener false
        }
        // Mirrors the sum watcher: it highlights otherVolume, and an emptied volume clears the
        // sum.
        binding.orderVolume.addTextChangedListener(
            object : SumOrVolumeTextWatcher() {
                override fun action(text: String) {
                    unselectPrevAndSelectThis(binding.otherVolume)
                    val ok = text.isEmpty() || isCorrectVolumeOrSum(text)

                    if (ok) {
                        if (text.isEmpty()) {
                            binding.orderSum.text =
                                SpannableStringBuilder("")
                        } else {
                            orderTypeLiters(text)
                        }
                        binding.errorText.visibility = View.GONE
                    } else {
                        binding.errorText.visibility = View.VISIBLE
                        binding.errorText.text =
                            getString(R.string.f_fuel_station_detail_incorrect_volume)
                    }
                }
            }
        )
    }

    /**
     * Runs each time this stage becomes active again, so the labels and fields are rebuilt from
     * selectedView and the parent's orderType; with no selection nothing else happens.
     */
    override fun onResume() {
        super.onResume()
        setSelectedFuelInfo()

        // A preset option is replayed through the same path as a click. The parent's orderType,
        // not the row the view sits in, decides whether it is treated as litres or money.
        if (selectedView != null
            && selectedView!!.tag != "other_sum"
            && selectedView!!.tag != "other_volume") {
            if ((parentFragment as FuelStationDetailFragment).orderType == "Liters") {
                unselectPreviousAndSelectThisVolume(selectedView!!)
            } else {
                unselectPreviousAndSelectThisSum(selectedView!!)
            }
        } else if (selectedView != null
            && (selectedView!!.tag == "other_sum" || selectedView!!.tag == "other_volume")) {
            // For the typed options, the highlight is applied again and the other field is
            // recomputed from the current text. Empty or unparsable text leaves both fields
            // unchanged.
            unselectPrevAndSelectThis(selectedView!!)

            val isVolume =
                (parentFragment as FuelStationDetailFragment).orderType == "Liters"
            if (isVolume) {
                val volume = binding.orderVolume.text?.toString() ?: ""
                orderTypeLiters(volume)
            } else {
                val sum = binding.orderSum.text?.toString() ?: ""
                orderTypeMoney(sum)
            }
        }
    }

    /**
     * Keeps the arguments of the latest beforeTextChanged and onTextChanged calls, so that
     * afterTextChanged can tell which kind of edit just happened.
     */
    abstract class SumOrVolumeTextWatcher: TextWatcher {

        /**
         * Filled by onTextChanged: the edit's start, the length that was replaced and the length
         * that was inserted.
         */
        private var startOnTextChanged = 0
        private var beforeOnTextChanged = 0
        private var countOnTextChanged = 0

        /**
         * Filled by beforeTextChanged: the start, the length about to be replaced and the length
         * of the new text.
         */
        private var startBeforeTextChanged = 0
        private var countBeforeTextChanged = 0
        private var afterBeforeTextChanged = 0

        abstract fun action(text: String)

        /**
         * The three callbacks run for each edit in the order before, on, after, so the stored
         * values all describe the same edit when they are checked here.
         */
        override fun afterTextChanged(s: Editable?) {
            checkAfterChanged(s.toString())
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            startBeforeTextChanged = start
            countBeforeTextChanged = count
            afterBeforeTextChanged = after
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            startOnTextChanged = start
            beforeOnTextChanged = before
            countOnTextChanged = count
        }

        // Reacts only to a single typed or deleted character, not to programmatic replacements
        private fun checkAfterChanged(text: String) {
            // One character inserted with nothing replaced; for example, typing '5' at position 3
            // gives start 3, count 0 and after 1, then before 0 and count 1.
            if (
                (startBeforeTextChanged == startOnTextChanged) &&
                (countBeforeTextChanged == beforeOnTextChanged && beforeOnTextChanged == 0) &&
                (afterBeforeTextChanged == countOnTextChanged && countOnTextChanged == 1)
            ) {
                action(text)
                return
            }

            // One character removed with nothing inserted, as with a backspace. A paste or a
            // replaced selection matches neither case, so action is not called.
            if (
                (startBeforeTextChanged == startOnTextChanged) &&
                (countBeforeTextChanged == beforeOnTextChanged && beforeOnTextChanged == 1) &&
                (afterBeforeTextChanged == countOnTextChanged && countOnTextChanged == 0)
            ) {
                action(text)
                return
            }
        }
    }

    /**
     * Accepts text that reads as a number with ',' or '.' as its one decimal separator, so "1,5" and
     * "1.5" pass while "1.5,0", an empty string or a lone separator fail.
     */
    private fun isCorrectVolumeOrSum(data: String): Boolean {
        // Signs and exponents such as "-5" or "1e3" also parse, so they pass this check too.
        return data.replace(',', '.').toDoubleOrNull() != null
    }

}
