/*
 * Describes the backend's endpoints to Retrofit and builds the client that calls them. create()
 * reads baseUrl, builds an OkHttp client with fixed timeouts, then a Retrofit instance with the
 * Gson converter and the RxJava 2 call adapter, and returns Retrofit's runtime implementation of
 * this interface. Each method of that implementation returns a cold Single: nothing is sent until
 * it is subscribed, and every new subscription sends the request again. A 2xx answer's JSON body
 * is parsed into the nested Response type in the signature. Any other status, or a network
 * failure, reaches the subscriber as an error.
 */
package com.norbemex.supergood.api

import com.norbemex.supergood.response.Response
import io.reactivex.Single
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import java.util.concurrent.TimeUnit

/**
 * The shop's backend API. Every call is a form-encoded POST to "<baseUrl><methodName>" whose
 * fields are named after the Kotlin parameters. The base URL is the setting "supergood.api.url"
 * (default: the API replacement in stubs/ on this machine).
 */
interface SuperGoodApi {

    /**
     * Retrofit URL-encodes each value before it goes into the body, so a token holding '&' or '='
     * cannot split into extra fields. Non-String values such as an Int are sent as their text.
     */
    @FormUrlEncoded @POST("getUserPref")
    fun getUserPref(@Field("telephonyId") telephonyId: String, @Field("token") token: String,
                    @Field("hash") hash: String, @Field("version") version: String): Single<Response.AppVersionResponse>

    /**
     * Sends the same four fields as getUserPref; only the path and the type the answer is parsed
     * into differ.
     */
    @FormUrlEncoded @POST("getSysPref")
    fun getSysPref(@Field("telephonyId") telephonyId: String, @Field("token") token: String,
                   @Field("hash") hash: String, @Field("version") version: String): Single<Response.AppSystemResponse>

    /**
     * The fourth field is fcmToken rather than version; orderPost also carries an fcmToken field
     * as its last key.
     */
    @FormUrlEncoded @POST("postFcmToken")
    fun postFcmToken(@Field("telephonyId") telephonyId: String, @Field("token") token: String,
                     @Field("hash") hash: String, @Field("fcmToken") fcmToken: String): Single<Response.StatusResponse>

    /**
     * Sends no hash, only the device id, token and code; getAuthorization sends a code together
     * with the phone number.
     */
    @FormUrlEncoded @POST("getConfirmation")
    fun getConfirmation(@Field("telephonyId") telephonyId: String, @Field("token") token: String,
                        @Field("code") code: String): Single<Response.PhoneConfirmationResponse>

    /**
     * Here phoneNumber comes second and token third, unlike the other calls. All four are Strings,
     * so the compiler cannot catch a swapped argument, and callers must keep this order.
     */
    @FormUrlEncoded @POST("getAuthorization")
    fun getAuthorization(@Field("telephonyId") telephonyId: String, @Field("phoneNumber") phoneNumber: String,
                         @Field("token") token: String, @Field("code") code: String): Single<Response.RegistrationResponse>

    @FormUrlEncoded @POST("getOrders")
    fun getOrders(@Field("telephonyId") telephonyId: String, @Field("token") token: String,
                  @Field("hash") hash: String): Single<Response.OrdersStatusResponse>

    @FormUrlEncoded @POST("getActiveSales")
    fun getActiveSales(@Field("telephonyId") telephonyId: String, @Field("token") token: String,
                       @Field("hash") hash: String): Single<Response.ActiveSalesResponse>

    /**
     * deptId is an Int and goes out as its decimal text, so 12 becomes deptId=12 in the body.
     */
    @FormUrlEncoded @POST("getOrderInfo")
    fun getOrderInfo(@Field("telephonyId") telephonyId: String, @Field("token") token: String,
                     @Field("hash") hash: String, @Field("orderId") orderId: String,
                     @Field("deptId") deptId: Int): Single<Response.OrderInfoResponse>

    @FormUrlEncoded @POST("getOrder")
    fun getOrder(@Field("telephonyId") telephonyId: String, @Field("token") token: String,
                 @Field("hash") hash: String, @Field("order") order: String): Single<Response.OrderPostResponse>

    @FormUrlEncoded @POST("getOrderStatus")
    fun getOrderStatus(@Field("telephonyId") telephonyId: String, @Field("token") token: String,
                       @Field("hash") hash: String, @Field("orderId") orderId: String): Single<Response.GetOrderStatusResponse>

    /**
     * Same fields as getOrderStatus; only the path and the answer type differ.
     */
    @FormUrlEncoded @POST("repostOrder")
    fun repostOrder(@Field("telephonyId") telephonyId: String, @Field("token") token: String,
                    @Field("hash") hash: String, @Field("orderId") orderId: String): Single<Response.GetOrderStatusRepostResponse>

