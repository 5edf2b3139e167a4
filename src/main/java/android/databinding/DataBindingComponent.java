package android.databinding;

/**
 * The app's binding component. Its layouts use only static binding adapters, so it provides no
 * adapter instances.
 */
public interface DataBindingComponent {
}
