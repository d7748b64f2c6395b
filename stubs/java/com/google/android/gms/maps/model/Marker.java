/*
 * Stand-in for Google Maps (stubs/): no map tiles are fetched or drawn on this machine. 
 */
package com.google.android.gms.maps.model;

public final class Marker {
  private final LatLng position;
  private BitmapDescriptor icon;

  public Marker(LatLng position) {
    this.position = position;
  }

  public LatLng getPosition() {
    return position;
  }

  public void setIcon(BitmapDescriptor icon) {
    this.icon = icon;
  }
}
