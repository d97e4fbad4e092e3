package android.databinding;

/**
 * The component that data binding hands to the bindings; this app's bindings need no adapters from it.
 */
public interface DataBindingComponent {
}
