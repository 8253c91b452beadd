/*
 * Drives the address-editing screen: it loads one stored address, turns the user's typed text into
 * street or house lookups through the interactor, and saves the finished address to the server and
 * the local database. Results reach the view only as events posted on editAddressEvents. The
 * methods share currentAddress, selectedAddressData and streetList: getAddress and getStreet fill
 * streetList, getHouse reads an item from it by position, and onSaveAddress sends the fields
 * gathered in currentAddress. onViewCreatedCallback must run first, since most later steps read
 * currentAddress and several dereference it with !!. Subscriptions are collected in one
 * CompositeDisposable that is cleared in onCleared.
 */
package com.norbemex.supergood.ui.address_edit.viewmodel

import android.util.Log
import androidx.lifecycle.ViewModel
import com.norbemex.supergood.response.Response
import com.norbemex.supergood.room.Address
import com.norbemex.supergood.ui.address_edit.events.EditAddressEvents
import com.norbemex.supergood.ui.address_edit.events.EditAddressEvents.AddressSaved
import com.norbemex.supergood.ui.address_edit.events.EditAddressEvents.CheckConnection
import com.norbemex.supergood.ui.address_edit.events.EditAddressEvents.SetAddressesList
import com.norbemex.supergood.ui.address_edit.events.EditAddressEvents.SetEnableSaveButton
import com.norbemex.supergood.ui.address_edit.events.EditAddressEvents.UpdateAddressData
import com.norbemex.supergood.ui.address_edit.events.EditAddressEvents.UpdateAddressList
import com.norbemex.supergood.ui.address_edit.interactor.EditAddressInteactor
import com.norbemex.supergood.utils.SingleLiveEvent
import com.norbemex.supergood.utils.preferences.PreferencesDelegate
import io.reactivex.disposables.CompositeDisposable
import java.util.regex.Pattern

