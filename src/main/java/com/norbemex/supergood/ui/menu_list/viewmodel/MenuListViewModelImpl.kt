/*
 * Drives a menu screen: it loads the department's menu through the interactor, flattens it into
 * per-category item lists and posts them to LiveData and SingleLiveEvent fields the view observes,
 * along with basket state, banners and the address. A good menu load chains further requests.
 * Department info sets the delivery delay, and an order-status lookup finds the current order by
 * the returned id; if that lookup fails, a new order is built, after which getOrderLines pulls its
 * lines from the server. currentOrder, time and the isPossible flag are shared by all these
 * callbacks, and onAddToOrder runs only while isPossible is true. updateOrder recomputes the sum
 * and item count, posts them to the basket and writes the order back; every subscription goes into
 * one CompositeDisposable, cleared in onCleared.
 */
package com.norbemex.supergood.ui.menu_list.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.norbemex.supergood.room.Order
import com.norbemex.supergood.tools.UIUtils
import com.norbemex.supergood.ui.basket.events.BasketEvents
import com.norbemex.supergood.ui.menu_list.events.BannerEvents
import com.norbemex.supergood.ui.menu_list.events.CategoryEvents
import com.norbemex.supergood.ui.menu_list.events.CookTimeEvent
import com.norbemex.supergood.ui.menu_list.interactor.MenuListInteractor
import com.norbemex.supergood.ui.model.BannerInfo
import com.norbemex.supergood.ui.model.CategoryData
import com.norbemex.supergood.ui.model.MenuCategoryData
import com.norbemex.supergood.ui.model.MenuItemData
import com.norbemex.supergood.ui.model.PromotionData
import com.norbemex.supergood.utils.SingleLiveEvent
import com.norbemex.supergood.utils.preferences.PreferencesDelegate
import io.reactivex.disposables.CompositeDisposable
import java.util.Calendar

/**
 * preferencesDelegate supplies ids and credentials and stores the delay, category and order id;
 * menuListInteractor performs every network and storage call, and its callbacks are where the
 * state below changes.
 */
