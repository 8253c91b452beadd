/*
 * Implements a screen for editing one address. It reads an address id, card, bonus and origin from
 * the arguments, asks the injected view model to load that address, and autocompletes the street
 * field by passing typed text to the view model and listing the suggestions it returns. Every
 * result comes back through a single event stream observed in initObservers. That handler fills
 * the fields, switches the confirm button and, after a save, navigates according to `from`.
 * `lastString` is shared by typing, suggestion clicks and loaded data so that a text already
 * searched or set from a suggestion does not trigger the same request again.
 */
package com.norbemex.supergood.ui.address_edit

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.norbemex.supergood.R
import com.norbemex.supergood.room.Address
import com.norbemex.supergood.tools.UIUtils
import com.norbemex.supergood.ui.address_edit.adapter.AddressAdapter
import com.norbemex.supergood.ui.address_edit.events.EditAddressEvents
import com.norbemex.supergood.ui.address_edit.viewmodel.EditAddressViewModel
import com.norbemex.supergood.ui.basket.BasketFragment
import com.norbemex.supergood.ui.common.CommonFragment
import com.norbemex.supergood.ui.map.MapFragment
import com.norbemex.supergood.utils.SingleLiveEvent

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

/**
 * Acts as the touch listener that drags a view by its FrameLayout margins, and as the click
 * listener for the suggestion adapter.
 */
class EditAddressFragment : Fragment(R.layout.fragment_edit_address), View.OnTouchListener, AddressAdapter.OnAddressClickListener {
    /**
     * Offset between the finger's raw position and the view's left or top margin, captured on
     * ACTION_DOWN and subtracted on ACTION_MOVE so the view keeps its offset under the finger.
     */
    private var _xDelta = 0
    private var _yDelta = 0

    @Inject
    lateinit var editAddressViewModel: EditAddressViewModel

    /**
     * Stays "0" when no argument is given; it is sent unchanged to both the load and the save
     * calls.
     */
    var addressId: String = "0"
    /**
     * Only read on the basket route after a save, where it is asserted non-null.
     */
    var card: String? = null
    var bonus = 0
    private lateinit var searchText: String
    private lateinit var linearLayoutManager: LinearLayoutManager
    private lateinit var streetFindAdapter: AddressAdapter
    /**
     * Last street text that was searched or set from code; makeRequestWithPause issues a request
     * only when the new text differs from it.
     */
    private var lastString = ""
    /**
     * Compared against TAG_BASKET and TAG_MAP to pick the field setup and the screen shown after
     * saving; the location icon overwrites it with TAG_MAP.
     */
    var from: String? = null


    /**
     * The first four keys name bundle entries, while TAG_MAP and TAG_BASKET are values compared
     * against `from`.
     */
    companion object {
        private const val TAG_ADDRESS_ID = "TAG_ADDRESS_ID"
        private const val TAG_FROM = "TAG_FROM"
        private const val TAG_CARD = "TAG_CARD"
        private const val TAG_BONUS = "TAG_BONUS"
        private const val TAG_MAP = "TAG_MAP"
        private const val TAG_BASKET = "TAG_BASKET"
        @JvmStatic
        fun getBundle(addressId: String?, card: String?, bonus: Int, from: String?): Bundle {
            val args = Bundle()
            args.putString(TAG_ADDRESS_ID, addressId)
            args.putString(TAG_CARD, card)
            args.putInt(TAG_BONUS, bonus)
            args.putString(TAG_FROM, from)
            return args
        }
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the view model is set before onViewCreated first
        // uses it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no arguments, the field defaults declared above stay in place.
        arguments?.let {
            addressId = it.getString(TAG_ADDRESS_ID, "0")
            card = it.getString(TAG_CARD)
            bonus = it.getInt(TAG_BONUS, 0)
            from = it.getString(TAG_FROM)
        }
        val toolbar = requireView().findViewById<Toolbar>(R.id.edit_address_toolbar)
        toolbar.findViewById<TextView>(R.id.toolbar_title).text = getString(R.string.address_title_text)
        toolbar.setNavigationIcon(R.drawable.ic_baseline_navigate_before_24)
        toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }

