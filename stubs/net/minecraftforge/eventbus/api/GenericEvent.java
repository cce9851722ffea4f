// Stand-in for Forge's GenericEvent: an event that knows its type argument.
package net.minecraftforge.eventbus.api;

public class GenericEvent<T> extends Event
{
    private final Class<?> type;

    public GenericEvent(Class<?> type)
    {
        this.type = type;
    }

    public Class<?> getGenericType()
    {
        return this.type;
    }
}
