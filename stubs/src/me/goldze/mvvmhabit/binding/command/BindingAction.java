// Replaces MVVMHabit's me.goldze.mvvmhabit.binding.command.BindingAction (own code, written from the callers).
package me.goldze.mvvmhabit.binding.command;

/**
 * A command body without an argument.
 */
public interface BindingAction {
    void call();
}
