// Stand-in for the machine mod's moistener fuel.
package forestry.api.fuels;

import unnamed.aan;

public class MoistenerFuel
{
    public aan item;

    public MoistenerFuel(aan item)
    {
        this.item = item;
    }
}
