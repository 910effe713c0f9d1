// Stand-in for androidx.databinding.DataBindingComponent, which the data-binding compiler generates in
// an app (it is not in databinding-runtime). The app declares no binding adapters, so it has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
