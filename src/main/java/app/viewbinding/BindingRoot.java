package app.viewbinding;

/** The name under which some bindings implement {@link app.binding.BindingRoot}; the same type. */
public interface BindingRoot extends app.binding.BindingRoot {
}
