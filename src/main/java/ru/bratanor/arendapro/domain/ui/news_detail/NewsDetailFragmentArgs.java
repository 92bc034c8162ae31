/*
 * Converts the news detail screen's required NewsDetailArgs between a fragment's argument Bundle
 * and typed code. fromBundle checks that the value is present and non-null, then keeps it in a
 * private map. getNewsDetailArgs returns the value, and toBundle writes it back under the
 * newsDetailArgs key.
 */
package ru.bratanor.arendapro.domain.ui.news_detail;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import ru.bratanor.arendapro.domain.models.NewsDetailArgs;

public class NewsDetailFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private NewsDetailFragmentArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static NewsDetailFragmentArgs fromBundle(@NonNull Bundle bundle) {
    NewsDetailFragmentArgs __result = new NewsDetailFragmentArgs();
    // Without the app's class loader, the Bundle could fail to rebuild NewsDetailArgs when it is
    // unparcelled.
    bundle.setClassLoader(NewsDetailFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("newsDetailArgs")) {
      NewsDetailArgs newsDetailArgs;
      // The type test runs only after the key is found, so a missing key reports
      // IllegalArgumentException before any type test.
      if (Parcelable.class.isAssignableFrom(NewsDetailArgs.class) || Serializable.class.isAssignableFrom(NewsDetailArgs.class)) {
        newsDetailArgs = (NewsDetailArgs) bundle.get("newsDetailArgs");
      } else {
        throw new UnsupportedOperationException(NewsDetailArgs.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (newsDetailArgs == null) {
        throw new IllegalArgumentException("Argument \"newsDetailArgs\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("newsDetailArgs", newsDetailArgs);
    } else {
      // A missing key throws rather than falling back to a default, so fromBundle never returns an
      // instance without the value.
      throw new IllegalArgumentException("Required argument \"newsDetailArgs\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public NewsDetailArgs getNewsDetailArgs() {
    return (NewsDetailArgs) arguments.get("newsDetailArgs");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("newsDetailArgs")) {
      NewsDetailArgs newsDetailArgs = (NewsDetailArgs) arguments.get("newsDetailArgs");
      // This mirrors fromBundle's accepted types: a Parcelable type goes through putParcelable, a
      // Serializable one through putSerializable.
      if (Parcelable.class.isAssignableFrom(NewsDetailArgs.class) || newsDetailArgs == null) {
        __result.putParcelable("newsDetailArgs", Parcelable.class.cast(newsDetailArgs));
      } else if (Serializable.class.isAssignableFrom(NewsDetailArgs.class)) {
        __result.putSerializable("newsDetailArgs", Serializable.class.cast(newsDetailArgs));
      } else {
        throw new UnsupportedOperationException(NewsDetailArgs.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }
}
