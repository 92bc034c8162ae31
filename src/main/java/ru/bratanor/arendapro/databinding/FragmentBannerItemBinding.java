/*
 * Binds the fragment_banner_item layout to two typed fields: the ImageView banner and the WebView
 * bannerGif. inflate reads the layout and hands its root to bind. bind looks up both ids and
 * builds the object only when both are found. A missing view ends in a NullPointerException that
 * names its resource, so a caller gets either a fully populated binding or an exception.
 */
package ru.bratanor.arendapro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.bratanor.arendapro.R;

/**
 * View binding for fragment_banner_item.
 */
public final class FragmentBannerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView banner;

  @NonNull
  public final WebView bannerGif;

  /**
   * Private, so bind is the only way to get an instance, and each field is set once to a view that
   * was actually found.
   */
  private FragmentBannerItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView banner, @NonNull WebView bannerGif) {
    this.rootView = rootView;
    this.banner = banner;
    this.bannerGif = bannerGif;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for its layout parameters, and attaching is refused here so that
    // the call returns the layout's own root rather than the parent; attaching happens in the next
    // step, and bind always receives the root.
    View root = inflater.inflate(R.layout.fragment_banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBannerItemBinding bind(@NonNull View rootView) {
    int id;
    // The id variable is set before each lookup, so after a break it still names the view that was
    // missing.
    missingId: {
      id = R.id.banner;
      ImageView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bannerGif;
      WebView bannerGif = ViewBindings.findChildViewById(rootView, id);
      if (bannerGif == null) {
        break missingId;
      }

      return new FragmentBannerItemBinding((ConstraintLayout) rootView, banner, bannerGif);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
