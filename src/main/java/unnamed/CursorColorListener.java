/*
 * Signal listener that ignores the event value and reapplies the cursor's colors.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CursorColorListener implements Function1 {
    public final CursorSprite cursor;

    public CursorColorListener(CursorSprite cursor, int kind) {
        this.cursor = cursor;
    }

    @Override
    public Object invoke(Object event) {
        cursor.applyColors();
        return Unit.INSTANCE;
    }
}
