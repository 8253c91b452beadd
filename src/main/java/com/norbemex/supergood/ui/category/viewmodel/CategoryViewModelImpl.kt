/*
 * Keeps the user's current order in memory for a menu category screen, mirrors it to a local
 * database through the interactor, and reports basket totals and navigation to the screen through
 * two single-delivery event streams. onViewCreatedCallback loads the menu with credentials from
 * preferences. A server status of "error" makes it read the saved address and post ReturnToMenu.
 * Otherwise it posts per-category item counts and, when a sales id and a non-empty hash exist,
 * loads the order and then its lines through getOrderLines, which ends in onUpdateBasket. The
 * isPossible flag decides whether onAddToOrder may start a request. onAddToOrder sends the new
 * total count to the server, then getStatusForTime fetches a delivery time and updateOrder
 * recomputes and stores the totals.
 */
package com.norbemex.supergood.ui.category.viewmodel

import android.util.Log
import androidx.lifecycle.ViewModel
import com.norbemex.supergood.room.Order
import com.norbemex.supergood.tools.UIUtils
import com.norbemex.supergood.ui.basket.events.BasketEvents
import com.norbemex.supergood.ui.category.interactor.CategoryInteractor
import com.norbemex.supergood.ui.menu_list.events.CategoryEvents
import com.norbemex.supergood.ui.model.MenuItemData
import com.norbemex.supergood.ui.model.TagData
import com.norbemex.supergood.utils.SingleLiveEvent
import com.norbemex.supergood.utils.preferences.PreferencesDelegate
import io.reactivex.disposables.CompositeDisposable

/**
 * The preferences delegate supplies the phone id, token, hash, department id, order id and address
 * id for every request. The interactor performs all network and database work and returns streams
 * that are subscribed here.
 */
