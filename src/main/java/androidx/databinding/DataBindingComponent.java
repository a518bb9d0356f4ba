package androidx.databinding;

/** The component interface that the data-binding compiler generates for this app; it has no adapters. */
public interface DataBindingComponent {
}
