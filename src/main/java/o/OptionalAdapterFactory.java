/*
 * Produces converters for Optional types by finding the converter for the wrapped type and
 * wrapping its output. The factory checks the raw type, asks the registry for a delegate for the
 * first type argument, and returns an adapter around it.
 */
package o;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Optional;

final class OptionalAdapterFactory extends getManualExposureSupported.ServiceStartNotAllowedException
{

    static final getManualExposureSupported.ServiceStartNotAllowedException INSTANCE = new OptionalAdapterFactory();

    OptionalAdapterFactory()
    {
    }

    @Override
    public final getManualExposureSupported<setCameraReloadTriggerBytes, ?> ServiceStartNotAllowedException(Type type, Annotation annotations[], hasIsoRange registry)
    {
        // Every type whose raw class is not Optional gets null here.
        if(setLower.ServiceStartNotAllowedException(type) != Optional.class)
        {
            return null;
        }
        // For Optional<Foo>, index 0 selects Foo, so the registry is asked for a Foo converter. A
        // bare Optional that is not a ParameterizedType throws ClassCastException at this cast.
        getManualExposureSupported delegate = registry.ServiceStartNotAllowedException(setLower.TargetApi(0, (ParameterizedType)type), annotations);
        return new OptionalAdapter<>(delegate);
    }

    static final class OptionalAdapter<T>
        implements getManualExposureSupported
    {

        private getManualExposureSupported<setCameraReloadTriggerBytes, T> delegate;

        @Override
        public final Object ForegroundServiceStartNotAllowedException(Object obj)
            throws IOException
        {
            setCameraReloadTriggerBytes body = (setCameraReloadTriggerBytes)obj;
            // The delegate does the actual reading; Optional.ofNullable turns a null result into
            // Optional.empty() instead of failing.
            return Optional.ofNullable(delegate.ForegroundServiceStartNotAllowedException(body));
        }

        OptionalAdapter(getManualExposureSupported<setCameraReloadTriggerBytes, T> converter)
        {
            delegate = converter;
        }
    }

}
