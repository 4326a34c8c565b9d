/*
 * Clips the drawn image to the largest circle centred in the view, rebuilding one reused Path on
 * each draw. While the view is selected, it strokes a bg_mark ring after the clip is lifted.
 */
package com.landelia.wenziyuyin.txt;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.landelia.wenziyuyin.R;

/** An ImageView that draws its image as a circle, ringed while it is selected. */
public class CircleImageView extends ImageView {
    private final Path circle = new Path();
    private final Paint ring = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ring.setStyle(Paint.Style.STROKE);
        ring.setColor(context.getResources().getColor(R.color.bg_mark));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Half the shorter side: a 100×60 view gives centre (50, 30) and r = 30.
        float cx = getWidth() / 2f, cy = getHeight() / 2f, r = Math.min(cx, cy);
        circle.reset();
        circle.addCircle(cx, cy, r, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(circle);
        super.onDraw(canvas);
        // Restoring drops the clip, so the ring is drawn uncut.
        canvas.restore();
        if (isSelected()) {
            ring.setStrokeWidth(r / 5);
            // A stroke of r/5 centred at r - r/10 spans 0.8r to r; with r = 30 it covers 24 to 30.
            canvas.drawCircle(cx, cy, r - r / 10, ring);
        }
    }
}
