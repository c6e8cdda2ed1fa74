/*
 * Draws a circular level badge: a filled disc, a grey ring track, and a progress arc sweeping
 * clockwise from the top by progress / max of a full turn. A round-cropped picture goes inside the
 * ring, and a small circular tag with centred text sits at the upper left. Layout attributes set
 * the starting state in initView, the setters change it later, and onDraw reads it all on every
 * draw. Only setTagText, setProgress and setMax ask for a new pass; other setters show on the next
 * draw.
 */
package com.mr.lbs.widget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.Base64;
import android.view.View;

import com.mr.lbs.R;

public class LevelView extends View {
    private int progressColor = 0xFF7AB900;
    /**
     * Used only when isOpenColorArray is true, as the colours of the sweep gradient spread evenly
     * around the circle.
     */
    private int[] progressColors = {0xFFCDB5CD, 0xFF9F79EE, 0xFF9B30FF};
    private int centerImgBackColor = 0xFFFFFFFF;
    private int progressBackColor = 0xFFF1F1F1;
    private float progressWidth = 10;
    private float progress = 0;
    private float max = 0;
    /**
     * Fraction of the ring to fill, from 0 to 1 for normal input. setProgress and setMax must keep
     * it in step, because onDraw reads only this value and never progress or max.
     */
    private float percent = progress / max;
    private int tagTextSize = 18;
    private String tagText = "0";
    private int tagBackColor = 0xFFFFFFFF;
    private int tagTextColor = 0xFF000000;
    private Typeface typeface;
    private Paint paint;
    private Bitmap bitmap;
    /**
     * Stored and returned by its accessors, but onDraw always starts the arc at -90 degrees.
     */
    private int startAngel = 90;
    private boolean isOpenColorArray = false;

    public LevelView(Context context) {
        this(context, null, 0);
    }

