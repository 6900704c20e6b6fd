package o;

/**
 * Interface representing a source of five string values.
 */
public interface StringSource {
    
    /**
     * Retrieves the first string element.
     *
     * @return the first string
     */
    String first();
    
    /**
     * Retrieves the second string element.
     *
     * @return the second string
     */
    String second();
    
    /**
     * Retrieves the third string element.
     *
     * @return the third string
     */
    String third();
    
    /**
     * Retrieves the fourth string element.
     *
     * @return the fourth string
     */
    String fourth();
    
    /**
     * Retrieves the fifth string element.
     *
     * @return the fifth string
     */
    String fifth();
}
