package app.ui.compose;

import A0.NestedScrollConnection;

import B0.PointerInteropFilter_androidKt;

import C.AnimateAsStateKt;

import E0.LayoutKt;
import E0.Measurable;
import E0.MeasurePolicy;
import E0.MeasureResult;
import E0.MeasureScope;
import E0.Placeable;
import E0.SubcomposeLayoutKt;
import E0.SubcomposeMeasureScope;

import G.InteractionSourceKt;
import G.MutableInteractionSource;

import G0.ComposeUiNode;

import H.BoxKt;
import H.PaddingValues;

import H0.AndroidCompositionLocals_androidKt;

import L0.ColorResources_androidKt;

import O.CornerBasedShape;
import O.CornerSizeKt;
import O.RoundedCornerShapeKt;

import O0.TextStyle;

import P.BasicTextFieldKt;
import P.KeyboardActions;
import P.KeyboardOptions;

import S.MaterialTheme;
import S.TextFieldColors;
import S.TextFieldDefaults;
import S.TextKt;

import U0.VisualTransformation;

import Wa.Unit;

import Xa.CollectionsKt;

import Y.ComposablesKt;
import Y.Composer;
import Y.ComposerKt;
import Y.CompositionLocalMap;
import Y.MutableState;
import Y.RecomposeScopeImplKt;
import Y.ScopeUpdateScope;
import Y.SkippableUpdater;
import Y.SnapshotStateKt;
import Y.Updater;

import ab.Continuation;

import android.content.Context;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.nestedscroll.NestedScrollModifierKt;
import androidx.compose.ui.layout.LayoutModifierKt;

import b1.Constraints;
import b1.Dp;
import b1.DpKt;
import b1.Velocity;

import g0.ComposableLambda;
import g0.ComposableLambdaKt;

import java.util.List;

import jb.Function0;
import jb.Function1;
import jb.Function2;
import jb.Function3;

import kb.Intrinsics;
import kb.Lambda;

import l0.Alignment;

import o0.ClipKt;
import o0.ScaleKt;

import q0.Offset;

import r0.Color;
import r0.Shape;
import r0.SolidColor;

import theme.AppColors;

public abstract class ComposeExtensionsKt {

    // Consumes the vertical part of the available scroll and fling.
    public static final NestedScrollConnection CONSUME_VERTICAL_SCROLL = new NestedScrollConnection() {
        // Uses the same mask 2 as the fling override below. Change both together so scroll and
        // fling treat the same axis.
        @Override
        public long c1(long available, int source) {
            return Offset.i(available, 0.0F, 0.0F, 2, null);
        }

        @Override
        public Object i0(long available, Continuation continuation) {
            return Velocity.b(Velocity.e(available, 0.0F, 0.0F, 2, null));
        }
    };

    // Consumes the horizontal part of the available scroll and fling.
    public static final NestedScrollConnection CONSUME_HORIZONTAL_SCROLL = new NestedScrollConnection() {
        // Uses mask 1 where the vertical connection uses 2; that is the only difference between
        // the two.
        @Override
        public long c1(long available, int source) {
            return Offset.i(available, 0.0F, 0.0F, 1, null);
        }

        @Override
        public Object i0(long available, Continuation continuation) {
            return Velocity.b(Velocity.e(available, 0.0F, 0.0F, 1, null));
        }
    };

