package o;

import android.os.IBinder;
import android.os.IInterface;

public final class InAppReviewServiceConverter
  implements BinderInterfaceConverter
{
  /**
   * This is the only instance, because the constructor is private.
   */
  public static final InAppReviewServiceConverter INSTANCE = new InAppReviewServiceConverter();
  
  @Override
  public final Object asInterface(IBinder paramIBinder)
  {
    // A null binder gives null, not a proxy around nothing.
    if (paramIBinder == null) {
      return null;
    }
    // queryLocalInterface returns the local object only when this descriptor matches the one the
    // service registers.
    IInterface localIInterface = paramIBinder.queryLocalInterface("com.google.android.play.core.inappreview.protocol.IInAppReviewService");
    // a binder from the same process is used directly, otherwise it is wrapped in a proxy
    if ((localIInterface instanceof ReviewServiceInterface)) {
      return (ReviewServiceInterface)localIInterface;
    }
    return new ReviewServiceProxy(paramIBinder);
  }
  
  private InAppReviewServiceConverter() {}
}
