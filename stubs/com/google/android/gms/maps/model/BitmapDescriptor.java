/*
 * Stand-in for Google Maps' BitmapDescriptor: the bitmap a marker is drawn with.
 * The served Maps client draws only through Google Play services, which are not here.
 */
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {
    final Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
