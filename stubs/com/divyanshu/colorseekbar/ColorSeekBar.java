package com.divyanshu.colorseekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Stand-in for divyanshub024's ColorSeekBar: a horizontal hue bar with a thumb. A tap or a drag
 * moves the thumb there and reports the colour at that position to the OnColorChangeListener.
 */
public class ColorSeekBar extends View {

    public interface OnColorChangeListener {
        void onColorChangeListener(int color);
    }

    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float thumbRadius;
    private final float barHalfHeight;

    /** The thumb's position along the bar, 0 (left end) to 1 (right end). */
    private float position;
    private OnColorChangeListener listener;

    public ColorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The sizes are fixed (thumb radius 12dp, half bar height 4dp), the bar always runs once
        // round the hue circle, and attrs goes only to View; the library reads its colours and bar
        // sizes from layout attributes such as colorSeeds.
        float density = getResources().getDisplayMetrics().density;
        thumbRadius = 12 * density;
        barHalfHeight = 4 * density;
        thumbBorderPaint.setStyle(Paint.Style.STROKE);
        thumbBorderPaint.setStrokeWidth(2 * density);
        thumbBorderPaint.setColor(Color.WHITE);
    }

    public void setOnColorChangeListener(OnColorChangeListener listener) {
        this.listener = listener;
    }

    /**
     * The colour at a position along the bar: 0 (left) to 1 (right) goes once round the hue circle,
     * red, yellow, green, cyan, blue, magenta and back to red, at full saturation and brightness.
     * Positions outside 0..1 count as the nearest end.
     */
    static int colorAt(float fraction) {
        float hue = Math.max(0f, Math.min(1f, fraction)) * 6f;
        int segment = Math.min((int) hue, 5);
        int rising = Math.round((hue - segment) * 255f);
        int falling = 255 - rising;
        int r;
        int g;
        int b;
        switch (segment) {
            case 0:
                r = 255; g = rising; b = 0;
                break;
            case 1:
                r = falling; g = 255; b = 0;
                break;
            case 2:
                r = 0; g = 255; b = rising;
                break;
            case 3:
                r = 0; g = falling; b = 255;
                break;
            case 4:
                r = rising; g = 0; b = 255;
                break;
            default:
                r = 255; g = 0; b = falling;
                break;
        }
        return Color.rgb(r, g, b);
    }

    private float barLeft() {
        return getPaddingLeft() + thumbRadius;
    }

    private float barRight() {
        return getWidth() - getPaddingRight() - thumbRadius;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = Math.round(2 * thumbRadius) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        int[] colors = new int[7];
        for (int i = 0; i < colors.length; i++) {
            colors[i] = colorAt(i / 6f);
        }
        barPaint.setShader(new LinearGradient(barLeft(), 0, Math.max(barRight(), barLeft() + 1), 0,
                colors, null, Shader.TileMode.CLAMP));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = barLeft();
        float right = barRight();
        if (right <= left) {
            return;
        }
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        canvas.drawRoundRect(left, centerY - barHalfHeight, right, centerY + barHalfHeight,
                barHalfHeight, barHalfHeight, barPaint);
        float thumbX = left + position * (right - left);
        thumbPaint.setColor(colorAt(position));
        canvas.drawCircle(thumbX, centerY, thumbRadius, thumbPaint);
        canvas.drawCircle(thumbX, centerY, thumbRadius, thumbBorderPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                pick(event.getX());
                return true;
            case MotionEvent.ACTION_MOVE:
                pick(event.getX());
                return true;
            case MotionEvent.ACTION_UP:
                pick(event.getX());
                performClick();
                return true;
            case MotionEvent.ACTION_CANCEL:
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /** Moves the thumb to x (in view coordinates) and reports the colour there. */
    private void pick(float x) {
        float left = barLeft();
        float right = barRight();
        position = right > left ? Math.max(0f, Math.min(1f, (x - left) / (right - left))) : 0f;
        invalidate();
        if (listener != null) {
            listener.onColorChangeListener(colorAt(position));
        }
    }
}
