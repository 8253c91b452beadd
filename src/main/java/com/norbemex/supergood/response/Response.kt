/*
 * Declares the shapes of server JSON replies, which are filled by Gson, as the @SerializedName
 * annotations show. Each property name is the JSON key, unless an annotation renames it, so
 * renaming a property without adding @SerializedName breaks the mapping. Replies often share
 * fields like status, msg and salesid, and some nested parts are reused across replies. Plain
 * classes are compared by identity, while data classes get value equality and a readable toString.
 */
package com.norbemex.supergood.response

import com.google.gson.annotations.SerializedName
import com.norbemex.supergood.room.Address
import com.norbemex.supergood.ui.model.AddressParam
import com.norbemex.supergood.ui.model.AppVersionData
import com.norbemex.supergood.ui.model.BonusData
import com.norbemex.supergood.ui.model.CardData
import com.norbemex.supergood.ui.model.CategoryData
import com.norbemex.supergood.ui.model.EmailData
import com.norbemex.supergood.ui.model.GiftData
import com.norbemex.supergood.ui.model.ImageData
import com.norbemex.supergood.ui.model.LineData
import com.norbemex.supergood.ui.model.MenuItemData
import com.norbemex.supergood.ui.model.OrderMainData
import com.norbemex.supergood.ui.model.PaymentData
import com.norbemex.supergood.ui.model.PolygonPoint
import com.norbemex.supergood.ui.model.PositionParam
import com.norbemex.supergood.ui.model.PromotionData
import com.norbemex.supergood.ui.model.Sale

/**
 * None of the nested classes extend Response, so the sealed class has no subclasses and only
 * groups them under one name, for example Response.OrderPostResponse.
 */
sealed class Response {

    data class SendEmail(
        val status: String
    )

    /**
     * order is a Long, unlike the String salesid fields elsewhere, so the JSON value must be
     * numeric.
     */
    data class RegistrationResponse(
        val status: String,
        val msg: String,
        val token: String,
        val order: Long
    )

    data class PhoneConfirmationResponse(
        val status: String,
        val token: String,
        val hash: String,
        val salesid: String
    )

    data class CategoriesResponse(
        val categories: Map<String, CategoryData>
    )

    /**
     * items is keyed at two levels, with an outer key and then an item key, before reaching a
     * MenuItemData. params reuses OrderPostParams from order posting, so both replies share one
     * stop-list shape.
     */
    data class MenuItemsResponse(
        val status: String,
        val items: Map<String, Map<String, MenuItemData>>,
        val categories: Map<String, CategorysData>,
        val error: String?,
        val errorcode: String?,
        val params: OrderPostParams?,
        val salesid: String?,
        val dept: DeptParams?
    )

    class DeptParams(
        val timedelay: Int
    )

    /**
     * This is a plain class, so two instances with equal contents are not equal. catimg maps keys
     * to ImageData rather than holding a single image.
     */
    class CategorysData(
        val items: Map<String, MenuItemData>,
        val scrolltype: Int,
        val sort: Int,
        val name: String,
        val catimg: Map<String, ImageData>
    )

    data class AddressResponse(
        val streets: Map<String, Address>
    )

    data class SaveAddressResponse(
        val status: String,
        val params: AddressParam?,
        val msg: String?
    )

    data class AddressesResponse(
        val address: ArrayList<Address>
    )

    data class AddressByIdResponse(
        val address: Address
    )

    data class OrderPostResponse(
        val status: String,
        val msg: String?,
        val salesid: String?,
        val error: String?,
        val errorcode: String?,
        val params: OrderPostParams?
    )

    /**
     * deptimg is non-null while items is nullable, so code that reads items must handle a reply
     * without a stop list.
     */
    class OrderPostParams(
        val deptid: Int,
        val deptstatus: Int,
        val deptimg: ArrayList<DeptImg>,
        val items: ArrayList<StopListItem>?
    )

    class DeptImg(
        val uid: String
    )

    /**
     * itemid, amount and available are primitives, so a missing key leaves 0 or false rather than
     * null.
     */
    class StopListItem(
        val itemid: Int,
        val amount: Int,
        val available: Boolean
    )

    data class OrderLinesResponse(
        val lines: Map<String, LineData>,
        val salesid: String,
        val time: Int
    )

    /**
     * sales is nullable while salesid is not. A reply that carries only msg still needs a null
     * check on sales.
     */
    data class OrdersStatusResponse(
        val sales: Map<String, Sale>?,
        val msg: String?,
        val salesid: String
    )

    data class PolygonResponse(
        val points: Map<String, PolygonPoint>,
        val salesid: String
    )

    /**
     * errorcode is an Int here, while MenuItemsResponse and OrderPostResponse declare it as a
     * nullable String. A string code in this reply would fail to parse.
     */
    data class OrderPositionPostResponse(
        val status: String,
        val msg: String,
        val errorcode: Int,
        val params: PositionParam?,
        val time: Int
    )

    /**
     * is_test is a String, not a Boolean, so callers must compare text. The three sg_app_bonus
     * lists all hold BonusInfo, each wrapping one string value.
     */
    data class AppVersionResponse(
        val sg_app_android_version: ArrayList<AppVersionData>,
        val sg_app_android_minversion: ArrayList<AppVersionData>,
        val name: String?,
        val gender: Int,
        val subscribe: Int,
        val is_test: String,
        val birthdaybonus: Int,
        val salesid: String,
        val birthday: String?,
        val email: EmailData?,
        val userid: Int,
        val sg_app_bonustext: ArrayList<BonusInfo>,
        val sg_app_bonushtml: ArrayList<BonusInfo>,
        val sg_app_bonusimg: ArrayList<BonusInfo>,
        val address: Map<String, Address>?
    )

