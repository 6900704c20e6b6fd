package o

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

public class saveGdprForgetMe : Cache.CacheException {
	// Notified of every touch event that reaches this view.
	public var onEventListener: Function1<MotionEvent, Unit> = DefaultTouchListener
		get() = field
		set(value) {
			field = value
		}

	private var listenerInvokedInDispatch = false

	public constructor(context: Context,
					   attrs: AttributeSet?) : super(context, attrs)

	// Always consumes the event; the listener gets it here unless dispatch already passed it on.
	public override fun onTouchEvent(event: MotionEvent): Boolean {
		if (!listenerInvokedInDispatch) onEventListener.invoke(event)
		return true
	}

	/**
	 * The listener sees every event here first; if super then routes it to onTouchEvent, the
	 * listener is not invoked again for the same event.
	 */
	public override fun dispatchTouchEvent(event: MotionEvent): Boolean {
		onEventListener.invoke(event)
		listenerInvokedInDispatch = true
		try {
			return super.dispatchTouchEvent(event)
		} finally {
			listenerInvokedInDispatch = false
		}
	}
}
