// Replaces MVVMHabit's generated me.goldze.mvvmhabit.BR (own code, written from the callers).
package me.goldze.mvvmhabit;

/**
 * Binding-variable ids; the same values as every module's BR.
 */
public class BR {
    public static final int _all = 0;

    public static final int viewModel = 2;
}