    /**
     * Text field built on BasicTextField with TextFieldDefaults decoration. value, onValueChange
     * and contentPadding must be non-null. Bit k of defaults marks parameter k (value is 1,
     * contentPadding is 0x80000) as omitted, so its default is used.
     */
    public static final void customBasicTextField(final String value, final Function1 onValueChange, Modifier modifier,
            boolean enabled, boolean readOnly, TextStyle textStyle, Function2 label, Function2 placeholder,
            Function2 leadingIcon, Function2 trailingIcon, boolean isError, VisualTransformation visualTransformation,
            KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, boolean singleLine, int maxLines,
            MutableInteractionSource interactionSource, Shape shape, TextFieldColors colors,
            final PaddingValues contentPadding, Composer composer, final int changed, final int changed1,
            final int defaults) {
        int dirty = changed;
        int dirty1 = changed1;
        Intrinsics.g(value, "value");
        Intrinsics.g(onValueChange, "onValueChange");
        Intrinsics.g(contentPadding, "contentPadding");
        // The key 1665904115 is repeated in the trace call below; keep the two equal.
        Composer restartComposer = composer.h(1665904115);
        // Each parameter takes bits in the changed masks: default, changed or unchanged.
        if ((defaults & 1) != 0) {
            // Each parameter owns a 3-bit group, ten per int, so twenty parameters span dirty and
            // dirty1. Parameter 0 sits at bits 1-3 (0xe). In each group, 2 means reported
            // unchanged, 4 means changed and 6 means defaulted.
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (restartComposer.T(value) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= restartComposer.F(onValueChange) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= restartComposer.T(modifier) ? 256 : 128;
        }
        int enabledDefault = defaults & 8;
        int keyboardActionsUnchanged = 1024;
        if (enabledDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= restartComposer.b(enabled) ? 2048 : 1024;
        }
        int readOnlyDefault = defaults & 0x10;
        int singleLineChanged = 16384;
        if (readOnlyDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0xe000) == 0) {
            // Worked example: readOnly is parameter 4, group 0xe000. It records 8192 when
            // unchanged and 16384 when changed.
            dirty |= restartComposer.b(readOnly) ? 16384 : 8192;
        }
        if ((changed & 0x70000) == 0) {
            // textStyle, keyboardActions, shape and colors take their defaults from the theme or
            // composer. A defaulted one is marked unchanged here, and its group is cleared once
            // the default is filled in.
            dirty |= (defaults & 0x20) == 0 && restartComposer.T(textStyle) ? 131072 : 65536;
        }
        int labelDefault = defaults & 0x40;
        if (labelDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x380000) == 0) {
            dirty |= restartComposer.F(label) ? 1048576 : 524288;
        }
        int placeholderDefault = defaults & 0x80;
        if (placeholderDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0x1c00000) == 0) {
            dirty |= restartComposer.F(placeholder) ? 8388608 : 4194304;
        }
        int leadingIconDefault = defaults & 0x100;
        if (leadingIconDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0xe000000) == 0) {
            dirty |= restartComposer.F(leadingIcon) ? 67108864 : 33554432;
        }
        int trailingIconDefault = defaults & 0x200;
        if (trailingIconDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x70000000) == 0) {
            dirty |= restartComposer.F(trailingIcon) ? 536870912 : 268435456;
        }
        int isErrorDefault = defaults & 0x400;
        if (isErrorDefault != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 0xe) == 0) {
            dirty1 = changed1 | (restartComposer.b(isError) ? 4 : 2);
        }
        int visualTransformationDefault = defaults & 0x800;
        if (visualTransformationDefault != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x70) == 0) {
            dirty1 |= restartComposer.T(visualTransformation) ? 32 : 16;
        }
        int keyboardOptionsDefault = defaults & 0x1000;
        if (keyboardOptionsDefault != 0) {
            dirty1 |= 0x180;
        } else if ((changed1 & 0x380) == 0) {
            dirty1 |= restartComposer.T(keyboardOptions) ? 256 : 128;
        }
        if ((changed1 & 0x1c00) == 0) {
            dirty1 |= (defaults & 0x2000) == 0 && restartComposer.T(keyboardActions) ? 2048 : keyboardActionsUnchanged;
        }
        int singleLineDefault = defaults & 0x4000;
        if (singleLineDefault != 0) {
            dirty1 |= 0x6000;
        } else if ((changed1 & 0xe000) == 0) {
            dirty1 |= !restartComposer.b(singleLine) ? 8192 : singleLineChanged;
        }
        int maxLinesDefault = defaults & 0x8000;
        if (maxLinesDefault != 0) {
            dirty1 |= 0x30000;
        } else if ((changed1 & 0x70000) == 0) {
            dirty1 |= restartComposer.d(maxLines) ? 131072 : 65536;
        }
        int interactionSourceDefault = defaults & 0x10000;
        if (interactionSourceDefault != 0) {
            dirty1 |= 0x180000;
        } else if ((changed1 & 0x380000) == 0) {
            dirty1 |= restartComposer.T(interactionSource) ? 1048576 : 524288;
        }
        if ((changed1 & 0x1c00000) == 0) {
            dirty1 |= (defaults & 0x20000) == 0 && restartComposer.T(shape) ? 8388608 : 4194304;
        }
        TextFieldColors colorsValue;
        if ((changed1 & 0xe000000) == 0) {
            colorsValue = colors;
            dirty1 |= (defaults & 0x40000) == 0 && restartComposer.T(colors) ? 67108864 : 33554432;
        } else {
            colorsValue = colors;
        }
        int paddingBits;
        if ((defaults & 0x80000) != 0) {
            // 805306368 is 0x30000000, the defaulted pattern placed in contentPadding's group at
            // bits 28-30.
            paddingBits = 805306368;
            dirty1 |= paddingBits;
        } else if ((changed1 & 0x70000000) == 0) {
            paddingBits = restartComposer.T(contentPadding) ? 536870912 : 268435456;
            dirty1 |= paddingBits;
        }
        Modifier modifierValue;
        TextStyle textStyleValue;
        Function2 labelValue;
        Function2 placeholderValue;
        Function2 leadingIconValue;
        Function2 trailingIconValue;
        VisualTransformation visualTransformationValue;
        KeyboardOptions keyboardOptionsValue;
        KeyboardActions keyboardActionsValue;
        MutableInteractionSource interactionSourceValue;
        Shape shapeValue;
        // The mask keeps bit 0 plus the low and high bit of every group. 306783378 is 0x12492492,
        // which is 2 in all ten groups. Any group reported changed (4), or a set bit 0, forces a
        // full run.
        if ((dirty & 0x5b6db6db) == 306783378 && (0x5b6db6db & dirty1) == 306783378 && restartComposer.i()) {
            restartComposer.K();
            modifierValue = modifier;
            textStyleValue = textStyle;
            labelValue = label;
            placeholderValue = placeholder;
            leadingIconValue = leadingIcon;
            trailingIconValue = trailingIcon;
            visualTransformationValue = visualTransformation;
            keyboardOptionsValue = keyboardOptions;
            keyboardActionsValue = keyboardActions;
            interactionSourceValue = interactionSource;
            shapeValue = shape;
        } else {
            restartComposer.G();
            // Bit 0 is set by the restart lambda below, which passes already resolved values, so
            // they are kept. The four theme-derived groups are cleared exactly as in the default
            // branch, so both paths leave the same masks.
            if ((changed & 1) != 0 && !restartComposer.N()) {
                restartComposer.K();
                if ((defaults & 0x20) != 0) {
                    dirty &= ~0x70000;
                }
                if ((defaults & 0x2000) != 0) {
                    dirty1 &= ~0x1c00;
                }
                if ((defaults & 0x20000) != 0) {
                    dirty1 &= 0xfe3fffff;
                }
                dirty1 = (0x40000 & defaults) != 0 ? dirty1 & 0xf1ffffff : dirty1;
                modifierValue = modifier;
                textStyleValue = textStyle;
                labelValue = label;
                placeholderValue = placeholder;
                leadingIconValue = leadingIcon;
                trailingIconValue = trailingIcon;
                visualTransformationValue = visualTransformation;
                keyboardOptionsValue = keyboardOptions;
                keyboardActionsValue = keyboardActions;
                interactionSourceValue = interactionSource;
                shapeValue = shape;
            } else {
                // First composition or a caller call: each omitted parameter receives its default
                // here.
                modifierValue = modifierDefault != 0 ? Modifier.Companion : modifier;
                enabled = enabledDefault != 0 ? true : enabled;
                if (readOnlyDefault != 0) {
                    readOnly = false;
                }
                if ((defaults & 0x20) != 0) {
                    textStyleValue = (TextStyle) restartComposer.n(TextKt.e());
                    dirty &= ~0x70000;
                } else {
                    textStyleValue = textStyle;
                }
                if (labelDefault != 0) {
                    labelValue = null;
                } else {
                    labelValue = label;
                }
                if (placeholderDefault != 0) {
                    placeholderValue = null;
                } else {
                    placeholderValue = placeholder;
                }
                if (leadingIconDefault != 0) {
                    leadingIconValue = null;
                } else {
                    leadingIconValue = leadingIcon;
                }
                if (trailingIconDefault != 0) {
                    trailingIconValue = null;
                } else {
                    trailingIconValue = trailingIcon;
                }
                isError = isErrorDefault != 0 ? false : isError;
                if (visualTransformationDefault != 0) {
                    visualTransformationValue = VisualTransformation.Companion.c();
                } else {
                    visualTransformationValue = visualTransformation;
                }
                if (keyboardOptionsDefault != 0) {
                    keyboardOptionsValue = KeyboardOptions.Companion.a();
                } else {
                    keyboardOptionsValue = keyboardOptions;
                }
                if ((defaults & 0x2000) != 0) {
                    keyboardActionsValue = new KeyboardActions(null, null, null, null, null, null, 63, null);
                    dirty1 &= ~0x1c00;
                } else {
                    keyboardActionsValue = keyboardActions;
                }
                if (singleLineDefault != 0) {
                    singleLine = false;
                }
                if (maxLinesDefault != 0) {
                    // Integer.MAX_VALUE means no line limit.
                    maxLines = Integer.MAX_VALUE;
                }
                // The default interaction source is created only when nothing was stored yet, so
                // the same source persists across recompositions.
                if (interactionSourceDefault != 0) {
                    restartComposer.C(-492369756);
                    Object remembered = restartComposer.D();
                    if (remembered == Composer.Companion.a()) {
                        remembered = ((InteractionSourceKt) null).a();
                        restartComposer.t(remembered);
                    }
                    restartComposer.S();
                    interactionSourceValue = (MutableInteractionSource) remembered;
                } else {
                    interactionSourceValue = interactionSource;
                }
                if ((defaults & 0x20000) != 0) {
                    shapeValue = ((CornerBasedShape) null).d(MaterialTheme.INSTANCE.b(restartComposer, MaterialTheme.b).d(),
                            null, null, CornerSizeKt.c(), CornerSizeKt.c(), 3, null);
                    dirty1 &= 0xfe3fffff;
                } else {
                    shapeValue = shape;
                }
                if ((0x40000 & defaults) != 0) {
                    colorsValue = TextFieldDefaults.INSTANCE.f(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                            0L, 0L, 0L, 0L, 0L, 0L, restartComposer, 0, 0, 48, 2097151);
                    dirty1 &= 0xf1ffffff;
                }
            }
            restartComposer.y();
            if (ComposerKt.G()) {
                ComposerKt.S(1665904115, dirty, dirty1,
                        "com.example.app.core.ui.compose.CustomBasicTextField (ComposeExtensions.kt:108)");
            }
            restartComposer.C(238019523);
            long styleColor = textStyleValue.h();
            // A text style color equal to Color.Companion.g() is replaced by the color from
            // colorsValue for the enabled state. Any other style color is kept.
            long textColor = styleColor == Color.Companion.g()
                    ? ((Color) colorsValue.g(enabled, restartComposer, dirty >> 9 & 0xe | dirty1 >> 21 & 0x70).getValue()).A()
                    : styleColor;
            restartComposer.S();
            TextStyle mergedTextStyle = textStyleValue.J(new TextStyle(textColor, 0L, null, null, null, null, null, 0L,
                    null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null));
            TextFieldDefaults textFieldDefaults = TextFieldDefaults.INSTANCE;
            int colorsChanged = dirty1 >> 21 & 0x70;
            Modifier backgroundModifier = BackgroundKt.c(modifierValue,
                    ((Color) colorsValue.a(enabled, restartComposer, dirty >> 9 & 0xe | colorsChanged).getValue()).A(),
                    shapeValue);
            // The local classes below can capture only effectively final locals. enabled,
            // singleLine, isError, colorsValue and the masks are reassigned above, so they are
            // copied first.
            boolean enabledFinal = enabled;
            Modifier indicatorModifier = TextFieldDefaults.e(textFieldDefaults, backgroundModifier, enabledFinal, isError,
                    interactionSourceValue, colorsValue, 0.0F, 0.0F, 48, null);
            SolidColor cursorBrush = new SolidColor(
                    ((Color) colorsValue.h(isError, restartComposer, dirty1 & 0xe | colorsChanged).getValue()).A(), null);
            boolean singleLineFinal = singleLine;
            boolean isErrorFinal = isError;
            TextFieldColors colorsFinal = colorsValue;
            int dirtyFinal = dirty;
            int dirty1Final = dirty1;
            final class DecorationBox extends Lambda implements Function3 {
                public DecorationBox() {
                    super(3);
                }

                public final void decorate(Function2 innerTextField, Composer boxComposer, int boxChanged) {
                    Intrinsics.g(innerTextField, "innerTextField");
                    if ((boxChanged & 0xe) == 0) {
                        boxChanged |= boxComposer.F(innerTextField) ? 4 : 2;
                    }
                    if ((boxChanged & 0x5b) == 18 && boxComposer.i()) {
                        boxComposer.K();
                    } else {
                        if (ComposerKt.G()) {
                            ComposerKt.S(1831507325, boxChanged, -1,
                                    "com.example.app.core.ui.compose.CustomBasicTextField.<anonymous> (ComposeExtensions.kt:133)");
                        }
                        TextFieldDefaults decorationDefaults = TextFieldDefaults.INSTANCE;
                        decorationDefaults.a(value, innerTextField, enabledFinal, singleLineFinal,
                                visualTransformationValue, interactionSourceValue, isErrorFinal, labelValue,
                                placeholderValue, leadingIconValue, trailingIconValue, colorsFinal, contentPadding,
                                boxComposer,
                                dirty1Final >> 3 & 0x1c00 | (dirtyFinal & 0xe | boxChanged << 3 & 0x70
                                | dirtyFinal >> 3 & 0x380) | dirty1Final << 9 & 0xe000
                                | dirty1Final >> 3 & 0x70000 | dirty1Final << 18 & 0x380000
                                | dirtyFinal << 3 & 0x1c00000 | dirtyFinal << 3 & 0xe000000
                                | dirtyFinal << 3 & 0x70000000,
                                dirtyFinal >> 27 & 0xe | 0xc00 | dirty1Final >> 21 & 0x70 | dirty1Final >> 21 & 0x380, 0);
                        if (ComposerKt.G()) {
                            ComposerKt.R();
                        }
                    }
                }

                @Override
                public Object invoke(Object o, Object o1, Object o2) {
                    decorate((Function2) o, (Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }
            ComposableLambda decorationBox = ComposableLambdaKt.b(restartComposer, 1831507325, true, new DecorationBox());
            // The shift moves keyboardOptions from 0x380 to 0x380000, keyboardActions from 0x1c00
            // to 0x1c00000, singleLine to 0xe000000 and maxLines to 0x70000000, matching their
            // slots in the call below.
            int shiftedDirty1 = dirty1 << 12;
            ((BasicTextFieldKt) null)
                    .a(value, onValueChange, indicatorModifier, enabled, readOnly, mergedTextStyle, keyboardOptionsValue,
                    keyboardActionsValue, singleLine, maxLines, 0, visualTransformationValue, null,
                    interactionSourceValue, cursorBrush, decorationBox, restartComposer,
                    dirty & 0xfc7e | shiftedDirty1 & 0x380000 | shiftedDirty1 & 0x1c00000 | shiftedDirty1 & 0xe000000
                    | shiftedDirty1 & 0x70000000,
                    dirty1 & 0x70 | 0x30000 | dirty1 >> 9 & 0x1c00, 5120);
            if (ComposerKt.G()) {
                ComposerKt.R();
            }
        }
        ScopeUpdateScope scope = restartComposer.l();
        if (scope != null) {
            // The restart passes resolved values with bit 0 set in changed, so the next run keeps
            // them instead of recomputing defaults. changed1 goes through without that bit.
            boolean restartEnabled = enabled;
            boolean restartReadOnly = readOnly;
            boolean restartIsError = isError;
            boolean restartSingleLine = singleLine;
            int restartMaxLines = maxLines;
            TextFieldColors restartColors = colorsValue;
            final class CustomBasicTextFieldRestart extends Lambda implements Function2 {
                public CustomBasicTextFieldRestart() {
                    super(2);
                }

                public final void recompose(Composer restartedComposer, int changedFlags) {
                    ComposeExtensionsKt.customBasicTextField(value, onValueChange, modifierValue, restartEnabled,
                            restartReadOnly, textStyleValue, labelValue, placeholderValue, leadingIconValue,
                            trailingIconValue, restartIsError, visualTransformationValue, keyboardOptionsValue,
                            keyboardActionsValue, restartSingleLine, restartMaxLines, interactionSourceValue,
                            shapeValue, restartColors, contentPadding, restartedComposer,
                            RecomposeScopeImplKt.a(changed | 1), RecomposeScopeImplKt.a(changed1), defaults);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    recompose((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new CustomBasicTextFieldRestart());
        }
    }


    // Measures viewToMeasure first and hands its size to content.
    public static final void measureViewSize(final Function2 viewToMeasure, Modifier modifier, final Function3 content,
            Composer composer, final int changed, final int defaults) {
        // viewToMeasure is measured but never placed; only its width and height reach content.
        Intrinsics.g(viewToMeasure, "viewToMeasure");
        Intrinsics.g(content, "content");
        Composer restartComposer = composer.h(351187159);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (restartComposer.F(viewToMeasure) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= restartComposer.T(modifier) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= restartComposer.F(content) ? 256 : 128;
        }
        // Three groups: 0x2db keeps bit 0 and the low and high bit of each group, and 146 is 0x92,
        // meaning all three are unchanged.
        if ((dirty & 0x2db) == 146 && restartComposer.i()) {
            restartComposer.K();
        } else {
            if (modifierDefault != 0) {
                modifier = Modifier.Companion;
            }
            if (ComposerKt.G()) {
                ComposerKt.S(351187159, dirty, -1,
                        "com.example.app.core.ui.compose.MeasureViewSize (ComposeExtensions.kt:342)");
            }
            int shiftedDirty = dirty >> 3;
            restartComposer.C(511388516);
            boolean invalid = restartComposer.T(viewToMeasure) | restartComposer.T(content);
            Object measurePolicy = restartComposer.D();
            // The policy is rebuilt only when viewToMeasure or content differs from the stored
            // value, or on first use.
            if (invalid || measurePolicy == Composer.Companion.a()) {
                int dirtyFinal = dirty;
                final class MeasureViewSizePolicy extends Lambda implements Function2 {
                    public MeasureViewSizePolicy() {
                        super(2);
                    }

                    public final MeasureResult measure(SubcomposeMeasureScope $this$SubcomposeLayout, long constraints) {
                        Intrinsics.g($this$SubcomposeLayout, "$this$SubcomposeLayout");
                        List list = $this$SubcomposeLayout.u0("viewToMeasure",
                                ComposableLambdaKt.c(-1794374172, true, new ViewSlot(viewToMeasure, dirtyFinal)));
                        int emptyHeight = 0;
                        // viewToMeasure must emit at least one layout, because list.get(0) reads
                        // the first one. Any further layouts are ignored, and the view gets the
                        // same constraints as content.
                        Placeable viewPlaceable = ((Measurable) list.get(0)).S(constraints);
                        long viewSize = DpKt.b($this$SubcomposeLayout.u(viewPlaceable.D0()),
                                $this$SubcomposeLayout.u(viewPlaceable.w0()));
                        Measurable contentMeasurable = (Measurable) CollectionsKt.k0($this$SubcomposeLayout.u0("content",
                                ComposableLambdaKt.c(1011509976, true, new ContentSlot(content, viewSize, dirtyFinal))));
                        Placeable contentPlaceable;
                        // If content emits nothing, the layout reports 0 by 0 and PlaceMeasurable
                        // places nothing.
                        if (contentMeasurable != null) {
                            contentPlaceable = contentMeasurable.S(constraints);
                        } else {
                            contentPlaceable = null;
                        }
                        return MeasureScope.q1($this$SubcomposeLayout, contentPlaceable != null ? contentPlaceable.D0() : 0,
                                contentPlaceable != null ? contentPlaceable.w0() : emptyHeight, null,
                                new PlaceMeasurable(contentPlaceable), 4, null);
                    }

                    @Override
                    public Object invoke(Object o, Object o1) {
                        return measure((SubcomposeMeasureScope) o, ((Constraints) o1).s());
                    }
                }
                measurePolicy = new MeasureViewSizePolicy();
                restartComposer.t(measurePolicy);
            }
            restartComposer.S();
            // shiftedDirty & 0xe moves modifier's group from bits 4-6 down to bits 1-3. Example:
            // 32 >> 3 is 4.
            SubcomposeLayoutKt.b(modifier, (Function2) measurePolicy, restartComposer, shiftedDirty & 0xe, 0);
            if (ComposerKt.G()) {
                ComposerKt.R();
            }
        }
        Modifier restartModifier = modifier;
        ScopeUpdateScope scope = restartComposer.l();
        if (scope != null) {
            final class MeasureViewSizeRestart extends Lambda implements Function2 {
                public MeasureViewSizeRestart() {
                    super(2);
                }

                public final void recompose(Composer restartedComposer, int changedFlags) {
                    // The restart reuses the resolved modifier and sets bit 0 in changed.
                    ComposeExtensionsKt.measureViewSize(viewToMeasure, restartModifier, content, restartedComposer,
                            RecomposeScopeImplKt.a(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    recompose((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new MeasureViewSizeRestart());
        }
    }


    /**
     * Draws a track with up to two bars stacked in one box. Null colors fall back to AppColors
     * resources. useAlternateAlignment defaults to FALSE, and only Boolean.TRUE picks the other
     * alignment.
     */
    public static final void multipleLinearProgressIndicator(Modifier modifier, Shape shape, final Float progress,
            final Float secondaryProgress, final Color progressColor, final Color secondaryProgressColor,
            final Color backgroundColor, Boolean useAlternateAlignment, Composer composer, final int changed,
            final int defaults) {
        int dirty = changed;
        Composer restartComposer = composer.h(-1477009365);
        int modifierDefault = defaults & 1;
        Modifier modifierValue;
        if (modifierDefault != 0) {
            modifierValue = modifier;
            dirty = changed | 6;
        } else {
            modifierValue = modifier;
            if ((changed & 0xe) == 0) {
                dirty = changed | (restartComposer.T(modifier) ? 4 : 2);
            }
        }
        Shape shapeValue;
        if ((changed & 0x70) == 0) {
            shapeValue = shape;
            dirty |= (defaults & 2) == 0 && restartComposer.T(shape) ? 32 : 16;
        } else {
            shapeValue = shape;
        }
        if ((4 & defaults) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= restartComposer.T(progress) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= restartComposer.T(secondaryProgress) ? 2048 : 1024;
        }
        if ((0x10 & defaults) != 0) {
            dirty |= 0x6000;
        } else if ((0xe000 & changed) == 0) {
            dirty |= restartComposer.T(progressColor) ? 16384 : 8192;
        }
        int secondaryColorBits;
        if ((defaults & 0x20) != 0) {
            secondaryColorBits = 196608;
            dirty |= secondaryColorBits;
        } else if ((0x70000 & changed) == 0) {
            secondaryColorBits = restartComposer.T(secondaryProgressColor) ? 131072 : 65536;
            dirty |= secondaryColorBits;
        }
        int backgroundColorBits;
        if ((defaults & 0x40) != 0) {
            backgroundColorBits = 1572864;
            dirty |= backgroundColorBits;
        } else if ((0x380000 & changed) == 0) {
            backgroundColorBits = restartComposer.T(backgroundColor) ? 1048576 : 524288;
            dirty |= backgroundColorBits;
        }
        int alignmentDefault = 0x80 & defaults;
        Boolean alignmentValue;
        if (alignmentDefault != 0) {
            dirty |= 0xc00000;
            alignmentValue = useAlternateAlignment;
        } else if ((0x1c00000 & changed) == 0) {
            alignmentValue = useAlternateAlignment;
            dirty |= restartComposer.T(useAlternateAlignment) ? 8388608 : 4194304;
        } else {
            alignmentValue = useAlternateAlignment;
        }
        // Eight groups: 4793490 is 0x492492, meaning every group reported unchanged with bit 0
        // clear. Anything else redraws.
        if ((0x16db6db & dirty) == 4793490 && restartComposer.i()) {
            restartComposer.K();
        } else {
            restartComposer.G();
            // On a restart the passed values are kept. Only shape's group is cleared, matching the
            // default branch where the shape is computed here.
            if ((changed & 1) != 0 && !restartComposer.N()) {
                restartComposer.K();
                if ((defaults & 2) != 0) {
                    dirty &= ~0x70;
                }
            } else {
                if (modifierDefault != 0) {
                    modifierValue = Modifier.Companion;
                }
                if ((2 & defaults) != 0) {
                    // The default shape is built from a zero Dp value.
                    shapeValue = RoundedCornerShapeKt.d(Dp.m(0));
                    dirty &= ~0x70;
                }
                if (alignmentDefault != 0) {
                    alignmentValue = Boolean.FALSE;
                }
            }
            restartComposer.y();
            if (ComposerKt.G()) {
                ComposerKt.S(-1477009365, dirty, -1,
                        "com.example.app.core.ui.compose.MultipleLinearProgressIndicator (ComposeExtensions.kt:258)");
            }
            Modifier clipped = ClipKt.a(modifierValue, shapeValue);
            restartComposer.C(2049040342);
            long trackColor = backgroundColor == null
                    ? ColorResources_androidKt.a(AppColors.progressTrack, restartComposer, 0)
                    : backgroundColor.A();
            restartComposer.S();
            Modifier withBackground = BackgroundKt.d(clipped, trackColor, null, 2, null);
            Alignment contentAlignment = Intrinsics.b(alignmentValue, Boolean.TRUE) ? Alignment.Companion.f()
                    : Alignment.Companion.h();
            // Box layout: both bars are stacked in the same box.
            restartComposer.C(733328855);
            MeasurePolicy boxPolicy = ((BoxKt) null).g(contentAlignment, false, restartComposer, 0);
            restartComposer.C(-1323940314);
            int compositeKeyHash = ComposablesKt.a(restartComposer, 0);
            CompositionLocalMap localMap = restartComposer.r();
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 constructor = node.a();
            Function3 materializer = LayoutKt.b(withBackground);
            if (restartComposer.j() == null) {
                ComposablesKt.c();
            }
            restartComposer.I();
            if (restartComposer.f()) {
                restartComposer.u(constructor);
            } else {
                restartComposer.s();
            }
            Composer updater = Updater.a(restartComposer);
            Updater.b(updater, boxPolicy, node.e());
            Updater.b(updater, localMap, node.g());
            Function2 setCompositeKeyHash = node.b();
            if (updater.f() || !Intrinsics.b(updater.D(), compositeKeyHash)) {
                updater.t(compositeKeyHash);
                updater.o(compositeKeyHash, setCompositeKeyHash);
            }
            materializer.invoke(SkippableUpdater.a(SkippableUpdater.b(restartComposer)), restartComposer, 0);
            restartComposer.C(2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            restartComposer.C(1808767772);
            // A null or non-positive value draws no bar. The secondary bar is added before the
            // primary, so the primary lies above it in the box.
            if (secondaryProgress != null && secondaryProgress > 0.0F) {
                Modifier barClip = ClipKt.a(Modifier.Companion, shapeValue);
                restartComposer.C(1808767994);
                long barColor = secondaryProgressColor == null
                        ? ColorResources_androidKt.a(AppColors.secondaryProgressBar, restartComposer, 0)
                        : secondaryProgressColor.A();
                restartComposer.S();
                ((BoxKt) null)
                        .a(SizeKt.g(SizeKt.d(BackgroundKt.d(barClip, barColor, null, 2, null), 0.0F, 1, null),
                        secondaryProgress), restartComposer, 0);
            }
            restartComposer.S();
            restartComposer.C(2049041074);
            if (progress != null && progress > 0.0F) {
                Modifier barClip = ClipKt.a(Modifier.Companion, shapeValue);
                restartComposer.C(1808768404);
                long barColor = progressColor == null
                        ? ColorResources_androidKt.a(AppColors.progressBar, restartComposer, 0)
                        : progressColor.A();
                restartComposer.S();
                ((BoxKt) null)
                        .a(SizeKt.g(SizeKt.d(BackgroundKt.d(barClip, barColor, null, 2, null), 0.0F, 1, null),
                        progress), restartComposer, 0);
            }
            // These calls close, innermost first, what was opened for the primary bar, the box
            // content, the node and the box. Keep every C call matched by an S when adding
            // branches.
            restartComposer.S();
            restartComposer.S();
            restartComposer.x();
            restartComposer.S();
            restartComposer.S();
            if (ComposerKt.G()) {
                ComposerKt.R();
            }
        }
        ScopeUpdateScope scope = restartComposer.l();
        if (scope != null) {
            Modifier restartModifier = modifierValue;
            Shape restartShape = shapeValue;
            Boolean restartAlignment = alignmentValue;
            final class ProgressIndicatorRestart extends Lambda implements Function2 {
                public ProgressIndicatorRestart() {
                    super(2);
                }

                public final void recompose(Composer restartedComposer, int changedFlags) {
                    // The restart passes the resolved modifier, shape and alignment together with
                    // bit 0, so defaults are not rebuilt.
                    ComposeExtensionsKt.multipleLinearProgressIndicator(restartModifier, restartShape, progress,
                            secondaryProgress, progressColor, secondaryProgressColor, backgroundColor,
                            restartAlignment, restartedComposer, RecomposeScopeImplKt.a(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    recompose((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new ProgressIndicatorRestart());
        }
    }


    // Shrinks the measured size by twice the given amounts and shifts the content back by them.
    public static final Modifier crop(Modifier modifier, final float width, final float height) {
        Intrinsics.g(modifier, "$this$crop");
        final class CropMeasure extends Lambda implements Function3 {
            public CropMeasure() {
                super(3);
            }

            /**
             * The int cast truncates fractional pixels toward zero.
             */
            public static final int toPx(float dp, MeasureScope scope) {
                return (int) scope.i1(dp);
            }

            public final MeasureResult measure(MeasureScope $this$layout, Measurable measurable, long constraints) {
                Intrinsics.g($this$layout, "$this$layout");
                Intrinsics.g(measurable, "measurable");
                // Worked example: width 4 dp at density 2 gives 16 px. A 100 px wide child then
                // reports 84 px and is placed 8 px to the left, trimming 8 px on each side.
                // Nothing clamps the result, so crops wider than the child give a negative size.
                Placeable placeable = measurable.S(constraints);
                int measuredWidth = placeable.D0();
                float cropWidth = width;
                float sides = 2;
                return MeasureScope.q1($this$layout, measuredWidth - toPx(Dp.m(cropWidth * sides), $this$layout),
                        placeable.w0() - toPx(Dp.m(height * sides), $this$layout), null,
                        new OffsetPlacement(placeable, $this$layout, width, height), 4, null);
            }

            @Override
            public Object invoke(Object o, Object o1, Object o2) {
                return measure((MeasureScope) o, (Measurable) o1, ((Constraints) o2).s());
            }
        }
        return LayoutModifierKt.a(modifier, new CropMeasure());
    }

    /**
     * Mask bit 1 resets width to 0 dp and bit 2 resets height. marker is not read. With both
     * amounts at 0, crop leaves size and position unchanged.
     */
    public static Modifier initMutableMap(Modifier modifier, float width, float height, int mask, Object marker) {
        if ((mask & 1) != 0) {
            width = Dp.m(0);
        }
        if ((mask & 2) != 0) {
            height = Dp.m(0);
        }
        return crop(modifier, width, height);
    }

    /**
     * When enabled is false the modifier is returned as is. Only CONSUME_HORIZONTAL_SCROLL is
     * attached here.
     */
    public static final Modifier nestedScrollIf(Modifier modifier, boolean enabled) {
        Intrinsics.g(modifier, "<this>");
        return enabled ? NestedScrollModifierKt.b(modifier, CONSUME_HORIZONTAL_SCROLL, null, 2, null) : modifier;
    }

    public static final Modifier scaleEffectClickable(Modifier modifier, final float pressedScale, final boolean enabled,
            final Function0 onClick) {
        Intrinsics.g(modifier, "<this>");
        Intrinsics.g(onClick, "onClick");
        final class ScaleEffectModifierFactory extends Lambda implements Function3 {
            public ScaleEffectModifierFactory() {
                super(3);
            }

            /**
             * The pressed state is remembered inside this factory, so every element using the
             * modifier gets its own. The scale animates toward pressedScale while pressed and back
             * to 1.0 otherwise.
             */
            public final Modifier modify(Modifier $this$composed, Composer composer, int changed) {
                Intrinsics.g($this$composed, "$this$composed");
                composer.C(-1503799280);
                if (ComposerKt.G()) {
                    ComposerKt.S(-1503799280, changed, -1,
                            "com.example.app.core.ui.compose.scaleEffectClickable.<anonymous> (ComposeExtensions.kt:303)");
                }
                Context context = (Context) composer.n(AndroidCompositionLocals_androidKt.g());
                composer.C(-492369756);
                Object remembered = composer.D();
                Composer.Companion companion = Composer.Companion;
                if (remembered == companion.a()) {
                    remembered = SnapshotStateKt.h(Boolean.FALSE, null, 2, null);
                    composer.t(remembered);
                }
                composer.S();
                MutableState pressed = (MutableState) remembered;
                Modifier scaled = ScaleKt.a($this$composed,
                        ((Number) AnimateAsStateKt.d(((Boolean) pressed.getValue()).booleanValue() ? pressedScale : 1.0F,
                        null, 0.0F, "", null, composer, 3072, 22).getValue()).floatValue());
                Boolean enabledKey = enabled;
                Function0 onClickKey = onClick;
                boolean enabledValue = enabled;
                composer.C(1618982084);
                // The handler is rebuilt when enabled, pressed or onClick changes, so a new
                // onClick or enabled value is never served by a stale handler.
                boolean invalid = composer.T(enabledKey) | composer.T(pressed) | composer.T(onClickKey);
                Object touchHandler = composer.D();
                if (invalid || touchHandler == companion.a()) {
                    touchHandler = new PressHandler(enabledValue, pressed, onClickKey);
                    composer.t(touchHandler);
                }
                composer.S();
                Modifier result = PointerInteropFilter_androidKt.c(scaled, null, (Function1) touchHandler, 1, null);
                if (ComposerKt.G()) {
                    ComposerKt.R();
                }
                composer.S();
                return result;
            }

            @Override
            public Object invoke(Object o, Object o1, Object o2) {
                return modify((Modifier) o, (Composer) o1, ((Number) o2).intValue());
            }
        }
        return ComposedModifierKt.b(modifier, null, new ScaleEffectModifierFactory(), 1, null);
    }

    public static Modifier scaleEffectClickableDefault(Modifier modifier, float pressedScale, boolean enabled,
            Function0 onClick, int mask, Object marker) {
        if ((mask & 1) != 0) {
            // The default 0.98 shrinks a 100 px element to 98 px while pressed.
            pressedScale = 0.98f;
        }
        if ((mask & 2) != 0) {
            enabled = true;
        }
        return scaleEffectClickable(modifier, pressedScale, enabled, onClick);
    }
}
