/*
 * Base for thread-context coroutine elements. Every subclass shares one Key, so a coroutine
 * context holds at most one element of any subclass, and adding another element replaces the
 * existing one.
 */
package coroutine;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.coroutines.ThreadContextElement;

public abstract class ContextElementBase extends AbstractCoroutineContextElement implements ThreadContextElement {
    public static final Key Key = new Key(null);

    protected ContextElementBase() {
        super(Key);
    }

    public static final class Key implements CoroutineContext.Key {
        public Key() {
        }

        public Key(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
