/*
 * Shows the saved addresses in a swipe-to-refresh list and sends each user action (edit, delete,
 * choose, confirm, back, refresh) to AddressesViewModel. The fragment reacts to AddressesEvents by
 * redrawing the list or by navigating. A delete goes through a two-button dialog that returns the
 * position to onClickPositive. Back does not pop the screen directly: it calls
 * confirmAddress(true), and the screen pops only when the view model answers with AddressSelected
 * whose isSelected is true.
 */
package com.norbemex.supergood.ui.addresses

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.norbemex.supergood.R
import com.norbemex.supergood.room.Address
import com.norbemex.supergood.ui.address_edit.EditAddressFragment
import com.norbemex.supergood.ui.addresses.adapter.AddressesAdapter
import com.norbemex.supergood.ui.addresses.events.AddressesEvents
import com.norbemex.supergood.ui.addresses.viewmodel.AddressesViewModel
import com.norbemex.supergood.ui.common.CommonFragment
import com.norbemex.supergood.ui.fragment.TwoButtonsDialogFragment

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

class AddressesFragment : Fragment(R.layout.fragment_edit_address2),
    AddressesAdapter.OnAddressClickListener,
    TwoButtonsDialogFragment.TwoButtonsListener {

    /**
     * Created in onViewCreated before initObservers runs, so a SetAddressesList event never
     * reaches an uninitialised adapter.
     */
    private lateinit var addressesAdapter: AddressesAdapter

    /**
     * Stays false when the fragment has no arguments or the key is absent.
     */
    private var isChooseMode: Boolean = false

    /**
     * Kept so onClickPositive, onClickNegative and onStop can dismiss the dialog that is open;
     * each delete request replaces it.
     */
    private var dialogFragment: TwoButtonsDialogFragment? = null

    @Inject
    lateinit var addressesViewModel: AddressesViewModel

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so addressesViewModel is set before the rest of
        // the fragment lifecycle uses it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            isChooseMode = it.getBoolean(TAG_CHOOSE_MODE)
        }
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_addresses_view)
            .setOnRefreshListener { addressesViewModel.refreshList() }
        requireView().findViewById<RecyclerView>(R.id.addresses_recycler_view).layoutManager =
            LinearLayoutManager(requireContext())
        addressesAdapter = AddressesAdapter(this)
        requireView().findViewById<RecyclerView>(R.id.addresses_recycler_view).adapter =
            addressesAdapter
        requireView().findViewById<Toolbar>(R.id.edit_address_toolbar).let {
            it.findViewById<TextView>(R.id.toolbar_title).text =
                getString(R.string.addresses_title_text)
            it.setNavigationIcon(R.drawable.ic_baseline_navigate_before_24)
            it.setNavigationOnClickListener { onBackPressed() }
        }
        requireView().findViewById<TextView>(R.id.btn_confirm_address).setOnClickListener {
            // The confirm button passes false, while the back paths pass true; the view model
            // tells the two cases apart by this flag.
            addressesViewModel.confirmAddress(false)
        }
        addressesViewModel.onViewCreatedCallback()
        initObservers()
        requireView().findViewById<ImageView>(R.id.add_button).setOnClickListener {
            // The add icon and the add-address title both open the editor with the same arguments,
            // id "0".
            val bundle = EditAddressFragment.getBundle("0", null, 0, "")
            findNavController().navigate(
                R.id.action_addressesFragment_to_editAddressFragment,
                bundle
            )
        }
        requireView().findViewById<TextView>(R.id.title_add_address).setOnClickListener {
            val bundle = EditAddressFragment.getBundle("0", null, 0, "")
            findNavController().navigate(
                R.id.action_addressesFragment_to_editAddressFragment,
                bundle
            )
        }
        // Enabled from the start and tied to viewLifecycleOwner, so it is removed with the view.
        // While it is active, system back goes through confirmAddress(true) instead of the default
        // pop.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onBackPressed()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }

    private fun onBackPressed() {
        addressesViewModel.confirmAddress(true)
    }

    private fun initObservers() {
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so
        // requireView() inside the handler has a view to use.
        addressesViewModel.addressesEvents.observe(viewLifecycleOwner, { event ->
            when (event) {
                is AddressesEvents.SetAddressesList -> event.let {
                    initAdapter(it.list)
                    requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_addresses_view)
                        .isRefreshing = false
                    // This runs after initAdapter and overrides its isNotEmpty rule. For example,
                    // with three addresses and no default, initAdapter enables the button and then
                    // this line disables it again.
                    requireView().findViewById<TextView>(R.id.btn_confirm_address).isEnabled =
                        it.isDefaultExist
                    requireView().findViewById<RecyclerView>(R.id.addresses_recycler_view)
                        .scrollToPosition(it.indexAddress)
                }
                is AddressesEvents.EditAddress -> event.let {
                    Log.d("AddressesFragment", "it.id = ${it.id} ")
                    val bundle = EditAddressFragment.getBundle(it.id, null, 0, "")
                    findNavController().navigate(
                        R.id.action_addressesFragment_to_editAddressFragment,
                        bundle
                    )
                }
                is AddressesEvents.GoToMap -> findNavController().navigate(
                    R.id.action_addressesFragment_to_mapFragment
                )
                is AddressesEvents.SelectedAddress -> event.let {
                    val bundle = CommonFragment.getBundle(it.address, 1, 0, 0)
                    findNavController().navigate(
                        R.id.action_addressesFragment_to_commonFragment,
                        bundle
                    )
                }
                is AddressesEvents.AddressSelected -> event.let {
                    Log.d("AddressFragment", " isSelected = ${it.isSelected}")
                    // If no address was selected, the user stays on this screen and sees a toast
                    // asking them to choose one.
                    if (it.isSelected) findNavController().popBackStack()
                    else Toast.makeText(
                        requireContext(), requireContext().getString(R.string.choose_address),
                        Toast.LENGTH_LONG
                    ).show()
                }
                else -> {}
            }
        })
    }

    private fun initAdapter(addressList: List<Address>) {
        // The empty-list label is visible only when the list has no entries.
        requireView().findViewById<TextView>(R.id.empty_address_list).visibility =
            if (addressList.isEmpty()) View.VISIBLE
            else View.GONE
        requireView().findViewById<TextView>(R.id.btn_confirm_address).isEnabled =
            addressList.isNotEmpty()
        addressesAdapter.setData(addressList)
    }

    override fun onChangeAddress(position: Int) {
        Log.d("AddressesFragment", "onChangeAddress position = $position")
        // Only the position is passed on; an EditAddress event from the view model is what opens
        // the editor.
        addressesViewModel.onEditPosition(position)
    }

    override fun onDeleteAddress(position: Int) {
        // A new dialog is made for each request, and it carries the position that comes back
        // through onClickPositive.
        dialogFragment = TwoButtonsDialogFragment.newInstance(position)
        dialogFragment?.show(childFragmentManager, "twoButtonsDialog")
        Log.d("AddressesFragment", "position = $position")
    }

    override fun onChooseAddress(position: Int) {
        addressesViewModel.onChooseAddress(position)
    }

    override fun onClickPositive(position: Int) {
        // The delete happens only after the user confirms in the dialog.
        addressesViewModel.onDeleteAddress(position)
        dialogFragment?.dismiss()
    }

    override fun onClickNegative() {
        dialogFragment?.dismiss()
    }

    override fun onStop() {
        super.onStop()
        // onStop can run after the state is saved, when a plain dismiss() may throw
        // IllegalStateException; dismissAllowingStateLoss avoids that.
        dialogFragment?.dismissAllowingStateLoss()
    }

    companion object {
        private const val TAG_CHOOSE_MODE = "TAG_CHOOSE_MODE"

        @JvmStatic
        fun getBundle(isChooseMode: Boolean): Bundle {
            val bundle = Bundle()
            bundle.putBoolean(TAG_CHOOSE_MODE, isChooseMode)
            return bundle
        }
    }

}
