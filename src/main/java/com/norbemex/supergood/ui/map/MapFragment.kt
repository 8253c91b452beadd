/*
 * Lets the user pick a delivery point on an osmdroid map by tapping it, by using the device's last
 * known location, or from addresses the view model sends back. Each chosen point is written to the
 * shared latitude/longitude fields and passed to MapViewModel.getAddressByPoint. The view model
 * answers through the MapEvents LiveData observed in initObserves, and those events move the
 * single reused marker, fill the text fields, draw delivery polygons or navigate onward. onAttach
 * must inject the view model before onViewCreated uses it. onViewCreated builds the controller and
 * marker before it registers the observer, because the event handlers rely on both.
 */
package com.norbemex.supergood.ui.map

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Criteria
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.SystemClock
import android.provider.Settings
import android.util.Log
import android.view.View
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import com.norbemex.supergood.R
import com.norbemex.supergood.room.Address
import com.norbemex.supergood.ui.address_edit.EditAddressFragment
import com.norbemex.supergood.ui.addresses.AddressesFragment
import com.norbemex.supergood.ui.common.CommonFragment
import com.norbemex.supergood.ui.map.events.MapEvents
import com.norbemex.supergood.ui.map.viewmodel.MapViewModel
import com.norbemex.supergood.utils.view.CustomMarkerInfoWindow

import dagger.android.support.AndroidSupportInjection

import java.util.ArrayList

import javax.inject.Inject

import org.osmdroid.api.IMapController
import org.osmdroid.config.Configuration
import org.osmdroid.events.MapEventsReceiver
import org.osmdroid.tileprovider.tilesource.XYTileSource
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.MapEventsOverlay
import org.osmdroid.views.overlay.Marker
import org.osmdroid.views.overlay.Polygon
import org.osmdroid.views.overlay.infowindow.InfoWindow
import org.osmdroid.views.overlay.mylocation.GpsMyLocationProvider
import org.osmdroid.views.overlay.mylocation.MyLocationNewOverlay

class MapFragment : Fragment(R.layout.fragment_map) {

    companion object {
        private const val TAG_ADDRESS_DATA = "TAG_ADDRESS_DATA"

        /**
         * Builds the navigation arguments for this screen, storing the Address under
         * TAG_ADDRESS_DATA. bundleOf throws IllegalArgumentException if Address is not a type a
         * Bundle can hold.
         */
        @JvmStatic
        fun getBundle(address: Address) = bundleOf(
            TAG_ADDRESS_DATA to address,
        )
        /**
         * Key of the nested bundle that onSaveInstanceState makes sure exists and that
         * onViewCreated reads back from the saved state.
         */
        private const val MAP_VIEW_BUNDLE_KEY = "MapViewBundleKey"
    }

    /**
     * Filled by AndroidSupportInjection in onAttach, so it is ready before any view callback
     * touches it.
     */
    @Inject
    lateinit var mapViewModel: MapViewModel
    private lateinit var mapController: IMapController

    /**
     * One marker serves both the selected-address pin and the out-of-delivery pin. Each event
     * removes it from the overlays before adding it back, so the map never holds two copies.
     */
    private var myMarker: Marker? = null
    /**
     * Kept so that getLocation can disable and remove the previous my-location overlay before
     * adding a new one.
     */
    private var myLocationOverlay: MyLocationNewOverlay? = null
    private var polygon = ArrayList<GeoPoint>()
    /**
     * The delivery zone rings, each a list of points. A ShowPolygon event replaces the whole list.
     */
    private var polygons = ArrayList<ArrayList<GeoPoint>>()
    private lateinit var locationManager: LocationManager
    /**
     * Set only by SetSelectedAddress. While it is non-null, Back saves instead of leaving, and
     * goToMenu passes it on as an argument.
     */
    var address: Address? = null
    /**
     * Set by SetNoAddress and cleared by SetSelectedAddress. While it is true, the
     * available-addresses link does nothing.
     */
    private var isNoAddress = false