class EditAddressViewModelImpl(
    private val preferencesDelegate: PreferencesDelegate,
    private val interactorEditAddress: EditAddressInteactor
) : EditAddressViewModel, ViewModel() {


    /**
     * True while the screen edits an address with no stored id; getHouse also sets it once a
     * suggestion is picked.
     */
    var isNewAddress = false
    /**
     * Set by clearAddress and reset by getHouse; nothing in this class reads it.
     */
    var isNewStreet = false
    private val compositeDisposable = CompositeDisposable()
    /**
     * Both "" and "0" count as no stored address, so this default marks the screen as new until
     * onViewCreatedCallback runs.
     */
    var addressId: String = "0"
    /**
     * Last suggestion list posted to the view; getHouse indexes into it, so positions coming from
     * the view must refer to this list.
     */
    private var streetList: List<Address> = mutableListOf()
    private var addressList: List<Address> = mutableListOf()
    /**
     * The address being edited and later saved; its fields are changed in place rather than by
     * building a new object.
     */
    var currentAddress: Address? = null
    /**
     * First the stored address, then the suggestion last picked in getHouse; getAddress takes its
     * socrname from here.
     */
    var selectedAddressData: Address? = null
    /**
     * postValue is used throughout because, unlike setValue, it may be called from any thread.
     */
    override val editAddressEvents = SingleLiveEvent<EditAddressEvents>()

    fun setEnableSaveButton(isVisible: Boolean) {
        editAddressEvents.postValue(SetEnableSaveButton(isVisible))
    }

    /**
     * Loads the stored address for id; on failure it falls back to an empty address that keeps the
     * id, so later steps still find a non-null currentAddress.
     */
    override fun onViewCreatedCallback(id: String) {
        addressId = id
        isNewAddress = addressId == "" || addressId == "0"
        Log.d("EditAddressViewModel", "Address id = $id")
        compositeDisposable.add(interactorEditAddress
            .getAddressDB(id)
            .subscribe(
                { t: Address? ->
                    currentAddress = t!!
                    // Both fields now point to the same object, so until getHouse runs, changes
                    // made through one are seen through the other.
                    selectedAddressData = currentAddress
                    Log.d("EditAddressViewModel", "Address OK t = $currentAddress")
                    isNewAddress =
                        addressId == "" || addressId == "0"
                    // The flag tells the view whether this is an existing address, true for any id
                    // other than "" and "0".
                    editAddressEvents.postValue(
                        UpdateAddressData(
                            currentAddress!!,
                            !isNewAddress
                        )
                    )
                },
                { e: Throwable ->
                    Log.d("EditAddressViewModel", "Address ERROR = ${e.message}")
                    // Any load error, not only a missing row, leads here, and the view is asked to
                    // check the connection.
                    isNewAddress = true
                    currentAddress = Address(
                        addressId,
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        0.0,
                        0.0,
                        "",
                        false,
                        true,
                        0
                    )

                    editAddressEvents.postValue(CheckConnection())
                }
            ))
    }

    // Список слов, обозначающих тип улицы
    private val streetTypeWords = listOf(
        "переулок",
        "пер.",
        "улица",
        "ул.",
        "проезд",
        "пр-зд",
        "проспект",
        "пр-кт",
        "аллея",
        "ал.",
        "алл",
        "бульвар",
        "бул.",
        "бул-р",
        "б-р",
        "площадь",
        "пл.",
        "пл-дь",
        "тупик",
        "туп.",
        "шоссе",
        "ш.",
        "шос.",
        "линия",
        "л.",
        "лин.",
        "путепровод",
        "пут.",
        "путепр.",
        "п-провод",
        "пут-пр.",
        "жилой комплекс",
        "ЖК",
        "жил. комплекс",
        "микрорайон",
        "мкр-он",
        "микр.",
        "набережная",
        "наб.",
        "городок",
        "гор.",
        "квартал",
        "кв.",
        "кв-л",
        "кварт.",
        "станция",
        "ст.",
        "ст-я"
    )

    /**
     * Splits the typed text into a street part and a house part, then chooses between a house
     * lookup on the known street and a fresh street search. With street "lenina" and no socrname,
     * "lenina 12" (9 characters) is longer than the street (6), so house 12 is requested for that
     * street id; "len" is shorter, so the first word "len" goes to getStreet.
     */
    override fun getAddress(searchText: String) {
        val socrname = selectedAddressData?.socrname ?: ""
        val street = currentAddress?.street ?: ""
        var filteredSearchText: String = searchText.lowercase()

        Log.d("EditAddressViewModel", "searchText ${searchText}")
        // Each match is removed from the text left by the previous removals, in list order.
        // Reordering streetTypeWords changes the result.
        streetTypeWords.forEach {
            if (filteredSearchText.contains(it)) {
                println("replacing $searchText")
                filteredSearchText = filteredSearchText.replace(it, "")
                println("new ${filteredSearchText}")
            }
        }
        var house: String
        // Only the length of street is used, not its content, so the text is assumed to start with
        // the street name and whatever follows that many characters is taken as the house.
        if (filteredSearchText.length > street.length && street.isNotEmpty()) {
            house = filteredSearchText.substring(street.length)


        } else {
            Log.d("EditAddressViewModel", "filteredSearchText ${filteredSearchText}")

            // Otherwise the house is what remains after removing the street name, socrname, house
            // and building markers, commas and spaces.
            house = filteredSearchText
                .replace(street, "")
                .replace(socrname, "")
                .replace(" д", "")
                .replace(", стр.", "")
                .replace(", корп.", "")
                .replace(",", "")
                .replace(" ", "")

        }

        // phoneId identifies the user in every interactor request below.
        val phoneId = preferencesDelegate.getPhoneId()
        val pattern = Pattern.compile("\\d+") // Pattern to match one or more digits
        val matcher = pattern.matcher(house)
        // This repeats the test above. In that case the house is reduced to its first number, so
        // " 12 к 3" becomes "12".
        if (filteredSearchText.length > street.length && street.isNotEmpty()) {
            // Only the first number after the street name is the house number
            house = if (matcher.find()) matcher.group() else ""
        }
        Log.d(
            "EditAddressViewModel",
            "house = $house ||" +
                    " ${
                        filteredSearchText.filter { it.isDigit() }
                    } street = $street"
        )
        // The text without socrname and house markers; its length is compared with the first word
        // to tell whether anything follows the street name.
        val getstreet = filteredSearchText
            .replace(socrname, "")
            .replace(", д", "")
            .replace(", стр.", "")
            .replace(", корп.", "")
            .replace(",", "")

        // First word of the text, or, when the text begins with a space, everything after that
        // space: " 12" gives "12" and "lenina 12" gives "lenina".
        val getstreetneg = if (filteredSearchText.substringBefore(" ") == "")
            filteredSearchText.substringAfter(" ")
        else filteredSearchText.substringBefore(" ")
        Log.d("EditAddressViewModel", "getAddress getstreet = ${getstreet} socname = ${currentAddress?.socrname}")


        val pattern2 = Pattern.compile("\\s*\\S+")
        val matcher2 = pattern2.matcher(getstreet)

        Log.d(
            "EditAddressViewModel",
            "WHAT THE FUCK"
        )
        Log.d(
            "EditAddressViewModel",
            filteredSearchText
        )
        Log.d(
            "EditAddressViewModel",
            getstreetneg
        )


        Log.d(
            "EditAddressViewModel",
            getstreetneg
        )


        // A house lookup needs a known street id, text longer than the stored street plus
        // socrname, and more than one word; in every other case the first word starts a new street
        // search.
        if (currentAddress?.streetid != "" && filteredSearchText.length > (if (currentAddress?.socrname?.isNotEmpty()!!) "${currentAddress?.street} ${currentAddress?.socrname}" else currentAddress?.street.toString()).length && getstreet.length > getstreetneg.length) {

            // Save stays enabled only while the text equals the stored full street exactly.
            setEnableSaveButton(currentAddress?.fullStreet == filteredSearchText)


            Log.d("EditAddressViewModel", "phoneId ${phoneId}")
            Log.d("EditAddressViewModel", "streetid ${currentAddress!!.streetid}")
            Log.d("EditAddressViewModel", "house ${house.toIntOrNull()}")
            // Only a house that parses as an Int is sent; "99999999999" overflows toIntOrNull, so
            // an empty house number is requested instead.
            compositeDisposable.add(interactorEditAddress
                .getHouse(
                    phoneId = phoneId,
                    streetId = currentAddress!!.streetid,
                    houseNumber = if (house.toIntOrNull() != null) house else ""
                )
                .subscribe(
                    { t: Response.AddressResponse? ->
                        Log.d("EditAddressViewModel", "getAddress OK t = $t")
                        // An empty or null reply posts an empty list, which clears the
                        // suggestions; an error posts nothing and keeps streetList.
                        if (t != null && t.streets.isNotEmpty()) {
                            streetList = t.streets.values.toList()
                            editAddressEvents.postValue(UpdateAddressList(streetList))
                        } else {
                            Log.d("EditAddressViewModel", "EMPTY OR NULL")
                            editAddressEvents.postValue(UpdateAddressList(mutableListOf()))
                        }

                    },
                    { e: Throwable ->
                        Log.d("EditAddressViewModel", "getAddress ERROR = ${e.message}")
                    }
                ))
        } else {
            getStreet(getstreetneg)
        }
    }

    /**
     * Free-text street search; the reply replaces streetList, and a null or empty reply replaces
     * it with an empty list.
     */
    override fun getStreet(searchText: String) {
        val phoneId = preferencesDelegate.getPhoneId()
        compositeDisposable.add(interactorEditAddress
            .getAddresses(phoneId = phoneId,
                text = searchText)
            .subscribe(
                { t: Response.AddressResponse? ->
                    Log.d("EditAddressViewModel", "getStreet OK t = $t")
                    Log.d("EditAddressViewModel", "getStreet OK t = $searchText")
                    streetList =
                        if (t?.streets != null && t.streets.isNotEmpty()) t.streets.values.toList() else mutableListOf()
                    editAddressEvents.postValue(UpdateAddressList(streetList))
                },
                { e: Throwable ->
                    Log.d("EditAddressViewModel", "getStreet ERROR = ${e.message}")
                }
            ))
    }

    /**
     * Takes the suggestion at position in streetList as the chosen street and house, copies its
     * ids into currentAddress and asks for matching houses. position must be valid for the list
     * last posted, or the lookup throws.
     */
    override fun getHouse(position: Int) {
        isNewStreet = false
        isNewAddress = true

        selectedAddressData = streetList[position]
        val phoneId = preferencesDelegate.getPhoneId()

        currentAddress?.streetid = selectedAddressData?.streetid ?: ""
        currentAddress?.street = selectedAddressData?.street ?: ""
        currentAddress?.houseid = selectedAddressData?.houseid ?: ""

        compositeDisposable.add(interactorEditAddress
            .getHouse(
                phoneId = phoneId,
                streetId = currentAddress?.streetid ?: "",
                houseNumber = selectedAddressData!!.house ?: ""
            )
            .subscribe(
                { t: Response.AddressResponse? ->
                    Log.d("EditAddressViewModel", "getHouse OK t = $t")
                    // Unlike getAddress, an empty reply here keeps the old list and posts nothing.
                    if (t != null && t.streets.isNotEmpty()) {
                        streetList = t.streets.values.toList()
                        editAddressEvents.postValue(UpdateAddressList(streetList))
                    }
                },
                { e: Throwable ->
                    Log.d("EditAddressViewModel", "getHouse ERROR = ${e.message}")
                }
            ))

    }

    override fun onSelectAddress(position: Int) {
    }

    /**
     * Returns the same list that getHouse indexes, so the view can map a tapped row to a position.
     */
    override fun getAddressList(): List<Address> {
        return streetList
    }

    /**
     * Posts no event, so the view keeps its last list while streetList is already empty; getHouse
     * needs a new search result before it can be called again.
     */
    override fun clearAddress(searchText: String) {
        Log.d("EditAddressViewModel", "clearAddress")
        streetList = mutableListOf()
        isNewStreet = true
    }

    override fun onShowAddressOnMap(
        addressId: String,
        streetHouse: String,
        entrance: String,
        floor: String,
        flat: String,
        comment: String
    ) {
        // Only logs, and only when both street and house ids are set.
        if (currentAddress?.streetid != ""
            && currentAddress?.houseid != ""
        ) {
            Log.d("EditAddressViewModel", "onShowAddressOnMap")
        }

    }

    /**
     * Posts currentAddress as saved without writing it anywhere, so it needs onViewCreatedCallback
     * to have set it.
     */
    override fun onConfirmAddress() {
        editAddressEvents.postValue(AddressSaved(currentAddress!!))
    }

    /**
     * Replaces the edited address with one built elsewhere and enables save.
     */
    override fun updateAddress(address: Address) {
        currentAddress = address
        setEnableSaveButton(true)
    }

    /**
     * Copies the form fields into currentAddress, then saves on the server first and locally
     * second. A server reply carrying an address id leads to clearing local addresses and then
     * inserting this one; a server error inserts it locally with the id it already had. In both
     * paths a failed insert falls back to updateAddress(), and each success posts AddressSaved.
     */
    override fun onSaveAddress(
        id: String,
        streetHouse: String,
        entrance: String,
        floor: String,
        flatOffice: String,
        comment: String
    ) {
        currentAddress?.streetHouse = streetHouse
        currentAddress?.entrance = entrance
        currentAddress?.floor = floor
        currentAddress?.flatOffice = flatOffice
        currentAddress?.description = comment
        compositeDisposable.add(interactorEditAddress.saveAddressOnServer(
            phoneId = preferencesDelegate.getPhoneId(),
            token = preferencesDelegate.getToken(),
            hash = preferencesDelegate.getHash(),
            address = currentAddress!!
        )
            .subscribe(
                { response ->
                    if (response.params?.addressid != null) {
                        // The server's ids go into the address and preferences before the local
                        // insert, so the stored row carries them. A reply without an address id
                        // ends the flow with no event.
                        currentAddress?.addressid = response.params.addressid
                        currentAddress?.deptId = response.params.deptid
                        preferencesDelegate.writeDeptId(response.params.deptid)
                        preferencesDelegate.writeAddressId(response.params.addressid)
                        // The insert is started only from the clear's completion callback, so it
                        // always runs after the clear finishes.
                        interactorEditAddress
                            .clearAddresses()
                            .subscribe({
                                compositeDisposable.add(interactorEditAddress
                                    .saveAddress(currentAddress!!)
                                    .subscribe(
                                        {
                                            Log.d(
                                                "EditAddressViewModel",
                                                "Address Saved on DB id = ${currentAddress?.addressid}"
                                            )
                                            editAddressEvents.postValue(
                                                AddressSaved(
                                                    currentAddress!!
                                                )
                                            )
                                        },
                                        { e: Throwable ->
                                            Log.d(
                                                "EditAddressViewModel",
                                                "Address Error on DB"
                                            )
                                            // On an insert error the same address is written
                                            // through updateAddress(), which posts AddressSaved if
                                            // that succeeds.
                                            updateAddress()
                                        }
                                    ))
                            }, { })

                    }
                },
                { e ->
                    Log.d("EditAddressViewModel", "saveAddress throwable = $e")
                    // A server failure still keeps the address locally, with whatever id it had
                    // before.
                    compositeDisposable.add(interactorEditAddress
                        .saveAddress(currentAddress!!)

                        .subscribe(
                            {
                                Log.d(
                                    "EditAddressViewModel",
                                    "Address Saved on DB id = ${currentAddress?.addressid}"
                                )
                                editAddressEvents.postValue(
                                    AddressSaved(
                                        currentAddress!!
                                    )
                                )
                            },
                            { e: Throwable ->
                                Log.d(
                                    "EditAddressViewModel",
                                    "Address Error on DB"
                                )
                                updateAddress()
                            }
                        ))
                }
            ))
    }

    /**
     * Writes currentAddress over its stored row; an error is only logged, so the view gets no
     * event then.
     */
    fun updateAddress() {
        compositeDisposable.add(interactorEditAddress
            .updateAddress(currentAddress!!)
            .subscribe(
                {
                    Log.d(
                        "EditAddressViewModel",
                        "Address OK Updated id = ${currentAddress?.addressid}"
                    )
                    editAddressEvents.postValue(AddressSaved(currentAddress!!))
                },
                { e: Throwable ->
                    Log.d(
                        "EditAddressViewModel",
                        "Address vUpdate id = ${currentAddress?.addressid} ERROR = ${e.message}"
                    )
                }
            ))
    }

    /**
     * Reloads the user's addresses from the server and marks as default the one whose id equals
     * addressId.
     */
    fun updateAddresses() {
        compositeDisposable.add(interactorEditAddress
            .getUserPref(
                phoneId = preferencesDelegate.getPhoneId(),
                token = preferencesDelegate.getToken(),
                hash = preferencesDelegate.getHash(),
                version = preferencesDelegate.getVersion()
            )
            .subscribe(
                { t ->
                    if (!t.address.isNullOrEmpty()) {
                        addressList = t.address.values.toList()
                        // The list holds the same objects as the map values, so these flags also
                        // show in the list posted below, which is rebuilt from the map.
                        addressList.forEach { address ->
                            address.defaultAddress = address.addressid == addressId
                        }

                        Log.d("id", " addressId = ${preferencesDelegate.getAddressId()}")
                        // The flag is true for any addressId other than "" and "0"; an empty or
                        // missing address map posts nothing.
                        editAddressEvents.postValue(
                            SetAddressesList(
                                list = t.address.values.toList(),
                                addressId.isNotEmpty() && addressId != "0"
                            )
                        )
                    }
                }, { e: Throwable ->
                    Log.d("EditAddressViewModel", "getUserPref ERROR = ${e.message}")
                    editAddressEvents.postValue(CheckConnection())
                }
            ))
    }

    override fun onCleared() {
        // Disposes the requests added to compositeDisposable, so their callbacks no longer post
        // events after the view-model is gone.
        compositeDisposable.clear()
        super.onCleared()
    }
}
