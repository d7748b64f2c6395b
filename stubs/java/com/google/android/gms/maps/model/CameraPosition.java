/*
 * Stand-in for Google Maps (stubs/): no map tiles are fetched or drawn on this machine. 
 */
package com.google.android.gms.maps.model;

public final class CameraPosition {
  public final LatLng target;

  public CameraPosition(LatLng target) {
    this.target = target;
  }
}