class CategoryViewModelImpl constructor(
    private val preferencesDelegate:PreferencesDelegate,
    private val categoryInteractor: CategoryInteractor
) : ViewModel(), CategoryViewModel {
    /**
     * Every subscription made in this class is added here, so clearing it in onCleared stops
     * callbacks that arrive after the view model is gone.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * Events are published with postValue, so callbacks on any thread can publish them. The screen
     * reads them through categoryEvent.
     */
    private val categoryEvents = SingleLiveEvent<CategoryEvents>()
    override val categoryEvent: SingleLiveEvent<CategoryEvents>
        get() = categoryEvents

    /**
     * Stays null until getOrder succeeds. Every basket calculation checks it first, and
     * onAddToOrder asks for authorization while it is null.
     */
    var currentOrder: Order? = null
    /**
     * Starts false. It becomes true when order loading ends: there is no sales id or the hash is
     * empty, getOrder fails, or getOrderLines returns. It stays false if the menu request fails or
     * reports an error, so taps on add do nothing in those cases.
     */
    private var isPossible=false
    // count - количество для добавляемой позиции, time - время доставки
    var count=0
    /**
     * Written by getStatusForTime from the server's calculated delivery time. It is then used by
     * updateOrder and by the basket event posted after an add.
     */
    var time=0
    /**
     * Carries basket totals, count changes, toasts and authorization requests to the screen.
     */
    override val basketEvents = SingleLiveEvent<BasketEvents>()
    // id позиции «приборы», не учитывается в количестве товаров
    private val cutleryId = 50831
    private val promoId = 51031
    var goods = ArrayList<MenuItemData>()


    /**
     * Entry point when the view is created. Only the menu request runs here; the order, its lines
     * and the database write follow in a chain of nested subscriptions.
     */
    override fun onViewCreatedCallback() {
        val subscribeMenuList = categoryInteractor.getMenuList(
            telephonyId = preferencesDelegate.phoneId,
            token = preferencesDelegate.token,
            hash =  preferencesDelegate.hash,
            deptid =  preferencesDelegate.deptId
        )
            .subscribe({
                Log.d(TAG, " onViewCreatedCallback MenuList SUCCESS: ${it.items}")
                // An "error" status from the menu request sends the screen back to the menu with
                // the stored address. A failed address lookup is only logged.
                if (it.status == "error") {
                    val subscribeAddressBD = categoryInteractor.getAddress( preferencesDelegate.addressId)
                        .subscribe({t ->
                            Log.d(TAG, "onUpdateBasket Address OK t = $t")
                            val sendToMenuList = CategoryEvents.ReturnToMenu(t)
                            categoryEvents.postValue(sendToMenuList)
                        }, {
                            Log.d(TAG, "onUpdateBasket Address ERROR = ${it.message}  id = ${preferencesDelegate.addressId}")
                        })
                    compositeDisposable.add(subscribeAddressBD) }
                else {
                    if (it.categories != null) {
                        val categorys = it.categories!!.values // получение коллекции категорий
                        val itemsInCategory = arrayListOf<Int>()
                        val numberOfCategories =
                            categorys.size // получение размера коллекции categorys для цикла
                        // Builds the item counts in the iteration order of the categories map. For
                        // example, categories holding 3, 0 and 5 items give [3, 0, 5].
                        for (i in 0..numberOfCategories - 1) {
                            val categoryItems =
                                categorys.toList()[i].items.values // получение списка продуктов каждой категории
                            itemsInCategory.add(categoryItems.size) // в цикле получаем размер списка каждой категории для формирования массива кол-ва товаров в каждой категории
                        }
                        val sendArrayToMenuList = CategoryEvents.UpdateCategoryArray(itemsInCategory)
                        categoryEvents.postValue(sendArrayToMenuList)
                    }
                    // Loading the order needs both a sales id from the menu reply and a hash that
                    // is not empty. Without either, adding is enabled at once, but currentOrder
                    // stays null.
                    if (it.salesid != null && preferencesDelegate.hash != "") {
                        val orderId = it.salesid
                        val subscribeOrder = categoryInteractor.getOrder(orderId!!)
                                .subscribe({
                                currentOrder = it
                                Log.d("MenuListViewModelImpl", "orderId currentOrder = ${currentOrder}")
                        getOrderLines(orderId!!)},
                        {
                            // If the order cannot be read, the sales id is still saved as the
                            // order id and adding is enabled. Because currentOrder remains null,
                            // onAddToOrder will post NeedAuthorization.
                            preferencesDelegate.writeOrderId(orderId!!)
                            isPossible = true
                            Log.d("MenuListViewModelImpl", "preferencesDelegate = ${orderId!!}")
                        })
                        compositeDisposable.add(subscribeOrder)
                    } else { isPossible = true }
                } },{
                Log.d(TAG, "onViewCreatedCallback MenuList Throwable: $it")
            })
        compositeDisposable.add(subscribeMenuList)
    }

    /**
     * Replaces the goods of currentOrder with the server's order lines. It is called only after
     * getOrder has set currentOrder, which the non-null assertion below relies on.
     */
    fun getOrderLines(orderId: String)
    {
            val subscribeOrderLines = categoryInteractor.getOrderLines( telephonyId =  preferencesDelegate.phoneId,
                token =  preferencesDelegate.token,
                hash =  preferencesDelegate.hash,
                salesid =  orderId)
                .subscribe({
                            Log.d(TAG, "getOrderLines OK: $it orderId = $orderId")
                    val newList:ArrayList<MenuItemData> = arrayListOf<MenuItemData>()
                    if (it.lines?.isEmpty() == false) {

                    // Keys and values of one map are walked in the same order, so index i pairs
                    // each line with its key, and that key is parsed as the line's lineId.
                    val lineKeys = it.lines!!.keys.toTypedArray()
                        for ((i, v) in it.lines!!.values.withIndex()) {
                            Log.d(TAG, " line.id = " + v.id)
                            // Keeps only lines with no promocode whose isgift is exactly false.
                            // Price is stored per unit: lineamount 300 with qty 2 gives 150, and
                            // 301 with qty 2 gives 150 by integer division. With qty 0 the whole
                            // lineamount is kept. The cutlery item gets category_id -1.
                            if ( v.promocode == null && (v.isgift == false)) {
                                val line = v
                                newList.add(
                                    MenuItemData(
                                        header = false,
                                        catname = "",
                                        category_id = if (line.itemid == cutleryId) -1 else line.category_id,
                                        position = 0,
                                        itemid = line.itemid,
                                        lineId = Integer.parseInt(lineKeys[i]),
                                        pathImage = UIUtils.getPicture(line.img, "450"),
                                        name = line.itemname,
                                        description = "",
                                        price = if (line.lineamount != 0 && line.qty != 0) line.lineamount / line.qty else line.lineamount,
                                        oldprice = 0,
                                        time = 0,
                                        count = line.qty,
                                        img = line.img,
                                        background = "",
                                        params = line.params,
                                        tags = line.tags,
                                        promocode = line.promocode,
                                        type = line.coupontype,
                                        visible = line.visible,
                                        parentid = 0
                                    )
                                )
                            }
                        }
                    }
                    // Null or empty lines yield an empty list, which still overwrites any goods
                    // held before.
                    currentOrder!!.goodList = newList
                    isPossible = true
                     onUpdateBasket(false) // записывает полученный заказ в ДБ
                },{
                Log.d(TAG, "getOrderLines Throwable: $it.msg")
                isPossible = true
            })
            compositeDisposable.add(subscribeOrderLines)
    }

    /**
     * Does nothing when there is no order. The sum is price times count over all goods, with a
     * negative total clamped to 0. For example, 150 × 2 plus a 0 × 1 cutlery line gives 300.
     * Delivery time is the recalculated time of the goods plus the delivery time stored in
     * preferences.
     */
    override fun onUpdateBasket(isAnimate: Boolean) {
         if (currentOrder != null) {
            val sumList = currentOrder!!.goodList.map {
                it.price*it.count
            }.sum()
            currentOrder!!.orderSum = if (sumList < 0) 0 else sumList
            currentOrder!!.orderDeliveryTime = UIUtils.reculcTime(currentOrder!!.goodList)+ preferencesDelegate.timeDelivery
            // Cutlery and promo-code lines do not count toward the item count.
            val countList = currentOrder!!.goodList.map { if (it.itemid != cutleryId && (it.promocode == null ||  it.promocode == "")) it.count else 0 }.sum()
            Log.d("CategoryItemViewImpl", "onUpdateBasket: count = $countList size = ${currentOrder!!.goodList.size}")
            val postItem = BasketEvents.UpdateBasketContents(time = currentOrder!!.orderDeliveryTime,sum = currentOrder!!.orderSum,showMenu = true,isAnimation = isAnimate, count = countList)
            if (countList > 0) { basketEvents.postValue(postItem) }
            val subscribeUpdateOrder = categoryInteractor.updateOrderToDB(currentOrder!!)
                   .subscribe({Log.d(TAG, " updateOrder OK = ${currentOrder!!.id} sum = $sumList ₽")}, {Log.d(TAG, " updateOrder Throwable = $it")})
            compositeDisposable.add(subscribeUpdateOrder)
        }}

    /**
     * Reads the stored address and posts it as UpdateAddress. A failure is only logged, so the
     * screen gets no event.
     */
    override fun onBasket() {
            val subscribeAddressBD =  categoryInteractor.getAddress(preferencesDelegate.addressId)
                    .subscribe({t ->
                        Log.d(TAG, "onUpdateBasket Address OK t = $t")
                        val sendAddressToCategory = CategoryEvents.UpdateAddress(t)
                        categoryEvents.postValue(sendAddressToCategory)
                    }, {
                        Log.d(TAG, "onUpdateBasket Address ERROR = ${it.message}  id = ${preferencesDelegate.addressId}")
                    })
            compositeDisposable.add(subscribeAddressBD)
        }


    /**
     * Changes the passed item in place with no upper limit. Neither the order nor the server is
     * touched; only the new count is posted.
     */
    override fun onClickPlus(menuItemData: MenuItemData) {
        menuItemData.count++
        val postItem = BasketEvents.UpdateBasketList(count = menuItemData.count)
        basketEvents.postValue(postItem)
    }

    /**
     * The count never goes below 1. At 1 the tap is ignored and no event is posted.
     */
    override fun onClickMinus(menuItemData: MenuItemData) {
        if (menuItemData.count > 1) {
            menuItemData.count--
            val postItem = BasketEvents.UpdateBasketList(count = menuItemData.count)
            basketEvents.postValue(postItem)
        }
    }

    /**
     * Does nothing while isPossible is false, which blocks a second add until the first request
     * settles. With an order and a non-empty hash it sends the new quantity; otherwise it asks for
     * authorization.
     */
    override fun onAddToOrder(menuItemData:MenuItemData, value:Int) {
        if (isPossible) {
            if (currentOrder != null && preferencesDelegate.hash != "") {
                // Cleared before the request starts. Every outcome of the request sets it back to
                // true.
                isPossible = false
                var needAdd = true
                this.count = value
                val sizeList = currentOrder!!.goodList.size
                // Matches existing goods by itemid and stops at the first match. If an item with
                // count 2 is already there and value is 3, the server receives 5 together with
                // that line's lineId, so the existing line is updated. Without a match, value and
                // the item's own lineId are sent.
                for (i in 0..sizeList-1) {
                    if (currentOrder!!.goodList[i].itemid == menuItemData.itemid) {
                        Log.d("Item.LineId", "Cat list.lineId = ${ currentOrder!!.goodList[i].lineId} lineId = ${menuItemData.lineId}")
                        this.count = currentOrder!!.goodList[i].count + value
                        menuItemData.lineId = currentOrder!!.goodList[i].lineId
                        needAdd = false
                        break
                    }
                }
                // Обращение к API
                val addDisposable = categoryInteractor.addPositionToServer(
                    telephonyId = preferencesDelegate.phoneId,
                    token = preferencesDelegate.token,
                    hash = preferencesDelegate.hash,
                    order = preferencesDelegate.orderId,
                    lineId = menuItemData.lineId,
                    position = menuItemData.itemid,
                    deptid = preferencesDelegate.deptId,
                    count = this.count
                )
                    .subscribe({
                                // The server reply counts as success only when params is present.
                                // Its id becomes the item's lineId, so a later add of the same
                                // item reuses that line.
                                if (it.params != null) {
                                menuItemData.lineId = it.params!!.id
                                 // добавляет новый номер заказанной позиции
                                getStatusForTime()                     // получает статус заказа для получения времени доставки
                                // A new line is copied from the tapped item with the total count
                                // and an empty tag list.
                                if (needAdd) {
                                    Log.d("CategoryItemViewImpl", "AddToOrder position = ${menuItemData.name}")
                                    currentOrder!!.goodList.add(
                                        MenuItemData(
                                            header = false,
                                            catname = "",
                                            category_id = menuItemData.category_id,
                                            position = 0,
                                            itemid = menuItemData.itemid,
                                            lineId = menuItemData.lineId,
                                            pathImage = UIUtils.getPicture(menuItemData.img, "450"),
                                            name = menuItemData.name,
                                            description = "",
                                            price = menuItemData.price,
                                            oldprice = menuItemData.oldprice,
                                            time = menuItemData.time,
                                            count = this.count,
                                            img = menuItemData.img,
                                            background = "",
                                            params = menuItemData.params,
                                            tags = ArrayList<TagData>(),
                                            promocode = menuItemData.promocode,
                                            type = menuItemData.type,
                                            visible = menuItemData.visible,
                                            parentid = menuItemData.parentid
                                        )
                                    )
                                     } else {
                                    // For an existing line, the count is overwritten with the
                                    // total sent to the server. The match is by itemid, as in the
                                    // lookup above.
                                    val sizeGoodList = currentOrder!!.goodList.size
                                     for (j in 0..sizeGoodList - 1) {
                                     if (currentOrder!!.goodList[j].itemid == menuItemData.itemid) {
                                      currentOrder!!.goodList[j].count = this.count
                                      }
                                    } }
                                     // отрицательная сумма заменяется нулём
                                 val sumList = currentOrder!!.goodList.map { it.price * it.count }.sum()
                                 currentOrder!!.orderSum = if (sumList < 0) 0 else sumList
                                // считаются все позиции, кроме приборов и промокодов
                                 val countList = currentOrder!!.goodList.map { if (it.itemid != cutleryId && (it.promocode == null || it.promocode == "")) it.count else 0 }.sum()
                                 // After the database write, the posted event uses the current
                                 // value of time. getStatusForTime runs alongside this write, and
                                 // when its reply arrives, updateOrder posts again with the new
                                 // time.
                                 val subscribeUpdateOrder = categoryInteractor.updateOrderToDB(order = currentOrder!!)
                                     .subscribe({
                                          Log.d("CategoryItemViewImpl", "AddToOrder Ok: write: count = $countList")
                                          val postItem = BasketEvents.UpdateBasketContents(
                                         time = time, showMenu = true,
                                         isAnimation = false,
                                         sum = currentOrder!!.orderSum, count = countList)
                                         basketEvents.postValue(postItem)},
                                        {Log.d("CategoryItemViewImpl", "AddToOrder Error: write: ${it.message}")})
                               compositeDisposable.add(subscribeUpdateOrder)
                               Log.d("addPositionToServer", " PositionSaved")
                           } else if (it.status == "error") {
                                        val msg = BasketEvents.ShowToast(msg = it.msg)
                                        basketEvents.postValue(msg)
                                 }
                        // Re-enables adding after any reply from the server, whether it succeeded
                        // or not.
                        isPossible = true
                            },{
                                Log.d("addPositionToServer", " PositionError it = $it")
                                isPossible = true
                  })
                compositeDisposable.add(addDisposable)
            } else {
                // Reached when there is no order or the hash is empty.
                Log.d("MenuListViewModelImpl", "orderId  = ${currentOrder == null}")
                val requestAuthorization = BasketEvents.NeedAuthorization()
                basketEvents.postValue(requestAuthorization)
            }
        }
    }

    /**
     * Asks the server for the status of the order id saved in preferences. Only a reply that has
     * sales with calcdlvtime updates time and then calls updateOrder. Any other reply, or a
     * failure, leaves the basket unchanged.
     */
    override fun getStatusForTime() {
            val subscribeUpdateTimer = categoryInteractor.getOrderInfo( telephonyId = preferencesDelegate.phoneId,
            token =preferencesDelegate.token,
            hash = preferencesDelegate.hash,
            orderId =preferencesDelegate.orderId,
            deptId = preferencesDelegate.deptId)
                .subscribe({
                            Log.d("MenuListViewModelImpl", "orderStatus: $it")
                    if (it.sales != null) {
                    val sales = it.sales!!
                    if (sales.calcdlvtime != null) {
                        time = sales.calcdlvtime!!.toInt()
                        updateOrder()
                    }
                }
                },{
                Log.d("MenuListViewModelImpl", "Throwable: $it")
            })
            compositeDisposable.add(subscribeUpdateTimer)
    }

    /**
     * Recomputes the sum and count in the same way as onUpdateBasket, but uses the server's
     * delivery time. It always posts an event, with showMenu true only when the count is above 0,
     * and then writes the order to the database.
     */
    private fun updateOrder() { // Проверка на заполненность
                Log.d("MenuListViewModelImpl", " currentOrder = ${currentOrder != null}")
                if (currentOrder != null) {
                    val sumList = currentOrder!!.goodList.map { it.price*it.count }.sum()
                    currentOrder!!.orderSum = if (sumList < 0) 0 else sumList
                    currentOrder!!.orderDeliveryTime = time
                    val countList = currentOrder!!.goodList.map { if (it.itemid != cutleryId && (it.promocode == null ||  it.promocode == "")) it.count else 0 }.sum()
                    Log.d("CategoryItemViewImpl", "updateOrder: count = $countList")
                    val postItem = BasketEvents.UpdateBasketContents(time = time, sum = currentOrder!!.orderSum, showMenu = countList > 0, count = countList,isAnimation =  false)
                    Log.d("MenuListViewModelImpl", " OrderId = ${currentOrder!!.id} sum = $currentOrder!!.orderSum ₽")
                    basketEvents.postValue(postItem)
                    val subscribeUpdateOrder = categoryInteractor.updateOrderToDB(currentOrder!!)
                        .subscribe({Log.d("MenuListViewModelImpl", " updateOrder OK = ${currentOrder!!.id} sum = $sumList ₽")},
                                   {Log.d("MenuListViewModelImpl", " updateOrder Throwable = $it")})
                    compositeDisposable.add(subscribeUpdateOrder)
                 }
           }

    /**
     * Stores the given category id in preferences so it can be read back later.
     */
    override fun saveLastCategory(category:Int) {
             preferencesDelegate.writeCategoryId(category)
    }

    /**
     * Disposes every pending subscription first, so no callback can post events or touch
     * currentOrder once the view model is cleared.
     */
    override fun onCleared() {
        compositeDisposable.clear()
        super.onCleared()
    }

    companion object {
        private const val TAG = "CategoryViewModelImpl"
    }
}
