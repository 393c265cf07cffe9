/*
 * Draws shapes, lines, paths and images onto the canvas held in drawContext. Each draw call first
 * configures a paint and then forwards the geometry to that canvas. There are only two paints, one
 * fill and one stroke, created lazily and reused across every call. Each property is written only
 * when the paint's current value differs from the one wanted. Rectangle-based calls unpack offsets
 * and sizes from packed longs into edge coordinates before drawing.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.Paint;
import android.graphics.Shader;

public final class CanvasDrawScope implements DrawScope {
   /**
    * fillPaint and strokePaint start null and are created on first use, then reused for every
    * later draw, so a PaintHolder returned by one call is reconfigured by the next.
    */
   public PaintHolder fillPaint;
   public final DrawParams drawContext;
   public final ScopeDrawContext canvasState;
   public PaintHolder strokePaint;

   /**
    * drawContext starts with the default density, left-to-right layout, the empty canvas object
    * and a packed size of 0, so a real canvas and size must be set in it before drawing reaches
    * anything.
    */
   public CanvasDrawScope() {
      Density density = DrawDefaults.DEFAULT_DENSITY;
      DrawParams data = new DrawParams();
      data.density = density;
      data.layoutDirection = LayoutDirection.Ltr;
      data.canvas = EmptyDrawCanvas.INSTANCE;
      data.size = 0L;
      this.drawContext = data;
      // canvasState wraps this scope and is what getDrawContext hands out.
      this.canvasState = new ScopeDrawContext(this);
   }

   /**
    * Prepares a solid-color paint. It picks the fill or stroke paint by style, folds alpha into
    * the color, then clears any shader and color filter, sets the blend mode and turns bitmap
    * filtering on.
    */
   public static PaintHolder applyFillPaint(CanvasDrawScope scope, long color, PaintStyle style, float alpha, int blendMode) {
      PaintHolder paintHolder = scope.selectPaint(style);
      // The color's own alpha is scaled rather than replaced, e.g. a color with alpha 0.8 drawn at
      // alpha 0.5 ends up with alpha 0.4; alpha 1 leaves the color untouched.
      if (alpha != 1.0f) {
         color = ColorValues.copy(ColorValues.alpha(color) * alpha, color);
      }

      if (!ColorValues.colorEquals(ColorConverter.toColorLong(((Paint)paintHolder.paint).getColor()), color)) {
         paintHolder.setColor(color);
      }

      if ((Shader)paintHolder.shader != null) {
         paintHolder.setShader(null);
      }

      if (!Intrinsics.areEqual((ColorFilter)paintHolder.colorFilter, (Object)null)) {
         paintHolder.setColorFilter((ColorFilter)null);
      }

      if (paintHolder.blendMode != blendMode) {
         paintHolder.setBlendMode(blendMode);
      }

      // This only switches filtering on and never off, unlike buildPaint, which matches the
      // requested quality either way.
      if (!((Paint)paintHolder.paint).isFilterBitmap()) {
         paintHolder.setFilterQuality(1);
      }

      return paintHolder;
   }

   /**
    * Prepares a paint for a brush or, when brush is null, for plain black at the given alpha. The
    * color filter, blend mode and filter quality are then matched to the arguments.
    */
   public final PaintHolder buildPaint(PathBrush brush, PaintStyle style, float alpha, ColorFilter colorFilter, int blendMode, int filterQuality) {
      PaintHolder paintHolder = this.selectPaint(style);
      if (brush != null) {
         // The brush receives the alpha and the current drawing size and applies them to the paint
         // itself, so no color or alpha is written here.
         brush.applyTo(alpha, this.getSize(), paintHolder);
      } else {
         if ((Shader)paintHolder.shader != null) {
            paintHolder.setShader(null);
         }

         if (!ColorValues.colorEquals(ColorConverter.toColorLong(((Paint)paintHolder.paint).getColor()), ColorValues.Black)) {
            paintHolder.setColor(ColorValues.Black);
         }

         // The paint stores alpha as 0..255, so it is compared after dividing by 255; for alpha
         // 1.0, 255/255 equals 1.0 and setAlpha is skipped.
         if (((Paint)paintHolder.paint).getAlpha() / 255.0f != alpha) {
            paintHolder.setAlpha(alpha);
         }
      }

      if (!Intrinsics.areEqual((ColorFilter)paintHolder.colorFilter, colorFilter)) {
         paintHolder.setColorFilter(colorFilter);
      }

      if (paintHolder.blendMode != blendMode) {
         paintHolder.setBlendMode(blendMode);
      }

      // The paint's bitmap filtering flag stands for filter quality 1, its absence for 0
      if ((((Paint)paintHolder.paint).isFilterBitmap() ? 1 : 0) != filterQuality) {
         paintHolder.setFilterQuality(filterQuality);
      }

      return paintHolder;
   }

   /**
    * NoBrush yields the fill paint with style 0. A Stroke yields the stroke paint with style 1,
    * after copying the stroke's width, cap, miter and join into it.
    */
   public final PaintHolder selectPaint(PaintStyle style) {
      if (Intrinsics.areEqual(style, BrushDefaults.NoBrush)) {
         PaintHolder paintHolder = this.fillPaint;
         if (paintHolder == null) {
            paintHolder = PaintFactory.create();
            paintHolder.setStyle(0);
            this.fillPaint = paintHolder;
         }

         return paintHolder;
      }

      // Any style other than NoBrush or Stroke goes to ErrorUtils.throwUnsupported(); the null
      // return is reached only if that call returns.
      if (!(style instanceof Stroke)) {
         ErrorUtils.throwUnsupported();
         return null;
      }

      PaintHolder paintHolder = this.strokePaint;
      if (paintHolder == null) {
         paintHolder = PaintFactory.create();
         paintHolder.setStyle(1);
         this.strokePaint = paintHolder;
      }

      Paint nativePaint = (Paint)paintHolder.paint;
      Stroke stroke = (Stroke)style;
      if (nativePaint.getStrokeWidth() != stroke.width) {
         paintHolder.setStrokeWidth(stroke.width);
      }

      if (paintHolder.getStrokeCap() != stroke.cap) {
         paintHolder.setStrokeCap(stroke.cap);
      }

      if (nativePaint.getStrokeMiter() != stroke.miter) {
         // The miter limit is written directly on the native paint, while width, cap and join go
         // through PaintHolder setters.
         nativePaint.setStrokeMiter(stroke.miter);
      }

      if (paintHolder.getStrokeJoin() != stroke.join) {
         paintHolder.setStrokeJoin(stroke.join);
      }

      return paintHolder;
   }

   @Override
   public final void drawArc(long color, float startAngle, float sweepAngle, long topLeft, long size, float alpha, Stroke style) {
      DrawCanvas canvas = this.drawContext.canvas;
      // Offsets and sizes pack two float bit patterns: x/width in the high half, y/height in the low half
      int xBits = (int) (topLeft >> 32);
      float left = Float.intBitsToFloat(xBits);
      int yBits = (int) (topLeft & 0xffffffffL);
      float top = Float.intBitsToFloat(yBits);
      // Right and bottom are origin plus extent, e.g. topLeft (10, 20) and size (30, 40) give
      // right 40 and bottom 60.
      float right = Float.intBitsToFloat((int) (size >> 32)) + Float.intBitsToFloat(xBits);
      float bottom = Float.intBitsToFloat((int) (size & 0xffffffffL)) + Float.intBitsToFloat(yBits);
      // The Stroke style makes applyFillPaint return the stroke paint; the blend mode is fixed at
      // 3.
      canvas.drawArc(left, top, right, bottom, startAngle, sweepAngle, applyFillPaint(this, color, style, alpha, 3));
   }

   @Override
   public final void drawCircle(long color, float radius, long center, PaintStyle style) {
      DrawCanvas canvas = this.drawContext.canvas;
      // Circles are always drawn at full alpha with blend mode 3.
      PaintHolder paintHolder = applyFillPaint(this, color, style, 1.0f, 3);
      canvas.drawCircle(radius, center, paintHolder);
   }

   public final void drawImage(ImageBitmap image, ColorFilter colorFilter) {
      DrawCanvas canvas = this.drawContext.canvas;
      // With no brush, buildPaint sets the paint to black at alpha 1 with filter quality 1 before
      // the image is drawn.
      PaintHolder paintHolder = this.buildPaint(null, BrushDefaults.NoBrush, 1.0f, colorFilter, 3, 1);
      canvas.drawImage(image, paintHolder);
   }

   @Override
   public final void drawImageRect(ImageBitmap image, long srcOffset, long srcSize, long dstSize, float alpha, ColorFilter colorFilter, int filterQuality) {
      DrawCanvas canvas = this.drawContext.canvas;
      // Unlike drawImage, this passes the caller's alpha and filter quality into buildPaint.
      canvas.drawImageRect(image, srcOffset, srcSize, dstSize, this.buildPaint(null, BrushDefaults.NoBrush, alpha, colorFilter, 3, filterQuality));
   }

   @Override
   public final void drawLine(long color, long start, long end, float strokeWidth, int cap) {
      DrawCanvas canvas = this.drawContext.canvas;
      // drawLine bypasses selectPaint. It always uses the stroke paint with blend mode 3, miter
      // 4.0 and join 0, takes cap and width from the caller, and applies no extra alpha.
      PaintHolder paintHolder = this.strokePaint;
      if (paintHolder == null) {
         paintHolder = PaintFactory.create();
         paintHolder.setStyle(1);
         this.strokePaint = paintHolder;
      }

      Paint nativePaint = (Paint)paintHolder.paint;
      if (!ColorValues.colorEquals(ColorConverter.toColorLong(nativePaint.getColor()), color)) {
         paintHolder.setColor(color);
      }

      if ((Shader)paintHolder.shader != null) {
         paintHolder.setShader(null);
      }

      if (!Intrinsics.areEqual((ColorFilter)paintHolder.colorFilter, (Object)null)) {
         paintHolder.setColorFilter((ColorFilter)null);
      }

      if (paintHolder.blendMode != 3) {
         paintHolder.setBlendMode(3);
      }

      if (nativePaint.getStrokeWidth() != strokeWidth) {
         paintHolder.setStrokeWidth(strokeWidth);
      }

      if (nativePaint.getStrokeMiter() != 4.0f) {
         nativePaint.setStrokeMiter(4.0f);
      }

      if (paintHolder.getStrokeCap() != cap) {
         paintHolder.setStrokeCap(cap);
      }

      if (paintHolder.getStrokeJoin() != 0) {
         paintHolder.setStrokeJoin(0);
      }

      if (!nativePaint.isFilterBitmap()) {
         paintHolder.setFilterQuality(1);
      }

      canvas.drawLine(start, end, paintHolder);
   }

   @Override
   public final void drawPath(Path path, long color, float alpha, PaintStyle style) {
      DrawCanvas canvas = this.drawContext.canvas;
      PaintHolder paintHolder = applyFillPaint(this, color, style, alpha, 3);
      canvas.drawPath(path, paintHolder);
   }

   @Override
   public final void drawPathWithBrush(Path path, PathBrush brush, float alpha, PaintStyle style, int resolvedBlendMode) {
      DrawCanvas canvas = this.drawContext.canvas;
      // The color filter is always cleared and filter quality is fixed at 1; a null brush falls
      // back to black.
      PaintHolder paintHolder = this.buildPaint(brush, style, alpha, (ColorFilter)null, resolvedBlendMode, 1);
      canvas.drawPath(path, paintHolder);
   }

   @Override
   public final void drawRect(long color, long topLeft, long size, float alpha, int blendMode) {
      DrawCanvas canvas = this.drawContext.canvas;
      int xBits = (int) (topLeft >> 32);
      float left = Float.intBitsToFloat(xBits);
      int yBits = (int) (topLeft & 0xffffffffL);
      float top = Float.intBitsToFloat(yBits);
      float right = Float.intBitsToFloat((int) (size >> 32)) + Float.intBitsToFloat(xBits);
      float bottom = Float.intBitsToFloat((int) (size & 0xffffffffL)) + Float.intBitsToFloat(yBits);
      // Rectangles always use the fill paint because the style is fixed to NoBrush, while the
      // blend mode comes from the caller.
      canvas.drawRect(left, top, right, bottom, applyFillPaint(this, color, BrushDefaults.NoBrush, alpha, blendMode));
   }

   @Override
   public final void drawRoundRect(long color, long topLeft, long size, long radius, PaintStyle style) {
      DrawCanvas canvas = this.drawContext.canvas;
      int xBits = (int) (topLeft >> 32);
      float left = Float.intBitsToFloat(xBits);
      int yBits = (int) (topLeft & 0xffffffffL);
      float top = Float.intBitsToFloat(yBits);
      float right = Float.intBitsToFloat((int) (size >> 32)) + Float.intBitsToFloat(xBits);
      float bottom = Float.intBitsToFloat((int) (size & 0xffffffffL)) + Float.intBitsToFloat(yBits);
      // The corner radii are packed the same way as offsets, with the x radius in the high half
      // and the y radius in the low half.
      float x = Float.intBitsToFloat((int) (radius >> 32));
      float y = Float.intBitsToFloat((int) (radius & 0xffffffffL));
      PaintHolder paintHolder = applyFillPaint(this, color, style, 1.0f, 3);
      canvas.drawRoundRect(left, top, right, bottom, x, y, paintHolder);
   }

   @Override
   public final ScopeDrawContext getDrawContext() {
      return this.canvasState;
   }

   @Override
   public final float getDensity() {
      // Density and font scale are read from drawContext.density on each call, so replacing that
      // field changes later results.
      return this.drawContext.density.getDensity();
   }

   @Override
   public final float getFontScale() {
      return this.drawContext.density.getFontScale();
   }

   @Override
   public final LayoutDirection getLayoutDirection() {
      return this.drawContext.layoutDirection;
   }
}
