// Stand-in for androidx.databinding:databinding-runtime (not served): the Converters class of its
// adapters part (databinding-adapters), with the conversion the app's bindings use to tint images.
package androidx.databinding.adapters;

import android.content.res.ColorStateList;

/**
 * Binding conversions from plain values to the types view setters take.
 */
public class Converters {

    public static ColorStateList convertColorToColorStateList(int color) {
        return ColorStateList.valueOf(color);
    }
}
