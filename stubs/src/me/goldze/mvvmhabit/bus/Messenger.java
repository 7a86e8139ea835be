// Replaces MVVMHabit's me.goldze.mvvmhabit.bus.Messenger (own code, written from the callers).
package me.goldze.mvvmhabit.bus;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;

/**
 * Process-wide message bus keyed by token. Delivery is synchronous, on the sender's thread.
 */
public class Messenger {
    private static final Messenger defaultInstance = new Messenger();

    /**
     * Recipients and actions are held by strong references until unregister, whereas MVVMHabit's
     * Messenger keeps weak references to them.
     */
    private final List<Registration> registrations = new CopyOnWriteArrayList<>();

    public static Messenger getDefault() {
        return defaultInstance;
    }

    /**
     * action runs on every sendNoMsg(token) with an equal token.
     */
    public void register(Object recipient, Object token, BindingAction action) {
        registrations.add(new Registration(recipient, token, action, null, null, false));
    }

    /**
     * action runs on every send(message, token) with an equal token whose message is of class tClass (or of a
     * subclass, when receiveDerivedMessagesToo).
     */
    public <T> void register(Object recipient, Object token, boolean receiveDerivedMessagesToo,
                             BindingConsumer<T> action, Class<T> tClass) {
        registrations.add(new Registration(recipient, token, null, action, tClass, receiveDerivedMessagesToo));
    }

    public void sendNoMsg(Object token) {
        for (Registration r : registrations) {
            if (r.action != null && token.equals(r.token)) {
                r.action.call();
            }
        }
    }

    @SuppressWarnings("unchecked")
    public <T> void send(T message, Object token) {
        for (Registration r : registrations) {
            if (r.consumer != null && token.equals(r.token)
                    && (r.derived ? r.tClass.isInstance(message) : r.tClass == message.getClass())) {
                ((BindingConsumer<T>) r.consumer).call(message);
            }
        }
    }

    public void unregister(Object recipient) {
        for (Registration r : registrations) {
            if (r.recipient == recipient) {
                registrations.remove(r);
            }
        }
    }

    public void unregister(Object recipient, Object token) {
        for (Registration r : registrations) {
            if (r.recipient == recipient && token.equals(r.token)) {
                registrations.remove(r);
            }
        }
    }

    private static class Registration {
        final Object recipient;
        final Object token;
        final BindingAction action;
        final BindingConsumer<?> consumer;
        final Class<?> tClass;
        final boolean derived;

        Registration(Object recipient, Object token, BindingAction action, BindingConsumer<?> consumer,
                     Class<?> tClass, boolean derived) {
            this.recipient = recipient;
            this.token = token;
            this.action = action;
            this.consumer = consumer;
            this.tClass = tClass;
            this.derived = derived;
        }
    }
}
