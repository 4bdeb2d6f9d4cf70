// Stand-in for the game's compound tag (obfuscated name kept as the plug-in calls it): string entries only.
package unnamed;

import java.util.HashMap;

public class ady
{
    private HashMap<String, String> values = new HashMap<String, String>();

    public void a(String key, String value)
    {
        values.put(key, value);
    }

    /** The stored text, or "" when absent. */
    public String j(String key)
    {
        String value = values.get(key);
        return value == null ? "" : value;
    }

    public ady copy()
    {
        ady copy = new ady();
        copy.values.putAll(values);
        return copy;
    }
}