        editAddressViewModel.onViewCreatedCallback(addressId)

        // When the screen is opened from the basket, the street field cannot take focus, so only
        // the other fields can change; the cursor is placed at the end of the flat field.
        if (from == TAG_BASKET) {
            requireView().findViewById<EditText>(R.id.street_house).isFocusable = false
            requireView().findViewById<EditText>(R.id.street_house).isFocusableInTouchMode = false
            requireView().findViewById<EditText>(R.id.flat_office).isFocusableInTouchMode = true
            requireView().findViewById<EditText>(R.id.flat_office).setSelection(requireView().findViewById<EditText>(R.id.flat_office).text.toString().length)
        }
        // Sends the current text of all five fields; navigation happens only when an AddressSaved
        // event arrives.
        requireView().findViewById<TextView>(R.id.btn_confirm_address).setOnClickListener {
            editAddressViewModel.onSaveAddress(
                addressId,
                requireView().findViewById<EditText>(R.id.street_house).text.toString(),
                requireView().findViewById<EditText>(R.id.entrance).text.toString(),
                requireView().findViewById<EditText>(R.id.floor).text.toString(),
                requireView().findViewById<EditText>(R.id.flat_office).text.toString(),
                requireView().findViewById<EditText>(R.id.comment).text.toString()
            )
        }
        linearLayoutManager = LinearLayoutManager(requireContext())
        streetFindAdapter = AddressAdapter(this)
        requireView().findViewById<RecyclerView>(R.id.address_list).layoutManager = linearLayoutManager
        requireView().findViewById<RecyclerView>(R.id.address_list).adapter = streetFindAdapter
        initObservers()
        onChangeSearchText()
        // Setting `from` before saving makes the AddressSaved handler open the map screen with the
        // saved address instead of the other routes.
        requireView().findViewById<ImageView>(R.id.image_get_current_address).setOnClickListener {
            from = TAG_MAP
            editAddressViewModel.onSaveAddress(
                addressId,
                requireView().findViewById<EditText>(R.id.street_house).text.toString(),
                requireView().findViewById<EditText>(R.id.entrance).text.toString(),
                requireView().findViewById<EditText>(R.id.floor).text.toString(),
                requireView().findViewById<EditText>(R.id.flat_office).text.toString(),
                requireView().findViewById<EditText>(R.id.comment).text.toString()
            )

        }
    }


    private fun onChangeSearchText() {
        // Only afterTextChanged does real work, and it runs for every change, including text set
        // from code by setText.
        requireView().findViewById<EditText>(R.id.street_house).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                Log.d("beforeTextChanged", "s = $s")
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                Log.d("onTextChanged", "s = $s")
            }

            override fun afterTextChanged(s: Editable) {
                showUpperPopup()
            }
        })
    }

    private fun onUpdateQuickFind(quickFindAddress: List<Address>) {
        requireView().findViewById<RecyclerView>(R.id.address_list).visibility = View.VISIBLE
        streetFindAdapter.setData(quickFindAddress)
    }


    private fun showUpperPopup() {
        searchText = requireView().findViewById<EditText>(R.id.street_house)?.text.toString() // пробел в конце не удалять
        // Example traces: "a" takes the else branch, hides the list and clears the address; "ab"
        // strips to length 2, which is not above 2, so it falls to the hide branch; "ab c" strips
        // to "abc" and is searched; "a b" strips to 2 but has length 3, so neither branch runs and
        // the list keeps its previous state.
        if (searchText.length >= 2) {
            activity?.runOnUiThread {
                // The captured text is searched only if its length still matches the field's
                // current length, which skips a request for text the field no longer holds.
                if (requireView().findViewById<EditText?>(R.id.street_house) != null && searchText.length == requireView().findViewById<EditText>(R.id.street_house).text.length) {
                    val textWithoutSpaces = searchText.replace(" ", "")
                    if (textWithoutSpaces.length > 2) {
                        makeRequestWithPause(searchText)
                        return@runOnUiThread
                    }
                }
                if (searchText.length <= 2) {
                    requireView().findViewById<RecyclerView>(R.id.address_list).visibility = View.INVISIBLE
                    requireView().findViewById<TextView>(R.id.btn_confirm_address).isEnabled = false
                    lastString = requireView().findViewById<EditText>(R.id.street_house).text.toString()
                }
            }
        } else {
            // Text shorter than two characters disables confirming and clears the address in the
            // view model.
            requireView().findViewById<RecyclerView>(R.id.address_list).visibility = View.INVISIBLE
            requireView().findViewById<TextView>(R.id.btn_confirm_address).isEnabled = false
            lastString = requireView().findViewById<EditText>(R.id.street_house).text.toString()
            editAddressViewModel.clearAddress(searchText)
        }
    }

    private fun makeRequestWithPause(searchText: String) {
        Log.d("makeRequestWithPause", "searchText = $searchText || lastString = $lastString   isOk = ${searchText.length == requireView().findViewById<EditText>(R.id.street_house).text.length} searchText = ${searchText.length} street_house = ${requireView().findViewById<EditText>(R.id.street_house).text.length} ")
        // Repeating the same text, for example after a suggestion click has already set
        // lastString, does not start a new request.
        if (searchText != lastString) {
            Log.d("makeRequestWithPause", "lastString = $lastString")
            lastString = searchText
            editAddressViewModel.getAddress(searchText)
        }
    }

    /**
     * The observer is bound to viewLifecycleOwner, so events reach these handlers only while the
     * view exists, and every requireView call inside them has a view to use.
     */
    private fun initObservers() {
        val streetsEventObserver : SingleLiveEvent<EditAddressEvents> = editAddressViewModel.editAddressEvents
        streetsEventObserver.observe(viewLifecycleOwner, Observer { events ->
            when (events) {
                is EditAddressEvents.SetEnableSaveButton -> {
                    Log.d("UpdateAddressData", "SetEnableSaveButton")
                    requireView().findViewById<TextView>(R.id.btn_confirm_address).isEnabled = events.enable
                }
                is EditAddressEvents.SetAddressesList ->{
                    // Whether confirming is allowed follows the event's isChoosen flag.
                    requireView().findViewById<TextView>(R.id.btn_confirm_address).isEnabled = events.isChoosen
                }
                is EditAddressEvents.HideAddressesList ->{
                    requireView().findViewById<TextView>(R.id.btn_confirm_address).isEnabled = true
                }
                is EditAddressEvents.ChangeAddress ->{

                }
                is EditAddressEvents.ChooseAddress->{
                    requireView().findViewById<TextView>(R.id.btn_confirm_address).isEnabled = true
                }
                is EditAddressEvents.AddressSaved->{
                    // On the basket route, card must be non-null because it is asserted with !!;
                    // the basket bundle always receives 100 as its first value.
                    if (from == TAG_BASKET) {
                        val bundle = BasketFragment.getBundle(100, card!!, bonus)
                        findNavController().navigate(R.id.action_editAddressFragment_to_basketFragment, bundle)
                    } else if (from == TAG_MAP) {
                        val bundle = MapFragment.getBundle(events.addressData)
                        findNavController().navigate(R.id.action_editAddressFragment_to_mapFragment, bundle)
                    } else {
                        val bundle = CommonFragment.getBundle(events.addressData,1 , 0, 0)
                        findNavController().navigate(R.id.action_editAddressFragment_to_commonFragment, bundle)
                    }
                }
                is EditAddressEvents.UpdateAddressData->{
                    Log.d("UpdateAddressData", "UpdateAddressData")
                    // lastString takes the full street, while the field receives streetHouse, so
                    // the next search comparison uses the full street.
                    lastString = events.addressData.fullStreet
                    requireView().findViewById<EditText>(R.id.street_house).setText(events.addressData.streetHouse)
                    requireView().findViewById<EditText>(R.id.entrance).setText(events.addressData.entrance)
                    requireView().findViewById<EditText>(R.id.floor).setText(events.addressData.floor)
                    requireView().findViewById<EditText>(R.id.flat_office).setText(events.addressData.flatOffice)
                    requireView().findViewById<EditText>(R.id.comment).setText(events.addressData.description)
                    requireView().findViewById<TextView>(R.id.btn_confirm_address).isEnabled = events.enable
                }
                is EditAddressEvents.UpdateAddressList->{
                    onUpdateQuickFind(events.addressList)
                }
                is EditAddressEvents.CheckConnection->{
                    // Only a missing connection produces a message; a working connection shows
                    // nothing.
                    val check = UIUtils.hasConnection(requireContext())
                    if(! check){
                        Toast.makeText(requireContext(), getString(R.string.check_internet_connection),
                            Toast.LENGTH_LONG).show()
                    }
                }
            }

        })
    }


    /**
     * Example: ACTION_DOWN at rawX 300 with a leftMargin of 100 gives _xDelta 200; a later
     * ACTION_MOVE at rawX 350 sets leftMargin to 150. The view must sit in a FrameLayout, or the
     * casts fail.
     */
    override fun onTouch(vieww: View, motionEvent: MotionEvent): Boolean {
        val X = motionEvent.rawX.toInt()
        val Y = motionEvent.rawY.toInt()
        when (motionEvent.action and MotionEvent.ACTION_MASK) {
            MotionEvent.ACTION_DOWN -> {
                Log.d("onTouch", " ACTION_DOWN")
                val lParams = vieww.layoutParams as FrameLayout.LayoutParams
                _xDelta = X - lParams.leftMargin
                _yDelta = Y - lParams.topMargin
            }
            MotionEvent.ACTION_UP -> {
                Log.d("onTouch", " ACTION_UP")
            }
            MotionEvent.ACTION_POINTER_DOWN -> Log.d("onTouch", " ACTION_POINTER_DOWN")
            MotionEvent.ACTION_POINTER_UP -> Log.d("onTouch", " ACTION_POINTER_UP")
            MotionEvent.ACTION_MOVE -> {
                Log.d("onTouch", " ACTION_MOVE")
                val layoutParams = vieww.layoutParams as FrameLayout.LayoutParams
                layoutParams.leftMargin = X - _xDelta
                layoutParams.topMargin = Y - _yDelta
                layoutParams.rightMargin = -250
                layoutParams.bottomMargin = -250
                vieww.layoutParams = layoutParams
            }
        }
        // Returning true consumes every event, so the later move and up events of the gesture keep
        // arriving here.
        return true
    }


    /**
     * Uses the fragment view's window token, so it must run while the view is still attached.
     */
    private fun hideKeyBoard() {
        val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(requireView().windowToken, 0)
    }

    override fun onStop() {
        super.onStop()
        // Hides the soft keyboard whenever the fragment stops, for example when it navigates to
        // another screen.
        hideKeyBoard()
    }

    override fun onClickAddress(position: Int, address: Address) {
        // lastString is set before setText so that the watcher's search sees identical text and
        // makeRequestWithPause skips it.
        lastString = address.fullStreet
        requireView().findViewById<EditText>(R.id.street_house).setText(address.fullStreet)
        requireView().findViewById<EditText>(R.id.street_house).setSelection(address.fullStreet.length)
        // The entrance, floor, flat and comment fields are cleared so that values from the
        // previous address do not stay with the new street.
        clearFields()
        // With both street and house ids present the address is updated directly; otherwise the
        // view model is asked for houses of the suggestion at this position.
        if (address.streetid != null && address.houseid != null) {
            editAddressViewModel.updateAddress(address)
        } else {
            editAddressViewModel.getHouse(position)
        }
        requireView().findViewById<RecyclerView>(R.id.address_list).visibility = View.INVISIBLE
    }

    /**
     * Leaves the street field untouched, since callers have just set it.
     */
    private fun clearFields() {
        requireView().findViewById<EditText>(R.id.entrance).setText("")
        requireView().findViewById<EditText>(R.id.floor).setText("")
        requireView().findViewById<EditText>(R.id.flat_office).setText("")
        requireView().findViewById<EditText>(R.id.comment).setText("")
    }
}
