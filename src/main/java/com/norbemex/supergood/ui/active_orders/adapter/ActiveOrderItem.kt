/*
 * Binds one active order into a list row: status text, sum, order number, goods list, forecast
 * delivery time and an osmdroid map with markers for the customer, kitchen and courier. bind
 * copies the status and the three coordinate pairs into holder fields, sets up the map, then calls
 * updateMarkers. updateMarkers rebuilds the marker overlays and stores a bounding box in center,
 * and updateMap zooms and centers on that box. mapController is lateinit and assigned in bind, so
 * updateMarkers and the gps click handler work only after bind has run.
 */
package com.norbemex.supergood.ui.active_orders.adapter

import android.annotation.SuppressLint
import android.text.SpannableString
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norbemex.supergood.R
import com.norbemex.supergood.tools.UIUtils
import com.norbemex.supergood.ui.model.ActiveOrder
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import org.osmdroid.api.IMapController
import org.osmdroid.tileprovider.tilesource.XYTileSource
import org.osmdroid.util.BoundingBox
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.CustomZoomButtonsController
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Marker

/**
 * Holds no state of its own and acts only as the enclosing scope for OrderHolder.
 */
class ActiveOrderItem {
    /**
     * Views are looked up once when the holder is created and reused each time RecyclerView
     * rebinds it to another order.
     */
    class OrderHolder(val view: View) : RecyclerView.ViewHolder(view) {

        private var statusText: TextView = view.findViewById(R.id.status)
        var amount: TextView = view.findViewById(R.id.order_amount)
        private var orderNumber: TextView = view.findViewById(R.id.order_number)
        private var fastCourier: TextView = view.findViewById(R.id.fast_courier)
        var nextOrder: TextView = view.findViewById(R.id.next_order)
        var nextOrderImage: ImageView = view.findViewById(R.id.basket_promo_arrow)
        private var timeDelivery: TextView = view.findViewById(R.id.order_time_delivery)
        private var goodsList: RecyclerView = view.findViewById(R.id.goods_list)
        private val mapView: MapView = view.findViewById(R.id.map_view)
        val callButton:  TextView = view.findViewById(R.id.btn_call_to_us)
        private val gps: ImageView = view.findViewById(R.id.gps)

        /**
         * Each target starts at (0, 0), which updateMarkers reads as an unknown position, and bind
         * overwrites all three on every call.
         */
        private var courierTarget = GeoPoint(0.0, 0.0)
        private var kitchenTarget= GeoPoint(0.0, 0.0)
        private var userTarget= GeoPoint(0.0, 0.0)
        /**
         * Markers are kept so the next updateMarkers can remove them before adding new ones, which
         * keeps a rebound holder from stacking markers.
         */
        private var courierMarker: Marker? = null
        private var kitchenMarker: Marker? = null
        private var userMarker: Marker? = null
        /**
         * Starts as an all-zero box, and updateMap reads a zero center as nothing to frame.
         */
        var center: BoundingBox = BoundingBox(0.0,0.0,0.0,0.0)

        /**
         * The layout manager and adapter belong to this holder and are reused, so bind only swaps
         * the goods data.
         */
        private var linearLayoutManager = LinearLayoutManager(view.context)
        private var goodsAdapter = ActivePositionsAdapter()

        private lateinit var mapController: IMapController

        /**
         * Copied from the order in bind and read by updateMarkers to pick the courier or the
         * kitchen branch.
         */
        private var status : Int = 0


        /**
         * size is the number of orders in the list, and the next-order hint shows only when it is
         * above 1.
         */
        @SuppressLint("SetTextI18n")
        fun bind(activeOrder: ActiveOrder, size: Int) {

            // The status code is mapped to a string resource, which is parsed as HTML so any
            // markup in it renders as styled text.
            statusText.text = SpannableString(HtmlCompat.fromHtml(statusText.context.getString(UIUtils.getStatus(activeOrder.status, null), null),
                HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_LIST_ITEM))

            status = activeOrder.status

            amount.text = "${activeOrder.orderSum}  ₽"
            if(size > 1) {
                nextOrder.visibility = View.VISIBLE
                nextOrderImage.visibility = View.VISIBLE
            } else {
                nextOrder.visibility = View.GONE
                nextOrderImage.visibility = View.GONE
            }
            orderNumber.text = activeOrder.shortid
            goodsList.layoutManager = linearLayoutManager
            goodsList.adapter = goodsAdapter
            goodsAdapter.setData(activeOrder.goodList)

            val forecast = Calendar.getInstance()
            // deliveryDate must match the pattern "yyyy-MM-dd HH:mm:ss", or parse throws and bind
            // stops before the map is set up.
            forecast.time = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(activeOrder.deliveryDate)!!
            val deliveryAccurate = UIUtils.getTime(forecast)
            timeDelivery.text = timeDelivery.context.getString(R.string.order_forecast, deliveryAccurate)

            userTarget = GeoPoint(activeOrder.lat, activeOrder.longitude)
            kitchenTarget = GeoPoint(activeOrder.kitchenLat, activeOrder.kitchenLong)
            courierTarget = GeoPoint(activeOrder.courierLat, activeOrder.courierLong)
            Log.d("ActiveOrderItem", "target = ${courierTarget.latitude}  ${courierTarget.longitude}")
            // Zoom levels 0 to 20 with 256-pixel PNG tiles from a single base URL.
            val tileSource = XYTileSource(
                "CartoDB Voyager",
                0, 20,
                256,
                ".png",
                arrayOf("https://a.basemaps.cartocdn.com/rastertiles/voyager/")
            )


            mapView.onResume()
            mapView.setMultiTouchControls(true);
            mapView.zoomController.setVisibility(CustomZoomButtonsController.Visibility.NEVER);
            mapView.setTileSource(tileSource)
            // Zoom is held between 5 and 19, one level inside the tile source's maximum of 20.
            mapView.setMaxZoomLevel(19.0)
            mapView.setMinZoomLevel(5.0)
            val mapHeight = mapView.height
            mapController = mapView.controller
            // This is the default zoom, which updateMap may replace by fitting the marker box.
            mapController.setZoom(15.5)

            updateMarkers()

            // The button re-frames the last computed center without rebuilding the markers.
            gps.setOnClickListener { updateMap() }

        }