    /**
     * The key is orderID with a capital D, unlike orderId in getOrderStatus. Form keys are sent
     * exactly as written, so changing the spelling in the annotation changes the request.
     */
    @FormUrlEncoded @POST("setStatus")
    fun setStatus(@Field("telephonyId") telephonyId: String, @Field("token") token: String,
                  @Field("hash") hash: String, @Field("orderID") orderID: String,
                  @Field("status") status: Int): Single<Response.SetOrderStatusResponse>

    /**
     * salesid is all lower case, as in setPromoCode and getGifts.
     */
    @FormUrlEncoded @POST("getLines")
    fun getLines(@Field("telephonyId") telephonyId: String, @Field("token") token: String,
                 @Field("hash") hash: String, @Field("salesid") salesid: String): Single<Response.OrderLinesResponse>

    /**
     * deptid is written in lower case here, while the other calls spell it deptId.
     */
    @FormUrlEncoded @POST("positionPost")
    fun positionPost(@Field("telephonyId") telephonyId: String, @Field("token") token: String,
                     @Field("hash") hash: String, @Field("order") order: String, @Field("lineId") lineId: Int,
                     @Field("itemId") itemId: Int, @Field("deptid") deptid: Int,
                     @Field("count") count: Int): Single<Response.OrderPositionPostResponse>

    /**
     * lineId is a String here but an Int in positionPost and giftPost. On the wire both are plain
     * text, so the same number gives the same field.
     */
    @FormUrlEncoded @POST("positionsDelete")
    fun positionsDelete(@Field("telephonyId") telephonyId: String, @Field("token") token: String,
                        @Field("hash") hash: String, @Field("order") order: String,
                        @Field("lineId") lineId: String): Single<Response.OrderPositionPostResponse>

    /**
     * Sends the order, lineId, itemId and count fields as positionPost does, but no deptid; it
     * adds dimid and dimrecid instead.
     */
    @FormUrlEncoded @POST("giftPost")
    fun giftPost(@Field("telephonyId") telephonyId: String, @Field("token") token: String,
                 @Field("hash") hash: String, @Field("order") order: String, @Field("lineId") lineId: Int,
                 @Field("itemId") itemId: Int, @Field("count") count: Int, @Field("dimid") dimid: String,
                 @Field("dimrecid") dimrecid: Int): Single<Response.OrderPositionPostResponse>

    /**
     * Every one of the thirteen parameters is non-null, so each key is always present. An empty
     * description still goes out, as description= with no value.
     */
    @FormUrlEncoded @POST("orderPost")
    fun orderPost(@Field("telephonyId") telephonyId: String, @Field("token") token: String,
                  @Field("hash") hash: String, @Field("orderId") orderId: String,
                  @Field("addressId") addressId: String, @Field("contactLess") contactLess: Int,
                  @Field("payamount") payamount: Int, @Field("bonus") bonus: Int,
                  @Field("changeAmount") changeAmount: Int, @Field("payType") payType: Int,
                  @Field("description") description: String, @Field("orderDeliveryTime") orderDeliveryTime: Int,
                  @Field("fcmToken") fcmToken: String): Single<Response.OrderPostResponse>

    /**
     * Takes no deptId, unlike getMenuCategory, getDeptInfo and getPromotion that follow.
     */
    @FormUrlEncoded @POST("getCategories")
    fun getCategories(@Field("telephonyId") telephonyId: String, @Field("token") token: String,
                      @Field("hash") hash: String): Single<Response.CategoriesResponse>

    @FormUrlEncoded @POST("getMenuCategory")
    fun getMenuCategory(@Field("telephonyId") telephonyId: String, @Field("token") token: String,
                        @Field("hash") hash: String, @Field("deptId") deptId: Int): Single<Response.MenuItemsResponse>

    @FormUrlEncoded @POST("getDeptInfo")
    fun getDeptInfo(@Field("telephonyId") telephonyId: String, @Field("token") token: String,
                    @Field("hash") hash: String, @Field("deptId") deptId: Int): Single<Response.DeptInfoResponse>

    @FormUrlEncoded @POST("getPromotion")
    fun getPromotion(@Field("telephonyId") telephonyId: String, @Field("token") token: String,
                     @Field("hash") hash: String, @Field("deptId") deptId: Int): Single<Response.PromotionResponse>

    @FormUrlEncoded @POST("setPromoCode")
    fun setPromoCode(@Field("telephonyId") telephonyId: String, @Field("token") token: String,
                     @Field("hash") hash: String, @Field("salesid") salesid: String, @Field("deptId") deptId: Int,
                     @Field("promo") promo: String): Single<Response.PromoInfoResponse>

