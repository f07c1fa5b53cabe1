/*
 * First-in, first-out queue of AnalyticsQueueData: enqueue appends to the end, peek reads the head
 * without removing it, and dequeue drops the head.
 */
package analytics;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class AnalyticsQueue {
    public final List<AnalyticsQueueData> events = new ArrayList();

    public final boolean isEmpty() {
        return this.events.isEmpty();
    }

    /**
     * Kotlin's first throws NoSuchElementException on an empty list, so callers check isEmpty
     * before peeking; dequeue does nothing when the list is empty.
     */
    public final AnalyticsQueueData peek() {
        return (AnalyticsQueueData) CollectionsKt.first(this.events);
    }

    public final void enqueue(String event, Object obj) {
        Intrinsics.checkNotNullParameter(event, "event");
        this.events.add(new AnalyticsQueueData(event, obj));
    }

    public final void dequeue() {
        if (!this.events.isEmpty()) {
            CollectionsKt.removeFirst(this.events);
        }
    }
}
