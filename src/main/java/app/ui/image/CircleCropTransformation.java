/*
 * Glide transformation that crops a bitmap to its centred square and draws it as an anti-aliased
 * circle on a transparent ARGB_8888 bitmap. The target taken from the pool is returned as a Glide
 * resource backed by that same pool. The output side equals the source's shorter edge; outWidth
 * and outHeight are not consulted.
 */
package app.ui.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import java.security.MessageDigest;

/**
 * 圆形裁剪处理
 */
public class CircleCropTransformation implements Transformation<Bitmap> {
    public BitmapPool bitmapPool;

    /**
     * 初始化
     */
    public CircleCropTransformation(Context context) {
        this.bitmapPool = Glide
                .get(context)
                .getBitmapPool();
    }

    /**
     * 复写方法
     */
    @NonNull
    @Override
    public Resource<Bitmap> transform(@NonNull Context context, @NonNull Resource<Bitmap> resource, int outWidth, int outHeight) {
        // 获取原始图片的宽高
        Bitmap sourceBitmap = resource.get();
        int width = sourceBitmap.getWidth();
        int height = sourceBitmap.getHeight();

        // 选择尺寸较小的一边作为圆形的直径
        int size = Math.min(width, height);

        // 计算需要裁剪掉的两边的宽度
        int dx = (width - size) / 2;
        // Offsets that centre the square: a 300x200 source gives size 200, dx 50, dy 0.
        int dy = (height - size) / 2;

        // 创建新的Bitmap对象用于绘制圆形
        Bitmap result = bitmapPool.get(size, size, Bitmap.Config.ARGB_8888);
        // The pool can return null when it has nothing that fits, so a fresh bitmap is allocated
        // instead.
        if (result == null) {
            result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        }

        // 绘制圆形
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        BitmapShader shader = new BitmapShader(sourceBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        // Shifting the shader by (-dx, -dy) places the centre of the source under the circle;
        // CLAMP matters only at the edges.
        if (dx != 0 || dy != 0) {
            Matrix matrix = new Matrix();
            matrix.setTranslate(-dx, -dy);
            shader.setLocalMatrix(matrix);
        }
        paint.setShader(shader);
        paint.setAntiAlias(true);
        // Centre and radius are both half the side, so the circle touches all four edges of the
        // square.
        float r = size / 2f;
        canvas.drawCircle(r, r, r, paint);

        // 返回结果
        return BitmapResource.obtain(result, bitmapPool);
    }

    /**
     * 复写方法
     */
    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // nothing to do
    }
}
