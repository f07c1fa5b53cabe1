package analytics;

import hj.o_2;

import java.util.ArrayList;
import java.util.List;

import ti.k_2;

public final class AnalyticsQueue {
    /**
     * Events are kept in insertion order; enqueue always appends to the end.
     */
    public final List<AnalyticsQueueData> events = new ArrayList();

    public final boolean isEmpty() {
        return this.events.isEmpty();
    }

    public final AnalyticsQueueData peek() {
        return (AnalyticsQueueData) k_2.S(this.events);
    }

    public final void enqueue(String event, Object obj) {
        o_2.e(event, "event");
        this.events.add(new AnalyticsQueueData(event, obj));
    }

    public final void clear() {
        if (!this.events.isEmpty()) {
            k_2.E(this.events);
        }
    }
}
