/*
 * Draws one emoji glyph from a metadata repo in place of the text the span covers, and reports how
 * wide that glyph is. getSize measures the paint's line height and scales the emoji's stored width
 * by the ratio of line height to stored height. It also copies the paint's font metrics out to the
 * caller. draw switches the paint to the repo's typeface, draws the emoji's chars at the baseline
 * and then restores the paint. The fontMetrics and scale fields are overwritten on every getSize
 * call.
 */
package app.emoji.core;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Paint.FontMetricsInt;
import android.graphics.Typeface;
import android.support.v4.media.session.a_2;
import android.text.style.ReplacementSpan;

import app.emoji.metadata.EmojiMetadataRepo;
import app.flatbuffer.FlatBufferTable;

import java.nio.ByteBuffer;

public final class EmojiReplacementSpan extends ReplacementSpan {
   /**
    * Scratch metrics that getSize refills from the paint on each call, so no new object is made
    * per measure.
    */
   public final FontMetricsInt fontMetrics = new FontMetricsInt();
   public final EmojiMetadata metadata;
   /**
    * Line height divided by the emoji's stored height, written by getSize. It starts at 1 before
    * any measure.
    */
   public float scale = 1.0F;


   public EmojiReplacementSpan(EmojiMetadata metadata) {
      a_2.f(metadata, "metadata cannot be null");
      this.metadata = metadata;
   }

   @Override
   public final void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
      FormBindingBase instance = FormBindingBase.get();
      // getClass() throws a NullPointerException here if get() returned null, before anything is
      // drawn.
      instance.getClass();
      EmojiMetadata metadata = this.metadata;
      EmojiMetadataRepo repo = metadata.repo;
      Typeface emojiTypeface = (Typeface)repo.typeface;
      Typeface previousTypeface = paint.getTypeface();
      paint.setTypeface(emojiTypeface);
      int index = metadata.index;
      // Each emoji takes two chars in the repo's char array.
      canvas.drawText((char[])repo.emojiChars, index * 2, 2, x, (float)y, paint);
      paint.setTypeface(previousTypeface);
   }

   @Override
   public final int getSize(Paint paint, CharSequence text, int start, int end, FontMetricsInt fontMetricsInt) {
      FontMetricsInt metrics = this.fontMetrics;
      paint.getFontMetricsInt(metrics);
      int descent = metrics.descent;
      int ascent = metrics.ascent;
      // Example: ascent -40 and descent 10 give a height of 50.
      float height = Math.abs(descent - ascent);
      float scaledHeight = 1.0F * height;
      EmojiMetadata metadata = this.metadata;
      // Field 14 of the metadata table holds the emoji's height, field 12 its width.
      FlatBufferTable heightTable = metadata.metadataItem();
      int heightOffset = heightTable.offset(14);
      short width = 0;
      short emojiHeight;
      // A FlatBuffers offset of 0 means the field is absent from the table, so the stored height
      // falls back to 0.
      if(heightOffset != 0) {
         emojiHeight = ((ByteBuffer)heightTable.buffer).getShort(heightOffset + heightTable.position);
      } else {
         emojiHeight = 0;
      }

      // Example: a line height of 50 and a stored height of 100 give a scale of 0.5.
      this.scale = scaledHeight / (float)emojiHeight;
      FlatBufferTable repeatTable = metadata.metadataItem();
      int repeatOffset = repeatTable.offset(14);
      if(repeatOffset != 0) {
         ((ByteBuffer)repeatTable.buffer).getShort(repeatOffset + repeatTable.position);
      }

      FlatBufferTable widthTable = metadata.metadataItem();
      int widthOffset = widthTable.offset(12);
      if(widthOffset != 0) {
         width = ((ByteBuffer)widthTable.buffer).getShort(widthOffset + widthTable.position);
      }

      float widthValue = (float)width;
      FontMetricsInt cachedMetrics = this.fontMetrics;
      // The local descent is reused to hold the scaled width, cut to int and then to short.
      // Example: a width of 120 at scale 0.5 returns 60.
      descent = (short)(int)(widthValue * this.scale);
      // A caller may pass null when it wants only the width. Otherwise it gets the paint's own
      // metrics unscaled, so the emoji does not change the line's height.
      if(fontMetricsInt != null) {
         fontMetricsInt.ascent = cachedMetrics.ascent;
         fontMetricsInt.descent = cachedMetrics.descent;
         fontMetricsInt.top = cachedMetrics.top;
         fontMetricsInt.bottom = cachedMetrics.bottom;
      }

      return descent;
   }
}
