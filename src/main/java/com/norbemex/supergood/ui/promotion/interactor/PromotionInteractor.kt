/*
 * Wraps the remote promotion API and the local DAO behind four Single-returning calls, each
 * subscribed on the io scheduler and observed on the Android main thread, so the view models can
 * set their fields and post events straight from the callbacks. The two network calls fetch a
 * department's promotions and apply a promo code to a sale; the two database calls load a saved
 * address or order by its id.
 */
package com.norbemex.supergood.ui.promotion.interactor

import com.norbemex.supergood.api.SuperGoodApi
import com.norbemex.supergood.response.Response
import com.norbemex.supergood.room.Address
import com.norbemex.supergood.room.Order
import com.norbemex.supergood.room.SuperGoodDao
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class PromotionInteractor(
    private val api: SuperGoodApi,
    private val dao: SuperGoodDao
) {
    fun getPromotion(telephonyId: String, token: String, hash: String, deptId: Int): Single<Response.PromotionResponse> =
        api.getPromotion(telephonyId, token, hash, deptId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    fun setPromoCode(telephonyId: String, token: String, hash: String, salesid: String, deptId: Int, promo: String): Single<Response.PromoInfoResponse> =
        api.setPromoCode(telephonyId, token, hash, salesid, deptId, promo).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())


    fun getAddress(id: String): Single<Address> = dao.getAddressById(id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    fun getOrder(id: String): Single<Order> = dao.getOrderById(id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
}
