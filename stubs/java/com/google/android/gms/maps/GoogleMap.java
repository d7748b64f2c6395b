/*
 * Stand-in for Google Maps (stubs/): no map tiles are fetched or drawn on this machine. The map
 * keeps the markers added to it and where its camera points.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class GoogleMap {
  private final UiSettings uiSettings = new UiSettings();
  private CameraPosition cameraPosition;
  private float minZoom;

  /** The markers added so far, in order. */
  public final List<Marker> markers = new ArrayList<>();

  GoogleMap() {
  }

  public UiSettings getUiSettings() {
    return uiSettings;
  }

  public Marker addMarker(MarkerOptions options) {
    Marker marker = new Marker(options.getPosition());
    markers.add(marker);
    return marker;
  }

  public void moveCamera(CameraUpdate update) {
    cameraPosition = new CameraPosition(update.target);
  }

  public CameraPosition getCameraPosition() {
    return cameraPosition;
  }

  public void setMinZoomPreference(float minZoom) {
    this.minZoom = minZoom;
  }
}
