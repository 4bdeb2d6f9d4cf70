// Stand-in for the machine mod's liquid container: the filled and empty items and what they hold.
package forestry.api.liquids;

import unnamed.aan;

public class LiquidContainer
{
    public LiquidStack liquid;
    public aan filled;
    public aan empty;

    public LiquidContainer(LiquidStack liquid, aan filled, aan empty)
    {
        this.liquid = liquid;
        this.filled = filled;
        this.empty = empty;
    }
}
