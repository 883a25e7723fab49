/*
 * Shows shop places from MarketplaceViewModel as markers on a Google map, together with a marker
 * for the device's last known coarse location. The map arrives asynchronously from the child
 * SupportMapFragment. setMap stores it and draws whatever shop list the view model already holds,
 * while LiveData observers redraw markers or move the camera as data arrives. Location display
 * runs from a permission check to either showLastLocation or a runtime permission request, whose
 * answer returns through onRequestPermissionsResult. The fields placeNew and placeLast are shared
 * by the map-ready callback and the location coroutine, and together they decide where the camera
 * finally rests.
 */
package dev.qualeren.android.marketplace

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.content.ContextCompat.checkSelfPermission
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.snackbar.Snackbar
import dev.qualeren.android.R
import dev.qualeren.android.app.ui.Event
import dev.qualeren.android.app.ui.ViewModelChildFragment
import dev.qualeren.android.app.ui.subscribeToLifecycleEvents
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import timber.log.Timber

class ShopMapFragment : ViewModelChildFragment(R.layout.shop_map_fragment) {

    /**
     * Close zoom used whenever the camera centres on a single shop place: address events, new
     * places, map readiness and marker taps.
     */
    private val MAP_ZOOM_MARKETPLACE: Float = 17f

    /**
     * Wider zoom used only when centring on the user's own location in showLastLocation.
     */
    private val MAP_ZOOM_MYPLACE: Float = 10f

    /**
     * Stays null until getMapAsync delivers the map, so every map call before then silently does
     * nothing.
     */
    private var map: GoogleMap? = null

    /**
     * Location of the most recent new-place event; it is applied when the map becomes ready and,
     * until a first user fix exists, keeps showLastLocation from moving the camera.
     */
    private var placeNew: LatLng? = null

    /**
     * Coordinate of the last user fix shown; once set, every later fix moves the camera to the
     * user.
     */
    private var placeLast: LatLng? = null

    private val viewModel: MarketplaceViewModel by parentViewModel()

    /**
     * Kept so addMapMarkers, which clears the whole map, can redraw the user's marker afterwards.
     */
    private var mCurrentLocation: Location? = null
    /**
     * Lazy because it needs an attached context; its first use is inside showLastLocation.
     */
    private val mFusedLocationClient: FusedLocationProviderClient by lazy {
        LocationServices.getFusedLocationProviderClient(
            requireContext()
        )
    }

    /**
     * Built once on first use by rasterising the vector drawable, which requires the fragment to
     * be attached.
     */
    private val icAddressMarker by lazy {
        bitmapDescriptorFromVector(
            requireContext(),
            R.drawable.ic_map_addres_marker
        )
    }

    private val icMyMarker by lazy {
        bitmapDescriptorFromVector(
            requireContext(),
            R.drawable.ic_map_my_marker
        )
    }

    /**
     * Code used in requesting runtime permissions.
     */
    private val REQUEST_PERMISSIONS_REQUEST_CODE = 34