    lateinit var map: MapView
    /**
     * Default map centre used until a tap, the last known location or a selected address
     * overwrites these coordinates.
     */
    var latitude = 55.76891118571471
    var longitude = 37.638144604861736

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so mapViewModel is already set whatever the
        // superclass does during attach.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // osmdroid sends this user agent with its tile requests. Setting it in onCreate puts it in
        // place before onViewCreated configures the map view.
        Configuration.getInstance().userAgentValue = "com.norbemex.supergood"
    }

    override fun onSaveInstanceState(savedInstanceState: Bundle) {
        super.onSaveInstanceState(savedInstanceState)
        // Reuses an existing nested bundle and creates an empty one only when none is stored under
        // the key.
        var mapViewBundle: Bundle? = savedInstanceState.getBundle(MAP_VIEW_BUNDLE_KEY)
        if (mapViewBundle == null) {
            mapViewBundle = Bundle()
            savedInstanceState.putBundle(MAP_VIEW_BUNDLE_KEY, mapViewBundle)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        var mapViewBundle: Bundle? = null
        if (savedInstanceState != null) {
            mapViewBundle = savedInstanceState.getBundle(MAP_VIEW_BUNDLE_KEY)
        }
        locationManager = requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // The tiles cover zoom levels 8 to 19 in 256-pixel PNG images. The view's min and max zoom
        // are set to the same 8 and 19 below, so the user cannot zoom to levels the source does
        // not serve.
        val tileSource =
            XYTileSource(
                "CartoDB Voyager",
                8,
                19,
                256,
                ".png",
                arrayOf("https://a.basemaps.cartocdn.com/rastertiles/voyager/")
            )
        requireView().findViewById<MapView>(R.id.map_view).setTileSource(tileSource)
        requireView().findViewById<MapView>(R.id.map_view).setMultiTouchControls(true)
        requireView().findViewById<MapView>(R.id.map_view).maxZoomLevel = 19.0
        requireView().findViewById<MapView>(R.id.map_view).minZoomLevel = 8.0


        mapController = requireView().findViewById<MapView>(R.id.map_view).controller
        // The map starts at zoom 12.5 on the default point. The marker is only positioned here and
        // does not appear until an event adds it to the overlays.
        mapController.setZoom(12.5)
        val startPoint = GeoPoint(latitude, longitude)
        mapController.setCenter(startPoint)
        myMarker = Marker(requireView().findViewById<MapView>(R.id.map_view))
        myMarker?.position = startPoint

        // Every confirmed single tap stores the tapped coordinates, asks the view model for an
        // address and closes any open info window. Returning false leaves the tap unconsumed, so
        // overlays below still receive it.
        val mapEventsOverlay = MapEventsOverlay(
            object : MapEventsReceiver {
                override fun singleTapConfirmedHelper(geoPoint: GeoPoint): Boolean {
                    latitude = geoPoint.latitude
                    longitude = geoPoint.longitude
                    mapViewModel.getAddressByPoint(geoPoint)
                    InfoWindow.closeAllInfoWindowsOn(requireView().findViewById(R.id.map_view))
                    return false
                }

                override fun longPressHelper(geoPoint: GeoPoint): Boolean {
                    return false
                }
            }
        )
        requireView().findViewById<MapView>(R.id.map_view).overlays.add(mapEventsOverlay)


        // Tells the view model the view is ready. Anything it reports comes back as a MapEvents
        // value through the observer registered in initObserves.
        mapViewModel.onViewCreatedCallback()

        // With an address selected, Back calls saveAddress(false) and the outcome arrives later as
        // an event. Otherwise Back navigates to the first fragment. Registering the callback with
        // viewLifecycleOwner removes it when the view is destroyed.
        val backPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (address != null)
                    mapViewModel.saveAddress(false)
                else
                    findNavController().navigate(R.id.action_mapFragment_to_firstFragment)
            }

        }
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            backPressedCallback
        )


        requireView().findViewById<ImageView>(R.id.current_place).apply {
            setOnClickListener {
                // Android reports no rationale both before the first request and after the user
                // has refused for good. In either case, if permission is missing, the user gets a
                // toast and the app-details settings screen. enableMyLocation still runs
                // afterwards.
                val isNeedShowDialog = ActivityCompat.shouldShowRequestPermissionRationale(
                    requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION
                )
                if (!isNeedShowDialog && !isPermissionGranted()) {
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.need_permission_to_find_location),
                        Toast.LENGTH_LONG
                    ).show()
                    val intent = Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", requireContext().packageName, null)
                    )
                    startActivity(intent)
                } else if (isPermissionGranted() && requireView().findViewById<MapView>(R.id.map_view).isEnabled) {
                    getLocation()
                }
                // Runs on every tap of the button. It raises the permission request whenever fine
                // location is not granted.
                enableMyLocation()
            }
        }
        requireView().findViewById<ImageView>(R.id.close).setOnClickListener {
            // The view model clears its stored preferences before the screen leaves for the first
            // fragment.
            mapViewModel.onClearPreferences()
            findNavController().navigate(R.id.action_mapFragment_to_firstFragment)
        }
        requireView().findViewById<TextView>(R.id.available_addresses).setOnClickListener {
            // The address is saved first, then the addresses screen opens with the flag true. Both
            // steps are skipped while the view model has reported that there is no address.
            if (!isNoAddress) {
                mapViewModel.saveAddress(false)
                goToAddresses()
            }
        }
        requireView().findViewById<TextView>(R.id.btn_map_continue).setOnClickListener {
            // Saving is all this button does. What happens next depends on the MapEvents value the
            // view model sends back.
            mapViewModel.saveAddress(false)
        }
        requireView().findViewById<TextView>(R.id.address_value).setOnClickListener {
            mapViewModel.onClickAddress()
        }
        initObserves()
    }


    private fun goToAddresses() {
        val bundle = AddressesFragment.getBundle(true)
        findNavController().navigate(R.id.action_mapFragment_to_addressesFragment, bundle)
    }

    /**
     * The observer is bound to viewLifecycleOwner, so it is delivered only while the view exists.
     * That is why every branch can call requireView.
     */
    private fun initObserves() {
        mapViewModel.getMapEvents().observe(viewLifecycleOwner) { events ->
            when (events) {
                is MapEvents.ToSelectAddress -> {
                    val bundle = EditAddressFragment.getBundle(events.id, null, 0, "")
                    findNavController().navigate(
                        R.id.action_mapFragment_to_editAddressFragment,
                        bundle
                    )
                }
                is MapEvents.SetSelectedAddress -> {
                    // A selected address updates the shared coordinates and the text fields, zooms
                    // to 18 and pins the marker on the address. It also enables the continue
                    // button.
                    Log.d("MapFragment", "address = ${events.address.fullStreet}")
                    isNoAddress = false
                    address = events.address
                    requireView().findViewById<TextView>(R.id.address_value)
                        .setText(events.address.fullStreet)
                    requireView().findViewById<TextView>(R.id.address_value).setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.text_black
                        )
                    )
                    val startPoint = GeoPoint(
                        events.address.lat,
                        events.address.longitude
                    )
                    latitude = events.address.lat
                    longitude = events.address.longitude
                    mapController.setZoom(18.0)
                    mapController.setCenter(startPoint)
                    // Removing the marker before adding it again stops repeated events from
                    // stacking duplicate overlays.
                    myMarker?.remove(requireView().findViewById<MapView>(R.id.map_view))
                    myMarker?.position = startPoint
                    // Anchor (0.5, 1) puts the bottom centre of the pin image on the point.
                    myMarker?.setAnchor(0.5f, 1f)
                    requireView().findViewById<MapView>(R.id.map_view).overlays.add(
                        myMarker
                    )
                    myMarker?.icon = resources.getDrawable(R.drawable.person_pin_red_icon)
                    // Without an info window, tapping the red pin opens no popup.
                    myMarker?.infoWindow = null
                    requireView().findViewById<MapView>(R.id.map_view).invalidate()
                    requireView().findViewById<TextView>(R.id.btn_map_continue).setEnabled(true)
                    // Entrance, floor, flat or office and description are placed into the
                    // address_info string. HtmlCompat then parses the result, turning paragraphs
                    // into single line breaks.
                    requireView().findViewById<TextView>(R.id.address_info_value).setText(
                        HtmlCompat.fromHtml(
                            getString(
                                R.string.address_info,
                                events.address.entrance,
                                events.address.floor,
                                events.address.flatOffice,
                                events.address.description
                            ),
                            HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH
                        )
                    )
                }
                is MapEvents.GoToMenu -> {
                    goToMenu()
                }
                is MapEvents.SetNoAddress -> {
                    isNoAddress = true
                }
                is MapEvents.AddressError -> {
                    // An empty message falls back to the generic save-error string. Any other
                    // message is shown as it is.
                    if (events.msg == "")
                        Toast.makeText(
                            requireContext(),
                            getString(R.string.save_order_error),
                            Toast.LENGTH_LONG
                        ).show()
                    else
                        Toast.makeText(requireContext(), events.msg, Toast.LENGTH_LONG).show()
                }
                is MapEvents.ShowPolygon -> {
                    // Stores the new rings and draws them at once.
                    polygons = events.array
                    updatePolygons()
                }
                is MapEvents.OutDelivery -> {
                    // For a point outside the delivery area, the map zooms to 18 on the target.
                    // The marker turns black, and its info window is anchored at the top centre of
                    // the pin and carries the out-of-delivery text.
                    mapController.setZoom(18.0)
                    mapController.setCenter(events.target)
                    InfoWindow.closeAllInfoWindowsOn(requireView().findViewById(R.id.map_view))
                    myMarker?.remove(requireView().findViewById<MapView>(R.id.map_view))
                    myMarker?.setAnchor(0.5f, 1f)
                    requireView().findViewById<MapView>(R.id.map_view).overlays.add(
                        myMarker
                    )
                    myMarker?.icon = resources.getDrawable(R.drawable.person_pin_black_icon)
                    myMarker?.infoWindow =
                        CustomMarkerInfoWindow(requireView().findViewById(R.id.map_view))
                    myMarker?.setInfoWindowAnchor(0.5f, 0f)
                    myMarker?.setSnippet(getString(R.string.out_of_delivery))
                    // animateMarker reads the marker's current position as its starting point
                    // before the next line sets the target. The slide therefore runs from the old
                    // spot to the target, with the first frame posted after this handler returns.
                    myMarker!!.animateMarker(
                        events.target
                    )
                    myMarker?.position = events.target
                    requireView().findViewById<TextView>(R.id.address_value)
                        .setText(getString(R.string.out_of_delivery))
                }
                is MapEvents.ToShowAddress -> {
                    requireView().findViewById<TextView>(R.id.address_value)
                        .setText(events.streetHouse)
                }
                is MapEvents.CheckConnection -> {
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.check_internet_connection),
                        Toast.LENGTH_LONG
                    ).show()
                }
                is MapEvents.BackPressed -> {
                }
            }
        }
    }

    private fun goToMenu() {
        // The selected address is passed as it stands, so it can be null if no address has been
        // selected yet.
        val bundle = CommonFragment.getBundle(address, 1, 0, 0)
        findNavController().navigate(R.id.action_mapFragment_to_commonFragment, bundle)
    }

    /**
     * Runs the lambda only if map has been initialised. Otherwise it shows a short toast and
     * returns.
     */
    private fun checkReadyThen(stuffToDo: () -> Unit) {
        if (!::map.isInitialized) {
            Toast.makeText(requireContext(), "Карта не готова", Toast.LENGTH_SHORT).show()
            return
        }
        stuffToDo()
    }


    /**
     * Each ring becomes a Polygon with a translucent green fill and a solid green outline, added
     * through the overlay manager. A tap overlay is added next to each one, which stores the point
     * and asks the view model for its address.
     */
    private fun updatePolygons() {
        for (pl in polygons) {
            val polygon = Polygon()
            polygon.fillColor = ContextCompat.getColor(requireContext(), R.color.color_green_t80)
            polygon.strokeColor = ContextCompat.getColor(requireContext(), R.color.color_green)
            polygon.points = pl
            requireView().findViewById<MapView>(R.id.map_view).overlayManager.add(polygon)
            val mapEventsOverlay = MapEventsOverlay(
                object : MapEventsReceiver {
                    override fun singleTapConfirmedHelper(geoPoint: GeoPoint): Boolean {
                        latitude = geoPoint.latitude
                        longitude = geoPoint.longitude
                        mapViewModel.getAddressByPoint(geoPoint)
                        return false
                    }

                    override fun longPressHelper(p: GeoPoint): Boolean {
                        return false
                    }
                }
            )
            requireView().findViewById<MapView>(R.id.map_view).overlays.add(mapEventsOverlay)

            requireView().findViewById<MapView>(R.id.map_view).invalidate()
        }
    }

    override fun onResume() {
        super.onResume()
        // Forwards the fragment's resume to the MapView so it restarts its own work.
        requireView().findViewById<MapView>(R.id.map_view).onResume()
    }

    override fun onPause() {
        // The MapView pauses before super.onPause, mirroring the order used in onResume.
        requireView().findViewById<MapView>(R.id.map_view).onPause()
        super.onPause()
    }

    /**
     * Checks fine location only. A coarse-only grant counts as not granted here.
     */
    private fun isPermissionGranted(): Boolean {
        val locationRight = ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.ACCESS_FINE_LOCATION
        )
        return locationRight == PackageManager.PERMISSION_GRANTED
    }

    private fun enableMyLocation() {
        if (!isPermissionGranted()) {
            // The permission result goes to the activity's permission callback under request code
            // 3.
            ActivityCompat.requestPermissions(
                requireActivity(),
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                3
            )
        } else {
            ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        }
    }


    /**
     * Replaces the my-location overlay, then asks the location manager for the last known fix.
     * Because getBestProvider is called with enabledOnly false, it can name a disabled provider.
     * In that case the fix may be null and nothing is sent to the view model.
     */
    private fun getLocation() {
        myLocationOverlay?.let {
            it.disableMyLocation()
            requireView().findViewById<MapView>(R.id.map_view).overlays.remove(it)
        }
        val myLocation = GpsMyLocationProvider(context)
        // A new my-location overlay replaces the previous one on each call.
        val mMapMyLocationoverlay = MyLocationNewOverlay(myLocation, requireView().findViewById(R.id.map_view))
        mMapMyLocationoverlay.enableMyLocation()
        requireView().findViewById<MapView>(R.id.map_view).overlays.add(mMapMyLocationoverlay)
        myLocationOverlay = mMapMyLocationoverlay

        val locationManager = requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val criteria = Criteria()
        // The !! means a null provider name ends in a NullPointerException instead of a skipped
        // lookup.
        val provider: String = locationManager.getBestProvider(criteria, false)!!
        val location = if (ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            locationManager.getLastKnownLocation(provider)
        }
        else{
            locationManager.getLastKnownLocation(provider)
        }
        Log.d("MapFragment", "location = $location")
        // With a fix, the coordinates go through the same path as a map tap, so the view model
        // resolves their address.
        location?.let {
            latitude = location.latitude
            longitude = location.longitude
            val startPoint = GeoPoint(
                latitude,
                longitude
            )
            mapViewModel.getAddressByPoint(startPoint)
        }
    }


    /**
     * Slides the marker linearly to toPosition over 500 ms. It recomputes the position on a frame
     * posted every 15 ms until t reaches 1, for about 34 frames. For example, at 250 ms elapsed t
     * is 0.5 and the marker sits halfway between the start and the target.
     */
    private fun Marker.animateMarker(
        toPosition: GeoPoint,
    ) {

        // The no-argument Handler uses the calling thread's looper. Here that is the main thread,
        // because the LiveData observer calls this.
        val handler = Handler()
        val start = SystemClock.uptimeMillis()
        val proj = requireView().findViewById<MapView>(R.id.map_view).getProjection()
        val startPoint = proj.toPixels(position, null)
        // The start position is projected to screen pixels and back, so the start point is
        // whatever the current projection maps it to.
        val startGeoPoint = proj.fromPixels(startPoint.x, startPoint.y)
        val duration: Long = 500
        val interpolator: Interpolator = LinearInterpolator()
        handler.post(object : Runnable {
            override fun run() {
                // Stops the animation once the fragment's view is gone, which prevents requireView
                // from throwing on a late frame.
                if (this@MapFragment.view == null) return
                val elapsed = SystemClock.uptimeMillis() - start
                // elapsed/duration is capped at 1, so a late frame lands exactly on the target and
                // the loop ends.
                val t: Float = interpolator.getInterpolation(minOf(1f, elapsed.toFloat() / duration))
                val lng: Double = t * toPosition.longitude + (1 - t) * startGeoPoint.longitude
                val lat: Double = t * toPosition.latitude + (1 - t) * startGeoPoint.latitude
                position = GeoPoint(lat, lng)
                if (t < 1.0) {
                    // Post again 15ms later.
                    handler.postDelayed(this, 15)
                }
                // postInvalidate asks the map to redraw the moved marker on each frame, including
                // the final one.
                requireView().findViewById<MapView>(R.id.map_view).postInvalidate()
            }
        }
        )
    }
}
