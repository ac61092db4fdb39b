/*
 * Lazily created, process-wide holder for an enabled flag and an integer value; getInstance is
 * synchronized so simultaneous first calls still share one instance.
 */
package com.alrilio.mcq.GetterSetter;

public class AppState
{
    public boolean enabled;
    public int value;

    private AppState()
    {

    }
    private static AppState instance;

    public static synchronized AppState getInstance()
    {
        if (instance == null)
        {
            instance = new AppState();
        }
        return instance;
    }

    public int getValue()
    {
        return value;
    }

    public void setValue(int value)
    {
        this.value = value;
    }

    public void setEnabled(boolean enabled)
    {
        this.enabled = enabled;
    }


}
