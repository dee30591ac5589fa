package unnamed;

public final class r85 implements ip1 {
    public final CursorSprite cursor;

    public r85(CursorSprite cursor, int kind) {
        this.cursor = cursor;
    }

    @Override
    public Object invoke(Object event) {
        cursor.applyColors();
        return kr5.a;
    }
}