class MenuListViewModelImpl(
    private val preferencesDelegate: PreferencesDelegate,
    private val menuListInteractor: MenuListInteractor
) :
    ViewModel(), MenuListViewModel {

    /**
     * Set from the menu response's salesid on every load, empty when it has none, and replaced by
     * the status response's salesid when the order lookup fails. orderStatus, getStatusForTime and
     * new orders use this field, while getOrderLines and onAddToOrder read the order id from
     * preferences instead.
     */
    var orderId = ""
    /**
     * Delivery delay shown in the basket. applyDeliveryDelay sets it from the department, the menu
     * or 35, and calcdlvtime from order info overwrites it; updateOrder and onAddToOrder copy it
     * into the order.
     */
    private var time = 0
    /**
     * Cleared and refilled on each successful menu load with every item of every category, in
     * category order.
     */
    var menuList = ArrayList<MenuItemData>()
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()
    private var goods: ArrayList<MenuItemData> = arrayListOf()
    override val onTimerRunOut = MutableLiveData<Boolean>()
    override val onUpdateTimer = MutableLiveData<String>()
    override val currentCategory = MutableLiveData<Int>()
    override val basketEvents = SingleLiveEvent<BasketEvents>()
    override val cookTimeEvent = SingleLiveEvent<CookTimeEvent>()
    override val categoryEvent = SingleLiveEvent<CategoryEvents>()
    override val bannerEvent = SingleLiveEvent<BannerEvents>()
    var currentOrder: Order? = null
    private var lastPosition = -1
    /**
     * These three are read once when the view model is built, so later changes in preferences do
     * not reach them; onAddToOrder and refreshBanner read the delegate directly.
     */
    val phoneID = preferencesDelegate.phoneId
    val token = preferencesDelegate.token
    val hash = preferencesDelegate.hash

    /**
     * Gate for onAddToOrder. It is false until a menu load succeeds, an order is created or a
     * getOrderLines request ends, even with an error. onAddToOrder clears it while its server
     * request runs, so taps in that window are dropped, not queued.
     */
    private var isPossible = false
    val orderAddress: String = ""
    /**
     * Order lines with this item id get category -1 when loaded and are left out of the item count
     * in updateOrder and onAddToOrder.
     */
    private val cutleryId = 50831
    private val promoId = 51031
    private var isRunning = false

    /**
     * Every promotion from the last non-empty promotion response, whether or not it has a banner.
     */
    var promotions: List<PromotionData> = arrayListOf()
    /**
     * Only the promotions that produced a banner, in banner order, so a banner position indexes
     * the same promotion here.
     */
    private var bannerPromotions: List<PromotionData> = arrayListOf()

    /**
     * categoryId and itemId load nothing; they are only forwarded unchanged in each UpdateMenuList
     * event, and refreshList passes 0 for both.
     */
    override fun onViewCreatedCallback(categoryId: Int, itemId: Int) {

        Log.d("onViewCreatedCallback", "deptId = ${preferencesDelegate.deptId}")
        // All the chained requests below start from this success callback, so a failed menu load
        // only logs and leaves the order, basket and isPossible as they were.
        compositeDisposable.add(
            menuListInteractor.getMenuList(
                phoneID,
                token,
                hash,
                preferencesDelegate.deptId
            )
                .subscribe({ it ->
                    orderId = it.salesid ?: ""
                    // An error response sets onTimerRunOut to false and stops here: no delay,
                    // order or category work happens and isPossible is not set. Setting .value,
                    // unlike postValue, is only allowed on the main thread, so this callback must
                    // be delivered there.
                    if (it.status == "error") {
                        onTimerRunOut.value = false
                        if (it.error == "stopped department" && it.params != null) {
                            // deptstatus picks the closed-department image: 0, 2 and 3 map to
                            // deptimg entries 0, 1 and 2, and any other status, 1 included, gives
                            // an empty uid. The list must hold enough entries for the chosen
                            // index.
                            val uid = when (it.params?.deptstatus) {
                                0 -> it.params!!.deptimg[0].uid
                                2 -> it.params!!.deptimg[1].uid
                                3 -> it.params!!.deptimg[2].uid
                                else -> ""
                            }
                            cookTimeEvent.postValue(CookTimeEvent.FilialClosed(uid))
                        }
                    } else {

                        // Example of the delay choice: department timedelay null and menu
                        // timedelay 40 give 40, and both null give 35. The address is fetched only
                        // when this request succeeds.
                        compositeDisposable.add(
                            menuListInteractor.getDeptInfo(
                                phoneID,
                                token,
                                hash,
                                preferencesDelegate.deptId
                            )
                                .subscribe({ deptInfo ->
                                    // department delay first, then the menu's one, then the default
                                    applyDeliveryDelay(deptInfo.dept?.timedelay ?: it.dept?.timedelay ?: 35)
                                    // Address errors are ignored, so the view keeps whatever
                                    // address it had.
                                    compositeDisposable.add(
                                        menuListInteractor.getAddress(preferencesDelegate.addressId)
                                            .subscribe({ address ->
                                                categoryEvent.postValue(
                                                    CategoryEvents.UpdateAddress(
                                                        address
                                                    )
                                                )
                                            }, {})
                                    )
                                }, { _ ->
                                    applyDeliveryDelay(it.dept?.timedelay ?: 35)
                                })
                        )

                        // Set at once, without waiting for the department info above, which
                        // arrives later.
                        onTimerRunOut.value = true

                        if (it.categories != null) {
                            // Values and keys come from the same map, so index i in each list
                            // belongs to the same category.
                            val list = it.categories!!.values.toList()
                            val keys = it.categories!!.keys.toList()

                            var category = 0
                            val menuListType = ArrayList<MenuCategoryData>()
                            val menuCategoryData = ArrayList<CategoryData>()
                            menuList.clear()
                            // Each category must hold at least one item, since its first item
                            // supplies the category id and name. UpdateCategoryList and
                            // UpdateMenuList are posted once per category with the same growing
                            // lists, so the last post holds all categories.
                            repeat(list.size) { categoryIndex ->
                                val goodsList = ArrayList(list[categoryIndex].items.values)
                                category = categoryIndex
                                menuCategoryData.add(
                                    CategoryData(
                                        goodsList[0].category_id,
                                        goodsList[0].catname, 0, "", "",
                                        1, category
                                    )
                                )

                                categoryEvent.postValue(CategoryEvents.UpdateCategoryList(menuCategoryData))
                                // Positions restart at 0 in each category, and only the first item
                                // is a header; three items get positions 0, 1, 2 and header true,
                                // false, false. count is reset to 1 on every load.
                                var w = 0
                                repeat(goodsList.size) {
                                    goodsList[it].position = w++
                                    goodsList[it].header = it == 0
                                    if (goodsList[it].img != null) {
                                        goodsList[it].pathImage =
                                            UIUtils.getPicture(goodsList[it].img, "450")
                                    } else {
                                        goodsList[it].pathImage = ""
                                    }
                                    goodsList[it].count = 1
                                }
                                menuList.addAll(goodsList)

                                // category equals categoryIndex here, so the key, scroll type and
                                // image come from the same category as goodsList.
                                menuListType.add(
                                    MenuCategoryData(
                                        category,
                                        list[category].scrolltype,
                                        keys[category], goodsList, list[category].catimg
                                    )
                                )

                                categoryEvent.postValue(
                                    CategoryEvents.UpdateMenuList(
                                        menuListType,
                                        menuCategoryData, if (itemId != 0) itemId else 0,
                                        if (categoryId != 0) categoryId else 0
                                    )
                                )
                            }
                        }

                        // Uses the token and hash captured at construction; without both, no saved
                        // order is looked up and currentOrder is not restored.
                        if (token != "" && hash != ""
                        ) {
                            compositeDisposable.add(
                                menuListInteractor.orderStatus(phoneID, token, hash, orderId)
                                    .subscribe({ orderInfo ->
                                        Log.d(
                                            "MenuListViewModelImpl", "orderId = $orderId " +
                                                    "it.salesid = ${it.salesid}"
                                        )

                                        // A null salesid leaves currentOrder untouched. When
                                        // salesid is present, a successful lookup replaces
                                        // currentOrder and reloads its lines. A failed lookup
                                        // saves that id as the order id, in the field and in
                                        // preferences, then builds a fresh order under it.
                                        if (orderInfo.salesid != null) {
                                            compositeDisposable.add(
                                                menuListInteractor.getOrder(orderInfo.salesid!!)
                                                    .subscribe({
                                                        currentOrder = it
                                                        getOrderLines()
                                                    }, { throwable ->
                                                        orderId = orderInfo.salesid!!
                                                        preferencesDelegate.writeOrderId(orderInfo.salesid!!)
                                                        Log.d(
                                                            "MenuListViewModelImpl",
                                                            "preferencesDelegate = ${orderInfo.salesid}"
                                                        )
                                                        onCreateNewOrder()
                                                    })
                                            )
                                        }
                                    }, {
                                        Log.d(
                                            "MenuListViewModelImpl",
                                            "Throwable: $it.msg"
                                        )
                                    })
                            )
                        }
                        // Set right after the order lookup starts, not when it ends, so an add can
                        // run before currentOrder is restored; onAddToOrder then creates a new
                        // order.
                        isPossible = true
                        Log.d(
                            "MenuListViewModelImpl",
                            "getOrder: orderId = $orderId addressId = ${preferencesDelegate.addressId}"
                        )
                    }
                }, {
                    Log.d("MenuListViewModelImpl", "Throwable: $it")
                })
        )
        // Applied synchronously from preferences, before the menu arrives; saveCategory writes the
        // value read here.
        currentCategory.value = preferencesDelegate.categoryId
    }

    /**
     * Reads the order id from preferences, not the orderId field. Must run only once currentOrder
     * is set, since the success path writes goodList through currentOrder!!; both callers set it
     * first.
     */
    fun getOrderLines() {
        compositeDisposable.add(
            menuListInteractor.getOrderInfo(
                phoneID, token, hash,
                preferencesDelegate.orderId, preferencesDelegate.deptId
            )
                .subscribe({ orderLine ->
                    Log.d(
                        "MenuListViewModelImpl", "getOrderLines OK: " +
                                "${orderLine?.sales?.lines} orderId = $orderId"
                    )

                    // When calcdlvtime is present, it replaces the delay; when it is absent, time
                    // keeps its earlier value.
                    val deliveryTime = orderLine?.sales?.calcdlvtime
                    if (deliveryTime != null) {
                        time = deliveryTime.toInt()
                    }
                    Log.d(
                        "MenuListViewModelImpl", "deliveryTime = ${deliveryTime}  serverTime = " +
                                orderLine?.sales?.calcdlvtime
                    )

                    val li = ArrayList<MenuItemData>()

                    // Lines come as a map; each key is converted with toInt and passed into the
                    // item built for that line.
                    if (orderLine?.sales?.lines != null && !orderLine.sales.lines.isNullOrEmpty()) {
                        val lines = orderLine.sales!!.lines!!.values.toList()
                        val keys = orderLine.sales!!.lines!!.keys.toTypedArray()

                        // Lines with a promo code or marked as a gift are skipped, so they never
                        // reach goodList, the sum or the item count.
                        repeat(lines.size) { line ->
                            if (!(lines[line].promocode != null || lines[line].isgift)) {

                                // The price passed here is a unit price: lineamount divided by qty
                                // when both are non-zero, else lineamount itself. Example:
                                // lineamount 300 and qty 2 give 150, qty 0 gives 300, and
                                // whole-number division drops any remainder. The cutlery item gets
                                // category -1.
                                li.add(
                                    MenuItemData(
                                        false,
                                        "",
                                        if (lines[line].itemid == cutleryId) -1 else lines[line].category_id,
                                        0,
                                        lines[line].itemid,
                                        keys[line].toInt(),
                                        UIUtils.getPicture(
                                            lines[line].img, "450"
                                        ),
                                        lines[line].itemname,
                                        "",
                                        if (lines[line].lineamount != 0 && lines[line].qty != 0)
                                            (lines[line].lineamount / lines[line].qty) else
                                            lines[line].lineamount,
                                        0,
                                        0,
                                        lines[line].qty,
                                        lines[line].img,
                                        "",
                                        lines[line].params,
                                        lines[line].tags,
                                        lines[line].promocode,
                                        lines[line].coupontype,
                                        lines[line].visible,
                                        0
                                    )
                                )
                            }
                        }
                    }
                    // The new list replaces goodList entirely, so lines held locally but absent
                    // from the response are dropped.
                    goods = li

                    currentOrder!!.goodList = li
                    isPossible = true
                    // isPossible is reopened before updateOrder posts the basket and writes the
                    // order.
                    updateOrder()
                }, {
                    // On failure currentOrder keeps its old lines; only the gate is reopened.
                    Log.d("MenuListViewModelImpl", "getOrderLines Throwable: $it.msg")
                    isPossible = true
                })
        )
    }

    /**
     * The chosen delay is stored before the basket is told. The basket starts at that delay with
     * sum 0, both flags false and 0 items, until order data arrives; order data that came first is
     * shown with the new delay instead.
     */
    private fun applyDeliveryDelay(delay: Int) {
        time = delay
        preferencesDelegate.writeTimeDelivery(time)
        if (currentOrder != null) updateOrder() else
        basketEvents.postValue(
            BasketEvents.UpdateBasketContents(
                time,
                0,
                false,
                false,
                0
            )
        )
    }

    /**
     * Reloads with no target ids. Requests already running are not cancelled, so their callbacks
     * can still update the same state.
     */
    override fun refreshList() {
        onViewCreatedCallback(0,0)
    }

    /**
     * A banner needs a non-empty image map with a promo_mob_menu entry that has a uid, plus a
     * short description. Promotions missing either stay in promotions but get no banner, and
     * request failures are ignored.
     */
    override fun refreshBanner() {
        compositeDisposable.add(
            menuListInteractor.getPromotion(
                preferencesDelegate.phoneId,
                preferencesDelegate.token,
                preferencesDelegate.hash,
                preferencesDelegate.deptId
            )
                .subscribe({
                    if (it.promotions != null && !it.promotions.isNullOrEmpty()) {
                        promotions = it.promotions!!.values.toList()
                        Log.d("MenuListViewModelImpl", "promotions = $promotions")
                        val banner = ArrayList<BannerInfo>()
                        val shown = ArrayList<PromotionData>()
                        for (url in promotions) {
                            if (!url.img.isNullOrEmpty()) {
                                if (url.img["promo_mob_menu"]?.uid != null && url.descriptionShort != null) {
                                    banner.add(
                                        BannerInfo(
                                            url.img["promo_mob_menu"]!!.uid!!,
                                            url.descriptionShort!!,
                                            url.id
                                        )
                                    )
                                    shown.add(url)
                                }
                            }
                        }
                        // When no promotion qualifies, bannerPromotions and the shown banners keep
                        // their previous values.
                        if(banner.isNotEmpty()){
                        bannerPromotions = shown
                        bannerEvent.postValue(BannerEvents.UpdateBanner(banner))
                    }
                }}, {})
        )
    }

    /**
     * Unlike getOrderLines, this uses the orderId field. Only the delay changes: when calcdlvtime
     * is present, it replaces time and updateOrder re-posts the basket and rewrites the order;
     * otherwise nothing happens.
     */
    override fun getStatusForTime() {
        compositeDisposable.add(
            menuListInteractor.getOrderInfo(
                phoneID, token, hash,
                orderId, preferencesDelegate.deptId
            )
                .subscribe({ lastOrderPost ->
                    Log.d("MenuListViewModelImpl", "orderStatus: ${lastOrderPost}")
                    if (lastOrderPost.sales != null) {
                        val deliveryTime = lastOrderPost.sales!!.calcdlvtime
                        Log.d(
                            "MenuListViewModelImpl",
                            "deliveryTime = ${deliveryTime} "
                        )
                        if (deliveryTime != null) {
                            time = deliveryTime.toInt()
                            updateOrder()
                        }
                    }
                }, {
                    Log.d("MenuListViewModelImpl", "Throwable: $it")
                })
        )
    }

    /**
     * Persists the category that onViewCreatedCallback later loads into currentCategory.
     */
    override fun saveCategory(currentCategory: Int) {
        preferencesDelegate.writeCategoryId(currentCategory)
    }

    /**
     * position is used as an index into the promotions shown as banners.
     */
    override fun onBannerClicked(position: Int) {
        if (bannerPromotions.size > 0) {
            // Example: with promotions A, B and C where only A and C have banners, position 1
            // gives C's id.
            bannerEvent.postValue(BannerEvents.BannerClicked(bannerPromotions.get(position).id))
        }
    }


    /**
     * Does nothing while currentOrder is null.
     */
    private fun updateOrder() {
        Log.d(
            "MenuListViewModelImpl",
            " currentOrder = ${currentOrder != null}"
        )
        if (currentOrder != null) {
            // The sum is price times count over all lines, floored at 0. Example: 150 × 2 plus 50
            // × 1 gives 350, and a total of -20 becomes 0.
            currentOrder!!.orderSum = currentOrder!!.goodList.map {
                it.price * it.count
            }.sum().let {
                if (it < 0) 0 else it
            }
            // cutlery and promo lines are not counted as items
            val items = currentOrder!!.goodList.map {
                // Example: a cutlery line with count 2, a promo-coded line with count 1 and
                // another item with count 3 give 3 items; a line whose promocode is an empty
                // string still counts.
                if (it.itemid == cutleryId || (it.promocode != null && it.promocode != "")) {
                    0
                } else {
                    it.count
                }
            }.sum()
            var orderSum = 0
            // The order carries the current delay, so the stored copy matches what the basket is
            // sent.
            currentOrder!!.orderDeliveryTime = time
            orderSum = currentOrder!!.goodList.map {
                it.price * it.count
            }.sum()

            // Posted before the write, so the basket shows the new values even if the write fails.
            // The third flag is items > 0 while isRunning is false, and the fourth is false.
            basketEvents.postValue(
                BasketEvents.UpdateBasketContents(
                    time,
                    currentOrder!!.orderSum,
                    if (isRunning) false else items > 0, false, items
                )
            )
            Log.d(
                "MenuListViewModelImpl",
                " OrderId = ${currentOrder!!.id} sum = ${currentOrder}!!.orderSum \u20BD"
            )
            var sum = 0
            // The write result is only logged; nothing is posted on success or failure.
            compositeDisposable.add(
                menuListInteractor.updateOrderToDB(currentOrder!!)
                    .subscribe({
                        sum = orderSum
                        Log.d(
                            "MenuListViewModelImpl",
                            " updateOrder OK = ${currentOrder!!.id} sum = $sum \u20BD"
                        )
                    }, { it ->
                        Log.d("MenuListViewModelImpl", " updateOrder Throwable = $it")
                    })
            )
        }
    }

    /**
     * Adds one unit of menuItemData to the order on the server, then mirrors it locally. The
     * passed object itself is mutated: its lineId and count change, and if the item is new, this
     * same object is appended to goodList.
     */
    override fun onAddToOrder(menuItemData: MenuItemData) {

        // Calls while isPossible is false return without any event.
        if (isPossible) {

            // Both values are read from preferences; if either is empty, the view is asked for
            // authorization and isPossible stays unchanged.
            if (preferencesDelegate.orderId == "" || preferencesDelegate.hash == "") {
                Log.d("MenuListViewModelImpl", "orderId  = $orderId")
                basketEvents.postValue(BasketEvents.NeedAuthorization())
            } else {
                var needAdd = true
                isPossible = false

                // onCreateNewOrder sets currentOrder before returning, so the loop below always
                // has an order. It also sets isPossible back to true, so it is cleared again here.
                if (currentOrder == null) {
                    onCreateNewOrder()
                    isPossible = false
                }
                // The loop does not stop at a match, so if goodList held several lines with this
                // item id, the last one supplies lineId and count. Example: an existing count of 2
                // makes the request carry 3, the new total rather than an increment.
                for (position in 0 until currentOrder!!.goodList.size) {
                    if (currentOrder!!.goodList[position].itemid == menuItemData.itemid) {
                        menuItemData.lineId = currentOrder!!.goodList[position].lineId
                        menuItemData.count = currentOrder!!.goodList[position].count + 1
                        Log.d(
                            "MenuListViewModelImpl",
                            "menu position = ${menuItemData.name} line = ${menuItemData.lineId} count${menuItemData.count}" +
                                    " goodList.Count = ${currentOrder!!.goodList[position].count}"
                        )
                        needAdd = false
                    }
                }

                // For a new item, the count sent is whatever menuItemData holds (1 after a menu
                // load), and its lineId is sent as it stands.
                compositeDisposable.add(
                    menuListInteractor.addPositionToServer(
                        preferencesDelegate.phoneId,
                        preferencesDelegate.token,
                        preferencesDelegate.hash,
                        preferencesDelegate.orderId, menuItemData.lineId, menuItemData.itemid,
                        preferencesDelegate.deptId, menuItemData.count
                    )
                        .subscribe({
                            // A non-null params means the server stored the line; its id becomes
                            // the lineId of the passed item and of every goodList entry with the
                            // same item id.
                            if (it.params != null) {
                                Log.d("MenuListViewModelImpl", " PositionSaved it = ${it.params!!.id}")
                                menuItemData.lineId = it.params!!.id
                                if (needAdd) {
                                    Log.d(
                                        "MenuListViewModelImpl",
                                        "AddToOrder position = ${menuItemData.name}"
                                    )
                                    currentOrder!!.goodList.add(menuItemData)
                                }
                                // map is used only for its side effects; its result is discarded.
                                currentOrder!!.goodList.map { lastList ->
                                    if (lastList.itemid == menuItemData.itemid) {
                                        lastList.lineId = it.params!!.id
                                        lastList.count = menuItemData.count
                                    }
                                }
                                // Same sum as in updateOrder: price × count over all lines, with 0
                                // or less stored as 0.
                                var orderSum = currentOrder!!.goodList.map { listItem ->
                                    listItem.price * listItem.count
                                }.sum()
                                // Starts an asynchronous delay refresh; if it returns a
                                // calcdlvtime, it calls updateOrder, which may post a second
                                // basket update after the one below.
                                getStatusForTime()
                                currentOrder!!.orderSum = if (orderSum <= 0) 0 else orderSum
                                // Uses time as it is now, before that refresh returns.
                                currentOrder!!.orderDeliveryTime = time
                                val items =
                                    currentOrder!!.goodList.map { listItem ->
                                        if (listItem.itemid == cutleryId || (listItem.promocode != null && listItem.promocode != "")) {
                                            0
                                        } else {
                                            listItem.count
                                        }
                                    }.sum()
                                // The basket is told only after the write succeeds, and here its
                                // third flag is always true, unlike updateOrder's items > 0.
                                compositeDisposable.add(menuListInteractor.updateOrderToDB(currentOrder!!)
                                    .subscribe({
                                        Log.d(
                                            "MenuListViewModelImpl",
                                            "Ok: write: "
                                        )
                                        basketEvents.postValue(
                                            BasketEvents.UpdateBasketContents(
                                                time,
                                                currentOrder!!.orderSum,
                                                true, false, items
                                            )
                                        )
                                    }, {
                                        Log.d("MenuListViewModelImpl", "Error: write: ${it.message}")
                                    }))
                            } else {
                                // Without params, only an error status shows a toast with the
                                // server message; any other response changes nothing but the gate.
                                if (it.status == "error") {
                                    basketEvents.postValue(
                                        BasketEvents.ShowToast(
                                                   it.msg
                                              )
                                    )
                                }

                            }
                            // The gate reopens as soon as the server answers, before the order
                            // write above finishes.
                            isPossible = true
                        }, {
                            Log.d("MenuListViewModelImpl", " PositionError")
                            isPossible = true
                        })
                )
            }
        }
    }

    override fun setLastPosition(position: Int) {
        lastPosition = position
    }

    /**
     * Disposes every pending request, so no callback touches this view model after it is cleared.
     */
    override fun onCleared() {
        compositeDisposable.clear()
        super.onCleared()
    }

    /**
     * Builds an empty order under the current orderId field and stores it in currentOrder before
     * any asynchronous work, which onAddToOrder relies on.
     */
    private fun onCreateNewOrder() {
        val calendar = Calendar.getInstance()

        // Day and month are not zero-padded, and Calendar months start at 0, hence the + 1; the
        // fifth day of Calendar month 2 becomes "5.3." followed by the year.
        val orderDate = "${calendar.get(Calendar.DAY_OF_MONTH)}" +
                ".${calendar.get(Calendar.MONTH) + 1}" +
                ".${(calendar.get(Calendar.YEAR))}"
        currentOrder = Order(
            orderId,
            999,
            null,
            calendar.timeInMillis,
            arrayListOf(),
            orderDate,
            orderAddress,
            "cash",
            0,
            0,
            0,
            0,
            0,
            false,
            false,
            true,
            "",
            0L,
            "",
            0.0,
            0.0,
            null
        )
        // The gate opens before the save completes.
        isPossible = true

        // Order lines are loaded whether the save succeeds or fails, and when they arrive,
        // goodList is replaced by the server's lines.
        compositeDisposable.add(menuListInteractor.saveOrderToDB(order = currentOrder!!)
            .subscribe({
                Log.d("MenuListViewModelImpl", " NewOrderSaved  $orderId")
                getOrderLines()
            }, {
                Log.d("MenuListViewModelImpl", " NewOrderError $it orderId = $orderId")
                getOrderLines()
            }))
    }
}
