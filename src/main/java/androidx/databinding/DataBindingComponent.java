package androidx.databinding;

/**
 * The app's data-binding component, which the data-binding runtime and the bindings name. No
 * binding adapter of this app is an instance method, so it hands out no adapter instances.
 */
public interface DataBindingComponent {
}
