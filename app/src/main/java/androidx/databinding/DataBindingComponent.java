package androidx.databinding;

/**
 * What the data-binding compiler generates: empty, since no binding adapter of the app needs an
 * instance.
 */
public interface DataBindingComponent {
}
