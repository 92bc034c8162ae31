/*
 * Reads and writes this screen's single required argument, a PhotocontrolPassingArgs object, from
 * and to a Bundle under the key photocontrolPassingArgs. Instances come only from fromBundle,
 * which checks the value before storing it, so the getter returns a non-null object. toBundle
 * writes the object back in the form its type supports, so fromBundle can read it again.
 */
package ru.bratanor.arendapro.domain.ui.photocontrol_passing;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import ru.bratanor.arendapro.domain.models.PhotocontrolPassingArgs;

public class PhotocontrolPassingFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  /**
   * Private, so fromBundle is the only way to get an instance.
   */
  private PhotocontrolPassingFragmentArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static PhotocontrolPassingFragmentArgs fromBundle(@NonNull Bundle bundle) {
    PhotocontrolPassingFragmentArgs __result = new PhotocontrolPassingFragmentArgs();
    // The bundle must use this class's loader so the app's own argument type can be rebuilt when
    // the value is read.
    bundle.setClassLoader(PhotocontrolPassingFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("photocontrolPassingArgs")) {
      PhotocontrolPassingArgs photocontrolPassingArgs;
      // Only Parcelable or Serializable types can be read here; any other type throws
      // UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(PhotocontrolPassingArgs.class) || Serializable.class.isAssignableFrom(PhotocontrolPassingArgs.class)) {
        photocontrolPassingArgs = (PhotocontrolPassingArgs) bundle.get("photocontrolPassingArgs");
      } else {
        throw new UnsupportedOperationException(PhotocontrolPassingArgs.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A null value under the key is rejected just as a missing key is below; both throw
      // IllegalArgumentException.
      if (photocontrolPassingArgs == null) {
        throw new IllegalArgumentException("Argument \"photocontrolPassingArgs\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("photocontrolPassingArgs", photocontrolPassingArgs);
    } else {
      throw new IllegalArgumentException("Required argument \"photocontrolPassingArgs\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public PhotocontrolPassingArgs getPhotocontrolPassingArgs() {
    // Always present and non-null, because fromBundle stores the value only after its checks pass.
    return (PhotocontrolPassingArgs) arguments.get("photocontrolPassingArgs");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("photocontrolPassingArgs")) {
      PhotocontrolPassingArgs photocontrolPassingArgs = (PhotocontrolPassingArgs) arguments.get("photocontrolPassingArgs");
      // Parcelable types go in with putParcelable and Serializable ones with putSerializable,
      // under the key fromBundle reads.
      if (Parcelable.class.isAssignableFrom(PhotocontrolPassingArgs.class) || photocontrolPassingArgs == null) {
        __result.putParcelable("photocontrolPassingArgs", Parcelable.class.cast(photocontrolPassingArgs));
      } else if (Serializable.class.isAssignableFrom(PhotocontrolPassingArgs.class)) {
        __result.putSerializable("photocontrolPassingArgs", Serializable.class.cast(photocontrolPassingArgs));
      } else {
        throw new UnsupportedOperationException(PhotocontrolPassingArgs.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }
}
