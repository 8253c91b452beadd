/*
 * Loads the user's addresses from the server, keeps them in addressList and tracks the chosen one
 * through addressId and defaultPosition. Results go to the screen as AddressesEvents posted on
 * addressesEvents. Choosing an address marks it as the only default. Confirming writes its ids to
 * preferences, sends it to the server and then stores it locally, trying an insert first and an
 * update second. Every subscription is added to compositeDisposable, which onCleared clears.
 * Position-based calls expect onViewCreatedCallback to have filled the list first.
 */
package com.norbemex.supergood.ui.addresses.viewmodel

import android.util.Log

import androidx.lifecycle.ViewModel

import com.norbemex.supergood.room.Address
import com.norbemex.supergood.ui.addresses.events.AddressesEvents
import com.norbemex.supergood.ui.addresses.interactor.AddressesInteractor
import com.norbemex.supergood.utils.SingleLiveEvent
import com.norbemex.supergood.utils.preferences.PreferencesDelegate

import io.reactivex.disposables.CompositeDisposable

import java.util.ArrayList

class AddressesViewModelImpl(
    private val preferencesDelegate: PreferencesDelegate,
    private val interactorAddresses: AddressesInteractor,
) : ViewModel(), AddressesViewModel {

    override val addressesEvents = SingleLiveEvent<AddressesEvents?>()

    /**
     * Replaced as a whole by checkAddresses, and every position received from the view indexes
     * into this list.
     */
    private var addressList: List<Address> = ArrayList<Address>()

    private val compositeDisposable = CompositeDisposable()
    /**
     * Index of the selected address. It stays 0 until a match is found, so confirmAddress falls
     * back to the first entry.
     */
    private var defaultPosition = 0
    /**
     * Starts as the id stored in preferences. A server address flagged as default replaces it.
     */
    private var addressId = ""

    override fun onViewCreatedCallback() {
        // Read before the request so that checkAddresses can match the stored selection.
        addressId = preferencesDelegate.addressId
        val disposable =
            interactorAddresses.getUserPref(preferencesDelegate.phoneId, preferencesDelegate.token,
                preferencesDelegate.hash, preferencesDelegate.version)
                .subscribe({ response ->
                    if (response.address!=null && response.address.isNotEmpty()) {
                        Log.d(TAG, "getUserPref " + response.address!!)
                        checkAddresses(response.address)
                    } else {
                        Log.d(TAG, "getUserPref Empty " + response.address)
                        preferencesDelegate.writeAddressId("")
                        if (preferencesDelegate.token!="") {
                            addressesEvents.postValue(AddressesEvents.EditAddress("0"))
                        } else {
                            addressesEvents.postValue(AddressesEvents.GoToMap(null))
                        }
                    }
                }, { e ->
                    Log.d(TAG, "getUserPref ERROR = " + e)
                })
        // Tracked so that onCleared can dispose of it.
        compositeDisposable.add(disposable)
    }

    /**
     * Deletes the address at this position on the server and reloads the list on success. A
     * failure leaves the list as it was.
     */
    override fun onDeleteAddress(position: Int) {
        val disposable =
            interactorAddresses.deleteAddress(preferencesDelegate.phoneId, preferencesDelegate.token,
                preferencesDelegate.hash, addressList[position].addressid)
                .subscribe ( { response ->
                    updateAddresses()

                }, { _ ->
                })
        compositeDisposable.add(disposable)

    }


    /**
     * Like onViewCreatedCallback, but it keeps the current addressId and stored id, and an empty
     * result always goes to the map.
     */
    private fun updateAddresses() {
        val disposable =
            interactorAddresses.getUserPref(preferencesDelegate.phoneId, preferencesDelegate.token,
                preferencesDelegate.hash, preferencesDelegate.version)
                .subscribe ( { response ->
                    if (response.address!=null && response.address.isNotEmpty()) {
                        checkAddresses(response.address)
                    } else {
                        Log.d(TAG, "getUserPref Empty " + response.address)
                        addressesEvents.postValue(AddressesEvents.GoToMap(null))

                    }
                }, { _ ->
                })
        compositeDisposable.add(disposable)

    }
    /**
     * Example: ids A, B, C with the stored id A and B flagged by the server. addressId becomes B,
     * only B keeps its flag, position and defaultPosition become 1, and check is true. If nothing
     * matches, check is false, position is 0 and defaultPosition is left unchanged.
     */
    private fun checkAddresses(address: Map<String,Address>) {
        var check = false
        var position = 0
        addressList = address.values.toList()
        // an address flagged as default by the server replaces the stored selection
        addressList.lastOrNull { it.defaultAddress }?.let { addressId = it.addressid }
        for (index in addressList.indices) {
            val add = addressList[index]
            // Rewrites each flag so that only entries matching addressId stay default. With
            // duplicate ids, the last index is used.
            add.defaultAddress = (add.addressid == addressId)
            if ((add.addressid == addressId)) {
                defaultPosition = index
                check = true
                position = index
            }
        }
        Log.d(TAG, " addressId = " + preferencesDelegate.addressId )
        // The list is rebuilt from the same map values, so it has the same order and the same
        // Address objects as addressList.
        addressesEvents.postValue(AddressesEvents.SetAddressesList(address.values.toList(), check, position))
    }
    override fun onChooseAddress(position: Int) {
        // Persists the choice at once, before any confirm.
        addressId = addressList[position].addressid
        defaultPosition = position
        preferencesDelegate.writeAddressId(addressId)
        // Clears every flag so that exactly one address is marked as default afterwards.
        for (add in addressList) {
            add.defaultAddress = false
        }
        addressList[position].defaultAddress = true
        addressesEvents.postValue(AddressesEvents.SetAddressesList(addressList, true, position))
    }

    override fun onEditPosition(position: Int) {
        Log.d(TAG, "position = " + position)
        val address = addressList[position]
        // Tries an insert into the local database first. If that fails, it falls back to
        // updateAddress, and either success opens the editor with this address's id.
        val disposable = interactorAddresses.saveAddress(address)
            .subscribe({
                Log.d(TAG, "saveAddressDB OK= " + address.addressid)
                addressesEvents.postValue(AddressesEvents.EditAddress(address.addressid))
            }, { e ->
                Log.d(TAG, "saveAddressDB Throwable= " + e)
                val disposable = interactorAddresses.updateAddress(address)
                    .subscribe({
                        Log.d(TAG, "updateAddressDB OK= " + address.addressid)
                        addressesEvents.postValue(AddressesEvents.EditAddress(address.addressid))
                    }, { e ->
                        Log.d(TAG, "updateAddressDB Throwable= " + e)
                    })
                compositeDisposable.add(disposable)
            })
        compositeDisposable.add(disposable)
    }

    override fun confirmAddress(toUserMenu: Boolean) {
        // With an empty list nothing happens. Otherwise the ids are written to preferences before
        // the server call, so they stay saved even if that call fails.
        if (defaultPosition < addressList.size) {
            val address = addressList[defaultPosition]
            preferencesDelegate.writeAddressId(address.addressid)
            preferencesDelegate.writeDeptId(address.deptId)
            val disposable = interactorAddresses.saveAddressOnServer(preferencesDelegate.phoneId, preferencesDelegate.token, preferencesDelegate.hash, address)
                .subscribe ({ response ->
                    Log.d(TAG, "address.deptId = " + address.deptId)
                    // Runs only after the server accepts the address. A failure on the server is
                    // only logged and stops the chain.
                    val disposable = interactorAddresses.saveAddress(address)
                        .subscribe ( {
                            Log.d(TAG, "saveAddressDB Ok")
                            // toUserMenu picks the event: AddressSelected goes through
                            // checkAddress, and SelectedAddress goes through savedAddress.
                            if (toUserMenu) {
                                checkAddress()
                            } else {
                                savedAddress()
                            }
                        },{ e ->
                            Log.d(TAG, "saveAddressDB Throwable= " + e)
                            // Same fallback as onEditPosition: when the insert fails, the row is
                            // updated instead.
                            val disposable = interactorAddresses.updateAddress(address)
                                .subscribe ( {
                                    Log.d("AddressesFragmentVM", "updateAddressDB Ok " + address.street)
                                    if (toUserMenu) {
                                        checkAddress()
                                    } else {
                                        savedAddress()
                                    }
                                },{ e ->
                                    Log.d(TAG, "updateAddressDB Throwable= " + e)
                                })
                            compositeDisposable.add(disposable)
                        })
                    compositeDisposable.add(disposable)
                },{ e ->
                    Log.d(TAG, "updateAddress Throwable= " + e)
                })
            compositeDisposable.add(disposable)
        }
    }

    override fun refreshList() {
        // Reruns the full load, including rereading the stored addressId.
        onViewCreatedCallback()
    }

    private fun checkAddress() {
        Log.d("AddressFragment", "checkAddress addressId = " + preferencesDelegate.addressId)
        // Reports true unless the stored id is "new".
        addressesEvents.postValue(AddressesEvents.AddressSelected(preferencesDelegate.addressId != "new"))
    }
    private fun savedAddress() {
        // Sends the address at defaultPosition, and sends nothing when the list is empty.
        if (addressList.size > 0) {
            addressesEvents.postValue(AddressesEvents.SelectedAddress(addressList[defaultPosition]))
        }
    }

    override fun onCleared() {
        // Disposes of every tracked subscription, so no callback posts events after the view model
        // is gone.
        compositeDisposable.clear()
        super.onCleared()
    }

    companion object {
        const val TAG = "AddressesViewModelImpl"
    }
}
