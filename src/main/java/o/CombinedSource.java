/*
 * Combines the SourceContracts.Primary and SecondarySource contracts into one type and adds no
 * members.
 */
package o;

public interface CombinedSource extends SourceContracts.Primary, SecondarySource {
}
