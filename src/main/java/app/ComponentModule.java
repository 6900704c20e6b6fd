package app;

import android.app.Application;

/** The Application's module (Hilt's ApplicationContextModule): the Application the graph hands out. */
public final class ComponentModule {
    private final Application application;

    public ComponentModule(Application application) {
        this.application = application;
    }

    public Application application() {
        return application;
    }
}