    /**
     * Only the first grant result is read, because each request this fragment makes asks for
     * ACCESS_COARSE_LOCATION alone.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {

        Timber.i("onRequestPermissionResult")

        if (requestCode == REQUEST_PERMISSIONS_REQUEST_CODE) {
            when {

                // If user interaction was interrupted, the permission request is cancelled and you
                // receive empty arrays.
                (grantResults.size <= 0) -> Timber.i("User interaction was cancelled.")

                // Permission granted.
                (grantResults[0] == PackageManager.PERMISSION_GRANTED) -> showLastLocation()

                else ->
                    {
                        // On denial, the snackbar action opens the app's system settings page,
                        // where the permission can still be granted by hand.
                        showSnackbar(
                            R.string.shop_map_permission_denied_explanation,
                            R.string.settings,
                            View.OnClickListener(::openAppSettings)
                        )
                    }
            }
        }
    }

    /**
     * Opens the app's details screen in the system settings.
     */
    fun openAppSettings(view: View) {
        val intent = Intent()
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        // A "package" scheme URI carrying this app's package name makes the settings screen open
        // on this app's details page.
        val uri = Uri.fromParts(
            "package",
            requireContext().packageName, null
        )
        intent.data = uri
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

    /**
     * Moves the camera only if the map is already ready; unlike onNewAddress, the address is not
     * stored for later.
     */
    fun onPlaceAddress(ev: Event<LatLng>) {
        map?.moveCamera(
            CameraUpdateFactory.newLatLngZoom(ev.peekContent(), MAP_ZOOM_MARKETPLACE)
        )
    }

    /**
     * Besides moving the camera, records the place so the map-ready callback can apply it if the
     * map is not ready yet.
     */
    fun onNewAddress(ev: Event<ShopPlace>) {
        with(ev.peekContent()) {
            map?.moveCamera(CameraUpdateFactory.newLatLngZoom(location, MAP_ZOOM_MARKETPLACE))
            placeNew = location
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        viewModel.shopPlaces.observe(viewLifecycleOwner) {
            addMapMarkers(it)
        }

        viewModel.placeAddress.observe(viewLifecycleOwner, ::onPlaceAddress)

        viewModel.newAddress.observe(viewLifecycleOwner, ::onNewAddress)

       // Passes fromUiButton=false, so on screen start the system permission dialog is never
       // shown; at most the rationale snackbar appears.
       onShowUserLocation()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val mapFragment =
            childFragmentManager.findFragmentById(R.id.map_container) as SupportMapFragment

        // This callback may run after the observers have already fired, so setMap redraws the
        // current shop list.
        mapFragment.getMapAsync { googleMapIn ->
            setMap(googleMapIn)

            googleMapIn.setOnMarkerClickListener(::onMarkerClick)
            // Applies a new place that arrived before the map was ready.
            placeNew?.let {
                googleMapIn.moveCamera(CameraUpdateFactory.newLatLngZoom(it, MAP_ZOOM_MARKETPLACE))
            }
        }

        view.findViewById<ImageView>(
            R.id.btn_my_location
        ).setOnClickListener(::onShowMyLocation)
    }

    private fun setMap(value: GoogleMap) {
        // The map must be assigned first, because addMapMarkers returns early while map is null.
        map = value
        viewModel.shopPlaces.value?.let {
            addMapMarkers(it)
        }
    }

    private fun checkPermissions() =
        PackageManager.PERMISSION_GRANTED ==
            checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION
            )

    fun onShowMyLocation(view: View) = requestLastLocation(true)

    private fun onShowUserLocation() = requestLastLocation(false)

    /**
     * With permission granted, both entry points show the location; the flag only matters when
     * permission is missing.
     */
    private fun requestLastLocation(fromUiButton: Boolean) {
        if (checkPermissions()) {
            showLastLocation()
        } else {
            requestPermissions(fromUiButton)
        }
    }

    /**
     * Three outcomes: with a rationale due, a snackbar offers to ask again; from the button, the
     * system dialog opens; from the automatic call with no rationale, nothing happens.
     */
    private fun requestPermissions(fromUiButton: Boolean) {

        // Provide an additional rationale to the user. This would happen if the user denied the
        // request previously, but didn't check the "Don't ask again" checkbox.
        if (shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_COARSE_LOCATION)) {
            Timber.i("Displaying permission rationale to provide additional context.")

            showSnackbar(
                R.string.shop_map_permission_rationale,
                R.string.shop_map_permission_rationale_allow,
                View.OnClickListener(::requestLocationPermission)
            )
        } else if (fromUiButton) {

            // Request permission. It's possible this can be auto answered if device policy
            // sets the permission in a given state or the user denied the request
            // previously and ticked the "Don't ask again" checkbox.
            Timber.i("Requesting permission")
            requestPermissions(
                arrayOf(
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ),
                REQUEST_PERMISSIONS_REQUEST_CODE
            )
        }
    }

    /**
     * Takes a View so it can serve as the snackbar action listener through a function reference.
     */
    fun requestLocationPermission(view: View) {
        requestPermissions(
            arrayOf(
                Manifest.permission.ACCESS_COARSE_LOCATION
            ),
            REQUEST_PERMISSIONS_REQUEST_CODE
        )
    }

