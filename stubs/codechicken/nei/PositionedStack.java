// Stand-in for the recipe viewer's stack at a position; it keeps its own copy of the stack.
package codechicken.nei;

import unnamed.aan;

public class PositionedStack
{
    public aan item;
    public int relx;
    public int rely;

    public PositionedStack(aan item, int x, int y)
    {
        this.item = item.k();
        relx = x;
        rely = y;
    }

    public PositionedStack copy()
    {
        return new PositionedStack(item, relx, rely);
    }

    public void setMaxSize(int size)
    {
        if(item.stackSize > size)
            item.stackSize = size;
    }
}
