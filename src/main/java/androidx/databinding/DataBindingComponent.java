package androidx.databinding;

/**
 * The component that the data-binding compiler generates for the app (databinding-compiler is not served here).
 * The app's binding adapters are static, so the bindings only pass it on and it declares no getters.
 */
public interface DataBindingComponent {
}
