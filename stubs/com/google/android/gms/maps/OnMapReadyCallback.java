/*
 * Stand-in for Google Maps' OnMapReadyCallback.
 * The served Maps client draws only through Google Play services, which are not here.
 */
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
