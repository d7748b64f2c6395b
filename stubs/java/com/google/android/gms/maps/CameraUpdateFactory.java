/*
 * Stand-in for Google Maps (stubs/): no map tiles are fetched or drawn on this machine. 
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdateFactory {
  private CameraUpdateFactory() {
  }

  public static CameraUpdate newLatLng(LatLng latLng) {
    return new CameraUpdate(latLng);
  }
}
