/*
 * Base for camera managers that share one controller: the constructor caches its state, features
 * and handler. Subclasses supply start, stop and release. Two managers are equal when they have
 * the same class and equal controllers.
 */
package com.calmezo.camera;

import android.os.Handler;

public abstract class AbstractManager {

    protected final CameraController controller;
    protected final Handler handler;
    protected final CameraState cameraState;
    protected final CameraFeatures cameraFeatures;

    protected AbstractManager(CameraController controller) {
        this.controller = controller;
        // The controller must be non-null, because its fields are read here once and not refreshed
        // afterwards.
        cameraState = controller.cameraState;
        cameraFeatures = controller.cameraFeatures;
        handler = controller.handler;
    }

    protected abstract void start();

    protected abstract void stop();

    protected abstract void release();

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        AbstractManager that = (AbstractManager) o;

        return controller != null ? controller.equals(that.controller) : that.controller == null;
    }

    @Override
    public int hashCode() {
        return controller != null ? controller.hashCode() : 0;
    }
}
