/*
 * Casts each received object to ReticleEvent and hands it to the reticle feature's event handler.
 */
package app;

public final
class ReticlesDispatcher implements ObjectConsumer
{
	private static int stateA;

	private static int stateB = 1;


	public
	ReticlesDispatcher()
	{

	}

	@Override // app.ObjectConsumer
	public final
	void accept(Object obj)
	{
		int stateB2 = stateB;
		// (b & 47) + (b | 47) equals b + 47. With stateB at 1, step is 48, which is even, so the
		// early return runs.
		int step = (stateB2 & 47) + (stateB2 | 47);
		stateA = step % 128;

		if (step % 2 == 0)
		{
			com.calmezo.features.ReticlesFeature.handleReticleEvent(
				(ReticleEvent) obj
			);
			return;
		}

		com.calmezo.features.ReticlesFeature.handleReticleEvent(
			(ReticleEvent) obj
		);
		// An odd step ends in a NullPointerException.
		((Object) null).hashCode();
	}
}
