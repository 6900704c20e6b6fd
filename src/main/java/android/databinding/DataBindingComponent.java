package android.databinding;

/**
 * The app's binding component, handed to each generated binding. None of its layouts uses a
 * binding adapter that needs an instance, so it declares no getters.
 */
public interface DataBindingComponent {
}
