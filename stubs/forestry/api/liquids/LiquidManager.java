// Stand-in for the machine mod's liquid container registry.
package forestry.api.liquids;

import java.util.ArrayList;

import unnamed.aan;

public class LiquidManager
{
    public static ArrayList<LiquidContainer> liquidContainers = new ArrayList<LiquidContainer>();

    /** The container whose filled item this is, or null. */
    public static LiquidContainer getLiquidContainer(aan item)
    {
        for(LiquidContainer container : liquidContainers)
            if(container.filled.a(item))
                return container;
        return null;
    }
}
