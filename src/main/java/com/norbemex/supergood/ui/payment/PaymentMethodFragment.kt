/*
 * Shows the user's payment cards in a RecyclerView and lets them pick a default card or remove
 * one. Dagger injects the view model on attach. onViewCreated reads the arguments, wires the
 * toolbar, adapter and back handler, then starts observing payment events. UpdateCardList events
 * replace the list the adapter shows, card clicks report the new default and redraw the check
 * marks, and removals go through a yes/no dialog whose answer comes back through yes or cancel.
 * Every exit goes through popBack, which picks its destination from the from argument.
 */
package com.norbemex.supergood.ui.payment

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norbemex.supergood.R
import com.norbemex.supergood.room.Address
import com.norbemex.supergood.ui.basket.BasketFragment
import com.norbemex.supergood.ui.common.CommonFragment
import com.norbemex.supergood.ui.fragment.YesNoDialogFragment
import com.norbemex.supergood.ui.model.CardData
import com.norbemex.supergood.ui.payment.adapter.PaymentAdapter
import com.norbemex.supergood.ui.payment.events.PaymentEvents
import com.norbemex.supergood.ui.payment.viewmodel.PaymentViewModel
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

/**
 * Receives both the adapter's card clicks and the yes/no dialog's answers.
 */
class PaymentMethodFragment: Fragment(R.layout.fragment_payment_method),
    PaymentAdapter.OnPaymentClickListener, YesNoDialogFragment.YesNoListener {

    private lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * Holds the list from the last UpdateCardList. onCardClick positions index into it, so it must
     * stay the same list the adapter was given.
     */
    var cardsList = ArrayList<CardData>()
    var address: Address? = null
    var from: String? = null
    var isNeedNewOne = false
    /**
     * Scroll position handed back to the basket on exit; -1 when no argument was given.
     */
    var lastElement = -1
    lateinit var paymentAdapter: PaymentAdapter
    private lateinit var dialog: YesNoDialogFragment
    var card = "new"
    var description: String = ""
    var bonus: Int = 0

    companion object {
        private const val TAG_LAST_ELEMENT_IN_SCROLL = "TAG_LAST_ELEMENT_IN_SCROLL"
        private const val TAG_FROM = "TAG_FROM"
        private const val TAG_CARD = "TAG_CARD"
        private const val TAG_ADDRESS = "TAG_ADDRESS"
        private const val TAG_BONUS = "TAG_BONUS"

        @JvmStatic
        fun getBundle(lastElement: Int, from: String?, card: String, bonus: Int): Bundle{
            val args = Bundle()
            args.putInt(TAG_LAST_ELEMENT_IN_SCROLL, lastElement)
            args.putString(TAG_FROM, from)
            args.putString(TAG_CARD, card)
            args.putInt(TAG_BONUS, bonus)
            return args
        }

        fun newInstance(last: Int, from: String?, card: String, bonus: Int): PaymentMethodFragment {
            val fragment = PaymentMethodFragment()
            fragment.arguments = getBundle(last, from, card, bonus)
            return fragment
        }
    }

    @Inject
    lateinit var paymentViewModel: PaymentViewModel

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so paymentViewModel is set before onViewCreated
        // uses it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.d("PaymentMethodFragment", "onViewCreated")
        // Arguments are reapplied each time the view is created. Missing keys give -1, "new" and
        // 0.
        arguments?.let {
            from = it.getString(TAG_FROM)
            lastElement = it.getInt(TAG_LAST_ELEMENT_IN_SCROLL, -1)
            card = it.getString(TAG_CARD, "new")
            bonus = it.getInt(TAG_BONUS, 0)
        }

        val toolbar = requireView().findViewById<Toolbar>(R.id.payment_toolbar)
        val title = toolbar.findViewById<TextView>(R.id.toolbar_title)
        title.text = getString(R.string.payment_title_text)
        toolbar.setNavigationIcon(R.drawable.ic_baseline_navigate_before_24)
        toolbar.setNavigationOnClickListener { popBack() }


        paymentViewModel.onViewCreatedCallback()
        linearLayoutManager = LinearLayoutManager(requireContext())
        paymentAdapter = PaymentAdapter(this)
        // This must come before the adapter is attached to the RecyclerView, because
        // setHasStableIds throws once the adapter has observers.
        paymentAdapter.setHasStableIds(true)
        requireView().findViewById<RecyclerView>(R.id.payment_recycle_view).layoutManager =
            linearLayoutManager
        requireView().findViewById<RecyclerView>(R.id.payment_recycle_view).adapter =
            paymentAdapter

        requireView().findViewById<TextView>(R.id.select_card).setOnClickListener{
            popBack()
        }

        // Bound to viewLifecycleOwner, so the callback goes away with the view and is not stacked
        // when the view is recreated.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    popBack()
                }
            }
        )

        // Runs last because an UpdateCardList event calls initAdapter, which needs paymentAdapter
        // to be initialised already.
        initObservers()
    }

    /**
     * Navigates forward rather than popping. If from is "BASKET_FRAGMENT", it goes to the basket
     * with the saved scroll position, a fixed "new" card value and the bonus. Any other value,
     * including null, goes to the common screen.
     */
    fun popBack(){
        if (from != null && from == "BASKET_FRAGMENT")
        findNavController().navigate(
            R.id.action_paymentMethodFragment_to_BasketFragment,
            BasketFragment.getBundle(lastElement, "new", bonus)
        )
        else
            findNavController().navigate(
                R.id.action_paymentMethodFragment_to_commonFragment,
                CommonFragment.getBundle(null, 0, 0, 0)
            )
    }

    private fun initObservers(){
        val paymentEventsObserver =
            Observer<PaymentEvents>{ event ->
                when(event){
                    is PaymentEvents.UpdateCardList->{
                        initAdapter(event.cardsList, event.cardId)
                        // The check runs after initAdapter, but the extra entry is only appended
                        // to non-empty lists, so an empty list still shows the info text.
                        if (event.cardsList.isEmpty()) requireView().findViewById<TextView>(R.id.info).visibility = View.VISIBLE
                        else requireView().findViewById<TextView>(R.id.info).visibility = View.GONE
                    }
                    is PaymentEvents.ShowError -> Toast.makeText(requireContext(), event.msg, Toast.LENGTH_LONG).show()
                    else -> {}
                }
            }

        paymentViewModel.getPaymentEvents().observe(viewLifecycleOwner, paymentEventsObserver)
    }


    private fun initAdapter(cardsList_: ArrayList<CardData>, cardId: String?) {
        // This adopts the event's list by reference, so the append below also changes the list
        // inside the event.
        cardsList = cardsList_
        if(cardsList.size > 0){
            if(from != null && from == "BASKET_FRAGMENT"){
                // Example: opened from the basket with two saved cards, the list grows to three,
                // and the last entry has id "new". That entry is checked only when cardId is
                // "new". Nothing is appended when there are no saved cards or when opened from
                // elsewhere.
                cardsList.add(CardData("new", "", "Новая карта", "", cardId == "new"))
            }
        }
        // The flag is true for every origin except the basket.
        paymentAdapter.setData(cardsList, from == null || (from != null && from != "BASKET_FRAGMENT"))
    }



    private fun showDialog(cardId: String) {
        dialog = YesNoDialogFragment.newInstance(cardId)
        // Tagged "paymentFragment" so that cancel and yes can still find the dialog after this
        // fragment is recreated and the dialog field is unset.
        dialog.show(childFragmentManager, "paymentFragment")
    }

    override fun onCardClick(position: Int, needNewOne: Boolean) {
        // Example: a click on position 1 reports that card to the view model, clears every check
        // mark, checks only position 1 and sends the whole list to the adapter again.
        paymentViewModel.onChangeDefaultCard(cardsList[position])
        cardsList.map { it.setChecked(false) }
        cardsList[position].setChecked(true)
        paymentAdapter.setData(cardsList, from == null || (from != null && from != "BASKET_FRAGMENT"))
        isNeedNewOne = needNewOne
    }

    override fun onRemoveCard(cardId: String) {
        showDialog(cardId)
    }

    override fun onAddNewOne() {
    }

    override fun cancel() {
        // When dialog was never assigned in this instance, the dialog is found by tag instead; if
        // nothing is found, the as? cast gives null and nothing is dismissed.
        if (::dialog.isInitialized) dialog.dismiss() else (childFragmentManager.findFragmentByTag("paymentFragment") as? YesNoDialogFragment)?.dismiss()
    }

    override fun yes(cardId: String) {
        // cardsList is not edited here. The screen changes only when a later UpdateCardList event
        // arrives.
        paymentViewModel.onRemoveCard(cardId)
        if (::dialog.isInitialized) dialog.dismiss() else (childFragmentManager.findFragmentByTag("paymentFragment") as? YesNoDialogFragment)?.dismiss()
    }

    override fun onStop() {
        Log.d("PaymentMethodFragment", "onStop")
        super.onStop()
    }

    override fun onStart() {
        Log.d("PaymentMethodFragment", "onStart")
        super.onStart()

    }
}
