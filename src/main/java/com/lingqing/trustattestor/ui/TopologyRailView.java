/*
 * Draws a vertical rail through the view's horizontal centre, with one dot at each y pixel value
 * in nodes. It uses the error colour when hasFailure is set and the running colour otherwise.
 * Stroke and radius scale with density; at density 2 the line is 4 px and dots 8 px.
 */
package com.lingqing.trustattestor.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.lingqing.trustattestor.R;

public final class TopologyRailView extends View {
    public boolean hasFailure;
    public float[] nodes = new float[0];
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public TopologyRailView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float density = getResources().getDisplayMetrics().density;
        float x = getWidth() / 2f;
        int n = nodes.length;
        paint.setColor(getContext().getColor(hasFailure ? R.color.ta_error : R.color.ta_running));
        paint.setStrokeWidth(2f * density);
        // The line spans the first to the last node, in array order; with no nodes it spans the
        // full height, and with one node it collapses to a point.
        canvas.drawLine(x, n > 0 ? nodes[0] : 0f, x, n > 0 ? nodes[n - 1] : getHeight(), paint);
        for (float y : nodes) {
            canvas.drawCircle(x, y, 4f * density, paint);
        }
    }
}
