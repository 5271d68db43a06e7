package androidx.databinding;

/**
 * Generated component interface. It would declare one getter per class that holds instance
 * (non-static) binding adapters; every adapter this app uses is static, so it has no members.
 */
public interface DataBindingComponent {
}
