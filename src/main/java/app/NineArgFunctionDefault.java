/*
 * Empty subclass of DefaultImplBase whose constructor only calls the base one.
 */
package app;

class NineArgFunctionDefault extends DefaultImplBase {
    public NineArgFunctionDefault () {
        super();
    }
}
