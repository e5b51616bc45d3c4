package android.databinding;

/**
 * The component that every binding takes. The app declares no binding adapters, so it is empty.
 */
public interface DataBindingComponent {
}
