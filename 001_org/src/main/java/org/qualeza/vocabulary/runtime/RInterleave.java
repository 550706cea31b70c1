package org.qualeza.vocabulary.runtime;

import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * Matches interleaved content: children that may come in any order, each kind read by a slot.
 * An element slot reads one element per item, a hedge slot a run of items (a class that itself
 * matches a sequence); both are given as the binding class, which must have a static
 * isMatch(RStack) that only tests, and a constructor taking the RStack that reads the item and
 * moves the stack past it. The occurrence is "" (exactly one), "?" (at most one), "*" (any
 * number) or "+" (at least one).
 *
 * isMatch() takes items from the front of the stack as long as some slot that still has room
 * accepts the next one, trying the slots in the order they were added. It succeeds when every
 * "" and "+" slot got an item; only then does the stack move past what was read. The items read
 * are then available per slot class, getPropertyList giving an array of that class.
 */
public class RInterleave {
    private final RStack stack_;
    private final List slots_ = new ArrayList();

    public RInterleave(RStack stack) {
        stack_ = stack;
    }

    public void addElementSlot(Class slotClass, String occurs) {
        slots_.add(new Slot(slotClass, occurs, true));
    }

    public void addHedgeSlot(Class slotClass, String occurs) {
        slots_.add(new Slot(slotClass, occurs, false));
    }

    public boolean isMatch() {
        RStack work = stack_.makeClone();
        for (int i = 0; i < slots_.size(); i++) {
            ((Slot)slots_.get(i)).values.clear();
        }
        boolean progress = true;
        while (progress) {
            progress = false;
            for (int i = 0; i < slots_.size(); i++) {
                Slot slot = (Slot)slots_.get(i);
                if (slot.isFull()) {
                    continue;
                }
                RStack before = work.makeClone();
                // An element slot reads one element, and a hedge slot with a static
                // isMatchHungry(RStack) tests and skips its run: either is built only when asked
                // for, so a trial match does not build whole subtrees.
                Object value;
                if (slot.element) {
                    if (!slot.accepts(work)) {
                        continue;
                    }
                    work.popElement();
                    value = before;
                } else if (slot.hungry != null) {
                    if (!Boolean.TRUE.equals(slot.invoke(slot.hungry, null, work))) {
                        continue;
                    }
                    value = before;
                } else {
                    if (!slot.accepts(work)) {
                        continue;
                    }
                    value = slot.read(work);
                }
                if (work.isAheadOf(before)) {
                    slot.values.add(value);
                    progress = true;
                    break;
                }
            }
        }
        for (int i = 0; i < slots_.size(); i++) {
            if (!((Slot)slots_.get(i)).isSatisfied()) {
                return false;
            }
        }
        stack_.eat(work);
        return true;
    }

    /**
     * The item read by the slot of that class, or null.
     */
    public Object getProperty(Class slotClass) {
        Slot slot = slot(slotClass);
        if (slot == null || slot.values.isEmpty()) {
            return null;
        }
        return slot.value(0);
    }

    /**
     * The items read by the slot of that class, as an array of that class.
     */
    public Object getPropertyList(Class slotClass) {
        Slot slot = slot(slotClass);
        int size = slot == null ? 0 : slot.values.size();
        Object array = Array.newInstance(slotClass, size);
        for (int i = 0; i < size; i++) {
            Array.set(array, i, slot.value(i));
        }
        return array;
    }

    private Slot slot(Class slotClass) {
        for (int i = 0; i < slots_.size(); i++) {
            Slot slot = (Slot)slots_.get(i);
            if (slot.type == slotClass) {
                return slot;
            }
        }
        return null;
    }

    private static final class Slot {
        final Class type;
        final String occurs;
        final boolean element;
        final List values = new ArrayList();

        final Method hungry;

        Slot(Class type, String occurs, boolean element) {
            this.type = type;
            this.occurs = occurs == null ? "" : occurs;
            this.element = element;
            this.hungry = element ? null : staticMethod(type, "isMatchHungry");
        }

        Object value(int i) {
            if ((element || hungry != null) && values.get(i) instanceof RStack) {
                values.set(i, read((RStack)values.get(i)));
            }
            return values.get(i);
        }

        boolean isFull() {
            return (occurs.equals("") || occurs.equals("?")) && !values.isEmpty();
        }

        boolean isSatisfied() {
            return (!occurs.equals("") && !occurs.equals("+")) || !values.isEmpty();
        }

        boolean accepts(RStack stack) {
            Method isMatch = staticMethod(type, "isMatch");
            if (isMatch == null) {
                throw new IllegalArgumentException(type.getName() + " has no static isMatch(RStack)");
            }
            return Boolean.TRUE.equals(invoke(isMatch, null, stack));
        }

        private static Method staticMethod(Class type, String name) {
            for (Method method : type.getMethods()) {
                if (method.getName().equals(name) && Modifier.isStatic(method.getModifiers())
                        && method.getParameterCount() == 1
                        && RStack.class.isAssignableFrom(method.getParameterTypes()[0])) {
                    return method;
                }
            }
            return null;
        }

        Object read(RStack stack) {
            for (Constructor constructor : type.getConstructors()) {
                if (constructor.getParameterCount() == 1 && takes(constructor.getParameterTypes()[0], stack)) {
                    try {
                        return constructor.newInstance(stack);
                    } catch (InvocationTargetException e) {
                        throw rethrow(e);
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalArgumentException(type.getName() + " cannot be made from an RStack", e);
                    }
                }
            }
            throw new IllegalArgumentException(type.getName() + " has no public constructor taking an RStack");
        }

        /**
         * True for a parameter of an RStack class that the stack fits (not Object and the like).
         */
        private static boolean takes(Class parameter, RStack stack) {
            return RStack.class.isAssignableFrom(parameter) && parameter.isInstance(stack);
        }

        private Object invoke(Method method, Object target, RStack stack) {
            try {
                return method.invoke(target, stack);
            } catch (InvocationTargetException e) {
                throw rethrow(e);
            } catch (IllegalAccessException e) {
                throw new IllegalArgumentException(method.toString(), e);
            }
        }

        private static RuntimeException rethrow(InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                return (RuntimeException)cause;
            }
            if (cause instanceof Error) {
                throw (Error)cause;
            }
            return new IllegalStateException(cause);
        }
    }
}
