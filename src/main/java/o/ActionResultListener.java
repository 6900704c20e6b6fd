package o;

public interface ActionResultListener {

	/**
	 * Holds an ActionResult; getResult picks one by the given strategy.
	 */
	void setResult(ActionResult r);

	void onResultReady(ActionResult r);

	ActionResult getResult(ActionResult.Strategy strategy);
}
