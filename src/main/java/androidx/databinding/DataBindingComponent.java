package androidx.databinding;

/**
 * Getters for instance binding adapters; the app has none, so it is empty.
 */
public interface DataBindingComponent {
}
