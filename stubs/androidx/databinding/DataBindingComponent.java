// Stand-in for androidx.databinding.DataBindingComponent (AndroidX data-binding runtime), which no
// reachable registry serves. The app's layouts use no component-provided binding adapters, so the
// interface has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
