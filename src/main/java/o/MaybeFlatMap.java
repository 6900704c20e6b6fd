/*
 * Subscribes to a source, maps its success value to a new MaybeSource, and forwards that inner
 * source's result downstream. The outer observer wraps the downstream, keeps the upstream
 * Disposable in a field, and uses its own AtomicReference slot for the inner part, so one
 * dispose() reaches both. An upstream error or completion goes straight downstream without calling
 * the mapper. Only a success triggers the mapper and then the inner subscription.
 */
package o;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Maps the success value of the source MaybeSource into another MaybeSource and relays the signals of that
 * inner source to the downstream observer.
 *
 * @param <T> the source value type
 * @param <R> the result type
 */
public final class MaybeFlatMap<T, R> extends AbstractMaybeWithUpstream<T, R>
{

    public MaybeFlatMap( MaybeSource<T> source, Function<? super T, ? extends MaybeSource<? extends R>> function )
    {
        super( source );
        mapper = function;
    }

    @Override
    public final void subscribeActual( MaybeObserver<? super R> s )
    {
        // Each subscription gets its own observer, so no state is shared between subscribers.
        source.subscribe( new MaybeFlatMapObserver<>( s, mapper ) );
    }

    private Function<? super T, ? extends MaybeSource<? extends R>> mapper;

    static final class MaybeFlatMapObserver<T, R> extends AtomicReference<Disposable>
        implements MaybeObserver<T>, Disposable
    {

        MaybeFlatMapObserver( MaybeObserver<? super R> observer, Function<? super T, ? extends MaybeSource<? extends R>> function )
        {
            downstream = observer;
            mapper = function;
        }

        @Override
        public final void dispose()
        {
            // Clears the reference slot first, which makes onSuccess skip a not-yet-started inner
            // subscription, then cancels the upstream.
            DisposableHelper.dispose( this );
            upstream.dispose();
        }

        @Override
        public final boolean isDisposed()
        {
            // Only the inner slot is checked, not the upstream field.
            return DisposableHelper.isDisposed( (Disposable)get() );
        }

        @Override
        public final void onSubscribe( Disposable d )
        {
            // Stores the first Disposable and announces this observer, not the raw upstream, so
            // downstream disposal runs through dispose().
            if( DisposableHelper.validate( upstream, d ) )
            {
                upstream = d;
                downstream.onSubscribe( this );
            }
        }

        @Override
        public final void onSuccess( T value )
        {
            MaybeSource innerSource;
            try
            {
                // A null from the mapper is turned into an exception here, so it takes the same
                // error path as a mapper that throws.
                innerSource = ObjectHelper.requireNonNull( mapper.apply( value ), "The mapper returned a null MaybeSource" );
            }
            catch( Exception exception )
            {
                // The exception is passed to ErrorHandling.handle before downstream sees it, and
                // the method returns, so no inner source is subscribed.
                ErrorHandling.handle( exception );
                downstream.onError( exception );
                return;
            }
            // If disposal happened during the mapper call, the inner source is never subscribed.
            if( !DisposableHelper.isDisposed( (Disposable)get() ) )
            {
                innerSource.subscribe( new InnerObserver() );
            }
        }

        @Override
        public final void onError( Throwable throwable )
        {
            downstream.onError( throwable );
        }

        @Override
        public final void onComplete()
        {
            downstream.onComplete();
        }

        private Disposable upstream;
        final MaybeObserver<? super R> downstream;
        private Function<? super T, ? extends MaybeSource<? extends R>> mapper;

        final class InnerObserver
            implements MaybeObserver<R>
        {

            @Override
            public final void onSubscribe( Disposable d )
            {
                // Hands the inner Disposable to the helper together with the parent's reference
                // slot, the same slot dispose() and isDisposed() act on.
                DisposableHelper.ServiceStartNotAllowedException( parent, d );
            }

            @Override
            public final void onSuccess( R value )
            {
                parent.downstream.onSuccess( value );
            }

            @Override
            public final void onError( Throwable throwable )
            {
                parent.downstream.onError( throwable );
            }

            @Override
            public final void onComplete()
            {
                parent.downstream.onComplete();
            }

            /**
             * Explicit reference to the enclosing observer, through which every inner signal
             * reaches the shared downstream.
             */
            private MaybeFlatMapObserver parent = MaybeFlatMapObserver.this;
        }

    }

}
