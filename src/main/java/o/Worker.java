package o;

public interface Worker {
   /**
    * Receives the WorkerParameters whose dispatcher fields WorkDatabase assigns.
    */
   void doWork(WorkerParameters parameters);
}