    /**
     * Removes the old markers, resets center, adds the customer marker, then adds either the
     * courier marker (status 40) or the kitchen marker and frames the box.
     */
    private fun updateMarkers() {
        mapView.overlays?.remove(userMarker)
        mapView.overlays?.remove(courierMarker)
        mapView.overlays?.remove(kitchenMarker)
        // The reset keeps the previous order's box from surviving when this order yields none.
        center = BoundingBox(0.0,0.0,0.0,0.0)
        // The customer marker needs both coordinates nonzero.
        if (userTarget.latitude != 0.0 && userTarget.longitude != 0.0) {
            userMarker = Marker(mapView)
            userMarker!!.position = userTarget
            userMarker!!.icon = view.context.getDrawable(R.drawable.person_pin_red_icon)
            userMarker!!.setAnchor(0.5f, 1.0f)
            mapView.overlays.add(userMarker)
        }

        Log.d("ActiveOrderItem", "kitchenTarget = $kitchenTarget  courierTarget = $courierTarget userTarget = $userTarget")

        if (status == 40) {
            // значит курьер уже едет
            if(courierTarget.latitude != 0.0 && courierTarget.longitude != 0.0) {
                mapView.overlays?.remove(kitchenMarker)
                courierMarker = Marker(mapView)
                courierMarker!!.position = courierTarget
                // The mirrored icon is used when the courier's longitude exceeds the customer's,
                // e.g. 37.7 against 37.6.
                if(courierTarget.longitude > userTarget.longitude) {
                    courierMarker!!.icon = view.context.getDrawable(R.drawable.courie_icon_mirror)
                } else {
                    courierMarker!!.icon = view.context.getDrawable(R.drawable.courier_icon)
                }
                courierMarker!!.setAnchor(0.5f, 1.0f)
                mapView.overlays?.add(courierMarker)
                // The box spans the courier and the customer, so updateMap fits both on screen.
                center = BoundingBox.fromGeoPoints(listOf(courierTarget, userTarget))
                fastCourier.visibility = View.GONE
                updateMap()
            } else {
                // With no courier position, the fast-courier label shows and the map centers on
                // the customer, while center stays zero.
                fastCourier.visibility = View.VISIBLE
                mapController.setZoom(15.5)
                mapController.setCenter(userTarget)
            }
        } else {
            // The kitchen marker needs only one of its coordinates to be nonzero.
            if (kitchenTarget.latitude != 0.0 || kitchenTarget.longitude != 0.0) {
                kitchenMarker = Marker(mapView)
                kitchenMarker!!.position = kitchenTarget
                kitchenMarker!!.icon =
                    view.context.getDrawable(R.drawable.icon_kitchen)
                kitchenMarker!!.setAnchor(0.5f, 1.0f)
                mapView.overlays?.add(kitchenMarker)

                // Only the customer's latitude is checked here.
                if(userTarget.latitude != 0.0) {
                    center = BoundingBox.fromGeoPoints(listOf(kitchenTarget, userTarget))
                    updateMap()
                } else {
                    // A one-point box has zero span, so updateMap centers on the kitchen alone.
                    center = BoundingBox.fromGeoPoints(listOf(kitchenTarget))
                    updateMap()
                }
            }

        }
    }

    /**
     * Fits the zoom to center's span, then centers either on the box or, when the box is still the
     * reset value, on the customer at zoom 15.5.
     */
    private fun updateMap() {
        Log.d("CENTER_BOUND", "$center ")

        mapController.zoomToSpan(center.latitudeSpan, center.longitudeSpanWithDateLine)
        // A center of exactly (0, 0) means no box was built, so the customer's position is used
        // instead.
        if(center.centerWithDateLine == GeoPoint(0.0, 0.0)) {
            mapController.setZoom(15.5)
            mapController.setCenter(userTarget)
        } else {
            mapController.setCenter(center.centerWithDateLine)
        }
    }


}
}
