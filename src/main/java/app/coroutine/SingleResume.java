/*
 * Wraps a Continuation so that it is resumed at most once. resumeWithResult and resumeWithValue
 * each wrap a resume call in a Function0 and hand it to runOnce. runOnce runs the block only if it
 * is the call that flips the shared AtomicBoolean from false to true. Because getAndSet is atomic,
 * threads racing to resume get exactly one winner, and each later attempt only logs a warning.
 */
package app.coroutine;

import app.logging.Logger;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SingleResume {

    public final Continuation continuation;

    /**
     * Starts false, is set by the first runOnce and is never reset, so one instance serves a
     * single resumption.
     */
    public final AtomicBoolean resumed = new AtomicBoolean(false);

    public SingleResume(Continuation continuation) {
        Intrinsics.checkNotNullParameter(continuation, "continuation");
        this.continuation = continuation;
    }

    /**
     * Accessor the inner resume blocks use to reach the wrapped continuation.
     */
    public static final Continuation continuationOf(SingleResume singleResume) {
        return singleResume.continuation;
    }

    // Only the first call resumes; later calls are logged instead
    public final void runOnce(Function0 block) {
        if (!this.resumed.getAndSet(true)) {
            block.invoke();
        } else {
            Logger.instance.warn("Detected unsafe coroutine use");
        }
    }

    /**
     * Resumes with the value as a successful result; on the JVM a successful kotlin.Result is the
     * value itself.
     */
    public final void resumeWithResult(final Object result) {
        class ResumeWithResult extends Lambda implements Function0 {
            public ResumeWithResult() {
                super(0);
            }

            public final void resumeWithSuccess() {
                Continuation continuation = SingleResume.continuationOf(SingleResume.this);
                continuation.resumeWith(result);
            }

            @Override
            public Object invoke() {
                resumeWithSuccess();
                return Unit.INSTANCE;
            }
        }
        runOnce(new ResumeWithResult());
    }

    /**
     * Does the same as resumeWithResult and consumes the same flag. A call to either method
     * therefore turns every later call to both into a warning.
     */
    public final void resumeWithValue(final Object result) {
        class ResumeWithValue extends Lambda implements Function0 {
            public ResumeWithValue() {
                super(0);
            }

            public final void resumeDirectly() {
                SingleResume.continuationOf(SingleResume.this).resumeWith(result);
            }

            @Override
            public Object invoke() {
                resumeDirectly();
                return Unit.INSTANCE;
            }
        }
        runOnce(new ResumeWithValue());
    }
}
