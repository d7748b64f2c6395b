/*
 * Stand-in for Google Maps (stubs/): no map tiles are fetched or drawn on this machine. 
 */
package com.google.android.gms.maps;

public class UiSettings {
  private boolean zoomControlsEnabled;

  public boolean isZoomControlsEnabled() {
    return zoomControlsEnabled;
  }

  public void setZoomControlsEnabled(boolean enabled) {
    zoomControlsEnabled = enabled;
  }
}
