// Stand-in for androidx.databinding:databinding-runtime, which no reachable registry serves.
package androidx.databinding;

/** Supplies binding adapters to the bindings; the app's bindings use none. */
public interface DataBindingComponent {
}
