/*
 * Builds the vibration effects behind a tap or long-press haptic and turns a vector drawable XML
 * resource into an ImageVector. createHapticEffect picks one of three forms. On API 30+, when the
 * tick primitive is supported and z is false, it composes ticks. When the vibrator has amplitude
 * control, it samples the event pattern into a 10 ms amplitude waveform. Otherwise it plays a
 * fixed timing array. performHaptic checks the system setting, finds a vibrator and plays that
 * effect, falling back to the view's built-in feedback on any failure. parseVectorDrawable walks
 * the XML once with a stack of open groups, and rememberVectorResult caches its result in a
 * Composer until the resource, theme or configuration changes.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Shader;
import android.media.AudioAttributes;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.os.VibratorManager;
import android.provider.Settings;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.util.Xml;
import android.view.View;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.BrushKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathParser;
import androidx.compose.ui.graphics.vector.VectorKt;
import androidx.compose.ui.graphics.vector.compat.AndroidVectorParser;
import androidx.compose.ui.graphics.vector.compat.AndroidVectorResources;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.ImageVectorCache;
import androidx.core.content.res.ColorStateListInflaterCompat;
import androidx.core.content.res.ComplexColorCompat;
import androidx.core.content.res.TypedArrayUtils;

import com.jaldafen.app.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import kotlin.Result;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public abstract class VectorHaptics {

   public static ImageVector cachedVector;

   /**
    * Returns a one-shot effect; z selects the alternate pattern in the amplitude and fallback
    * branches, but it also blocks the composition branch entirely, so an alternate haptic is never
    * built from primitives.
    */
   public static VibrationEffect createHapticEffect(Vibrator vibrator, boolean z) {
      // 7 is the tick primitive that addPrimitiveTick adds below; the composition branch needs all
      // of them supported, otherwise the waveform branches are tried.
      if (!z && Build.VERSION.SDK_INT >= 30 && vibrator.areAllPrimitivesSupported(7)) {
         List events = VibrationPatterns.primaryPattern.events;
         VibrationEffect.Composition composition = VibrationEffect.startComposition();
         composition.getClass();
         Iterator iterator = events.iterator();

         int index;
         for(index = 0; iterator.hasNext(); ++index) {
            Object item = iterator.next();
            // An int index only goes negative after overflow past Integer.MAX_VALUE events, so
            // this guard never fires for a real pattern.
            if (index < 0) {
               CollectionsKt.throwIndexOverflow();
               throw null;
            }

            PatternEvent event = (PatternEvent)item;
            int value;
            // Each tick's delay is measured from the previous tick, so the first one starts at
            // once. For starts of 0.00 s and 0.05 s the second tick gets round(50.0) - 10 = 40 ms.
            if (index == 0) {
               value = 0;
            } else {
               // delay relative to the previous event, in milliseconds
               double delta = event.startTime - ((PatternEvent)events.get(index - 1)).startTime;
               value = MathKt.roundToInt(delta * 1000.0) - 10;
            }

            float amplitude = event.amplitude;
            // Events closer than 10 ms apart would give a negative delay, which is clamped to 0 so
            // the ticks play back to back.
            if (value < 0) {
               value = 0;
            }

            VibrationEffectHelper.addPrimitiveTick(composition, amplitude, value);
         }

         VibrationEffect result = composition.compose();
         result.getClass();
         return result;
      } else if (vibrator.hasAmplitudeControl()) {
         DecayPattern primary = VibrationPatterns.primaryPattern;
         // Only this branch and the fallback honour z; both patterns are DecayPattern instances,
         // so they share the decayFrom and decayLength fields read below.
         DecayPattern pattern = z ? VibrationPatterns.alternatePattern : primary;
         pattern.getClass();
         List list = pattern.events;
         Iterator eventIterator = list.iterator();
         // The end time is the latest start plus duration over all events, with durations under 10
         // ms raised to 0.01 s so zero-length events still occupy a sample. Events starting at 0.0
         // and 0.03 with durations 0.02 and 0 end at max(0.02, 0.04) = 0.04 s.
         if (eventIterator.hasNext()) {
            PatternEvent current = (PatternEvent)eventIterator.next();
            double startTime0 = current.startTime;
            double end = Math.max(current.duration, 0.01) + startTime0;

            // The update clause runs after each next() call, so every event after the first also
            // contributes its end time.
            for(; eventIterator.hasNext(); end = Math.max(end, Math.max(current.duration, 0.01) + current.startTime)) {
               current = (PatternEvent)eventIterator.next();
            }

            // the waveform is sampled in 10 ms steps
            int stepCount = (int)Math.ceil(end * 1000.0 / 10.0 - 1.0E-9);
            // stepCount rounds end up to whole 10 ms steps. The 1e-9 keeps an exact 0.04 s, which
            // can compute as 4.0000000001, at 4 steps instead of 5. timings and amplitudes grow in
            // parallel, one entry per run of equal amplitude.
            ArrayList timings = new ArrayList();
            ArrayList amplitudes = new ArrayList();

            for(int step = 0; step < stepCount; ++step) {
               double stepStart = (double)step * 10.0 / 1000.0;
               double stepEnd = (double)(step + 1) * 10.0 / 1000.0;
               // Events with a duration are tested at the step's midpoint, so a 0.02 s event
               // starting at 0 covers steps 0 and 1 (midpoints 0.005 and 0.015) but not step 2.
               double middle = (stepStart + stepEnd) / 2.0;
               double level = 0.0;
               Iterator iterator = list.iterator();

               while(iterator.hasNext()) {
                  PatternEvent event = (PatternEvent)iterator.next();
                  double duration = event.duration;
                  double startTime = event.startTime;
                  // A positive duration covers the half-open span [start, start + duration). A
                  // zero-duration event lands only in the single step whose window holds its
                  // start, shifted by 1e-9 so a start of exactly 0.01 falls into step 1, not step
                  // 0.
                  if (duration > 0.0) {
                     if (middle < startTime || middle >= duration + startTime) {
                        continue;
                     }
                  } else if (startTime < stepStart - 1.0E-9 || startTime >= stepEnd - 1.0E-9) {
                     continue;
                  }

                  double eventAmplitude = event.amplitude;
                  // Decay is measured at the later of the event start and the step midpoint, so an
                  // instantaneous event decays by its own start time.
                  double position = Math.max(startTime, middle);
                  Double decayFrom = pattern.decayFrom;
                  double decay = 1.0;
                  // Decay falls linearly from 1 at decayFrom to 0 at decayFrom + decayLength. With
                  // decayFrom 0.1 and decayLength 0.2, a position of 0.2 gives 1 - 0.1 / 0.2 =
                  // 0.5; a null decayFrom means no decay at all.
                  if (decayFrom != null) {
                     double decayStart = decayFrom;
                     if (position > decayStart) {
                        decay = RangesKt.coerceIn(1.0 - (position - decayStart) / pattern.decayLength, 0.0, 1.0);
                     }
                  }

                  // Overlapping events add up, and the sum may exceed 1 until it is clamped below.
                  level += eventAmplitude * decay;
               }

               // The summed level is clamped to 0..1 and scaled to the 0..255 amplitude range, so
               // a level of 0.4 gives 102 and anything from 1.0 up gives 255.
               int amplitude = MathKt.roundToInt(RangesKt.coerceIn(level, 0.0, 1.0) * 255.0);
               // Consecutive steps with the same amplitude are merged into one segment; three
               // steps at 102 become a single 30 ms entry instead of three 10 ms entries.
               if (!amplitudes.isEmpty() && ((Number)CollectionsKt.last(amplitudes)).intValue() == amplitude) {
                  timings.set(timings.size() - 1, ((Number)CollectionsKt.last(timings)).longValue() + 10L);
               } else {
                  timings.add(10L);
                  amplitudes.add(amplitude);
               }
            }

            // drop trailing silent segments
            while(!amplitudes.isEmpty() && ((Number)CollectionsKt.last(amplitudes)).intValue() == 0) {
               // Both lists are popped together so timings and amplitudes keep equal lengths, as
               // createWaveform requires. A pattern that is silent throughout ends with both lists
               // empty.
               amplitudes.remove(amplitudes.size() - 1);
               timings.remove(timings.size() - 1);
            }

            // A repeat index of -1 plays the waveform once.
            VibrationEffect result = VibrationEffect.createWaveform(CollectionsKt.toLongArray(timings), CollectionsKt.toIntArray(amplitudes), -1);
            result.getClass();
            return result;
         } else {
            // A pattern with no events takes this path, which calls throwNoSuchElement instead of
            // building a waveform.
            EmptyCollectionThrower.throwNoSuchElement();
            return null;
         }
      } else {
         // Without amplitude control only on/off timings can be played, so a fixed timing array
         // chosen by z is used once.
         VibrationEffect result = VibrationEffect.createWaveform(z ? VibrationPatterns.fallbackAmplitudes : VibrationPatterns.fallbackTimings, -1);
         result.getClass();
         return result;
      }
   }

   /**
    * The parser must already sit on the root start tag; rememberVectorResult positions it there.
    * The result pairs the built ImageVector with config OR'd with every changing-configuration
    * mask gathered while reading attributes.
    */
   public static final ImageVectorCache.ImageVectorEntry parseVectorDrawable(Resources.Theme theme, Resources resources, XmlResourceParser xmlResourceParser, int config) throws IOException, XmlPullParserException {
      AttributeSet attributeSet = Xml.asAttributeSet(xmlResourceParser);
      // The inflater carries the state shared across the walk: the changing configurations
      // accumulated in its config, and the path-data parser.
      AndroidVectorParser inflater = new AndroidVectorParser(xmlResourceParser, 0);
      XmlPullParser xmlParser = inflater.getXmlParser();
      int[] styleable = AndroidVectorResources.INSTANCE.getSTYLEABLE_VECTOR_DRAWABLE_TYPE_ARRAY();
      TypedArray attrs;
      // Without a theme, attributes are read unstyled from the resources, so theme references are
      // not resolved. The same choice is repeated for every tag below.
      if (theme == null) {
         attrs = resources.obtainAttributes(attributeSet, styleable);
      } else {
         attrs = theme.obtainStyledAttributes(attributeSet, styleable, 0, 0);
      }

      inflater.setConfig(inflater.getConfig() | attrs.getChangingConfigurations());
      boolean autoMirrored;
      // autoMirrored is read only when the attribute is written in the XML; otherwise it stays
      // false.
      if (!TypedArrayUtils.hasAttribute(xmlResourceParser, "autoMirrored")) {
         autoMirrored = false;
      } else {
         autoMirrored = attrs.getBoolean(5, false);
      }

      inflater.setConfig(inflater.getConfig() | attrs.getChangingConfigurations());
      float viewportWidth = inflater.getNamedFloat(attrs, "viewportWidth", 7, 0.0F);
      float viewportHeight = inflater.getNamedFloat(attrs, "viewportHeight", 8, 0.0F);
      // viewportWidth must be positive, or the else branch at the end throws; viewportHeight is
      // checked here the same way.
      if (!(viewportWidth <= 0.0F)) {
         if (viewportHeight <= 0.0F) {
            throw new XmlPullParserException(attrs.getPositionDescription().concat("<VectorGraphic> tag requires viewportHeight > 0"));
         } else {
            // Index 3 gives the width and index 2 the height, both in pixels; they are converted
            // to dp after the tint is read.
            float dimension = attrs.getDimension(3, 0.0F);
            inflater.setConfig(inflater.getConfig() | attrs.getChangingConfigurations());
            float heightDimension = attrs.getDimension(2, 0.0F);
            inflater.setConfig(inflater.getConfig() | attrs.getChangingConfigurations());
            // The tint stays UNSPECIFIED unless a color can be resolved below.
            long tintColor = Colors.UNSPECIFIED;
            if (attrs.hasValue(1)) {
               TypedValue tintValue = new TypedValue();
               attrs.getValue(1, tintValue);
               // Type 2 is an unresolved theme attribute, so such a tint is skipped and the tint
               // stays unspecified.
               if (tintValue.type != 2) {
                  ColorStateList cs = null;
                  // The tint is resolved only when android:tint appears literally on the tag.
                  if (xmlResourceParser.getAttributeValue("http://schemas.android.com/apk/res/android", "tint") != null) {
                     tintValue = new TypedValue();
                     attrs.getValue(1, tintValue);
                     // Types 28 to 31 are the inline color formats (ARGB8, RGB8, ARGB4, RGB4) and
                     // become a single-color list. Any other type is treated as a color resource
                     // and inflated, and an inflation failure is logged, leaving the tint
                     // unspecified.
                     switch (tintValue.type) {
                        case 2:
                           throw new UnsupportedOperationException("Failed to resolve attribute at index 1: ".concat(tintValue.toString()));
                        case 28:
                        case 29:
                        case 30:
                        case 31:
                           cs = ColorStateList.valueOf(tintValue.data);
                           break;
                        default:
                           Resources res = attrs.getResources();
                           int id = attrs.getResourceId(1, 0);
                           try {
                              cs = ColorStateListInflaterCompat.createFromXml(res, res.getXml(id), theme);
                           } catch (Exception e) {
                              Log.e("CSLCompat", "Failed to inflate ColorStateList.", e);
                              cs = null;
                           }
                     }
                  }

                  inflater.setConfig(inflater.getConfig() | attrs.getChangingConfigurations());
                  if (cs != null) {
                     // Only the default color of the state list is kept; per-state colors are
                     // dropped.
                     tintColor = ColorKt.Color(cs.getDefaultColor());
                  }
               }
            }

            // The tint mode defaults to 5 when absent. 3, 5 and 9 keep their values, 14, 15 and 16
            // map to 13, 14 and 12, and any other value falls back to 5, so tintMode 16 gives
            // blendMode 12.
            int tintMode = attrs.getInt(6, -1);
            inflater.setConfig(inflater.getConfig() | attrs.getChangingConfigurations());
            int blendMode = 5;
            if (tintMode != -1) {
               if (tintMode == 3) {
                  blendMode = 3;
               } else if (tintMode != 5) {
                  if (tintMode == 9) {
                     blendMode = 9;
                  } else {
                     switch (tintMode) {
                        case 14:
                           blendMode = 13;
                           break;
                        case 15:
                           blendMode = 14;
                           break;
                        case 16:
                           blendMode = 12;
                           break;
                        default:
                           blendMode = 5;
                     }
                  }
               }
            }

            // Pixels are divided by density to get dp; 96 px at density 2.0 gives a default width
            // of 48.
            float defaultWidth = dimension / resources.getDisplayMetrics().density;
            float defaultHeight = heightDimension / resources.getDisplayMetrics().density;
            // The root TypedArray is recycled before the loop because attrs is reassigned for
            // every tag.
            attrs.recycle();
            ImageVector.Builder builder = VectorBuilders.vectorBuilder((String)null, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, blendMode, autoMirrored);
            // consumedChildCount counts the stack entries opened inside the current group and not
            // yet closed: clip-paths push an extra group, and the end of a group adds one for the
            // group itself. The count of an enclosing group is saved on an int stack while a
            // nested group is open.
            int consumedChildCount = 0;
            int[] savedCountStack = null;
            int savedCountStackSize = 0;

            // The walk stops at END_DOCUMENT (1). It processes the event the parser is already on
            // first, so the root tag itself is seen but matches none of the handled names.
            while(xmlResourceParser.getEventType() != 1 && (xmlResourceParser.getDepth() >= 1 || xmlResourceParser.getEventType() != 3)) {
               PathParser pathParser = inflater.pathParser;
               int eventType = xmlParser.getEventType();
               // Only START_TAG (2) opens nodes; END_TAG (3) is handled here for groups alone, and
               // text or other events are ignored.
               if (eventType != 2) {
                  if (eventType == 3 && "group".equals(xmlParser.getName())) {
                     // Closing a group pops the group plus every clip-path group pushed inside it.
                     // For a group holding one clip-path, the count goes from 1 to 2 and both
                     // entries are popped, innermost first.
                     ++consumedChildCount;

                     for(int i = 0; i < consumedChildCount; ++i) {
                        // Each popped group is frozen into a VectorGroup and added to the
                        // children of the group below it (the builder's clearGroup), so the
                        // nested structure is rebuilt from the flat stack.
                        builder.clearGroup();
                     }

                     // restore the child count of the enclosing group
                     int[] savedCounts = (int[])savedCountStack;
                     // With nothing saved, the count resets to 0; otherwise the enclosing group's
                     // count is popped back.
                     if (savedCounts == null || savedCountStackSize == 0) {
                        consumedChildCount = 0;
                     } else {
                        consumedChildCount = savedCountStackSize - 1;
                        savedCountStackSize = consumedChildCount;
                        consumedChildCount = savedCounts[consumedChildCount];
                     }
                  }
               } else {
                  String tagName = xmlParser.getName();
                  if (tagName != null) {
                     List emptyPath = VectorKt.getEmptyPath();
                     // Tags are switched on their string hash and then confirmed with equals; any
                     // tag other than clip-path, path or group is skipped.
                     switch (tagName.hashCode()) {
                        case -1649314686:
                           if (tagName.equals("clip-path")) {
                              styleable = AndroidVectorResources.INSTANCE.getSTYLEABLE_VECTOR_DRAWABLE_CLIP_PATH();
                              if (theme == null) {
                                 attrs = resources.obtainAttributes(attributeSet, styleable);
                              } else {
                                 attrs = theme.obtainStyledAttributes(attributeSet, styleable, 0, 0);
                              }

                              inflater.setConfig(inflater.getConfig() | attrs.getChangingConfigurations());
                              String name = attrs.getString(0);
                              inflater.setConfig(inflater.getConfig() | attrs.getChangingConfigurations());
                              // A missing name becomes an empty string so the node always has a
                              // non-null name.
                              if (name == null) {
                                 name = "";
                              }

                              String pathData = attrs.getString(1);
                              inflater.setConfig(inflater.getConfig() | attrs.getChangingConfigurations());
                              List clipPathData;
                              // A missing pathData gives the shared empty path list instead of
                              // parsed nodes.
                              if (pathData == null) {
                                 int defaultFillType = VectorKt.getDefaultFillType();
                                 clipPathData = emptyPath;
                              } else {
                                 ArrayList nodes = new ArrayList();
                                 // parsePathData appends the parsed nodes into the fresh list,
                                 // which becomes the clip data.
                                 pathParser.pathStringToNodes(pathData, nodes);
                                 clipPathData = nodes;
                              }

                              attrs.recycle();
                              // A clip-path is represented as a new group with an identity
                              // transform that carries the clip data. It is counted so that the
                              // enclosing group's end tag pops it again.
                              builder.addGroup(name, 0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 0.0F, 0.0F, clipPathData);
                              ++consumedChildCount;
                           }
                           break;
                        case 3433509:
                           if (tagName.equals("path")) {
                              styleable = AndroidVectorResources.INSTANCE.getSTYLEABLE_VECTOR_DRAWABLE_PATH();
                              if (theme == null) {
                                 attrs = resources.obtainAttributes(attributeSet, styleable);
                              } else {
                                 attrs = theme.obtainStyledAttributes(attributeSet, styleable, 0, 0);
                              }

                              inflater.setConfig(inflater.getConfig() | attrs.getChangingConfigurations());
                              // A path tag without an android:pathData attribute is refused with
                              // an IllegalArgumentException.
                              if (xmlParser.getAttributeValue("http://schemas.android.com/apk/res/android", "pathData") == null) {
                                 throw new IllegalArgumentException("No path data available");
                              } else {
                                 String name = attrs.getString(0);
                                 inflater.setConfig(inflater.getConfig() | attrs.getChangingConfigurations());
                                 if (name == null) {
                                    name = "";
                                 }

                                 String pathData = attrs.getString(2);
                                 inflater.setConfig(inflater.getConfig() | attrs.getChangingConfigurations());
                                 List list;
                                 if (pathData == null) {
                                    int defaultFillType = VectorKt.getDefaultFillType();
                                    list = emptyPath;
                                 } else {
                                    ArrayList nodes = new ArrayList();
                                    pathParser.pathStringToNodes(pathData, nodes);
                                    list = nodes;
                                 }

                                 // readColor yields either a shader or a plain color. The defaults
                                 // that follow are a fill alpha of 1, a miter limit of 4, a stroke
                                 // width and stroke alpha of 1, and a trim covering 0 to 1 with no
                                 // offset.
                                 ComplexColorCompat solid = inflater.getNamedComplexColor(attrs, theme, "fillColor", 1, 0);
                                 float fillAlpha = inflater.getNamedFloat(attrs, "fillAlpha", 12, 1.0F);
                                 int lineCapValue;
                                 // The line cap is read only when written in the XML. 1 and 2 pass
                                 // through, and absent (-1), 0 and any other value all become 0;
                                 // the line join below follows the same rule.
                                 if (!TypedArrayUtils.hasAttribute(xmlParser, "strokeLineCap")) {
                                    lineCapValue = -1;
                                 } else {
                                    lineCapValue = attrs.getInt(8, -1);
                                 }

                                 inflater.setConfig(inflater.getConfig() | attrs.getChangingConfigurations());
                                 int lineCap;
                                 if (lineCapValue != 0) {
                                    if (lineCapValue == 1) {
                                       lineCap = 1;
                                    } else if (lineCapValue == 2) {
                                       lineCap = 2;
                                    } else {
                                       lineCap = 0;
                                    }
                                 } else {
                                    lineCap = 0;
                                 }

                                 int lineJoinValue;
                                 if (!TypedArrayUtils.hasAttribute(xmlParser, "strokeLineJoin")) {
                                    lineJoinValue = -1;
                                 } else {
                                    lineJoinValue = attrs.getInt(9, -1);
                                 }

                                 inflater.setConfig(inflater.getConfig() | attrs.getChangingConfigurations());
                                 int lineJoin;
                                 if (lineJoinValue != 0) {
                                    if (lineJoinValue == 1) {
                                       lineJoin = 1;
                                    } else if (lineJoinValue == 2) {
                                       lineJoin = 2;
                                    } else {
                                       lineJoin = 0;
                                    }
                                 } else {
                                    lineJoin = 0;
                                 }

                                 float strokeMiterLimit = inflater.getNamedFloat(attrs, "strokeMiterLimit", 10, 4.0F);
                                 ComplexColorCompat strokeColor = inflater.getNamedComplexColor(attrs, theme, "strokeColor", 3, 0);
                                 float strokeAlpha = inflater.getNamedFloat(attrs, "strokeAlpha", 11, 1.0F);
                                 float strokeWidth = inflater.getNamedFloat(attrs, "strokeWidth", 4, 1.0F);
                                 float trimPathEnd = inflater.getNamedFloat(attrs, "trimPathEnd", 6, 1.0F);
                                 float trimPathOffset = inflater.getNamedFloat(attrs, "trimPathOffset", 7, 0.0F);
                                 float trimPathStart = inflater.getNamedFloat(attrs, "trimPathStart", 5, 0.0F);
                                 int fillTypeValue = 0;
                                 // fillType stays 0 unless the attribute is present.
                                 if (TypedArrayUtils.hasAttribute(xmlParser, "fillType")) {
                                    fillTypeValue = attrs.getInt(13, 0);
                                 }

                                 inflater.setConfig(inflater.getConfig() | attrs.getChangingConfigurations());
                                 attrs.recycle();
                                 Brush fillBrush;
                                 // A paint with no shader and a color of 0 (fully transparent)
                                 // gets no brush at all. Otherwise a shader takes precedence over
                                 // the solid color.
                                 if (solid.getShader() == null && solid.getColor() == 0) {
                                    fillBrush = null;
                                 } else {
                                    Shader fillShader = (Shader)solid.getShader();
                                    if (fillShader != null) {
                                       fillBrush = BrushKt.ShaderBrush(fillShader);
                                    } else {
                                       fillBrush = Colors.solidColorBrush(ColorKt.Color(solid.getColor()));
                                    }
                                 }

                                 Brush strokeBrush;
                                 if (strokeColor.getShader() == null && strokeColor.getColor() == 0) {
                                    strokeBrush = null;
                                 } else {
                                    Shader strokeShader = (Shader)strokeColor.getShader();
                                    if (strokeShader != null) {
                                       strokeBrush = BrushKt.ShaderBrush(strokeShader);
                                    } else {
                                       strokeBrush = Colors.solidColorBrush(ColorKt.Color(strokeColor.getColor()));
                                    }
                                 }

                                 int fillType;
                                 // Any non-zero fill type value is collapsed to 1, so only two
                                 // fill types reach the node.
                                 if (fillTypeValue == 0) {
                                    fillType = 0;
                                 } else {
                                    fillType = 1;
                                 }

                                 VectorBuilders.addVectorPath(builder, name, list, fillType, fillBrush, fillAlpha, strokeBrush, strokeAlpha, strokeWidth, lineCap, lineJoin, strokeMiterLimit, trimPathStart, trimPathEnd, trimPathOffset);
                              }
                           }
                           break;
                        case 98629247:
                           // pivotX and pivotY are read with getFloat directly, while the other
                           // transforms go through readFloat with their defaults: rotation 0,
                           // scale 1 and translation 0.
                           if (tagName.equals("group")) {
                              styleable = AndroidVectorResources.INSTANCE.getSTYLEABLE_VECTOR_DRAWABLE_GROUP();
                              if (theme == null) {
                                 attrs = resources.obtainAttributes(attributeSet, styleable);
                              } else {
                                 attrs = theme.obtainStyledAttributes(attributeSet, styleable, 0, 0);
                              }

                              inflater.setConfig(inflater.getConfig() | attrs.getChangingConfigurations());
                              float rotation = inflater.getNamedFloat(attrs, "rotation", 5, 0.0F);
                              float pivotX = attrs.getFloat(1, 0.0F);
                              inflater.setConfig(inflater.getConfig() | attrs.getChangingConfigurations());
                              float pivotY = attrs.getFloat(2, 0.0F);
                              inflater.setConfig(inflater.getConfig() | attrs.getChangingConfigurations());
                              float scaleX = inflater.getNamedFloat(attrs, "scaleX", 3, 1.0F);
                              float scaleY = inflater.getNamedFloat(attrs, "scaleY", 4, 1.0F);
                              float translateX = inflater.getNamedFloat(attrs, "translateX", 6, 0.0F);
                              float translateY = inflater.getNamedFloat(attrs, "translateY", 7, 0.0F);
                              String name = attrs.getString(0);
                              inflater.setConfig(inflater.getConfig() | attrs.getChangingConfigurations());
                              if (name == null) {
                                 name = "";
                              }

                              attrs.recycle();
                              int defaultFillType = VectorKt.getDefaultFillType();
                              // The group opens with no clip data and stays on the stack until its
                              // end tag; paths are added to it while it is open.
                              builder.addGroup(name, rotation, pivotX, pivotY, scaleX, scaleY, translateX, translateY, emptyPath);
                              // save the current child count while inside the new group
                              int[] savedCounts = (int[])savedCountStack;
                              // The saved-count stack is created lazily with 4 slots and doubles
                              // when full; a fifth nested group grows it from 4 to 8.
                              if (savedCounts == null) {
                                 savedCounts = new int[4];
                                 savedCountStack = savedCounts;
                              } else if (savedCountStackSize >= savedCounts.length) {
                                 savedCounts = Arrays.copyOf(savedCounts, savedCounts.length * 2);
                                 savedCountStack = savedCounts;
                              }

                              // The enclosing count is saved and the new group starts counting
                              // from 0, so its end tag pops only what it opened.
                              savedCounts[savedCountStackSize++] = consumedChildCount;
                              consumedChildCount = 0;
                           }
                     }
                  }
               }

               // The parser advances only here, after the current event has been handled.
               xmlResourceParser.next();
            }

            // The caller's config is OR'd with every changing-configuration mask gathered during
            // the walk, so the result reports all configuration changes that could alter it.
            return new ImageVectorCache.ImageVectorEntry(builder.build(), config | inflater.getConfig());
         }
      } else {
         throw new XmlPullParserException(attrs.getPositionDescription().concat("<VectorGraphic> tag requires viewportWidth > 0"));
      }
   }

   /**
    * Below API 33 the call respects the system haptic setting (default 1, meaning enabled) and
    * does nothing when it is off; from API 33 the check is skipped. z asks for the alternate
    * effect.
    */
   public static void performHaptic(View view, boolean z) {
      Context context = view.getContext();
      context.getClass();
      if (Build.VERSION.SDK_INT < 33) {
         Object obj;
         try {
            boolean hapticsEnabled;
            if (Settings.System.getInt(context.getContentResolver(), "haptic_feedback_enabled", 1) != 0) {
               hapticsEnabled = true;
            } else {
               hapticsEnabled = false;
            }

            obj = hapticsEnabled;
         } catch (Throwable e) {
            obj = new Result.Failure(e);
         }

         // an unreadable setting counts as enabled
         if (!(obj instanceof Result.Failure) && !(Boolean)obj) {
            return;
         }
      }

      int sdk = Build.VERSION.SDK_INT;
      Vibrator vibrator = null;
      // From API 31 the default vibrator comes from VibratorManager; earlier releases use the
      // vibrator service, and a missing or mistyped service leaves vibrator null.
      if (sdk >= 31) {
         Object systemService = context.getSystemService("vibrator_manager");
         VibratorManager manager;
         if (systemService instanceof VibratorManager) {
            manager = (VibratorManager)systemService;
         } else {
            manager = null;
         }

         if (manager != null) {
            vibrator = manager.getDefaultVibrator();
         }
      } else {
         Object systemService = context.getSystemService("vibrator");
         if (systemService instanceof Vibrator) {
            vibrator = (Vibrator)systemService;
         }
      }

      // A device with no vibrator, or any exception while building or playing the effect, falls
      // through to the view's fallback below; success returns at once.
      if (vibrator != null && vibrator.hasVibrator()) {
         Object obj;
         try {
            VibrationEffect effect = createHapticEffect(vibrator, z);
            if (sdk >= 33) {
               vibrator.vibrate(effect, HapticUsage.defaultAttributes());
            } else {
               // Before API 33 the attributes are built directly with usage 13 (assistance
               // sonification) and content type 4 (sonification).
               vibrator.vibrate(effect, (new AudioAttributes.Builder()).setUsage(13).setContentType(4).build());
            }

            obj = Unit.INSTANCE;
         } catch (Throwable e) {
            obj = new Result.Failure(e);
         }

         if (!(obj instanceof Result.Failure)) {
            return;
         }
      }

      // fall back to the view's own haptic feedback
      if (z) {
         // The alternate effect uses feedback constant 0 (long press) plus a HapticRunnable posted
         // 60 ms later; the normal one uses constant 4 (clock tick).
         view.performHapticFeedback(0);
         view.postDelayed(new HapticRunnable(view, (byte)1), 60L);
      } else {
         view.performHapticFeedback(4);
      }

   }

   /**
    * The parsed ic_magic_paste vector is cached in the composer slot and parsed again only when
    * the resource id, Resources, theme or Configuration changes, or on the first call.
    */
   public static final ImageVector rememberVectorResult(Composer composer) {
      try {
         Context context = (Context)composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
         Resources resources = (Resources)composer.consume(AndroidCompositionLocals_androidKt.getLocalResources());
         Resources.Theme theme = context.getTheme();
         int res = R.drawable.ic_magic_paste;
         Configuration configuration = resources.getConfiguration();
         // Non-short-circuit | makes every changed() call run, so the composer records all four
         // keys on each pass even when an earlier key already changed.
         boolean changed = composer.changed(res) | composer.changed(resources) | composer.changed(theme);
         boolean anyChanged = composer.changed(configuration) | changed;
         Object remembered = composer.rememberedValue();
         if (anyChanged || remembered == Composer.Companion.getEmpty()) {
            TypedValue value = new TypedValue();
            // Resolving the value with resolveRefs true yields the changingConfigurations mask
            // that is handed to the parser.
            resources.getValue(res, value, true);
            XmlResourceParser xml = resources.getXml(res);

            int event;
            // Prolog events are skipped until the first START_TAG (2) or END_DOCUMENT (1), so the
            // parser sits on the root tag as parseVectorDrawable expects.
            for(event = xml.next(); event != 2 && event != 1; event = xml.next()) {
            }

            if (event != 2) {
               throw new XmlPullParserException("No start tag found");
            }

            remembered = parseVectorDrawable(theme, resources, xml, value.changingConfigurations).getImageVector();
            composer.updateRememberedValue(remembered);
         }

         return (ImageVector)remembered;
      } catch (Throwable thrown) {
         // Any failure, including checked parser exceptions, propagates unchanged rather than
         // wrapped.
         throw sneakyThrow(thrown);
      }
   }

   // rethrows checked parser exceptions without declaring them
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased at runtime, so the original throwable is thrown as is. The
      // RuntimeException return type only lets callers write throw before the call.
      throw (T) thrown;
   }
}
