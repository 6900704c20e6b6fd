/*
 * Holds a source, a target object and an executor handle, all resettable through clear.
 */
package o;

public interface LegacyTagReplacer
{
	void clear();

	void setSource(SourceData source);

	ExecutorHandle getExecutor();

	SourceData getSource();

	void setTarget(Object target);

	Object getTarget();
}
