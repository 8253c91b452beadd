// Stand-in for the AppMetrica e-commerce classes, written for this project: the analytics service
// can't be had here; these only carry the values the app reports.
package com.yandex.metrica.ecommerce

import java.math.BigDecimal

/**
 * Values are only held here: each setter stores its argument and returns the same object, and an
 * ECommerceEvent keeps just a type name and the order, which its toString sums up as type, order
 * id and item count.
 */
data class ECommerceAmount(val amount: BigDecimal, val unit: String)

data class ECommercePrice(val fiat: ECommerceAmount)

class ECommerceScreen {
    var name: String? = null; private set
    var categoriesPath: List<String>? = null; private set
    var searchQuery: String? = null; private set
    fun setName(name: String) = apply { this.name = name }
    fun setCategoriesPath(path: List<String>) = apply { categoriesPath = path }
    fun setSearchQuery(query: String) = apply { searchQuery = query }
}

class ECommerceReferrer {
    var identifier: String? = null; private set
    var screen: ECommerceScreen? = null; private set
    fun setIdentifier(identifier: String) = apply { this.identifier = identifier }
    fun setScreen(screen: ECommerceScreen) = apply { this.screen = screen }
}

class ECommerceProduct(val sku: String) {
    var name: String? = null; private set
    var actualPrice: ECommercePrice? = null; private set
    var originalPrice: ECommercePrice? = null; private set
    var promocodes: List<String?>? = null; private set
    var categoriesPath: List<String?>? = null; private set
    fun setName(name: String) = apply { this.name = name }
    fun setActualPrice(price: ECommercePrice) = apply { actualPrice = price }
    fun setOriginalPrice(price: ECommercePrice) = apply { originalPrice = price }
    fun setPromocodes(codes: List<String?>) = apply { promocodes = codes }
    fun setCategoriesPath(path: List<String?>) = apply { categoriesPath = path }
}

class ECommerceCartItem(val product: ECommerceProduct, val revenue: ECommercePrice, val quantity: Long) {
    var referrer: ECommerceReferrer? = null; private set
    fun setReferrer(referrer: ECommerceReferrer) = apply { this.referrer = referrer }
}

data class ECommerceOrder(val identifier: String, val cartItems: List<ECommerceCartItem>)

class ECommerceEvent private constructor(val type: String, val order: ECommerceOrder) {
    override fun toString() = "$type ${order.identifier} (${order.cartItems.size} items)"

    companion object {
        @JvmStatic
        fun purchaseEvent(order: ECommerceOrder) = ECommerceEvent("purchase", order)

        @JvmStatic
        fun beginCheckoutEvent(order: ECommerceOrder) = ECommerceEvent("begin_checkout", order)
    }
}
