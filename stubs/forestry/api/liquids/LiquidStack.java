// Stand-in for the machine mod's liquid amount: the liquid's item id and damage, and millibuckets.
package forestry.api.liquids;

import unnamed.aan;

public class LiquidStack
{
    public int itemID;
    public int liquidAmount;
    public int itemMeta;

    public LiquidStack(int itemID, int liquidAmount, int itemMeta)
    {
        this.itemID = itemID;
        this.liquidAmount = liquidAmount;
        this.itemMeta = itemMeta;
    }

    public LiquidStack copy()
    {
        return new LiquidStack(itemID, liquidAmount, itemMeta);
    }

    public boolean isLiquidEqual(LiquidStack other)
    {
        return other != null && itemID == other.itemID && itemMeta == other.itemMeta;
    }

    public boolean isLiquidEqual(aan other)
    {
        return other != null && itemID == other.c && itemMeta == other.i();
    }

    public aan asItemStack()
    {
        return new aan(itemID, 1, itemMeta);
    }
}
