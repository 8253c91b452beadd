/*
 * Lets the user enter a birthday in a masked dd.mm.yyyy field or pick it from a date dialog, and
 * saves it through the injected view model. The fragment forwards user actions to the view model
 * and reacts to the events it posts back: it fills the field, opens the picker, toggles the save
 * button and error text, shows an info dialog on failure, or pops back after a save. Injection in
 * onAttach must come before onViewCreated uses the view model, and observers are registered last,
 * after all listeners are set.
 */
package com.norbemex.supergood.ui.user_birthday

import android.app.DatePickerDialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.norbemex.supergood.R
import com.norbemex.supergood.tools.Constants
import com.norbemex.supergood.tools.CustomTextWatcher
import com.norbemex.supergood.tools.UIUtils
import com.norbemex.supergood.ui.fragment.InfoDialogFragment
import com.norbemex.supergood.ui.privateData.events.PrivateDataEvents
import com.norbemex.supergood.ui.user_birthday.events.BirthdayEvent
import com.norbemex.supergood.ui.user_birthday.viewmodel.BirthdayViewModel
import com.redmadrobot.inputmask.MaskedTextChangedListener
import com.redmadrobot.inputmask.helper.AffinityCalculationStrategy
import dagger.android.support.AndroidSupportInjection
import java.util.ArrayList
import javax.inject.Inject

