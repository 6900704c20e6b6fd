/*
 * Passes each received object, cast to ReticleStateEvent, to the reticle feature's state-event
 * handler. Two static counters choose between two branches that make the same call.
 */
package app;

public final
class AdsLoaderHandler implements ObjectConsumer
{

	private static int stateA;
	private static int stateB = 1;
	public
	AdsLoaderHandler()
	{

	}


	@Override // app.ObjectConsumer
	public final
	void accept(Object obj)
	{
		int stateA2 = stateA;
		// Equals stateA + 91, so with stateA at 0 the step is 91.
		int stateA4 = (stateA2 ^ 92) + ((stateA2 & 92) << 1) - 1;
		stateB = stateA4 % 128;
		// An even step ends in a NullPointerException.
		if (!(stateA4 % 2 != 0))
		{

			com.calmezo.features.ReticlesFeature.handleReticleStateEvent(

					(ReticleStateEvent) obj);
			Object obj2 = null;
			Object[] array = (Object[]) obj2;
			int length = array.length;
			return;
		}


		com.calmezo.features.ReticlesFeature.handleReticleStateEvent(

				(ReticleStateEvent) obj);

	}
}
