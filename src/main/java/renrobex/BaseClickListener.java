package renrobex;

import butterknife.internal.DebouncingOnClickListener;

/** A debounced click listener whose subclasses implement doClick. */
public abstract class BaseClickListener extends DebouncingOnClickListener {
}
