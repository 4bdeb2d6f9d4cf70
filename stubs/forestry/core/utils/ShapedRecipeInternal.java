// Stand-in for the machine mod's shaped recipe; the viewer reads its fields by declared index.
package forestry.core.utils;

import unnamed.aan;

public class ShapedRecipeInternal
{
    private int width;
    private int height;
    /** Row-major; each null, an aan or an ArrayList of aan. */
    private Object[] items;
    private aan product;

    public ShapedRecipeInternal(int width, int height, Object[] items, aan product)
    {
        this.width = width;
        this.height = height;
        this.items = items;
        this.product = product;
    }

    public aan b()
    {
        return product;
    }
}
