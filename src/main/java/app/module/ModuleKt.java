/*
 * Turns a tree of modules into one ordered set and reports duplicate definitions. flatten seeds a
 * LinkedHashSet, and flattenInto walks the tree depth-first, adding each module before the modules
 * it includes.
 */
package app.module;

import Bd.c_2;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kb.Intrinsics;

import org.koin.core.error.DefinitionOverrideException;

public abstract class ModuleKt {
    public static final Set flatten(List modules) {
        Intrinsics.checkNotNullParameter(modules, "modules");
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        flattenInto(modules, linkedHashSet);
        return linkedHashSet;
    }

    /**
     * Always throws. The DefinitionOverrideException is caught at once and rethrown through
     * sneakyThrow, so it leaves unchanged and the method never returns normally.
     */
    public static final void throwOverride(c_2 factory, String mapping) {
        try {
            Intrinsics.checkNotNullParameter(factory, "factory");
            Intrinsics.checkNotNullParameter(mapping, "mapping");
            throw new DefinitionOverrideException("Already existing definition for " + factory.c() + " at " + mapping);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * For A including B and C, with B including C, the set becomes A, B, C. The second add of C
     * keeps C at its first position.
     */
    public static final void flattenInto(List list, Set set) {
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Module module = (Module) it.next();
            set.add(module);
            flattenInto(module.getIncludedModules(), set);
        }
    }

    // Rethrows any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
