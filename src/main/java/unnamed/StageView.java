/*
 * Android view that paints the stage tree on a canvas and turns finger lifts into stage taps. One
 * scale factor maps a 1200-unit-wide stage onto the view width, for drawing and touch alike.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/** Stands in for the renderer: draws the stage's visible objects as solid rectangles, photos as bitmaps. */
public final class StageView extends View {
    public Stage stage;
    private final Paint paint = new Paint();

    public StageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(20.0f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (stage != null) {
            // A 600-pixel-wide view gives a scale of 0.5, so stage x 1200 lands at pixel 600.
            float scale = getWidth() / 1200.0f;
            canvas.scale(scale, scale);
            draw(canvas, stage);
        }
    }

    private void draw(Canvas canvas, DisplayObject o) {
        if (!o.visible) {
            return;
        }
        // Save and restore bracket each object, so its transform reaches its children but not its
        // siblings.
        canvas.save();
        canvas.translate(o.x, o.y);
        canvas.rotate(o.rotation);
        canvas.scale(o.scaleX, o.scaleY);
        // Translating, rotating and scaling before the pivot offset makes rotation and scaling
        // happen about the pivot point.
        canvas.translate(-o.pivotX, -o.pivotY);
        if (o instanceof ImageSprite) {
            ImageSprite image = (ImageSprite) o;
            // Stored colors carry no alpha, so full opacity is forced here.
            paint.setColor(0xFF000000 | o.color);
            if (image.bitmap != null) {
                canvas.drawBitmap(image.bitmap, null, new RectF(0.0f, 0.0f, image.width, image.height), paint);
            } else {
                canvas.drawRect(0.0f, 0.0f, image.width, image.height, paint);
            }
            if (image.label != null) {
                paint.setColor(0xFF202020);
                // The paint's center alignment centres the text horizontally, and the baseline
                // sits 7 units below the middle.
                canvas.drawText(image.label, image.width / 2.0f, image.height / 2.0f + 7.0f, paint);
            }
        } else if (o instanceof DisplayContainer) {
            for (DisplayObject child : ((DisplayContainer) o).children) {
                draw(canvas, child);
            }
        }
        canvas.restore();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            float scale = getWidth() / 1200.0f;
            // Dividing by the same scale turns view pixels back into stage units.
            stage.tap(event.getX() / scale, event.getY() / scale);
        }
        return true;
    }
}
