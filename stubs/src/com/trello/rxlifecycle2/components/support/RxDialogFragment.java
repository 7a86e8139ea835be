// Replaces RxLifecycle2's com.trello.rxlifecycle2.components.support.RxDialogFragment (own code, written from the callers).
package com.trello.rxlifecycle2.components.support;

import androidx.fragment.app.DialogFragment;

/**
 * An androidx DialogFragment; the callers use none of RxLifecycle's binding.
 */
public class RxDialogFragment extends DialogFragment {
}
