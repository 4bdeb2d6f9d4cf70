// Stand-in for the machine mod's fermenter fuel.
package forestry.api.fuels;

import unnamed.aan;

public class FermenterFuel
{
    public aan item;

    public FermenterFuel(aan item)
    {
        this.item = item;
    }
}
