package androidx.databinding;

/**
 * The component that data binding hands to the bindings. The app declares no binding adapters, so
 * it has no members.
 */
public interface DataBindingComponent {
}