    public LevelView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LevelView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context, @Nullable AttributeSet attrs) {
        TypedArray typedArray = null;
        try {
            // The attributes come from the view's XML. The default colours given below are used
            // only when an attribute is missing.
            typedArray = context.obtainStyledAttributes(attrs, R.styleable.LevelView);
             max = typedArray.getInteger(R.styleable.LevelView_max, 0);
            progress = typedArray.getInteger(R.styleable.LevelView_progress, 0);
            progressColor = typedArray.getColor(R.styleable.LevelView_progressColor, 0xFF7AB900);
            progressBackColor = typedArray.getColor(R.styleable.LevelView_progressBackColor, 0xFFF1F1F1);
            centerImgBackColor = typedArray.getColor(R.styleable.LevelView_centerImgBackColor, 0x00FFFFFF);
            // getDimension already returns pixels, so no dip2px step is applied here, unlike
            // setProgressWidth.
            progressWidth = typedArray.getDimension(R.styleable.LevelView_progressWidth, 10);
            if (typedArray.hasValue(R.styleable.LevelView_tagText)) {
                tagText = typedArray.getString(R.styleable.LevelView_tagText);
            }
            tagTextColor = typedArray.getColor(R.styleable.LevelView_tagTextColor, 0xFF000000);
            tagBackColor = typedArray.getColor(R.styleable.LevelView_tagBackColor, 0xFFFFFFFF);
            tagTextSize = (int) typedArray.getDimension(R.styleable.LevelView_tagtextSize, 18);
            int imgSrc = typedArray.getResourceId(R.styleable.LevelView_src, 0);
            // A missing src gives resource id 0. That decode yields no bitmap, and onDraw then
            // falls back to ic_head.
            bitmap = BitmapFactory.decodeResource(getContext().getResources(), imgSrc);
        } catch (Exception e) {

        } finally {
            typedArray.recycle();
        }
        // Computed once after all attributes are read, so the first draw sees the XML progress and
        // max.
        percent = progress / max;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Made fresh on each draw, so no paint state carries over from the last pass.
        paint = new Paint();
        paint.setAntiAlias(true);
        int centreX = getWidth() / 2;
        int centreY = getHeight() / 2;
        int min = Math.min(getWidth(), getHeight()) / 2;
        // Inset by half the stroke so the ring fits the view. For a 200x300 view with
        // progressWidth 10: centre (100,150), min 100, radius 95.
        float radius = min - progressWidth / 2;
        //设置加载图片背景色
        paint.setColor(centerImgBackColor);
        paint.setStyle(Paint.Style.FILL);
        // The fill disc reaches just inside the ring's inner edge. In the example its radius is 95
        // - 5 + 1 = 91.
        canvas.drawCircle(centreX, centreY, radius - progressWidth / 2 + 1, paint);

        //设置进度条背景色
        paint.setColor(progressBackColor);
        paint.setStyle(Paint.Style.STROKE);
        // Two pixels wider than the progress arc, so the grey track shows past the arc's edges.
        paint.setStrokeWidth(progressWidth + 2);
        canvas.drawCircle(centreX, centreY, radius, paint);

        //设置进度条颜色 进度范围
        RectF oval = new RectF(centreX - radius + 1, centreY - radius, centreX + radius - 1, centreY + radius);

        if (isOpenColorArray) {
            //颜色渐变
            Shader mShader = new SweepGradient(centreX, centreY, progressColors, null);
            // The shader stays on this paint for the picture drawn next, until paint.reset()
            // clears it.
            paint.setShader(mShader);
        }else{
            paint.setColor(progressColor);
        }
        //抖动处理
        paint.setDither(true);
        //绘制进度弧
        canvas.drawArc(oval, -90, (int) (percent * 360), false, paint);

        if (bitmap == null){
            // The fallback is stored in the field, so later draws skip decoding it again.
            bitmap = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.ic_head);
        }
        // The cropped bitmap is radius pixels square (95 in the example). It is then stretched to
        // fit the destination rect.
        Bitmap roundedCornerBitmap = getRoundedCornerBitmap(bitmap, (int) radius);
        float wide = progressWidth / 2;
        float left = centreX - radius + wide;
        float top = centreY - radius + wide;
        float right = centreX + radius - wide;
        // The rect sits half a stroke inside the ring's centre line. In the example it is
        // (10,60)-(190,240), a 180-pixel square.
        float bottom = centreY + radius - wide;
        Rect rectSrc = new Rect(0, 0, roundedCornerBitmap.getWidth(), roundedCornerBitmap.getHeight());//选取原矩形，为图片大小
        Rect rectDest = new Rect((int) left, (int) top, (int) right, (int) bottom);//选取目标矩形  ，bitmap最终到Rect Rect大小
        //图片压缩显示
        canvas.drawBitmap(roundedCornerBitmap, rectSrc, rectDest, paint);
        //绘制标注
        paint.reset();
        //设置标注颜色
        paint.setColor(tagBackColor);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(progressWidth / 2);
        //设置文字size
        paint.setTextSize(tagTextSize);
        //设置文字居中
        paint.setTextAlign(Paint.Align.CENTER);
        //设置标注位置
        int cx = (int) (centreX - radius / 2f);
        // With radius 95 the tag centre is (52.5 → 52, 150 - 71.25 - 5 = 73.75 → 73). The next
        // lines shift x left by 5, to 47, and the tag radius is 47.5.
        int cy = (int) (centreY - (radius / 4) * 3f - 5);
        int movePosition = 5;
        cx -= movePosition;
        //绘制标注
        canvas.drawCircle(cx, cy, radius / 2, paint);
        paint.setColor(tagTextColor);
        // A null typeface, the default state before setTypeface, makes the paint use the default
        // font.
        paint.setTypeface(typeface);
        paint.setSubpixelText(true);

        Rect bounds = new Rect();
        // The measured height drops the baseline by half the text height, so the text sits near
        // the tag's vertical centre.
        paint.getTextBounds(tagText, 0, tagText.length(), bounds);
        //绘制标注文字
        canvas.drawText(tagText, cx, cy + bounds.height() / 2, paint);
    }

    /**
     * 处理头像为圆形
     *
     * @param bitmap 原本bitmap
     * @param n      圆形宽度
     */
    public Bitmap getRoundedCornerBitmap(Bitmap bitmap, int n) {
        //把原始图片全部缩放成设定的圆形大小
        Bitmap bitmap1 = Bitmap.createScaledBitmap(bitmap, n, n, true);
        //创建n×n的空白图片，然后画成圆
        Bitmap bm = Bitmap.createBitmap(n, n, Bitmap.Config.ARGB_8888);
        // The blank n×n bitmap is the target, and a circle filled with the scaled image is painted
        // onto it, so pixels outside the circle stay transparent.
        Canvas canvas = new Canvas(bm);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        //抖动处理
        paint.setDither(true);
        //创建着色器
        Shader shader = new BitmapShader(bitmap1, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        //设置shader
        paint.setShader(shader);

        //居中画圆，半径为n/2
        canvas.drawCircle(n / 2, n / 2, (float) (n / 2), paint);
        // Returns a new bitmap each call and leaves the caller's bitmap as it is.
        return bm;
    }

    /**
     * logoId is never read. The field bitmap itself is replaced by its n×n scaled copy before
     * cropping, so later draws use that copy.
     */
    public Bitmap getRoundedCornerBitmapByResId(int logoId, int n) {
        //缩放图片
        bitmap = Bitmap.createScaledBitmap(bitmap, n, n, true);
        //创建n×n的空白图片，然后画成圆
        Bitmap bm = Bitmap.createBitmap(n, n, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bm);

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        //创建着色器
        Shader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        //设置shader
        paint.setShader(shader);
        //居中画圆，半径为n/2
        canvas.drawCircle(n / 2, n / 2, (float) (n / 2), paint);
        return bm;
    }

    /**
     * 解码base64字符串为bitmap格式
     */
    private Bitmap decodeBase64Img(String decodeStr) {
        // Base64.DEFAULT accepts line breaks in the input. decodeByteArray returns null if the
        // bytes are not an image.
        byte[] input = Base64.decode(decodeStr, Base64.DEFAULT);
        Bitmap bitmap = BitmapFactory.decodeByteArray(input, 0, input.length);
        return bitmap;
    }

    /**
     * Drawable 转换成 Bitmap
     */
    private Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bd = (BitmapDrawable) drawable;
            // Returns the drawable's own bitmap rather than a new one.
            return bd.getBitmap();
        }
        int w = drawable.getIntrinsicWidth();
        int h = drawable.getIntrinsicHeight();
        // Other drawables are drawn at their intrinsic size onto a new ARGB_8888 bitmap.
        Bitmap bitmap = Bitmap.createBitmap(w, h,
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);
        return bitmap;
    }

    public int[] getProgressColors() {
        return progressColors;
    }

    public void setProgressColors(int[] progressColors) {
        // The array is kept as given and used only when isOpenColorArray is true.
        this.progressColors = progressColors;
    }

    public int getCenterImgBackColor() {
        return centerImgBackColor;
    }

    public void setCenterImgBackColor(int centerImgBackColor) {
        this.centerImgBackColor = centerImgBackColor;
    }

    public int getProgressBackColor() {
        return progressBackColor;
    }

    public void setProgressBackColor(int progressBackColor) {
        this.progressBackColor = progressBackColor;
    }

    public int getProgressColor() {
        return progressColor;
    }

    public void setProgressColor(int progressColor) {
        this.progressColor = progressColor;
    }

    public float getProgressWidth() {
        return progressWidth;
    }

    public void setProgressWidth(float progressWidth) {
        // Takes dp, unlike the XML attribute. At density 2.0, an input of 10 gives 20.5 pixels.
        this.progressWidth = dip2px(progressWidth);
    }

    public Bitmap getSrc() {
        return bitmap;
    }

    public void setSrc(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void setSrc(int resId) {
        // Decodes now, on the calling thread, and replaces any earlier picture.
        this.bitmap = BitmapFactory.decodeResource(getContext().getResources(), resId);
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        this.progress = progress;
        // percent is recomputed here so onDraw picks up the change.
        percent = this.progress / max;
        requestLayout();
        invalidate();
    }

    public float getMax() {
        return max;
    }

    public void setMax(float max) {
        this.max = max;
        percent = progress / this.max;
        requestLayout();
        invalidate();
    }

    public int getTagTextSize() {
        return tagTextSize;
    }

    public void setTagTextSize(int tagTextSize) {
        // Converted from dp like setProgressWidth. The result is cut to an int, so 18 at density
        // 2.0 gives 36.
        this.tagTextSize = (int) dip2px(tagTextSize);
    }

    public String getTagText() {
        return tagText;
    }

    public void setTagText(String tagText) {
        this.tagText = tagText;
        // postInvalidate lets this be called from a thread other than the UI thread.
        postInvalidate();
    }

    public int getTagBackColor() {
        return tagBackColor;
    }

    public void setTagBackColor(int tagBackColor) {
        this.tagBackColor = tagBackColor;
    }

    // dp转成像素
    private float dip2px(float dipValue) {
        final float scale = Resources.getSystem().getDisplayMetrics().density;
        // The 0.5 is for rounding when the caller casts to int. It uses the system display
        // density, not the view's context.
        return (dipValue * scale + 0.5f);
    }


    public int getTagTextColor() {
        return tagTextColor;
    }

    public void setTagTextColor(int tagTextColor) {
        this.tagTextColor = tagTextColor;
    }

    public Typeface getTypeface() {
        return typeface;
    }

    public int getStartAngel() {
        return startAngel;
    }

    public void setStartAngel(int startAngel) {
        this.startAngel = startAngel;
    }

    public void setTypeface(Typeface typeface) {
        if (typeface == null) {
            // Rejects null outright, so the font cannot be reset to the default through this
            // setter.
            throw new RuntimeException("typeface is null!plaease check it!");
        }
        this.typeface = typeface;
    }
}
