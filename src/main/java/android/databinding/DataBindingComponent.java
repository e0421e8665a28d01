package android.databinding;

/** Stands in for the interface that the data-binding compiler writes; this app binds no adapters. */
public interface DataBindingComponent {
}
