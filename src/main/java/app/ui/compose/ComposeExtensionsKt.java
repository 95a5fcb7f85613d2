/*
 * Compose helpers: two nested-scroll connections, a material-style text field built on
 * BasicTextField, a layout that subcomposes one slot only to size another, a stacked two-bar
 * progress indicator, and modifiers for cropping, conditional nested scroll and press-scale
 * clicks. The three composables follow Compose's restart-group contract. Each folds three change
 * bits per parameter into dirty masks and skips its body when nothing changed. It then resolves
 * omitted parameters from the defaults mask and registers a restart lambda that calls the function
 * again with the resolved values and changed | 1. ViewSlot, ContentSlot, PlaceMeasurable,
 * OffsetPlacement and PressHandler are the callbacks these functions hand to subcomposition,
 * placement and pointer APIs.
 */
package app.ui.compose;

import A0.NestedScrollConnection;

import androidx.compose.ui.input.pointer.PointerInteropFilter_androidKt;

import androidx.compose.animation.core.AnimateAsStateKt;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.SubcomposeLayoutKt;
import androidx.compose.ui.layout.SubcomposeMeasureScope;

import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.PaddingValues;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import androidx.compose.ui.res.ColorResources_androidKt;

import androidx.compose.foundation.shape.CornerBasedShape;
import androidx.compose.foundation.shape.CornerSizeKt;
import O.RoundedCornerShapeKt;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;

import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextFieldColors;
import androidx.compose.material.TextFieldDefaults;
import androidx.compose.material.TextKt;

import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import Y.SkippableUpdater;
import androidx.compose.runtime.SnapshotStateKt;
import Y.Updater;

import kotlin.coroutines.Continuation;

import android.content.Context;

import D.BackgroundKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.nestedscroll.NestedScrollModifierKt;
import androidx.compose.ui.layout.LayoutModifierKt;
import androidx.compose.ui.platform.InspectableValueKt;

import androidx.compose.ui.unit.Constraints;
import b1.Dp;
import b1.Velocity;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.util.List;

import kotlin.collections.MapsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.Alignment;

import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.draw.ScaleKt;

import q0.Offset;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.SolidColor;

import theme.AppColors;

public abstract class ComposeExtensionsKt {

    // Consumes the vertical part of the available scroll and fling.
    public static final NestedScrollConnection CONSUME_VERTICAL_SCROLL = new NestedScrollConnection() {
        @Override
        public long c1(long available, int source) {
            // Both callbacks here and in CONSUME_HORIZONTAL_SCROLL get their result from the same
            // Offset.i and Velocity.e calls; the two connections differ only in the mask argument,
            // 2 here and 1 there, so changing one without the other breaks that symmetry.
            return Offset.i(available, 0.0F, 0.0F, 2, null);
        }

        @Override
        public Object i0(long available, Continuation continuation) {
            // The fling callback returns its value directly without suspending, so a fling is
            // never delayed by this connection.
            return Velocity.b(Velocity.e(available, 0.0F, 0.0F, 2, null));
        }
    };

