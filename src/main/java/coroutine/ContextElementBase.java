package coroutine;

import hj.i_2;

import kotlin.coroutines.CoroutineContext;

import sj.f2_2;

public abstract class ContextElementBase extends wi.a_2 implements f2_2 {
    /**
     * A single shared Key instance. The marker-taking constructor only delegates to the no-arg
     * one.
     */
    public static final Key Key = new Key(null);

    protected ContextElementBase() {
        super(null);
    }

    public static final class Key implements CoroutineContext.b_2 {
        public Key() {
        }

        public Key(i_2 constructorMarker) {
            this();
        }
    }
}
