/*
 * Wraps another BaseType and forwards every query (arguments, descriptor, marking, scope, delegate
 * info) to the object returned by delegate(). Visiting never changes the wrapper in place: the
 * visitor transforms the inner type and withDelegate builds a new wrapper around the result, so
 * subclasses must implement both delegate() and withDelegate.
 */
package app;

import java.util.List;

public abstract class DelegatingType extends BaseType {
   protected abstract BaseType delegate();

   @Override
   public final List<TypeArgument> arguments() {
      return delegate().arguments();
   }

   @Override
   public final TypeDescriptor descriptor() {
      return delegate().descriptor();
   }

   @Override
   public AnnotatedTypeImpl acceptAnnotated(TypeVisitor visitor) {
      // The cast throws ClassCastException if the subclass's withDelegate returns a wrapper that
      // is not an AnnotatedTypeImpl.
      return (AnnotatedTypeImpl)this.accept(visitor);
   }

   @Override
   public VisitedType acceptVisited(TypeVisitor visitor) {
      return (VisitedType)this.accept(visitor);
   }

   public BaseType accept(TypeVisitor visitor) {
      NullChecks.checkParameter(visitor, "");
      // The visitor sees only the inner type, not this wrapper, and a null result is rejected
      // before rewrapping.
      VisitedType visited = visitor.visit((VisitableType)this.delegate());
      NullChecks.checkNotNull(visited);
      return this.withDelegate((BaseType)visited);
   }

   @Override
   public boolean isMarked() {
      return this.delegate().isMarked();
   }

   @Override
   public final TypeScope scope() {
      return this.delegate().scope();
   }

   @Override
   public DelegateInfo getDelegateInfo() {
      return this.delegate().getDelegateInfo();
   }

   public abstract DelegatingType withDelegate(BaseType delegate);
}
