// Stand-in for an SDK-copied progress fragment (its package's copy exists nowhere): its bound text holder.
package cancel;

import java.util.logging.Logger;

import binding.BindingHolder;

public abstract class CancelFragment {
    public static final Logger logger = Logger.getLogger(CancelFragment.class.getName());
    public Pair holder;

    public abstract boolean isBound();

    public static class Pair {
        public BindingHolder first;
    }
}
