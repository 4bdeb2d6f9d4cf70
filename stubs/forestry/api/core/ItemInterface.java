// Stand-in for the machine mod's item registry: a name asked for the first time gets a new item.
package forestry.api.core;

import java.util.HashMap;

import unnamed.aan;
import unnamed.yr;

public class ItemInterface
{
    private static HashMap<String, yr> items = new HashMap<String, yr>();

    /** A stack of the named item. */
    public static aan getItem(String name)
    {
        yr item = items.get(name);
        if(item == null)
        {
            int id = 256;
            while(yr.e[id] != null)
                id++;
            item = new yr(id);
            items.put(name, item);
        }
        return new aan(item.bQ, 1, 0);
    }
}
