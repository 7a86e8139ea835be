// Replaces MVVMHabit's me.goldze.mvvmhabit.binding.command.BindingCommand (own code, written from the callers).
package me.goldze.mvvmhabit.binding.command;

/**
 * Runs its action (execute()) or consumer (execute(T)) synchronously.
 */
public class BindingCommand<T> {
    private BindingAction execute;
    private BindingConsumer<T> consumer;

    public BindingCommand(BindingAction execute) {
        this.execute = execute;
    }

    public BindingCommand(BindingConsumer<T> execute) {
        this.consumer = execute;
    }

    public void execute() {
        if (execute != null) {
            execute.call();
        }
    }

    public void execute(T parameter) {
        if (consumer != null) {
            consumer.call(parameter);
        }
    }
}
