/*
 * Declares the settable state of a listener: enabled and verbose flags, analytics clues, emission
 * filters, type parameters, Android Auto connect and force-start flags, three flags hiding LUT
 * selection, creation and deletion, background initialization, a client info diff, a context and a
 * session.
 */
package o;

import java.util.Set;

public interface FileSizeLimitListener {
    void setAnalyticsClues(final AnalyticsClues analyticsClues);

    void setEmissionFilters(final Set<QualifiedName> emissionFilters);

    /**
     * Only the enabled flag, the Android Auto connect state, analytics clues and emission filters
     * can be read back.
     */
    boolean getAndroidAutoConnectState();

    void setAndroidAutoConnectState(final boolean androidAutoConnectState);

    void setAndroidAutoForceStart(final boolean androidAutoForceStart);

    void setBackgroundInitializationAllowed(final boolean backgroundInitializationAllowed);

    void setClientInfoDiff(final ClientInfoDiff clientInfoDiff);

    void setEnabled(final boolean isEnabled);

    void setLutSelectionHidden(final boolean lutSelectionHidden);

    void setLutCreationHidden(final boolean lutCreationHidden);

    void setLutDeletionHidden(final boolean lutDeletionHidden);

    void setTypeParameters(final Set<? extends TypeParameter> typeParameters);

    void setContext(final ListenerContext context);

    boolean isEnabled();

    void setVerbose(final boolean verbose);

    AnalyticsClues getAnalyticsClues();

    Set<QualifiedName> getEmissionFilters();

    void setSession(final ListenerSession session);
}