    @FormUrlEncoded @POST("getGifts")
    fun getGifts(@Field("telephonyId") telephonyId: String, @Field("token") token: String,
                 @Field("hash") hash: String, @Field("deptId") deptId: Int,
                 @Field("salesid") salesid: String): Single<Response.GiftsResponse>

    @FormUrlEncoded @POST("getBonus")
    fun getBonus(@Field("telephonyId") telephonyId: String, @Field("token") token: String,
                 @Field("hash") hash: String): Single<Response.BonusResponse>

    /**
     * Keys the device as phoneID with a capital ID, and sends userId in place of token and hash.
     */
    @FormUrlEncoded @POST("setCertificate")
    fun setCertificate(@Field("phoneID") phoneID: String, @Field("certificate") certificate: String,
                       @Field("userId") userId: Int): Single<Response.CertificateResponse>

    /**
     * The card calls key the device as phoneId, as do removeCard, sendPay, sendPay3d, getAction
     * and testPush. sendRePay and getPayments use telephonyId instead.
     */
    @FormUrlEncoded @POST("getCards")
    fun getCards(@Field("phoneId") phoneId: String, @Field("token") token: String,
                 @Field("hash") hash: String): Single<Response.CardsResponse>

    @FormUrlEncoded @POST("removeCard")
    fun removeCard(@Field("phoneId") phoneId: String, @Field("token") token: String,
                   @Field("hash") hash: String, @Field("id") id: String): Single<Response.RemoveCardResponse>

    @FormUrlEncoded @POST("getPayments")
    fun getPayments(@Field("telephonyId") telephonyId: String, @Field("token") token: String,
                    @Field("hash") hash: String, @Field("deptId") deptId: Int): Single<Response.PaymentsResponse>

    @FormUrlEncoded @POST("sendPay")
    fun sendPay(@Field("phoneId") phoneId: String, @Field("token") token: String, @Field("hash") hash: String,
                @Field("orderId") orderId: String, @Field("crypto") crypto: String): Single<Response.SendPayResponse>

    /**
     * needsave is a Boolean and is written as the text true or false.
     */
    @FormUrlEncoded @POST("sendPay3d")
    fun sendPay3d(@Field("phoneId") phoneId: String, @Field("token") token: String, @Field("hash") hash: String,
                  @Field("transactionId") transactionId: String, @Field("paRes") paRes: String,
                  @Field("orderId") orderId: String, @Field("needsave") needsave: Boolean): Single<Response.SendPayResponse>

    @FormUrlEncoded @POST("sendRePay")
    fun sendRePay(@Field("telephonyId") telephonyId: String, @Field("token") token: String,
                  @Field("hash") hash: String, @Field("id") id: String,
                  @Field("cardId") cardId: String): Single<Response.SendRepayResponse>

    @FormUrlEncoded @POST("getAction")
    fun getAction(@Field("phoneId") phoneId: String, @Field("token") token: String, @Field("hash") hash: String,
                  @Field("orderID") orderID: String): Single<Response.GetActionResponseSrc>

    /**
     * Every extra field, deptId and userId included, is a String here. The answer is parsed with
     * removeCard's response type.
     */
    @FormUrlEncoded @POST("testPush")
    fun testPush(@Field("phoneId") phoneId: String, @Field("token") token: String, @Field("hash") hash: String,
                 @Field("orderID") orderID: String, @Field("deptId") deptId: String, @Field("userId") userId: String,
                 @Field("status") status: String, @Field("type") type: String): Single<Response.RemoveCardResponse>

    @FormUrlEncoded @POST("getAddressById")
    fun getAddressById(@Field("telephonyId") telephonyId: String, @Field("token") token: String,
                       @Field("hash") hash: String, @Field("id") id: String): Single<Response.AddressByIdResponse>

    /**
     * lat and lon are Doubles written as their Kotlin text, so 55.75 gives lat=55.75, while a
     * value as small as 0.0001 appears in exponent form as 1.0E-4.
     */
    @FormUrlEncoded @POST("getAddress")
    fun getAddress(@Field("telephonyId") telephonyId: String, @Field("lat") lat: Double,
                   @Field("lon") lon: Double): Single<Response.AddressResponse>

    /**
     * getStreet and getHouse send only the device id and the typed text. Their answers are parsed
     * into the same AddressResponse as getAddress.
     */
    @FormUrlEncoded @POST("getStreet")
    fun getStreet(@Field("telephonyId") telephonyId: String,
                  @Field("street") street: String): Single<Response.AddressResponse>

    @FormUrlEncoded @POST("getHouse")
    fun getHouse(@Field("telephonyId") telephonyId: String, @Field("street") street: String,
                 @Field("house") house: String): Single<Response.AddressResponse>

