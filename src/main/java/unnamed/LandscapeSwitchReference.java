/*
 * Kotlin function reference that forwards each event to the receiver's onLandscapeSwitch and
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

import rs.core.event.Event;

public final class LandscapeSwitchReference extends FunctionReferenceImpl implements Function1 {
    public LandscapeSwitchReference(int arity, Object receiver, Class<?> owner, String name, String signature, int flags, int site) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke(Object event) {
        ((LandscapeActionsButton) receiver).onLandscapeSwitch((Event) event);
        return Unit.INSTANCE;
    }
}