    data class AppSystemResponse(
        val sg_app_android_version: ArrayList<AppVersionData>,
        val sg_app_android_minversion: ArrayList<AppVersionData>,
        val name: String?,
        val gender: Int,
        val is_test: String,
        val sg_app_bonustext: ArrayList<BonusInfo>,
        val logo: ArrayList<LogoInfo>
    )

    data class LogoInfo(
        val id: Int,
        val linktypeid: Int,
        val uid: String
    )

    data class StatusResponse(
        val msg: String?,
        val status: String
    )

    data class BonusInfo(
        val value: String
    )

    data class OrderInfoResponse(
        val msg: String,
        val sales: OrderMainData?,
        val lines: Map<String, LineData>,
        val salesid: String
    )

    data class DeptInfoResponse(
        val dept: DeptInfo
    )

    /**
     * The JSON keys lat and long are renamed. latitude is a non-null Double, so a missing lat
     * gives 0.0, while a missing long gives null.
     */
    data class DeptInfo(
        val deptstatus: Int,
        val timedelay: Int,
        @SerializedName("lat") val latitude: Double,
        @SerializedName("long") val longitude: Double?
    )

    data class PromoInfoResponse(
        val status: String,
        val msg: String,
        val type: String,
        val params: ArrayList<PromoParam>
    )

    data class PromoParam(
        val itemid: Int,
        val lineamount: Int,
        val discpercent: Int,
        val dimid: String,
        val msg: String?,
        val id: Int,
        val coupontype: Int
    )

    data class BonusResponse(
        val salesid: String,
        val maxpercent: Int,
        val bonuses: ArrayList<BonusData>?
    )

    /**
     * All three fields are non-null. A reply missing message or error still leaves them null at
     * runtime, because Gson does not enforce Kotlin nullability.
     */
    data class CertificateResponse(
        val successful: Boolean,
        val message: String,
        val error: String
    )

    data class GiftsResponse(
        val msg: String?,
        val salesid: String,
        val maxpercent: Int,
        val gifts: ArrayList<GiftData>
    )

    /**
     * Model and Success are renamed to lowercase properties, but Message keeps its capitalised key
     * as the property name. success is a Boolean, so a missing key reads as false.
     */
    data class SendPayResponse(
        @SerializedName("Model") val model: ModelPay?,
        @SerializedName("Success") val success: Boolean,
        val Message: String?,
        val status: String?
    )

    data class PaymentsResponse(
        val paymtypes: Map<String, PaymentData>
    )

    /**
     * transactionId and paReq are declared non-null, yet they arrive as null when the server omits
     * them. Callers reading them from Model should not assume a value.
     */
    class ModelPay(
        @SerializedName("TransactionId") val transactionId: String,
        @SerializedName("PaReq") val paReq: String,
        @SerializedName("AcsUrl") val acsUrl: String?,
        @SerializedName("CardHolderMessage") val cardHolderMessage: String?,
        @SerializedName("Amount") val amount: Int?,
        val Token: String?
    )

    /**
     * No annotations are used here, so the properties Success and Model must match the JSON keys
     * exactly, capital letters included.
     */
    data class SendRepayResponse(
        val status: String?,
        val Message: String?,
        val Success: Boolean,
        val Model: Model?
    )

    /**
     * This holds only the holder message and amount, unlike ModelPay, which also carries the
     * transaction fields.
     */
    data class Model(
        val CardHolderMessage: String?,
        val Amount: Int?
    )

    /**
     * amount is a non-null Int, so a response without that key yields 0, not null. Every other
     * field here can be null.
     */
    data class GetActionResponseSrc(
        val status: Int?,
        val Email: String?,
        val public_id: String?,
        val InvoiceId: String?,
        val api_secret: String?,
        val provider: Int?,
        val description: String?,
        @SerializedName("Amount") val amount: Int,
        val Currency: String?,
        val IpAddress: String?,
        val AccountId: String?,
        val Message: String?
    )

    /**
     * cards is nullable and keyed by string, so iterate its values after a null check.
     */
    data class CardsResponse(
        val msg: String?,
        val status: String,
        val cards: Map<String, CardData>?
    )

    data class RemoveCardResponse(
        val msg: String?,
        val status: String
    )

    data class SetOrderStatusResponse(
        val msg: String?,
        val status: String
    )

    data class GetOrderStatusResponse(
        val sales: SaleInfo,
        val msg: String?
    )

    /**
     * status is an Int here, while the status in most other replies is a String.
     */
    data class SaleInfo(
        val salesid: String,
        val shortid: String?,
        val status: Int,
        val calcdlvtime: String,
        val oracle_id: String
    )

    data class GetOrderStatusRepostResponse(
        val msg: String?,
        val status: String
    )

    data class AddressDeleteResponse(
        val msg: String?,
        val status: String
    )

    /**
     * Both coordinates are primitive Doubles, so a missing key yields 0.0 rather than null.
     */
    data class CourierResponse(
        val longitude: Double,
        val latitude: Double
    )

    /**
     * This is a plain class with a nullable map, so an empty reply gives null promotions and
     * identity-based equality.
     */
    class PromotionResponse(
        val promotions: Map<String, PromotionData>?
    )

    data class DefaultResponse(
        val msg: String?,
        val status: String
    )

    /**
     * activesales is a list of strings, and salesid is returned alongside it.
     */
    data class ActiveSalesResponse(
        val activesales: ArrayList<String>,
        val salesid: String
    )
}
