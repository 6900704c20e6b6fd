/*
 * Task that takes every entry from the repository's value collaborator and passes each one to its
 * json collaborator with the second argument 1.
 */
package o;

public final class addDoubleWithoutRounding implements writePackageQueueI.SuppressLint {
    private addDateInMilliseconds value;

    @Override
    public final Object SuppressLint() {
        addDateInMilliseconds persistentQueueRepository2 = this.value;
        for (lockLogLevel entry : persistentQueueRepository2.value.value()) {
            persistentQueueRepository2.json.value(entry, 1);
        }
        // Returns null because the task's only effect is on json.
        return null;
    }

    public addDoubleWithoutRounding(addDateInMilliseconds persistentQueueRepository) {
        this.value = persistentQueueRepository;
    }
}
