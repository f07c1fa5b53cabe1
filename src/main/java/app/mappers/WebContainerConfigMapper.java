/*
 * Converts web container config responses into WebContainerConfig values, singly or for a whole
 * list. The id and three URI strings pass through unchanged; only the order field is parsed, with
 * AFTER as the fallback.
 */
package app.mappers;

import com.bravirex.sdk_components.common.models.clean.web_config.WebContainerConfig;
import com.bravirex.sdk_components.common.models.socket.response.join_room.WebContainerConfigResponse;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Converts [WebContainerConfigResponse] to [WebContainerConfig]
 */
public abstract class WebContainerConfigMapper {

    /**
     * Rejects a null response before reading any field.
     */
    public static final WebContainerConfig toWebContainerConfig(WebContainerConfigResponse response) {
        Intrinsics.checkNotNullParameter(response, "<this>");

        String inputId = response.getInputId();
        String iconUri = response.getIconUri();
        String retrievingInprogressAnimationUri = response.getRetrievingInprogressAnimationUri();
        String translationUri = response.getTranslationUri();

        String orderResponse = response.getOrder();

        WebContainerConfig.Order order = null;
        if (orderResponse != null) {
            order = WebContainerConfig.Order.Companion.fromValue(orderResponse);
        }
        // AFTER is used both when no order is sent and when fromValue returns null for the value
        // sent.
        if (order == null) {
            order = WebContainerConfig.Order.AFTER;
        }

        return new WebContainerConfig(
                inputId,
                iconUri,
                retrievingInprogressAnimationUri,
                translationUri,
                order
        );
    }

    public static final List<WebContainerConfig> toWebContainerConfigs(List<WebContainerConfigResponse> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");

        // The list is presized to the input's size, and the loop keeps input order with one config
        // per element; an empty input gives an empty list.
        Collection configs = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (Object item : list) {
            WebContainerConfigResponse it = (WebContainerConfigResponse) item;
            configs.add(toWebContainerConfig(it));
        }

        return (List) configs;
    }

}
