package o;

public interface Worker {
   /**
    * Receives the CalmezoFragment whose dispatcher fields WorkDatabase assigns.
    */
   void doWork(CalmezoFragment parameters);
}
