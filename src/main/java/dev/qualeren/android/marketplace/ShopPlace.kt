/*
 * Holds one store's id, address, name and map position as read-only values.
 */
package dev.qualeren.android.marketplace

import com.google.android.gms.maps.model.LatLng

class ShopPlace(val id: Int, val address: String, val name: String, val location: LatLng)
