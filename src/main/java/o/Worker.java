package o;

public interface Worker {
   /**
    * Receives the CalmezoFragment whose dispatcher fields CalmezoFragmentInjector assigns.
    */
   void doWork(CalmezoFragment fragment);
}
