/*
 * InstanceFactory whose create returns a new NonBackupPersistentId on every call.
 */
package app;

public final class PersistentIdFactory implements InstanceFactory {
    @Override // app.InstanceFactory
    public final Object create() {
        return new NonBackupPersistentId();
    }
}
