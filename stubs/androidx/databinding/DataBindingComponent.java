// Stand-in for the unserved androidx.databinding runtime (databinding-runtime): the component type bindings take.
package androidx.databinding;

/**
 * The component Android's build would generate with the getters of the app's binding adapters. The
 * app declares none, so it has no members.
 */
public interface DataBindingComponent {
}
