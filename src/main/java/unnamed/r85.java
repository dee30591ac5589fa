package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class r85 implements Function1 {
    public final CursorSprite cursor;

    public r85(CursorSprite cursor, int kind) {
        this.cursor = cursor;
    }

    @Override
    public Object invoke(Object event) {
        cursor.applyColors();
        return Unit.INSTANCE;
    }
}
