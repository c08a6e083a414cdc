package androidx.databinding;

/**
 * The app's binding component, which Gradle's data-binding step would generate. The app has no
 * binding adapters, so it has no members.
 */
public interface DataBindingComponent {
}
