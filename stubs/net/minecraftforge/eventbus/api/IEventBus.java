// Stand-in for Forge's IEventBus: calls each registered listener that takes a posted event.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class IEventBus
{
    private final List<Object> targets = new ArrayList<>();
    private final List<Method> listeners = new ArrayList<>();

    /**
     * Registers an object's instance methods, or a class's static methods, that carry
     * SubscribeEvent and take one parameter.
     */
    public void register(Object target)
    {
        boolean isClass = target instanceof Class;
        Class<?> owner = isClass ? (Class<?>)target : target.getClass();
        for (Method method : owner.getMethods())
        {
            // A SubscribeEvent method without exactly one parameter is skipped here; Forge's bus
            // throws IllegalArgumentException.
            if (method.isAnnotationPresent(SubscribeEvent.class) && method.getParameterCount() == 1
                    && Modifier.isStatic(method.getModifiers()) == isClass)
            {
                this.targets.add(isClass ? null : target);
                this.listeners.add(method);
            }
        }
    }

    /**
     * Calls each listener whose parameter takes the event; for a generic event, only those whose
     * parameter names the same type argument.
     */
    public void post(Event event)
    {
        for (int i = 0; i < this.listeners.size(); i++)
        {
            Method method = this.listeners.get(i);
            if (!method.getParameterTypes()[0].isInstance(event))
                continue;
            if (event instanceof GenericEvent && ((GenericEvent<?>)event).getGenericType() != typeArgument(method))
                continue;
            try
            {
                method.invoke(this.targets.get(i), event);
            }
            catch (InvocationTargetException e)
            {
                throw new RuntimeException(e.getCause());
            }
            catch (IllegalAccessException e)
            {
                throw new IllegalStateException(e);
            }
        }
    }

    private static Type typeArgument(Method method)
    {
        Type parameter = method.getGenericParameterTypes()[0];
        if (!(parameter instanceof ParameterizedType))
            return null;
        Type argument = ((ParameterizedType)parameter).getActualTypeArguments()[0];
        return argument instanceof ParameterizedType ? ((ParameterizedType)argument).getRawType() : argument;
    }
}
