// Stand-in for Forge's Event: an event with a result.
package net.minecraftforge.eventbus.api;

public class Event
{
    private Result result = Result.DEFAULT;

    public Result getResult()
    {
        return this.result;
    }

    public void setResult(Result result)
    {
        this.result = result;
    }

    public enum Result
    {
        DENY,
        DEFAULT,
        ALLOW
    }
}
