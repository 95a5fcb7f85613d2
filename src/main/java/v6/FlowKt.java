/*
 * Lets Java call accompanist's FlowRow through a MethodHandle looked up once, when the class
 * initialises. FlowRow forwards its eleven arguments unchanged and adds no logic of its own.
 */
package v6;

import Y.HiddenMembers;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.google.accompanist.flowlayout.FlowCrossAxisAlignment;
import com.google.accompanist.flowlayout.MainAxisAlignment;
import com.google.accompanist.flowlayout.SizeMode;

import java.lang.invoke.MethodHandle;

import kotlin.jvm.functions.Function2;

/**
 * Bridge for the decompiled Java: accompanist's FlowRow, hidden from Java by its Dp parameters, handed on to
 * the real {@code com.google.accompanist.flowlayout.FlowKt.FlowRow-07r0xoM}. Spacings are in dp.
 */
public final class FlowKt {
    /**
     * The type list must match the target's parameters exactly, because invokeExact requires the
     * call site's types to equal the handle's type. The spacing arguments are plain floats holding
     * dp values.
     */
    private static final MethodHandle FLOW_ROW = HiddenMembers.find(com.google.accompanist.flowlayout.FlowKt.class,
            "FlowRow-07r0xoM", void.class, Modifier.class, SizeMode.class, MainAxisAlignment.class, float.class,
            FlowCrossAxisAlignment.class, float.class, MainAxisAlignment.class, Function2.class, Composer.class,
            int.class, int.class);

    private FlowKt() {
    }

    public static void FlowRow(Modifier modifier, SizeMode mainAxisSize, MainAxisAlignment mainAxisAlignment,
            float mainAxisSpacing, FlowCrossAxisAlignment crossAxisAlignment, float crossAxisSpacing,
            MainAxisAlignment lastLineMainAxisAlignment, Function2 content, Composer composer, int changed,
            int defaults) {
        try {
            // The declared parameter types of FlowRow equal the handle's type, and no result is
            // used, which matches its void return.
            FLOW_ROW.invokeExact(modifier, mainAxisSize, mainAxisAlignment, mainAxisSpacing, crossAxisAlignment,
                    crossAxisSpacing, lastLineMainAxisAlignment, content, composer, changed, defaults);
        } catch (Throwable t) {
            // Every Throwable goes through HiddenMembers.rethrow, including errors from the row's
            // content. The throw statement ends the method on that path.
            throw HiddenMembers.rethrow(t);
        }
    }
}
