/*
 * Declares three check methods over logRemotePairPermissionAccepted, onRestorePurchasesSuccess and
 * logResumeRecording arguments. Default is a shared singleton implementation. Each of its methods
 * only passes every argument to clearConnections.SuppressLint with an empty string and does
 * nothing else.
 */
package o;

public interface RecordingGuard
{
    void checkAccepted(final logRemotePairPermissionAccepted p0);
    
    void checkBoth(final logRemotePairPermissionAccepted p0, final onRestorePurchasesSuccess p1);
    
    void checkRecording(final logResumeRecording p0);
    
    public static final class Default implements RecordingGuard
    {
        /**
         * Created eagerly in the static block, and the private constructor keeps it the only
         * Default instance.
         */
        public static final Default INSTANCE;
        
        static {
            INSTANCE = new Default();
        }
        
        private Default() {
        }
        
        @Override
        public final void checkAccepted(final logRemotePairPermissionAccepted logRemotePairPermissionAccepted) {
            clearConnections.SuppressLint(logRemotePairPermissionAccepted, "");
        }
        
        @Override
        public final void checkBoth(final logRemotePairPermissionAccepted logRemotePairPermissionAccepted, final onRestorePurchasesSuccess onRestorePurchasesSuccess) {
            clearConnections.SuppressLint(logRemotePairPermissionAccepted, "");
            clearConnections.SuppressLint(onRestorePurchasesSuccess, "");
        }
        
        @Override
        public final void checkRecording(final logResumeRecording logResumeRecording) {
            clearConnections.SuppressLint(logResumeRecording, "");
        }
    }
}
