package android.databinding;

/**
 * The app's component interface. No layout uses an instance binding adapter, so it has no
 * getters.
 */
public interface DataBindingComponent {
}