    /**
     * The longitude key here is longitude, while getAddress sends it as lon. The call carries
     * thirteen fields, all non-null, so empty entrance, floor or flatOffice strings are still sent
     * as keys with no value.
     */
    @FormUrlEncoded @POST("saveAddress")
    fun saveAddress(@Field("telephonyId") telephonyId: String, @Field("token") token: String,
                    @Field("hash") hash: String, @Field("streetHouse") streetHouse: String,
                    @Field("lat") lat: Double, @Field("longitude") longitude: Double,
                    @Field("addressid") addressid: String, @Field("streetid") streetid: String,
                    @Field("houseid") houseid: String, @Field("entrance") entrance: String,
                    @Field("floor") floor: String, @Field("flatOffice") flatOffice: String,
                    @Field("description") description: String): Single<Response.SaveAddressResponse>

    @FormUrlEncoded @POST("deleteAddress")
    fun deleteAddress(@Field("telephonyId") telephonyId: String, @Field("token") token: String,
                      @Field("hash") hash: String, @Field("addressId") addressId: String,
                      @Field("type") type: String): Single<Response.AddressDeleteResponse>

    /**
     * Sends only the device id and deptId, without token or hash.
     */
    @FormUrlEncoded @POST("getPolygon")
    fun getPolygon(@Field("telephonyId") telephonyId: String, @Field("deptId") deptId: Int): Single<Response.PolygonResponse>

    @FormUrlEncoded @POST("getCourierPosition")
    fun getCourierPosition(@Field("telephonyId") telephonyId: String, @Field("token") token: String,
                           @Field("hash") hash: String, @Field("orderId") orderId: String): Single<Response.CourierResponse>

    /**
     * saveUserName, saveUserEmail and saveBirthday share one shape: the usual three fields plus
     * one String, answered with StatusResponse.
     */
    @FormUrlEncoded @POST("saveUserName")
    fun saveUserName(@Field("telephonyId") telephonyId: String, @Field("token") token: String,
                     @Field("hash") hash: String, @Field("name") name: String): Single<Response.StatusResponse>

    @FormUrlEncoded @POST("saveUserEmail")
    fun saveUserEmail(@Field("telephonyId") telephonyId: String, @Field("token") token: String,
                      @Field("hash") hash: String, @Field("email") email: String): Single<Response.StatusResponse>

    @FormUrlEncoded @POST("saveBirthday")
    fun saveBirthday(@Field("telephonyId") telephonyId: String, @Field("token") token: String,
                     @Field("hash") hash: String, @Field("birthday") birthday: String): Single<Response.StatusResponse>

    /**
     * subscribe is an Int sent as its decimal text, and the answer is parsed as DefaultResponse
     * rather than StatusResponse.
     */
    @FormUrlEncoded @POST("saveSubscribe")
    fun saveSubscribe(@Field("telephonyId") telephonyId: String, @Field("token") token: String,
                      @Field("hash") hash: String, @Field("subscribe") subscribe: Int): Single<Response.DefaultResponse>

    /**
     * Sends no token or hash. The key test_menu keeps its underscore because the annotation gives
     * it as written.
     */
    @FormUrlEncoded @POST("getSendEmail")
    fun getSendEmail(@Field("telephonyId") telephonyId: String, @Field("inn") inn: String,
                     @Field("name") name: String, @Field("organization") organization: String,
                     @Field("phone") phone: String, @Field("email") email: String,
                     @Field("address") address: String, @Field("comment") comment: String,
                     @Field("test_menu") test_menu: Int): Single<Response.SendEmail>

    /**
     * The companion is named, so Java code reaches it as SuperGoodApi.Factory.create(), while
     * Kotlin code can write SuperGoodApi.create().
     */
    companion object Factory {
        /** Where the API lives; pictures are GET <baseUrl>img/<uid>. */
        val baseUrl: String
            get() = System.getProperty("supergood.api.url", "http://127.0.0.1:8765/")!!.let {
                if (it.endsWith("/")) it else "$it/"
            }

        // Each call builds a new OkHttpClient, with its own connection pool, and a new Retrofit.
        // baseUrl is read once here, so a later change to the property reaches picture addresses
        // but not an API already created.
        fun create(): SuperGoodApi {
            // Connecting fails after 10 seconds. A read or write that stalls for 20 seconds also
            // fails, and the Single reports either failure as an error.
            val client = OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .build()
            // The Gson converter turns JSON bodies into the Response types. The RxJava 2 adapter
            // is what lets methods return Single; without it Retrofit rejects any method declared
            // this way.
            return Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(SuperGoodApi::class.java)
        }
    }
}
