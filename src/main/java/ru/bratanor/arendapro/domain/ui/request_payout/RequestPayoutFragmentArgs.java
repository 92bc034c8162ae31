/*
 * Reads and writes the one required navigation argument of the payout request screen, a
 * RequestPayoutArgs under the key requestPayoutArgs. fromBundle builds an instance from an
 * incoming Bundle and throws if the key is absent or null. toBundle writes the held value back
 * into a fresh Bundle.
 */
package ru.bratanor.arendapro.domain.ui.request_payout;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import ru.bratanor.arendapro.domain.models.RequestPayoutArgs;

public class RequestPayoutFragmentArgs implements NavArgs {
  /**
   * Maps argument key to value. It is filled only by fromBundle, which leaves exactly the
   * requestPayoutArgs key in it.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Private, so fromBundle is the only way to get an instance.
   */
  private RequestPayoutFragmentArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static RequestPayoutFragmentArgs fromBundle(@NonNull Bundle bundle) {
    RequestPayoutFragmentArgs __result = new RequestPayoutFragmentArgs();
    // The class loader is set first so that app classes inside the bundle can be unmarshalled.
    bundle.setClassLoader(RequestPayoutFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("requestPayoutArgs")) {
      RequestPayoutArgs requestPayoutArgs;
      // The test is on the declared type, not the stored value. A type that is neither Parcelable
      // nor Serializable makes reading fail even when the key exists.
      if (Parcelable.class.isAssignableFrom(RequestPayoutArgs.class) || Serializable.class.isAssignableFrom(RequestPayoutArgs.class)) {
        requestPayoutArgs = (RequestPayoutArgs) bundle.get("requestPayoutArgs");
      } else {
        throw new UnsupportedOperationException(RequestPayoutArgs.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A present key that holds null fails just like a missing one.
      if (requestPayoutArgs == null) {
        throw new IllegalArgumentException("Argument \"requestPayoutArgs\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("requestPayoutArgs", requestPayoutArgs);
    } else {
      throw new IllegalArgumentException("Required argument \"requestPayoutArgs\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public RequestPayoutArgs getRequestPayoutArgs() {
    return (RequestPayoutArgs) arguments.get("requestPayoutArgs");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("requestPayoutArgs")) {
      RequestPayoutArgs requestPayoutArgs = (RequestPayoutArgs) arguments.get("requestPayoutArgs");
      // A null value takes the Parcelable branch, since null casts to any type. The Serializable
      // branch needs a non-null value of a type that is not Parcelable.
      if (Parcelable.class.isAssignableFrom(RequestPayoutArgs.class) || requestPayoutArgs == null) {
        __result.putParcelable("requestPayoutArgs", Parcelable.class.cast(requestPayoutArgs));
      } else if (Serializable.class.isAssignableFrom(RequestPayoutArgs.class)) {
        __result.putSerializable("requestPayoutArgs", Serializable.class.cast(requestPayoutArgs));
      } else {
        throw new UnsupportedOperationException(RequestPayoutArgs.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }
}
