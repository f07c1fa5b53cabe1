package media;

import com.bravirex.sdk_components.common.api.MediaUploadApi;
import com.bravirex.sdk_components.common.models.api.request.MediaType;

import hj.o_2;

import io.ktor.client.HttpClient;

import network.UrlManager;

import wi.c_2;

public final class VoiceLivenessApi extends MediaUploadApi {
    public VoiceLivenessApi(HttpClient client, UrlManager urlManager) {
        super(client, urlManager);
        o_2.e(client, "client");
        o_2.e(urlManager, "urlManager");
    }

    public final Object uploadVoiceLiveness(String str, String str2, c_2 continuation) {
        // Sends the upload as MediaType.VOICE_LIVENESS. Mask 8 leaves the fourth optional
        // argument, passed as null here, at its default.
        return MediaUploadApi.c(this, str, MediaType.VOICE_LIVENESS, str2, null, continuation, 8, null);
    }
}