    // Consumes the horizontal part of the available scroll and fling.
    public static final NestedScrollConnection CONSUME_HORIZONTAL_SCROLL = new NestedScrollConnection() {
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
     * Builds a BasicTextField and passes it three things: a modifier chain carrying the colors'
     * background in the given shape, a cursor brush from colors.cursorColor(isError), and a
     * decoration box that forwards label, placeholder, icons and contentPadding to
     * S.TextFieldDefaults.a. The parameters after composer follow the Compose calling convention.
     * changed holds three change bits for each of the first ten parameters and changed1 for the
     * last ten. Bit n of defaults marks parameter n as omitted, from value at bit 0 up to
     * contentPadding at bit 19.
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
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(onValueChange, "onValueChange");
        Intrinsics.checkNotNullParameter(contentPadding, "contentPadding");
        // Opens the restart group closed by endRestartGroup at the bottom; the key must stay
        // constant so the slot table lines up across recompositions.
        Composer restartComposer = composer.startRestartGroup(1665904115);
        // Each parameter takes bits in the changed masks: default, changed or unchanged.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            // Worked example: if the caller left value's group at 0 (uncertain), the composer
            // compares it, giving 4 when it differs and 2 when it is the same; an omitted value
            // gets 6, the static code, and never forces the body to run.
            dirty = (restartComposer.changed(value) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= restartComposer.changedInstance(onValueChange) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= restartComposer.changed(modifier) ? 256 : 128;
        }
        int enabledDefault = defaults & 8;
        // The same-code for the fourth group, used further down for keyboardActions in dirty1.
        int keyboardActionsUnchanged = 1024;
        if (enabledDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= restartComposer.changed(enabled) ? 2048 : 1024;
        }
        int readOnlyDefault = defaults & 0x10;
        // The different-code for the fifth group, used further down for singleLine in dirty1.
        int singleLineChanged = 16384;
        if (readOnlyDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0xe000) == 0) {
            dirty |= restartComposer.changed(readOnly) ? 16384 : 8192;
        }
        if ((changed & 0x70000) == 0) {
            // textStyle, keyboardActions, shape and colors have defaults computed at composition
            // time, so when omitted they are marked same (65536 here) rather than static, and the
            // defaults block later clears their group to uncertain once the value is known.
            dirty |= (defaults & 0x20) == 0 && restartComposer.changed(textStyle) ? 131072 : 65536;
        }
        int labelDefault = defaults & 0x40;
        if (labelDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x380000) == 0) {
            dirty |= restartComposer.changedInstance(label) ? 1048576 : 524288;
        }
        int placeholderDefault = defaults & 0x80;
        if (placeholderDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0x1c00000) == 0) {
            dirty |= restartComposer.changedInstance(placeholder) ? 8388608 : 4194304;
        }
        int leadingIconDefault = defaults & 0x100;
        if (leadingIconDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0xe000000) == 0) {
            dirty |= restartComposer.changedInstance(leadingIcon) ? 67108864 : 33554432;
        }
        int trailingIconDefault = defaults & 0x200;
        if (trailingIconDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x70000000) == 0) {
            dirty |= restartComposer.changedInstance(trailingIcon) ? 536870912 : 268435456;
        }
        int isErrorDefault = defaults & 0x400;
        if (isErrorDefault != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 0xe) == 0) {
            dirty1 = changed1 | (restartComposer.changed(isError) ? 4 : 2);
        }
        int visualTransformationDefault = defaults & 0x800;
        if (visualTransformationDefault != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x70) == 0) {
            dirty1 |= restartComposer.changed(visualTransformation) ? 32 : 16;
        }
        int keyboardOptionsDefault = defaults & 0x1000;
        if (keyboardOptionsDefault != 0) {
            dirty1 |= 0x180;
        } else if ((changed1 & 0x380) == 0) {
            dirty1 |= restartComposer.changed(keyboardOptions) ? 256 : 128;
        }
        if ((changed1 & 0x1c00) == 0) {
            // keyboardActions gets the same treatment as textStyle: marked same when omitted,
            // cleared later, because its default is a new KeyboardActions.
            dirty1 |= (defaults & 0x2000) == 0 && restartComposer.changed(keyboardActions) ? 2048 : keyboardActionsUnchanged;
        }
        int singleLineDefault = defaults & 0x4000;
        if (singleLineDefault != 0) {
            dirty1 |= 0x6000;
        } else if ((changed1 & 0xe000) == 0) {
            dirty1 |= !restartComposer.changed(singleLine) ? 8192 : singleLineChanged;
        }
        int maxLinesDefault = defaults & 0x8000;
        if (maxLinesDefault != 0) {
            dirty1 |= 0x30000;
        } else if ((changed1 & 0x70000) == 0) {
            dirty1 |= restartComposer.changed(maxLines) ? 131072 : 65536;
        }
        int interactionSourceDefault = defaults & 0x10000;
        if (interactionSourceDefault != 0) {
            dirty1 |= 0x180000;
        } else if ((changed1 & 0x380000) == 0) {
            dirty1 |= restartComposer.changed(interactionSource) ? 1048576 : 524288;
        }
        if ((changed1 & 0x1c00000) == 0) {
            dirty1 |= (defaults & 0x20000) == 0 && restartComposer.changed(shape) ? 8388608 : 4194304;
        }
        TextFieldColors colorsValue;
        if ((changed1 & 0xe000000) == 0) {
            colorsValue = colors;
            dirty1 |= (defaults & 0x40000) == 0 && restartComposer.changed(colors) ? 67108864 : 33554432;
        } else {
            colorsValue = colors;
        }
        int paddingBits;
        if ((defaults & 0x80000) != 0) {
            // 805306368 is 0x30000000, the static code 0b011 shifted into bits 28–30, the group of
            // contentPadding, the tenth parameter of dirty1.
            paddingBits = 805306368;
            dirty1 |= paddingBits;
        } else if ((changed1 & 0x70000000) == 0) {
            paddingBits = restartComposer.changed(contentPadding) ? 536870912 : 268435456;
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
        // Masks each three-bit group down to its low and high bits and requires 0b001 in every
        // group of both words, with bit 0 clear. Each parameter must therefore be same or static,
        // none flagged unstable, and the call not forced. Example: a changed value puts 4 in bits
        // 1–3, 4 & 0xa is 0 instead of 2, and the body runs. When skipping, the incoming values
        // are kept so the restart lambda can pass them on.
        if ((dirty & 0x5b6db6db) == 306783378 && (0x5b6db6db & dirty1) == 306783378 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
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
            restartComposer.startDefaults();
            // Bit 0 of changed is set by the restart lambda below. When it is set and the defaults
            // are still valid, the parameters already hold the values resolved last time, so no
            // default is evaluated again; only the groups of the run-time defaults are reset to
            // uncertain, as in the other branch.
            if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipToGroupEnd();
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
                // First composition or invalidated defaults: each omitted parameter takes its
                // default here, e.g. enabled true, readOnly false, the four slot lambdas null,
                // maxLines Integer.MAX_VALUE.
                modifierValue = modifierDefault != 0 ? Modifier.Companion : modifier;
                enabled = enabledDefault != 0 ? true : enabled;
                if (readOnlyDefault != 0) {
                    readOnly = false;
                }
                if ((defaults & 0x20) != 0) {
                    // Reads LocalTextStyle from the enclosing composition, so the default follows
                    // whatever provides that local; its group is cleared because this value can
                    // change while the caller passes nothing new.
                    textStyleValue = (TextStyle) restartComposer.consume(TextKt.getLocalTextStyle());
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
                    visualTransformationValue = VisualTransformation.Companion.getNone();
                } else {
                    visualTransformationValue = visualTransformation;
                }
                if (keyboardOptionsDefault != 0) {
                    keyboardOptionsValue = KeyboardOptions.Companion.getDefault();
                } else {
                    keyboardOptionsValue = keyboardOptions;
                }
                if ((defaults & 0x2000) != 0) {
                    keyboardActionsValue = new KeyboardActions();
                    dirty1 &= ~0x1c00;
                } else {
                    keyboardActionsValue = keyboardActions;
                }
                if (singleLineDefault != 0) {
                    singleLine = false;
                }
                if (maxLinesDefault != 0) {
                    maxLines = Integer.MAX_VALUE;
                }
                if (interactionSourceDefault != 0) {
                    // The interaction source is created on first composition and returned from the
                    // slot table afterwards, so the same instance reaches BasicTextField,
                    // S.TextFieldDefaults.e and the decoration box on every pass; the replaceable
                    // group keeps this remembered slot apart from later ones.
                    restartComposer.startReplaceableGroup(-492369756);
                    Object remembered = restartComposer.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = InteractionSourceKt.MutableInteractionSource();
                        restartComposer.updateRememberedValue(remembered);
                    }
                    restartComposer.endReplaceableGroup();
                    interactionSourceValue = (MutableInteractionSource) remembered;
                } else {
                    interactionSourceValue = interactionSource;
                }
                if ((defaults & 0x20000) != 0) {
                    // Starts from the theme's small shape and squares its bottom corners: copy
                    // takes topStart, topEnd, bottomEnd, bottomStart, so the first two are kept
                    // and both bottom ones get the zero corner size.
                    CornerBasedShape smallShape = MaterialTheme.INSTANCE.getShapes(restartComposer, MaterialTheme.$stable).getSmall();
                    shapeValue = smallShape.copy(smallShape.getTopStart(), smallShape.getTopEnd(),
                            CornerSizeKt.getZeroCornerSize(), CornerSizeKt.getZeroCornerSize());
                    dirty1 &= 0xfe3fffff;
                } else {
                    shapeValue = shape;
                }
                if ((0x40000 & defaults) != 0) {
                    // Omitted colors come from S.TextFieldDefaults.f with every color argument 0L;
                    // the colors group is cleared since the value is produced inside this
                    // composition rather than passed by the caller.
                    colorsValue = S.TextFieldDefaults.f(TextFieldDefaults.INSTANCE, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                            0L, 0L, 0L, 0L, 0L, 0L, restartComposer, 0, 0, 48, 2097151);
                    dirty1 &= 0xf1ffffff;
                }
            }
            restartComposer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                // Tracing only runs while a composition trace is recording; the start and end
                // calls must stay paired on every path through the body.
                ComposerKt.traceEventStart(1665904115, dirty, dirty1,
                        "com.example.app.core.ui.compose.CustomBasicTextField (ComposeExtensions.kt:108)");
            }
            // Keeps the value that O0.TextStyle.h reads from the style unless it equals
            // r0.Color.Companion.g(), in which case colors.textColor(enabled) supplies it. The
            // flags move enabled's group from bits 10–12 of dirty down to bits 1–3 (>> 9) and
            // colors' group from bits 25–27 of dirty1 to bits 4–6 (>> 21).
            restartComposer.startReplaceableGroup(238019523);
            long styleColor = O0.TextStyle.h(textStyleValue);
            long textColor = styleColor == r0.Color.Companion.g()
                    ? r0.Color.A(colorsValue.textColor(enabled, restartComposer, dirty >> 9 & 0xe | dirty1 >> 21 & 0x70).getValue())
                    : styleColor;
            restartComposer.endReplaceableGroup();
            // The chosen color is merged onto textStyleValue, and the merged style, not
            // textStyleValue itself, is what BasicTextField receives.
            TextStyle mergedTextStyle = textStyleValue.merge(O0.TextStyle.create(textColor, 0L, null, null, null, null, null, 0L,
                    null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null));
            TextFieldDefaults textFieldDefaults = TextFieldDefaults.INSTANCE;
            // Shared by the backgroundColor and cursorColor calls: colors' group shifted into the
            // second slot of each call's flags.
            int colorsChanged = dirty1 >> 21 & 0x70;
            // Modifier order is the caller's modifier, then BackgroundKt.c with
            // colors.backgroundColor(enabled) clipped to shapeValue, then S.TextFieldDefaults.e,
            // which also receives enabled, isError, the interaction source and the colors.
            Modifier backgroundModifier = BackgroundKt.c(modifierValue,
                    r0.Color.A(colorsValue.backgroundColor(enabled, restartComposer, dirty >> 9 & 0xe | colorsChanged).getValue()),
                    shapeValue);
            boolean enabledFinal = enabled;
            Modifier indicatorModifier = S.TextFieldDefaults.e(textFieldDefaults, backgroundModifier, enabledFinal, isError,
                    interactionSourceValue, colorsValue, 0.0F, 0.0F, 48, null);
            // dirty1 & 0xe forwards isError's group unchanged, because isError is the first
            // parameter both of dirty1 and of cursorColor.
            SolidColor cursorBrush = r0.Color.solidColor(
                    r0.Color.A(colorsValue.cursorColor(isError, restartComposer, dirty1 & 0xe | colorsChanged).getValue()));
            // Fixed copies for the local classes to capture; none of these values is reassigned
            // after this point.
            boolean singleLineFinal = singleLine;
            boolean isErrorFinal = isError;
            TextFieldColors colorsFinal = colorsValue;
            int dirtyFinal = dirty;
            int dirty1Final = dirty1;
            // BasicTextField invokes this with its inner text field. It forwards the inner field,
            // value, contentPadding and the resolved values captured above to
            // S.TextFieldDefaults.a, which arranges them around the inner field.
            final class DecorationBox extends Lambda implements Function3 {
                public DecorationBox() {
                    super(3);
                }

                public final void decorate(Function2 innerTextField, Composer boxComposer, int boxChanged) {
                    Intrinsics.checkNotNullParameter(innerTextField, "innerTextField");
                    if ((boxChanged & 0xe) == 0) {
                        boxChanged |= boxComposer.changedInstance(innerTextField) ? 4 : 2;
                    }
                    // The two-group form of the skip test: both groups of this lambda's flags must
                    // be same or static with bit 0 clear.
                    if ((boxChanged & 0x5b) == 18 && boxComposer.getSkipping()) {
                        boxComposer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(1831507325, boxChanged, -1,
                                    "com.example.app.core.ui.compose.CustomBasicTextField.<anonymous> (ComposeExtensions.kt:133)");
                        }
                        TextFieldDefaults decorationDefaults = TextFieldDefaults.INSTANCE;
                        // The flag words remap each captured group to its slot in this call.
                        // dirtyFinal & 0xe keeps value in slot 1, boxChanged << 3 & 0x70 moves
                        // innerTextField from slot 1 to slot 2, and dirtyFinal >> 3 & 0x380 moves
                        // enabled from bits 10–12 to bits 7–9. Reordering the arguments means
                        // redoing every shift.
                        S.TextFieldDefaults.a(decorationDefaults, value, innerTextField, enabledFinal, singleLineFinal,
                                visualTransformationValue, interactionSourceValue, isErrorFinal, labelValue,
                                placeholderValue, leadingIconValue, trailingIconValue, colorsFinal, contentPadding,
                                boxComposer,
                                dirty1Final >> 3 & 0x1c00 | (dirtyFinal & 0xe | boxChanged << 3 & 0x70
                                | dirtyFinal >> 3 & 0x380) | dirty1Final << 9 & 0xe000
                                | dirty1Final >> 3 & 0x70000 | dirty1Final << 18 & 0x380000
                                | dirtyFinal << 3 & 0x1c00000 | dirtyFinal << 3 & 0xe000000
                                | dirtyFinal << 3 & 0x70000000,
                                dirtyFinal >> 27 & 0xe | 0xc00 | dirty1Final >> 21 & 0x70 | dirty1Final >> 21 & 0x380, 0);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object o, Object o1, Object o2) {
                    decorate((Function2) o, (Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }
            // composableLambda with this key and tracking on keeps one lambda instance across
            // recompositions and swaps in the new DecorationBox, so BasicTextField keeps getting
            // the same decoration box object.
            ComposableLambda decorationBox = ComposableLambdaKt.composableLambda(restartComposer, 1831507325, true, new DecorationBox());
            int shiftedDirty1 = dirty1 << 12;
            // dirty & 0xfc7e forwards the groups of value, onValueChange, enabled and readOnly but
            // not modifier's, since indicatorModifier replaces it. dirty1 << 12 moves
            // keyboardOptions, keyboardActions, singleLine and maxLines into slots 7 to 10. In the
            // second word, 0x30000 marks the decoration box static, and 5120 sets default bits 10
            // and 12, the slots that receive 0 and null, so BasicTextField uses its own defaults
            // there.
            BasicTextFieldKt
                    .BasicTextField(value, onValueChange, indicatorModifier, enabled, readOnly, mergedTextStyle, keyboardOptionsValue,
                    keyboardActionsValue, singleLine, maxLines, 0, visualTransformationValue, null,
                    interactionSourceValue, cursorBrush, (Function3) decorationBox, restartComposer,
                    dirty & 0xfc7e | shiftedDirty1 & 0x380000 | shiftedDirty1 & 0x1c00000 | shiftedDirty1 & 0xe000000
                    | shiftedDirty1 & 0x70000000,
                    dirty1 & 0x70 | 0x30000 | dirty1 >> 9 & 0x1c00, 5120);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns null when the body read nothing that could invalidate this scope
        // alone; otherwise the scope gets a lambda that reruns this function.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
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
                    // Passes the resolved values rather than the originals and sets bit 0 of
                    // changed, so the rerun takes the restart branch of the defaults block and
                    // computes no default again; defaults is passed on unchanged so the dirty
                    // groups are rebuilt the same way.
                    ComposeExtensionsKt.customBasicTextField(value, onValueChange, modifierValue, restartEnabled,
                            restartReadOnly, textStyleValue, labelValue, placeholderValue, leadingIconValue,
                            trailingIconValue, restartIsError, visualTransformationValue, keyboardOptionsValue,
                            keyboardActionsValue, restartSingleLine, restartMaxLines, interactionSourceValue,
                            shapeValue, restartColors, contentPadding, restartedComposer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed1), defaults);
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
        Intrinsics.checkNotNullParameter(viewToMeasure, "viewToMeasure");
        Intrinsics.checkNotNullParameter(content, "content");
        Composer restartComposer = composer.startRestartGroup(351187159);
        int dirty;
        if ((defaults & 1) != 0) {
            // The opening group holds viewToMeasure's change code; an omitted one gets 6, the
            // static code.
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (restartComposer.changedInstance(viewToMeasure) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= restartComposer.changed(modifier) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= restartComposer.changedInstance(content) ? 256 : 128;
        }
        // The three-parameter form of the skip test: viewToMeasure, modifier and content must each
        // be same or static, with bit 0 clear.
        if ((dirty & 0x2db) == 146 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                modifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(351187159, dirty, -1,
                        "com.example.app.core.ui.compose.MeasureViewSize (ComposeExtensions.kt:342)");
            }
            // Brings modifier's group from bits 4–6 down to slot 1, where SubcomposeLayout expects
            // its modifier.
            int shiftedDirty = dirty >> 3;
            restartComposer.startReplaceableGroup(511388516);
            // The measure policy is rebuilt only when viewToMeasure or content is a different
            // instance; otherwise the remembered one is reused, along with the dirtyFinal captured
            // when it was built.
            boolean invalid = restartComposer.changed(viewToMeasure) | restartComposer.changed(content);
            Object measurePolicy = restartComposer.rememberedValue();
            if (invalid || measurePolicy == Composer.Companion.getEmpty()) {
                int dirtyFinal = dirty;
                final class MeasureViewSizePolicy extends Lambda implements Function2 {
                    public MeasureViewSizePolicy() {
                        super(2);
                    }

                    public final MeasureResult measure(SubcomposeMeasureScope $this$SubcomposeLayout, long constraints) {
                        Intrinsics.checkNotNullParameter($this$SubcomposeLayout, "$this$SubcomposeLayout");
                        // Subcomposes viewToMeasure under its own slot id and uses only its first
                        // measurable, with the incoming constraints. list.get(0) throws
                        // IndexOutOfBoundsException when that slot emits no layout, so
                        // viewToMeasure must emit at least one.
                        List list = $this$SubcomposeLayout.subcompose("viewToMeasure",
                                (Function2) ComposableLambdaKt.composableLambdaInstance(-1794374172, true, new ViewSlot(viewToMeasure, dirtyFinal)));
                        int emptyHeight = 0;
                        Placeable viewPlaceable = E0.Measurable.S((Measurable) list.get(0), constraints);
                        // The placeable's width and height each go through b1.Density.u and are
                        // combined by b1.DpSize.b into viewSize, which ContentSlot hands to
                        // content.
                        long viewSize = b1.DpSize.b(b1.Density.u($this$SubcomposeLayout, viewPlaceable.getWidth()),
                                b1.Density.u($this$SubcomposeLayout, viewPlaceable.getHeight()));
                        // content is subcomposed only after viewSize is known, in the same measure
                        // pass, so its layout can depend on that size without a second frame.
                        Measurable contentMeasurable = (Measurable) CollectionsKt.firstOrNull($this$SubcomposeLayout.subcompose("content",
                                (Function2) ComposableLambdaKt.composableLambdaInstance(1011509976, true, new ContentSlot(content, viewSize, dirtyFinal))));
                        Placeable contentPlaceable;
                        if (contentMeasurable != null) {
                            contentPlaceable = E0.Measurable.S(contentMeasurable, constraints);
                        } else {
                            contentPlaceable = null;
                        }
                        // The layout takes content's size, or 0 by 0 when content emits nothing.
                        // Only content is placed, so viewToMeasure affects sizing but is never
                        // placed.
                        return $this$SubcomposeLayout.layout(contentPlaceable != null ? contentPlaceable.getWidth() : 0,
                                contentPlaceable != null ? contentPlaceable.getHeight() : emptyHeight, MapsKt.emptyMap(),
                                new PlaceMeasurable(contentPlaceable));
                    }

                    @Override
                    public Object invoke(Object o, Object o1) {
                        return measure((SubcomposeMeasureScope) o, b1.Constraints.s((Constraints) o1));
                    }
                }
                measurePolicy = new MeasureViewSizePolicy();
                restartComposer.updateRememberedValue(measurePolicy);
            }
            restartComposer.endReplaceableGroup();
            SubcomposeLayoutKt.SubcomposeLayout(modifier, (Function2) measurePolicy, restartComposer, shiftedDirty & 0xe, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        Modifier restartModifier = modifier;
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            final class MeasureViewSizeRestart extends Lambda implements Function2 {
                public MeasureViewSizeRestart() {
                    super(2);
                }

                public final void recompose(Composer restartedComposer, int changedFlags) {
                    ComposeExtensionsKt.measureViewSize(viewToMeasure, restartModifier, content, restartedComposer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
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
     * Draws a clipped track with up to two bars stacked in one box, the secondary bar first and
     * the primary above it. Null colors fall back to app color resources, and a null or
     * non-positive progress value leaves out that bar. The changed and defaults words follow the
     * same three-bits-per-parameter convention as the text field.
     */
    public static final void multipleLinearProgressIndicator(Modifier modifier, Shape shape, final Float progress,
            final Float secondaryProgress, final Color progressColor, final Color secondaryProgressColor,
            final Color backgroundColor, Boolean useAlternateAlignment, Composer composer, final int changed,
            final int defaults) {
        int dirty = changed;
        Composer restartComposer = composer.startRestartGroup(-1477009365);
        int modifierDefault = defaults & 1;
        Modifier modifierValue;
        if (modifierDefault != 0) {
            modifierValue = modifier;
            dirty = changed | 6;
        } else {
            modifierValue = modifier;
            if ((changed & 0xe) == 0) {
                dirty = changed | (restartComposer.changed(modifier) ? 4 : 2);
            }
        }
        Shape shapeValue;
        if ((changed & 0x70) == 0) {
            shapeValue = shape;
            // shape's default is computed at composition time, so when omitted it is marked same
            // here and its group cleared once the default is built.
            dirty |= (defaults & 2) == 0 && restartComposer.changed(shape) ? 32 : 16;
        } else {
            shapeValue = shape;
        }
        if ((4 & defaults) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= restartComposer.changed(progress) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= restartComposer.changed(secondaryProgress) ? 2048 : 1024;
        }
        if ((0x10 & defaults) != 0) {
            dirty |= 0x6000;
        } else if ((0xe000 & changed) == 0) {
            dirty |= restartComposer.changed(progressColor) ? 16384 : 8192;
        }
        int secondaryColorBits;
        if ((defaults & 0x20) != 0) {
            secondaryColorBits = 196608;
            dirty |= secondaryColorBits;
        } else if ((0x70000 & changed) == 0) {
            secondaryColorBits = restartComposer.changed(secondaryProgressColor) ? 131072 : 65536;
            dirty |= secondaryColorBits;
        }
        int backgroundColorBits;
        if ((defaults & 0x40) != 0) {
            backgroundColorBits = 1572864;
            dirty |= backgroundColorBits;
        } else if ((0x380000 & changed) == 0) {
            backgroundColorBits = restartComposer.changed(backgroundColor) ? 1048576 : 524288;
            dirty |= backgroundColorBits;
        }
        int alignmentDefault = 0x80 & defaults;
        Boolean alignmentValue;
        if (alignmentDefault != 0) {
            dirty |= 0xc00000;
            alignmentValue = useAlternateAlignment;
        } else if ((0x1c00000 & changed) == 0) {
            alignmentValue = useAlternateAlignment;
            dirty |= restartComposer.changed(useAlternateAlignment) ? 8388608 : 4194304;
        } else {
            alignmentValue = useAlternateAlignment;
        }
        // The eight-group skip test: every parameter must be same or static, with bit 0 clear.
        if ((0x16db6db & dirty) == 4793490 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            restartComposer.startDefaults();
            // Restart call with valid defaults: modifier, shape and alignment arrive already
            // resolved, so only the shape group is cleared again.
            if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipToGroupEnd();
                if ((defaults & 2) != 0) {
                    dirty &= ~0x70;
                }
            } else {
                if (modifierDefault != 0) {
                    modifierValue = Modifier.Companion;
                }
                if ((2 & defaults) != 0) {
                    // The omitted shape is RoundedCornerShapeKt.d(Dp.m(0)), and it is used both
                    // for the track's clip and for each bar's clip.
                    shapeValue = RoundedCornerShapeKt.d(Dp.m(0));
                    dirty &= ~0x70;
                }
                if (alignmentDefault != 0) {
                    // An omitted alignment becomes FALSE; an explicit null is kept as is, and
                    // either way the alignment test below picks CenterStart.
                    alignmentValue = Boolean.FALSE;
                }
            }
            restartComposer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1477009365, dirty, -1,
                        "com.example.app.core.ui.compose.MultipleLinearProgressIndicator (ComposeExtensions.kt:258)");
            }
            Modifier clipped = ClipKt.clip(modifierValue, shapeValue);
            restartComposer.startReplaceableGroup(2049040342);
            // colorResource is called only on the null branch; the replaceable group around it
            // keeps the slot table aligned whichever branch runs. A non-null Color is passed
            // through r0.Color.A.
            long trackColor = backgroundColor == null
                    ? ColorResources_androidKt.colorResource(AppColors.progressTrack, restartComposer, 0)
                    : r0.Color.A(backgroundColor);
            restartComposer.endReplaceableGroup();
            Modifier withBackground = BackgroundKt.d(clipped, trackColor, null, 2, null);
            // Only an explicit TRUE anchors the bars at CenterEnd, so they grow from the end edge;
            // FALSE or null anchors them at CenterStart.
            Alignment contentAlignment = Intrinsics.areEqual(alignmentValue, Boolean.TRUE) ? Alignment.Companion.getCenterEnd()
                    : Alignment.Companion.getCenterStart();
            // Box layout: both bars are stacked in the same box.
            restartComposer.startReplaceableGroup(733328855);
            // Inlined Box: the remembered measure policy aligns children by contentAlignment and
            // does not pass the minimum constraints on to them.
            MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(contentAlignment, false, restartComposer, 0);
            restartComposer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 constructor = node.getConstructor();
            Function3 materializer = LayoutKt.materializerOf(withBackground);
            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            // On first insertion a new layout node is created; on later passes the existing node
            // is reused and only updated.
            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructor);
            } else {
                restartComposer.useNode();
            }
            Composer updater = Updater.a(restartComposer);
            Updater.b(updater, boxPolicy, node.getSetMeasurePolicy());
            Updater.b(updater, localMap, node.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = node.getSetCompositeKeyHash();
            // The composite key hash is handed to the node again only when inserting or when it
            // differs from the remembered one, which avoids redundant node updates.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setCompositeKeyHash);
            }
            // Applies withBackground, the caller's modifier with the clip and track color, to the
            // node just created or reused.
            materializer.invoke(SkippableUpdater.a(SkippableUpdater.b(restartComposer)), restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            restartComposer.startReplaceableGroup(1808767772);
            // secondaryProgress is both the presence test and the width fraction: 0.4 fills 40% of
            // the box width at full height, while null or 0 draws nothing.
            if (secondaryProgress != null && secondaryProgress > 0.0F) {
                Modifier barClip = ClipKt.clip(Modifier.Companion, shapeValue);
                restartComposer.startReplaceableGroup(1808767994);
                long barColor = secondaryProgressColor == null
                        ? ColorResources_androidKt.colorResource(AppColors.secondaryProgressBar, restartComposer, 0)
                        : r0.Color.A(secondaryProgressColor);
                restartComposer.endReplaceableGroup();
                BoxKt
                        .Box(SizeKt.fillMaxWidth(SizeKt.fillMaxHeight(BackgroundKt.d(barClip, barColor, null, 2, null), 1.0F),
                        secondaryProgress), restartComposer, 0);
            }
            restartComposer.endReplaceableGroup();
            restartComposer.startReplaceableGroup(2049041074);
            // Emitted after the secondary bar, so it is drawn on top; where both cover the same
            // width, only the primary color shows.
            if (progress != null && progress > 0.0F) {
                Modifier barClip = ClipKt.clip(Modifier.Companion, shapeValue);
                restartComposer.startReplaceableGroup(1808768404);
                long barColor = progressColor == null
                        ? ColorResources_androidKt.colorResource(AppColors.progressBar, restartComposer, 0)
                        : r0.Color.A(progressColor);
                restartComposer.endReplaceableGroup();
                BoxKt
                        .Box(SizeKt.fillMaxWidth(SizeKt.fillMaxHeight(BackgroundKt.d(barClip, barColor, null, 2, null), 1.0F),
                        progress), restartComposer, 0);
            }
            // Closes the groups opened for the bars, the box scope, the node and the layout in
            // reverse order; each start above needs its matching end here or the slot table falls
            // out of step.
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            Modifier restartModifier = modifierValue;
            Shape restartShape = shapeValue;
            Boolean restartAlignment = alignmentValue;
            final class ProgressIndicatorRestart extends Lambda implements Function2 {
                public ProgressIndicatorRestart() {
                    super(2);
                }

                public final void recompose(Composer restartedComposer, int changedFlags) {
                    // Reruns with the resolved modifier, shape and alignment and sets bit 0 of
                    // changed, so the defaults are not resolved again.
                    ComposeExtensionsKt.multipleLinearProgressIndicator(restartModifier, restartShape, progress,
                            secondaryProgress, progressColor, secondaryProgressColor, backgroundColor,
                            restartAlignment, restartedComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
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
        Intrinsics.checkNotNullParameter(modifier, "$this$crop");
        final class CropMeasure extends Lambda implements Function3 {
            public CropMeasure() {
                super(3);
            }

            /**
             * Truncates toward zero the float that b1.Density.i1 returns for the given dp in this
             * scope.
             */
            public static final int toPx(float dp, MeasureScope scope) {
                return (int) b1.Density.i1(scope, dp);
            }

            public final MeasureResult measure(MeasureScope $this$layout, Measurable measurable, long constraints) {
                Intrinsics.checkNotNullParameter($this$layout, "$this$layout");
                Intrinsics.checkNotNullParameter(measurable, "measurable");
                Placeable placeable = E0.Measurable.S(measurable, constraints);
                int measuredWidth = placeable.getWidth();
                float cropWidth = width;
                float sides = 2;
                // Both amounts are doubled to cover both sides. If toPx(Dp.m(width * 2)) is 8, a
                // placeable 100 wide reports 92, and OffsetPlacement shifts it back by the
                // one-side amount so the hidden part is split between the two edges. With both
                // amounts 0, the size and position are unchanged.
                return $this$layout.layout(measuredWidth - toPx(Dp.m(cropWidth * sides), $this$layout),
                        placeable.getHeight() - toPx(Dp.m(height * sides), $this$layout), MapsKt.emptyMap(),
                        new OffsetPlacement(placeable, $this$layout, width, height));
            }

            @Override
            public Object invoke(Object o, Object o1, Object o2) {
                return measure((MeasureScope) o, (Measurable) o1, b1.Constraints.s((Constraints) o2));
            }
        }
        // The wrapped content is measured with the incoming constraints unchanged; only the
        // reported size and the placement offset differ.
        return LayoutModifierKt.layout(modifier, new CropMeasure());
    }

    /**
     * Bit 1 of mask sets width to Dp.m(0) and bit 2 sets height to Dp.m(0) before delegating to
     * crop; marker is not read.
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
     * When enabled is false the receiver comes back unchanged; when true,
     * CONSUME_HORIZONTAL_SCROLL is attached with a null dispatcher.
     */
    public static final Modifier nestedScrollIf(Modifier modifier, boolean enabled) {
        Intrinsics.checkNotNullParameter(modifier, "<this>");
        return enabled ? NestedScrollModifierKt.nestedScroll(modifier, CONSUME_HORIZONTAL_SCROLL, null) : modifier;
    }

    /**
     * Returns a composed modifier, so every element it modifies gets its own remembered pressed
     * state and scale animation. Press handling goes through pointerInteropFilter with a
     * PressHandler, and onClick fires on release only while enabled.
     */
    public static final Modifier scaleEffectClickable(Modifier modifier, final float pressedScale, final boolean enabled,
            final Function0 onClick) {
        Intrinsics.checkNotNullParameter(modifier, "<this>");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        final class ScaleEffectModifierFactory extends Lambda implements Function3 {
            public ScaleEffectModifierFactory() {
                super(3);
            }

            public final Modifier modify(Modifier $this$composed, Composer composer, int changed) {
                Intrinsics.checkNotNullParameter($this$composed, "$this$composed");
                composer.startReplaceableGroup(-1503799280);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1503799280, changed, -1,
                            "com.example.app.core.ui.compose.scaleEffectClickable.<anonymous> (ComposeExtensions.kt:303)");
                }
                Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                composer.startReplaceableGroup(-492369756);
                Object remembered = composer.rememberedValue();
                Composer.Companion companion = Composer.Companion;
                if (remembered == companion.getEmpty()) {
                    // pressed starts false and is remembered across recompositions; PressHandler
                    // writes it and the scale animation below reads it.
                    remembered = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                    composer.updateRememberedValue(remembered);
                }
                composer.endReplaceableGroup();
                MutableState pressed = (MutableState) remembered;
                // The animation targets pressedScale while pressed and 1.0 otherwise, so releasing
                // or cancelling animates back to full size.
                Modifier scaled = ScaleKt.scale($this$composed,
                        ((Number) AnimateAsStateKt.animateFloatAsState(((Boolean) pressed.getValue()).booleanValue() ? pressedScale : 1.0F,
                        null, 0.0F, "", null, composer, 3072, 22).getValue()).floatValue());
                Boolean enabledKey = enabled;
                Function0 onClickKey = onClick;
                boolean enabledValue = enabled;
                composer.startReplaceableGroup(1618982084);
                // The handler is rebuilt whenever enabled, pressed or onClick changes, so it never
                // calls a stale onClick or reads a stale enabled.
                boolean invalid = composer.changed(enabledKey) | composer.changed(pressed) | composer.changed(onClickKey);
                Object touchHandler = composer.rememberedValue();
                if (invalid || touchHandler == companion.getEmpty()) {
                    touchHandler = new PressHandler(enabledValue, pressed, onClickKey);
                    composer.updateRememberedValue(touchHandler);
                }
                composer.endReplaceableGroup();
                // PressHandler returns TRUE for every event, so this filter consumes all touches
                // on the element.
                Modifier result = PointerInteropFilter_androidKt.pointerInteropFilter(scaled, null, (Function1) touchHandler);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                composer.endReplaceableGroup();
                return result;
            }

            @Override
            public Object invoke(Object o, Object o1, Object o2) {
                return modify((Modifier) o, (Composer) o1, ((Number) o2).intValue());
            }
        }
        return ComposedModifierKt.composed(modifier, InspectableValueKt.getNoInspectorInfo(), new ScaleEffectModifierFactory());
    }

    /**
     * Bit 1 of mask sets pressedScale to 0.98 and bit 2 sets enabled to true; marker is not read.
     */
    public static Modifier scaleEffectClickableDefault(Modifier modifier, float pressedScale, boolean enabled,
            Function0 onClick, int mask, Object marker) {
        if ((mask & 1) != 0) {
            pressedScale = 0.98f;
        }
        if ((mask & 2) != 0) {
            enabled = true;
        }
        return scaleEffectClickable(modifier, pressedScale, enabled, onClick);
    }

    /** alphaClickable with defaults: mask bit 1 gives a pressed alpha of 0.7, bit 2 enables it. */
    public static Modifier alphaClickable$default(Modifier modifier, float pressedAlpha, boolean enabled,
            Function0 onClick, int mask, Object marker) {
        return AlphaClickable.alphaClickable(modifier, (mask & 1) != 0 ? 0.7f : pressedAlpha, (mask & 2) != 0 || enabled,
                onClick);
    }
}
