/*
 * Routes nested-scroll callbacks from a child view to its ViewParent. Each scroll method prefers
 * NestedScrollingParent2 or 3, which carry the scroll type. Otherwise only type 0 (touch) events
 * reach the plain ViewParent methods through PlatformNestedScroll. An AbstractMethodError from a
 * parent lacking them is swallowed, giving false or no effect. Both fling methods always use the
 * plain methods.
 */
package app;

import android.view.View;
import androidx.core.view.NestedScrollingParent2;
import androidx.core.view.NestedScrollingParent3;
import android.view.ViewParent;

public final
class NestedScrollDispatcher
{

	public static
	boolean dispatchNestedPreFling(ViewParent viewParent, View view, float x, float y)
	{
		try
		{
			// A parent lacking the method yields false, meaning the pre-fling was not consumed.
			return PlatformNestedScroll.dispatchNestedPreFling(viewParent, view, x, y);
		} catch (AbstractMethodError ame)
		{
			return false;
		}
	}

	public static
	void dispatchNestedPreScroll(ViewParent viewParent, View view, int dx, int dy, int[] consumed, int type)
	{
		// A non-touch scroll never reaches a parent without NestedScrollingParent2, so consumed
		// stays untouched.
		if (viewParent instanceof NestedScrollingParent2)
		{
			((NestedScrollingParent2) viewParent).onNestedPreScroll(view, dx, dy, consumed, type);
		}
		else if (type == 0)
		{
			try
			{
				PlatformNestedScroll.onNestedPreScroll(viewParent, view, dx, dy, consumed);
			} catch (AbstractMethodError ame)
			{
			}
		}
	}

	public static
	void dispatchNestedScroll(ViewParent viewParent, View view, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type, int[] consumed)
	{
		// Only NestedScrollingParent3 reports through the array how much of the leftover distance
		// it took.
		if (viewParent instanceof NestedScrollingParent3)
		{
			((NestedScrollingParent3) viewParent).onNestedScroll(view, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, consumed);
		}
		else
		{
			// Older parents cannot report consumption, so all unconsumed distance is counted as
			// taken. With dyUnconsumed 30 and consumed {0,0}, the caller sees {0,30}. The array
			// needs at least two slots.
			consumed[0] += dxUnconsumed;
			consumed[1] += dyUnconsumed;
			if (viewParent instanceof NestedScrollingParent2)
			{
				((NestedScrollingParent2) viewParent).onNestedScroll(view, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);
			}
			else if (type == 0)
			{
				try
				{
					PlatformNestedScroll.onNestedScroll(viewParent, view, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
				} catch (AbstractMethodError ame)
				{
				}
			}
		}
	}

	public static
	void stopNestedScroll(ViewParent viewParent, View view, int type)
	{
		if (viewParent instanceof NestedScrollingParent2)
		{
			((NestedScrollingParent2) viewParent).onStopNestedScroll(view, type);
		}
		else if (type == 0)
		{
			try
			{
				PlatformNestedScroll.stopNestedScroll(viewParent, view);
			} catch (AbstractMethodError ame)
			{
			}
		}
	}

	public static
	void acceptNestedScroll(ViewParent viewParent, View view, View target, int axes, int type)
	{
		if (viewParent instanceof NestedScrollingParent2)
		{
			((NestedScrollingParent2) viewParent).onNestedScrollAccepted(view, target, axes, type);
		}
		else if (type == 0)
		{
			try
			{
				PlatformNestedScroll.acceptNestedScroll(viewParent, view, target, axes);
			} catch (AbstractMethodError ame)
			{
			}
		}
	}

	public static
	boolean startNestedScroll(ViewParent viewParent, View view, View target, int axes, int type)
	{
		if (viewParent instanceof NestedScrollingParent2)
		{
			return ((NestedScrollingParent2) viewParent).onStartNestedScroll(view, target, axes, type);
		}
		// A non-touch start is refused by a parent without the typed interface, so no nested
		// scroll of that type begins.
		if (type != 0)
		{
			return false;
		}
		try
		{
			return PlatformNestedScroll.startNestedScroll(viewParent, view, target, axes);
		} catch (AbstractMethodError ame)
		{
			return false;
		}
	}

	public static
	boolean dispatchNestedFling(ViewParent viewParent, View view, float velocityX, float velocityY, boolean consumed)
	{
		try
		{
			// The fling is forwarded whatever the parent type. The consumed flag tells the parent
			// whether the child already used the fling.
			return PlatformNestedScroll.dispatchNestedFling(viewParent, view, velocityX, velocityY, consumed);
		} catch (AbstractMethodError ame)
		{
			return false;
		}
	}

	/**
	 * Thin wrappers over the plain ViewParent nested-scroll methods. Each caller wraps its call in
	 * a catch for AbstractMethodError.
	 */
	static
	class PlatformNestedScroll
	{

		static
		boolean dispatchNestedFling(ViewParent viewParent, View view, float velocityX, float velocityY, boolean consumed)
		{
			return viewParent.onNestedFling(view, velocityX, velocityY, consumed);
		}

		static
		boolean dispatchNestedPreFling(ViewParent viewParent, View view, float velocityX, float velocityY)
		{
			return viewParent.onNestedPreFling(view, velocityX, velocityY);
		}

		static
		void onNestedPreScroll(ViewParent viewParent, View view, int dx, int dy, int[] consumed)
		{
			viewParent.onNestedPreScroll(view, dx, dy, consumed);
		}

		static
		void onNestedScroll(ViewParent viewParent, View view, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed)
		{
			viewParent.onNestedScroll(view, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
		}

		static
		void stopNestedScroll(ViewParent viewParent, View view)
		{
			viewParent.onStopNestedScroll(view);
		}

		static
		void acceptNestedScroll(ViewParent viewParent, View view, View target, int axes)
		{
			viewParent.onNestedScrollAccepted(view, target, axes);
		}

		static
		boolean startNestedScroll(ViewParent viewParent, View view, View target, int axes)
		{
			return viewParent.onStartNestedScroll(view, target, axes);
		}
	}
}
