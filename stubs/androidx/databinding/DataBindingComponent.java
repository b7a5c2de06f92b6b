// Stand-in for the androidx data-binding runtime: the binding component the generated bindings pass around.
package androidx.databinding;

public interface DataBindingComponent {
}
