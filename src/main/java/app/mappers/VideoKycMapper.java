/*
 * Wraps a video agreement's flow data in VideoKycFlowData and returns it as a VideoKYCStep,
 * rejecting a null agreement; buildVerificationSteps uses it for the video KYC step it appends
 * last.
 */
package app.mappers;

import com.bravirex.sdk_components.common.models.clean.verification.VideoKYCStep;
import com.bravirex.sdk_components.common.models.clean.videokyc.VideoKycFlowData;
import com.bravirex.sdk_components.common.models.socket.response.join_room.VideoAgreementData;
import kotlin.jvm.internal.Intrinsics;

public abstract class VideoKycMapper {

    public static final VideoKYCStep toVideoKycStep(VideoAgreementData videoAgreementData) {
        Intrinsics.checkNotNullParameter(videoAgreementData, "<this>");
        VideoKycFlowData videoKycFlowData = new VideoKycFlowData(videoAgreementData.getFlowData());
        return new VideoKYCStep(videoKycFlowData);
    }

}
