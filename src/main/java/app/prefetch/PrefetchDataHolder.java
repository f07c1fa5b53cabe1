package app.prefetch;

import com.bravirex.sdk_components.common.models.clean.appearance_data.AppearanceData;
import com.bravirex.sdk_components.common.models.clean.verification.VerificationFlow;

/**
 * The session cache of one verification (DependencyContainer.cache). So far it holds the flow
 * from join-room and the appearance that comes with it.
 */
public final class PrefetchDataHolder {

    private VerificationFlow verificationFlow;

    public VerificationFlow getVerificationFlow() {
        return verificationFlow;
    }

    public void setVerificationFlow(VerificationFlow verificationFlow) {
        this.verificationFlow = verificationFlow;
    }

    /** The flow's appearance, or null before the flow has arrived. */
    public AppearanceData getAppearanceData() {
        return verificationFlow == null ? null : verificationFlow.getAppearanceData();
    }
}