class BirthdayFragment : Fragment(R.layout.fragment_birthday),
    InfoDialogFragment.InfoDialogListener {

    @Inject
    lateinit var birthdayViewModel: BirthdayViewModel
    /**
     * Assigned only in showInfoDialog, so onClickButton checks isInitialized and otherwise falls
     * back to the dialog the fragment manager kept under its tag.
     */
    private lateinit var dialog: InfoDialogFragment

    override fun onAttach(context: Context) {
        // Runs before super.onAttach so birthdayViewModel is set before any later callback reads
        // it; touching the lateinit field earlier would throw.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // init Toolbar
        val toolbar: Toolbar = requireView().findViewById(R.id.birthday_toolbar)
        toolbar.findViewById<TextView>(R.id.toolbar_title).text = getString(R.string.birthday)
        toolbar.setNavigationIcon(R.drawable.ic_baseline_navigate_before_24)
            // The keyboard is hidden before popping so it does not stay open over the previous
            // screen.
            toolbar.setNavigationOnClickListener {
                hideKeyBoard()
                findNavController().popBackStack()
            }

        // This is called before initObservers, so anything it emits reaches this fragment only if
        // the event holder replays its latest value to new observers.
        birthdayViewModel.onViewCreatedCallback()

        // Only the birthday field goes into the list handed to CustomTextWatcher together with the
        // save button.
        val editTexts: ArrayList<EditText> = ArrayList()
        editTexts.add(requireView().findViewById(R.id.birthday_edit_text))

        // Tapping the field only asks the view model; the dialog itself is built in the
        // onShowDatePicker observer from the date it supplies.
        requireView().findViewById<EditText>(R.id.birthday_edit_text).setOnClickListener {
            birthdayViewModel.showDatePicker()
        }



        val watcher: CustomTextWatcher = CustomTextWatcher(
            editTexts, requireView().findViewById(R.id.btn_birthday)
        )

        watcher.let {
            requireView().findViewById<EditText>(R.id.birthday_edit_text)
                .addTextChangedListener(it)
        }

        // Saves the field text as shown, in the dd.mm.yyyy form the mask produces.
        requireView().findViewById<TextView>(R.id.btn_birthday).setOnClickListener {
            hideKeyBoard()
            birthdayViewModel.onSaveBirthday(
                requireView().findViewById<EditText>(R.id.birthday_edit_text).text.toString()
            )
        }


        //Создаем лист масок
        val masksList: MutableList<String> = mutableListOf()
        //масок может быть сколько угодно много

        masksList.add("[00]{.}[00]{.}[0000]")

        //Создаем MaskedTextChangedListener и ему нужно передать:
        // поле, на котором ставим маску,
        // основную маску - в нашем случае это [00]{.}[00]{.}[0000], она будет использована по умолчанию,
        // лист с масками masksList, который мы хотим использовать в поле,
        // стратегию выбора маски и ValueListener
        val editText = requireView().findViewById<EditText>(R.id.birthday_edit_text)
        // With a single mask in the list, PREFIX affinity always selects the primary mask, and
        // placeholder() supplies a sample of that format as the hint.
        editText?.hint = MaskedTextChangedListener.installOn(
            editText,
            "[00]{.}[00]{.}[0000]",
            masksList,
            AffinityCalculationStrategy.PREFIX,
            // ValueListener позволяет отслеживать изменения в поле, в нашем случае - это EditText
            object : MaskedTextChangedListener.ValueListener {
                // The callback ignores its arguments and rechecks the whole field text, so every
                // edit, including setText from the picker, produces a CheckBirthday event.
                override fun onTextChanged(
                    maskFilled: Boolean,
                    extractedValue: String,
                    formattedValue: String
                ) {
                    //проверяем введенную дату
                    birthdayViewModel.checkBirthday(editText.text.toString())
                }
            }
        ).placeholder()
        //placeholder() позволяет взять пример даты, основываясь на выбранной маске
        //можно использовать в качестве хинта для EditText
        initObservers()
    }


    private fun initObservers() {
        // Only UpdateBirthday is handled here; it fills the field, which in turn triggers the mask
        // listener and a validity check.
        birthdayViewModel.privateDataEvent.observe(viewLifecycleOwner, { event ->
            when (event) {
                is PrivateDataEvents.UpdateBirthday -> requireView().findViewById<EditText>(R.id.birthday_edit_text).setText(
                    event.birthday
                )
                else -> {}
            }
        })
        //наблюдаем за event'ами
        birthdayViewModel.birthdayEvent.observe(viewLifecycleOwner, { event ->
            when (event) {
                is BirthdayEvent.onShowDatePicker -> {
                    // DatePickerDialog months are zero based, so monthOfYear indexes
                    // Constants.MONTHS directly and event.month must be zero based too; picking 5
                    // March 1990 gives monthOfYear 2 and MONTHS[2].
                    DatePickerDialog(requireContext(),
                        R.style.CustomDatePickerDialogTheme, { _, year, monthOfYear, dayOfMonth ->

                            requireView().findViewById<EditText>(R.id.birthday_edit_text)
                                .setText(
                                    UIUtils.getDayOfMonth(dayOfMonth) + "." + Constants.MONTHS[monthOfYear] + "." + "$year"
                                )
                        }, event.year, event.month, event.day).show()
                }

                is BirthdayEvent.BirthdaySaved -> {
                    findNavController().popBackStack()
                }

                is BirthdayEvent.BirthdayError -> {
                    // The button stays disabled until a later CheckBirthday with isCorrect
                    // re-enables it.
                    requireView().findViewById<TextView>(R.id.error_msg).visibility =
                        View.VISIBLE
                    showInfoDialog(event.msg)
                    requireView().findViewById<TextView>(R.id.btn_birthday).isEnabled =
                        false
                }

                is BirthdayEvent.CheckBirthday -> {
                    // The button state and the error text are always switched together, one
                    // enabled while the other is hidden.
                    if (event.isCorrect) {
                        requireView().findViewById<TextView>(R.id.btn_birthday).isEnabled =
                            true
                        requireView().findViewById<TextView>(R.id.error_msg).visibility =
                            View.GONE
                    } else {
                        requireView().findViewById<TextView>(R.id.btn_birthday).isEnabled =
                            false
                        requireView().findViewById<TextView>(R.id.error_msg).visibility =
                            View.VISIBLE
                    }
                }

                is BirthdayEvent.BirthdayButtonDisabled ->
                    requireView().findViewById<TextView>(R.id.btn_birthday).isEnabled = false

            }
        })


    }

    private fun showInfoDialog(msg: String?) {
        dialog =
            InfoDialogFragment.newInstance(msg, null, true)
        // This tag must match the one onClickButton searches for.
        dialog.show(childFragmentManager, "birthdayFragment")
    }

    private fun hideKeyBoard() {
        val imm =
            requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The view's window token identifies the window whose keyboard is closed; flag 0 requests
        // no special hide behaviour.
        imm.hideSoftInputFromWindow(requireView().windowToken, 0)
    }

    override fun onClickButton(btnCancelable: Boolean) {
        // btnCancelable is ignored; any button click just dismisses the dialog.
        if (::dialog.isInitialized) dialog.dismiss() else (childFragmentManager.findFragmentByTag("birthdayFragment") as? InfoDialogFragment)?.dismiss()
    }

}
