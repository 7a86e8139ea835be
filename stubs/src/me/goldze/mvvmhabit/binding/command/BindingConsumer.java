// Replaces MVVMHabit's me.goldze.mvvmhabit.binding.command.BindingConsumer (own code, written from the callers).
package me.goldze.mvvmhabit.binding.command;

/**
 * A command body that takes one argument.
 */
public interface BindingConsumer<T> {
    void call(T t);
}
