/*
 * Declares two String getters, a setModule.value getter and two echoString-returning lookups.
 */
package o;

public interface setResourceColumnOffset
{
    setModule.value ForegroundServiceStartNotAllowedException();
    
    String ServiceStartNotAllowedException();
    
    echoString<setModule.value> SuppressLint();
    
    String value();
    
    echoString<setModule> value(final boolean p0, final getFunctionMap p1);
}
