/*
 * Draws a circular progress ring with a bitmap shown as a disc inside it. init reads max,
 * progress, the ring colours, the ring width and the image from XML attributes. onDraw paints a
 * full background ring, then the progress arc over it, then the image disc inside the ring. The
 * setters only store values and none of them redraws, so a redraw has to be requested separately
 * after changing them.
 */
package com.mr.lbs.widget.MyView;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.mr.lbs.R;

@SuppressLint("AppCompatCustomView")
public class MyCircleImageView extends View {
    /**
     * Used as defStyleAttr by the shorter constructors and as the flag that makes obtainColor read
     * the colour from XML.
     */
    private static final int DEFAULT_NUM = -1;
    /**
     * Android measures angles clockwise from three o'clock, so -90 starts the arc at twelve
     * o'clock.
     */
    private static final int START_ANGEL = -90;//起始角度（顶部）
    private static final int GGNUM = 1;//最大数
    /**
     * Starts as GGNUM, and init replaces it with the expMax attribute when the layout gives one.
     */
    private float max=GGNUM; //最大值
    private float progress; //进度
    private int arcColor;  //进度条颜色
    private int arcBackColor;  //进度条背后颜色
    private int centerImgBackColor;
    private float arcWidth;  //进度条宽度
    private float arcSpace=0;  //内间距
    private Bitmap srcBitmap;
    private Paint paint;
    private Paint texturePaint;
    /**
     * Recomputed as progress/max on every drawProgress call.
     */
    private float percent;

    public MyCircleImageView(Context context) {
        this(context,null, DEFAULT_NUM);
    }

