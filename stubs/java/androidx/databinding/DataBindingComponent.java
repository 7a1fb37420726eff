// Stand-in for androidx.databinding:databinding-runtime (not served): the marker interface of
// binding components. The app defines none, so the default component stays null.
package androidx.databinding;

/**
 * Supplies binding adapters that are instance methods. Empty, as in the runtime.
 */
public interface DataBindingComponent {
}
