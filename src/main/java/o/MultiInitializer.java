/*
 * Model factory that runs the initializer registered for the requested class and throws
 * IllegalArgumentException when none yields a Model.
 */
package o;

public final class MultiInitializer implements ModelProvider.Factory {
    private final ModelInitializer<?>[] initializers;

    public MultiInitializer(ModelInitializer<?>... modelInitializers) {
        Checks.checkNotNull(modelInitializers, "");
        this.initializers = modelInitializers;
    }

    @Override
    public final <T extends Model> T create(Class<T> cls, CreationParams creationParams) {
        Checks.checkNotNull(cls, "");
        Checks.checkNotNull(creationParams, "");
        Model model = null;
        // The loop does not stop at a match, so with duplicates the last one for the class
        // decides; if it returns something that is not a Model, model goes back to null.
        for (ModelInitializer<?> entry : this.initializers) {
            if (Checks.areEqual(entry.modelClass, cls)) {
                Object invoke = entry.initializer.invoke(creationParams);
                model = invoke instanceof Model ? (Model) invoke : null;
            }
        }
        if (model != null) {
            return (T) model;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("No initializer set for given class ");
        sb.append(cls.getName());
        throw new IllegalArgumentException(sb.toString());
    }
}