    public MyCircleImageView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,DEFAULT_NUM);
    }

    public MyCircleImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context,attrs);
    }
    private void init(Context context, AttributeSet attr){
        texturePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        TypedArray typedArray = context.obtainStyledAttributes(attr, R.styleable.MyCircleImageView);
        // The finally block returns the TypedArray to the system even if reading an attribute or
        // decoding the image throws.
        try {
            //获取xml
            max = typedArray.getFloat(R.styleable.MyCircleImageView_expMax, GGNUM);
            progress = typedArray.getFloat(R.styleable.MyCircleImageView_expProgress, 0);
            arcColor = obtainColor(typedArray, R.styleable.MyCircleImageView_expArcColor, DEFAULT_NUM);
            arcBackColor = obtainColor(typedArray, R.styleable.MyCircleImageView_expArcBackColor, DEFAULT_NUM);
            centerImgBackColor = obtainColor(typedArray, R.styleable.MyCircleImageView_centerImgBackColors, DEFAULT_NUM);
            arcWidth = typedArray.getDimension(R.styleable.MyCircleImageView_progressWidth, 10);
            int imgSrc = typedArray.getResourceId(R.styleable.MyCircleImageView_src, -1);
            srcBitmap= BitmapFactory.decodeResource(getContext().getResources(),imgSrc);
        } finally {
            typedArray.recycle();
        }
    }

    /**
     * Every caller passes DEFAULT_NUM, so only the first branch runs: the colour comes from the
     * attribute, defaulting to transparent; any other value would be resolved as a colour resource
     * id.
     */
    private int obtainColor(TypedArray typedArray, int attrName, int obtain4xml) {
        if (obtain4xml == -1) {
            int color = typedArray.getColor(attrName, getResources().getColor(android.R.color.transparent));
            return color;
        }
        int color = getResources().getColor(obtain4xml);
        return color;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The ring is drawn first and the image after it.
        drawProgress(canvas);
        drawTexture(canvas);
    }
    /**
     *
     * 进度条
     * @param canvas
     */
    private void drawProgress(Canvas canvas) {
        paint.setAntiAlias(true);     // 设置画笔为抗锯齿
        paint.setDither(true);       // 设置画笔为抖动
        paint.setStyle(Paint.Style.STROKE);// 设置填充样式
        // The background circle is stroked one pixel thinner than the progress arc drawn over it.
        paint.setStrokeWidth(arcWidth-1);

        float vwidth = getWidth();
        float vheight = getHeight();
        // Example: progress 30 and max 100 give percent 0.3 and a sweep of 108 degrees clockwise
        // from the top.
        percent=progress/max;
        float arcAngel=percent * 360;
        // Each edge is inset by half the stroke plus one so the stroke stays inside the view; for
        // a 200x200 view with arcWidth 10 the rectangle runs from 6 to 194, an arc radius of 94.
        RectF rectF = new RectF(
                0 +arcWidth/2+1,
                0 +arcWidth/2+1,
                vwidth-arcWidth/2-1,
                vheight -arcWidth/2-1);

        Path circlePath = new Path();
        float pRadius;
        // Uses the larger side; for a 200x200 view with arcWidth 10 this gives 95, and the circle
        // is drawn at 94, matching the arc rectangle.
        if (vwidth > vheight) {
            pRadius = vwidth/2 - arcWidth/2;
        } else {
            pRadius = vheight/2 - arcWidth/2;
        }
        circlePath.addCircle(vwidth/2, vheight/2, pRadius-1, Path.Direction.CW);
        paint.setColor(arcBackColor);
        canvas.drawPath(circlePath, paint);
        paint.setStrokeWidth(arcWidth);
        paint.setColor(arcColor);
        Path arcPath = new Path();
        arcPath.addArc(rectF, START_ANGEL, arcAngel);
        canvas.drawPath(arcPath, paint);
    }

    /**
     * 画图片
     * @param canvas
     */
    private void drawTexture(Canvas canvas) {
        float vwidth = getWidth();
        float vheight = getHeight();
        texturePaint.setAntiAlias(true);     // 设置画笔为抗锯齿
        texturePaint.setDither(true);       // 设置画笔为抖动

        // Only the image part is skipped when there is no bitmap; the ring is already drawn.
        if(null==srcBitmap) return;
        int bWidth = srcBitmap.getWidth();
        int bHeight = srcBitmap.getHeight();

        BitmapShader bitmapShader = new BitmapShader(
                srcBitmap,
                Shader.TileMode.CLAMP,
                Shader.TileMode.CLAMP);

        //设置比例
        float twidth,theight;
        // Area inside the ring on both sides; with a 200-wide view, arcWidth 10 and arcSpace 0
        // this is 180.
        twidth=vwidth - arcSpace*2 - arcWidth*2;
        theight= vheight - arcSpace*2 - arcWidth*2;

        // Scales each axis separately so the bitmap fills the inner area, e.g. a 90x90 bitmap into
        // 180x180 gives 2 on both axes.
        float scaleX=twidth/bWidth;
        float scaleY=theight/bHeight;
        //圆形
        float pRadius;
        // Takes half of the larger inner side as the disc radius.
        if (twidth > theight) {
            pRadius = twidth/2;
        } else {
            pRadius =theight /2;
        }

        // preTranslate followed by preScale scales bitmap coordinates first and then shifts them
        // by the ring width, so the scaled bitmap starts just inside the ring.
        Matrix matrix = new Matrix();
        //x y
        matrix.preTranslate(arcWidth+arcSpace, arcWidth+arcSpace);
        //长 宽
        matrix.preScale(scaleX, scaleY);

        bitmapShader.setLocalMatrix(matrix);
        texturePaint.setShader(bitmapShader);

        // The shader fills only the circle, which crops the bitmap to a disc; CLAMP repeats edge
        // pixels anywhere the circle reaches past the bitmap.
        canvas.drawCircle(vwidth/2, vheight/2, pRadius-1, texturePaint);

    }

    /**
     *
     * 最大数
     * @return
     */
    public float getMax() {
        return max;
    }

    public void setMax(float max) {
        this.max = max;
    }

    /**
     *
     * 进度圆圈 进度
     * @return
     */
    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        this.progress = progress;

    }

    public int getArcColor() {
        return arcColor;
    }

    public void setArcColor(int arcColor) {
        this.arcColor = arcColor;
    }

    public int getArcBackColor() {
        return arcBackColor;
    }

    public void setArcBackColor(int arcBackColor) {
        this.arcBackColor = arcBackColor;
    }

    public int getCenterImgBackColor() {
        return centerImgBackColor;
    }

    public void setCenterImgBackColor(int centerImgBackColor) {
        this.centerImgBackColor = centerImgBackColor;
    }

    public float getArcWidth() {
        return arcWidth;
    }

    public void setArcWidth(float arcWidth) {
        this.arcWidth = arcWidth;
    }

    public float getPercent() {
        return percent;
    }

    /**
     * Any value set here is replaced by progress/max at the next draw.
     */
    public void setPercent(float percent) {
        this.percent = percent;
    }

    /**
     * 图片
     */
    public Bitmap getSrcBitmap() {
        return srcBitmap;
    }

    public void setSrcBitmap(Bitmap srcBitmap) {
        this.srcBitmap = srcBitmap;
    }

    public void invalidateView() {
       this.requestLayout();
       this.invalidate();
    }
}
