/*
 * Lets the user choose how many bonus points to spend and sends that choice back to the basket.
 * Arguments are read in onViewCreated, and the order amount goes to the view model. Every edit of
 * the amount field goes to checkBonus, and the observed events fill the labels, enable the deduct
 * button and set maxAvailable. The toolbar arrow, the deduct button and system back all leave
 * through toBasketBack, which caps the amount against maxAvailable.
 */
package com.norbemex.supergood.ui.bonus_pay

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import com.norbemex.supergood.R
import com.norbemex.supergood.room.Address
import com.norbemex.supergood.ui.basket.BasketFragment
import com.norbemex.supergood.ui.bonus_pay.events.BonusPayEvents
import com.norbemex.supergood.ui.bonus_pay.viewmodel.BonusPayViewModel

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

import kotlin.jvm.JvmStatic

class BonusPayFragment : Fragment(R.layout.fragment_bonus_pay) {

    /**
     * Set only from the TAG_ADDRESS argument; reading it before onViewCreated, or when arguments
     * are null, throws because it was never initialised.
     */
    lateinit var address: Address
    /**
     * Changed only by a BonusCount event, to its amount rather than bonusMax; until one arrives it
     * is 0, so any positive entry goes back as 0.
     */
    var maxAvailable: Int = 0

    var lastElement = -1
    var card: String = "new"
    var orderAmount: Int = 0
    var description = ""

    @Inject
    lateinit var bonusPayModel: BonusPayViewModel


    /**
     * Injection runs before super.onAttach so bonusPayModel is set before onViewCreated reads it.
     */
    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)

    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            // The non-null assertion throws if the bundle has no address; the other keys fall back
            // to the field defaults.
            address = it.getParcelable(TAG_ADDRESS)!!
            lastElement = it.getInt(TAG_LAST_ELEMENT_IN_SCROLL, -1)
            card = it.getString(TAG_CARD, "new")
            orderAmount = it.getInt(TAG_BONUS, 0)
        }
        bonusPayModel.onViewCreatedCallback(orderAmount)
        val toolBar = requireView().findViewById<Toolbar>(R.id.bonus_pay_toolbar)
        toolBar.findViewById<TextView>(R.id.toolbar_title).text =
            getString(R.string.bonus_pay_title)
        toolBar.setNavigationIcon(R.drawable.ic_baseline_navigate_before_24)
        toolBar.setNavigationOnClickListener {
            toBasketBack()
        }

        requireView().findViewById<TextView>(R.id.btn_bonus_deduct)
            .setOnClickListener { toBasketBack() }
        requireView().findViewById<EditText>(R.id.bonus_amount).addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Fires after every edit, including clearing the field, and sends the whole current
            // text rather than the change.
            override fun afterTextChanged(s: Editable?) {
                bonusPayModel.checkBonus(
                    requireView().findViewById<EditText>(R.id.bonus_amount).text.toString()
                )
            }
        })

        // Registered with viewLifecycleOwner, so the dispatcher drops it once the view is
        // destroyed.
        val backPressCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                toBasketBack()
            }

        }

        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            backPressCallback
        )

        initObservers()
    }


    /**
     * Example with maxAvailable 150: text 100 returns 100, while text 200, empty text or
     * non-numeric text returns 0. lastElement and card go back unchanged.
     */
    fun toBasketBack() {

        // The entered amount is passed back only if it does not exceed the available bonus
        val bundle = BasketFragment.getBundle(
            lastElement,
            card, if (requireView().findViewById<EditText>(R.id.bonus_amount).text.toString() != "" &&
                (requireView().findViewById<EditText>(R.id.bonus_amount).text.toString()
                    .toIntOrNull()?.let { it <= maxAvailable } == true)
            ) requireView().findViewById<EditText>(R.id.bonus_amount).text.toString()
                .toInt() else
                0
        )
        // Done before navigating, while requireView still gives this fragment's view and its
        // window token.
        hideKeyBoard()
        findNavController().navigate(
            R.id.action_orderBonusPayFragment_to_basketFragment,
            bundle
        )

    }

    private fun hideKeyBoard() {
        val inputMethodManager =
            requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(requireView().windowToken, 0)
    }

    private fun initObservers() {
        // BonusCount shows both totals and sets the cap. BonusAvailable toggles the deduct button
        // and overwrites the amount label but leaves maxAvailable as it is.
        bonusPayModel.bonusPayEvents.observe(viewLifecycleOwner, {
            when (it) {
                is BonusPayEvents.BonusCount -> {
                    Log.d(
                        "BonusPayFragment",
                        "it.amount = ${it.amount} it.bonusMax = ${it.bonusMax}"
                    )
                    requireView().findViewById<TextView>(R.id.bonus_to_pay_amount).text =
                        it.amount.toString()
                    requireView().findViewById<TextView>(R.id.all_bonus_to_pay_amount).text =
                        it.bonusMax.toString()
                    maxAvailable = it.amount
                }
                is BonusPayEvents.BonusAvailable -> {
                    requireView().findViewById<TextView>(R.id.btn_bonus_deduct).isEnabled =
                        it.isOk
                    requireView().findViewById<TextView>(R.id.bonus_to_pay_amount).text =
                        it.amount.toString()
                }
                else -> {}
            }
        })
    }

    /**
     * These keys pair getBundle's writes with onViewCreated's reads; on a mismatch the reads fall
     * back to defaults and the address read throws.
     */
    companion object {
        private const val TAG_ADDRESS = "TAG_ADDRESS"
        private const val TAG_CARD = "TAG_CARD"
        private const val TAG_LAST_ELEMENT_IN_SCROLL = "TAG_LAST_ELEMENT_IN_SCROLL"
        private const val TAG_BONUS = "TAG_BONUS"

        /**
         * Uses the same bundle getBundle makes, so both ways of opening the screen give identical
         * arguments.
         */
        fun newInstance(
            last: Int,
            address: Address,
            card: String,
            amount: Int
        ): BonusPayFragment {
            return BonusPayFragment().apply {
                arguments =
                    getBundle(last, address, card, amount)
            }
        }

        /**
         * JvmStatic exposes getBundle to Java as a static method, so callers can build navigation
         * arguments without a fragment instance.
         */
        @JvmStatic
        fun getBundle(lastElement: Int, address: Address, card: String, amount: Int) =
            Bundle().apply {
                putInt(TAG_LAST_ELEMENT_IN_SCROLL, lastElement)
                putParcelable(TAG_ADDRESS, address)
                putString(TAG_CARD, card)
                putInt(TAG_BONUS, amount)
            }
    }
}
