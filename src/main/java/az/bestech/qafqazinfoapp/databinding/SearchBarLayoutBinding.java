/*
 * Wraps an already inflated search_bar_layout subtree passed to bind, as ActivitySearchBinding
 * does with its include. It keeps the LinearLayout root plus the back icon and SearchView, each
 * found once by id.
 */
package az.bestech.qafqazinfoapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.viewbinding.ViewBinding;
import az.bestech.qafqazinfoapp.R;

/**
 * View binding for the search_bar_layout layout: the views the code looks up, found once by id.
 */
public final class SearchBarLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final SearchView searchBar;

  private SearchBarLayoutBinding(@NonNull View rootView) {
    // The view given to bind must be a LinearLayout, or this cast throws.
    this.rootView = (LinearLayout) rootView;
    this.container = this.rootView;
    this.backIcon = rootView.findViewById(R.id.backIcon);
    this.searchBar = rootView.findViewById(R.id.searchBar);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Does no inflation. The view must already hold the back icon and the search bar as descendants.
   */
  @NonNull
  public static SearchBarLayoutBinding bind(@NonNull View rootView) {
    return new SearchBarLayoutBinding(rootView);
  }
}
