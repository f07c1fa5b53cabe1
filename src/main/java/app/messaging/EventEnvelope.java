/*
 * Wraps one messaging client event so it can be built step by step and encoded to bytes through
 * EventEncoder. The builder starts with a null event, so EMPTY, and any builder used without
 * withEvent, hold no event.
 */
package app.messaging;

import app.encoding.EventEncoder;

import com.google.firebase.messaging.reporting.MessagingClientEvent;

public final class EventEnvelope
{
    public static final EventEnvelope EMPTY = (new EventEnvelopeBuilder()).build();

    public final MessagingClientEvent event;

    public EventEnvelope(final MessagingClientEvent event) {
        this.event = event;
    }

    public static EventEnvelopeBuilder builder() {
        return new EventEnvelopeBuilder();
    }

    public MessagingClientEvent getEvent() {
        return this.event;
    }

    public final byte[] encode() {
        return EventEncoder.encode(this);
    }

    public static final class EventEnvelopeBuilder {
        public MessagingClientEvent event = null;

        /**
         * Returns the same builder so calls can chain; a later call replaces the earlier event.
         */
        public EventEnvelopeBuilder withEvent(final MessagingClientEvent event) {
            this.event = event;
            return this;
        }

        public EventEnvelope build() {
            return new EventEnvelope(this.event);
        }
    }
}
