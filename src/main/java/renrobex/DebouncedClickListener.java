package renrobex;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/** A click listener that drops clicks following too closely on one another. */
public abstract class DebouncedClickListener extends DebouncingOnClickListener {
    @Override
    public void doClick(View view) {
        onDebouncedClick(view);
    }

    public abstract void onDebouncedClick(View view);
}
