/*
 * Holds the single required integer navigation argument "viewType" in a raw map, filled either
 * from a Bundle by fromBundle or through the Builder. The getters, toBundle, equals, hashCode and
 * toString all read that same key.
 */
package az.delivery189.restaurant.ui.fragments;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class HomeFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private HomeFragmentArgs() {
  }

  private HomeFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  /**
   * Throws IllegalArgumentException when the bundle lacks "viewType", so a parsed instance always
   * holds the key; the class loader is set before any value is read.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static HomeFragmentArgs fromBundle(@NonNull Bundle bundle) {
    HomeFragmentArgs __result = new HomeFragmentArgs();
    bundle.setClassLoader(HomeFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("viewType")) {
      int viewType;
      viewType = bundle.getInt("viewType");
      __result.arguments.put("viewType", viewType);
    } else {
      throw new IllegalArgumentException("Required argument \"viewType\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getViewType() {
    // The boxed Integer is unboxed here, so this relies on the key being present.
    return (int) arguments.get("viewType");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // toBundle writes the value back under the same key, so fromBundle(toBundle()) gives an equal
    // instance.
    if (arguments.containsKey("viewType")) {
      int viewType = (int) arguments.get("viewType");
      __result.putInt("viewType", viewType);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    HomeFragmentArgs that = (HomeFragmentArgs) object;
    // Two instances are equal only if both hold the key or both lack it, and their values match.
    if (arguments.containsKey("viewType") != that.arguments.containsKey("viewType")) {
      return false;
    }
    if (getViewType() != that.getViewType()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For viewType 2 the hash is 31 * 1 + 2 = 33.
    result = 31 * result + getViewType();
    return result;
  }

  @Override
  public String toString() {
    return "HomeFragmentArgs{"
        + "viewType=" + getViewType()
        + "}";
  }

  /**
   * build copies the builder's entries into the new instance's own map, so a later setViewType on
   * the builder leaves already built instances unchanged.
   */
  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(int viewType) {
      this.arguments.put("viewType", viewType);
    }

    public Builder(@NonNull HomeFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public HomeFragmentArgs build() {
      HomeFragmentArgs result = new HomeFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setViewType(int viewType) {
      this.arguments.put("viewType", viewType);
      return this;
    }

    @SuppressWarnings("unchecked")
    public int getViewType() {
      return (int) arguments.get("viewType");
    }
  }
}