    private fun showSnackbar(
        @androidx.annotation.StringRes mainTextStringId: Int,
        @androidx.annotation.StringRes actionStringId: Int,
        listener: View.OnClickListener?
    ) {
        // Returns silently once the fragment's view is gone; the my-location button view is passed
        // to Snackbar.make.
        val rootView = view ?: return
        Snackbar.make(
            rootView.findViewById<ImageView>(
                R.id.btn_my_location
            ),
            getString(mainTextStringId),
            Snackbar.LENGTH_LONG
        ).setAction(getString(actionStringId), listener).subscribeToLifecycleEvents(this).show()
    }

    /**
     * Provides a simple way of getting a device's location and is well suited for
     * applications that do not require a fine-grained location and that do not need location
     * updates. Gets the best and most recent location currently available, which may be null
     * in rare cases when a location is not available.
     */
    private fun showLastLocation() {
        // Tied to the fragment's lifecycleScope; a failed await is logged and ends the coroutine
        // before anything is drawn.
        lifecycleScope.launch {
            val location = try {
                mFusedLocationClient.lastLocation.await()
            } catch (e: Throwable) {
                Timber.d(e, "Get last location failed!")
                return@launch
            }

            // A null location, or any failure while drawing, lands in onFailure and leaves
            // placeLast and mCurrentLocation unchanged.
            kotlin.runCatching {
                val coord = LatLng(location.latitude, location.longitude)

                map?.run {
                    addMarker(
                        MarkerOptions().position(coord).icon(icMyMarker)
                    )

                    // Move to the user only while no shop place was chosen before the first fix
                    if (placeLast != null || (placeLast == null && placeNew == null)) {
                        moveCamera(CameraUpdateFactory.newLatLngZoom(coord, MAP_ZOOM_MYPLACE))
                    }
                }

                // The condition above reduces to placeLast != null || placeNew == null. For
                // example, with a new place set and no earlier fix, the first fix does not move
                // the camera, but a second fix does because placeLast is now set.
                placeLast = coord
                mCurrentLocation = location
            }.onFailure { e: Throwable ->
                Timber.d(e, "Get last location failed!")
            }
        }
    }

    /**
     * Returning true consumes the tap, so the default marker behaviour is replaced by this
     * animation.
     */
    private fun onMarkerClick(marker: Marker): Boolean {
        val googleMap = map ?: return true
        val location = marker.position
        val cameraUpdate = CameraUpdateFactory.newLatLngZoom(location, MAP_ZOOM_MARKETPLACE)
        googleMap.animateCamera(
            cameraUpdate,
            object : GoogleMap.CancelableCallback {
                override fun onFinish() {
                    // The info window opens only after the animation finishes; if the animation is
                    // cancelled, nothing is shown.
                    marker.showInfoWindow()
                }

                override fun onCancel() {
                }
            }
        )
        return true
    }

    /**
     * Returns the re-added user marker, or null when the map is not ready or no location is known.
     */
    private fun addMapMarkers(places: List<ShopPlace>): Marker? {

        val googleMap = map ?: return null
        Timber.d("add map markers ${places.size}")
        // Clearing removes every marker, including the user's, which is why the user marker is
        // re-added below.
        googleMap.clear()

        places.forEach {
            val addrPlace = it.location
            googleMap.addMarker(
                MarkerOptions().position(addrPlace).icon(icAddressMarker).title(it.name).snippet(
                    it.address
                )
            )
        }

        // marker at the current user geo position
        mCurrentLocation?.let {
            val coord = LatLng(it.latitude, it.longitude)
            return googleMap.addMarker(
                MarkerOptions().position(coord).icon(icMyMarker)
            )
        }

        return null
    }

    /**
     * The !! throws if the drawable resource cannot be loaded. The drawable is painted at its
     * intrinsic size onto an ARGB_8888 bitmap, which becomes the marker icon.
     */
    private fun bitmapDescriptorFromVector(context: Context, vectorResId: Int): BitmapDescriptor {
        return ContextCompat.getDrawable(context, vectorResId)!!.run {
            setBounds(0, 0, intrinsicWidth, intrinsicHeight)
            val bitmap = Bitmap.createBitmap(
                intrinsicWidth,
                intrinsicHeight,
                Bitmap.Config.ARGB_8888
            )
            draw(Canvas(bitmap))
            BitmapDescriptorFactory.fromBitmap(bitmap)
        }
    }
}
