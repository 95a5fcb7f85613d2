package app.video.di;

import itemaction.ItemActionListener;

import jb.p_2;

import kb.K_2;
import kb.r_2;
import kb.t_2;

public final class SectionProvider extends t_2 implements p_2 {
    public static final SectionProvider INSTANCE = new SectionProvider();

    public SectionProvider() {
        super(2);
    }

    @Override
    public Object v(Object scope, Object parameters) {
        return this.create((Hd.a_2) scope, (Ed.a_2) parameters);
    }

    public final ItemActionListener create(Hd.a_2 $this$factory, Ed.a_2 $dstr$dismiss) {
        r_2.g($this$factory, "$this$factory");
        r_2.g($dstr$dismiss, "<name for destructuring parameter 0>");
        // The callback must be supplied as the first parameter when ItemActionListener is
        // requested. The scope is not consulted.
        ItemActionListener.Callback dismiss = (ItemActionListener.Callback) $dstr$dismiss.a(0, K_2.b(ItemActionListener.Callback.class));
        return new ItemActionListener(dismiss);
    }
}
