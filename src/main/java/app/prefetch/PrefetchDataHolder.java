/*
 * Holds one verification session's state in volatile fields. Each field is read and written on its
 * own with no lock, so a reader may see fields from different moments. Setting the prefetched data
 * also publishes its access token to a StateFlow that others can collect, and authorization is
 * judged from that flow. isPrefetched needs both the prefetched data and the flow to be set. clear
 * resets every field to its starting value, which is an empty list for inputs and an empty
 * ConsentConfig for consents.
 */
package app.prefetch;

import com.bravirex.metamap_sdk.Metadata;
import com.bravirex.sdk_components.common.models.clean.Country;
import com.bravirex.sdk_components.common.models.clean.appearance_data.AppearanceData;
import com.bravirex.sdk_components.common.models.clean.input.Input;
import com.bravirex.sdk_components.common.models.clean.ixrono.IxronoData;
import com.bravirex.sdk_components.common.models.clean.prefetch.Config;
import com.bravirex.sdk_components.common.models.clean.prefetch.ConsentConfig;
import com.bravirex.sdk_components.common.models.clean.prefetch.PrefetchedData;
import com.bravirex.sdk_components.common.models.clean.sdk_config.SdkConfig;
import com.bravirex.sdk_components.common.models.clean.verification.VerificationFlow;

import java.util.Collections;
import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** The session cache of one verification: what prefetch and the socket join delivered. */
public final class PrefetchDataHolder {

    /**
     * This field is assigned only in setPrefetchedData, so the auth token flow stays in step with
     * it.
     */
    private volatile PrefetchedData prefetchedData;
    private volatile VerificationFlow verificationFlow;
    /**
     * Starts empty rather than null, and clear restores the empty list, so callers can iterate
     * without a null check.
     */
    private volatile List<Input> inputs = Collections.emptyList();
    private volatile List<Country> countries;
    private volatile Metadata metadata;
    private volatile SdkConfig sdkConfig;
    private volatile IxronoData ixronoData;
    private volatile String userId;
    private volatile String flowToken;
    private volatile String appId;
    private volatile String currentScreen;
    private volatile ConsentConfig consentConfig = new ConsentConfig(null);
    /**
     * Starts null, meaning not authorized; it changes only in setPrefetchedData.
     */
    private final MutableStateFlow<String> authToken = StateFlowKt.MutableStateFlow(null);

    public PrefetchedData getPrefetchedData() {
        return prefetchedData;
    }

    public void setPrefetchedData(PrefetchedData data) {
        prefetchedData = data;
        // StateFlow skips equal values, so setting data with the same token does not re-emit to
        // collectors.
        authToken.setValue(data == null ? null : data.getAccessToken());
    }

    public String getVerificationId() {
        // Throws a NullPointerException when called before prefetched data is set or after clear.
        return prefetchedData.getVerificationId();
    }

    public VerificationFlow getVerificationFlow() {
        return verificationFlow;
    }

    public VerificationFlow requireVerificationFlow() {
        // Unlike getVerificationFlow, this fails loudly for callers that cannot continue without a
        // flow.
        if (verificationFlow == null) throw new IllegalStateException("No verification flow yet");
        return verificationFlow;
    }

    /** The flow's appearance; null before the flow is fetched. */
    public AppearanceData getAppearanceData() {
        return verificationFlow == null ? null : verificationFlow.getAppearanceData();
    }

    public void setVerificationFlow(VerificationFlow flow) {
        verificationFlow = flow;
    }

    public List<Input> getInputs() {
        return inputs;
    }

    public void setInputs(List<Input> value) {
        inputs = value;
    }

    public List<Country> getCountries() {
        return countries;
    }

    public void setCountries(List<Country> value) {
        countries = value;
    }

    public Metadata getMetadata() {
        return metadata;
    }

    public void setMetadata(Metadata value) {
        metadata = value;
    }

    public Config getConfig() {
        // Without host metadata every setting has its default (Production, no fixed language).
        return Config.Companion.from(metadata == null ? java.util.Collections.emptyMap() : metadata.getConfig());
    }

    public SdkConfig getSdkConfig() {
        return sdkConfig;
    }

    public void setSdkConfig(SdkConfig value) {
        sdkConfig = value;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String value) {
        userId = value;
    }

    public String getFlowToken() {
        return flowToken;
    }

    public void setFlowToken(String value) {
        flowToken = value;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String value) {
        appId = value;
    }

    public String getCurrentScreen() {
        return currentScreen;
    }

    public void setCurrentScreen(String name) {
        currentScreen = name;
    }

    /** The additional consents the created verification asks for (none until set). */
    public ConsentConfig getConsentConfig() {
        return consentConfig;
    }

    public void setConsentConfig(ConsentConfig value) {
        consentConfig = value;
    }

    public boolean isPrefetched() {
        // A session counts as prefetched only once both the prefetch result and the fetched flow
        // are present; either one alone gives false.
        return prefetchedData != null && verificationFlow != null;
    }

    public boolean isAuthorized() {
        // True while the prefetched data carried a non-null access token; cleared data or a
        // missing token gives false.
        return authToken.getValue() != null;
    }

    public StateFlow<String> getAuthToken() {
        return authToken;
    }

    public IxronoData getIxronoData() {
        return ixronoData;
    }

    public void setIxronoData(IxronoData value) {
        ixronoData = value;
    }

    public void clear() {
        // Goes through the setter so the auth token flow is reset to null as well, and collectors
        // receive null.
        setPrefetchedData(null);
        verificationFlow = null;
        inputs = Collections.emptyList();
        countries = null;
        metadata = null;
        sdkConfig = null;
        ixronoData = null;
        userId = null;
        flowToken = null;
        appId = null;
        currentScreen = null;
        // A fresh empty ConsentConfig matches the initial value, so callers never get null.
        consentConfig = new ConsentConfig(null);
    }
}
