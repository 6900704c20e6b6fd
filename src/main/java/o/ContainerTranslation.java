/*
 * A BaseTranslation subclass that adds no fields or behavior of its own.
 */
package o;

class ContainerTranslation extends BaseTranslation
{
    public ContainerTranslation() {}
}
